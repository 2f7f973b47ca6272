/*
 * Collects an email address, validates it and requests a password reset, optionally running an
 * identity-protection check first. Submitting validates the field, then either starts the
 * "password_reset" transmit action when the recommendation flag is on, or requests the reset
 * directly. A transmit success leads to a recommendation request, and the recommendation response
 * decides whether to reset, restart the transmit action or show an error dialog. The view model's
 * LiveData streams drive the loading, error and success states of the screen. The fromWhichPage
 * argument, read in onCreate before the view exists, chooses between a toolbar with back
 * navigation and fragment replacement inside MainActivity.
 */
package com.jalvono.allegiant.modules.profile.forgot

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputLayout
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.ErrorEvent
import com.jalvono.allegiant.core.GenericCustomDialogObserver
import com.jalvono.allegiant.core.GenericDialogEvent
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.databinding.FragmentNewForgotPasswordBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.checkin.activity.MainActivity
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.models.IdentityProtectionRecommendation
import com.jalvono.allegiant.modules.profile.ProfileViewModel
import com.jalvono.allegiant.modules.profile.login.GlobalLoginFragment
import com.jalvono.allegiant.util.GenericDialogFragment
import com.jalvono.allegiant.util.TransmitState
import com.jalvono.allegiant.util.UniversalUtils
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class ForgotPasswordFragment : BaseFragment() {

    companion object {

        @JvmStatic
        fun getInstance(): Fragment {
            return ForgotPasswordFragment()
        }
    }


    /**
     * When no arguments are supplied this matches neither page name, so the activity-hosted
     * branches are taken.
     */
    private var fromWhichPage: String = ""

    /**
     * Assigned only in the activity-hosted branch of onCreateView, so it stays null for the two
     * booking pages.
     */
    private var mActivity: MainActivity? = null

    lateinit var binding: FragmentNewForgotPasswordBinding

    @Inject
    lateinit var allegiantApplication: AllegiantApplication

    private val forgotPasswordViewModel: ForgotPasswordViewModel by viewModels<ForgotPasswordViewModel>()

    private val profileViewModel: ProfileViewModel by activityViewModels<ProfileViewModel>()

    private val flightBookingViewModel: FlightBookingViewModel by activityViewModels<FlightBookingViewModel>()

    init {
        // Injection runs in the constructor, so allegiantApplication is set before any observer
        // reads it.
        AllegiantApplication.component().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val args = ForgotPasswordFragmentArgs.fromBundle(it)
            fromWhichPage = args.fromWhichPage
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // onCreate has already filled fromWhichPage, so the branch below sees the navigation
        // argument.
        binding = FragmentNewForgotPasswordBinding.inflate(layoutInflater)
        // If fromWhichPage is "REVIEW_PAYMENT_PAGE" or "BOOKING_CONFIRMATION", toolbar should be visible
        if (fromWhichPage == "REVIEW_PAYMENT_PAGE" || fromWhichPage == "BOOKING_CONFIRMATION") {
            binding.toolbar.visibility = View.VISIBLE
            setupToolbar(binding.toolbar, R.string.title_resetpassword)
        } else {
            // A null activity stays null; otherwise the cast requires the host to be a
            // MainActivity.
            mActivity = activity as MainActivity?
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes a dialog from the base fragment that is still showing, so it does not outlive the
        // view.
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.emailInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Each keystroke clears the field's validation error.
                binding.emailInputLayout.error = null
            }

            override fun afterTextChanged(editable: Editable) {
                // This is sent to the view model after every edit, not only after the first one.
                forgotPasswordViewModel.logFAEventForm_start_submit("form_start")
            }
        })
        // fire submit
        binding.submitButton.setOnClickListener {
            // The submit event is logged before validation, so it is recorded even when the email
            // is rejected.
            forgotPasswordViewModel.logFAEventForm_start_submit("form_submit")
            performApiAction()
        }

        binding.loginButton.setOnClickListener {
            if (fromWhichPage == "REVIEW_PAYMENT_PAGE" || fromWhichPage == "BOOKING_CONFIRMATION") {
                // On the booking pages this screen sits in the navigation graph, so login means
                // going back to the previous destination.
                NavigationEvent.Back().navigate(findNavController())
            } else {
                mActivity?.replaceFragment(GlobalLoginFragment.newInstance(Bundle()),"login_frag", false)
            }
        }

        // The dialog's retry action calls performApiAction again, which validates the email again
        // before any request.
        forgotPasswordViewModel.noInternetDialogEvent.observe(viewLifecycleOwner, GenericCustomDialogObserver(requireContext(), {
            performApiAction()
        }))

        // A null state falls to the else branch and leaves the progress bar and user interaction
        // unchanged.
        forgotPasswordViewModel.isLoadingState.observe(viewLifecycleOwner) { isLoadingState ->
            when (isLoadingState) {
                true -> {
                    binding.progressBar.visibility = View.VISIBLE
                    disableUserInteractionWhileProgressBar()
                }

                false -> {
                    binding.progressBar.visibility = View.GONE
                    enableUserInteractionWhileProgressBar()
                }

                else -> {}
            }
        }

        forgotPasswordViewModel.errorEvent.observe(viewLifecycleOwner) { isError ->
            binding.errorResponseIfAny.visibility = if (isError) View.VISIBLE else View.GONE
        }

        // On success the error text view is reused to show the confirmation message, and the form
        // is swapped for the login button.
        forgotPasswordViewModel.successEvent.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess) {
                binding.errorResponseIfAny.visibility = View.VISIBLE
                binding.loginButton.visibility = View.VISIBLE
                binding.emailInputLayout.visibility = View.GONE
                binding.forgotPasswordNote.visibility = View.GONE
                binding.submitButton.visibility = View.GONE
                binding.errorResponseIfAny.text = getString(R.string.forgot_password_fragment_02b7)
            } else {
                binding.errorResponseIfAny.visibility = View.GONE
                binding.loginButton.visibility = View.GONE
                binding.emailInputLayout.visibility = View.VISIBLE
                binding.forgotPasswordNote.visibility = View.VISIBLE
                binding.submitButton.visibility = View.VISIBLE
            }
        }

        // Any focus change clears the error. Validation runs only when focus leaves a non-empty
        // field, so leaving an empty field shows no error.
        binding.emailInput.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                cleanError(binding.emailInputLayout)
                if (!hasFocus) {
                    if (binding.emailInput.text.toString().isNotEmpty()) {
                        validateInput()
                    }
                }
            }

        // Success requests a recommendation with the transmit token and the user id. Failure skips
        // the check and requests the reset directly. Any other state is ignored.
        forgotPasswordViewModel.transmitUtil.transmitState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is TransmitState.Success -> {
                    forgotPasswordViewModel.performGetRecommendationRes()
                    flightBookingViewModel.getRecommendation(state.token, allegiantApplication.getUserIdForToken())
                }
                is TransmitState.Failure -> {
                    performForgotPasswordAPI()
                }
            }
        }

        forgotPasswordViewModel.identityProtectionRecommendation.observe(viewLifecycleOwner) {
            handledGetRecommendationResponse(it)
        }

        // When the flag is true after an exception, the reset is requested without the
        // recommendation.
        forgotPasswordViewModel.manageFlowAfterExeception.observe(viewLifecycleOwner) {
            if (it) performForgotPasswordAPI()
        }

        // Service errors show a dialog whose two actions do nothing.
        forgotPasswordViewModel.serviceErrorDialogEvent.observe(
            viewLifecycleOwner,
            GenericCustomDialogObserver(requireContext(), { }, { })
        )
    }


    /**
     * Null layouts are skipped, so callers can pass optional views.
     */
    private fun cleanError(vararg inputsLayout: TextInputLayout?) {
        for (inputLayout in inputsLayout) {
            inputLayout?.setError(null)
        }
    }

    /**
     * Decision table. The error list ["TOKEN_EXPIRED"] restarts the "password_reset" transmit
     * action, which produces a new token and repeats the cycle. Any other first error leads to the
     * reset. With no errors, ALLOW, TRUST and CHALLENGE lead to the reset. DENY with identity
     * protection enabled shows an error dialog and no reset. Any other type, or a null
     * recommendation, leads to the reset.
     */
    private fun handledGetRecommendationResponse(identityProtectionRecommendation: IdentityProtectionRecommendation) {
            if(identityProtectionRecommendation.errors.isNotEmpty()) {
                // Only the first error is checked; any errors after it are ignored.
                if(identityProtectionRecommendation.errors[0].equals("TOKEN_EXPIRED")) {
                    forgotPasswordViewModel.transmitUtil.callTransmitAction("password_reset")
                } else {
                    performForgotPasswordAPI()
                }
            } else {
                    when(identityProtectionRecommendation.recommendation?.recommendationType) {
                        "ALLOW", "TRUST", "CHALLENGE" -> {
                            performForgotPasswordAPI()
                        }
                        else -> {
                            if (FirebaseStorageSharedPreferences.isIdentityProtectionEnable()) {
                                when(identityProtectionRecommendation.recommendation?.recommendationType) {
                                    "DENY" -> {
                                        // The dialog message joins two strings with a space, and
                                        // on this path no reset request is sent.
                                        showErrorDialog(getString(R.string.error_message_payment_screen) + " " + getString(R.string.error_body_timeout),
                                            this)
                                    } else -> {
                                        performForgotPasswordAPI()
                                    }
                                }
                            } else {
                                performForgotPasswordAPI()
                            }

                        }
                    }
            }

    }

    /**
     * Nothing happens if validation fails; validateInput has already shown the field error.
     */
    private fun performApiAction() {
        if (validateInput()) {
            binding.errorResponseIfAny.visibility = View.GONE
            UniversalUtils.closeKeyboard(activity)
            if (FirebaseStorageSharedPreferences.isIdentityProtectionRecommendationEnable()) {
                // The progress state is turned on only on the transmit path; the direct reset path
                // does not set it here.
                forgotPasswordViewModel.handleProgressDialog(true)
                forgotPasswordViewModel.transmitUtil.callTransmitAction("password_reset")
            } else {
                performForgotPasswordAPI()
            }
        }
    }

    /**
     * The response listener in the view model is set up before the request, so the reset result is
     * not sent before anything is listening for it.
     */
    fun performForgotPasswordAPI() {
        forgotPasswordViewModel.performForgotPasswordApiResponseListener()
        profileViewModel.resetPassword(binding.emailInput.text.toString())
    }

    /**
     * The dialog is posted to the UI thread. It is skipped when the fragment has no activity or
     * context.
     */
    fun showError() {
        activity?.runOnUiThread {
            context?.let {
                ErrorEvent("Please check your details and try again.").showDialog(
                    it,
                    {},
                    {})
            }
        }
    }

    /**
     * This shows a thank-you dialog with a go-to-login button whose callbacks do nothing. It is
     * posted to the UI thread only while an activity and context exist.
     */
    fun showSuccessMessage() {
        activity?.runOnUiThread {
            context?.let {
                val viewData = GenericDialogFragment.ViewData(
                    R.string.thank_you,
                    null,
                    R.string.thank_you_body,
                    positiveButtonText = R.string.go_to_login
                )
                GenericDialogEvent(viewData).showDialog(
                    it,
                    {},
                    {})
            }
        }
    }

    /**
     * The blank check runs before the pattern. For example, "user@" is not blank but fails
     * EMAIL_ADDRESS, so the error is set and false is returned.
     */
    private fun validateInput(): Boolean {
        val email = binding.emailInput.text.toString()
        // The old error is cleared first, so a valid email removes any message left from an
        // earlier failure.
        binding.emailInputLayout.error = null
        if (email.isBlank() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.emailInputLayout.error = getString(R.string.error_email)
            return false
        }
        return true
    }

}
