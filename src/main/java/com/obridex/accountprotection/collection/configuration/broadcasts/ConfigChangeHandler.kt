package com.obridex.accountprotection.collection.configuration.broadcasts

import android.content.Context

import unnamed.ListProcessor
import unnamed.SdkConfigKey

/**
 * Hands each listener the changed keys it listens to; a listener none of whose keys changed is
 * not called.
 */
class ConfigChangeHandler(private val changedKeys: List<SdkConfigKey>) {

    fun dispatch(context: Context, keys: List<SdkConfigKey>, target: ListProcessor) {
        val matching = keys.filterTo(ArrayList()) { it in changedKeys }
        if (matching.isNotEmpty()) {
            target.process(context, matching)
        }
    }
}
