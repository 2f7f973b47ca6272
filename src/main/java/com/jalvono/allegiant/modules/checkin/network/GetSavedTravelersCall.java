/*
 * Loads the saved travelers list and hands it to a SavedTravelersCallBack without touching the
 * progress dialog. An error response or a null body is logged and shown on the activity, and a
 * transport failure shows a generic message unless the call was canceled.
 */
package com.jalvono.allegiant.modules.checkin.network;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.activities.BaseActivity;
import com.jalvono.allegiant.restservices.RestCallsUtils;
import com.jalvono.allegiant.restservices.model.SavedTraveler;
import com.jalvono.allegiant.restservices.model.ServerException;
import com.jalvono.allegiant.util.RestErrorLoggingHelper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetSavedTravelersCall implements Callback<List<SavedTraveler>> {
    private BaseActivity activity;
    private SavedTravelersCallBack savedTravelersCallBack;

    public interface SavedTravelersCallBack {
        void setSavedTravelers(List<SavedTraveler> list);
    }

    public GetSavedTravelersCall(BaseActivity baseActivity, SavedTravelersCallBack savedTravelersCallBack) {
        this.activity = baseActivity;
        this.savedTravelersCallBack = savedTravelersCallBack;
    }

    @Override
    public void onResponse(Call<List<SavedTraveler>> call, Response<List<SavedTraveler>> response) {
        // A 2xx response with a null body also takes this error path, so the callback only ever
        // receives a non-null list.
        if (!response.isSuccessful() || response.body() == null) {
            ServerException serverException = RestCallsUtils.getServerException(response);
            RestErrorLoggingHelper.logErrorsFromServer(call.request(), serverException);
            this.activity.showError(serverException);
            return;
        }
        this.savedTravelersCallBack.setSavedTravelers(response.body());
    }

    @Override
    public void onFailure(Call<List<SavedTraveler>> call, Throwable t) {
        // A call stopped through Call.cancel also lands in onFailure; it is skipped, so a
        // cancellation logs nothing and shows no error.
        if (!call.isCanceled()) {
            RestErrorLoggingHelper.logClientError(call.request(), t.getMessage());
            this.activity.showError(this.activity.getResources().getString(R.string.edit_contact_info_fragment_0259));
        }
    }
}
