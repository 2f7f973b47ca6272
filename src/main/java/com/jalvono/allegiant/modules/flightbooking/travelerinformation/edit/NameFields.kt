package com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

/**
 * Holds a traveler's first, middle and last names for data binding. Each setter capitalizes the
 * value and notifies bound views through its BR id.
 */
class NameFields : BaseObservable() {

    @get:Bindable
    var firstName: String? = null
        set(value) {
            // Only the first character changes, and null stays null.
            field = value?.capitalize()
            notifyPropertyChanged(com.jalvono.allegiant.BR.firstName)
        }

    @get:Bindable
    var middleName: String? = null
        set(value) {
            field = value?.capitalize()
            notifyPropertyChanged(com.jalvono.allegiant.BR.middleName)
        }

    @get:Bindable
    var lastName: String? = null
        set(value) {
            field = value?.capitalize()
            notifyPropertyChanged(com.jalvono.allegiant.BR.lastName)
        }
}
