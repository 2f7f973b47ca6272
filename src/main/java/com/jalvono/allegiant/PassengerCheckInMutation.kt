/*
 * Defines one GraphQL check-in mutation for the Apollo client, from the request it sends to the
 * typed result it reads back. The caller builds it from a CheckinInput, which becomes the only
 * variable of the operation. The request body is built by OperationRequestBodyComposer, and
 * responses go through SimpleOperationResponseParser. That parser calls responseFieldMapper, which
 * reads nested levels top-down: Data, then Checkin, then Order, then each Item and its
 * BoardingPassOrderItem fragment. Each level has a marshaller that writes the same fields back in
 * the same order, using that level's RESPONSE_FIELDS.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.Mutation
import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import okio.BufferedSource
import okio.ByteString
import com.jalvono.allegiant.fragment.BoardingPassOrderItem
import com.jalvono.allegiant.type.CheckinError
import com.jalvono.allegiant.type.CheckinInput
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ScalarTypeAdapters
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The constructor value is read lazily by the variables object below, so each instance always
 * sends the input it was built with.
 */
data class PassengerCheckInMutation(
  val checkInData: CheckinInput
) : Mutation<PassengerCheckInMutation.Data, PassengerCheckInMutation.Data, Operation.Variables> {
  /**
   * These three return companion constants, so every instance shares the same id, document and
   * name.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Both short overloads pass false for auto-persisted queries and true for including the query
   * document, so the full document text is sent.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * The only overload that lets the caller choose both flags; the two above delegate the same way
   * with fixed values.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * The parser drives responseFieldMapper over the JSON payload; IOException comes from reading
   * the source.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<PassengerCheckInMutation.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into a fresh okio Buffer so the BufferedSource overload can do the
   * parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<PassengerCheckInMutation.Data> = parse(
      Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Both single-argument parse overloads fall back to ScalarTypeAdapters.DEFAULT, so custom
   * scalars need the two-argument form.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<PassengerCheckInMutation.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<PassengerCheckInMutation.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Data and wrapped data are the same type here, so the value passes through unchanged, null
   * included.
   */
  override fun wrapData(data: PassengerCheckInMutation.Data?): PassengerCheckInMutation.Data? = data

  /**
   * The mapper receives the reader for the response root and hands it to Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<PassengerCheckInMutation.Data> =
      ResponseFieldMapper { Data(it) }

  /**
   * Marked transient so Java serialization skips this field; data class equality already ignores
   * it because it is not a constructor property.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key must equal the variableName in Data's RESPONSE_FIELDS and the $checkInData name in
    // QUERY_DOCUMENT, or the argument is not bound.
    override fun valueMap(): Map<String, Any> = mutableMapOf(
        "checkInData" to checkInData)

    // Serialization of the input's own fields is left to CheckinInput's marshaller.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeObject("checkInData", checkInData.marshaller())
    }
  }

  override fun variables(): Operation.Variables = variables

  data class Data(
    val checkin: Checkin
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], checkin.marshaller())
    }

    companion object {
      /**
       * The argument map ties the checkin field's input argument to the checkInData variable
       * rather than a literal, and false marks the field as non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("checkin", "checkin", mapOf<String, Any?>("input" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "checkInData"
          )), false, listOf())
      )

      /**
       * The !! makes parsing throw NullPointerException if the response has no checkin object.
       */
      operator fun invoke(reader: ResponseReader): PassengerCheckInMutation.Data {
        val checkin = reader.readObject<PassengerCheckInMutation.Checkin>(RESPONSE_FIELDS[0]) { reader ->
          Checkin(reader)
        }!!
        return PassengerCheckInMutation.Data(
            checkin = checkin
        )
      }

      fun Mapper(): ResponseFieldMapper<PassengerCheckInMutation.Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Checkin(
    val __typename: String = "CheckinResponse",
    val order: PassengerCheckInMutation.Order?,
    val errors: List<CheckinError>
  ) {
    /**
     * Writes fields in the order of RESPONSE_FIELDS, matching the order invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], order?.marshaller())
      // Each error goes out as its rawValue string, the inverse of the safeValueOf call used when
      // reading.
      writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter -> value?.forEach { value ->
          listItemWriter.writeString(value.rawValue)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("order", "order", null, true, null),
          ResponseField.forList("errors", "errors", null, false, null)
      )

      /**
       * __typename is required, so a missing value throws; order may be null, as its field is
       * declared nullable.
       */
      operator fun invoke(reader: ResponseReader): PassengerCheckInMutation.Checkin {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val order = reader.readObject<PassengerCheckInMutation.Order>(RESPONSE_FIELDS[1]) { reader ->
          Order(reader)
        }
        // Each list element is read as a string and turned into a CheckinError.
        val errors = reader.readList<CheckinError>(RESPONSE_FIELDS[2]) { reader ->
            CheckinError.safeValueOf(reader.readString())
        }
        return PassengerCheckInMutation.Checkin(
            __typename = __typename,
            order = order,
            errors = errors!!.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<PassengerCheckInMutation.Checkin> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Order(
    val __typename: String = "Order",
    val confirmationNumber: String?,
    val items: List<PassengerCheckInMutation.Item>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // confirmationNumber is nullable, so null is written through as is.
      writer.writeString(RESPONSE_FIELDS[1], confirmationNumber)
      writer.writeList(RESPONSE_FIELDS[2], items) { value, listItemWriter -> value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("confirmationNumber", "confirmationNumber", null, true, null),
          ResponseField.forList("items", "items", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): PassengerCheckInMutation.Order {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val confirmationNumber = reader.readString(RESPONSE_FIELDS[1])
        // Each element is read as a nested object through its own reader and built by Item.invoke.
        val items = reader.readList<PassengerCheckInMutation.Item>(RESPONSE_FIELDS[2]) { reader ->
            reader.readObject {
              PassengerCheckInMutation.Item(it)
            }
        }
        return PassengerCheckInMutation.Order(
            __typename = __typename,
            confirmationNumber = confirmationNumber,
            items = items!!.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<PassengerCheckInMutation.Order> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Item(
    val __typename: String = "OrderItem",
    val fragments: PassengerCheckInMutation.Item.Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment writes into the same writer, so its fields land in this item's object, not a
      // nested one.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", mapOf<String, Any?>(), false, listOf()),
          ResponseField.forString("__typename", "__typename", mapOf<String, Any?>(), false, listOf())
      )

      /**
       * The same reader serves __typename and the fragment, because fragment fields sit beside
       * __typename in one JSON object.
       */
      operator fun invoke(reader: ResponseReader): PassengerCheckInMutation.Item {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = PassengerCheckInMutation.Item.Fragments.invoke(reader)
        return PassengerCheckInMutation.Item(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<PassengerCheckInMutation.Item> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val boardingPassOrderItem: BoardingPassOrderItem
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(boardingPassOrderItem.marshaller())
      }

      companion object {
        /**
         * The empty condition list means the fragment is read for every item, whatever its
         * concrete type.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", listOf())
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! makes parsing fail if the fragment cannot be read for an item.
          val boardingPassOrderItem = reader.readFragment<BoardingPassOrderItem>(RESPONSE_FIELDS[0]) { reader ->
            BoardingPassOrderItem(reader)
          }!!

          return Fragments(
              boardingPassOrderItem = boardingPassOrderItem
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  companion object {
    /**
     * Returned by operationId().
     */
    const val OPERATION_ID: String =
        "9f137760a0b62eaef3dcd7639e05ad1c892f5c30bb4e0b9d4f5dcda99a9a9c83"

    /**
     * The ${'$'} parts yield a literal dollar sign inside the Kotlin template, so the text reads
     * $checkInData; the minifier compacts the document before it is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation passengerCheckIn(" +
        "${'$'}checkInData: CheckinInput!) {\n  checkin(" +
        "input: ${'$'}checkInData" +
        ") {\n    __typename\n" +
        "    order {\n      __typename\n" +
        "      confirmationNumber\n" +
        "      items {\n        __typename\n        ...BoardingPassOrderItem" +
        "\n      }\n    }\n" +
        "    errors" +
        "\n  }\n" +
        "}\n" +
        "fragment BoardingPassOrderItem on OrderItem {" +
        "\n  __typename" +
        "\n  type" +
        "\n  ...BoardingPassFlightOrderItem" +
        "\n}" +
        "\nfragment BoardingPassFlightOrderItem on FlightOrderItem {" +
        "\n  __typename" +
        "\n  flight {" +
        "\n    __typename" +
        "\n    ...BoardingPassFlight" +
        "\n  }\n}\nfragment BoardingPassFlight on Flight {" +
        "\n  __typename" +
        "\n  travelers {" +
        "\n    __typename" +
        "\n    ...FlightTraveler\n  }" +
        "\n}" +
        "\nfragment FlightTraveler on FlightTraveler {" +
        "\n  __typename" +
        "\n  id\n  status" +
        "\n  boardingPass {" +
        "\n    __typename" +
        "\n    ...BoardingPass" +
        "\n  }" +
        "\n}" +
        "\nfragment BoardingPass on BoardingPass {" +
        "\n  __typename" +
        "\n  barCode" +
        "\n  boardingZone" +
        "\n  preCheckIndicator" +
        "\n  departureGate" +
        "\n  seatNumber" +
        "\n  boardingSequence" +
        "\n  exitRowSeat" +
        "\n  selecteeIndicator" +
        "\n}"
    )

    /**
     * Must match the operation name declared in QUERY_DOCUMENT, passengerCheckIn.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "passengerCheckIn"
    }
  }
}
