/*
 * Defines a GraphQL mutation for the Apollo client. It sends one BeginCheckInInput variable and
 * turns the JSON reply into a tree of immutable data classes. Requests are built by
 * OperationRequestBodyComposer from this operation's id, minified document and variables. Replies
 * go through SimpleOperationResponseParser, which reads Data, then BeginCheckIn, Order and Item in
 * nesting order. Each response class has a private RESPONSE_FIELDS array whose indexes are shared
 * by its invoke reader and its marshaller, so both must keep the same field order. Marshallers
 * write the same tree back out through a RealResponseWriter.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.ResponseField
import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString
import okio.BufferedSource
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.internal.response.RealResponseWriter
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.jalvono.allegiant.fragment.CheckInFlightOrderItem
import com.jalvono.allegiant.type.BeginCheckInInput
import com.jalvono.allegiant.type.CheckinError
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.OrderStatusType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import java.io.IOException

/**
 * Mutation that begins check-in and returns the transaction, the order and any errors.
 */
data class BeginCheckInMutation(val beginCheckInInput: BeginCheckInInput) :
    Mutation<BeginCheckInMutation.Data, BeginCheckInMutation.Data, Operation.Variables> {

  @Transient
  private val variables = object : Operation.Variables() {
        // The single key must match the $beginCheckInInput variable declared in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any> = mutableMapOf(
            "beginCheckInInput" to beginCheckInInput)

        // The input object is written under the same key through its own marshaller, so it becomes
        // a nested JSON object in the request variables.
        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) =
                writer.writeObject("beginCheckInInput", beginCheckInInput.marshaller())
        }
    }

  /**
   * The default body sets no persisted-query flag, includes the full query document and uses the
   * default scalar adapters.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes the caller's flags and adapters straight to the composer.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters:
      ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Same defaults as the no-argument form, but with caller-supplied scalar adapters, for example
   * for the ID custom type.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Every parse overload ends in the BufferedSource one, and ScalarTypeAdapters.DEFAULT is used
   * when none is given.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {

      // The ByteString is written into a fresh okio Buffer so that it can be read as a
      // BufferedSource.
      return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * The parser reads the reply and builds the data object with this operation's
   * responseFieldMapper.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * Parsing always starts at the Data root, which reads the nested objects in turn.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
      override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
  }

  /**
   * Data is both the raw and the wrapped type, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(val beginCheckIn: BeginCheckIn) : Operation.Data {
    companion object {
      /**
       * The field argument points to the beginCheckInInput variable rather than a literal value.
       * The field is marked non-null, which the !! in invoke relies on.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("beginCheckIn", "beginCheckIn", mapOf("beginCheckInInput" to mapOf(
            "kind" to "Variable",
            "variableName" to "beginCheckInInput")), false, listOf()))

      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
      }

      /**
       * The !! throws a NullPointerException if beginCheckIn is missing or null in the reply.
       */
      operator fun invoke(reader: ResponseReader): Data =
          Data(reader.readObject<BeginCheckIn>(RESPONSE_FIELDS[0]) { reader ->
          BeginCheckIn.invoke(reader)
        }!!)
    }

    /**
     * The cast means any ResponseWriter other than RealResponseWriter throws a ClassCastException.
     */
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        (writer as RealResponseWriter).writeObject(RESPONSE_FIELDS[0], beginCheckIn.marshaller())
      }
    }
  }

  /**
   * Represents a response to the BeginCheckIn mutation.
   */
  data class BeginCheckIn(val __typename: String = "BeginCheckInResponse",
      val transactionId: String,
      /**
       * A representation of the order being checked in.
       */
      val order: Order?,
      /**
       * A list of errors that occurred while processing the check-in.
       */
      val errors: List<CheckinError>) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // Fields are written by index in the same order as RESPONSE_FIELDS below.
        val responseWriter = writer as RealResponseWriter
        responseWriter.writeString(RESPONSE_FIELDS[0], __typename)
        responseWriter.writeString(RESPONSE_FIELDS[1], transactionId)
        // A null order passes a null marshaller, so the field is written as null.
        responseWriter.writeObject(RESPONSE_FIELDS[2], order?.marshaller())
        // Each CheckinError is written as its rawValue string. A null list writes no items.
        responseWriter.writeList(RESPONSE_FIELDS[3], errors) { value: List<CheckinError>?, listItemWriter: ListItemWriter ->
          if (value != null) {
            for (errors_item in value) {
              listItemWriter.writeString(errors_item.rawValue)
            }
          }
        }
      }
    }

    companion object {
      /**
       * order is the only field here marked nullable, which matches the nullable order property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("transactionId", "transactionId", null, false, null),
          ResponseField.forObject("order", "order", null, true, null),
          ResponseField.forList("errors", "errors", null, false, null))

      fun Mapper(): ResponseFieldMapper<BeginCheckIn> = object : ResponseFieldMapper<BeginCheckIn> {
        override fun map(responseReader: ResponseReader): BeginCheckIn = BeginCheckIn.invoke(responseReader)
      }

      /**
       * The typename and transactionId are read with !! and throw if absent. Each error string
       * goes through CheckinError.safeValueOf. The final map turns List<CheckinError?> into
       * List<CheckinError> and throws if any item is null.
       */
      operator fun invoke(reader: ResponseReader): BeginCheckIn =
          BeginCheckIn(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1])!!,
          reader.readObject<Order>(RESPONSE_FIELDS[2]) { reader ->
          Order.invoke(reader)
        }, reader.readList<CheckinError>(RESPONSE_FIELDS[3]) { reader ->
          CheckinError.safeValueOf(reader.readString())
        }!!.map { it!! })
    }
  }

  /**
   * Representation of the flight order-in-progress.
   */
  data class Order(val __typename: String = "Order",
      /**
       * The unique identifier of the flight order.
       */
      val orderNumber: String,
      /**
       * The status of the flight order.
       */
      val status: OrderStatusType,
      /**
       * The items of the order.
       */
      val items: List<Item>) {
    /**
     * status is written as its rawValue, the same string form that safeValueOf reads back.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        val responseWriter = writer as RealResponseWriter
        responseWriter.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast is needed because writeCustom takes a CustomTypeField. It succeeds because
        // index 1 is built with forCustomType.
        responseWriter.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, orderNumber)
        responseWriter.writeString(RESPONSE_FIELDS[2], status.rawValue)
        responseWriter.writeList(RESPONSE_FIELDS[3], items) { value: List<Item>?, listItemWriter: ListItemWriter ->
          value?.forEach {
            listItemWriter.writeObject(it.marshaller())
          }
        }
      }
    }

    companion object {
      /**
       * orderNumber is the ID custom type and is carried as a String. status is declared as an
       * enum but is read and written as a string.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("orderNumber", "orderNumber", null, false, CustomType.ID, null),
          ResponseField.forEnum("status", "status", null, false, null),
          ResponseField.forList("items", "items", null, false, null))

      fun Mapper(): ResponseFieldMapper<Order> = object : ResponseFieldMapper<Order> {
        override fun map(responseReader: ResponseReader): Order = Order.invoke(responseReader)
      }

      /**
       * readCustomType<String> depends on the scalar adapter for CustomType.ID producing a String.
       */
      operator fun invoke(reader: ResponseReader): Order =
          Order(reader.readString(RESPONSE_FIELDS[0])!!, reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          OrderStatusType.Companion.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!),
          reader.readList<Item>(RESPONSE_FIELDS[3]) { reader ->
          reader.readObject<Item> { reader ->
            Item.invoke(reader)
          }
        }!!.map { it!! })
    }
  }

  /**
   * Holds the item's __typename and its fragment data, which is filled only for some item types.
   */
  data class Item(val __typename: String = "OrderItem", val fragments: Fragments) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        val responseWriter = writer as RealResponseWriter
        responseWriter.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment's fields are written at the same level as __typename, not as a nested
        // object.
        fragments.marshaller().marshal(responseWriter)
      }
    }

    data class Fragments(val checkInFlightOrderItem: CheckInFlightOrderItem?) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          (writer as RealResponseWriter).writeFragment(checkInFlightOrderItem?.marshaller())
        }
      }

      companion object {
        // Fragment field that only applies to items of type FlightOrderItem
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("FlightOrderItem")))))

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments = Fragments.invoke(responseReader)
        }

        /**
         * When __typename is not FlightOrderItem, readFragment does not call the block and returns
         * null, so checkInFlightOrderItem is null. The marshaller then passes null to
         * writeFragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments =
            Fragments(reader.readFragment<CheckInFlightOrderItem>(RESPONSE_FIELDS[0]) { reader ->
            CheckInFlightOrderItem.invoke(reader)
          })
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()), ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()))

      fun Mapper(): ResponseFieldMapper<Item> = object : ResponseFieldMapper<Item> {
        override fun map(responseReader: ResponseReader): Item = Item.invoke(responseReader)
      }

      /**
       * __typename and the fragment are read from the same reader, because a spread fragment's
       * fields sit beside __typename in the item's JSON.
       */
      operator fun invoke(reader: ResponseReader): Item =
          Item(reader.readString(RESPONSE_FIELDS[0])!!, Fragments.invoke(reader))
    }
  }

  companion object {
    /**
     * Returned by operationId(). The composer can send it to identify the query document when
     * persisted queries are used.
     */
    const val OPERATION_ID: String = "c8e4a98eb5dcafb1b321e22b421ddb5d754df1c94b7a510af789aa6d922621ed"

    /**
     * The document is minified once, when the companion is first loaded. The fragment definition
     * is appended so that the ...CheckInFlightOrderItem spread resolves within the same document.
     * The selected fields must match the RESPONSE_FIELDS read by the classes above.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation beginCheckIn(\$beginCheckInInput: BeginCheckInInput!) {\n"
        + "  beginCheckIn(beginCheckInInput: \$beginCheckInInput) {\n"
        + "    __typename\n"
        + "    transactionId\n"
        + "    order {\n"
        + "      __typename\n"
        + "      orderNumber\n"
        + "      status\n"
        + "      items {\n"
        + "        __typename\n"
        + "        ...CheckInFlightOrderItem\n"
        + "      }\n"
        + "    }\n"
        + "    errors\n"
        + "  }\n"
        + "}\n"
        + "fragment CheckInFlightOrderItem on FlightOrderItem {\n"
        + "  __typename\n"
        + "  id\n"
        + "  journeyId\n"
        + "}")

    /**
     * The name matches the operation name beginCheckIn in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "beginCheckIn"
    }
  }
}
