/*
 * Retrofit callback that passes stored payment properties to an OnStoredPaymentPropertiesCallback
 * on a 2xx response. On failure or an error status it logs through RestErrorLoggingHelper and
 * records a Firebase client_side_error event tagged with the home page screen. The constructor
 * sets the FirebaseHelper, and Dagger field injection can also set it through the @Inject field.
 */
package com.jalvono.allegiant.handlers;

import android.os.Bundle;

import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.restservices.RestCallsUtils;
import com.jalvono.allegiant.restservices.model.ServerException;
import com.jalvono.allegiant.restservices.model.storedpayment.StoredPaymentProperties;
import com.jalvono.allegiant.util.RestErrorLoggingHelper;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoredPaymentPropertiesCall implements Callback<StoredPaymentProperties> {

    @Inject
    FirebaseHelper firebaseHelper;

    public interface OnStoredPaymentPropertiesCallback{
        void setResult(StoredPaymentProperties storedPaymentProperties);
    }

    private OnStoredPaymentPropertiesCallback responseResult;

    public StoredPaymentPropertiesCall(OnStoredPaymentPropertiesCallback responseResult, FirebaseHelper firebaseHelper) {
        this.responseResult = responseResult;
        this.firebaseHelper = firebaseHelper;
    }

    @Override
    public void onFailure(Call<StoredPaymentProperties> call, Throwable t) {
        RestErrorLoggingHelper.logClientError(call.request(), t.getMessage());
        Bundle bundle = new Bundle();
        bundle.putString("error_message", t.getMessage());
        firebaseHelper.logFAEvent("client_side_error", bundle, "HomePage", "Home Page");
    }

    @Override
    public void onResponse(Call<StoredPaymentProperties> call, Response<StoredPaymentProperties> response) {
        if (response.raw().isSuccessful()){
            // Unlike the configurations callback, a null body is passed through on a 2xx, so the
            // receiver must handle null.
            responseResult.setResult(response.body());
        }else{
            ServerException serverException = RestCallsUtils.getServerException(response);
            Bundle bundle = new Bundle();
            bundle.putString("error_message", serverException.getMessage());
            firebaseHelper.logFAEvent("client_side_error", bundle, "HomePage", "Home Page");
            RestErrorLoggingHelper.logErrorsFromServer(call.request(), serverException);
        }
    }
}
