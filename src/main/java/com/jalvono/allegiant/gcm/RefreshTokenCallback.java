/*
 * Handles the result of the token refresh request by logging only. A transport failure logs the
 * request along with the exception message. A response outside the success range is parsed into a
 * ServerException and logged, and a success writes a debug line.
 */
package com.jalvono.allegiant.gcm;

import com.jalvono.allegiant.restservices.RestCallsUtils;
import com.jalvono.allegiant.restservices.model.ServerException;
import com.jalvono.allegiant.util.RestErrorLoggingHelper;
import com.jalvono.allegiant.util.SafeLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RefreshTokenCallback implements Callback<Void> {

	private static final String TAG = "RefreshTokenCallback";

	@Override
	public void onFailure(Call<Void> request, Throwable t) {

		RestErrorLoggingHelper.logClientError(request.request(), t.getMessage());

	}

	@Override
	public void onResponse(Call<Void> request, Response<Void> response) {

		// isSuccessful covers status codes 200 to 299, so any other code, such as 404, goes to
		// Fail.
		if (response.isSuccessful()) {
			Success(response);
		} else {
			Fail(request, response);
		}

	}

	private void Fail(Call<Void> request, Response<Void> response) {

		ServerException sException = RestCallsUtils.getServerException(response);
		RestErrorLoggingHelper.logErrorsFromServer(request.request(), sException);

	}

	private void Success(Response<Void> response) {

		SafeLogger.d(TAG, "Successfully refreshed token for GCM");

	}

}
