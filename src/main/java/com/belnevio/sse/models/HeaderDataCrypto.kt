/*
 * Holds the header that describes how a message body was encrypted, signed and encoded, with each
 * field mapped to a JSON key through Gson's @SerializedName. The two broadcast fields carry no
 * annotation, so their property names serve as keys. Algorithm, encoding and anti-tamper fields
 * that are left unset take the defaults given in the constructor. Equality and hashing are
 * overridden so that the peer key array is compared by its contents.
 */
package com.belnevio.sse.models

import com.google.gson.annotations.SerializedName

data class HeaderDataCrypto(
    // public keys of the peer
    @SerializedName("peerEncPubkey")
    val peerEncPubkey: Array<String>,

    // public key of sender to verify signature
    @SerializedName("signingPubkey")
    val signingPubkey: String,

    @SerializedName("wrappedSymEnckey")
    val wrappedSymEnckey: String? = null,

    @SerializedName("iv")
    val iv: String,

    // message digest of body
    @SerializedName("body-md")
    val bodyMd: String,

    // antitamper message digest header
    @SerializedName("antiTamper-md")
    val antiTamperMd: String = "N/A",

    // antitamper mode header
    @SerializedName("antiTamperMode")
    val antiTamperMode: String = "N/A",

    // asymmetric algorithm used for encrypting keys
    @SerializedName("asym")
    val asym: String = "RSAES-OAEP",

    // symmetric algorithm used for encrypting data
    @SerializedName("sym")
    val sym: String = "AES-256-GCM",

    // encoding used
    @SerializedName("encode")
    val encode: String = "BASE64",

    @SerializedName("wrappedSymIntegKey")
    val wrappedSymIntegKey: String = "N/A",

    // flag for broadcast messaging
    val broadcastMessage: Boolean = false,

    // key for broadcast messages
    val broadcastKey: String? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeaderDataCrypto) return false

        // Arrays compare by reference with ==, so contentEquals is needed here: two headers that
        // each hold a fresh arrayOf("a", "b") are equal under this check but would not be under
        // the generated data-class equals.
        if (!peerEncPubkey.contentEquals(other.peerEncPubkey)) return false
        if (signingPubkey != other.signingPubkey) return false
        if (wrappedSymEnckey != other.wrappedSymEnckey) return false
        if (iv != other.iv) return false
        if (bodyMd != other.bodyMd) return false
        if (antiTamperMd != other.antiTamperMd) return false
        if (antiTamperMode != other.antiTamperMode) return false
        if (asym != other.asym) return false
        if (sym != other.sym) return false
        if (encode != other.encode) return false
        if (wrappedSymIntegKey != other.wrappedSymIntegKey) return false
        if (broadcastMessage != other.broadcastMessage) return false
        if (broadcastKey != other.broadcastKey) return false

        return true
    }

    /**
     * Folds every field that equals checks into one value by multiplying the running result by 31
     * and adding the next field's hash, so equal headers always get equal hash codes; a null
     * optional field adds 0.
     */
    override fun hashCode(): Int {
        var result = peerEncPubkey.contentHashCode()
        result = 31 * result + signingPubkey.hashCode()
        result = 31 * result + (wrappedSymEnckey?.hashCode() ?: 0)
        result = 31 * result + iv.hashCode()
        result = 31 * result + bodyMd.hashCode()
        result = 31 * result + antiTamperMd.hashCode()
        result = 31 * result + antiTamperMode.hashCode()
        result = 31 * result + asym.hashCode()
        result = 31 * result + sym.hashCode()
        result = 31 * result + encode.hashCode()
        result = 31 * result + wrappedSymIntegKey.hashCode()
        // The flag adds 1 for true and 0 for false; after the final step multiplies by 31, two
        // headers that differ only in this flag end with hashes 31 apart.
        result = 31 * result + (if (broadcastMessage) 1 else 0)
        result = 31 * result + (broadcastKey?.hashCode() ?: 0)
        return result
    }
}
