/*
 * Maps a GraphQL fragment on DesktopBookingPath to immutable data classes and converts them to and
 * from Apollo responses. Reading goes through each companion's invoke, which pulls fields by index
 * from that class's private RESPONSE_FIELDS array and hands nested objects to
 * Configurations.invoke and Image.invoke. Writing goes through marshaller, which emits the same
 * fields at the same indices and nests child marshallers. The indices used in read and write must
 * match the order of each array, and those arrays mirror the selections in FRAGMENT_DEFINITION.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.internal.response.RealResponseWriter

data class DesktopBookingPathForSY(
  val __typename: String = "DesktopBookingPath",
  val configurations: Configurations?,
  val images: List<Image>
) {
  fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
      val responseWriter = writer as RealResponseWriter
      responseWriter.writeString(RESPONSE_FIELDS[0], this@DesktopBookingPathForSY.__typename)
          // When configurations is null, a null object is written, which index 1 allows because it
          // is declared nullable.
          responseWriter.writeObject(RESPONSE_FIELDS[1], this@DesktopBookingPathForSY.configurations?.marshaller())
      // The list lambda writes each image through its own marshaller; value?.forEach writes no
      // items if the list arrives null.
      responseWriter.writeList(RESPONSE_FIELDS[2], this@DesktopBookingPathForSY.images) { value, listItemWriter ->
          value?.forEach { it ->
              listItemWriter.writeObject(it.marshaller())
          }
      }
    }
  }

  companion object {
    /**
     * Index order is 0 for __typename, 1 for configurations and 2 for images. The images field
     * carries the argument section set to the same string used in images(section: ...) inside
     * FRAGMENT_DEFINITION.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        (ResponseField.forString("__typename", "__typename", null, false, null)),
        (ResponseField.forObject("configurations", "configurations", null, true, null)),
        (ResponseField.forList("images", "images", mapOf("section" to "sunCountryIntegrationImage"), false,
            null))
    )

    /**
     * Wraps invoke in a ResponseFieldMapper so Apollo can build this fragment from a
     * ResponseReader.
     */
    fun Mapper(): ResponseFieldMapper<DesktopBookingPathForSY> {
        return  ResponseFieldMapper<DesktopBookingPathForSY> { responseReader -> invoke(responseReader) }
    }

    val FRAGMENT_DEFINITION: String =
        "fragment DesktopBookingPathForSY on DesktopBookingPath {\n"+ "  __typename\n"+ "  configurations {\n"+ "    __typename\n"+ "    isSunCountryEnabled\n"+ "    sunCountryDeeplink\n"+ "  }\n"+ "  images(section: \"sunCountryIntegrationImage\") {\n"+ "    __typename\n"+ "    id\n"+ "    path\n"+ "  }\n"+ "}"

    /**
     * __typename and images must be present, because `!!` throws NullPointerException otherwise.
     * configurations may be null.
     */
    operator fun invoke(reader: ResponseReader): DesktopBookingPathForSY {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val configurations = reader.readObject(RESPONSE_FIELDS[1]) { reader -> Configurations.invoke(reader) }
      // Each list item is read as an object through Image.invoke. The later map { it!! } throws if
      // any element is null, so images never holds null entries.
      val images = reader.readList(RESPONSE_FIELDS[2]) { reader ->

            reader.readObject { reader -> Image.invoke(reader) }
      }!!.map { it!! }

      return DesktopBookingPathForSY(
          __typename = __typename,
          configurations = configurations,
          images = images
      )
    }
  }

  /**
   * The nested configurations object keeps its own RESPONSE_FIELDS, so index 1 here means
   * isSunCountryEnabled and not the outer configurations field.
   */
  data class Configurations(
    val __typename: String = "DesktopBookingPathConfigurations",
    val isSunCountryEnabled: Boolean,
    val sunCountryDeeplink: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
        val responseWriter = writer as RealResponseWriter
        responseWriter.writeString(RESPONSE_FIELDS[0], this@Configurations.__typename)
      responseWriter.writeBoolean(RESPONSE_FIELDS[1], this@Configurations.isSunCountryEnabled)
      responseWriter.writeString(RESPONSE_FIELDS[2], this@Configurations.sunCountryDeeplink)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          (ResponseField.forString("__typename", "__typename", null, false, null)),
          (ResponseField.forBoolean("isSunCountryEnabled", "isSunCountryEnabled", null, false, null)),
          (ResponseField.forString("sunCountryDeeplink", "sunCountryDeeplink", null, false, null))
      )

      fun Mapper(): ResponseFieldMapper<Configurations> {
        return  ResponseFieldMapper<Configurations> { responseReader -> invoke(responseReader) }
      }

      /**
       * All three fields are declared non-null, so a missing value throws NullPointerException at
       * its `!!` instead of producing a default.
       */
      operator fun invoke(reader: ResponseReader): Configurations {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val isSunCountryEnabled = reader.readBoolean(RESPONSE_FIELDS[1])!!
        val sunCountryDeeplink = reader.readString(RESPONSE_FIELDS[2])!!

        return Configurations(
            __typename = __typename,
            isSunCountryEnabled = isSunCountryEnabled,
            sunCountryDeeplink = sunCountryDeeplink
        )
      }
    }
  }

  data class Image(
    val __typename: String = "BookingPathImage",
    val id: String,
    val path: Any
  ) {
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
        val responseWriter = writer as RealResponseWriter
        responseWriter.writeString(RESPONSE_FIELDS[0], this@Image.__typename)
      responseWriter.writeString(RESPONSE_FIELDS[1], this@Image.id)
      // The cast to CustomTypeField holds because index 2 is built with forCustomType and
      // CustomType.URI.
      responseWriter.writeCustom(RESPONSE_FIELDS[2] as CustomTypeField, this@Image.path)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          (ResponseField.forString("__typename", "__typename", null, false, null)),
          (ResponseField.forString("id", "id", null, false, null)),
          (ResponseField.forCustomType("path", "path", null, false, CustomType.URI, null))
      )

      fun Mapper(): ResponseFieldMapper<Image> {
        return  ResponseFieldMapper<Image> { responseReader -> invoke(responseReader) }
      }

      operator fun invoke(reader: ResponseReader): Image {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readString(RESPONSE_FIELDS[1])!!
        // path is read as Any, so its runtime type depends on how the client handles
        // CustomType.URI. A null value throws at the `!!`.
        val path = reader.readCustomType<Any>(RESPONSE_FIELDS[2] as CustomTypeField)!!

        return Image(
            __typename = __typename,
            id = id,
            path = path
        )
      }
    }
  }
}
