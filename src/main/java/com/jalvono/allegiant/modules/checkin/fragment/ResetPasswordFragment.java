/*
 * Shows a two-field password reset form and sends the new password to the user profile REST
 * service. The host MainActivity is captured in onCreate. onCreateView binds the views and builds
 * the SavePassword request from the userId, token and timeStamp arguments. onActivityCreated sets
 * the title and tracker screen name and creates the Retrofit service. A save click validates the
 * fields and enqueues the call; on success the returned credentials are stored on the application
 * and the screen is replaced by the login fragment, while failures are logged and shown through
 * the activity.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.checkin.activity.MainActivity;
import com.jalvono.allegiant.modules.deals.model.CredentialsDetails;
import com.jalvono.allegiant.restservices.RestCallsUtils;
import com.jalvono.allegiant.restservices.UserProfileRestService;
import com.jalvono.allegiant.restservices.model.SavePassword;
import com.jalvono.allegiant.restservices.model.ServerException;
import com.jalvono.allegiant.util.RestErrorLoggingHelper;
import com.jalvono.allegiant.util.UniversalUtils;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public class ResetPasswordFragment extends Fragment {
    /**
     * Set in onCreate by casting getActivity(), so the host must be a MainActivity; the progress
     * dialog, errors, navigation and the Retrofit instance all come from it.
     */
    private MainActivity activity;
    @BindView(R.id.input_password)
    EditText inputPassword;
    @BindView(R.id.re_input_password)
    EditText reInputPassword;
    @BindView(R.id.save_password_btn)
    Button savePasswordBtn;
    @BindView(R.id.cancel_btn)
    Button cancelBtn;

    /**
     * Released in onDestroyView, which drops the bound views and click listeners.
     */
    private Unbinder bind;
    private AllegiantApplication application;
    /**
     * Built in onCreateView only when arguments exist; updatePassword writes the password into it,
     * so this screen must be opened with arguments.
     */
    private SavePassword savePassword;
    /**
     * Kept so onDestroyView can cancel a request still in flight when the view goes away.
     */
    private Call<CredentialsDetails> call;
    /**
     * Created in onActivityCreated, which runs after onCreate has set activity.
     */
    private UserProfileRestService userProfileRestService;

    /**
     * Drops the two input references before cancelProcess leaves the screen.
     */
    private void clearBinding() {
        inputPassword = null;
        reInputPassword = null;
    }

    /**
     * Resets both inputs to the normal background so errors from an earlier attempt do not linger;
     * it does not clear the setError messages.
     */
    private void clearError() {
        inputPassword.setBackgroundResource(R.drawable.text_input_normal);
        reInputPassword.setBackgroundResource(R.drawable.text_input_normal);
    }

    /**
     * Replaces this screen with a LoginFragment whose arguments carry fromResetPassword=true under
     * the tag "login_frag".
     */
    private void goToLoginPage() {
        Bundle args = new Bundle();
        args.putBoolean("fromResetPassword", true);
        activity.replaceFragment(LoginFragment.newInstance(args), "login_frag", false);
    }

    /**
     * Static accessors that let the anonymous Retrofit callback reach the fragment's private
     * state.
     */
    public static MainActivity getMainActivity(ResetPasswordFragment resetPasswordFragment) {
        return resetPasswordFragment.activity;
    }

    public static AllegiantApplication getAllegiantApplication(ResetPasswordFragment resetPasswordFragment) {
        return resetPasswordFragment.application;
    }

    public static void returnToLogin(ResetPasswordFragment resetPasswordFragment) {
        resetPasswordFragment.goToLoginPage();
    }

    public static ResetPasswordFragment newInstance(Bundle args) {
        ResetPasswordFragment argFragment = new ResetPasswordFragment();
        argFragment.setArguments(args);
        return argFragment;
    }

    /**
     * Hides the keyboard, fills the prepared request with the new password, keeps the Call for
     * cancellation, shows the progress dialog, then enqueues; each callback path below hides the
     * dialog again.
     */
    private void updatePassword(String password) {
        UniversalUtils.closeKeyboard(getActivity());
        savePassword.setPassword(password);
        call = userProfileRestService.savePassword(savePassword);
        activity.showProgressDialog(true);

        // Retrofit on Android delivers these callbacks on the main thread, so the views and
        // activity can be touched directly.
        call.enqueue(new Callback<CredentialsDetails>() {
            @Override
            public void onResponse(Call<CredentialsDetails> call, Response<CredentialsDetails> response) {
                activity.showProgressDialog(false);

                CredentialsDetails credential = response.body();
                // Success needs both a 2xx status and a non-null body; a 2xx with an empty body
                // falls to the error branch.
                if (response.isSuccessful() && credential != null) {//on success
                    application.setCredentials(credential);
                    returnToLogin(ResetPasswordFragment.this);
                } else {
                    // The server error is parsed from the response, logged with the original
                    // request, and shown to the user.
                    ServerException error = RestCallsUtils.getServerException(response);
                    RestErrorLoggingHelper.logErrorsFromServer(call.request(), error);

                    activity.showError(error);

                }
            }

            @Override
            public void onFailure(Call<CredentialsDetails> call, Throwable error) {
                // A cancel from onDestroyView also arrives here; it only hides the progress dialog
                // and shows no error.
                if (call.isCanceled()) {
                    getMainActivity(ResetPasswordFragment.this).showProgressDialog(false);
                    return;
                }
                RestErrorLoggingHelper.logClientError(call.request(), error.getMessage());

                // Any other failure, such as a network error, logs the message and shows the
                // generic error string.
                String genericErrorStr = getMainActivity(ResetPasswordFragment.this).getResources().getString(R.string.generic_error_message);
                getMainActivity(ResetPasswordFragment.this).showProgressDialog(false);
                getMainActivity(ResetPasswordFragment.this).showError(genericErrorStr);
            }
        });

    }

    /**
     * Checks run in order and stop at the first failure, so only one field is marked at a time;
     * for example, with both fields empty only the first input is flagged.
     */
    private boolean validateInput() {
        boolean invalid = false;

        clearError();

        String inputPasswordStr = inputPassword.getText().toString();
        String reInputPasswordStr = reInputPassword.getText().toString();


        if (inputPasswordStr.isEmpty()) {
            inputPassword.setBackgroundResource(R.drawable.text_input_error);
            inputPassword.setError(getString(R.string.user_input_empty));
            invalid = true;
        } else if (reInputPasswordStr.isEmpty()) {
            reInputPassword.setBackgroundResource(R.drawable.text_input_error);
            reInputPassword.setError("Please type same password again");
            invalid = true;
        } else if (!inputPasswordStr.equals(reInputPasswordStr)) {
            reInputPassword.setBackgroundResource(R.drawable.text_input_error);
            reInputPassword.setError("Type the same password");
            invalid = true;
        }


        return !invalid;
    }

    /**
     * Bound to the cancel button; hands navigation back to the activity's back handling.
     */
    @OnClick(R.id.cancel_btn)
    public void cancelProcess() {
        clearBinding();
        activity.onBackPressed();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Shows the activity's title bar and sets its text for this screen.
        activity.getFakeActionBar().setVisibility(View.VISIBLE);
        activity.getTitleText().setText("Reset password");

        application = activity.getAllegiantApplication();
        application.getDefaultTracker().setScreenName("Reset password");

        userProfileRestService = activity.getRetrofit().create(UserProfileRestService.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reset_password, container, false);

        bind = ButterKnife.bind(this, view);

        // Without arguments savePassword stays null and a later save cannot build its request.
        if (getArguments() != null) {
            String userId = getArguments().getString("userId");
            String token = getArguments().getString("token");
            String timeStamp = getArguments().getString("timeStamp");

            savePassword = new SavePassword();

            savePassword.setUserId(userId);
            savePassword.setToken(token);
            savePassword.setTimeStamp(timeStamp);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bind.unbind();
        // Cancelling makes Retrofit report the call through onFailure with isCanceled() true,
        // which only dismisses the progress dialog.
        if (call != null) {
            call.cancel();
        }
    }

    @OnClick(R.id.save_password_btn)
    public void tryUpdatePassword() {
        // The password is sent only after validation passes, and the text is read again from the
        // first field.
        if (validateInput()) {
            updatePassword(inputPassword.getText().toString());
        }
    }


}
