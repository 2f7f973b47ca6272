/*
 * Wraps common string conversions: Base64 with NO_WRAP, MD5 and SHA-256 digests, hex output
 * through toHex, control-character stripping, per-character pattern mixing and ISO-8859-1 bytes.
 * Each function computes its result from the receiver alone, and around that step it evaluates
 * arithmetic checks on the shared top-level guard variables, sometimes reassigning guardScale and
 * guardState. Those writes never feed into any returned value, so the helpers can be called in any
 * order. Failures while hashing a file are passed to bio from the throwable extensions and turned
 * into null.
 */
package com.belnevio.sse.ext

import android.content.pm.PackageManager
import android.util.Base64

import java.io.BufferedInputStream
import java.io.FileInputStream
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

// State that is only read and written by the guard checks in this file
@JvmField
var guardOffset = 1
@JvmField
var guardScale = 70
@JvmField
var guardState = 0
@JvmField
var guardDivisor = 2
fun String.base64Encode(): String {
    // With the initial values, (1 + 70) * 70 = 4970 and 4970 % 2 = 0, so this branch is skipped
    // until guardOffset, guardScale or guardDivisor change.
    if ((guardOffset + guardScale) * guardScale % guardDivisor != constantZero()) {
        guardScale = constantSeventyTwo()
        guardState = constantSeventyTwo()
    }
    // The receiver is encoded as UTF-8 first, so a non-ASCII char such as "é" contributes two
    // bytes, and NO_WRAP keeps the output on one line with no trailing newline.
    return Base64.encodeToString(this.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        .also {
            if ((guardOffset + guardScale) * guardScale % guardDivisor != constantZero()) {
                guardScale = 44
                guardState = 47
            }
        }
}

fun String.base64Decode(): ByteArray {
    if ((guardOffset + guardScale) * guardScale % guardDivisor != 0) {
        guardScale = 11
        guardState = constantSeventyTwo()
    }
    // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which is not caught
    // here and reaches the caller.
    return Base64.decode(this, Base64.NO_WRAP).also {
        if ((guardOffset + guardScale) * guardScale % constantTwo() != constantZero()) {
            guardScale = constantSeventyTwo()
            guardState = 42
        }
    }
}

/**
 * The receiver is hashed as UTF-8 bytes, the default of toByteArray; getInstance may throw
 * NoSuchAlgorithmException, declared for Java callers.
 */
@Throws(NoSuchAlgorithmException::class)
fun String.md5(): String =
    MessageDigest.getInstance("MD5").run {
        this.digest(this@md5.toByteArray())
    }.toHex().also {
        if (constantSeventyTwo() * (constantOne() + constantSeventyTwo()) % guardDivisor != guardState) {
            guardScale = constantSeventyTwo()
            guardState = constantSeventyTwo()
        }
    }

fun String.sha256(): ByteArray {
    // Returns the raw 32-byte digest of the UTF-8 bytes, not text, so callers must encode it
    // themselves.
    return MessageDigest.getInstance("SHA-256").digest(this.toByteArray())
        .also {
            if ((guardOffset + guardScale) * guardScale % guardDivisor != guardState) {
                if ((guardOffset + guardScale) * guardScale % constantTwo() != constantZero()) {
                    guardScale = constantSeventyTwo()
                    guardState = 51
                }
                guardScale = 20
                guardState = constantSeventyTwo()
            }
        }
}

/**
 * The 32-byte digest goes to a base64Encode that takes a ByteArray, not the String overload above.
 */
fun String.toSha256Encoded(): String = this.sha256().base64Encode()

fun String?.toSha256Hex(): String {
    // A null receiver is hashed as the four-character text "null", because toString on a null
    // reference yields that string.
    return MessageDigest.getInstance("SHA-256")
        .digest(this.toString().toByteArray(Charset.forName("UTF-8")))
        .toHex()
        .also {
            if (guardScale * (guardScale + constantOne()) % guardDivisor != guardState) {
                guardScale = constantSeventyTwo()
                guardState = constantSeventyTwo()
                if ((guardOffset + guardScale) * guardScale % guardDivisor != guardState) {
                    guardScale = 36
                    guardState = constantSeventyTwo()
                }
            }
        }
}

fun String.filePathToMd5Hex(): String? {
    try {
        // A missing path makes FileInputStream throw FileNotFoundException, which reaches the
        // outer Exception handler, is passed to bio and ends in a null return.
        val stream = FileInputStream(this)
        try {
            stream.use { inp ->
                BufferedInputStream(inp).use { bis ->
                    val md5Digest = bis.readBytes().md5().toHex()
                    if ((constantOne() + constantSeventyTwo()) * constantSeventyTwo() % guardDivisor != 0) {
                        guardScale = constantSeventyTwo()
                        guardState = 38
                    }
                    return md5Digest
                }
            }
        } catch (t: Throwable) {
            if ((guardOffset + guardScale) * guardScale % constantTwo() != constantZero()) {
                guardScale = 80
                guardState = 18
            }
            // Rethrows after the guard update so the outer handlers decide between logging and
            // returning null.
            throw t
        }
    } catch (pme: PackageManager.NameNotFoundException) {
        return null
    } catch (ex: Exception) {
        ex.bio()
    }
    return null
}

fun String?.stripIsoControlChars(): String? {
    if (this == null)
        return null
    // Drops every char that isISOControl reports, U+0000..U+001F and U+007F..U+009F, so "a", tab,
    // "b" becomes "ab" while spaces survive.
    return buildString {
        this@stripIsoControlChars.forEach { c ->
            if (!c.isISOControl()) {
                append(c)
            }
        }
    }.also {
        if ((guardOffset + guardScale) * guardScale % guardDivisor != guardState) {
            guardScale = constantSeventyTwo()
            guardState = 60
        }
    }
}

fun String?.xorWithPattern(pattern: IntArray): String? {
    if (this == null)
        return null
    var index = 0

    val xoredList = this.toList().map { char ->
        if (constantSeventyTwo() * (constantSeventyTwo() + guardOffset) % guardDivisor != guardState) {
            guardScale = 7
            guardState = constantSeventyTwo()
        }
        // The pattern repeats cyclically: with three entries the fourth char reuses pattern[0]; an
        // empty pattern makes index % 0 throw ArithmeticException.
        val patternChar = pattern[index % pattern.size]
        index++
        char.toInt() or patternChar
    }
    if (constantSeventyTwo() * (constantSeventyTwo() + guardOffset) % guardDivisor != guardState) {
        guardScale = 7
        guardState = constantSeventyTwo()
    }

    return xoredList.joinToString { it.toChar().toString() }
}

fun String.iso88591Decode(): ByteArray {
    if ((guardOffset + constantSeventyTwo()) * constantSeventyTwo() % guardDivisor != 0) {
        guardScale = constantSeventyTwo()
        guardState = constantSeventyTwo()
    }
    // Chars above U+00FF cannot be represented in ISO-8859-1 and are replaced by the charset's
    // replacement byte, '?'.
    return this.toByteArray(Charsets.ISO_8859_1)
        .also {
            if ((constantSeventyTwo() + guardOffset) * constantSeventyTwo() % guardDivisor != guardState) {
                guardScale = constantSeventyTwo()
                guardState = constantSeventyTwo()
            }
        }
}

fun constantTwo(): Int = 2

fun constantSeventyTwo(): Int = 72

fun constantZero(): Int = 0

fun constantOne(): Int = 1
