/*
 * Gson-mapped registration response holding signature lists and an optional broadcast key set.
 * getVersions folds the lists into a map from type to version, and the companion objects expose
 * mutable static fields and fixed-value functions to Java.
 */
package com.belnevio.sse.models

import com.google.gson.annotations.SerializedName

data class RegistrationResponse(
    @SerializedName("signature_lists")
    var signatureList: List<SignatureList>,
    @SerializedName("broadcast_key_set")
    var broadcastkey: BroadcastKey? = null
) {
    /**
     * Entries are read in list order and "malwareV2" is rewritten to "malware", so both share one
     * key and the later entry wins: malware 1 then malwareV2 2 gives {malware=2}. An empty list
     * gives an empty map.
     */
    fun getVersions(): Map<String, String> {
        val versionsMap = mutableMapOf<String, String>()
        signatureList.forEach {
            val modifyType = it.data.type.replace(
                "malwareV2",
                "malware"
            )
            versionsMap[modifyType] = it.data.version
        }
        return versionsMap
    }

    // Counters and constants of the opaque predicates
    companion object {
        @JvmField
        var opaqueSeed = 39;
        @JvmField
        var opaqueStep = 1
        @JvmField
        var LayoutBuffer = 2
        @JvmField
        var capUninstallDown = 0

        @JvmStatic
        fun twoValue() = 2;
        @JvmStatic
        fun modulusValue() = 2
        @JvmStatic
        fun oneValue() = 1
    }

    data class BroadcastKey(
        var type: String? = null,
        var data: HashMap<String, String>? = null,
    ) {
        // Counters and constants of the opaque predicates
        companion object {
            @JvmField
            var opaqueSeed = 72
            @JvmField
            var LayoutBuffer = 2
            @JvmField
            var capUninstallDown = 0

            @JvmStatic
            fun thirtyEightValue() = 38

            @JvmField
            var lineBufferStart = 1
            @JvmStatic
            fun oneValue() = 1
        }
    }
}
