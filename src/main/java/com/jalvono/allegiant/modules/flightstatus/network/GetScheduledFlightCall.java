/*
 * Retrofit callback for a request that returns a list of FlightStatusResultG4. On success it
 * passes the list to the ScheduledFlightCallBack and clears error messages with empty strings. On
 * failure it routes a message to an error slot on the BaseActivity. isValid, fixed at
 * construction, picks the slot: true targets the ScheduleResultFragment setters, false targets the
 * activity's own airport or flight setters. Each outcome calls showCustomDialog(false).
 */
package com.jalvono.allegiant.modules.flightstatus.network;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.activities.BaseActivity;
import com.jalvono.allegiant.modules.flightstatus.dto.FlightStatusResultG4;
import com.jalvono.allegiant.restservices.RestCallsUtils;
import com.jalvono.allegiant.restservices.model.ServerException;
import com.jalvono.allegiant.util.RestErrorLoggingHelper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for the scheduled flights request; passes the flights on to the caller
 * and shows error messages on the activity.
 *
 */
public class GetScheduledFlightCall implements Callback<List<FlightStatusResultG4>> {

    private final BaseActivity activity;
    private final ScheduledFlightCallBack scheduledFlightCallBack;
    /**
     * Set only by the constructor and read by every branch below to choose the message target.
     */
    private boolean isValid;

    public GetScheduledFlightCall(BaseActivity activity, boolean isValid,
                                  ScheduledFlightCallBack scheduledFlightCallBack) {
        this.activity = activity;
        this.scheduledFlightCallBack = scheduledFlightCallBack;
        this.isValid = isValid;
    }

    public interface ScheduledFlightCallBack {
        void setScheduledFlight(List<FlightStatusResultG4> scheduledFlightResultG4);
    }

    @Override
    public void onFailure(Call<List<FlightStatusResultG4>> call, Throwable t) {
        activity.showCustomDialog(false);
        // Cancelled calls skip logging and messages; a transport failure otherwise shows the
        // client_error string in an airport slot.
        if (!call.isCanceled()) {
            RestErrorLoggingHelper.logClientError(call.request(), t.getMessage());
            String errorMessage = activity.getResources().getString(R.string.client_error);
            if (isValid) {
                activity.putAirportErrorMessageInScheduleResultFragment(errorMessage);
            } else {
                activity.putAirPortErrorMessage(errorMessage);
            }
        }
    }

    @Override
    public void onResponse(Call<List<FlightStatusResultG4>> call, Response<List<FlightStatusResultG4>> response) {
        if (response.raw().isSuccessful()) {
            List<FlightStatusResultG4> scheduledFlightResultG4 = response.body();
            scheduledFlightCallBack.setScheduledFlight(scheduledFlightResultG4);
            // With isValid false, both the activity's and the fragment's airport messages are
            // cleared; with true, only the fragment's.
            if (isValid) {
                activity.putAirportErrorMessageInScheduleResultFragment("");
            } else {
                activity.putAirPortErrorMessage("");
                activity.putAirportErrorMessageInScheduleResultFragment("");
            }
        } else {
            // 400 goes to a flight error slot, while 404 and every other status go to an airport
            // slot; 400 and 404 both show activity.ERROR_MESSAGE.
            if (response.raw().code() == 400) {
                String errorMessage = activity.ERROR_MESSAGE;
                if (isValid) {
                    activity.putFlightErrorMessageInScheduleResultFragment(errorMessage);
                } else {
                    activity.putFlightErrorMessage(errorMessage);
                }
            } else if (response.raw().code() == 404) {
                String errorMessage = activity.ERROR_MESSAGE;
                if (isValid) {
                    activity.putAirportErrorMessageInScheduleResultFragment(errorMessage);
                } else {
                    activity.putAirPortErrorMessage(errorMessage);
                }
            } else {
                // Any other status is parsed into a ServerException, logged with the request, and
                // its message is shown.
                ServerException serverException = RestCallsUtils.getServerException(response);
                RestErrorLoggingHelper.logErrorsFromServer(call.request(), serverException);
                String errorMessage = serverException.getMessage();
                if (isValid) {
                    activity.putAirportErrorMessageInScheduleResultFragment(errorMessage);
                } else {
                    activity.putAirPortErrorMessage(errorMessage);
                }
            }
        }
        // Runs after every response branch, success or error.
        activity.showCustomDialog(false);

    }

}
