/*
 * Sends passenger lists to MyJourneyUpdaterService and tracks which request IDs are still
 * outstanding. updateJourneys records a random ID, serializes the passengers into the request
 * bundle, and starts the service with the shared ServiceResultReceiver. When the service replies,
 * the receiver reads the ID back from the echoed original intent, drops it from the pending list,
 * and broadcasts ACTION_REQUEST_RESULT with the ID and the result code. pendingRequestsLock guards
 * every access to pendingRequests, since replies arrive on another thread.
 */
package com.jalvono.allegiant.modules.checkin.api;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.jalvono.allegiant.modules.checkin.model.json.JsonJourneyParam;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Starts journey update requests in a service and broadcasts an Intent
 * when a result is available.
 */
@Singleton
public class MyJourneyUpdaterServiceHelper {

    public static String ACTION_REQUEST_RESULT = "com.jalvono.allegiant2go.REQUEST_RESULT";

    public static String EXTRA_REQUEST_ID = "com.jalvono.allegiant2go.EXTRA_REQUEST_ID";

    public static String EXTRA_RESULT_CODE = "com.jalvono.allegiant2go.EXTRA_RESULT_CODE";

    /**
     * An ID is added before the service starts and removed when its reply arrives; a reply without
     * the original intent leaves its ID here.
     */
    private List<Long> pendingRequests = new ArrayList<Long>();

    private ServiceResultReceiver serviceCallback;

    private Class<? extends MyJourneyUpdaterService> journeyUpdaterServiceClass;

    private Context mAppContext;

    private Object pendingRequestsLock = new Object();

    @Inject
    public MyJourneyUpdaterServiceHelper(Context context) {
        this.mAppContext = context.getApplicationContext();
        this.serviceCallback = new ServiceResultReceiver();
        this.journeyUpdaterServiceClass = MyJourneyUpdaterService.class;
    }

    public boolean isRequestPending(long requestId) {
        synchronized (pendingRequestsLock) {
            return pendingRequests.contains(requestId);
        }
    }

    public long updateJourneys(List<JsonJourneyParam.Passenger> passengerList) throws IOException {

        long requestId = generateRequestID();
        synchronized (pendingRequestsLock) {
            // Added before startService, so isRequestPending is already true when this method
            // returns.
            pendingRequests.add(requestId);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        // Written as an Object[] because the service reads it back with that cast; every passenger
        // must be Serializable or writeObject throws.
        Object[] objects = passengerList.toArray();
        oos.writeObject(objects);
        byte[] bytes = baos.toByteArray();

        Intent intent = new Intent(mAppContext, journeyUpdaterServiceClass);
        intent.putExtra(EXTRA_REQUEST_ID, requestId);
        intent.putExtra(MyJourneyUpdaterServiceContract.SERVICE_CALLBACK_EXTRA, serviceCallback);
        Bundle requestParams = new Bundle();
        requestParams.putByteArray("JourneyPassengers", bytes);
        intent.putExtra(MyJourneyUpdaterServiceContract.EXTRA_REQUEST_PARAMETERS, requestParams);
        mAppContext.startService(intent);

        return requestId;
    }

    private long generateRequestID() {
        // Uses only the low 64 bits of a random UUID, so IDs are very likely, but not certain, to
        // be unique.
        return UUID.randomUUID().getLeastSignificantBits();
    }

    /**
     * Handle the results from the service and notify the app of the completion.
     */
    class ServiceResultReceiver extends ResultReceiver {

        public ServiceResultReceiver() {
            super(null); // Don't pollute the UI thread...
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            Intent origIntent = (Intent) resultData.getParcelable(MyJourneyUpdaterServiceContract.ORIGINAL_INTENT_EXTRA);

            if (origIntent != null) {
                // Get the request ID for this completed call
                long requestId = origIntent.getLongExtra(EXTRA_REQUEST_ID, 0);

                // requestId is a long, so remove boxes it and calls remove(Object), removing the
                // matching Long value rather than an element at an index.
                synchronized (pendingRequestsLock) {
                    // Remove the request from the list of pending requests
                    pendingRequests.remove(requestId);
                }

                Intent resultBroadcast = new Intent(ACTION_REQUEST_RESULT);
                resultBroadcast.putExtra(EXTRA_REQUEST_ID, requestId);
                // resultCode is whatever the service sent: 200, 500 or -1.
                resultBroadcast.putExtra(EXTRA_RESULT_CODE, resultCode);
                mAppContext.sendBroadcast(resultBroadcast);
            }
        }
    }


}
