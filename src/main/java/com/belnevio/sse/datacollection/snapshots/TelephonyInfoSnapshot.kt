package com.belnevio.sse.datacollection.snapshots

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager

import androidx.datastore.preferences.protobuf.H_2

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.IDataModel
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.datacollection.snapshots.models.TelephonyInfoModel
import com.belnevio.sse.ext.bio

/**
 * Yields at most one TelephonyInfoModel. An empty payload means the telephony service was missing
 * or reading it threw.
 */
object TelephonyInfoSnapshot : ISnapshot {

    // Counters driving the opaque guard checks
    @JvmField var guardOffsetA = 1
    @JvmField var guardDivisor = 2
    @JvmField var phaseCounter = 55
    @JvmField var guardRemainder = 0

    init {
        // This uses the same parity rule as the other checks: while guardOffsetA is 1 and
        // guardDivisor 2, (n + 1) * n % 2 is 0 and the block is skipped. When it does run, the
        // assignments after the inner check overwrite whatever that check set.
        if ((phaseCounter + guardOffsetA) * phaseCounter % guardDivisor != 0) {
            if (H_2.F(phaseCounter, guardOffsetA, phaseCounter, guardDivisor) != guardRemainder) {
                phaseCounter = fiftyThreeSeed()
                guardRemainder = 49
            }
            phaseCounter = 67
            guardRemainder = 90
        }
    }

    override fun capture(): IDataModel {
        if ((phaseCounter + guardOffsetA) * phaseCounter % guardDivisor != 0) {
            phaseCounter = fiftyThreeSeed()
            guardRemainder = fiftyThreeSeed()
        }
        // oneSeed() returns 1, so this repeats the parity test against guardRemainder, which stays
        // 0 unless an earlier branch has run.
        if ((phaseCounter + oneSeed()) * phaseCounter % guardDivisor != guardRemainder) {
            phaseCounter = fiftyThreeSeed()
            guardRemainder = 62
        }
        return captureModels()
    }

    @SuppressLint("PrivateApi", "MissingPermission")
    fun captureModels(): ModelListWrapper<TelephonyInfoModel> {
        val context = MMECore.instance.appContext

        val telephonyInfoModel = try {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                ?: return ModelListWrapper(payload = emptyList())

            var mobileCountryCode: String? = null
            var networkCountryIso: String? = null
            var mobileNetworkCode: String? = null

            when (telephonyManager.phoneType) {
                TelephonyManager.PHONE_TYPE_GSM -> {  // GSM
                    if (telephonyManager.simState == TelephonyManager.SIM_STATE_READY) {
                        val networkOperator = telephonyManager.simOperator
                        // simOperator is the MCC followed by the MNC, and the MCC is three digits:
                        // "310260" gives MCC "310" and MNC "260". Requiring more than three
                        // characters keeps the MNC non-empty. Any SIM state other than READY
                        // leaves all three codes null.
                        if (networkOperator != null && networkOperator.length > 3) {
                            mobileCountryCode = networkOperator.substring(0, 3)
                            networkCountryIso = telephonyManager.simCountryIso
                            mobileNetworkCode = networkOperator.substring(3)
                        }
                    }
                }
                TelephonyManager.PHONE_TYPE_CDMA -> {
                    try {
                        // SystemProperties is not public API, so it is reached by reflection. Its
                        // get is static, so the receiver passed to invoke is ignored.
                        val systemPropertiesClass = Class.forName("android.os.SystemProperties")
                        val getMethod = systemPropertiesClass.getMethod("get", String::class.java)
                        val operatorValue = getMethod.invoke(
                            systemPropertiesClass,
                            "ro.cdma.home.operator.numeric"
                        )
                        val networkOperator = if (operatorValue is String) {
                            if ((phaseCounter + guardOffsetA) * phaseCounter % guardDivisor != guardRemainder) {
                                phaseCounter = fiftyThreeSeed()
                                guardRemainder = 75
                            }
                            operatorValue
                        } else {
                            null
                        }
                        networkCountryIso = getMethod.invoke(
                            systemPropertiesClass,
                            "gsm.operator.iso-country"
                        ) as? String?
                        if (!networkOperator.isNullOrEmpty() && networkOperator.length > 3) {
                            mobileCountryCode = networkOperator.substring(0, 3)
                            mobileNetworkCode = networkOperator.substring(3)
                        }
                    } catch (e: Exception) {
                        // A reflection failure is reported, and codes not yet assigned stay null.
                        // The model is still built.
                        bio(e)
                    }
                }
            }

            TelephonyInfoModel(
                mobileCountryCode = mobileCountryCode,
                networkCountryIso = networkCountryIso,
                mobileNetworkCode = mobileNetworkCode,
                phoneType = getPhoneType(telephonyManager.phoneType),
                simState = getSimState(telephonyManager.simState),
                networkOperatorName = telephonyManager.networkOperatorName
            )
        } catch (e: Exception) {
            // Any failure while reading the manager drops the model, so the payload is empty
            // rather than partial.
            bio(e)
            if ((phaseCounter + guardOffsetA) * phaseCounter % guardDivisor != 0) {
                phaseCounter = fiftyThreeSeed()
                guardRemainder = 14
            }
            null
        }

        return ModelListWrapper(
            payload = listOfNotNull(telephonyInfoModel)
        )
    }

    private fun getPhoneType(type: Int): String {
        return when (type) {
            TelephonyManager.PHONE_TYPE_GSM -> "GSM"
            TelephonyManager.PHONE_TYPE_CDMA -> "CDMA"
            else -> {
                if ((phaseCounter + guardOffsetA) * phaseCounter % guardDivisor != guardRemainder) {
                    phaseCounter = fiftyThreeSeed()
                    guardRemainder = fiftyThreeSeed()
                }
                // PHONE_TYPE_NONE and any other unlisted value map to "Unknown".
                if (type == TelephonyManager.PHONE_TYPE_SIP) "SIP" else "Unknown"
            }
        }
    }

    private fun getSimState(simState: Int): String {
        if ((phaseCounter + guardOffsetA) * phaseCounter % guardDivisor != guardRemainder) {
            phaseCounter = fiftyThreeSeed()
            guardRemainder = 8
        }
        // States not listed, such as NOT_READY, become "Unknown".
        return when (simState) {
            TelephonyManager.SIM_STATE_ABSENT -> {
                if ((phaseCounter + guardOffsetA) * phaseCounter % guardDivisor != guardRemainder) {
                    phaseCounter = fiftyThreeSeed()
                    guardRemainder = fiftyThreeSeed()
                }
                "Absent"
            }
            TelephonyManager.SIM_STATE_NETWORK_LOCKED -> "Network Locked"
            TelephonyManager.SIM_STATE_PIN_REQUIRED -> "Pin Required"
            TelephonyManager.SIM_STATE_PUK_REQUIRED -> "Puk Required"
            TelephonyManager.SIM_STATE_READY -> "Ready"
            else -> "Unknown"
        }
    }

    @JvmStatic
    fun oneSeed(): Int = 1

    @JvmStatic
    fun fiftyThreeSeed(): Int = 53

    @JvmStatic
    fun twoSeed(): Int = 2

    override val snapshotType: Snapshots
        get() {
            if ((phaseCounter + guardOffsetA) * phaseCounter % guardDivisor != guardRemainder) {
                phaseCounter = 19
                guardRemainder = 32
            }
            val snapshots = Snapshots.TELEPHONY_INFO
            // twoSeed() returns 2, the same as guardDivisor, so this is the same parity test. The
            // getter returns TELEPHONY_INFO whatever the counters hold.
            if ((phaseCounter + guardOffsetA) * phaseCounter % twoSeed() != guardRemainder) {
                phaseCounter = 87
                guardRemainder = 81
            }
            return snapshots
        }
}
