/*
 * Maps a GraphQL fragment on the booking-path type to and from nested Kotlin data classes through
 * Apollo's reader and marshaller interfaces. Reading starts at the outer companion's invoke, which
 * reads the type name and the optional translations object; that object then reads its required
 * search-form object of four HTML strings. Each class keeps its own RESPONSE_FIELDS array. Each
 * marshaller writes fields in the same index order the readers use, so an array and both of its
 * code paths must change together.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class DesktopBookingFlightSearchForm(
  val __typename: String = "DesktopBookingPath",
  val translations: Translations?
) {
  /**
   * Writes null for the translations object when it is absent, which the optional field at index 1
   * of the outer array allows.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], translations?.marshaller())
    }
  }

  /**
   * Its search form is required, so reading fails if the response leaves it out.
   */
  data class Translations(
    val __typename: String = "DesktopBookingPathTranslations",
    val flightSearchForm: FlightSearchForm
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeObject(RESPONSE_FIELDS[1], flightSearchForm.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, emptyList()),
          ResponseField.forObject("flightSearchForm", "flightSearchForm", null, false, emptyList())
          )

      fun Mapper(): ResponseFieldMapper<Translations> {
        return ResponseFieldMapper.invoke {
          Translations(it)
        }
      }

      /**
       * Both reads are forced with !!, so a null type name or search form throws a
       * NullPointerException instead of producing a partial object.
       */
      operator fun invoke(reader: ResponseReader): Translations {
        return Translations(
            __typename=reader.readString(RESPONSE_FIELDS[0])!!,
            flightSearchForm=reader.readObject<FlightSearchForm>(RESPONSE_FIELDS[1]) { reader ->
              FlightSearchForm(reader)
            }!!
          )
      }
    }
  }

  /**
   * Each of the four strings is declared required in RESPONSE_FIELDS and forced non-null on read.
   */
  data class FlightSearchForm(
    val __typename: String = "DesktopBookingPathFlightSearchFormTranslations",
    val allegiantOperatedFlightLegendHTML: String,
    val sunCountryOperatedFlightLegendHTML: String,
    val sunCountryInfoLegendTextHTML: String
  ) {
    /**
     * Indexes 0 to 3 here must line up with RESPONSE_FIELDS and with the reader below.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], allegiantOperatedFlightLegendHTML)
        it.writeString(RESPONSE_FIELDS[2], sunCountryOperatedFlightLegendHTML)
        it.writeString(RESPONSE_FIELDS[3], sunCountryInfoLegendTextHTML)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, emptyList()),
          ResponseField.forString("allegiantOperatedFlightLegendHTML", "allegiantOperatedFlightLegendHTML", null, false, emptyList()),
          ResponseField.forString("sunCountryOperatedFlightLegendHTML", "sunCountryOperatedFlightLegendHTML", null, false, emptyList()),
          ResponseField.forString("sunCountryInfoLegendTextHTML", "sunCountryInfoLegendTextHTML", null, false, emptyList())
          )

      fun Mapper(): ResponseFieldMapper<FlightSearchForm> {
        return ResponseFieldMapper.invoke {
          FlightSearchForm(it)
        }
      }

      operator fun invoke(reader: ResponseReader): FlightSearchForm {
        return FlightSearchForm(
            __typename=reader.readString(RESPONSE_FIELDS[0])!!,
            allegiantOperatedFlightLegendHTML=reader.readString(RESPONSE_FIELDS[1])!!,
            sunCountryOperatedFlightLegendHTML=reader.readString(RESPONSE_FIELDS[2])!!,
            sunCountryInfoLegendTextHTML=reader.readString(RESPONSE_FIELDS[3])!!
          )
      }
    }
  }

  companion object {
    /**
     * The text refers to $language, so any operation that embeds this fragment must declare a
     * language variable.
     */
    val FRAGMENT_DEFINITION: String = "fragment DesktopBookingFlightSearchForm on DesktopBookingPath {\n" +
        "  __typename\n" +
        "  translations(language: \$language) {\n" +
        "    __typename\n" +
        "    flightSearchForm {\n" +
        "      __typename\n" +
        "      allegiantOperatedFlightLegendHTML\n" +
        "      sunCountryOperatedFlightLegendHTML\n" +
        "      sunCountryInfoLegendTextHTML\n" +
        "    }\n" +
        "  }\n" +
        "}"

    /**
     * The true flag marks translations as optional, which is why the property is nullable and read
     * without !!.
     */
    private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        // The "language" argument is bound to the operation's $language variable
        ResponseField.forObject("translations", "translations",
        mapOf(Pair("language",
        mapOf(Pair("kind", "Variable"),
        Pair("variableName", "language"))
)),
        true, emptyList())
        )

    /**
     * Lets Apollo build this fragment from a ResponseReader by delegating to invoke.
     */
    fun Mapper(): ResponseFieldMapper<DesktopBookingFlightSearchForm> {
      return ResponseFieldMapper.invoke {
        DesktopBookingFlightSearchForm(it)
      }
    }

    /**
     * Unlike the nested readers, this one does not force translations, so a missing or null object
     * gives translations = null.
     */
    operator fun invoke(reader: ResponseReader): DesktopBookingFlightSearchForm {
      return DesktopBookingFlightSearchForm(
          __typename=reader.readString(RESPONSE_FIELDS[0])!!,
          translations=reader.readObject<Translations>(RESPONSE_FIELDS[1]) { reader ->
            Translations(reader)
          }
          )
    }
  }
}
