/*
 * Drives the baggage step of the ancillary purchase flow. It lists each selected traveler's
 * carry-on and checked bags for up to two unflown flights and keeps the chosen quantities in step
 * with the flow activity's modify-order request. onCreate builds two header rows (carry-on at
 * index 0, checked at index 1) and fills per-flight item lists from traveler data. onViewCreated
 * replays saved order changes into those items, decides per bag type whether one "same for both
 * flights" row per traveler can be shown, and binds an ExpandableBagListAdapter. Toggling that
 * mode or resetting clears every bag change from the order and builds a new adapter over the
 * shared header list and map.
 */
package com.jalvono.allegiant.modules.upsell.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.analytics.HitBuilders;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.comparators.TravelerComparator;
import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.cards.models.Journey;
import com.jalvono.allegiant.cards.models.Traveler;
import com.jalvono.allegiant.modules.upsell.activity.AncillaryFlowActivity;
import com.jalvono.allegiant.modules.upsell.adapters.ExpandableBagListAdapter;
import com.jalvono.allegiant.modules.upsell.models.BagItem;
import com.jalvono.allegiant.modules.upsell.utils.BillingUtils;
import com.jalvono.allegiant.modules.upsell.utils.FlightUtils;
import com.jalvono.allegiant.restservices.model.FlightChange;
import com.jalvono.allegiant.restservices.model.FlightChangeType;
import com.jalvono.allegiant.restservices.model.ModifyOrderRequest;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BagSelectionFragment extends BaseAncillaryFragment {

    /**
     * Always holds either nothing or exactly two headers, carry-on first and checked second;
     * collapseCarryOn and collapseCheckedBags rely on that order when they read indexes 0 and 1.
     */
    private List<BagItem>                   headerItems          = new ArrayList<BagItem>();
    private ExpandableBagListAdapter        adapter;
    /**
     * Maps each header to the child list currently shown under it: the per-flight list, or the
     * matching "ForSame" list when one row per traveler covers both flights.
     */
    private Map<BagItem, List<BagItem>>     map                  = new HashMap<BagItem, List<BagItem>>();

    private Flight                          flight;
    private Journey                         journey;
    private Flight                          firstFlight;
    /**
     * Stays null for single-flight trips; init only sets it when exactly two unflown flights
     * exist, and a non-null value adds per-flight title rows to both item lists.
     */
    private Flight                          secondFlight         = null;

    /**
     * A sorted copy of the application's selection, so sorting here leaves the application's own
     * list in its original order.
     */
    private ArrayList<Traveler>             selectedTravelerList;

    private List<BagItem>                   carryOnItems         = new ArrayList<BagItem>();
    /**
     * One row per traveler built from the first flight's items, plus the same trailer item object
     * that ends carryOnItems; shown when carry-on quantities apply to both flights.
     */
    private List<BagItem>                   carryOnItemsForSame  = new ArrayList<BagItem>();

    private List<BagItem>                   checkedBagItems      = new ArrayList<BagItem>();
    /**
     * Checked-bag counterpart of carryOnItemsForSame, built from first-flight rows and sharing the
     * trailer item with checkedBagItems.
     */
    private List<BagItem>                   checkedBagItemsForSame = new ArrayList<BagItem>();
    private List<Flight>                    flightDetailsJsonList;

    @BindView(com.jalvono.allegiant.R.id.total_cost)
    TextView                                totalCost;

    @BindView(com.jalvono.allegiant.R.id.reset_btn)
    Button                                  resetBtn;

    private String                          flowType;

    private ExpandableListView              listViewCarryOnBags;
    /**
     * True when every traveler's checked-bag quantity matches across the per-flight and combined
     * lists, so the combined layout is used.
     */
    private boolean                         sameFlightChecked;
    private boolean                         sameFlightCarryOn;

    private List<Flight>                    unFlownFlights;

    /**
     * Group the list scrolls to after an adapter rebuild: 0 after a carry-on toggle, 1 after a
     * checked-bag toggle.
     */
    private int                             selectedGroup        = 0;

    @Override
    public int getTitleResId() {
        return R.string.baggage_fragment_title;
    }

    @Override
    public boolean allowsBackPressed() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ancillaryFlowActivity = (AncillaryFlowActivity) getActivity();
        // When the application holds no flight, none of the setup below runs, and the lists, flags
        // and flowType keep their initial values.
        flight = application.getFlight();
        journey = application.getSelectedJourney();
        if (flight != null) {
            application.getDefaultTracker().setScreenName("Baggage Options");
            // Custom dimension 1 carries the booking's confirmation code with the screen view.
            application.getDefaultTracker().send(new HitBuilders.ScreenViewBuilder()
                    .setCustomDimension(1, flight.getConfirmationCode()).build());
            flightDetailsJsonList = ancillaryFlowActivity.getFlights();
            // Copied before sorting so the traveler order used for rows does not change the
            // application's list.
            selectedTravelerList = new ArrayList<>(application.getSelectedTravelerList());
            unFlownFlights = FlightUtils.getActiveFlights(flightDetailsJsonList, selectedTravelerList);
            Collections.sort(selectedTravelerList, new TravelerComparator());
            // init must run before the item builders because it sets firstFlight and secondFlight,
            // which they read.
            init();
            // When no flight is left unflown this call also sends the user to the timeline, so the
            // item lists stay empty.
            if (!checkIfAllFlightsAreNull()) {
                initCarryOnItems(firstFlight, secondFlight);
                initCheckedOnBag(firstFlight, secondFlight);
                flowType = ancillaryFlowActivity.getFlowType();
            }
        }
    }

    /**
     * Drops carry-on and checked segment changes whose quoted price is exactly zero, so only
     * priced selections reach the seat map step; compareTo is used so that 0 and 0.00 both count
     * as zero.
     */
    private void removeRedudantFlightChanges() {

        List<FlightChange> carryOnChanges = ancillaryFlowActivity.getModifyOrderRequest().getFlightChangesForType(FlightChangeType.ADD_PREPAID_CARRYON_SEGMENT);

        for (FlightChange fl : carryOnChanges) {
            if (fl.getQuotedPriceValue().compareTo(BigDecimal.ZERO) == 0) {
                ancillaryFlowActivity.getModifyOrderRequest().removeFlightChange(fl);
            }

        }

        List<FlightChange> checkBagChanges = ancillaryFlowActivity.getModifyOrderRequest().getFlightChangesForType(FlightChangeType.ADD_PREPAID_BAG_SEGMENT);
        for (FlightChange fl : checkBagChanges) {
            if (fl.getQuotedPriceValue().compareTo(BigDecimal.ZERO) == 0) {
                ancillaryFlowActivity.getModifyOrderRequest().removeFlightChange(fl);
            }
        }
    }

    @OnClick
    public void goToNextPage() {
        // Pruning has to happen before navigation so the next step sees the trimmed request.
        removeRedudantFlightChanges();
        ancillaryFlowActivity.goToSeatMap(false);
    }

    @OnClick
    public void information() {

        String message1 = getString(R.string.bag_information_message);
        // Reuses the activity's error dialog with no title and no callback to show the bag policy
        // text.
        ancillaryFlowActivity.showError(null, message1, null);
        sendGAEvent("Baggage Policy");

    }

    public static BaseAncillaryFragment newInstance(Bundle args) {
        BaseAncillaryFragment baseAncillaryFragment = new BagSelectionFragment();
        baseAncillaryFragment.setArguments(args);
        return baseAncillaryFragment;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_allegiant_bag_selection;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Without a modify-order request there is nothing to restore or update, so the list is
        // never bound.
        if (ancillaryFlowActivity != null && ancillaryFlowActivity.getModifyOrderRequest() != null) {

            if (!checkIfAllFlightsAreNull()) {

                // Must precede makeDefaultAdapter: it moves saved quantities into the per-flight
                // items, and any that then differ from the combined rows turn the combined layout
                // off.
                restoreState();

                listViewCarryOnBags = (ExpandableListView) v.findViewById(R.id.bag_listview);

                makeDefaultAdapter();

                // Both collapse calls are no-ops unless makeDefaultAdapter left the matching flag
                // true.
                collapseCarryOn();
                collapseCheckedBags();
                this.adapter = new ExpandableBagListAdapter(application, headerItems, map, this, sameFlightCarryOn, sameFlightChecked,
                        flightDetailsJsonList, carryOnItems, checkedBagItems, journey.getBundleRules());
                listViewCarryOnBags.setAdapter(adapter);
                listViewCarryOnBags.setGroupIndicator(null);

                // Every group is expanded so both bag sections show at once.
                for (int i = 0; i < this.adapter.getGroupCount(); i++)
                    listViewCarryOnBags.expandGroup(i);
            }
        }

    }

    /**
     * Replays segment-level changes already in the order onto the matching per-flight items by
     * flight number and traveler id; ADD_PREPAID_BAG and ADD_PREPAID_CARRYON changes are not
     * replayed, and a quantity string that is not an integer makes parseInt throw
     * NumberFormatException.
     */
    private void restoreState() {

        List<FlightChange> flightChanges = ancillaryFlowActivity.getModifyOrderRequest().getFlightChanges();
        for (FlightChange flightChange : flightChanges) {

            if (flightChange.getChangeType() == FlightChangeType.ADD_PREPAID_CARRYON_SEGMENT) {
                for (BagItem carryOnItem : carryOnItems) {
                    if (flightChange.getFlightNumber().equals(carryOnItem.getFlightNumber())
                            && flightChange.getTravelerId().equals(carryOnItem.getTravelId())) {
                        carryOnItem.setNewQuantity(Integer.parseInt(flightChange.getQuantity()));
                    }
                }

            } else if (flightChange.getChangeType() == FlightChangeType.ADD_PREPAID_BAG_SEGMENT) {
                for (BagItem carryOnItem : checkedBagItems) {
                    if (flightChange.getFlightNumber().equals(carryOnItem.getFlightNumber())
                            && flightChange.getTravelerId().equals(carryOnItem.getTravelId())) {
                        carryOnItem.setNewQuantity(Integer.parseInt(flightChange.getQuantity()));
                    }
                }
            }

        }
    }

    /**
     * Besides answering, this refreshes unFlownFlights and, when the list is empty, navigates to
     * the timeline, so callers must not rely on the fragment staying on screen after a true
     * result.
     */
    private boolean checkIfAllFlightsAreNull() {
        unFlownFlights = FlightUtils.getActiveFlights(flightDetailsJsonList, selectedTravelerList);

        if (unFlownFlights.isEmpty()) {
            ancillaryFlowActivity.navigateToTimeline();
            return true;
        }

        return false;

    }

    /**
     * Starts both flags true and clears one when any combined-list row disagrees with a per-flight
     * row of the same passenger. Example: a traveler's combined carry-on row holds 0, and a saved
     * change raised the second-flight row to 1; 0 differs from 1, so sameFlightCarryOn becomes
     * false and per-flight rows are shown.
     */
    private void makeDefaultAdapter() {

        boolean carryOnSame = true;
        boolean checkedOnSame = true;

        for (BagItem bagItemForSame : checkedBagItemsForSame) {
            for (BagItem bagItem : checkedBagItems) {
                // The trailer item has no passenger number, so this null check keeps it out of the
                // comparison.
                if ((bagItemForSame.getPaxNum() != null) && bagItemForSame.getPaxNum().equals(bagItem.getPaxNum())) {
                    if (bagItemForSame.getNewQuantity() != bagItem.getNewQuantity()) {
                        checkedOnSame = false;
                    }
                }
            }
        }

        for (BagItem bagItemForSame : carryOnItemsForSame) {
            for (BagItem bagItem : carryOnItems) {
                if ((bagItemForSame.getPaxNum() != null) && bagItemForSame.getPaxNum().equals(bagItem.getPaxNum())) {
                    if (bagItemForSame.getNewQuantity() != bagItem.getNewQuantity()) {
                        carryOnSame = false;
                    }
                }
            }
        }

        sameFlightChecked = checkedOnSame;
        sameFlightCarryOn = carryOnSame;
    }

    /**
     * Any result other than "POSSIBLE" undoes all bag choices and shows an unavailable message
     * whose button continues to the seat map; result must not be null because equals is called on
     * it.
     */
    public void processQuoteOnly(String result) {

        if (!result.equals("POSSIBLE")) {
            resetSelections();
            ancillaryFlowActivity.showError("", getString(R.string.ancillary_action_phase_option_not_available, getString(R.string.bags)),
                    this::goToSeatMapFromQuoteOnly);
        } else {
            ancillaryFlowActivity.goToSeatMap(false);
        }
    }

    /**
     * Signature matches a dialog click listener so it can be passed as a method reference in
     * processQuoteOnly.
     */
    public void goToSeatMapFromQuoteOnly(DialogInterface dialog, int which) {
        ancillaryFlowActivity.goToSeatMap(false);
    }

    private void sendGAEvent(String label) {
        // Dimension 1 holds the confirmation number and dimension 6 the flow type; flowType is
        // still null if onCreate skipped its setup.
        ancillaryFlowActivity.getAllegiantApplication().getDefaultTracker().send(
                new HitBuilders.EventBuilder().setCategory("Features").setLabel(label).setAction("tapped")
                        .setCustomDimension(1, ancillaryFlowActivity.getAllegiantApplication().getConfirmationNumber())
                        .setCustomDimension(6, flowType).build());

    }

    @Override
    public void updateView() {
        reloadFragmentViews();

    }

    public void reloadFragmentViews() {
        // Shows the order's overall total with a dollar sign prefixed; totalCost comes from view
        // binding, so this needs the view to exist.
        totalCost.setText("$" + ancillaryFlowActivity.getModifyOrderRequest().getTotalCost().toString());
        resetBtn.setEnabled(isAnyChangeOnScreen());
    }

    /**
     * Returns true when either the checked-bag total or the carry-on total from BillingUtils is
     * non-zero, and that enables the reset button; with both at zero it returns false.
     */
    private boolean isAnyChangeOnScreen() {

        BigDecimal totalChecked = BillingUtils.getTotalOrderForFlightChange(ancillaryFlowActivity, FlightChangeType.ADD_PREPAID_BAG_SEGMENT);
        boolean checkedBagChage = totalChecked.compareTo(BigDecimal.ZERO) == 0;
        BigDecimal totalCarryOn = BillingUtils.getTotalOrderForFlightChange(ancillaryFlowActivity, FlightChangeType.ADD_PREPAID_CARRYON_SEGMENT);
        boolean carryOnChage = totalCarryOn.compareTo(BigDecimal.ZERO) == 0;

        return !(carryOnChage && checkedBagChage);
    }

    @OnClick
    public void resetSelections() {

        resetModifyOrder();

        init();

        initCarryOnItems(firstFlight, secondFlight);
        initCheckedOnBag(firstFlight, secondFlight);

        resetChoices();

        // After a rebuild both flags end up true unless a traveler's original quantity differs
        // between the two flights, for example a carry-on on the second flight only.
        makeDefaultAdapter();

        collapseCarryOn();
        collapseCheckedBags();

        // recreate adapter
        createAdapter(sameFlightCarryOn, sameFlightChecked, selectedGroup);
        sendGAEvent("RESET - Bags");
    }

    /**
     * Swaps the carry-on header's children for the combined list, copies each traveler's highest
     * chosen quantity into it, then marks the rows that were displayed as same-flight. Because the
     * trailer item is one object in both lists, checking it through the old children also checks
     * it in the combined list.
     */
    public void collapseCarryOn() {
        if (!sameFlightCarryOn) {
            return;
        }
        final BagItem currentHeader = headerItems.get(0);
        List<BagItem> fakeChildren = map.get(currentHeader);
        map.put(currentHeader, carryOnItemsForSame);
        setMaxQuantityForSelectedTravelList(carryOnItems, carryOnItemsForSame);
        setSameFlightAndChecked(fakeChildren, true, true);

    }

    /**
     * Checked-bag version of collapseCarryOn, working on the header at index 1.
     */
    public void collapseCheckedBags() {
        if (!sameFlightChecked) {
            return;
        }
        final BagItem currentHeader = headerItems.get(1);
        List<BagItem> fakeChildren = map.get(currentHeader);
        map.put(currentHeader, checkedBagItemsForSame);
        setMaxQuantityForSelectedTravelList(checkedBagItems, checkedBagItemsForSame);
        setSameFlightAndChecked(fakeChildren, true, true);

    }

    /**
     * Puts the per-flight checked rows back under the header and marks the rows that were
     * displayed (the combined list, trailer included) as not same-flight and unchecked.
     */
    private void extendCheckedBags(BagItem header) {
        List<BagItem> fakeChildren = map.get(header);
        map.put(header, checkedBagItems);
        setSameFlightAndChecked(fakeChildren, false, false);
    }

    /**
     * Clears the map and header list and, when any unflown flight exists, recreates both headers
     * mapped to the current item lists. Flights after the second are ignored.
     */
    private void init() {
        map.clear();
        headerItems.clear();

        if (!unFlownFlights.isEmpty()) {
            BagItem carryOn = new BagItem();
            carryOn.setTitle(getString(R.string.carryon_bags));
            carryOn.setStyle(true);
            carryOn.setCarryOnBag(true);
            headerItems.add(carryOn);

            BagItem checkedBag = new BagItem();
            checkedBag.setTitle(getString(R.string.checked_bags));
            checkedBag.setStyle(true);
            checkedBag.setCheckedBag(true);
            headerItems.add(checkedBag);

            map.put(carryOn, carryOnItems);
            map.put(checkedBag, checkedBagItems);
            this.firstFlight = unFlownFlights.get(0);
            if (unFlownFlights.size() == 2) {
                this.secondFlight = unFlownFlights.get(1);
            }

        }

    }

    /**
     * Clears the list's choice state and cached drawing, and toggles visibility so the list
     * redraws before it gets a new adapter.
     */
    private void resetChoices() {
        listViewCarryOnBags.clearChoices();
        listViewCarryOnBags.destroyDrawingCache();
        listViewCarryOnBags.setVisibility(View.INVISIBLE);
        listViewCarryOnBags.setVisibility(View.VISIBLE);
    }

    /**
     * Removes every bag and carry-on change, both whole-trip and per-segment types, from the
     * pending order.
     */
    private void resetModifyOrder() {
        ancillaryFlowActivity.getModifyOrderRequest().removeAllFlightChangesByType(FlightChangeType.ADD_PREPAID_BAG);
        ancillaryFlowActivity.getModifyOrderRequest().removeAllFlightChangesByType(FlightChangeType.ADD_PREPAID_BAG_SEGMENT);
        ancillaryFlowActivity.getModifyOrderRequest().removeAllFlightChangesByType(FlightChangeType.ADD_PREPAID_CARRYON);
        ancillaryFlowActivity.getModifyOrderRequest().removeAllFlightChangesByType(FlightChangeType.ADD_PREPAID_CARRYON_SEGMENT);
    }

    /**
     * Switching carry-on layout also clears checked-bag changes, because resetModifyOrder removes
     * all four bag types, while the checked-bag flag and rows stay as they were.
     */
    public void reCreateCarryOnBagAdapter(BagItem header, boolean isSameFlight) {
        resetModifyOrder();
        resetChoices();
        selectedGroup = 0;
        if (isSameFlight) {
            sameFlightCarryOn = true;
            List<BagItem> fakeChildren = map.get(header);
            map.put(header, carryOnItemsForSame);
            setMaxQuantityForSelectedTravelList(carryOnItems, carryOnItemsForSame);
            // The old per-flight rows are flagged same-flight so their trailer item, shared with
            // the combined list, shows as checked.
            setSameFlightAndChecked(fakeChildren, true, true);
        } else {
            sameFlightCarryOn = false;
            List<BagItem> fakeChildren = map.get(header);
            map.put(header, carryOnItems);
            setSameFlightAndChecked(fakeChildren, false, false);
        }
        // recreate adapter
        createAdapter(sameFlightCarryOn, sameFlightChecked, selectedGroup);

    }

    /**
     * Same pattern as reCreateCarryOnBagAdapter for checked bags, then scrolls to the checked-bag
     * group; it too clears every bag change from the order.
     */
    public void reCreateCheckedBagAdapter(BagItem header, boolean isSameFlight) {
        resetModifyOrder();

        resetChoices();

        selectedGroup = 1;
        if (isSameFlight) {
            sameFlightChecked = true;
            collapseCheckedBags();
            setMaxQuantityForSelectedTravelList(checkedBagItems, checkedBagItemsForSame);

        } else {
            sameFlightChecked = false;
            extendCheckedBags(header);

        }

        createAdapter(sameFlightCarryOn, sameFlightChecked, selectedGroup);

    }

    /**
     * Each call builds a new adapter over the shared header list and map, so map entries must
     * point at the intended child lists before it runs.
     */
    private void createAdapter(boolean isCarryOnSelected, boolean isCheckedSelected, int group) {

        adapter = new ExpandableBagListAdapter(application, headerItems, map, this, isCarryOnSelected, isCheckedSelected, flightDetailsJsonList,
                carryOnItems, checkedBagItems, journey.getBundleRules());

        listViewCarryOnBags.setAdapter(adapter);
        listViewCarryOnBags.setGroupIndicator(null);
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            listViewCarryOnBags.expandGroup(i);
        }

        // Scrolls to the group the last toggle affected, so the user stays on the section they
        // changed.
        listViewCarryOnBags.setSelectedGroup(group);

    }

    /**
     * Builds carry-on rows: an optional first-flight title row, one row per selected traveler
     * found on the first flight, then, for two-flight trips, a second-flight title row and its
     * travelers, and finally a trailer item. Quantity and newQuantity both start at 1 when the
     * traveler already has a carry-on, else 0.
     */
    private void initCarryOnItems(Flight firstFlight, Flight secondFlight) {

        carryOnItems.clear();
        carryOnItemsForSame.clear();

        if (secondFlight != null) {
            BagItem carryOnBagItem = new BagItem();

            carryOnBagItem.setTitle(
                    getString(R.string.first_flight, firstFlight.getDepartureAirport().getCode(), firstFlight.getArrivalAirport().getCode()));
            carryOnBagItem.setStyle(true);
            carryOnItems.add(carryOnBagItem);
        }

        // Matching is by passenger number, and rows follow the sorted traveler order; a selected
        // traveler missing from a flight gets no row on that flight.
        for (Traveler t : selectedTravelerList) {
            for (Traveler flightTraveler : firstFlight.getTravelers()) {

                if (flightTraveler.getPaxNum().equals(t.getPaxNum())) {

                    BagItem carryOnBagItem = new BagItem();
                    carryOnBagItem.setTitle(t.getFirstName() + " " + t.getLastName());
                    carryOnBagItem.setTravelId(flightTraveler.getId());
                    carryOnBagItem.setJourneyId(firstFlight.getDataId());
                    carryOnBagItem.setPaxNum(flightTraveler.getPaxNum());
                    carryOnBagItem.setChangeType(FlightChangeType.ADD_PREPAID_CARRYON_SEGMENT);
                    carryOnBagItem.setQuantity(flightTraveler.isCarryOn() ? 1 : 0);
                    carryOnBagItem.setNewQuantity(flightTraveler.isCarryOn() ? 1 : 0);
                    carryOnBagItem.setFlightNumber(firstFlight.getFlightNumber());
                    carryOnBagItem.setCarryOnBag(true);
                    carryOnItems.add(carryOnBagItem);

                    // Only first-flight rows feed the combined list, so it has one row per
                    // traveler and no title rows.
                    carryOnItemsForSame.add(new BagItem(carryOnBagItem));

                }

            }

        }

        if (secondFlight != null) {

            BagItem carryOnBagItem = new BagItem();

            carryOnBagItem.setTitle(
                    getString(R.string.second_flight, secondFlight.getDepartureAirport().getCode(), secondFlight.getArrivalAirport().getCode()));
            carryOnBagItem.setStyle(true);
            carryOnItems.add(carryOnBagItem);

            for (Traveler t : selectedTravelerList) {
                for (Traveler flightTraveler : secondFlight.getTravelers()) {
                    if (flightTraveler.getPaxNum().equals(t.getPaxNum())) {

                        BagItem carryOnBagItems = new BagItem();
                        carryOnBagItems.setTitle(t.getFirstName() + " " + t.getLastName());
                        carryOnBagItems.setTravelId(flightTraveler.getId());
                        carryOnBagItems.setJourneyId(secondFlight.getDataId());
                        carryOnBagItems.setPaxNum(flightTraveler.getPaxNum());
                        carryOnBagItems.setChangeType(FlightChangeType.ADD_PREPAID_CARRYON_SEGMENT);
                        carryOnBagItems.setQuantity(flightTraveler.isCarryOn() ? 1 : 0);
                        carryOnBagItems.setNewQuantity(flightTraveler.isCarryOn() ? 1 : 0);
                        carryOnBagItems.setFlightNumber(secondFlight.getFlightNumber());
                        carryOnBagItems.setCarryOnBag(true);
                        carryOnItems.add(carryOnBagItems);

                    }

                }

            }

        }

        // The trailer carries no passenger number and records whether a second flight exists; the
        // same object ends both lists, so a flag set on it shows in both.
        BagItem carryOnLastItem = new BagItem();
        carryOnLastItem.setLast(true);
        carryOnLastItem.setCarryOnBag(true);
        carryOnLastItem.setSecondFlight(secondFlight != null ? true : false);
        carryOnItems.add(carryOnLastItem);
        carryOnItemsForSame.add(carryOnLastItem);

    }

    /**
     * Checked-bag counterpart of initCarryOnItems, with the traveler's existing checked-bag count
     * as the starting quantity instead of a 0 or 1 value.
     */
    private void initCheckedOnBag(Flight firstFlight, Flight secondFlight) {

        checkedBagItems.clear();
        checkedBagItemsForSame.clear();

        if (secondFlight != null) {
            BagItem checkedOnBagItem = new BagItem();

            checkedOnBagItem.setTitle(
                    getString(R.string.first_flight, firstFlight.getDepartureAirport().getCode(), firstFlight.getArrivalAirport().getCode()));
            checkedOnBagItem.setStyle(true);
            checkedBagItems.add(checkedOnBagItem);

        }

        for (Traveler t : selectedTravelerList) {
            for (Traveler flightTraveler : firstFlight.getTravelers()) {

                if (flightTraveler.getPaxNum().equals(t.getPaxNum())) {

                    BagItem checkedOnBagItem = new BagItem();
                    checkedOnBagItem.setTitle(t.getFirstName() + " " + t.getLastName());
                    checkedOnBagItem.setTravelId(flightTraveler.getId());
                    checkedOnBagItem.setPaxNum(flightTraveler.getPaxNum());
                    checkedOnBagItem.setJourneyId(firstFlight.getDataId());
                    checkedOnBagItem.setFlightNumber(firstFlight.getFlightNumber());
                    checkedOnBagItem.setQuantity(flightTraveler.getCheckedBags());
                    checkedOnBagItem.setNewQuantity(flightTraveler.getCheckedBags());
                    checkedOnBagItem.setCheckedBag(true);
                    checkedOnBagItem.setChangeType(FlightChangeType.ADD_PREPAID_BAG_SEGMENT);
                    checkedBagItems.add(checkedOnBagItem);

                    checkedBagItemsForSame.add(new BagItem(checkedOnBagItem));
                }
            }
        }

        if (secondFlight != null) {

            BagItem secondFlightBagItem = new BagItem();

            secondFlightBagItem.setTitle(
                    getString(R.string.second_flight, secondFlight.getDepartureAirport().getCode(), secondFlight.getArrivalAirport().getCode()));
            secondFlightBagItem.setStyle(true);
            checkedBagItems.add(secondFlightBagItem);

            for (Traveler t : selectedTravelerList) {
                for (Traveler flightTraveler : secondFlight.getTravelers()) {
                    if (flightTraveler.getPaxNum().equals(t.getPaxNum())) {

                        BagItem secondFlightBagItems = new BagItem();
                        secondFlightBagItems.setTitle(t.getFirstName() + " " + t.getLastName());
                        secondFlightBagItems.setTravelId(flightTraveler.getId());
                        secondFlightBagItems.setJourneyId(secondFlight.getDataId());
                        secondFlightBagItems.setQuantity(flightTraveler.getCheckedBags());
                        secondFlightBagItems.setFlightNumber(secondFlight.getFlightNumber());
                        secondFlightBagItems.setPaxNum(flightTraveler.getPaxNum());
                        secondFlightBagItems.setChangeType(FlightChangeType.ADD_PREPAID_BAG_SEGMENT);
                        secondFlightBagItems.setNewQuantity(flightTraveler.getCheckedBags());
                        secondFlightBagItems.setCheckedBag(true);
                        checkedBagItems.add(secondFlightBagItems);

                    }
                }
            }

        }

        BagItem checkedBagLastItem = new BagItem();
        checkedBagLastItem.setLast(true);
        checkedBagLastItem.setCheckedBag(true);
        checkedBagLastItem.setSecondFlight(secondFlight != null ? true : false);
        checkedBagItems.add(checkedBagLastItem);

        checkedBagItemsForSame.add(checkedBagLastItem);
    }

    /**
     * Flags every row in the list as same-flight or not, and sets the checked flag only on the
     * trailer item.
     */
    private void setSameFlightAndChecked(List<BagItem> currentChildren, boolean sameFlight, boolean checked) {
        for (BagItem bagItem : currentChildren) {
            bagItem.setSameFlight(sameFlight);
            if (bagItem.isLast()) {
                bagItem.setCheked(checked);
            }
        }

    }

    /**
     * For each selected traveler, finds the highest chosen quantity across all per-flight rows,
     * writes it to each of those rows, then updates the traveler's combined row. Example:
     * newQuantity 0 on the first flight and 2 on the second gives max 2, so both per-flight rows
     * and the combined row become 2.
     */
    private void setMaxQuantityForSelectedTravelList(List<BagItem> currentChildren, List<BagItem> children) {
        for (Traveler t : selectedTravelerList) {

            int max = getMaxQuantity(currentChildren, t);
            setMaxQuantity(currentChildren, t, max);

            setMaxQuantityItemForSame(currentChildren, children, t, max);
        }
    }

    private void setMaxQuantity(List<BagItem> bags, Traveler t, int max) {
        for (BagItem bagItem : bags) {
            if (t.getPaxNum().equals(bagItem.getPaxNum())) {
                bagItem.setNewQuantity(max);
            }
        }
    }

    /**
     * The combined row's original quantity becomes the traveler's highest original quantity across
     * flights, while its chosen quantity becomes max.
     */
    private void setMaxQuantityItemForSame(List<BagItem> currentChildren, List<BagItem> children, Traveler t, int max) {

        int newMaxQuanity = getMaxQuantityForSame(currentChildren, t);

        for (BagItem bagItem : children) {
            if (t.getPaxNum().equals(bagItem.getPaxNum())) {
                bagItem.setQuantity(newMaxQuanity);
                bagItem.setNewQuantity(max);
            }

        }
    }

    /**
     * Title and trailer rows are skipped because their passenger number does not match; returns 0
     * when the traveler has no rows.
     */
    private int getMaxQuantity(List<BagItem> currentChildren, Traveler traveler) {
        int quantity = 0;
        for (BagItem bagItem : currentChildren) {
            if (traveler.getPaxNum().equals(bagItem.getPaxNum())) {
                if (quantity < bagItem.getNewQuantity()) {
                    quantity = bagItem.getNewQuantity();
                }
            }
        }
        return quantity;
    }

    /**
     * Same search as getMaxQuantity but over the original quantities instead of the chosen ones.
     */
    private int getMaxQuantityForSame(List<BagItem> currentChildren, Traveler traveler) {
        int quantity = 0;
        for (BagItem bagItem : currentChildren) {
            if (traveler.getPaxNum().equals(bagItem.getPaxNum())) {
                if (quantity < bagItem.getQuantity()) {
                    quantity = bagItem.getQuantity();
                }
            }
        }
        return quantity;
    }

    /**
     * True when the order holds at least one change of any of the four bag and carry-on types,
     * counted across all flights.
     */
    private boolean bagSelectionFlightChanges() {

        ModifyOrderRequest request = ancillaryFlowActivity.getModifyOrderRequest();
        int result = 0;

        result = result + request.getFlightChangesForType(FlightChangeType.ADD_PREPAID_BAG_SEGMENT).size()
                + request.getFlightChangesForType(FlightChangeType.ADD_PREPAID_BAG).size()
                + request.getFlightChangesForType(FlightChangeType.ADD_PREPAID_CARRYON).size()
                + request.getFlightChangesForType(FlightChangeType.ADD_PREPAID_CARRYON_SEGMENT).size();
        if (result > 0) {
            return true;
        }
        return false;

    }

    @Override
    public void onStart() {
        Bundle args = getArguments();
        if (args != null) {
            // Bundle.getInt returns 0 when "GROUP" is absent, so the carry-on group is selected by
            // default.
            int group = args.getInt("GROUP");
            // The list view is null when onViewCreated found no unflown flights or no modify-order
            // request.
            if (listViewCarryOnBags != null)
                listViewCarryOnBags.setSelectedGroup(group);
        }
        super.onStart();
    }

}
