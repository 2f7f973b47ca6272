/*
 * Lets a user request a password reset email. onCreate caches the MainActivity, onCreateView binds
 * views and prefills the address from the "EMAIL" argument, and onActivityCreated sets the title
 * bar and creates the Retrofit service. A submit click runs validateInput, then sendEmail. On an
 * HTTP success the title is hidden and the sent layout shown; errors go to the activity's error
 * display. The pending call is cancelled in onDestroyView, and onFailure treats a cancelled call
 * as silent.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.checkin.activity.MainActivity;
import com.jalvono.allegiant.restservices.RestCallsUtils;
import com.jalvono.allegiant.restservices.UserProfileRestService;
import com.jalvono.allegiant.restservices.model.ServerException;
import com.jalvono.allegiant.util.EmailUtils;
import com.jalvono.allegiant.util.RestErrorLoggingHelper;
import com.jalvono.allegiant.util.UniversalUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Class ForgotPasswordFragment allows the user to enter their email and recover their password
 */
public class ForgotPasswordFragment extends Fragment {

    @BindView(R.id.userInput)
    EditText emailInputText;
    @BindView(R.id.submitBtn)
    AppCompatButton submitButton;
    @BindView(R.id.passwordSendView)
    LinearLayout sendLayout;
    @BindView(R.id.titleView)
    TextView titleView;

    private String alreadyTypedEmail;
    private Unbinder bind;
    private MainActivity activity;
    private Call<Void> call;
    private UserProfileRestService userProfileRestService;
    private AllegiantApplication application;

    /**
     * Restores the normal background. validateInput calls it first so an earlier error highlight
     * does not persist.
     */
    private void clearError() {
        emailInputText.setBackgroundResource(R.drawable.abc_text_field_holo_dark_custom);
    }

    public static MainActivity getMainActivity(ForgotPasswordFragment fragment) {
        return fragment.activity;
    }

    /**
     * Static forwarder so the Retrofit callback can reach the private refreshViews.
     */
    public static void refreshFragmentViews(ForgotPasswordFragment fragment) {
        fragment.refreshViews();
    }

    /**
     * Returns new instance of the ForgotPasswordFragment with the given arguments.
     *
     * @param bundle arguments of the fragment
     * @return ForgotPasswordFragment
     */
    public static ForgotPasswordFragment newInstance(Bundle bundle) {
        ForgotPasswordFragment forgotPasswordFragment = new ForgotPasswordFragment();
        forgotPasswordFragment.setArguments(bundle);
        return forgotPasswordFragment;
    }

    /**
     * Hides the title, reveals the sent layout and clears the input after a successful request.
     */
    private void refreshViews() {
        titleView.setVisibility(View.GONE);
        sendLayout.setVisibility(View.VISIBLE);
        emailInputText.setText("");
    }

    private void sendEmail(String email) {
        // An empty address does nothing; validateInput already rejects it before this point.
        if (!TextUtils.isEmpty(email)) {
            UniversalUtils.closeKeyboard(getActivity());
            // The call is kept in a field so onDestroyView can cancel it.
            call = userProfileRestService.resetPassword(email);
            activity.showProgressDialog(true);
            call.enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    activity.showProgressDialog(false);
                    // The raw response reports success only for 2xx status codes; anything else is
                    // parsed as a server error.
                    if (response.raw().isSuccessful()) {
                        refreshFragmentViews(ForgotPasswordFragment.this);
                    } else {
                        // Builds the server error from the response, logs it against the request,
                        // and shows it through the activity.
                        ServerException serverException = RestCallsUtils.getServerException(response);
                        RestErrorLoggingHelper.logErrorsFromServer(call.request(), serverException);
                        activity.showError(serverException);
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    // A call cancelled by onDestroyView only hides the progress dialog and shows
                    // no error.
                    if (call.isCanceled()) {
                        activity.showProgressDialog(false);
                        return;
                    }
                    RestErrorLoggingHelper.logClientError(call.request(), t.getMessage());
                    // Every other failure is logged with the request and shown as a generic error.
                    String message = getMainActivity(ForgotPasswordFragment.this).getResources().getString(R.string.generic_error);
                    activity.showProgressDialog(false);
                    activity.showError(message);
                }
            });
        }
    }

    // Confirm user email address
    private boolean validateInput() {
        // roz marks a failure and the method returns its negation, so true means valid. An empty
        // field, for example, gets the required-field error and returns false.
        boolean roz = false;
        clearError();
        String email = emailInputText.getText().toString();
        if (email.isEmpty()) {
            emailInputText.setBackgroundResource(R.drawable.abc_text_field_holo_dark_custom_selected);
            emailInputText.setError(getString(R.string.error_field_required));
            roz = true;
        } else if (!EmailUtils.isValidEmail(email)) {
            emailInputText.setBackgroundResource(R.drawable.abc_text_field_holo_dark_custom_selected);
            emailInputText.setError(getString(R.string.error_email_validation_problem));
            roz = true;
        }
        return !roz;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Depends on the activity cached in onCreate.
        activity.getFakeActionBar().setVisibility(View.VISIBLE);
        activity.getTitleText().setText(getString(R.string.forgot_password));
        application = activity.getAllegiantApplication();
        application.getDefaultTracker().setScreenName(getString(R.string.forgot_password));
        // The service exists only from this point on, and sendEmail uses it.
        userProfileRestService = (UserProfileRestService) activity.getRetrofit().create(UserProfileRestService.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.forgot_password_fragment, container, false);
        bind = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            // If "EMAIL" is absent, the default "" leaves the field empty.
            alreadyTypedEmail = getArguments().getString("EMAIL", "");
            emailInputText.setText(alreadyTypedEmail);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling makes onFailure see isCanceled() and return quietly.
        if (call != null) {
            call.cancel();
        }
        bind.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @OnClick(R.id.submitBtn)
    public void sendResetPasswordEmail() {
        // Sends the address only when it passes validation, re-reading the field text.
        if (validateInput()) sendEmail(emailInputText.getText().toString());
    }
}
