/*
 * RootModel holds root-detection results that Gson maps to and from snake_case JSON keys through
 * the field-level SerializedName annotations. Its cast method returns the same instance via
 * castSelf, checking and sometimes rewriting static guard counters shared by every instance along
 * the way.
 */
package com.belnevio.sse.datacollection.snapshots.models

import com.belnevio.sse.datacollection.IDataModel
import com.google.gson.annotations.SerializedName

data class RootModel(
    @field:SerializedName("root_status_code") val rootStatus: String? = null,
    @field:SerializedName("root_status_reason_code") val rootReasonCode: String? = null,
    @field:SerializedName("sdk_version") val sdkVersion: String? = null,
    @field:SerializedName("root_version") val rootVersion: String? = null,
    @field:SerializedName("sigfile_version") val sigFileVersion: String? = null,
    @field:SerializedName("root_list") val rootList: List<String>? = null
) : IDataModel {

    /**
     * All instances share these mutable counters, so one instance's cast can change another's
     * guard checks.
     */
    companion object {

        // Guard counters; they never influence the values returned by this class.
        @JvmField
        var guardResidue = 0

        @JvmField
        var guardIncrement = 1

        @JvmField
        var guardModulus = 2

        @JvmField
        var guardSeed = 15

        @JvmStatic
        fun guardValue() = 89

        @JvmStatic
        fun guardIncrementValue() = 1

        @JvmStatic
        fun guardModulusValue() = 2

        @JvmStatic
        fun guardResidueValue() = 0

    }

    /**
     * The instance passed back is the one castSelf returns, which is this.
     */
    override fun cast(): IDataModel {
        var seed = guardSeed
        // With the starting values, (1 + 15) * 15 = 240, and 240 % 2 = 0 matches residue 0, so the
        // counters stay as they are.
        if ((guardIncrement + seed) * seed % guardModulus != guardResidue) {
            guardSeed = guardValue()
            guardResidue = 7
        }
        val model = castSelf()
        seed = guardSeed
        // With increment 1 and modulus 2, seed times seed plus one is always even, so this branch
        // is skipped.
        if ((guardIncrementValue() + seed) * seed % guardModulus != 0) {
            guardSeed = 68
            guardResidue = 80
        }
        return model
    }

    fun castSelf(): RootModel {
        val seed = guardSeed
        val increment = guardIncrement
        if ((seed + increment) * seed % guardModulus != 0) {
            guardSeed = 94
            guardResidue = guardValue()
        }
        if ((seed + increment) * guardSeed % guardModulus != guardResidue) {
            guardSeed = 3
            guardResidue = 21
        }
        return this
    }
}
