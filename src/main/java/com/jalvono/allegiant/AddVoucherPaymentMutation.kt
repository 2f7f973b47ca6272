/*
 * Builds and decodes one GraphQL mutation that adds a voucher payment and returns the resulting
 * order together with any error codes. A caller builds AddVoucherPaymentMutation with the required
 * payment input and up to three optional Boolean flags. The variables object turns these into
 * request variables, and composeRequestBody packs them with QUERY_DOCUMENT into a request body. On
 * the way back, every parse overload ends in SimpleOperationResponseParser, which calls
 * responseFieldMapper. That leads through Data.invoke, AddVoucherPayment.invoke, Order.invoke and
 * Fragments.invoke, each reading its fields by index from its companion RESPONSE_FIELDS array. The
 * marshaller methods walk the same tree to write a parsed result back out, so each reader and
 * writer pair must use the same indices.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.Input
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
import com.jalvono.allegiant.type.AddVoucherPaymentError
import com.jalvono.allegiant.type.VoucherPaymentInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Holds the operation's inputs as constructor properties, and these four are the only values that
 * equals, hashCode and copy consider, since data class members come from the primary constructor
 * alone. Each flag defaults to Input.absent(), which keeps it out of the request, so the server
 * applies the default declared in QUERY_DOCUMENT: false for both price breakdown flags and true
 * for includeAircraft. For example, a mutation built with only a payment still asks for aircraft
 * details; to drop them, pass a defined Input such as Input.fromNullable(false) for
 * includeAircraft.
 */
data class AddVoucherPaymentMutation(
  val payment: VoucherPaymentInput,
  val includeTravelerPricesBreakdown: Input<Boolean> = Input.absent(),
  val includeAircraft: Input<Boolean> = Input.absent(),
  val includeTravelerSeatPrices: Input<Boolean> = Input.absent()
) : Mutation<AddVoucherPaymentMutation.Data, AddVoucherPaymentMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Produces the plain name-to-value view of the variables. Only defined is tested, so a flag
    // defined with a null value still gets its key, mapped to null. With every flag left absent
    // the map holds one entry, payment. With includeAircraft = Input.fromNullable(false) it holds
    // two: payment and includeAircraft set to false.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // The document declares payment as VoucherPaymentInput!, so it goes in with no check. It is
      // stored as the input object itself; conversion to its wire form happens in marshaller.
      result["payment"] = payment
      // Optional inputs are only sent when they were defined
      if (includeTravelerPricesBreakdown.defined) {
        result["includeTravelerPricesBreakdown"] = includeTravelerPricesBreakdown.value
      }
      if (includeAircraft.defined) {
        result["includeAircraft"] = includeAircraft.value
      }
      if (includeTravelerSeatPrices.defined) {
        result["includeTravelerSeatPrices"] = includeTravelerSeatPrices.value
      }
      return result
    }

    // Writes the same variables into the request body and must stay in step with valueMap: same
    // names, same defined checks. If a name here differs from the matching $-variable in
    // QUERY_DOCUMENT, the server cannot bind the value to that declared variable.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeObject("payment", payment.marshaller())
      if (includeTravelerPricesBreakdown.defined) {
        // writeBoolean receives the Input's value as is, which is null when the flag was defined
        // with null.
        writer.writeBoolean("includeTravelerPricesBreakdown", includeTravelerPricesBreakdown.value)
      }
      if (includeAircraft.defined) {
        writer.writeBoolean("includeAircraft", includeAircraft.value)
      }
      if (includeTravelerSeatPrices.defined) {
        writer.writeBoolean("includeTravelerSeatPrices", includeTravelerSeatPrices.value)
      }
    }
  }

  /**
   * Returns the text that the companion minified once, when the class was initialized, so no
   * minifying happens per request.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data serves as both the raw and the wrapped data type here, so the parsed value passes through
   * unchanged, including a null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the one object built at construction, so repeated calls on the same mutation give the
   * same instance.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Decoding starts here: the parser calls this mapper with a reader on the response's data
   * object, and Data.invoke descends from there into the nested types.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.invoke(it)
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  /**
   * Supplies the default scalar adapters and delegates to the overload below, so a plain call
   * sends the full query text.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the body always carries
   * QUERY_DOCUMENT in full together with the variables and the operation name.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Lets the caller choose both switches. For instance, autoPersistQueries = true with
   * withQueryDocument = false gives a body without the query text, which a server can act on only
   * if it can resolve the operation from its identifier.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Each parse overload ends in the two-argument BufferedSource version below; this one only adds
   * the default scalar adapters.
   */
  @Throws(IOException::class)
  override fun parse(
    source: BufferedSource
  ): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes this operation to SimpleOperationResponseParser, which reads the response envelope and
   * uses responseFieldMapper to build Data; an IOException from reading the source propagates to
   * the caller.
   */
  @Throws(IOException::class)
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into a new okio Buffer, which is itself a BufferedSource, so byte input takes
   * the same parsing path as streamed input.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Explicit override that lists the four constructor inputs in declaration order and leaves out
   * the variables object.
   */
  override fun toString(): String = "AddVoucherPaymentMutation(payment=$payment, includeTravelerPricesBreakdown=$includeTravelerPricesBreakdown, includeAircraft=$includeAircraft, includeTravelerSeatPrices=$includeTravelerSeatPrices)"

  /**
   * Top of the response tree: one non-null addVoucherPayment object. Its marshaller and invoke
   * both use RESPONSE_FIELDS[0], so the key that is written matches the key that is read.
   */
  data class Data(
    val addVoucherPayment: AddVoucherPayment
  ) : Operation.Data {
    /**
     * Nests the payload's own marshaller under the addVoucherPayment field, mirroring what invoke
     * reads.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], addVoucherPayment.marshaller())
    }

    companion object {
      /**
       * Describes the addVoucherPayment field and its argument. The payment argument is given as a
       * variable reference (kind Variable, name payment) rather than a literal, matching
       * addVoucherPayment(payment: $payment) in the document. The false marks the field as not
       * optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("addVoucherPayment", "addVoucherPayment",
          mapOf<String, Any>(
      "payment" to mapOf<String, Any>(
      "kind" to "Variable",
      "variableName" to "payment")
      ), false, emptyList())
      )

      /**
       * Reads the field as a nested object through AddVoucherPayment.invoke. The !! turns a
       * missing or null object into a NullPointerException, so a response whose data lacks
       * addVoucherPayment fails here rather than yielding a partly built Data.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
            addVoucherPayment =
                reader.readObject<AddVoucherPayment>(RESPONSE_FIELDS[0]) { reader ->
              AddVoucherPayment.invoke(reader)
            }!!
      )

      /**
       * Wraps invoke as a ResponseFieldMapper for callers that need a mapper object rather than a
       * function reference.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Payload of the mutation: the order, which may be null, and the list of error codes. The
   * __typename default applies only when code builds an instance directly; invoke always takes the
   * value from the response.
   */
  data class AddVoucherPayment(
    val __typename: String = "AddVoucherPaymentResponse",
    val order: Order?,
    val errors: List<AddVoucherPaymentError>
  ) {
    /**
     * Writes the three fields through the same RESPONSE_FIELDS entries that invoke reads, so a
     * written payload reads back into an equal instance.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // When there is no order, order?.marshaller() is null, and that null goes straight to
      // writeObject for the order field, which is marked optional.
      writer.writeObject(RESPONSE_FIELDS[1], order?.marshaller())
      // Each error enum is written back as its rawValue string, the same string form that invoke
      // turns into an enum with safeValueOf. The value?. covers the writer passing in a null list.
      writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter -> value?.forEach { _value
          -> listItemWriter.writeString(_value.rawValue)} }
    }

    companion object {
      /**
       * Index order matters: 0 is __typename, 1 is order and 2 is errors, and both invoke and
       * marshaller refer to them by these numbers. Only order is marked optional (true);
       * __typename and errors are required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, emptyList()),
          ResponseField.forObject("order", "order", null, true, emptyList()),
          ResponseField.forList("errors", "errors", null, false, emptyList())
      )

      /**
       * Builds the payload from the reader. order may be null and stays null. errors must be a
       * list with no null items: the !! after readList and the it!! inside map each throw
       * NullPointerException otherwise. An empty list is accepted, but a missing one is not. Each
       * item is read as a string and converted with AddVoucherPaymentError.safeValueOf.
       */
      operator fun invoke(reader: ResponseReader): AddVoucherPayment = AddVoucherPayment(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            order = reader.readObject<Order>(RESPONSE_FIELDS[1]) { reader ->
          Order.invoke(reader)
        },
            errors = reader.readList<AddVoucherPaymentError>(RESPONSE_FIELDS[2]) { reader ->
          AddVoucherPaymentError.safeValueOf(reader.readString())
        }!!.map { it!! }
      )

      /**
       * Same decoding as invoke, offered as a mapper so this payload can be decoded from a reader
       * positioned on its own object.
       */
      fun Mapper(): ResponseFieldMapper<AddVoucherPayment> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Wraps one order object. At this level only __typename is read; all of the order's data fields
   * belong to the fragment type from com.jalvono.allegiant.fragment, which is held in Fragments.
   */
  data class Order(
    val __typename: String = "Order",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename and then lets the fragment marshaller write to the same writer, so the
     * fragment's fields land in this same JSON object rather than under a nested key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, emptyList()),
          ResponseField.forString("__typename", "__typename", null, false, emptyList())
      )

      /**
       * Reads __typename, which is required (hence the !!), and then passes the same reader to
       * Fragments.invoke, so the fragment reads its fields from this same order object.
       */
      operator fun invoke(reader: ResponseReader): Order = Order(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            fragments = Fragments.invoke(reader)
      )

      /**
       * Mapper form of invoke, for decoding an order on its own from a reader positioned on an
       * order object.
       */
      fun Mapper(): ResponseFieldMapper<Order> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * The fragment type is written with its full package name because, inside this class, the
     * simple name Order resolves to this nested Order class.
     */
    data class Fragments(
      val order: com.jalvono.allegiant.fragment.Order
    ) {
      /**
       * writeFragment adds the fragment's own field output to the current object instead of
       * opening a new one.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(order.marshaller())
      }

      companion object {
        /**
         * Reads the fragment through a __typename-keyed fragment field that has an empty condition
         * list, so no type condition is attached when the fragment is read.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        /**
         * readFragment passes the reader to the fragment's invoke. The !! throws
         * NullPointerException on a null result, so every parsed Order carries its fragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
              order = reader.readFragment<com.jalvono.allegiant.fragment.Order>(RESPONSE_FIELDS[0]) { reader ->
            com.jalvono.allegiant.fragment.Order.invoke(reader)
          }!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Constants shared by every instance: the operation identifier, the query text and the operation
   * name.
   */
  companion object {
    /**
     * Fixed identifier string returned by operationId(). It is a constant, not computed from
     * QUERY_DOCUMENT, so editing the query text does not change it.
     */
    const val OPERATION_ID: String =
        "a78c7b7278a7b4a1ab9ede950ef364a9ef2c51de088cb016b214dd24a4993a3f"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |mutation addVoucherPayment(${'$'}payment: VoucherPaymentInput!, ${'$'}includeTravelerPricesBreakdown: Boolean = false, ${'$'}includeAircraft: Boolean = true, ${'$'}includeTravelerSeatPrices: Boolean = false) {
        |  addVoucherPayment(payment: ${'$'}payment) {
        |    __typename
        |    order {
        |      __typename
        |      ...Order
        |    }
        |    errors
        |  }
        |}
        |fragment Order on Order {
        |  __typename
        |  status
        |  customer {
        |    __typename
        |    ...OrderCustomer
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
        |    ...OrderItem
        |  }
        |  price {
        |    __typename
        |    ...OrderPrice
        |  }
        |  ancillaryShop {
        |    __typename
        |    ... on AncillaryShopItem {
        |      ...AncillaryShopItem
        |    }
        |    ... on TripflexAncillaryShopItem {
        |      ...AncillaryShopItemTripFlex
        |    }
        |  }
        |  isInternational
        |  loyalty {
        |    __typename
        |    id
        |    totalPoints
        |    totalAmount {
        |      __typename
        |      ...MoneyTotal
        |    }
        |    applicableAmount {
        |      __typename
        |      amount
        |      currency
        |    }
        |    applicablePoints
        |    futureStatementCredit {
        |      __typename
        |      ...MoneyTotal
        |    }
        |    rewardPoints
        |    earningPoints {
        |      __typename
        |      ...RewardPointsBreakdown
        |    }
        |    dueAmount {
        |      __typename
        |      ...MoneyTotal
        |    }
        |    bonusPoints
        |    enrolled
        |    eligible
        |    bonusAndRewardPoints
        |    totalDueAmount {
        |      __typename
        |      ...MoneyTotal
        |    }
        |  }
        |  promoError {
        |    __typename
        |    ...PromoError
        |  }
        |}
        |fragment OrderCustomer on OrderCustomer {
        |  __typename
        |  firstName
        |  lastName
        |  email
        |  billingAddress {
        |    __typename
        |    ...Address
        |  }
        |  phone {
        |    __typename
        |    ...Phone
        |  }
        |  registrationStatus {
        |    __typename
        |    ...RegistrationStatus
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
        |fragment RegistrationStatus on RegistrationStatus {
        |  __typename
        |  optedInForRegistration
        |  isRegistered
        |  errors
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
        |fragment OrderItem on OrderItem {
        |  __typename
        |  id
        |  type
        |  ...FlightOrderItem
        |  ...BundleOrderItem
        |  ...SeatOrderItem
        |  ...TravelerAncillaryOrderItem
        |  ...ItineraryAncillaryOrderItem
        |  ...VehicleOrderItem
        |  ...HotelOrderItem
        |  ...TravelInsuranceOrderItem
        |}
        |fragment FlightOrderItem on FlightOrderItem {
        |  __typename
        |  id
        |  flight {
        |    __typename
        |    ...Flight
        |  }
        |  price {
        |    __typename
        |    ...FlightOrderItemPrice
        |  }
        |  seatmap {
        |    __typename
        |    ...Seatmap
        |  }
        |  ancillariesShop {
        |    __typename
        |    ... on AncillaryShopItem {
        |      ...AncillaryShopItem
        |    }
        |    ... on TripflexAncillaryShopItem {
        |      ...AncillaryShopItemTripFlex
        |    }
        |  }
        |  availableSsrs {
        |    __typename
        |    ...Ssr
        |  }
        |  ssrsShop {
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
        |fragment TravelInsuranceOrderItem on TravelInsuranceOrderItem {
        |  __typename
        |  id
        |  price {
        |    __typename
        |    ...MoneyTotal
        |  }
        |}
        |fragment Flight on Flight {
        |  __typename
        |  id
        |  number
        |  departingTime
        |  arrivalTime
        |  isOvernight
        |  providerId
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
        |fragment PromoError on PromoError {
        |  __typename
        |  name
        |  errors
        |}
        |fragment RewardPointsBreakdown on RewardPointsBreakdown {
        |  __typename
        |  masterCardPoints
        |  allwaysPoints
        |  totalEarning
        |}
    """.trimMargin()
    )

    /**
     * Name returned by name(); it is the same name that follows the mutation keyword in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "addVoucherPayment"
    }
  }
}
