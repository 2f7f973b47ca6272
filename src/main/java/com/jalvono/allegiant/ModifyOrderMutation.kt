/*
 * Sends the modifyOrder GraphQL mutation through the Apollo client and turns its JSON reply into
 * typed Kotlin objects. The constructor holds the customer and payment inputs plus twelve optional
 * Boolean flags, and the private variables object turns them into the variables sent with
 * QUERY_DOCUMENT. OperationRequestBodyComposer builds the request body, and
 * SimpleOperationResponseParser reads a reply through responseFieldMapper. Parsing goes from Data
 * to BookOrder, and from there to Order and Failure; each type reads the fields in its own
 * RESPONSE_FIELDS array by index and hands the fragment fields to FindOrder or Error. Each nested
 * type also has a marshaller that writes the same fields back out.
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
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.jalvono.allegiant.fragment.Error
import com.jalvono.allegiant.fragment.FindOrder
import com.jalvono.allegiant.type.BookOrderError
import com.jalvono.allegiant.type.OrderCustomerInput
import com.jalvono.allegiant.type.OrderPaymentInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * customer and payment are required and go straight into the bookOrder arguments. Each Boolean
 * flag defaults to Input.absent(), which keeps it out of the variables, so the server uses the
 * default declared in QUERY_DOCUMENT. For example, passing only includeSeatMap =
 * Input.fromNullable(true) sends three variables: customer, payment and includeSeatMap. The other
 * eleven flags fall back to their document defaults. As a data class, equality and copy() cover
 * these fourteen constructor properties only, not the variables object declared in the body.
 */
data class ModifyOrderMutation(
  val customer: OrderCustomerInput,
  val payment: OrderPaymentInput,
  val includeAncillaryShop: Input<Boolean> = Input.absent(),
  val includeAncillaryShopOrderItem: Input<Boolean> = Input.absent(),
  val includeSsrsShop: Input<Boolean> = Input.absent(),
  val includeCustomerPhone: Input<Boolean> = Input.absent(),
  val includeAircraft: Input<Boolean> = Input.absent(),
  val includeSeatMap: Input<Boolean> = Input.absent(),
  val includeLoyalty: Input<Boolean> = Input.absent(),
  val includeAvailableSsrs: Input<Boolean> = Input.absent(),
  val qualifyingBundledAncillaries: Input<Boolean> = Input.absent(),
  val quotedPrices: Input<Boolean> = Input.absent(),
  val includeTravelerPricesBreakdown: Input<Boolean> = Input.absent(),
  val includeTravelerSeatPrices: Input<Boolean> = Input.absent()
) : Mutation<ModifyOrderMutation.Data, ModifyOrderMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Writes the JSON variables object for the request. The two input objects are nested through
    // their own marshallers, and each flag is written only when its Input is defined, so an absent
    // flag is left out entirely rather than sent as false.
    public override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeObject("customer", customer.marshaller())
      writer.writeObject("payment", payment.marshaller())
      // The check is on defined, not on the value. An Input that is defined but holds null is
      // still passed to writeBoolean with a null value instead of being skipped. An absent Input
      // writes nothing, and the server then falls back to the document default, which is false for
      // this flag.
      if (includeAncillaryShop.defined) {
        writer.writeBoolean("includeAncillaryShop", includeAncillaryShop.value)
      }
      if (includeAncillaryShopOrderItem.defined) {
        writer.writeBoolean("includeAncillaryShopOrderItem", includeAncillaryShopOrderItem.value)
      }
      // includeSsrsShop is one of three flags whose document default is true; includeAvailableSsrs
      // and includeTravelerSeatPrices are the others. Leaving any of these three absent still
      // includes the matching fields. Leaving out any of the other nine leaves their fields out of
      // the reply.
      if (includeSsrsShop.defined) {
        writer.writeBoolean("includeSsrsShop", includeSsrsShop.value)
      }
      if (includeCustomerPhone.defined) {
        writer.writeBoolean("includeCustomerPhone", includeCustomerPhone.value)
      }
      // includeAircraft controls the aircraft selection on each flight inside FlightForFindOrder.
      // When it is absent, the server uses the document default of false and the aircraft make and
      // model are not returned.
      if (includeAircraft.defined) {
        writer.writeBoolean("includeAircraft", includeAircraft.value)
      }
      // includeSeatMap controls the seatmap selection on every flight order item. That selection
      // is large: it pulls in rows, seats, prices and taxes. It stays off unless this flag is
      // defined as true.
      if (includeSeatMap.defined) {
        writer.writeBoolean("includeSeatMap", includeSeatMap.value)
      }
      if (includeLoyalty.defined) {
        writer.writeBoolean("includeLoyalty", includeLoyalty.value)
      }
      if (includeAvailableSsrs.defined) {
        writer.writeBoolean("includeAvailableSsrs", includeAvailableSsrs.value)
      }
      if (qualifyingBundledAncillaries.defined) {
        writer.writeBoolean("qualifyingBundledAncillaries", qualifyingBundledAncillaries.value)
      }
      if (quotedPrices.defined) {
        writer.writeBoolean("quotedPrices", quotedPrices.value)
      }
      if (includeTravelerPricesBreakdown.defined) {
        writer.writeBoolean("includeTravelerPricesBreakdown", includeTravelerPricesBreakdown.value)
      }
      if (includeTravelerSeatPrices.defined) {
        writer.writeBoolean("includeTravelerSeatPrices", includeTravelerSeatPrices.value)
      }
    }

    // Builds the same set of keys that marshaller writes, but keeps the raw values. customer and
    // payment go in as their input objects rather than as marshalled JSON. The check-then-put
    // order matches marshaller, so both views of the variables always list the same names.
    public override fun valueMap(): Map<String, Any?> {
      val builder = mutableMapOf<String, Any?>()
      // Stores the OrderCustomerInput instance itself; anything reading this map gets the object,
      // not its field values.
      builder.put("customer", customer)
      builder.put("payment", payment)
      if (includeAncillaryShop.defined) {
        builder.put("includeAncillaryShop", includeAncillaryShop.value)
      }
      if (includeAncillaryShopOrderItem.defined) {
        builder.put("includeAncillaryShopOrderItem", includeAncillaryShopOrderItem.value)
      }
      if (includeSsrsShop.defined) {
        builder.put("includeSsrsShop", includeSsrsShop.value)
      }
      if (includeCustomerPhone.defined) {
        builder.put("includeCustomerPhone", includeCustomerPhone.value)
      }
      if (includeAircraft.defined) {
        builder.put("includeAircraft", includeAircraft.value)
      }
      if (includeSeatMap.defined) {
        builder.put("includeSeatMap", includeSeatMap.value)
      }
      if (includeLoyalty.defined) {
        builder.put("includeLoyalty", includeLoyalty.value)
      }
      if (includeAvailableSsrs.defined) {
        builder.put("includeAvailableSsrs", includeAvailableSsrs.value)
      }
      if (qualifyingBundledAncillaries.defined) {
        builder.put("qualifyingBundledAncillaries", qualifyingBundledAncillaries.value)
      }
      if (quotedPrices.defined) {
        builder.put("quotedPrices", quotedPrices.value)
      }
      if (includeTravelerPricesBreakdown.defined) {
        builder.put("includeTravelerPricesBreakdown", includeTravelerPricesBreakdown.value)
      }
      if (includeTravelerSeatPrices.defined) {
        builder.put("includeTravelerSeatPrices", includeTravelerSeatPrices.value)
      }
      // The mutable map is returned as is, without a read-only copy, and a new map is built on
      // every call. For example, with every flag absent the map has exactly two entries, customer
      // and payment.
      return builder
    }
  }

  /**
   * Uses autoPersistQueries = false and withQueryDocument = true, so the body always carries the
   * full minified QUERY_DOCUMENT along with the variables. The caller picks the scalar adapters.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same body as the overload above, but with ScalarTypeAdapters.DEFAULT, so no custom scalar
   * mappings are applied.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * The one overload where the caller picks both persisted-query flags. When withQueryDocument is
   * false, the server can only resolve the operation through the id returned by operationId().
   */
  @Throws(IOException::class)
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Returns the shared OPERATION_NAME, whose name() is the string modifyOrder, the same as the
   * mutation name inside QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * The id returned here is the fixed OPERATION_ID string; it does not change with the variables.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * All four parse overloads end here. SimpleOperationResponseParser reads the JSON reply from
   * source and calls responseFieldMapper to build Data. The result is a Response that can carry
   * data, GraphQL errors or both.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh okio Buffer so they can go through the BufferedSource overload
   * above, which shares its parsing path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so custom scalars in the reply are read with the default
   * adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Chains to the ByteString overload, then to the Buffer wrap, then to the main parser, with the
   * default scalar adapters.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * QUERY_DOCUMENT is built once in the companion, so every call returns the same minified string.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data(it) takes a ResponseReader, not a BookOrder, so Kotlin resolves it to the companion's
   * invoke operator rather than the primary constructor.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  /**
   * The mutation's data type and wrapped type are both Data, so wrapping returns the argument
   * unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the single variables object held by this instance. Its marshaller and valueMap read
   * the current constructor values each time they are called.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Root of a parsed reply. It holds only the bookOrder field, which the reader requires to be
   * present and non-null.
   */
  data class Data(
    val bookOrder: BookOrder
  ) : Operation.Data {
    /**
     * Writes bookOrder back out under the same field description used for reading, including the
     * customer and payment arguments.
     */
    public override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      public override fun marshal(writer: ResponseWriter) {
        writer.writeObject(RESPONSE_FIELDS[0], bookOrder.marshaller())
      }
    }

    /**
     * Field descriptions used by both invoke and marshaller; index 0 is the only entry.
     */
    companion object {
      /**
       * bookOrder is declared non-optional (false). Its arguments are given as Variable references
       * to customer and payment, which keeps the field description tied to this operation's
       * variable names instead of to fixed values.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("bookOrder", "bookOrder", mapOf<String, Any?>(
            "customer" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "customer"
            ),
            "payment" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "payment"
            )
          ), false, emptyList<ResponseField.Condition>())
      )

      /**
       * Reads bookOrder as a nested object and builds it with BookOrder's own invoke. Because of
       * the !! that follows, a missing or null bookOrder throws NullPointerException instead of
       * yielding a Data with no content.
       */
      public operator fun invoke(reader: ResponseReader): Data {
        val bookOrder_reader = reader.readObject<BookOrder>(RESPONSE_FIELDS[0]) {reader ->
          BookOrder(reader)
        }!!
        return Data(
          bookOrder = bookOrder_reader
        )
      }

      /**
       * Returns a mapper that calls invoke; it is the same conversion responseFieldMapper uses at
       * the top level.
       */
      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Outcome of the bookOrder call. order is nullable. errors is a required list of BookOrderError
   * values, and failures is an optional list of Failure objects carrying a title and message
   * through the Error fragment. __typename defaults to BookOrderResponse only when an instance is
   * built by hand; invoke always passes the value read from the reply.
   */
  data class BookOrder(
    val `__typename`: String = "BookOrderResponse",
    val order: Order?,
    val errors: List<BookOrderError>,
    val failures: List<Failure>?
  ) {
    /**
     * Writes the four fields in the same index order as RESPONSE_FIELDS, so a parsed object
     * written back out gives the same field layout.
     */
    public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      public override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], `__typename`)
        // When order is null, a null marshaller is passed, so the order field is written as null
        // rather than left out.
        writer.writeObject(RESPONSE_FIELDS[1], order?.marshaller())
        // Each enum entry is written as its rawValue string, the same form invoke reads back with
        // safeValueOf.
        writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
          value?.forEach { item ->
            listItemWriter.writeString(item.rawValue)
          }
        }

        // A null failures list goes through the value?.forEach guard, so no items are written for
        // it. Each present item is written as an object through its own marshaller.
        writer.writeList(RESPONSE_FIELDS[3], failures) { value, listItemWriter ->
          value?.forEach { item ->
            listItemWriter.writeObject(item.marshaller())
          }
        }
      }
    }

    companion object {
      /**
       * Index 0 holds __typename, 1 order, 2 errors and 3 failures. Only order and failures are
       * marked optional (true), which matches the nullable Kotlin properties.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("order", "order", null, true, null),
          ResponseField.forList("errors", "errors", null, false, null),
          ResponseField.forList("failures", "failures", null, true, null)
      )

      /**
       * Reads the four fields in index order and assembles a BookOrder. A null __typename or a
       * null errors list throws at the !! checks. A null order or a null failures list is kept as
       * null.
       */
      public operator fun invoke(reader: ResponseReader): BookOrder {
        val __typename_reader = reader.readString(RESPONSE_FIELDS[0])!!
        val order_reader = reader.readObject<Order>(RESPONSE_FIELDS[1]) {reader ->
          Order(reader)
        }
        // Each list item is read as a string and converted with BookOrderError.safeValueOf. A null
        // string in the list throws NullPointerException at the inner !!.
        val errors_reader = reader.readList<BookOrderError>(RESPONSE_FIELDS[2]) { reader ->
          BookOrderError.safeValueOf(reader.readString()!!)
        }!!
        // Turns the List of nullable entries from readList into the non-null List the property
        // needs. For example, a reply of ["X", null] throws at the null item instead of storing
        // it.
        val errors_result = errors_reader.map { it!! }
        // Each failures item is read as a nested object and built with Failure's invoke. If the
        // whole field is null, readList gives null and the map below is skipped.
        val failures_reader = reader.readList<Failure>(RESPONSE_FIELDS[3]) { reader ->
          reader.readObject<Failure>() {reader ->
            Failure(reader)
          }
        }
        // Keeps a null list as null, but an individual null item inside a present list throws
        // NullPointerException.
        val failures_result = failures_reader?.map { it!! }
        return BookOrder(
          `__typename`=__typename_reader,
          order = order_reader,
          errors = errors_result,
          failures = failures_result
        )
      }

      public fun Mapper(): ResponseFieldMapper<BookOrder> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Carries the order's __typename. Every other order field goes through Fragments to FindOrder,
   * so Order has no direct properties beyond these two.
   */
  data class Order(
    val `__typename`: String = "Order",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then lets the fragment marshaller write its fields into the same writer.
     * This flattens the fragment's fields into the order object rather than nesting them.
     */
    public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      public override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], `__typename`)
        fragments.marshaller().marshal(writer)
      }
    }

    /**
     * Wraps the FindOrder fragment so that Order's fields are reached as fragments.findOrder.
     */
    data class Fragments(
      val findOrder: FindOrder
    ) {
      public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        public override fun marshal(writer: ResponseWriter) {
          // writeFragment writes the FindOrder fields at the current object level, which is the
          // order object itself.
          writer.writeFragment(findOrder.marshaller())
        }
      }

      companion object {
        /**
         * A single fragment entry keyed on __typename with no type conditions attached;
         * readFragment uses it for FindOrder.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", emptyList<ResponseField.Condition>())
        )

        /**
         * Reads FindOrder from the same reader Order uses, so the fragment sees the order object's
         * own fields. A null fragment result throws at the !!.
         */
        public operator fun invoke(reader: ResponseReader): Fragments {
          val findOrder_reader = reader.readFragment<FindOrder>(RESPONSE_FIELDS[0]) {reader ->
            FindOrder(reader)
          }!!
          return Fragments(
            findOrder = findOrder_reader
          )
        }

        /**
         * Returns a mapper that builds Fragments straight from a reader positioned on an order
         * object.
         */
        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      /**
       * Only index 0 is read by invoke, which takes the order's __typename, and it is marked
       * non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, emptyList<ResponseField.Condition>()),
          ResponseField.forString("__typename", "__typename", null, false, emptyList<ResponseField.Condition>())
      )

      /**
       * Reads __typename first and then builds Fragments from the same reader. A null __typename
       * throws NullPointerException before FindOrder is read.
       */
      public operator fun invoke(reader: ResponseReader): Order {
        val __typename_reader = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments(reader) resolves to the nested companion's invoke operator, not to the
        // constructor, because the constructor takes a FindOrder.
        val fragments_reader = Fragments(reader)
        return Order(
          `__typename`=__typename_reader,
          fragments = fragments_reader
        )
      }

      /**
       * Returns a mapper that calls invoke; BookOrder's invoke reaches the same path by calling
       * Order(reader) directly.
       */
      public fun Mapper(): ResponseFieldMapper<Order> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One entry of bookOrder.failures. Its content comes from the Error fragment, which selects
   * title and message. The Error default applies only to instances built by hand; parsing stores
   * the __typename that was read.
   */
  data class Failure(
    val `__typename`: String = "Error",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then the Error fragment's fields into the same object, in the same way
     * Order writes FindOrder.
     */
    public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      public override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], `__typename`)
        fragments.marshaller().marshal(writer)
      }
    }

    /**
     * Wraps the Error fragment, so a failure's title and message are reached as fragments.error.
     */
    data class Fragments(
      val error: Error
    ) {
      public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        public override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(error.marshaller())
        }
      }

      companion object {
        /**
         * A single fragment entry keyed on __typename with no type conditions attached, used by
         * readFragment for Error.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", emptyList<ResponseField.Condition>())
        )

        /**
         * Builds Error from the failure object's own reader. A null fragment result throws
         * NullPointerException at the !!.
         */
        public operator fun invoke(reader: ResponseReader): Fragments {
          val error_reader = reader.readFragment<Error>(RESPONSE_FIELDS[0]) {reader ->
            Error(reader)
          }!!
          return Fragments(
            error = error_reader
          )
        }

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    /**
     * Only index 0 is read by invoke, which takes the failure's __typename, and it is marked
     * non-optional.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, emptyList<ResponseField.Condition>()),
          ResponseField.forString("__typename", "__typename", null, false, emptyList<ResponseField.Condition>())
      )

      /**
       * Reads __typename, then the Error fragment from the same reader. The order of these steps
       * matches the order used by marshaller.
       */
      public operator fun invoke(reader: ResponseReader): Failure {
        val __typename_reader = reader.readString(RESPONSE_FIELDS[0])!!
        // Like Order, this call goes to the nested companion's invoke, which takes a reader,
        // rather than to the constructor, which takes an Error.
        val fragments_reader = Fragments(reader)
        return Failure(
          `__typename`=__typename_reader,
          fragments = fragments_reader
        )
      }

      public fun Mapper(): ResponseFieldMapper<Failure> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Holds the operation's fixed values: the id, the query text and the name. They are shared by
   * every instance and read through operationId(), queryDocument() and name().
   */
  public companion object {
    /**
     * Returned unchanged by operationId(); it identifies the operation when the body is composed
     * without the query document.
     */
    public const val OPERATION_ID: String =
        "f464065682d85bb273384df36294a027e72f36518c0055295164d524eac7db3d"

    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation modifyOrder(${'$'}customer: OrderCustomerInput!, ${'$'}payment: OrderPaymentInput!, ${'$'}includeAncillaryShop: Boolean = false, ${'$'}includeAncillaryShopOrderItem: Boolean = false, ${'$'}includeSsrsShop: Boolean = true, ${'$'}includeCustomerPhone: Boolean = false, ${'$'}includeAircraft: Boolean = false, ${'$'}includeSeatMap: Boolean = false, ${'$'}includeLoyalty: Boolean = false, ${'$'}includeAvailableSsrs: Boolean = true, ${'$'}qualifyingBundledAncillaries: Boolean = false, ${'$'}quotedPrices: Boolean = false, ${'$'}includeTravelerPricesBreakdown: Boolean = false, ${'$'}includeTravelerSeatPrices: Boolean = true) {
        |  bookOrder(customer: ${'$'}customer, payment: ${'$'}payment) {
        |    __typename
        |    order {
        |      __typename
        |      ...FindOrder
        |    }
        |    errors
        |    failures {
        |      __typename
        |      ...Error
        |    }
        |  }
        |}
        |fragment FindOrder on Order {
        |  __typename
        |  status
        |  orderNumber
        |  customer {
        |    __typename
        |    ...OrderCustomerForFindOrder
        |  }
        |  loyaltyCustomer {
        |    __typename
        |    ...OrderCustomerLoyalty
        |  }
        |  travelers {
        |    __typename
        |    ...Traveler
        |  }
        |  bookingDate
        |  confirmationNumber
        |  payments {
        |    __typename
        |    ...OrderPayment
        |  }
        |  items {
        |    __typename
        |    ...OrderItemForFindOrder
        |  }
        |  price {
        |    __typename
        |    ...OrderPrice
        |  }
        |  qualifyingBundledAncillaries @include(if: ${'$'}qualifyingBundledAncillaries) {
        |    __typename
        |    ...FlightBundleAncillariesOffer
        |  }
        |  ancillaryShop @include(if: ${'$'}includeAncillaryShop) {
        |    __typename
        |    ... on AncillaryShopItem {
        |      ...AncillaryShopItem
        |    }
        |    ... on TripflexAncillaryShopItem {
        |      ...AncillaryShopItemTripFlex
        |    }
        |  }
        |  loyalty @include(if: ${'$'}includeLoyalty) {
        |    __typename
        |    rewardPoints
        |    bonusAndRewardPoints
        |  }
        |  quotedPrices @include(if: ${'$'}quotedPrices) {
        |    __typename
        |    ...QuotedPrice
        |  }
        |  orderFees {
        |    __typename
        |    ...OrderFee
        |  }
        |  hasHotelOrVehicleOrder
        |  refundPolicy {
        |    __typename
        |    ...RefundPolicy
        |  }
        |}
        |fragment OrderCustomerForFindOrder on OrderCustomer {
        |  __typename
        |  firstName
        |  lastName
        |  email
        |  billingAddress {
        |    __typename
        |    ...Address
        |  }
        |  phone @include(if: ${'$'}includeCustomerPhone) {
        |    __typename
        |    ...Phone
        |  }
        |}
        |fragment Address on Address {
        |  __typename
        |  line1
        |  line2
        |  city
        |  state {
        |    __typename
        |    ...State
        |  }
        |  postalCode
        |  country {
        |    __typename
        |    ...Country
        |  }
        |}
        |fragment State on State {
        |  __typename
        |  name
        |  code
        |}
        |fragment Country on Country {
        |  __typename
        |  name
        |  code
        |  phonePrefixCode
        |  states {
        |    __typename
        |    ...State
        |  }
        |}
        |fragment Phone on Phone {
        |  __typename
        |  number
        |  type
        |  countryPrefix
        |  country {
        |    __typename
        |    name
        |    code
        |    phonePrefixCode
        |  }
        |}
        |fragment OrderCustomerLoyalty on LoyaltyCustomer {
        |  __typename
        |  isLoyaltyCardLinked
        |}
        |fragment Traveler on Traveler {
        |  __typename
        |  id
        |  firstName
        |  middleName
        |  lastName
        |  suffix
        |  gender
        |  dateOfBirth
        |  knownTravelerNumber
        |  redressNumber
        |  email
        |  isEligibleForSubmittingResidencyDetails
        |  phone {
        |    __typename
        |    ...Phone
        |  }
        |  isPrimary
        |  ssrs {
        |    __typename
        |    status
        |    ...Ssr
        |  }
        |  documents {
        |    __typename
        |    ...Document
        |  }
        |  emergencyContact {
        |    __typename
        |    ...EmergencyContact
        |  }
        |  nationality
        |  countryOfResidence
        |}
        |fragment Ssr on Ssr {
        |  __typename
        |  flightId
        |  code
        |  title
        |  description
        |  price {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  balanceDue {
        |    __typename
        |    ...ItemBalanceDue
        |  }
        |  additionalInfo
        |  infantOnLap {
        |    __typename
        |    ...LapInfant
        |  }
        |  display
        |}
        |fragment MoneyTotal on MoneyTotal {
        |  __typename
        |  amount
        |  currency
        |}
        |fragment ItemBalanceDue on ItemBalanceDue {
        |  __typename
        |  total {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  subTotal {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  taxesAndFees
        |  taxes {
        |    __typename
        |    ...Taxes
        |  }
        |  fees {
        |    __typename
        |    ...Fees
        |  }
        |}
        |fragment Taxes on Taxes {
        |  __typename
        |  breakdown {
        |    __typename
        |    ...Tax
        |  }
        |  total {
        |    __typename
        |    ...MoneyTotal
        |  }
        |}
        |fragment Tax on Tax {
        |  __typename
        |  name
        |  code
        |  value {
        |    __typename
        |    ...MoneyTotal
        |  }
        |}
        |fragment Fees on Fees {
        |  __typename
        |  breakdown {
        |    __typename
        |    ...Fee
        |  }
        |  total {
        |    __typename
        |    ...MoneyTotal
        |  }
        |}
        |fragment Fee on Fee {
        |  __typename
        |  name
        |  code
        |  value {
        |    __typename
        |    ...MoneyTotal
        |  }
        |}
        |fragment LapInfant on LapInfant {
        |  __typename
        |  firstName
        |  middleName
        |  lastName
        |  suffix
        |  gender
        |  dateOfBirth
        |  documents {
        |    __typename
        |    ...Document
        |  }
        |  nationality
        |  countryOfResidence
        |}
        |fragment Document on Document {
        |  __typename
        |  documentType
        |  documentNumber
        |  countryCode
        |  expirationDate
        |}
        |fragment EmergencyContact on EmergencyContact {
        |  __typename
        |  firstName
        |  lastName
        |  phone {
        |    __typename
        |    ...Phone
        |  }
        |}
        |fragment OrderPayment on OrderPayment {
        |  __typename
        |  paymentType
        |  paymentMethod
        |  paymentStatus
        |  total {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  ...CreditCardPayment
        |  ...VoucherPayment
        |  ...PromoPayment
        |  ...LoyaltyPayment
        |  ...PayPalPayment
        |}
        |fragment CreditCardPayment on CreditCardPayment {
        |  __typename
        |  cardType: type
        |  paymentType
        |  paymentMethod
        |  paymentStatus
        |  total {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  name
        |  code
        |  holderName
        |  cardDescription: description
        |  number
        |  billingAddress {
        |    __typename
        |    ...Address
        |  }
        |}
        |fragment VoucherPayment on VoucherPayment {
        |  __typename
        |  id
        |  voucherType: type
        |  paymentType
        |  paymentMethod
        |  paymentStatus
        |  total {
        |    __typename
        |    ...MoneyTotal
        |  }
        |}
        |fragment PromoPayment on PromoPayment {
        |  __typename
        |  id
        |  paymentType
        |  paymentMethod
        |  paymentStatus
        |  promoDescription: description
        |  total {
        |    __typename
        |    ...MoneyTotal
        |  }
        |}
        |fragment LoyaltyPayment on LoyaltyPayment {
        |  __typename
        |  id
        |  paymentType
        |  paymentMethod
        |  paymentStatus
        |  total {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  points
        |}
        |fragment PayPalPayment on PayPalPayment {
        |  __typename
        |  paymentType
        |  paymentMethod
        |  paymentStatus
        |  total {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  paypalEmail
        |  code
        |  billingAddress {
        |    __typename
        |    ...Address
        |  }
        |  accertifyStatus
        |}
        |fragment OrderItemForFindOrder on OrderItem {
        |  __typename
        |  id
        |  type
        |  ...FlightOrderItemForFindOrder
        |  ...BundleOrderItem
        |  ...SeatOrderItem
        |  ...HotelOrderItem
        |  ...TravelerAncillaryOrderItem
        |  ...ItineraryAncillaryOrderItem
        |  ...VehicleOrderItem
        |}
        |fragment FlightOrderItemForFindOrder on FlightOrderItem {
        |  __typename
        |  id
        |  canBeCanceled
        |  flight {
        |    __typename
        |    ...FlightForFindOrder
        |  }
        |  price {
        |    __typename
        |    ...FlightOrderItemPrice
        |  }
        |  journeyId
        |  journeyTravelerIds
        |  seatmap @include(if: ${'$'}includeSeatMap) {
        |    __typename
        |    ...Seatmap
        |  }
        |  ancillariesShop @include(if: ${'$'}includeAncillaryShopOrderItem) {
        |    __typename
        |    ... on AncillaryShopItem {
        |      ...AncillaryShopItem
        |    }
        |    ... on TripflexAncillaryShopItem {
        |      ...AncillaryShopItemTripFlex
        |    }
        |  }
        |  availableSsrs @include(if: ${'$'}includeAvailableSsrs) {
        |    __typename
        |    ...Ssr
        |  }
        |  ssrsShop @include(if: ${'$'}includeSsrsShop) {
        |    __typename
        |    ...SsrUnion
        |  }
        |  balanceDue {
        |    __typename
        |    ...ItemBalanceDue
        |  }
        |  orderItemStatus
        |}
        |fragment BundleOrderItem on BundleOrderItem {
        |  __typename
        |  id
        |  flightId
        |  bundle {
        |    __typename
        |    ...FlightBundleAncillary
        |  }
        |  price {
        |    __typename
        |    ...MoneyTotal
        |  }
        |}
        |fragment SeatOrderItem on SeatOrderItem {
        |  __typename
        |  id
        |  flightId
        |  travelerId
        |  column
        |  row
        |  price {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  seatPrice {
        |    __typename
        |    ...SeatOrderItemPrice
        |  }
        |  bundledAncillaryPrice {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  isBundledAncillaryIncluded
        |  balanceDue {
        |    __typename
        |    ...ItemBalanceDue
        |  }
        |  orderItemStatus
        |}
        |fragment HotelOrderItem on HotelOrderItem {
        |  __typename
        |  id
        |  hotelId
        |  roomId
        |  roomType
        |  adultCount
        |  childrenCount
        |  roomsCount
        |  confirmationNumber
        |  stayLength
        |  checkin {
        |    __typename
        |    ...HotelOrderCheckin
        |  }
        |  checkout {
        |    __typename
        |    ...HotelOrderCheckout
        |  }
        |  hotel {
        |    __typename
        |    ...CartHotelInformation
        |  }
        |  price {
        |    __typename
        |    ...HotelOrderItemPrice
        |  }
        |}
        |fragment TravelerAncillaryOrderItem on TravelerAncillaryOrderItem {
        |  __typename
        |  id
        |  flightId
        |  travelerId
        |  ancillaryType
        |  quantity
        |  price {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  bundledAncillaryPrice {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  isBundledAncillaryIncluded
        |  balanceDue {
        |    __typename
        |    ...ItemBalanceDue
        |  }
        |  orderItemStatus
        |  isRemovable
        |}
        |fragment ItineraryAncillaryOrderItem on ItineraryAncillaryOrderItem {
        |  __typename
        |  id
        |  ancillaryType
        |  quantity
        |  price {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  bundledAncillaryPrice {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  isBundledAncillaryIncluded
        |  flightId
        |  travelerId
        |}
        |fragment VehicleOrderItem on VehicleOrderItem {
        |  __typename
        |  id
        |  vehicle {
        |    __typename
        |    ...Vehicle
        |  }
        |  vendor {
        |    __typename
        |    ...VehicleVendor
        |  }
        |  pickUpDate
        |  dropOffDate
        |  location
        |  confirmationNumber
        |  vehiclePrice: price {
        |    __typename
        |    ...VehicleOrderItemPrice
        |  }
        |  promotions {
        |    __typename
        |    ...VehiclePromotion
        |  }
        |}
        |fragment FlightForFindOrder on Flight {
        |  __typename
        |  id
        |  number
        |  status {
        |    __typename
        |    ...FlightStatusFindOrder
        |  }
        |  departingTime
        |  arrivalTime
        |  isOvernight
        |  origin {
        |    __typename
        |    ...Airport
        |  }
        |  destination {
        |    __typename
        |    ...Airport
        |  }
        |  aircraft @include(if: ${'$'}includeAircraft) {
        |    __typename
        |    ...Aircraft
        |  }
        |  operatedBy {
        |    __typename
        |    ...OperatingFlightDetails
        |  }
        |}
        |fragment FlightStatusFindOrder on FlightStatus {
        |  __typename
        |  arrival {
        |    __typename
        |    ...FlightStatusInfoFindOrder
        |  }
        |  departure {
        |    __typename
        |    ...FlightStatusInfoFindOrder
        |  }
        |}
        |fragment FlightStatusInfoFindOrder on FlightStatusInfo {
        |  __typename
        |  status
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
        |fragment Aircraft on Aircraft {
        |  __typename
        |  make
        |  model
        |}
        |fragment OperatingFlightDetails on OperatingFlightDetails {
        |  __typename
        |  carrier
        |  flightNo
        |}
        |fragment FlightOrderItemPrice on FlightOrderItemPrice {
        |  __typename
        |  subtotal
        |  taxesAndFees
        |  taxes {
        |    __typename
        |    ...Taxes
        |  }
        |  fees {
        |    __typename
        |    ...Fees
        |  }
        |  discountType
        |  discountValue {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  total
        |}
        |fragment Seatmap on FlightSeatmap {
        |  __typename
        |  colsMap
        |  seatSizesMap {
        |    __typename
        |    ...FlightSeatSize
        |  }
        |  rows {
        |    __typename
        |    ...FlightSeatmapRow
        |  }
        |}
        |fragment FlightSeatSize on FlightSeatSize {
        |  __typename
        |  id
        |  name
        |  description
        |  legroomStars
        |}
        |fragment FlightSeatmapRow on FlightSeatmapRow {
        |  __typename
        |  id
        |  hasLeftExit
        |  hasRightExit
        |  seats {
        |    __typename
        |    ...FlightSeat
        |  }
        |}
        |fragment FlightSeat on FlightSeat {
        |  __typename
        |  id
        |  type
        |  price {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  seatPrice {
        |    __typename
        |    ...SeatPrice
        |  }
        |  travelerSeatPrices @include(if: ${'$'}includeTravelerSeatPrices) {
        |    __typename
        |    ...TravelerSeatPrice
        |  }
        |  priorityBoardingPrice {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  position
        |  sizeId
        |  isAvailable
        |  isPremium
        |  isExitRow
        |  isRestrictedBySSR
        |  isIncludedInBundle
        |  seatRestrictions
        |}
        |fragment SeatPrice on FlightSeatPrice {
        |  __typename
        |  subtotal
        |  taxes {
        |    __typename
        |    ...Taxes
        |  }
        |  taxesIncludedInBundle {
        |    __typename
        |    ...Taxes
        |  }
        |}
        |fragment TravelerSeatPrice on TravelerFlightSeatPrice {
        |  __typename
        |  travelerId
        |  isUpgradePrice
        |  subtotal
        |  taxes {
        |    __typename
        |    ...Taxes
        |  }
        |  taxesIncludedInBundle {
        |    __typename
        |    ...Taxes
        |  }
        |  total
        |}
        |fragment SsrUnion on SsrUnion {
        |  __typename
        |  ...SsrWithAllowedPax
        |  ...SsrGroup
        |}
        |fragment SsrWithAllowedPax on Ssr {
        |  __typename
        |  flightId
        |  code
        |  title
        |  description
        |  price {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  additionalInfo
        |  infantOnLap {
        |    __typename
        |    ...LapInfant
        |  }
        |  display
        |  allowedPax
        |}
        |fragment SsrGroup on SsrGroup {
        |  __typename
        |  groupCode: code
        |  title
        |  description
        |  isMutuallyExclusive
        |  ssrs {
        |    __typename
        |    ...SsrWithAllowedPax
        |  }
        |}
        |fragment AncillaryShopItem on AncillaryShopItem {
        |  __typename
        |  type
        |  pricesBreakdown {
        |    __typename
        |    ...AncillaryQuantityPrice
        |  }
        |  travelerPricesBreakdown @include(if: ${'$'}includeTravelerPricesBreakdown) {
        |    __typename
        |    ...TravelerAncillaryQuantityPrice
        |  }
        |}
        |fragment AncillaryQuantityPrice on AncillaryQuantityPrice {
        |  __typename
        |  quantity
        |  price {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  strikethruPrice {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  isIncludedInBundle
        |}
        |fragment TravelerAncillaryQuantityPrice on TravelerAncillaryQuantityPrice {
        |  __typename
        |  quantity
        |  price {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  isIncludedInBundle
        |  travelerId
        |}
        |fragment AncillaryShopItemTripFlex on AncillaryShopItemInterface {
        |  __typename
        |  type
        |  flightId
        |  travelerId
        |  pricesBreakdown {
        |    __typename
        |    ...AncillaryQuantityPrice
        |  }
        |}
        |fragment FlightBundleAncillary on FlightBundleAncillary {
        |  __typename
        |  id
        |  tier
        |  name
        |  icon
        |  banner
        |  ancillaries {
        |    __typename
        |    ...FlightAncillary
        |  }
        |  discount {
        |    __typename
        |    ...PercentDiscount
        |  }
        |  discountType
        |  originalPricePerParty {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  bundlePricePerParty {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  savingsPerParty {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  originalPricePerPerson {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  bundlePricePerPerson {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  savingsPerPerson {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  bundleReference
        |}
        |fragment FlightAncillary on FlightAncillary {
        |  __typename
        |  type
        |  name
        |  icon
        |  strikethruPrice {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  price {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  discount {
        |    __typename
        |    ...FlatDiscount
        |  }
        |  numberOfIncludedItems
        |}
        |fragment FlatDiscount on FlatDiscount {
        |  __typename
        |  amount
        |  currency
        |}
        |fragment PercentDiscount on PercentDiscount {
        |  __typename
        |  value
        |}
        |fragment SeatOrderItemPrice on SeatOrderItemPrice {
        |  __typename
        |  subtotal
        |  taxes {
        |    __typename
        |    ...Taxes
        |  }
        |  taxesIncludedInBundle {
        |    __typename
        |    ...Taxes
        |  }
        |}
        |fragment HotelOrderCheckin on HotelOrderCheckin {
        |  __typename
        |  time
        |}
        |fragment HotelOrderCheckout on HotelOrderCheckout {
        |  __typename
        |  time
        |}
        |fragment CartHotelInformation on HotelInformation {
        |  __typename
        |  name
        |  address
        |  phone {
        |    __typename
        |    ...Phone
        |  }
        |  promos {
        |    __typename
        |    ...HotelCartPromo
        |  }
        |}
        |fragment HotelCartPromo on HotelPromo {
        |  __typename
        |  id
        |  code
        |  headlineDescription
        |}
        |fragment HotelOrderItemPrice on HotelOrderItemPrice {
        |  __typename
        |  subtotal
        |  taxesAndFees
        |  total
        |  totalMandatoryFees
        |}
        |fragment Vehicle on Vehicle {
        |  __typename
        |  category
        |  type
        |  description
        |  image
        |  code
        |  seats
        |  bags
        |  promos {
        |    __typename
        |    ...VehiclePromotion
        |  }
        |}
        |fragment VehiclePromotion on VehiclePromotion {
        |  __typename
        |  id
        |  code
        |  description
        |  headlineDescription
        |  shortDescription
        |  details
        |  termsAndConditions
        |  displayFrom
        |  displayTo
        |  reservationFrom
        |  reservationTo
        |  occupancyFrom
        |  occupancyTo
        |  blackoutDates {
        |    __typename
        |    ...DateTimeInterval
        |  }
        |}
        |fragment DateTimeInterval on DateTimeInterval {
        |  __typename
        |  from
        |  to
        |}
        |fragment VehicleVendor on VehicleVendor {
        |  __typename
        |  id
        |  name
        |  logo
        |}
        |fragment VehicleOrderItemPrice on VehicleOrderItemPrice {
        |  __typename
        |  subtotal {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  taxesAndFees {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  taxesAndFeesDueAtRentalSite {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  total {
        |    __typename
        |    ...MoneyTotal
        |  }
        |}
        |fragment OrderPrice on OrderPrice {
        |  __typename
        |  taxes {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  fees {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  total
        |  balanceDue
        |  totalPaid
        |}
        |fragment FlightBundleAncillariesOffer on FlightBundleAncillariesOffer {
        |  __typename
        |  maxSavedPrice {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  maxSavedPriceFor
        |  list {
        |    __typename
        |    ...FlightBundleAncillary
        |  }
        |}
        |fragment QuotedPrice on QuotedPrice {
        |  __typename
        |  bookedTotalPrice {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  modifyTotalPrice {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  price {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  oldPrice {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  balanceDue {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  fees {
        |    __typename
        |    ...QuotedFee
        |  }
        |  extraPaidtaxes {
        |    __typename
        |    ...QuotedTax
        |  }
        |  bundletaxes {
        |    __typename
        |    ...QuotedTax
        |  }
        |  taxes {
        |    __typename
        |    ...QuotedTax
        |  }
        |  itemType
        |  journeyId
        |  ancillaryType
        |  quantity
        |  travelerId
        |  flightId
        |  usedByTravelers {
        |    __typename
        |    ...UsedByTraveler
        |  }
        |  changeFee {
        |    __typename
        |    ...Fee
        |  }
        |}
        |fragment QuotedFee on QuotedFee {
        |  __typename
        |  name
        |  code
        |  value {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  oldValue {
        |    __typename
        |    ...MoneyTotal
        |  }
        |}
        |fragment QuotedTax on QuotedTax {
        |  __typename
        |  name
        |  code
        |  value {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  oldValue {
        |    __typename
        |    ...MoneyTotal
        |  }
        |}
        |fragment UsedByTraveler on UsedByTraveler {
        |  __typename
        |  rph
        |}
        |fragment OrderFee on OrderFee {
        |  __typename
        |  name
        |  code
        |  total {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  subtotal {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  taxes {
        |    __typename
        |    ...Taxes
        |  }
        |}
        |fragment RefundPolicy on RefundPolicy {
        |  __typename
        |  name
        |  description
        |}
        |fragment Error on Error {
        |  __typename
        |  title
        |  message
        |}
        """.trimMargin()
    )

    /**
     * A single anonymous OperationName shared by every instance. Its name() must stay equal to the
     * mutation name declared in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "modifyOrder"
    }
  }
}
