/*
 * Shows which stored card will pay and lets the user submit it or switch cards. onCreate reads the
 * activity's stored payments, and onViewCreated picks one through loadData, renders it into
 * ccLayout and sets the submit button from that card. An expired-card event is logged if the scan
 * met an expired card. Submit hands the chosen card to the activity; change-card logs a click and
 * opens the card selection screen.
 */
package com.jalvono.allegiant.modules.upsell.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.analytics.HitBuilders;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.modules.upsell.utils.BillingUtils;
import com.jalvono.allegiant.restservices.model.storedpayment.StoredPayment;
import com.jalvono.allegiant.util.UniversalUtils;

import java.util.List;

public class PaymentTypeFragment extends BaseAncillaryFragment
{

   @BindView(R.id.cc_layout)
   TableLayout ccLayout;
   @BindView(R.id.btn_submit)
   Button submitButton;

   /**
    * Read in onCreate and scanned in onViewCreated. It must not be empty, because loadData falls
    * back to get(0), which would throw on an empty list.
    */
   private List<StoredPayment> storedPayments;
   /**
    * The card shown on screen and passed to the activity on submit; it stays null until the view
    * has been created.
    */
   private StoredPayment selected;
   /**
    * Set only during loadData's scan and never reset. The scan stops at the selected index, so
    * later expired cards go unseen: with cards [A, B expired] and selectedCreditCard 0, A is
    * returned at i = 0 and the flag stays false.
    */
   private boolean hasExpiredCard;

   private void loadCreditCardView(View view)
   {
      // Clears any earlier card view so only the newly rendered one is shown.
      ccLayout.removeAllViews();
      ccLayout.addView(view);
   }

   /**
    * Picks a card in three steps: the item at the activity's selectedCreditCard index wins.
    * Otherwise the last primary card seen wins, and if there is none, the first card. For example,
    * with three cards, the second one primary, and selectedCreditCard set to 5, no index matches
    * and the second card is returned.
    */
   private StoredPayment loadData(List<StoredPayment> storedPayments)
   {
      StoredPayment backup= null;
      for(int i= 0; i < storedPayments.size(); i++)
      {
         StoredPayment item= storedPayments.get(i);
         if(item.isExpired())
         {
            hasExpiredCard= true;
         }
         if(ancillaryFlowActivity.selectedCreditCard == i)
         {
            return storedPayments.get(i);
         }
         else if(item.isPrimary())
         {
            backup= item;
         }
      }
      if(backup != null)
      {
         return backup;
      }
      //If nothing we just make the first one the default
      return storedPayments.get(0);
   }

   private void loadInitialData()
   {
      StoredPayment item= loadData(storedPayments);
      selected= item;
      View view= BillingUtils.getStoredCardItemView(ancillaryFlowActivity, item, true, false);
      loadCreditCardView(view);
      ccLayout.setVisibility(View.VISIBLE);
      // The submit button's state is derived from the chosen card, so it must follow the selection
      // made above.
      BillingUtils.updateButtonBasedOnCard(ancillaryFlowActivity, item, submitButton);
   }

   public static BaseAncillaryFragment newInstance(Bundle bundle)
   {
      BaseAncillaryFragment baseAncillaryFragment= new PaymentTypeFragment();
      baseAncillaryFragment.setArguments(bundle);
      return baseAncillaryFragment;
   }

   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);

      // Loaded whether or not a flight is set.
      storedPayments= ancillaryFlowActivity.getStoredPayments();
      Flight flight= application.getFlight();
      if(flight== null)
      {
         return;
      }

      com.google.android.gms.analytics.Tracker tracker= application.getDefaultTracker();
      tracker.setScreenName("Saved Card");
      tracker.send(new HitBuilders.ScreenViewBuilder()
            .setCustomDimension(1, flight.getConfirmationCode())
            .build());
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState)
   {
      super.onViewCreated(view, savedInstanceState);
      loadInitialData();
      // hasExpiredCard is only set inside loadInitialData, so the check must come after that call.
      if(hasExpiredCard)
      {
         sendGAEventForExpiredCard();
      }
   }

   private void sendGAEventForExpiredCard()
   {
      // Falls back to Guest without a user profile, as changeCard does.
      com.google.android.gms.analytics.Tracker t= ancillaryFlowActivity.getAllegiantApplication()
            .getDefaultTracker();
      // Dimension 14 carries the signed-in user name; the event goes through the tracker obtained
      // from the activity's application.
      t.send(new HitBuilders.EventBuilder()
            .setCategory("Client Side Error")
            .setAction("Payment")
            .setLabel("StoredCardExpired")
            .setCustomDimension(14, ancillaryFlowActivity.getAllegiantApplication().getUserProfile() != null
                  ? ancillaryFlowActivity.getAllegiantApplication().getUserProfile()
                  .getCredentialsDetails()
                  .getUserName() : "Guest")
            .build());
   }

   @OnClick(R.id.btn_submit)
   public void submitData()
   {
      // Passes whatever card loadInitialData chose; nothing in this file changes the selection
      // after that.
      ancillaryFlowActivity.processInputDataForStoredCard(selected);
   }

   @OnClick(R.id.change_card)
   public void changeCard()
   {
      // The keyboard is closed before the click event is sent and navigation begins.
      UniversalUtils.closeKeyboard(getActivity());
      application.getDefaultTracker()
            .send(new HitBuilders.EventBuilder()
                  .setCategory("Site Click Tracking")
                  .setAction("paymentClickTrackingAction")
                  .setLabel("OpenStoredPaymentList")
                  .setCustomDimension(14, ancillaryFlowActivity.getAllegiantApplication()
                        .getUserProfile() != null ? ancillaryFlowActivity.getAllegiantApplication()
                        .getUserProfile()
                        .getCredentialsDetails()
                        .getUserName() : "Guest")
                  .setCustomDimension(1, application.getConfirmationNumber())
                  .build());
      ancillaryFlowActivity.gotoSelectCreditCardFragment(null);
   }

   @Override
   public void updateView()
   {

   }

   @Override
   public boolean allowsBackPressed()
   {
      // Unlike the payment result screens, this screen allows the back button.
      return true;
   }

   @Override
   public boolean shouldDisplaySeatExpiryDialog()
   {
      return true;
   }

   @Override
   public int getFragmentLayout()
   {
      return R.layout.payment_type_fragment_01b0;
   }

   @Override
   public int getTitleResId()
   {
      return R.string.payment_type_fragment_0570;
   }

}
