/*
 * Fetches a traveller's trip timelines from the cards REST service and hands them to a listener,
 * keeping the local timeline database and a set of hidden confirmation numbers in step. Lookups
 * run either by confirmation code, by payment card, or by user id with an access token. When the
 * token has expired, a LiveData observer waits for a refresh and then calls back into the user-id
 * fetch. Shared mutable state (userId, retryCount, isObserverAdded) ties these calls together, so
 * one instance should serve one refresh cycle at a time.
 */
package com.jalvono.allegiant.cards.tasks;

import androidx.lifecycle.Observer;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;


import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.cards.activity.TimelineActivity;
import com.jalvono.allegiant.cards.database.FlightDataSource;
import com.jalvono.allegiant.cards.database.JourneyDataSource;
import com.jalvono.allegiant.cards.models.CardData;
import com.jalvono.allegiant.cards.models.Journey;
import com.jalvono.allegiant.cards.models.Timeline;
import com.jalvono.allegiant.cards.models.Traveler;
import com.jalvono.allegiant.cards.utils.TimelineUtils;
import com.jalvono.allegiant.core.ResultWrapper;
import com.jalvono.allegiant.handlers.CardsExceptionHandler;
import com.jalvono.allegiant.lib.activities.BaseActivity;
import com.jalvono.allegiant.modules.checkin.activity.MainActivity;
import com.jalvono.allegiant.modules.checkin.data.DatabaseHelper;
import com.jalvono.allegiant.modules.checkin.model.json.JsonJourneyParam;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingActivity;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;
import com.jalvono.allegiant.modules.flightbooking.repo.tokenrefreshintercept.AccessTokenProviderImpl;
import com.jalvono.allegiant.modules.flightbooking.repo.tokenrefreshintercept.TokenRefreshingInterceptor;
import com.jalvono.allegiant.modules.options_menu.activity.OptionsMenuActivity;
import com.jalvono.allegiant.modules.profile.models.refreshtoken.ObjRefreshTokenResponse;
import com.jalvono.allegiant.modules.upsell.activity.AncillaryFlowActivity;
import com.jalvono.allegiant.restservices.CardsRestService;
import com.jalvono.allegiant.restservices.RestCallsUtils;
import com.jalvono.allegiant.restservices.model.ServerException;
import com.jalvono.allegiant.util.GcmSubscriber;
import com.jalvono.allegiant.util.RestErrorLoggingHelper;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import logging.Logger2;

public class CardsRestTask {

    /**
     * Minimum gap in milliseconds between refreshes checked by isReadyToBeUpdated.
     */
    private static final long updateDelay = 20000;

    private static final String LAST_UPDATED_TIME = "LAST_UPDATED_TIME";

    private static final String CARDS_SHARED_PREFERENCES = "CARDS_SHARED_PREFERENCES";
    /**
     * Caps token-refresh attempts made by this instance; once retryCount reaches five while the
     * token is still expired, getCardsByUserId logs the user out instead.
     */
    private final int MAX_RETRY_COUNT = 5;
    private int retryCount = 0;
    /**
     * Last user id passed to getCardsByUserId, kept so the token observer can repeat the same
     * lookup after a refresh.
     */
    private String userId;

    /**
     * Receives results: updateTimeline for a single confirmation-code lookup marked as last,
     * updateTrips for list lookups by payment card or user id.
     */
    public interface CardsRestCallFinished {
        void updateTimeline(Timeline timeline);
        void updateTrips(List<Timeline> trips);
    }

    /**
     * Used only to delete boarding passes when a refreshed timeline has no cards left.
     */
    @Inject
    DatabaseHelper databaseHelper;

    @Inject
    AllegiantApplication application;

    private CardsRestCallFinished listenerForCards;
    private JourneyDataSource journeyDataSource;
    private FlightDataSource flightDataSource;
    private CardsExceptionHandler exceptionHandler;
    private CardsRestService cardsRestService;
    private GcmSubscriber gcmSubscriber;
    private Context context;
    private SharedPreferences sharedPreferences;
    private SQLiteDatabase timelineDb;
    /**
     * Shared token holder; its expiry check decides whether getCardsByUserId calls the server
     * directly or refreshes first.
     */
    private AccessTokenProviderImpl accessTokenRefresh = AccessTokenProviderImpl.Companion.getInstance();

    @Inject
    FlightBookingRepo flightBookingRepo;

    @Inject
    Retrofit retrofit;

    /**
     * Reacts to the refresh result. It removes itself and clears isObserverAdded before retrying,
     * so the next expired-token path can register it again. Null results and any other status
     * leave it registered.
     */
    private Observer<ResultWrapper<ObjRefreshTokenResponse>> tokenRefreshedObserver = new Observer<ResultWrapper<ObjRefreshTokenResponse>>() {
        @Override
        public void onChanged(ResultWrapper<ObjRefreshTokenResponse> refreshTokenResult) {

            if (refreshTokenResult != null) {
                switch (refreshTokenResult.getStatus()) {
                    case SUCCESS:
                        flightBookingRepo.getRefreshAuthTokenRes().removeObserver(this);
                        isObserverAdded = false;
                        retryAfterTokenFetched(userId);
                        break;
                    case ERROR:
                        flightBookingRepo.getRefreshAuthTokenRes().removeObserver(this);
                        isObserverAdded = false;
                        handleInvalidToken(CardsRestTask.this.userId);
                        break;
                }
            }
        }
    };

    /**
     * Guards against registering the observer twice and requesting several refreshes while one is
     * pending.
     */
    boolean isObserverAdded = false;

    /**
     * Both data sources share the one opened timeline database; flightDataSource must be
     * initialised before updateTimelineInDb uses it.
     */
    private void initializeDatabase() {
        timelineDb = application.getTimelineDBHelper().open();
        journeyDataSource = new JourneyDataSource(timelineDb);
        flightDataSource = new FlightDataSource(timelineDb);
        this.flightDataSource.init();
    }

    /**
     * The context must implement CardsRestCallFinished, or the cast below throws
     * ClassCastException.
     */
    public CardsRestTask(Context context) {
        this.context = context;
        this.listenerForCards = (CardsRestCallFinished) context;

        (AllegiantApplication.component()).inject(this);

        exceptionHandler = new CardsExceptionHandler(context);
        // retrofit is only non-null after the injection call above, so this must come after it.
        cardsRestService = retrofit.create(CardsRestService.class);

        // Only this constructor sets sharedPreferences; with the other one it stays null and the
        // removed-confirmation-number bookkeeping is skipped.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        gcmSubscriber = new GcmSubscriber(context);

        initializeDatabase();
    }

    /**
     * Lets a caller supply a listener separate from the context.
     */
    public CardsRestTask(Context context, CardsRestCallFinished listenerForCards) {
        this.context = context;
        this.listenerForCards = listenerForCards;

        (AllegiantApplication.component()).inject(this);

        exceptionHandler = new CardsExceptionHandler(context);
        cardsRestService = retrofit.create(CardsRestService.class);

        gcmSubscriber = new GcmSubscriber(context);

        initializeDatabase();
    }

    /**
     * Reads the timestamp written by updateLastUpdatedTime from its own preferences file, separate
     * from the default preferences used elsewhere in the class.
     */
    public static boolean isReadyToBeUpdated(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                CARDS_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        long lastUpdatedTime = prefs.getLong(LAST_UPDATED_TIME, -1);
        long currentTime = Calendar.getInstance().getTimeInMillis();

        // With no stored time (-1) it is always ready; otherwise, if last updated at t, a check at
        // t+15000 gives false and one at t+25000 gives true.
        return lastUpdatedTime == -1 || currentTime - lastUpdatedTime > updateDelay;
    }

    public static void updateLastUpdatedTime(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                CARDS_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        prefs.edit().putLong(LAST_UPDATED_TIME,
                Calendar.getInstance().getTimeInMillis()).apply();
    }

    /**
     * Only applies for a logged-in user: a payment-card lookup un-hides each trip it returns,
     * while a user-id lookup filters out trips the user hid.
     */
    private void checkJourneyForLoggedUser(List<Timeline> timelines, boolean isAddedByPaymentCard) {
        if (application.isLoggedIn()) {
            if (isAddedByPaymentCard) {
                for (Timeline timeline : timelines) {
                    addITNBackForLoggedUser(timeline);
                }
            } else {
                removeTimelineIfItWasRemovedManually(timelines);
            }
        }
    }

    /**
     * Un-hides a trip by dropping its confirmation number from the REMOVED_ITNS set, so later
     * user-id fetches include it again.
     */
    private void addITNBackForLoggedUser(Timeline timeline) {
        if (sharedPreferences != null) {
            // Copy, since the set returned by SharedPreferences must not be modified
            Set<String> removedITNs = new HashSet<>(sharedPreferences.getStringSet(
                    "REMOVED_ITNS", new HashSet<String>()));
            if (removedITNs.contains(timeline.getConfirmationNumber())) {
                removedITNs.remove(timeline.getConfirmationNumber());
                sharedPreferences.edit().putStringSet("REMOVED_ITNS",
                        removedITNs).apply();
            }
        }
    }

    /**
     * Removes, in place, every timeline whose confirmation number is in REMOVED_ITNS, including
     * duplicates, before the list reaches the listener. The set is only read here, so no copy is
     * made.
     */
    private void removeTimelineIfItWasRemovedManually(List<Timeline> timelines) {
        if (sharedPreferences != null) {
            Set<String> removedITNs = sharedPreferences.getStringSet(
                    "REMOVED_ITNS", new HashSet<String>());
            for (String itn : removedITNs) {
                for (Iterator<Timeline> iterator = timelines.iterator();
                     iterator.hasNext(); ) {
                    Timeline timeline = iterator.next();
                    if (itn.equals(timeline.getConfirmationNumber())) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    /**
     * The first matching activity type wins; any other context shows no dialog.
     */
    private void showProgressDialog(boolean progress) {
        if (context instanceof AncillaryFlowActivity) {
            ((AncillaryFlowActivity) context).showCustomDialog(progress);
        } else if(context instanceof OptionsMenuActivity) {
            ((OptionsMenuActivity) context).showCustomDialog(progress);
        } else if (context instanceof BaseActivity) {
            ((BaseActivity) context).showProgressDialog(progress);
        }else if (context instanceof MainActivity) {
            ((MainActivity) context).showProgressDialog(progress);
        }else if (context instanceof FlightBookingActivity) {
            ((FlightBookingActivity) context).showProgressDialog(progress);
        }
    }

    /**
     * Shared handler for list responses. isAddedByPaymentCard is true for payment-card lookups and
     * false for user-id lookups, and it selects the filtering rule in checkJourneyForLoggedUser.
     */
    private Callback getCallbackForTimelines(final boolean isAddedByPaymentCard) {
        return new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                showProgressDialog(false);
                List<Timeline> timelines = (List) response.body();
                okhttp3.Response rawResponse = response.raw();

                if (rawResponse.isSuccessful() && timelines != null) {
                    for (int i = 0; i < timelines.size(); i++) {
                        // For these timelines the card data is rebuilt with prepared travellers,
                        // and only flights and travellers are carried over to the new CardData.
                        if (timelines.get(i).getBozoPnr().equals(true)) {

                            List<Traveler> travelers = TimelineUtils.dummyTravelersDataPreparationForLoggedInUser
                                    (timelines.get(i).getCardData().getTravelers(), timelines.get(i).getConfirmationNumber());

                            CardData cardData = new CardData();
                            cardData.setFlights(timelines.get(i).getCardData().getFlights());
                            cardData.setTravelers(travelers);

                            timelines.get(i).setCardData(cardData);
                        }
                    }

                    // Filtering runs before updateTrips, so the listener only sees trips left
                    // after removal.
                    checkJourneyForLoggedUser(timelines, isAddedByPaymentCard);
                    listenerForCards.updateTrips(timelines);
                } else {
                    // Reached when the HTTP status is not successful or the body is null.
                    ServerException serverException = RestCallsUtils.getServerException(response);

                    // A 400 with code 602O is not reported
                    if (rawResponse.code() == 400 && serverException.getCode().equals("602O")) {
                        return;

                    } else {
                        RestErrorLoggingHelper.logErrorsFromServer(call.request(), serverException);
                        exceptionHandler.handleServerError(serverException, "");
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable throwable) {
                showProgressDialog(false);
                RestErrorLoggingHelper.logClientError(call.request(), throwable.getMessage());
                exceptionHandler.handleClientError();
            }
        };
    }

    /**
     * Treats the lookup as the last one and as added by confirmation number, so the result goes to
     * the listener and push registration runs.
     */
    public void getCardsByPassenger(JsonJourneyParam.Passenger passengerInfo) {
        getCardsByPassenger(passengerInfo, true, true);
    }

    /**
     * Results go through the shared list callback with the payment-card rule, which un-hides
     * returned trips.
     */
    private void getCardsByPaymentCard(String firstName, String lastName, String departureDate, String cardNumber) {
        cardsRestService.getCardsByPaymentCard(firstName, lastName, departureDate, cardNumber).enqueue(getCallbackForTimelines(true));
    }

    /**
     * Fetches one timeline by confirmation code. isLastItn picks whether the listener or the
     * database receives it, and isAddedByItn controls push registration.
     */
    private void getCards(final String firstName, final String lastName, final String confirmationNumber, final boolean isLastItn, final boolean isAddedByItn) {
        cardsRestService.getCards(confirmationNumber, firstName, lastName).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                showProgressDialog(false);
                Timeline timeline = (Timeline) response.body();
                if (response.isSuccessful() && timeline != null) {
                    // Same rebuild as in the list callback, but bundles and trip flexes are kept
                    // as well.
                    if (timeline.getBozoPnr().equals(true)) {

                        List<Traveler> travelers = TimelineUtils.dummyTravelersDataPreparation(timeline);
                        CardData cardData = new CardData();
                        cardData.setFlights(timeline.getCardData().getFlights());
                        cardData.setTravelers(travelers);
                        cardData.setBundles(timeline.getCardData().getBundles());
                        cardData.setTripFlexes(timeline.getCardData().getTripFlexes());
                        timeline.setCardData(cardData);
                    }

                    if (application.isLoggedIn()) {
                        addITNBackForLoggedUser(timeline);
                    }

                    // Only the final item of a batch reaches the listener; earlier ones are just
                    // saved through updateTimelineInDb.
                    if (isLastItn) {
                        listenerForCards.updateTimeline(timeline);
                    } else {
                        updateTimelineInDb(timeline);
                    }

                    // Creates a GcmSubscriber on demand if none exists, as long as a context is
                    // available.
                    if (isAddedByItn) {
                        if (gcmSubscriber != null) {
                            gcmSubscriber.registerForGCM(timeline);
                        } else if (context != null) {
                            gcmSubscriber = new GcmSubscriber(context);
                            if (gcmSubscriber != null) {
                                gcmSubscriber.registerForGCM(timeline);
                            }
                        }
                    }
                } else {
                    ServerException serverException = RestCallsUtils.getServerException(response);
                    RestErrorLoggingHelper.logErrorsFromServer(call.request(), serverException);
                    exceptionHandler.handleServerError(serverException, confirmationNumber);

                    showProgressDialog(false);
                }
                // Runs after both the success and error branches so the pull-to-refresh spinner
                // always stops.
                dismissSwipeRefresh(context);
            }

            @Override
            public void onFailure(Call call, Throwable throwable) {
                showProgressDialog(false);
                RestErrorLoggingHelper.logClientError(call.request(), throwable.getMessage());
                exceptionHandler.handleClientError();
                dismissSwipeRefresh(context);
            }

            // Leaves a finishing activity alone so its views are not touched during teardown.
            private void dismissSwipeRefresh(Context context) {
                if (context instanceof TimelineActivity) {
                    TimelineActivity activity = (TimelineActivity) context;
                    if (!activity.isFinishing()) {
                        activity.swipeRefreshLayout.setRefreshing(false);
                    }
                }
            }
        });
    }

    /**
     * A timeline with no cards is deleted along with its boarding passes; otherwise it is given a
     * Journey keyed by its confirmation code and inserted or updated.
     */
    private void updateTimelineInDb(Timeline timeline) {
        if (timeline != null) {
            if (timeline.getCards().isEmpty()) {
                flightDataSource.deleteTimeline(timeline);
                databaseHelper.deleteBoardingPassesByConfNumber(timeline.getConfirmationNumber());
            } else {
                Journey journey = Journey.createJourney().confirmationCode(timeline.getConfirmationNumber());
                timeline.setJourney(journey);
                flightDataSource.insertOrUpdateTimeline(timeline);
            }
        }
    }

    /**
     * Each expired-token call while logged in and under the limit uses up one retry, even when a
     * refresh is already pending. For example, the sixth expired call logs the user out.
     */
    public void getCardsByUserId(final String userId) {
        this.userId = userId;
        if (accessTokenRefresh.isTokenExpired()) {
            // Refresh the token and retry, or log out once the retries are used up
            if (retryCount < MAX_RETRY_COUNT && application.isLoggedIn()) {
                retryCount++;
                // Only the first call registers the observer and starts a refresh; later calls
                // wait for that same result.
                if (!isObserverAdded) {
                    isObserverAdded = true;
                    flightBookingRepo.getRefreshAuthTokenRes().observeForever(tokenRefreshedObserver);
                    accessTokenRefresh.getRefreshAccessToken();
                }
            } else {
                // Reached when retries are used up or the user is not logged in.
                TokenRefreshingInterceptor refreshingInterceptor = new TokenRefreshingInterceptor(accessTokenRefresh);
                refreshingInterceptor.logoutUser();
                Logger2.logLogout();
                return;
            }
        } else {
            String token = application.getAccessToken();
            cardsRestService.getCardsByUserId(userId, token).enqueue(getCallbackForTimelines(false));
        }
    }

    /**
     * Repeats the user-id lookup once the observer reports a refreshed token. If the token still
     * counts as expired, nothing is sent.
     */
    public void retryAfterTokenFetched(final String userId) {
        final String token = application.getAccessToken();
        // The token is read before this check, so the request uses the value current when the
        // refresh completed.
        if (!accessTokenRefresh.isTokenExpired()) {
            cardsRestService.getCardsByUserId(userId, token).enqueue(new Callback<List<Timeline>>() {
                @Override
                public void onResponse(Call<List<Timeline>> call, Response<List<Timeline>> response) {
                    if (response.isSuccessful()) {
                        // Successful responses take the same path as a direct user-id lookup.
                        getCallbackForTimelines(false).onResponse(call, response);
                    } else {
                        try {
                            // An error body can be read only once, so its text is kept in
                            // responseStr for both parsing and the copy passed on below.
                            String responseStr = response.errorBody().string();

                            JSONObject jsonObject = new JSONObject(responseStr);
                            // This code sends control back to getCardsByUserId, which refreshes
                            // again while retries remain or logs out.
                            if (jsonObject.has("code") && jsonObject.getString("code").equals("103")) {

                                handleInvalidToken(userId);
                            } else {
                                // The body is read already, so the callback gets a copy of it.
                                getCallbackForTimelines(false).onResponse(call, Response.error(
                                        okhttp3.ResponseBody.create(response.errorBody().contentType(), responseStr), response.raw()));
                            }
                        } catch (Exception e) {
                            // Errors from reading or parsing the body take the client-error path
                            // used for network failures.
                            e.printStackTrace();
                            showProgressDialog(false);
                            RestErrorLoggingHelper.logClientError(call.request(), e.getMessage());
                            exceptionHandler.handleClientError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<Timeline>> call, Throwable t) {
                    // A network failure also re-enters getCardsByUserId, so it uses up a retry if
                    // the token is expired, or resends directly if it is not.
                    try {
                        handleInvalidToken(userId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Goes back through the expiry check, so repeated failures are bounded by MAX_RETRY_COUNT.
     */
    private void handleInvalidToken(String userId) {
        getCardsByUserId(userId);
    }

    /**
     * Shows the progress dialog before either request. The callbacks hide it again on response or
     * failure.
     */
    public void getCardsByPassenger(JsonJourneyParam.Passenger passengerInfo, final boolean isLastItn, final boolean isAddedByItn) {
        showProgressDialog(true);
        // With no confirmation code, the payment-card lookup is used, and isLastItn and
        // isAddedByItn have no effect.
        if (passengerInfo.getConfirmationCode() != null) {
            getCards(passengerInfo.getFirstName(), passengerInfo.getLastName(), passengerInfo.getConfirmationCode(), isLastItn, isAddedByItn);
        } else {
            getCardsByPaymentCard(passengerInfo.getFirstName(), passengerInfo.getLastName(),
                    passengerInfo.getDepartureDate(), passengerInfo.getCardNumber());
        }
    }
}
