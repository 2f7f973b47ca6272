/*
 * Renders the purchase receipt page, with the flight, the cart, the card that was used and a count
 * of deals across every geozone of a deal filter. onCreate issues one DealSummaryTask per geozone
 * behind a single dialog; results pile up in a shared list, and the task with the highest index
 * dismisses the dialog and, if deals were collected, sets numberOfDeals and renders again.
 * onActivityCreated restores saved check-in state, caches the flight in a field and renders, and
 * initializeWebView produces nothing while that field is null. navigateToFlightDetails returns to
 * flight details without finishing this activity.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.fragments.ModernWebviewFragment;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.checkin.activity.FlightDetailsActivity;
import com.jalvono.allegiant.modules.checkin.activity.PurchaseReceiptActivity;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.FlightDetails;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.FlightDetailsJson;
import com.jalvono.allegiant.modules.checkin.jsinterface.PurchaseReceiptJSInterface;
import com.jalvono.allegiant.modules.checkin.model.CheckinCreditCardDetails;
import com.jalvono.allegiant.modules.checkin.util.CheckinUtils;
import com.jalvono.allegiant.modules.checkin.util.ViewDealsUtil;
import com.jalvono.allegiant.modules.deals.model.DealSummary;
import com.jalvono.allegiant.modules.deals.model.DealsSummary;
import com.jalvono.allegiant.modules.deals.service.rest.DealSummaryTask;
import com.jalvono.allegiant.modules.deals.util.DealFilter;

import java.lang.reflect.Type;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class PurchaseReceiptFragment extends ModernWebviewFragment<PurchaseReceiptActivity> {

	/**
	 * Deal count handed to the template; 0 until the highest-index geozone task sees collected
	 * deals.
	 */
	int numberOfDeals = 0;
	

    /**
     * Cached from the application in onActivityCreated after any restore; initializeWebView skips
     * rendering while it is null.
     */
    FlightDetails flightDetails;
    
    @Override 
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	// One dialog is shared by all geozone tasks and cannot be cancelled by the user; only the
    	// task with the last geozone index dismisses it.
    	final ProgressDialog mProgressDialogNew = new ProgressDialog(this.getActivity()) ;
        mProgressDialogNew.setCancelable(false);
    	AllegiantApplication allegiantApplication = (AllegiantApplication) getActivity().getApplication();
    	// Collects deals from each geozone task that has completed so far.
    	final List<DealSummary> updatedDeals = new ArrayList<DealSummary>();
    	final DealFilter dealFilter = ViewDealsUtil.createDealFilterForCurrentState(allegiantApplication);
    	
    	if(dealFilter != null){
    		mProgressDialogNew.setMessage(getString(R.string.generic_retrieving_data_message));
        	mProgressDialogNew.show();
        	// one deals request per geozone; the last one to finish refreshes the page
        	for(int i=0 ; i < dealFilter.getAllGeozones().size(); i ++) {
        		// Copied into a final local so each anonymous task captures its own index rather
        		// than the loop variable.
        		final int geozoneIndex = i;
        		final DealSummaryTask dealSummaryTask = new DealSummaryTask(getActivity(), dealFilter, null, geozoneIndex) {
        			
                     @Override
                     protected void onPreExecute () {
                    	 if(geozoneIndex == 0)
                    	 {
                    	 }
                     }
                     
                     @Override
	            	    protected void onPostExecute(DealsSummary dealsSummary) {

		                if (dealsSummary != null && dealsSummary.getUpdatedDeals() != null) {
		                	updatedDeals.addAll(dealsSummary.getUpdatedDeals());
		                }
		             	// The last-index task closes the batch whenever it completes; deals from
		             	// tasks that complete after it are added to the list but do not change
		             	// numberOfDeals. For example, with three geozones, index 2 dismisses the
		             	// dialog and counts whatever the list holds at that moment.
		             	if(geozoneIndex == (dealFilter.getAllGeozones().size()-1))
		             	{
			             	mProgressDialogNew.dismiss();
			                // The count is set and the page rendered again only when this task got
			                // a non-null summary and at least one deal has been collected;
			                // otherwise numberOfDeals stays 0.
			                if(dealsSummary != null && updatedDeals.size() != 0){
			                	numberOfDeals = updatedDeals.size();
			
			    				{	
			    					
			    			    	refreshPage();
			    				}
			                }
		             	}
                     }
                 };
                 dealSummaryTask.execute();
        	}
    	}
    	
    	
	}
    
	@Override
	protected void initializeWebView() {

		androidVelocityEngine = CheckinUtils.getVelocityEngine(
				getCompleteHtmlFilePath(), getActivity());
		AllegiantApplication allegiantApplication = (AllegiantApplication) getActivity()
				.getApplication();

		// With no flight cached, htmlData is left untouched and no template values are set.
		if (flightDetails != null) {
			FlightDetailsJson flight = flightDetails.flightDetailsEntityToJson();
			String carts = flightDetails.cartToJson(allegiantApplication.getCart());
			String flightJsonString = new Gson().toJson(flight, FlightDetailsJson.class);

			List<CheckinCreditCardDetails> creditCardList = new ArrayList<CheckinCreditCardDetails>();
			CheckinCreditCardDetails checkinCreditCardDetails = allegiantApplication
					.getCurrentUserBillingDetails().getCreditCardDetails();
			// As on the HazMat page, an empty card number is replaced by the token before
			// serializing.
			if ((TextUtils.isEmpty(checkinCreditCardDetails.getNumber()))) {
				checkinCreditCardDetails.setNumber(checkinCreditCardDetails
						.getToken());
			}
			creditCardList.add(checkinCreditCardDetails);
			Type creditCardListType = new TypeToken<List<CheckinCreditCardDetails>>() {
			}.getType();

			String checkinCreditCardDetailsJsonString = new Gson().toJson(
					creditCardList, creditCardListType);

			// htmlData is generated only when initial JSON data and the engine both exist.
			if (initialJsonData != null && androidVelocityEngine != null) {
				androidVelocityEngine.addToContext("flight", flightJsonString);
				androidVelocityEngine.addToContext("carts", carts);
				androidVelocityEngine.addToContext("usercreditcards",
						checkinCreditCardDetailsJsonString);
				androidVelocityEngine.addToContext("numberOfDeals",
						numberOfDeals);

				htmlData = androidVelocityEngine.generate();
			}
		}
	}

    public void navigateToFlightDetails() {

        Activity activity = getActivity();
        Intent intent = new Intent(activity, FlightDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // This activity is not finished here, so only activities above an existing
        // FlightDetailsActivity are cleared.
        activity.startActivity(intent);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
        AllegiantApplication application = (AllegiantApplication) getActivity().getApplication();
        application.saveCheckinApplicationState(outState);
        
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AllegiantApplication application = (AllegiantApplication) getActivity().getApplication();

        // check for non-null savedinstance state and reset the application
        if(savedInstanceState!=null){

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
        // Read after the restore so the cached flight reflects any state reloaded from the Bundle
        // before refreshPage renders with it.
        flightDetails = application.getFlightDetails();
        refreshPage();

    }

    @Override
    public String getFilename() {
        return "purchasecompleted.html";
    }

    @Override
    public String getSubPath() {
        return "checkin/";
    }

    @Override
    public AbstractJSInterface<PurchaseReceiptActivity> getJSInterface() {
        return new PurchaseReceiptJSInterface(
                this.getActivity());
    }

}
