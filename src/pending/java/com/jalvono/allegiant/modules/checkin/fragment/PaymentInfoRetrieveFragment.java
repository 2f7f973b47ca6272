/*
 * Shows the saved-card selection page for check-in and sends the user either to the purchase
 * summary with a chosen card or to the add-card screen. initializeWebView fills a Velocity
 * template with the journey's confirmation code and the profile's card list as JSON.
 * navigateToSummary takes one card's JSON and makes it the application's current billing details,
 * while navigateToCreateNewCard opens the add-card screen. Check-in state on AllegiantApplication
 * is saved to the instance Bundle and restored from it before the page is rendered.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.lib.fragments.ModernWebviewFragment;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.checkin.activity.PaymentInfoAddActivity;
import com.jalvono.allegiant.modules.checkin.activity.PaymentInfoRetrieveActivity;
import com.jalvono.allegiant.modules.checkin.activity.PurchaseSummaryActivity;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.FlightDetails;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.JourneyDetails;
import com.jalvono.allegiant.modules.checkin.jsinterface.PaymentInfoRetrieveJSInterface;
import com.jalvono.allegiant.modules.checkin.model.CheckinCreditCardDetails;
import com.jalvono.allegiant.modules.checkin.model.CheckinUserProfileDetails;
import com.jalvono.allegiant.modules.checkin.util.CheckinUtils;

import java.sql.SQLException;

public class PaymentInfoRetrieveFragment extends ModernWebviewFragment<PaymentInfoRetrieveActivity> {


    @Override
    protected void initializeWebView() {

        AllegiantApplication application = (AllegiantApplication) getActivity().getApplication();

        androidVelocityEngine = CheckinUtils.getVelocityEngine(getCompleteHtmlFilePath(),
                getActivity());

        CheckinUserProfileDetails checkinUserProfileDetails = application.getUserProfileDetails();
        JourneyDetails journeyDetails = application.getJourneyDetails();
        // Precondition: journey details must already be set on the application, since the
        // confirmation code is read without a null check.
        String confirmationCode = journeyDetails.getConfirmationCode();

        // The profile is handed to the static helper as it is, possibly null.
        String checkinCreditCardDetailsJsonString = CheckinUserProfileDetails.getCreditCardListJsonString(checkinUserProfileDetails);
        // Only the engine is checked here, not initialJsonData as on the add-card page.
        if (androidVelocityEngine != null) {
            androidVelocityEngine.addToContext("confirmationCode", confirmationCode);
            androidVelocityEngine.addToContext("usercreditcards", checkinCreditCardDetailsJsonString);

            htmlData = androidVelocityEngine.generate();
        }
    }


    public void navigateToSummary(String checkinCreditCardDetailsJsonString) {

        Activity activity = getActivity();

        AllegiantApplication application = (AllegiantApplication) activity.getApplication();

        // Expects a single card object, not the list the add-card page receives.
        CheckinCreditCardDetails checkinCreditCardDetails = gson.fromJson(checkinCreditCardDetailsJsonString, CheckinCreditCardDetails.class);
        application.setCurrentUserBillingDetailsFromCreditCardInfo(checkinCreditCardDetails);
        FlightDetails flightDetails = application.getFlightDetails();

        Intent intent = new Intent(activity, PurchaseSummaryActivity.class);
        // This activity is not finished, so Back from the summary returns to the card list.
        CheckinUtils.navigateToPageWithCheckinWindow(intent, activity, flightDetails, this);

    }

    /**
     * Opens the add-card screen for the current flight through the same navigation helper, leaving
     * this screen on the back stack.
     */
    public void navigateToCreateNewCard(String jsonData) {

        Activity activity = getActivity();
        AllegiantApplication allegiantApplication = (AllegiantApplication) activity.getApplication();

        FlightDetails flightDetails = allegiantApplication.getFlightDetails();

        Intent intent = new Intent(activity, PaymentInfoAddActivity.class);
        CheckinUtils.navigateToPageWithCheckinWindow(intent, activity, flightDetails, this);

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // State is reloaded before refreshPage so the render sees the restored journey and
        // profile; on a database error with no flight recovered, the activity finishes and returns
        // without rendering.
        if(savedInstanceState!=null){
            AllegiantApplication application = (AllegiantApplication) getActivity().getApplication();
            try {
                application.loadCheckinApplicationState(savedInstanceState,databaseHelper.getFlightDetailsDao());
            } catch (SQLException e) {
                e.printStackTrace();
                if (application.getFlightDetails() == null) {
                    getActivity().finish();
                    return;
                }
            }
        }

        refreshPage();
    }

    @Override
    public String getFilename() {
        return "paymentinfo.html";
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        AllegiantApplication application = (AllegiantApplication) getActivity().getApplication();
        application.saveCheckinApplicationState(outState);

    }

    @Override
    public String getSubPath() {
        return "checkin/";
    }
    
    @Override
    public AbstractJSInterface<PaymentInfoRetrieveActivity> getJSInterface() {
        return new PaymentInfoRetrieveJSInterface(
                this.getActivity());
    }
    
}
