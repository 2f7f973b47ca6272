package com.raltetia.roktsdk

import android.os.Parcel
import android.os.Parcelable

/**
 * How the partner app wants layouts drawn: colour mode ("light", "dark" or "system") and whether
 * they may draw behind the system bars.
 */
data class PartnerAppConfigMode(
    val colorMode: String? = null,
    val edgeToEdgeDisplay: Boolean? = null,
)

/**
 * What the modal activity needs to know of the execute call that opened it.
 */
data class PartnerDataInfo(
    val executeId: String,
    val isOverlay: Boolean,
    val partnerAppConfigMode: PartnerAppConfigMode? = null,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(executeId)
        dest.writeInt(if (isOverlay) 1 else 0)
        dest.writeInt(if (partnerAppConfigMode != null) 1 else 0)
        partnerAppConfigMode?.let {
            dest.writeString(it.colorMode)
            dest.writeValue(it.edgeToEdgeDisplay)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PartnerDataInfo> {
            override fun createFromParcel(source: Parcel): PartnerDataInfo = PartnerDataInfo(
                executeId = source.readString().orEmpty(),
                isOverlay = source.readInt() == 1,
                partnerAppConfigMode = if (source.readInt() == 1) {
                    PartnerAppConfigMode(
                        source.readString(),
                        source.readValue(Boolean::class.java.classLoader) as Boolean?,
                    )
                } else {
                    null
                },
            )

            override fun newArray(size: Int): Array<PartnerDataInfo?> = arrayOfNulls(size)
        }
    }
}

/**
 * The partner's colour mode setting as the layouts' colour mode; unset or unknown follows the
 * system.
 */
internal fun String?.transformColorMode(): com.raltetia.roktux.ColorMode = when (this?.lowercase()) {
    "light" -> com.raltetia.roktux.ColorMode.LIGHT
    "dark" -> com.raltetia.roktux.ColorMode.DARK
    else -> com.raltetia.roktux.ColorMode.SYSTEM
}
