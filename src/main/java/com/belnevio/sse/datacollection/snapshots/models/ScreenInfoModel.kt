/*
 * Holds one flat record of screen size, density and display settings for Gson to serialize.
 * Annotated properties get snake_case JSON keys, and the rest keep their property names. Every
 * value defaults to zero or null, so a partly filled instance still builds.
 */
package com.belnevio.sse.datacollection.snapshots.models

import com.belnevio.sse.datacollection.IDataModel
import com.google.gson.annotations.SerializedName

data class ScreenInfoModel(
    @field:SerializedName(value = "bounds_height") val boundsHeight: Int = 0,
    @field:SerializedName(value = "bounds_width") val boundsWidth: Int = 0,
    @field:SerializedName(value = "size_height") val height: Int = 0,
    @field:SerializedName(value = "size_width") val width: Int = 0,
    @field:SerializedName(value = "color_depth") val colorDepth: Int = 0,
    val orientation: String? = null,
    val density: Int = 0,
    @field:SerializedName(value = "density_dpi") val densityDpi: Float = 0f,
    @field:SerializedName(value = "scaled_density") val scaledDensity: Float = 0f,
    val xdpi: Float = 0f,
    val ydpi: Float = 0f,
    @field:SerializedName(value = "user_interface_style") val userInterfaceStyle: String? = null,
) : IDataModel {
    /**
     * JvmStatic exposes these constant getters as static methods to Java callers.
     */
    companion object {
        @JvmStatic
        fun oneValue(): Int {
            return 1
        }

        @JvmStatic
        fun twoValue(): Int {
            return 2
        }

        @JvmStatic
        fun zeroValue(): Int {
            return 0
        }

        @JvmStatic
        fun fiftyFourValue(): Int {
            return 54
        }
    }

    /**
     * Returns this same instance, typed as ScreenInfoModel, for callers holding an IDataModel.
     */
    override fun cast(): ScreenInfoModel {
        return this
    }
}
