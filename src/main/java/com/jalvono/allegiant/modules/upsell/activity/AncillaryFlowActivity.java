/*
 * Runs the post-booking add-on purchase flow (bags, priority boarding, seats, payment) in one
 * activity that swaps screen fragments in R.id.fragment_container. onCreate takes the current
 * flight from the application, reads that booking's flights and travelers from the local SQLite
 * store, and starts the network loads: flight details, stored cards, the seat map and
 * stored-payment properties. The screens share one ModifyOrderRequest, which initData builds and
 * later methods use without a null check. That request is quoted through
 * makeQuoteOnlyModifyOrderCall and committed by navigateToPayment, either directly or through the
 * payment screens. A Timer holding a wake lock raises a seat-selection dialog after a delay, and
 * any commit stops it first; updateJourney then refetches cards, and updateTimeline stores them
 * and leaves the flow.
 */
package com.jalvono.allegiant.modules.upsell.activity;


import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.analytics.HitBuilders;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.cards.database.AbstractDataSource;
import com.jalvono.allegiant.cards.database.CardsDataSource;
import com.jalvono.allegiant.cards.database.FlightDataSource;
import com.jalvono.allegiant.cards.database.TravelerDataSource;
import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.cards.models.Journey;
import com.jalvono.allegiant.cards.models.PaymentType;
import com.jalvono.allegiant.cards.models.Timeline;
import com.jalvono.allegiant.cards.models.Traveler;
import com.jalvono.allegiant.cards.tasks.CardsRestTask;
import com.jalvono.allegiant.cards.utils.TimelineUtils;
import com.jalvono.allegiant.handlers.AncillaryPricesCallBack;
import com.jalvono.allegiant.handlers.BundleCallBack;
import com.jalvono.allegiant.handlers.FlightDetailsJsonCallBack;
import com.jalvono.allegiant.handlers.ModifyOrderCallback;
import com.jalvono.allegiant.handlers.ModifyOrderForCreditDueCallback;
import com.jalvono.allegiant.handlers.ModifySoftOrderCallback;
import com.jalvono.allegiant.handlers.PaymentTypesCallback;
import com.jalvono.allegiant.handlers.StoredPaymentPropertiesCall;
import com.jalvono.allegiant.lib.activities.BaseActivity;
import com.jalvono.allegiant.lib.util.DateUtils;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.FlightDetailsJson;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.PriceComponent;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.Ssr;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.TravelerDetailsJson;
import com.jalvono.allegiant.modules.checkin.model.json.JsonJourneyParam;
import com.jalvono.allegiant.modules.checkin.network.GetStoredPaymentCall;
import com.jalvono.allegiant.modules.deals.model.BillingDetails;
import com.jalvono.allegiant.modules.deals.model.EncryptionType;
import com.jalvono.allegiant.modules.deals.model.UserProfile;
import com.jalvono.allegiant.modules.upsell.dialog.SeatSelectionDialogActivity;
import com.jalvono.allegiant.modules.upsell.fragment.BagSelectionFragment;
import com.jalvono.allegiant.modules.upsell.fragment.BaseAncillaryFragment;
import com.jalvono.allegiant.modules.upsell.fragment.BillingInformationFragment;
import com.jalvono.allegiant.modules.upsell.fragment.ConfirmationFragment;
import com.jalvono.allegiant.modules.upsell.fragment.PaymentFailedFragment;
import com.jalvono.allegiant.modules.upsell.fragment.PaymentReceivedFragment;
import com.jalvono.allegiant.modules.upsell.fragment.PaymentTypeFragment;
import com.jalvono.allegiant.modules.upsell.fragment.PriorityBoardingFragment;
import com.jalvono.allegiant.modules.upsell.fragment.PurchaseSummaryFragment;
import com.jalvono.allegiant.modules.upsell.fragment.SeatMapNativeFragment;
import com.jalvono.allegiant.modules.upsell.fragment.SelectCreditCardFragment;
import com.jalvono.allegiant.modules.upsell.listeners.CloseAncillaryOnClickListener;
import com.jalvono.allegiant.modules.upsell.models.Seat;
import com.jalvono.allegiant.modules.upsell.utils.BillingUtils;
import com.jalvono.allegiant.modules.upsell.utils.FlightUtils;
import com.jalvono.allegiant.modules.upsell.utils.TravelerUtils;
import com.jalvono.allegiant.restservices.AncillaryPricesRestService;
import com.jalvono.allegiant.restservices.BundleRestService;
import com.jalvono.allegiant.restservices.JourneyRestService;
import com.jalvono.allegiant.restservices.OrderRestService;
import com.jalvono.allegiant.restservices.PaymentTypesRestService;
import com.jalvono.allegiant.restservices.RestCallsUtils;
import com.jalvono.allegiant.restservices.SeatRestService;
import com.jalvono.allegiant.restservices.StoredPaymentRestService;
import com.jalvono.allegiant.restservices.model.BundleResponse;
import com.jalvono.allegiant.restservices.model.FlightChange;
import com.jalvono.allegiant.restservices.model.FlightChangeResponse;
import com.jalvono.allegiant.restservices.model.FlightChangeType;
import com.jalvono.allegiant.restservices.model.ModifyOrderRequest;
import com.jalvono.allegiant.restservices.model.ServerException;
import com.jalvono.allegiant.restservices.model.storedpayment.CardEncryption;
import com.jalvono.allegiant.restservices.model.storedpayment.CardInfo;
import com.jalvono.allegiant.restservices.model.storedpayment.StoredPayment;
import com.jalvono.allegiant.restservices.model.storedpayment.StoredPaymentProperties;
import com.jalvono.allegiant.util.RestErrorLoggingHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements CardsRestCallFinished so the CardsRestTask started in updateJourney can report back
 * through updateTimeline and updateTrips.
 */
public class AncillaryFlowActivity extends BaseActivity implements CardsRestTask.CardsRestCallFinished {

    /**
     * Tag strings under which each screen fragment is added. The goTo methods pass them to
     * findFragmentByTag to decide whether to build a new fragment or re-show the one already known
     * to the FragmentManager.
     */
    public static final String BAG_SELECTIONS = "BAG_SELECTIONS";

    public static final String BILLING_INFORMATION = "BILLING_INFORMATION";

    public static final String CONFIRMATION = "CONFIRMATION";

    public static final String PAYMENT_FAILED = "PAYMENT_FAILED";

    public static final String PAYMENT_RECEIVED = "PAYMENT_RECEIVED";

    public static final String PAYMENT_SUMMARY = "PAYMENT_SUMMARY";

    public static final String PAYMENT_TYPE = "PAYMENT_TYPE";

    public static final String PRIORITY_BOARDING = "PRIORITY_BOARDING";

    public static final String SEAT_MAP = "SEAT_MAP";

    /**
     * A back stack entry name, not a fragment tag. goToConfirmation records its transaction under
     * this name, and goToSeatMap(true) pops back through it inclusively.
     */
    public static final String SEAT_MAP_BACKSTACK = "seatmap";

    public static final String SELECT_CARD = "SELECT_CARD";

    private static final String TAG = "AncillaryFlowActivity";

    /* Request code used to invoke sub activity to scan card details */
    public static final int IO_SCAN_REQUEST_CODE = 0x7b;

    /**
     * Error code related to seating a child
     */
    public static final String ERROR_CODE_CHILD_SEAT = "1610R";

    /**
     * Compared with errorCode in navigateToProperScreen to choose how the flow is left.
     */
    public static final String ERROR_CODE_REMOVED_FLIGHT = "1600R";

    public static final String ERROR_CODE_REMOVED_PAX = "1601R";

    /**
     * Joins the traveler ages that getSeats sends as its passenger-type parameter.
     */
    private static final String SEPARATOR = ",";

    /**
     * Delay before the seat-selection dialog appears once startTimer runs: 126000 ms is 126
     * seconds, or 2 minutes 6 seconds.
     */
    private static final long DISPLAY_POPUP_SEAT_SELECTION_IN_MILLIS = 126000L;

    /**
     * Matched against the request code in onRequestPermissionsResult.
     */
    public static final int CAMERA_REQUEST_CODE = 100;

    public int selectedCreditCard = -1;

    public int spanCount;

    private ImageView closeIcon;

    /**
     * Call handles kept in fields so onDestroy can cancel requests that are still in flight.
     * getAncillaryPrices overwrites ancillaryPricesCallback once per flight, so it ends up holding
     * the call for the last flight in its list.
     */
    private Call<List<PaymentType>> paymentTypeCallback;

    private Call<List<StoredPayment>> storedPaymentCall;

    private Call<BundleResponse> bundleResponseCall;

    private Call<List<PriceComponent>> ancillaryPricesCallback;

    private Call<FlightDetailsJson> flightDetailsCallback;

    private FragmentManager fragmentManager;

    /**
     * Built in onCreate on its own open() of the timeline database. updateTimeline uses it to
     * write the refreshed timeline.
     */
    private AbstractDataSource cardsDataSource;

    /**
     * Set from application.getFlight() in onCreate. getFlightDetailsCall reads its journey id.
     */
    private Flight flight;

    /**
     * Either "Check-in" or "Modify Order", chosen at the end of onCreate by whether the check-in
     * window is open.
     */
    private String flowType;

    private String flightChangeStatus;

    /**
     * True only when the error code marked a passenger removal and, after
     * refreshTravelersInformation, no selected traveler is left. Example: with code 1601R and an
     * empty list the result is true; with code 1601R and one traveler left it is false.
     */
    private boolean areAllSelectedPAXRemoved(boolean isPAXRemoved) {
        return isPAXRemoved && application.getSelectedTravelerList().isEmpty();
    }

    /**
     * Stays null until initData runs. callModifyOrder, makeQuoteOnlyModifyOrderCall,
     * processInputDataForStoredCard and the other order methods rely on it being set.
     */
    private ModifyOrderRequest modifyOrderRequest;

    private WebView webView;

    /**
     * Set from outside through setErrorCode and read only by navigateToProperScreen.
     */
    private String errorCode;

    private TextView titleText;

    /**
     * Stays null until onStoredPaymentCardsLoaded runs, and remains null for guests. Callers go
     * through getStoredPayments, which turns null into an empty list.
     */
    private List<StoredPayment> storedPayments;

    /**
     * Filled asynchronously by the getSeats response. It stays null until then, and also if that
     * request fails.
     */
    private List<Seat> seatList;

    /**
     * Copied from the flight in onCreate before getFlightDetailsCall sends it.
     */
    private String confirmationCode;

    /**
     * Loaded by confirmation number in onCreate, then narrowed to the flights active for the
     * selected travelers.
     */
    private List<Flight> flights;

    private List<Traveler> travelers;

    private StoredPaymentProperties storedPaymentProperties;

    /**
     * Not null only while a countdown is scheduled. startTimer creates a new Timer only when this
     * is null, and cancelTimer sets it back to null.
     */
    private Timer seatSelectionTimer;

    /**
     * Created on the UI thread when the timer fires. cancelCountdown dismisses it if it is
     * showing.
     */
    private SeatSelectionDialogActivity dialogActivity;

    private FirebaseHelper firebaseHelper;

    /**
     * A partial wake lock taken by startTimer so the CPU keeps running the countdown. cancelTimer
     * releases it and clears the field.
     */
    private PowerManager.WakeLock wakeLock;

    /**
     * Set by initData from the application's current flight and used to build the initial order
     * request.
     */
    private Flight selectedFlight;

    /**
     * Commits the order when navigateToPayment finds a negative total. It prepares the request
     * exactly as callModifyOrder does; only the callback class differs.
     */
    private void callModifyOrderForCreditDue() {
        // Turn zero-quantity carry-on and bag credits into removals
        List<FlightChange> changes = modifyOrderRequest.getFlightChangesForType(FlightChangeType.ADD_PREPAID_CARRYON_SEGMENT);
        for (FlightChange flightChange : changes) {
            // Example: a carry-on change quoted at -35 with quantity "0" is resent as
            // REMOVE_PREPAID_CARRYON_SEGMENT with quantity "1". A change with a negative price but
            // a non-zero quantity is left as it is.
            if (flightChange.getQuotedPriceValue().compareTo(BigDecimal.ZERO) < 0 && flightChange.getQuantity().equals("0")) {
                flightChange.setQuantity("1");
                flightChange.setChangeType(FlightChangeType.REMOVE_PREPAID_CARRYON_SEGMENT);
            }
        }

        changes = modifyOrderRequest.getFlightChangesForType(FlightChangeType.ADD_PREPAID_BAG_SEGMENT);
        for (FlightChange flightChange : changes) {
            if (flightChange.getQuotedPriceValue().compareTo(BigDecimal.ZERO) < 0 && flightChange.getQuantity().equals("0")) {
                // For bags the removal count is the original quantity. Example: 2 bags booked,
                // reduced to "0" and quoted negative, become a removal of quantity "2".
                flightChange.setQuantity(String.valueOf(flightChange.getOriginalQuantity()));
                flightChange.setChangeType(FlightChangeType.REMOVE_PREPAID_BAG_SEGMENT);
            }
        }

        // Stops the seat countdown and dismisses its dialog so the popup cannot appear while the
        // commit is running.
        cancelCountdown();
        showCustomDialog(true);
        // The request object is shared with makeQuoteOnlyModifyOrderCall, which sets this flag to
        // true, so it has to be cleared again before every real commit.
        modifyOrderRequest.setQuoteOnly(false);
        // Identifies the booking by confirmation code and lead traveler name. It requires a
        // selected journey; a null journey would throw here.
        final Journey journey = application.getSelectedJourney();
        modifyOrderRequest.setItnNumber(journey.getConfirmationCode());
        modifyOrderRequest.setFirstName(journey.getTravelerFirstName());
        modifyOrderRequest.setLastName(journey.getTravelerLastName());
        OrderRestService networkService = super.getRetrofit().create(OrderRestService.class);
        networkService.modifyOrder(modifyOrderRequest).enqueue(new ModifyOrderForCreditDueCallback(this));
    }

    /**
     * Requests the seat map for one flight. Example: selected travelers aged 34 and 8, with SSR
     * codes X and Y, send "34,8" and [X, Y]. Codes from all travelers go into one list, duplicates
     * included.
     */
    private void getSeats(final String flightNumber, final String date, final int totalTravelerCount) {
        final StringBuilder passengerTypeBuilder = new StringBuilder();
        final List<String> addOnCodeList = new ArrayList<>();

        for (Traveler traveler : getSelectedTravelers()) {
            String age = String.valueOf(TravelerUtils.getTravelerAge(traveler));

            passengerTypeBuilder.append(age);
            passengerTypeBuilder.append(SEPARATOR);
            for (Ssr ssr : traveler.getSsrs()) {
                addOnCodeList.add(ssr.getCode());
            }
        }

        String alteredPassengerTypes = passengerTypeBuilder.toString();

        // Drops the trailing separator, so "34,8," becomes "34,8". With no selected travelers the
        // string stays empty and is sent as "".
        if (alteredPassengerTypes.endsWith(SEPARATOR)) {
            alteredPassengerTypes = alteredPassengerTypes.substring(0, alteredPassengerTypes.length() - 1);
        }

        SeatRestService networkService = getRetrofit().create(SeatRestService.class);
        Call<List<Seat>> call =
                networkService.getSeats(flightNumber, date, totalTravelerCount, alteredPassengerTypes, addOnCodeList);
        call.enqueue(new Callback<List<Seat>>() {
            @Override
            public void onFailure(Call<List<Seat>> call, Throwable t) {
                RestErrorLoggingHelper.logClientError(call.request(), t.getMessage());
                final String errorMessage = getResources().getString(R.string.messages_server_error);
                showError(errorMessage);
            }

            @Override
            public void onResponse(Call<List<Seat>> call, Response<List<Seat>> response) {
                List<Seat> seatList = null;
                // Success needs both an HTTP success code and a non-null body. Otherwise the
                // server error is parsed from the response, logged and shown, and seatList keeps
                // its previous value.
                if (response.raw().isSuccessful() && (seatList = response.body()) != null) {
                    setSeatList(AncillaryFlowActivity.this, seatList);
                } else {
                    final ServerException se = RestCallsUtils.getServerException(response);
                    RestErrorLoggingHelper.logErrorsFromServer(call.request(), se);
                    showError(se);
                }
            }
        });
    }

    /**
     * Guests return at once, so storedPayments stays null and navigateToPayment sends them to the
     * billing form. cardId is carried through to onStoredPaymentCardsLoaded: onCreate passes null
     * only to fill the cache, while updateStoredPayment passes the updated card's id so processing
     * resumes with it.
     */
    private void getStoredPaymentCards(final String cardId) {
        if (!application.isLoggedIn()) {
            return;
        }
        final StoredPaymentRestService networkService = getRetrofit().create(StoredPaymentRestService.class);
        storedPaymentCall = networkService.getStoredPaymentsByUserId(application.getCurrentUserId(), getAccessToken());
        storedPaymentCall.enqueue(new GetStoredPaymentCall(this, (storedPayments) -> onStoredPaymentCardsLoaded(cardId, storedPayments)));
    }

    /**
     * Replaces the cached list on every load. It goes on to process a card only when cardId is
     * neither null nor empty.
     */
    private void onStoredPaymentCardsLoaded(final String cardId, final List<StoredPayment> storedPayments) {
        this.storedPayments = storedPayments;

        if (!TextUtils.isEmpty(cardId)) {
            processWithCreditCard(cardId);
        }
    }

    /**
     * Static so it can serve as an OnClickListener method reference through
     * dismissPermissionDialog.
     */
    private static void dismissPermissionAlert(final DialogInterface dialog, final int id) {
        dialog.dismiss();
    }

    private static void dismissCreditDueAlert(final DialogInterface dialog, final int id) {
        dialog.dismiss();
    }

    /**
     * Linear search by id. Only the first matching card is processed; if no card matches, nothing
     * happens and no error is shown.
     */
    private void processWithCreditCard(final String creditCardID) {
        final List<StoredPayment> availableCards = getStoredPayments();

        for (StoredPayment card : availableCards) {
            if (card.getId().equals(creditCardID)) {
                // Proceed with selected payment from cards available
                processInputDataForStoredCard(card);
                break;
            }
        }
    }

    /**
     * Rebuilds the application's selected traveler list from the freshly fetched timeline, in the
     * timeline's order. Example: selected ids [A, B] and timeline travelers [B, C] give [B]; A was
     * removed on the server and drops out. An id listed twice would add the same traveler twice.
     */
    private void refreshTravelersInformation(final Timeline timeline) {
        final List<Traveler> timelineTravelers = timeline.getCardData().getTravelers();
        final List<Traveler> selectedTravelersIds = new ArrayList<>();

        List<String> selectedIdList = application.getSelectedTravelerIdList();

        for (Traveler extractedTraveler : timelineTravelers) {
            for (String id : selectedIdList) {
                if (extractedTraveler.getId().equals(id)) {
                    selectedTravelersIds.add(extractedTraveler);
                }
            }
        }

        application.setSelectedTravelerList(selectedTravelersIds);
    }

    /**
     * Records a Google Analytics screen view named "$0 change", with the booking's confirmation
     * code as custom dimension 1. It is sent only when a change is committed with a zero total.
     */
    private void sendCustomMetricsForZeroChange() {
        application.getDefaultTracker().setScreenName("$0 change");

        String confirmationId = application.getFlight().getConfirmationCode();

        application.getDefaultTracker().send(new HitBuilders.ScreenViewBuilder()
                .setCustomDimension(1, confirmationId)
                .build());
    }

    /**
     * Sends a click event whose label tells an expired stored card from a valid one. Custom
     * dimension 1 carries the confirmation number.
     */
    private void sendGAForCard(boolean isCardExpired) {
        application.getDefaultTracker().send(new HitBuilders.EventBuilder()
                .setCategory("Site Click Tracking")
                .setAction("paymentClickTrackingAction")
                .setLabel(isCardExpired ? "StoredPaymentListSelectExpiredCard" :
                        "StoredPaymentListSelectCard")
                .setCustomDimension(1, application.getConfirmationNumber())
                .build());
    }

    /**
     * Launches the flow, passing the boolean as the "FROM" extra.
     */
    public static void startActivity(final Context context, boolean from) {
        final Intent i = new Intent(context, AncillaryFlowActivity.class);
        i.putExtra("FROM", from);
        context.startActivity(i);
    }

    /**
     * Static wrappers around private members, so code outside the class can reach this instance's
     * state and methods.
     */
    public static void dismissPermissionDialog(final DialogInterface dialog, final int id) {
        dismissPermissionAlert(dialog, id);
    }

    public static void dismissCreditDueDialog(final DialogInterface dialog, final int id) {
        dismissCreditDueAlert(dialog, id);
    }

    public static SeatSelectionDialogActivity getDialogActivity(AncillaryFlowActivity ancillaryFlowActivity) {
        return ancillaryFlowActivity.dialogActivity;
    }

    public static void setDialogActivity(AncillaryFlowActivity ancillaryFlowActivity, SeatSelectionDialogActivity dialogActivity) {
        ancillaryFlowActivity.dialogActivity = dialogActivity;
    }

    public static void setSeatList(AncillaryFlowActivity ancillaryFlowActivity, List<Seat> seatList) {
        ancillaryFlowActivity.seatList = seatList;
    }

    /**
     * A no-op for guests, because getStoredPaymentCards returns early when no one is logged in.
     */
    public static void reloadStoredPaymentCards(AncillaryFlowActivity ancillaryFlowActivity, String id) {
        ancillaryFlowActivity.getStoredPaymentCards(id);
    }
    public static void notifyStoredPaymentCardsLoaded(AncillaryFlowActivity ancillaryFlowActivity, String cardId, List<StoredPayment> storedPayments) {
        ancillaryFlowActivity.onStoredPaymentCardsLoaded(cardId, storedPayments);
    }

    /**
     * Calls updateView on the currently shown fragment to refresh the view
     */
    public void refreshCurrentShownFragment() {
        // findFragmentById returns null before any screen has been added, and the refresh is
        // skipped in that case.
        BaseAncillaryFragment fragment = (BaseAncillaryFragment) fragmentManager.findFragmentById(R.id.fragment_container);
        if (fragment != null ) {
            fragment.updateView();
        }
    }

    /**
     * Re-shows an instance that was found by its tag. Passing a null tag leaves that instance's
     * existing tag unchanged. commitAllowingStateLoss lets the switch happen from network
     * callbacks even after onSaveInstanceState, at the cost of the transaction not being restored.
     */
    public void replaceFragment(Fragment f) {
        FragmentManager fm = fragmentManager;
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, f, null);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Navigates to the billing information screen.
     *
     * @param modifyOrderRequestJson
     *         arguments for the fragment, such as the details of an expired stored card; may be null
     */
    public void goToBillingInformation(final Bundle modifyOrderRequestJson) {
        // Always builds a new fragment, unlike the other screens. processInputDataForStoredCard
        // passes the expired card under CC_DETAILS; navigateToPayment passes null for an empty
        // form.
        BaseAncillaryFragment billingInformationFragment = BillingInformationFragment.newInstance(modifyOrderRequestJson);

        FragmentManager fm = fragmentManager;
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, billingInformationFragment, BILLING_INFORMATION);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Navigates to the purchase summary screen.
     *
     * @param bundleToSend
     *         if StoredPayment is present or not
     */
    public void goToPaymentSummary(boolean bundleToSend) {
        // The STORED_CARD flag is set on a new fragment and updated in the arguments of a reused
        // one.
        BaseAncillaryFragment f = (BaseAncillaryFragment) fragmentManager.findFragmentByTag(PAYMENT_SUMMARY);

        // A new fragment gets STORED_CARD in its arguments. A reused fragment gets the flag only
        // if it already has an arguments bundle; without one the old state is kept.
        if (f == null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("STORED_CARD", bundleToSend);
            f = PurchaseSummaryFragment.newInstance(bundle);

            FragmentManager fm = fragmentManager;
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, f, PAYMENT_SUMMARY);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            if (f.getArguments() != null) {
                f.getArguments().putBoolean("STORED_CARD", bundleToSend);
            }
            replaceFragment(f);
        }
    }

    /**
     * Shows the payment received screen.
     */
    public void goToPaymentReceived() {
        // Hides the progress dialog first. This transaction is not added to the back stack, so
        // Back does not undo the switch to this screen.
        showCustomDialog(false);
        BaseAncillaryFragment f = (BaseAncillaryFragment) fragmentManager.findFragmentByTag(PAYMENT_RECEIVED);
        if (f == null) {
            f = PaymentReceivedFragment.newInstance(null);

            FragmentManager fm = fragmentManager;
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, f, PAYMENT_RECEIVED);
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            replaceFragment(f);
        }
    }

    /**
     * Shows the payment failed screen with the message and code of the error.
     */
    public void goToPaymentFailed(ServerException exception) {
        // The exception must not be null. Its message and code are passed as MESSAGE and CODE; for
        // a reused fragment, putAll overwrites the values from a previous failure.
        showCustomDialog(false);
        final Bundle intentData = new Bundle();
        intentData.putString("MESSAGE", exception.getMessage());
        intentData.putString("CODE", exception.getCode());

        Fragment f = (BaseAncillaryFragment) fragmentManager.findFragmentByTag(PAYMENT_FAILED);
        if (f == null) {
            f = PaymentFailedFragment.newInstance(intentData);
            f.setArguments(intentData);

            FragmentManager fm = fragmentManager;
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, f, PAYMENT_FAILED);
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            if (f.getArguments() != null) {
                f.getArguments().putAll(intentData);
            }
            replaceFragment(f);
        }
    }

    /**
     * Shows the screen for selecting a stored credit card.
     *
     * @param bundle
     *         arguments for the fragment
     */
    public void gotoSelectCreditCardFragment(Bundle bundle) {
        // A new fragment receives the given bundle. A reused one is shown again with its old
        // arguments, and the bundle is not applied to it.
        BaseAncillaryFragment f = (BaseAncillaryFragment) fragmentManager.findFragmentByTag(SELECT_CARD);
        if (f == null) {
            f = SelectCreditCardFragment.newInstance(bundle);

            FragmentManager fm = fragmentManager;
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, f, SELECT_CARD);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            replaceFragment(f);
        }
    }

    public void goToPaymentType() {
        BaseAncillaryFragment f = (BaseAncillaryFragment) fragmentManager.findFragmentByTag(PAYMENT_TYPE);
        if (f == null) {
            f = PaymentTypeFragment.newInstance(null);

            FragmentManager fm = fragmentManager;
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, f, PAYMENT_TYPE);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            replaceFragment(f);
        }
    }

    /**
     * A new fragment is built with only GROUP set to 0. The given bundle is merged only into an
     * existing fragment's arguments, and only when both that bundle and those arguments are
     * non-null.
     */
    public void goToBagSelections(Bundle bundle) {
        BaseAncillaryFragment f = (BaseAncillaryFragment) fragmentManager.findFragmentByTag(BAG_SELECTIONS);
        if (f == null) {
            Bundle bag = new Bundle();
            bag.putInt("GROUP", 0);

            f = BagSelectionFragment.newInstance(bag);

            FragmentManager fm = fragmentManager;
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, f, BAG_SELECTIONS);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            if (f.getArguments() != null && bundle != null) {
                f.getArguments().putAll(bundle);
            }

            replaceFragment(f);
        }

    }

    public void goToPriorityAccess() {
        BaseAncillaryFragment f = (BaseAncillaryFragment) fragmentManager.findFragmentByTag(PRIORITY_BOARDING);
        if (f == null) {

            f = PriorityBoardingFragment.newInstance(null);

            FragmentManager fm = fragmentManager;
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, f, PRIORITY_BOARDING);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            replaceFragment(f);

        }
    }

    public void goToSeatMap(boolean goToBaseFragment) {
        if (goToBaseFragment) {
            // With true, no fragment is added; fragmentManager.popBackStack gets the name that
            // goToConfirmation gives its back stack entry.
            fragmentManager.popBackStack(SEAT_MAP_BACKSTACK, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            // Reuses the seat map fragment tagged SEAT_MAP if it exists. Otherwise a new one is
            // added to the back stack without a name.
            BaseAncillaryFragment base= (BaseAncillaryFragment) fragmentManager.findFragmentByTag(SEAT_MAP);
            if (base == null) {
                SeatMapNativeFragment seatMapFragment = SeatMapNativeFragment.newInstance(null);

                FragmentManager fm = fragmentManager;
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container, seatMapFragment, SEAT_MAP);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commitAllowingStateLoss();
            } else {
                replaceFragment(base);
            }
        }
    }

    /**
     * Shows the confirmation screen. A new confirmation screen is added to the back stack under the seat map
     * back stack name.
     */
    public void goToConfirmation() {
        // The fragment stored under CONFIRMATION is cast straight to ConfirmationFragment.
        ConfirmationFragment confirmationFragment = (ConfirmationFragment) fragmentManager.findFragmentByTag(CONFIRMATION);

        if (confirmationFragment == null) {
            BaseAncillaryFragment newConfirmationFragment = ConfirmationFragment.newInstance(null);

            FragmentManager fm = fragmentManager;
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, newConfirmationFragment, CONFIRMATION);
            fragmentTransaction.addToBackStack(SEAT_MAP_BACKSTACK);
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            replaceFragment(confirmationFragment);
        }
    }

    @Override
    public void onBackPressed() {
        // The zero-total check below runs before the allowsBackPressed lock, so with a zero total
        // no lock toast is shown. getTotalCost must not be null here.
        BaseAncillaryFragment base = (BaseAncillaryFragment) fragmentManager.findFragmentById(R.id.fragment_container);

        // 0 changes
        if (getModifyOrderRequest() != null && getModifyOrderRequest().getTotalCost().compareTo(BigDecimal.ZERO) == 0) {
            if (getModifyOrderRequest().getFlightChangesForType(FlightChangeType.ADD_SEAT_SELECTION).isEmpty()
                    && !(base instanceof PriorityBoardingFragment)) {
                // No seat changes outside priority boarding: plain back navigation
                super.onBackPressed();
                return;
            }

            // Close the flow through the close listener
            new CloseAncillaryOnClickListener(this).onClick(null);
            return;
        }

        // When the current screen refuses back navigation, a long toast is shown and the press is
        // consumed.
        if (base != null && !base.allowsBackPressed()) {
            Toast.makeText(this, R.string.messages_lock_back_on_server_call, Toast.LENGTH_LONG).show();
            return;
        }

        // With a non-zero total, Back on priority boarding closes the whole flow instead of
        // returning to the previous screen.
        if(base instanceof PriorityBoardingFragment) {
            new CloseAncillaryOnClickListener(this).onClick(null);
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ancillary_workflow);

        // The progress dialog goes up before any request starts.
        showCustomDialog(true);
        webView = findViewById(R.id.iframe);
        this.flight = application.getFlight();

        // When no flight is set, the error dialog sends the user to the timeline and onCreate
        // stops here. firebaseHelper, fragmentManager and cardsDataSource then stay null.
        final Flight flight = application.getFlight();
        if(flight == null) {
            showError(null, getString(R.string.error_messages_error_general), (dialog, which)
                    -> navigateToTimeline());
            return;
        }

        // Must exist before getStoredPaymentPropertiesCall, which hands it to its callback.
        firebaseHelper = new FirebaseHelper(application);

        // Both data sources share one handle. Flights and travelers are looked up by the
        // application's confirmation number, not the flight's.
        final SQLiteDatabase db = application.getTimelineDBHelper().open();
        final FlightDataSource flightDataSource = new FlightDataSource(db);
        final TravelerDataSource travelerDataSource = new TravelerDataSource(db);

        flightDataSource.init();
        this.flights = flightDataSource.getFlightsByConfCode(application.getConfirmationNumber());

        this.travelers = travelerDataSource.getTravelersByConfCode(application.getConfirmationNumber());
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.actionbar_item);
        titleText = findViewById(R.id.actionbar_title);

        // fragmentManager and confirmationCode must be set before the calls below. Retrofit on
        // Android delivers enqueue callbacks on the main thread, so none of them runs before
        // onCreate returns, by which point flights has also been filtered.
        this.fragmentManager = getSupportFragmentManager();
        this.confirmationCode = flight.getConfirmationCode();

        getFlightDetailsCall();

        getStoredPaymentCards(null);

        // The traveler count comes from the selected id list, while getSeats takes the ages from
        // the selected Traveler list.
        getSeats(flight.getFlightNumber(), DateUtils.formatDateToYYYYMMDD(flight.getDepartureScheduledLocal()), application.getSelectedTravelerIdList().size());

        getStoredPaymentPropertiesCall();

        // Keep only the flights that are active for the selected travelers
        this.flights = FlightUtils.getActiveFlights(flights, getSelectedTravelers());
        // Runs after the filtering, so only active flights are linked to travelers.
        TravelerUtils.linkTravelerToFlights(flights, travelers, getSelectedTravelers());

        this.closeIcon = (ImageView) findViewById(R.id.confirm_modify);
        this.closeIcon.setOnClickListener(new CloseAncillaryOnClickListener(this));

        cardsDataSource = new CardsDataSource(application.getTimelineDBHelper().open());

        if (TimelineUtils.isCheckinWindowOpen(flight)) {
            flowType = "Check-in";
        } else {
            flowType = "Modify Order";
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // isExecuted turns true once a call has been enqueued, so only calls that were actually
        // started are cancelled.
        if (flightDetailsCallback != null && flightDetailsCallback.isExecuted()) {
            flightDetailsCallback.cancel();
        }

        if (paymentTypeCallback != null && paymentTypeCallback.isExecuted()) {
            paymentTypeCallback.cancel();
        }

        if (ancillaryPricesCallback != null && ancillaryPricesCallback.isExecuted()) {
            ancillaryPricesCallback.cancel();
        }

        if (storedPaymentCall != null && storedPaymentCall.isExecuted()) {
            storedPaymentCall.cancel();
        }

        if (bundleResponseCall != null && bundleResponseCall.isExecuted()) {
            bundleResponseCall.cancel();
        }

        // Clears the new seat on each selected traveler object from the application, so unfinished
        // picks do not outlive the flow. cancelCountdown also releases the wake lock.
        resetTravelersSeat();
        cancelCountdown();
    }

    /** {@inheritDoc} */
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CAMERA_REQUEST_CODE: {
                boolean granted;
                // An empty grantResults array counts as a denial and shows the camera-denied
                // alert.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    granted = true;
                } else {
                    granted = false;
                    new AlertDialog.Builder(this).setMessage(R.string.permissions_camera_denied).setPositiveButton(R.string.dialogs_button_ok, AncillaryFlowActivity::dismissPermissionDialog)
                            .show();
                }

                // Logs the choice either way. Custom dimension 14 is the profile's user name, or
                // "Guest" when there is no profile.
                getAllegiantApplication().getDefaultTracker().send(
                        new HitBuilders.EventBuilder().setCategory("Permissions").setAction("tapped")
                                .setLabel(granted ? "Allow camera permissions" : "Deny camera permissions")
                                .setCustomDimension(1, getAllegiantApplication().getConfirmationNumber())
                                .setCustomDimension(14,
                                        getAllegiantApplication().getUserProfile() != null ? getAllegiantApplication()
                                                .getUserProfile().getCredentialsDetails().getUserName() : "Guest")
                                .build());
                break;
            }
            default:
                break;
        }

    }

    /**
     * Replaces the card's info with a fresh CardInfo whose encryption type is TOKEN, changing the
     * passed object in place. It then makes that card the only billing entry. modifyOrderRequest
     * and its user profile must already exist.
     */
    public void processInputDataForStoredCard(StoredPayment storedPayment) {
        final CardInfo cardInfo = new CardInfo();
        final CardEncryption cardEncryption = new CardEncryption();
        cardInfo.setEncryption(cardEncryption);
        storedPayment.setCardInfo(cardInfo);
        storedPayment.getCardInfo().getEncryption().setType(EncryptionType.TOKEN.name());

        BillingDetails billingDetailsInput = new BillingDetails(storedPayment);
        List<BillingDetails> billingDetailsListFromApi = new ArrayList<>();
        billingDetailsListFromApi.add(0, billingDetailsInput);
        getModifyOrderRequest().getUserProfile().setBillingDetailsList(billingDetailsListFromApi);

        // A valid card goes to the summary with STORED_CARD true. An expired card goes to the
        // billing form with the card under CC_DETAILS so it can be updated.
        if (!storedPayment.isExpired()) {
            sendGAForCard(false);
            goToPaymentSummary(true);
        } else {
            final Bundle intentInfo = new Bundle();
            intentInfo.putParcelable("CC_DETAILS", storedPayment);

            sendGAForCard(true);

            goToBillingInformation(intentInfo);
        }
    }

    /**
     * Completes the expired-card loop. After a successful update, reloadStoredPaymentCards fetches
     * the list again with this card's id, and onStoredPaymentCardsLoaded feeds it back through
     * processWithCreditCard. A card that is no longer expired then reaches the summary.
     */
    public void updateStoredPayment(StoredPayment storedPayment) {
        showProgressDialog(true);
        final StoredPaymentRestService networkService = getRetrofit().create(StoredPaymentRestService.class);
        Call<Void> call = networkService.updateStoredPayments(getAccessToken(), storedPayment);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                showProgressDialog(false);

                // Both the failure path and the error response hide the progress dialog before
                // showing an error, so it never stays up.
                if (response.raw().isSuccessful()) {
                    // Reload all of the stored payments after success
                    reloadStoredPaymentCards(AncillaryFlowActivity.this, storedPayment.getId());
                } else {
                    final ServerException se = RestCallsUtils.getServerException(response);
                    RestErrorLoggingHelper.logErrorsFromServer(call.request(), se);
                    showError(getString(R.string.error_messages_updating_company));
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                RestErrorLoggingHelper.logClientError(call.request(), t.getMessage());
                final String errorMessage = getResources().getString(R.string.messages_server_error);
                showProgressDialog(false);
                showError(errorMessage);
            }
        });
    }

    public void setStoredPaymentProperties(StoredPaymentProperties storedPaymentProperties) {
        this.storedPaymentProperties = storedPaymentProperties;
    }

    public StoredPaymentProperties getStoredPaymentProperties() {
        return storedPaymentProperties;
    }

    public WebView getWebView() {
        return webView;
    }

    public TextView getTitleText() {
        return titleText;
    }

    public void setErrorCode(final String errorCode) {
        this.errorCode = errorCode;
    }

    public String getFlightChangeStatus() {
        return flightChangeStatus;
    }

    public boolean isAllegiantBundle() {
        // Returns false when no journey is selected.
        if (application.getSelectedJourney() != null) {
            return application.getSelectedJourney().isBundle();
        }
        return false;
    }

    /**
     * Copies the rules from the first bundle whose tier equals the journey's bundle type. Example:
     * type "B" with tiers ["A", "B"] takes the second bundle's rules. If no tier matches, the
     * journey's rules stay unchanged; a journey that is not a bundle gets an empty rule list.
     */
    public void updateBundleData(final List<com.jalvono.allegiant.cards.models.Bundle> bundles) {
        final Journey journey = application.getSelectedJourney();
        final boolean isBundle = journey.isBundle();

        if (isBundle) {
            for (int i = 0; i < bundles.size(); i++) {
                final String journeyBundleType = journey.getBundleType();
                final String bundleTier = bundles.get(i).getTier();
                if (journeyBundleType.equals(bundleTier)) {
                    journey.setBundleRules(bundles.get(i).getRules());
                    break;
                }
            }
        } else {
            journey.setBundleRules(new ArrayList<>());
        }
    }

    /**
     * Commits the order after the same preparation as callModifyOrderForCreditDue;
     * ModifyOrderCallback handles the result.
     */
    public void callModifyOrder() {
        // Turn zero-quantity carry-on and bag credits into removals
        List<FlightChange> changes = modifyOrderRequest.getFlightChangesForType(FlightChangeType.ADD_PREPAID_CARRYON_SEGMENT);
        for (FlightChange flightChange : changes) {
            if (flightChange.getQuotedPriceValue().compareTo(BigDecimal.ZERO) < 0 && flightChange.getQuantity().equals("0")) {
                flightChange.setQuantity("1");
                flightChange.setChangeType(FlightChangeType.REMOVE_PREPAID_CARRYON_SEGMENT);
            }
        }

        changes = modifyOrderRequest.getFlightChangesForType(FlightChangeType.ADD_PREPAID_BAG_SEGMENT);
        for (FlightChange flightChange : changes) {
            if (flightChange.getQuotedPriceValue().compareTo(BigDecimal.ZERO) < 0 && flightChange.getQuantity().equals("0")) {
                flightChange.setQuantity(String.valueOf(flightChange.getOriginalQuantity()));
                flightChange.setChangeType(FlightChangeType.REMOVE_PREPAID_BAG_SEGMENT);
            }
        }

        cancelCountdown();
        showCustomDialog(true);
        modifyOrderRequest.setQuoteOnly(false);
        final Journey journey = application.getSelectedJourney();
        modifyOrderRequest.setItnNumber(journey.getConfirmationCode());
        modifyOrderRequest.setFirstName(journey.getTravelerFirstName());
        modifyOrderRequest.setLastName(journey.getTravelerLastName());
        OrderRestService networkService = super.getRetrofit().create(OrderRestService.class);
        networkService.modifyOrder(modifyOrderRequest).enqueue(new ModifyOrderCallback(this));
    }

    /**
     * Dismisses a dialog that is already showing, then stops the timer and releases the wake lock.
     */
    public void cancelCountdown() {
        if (dialogActivity != null && dialogActivity.isShowing()) {
            dialogActivity.dismiss();
        }
        cancelTimer();
    }

    public void cancelTimer() {
        if (seatSelectionTimer != null) {
            // Cancelling the Timer drops its pending task. Nulling the field lets startTimer
            // schedule a new one later.
            seatSelectionTimer.cancel();
            seatSelectionTimer = null;
        }

        // The wake lock is released only while held, and cleared so startTimer creates a new one
        // next time.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    /**
     * Sends one price request per flight. The last flag is read after next(), so only the final
     * flight passes true; for three flights the flags are false, false, true. An empty list sends
     * nothing. Responses may arrive in any order, so the flag marks the last request sent, not the
     * last reply.
     */
    public void getAncillaryPrices(List<Flight> flightsToGrabPrices) {
        for (Iterator<Flight> flights = flightsToGrabPrices.iterator(); flights.hasNext(); ) {
            final Flight flight = flights.next();

            final AncillaryPricesRestService networkService = getRetrofit().create(AncillaryPricesRestService.class);
            ancillaryPricesCallback = networkService.getAncillaryPrices(flight.getDepartureAirport().getCode(),
                    flight.getArrivalAirport().getCode(), DateUtils.formatDateToYYYYMMDD(flight.getDepartureScheduledLocal()));
            ancillaryPricesCallback.enqueue(new AncillaryPricesCallBack(this, flight, !flights.hasNext()));
        }
    }

    /**
     * Shows the progress dialog and fetches bundle data for the flight's route and date.
     * BundleCallBack receives the result.
     */
    public void getBundleData(final Flight currentFlight) {
        showCustomDialog(true);
        final BundleRestService networkService = getRetrofit().create(BundleRestService.class);

        bundleResponseCall = networkService.getBundle(currentFlight.getDepartureAirport().getCode(),
                currentFlight.getArrivalAirport().getCode(), DateUtils.formatDateToYYYYMMDD(currentFlight.getDepartureScheduledLocal()));

        bundleResponseCall.enqueue(new BundleCallBack(this));
    }

    /**
     * Example: with errorCode 1600R, or 1601R and no traveler left, the timeline intent is started
     * directly. Any other code, including 1601R with travelers remaining, goes through
     * navigateToTimeline.
     */
    public void navigateToProperScreen() {
        boolean allSelectedPAXRemoved = ERROR_CODE_REMOVED_PAX.equals(errorCode);
        boolean removedFlight = ERROR_CODE_REMOVED_FLIGHT.equals(errorCode);

        if (!areAllSelectedPAXRemoved(allSelectedPAXRemoved) && !removedFlight) {
            navigateToTimeline();
        } else {
            startActivity(getTimelineIntent());
        }
    }

    /**
     * Sends a quote result to the screen matching its price description. That screen's fragment
     * must currently exist under its tag. Descriptions with no matching case only hide the
     * progress dialog.
     */
    public void setFlightChangeStatus(final FlightChangeResponse flightChange) {
        showCustomDialog(false);
        final String flightChangeStatus = flightChange.getQuotedPriceDescription();

        switch (flightChangeStatus) {

            case "BAG": {
                final BagSelectionFragment bagSelections =
                        (BagSelectionFragment) fragmentManager.findFragmentByTag(BAG_SELECTIONS);
                bagSelections.processQuoteOnly(flightChange.getFlightChangeStatus());
                break;
            }

            case "PRIORITY BOARDING": {
                final PriorityBoardingFragment priorityBoarding =
                        (PriorityBoardingFragment) fragmentManager.findFragmentByTag(PRIORITY_BOARDING);
                priorityBoarding.processQuoteOnly(flightChange.getFlightChangeStatus());
                break;
            }
            case "SEAT SELECTION FEE":
                final SeatMapNativeFragment seatMapNative = (SeatMapNativeFragment) fragmentManager.findFragmentByTag(SEAT_MAP);
                seatMapNative.processQuoteOnly(flightChange.getFlightChangeStatus());
                break;

            default:
                break;
        }
    }

    public List<Flight> getFlights() {
        // Falls back to an empty list when onCreate stopped before loading flights.
        return flights != null ? flights : new ArrayList<>();
    }

    public List<Traveler> getTravelers() {
        return travelers;
    }

    public ImageView getCloseIcon() {
        return closeIcon;
    }

    @Override
    public void updateTimeline(Timeline timeline) {
        if (timeline != null && !timeline.getCards().isEmpty()) {
            timeline.setJourney(Journey.createJourney().confirmationCode(timeline.getConfirmationNumber()));
            cardsDataSource.init();
            cardsDataSource.insertOrUpdateTimeline(timeline);
            refreshTravelersInformation(timeline);
        }

        navigateToProperScreen();
    }

    @Override
    public void updateTrips(List<Timeline> timelines) {
        // Do nothing.
    }
    
    /**
     * Reads the flight and confirmationCode fields that onCreate sets, so it must not run before
     * them.
     */
    public void getFlightDetailsCall() {
        final JourneyRestService networkService = getRetrofit().create(JourneyRestService.class);
        this.flightDetailsCallback = networkService.getFlightDetails(flight.getJourneyId(), confirmationCode);

        flightDetailsCallback.enqueue(new FlightDetailsJsonCallBack(this));
    }

    public void getPaymentTypes() {
        final PaymentTypesRestService networkService = getRetrofit().create(PaymentTypesRestService.class);
        this.paymentTypeCallback = networkService.getPaymentTypes();
        paymentTypeCallback.enqueue(new PaymentTypesCallback(this));
    }

    public void getStoredPaymentPropertiesCall() {
        final StoredPaymentRestService networkService = getRetrofit().create(StoredPaymentRestService.class);
        final Call<StoredPaymentProperties> call = networkService.getStoredPaymentProperties();
        // Hands the loaded properties back through setStoredPaymentProperties, with firebaseHelper
        // passed along to the callback.
        call.enqueue(new StoredPaymentPropertiesCall(this::setStoredPaymentProperties, firebaseHelper));
    }

    /**
     * Schedules a one-shot task. Calling this while a countdown is pending does nothing and does
     * not restart the delay; restartTimer does that. The wake lock is taken with no timeout and is
     * held until cancelTimer releases it.
     */
    public void startTimer() {
        if (seatSelectionTimer == null) {
            seatSelectionTimer = new Timer();
            if (wakeLock == null) {
                final PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
                wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "a2go:AncillaryFlowActivity");
            }

            if (!wakeLock.isHeld()) {
                wakeLock.acquire();
            }

            seatSelectionTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The TimerTask runs on the Timer's own thread, so the dialog is built and
                    // shown on the UI thread.
                    runOnUiThread(() -> {
                        dialogActivity = new SeatSelectionDialogActivity(AncillaryFlowActivity.this);
                        dialogActivity.show();
                    });
                }
            }, DISPLAY_POPUP_SEAT_SELECTION_IN_MILLIS);
        }
    }

    /**
     * Cancels only the Timer and keeps the wake lock. startTimer then sees the lock is still held
     * and skips acquiring it. A dialog that is already showing is not dismissed.
     */
    public void restartTimer() {
        if (seatSelectionTimer != null) {
            seatSelectionTimer.cancel();
            seatSelectionTimer = null;
        }

        startTimer();
    }

    public ModifyOrderRequest getModifyOrderRequest() {
        return modifyOrderRequest;
    }

    /**
     * Must run before any method that uses modifyOrderRequest. It needs a selected journey for the
     * order id.
     */
    public void initData() {
        this.selectedFlight = application.getFlight();
        Journey journey = application.getSelectedJourney();

        modifyOrderRequest = BillingUtils.createInitialDataForModifyOrderRequest(journey.getOrderId(),
                application.getUserProfile(), selectedFlight);
    }

    public List<Seat> getSeatList() {
        return seatList;
    }

    public List<Traveler> getSelectedTravelers() {
        // Returns a new empty list when the application has no selection, so loops over travelers
        // never see null.
        return application.getSelectedTravelerList() == null ? new ArrayList<Traveler>() : application.getSelectedTravelerList();
    }

    /**
     * Lists travelers in the order of the seat changes. Example: one traveler with seat changes on
     * two flights appears twice.
     */
    public List<Traveler> getTravelersWithNewSeat() {
        final List<Traveler> travelersWithNewSeat = new ArrayList<>();

        for (FlightChange flightChange : getModifyOrderRequest().getFlightChangesForType(FlightChangeType.ADD_SEAT_SELECTION)) {
            for (Traveler traveler : getSelectedTravelers()) {
                if (flightChange.getTravelerId().equals(traveler.getId())) {
                    travelersWithNewSeat.add(traveler);
                }
            }
        }

        return travelersWithNewSeat;
    }

    public void resetSeatSelections() {
        // Drops every seat change from the shared request, then redraws the current screen to
        // match.
        getModifyOrderRequest().removeAllFlightChangesByType(FlightChangeType.ADD_SEAT_SELECTION);
        refreshCurrentShownFragment();
    }

    public void resetTravelersSeat() {
        for (Traveler traveler : getSelectedTravelers()) {
            traveler.setNewSeat(null);
        }
    }

    public void updateTravelersSeatPrice() {
        // Requires flight details loaded into the application. Travelers without a matching entry
        // keep their old seat price.
        FlightDetailsJson flightDetailsJson = application.getFlightDetailsJson();

        for (final Traveler traveler : getSelectedTravelers()) {
            for (TravelerDetailsJson travelerDetails : flightDetailsJson.getTravelers()) {
                if (traveler.getId().equals(travelerDetails.getTravelerId())) {
                    traveler.setSeatPrice(travelerDetails.getSelectedSeatPrice());
                    traveler.setSeatPriceComponent(travelerDetails.getSeatPriceComponent());
                }
            }
        }
    }

    public List<StoredPayment> getStoredPayments() {
        return storedPayments != null ? storedPayments : new ArrayList<>();
    }

    public String getFlowType() {
        return flowType;
    }

    public void makeQuoteOnlyModifyOrderCall(final String origin) {
        // With no changes it returns before showing the progress dialog or sending anything.
        // origin is passed to ModifySoftOrderCallback so the reply can be routed.
        if (modifyOrderRequest.getFlightChanges().size() == 0) {
            return;
        }

        showCustomDialog(true);
        // Marks the shared request as a quote. callModifyOrder clears the flag before a real
        // commit.
        modifyOrderRequest.setQuoteOnly(true);
        OrderRestService networkService = super.getRetrofit().create(OrderRestService.class);
        networkService.modifyOrder(modifyOrderRequest).enqueue(new ModifySoftOrderCallback(this, origin));
    }

    public void navigateToPayment() {
        UserProfile user = application.getUserProfile();

        // Example totals: 0 with no changes goes back to the timeline; 0 with changes is logged
        // and committed; -20 takes the credit-due commit. A positive total goes to the
        // payment-type screen for a user with stored cards, and to the billing form otherwise.
        if (getModifyOrderRequest() != null && getModifyOrderRequest().getTotalCost().compareTo(BigDecimal.ZERO) == 0) {
            if(getModifyOrderRequest().getFlightChanges().isEmpty()) {
                navigateToTimeline();
                return;
            }

            sendCustomMetricsForZeroChange();
            callModifyOrder();
        } else if (getModifyOrderRequest() != null && getModifyOrderRequest().getTotalCost().compareTo(BigDecimal.ZERO) < 0) {
            callModifyOrderForCreditDue();
        } else {
            // Stored cards are loaded only for logged-in users, so guests always reach the billing
            // form.
            if (user != null && getStoredPayments().size() > 0) {
                goToPaymentType();
            } else {
                goToBillingInformation(null);
            }
        }
    }

    public Flight getSelectedFlight() {
        return selectedFlight;
    }

    public void setEncryptedValueToBillingDetailsAndProcess(List<String> encryptedCreditCardNumber) {
        // Billing details of the request
        List<BillingDetails> billingInputData = modifyOrderRequest.getUserProfile().getBillingDetailsList();

        // The encrypted number and CVV go into the first billing details
        if (encryptedCreditCardNumber != null && encryptedCreditCardNumber.size() >= 2 && !billingInputData.isEmpty()) {
            billingInputData.get(0).getCreditCardDetails().setNumber(encryptedCreditCardNumber.get(0));
            billingInputData.get(0).getCreditCardDetails().setCvv(encryptedCreditCardNumber.get(1));
        }

        showCustomDialog(false);
        goToPaymentSummary(false);
    }

    /**
     * Looks the booking up again by confirmation code and lead traveler name. The task reports
     * back through updateTimeline or updateTrips on this activity.
     */
    public void updateJourney() {
        final JsonJourneyParam.Passenger passenger = new JsonJourneyParam.Passenger();
        final Journey journey = application.getSelectedJourney();
        passenger.setConfirmationCode(journey.getConfirmationCode());
        passenger.setFirstName(journey.getTravelerFirstName());
        passenger.setLastName(journey.getTravelerLastName());
        new CardsRestTask(this).getCardsByPassenger(passenger);
    }

    public void displayUnableToUpdateDialog(final String title, final String description) {
        // Skipped while the activity is finishing. Pressing OK dismisses the dialog and leaves for
        // the timeline.
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(title);
            builder.setMessage(description).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int id) {
                    dialog.dismiss();
                    navigateToTimeline();
                }
            });
            builder.create();
            builder.show();
        }
    }

    public void showCreditDueDialog(String title, String description, DialogInterface.OnClickListener callback) {
        // With a null callback, OK only dismisses the dialog. It cannot be cancelled by Back or by
        // touching outside, so the user has to press OK.
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(title).setMessage(description);

            if (callback == null) {
                builder.setPositiveButton(getString(R.string.dialogs_button_ok), AncillaryFlowActivity::dismissCreditDueDialog);
            } else {
                builder.setPositiveButton(getString(R.string.dialogs_button_ok), callback);
            }

            AlertDialog alertDialogWithNoInternetConnection = builder.create();
            alertDialogWithNoInternetConnection.setCancelable(false);
            alertDialogWithNoInternetConnection.setCanceledOnTouchOutside(false);
            alertDialogWithNoInternetConnection.show();
        }
    }

}
