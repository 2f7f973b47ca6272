/*
 * Builds the enrollment payload from device identifiers, a fresh RSA public key, optional device
 * parameters and an optional device token, then passes it to impl.sendEnrollment. invoke starts
 * three identifier lookups in parallel, reads cached local IDs and makes a key pair while they
 * run, then awaits them before building the registration object. The application objects go out in
 * a fixed order: custom event if present, registration, then the InAuthenticate enrollment when
 * that entitlement is held.
 */
package com.belnevio.sse.core.payload

import android.content.pm.PackageManager
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.core.api.Entitlements
import com.belnevio.sse.core.ids.IDs
import com.belnevio.sse.ext.base64Encode
import com.belnevio.sse.ext.bio
import com.belnevio.sse.models.NameValuePair
import com.belnevio.sse.models.Payload
import com.belnevio.sse.models.appobjectdata.CustomLogAppObjData
import com.belnevio.sse.models.appobjectdata.InAuthenticateAppObjData
import com.belnevio.sse.models.appobjectdata.RegistrationAppObjData
import com.belnevio.sse.models.appobjects.ApplicationObject
import com.belnevio.sse.models.appobjects.CustomApplicationObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

@Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
internal class EnrollmentRequestLambda(
    private val deviceParams: Map<String, String>?,
    private val deviceToken: String?,
    private val core: IMMECore,
    private val impl: OpaqueObjectImpl,
) {

    suspend operator fun invoke(scope: CoroutineScope): InMobileResult<Payload> {
        val objects = mutableListOf<MMEApplicationObject>()

        // Started as async tasks so the lookups overlap with the local ID and key work below; they
        // are awaited only when the registration object needs them.
        val deviceIdsTask = scope.async { DeviceIdsLambda(core).invoke() }
        val hardwareIdTask = scope.async { HardwareIdLambda(core).invoke() }
        val advertisingIdTask = scope.async { AdvertisingIdLambda(core).invoke() }

        val localIds = MMECore.instance.ids
        // Cached lookups that return null are dropped, so the array holds between one and six
        // pairs; resilientID is always included.
        val localIdPairs = listOfNotNull(
            localIds.get(IDs.Android).idFromCacheOrNull()?.let {
                NameValuePair(
                    "androidID", it,
                )
            },
            localIds.get(IDs.Gsf).idFromCacheOrNull()?.let {
                NameValuePair(
                    "ia_id_3", it,
                )
            },
            localIds.get(IDs.Hardware).idFromCacheOrNull()?.let {
                NameValuePair(
                    "hardwareID", it,
                )
            },
            localIds.get(IDs.Advertising).idFromCacheOrNull()?.let {
                NameValuePair(
                    "ia_id_2", it,
                )
            },
            localIds.get(IDs.Anomaly).idFromCacheOrNull()?.let {
                NameValuePair(
                    "anomaly_id_1", it,
                )
            },
            NameValuePair(
                "resilientID", localIds.get(IDs.Resilient).idFromCache(),
            )
        )

        // The key pair is generated under the "SDK_RSA_KEYS" label, and only its public half is
        // sent, Base64-encoded.
        val rsaKeys =
            MMECore.instance.crypto.generateRsaKeyPair("SDK_RSA_KEYS")
        val newKey = rsaKeys.publicKey.encoded.base64Encode()

        val deviceIds = deviceIdsTask.await()
        val hardwareIds = hardwareIdTask.await()
        val advertisingIds = advertisingIdTask.await()

        // With no earlier key known here, the same new public key fills both the current and
        // previous key fields.
        val reg = RegistrationAppObjData(
            bbSKC = newKey,
            prevBBSKC = newKey,
            deviceIds = deviceIds,
            disableVPN = true,
            disableNTAMA = true,
            hardwareID = hardwareIds,
            advertisingID = advertisingIds,
            supplyStaticData = true,
            localIDs = localIdPairs.toTypedArray(),
        )
        val regObj = ApplicationObject("registration_request", reg)

        val calendar = Calendar.getInstance()
        // Pattern "Z" yields the device's UTC offset, for example "+0530".
        val offsetFormatter = SimpleDateFormat("Z", Locale.ENGLISH)
            .format(calendar.getTime())
        // The offset is quoted in as literal text, so an offset of "+0530" gives the pattern
        // yyyy-MM-dd'T'HH:mm:ss'+0530'.
        val timezoneLabel = "yyyy-MM-dd'T'HH:mm:ss'$offsetFormatter'"
        // timestamps in device's timezone
        val dateFormatter = SimpleDateFormat(timezoneLabel, Locale.ENGLISH)
        val timestamp = dateFormatter.format(calendar.getTime())
        // A null deviceParams adds no custom event, so registration is then the first object.
        deviceParams?.let {
            objects.add(
                CustomApplicationObject(
                    "custom_event",
                    CustomLogAppObjData(timestamp = timestamp, data = it)
                )
            )
        }
        objects.add(regObj)

        // The InAuthenticate object is added only with that entitlement; a null deviceToken is
        // replaced by the literal "deviceToken".
        if (MMECore.instance.api.hasEntitlement(Entitlements.INAUTHENTICATE)) {
            val token = deviceToken ?: "deviceToken"
            val inAuth = ApplicationObject(
                "inauthenticate_enrollment",
                InAuthenticateAppObjData(deviceToken = token)
            )
            objects.add(inAuth)
        }

        // NameNotFoundException maps to null silently, while any other exception goes through
        // bio() first and also maps to null.
        val response = try {
            impl.sendEnrollment(appObjects = objects)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        } catch (e: Exception) {
            e.bio()
            null
        }
        // If either catch branch ran, response is null and this assertion throws
        // NullPointerException to the caller.
        return response!!
    }
}
