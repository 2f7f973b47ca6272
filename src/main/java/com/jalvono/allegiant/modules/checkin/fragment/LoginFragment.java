/*
 * Signs a user in and loads the data that follows a login. onCreate caches the hosting
 * MainActivity and onCreateView binds the views. onViewCreated wires text watchers that enable the
 * sign-in button only while both fields hold text. onActivityCreated sets the title, reports the
 * screen, builds the REST service and, when the arguments ask for it, goes straight to the profile
 * fetch. A sign-in runs the login call, stores the returned credentials on the application,
 * fetches the full profile with them, stores it and asks CardsRestTask for the user's trips; a
 * failure other than cancellation dismisses the progress dialog and shows an error, and
 * onDestroyView cancels calls still in flight.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.analytics.HitBuilders;
import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.tasks.CardsRestTask;
import com.jalvono.allegiant.modules.checkin.activity.MainActivity;
import com.jalvono.allegiant.modules.deals.fragment.RegistrationAccountInfoFragment;
import com.jalvono.allegiant.modules.deals.model.CredentialsDetails;
import com.jalvono.allegiant.modules.deals.model.UserProfile;
import com.jalvono.allegiant.restservices.RestCallsUtils;
import com.jalvono.allegiant.restservices.UserProfileRestService;
import com.jalvono.allegiant.restservices.model.ServerException;
import com.jalvono.allegiant.util.RestErrorLoggingHelper;
import com.jalvono.allegiant.util.UniversalUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginFragment
  extends Fragment
{
  protected static final String LOG_TAG = LoginFragment.class.getSimpleName();
  /**
   * Records whether each input currently holds text; the sign-in button is enabled only when both
   * are true.
   */
  private boolean EMAIL_FILLED = false;
  private boolean PASSWORD_FILLED = false;
  @BindView(R.id.emailField)
  EditText emailField;
  @BindView(R.id.signIn)
  AppCompatButton signInButton;
  @BindView(R.id.forgotPwLink)
  TextView forgotPswrdLink;
  @BindView(R.id.registerButton)
  AppCompatButton registerButton;
  /**
   * Created in onActivityCreated, so the login and profile calls can only be made after that
   * callback.
   */
  private UserProfileRestService userProfileRestService;
  /**
   * Cached in onCreate by casting getActivity(), so the fragment must be hosted by MainActivity or
   * that cast throws.
   */
  private MainActivity activity;
  @BindView(R.id.passwordField)
  EditText passwordField;
  private AllegiantApplication application;
  private Unbinder unbinder;
  /**
   * Both calls are kept so onDestroyView can cancel them.
   */
  private Call<UserProfile> userProfileCall;
  private Call<CredentialsDetails> credentialsDetailsCall;
  
  /**
   * Each watcher reports emptiness after every edit. Typing one letter into the email field while
   * the password is empty sets EMAIL_FILLED true and keeps the button disabled, and the first
   * password character then enables it. Until the first edit the button keeps the state the layout
   * gives it. The watchers are added on every run, so this is called once per view.
   */
  private void checkLoginButtonState()
  {
    emailField.addTextChangedListener(new TextWatcher()
    {
      @Override
      public void afterTextChanged(Editable editable)
      {
        LoginFragment.this.setEmailFilled(editable.length() > 0);
      }
      
      @Override
      public void beforeTextChanged(CharSequence charSequence, int start, int before, int after) {}
      
      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}
    });
    passwordField.addTextChangedListener(new TextWatcher()
    {
      @Override
      public void afterTextChanged(Editable editable)
      {
        LoginFragment.this.setPasswordFilled(editable.length() > 0);
      }
      
      @Override
      public void beforeTextChanged(CharSequence charSequence, int start, int before, int after) {}
      
      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}
    });
  }
  
  private void dismissProgressDialog()
  {
    activity.showProgressDialog(false);
  }
  
  private void displayProgressDialog()
  {
    activity.showProgressDialog(true, R.string.progress_message_title, R.string.progress_message_one, Boolean.valueOf(false));
  }
  
  /**
   * Passes the email typed so far, which may be empty, to the forgot-password screen under the
   * EMAIL key.
   */
  private void externalLinkSelected()
  {
    String email_id = this.emailField.getText().toString();
    Bundle mBundle = new Bundle();
    mBundle.putString("EMAIL", email_id);
    activity.replaceFragment(ForgotPasswordFragment.newInstance(mBundle), "forgot_password_fragment", true);
  }
  
  /**
   * Handles the case where arguments carry fromResetPassword set to true: the login call is
   * skipped and the profile is fetched with credentials the application already holds. With no
   * arguments, or with the flag absent, nothing happens.
   */
  private void fromResetPassword()
  {
    if ((getArguments() != null) && (getArguments().getBoolean("fromResetPassword", false)))
    {
      displayProgressDialog();
      retrieveFullProfileWithRestService();
    }
  }
  
  public static LoginFragment newInstance(Bundle mBundle)
  {
    LoginFragment fragment = new LoginFragment();
    fragment.setArguments(mBundle);
    return fragment;
  }
  
  /**
   * The profile is stored before the trip fetch starts, and the progress dialog is left showing.
   */
  private void processProfileDownloadResponse(UserProfile userProfile)
  {
    application.setUserProfile(userProfile);
    retrieveTripsForUserId();
  }
  
  private void registerSelected()
  {
    ((MainActivity)getActivity()).replaceFragment(new RegistrationAccountInfoFragment(), "registration_account", Boolean.valueOf(true));
  }
  
  /**
   * Reads the user id and access token from the credentials stored on the application, so
   * setCredentials must have run first. The numeric id is sent as a string.
   */
  private void retrieveFullProfileWithRestService()
  {
    String userId = String.valueOf(application.getCredentials().getAllegiantUserId());
    String int_token = application.getCredentials().getAccessToken();
    userProfileCall = userProfileRestService.getUserProfile(userId,int_token);
    userProfileCall.enqueue(new Callback<UserProfile>()
    {
      @Override
      public void onFailure(Call<UserProfile> call, Throwable throwable)
      {
        // A cancelled call comes from onDestroyView, so only the dialog is dismissed and no error
        // is shown for a screen that is gone.
        if (call.isCanceled())
        {
          LoginFragment.this.dismissProgressDialog();
          return;
        }
        RestErrorLoggingHelper.logClientError(call.request(), throwable.getMessage());
        LoginFragment.this.dismissProgressDialog();
        String str_pcl_error = activity.getResources().getString(R.string.profile_client_error);
        activity.showError(str_pcl_error);
      }
      
      @Override
      public void onResponse(Call<UserProfile> call, Response<UserProfile> response)
      {
        UserProfile userProfile = (UserProfile)response.body();
        // Success needs both a successful HTTP status and a parsed body, so a 200 with an empty
        // body still takes the error path below.
        if ((response.raw().isSuccessful()) && (userProfile != null))
        {
          LoginFragment.this.processProfileDownloadResponse(userProfile);
          return;
        }
        LoginFragment.this.dismissProgressDialog();
        ServerException exception = RestCallsUtils.getServerException(response);
        RestErrorLoggingHelper.logErrorsFromServer(call.request(), exception);
        activity.showError(exception);
      }
    });
  }
  
  private void retrieveTripsForUserId()
  {
    new CardsRestTask(getActivity()).getCardsByUserId(String.valueOf(application.getCurrentUserId()));
  }
  
  /**
   * Both setters recompute the button state from the two flags, so the order of edits does not
   * matter.
   */
  private void setEmailFilled(boolean filled)
  {
    EMAIL_FILLED = filled;
    this.signInButton.setEnabled(filled && PASSWORD_FILLED);
  }
  
  private void setPasswordFilled(boolean filled)
  {
    PASSWORD_FILLED = filled;
    this.signInButton.setEnabled(EMAIL_FILLED && filled);
  }
  
  /**
   * An empty email or password returns without any message; the watchers normally keep the button
   * disabled in that case. The keyboard is closed and the dialog shown before the call is queued.
   * On success the dialog stays up while the credentials are stored and the profile fetch takes
   * over.
   */
  private void validateCredentials(String emailField, String password)
  {
    if ((!TextUtils.isEmpty(emailField)) && (!TextUtils.isEmpty(password)))
    {
        UniversalUtils.closeKeyboard(getActivity());
        CredentialsDetails userObj = new CredentialsDetails(emailField, password);
        credentialsDetailsCall = userProfileRestService.login(userObj);
        displayProgressDialog();
        credentialsDetailsCall.enqueue(new Callback<CredentialsDetails>()
        {
          @Override
          public void onFailure(Call<CredentialsDetails> call, Throwable throwable)
          {
            if (call.isCanceled())
            {
              LoginFragment.this.dismissProgressDialog();
              return;
            }
            RestErrorLoggingHelper.logClientError(call.request(), throwable.getMessage());
            String str_pcl_error = activity.getResources().getString(R.string.profile_client_error);
            LoginFragment.this.dismissProgressDialog();
            activity.showError(str_pcl_error);
          }
          
          @Override
          public void onResponse(Call<CredentialsDetails> call, Response<CredentialsDetails> response)
          {
            // The credentials are stored on the application before the profile fetch, which reads
            // its user id and token from them.
            CredentialsDetails credentials = (CredentialsDetails)response.body();
            if ((response.raw().isSuccessful()) && (credentials != null))
            {
              LoginFragment.getAllegiantApplication(LoginFragment.this).setCredentials(credentials);
              LoginFragment.retrieveFullProfile(LoginFragment.this);
              return;
            }
            ServerException excep = RestCallsUtils.getServerException(response);
            RestErrorLoggingHelper.logErrorsFromServer(call.request(), excep);
            LoginFragment.dismissProgress(LoginFragment.this);
            LoginFragment.getMainActivity(LoginFragment.this).showError(excep);
          }
        });
    }
  }
  
  @OnClick({R.id.forgotPwLink})
  public void forgotPwLink()
  {
    this.application.getDefaultTracker().send(new HitBuilders.EventBuilder().setCategory("Features").setAction("tapped").setLabel("Forgot Password").build());
    externalLinkSelected();
  }
  
  /**
   * application and userProfileRestService are first assigned here, and fromResetPassword runs
   * last because it uses both.
   */
  @Override
  public void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
    this.activity.getFakeActionBar().setVisibility(View.VISIBLE);
    this.activity.getTitleText().setText(getString(R.string.login));
    this.application = this.activity.getAllegiantApplication();
    this.application.getDefaultTracker().setScreenName("Login");
    this.application.getDefaultTracker().send(new HitBuilders.ScreenViewBuilder().build());
    this.userProfileRestService = ((UserProfileRestService)this.activity.getRetrofit().create(UserProfileRestService.class));
    fromResetPassword();
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    this.activity = ((MainActivity)getActivity());
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.fragment_login, container, false);
    this.unbinder = ButterKnife.bind(this, view);
    return view;
  }
  
  /**
   * Only calls that were actually started are cancelled. A cancelled call still reaches onFailure,
   * where isCanceled limits it to dismissing the dialog. The unbinder then nulls the bound view
   * fields.
   */
  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    if ((credentialsDetailsCall != null) && (credentialsDetailsCall.isExecuted())) {
      credentialsDetailsCall.cancel();
    }
    if ((userProfileCall != null) && (userProfileCall.isExecuted())) {
      userProfileCall.cancel();
    }
    this.unbinder.unbind();
  }

  @Override
  public void onResume()
  {
    super.onResume();
    // Restores the shared title text whenever the fragment returns to the foreground.
    this.activity.getTitleText().setText(getString(R.string.login));
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    this.forgotPswrdLink.setClickable(true);
    checkLoginButtonState();
  }
  
  @OnClick({R.id.registerButton})
  public void registerButton()
  {
    // When registration is disabled on the application, an unavailable message is shown and
    // neither the analytics event nor the navigation happens.
    if (!this.application.isAccountRegistrationEnabled())
    {
      this.activity.showError(getString(R.string.unavailable_title), getString(R.string.unavailable_register_account_message), null);
      return;
    }
    this.application.getDefaultTracker().send(new HitBuilders.EventBuilder().setCategory("Features").setAction("tapped").setLabel("Register Account").build());
    registerSelected();
  }
  
  @OnClick({R.id.signIn})
  public void signInButton()
  {
    // The raw field text is passed on, and validateCredentials decides whether it is non-empty.
    validateCredentials(this.emailField.getText().toString(), this.passwordField.getText().toString());
  }

    /**
     * Static pass-throughs to private state and methods. The login callback in validateCredentials
     * reaches the application, the activity, the dialog and the profile fetch through them.
     */
    public static MainActivity getMainActivity(LoginFragment loginFragment) {
        return loginFragment.activity;
    }

    public static AllegiantApplication getAllegiantApplication(LoginFragment loginFragment) {
        return loginFragment.application;
    }

    public static void dismissProgress(LoginFragment loginFragment) {
        loginFragment.dismissProgressDialog();
    }

    public static void processProfileResponse(LoginFragment loginFragment, UserProfile userProfile) {
        loginFragment.processProfileDownloadResponse(userProfile);
    }

    public static void retrieveFullProfile(LoginFragment loginFragment) {
        loginFragment.retrieveFullProfileWithRestService();
    }

    public static void updateEmailFilled(LoginFragment loginFragment, boolean filled) {
        loginFragment.setEmailFilled(filled);
    }

    public static void updatePasswordFilled(LoginFragment loginFragment, boolean filled) {
        loginFragment.setPasswordFilled(filled);
    }
}
