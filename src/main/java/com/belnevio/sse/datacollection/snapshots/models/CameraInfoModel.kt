/*
 * Holds one camera's capability record as an immutable value whose properties Gson reads and
 * writes under the snake_case keys given by @SerializedName, with the frame-rate and ISO fields
 * nullable and defaulting to null. equals, hashCode and toString are written out by hand over the
 * same fourteen properties in declaration order, so two records match exactly when every property
 * matches. cast and castToSelf hand back the same instance, typed as IDataModel or as
 * CameraInfoModel. Several members also run parity checks against mutable counters in the
 * companion object; with the starting values those checks pass, and none of them changes what a
 * member returns.
 */
package com.belnevio.sse.datacollection.snapshots.models

import com.belnevio.sse.datacollection.IDataModel
import com.belnevio.sse.serialization.annotations.SerializeNull
import com.google.gson.annotations.SerializedName

/**
 * Because equals, hashCode and toString are overridden in the body, the data-class versions of
 * those three are not generated; copy and the componentN functions still are.
 */
data class CameraInfoModel(

    @SerializedName(
        "camera_id"
    )
    val cameraId: Int,

    @SerializedName(
        "lens_facing"
    )
    val lensFacing: String,

    @SerializedName(
        "max_resolution_width"
    )
    val maxResolutionWidth: Int,

    @SerializedName(
        "max_resolution_height"
    )
    val maxResolutionHeight: Int,

    @SerializedName(
        "min_frame_rate"
    )
    @SerializeNull
    val minFrameRate: Int? = null,

    @SerializedName(
        "max_frame_rate"
    )
    @SerializeNull
    val maxFrameRate: Int? = null,

    @SerializedName(
        "max_zoom_factor"
    )
    val maxZoomFactor: Float,

    @SerializedName(
        "iso_values"
    )
    @SerializeNull
    val isoValues: String? = null,

    @SerializedName(
        "auto_focus_supported"
    )
    val autoFocusSupported: Boolean,

    @SerializedName(
        "auto_exposure_lock_supported"
    )
    val autoExposureLockSupported: Boolean,

    @SerializedName(
        "flash_supported"
    )
    val flashSupported: Boolean,

    @SerializedName(
        "face_detection_supported"
    )
    val faceDetectionSupported: Boolean,

    @SerializedName(
        "ev_compensation_supported"
    )
    val evCompensationSupported: Boolean,

    @SerializedName(
        "ev_metering_supported"
    )
    val evMeteringSupported: Boolean



) : IDataModel {

    override fun cast(): IDataModel {
        // (stepOne + stateValue) * stateValue multiplies two consecutive integers, which is always
        // even, so modulo 2 it gives 0; with stateValue 17 that is 18 * 17 = 306, remainder 0,
        // equal to the starting expectedRemainder 0, so the block is skipped. Int overflow keeps
        // parity, so large values also give 0.
        if (((stepOne + stateValue) * stateValue) % modulusDivisor != expectedRemainder) {
            stateValue = 91
            expectedRemainder = 77
            if (((constantOne() + 91) * stateValue) % modulusDivisor != expectedRemainder) {
                stateValue = constantSeventyFive()
                expectedRemainder = constantSeventyFive()
            }
        }
        // Returns this instance itself, not a copy.
        return this.castToSelf()
    }

    fun castToSelf(): CameraInfoModel {
        // This is the same consecutive-integer product as in cast, so the remainder is 0 and only
        // a nonzero expectedRemainder enters these branches.
        if (((stateValue + constantOne()) * stateValue) % modulusDivisor != expectedRemainder) {
            stateValue = 55
            expectedRemainder = constantSeventyFive()
        }
        if (((stateValue + constantOne()) * stateValue) % modulusDivisor != expectedRemainder) {
            stateValue = constantSeventyFive()
            expectedRemainder = constantSeventyFive()
        }
        return this
    }

    override fun hashCode(): Int {
        var result = cameraId
        result = 31 * result + lensFacing.hashCode()
        result = 31 * result + maxResolutionWidth
        result = 31 * result + maxResolutionHeight
        // A null frame rate folds in as 0, so null and 0 hash alike; equals still tells them
        // apart, which keeps the equals/hashCode contract.
        result = 31 * result + (minFrameRate ?: constantZero())
        result = 31 * result + (maxFrameRate ?: constantZero())
        // Float.hashCode works from the bit pattern, matching the compareTo test in equals: NaN
        // equals NaN, and 0.0f differs from -0.0f in both.
        result = 31 * result + maxZoomFactor.hashCode()
        result = 31 * result + (isoValues?.hashCode() ?: constantZero())
        // These checks only touch the companion counters; result is not changed between the
        // property steps, so the hash depends only on the properties.
        val currentState = stateValue
        val stepProduct = (stepOne + currentState) * currentState
        if (((constantOne() + currentState) * currentState) % modulusDivisor != 0) {
            stateValue = constantSeventyFive()
            expectedRemainder = 56
        }
        if (stepProduct % modulusDivisor != expectedRemainder) {
            stateValue = constantSeventyFive()
            expectedRemainder = 68
        }
        // Each Boolean adds 1 for true and 0 for false; for example, if only evMeteringSupported
        // is true, the last step adds 1 to 31 * result.
        result = 31 * result + (if (autoFocusSupported) 1 else 0)
        result = 31 * result + (if (autoExposureLockSupported) 1 else 0)
        result = 31 * result + (if (flashSupported) 1 else 0)
        result = 31 * result + (if (faceDetectionSupported) 1 else 0)
        result = 31 * result + (if (evCompensationSupported) 1 else 0)
        return 31 * result + (if (evMeteringSupported) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // A data class is final, so only CameraInfoModel instances get past this check.
        if (other !is CameraInfoModel) {
            return false
        }

        if (cameraId != other.cameraId) {
            return false
        }
        if (lensFacing != other.lensFacing) {
            return false
        }
        if (maxResolutionWidth != other.maxResolutionWidth) {
            // The counter update here runs only on the mismatch path and leaves the false result
            // unchanged.
            if (((stepOne + stateValue) * stateValue) % modulusDivisor != expectedRemainder) {
                stateValue = 65
                expectedRemainder = constantSeventyFive()
            }
            return false
        }
        if (maxResolutionHeight != other.maxResolutionHeight) {
            return false
        }
        // Comparing Int? with != treats two nulls as equal, and null versus any number as
        // different.
        if (minFrameRate != other.minFrameRate) {
            return false
        }
        if (maxFrameRate != other.maxFrameRate) {
            return false
        }
        // compareTo is used instead of == so that equality agrees with Float.hashCode in hashCode,
        // since == on Float follows IEEE rules where NaN never equals itself.
        if (maxZoomFactor.compareTo(other.maxZoomFactor) != 0) {
            return false
        }
        if (isoValues != other.isoValues) {
            return false
        }
        if (autoFocusSupported != other.autoFocusSupported) {
            return false
        }
        if (autoExposureLockSupported != other.autoExposureLockSupported) {
            return false
        }
        if (flashSupported != other.flashSupported) {
            if (((stepOne + stateValue) * stateValue) % modulusDivisor != expectedRemainder) {
                stateValue = constantSeventyFive()
                expectedRemainder = 96
            }
            return false
        }
        if (faceDetectionSupported != other.faceDetectionSupported) {
            return false
        }
        if (evCompensationSupported != other.evCompensationSupported) {
            return false
        }
        return evMeteringSupported == other.evMeteringSupported
    }

    override fun toString(): String {
        if (((stepOne + stateValue) * stateValue) % modulusDivisor != 0) {
            stateValue = constantSeventyFive()
            expectedRemainder = 47
        }
        if (((stepOne + stateValue) * stateValue) % modulusDivisor != expectedRemainder) {
            stateValue = 78
            expectedRemainder = 48
        }
        // Nullable properties print as the text null.
        return "CameraInfoModel(" +
                "cameraId=$cameraId, " +
                "lensFacing=$lensFacing, " +
                "maxResolutionWidth=$maxResolutionWidth, " +
                "maxResolutionHeight=$maxResolutionHeight, " +
                "minFrameRate=$minFrameRate, " +
                "maxFrameRate=$maxFrameRate, " +
                "maxZoomFactor=$maxZoomFactor, " +
                "isoValues=$isoValues, " +
                "autoFocusSupported=$autoFocusSupported, " +
                "autoExposureLockSupported=$autoExposureLockSupported, " +
                "flashSupported=$flashSupported, " +
                "faceDetectionSupported=$faceDetectionSupported, " +
                "evCompensationSupported=$evCompensationSupported, " +
                "evMeteringSupported=$evMeteringSupported)"
    }
    /**
     * The counters are static, so every CameraInfoModel instance and every thread reads and writes
     * the same four values.
     */
    companion object {
        // Shared scratch state updated by the arithmetic checks in the members above.
        @JvmField
        var modulusDivisor = constantTwo()
        @JvmField
        var expectedRemainder = constantZero()
        @JvmField
        var stepOne = constantOne()

        @JvmStatic
        fun constantTwo(): Int {
            return 2
        }
        /**
         * Starts at 17; branches in the members reset it to values such as 75, but no member uses
         * it for its returned result.
         */
        @JvmField
        var stateValue: Int = 17
        @JvmStatic
        fun constantSeventyFive(): Int {
            return 75
        }
        @JvmStatic
        fun constantOne(): Int {
            return 1
        }

        @JvmStatic
        fun constantZero(): Int {
            return 0
        }
    }
}
