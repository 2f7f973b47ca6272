/*
 * Takes a new billing address from form fields, checks it, and passes it either to the PayPal part
 * of the booking state or into the list of addresses handed in by the caller. Countries come from
 * the list given to init, or from the repository's LiveData, which the init block mirrors into
 * countries and the loading flag. countryChanged and stateChanged store positions into that list,
 * and getSelectedCountry and getSelectedState turn them into objects when checking and saving.
 * init should run before saveClick so the address list and countries are set. A successful save
 * posts a back navigation; a failed one posts an error string resource, and a bad zip code also
 * posts its own zip error.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addbillingaddress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.models.Country
import com.jalvono.allegiant.modules.flightbooking.models.State
import com.jalvono.allegiant.modules.flightbooking.repo.CountryRepository
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.BillingAddressItemViewState
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.BillingAddressViewState
import com.jalvono.allegiant.util.ZipCodeFormatter

import java.util.UUID
import javax.inject.Inject

import kotlinx.coroutines.launch

import com.jalvono.allegiant.util.SingleLiveEvent

class AddBillingAddressViewModel : ViewModel() {

    /**
     * Filled by the component injection in the init block, which must come before any use of the
     * repository.
     */
    @Inject
    lateinit var countryRepository: CountryRepository

    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent> = _navigationEvent

    /**
     * Indicates whether data is loading or not
     */
    private val _isLoadingState = MutableLiveData(true)
    val isLoadingState: LiveData<Boolean> = _isLoadingState

    /**
     * The list of countries to be displayed
     */
    private val _countries = MediatorLiveData<List<Country>?>()
    val countries: LiveData<List<Country>?> = _countries

    private val _states = MutableLiveData<List<State>>()
    val states: LiveData<List<State>> = _states

    private val _saveCheckBoxVisible = MutableLiveData<Boolean>()
    val saveCheckBoxVisible: LiveData<Boolean> = _saveCheckBoxVisible

    private val _validationErrorEvent = SingleLiveEvent<Int>()
    val validationErrorEvent: LiveData<Int> = _validationErrorEvent

    /**
     * The list passed to init, kept by reference and changed in place by saveClick, which clears
     * every selection and appends the new item.
     */
    private var billingAddresses: MutableList<BillingAddressItemViewState>? = null

    private var selectedCountryPosition: Int = 0
    /**
     * -1 means no state chosen; getOrNull(-1) returns null, so getSelectedState stays null until
     * stateChanged is called.
     */
    private var selectedStatePosition: Int = -1

    private var gateInitialErrorEvent = true

    private val _zipCodeErrorEvent = SingleLiveEvent<Int>()
    val zipCodeErrorEvent: LiveData<Int> = _zipCodeErrorEvent
    var isValidFirstName: Boolean = false
    var firstName : String?= null
    var isValidMiddleName = true
    var middleName: String?= null
    var isValidLastName: Boolean = false
    var lastName : String?= null
    var customerName: Triple<String?,String?,String?>?=null

    init {
        // Injection must run first: addSource below reads countryRepository, and reading an unset
        // lateinit property throws.
        AllegiantApplication.component().inject(this)

        _countries.addSource(countryRepository.countriesLiveData) { result ->
            when (result?.status) {
                Status.SUCCESS -> {
                    // A SUCCESS result replaces any list that init set earlier.
                    _countries.value = result.data
                    _isLoadingState.postValue(false)
                }
                Status.LOADING -> {
                    gateInitialErrorEvent = false
                    _isLoadingState.postValue(true)
                }
                Status.ERROR -> {
                    _isLoadingState.postValue(false)
                }
                null -> {}
            }
        }
    }

    fun setupCustomerName(firstName:String?,middleName:String?,lastName:String?){
        customerName = Triple(firstName,middleName,lastName)
    }

    /**
     * Out-of-range positions, including -1, give null instead of throwing, as does a country
     * without states.
     */
    private fun getSelectedState(): State? {
        val selectedCountry = getSelectedCountry()
        return selectedCountry?.states?.getOrNull(selectedStatePosition)
    }

    /**
     * Returns true only when every required field is present and the zip code fits the selected
     * country's format. The && chain short-circuits, so the zip check, and any zip error event,
     * happens only after all earlier fields pass; a blank city returns false without a zip error.
     * The middle name is passed in but never checked.
     */
    private fun hasRequiredInfo(
        firstNameTextField: String,
        lastNameTextField: String,
        middleNameTextField: String,
        phoneNumberField: String,
        phoneCountryCodeField: String,
        selectedCountry: Country?,
        addressTextField: String,
        cityTextField: String,
        selectedState: State?,
        zipCodeTextField: String
    ): Boolean {
        return firstNameTextField.isNotBlank() && lastNameTextField.isNotBlank() && phoneNumberField.isNotBlank() &&
                phoneCountryCodeField.isNotBlank() && selectedCountry != null && addressTextField.isNotBlank() &&
                cityTextField.isNotBlank() && (!selectedCountry.hasStates() || selectedState != null) &&
                when  {
                    // Branches are tried in order and the first match decides the result; each
                    // failed format check posts the same zip error resource.
                    zipCodeTextField.isBlank() -> {
                        _zipCodeErrorEvent.postValue(R.string.add_passengers_ferry_zip_error)
                        false
                    }
                    getSelectedCountry()?.code=="US" -> {
                        ZipCodeFormatter.USA_ZIPCODE_REGEX.matches(zipCodeTextField).also {
                                result -> if(!result) _zipCodeErrorEvent.postValue(R.string.add_passengers_ferry_zip_error)
                        }
                    }

                    getSelectedCountry()?.code=="MX" -> {
                        ZipCodeFormatter.MEXICO_ZIPCODE_REGEX.matches(zipCodeTextField).also { result ->
                            if (!result) {
                                _zipCodeErrorEvent.postValue(R.string.add_passengers_ferry_zip_error)
                            }
                        }
                    }

                    getSelectedCountry()?.code == "CA" -> {
                        ZipCodeFormatter.CANADA_ZIPCODE_REGEX.matches(zipCodeTextField).also { result ->
                            if(!result) _zipCodeErrorEvent.postValue(R.string.add_passengers_ferry_zip_error)
                        }
                    }

                    getSelectedCountry()?.code == "CA" -> {
                        ZipCodeFormatter.CANADA_ZIPCODE_REGEX.matches(zipCodeTextField).also { result ->
                            if(!result) _zipCodeErrorEvent.postValue(R.string.add_passengers_ferry_zip_error)
                        }
                    }

                    // Also matches when the country code is null, since null equals none of the
                    // three codes.
                    getSelectedCountry()?.code != "MX" && getSelectedCountry()?.code != "US" &&
                            getSelectedCountry()?.code != "CA" -> {
                        ZipCodeFormatter.OTHER_ZIPCODE_REGEX.matches(zipCodeTextField).also { result ->
                            if(!result) _zipCodeErrorEvent.postValue(R.string.add_passengers_ferry_zip_error)
                        }
                    }
                    else -> true
                }

    }

    private fun loadCountriesWithStates() {
        viewModelScope.launch {
            // Its result is not used here; countries reach the view model only through the
            // countriesLiveData source added in the init block.
            countryRepository.getCountriesWithStates()
        }
    }

    fun countryChanged(position: Int) {
        // The state is reset only on a real change: with country 2 and state 5, choosing 2 again
        // keeps state 5, while choosing 3 sets it to -1.
        if (position != selectedCountryPosition) selectedStatePosition = -1
        selectedCountryPosition = position
        // Publishes the new country's states, or an empty list when there are none or the position
        // is invalid.
        _states.value = getSelectedCountry()?.states ?: listOf()
    }

    fun stateChanged(position: Int) {
        selectedStatePosition = position
    }

    fun getSelectedCountry(): Country? {
        // Null while countries are not loaded or when the position is outside the list.
        return _countries.value?.getOrNull(selectedCountryPosition)
    }

    fun init(
        isUserAuthenticated: Boolean,
        billingAddresses: MutableList<BillingAddressItemViewState>?,
        countryList: List<Country>?
    ) {
        // These setValue calls need the main thread.
        this._saveCheckBoxVisible.value = isUserAuthenticated
        this.billingAddresses = billingAddresses
        this._countries.value = countryList ?: listOf()
        // A null list and an empty list both trigger a repository load; a filled list skips it.
        if(countryList.isNullOrEmpty()){
            loadCountriesWithStates()
        }
    }

    fun saveClick(
        firstNameTextField: String,
        middleNameTextField: String,
        suffixDropdown: String,
        lastNameTextField: String,
        phoneNumberField: String,
        phoneCountryCodeField: String,
        addressTextField: String,
        apartmentNumberTextField: String,
        cityTextField: String,
        zipCodeTextField: String,
        flightBookingState: FlightBookingState
    ) {
        if (hasRequiredInfo(
                firstNameTextField,
                lastNameTextField,
                middleNameTextField,
                phoneNumberField,
                phoneCountryCodeField,
                getSelectedCountry(),
                addressTextField,
                cityTextField,
                getSelectedState(),
                zipCodeTextField
            )
        ) {
            // Saves the raw input, while the address built below uses trimmed copies.
            firstName = firstNameTextField
            middleName = middleNameTextField
            lastName = lastNameTextField
            // Clears every existing selection so that only the new item is marked selected.
            billingAddresses?.forEach { it.selected = false }

            val billingAddressViewState = BillingAddressViewState(
                id = UUID.randomUUID().toString(),
                firstName = firstNameTextField.trim(),
                lastName = lastNameTextField.trim(),
                middleName = middleNameTextField.trim(),
                phoneNumber =  phoneNumberField.trim(),
                line1 = addressTextField.trim(),
                line2 = apartmentNumberTextField.trim(),
                city = cityTextField.trim(),
                state = getSelectedState(),
                postalCode = zipCodeTextField.replace(Regex("[-]"), ""),
                country = getSelectedCountry()?.copy(states = null), // Remove nested states
                phoneCountryCode=phoneCountryCodeField.trim()
            )

            val billingAddressItemViewState = BillingAddressItemViewState(
                selected = true,
                address = billingAddressViewState
            )
            // In a PayPal booking the address goes onto the booking state and is not added to the
            // list.
            if(flightBookingState.payPalPaymentInformation != null) {
                flightBookingState.payPalBillingAddress = billingAddressItemViewState.address
            } else {
                // Add a newly created billing address
                this.billingAddresses?.add(billingAddressItemViewState)
            }
            // postValue, so the back navigation is delivered on the main thread.
            _navigationEvent.postValue(NavigationEvent.Back())
        } else {
            // One generic missing-info message covers every failed check; a zip problem has also
            // posted its own event by this point.
            _validationErrorEvent.value = R.string.error_add_credit_card_missing_info_label
        }

    }
}
