package com.obridex.accountprotection.collection.dynamic

import android.content.Context

import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSLog

import okhttp3.logging.HttpLoggingInterceptor

/**
 * Writes the HTTP log lines of a module's client to the module log.
 */
class TaggedHolder(private val context: Context, private val moduleInfo: ITSModuleInfo) : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        TSLog.d(context, moduleInfo, message)
    }
}
