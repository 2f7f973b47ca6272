/*
 * Hands out the access token and starts at most one token refresh at a time when the token has
 * expired. getRefreshAccessToken checks expiry through isTokenExpired, which also caches the
 * application's credentials. refreshAccessToken then uses those credentials to call the repository
 * on the main dispatcher. The application's accessTokenRefreshing flag guards against a second
 * refresh; it is set under a shared lock and cleared by the result observer or by any failure
 * path. A separate local flag is only read and written through isAccessTokenRefreshing and
 * setAccessTokenRefreshing.
 */
package com.jalvono.allegiant.modules.flightbooking.repo.tokenrefreshintercept

import androidx.lifecycle.Observer
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.modules.deals.model.CredentialsDetails
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.modules.profile.models.refreshtoken.ObjRefreshTokenResponse
import com.jalvono.allegiant.util.AccessTokenUtil
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import logging.Logger

class AccessTokenProviderImpl : AccessTokenProvider {
    companion object {
        @Volatile
        private var INSTANCE: AccessTokenProviderImpl? = null

        /**
         * Double-checked locking: the fast path reads the volatile field without locking, and the
         * re-check inside the lock ensures only one instance is ever built.
         */
        fun getInstance(): AccessTokenProviderImpl {
            val tempInstance = INSTANCE
            if (tempInstance != null) {
                return tempInstance
            }
            synchronized(this) {
                return INSTANCE ?: AccessTokenProviderImpl().also { INSTANCE = it }
            }
        }
    }

    @Inject
    lateinit var application: AllegiantApplication

    @Inject
    lateinit var flightBookingRepo: FlightBookingRepo

    var credentials: CredentialsDetails? = null
    private val coroutineScope = CoroutineScope(Main)
    private val lock = Any()

    /**
     * Injection runs here, so the lateinit fields are set before any method uses them.
     */
    init {
        AllegiantApplication.component().inject(this)
    }
    /**
     * Not consulted by the refresh logic, which reads and writes the application's flag instead.
     */
    private var accessTokenRefreshing = false

    override fun getAccessToken(): String? {
        return application.getAccessToken()
    }

    // The token expiry is given in seconds since the epoch
    private fun getDateString(seconds: Long): Date {
        val milliseconds = seconds * 1000
        return Date(milliseconds)
    }

    /**
     * Clears the flag only on SUCCESS or ERROR; any other status leaves it set, so no new refresh
     * starts before a final result.
     */
    private val tokenRefreshedObserver = Observer<ResultWrapper<ObjRefreshTokenResponse>> { result ->
        when(result.status) {
            Status.SUCCESS -> {
                Logger.debug()
                setIsAccessTokenRefreshing(false)
            }
            Status.ERROR -> {
                Logger.info()
                setIsAccessTokenRefreshing(false)
            }
            else -> {}
        }
    }

    override fun getRefreshAccessToken(): String? {
        // The refresh is launched asynchronously, so this returns the token held before the
        // refresh finishes.
        if (isTokenExpired() && !application.accessTokenRefreshing) {
            this.refreshAccessToken()
            return application.getAccessToken()
        }
        credentials =
            application.credentials
        Logger.info()
        return application.getAccessToken()
    }

    override fun isAccessTokenRefreshing(): Boolean {
        return accessTokenRefreshing
    }

    fun isTokenExpired(): Boolean {
        var tokenExpired:Boolean? = true
        credentials = application.credentials

        // With no token at all, the token counts as not expired.
        var accessToken = application.getAccessToken() ?: return false
        var timeStamp: String? = AccessTokenUtil.getTokenExpiryTimestamp(token = accessToken)
        // For example, "100" becomes 100 seconds, or Date(100000 ms). A null or non-numeric
        // timestamp gives null, which also counts as not expired.
        var dateStamp: Date? = timeStamp?.toLongOrNull()?.let { getDateString(it) }

        val currentTime = Calendar.getInstance()

        if (dateStamp != null && currentTime.time.after(dateStamp)) {
            tokenExpired = true
            Logger.debug()
        } else {
            tokenExpired = false
            Logger.debug()
        }
        return tokenExpired
    }

    override fun refreshAccessToken() {
        // The check and set happen under one lock so two callers cannot both start a refresh. The
        // nested lock taken in setIsAccessTokenRefreshing is allowed because JVM monitors are
        // reentrant.
        synchronized(lock) {
            if (!application.accessTokenRefreshing) {
                setIsAccessTokenRefreshing(true)
                coroutineScope.launch {
                    // observeForever must be called on the main thread, which is why this runs in
                    // the Main scope.
                    flightBookingRepo.refreshAuthTokenRes.observeForever(tokenRefreshedObserver)
                    // Uses the credentials last cached by isTokenExpired or getRefreshAccessToken.
                    val credentials = credentials
                    if (credentials == null) {
                        Logger.info()
                        setIsAccessTokenRefreshing(false)
                    } else {
                        // A null token or session id makes the !! throw, which is caught below.
                        // That clears the flag so a later call can retry.
                        try {
                            flightBookingRepo.refreshToken(
                                application.getAccessToken()!!,
                                credentials.authSessionId!!
                            )
                        } catch (e: Exception) {
                            Logger.error()
                            setIsAccessTokenRefreshing(false)
                        }
                    }
                }

            }
        }
    }

    override fun setAccessTokenRefreshing(refreshing: Boolean) {
        accessTokenRefreshing = refreshing
    }

    override fun setIsAccessTokenRefreshing(isRefreshing: Boolean) {
        synchronized(lock) {
            application.accessTokenRefreshing = isRefreshing
        }
    }
}
