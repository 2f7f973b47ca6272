/*
 * Handles the result of a request that adds or updates a saved traveler. After hiding the progress
 * dialog, it passes the HTTP code on success and the server's own error code on a 409; for any
 * other status it logs the parsed server error and shows it on the activity.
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

public class AddUpdateSavedTravelersCall implements Callback<Void> {
    private static final int TRAVELER_ALREADY_EXIST_ERROR_CODE = 409;
    private BaseActivity activity;
    private CallbackResultCode callbackResultCode;

    public AddUpdateSavedTravelersCall(BaseActivity activity, CallbackResultCode callbackResultCode) {
        this.activity = activity;
        this.callbackResultCode = callbackResultCode;
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        this.activity.showProgressDialog(false);
        boolean isSuccessful = response.isSuccessful();
        int resultCode = response.code();
        if (isSuccessful) {
            this.callbackResultCode.resultCode(resultCode);
        } else if (resultCode == 409) {
            this.callbackResultCode.resultCode(Integer.parseInt(RestCallsUtils.getServerException(response).getCode()));
        } else {
            ServerException serverException = RestCallsUtils.getServerException(response);
            RestErrorLoggingHelper.logErrorsFromServer(call.request(), serverException);
            this.activity.showError(serverException);
        }
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        RestErrorLoggingHelper.logClientError(call.request(), t.getMessage());
        String message = this.activity.getResources().getString(R.string.edit_contact_info_fragment_0259);
        this.activity.showProgressDialog(false);
        this.activity.showError(message);
    }
}
