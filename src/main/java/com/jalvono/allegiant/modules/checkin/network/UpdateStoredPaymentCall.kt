/*
 * Retrofit callback for a request with no response body, so success is reported only through the
 * HTTP status code passed to CallbackResultCode.resultCode. Both failure paths call
 * showProgressDialog(false) and show an error. Server errors are logged with the parsed exception,
 * but the user sees the fixed url_checkin_payment_error_web string rather than that exception.
 */
package com.jalvono.allegiant.modules.checkin.network

import com.jalvono.allegiant.R
import com.jalvono.allegiant.lib.activities.BaseActivity
import com.jalvono.allegiant.restservices.RestCallsUtils
import com.jalvono.allegiant.util.RestErrorLoggingHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateStoredPaymentCall constructor(
    private val activity: BaseActivity,
    private val callbackResultCode: CallbackResultCode
) :
    Callback<Void> {
    override fun onFailure(call: Call<Void>, throwable: Throwable) {
        RestErrorLoggingHelper.logClientError(call.request(), throwable.message)

        val errorMessage = activity.resources.getString(R.string.default_error_msg)
        activity.showProgressDialog(false)
        activity.showError(errorMessage)
    }

    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        activity.showProgressDialog(false)
        // The code is read before the branch but passed on only on success, such as 200 or 204.
        val responseCode = response.raw().code

        if (response.raw().isSuccessful) {
            callbackResultCode.resultCode(responseCode)
        } else {
            val serverException = RestCallsUtils.getServerException(response)
            RestErrorLoggingHelper.logErrorsFromServer(call.request(), serverException)
            activity.showError(activity.getString(R.string.url_checkin_payment_error_web))
        }
    }
}
