/*
 * Builds the confirmation screen of the ancillary flow. For each selected traveler it makes one
 * header billing item and its child items, hands both collections to an expandable list adapter,
 * and shows the order's total cost. onViewCreated must run before updateView, because updateView
 * reuses the adapter created there; updateView refills the same collections and notifies that
 * adapter. The confirm button passes control to the host activity's payment navigation.
 */
package com.jalvono.allegiant.modules.upsell.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.cards.models.Traveler;
import com.jalvono.allegiant.modules.upsell.adapters.ExpandableConfirmListAdapter;
import com.jalvono.allegiant.modules.upsell.models.BillingItem;
import com.jalvono.allegiant.modules.upsell.utils.BillingUtils;
import com.jalvono.allegiant.modules.upsell.utils.FlightUtils;
import com.jalvono.allegiant.modules.upsell.utils.TravelerBillingHelper;
import com.jalvono.allegiant.restservices.model.ModifyOrderRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists each selected traveler's purchases as a group, with the order total; rows in edit style
 * lead back to their selection screen, and confirming goes on to payment.
 */
public class ConfirmationFragment extends BaseAncillaryFragment {
    /**
     * The adapter is given these two collections at creation, so they are cleared and refilled in
     * place rather than replaced.
     */
    private final List<BillingItem> headerItems = new ArrayList<>();
    /**
     * Keyed by each traveler's header item. A header equal to an earlier one under BillingItem's
     * equality would overwrite that entry's children, while headerItems would still gain a second
     * header.
     */
    private final Map<BillingItem, List<BillingItem>> childrenItems = new HashMap<>();
    private ExpandableConfirmListAdapter adapter;

    @BindView(R.id.bagExpListView) ExpandableListView listView;
    @BindView(R.id.total_cost) TextView totalCost;

    public static BaseAncillaryFragment newInstance(Bundle bundle) {
        BaseAncillaryFragment baseAncillaryFragment = new ConfirmationFragment();
        baseAncillaryFragment.setArguments(bundle);
        return baseAncillaryFragment;
    }

    /** Rebuilds both collections from scratch, one header per selected traveler. */
    private void init() {
        childrenItems.clear();
        headerItems.clear();
        // A copy of the application's list, so the loop below walks a snapshot.
        List<Traveler> travelers = new ArrayList<>(application.getSelectedTravelerList());
        ModifyOrderRequest modifyOrderRequest = ancillaryFlowActivity.getModifyOrderRequest();
        Flight flight = application.getFlight();
        List<Flight> activeFlights = FlightUtils.getActiveFlights(ancillaryFlowActivity.getFlights(), travelers);

        for (Traveler traveler : travelers) {
            List<BillingItem> billingItems = BillingUtils.initDefaultItemsForTraveler(ancillaryFlowActivity, traveler, activeFlights, flight);
            // The child list built just above is also passed into this header mapping, alongside
            // the order's flight changes.
            BillingItem billingItem = TravelerBillingHelper.mapBillingInfo(traveler, modifyOrderRequest.getFlightChanges(), billingItems);
            childrenItems.put(billingItem, billingItems);
            headerItems.add(billingItem);
        }
        // The total is appended as-is after a dollar sign, with no number formatting.
        totalCost.setText("$" + modifyOrderRequest.getTotalCost());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        adapter = new ExpandableConfirmListAdapter(headerItems, childrenItems, getActivity());
        listView.setAdapter(adapter);
        // A null indicator hides the default expand arrow on each group.
        listView.setGroupIndicator(null);
    }

    @OnClick(R.id.btn_confirm)
    public void confirm() {
        ancillaryFlowActivity.navigateToPayment();
    }

    @Override
    public void updateView() {
        init();
        // Works only because init refilled the collections the adapter already holds.
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean allowsBackPressed() {
        return true;
    }

    @Override
    public boolean shouldDisplaySeatExpiryDialog() {
        return true;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_confirmation;
    }

    @Override
    public int getTitleResId() {
        return R.string.ancillary_confirmation_title;
    }
}
