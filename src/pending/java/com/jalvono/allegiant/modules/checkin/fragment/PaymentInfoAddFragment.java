/*
 * Renders the check-in billing form in a web view and turns the card data the page submits into
 * the application's current billing details before moving on to the purchase summary.
 * initializeWebView fills a Velocity template with the profile's contact address as JSON, or an
 * empty address object, plus the two injected script URLs, and the output becomes htmlData.
 * navigateToSummary parses the submitted list, stores its first entry on AllegiantApplication,
 * then opens PurchaseSummaryActivity and finishes this screen. Check-in state lives on the
 * application object and is written to and read back from the instance Bundle across recreation.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.reflect.TypeToken;
import com.google.inject.Inject;
import com.google.inject.name.Named;
import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.lib.fragments.ModernWebviewFragment;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.checkin.activity.PaymentInfoAddActivity;
import com.jalvono.allegiant.modules.checkin.activity.PurchaseSummaryActivity;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.FlightDetails;
import com.jalvono.allegiant.modules.checkin.jsinterface.PaymentInfoAddJSInterface;
import com.jalvono.allegiant.modules.checkin.model.CheckinAddressDetails;
import com.jalvono.allegiant.modules.checkin.model.CheckinBillingDetails;
import com.jalvono.allegiant.modules.checkin.model.CheckinUserProfileDetails;
import com.jalvono.allegiant.modules.checkin.util.CheckinUtils;

import java.lang.reflect.Type;
import java.sql.SQLException;
import java.util.List;

public class PaymentInfoAddFragment extends ModernWebviewFragment<PaymentInfoAddActivity> {

    // Script URLs passed into the page template for card tokenization.
    @Inject @Named("tokenization-key-script-url") protected String mTokenizationKeyScriptUrl;
    @Inject @Named("tokenization-encryption-script-url") protected String mTokenizationEncryptionScriptUrl;
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The application's check-in state is written into the same Bundle so onActivityCreated
        // can reload it when the fragment is recreated.
        super.onSaveInstanceState(outState);
        AllegiantApplication application = (AllegiantApplication) getActivity().getApplication();
        application.saveCheckinApplicationState(outState);

    }

    @Override
    protected void initializeWebView() {

        // The engine can come back null; the check further down then skips generating htmlData.
        androidVelocityEngine = CheckinUtils.getVelocityEngine(getCompleteHtmlFilePath(),
                getActivity());

        AllegiantApplication application = (AllegiantApplication) getActivity().getApplication();
        CheckinUserProfileDetails checkinUserProfileDetails = application.getUserProfileDetails();
        // Stays null unless a profile with contact details exists; only the contact address is
        // carried over, and the second constructor argument is passed as null.
        CheckinBillingDetails checkinBillingDetails = null;
        if (checkinUserProfileDetails != null && checkinUserProfileDetails.getContactDetails() != null) {
            checkinBillingDetails = new CheckinBillingDetails(
                    checkinUserProfileDetails.getContactDetails().getAddress(), null);
        }
        String contactDetailsAddress;
        if (checkinBillingDetails != null) {
            contactDetailsAddress = gson.toJson(checkinBillingDetails.getAddress());
        } else {
            CheckinAddressDetails checkinAddressDetails = new CheckinAddressDetails();
            contactDetailsAddress = gson.toJson(checkinAddressDetails);
        }

        // htmlData is produced only when both initial JSON data and the engine are present;
        // otherwise it keeps its previous value.
        if (initialJsonData != null && androidVelocityEngine != null) {
            androidVelocityEngine.addToContext("contactDetailsAddress", contactDetailsAddress);
            androidVelocityEngine.addToContext("getkeyScriptURL", mTokenizationKeyScriptUrl);
            androidVelocityEngine.addToContext("encryptionScriptURL", mTokenizationEncryptionScriptUrl);

            htmlData = androidVelocityEngine.generate();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        refreshPage();

        // check for non-null savedinstance state and reset the application
       if(savedInstanceState!=null){
           AllegiantApplication application = (AllegiantApplication) getActivity().getApplication();
           try {
               // Reloads check-in state from the Bundle through the flight DAO; on a database
               // error the activity finishes only if no flight details were recovered, otherwise
               // the screen carries on with what loaded.
               application.loadCheckinApplicationState(savedInstanceState,databaseHelper.getFlightDetailsDao());
           } catch (SQLException e) {
               e.printStackTrace();
               if (application.getFlightDetails() == null) {
                   getActivity().finish();
               }
           }
       }
       
    }

    @Override
    public String getFilename() {
        return "billinginformation.html";
    }

    @Override
    public String getSubPath() {
        return "checkin/";
    }

    @Override
    public AbstractJSInterface<PaymentInfoAddActivity> getJSInterface() {
        return new PaymentInfoAddJSInterface(this.getActivity());
    }


    /**
     * Public entry that takes the page's card JSON and only delegates to
     * navigateToSummaryWithNewCard.
     */
    public void navigateToSummary(String checkinCreditCardDetailsJsonString) {
        navigateToSummaryWithNewCard(checkinCreditCardDetailsJsonString);
    }

    private void navigateToSummary() {
        Activity activity = getActivity();
        AllegiantApplication allegiantApplication = (AllegiantApplication) activity
                .getApplication();
        FlightDetails flightDetails = allegiantApplication.getFlightDetails();
        Intent intent = new Intent(activity, PurchaseSummaryActivity.class);
        // finish() after starting the summary removes this form from the back stack, so Back from
        // the summary skips it.
        CheckinUtils.navigateToPageWithCheckinWindow(intent, activity, flightDetails, this);
        activity.finish();
    }

    private void navigateToSummaryWithNewCard(String checkinCreditCardDetailsJsonString) {
        AllegiantApplication application = (AllegiantApplication) getActivity().getApplication();

        // The TypeToken keeps the List element type, which Gson cannot recover from the erased
        // generic type.
        Type billingDetailsListType = new TypeToken<List<CheckinBillingDetails>>() {
        }.getType();

        // Expects a JSON array of billing details and uses only element 0; an empty array, a null
        // result or an entry without an address throws before anything is stored.
        List<CheckinBillingDetails> checkinBillingDetailsList = gson.fromJson(
                checkinCreditCardDetailsJsonString, billingDetailsListType);

        CheckinBillingDetails checkinBillingDetails = checkinBillingDetailsList.get(0);
        checkinBillingDetails.getAddress().setAddressType("BILLING");

        application.setCurrentUserBillingDetails(checkinBillingDetails);

        CheckinUserProfileDetails checkinUserProfileDetails = application.getUserProfileDetails();
        // A profile is created only when none exists, and the card is added to it only in that
        // case; an existing profile is left as it is here.
        if (checkinUserProfileDetails == null) {
            checkinUserProfileDetails = new CheckinUserProfileDetails();
            application.setUserProfileDetails(checkinUserProfileDetails);
            checkinUserProfileDetails.addNewBillingDetails(checkinBillingDetails);
        }

        navigateToSummary();
    }

}
