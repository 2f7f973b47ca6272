package app.serialization

import kotlinx.serialization.KSerializer

/** Makes a serializer from the serializers of its type arguments; null when there is none. */
internal abstract class SerializerBase {
    abstract fun createSerializer(typeArgumentsSerializers: List<KSerializer<*>?>): KSerializer<*>?
}
