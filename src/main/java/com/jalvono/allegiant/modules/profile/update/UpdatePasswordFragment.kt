/*
 * Runs the screen where the user sets a new password, either by redeeming a reset token passed in
 * the arguments or by changing a password that a compliance check has flagged. Text watchers and
 * focus listeners check both fields as the user types. When the view model's performValidation
 * fires, validateCredentials either calls callUpdatePasswordAPI directly or first runs a transmit
 * action and requests an identity-protection recommendation. Each request is sent through the
 * activity-scoped FlightBookingViewModel, after a listenFor/perform call on
 * UpdatePasswordViewModel; the fragment then reacts to that view model's LiveData results. The
 * token, userId, oldPswd and customerEmail fields are filled from the arguments and from
 * responses, and callUpdatePasswordAPI reads them later.
 */
package com.jalvono.allegiant.modules.profile.update

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.jalvono.allegiant.databinding.FragmentUpdatePasswordBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.checkin.activity.MainActivity
import com.jalvono.allegiant.modules.checkin.fragment.LauncherFragment
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.flightbooking.FlightBookingActivity
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.models.IdentityProtectionRecommendation
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.modules.profile.ProfileViewModel
import com.jalvono.allegiant.modules.profile.login.GlobalLoginFragment
import com.jalvono.allegiant.modules.profile.login.GlobalLoginFragmentArgs
import com.jalvono.allegiant.modules.upsell.activity.ChangeFlightDateCityActivity
import com.jalvono.allegiant.util.TransmitState
import logging.Logger
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject

class UpdatePasswordFragment : BaseFragment() {

    companion object {
        /**
         * The same bundle is read twice in onCreate, once through UpdatePasswordFragmentArgs and
         * once through GlobalLoginFragmentArgs, and again by key in onViewCreated.
         */
        fun newInstance(args: Bundle) = UpdatePasswordFragment().apply {
            arguments = args
        }
    }

    /**
     * Both this field and application are injected with the same type; the code reads the PCI
     * flag, login state, credentials and navigation flags from one or the other.
     */
    @Inject
    lateinit var allegiantApplication: AllegiantApplication

    /**
     * Read only in loadAccountDashBoard, to decide between popping back and restarting
     * MainActivity.
     */
    @Inject
    lateinit var flightBookingRepo: FlightBookingRepo

    @Inject
    lateinit var application: AllegiantApplication

    /**
     * Stays null unless the host is a MainActivity; every replaceFragment and fake-action-bar call
     * goes through a safe call, so in that case those calls do nothing.
     */
    private var mActivity: MainActivity? = null
    /**
     * Scoped to this fragment, while the two view models below are scoped to the activity, so
     * their state, such as setPasswordCompliance, outlives this fragment.
     */
    private val updatePasswordViewModel by viewModels<UpdatePasswordViewModel>()
    private val flightBookingViewModel by activityViewModels<FlightBookingViewModel>()
    private val profileViewModel by activityViewModels<ProfileViewModel>()
    lateinit var databinding: FragmentUpdatePasswordBinding
    /**
     * Reset token taken from the "code" argument; it is sent to callValidPasswordToken and later
     * to callResetPassword.
     */
    private var token = ""
    /**
     * Comes from the "allegiantUserId" argument or from the customer id in the valid-token
     * response; only the reset path uses it.
     */
    private var userId = ""
    /**
     * Used only on the compliance update path, together with the auth token.
     */
    private var oldPswd = ""
    /**
     * Only "REVIEW_PAYMENT_PAGE" and "BOOKING_CONFIRMATION" change behaviour: the own toolbar, the
     * navigation observer, the dashboard target and exitApponBackPress.
     */
    private var fromWhichPage = ""
    private var customerEmail = ""
    /**
     * Minimum length that isValidPassword enforces; onCreateView sets it to 12 when the PCI flag
     * is on and to 10 otherwise.
     */
    private var pwdLength: Int = 10

    init {
        // Injection runs at construction, before any lifecycle callback, so the lateinit fields
        // are ready by onCreateView.
        AllegiantApplication.component().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // fromWhichPage must be set here, because handlingTheToolbar in onCreateView reads it; the
        // "email" argument can overwrite customerEmail later in onViewCreated.
        arguments?.let {
            val args = UpdatePasswordFragmentArgs.fromBundle(it)
            fromWhichPage = args.fromWhichPage

            val loginArgs = GlobalLoginFragmentArgs.fromBundle(it)
            customerEmail = loginArgs.customerEmail
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        databinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_update_password, container, false)
        databinding.viewModel = updatePasswordViewModel
        // pwdRule lets the layout switch on the same PCI flag that picks pwdLength below.
        databinding.pwdRule = application.isMobilePCIDSSEnabled()

        // With the flag on, a 12-character minimum and the new rules text apply; otherwise the
        // minimum is 10 with the old text.
        if (allegiantApplication.isMobilePCIDSSEnabled()) {
            pwdLength = 12
            databinding.passwordConditions.text =
                resources.getString(R.string.password_validation_new)
        } else {
            pwdLength = 10
            databinding.passwordConditions.text =
                resources.getString(R.string.password_validation_old)
        }

        // Any other host activity leaves mActivity null.
        if (activity is MainActivity) mActivity = activity as MainActivity
        handlingTheToolbar()
        // Static flag that stays true while this view exists; it is cleared in onDestroyView and
        // before the navigation that follows loadDashboard or a lockout.
        MainActivity.isUpdatePasswordFragmentVisible = true
        return databinding.root
    }

    /**
     * On the two booking-flow pages the fragment shows its own toolbar; in every other case it
     * reuses the host activity's fake action bar and title.
     */
    fun handlingTheToolbar() {
        if (fromWhichPage == "REVIEW_PAYMENT_PAGE" || fromWhichPage == "BOOKING_CONFIRMATION") {
            databinding.toolbar.visibility = View.VISIBLE
            setupToolbar(databinding.toolbar, R.string.my_account)
        } else {
            mActivity = activity as MainActivity?
            mActivity?.fakeActionBar?.visibility = View.VISIBLE
            mActivity?.titleText?.setText(getString(R.string.my_account))
        }
    }

    override fun onDestroyView() {
        // isRemoving is true only when the fragment itself is being removed, so a view destroyed
        // while the fragment stays on the back stack keeps the compliance flag.
        super.onDestroyView()
        // Clearing the flag when this fragment is removed makes the next instance default to the
        // reset path.
        if (isRemoving) {
            flightBookingViewModel.flightBookingState.value.setPasswordCompliance =
                false
        }
        MainActivity.isUpdatePasswordFragmentVisible = false
        // Dismisses a dialog from BaseFragment that is still showing, so it does not outlive the
        // view.
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are attached before the observers so typing validates even before any result
        // arrives.
        addListeners()
        // Validates the current text of both fields; a false emission does nothing.
        updatePasswordViewModel.performValidation.observe(
            viewLifecycleOwner
        ) {
            if (it) {
                validateCredentials(
                    databinding.passwordInput?.text.toString(),
                    databinding.passwordConfirmInput?.text.toString()
                )
            }
        }

        // Swallows the system back press while this screen is shown
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {}
        }
        // Bound to viewLifecycleOwner, so the back press is swallowed only while this view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        // Result of callResetPassword. RECENTLY_USED_PASSWORDS clears both fields and keeps the
        // user here; any other error goes to the launcher with isPswdError. On success the user is
        // logged in with the account's primary email and the typed password.
        updatePasswordViewModel.resetPassword.observe(viewLifecycleOwner) {
            if (it.data.resetPassword.errors.isNotEmpty()) {
                if (it.data.resetPassword.errors.contains("RECENTLY_USED_PASSWORDS")) {
                    databinding.passwordInput?.setText("")
                    databinding.passwordConfirmInput?.setText("")
                    // The error icon is removed so the error text shows alone; the password text
                    // watcher puts ic_hide_password back on the next non-empty edit.
                    databinding.passwordInputLayout.setErrorIconDrawable(null)
                    databinding.passwordInputLayout.setError(getString(R.string.password_privious_passwords))
                } else {
                    callLauncherFragment(true)
                }
            } else {
                val email = it.data.resetPassword.account?.primaryEmailAddress
                if (email != null) {
                    val password = databinding.passwordInput.text.toString()
                    // Follows the same order as the other requests: register the listener on
                    // UpdatePasswordViewModel, then issue the call.
                    updatePasswordViewModel.performLoginApiResponseListener()
                    profileViewModel.logIn(email, password, "", "")
                } else {
                    Logger.e()
                }
            }
        }

        // Result of the compliance update. The first error code is passed to the login screen. On
        // success the user is logged in with customerEmail, taken from the arguments, rather than
        // an address from the response.
        updatePasswordViewModel.updatePassword.observe(viewLifecycleOwner) {
            if (it.errors.isNotEmpty()) {
                redirectedToGlobalLogin(it.errors[0].toString())
            } else {
                val password = databinding.passwordInput?.text?.toString()
                if (password != null) {
                    updatePasswordViewModel.performLoginApiResponseListener()
                    profileViewModel.logIn(customerEmail, password, "", "")
                } else Logger.e()
            }
        }

        // With the PCI flag on, a lockout sends the user to the launcher as a completed change
        // (fromUpdatePassword); otherwise a fixed error dialog is shown and the user stays here.
        updatePasswordViewModel.loginLockoutEvent.observe(viewLifecycleOwner) {

            if (application.isMobilePCIDSSEnabled()) {
                MainActivity.isUpdatePasswordFragmentVisible = false
                callLauncherFragment(false)
            } else {
                val errorMsg = "Invalid email or password. Please check your information and try again"
                showErrorDialog(errorMsg, this)
            }


        }

        // Answer to callValidPasswordToken. Its customer id becomes userId for the later reset
        // call; any error sends the user to login with the first error code.
        updatePasswordViewModel.validPasswordTokenData.observe(viewLifecycleOwner) {
            if (it.errors.isNotEmpty()) {
                redirectedToGlobalLogin(it.errors[0].toString())
            } else {
                val allegiantUserId = it.customer.id
                if (allegiantUserId != null) {
                    userId = allegiantUserId
                } else Logger.e()
            }
        }

        // Observe the global loading state
        updatePasswordViewModel.isLoadingState.observe(viewLifecycleOwner) { isLoading ->
            // Show or hide the loading indicator based on the value of 'isLoading'
            databinding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
        updatePasswordViewModel.errorDialogEvent.observe(viewLifecycleOwner, GenericDialogObserver(requireContext(), {
            // No action here, using it only for showing the error message
        }))
        // The navigation event is observed only on the booking-flow pages, which matches
        // exitApponBackPress using redirectToLoginPage only for BOOKING_CONFIRMATION.
        if (fromWhichPage == "REVIEW_PAYMENT_PAGE" || fromWhichPage == "BOOKING_CONFIRMATION") {
            updatePasswordViewModel.navigationEvent.observe(
                viewLifecycleOwner, NavigationObserver(findNavController())
            )


        }
        // Targets in order of priority: fromManageTravel (cleared, then the launcher), then
        // fromReviewAndPayment (FlightBookingActivity), then BOOKING_CONFIRMATION (account
        // dashboard), else the launcher. For example, with both flags false and fromWhichPage
        // "REVIEW_PAYMENT_PAGE", the launcher is shown.
        updatePasswordViewModel.loadDashboard.observe(viewLifecycleOwner) {
            if (it) {
                MainActivity.isUpdatePasswordFragmentVisible = false
                if (allegiantApplication.fromManageTravel) {

                    allegiantApplication.fromManageTravel = false
                    callLauncherFragment(false)
                } else if (allegiantApplication.fromReviewAndPayment) {


                    callReviewAndPaymentPage()
                } else {

                    if (fromWhichPage == "BOOKING_CONFIRMATION") {

                        loadAccountDashBoard()
                    } else {

                        callLauncherFragment(false)
                    }
                }


            }
        }

        // Second step when a token arrives while the user is logged in: after the server logout,
        // the local session is cleared, then the token is validated as for a logged-out user.
        updatePasswordViewModel.logoutRes.observe(viewLifecycleOwner) {
            allegiantApplication.logout()
            updatePasswordViewModel.listenForValisPasswordToken()
            flightBookingViewModel.callValidPasswordToken(token)
        }

        // Success requests a recommendation using the transmit token and userIdForToken. Failure
        // goes straight on to the password call. Any other state is ignored.
        updatePasswordViewModel.transmitUtil.transmitState
            .observe(viewLifecycleOwner) { transmitState ->
                when (transmitState) {
                    is TransmitState.Success -> {
                        updatePasswordViewModel.performGetRecommendationRes()
                        flightBookingViewModel.getRecommendation(
                            transmitState.token,
                            allegiantApplication.userIdForToken
                        )
                    }

                    is TransmitState.Failure -> {
                        callUpdatePasswordAPI()
                    }

                    else -> {}
                }
            }

        updatePasswordViewModel.identityProtectionRecommendation.observe(viewLifecycleOwner) {
            handledGetRecommendationResponse(it)
        }

        // A true value continues with the password call even after an exception elsewhere in the
        // flow.
        updatePasswordViewModel.manageFlowAfterExeception.observe(viewLifecycleOwner) {
            if (it) {
                callUpdatePasswordAPI()
            }
        }

        // getString returns null when the key is absent, so this block runs only for a token link.
        // An empty token still sets the title but starts no request.
        arguments?.getString("code")?.let { token ->
            this.token = token
            mActivity?.fakeActionBar?.visibility = View.VISIBLE
            mActivity?.titleText?.text = getString(R.string.my_account).uppercase(Locale.ENGLISH)
            if (!TextUtils.isEmpty(token)) {
                if (application.isLoggedIn()) {
                    callLogOutAPI()
                } else {
                    updatePasswordViewModel.listenForValisPasswordToken()
                    flightBookingViewModel.callValidPasswordToken(token)
                }
            }
        }
        // Any non-empty "error" argument redirects with TOKEN_EXPIRED, whatever its actual
        // content.
        arguments?.getString("error")?.let { error ->
            mActivity?.fakeActionBar?.visibility = View.VISIBLE
            mActivity?.titleText?.text =
                getString(R.string.my_account).uppercase(Locale.ENGLISH)
            if (!TextUtils.isEmpty(error)) {
                redirectedToGlobalLogin("TOKEN_EXPIRED")
            }
        }

        // These keys, when present, overwrite values from onCreate; for example, "email" replaces
        // the customerEmail read from GlobalLoginFragmentArgs.
        arguments?.getString("allegiantUserId")?.let {
            userId = it
        }
        arguments?.getString("oldPassword")?.let {
            oldPswd = it
        }
        arguments?.getString("email")?.let {
            customerEmail = it
        }
        updatePasswordViewModel.serviceErrorDialogEvent.observe(
            viewLifecycleOwner,
            GenericCustomDialogObserver(requireContext(), {}, {})
        )
    }

    private fun validateCredentials(password: String, confirmPassword: String) {
        // Sends nothing unless both validators pass and the two strings are equal. The validators
        // have already set any field errors, so a failure needs no further handling here.
        if ((isValidPassword() || isValidConfirmPassword()) && isValidPassword() && isValidConfirmPassword() &&
            password == confirmPassword
        ) {
            // With recommendations enabled, the progress dialog is shown and the result comes back
            // through the transmitState observer instead of here.
            if (FirebaseStorageSharedPreferences.isIdentityProtectionRecommendationEnable()) {
                updatePasswordViewModel.handleProgressDialog(true)
                updatePasswordViewModel.transmitUtil.callTransmitAction("account_auth_change")
            } else {
                callUpdatePasswordAPI()
            }
        }
    }

    /**
     * The logout listener is registered first. Without credentials or an access token, only an
     * error is logged and no request is made.
     */
    private fun callLogOutAPI() {
        updatePasswordViewModel.performLogoutRes()
        application.credentials?.accessToken?.let { accessToken ->
            flightBookingViewModel.callLogout(accessToken)
        } ?: Logger.e()

    }

    /**
     * Requires at least 10 characters, a character that changes when lowercased, a lowercase
     * letter or a space, a digit, and one character from the special set. For example,
     * "Abcdefgh1!" passes; "abcdefgh1!" fails because it equals its own lowercase form.
     */
    fun isValid(password: String): Boolean {
        if (password.length >= 10) {
            val lowerCasePattern: Pattern = Pattern.compile("[a-z ]")
            val capitalCasePatten: Pattern = Pattern.compile(".*[A-Z].*")
            val digitCasePatten: Pattern = Pattern.compile("[0-9]")
            // The hyphen is the last character inside the class, so it is literal; the square
            // brackets are escaped.
            val specialCharPatten: Pattern = Pattern.compile("[!@#$%&*()_+=|<>?{}\\[\\]~-]")
            val lowerCase = password.lowercase(Locale.ENGLISH)
            val lowerCheck = password == lowerCase
            val lowerMatcher: Matcher = lowerCasePattern.matcher(password)
            val digitMatcher: Matcher = digitCasePatten.matcher(password)
            val specialMatcher: Matcher = specialCharPatten.matcher(password)
            return (!lowerCheck && lowerMatcher.find() && specialMatcher.find() && digitMatcher.find());
        }
        return false
    }

    /**
     * The length floor here is a fixed 10, not pwdLength. Then the text must equal the password
     * field and pass isValid. Each failure sets its own error on the confirm layout.
     */
    fun isValidConfirmPassword(): Boolean {
        databinding.confirmPasswordLayout.setError(null)
        val confirmPassword = databinding.passwordConfirmInput.text?.toString() ?: return false
        if (confirmPassword.length < 10) {
            databinding.confirmPasswordLayout.setError(getString(R.string.err_invalid_password))
            return false
        } else if (confirmPassword.isEmpty()) {
            databinding.confirmPasswordLayout.setError(getString(R.string.err_msg_for_password))
            return false
        } else {
            if ((databinding.passwordInput?.text?.toString() ?: "") == confirmPassword) {
                return if (isValid(confirmPassword)) true else {
                    databinding.confirmPasswordLayout.setError(getString(R.string.err_password_strenght))
                    false
                }
            } else {
                databinding.confirmPasswordLayout.setError(getString(R.string.err_no_password_match))
            }
            return false
        }
    }

    /**
     * With pwdLength 12, "Abcdefgh1!x" (11 characters) gets the length error even though isValid
     * alone would accept it.
     */
    fun isValidPassword(): Boolean {
        databinding.passwordInputLayout.setError(null)
        val password = databinding.passwordInput.text?.toString() ?: return false
        if (password.length < pwdLength) {
            databinding.passwordInputLayout.setError(getString(R.string.err_invalid_password))
            return false
        } else {
            val confirmText = databinding.passwordConfirmInput.text?.toString() ?: ""
            // A mismatch is reported only once the confirm field has text, so typing the first
            // field alone never flags it. The error goes on the confirm layout, not this one.
            if (confirmText.isNotEmpty() && password != confirmText) {
                databinding.confirmPasswordLayout.setError(getString(R.string.err_no_password_match))
                return false
            } else if (password.isEmpty()) {
                databinding.passwordInputLayout.setError(getString(R.string.err_msg_for_password))
                return false
            } else {
                if (isValid(password)) return true else {
                    databinding.passwordInputLayout.setError(getString(R.string.err_password_strenght))
                }
            }
            return false
        }
    }

    private fun addListeners() {
        // Revalidates on every non-empty change. Clearing a field to empty does not revalidate, so
        // the last error text stays.
        databinding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    // Restores the icon that the RECENTLY_USED_PASSWORDS branch nulls.
                    databinding.passwordInputLayout.setErrorIconDrawable(requireActivity().getDrawable(R.drawable.ic_hide_password))
                    isValidPassword()
                }
            }

            override fun afterTextChanged(p0: Editable?) {}

        })
        databinding.passwordConfirmInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    isValidConfirmPassword()
                }
            }

            override fun afterTextChanged(p0: Editable?) {}

        })

        // Clears the EditText's own error, which is separate from the layout error the validators
        // set, then validates when focus leaves a non-empty field.
        databinding.passwordInput.setOnFocusChangeListener { _, hasFocus ->
            databinding.passwordInput.error = null
            if (!hasFocus && databinding.passwordInput.text.toString().isNotEmpty()) {
                isValidPassword()
            }
        }
        databinding.passwordConfirmInput.setOnFocusChangeListener { _, hasFocus ->
            databinding.passwordConfirmInput.error = null
            if (!hasFocus && databinding.passwordConfirmInput.text.toString().isNotEmpty()) {
                isValidConfirmPassword()
            }
        }
    }

    fun callUpdatePasswordAPI() {
        // The compliance flag picks the path. Update sends the new password, oldPswd and the auth
        // token; reset sends the new password, token and userId. Both read the confirm field,
        // which validation has already required to equal the password field.
        if (flightBookingViewModel.flightBookingState.value.setPasswordCompliance) {
            updatePasswordViewModel.listenForUpdateMyPassword()
            flightBookingViewModel.callUpdatePassword(
                databinding.passwordConfirmInput.text.toString(),
                oldPswd, application.getAuthToken()
            )
        } else {
            updatePasswordViewModel.listenForResetPassword()
            flightBookingViewModel.callResetPassword(
                databinding.passwordConfirmInput.text.toString(),
                token,
                userId
            )
        }
    }

    /**
     * BOOKING_CONFIRMATION goes through the view model's navigation event. Every other source
     * replaces this screen with a fresh GlobalLoginFragment.
     */
    fun exitApponBackPress() {
        if (fromWhichPage == "BOOKING_CONFIRMATION") {
            updatePasswordViewModel.redirectToLoginPage(fromWhichPage)
        } else {
            mActivity?.replaceFragment(
                GlobalLoginFragment.newInstance(
                    Bundle()
                ), "login_frag", false
            )
        }
    }

    /**
     * Only DENY with identity protection enabled blocks the change and shows an error dialog.
     * TOKEN_EXPIRED reruns the transmit action, which reenters through transmitState. Every other
     * case proceeds. A null recommendation becomes "null" through toString, matches none of the
     * names, and proceeds.
     */
    private fun handledGetRecommendationResponse(it: IdentityProtectionRecommendation) {
        if (it.errors.size > 0) {
            if (it.errors[0].equals("TOKEN_EXPIRED")) {
                updatePasswordViewModel.transmitUtil.callTransmitAction("account_auth_change")
            } else {
                callUpdatePasswordAPI()
            }
        } else if (it.recommendation?.recommendationType.toString()
                .equals("ALLOW") || it.recommendation?.recommendationType.toString()
                .equals("TRUST") || it.recommendation?.recommendationType.toString()
                .equals("CHALLENGE")
        ) {
            callUpdatePasswordAPI()
        } else if (FirebaseStorageSharedPreferences.isIdentityProtectionEnable()) {
            if (it.recommendation?.recommendationType.toString() == "DENY") {
                showErrorDialog(getString(R.string.tpa_error) + " " + getString(R.string.server_issues), this)
            } else {
                callUpdatePasswordAPI()
            }
        } else {
            callUpdatePasswordAPI()
        }
    }

    /**
     * The error code travels under "pswdTokenExpired"; for example, an "error" link argument
     * passes "TOKEN_EXPIRED".
     */
    fun redirectedToGlobalLogin(error: String) {
        val mBundle = Bundle()
        mBundle.putString("pswdTokenExpired", error)
        val loginFragment = GlobalLoginFragment()
        loginFragment.arguments = mBundle
        mActivity?.replaceFragment(loginFragment, "login_frag", false)
    }

    /**
     * True marks a password error (isPswdError). False marks a finished change and also sets the
     * static isPasswordChanged.
     */
    fun callLauncherFragment(error: Boolean) {
        val mBundle = Bundle()
        val loginFragment = LauncherFragment()
        if (error) {
            mBundle.putBoolean("isPswdError", true)
        } else {
            mBundle.putBoolean("fromUpdatePassword", true)
            UpdatePasswordViewModel.isPasswordChanged = true
        }
        loginFragment.arguments = mBundle
        mActivity?.replaceFragment(loginFragment, "launcher_frag", false)
    }

    fun loadAccountDashBoard() {
        // When claiming points has failed, the fragment pops back instead of opening the
        // dashboard.
        if (flightBookingRepo.claimPointsFailure.value == true) {
            NavigationEvent.Back().navigate(findNavController())
        } else {
            val i = Intent(context, MainActivity::class.java)
            // The claim-points cookie flag is true only when an email is known.
            if (customerEmail.isNotEmpty()) {
                i.putExtra("SET_CLAIM_POINTS_COOKIE", true)
            } else {
                i.putExtra("SET_CLAIM_POINTS_COOKIE", false)
            }
            i.putExtra("ACCOUNT_SELECTED", true)
            // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity from the task, delivering
            // this intent to it rather than creating a new instance.
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(i)
            activity?.finish()
        }
    }

    private fun callReviewAndPaymentPage() {
        // Set before leaving so the flight booking screen can tell it was reentered from here.
        allegiantApplication.fromBackFromReviewAndPayment = true
        val i = Intent(getActivity(), FlightBookingActivity::class.java)
        // REORDER_TO_FRONT brings an existing FlightBookingActivity forward instead of stacking a
        // new one.
        i.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivity(i)
        getActivity()?.finish()
    }

    private fun callReviewAndPaymentPageFromManageTravel() {
        // Sets the same flag as callReviewAndPaymentPage but opens ChangeFlightDateCityActivity,
        // without the reorder flag.
        allegiantApplication.fromBackFromReviewAndPayment = true
        val i = Intent(getActivity(), ChangeFlightDateCityActivity::class.java)
        startActivity(i)
        getActivity()?.finish()
    }
}
