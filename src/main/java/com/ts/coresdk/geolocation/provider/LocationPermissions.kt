/*
 * Lists which of three location permissions the app holds.
 */
package com.ts.coresdk.geolocation.provider

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

/**
 * The location permissions the app holds.
 */
object LocationPermissions {
    private val LOCATION_PERMISSIONS = listOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION,
    )

    /**
     * Keeps the list's order; the list is empty when none is granted.
     */
    fun collectGranted(context: Context): List<String> =
        LOCATION_PERMISSIONS.filter {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
}
