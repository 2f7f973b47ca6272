/*
 * Handles the result of a request that adds a stored payment. It hides the progress dialog and
 * reports a success or 409 status code to the caller's CallbackResultCode; for any other status it
 * logs the error and shows a fixed error message on the activity.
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

public class AddStoredPaymentCall implements Callback<Void> {
    private static final int CARD_ALREADY_EXIST_ERROR_CODE = 409;
    private BaseActivity activity;
    private CallbackResultCode callbackResultCode;

    public AddStoredPaymentCall(BaseActivity activity, CallbackResultCode callbackResultCode) {
        this.activity = activity;
        this.callbackResultCode = callbackResultCode;
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        this.activity.showProgressDialog(false);
        // A 409 is reported like a success, so the caller must tell it apart from 2xx codes
        // itself. For example, a 409 reaches resultCode(409), while a 500 falls through to the
        // error path.
        boolean isSuccessful = response.isSuccessful() || response.code() == 409;
        int resultCode = response.code();
        if (isSuccessful) {
            this.callbackResultCode.resultCode(resultCode);
            return;
        }
        ServerException serverException = RestCallsUtils.getServerException(response);
        RestErrorLoggingHelper.logErrorsFromServer(call.request(), serverException);
        this.activity.showError(this.activity.getString(R.string.add_stored_payment_call_003a));
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        RestErrorLoggingHelper.logClientError(call.request(), t.getMessage());
        String message = this.activity.getResources().getString(R.string.edit_contact_info_fragment_0259);
        this.activity.showProgressDialog(false);
        this.activity.showError(message);
    }
}
