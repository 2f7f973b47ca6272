/*
 * Handles the bundle list reply in the ancillary flow: it hides the progress dialog, hands the
 * bundles to the activity and moves on to priority access. An unsuccessful, bodiless or empty
 * reply shows an update error and logs the server error. A network failure logs the client error
 * and returns to the timeline.
 */
package com.jalvono.allegiant.handlers;

import android.content.Context;

import com.jalvono.allegiant.modules.upsell.activity.AncillaryFlowActivity;
import com.jalvono.allegiant.restservices.RestCallsUtils;
import com.jalvono.allegiant.restservices.model.BundleResponse;
import com.jalvono.allegiant.restservices.model.ServerException;
import com.jalvono.allegiant.util.RestErrorLoggingHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BundleCallBack implements Callback<BundleResponse> {
    private AncillaryFlowActivity activity;

    public BundleCallBack(Context context) {
        // Throws ClassCastException unless the context is an AncillaryFlowActivity.
        this.activity = (AncillaryFlowActivity) context;
    }


    @Override
    public void onFailure(Call<BundleResponse> call, Throwable throwable) {
        activity.showCustomDialog(false);
        RestErrorLoggingHelper.logClientError(call.request(), throwable.getMessage());
        activity.navigateToTimeline();
    }

    @Override
    public void onResponse(Call<BundleResponse> call, Response<BundleResponse> response) {
        activity.showCustomDialog(false);
        BundleResponse bundles = response.body();
        // The emptiness check assumes getBundles() is non-null, and the early return keeps the
        // activity from receiving an empty list.
        if (!(response.raw().isSuccessful()) || bundles == null || bundles.getBundles().isEmpty()) {
            activity.showErrorUnableToUpdate(activity);
            ServerException exception = RestCallsUtils.getServerException(response);
            RestErrorLoggingHelper.logErrorsFromServer(call.request(), exception);
            return;
        }
        activity.updateBundleData(bundles.getBundles());
        activity.goToPriorityAccess();
    }
}
