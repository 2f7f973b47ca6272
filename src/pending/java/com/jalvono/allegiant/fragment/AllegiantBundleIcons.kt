package com.jalvono.allegiant.fragment

import android.support.v4.media.session.a_2
import c3.CustomTypeField
import c3.ResponseField
import c3.Type
import com.jalvono.allegiant.type.CustomType
import e3.ResponseFieldMapper
import e3.ResponseFieldMarshaller
import e3.ResponseReader
import e3.ResponseWriter
import s3.c_2

/**
 * Fields are read and written by position in RESPONSE_FIELDS, so reordering that array changes
 * which value each index maps to.
 */
data class AllegiantBundleIcons(
    val __typename: String = "DesktopBookingPath",
    val allegiantBundleIcons: List<AllegiantBundleIcon>
) {
    fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                val textWriter = writer as n6.b
                textWriter.r0(RESPONSE_FIELDS[0], __typename)
                // Each non-null list element is written through its own marshaller. When the list
                // is null, the lambda writes nothing.
                textWriter.p0(
                    RESPONSE_FIELDS[1],
                    allegiantBundleIcons
                ) { value, listItemWriter ->
                    value?.forEach { item ->
                        val itemMarshaller = item.marshaller()
                        (listItemWriter as c_2).b(itemMarshaller)
                    }
                }
            }
        }
    }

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
                    val textWriter = writer as n6.b
                    textWriter.r0(RESPONSE_FIELDS[0], id)
                    textWriter.r0(RESPONSE_FIELDS[1], title)
                    textWriter.r0(RESPONSE_FIELDS[2], alt)
                    // path is a URI custom type, so it goes through the custom-type writer instead
                    // of being written as a string.
                    textWriter.l0(RESPONSE_FIELDS[3] as CustomTypeField, path)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                a_2.t("id", "id", false),
                a_2.t("title", "title", true),
                a_2.t("alt", "alt", true),
                a_2.l("path", "path", false, CustomType.URI),
                a_2.t("__typename", "__typename", false)
            )

            fun Mapper(): ResponseFieldMapper<AllegiantBundleIcon> {
                return object : ResponseFieldMapper<AllegiantBundleIcon> {
                    override fun map(responseReader: ResponseReader): AllegiantBundleIcon {
                        return invoke(responseReader)
                    }
                }
            }

            /**
             * id, path and __typename must be present, or the !! throws NullPointerException.
             * title and alt may be null.
             */
            operator fun invoke(reader: ResponseReader): AllegiantBundleIcon {
                return AllegiantBundleIcon(
                    reader.a(RESPONSE_FIELDS[0])!!,
                    reader.a(RESPONSE_FIELDS[1]),
                    reader.a(RESPONSE_FIELDS[2]),
                    reader.readCustomType<Any>(RESPONSE_FIELDS[3] as CustomTypeField)!!,
                    reader.a(RESPONSE_FIELDS[4])!!
                )
            }
        }
    }

    companion object {
        /**
         * The second field is exposed under the alias allegiantBundleIcons but requested from
         * images with section "allegiantBundleIcons". It must stay in step with
         * FRAGMENT_DEFINITION.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField(Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
            ResponseField(
                Type.LIST,
                "allegiantBundleIcons",
                "images",
                mapOf("section" to "allegiantBundleIcons"),
                false,
                emptyList()
            )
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

        fun Mapper(): ResponseFieldMapper<AllegiantBundleIcons> {
            return object : ResponseFieldMapper<AllegiantBundleIcons> {
                override fun map(responseReader: ResponseReader): AllegiantBundleIcons {
                    return invoke(responseReader)
                }
            }
        }

        /**
         * A null list, or any null element in it, throws NullPointerException. An empty list gives
         * an empty allegiantBundleIcons.
         */
        operator fun invoke(reader: ResponseReader): AllegiantBundleIcons {
            return AllegiantBundleIcons(
                reader.a(RESPONSE_FIELDS[0])!!,
                reader.f(RESPONSE_FIELDS[1]) { listReader ->
                    listReader.c { item ->
                        AllegiantBundleIcon(item)
                    }
                }!!.map { it!! }
            )
        }
    }
}
