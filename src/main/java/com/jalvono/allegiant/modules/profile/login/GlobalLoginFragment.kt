/*
 * Runs the login screen. It checks the email and password fields, can run an identity-protection
 * check first, then asks ProfileViewModel to log in and sends the user on according to
 * fromWhichPage. A typed login starts in validateCredentials. It goes to performLoginAPICall
 * either directly or by way of the transmit action, getRecommendation and
 * handledGetRecommendationResponse, and the result comes back through loadDashboard into
 * handleLoginResult. An auth code in the arguments logs in through performLoginWithAuthCodeCall
 * instead, logging out any current session first and resuming in the logoutRes observer.
 * fromWhichPage is parsed in onCreate, before onCreateView and onViewCreated read it; the two
 * booking pages use a toolbar and nav-controller events, while every other value uses
 * MainActivity's title and fragment replacement.
 */
package com.jalvono.allegiant.modules.profile.login

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.GenericCustomDialogObserver
import com.jalvono.allegiant.core.GenericDialogObserver
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.core.NavigationObserver
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.databinding.FragmentGlobalLoginBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.checkin.activity.MainActivity
import com.jalvono.allegiant.modules.checkin.fragment.LauncherFragment
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.models.IdentityProtectionRecommendation
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.modules.profile.ProfileViewModel
import com.jalvono.allegiant.modules.profile.forgot.ForgotPasswordFragment
import com.jalvono.allegiant.modules.profile.signup.SignUpFragment
import com.jalvono.allegiant.modules.profile.update.UpdatePasswordFragment
import com.jalvono.allegiant.modules.profile.webview.ProfileDashboardFragmentWebView
import com.jalvono.allegiant.util.TransmitState
import com.jalvono.allegiant.util.UniversalUtils
import identity.CustomerEmailSetter
import kotlin.jvm.JvmField
import logging.Logger

class GlobalLoginFragment : BaseFragment() {
    private val loginViewModel: LoginViewModel by viewModels()
    private lateinit var dataBinding: FragmentGlobalLoginBinding
    private var mActivity: MainActivity? = null
    @JvmField
    var isLockoutMsgShown = false
    private val profileViewModel: ProfileViewModel by activityViewModels()
    /**
     * Stays empty when no arguments are given. An empty value takes every default branch:
     * MainActivity title, fragment replacement for sign-up and password screens, and loadDashboard
     * after a successful login.
     */
    private var fromWhichPage: String = ""
    private val flightBookingViewModel: FlightBookingViewModel by activityViewModels()
    private var transactionId: String = ""
    /**
     * Copied into a locked email field when disableEmailEditing fires. Whether it is empty decides
     * the SET_CLAIM_POINTS_COOKIE extra in launchAccountDashBoard.
     */
    private var customerEmail: String = ""
    lateinit var application: AllegiantApplication
    lateinit var flightBookingRepo: FlightBookingRepo
    lateinit var allegiantApplication: AllegiantApplication
    /**
     * Holds a value only when the arguments carry "pswdTokenExpired". checkForDeepLinkError shows
     * the expired-link message when it is not empty.
     */
    private var errorPswdToken: String = ""

    init {
        // Injecting in the constructor fills flightBookingRepo and allegiantApplication before
        // onCreate or onCreateView first touch them.
        AllegiantApplication.component().inject(this)
    }

    companion object {
        /**
         * onCreate parses this bundle with GlobalLoginFragmentArgs and also reads the raw "code",
         * "emailUpdated" and "pswdTokenExpired" keys from it.
         */
        fun newInstance(bundle: Bundle): GlobalLoginFragment {
            val fragment = GlobalLoginFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Each keystroke clears only its own field's error, so the message from a failed check stays
     * until the user edits that field.
     */
    private fun addListeners() {
        dataBinding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Hide error messages when user starts typing
                dataBinding.emailLayout.error = null
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        dataBinding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Hide error messages when user starts typing
                dataBinding.passwordLayout.error = null
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun callLogOutAPI() {
        // Asks the login view model to handle the logout response; the logoutRes observer set up
        // in setupLoadingAndLogoutObservers continues the flow.
        loginViewModel.performLogoutRes()
        // The server logout is requested only when both credentials and an access token exist;
        // otherwise only the view-model call above runs.
        allegiantApplication.credentials?.accessToken?.let {
            flightBookingViewModel.callLogout(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Each of the three values comes from a fresh parse of the same bundle, so they always
            // agree.
            fromWhichPage = GlobalLoginFragmentArgs.fromBundle(it).fromWhichPage
            transactionId = GlobalLoginFragmentArgs.fromBundle(it).transactionId
            customerEmail = GlobalLoginFragmentArgs.fromBundle(it).customerEmail

            // This key is read straight from the bundle rather than through the generated args
            // class, and is stored only when present.
            if(requireArguments().getString("pswdTokenExpired") != null){
                errorPswdToken =  requireArguments().getString("pswdTokenExpired").toString()
            }
        }
        // The callback is tied to this fragment's lifecycle and enabled from the start, so while
        // it is registered a back press resets the form through refreshLoginFragment instead of
        // leaving the screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    refreshLoginFragment()
                }
            })

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_global_login,
            container,
            false
        )
        dataBinding.viewModel = loginViewModel
        // Passes the PCI flag to the layout binding, which uses it in its own expressions.
        dataBinding.pciFlag = allegiantApplication.isMobilePCIDSSEnabled()
        dataBinding.buttonOk.setOnClickListener {
            // Sends the OK button through the back dispatcher, where onCreate registered
            // refreshLoginFragment, so dismissing the lockout message and pressing back do the
            // same reset.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // The two booking pages get their own toolbar. mActivity is assigned only in the else
        // branch, so on these pages every mActivity?. call later in this class does nothing.
        if (fromWhichPage == "REVIEW_PAYMENT_PAGE" || fromWhichPage == "BOOKING_CONFIRMATION") {
            dataBinding.toolbar.visibility = View.VISIBLE
            setupToolbar(dataBinding.toolbar, R.string.login)
        } else {
            mActivity = activity as MainActivity?
            mActivity?.titleText?.setText(getString(R.string.login))
        }
        loginViewModel.fetchLoginPageTranslations()
        // Observes the repository's LiveData with the view lifecycle, so a recreated view gets the
        // latest translation again. A null or loading result leaves the label as it is.
        flightBookingRepo.loginSignUpTranslationLiveData.observe(viewLifecycleOwner) { res ->
            when (res?.status) {
                Status.SUCCESS -> {
                    dataBinding.haveAnAccountPlaceHolder.text =
                        res?.data?.loginTextLabel
                }

                Status.ERROR -> {
                    // On error the label falls back to the bundled string resource, so it is never
                    // left without text.
                    Logger.logError()
                    dataBinding.haveAnAccountPlaceHolder.text = getString(R.string.have_an_account)
                }

                else -> {}
            }
        }
        return dataBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding releases the binding's hold on the destroyed views. Any dialog from the base
        // class that is still showing is dismissed with the view so it does not outlive it.
        dataBinding.unbind()
        if (dialog?.isShowing == true) {
            dialog!!.dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addListeners()
        // The auth-code call starts before the observers below are registered. LiveData hands its
        // latest value to an observer once the view lifecycle is active, so results set in the
        // meantime are still delivered.
        handleAuthCodeIfPresent()
        loginViewModel.isCustomerEmailExist(customerEmail)
        setupObservers()
        setupLoadingStateObserver()
        setupLoadingAndLogoutObservers()
        setupLoginResultObservers()
        setupNavigationObservers()
        setupErrorHandlingObservers()
        setupInputFocusListeners()
        setupConditionalObservers()
        // Runs last, after the views are bound, because it writes into messageLayout and
        // responseMessage.
        checkForDeepLinkError()
    }

    private fun handleAuthCodeIfPresent() {
        arguments?.let { bundle ->
            val code = bundle.getString("code")
            if (code != null) {
                // A session that is already logged in is logged out first. The logoutRes observer
                // then retries the same code, so the code is only used after the old session is
                // cleared.
                if (allegiantApplication.isLoggedIn()) {
                    callLogOutAPI()
                } else {
                    performLoginWithAuthCodeCall(code, transactionId)
                }
            }
        }
    }

    private fun setupObservers() {
        // Validation runs only on a true value, and it reads the field text at the moment the
        // event arrives.
        loginViewModel.performValidation.observe(viewLifecycleOwner) { shouldValidate ->
            if (shouldValidate) {
                validateCredentials(
                    dataBinding.emailInput.text.toString(),
                    dataBinding.passwordInput.text.toString()
                )
            }
        }
    }

    private fun validateCredentials(email: String, password: String) {
        // With short-circuiting, both checks still run whether the email passes or fails, so both
        // fields show their error state. Login goes ahead only when both pass; for example, a
        // valid email with an empty password sets just the password error and stops.
        if ((isValidEmailID() || isValidPassword()) && isValidEmailID() && isValidPassword()) {
            UniversalUtils.closeKeyboard(activity)
            // With recommendations enabled, login waits for the transmit action: Success fetches a
            // recommendation and Failure falls back to performLoginAPICall, both in
            // setupErrorHandlingObservers. The progress dialog is switched on while this runs.
            if (FirebaseStorageSharedPreferences.isIdentityProtectionRecommendationEnable()) {
                loginViewModel.handleProgressDialog(true)
                loginViewModel.transmitUtil.callTransmitAction("login")
            } else {
                performLoginAPICall()
            }
        }
    }

    private fun setupLoadingAndLogoutObservers() {
        loginViewModel.logoutRes.observe(viewLifecycleOwner) {
            // Clears the local session before the auth-code retry, so the new login does not mix
            // with the old credentials.
            allegiantApplication.logout()
            arguments?.getString("code")?.let { code ->
                performLoginWithAuthCodeCall(code, transactionId)
            }
        }
    }

    private fun setupLoadingStateObserver() {
        // The progress bar's visibility follows the view model's loading flag exactly, with GONE
        // rather than INVISIBLE so it takes no space.
        loginViewModel.isLoadingState.observe(viewLifecycleOwner, { isLoading ->
            dataBinding.progressBarGlobalLogin.visibility =
                if (isLoading) View.VISIBLE else View.GONE
        })
    }

    private fun setupLoginResultObservers() {
        loginViewModel.loadDashboard.observe(viewLifecycleOwner) {
            handleLoginResult(it)
        }
    }

    /**
     * A true value is a completed login and a false one a rejected login. The inline message is
     * hidden or shown to match, so a later success clears an earlier failure message.
     */
    private fun handleLoginResult(success: Boolean) {
        if (success) {
            // The same logging method records both outcomes, told apart only by the event name
            // passed in.
            loginViewModel.logFAEventLogin_unsuccessful_login("login")
            dataBinding.loginAttemptErrorMsgTV.visibility = View.GONE
            navigateAfterLoginSuccess()
        } else {
            loginViewModel.logFAEventLogin_unsuccessful_login("unsuccessful_login")
            dataBinding.loginAttemptErrorMsgTV.visibility = View.VISIBLE
        }
    }

    private fun navigateAfterLoginSuccess() {
        // Chooses where a successful login goes. HOMEPAGE opens the launcher, the payment review
        // pops back to the booking flow, booking confirmation goes to the account dashboard, and
        // every other value, including empty, goes to loadDashboard.
        when (fromWhichPage) {
            "HOMEPAGE" -> {
                callLauncherFragment(true)
            }

            "REVIEW_PAYMENT_PAGE" -> {
                NavigationEvent.Back().navigate(findNavController())
            }

            "BOOKING_CONFIRMATION" -> {
                launchAccountDashBoard()
            }

            else -> {
                loadDashboard()
            }
        }
    }

    private fun setupNavigationObservers() {
        // Each navigation event is acted on only when true, so resetting the flag to false
        // elsewhere does not navigate again.
        loginViewModel.signUpClicked.observe(viewLifecycleOwner) {
            if (it) {
                handleSignUpNavigation()
            }
        }
        loginViewModel.forgotPasswordClicked.observe(viewLifecycleOwner) {
            if (it) {
                handleForgotPasswordNavigation()
            }
        }
        loginViewModel.updatepasswordLaunch.observe(viewLifecycleOwner) {
            if (it) {
                handleUpdatePasswordNavigation()
            }
        }
    }

    private fun handleSignUpNavigation() {
        // The booking pages pass fromWhichPage (and transactionId for sign-up) to the view model,
        // whose navigationEvent is observed only on those pages. Other pages swap fragments in
        // MainActivity. The two handlers below follow the same split.
        when (fromWhichPage) {
            "REVIEW_PAYMENT_PAGE",
            "BOOKING_CONFIRMATION" -> {
                loginViewModel.launchSignUpForm(fromWhichPage, transactionId)
            }

            else -> {
                mActivity?.replaceFragment(
                    SignUpFragment.getInstance(),
                    "SIGN_UP",
                    false
                )
            }
        }
    }

    private fun handleForgotPasswordNavigation() {
        when (fromWhichPage) {
            "REVIEW_PAYMENT_PAGE",
            "BOOKING_CONFIRMATION" -> {
                loginViewModel.launchForgotPasswordForm(fromWhichPage)
            }

            else -> {
                mActivity?.replaceFragment(
                    ForgotPasswordFragment.getInstance(),
                    "FORGOT_PASSWORD",
                    false
                )
            }
        }
    }

    private fun handleUpdatePasswordNavigation() {
        when (fromWhichPage) {
            "REVIEW_PAYMENT_PAGE",
            "BOOKING_CONFIRMATION" -> {
                loginViewModel.callUpdatePasswordFragment(fromWhichPage)
            }

            else -> {
                mActivity?.replaceFragment(
                    UpdatePasswordFragment.newInstance(Bundle()),
                    "update_pswd_fragment",
                    false
                )
            }
        }
    }

    private fun setupErrorHandlingObservers() {
        // Success takes the transmit token and fetches a recommendation, whose answer arrives in
        // identityProtectionRecommendation below. Failure skips the check and logs in directly, so
        // a failed transmit never blocks login.
        loginViewModel.transmitUtil.transmitState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is TransmitState.Success -> {
                    loginViewModel.performGetRecommendationRes()
                    flightBookingViewModel.getRecommendation(state.token, "")
                }

                is TransmitState.Failure -> {
                    performLoginAPICall()
                }

                else -> {}
            }
        }
        val context = requireContext()
        // The retry action re-runs the full validation with whatever is in the fields at that
        // moment, including the identity-protection step when it is enabled.
        loginViewModel.noInternetDialogEvent.observe(
            viewLifecycleOwner,
            GenericCustomDialogObserver(context, {
                validateCredentials(
                    dataBinding.emailInput.text.toString(),
                    dataBinding.passwordInput.text.toString()
                )
            })
        )
        loginViewModel.errorDialogEvent.observe(
            viewLifecycleOwner,
            GenericDialogObserver(context, {
            })
        )
        loginViewModel.loginLockoutEvent.observe(viewLifecycleOwner, {
            handleLoginLockout()
        })
        loginViewModel.identityProtectionRecommendation.observe(viewLifecycleOwner) {
            handledGetRecommendationResponse(it)
        }
        loginViewModel.authCodeExpired.observe(viewLifecycleOwner, {
            handleAuthCodeExpired()
        })
        loginViewModel.serviceErrorDialogEvent.observe(
            viewLifecycleOwner,
            GenericCustomDialogObserver(context)
        )
    }

    /* Handles auth code expiry */
    private fun handleAuthCodeExpired() {
        // Clearing fromWhichPage sends later navigation down the default branches: a successful
        // login then goes to loadDashboard and the sign-up and password screens open by fragment
        // replacement.
        fromWhichPage = ""
        dataBinding.messageLayout.visibility = View.VISIBLE
        dataBinding.responseMessage.text = resources.getString(R.string.update_password_not_authorised)
    }

    /* Apply focus listener on password and email field */
    private fun setupInputFocusListeners() {
        dataBinding.emailInput.setOnFocusChangeListener { v, hasFocus ->
            handleEmailFocus(hasFocus)
        }
        dataBinding.passwordInput.setOnFocusChangeListener { v, hasFocus ->
            handlePasswordFocus(hasFocus)
        }
    }

    /**
     * Any focus change clears the field's error. Gaining focus logs the form-start event, and
     * losing focus validates the field.
     */
    fun handleEmailFocus(hasFocus: Boolean) {
        dataBinding.emailLayout.error = null
        if (hasFocus) {
            loginViewModel.logFAEventForm_start_submit("form_start")
        }
        if (!hasFocus) {
            // Only a field with text is checked on losing focus, so tabbing past an empty email
            // shows no error until submit.
            if (dataBinding.emailInput.text.toString().length > 0)
                isValidEmailID()
        }
    }

    fun handlePasswordFocus(hasFocus: Boolean) {
        dataBinding.passwordLayout.error = null
        if (hasFocus) {
            loginViewModel.logFAEventForm_start_submit("form_start")
        }
        if (!hasFocus) {
            if (dataBinding.passwordInput.text.toString().length > 0)
                isValidPassword()
        }
    }

    private fun isValidEmailID(): Boolean {
        val emailID = dataBinding.emailInput?.text.toString()
        dataBinding.emailLayout.error = null
        return if (emailID.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(emailID).matches()) {
            dataBinding.emailLayout.error = getString(R.string.emailerror)
            false
        } else {
            true
        }
    }

    private fun isValidPassword(): Boolean {
        val returnVal = dataBinding.passwordInput?.text.toString()

        // Field validations
        dataBinding.passwordLayout.error = null
        // Only emptiness is checked: a single space counts as a password and passes to the server.
        return if (returnVal.isEmpty()) {
            dataBinding.passwordLayout.error = getString(R.string.passwor_error)
            false
        } else {
            true
        }
    }

    /* Handles lockout scenario */
    private fun handleLoginLockout() {
        // Hides the form and shows the lockout message, enabling the up arrow and hiding the
        // filter navigation. refreshLoginFragment undoes each of these steps.
        isLockoutMsgShown = true
        dataBinding.loginLayout.visibility = View.GONE
        dataBinding.lockoutMsgLayout.visibility = View.VISIBLE
        mActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mActivity?.findViewById<View>(R.id.filter_navigation)?.visibility = View.GONE
    }

    private fun handledGetRecommendationResponse(identityProtectionRecommendation: IdentityProtectionRecommendation) {
        // Only the first error is looked at. An expired token restarts the transmit action to get
        // a fresh token, and any other error falls back to a plain login.
        if (identityProtectionRecommendation.errors.isNotEmpty()) {
            if (identityProtectionRecommendation.errors[0] == "TOKEN_EXPIRED") {
                loginViewModel.transmitUtil.callTransmitAction("login")
            } else {
                performLoginAPICall()
            }
        } else {
            val recommendation =
                identityProtectionRecommendation.recommendation?.recommendationType.toString()
            when (recommendation) {
                "ALLOW", "TRUST", "CHALLENGE" -> {
                    performLoginAPICall()
                }

                else -> {
                    if (FirebaseStorageSharedPreferences.isIdentityProtectionEnable()) {
                        // Login is blocked only for "DENY" while identity protection is enabled;
                        // the dialog is then shown and no login call is made.
                        when (recommendation) {
                            "DENY" -> showErrorDialog(
                                getString(R.string.identity_protection_alert_message1) + " " + getString(
                                    R.string.identity_protection_alert_message2
                                ), this
                            )
                            else -> {
                                performLoginAPICall()
                            }
                        }

                    } else {
                        performLoginAPICall()
                    }
                }
            }
        }
    }

    fun performLoginAPICall() {
        // The cast requires flightBookingState to already hold a FlightBookingState, since a null
        // value throws here. The response listener is set before profileViewModel.logIn so the
        // result has somewhere to go.
        loginViewModel.performLoginApiResponseListener(flightBookingViewModel.flightBookingState.value as FlightBookingState)
        // The typed email is passed to CustomerEmailSetter before the login request starts.
        CustomerEmailSetter.setCustomerEmail(dataBinding.emailInput.text.toString())
        profileViewModel.logIn(
            dataBinding.emailInput.text.toString(),
            dataBinding.passwordInput.text.toString(),
            transactionId,
            fromWhichPage
        )
    }

    fun callLauncherFragment(status: Boolean) {
        val bundle = Bundle()
        val launcherFragment = LauncherFragment()
        // Arguments are given to the launcher only for an auth-code login. isMessageEnabled is
        // true only when "emailUpdated" is exactly "true", and a missing key gives false.
        if (arguments?.getString("code") != null) {
            bundle.putBoolean("isLogin", true)
            bundle.putBoolean(
                "isMessageEnabled",
                arguments?.getString("emailUpdated").equals("true")
            )
            launcherFragment.arguments = bundle
        }
        mActivity?.replaceFragment(launcherFragment, "launcher_frag", false)
    }

    private fun performLoginWithAuthCodeCall(authCode: String, transactionId: String) {
        // Same precondition as performLoginAPICall: flightBookingState must hold a value before
        // the auth-code login is sent.
        loginViewModel.performLoginApiResponseListener(flightBookingViewModel.flightBookingState.value as FlightBookingState)
        profileViewModel.logInWithAuthCode(authCode, transactionId)
    }

    private fun refreshLoginFragment() {
        // Undoes everything handleLoginLockout changed before redrawing the form.
        isLockoutMsgShown = false
        mActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        mActivity?.findViewById<View>(R.id.filter_navigation)?.visibility = View.VISIBLE
        val loginFragment =
            this.requireActivity().supportFragmentManager.findFragmentByTag("login_frag")
        if (loginFragment != null) {
            dataBinding.emailInput.text?.clear()
            dataBinding.passwordInput.text?.clear()
            // Detach and re-attach the login fragment to redraw it
            if (Build.VERSION.SDK_INT >= 24) {
                this.requireActivity().supportFragmentManager.beginTransaction()
                    .detach(loginFragment).commitNow()
                this.requireActivity().supportFragmentManager.beginTransaction()
                    .attach(loginFragment).commitNow()
            } else {
                this.requireActivity().supportFragmentManager.beginTransaction()
                    .detach(loginFragment).attach(loginFragment).commit()
            }
        }
    }

    private fun launchAccountDashBoard() {
        val forgotPassword = loginViewModel.forcePasswordUpdate
        // Reached only from the BOOKING_CONFIRMATION branch of navigateAfterLoginSuccess. A forced
        // password update therefore goes to the view model's update-password navigation with the
        // typed password and email, and the dashboard steps below are skipped.
        if (forgotPassword && fromWhichPage != "REVIEW_PAYMENT_PAGE") {
            if (fromWhichPage == "BOOKING_CONFIRMATION") {
                (flightBookingViewModel.flightBookingState.value as FlightBookingState).setPasswordCompliance = true
                loginViewModel.callUpdatePasswordFragment(
                    fromWhichPage,
                    dataBinding.passwordInput.text.toString(),
                    dataBinding.emailInput.text.toString()
                )
                return
            } else {
                val updatePassword = Bundle()
                updatePassword.putString(
                    "allegiantUserId",
                    loginViewModel.allegiantUserId
                )
                updatePassword.putString(
                    "oldPassword",
                    dataBinding.passwordInput.text.toString()
                )
                updatePassword.putString(
                    "email",
                    dataBinding.emailInput.text.toString()
                )
                mActivity?.replaceFragment(
                    UpdatePasswordFragment.newInstance(updatePassword),
                    "update_pswd_fragment",
                    false
                )
                (flightBookingViewModel.flightBookingState.value as FlightBookingState).setPasswordCompliance = true
                return
            }
        }
        // A failed points claim sends the user back to the booking flow instead of restarting
        // MainActivity.
        if(flightBookingRepo.claimPointsFailure.value == true){
            NavigationEvent.Back().navigate(findNavController())
        }else {
            val i = Intent(context, MainActivity::class.java)
            // The cookie extra is true only when an email came in the arguments; an empty
            // customerEmail gives false.
            if(customerEmail.length > 0)
                i.putExtra("SET_CLAIM_POINTS_COOKIE", true)
            else
                i.putExtra("SET_CLAIM_POINTS_COOKIE", false)
            i.putExtra("ACCOUNT_SELECTED", true)
            // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task and clears the
            // screens above it, instead of stacking a new copy.
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(i)
            activity?.finish()
        }
    }

    private fun setupConditionalObservers() {
        // The nav-controller observer is registered only for the booking pages, the same pages
        // whose navigation handlers send events to the view model.
        if (fromWhichPage == "REVIEW_PAYMENT_PAGE" || fromWhichPage == "BOOKING_CONFIRMATION")
            loginViewModel.navigationEvent.observe(viewLifecycleOwner, NavigationObserver(findNavController()))

        loginViewModel.disableEmailEditing.observe(viewLifecycleOwner) { disableEmailEditing ->
            if (disableEmailEditing) {
                // Fills in the passed email and locks the field, so the login must use that
                // address.
                dataBinding.emailInput.setText(customerEmail)
                dataBinding.emailInput.isEnabled = false
            }
        }
        loginViewModel.manageFlowAfterExeception.observe(viewLifecycleOwner) { manageFlowAfterException ->
            if (manageFlowAfterException) {
                performLoginAPICall()
            }
        }
    }

    private fun loadDashboard() {
        // Users who must update their password are sent to the update screen first
        if (loginViewModel.forcePasswordUpdate && fromWhichPage != "REVIEW_PAYMENT_PAGE") {
            // The update screen receives the user id, the password just used as oldPassword, and
            // the email, taken from the fields as they are after login.
            val updatePassword = Bundle()
            updatePassword.putString(
                "allegiantUserId",
                loginViewModel.allegiantUserId
            )
            updatePassword.putString(
                "oldPassword",
                dataBinding.passwordInput.text.toString()
            )
            updatePassword.putString("email", dataBinding.emailInput.text.toString())
            mActivity?.replaceFragment(
                UpdatePasswordFragment.newInstance(updatePassword),
                "update_pswd_fragment",
                false
            )
            (flightBookingViewModel.flightBookingState.value as FlightBookingState).setPasswordCompliance = true
            return
        }
        // Without a forced update, the web-view dashboard replaces this screen.
        mActivity?.replaceFragment(
            ProfileDashboardFragmentWebView(),
            "profileDashboardFragmentWebView",
            false
        )
    }

    /* Shows an error message when the password token from a deep link has expired */
    private fun checkForDeepLinkError() {
        // A non-empty expired-token value from the arguments shows the forgot-password link error
        // above the form; otherwise the message area is left as it is.
        if (errorPswdToken.isNotEmpty()) {
            dataBinding.messageLayout.visibility = View.VISIBLE
            dataBinding.responseMessage.text =
                resources.getString(R.string.forgotpassword_deeplink_error_message)
        } else if (fromWhichPage != "HOMEPAGE" && !TextUtils.isEmpty(
                errorPswdToken
            )) {
            dataBinding.messageLayout.visibility = View.VISIBLE
            dataBinding.responseMessage.text =
                resources.getString(R.string.update_password_not_authorised)
        }
    }
}
