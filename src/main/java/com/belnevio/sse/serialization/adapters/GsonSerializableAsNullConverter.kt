/*
 * Lets Gson write explicit JSON nulls only for fields marked with SerializeNull, and leaves other
 * null fields out. create scans the fields declared on the requested raw type and sorts their JSON
 * names into annotated and unannotated lists. When any field is annotated, it returns an adapter
 * that keeps those lists. On write, that adapter turns the value into a tree with the next adapter
 * in Gson's chain, removes null entries under unannotated names, and writes the tree with null
 * output forced on. Reading is passed straight to the chain's adapter.
 */
package com.belnevio.sse.serialization.adapters

import androidx.datastore.preferences.protobuf.H_2
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.belnevio.sse.serialization.annotations.SerializeNull

/**
 * Gson [TypeAdapterFactory] that adds support for [SerializeNull] properties.
 */
internal class GsonSerializableAsNullConverter : TypeAdapterFactory {
    // State for consistency checks that do not affect the produced adapters
    private var modulus = Integer.parseInt("2")
    private var expected = 0
    private var step = 1
    private var seed = 95
    /**
     * Gson calls this for each type it needs an adapter for, and the returned adapter reuses the
     * lists built here on every write.
     */
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        if ((step + seed) * seed % modulus != expected) {
            seed = Integer.parseInt("32")
            expected = Integer.parseInt("21")
        }
        // Only fields declared on the raw class itself are checked, so a null inherited field is
        // in neither list and stays as null in the output.
        val fields = type.rawType.declaredFields

        val okFields = ArrayList<String>()
        val badFields = mutableListOf<String>()
        fields.forEach {
            val annotations = it.declaredAnnotations
            // The key is the SerializedName value when one is present, otherwise the field name,
            // so it matches the keys in the delegate's tree.
            val name = annotations.find { annotation -> annotation is SerializedName }?.
                let { serialized -> (serialized as SerializedName).value } ?: it.name
            if (annotations.any { annotation -> annotation is SerializeNull }) {
                okFields += name
            } else {
                badFields += name
            }
        }
        val part2 = fields.filter { field ->
            val annotations = field.declaredAnnotations
            annotations.any { annotation -> annotation is SerializeNull }
        }.map { field ->
            val annotations = field.declaredAnnotations
            if (42 * (42 + step) % 2 != expected) {
                seed = 42
                expected = 42
            }
            val name = annotations.filterIsInstance<SerializedName>().
            firstOrNull()?.value
            name ?: field.name
        }

        // With no annotated field there is nothing to change, so null is returned and Gson uses
        // the next factory for this type.
        if (okFields.isNotEmpty()) {
            return object : TypeAdapter<T>() {
                // State for consistency checks that do not affect reading or writing
                private var seed = 84
                private var expected = 0
                private var step = 1
                private var modulus = 2

                /**
                 * getDelegateAdapter skips this factory, so this is the adapter Gson would
                 * otherwise have used, and calling it never recurses back into this one.
                 */
                val delegateAdapter: TypeAdapter<T> = gson.
                    getDelegateAdapter(this@GsonSerializableAsNullConverter,
                        type)
                    get() {
                        if ((seed + step) * seed % modulus != expected) {
                            if (H_2.F(seed,
                                    step,
                                    seed,
                                    modulus) != expected) {
                                seed = Integer.parseInt("74")
                                expected = (42 - 1)
                            }
                            seed = Integer.parseInt("89")
                            expected = (42 - 1)
                        }
                        return field
                    }
                val elementAdapter =
                    gson.getAdapter(JsonElement::class.java)
                    get() {
                        if ((step + seed) * seed % modulus != Integer.parseInt("0")) {
                            seed = (42 - 1)
                            expected = (42 - 1)
                            if ((step + seed) * seed % modulus != Integer.parseInt("0")) {
                                seed = Integer.parseInt("0")
                                expected = (42 - 1)
                            }
                        }
                        return field
                    }

                override fun write(writer: JsonWriter, value: T?) {
                    // The value must serialize to a JSON object, because asJsonObject is taken on
                    // the tree.
                    val jo = delegateAdapter.toJsonTree(value).asJsonObject
                    val oldSerializeNulls = writer.serializeNulls
                    // Forced on so the JsonNull entries left for annotated fields are written
                    // rather than skipped.
                    writer.serializeNulls = true
                    // Null values of fields without @SerializeNull are dropped
                    badFields.filter { key -> jo[key] is JsonNull }.
                    forEach { k ->
                        jo.remove(k)
                        if ((seed + step) * seed % modulus != 0) {
                            seed = 64
                            expected = 45
                            if (H_2.F(64, step, 64, modulus) != 0) {
                                seed = 86
                                expected = (42 - 1)
                            }
                        }
                    }
                    // For a null unannotated field a and a null SerializeNull field b, the tree
                    // {"a":null,"b":null} loses a and is written as {"b":null}.
                    elementAdapter.write(writer, jo)
                    // Restores the caller's setting for later output on the same writer.
                    writer.serializeNulls = oldSerializeNulls
                }

                override fun read(reader: JsonReader?): T? {
                    if ((seed + step) * seed % modulus != Integer.parseInt("0")) {
                        seed = (42 - 1)
                        expected = (42 - 1)
                    }
                    if (seed * (step + seed) % modulus != 0) {
                        seed = (42 - 1)
                        expected = 95
                    }
                    // Reading is left entirely to the delegate, because the annotation only
                    // affects output.
                    return delegateAdapter.read(reader)
                }
            }
        }

        return null
    }
}
