/*
 * Renders the purchase-completed page for check-in, filled with the current flight, the cart
 * contents, the card that was used and a count of available deals. onCreate starts one
 * asynchronous DealSummaryTask for a filter built from application state, showing a progress
 * dialog; when deals arrive, numberOfDeals is updated and the page rendered again, so the first
 * render shows zero. onActivityCreated restores saved check-in state, loads an empty page and then
 * renders. navigateToFlightDetails returns to the flight details screen and finishes this one.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.fragments.ModernWebviewFragment;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.checkin.activity.FlightDetailsActivity;
import com.jalvono.allegiant.modules.checkin.activity.PurchaseCompletedHazMatActivity;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.FlightDetailsJson;
import com.jalvono.allegiant.modules.checkin.jsinterface.PurchaseCompletedHazMatJSInterface;
import com.jalvono.allegiant.modules.checkin.model.CheckinCreditCardDetails;
import com.jalvono.allegiant.modules.checkin.util.CheckinUtils;
import com.jalvono.allegiant.modules.checkin.util.ViewDealsUtil;
import com.jalvono.allegiant.modules.deals.model.DealsSummary;
import com.jalvono.allegiant.modules.deals.service.rest.DealSummaryTask;
import com.jalvono.allegiant.modules.deals.util.DealFilter;

import java.lang.reflect.Type;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class PurchaseCompletedHazMatFragment extends ModernWebviewFragment<PurchaseCompletedHazMatActivity> {
    private static final String LOG_TAG = PurchaseCompletedHazMatFragment.class.getSimpleName();
    /**
     * Deal count handed to the template; stays 0 until the deals request returns a list.
     */
    int numberOfDeals = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AllegiantApplication allegiantApplication = (AllegiantApplication) getActivity()
                .getApplication();
        final DealFilter dealFilter = ViewDealsUtil
                .createDealFilterForCurrentState(allegiantApplication);

        // A null filter means no request is made and numberOfDeals stays 0.
        if (dealFilter != null) {
            // Index 0 is passed in the slot the receipt page fills with a geozone index, so
            // exactly one request is made here.
            new DealSummaryTask(getActivity(), dealFilter, null, 0) {

                @Override
                protected void onPreExecute() {
                    mProgressDialog.setMessage(getString(R.string.generic_retrieving_data_message));
                    mProgressDialog.show();
                }

                @Override
                protected void onPostExecute(DealsSummary dealsSummary) {
                    // The page is rendered again only when a deals list arrives; the dialog is
                    // dismissed in every case, including a null result.
                    if (dealsSummary != null && dealsSummary.getUpdatedDeals() != null) {
                        numberOfDeals = dealsSummary.getUpdatedDeals().size();
                        refreshPage();
                    }
                    mProgressDialog.dismiss();
                }

            }.execute();
        }
    }

    @Override
    public AbstractJSInterface<PurchaseCompletedHazMatActivity> getJSInterface() {
        return new PurchaseCompletedHazMatJSInterface(this.getActivity());
    }

    @Override
    public String getFilename() {
        return "purchaseCompletedHazMat.html";
    }

    @Override
    public String getSubPath() {
        return "checkin/";
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
        AllegiantApplication application = (AllegiantApplication) getActivity().getApplication();
        application.saveCheckinApplicationState(outState);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Log.d(LOG_TAG, "onActivityCreated()");
        super.onActivityCreated(savedInstanceState);
        // check for non-null savedinstance state and reset the application
        if (savedInstanceState != null) {
            AllegiantApplication application = (AllegiantApplication) getActivity()
                    .getApplication();
            try {
                application.loadCheckinApplicationState(savedInstanceState,
                        databaseHelper.getFlightDetailsDao());
            } catch (SQLException e) {
                e.printStackTrace();
                if (application.getFlightDetails() == null) {
                    getActivity().finish();
                    return;
                }
            }
        }

        this.loadEmptyPage();
        refreshPage();
    }

    @Override
    protected void initializeWebView() {
        Log.d(LOG_TAG, "initializeWebView()");
        AllegiantApplication allegiantApplication = (AllegiantApplication) getActivity()
                .getApplication();
        androidVelocityEngine = CheckinUtils.getVelocityEngine(getCompleteHtmlFilePath(),
                getActivity());

        // Precondition: the application already holds flight details and current billing details,
        // since both are dereferenced without null checks.
        FlightDetailsJson flightDetails = allegiantApplication.getFlightDetails().flightDetailsEntityToJson();
        String flightDetailsString = gson.toJson(flightDetails, FlightDetailsJson.class);
        String cartContents = allegiantApplication.getFlightDetails().cartToJson(allegiantApplication.getCart());

        List<CheckinCreditCardDetails> creditCardList = new ArrayList<CheckinCreditCardDetails>();
        CheckinCreditCardDetails checkinCreditCardDetails = allegiantApplication
                .getCurrentUserBillingDetails().getCreditCardDetails();
        // A card with no number gets its token copied into the number field; for example, an empty
        // number and a token T serialize with number T.
        if (TextUtils.isEmpty(checkinCreditCardDetails.getNumber())) {
            checkinCreditCardDetails.setNumber(checkinCreditCardDetails.getToken());
        }
        creditCardList.add(checkinCreditCardDetails);
        // The single card is wrapped in a one-element list to match the list form that
        // usercreditcards takes on the card-selection page.
        Type creditCardListType = new TypeToken<List<CheckinCreditCardDetails>>() {}.getType();

        String checkinCreditCardDetailsJsonString = gson.toJson(creditCardList, creditCardListType);
        androidVelocityEngine.addToContext("flight", flightDetailsString);
        androidVelocityEngine.addToContext("carts", cartContents);
        androidVelocityEngine.addToContext("usercreditcards",
                checkinCreditCardDetailsJsonString);
        // Passed as an int rather than JSON; it is 0 on the first render and updated when the
        // deals task returns.
        androidVelocityEngine.addToContext("numberOfDeals", numberOfDeals);

        htmlData = androidVelocityEngine.generate();
    }

    public void navigateToFlightDetails() {
        Intent intent = new Intent(getActivity(), FlightDetailsActivity.class);
        // CLEAR_TOP removes the activities above an existing FlightDetailsActivity, and finish()
        // ends this one too.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        getActivity().startActivity(intent);
        getActivity().finish();
    }
}
