/*
 * Fetches booking properties and hands the body to a BookingPropertiesCallBack on success. Errors
 * are not shown to the user; they are recorded both as a Firebase "client_side_error" event tagged
 * with home page screen names and through RestErrorLoggingHelper.
 */
package com.jalvono.allegiant.modules.checkin.network;

import android.os.Bundle;

import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.restservices.RestCallsUtils;
import com.jalvono.allegiant.restservices.model.BookingProperties;
import com.jalvono.allegiant.restservices.model.ServerException;
import com.jalvono.allegiant.util.RestErrorLoggingHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookingPropertiesCall implements Callback<BookingProperties> {
    private final BookingPropertiesCallBack bookingPropertiesCallBack;
    private FirebaseHelper firebaseHelper;

    /**
     * Implemented by the receiver of the fetched properties; it is called only for a successful
     * response.
     */
    public interface BookingPropertiesCallBack {
        void setBookingProperties(BookingProperties bookingProperties);
    }

    public BookingPropertiesCall(BookingPropertiesCallBack bookingPropertiesCallBack, FirebaseHelper firebaseHelper) {
        this.bookingPropertiesCallBack = bookingPropertiesCallBack;
        this.firebaseHelper = firebaseHelper;
    }

    @Override
    public void onResponse(Call<BookingProperties> call, Response<BookingProperties> response) {
        if (response.isSuccessful()) {
            // The body is passed as is, so it can be null if the successful response had no
            // content.
            this.bookingPropertiesCallBack.setBookingProperties(response.body());
            return;
        }
        ServerException serverException = RestCallsUtils.getServerException(response);
        Bundle bundle = new Bundle();
        // The event bundle carries only the parsed server message, under "error_message".
        bundle.putString("error_message", serverException.getMessage());
        this.firebaseHelper.logFAEvent("client_side_error", bundle, "HomePage", "Home Page");
        RestErrorLoggingHelper.logErrorsFromServer(call.request(), serverException);
    }

    @Override
    public void onFailure(Call<BookingProperties> call, Throwable t) {
        RestErrorLoggingHelper.logClientError(call.request(), t.getMessage());
        Bundle bundle = new Bundle();
        // Here the message comes from the throwable, since no response exists.
        bundle.putString("error_message", t.getMessage());
        this.firebaseHelper.logFAEvent("client_side_error", bundle, "HomePage", "Home Page");
    }
}
