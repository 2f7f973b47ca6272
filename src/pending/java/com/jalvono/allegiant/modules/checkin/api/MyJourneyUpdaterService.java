/*
 * Background worker that refreshes the stored journey details for a list of passengers and reports
 * the outcome to a ResultReceiver. onHandleIntent deserializes the passenger array from the
 * request bundle. process then fetches each passenger's journey details over REST, and
 * processResponses parses each reply with Gson and writes it to the journey details table. Every
 * reply carries the original intent back, with code 200 on success, 500 for
 * AllegiantMobileApiException, and -1 for deserialization errors or AllegiantException.
 */
package com.jalvono.allegiant.modules.checkin.api;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

import com.google.gson.Gson;
import com.google.inject.Inject;
import com.google.inject.name.Named;
import com.jalvono.allegiant.lib.data.CheckinRestService;
import com.jalvono.allegiant.lib.restservices.AllegiantException;
import com.jalvono.allegiant.lib.restservices.AllegiantMobileApiException;
import com.jalvono.allegiant.modules.checkin.data.DatabaseHelper;
import com.jalvono.allegiant.modules.checkin.data.JourneyDetailsDao;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.JourneyDetailsJson;
import com.jalvono.allegiant.modules.checkin.model.json.JsonJourneyParam;
import com.jalvono.allegiant.modules.checkin.util.CheckinUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;

import roboguice.service.RoboIntentService;

public class MyJourneyUpdaterService extends RoboIntentService implements MyJourneyUpdaterServiceContract {
    private static final String TAG = MyJourneyUpdaterService.class.getSimpleName();
    private static final int EXPECTED_RESULT_CODE = 200;

    @Inject
    private CheckinRestService checkinRestService;

    @Inject
    private Gson gson;

    @Inject
    private DatabaseHelper databaseHelper;

    @Inject
    @Named("checkin-rest-services-url")
    protected String restServiceUrl;

    public MyJourneyUpdaterService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Extract the receiver passed into the service
        final ResultReceiver receiver = intent.getParcelableExtra(SERVICE_CALLBACK_EXTRA);

        // Without a receiver there is nowhere to report the outcome, so the intent is rejected
        // before any work starts.
        if (receiver == null) {
            throw new IllegalArgumentException("Please provide a valid ResultReceiver");
        }

        List<JsonJourneyParam.Passenger> passengerList;
        try {
            passengerList = extractPassengerListFromBundle(intent.getBundleExtra(EXTRA_REQUEST_PARAMETERS));
        } catch (IOException e) {
            Log.e(TAG, "Failed during extractPassengerListFromBundle", e);
            // -1 here means the passenger payload could not be read, and no network calls have
            // been made yet.
            receiver.send(-1, bundleOriginalIntent(intent));
            return;
        } catch (ClassNotFoundException e) {
            Log.e(TAG, "Failed during extractPassengerListFromBundle", e);
            receiver.send(-1, bundleOriginalIntent(intent));
            return;
        }

        try {
            process(passengerList);
        } catch (AllegiantException e) {
            Log.e(TAG, "Failed during process", e);
            receiver.send(-1, bundleOriginalIntent(intent));
            return;
        } catch (AllegiantMobileApiException e) {
            Log.e(TAG, "Failed during process", e);
            receiver.send(500, bundleOriginalIntent(intent));
            return;
        }

        // Pop intent back to caller indicating success
        receiver.send(EXPECTED_RESULT_CODE, bundleOriginalIntent(intent));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the service stops, so one helper serves all the intents handled before that.
        databaseHelper.releaseHelper();
    }

    private Bundle bundleOriginalIntent(Intent originalIntent) {
        Bundle originalRequest = new Bundle();
        originalRequest.putParcelable(ORIGINAL_INTENT_EXTRA, originalIntent);
        return originalRequest;
    }

    private List<JsonJourneyParam.Passenger> extractPassengerListFromBundle(Bundle bundle) throws IOException, ClassNotFoundException {
        Log.d(TAG, "extractPassengerListFromBundle(" + bundle + ")");

        // The key and the Object[] layout must match what
        // MyJourneyUpdaterServiceHelper.updateJourneys writes; a missing bundle or byte array ends
        // in a NullPointerException that onHandleIntent does not catch.
        byte[] bytes = bundle.getByteArray("JourneyPassengers");
        ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
        ObjectInputStream ois = new ObjectInputStream(bais);
        Object[] objects = (Object[]) ois.readObject();
        List<JsonJourneyParam.Passenger> passengerList = new ArrayList<JsonJourneyParam.Passenger>(objects.length);
        for (Object object : objects) {
            // Any element that is not a Passenger throws ClassCastException here.
            passengerList.add((JsonJourneyParam.Passenger) object);
        }
        return passengerList;

    }

    private void process(List<JsonJourneyParam.Passenger> passengerList) throws AllegiantException, AllegiantMobileApiException {
        Log.d(TAG, "process(" + passengerList + ")");
        List<String> responseList = new ArrayList<String>(passengerList.size());
        for (JsonJourneyParam.Passenger passenger : passengerList) {
            // Yields, for example, restServiceUrl + "journey/CODE/first/last/details"; only the
            // first and last names are URL-encoded, and the confirmation code is inserted as is.
            String url = restServiceUrl + String.format("journey/%s/%s/%s/details", passenger.getConfirmationCode(), CheckinUtils.urlEncode(passenger.getFirstName()), CheckinUtils.urlEncode(passenger.getLastName()));
            String response = checkinRestService.executeHttpRequest(0, url, 200, null, 30000, 30000);
            responseList.add(response);
        }
        // Responses are stored only after every request has succeeded; one failing request throws
        // out of the loop and leaves the database untouched.
        processResponses(responseList);
    }

    private void processResponses(List<String> responseList) {
        for (String response : responseList) {
            try {
                JourneyDetailsJson journeyDetailsJson = new Gson().fromJson(response, JourneyDetailsJson.class);
                updateJourneyDetailsInDb(journeyDetailsJson);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void updateJourneyDetailsInDb(JourneyDetailsJson journeyDetailsJson) {
        Log.d(TAG, "Updating journey in db: " + journeyDetailsJson);
        JourneyDetailsDao journeyDetailsDao = databaseHelper.getJourneyDetailsDao();
        // Keyed by the confirmation code in the response, not the one from the request.
        journeyDetailsDao.update(journeyDetailsJson.getConfirmationCode(), journeyDetailsJson);
    }
}
