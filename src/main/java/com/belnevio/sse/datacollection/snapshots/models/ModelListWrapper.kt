package com.belnevio.sse.datacollection.snapshots.models

import com.belnevio.sse.datacollection.IDataModel

/**
 * The models one snapshot captured, as the list the payload carries.
 */
data class ModelListWrapper<T>(val payload: List<T>? = emptyList()) : IDataModel {
    override fun cast(): ModelListWrapper<T> = this
}
