/*
 * Converts a GraphQL fragment that selects a booking path's images for one section into Kotlin
 * data classes, and back again. The companion's invoke reads __typename and the aliased image list
 * through a ResponseReader, building each item with the nested class's invoke. marshaller does the
 * reverse, writing the same fields to a RealResponseWriter. Both directions index into per-class
 * RESPONSE_FIELDS arrays, so array order, constructor order and FRAGMENT_DEFINITION must stay in
 * step.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.internal.response.RealResponseWriter
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

/**
 * Holds one fragment result; __typename defaults to the type the fragment is declared on.
 */
data class AllegiantBundleIcons(
    val __typename: String = "DesktopBookingPath",
    val allegiantBundleIcons: List<AllegiantBundleIcon>
) {
    fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // This cast ties the marshaller to RealResponseWriter; passing any other
                // ResponseWriter throws ClassCastException.
                val textWriter = writer as RealResponseWriter
                textWriter.writeString(RESPONSE_FIELDS[0], __typename)
                // The lambda receives the list as nullable: a null list writes no items, otherwise
                // each icon writes itself through its own marshaller in list order.
                textWriter.writeList(
                    RESPONSE_FIELDS[1],
                    allegiantBundleIcons
                ) { value, listItemWriter ->
                    value?.forEach { item ->
                        val itemMarshaller = item.marshaller()
                        listItemWriter.writeObject(itemMarshaller)
                    }
                }
            }
        }
    }

    /**
     * One image entry; title and alt are nullable, matching the optional flag true in its
     * RESPONSE_FIELDS, and path is Any because it is read as the URI custom type.
     */
    data class AllegiantBundleIcon(
        val id: String,
        val title: String?,
        val alt: String?,
        val path: Any,
        val __typename: String = "BookingPathImage"
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    val textWriter = writer as RealResponseWriter
                    // Fields are written in RESPONSE_FIELDS index order; the CustomTypeField cast
                    // on index 3 holds only while path stays at that position.
                    textWriter.writeString(RESPONSE_FIELDS[0], id)
                    textWriter.writeString(RESPONSE_FIELDS[1], title)
                    textWriter.writeString(RESPONSE_FIELDS[2], alt)
                    textWriter.writeCustom(RESPONSE_FIELDS[3] as CustomTypeField, path)
                    textWriter.writeString(RESPONSE_FIELDS[4], __typename)
                }
            }
        }

        companion object {
            /**
             * These indices are shared with marshal and invoke, so reordering entries without
             * updating both sends values under the wrong field names.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("id", "id", null, false, null),
                ResponseField.forString("title", "title", null, true, null),
                ResponseField.forString("alt", "alt", null, true, null),
                ResponseField.forCustomType("path", "path", null, false, CustomType.URI, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<AllegiantBundleIcon> {
                return object : ResponseFieldMapper<AllegiantBundleIcon> {
                    override fun map(responseReader: ResponseReader): AllegiantBundleIcon {
                        return invoke(responseReader)
                    }
                }
            }

            /**
             * The !! on id, path and __typename throws NullPointerException when the response
             * lacks them, matching their non-optional flags; title and alt pass null through.
             */
            operator fun invoke(reader: ResponseReader): AllegiantBundleIcon {
                return AllegiantBundleIcon(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1]),
                    reader.readString(RESPONSE_FIELDS[2]),
                    reader.readCustomType<Any>(RESPONSE_FIELDS[3] as CustomTypeField)!!,
                    reader.readString(RESPONSE_FIELDS[4])!!
                )
            }
        }
    }

    companion object {
        /**
         * The second field has response name allegiantBundleIcons but schema field images with
         * section set to allegiantBundleIcons, so the alias is the key read and written.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
            ResponseField.forList("allegiantBundleIcons", "images", mapOf("section" to "allegiantBundleIcons"), false, emptyList())
        )

        val FRAGMENT_DEFINITION: String =
            "fragment AllegiantBundleIcons on DesktopBookingPath {\n" +
                    "  __typename\n" +
                    "  allegiantBundleIcons: images(section: \"allegiantBundleIcons\") {\n" +
                    "    id\n" +
                    "    title\n" +
                    "    alt\n" +
                    "    path\n" +
                    "    __typename\n" +
                    "  }\n" +
                    "}"

        /**
         * Returns a new mapper that delegates to invoke, so both entry points build identical
         * objects.
         */
        fun Mapper(): ResponseFieldMapper<AllegiantBundleIcons> {
            return object : ResponseFieldMapper<AllegiantBundleIcons> {
                override fun map(responseReader: ResponseReader): AllegiantBundleIcons {
                    return invoke(responseReader)
                }
            }
        }

        operator fun invoke(reader: ResponseReader): AllegiantBundleIcons {
            // A null list or any null item fails through !!; for example, a response holding two
            // image objects yields a two-element list in response order.
            return AllegiantBundleIcons(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readList(RESPONSE_FIELDS[1]) { listReader ->
                    listReader.readObject { item ->
                        AllegiantBundleIcon(item)
                    }
                }!!.map { it!! }
            )
        }
    }
}
