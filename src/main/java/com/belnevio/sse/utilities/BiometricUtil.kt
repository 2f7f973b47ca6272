/*
 * Reports a hash of the enrolled fingerprint ids on devices below Android P, and appends
 * authentication results to a capped list in grey storage. Both functions reach the app context,
 * storage and serializer through MMECore.instance. Storing runs in a background coroutine, and a
 * mutex serializes each read, append and write of the stored list.
 */
package com.belnevio.sse.utilities

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import androidx.annotation.RequiresApi
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.core.storage.ColorBoxes
import com.belnevio.sse.ext.toSha256Hex
import com.belnevio.sse.models.BiometricResult
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@RequiresApi(Build.VERSION_CODES.M)
object BiometricUtil {

    /**
     * SupervisorJob keeps one failed store from cancelling the scope for later launches.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    // One read, append and write of the stored results at a time
    private val resultLock = Mutex()

    private fun getIsoDateTime(): String {
        // Builds a new formatter on each call, so concurrent callers never share one;
        // SimpleDateFormat is not thread-safe.
        val SDF = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss Z", Locale.ENGLISH)
        val date = Date()
        return SDF.format(date)
    }

    @SuppressLint("MissingPermission")
    fun getDeviceAccessStatus(): String {
        val mmeCore = MMECore.instance
        // All devices of Android Pie and beyond
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From P on, no fingerprint data is read and the status is always empty.
            return ""
        }
        return try {
            val fingerprintManager =
                mmeCore.appContext.getSystemService(Context.FINGERPRINT_SERVICE) as? FingerprintManager

            if (fingerprintManager != null && fingerprintManager.isHardwareDetected) {
                // Reflection failures and security errors fall to the catch below, which also
                // returns an empty string.
                val method = fingerprintManager::class.java.getMethod("getEnrolledFingerprints")
                val fingers = method.invoke(fingerprintManager) as? List<*> ?: return ""
                val fingerFirst = fingers.firstOrNull() ?: return ""
                // The getter is looked up on the first entry's class and reused for every entry.
                val methodFinger = fingerFirst::class.java.getMethod("getFingerId") ?: return ""
                val fingerList = ArrayList<Int>()
                // Entries whose id is not an Int are skipped
                for (finger in fingers) {
                    val fingerId = methodFinger.invoke(finger) as? Int ?: continue
                    fingerList.add(fingerId)
                }

                // The list's text form is hashed, e.g. ids 1 and 2 give the SHA-256 hex of "[1,
                // 2]".
                fingerList.toString().toSha256Hex()

            } else {
                return ""
            }
        } catch (e: java.lang.Exception) {
            ""
        }
    }

    fun storeAuthenticationResult(success: String) {
        // Returns before the result is stored; callers cannot wait for the write.
        scope.launch {
            resultLock.withLock {
            val mmeCore = MMECore.instance
            val fpResultArrayString =
                mmeCore.storage.getString(ColorBoxes.COLORBOX_GREY, "a_fpResult")
            var commandResultList: MutableList<BiometricResult>? = null
            if (fpResultArrayString != null) {
                commandResultList = mmeCore.serializer.deserialize<Array<BiometricResult>>(
                    fpResultArrayString,
                    Array<BiometricResult>::class.java
                ).toMutableList()
            }
            if (commandResultList == null) {
                commandResultList = ArrayList()
            }
            // With 20 results stored, later results are dropped and nothing is written.
            if (commandResultList.size < 20) {
                commandResultList.add(BiometricResult(success, getIsoDateTime()))
                val commandsResults =
                    mmeCore.serializer.serialize(
                        commandResultList,
                        Array<BiometricResult>::class.java
                    )
                mmeCore.storage.putString(ColorBoxes.COLORBOX_GREY, "a_fpResult", commandsResults)
            }
            }
        }
    }
}
