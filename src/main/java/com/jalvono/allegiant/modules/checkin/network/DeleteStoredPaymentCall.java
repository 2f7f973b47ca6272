/*
 * Handles the result of deleting a stored payment the same way as the saved-traveler delete. The
 * progress dialog is hidden, a 2xx status goes to the CallbackResultCode, and any other status is
 * logged and answered with a fixed failure string.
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

public class DeleteStoredPaymentCall implements Callback<Void> {
    private BaseActivity activity;
    private CallbackResultCode callbackResultCode;

    public DeleteStoredPaymentCall(BaseActivity activity, CallbackResultCode callbackResultCode) {
        this.activity = activity;
        this.callbackResultCode = callbackResultCode;
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        this.activity.showProgressDialog(false);
        if (response.isSuccessful()) {
            this.callbackResultCode.resultCode(response.code());
            return;
        }
        ServerException serverException = RestCallsUtils.getServerException(response);
        RestErrorLoggingHelper.logErrorsFromServer(call.request(), serverException);
        // The server's own error text is only logged; the user sees the fixed string resource
        // instead.
        this.activity.showError(this.activity.getString(R.string.delete_stored_payment_call_0263));
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        // A failure without a response never calls resultCode, so the caller learns of it only
        // through the shown error.
        RestErrorLoggingHelper.logClientError(call.request(), t.getMessage());
        String message = this.activity.getResources().getString(R.string.edit_contact_info_fragment_0259);
        this.activity.showProgressDialog(false);
        this.activity.showError(message);
    }
}
