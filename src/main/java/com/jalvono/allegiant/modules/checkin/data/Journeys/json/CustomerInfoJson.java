/*
 * Pairs a user profile with a flag for whether a new account should be created.
 */
package com.jalvono.allegiant.modules.checkin.data.Journeys.json;

import com.jalvono.allegiant.modules.checkin.model.CheckinUserProfileDetails;

public class CustomerInfoJson {

    CheckinUserProfileDetails customerinfo;
    boolean createnewaccount;

    public CheckinUserProfileDetails getCustomerinfo() {
        return customerinfo;
    }

    public void setCustomerinfo(CheckinUserProfileDetails customerinfo) {
        this.customerinfo = customerinfo;
    }

    /**
     * The accessors spell CreateNewAccount in camel case while the field is all lower case; the
     * flag is false until it is set.
     */
    public boolean isCreateNewAccount() {
        return createnewaccount;
    }

    public void setCreateNewAccount(boolean createNewAccount) {
        this.createnewaccount = createNewAccount;
    }
}
