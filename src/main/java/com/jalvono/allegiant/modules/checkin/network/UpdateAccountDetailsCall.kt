/*
 * Retrofit callback for a request that returns AccountDetails, bound to one activity. Both paths
 * first call showProgressDialog(false). A network failure shows the default error string. A server
 * error is turned into a server exception by RestCallsUtils, logged and shown.
 */
package com.jalvono.allegiant.modules.checkin.network

import com.jalvono.allegiant.R
import com.jalvono.allegiant.lib.activities.BaseActivity
import com.jalvono.allegiant.modules.deals.model.AccountDetails
import com.jalvono.allegiant.restservices.RestCallsUtils
import com.jalvono.allegiant.util.RestErrorLoggingHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateAccountDetailsCall constructor(
    private val activity: BaseActivity,
    private val callBackResponse: (AccountDetails) -> Unit
) : Callback<AccountDetails> {
    override fun onFailure(call: Call<AccountDetails>, throwable: Throwable) {
        RestErrorLoggingHelper.logClientError(call.request(), throwable.message)

        val errorMessage = activity.resources.getString(R.string.default_error_msg)
        activity.showProgressDialog(false)
        activity.showError(errorMessage)
    }

    override fun onResponse(call: Call<AccountDetails>, response: Response<AccountDetails>) {
        activity.showProgressDialog(false)

        val body = response.body()
        // A successful status with a null body still takes the error branch, so the lambda is
        // never given null.
        if (response.raw().isSuccessful && body != null) {
            callBackResponse(body)
        } else {
            val serverException = RestCallsUtils.getServerException(response)
            RestErrorLoggingHelper.logErrorsFromServer(call.request(), serverException)
            activity.showError(serverException)
        }
    }
}
