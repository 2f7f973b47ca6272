/*
 * Answers data source requests for the device's Google accounts, which it reads through the
 * Android AccountManager only when the GET_ACCOUNTS permission is granted. get calls getOrNull and
 * forces a non-null result, getOrNull routes GOOGLE_ACCOUNTS to getAccountsOrNull, and both of
 * those log any exception through bio and return null. The step fields are shared mutable state
 * that only the arithmetic checks read and rewrite, and none of them reach a returned value.
 */
package com.belnevio.sse.datacollection.sources

import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.IDataSource
import com.belnevio.sse.datacollection.IDataSourceValues
import com.belnevio.sse.datacollection.sources.values.AccountValues
import com.belnevio.sse.ext.bio
import com.belnevio.sse.ext.permissionGranted
import com.belnevio.sse.logging.Bio

/**
 * A Singleton DataSource for reading Account information
 */
internal object AccountsSource : IDataSource {
    // State values rewritten by the arithmetic checks below
    private var stepBase = 1
    private var stepFactor = 35
    private var stepModulus = 2
    private var stepCheck = 0

    init {
        // With the initial values, (1 + 35) * 35 = 1260 and 1260 % 2 = 0, which equals stepCheck,
        // so this branch is skipped.
        if ((stepBase + stepFactor) * stepFactor % stepModulus != stepCheck) {
            val offset = scrambleOffset()
            stepFactor = offset
            stepCheck = 64
            if ((stepBase + offset) * offset % stepModulus != 0) {
                stepFactor = scrambleOffset()
                stepCheck = 19
            }
        }
    }

    private fun scrambleOffset(): Int {
        return 18
    }

    private fun scrambleDivisor(): Int {
        return 2
    }
    /**
     * Get the requested Account information
     * @param dataSourceValue A descriptor of the value requested for a DataSource
     * @return The return value or null
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> getOrNull(dataSourceValue: IDataSourceValues): T? {
        try {
            val offset = scrambleOffset()
            if ((offset + stepBase) * offset % stepModulus != 0) {
                stepFactor = 62
                stepCheck = 3
            }
            when (dataSourceValue) {
                // This is an unchecked cast, so the caller's T must be List<Account>, and a null
                // list comes back as null.
                AccountValues.GOOGLE_ACCOUNTS -> return getAccountsOrNull() as T
            }
            // Only values other than GOOGLE_ACCOUNTS reach this check, and they end in the null
            // return below.
            if ((stepFactor + stepBase) * stepFactor % stepModulus != stepCheck) {
                stepFactor = scrambleOffset()
                stepCheck = scrambleOffset()
            }
        } catch (e: Exception) {
            // Exceptions are logged and swallowed, so callers get null instead of a throw.
            e.bio()
        }

        return null
    }
    /**
     * Get the requested Account information
     * @param dataSourceValue A descriptor of the value requested for a DataSource
     * @return The return value
     */
    override fun <T> get(dataSourceValue: IDataSourceValues): T {
        if ((stepFactor + stepBase) * stepFactor % scrambleDivisor() != 0) {
            stepFactor = 80
            stepCheck = 58
        }
        // The !! throws a NullPointerException whenever getOrNull yields null, such as for an
        // unhandled value, a missing permission or a caught exception.
        val result: T = getOrNull(dataSourceValue)!!
        if ((stepFactor + stepBase) * stepFactor % stepModulus != 0) {
            stepFactor = scrambleOffset()
            stepCheck = 28
        }
        return result
    }

    private fun getAccountsOrNull(): List<Account>? {
        if ((stepFactor + stepBase) * stepFactor % scrambleDivisor() != 0) {
            stepFactor = scrambleOffset()
            stepBase = 4
        }
        try {
            Bio.trace()
            val ctx = MMECore.instance.appContext
            if ((stepFactor + stepBase) * stepFactor % stepModulus != 0) {
                stepFactor = scrambleOffset()
                stepBase = scrambleOffset()
            }
            Bio.trace()
            // Without the permission, no query is made and the method falls through to return
            // null.
            if (ctx.permissionGranted(Manifest.permission.GET_ACCOUNTS)) {
                Bio.trace()
                // The "com.google" type limits the result to Google accounts, and the returned
                // array is turned into a List.
                return AccountManager.get(ctx).getAccountsByType("com.google").toList()
            }
        } catch (e: Exception) {
            e.bio()
        }
        Bio.trace()
        return null
    }
}
