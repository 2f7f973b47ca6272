/*
 * Shows the purchase summary before the order is submitted: one expandable group per selected
 * traveler, with rows built from the active flights and pending flight changes, plus the card's
 * last four characters and the total from the activity's modify-order request. All groups are
 * expanded on view creation. updateView rebuilds the lists in place and refreshes the existing
 * adapter. The process button hands off to the activity's callModifyOrder.
 */
package com.jalvono.allegiant.modules.upsell.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.analytics.HitBuilders;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.cards.models.Traveler;
import com.jalvono.allegiant.modules.deals.model.BillingDetails;
import com.jalvono.allegiant.modules.upsell.adapters.ExpandablePurchaseListAdapter;
import com.jalvono.allegiant.modules.upsell.models.BillingItem;
import com.jalvono.allegiant.modules.upsell.utils.BillingUtils;
import com.jalvono.allegiant.modules.upsell.utils.FlightUtils;
import com.jalvono.allegiant.modules.upsell.utils.TravelerBillingHelper;
import com.jalvono.allegiant.restservices.model.ModifyOrderRequest;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PurchaseSummaryFragment extends BaseAncillaryFragment {
    /**
     * The header list and header-to-rows map are the adapter's backing data; init refills both in
     * place so the adapter created once keeps seeing them.
     */
    private List<BillingItem> headerItems = new ArrayList<>();
    private Map<BillingItem, List<BillingItem>> childrenItems = new HashMap<>();
    private ExpandablePurchaseListAdapter adapter;

    /**
     * Argument key; when true the card type line is hidden, and a missing key reads as false.
     */
    public static final String STORED_CARD_BUNDLE_BOOLEAN = "STORED_CARD";

    @BindView(R.id.card_label) TextView cardNumber;
    @BindView(R.id.total_cost_value) TextView totalCost;
    @BindView(R.id.card_type_txt) TextView cardType;

    private void init() {
        // Clearing before refilling keeps repeated updateView calls from duplicating groups.
        childrenItems.clear();
        headerItems.clear();

        final ArrayList<Traveler> travelerList = new ArrayList<>(application.getSelectedTravelerList());
        final ModifyOrderRequest modifyOrderRequest = ancillaryFlowActivity.getModifyOrderRequest();
        final Flight firstFlight = application.getFlight();

        final List<Flight> flightList = FlightUtils.getActiveFlights(ancillaryFlowActivity.getFlights(), travelerList);
        for (Traveler traveler : travelerList) {
            List<BillingItem> children = BillingUtils.initDefaultItemsForTraveler(ancillaryFlowActivity, traveler, flightList, firstFlight);
            BillingItem header = TravelerBillingHelper.mapBillingInfo(traveler, modifyOrderRequest.getFlightChanges(), children);
            childrenItems.put(header, children);
            headerItems.add(header);
        }
    }

    private void loadData() {
        String type;
        final BigDecimal totalPrice = ancillaryFlowActivity.getModifyOrderRequest().getTotalCost();
        // Only the first billing details entry is used; onViewCreated checks that the list is not
        // empty first.
        final BillingDetails billingDetails = ancillaryFlowActivity.getModifyOrderRequest().getUserProfile().getBillingDetailsList().get(0);

        if (getArguments().getBoolean(STORED_CARD_BUNDLE_BOOLEAN, false)) {
            cardType.setVisibility(View.GONE);
        } else {
            cardType.setVisibility(View.VISIBLE);
            type = billingDetails.getCreditCardDetails().getType();
            cardType.setText(getString(R.string.card_ending_in, type));
        }

        // The token is preferred, with the raw number as fallback; either way only the last four
        // characters are shown, e.g. a 16-character value keeps characters 13 to 16.
        String number = billingDetails.getCreditCardDetails().getToken();

        if (number == null) {
            number = billingDetails.getCreditCardDetails().getNumber();
        }

        number = number.substring(number.length() - 4);

        cardNumber.setText(getString(R.string.total_price_and_number, number));
        totalCost.setText("$" + totalPrice.toString());
    }

    public static BaseAncillaryFragment newInstance(final Bundle bundle) {
        PurchaseSummaryFragment upsellFragment = new PurchaseSummaryFragment();
        upsellFragment.setArguments(bundle);
        return upsellFragment;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_purchase_summary;
    }

    @Override
    public int getTitleResId() {
        return R.string.purchase_summary;
    }

    @Override
    public boolean allowsBackPressed() {
        return true;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Flight flight = application.getFlight();

        if (flight == null) {
            return;
        }

        application.getDefaultTracker().setScreenName("Purchase Summary");
        application.getDefaultTracker().send(new HitBuilders.ScreenViewBuilder()
                .setCustomDimension(1, flight.getConfirmationCode())
                .build());
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each condition guards a later step: loadData reads the first billing entry and init
        // needs the flight list.
        if (ancillaryFlowActivity != null && ancillaryFlowActivity.getModifyOrderRequest() != null
                && !ancillaryFlowActivity.getModifyOrderRequest().getUserProfile().getBillingDetailsList().isEmpty()
                && ancillaryFlowActivity.getFlights() != null) {
            init();
            loadData();
            ExpandableListView expandableListView = (ExpandableListView) view.findViewById(R.id.purchase_list_view);
            adapter = new ExpandablePurchaseListAdapter(headerItems, childrenItems, getActivity());
            expandableListView.setAdapter(adapter);
            expandableListView.setGroupIndicator(null);
            // Expands every traveler group so all rows show without a tap.
            for (int position = 0; position < adapter.getGroupCount(); position++) {
                expandableListView.expandGroup(position);
            }
        }
    }

    @OnClick(R.id.button_process_fullscreen)
    public void processData() {
        ancillaryFlowActivity.callModifyOrder();
    }

    @Override
    public void updateView() {
        // Uses the adapter made in onViewCreated; because the shared lists are rebuilt in place,
        // notifyDataSetChanged picks up the changes.
        init();
        loadData();
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean shouldDisplaySeatExpiryDialog() {
        return true;
    }
}
