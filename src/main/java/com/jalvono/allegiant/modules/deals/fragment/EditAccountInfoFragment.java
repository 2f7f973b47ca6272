/*
 * Shows and submits the signed-in user's account details: the first and last names and the date of
 * birth can be edited, and the email is shown read-only. When the view is created, the fields are
 * filled from the application's stored UserProfile and the listeners are wired up. The continue
 * button copies the inputs into registrationDetails and sends them through UserProfileRestService.
 * On success it writes the returned AccountDetails into the application's profile and calls the
 * activity's onBackPressed. While the fragment is paused that exit is deferred: isPaused and
 * allowRefresh hand it over to onResume.
 */
package com.jalvono.allegiant.modules.deals.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.analytics.HitBuilders;
import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.utils.TimelineUtils;
import com.jalvono.allegiant.modules.checkin.activity.MainActivity;
import com.jalvono.allegiant.modules.deals.model.AccountDetails;
import com.jalvono.allegiant.modules.deals.model.CustomerProgram;
import com.jalvono.allegiant.modules.deals.model.RegistrationDetails;
import com.jalvono.allegiant.modules.deals.model.UserProfile;
import com.jalvono.allegiant.restservices.RestCallsUtils;
import com.jalvono.allegiant.restservices.UserProfileRestService;
import com.jalvono.allegiant.restservices.model.ServerException;
import com.jalvono.allegiant.util.FixedHoloDatePickerDialog;
import com.jalvono.allegiant.util.RestErrorLoggingHelper;
import com.jalvono.allegiant.util.UniversalUtils;

import org.joda.time.LocalDate;

import org.joda.time.format.ISODateTimeFormat;

import analytics.segment.TraceEndTracer;
import analytics.segment.ClickTracer;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditAccountInfoFragment extends Fragment {

    /**
     * Bound by ButterKnife in onCreateView and cleared by unbind in onDestroyView, so these views
     * are usable only between those two calls.
     */
    @BindView(R.id.firstNameInput) EditText firstNameInput;
    @BindView(R.id.lastNameInput) EditText lastNameInput;
    @BindView(R.id.emailInput_0490) EditText emailInput;
    @BindView(R.id.date_of_birth_input) TextView dateOfBirthInput;
    @BindView(R.id.continue_button_0477) Button continueButton;

    private static final String FARECLUB_PROGRAM_NAME = "FareClub";

    /**
     * Working copy of the profile's registration data, created in loadInitialData and updated by
     * captureUserData before each submit.
     */
    private RegistrationDetails registrationDetails;
    /**
     * Null until a stored date of birth is loaded or the user picks one; while null, submitting
     * leaves the date of birth untouched.
     */
    private LocalDate dateOfBirth;
    private UserProfileRestService userProfileRestService;
    /**
     * Kept so onDestroyView can cancel a request that is still in flight.
     */
    private Call<AccountDetails> accountDetailsCall;
    private Unbinder unbinder;
    private MainActivity editAccountInfoActivity;
    private AllegiantApplication application;
    private boolean isPaused;
    /**
     * Set when a successful response arrives while paused; onResume consumes it and leaves the
     * screen then.
     */
    private boolean allowRefresh;
    private FixedHoloDatePickerDialog datePickerDialog;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the host is a MainActivity; any other host fails this cast.
        editAccountInfoActivity = (MainActivity) getActivity();
        TextView title = (TextView) editAccountInfoActivity.findViewById(R.id.toolbar_title);
        title.setText(R.string.accountInformation);
        editAccountInfoActivity.getAllegiantApplication().getDefaultTracker().setScreenName("Edit Account Information");
        editAccountInfoActivity.getAllegiantApplication().getDefaultTracker().send(new HitBuilders.ScreenViewBuilder().build());
        userProfileRestService = editAccountInfoActivity.getRetrofit().create(UserProfileRestService.class);
        application = editAccountInfoActivity.getAllegiantApplication();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.edit_account_info_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadInitialData();
        loadListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A cancelled call still reaches onFailure, which returns after its isCanceled check, so
        // no error is shown for a view that is gone.
        if(accountDetailsCall != null && accountDetailsCall.isExecuted()){
            accountDetailsCall.cancel();
        }
        // Dismissed so a picker opened from this view does not outlive it.
        if (datePickerDialog != null) {
            datePickerDialog.dismiss();
        }
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        // isPaused is set here and cleared in onStart and onResume. It tells receiveAccountEdition whether
        // leaving the screen must be deferred.
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
        // Cleared before navigating so the deferred exit runs once.
        if(allowRefresh){
            allowRefresh = false;
            editAccountInfoActivity.onBackPressed();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        isPaused = false;
    }

    private void loadInitialData() {
        UserProfile userProfile = application.getUserProfile();
        registrationDetails = new RegistrationDetails(userProfile);

        firstNameInput.setText(registrationDetails.getFirstName());
        lastNameInput.setText(registrationDetails.getLastName());
        emailInput.setText(registrationDetails.getEmail());
        // Zero is taken as no stored date of birth, so the label stays empty and dateOfBirth stays
        // null.
        if(registrationDetails.getDateOfBirth() != 0)
        {
            // The epoch millis are read in the default time zone.
            dateOfBirth = new LocalDate(registrationDetails.getDateOfBirth());
            dateOfBirthInput.setText(TimelineUtils.displayDateFormatted(ISODateTimeFormat.date().print(dateOfBirth)));
        }

        setSelectionCursorToTheEnd();
    }

    private void loadListeners() {
        final DatePickerDialog.OnDateSetListener dateOfBirthListener;
        // Shared by the date listener and the click handler, so the picker opens at today's date
        // and, after a pick, this holds the picked date.
        final Calendar myCalendar = Calendar.getInstance();

        dateOfBirthListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel(myCalendar);
            }

        };

        // The email is never editable here, and captureUserData does not read it back.
        emailInput.setEnabled(false);

        // FareClub members cannot change their date of birth, so the field is disabled and gets no
        // click listener.
        if(isUserInFareClubProgram(application.getUserProfile())){
            dateOfBirthInput.setClickable(false);
            dateOfBirthInput.setEnabled(false);
        }
        else {
            dateOfBirthInput.setEnabled(true);
            final Context themedContext = new ContextThemeWrapper(editAccountInfoActivity, android.R.style.Theme_Material_Dialog);
            dateOfBirthInput.setClickable(true);
            dateOfBirthInput.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Instrumentation hooks wrap the click handling
                    ClickTracer.enter(view);
                    try {
                        datePickerDialog = new FixedHoloDatePickerDialog(themedContext, dateOfBirthListener, myCalendar.get(Calendar.YEAR), myCalendar.get(
                            Calendar.MONTH),
                          myCalendar.get(Calendar.DAY_OF_MONTH));
                        // Calendar months run 0 to 11 while Joda months run 1 to 12, so a stored
                        // 1990-03-15 opens the picker at month index 2; updateLabel adds the 1
                        // back.
                        if (dateOfBirth != null) {
                            datePickerDialog.updateDate(dateOfBirth.getYear(),
                                    dateOfBirth.getMonthOfYear() - 1,
                                    dateOfBirth.getDayOfMonth());
                        }
                        datePickerDialog.show();
                    } finally {
                        TraceEndTracer.exit(1);
                    }
                }
            });
        }

        // Each field gets its own watcher, and each watcher rechecks both name fields to set the
        // button state.
        lastNameInput.addTextChangedListener(myTextWatcher());
        firstNameInput.addTextChangedListener(myTextWatcher());
    }

    private TextWatcher myTextWatcher() {
        return new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Runs after the edit, so the button reflects the final text.
                continueButton.setEnabled(areAllFieldsFilled());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // This sees the text before the edit, so the check in afterTextChanged is the one
                // that settles the button state.
                continueButton.setEnabled(areAllFieldsFilled());
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Ignore
            }
        };
    }

    @OnClick(R.id.continue_button_0477) public void continueButton() {
        application.getDefaultTracker().send(new HitBuilders.EventBuilder()
                .setCategory("Features")
                .setAction("tapped")
                .setLabel("Edit account Information")
                .setCustomDimension(14, application.getUserProfile() != null
                        ? application.getUserProfile().getCredentialsDetails().getUserName() : "Guest").build());
        processInputData();
    }

    private boolean areAllFieldsFilled() {
        // Only the two names are checked, and a name of only spaces counts as filled because
        // isEmpty does not trim.
        return !firstNameInput.getText().toString().isEmpty() && !lastNameInput.getText().toString().isEmpty();
    }

    private void processInputData() {
        UniversalUtils.closeKeyboard(editAccountInfoActivity);
        // Must run before new UserProfile(registrationDetails) below, or the request would carry
        // the values loaded at start instead of the edits.
        captureUserData();

        editAccountInfoActivity.showProgressDialog(true, R.string.account_information_update, R.string.please_wait, false);

        String accessToken = editAccountInfoActivity.getAllegiantApplication().getAccessToken();
        long userId = editAccountInfoActivity.getAllegiantApplication().getNumericUserId();

        UserProfile userProfile = new UserProfile(registrationDetails);
        AccountDetails accountDetails = userProfile.getAccountDetails();
        // Stored in the field so onDestroyView can cancel it.
        accountDetailsCall = userProfileRestService.editUserAccountDetails(userId, accessToken, accountDetails);
        accountDetailsCall.enqueue(new Callback<AccountDetails>() {
            @Override
            public void onResponse(Call<AccountDetails> call, Response<AccountDetails> response) {
                editAccountInfoActivity.showProgressDialog(false);
                AccountDetails accountDetailsResponse = response.body();
                // Success needs both a successful HTTP status and a parsed body; a successful
                // status with no body goes to the error path.
                if (response.raw().isSuccessful() && accountDetailsResponse != null) {
                    receiveAccountEdition(accountDetailsResponse);
                } else {
                    ServerException serverException = RestCallsUtils.getServerException(response);
                    RestErrorLoggingHelper.logErrorsFromServer(call.request(), serverException);
                    editAccountInfoActivity.showError(serverException);
                }
            }

            @Override
            public void onFailure(Call<AccountDetails> call, Throwable t) {
                // Logged even for cancelled calls; only the user-facing error is skipped.
                RestErrorLoggingHelper.logClientError(call.request(), t.getMessage());
                editAccountInfoActivity.showProgressDialog(false);
                if (call.isCanceled()) {
                    return;
                }
                String message = editAccountInfoActivity.getResources().getString(R.string.default_error_message);
                editAccountInfoActivity.showError(message);
            }
        });
    }

    private void receiveAccountEdition(AccountDetails accountDetailsResponse) {
        // Only the account details of the stored profile are replaced, and the same profile object
        // is then set back on the application.
        AllegiantApplication allegiantApplication = (AllegiantApplication) editAccountInfoActivity.getApplication();
        UserProfile userProfile = allegiantApplication.getUserProfile();
        userProfile.setAccountDetails(accountDetailsResponse);
        allegiantApplication.setUserProfile(userProfile);
        // When paused, the exit is not made now; allowRefresh makes onResume perform it.
        if(!isPaused){
            editAccountInfoActivity.onBackPressed();
        }
        else{
            allowRefresh = true;
        }
    }

    private boolean isUserInFareClubProgram(UserProfile userProfile){
        // Matches case-insensitively, so "fareclub" also counts; an empty program list returns
        // false.
        for(CustomerProgram customerProgram : userProfile.getAccountDetails().getCustomerPrograms()){
            if(FARECLUB_PROGRAM_NAME.equalsIgnoreCase(customerProgram.getProgramName())){
                return true;
            }
        }
        return false;
    }

    private void setSelectionCursorToTheEnd() {
        // Puts the cursor after the prefilled text in each name field.
        firstNameInput.setSelection(firstNameInput.getText().length());
        lastNameInput.setSelection(lastNameInput.getText().length());
    }

    private void captureUserData() {
        registrationDetails.setFirstName(firstNameInput.getText().toString());
        registrationDetails.setLastName(lastNameInput.getText().toString());
        // Only a known date is written, so an unset date leaves the RegistrationDetails value as
        // loaded.
        if (dateOfBirth != null) {
            // toDate gives midnight of that day in the default zone, the reverse of the conversion
            // in loadInitialData.
            registrationDetails.setDateOfBirth(dateOfBirth.toDate().getTime());
        }
    }

    private void updateLabel(Calendar myCalendar) {
        // Adds 1 to the picker's zero-based month for Joda, so index 11 becomes month 12.
        dateOfBirth = new LocalDate(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH) + 1, myCalendar.get(Calendar.DAY_OF_MONTH));
        dateOfBirthInput.setText(TimelineUtils.displayDateFormatted(ISODateTimeFormat.date().print(dateOfBirth)));
    }
}
