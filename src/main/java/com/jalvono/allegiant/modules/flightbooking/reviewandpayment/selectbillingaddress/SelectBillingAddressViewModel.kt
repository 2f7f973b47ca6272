/*
 * Holds the address list shown by the screen and emits one-off navigation requests. init sets the
 * list at once through value, so it must be called on the main thread. addCardClicked sends the
 * add-address direction through the navigation event.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.selectbillingaddress

import com.jalvono.allegiant.util.SingleLiveEvent
import androidx.navigation.NavDirections
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNavigationAction
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.BillingAddressItemViewState

class SelectBillingAddressViewModel : ViewModel() {

    // Setup navigation event
    private val _navigationEvent = SingleLiveEvent<NavDirections>()
    val navigationEvent: LiveData<NavDirections> = _navigationEvent

    /**
     * Nullable, so a null list from init passes through to observers unchanged.
     */
    private val _billingAddresses = MutableLiveData<List<BillingAddressItemViewState>?>()
    val billingAddresses: LiveData<List<BillingAddressItemViewState>?> = _billingAddresses

    fun addCardClicked() {
        _navigationEvent.postNavigationAction(SelectBillingAddressFragmentDirections.actionSelectBillingAddressFragmentToAddBillingAddressFragment())
    }

    fun init(billingAddresses: List<BillingAddressItemViewState>?) {
        _billingAddresses.value = billingAddresses
    }
}
