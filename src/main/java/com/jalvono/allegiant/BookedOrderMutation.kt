/*
 * Builds a GraphQL booking mutation for the Apollo client from customer, payment, a registration
 * flag and optional upsell inputs, and turns the bookOrder response into Kotlin data classes. The
 * outer class hands Apollo the variables, the operation name, the operation id and the minified
 * query document. The request composer writes the variables through their marshaller. The response
 * parser calls responseFieldMapper, which builds Data, then BookOrder, then Order and Failure,
 * each wrapping its fragment. Each nested class pairs a RESPONSE_FIELDS array with an invoke that
 * reads those fields and a marshaller that writes them back by the same indices.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.jalvono.allegiant.fragment.BookedOrder
import com.jalvono.allegiant.fragment.Error
import com.jalvono.allegiant.type.BookOrderError
import com.jalvono.allegiant.type.OrderCustomerInput
import com.jalvono.allegiant.type.OrderPaymentInput
import com.jalvono.allegiant.type.OrderUpsellInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * 2bc7550c3703d8e7829e6be5f6f0a148d6ef9d74ac4da172a0633e2c6ceb24ce
 */
data class BookedOrderMutation(
  val customer: OrderCustomerInput,
  val payment: OrderPaymentInput,
  val registerUser: Boolean,
  val upsell: Input<List<OrderUpsellInput>?> = Input.absent()
) : Mutation<BookedOrderMutation.Data, BookedOrderMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call from the constructor values, so the map always matches this
    // instance's inputs.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("customer", customer)
      put("payment", payment)
      put("registerUser", registerUser)
      // With the default Input.absent(), defined is false and the upsell key is left out of the
      // map entirely. The key is not put in with a null value.
      if (upsell.defined) {
        put("upsell", upsell.value)
      }
    }

    // Writes each variable into the request body by name. These names must match the $-variables
    // declared in QUERY_DOCUMENT, or the server will not bind them.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // The customer and payment inputs supply their own marshallers, so their nested fields are
        // written by those input types.
        writer.writeObject("customer", customer.marshaller())

        writer.writeObject("payment", payment.marshaller())

        writer.writeBoolean("registerUser", registerUser)

        // Only sent when the caller supplied a value, even if that value is null
        if (upsell.defined) {
            // When upsell is defined but its value is null, the let is skipped and writeList
            // receives null in place of a ListWriter.
            writer.writeList("upsell", upsell.value?.let {
                list -> object:InputFieldWriter.ListWriter {
              override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
                // Writes the items in list order, one object per OrderUpsellInput, each through
                // that item's own marshaller.
                list.forEach {
                      write->listItemWriter.writeObject(write.marshaller())
                }
              }
            }
            })
        }
      }
    }
  }

  /**
   * Returns the shared companion constant, so every instance reports the same name, "bookedOrder".
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * The id does not depend on the variables, so two instances with different inputs share it.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the same minified document for every instance. Only the variables differ from one
   * booking to the next.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * The data type and the wrapped type are both Data here, so the parsed value is passed through
   * unchanged.
   */
  override fun wrapData(data: Data?) = data

  /**
   * The parser uses this mapper to turn the top-level response reader into Data through
   * Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object :
      ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader) = Data(responseReader)
  }

  /**
   * Uses the default scalar adapters, then goes on to the ByteString overload below.
   */
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into an okio Buffer, which is a BufferedSource, so all parse paths end in the
   * same source-based overload.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
            return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  /**
   * Uses the default scalar adapters for a source the caller already has open.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Every parse overload ends here. SimpleOperationResponseParser reads the JSON and calls this
   * operation's responseFieldMapper for the data part.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * autoPersistQueries and withQueryDocument decide whether the body carries the operation id, the
   * full document, or both. The composer makes that choice.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Always sends the full document without persisted-query mode, using the adapters the caller
   * passes in.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same as the overload above, but with ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Root of the response. It holds exactly one non-null bookOrder result.
   */
  data class Data(
    val bookOrder: BookOrder
  ) : Operation.Data {
    // Writes bookOrder under the same ResponseField that invoke reads, so the two stay symmetric.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], bookOrder.marshaller())
      }

    companion object {
      /**
       * The arguments map ties each bookOrder argument to a variable by name ("kind" to
       * "Variable"). The actual values come from valueMap when the request is sent. The false flag
       * marks the field as non-nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forObject("bookOrder", "bookOrder", mapOf(
                      "customer" to mapOf(
                              "kind" to "Variable",
                              "variableName" to "customer"
                      ),
                      "payment" to mapOf(
                              "kind" to "Variable",
                              "variableName" to "payment"
                      ),
                      "registerUser" to mapOf(
                              "kind" to "Variable",
                              "variableName" to "registerUser"
                      ),
                      "upsell" to mapOf(
                              "kind" to "Variable",
                              "variableName" to "upsell"
                      )
              ), false, null)
      )

      /**
       * Returns a mapper that defers to invoke, for callers that need a ResponseFieldMapper
       * instead of a direct call.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
          Data(responseReader)
        }

      /**
       * Reads the single top-level field and builds Data from it.
       */
      operator fun invoke(reader: ResponseReader): Data {
        // The !! throws NullPointerException if the response has a null or missing bookOrder, so
        // this parse fails rather than returning a Data with a null bookOrder.
        val bookOrder = reader.readObject<BookOrder>(RESPONSE_FIELDS[0]) { it ->
          BookOrder.invoke(it)
        }!!
        return Data(bookOrder)
      }
    }
  }

  /**
   * order and failures may be null, but errors is always a list, possibly empty. A booking
   * response can carry an order, error codes, failure details, or a mix of these.
   */
  data class BookOrder(
    val __typename: String = "BookOrderResponse",
    val order: Order?,
    val errors: List<BookOrderError>,
    val failures: List<Failure>?
  ) {
    /**
     * Writes the fields in the same index order that invoke reads them: typename, order, errors,
     * failures.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // A null order makes the ?. call produce null, and that null is passed to writeObject as
        // the order's marshaller.
        writer.writeObject(RESPONSE_FIELDS[1], order?.marshaller())
        // Each BookOrderError is written as its rawValue string, the form invoke reads back
        // through safeValueOf.
        writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeString(value.rawValue)
          }
        }
        // A null failures list reaches the lambda as null, and the ?. skips the loop.
        writer.writeList(RESPONSE_FIELDS[3], failures) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
        }
      }

    companion object {
      /**
       * Index order matters: invoke, marshaller and any edit here must use the same index for each
       * field. The true flags on order and failures match the nullable properties.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forObject("order", "order", null, true, null),
              ResponseField.forList("errors", "errors", null, false, null),
              ResponseField.forList("failures", "failures", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<BookOrder> = ResponseFieldMapper { responseReader ->
          BookOrder(responseReader)
        }

      /**
       * Reads the fields in RESPONSE_FIELDS order and builds an immutable BookOrder from them.
       */
      operator fun invoke(reader: ResponseReader): BookOrder {
        // The !! throws if __typename is missing, because the field is declared non-nullable.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val order = reader.readObject<Order>(RESPONSE_FIELDS[1]) { it ->
          Order.invoke(it)
        }
        // There are two assertions here. The !! before map throws if the errors list is null, and
        // it!! throws if any element comes back null. For example, a two-item list with one null
        // element fails to parse.
        val errors = reader.readList<BookOrderError>(RESPONSE_FIELDS[2]) { it ->
          BookOrderError.safeValueOf(it.readString())
        }!!.map { it!! }
        // failures stays null when the list is null, through ?.map. If the list is present, every
        // element must be a non-null Failure, or it!! throws.
        val failures = reader.readList<Failure>(RESPONSE_FIELDS[3]) { it ->
          it.readObject<Failure> { it ->
            Failure.invoke(it)
          }
        }?.map { it!! }
        return BookOrder(__typename, order, errors, failures)
      }
    }
  }

  /**
   * Wraps a booked order, whose fields all come from the BookedOrder fragment held in fragments.
   */
  data class Order(
    val __typename: String = "Order",
    val fragments: Fragments
  ) {
    /**
     * Writes the typename first, then lets the fragment write its own fields into the same writer.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment writes into this writer, so its fields land in the same object as
        // __typename rather than in a nested object.
        fragments.marshaller().marshal(writer)
      }

    companion object {
      /**
       * Index 0 is the typename that invoke reads.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Order> = ResponseFieldMapper { responseReader ->
          Order(responseReader)
        }

      /**
       * Reads the typename first, then reads the fragment from the same reader.
       */
      operator fun invoke(reader: ResponseReader): Order {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Gets the same reader because a GraphQL fragment's fields sit at the same level as
        // __typename in the response.
        val fragments = Fragments.invoke(reader)
        return Order(__typename, fragments)
      }
    }

    /**
     * Holds the BookedOrder fragment data read for this order.
     */
    data class Fragments(
      val bookedOrder: BookedOrder
    ) {
      /**
       * writeFragment writes the fragment's own fields into the enclosing object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(bookedOrder.marshaller())
        }

      companion object {
        /**
         * A fragment entry keyed on __typename. readFragment uses it to read the fragment from the
         * current object.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
            Fragments(responseReader)
          }

        /**
         * Builds the holder by reading the BookedOrder fragment from the same reader.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! throws if the reader returns no fragment, because an Order is never built
          // without its BookedOrder data.
          val bookedOrder = reader.readFragment<BookedOrder>(RESPONSE_FIELDS[0]) { it ->
            BookedOrder.invoke(it)
          }!!
          return Fragments(bookedOrder)
        }
      }
    }
  }

  /**
   * One failure from the failures list. Its title and message come from the Error fragment.
   */
  data class Failure(
    val __typename: String = "Error",
    val fragments: Fragments
  ) {
    /**
     * Follows the same pattern as Order.marshaller: typename first, then the fragment's fields in
     * the same object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }

    companion object {
      /**
       * Index 0 is the typename that invoke reads.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Failure> = ResponseFieldMapper { responseReader ->
          Failure(responseReader)
        }

      /**
       * Reads the typename, then reads the Error fragment from the same reader, as Order.invoke
       * does.
       */
      operator fun invoke(reader: ResponseReader): Failure {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Failure(__typename, fragments)
      }
    }

    /**
     * Holds the Error fragment data read for this failure.
     */
    data class Fragments(
      val error: Error
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(error.marshaller())
        }

      companion object {
        /**
         * A fragment entry keyed on __typename, used by readFragment below.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
            Fragments(responseReader)
          }

        /**
         * The !! means a failure entry without Error fragment data stops the parse with
         * NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val error = reader.readFragment<Error>(RESPONSE_FIELDS[0]) { it ->
            Error.invoke(it)
          }!!
          return Fragments(error)
        }
      }
    }
  }

  /**
   * Constants shared by all instances: the id, the minified document and the operation name. None
   * of them depends on the variables.
   */
  companion object {
    /**
     * Returned by operationId(). The composer can send it in place of the full document when
     * persisted queries are requested.
     */
    const val OPERATION_ID: String = "2bc7550c3703d8e7829e6be5f6f0a148d6ef9d74ac4da172a0633e2c6ceb24ce"

    /**
     * The document must contain every fragment it uses, directly or through other fragments, so
     * the server can resolve each spread. Minifying shrinks the text sent when withQueryDocument
     * is true. The \$ escapes keep Kotlin from treating the GraphQL variables as string templates.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation bookedOrder(\$customer: OrderCustomerInput!, \$payment: OrderPaymentInput!, \$registerUser: Boolean!, \$upsell: [OrderUpsellInput!]) {\n" +
        "  bookOrder(customer: \$customer, payment: \$payment, registerUser: \$registerUser, upsell: \$upsell) {\n" +
        "    __typename\n" +
        "    order {\n" +
        "      __typename\n" +
        "      ...BookedOrder\n" +
        "    }\n" +
        "    errors\n" +
        "    failures {\n" +
        "      __typename\n" +
        "      ...Error\n" +
        "    }\n" +
        "  }\n" +
        "}\n" +
        "fragment BookedOrder on Order {\n" +
        "  __typename\n" +
        "  status\n" +
        "  confirmationNumber\n" +
        "  bookingDate\n" +
        "  price {\n" +
        "    __typename\n" +
        "    ...OrderPrice\n" +
        "  }\n" +
        "  payments {\n" +
        "    __typename\n" +
        "    ...OrderPayment\n" +
        "  }\n" +
        "  customer {\n" +
        "    __typename\n" +
        "    ...OrderCustomer\n" +
        "  }\n" +
        "  items {\n" +
        "    __typename\n" +
        "    ...OrderItemForBookedOrder\n" +
        "  }\n" +
        "}\n" +
        "fragment OrderPrice on OrderPrice {\n" +
        "  __typename\n" +
        "  taxes {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  fees {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  total\n" +
        "  balanceDue\n" +
        "  totalPaid\n" +
        "}\n" +
        "fragment MoneyTotal on MoneyTotal {\n" +
        "  __typename\n" +
        "  amount\n" +
        "  currency\n" +
        "}\n" +
        "fragment OrderPayment on OrderPayment {\n" +
        "  __typename\n" +
        "  paymentType\n" +
        "  paymentMethod\n" +
        "  paymentStatus\n" +
        "  total {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  ...CreditCardPayment\n" +
        "  ...VoucherPayment\n" +
        "  ...PromoPayment\n" +
        "  ...LoyaltyPayment\n" +
        "  ...PayPalPayment\n" +
        "}\n" +
        "fragment CreditCardPayment on CreditCardPayment {\n" +
        "  __typename\n" +
        "  cardType: type\n" +
        "  paymentType\n" +
        "  paymentMethod\n" +
        "  paymentStatus\n" +
        "  total {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  name\n" +
        "  code\n" +
        "  holderName\n" +
        "  cardDescription: description\n" +
        "  number\n" +
        "  billingAddress {\n" +
        "    __typename\n" +
        "    ...Address\n" +
        "  }\n" +
        "}\n" +
        "fragment VoucherPayment on VoucherPayment {\n" +
        "  __typename\n" +
        "  id\n" +
        "  voucherType: type\n" +
        "  paymentType\n" +
        "  paymentMethod\n" +
        "  paymentStatus\n" +
        "  total {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "}\n" +
        "fragment PromoPayment on PromoPayment {\n" +
        "  __typename\n" +
        "  id\n" +
        "  paymentType\n" +
        "  paymentMethod\n" +
        "  paymentStatus\n" +
        "  promoDescription: description\n" +
        "  total {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "}\n" +
        "fragment LoyaltyPayment on LoyaltyPayment {\n" +
        "  __typename\n" +
        "  id\n" +
        "  paymentType\n" +
        "  paymentMethod\n" +
        "  paymentStatus\n" +
        "  total {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  points\n" +
        "}\n" +
        "fragment PayPalPayment on PayPalPayment {\n" +
        "  __typename\n" +
        "  paymentType\n" +
        "  paymentMethod\n" +
        "  paymentStatus\n" +
        "  total {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  paypalEmail\n" +
        "  code\n" +
        "  billingAddress {\n" +
        "    __typename\n" +
        "    ...Address\n" +
        "  }\n" +
        "  accertifyStatus\n" +
        "}\n" +
        "fragment Address on Address {\n" +
        "  __typename\n" +
        "  line1\n" +
        "  line2\n" +
        "  city\n" +
        "  state {\n" +
        "    __typename\n" +
        "    ...State\n" +
        "  }\n" +
        "  postalCode\n" +
        "  country {\n" +
        "    __typename\n" +
        "    ...Country\n" +
        "  }\n" +
        "}\n" +
        "fragment State on State {\n" +
        "  __typename\n" +
        "  name\n" +
        "  code\n" +
        "}\n" +
        "fragment Country on Country {\n" +
        "  __typename\n" +
        "  name\n" +
        "  code\n" +
        "  phonePrefixCode\n" +
        "  states {\n" +
        "    __typename\n" +
        "    ...State\n" +
        "  }\n" +
        "}\n" +
        "fragment OrderCustomer on OrderCustomer {\n" +
        "  __typename\n" +
        "  firstName\n" +
        "  lastName\n" +
        "  email\n" +
        "  billingAddress {\n" +
        "    __typename\n" +
        "    ...Address\n" +
        "  }\n" +
        "  phone {\n" +
        "    __typename\n" +
        "    ...Phone\n" +
        "  }\n" +
        "  registrationStatus {\n" +
        "    __typename\n" +
        "    ...RegistrationStatus\n" +
        "  }\n" +
        "}\n" +
        "fragment Phone on Phone {\n" +
        "  __typename\n" +
        "  number\n" +
        "  type\n" +
        "  countryPrefix\n" +
        "  country {\n" +
        "    __typename\n" +
        "    name\n" +
        "    code\n" +
        "    phonePrefixCode\n" +
        "  }\n" +
        "}\n" +
        "fragment RegistrationStatus on RegistrationStatus {\n" +
        "  __typename\n" +
        "  optedInForRegistration\n" +
        "  isRegistered\n" +
        "  errors\n" +
        "}\n" +
        "fragment OrderItemForBookedOrder on OrderItem {\n" +
        "  __typename\n" +
        "  id\n" +
        "  type\n" +
        "  ...TravelInsuranceOrderItem\n" +
        "  ...VehicleOrderItem\n" +
        "}\n" +
        "fragment TravelInsuranceOrderItem on TravelInsuranceOrderItem {\n" +
        "  __typename\n" +
        "  id\n" +
        "  price {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "}\n" +
        "fragment VehicleOrderItem on VehicleOrderItem {\n" +
        "  __typename\n" +
        "  id\n" +
        "  vehicle {\n" +
        "    __typename\n" +
        "    ...Vehicle\n" +
        "  }\n" +
        "  vendor {\n" +
        "    __typename\n" +
        "    ...VehicleVendor\n" +
        "  }\n" +
        "  pickUpDate\n" +
        "  dropOffDate\n" +
        "  location\n" +
        "  confirmationNumber\n" +
        "  vehiclePrice: price {\n" +
        "    __typename\n" +
        "    ...VehicleOrderItemPrice\n" +
        "  }\n" +
        "  promotions {\n" +
        "    __typename\n" +
        "    ...VehiclePromotion\n" +
        "  }\n" +
        "}\n" +
        "fragment Vehicle on Vehicle {\n" +
        "  __typename\n" +
        "  category\n" +
        "  type\n" +
        "  description\n" +
        "  image\n" +
        "  code\n" +
        "  seats\n" +
        "  bags\n" +
        "  promos {\n" +
        "    __typename\n" +
        "    ...VehiclePromotion\n" +
        "  }\n" +
        "}\n" +
        "fragment VehiclePromotion on VehiclePromotion {\n" +
        "  __typename\n" +
        "  id\n" +
        "  code\n" +
        "  description\n" +
        "  headlineDescription\n" +
        "  shortDescription\n" +
        "  details\n" +
        "  termsAndConditions\n" +
        "  displayFrom\n" +
        "  displayTo\n" +
        "  reservationFrom\n" +
        "  reservationTo\n" +
        "  occupancyFrom\n" +
        "  occupancyTo\n" +
        "  blackoutDates {\n" +
        "    __typename\n" +
        "    ...DateTimeInterval\n" +
        "  }\n" +
        "}\n" +
        "fragment DateTimeInterval on DateTimeInterval {\n" +
        "  __typename\n" +
        "  from\n" +
        "  to\n" +
        "}\n" +
        "fragment VehicleVendor on VehicleVendor {\n" +
        "  __typename\n" +
        "  id\n" +
        "  name\n" +
        "  logo\n" +
        "}\n" +
        "fragment VehicleOrderItemPrice on VehicleOrderItemPrice {\n" +
        "  __typename\n" +
        "  subtotal {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  taxesAndFees {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  taxesAndFeesDueAtRentalSite {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  total {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "}\n" +
        "fragment Error on Error {\n" +
        "  __typename\n" +
        "  title\n" +
        "  message\n" +
        "}"
    )

    /**
     * Returned by name(). It matches the operation name declared in the document, "mutation
     * bookedOrder".
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "bookedOrder"
    }
  }
}
