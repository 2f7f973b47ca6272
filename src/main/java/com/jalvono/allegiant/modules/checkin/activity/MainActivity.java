/*
 * Hosts the app's bottom-navigation shell: it chooses which fragment fills the launcher container
 * from intent extras, tab taps and back presses, and sends profile, saved-traveler and
 * stored-payment requests whose callbacks mostly pop back. Extras are read in onCreate and
 * onNewIntent, and in onResume a few flags force a tab click that goes through checkNavigation.
 * For a logged-in user whose token has expired, the Account tab starts callForTokenRefresh, and
 * tokenRefreshedObserver opens the profile dashboard or retries once the repository reports a
 * result. Itinerary results from CardsRestTask come back through updateTimeline and updateTrips,
 * which store timelines through the cards data sources and may open TimelineActivity.
 */
package com.jalvono.allegiant.modules.checkin.activity;


import logging.Logger2;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.cards.activity.TimelineActivity;
import com.jalvono.allegiant.cards.database.AbstractDataSource;
import com.jalvono.allegiant.cards.database.CardsDataSource;
import com.jalvono.allegiant.cards.models.Journey;
import com.jalvono.allegiant.cards.models.Timeline;
import com.jalvono.allegiant.cards.tasks.CardsRestTask;
import com.jalvono.allegiant.cards.utils.TimelineUtils;
import com.jalvono.allegiant.core.ResultWrapper;
import com.jalvono.allegiant.handlers.StoredPaymentPropertiesCall;
import com.jalvono.allegiant.lib.activities.BaseActivity;
import com.jalvono.allegiant.modules.checkin.data.DatabaseHelper;
import com.jalvono.allegiant.modules.checkin.fragment.BillingInformationProfileFragment;
import com.jalvono.allegiant.modules.checkin.fragment.LauncherFragment;
import com.jalvono.allegiant.modules.checkin.fragment.MoreFragment;
import com.jalvono.allegiant.modules.checkin.fragment.ResetPasswordFragment;
import com.jalvono.allegiant.modules.checkin.fragment.SavedTravelerFragment;
import com.jalvono.allegiant.modules.checkin.model.json.JsonJourneyParam;
import com.jalvono.allegiant.modules.checkin.network.AddStoredPaymentCall;
import com.jalvono.allegiant.modules.checkin.network.AddUpdateSavedTravelersCall;
import com.jalvono.allegiant.modules.checkin.network.BookingPropertiesCall;
import com.jalvono.allegiant.modules.checkin.network.DeleteSavedTravelerCall;
import com.jalvono.allegiant.modules.checkin.network.DeleteStoredPaymentCall;
import com.jalvono.allegiant.modules.checkin.network.UpdateStoredPaymentCall;
import com.jalvono.allegiant.modules.checkin.util.GeneralUtils;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;
import com.jalvono.allegiant.modules.flightbooking.repo.tokenrefreshintercept.AccessTokenProviderImpl;
import com.jalvono.allegiant.modules.flightbooking.repo.tokenrefreshintercept.TokenRefreshingInterceptor;
import com.jalvono.allegiant.modules.flightstatus.FlightStatusNativeFragment;
import com.jalvono.allegiant.modules.profile.login.GlobalLoginFragment;
import com.jalvono.allegiant.modules.profile.models.refreshtoken.ObjRefreshTokenResponse;
import com.jalvono.allegiant.modules.profile.update.UpdatePasswordFragment;
import com.jalvono.allegiant.modules.profile.update.UpdatePasswordViewModel;
import com.jalvono.allegiant.modules.profile.webview.ProfileDashboardFragmentWebView;
import com.jalvono.allegiant.modules.upsell.utils.BillingUtils;
import com.jalvono.allegiant.restservices.BookingPropertiesRestService;
import com.jalvono.allegiant.restservices.SavedTravelersRestService;
import com.jalvono.allegiant.restservices.StoredPaymentRestService;
import com.jalvono.allegiant.restservices.model.BookingProperties;
import com.jalvono.allegiant.restservices.model.SavedTraveler;
import com.jalvono.allegiant.restservices.model.storedpayment.StoredPayment;
import com.jalvono.allegiant.restservices.model.storedpayment.StoredPaymentProperties;
import com.jalvono.allegiant.util.AccertifySDKImpl;
import com.jalvono.allegiant.util.GcmSubscriber;
import com.obridex.accountprotection.TSAccountProtection;

import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;

/**
 * Doubles as the CardsRestTask callback, which receives fetched timelines, and as the profile web
 * view's host, which reports through isFromProfile whether the next timeline result came from that
 * page.
 */
public class MainActivity extends BaseActivity implements CardsRestTask.CardsRestCallFinished, ProfileDashboardFragmentWebView.ProfileWebView {

    public static final String LAUNCHER_FRAGMENT = "launcher_frag";
    public static final String LOGIN_FRAGMENT = "login_frag";
    public static final String FORGOT_PASSWORD_FRAGMENT = "forgot_password_fragment";
    public static final String FLIGHT_STATUS_FRAGMENT = "flight_status_fragment";
    public static final String ACCOUNT_FRAGMENT = "account_frag";
    public static final String MORE_FRAGMENT = "more_fragment";
    /**
     * Holds the same string as FORGOT_PASSWORD_FRAGMENT, so tag checks against either constant
     * match both screens, as in updateTrips.
     */
    public static final String RESET_PASSWORD_FRAGMENT = "forgot_password_fragment";
    public static final String BILLING_INFORMATION_PROFILE = "BILLING_INFORMATION_PROFILE";
    public static final String EMAIL_ADDRESS = "emailAddress";
    public static final String UPDATE_PSWD_FRAGMENT = "update_pswd_fragment";
    private static final String TAG = "MainActivity";
    private static final int READ_TIMEOUT = 30;
    private static final int WRITE_TIMEOUT = 30;
    private static final int CONNECT_TIMEOUT = 30;
    private static final String TAG_PROGRESS = "progress";

    /**
     * Static tab item saved when the user tries to leave the update-password screen; the dialog's
     * Yes button navigates to it, and a null value there means the user pressed back instead.
     */
    public static MenuItem itemTemp;
    /**
     * Static, so the value is shared by every instance and survives activity recreation; while
     * true, tab taps and back presses ask for confirmation and onCreate skips adding its first
     * fragment.
     */
    public static boolean isUpdatePasswordFragmentVisible = false;
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1;
    @BindView(R.id.web_view)
    public WebView webView;
    @BindView(R.id.fake_action_bar)
    RelativeLayout fakeActionBar;
    @BindView(R.id.bottom_navigation_view)
    BottomNavigationView bottomNavigationView;
    FlightBookingRepo flightBookingRepo;
    AllegiantApplication app;
    DatabaseHelper databaseHelper;
    private AbstractDataSource dataSource;
    private CardsDataSource cardsDataSource;
    private SQLiteDatabase database;
    private TextView departureCode;
    private TextView arrivalCode;
    private TextView titleText;
    private TextView titleEndText;
    /**
     * The fragment most recently chosen for the launcher container, together with fragmentTag;
     * checkNavigation, replaceFragment and onCreate set both, and other code reads them to decide
     * how to refresh or route results.
     */
    private Fragment fragment;
    private String fragmentTag;
    private GcmSubscriber gcmSubscriber;
    private FragmentManager fragmentManager;
    protected String mdotFlowUrl;
    public FirebaseHelper firebaseHelper;
    private SavedTravelersRestService savedTravelersRestService;
    private Call<Void> savedTravelerCall;
    private StoredPaymentProperties storedPaymentProperties;
    /**
     * Set through isFromProfile and cleared by updateTimeline, so only the next timeline result
     * opens the trips page in profile mode.
     */
    public boolean amFromWebView = false;
    public boolean billingAddresschanged;
    public StoredPayment storedPayment;
    /**
     * One bundle reused for every analytics event; checkNavigation clears it before logging, and
     * the two send helpers overwrite the same two keys.
     */
    private Bundle faBundle = new Bundle();
    /**
     * True while an itinerary-install flow started from the intent or the referrer is running;
     * processExtraData resets it each time extras are processed.
     */
    private boolean isInstallItn;
    /**
     * With retryCount, which the Account tab resets to 0, this limits token refresh attempts to
     * five per tap.
     */
    int MAX_RETRY = 5;
    int retryCount;
    String assetsBaseUrl;
    AccessTokenProviderImpl tokenProvider = AccessTokenProviderImpl.Companion.getInstance();
    TokenRefreshingInterceptor interceptor = new TokenRefreshingInterceptor(tokenProvider);
    /**
     * Guards observeForever so the observer is attached once; setFlagsTokenRefresh detaches it and
     * clears this flag, letting a later retry attach it again.
     */
    boolean isObserverAdded = false;
    /**
     * Static, so one client and its disk cache are built on the first refresh and shared by later
     * calls and instances.
     */
    private static OkHttpClient okClient;


    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes of response cache under the app cache directory.
     */
    private static final int CACHE_SIZE_BYTES = 10 * 1024 * 1024;

    /**
     * Reacts to refresh results posted by flightBookingRepo; it is attached in callForTokenRefresh
     * and must be detached by setFlagsTokenRefresh, since observeForever is not tied to any
     * lifecycle.
     */
    private Observer tokenRefreshedObserver = new Observer<ResultWrapper<ObjRefreshTokenResponse>>() {
        @Override
        public void onChanged(ResultWrapper<ObjRefreshTokenResponse> resultWrapper) {

            if (resultWrapper != null) {

                switch (resultWrapper.getStatus()) {
                    case LOADING:
                        showProgressDialog(true);
                        break;
                    case SUCCESS:
                        // The else branch runs either when the token is no longer expired or when
                        // retryCount has reached MAX_RETRY; for example, after the fifth attempt
                        // (retryCount 5) a SUCCESS goes straight to the dashboard.
                        if (retryCount < MAX_RETRY && tokenProvider.isTokenExpired()) {
                            if (retryCount < MAX_RETRY) {
                                callForTokenRefresh();
                            }
                        } else {
                            // Detaches the observer and hides the progress dialog before the
                            // fragment swap, so later results don't open the dashboard again.
                            setFlagsTokenRefresh();
                            fragment = new ProfileDashboardFragmentWebView();
                            // Passes the claim-points flag from the launching intent on to the
                            // dashboard, as the direct path in checkNavigation does.
                            if (MainActivity.this.getIntent().hasExtra("SET_CLAIM_POINTS_COOKIE")) {
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("SET_CLAIM_POINTS_COOKIE", MainActivity.this.getIntent().getBooleanExtra("SET_CLAIM_POINTS_COOKIE", false));
                                fragment.setArguments(bundle);
                            }
                            fragmentTag = "profileDashboardFragmentWebView";
                            navigaToMyAccountFrag(fragment, fragmentTag);
                        }
                        break;
                    case ERROR:
                        // Detaches first; if a retry follows, callForTokenRefresh attaches the
                        // observer again because isObserverAdded is now false. Trace: attempts 1
                        // to 4 fail and each retries, and a failure on attempt 5 logs the user
                        // out.
                        setFlagsTokenRefresh();
                        if (retryCount < MAX_RETRY) {
                            callForTokenRefresh();
                        }else{
                            new TokenRefreshingInterceptor(tokenProvider).logoutUser();
                        }

                        break;
                }
            }
        }

        private void navigaToMyAccountFrag(Fragment newFrag, String tag) {
            // Posts the swap to the UI thread and uses commitAllowingStateLoss, so a result that
            // arrives after the state was saved doesn't throw.
            runOnUiThread(() -> {
                fragmentManager.findFragmentById(R.id.launcher_fragment_container);
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.replace(R.id.launcher_fragment_container, newFrag, tag);
                ft.commitAllowingStateLoss();
            });
        }

        private void setFlagsTokenRefresh() {
            flightBookingRepo.getRefreshAuthTokenRes().removeObserver(this);
            isObserverAdded = false;
            showProgressDialog(false);
        }
    };


    /**
     * Does nothing unless the token is expired, so a retry after the token has been renewed sends
     * no request and doesn't count as an attempt.
     */
    private void callForTokenRefresh() {
        if (tokenProvider.isTokenExpired()) {
            // Counted before the request is sent, so the observer's retry checks include the call
            // in progress.
            retryCount++;

            if (okClient == null) okClient =
                    new OkHttpClient.Builder()
                            .addInterceptor(interceptor)
                            .cache(new Cache(getCacheDir(), CACHE_SIZE_BYTES))
                            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                            .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                            .build();
            // The request is sent through the client's TokenRefreshingInterceptor, and the refresh
            // outcome is reported through the repository's LiveData, not through this response.
            Request request = new Request.Builder().url(assetsBaseUrl).build();
            Response response = null;
            try {
                // The observer is attached before the request starts, so a result posted while the
                // request runs isn't missed.
                if (!isObserverAdded) {
                    isObserverAdded = true;
                    flightBookingRepo.getRefreshAuthTokenRes().observeForever(tokenRefreshedObserver);
                }

                // A new single-thread executor per attempt; shutdown below lets the queued task
                // finish and then ends the thread.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                // The request runs on a worker thread and the calling thread does not wait for
                // the response. Each phase can take up to 30 s (connect, read and write).
                executor.execute(() -> {
                    try (Response res = okClient.newCall(request).execute()) {
                        if (res.isSuccessful()) {
                            Logger2.log();
                        } else {
                            Logger2.log();
                        }
                    } catch (Exception e) {
                        Logger2.log();
                    }
                });
                executor.shutdown();
            } catch (Exception e) {
                Logger2.log();
            } finally {
                if (response != null) {
                    response.close();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before any use of the application-level objects further down.
        AllegiantApplication.component().inject(this);
        setContentView(R.layout.activity_main);
        // Binding has to follow setContentView, because the bound views live in that layout.
        ButterKnife.bind(this);

        firebaseHelper = new FirebaseHelper(application);

        final View activityRootView = findViewById(R.id.activity_main);
        setListenerToActivityRoot(activityRootView);
        // Both property requests are enqueued asynchronously; their callbacks store results and
        // may refresh the launcher view later.
        getBookingProperties(application);
        getStoredPaymentPropertiesCall();

        // Intent flags choose the first screen: the login flag wins over the more-page flag, and
        // with neither the launcher is shown.
        if (getIntent().getExtras() != null && getIntent().getBooleanExtra(getString(R.string.LOGIN_PAGE), false)) {
            fragment = new GlobalLoginFragment();
            fragmentTag = LOGIN_FRAGMENT;
            // The tab is checked by hand here because the item listener returns false, which
            // leaves selection display to the code.
            bottomNavigationView.getMenu().findItem(R.id.tab_account).setChecked(true);
        } else if (getIntent().getExtras() != null && getIntent().getBooleanExtra(getString(R.string.MORE_PAGE), false)) {
            fragment = new MoreFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean(getString(R.string.MORE_PAGE), true);
            fragment.setArguments(bundle);
            fragmentTag = MORE_FRAGMENT;
            bottomNavigationView.getMenu().findItem(R.id.tab_more).setChecked(true);
            // Opening the More page hides the in-flight menu badge flag on the application.
            application.setInFlightMenuBadgeVisible(false);
        } else {
            fragment = new LauncherFragment();
            fragmentTag = LAUNCHER_FRAGMENT;
        }

        fragmentManager = getSupportFragmentManager();

        // After recreation the FragmentManager restores the earlier fragment with its tag, so it
        // is added only when missing; it is also skipped while the update-password screen is
        // marked visible.
        if (fragmentManager.findFragmentByTag(fragmentTag) == null && !isUpdatePasswordFragmentVisible) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.launcher_fragment_container, fragment, fragmentTag);
            fragmentTransaction.commit();
        }

        // This database feeds cardsDataSource, which update() uses; updateTimelineInDb opens its
        // own dataSource on first use.
        database = ((AllegiantApplication) getAllegiantApplication()).getTimelineDBHelper().open();
        cardsDataSource = new CardsDataSource(database);
        cardsDataSource.init();
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.action_bar);
        getSupportActionBar().setElevation(0);
        getSupportActionBar().show();
        // The back arrow in the custom bar is hidden because this activity is the root of its
        // navigation.
        findViewById(R.id.action_bar_back).setVisibility(View.INVISIBLE);

        titleText = (TextView) findViewById(R.id.action_bar_title);
        departureCode = (TextView) findViewById(R.id.dep_airport_code);
        arrivalCode = (TextView) findViewById(R.id.arr_airport_code);
        titleEndText = (TextView) findViewById(R.id.action_bar_end_title);


        setTabMenuListener();
        // Runs after the views and tab listener exist, because the extra handlers check tabs and
        // replace fragments.
        processExtraData();

        application.updateLocation();

        gcmSubscriber = new GcmSubscriber(this);

        // Built once here and used by addSavedTraveler and updateSavedTraveler; the delete path
        // creates its own service.
        savedTravelersRestService = getRetrofit().create(SavedTravelersRestService.class);

        AccertifySDKImpl.doRegistration(this);

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so processExtraData and the forced tab clicks in onResume read its
        // extras and not the old ones.
        setIntent(intent);
        processExtraData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so badge broadcasts are only handled while the
        // activity is in the foreground.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d("ASKPERMISSION", "Main");
        // Location request (code 1): a grant logs the positive choice and refreshes the location,
        // and any other outcome, including an empty result from a cancelled prompt, logs "Don't
        // Allow".
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            Log.d("ASKPERMISSION", "30");
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.d("Testinggg", "5");
                Log.d("ASKPERMISSION", "31");
                sendAccessPopupEvent("While Using the App or Only This Time");
                application.updateLocation();
            } else {
                Log.d("ASKPERMISSION", "27");
                sendAccessPopupEvent("Don't Allow");
            }
        } else if (requestCode == 100) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                new AlertDialog.Builder(this).setMessage(R.string.main_activity_0113)
                        .setPositiveButton(R.string.seat_map_native_fragment_0001, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        // Recorded for every request code, so updateTimeline knows the prompt has been handled; if
        // an install flow is pending, the timeline is opened now, since updateTimeline may have
        // skipped it while waiting for this answer.
        AllegiantApplication.setWeAskedForPermissions(getApplicationContext(), true);
        if (isInstallItn) {
            navigateToTimeline();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each extra is removed once it is used, so a later resume doesn't click again; if several
        // are present they all fire in this order, and the last one clicked takes effect.
        forceBottomNavigationClickWhenExtraIsPresent("NAVIGATE_FROM_TIMELINE", R.id.tab_home);
        forceBottomNavigationClickWhenExtraIsPresent("HOME_SELECTED", R.id.tab_home);
        forceBottomNavigationClickWhenExtraIsPresent("ACCOUNT_SELECTED", R.id.tab_account);
        forceBottomNavigationClickWhenExtraIsPresent("FLIGHT_STATUS_SELECTED", R.id.tab_flight_status);
        forceBottomNavigationClickWhenExtraIsPresent("MORE_SELECTED", R.id.tab_more);
        // The badge is checked again on every resume, because changes made while paused were not
        // received.
        updateBadge(MainActivity.this);
        IntentFilter it = new IntentFilter("inFlightMenuBadge");
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, it);
        firebaseHelper.triggerScreenView("HomePage", "Home Page", TAG);
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing showBadge extra counts as false and removes the badge from the More tab.
            boolean shouldShowBadge = intent.getBooleanExtra("showBadge", false);
            if (shouldShowBadge) {
                updateBadge(context);
                MoreFragment moreFragment;
                moreFragment = (MoreFragment) getSupportFragmentManager().findFragmentByTag(MORE_FRAGMENT);
                // The open More page also shows its own badge, but only while that fragment is
                // visible.
                if (moreFragment != null && moreFragment.isVisible()) {
                    moreFragment.addBadgeToView();
                }

            } else {
                removeBadge(R.id.tab_more);
            }
        }
    };

    public void addSavedTraveler(SavedTraveler savedTraveler) {
        // The call is kept in savedTravelerCall and, like updateSavedTraveler, reports through
        // handleSavedTravelerResponse.
        savedTravelerCall = savedTravelersRestService.addSavedTraveler(getAccessToken(), savedTraveler);
        savedTravelerCallEnqueue(savedTravelerCall);
    }

    public void addStoredPayment(StoredPayment storedPayment) {
        // The progress dialog is expected to be closed by the response handler or by BaseActivity;
        // the callback closes the form through onBackPressed.
        showProgressDialog(true);
        StoredPaymentRestService storedPaymentRestService = getRetrofit().create(StoredPaymentRestService.class);
        storedPaymentRestService.addStoredPayments(getAccessToken(), storedPayment)
                .enqueue(new AddStoredPaymentCall(this, this::handleAddStoredPaymentResponse));
    }

    /**
     * Called for tab taps, for the pending tab after the update-password dialog, and through
     * performClick; it always returns true, but the tab listener returns false on its own.
     */
    public boolean checkNavigation(MenuItem item) {
        // Cleared first so keys from an earlier location-popup event are not sent with this tab
        // event.
        faBundle.clear();
        switch(item.getItemId()) {
            case R.id.tab_home:
                sendFAEvent("Home");
                UpdatePasswordViewModel.Companion.setPasswordChanged(false);
                fragment = new LauncherFragment();
                fragmentTag = LAUNCHER_FRAGMENT;
                // Returning to Home, Flight Status or More drops the stacked screens; the Account
                // tab keeps the back stack.
                clearBackStack();
                bottomNavigationView.getMenu().findItem(R.id.tab_home).setChecked(true);
                break;
            case R.id.tab_flight_status:
                UpdatePasswordViewModel.Companion.setPasswordChanged(false);
                sendFAEvent("Flight Status");
                fragment = FlightStatusNativeFragment.Companion.getInstance(null);
                fragmentTag = FLIGHT_STATUS_FRAGMENT;
                clearBackStack();
                bottomNavigationView.getMenu().findItem(R.id.tab_flight_status).setChecked(true);
                break;
            case R.id.tab_account:
                retryCount = 0;
                UpdatePasswordViewModel.Companion.setPasswordChanged(false);
                sendFAEvent("Account");
                if (application.isLoggedIn()) {
                    // With an expired token, fragment and fragmentTag keep their earlier values;
                    // the dashboard is opened later by tokenRefreshedObserver once the refresh
                    // finishes.
                    if (tokenProvider.isTokenExpired()) {
                        Logger2.log();
                        showProgressDialog(true);
                        callForTokenRefresh();
                    }
                    else{
                        fragment = new ProfileDashboardFragmentWebView();

                        if (getIntent().hasExtra("SET_CLAIM_POINTS_COOKIE")) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("SET_CLAIM_POINTS_COOKIE", getIntent().getBooleanExtra("SET_CLAIM_POINTS_COOKIE", false));
                            fragment.setArguments(bundle);
                        }

                        fragmentTag = "profileDashboardFragmentWebView";
                    }
                } else {
                    fragment = new GlobalLoginFragment();
                    fragmentTag = LOGIN_FRAGMENT;
                }
                bottomNavigationView.getMenu().findItem(R.id.tab_account).setChecked(true);
                break;
            case R.id.tab_more:
                UpdatePasswordViewModel.Companion.setPasswordChanged(false);
                sendFAEvent("More");
                fragment = new MoreFragment();
                fragmentTag = MORE_FRAGMENT;
                clearBackStack();
                bottomNavigationView.getMenu().findItem(R.id.tab_more).setChecked(true);
                break;
            default:
        }
        // If the container already shows a fragment with the chosen tag, that instance is kept and
        // no transaction runs, so tapping the current tab doesn't rebuild it.
        Fragment existingFragment = fragmentManager.findFragmentById(R.id.launcher_fragment_container);
        if (existingFragment != null && existingFragment.getTag() != null && existingFragment.getTag().equals(fragmentTag)) {
            fragment = existingFragment;
            return true;
        }

        FragmentTransaction newFragment = fragmentManager.beginTransaction();
        newFragment.replace(R.id.launcher_fragment_container, fragment, fragmentTag);
        // commitAllowingStateLoss lets this run from dialog callbacks even after the state was
        // saved.
        newFragment.commitAllowingStateLoss();

        return true;
    }

    public void deleteSavedTraveler(String travelerId) {
        // An empty or null id returns before the progress dialog is shown.
        if (TextUtils.isEmpty(travelerId)) {
            return;
        }
        showProgressDialog(true);
        SavedTravelersRestService savedTravelersRestService = getRetrofit().create(SavedTravelersRestService.class);
        savedTravelersRestService.deleteSavedTravelerById(getUserId_2(), travelerId, getAccessToken())
                .enqueue(new DeleteSavedTravelerCall(this, this::handleDeleteSavedTravelerResponse));
    }

    public void deleteStoredPayment(String paymentId){
        showProgressDialog(true);
        StoredPaymentRestService storedPaymentRestService = getRetrofit().create(StoredPaymentRestService.class);
        storedPaymentRestService.deleteStoredPaymentsByUserId(getUserId_2(), paymentId, getAccessToken())
                .enqueue(new DeleteStoredPaymentCall(this, this::handleDeleteStoredPaymentResponse));
    }

    @Override
    public AllegiantApplication getAllegiantApplication() {
        return application;
    }

    public TextView getArrivalCode() {
        return arrivalCode;
    }

    public void getBookingProperties(AllegiantApplication app) {
        BookingPropertiesRestService bookingPropertiesRestService =
                getRetrofit().create(BookingPropertiesRestService.class);

        bookingPropertiesRestService.getBookingProperties().enqueue(new
                BookingPropertiesCall(bookingProperties -> handleBookingPropertiesReceived(app, bookingProperties),
                firebaseHelper));

        // A user id is created only when none is stored: nextInt(100000000) gives 0 to 99,999,999;
        // for example 4821 is stored as "4821" on the application and in the account protection
        // SDK.
        if (app.getUserIdForToken() == null) {
            Random random = new Random();
            long userId = random.nextInt(100000000);
            app.setUserIdForToken(String.valueOf(userId));
            TSAccountProtection.setUserID(String.valueOf(userId));
        }
    }

    public BottomNavigationView getBottomNavigationView(){
        return bottomNavigationView;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    @Override
    public DatabaseHelper getDatabaseHelper() {
        return databaseHelper;
    }

    public TextView getDepartureCode() {
        return departureCode;
    }

    public RelativeLayout getFakeActionBar() {
        return fakeActionBar;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getFragmentTag() {
        return fragmentTag;
    }

    @Override
    public String getMdotFaqsUrl() {
        return mdotFaqsUrl;
    }

    public String getMdotFlowUrl() {
        return mdotFlowUrl;
    }

    public StoredPaymentProperties getStoredPaymentProperties() {
        return storedPaymentProperties;
    }

    /**
     * The result arrives asynchronously through setStoredPaymentProperties, so
     * getStoredPaymentProperties returns null until then.
     */
    public void getStoredPaymentPropertiesCall() {
        StoredPaymentRestService storedPaymentRestService = getRetrofit().create(StoredPaymentRestService.class);
        storedPaymentRestService.getStoredPaymentProperties()
                .enqueue(new StoredPaymentPropertiesCall(this::setStoredPaymentProperties, firebaseHelper));
    }

    public TextView getTitleEndText() {
        return titleEndText;
    }

    public TextView getTitleText() {
        return titleText;
    }

    public WebView getWebView() {
        return webView;
    }

    public void insertTrip(Timeline timeline) {
        // The journey carries only the confirmation number; insertTripsInDb also adds the user id
        // for logged-in trips.
        Journey journey = Journey.createJourney().confirmationCode(timeline.getConfirmationNumber());
        timeline.setJourney(journey);
        updateTimelineInDb(timeline);
    }

    @Override
    public void isFromProfile(Boolean fromProfile) {
        this.amFromWebView = fromProfile;
    }

    @Override
    public void navigateToTimeline() {
        Intent intent = new Intent(MainActivity.this, TimelineActivity.class);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Clearing the pending tab means a Yes in the update-password dialog exits that screen and
        // does not switch tabs.
        itemTemp = null;
        Fragment webFragment = fragmentManager
                .findFragmentByTag("profileDashboardFragmentWebView");
        Fragment profileFragment = fragmentManager
                .findFragmentByTag(UPDATE_PSWD_FRAGMENT);
        Fragment loginFragment = fragmentManager
                .findFragmentByTag(LOGIN_FRAGMENT);

        // Checks run in order: profile web view, update-password screen, back stack, locked-out
        // login screen, and finally the home screen; the first match handles the press.
        if (webFragment != null && webFragment.isVisible()) {
            WebView webView = null;
            try {
                 // Reads the web view from the tracked fragment field; if that field holds another
                 // type, the cast fails, webView stays null and back goes to the Home tab.
                 webView = ((ProfileDashboardFragmentWebView) fragment).webView;
            }
            catch (ClassCastException e){}
            if (webView != null && webView.canGoBack())
                webView.goBack();
            else
                bottomNavigationView.findViewById(R.id.tab_home).performClick();

        } else if (profileFragment != null && profileFragment.isVisible()) {
            // While the flag is set, leaving requires confirmation; otherwise the fragment runs
            // its own exit.
            if (isUpdatePasswordFragmentVisible) {
                showDialogOnMovingOutOfFragment(getResources().getString(R.string.exit_update_password_message), getResources().getString(R.string.cancel));
            } else {
                ((UpdatePasswordFragment) profileFragment).exitApponBackPress();
            }
        } else if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else if (loginFragment != null && loginFragment.isVisible() &&
                    ((GlobalLoginFragment) loginFragment).isLockoutMsgShown) {
                // Only on the login screen with the lockout message shown is the press handed to
                // the default dispatcher.
                getOnBackPressedDispatcher().onBackPressed();
        } else {
            // Sends the user to the device home screen, which puts the app in the background and
            // keeps this activity alive.
            Intent goHomeIntent = new Intent(Intent.ACTION_MAIN);
            goHomeIntent.addCategory(Intent.CATEGORY_HOME);
            goHomeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(goHomeIntent);
        }
    }


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public void processModifyOrderData(MainActivity activity, WebView webView, StoredPayment storedPayment) {
        BillingUtils.processModifyOrderData(activity, webView, storedPayment);
    }

    public void removeBadge(int itemId) {
        BottomNavigationItemView itemView = bottomNavigationView.findViewById(itemId);
        // The inflated badge is the third child of the tab item view, so exactly three children
        // means a badge is present and index 2 is removed.
        if (itemView.getChildCount() == 3) {
            itemView.removeViewAt(2);
        }
    }

    /**
     * Updates the tracked fragment and tag so later checks such as updateTrips see this screen; a
     * null back-stack name lets clearBackStack pop it by position.
     */
    public void replaceFragment(Fragment fragment, String fragmentTag, boolean addToBackStack) {
        this.fragment = fragment;
        this.fragmentTag = fragmentTag;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.launcher_fragment_container, this.fragment, fragmentTag);
        if (addToBackStack) fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void setStoredPaymentProperties(StoredPaymentProperties storedPaymentProperties) {
        this.storedPaymentProperties = storedPaymentProperties;
    }

    public void showBadge(Context context, @IdRes int itemId) {
        // Removing first keeps repeated calls from stacking several badges on one tab.
        removeBadge(itemId);
        BottomNavigationItemView itemView = bottomNavigationView.findViewById(itemId);
        View badge = LayoutInflater.from(context)
                .inflate(R.layout.menu_bottom_navigation_badge, bottomNavigationView, false);
        itemView.addView(badge);
    }

    public void showDialogOnMovingOutOfFragment(String message, String title) {
        // Setting the flag here also makes setTabMenuListener and onBackPressed keep routing
        // through this dialog until Yes is chosen.
        isUpdatePasswordFragmentVisible = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                isUpdatePasswordFragmentVisible = false;
                dialog.dismiss();
                // A null itemTemp means back was pressed, so the update-password screen exits;
                // otherwise the tab saved by the listener is opened.
                if (itemTemp == null) {
                    ((UpdatePasswordFragment) fragmentManager.findFragmentByTag(UPDATE_PSWD_FRAGMENT)).exitApponBackPress();
                } else {
                    checkNavigation(itemTemp);
                }

            }
        });
        // "No" leaves the flag set, so the user stays on the update-password screen.
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public void update(Timeline timeline) {
        // A null timeline is ignored; non-null ones are written through cardsDataSource from
        // onCreate without a GCM registration.
        if (timeline != null) {
            cardsDataSource.insertOrUpdateTimeline(timeline);
        }
    }

    public void updateSavedTraveler(SavedTraveler savedTraveler) {
        savedTravelerCall = savedTravelersRestService.updateSavedTraveler(getAccessToken(), savedTraveler);
        savedTravelerCallEnqueue(savedTravelerCall);
    }

    public void updateStoredPayment(StoredPayment storedPayment) {
        showProgressDialog(true);
        StoredPaymentRestService storedPaymentRestService = getRetrofit().create(StoredPaymentRestService.class);
        storedPaymentRestService.updateStoredPayments(getAccessToken(), storedPayment)
                .enqueue(new UpdateStoredPaymentCall(this, this::handleUpdateStoredPaymentResponse));
    }

    @Override
    public void updateTimeline(Timeline timeline)
    {

        // A null timeline, one without card data or one with no cards is dropped before any
        // storage, and amFromWebView is still reset so the next result is not taken as a profile
        // request.
        if (timeline == null || timeline.getCardData() == null ||
                timeline.getCards().isEmpty()) {
            Log.d(TAG, "Timeline data are for expired/cancelled trip. Stopping here.");
            if(amFromWebView) {
                amFromWebView = false;
            }
            return;
        }

        // Stored first, so the timeline screen opened below can read it.
        insertTrip(timeline);

        if(amFromWebView){
            amFromWebView = false;
            // A result from the profile page opens the trips page at the flight closest to now,
            // with the profile flag set.
            String filteredFlightId = TimelineUtils.closestToNowFlightId(timeline);
            LaunchTripsPage(filteredFlightId, Boolean.TRUE);
        }else {
            updateLauncherFragmentView();

            // For an install flow, the trips page opens here only if the launcher is current and
            // the permission prompt was already answered; otherwise onRequestPermissionsResult
            // opens the timeline later.
            if (LAUNCHER_FRAGMENT.equalsIgnoreCase(fragmentTag) && isInstallItn && AllegiantApplication.getWeAskedForPermissions(getApplicationContext())) {
                String filteredFlightId = TimelineUtils.closestToNowFlightId(timeline);
                LaunchTripsPage(filteredFlightId, Boolean.FALSE);
            }
        }
    }

    @Override
    public void updateTrips(List<Timeline> timelines) {
        // Trips are stored before the view refresh, so the launcher and timeline screens read
        // current data.
        insertTripsInDb(timelines);

        if (LAUNCHER_FRAGMENT.equals(fragmentTag)) {
            updateLauncherFragmentView();
        } else if (LOGIN_FRAGMENT.equals(fragmentTag) || FORGOT_PASSWORD_FRAGMENT.equals(fragmentTag)) {
            updateView(timelines);
        }
    }

    private void LaunchTripsPage(String flightId, Boolean amFromWebView) {
        Intent intent = new Intent(MainActivity.this, TimelineActivity.class);
        intent.putExtra("flight_reference", flightId);
        intent.putExtra("am_from_profile", amFromWebView);
        startActivity(intent);
    }

    private void installItn(JsonJourneyParam.Passenger passenger) {
        amFromWebView = false;
        // This activity is passed as the CardsRestTask callback, so the result comes back through
        // updateTimeline or updateTrips; amFromWebView is cleared first so it isn't taken as a
        // profile request.
        CardsRestTask task = new CardsRestTask(this);
        task.getCardsByPassenger(passenger);
    }

    private void installItnFromReferrer(String referrerClient) {
        try {
            Log.i("Referral Received - ", referrerClient);
            // Example: "firstName=Ann&lastName=Lee&confirmationNumber=ABC123" gives Ann, Lee and
            // ABC123; if any of the three is empty, nothing is fetched and isInstallItn stays
            // false.
            String[] referrerString = referrerClient.split("&");
            String firstName = getData("firstName", referrerString);
            String lastName = getData("lastName", referrerString);
            String journeyId = getData("confirmationNumber", referrerString);
            if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName) && !TextUtils.isEmpty(journeyId)) {
                isInstallItn = true;
                installItn(new JsonJourneyParam.Passenger(firstName, lastName, journeyId));
            }
        } catch (Exception exp) {
            Log.e("installItnFromRefferer ", exp.getMessage());
        }
    }

    /**
     * Pops back to the first entry without the inclusive flag: entries above it are removed and
     * the first entry stays on the stack.
     */
    private void clearBackStack() {
        int numberOfBackStackEntries = fragmentManager.getBackStackEntryCount();
        if (numberOfBackStackEntries > 0) {
            FragmentManager.BackStackEntry entry = fragmentManager.getBackStackEntryAt(0);
            fragmentManager.popBackStack(entry.getId(), 0);
        }
    }

    private void forceBottomNavigationClickWhenExtraIsPresent(String extra, int itemId) {
        Intent intent = getIntent();
        boolean homeExtraPresent = intent.getBooleanExtra(extra, false);
        if (homeExtraPresent) {
            bottomNavigationView.findViewById(itemId).performClick();
            intent.removeExtra(extra);
        }
    }

    private String getData(String param, String[] dataSplit) {
        String data = "";
        for (String qryParam : dataSplit) {
            // Matches on a substring, so the first segment that contains the name anywhere wins,
            // whether as key or value.
            if (qryParam.contains(param)) {
                try {
                    // Takes the text between the first and second '=': "a=b=c" gives "b"; a
                    // segment without '=' throws and leaves the empty string.
                    data = qryParam.split("=")[1];
                } catch (Exception ignoreProblem) {
                }
                break;
            }
        }
        return data;
    }

    void handleAddStoredPaymentClearDialog(DialogInterface dialog, int which) {
        // The Clear choice in the 409 dialog empties the billing form when that fragment is found
        // by its tag.
        BillingInformationProfileFragment billingInformationProfileFragment = (BillingInformationProfileFragment) fragmentManager.findFragmentByTag(BILLING_INFORMATION_PROFILE);
        if (billingInformationProfileFragment != null) {
            billingInformationProfileFragment.clearFields();
        }
    }

    void handleAddStoredPaymentDismissDialog(DialogInterface dialog, int which) {
        onBackPressed();
    }

    /**
     * A success leaves the form; 409 (HTTP Conflict) means the card already exists and offers
     * Clear or Edit; any other code changes nothing here.
     */
    void handleAddStoredPaymentResponse(int responseCode) {
        if(GeneralUtils.isSuccessful(responseCode)) {
            onBackPressed();
        } else if(responseCode == 409) {
            showError("", getString(R.string.billing_information_card_exist),
                    getString(R.string.clear),
                    this::handleAddStoredPaymentClearDialog,
                    getString(R.string.edit),
                    this::handleAddStoredPaymentDismissDialog);
        }
    }

    private void handleBookingPropertiesReceived(AllegiantApplication app, BookingProperties bookingProperties) {
        // Stored on the application before the refresh, so the launcher reads the new properties.
        app.setBookingProperties(bookingProperties);
        updateLauncherFragmentView();
    }

    void handleDeleteSavedTravelerResponse(int responseCode) {
        // Goes back whatever the response code, as do the delete-payment and update-payment
        // handlers.
        onBackPressed();
    }

    void handleDeleteStoredPaymentResponse(int responseCode) {
        onBackPressed();
    }

    void handleSavedTravelerClearDialog(DialogInterface dialog, int which) {
        SavedTravelerFragment savedTravelerFragment = (SavedTravelerFragment) fragmentManager.findFragmentByTag("SAVED_TRAVELER");
        if (savedTravelerFragment != null) {
            savedTravelerFragment.clearFields();
        }
    }

    void handleSavedTravelerDismissDialog(DialogInterface dialog, int which) {
        onBackPressed();
    }

    /**
     * Code 73 shows the frequent-flyer-number message and 76 the known-traveler-number message;
     * other failure codes leave the form open with no dialog.
     */
    void handleSavedTravelerResponse(int responseCode) {
        if(GeneralUtils.isSuccessful(responseCode)) {
            onBackPressed();
        } else if(responseCode == 73 || responseCode == 76) {
            showError("", getString(responseCode == 73 ? R.string.traveler_frequent_flyer_number_exist : R.string.known_traveler_number_exist),
                    getString(R.string.clear),
                    this::handleSavedTravelerClearDialog,
                    getString(R.string.edit),
                    this::handleSavedTravelerDismissDialog);
        }
    }

    void handleUpdateStoredPaymentResponse(int responseCode) {
        onBackPressed();
    }

    private void processExtraData() {
        // Reset each time, so only a journey extra or a usable referrer marks this pass as an
        // install flow.
        isInstallItn = false;
        JsonJourneyParam.Passenger passenger = getIntent().getParcelableExtra("journey");
        Bundle resetPasswordBundle = getIntent().getBundleExtra("reset_password_bundle");
        Bundle updatePasswordBundle = getIntent().getBundleExtra("update_pswd_bundle");
        Bundle loginViaWebViewData = getIntent().getBundleExtra("login_bundle");
        // Only the first present extra is handled, in this order: journey, reset password, update
        // password, login bundle, then referrer data.
        if (passenger != null) {
            isInstallItn = true;
            installItn(passenger);
        } else if (resetPasswordBundle != null) {
            // Only the reset-password screen goes on the back stack, so back returns to the screen
            // below it.
            replaceFragment(ResetPasswordFragment.newInstance(resetPasswordBundle), RESET_PASSWORD_FRAGMENT, true);
        } else if (updatePasswordBundle != null) {
            bottomNavigationView.getMenu().findItem(R.id.tab_account).setChecked(true);
            replaceFragment(UpdatePasswordFragment.Companion.newInstance(updatePasswordBundle), UPDATE_PSWD_FRAGMENT, false);
        } else if (loginViaWebViewData != null) {
            bottomNavigationView.getMenu().findItem(R.id.tab_account).setChecked(true);
            loginViaWebViewData.putString("fromWhichPage", "HOMEPAGE");
            // The login fragment gets "HOMEPAGE" as its source page, added to the bundle that came
            // with the intent.
            replaceFragment(GlobalLoginFragment.Companion.newInstance(loginViaWebViewData), LOGIN_FRAGMENT, false);
        } else {
            String referrerClient = AllegiantApplication.getReferrerDataRaw(getApplicationContext());
            if (!TextUtils.isEmpty(referrerClient)) {
                // Deleted before parsing, so referrer data is used once even if parsing fails.
                AllegiantApplication.deleteReferrerData(getApplicationContext());
                installItnFromReferrer(referrerClient);
            }
        }
    }

    private void savedTravelerCallEnqueue(Call<Void> savedTravelerCall) {
        // Shared by add and update, so both report to handleSavedTravelerResponse.
        savedTravelerCall.enqueue(new AddUpdateSavedTravelersCall(this, this::handleSavedTravelerResponse));
    }

    private void sendAccessPopupEvent(String action) {
        // Writes into the shared faBundle without clearing it; the two keys written here overwrite
        // those of earlier events.
        faBundle.putString("click_tracking_label", action);
        faBundle.putString("click_tracking_action", "location access pop-up");
        firebaseHelper.logFAEvent("site_click_tracking", faBundle, "HomePage", "Home Page");
    }

    private void sendFAEvent(String action) {
        faBundle.putString("click_tracking_label", action);
        faBundle.putString("click_tracking_action", "Home Screen");
        firebaseHelper.logFAEvent("site_click_tracking", faBundle, "HomePage", "Home Page");
    }

    private void setListenerToActivityRoot(View activityRootView) {
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The root view's height minus this view's height grows when the soft
                        // keyboard shrinks the content area.
                        int heightDiff = activityRootView.getRootView().getHeight() -
                                activityRootView.getHeight();

                        // Hide the bottom navigation while the soft keyboard is shown
                        if (heightDiff > GeneralUtils.dpToPx(MainActivity.this, 200.0F)) {
                            bottomNavigationView.setVisibility(View.GONE);
                        } else {
                            bottomNavigationView.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void setTabMenuListener() {
        bottomNavigationView.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Tab taps on the update-password screen are saved in itemTemp and only followed
                // after the user confirms.
                if (isUpdatePasswordFragmentVisible) {
                    itemTemp = item;
                    showDialogOnMovingOutOfFragment(getResources().getString(R.string.exit_update_password_message), getResources().getString(R.string.cancel));
                } else {
                    checkNavigation(item);
                }
                // Returning false stops the view from showing the item as selected on its own;
                // checkNavigation checks the right item itself.
                return false;
            }
        });
    }

    private void updateBadge(Context context) {
        // The application decides the More badge; this only draws or removes it.
        if (application.shouldShowBadge()) {
            showBadge(context, R.id.tab_more);
        } else {
            removeBadge(R.id.tab_more);
        }
    }

    private void updateLauncherFragmentView() {
        // Only a launcher fragment tracked in the fragment field is refreshed; other screens
        // ignore the update.
        if (fragment instanceof LauncherFragment) {
            ((LauncherFragment) fragment).updateView();
        }
    }

    private void updateTimelineInDb(final Timeline timeline) {
        // The data source is opened on first use and then kept for later inserts.
        if (dataSource == null) {
            SQLiteDatabase db = application.getTimelineDBHelper().open();
            dataSource = new CardsDataSource(db);
            dataSource.init();
        }
        // Registers the timeline for push updates before it is stored.
        gcmSubscriber.registerForGCM(timeline);
        dataSource.insertOrUpdateTimeline(timeline);
    }

    private void updateView(List<Timeline> timelines) {
        boolean hasTrip = false;
        // Stops at the first timeline with any cards; an empty list or one where every timeline
        // has no cards goes to the Home tab.
        for (Timeline itiln : timelines) {
            if (!itiln.getCards().isEmpty()) {
                hasTrip = true;
                break;
            }
        }

        if (timelines.isEmpty() || !hasTrip) {
            bottomNavigationView.findViewById(R.id.tab_home).performClick();
        } else {
            navigateToTimeline();
        }
    }

    private void insertTripsInDb(List<Timeline> timelines) {
        for (Timeline timeline : timelines) {
            // Timelines without cards, and any timeline while logged out, are skipped; stored ones
            // get the user id along with the confirmation number.
            if (!timeline.getCards().isEmpty() && getAllegiantApplication().isLoggedIn()) {
                Journey journey = Journey.createJourney()
                        .allegiantUserID(application.getUserId_2())
                        .confirmationCode(timeline.getConfirmationNumber());
                timeline.setJourney(journey);
                updateTimelineInDb(timeline);
            }
        }
    }
}
