/*
 * Runs the hazardous-materials step of check-in as a web view built from the hazmat.html template
 * under checkin/. completePurchase takes the answer as a HazMatJson and either opens a hazmat
 * purchase screen or calls the check-in completion REST service. That task reports back through
 * RestServiceHandlerCompleteCheckin. On success the handler parses the response, stores one
 * boarding pass per returned item, and opens a receipt or check-in completed screen depending on
 * whether the cart has a positive price. The handler is detached in onPause, reattached in
 * onResume, and the task is cancelled in onDestroy.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.fragments.ModernWebviewFragment;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.checkin.activity.CheckinCompletedActivity;
import com.jalvono.allegiant.modules.checkin.activity.HazMatActivity;
import com.jalvono.allegiant.modules.checkin.activity.PurchaseCompletedHazMatActivity;
import com.jalvono.allegiant.modules.checkin.activity.PurchaseReceiptActivity;
import com.jalvono.allegiant.modules.checkin.activity.ZeroPurchaseHazMatActivity;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.BoardingPass;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.FlightDetails;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.CheckinCompleteDetailsJsonResponse;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.HazMatJson;
import com.jalvono.allegiant.modules.checkin.data.restservice.RestServiceTask;
import com.jalvono.allegiant.modules.checkin.jsinterface.HazMatJSInterface;
import com.jalvono.allegiant.modules.checkin.util.CheckinUserMessage;
import com.jalvono.allegiant.modules.checkin.util.CheckinUtils;

import java.sql.SQLException;

public class HazMatFragment extends ModernWebviewFragment<HazMatActivity> {

	private static final String LOG_TAG = HazMatFragment.class.getSimpleName();
    
    /**
     * One handler instance lives as long as the fragment, so onResume can reattach the same
     * handler to a task that is still running.
     */
    RestServiceHandlerCompleteCheckin restServiceHandlerCompleteCheckin = new RestServiceHandlerCompleteCheckin();
    /**
     * Stays null until attemptToCompleteCheckin first runs, which is why each lifecycle method
     * checks it before use.
     */
    RestServiceTask restTaskCompleteCheckin = null; 
    
    @Override
    public void onPause() {
    	super.onPause();
    	if (restTaskCompleteCheckin != null) { 
    		// Detaching keeps handleMessage from working with the fragment's activity while the
    		// fragment is paused.
    		restTaskCompleteCheckin.setHandler(null);
    	}
    }
    
    @Override
    public void onResume() {
        super.onResume();
    	if (restTaskCompleteCheckin != null) { 
    		restTaskCompleteCheckin.setHandler(restServiceHandlerCompleteCheckin);
    	}
    	
    }
    
    @Override
    public void onDestroy() {
        if (restTaskCompleteCheckin != null) {
            // Stops any outstanding completion request before the fragment is destroyed.
            restTaskCompleteCheckin.cancel(true);
        }
        super.onDestroy();
    }
    
	@Override
	public AbstractJSInterface<HazMatActivity> getJSInterface() {
		return new HazMatJSInterface(getActivity());
	}

	@Override
	public String getFilename() {
		return "hazmat.html";
	}

	@Override
	public String getSubPath() {
		return "checkin/";
	}
		
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Log.d(LOG_TAG, "onActivityCreated()");
        super.onActivityCreated(savedInstanceState);
        // check if we're trying to restore state from a previous instance.
        if (savedInstanceState != null) {
            AllegiantApplication application = (AllegiantApplication)getActivity().getApplication();
            try {
                // Reloads the check-in state that onSaveInstanceState stored, reading flight
                // details through the DAO.
                application.loadCheckinApplicationState(savedInstanceState, databaseHelper.getFlightDetailsDao());
            } catch (SQLException e) {
                Log.e(LOG_TAG, "Unable to restore flight details", e);
                // If the restore failed but flight details are still present, the fragment carries
                // on. Only a missing FlightDetails ends the activity, because the purchase and
                // check-in steps read it.
                if (application.getFlightDetails() == null) {
                    getActivity().finish();
                    return;
                }
            }
        }
        // Both the fresh start and the successful restore reach this point, so the page is always
        // rebuilt here.
        loadEmptyPage();
        refreshPage();
    }
    
	@Override
	protected void initializeWebView() {		
		Log.d(LOG_TAG, "initializeWebView()");
		// The page HTML is produced once from the template at the complete file path and kept in
		// htmlData.
		androidVelocityEngine = CheckinUtils.getVelocityEngine(getCompleteHtmlFilePath(), this.getActivity());
		htmlData = androidVelocityEngine.generate();
	}
	
	@Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        AllegiantApplication application = (AllegiantApplication) getActivity().getApplication();
        // Writes the state that onActivityCreated reads back with loadCheckinApplicationState.
        application.saveCheckinApplicationState(outState);
    }
	
    /*
     * checkin rest service methods
     */
    
    private void attemptToCompleteCheckin() {
    	
    	AllegiantApplication application = (AllegiantApplication)getActivity().getApplication();
    	FlightDetails flightDetails = application.getFlightDetails();
    	
    	// The dialog stays up until the handler gets code 1, 2 or 3.
    	showProgressDialog(true, R.string.checkin_generic_loading, R.string.checkin_generic_loading_msg, false);   
    	
    	restTaskCompleteCheckin = new RestServiceTask();
    	// The handler is set before the request starts, so an early reply still reaches it.
    	restTaskCompleteCheckin.setHandler(restServiceHandlerCompleteCheckin);
    	CheckinUtils.attemptToCompleteCheckinRestService(checkinRestServiceUrl, restTaskCompleteCheckin, flightDetails, false);
    }
    
    class RestServiceHandlerCompleteCheckin extends Handler {        
        
        @Override
        public void handleMessage(Message msg) {
            // Code 1 carries the response under the "result" key, and codes 2 and 3 are failures.
            // Any other code changes nothing here and leaves the progress dialog showing.
            switch (msg.what) {
            // result received
            case 1:
            {
            	showProgressDialog(false);
                String checkinResult = msg.getData().getString("result");
                processCompleteCheckinResponse(checkinResult);                
                break;
            }
            // request failed
            case 2: 
            case 3:
        		showProgressDialog(false);
            	// Both failure codes show the same PURCHASE_FAILED message, with details taken
            	// from the task.
            	displayCheckinMessageToUserFromRestTask(restTaskCompleteCheckin, CheckinUserMessage.Message.PURCHASE_FAILED);
            	break;
            }
            super.handleMessage(msg);
        }        
    }
    
    public void completePurchase(HazMatJson hazMat) {
    	Log.d(LOG_TAG, "completePurchase()");
    	
        AllegiantApplication application = (AllegiantApplication) getActivity().getApplication();

        
    	// When iCanHazMat() is true, no REST call is made here. The next screen depends only on
    	// the cart price, for example a positive total opens PurchaseCompletedHazMatActivity.
    	if (hazMat.iCanHazMat()) {
    		Class<?> nextActivity;
    		if (CheckinUtils.cartHasPositivePrice(application.getFlightDetails(), application.getCart())) {
    			nextActivity = PurchaseCompletedHazMatActivity.class;
    		} else {
    			nextActivity = ZeroPurchaseHazMatActivity.class;
    		}
    		Intent intent = new Intent(getActivity(), nextActivity);
    		getActivity().startActivity(intent);
    	} else {
    		// Otherwise check-in is completed right away through the REST service.
    		attemptToCompleteCheckin(); 
    	}
    	
    }
    
    private void processCompleteCheckinResponse(String result) {
    	showProgressDialog(false);
    	// Gson maps the raw result string onto CheckinCompleteDetailsJsonResponse.
    	CheckinCompleteDetailsJsonResponse checkinCompleteDetailsJsonResponse = gson.fromJson(result, CheckinCompleteDetailsJsonResponse.class);
    	AllegiantApplication application = (AllegiantApplication)getActivity().getApplication();
    	// Each info item becomes its own boarding pass, linked to the current flight details. If
    	// the response has three items, three rows are created.
    	for (CheckinCompleteDetailsJsonResponse.CheckinCompleteInfoItem checkinCompleteInfoItem : checkinCompleteDetailsJsonResponse.getInfo()) {
    		persistBoardingPass(BoardingPass.jsonToEntity(checkinCompleteInfoItem, application.getFlightDetails()));    		
    	}
    	Class<?> nextActivity;
    	// The same price check as in completePurchase picks the screen. A positive cart total
    	// opens the receipt, and zero opens the check-in completed screen.
    	if (CheckinUtils.cartHasPositivePrice(application.getFlightDetails(), application.getCart())) {
    		nextActivity = PurchaseReceiptActivity.class;
    	} else {
    		nextActivity = CheckinCompletedActivity.class;
    	}
		Intent intent = new Intent(getActivity(), nextActivity);
		getActivity().startActivity(intent);
    	
    }
    
    private void persistBoardingPass(BoardingPass boardingPass) {
    	try {
			// A database error is only printed. The loop goes on and navigation still happens, so
			// one failed row does not stop the others.
			databaseHelper.getBoardingPassDao().create(boardingPass);
		} catch (SQLException e) {
			e.printStackTrace();
		}
    }
    
}
