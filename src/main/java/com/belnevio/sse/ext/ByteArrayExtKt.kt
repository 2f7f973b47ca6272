/*
 * Converts byte arrays to text as Base64 without line breaks, ISO-8859-1 characters or lowercase
 * hex, and hashes them with MD5 or SHA-256.
 */
@file:JvmName("ByteArrayExtKt")

package com.belnevio.sse.ext

import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.text.Charsets

internal fun ByteArray.base64Encode(): String =
    Base64.encodeToString(this, Base64.NO_WRAP)

internal fun ByteArray.iso88591Encode(): String =
    String(this, Charsets.ISO_8859_1)

@Throws(NoSuchAlgorithmException::class)
internal fun ByteArray.md5(): ByteArray =
    MessageDigest.getInstance("MD5").digest(this)

internal fun ByteArray.sha256(): ByteArray =
    MessageDigest.getInstance("SHA-256").digest(this)

// Two lowercase hex digits for the unsigned value of the byte
private fun Byte.toHex(): String {
    // Masking with 0xFF maps negative bytes to 0–255, so -1 becomes ff rather than -1.
    var hex = (toInt() and 0xFF).toString(16)
    // Pads single digits so every byte gives two characters, e.g. 10 gives a, then 0a.
    if (hex.length == 1) {
        hex = "0$hex"
    }

    return hex
}

internal fun ByteArray.toHex() = joinToString (separator = "") { it.toHex() }
