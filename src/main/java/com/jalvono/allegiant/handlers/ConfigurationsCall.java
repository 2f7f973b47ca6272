/*
 * Retrofit callback for a request that returns ConfigurationData. A 2xx response with a body goes
 * to the ConfigurationsCallBack passed to the constructor. Every other outcome is logged twice:
 * once through RestErrorLoggingHelper and once as a Firebase client_side_error event tagged with
 * the home page screen. Transport failures and server error responses log the same event name and
 * differ only in where the error message comes from.
 */
package com.jalvono.allegiant.handlers;

import android.os.Bundle;

import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.restservices.RestCallsUtils;
import com.jalvono.allegiant.restservices.model.ConfigurationData;
import com.jalvono.allegiant.restservices.model.ServerException;
import com.jalvono.allegiant.util.RestErrorLoggingHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This class handle the response of the configurations call
 */
public class ConfigurationsCall implements Callback<ConfigurationData> {

    private ConfigurationsCallBack callBack;
    private FirebaseHelper firebaseHelper;

    public interface ConfigurationsCallBack {
        void setConfigurations(ConfigurationData configurationData);
    }

    public ConfigurationsCall(ConfigurationsCallBack callBack, FirebaseHelper firebaseHelper){
        this.callBack = callBack;
        this.firebaseHelper = firebaseHelper;
    }

    @Override
    public void onFailure(Call<ConfigurationData> call, Throwable t) {
        // Throwable.getMessage() can be null, and it is passed unchanged to both the logger and
        // the analytics bundle.
        RestErrorLoggingHelper.logClientError(call.request(), t.getMessage());
        Bundle bundle = new Bundle();
        bundle.putString("error_message",t.getMessage());
        firebaseHelper.logFAEvent("client_side_error",bundle, "HomePage", "Home Page");
    }

    @Override
    public void onResponse(Call<ConfigurationData> call, Response<ConfigurationData> response) {
        ConfigurationData jsonResponse = response.body();
        // Both the raw response's 2xx status and a non-null body are required. A 2xx with no body
        // takes the error branch, so the callback is not called and no configuration is set.
        if(response.raw().isSuccessful() && jsonResponse != null){
            callBack.setConfigurations(jsonResponse);
        }else{
            ServerException serverException = RestCallsUtils.getServerException(response);
            Bundle bundle = new Bundle();
            bundle.putString("error_message",serverException.getMessage());
            firebaseHelper.logFAEvent("client_side_error",bundle, "HomePage", "Home Page");
            RestErrorLoggingHelper.logErrorsFromServer(call.request(), serverException);
        }
    }
}
