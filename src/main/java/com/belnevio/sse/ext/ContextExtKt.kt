/*
 * Extension functions on Context that probe the device: its Wi-Fi IPv4 address, whether the last
 * known location is mocked, whether installs from unknown sources are allowed, a ROM family label,
 * and permission state. permissionGranted is the gate the probes call first; it, like several
 * other functions, gets a PackageManager by invoking a Context method found by reflection, with
 * class and method names built at runtime by StringLookup from key values. The top-level counters
 * are mutable state shared by every function here and are rewritten without synchronization; the
 * functions' return values do not depend on them.
 */
package com.belnevio.sse.ext

import keys.RequestBodyComposer
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import keys.a_2
import androidx.datastore.preferences.protobuf.H_2
import keys.c_2
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.net.InetAddress
import keysource.KeyProvider
import app.telemetry.StringLookup

/**
 * Shared counters read and rewritten by every function in this file; their values never feed into
 * any return value.
 */
var contextCounterA = 1
var contextCounterB = 44
var contextCounterC = 0
var contextCounterD = 2
fun Context.getINetAddress(): InetAddress? {
    // With the initial values 44 * (1 + 44) = 1980 and 1980 % 2 = 0, which equals C = 0, so
    // nothing is rewritten; once another function has changed C, this can set B to 55 and C to 3.
    if (contextCounterB * (contextCounterA + contextCounterB) % contextCounterD != contextCounterC) contextCounterB = returnFiftyFive().also { contextCounterC = 3 }
    //ACCESS_WIFI_STATE
    if (!permissionGranted(Manifest.permission.ACCESS_WIFI_STATE)) return null
    //int ip address
    val intAddress = try {
        //service wifi
        val wifi = applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager ?: return null
        //dhcp info
        val dhcp = wifi.dhcpInfo ?: return null
        // DhcpInfo stores the IPv4 address in an int whose low byte is the first octet.
        dhcp.ipAddress
    } catch (exception: Exception) {
        //no inet address
        return null
    }
    //long ip address
    val longAddress = intAddress.toLong()
    if (contextCounterB * (contextCounterA + contextCounterB) % contextCounterD != contextCounterC) contextCounterB = returnFiftyFive().also { contextCounterC = 68 }
    //byte array: four bytes, the int's little-endian octets in address order
    val byteAddress = try {
        // Writing the int little-endian puts the low byte first, so the array is in network octet
        // order; for example 0x0100A8C0 becomes C0 A8 00 01, that is 192.168.0.1.
        ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(longAddress.toInt()).array() ?: return null
    } catch (exception: Exception) {
        //no inet address
        return null
    }
    //resolve the address method by reflection
    val method = Class.forName(
        StringLookup.decode(
            "",
            (RequestBodyComposer.key() xor 0x373f92d8).toChar(),
            (c_2.c0() xor 0xde1d091b.toInt()).toChar(),
            (RequestBodyComposer.key() xor 0x373f923f).toChar()
        )
    ).getMethod(
        StringLookup.decode(
            "",
            (c_2.c0() xor 0xde1d0999.toInt()).toChar(),
            (a_2.r0() xor 0x10b132a0).toChar(),
            (c_2.c0() xor 0xde1d0970.toInt()).toChar()
        ),
        Class.forName(
            StringLookup.decode(
                "",
                (KeyProvider.key() xor 0x7c6a69ec).toChar(),
                (c_2.c0() xor 0xde1d0975.toInt()).toChar(),
                (KeyProvider.key() xor 0x7c6a69e5).toChar()
            )
        )
    )
    //invoke null, inet address
    val address = try {
        // The class and method lookup above sits outside any try, so a failure there propagates to
        // the caller; only failures of the call itself turn into null.
        try {
            method.invoke(null, byteAddress)
        } catch (e: InvocationTargetException) {
            // Unwrapping the reflective wrapper rethrows the real cause, which the outer catch
            // turns into null; a missing cause raises a NullPointerException that is caught the
            // same way.
            throw e.cause!!
        }
    } catch (exception: Exception) {
        //no inet address
        return null
    }
    return address as InetAddress?
}
@SuppressLint("MissingPermission")
/*
* check whether the last known location comes from a mock provider
* */
fun Context.detectMockLocation(): Boolean {
    // Either location permission is enough to go on; with neither, the answer is false rather than
    // an exception.
    return if (
    //permission not granted for gps provider
        !permissionGranted(Manifest.permission.ACCESS_FINE_LOCATION) &&
        //permission not granted for network provider
        !permissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
    ) {
        //no location permission
        false
    } else {
        //get location manager
        val service = getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        //last known network location
        val networkLocation = service?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        //last known gps location
        val gpsLocation = service?.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        // The network provider is checked before GPS and the first mocked location wins; a missing
        // LocationManager makes both locations null, so the result is false.
        if (
        //is not null
            networkLocation != null &&
            //is from mock provider
            networkLocation.isFromMockProvider
        ) {
            //was from mock provider
            true
        } else {
            //is not null
            if (gpsLocation == null) {
                // Touches only the shared counters; the result of the GPS branch is unaffected.
                if (returnFiftyFive() * (returnFiftyFive() + contextCounterA) % contextCounterD != contextCounterC) contextCounterB = 74.also { contextCounterC = returnFiftyFive() }
            } else {//is from mock provider
                // A non-null GPS location returns true here only when it is mocked; otherwise
                // control falls through to return false.
                if (gpsLocation.isFromMockProvider) return true
            }
            if (contextCounterB * (contextCounterA + contextCounterB) % contextCounterD != returnZero()) contextCounterB = returnFiftyFive().also { contextCounterC = returnFiftyFive() }
            //was not from mock provider
            return false
        }
    }
}
/*
* check if installing from unknown sources is enabled
* */
@SuppressLint("NewApi")
fun Context.canInstallNonMarketApps(): Boolean {
    // With untouched counters 1980 % 2 = 0 equals C, so nothing changes; otherwise C becomes 87.
    if (contextCounterB * (contextCounterA + contextCounterB) % contextCounterD != contextCounterC) contextCounterB = returnFiftyFive().also { contextCounterC = 87 }
    // API 26+ - check if the user has allowed the installation of non-market apps
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
        //permission granted
        permissionGranted(Manifest.permission.REQUEST_INSTALL_PACKAGES)
    ) {
        //package manager
        val method = Class.forName(
            StringLookup.decode(
                "",
                (c_2.c0() xor 0xde1d0996.toInt()).toChar(),
                (c_2.c0() xor 0xde1d092b.toInt()).toChar(),
                (RequestBodyComposer.key() xor 0x373f923e).toChar()
            )
        ).getMethod(
            StringLookup.decodeAt(
                "",
                (a_2.r0() xor 0x10b132c3).toChar(),
                (c_2.c0() xor 0xde1d097b.toInt()).toChar()
            )
        )
        // Unlike getINetAddress, reflective failures here are not caught and reach the caller.
        val manager = try {
            method.invoke(this)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // From API 26 the per-app install permission decides, so the global setting below is only
        // read on older releases or when the permission is missing.
        return (manager as PackageManager).canRequestPackageInstalls()
    }
    // Android version is lower than 8.0 or the permission is missing
    contextCounterB = returnFiftyFive()
    //global setting
    return Settings.Global.getInt(
        contentResolver, "install_non_market_apps", 0
    ) == 1
}
/*
* detect which custom rom the device runs
* */
fun Context.detectCustomRom(): String {
    //kernel version
    val release = System.getProperty("os.version")
    //build user
    val user = Build.USER
    // Checks run in a fixed order and the first match decides the label, so putting a new check
    // earlier can hide the ones after it.
    if (returnFiftyFive() * (returnFiftyFive() + contextCounterA) % contextCounterD != contextCounterC) contextCounterB = returnFiftyFive().also { contextCounterC = returnFiftyFive() }
    //lineage os check
    if (user.contains("lineage")) return "lineage"
    //check lineage
    if (Build.DISPLAY.contains("lineage")) return "lineage"
    //cyanogen mod check
    if (release?.contains("cyanogen") == true || release?.contains("") == true) return "cyanogen"
    //product
    val product = Build.PRODUCT
    if (product.contains("")) return "cyanogen"
    //package manager
    val cyanogenMethod = Class.forName(
        StringLookup.decode(
            "",
            (RequestBodyComposer.key() xor 0x373f925f).toChar(),
            (RequestBodyComposer.key() xor 0x373f9207).toChar(),
            (c_2.c0() xor 0xde1d0973.toInt()).toChar()
        )
    ).getMethod(
        StringLookup.decode(
            "",
            (RequestBodyComposer.key() xor 0x373f92b5).toChar(),
            (c_2.c0() xor 0xde1d093f.toInt()).toChar(),
            (a_2.r0() xor 0x10b1325d).toChar()
        )
    )
    // The cause of a reflective failure is rethrown, so an exception from the package manager
    // lookup ends detection instead of yielding a label.
    val cyanogenManager = try {
        cyanogenMethod.invoke(this)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }
    //has cyanogen mod feature
    if ((cyanogenManager as PackageManager).hasSystemFeature("com.cyanogenmod.android")) return "cyanogen"
    //purity android os
    if (release?.contains("purity") == true) return "purity"
    //paranoid android os
    if (user.contains("paranoid")) return "paranoid"
    // Only the shared counters change here; the label returned is unaffected.
    if (contextCounterB * (contextCounterA + contextCounterB) % contextCounterD != contextCounterC) contextCounterB = 48.also { contextCounterC = returnFiftyFive() }
    if (product.contains("")) return ""
    if (!product.contains("")) {
        //dirty unicorn build host
        if (!Build.HOST.contains("rombuilder")) {
            //package manager
            val carbonMethod = Class.forName(
                StringLookup.decode(
                    "",
                    (KeyProvider.key() xor 0x7c6a6943).toChar(),
                    (RequestBodyComposer.key() xor 0x373f9298).toChar(),
                    (a_2.r0() xor 0x10b1325b).toChar()
                )
            ).getMethod(
                StringLookup.decodeAt(
                    "",
                    (RequestBodyComposer.key() xor 0x373f920d).toChar(),
                    (KeyProvider.key() xor 0x7c6a69ee).toChar()
                )
            )
            // Reached only when Build.HOST lacks "rombuilder"; the system feature flag then picks
            // between "carbon" and "stock".
            val carbonManager = try {
                carbonMethod.invoke(this)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            //carbon os
            return if ((carbonManager as PackageManager).hasSystemFeature("com.carbon.android")) {
                //carbon
                "carbon"
                //stock rom
            } else "stock"
        }
    }
    // Fallback label for every path that skips the carbon check above.
    return "dirty unicorn"
}
/**
 * Stops at the first denied permission; an empty iterable returns true.
 */
fun Context.permissionsGranted(permissions: Iterable<String>): Boolean {
    //check if in permissions
    for (permission in permissions) {
        //granted check
        if (!permissionGranted(permission)) {
            // The counter updates happen only on the denied path and do not change the false
            // result.
            if (contextCounterB * (contextCounterA + contextCounterB) % contextCounterD != contextCounterC) {
                if (H_2.F(contextCounterB, contextCounterA, contextCounterB, contextCounterD) != 0) {
                    contextCounterB = returnFiftyFive()
                    contextCounterC = 57
                }
                contextCounterB = returnFiftyFive()
                contextCounterC = returnFiftyFive()
            }
            return false
        }
    }
    return true
}
/**
 * Every probe above calls this before touching a protected API, so it runs the reflective
 * PackageManager lookup each time.
 */
fun Context.permissionGranted(permission: String): Boolean {
    if (contextCounterB * (contextCounterA + contextCounterB) % contextCounterD != contextCounterC) contextCounterB = 75.also { contextCounterC = returnFiftyFive() }
    //package manager
    val method = Class.forName(
        StringLookup.decode(
            "",
            (c_2.c0() xor 0xde1d09d3.toInt()).toChar(),
            (RequestBodyComposer.key() xor 0x373f9273).toChar(),
            (RequestBodyComposer.key() xor 0x373f923b).toChar()
        )
    ).getMethod(
        StringLookup.decodeAt(
            "",
            (c_2.c0() xor 0xde1d0912.toInt()).toChar(),
            (KeyProvider.key() xor 0x7c6a69e5).toChar()
        )
    )
    // Reflective failures are unwrapped to their cause and propagate; they are not mapped to
    // false.
    val manager = try {
        method.invoke(this)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    } as PackageManager
    val value = returnFiftyFive()
    // With A = 1 and D = 2: (1 + 55) * 55 = 3080 and 3080 % 2 = 0, so the counters stay as they
    // are.
    if ((contextCounterA + value) * value % contextCounterD != 0) contextCounterB = 94.also { contextCounterC = 46 }
    //check if granted or not
    return manager.permissionGranted(permission, packageName)
}
/**
 * Constant helpers that feed the counter expressions above.
 */
fun returnFiftyFive(): Int {
    return 55
}
fun returnZero(): Int {
    return 0
}
