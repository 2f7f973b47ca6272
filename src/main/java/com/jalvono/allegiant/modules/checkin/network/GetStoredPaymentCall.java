/*
 * Loads the stored payments list and passes it to a StoredPaymentCallBack. It checks the same
 * conditions as the saved-travelers fetch: error responses are logged and shown, and canceled
 * calls are ignored.
 */
package com.jalvono.allegiant.modules.checkin.network;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.activities.BaseActivity;
import com.jalvono.allegiant.restservices.RestCallsUtils;
import com.jalvono.allegiant.restservices.model.ServerException;
import com.jalvono.allegiant.restservices.model.storedpayment.StoredPayment;
import com.jalvono.allegiant.util.RestErrorLoggingHelper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetStoredPaymentCall implements Callback<List<StoredPayment>> {
    private BaseActivity activity;
    private StoredPaymentCallBack storedPaymentCallBack;

    /**
     * Implemented by the receiver of the list; it is called only with a non-null body from a 2xx
     * response.
     */
    public interface StoredPaymentCallBack {
        void setStoredPayment(List<StoredPayment> list);
    }

    public GetStoredPaymentCall(BaseActivity baseActivity, StoredPaymentCallBack storedPaymentCallBack) {
        this.activity = baseActivity;
        this.storedPaymentCallBack = storedPaymentCallBack;
    }

    @Override
    public void onResponse(Call<List<StoredPayment>> call, Response<List<StoredPayment>> response) {
        if (response.isSuccessful() && response.body() != null) {
            this.storedPaymentCallBack.setStoredPayment(response.body());
            return;
        }
        // Reached for a non-2xx status or a null body; the parsed ServerException is logged with
        // the request and also passed to showError.
        ServerException serverException = RestCallsUtils.getServerException(response);
        RestErrorLoggingHelper.logErrorsFromServer(call.request(), serverException);
        this.activity.showError(serverException);
    }

    @Override
    public void onFailure(Call<List<StoredPayment>> call, Throwable t) {
        // A cancellation leaves no log entry and shows no error; other failures show a generic
        // string.
        if (!call.isCanceled()) {
            RestErrorLoggingHelper.logClientError(call.request(), t.getMessage());
            this.activity.showError(this.activity.getResources().getString(R.string.edit_contact_info_fragment_0259));
        }
    }
}
