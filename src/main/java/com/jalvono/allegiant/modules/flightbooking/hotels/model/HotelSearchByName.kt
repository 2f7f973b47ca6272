/*
 * Keeps a hotel name typed for search as a bindable property that notifies bound views.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.jalvono.allegiant.BR

class HotelSearchByName : BaseObservable() {
    @Bindable
    var searchByName: String? = null
        set(searchByName) {
            // Only the first character is upper-cased, and null stays null.
            field = searchByName?.capitalize()
            notifyPropertyChanged(BR.searchByName)
        }
}
