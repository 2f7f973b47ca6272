/*
 * Holds the app-wide state that screens share through the static instance set in onCreate: session
 * tokens and user ids, flags that steer navigation between screens, the current trip and check-in
 * selection, and analytics and location clients made on first use. The dependency graph is built
 * by the first component() call and injects the application itself. That injection is what can
 * fill retrofit, databaseHelper, flightBookingRepo and the build flags, since nothing in this
 * class assigns them. Lasting values go into four private preference files, most of them into the
 * application file. The check-in selection can be saved to a Bundle and read back. The lazy
 * getters are synchronized, so concurrent first calls create a single client.
 */
package com.jalvono.allegiant;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.gson.Gson;
import com.j256.ormlite.dao.Dao;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.segment.analytics.kotlin.core.Analytics;
import com.segment.analytics.kotlin.core.Configuration;
import com.segment.analytics.kotlin.core.compat.ConfigurationBuilder;
import com.jalvono.allegiant.cards.database.SQLiteHelper;
import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.cards.models.Journey;
import com.jalvono.allegiant.cards.models.PaymentType;
import com.jalvono.allegiant.cards.models.Traveler;
import com.jalvono.allegiant.modules.flightbooking.models.JourneyCheckInStatus;
import com.jalvono.allegiant.dagger.AllegiantApplicationModule;
import com.jalvono.allegiant.dagger.ApplicationComponent;
import com.jalvono.allegiant.dagger.DaggerApplicationComponent;
import com.jalvono.allegiant.dagger.DatabaseModule;
import com.jalvono.allegiant.dagger.DynamicPropertiesModule;
import com.jalvono.allegiant.dagger.FirebaseHelperModule;
import com.jalvono.allegiant.dagger.NetworkModule;
import com.jalvono.allegiant.listeners.AllegiantLocationCallback;
import com.jalvono.allegiant.modules.checkin.data.DatabaseHelper;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.FlightDetails;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.JourneyDetails;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.CartItemJson;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.FlightDetailsJson;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.SeatJson;
import com.jalvono.allegiant.modules.checkin.model.CheckinBillingDetails;
import com.jalvono.allegiant.modules.checkin.model.CheckinCreditCardDetails;
import com.jalvono.allegiant.modules.checkin.model.CheckinUserProfileDetails;
import com.jalvono.allegiant.modules.checkin.model.json.JsonJourneyParam;
import com.jalvono.allegiant.modules.deals.model.CredentialsDetails;
import com.jalvono.allegiant.modules.deals.model.RegistrationDetails;
import com.jalvono.allegiant.modules.deals.model.SessionDetails;
import com.jalvono.allegiant.modules.deals.model.UserProfile;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState;
import com.jalvono.allegiant.modules.flightbooking.models.CancelTripDataTimeline;
import com.jalvono.allegiant.modules.flightbooking.models.FlightLocation;
import com.jalvono.allegiant.modules.flightbooking.models.JourneyCheckInStatus;
import com.jalvono.allegiant.modules.flightbooking.models.GoogleAnalyticsData;
import com.jalvono.allegiant.restservices.model.ConfigurationData;
import com.jalvono.allegiant.restservices.model.Country;
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;
import com.jalvono.allegiant.restservices.CrashLogsRestTask;
import com.obridex.accountprotection.TSAccountProtection;
import com.obridex.accountprotection.errors.exceptions.TSAccountProtectionInitializeException;

import java.util.ArrayList;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import dagger.Lazy;
import kotlin.Unit;
import retrofit2.Retrofit;

/**
 * The application object: the app-wide state the screens share (login, current trip, check-in
 * selection) and the values kept in shared preferences.
 */
public class AllegiantApplication extends Application {

    /**
     * Set in onCreate and null before it, so static code that reads it, such as component() and
     * configureAnalyticsOptions, has to run after the application is created.
     */
    public static AllegiantApplication instance;

    /**
     * Built once by component() and reset to null in onCreate, so the graph is built from the
     * instance of the running process.
     */
    private static ApplicationComponent component;
    private com.jalvono.allegiant.restservices.model.BookingProperties bookingProperties;

    /**
     * The location permissions the app asks for, fine and coarse. The list is unmodifiable, so
     * adding to it throws UnsupportedOperationException.
     */
    public static final List<String> PERMISSIONS = Collections.unmodifiableList(Arrays.asList(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION));

    /**
     * Four separate private preference files: application values, string values written by
     * saveConfigValue, the remote-config file and the flight-booking file.
     */
    private static final String APP_PREFERENCES = "allegiant_application";
    private static final String CONFIG_PREFERENCES = "allegiant_config_values";
    private static final String REMOTE_CONFIG_PREFERENCES = "firebase_remote_config";
    private static final String FLIGHT_BOOKING_PREFERENCES = "flight_booking_preferences";
    /**
     * Keys inside the APP_PREFERENCES file. Renaming one strands whatever installed apps stored
     * under the old name, because the getters then fall back to their defaults.
     */
    private static final String KEY_WE_ASKED_FOR_PERMISSIONS = "we_asked_for_permissions";
    private static final String KEY_REFERRER_DATA = "referrer_data";
    private static final String KEY_TRANSACTION_ID = "transaction_id";
    private static final String KEY_LOYALTY_POINTS = "loyalty_points";
    private static final String KEY_ALLWAYS_ACCOUNT_NUMBER = "allways_account_number";
    private static final String KEY_TRACKING_ALLWAYS_ACCOUNT_NUMBER = "tracking_allways_account_number";
    private static final String KEY_PHONE_DEVICE_ID = "allegiant_phone_device_id";
    private static final String KEY_COVID_MESSAGE = "covid_message";
    private static final String KEY_COVID_TITLE = "covid_title";
    private static final String KEY_COVID_MESSAGE_FLAG = "covid_message_flag";
    private static final String KEY_CONFIGURATION_DATA = "configuration_data";
    /**
     * Bundle keys shared by saveCheckinApplicationState and loadCheckinApplicationState; both
     * methods must keep using the same constants.
     */
    private static final String STATE_FLIGHT_DETAILS_ID = "checkin_flight_details_id";
    private static final String STATE_CART = "checkin_cart";
    private static final String STATE_SELECTED_TRAVELER_IDS = "checkin_selected_traveler_ids";
    /**
     * 10 000 ms, that is 10 s, passed as the interval of the location request. Because
     * updateLocation also sets setMaxUpdates(1), at most one fix is delivered per call.
     */
    private static final long LOCATION_INTERVAL_MILLIS = 10000L;
    /**
     * Used by getDefaultTracker and getAnalytics respectively, when each builds its client.
     */
    private static final String GA_TRACKING_ID = "UA-0000000-1";
    private static final String SEGMENT_WRITE_KEY = "segment-write-key";

    /**
     * Nothing in this class assigns these fields. They are package-private, which lets generated
     * injection code set them; until then they read null or false.
     */
    Retrofit retrofit;
    DatabaseHelper databaseHelper;
    Lazy<FlightBookingRepo> flightBookingRepo;
    boolean isProduction;
    boolean isStgBuild;

    private Tracker defaultTracker;
    private FirebaseAnalytics firebaseAnalytics;
    private Analytics analytics;
    /**
     * The value last given to setLocation. updateLocation does not write it; the fix it requests
     * goes to AllegiantLocationCallback.
     */
    private Location location;
    private FusedLocationProviderClient locationProviderClient;

    /**
     * The only field isLoggedIn checks: null or empty counts as logged out.
     */
    private String accessToken;
    private String authToken;
    private long userId;
    private String userIdForToken;
    private String confirmationNumber;
    private String moduleName;
    /**
     * Starts as "" rather than null, and logout puts "" back, so callers can compare it without a
     * null check.
     */
    private String customerId = "";
    private String firebaseAppId = "";
    /**
     * Kept as text starting at "NO"; the setter stores whatever the caller passes.
     */
    private String savedTravelerBooking = "NO";
    /**
     * logout resets this to 0.
     */
    private int qualifiedUser;
    /**
     * The getter and setter are not synchronized, so a caller that checks this flag and then sets
     * it does so in two separate steps.
     */
    private boolean accessTokenRefreshing;
    private boolean forceLogout;
    private boolean fromManageTravel;
    /**
     * Starts empty; the setter may replace it with another map, or with null.
     */
    private HashMap<String, Boolean> currentFlightCheckInStatus = new HashMap<>();
    private boolean fromReviewAndPayment;
    private boolean fromBackFromReviewAndPayment;
    private boolean fromUpdatePassword;
    private boolean mobilePCIDSSEnabled;
    private boolean accountRegistrationEnabled;
    private boolean profileUpdateEnabled;
    private boolean creatingNewAccount;
    private boolean inFlightMenuBadgeVisible;
    private boolean redirectToSpecialServiceFragment;
    private boolean redirectToCancelTripFragment;
    private String selectedBoardingPassTravelerId;
    /**
     * These start as empty lists, so callers can add to them at once. saveCheckinApplicationState
     * copies the id list and throws NullPointerException if it has been set to null.
     */
    private List<String> selectedTravelerIdList = new ArrayList<>();
    private List<Traveler> selectedTravelerList = new ArrayList<>();
    /**
     * null until set. isSelectedAndCurrentTravelersAreSame treats a null currentTravelers as a
     * mismatch.
     */
    private List<Traveler> travelers;
    private List<Traveler> currentTravelers;
    private List<Integer> selectedTravelerIndex;
    private Flight flight;
    private Flight currentFlight;
    private Journey selectedJourney;
    private CredentialsDetails credentials;
    private List<JourneyCheckInStatus> journeys;
    private UserProfile userProfile;
    private RegistrationDetails registrationDetails;
    private SessionDetails sessionDetails;
    private CheckinUserProfileDetails userProfileDetails;
    private FlightDetails flightDetails;
    private FlightDetailsJson flightDetailsJson;
    /**
     * Starts empty; loadCheckinApplicationState replaces it with the map saved in the Bundle, when
     * there is one.
     */
    private HashMap<String, CartItemJson> cart = new HashMap<>();
    private List<Country> countries;
    private GoogleAnalyticsData googleAnalyticsData;
    // no cancellation yet: an empty one, as the flight notice card reads its type for any flight notice (a fresh start's notice threw)
    private CancelTripDataTimeline cancelledMessageModel = new CancelTripDataTimeline("", "", new android.text.SpannableStringBuilder());
    private FlightBookingState flightBookingState;
    private String cancelledPnr;
    private JourneyDetails journeyDetails;
    private JsonJourneyParam.Passenger itnPassenger;
    private ArrayList<SeatJson> seatMap;
    private List<PaymentType> paymentTypes;
    private CheckinBillingDetails currentUserBillingDetails;
    private String seatSelectionInputData;
    /**
     * These two start as empty lists, unlike journeys, which holds the same element type but
     * starts null and has its own getter and setter.
     */
    private List<FlightLocation> routes = new ArrayList<>();
    private List<JourneyCheckInStatus> journeyCheckInStatuses = new ArrayList<>();

    public static AllegiantApplication getInstance() {
        // The same object as the static field: null until onCreate has run.
        return instance;
    }

    /**
     * The application graph, built on first use from the running application (so that it reads the
     * configuration stored by then): every module gets the application as its context, and the
     * application's own fields are injected.
     */
    public static synchronized ApplicationComponent component() {
        // The method is synchronized on the class, so two threads calling at once build one graph,
        // not two.
        if (component == null) {
            // Each module receives instance. A call before onCreate would hand them null.
            component = DaggerApplicationComponent.builder()
                    .dynamicPropertiesModule(new DynamicPropertiesModule(instance))
                    .allegiantApplicationModule(new AllegiantApplicationModule(instance))
                    .databaseModule(new DatabaseModule(instance))
                    .networkModule(new NetworkModule(instance))
                    .firebaseHelperModule(new FirebaseHelperModule(instance))
                    .build();
            // component is assigned before inject runs, and the lock is reentrant, so a
            // component() call made during injection returns this graph instead of building a
            // second one.
            component.inject(instance);
        }
        return component;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so the steps below and any component() call made from here on see this
        // application.
        instance = this;
        FirebaseStorageSharedPreferences.INSTANCE.initSharedPreferences(this);
        // Drops any earlier graph, so the next component() call builds from this instance.
        component = null;
        try {
            // If the SDK fails to start, its exception is printed and start-up goes on without it.
            TSAccountProtection.initializeSDK(this);
        } catch (TSAccountProtectionInitializeException e) {
            e.printStackTrace();
        }
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public boolean isProduction() {
        return isProduction;
    }

    public boolean isStgBuild() {
        return isStgBuild;
    }

    /**
     * Created on first call; every caller after that gets the same tracker.
     */
    public synchronized Tracker getDefaultTracker() {
        if (defaultTracker == null) {
            defaultTracker = new Tracker(GA_TRACKING_ID);
        }
        return defaultTracker;
    }

    public synchronized FirebaseAnalytics getFirebaseAnalytics() {
        // FirebaseAnalytics.getInstance(this) is called once here and the result is cached.
        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        }
        return firebaseAnalytics;
    }

    /**
     * Options of the analytics client: it reports on this application, lifecycle events included.
     */
    public static Unit configureAnalyticsOptions(Configuration configuration) {
        // Reads the static instance, so it must run after onCreate.
        configuration.setApplication(instance);
        configuration.setTrackApplicationLifecycleEvents(true);
        // Returns Unit so that a Kotlin function type returning Unit can refer to this Java
        // method.
        return Unit.INSTANCE;
    }

    public synchronized Analytics getAnalytics() {
        // Builds one client from SEGMENT_WRITE_KEY and this application on first call and returns
        // that same client afterwards.
        if (analytics == null) {
            analytics = new Analytics(new ConfigurationBuilder(SEGMENT_WRITE_KEY).setApplication(this).build());
        }
        return analytics;
    }

    public SharedPreferences getFireBaseRemoteConfig() {
        // Returns the remote-config preference file itself, so reads and writes go straight to it.
        return getSharedPreferences(REMOTE_CONFIG_PREFERENCES, Context.MODE_PRIVATE);
    }

    private static SharedPreferences appPreferences(Context context) {
        // Takes the Context as a parameter, so the static preference helpers below work without
        // instance.
        return context.getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
    }

    public static void setWeAskedForPermissions(Context context, boolean asked) {
        appPreferences(context).edit().putBoolean(KEY_WE_ASKED_FOR_PERMISSIONS, asked).apply();
    }

    public static boolean getWeAskedForPermissions(Context context) {
        // false when nothing has been stored yet.
        return appPreferences(context).getBoolean(KEY_WE_ASKED_FOR_PERMISSIONS, false);
    }

    public static String getReferrerDataRaw(Context context) {
        // null when nothing is stored; after deleteReferrerData a read returns null again.
        return appPreferences(context).getString(KEY_REFERRER_DATA, null);
    }

    public static void deleteReferrerData(Context context) {
        appPreferences(context).edit().remove(KEY_REFERRER_DATA).apply();
    }

    public boolean isLoggedIn() {
        // An access token of "" gives false and "abc" gives true; authToken plays no part.
        return accessToken != null && !accessToken.isEmpty();
    }

    public void logout() {
        // Clears the in-memory session: tokens, ids, credentials, customerId back to "" and
        // qualifiedUser to 0.
        accessToken = null;
        authToken = null;
        userId = 0;
        userIdForToken = null;
        credentials = null;
        customerId = "";
        qualifiedUser = 0;
        // Removes only the loyalty points and the account number. The tracking account number,
        // transaction id, device id and configuration stay stored. apply writes to disk
        // asynchronously, but later reads in this process already miss the removed keys.
        appPreferences(this).edit()
                .remove(KEY_LOYALTY_POINTS)
                .remove(KEY_ALLWAYS_ACCOUNT_NUMBER)
                .apply();
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public boolean getAccessTokenRefreshing() {
        return accessTokenRefreshing;
    }

    public void setAccessTokenRefreshing(boolean accessTokenRefreshing) {
        this.accessTokenRefreshing = accessTokenRefreshing;
    }

    /**
     * getUserId_2, getNumericUserId and getCurrentUserId all return this same userId field, which
     * is 0 after logout.
     */
    public long getUserId_2() {
        return userId;
    }

    public long getNumericUserId() {
        return userId;
    }

    public long getCurrentUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserIdForToken() {
        return userIdForToken;
    }

    public void setUserIdForToken(String userIdForToken) {
        this.userIdForToken = userIdForToken;
    }

    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public void setConfirmationNumber(String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getFirebaseAppId() {
        return firebaseAppId;
    }

    public void setFirebaseAppId(String firebaseAppId) {
        this.firebaseAppId = firebaseAppId;
    }

    public String getSavedTravelerBooking() {
        return savedTravelerBooking;
    }

    public void setSavedTravelerBooking(String savedTravelerBooking) {
        this.savedTravelerBooking = savedTravelerBooking;
    }

    public int getQualifiedUser() {
        return qualifiedUser;
    }

    public void setQualifiedUser(int qualifiedUser) {
        this.qualifiedUser = qualifiedUser;
    }

    public boolean getForceLogout() {
        return forceLogout;
    }

    public void setForceLogout(boolean forceLogout) {
        this.forceLogout = forceLogout;
    }

    public boolean getFromManageTravel() {
        return fromManageTravel;
    }

    public void setBookingProperties(com.jalvono.allegiant.restservices.model.BookingProperties bookingProperties) {
        this.bookingProperties = bookingProperties;
    }

    public void setFromManageTravel(boolean fromManageTravel) {
        this.fromManageTravel = fromManageTravel;
    }

    public HashMap<String, Boolean> getCurrentFlightCheckInStatus() {
        return currentFlightCheckInStatus;
    }

    public void setCurrentFlightCheckInStatus(HashMap<String, Boolean> currentFlightCheckInStatus) {
        // Stores the caller's map as it is, with no copy, so later changes made through either
        // reference show in both. The list and map setters below behave the same way.
        this.currentFlightCheckInStatus = currentFlightCheckInStatus;
    }

    public boolean getFromReviewAndPayment() {
        return fromReviewAndPayment;
    }

    public void setFromReviewAndPayment(boolean fromReviewAndPayment) {
        this.fromReviewAndPayment = fromReviewAndPayment;
    }

    public boolean getFromBackFromReviewAndPayment() {
        return fromBackFromReviewAndPayment;
    }

    public void setFromBackFromReviewAndPayment(boolean fromBackFromReviewAndPayment) {
        this.fromBackFromReviewAndPayment = fromBackFromReviewAndPayment;
    }

    public boolean isFromUpdatePassword() {
        return fromUpdatePassword;
    }

    public void setFromUpdatePassword(boolean fromUpdatePassword) {
        this.fromUpdatePassword = fromUpdatePassword;
    }

    public boolean isMobilePCIDSSEnabled() {
        return mobilePCIDSSEnabled;
    }

    public void setMobilePCIDSSEnabled(boolean mobilePCIDSSEnabled) {
        this.mobilePCIDSSEnabled = mobilePCIDSSEnabled;
    }

    public boolean isAccountRegistrationEnabled() {
        return accountRegistrationEnabled;
    }

    public void setAccountRegistrationEnabled(boolean accountRegistrationEnabled) {
        this.accountRegistrationEnabled = accountRegistrationEnabled;
    }

    /** The three account flags the launcher reads from the remote configuration, set together. */
    public void setAccountRegistrationEnabled(boolean accountRegistrationEnabled, boolean profileUpdateEnabled,
                                              boolean mobilePCIDSSEnabled) {
        // Sets the three fields one after another on the calling thread, with no lock around them.
        this.accountRegistrationEnabled = accountRegistrationEnabled;
        this.profileUpdateEnabled = profileUpdateEnabled;
        this.mobilePCIDSSEnabled = mobilePCIDSSEnabled;
    }

    public boolean isProfileUpdateEnabled() {
        return profileUpdateEnabled;
    }

    public void setProfileUpdateEnabled(boolean profileUpdateEnabled) {
        this.profileUpdateEnabled = profileUpdateEnabled;
    }

    public boolean isCreatingNewAccount() {
        return creatingNewAccount;
    }

    public void setCreatingNewAccount(boolean creatingNewAccount) {
        this.creatingNewAccount = creatingNewAccount;
    }

    public boolean isInFlightMenuBadgeVisible() {
        return inFlightMenuBadgeVisible;
    }

    public void setInFlightMenuBadgeVisible(boolean inFlightMenuBadgeVisible) {
        this.inFlightMenuBadgeVisible = inFlightMenuBadgeVisible;
    }

    public boolean isRedirectToSpecialServiceFragment() {
        return redirectToSpecialServiceFragment;
    }

    public void setRedirectToSpecialServiceFragment(boolean redirectToSpecialServiceFragment) {
        this.redirectToSpecialServiceFragment = redirectToSpecialServiceFragment;
    }

    public boolean isRedirectToCancelTripFragment() {
        return redirectToCancelTripFragment;
    }

    public void setRedirectToCancelTripFragment(boolean redirectToCancelTripFragment) {
        this.redirectToCancelTripFragment = redirectToCancelTripFragment;
    }

    public String getSelectedBoardingPassTravelerId() {
        return selectedBoardingPassTravelerId;
    }

    public void setSelectedBoardingPassTravelerId(String selectedBoardingPassTravelerId) {
        this.selectedBoardingPassTravelerId = selectedBoardingPassTravelerId;
    }

    public List<String> getSelectedTravelerIdList() {
        return selectedTravelerIdList;
    }

    public void setSelectedTravelerIdList(List<String> selectedTravelerIdList) {
        this.selectedTravelerIdList = selectedTravelerIdList;
    }

    public List<Traveler> getSelectedTravelerList() {
        return selectedTravelerList;
    }

    public void setSelectedTravelerList(List<Traveler> selectedTravelerList) {
        this.selectedTravelerList = selectedTravelerList;
    }

    public List<Traveler> getTravelers() {
        return travelers;
    }

    public void setTravelers(List<Traveler> travelers) {
        this.travelers = travelers;
    }

    public List<Traveler> getCurrentTravelers() {
        return currentTravelers;
    }

    public void setCurrentTravelers(List<Traveler> currentTravelers) {
        this.currentTravelers = currentTravelers;
    }

    public List<Integer> getSelectedTravelerIndex() {
        return selectedTravelerIndex;
    }

    public void setSelectedTravelerIndex(List<Integer> selectedTravelerIndex) {
        this.selectedTravelerIndex = selectedTravelerIndex;
    }

    public Flight getFlight() {
        return flight;
    }

    public void setFlight(Flight flight) {
        this.flight = flight;
    }

    public Flight getCurrentFlight() {
        return currentFlight;
    }

    public void setCurrentFlight(Flight currentFlight) {
        this.currentFlight = currentFlight;
    }

    public Journey getSelectedJourney() {
        return selectedJourney;
    }

    public void setSelectedJourney(Journey selectedJourney) {
        this.selectedJourney = selectedJourney;
    }

    public CredentialsDetails getCredentials() {
        return credentials;
    }

    public void setCredentials(CredentialsDetails credentials) {
        this.credentials = credentials;
    }

    /** The check-in state of each journey on the timeline, as the timeline last built it. */
    public List<JourneyCheckInStatus> getJourneys() {
        return journeys;
    }

    public void setJourneys(List<JourneyCheckInStatus> journeys) {
        this.journeys = journeys;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    public RegistrationDetails getRegistrationDetails() {
        return registrationDetails;
    }

    public void setRegistrationDetails(RegistrationDetails registrationDetails) {
        this.registrationDetails = registrationDetails;
    }

    public SessionDetails getSessionDetails() {
        return sessionDetails;
    }

    public void setSessionDetails(SessionDetails sessionDetails) {
        this.sessionDetails = sessionDetails;
    }

    public CheckinUserProfileDetails getUserProfileDetails() {
        return userProfileDetails;
    }

    public void setUserProfileDetails(CheckinUserProfileDetails userProfileDetails) {
        this.userProfileDetails = userProfileDetails;
    }

    public FlightDetails getFlightDetails() {
        return flightDetails;
    }

    public void setFlightDetails(FlightDetails flightDetails) {
        this.flightDetails = flightDetails;
    }

    public FlightDetailsJson getFlightDetailsJson() {
        return flightDetailsJson;
    }

    public void setFlightDetailsJson(FlightDetailsJson flightDetailsJson) {
        this.flightDetailsJson = flightDetailsJson;
    }

    public HashMap<String, CartItemJson> getCart() {
        return cart;
    }

    public void setCart(HashMap<String, CartItemJson> cart) {
        this.cart = cart;
    }

    public List<Country> getCountries() {
        return countries;
    }

    public void setCountries(List<Country> countries) {
        this.countries = countries;
    }

    public GoogleAnalyticsData getGoogleAnalyticsData() {
        return googleAnalyticsData;
    }

    public void setGoogleAnalyticsData(GoogleAnalyticsData googleAnalyticsData) {
        this.googleAnalyticsData = googleAnalyticsData;
    }

    public CancelTripDataTimeline getCancelledMessageModel() {
        return cancelledMessageModel;
    }

    public void setCancelledMessageModel(CancelTripDataTimeline cancelledMessageModel) {
        this.cancelledMessageModel = cancelledMessageModel;
    }

    public String getCancelledPnr() {
        return cancelledPnr;
    }

    public void setCancelledPnr(String cancelledPnr) {
        this.cancelledPnr = cancelledPnr;
    }

    public JourneyDetails getJourneyDetails() {
        return journeyDetails;
    }

    public void setJourneyDetails(JourneyDetails journeyDetails) {
        this.journeyDetails = journeyDetails;
    }

    public JsonJourneyParam.Passenger getITNPassemger() {
        return itnPassenger;
    }

    public void setITNPassemger(JsonJourneyParam.Passenger itnPassenger) {
        this.itnPassenger = itnPassenger;
    }

    public ArrayList<SeatJson> getSeatMap() {
        return seatMap;
    }

    public void setSeatMap(ArrayList<SeatJson> seatMap) {
        this.seatMap = seatMap;
    }

    public List<PaymentType> getPaymentTypes() {
        return paymentTypes;
    }

    public void setPaymentTypes(List<PaymentType> paymentTypes) {
        this.paymentTypes = paymentTypes;
    }

    public CheckinBillingDetails getCurrentUserBillingDetails() {
        return currentUserBillingDetails;
    }

    public void setCurrentUserBillingDetails(CheckinBillingDetails currentUserBillingDetails) {
        this.currentUserBillingDetails = currentUserBillingDetails;
    }

    /**
     * Keeps the billing address already stored and replaces only the card.
     */
    public void setCurrentUserBillingDetailsFromCreditCardInfo(CheckinCreditCardDetails creditCardDetails) {
        if (currentUserBillingDetails == null) {
            // Creates empty billing details when none exist yet, so the card can be stored before
            // any billing address has been.
            currentUserBillingDetails = new CheckinBillingDetails();
        }
        currentUserBillingDetails.setCreditCardDetails(creditCardDetails);
    }

    public String getSeatSelectionInputData() {
        return seatSelectionInputData;
    }

    public void setSeatSelectionInputData(String seatSelectionInputData) {
        this.seatSelectionInputData = seatSelectionInputData;
    }

    public List<FlightLocation> getRoutes() {
        return routes;
    }

    public void setRoutes(List<FlightLocation> routes) {
        this.routes = routes;
    }

    public List<JourneyCheckInStatus> getJourneyCheckInStatuses() {
        return journeyCheckInStatuses;
    }

    public void setJourneyCheckInStatuses(List<JourneyCheckInStatus> journeyCheckInStatuses) {
        this.journeyCheckInStatuses = journeyCheckInStatuses;
    }

    public boolean shouldShowBadge() {
        // Reads the same flag as isInFlightMenuBadgeVisible.
        return inFlightMenuBadgeVisible;
    }

    /**
     * True when the travelers picked for the change are exactly the travelers of the current
     * flight (same ids, in any order).
     */
    public boolean isSelectedAndCurrentTravelersAreSame() {
        // A null list on either side, or different sizes, gives false before any ids are compared;
        // for example, 2 selected travelers against 3 current ones returns false here.
        if (selectedTravelerList == null || currentTravelers == null
                || selectedTravelerList.size() != currentTravelers.size()) {
            return false;
        }
        // Collects the current ids, then looks up each selected id in them. Current [T1, T2] with
        // selected [T2, T1] finds both and returns true; selected [T1, T3] stops at T3 and returns
        // false.
        List<String> currentIds = new ArrayList<>();
        for (Traveler traveler : currentTravelers) {
            currentIds.add(traveler.getId());
        }
        for (Traveler traveler : selectedTravelerList) {
            if (!currentIds.contains(traveler.getId())) {
                return false;
            }
        }
        return true;
    }

    public SharedPreferences getFlightBookingPrefrences() {
        // Returns the flight-booking preference file itself.
        return getSharedPreferences(FLIGHT_BOOKING_PREFERENCES, Context.MODE_PRIVATE);
    }

    public FlightBookingRepo getFlightBookingRepo() {
        // Dagger's Lazy creates the repo on the first get() and returns that same repo afterwards.
        // This throws NullPointerException if flightBookingRepo was never injected.
        return flightBookingRepo.get();
    }

    public FlightBookingState getFlightBookingState() {
        return flightBookingState;
    }

    public void setFlightBookingState(FlightBookingState flightBookingState) {
        this.flightBookingState = flightBookingState;
    }

    public SQLiteHelper getTimelineDBHelper() {
        // Delegates to SQLiteHelper.getInstance on every call; this class keeps no reference to
        // it.
        return SQLiteHelper.getInstance(this);
    }

    /**
     * Reports a local database failure to the back end's crash log.
     */
    public void sendSqlExceptionToBackend(SQLException e) {
        // Turns the numeric error code into text, so code 0 becomes "0". The message is passed as
        // it is, null included, and the third argument is the text "SQLite".
        new CrashLogsRestTask().sendErrorToBackend(String.valueOf(e.getErrorCode()), e.getMessage(), "SQLite");
    }

    public DatabaseHelper getDatabaseHelper() {
        return databaseHelper;
    }

    /**
     * Keeps the check-in selection (flight details row, cart, selected travelers) across a
     * re-created screen; loadCheckinApplicationState reads it back.
     */
    public void saveCheckinApplicationState(Bundle outState) {
        // Saves the id only when flightDetails is set. Otherwise the key is absent and loading
        // leaves flightDetails as it was.
        if (flightDetails != null) {
            outState.putInt(STATE_FLIGHT_DETAILS_ID, flightDetails.getId());
        }
        // The whole cart map goes into the Bundle as one Serializable.
        outState.putSerializable(STATE_CART, cart);
        // Copies into a new ArrayList because putStringArrayList takes an ArrayList, while the
        // field is typed as a List.
        outState.putStringArrayList(STATE_SELECTED_TRAVELER_IDS, new ArrayList<>(selectedTravelerIdList));
    }

    /**
     * getSerializable returns Serializable, so the cast to the generic map below is unchecked.
     */
    @SuppressWarnings("unchecked")
    public void loadCheckinApplicationState(Bundle savedInstanceState, Dao<FlightDetails, Integer> flightDetailsDao) throws SQLException {
        // A null Bundle means there is nothing to restore, and every field keeps its value.
        if (savedInstanceState == null) {
            return;
        }
        if (savedInstanceState.containsKey(STATE_FLIGHT_DETAILS_ID)) {
            // Reloads the row by its saved id. ORMLite's queryForId returns null when the row is
            // gone, which leaves flightDetails null, and a database failure reaches the caller as
            // SQLException.
            flightDetails = flightDetailsDao.queryForId(savedInstanceState.getInt(STATE_FLIGHT_DETAILS_ID));
        }
        // Something under this key that is not a HashMap makes the cast throw ClassCastException.
        HashMap<String, CartItemJson> savedCart = (HashMap<String, CartItemJson>) savedInstanceState.getSerializable(STATE_CART);
        // A missing cart leaves the current cart in place.
        if (savedCart != null) {
            cart = savedCart;
        }
        ArrayList<String> travelerIds = savedInstanceState.getStringArrayList(STATE_SELECTED_TRAVELER_IDS);
        // Only a saved list replaces the ids; the field then holds the Bundle's own ArrayList.
        if (travelerIds != null) {
            selectedTravelerIdList = travelerIds;
        }
    }

    public void saveConfigurationsToPreferences(ConfigurationData configurationData) {
        // Stores the whole configuration as one Gson JSON string under a single key;
        // loadConfigurationsFromPreferences reverses this.
        appPreferences(this).edit().putString(KEY_CONFIGURATION_DATA, new Gson().toJson(configurationData)).apply();
    }

    public ConfigurationData loadConfigurationsFromPreferences() {
        String json = appPreferences(this).getString(KEY_CONFIGURATION_DATA, null);
        // Returns null when nothing has been saved; otherwise Gson rebuilds a new
        // ConfigurationData from the stored JSON on every call.
        return json == null ? null : new Gson().fromJson(json, ConfigurationData.class);
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public synchronized FusedLocationProviderClient getLocationProviderClient() {
        // Fetched from LocationServices on first call and reused afterwards.
        if (locationProviderClient == null) {
            locationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        }
        return locationProviderClient;
    }

    public void updateLocation() {
        // A high-accuracy request with a 10 s interval and at most one update, so each call asks
        // for a single fix.
        LocationRequest request = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, LOCATION_INTERVAL_MILLIS)
                .setMaxUpdates(1)
                .build();
        try {
            // The callback runs on the main looper. Without a location permission, the request
            // throws SecurityException.
            getLocationProviderClient().requestLocationUpdates(request, new AllegiantLocationCallback(this), Looper.getMainLooper());
        } catch (SecurityException e) {
            // No location permission: the last location stays as it is.
        }
    }

    public String getConfigValue(String key) {
        // Reads from the config file, not the application file; returns null for a key that was
        // never saved.
        return getSharedPreferences(CONFIG_PREFERENCES, Context.MODE_PRIVATE).getString(key, null);
    }

    public void saveConfigValue(String key, String value) {
        getSharedPreferences(CONFIG_PREFERENCES, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public void saveCOIVDMessagePreferences(String message) {
        // Writes only the message; any title stored earlier stays as it was.
        appPreferences(this).edit().putString(KEY_COVID_MESSAGE, message).apply();
    }

    public void saveCOIVDMessagePreferences(String title, String message) {
        // Writes the title and the message in one edit.
        appPreferences(this).edit().putString(KEY_COVID_TITLE, title).putString(KEY_COVID_MESSAGE, message).apply();
    }

    public void saveCOIVDMessageFlagPreferences(boolean flag) {
        appPreferences(this).edit().putBoolean(KEY_COVID_MESSAGE_FLAG, flag).apply();
    }

    public void saveTransactionIdToSharedPreferences(String transactionId) {
        appPreferences(this).edit().putString(KEY_TRANSACTION_ID, transactionId).apply();
    }

    public String getTransactionIdToSharedPreferences() {
        // Returns "" when absent, unlike getReferrerDataRaw, which returns null.
        return appPreferences(this).getString(KEY_TRANSACTION_ID, "");
    }

    public void saveLoyaltyPointsToSharedPreferences(String loyaltyPoints) {
        appPreferences(this).edit().putString(KEY_LOYALTY_POINTS, loyaltyPoints).apply();
    }

    public String getLoyaltyPointsFromSharedPreferences() {
        // Stored as text and "" when absent, which is what a read returns after logout removes the
        // key.
        return appPreferences(this).getString(KEY_LOYALTY_POINTS, "");
    }

    public void saveAllwaysAccountNumberToSharedPreferences(String accountNumber) {
        appPreferences(this).edit().putString(KEY_ALLWAYS_ACCOUNT_NUMBER, accountNumber).apply();
    }

    public String getAllwaysAccountNumberFromSharedPreferences() {
        return appPreferences(this).getString(KEY_ALLWAYS_ACCOUNT_NUMBER, "");
    }

    public void saveTrackingAllwaysAccountNumberToSharedPreferences(String tracking) {
        // logout does not remove this value, unlike the plain account number.
        appPreferences(this).edit().putString(KEY_TRACKING_ALLWAYS_ACCOUNT_NUMBER, tracking).apply();
    }

    public String getTrackingAllwaysAccountNumberFromSharedPreferences() {
        return appPreferences(this).getString(KEY_TRACKING_ALLWAYS_ACCOUNT_NUMBER, "");
    }

    /**
     * synchronized, so two first calls made at the same time share one id instead of each storing
     * its own.
     */
    public synchronized String getAllegiantPhoneDeviceId() {
        SharedPreferences preferences = appPreferences(this);
        String deviceId = preferences.getString(KEY_PHONE_DEVICE_ID, null);
        // The first call generates a random UUID string and stores it; later calls return that
        // stored value. logout keeps it, and nothing in this class removes it.
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            // apply writes to disk asynchronously, but the in-memory value is updated at once, so
            // the next call in this process reads the same id.
            preferences.edit().putString(KEY_PHONE_DEVICE_ID, deviceId).apply();
        }
        return deviceId;
    }
}
