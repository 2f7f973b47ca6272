/*
 * Builds the check-in and manage-travel cards of the timeline inside a RecyclerView row, and
 * starts the check-in or manage flow from their footer button. Each configure method empties
 * parentLayout, puts the shared header at index 0, inserts traveler rows with addPassengers or
 * addIneligiblePassengers, and adds a footer at the index they return. It then reattaches
 * parentView to the card. Tapping a row edits selectedTravelersId and the row tags, which enable
 * the footer button wired to clickListener. A footer tap copies the selection into the application
 * state, may stop on a child or last-adult alert, then refetches the timeline and opens review or
 * the option menu. The many public static methods only forward to private members so listeners and
 * lambdas can reach them.
 */
package com.jalvono.allegiant.cards.adapter.viewholders;

import androidx.core.text.HtmlCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import androidx.core.content.ContextCompat;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.analytics.HitBuilders;
import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.activity.TimelineActivity;
import com.jalvono.allegiant.cards.database.FlightDataSource;
import com.jalvono.allegiant.cards.database.TravelerDataSource;
import com.jalvono.allegiant.cards.logic.CardValidator;
import com.jalvono.allegiant.cards.models.Bundles;
import com.jalvono.allegiant.cards.models.Card;
import com.jalvono.allegiant.cards.models.CardType;
import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.cards.models.GroundTransportation;
import com.jalvono.allegiant.cards.models.HotelReservation;
import com.jalvono.allegiant.cards.models.Journey;
import com.jalvono.allegiant.cards.models.NonRevType;
import com.jalvono.allegiant.cards.models.Timeline;
import com.jalvono.allegiant.cards.models.Traveler;
import com.jalvono.allegiant.cards.models.TripFlex;
import com.jalvono.allegiant.cards.utils.TimelineUtils;
import com.jalvono.allegiant.modules.checkin.activity.ReviewCheckinActivity;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.SpecialServiceRequest;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.Ssr_BoardingPass;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.Ssr;
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences;
import com.jalvono.allegiant.modules.upsell.utils.BundleUtils;
import com.jalvono.allegiant.modules.upsell.utils.TravelerUtils;
import com.jalvono.allegiant.restservices.CardsRestService;
import com.jalvono.allegiant.restservices.RestCallsUtils;
import com.jalvono.allegiant.restservices.model.ServerException;
import com.jalvono.allegiant.util.RestErrorLoggingHelper;
import com.jalvono.allegiant.util.UniversalUtils;


import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * One instance is rebound many times. The header, footer and notice views are inflated once and
 * detached and reattached on every configure call, so any state a configure method does not reset
 * (texts, visibilities, listeners) carries over from the previous card bound to this holder.
 */
public class CheckinCardViewHolder extends RecyclerView.ViewHolder {

    /**
     * Time of the last accepted footer tap in milliseconds from Calendar. Zero means no tap has
     * been accepted yet, so the very first tap is never debounced.
     */
    private long lastClickExecuted = 0;
    /**
     * Debounce window in milliseconds. A second tap 1500 ms after an accepted tap is dropped; one
     * 2500 ms after it goes through.
     */
    private final long CLICK_TIMEOUT = 2000;
    private final LayoutInflater layoutInflater;
    private final Context context;
    private final CardView mainLayout;
    private final View parentView;
    private final LinearLayout parentLayout;
    private final View headerView;
    private final ToggleButton arrowButton;
    private final ImageView headerIcon;
    private final TextView headerTitle;
    private final TextView headerSubtitle;
    private final TextView additionalTitle;
    private final TextView header_tripFlex;
    private final ConstraintLayout allegiantExtraBundle;
    private final ImageView extraBundleIcon;
    private final TextView bundleTitle;
    private final View footerView;
    private final Button footerText;
    private final RelativeLayout selectPassengerButton;
    private final TextView footermanageMyTripsText;
    private final TextView footerSelectPassengersText;
    private final View noticeFooter;
    private final TextView noticeFooterText;
    private final View checkinLineBottom;
    /**
     * Shared by every selectable row of the card; the checkbox listener sets it from the clicked
     * box and reads it back at once to decide between selecting and deselecting.
     */
    private boolean checkedPassenger;
    /**
     * Ids of the travelers ticked on this card. Only configureCheckinOpen and
     * configureManageTravel create it (empty), so row listeners and footer taps depend on one of
     * them having run for the current bind.
     */
    private List<String> selectedTravelersId;
    /**
     * Listener that setFooterButtonEnabled(true) attaches to the footer button; a configure method
     * must store it before the button is enabled, or the button gets whatever was stored before.
     */
    private View.OnClickListener clickListener;
    /**
     * Overwritten by getNoSeatCard on every search and read by configureCheckinNotice right after.
     */
    private Card noSeatCard = new Card();
    // process for ssrs
    private List<String> specialServiceRequestsList;
    /**
     * Rebuilt by getSSRs for each traveler row, so it holds one boarding-pass entry for the last
     * traveler rendered.
     */
    private List<Ssr_BoardingPass> ssrBoardingPasses;
    /**
     * Created in checkIfTheFlightHasChanged on a freshly opened database. isFlightRemoved and
     * isAnyPAXRemoved read through these two fields, so they only work after that method has run.
     */
    private FlightDataSource dataSource;
    private TravelerDataSource travelerDataSource;

    /**
     * Header, footer and notice layouts are inflated with a null parent so they stay detached
     * until a configure method inserts them into parentLayout; the found child views are kept as
     * fields and reused on every bind.
     */
    public CheckinCardViewHolder(View view, Context context, LayoutInflater inflater) {
        super(view);

        layoutInflater = inflater;
        this.context = context;
        mainLayout = view.findViewById(R.id.lyt_card);
        parentView = layoutInflater.inflate(R.layout.checkin_card, null);
        parentLayout = parentView.findViewById(R.id.checkin_lyt_info);

        headerView = layoutInflater.inflate(R.layout.card_header_common, null);
        arrowButton = headerView.findViewById(R.id.header_btn_arrow);
        headerIcon = headerView.findViewById(R.id.header_img_icon);
        headerTitle = headerView.findViewById(R.id.header_txt_title);
        headerSubtitle = headerView.findViewById(R.id.header_txt_subtitle);
        additionalTitle = headerView.findViewById(R.id.header_txt_additional_passengers);
        header_tripFlex = headerView.findViewById(R.id.header_headerTripFlex);
        allegiantExtraBundle = headerView.findViewById(R.id.bundle_flight_instance);
        extraBundleIcon = headerView.findViewById(R.id.allegiant_extra_icons);
        bundleTitle = headerView.findViewById(R.id.header_extraBundle);

        footerView = layoutInflater.inflate(R.layout.card_footer_button, null);
        footerText = footerView.findViewById(R.id.checkin_btn_footer);
        selectPassengerButton = footerView.findViewById(R.id.checkin_select_pax);
        footermanageMyTripsText = footerView.findViewById(R.id.footer_manageMyTrips);
        footerSelectPassengersText = footerView.findViewById(R.id.footer_selectPassengers);

        noticeFooter = layoutInflater.inflate(R.layout.checkin_notice_footer, null);
        noticeFooterText = noticeFooter.findViewById(R.id.checkin_notice_footer_text);

        checkinLineBottom = view.findViewById(R.id.checkin_line_bottom);

        // Tapping anywhere on the header flips the arrow toggle, which fires the listener that
        // arrowClickListener last installed, so expand and collapse handling lives in one place.
        headerView.setOnClickListener(v -> arrowButton.setChecked(!arrowButton.isChecked()));
    }

    public static void callShowErrorMessage(CheckinCardViewHolder checkinCardViewHolder, TimelineActivity activity, Flight flight) {
        checkinCardViewHolder.showErrorMessage(activity, flight);
    }

    /**
     * Sets the header subtitle for the new expanded or collapsed state, then animates the rows.
     * The card type is tested before the journey in every branch, so the null journey that closed
     * and completed cards pass is never dereferenced; those types match no branch and only
     * animate. For MANAGE_TRAVEL a checked arrow selects the collapsed string and an unchecked
     * arrow an expanded one. Example: a CHECKIN_OPEN legacy journey that is non-rev with payment
     * at the airport shows the NRPS expanded text when checked.
     */
    public static void onArrowCheckedChanged(CheckinCardViewHolder checkinCardViewHolder, CardType cardType, Journey journey, CompoundButton buttonView, boolean isChecked) {
        if (cardType.equals(CardType.MANAGE_TRAVEL) && (journey.isLegacy() || journey.isG4Navitaire())) {
            if (isChecked) {
                checkinCardViewHolder.headerSubtitle.setText(R.string.manage_cards_header_collapsed);
            } else {
                if (journey.isNonRev()) {
                    checkinCardViewHolder.headerSubtitle.setText(R.string.manage_cards_header_expanded_NRSA);
                } else {
                    checkinCardViewHolder.headerSubtitle.setText(R.string.manage_cards_header_expanded);
                }
            }
        } else if (cardType.equals(CardType.CHECKIN_OPEN) && (journey.isLegacy() || journey.isG4Navitaire())) {
            if (journey.isPaymentAtAirport() && journey.isNonRev()) {
                checkinCardViewHolder.headerSubtitle.setText(isChecked ? R.string.checkin_header_expanded_NRPS : R.string.checkin_header_subtitle_collapsed);
            } else {
                checkinCardViewHolder.headerSubtitle.setText(isChecked ? R.string.checkin_header_expanded : R.string.checkin_header_subtitle_collapsed);
            }
        } else if (cardType.equals(CardType.CHECKIN_NOTICE)) {
            checkinCardViewHolder.headerSubtitle.setText(R.string.checkin_notice_header_subtitle);
        }
        // Runs for every card type, whether or not a subtitle branch matched.
        checkinCardViewHolder.setChildAnimation(isChecked, checkinCardViewHolder.parentLayout);
    }

    /**
     * Adds the notice footer at startingIndex, with the infant label for the journey's type, only
     * for non-rev journeys of type NRSA or NRPS; with a null journey or null non-rev type nothing
     * is added. startingIndex is the value addPassengers returned, so the notice lands right below
     * the last traveler row.
     */
    private void addFooterNoticeText(Card card, Timeline cardsData, int startingIndex) {
        List<Traveler> travelers = cardsData.getTravelersForId(card.getDataReference().get("travelers"));
        for (Traveler traveler : travelers) {
            if (traveler.isCheckedIn() && TextUtils.isEmpty(traveler.getSeat())) {
                break;
            }
        }

        Flight flight = cardsData.getFlightForId(card.getFlightReference());
        Journey journey = cardsData.getJourneyForConfNumber(flight.getConfirmationCode());
        if (journey != null && journey.getNonRevType() != null) {
            if (journey.isNonRev()) {
                if ((journey.getNonRevType() == NonRevType.NRSA) || (journey.getNonRevType() == NonRevType.NRPS)) {

                    noticeFooterText.setVisibility(View.VISIBLE);

                    // Adding a view that still has a parent throws IllegalStateException;
                    // configureCheckinCompleted empties parentLayout first, which detaches the
                    // notice from the previous bind.
                    parentLayout.addView(noticeFooter, startingIndex);

                    if (journey.getNonRevType() == NonRevType.NRSA) {
                        noticeFooterText.setText(context.getString(R.string.infant_nrsa_label));
                    } else if (journey.getNonRevType() == NonRevType.NRPS) {
                        noticeFooterText.setText(context.getString(R.string.infant_nrps_label));
                    }
                }

            }
        }

    }

    /**
     * Lists travelers who cannot check in, using the ineligible-row layout, starting just below
     * the header at index 1. The rule is chosen once for the whole card: if any traveler is
     * special, only selectee or inhibited travelers are listed; otherwise those who can neither
     * check in nor are checked in. Returns the next free index, e.g. header plus two rows gives 3,
     * where the notice footer goes. A null traveler list returns 1.
     */
    private int addIneligiblePassengers(Card card, Timeline cardsData) {

        int startingIndex = 1;
        List<Traveler> travelers = cardsData.getTravelersForId(card.getDataReference().get("travelers"));
        if (travelers != null) {
            // Computed before the loop so the same rule applies to every traveler of the card.
            boolean isTravellerSpecial = TimelineUtils.anyTravelerSpecial(card, cardsData);
            for (Traveler traveler : travelers) {
                boolean ineligibleTraveler_1 = !traveler.isCanCheckin() && !traveler.isCheckedIn();
                boolean ineligibleTraveler = traveler.isSelecteeIndicator() || traveler.isInhibitedIndicator();
                // Passengers that have isSelecteeIndicator or isInhibitedIndicator as true
                // appear as ineligible and are not checked in
                if (isTravellerSpecial) {
                    if ((ineligibleTraveler)) {
                        View ineligible_pax = ineligibleTravelerView(traveler);
                        parentLayout.addView(ineligible_pax, startingIndex++);
                    }
                } else {
                    if (ineligibleTraveler_1) {
                        View ineligible_pax = ineligibleTravelerView(traveler);
                        parentLayout.addView(ineligible_pax, startingIndex++);
                    }
                }
            }
        }
        return startingIndex;
    }

    /**
     * Inserts one row per traveler after the header, then removes the rows that the card type
     * hides. Each row is added at indexInView; when it is removed, the decrement cancels the
     * following increment, so the next row reuses that slot. Example: CHECKIN_OPEN with three
     * travelers where the second cannot check in puts rows at 1 and 2 and returns 3 for the
     * footer. With a null traveler list it returns 1.
     */
    private int addPassengers(Card card, Timeline cardsData) {

        int indexInView = 1;
        String travelersReference = card.getDataReference().get("travelers");
        CardType cardType = card.getCardTypeValue();

        Flight flight = cardsData.getFlightForId(card.getFlightReference());
        Journey journey = cardsData.getJourneyForConfNumber(flight.getConfirmationCode());

        List<Traveler> travelers = cardsData.getTravelersForId(travelersReference);
        // Every rebuild starts with the footer button hidden and the select-passengers hint shown;
        // row selection or the Viva branches of the configure methods enable it again afterwards.
        setFooterButtonEnabled(false);

        if (travelers != null) {
            for (Traveler traveler : travelers) {
                View v = getView(traveler, cardType, journey);

                parentLayout.addView(v, indexInView);
                // Checking if this traveler is Selectee or Inhibited
                // false - not a special traveler
                // true - special traveler
                boolean isSpecialPassenger = traveler.isSelecteeIndicator() || traveler.isInhibitedIndicator();

                // CHECKIN_OPEN drops travelers who can neither check in nor are checked in, and
                // every selectee or inhibited traveler. CHECKIN_COMPLETE keeps only checked-in,
                // non-special travelers. CHECKIN_CLOSED drops only special travelers. Other types,
                // such as MANAGE_TRAVEL, keep every row.
                if (CardType.CHECKIN_OPEN.equals(cardType) && ((!traveler.isCanCheckin() && !traveler.isCheckedIn()) || (isSpecialPassenger))) {
                    parentLayout.removeViewAt(indexInView);
                    indexInView--;
                } else if (CardType.CHECKIN_COMPLETE.equals(cardType) && (!traveler.isCheckedIn() || isSpecialPassenger)) {
                    parentLayout.removeViewAt(indexInView);
                    indexInView--;
                } else if (CardType.CHECKIN_CLOSED.equals(cardType) && isSpecialPassenger) {
                    parentLayout.removeViewAt(indexInView);
                    indexInView--;
                }
                indexInView++; // Increment by 1 each time to keep track of where we are in the layout
            }
        }

        return indexInView;
    }

    private void arrowClickListener(CardType cardType, Journey journey) {
        // Replaces any listener from a previous bind, so the toggle always works with the card
        // type and journey of the card bound now.
        arrowButton.setOnCheckedChangeListener((buttonView, isChecked) -> onArrowCheckedChanged(this, cardType, journey, buttonView, isChecked));
    }

    /**
     * The title follows the check-in window. With the window open the message is the minor
     * warning, in its all-passengers form when the last remaining passenger is a child; with the
     * window closed it is the insurance text. The dialog has no listener, so the flow stops here
     * and no flight check follows.
     */
    private void buildAlertForChild(TimelineActivity context, boolean isCheckInWindowOpen, boolean isLastPaxChild) {
        String alertMessage;
        if (isLastPaxChild) {
            alertMessage = context.getString(R.string.alert_checkin_minor_all);
        } else {
            alertMessage = context.getString(R.string.alert_checkin_minor);
        }
        String insuranceAlertText = context.getString(R.string.alert_ancillaries_insurance);


        context.showAlertDialog(
                isCheckInWindowOpen ? context.getString(R.string.alert_generic_chekin_success_title) : context.getString(R.string.alert_genric_manage_my_travel_success_title),
                isCheckInWindowOpen ? alertMessage : insuranceAlertText,
                null);
    }

    private void buildAlertForFlightRemoved(TimelineActivity context, Flight flight) {
        String alertMessage = context.getResources().getString(R.string.alert_checkin_flight_removed);
        // Same title rule as showErrorMessage and buildAlertForPAXRemoved: check-in title while
        // the window is open, manage-my-travel title otherwise.
        int alertTitle = TimelineUtils.isCheckinWindowOpen(flight) ? R.string.alert_generic_chekin_success_title : R.string.alert_genric_manage_my_travel_success_title;

        context.showAlertDialog(context.getResources().getString(alertTitle),
                alertMessage,
                null);
    }

    /**
     * Shows the last-adult warning. Its OK button only sends the analytics hit with the child
     * count and dismisses; it does not go on to the flight check. numberChildren comes from
     * callReviewAndCheckin and counts every non-adult traveler on the card.
     */
    private void buildAlertForLastAdult(final Timeline cardsData, final Flight flight, final AllegiantApplication globalState, final TimelineActivity context, final List<Traveler> selectedPax, final int numberChildren) {
        String alertTitle = context.getString(R.string.alert_select_last_adult_title);
        String alertMessage = context.getString(R.string.alert_checkin_minor_all);


        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setTitle(alertTitle);
        builder.setMessage(alertMessage);

        builder.setPositiveButton(R.string.ok, (dialog, which) -> {
            reportToGA(globalState, flight, "Choose CHLD with last adult", numberChildren);
            dialog.dismiss();
        });

        // Show alert
        builder.create().show();
    }

    /**
     * isAnyPAXRemoved prunes the selectedPax list that was also handed to setSelectedTravelerList;
     * this method reads the selection back from the application state. If it is still non-empty,
     * the dialog's button continues to navigateToAfterCheck with the remaining travelers; if it is
     * empty, a generic error is shown and nothing navigates.
     */
    private void buildAlertForPAXRemoved(final TimelineActivity context, final AllegiantApplication globalState, final Flight flight, final Timeline cardsData) {
        if (!globalState.getSelectedTravelerList().isEmpty()) {
            String alertMessage = context.getResources().getString(R.string.alert_checkin_passenger_removed);
            context.showAlertDialog(context.getResources().getString(R.string.alert_checkin_review_changed_flight),
                    alertMessage,
                    (dialog, id) -> navigateToAfterCheck(globalState, flight, cardsData));
        } else {
            String alertMessage = context.getResources().getString(R.string.alert_review_checkin_something_wrong);
            int alertTitle = TimelineUtils.isCheckinWindowOpen(flight) ? R.string.alert_generic_chekin_success_title : R.string.alert_genric_manage_my_travel_success_title;

            context.showAlertDialog(context.getResources().getString(alertTitle),
                    alertMessage,
                    null);
        }
    }

    /**
     * Footer action for open and closed check-in cards, reached through openReviewAndCheckin and,
     * when the agreement flag is set, after the agreement dialog. It collects the selected
     * travelers in card order with their 1-based positions. Example: travelers A, B, C with B and
     * C ticked give ids [B, C] and indexes [2, 3]. It then stores the selection in the application
     * state and runs the partial check-in checks before the flight check.
     */
    private void callReviewAndCheckin(Card card, Timeline cardsData) {

        TimelineActivity context = (TimelineActivity) this.context;
        AllegiantApplication globalState = (AllegiantApplication) context.getApplication();
        Flight flight = cardsData.getFlightForId(card.getFlightReference());
        Journey journey = cardsData.getJourneyForConfNumber(flight.getConfirmationCode());
        boolean isCheckinWindowOpen = TimelineUtils.isCheckinWindowOpen(flight);
        List<Traveler> travelers = cardsData.getTravelersForId(card.getTravelersReference());
        ArrayList<Traveler> selectedPax = new ArrayList<Traveler>();
        ArrayList<Traveler> selectedPax_adult = new ArrayList<Traveler>();

        ArrayList<String> finalSelectedPax = new ArrayList<String>();

        ArrayList<Integer> selectedPaxIndex = new ArrayList<Integer>();

        for (Traveler traveler : travelers) {
            for (String travelerId : selectedTravelersId) {
                if (traveler.getId().equals(travelerId)) {

                    finalSelectedPax.add(travelerId);
                    selectedPax.add(traveler);
                    // indexOf returns the first equal traveler; adding 1 makes the positions
                    // 1-based, so the first traveler on the card is 1.
                    int index = travelers.indexOf(traveler) + 1;
                    selectedPaxIndex.add(index);
                }
            }
            // Collects every non-adult traveler, selected or not; its size is passed on as the
            // child count reported by the last-adult warning.
            if (!TravelerUtils.isAdult(traveler)) {

                selectedPax_adult.add(traveler);
            }

            // Overwritten on each pass, so the confirmation code of the last traveler on the card
            // is the one that remains.
            globalState.setConfirmationNumber(traveler.getConfirmationCode());

        }

        globalState.setSelectedTravelerList(selectedPax);
        globalState.setSelectedTravelerIdList(finalSelectedPax);
        globalState.setSelectedTravelerIndex(selectedPaxIndex);
        // A new ArrayList is stored, so the in-place removeAll that isLastAdult later does on
        // travelers does not change the stored current travelers.
        globalState.setCurrentTravelers(new ArrayList<Traveler>(travelers));
        //partial check-in
        if (FirebaseStorageSharedPreferences.INSTANCE.isPartialCheckInEnabled()) {
            // Order matters. The last-passenger-child case is tested before the broader child-only
            // selection, then the last adult; the flight check runs only when none applies, and
            // all three checks apply only to legacy or G4 Navitaire journeys. Example: two adults
            // not checked in and one child, with only the child selected, fails isLastPaxChild
            // (the adults are still pending), so childSelected shows the minor alert and no flight
            // check runs.
            if (isLastPaxChild(travelers, selectedPax) && (journey.isLegacy() || journey.isG4Navitaire())) {
                buildAlertForChild(context, isCheckinWindowOpen, true);
            } else if (childSelected(selectedPax) && (journey.isLegacy() || journey.isG4Navitaire())) {
                buildAlertForChild(context, isCheckinWindowOpen, false);
            } else if (isLastAdult(travelers, selectedPax) && (journey.isLegacy() || journey.isG4Navitaire())) {
                buildAlertForLastAdult(cardsData, flight, globalState, context, selectedPax, selectedPax_adult.size());
            } else {
                checkIfTheFlightHasChanged(cardsData, flight, globalState, context, selectedPax);
            }
        } else {
            checkIfTheFlightHasChanged(cardsData, flight, globalState, context, selectedPax);
        }
    }

    /**
     * Opens the local database, creates the data sources the response callback relies on, picks a
     * primary traveler and refetches the timeline. The loading dialog is shown before the call is
     * queued and dismissed in each callback branch.
     */
    private void checkIfTheFlightHasChanged(final Timeline cardsData, final Flight flight, final AllegiantApplication globalState, final TimelineActivity context, final List<Traveler> selectedPax) {
        SQLiteDatabase database = globalState.getTimelineDBHelper().open();
        dataSource = new FlightDataSource(database);
        travelerDataSource = new TravelerDataSource(database);
        // Runs before the call is queued, so the data source is ready when the callback reads
        // through it.
        dataSource.init();

        // Get the primary traveler instance
        Traveler primaryTraveler = TimelineUtils.getPrimaryTraveler(selectedPax);
        // When the primary traveler among the selection is not an adult, the primary traveler
        // among all current travelers is used instead; the callers store those travelers in the
        // application state before calling this method.
        if (!TravelerUtils.isAdult(primaryTraveler)) {
            primaryTraveler = TimelineUtils.getPrimaryTraveler(globalState.getCurrentTravelers());
        }
        Retrofit retrofit = context.getRetrofit();
        // Get the REST service
        CardsRestService service = retrofit.create(CardsRestService.class);
        // Make the REST call with the primary traveler information
        Call<Timeline> call = service.getCards(primaryTraveler.getConfirmationCode(), primaryTraveler.getFirstName(), primaryTraveler.getLastName());
        //progress dialog
        context.showLoadingDialog();
        // Kick off the REST call
        call.enqueue(new Callback<Timeline>() {
            @Override
            public void onFailure(Call<Timeline> call, Throwable t) {
                // Transport failures are logged with the request and the throwable's message, then
                // the generic error alert is shown.
                RestErrorLoggingHelper.logClientError(call.request(), t.getMessage());
                context.dismissLoadingDialog();
                callShowErrorMessage(CheckinCardViewHolder.this, context, flight);

            }

            @Override
            public void onResponse(Call<Timeline> call, Response<Timeline> response) {
                Timeline newCardsData = response.body();

                // Check for a successful response
                if (response.raw().isSuccessful() && (newCardsData != null && newCardsData.getCardData() != null)) {
                    // Attach a journey carrying the confirmation number before storing the timeline
                    newCardsData.setJourney(Journey.createJourney().confirmationCode(newCardsData.getConfirmationNumber()));
                    // Insert new data  into the flights database
                    getFlightDataSource(CheckinCardViewHolder.this).insertOrUpdateTimeline(newCardsData);
                    // Force an UI refresh
                    context.notifyDataChanged();
                    // Now check if something changed
                    if (checkFlightRemoved(CheckinCardViewHolder.this, flight)) {
                        showFlightRemovedAlert(CheckinCardViewHolder.this, context, flight);
                    } else if (hasRemovedPassengers(CheckinCardViewHolder.this, selectedPax)) {
                        showPaxRemovedAlert(CheckinCardViewHolder.this, context, globalState, flight, cardsData);
                    } else {
                        goToAfterCheck(CheckinCardViewHolder.this, globalState, flight, cardsData);
                    }

                    // Dismissed after the alert or the next screen has been started.
                    context.dismissLoadingDialog();
                } else {
                    context.dismissLoadingDialog();
                    // The server error is parsed from the response and logged with the request
                    // before the generic alert is shown.
                    ServerException error = RestCallsUtils.getServerException(response);
                    RestErrorLoggingHelper.logErrorsFromServer(call.request(), error);
                    callShowErrorMessage(CheckinCardViewHolder.this, context, flight);
                }
            }
        });
    }

    /**
     * True when no selected traveler is an adult: it starts true and any adult flips it. [child]
     * gives true, [child, adult] gives false, and an empty selection gives true.
     */
    private boolean childSelected(List<Traveler> selectedPax) {
        boolean childSelected = true;
        for (Traveler traveler : selectedPax) {
            if (TravelerUtils.isAdult(traveler)) {
                childSelected = false;
            }
        }
        return childSelected;
    }

    /**
     * Viva Navitaire journeys get their own check-in popup and stop there; other journeys get the
     * agreement dialog, whose agree button goes on to callReviewAndCheckin.
     */
    public static void onCheckinTapped(CheckinCardViewHolder checkinCardViewHolder, Journey journey, TimelineActivity context, AllegiantApplication globalState, Card card, Timeline cardsData, View v) {
        if (journey.isVivaNavitaire()) {

            UniversalUtils.showVivaCheckinCustomPopUp(journey, context);

            return;
        }

        checkinCardViewHolder.showCOIVDMessage(globalState, card, cardsData);
    }

    public static void onHeaderClick(CheckinCardViewHolder checkinCardViewHolder, View v) {
        checkinCardViewHolder.arrowButton.setChecked(!checkinCardViewHolder.arrowButton.isChecked());
    }

    /**
     * Same Viva guard as onCheckinTapped, but other journeys go straight to callReviewAndCheckin
     * with no agreement dialog.
     */
    public static void onCheckinTappedWithoutAgreement(CheckinCardViewHolder checkinCardViewHolder, Journey journey, TimelineActivity context, Card card, Timeline cardsData, View v) {
        if (journey.isVivaNavitaire()) {

            UniversalUtils.showVivaCheckinCustomPopUp(journey, context);

            return;
        }

        checkinCardViewHolder.callReviewAndCheckin(card, cardsData);
    }

    public static void onCoivdAgreed(CheckinCardViewHolder checkinCardViewHolder, Card card, Timeline cardsData, DialogInterface dialogInterface, int i) {
        // The dialog is dismissed before the check-in flow starts, so it cannot stay over the
        // loading dialog or the next alert.
        dialogInterface.dismiss();
        checkinCardViewHolder.callReviewAndCheckin(card, cardsData);
    }

    public static void dismissCoivdDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    /**
     * Turns the bundle's comma-separated item ids into a readable list of names, with only the
     * final name joined by " and ". Example: ids "a,b,c" naming X, Y, Z give "X, Y and Z"; two ids
     * give "X and Y"; one gives "X". A null bundle gives an empty string.
     */
    public static String getAncillaryItemNames(Bundles bundleName) {
        String itemsName = "";
        if (bundleName != null) {
            String[] itemIds = bundleName.getBundledAncillariesItems().split(",");
            int index = 0;
            for (String id : itemIds) {
                boolean isLastItem = index == itemIds.length - 1;
                if (itemsName.isEmpty()) {
                    itemsName = bundleName.getBundlesItemsNames(id);
                } else {
                    if (isLastItem) {
                        itemsName = new StringBuilder().append(itemsName).append(" and ").append(bundleName.getBundlesItemsNames(id)).toString();
                    } else {
                        itemsName = new StringBuilder().append(itemsName).append(", ").append(bundleName.getBundlesItemsNames(id)).toString();
                    }
                }
                index++;
            }
        }
        return itemsName;
    }

    /**
     * Footer action for manage-travel cards. It debounces taps, copies the selection into the
     * application state and records the check-in status map, then either shows the child alert or
     * runs the flight check. Unlike callReviewAndCheckin, it has no Viva guard and no
     * last-passenger or last-adult checks.
     */
    private View.OnClickListener getFlowOnClickListener(Card card, Timeline cardsData) {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // avoid double click
                if (lastClickExecuted != 0) {
                    long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
                    long delta = currentTimeMillis - lastClickExecuted;
                    if (delta < CLICK_TIMEOUT) {
                        return;
                    }
                }

                // Recorded before any work starts, so a quick second tap during the network call
                // is dropped.
                lastClickExecuted = Calendar.getInstance().getTimeInMillis();

                TimelineActivity context = (TimelineActivity) getHolderContext(CheckinCardViewHolder.this);
                AllegiantApplication globalState = (AllegiantApplication) context.getApplication();

                Flight flight = cardsData.getFlightForId(card.getFlightReference());
                globalState.setCurrentFlight(flight);
                List<Traveler> travelers = cardsData.getTravelersForId(card.getTravelersReference());
                ArrayList<Traveler> selectedPax = new ArrayList<Traveler>();

                boolean isCheckinWindowOpen = TimelineUtils.isCheckinWindowOpen(flight);
                ArrayList<String> finalSelectedPax = new ArrayList<String>();

                ArrayList<Integer> selectedPaxIndex = new ArrayList<Integer>();
                for (Traveler traveler : travelers) {
                    // The getter returns a raw List, hence the unchecked cast to iterate its ids
                    // as strings.
                    for (String travelerId : (List<String>) getSelectedTravelersId(CheckinCardViewHolder.this)) {
                        if (traveler.getId().equals(travelerId)) {
                            finalSelectedPax.add(travelerId);
                            selectedPax.add(traveler);
                            int index = travelers.indexOf(traveler) + 1;
                            selectedPaxIndex.add(index);
                        }
                    }

                    globalState.setConfirmationNumber(traveler.getConfirmationCode());

                }

                globalState.setSelectedTravelerList(selectedPax);
                globalState.setSelectedTravelerIdList(finalSelectedPax);
                globalState.setSelectedTravelerIndex(selectedPaxIndex);
                // Unlike callReviewAndCheckin, the card's traveler list is stored directly rather
                // than as a copy.
                globalState.setCurrentTravelers(travelers);

                HashMap<String, Boolean> checkInStatusBooleanMap = new HashMap<String, Boolean>();

                // The status map is built from the flight found by the card's confirmation code,
                // not the card's flight reference, and from the travelers of that flight's
                // journey. CHECK_IN_WINDOW holds whether the check-in window is crossed;
                // TRAVELER_CHECKED_IN holds whether any traveler is checked in.
                Flight flight_1 = cardsData.getFlightForPnr(card.getConfirmationCode());
                List<Traveler> travelerList = cardsData.getTravelersForIdByJourneyId(flight_1.getJourneyId());
                boolean isCheckInWindowCrossed = TimelineUtils.isCheckinWindowCrossed(flight_1.getCheckInWindow());
                boolean isAnyPaxCheckedIn = false;

                for(Traveler traveler: travelerList) {
                    if (traveler.isCheckedIn()) {
                        isAnyPaxCheckedIn = true;
                        break;
                    }
                }

                checkInStatusBooleanMap.put("CHECK_IN_WINDOW",isCheckInWindowCrossed);
                checkInStatusBooleanMap.put("TRAVELER_CHECKED_IN",isAnyPaxCheckedIn);
                globalState.setCurrentFlightCheckInStatus(checkInStatusBooleanMap);

                if (flight == null) {
                    return;
                }

                //partial check in
                if (FirebaseStorageSharedPreferences.INSTANCE.isPartialCheckInEnabled()) {
                    if (isChildSelected(CheckinCardViewHolder.this, selectedPax)) {
                        showChildAlert(CheckinCardViewHolder.this, context, isCheckinWindowOpen);
                    } else {
                        checkFlightChanged(CheckinCardViewHolder.this, cardsData, flight, globalState, context, selectedPax);
                    }
                } else {
                    checkFlightChanged(CheckinCardViewHolder.this, cardsData, flight, globalState, context, selectedPax);

                }
            }
        };
    }

    /**
     * Finds the NO_SEAT card with the same confirmation code and flight reference. The first match
     * is stored and returned; each non-matching card seen before a match resets noSeatCard to
     * null, so when no card matches the result is null.
     */
    private Card getNoSeatCard(String confirmationNumber, String flightReference, Timeline cardLists) {
        // Look for a NO_SEAT card for the same confirmation number and flight

        for (Card card : cardLists.getCards()) {
            if (card.getCardTypeValue().equals(CardType.NO_SEAT) && card.getConfirmationCode().equals(confirmationNumber) && card.getFlightReference().equals(flightReference)) {
                noSeatCard = card;
                break;
            } else {
                noSeatCard = null;
            }
        }
        return noSeatCard;
    }

    /**
     * Rebuilds both SSR fields from one traveler. The code list decides whether getView shows the
     * special-request label, and the single boarding-pass entry carries each code and description.
     * The infant on lap is copied only for INFT codes that have one.
     */
    private void getSSRs(Traveler selectedTraveler) {

        specialServiceRequestsList = new ArrayList<>();
        ssrBoardingPasses = new ArrayList<>();
        Ssr_BoardingPass ssrBoardingPass = new Ssr_BoardingPass();

        List<SpecialServiceRequest> specialServiceRequests = new ArrayList<>();
        for (Ssr eachSSR : selectedTraveler.getSsrs()) {

            specialServiceRequestsList.add(eachSSR.getCode());
            SpecialServiceRequest specialServiceRequestBoardingPass = new SpecialServiceRequest();
            specialServiceRequestBoardingPass.setDescription(eachSSR.getDescription());
            specialServiceRequestBoardingPass.setCode(eachSSR.getCode());
            if (eachSSR.getCode().equals("INFT")) {
                if (eachSSR.getInfantOnLap() != null) {
                    specialServiceRequestBoardingPass.setInfantOnLap(eachSSR.getInfantOnLap());
                }
            }

            specialServiceRequests.add(specialServiceRequestBoardingPass);
        }
        ssrBoardingPass.setSsr(specialServiceRequests);

        ssrBoardingPasses.add(ssrBoardingPass);
    }

    /**
     * Inflates one passenger row in one of two modes: read-only, with a status icon, or
     * selectable, with a checkbox and click listeners. Name, bag, carry-on, priority, seat and
     * special-request fields are filled in both modes.
     */
    private View getView(Traveler traveler, CardType cardType, Journey journey) {
        View v = layoutInflater.inflate(R.layout.checkin_card_passenger, null);

        final View checkinRow = v.findViewById(R.id.checkin_lyt_passenger_box);
        TextView passengerText = v.findViewById(R.id.checkin_txt_passenger);
        TextView checkedBagsText = v.findViewById(R.id.checkin_txt_checkedbage);
        TextView carryOnText_numbers = v.findViewById(R.id.carryon_txt_numbers);
        TextView priorityText = v.findViewById(R.id.checkin_txt_priority);
        ImageView seatIcon = v.findViewById(R.id.checkin_img_seat);
        TextView seatIconText = v.findViewById(R.id.checkin_pax_txt_seat);
        View priorityImgText = v.findViewById(R.id.checkin_pax_lyt_priority);
        View hairLine = v.findViewById(R.id.pax_hair_line);
        View SeattxtLayout = v.findViewById(R.id.checkin_pax_lyt_seat);
        TextView paxSpecialReq_text = v.findViewById(R.id.checkin_pax_txt_specialReq);
        ImageView checkIn_icon = v.findViewById(R.id.checkin_img_checked);
        final CheckBox checkBox = v.findViewById(R.id.checkbox);

        // Completed, closed, Viva Navitaire and payment-at-airport cards get read-only rows with
        // no checkbox and a status icon instead. Viva rows get an empty icon; other read-only rows
        // get a grey tick when checked in and an error icon otherwise.
        if (cardType.equals(CardType.CHECKIN_COMPLETE) || cardType.equals(CardType.CHECKIN_CLOSED) || journey.isVivaNavitaire() || journey.isPaymentAtAirport()) {
            checkBox.setVisibility(View.GONE);
            checkBox.setClickable(false);
            checkinRow.setBackgroundResource(0);
            v.setClickable(false);
            v.setBackgroundResource(0);
            checkIn_icon.setVisibility(View.VISIBLE);
            if (journey.isVivaNavitaire()) {
                checkIn_icon.setImageResource(0);
            } else {
                checkBox.setVisibility(View.GONE);
                checkIn_icon.setImageResource(traveler.isCheckedIn() ? R.drawable.ic_smallcheck_grey : R.drawable.ic_error_outline_white_24dp);

            }
        } else {
            v.setClickable(true);
            v.setBackgroundResource(R.drawable.bg_button_white_gray);
            checkIn_icon.setVisibility(View.GONE);
            // The row tag holds the row's selected state as a Boolean. It starts equal to
            // isCheckedIn, so rows of travelers not yet checked in start unselected, and
            // setManageCardCheckinButtonState reads this tag.
            checkinRow.setTag(traveler.isCheckedIn());
            checkinRow.setBackgroundResource(
                    traveler.isCheckedIn() ? R.drawable.background_white_top_gray_bottom_no_color : R.drawable.bg_button_white_gray);

            // Only travelers not yet checked in get listeners. Checked-in rows keep a true tag but
            // are made non-clickable, so they never enable the footer button.
            if (!traveler.isCheckedIn()) {
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Checkbox tap: the shared checkedPassenger takes the box's new state;
                        // false deselects the row and drops the id, true selects it and adds the
                        // id. The row tag is then flipped from the value read before the change,
                        // and the footer state is recomputed.
                        setCheckedPassenger(CheckinCardViewHolder.this, ((CheckBox) v).isChecked());
                        boolean isChecked = ((Boolean) checkinRow.getTag());
                        if (!isCheckedPassenger(CheckinCardViewHolder.this)) {
                            checkBox.setChecked(false);
                            checkBox.setButtonDrawable(R.drawable.ic_check_box_outline_blank_selectpassengers);
                            checkinRow.setBackgroundResource(R.drawable.bg_button_white_gray);
                            getSelectedTravelersId(CheckinCardViewHolder.this).contains(traveler.getId());
                            getSelectedTravelersId(CheckinCardViewHolder.this).remove(traveler.getId());

                        } else {
                            checkBox.setChecked(true);
                            checkBox.setButtonDrawable(R.drawable.ic_checked);
                            checkinRow.setBackgroundResource(
                                    R.drawable.background_white_top_gray_bottom_no_color);
                            getSelectedTravelersId(CheckinCardViewHolder.this).add(traveler.getId());
                        }
                        checkBox.setTag(isCheckedPassenger(CheckinCardViewHolder.this));
                        checkinRow.setTag(!isChecked);
                        refreshManageCardButton(CheckinCardViewHolder.this);
                    }
                });
                // Row tap toggles through the tag. On a fresh row the tag is false, so the first
                // tap ticks the box, adds the id and sets the tag to true; a second tap unticks,
                // removes the id and sets it back to false. remove(Object) drops the first
                // matching id.
                checkinRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        boolean isChecked = ((Boolean) v.getTag());

                        if (isChecked) {
                            checkBox.setChecked(false);
                            checkBox.setButtonDrawable(R.drawable.ic_check_box_outline_blank_selectpassengers);
                            v.setBackgroundResource(R.drawable.bg_button_white_gray);
                            getSelectedTravelersId(CheckinCardViewHolder.this).contains(traveler.getId());
                            getSelectedTravelersId(CheckinCardViewHolder.this).remove(traveler.getId());
                        } else {
                            checkBox.setChecked(true);
                            checkBox.setButtonDrawable(R.drawable.ic_checked);
                            v.setBackgroundResource(R.drawable.background_white_top_gray_bottom_no_color);
                            getSelectedTravelersId(CheckinCardViewHolder.this).add(traveler.getId());

                        }
                        v.setTag(!isChecked);
                        refreshManageCardButton(CheckinCardViewHolder.this);
                    }
                });
                checkIn_icon.setVisibility(View.GONE);
            } else {
                checkinRow.setBackgroundResource(R.drawable.background_white_gray_bottom);
                checkinRow.setClickable(false);
                checkIn_icon.setVisibility(View.VISIBLE);
                checkBox.setVisibility(View.GONE);
                checkBox.setClickable(false);
                checkIn_icon.setImageResource(R.drawable.ic_smallcheck_grey);
            }
        }

        // The carry-on count is shown as "1" or "0" from a boolean; checked bags come from the
        // numeric count.
        passengerText.setText(traveler.getFirstName() + " " + traveler.getLastName());
        checkedBagsText.setText(String.valueOf(traveler.getCheckedBags()));
        carryOnText_numbers.setText(traveler.isCarryOn() ? "1" : "0");

        // The "PA" priority marker appears only for priority travelers; otherwise its block is
        // hidden and the text cleared.
        if (traveler.isPriority()) {
            priorityImgText.setVisibility(View.VISIBLE);
            priorityText.setText("PA");
        } else {
            priorityImgText.setVisibility(View.GONE);
            priorityText.setText("");
        }

        if (traveler.getSeat() != null) {
            SeattxtLayout.setVisibility(View.VISIBLE);
            seatIcon.setVisibility(View.VISIBLE);
            seatIconText.setVisibility(View.VISIBLE);
            seatIconText.setText(traveler.getSeat());
            // a seat of "0" means no seat has been assigned
            if (seatIconText.getText().toString().equals("0")) {
                seatIconText.setText(R.string.seat_not_assigned_to_pax);
            }
        } else {

            // With no seat, a checked-in traveler shows the seat-unknown text and others hide the
            // seat block. For non-rev journeys the block is then shown regardless; NRSA and NRPS
            // show the not-assigned text, and other non-rev types keep the text set above or the
            // layout default.
            if (traveler.isCheckedIn()) {
                SeattxtLayout.setVisibility(View.VISIBLE);
                seatIcon.setVisibility(View.VISIBLE);
                seatIconText.setVisibility(View.VISIBLE);
                seatIconText.setText(R.string.seat_not_assigned_unknown);
            } else {
                SeattxtLayout.setVisibility(View.GONE);
                seatIcon.setVisibility(View.GONE);
                seatIconText.setVisibility(View.GONE);
            }

            if (journey.isNonRev()) {
                SeattxtLayout.setVisibility(View.VISIBLE);
                seatIcon.setVisibility(View.VISIBLE);
                seatIconText.setVisibility(View.VISIBLE);
                if (journey.getNonRevType() == NonRevType.NRSA) {
                    seatIconText.setText(R.string.seat_not_assigned_to_pax);
                } else if (journey.getNonRevType() == NonRevType.NRPS) {
                    seatIconText.setText(R.string.seat_not_assigned_to_pax);
                }
            }
        }

        //  process for getting SsrCodes and Infants
        getSSRs(traveler);

        // Builds the label as each code followed by three spaces. INFT also gets the infant's name
        // in bold: first name, then the uppercase initial of the middle name if it is not empty,
        // then the last name's initial. Example: an infant Mia Park with no middle name gives
        // "INFT<b> (Mia P)</b>   ".
        if ((specialServiceRequestsList != null) && (!specialServiceRequestsList.isEmpty())) {
            StringBuilder SsrCodeswithInfants = new StringBuilder();
            paxSpecialReq_text.setVisibility(View.VISIBLE);
            for (Ssr eachSSR : traveler.getSsrs()) {
                SsrCodeswithInfants.append(eachSSR.getCode());
                if (eachSSR.getCode().equals("INFT")) {
                    // A null middle name makes equals throw, and an empty name makes substring
                    // throw; either is caught, so the INFT code appended above stays and only the
                    // infant name is dropped.
                    try {
                        if (eachSSR.getInfantOnLap() != null) {
                            String infantName;
                            if ((eachSSR.getInfantOnLap().getMiddleName()).equals("")) {
                                infantName = " (" + eachSSR.getInfantOnLap().getFirstName() + " " + eachSSR.getInfantOnLap().getLastName().substring(0, 1).toUpperCase(Locale.ROOT) + ")";
                            } else {
                                infantName = " (" + eachSSR.getInfantOnLap().getFirstName() + " " + eachSSR.getInfantOnLap().getMiddleName().substring(0, 1).toUpperCase(Locale.ROOT) + " " + eachSSR.getInfantOnLap().getLastName().substring(0, 1).toUpperCase(Locale.ROOT) + ")";
                            }
                            SsrCodeswithInfants.append("<b>").append(infantName).append("</b>");
                        }
                    } catch (Exception e) {
                        // incomplete infant names are skipped
                    }
                }
                SsrCodeswithInfants.append("   ");
            }

            // The text holds a bold tag, so it goes through HtmlCompat in legacy mode on Android N
            // and later and through the single-argument Html.fromHtml on older versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                paxSpecialReq_text.setText(HtmlCompat.fromHtml(SsrCodeswithInfants.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY));
            } else {
                paxSpecialReq_text.setText(Html.fromHtml(SsrCodeswithInfants.toString()));
            }

        } else {
            // With no SSRs, both the hairline and the label are hidden, so the row ends after the
            // seat block.
            hairLine.setVisibility(View.GONE);
            paxSpecialReq_text.setVisibility(View.GONE);
        }

        return v;
    }

    public static void onFirstFlightNoticeClick(TimelineActivity context, View v) {
        // Informational dialog shown for restricted return segments. The later setCancelable(true)
        // overrides the earlier false, so the dialog can be dismissed without pressing Okay; Okay
        // just dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("Oops, please come back later. This option will be available after your first flight.")
                .setCancelable(false)
                .setPositiveButton("Okay", CheckinCardViewHolder::dismissReviewDialog);
        builder.setCancelable(true);
        builder.create();
        builder.show();
    }

    private View ineligibleTravelerView(Traveler traveler) {
        // Ineligible rows show only the traveler's full name, with no bags, seat or selection
        // controls.
        View v = layoutInflater.inflate(R.layout.checkin_card_passenger_ineligible, null);

        TextView passengerText = v.findViewById(R.id.checkin_txt_passenger);
        passengerText.setText(traveler.getFirstName() + " " + traveler.getLastName());

        return v;
    }

    /**
     * Looks each selected traveler up in the local database by id and removes the missing ones
     * from the passed list through the iterator, which avoids a ConcurrentModificationException.
     * Example: [A, B] with B gone becomes [A] and returns true. travelerDataSource must already
     * exist, which checkIfTheFlightHasChanged ensures.
     */
    private boolean isAnyPAXRemoved(List<Traveler> pax) {
        Iterator<Traveler> iterator = pax.iterator();
        boolean toReturn = false;
        while (iterator.hasNext()) {
            Traveler traveler = iterator.next();
            Traveler localTraveler = travelerDataSource.readByTravelerId(traveler.getId());

            if (localTraveler == null) {
                iterator.remove();
                toReturn = true;
            }
        }
        return toReturn;
    }

    @SuppressLint("DefaultLocale")
    private void isExtraBundle(Journey journey, Bundles selectedBundle) {
        String bundleName = getAncillaryItemNames(selectedBundle);
        if (journey.isNonRev() && (journey.getNonRevType() == NonRevType.NRSA || journey.getNonRevType() == NonRevType.NRPS)) {
            allegiantExtraBundle.setVisibility(View.GONE);
        } else if (!journey.isBundle()) {
            allegiantExtraBundle.setVisibility(View.GONE);
        } else {
            if (selectedBundle != null) {
                allegiantExtraBundle.setVisibility(View.VISIBLE);
                extraBundleIcon.setBackground(ContextCompat.getDrawable(context, BundleUtils.getImageResourceId(selectedBundle.getTier())));
                bundleTitle.setText(bundleName);
            } else {
                allegiantExtraBundle.setVisibility(View.GONE);
            }
        }
    }

    private boolean isFlightRemoved(Flight currentFlight){
        // Reads the local database by the flight's data id; a null result is treated as the flight
        // having been removed by the refresh written just before.
        Flight localFlight = dataSource.readByDataReference(currentFlight.getDataId());
        return  localFlight == null;
    }

    /**
     * True when no unselected adult is still waiting to check in while at least one unselected
     * child is. selectedPax entries are removed from allPax in place. Example: adult A selected,
     * adult B checked in, child C pending leaves B and C, so the result is true.
     */
    private boolean isLastAdult(List<Traveler> allPax, List<Traveler> selectedPax) {
        allPax.removeAll(selectedPax);
        boolean isLastAdult = true;
        boolean isChildRemining = false;
        for (Traveler traveler : allPax) {
            if (TravelerUtils.isAdult(traveler) && !traveler.isCheckedIn()) {
                isLastAdult = false;
            } else if (!TravelerUtils.isAdult(traveler) && !traveler.isCheckedIn()) {
                isChildRemining = true;
            }
        }
        return isLastAdult && isChildRemining;
    }

    /**
     * True only when exactly one traveler is selected, that traveler is not an adult, and every
     * other traveler in allPax already reports checked in.
     */
    private boolean isLastPaxChild(List<Traveler> allPax, List<Traveler> selectedPax) {
        // Example: one adult already checked in and one child, with only the child selected, gives
        // true; with an adult still pending it gives false.
        boolean selectedPaxChild = selectedPax.size() == 1 && !TravelerUtils.isAdult(selectedPax.get(0));
        boolean isLast = true;
        for (Traveler traveler : allPax) {
            if (!traveler.isCheckedIn() && !selectedPax.contains(traveler)) {
                isLast = false;
                break;
            }
        }

        return selectedPaxChild && isLast;
    }

    public static void dismissReviewDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    public static boolean isCheckedPassenger(CheckinCardViewHolder checkinCardViewHolder) {
        return checkinCardViewHolder.checkedPassenger;
    }

    public static Context getHolderContext(CheckinCardViewHolder checkinCardViewHolder) {
        return checkinCardViewHolder.context;
    }

    public static FlightDataSource getFlightDataSource(CheckinCardViewHolder checkinCardViewHolder) {
        return checkinCardViewHolder.dataSource;
    }

    public static long getLastClickTime(CheckinCardViewHolder checkinCardViewHolder) {
        return checkinCardViewHolder.lastClickExecuted;
    }

    /**
     * Stores the flight and its journey in the application state before starting the next screen,
     * which reads them from there. Inside the check-in window it opens ReviewCheckinActivity;
     * otherwise the activity's option-menu flow.
     */
    private void navigateToAfterCheck(AllegiantApplication globalState, Flight flight, Timeline cardsData) {
        globalState.setFlight(flight);
        Journey journey = cardsData.getJourneyForConfNumber(flight.getConfirmationCode());
        globalState.setSelectedJourney(journey);
        TimelineActivity context = (TimelineActivity) this.context;
        boolean isCheckinWindowOpen = TimelineUtils.isCheckinWindowOpen(flight);
        // If we are within the checkin window, take the user to the review page
        if (isCheckinWindowOpen) {
            Intent myIntent = new Intent(context, ReviewCheckinActivity.class);
            context.startActivity(myIntent);

        } else {
            context.startOptionMenuIntent();
        }
    }

    /**
     * Raw List; callers cast or add ids to it directly, so its element type is not checked.
     */
    public static List getSelectedTravelersId(CheckinCardViewHolder checkinCardViewHolder) {
        return checkinCardViewHolder.selectedTravelersId;
    }

    /**
     * Builds the footer listener for open and closed check-in cards and also records the check-in
     * status map when the card is bound rather than on tap. The three outcomes are tried in order:
     * the return-segment notice, the agreement dialog when the remote flag is set, and the direct
     * check-in flow.
     */
    private View.OnClickListener openReviewAndCheckin(final Card card, final Timeline cardsData, Journey selectedJourney) {
        final TimelineActivity context = (TimelineActivity) this.context;
        final AllegiantApplication globalState = (AllegiantApplication) context.getApplication();
        List<Flight> flights = cardsData.getCardData().getFlights();

        // Collects every flight on the same booking, by confirmation code, in timeline order.
        ArrayList<Flight> currentFlight = new ArrayList<>();
        String confirmationNumber = cardsData.getFlightForId(card.getFlightReference()).getConfirmationCode();
        for (Flight flight : flights) {
            if (confirmationNumber.equals(flight.getConfirmationCode())) {
                currentFlight.add(flight);
            }
        }

        HashMap<String, Boolean> checkInStatusBooleanMap = new HashMap<String, Boolean>();

        Flight flight = cardsData.getFlightForPnr(card.getConfirmationCode());
        List<Traveler> travelerList = cardsData.getTravelersForIdByJourneyId(flight.getJourneyId());
        boolean isCheckInWindowCrossed = TimelineUtils.isCheckinWindowCrossed(flight.getCheckInWindow());
        boolean isAnyPaxCheckedIn = false;

        for(Traveler traveler: travelerList) {
            if (traveler.isCheckedIn()) {
                isAnyPaxCheckedIn = true;
                break;
            }
        }

        checkInStatusBooleanMap.put("CHECK_IN_WINDOW",isCheckInWindowCrossed);
        checkInStatusBooleanMap.put("TRAVELER_CHECKED_IN",isAnyPaxCheckedIn);
        globalState.setCurrentFlightCheckInStatus(checkInStatusBooleanMap);

        // A booking with more than one flight, whose journey restricts return-segment check-in,
        // gets the notice when this card's flight number equals that of the second flight.
        // Example: a round trip bound for its return leg shows the notice instead of starting
        // check-in.
        if (currentFlight.size() > 1 && selectedJourney.getRestrictReturnSegmentCheckIn() && currentFlight.get(1).getFlightNumber().equals(cardsData.getFlightForId(card.getFlightReference()).getFlightNumber())) {
            return v -> onFirstFlightNoticeClick(context, v);
        }

        // The agreement dialog needs the coidFlag key to exist and be true; a missing key leads to
        // the direct flow.
        if (globalState.getFireBaseRemoteConfig().contains("coidFlag") && globalState.getFireBaseRemoteConfig().getBoolean("coidFlag", false)) {
            return v -> onCheckinTapped(CheckinCardViewHolder.this, selectedJourney, context, globalState, card, cardsData, v);
        }

        return v -> onCheckinTappedWithoutAgreement(this, selectedJourney, context, card, cardsData, v);
    }

    public static void setCheckedPassenger(CheckinCardViewHolder checkinCardViewHolder, boolean checkedPassenger) {
        checkinCardViewHolder.checkedPassenger = checkedPassenger;
    }

    public static void setLastClickTime(CheckinCardViewHolder checkinCardViewHolder, long lastClickTime) {
        checkinCardViewHolder.lastClickExecuted = lastClickTime;
    }

    public static void showChildAlert(CheckinCardViewHolder checkinCardViewHolder, TimelineActivity context, boolean isCheckinWindowOpen) {
        checkinCardViewHolder.buildAlertForChild(context, isCheckinWindowOpen, false);
    }

    /**
     * The category is Check-in while the check-in window is open and Modify Order otherwise. A
     * screen view goes first, then an event whose value is the child count, with the confirmation
     * number as custom dimension 1 and the category as custom dimension 6.
     */
    private void reportToGA(AllegiantApplication globalState, Flight flight, String actionText, int numberChildren) {
        String category;
        if (TimelineUtils.isCheckinWindowOpen(flight)) {
            category = "Check-in";
        } else {
            category = "Modify Order";
        }

        globalState.getDefaultTracker().setScreenName("Timeline - Last adult warning");
        globalState.getDefaultTracker().send(new HitBuilders.ScreenViewBuilder().setCustomDimension(1, globalState.getConfirmationNumber()).build());
        globalState.getDefaultTracker().send(new HitBuilders.EventBuilder().setCategory("Features").setLabel(actionText).setAction("tapped").setValue(numberChildren).setCustomDimension(1, globalState.getConfirmationNumber()).setCustomDimension(6, category).build());
    }

    public static void showFlightRemovedAlert(CheckinCardViewHolder checkinCardViewHolder, TimelineActivity context, Flight flight) {
        checkinCardViewHolder.buildAlertForFlightRemoved(context, flight);
    }

    private void setChildAnimation(boolean isExpand, final LinearLayout parentLayout) {
        // Set the animation for the childs of the layout, skipping the header
        for(int j = 1; j < parentLayout.getChildCount(); j++) {
            View child = parentLayout.getChildAt(j);
            TimelineUtils.animateSmoothCardsTransition(isExpand, child);
        }
    }

    /**
     * Same header skip as setChildAnimation, but visibility is applied at once with no animation,
     * which rebinds use to restore the arrow's state.
     */
    private void setChildVisibility(int visibility) {

        for (int j = 1; j < parentLayout.getChildCount(); j++) {
            View child = parentLayout.getChildAt(j);
             child.setVisibility(visibility);
        }
    }

    /**
     * Enabling hides the select-passengers hint, shows the button and attaches whatever
     * clickListener holds at that moment. Disabling shows the hint and hides the button, leaving
     * its listener attached.
     */
    private void setFooterButtonEnabled(boolean isEnabled) {

        if (isEnabled) {
            footerSelectPassengersText.setVisibility(View.GONE);
            footerText.setVisibility(View.VISIBLE);
            footerText.setOnClickListener(clickListener);
        } else {
            footerSelectPassengersText.setVisibility(View.VISIBLE);
            footerText.setVisibility(View.GONE);
        }

    }

    /**
     * Walks every child and skips those without a passenger box, such as the header and footer.
     * The button enables as soon as one clickable row has a true tag; checked-in rows are not
     * clickable, so only user selections count. Example: ticking one row enables it, and unticking
     * that row disables it again.
     */
    private void setManageCardCheckinButtonState() {
        boolean isCheckInButtonEnabled = false;
        for (int i = 0; i < parentLayout.getChildCount(); i++) {
            View v = parentLayout.getChildAt(i);

            View checkinRow = v.findViewById(R.id.checkin_lyt_passenger_box);
            // Enable the button as soon as a clickable passenger row is selected
            if (checkinRow != null) {
                boolean isChecked = ((Boolean) checkinRow.getTag());
                if (isChecked && checkinRow.isClickable()) {
                    isCheckInButtonEnabled = true;
                    break;
                }
            }
        }
        setFooterButtonEnabled(isCheckInButtonEnabled);
    }

    /**
     * Agreement dialog whose title and body come from remote config, with string resources as
     * defaults. A literal backslash-n in the body is replaced by the system line separator so the
     * config text can carry line breaks. Cancel only dismisses; I Agree continues to
     * callReviewAndCheckin. The later setCancelable(true) is the one that takes effect.
     */
    private void showCOIVDMessage(AllegiantApplication applicationState, Card card, Timeline cardData) {
        TimelineActivity activity = (TimelineActivity) context;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        String title = applicationState.getFireBaseRemoteConfig().getString("title", activity.getString(R.string.review_check_in_coid_dialog_title));

        builder.setTitle(title);
        String message = applicationState.getFireBaseRemoteConfig().getString("body", activity.getString(R.string.review_check_in_coid_dialog_message)).replace("\\n", System.getProperty("line.separator"));
        builder.setMessage(message).setCancelable(false).setNegativeButton("Cancel", CheckinCardViewHolder::dismissCoivdDialog).setPositiveButton("I Agree", (dialog, which) -> onCoivdAgreed(this, card, cardData, dialog, which));
        builder.setCancelable(true);
        builder.create();
        builder.show();
    }

    private void showErrorMessage(TimelineActivity context, Flight flight) {

        // Shared generic error, used for both network failures and server errors of the timeline
        // refresh.
        String alertMessage = context.getResources().getString(R.string.there_was_some_error);
        int alertTitle = TimelineUtils.isCheckinWindowOpen(flight) ? R.string.alert_generic_chekin_success_title : R.string.alert_genric_manage_my_travel_success_title;

        context.showAlertDialog(context.getResources().getString(alertTitle),
                alertMessage,
                null);
    }

    public static void showPaxRemovedAlert(CheckinCardViewHolder checkinCardViewHolder, TimelineActivity context, AllegiantApplication globalState, Flight flight, Timeline cardsData) {
        checkinCardViewHolder.buildAlertForPAXRemoved(context, globalState, flight, cardsData);
    }

    /**
     * Raw ArrayList passes through unchecked; callers must supply a list of Traveler.
     */
    public static void checkFlightChanged(CheckinCardViewHolder checkinCardViewHolder, Timeline timeline, Flight flight, AllegiantApplication globalState, TimelineActivity context, ArrayList selectedPax) {
        checkinCardViewHolder.checkIfTheFlightHasChanged(timeline, flight, globalState, context, selectedPax);
    }

    public static boolean isChildSelected(CheckinCardViewHolder checkinCardViewHolder, ArrayList selectedPax) {
        return checkinCardViewHolder.childSelected(selectedPax);
    }

    public static boolean hasRemovedPassengers(CheckinCardViewHolder checkinCardViewHolder, List selectedPax) {
        return checkinCardViewHolder.isAnyPAXRemoved(selectedPax);
    }

    public static boolean checkFlightRemoved(CheckinCardViewHolder checkinCardViewHolder, Flight flight) {
        return checkinCardViewHolder.isFlightRemoved(flight);
    }

    public static void goToAfterCheck(CheckinCardViewHolder checkinCardViewHolder, AllegiantApplication globalState, Flight flight, Timeline cardsData) {
        checkinCardViewHolder.navigateToAfterCheck(globalState, flight, cardsData);
    }

    public static void refreshManageCardButton(CheckinCardViewHolder checkinCardViewHolder) {
        checkinCardViewHolder.setManageCardCheckinButtonState();
    }

    @SuppressLint("DefaultLocale")
    public void configureCheckinClosed(Card card, Timeline cardsData) {
        Flight flight = cardsData.getFlightForId(card.getFlightReference());
        Journey journey = cardsData.getJourneyForConfNumber(flight.getConfirmationCode());
        Bundles selectedBundle = cardsData.getSelectedBundle(flight.getJourneyId());
        if (journey != null) {
            mainLayout.setVisibility(TimelineUtils.getCardVisibility(card));
            // Set the visibility for the line view on the bottom of the card
            checkinLineBottom.setVisibility(TimelineUtils.getCardVisibility(card));
            // Emptying parentLayout detaches the header, footer and notice from the previous bind,
            // and parentView is taken off the card before being added back; adding a view that
            // still has a parent throws IllegalStateException.
            parentLayout.removeAllViews();
            mainLayout.removeView(parentView);
            parentLayout.addView(headerView, 0);
            headerIcon.setImageResource(R.drawable.ic_check_circle_green);
            headerTitle.setText(R.string.common_itinerary_checkin);
            additionalTitle.setText(R.string.arrow_ribbon_message_with_text_checkin_closed_ribbn);
            additionalTitle.setTextColor(context.getResources().getColor(R.color.color_version_Text_airport_name));
            additionalTitle.setVisibility(View.VISIBLE);

            int index = addPassengers(card, cardsData);
            if (journey.isVivaNavitaire()) {
                if (journey.isVivaNavitaire()) {
                    // The footer goes right below the last traveler row, at the index
                    // addPassengers returned.
                    parentLayout.addView(footerView, index);
                }
            }

            if (journey.isNonRev() && (journey.getNonRevType() == NonRevType.NRSA || journey.getNonRevType() == NonRevType.NRPS)) {
                parentLayout.addView(footerView, index);
            }
            mainLayout.addView(parentView);

            // Check if we need to set the animation or not for the card after first build
            if (arrowButton.isChecked()) {
                setChildVisibility(View.VISIBLE);
            } else {
                setChildVisibility(View.GONE);
            }

            // A null journey is fine here, because onArrowCheckedChanged tests the card type first
            // and CHECKIN_CLOSED matches no journey branch.
            arrowClickListener(card.getCardTypeValue(), null);

            isExtraBundle(journey, selectedBundle);

            List<Traveler> travelers = cardsData.getTravelersForId(card.getDataReference().get("travelers"));
            int numberTravelers = travelers.size();
            // Counts travelers not checked in by starting at the total and subtracting each
            // checked-in one. With 4 travelers and 3 checked in the subtitle reads 1 out of 4;
            // with 4 of 4 checked in it reads 0 out of 4; with none checked in the two counts are
            // equal, so the plain closed subtitle is used.
            int numberCheckedIn = numberTravelers;
            for (Traveler traveler : travelers) {
                if (traveler.isCheckedIn()) {
                    numberCheckedIn--;
                }
            }

            // If some passenger checked-in then we have to confirm it for the user
            if (numberCheckedIn != numberTravelers) {
                headerSubtitle.setText(String.format("%d out of %d passengers are not Checked-in, please see Skyway Agent", numberCheckedIn, numberTravelers));
            } else {
                headerSubtitle.setText(R.string.checkin_header_subtitle_closed);
            }

            if (journey.isNonRev()) {
                if ((journey.getNonRevType() == NonRevType.NRSA) || (journey.getNonRevType() == NonRevType.NRPS)) {
                    // NRSA and NRPS journeys replace the footer button and hint with the infant
                    // label for their type.
                    footerSelectPassengersText.setVisibility(View.GONE);
                    footermanageMyTripsText.setVisibility(View.VISIBLE);
                    footerText.setVisibility(View.GONE);
                    selectPassengerButton.setVisibility(View.GONE);


                    if (journey.getNonRevType() == NonRevType.NRSA) {
                        footermanageMyTripsText.setText(R.string.infant_nrsa_label);
                    } else if (journey.getNonRevType() == NonRevType.NRPS) {
                        footermanageMyTripsText.setText(R.string.infant_nrps_label);
                    }

                }
            }


            if (journey.isVivaNavitaire()) {
                // Viva Navitaire journeys store the review listener before enabling the button, so
                // the button gets it, and retitle the header and footer. The early return keeps
                // the additional title hidden. For other journeys clickListener is cleared, so a
                // later enable attaches nothing.
                clickListener = openReviewAndCheckin(card, cardsData, journey);
                setFooterButtonEnabled(true);
                headerSubtitle.setText(R.string.checkin_all_done);
                headerTitle.setText(R.string.checkin_review_take_seat);
                footerText.setText(R.string.checkin_review_take_seat);
                additionalTitle.setVisibility(View.GONE);

                return;

            }
            clickListener = null;
            additionalTitle.setVisibility(View.VISIBLE);
        }
    }

    public void configureCheckinCompleted(Card card, Timeline cardsData) {

        mainLayout.setVisibility(TimelineUtils.getCardVisibility(card));
        checkinLineBottom.setVisibility(TimelineUtils.getCardVisibility(card));
        parentLayout.removeAllViews();
        mainLayout.removeView(parentView);
        parentLayout.addView(headerView, 0);
        headerIcon.setImageResource(R.drawable.ic_check_circle_green);
        headerTitle.setText(R.string.common_itinerary_checkin);
        headerSubtitle.setText(R.string.checkin_header_subtitle_completed);
        additionalTitle.setText(R.string.checkin_complete_additional_title);
        additionalTitle.setTextColor(context.getResources().getColor(R.color.color_version_Text_airport_name2));
        additionalTitle.setVisibility(View.VISIBLE);

        int numberTravelers = addPassengers(card, cardsData);
        mainLayout.addView(parentView);

        Flight flight = cardsData.getFlightForId(card.getFlightReference());
        Journey journey = cardsData.getJourneyForConfNumber(flight.getConfirmationCode());
        Bundles selectedBundle = cardsData.getSelectedBundle(flight.getJourneyId());
        isExtraBundle(journey, selectedBundle);

        // Uses the index after the last row, so the notice sits below the travelers.
        addFooterNoticeText(card, cardsData, numberTravelers);

        // Check if we need to set the animation or not for the card after first build
        if (arrowButton.isChecked()) {
            setChildVisibility(View.VISIBLE);
        } else {
            setChildVisibility(View.GONE);
        }

        // Closed and completed cards pass a null journey; the arrow callback only animates for
        // this card type.
        arrowClickListener(card.getCardTypeValue(), null);
    }

    public void configureCheckinNotice(Card card, Timeline cardsData) {

        if (card.getCardTypeValue().equals(CardType.CHECKIN_OPEN) || (card.getCardTypeValue().equals(CardType.CHECKIN_CLOSED) && card.isVisible())) {
            // Maps this card's confirmation code to its flight reference in the static map held by
            // TimelineUtils.
            TimelineUtils.getCheckInNoticePNRs.put(card.getConfirmationCode(), card.getFlightReference());
            noSeatCard = getNoSeatCard(card.getConfirmationCode(), card.getFlightReference(), cardsData);
            if (noSeatCard != null) {

                if (noSeatCard.getCardTypeValue().equals(CardType.NO_SEAT)) {
                    List<Traveler> travelers = cardsData.getTravelersForId(noSeatCard.getTravelersReference());
                    Flight flight = cardsData.getFlightForId(noSeatCard.getFlightReference());
                    HotelReservation hotelReservation = cardsData.getHotelReservationForId(noSeatCard.getHotelReference());
                    GroundTransportation groundTransportation = cardsData.getGroundTransportationForId(noSeatCard.getRentalCarReference());
                    Journey journey = cardsData.getJourneyForConfNumber(flight.getConfirmationCode());

                    // Validates the NO_SEAT card with its travelers, flight, hotel, ground
                    // transportation and journey, all looked up from the same timeline.
                    CardValidator.Start().withCard(noSeatCard).withTravelers(travelers).withHotelReservation(hotelReservation).withGroundTransportation(groundTransportation).withFlight(flight).withJourney(journey).validate();
                }
            }
        }


        mainLayout.setVisibility(TimelineUtils.getCardVisibility(card));
        // Set the visibility for the line view on the bottom of the card
        checkinLineBottom.setVisibility(TimelineUtils.getCardVisibility(card));
        parentLayout.removeAllViews();
        mainLayout.removeView(parentView);
        parentLayout.addView(headerView, 0);
        headerIcon.setImageResource(R.drawable.ic_info_filled_yellow);
        headerTitle.setText(R.string.checkin_notice_header_title);
        headerSubtitle.setText(R.string.checkin_notice_header_subtitle);
        additionalTitle.setVisibility(View.GONE);


        // Default text only; it is replaced below, once the journey is known, according to the
        // balance due.
        noticeFooterText.setText(R.string.ineligible_checkin_notice_footer_new);

        int numberTravelers = addIneligiblePassengers(card, cardsData);
        // The notice footer goes at the index after the last ineligible row.
        parentLayout.addView(noticeFooter, numberTravelers);
        mainLayout.addView(parentView);

        Flight flight = cardsData.getFlightForId(card.getFlightReference());
        Bundles selectedBundle = cardsData.getSelectedBundle(flight.getJourneyId());
        Journey journey = cardsData.getJourneyForConfNumber(flight.getConfirmationCode());
        isExtraBundle(journey, selectedBundle);
        // Any balance due above zero switches to the pay-related notice; zero or less keeps the
        // default.
        noticeFooterText.setText(journey.getBalanceDue() > 0 ? R.string.ineligible_checkin_notice_footer_new_dotpay : R.string.ineligible_checkin_notice_footer_new);

        // Check if we need to set the animation or not for the card after first build
        if (arrowButton.isChecked()) {
            setChildVisibility(View.VISIBLE);
        } else {
            setChildVisibility(View.GONE);
        }

        arrowClickListener(card.getCardTypeValue(), journey);
    }

    public void configureCheckinOpen(Card card, Timeline cardsData) {
        // Rebuilds the open check-in card with selectable rows and a footer that stays disabled
        // until a row is ticked. Viva Navitaire journeys instead get a footer enabled at once.
        // With a null journey nothing is rebuilt and the old selection list is kept.
        Flight flight = cardsData.getFlightForId(card.getFlightReference());
        Bundles selectedBundle = cardsData.getSelectedBundle(flight.getJourneyId());
        Journey journey = cardsData.getJourneyForConfNumber(flight.getConfirmationCode());

        if (journey != null) {
            // Each bind starts with an empty selection, so ticks from the previous card are
            // dropped.
            selectedTravelersId = new ArrayList<String>();
            //set the visibility of the card
            mainLayout.setVisibility(TimelineUtils.getCardVisibility(card));
            checkinLineBottom.setVisibility(TimelineUtils.getCardVisibility(card));
            parentLayout.removeAllViews();
            mainLayout.removeView(parentView);

            // Get the card's bundle on sort of informtion
            isExtraBundle(journey, selectedBundle);

            parentLayout.addView(headerView, 0);
            headerIcon.setImageResource(R.drawable.ic_check_circle_green);
            headerTitle.setText(R.string.common_itinerary_checkin);
            headerSubtitle.setText(R.string.checkin_header_subtitle_collapsed);
            additionalTitle.setVisibility(View.VISIBLE);
            additionalTitle.setTextColor(context.getResources().getColor(R.color.color_version_Text_airport_name2));
            additionalTitle.setText(R.string.reminder_can_check_each_person_individually);
            selectPassengerButton.setVisibility(View.VISIBLE);
            footermanageMyTripsText.setVisibility(View.GONE);

            if (journey.isNonRev()) {
                // NRSA and NRPS journeys show their infant label under the footer. A non-rev
                // journey paying at the airport then hides the select button and sets the NRSA
                // label, which overrides the NRPS label if both apply.
                if ((journey.getNonRevType() == NonRevType.NRSA) || (journey.getNonRevType() == NonRevType.NRPS)) {
                    footermanageMyTripsText.setVisibility(View.VISIBLE);
                    if (journey.getNonRevType() == NonRevType.NRSA) {
                        footermanageMyTripsText.setText(R.string.infant_nrsa_label);
                    } else if (journey.getNonRevType() == NonRevType.NRPS) {
                        footermanageMyTripsText.setText(R.string.infant_nrps_label);
                    }
                }
            }

            if ((journey.isNonRev()) && (journey.isPaymentAtAirport())) {
                selectPassengerButton.setVisibility(View.GONE);
                footermanageMyTripsText.setText(R.string.infant_nrsa_label);
                footermanageMyTripsText.setVisibility(View.VISIBLE);
            }

            footerText.setText(R.string.checkin_button_check_in);
            // Shown here, but addPassengers calls setFooterButtonEnabled(false) next and hides it
            // again until a row is selected.
            footerText.setVisibility(View.VISIBLE);
            int startingIndex = addPassengers(card, cardsData);
            parentLayout.addView(footerView, startingIndex);
            mainLayout.addView(parentView);

            // Also writes the check-in status map into the application state as part of this bind.
            clickListener = openReviewAndCheckin(card, cardsData, journey);

            // Check if we need to set the animation or not for the card after first build
            if (arrowButton.isChecked()) {
                setChildVisibility(View.VISIBLE);
                // An expanded legacy or G4 Navitaire card shows the same expanded subtitle that
                // onArrowCheckedChanged would set for it.
                if (journey.isLegacy() || journey.isG4Navitaire()) {
                    headerSubtitle.setText(R.string.checkin_header_expanded);
                }
            } else {
                setChildVisibility(View.GONE);
            }

            arrowClickListener(card.getCardTypeValue(), journey);

            // Viva Navitaire rows are read-only in getView and can never enable the button, so it
            // is enabled here with the listener stored above.
            if (journey.isVivaNavitaire()) {

                setFooterButtonEnabled(true);
                headerSubtitle.setText(R.string.checkin_all_done);
                headerTitle.setText(R.string.checkin_review_take_seat);
                footerText.setText(R.string.checkin_review_take_seat);
                footerText.setVisibility(View.VISIBLE);
                additionalTitle.setVisibility(View.GONE);
                return;

            }
            additionalTitle.setVisibility(View.VISIBLE);
        }
    }


    public void configureManageTravel(Card card, Timeline cardsData) {
        // Rebuilds the manage-travel card: the trip-flex marker, the header subtitle (clickable
        // for Viva Navitaire), traveler rows, a footer for legacy and G4 Navitaire journeys, and
        // the debounced flow listener. The selection is reset even when the journey turns out
        // null.
        selectedTravelersId = new ArrayList<String>();
        //set visibility
        mainLayout.setVisibility(TimelineUtils.getCardVisibility(card));
        checkinLineBottom.setVisibility(TimelineUtils.getCardVisibility(card));
        parentLayout.removeAllViews();
        mainLayout.removeView(parentView);

        Flight flight = cardsData.getFlightForId(card.getFlightReference());
        // Each non-matching trip flex hides the marker and a match shows it and stops, so the
        // marker ends visible only when some trip flex has this flight's journey id. Example:
        // [other, match] hides it and then shows it.
        if (!cardsData.getCardData().getTripFlexes().isEmpty()) {
            for (TripFlex tripFlex : cardsData.getCardData().getTripFlexes()) {
                if (tripFlex.getJourneyId().equals(flight.getJourneyId())) {
                    header_tripFlex.setVisibility(View.VISIBLE);
                    break;
                }
                header_tripFlex.setVisibility(View.GONE);
            }
        } else {
            header_tripFlex.setVisibility(View.GONE);
        }


        Journey journey = cardsData.getJourneyForConfNumber(flight.getConfirmationCode());
        Bundles selectedBundle = cardsData.getSelectedBundle(flight.getJourneyId());

        if (journey != null) {
            parentLayout.addView(headerView, 0);
            headerIcon.setImageResource(R.drawable.ic_manage_travel);
            headerTitle.setText(R.string.common_itinerary_manage_my_travel);
            if (journey.isVivaNavitaire()) {
                SpannableString message = new SpannableString("Tap here for the status of your trip or contact us at +1 555-010-0199");
                ClickableSpan messageClicked = new ClickableSpan() {

                    @Override
                    public void onClick(View widget) {
                        UniversalUtils.showReacommMessageAlertDialog(journey, getHolderContext(CheckinCardViewHolder.this));

                    }
                };
                ClickableSpan phoneNumberClicked = new ClickableSpan() {

                    @Override
                    public void onClick(View widget) {

                        TimelineUtils.callToNumber(getHolderContext(CheckinCardViewHolder.this), "+1 555-010-0199");
                    }
                };
                // Spans use character offsets into the message. 0 to 8 covers "Tap here" and opens
                // UniversalUtils.showReacommMessageAlertDialog; 54 to 69 covers the trailing phone
                // number and dials it. Any change to the text needs both offsets moved.
                message.setSpan(messageClicked, 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                message.setSpan(phoneNumberClicked, 54, 69, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                headerSubtitle.setText(message);
                // Without LinkMovementMethod the TextView does not route taps to the clickable
                // spans.
                headerSubtitle.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                headerSubtitle.setText(R.string.manage_cards_header_expanded);
            }
            additionalTitle.setVisibility(View.GONE);
            footerText.setText(R.string.common_manage_travel_selet_cards);
            selectPassengerButton.setVisibility(View.VISIBLE);
            footermanageMyTripsText.setVisibility(View.GONE);

            if (journey.isNonRev()) {
                // NRSA and NRPS journeys override the footer text and subtitle and show the infant
                // label for their type.
                if ((journey.getNonRevType() == NonRevType.NRSA) || (journey.getNonRevType() == NonRevType.NRPS)) {
                    footerText.setText(R.string.common_manage_travel_nonRev_cards);
                    headerSubtitle.setText(R.string.manage_cards_header_expanded_NRSA);
                    footermanageMyTripsText.setVisibility(View.VISIBLE);
                    if (journey.getNonRevType() == NonRevType.NRSA) {
                        footermanageMyTripsText.setText(context.getString(R.string.infant_nrsa_label));
                    } else if (journey.getNonRevType() == NonRevType.NRPS) {
                        footermanageMyTripsText.setText(context.getString(R.string.infant_nrps_label));
                    }

                }
            }

            // Non-rev journeys paying at the airport hide the select button, so no traveler
            // selection can start the flow.
            if ((journey.isNonRev()) && (journey.isPaymentAtAirport())) {
                footermanageMyTripsText.setText(context.getString(R.string.infant_nrsa_label));
                footermanageMyTripsText.setVisibility(View.VISIBLE);
                selectPassengerButton.setVisibility(View.GONE);
            }

            int numberTravelers = addPassengers(card, cardsData);
            if (journey.isLegacy() || journey.isG4Navitaire()) {
                // Only legacy and G4 Navitaire journeys get a footer; other journeys show rows
                // without any action button.
                parentLayout.addView(footerView, numberTravelers);
            }
            mainLayout.addView(parentView);

            // Get the card's bundle on sort of information
            isExtraBundle(journey, selectedBundle);

            // Manage-travel uses the debounced flow listener, which setFooterButtonEnabled
            // attaches once a row is selected.
            clickListener = getFlowOnClickListener(card, cardsData);

            // Check if we need to set the animation or not for the card after first set
            if (arrowButton.isChecked()) {
                setChildVisibility(View.VISIBLE);
                // For an expanded legacy or G4 Navitaire card this matches what
                // onArrowCheckedChanged sets when MANAGE_TRAVEL is checked.
                if (journey.isLegacy() || journey.isG4Navitaire()) {
                    headerSubtitle.setText(R.string.manage_cards_header_collapsed);
                }
            } else {
                setChildVisibility(View.GONE);
            }

            arrowClickListener(card.getCardTypeValue(), journey);
        }
    }
}
