package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class LayoutSchemaModel {

    /**
     * These strings are the discriminator values that select each subclass when decoding, so
     * renaming one breaks existing payloads.
     */
    public companion object {
        private const val STATIC_LINK = "StaticLink"
        private const val STATIC_ICON = "StaticIcon"
        private const val STATIC_IMAGE = "StaticImage"
    }

    /**
     * A link's children are themselves LayoutSchemaModel, so link content decodes recursively.
     */
    @Serializable
    @SerialName(STATIC_LINK)
    public data class StaticLink(
        val node: StaticLinkModel<LayoutSchemaModel, WhenPredicate>,
    ) : LayoutSchemaModel()

    @Serializable
    @SerialName(STATIC_ICON)
    public data class StaticIcon(
        val node: StaticIconModel<WhenPredicate>,
    ) : LayoutSchemaModel()

    @Serializable
    @SerialName(STATIC_IMAGE)
    public data class StaticImage(
        val node: StaticImageModel<WhenPredicate>,
    ) : LayoutSchemaModel()
}
