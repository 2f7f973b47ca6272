package com.obridex.accountprotection.collection.utils.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

/**
 * The location permissions the risk SDK looks at: fine and coarse.
 */
object LocationPermissions {

    private val LOCATION_PERMISSIONS = listOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /** True when the app holds fine or coarse location. */
    @JvmStatic
    fun isGranted(context: Context): Boolean = granted(context).isNotEmpty()

    /** The location permissions the app holds, fine first. */
    @JvmStatic
    fun granted(context: Context): List<String> = LOCATION_PERMISSIONS.filter {
        context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
    }
}
