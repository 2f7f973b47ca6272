/*
 * Shared base for the app's activities: onCreate runs Dagger injection, and the injected clients,
 * database helpers, application and URLs are then exposed through getters. It also offers helpers
 * for progress indicators, alert dialogs, analytics events and navigation to either the check-in
 * review or the timeline. Five LiveData channels carry flight-status error messages to observers,
 * and each is reset to an empty string on every creation. Two separate progress mechanisms exist:
 * a tagged dialog fragment driven by showProgressDialog and a plain ProgressDialog driven by
 * showCustomDialog. While a non-WebView view has focus, each touch hides the keyboard and clears
 * focus before normal dispatch.
 */
package com.jalvono.allegiant.lib.activities;

import okhttp3.ResponseBody;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.jalvono.network.NetworkConnectivity;

import com.jalvono.network.NetworkConnectivityImpl;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.cards.activity.TimelineActivity;
import com.jalvono.allegiant.cards.utils.TimelineUtils;
import com.jalvono.allegiant.lib.fragments.ProgressDialogFragment;
import com.jalvono.allegiant.modules.checkin.activity.ReviewCheckinActivity;
import com.jalvono.allegiant.modules.checkin.data.DatabaseHelper;
import com.jalvono.allegiant.modules.deals.ormlite.util.OrmLiteUtil;
import com.jalvono.allegiant.restservices.RestCallsUtils;
import com.jalvono.allegiant.restservices.model.ServerException;
import com.jalvono.allegiant.util.RestErrorLoggingHelper;

import com.jalvono.allegiant.util.KeyboardUtils;

import android.os.Build;

import analytics.segment.ClickTracer;
import analytics.segment.TraceEndTracer;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Common base activity
 *
 */

public abstract class BaseActivity extends AppCompatActivity {

    public String ERROR_MESSAGE = "We’re sorry! No flights have been found based on your criteria. Please try another!";
    /**
     * Created in onCreate right after injection, so it is null before that.
     */
    protected NetworkConnectivity mNetworkConnectivity;
    @Inject
    Retrofit retrofit;
    @Inject
    Retrofit retrofitForTokenization;
    @Inject
    Retrofit provideRetrofitForFlightStatus;
    @Inject
    public DatabaseHelper databaseHelper;
    @Inject
    OrmLiteUtil ormLiteUtil;
    @Inject
    public AllegiantApplication application;
    @Inject
    protected String mdotFaqsUrl;
    @Inject
    protected String tsaGovUrl;
    @Inject
    protected String privacyPolicyUrl;
    @Inject
    protected String contactUsUrl;
    @Inject
    FirebaseHelper firebaseHelper;
    /**
     * These channels use raw MutableLiveData and postValue, so they can be written from any thread
     * and observers receive the value later on the main thread.
     */
    public MutableLiveData airportErrorMessage = new MutableLiveData();
    public MutableLiveData flightErrorMessage = new MutableLiveData();
    public MutableLiveData flightNumberMessage = new MutableLiveData();

    public MutableLiveData airportErrorMessageInScheduleResultFragment = new MutableLiveData();
    public MutableLiveData flightErrorMessageInScheduleResultFragment = new MutableLiveData();
    /**
     * Built by initializeCustomProgressDialog at the end of onCreate.
     */
    private ProgressDialog progress;
    /**
     * Holds whichever intent was built last by the two intent getters; each call replaces it.
     */
    private Intent navigateIntent;
    /**
     * Tag under which the fragment progress dialog is added and later looked up, so there is at
     * most one per fragment manager.
     */
    private static final String TAG_PROGRESS = "progress";
    /**
     * The progress fragment whose add is committed but not yet run, which the tag lookup cannot
     * find yet.
     */
    private ProgressDialogFragment pendingProgressDialog;
    /**
     * These three values survive recreation through onSaveInstanceState and onCreate; only the
     * title is shown in the custom title bar.
     */
    private boolean useCheckinTitleBar;
    private String checkinTitleBarTitle;
    private String checkinTitleBarSubTitle;

    /**
     * The intent carries UPSELL_FLOW set to true, and it is also stored in navigateIntent before
     * being returned.
     */
    public Intent getTimelineIntent() {
        navigateIntent = new Intent(this, TimelineActivity.class);
        navigateIntent.putExtra("UPSELL_FLOW", true);
        return navigateIntent;
    }

    private Intent getReviewCheckinIntent() {
        navigateIntent = new Intent(this, ReviewCheckinActivity.class);
        return navigateIntent;
    }

    /**
     * While the current flight's check-in window is open the user goes to the check-in review
     * screen; otherwise to the timeline with the upsell flag.
     */
    public void navigateToTimeline() {
        if (TimelineUtils.isCheckinWindowOpen(application.getFlight())) {
            startActivity(getReviewCheckinIntent());
        } else {
            startActivity(getTimelineIntent());
        }
    }

    public Retrofit getRetrofit() {
        return this.retrofit;
    }

    public Retrofit getRetrofitForTokenization() {
        return retrofitForTokenization;
    }

    public Retrofit getProvideRetrofitForFlightStatus() {
        return provideRetrofitForFlightStatus;
    }

    public DatabaseHelper getDatabaseHelper() {
        return databaseHelper;
    }

    public OrmLiteUtil getOrmLiteUtil() {
        return ormLiteUtil;
    }

    public String getMdotFaqsUrl() {
        return mdotFaqsUrl;
    }

    public String getTsaGovUrl() {
        return tsaGovUrl;
    }

    public String getPrivacyPolicyURL() {
        return privacyPolicyUrl;
    }

    public String getContactUsUrl() {
        return contactUsUrl;
    }

    public AllegiantApplication getAllegiantApplication() {
        return this.application;
    }


    /**
     * The add transaction is committed asynchronously, so a fragment added a moment ago is not yet
     * found by its tag; pendingProgressDialog covers that gap. Example: two show calls in the same
     * frame: the first adds fragment A and records it as pending, the second finds no tagged
     * fragment but sees A pending and adds nothing. A hide in that gap falls back to the pending
     * fragment and dismisses it.
     */
    public void showProgressDialog(boolean show, int title, int message, Boolean isCancelable) {

        // Returns early so no fragment transaction is started on an activity that is finishing or
        // already destroyed.
        if (isFinishing() || isDestroyed()) {
            return;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        if (show) {

            ProgressDialogFragment dialogFragment = (ProgressDialogFragment) fragmentManager.findFragmentByTag(TAG_PROGRESS);
            if (dialogFragment == null && pendingProgressDialog == null) {

                dialogFragment = ProgressDialogFragment.newInstance(this, title, message, isCancelable);
                final ProgressDialogFragment addedFragment = dialogFragment;

                FragmentTransaction transaction = fragmentManager.beginTransaction();

                transaction.add(dialogFragment, TAG_PROGRESS);
                // enter and exit animations
                // no pop animations
                transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, 0, 0);
                // Clears the pending marker once the add has run, but only if it still refers to
                // this fragment, so a late callback from an older add cannot clear a newer pending
                // fragment.
                transaction.runOnCommit(() -> {
                    if (pendingProgressDialog == addedFragment) {
                        pendingProgressDialog = null;
                    }
                });
                // Must be set before the commit, so that a show or hide arriving before the
                // transaction runs can see this fragment.
                pendingProgressDialog = dialogFragment;
                // Allows the commit even after the state has been saved, at the cost that the add
                // may be lost if the activity is later restored.
                transaction.commitAllowingStateLoss();
            }
        } else {
            ProgressDialogFragment dialogFragment = (ProgressDialogFragment) fragmentManager.findFragmentByTag(TAG_PROGRESS);
            if (dialogFragment == null) {
                dialogFragment = pendingProgressDialog;
            }
            // Cleared on every hide, whether or not a fragment was found, so the next show call is
            // free to add a new one.
            pendingProgressDialog = null;
            if (dialogFragment != null) {
                dialogFragment.dismissAllowingStateLoss();
            }
        }
    }

    /**
     * Uses the default loading title and text, and the dialog cannot be cancelled by the user.
     */
    public void showProgressDialog(boolean show) {
        showProgressDialog(show, R.string.data_load_wait_title, R.string.data_load_wait_text, false);
    }

    /**
     * Drives the ProgressDialog built in onCreate, which is separate from the fragment progress
     * dialog. Calls are ignored before onCreate builds it, and show calls are ignored once the
     * activity is finishing.
     */
    public void showCustomDialog(boolean show) {
        if ((this.progress != null) && (!show || !this.isFinishing())) {
            if (show) {
                this.progress.show();
            } else {
                this.progress.dismiss();
            }
        }
    }

    /**
     * Sets up an indeterminate spinner with an empty title and message that the user cannot
     * cancel, and dims the window behind it to 0.4.
     */
    private void initializeCustomProgressDialog() {
        this.progress = new ProgressDialog(this, R.style.custom_progressbar_style);
        this.progress.setTitle("");
        this.progress.setMessage("");
        this.progress.setCancelable(false);
        this.progress.setIndeterminate(true);
        this.progress.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_custom_progressbar_style_rotate));
        this.progress.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.progress.getWindow().getAttributes().dimAmount = 0.4f;
    }

    /**
     * A message-only alert whose OK button just dismisses it; nothing is shown while the activity
     * is finishing.
     */
    public void showError(String message) {
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(message)
                    .setPositiveButton(this.getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dismiss(dialog, id);
                        }
                    });
            builder.show();
        }

    }

    /**
     * Show a generic error modal to the user.
     *
     * @param response The server response
     */
    public void showErrorDialog(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Hides the custom progress dialog first, so the spinner does not stay up behind the
        // alert.
        showCustomDialog(false);

        // The user always sees the fixed login error strings; the response body is used only to
        // build the logged ServerException.
        String title = this.getString(R.string.login_error_title);
        String message = this.getString(R.string.login_error_msg);

        this.showError(title, message, null);

        ServerException exception = RestCallsUtils.getServerException(response);
        RestErrorLoggingHelper.logErrorsFromServer(call.request(), exception);
    }

    /**
     * Builds the message as "message (code)", for example "Card not found (200)". Code "107" is
     * replaced by the duplicate wallet card text, and a null code shows no dialog at all.
     */
    public void showError(ServerException exception) {
        if (!isFinishing()) {
            String message = exception.getMessage() + " (" + exception.getCode() + ")";

            if (exception.getCode() != null) {
                if (exception.getCode().equals("107")) {
                    message = getResources().getString(R.string.loyalty_duplicate_wallet_card);
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(message)
                        .setPositiveButton(this.getString(R.string.ok), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dismiss(dialog, id);
                            }
                        });
                builder.show();
            }
        }
    }

    /**
     * Same message rules as above, but the caller's listener handles OK, and nothing is shown
     * without a listener. A null code still shows the dialog, so the listener can run.
     */
    public void showError(ServerException exception, DialogInterface.OnClickListener onClickListener) {
        if (!isFinishing() && onClickListener != null) {
            String message = exception.getMessage() + " (" + exception.getCode() + ")";

            // Comparing from the literal means a null code does not throw here.
            if ("107".equals(exception.getCode())) {
                message = getResources().getString(R.string.loyalty_duplicate_wallet_card);
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(message)
                    .setPositiveButton(this.getString(R.string.ok), onClickListener);
            builder.show();
        }
    }

    /**
     * On OK, starts the check-in review or the timeline from the given activity, using the same
     * rule and extra as navigateToTimeline, without touching navigateIntent.
     */
    public void showErrorUnableToUpdate(final Activity activity) {
        final String message = activity.getString(R.string.split_error_dialog_package_updating);
        showError(activity.getString(R.string.split_error_dialog_package_updating_title), message, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Intent intent;
                if (TimelineUtils.isCheckinWindowOpen(application.getFlight())) {
                    intent = new Intent(activity, ReviewCheckinActivity.class);
                } else {
                    intent = new Intent(activity, TimelineActivity.class);
                    intent.putExtra("UPSELL_FLOW", true);
                }
                activity.startActivity(intent);
            }
        });
    }

    /**
     * With a null listener, OK only dismisses the dialog; otherwise the caller's listener handles
     * OK.
     */
    public void showError(String title, String message, DialogInterface.OnClickListener onClickListener) {
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(title)
                    .setMessage(message);
            if (onClickListener == null) {
                builder.setPositiveButton(this.getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dismiss(dialog, id);
                    }
                });
            } else {
                builder.setPositiveButton(this.getString(R.string.ok), onClickListener);
            }
            builder.show();
        }
    }

    /**
     * Both buttons get the caller's labels and listeners as given; AlertDialog still dismisses on
     * a button whose listener is null.
     */
    public void showError(String title, String message, String positive, DialogInterface.OnClickListener onClickPositive, String negative, DialogInterface.OnClickListener onClickNegative) {
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(positive, onClickPositive)
                    .setNegativeButton(negative, onClickNegative);
            builder.show();
        }
    }

    /**
     * Shows the known traveler error dialog
     */
    public void showKnownTravelerDialog() {
        // The dialog can be closed only through either of the two text views, since back presses
        // and outside touches are disabled below.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.known_traveler_error, null);
        TextView on = dialogView.findViewById(R.id.knownTraveler);
        TextView pen = dialogView.findViewById(R.id.credential);
        builder.setView(dialogView);
        final Dialog alertDialog = builder.create();
        on.setOnClickListener(view -> onViewClicked(view, alertDialog));
        pen.setOnClickListener(view -> onViewClicked(view, alertDialog));
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Sets the Message of error along with ok button
     *
     * @param message  as string
     * @param listener as DialogInterface<br>
     */
    public void showRedressInformationDialog(String message, DialogInterface.OnClickListener listener) {

        if (!isFinishing()) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.opaque_dialog);
            // The message is wrapped in a white font tag and parsed as HTML, so any markup in it
            // is interpreted rather than shown as text.
            builder.setMessage(Html.fromHtml("<font color='#FFFFFF'>" + message + "</font>"));
            if (listener == null) {

                builder.setPositiveButton(this.getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

            } else {
                builder.setPositiveButton(this.getString(R.string.ok), listener);
            }
            builder.show();
        }

    }

    /**
     * Empty messages are not logged; errorMessage must not be null, which every caller checks
     * first.
     */
    private void logFAClientSideError(String errorMessage, String errorType) {
        if (!errorMessage.isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putString("error_message", errorMessage);
            firebaseHelper.logFAEvent("client_side_error", bundle, "Flight Status", errorType);
        }
    }

    /**
     * A null message skips logging but is still posted, so observers receive null; an empty string
     * is posted without being logged.
     */
    public void putAirPortErrorMessage(String errorMessage) {
        if (errorMessage != null) {
            logFAClientSideError(errorMessage, "By Airport");
        }
        airportErrorMessage.postValue(errorMessage);
    }

    public void putFlightErrorMessage(String errorMessage) {
        if (errorMessage != null) {
            logFAClientSideError(errorMessage, "By Flight");
        }
        flightErrorMessage.postValue(errorMessage);
    }

    /**
     * Unlike the other setters, this one never logs an analytics event.
     */
    public void putFlightNumberMessage(String errorMessage) {
        flightNumberMessage.postValue(errorMessage);
    }

    public void putAirportErrorMessageInScheduleResultFragment(String errorMessage) {
        if (errorMessage != null) {
            logFAClientSideError(errorMessage, "By Airport");
        }
        airportErrorMessageInScheduleResultFragment.postValue(errorMessage);
    }

    public void putFlightErrorMessageInScheduleResultFragment(String errorMessage) {
        if (errorMessage != null) {
            logFAClientSideError(errorMessage, "By Flight");
        }
        flightErrorMessageInScheduleResultFragment.postValue(errorMessage);
    }

    /**
     * Sends one Google Analytics event through the application's default tracker.
     */
    public void sendGAEvent(String category, String action, String label) {
        Tracker t = getAllegiantApplication().getDefaultTracker();
        HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();
        builder.setCategory(category).setAction(action).setLabel(label);
        t.send(builder.build());
    }

    /**
     * Reads the token from the Application returned by getApplication, not from the injected
     * application field.
     */
    public String getAccessToken() {
        return ((AllegiantApplication) getApplication()).getAccessToken();
    }

    public long getUserId_2() {
        return ((AllegiantApplication) getApplication()).getUserId_2();
    }

    /**
     * Saves the title bar state so that onCreate can restore it after recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean("useCheckinTitleBar", useCheckinTitleBar);
        outState.putString("checkinTitleBarTitle", checkinTitleBarTitle);
        outState.putString("checkinTitleBarSubTitle", checkinTitleBarSubTitle);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must run right after super.onCreate, because the following steps and the getters rely on
        // injected fields.
        AllegiantApplication.component().inject(this);

        this.mNetworkConnectivity = new NetworkConnectivityImpl();

        if (savedInstanceState != null) {
            useCheckinTitleBar = savedInstanceState.getBoolean("useCheckinTitleBar", false);
            checkinTitleBarTitle = savedInstanceState.getString("checkinTitleBarTitle");
            checkinTitleBarSubTitle = savedInstanceState.getString("checkinTitleBarSubTitle");
        }
        // Resets every error channel to an empty string on each creation; since postValue is
        // asynchronous, observers get the empty value on a later main-thread pass.
        airportErrorMessage.postValue("");
        flightErrorMessage.postValue("");
        flightNumberMessage.postValue("");

        airportErrorMessageInScheduleResultFragment.postValue("");
        flightErrorMessageInScheduleResultFragment.postValue("");

        // The action bar calls below need a theme with an action bar; without one,
        // getSupportActionBar returns null and onCreate throws.
        setContentView(R.layout.activity_base);
        ((AppCompatActivity) this).getSupportActionBar().setDisplayShowCustomEnabled(true);
        ((AppCompatActivity) this).getSupportActionBar().setCustomView(R.layout.checkin_title_bar_view);
        ((TextView) findViewById(R.id.title)).setText(checkinTitleBarTitle);

        // Built last, so showCustomDialog calls made earlier in a subclass's onCreate do nothing.
        initializeCustomProgressDialog();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // While a WebView has focus, the event is dispatched and reported as handled, so the
        // keyboard stays open and focus is kept.
        View v = getCurrentFocus();
        if (v != null) {
            if (v instanceof WebView) {
                super.dispatchTouchEvent(event);
                return true;
            }
            int id = Build.VERSION.SDK_INT;
            // For any other focused view, the keyboard is hidden and focus cleared before the
            // event is dispatched.
            KeyboardUtils.INSTANCE.hideKeyboard(BaseActivity.this);
            getCurrentFocus().clearFocus();

        }
        return super.dispatchTouchEvent(event);
    }

    private static void dismiss(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    /**
     * The dismiss runs between the click trace enter and exit, and the finally block ensures the
     * exit is recorded even if dismiss throws.
     */
    private void onViewClicked(View view, Dialog alertDialog) {
        ClickTracer.enter(view);
        try {
            alertDialog.dismiss();
        } finally {
            TraceEndTracer.exit(1);
        }
    }


}
