/*
 * Turns PackageManager.checkPermission into a Boolean that tells whether the given package holds
 * the named permission.
 */
package com.belnevio.sse.ext

import android.content.pm.PackageManager

fun PackageManager.permissionGranted(permission:String, packageName:String): Boolean {
                    
                    val grantedValue = checkPermission(permission, packageName)
                    // Any result other than PERMISSION_GRANTED, such as PERMISSION_DENIED, gives
                    // false.
                    return if (grantedValue == PackageManager.PERMISSION_GRANTED) {
                        true
                    } else {
                        false
                    }
                }
