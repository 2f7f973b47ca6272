/*
 * A cached generic serializer, built from the three layout type-argument serializers, does the
 * structural work: serialize turns the model into JSON text and writes it as a string primitive,
 * and deserialize parses that string back.
 */
package com.raltetia.modelmapper.model

import com.raltetia.network.model.LayoutDisplayPreset
import com.raltetia.network.model.LayoutSchemaModel
import com.raltetia.network.model.LayoutSettings
import com.raltetia.network.model.RootSchemaModel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json

// Stores the whole schema model as a single JSON string value.
internal object RootSchemaModelSerializer : KSerializer<RootSchemaModel<LayoutSchemaModel, LayoutDisplayPreset, LayoutSettings>> {

    /**
     * Built once when the object initialises, so every call reuses the same generic serializer.
     */
    private val strategy: KSerializer<RootSchemaModel<LayoutSchemaModel, LayoutDisplayPreset, LayoutSettings>> =
        RootSchemaModel.serializer(
            LayoutSchemaModel.serializer(),
            LayoutDisplayPreset.serializer(),
            LayoutSettings.serializer(),
        )

    /**
     * Declared as a STRING primitive so the outer format treats the field as plain text, matching
     * the encodeString and decodeString calls below.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("RootSchemaModel", PrimitiveKind.STRING)

    override fun serialize(
        encoder: Encoder,
        value: RootSchemaModel<LayoutSchemaModel, LayoutDisplayPreset, LayoutSettings>
    ) {
        encoder.encodeString(Json { isLenient = true }.encodeToString(strategy, value))
    }

    override fun deserialize(decoder: Decoder): RootSchemaModel<LayoutSchemaModel, LayoutDisplayPreset, LayoutSettings> {
        val string = decoder.decodeString()
        // Lenient mode accepts unquoted keys and string values, and malformed text makes
        // decodeFromString throw a SerializationException.
        return Json { isLenient = true }.decodeFromString(strategy, string)
    }
}
