package com.jalvono.allegiant.util;

import com.jalvono.allegiant.modules.deals.model.AddressType;

import java.util.Iterator;
import java.util.List;

/**
 * <p/>
 * Class that contains basic static util methods to work with address model object.
 **/
public class AddressUtil {
    /**
     * Protected so no instance is created from outside the package, while subclasses can still
     * extend it.
     */
    protected AddressUtil() {
    }

    /**
     * Method that returns an $AddressType$ object from the list if the
     * address type matches the $addressTypeValue$.
     *
     * @param addressTypes     the list of address
     * @param addressTypeValue the address type value
     * @return the $AddressType$ object, or null if none matches
     */
    public static final AddressType getAddressType(List<AddressType> addressTypes, String addressTypeValue) {
        // The first match in list order wins. A null list, a null element or an element with a
        // null address type throws NullPointerException.
        for (AddressType addressType : addressTypes) {
            if (addressType.getAddressType().equals(addressTypeValue)) {
                return addressType;
            }
        }
        return null;
    }
}
