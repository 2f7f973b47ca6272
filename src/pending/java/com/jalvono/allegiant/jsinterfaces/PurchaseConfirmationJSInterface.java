/*
 * Handles the purchase confirmation page and places the order. purchaseSelected runs doPurchase
 * only when hasValidState() allows it. doPurchase reads the billing JSON, deal id and quantity
 * that the billing step stored in this activity's intent and loads the deal from the local
 * DealsDao. It builds a UserOrderDetails with totals, billing details, device location and order
 * time, then posts it through the deals REST service. API errors go into the confirmation
 * fragment's web view and other service errors into a dialog. On success the local deal records
 * are updated and the thank-you screen opens with the returned order as JSON.
 */
package com.jalvono.allegiant.jsinterfaces;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.gson.Gson;
import com.jalvono.allegiant.PurchaseConfirmationFragmentActivity;
import com.jalvono.allegiant.PurchaseThankyouFragmentActivity;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.dao.DealsDao;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.deals.fragment.PurchaseConfirmationFragment;
import com.jalvono.allegiant.modules.deals.model.Address;
import com.jalvono.allegiant.modules.deals.model.BillingDetails;
import com.jalvono.allegiant.modules.deals.model.BillingJsonData;
import com.jalvono.allegiant.modules.deals.model.CreditCardDetails;
import com.jalvono.allegiant.modules.deals.model.Deal;
import com.jalvono.allegiant.modules.deals.model.DealOrderDetails;
import com.jalvono.allegiant.modules.deals.model.EncryptionType;
import com.jalvono.allegiant.modules.deals.model.OrderedFromLocation;
import com.jalvono.allegiant.modules.deals.model.UserOrderDetails;
import com.jalvono.allegiant.restservices.AllegiantException;
import com.jalvono.allegiant.restservices.AllegiantMobileApiException;
import com.jalvono.allegiant.restservices.DealsRestService;
import com.jalvono.allegiant.restservices.DealsRestServiceImpl;

import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PurchaseConfirmationJSInterface extends AbstractJSInterface<PurchaseConfirmationFragmentActivity> {

  /**
   * Supplied by the caller and used only to show API error messages inside its web view.
   */
  private PurchaseConfirmationFragment purchaseConfirmationFragment; 

  public PurchaseConfirmationJSInterface(Context context, 
      PurchaseConfirmationFragment purchaseConfirmationFragment) {
    super(context);    
    this.purchaseConfirmationFragment = purchaseConfirmationFragment;
  }

  public void changeSelected() {
  }

  public void cancelSelected(String jsonPurchaseConfirmationData) {

    // Cancelling closes this screen, reporting RESULT_OK to the caller.
    activity.setResult(Activity.RESULT_OK);
    activity.finish();
  }

  public void purchaseSelected()
      throws MalformedURLException { 

    if (hasValidState()) {
      this.doPurchase();
    }
  }

  protected void doPurchase() throws MalformedURLException {

    Gson gson = new Gson();
    BillingJsonData billingJsonData = gson
        .fromJson(activity.getIntent().getExtras().getString("billingJsonData"),
            BillingJsonData.class);

    long dealId = activity.getIntent().getExtras().getLong("dealId");
    // Boxed into a Long that feeds both intValue() for the order line and the BigDecimal used for
    // the totals.
    Long quantity = activity.getIntent().getExtras().getLong("quantity");

    DealsRestService dealRestService =
        new DealsRestServiceImpl(context, activity.getDealsRestServiceUrl());
    DealsDao dealsDao = new DealsDao(activity);
    // A null deal from the local database shows the deal-expired message through
    // showErrorDialog(msg, true), and no order is sent.
    Deal deal = dealsDao.getDeal(dealId);

    if(deal == null){
      String msg = context.getString(R.string.toast_deal_expired);
      activity.showErrorDialog(msg, true);
    } else {

      // The single order line carries the deal's unit total price and taxes, its rate scale id and
      // the quantity as an int.
      DealOrderDetails dealOrderDetails = new DealOrderDetails();
      dealOrderDetails.setDealTotalPrice(deal.getDealTotalPrice());
      dealOrderDetails.setTotalTaxes(deal.getTotalTaxes());
      dealOrderDetails.setRateScaleId(deal.getRateScaleId());
      dealOrderDetails.setDealId(dealId);
      dealOrderDetails.setQuantity(quantity.intValue());
      List<DealOrderDetails> dealOrderDetailList = new ArrayList<DealOrderDetails>();
      dealOrderDetailList.add(dealOrderDetails);

      // build BillingDetails object
      CreditCardDetails creditCardDetails = new CreditCardDetails(
          billingJsonData.getType(), billingJsonData.getNumber(),
          billingJsonData.getExpiryMonth(), billingJsonData.getExpiryYear(),
          billingJsonData.getNameOnCard(),
          billingJsonData.getToken(), billingJsonData.getCvv());

      // A non-empty token selects EncryptionType.TOKEN, and a null or empty token selects PIE; for
      // example "abc" gives TOKEN while "" gives PIE.
      if(creditCardDetails.getToken() != null && creditCardDetails.getToken().length() > 0) {
        creditCardDetails.setEncryptionType(EncryptionType.TOKEN);
      } else {
        creditCardDetails.setEncryptionType(EncryptionType.PIE);
      }

      Address address = new Address(
          billingJsonData.getStreet(),
          billingJsonData.getCity(),
          billingJsonData.getStateName(),
          billingJsonData.getState(),
          billingJsonData.getZipCode(),
          null,
          billingJsonData.getCountry(),
          0.0,
          0.0,
          "PRIMARY"
          );

      BillingDetails billingDetails =
          new BillingDetails(address,
              creditCardDetails);

      LocationManager lm = (LocationManager) context
          .getSystemService(Context.LOCATION_SERVICE);
      // Only the last cached GPS fix is read and no new fix is requested, so the result may be old
      // or null.
      Location location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
      Double longitude,latitude;
      if (location != null) {
        longitude = location.getLongitude();
        latitude = location.getLatitude();
      } else {
        // Without a fix both coordinates fall back to zero, which toString later renders as "0.0".
        longitude = 0d;
        latitude = 0d;
      }
      OrderedFromLocation orderLocation = new OrderedFromLocation();
      orderLocation.setLatitude(latitude.toString());
      orderLocation.setLongitude(longitude.toString());
      UserOrderDetails orderDetails = new UserOrderDetails();
      orderDetails.setOrderedFromLocation(orderLocation);

      // The order timestamp string is formatted with the REST service's own date format.
      orderDetails.setOrderedOn(dealRestService.getDateFormat().format(
          new Date()));

      BigDecimal quantityBigDecimal = new BigDecimal(quantity);
      // Totals are unit price and unit taxes times quantity in BigDecimal; a price of 49.99 and
      // taxes of 5.00 with quantity 2 give 99.98 and 10.00.
      orderDetails.setOrderTotalPrice(deal.getDealTotalPrice().multiply(
          quantityBigDecimal));
      orderDetails
      .setTaxesCharged(deal.getTotalTaxes().multiply(quantityBigDecimal));
      orderDetails.setDeals(dealOrderDetailList);
      orderDetails.setBillingDetails(billingDetails);
      // Only "on" in any letter case saves the billing details; any other value, or null, yields
      // false.
      orderDetails.setSaveBillingDetails("on"
          .equalsIgnoreCase(billingJsonData.getRememberBilling()));

      activity.showHttpWaitingDialog(context.getResources().getString(R.string.httpOrderDeal));

      UserOrderDetails orderDetailsResponse = null;
      try {
        orderDetailsResponse =
            dealRestService.orderDeal(activity.getAccessToken(),
                activity.getUserId_2(), orderDetails);
        // removeFromMyDeals and decreaseRemainingQuantity run only if orderDeal returns without
        // throwing, so a failed order leaves the local deal data untouched.
        DealsDao dealDao = new DealsDao(activity);
        dealDao.removeFromMyDeals(dealId);
        dealDao.decreaseRemainingQuantity(deal, quantity);
      } catch (AllegiantMobileApiException e) {
        // API errors carry JSON messages that the fragment shows in its web page; other service
        // errors go to a native dialog.
        purchaseConfirmationFragment.pushErrorsToWebview(e.getJsonMessages());
      } catch (AllegiantException ex) {
        activity.showErrorDialog(ex.getMessage());
      }
      // Hidden after success and after either handled exception.
      activity.hideHttpWaitingDialog();

      if (orderDetailsResponse != null) {

        // Pass the order details to the next Activity as a JSON string.
        Bundle bundle = new Bundle();
        // The thank-you screen receives the service's response, not the request, serialised with
        // the same Gson instance under "userOrderDetails".
        String userOrderDetailsJSON = gson.toJson(orderDetailsResponse);
        bundle.putString("userOrderDetails", userOrderDetailsJSON );

        Intent intent = new Intent(context, 
            PurchaseThankyouFragmentActivity.class);       
        intent.putExtras(bundle);        
        activity.startActivity(intent);
        // This screen reports RESULT_OK and finishes after the thank-you screen starts, so going
        // back does not return to the confirmation.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
      }

    }
  }

}
