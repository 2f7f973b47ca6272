/*
 * Adds an auth token and a User-Agent header to outgoing OkHttp requests while the app reports a
 * logged-in or update-password state, and retries when the response body signals an auth error.
 * Authorized calls run one at a time under a mutex. Each attempt takes the stored refresh token,
 * sends the request, and checks the body. On an auth error it asks the token provider to refresh,
 * then resends with the new token. A missing token, or five auth-error rounds, triggers
 * logoutUser. That method calls the logout API, observes the result to finish the local logout,
 * and posts a TokenRefreshFailedEvent.
 */
package com.jalvono.allegiant.modules.flightbooking.repo.tokenrefreshintercept

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import android.os.Build

import androidx.lifecycle.Observer

import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.modules.flightbooking.TokenRefreshFailedEvent
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.modules.profile.models.LogoutRes

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

import logging.Logger

class TokenRefreshingInterceptor(
    private val tokenProvider: AccessTokenProviderImpl,
) : Interceptor {
    /**
     * Caps the auth-error rounds in intercept: retryCount rises once per round, and the round that
     * reaches this value closes the response, logs out and throws.
     */
    private val MAX_RETRY_COUNT = 5

    @Inject
    lateinit var flightBookingRepo: FlightBookingRepo

    @Inject
    lateinit var application: AllegiantApplication

    init {
        // Fills the two lateinit fields above; intercept, logoutUser and the observer all read
        // them, so this must run at construction.
        AllegiantApplication.component().inject(this@TokenRefreshingInterceptor)
    }

    /**
     * Shared by every call through this instance, so concurrent authorized requests queue here and
     * only one of them refreshes the token at a time.
     */
    private val mutex = Mutex()

    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response: Response? = null
        var retryCount = 0

        // When neither state holds, the request skips headers and retries and goes straight to the
        // final proceed unchanged.
        if (application.isLoggedIn() || application.isFromUpdatePassword()) {
            if (requiresAuthorization(request)) {
                runBlocking {
                    mutex.withLock {
                        do {
                            // Throws an IOException before the try block when no refresh token is
                            // stored, so that error reaches the caller without being wrapped.
                            val refreshToken = refreshTokenMechanism()

                            // The state is checked again because a logout in an earlier round may
                            // have cleared it; in that case only the User-Agent header is set.
                            val authorizedRequest =
                                if (application.isLoggedIn() || application.isFromUpdatePassword()) {
                                    request
                                        .newBuilder()
                                        .header(
                                            "auth-token",
                                            refreshToken.toString(),
                                        )
                                        .header("User-Agent", "Allegiant/7.9.5 Android/${Build.VERSION.RELEASE} ${Build.SUPPORTED_ABIS.first()}")
                                        .build()
                                } else {
                                    request.newBuilder().header("User-Agent", "Allegiant/7.9.5 Android/${Build.VERSION.RELEASE} ${Build.SUPPORTED_ABIS.first()}").build()
                                }
                            try {
                                // Proceed with the request carrying the current token
                                response = chain.proceed(authorizedRequest)
                                // Example: if the first response has an auth error, retryCount
                                // becomes 1, the token is refreshed and the request is resent; if
                                // that resend also fails, the loop starts again with a fresh
                                // proceed, up to five rounds.
                                if (response?.let { hasAuthError(it) } == true) {
                                    retryCount++
                                    if (retryCount >= MAX_RETRY_COUNT) {
                                        response?.close()
                                        logoutUser()
                                        // This throw sits inside the try, so the caller sees it
                                        // wrapped by the catch below as "Request failed".
                                        throw IOException("Failed to refresh token after $MAX_RETRY_COUNT attempts")
                                    }
                                    // Refresh the token
                                    runBlocking {
                                        tokenProvider.refreshAccessToken()
                                    }
                                    // The retry happens only when the application flag says a
                                    // refresh is under way; otherwise the failed response is
                                    // returned as it is.
                                    if (application.getAccessTokenRefreshing()) {
                                        val refreshedToken = tokenProvider.getRefreshAccessToken()
                                        val retryRequest = if (application.isLoggedIn() || application.isFromUpdatePassword()) {
                                            request
                                                .newBuilder()
                                                .header(
                                                    "auth-token",
                                                    refreshedToken.toString(),
                                                )
                                                .header("User-Agent", "Allegiant/7.9.5 Android/${Build.VERSION.RELEASE} ${Build.SUPPORTED_ABIS.first()}")
                                                .build()
                                        } else {
                                            request.newBuilder()
                                                .header("User-Agent", "Allegiant/7.9.5 Android/${Build.VERSION.RELEASE} ${Build.SUPPORTED_ABIS.first()}").build()
                                        }
                                        // Retry with the refreshed token
                                        response?.close()
                                        // The earlier response is closed before this call so its
                                        // connection is released.
                                        response = chain.proceed(retryRequest)
                                        if (response?.let { hasAuthError(it) } != true) {
                                            break
                                        }
                                        response?.close()
                                    } else {
                                        // No refresh in progress: keep the last response
                                        break
                                    }
                                } else {
                                    // If no auth error, break out of the loop
                                    break
                                }
                            } catch (e: Exception) {
                                throw IOException("Request failed", e)
                            }
                        } while (retryCount < MAX_RETRY_COUNT)
                    }
                }

                // Each exit from the loop either breaks with response set or throws, so this
                // fallback only matters if no response was ever assigned.
                return response ?: throw IOException("Failed to obtain a valid response")
            }

            // If the request does not need authorization, proceed with the original request
        }
        return chain.proceed(request)
    }

    fun logoutUser() {
        // With no access token, the logout API is skipped and only a log entry is written, but the
        // failure event is still posted below.
        tokenProvider.getAccessToken()?.let { token ->
            GlobalScope.launch {
                // LiveData allows observeForever only on the main thread; the observer is
                // registered before logoutApi runs so the result is not missed.
                withContext(Dispatchers.Main) {
                    flightBookingRepo.logoutLiveData.observeForever(logoutObserver)
                }
                flightBookingRepo.logoutApi(token)
            }
        } ?: Logger.log()
        // Notify listeners that the token refresh failed
        EventBus.getDefault().post(TokenRefreshFailedEvent())
    }

    fun refreshTokenMechanism(): String {
        val refreshedToken = tokenProvider.getRefreshAccessToken()
        val isTokenNotNullOrEmpty = !refreshedToken.isNullOrEmpty()
        if (!isTokenNotNullOrEmpty) {
            logoutUser()
            throw IOException("Failed to refresh token after $MAX_RETRY_COUNT attempts")
        }
        return refreshedToken
    }

    private val logoutObserver: Observer<ResultWrapper<LogoutRes?>> =
        object : Observer<ResultWrapper<LogoutRes?>> {
            // The observer removes itself after a success or an error, so it handles one logout
            // result; loading states leave it registered.
            override fun onChanged(logoutRes: ResultWrapper<LogoutRes?>) {
                when (logoutRes.status) {
                    Status.SUCCESS -> {
                        // The force-logout flag is set before application.logout() so that logout
                        // runs with the flag already in place.
                        application.setForceLogout(true)
                        application.logout()
                        removeLogoutObserver()
                    }
                    Status.ERROR -> {
                        removeLogoutObserver()
                        logoutRes.message
                        Logger.log()
                    }
                    else -> {
                        // Loading or no result: nothing to do
                    }
                }
            }
        }

    fun removeLogoutObserver() {
        flightBookingRepo.logoutLiveData.removeObserver(logoutObserver)
    }

    private fun requiresAuthorization(request: Request): Boolean {
        // Every request is treated as requiring authorization
        return true
    }

    private fun hasAuthError(response: Response): Boolean {
        try {
            // peekBody copies the body without consuming it, so the same response can still be
            // returned to the caller or closed later.
            val responseBody = response.peekBody(Long.MAX_VALUE).string()
            val jsonResponse = JSONObject(responseBody)

            val errorsArray = jsonResponse.optJSONArray("errors")
            // org.json's optString returns an empty string rather than null when "code" is
            // missing, so the branch below always runs when there is no "errors" array, and an
            // empty code gives false.
            val codeError = jsonResponse.optString("code")

            if (errorsArray != null) {
                // Iterate through the errors array to check if Auth error present
                for (i in 0 until errorsArray.length()) {
                    val errorObject = errorsArray.getJSONObject(i)
                    val errorMessage = errorObject.optString("message")
                    // The match ignores case and succeeds if any one error message contains either
                    // phrase.
                    if (errorMessage.contains(
                            "Access denied",
                            ignoreCase = true,
                        ) || errorMessage.contains("Authentication needed", ignoreCase = true)
                    ) {
                        return true
                    }
                }
                // An "errors" array that contains no matching message means no auth error,
                // whatever the "code" field holds.
                return false
            } else if (codeError != null) {
                when (codeError) {
                    "103" -> return true
                    else -> return false
                }
            }
            return false
        } catch (e: Exception) {
            // Unreadable or non-JSON body: treat as no auth error
            return false
        }
    }
}
