package com.ts.coresdk.crypto.util

import android.content.Context

import androidx.annotation.Keep

import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSLog

import java.security.MessageDigest

@Keep
object Util {
    fun asciiToHex(str: String): String = UUIDUtils.asciiToHex(str)

    /**
     * Lower-case hex of the SHA-256 hash of the UTF-8 bytes of [text]; "" if hashing fails.
     */
    fun calcHexStringEncodedSha256Hash(context: Context, moduleInfo: ITSModuleInfo, text: String): String {
        return try {
            val digest = MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
            UUIDUtils.hexStringFromByteArray(digest)
        } catch (e: Exception) {
            TSLog.e(context, moduleInfo, "Failed to calculate SHA-256 hash", e)
            ""
        }
    }
}
