/*
 * Runs an account sign-up form: the fields are checked one by one as focus leaves them, and all of
 * them are checked again when the submit button is tapped. If every check passes, the form either
 * goes straight to registration through ProfileViewModel, or first gets an identity-protection
 * recommendation and registers only if that answer permits it. SignUpViewModel LiveData drives the
 * rest: loading state, error dialogs, the login that follows registration, and where to go
 * afterwards. The fromWhichPage argument, read in onCreate, decides whether the fragment uses its
 * own toolbar or the activity's bar, and which destination it opens once login is done. The
 * companion object holds the listener bodies as static functions that take the fragment as a
 * parameter.
 */
package com.jalvono.allegiant.modules.profile.signup

import account.EmailInputHandler
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import com.apollographql.apollo.api.Input
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.ErrorEvent
import com.jalvono.allegiant.core.GenericCustomDialogObserver
import com.jalvono.allegiant.core.GenericDialogEvent
import com.jalvono.allegiant.core.GenericDialogObserver
import com.jalvono.allegiant.core.NavigationObserver
import com.jalvono.allegiant.databinding.FragmentSignUpBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.checkin.activity.MainActivity
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.models.IdentityProtectionRecommendation
import com.jalvono.allegiant.modules.flightbooking.models.TravelerType
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.modules.profile.ProfileViewModel
import com.jalvono.allegiant.modules.profile.login.GlobalLoginFragmentArgs
import com.jalvono.allegiant.modules.profile.signup.validator.NamesInputFilterExtra
import com.jalvono.allegiant.modules.profile.webview.ProfileDashboardFragmentWebView
import com.jalvono.allegiant.modules.upsell.listeners.NamesInputFilter
import com.jalvono.allegiant.type.CustomerProgramIdInput
import com.jalvono.allegiant.type.RegisterCustomerError
import com.jalvono.allegiant.type.RegisterCustomerInput
import com.jalvono.allegiant.util.GenericDialogFragment
import com.jalvono.allegiant.util.TransmitState
import com.jalvono.allegiant.util.UniversalUtils
import java.util.Locale
import javax.inject.Inject
import kotlin.jvm.JvmStatic

/**
 * Injection runs in the init block, so flightBookingRepo and allegiantApplication are set before
 * onCreateView reads isMobilePCIDSSEnabled. All observers are bound to viewLifecycleOwner, so they
 * are dropped when the view is destroyed and added again by onViewCreated.
 */
class SignUpFragment : BaseFragment() {

    internal lateinit var binding: FragmentSignUpBinding
    @Inject
    lateinit var flightBookingRepo: FlightBookingRepo
    @Inject
    lateinit var allegiantApplication: AllegiantApplication
    /**
     * Assigned only in onCreateView when fromWhichPage is neither REVIEW_PAYMENT_PAGE nor
     * BOOKING_CONFIRMATION. In those two flows it stays null, and loadDashboard does nothing.
     */
    private var mainActivity: MainActivity? = null
    private val signUpViewModel: SignUpViewModel by viewModels()
    private val profileViewModel: ProfileViewModel by activityViewModels()
    /**
     * Stays empty when the fragment has no arguments. The empty value falls into the default
     * branch everywhere it is compared: activity bar, dashboard destination, and no navigation
     * observer.
     */
    private var fromWhichPage: String = ""
    private var transactionId: String = ""
    private val flightBookingViewModel: FlightBookingViewModel by activityViewModels()
    /**
     * Minimum password length used by isValidPassword. onCreateView sets it to 12 when the
     * application flag is on and 10 otherwise, before any field can be validated.
     */
    private var pwdLength: Int = 10
    /**
     * Kept so onDestroyView can unregister it. It is attached to the activity's decor view, which
     * outlives this fragment's view.
     */
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    init {
        AllegiantApplication.component().inject(this)
    }

    companion object {
        @JvmStatic
        fun getInstance(): Fragment {
            return SignUpFragment()
        }

        @JvmStatic
        fun scrollAboveKeyboard(fragment: SignUpFragment) {
            // Picks the scroll view's last child so the scroll can bring the bottom of the
            // content, plus the bottom padding, into sight.
            val lastView: View =
                fragment.binding.scrollView.getChildAt(fragment.binding.scrollView.childCount - 1)
            // Distance left to scroll. For example, a child bottom of 1200 plus padding 300, minus
            // scrollY 400 plus height 800, gives 300, so the view scrolls down 300 pixels. A
            // negative value scrolls back up.
            val bottom: Int =
                (lastView.bottom + fragment.binding.scrollView.paddingBottom) - (fragment.binding.scrollView.getScrollY() + (fragment.binding.scrollView.height))
            fragment.binding.scrollView.smoothScrollBy(0, bottom)
        }

        @JvmStatic
        fun showErrorMessage(fragment: SignUpFragment) {
            fragment.context?.let {
                ErrorEvent("Please check your details and try again.").showDialog(
                    it,
                    {},
                    {}
                )
            }
        }

        @JvmStatic
        fun showSuccessDialog(fragment: SignUpFragment) {
            fragment.context?.let {
                GenericDialogEvent(
                    GenericDialogFragment.ViewData(
                        null,
                        null,
                        R.string.account_creation_accomplished,
                        null,
                        null,
                        null,
                        R.string.acc_ok_btn_txt,
                        R.string.acc_cancel_btn_txt,
                        false
                    )
                ).showDialog(
                    it,
                    { fragment.loadDashboard() },
                    {}
                )
            }

        }

        /**
         * Clears this field's error on every focus change. Each time focus arrives it logs a
         * form_start event, so the event fires again on every re-entry. When focus leaves a
         * non-empty field, it runs the email check; when focus leaves an empty field, nothing is
         * flagged until submit.
         */
        @JvmStatic
        fun onEmailFocusChange(fragment: SignUpFragment, v: View, hasFocus: Boolean) {
            fragment.cleanError(fragment.binding.emailLayout)
            if (hasFocus) {
                fragment.signUpViewModel.logFAEventForm_start_submit("form_start")
            }
            if (!hasFocus) {
                if (fragment.binding.emailInput.text.toString().isNotEmpty() && fragment.binding.emailInput.text
                        .toString().isNotEmpty()
                ) {
                    fragment.isValidEmailID()
                }
            }
        }

        /**
         * Same pattern as the email handler. On leaving, the confirmation is checked both for
         * format and for equality with the email field.
         */
        @JvmStatic
        fun onConfirmEmailFocusChange(fragment: SignUpFragment, v: View, hasFocus: Boolean) {
            fragment.cleanError(fragment.binding.confirmEmailLayout)
            if (hasFocus) {
                fragment.signUpViewModel.logFAEventForm_start_submit("form_start")
            }
            if (!hasFocus) {
                if (fragment.binding.emailConfirmInput.text.toString().isNotEmpty() && fragment.binding.emailConfirmInput.text
                        .toString().isNotEmpty()
                ) {
                    fragment.isValidConfirmEmailID()
                }
            }
        }

        /**
         * Leaving a non-empty first name runs isValidFirstName, which also rejects any value that
         * contains a space.
         */
        @JvmStatic
        fun onFirstNameFocusChange(fragment: SignUpFragment, v: View, hasFocus: Boolean) {
            fragment.cleanError(fragment.binding.firstNameLayout)
            if (hasFocus) {
                fragment.signUpViewModel.logFAEventForm_start_submit("form_start")
            }
            if (!hasFocus) {
                if (fragment.binding.firstNameInput.text.toString().isNotEmpty() && fragment.binding.firstNameInput.text
                        .toString().isNotEmpty()
                ) {
                    fragment.isValidFirstName()
                }
            }
        }

        @JvmStatic
        fun onLastNameFocusChange(fragment: SignUpFragment, v: View, hasFocus: Boolean) {
            fragment.cleanError(fragment.binding.lastNameLayout)
            if (hasFocus) {
                fragment.signUpViewModel.logFAEventForm_start_submit("form_start")
            }
            if (!hasFocus) {
                if (fragment.binding.lastNameInput.text.toString().isNotEmpty() && fragment.binding.lastNameInput.text
                        .toString().isNotEmpty()
                ) {
                    fragment.isValidLastName()
                }
            }
        }

        /**
         * When focus leaves a non-empty password, it validates and returns without scrolling. In
         * every other case it pads and scrolls the form: on gaining focus, or on leaving an empty
         * field.
         */
        @JvmStatic
        fun onPasswordFocusChange(fragment: SignUpFragment, v: View, hasFocus: Boolean) {
            fragment.cleanError(fragment.binding.passwordLayout)
            if (hasFocus) {
                fragment.signUpViewModel.logFAEventForm_start_submit("form_start")
            }
            if (!hasFocus) {
                if (fragment.binding.passwordInput.text.toString().isNotEmpty() && fragment.binding.passwordInput.text
                        .toString().isNotEmpty()
                ) {
                    fragment.isValidPassword()
                    return
                }
            }
            fragment.scrollTheViewAboveKeyboard()
        }

        /**
         * Mirrors the password handler for the confirmation field. It validates and returns when
         * leaving with text; otherwise it pads and scrolls so the field stays above the keyboard.
         */
        @JvmStatic
        fun onConfirmPasswordFocusChange(fragment: SignUpFragment, v: View, hasFocus: Boolean) {
            fragment.cleanError(fragment.binding.confirmPasswordLayout)
            if (hasFocus) {
                fragment.signUpViewModel.logFAEventForm_start_submit("form_start")
            }
            if (!hasFocus) {
                if (fragment.binding.passwordConfirmInput.text.toString().isNotEmpty() && fragment.binding.passwordConfirmInput.text
                        .toString().isNotEmpty()
                ) {
                    fragment.isValidConfirmPassword()
                    return
                }
            }
            fragment.scrollTheViewAboveKeyboard()
        }

        /**
         * Logs the submit and click analytics events before validation, so they are recorded even
         * when validation then fails.
         */
        @JvmStatic
        fun onSubmitClick(fragment: SignUpFragment, v: View) {
            fragment.signUpViewModel.logFAEventForm_start_submit("form_submit")
            fragment.signUpViewModel.logFAEventSite_click_tracking("SIGN-UP")
            fragment.performValidation()
        }

        @JvmStatic
        fun onNewsletterCheckedChange(fragment: SignUpFragment, buttonView: CompoundButton, isChecked: Boolean) {
            fragment.signUpViewModel.logFAEventSite_click_tracking(fragment.binding.newsletter.text.toString())
        }

        @JvmStatic
        fun onScrollTouch(fragment: SignUpFragment, v: View?, event: MotionEvent?): Boolean {
            UniversalUtils.closeKeyboard(fragment.activity)
            return false
        }

    }

    /**
     * Called once per view creation from onViewCreated. Every listener and observer set here is
     * therefore bound to the current binding.
     */
    private fun addListeners() {
        // The same two-filter array is shared by both name fields. Typed characters pass through
        // NamesInputFilter and then NamesInputFilterExtra.
        val filters = arrayOf<InputFilter>(NamesInputFilter(), NamesInputFilterExtra())
        binding.firstNameInput.filters = filters
        binding.lastNameInput.filters = filters
        cleanError()
        // Lets the scroll view take focus before its children. A touch on the background can then
        // pull focus off an input, which fires that field's focus-loss validation.
        binding.scrollView.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        binding.scrollView.isFocusable = true
        binding.scrollView.isFocusableInTouchMode = true
        binding.scrollView.setOnTouchListener { v, event -> onScrollTouch(this, v, event) }
        binding.firstNameInput.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> onFirstNameFocusChange(this, v, hasFocus) }
        binding.lastNameInput.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> onLastNameFocusChange(this, v, hasFocus) }
        binding.emailInput.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> onEmailFocusChange(this, v, hasFocus) }
        binding.emailConfirmInput.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> onConfirmEmailFocusChange(this, v, hasFocus) }
        binding.passwordInput.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> onPasswordFocusChange(this, v, hasFocus) }
        binding.passwordConfirmInput.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> onConfirmPasswordFocusChange(this, v, hasFocus) }
        // Passes performValidation as the callback to the no-internet dialog observer, which can
        // run the whole submit path again.
        signUpViewModel.noInternetDialogEvent.observe(
            viewLifecycleOwner,
            GenericCustomDialogObserver(requireContext(), { performValidation() })
        )
        signUpViewModel.serviceErrorDialogEvent.observe(
            viewLifecycleOwner,
            GenericCustomDialogObserver(requireContext(), {}, {})
        )
        binding.submitButton.setOnClickListener { v -> onSubmitClick(this, v) }
        // Registers the keyboard listener last, after the scroll view's padding behaviour is set
        // up by the focus handlers.
        initKeyBoardListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, both fields stay empty strings.
        arguments?.let {
            fromWhichPage = SignUpFragmentArgs.fromBundle(it).fromWhichPage
            // Reads the transaction id from the same bundle through GlobalLoginFragmentArgs rather
            // than SignUpFragmentArgs. The id is later passed to both logIn and signUp.
            transactionId = GlobalLoginFragmentArgs.fromBundle(it).transactionId
        }
    }

    /**
     * Overload for AutoCompleteTextView inputs. Any text change, including programmatic ones,
     * clears the paired layout's error, so an error stays only until the field is edited.
     */
    private fun cleanErrorListener(input: AutoCompleteTextView?, inputLayout: TextInputLayout) {
        if (input != null) {
            input.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    inputLayout.setError(null)
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    /**
     * Same clearing behaviour for TextInputEditText inputs. Kotlin picks between the two overloads
     * by the static type of each binding field.
     */
    private fun cleanErrorListener(input: TextInputEditText?, inputLayout: TextInputLayout) {
        if (input != null) {
            input.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    inputLayout.setError(null)
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    /**
     * Attaches one clearing watcher per field, the date of birth included. It runs only from
     * addListeners, so each new view gets exactly one watcher per field.
     */
    private fun cleanError() {
        cleanErrorListener(binding.firstNameInput, binding.firstNameLayout)
        cleanErrorListener(binding.lastNameInput, binding.lastNameLayout)
        cleanErrorListener(binding.emailInput, binding.emailLayout)
        cleanErrorListener(binding.emailConfirmInput, binding.confirmEmailLayout)
        cleanErrorListener(binding.passwordInput, binding.passwordLayout)
        cleanErrorListener(binding.passwordConfirmInput, binding.confirmPasswordLayout)
        cleanErrorListener(binding.dateOfBirth,binding.dateOfBirthLayout)

    }

    /**
     * Clears the error on each given layout and skips null entries. With no arguments it does
     * nothing.
     */
    private fun cleanError(vararg inputsLayout: TextInputLayout?) {
        for (inputLayout in inputsLayout) {
            inputLayout?.setError(null)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses an open dialog so it does not stay on screen after the view is gone.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss()
        }
        // Without this removal, every view recreation would add another listener to the activity's
        // decor view, and each one would keep writing to an old binding.
        keyboardLayoutListener?.let {
            activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        keyboardLayoutListener = null
    }

    private fun initKeyBoardListener() {
        val rootView = requireActivity().window.decorView
        // Pixel gap below which the keyboard counts as closed, since window insets such as a
        // navigation bar also shrink the visible frame.
        val keyboardThreshold = 150
        val listener =
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val visibleFrame = Rect()
                        rootView.getWindowVisibleDisplayFrame(visibleFrame)
                        // Height hidden under the visible frame. For example, a root height of
                        // 2000 with a visible bottom of 1900 gives 100, which is under 150, so the
                        // padding is removed. A visible bottom of 1200 gives 800, so the padding
                        // stays.
                        val keyboardHeight = rootView.height - visibleFrame.bottom
                        // keyboard closed: drop the extra bottom padding added while editing the password fields
                        if (keyboardHeight < keyboardThreshold) {
                            binding.scrollView.setPadding(0, 0, 0, 0)
                        }
                    }
                }
        keyboardLayoutListener = listener
        rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    /**
     * Adds 300 pixels of bottom padding so there is room to scroll the last fields above the
     * keyboard. The keyboard listener removes it again once the keyboard closes.
     */
    private fun scrollTheViewAboveKeyboard() {
        binding.scrollView.setPadding(0, 0, 0, 300)
        // The zero-delay post puts the scroll on a later UI-thread message instead of measuring
        // right after setPadding.
        binding.scrollView.postDelayed({ scrollAboveKeyboard(this) }, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up, container, false)
        // For these two origins the fragment shows and sets up its own toolbar. For every other
        // origin it uses the MainActivity bar, and the cast requires the host to be a
        // MainActivity.
        val shouldHideToolBar = fromWhichPage == "REVIEW_PAYMENT_PAGE" || fromWhichPage == "BOOKING_CONFIRMATION"
        if (shouldHideToolBar) {
            binding.toolbar.visibility = View.VISIBLE
            val sb = binding.toolbar
            setupToolbar(sb, R.string.reg_title)
        } else {
            mainActivity = getActivity() as MainActivity?
            mainActivity?.fakeActionBar?.visibility = View.VISIBLE
            mainActivity?.titleText?.text = getString(R.string.reg_title)
        }
        // Picks the length rule and the matching conditions text together, so the message shown
        // agrees with the pwdLength used by isValidPassword.
        if (allegiantApplication.isMobilePCIDSSEnabled) {
            pwdLength = 12
            binding.passwordConditions.setText(resources.getString(R.string.password_condition_message_pcidss))
        } else {
            pwdLength = 10
            binding.passwordConditions.setText(resources.getString(R.string.password_condition_message))
        }
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setTravelerType(TravelerType.ADULT)
        binding.setViewModel(signUpViewModel)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addListeners()
        // A null loading value changes nothing. Only true or false toggle the progress bar and the
        // interaction lock.
        signUpViewModel.isLoadingState().observe(
            viewLifecycleOwner
        ) { isLoading: Boolean? ->
            if (isLoading == true) {
                binding.progressBar.visibility = View.VISIBLE
                disableUserInteractionWhileProgressBar()
            } else if (isLoading == false) {
                binding.progressBar.visibility = View.GONE
                enableUserInteractionWhileProgressBar()
            }
        }
        signUpViewModel.errorDialogEvent.observe(
            viewLifecycleOwner,
            GenericDialogObserver(requireContext(), {})
        )
        // Routes after a successful login by origin: the review-payment flow returns through the
        // view model, the booking confirmation flow restarts MainActivity, and every other origin
        // swaps in the dashboard fragment.
        signUpViewModel.loadDashboard.observe(viewLifecycleOwner) { loadDashboard: Boolean ->
            if (loadDashboard) {
                if (fromWhichPage == "REVIEW_PAYMENT_PAGE") {
                    signUpViewModel.goToReviewPaymentPage()
                } else if (fromWhichPage == "BOOKING_CONFIRMATION") {
                    launchAccountDashBoard()
                } else {
                    loadDashboard()
                }
            }
        }
        // Registration success is turned into a login by the view model through this flag. The
        // login reuses the email and password still in the fields.
        signUpViewModel.performLogin.observe(viewLifecycleOwner) { performLogin: Boolean ->
            if (performLogin) {
                performLoginAPICall()
            }
        }

        // On a successful transmit action, it requests a recommendation using that action's token.
        // On failure, it skips the recommendation and registers directly. Any other state is
        // ignored.
        signUpViewModel.transmitUtil.transmitState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is TransmitState.Success -> {
                    signUpViewModel.performGetRecommendationRes()
                    flightBookingViewModel.getRecommendation(
                        actionToken = state.token,
                        userID = allegiantApplication.userIdForToken
                    )
                }

                is TransmitState.Failure -> {
                    performRegisterAPICall()
                }
            }
        }
        // The two email errors are shown inline on the email field. Every other error opens a
        // dialog whose message depends on the error, and most values map to the generic
        // unknown_error text.
        signUpViewModel.errorType.observe(viewLifecycleOwner) { error ->
            when (error.rawValue) {
                RegisterCustomerError.EMAIL_IS_INVALID.rawValue -> binding.emailLayout.setError(
                    getString(R.string.reg_email_invalid_error)
                )
                RegisterCustomerError.CUSTOMER_EMAIL_IN_USE.rawValue -> binding.emailLayout.setError(
                    getString(R.string.reg_email_exists_error)
                )
                else -> GenericDialogEvent(
                    GenericDialogFragment.ViewData(
                        null,
                        getString(R.string.sign_up_fragment_02c4),
                        null,
                        when (error.rawValue) {
                            RegisterCustomerError.CUSTOMER_NAME_INVALID.rawValue -> {
                                getString(R.string.reg_name_invalid)
                            }
                            RegisterCustomerError.CUSTOMER_CURRENT_PASSWORD_WRONG.rawValue -> {
                                getString(R.string.password_invalid_error)
                            }
                            RegisterCustomerError.UNKNOWN_ERROR.rawValue,
                            RegisterCustomerError.PROGRAM_ID_INVALID.rawValue,
                            RegisterCustomerError.CUSTOMER_NOT_ENROLLED.rawValue -> {
                                getString(R.string.unknown_error)
                            }
                            else -> {
                                getString(R.string.unknown_error)
                            }
                        }
                    )
                ).showDialog(requireContext(), {}, {})
            }
        }
        // The navigation observer exists only for these two origins, which are the branches that
        // call goToReviewPaymentPage or goToConfirmationPage.
        if (fromWhichPage == "REVIEW_PAYMENT_PAGE" || fromWhichPage == "BOOKING_CONFIRMATION") {
            signUpViewModel.navigationEvent.observe(
                viewLifecycleOwner,
                NavigationObserver(findNavController())
            )
        }
        signUpViewModel.identityProtectionRecommendation.observe(
            viewLifecycleOwner
        ) { recommendation ->
            handledGetRecommendationResponse(recommendation)
        }
        // When the view model signals to run again, registration is retried directly without a new
        // recommendation.
        signUpViewModel.manageFlowAfterExeception.observe(viewLifecycleOwner) { shouldReRun ->
            if (shouldReRun) {
                performRegisterAPICall()
            }
        }
        // The newsletter listener only logs the checkbox label. The checked state itself is read
        // in performRegisterAPICall.
        binding.newsletter.setOnCheckedChangeListener { buttonView, isChecked ->
            onNewsletterCheckedChange(this, buttonView, isChecked)
        }

    }

    /**
     * Sets up the view model's login response handling before calling logIn, so the response has
     * its handler in place.
     */
    fun performLoginAPICall() {
        signUpViewModel.performLoginApiResponseListener()
        profileViewModel.logIn(
            binding.emailInput.text.toString(), binding.passwordInput.text.toString(),
            transactionId, fromWhichPage
        )
    }

    /**
     * Reached only after validation has passed, either directly or through the transmit and
     * recommendation paths. It reads the password from the confirmation field, which validation
     * requires to equal the password field.
     */
    fun performRegisterAPICall() {
        val email = binding.emailInput.text.toString()
        val password = binding.passwordConfirmInput.text.toString()
        EmailInputHandler.handle(email)
        // Every request carries a single program id entry, and the date of birth and newsletter
        // values are sent as optional inputs.
        val programIds = Input.optional<List<CustomerProgramIdInput>?>(listOf(CustomerProgramIdInput("1")))
        val input = RegisterCustomerInput(
            email,
            password,
            binding.firstNameInput.text.toString(),
            binding.lastNameInput.text.toString(),
            Input.optional(binding.dateOfBirth.date),
            Input.optional(binding.newsletter.isChecked),
            programIds
        )
        // Attaches the sign-up response handling before signUp is called, matching the order used
        // for login.
        signUpViewModel.performSignUpApiResponseListener()
        profileViewModel.signUp(input, transactionId)
    }

    private fun launchAccountDashBoard() {
        // Only a true claimPointsFailure value goes to the confirmation page. A false or null
        // value restarts MainActivity on its account view.
        if (flightBookingRepo.claimPointsFailure
                .value == true
        ) {
            signUpViewModel.goToConfirmationPage()
        } else {
            val mainIntent = Intent(context, MainActivity::class.java)
            mainIntent.putExtra("ACCOUNT_SELECTED", true)
            // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity at the top of the stack
            // instead of stacking a new one. The current activity is then finished.
            mainIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(mainIntent)
            activity?.finish()
        }
    }

    private fun loadDashboard() {
        mainActivity?.replaceFragment(ProfileDashboardFragmentWebView(), "profileDashboardFragmentWebView", false)
    }

    /**
     * Clears the error first, then fails on empty text, blank text, or any space character. For
     * example, "Mary Ann" is rejected with the empty-name message.
     */
    private fun isValidFirstName(): Boolean {
        binding.firstNameLayout.setError(null)
        if (binding.firstNameInput.text.toString().isEmpty() || binding.firstNameInput.text?.isBlank() == true || binding.firstNameInput.text?.contains(
                " "
            ) == true
        ) {
            binding.firstNameLayout.setError(getString(R.string.reg_empty_fname))
            return false
        }
        return true
    }

    /**
     * Applies the same rule as the first name: empty, blank, or any space fails and sets the
     * empty-last-name error.
     */
    private fun isValidLastName(): Boolean {
        binding.lastNameLayout.setError(null)
        if (binding.lastNameInput.text.toString().isEmpty() || binding.lastNameInput.text?.isBlank() == true || binding.lastNameInput.text?.contains(
                " "
            ) == true
        ) {
            binding.lastNameLayout.setError(getString(R.string.reg_empty_lname))
            return false
        }
        return true
    }

    /**
     * Only checks that a date was entered. It does not clear an earlier error itself; the text
     * watcher clears it on edit.
     */
    private fun isValidDOB(): Boolean {
        if (binding.dateOfBirth.text.toString().isEmpty()) {
            if (binding.dateOfBirthLayout != null) binding.dateOfBirthLayout.setError(
                getString(R.string.reg_empty_dob_error)
            )
            return false
        }
        return true
    }

    /**
     * Clears both email errors, then checks the format. Equality with the confirmation is checked
     * only when the confirmation is non-empty, so a blank confirmation passes here and is caught
     * by isValidConfirmEmailID.
     */
    private fun isValidEmailID(): Boolean {
        val email = binding.emailInput.text.toString()
        val emailConfirm = binding.emailConfirmInput.text.toString()
        binding.emailLayout.setError(null)
        binding.confirmEmailLayout.setError(null)
        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.emailLayout.setError(getString(R.string.reg_email_format_invalid))
            return false
        }
        if (emailConfirm.isNotEmpty()) {
            if (emailConfirm != email) {
                binding.confirmEmailLayout.setError(getString(R.string.reg_email_verify_error))
                return false
            }
        }
        return true
    }

    /**
     * Fails on empty text, a bad format, or any space, then requires an exact, case-sensitive
     * match with the email field.
     */
    private fun isValidConfirmEmailID(): Boolean {

        if (binding.emailConfirmInput.text.toString().isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(
                binding.emailConfirmInput.text.toString()
            )
                .matches() || binding.emailConfirmInput.text.toString().contains(" ")
        ) {
            binding.confirmEmailLayout.setError(getString(R.string.reg_email_format_invalid))
            return false
        }
        val email: String = binding.emailInput.text.toString()

        if (!email.equals(binding.emailConfirmInput.text.toString())) {
            binding.confirmEmailLayout.setError(getString(R.string.reg_email_verify_error))
            return false
        }

        return true
    }

    /**
     * Resets both password errors and checks in order: empty, length against pwdLength, the
     * four-point strength score, and then a match with a non-empty confirmation.
     */
    private fun isValidPassword(): Boolean {
        val password = binding.passwordInput.text.toString()
        val passwordConfirm = binding.passwordConfirmInput.text.toString()
        binding.passwordLayout.setError(null)
        binding.confirmPasswordLayout.setError(null)
        if (password.isEmpty()) {
            binding.passwordLayout.setError(getString(R.string.password_empty_error))
            return false
        }
        // Collects the digits only to test whether at least one exists.
        var NUMBERS = ""
        if (password.isNotEmpty()) {
            for (element in password) {
                if (Character.isDigit(element)) {
                    NUMBERS += element
                }
            }
        }

        val hasDigits: Boolean = NUMBERS.isNotEmpty()
        val hasAlphaNumeric: Boolean = password.isNotEmpty() && password.all { it.isLetterOrDigit() }
        // True when lowercasing changes nothing, meaning there is no uppercase letter. So
        // !hasLowercase adds a point when an uppercase letter is present, and !hasUppercase
        // likewise adds one when a lowercase letter is present.
        val hasLowercase: Boolean = password == password.lowercase(Locale.ENGLISH)
        val hasUppercase: Boolean = password == password.uppercase(Locale.ENGLISH)
        // one point each for a digit, a special character, an uppercase and a lowercase letter
        var passwordStrength = 0
        if (hasDigits) {
            passwordStrength++
        }
        if (!hasAlphaNumeric) {
            passwordStrength++
        }
        if (!hasLowercase) {
            passwordStrength++
        }
        if (!hasUppercase) {
            passwordStrength++
        }
        if (password.length < pwdLength) {
            binding.passwordLayout.setError(getString(R.string.password_min_strength))
            return false
        }
        // Worked example: "Abcdefgh1!" has a digit, a non-alphanumeric character, and both cases,
        // so it scores 4. It passes the length check at 10 but fails it at 12.
        if (passwordStrength != 4) {
            binding.passwordLayout.setError(getString(R.string.password_min_chars))
            return false
        }
        if (passwordConfirm.isNotEmpty()) {
            if (password != passwordConfirm) {
                binding.confirmPasswordLayout.setError(getString(R.string.reg_password_verify_error))
                return false
            }
        }
        return true
    }

    /**
     * Checks only emptiness and an exact match with the password field. The strength rules are
     * left to isValidPassword.
     */
    private fun isValidConfirmPassword(): Boolean {
        val password = binding.passwordInput.text.toString()
        val passwordConfirm = binding.passwordConfirmInput.text.toString()
        binding.confirmPasswordLayout.setError(null)
        if (passwordConfirm.isEmpty()) {
            binding.confirmPasswordLayout.setError(getString(R.string.password_empty_error))
            return false
        }
        if (password != passwordConfirm) {
            binding.confirmPasswordLayout.setError(getString(R.string.reg_password_verify_error))
            return false
        }
        return true
    }

    /**
     * Posts the companion dialog to the UI thread, so it can be called from any thread while an
     * activity is attached.
     */
    private fun showError() {
        activity?.runOnUiThread { showErrorMessage(this) }
    }

    private fun showSuccessMessage() {
        activity?.runOnUiThread { showSuccessDialog(this) }
    }

    /**
     * The outer test stops at the first validator that returns true, and each validator it runs
     * sets or clears its own field's error. The inner test then runs them again in order with &&
     * and stops at the first failure, so only fields up to that point are rechecked.
     */
    private fun performValidation() {
        if (isValidFirstName() || isValidLastName() || isValidDOB() || isValidEmailID() || isValidConfirmEmailID()
            || isValidPassword()
            || isValidConfirmPassword()
        ) {
            if (isValidFirstName() && isValidLastName() && isValidDOB() && isValidEmailID() && isValidConfirmEmailID()
                && isValidPassword() && isValidConfirmPassword()
            ) {
                UniversalUtils.closeKeyboard(activity)
                // call identity protection here
                if (FirebaseStorageSharedPreferences.isIdentityProtectionRecommendationEnable()) {
                    signUpViewModel.handleProgressDialog(true)
                    signUpViewModel.transmitUtil.callTransmitAction("register")
                } else {
                    performRegisterAPICall()
                }
            }
        }

    }

    /**
     * Only the first error is inspected. An expired token starts a new transmit action, and any
     * other error still goes on to registration.
     */
    private fun handledGetRecommendationResponse(identityProtectionRecommendation: IdentityProtectionRecommendation) {
        if (identityProtectionRecommendation.errors.isNotEmpty()) {
            if (identityProtectionRecommendation.errors[0] == "TOKEN_EXPIRED") {
                signUpViewModel.transmitUtil.callTransmitAction("register")
            } else {
                performRegisterAPICall()
            }
        } else if (identityProtectionRecommendation.recommendation?.recommendationType.toString() == "ALLOW" ||
            identityProtectionRecommendation.recommendation?.recommendationType.toString() == "TRUST" ||
            identityProtectionRecommendation.recommendation?.recommendationType.toString() == "CHALLENGE"
        ) {
            Log.e(
                "Recommendation Type",
                identityProtectionRecommendation.recommendation?.recommendationType.toString()
            )
            performRegisterAPICall()
        } else if (FirebaseStorageSharedPreferences.isIdentityProtectionEnable()) {
            if (identityProtectionRecommendation.recommendation?.recommendationType.toString() == "DENY") {
                showErrorDialog(
                    getString(R.string.error_recommendation) + " " + getString(R.string.try_again_later),
                    this
                )
            } else {
                Log.e(
                    "Recommendation Type",
                    identityProtectionRecommendation.recommendation?.recommendationType.toString()
                )
                performRegisterAPICall()
            }
        } else {
            Log.e(
                "Recommendation Type",
                identityProtectionRecommendation.recommendation?.recommendationType.toString()
            )
            performRegisterAPICall()
        }
    }

}
