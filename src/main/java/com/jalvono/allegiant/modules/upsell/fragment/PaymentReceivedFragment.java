/*
 * Shows the payment confirmation: an expandable list of charges grouped by selected traveler, plus
 * the order total. init rebuilds the header list and the header-to-details map from the
 * application's selected travelers, the activity's flights filtered to active ones, and the
 * activity's modify-order request. onViewCreated runs init before handing both collections to the
 * adapter, and updateView reruns init and then notifies that adapter. Analytics fire twice: a
 * screen view in onCreate and custom order data in onActivityCreated. Continuing starts a profile
 * refresh for logged-in users and advances the journey without waiting for it.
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
import com.jalvono.allegiant.handlers.UserProfileCallback;
import com.jalvono.allegiant.modules.upsell.adapters.ExpandablePurchaseListAdapter;
import com.jalvono.allegiant.modules.upsell.models.BillingItem;
import com.jalvono.allegiant.modules.upsell.utils.BillingUtils;
import com.jalvono.allegiant.modules.upsell.utils.FlightUtils;
import com.jalvono.allegiant.modules.upsell.utils.TravelerBillingHelper;
import com.jalvono.allegiant.restservices.UserProfileRestService;
import com.jalvono.allegiant.restservices.model.ModifyOrderRequest;
import com.jalvono.allegiant.util.GoogleAnalyticsHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaymentReceivedFragment extends BaseAncillaryFragment
{
   /**
    * Created once and only cleared and refilled afterwards; these same instances are passed to the
    * adapter in onViewCreated.
    */
   private List<BillingItem> headerItems= new ArrayList<>();
   /**
    * Keys are the header items. If two travelers produced equal headers, the later put would
    * replace the earlier detail list, while headerItems would still hold both.
    */
   private Map<BillingItem, List<BillingItem>> childrenItems= new HashMap<>();
   private ExpandablePurchaseListAdapter adapter;

   @BindView(R.id.total_cost_label)
   TextView total;

   /**
    * Clears both collections first, so repeated calls from updateView do not duplicate travelers.
    * It writes to the bound total label, so it can only run after the view is bound.
    */
   private void init()
   {
      childrenItems.clear();
      headerItems.clear();
      // Iterates over a copy of the selected traveler list, so changes to the application's list
      // during the loop do not affect it.
      ArrayList<Traveler> travelers= new ArrayList<>(application.getSelectedTravelerList());
      ModifyOrderRequest modifyOrderRequest= ancillaryFlowActivity.getModifyOrderRequest();
      Flight flight= application.getFlight();

      List<Flight> flights= ancillaryFlowActivity.getFlights();
      List<Flight> activeFlights= FlightUtils.getActiveFlights(flights, travelers);

      for(Traveler traveler : travelers)
      {
         // For each traveler, the default detail items are built first, then combined with the
         // order's flight changes into that traveler's single header item.
         List<BillingItem> billingItems= BillingUtils
               .initDefaultItemsForTraveler(
                     ancillaryFlowActivity,
                     traveler,
                     activeFlights,
                     flight);
         BillingItem billingItem= TravelerBillingHelper
               .mapBillingInfo(
                     traveler,
                     modifyOrderRequest.getFlightChanges(),
                     billingItems);

         childrenItems.put(billingItem, billingItems);
         headerItems.add(billingItem);
      }
      // Plain string concatenation with no currency formatting; for example, a total of 25.5 shows
      // as "$25.5".
      total.setText("$" + modifyOrderRequest.getTotalCost());
   }

   public static BaseAncillaryFragment newInstance(Bundle bundle)
   {
      BaseAncillaryFragment baseAncillaryFragment= new PaymentReceivedFragment();
      baseAncillaryFragment.setArguments(bundle);
      return baseAncillaryFragment;
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState)
   {
      super.onActivityCreated(savedInstanceState);
      GoogleAnalyticsHelper.sendCustomDataToAnalytics(application, ancillaryFlowActivity.getModifyOrderRequest());
   }

   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);

      Flight flight= application.getFlight();
      // Without a flight, only the screen-view hit is skipped; the fragment otherwise works as
      // usual.
      if(flight== null)
      {
         return;
      }
      com.google.android.gms.analytics.Tracker tracker= application.getDefaultTracker();
      tracker.setScreenName("Payment Received");
      tracker.send(new HitBuilders.ScreenViewBuilder()
            .setCustomDimension(1, flight.getConfirmationCode())
            .build());
   }

   private void retrieveFullProfileWithRestService()
   {
      // Enqueues an asynchronous profile request using the stored user id and access token;
      // UserProfileCallback handles the response later.
      ancillaryFlowActivity.getRetrofit().create(UserProfileRestService.class)
            .getUserProfile(String.valueOf(application.getCredentials().getAllegiantUserId()), application.getCredentials().getAccessToken()).enqueue(new UserProfileCallback(application));
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState)
   {
      super.onViewCreated(view, savedInstanceState);
      init();

      // The list is looked up directly rather than bound, and its default expand arrow is removed
      // by nulling the group indicator.
      ExpandableListView expandableListView= (ExpandableListView)view.findViewById(R.id.expandable_list_view);
      adapter= new ExpandablePurchaseListAdapter(headerItems, childrenItems, getActivity());
      expandableListView.setAdapter(adapter);
      expandableListView.setGroupIndicator(null);
   }

   @OnClick(R.id.btn_submit)
   public void continueButton()
   {

      // The profile request is only enqueued, so updateJourney runs immediately without waiting
      // for its response.
      if(application.isLoggedIn())
      {
         retrieveFullProfileWithRestService();
      }
      ancillaryFlowActivity.updateJourney();
   }

   /**
    * adapter and the rebuilt data exist only after onViewCreated, so this must not be called
    * before the view is created.
    */
   @Override
   public void updateView()
   {
      init();
      adapter.notifyDataSetChanged();
   }

   @Override
   public boolean allowsBackPressed()
   {
      return false;
   }

   @Override
   public int getFragmentLayout()
   {
      return R.layout.payment_received_fragment_00f0;
   }

   @Override
   public int getTitleResId()
   {
      return R.string.payment_received_fragment_0566;
   }
}
