package app.serialization

import kotlinx.serialization.KSerializer

/**
 * Provides a serializer by calling the underlying factory [provider] with the type argument serializers
 * every time one is requested.
 */
internal class SerializerFactory(private val provider: (typeArgumentsSerializers: List<KSerializer<*>?>) -> KSerializer<*>?) :
    SerializerBase() {
    /**
     * Nothing is cached: every call runs provider again, and a null result is returned unchanged.
     */
    override fun createSerializer(typeArgumentsSerializers: List<KSerializer<*>?>): KSerializer<*>? =
        provider(typeArgumentsSerializers)
}
