/*
 * Defines a GraphQL query with no variables that fetches three translated HTML legend strings for
 * a flight search form, and turns the response into nested immutable objects. Every parse overload
 * ends in SimpleOperationResponseParser, which calls responseFieldMapper; that hands the reader to
 * Data.invoke, and each type's invoke reads its own fields and calls the next type down:
 * Application, the AsDesktopBookingPath fragment, Translations, then FlightSearchForm. The
 * marshallers walk the same chain to write an object back out. Each nested type keeps a private
 * RESPONSE_FIELDS array, and the indexes used by its reads and writes must match that array's
 * order.
 */
package com.jalvono.allegiant

import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.ResponseField
import okio.BufferedSource
import okio.ByteString
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField.TypeNameCondition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import java.io.IOException

/**
 * The query has no variables, so the operation's variable type is Operation.Variables and the
 * wrapped data type is Data itself.
 */
class GetFlightSearchFormTranslationsQuery : Query<GetFlightSearchFormTranslationsQuery.Data, GetFlightSearchFormTranslationsQuery.Data, Operation.Variables> {

  override fun operationId(): String {
    return OPERATION_ID
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  /**
   * Data needs no conversion because the operation's data type and its wrapped type are the same
   * class, so the value passes through unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * Both arguments are written inline in QUERY_DOCUMENT (name DESKTOPBOOKINGPATH, language enUS),
   * so there is nothing to send as variables.
   */
  override fun variables(): Operation.Variables {
    return Operation.EMPTY_VARIABLES
  }

  /**
   * This is the entry point the parser uses to build the result; the whole nested read starts from
   * Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return object: ResponseFieldMapper<Data> {
      override fun map(responseReader: ResponseReader): Data {
        return Data.invoke(responseReader)
      }
    }
  }

  @Throws(IOException::class)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    // Passes autoPersistQueries false and withQueryDocument true, so the request body carries the
    // full minified query text rather than relying on the operation id alone.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun composeRequestBody(): ByteString {
    // Same as the overload above, but uses ScalarTypeAdapters.DEFAULT, which is enough here
    // because every field is a String or an object.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // Writes the bytes into a fresh okio Buffer so that ByteString input takes the same
    // BufferedSource path as streamed input.
    return parse(Buffer().write(byteString),
        scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // All four parse overloads funnel into this call; the parser reads the response through
    // responseFieldMapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * application is nullable because its ResponseField is declared optional, so a response with a
   * null application still parses.
   */
  data class Data(
    @Deprecated(message = "Use allegiantApplication")
    val application: Application?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      // When application is null, null is written in place of the nested object.
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], application?.marshaller())
      }
    }

    companion object {
      /**
       * The mapOf argument repeats the name: DESKTOPBOOKINGPATH argument from QUERY_DOCUMENT, and
       * true marks the field as optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("application", "application", mapOf(
          "name" to "DESKTOPBOOKINGPATH"
        ), true, emptyList())
      )

      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          application = reader.readObject<Application>(RESPONSE_FIELDS[0]) { reader ->
            Application.invoke(reader)
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> {
        return object: ResponseFieldMapper<Data> {
          override fun map(responseReader: ResponseReader): Data {
            return Data.invoke(responseReader)
          }
        }
      }
    }
  }

  /**
   * __typename is always read, while asDesktopBookingPath is filled only when the response object
   * is a DesktopBookingPath.
   */
  data class Application(
    val __typename: String = "Application",
    val asDesktopBookingPath: AsDesktopBookingPath?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment's fields are written into this same object instead of under a key of their
        // own, which matches how the fragment's marshaller rewrites __typename and translations.
        writer.writeFragment(asDesktopBookingPath?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("DesktopBookingPath"))) ?: emptyList())
      )

      operator fun invoke(reader: ResponseReader): Application {
        return Application(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          asDesktopBookingPath = reader.readFragment(RESPONSE_FIELDS[1]) { reader ->
            AsDesktopBookingPath.invoke(reader)
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<Application> {
        return object: ResponseFieldMapper<Application> {
          override fun map(responseReader: ResponseReader): Application {
            return Application.invoke(responseReader)
          }
        }
      }
    }
  }

  /**
   * All four properties are non-null, so a response that omits any of them fails to parse instead
   * of producing a form with blanks.
   */
  data class FlightSearchForm(
    val __typename: String = "DesktopBookingPathFlightSearchFormTranslations",
    /**
     * translated HTML for flight legend
     */
    val allegiantOperatedFlightLegendHTML: String,
    /**
     * translated HTML for the second operator's flight legend
     */
    val sunCountryOperatedFlightLegendHTML: String,
    /**
     * translated HTML for the second operator's info legend
     */
    val sunCountryInfoLegendTextHTML: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Indexes 1 to 3 follow the order of RESPONSE_FIELDS; reordering that array without
        // changing these writes and the reads below would swap the HTML strings.
        writer.writeString(RESPONSE_FIELDS[1], allegiantOperatedFlightLegendHTML)
        writer.writeString(RESPONSE_FIELDS[2], sunCountryOperatedFlightLegendHTML)
        writer.writeString(RESPONSE_FIELDS[3], sunCountryInfoLegendTextHTML)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("allegiantOperatedFlightLegendHTML", "allegiantOperatedFlightLegendHTML", null, false, null),
          ResponseField.forString("sunCountryOperatedFlightLegendHTML", "sunCountryOperatedFlightLegendHTML", null, false, null),
          ResponseField.forString("sunCountryInfoLegendTextHTML", "sunCountryInfoLegendTextHTML", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): FlightSearchForm {
        return FlightSearchForm(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          allegiantOperatedFlightLegendHTML = reader.readString(RESPONSE_FIELDS[1])!!,
          sunCountryOperatedFlightLegendHTML = reader.readString(RESPONSE_FIELDS[2])!!,
          sunCountryInfoLegendTextHTML = reader.readString(RESPONSE_FIELDS[3])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<FlightSearchForm> {
        return object: ResponseFieldMapper<FlightSearchForm> {
          override fun map(responseReader: ResponseReader): FlightSearchForm {
            return FlightSearchForm.invoke(responseReader)
          }
        }
      }
    }
  }

  /**
   * AsDesktopBookingPath implements this, so a fragment variant of application can be marshalled
   * through a shared type.
   */
  interface ApplicationApplication {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * flightSearchForm is required here, although the Translations object itself is optional on its
   * parent.
   */
  data class Translations(
    val __typename: String = "DesktopBookingPathTranslations",
    val flightSearchForm: FlightSearchForm
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], flightSearchForm.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forObject("flightSearchForm", "flightSearchForm", emptyMap(), false, emptyList())
      )

      operator fun invoke(reader: ResponseReader): Translations {
        return Translations(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          flightSearchForm = reader.readObject<FlightSearchForm>(RESPONSE_FIELDS[1]) { reader ->
            FlightSearchForm.invoke(reader)
          }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Translations> {
        return object: ResponseFieldMapper<Translations> {
          override fun map(responseReader: ResponseReader): Translations {
            return Translations.invoke(responseReader)
          }
        }
      }
    }
  }

  /**
   * Built only through Application's fragment read, so __typename here repeats the value that
   * matched the type condition.
   */
  data class AsDesktopBookingPath(
    val __typename: String = "DesktopBookingPath",
    val translations: Translations?
  ) : ApplicationApplication {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], translations?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forObject("translations", "translations", mapOf(
          "language" to "enUS"
        ), true, emptyList())
      )

      operator fun invoke(reader: ResponseReader): AsDesktopBookingPath {
        return AsDesktopBookingPath(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          translations = reader.readObject<Translations>(RESPONSE_FIELDS[1]) { reader ->
            Translations.invoke(reader)
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<AsDesktopBookingPath> {
        return object: ResponseFieldMapper<AsDesktopBookingPath> {
          override fun map(responseReader: ResponseReader): AsDesktopBookingPath {
            return AsDesktopBookingPath.invoke(responseReader)
          }
        }
      }
    }
  }

  companion object {
    /**
     * Fixed identifier string returned by operationId; it is used as given and not computed at
     * runtime.
     */
    const val OPERATION_ID: String =
        "ba4e5e4755486db5992de0d6236936be376edd1d6fb0b7099a3700d403e0430e"

    /**
     * Minified once, when the companion object is initialized; the query's nesting mirrors the
     * data classes, with the inline fragment corresponding to AsDesktopBookingPath.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "query getFlightSearchFormTranslations {\n" +
          "  application(name: DESKTOPBOOKINGPATH) {\n" +
          "    __typename\n" +
          "    ... on DesktopBookingPath {\n" +
          "      translations(language: enUS) {\n" +
          "        __typename\n" +
          "        flightSearchForm {\n" +
          "          __typename\n" +
          "          allegiantOperatedFlightLegendHTML\n" +
          "          sunCountryOperatedFlightLegendHTML\n" +
          "          sunCountryInfoLegendTextHTML\n" +
          "        }\n" +
          "      }\n" +
          "    }\n" +
          "  }\n" +
          "}"
        )

    /**
     * A single shared instance returned by name(), whose value matches the operation name written
     * in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object: OperationName {
      override fun name(): String {
        return "getFlightSearchFormTranslations"
      }
    }
  }
}
