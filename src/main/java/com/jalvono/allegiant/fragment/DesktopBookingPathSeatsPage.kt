/*
 * Models a GraphQL fragment on DesktopBookingPath as three nested data classes: the root holds
 * optional translations, which holds a required seatsPage of five aircraft strings. Each class
 * keeps a companion RESPONSE_FIELDS array. Its marshaller writes fields by index into that array,
 * and its invoke reads them back by the same indexes, so array order, writes and reads must stay
 * aligned. Parsing runs top-down: the root's invoke reads translations with a nested reader that
 * builds Translations, which in turn builds SeatsPage. FRAGMENT_DEFINITION carries the query text
 * whose selections match these arrays.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

data class DesktopBookingPathSeatsPage(
  val __typename: String = "DesktopBookingPath",
  val translations: Translations?
) {

  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // translations may be null, and then a null marshaller is passed, which fits the field being
    // declared optional in the root RESPONSE_FIELDS.
    writer.writeObject(RESPONSE_FIELDS[1], translations?.marshaller())
  }

  data class SeatsPage(
    val __typename: String = "DesktopBookingPathSeatsPageTranslations",
    val aircraft319: String,
    val aircraft320: String,
    val aircraft7M2: String,
    val aircraft7M7: String,
    val aircraft7M3: String
  ) {

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Each index picks the ResponseField at the same position in RESPONSE_FIELDS, so reordering
      // either side mismatches names and values.
      writer.writeString(RESPONSE_FIELDS[1], aircraft319)
      writer.writeString(RESPONSE_FIELDS[2], aircraft320)
      writer.writeString(RESPONSE_FIELDS[3], aircraft7M2)
      writer.writeString(RESPONSE_FIELDS[4], aircraft7M7)
      writer.writeString(RESPONSE_FIELDS[5], aircraft7M3)
    }

    companion object {
      /**
       * Every field here is flagged non-optional (false), and invoke applies !! to each read, so a
       * null value throws NullPointerException instead of producing a partial SeatsPage.
       */
      private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("aircraft319", "aircraft319", null, false, null),
      ResponseField.forString("aircraft320", "aircraft320", null, false, null),
      ResponseField.forString("aircraft7M2", "aircraft7M2", null, false, null),
      ResponseField.forString("aircraft7M7", "aircraft7M7", null, false, null),
      ResponseField.forString("aircraft7M3", "aircraft7M3", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): SeatsPage {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val aircraft319 = reader.readString(RESPONSE_FIELDS[1])!!
        val aircraft320 = reader.readString(RESPONSE_FIELDS[2])!!
        val aircraft7M2 = reader.readString(RESPONSE_FIELDS[3])!!
        val aircraft7M7 = reader.readString(RESPONSE_FIELDS[4])!!
        val aircraft7M3 = reader.readString(RESPONSE_FIELDS[5])!!
        return SeatsPage(__typename, aircraft319, aircraft320, aircraft7M2, aircraft7M7, aircraft7M3)
      }

      fun Mapper(): ResponseFieldMapper<SeatsPage> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  data class Translations(
    val __typename: String = "DesktopBookingPathTranslations",
    val seatsPage: SeatsPage
  ) {

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], seatsPage.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
      ResponseField.forObject("seatsPage", "seatsPage", emptyMap(), false, emptyList())
      )

      operator fun invoke(reader: ResponseReader): Translations {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The lambda receives a reader scoped to the seatsPage object; !! matches seatsPage being
        // declared non-optional.
        val seatsPage = reader.readObject(RESPONSE_FIELDS[1]) { reader2 ->
          SeatsPage.invoke(reader2)
        }!!
        return Translations(__typename, seatsPage)
      }

      fun Mapper(): ResponseFieldMapper<Translations> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  companion object {
    private val RESPONSE_FIELDS = arrayOf(
    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
    ResponseField.forObject("translations", "translations", mapOf(
            "language" to mapOf(
                "kind" to "Variable",
                "variableName" to "language"
              )
          ), true, emptyList())
    )

    operator fun invoke(reader: ResponseReader): DesktopBookingPathSeatsPage {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // No !! here, so a null translations object yields a root instance whose translations is
      // null.
      val translations = reader.readObject(RESPONSE_FIELDS[1]) { reader2 ->
        Translations.invoke(reader2)
      }
      return DesktopBookingPathSeatsPage(__typename, translations)
    }

    fun Mapper(): ResponseFieldMapper<DesktopBookingPathSeatsPage> = ResponseFieldMapper { reader -> invoke(reader) }

    /**
     * ${'$'} emits a literal dollar sign so the text contains $language instead of Kotlin string
     * interpolation, and trimMargin strips each line's indentation through the leading '|'.
     */
    val FRAGMENT_DEFINITION: String =
        """
        |fragment DesktopBookingPathSeatsPage on DesktopBookingPath {
        |  __typename
        |  translations(language: ${'$'}language) {
        |    __typename
        |    seatsPage {
        |      __typename
        |      aircraft319
        |      aircraft320
        |      aircraft7M2
        |      aircraft7M7
        |      aircraft7M3
        |    }
        |  }
        |}
        """.trimMargin()

  }

}
