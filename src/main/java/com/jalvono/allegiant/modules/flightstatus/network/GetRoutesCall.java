/*
 * Retrofit callback for a request that returns a list of Route. On a successful HTTP status it
 * hands the body to the RoutesCallBack given at construction. Otherwise it builds a
 * ServerException from the response, logs it and shows it on the BaseActivity. Each outcome calls
 * showCustomDialog(false) on the activity.
 */
package com.jalvono.allegiant.modules.flightstatus.network;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.activities.BaseActivity;
import com.jalvono.allegiant.restservices.RestCallsUtils;
import com.jalvono.allegiant.restservices.model.Route;
import com.jalvono.allegiant.restservices.model.ServerException;
import com.jalvono.allegiant.util.RestErrorLoggingHelper;

import java.util.List;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Callback for the routes request; passes the received routes on to the caller.
 * 
 */
public class GetRoutesCall implements Callback<List<Route>> {

	private BaseActivity		activity;
	private RoutesCallBack	routesCallBack;

	public GetRoutesCall(BaseActivity activity, RoutesCallBack routesCallBack) {
		this.activity = activity;
		this.routesCallBack = routesCallBack;
	}

	public interface RoutesCallBack {
		public void setRoutes(List<Route> route);
	}

	@Override
	public void onFailure(Call<List<Route>> call, Throwable t) {
		activity.showCustomDialog(false);
		// A cancelled call only gets the dialog call above, with no logging and no error shown.
		if (call.isCanceled()) {

		} else {
			RestErrorLoggingHelper.logClientError(call.request(), t.getMessage());
			String errorMessage = activity.getResources().getString(R.string.client_error);
			activity.showError(errorMessage);
		}
	}

	@Override
	public void onResponse(Call<List<Route>> call, Response<List<Route>> response) {
		// Success is judged by the raw HTTP status code (2xx); any other status takes the
		// server-error path.
		if (response.raw().isSuccessful()) {

			List<Route> routes = response.body();
			routesCallBack.setRoutes(routes);
		} else {
			ServerException serverException = RestCallsUtils.getServerException(response);
			RestErrorLoggingHelper.logErrorsFromServer(call.request(), serverException);
			activity.showError(serverException);
		}
		// Placed after the branch so it runs for both success and error responses.
		activity.showCustomDialog(false);

	}
}
