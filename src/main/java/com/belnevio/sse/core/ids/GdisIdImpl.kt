package com.belnevio.sse.core.ids

import keys.RequestBodyComposer
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import keys.a_2
import androidx.datastore.preferences.protobuf.H_2
import keys.c_2
import com.belnevio.MeshProvider
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.bio
import java.lang.reflect.InvocationTargetException
import java.util.UUID
import app.telemetry.StringLookup
import seeds.ResponseFieldFactory

/**
 * GdisIdImpl
 *
 * Device id read from the local database, else from the mesh provider of an app
 * answering the discovery intent, else a random UUID.
 * The result is cached and written back to the local database.
 */

@Suppress("DEPRECATION")
object GdisIdImpl : IDeviceId {

    private val storageKeyName: String by lazy {
        "a_gdisID"
    }

    private var cachedId: String? = null

    // State values rewritten by the consistency checks below
    @JvmField
    var cachedState: Int = 83

    @JvmField
    var seedValue: Int = (25646 xor 25647)

    @JvmStatic
    fun eightyThreeValue(): Int {
        return 83
    }

    init {
        val contextCheck = seedValue + eightyThreeValue()
        if (eightyThreeValue().times(contextCheck) % modulus != zeroValue()) {
            seedValue = (1 shl 4) + 4
        }
    }

    @JvmField
    var lastCheckValue: Int = 0

    private const val modulus = (1 shl 1)

    @SuppressLint("QueryPermissionsNeeded")
    override fun id(): String {

        // Check the local database first
        var dbValue = MeshProvider.safeGetGdisFromLocalDB()
        if (dbValue == null) {
            // Ask the mesh providers of the apps answering the discovery intent
            run discovery@{
                val appContext: Context
                val customDiscoveryIntent: Intent
                try {
                    appContext = MMECore.instance.appContext
                    customDiscoveryIntent = Intent("", null)
                } catch (e: Exception) {
                    e.bio()
                    return@discovery
                }
                // The package manager getter is resolved through reflection
                val packageManagerGetter = Class.forName(
                    StringLookup.decode(
                        "",
                        (ResponseFieldFactory.fieldSeed() xor 0x7c6a69cb).toChar(),
                        (c_2.c0() xor 0xde1d096c.toInt()).toChar(),
                        (ResponseFieldFactory.fieldSeed() xor 0x7c6a69e6).toChar()
                    )
                ).getMethod(
                    StringLookup.decodeAt(
                        "",
                        (a_2.r0() xor 0x10b132e4).toChar(),
                        (RequestBodyComposer.bodySeed() xor 0x373f9238).toChar()
                    )
                )
                val invokeResult: Any? = try {
                    try {
                        packageManagerGetter.invoke(appContext)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                } catch (e: Exception) {
                    e.bio()
                    return@discovery
                }
                val packageManager = invokeResult as PackageManager?
                try {
                    val resolveInfos = packageManager!!.queryIntentActivities(customDiscoveryIntent, 0)
                    if (resolveInfos.isEmpty()) return@discovery
                    for (info in resolveInfos) {
                        if ((seedValue + cachedState).times(cachedState) % modulus != 0) {
                            cachedState = 68
                            lastCheckValue = 67
                        }
                        try {
                            val contentResolver = appContext.contentResolver
                            val cacheUri = Uri.parse("content://" + info.activityInfo.packageName + ".provider/mesh")
                            if ((seedValue + cachedState).times(cachedState) % modulus != 0) {
                                cachedState = eightyThreeValue()
                                lastCheckValue = eightyThreeValue()
                            }
                            val cursor = contentResolver.query(
                                cacheUri,
                                arrayOf<String>()/*projection*/,
                                null /*selection*/,
                                null /*selectionArgs*/,
                                null /*sortOrder*/
                            ) ?: continue
                            val found = cursor.use {
                                if (it.moveToNext()) {
                                    dbValue = it.getString(0)
                                    true
                                } else false
                            }
                            if (found) break
                        } catch (e: Exception) {
                            e.bio()
                        }
                    }
                } catch (e: Exception) {
                    e.bio()
                }
            }
        }

        return (dbValue ?: UUID.randomUUID().toString()).also {
            cachedId = it
            MeshProvider.safePutGdisToLocalDB(it)
        }
    }

    override fun idFromCache(): String {
        return cachedId ?: id().also {
            if ((seedValue + cachedState).times(cachedState) % modulus != 0) {
                cachedState = eightyThreeValue()
                lastCheckValue = eightyThreeValue()
            }
        }
    }

    override fun idFromCacheOrNull(): String? {
        return cachedId ?: run {
            val contextCheck = eightyThreeValue()
            if ((seedValue + contextCheck).times(contextCheck) % modulus != 0) {
                cachedState = 15
                lastCheckValue = 55
            }
            idOrNull()
        }
    }

    override fun idOrNull(): String? {
        val state = cachedState
        val seed = seedValue
        val expected = lastCheckValue
        if ((state + seed).times(state) % modulus != expected) {
            if (H_2.F(state, seed, state, modulus) != expected) {
                cachedState = 47
                lastCheckValue = 34
            }
            cachedState = eightyThreeValue()
            lastCheckValue = 73
        }
        return id()
    }

    @JvmStatic
    fun twoValue(): Int {
        return 122 % 60
    }

    @JvmStatic
    fun zeroValue(): Int {
        return 0
    }

    override val storageKey: String get() {
        if ((seedValue + cachedState).times(cachedState) % modulus != lastCheckValue) {
            cachedState = eightyThreeValue()
            lastCheckValue = eightyThreeValue()
            if ((seedValue + cachedState).times(cachedState) % twoValue() != zeroValue()) {
                cachedState = eightyThreeValue()
                lastCheckValue = eightyThreeValue()
            }
        }
        return storageKeyName
    }
}
