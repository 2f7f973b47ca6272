/*
 * Fills in or edits one traveler of a flight booking and saves them into the activity-wide booking
 * state. onViewCreated seeds the fragment-scoped edit view model from the booking state and the
 * country list, then wires every field to observers and listener objects. The companion's static
 * handlers take the fragment as an argument and reach its private checks, its state and done().
 * genderPosition is written by the gender observer and the gender dropdown, and read by done,
 * saveFormState and requiredFieldChanged. infantAdults is filled during setup and indexed when an
 * adult is picked. done checks the names, gender and birth date before any save, and a lap infant
 * takes a shorter save path than other travelers.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.GenericDialogObserver
import com.jalvono.allegiant.core.NavigationObserver
import com.jalvono.allegiant.databinding.FragmentTravelerInformationEditBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.models.SavedTraveler
import com.jalvono.allegiant.modules.flightbooking.models.TravelerType
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerViewData
import com.jalvono.allegiant.type.Gender
import org.threeten.bp.LocalDate

/**
 * The traveler details form (layout fragment_traveler_information_edit), bound to
 * [TravelerInformationEditViewModel] for the booking state of the flow. Done (the toolbar's save
 * item) checks the form and saves the traveler, or the lap infant, into the booking state.
 */
class TravelerInformationEditFragment : BaseFragment(), SelectedSavedTravelerCallBack {

    /**
     * Set in onCreateView, so every observer, listener and companion handler that reads it must
     * run after the view exists.
     */
    lateinit var binding: FragmentTravelerInformationEditBinding

    /**
     * Scoped to the host activity, so it holds the booking state shared with the other screens of
     * the same activity.
     */
    val flightBookingViewModel: FlightBookingViewModel by activityViewModels()

    /**
     * Scoped to this fragment, so each fragment instance gets its own form state, and that state
     * survives configuration changes.
     */
    val travelerInformationEditViewModel: TravelerInformationEditViewModel by viewModels()

    /**
     * Set only when the booking state has a currently editing position, and otherwise passed as
     * null to validateUserDateOfBirth.
     */
    private var travelerType: TravelerType? = null
    /** Gender dropdown rows in the order the view model's genderPositionToType reads: female, male. */
    private var genderPosition = -1
    /** Adults a lap infant may travel with, in the order of the traveler dropdown. */
    private var infantAdults: List<TravelerViewData> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the form has no save button.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentTravelerInformationEditBinding.inflate(inflater, container, false)
        setupToolbar(binding.toolbar, R.string.traveler_information_title)
        // Layout expressions bound to LiveData only refresh when the binding has a lifecycle
        // owner.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.flightBookingViewModel = flightBookingViewModel
        binding.travelerInformationEditViewModel = travelerInformationEditViewModel
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save, menu)
        // The save item shows a MaterialButton as its action view, so taps reach the listener
        // built with the fragment and 0 rather than the menu callback.
        menu.findItem(R.id.menu_save).let { item ->
            item.actionView = MaterialButton(requireContext()).apply {
                text = item.title
                setOnClickListener(TravelerInformationEditClickListener(this@TravelerInformationEditFragment, 0))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = travelerInformationEditViewModel
        // Runs before any observer reads the view model, and the country list is passed as null
        // while countriesLiveData holds no data.
        viewModel.initTravelerInfoEdit(flightBookingViewModel.flightBookingState.value, flightBookingViewModel.countryRepository.countriesLiveData.value?.data)
        viewModel.fillSsrInfo()
        // the form shows the traveler being edited, with its type and place among the travelers
        val state = flightBookingViewModel.flightBookingState.value
        viewModel.traveler.observe(viewLifecycleOwner) { binding.traveler = it }
        // The position indexes the list built from the current state, e.g. position 2 takes the
        // third traveler's type, and a position beyond that list throws.
        state.currentlyEditingTravelerPosition?.let { position ->
            binding.position = position
            travelerType = TravelerViewData.generateTravelerViewDatas(state)[position].travelerType
            binding.travelerType = travelerType
        }
        viewModel.navigationEvent.observe(viewLifecycleOwner, NavigationObserver(findNavController()))

        // The order must match the FEMALE, MALE list at the observer below, so that a row index
        // and genderPosition mean the same gender.
        val genders = listOf(getString(R.string.traveler_radio_button_female), getString(R.string.traveler_radio_button_male))
        val genderAdapter = ArrayAdapter(requireContext(), R.layout.list_item, genders)
        binding.genderDropdown.setAdapter(genderAdapter)
        binding.genderDropdown.onItemClickListener = TravelerInformationEditAdapterItemClickListener(this, genderAdapter)
        // A gender other than female or male gives indexOf -1, so getOrNull returns null and
        // clears the text; passing false stops the dropdown from filtering and opening.
        viewModel.genderInfo.observe(viewLifecycleOwner) { gender ->
            genderPosition = listOf(Gender.FEMALE, Gender.MALE).indexOf(gender)
            binding.genderDropdown.setText(genders.getOrNull(genderPosition), false)
        }
        // The suffix is read only as text when saving, so this dropdown gets no selection
        // listener.
        binding.suffixDropdown.setAdapter(ArrayAdapter(requireContext(), R.layout.list_item, resources.getStringArray(R.array.traveler_suffix_dropdown)))
        // a signed-in user's changed names, gender or birth date offer the save checkbox
        listOf(binding.firstName, binding.lastName, binding.genderDropdown, binding.dateOfBirth).forEach { it.doAfterTextChanged { requiredFieldChanged() } }
        binding.ivToolMessage.setOnClickListener { viewModel.ivToolMessageClicked() }
        viewModel.toolTipEvent.observe(viewLifecycleOwner, GenericDialogObserver(requireContext()))
        // LocalDate.MIN stands for no date and leaves the field empty; an infant's date goes to
        // its own field.
        viewModel.dateOfBirth.observe(viewLifecycleOwner) { date ->
            (if (viewModel.isInfantData()) binding.infantDateOfBirth else binding.dateOfBirth).date = date.takeIf { it != LocalDate.MIN }
        }
        // Uses the traveler value present at this moment; with no traveler or phone yet, the
        // prefix is set from null.
        binding.phonePrefixDropdown.setPhonePrefix(viewModel.traveler.value?.phone?.countryCode)
        binding.phonePrefixDropdown.setOnClickListener(TravelerInformationEditClickListener(this, 2))
        binding.phonePrefixDropdown.onItemClickListener = TravelerInformationEditItemClickListener(this, 0)
        // The country list gets an adapter only once countries have loaded, but the click and
        // selection listeners are set either way.
        with(binding.passportLayout.countryDropdownList) {
            flightBookingViewModel.countryRepository.countriesLiveData.value?.data?.let { countries ->
                setAdapter(ArrayAdapter(requireContext(), R.layout.list_item, countries.map { it.name }))
            }
            setOnClickListener(TravelerInformationEditClickListener(this@TravelerInformationEditFragment, 1))
            onItemClickListener = TravelerInformationEditItemClickListener(this@TravelerInformationEditFragment, 1)
        }
        // The passport and emergency contact fields share one focus listener kind, while the two
        // name fields get another further down.
        listOf(binding.passportLayout.passportEditText, binding.passportLayout.expiryDateEditText, binding.emergencyContactLayout.firstName,
            binding.emergencyContactLayout.lastName, binding.emergencyContactLayout.phoneNumber).forEach {
            it.onFocusChangeListener = TravelerInformationEditFocusChangeListener(this, 1)
        }
        // Each field gets its own editor action kind; checkRequired treats the middle name, phone
        // and email as always valid.
        binding.firstName.setOnEditorActionListener(TravelerInformationEditEditorActionListener(this, 2))
        binding.middleName.setOnEditorActionListener(TravelerInformationEditEditorActionListener(this, 1))
        binding.lastName.setOnEditorActionListener(TravelerInformationEditEditorActionListener(this, 3))
        binding.phoneNumber.setOnEditorActionListener(TravelerInformationEditEditorActionListener(this, 4))
        binding.email.setOnEditorActionListener(TravelerInformationEditEditorActionListener(this, 0))
        binding.firstName.onFocusChangeListener = TravelerInformationEditFocusChangeListener(this, 0)
        binding.lastName.onFocusChangeListener = TravelerInformationEditFocusChangeListener(this, 0)

        // a lap infant travels with one of the adults that holds no other infant
        if (viewModel.isInfantData()) {
            // The adapter rows are built from infantAdults in the same order, so a picked row
            // index selects the matching adult.
            infantAdults = viewModel.filterTravelerList(TravelerViewData.generateTravelerViewDatas(state))
            val adultsAdapter = ArrayAdapter(requireContext(), R.layout.list_item, infantAdults.map { it.traveler.getFullName() })
            binding.travelerWithInfantDropdown.setAdapter(adultsAdapter)
            binding.travelerWithInfantDropdown.onItemClickListener = TravelerInformationEditAdapterItemClickListener(adultsAdapter, this)
        }
        // signed in, the saved travelers fill the form
        if (flightBookingViewModel.hasSavedTravelers()) {
            // With no recent saved travelers the dropdown gets an empty list; picking one calls
            // back onSelectedTraveler on this fragment.
            binding.savedTravelersDropdown.setAdapter(SavedTravelerCustomArrayAdapter(requireContext(), flightBookingViewModel.flightBookingRepo.mostRecentSavedTravelers.orEmpty(), this))
        }
        // special services: the passport and emergency contact typed so far are kept, then the services screen opens
        viewModel.onSpecialServicesEvent.observe(viewLifecycleOwner) { saveFormState() }
        // ssrClick works as a one-shot flag: it is reset to false before saving, and the observer
        // then sees false and does nothing.
        viewModel.ssrClick.observe(viewLifecycleOwner) { clicked ->
            if (clicked) {
                viewModel.ssrClick.value = false
                // The expiry date may be null, and the prefix falls back to an empty country code
                // when none is picked.
                viewModel.savePassportEmergencyContactTempSave(binding.passportLayout.passportEditText.text.toString(),
                    binding.passportLayout.countryDropdownList.text.toString(), binding.passportLayout.expiryDateEditText.date,
                    binding.emergencyContactLayout.firstName.text.toString(), binding.emergencyContactLayout.lastName.text.toString(),
                    binding.emergencyContactLayout.phonePrefixDropdown.selectedPhonePrefix?.countryCode.orEmpty(),
                    binding.emergencyContactLayout.phoneNumber.text.toString())
            }
        }
    }

    /**
     * The dropdown closes before filling, and populateSavedTravelerInfo updates the traveler
     * LiveData that the observer binds to the form.
     */
    override fun onSelectedTraveler(traveler: SavedTraveler, index: Int) {
        binding.savedTravelersDropdown.dismissDropDown()
        travelerInformationEditViewModel.populateSavedTravelerInfo(traveler)
    }

    /**
     * Null text reads as an empty string, so the view model never receives null from these fields.
     */
    private fun text(view: TextView) = view.text?.toString().orEmpty()

    /** Shows a required name field's error on its layout when it is empty; true when it holds text. */
    private fun checkRequired(view: View?): Boolean {
        // Only the two name views carry a required check; any other view, including null, counts
        // as valid and leaves every error untouched.
        val (layout, error) = when (view) {
            binding.firstName -> binding.firstNameLayout to R.string.first_name_error
            binding.lastName -> binding.lastNameLayout to R.string.last_name_error
            else -> return true
        }
        // This line is reached only for the two name fields, which are read as TextViews
        // everywhere else.
        val valid = travelerInformationEditViewModel.validateNames(text(view as TextView))
        layout.error = if (valid) null else getString(error)
        return valid
    }

    /**
     * Nationality and residence come from the current traveler value, and are empty when there is
     * none.
     */
    private fun requiredFieldChanged() {
        val traveler = travelerInformationEditViewModel.traveler.value
        travelerInformationEditViewModel.requiredFieldChanged(flightBookingViewModel.isUserAuthenticated(), text(binding.firstName),
            text(binding.lastName), genderPosition, binding.dateOfBirth.date != null, text(binding.travelerWithInfantDropdown),
            binding.dateOfBirth.date, traveler?.nationality.orEmpty(), traveler?.countryOfResidence.orEmpty())
    }

    /**
     * Keeps what has been typed in the view model, so the form can refill after the special
     * services screen.
     */
    private fun saveFormState() {
        travelerInformationEditViewModel.saveTravelerState(text(binding.firstName), text(binding.middleName), text(binding.suffixDropdown),
            text(binding.lastName), genderPosition, binding.dateOfBirth.date, text(binding.allegiantNumber), text(binding.knownTravelerNumber),
            text(binding.redress), binding.phonePrefixDropdown.selectedPhonePrefix?.countryCode, text(binding.phoneNumber), text(binding.email),
            travelerInformationEditViewModel.traveler.value?.nationality, travelerInformationEditViewModel.traveler.value?.countryOfResidence)
    }

    /** Done: checks the form, shows each error on its field, and saves when all hold. */
    private fun done() {
        val viewModel = travelerInformationEditViewModel
        // Both checks run before all() is applied, so both name errors show; chaining them with &&
        // would skip the last name when the first name fails.
        val names = listOf(checkRequired(binding.firstName), checkRequired(binding.lastName)).all { it }
        val gender = viewModel.validateGender(genderPosition)
        binding.genderInputLayout.error = if (gender) null else getString(R.string.gender_error)
        // An infant's birth date lives in separate views, so the field and its layout are chosen
        // together.
        val dateField = if (viewModel.isInfantData()) binding.infantDateOfBirth else binding.dateOfBirth
        val dateLayout = if (viewModel.isInfantData()) binding.infantDateOfBirthLayout else binding.dateOfBirthLayout
        val date = dateField.date
        // Each branch yields a validity and an error string id; a missing date always fails with
        // the required-field message.
        val (dateValid, dateError) = when {
            date == null -> false to R.string.error_field_required
            viewModel.isInfantData() -> viewModel.validateInfantDateOfBirth(date)
            else -> viewModel.validateUserDateOfBirth(travelerType, date)
        }
        dateLayout.error = if (dateValid) null else getString(dateError)
        // Every error is set before this return, so the user sees all failing fields at once.
        if (!names || !gender || !dateValid) return
        if (viewModel.isInfantData()) {
            // date cannot be null here because a null date fails above; the infant path skips the
            // passport, saved traveler and performSave steps.
            viewModel.performSaveInfant(text(binding.firstName), text(binding.middleName), text(binding.lastName), text(binding.suffixDropdown), genderPosition, date!!)
            return
        }
        // A null isInternational counts as false, so passport and emergency contact are saved only
        // when it is true.
        if (viewModel.isInternational.value == true) {
            viewModel.savePassportEmergencyContact(text(binding.passportLayout.passportEditText), text(binding.passportLayout.countryDropdownList),
                binding.passportLayout.expiryDateEditText.date, text(binding.emergencyContactLayout.firstName), text(binding.emergencyContactLayout.lastName),
                binding.emergencyContactLayout.phonePrefixDropdown.selectedPhonePrefix?.countryCode.orEmpty(), text(binding.emergencyContactLayout.phoneNumber))
        }
        val phoneCountry = binding.phonePrefixDropdown.selectedPhonePrefix?.countryCode
        val nationality = viewModel.traveler.value?.nationality
        val residence = viewModel.traveler.value?.countryOfResidence
        // A saved traveler is created from the same values and stored before the booking save, and
        // only when the checkbox is ticked.
        if (binding.saveTravelerCheckbox.isChecked) {
            flightBookingViewModel.addOrUpdateSavedTraveler(viewModel.createSavedTraveler(text(binding.firstName), text(binding.middleName),
                text(binding.lastName), text(binding.suffixDropdown), genderPosition, date!!, text(binding.knownTravelerNumber), text(binding.redress),
                phoneCountry, text(binding.phoneNumber), text(binding.email), nationality, residence))
        }
        // Arguments follow each method's own order: here the suffix comes before the last name,
        // while createSavedTraveler takes the last name first.
        viewModel.performSave(text(binding.firstName), text(binding.middleName), text(binding.suffixDropdown), text(binding.lastName), genderPosition,
            date!!, text(binding.allegiantNumber), text(binding.knownTravelerNumber), text(binding.redress), phoneCountry, text(binding.phoneNumber),
            text(binding.email), nationality, residence)
    }

    companion object {
        /**
         * The clicked view is ignored, so any tap routed here runs the full Done check.
         */
        @JvmStatic
        fun onDoneClick(fragment: TravelerInformationEditFragment, view: View?) = fragment.done()

        /**
         * Opens the list on a tap without the user typing; a view that is not an
         * AutoCompleteTextView is ignored.
         */
        @JvmStatic
        fun onCountryDropdownClicked(fragment: TravelerInformationEditFragment, view: View?) {
            (view as? AutoCompleteTextView)?.showDropDown()
        }

        @JvmStatic
        fun onPhonePrefixDropdownClicked(fragment: TravelerInformationEditFragment, view: View?) {
            (view as? AutoCompleteTextView)?.showDropDown()
        }

        /** The last field's Done key checks it and then does what the Done button does. */
        @JvmStatic
        fun onRequiredFieldEditorActionDone(fragment: TravelerInformationEditFragment, view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            // The field is checked for every action, but only IME Done is consumed; false leaves
            // any other action to the keyboard's default handling.
            fragment.checkRequired(view)
            if (actionId != EditorInfo.IME_ACTION_DONE) return false
            fragment.done()
            return true
        }

        /** An optional field: the keyboard's own action goes on. */
        @JvmStatic
        fun handleFieldEditorAction(fragment: TravelerInformationEditFragment, view: TextView?, actionId: Int, event: KeyEvent?) = false

        /** A required field shows its error on leaving it by the keyboard; the focus moves on as the key says. */
        @JvmStatic
        fun onRequiredFieldEditorActionNext(fragment: TravelerInformationEditFragment, view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            fragment.checkRequired(view)
            return false
        }

        /**
         * Behaves exactly like onRequiredFieldEditorActionNext.
         */
        @JvmStatic
        fun handleRequiredFieldEditorAction(fragment: TravelerInformationEditFragment, view: TextView?, actionId: Int, event: KeyEvent?) =
            onRequiredFieldEditorActionNext(fragment, view, actionId, event)

        /**
         * Behaves exactly like onRequiredFieldEditorActionNext.
         */
        @JvmStatic
        fun onRequiredFieldEditorAction(fragment: TravelerInformationEditFragment, view: TextView?, actionId: Int, event: KeyEvent?) =
            onRequiredFieldEditorActionNext(fragment, view, actionId, event)

        @JvmStatic
        fun onFieldFocusChanged(fragment: TravelerInformationEditFragment, view: View?, focused: Boolean) {
            // Errors appear only when focus leaves a field, never while the user is typing in it.
            if (!focused) fragment.checkRequired(view)
        }

        /** The passport and emergency contact fields reach the view model's checks as they are left. */
        @JvmStatic
        fun onPassportEmergencyContactFocusChanged(fragment: TravelerInformationEditFragment, view: View?, focused: Boolean) {
            if (focused) return
            val viewModel = fragment.travelerInformationEditViewModel
            with(fragment.binding) {
                viewModel.passportNumberLiveData.value = fragment.text(passportLayout.passportEditText)
                // The date goes in as its ISO text, e.g. 2030-05-01, or as an empty string when no
                // date is set.
                viewModel.expireDateLiveData.value = passportLayout.expiryDateEditText.date?.toString().orEmpty()
                viewModel.firstNameLiveData.value = fragment.text(emergencyContactLayout.firstName)
                viewModel.lastNameLiveData.value = fragment.text(emergencyContactLayout.lastName)
                viewModel.mobileNumberLiveData.value = fragment.text(emergencyContactLayout.phoneNumber)
            }
        }

        /** The adult a lap infant travels with. */
        @JvmStatic
        fun onTravelerDropdownItemSelected(adapter: ArrayAdapter<*>, fragment: TravelerInformationEditFragment, parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Stores the chosen adult's id, which the infant save uses to link the infant to that
            // adult.
            fragment.travelerInformationEditViewModel.selectedTravelerId = fragment.infantAdults[position].traveler.id
        }

        /** The gender picked from its dropdown. */
        @JvmStatic
        fun onAdapterItemSelected(adapter: ArrayAdapter<*>, fragment: TravelerInformationEditFragment, parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Stores the row (0 female, 1 male), clears the gender error, and rechecks the save
            // checkbox conditions.
            fragment.genderPosition = position
            fragment.binding.genderInputLayout.error = null
            fragment.requiredFieldChanged()
        }

        @JvmStatic
        fun onPhonePrefixItemSelected(fragment: TravelerInformationEditFragment, parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Picking a prefix moves focus to the phone number field, ready for typing.
            fragment.binding.phoneNumber.requestFocus()
        }

        /** The passport's issuing country. */
        @JvmStatic
        fun onDocumentTypeItemSelected(fragment: TravelerInformationEditFragment, parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // The country is read from the adapter's item text, and is empty when there is no
            // parent or item.
            fragment.travelerInformationEditViewModel.setCountry(parent?.getItemAtPosition(position)?.toString().orEmpty())
        }
    }
}
