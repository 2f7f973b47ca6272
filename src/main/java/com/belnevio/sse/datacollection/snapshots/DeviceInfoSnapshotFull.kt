/*
 * Builds a device-info snapshot by taking the first model captured by DeviceInfoSnapshot and
 * copying up to two phone numbers into it. Numbers are read only when READ_PHONE_STATE is granted
 * and the phone-state disclosure has not been set to false. The subscription list is tried first,
 * and the TelephonyManager line number is the fallback. Any exception during the lookup leaves
 * both numbers null instead of failing the capture.
 */
package com.belnevio.sse.datacollection.snapshots

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager

import com.belnevio.MMEConstants
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.core.api.ApiCoreImpl
import com.belnevio.sse.datacollection.IDataModel
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.snapshots.models.DeviceInfoModel
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.ext.bio
import com.belnevio.sse.ext.permissionGranted

internal object DeviceInfoSnapshotFull : ISnapshot {
    override fun capture(): IDataModel {
        return captureModels()
    }

    /**
     * Typed entry point that capture delegates to, so callers can get the concrete wrapper type.
     */
    fun captureModels(): ModelListWrapper<DeviceInfoModel> {
        val models = mutableListOf<DeviceInfoModel>()
        // Only the first payload model is kept. A null or empty payload returns an empty wrapper
        // and skips the phone lookup.
        DeviceInfoSnapshot.capture().payload?.let {
            if (it.isNotEmpty()) {
                val deviceInfo = getDeviceInfo()
                models.add(it[0].copy(cellNumber = deviceInfo.first, cellNumber2 = deviceInfo.second))
            }
        }
        return ModelListWrapper(models)
    }

    private fun getDeviceInfo(): Pair<String?, String?> {
        // True when the phone state disclosure was explicitly declined
        val phoneStateDeclined = ApiCoreImpl.disclosureMap?.let {
            it[MMEConstants.DISCLOSURES.PHONE_STATE] == false
        } ?: false
        // Bail out if we don't have the permission needed for this operation
        if (!MMECore.instance.appContext.permissionGranted(Manifest.permission.READ_PHONE_STATE)) {
            return Pair(null, null)
        }
        // Bail out if the phone state disclosure was declined
        if (phoneStateDeclined) {
            return Pair(null, null)
        }
        return try {
            // A null result means there is no manager, no list, or an empty list. The fallback
            // then supplies at most one number.
            getNumbersFromSubscription() ?: getNumbersFromTelephony()
        } catch (ex: Exception) {
            // The exception is handed to bio, and the model still gets built, with null numbers.
            ex.bio()
            Pair(null, null)
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    @SuppressLint("MissingPermission")
    private fun getNumbersFromSubscription(): Pair<String?, String?>? {

        (MMECore.instance.appContext.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE)
                as? SubscriptionManager)?.let {
            it.activeSubscriptionInfoList?.let { subscriptions ->
                if (subscriptions.isNotEmpty()) {
                    // Only the first two subscriptions are read; any further entries are ignored.
                    val primary = subscriptions[0].number
                    var secondary: String? = null

                    if (subscriptions.getOrNull(1) != null) {
                        secondary = subscriptions[1].number
                    }
                    return Pair(primary, secondary)
                }
            }
        }
        return null
    }

    @SuppressLint("MissingPermission", "HardwareIds")
    private fun getNumbersFromTelephony(): Pair<String?, String?> {
        val appContext = MMECore.instance.appContext
        // On Android O and later, this path also needs READ_PHONE_NUMBERS. Without it, both
        // numbers are null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            !appContext
                    .permissionGranted(Manifest.permission.READ_PHONE_NUMBERS)) {
            return Pair(null, null)
        }
        val telephonyManager = appContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // This source has one line number, so the second slot is always null.
        return Pair(telephonyManager?.line1Number, null)
    }

    override val snapshotType: Snapshots get() {
        return Snapshots.DEVICE_INFO
    }

}
