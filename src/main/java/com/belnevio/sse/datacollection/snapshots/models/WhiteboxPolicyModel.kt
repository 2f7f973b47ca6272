/*
 * One file's access status and policies; filename and policies have no SerializedName, so their
 * property names are their JSON keys.
 */
package com.belnevio.sse.datacollection.snapshots.models

import com.belnevio.sse.datacollection.IDataModel
import com.google.gson.annotations.SerializedName

data class WhiteboxPolicyModel(
    val filename: String,
    @field:SerializedName(value = "access_status") val accessStatus: String,
    val policies: List<String>,
) : IDataModel {
    override fun cast(): WhiteboxPolicyModel = this
}
