/*
 * Backs the edit screen for one booking traveler, which is either an adult traveler or a lap
 * infant, plus a passport and emergency-contact form used on international orders.
 * initTravelerInfoEdit must run first. It stores the shared FlightBookingState, picks adult or
 * infant mode, and posts the stored values into the LiveData and SingleLiveEvent fields the view
 * observes. The view then calls the validators, which post per-field DocumentValidation states,
 * and finally a save method. The save methods replace entries in flightBookingState.travelers (and
 * infantsInLap) and post a Back navigation event. A lap infant is not stored as its own traveler:
 * it rides as a LapInfant inside "INFT" SSRs on the chosen adult, one per flight leg.
 * saveTravelerState keeps a draft that a later initTravelerInfoEdit prefers over the stored
 * traveler.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit

import android.content.Context
import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.GenericDialogEvent
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.util.SingleLiveEvent
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.models.Country
import com.jalvono.allegiant.modules.flightbooking.models.Document
import com.jalvono.allegiant.modules.flightbooking.models.EmergencyContact
import com.jalvono.allegiant.modules.flightbooking.models.LapInfant
import com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal
import com.jalvono.allegiant.modules.flightbooking.models.Phone
import com.jalvono.allegiant.modules.flightbooking.models.SavedTraveler
import com.jalvono.allegiant.modules.flightbooking.models.Ssr
import com.jalvono.allegiant.modules.flightbooking.models.Traveler
import com.jalvono.allegiant.modules.flightbooking.models.TravelerType
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.InfantInLapViewData
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerViewData
import com.jalvono.allegiant.type.Gender
import com.jalvono.allegiant.type.NameSuffix
import com.jalvono.allegiant.type.PhoneType
import com.jalvono.allegiant.util.GenericDialogFragment
import com.jalvono.allegiant.util.USPhoneNumberFormatter
import com.jalvono.allegiant.util.call
import com.jalvono.allegiant.util.orDef
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNavigationAction
import com.jalvono.allegiant.util.toLiveData
import org.threeten.bp.LocalDate
import pricing.Money
import kotlin.Pair

/**
 * The constructor runs dependency injection, so flightBookingRepo and firebaseHelper are ready
 * before initTravelerInfoEdit reads them. Most methods also depend on flightBookingState, which
 * only initTravelerInfoEdit assigns.
 */
class TravelerInformationEditViewModel : ViewModel() {
    /**
     * Fires once per navigation. The save methods post NavigationEvent.Back here, and
     * moveToSsrPage posts the action to the special-services screen.
     */
    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent> = _navigationEvent

    /**
     * Shared booking state that the save methods mutate in place. Reading it before
     * initTravelerInfoEdit throws UninitializedPropertyAccessException.
     */
    lateinit var flightBookingState: FlightBookingState
    /**
     * Working traveler for the form. setupLayout fills it with a copy() of the stored entry, and
     * populateSavedTravelerInfo replaces it with a merged Traveler.
     */
    private val _traveler = MutableLiveData<Traveler>()
    val traveler: LiveData<Traveler> = _traveler

    /**
     * Draft written by saveTravelerState. While it is non-null, initTravelerInfoEdit uses it
     * instead of the stored traveler, and both verify methods compare against it; while it is null
     * they return false.
     */
    private var travelerSavedState: Traveler? = null

    /**
     * Saved profile last applied through populateSavedTravelerInfo. createSavedTraveler reuses its
     * id and isPrimary, so a new profile gets null for both when none was applied.
     */
    private var selectedSavedTraveler: SavedTraveler? = null

    private val _country = SingleLiveEvent<String>()
    val country = _country.toLiveData()

    private val _expiryDate = SingleLiveEvent<LocalDate>()
    val expiryDate = _expiryDate.toLiveData()

    /**
     * This and the other error streams receive the DocumentValidation that validForm posts for one
     * field. The expiry stream also gets EXPIRED or VALID from validateExpiryDate.
     */
    private val _firstNameError = SingleLiveEvent<DocumentValidation>()
    val firstNameError = _firstNameError.toLiveData()

    private val _lastNameError = SingleLiveEvent<DocumentValidation>()
    val lastNameError = _lastNameError.toLiveData()

    private val _phoneError = SingleLiveEvent<DocumentValidation>()
    val phoneError = _phoneError.toLiveData()

    private val _countryError = SingleLiveEvent<DocumentValidation>()
    val countryError = _countryError.toLiveData()

    private val _expiryDateError = SingleLiveEvent<DocumentValidation>()
    val expiryDateError = _expiryDateError.toLiveData()

    private val _passportError = SingleLiveEvent<DocumentValidation>()
    val passportError = _passportError.toLiveData()

    private val _saveClickEvent = SingleLiveEvent<Unit>()
    val saveClickEvent: LiveData<Unit> = _saveClickEvent

    private val _knownTravelerInfoEvent = SingleLiveEvent<GenericDialogEvent>()
    val knownTravelerInfoEvent: LiveData<GenericDialogEvent> = _knownTravelerInfoEvent

    private val _redressInfoEvent = SingleLiveEvent<GenericDialogEvent>()
    val redressInfoEvent: LiveData<GenericDialogEvent> = _redressInfoEvent

    private val _toolTipEvent = SingleLiveEvent<GenericDialogEvent>()
    val toolTipEvent: LiveData<GenericDialogEvent> = _toolTipEvent

    /**
     * Fired with no payload by moveToSsrPage, just before the navigation action is posted.
     */
    private val _onSpecialServicesEvent = SingleLiveEvent<Any>()
    val onSpecialServicesEvent = _onSpecialServicesEvent.toLiveData()

    /**
     * setupLayout sets VISIBLE for adults and INVISIBLE for infants. It is left unchanged when
     * initTravelerInfoEdit reuses a draft, because setupLayout is then skipped.
     */
    private val _adultTravelerLayoutVisibility = MutableLiveData(View.VISIBLE)
    val adultTravelerLayoutVisibility: LiveData<Int> = _adultTravelerLayoutVisibility

    /**
     * True exactly when currentlyEditingTravelerPosition was non-null at init. Every
     * adult-or-infant branch in this class reads it.
     */
    private val _isAdult = MutableLiveData(false)
    val isAdult: LiveData<Boolean> = _isAdult

    lateinit var flightBookingRepo: FlightBookingRepo
    lateinit var firebaseHelper: FirebaseHelper
    /**
     * Id of the adult chosen to carry the lap infant. The infant save methods call toInt() on it
     * when infantSavedIdx is not -1, so in that case it has to hold a number.
     */
    var selectedTravelerId = ""
    val nameFields = NameFields()
    /**
     * Set by requiredFieldChanged and populateSavedTravelerInfo to show or hide the option of
     * saving this traveler as a profile.
     */
    val shouldShowSaveTravelerCheckbox = ObservableField<Boolean>()
    /**
     * Numeric id of the adult who held the infant before this edit, with -1 for none. It is
     * compared with traveler ids through toString().
     */
    var infantSavedIdx = -1

    /**
     * Supplies the phone country prefix for each Phone this class builds from a country code.
     */
    private val usPhoneNumberFormatter = USPhoneNumberFormatter()

    //Document form
    private val _clearClicked = MutableLiveData(0)
    /**
     * Holds the last non-zero value passed to performClearClicked, so observers can react to each
     * clear request.
     */
    val clearClicked: LiveData<Int> = _clearClicked

    private val _clearFormFlag = MutableLiveData(false)
    /**
     * True when initTravelerInfoEdit found stored documents or an emergency contact, so there is
     * something to clear.
     */
    val clearFormFlag: LiveData<Boolean> = _clearFormFlag

    /**
     * Blank default for the text LiveData fields, the SSR description, title and extra info, and
     * the baseline in the change checks.
     */
    val emptyConstant = ""

    private val _isInternational = SingleLiveEvent<Boolean>()
    /**
     * Posted from the order's isInternational flag, which may be null. validateUserDateOfBirth
     * reads its current value, and that value only appears once the post has been dispatched on
     * the main thread.
     */
    val isInternational: LiveData<Boolean> = _isInternational

    private val _dateOfBirth = SingleLiveEvent<LocalDate>()
    val dateOfBirth: LiveData<LocalDate> = _dateOfBirth

    private val _genderInfo = SingleLiveEvent<Gender>()
    val genderInfo: LiveData<Gender> = _genderInfo

    private val _suffixInfo = SingleLiveEvent<NameSuffix>()
    val suffixInfo: LiveData<NameSuffix> = _suffixInfo

    private val _savedTravelerName = SingleLiveEvent<String>()
    val savedTravelerName: LiveData<String> = _savedTravelerName

    val showResidencePermitUI = MutableLiveData<Boolean>()

    private val _nationalityCountry = SingleLiveEvent<String>()
    val nationalityCountry = _nationalityCountry.toLiveData()

    val _residencePermitFlag = SingleLiveEvent<String>()
    /**
     * Country-of-residence code posted at init, or empty when the traveler or lap infant has none.
     */
    val residencePermitFlag = _residencePermitFlag.toLiveData()

    /**
     * Passport documents being edited. savePassportEmergencyContact and its temp-save variant fill
     * it, performClearClicked replaces it with an empty list, and the save methods attach it to
     * the traveler or LapInfant.
     */
    var documentsList = mutableListOf<Document>()
    /**
     * Emergency contact being edited. It starts from the working traveler at init, is replaced by
     * the save-passport methods, and is nulled by performClearClicked.
     */
    var emergencyContact: EmergencyContact? = null

    /**
     * Current text of the passport and emergency-contact fields. validForm, the validators and the
     * change checks read these, and treat null as empty.
     */
    val firstNameLiveData = MutableLiveData<String>()
    val lastNameLiveData = MutableLiveData<String>()
    val passportNumberLiveData = MutableLiveData<String>()
    val countryCode = MutableLiveData<String>()
    /**
     * Set only at init, from the stored emergency-contact number.
     */
    val uiMobileNum = MutableLiveData<String>()
    /**
     * Reset to false on every init and set to true by ssrClick().
     */
    val ssrClick = MutableLiveData(false)
    val mobileNumberLiveData = MutableLiveData<String>()
    val countryLiveData = MutableLiveData<String>()
    val expireDateLiveData = MutableLiveData<String>()

    /**
     * Lookup table for getCountryName and getCountryCode. Null or no match makes both return an
     * empty string.
     */
    var countriesList: List<Country>? = mutableListOf()

    /**
     * Per-field result. validForm only posts EMPTY or VALID, validateExpiryDate adds EXPIRED, and
     * validatePassport and validateEmergencyContactInfo return INVALID for partial input.
     */
    enum class DocumentValidation {
        EMPTY, INVALID, VALID, EXPIRED
    }

    /**
     * Chooses which single field validForm checks. DEFAULT checks nothing.
     */
    enum class FormFields {
        DEFAULT, PASSPORT, COUNTRY, EXPIRY_DATE, FIRST_NAME, LAST_NAME, PHONE_NUMBER
    }

    /**
     * Injection from the application component. No other code in this class assigns the two
     * lateinit dependencies.
     */
    init {
        AllegiantApplication.component().inject(this)
    }

    /**
     * Entry point and precondition for the rest of the class. The caller passes the shared state
     * and the country list used to turn codes into display names. Nothing else resets the
     * per-screen state, so calling it again re-reads the stored traveler unless a draft exists.
     */
    fun initTravelerInfoEdit(flightBookingState: FlightBookingState, countriesList: List<Country>?) {
        this.flightBookingState = flightBookingState
        ssrClick.value = false
        this.countriesList = countriesList
        // Adult mode depends only on the traveler position being set. With it null, infant mode is
        // used even when currentlyEditingInfantPosition is also null, and then the orDef()
        // indexing below decides which infant is read.
        _isAdult.value = flightBookingState.currentlyEditingTravelerPosition != null

        // Gathers fresh Document objects built from the four stored fields, so travelDoc holds its
        // own instances rather than the traveler's.
        val tempDocument = mutableListOf<Document>()

        // Documents are copied only on international orders, from the edited adult or from the
        // edited infant's infantTraveler. On domestic orders tempDocument stays empty.
        if (flightBookingRepo.mostRecentOrder?.isInternational == true && _isAdult.value == true) {
            (flightBookingState.travelers ?: emptyList())[flightBookingState.currentlyEditingTravelerPosition.orDef()].documentsList?.forEach { _document ->
                tempDocument.add(
                    Document(
                        _document.documentType,
                        _document.documentNumber,
                        _document.country,
                        _document.expirationDate
                    )
                )
            }
            // Only the adult branch refreshes flightBookingState.emergencyContact. For infants and
            // domestic orders, whatever it held before is kept and feeds the clear-form check
            // below.
            val _emContact =
                (flightBookingState.travelers ?: emptyList())[flightBookingState.currentlyEditingTravelerPosition.orDef()].emergencyContact
            flightBookingState.emergencyContact = _emContact?.copy()
        } else if (flightBookingRepo.mostRecentOrder?.isInternational == true && _isAdult.value == false) {
            (flightBookingState.infantsInLap ?: emptyList())[flightBookingState.currentlyEditingInfantPosition.orDef()].infantTraveler.documentsList?.forEach { _document ->
                tempDocument.add(
                    Document(
                        _document.documentType,
                        _document.documentNumber,
                        _document.country,
                        _document.expirationDate
                    )
                )
            }
        }

        // travelDoc is replaced on every init, with an empty list when nothing was copied.
        flightBookingState.travelDoc = tempDocument

        // The clear-form control is shown only when there are copied documents or a shared
        // emergency contact.
        if (tempDocument.size == 0 && flightBookingState.emergencyContact == null) {
            performClearFormVisibility(false)
        } else performClearFormVisibility(true)

        // A draft from saveTravelerState wins over a fresh copy of the stored entry. setupLayout
        // also throws if the list or the needed position is null.
        _traveler.value = travelerSavedState ?: setupLayout()
        // Starts the editable contact from the working traveler, so a draft's contact carries
        // over, including the null an infant draft stores.
        emergencyContact = traveler.value?.emergencyContact

        //Fill in previously set values if available
        this.nameFields.apply {
            // For infants, names come from the lapInfant of each SSR whose lapInfant.id equals the
            // infantTraveler id. The save methods give that LapInfant the id selectedTravelerId. A
            // round trip stores two matching SSRs, and the last match wins.
            if (_isAdult.value == false) {
                (flightBookingState.infantsInLap ?: emptyList())[flightBookingState.currentlyEditingInfantPosition.orDef()].infantTraveler.ssrs?.let {
                    if (it.isNotEmpty()) {
                        for (ssr in it) {
                            if (ssr.lapInfant?.id == (flightBookingState.infantsInLap ?: emptyList())[
                                    flightBookingState.currentlyEditingInfantPosition.orDef()
                                ].infantTraveler.id
                            ) {
                                firstName = ssr.lapInfant?.firstName
                                middleName = ssr.lapInfant?.middleName
                                lastName = ssr.lapInfant?.lastName
                            }
                        }
                    }
                }
            } else {
                firstName = traveler.value?.firstName
                middleName = traveler.value?.middleName
                lastName = traveler.value?.lastName
            }
        }

        // Uses postValue, so observers and readers of isInternational.value see it only after the
        // main thread runs the post.
        _isInternational.postValue(flightBookingRepo.mostRecentOrder?.isInternational)

        // Infant branch: the same matching SSR supplies residence, nationality, birth date,
        // gender, suffix and the first passport document. The fallbacks are empty strings,
        // LocalDate.MIN, Gender.UNKNOWN__ and NameSuffix.NOT_SELECTED.
        if (_isAdult.value == false) {
            (flightBookingState.infantsInLap ?: emptyList())[flightBookingState.currentlyEditingInfantPosition.orDef()].infantTraveler.ssrs?.let {
                if (it.isNotEmpty()) {
                    for (ssr in it) {
                        if (ssr.lapInfant?.id == (flightBookingState.infantsInLap ?: emptyList())[flightBookingState.currentlyEditingInfantPosition.orDef()].infantTraveler.id) {
                            _residencePermitFlag.postValue(ssr.lapInfant?.countryOfResidence ?: "")
                            _nationalityCountry.postValue(ssr.lapInfant?.nationality ?: "")
                            _dateOfBirth.postValue(ssr.lapInfant?.dateOfBirth ?: LocalDate.MIN)
                            _genderInfo.postValue(ssr.lapInfant?.gender ?: Gender.UNKNOWN__)
                            _suffixInfo.postValue(ssr.lapInfant?.suffix ?: NameSuffix.NOT_SELECTED)
                            passportNumberLiveData.postValue(ssr.lapInfant?.documentsList?.firstOrNull()?.documentNumber)
                            ssr.lapInfant?.documentsList?.firstOrNull()
                                ?.let {
                                    it.expirationDate?.let {
                                        _expiryDate.postValue(it)
                                        expireDateLiveData.postValue(it.toString())
                                    }
                                }
                            // Converts the stored country code into its display name. An unknown
                            // code or a missing document gives an empty string.
                            _country.postValue(getCountryName(ssr.lapInfant?.documentsList?.firstOrNull()?.country ?: ""))
                            countryLiveData.postValue(getCountryName(ssr.lapInfant?.documentsList?.firstOrNull()?.country ?: ""))
                        }
                    }
                }
            }
        } else {
            // Adult branch: personal fields come straight from the working traveler, with the same
            // fallbacks as the infant branch.
            _residencePermitFlag.postValue(traveler.value?.countryOfResidence ?: "")
            _nationalityCountry.postValue(traveler.value?.nationality ?: "")
            _dateOfBirth.postValue(traveler.value?.dateOfBirth ?: LocalDate.MIN)
            _genderInfo.postValue(traveler.value?.gender ?: Gender.UNKNOWN__)
            _suffixInfo.postValue(traveler.value?.suffix ?: NameSuffix.NOT_SELECTED)
            // documentsList still holds what an earlier save-passport call stored in this
            // ViewModel, and it takes precedence over the documents copied from the stored
            // traveler. Either way, only the first document is shown.
            if (documentsList.isNotEmpty()) {
                documentsList.firstOrNull()?.let {
                    it.expirationDate?.let {
                        _expiryDate.postValue(it)
                        expireDateLiveData.postValue(it.toString())
                    }
                }
                passportNumberLiveData.postValue(documentsList.firstOrNull()?.documentNumber)
                _country.postValue(getCountryName(documentsList.firstOrNull()?.country ?: ""))
                countryLiveData.postValue(getCountryName(documentsList.firstOrNull()?.country ?: ""))
            } else {
                tempDocument.firstOrNull()?.let {
                    it.expirationDate?.let {
                        _expiryDate.postValue(it)
                        expireDateLiveData.postValue(it.toString())
                    }
                }
                passportNumberLiveData.postValue(tempDocument.firstOrNull()?.documentNumber)
                _country.postValue(getCountryName(tempDocument.firstOrNull()?.country ?: ""))
                countryLiveData.postValue(getCountryName(tempDocument.firstOrNull()?.country ?: ""))
            }
        }
        // The emergency-contact fields are posted in both modes from the working traveler, and
        // empty strings replace missing parts.
        firstNameLiveData.postValue(traveler.value?.emergencyContact?.firstName ?: "")
        lastNameLiveData.postValue(traveler.value?.emergencyContact?.lastName ?: "")
        mobileNumberLiveData.postValue(traveler.value?.emergencyContact?.phone?.number ?: "")
        uiMobileNum.postValue(traveler.value?.emergencyContact?.phone?.number ?: "")
        countryCode.postValue(traveler.value?.emergencyContact?.phone?.countryCode ?: "")
    }

    /**
     * Returns a copy() of the stored entry, so form edits don't reach flightBookingState until a
     * save method writes a new Traveler. It also sets the adult section's visibility for the
     * chosen mode.
     */
    private fun setupLayout(): Traveler {
        if (_isAdult.value == true) {
            _adultTravelerLayoutVisibility.value = View.VISIBLE
            return flightBookingState.travelers!![flightBookingState.currentlyEditingTravelerPosition!!].copy()
        } else {
            _adultTravelerLayoutVisibility.value = View.INVISIBLE
            return flightBookingState.infantsInLap!![flightBookingState.currentlyEditingInfantPosition!!].infantTraveler.copy()
        }
    }


    /**
     * Returns a constant false.
     */
    fun isInfantDataForInternational() = false
    /**
     * Infant mode is any state where _isAdult is not true.
     */
    fun isInfantData() = _isAdult.value != true

    /**
     * Posts the full name of the first saved traveler whose first and last name (ignoring case),
     * birth date and gender all match the current traveler, and empty when none matches. A null
     * or empty list posts nothing.
     */
    fun populateSavedTraveler() {
        val currentUserTravelerObject = traveler.value
        // matched stops later profiles from overwriting the found name. Each mismatch seen before
        // the match sets the empty string first.
        var matched = false
        flightBookingRepo.mostRecentSavedTravelers?.forEach { savedTraveler ->
            savedTraveler.apply {
                if (!matched && firstName.equals(currentUserTravelerObject?.firstName, ignoreCase = true) &&
                    lastName.equals(
                        currentUserTravelerObject?.lastName,
                        ignoreCase = true
                    ) && (dateOfBirth == currentUserTravelerObject?.dateOfBirth) &&
                    gender == currentUserTravelerObject?.gender
                ) {
                    _savedTravelerName.value = savedTraveler.computeFullName()
                    matched = true
                } else if (!matched) {
                    _savedTravelerName.value = emptyConstant
                }
            }
        }
    }

    /**
     * Finds a country by exact code match and returns the first one's name. A null list, no match
     * or a null name gives an empty string.
     */
    private fun getCountryName(countryCode: String?): String {
        val countryObject = countriesList?.filter { it.code == countryCode }
        if (countryObject.isNullOrEmpty()) return ""
        else {
            val country = countryObject.firstOrNull()?.name
            return country ?: ""
        }
    }

    /**
     * Posts the state of just the field named by fieldType, and ignores the other arguments. Its
     * only caller turns null into empty, so the null branch of the country check never comes into
     * play.
     */
    private fun validForm(
        _passport: String,
        _country: String?,
        _expiryDate: String?,
        _firstname: String,
        _lastname: String,
        _phone: String,
        fieldType: FormFields
    ) {
        // An empty value gives EMPTY and any other text gives VALID. No format or expiry check
        // happens here.
        when (fieldType) {
            FormFields.PASSPORT -> {
                if (_passport.isEmpty()) {
                    _passportError.postValue(DocumentValidation.EMPTY)
                } else {
                    _passportError.postValue(DocumentValidation.VALID)
                }
            }
            FormFields.COUNTRY -> {
                if (_country?.isEmpty() == true) {
                    _countryError.postValue(DocumentValidation.EMPTY)
                } else {
                    _countryError.postValue(DocumentValidation.VALID)
                }
            }
            FormFields.EXPIRY_DATE -> {
                if (_expiryDate.isNullOrEmpty()) {
                    _expiryDateError.postValue(DocumentValidation.EMPTY)
                } else {
                    _expiryDateError.postValue(DocumentValidation.VALID)
                }
            }
            FormFields.FIRST_NAME -> {
                if (_firstname.isEmpty()) {
                    _firstNameError.postValue(DocumentValidation.EMPTY)
                } else {
                    _firstNameError.postValue(DocumentValidation.VALID)
                }
            }
            FormFields.LAST_NAME -> {
                if (_lastname.isEmpty()) {
                    _lastNameError.postValue(DocumentValidation.EMPTY)
                } else {
                    _lastNameError.postValue(DocumentValidation.VALID)
                }
            }
            FormFields.PHONE_NUMBER -> {
                if (_phone.isEmpty()) {
                    _phoneError.postValue(DocumentValidation.EMPTY)
                } else {
                    _phoneError.postValue(DocumentValidation.VALID)
                }
            }
            else -> {

            }
        }
    }

    /**
     * Feeds validForm the current LiveData text, with null as empty. The per-field state therefore
     * reflects these fields, not any value a validator received as a parameter.
     */
    private fun validatePassPortEmergencyForm(fieldType: FormFields) {
        validForm(
            passportNumberLiveData.value ?: emptyConstant,
            countryLiveData.value ?: emptyConstant,
            expireDateLiveData.value ?: emptyConstant,
            firstNameLiveData.value ?: emptyConstant,
            lastNameLiveData.value ?: emptyConstant,
            mobileNumberLiveData.value
                ?: emptyConstant,
            fieldType = fieldType
        )
    }

    fun textNotEmptyCheck(text: String): Boolean {
        return (text.isNotEmpty())
    }

    /**
     * Hides the save-profile checkbox when the entered first and last name (ignoring case), the
     * gender position and the birth date all match the applied saved profile. Otherwise it shows
     * the checkbox only for an authenticated user. With no applied profile the match fails, so
     * authentication alone decides.
     */
    fun requiredFieldChanged(
        isUserAuthenticated: Boolean,
        firstName: String,
        lastName: String,
        genderPosition: Int,
        dateOfBirthValid: Boolean,
        selectedAdultTraveler: String,
        date: LocalDate?,
        selectedCountryCode: String,
        selectedResidencyStatus: String
    ) {
        // The gender position is mapped the same way as on save: 0 matches FEMALE and 1 matches
        // MALE.
        if (selectedSavedTraveler?.firstName?.equals(firstName, ignoreCase = true) == true &&
            selectedSavedTraveler?.lastName?.equals(lastName, ignoreCase = true) == true &&
            selectedSavedTraveler?.gender == genderPositionToType(genderPosition) &&
            selectedSavedTraveler?.dateOfBirth == date
        ) {
            shouldShowSaveTravelerCheckbox.set(false)
        } else {
            shouldShowSaveTravelerCheckbox.set(isUserAuthenticated)
        }
    }

    /**
     * Merges a chosen saved profile into the working traveler. The profile's names and gender
     * replace the current ones, while the current middle name, known traveler number, redress
     * number and email survive when the profile's are null or empty. A null profile does nothing,
     * and a missing working traveler makes the !! on its id throw.
     */
    fun populateSavedTravelerInfo(savedTraveler: SavedTraveler?) {
        savedTraveler ?: return
        selectedSavedTraveler = savedTraveler
        // A profile birth date equal to today becomes null. The id, isPrimary, SSRs and emergency
        // contact always come from the current traveler.
        _traveler.value = Traveler(
            id = _traveler.value!!.id,
            firstName = savedTraveler.firstName,
            middleName = savedTraveler.middleName.takeIf { !it.isNullOrEmpty() }
                ?: _traveler.value?.middleName,
            lastName = savedTraveler.lastName,
            suffix = savedTraveler.suffix ?: _traveler.value?.suffix,
            gender = savedTraveler.gender,
            dateOfBirth = savedTraveler.dateOfBirth?.takeIf { it != LocalDate.now() },
            allegiantNumber = _traveler.value?.allegiantNumber,
            knownTravelerNumber = savedTraveler.knownTravelerNumber.takeIf {
                !it.isNullOrEmpty()
            } ?: _traveler.value?.knownTravelerNumber,
            redressNumber = savedTraveler.redressNumber.takeIf {
                !it.isNullOrEmpty()
            } ?: _traveler.value?.redressNumber,
            email = savedTraveler.email.takeIf {
                !it.isNullOrEmpty()
            } ?: _traveler.value?.email,
            phone = savedTraveler.phone ?: _traveler.value?.phone,
            isPrimary = _traveler.value?.isPrimary ?: false,
            ssrs = _traveler.value?.ssrs ?: arrayListOf(),
            emergencyContact = _traveler.value?.emergencyContact,
            isEligibleForSubmittingResidencyDetails = false
        )

        // nameFields gets the profile's middle name as is, even when it is empty, unlike the
        // working traveler, which kept its own.
        nameFields.apply {
            firstName = savedTraveler.firstName
            middleName = savedTraveler.middleName
            lastName = savedTraveler.lastName
        }

        // The suffix is posted only when its raw value is non-empty. A null suffix or one with an
        // empty raw value posts null to clear the choice.
        _genderInfo.postValue(savedTraveler.gender)
        if (!savedTraveler.suffix?.rawValue.isNullOrEmpty())
            _suffixInfo.postValue(savedTraveler.suffix)
        else
            _suffixInfo.postValue(null)

        // After a profile is applied, the checkbox stays hidden until requiredFieldChanged decides
        // again.
        shouldShowSaveTravelerCheckbox.set(false)
    }

    /**
     * Footer content is hidden only when _isAdult is exactly false.
     */
    fun isFooterContentHideForInfant() = _isAdult.value == false

    /**
     * Fires the special-services event and then posts navigation to the special-services screen.
     * savePassportEmergencyContactTempSave calls it after storing partial passport and contact
     * data.
     */
    private fun moveToSsrPage() {
        _onSpecialServicesEvent.call()
        _navigationEvent.postNavigationAction(R.id.action_travelerInformationEditFragment_to_specialServicesFragment)
    }

    /**
     * Sets an empty list rather than null, so a later fillSsrInfo leaves it alone.
     */
    fun clearSsrInfo() {
        flightBookingState.travelersSsr = mutableListOf()
    }

    /**
     * Only for an adult whose stored first name is null or empty: that adult's SSR list is cut
     * down to its "INFT" entries, in place. For example, a list holding a seat SSR and one "INFT"
     * SSR keeps only the "INFT" one.
     */
    fun clearSSRsForTraveler() {
        if (flightBookingState.currentlyEditingTravelerPosition != null) {
            val traveler: Traveler =
                flightBookingState?.travelers!![flightBookingState.currentlyEditingTravelerPosition!!]
            traveler.firstName.isNullOrEmpty().takeIf { it }?.let {
                val ssrInfUserList = ArrayList<Ssr>()
                traveler.ssrs.map {
                    if (it.code == "INFT")
                        ssrInfUserList.add(it)
                }
                // Clears and refills the same list object, so anything else holding that list sees
                // the reduced contents.
                traveler.ssrs.clear()
                for (index in ssrInfUserList) {
                    traveler.ssrs.add(index)
                }
            }
        }
    }

    /**
     * Fills travelersSsr only when it is null, from the edited traveler's ssrs, using index 0 when
     * no traveler position is set. performSave and the adult branch of saveTravelerState cast
     * travelersSsr to a non-null MutableList, so that cast throws if it is still null.
     */
    fun fillSsrInfo() {
        if (flightBookingState.travelersSsr == null) {
            flightBookingState.travelersSsr = flightBookingState.travelers?.get(flightBookingState.currentlyEditingTravelerPosition
                ?: 0)?.ssrs
        }
    }

    /**
     * Builds the list of adults that may carry the lap infant: adults with no infant in lap, plus
     * the adult already carrying the infant being edited. Children and other non-adult entries are
     * dropped, and an empty input gives an empty list.
     */
    fun filterTravelerList(travelerList: List<TravelerViewData>): List<TravelerViewData> {
        var filteredTravelerList: MutableList<TravelerViewData> = mutableListOf()

        if (travelerList.isNotEmpty()) {

            if (travelerList.filter { it.travelerType == TravelerType.ADULT }
                    .isNotEmpty()) {
                var allAdult =
                    travelerList.filter { it.travelerType == TravelerType.ADULT }
                allAdult.forEach { adult ->
                    if (flightBookingState.infantsInLap?.filter { it.adultTravelerId == adult.traveler.id }
                            .isNullOrEmpty()) {
                        filteredTravelerList.add(adult)
                    }
                    // When an infant is being edited, its current adult is offered again even
                    // though it now has an infant, so the user can keep that choice.
                    if (flightBookingState.currentlyEditingInfantPosition != null) {
                        var sourTraveler =
                            flightBookingState.infantsInLap!!.get(flightBookingState.currentlyEditingInfantPosition.orDef()).let { it.adultTravelerId }
                        var infantsInLap =
                            (flightBookingState.infantsInLap ?: emptyList())[flightBookingState.currentlyEditingInfantPosition.orDef()]

                        if (infantsInLap.let { it.adultTravelerId } == adult.traveler.id) {
                            filteredTravelerList.add(adult)
                        }
                    }
                }
            }

        }
        return filteredTravelerList
    }

    /**
     * Returns whether the birth date is valid, together with a string resource for the error, or 0
     * when valid. A future date fails first, for any type. The age rules compare against
     * departingDate, and the !! throws when it is null. A null or unlisted traveler type passes.
     */
    fun validateUserDateOfBirth(
        travelerType: TravelerType?,
        dateOfBirth: LocalDate
    ): Pair<Boolean, Int> {
        if (dateOfBirth.isAfter(LocalDate.now()))
            return Pair(false, R.string.text_input_layout_date_of_birth_future)

        return when (travelerType) {
            TravelerType.ADULT -> {
                // Adults must be at least 18 on departure day for international orders and at
                // least 15 otherwise. A birth date exactly 18 years before departure passes, and
                // one day later fails.
                if (isInternational.value == true) {
                    if (flightBookingState!!.departingDate!!.minusYears(18)
                            .isBefore(dateOfBirth)
                    ) {
                        Pair(false, R.string.text_input_layout_date_of_birth_past_adult)
                    } else {
                        Pair(true, 0)
                    }
                } else {
                    if (flightBookingState!!.departingDate!!.minusYears(15)
                            .isBefore(dateOfBirth)
                    ) {
                        Pair(false, R.string.text_input_layout_date_of_birth_past_adult)
                    } else {
                        Pair(true, 0)
                    }
                }

            }
            // Children must be at least 2 and must reach 18 (or 15 on domestic orders) only after
            // departure. Born exactly 18 years before departure fails with the max-age error, and
            // one day later passes.
            TravelerType.CHILD -> {
                if (isInternational.value == true) {
                    if (flightBookingState!!.departingDate!!.minusYears(2).isBefore(dateOfBirth)) {
                        Pair(false, R.string.text_input_layout_date_of_birth_past_child)
                    } else if (flightBookingState!!.departingDate!!.minusYears(18).plusDays(1)
                            .isAfter(dateOfBirth)
                    ) {
                        Pair(false, R.string.text_input_layout_date_of_birth_child_max_age)
                    } else {
                        Pair(true, 0)
                    }
                } else {
                    if (flightBookingState!!.departingDate!!.minusYears(2).isBefore(dateOfBirth)) {
                        Pair(false, R.string.text_input_layout_date_of_birth_past_child)
                    } else if (flightBookingState!!.departingDate!!.minusYears(15).plusDays(1)
                            .isAfter(dateOfBirth)
                    ) {
                        Pair(false, R.string.text_input_layout_date_of_birth_child_max_age)
                    } else {
                        Pair(true, 0)
                    }
                }
            }
            // An infant in a seat must be under 2 on departure day. Born exactly 2 years before
            // departure fails, and one day later passes.
            TravelerType.INFANT_IN_SEAT -> {
                if (flightBookingState!!.departingDate!!.minusYears(2).plusDays(1)
                        .isAfter(dateOfBirth)
                ) {
                    Pair(false, R.string.text_input_layout_date_of_birth_future_infant)
                } else {
                    Pair(true, 0)
                }
            }
            else -> Pair(true, 0)
        }
    }

    /**
     * Same under-2 rule as INFANT_IN_SEAT, but a null departingDate skips it instead of throwing.
     * The age check runs first; a future date passes it and then fails the next check.
     */
    fun validateInfantDateOfBirth(dateOfBirth: LocalDate): Pair<Boolean, Int> {
        if (flightBookingState.departingDate?.minusYears(2)?.plusDays(1)
                ?.isAfter(dateOfBirth) == true
        ) {
            return Pair(false, R.string.text_input_infant_capture_date_of_birth_error)
        } else if (dateOfBirth.isAfter(LocalDate.now())) {
            return Pair(false, R.string.text_input_layout_date_of_birth_future)
        }
        return Pair(true, 0)
    }

    /**
     * Position 0 maps to FEMALE, 1 to MALE, and anything else, including the -1 that
     * validateGender rejects, to UNKNOWN__.
     */
    private fun genderPositionToType(genderPosition: Int): Gender {
        return when (genderPosition) {
            0 -> Gender.FEMALE
            1 -> Gender.MALE
            else -> Gender.UNKNOWN__
        }
    }

    /**
     * Exact, case-sensitive labels. Any other text, such as "jr.", maps to NOT_SELECTED.
     */
    private fun suffixStringToType(suffix: String): NameSuffix {
        return when (suffix) {
            "Sr." -> NameSuffix.SR
            "Jr." -> NameSuffix.JR
            "II" -> NameSuffix.II
            "III" -> NameSuffix.III
            "IV" -> NameSuffix.IV
            else -> NameSuffix.NOT_SELECTED
        }
    }

    /**
     * 10 digits US/CA, 4 digits ROW
     */
    fun validatePhoneNumber(phoneNumber: String, phonePrefix: String): Boolean =
        if (phoneNumber.isEmpty()) true
        else if ((phonePrefix == "US" || phonePrefix == "CA") && phoneNumber.length < 10) false
        else phoneNumber.length >= 4

    /**
     * Empty passes, since the field is optional. Otherwise the whole string must match the
     * platform's EMAIL_ADDRESS pattern.
     */
    fun validateEmailAddress(email: String): Boolean = if (email.isNullOrEmpty()) true
    else Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * Builds a saved profile from the form values. Gender and suffix are converted the same way as
     * on save, and the phone gets NOT_SELECTED type with a prefix derived from the country code.
     */
    fun createSavedTraveler(
        firstName: String,
        middleName: String,
        lastName: String,
        suffix: String,
        genderPosition: Int,
        dateOfBirth: LocalDate,
        knownTravelerNumber: String,
        redressNumber: String,
        countryCode: String?,
        phoneNumber: String,
        email: String,
        nationality: String?,
        countryOfResidence: String?
    ) = SavedTraveler(
        id = selectedSavedTraveler?.id,
        firstName = firstName,
        middleName = middleName,
        lastName = lastName,
        suffix = suffixStringToType(suffix),
        gender = genderPositionToType(genderPosition),
        dateOfBirth = dateOfBirth,
        knownTravelerNumber = knownTravelerNumber,
        redressNumber = redressNumber,
        email = email,
        phone = Phone(
            phoneNumber,
            PhoneType.NOT_SELECTED,
            usPhoneNumberFormatter.getPhoneCountryPrefix(countryCode),
            countryCode
        ),
        isPrimary = selectedSavedTraveler?.isPrimary
    )

    /**
     * Returns true as soon as either argument differs from emptyConstant, and false only when both
     * equal it.
     */
    fun verifyInfantLapNoChanges(adultTraveler: String, dateOfBirth: String): Boolean {
        with(emptyConstant) {
            when {
                this != adultTraveler -> return true
                this != dateOfBirth -> return true
            }
        }
        return false
    }

    /**
     * Returns false when there is no draft. Otherwise it returns true at the first draft field
     * that differs from its blank default; a null name counts as different. When all draft fields
     * are blank and travelersSsr is an empty list, it returns true only if a passport field has
     * text. A null or non-empty travelersSsr returns true.
     */
    fun verifyInfantLapNoChangesForInternational(): Boolean {
        val travelerSavedState = travelerSavedState ?: return false
        with(emptyConstant) {
            when {
                travelerSavedState.firstName != emptyConstant -> return true
                travelerSavedState.middleName != emptyConstant -> return true
                travelerSavedState.lastName != emptyConstant -> return true
                travelerSavedState.suffix != NameSuffix.NOT_SELECTED -> return true
                travelerSavedState.gender != Gender.UNKNOWN__ -> return true
                travelerSavedState.dateOfBirth != null -> return true
                travelerSavedState.nationality != emptyConstant -> return true
                flightBookingState?.travelersSsr?.size == 0 -> {
                    if ((passportNumberLiveData.value ?: emptyConstant).isNotEmpty()) return true
                    if ((countryLiveData.value ?: emptyConstant).isNotEmpty()) return true
                    if ((expireDateLiveData.value ?: emptyConstant).isNotEmpty()) return true
                }
                else -> return true
            }
        }
        return false
    }

    /**
     * Works like verifyInfantLapNoChangesForInternational, but also compares the phone, email,
     * known traveler and redress numbers, and the emergency-contact fields.
     */
    fun verifyNoFieldChanges(): Boolean {
        val travelerSavedState = travelerSavedState ?: return false
        with(emptyConstant) {

            when {

                travelerSavedState.firstName != emptyConstant -> return true
                travelerSavedState.middleName != emptyConstant -> return true
                travelerSavedState.lastName != emptyConstant -> return true
                travelerSavedState.suffix != NameSuffix.NOT_SELECTED -> return true
                travelerSavedState.gender != Gender.UNKNOWN__ -> return true
                travelerSavedState.dateOfBirth != null -> return true
                // The nested call just yields the default phone, so the draft counts as changed
                // when its number or country code differs from an empty US phone.
                getPhoneAsDefault(getPhoneAsDefault(null)).number != travelerSavedState.phone?.number -> return true
                getPhoneAsDefault(getPhoneAsDefault(null)).countryCode != travelerSavedState.phone?.countryCode -> return true
                travelerSavedState.email != emptyConstant -> return true
                travelerSavedState.nationality != emptyConstant -> return true
                travelerSavedState.knownTravelerNumber != emptyConstant -> return true
                travelerSavedState.redressNumber != emptyConstant -> return true
                flightBookingState?.travelersSsr?.size == 0 -> {
                    if ((passportNumberLiveData.value ?: emptyConstant).isNotEmpty()) return true
                    if ((countryLiveData.value ?: emptyConstant).isNotEmpty()) return true
                    if ((expireDateLiveData.value ?: emptyConstant).isNotEmpty()) return true
                    if ((firstNameLiveData.value ?: emptyConstant).isNotEmpty()) return true
                    if ((lastNameLiveData.value ?: emptyConstant).isNotEmpty()) return true
                    if ((mobileNumberLiveData.value ?: emptyConstant).isNotEmpty()) return true
                }
                else -> return true
            }
        }
        return false
    }


    /**
     * Null is replaced by an empty-number phone with country code "US" and its formatter prefix.
     */
    private fun getPhoneAsDefault(phoneObj: Phone?): Phone = phoneObj
        ?: Phone("", PhoneType.NOT_SELECTED, usPhoneNumberFormatter.getPhoneCountryPrefix("US"), "US")


    /**
     * Writes the adult form as a new Traveler at the edited position and then navigates back. It
     * requires a non-null traveler position, a travelers list that is mutable at runtime, and a
     * non-null travelersSsr; otherwise the !! or a cast throws. The id and isPrimary come from the
     * stored entry, and documents and emergency contact from this ViewModel's fields.
     */
    fun performSave(
        firstName: String,
        middleName: String,
        suffix: String,
        lastName: String,
        genderPosition: Int,
        dateOfBirth: LocalDate,
        allegiantNumber: String,
        knownTravelerNumber: String,
        redressNumber: String,
        countryCode: String?,
        phoneNumber: String,
        email: String,
        nationality: String?,
        countryOfResidence: String?
    ) {
        val traveler =
            flightBookingState.travelers!![flightBookingState.currentlyEditingTravelerPosition!!]
        (flightBookingState.travelers as MutableList<Traveler>)[flightBookingState.currentlyEditingTravelerPosition!!] = Traveler(
            id = traveler.id,
            firstName = firstName,
            middleName = middleName,
            lastName = lastName,
            suffix = suffixStringToType(suffix),
            gender = genderPositionToType(genderPosition),
            dateOfBirth = dateOfBirth,
            allegiantNumber = allegiantNumber,
            knownTravelerNumber = knownTravelerNumber,
            redressNumber = redressNumber,
            email = email,
            phone = Phone(
                phoneNumber,
                PhoneType.NOT_SELECTED,
                usPhoneNumberFormatter.getPhoneCountryPrefix(countryCode),
                countryCode
            ),
            isPrimary = traveler.isPrimary,
            ssrs = flightBookingState.travelersSsr as MutableList<Ssr>,
            emergencyContact = emergencyContact,
            documentsList = documentsList,
            nationality = nationality,
            countryOfResidence = (countryOfResidence ?: "").takeUnless { it.isEmpty() }
                ?: nationality,
            isEligibleForSubmittingResidencyDetails = false
        )
        // setValue rather than postValue, so this must run on the main thread.
        _navigationEvent.value = NavigationEvent.Back()
    }

    /**
     * Saves a lap infant by attaching it as "INFT" SSRs to the adult with id selectedTravelerId,
     * after removing "INFT" SSRs from the previous adult if the user picked a different one.
     * Nationality and residence are left null here. Then it navigates back.
     */
    fun performSaveInfant(
        firstName: String,
        middleName: String,
        lastname: String,
        suffix: String,
        genderPosition: Int,
        dateOfBirth: LocalDate
    ) {
        // The adult found here is the entry from before its SSRs are rewritten below. It is passed
        // to InfantInLapViewData, and the !! there throws if no adult has this id.
        val selectedTraveler = flightBookingState.travelers?.filter { it.id == selectedTravelerId }?.firstOrNull()

        val infant = LapInfant(
            id = selectedTravelerId,
            assignedToTraveler = selectedTravelerId,
            firstName = firstName,
            middleName = middleName,
            lastName = lastname,
            suffix = suffixStringToType(suffix),
            gender = genderPositionToType(genderPosition),
            dateOfBirth = dateOfBirth,
            documentsList = documentsList,
            nationality = null,
            countryOfResidence = null
        )

        // Runs only when a previous adult is recorded and differs from the new one. For example,
        // with infantSavedIdx 2 and selectedTravelerId "3", traveler "2" loses its "INFT" SSRs and
        // keeps the rest.
        if (infantSavedIdx != -1 && infantSavedIdx != selectedTravelerId.toInt()) {
            flightBookingState.travelers!!.forEachIndexed { index, travelerTemp ->
                if (travelerTemp.id == infantSavedIdx.toString()) {
                    var filterdSsr = mutableListOf<Ssr>()

                    if (travelerTemp.ssrs.isNotEmpty()) {
                        filterdSsr.addAll(travelerTemp.ssrs.filter { it.code != "INFT" })
                    }

                    // Inside apply, unqualified names such as gender, documentsList and
                    // emergencyContact refer to travelerTemp, not to this ViewModel. Names that
                    // clash with parameters (firstName, middleName, suffix, dateOfBirth) are
                    // qualified with this. Only ssrs changes.
                    travelerTemp.apply {
                        (flightBookingState.travelers as MutableList<Traveler>)[index] = Traveler(
                            id = id,
                            firstName = this.firstName,
                            middleName = this.middleName,
                            lastName = lastName,
                            suffix = this.suffix,
                            gender = gender,
                            dateOfBirth = this.dateOfBirth,
                            allegiantNumber = allegiantNumber,
                            knownTravelerNumber = knownTravelerNumber,
                            redressNumber = redressNumber,
                            email = email,
                            phone = phone,
                            isPrimary = isPrimary,
                            ssrs = filterdSsr,
                            documentsList = documentsList,
                            emergencyContact = emergencyContact,
                            nationality = nationality,
                            countryOfResidence = countryOfResidence,
                            isEligibleForSubmittingResidencyDetails = isEligibleForSubmittingResidencyDetails
                        )
                    }
                }
            }
        }

        // New SSR list for the chosen adult: its non-"INFT" SSRs, plus fresh "INFT" entries
        // carrying the LapInfant.
        var ssrSet = mutableListOf<Ssr>()

        // A null or empty travelers list leaves everything unchanged, and the method still
        // navigates back.
        flightBookingState!!.travelers?.takeIf { it.isNotEmpty() }?.let { travelerList ->
            travelerList.forEachIndexed { index, travelerTemp ->
                if (travelerTemp.id == selectedTravelerId) {
                    if (travelerTemp.ssrs.isNotEmpty()) ssrSet.addAll(travelerTemp.ssrs.filter { it.code != "INFT" })
                    // One zero-priced "INFT" SSR for the departing flight, hidden with display =
                    // false.
                    ssrSet.add(
                        Ssr(
                            flightId = flightBookingState?.departingFlightOption?.flight?.flightId,
                            code = "INFT",
                            description = emptyConstant,
                            title = emptyConstant,
                            price = MoneyTotal(
                                Money(0),
                                "USD"
                            ),
                            additionalInfo = emptyConstant,
                            display = false,
                            lapInfant = infant
                        )
                    )

                    // A round trip adds a second identical SSR for the returning flight, so
                    // initTravelerInfoEdit later sees two matching entries.
                    if (flightBookingState!!.isRoundTrip) {
                        ssrSet.add(
                            Ssr(
                                flightId = flightBookingState?.returningFlightOption?.flight?.flightId,
                                code = "INFT",
                                description = emptyConstant,
                                title = emptyConstant,
                                price = MoneyTotal(
                                    Money(0),
                                    "USD"
                                ),
                                additionalInfo = emptyConstant,
                                display = false,
                                lapInfant = infant
                            )
                        )

                    }

                    travelerTemp.apply {
                        (flightBookingState.travelers as MutableList<Traveler>)[index] = Traveler(
                            id = id,
                            firstName = this.firstName,
                            middleName = this.middleName,
                            lastName = lastName,
                            suffix = this.suffix,
                            gender = gender,
                            dateOfBirth = this.dateOfBirth,
                            allegiantNumber = allegiantNumber,
                            knownTravelerNumber = knownTravelerNumber,
                            redressNumber = redressNumber,
                            email = email,
                            phone = phone,
                            isPrimary = isPrimary,
                            ssrs = ssrSet,
                            documentsList = documentsList,
                            emergencyContact = emergencyContact,
                            nationality = nationality,
                            countryOfResidence = countryOfResidence,
                            isEligibleForSubmittingResidencyDetails = isEligibleForSubmittingResidencyDetails
                        )

                        // Replaces the edited infant's view data. It requires a non-null
                        // currentlyEditingInfantPosition and a mutable infantsInLap at runtime.
                        flightBookingState.infantsInLap!![flightBookingState.currentlyEditingInfantPosition!!] = InfantInLapViewData(flightBookingState.travelers!![index], selectedTraveler!!, selectedTravelerId)
                    }
                }
            }
        }
        _navigationEvent.value = NavigationEvent.Back()
    }

    private fun removeInfantFromPreviousAdult() {
        if (infantSavedIdx != -1 && infantSavedIdx != selectedTravelerId.toInt()) {
            val travelers = flightBookingState.travelers as MutableList<Traveler>
            travelers.forEachIndexed { index, travelerTemp ->
                if (travelerTemp.id == infantSavedIdx.toString()) {
                    travelers[index] = travelerTemp.copy(ssrs = travelerTemp.ssrs.filter { it.code != "INFT" }.toMutableList())
                }
            }
        }
    }

    /**
     * International variant. Nationality comes from the selected code, and an empty residency
     * falls back to it. Like performSaveInfant, it strips "INFT" SSRs from a previously chosen
     * adult.
     */
    fun performSaveInfantForInternational(
        firstName: String,
        middleName: String,
        lastname: String,
        suffix: String,
        genderPosition: Int,
        dateOfBirth: LocalDate,
        selectedCountryCode: String,
        selectedResidencyStatus: String
    ) {
        // The adult found here is the entry from before the SSR update, and the !! further down
        // throws if none matches.
        val selectedTraveler = flightBookingState.travelers?.firstOrNull { it.id == selectedTravelerId }

        // An empty residency falls back to the nationality code. For example, nationality "MX"
        // with an empty residency stores "MX" for both.
        val infant = LapInfant(
            id = selectedTravelerId,
            assignedToTraveler = selectedTravelerId,
            firstName = firstName,
            middleName = middleName,
            lastName = lastname,
            suffix = suffixStringToType(suffix),
            gender = genderPositionToType(genderPosition),
            dateOfBirth = dateOfBirth,
            documentsList = documentsList,
            nationality = selectedCountryCode,
            countryOfResidence = selectedResidencyStatus.takeUnless { it.isEmpty() }
                ?: selectedCountryCode
        )

        // Must run before the new SSRs are built, so the same list never holds "INFT" entries for
        // two adults.
        removeInfantFromPreviousAdult()

        var ssrSet = mutableListOf<Ssr>()

        flightBookingState!!.travelers?.takeIf { it.isNotEmpty() }?.let { travelerList ->
            travelerList.forEachIndexed { index, travelerTemp ->
                if (travelerTemp.id == selectedTravelerId) {
                    if (travelerTemp.ssrs.isNotEmpty()) ssrSet.addAll(travelerTemp.ssrs.filter { it.code != "INFT" })
                    ssrSet.add(
                        Ssr(
                            flightId = flightBookingState?.departingFlightOption?.flight?.flightId,
                            code = "INFT",
                            description = emptyConstant,
                            title = emptyConstant,
                            price = MoneyTotal(
                                Money(0),
                                "USD"
                            ),
                            additionalInfo = emptyConstant,
                            display = false,
                            lapInfant = infant
                        )
                    )

                    if (flightBookingState!!.isRoundTrip) {
                        ssrSet.add(
                            Ssr(
                                flightId = flightBookingState?.returningFlightOption?.flight?.flightId,
                                code = "INFT",
                                description = emptyConstant,
                                title = emptyConstant,
                                price = MoneyTotal(
                                    Money(0),
                                    "USD"
                                ),
                                additionalInfo = emptyConstant,
                                display = false,
                                lapInfant = infant
                            )
                        )
                    }

                    travelerTemp.apply {
                        (flightBookingState.travelers as MutableList<Traveler>)[index] = Traveler(
                            id = id,
                            firstName = this.firstName,
                            middleName = this.middleName,
                            lastName = lastName,
                            suffix = this.suffix,
                            gender = gender,
                            dateOfBirth = this.dateOfBirth,
                            allegiantNumber = allegiantNumber,
                            knownTravelerNumber = knownTravelerNumber,
                            redressNumber = redressNumber,
                            email = email,
                            phone = phone,
                            isPrimary = isPrimary,
                            ssrs = ssrSet,
                            documentsList = documentsList,
                            emergencyContact = emergencyContact,
                            nationality = nationality,
                            countryOfResidence = countryOfResidence,
                            isEligibleForSubmittingResidencyDetails = isEligibleForSubmittingResidencyDetails
                        )

                        // Same requirements as in performSaveInfant: a non-null infant position
                        // and a matching adult.
                        flightBookingState.infantsInLap!![flightBookingState.currentlyEditingInfantPosition!!] = InfantInLapViewData(flightBookingState.travelers!![index], selectedTraveler!!, selectedTravelerId)
                    }
                }
            }
        }
        _navigationEvent.value = NavigationEvent.Back()
    }

    /**
     * Stores the current form as a draft without touching flightBookingState. initTravelerInfoEdit
     * then restores it, and the verify methods compare against it. The birth date may be null
     * here, unlike on save.
     */
    fun saveTravelerState(
        firstName: String,
        middleName: String,
        suffix: String,
        lastName: String,
        genderPosition: Int,
        dateOfBirth: LocalDate?,
        allegiantNumber: String,
        knownTravelerNumber: String,
        redressNumber: String,
        countryCode: String?,
        phoneNumber: String,
        email: String,
        nationality: String?,
        countryOfResidence: String?
    ) {
        // The adult draft keeps the stored id and isPrimary, plus the current SSRs, documents and
        // contact. It needs a non-null travelersSsr.
        if (_isAdult.value == true) {
            val traveler =
                flightBookingState.travelers!![flightBookingState.currentlyEditingTravelerPosition!!]
            travelerSavedState = Traveler(
                id = traveler.id,
                firstName = firstName,
                middleName = middleName,
                lastName = lastName,
                suffix = suffixStringToType(suffix),
                gender = genderPositionToType(genderPosition),
                dateOfBirth = dateOfBirth,
                allegiantNumber = allegiantNumber,
                knownTravelerNumber = knownTravelerNumber,
                redressNumber = redressNumber,
                email = email,
                phone = Phone(
                    phoneNumber,
                    PhoneType.NOT_SELECTED,
                    usPhoneNumberFormatter.getPhoneCountryPrefix(countryCode),
                    countryCode
                ),
                isPrimary = traveler.isPrimary,
                ssrs = flightBookingState.travelersSsr as MutableList<Ssr>,
                documentsList = documentsList,
                emergencyContact = emergencyContact,
                nationality = nationality,
                countryOfResidence = countryOfResidence,
                isEligibleForSubmittingResidencyDetails = false
            )
        } else {
            // The infant draft keeps only the id and the form fields. SSRs and documents are
            // empty, the contact is null and isPrimary is false.
            val traveler =
                flightBookingState.infantsInLap!![flightBookingState.currentlyEditingInfantPosition!!].infantTraveler

            travelerSavedState = Traveler(
                id = traveler.id,
                firstName = firstName,
                middleName = middleName,
                lastName = lastName,
                suffix = suffixStringToType(suffix),
                gender = genderPositionToType(genderPosition),
                dateOfBirth = dateOfBirth,
                allegiantNumber = allegiantNumber,
                knownTravelerNumber = knownTravelerNumber,
                redressNumber = redressNumber,
                email = email,
                phone = Phone(
                    phoneNumber,
                    PhoneType.NOT_SELECTED,
                    usPhoneNumberFormatter.getPhoneCountryPrefix(countryCode),
                    countryCode
                ),
                isPrimary = false,
                ssrs = mutableListOf(),
                documentsList = mutableListOf(),
                emergencyContact = null,
                nationality = nationality,
                countryOfResidence = countryOfResidence,
                isEligibleForSubmittingResidencyDetails = false
            )
        }
    }

    /**
     * This and the next two handlers each post a one-time dialog event with no title and one info
     * message.
     */
    fun redressInfoIconClicked() {
        _redressInfoEvent.value = GenericDialogEvent(
            GenericDialogFragment.ViewData(
                null,
                message = R.string.text_redress_info
            )
        )
    }

    fun knownTravelerInfoIconClicked() {
        _knownTravelerInfoEvent.value = GenericDialogEvent(
            GenericDialogFragment.ViewData(
                null,
                message = R.string.text_known_traveler_info
            )
        )
    }

    fun ivToolMessageClicked() {
        _toolTipEvent.value = GenericDialogEvent(
            GenericDialogFragment.ViewData(
                null,
                message = R.string.ssr_iv_tool_tip
            )
        )
    }

    /**
     * Logs an analytics event under fixed page and section names. Null arguments are left out, and
     * link text and URL are added only as a pair.
     */
    fun triggerEvent(
        clickTrackLabel: String? = null,
        clickTrackAction: String? = null,
        link_text: String? = null,
        link_url: String? = null,
        event: String,
        click_location: String? = null
    ) {
        val params = Bundle()
        if (clickTrackLabel != null) {
            params.putString("click_tracking_label", clickTrackLabel)
        }
        if (clickTrackAction != null) {
            params.putString("click_tracking_action", clickTrackAction)
        }
        if (click_location != null) {
            params.putString("click_location", click_location)
        }
        if (link_text != null && link_url != null) {
            params.putString("link_text", link_text)
            params.putString("link_url", link_url)
        }
        firebaseHelper.logFAEvent(event, params, "TravelersPage", "Travelers Details")
    }

    /**
     * A value of 0 is ignored. Any other value clears the documents, the contact and every
     * passport and contact field, then publishes the value to observers.
     * flightBookingState.travelDoc and emergencyContact are left as they are.
     */
    fun performClearClicked(inputValue: Int) {
        if (inputValue == 0) return
        documentsList = mutableListOf()
        emergencyContact = null
        passportNumberLiveData.postValue(emptyConstant)
        countryLiveData.postValue(emptyConstant)
        expireDateLiveData.postValue(emptyConstant)
        firstNameLiveData.postValue(emptyConstant)
        lastNameLiveData.postValue(emptyConstant)
        mobileNumberLiveData.postValue(emptyConstant)
        _clearClicked.value = inputValue
    }

    /**
     * Controls whether the clear-form control is shown.
     */
    fun performClearFormVisibility(displayFlag: Boolean) {
        _clearFormFlag.value = displayFlag
    }

    fun setCountry(text: String) {
        countryLiveData.postValue(text)
    }

    fun setExpiryDate(text: String) {
        expireDateLiveData.postValue(text)
    }

    fun setPhoneNumber(text: String) {
        mobileNumberLiveData.postValue(text)
    }

    /**
     * Returns EMPTY when all three arguments are blank, without posting any field state. With some
     * filled, it posts each field's EMPTY or VALID state and returns INVALID unless all three are
     * filled. With all three filled, the result depends on validateExpiryDate.
     */
    fun validatePassport(
        passportNumber: String,
        passportExpiry: String,
        country: String,
        passportExpiryDate: LocalDate?
    ): DocumentValidation {

        if (passportNumber.isNotEmpty() || passportExpiry.isNotEmpty() || country.isNotEmpty()) {
            validatePassPortEmergencyForm(FormFields.PASSPORT)
            validatePassPortEmergencyForm(FormFields.COUNTRY)
            validatePassPortEmergencyForm(FormFields.EXPIRY_DATE)
            if (passportNumber.isNotEmpty() && country.isNotEmpty() && passportExpiry.isNotEmpty()) {
                // A null parsed date is checked as today, so it fails whenever the trip is on or
                // after today.
                if (validateExpiryDate(passportExpiryDate ?: LocalDate.now())) {
                    return DocumentValidation.VALID
                }
            } else {
                return DocumentValidation.INVALID
            }
        } else {
            return DocumentValidation.EMPTY
        }

        return DocumentValidation.INVALID
    }

    /**
     * Blank across all three fields returns EMPTY without posting any field state. Otherwise it
     * posts each field's state and returns VALID only when all three are filled.
     */
    fun validateEmergencyContactInfo(): DocumentValidation {
        if ((firstNameLiveData.value ?: "").isEmpty() &&
            (lastNameLiveData.value ?: "").isEmpty() &&
            (mobileNumberLiveData.value ?: "").isEmpty()
        ) {
            return DocumentValidation.EMPTY
        }
        validatePassPortEmergencyForm(FormFields.FIRST_NAME)
        validatePassPortEmergencyForm(FormFields.LAST_NAME)
        validatePassPortEmergencyForm(FormFields.PHONE_NUMBER)
        if ((firstNameLiveData.value ?: "").isNotEmpty() &&
            (lastNameLiveData.value ?: "").isNotEmpty() &&
            (mobileNumberLiveData.value ?: "").isNotEmpty()
        ) {
            return DocumentValidation.VALID
        }
        return DocumentValidation.INVALID
    }

    /**
     * The passport must expire after the last travel day: the return date on a round trip,
     * otherwise the departure date. Expiring on that day posts EXPIRED, and one day later posts
     * VALID.
     */
    fun validateExpiryDate(expiryDate: LocalDate): Boolean {
        val tripDide = if (flightBookingState?.isRoundTrip == true)
            flightBookingState?.returningDate
        else
            flightBookingState?.departingDate
        // With a null trip date the argument is null, and LocalDate.isBefore throws a
        // NullPointerException.
        if (expiryDate.isBefore(tripDide?.plusDays(1))) {
            _expiryDateError.postValue(DocumentValidation.EXPIRED)
            return false
        }
        _expiryDateError.postValue(DocumentValidation.VALID)
        return true
    }

    /**
     * Reverse of getCountryName: finds the first country with an exact name match and returns its
     * code, or an empty string.
     */
    private fun getCountryCode(countryName: String?): String {
        val countryObject = countriesList?.filter { it.name == countryName }
        if (countryObject.isNullOrEmpty()) return ""
        else {
            val country = countryObject.firstOrNull()?.code
            return country ?: ""
        }
    }

    fun ssrClick() {
        ssrClick.value = true
    }

    /**
     * Stores the passport only when number, country and expiry are all present. It replaces the
     * list with a single "P" document holding the country code looked up by name. The contact is
     * replaced only when first name, last name and number are all present; otherwise the earlier
     * values stay.
     */
    fun savePassportEmergencyContact(
        passport: String,
        country: String?,
        expiryDate: LocalDate?,
        firstname: String,
        lastname: String,
        countryCode: String,
        phoneNumber: String
    ) {
        if (passport.isNullOrEmpty().not() && country.isNullOrEmpty().not() && expiryDate != null) {
            documentsList.clear()
            val document = Document("P", passport, getCountryCode(country), expiryDate)
            documentsList.add(document)
        }

        if (firstname.isNullOrEmpty().not() && lastname.isNullOrEmpty().not() && phoneNumber.isNullOrEmpty()
                .not()
        ) {
            val _phone =
                Phone(
                    phoneNumber,
                    PhoneType.MOBILE,
                    USPhoneNumberFormatter().getPhoneCountryPrefix(countryCode),
                    countryCode
                )
            emergencyContact = EmergencyContact(firstname, lastname, _phone)

        }
    }

    /**
     * On international orders, it stores whatever was entered: any one non-empty passport field is
     * enough to replace the document list, even with a null expiry, and any one contact field is
     * enough to replace the contact. It then opens the special-services page, for domestic orders
     * as well.
     */
    fun savePassportEmergencyContactTempSave(
        passport: String,
        country: String?,
        expiryDate: LocalDate?,
        firstname: String,
        lastname: String,
        countryCode: String,
        phoneNumber: String
    ) {
        if (flightBookingRepo.mostRecentOrder?.isInternational.orDef()) {

            if (passport.isNullOrEmpty().not() || country.isNullOrEmpty().not() || expiryDate != null) {
                documentsList.clear()
                val document = Document("P", passport, getCountryCode(country), expiryDate)
                documentsList.add(document)
            }

            if (firstname.isNullOrEmpty().not() || lastname.isNullOrEmpty().not() || phoneNumber.isNullOrEmpty()
                    .not()
            ) {
                val _phone =
                    Phone(
                        phoneNumber,
                        PhoneType.MOBILE,
                        USPhoneNumberFormatter().getPhoneCountryPrefix(countryCode),
                        countryCode
                    )
                emergencyContact = EmergencyContact(firstname, lastname, _phone)

            }
        }
        moveToSsrPage()
    }

    /**
     * True only for a one-way trip whose origin airport code is exactly "MEX".
     */
    fun isSourceMexicoAndOneWay(): Boolean {
        if (!flightBookingState.isRoundTrip && (flightBookingState.originAirport?.airport?.code
                ?: "").equals("MEX")
        ) {
            return true
        }
        return false
    }

    /**
     * Position -1 means no gender was picked. Any other position passes.
     */
    fun validateGender(position: Int): Boolean {
        if (position.equals(-1)) {
            return false
        }
        return true
    }

    /**
     * A residence permit is required only when the trip is not a one-way "MEX" departure and the
     * nationality is set and is not "MX". For example, nationality "US" with an empty permit
     * fails.
     */
    fun validateResidencePermit(nationalityCode: String, residencePermitCode: String): Boolean {
        if (isSourceMexicoAndOneWay()) {
            return true
        }
        if (nationalityCode.isEmpty() || nationalityCode == "MX") {
            return true
        }
        if (residencePermitCode.isEmpty()) {
            return false
        }
        return true
    }

    fun validateNames(name: String): Boolean {
        if (name.isNotEmpty()) return true
        return false
    }

    /**
     * Returns the app's empty-string resource when the working traveler has no phone number.
     */
    fun getPhoneNumber(context: Context): String {
        if (traveler?.value?.phone?.number.isNullOrEmpty()) {
            return context.getString(R.string.empty_string)
        }
        return traveler.value?.phone?.number!!
    }

}
