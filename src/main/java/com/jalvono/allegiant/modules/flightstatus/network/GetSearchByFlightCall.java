/*
 * Retrofit callback for a search that returns a single FlightStatusResultG4. On success it passes
 * the result to the ScheduledFlightCallBack and clears flight error messages. Every error lands in
 * a flight slot: the ScheduleResultFragment one when isValid is true, the activity's own one when
 * it is false. Each outcome calls showCustomDialog(false).
 */
package com.jalvono.allegiant.modules.flightstatus.network;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.activities.BaseActivity;
import com.jalvono.allegiant.modules.flightstatus.dto.FlightStatusResultG4;
import com.jalvono.allegiant.restservices.RestCallsUtils;
import com.jalvono.allegiant.restservices.model.ServerException;
import com.jalvono.allegiant.util.RestErrorLoggingHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for the search by flight request; passes the flight on to the caller
 * and shows error messages on the activity.
 * 
 */
public class GetSearchByFlightCall implements Callback<FlightStatusResultG4> {

	private final BaseActivity activity;
	private final ScheduledFlightCallBack scheduledFlightCallBack;
	/**
	 * The false initialiser is always overwritten by the constructor.
	 */
	private  boolean isValid = false;

	public GetSearchByFlightCall(BaseActivity activity,Boolean isValid, ScheduledFlightCallBack scheduledFlightCallBack) {
		this.activity = activity;
		this.scheduledFlightCallBack = scheduledFlightCallBack;
		// The Boolean argument is unboxed here, so passing null throws a NullPointerException;
		// callers must pass true or false.
		this.isValid=isValid;
	}

	public interface ScheduledFlightCallBack {
		void setSearchByFlight(FlightStatusResultG4 scheduledFlightResultG4);
	}

	@Override
	public void onFailure(Call<FlightStatusResultG4> call, Throwable t) {
		activity.showCustomDialog(false);
		// A cancelled call is neither logged nor reported; only the dialog call above runs.
		if (call.isCanceled()) {

		} else {
			RestErrorLoggingHelper.logClientError(call.request(), t.getMessage());
			String errorMessage = activity.getResources().getString(R.string.client_error);
			if (isValid){
				activity.putFlightErrorMessageInScheduleResultFragment(errorMessage);
			}else {
				activity.putFlightErrorMessage(errorMessage);
			}
		}
	}

	@Override
	public void onResponse(Call<FlightStatusResultG4> call, Response<FlightStatusResultG4> response) {
		if (response.raw().isSuccessful()) {
			FlightStatusResultG4 scheduledFlightResultG4 = response.body();
			scheduledFlightCallBack.setSearchByFlight(scheduledFlightResultG4);
			// With isValid false, both the activity's and the fragment's flight messages are
			// cleared; with true, only the fragment's.
			if (isValid){
				activity.putFlightErrorMessageInScheduleResultFragment("");
			}else {
				activity.putFlightErrorMessage("");
				activity.putFlightErrorMessageInScheduleResultFragment("");
			}
		} else {
			// Unlike the scheduled-flight callback, both 400 and 404 go to the flight slot with
			// activity.ERROR_MESSAGE.
			if(response.raw().code()==400){
				String errorMessage=activity.ERROR_MESSAGE;
				if (isValid){
					activity.putFlightErrorMessageInScheduleResultFragment(errorMessage);
				}else {
					activity.putFlightErrorMessage(errorMessage);
				}
			}else if (response.raw().code()==404){
				String errorMessage=activity.ERROR_MESSAGE;
                if (isValid){
                    activity.putFlightErrorMessageInScheduleResultFragment(errorMessage);
                }else {
                    activity.putFlightErrorMessage(errorMessage);
                }
			}else {
				// Any other status is parsed into a ServerException, logged with the request, and
				// its message is shown in the flight slot.
				ServerException serverException = RestCallsUtils.getServerException(response);
				RestErrorLoggingHelper.logErrorsFromServer(call.request(), serverException);
				String errorMessage = serverException.getMessage();
				if (isValid){
					activity.putFlightErrorMessageInScheduleResultFragment(errorMessage);
				}else {
					activity.putFlightErrorMessage(errorMessage);
				}
			}
		}
		// Runs after every response branch, success or error.
		activity.showCustomDialog(false);
	}

}
