/*
 * Shows the payment-failure screen for the add-on purchase flow. In onCreate, when a flight is
 * set, it logs a "Payment Failed" screen view tagged with the flight's confirmation code and hides
 * the host activity's close icon. Once the view exists, it shows the message and code from its
 * arguments and records the code on the activity. Exactly one of two buttons is then shown: code
 * "1610R" offers the error button, which returns to the seat map, and any other code offers the
 * continue button, which advances the journey. Back presses are refused.
 */
package com.jalvono.allegiant.modules.upsell.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.analytics.HitBuilders;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.models.Flight;

public class PaymentFailedFragment extends BaseAncillaryFragment
{

   @BindView(R.id.error_message)
   public TextView errorMessage;
   @BindView(R.id.error_button)
   public Button errorButton;
   @BindView(R.id.continue_button)
   public Button continueButton;

   public static BaseAncillaryFragment newInstance(Bundle bundle)
   {
      BaseAncillaryFragment baseAncillaryFragment= new PaymentFailedFragment();
      baseAncillaryFragment.setArguments(bundle);
      return baseAncillaryFragment;
   }

   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);

      Flight flight= application.getFlight();
      // With no flight, the early return skips both the analytics hit and hiding the close icon,
      // so the icon stays visible.
      if(flight== null)
      {
         return;
      }
      com.google.android.gms.analytics.Tracker tracker= application.getDefaultTracker();
      tracker.setScreenName("Payment Failed");
      tracker.send(new HitBuilders.ScreenViewBuilder()
            .setCustomDimension(1, flight.getConfirmationCode())
            .build());

      ancillaryFlowActivity.getCloseIcon().setVisibility(View
            .GONE);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState)
   {
      super.onViewCreated(view, savedInstanceState);
      // Both values come from the bundle passed to newInstance. A missing key gives null, which
      // the concatenation below prints as "null"; for example, message "Declined" and code "42"
      // show as "Declined (42)".
      String message= getArguments().getString("MESSAGE");
      String code= getArguments().getString("CODE");
      ancillaryFlowActivity.setErrorCode(code);
      errorMessage.setText(message + " (" + code + ")");
      // The null check comes first, so a missing code falls to the else branch and shows the
      // continue button.
      if(code != null && code.equals("1610R"))
      {
         errorButton.setVisibility(View.VISIBLE);
         continueButton.setVisibility(View.GONE);
      }
      else
      {
         errorButton.setVisibility(View.GONE);
         continueButton.setVisibility(View.VISIBLE);
      }
   }

   @OnClick(R.id.continue_button)
   public void goToTimeline()
   {
      ancillaryFlowActivity.updateJourney();
   }

   @OnClick(R.id.error_button)
   public void clickErrorButton()
   {
      ancillaryFlowActivity.goToSeatMap(false);
   }

   @Override
   public void updateView()
   {

   }

   /**
    * Returning false reports that back presses are not allowed while this failure screen is shown.
    */
   @Override
   public boolean allowsBackPressed()
   {
      return false;
   }

   @Override
   public int getFragmentLayout()
   {
      return R.layout.payment_failed_fragment_00ef;
   }

   @Override
   public int getTitleResId()
   {
      return R.string.payment_failed_fragment_0562;
   }

}
