/*
 * Builds and parses the bookOrder GraphQL mutation for the Apollo runtime. The three constructor
 * properties become the variables map and the input marshaller. composeRequestBody packs those
 * variables with the minified QUERY_DOCUMENT, or with OPERATION_ID. Every parse overload ends in
 * SimpleOperationResponseParser, which walks the reply through responseFieldMapper into Data, then
 * BookOrder, then Order and Failure. Each nested type keeps a private RESPONSE_FIELDS array whose
 * indexes both its invoke and its marshaller use, so the two must stay in step.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import com.jalvono.allegiant.type.OrderCustomerInput
import com.jalvono.allegiant.type.OrderPaymentInput
import com.jalvono.allegiant.type.BookOrderError

/**
 * Books the order being built with the customer's details and payment; answers with the booked order,
 * or with the errors and failures that stopped the booking.
 */
data class BookOrderMutation(
  val order: OrderCustomerInput,
  val payment: OrderPaymentInput,
  val shouldRegisterUser: Boolean
) : Mutation<BookOrderMutation.Data, BookOrderMutation.Data, Operation.Variables> {
  /**
   * Rebuilt from the constructor properties; an Input left absent is not sent, so the default the
   * document declares applies.
   */
  @Transient
  private val variables = object : Operation.Variables() {
    // Keys are the variable names from the document, not the property names: order is sent as
    // "customer" and shouldRegisterUser as "registerUser".
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["customer"] = order
      this["payment"] = payment
      this["registerUser"] = shouldRegisterUser
    }

    // Writes the same three variables under the same names; each input object serializes itself
    // through its own marshaller.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeObject("customer", order.marshaller())
      writer.writeObject("payment", payment.marshaller())
      writer.writeBoolean("registerUser", shouldRegisterUser)
    }
  }

  /**
   * The fixed identifier from the companion; with auto-persisted queries it can stand in for the
   * full document text.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Entry point for reading a reply: the parser hands the root reader to Data.invoke, which
   * descends into the nested types.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.invoke(it)
  }

  /**
   * Data is both the raw and the wrapped result type, so the value passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Reads the JSON reply and maps its data through responseFieldMapper; the returned Response
   * carries both the data and any GraphQL errors.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer and defers to the source overload, so all four parse
   * overloads share one path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default scalar adapters, since no custom scalar appears in the fields read here.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * false and true mean no auto-persisted query and the full document included, so the server gets
   * QUERY_DOCUMENT and the variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose both flags; withQueryDocument false leaves QUERY_DOCUMENT out of the
   * body.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Root of the reply; bookOrder is null when the server returns no object for the field.
   */
  data class Data(
    val bookOrder: BookOrder?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], bookOrder?.marshaller())
    }

    companion object {
      /**
       * The field's arguments are recorded as references to the operation's variables, to be
       * resolved against valueMap rather than stored as literal values.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("bookOrder", "bookOrder", mapOf<String, Any>(
          "customer" to mapOf("kind" to "Variable", "variableName" to "customer"),
          "payment" to mapOf("kind" to "Variable", "variableName" to "payment"),
          "registerUser" to mapOf("kind" to "Variable", "variableName" to "registerUser")
        ), true, emptyList())
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // readObject yields null for a null field; otherwise the nested reader builds a BookOrder.
        val bookOrder = readObject<BookOrder>(RESPONSE_FIELDS[0]) { reader ->
          BookOrder.invoke(reader)
        }
        Data(
          bookOrder = bookOrder
        )
      }
    }
  }

  /**
   * A reply may carry an order, a list of error codes, a list of failures, or any mix, since all
   * three are nullable.
   */
  data class BookOrder(
    val __typename: String = "BookOrderResponse",
    val order: Order?,
    val errors: List<BookOrderError>?,
    val failures: List<Failure>?
  ) {
    /**
     * Writes in RESPONSE_FIELDS order; errors go back out as their rawValue strings and failures
     * as nested objects.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], order?.marshaller())
      writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it.rawValue) }
      }
      writer.writeList(RESPONSE_FIELDS[3], failures) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      /**
       * Only __typename is marked non-optional; the other three may be null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("order", "order", null, true, null),
        ResponseField.forList("errors", "errors", null, true, null),
        ResponseField.forList("failures", "failures", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<BookOrder> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): BookOrder = reader.run {
        // The !! throws if the reply lacks __typename, which the field list treats as required.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val order = readObject<Order>(RESPONSE_FIELDS[1]) { reader ->
          Order.invoke(reader)
        }
        // Each string goes through BookOrderError.safeValueOf; the trailing map with !! throws on
        // any null element and leaves a null list as null.
        val errors = readList<BookOrderError>(RESPONSE_FIELDS[2]) { reader ->
          BookOrderError.safeValueOf(reader.readString())
        }?.map { it!! }
        // Each list element is a nested object read with its own reader and built by
        // Failure.invoke.
        val failures = readList<Failure>(RESPONSE_FIELDS[3]) { reader ->
          reader.readObject<Failure> { reader ->
            Failure.invoke(reader)
          }
        }?.map { it!! }
        // Positional arguments follow the constructor order: typename, order, errors, failures.
        BookOrder(__typename, order, errors, failures)
      }
    }
  }

  /**
   * The order as the shared Order fragment reads it, reached through fragments.order.
   */
  data class Order(
    val __typename: String = "Order",
    val fragments: Fragments
  ) {
    /**
     * The fragment's fields are marshalled into the same writer, so they sit beside __typename
     * instead of under a nested key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val order: com.jalvono.allegiant.fragment.Order
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(order.marshaller())
      }

      companion object {
        /**
         * A single fragment entry with no conditions listed, so the fragment is read for every
         * Order object.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The fragment is read from the same reader as the enclosing object; the !! throws if it
          // yields null.
          val order = readFragment<com.jalvono.allegiant.fragment.Order>(RESPONSE_FIELDS[0]) { reader ->
            com.jalvono.allegiant.fragment.Order.invoke(reader)
          }
          Fragments(
            order = order!!
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      fun Mapper(): ResponseFieldMapper<Order> = ResponseFieldMapper { invoke(it) }

      /**
       * Reads __typename first, then passes this same reader to Fragments, so the fragment sees
       * the fields of the same JSON object.
       */
      operator fun invoke(reader: ResponseReader): Order = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])
        val fragments = Fragments.invoke(this)
        Order(
          __typename = __typename!!,
          fragments = fragments
        )
      }
    }
  }

  /**
   * One booking failure, its title and message read through the shared Error fragment.
   */
  data class Failure(
    val __typename: String = "Error",
    val fragments: Fragments
  ) {
    /**
     * Mirrors Order: __typename first, then the Error fragment's fields at the same level.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val error: com.jalvono.allegiant.fragment.Error
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(error.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // Builds the shared Error fragment (title and message) from the failure's own fields; a
          // null result throws at the !!.
          val error = readFragment<com.jalvono.allegiant.fragment.Error>(RESPONSE_FIELDS[0]) { reader ->
            com.jalvono.allegiant.fragment.Error.invoke(reader)
          }
          Fragments(
            error = error!!
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      fun Mapper(): ResponseFieldMapper<Failure> = ResponseFieldMapper { invoke(it) }

      /**
       * Same two-step read as Order: the typename, then the fragment from the unchanged reader.
       */
      operator fun invoke(reader: ResponseReader): Failure = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])
        val fragments = Fragments.invoke(this)
        Failure(
          __typename = __typename!!,
          fragments = fragments
        )
      }
    }
  }

  companion object {
    /**
     * Returned by operationId; it is a literal, so it is not recomputed when QUERY_DOCUMENT
     * changes.
     */
    const val OPERATION_ID: String = "bd29d9e62fdefe09688194589fc1702fbe8dee112938980acf864933cedeaf06"

    /**
     * Selects the fields the callers read, then the fragments they spread.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "mutation bookOrder(\$customer: OrderCustomerInput!, \$payment: OrderPaymentInput!, \$registerUser: Boolean!, \$includeTravelerPricesBreakdown: Boolean = false, \$includeAircraft: Boolean = true, \$includeTravelerSeatPrices: Boolean = false) {\n" +
      "  bookOrder(customer: \$customer, payment: \$payment, registerUser: \$registerUser) {\n" +
      "    __typename\n" +
      "    order {\n" +
      "      __typename\n" +
      "      ...Order\n" +
      "    }\n" +
      "    errors\n" +
      "    failures {\n" +
      "      __typename\n" +
      "      ...Error\n" +
      "    }\n" +
      "  }\n" +
      "}\n" +
      "fragment Error on Error {\n" +
      "  __typename\n" +
      "  title\n" +
      "  message\n" +
      "}\n" +
      OrderFragmentDocuments.ORDER
    )

    /**
     * Matches the operation name written after the mutation keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "bookOrder"
    }
  }
}
