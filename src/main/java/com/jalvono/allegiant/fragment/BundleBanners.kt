/*
 * Converts the BundleBanners GraphQL fragment between Apollo response readers and writers and
 * Kotlin data classes. Reading goes through the companion invoke, or through Mapper, which calls
 * it. It reads the typename and the aliased images list, and builds each nested BundleBanner with
 * that class's own invoke. Writing goes the other way: marshaller writes the same fields and hands
 * each list item to BundleBanner.marshaller. Both directions look up RESPONSE_FIELDS by position,
 * so each array's order must match its reader and writer.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class BundleBanners(
  val __typename: String = "DesktopBookingPath",
  val bundleBanners: List<BundleBanner>
) {
  fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null list writes no items; each banner is written as a nested object by its own
      // marshaller.
      writer.writeList(RESPONSE_FIELDS[1], bundleBanners) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }
  }

  companion object {
    val FRAGMENT_DEFINITION: String =
        """
        |fragment BundleBanners on DesktopBookingPath {
        |  __typename
        |  bundleBanners: images(section: "bundleCoverImages") {
        |    id
        |    title
        |    alt
        |    path
        |    __typename
        |  }
        |}
        """.trimMargin()

    /**
     * The response key bundleBanners is an alias for the images field, queried with section set to
     * bundleCoverImages, matching FRAGMENT_DEFINITION.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forList("bundleBanners", "images", mapOf("section" to "bundleCoverImages"), false, emptyList())
    )

    fun Mapper(): ResponseFieldMapper<BundleBanners> = object : ResponseFieldMapper<BundleBanners> {
      override fun map(responseReader: ResponseReader): BundleBanners = BundleBanners(responseReader)
    }

    /**
     * Both fields are required: a missing typename, a missing list or any null element in it
     * throws through the non-null assertions instead of yielding a partial object.
     */
    operator fun invoke(reader: ResponseReader): BundleBanners = BundleBanners(
        __typename =
        reader.readString(RESPONSE_FIELDS[0])!!,
        bundleBanners = reader.readList<BundleBanner>(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject<BundleBanner> { reader -> BundleBanner(reader) }
        }!!.map { it!! }
    )
  }

  data class BundleBanner(
    val id: String,
    val title: String?,
    val alt: String?,
    val path: Any,
    val __typename: String = "BookingPathImage"
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], id)
        writer.writeString(RESPONSE_FIELDS[1], title)
        writer.writeString(RESPONSE_FIELDS[2], alt)
        // The cast is needed because writeCustom takes a CustomTypeField, and only index 3 was
        // built with forCustomType.
        writer.writeCustom(RESPONSE_FIELDS[3] as CustomTypeField, path)
        writer.writeString(RESPONSE_FIELDS[4], __typename)
      }
    }

    companion object {
      /**
       * Index order here is id, title, alt, path, typename, and both marshal and invoke rely on
       * it; only title and alt are marked nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("id", "id", null, false, null),
          ResponseField.forString("title", "title", null, true, null),
          ResponseField.forString("alt", "alt", null, true, null),
          ResponseField.forCustomType("path", "path", null, false, CustomType.URI, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<BundleBanner> = object : ResponseFieldMapper<BundleBanner> {
        override fun map(responseReader: ResponseReader): BundleBanner = BundleBanner(responseReader)
      }

      operator fun invoke(reader: ResponseReader): BundleBanner = BundleBanner(
          id = reader.readString(RESPONSE_FIELDS[0])!!,
          title = reader.readString(RESPONSE_FIELDS[1]),
          alt = reader.readString(RESPONSE_FIELDS[2]),
          path = reader.readCustomType<Any>(RESPONSE_FIELDS[3] as CustomTypeField)!!,
          __typename = reader.readString(RESPONSE_FIELDS[4])!!
      )
    }
  }
}
