package com.ts.coresdk.crypto.util

import android.util.Base64
import androidx.annotation.Keep
import java.security.SecureRandom
import java.util.Formatter

@Keep
object UUIDUtils {
    /**
     * Kotlin's toByteArray uses UTF-8, so a non-ASCII char gives several hex pairs.
     */
    fun asciiToHex(str: String): String = str.toByteArray().joinToString("", transform = { "%02x".format(it) })

    fun base64ToByteArray(base64: String): ByteArray = Base64.decode(base64, Base64.NO_WRAP)

    fun byteArrayToBase64(data: ByteArray): String =
        Base64.encodeToString(data.map { it }.toByteArray(), Base64.NO_WRAP)

    fun generateRandomBytes(size: Int): ByteArray {
        // One generator is created on first use and reused for later calls.
        if (random == null) {
            random = SecureRandom()

        }
        // Yields size / 2 bytes, so size is the hex length wanted: 32 gives 16 bytes, and an odd
        // size rounds down.
        val data = ByteArray(size / 2)
        random?.nextBytes(data)
        return data
    }

    fun generateRandomHexString(size: Int): String {
        val byteArray = generateRandomBytes(size)
        return hexStringFromByteArray(byteArray)
    }

    var random: SecureRandom? = null

    fun hexStringFromByteArray(data: ByteArray): String {
        val formatter = Formatter()
        for (b in data) {
            formatter.format("%02x", b)
        }
        val hex = formatter.toString()
        formatter.close()
        return hex
    }

    fun hexToBase64(hex: String): String {
        val HEX_MAP = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"

        var base64 = ""
        var bits = 0
        var pendingBits = 0

        for (letter in hex) {
            // A character that is not a hex digit throws NumberFormatException.
            val index = letter.toString().toInt(16)

            bits = bits shl 4 // Move the temporary bits to the left by 4 bits
            bits = bits or index // OR the val with bits to append the last 4 bits

            val next = pendingBits + 4 // Number of pending bits after appending these 4 bits
            if (next >= 6) { // If enough bits are pending to pull a base64 char
                // For "ff", the second digit leaves 8 bits pending, and the top 6 give '/'.
                val localIndex = bits shr (pendingBits - 2) // Pull the 6 bits from the left
                base64 += HEX_MAP[localIndex] // Pull the base64 char for our 6 bits
                pendingBits -= 2 // Bits left over after pulling 6
                bits = 255 shr (8 - pendingBits) and bits // Remove the bits we just pulled from bits
            } else {
                pendingBits = next
            }
        }

        // For "ff", 2 bits (11) remain; padded to 110000 = 48 they give 'w', and padding makes
        // "/w==".
        if (pendingBits > 0) { // We have left over bytes
            val localIndex = bits shl (6 - pendingBits) // Add extra 0s
            base64 += HEX_MAP[localIndex] // Pull last base64 char
        }
        while (base64.length % 4 != 0) { // Base64 works with a mod 4
            base64 += "=" // Add '=' until base64 works with mod 4
        }
        return base64
    }
}
