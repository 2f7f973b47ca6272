/*
 * Starts the library's core when Android creates this content provider, whose query, insert,
 * update, delete and type methods all return null or zero. onCreate registers a context with
 * ACHelper, initializes MMECore, then reads an application meta-data flag through a PackageManager
 * obtained by reflection. Unless that flag is exactly false, it generates an RSA key pair. Errors
 * from core initialization and key generation are logged, not thrown, and onCreate returns true.
 * onTrimMemory passes the critical and complete trim levels on to MemoryUsageEvents listeners.
 */
package com.belnevio.sse.core.providers

import keys.RequestBodyComposer
import seeds.ResponseFieldFactory
import android.content.ComponentCallbacks2
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import keys.a_2
import keys.c_2
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.core.events.MemoryUsageEvents
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.utilities.ACHelper
import java.lang.reflect.InvocationTargetException
import app.telemetry.StringLookup

class CoreProvider : ContentProvider() {
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String?>?): Int {
        return 0
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun onCreate(): Boolean {
        // The context is null if the provider is not attached; in that case nothing is set up, but
        // onCreate still returns true.
        val applicationContext = context?.applicationContext
        if (applicationContext == null) {
            Bio.i("Shieldware failed to initialize. Application Context cannot be null.")
        } else {
            try {
                // On API 30 (R) and above, the context from requireContext() goes to both calls.
                // Below that, ACHelper gets the raw context and MMECore gets the application
                // context.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                    ACHelper.setContext(requireContext())
                    MMECore.initializeCore(requireContext())
                } else {
                    ACHelper.setContext(context!!)
                    MMECore.initializeCore(applicationContext)
                }
            } catch(e: Exception) {
                Bio.e("initializeCore error", e)
            }

            // Resolved by reflection; its result is used as the PackageManager
            val packageManagerGetter = Class.forName(
                StringLookup.decodeAt(
                    "", (ResponseFieldFactory.keySeed() xor 0x7c6a695b).toChar(),
                    (a_2.r0() xor 0x10b13250).toChar()
                )
            ).getMethod(
                StringLookup.decode(
                    "", (c_2.c0() xor 0xde1d096b.toInt()).toChar(), (c_2.c0() xor 0xde1d093e.toInt()).toChar(),
                    (RequestBodyComposer.keySeed() xor 0x373f9238).toChar()
                )
            )

            // If the flag cannot be read, key generation still runs
            val isPreempt: Any? = try {
                val packageManager = (try {
                    packageManagerGetter.invoke(applicationContext)
                } catch (e: InvocationTargetException) {
                    // Rethrows the reflected method's real exception instead of the reflection
                    // wrapper, so the catch below receives it.
                    throw e.cause!!
                }) as PackageManager
                val applicationInfo: ApplicationInfo = packageManager.getApplicationInfo(
                    applicationContext.packageName, PackageManager.GET_META_DATA
                )
                // If the app declares no meta-data, metaData is null and this call throws.
                // isPreempt then becomes Unit.
                applicationInfo.metaData.get("inmobile_preempt")
            } catch (e: Exception) {
                Unit
            }

            // Only a Boolean false skips key generation. A missing key (null), Unit from a failed
            // read, or true all generate keys.
            if (isPreempt != false) {
                try {
                    // Errors here are logged and skipped so the provider still finishes creation.
                    MMECore.instance.crypto.generateRsaKeyPair("SDK_RSA_KEYS")
                } catch(e: Exception) {
                    Bio.e("generateRsaKeyPair error", e)
                }
            }
        }

        return true
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Only these two levels raise the clear-memory event; every other level is ignored.
        when (level) {
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL -> {
                MemoryUsageEvents.onClearMemoryRequest.invoke(level)
            }
            ComponentCallbacks2.TRIM_MEMORY_COMPLETE -> {
                MemoryUsageEvents.onClearMemoryRequest.invoke(level)
            }
        }
    }

    override fun query(
        uri: Uri,
        projection: Array<String?>?,
        selection: String?,
        selectionArgs: Array<String?>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String?>?
    ): Int {
        return 0
    }
}
