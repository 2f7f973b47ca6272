/*
 * Defines an Apollo GraphQL query that takes no variables and fetches every flight location with
 * its airport, geo point and destinations. Outgoing, the composeRequestBody overloads hand this
 * operation, its ID and its minified document to OperationRequestBodyComposer. Incoming, the parse
 * overloads all end in SimpleOperationResponseParser, which uses responseFieldMapper to call
 * Data.invoke. Data reads a list of FlightLocation objects, and each FlightLocation reads its
 * __typename and then a Fragments wrapper around the generated fragment class. The marshaller
 * methods walk the same chain in reverse to write the objects back out.
 */
package com.jalvono.allegiant

import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.ResponseField
import okio.BufferedSource
import okio.ByteString
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.internal.response.RealResponseWriter

/**
 *  Flight Locations fetching operation
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
        "PropertyName", "RemoveEmptyParenthesesFromLambdaCall", "RemoveExplicitTypeArguments.Local")
class GetFlightLocationsQuery : Query<GetFlightLocationsQuery.Data, GetFlightLocationsQuery.Data, Operation.Variables> {
  /**
   * The raw and wrapped data types are both Data, so the parsed value is returned as is.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * The response parser calls this mapper to build the result, so parsing always starts at
   * Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
  }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The no-argument overload falls through to the three-argument one with default adapters,
   * autoPersistQueries false and withQueryDocument true, so the full query text is sent.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The bytes are written into a fresh okio Buffer so that the BufferedSource overload can read
   * them.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString),
          scalarTypeAdapters)

  companion object {
    const val OPERATION_ID: String = "9558b0e01606a81bde2f3e183e0c122bf8fd25d0be856ac8031b2a199aa5481a"

    // Minified once when the companion is initialised. The top-level selection spreads
    // FlightLocation, which spreads Airport and the destination fragment, and Airport in turn
    // spreads GeoPoint, so all four fragments must stay in this text.
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    |query getFlightLocations {
    |  flightLocations {
    |    __typename
    |    ...FlightLocation
    |  }
    |}
    |fragment FlightLocation on FlightLocation {
    |  __typename
    |  id
    |  name
    |  airport {
    |    __typename
    |    ...Airport
    |  }
    |  destinations {
    |    __typename
    |    ...FlightDestinataion
    |  }
    |}
    |fragment Airport on Airport {
    |  __typename
    |  code
    |  title
    |  displayName
    |  city
    |  country
    |  state
    |  geoPoint {
    |    __typename
    |    ...GeoPoint
    |  }
    |}
    |fragment GeoPoint on GeoPoint {
    |  __typename
    |  latitude
    |  longitude
    |}
    |fragment FlightDestinataion on FlightDestination {
    |  __typename
    |  id
    |  name
    |  airport {
    |    __typename
    |    ...Airport
    |  }
    |}
    """.trimMargin())

    // Returns the fixed string "getFlightLocations" as the operation name.
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getFlightLocations"
    }
  }

  data class Data(
    val flightLocations: List<FlightLocation>
  ) : Operation.Data {

    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      // The cast requires a RealResponseWriter and throws ClassCastException for any other
      // ResponseWriter.
      override fun marshal(writer: ResponseWriter) {
        (writer as RealResponseWriter).writeList(RESPONSE_FIELDS[0], flightLocations) { locations, listItemWriter ->
          if (locations != null) {
            for (location in locations) {
              listItemWriter.writeObject(location.marshaller())
            }
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("flightLocations", "flightLocations", emptyMap(), false, emptyList())
      )

      /**
       * Each list item is read as an object and built by FlightLocation.invoke. The first !!
       * throws if the list field is null, and map { it!! } throws if any single item is null, so a
       * list like [a, null] fails the whole parse.
       */
      operator fun invoke(reader: ResponseReader): Data {

        return Data(
          flightLocations = reader.readList(RESPONSE_FIELDS[0]) { listItemReader ->
            listItemReader.readObject { reader ->
              FlightLocation.invoke(reader)
            }
          }!!.map { it!! }
        )
      }

      /**
       * Builds the same result as invoke, for callers that need a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
      }
    }
  }

  data class FlightLocation(
    val __typename: String = "FlightLocation",
    val fragments: Fragments
  ) {

    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      /**
       * Both reads use the same reader, so the fragment fields come from the same JSON object as
       * __typename. A missing __typename throws at the !!.
       */
      operator fun invoke(reader: ResponseReader): FlightLocation {

        return FlightLocation(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<FlightLocation> = object : ResponseFieldMapper<FlightLocation> {
        override fun map(responseReader: ResponseReader): FlightLocation = FlightLocation.invoke(responseReader)
      }
    }

    data class Fragments(
      val flightLocation: com.jalvono.allegiant.fragment.FlightLocation
    ) {

      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          // writeFragment merges the fragment's fields into the current object rather than nesting
          // them under a key.
          val value = flightLocation.marshaller()
          (writer as RealResponseWriter).writeFragment(value)
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        /**
         * The fragment field is keyed on __typename, and readFragment builds the fragment class
         * from the current object. A null result throws at the !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments {

          return Fragments(
            flightLocation = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
              com.jalvono.allegiant.fragment.FlightLocation.invoke(reader)
            }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments = Fragments.invoke(responseReader)
        }
      }
    }
  }
}
