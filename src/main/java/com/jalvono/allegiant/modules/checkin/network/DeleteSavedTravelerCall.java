/*
 * Handles the result of deleting a saved traveler. It first hides the progress dialog and passes
 * the HTTP status to the CallbackResultCode on any 2xx response; otherwise it logs the parsed
 * server error and shows a fixed delete-failure string.
 */
package com.jalvono.allegiant.modules.checkin.network;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.activities.BaseActivity;
import com.jalvono.allegiant.restservices.RestCallsUtils;
import com.jalvono.allegiant.restservices.model.ServerException;
import com.jalvono.allegiant.util.RestErrorLoggingHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeleteSavedTravelerCall implements Callback<Void> {
    private BaseActivity activity;
    private CallbackResultCode callbackResultCode;

    public DeleteSavedTravelerCall(BaseActivity activity, CallbackResultCode callbackResultCode) {
        this.activity = activity;
        this.callbackResultCode = callbackResultCode;
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        this.activity.showProgressDialog(false);
        // Unlike the add calls, this one treats a 409 like any other error.
        if (response.isSuccessful()) {
            this.callbackResultCode.resultCode(response.code());
            return;
        }
        ServerException serverException = RestCallsUtils.getServerException(response);
        RestErrorLoggingHelper.logErrorsFromServer(call.request(), serverException);
        this.activity.showError(this.activity.getString(R.string.delete_saved_traveler_call_0264));
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        RestErrorLoggingHelper.logClientError(call.request(), t.getMessage());
        String message = this.activity.getResources().getString(R.string.edit_contact_info_fragment_0259);
        this.activity.showProgressDialog(false);
        this.activity.showError(message);
    }
}
