/*
 * Reports which custom Android ROM the device appears to run, as one of the string labels declared
 * below. It reflectively obtains a PackageManager from the app context held by MMECore, then tests
 * the kernel os.version property, Build.USER, Build.PRODUCT and two system features in a fixed
 * order. The first matching test decides the label, and STOCK is returned when none match.
 */
package com.belnevio.sse.utilities

import seeds.ResponseFieldFactory

import android.content.pm.PackageManager
import android.os.Build

import keys.c_2
import com.belnevio.sse.core.MMECore

import java.lang.reflect.InvocationTargetException

import app.telemetry.StringLookup

/**
 * Each label is a plain string that customRomScan returns directly.
 */
object OperatingSystemInfo {
    const val NONE = ""
    const val STOCK = "stock"
    const val CYANOGEN = "cyanogen"
    const val LINEAGE = "lineage"
    const val CARBON = "carbon"
    const val DIRTY_UNICORN = "dirty unicorn"
    const val PARANOID = "paranoid"
    const val PURITY = "purity"

    fun customRomScan(): String {
        val context = MMECore.instance.appContext

        // The package manager is obtained reflectively from the app context
        val packageManagerAccessor = Class.forName(
            StringLookup.decodeAt(
                "",
                (c_2.c0() xor 0xde1d09e6.toInt()).toChar(),
                (c_2.c0() xor 0xde1d0972.toInt()).toChar()
            )
        ).getMethod(
            StringLookup.decodeAt(
                "",
                (c_2.c0() xor 0xde1d0988.toInt()).toChar(),
                (ResponseFieldFactory.seed() xor 0x7c6a69e1).toChar()
            )
        )
        // Unwrapping InvocationTargetException rethrows the invoked method's own exception; a
        // missing cause makes the !! throw NullPointerException instead.
        val result = try {
            packageManagerAccessor.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val packageManager = result as PackageManager?

        val osVer = System.getProperty("os.version")

        // Branches are tested top to bottom and the first true one returns, so os.version matches
        // take precedence over Build fields, which precede feature checks.
        when {
            osVer?.contains("cyanogen") == true -> {
                return CYANOGEN
            }
            osVer?.contains("") == true -> {
                return CYANOGEN
            }
            osVer?.contains("purity") == true -> {
                return PURITY
            }
            Build.USER.contains("paranoid") -> {
                return PARANOID
            }
            Build.PRODUCT.contains("") -> {
                return NONE
            }
            Build.PRODUCT.contains("nychitman") -> {
                return DIRTY_UNICORN
            }
            // The !! throws NullPointerException if reflection returned null, but only once every
            // earlier branch has failed.
            packageManager!!.hasSystemFeature("com.cyanogenmod.android") -> {
                return CYANOGEN
            }
            packageManager.hasSystemFeature("com.carbon.android") -> {
                return CARBON
            }
            Build.USER.contains("lineage") -> {
                return LINEAGE
            }
            else -> {
                return STOCK
            }
        }
    }
}
