package com.obridex.accountprotection.collection.datamanagement.location

import androidx.annotation.Keep

/**
 * How an action event collects the location; a null mode collects none.
 */
@Keep
data class TSLocationConfig(
    val mode: TSLocationCollectionMode? = null
)
