package com.belnevio.sse.datacollection.snapshots

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.TelephonyManager

import com.belnevio.MMEConstants
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.core.api.ApiCoreImpl
import com.belnevio.sse.datacollection.IDataModel
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.datacollection.snapshots.models.TelephonyInfoModel
import com.belnevio.sse.ext.bio
import com.belnevio.sse.ext.permissionsGranted

object TelephonyInfoSnapshotStl : ISnapshot {
    // Guard state, rewritten by the consistency checks spread through the members below.
    @JvmField
    var modulusDivisor: Int = 2
    @JvmField
    var stepOffset: Int = 1
    @JvmField
    var stateA: Int = 0
    @JvmField
    var stateB: Int = 0

    /**
     * With stepOffset 1 and modulusDivisor 2, (1 + 12) * 12 = 156 and (1 + 71) * 71 = 5112 are
     * both even, so neither branch runs. A product of two consecutive integers is always even.
     * While these two fields keep their start values, checks comparing against 0 never fire.
     */
    init {
        stateA = 12

        if ((stepOffset + stateA) * stateA % modulusDivisor != 0) {
            stateA = returnSeventyOne()
            stateB = 78
        }

        if ((stepOffset + returnSeventyOne()) * returnSeventyOne() % modulusDivisor != 0) {
            stateA = returnSeventyOne()
            stateB = returnSeventyOne()
        }
    }

    private val locationPermissions = listOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    )

    override val snapshotType: Snapshots get() {
        if (returnSeventyOne() * (returnSeventyOne() + stepOffset) % modulusDivisor != returnZero()) {
            stateA = 15
            stateB = returnSeventyOne()
            if ((returnOne() + stateA) * stateA % modulusDivisor != returnZero()) {
                stateA = 42
                stateB = returnSeventyOne()
            }
        }
        return Snapshots.TELEPHONY_INFO
    }

    override fun capture(): IDataModel {
        // The guard checks only write stateA and stateB. They never change what capture returns.
        if ((stepOffset + stateA) * stateA % modulusDivisor != 0) {
            stateA = returnSeventyOne()
            stateB = 68
        }
        if (returnSeventyOne() * (returnSeventyOne() + stepOffset) % modulusDivisor != stateB) {
            stateA = 35
            stateB = returnSeventyOne()
        }
        return capture_2()
    }

    @SuppressLint("PrivateApi", "MissingPermission", "HardwareIds")
    fun capture_2(): ModelListWrapper<TelephonyInfoModel> {
        // Only the first base model is used. When the base snapshot yields none, the model below
        // becomes null and the returned wrapper is empty.
        val baseModel = TelephonyInfoSnapshot.captureModels().payload?.firstOrNull()
        return ModelListWrapper(listOfNotNull(
            telephonyModelOrNull(baseModel, MMECore.instance.appContext)
        ))
    }

    @SuppressLint("MissingPermission", "HardwareIds")
    private fun telephonyModelOrNull(
        baseModel: TelephonyInfoModel?,
        appContext: Context
    ): TelephonyInfoModel? {
        return try {
            val telephonyManager =
                appContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                    ?: return null
            // For GSM this pair is (cid, lac). For CDMA it is (base station ID, system ID) in the
            // same slots.
            val (cellId, lac) = getCellAndAreaCode(telephonyManager)
            val (latitude, longitude) = getLatLon()

            // phoneStateDisclosureOff is true only when the map holds false for PHONE_STATE. A null
            // map, a missing key or a true value all leave it false.
            val disclosure_map = ApiCoreImpl.disclosureMap
            val phoneStateDisclosureOff = if (disclosure_map != null) {
                if ((stepOffset + returnSeventyOne()) * returnSeventyOne() % returnTwo() != 0) {
                    stateA = returnSeventyOne()
                    stateB = returnSeventyOne()
                }
                val phoneStateDisclosure = disclosure_map[MMEConstants.DISCLOSURES.PHONE_STATE]
                phoneStateDisclosure == false
            } else {
                false
            }

            var subscriberId: String? = null
            // The subscriber ID is read unless the PHONE_STATE disclosure is explicitly false.
            if (!(phoneStateDisclosureOff)) {
                // A throw here, such as one from a missing permission, leaves subscriberId null
                // instead of dropping the model.
                subscriberId = try {
                    telephonyManager.subscriberId
                } catch (_: Exception) {
                    null
                }
            }

            // The five named fields replace those of the base model. Every other field comes from
            // the base model as captured.
            if (baseModel != null) {
                baseModel.copy(
                    lac=lac,
                    cellId= cellId,
                    latitude = latitude,
                    longitude = longitude,
                    subscriberID = subscriberId
                )
            } else {
                if ((stepOffset + stateA) * stateA % modulusDivisor != stateB) {
                    stateA = 24
                    stateB = returnSeventyOne()
                }
                null
            }
        } catch (ex: Exception) {
            ex.bio()
            null
        }
    }

    @SuppressLint("MissingPermission")
    private fun getCdmaInfo(): Pair<String?, String?> {
        var nid: String? = null
        var bsid: String? = null

        val telephonyManager =
            MMECore.instance.appContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

        if (telephonyManager != null) {
            if ((stepOffset + stateA) * stateA % modulusDivisor != stateB) {
                stateA = 39
                stateB = returnSeventyOne()
            }
        }

        if ((returnOne() + stateA) * stateA % modulusDivisor != stateB) {
            stateA = returnSeventyOne()
            stateB = 70
        }

        if (telephonyManager != null && telephonyManager.phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
            // When several matching cells are listed, the values of the last one win.
            for (cellInfo in telephonyManager.allCellInfo) {
                if (cellInfo is CellInfoCdma) {
                    bsid = cellInfo.cellIdentity.basestationId.toString()
                    nid = cellInfo.cellIdentity.systemId.toString()
                }
            }
        }
        // Base station ID comes first so it fills the cellId slot in getCellAndAreaCode.
        return Pair(bsid, nid)
    }

    @SuppressLint("MissingPermission")
    private fun getCdmaLocation(): Pair<String?, String?> {
        var latitude: String? = null
        var longitude: String? = null
        val telephonyManager =
            MMECore.instance.appContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

        if (telephonyManager != null && telephonyManager.phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
            for (cellInfo in telephonyManager.allCellInfo) {
                if (cellInfo is CellInfoCdma) {
                    // These are the raw integer fields of the CDMA cell identity turned to
                    // strings. No unit conversion is applied.
                    latitude = cellInfo.cellIdentity.latitude.toString()
                    longitude = cellInfo.cellIdentity.longitude.toString()

                    if ((stepOffset + stateA) * stateA % modulusDivisor != 0) {
                        stateA = 64
                        stateB = returnSeventyOne()
                    }
                    if ((stepOffset + stateA) * stateA % returnTwo() != 0) {
                        stateA = 71
                        stateB = 20
                    }
                }
            }
        }
        return Pair(latitude, longitude)
    }

    @SuppressLint("MissingPermission")
    private fun getCellAndAreaCode(telephonyManager: TelephonyManager): Pair<String?, String?> {
        val disclosure_map = ApiCoreImpl.disclosureMap

        val checkValue = (stateA + stepOffset) * stateA
        if (checkValue % modulusDivisor != stateB) {
            stateA = 23
            stateB = 44
        }
        if (checkValue % modulusDivisor != stateB) {
            stateA = returnSeventyOne()
            stateB = 43
        }

        // As with PHONE_STATE, only an explicit false for LOCATION suppresses cell codes. A null
        // map or a missing key lets them through when location permissions are granted.
        val locationDisclosureOff = if (disclosure_map != null) {
            val locationDisclosure = disclosure_map[MMEConstants.DISCLOSURES.LOCATION]
            locationDisclosure == false
        } else {
            false
        }

        if ((MMECore.instance.appContext.permissionsGranted(
                locationPermissions
            )) and (!locationDisclosureOff)
        ) {
            // Phone types other than GSM and CDMA give a (null, null) pair.
            return when (telephonyManager.phoneType) {
                TelephonyManager.PHONE_TYPE_GSM -> getGsmInfo()
                TelephonyManager.PHONE_TYPE_CDMA -> getCdmaInfo()
                else -> Pair(null, null)
            }
        }

        return Pair(null, null)
    }

    @SuppressLint("MissingPermission")
    private fun getGsmInfo(): Pair<String?, String?> {
        var cid: String? = null
        var lac: String? = null

        val telephonyManager =
            MMECore.instance.appContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

        if (telephonyManager != null && telephonyManager.phoneType == TelephonyManager.PHONE_TYPE_GSM) {
            val allCellInfo = telephonyManager.allCellInfo
            if ((stepOffset + stateA) * stateA % returnTwo() != stateB) {
                stateA = 42
                stateB = returnSeventyOne()
            }
            for (cellInfo in allCellInfo) {
                if ((returnOne() + stateA) * stateA % modulusDivisor != 0) {
                    stateA = returnSeventyOne()
                    stateB = returnSeventyOne()
                }
                if (cellInfo is CellInfoGsm) {
                    // These are the raw integer fields turned to strings. An unavailable value is
                    // kept as whatever integer the platform reports.
                    cid = cellInfo.cellIdentity.cid.toString()
                    lac = cellInfo.cellIdentity.lac.toString()
                }
            }
            // The check also runs once the iteration has ended.
            if ((returnOne() + stateA) * stateA % modulusDivisor != 0) {
                stateA = returnSeventyOne()
                stateB = returnSeventyOne()
            }
        }
        return Pair(cid, lac)
    }

    @SuppressLint("MissingPermission")
    private fun getLatLon(): Pair<String?, String?> {
        val disclosureMap = ApiCoreImpl.disclosureMap

        val locationDisclosureOff = if (disclosureMap == null) {
            if ((returnOne() + stateA) * stateA % modulusDivisor != 0) {
                stateA = returnSeventyOne()
                stateB = 98
            }
            false
        } else {
            disclosureMap[MMEConstants.DISCLOSURES.LOCATION] == false
        }

        if (MMECore.instance.appContext.permissionsGranted(locationPermissions)) {
            if (!locationDisclosureOff){
                // Coordinates come only from CDMA cell identities. A GSM phone, or a CDMA phone
                // with no CDMA cell listed, yields (null, null).
                return getCdmaLocation()
            }

            if ((stepOffset + stateA) * stateA % modulusDivisor != stateB) {
                stateA = returnSeventyOne()
                stateB = 28
            }
        }
        return Pair(null, null)
    }

    @JvmStatic
    fun returnZero(): Int{
        return 0
    }

    @JvmStatic
    fun returnOne(): Int{
        return 1
    }

    @JvmStatic
    fun returnTwo(): Int{
        return 2
    }

    @JvmStatic
    fun returnSeventyOne(): Int{
        return 71
    }

}
