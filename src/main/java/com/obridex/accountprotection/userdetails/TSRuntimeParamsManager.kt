/*
 * Holds process-wide runtime parameters: the client and user IDs, and a base URL for device
 * requests that is normalized on every assignment. init launches a ConfigurationObserver on an IO
 * coroutine in GlobalScope and keeps the returned Job.
 */
package com.obridex.accountprotection.userdetails

import app.configuration.ConfigurationObserver

import android.content.Context

import androidx.annotation.Keep

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Keep
object TSRuntimeParamsManager {
    private const val DEFAULT_BASE_URL = "https://api.service.example/"
    private const val DEFAULT_BASE_URL_SUFFIX = "risk-collect/device/"
    private const val OLD_BASE_URL_SUFFIX = "device/"

    private var sessionTokenJob: Job? = null
    /**
     * The initializer bypasses the setter, so globalBaseUrl starts as DEFAULT_BASE_URL until
     * baseUrl is first assigned.
     */
    var baseUrl = DEFAULT_BASE_URL + DEFAULT_BASE_URL_SUFFIX
        set(value) {
            val urlEndWithSlash = if (value.endsWith("/")) value else "$value/"
            globalBaseUrl = urlEndWithSlash
            val endWithRiskCollect = if (!urlEndWithSlash.endsWith(OLD_BASE_URL_SUFFIX)) {
                "$urlEndWithSlash${DEFAULT_BASE_URL_SUFFIX}"
            } else {
                urlEndWithSlash
            }
            field = endWithRiskCollect
        }

    private var globalBaseUrl = DEFAULT_BASE_URL
    var clientID = ""
    var userID = ""

    fun init(context: Context) {
        sessionTokenJob = GlobalScope.launch(Dispatchers.IO) {
            ConfigurationObserver(context).startObserving()
        }
    }
}
