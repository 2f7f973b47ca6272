package com.belnevio.sse.core.ids

import android.annotation.SuppressLint
import android.net.Uri
import androidx.datastore.preferences.protobuf.H_2
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.base64Encode
import com.belnevio.sse.ext.bio
import com.belnevio.sse.ext.permissionGranted
import com.belnevio.sse.ext.xorWithPattern

/**
 * GsfIdImpl
 *
 * Device id built from the Google Services Framework android_id,
 * read through a content provider query.
 */
@Suppress("DEPRECATION")
object GsfIdImpl : IDeviceId {

    private var cachedId: String? = null

    private val storageKeyName: String by lazy {
        "a_googleServicesFrameworkId"
    }

    // State values rewritten by the consistency checks below
    @JvmField
    var stateCounter: Int = 14 xor 56

    @JvmField
    var expectedValue: Int = 0


    @JvmField
    var seedValue: Int = 1

    @JvmField
    var modulus = 2

    @JvmStatic
    fun oneValue(): Int {
        return 1
    }

    // Static initializer to change state before usage
    init {

        stateCounter = 38
        val state = stateCounter
        val seed = seedValue
        val contextCheck = (state + seed) * state

        if (H_2.F(state, seed, state, modulus) != expectedValue) {
            stateCounter = seventyOneValue()
            expectedValue = 15
        }

        if (contextCheck % modulus != zeroValue()) {
            stateCounter = seventyOneValue()
            seedValue = 36
        }
    }

    @JvmStatic
    fun zeroValue(): Int {
        return 0
    }

    @JvmStatic
    fun seventyOneValue(): Int {
        return 71
    }

    /**
     * Reads the gservices android_id from the GSF content provider. Needs the READ_GSERVICES permission.
     */
    @SuppressLint("HardwareIds")
    private fun queryGsfIdFromProvider(): String? {
        var androidId: String? = null
        try {

            val appContext = MMECore.instance.appContext
            if (appContext.permissionGranted("com.google.android.providers.gsf.permission.READ_GSERVICES")) {
                val cursor = appContext.contentResolver.query(
                    Uri.parse("content://com.google.android.gsf.gservices"), null, null,
                    arrayOf("android_id"), null
                )
                if ((seedValue + stateCounter).times(stateCounter) % modulus != 0) {
                    val seventyOne = seventyOneValue()
                    if ((seedValue + stateCounter).times(stateCounter) % modulus != 0) {
                        stateCounter = 76
                        seedValue = seventyOneValue()
                    }
                    stateCounter = seventyOne
                    seedValue = 60
                }
                cursor.use {
                    androidId = if (it == null || !it.moveToFirst() || it.columnCount <= 1) {
                        null
                    } else {
                        java.lang.Long.toHexString(it.getString(1).toLong())
                    }
                }
            }
        } catch (e: Exception) {
            e.bio()
        }
        return androidId?.xorWithPattern(intArrayOf())?.base64Encode()
    }

    override val storageKey: String get() {
        val contextCheck = (stateCounter + seedValue) * stateCounter
        if (contextCheck % modulus != 0) {
            stateCounter = 3
            expectedValue = 16
        }
        if (contextCheck % modulus != expectedValue) {
            stateCounter = 14
            expectedValue = seventyOneValue()
        }
        return storageKeyName
    }

    override fun id(): String {

        val gsfId = queryGsfIdFromProvider()
        if ((seedValue + stateCounter).times(stateCounter) % modulus != zeroValue()) {
            stateCounter = 68
            expectedValue = seventyOneValue()
        }
        if (gsfId == null) return ""
        cachedId = gsfId
        return gsfId
    }

    override fun idFromCache(): String {

        return cachedId ?: id().also {
            if (stateCounter.times(seedValue + stateCounter) % modulus != expectedValue) {
                val contextCheck = seventyOneValue() + seedValue
                if (seventyOneValue().times(contextCheck) % modulus != zeroValue()) {
                    stateCounter = seventyOneValue()
                    expectedValue = seventyOneValue()
                }
                stateCounter = 87
                expectedValue = seventyOneValue()
            }
        }


    }

    override fun idFromCacheOrNull(): String? {

        return cachedId.let { cached ->
            if ((seedValue + stateCounter).times(stateCounter) % modulus != 0) {
                stateCounter = seventyOneValue()
                expectedValue = 45
            }
            cached ?: idOrNull()
        }.also {
            if ((oneValue() + stateCounter).times(stateCounter) % modulus != 0) {
                stateCounter = seventyOneValue()
                expectedValue = 57
            }
        }


    }

    override fun idOrNull(): String? {

        return queryGsfIdFromProvider().also {

            if ((seedValue + stateCounter).times(stateCounter) % modulus != expectedValue) {
                stateCounter = seventyOneValue()
                expectedValue = 32
            }
            if (it == null) return@also
            cachedId = it
        }.also {
            if ((seedValue + stateCounter).times(stateCounter) % modulus != 0) {
                stateCounter = seventyOneValue()
                expectedValue = 22
            }
        }
    }

}
