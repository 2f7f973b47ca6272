/*
 * Defines a GraphQL query for the flight market between an origin and a destination airport code,
 * and maps the JSON reply into nested Kotlin data objects. The query holds the two codes, exposes
 * them as variables written with the IATACODE custom scalar, and hands itself to Apollo's request
 * body composer and response parser. When a reply is parsed, SimpleOperationResponseParser drives
 * Data.Mapper, which builds Data, then FlightMarket, whose Fragments reads the object's fields
 * through the FlightMarket fragment type. The marshallers walk the same tree in reverse, writing
 * each level back through a RealResponseWriter.
 */
package com.jalvono.allegiant

import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.ResponseField
import okio.BufferedSource
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.jalvono.allegiant.type.CustomType
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.internal.response.RealResponseWriter

/**
 * Only origin and destination are constructor properties, so the data class equality and hashCode
 * depend on these two codes alone and ignore the variables field.
 */
data class GetFlightMarketQuery(val origin: String, val destination: String) : Query<GetFlightMarketQuery.Data, GetFlightMarketQuery.Data, Operation.Variables> {
	companion object {
		/**
		 * This fixed identifier is paired with QUERY_DOCUMENT, so it has to change whenever the
		 * document text changes.
		 */
		const val OPERATION_ID = "c4caea9e28f839a8225e2a4c243f2859289e0dd4dcac88fe852733cf9540eda8"
		/**
		 * trimMargin strips the leading pipe margins before the minifier compacts the text, once,
		 * when the class loads. Each ${'$'} yields a literal dollar sign, because a bare $ would
		 * start a Kotlin string template. Every selection asks for __typename, which the mappers
		 * below read.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
				"""query getFlightMarket(${'$'}origin: IataCode!, ${'$'}destination: IataCode!) {
				  |  flightMarket(origin: ${'$'}origin, destination: ${'$'}destination) {
				  |    __typename
				  |    ...FlightMarket
				  |  }
				  |}
				  |fragment FlightMarket on FlightMarket {
				  |  __typename
				  |  origin {
				  |    __typename
				  |    ...Airport
				  |  }
				  |  destination {
				  |    __typename
				  |    ...Airport
				  |  }
				  |  type
				  |  calendar {
				  |    __typename
				  |    ...FlightCalendar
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
				  |fragment FlightCalendar on FlightCalendar {
				  |  __typename
				  |  availableFrom
				  |  availableUntil
				  |  departingDates {
				  |    __typename
				  |    ...FlightCalendarDate
				  |  }
				  |  returningDates {
				  |    __typename
				  |    ...FlightCalendarDate
				  |  }
				  |}
				  |fragment FlightCalendarDate on FlightCalendarDate {
				  |  __typename
				  |  date
				  |}""".trimMargin() )

		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String {
				return "getFlightMarket"
			}
		}
	}

	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		override fun valueMap(): Map<String, Any?> {
			// The keys must match the $origin and $destination names in QUERY_DOCUMENT. For
			// example, origin "ABC" and destination "XYZ" give {origin=ABC, destination=XYZ}.
			val result = mutableMapOf<String, Any?>()
			result["origin"] = origin
			result["destination"] = destination
			return result
		}

		// Both codes are written as the IATACODE custom scalar, so they are encoded by whatever
		// adapter the ScalarTypeAdapters passed to the composer holds for that type.
		override fun marshaller(): InputFieldMarshaller {
			return InputFieldMarshaller { writer ->
				writer.writeCustom("origin", CustomType.IATACODE, origin)
				writer.writeCustom("destination", CustomType.IATACODE, destination)
			}
		}
	}

	override fun operationId(): String {
		return OPERATION_ID
	}

	override fun queryDocument(): String {
		return QUERY_DOCUMENT
	}

	override fun variables(): Operation.Variables {
		return variables
	}

	override fun name(): OperationName {
		return OPERATION_NAME
	}

	override fun responseFieldMapper(): ResponseFieldMapper<Data> {
		return Data.Mapper()
	}

	/**
	 * Data is already the result type this query declares, so it is returned as is.
	 */
	override fun wrapData(data: Data?): Data? {
		return data
	}

	@Throws(IOException::class)
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
		return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
	}

	@Throws(IOException::class)
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
		// Wraps the bytes in a readable source before parsing
		return parse(Buffer().write(byteString), scalarTypeAdapters)
	}

	/**
	 * This overload and the next one fall back to ScalarTypeAdapters.DEFAULT when the caller gives
	 * no adapters.
	 */
	@Throws(IOException::class)
	override fun parse(source: BufferedSource): Response<Data> {
		return parse(source, ScalarTypeAdapters.DEFAULT)
	}

	@Throws(IOException::class)
	override fun parse(byteString: ByteString): Response<Data> {
		return parse(byteString, ScalarTypeAdapters.DEFAULT)
	}

	@Throws(IOException::class)
	override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
		return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
	}

	@Throws(IOException::class)
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
		// false turns automatic persisted queries off, and true includes the full query document
		// in the body.
		return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
	}

	@Throws(IOException::class)
	override fun composeRequestBody(): ByteString {
		return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
	}

	/**
	 * An data object containing response fields
	 */
	data class Data(val flightMarket: FlightMarket?) : Operation.Data {
		/**
		 * A null flightMarket is written as a null object. The cast throws ClassCastException for
		 * any writer that is not a RealResponseWriter.
		 */
		override fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				(writer as RealResponseWriter).writeObject(RESPONSE_FIELDS[0], flightMarket?.marshaller())
			}
		}

		companion object {
			/**
			 * The arguments map binds the field's origin and destination arguments to the query
			 * variables of the same names. true marks the field as nullable.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forObject("flightMarket", "flightMarket", mapOf("origin" to mapOf("kind" to "Variable", "variableName" to "origin"), "destination" to mapOf("kind" to "Variable", "variableName" to "destination")), true, listOf())
			)

			/**
			 * Factory method for an [ResponseFieldMapper<Data>] which maps an
			 * [ResponseReader] to a [Data] instance.
			 */
			fun Mapper(): ResponseFieldMapper<Data> {
				return ResponseFieldMapper { reader -> invoke(reader) }
			}

			/**
			 * When the reply holds null for flightMarket, readObject skips the block, which yields
			 * Data(null).
			 */
			operator fun invoke(reader: ResponseReader): Data {
				return Data(
						reader.readObject<FlightMarket>(RESPONSE_FIELDS[0]) { reader ->
							FlightMarket(reader)
						}
				)
			}
		}
	}

	data class FlightMarket(
			val __typename: String = "FlightMarket",
			val fragments: Fragments
	) {
		/**
		 * Marshaller which writes the backing data of this object to the given [ResponseWriter]
		 * according to the [.RESPONSE_FIELDS] definitions.
		 */
		fun marshaller(): ResponseFieldMarshaller {
			// Writes __typename first. The fragment then writes its own fields into the same
			// object, which mirrors the order in which invoke reads them.
			return ResponseFieldMarshaller { writer ->
				(writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], this@FlightMarket.__typename)
				fragments.marshaller().marshal(writer)
			}
		}

		/**
		 * Data class containing fragments which exist on the type for this object
		 */
		data class Fragments(val flightMarket: com.jalvono.allegiant.fragment.FlightMarket) {
			/**
			 * Marshaller which writes the backing data of this object to the given [ResponseWriter].
			 */
			fun marshaller(): ResponseFieldMarshaller {
				return ResponseFieldMarshaller { writer -> (writer as RealResponseWriter).writeFragment(flightMarket.marshaller() ) }
			}

			companion object {
				/**
				 * This single forFragment entry on __typename is what readFragment uses to read
				 * the fragment from the current object.
				 */
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
						ResponseField.forFragment("__typename", "__typename", listOf())
				)

				/**
				 * Factory method for an [ResponseFieldMapper<Fragments>] which maps an
				 * [ResponseReader] to a [Fragments] instance.
				 */
				fun Mapper(): ResponseFieldMapper<Fragments> {
					return ResponseFieldMapper { reader -> invoke(reader) }
				}

				operator fun invoke(reader: ResponseReader): Fragments {
					// The !! turns a null fragment result into a NullPointerException, so a
					// FlightMarket is never built without its fragment data.
					return Fragments(
							reader.readFragment<com.jalvono.allegiant.fragment.FlightMarket>(RESPONSE_FIELDS[0]) { reader ->
								com.jalvono.allegiant.fragment.FlightMarket.invoke(reader)
							}!!
					)
				}
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", emptyMap(), false, listOf()),
					ResponseField.forString("__typename", "__typename", emptyMap(), false, listOf())
			)

			/**
			 * Factory method for an [ResponseFieldMapper<Fragments>] which maps an
			 * [ResponseReader] to a [FlightMarket] instance.
			 */
			fun Mapper(): ResponseFieldMapper<FlightMarket> {
				return ResponseFieldMapper { reader -> invoke(reader) }
			}

			/**
			 * Both reads use the same reader. __typename is read first, and then Fragments reads
			 * the fragment fields from that same JSON object, not from a nested one. The !! throws
			 * NullPointerException if __typename is absent.
			 */
			operator fun invoke(reader: ResponseReader): FlightMarket {
				return FlightMarket(
						reader.readString(RESPONSE_FIELDS[0])!!,
						Fragments.invoke(reader)
				)
			}
		}
	}
}
