/*
 * Drives the priority boarding upsell step. On create it picks the first one or two still-active
 * flights for the selected travelers and builds two row lists. The main list holds optional
 * per-flight headers, one row per selected traveler on each flight, and a trailing row; the
 * shorter list holds the first-flight rows and that same trailing row. On view creation it replays
 * pending priority boarding changes from the activity's modify-order request onto the rows,
 * decides whether both flights show as one shared choice, and hands both lists to a new adapter.
 * Reset, mode switches and a failed quote all rebuild the adapter, and pending charges live only
 * in the shared modify-order request.
 */
package com.jalvono.allegiant.modules.upsell.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.analytics.HitBuilders;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.comparators.TravelerComparator;
import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.cards.models.Journey;
import com.jalvono.allegiant.cards.models.Traveler;
import com.jalvono.allegiant.modules.upsell.adapters.PriorityBoardingListAdapter;
import com.jalvono.allegiant.modules.upsell.models.PriorityBoardingItem;
import com.jalvono.allegiant.modules.upsell.utils.FlightUtils;
import com.jalvono.allegiant.restservices.model.FlightChange;
import com.jalvono.allegiant.restservices.model.FlightChangeType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PriorityBoardingFragment extends BaseAncillaryFragment {

    /**
     * Assigned in onViewCreated; createAdapter sets the adapter on it, so it must be bound first.
     */
    private ListView listView;
    /**
     * Full row list for per-flight display: headers, per-traveler rows for each flight and a
     * trailing row.
     */
    private List<PriorityBoardingItem> priorityBoardingItems = new ArrayList<>();
    /**
     * Rows shown when one choice covers both flights: the first-flight row objects from the main
     * list plus the same trailing row, so edits through either list reach the same objects.
     */
    private List<PriorityBoardingItem> priorityBoardingItemsForSame = new ArrayList<>();

    /**
     * firstFlight and secondFlight are the first two active flights; secondFlight stays null with
     * a single active flight and decides whether headers and second-flight rows are built.
     */
    private Flight flight, firstFlight, secondFlight = null;
    private List<Flight> flights, unFlownFlights;
    /**
     * Sorted copy of the application's selected travelers, so sorting leaves the application's own
     * list order untouched.
     */
    private ArrayList<Traveler> selectedTravelerList;

    private String flowType;
    private Journey journey;

    private PriorityBoardingListAdapter adapter;

    /**
     * True when both flights share one priority boarding choice; set by makeDefaultAdapter and
     * reCreateAdapter and read by collapse and createAdapter.
     */
    private boolean sameFlightChecked;

    @BindView(R.id.total_cost_txt)
    TextView totalCostTxt;

    @BindView(R.id.reset_btn)
    Button resetBtn;

    /**
     * Recomputes the still-active flights for the selected travelers; when none remain it sends
     * the user back to the timeline and returns true so onCreate skips all row setup.
     */
    private boolean checkIfAllFlightsAreNull() {
        unFlownFlights = FlightUtils.getActiveFlights(flights, selectedTravelerList);
        if (unFlownFlights.isEmpty()) {
            ancillaryFlowActivity.navigateToTimeline();
            return true;
        }
        return false;
    }

    /**
     * Replaces the adapter on every call, so callers rebuild rather than refresh; listView must
     * already be bound.
     */
    private void createAdapter(final boolean isSame) {
        adapter = new PriorityBoardingListAdapter(this, selectedTravelerList, priorityBoardingItems, priorityBoardingItemsForSame,
                isSame, journey.getBundleRules());
        listView.setAdapter(adapter);
    }

    /**
     * Returns whether any row for the traveler's pax number carries a new priority boarding
     * selection, e.g. a selection on the second flight only still yields true.
     */
    private boolean getMaxQuantity(final List<PriorityBoardingItem> priorityBoardingItems, final Traveler traveler) {
        boolean set = false;
        for (PriorityBoardingItem priorityBoardingItem : priorityBoardingItems) {
            if (traveler.getPaxNum().equals(priorityBoardingItem.getPaxNum()) && priorityBoardingItem.isNewPriorityBoarding()) {
                set = true;
            }
        }
        return set;
    }
    /**
     * Takes the first active flight and, only when exactly two are active, the second; with three
     * or more only the first is used and secondFlight keeps whatever it held.
     */
    private void init() {
        firstFlight = unFlownFlights.get(0);
        if (unFlownFlights.size() == 2) {
            secondFlight = unFlownFlights.get(1);
        }
    }

    /**
     * Rebuilds both lists from scratch, matching selected travelers to each flight's travelers by
     * pax number and seeding the existing-purchase flag from the flight traveler's priority flag.
     * For two travelers on two flights the main list gets seven rows (header, two rows, header,
     * two rows, trailing row) and the shared list three (the two first-flight rows and the
     * trailing row).
     */
    private void initPriorityBoardingItems(final Flight firstFlight, final Flight secondFlight) {
        priorityBoardingItems.clear();
        priorityBoardingItemsForSame.clear();
        // A header is only needed when there is a second flight to tell apart.
        if (secondFlight != null) {
            PriorityBoardingItem header = new PriorityBoardingItem();
            header.setTitle(getString(R.string.quote_for_flight, firstFlight.getDepartureAirport().getCode(),
                    firstFlight.getArrivalAirport().getCode()));
            header.setStyle(true);
            priorityBoardingItems.add(header);
        }
        for (Traveler traveler : selectedTravelerList) {
            for (Traveler flightTraveler : firstFlight.getTravelers()) {
                if (flightTraveler.getPaxNum().equals(traveler.getPaxNum())) {
                    PriorityBoardingItem priorityBoardingItem = new PriorityBoardingItem();
                    priorityBoardingItem.setTitle(traveler.getFirstName() + " " + traveler.getLastName());
                    priorityBoardingItem.setTravelId(flightTraveler.getId());
                    priorityBoardingItem.setPaxNum(flightTraveler.getPaxNum());
                    priorityBoardingItem.setJourneyId(firstFlight.getDataId());
                    priorityBoardingItem.setFlightNumber(firstFlight.getFlightNumber());
                    priorityBoardingItem.setPriorityBoarding(flightTraveler.isPriority());
                    priorityBoardingItem.setChangeType(FlightChangeType.ADD_PRIORITY_BOARDING_SEGMENT);
                    priorityBoardingItems.add(priorityBoardingItem);
                    // The same row object goes into the shared-choice list, so selections on a
                    // first-flight row show in both lists.
                    priorityBoardingItemsForSame.add(priorityBoardingItem);
                }
            }
        }
        // Second-flight rows are separate objects and go only into the main list.
        if (secondFlight != null) {
            PriorityBoardingItem secondHeader = new PriorityBoardingItem();
            secondHeader.setTitle(getString(R.string.priority_boarding_fragment_066b, secondFlight.getDepartureAirport().getCode(),
                    secondFlight.getArrivalAirport().getCode()));
            secondHeader.setStyle(true);
            priorityBoardingItems.add(secondHeader);
            for (Traveler traveler : selectedTravelerList) {
                for (Traveler flightTraveler : secondFlight.getTravelers()) {
                    if (flightTraveler.getPaxNum().equals(traveler.getPaxNum())) {
                        PriorityBoardingItem priorityBoardingItem = new PriorityBoardingItem();
                        priorityBoardingItem.setTitle(traveler.getFirstName() + " " + traveler.getLastName());
                        priorityBoardingItem.setTravelId(flightTraveler.getId());
                        priorityBoardingItem.setJourneyId(secondFlight.getDataId());
                        priorityBoardingItem.setPriorityBoarding(flightTraveler.isPriority());
                        priorityBoardingItem.setFlightNumber(secondFlight.getFlightNumber());
                        priorityBoardingItem.setPaxNum(flightTraveler.getPaxNum());
                        priorityBoardingItem.setChangeType(FlightChangeType.ADD_PRIORITY_BOARDING_SEGMENT);
                        priorityBoardingItems.add(priorityBoardingItem);
                    }
                }
            }
        }
        // The trailing row carries no traveler data; it records whether a second flight exists
        // and, through collapse and reCreateAdapter, whether shared-choice mode is checked. The
        // same object goes into both lists.
        PriorityBoardingItem lastPriorityBoardingItem = new PriorityBoardingItem();
        lastPriorityBoardingItem.setLast(true);
        lastPriorityBoardingItem.setSecondFlight(secondFlight != null);
        priorityBoardingItems.add(lastPriorityBoardingItem);
        priorityBoardingItemsForSame.add(lastPriorityBoardingItem);
    }

    /**
     * Enables the reset button only while the modify-order request holds at least one priority
     * boarding change.
     */
    private boolean isAnyChangeOnScreen() {
        return !ancillaryFlowActivity.getModifyOrderRequest()
                .getFlightChangesForType(FlightChangeType.ADD_PRIORITY_BOARDING_SEGMENT).isEmpty();
    }

    /**
     * Matches the dialog click listener shape so it can be passed as
     * this::goToBagSelectionsFromDialog; both arguments are ignored.
     */
    public void goToBagSelectionsFromDialog(final DialogInterface dialog, final int which) {
        ancillaryFlowActivity.goToBagSelections(null);
    }

    /**
     * Sets sameFlightChecked to true unless some traveler has two rows that differ in their
     * existing or new priority boarding flag. The shared list holds the first-flight objects
     * themselves, so only a first-flight row against its second-flight row can differ, and with a
     * single flight the result is always true. Rows with a null pax number are skipped.
     */
    private void makeDefaultAdapter() {
        boolean isDifferent = true;
        for (PriorityBoardingItem priorityBoardingItemForSame : priorityBoardingItemsForSame) {
            for (PriorityBoardingItem priorityBoardingItem : priorityBoardingItems) {
                if (priorityBoardingItemForSame.getPaxNum() != null && priorityBoardingItem.getPaxNum() != null &&
                        priorityBoardingItemForSame.getPaxNum().equals(priorityBoardingItem.getPaxNum())) {
                    if (priorityBoardingItemForSame.isPriorityBoarding() != priorityBoardingItem.isPriorityBoarding()
                            || priorityBoardingItemForSame.isNewPriorityBoarding() != priorityBoardingItem.isNewPriorityBoarding()) {
                        isDifferent = false;
                    }
                }
            }
        }
        sameFlightChecked = isDifferent;
    }

    public static BaseAncillaryFragment newInstance(final Bundle bundle) {
        PriorityBoardingFragment fragment = new PriorityBoardingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private boolean priorityBoardingFlightChanges() {
        return ancillaryFlowActivity.getModifyOrderRequest()
                .getFlightChangesForType(FlightChangeType.ADD_PRIORITY_BOARDING_SEGMENT).size() > 0;
    }

    /**
     * Sends a tapped event in the Features category with the confirmation number in custom
     * dimension 1 and the passed value, the flow type at every call here, in dimension 6.
     */
    private void reportToGA(final String value, final String label) {
        ancillaryFlowActivity.getAllegiantApplication().getDefaultTracker().send(new HitBuilders.EventBuilder()
                .setCategory("Features")
                .setLabel(label)
                .setAction("tapped")
                .setCustomDimension(1, ancillaryFlowActivity.getAllegiantApplication().getConfirmationNumber())
                .setCustomDimension(6, value)
                .build());
    }

    /**
     * Drops every pending priority boarding change, so a mode switch starts with no charges for
     * this step.
     */
    private void resetModifyOrder() {
        ancillaryFlowActivity.getModifyOrderRequest()
                .removeAllFlightChangesByType(FlightChangeType.ADD_PRIORITY_BOARDING_SEGMENT);
    }

    /**
     * Replays pending changes onto the rows: a change matches a row by flight number and traveler
     * id, and a quantity of 1 marks the row newly selected while any other number clears it. Only
     * the main list is walked; first-flight rows reach the shared list because they are the same
     * objects. Integer.parseInt throws on a quantity that is not a plain integer.
     */
    private void restoreState() {
        for (FlightChange flightChange : ancillaryFlowActivity.getModifyOrderRequest().getFlightChanges()) {
            if (flightChange.getChangeType() == FlightChangeType.ADD_PRIORITY_BOARDING_SEGMENT) {
                for (PriorityBoardingItem priorityBoardingItem : priorityBoardingItems) {
                    if (flightChange.getFlightNumber().equals(priorityBoardingItem.getFlightNumber())
                            && flightChange.getTravelerId().equals(priorityBoardingItem.getTravelId())) {
                        final int quantity = Integer.parseInt(flightChange.getQuantity());
                        priorityBoardingItem.setNewPriorityBoarding(quantity == 1);
                    }
                }
            }
        }
    }

    /**
     * Sets the new selection flag on every row for the traveler's pax number, across both flights.
     */
    private void setMaxQuantity(final List<PriorityBoardingItem> priorityBoardingItems, final Traveler traveler,
                                final boolean set) {
        for (PriorityBoardingItem priorityBoardingItem : priorityBoardingItems) {
            if (traveler.getPaxNum().equals(priorityBoardingItem.getPaxNum())) {
                priorityBoardingItem.setNewPriorityBoarding(set);
            }
        }
    }

    private void setMaxQuantityForSame(List<PriorityBoardingItem> priorityBoardingItems, Traveler traveler, boolean set) {
        for (PriorityBoardingItem priorityBoardingItem : priorityBoardingItems) {
            if (traveler.getPaxNum().equals(priorityBoardingItem.getPaxNum())) {
                priorityBoardingItem.setNewPriorityBoarding(set);
            }
        }
    }

    /**
     * Spreads each traveler's selection to all their rows: if any row for a traveler is newly
     * selected, e.g. only the second-flight row, every row for that traveler in both lists becomes
     * selected; otherwise all become unselected.
     */
    private void setMaxQuantityForSelectedTravelList(List<PriorityBoardingItem> firstFlightItems,
                                                     List<PriorityBoardingItem> repeating) {
        for (Traveler traveler : selectedTravelerList) {
            boolean seat = getMaxQuantity(firstFlightItems, traveler);
            setMaxQuantity(firstFlightItems, traveler, seat);
            setMaxQuantityForSame(repeating, traveler, seat);
        }
    }

    /**
     * Marks every row in the given list with the shared-choice flag, and sets the checked flag
     * only on the trailing row.
     */
    private void setSameFlightAndChecked(final List<PriorityBoardingItem> priorityBoardingItems, final boolean isSame,
                                         final boolean isChecked) {
        for (PriorityBoardingItem priorityBoardingItem : priorityBoardingItems) {
            priorityBoardingItem.setSameFlight(isSame);
            if (priorityBoardingItem.isLast()) {
                priorityBoardingItem.setCheked(isChecked);
            }
        }
    }

    /**
     * Returns false when any pair of rows sharing a non-null pax number differ in existing
     * priority boarding; the new selection flag is not compared, and empty lists give true.
     */
    public boolean areEquals(final List<PriorityBoardingItem> firstList, final List<PriorityBoardingItem> secondList) {
        boolean isEqual = true;
        for (PriorityBoardingItem firstListItems : firstList) {
            for (PriorityBoardingItem secondListItems : secondList) {
                if (firstListItems.getPaxNum() != null && firstListItems.getPaxNum().equals(secondListItems.getPaxNum())) {
                    if (firstListItems.isPriorityBoarding() != secondListItems.isPriorityBoarding()) {
                        isEqual = false;
                    }
                }
            }
        }
        return isEqual;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_priority_boarding;
    }

    @Override
    public int getTitleResId() {
        return R.string.title_priority_access_page;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flight = application.getFlight();
        journey = application.getSelectedJourney();

        // With no flight, no selected traveler, or no active flight left, every list stays empty;
        // row building below needs the flights and sorted travelers set just before it.
        if (flight == null || application.getSelectedTravelerList().isEmpty()) {
            return;
        }
        application.getDefaultTracker().setScreenName("Priority Access");
        application.getDefaultTracker().send(new HitBuilders.ScreenViewBuilder()
                .setCustomDimension(1, flight.getConfirmationCode())
                .build());
        flights = ancillaryFlowActivity.getFlights();
        selectedTravelerList = new ArrayList<>(application.getSelectedTravelerList());
        unFlownFlights = FlightUtils.getActiveFlights(flights, selectedTravelerList);
        // The sort fixes the order in which traveler rows appear under each flight.
        Collections.sort(selectedTravelerList, new TravelerComparator());

        if (!checkIfAllFlightsAreNull()) {
            ancillaryFlowActivity.initData();
            init();
            initPriorityBoardingItems(firstFlight, secondFlight);
            flowType = ancillaryFlowActivity.getFlowType();
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: restored selections must be on the rows before makeDefaultAdapter
        // compares them, and collapse reads the mode that call sets.
        if (ancillaryFlowActivity != null && ancillaryFlowActivity.getModifyOrderRequest() != null) {
            restoreState();
            makeDefaultAdapter();
            collapse();

            listView = (ListView) view.findViewById(R.id.priority_boarding_list_view);
            createAdapter(sameFlightChecked);
        }
    }

    /**
     * Acts only in shared-choice mode, flagging every main-list row as shared and checking the
     * trailing row; in per-flight mode it leaves all flags as they are.
     */
    public void collapse() {
        if (!sameFlightChecked) {
            return;
        }
        setSameFlightAndChecked(priorityBoardingItems, true, true);
    }

    @OnClick(R.id.buttonNext)
    public void goToNextPage() {
        ancillaryFlowActivity.goToBagSelections(null);
        sendGAEvent();
    }

    @Override
    public void updateView() {
        reloadFragmentViews();
    }

    @Override
    public boolean allowsBackPressed() {
        return true;
    }

    /**
     * Only the exact string POSSIBLE lets the flow continue straight to bag selections; any other
     * value wipes this step's selections and shows an error whose button also goes on to bag
     * selections.
     */
    public void processQuoteOnly(final String quantity) {
        if (!quantity.equals("POSSIBLE")) {
            resetSelections();
            ancillaryFlowActivity.showError("", getString(R.string.error_priority_boarding, getString(R.string.title_priority_access_page)),
                    this::goToBagSelectionsFromDialog);
        } else {
            ancillaryFlowActivity.goToBagSelections(null);
        }
    }

    /**
     * Switches between one shared choice and per-flight choices after clearing pending changes. A
     * true argument turns shared mode on and first merges each traveler's selections across both
     * flights; false turns it off, clearing the shared flag on the shared list's rows and
     * unchecking the trailing row.
     */
    public void reCreateAdapter(final boolean isPerFlight) {
        resetModifyOrder();
        if (isPerFlight) {
            reportToGA(flowType, "Priority Access - roundtrip selections");
            sameFlightChecked = true;
            setMaxQuantityForSelectedTravelList(priorityBoardingItems, priorityBoardingItemsForSame);
            setSameFlightAndChecked(priorityBoardingItems, true, true);
        } else {
            reportToGA(flowType, "Priority Access - per-flight");
            sameFlightChecked = false;
            setSameFlightAndChecked(priorityBoardingItemsForSame, false, false);
        }
        createAdapter(sameFlightChecked);
    }

    /**
     * Shows the request's running total after a dollar sign and enables reset only when this step
     * has pending changes.
     */
    public void reloadFragmentViews() {
        totalCostTxt.setText("$" + ancillaryFlowActivity.getModifyOrderRequest().getTotalCost().toString());
        resetBtn.setEnabled(isAnyChangeOnScreen());
    }

    @OnClick(R.id.reset_btn)
    public void resetSelections() {
        // Pending changes are cleared first so the refreshed total and reset button reflect the
        // reset; rows are then rebuilt from each flight's stored priority flags, which discards
        // new selections, and the mode is recomputed before a new adapter is made.
        ancillaryFlowActivity.getModifyOrderRequest()
                .removeAllFlightChangesByType(FlightChangeType.ADD_PRIORITY_BOARDING_SEGMENT);
        reloadFragmentViews();
        init();
        initPriorityBoardingItems(firstFlight, secondFlight);
        makeDefaultAdapter();
        collapse();
        createAdapter(sameFlightChecked);
        reportToGA(flowType, "RESET - PA");
    }

    private void sendGAEvent() {
    }
}
