/*
 * Reports the outcome of a soft seat selection request to a SoftSeatSelectionCallBack as a single
 * boolean. A 2xx status reports true whatever the body holds. Any other status reports false, and
 * the server error is then parsed and logged. Transport failures are handled here instead, using
 * the BaseActivity passed to the constructor to show an error message from string resources.
 */
package com.jalvono.allegiant.handlers;

import android.util.Log;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.activities.BaseActivity;
import com.jalvono.allegiant.restservices.RestCallsUtils;
import com.jalvono.allegiant.restservices.model.ServerException;
import com.jalvono.allegiant.restservices.model.SoftSeatSelection;
import com.jalvono.allegiant.util.RestErrorLoggingHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the response of the soft seat selection call
 */
public class SoftSeatSelectionCall implements Callback<SoftSeatSelection> {

    private BaseActivity activity;
    private SoftSeatSelectionCallBack softSeatSelectionCallBack;


    public interface SoftSeatSelectionCallBack{
        void isSuccessful(boolean isSuccessful);
    }

    public SoftSeatSelectionCall(BaseActivity activity, SoftSeatSelectionCallBack softSeatSelectionCallBack){
        this.activity = activity;
        this.softSeatSelectionCallBack = softSeatSelectionCallBack;
    }

    /**
     * A transport failure never reaches the callback. It hides the custom loading dialog that both
     * callers show and shows an error instead.
     */
    @Override
    public void onFailure(Call<SoftSeatSelection> call, Throwable t) {
        RestErrorLoggingHelper.logClientError(call.request(), t.getMessage());
        String message = activity.getResources().getString(R.string.error_unable_to_retrieve_additional_information);
        activity.showCustomDialog(false);
        activity.showError(message);
    }

    @Override
    public void onResponse(Call<SoftSeatSelection> call, Response<SoftSeatSelection> response) {
        // The body is not read; only the status decides the result.
        if(response.raw().isSuccessful()){
            softSeatSelectionCallBack.isSuccessful(true);
            Log.d(SoftSeatSelectionCall.class.getSimpleName(),"Soft seat selection finished successfully");
        }else {
            // The callback hears of the failure before the error is parsed and logged. Unlike
            // onFailure, this path hides no dialog and shows no message.
            softSeatSelectionCallBack.isSuccessful(false);
            ServerException serverException = RestCallsUtils.getServerException(response);
            RestErrorLoggingHelper.logErrorsFromServer(call.request(), serverException);
        }
    }
}
