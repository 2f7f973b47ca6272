/*
 * Defines an Apollo GraphQL mutation that sends a list of itinerary ancillary inputs and three
 * optional Boolean flags, then reads back the resulting order. The outer class holds the
 * variables, the fixed document text and the operation id. It hands request building to
 * OperationRequestBodyComposer and response reading to SimpleOperationResponseParser. Parsing runs
 * top down through the companion invoke functions: Data reads selectItineraryAncillaries, which
 * reads a nullable order, whose Fragments reads the Order fragment from the same response object.
 * Marshalling walks the same tree back out through each marshaller(). The flags change the
 * response only through @include directives and variable defaults in the document.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.jalvono.allegiant.type.ItineraryAncillaryInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Holds the mutation's variables. As a data class, its equals and hashCode come only from these
 * four constructor values. Each flag defaults to Input.absent(), which the variables object treats
 * as not defined, so an unset flag is left out of the request rather than sent as false or null.
 * The type arguments make Data both the raw and the wrapped result, which is why wrapData can pass
 * it straight through.
 */
data class SelectItineraryAncillariesMutation(
  val iteneraryAncillaries: List<ItineraryAncillaryInput>, 
  val includeTravelerPricesBreakdown: Input<Boolean> = Input.absent(), 
  val includeAircraft: Input<Boolean> = Input.absent(), 
  val includeTravelerSeatPrices: Input<Boolean> = Input.absent()
) : Mutation<SelectItineraryAncillariesMutation.Data, SelectItineraryAncillariesMutation.Data, Operation.Variables> {
  /**
   * Returns the companion's fixed hex id. The request composer receives it with this operation
   * when persisted queries are asked for through the three-argument composeRequestBody.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the minified document built once in the companion, so every call hands back the same
   * string instance.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * There is no wrapping step: the parsed Data is returned unchanged, null included, because the
   * raw and wrapped result types are the same class.
   */
  override fun wrapData(data: SelectItineraryAncillariesMutation.Data?): SelectItineraryAncillariesMutation.Data? =
      data

  /**
   * Gives Apollo the operation name, which matches the mutation name declared in the document
   * text.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Builds the JSON request body with auto-persisted queries off and the full document text
   * included, using the caller's scalar adapters for variable values.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Builds the same body as the overload above but always with ScalarTypeAdapters.DEFAULT, so no
   * caller-supplied scalar adapters are involved on this path.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose whether the body is set up for persisted queries and whether the
   * document text is included. Both flags and the adapters pass straight through to the composer
   * unchanged.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Main parse path; the other three parse overloads all end here. SimpleOperationResponseParser
   * reads the JSON from the source and builds Data through responseFieldMapper(). An IOException
   * from reading the source propagates to the caller, as the annotation declares.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<SelectItineraryAncillariesMutation.Data> = SimpleOperationResponseParser.parse(source,
      this, scalarTypeAdapters)

  /**
   * Delegates to the two-argument BufferedSource overload above, using default scalar adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource):
      Response<SelectItineraryAncillariesMutation.Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Delegates to the ByteString overload below with default adapters, which then wraps the bytes
   * in a Buffer and reaches the main parse path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString):
      Response<SelectItineraryAncillariesMutation.Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource, then
   * continues on the main parse path with the given adapters.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<SelectItineraryAncillariesMutation.Data> = parse(Buffer().write(byteString),
      scalarTypeAdapters)

  /**
   * Tells the parser how to turn the top-level data object into Data. It builds a mapper
   * equivalent to Data.Mapper(), since both call Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<SelectItineraryAncillariesMutation.Data> =
      ResponseFieldMapper { SelectItineraryAncillariesMutation.Data.invoke(it) }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Inputs that are not defined are left out so the server-side defaults apply
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      // The list is required and always put, even when it is empty. Each key must equal the
      // variable name exactly as declared in the document, so these strings have to be kept in
      // step with the document text.
      put("iteneraryAncillaries", iteneraryAncillaries)
      // A defined Input is put even if its value is null, which sends an explicit null for that
      // variable. Worked example: if only includeAircraft is defined as false, the map has two
      // entries, iteneraryAncillaries and includeAircraft=false, and the document's @include then
      // drops Flight.aircraft from the response.
      if (includeTravelerPricesBreakdown.defined) {
        put("includeTravelerPricesBreakdown", includeTravelerPricesBreakdown.value)
      }
      if (includeAircraft.defined) {
        put("includeAircraft", includeAircraft.value)
      }
      if (includeTravelerSeatPrices.defined) {
        put("includeTravelerSeatPrices", includeTravelerSeatPrices.value)
      }
    }

    // Writes the same variables as valueMap() into the JSON request, so the two methods must
    // change together when a variable is added or renamed. The list is written element by element
    // in its original order, each item through its own input marshaller, so an empty list becomes
    // an empty JSON array.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeList("iteneraryAncillaries") { listItemWriter ->
        iteneraryAncillaries.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      // Uses the same defined checks as valueMap(). With all three flags absent, the document
      // defaults apply: false for this flag and for includeTravelerSeatPrices, true for
      // includeAircraft, so only Flight.aircraft is requested among the gated fields.
      if (includeTravelerPricesBreakdown.defined) {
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
   * Returns the cached variables object. Both valueMap() and marshaller() are reached through this
   * method.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Root of the parsed response. It holds the single non-null result object of the mutation field.
   */
  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
  data class Data(
    val selectItineraryAncillaries: SelectItineraryAncillaries
  ) : Operation.Data {
    /**
     * Serializes Data back into response form by writing the nested object under field 0 and
     * handing the nested fields to its own marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], selectItineraryAncillaries.marshaller())
    }

    companion object {
      /**
       * Field 0 is non-optional. It carries the argument map that binds the itineraryAncillaries
       * argument to the iteneraryAncillaries variable, so the argument value is taken from this
       * operation's variables rather than stored as a literal.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("selectItineraryAncillaries", "selectItineraryAncillaries",
            mapOf<String, Any>(
            "itineraryAncillaries" to mapOf("kind" to "Variable", "variableName" to
            "iteneraryAncillaries")), false, listOf())
      )

      /**
       * Reads field 0 from a reader positioned on the top-level data object and wraps the result
       * in Data.
       */
      operator fun invoke(reader: ResponseReader): SelectItineraryAncillariesMutation.Data =
          reader.run {
        // The !! turns a missing or null selectItineraryAncillaries into a NullPointerException,
        // which matches the field being declared non-optional above.
        val selectItineraryAncillaries = reader.readObject<SelectItineraryAncillaries>(RESPONSE_FIELDS[0])
            { reader -> SelectItineraryAncillaries.invoke(reader) }!!
        Data(
          selectItineraryAncillaries = selectItineraryAncillaries
        )
      }

      /**
       * Returns a new mapper on each call that does the same work as invoke.
       */
      fun Mapper(): ResponseFieldMapper<SelectItineraryAncillariesMutation.Data> =
          ResponseFieldMapper { SelectItineraryAncillariesMutation.Data.invoke(it) }
    }
  }

  /**
   * Result object of the mutation field. __typename defaults to SelectAncillariesResponse only
   * when the class is built in code. invoke always passes the value read from the response.
   */
  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
  data class SelectItineraryAncillaries(
    val __typename: String = "SelectAncillariesResponse",
    val order: Order?
  ) {
    /**
     * Writes the fields in the same order as RESPONSE_FIELDS, with index 0 for __typename and
     * index 1 for order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // When order is null, null is passed in place of a marshaller for field 1.
      writer.writeObject(RESPONSE_FIELDS[1], order?.marshaller())
    }

    companion object {
      /**
       * Index 0 is a required string and index 1 an optional object. The true flag on order
       * matches the lack of !! on order in invoke.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", mapOf<String, Any>(), false, listOf()),
        ResponseField.forObject("order", "order", mapOf<String, Any>(), true, listOf())
      )

      /**
       * Reads __typename first and then order, following the declared field order.
       */
      operator fun invoke(reader: ResponseReader): SelectItineraryAncillariesMutation.SelectItineraryAncillaries
          = reader.run {
        // __typename is required, so a null value in the response throws NullPointerException
        // here.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // There is no !! here, so a null order in the response gives a SelectItineraryAncillaries
        // with order = null instead of an error.
        val order = reader.readObject<Order>(RESPONSE_FIELDS[1]) { reader -> Order.invoke(reader) }
        SelectItineraryAncillaries(
          __typename = __typename,
          order = order
        )
      }

      fun Mapper():
          ResponseFieldMapper<SelectItineraryAncillariesMutation.SelectItineraryAncillaries> =
          ResponseFieldMapper { SelectItineraryAncillariesMutation.SelectItineraryAncillaries.invoke(it) }
    }
  }

  /**
   * Order wrapper that keeps its own __typename and passes every other order field to the Order
   * fragment through Fragments. The fragment type shares the simple name Order, so Fragments
   * refers to it by its fully qualified name.
   */
  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
  data class Order(
    val __typename: String = "Order",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename and then lets the fragment write into the same writer, so the fragment's
     * fields land on the same JSON object rather than a nested one.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * invoke reads only index 0, the required __typename string.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", mapOf<String, Any>(), false, listOf()),
        ResponseField.forString("__typename", "__typename", mapOf<String, Any>(), false, listOf())
      )

      /**
       * Both steps read from the same reader, so Fragments sees the same order object that
       * __typename was read from.
       */
      operator fun invoke(reader: ResponseReader): Order = reader.run {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // No field name is read at this point; Fragments.invoke reads the fragment from the
        // current order object.
        val fragments = Fragments.invoke(reader)
        Order(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<SelectItineraryAncillariesMutation.Order> =
          ResponseFieldMapper { SelectItineraryAncillariesMutation.Order.invoke(it) }
    }

    /**
     * Groups the fragment data for an order. Its only member is the Order fragment.
     */
    @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
    data class Fragments(
      val order: com.jalvono.allegiant.fragment.Order
    ) {
      /**
       * writeFragment merges the fragment's output into the enclosing object, keeping the flat
       * shape the server returned.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(order.marshaller())
      }

      companion object {
        /**
         * A single fragment entry with an empty condition list, so the fragment is read for every
         * order object whatever its __typename.
         */
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf())
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The !! throws NullPointerException if the fragment read returns null instead of a
          // fragment value.
          val order = reader.readFragment<com.jalvono.allegiant.fragment.Order>(RESPONSE_FIELDS[0]) { reader ->
              com.jalvono.allegiant.fragment.Order.invoke(reader) }!!
          Fragments(
            order = order
          )
        }

        fun Mapper(): ResponseFieldMapper<SelectItineraryAncillariesMutation.Order.Fragments> =
            ResponseFieldMapper { SelectItineraryAncillariesMutation.Order.Fragments.invoke(it) }
      }
    }
  }

  /**
   * Constants shared by all instances. operationId(), queryDocument() and name() return these same
   * objects.
   */
  companion object {
    /**
     * Fixed hex identifier for this operation, kept as a compile-time constant and returned by
     * operationId().
     */
    const val OPERATION_ID: String =
        "12a3d2a4867880a5549342c0c2a47ea0693faf61b674986d74fe10e97900252b"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation selectItineraryAncillaries(${'$'}iteneraryAncillaries: [ItineraryAncillaryInput!]!, ${'$'}includeTravelerPricesBreakdown: Boolean = false, ${'$'}includeAircraft: Boolean = true, ${'$'}includeTravelerSeatPrices: Boolean = false) {
        |  selectItineraryAncillaries(itineraryAncillaries: ${'$'}iteneraryAncillaries) {
        |    __typename
        |    order {
        |      __typename
        |      ...Order
        |    }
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
     * Anonymous OperationName whose name() matches the mutation name declared in the document.
     * Every instance's name() returns this same object.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "selectItineraryAncillaries"
    }
  }
}
