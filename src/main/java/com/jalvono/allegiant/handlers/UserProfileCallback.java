/*
 * Handles the result of an asynchronous Retrofit request for the user profile. A successful HTTP
 * response with a body stores the profile on the application object, and any other response is
 * turned into a ServerException and logged. Transport failures reach onFailure and are logged from
 * the request and the exception message.
 */
package com.jalvono.allegiant.handlers;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.modules.deals.model.UserProfile;
import com.jalvono.allegiant.restservices.RestCallsUtils;
import com.jalvono.allegiant.restservices.model.ServerException;
import com.jalvono.allegiant.util.RestErrorLoggingHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles User profile REST responses
 *
 */
public class UserProfileCallback implements Callback<UserProfile> {
    private AllegiantApplication application;

    public UserProfileCallback(AllegiantApplication application) {
        this.application = application;
    }

    @Override
    public void onFailure(Call<UserProfile> call, Throwable t) {
        // The throwable's message may be null, and it is passed on unchanged.
        RestErrorLoggingHelper.logClientError(call.request(), t.getMessage());
    }

    @Override
    public void onResponse(Call<UserProfile> call, Response<UserProfile> response) {
        UserProfile userProfile = response.body();

        // Both checks must pass: a 2xx response with an empty body takes the error path and leaves
        // the stored profile unchanged.
        if (response.raw().isSuccessful() && userProfile != null) {
            application.setUserProfile(userProfile);
        } else {
            ServerException exception = RestCallsUtils.getServerException(response);
            RestErrorLoggingHelper.logErrorsFromServer(call.request(), exception);
        }
    }
}
