/*
 * Presents a form for a new billing address, fills it in from booking data, checks the name fields
 * and hands all values to AddBillingAddressViewModel when Save is tapped. Booking state comes from
 * the activity-scoped FlightBookingViewModel. The form's own view model is initialized in
 * onCreateView, before onViewCreated attaches observers. The dropdown adapters are built before
 * the countries observer runs, because that observer fills them and prefills the form from the
 * PayPal, selected or profile address. The chosen country sets the state list and the postal code
 * length and format; the phone prefix sets the phone length cap and the formatter mode, while
 * editor actions and text watchers move focus down the form.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addbillingaddress

import android.content.Context
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.InputFilter.LengthFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.NavigationObserver
import com.jalvono.allegiant.databinding.AddBillingAddressFragmentBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.BillingAddressItemViewState
import com.jalvono.allegiant.util.PhonePrefixUtils
import com.jalvono.allegiant.util.USPhoneNumberFormatter
import com.jalvono.allegiant.util.ZipCodeFormatter

import java.util.regex.Matcher
import java.util.regex.Pattern

class AddBillingAddressFragment : BaseFragment() {

    /**
     * Shared with the phone field as its TextWatcher; the prefix listener switches its US mode and
     * reuses it to reformat existing text when the prefix changes.
     */
    private val usPhoneNumberFormatter = USPhoneNumberFormatter()
    /**
     * Attached to the postal code field; zipCodeValidator switches its mode per country before
     * reformatting the current text.
     */
    private val zipCodeFormatter = ZipCodeFormatter()

    /**
     * Activity-scoped, so it holds the booking state (billing addresses, PayPal data, travelers)
     * shared with the other booking screens.
     */
    private val flightBookingViewModel: FlightBookingViewModel by activityViewModels()

    /**
     * Fragment-scoped; it owns the country and state lists, the current selections and the save
     * logic.
     */
    val addBillingAddressViewModel: AddBillingAddressViewModel by viewModels()

    private lateinit var binding: AddBillingAddressFragmentBinding

    private var isValid = false
    private var isValidFirstName = false
    /**
     * Starts true because the middle name is optional, so an untouched field counts as valid.
     */
    private var isValidMiddleName = true
    private var isValidLastName = false

    /**
     * Created in setupDropdownMenus, which must run before any observer or listener that clears or
     * fills these adapters.
     */
    private lateinit var countryAdapter: ArrayAdapter<String>
    private lateinit var stateAdapter: ArrayAdapter<String>

    init {
        // Dependency injection runs at construction, so injected members are in place before any
        // lifecycle callback.
        AllegiantApplication.component().inject(this)
    }

    /**
     * Clears the error text on each layout given; null entries are skipped.
     */
    private fun cleanError(vararg inputsLayout: TextInputLayout?) {
        for (inputLayout in inputsLayout) {
            inputLayout?.error = null
        }
    }

    /**
     * Removes separators and keeps digits and dialable characters, so "(555) 123-4567" is sent as
     * "5551234567".
     */
    private fun getStrippedPhoneNumber(): String {
        return PhoneNumberUtils.stripSeparators(binding.phoneNumber.text.toString())
    }

    /**
     * Each call installs a single focus listener, replacing any earlier one, so the name is
     * checked and the error shown only when the field loses focus.
     */
    private fun nameFocusListener(
        inputField: TextInputEditText,
        errorMessage: String,
        inputLayout: TextInputLayout,
        isOptionalField: Boolean
    ) = inputField.setOnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            validateNames(inputField, errorMessage, inputLayout, isOptionalField)
        }
    }.run {
        isValid
    }

    /**
     * Passes only for 1 to 30 characters made of letter runs joined by a single hyphen, apostrophe
     * or whitespace, starting and ending with a letter. "Mary-Jane" and "O'Neil" match, while
     * "Anne " (trailing space), "O''Brien" (two separators in a row) and "J0hn" (digit) do not.
     * The anchors make find() test the whole text.
     */
    private fun removeUnwantedChar(inputEditText: TextInputEditText): Boolean {
        val pattern =
            Pattern.compile("^(?=.{0,30}\$)([A-Za-z]+[-'\\s]{0,1})*[A-Za-z]+\$")
        val matcher: Matcher = pattern.matcher(inputEditText.text.toString())
        return (matcher.find())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the menu below is never inflated and Save and Up never reach
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_add_billing_address, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.add_billing_address_fragment,
            container,
            false
        )
        setupToolbar(binding.toolbar, R.string.add_billing_address_toolbar_title)
        binding.viewModel = addBillingAddressViewModel
        // The view model gets login status, the booking's billing addresses and the loaded country
        // list once, before onViewCreated starts observing it.
        val isAuthenticated = flightBookingViewModel.isUserAuthenticated()
        val selectedBillingAddresses =
            flightBookingViewModel.flightBookingState.value?.billingAddresses
        val countriesWrapper = flightBookingViewModel.countryRepository.countriesLiveData.value
        @Suppress("UNCHECKED_CAST")
        val countries = countriesWrapper?.data
        addBillingAddressViewModel.init(isAuthenticated, selectedBillingAddresses, countries)
        // Shows the US placeholder hint only while the US prefix is selected and the field has
        // focus, and clears the hint once focus leaves.
        binding.phoneNumber.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.phoneNumber.hint =
                    if (binding.phonePrefixDropdown.selectedPhonePrefix?.countryCode == "US") {
                        getString(R.string.place_holder_phone)
                    } else {
                        getString(R.string.hint_phone)
                    }
                binding.phoneNumber.requestFocus()
            } else {
                binding.phoneNumber.hint = ""
            }
        }
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                trackAnalyticsEvent("Site Click Tracking", "Add Billing Address", "Cancel")
                activity?.onBackPressed()
                return true
            }
            // Save runs all three name checks before deciding, so every invalid field shows its
            // error at once rather than only the first.
            R.id.save -> {
                trackAnalyticsEvent("Site Click Tracking", "Add Billing Address", "Save")
                isValidFirstName = validateNames(
                    binding.firstNameTextField, getString(R.string.first_name_error),
                    binding.firstNameLayout, false
                )
                isValidLastName = validateNames(
                    binding.lastNameTextField, getString(R.string.last_name_error),
                    binding.lastNameLayout, false
                )
                // An empty middle name is treated as valid without calling validateNames, so no
                // error is set on it.
                isValidMiddleName = if (binding.middleNameTextField.text.toString().isNotEmpty()) {
                    validateNames(
                        binding.middleNameTextField,
                        getString(R.string.middle_name_error),
                        binding.middleNameLayout,
                        true
                    )
                } else {
                    true
                }

                if (isValidFirstName && isValidLastName && isValidMiddleName) {
                    val firstName: String = binding.firstNameTextField.text.toString()
                    val middleName: String = binding.middleNameTextField.text.toString()
                    val suffixName: String = binding.suffixDropdown.text.toString()
                    val lastName: String = binding.lastNameTextField.text.toString()
                    // The phone is sent without separators, and the prefix is sent as its country
                    // code, not its dial code.
                    val phoneNumber = getStrippedPhoneNumber()
                    val phonePrefix = binding.phonePrefixDropdown.selectedPhonePrefix?.countryCode.toString()
                    val streetAddress1: String = binding.addressTextField.text.toString()
                    val streetAddress2: String = binding.apartmentNumberTextField.text.toString()
                    val cityName: String = binding.cityTextField.text.toString()
                    val zipCode: String = binding.zipCodeTextField.text.toString()
                    // The current booking state goes along so the view model can attach the new
                    // address to the booking.
                    val flightBookingState = flightBookingViewModel.flightBookingState.value

                    addBillingAddressViewModel.saveClick(
                        firstName,
                        middleName,
                        suffixName,
                        lastName,
                        phoneNumber,
                        phonePrefix,
                        streetAddress1,
                        streetAddress2,
                        cityName,
                        zipCode,
                        flightBookingState
                    )

                } else {
                    Toast.makeText(
                        requireContext(),
                        R.string.invalid_save_error_message,
                        Toast.LENGTH_SHORT
                    ).show()
                    // Returning false after the Toast leaves the form open with the field errors
                    // shown.
                    return false
                }
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Sets or clears the layout's error and returns the result. A non-empty name must match the
     * pattern in removeUnwantedChar. An empty optional field passes, while an empty required field
     * fails. For example, "" with isOptionalField true passes; "" with false shows errorMessage
     * and returns false; "J0hn" fails either way.
     */
    fun validateNames(inputField: TextInputEditText, errorMessage: String, inputLayout: TextInputLayout, isOptionalField: Boolean): Boolean {
        val textInputLengthValid = inputField.text.toString().length > 0
        val checkName = removeUnwantedChar(inputField)
        if (checkName && textInputLengthValid) {
            inputLayout.error = null
            return true
        }
        // An empty optional field is valid
        if (isOptionalField && !textInputLengthValid) {
            inputLayout.error = null
            return true
        }
        inputLayout.error = errorMessage
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapters must exist before setupCustomerName, the listeners and the countries observer
        // use them, so this call comes first.
        setupDropdownMenus()
        setupCustomerName()
        setupListener()

        // Navigation requests from the view model go to this fragment's NavController, and are
        // bound to the view's lifecycle so they stop when the view is destroyed.
        addBillingAddressViewModel.navigationEvent.observe(
            viewLifecycleOwner,
            NavigationObserver(findNavController())
        )

        addBillingAddressViewModel.validationErrorEvent.observe(
            viewLifecycleOwner,
            Observer {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }
        )

        // Defaults the prefix to US; the countries observer replaces it when a saved address has
        // its own phone or country code.
        binding.phonePrefixDropdown.setPhonePrefix(
            PhonePrefixUtils.prefixes.find { it.countryCode == "US" }
        )

        setUpListeners()

        // On each new country list this resets the adapter, selects the first country (index 0)
        // and loads its states. It then prefills from a saved address if one exists and applies
        // the postal code rules for the resulting country.
        addBillingAddressViewModel.countries.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                countryAdapter.clear()
                countryAdapter.addAll(it.map { it.name })
                binding.countryDropdown.setText(it.firstOrNull()?.name, false)
                addBillingAddressViewModel.countryChanged(0)
                updateState(addBillingAddressViewModel.states.value.orEmpty().map { it.name })
                // Prefill the form from the PayPal address, else from the selected or profile billing address
                val selectedBillingAddress =
                    flightBookingViewModel.flightBookingState.value?.billingAddresses?.find { billingAddress -> billingAddress.selected }
                val profileBillingAddress =
                    flightBookingViewModel.flightBookingState.value?.billingAddresses?.find { billingAddress -> billingAddress.isProfileAddress }
                // PayPal data wins even when a billing address is marked selected; otherwise the
                // selected address is used, then the profile address.
                val billingAddress = if (flightBookingViewModel.flightBookingState.value?.payPalPaymentInformation != null ) {
                    this.flightBookingViewModel.flightBookingState.value?.payPalBillingAddress
                } else {
                    selectedBillingAddress?.address ?: profileBillingAddress?.address
                }

                if (billingAddress != null) {
                    // Maps the saved country code to a display name. ArrayAdapter.getPosition
                    // gives -1 when the name is not in the list.
                    val countryName = it.find { country -> country.code == billingAddress.country?.code }?.name
                    addBillingAddressViewModel.countryChanged(countryAdapter.getPosition(countryName))
                    // The savedData flag makes updateState also select the saved address's state
                    // once the new country's states are loaded.
                    updateState(addBillingAddressViewModel.states.value.orEmpty().map { state -> state.name }, true)
                    binding.countryDropdown.setText(countryName, false)
                    binding.firstNameTextField.setText(billingAddress.firstName ?: "")
                    binding.lastNameTextField.setText(billingAddress.lastName ?: "")
                    // Runs again after the names are set from the address, so the view model's
                    // name fields follow the same precedence as on first load.
                    setupCustomerName()
                    binding.addressTextField.setText(billingAddress.line1 ?: "")
                    binding.apartmentNumberTextField.setText(billingAddress.line2 ?: "")
                    binding.cityTextField.setText(billingAddress.city ?: "")
                    // Trimmed before zipCodeValidator below reformats it for the selected country.
                    binding.zipCodeTextField.setText((billingAddress.postalCode ?: "").trim())
                    // The phone's own country code is preferred, with the address country as a
                    // fallback; an address with neither leaves the prefix matched against null.
                    val phoneCountryCode = PhonePrefixUtils.prefixes.find { prefix ->
                        prefix.countryCode == (billingAddress.phoneCountryCode
                            ?: billingAddress.country?.code)
                    }
                    binding.phonePrefixDropdown.setPhonePrefix(phoneCountryCode)
                    binding.phoneNumber.setText(billingAddress.phoneNumber ?: "")
                }
                // Reapplies the length cap and format for whichever country is now selected,
                // keeping any existing postal code rather than clearing it.
                zipCodeValidator()
            }
        })

        addBillingAddressViewModel.isLoadingState.observe(viewLifecycleOwner, Observer {
            if (it) {
                // Blocks input while the view model reports work in progress and restores it when
                // loading ends.
                disableUserInteractionWhileProgressBar()
            } else {
                enableUserInteractionWhileProgressBar()
            }
        })

        // The formatter gets the field it writes to before it is added as a watcher, so its first
        // callback already has a target.
        usPhoneNumberFormatter.textInputEditText = binding.phoneNumber
        binding.phoneNumber.addTextChangedListener(usPhoneNumberFormatter)
        binding.zipCodeTextField.addTextChangedListener(zipCodeFormatter)

        // Shows the error from the given string resource and removes the default error icon so the
        // message stands alone.
        addBillingAddressViewModel.zipCodeErrorEvent.observe(
            viewLifecycleOwner, Observer {
                binding.zipCodeTextInputLayout.error = getString(it)
                binding.zipCodeTextInputLayout.setErrorIconDrawable(null)
            }
        )
    }

    /**
     * Every edit of a name field reinstalls its focus check and stores the returned flag on the
     * view model, so the error shows when the user leaves the field rather than on each keystroke.
     */
    private fun setupListener(): AddBillingAddressFragmentBinding {
        with(binding) {
            firstNameTextField.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    addBillingAddressViewModel.isValidFirstName = nameFocusListener(
                        firstNameTextField,
                        getString(R.string.first_name_error),
                        firstNameLayout,
                        false
                    )
                }

                override fun beforeTextChanged(
                    charSequence: CharSequence?, startPoint: Int, prevPoint: Int, writePoint: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?, startPoint: Int, prevPoint: Int, writePoint: Int
                ) {
                }
            })

            middleNameTextField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?, startPoint: Int, prevPoint: Int, writePoint: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?, startPoint: Int, prevPoint: Int, writePoint: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    addBillingAddressViewModel.isValidMiddleName = nameFocusListener(
                        middleNameTextField,
                        getString(R.string.middle_name_error),
                        middleNameLayout,
                        true
                    )
                }
            })

            lastNameTextField.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {

                    addBillingAddressViewModel.isValidLastName = nameFocusListener(
                        lastNameTextField,
                        getString(R.string.last_name_error),
                        lastNameLayout,
                        false
                    )
                }

                override fun beforeTextChanged(
                    charSequence: CharSequence?, startPoint: Int, prevPoint: Int, writePoint: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?, startPoint: Int, prevPoint: Int, writePoint: Int
                ) {
                }

            })
        }
        return binding
    }

    /**
     * Moves focus through the form in order: middle name, suffix, last name, country, street,
     * city, state, postal code, phone prefix, phone number. Keyboard Done actions hide the
     * keyboard before moving on. Dropdown text changes show it on the next text field and put the
     * cursor at the end.
     */
    private fun setUpListeners() {
        with(binding) {
            middleNameTextField.setOnEditorActionListener { _, actionID, _ ->
                if (actionID == EditorInfo.IME_ACTION_DONE) {
                    val inputMethodManager =
                        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(middleNameTextField.windowToken, 0)
                    suffixDropdown.requestFocus()
                    true
                } else false
            }

            // Fires on any change to the suffix text, including text set in code, and sends focus
            // to the last name.
            suffixDropdown.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    lastNameTextField.requestFocus()
                    val inputMethodManager =
                        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(lastNameTextField, 0)
                    lastNameTextField.text?.length?.let { lastNameTextField.setSelection(it) }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })

            lastNameTextField.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val inputMethodManager =
                        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(lastNameTextField.windowToken, 0)
                    countryDropdown.requestFocus()
                    true
                } else
                    false
            }

            // A new country clears the chosen state, reloads the state list, and passes true to
            // zipCodeValidator so a postal code typed for the old country is cleared rather than
            // reformatted.
            countryDropdown.setOnItemClickListener { _, _, position, _ ->
                stateDropdown.setText(getString(R.string.empty_string), false)
                addBillingAddressViewModel.countryChanged(position)
                updateState(addBillingAddressViewModel.states.value.orEmpty().map { it.name })
                addressTextField.requestFocus()
                val inputMethodManager =
                    context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(addressTextField, 0)
                zipCodeValidator(true)
                addressTextField.text?.length?.let { addressTextField.setSelection(it) }
            }

            cityTextField.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val inputMethodManager =
                        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(lastNameTextField.windowToken, 0)
                    stateDropdown.requestFocus()
                    true
                } else
                    false
            }

            // Any change to the state text, including the prefill in updateState, moves focus to
            // the postal code field.
            stateDropdown.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    zipCodeTextField.requestFocus()
                    val inputMethodManager =
                        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(zipCodeTextField, 0)
                    zipCodeTextField.text?.length?.let { zipCodeTextField.setSelection(it) }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })

            zipCodeTextField.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val inputMethodManager =
                        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(zipCodeTextField.windowToken, 0)
                    phonePrefixDropdown.requestFocus()
                    true
                } else
                    false

            }

            // After a prefix change, focus goes to the phone number with the cursor at its end.
            phonePrefixDropdown.addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    binding.phoneNumber.requestFocus()
                    val inputMethodManager =
                        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(binding.phoneNumber, 0)
                    binding.phoneNumber.text?.length?.let { binding.phoneNumber.setSelection(it) }
                }

                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }
    }

    /**
     * Chooses the name shown in the form in this order. PayPal names come first, with an empty
     * middle name. Next comes the selected billing address, but only if both its first and last
     * names are non-null. Then the logged-in customer's record is used, and otherwise the first
     * traveler. A selected address with only a first name therefore falls through to the customer
     * or traveler.
     */
    private fun setupCustomerName() {
        val isAuthenticated: Boolean = flightBookingViewModel.isUserAuthenticated()
        val selectedBillingAddress: BillingAddressItemViewState? =
            flightBookingViewModel.flightBookingState.value?.billingAddresses?.find { it.selected }
        val firstName = selectedBillingAddress?.address?.firstName
        val lastName = selectedBillingAddress?.address?.lastName
        val middleName = selectedBillingAddress?.address?.middleName
        if (flightBookingViewModel.flightBookingState.value?.payPalPaymentInformation != null) {
            val payPalAddress = flightBookingViewModel.flightBookingState.value?.payPalBillingAddress
            addBillingAddressViewModel.setupCustomerName(
                payPalAddress?.firstName,
                "",
                payPalAddress?.lastName
            )
        } else {
            if (firstName != null && lastName != null) {
                addBillingAddressViewModel.setupCustomerName(firstName, middleName, lastName)
            } else {
                if (isAuthenticated) {
                    val customer =
                        flightBookingViewModel.flightBookingRepo.customerLiveData.value?.data
                    addBillingAddressViewModel.setupCustomerName(
                        customer?.firstName,
                        customer?.middleName,
                        customer?.lastName
                    )
                } else {
                    val traveler = flightBookingViewModel.flightBookingState.value?.travelers?.firstOrNull()
                    addBillingAddressViewModel.setupCustomerName(
                        traveler?.firstName,
                        traveler?.middleName,
                        traveler?.lastName
                    )
                }
            }
        }
    }

    @Suppress("ComplexMethod")
    private fun setupDropdownMenus() {
        // Suffix options are fixed from resources; the country and state adapters start empty and
        // are filled by the countries observer and updateState.
        val suffixAdapter = ArrayAdapter(
            requireContext(),
            R.layout.item_list_dropdown,
            requireActivity().resources.getStringArray(R.array.traveler_suffix_dropdown)
        )
        binding.suffixDropdown.setAdapter(suffixAdapter)

        countryAdapter = ArrayAdapter(
            requireContext(),
            R.layout.item_list_dropdown,
            mutableListOf<String>()
        )
        binding.countryDropdown.setAdapter(countryAdapter)

        stateAdapter = ArrayAdapter(
            requireContext(),
            R.layout.item_list_dropdown,
            mutableListOf<String>()
        )
        binding.stateDropdown.setAdapter(stateAdapter)
        binding.phonePrefixDropdown.apply {
            // A prefix change affects three things: the phone length cap (16 for US, 14
            // otherwise), the formatter's US mode, and the selected country. The country is looked
            // up by the prefix's country name, so -1 is passed when that name is not in the
            // country list. Postal code rules are then reapplied and the existing phone text is
            // reformatted for the new country code.
            setOnPrefixChangedListener { item ->
                if (item.countryCode == "US") {
                    binding.phoneNumber.filters = arrayOf(LengthFilter(16))
                    usPhoneNumberFormatter.isUSPhoneNumber = true
                } else {
                    binding.phoneNumber.filters = arrayOf(LengthFilter(14))
                    usPhoneNumberFormatter.isUSPhoneNumber = false
                }
                addBillingAddressViewModel.countryChanged(countryAdapter.getPosition(item.countryName))
                zipCodeValidator()
                binding.phoneNumber.setText(usPhoneNumberFormatter.getPhoneNumberCustomFormatted(item.countryCode, binding.phoneNumber.text.toString()))
            }
        }
    }

    /**
     * Replaces the state list and turns off the state dropdown when the list is null or empty.
     * With savedData true, the state from the same PayPal, selected or profile address is chosen,
     * matched by code. It is applied only when it differs from the current text, which avoids a
     * redundant stateChanged call and its focus move.
     */
    private fun updateState(statesList: List<String>?, savedData: Boolean = false) {
        stateAdapter.clear()
        if (statesList != null)
            stateAdapter.addAll(statesList)
        stateAdapter.notifyDataSetChanged()
        binding.stateDropdownContainer.isEnabled = statesList?.isNotEmpty() == true
        if (savedData) {
            val selectedBillingAddress =
                flightBookingViewModel.flightBookingState.value?.billingAddresses?.find { billingAddress -> billingAddress.selected }
            val profileBillingAddress =
                flightBookingViewModel.flightBookingState.value?.billingAddresses?.find { billingAddress -> billingAddress.isProfileAddress }

            val billingAddress = if (flightBookingViewModel.flightBookingState.value?.payPalPaymentInformation != null ) {
                this.flightBookingViewModel.flightBookingState.value?.payPalBillingAddress
            } else {
                selectedBillingAddress?.address ?: profileBillingAddress?.address
            }

            if (billingAddress != null) {
                val stateName = addBillingAddressViewModel.states.value.orEmpty().find { state -> state.code == billingAddress.state?.code }?.name
                if (binding.stateDropdown.text.toString() != stateName) {
                    addBillingAddressViewModel.stateChanged(stateAdapter.getPosition(stateName))
                    // Passing false to setText stops the dropdown from filtering and opening its
                    // suggestion list for the new text.
                    binding.stateDropdown.setText(stateName, false)
                }
            }
        }
    }

    @Suppress("ComplexMethod")
    private fun zipCodeValidator(resetZipCode: Boolean = false) {
        val selectedCountryCode = addBillingAddressViewModel.getSelectedCountry()?.code
        val zipCodeText = binding.zipCodeTextField.text.toString()
        when (selectedCountryCode) {
            "US" -> {
                binding.zipCodeTextField.filters = arrayOf(LengthFilter(10))
                zipCodeFormatter.setUSPhoneNumber(true)
            }
            "MX" -> {
                binding.zipCodeTextField.filters = arrayOf(LengthFilter(5))
                zipCodeFormatter.setUSPhoneNumber(false)
            }
            "CA" -> {
                binding.zipCodeTextField.filters = arrayOf(LengthFilter(6))
                zipCodeFormatter.setUSPhoneNumber(false)
            }
            else -> {
                binding.zipCodeTextField.filters = arrayOf(LengthFilter(12))
                zipCodeFormatter.setUSPhoneNumber(false)
            }
        }
        binding.zipCodeTextField.setText(
            if (zipCodeText.isBlank() || resetZipCode)
                ""
            else {
                zipCodeFormatter.getZipCodeCustomFormatted(
                    selectedCountryCode, zipCodeText
                )
            })
    }
}
