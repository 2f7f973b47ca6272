/*
 * Defines the contract for reading the access token, refreshing it when expired, and tracking
 * refresh-in-progress flags.
 */
package com.jalvono.allegiant.modules.flightbooking.repo.tokenrefreshintercept

interface AccessTokenProvider {
    fun getAccessToken(): String?
    fun getRefreshAccessToken(): String?
    fun isAccessTokenRefreshing(): Boolean
    fun refreshAccessToken()
    fun setIsAccessTokenRefreshing(isRefreshing: Boolean)
    fun setAccessTokenRefreshing(refreshing: Boolean)

}
