/*
 * Reads the app's own package info with its requested permissions and pairs each permission with
 * its grant flag. Any failure gives an empty list.
 */
package com.belnevio.sse.datacollection.snapshots

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.IDataModel
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.datacollection.snapshots.models.PermissionModel
import com.belnevio.sse.ext.bio

/**
 * The permissions the app requests, each with whether it is granted.
 */
internal object GrantedPermissionsSnapshot : ISnapshot {
    override val snapshotType: Snapshots
        get() = Snapshots.GRANTED_PERMISSIONS

    override fun capture(): IDataModel {
        val context = MMECore.instance.appContext
        val models = try {
            @Suppress("DEPRECATION")
            val info: PackageInfo = context.packageManager
                .getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
            // requestedPermissions is null when the app requests no permissions.
            val permissions = info.requestedPermissions ?: emptyArray()
            permissions.mapIndexed { index, permission ->
                val flags = info.requestedPermissionsFlags?.getOrNull(index) ?: 0
                // This is a bitwise test. With REQUESTED_PERMISSION_GRANTED as 2, flags 3 give
                // true and flags 1 give false.
                PermissionModel(permission, flags and PackageInfo.REQUESTED_PERMISSION_GRANTED != 0)
            }
        } catch (e: Exception) {
            bio(e)
            emptyList()
        }
        return ModelListWrapper(models)
    }
}
