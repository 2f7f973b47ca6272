/*
 * Builds and decodes one GraphQL mutation that selects a room package by room id and reads back
 * the resulting order along with any selection errors. The constructor arguments become request
 * variables through an anonymous Operation.Variables, which lists them as a map and also writes
 * them through an InputFieldMarshaller. The library composes the request body from those
 * variables, the operation id and the minified query document. Replies go to
 * SimpleOperationResponseParser, which reaches Data, SelectRoomPackage, Order and Order.Fragments
 * in that nesting order through their invoke functions. Each nested class also has a marshaller
 * that writes its fields back by the same RESPONSE_FIELDS indexes, so readers and writers must
 * stay index-aligned.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.Mutation
import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import okio.BufferedSource
import okio.ByteString
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.SelectRoomPackageError
import java.io.IOException
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseWriter

/**
 * Only roomId is required. Each of the three flags is an Input, so "not sent" (Input.absent()) is
 * kept apart from "sent as a value". Because this is a data class, equals, hashCode and copy cover
 * just these four constructor parameters. Two instances with the same room id and the same Input
 * states therefore compare equal. A copy gets its own fresh variables object that reflects the new
 * values.
 */
data class PackagedHotelRoomSelectionMutation(
  val roomId: String,
  val includeTravelerPricesBreakdown: Input<Boolean?> = Input.absent(),
  val includeAircraft: Input<Boolean?> = Input.absent(),
  val includeTravelerSeatPrices: Input<Boolean?> = Input.absent()
) : Mutation<PackagedHotelRoomSelectionMutation.Data, PackagedHotelRoomSelectionMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new mutable map on every call, so callers may change the returned map without
    // affecting later calls or the request body.
    override fun valueMap(): Map<String, Any?> {
      // Keys must match the variable names declared in QUERY_DOCUMENT exactly, because the server
      // binds variables by name. A misspelt key would leave the document's default in force.
      val result = mutableMapOf<String, Any?>()
      // roomId is always present because the document declares it as ID! with no default. A
      // request without it would be rejected.
      result["roomId"] = roomId
      // An absent Input leaves the key out entirely, so the server applies the document default.
      // With includeTravelerPricesBreakdown absent, the default false applies and
      // travelerPricesBreakdown is not selected. Input defined with a null value instead puts the
      // key here with a null, which is a different request from leaving it out.
      if (includeTravelerPricesBreakdown.defined) {
        result["includeTravelerPricesBreakdown"] = includeTravelerPricesBreakdown.value
      }
      // The document default here is true, unlike the other two flags. Leaving includeAircraft
      // absent therefore still selects Flight.aircraft. Only an explicit false drops it from the
      // response.
      if (includeAircraft.defined) {
        result["includeAircraft"] = includeAircraft.value
      }
      // When absent, the document default false applies, so FlightSeat.travelerSeatPrices is
      // skipped unless the caller passes true.
      if (includeTravelerSeatPrices.defined) {
        result["includeTravelerSeatPrices"] = includeTravelerSeatPrices.value
      }
      // Example: roomId "r1" with every flag absent gives a one-entry map {roomId=r1}. Adding
      // includeAircraft = Input.fromNullable(false) gives two entries, and aircraft is then
      // excluded from the response.
      return result
    }

    // This is the path that actually writes the variables into the request body, so it must make
    // the same present/absent choices as valueMap. If the two diverge, code that reads the map and
    // the body sent to the server would disagree.
    override fun marshaller(): InputFieldMarshaller {
      // The lambda runs each time the body is composed, not when the marshaller is created. roomId
      // goes through writeCustom with CustomType.ID, so the ScalarTypeAdapters passed to
      // composeRequestBody decide its wire form rather than a plain string write.
      return InputFieldMarshaller { writer ->
        writer.writeCustom("roomId", CustomType.ID, roomId)
        // Same defined check as in valueMap. An undefined flag is not written at all, which lets
        // the server-side default from the document apply.
        if (includeTravelerPricesBreakdown.defined) {
          writer.writeBoolean("includeTravelerPricesBreakdown", includeTravelerPricesBreakdown.value)
        }
        // Omitting this write, rather than writing false, is what keeps the document default of
        // true for includeAircraft.
        if (includeAircraft.defined) {
          writer.writeBoolean("includeAircraft", includeAircraft.value)
        }
        // Written only when defined, matching the corresponding entry in valueMap.
        if (includeTravelerSeatPrices.defined) {
          writer.writeBoolean("includeTravelerSeatPrices", includeTravelerSeatPrices.value)
        }
      }
    }
  }

  /**
   * Returns the companion's fixed OPERATION_ID constant; it does not depend on the variables.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the document already minified once in the companion, so no minification is repeated
   * per request.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the shared OPERATION_NAME singleton, whose name matches the mutation's name inside
   * QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Hands out the same variables object each time, so its valueMap and marshaller always reflect
   * this instance's constructor values.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Creates a new mapper on each call; every mapper reads the top-level response object through
   * Data.invoke, which then descends into the nested types.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
    Data.invoke(reader)
  }

  /**
   * Data already is the operation's result type, so wrapping simply returns the parsed value, and
   * null stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The main parse entry point. The other three parse overloads all end here, and
   * SimpleOperationResponseParser builds the Response by reading the data through this operation's
   * responseFieldMapper. Non-null fields missing from the payload surface as NullPointerException
   * from the !! reads in the invoke functions.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the ByteString into a new okio Buffer, which is a BufferedSource, and then takes the
   * path of the first parse overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT. A custom adapter for the ID scalar is then not applied while
   * decoding the order fields.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Chain of calls: this overload, then the ByteString overload with DEFAULT adapters, then the
   * Buffer copy, then the BufferedSource parse.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries = false and withQueryDocument = true, as the parameter names of the
   * three-argument overload show. The body therefore carries the full query document rather than
   * relying on a persisted id alone.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same flags as the previous overload, but with ScalarTypeAdapters.DEFAULT for encoding the
   * ID-typed roomId.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * The only overload that lets the caller choose persisted-query mode and whether to include the
   * document text. Both other overloads forward fixed values to the same composer.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Root of the response tree. It holds the single selectRoomPackage field as non-null, so the
   * mutation's result object must be present in every successfully parsed reply.
   */
  data class Data(
    val selectRoomPackage: SelectRoomPackage
  ) : Operation.Data {
    // The cast to RealResponseWriter throws ClassCastException if any other ResponseWriter
    // implementation is passed in. It writes the one root field using the same RESPONSE_FIELDS[0]
    // that invoke reads.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      (writer as RealResponseWriter).writeObject(RESPONSE_FIELDS[0], selectRoomPackage.marshaller())
    }

    // RESPONSE_FIELDS is private to this companion, so the index used by invoke and by marshaller
    // always refer to the same single array.
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("selectRoomPackage", "selectRoomPackage", mapOf(
            "roomId" to mapOf(
            "kind" to "Variable",
            "variableName" to "roomId"
          )
          ), false, emptyList())
      )

      /**
       * reader.run makes readObject a call on this reader, while the nested lambda receives the
       * reader positioned inside the selectRoomPackage object and passes it on to
       * SelectRoomPackage.invoke.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The !! after readObject throws NullPointerException when the response has
        // selectRoomPackage as null or missing. An error-only reply with no data object therefore
        // never becomes a Data instance.
        Data(
          selectRoomPackage = readObject<SelectRoomPackage>(RESPONSE_FIELDS[0]) {reader ->
            SelectRoomPackage.invoke(reader)
          }!!
        )
      }

      /**
       * A factory for a mapper with the same behaviour as responseFieldMapper. Each call returns a
       * new lambda instance.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data.invoke(reader)
      }
    }
  }

  /**
  Represents the response received after selecting a room package.
   */
  data class SelectRoomPackage(
    val __typename: String = "SelectRoomPackageResponse",
    val order: Order?,
    val errors: List<SelectRoomPackageError>
  ) {
    /**
     * Writes the three fields in RESPONSE_FIELDS order: typename, order, errors. Reordering the
     * array would pair each value with the wrong field definition, because indexes are used rather
     * than names.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
      // order is nullable, so a missing order passes null to writeObject instead of a marshaller.
      // This happens, for example, when the reply lists only errors.
      writer.writeObject(RESPONSE_FIELDS[1], order?.marshaller())
      // Each enum value is written back as its rawValue string, so a list of two errors is written
      // as a two-item string array in the same order. The value?. guard lets a null list through
      // without iterating.
      writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
          value?.forEach { value -> listItemWriter.writeString(value.rawValue) }
      }
    }

    /**
     * The companion's array is separate from Data's. Index 1 here means order, not anything at the
     * root level.
     */
    companion object {
      /**
       * Only order is declared optional (true). A null __typename or errors field fails in invoke
       * rather than being accepted.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("order", "order", null, true, null),
        ResponseField.forList("errors", "errors", null, false, null)
      )

      /**
       * Reads the fields in the order typename, order, errors, which matches the array. The reader
       * then yields the nested order object and each list item through the lambdas.
       */
      operator fun invoke(reader: ResponseReader): SelectRoomPackage = reader.run {
        // The __typename read ends in !!, so its constructor default is used only when an instance
        // is built directly in code, never by this parser.
        SelectRoomPackage(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          order = readObject<Order>(RESPONSE_FIELDS[1]) {reader ->
              Order.invoke(reader)
          },
          errors = readList<SelectRoomPackageError>(RESPONSE_FIELDS[2]) { reader ->
              SelectRoomPackageError.safeValueOf(reader.readString()) }!!.map { it!! }
        )
      }

      /**
       * Another mapper factory, handy when a SelectRoomPackage has to be read from a reader that
       * is already inside that object.
       */
      fun Mapper(): ResponseFieldMapper<SelectRoomPackage> = ResponseFieldMapper { reader ->
        SelectRoomPackage.invoke(reader)
      }
    }
  }

  /**
   * Holds the order's __typename next to a Fragments wrapper. The actual order fields come from
   * the fragment type and are read from the same JSON object, not from a nested child.
   */
  data class Order(
    val __typename: String = "Order",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename first and then lets the fragment marshal itself into the same writer. The
     * fragment's fields therefore land beside __typename instead of under a separate key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
      // The writer passed on here is the one received above, so the cast requirement in
      // Fragments.marshaller is met by whatever this marshaller itself was given.
      fragments.marshaller().marshal(writer)
    }

    /**
     * Wraps the one fragment spread "... Order" from the document. The fully qualified name
     * separates the fragment class from this enclosing Order class, which shares its simple name.
     */
    data class Fragments(
      val order: com.jalvono.allegiant.fragment.Order
    ) {
      /**
       * writeFragment hands the fragment's marshaller the same writer, so no extra object level is
       * opened in the output.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        (writer as RealResponseWriter).writeFragment(order.marshaller())
      }

      /**
       * The companion holds the fragment field definition used by invoke below.
       */
      companion object {
        /**
         * The fragment field has an empty conditions list, so readFragment always attempts to read
         * it rather than skipping it based on a type check.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        /**
         * Receives the same reader as Order.invoke, so the fragment reads from the order object
         * directly after __typename has been consumed.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The !! means a null result from readFragment ends parsing with NullPointerException
          // instead of building a Fragments with no order.
          Fragments(
            order = readFragment<com.jalvono.allegiant.fragment.Order>(RESPONSE_FIELDS[0]) {reader ->
              com.jalvono.allegiant.fragment.Order.invoke(reader)
            }!!
          )
        }

        /**
         * Mapper factory for reading Fragments on its own from a reader positioned at an order
         * object.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments.invoke(reader)
        }
      }
    }

    /**
     * Order's own field table; only index 0 is read or written in this file.
     */
    companion object {
      /**
       * The nulls passed into the empty argument map and condition list mean __typename is read
       * unconditionally, and the false makes it required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      /**
       * Reads __typename and then hands the very same reader to Fragments.invoke. The fragment
       * type therefore reads its fields from the current object, which must be the order object
       * reached through SelectRoomPackage.invoke.
       */
      operator fun invoke(reader: ResponseReader): Order = reader.run {
        // Both reads happen while building the constructor arguments, so the __typename read
        // finishes before any fragment field is read.
        Order(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          fragments = Order.Fragments.invoke(reader)
        )
      }

      /**
       * Mapper factory for reading an Order from a reader that is already positioned inside an
       * order object.
       */
      fun Mapper(): ResponseFieldMapper<Order> = ResponseFieldMapper { reader ->
        Order.invoke(reader)
      }
    }
  }

  /**
   * Holds the per-operation constants that the override functions at the top of the class return,
   * shared by every instance.
   */
  companion object {
    /**
     * Fixed identifier string returned by operationId(). It is independent of the variables and of
     * the minified document text, so it is identical for every instance.
     */
    const val OPERATION_ID: String =
        "3cd7195c13cdbccd427e83210be48f7b2b3fff3bf40bb4c1dd6d102605c39baa"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation PackagedHotelRoomSelection(\$roomId: ID!, \$includeTravelerPricesBreakdown: Boolean = false, \$includeAircraft: Boolean = true, \$includeTravelerSeatPrices: Boolean = false) {\n" +
        "  selectRoomPackage(roomId: \$roomId) {\n" +
        "    __typename\n" +
        "    order {\n" +
        "      __typename\n" +
        "      ... Order\n" +
        "    }\n" +
        "    errors\n" +
        "  }\n" +
        "}\n" +
        "fragment Order on Order {\n" +
        "  __typename\n" +
        "  status\n" +
        "  customer {\n" +
        "    __typename\n" +
        "    ...OrderCustomer\n" +
        "  }\n" +
        "  travelers {\n" +
        "    __typename\n" +
        "    ...Traveler\n" +
        "  }\n" +
        "  bookingDate\n" +
        "  confirmationNumber\n" +
        "  payments {\n" +
        "    __typename\n" +
        "    ...OrderPayment\n" +
        "  }\n" +
        "  items {\n" +
        "    __typename\n" +
        "    ...OrderItem\n" +
        "  }\n" +
        "  price {\n" +
        "    __typename\n" +
        "    ...OrderPrice\n" +
        "  }\n" +
        "  ancillaryShop {\n" +
        "    __typename\n" +
        "    ... on AncillaryShopItem {\n" +
        "      ...AncillaryShopItem\n" +
        "    }\n" +
        "    ... on TripflexAncillaryShopItem {\n" +
        "      ...AncillaryShopItemTripFlex\n" +
        "    }\n" +
        "  }\n" +
        "  isInternational\n" +
        "  loyalty {\n" +
        "    __typename\n" +
        "    id\n" +
        "    totalPoints\n" +
        "    totalAmount {\n" +
        "      __typename\n" +
        "      ...MoneyTotal\n" +
        "    }\n" +
        "    applicableAmount {\n" +
        "      __typename\n" +
        "      amount\n" +
        "      currency\n" +
        "    }\n" +
        "    applicablePoints\n" +
        "    futureStatementCredit {\n" +
        "      __typename\n" +
        "      ...MoneyTotal\n" +
        "    }\n" +
        "    rewardPoints\n" +
        "    earningPoints {\n" +
        "      __typename\n" +
        "      ...RewardPointsBreakdown\n" +
        "    }\n" +
        "    dueAmount {\n" +
        "      __typename\n" +
        "      ...MoneyTotal\n" +
        "    }\n" +
        "    bonusPoints\n" +
        "    enrolled\n" +
        "    eligible\n" +
        "    bonusAndRewardPoints\n" +
        "    totalDueAmount {\n" +
        "      __typename\n" +
        "      ...MoneyTotal\n" +
        "    }\n" +
        "  }\n" +
        "  promoError {\n" +
        "    __typename\n" +
        "    ...PromoError\n" +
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
        "fragment Traveler on Traveler {\n" +
        "  __typename\n" +
        "  id\n" +
        "  firstName\n" +
        "  middleName\n" +
        "  lastName\n" +
        "  suffix\n" +
        "  gender\n" +
        "  dateOfBirth\n" +
        "  knownTravelerNumber\n" +
        "  redressNumber\n" +
        "  email\n" +
        "  isEligibleForSubmittingResidencyDetails\n" +
        "  phone {\n" +
        "    __typename\n" +
        "    ...Phone\n" +
        "  }\n" +
        "  isPrimary\n" +
        "  ssrs {\n" +
        "    __typename\n" +
        "    status\n" +
        "    ...Ssr\n" +
        "  }\n" +
        "  documents {\n" +
        "    __typename\n" +
        "    ...Document\n" +
        "  }\n" +
        "  emergencyContact {\n" +
        "    __typename\n" +
        "    ...EmergencyContact\n" +
        "  }\n" +
        "  nationality\n" +
        "  countryOfResidence\n" +
        "}\n" +
        "fragment Ssr on Ssr {\n" +
        "  __typename\n" +
        "  flightId\n" +
        "  code\n" +
        "  title\n" +
        "  description\n" +
        "  price {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  balanceDue {\n" +
        "    __typename\n" +
        "    ...ItemBalanceDue\n" +
        "  }\n" +
        "  additionalInfo\n" +
        "  infantOnLap {\n" +
        "    __typename\n" +
        "    ...LapInfant\n" +
        "  }\n" +
        "  display\n" +
        "}\n" +
        "fragment MoneyTotal on MoneyTotal {\n" +
        "  __typename\n" +
        "  amount\n" +
        "  currency\n" +
        "}\n" +
        "fragment ItemBalanceDue on ItemBalanceDue {\n" +
        "  __typename\n" +
        "  total {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  subTotal {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  taxesAndFees\n" +
        "  taxes {\n" +
        "    __typename\n" +
        "    ...Taxes\n" +
        "  }\n" +
        "  fees {\n" +
        "    __typename\n" +
        "    ...Fees\n" +
        "  }\n" +
        "}\n" +
        "fragment Taxes on Taxes {\n" +
        "  __typename\n" +
        "  breakdown {\n" +
        "    __typename\n" +
        "    ...Tax\n" +
        "  }\n" +
        "  total {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "}\n" +
        "fragment Tax on Tax {\n" +
        "  __typename\n" +
        "  name\n" +
        "  code\n" +
        "  value {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "}\n" +
        "fragment Fees on Fees {\n" +
        "  __typename\n" +
        "  breakdown {\n" +
        "    __typename\n" +
        "    ...Fee\n" +
        "  }\n" +
        "  total {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "}\n" +
        "fragment Fee on Fee {\n" +
        "  __typename\n" +
        "  name\n" +
        "  code\n" +
        "  value {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "}\n" +
        "fragment LapInfant on LapInfant {\n" +
        "  __typename\n" +
        "  firstName\n" +
        "  middleName\n" +
        "  lastName\n" +
        "  suffix\n" +
        "  gender\n" +
        "  dateOfBirth\n" +
        "  documents {\n" +
        "    __typename\n" +
        "    ...Document\n" +
        "  }\n" +
        "  nationality\n" +
        "  countryOfResidence\n" +
        "}\n" +
        "fragment Document on Document {\n" +
        "  __typename\n" +
        "  documentType\n" +
        "  documentNumber\n" +
        "  countryCode\n" +
        "  expirationDate\n" +
        "}\n" +
        "fragment EmergencyContact on EmergencyContact {\n" +
        "  __typename\n" +
        "  firstName\n" +
        "  lastName\n" +
        "  phone {\n" +
        "    __typename\n" +
        "    ...Phone\n" +
        "  }\n" +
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
        "fragment OrderItem on OrderItem {\n" +
        "  __typename\n" +
        "  id\n" +
        "  type\n" +
        "  ...FlightOrderItem\n" +
        "  ...BundleOrderItem\n" +
        "  ...SeatOrderItem\n" +
        "  ...TravelerAncillaryOrderItem\n" +
        "  ...ItineraryAncillaryOrderItem\n" +
        "  ...VehicleOrderItem\n" +
        "  ...HotelOrderItem\n" +
        "  ...TravelInsuranceOrderItem\n" +
        "}\n" +
        "fragment FlightOrderItem on FlightOrderItem {\n" +
        "  __typename\n" +
        "  id\n" +
        "  flight {\n" +
        "    __typename\n" +
        "    ...Flight\n" +
        "  }\n" +
        "  price {\n" +
        "    __typename\n" +
        "    ...FlightOrderItemPrice\n" +
        "  }\n" +
        "  seatmap {\n" +
        "    __typename\n" +
        "    ...Seatmap\n" +
        "  }\n" +
        "  ancillariesShop {\n" +
        "    __typename\n" +
        "    ... on AncillaryShopItem {\n" +
        "      ...AncillaryShopItem\n" +
        "    }\n" +
        "    ... on TripflexAncillaryShopItem {\n" +
        "      ...AncillaryShopItemTripFlex\n" +
        "    }\n" +
        "  }\n" +
        "  availableSsrs {\n" +
        "    __typename\n" +
        "    ...Ssr\n" +
        "  }\n" +
        "  ssrsShop {\n" +
        "    __typename\n" +
        "    ...SsrUnion\n" +
        "  }\n" +
        "  balanceDue {\n" +
        "    __typename\n" +
        "    ...ItemBalanceDue\n" +
        "  }\n" +
        "  orderItemStatus\n" +
        "}\n" +
        "fragment BundleOrderItem on BundleOrderItem {\n" +
        "  __typename\n" +
        "  id\n" +
        "  flightId\n" +
        "  bundle {\n" +
        "    __typename\n" +
        "    ...FlightBundleAncillary\n" +
        "  }\n" +
        "  price {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "}\n" +
        "fragment SeatOrderItem on SeatOrderItem {\n" +
        "  __typename\n" +
        "  id\n" +
        "  flightId\n" +
        "  travelerId\n" +
        "  column\n" +
        "  row\n" +
        "  price {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  seatPrice {\n" +
        "    __typename\n" +
        "    ...SeatOrderItemPrice\n" +
        "  }\n" +
        "  bundledAncillaryPrice {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  isBundledAncillaryIncluded\n" +
        "  balanceDue {\n" +
        "    __typename\n" +
        "    ...ItemBalanceDue\n" +
        "  }\n" +
        "  orderItemStatus\n" +
        "}\n" +
        "fragment TravelerAncillaryOrderItem on TravelerAncillaryOrderItem {\n" +
        "  __typename\n" +
        "  id\n" +
        "  flightId\n" +
        "  travelerId\n" +
        "  ancillaryType\n" +
        "  quantity\n" +
        "  price {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  bundledAncillaryPrice {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  isBundledAncillaryIncluded\n" +
        "  balanceDue {\n" +
        "    __typename\n" +
        "    ...ItemBalanceDue\n" +
        "  }\n" +
        "  orderItemStatus\n" +
        "  isRemovable\n" +
        "}\n" +
        "fragment ItineraryAncillaryOrderItem on ItineraryAncillaryOrderItem {\n" +
        "  __typename\n" +
        "  id\n" +
        "  ancillaryType\n" +
        "  quantity\n" +
        "  price {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  bundledAncillaryPrice {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  isBundledAncillaryIncluded\n" +
        "  flightId\n" +
        "  travelerId\n" +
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
        "fragment HotelOrderItem on HotelOrderItem {\n" +
        "  __typename\n" +
        "  id\n" +
        "  hotelId\n" +
        "  roomId\n" +
        "  roomType\n" +
        "  adultCount\n" +
        "  childrenCount\n" +
        "  roomsCount\n" +
        "  confirmationNumber\n" +
        "  stayLength\n" +
        "  checkin {\n" +
        "    __typename\n" +
        "    ...HotelOrderCheckin\n" +
        "  }\n" +
        "  checkout {\n" +
        "    __typename\n" +
        "    ...HotelOrderCheckout\n" +
        "  }\n" +
        "  hotel {\n" +
        "    __typename\n" +
        "    ...CartHotelInformation\n" +
        "  }\n" +
        "  price {\n" +
        "    __typename\n" +
        "    ...HotelOrderItemPrice\n" +
        "  }\n" +
        "}\n" +
        "fragment TravelInsuranceOrderItem on TravelInsuranceOrderItem {\n" +
        "  __typename\n" +
        "  id\n" +
        "  price {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "}\n" +
        "fragment Flight on Flight {\n" +
        "  __typename\n" +
        "  id\n" +
        "  number\n" +
        "  departingTime\n" +
        "  arrivalTime\n" +
        "  isOvernight\n" +
        "  providerId\n" +
        "  origin {\n" +
        "    __typename\n" +
        "    ...Airport\n" +
        "  }\n" +
        "  destination {\n" +
        "    __typename\n" +
        "    ...Airport\n" +
        "  }\n" +
        "  aircraft @include(if: \$includeAircraft) {\n" +
        "    __typename\n" +
        "    ...Aircraft\n" +
        "  }\n" +
        "  operatedBy {\n" +
        "    __typename\n" +
        "    ...OperatingFlightDetails\n" +
        "  }\n" +
        "}\n" +
        "fragment Airport on Airport {\n" +
        "  __typename\n" +
        "  code\n" +
        "  title\n" +
        "  displayName\n" +
        "  city\n" +
        "  country\n" +
        "  state\n" +
        "  geoPoint {\n" +
        "    __typename\n" +
        "    ...GeoPoint\n" +
        "  }\n" +
        "}\n" +
        "fragment GeoPoint on GeoPoint {\n" +
        "  __typename\n" +
        "  latitude\n" +
        "  longitude\n" +
        "}\n" +
        "fragment Aircraft on Aircraft {\n" +
        "  __typename\n" +
        "  make\n" +
        "  model\n" +
        "}\n" +
        "fragment OperatingFlightDetails on OperatingFlightDetails {\n" +
        "  __typename\n" +
        "  carrier\n" +
        "  flightNo\n" +
        "}\n" +
        "fragment FlightOrderItemPrice on FlightOrderItemPrice {\n" +
        "  __typename\n" +
        "  subtotal\n" +
        "  taxesAndFees\n" +
        "  taxes {\n" +
        "    __typename\n" +
        "    ...Taxes\n" +
        "  }\n" +
        "  fees {\n" +
        "    __typename\n" +
        "    ...Fees\n" +
        "  }\n" +
        "  discountType\n" +
        "  discountValue {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  total\n" +
        "}\n" +
        "fragment Seatmap on FlightSeatmap {\n" +
        "  __typename\n" +
        "  colsMap\n" +
        "  seatSizesMap {\n" +
        "    __typename\n" +
        "    ...FlightSeatSize\n" +
        "  }\n" +
        "  rows {\n" +
        "    __typename\n" +
        "    ...FlightSeatmapRow\n" +
        "  }\n" +
        "}\n" +
        "fragment FlightSeatSize on FlightSeatSize {\n" +
        "  __typename\n" +
        "  id\n" +
        "  name\n" +
        "  description\n" +
        "  legroomStars\n" +
        "}\n" +
        "fragment FlightSeatmapRow on FlightSeatmapRow {\n" +
        "  __typename\n" +
        "  id\n" +
        "  hasLeftExit\n" +
        "  hasRightExit\n" +
        "  seats {\n" +
        "    __typename\n" +
        "    ...FlightSeat\n" +
        "  }\n" +
        "}\n" +
        "fragment FlightSeat on FlightSeat {\n" +
        "  __typename\n" +
        "  id\n" +
        "  type\n" +
        "  price {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  seatPrice {\n" +
        "    __typename\n" +
        "    ...SeatPrice\n" +
        "  }\n" +
        "  travelerSeatPrices @include(if: \$includeTravelerSeatPrices) {\n" +
        "    __typename\n" +
        "    ...TravelerSeatPrice\n" +
        "  }\n" +
        "  priorityBoardingPrice {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  position\n" +
        "  sizeId\n" +
        "  isAvailable\n" +
        "  isPremium\n" +
        "  isExitRow\n" +
        "  isRestrictedBySSR\n" +
        "  isIncludedInBundle\n" +
        "  seatRestrictions\n" +
        "}\n" +
        "fragment SeatPrice on FlightSeatPrice {\n" +
        "  __typename\n" +
        "  subtotal\n" +
        "  taxes {\n" +
        "    __typename\n" +
        "    ...Taxes\n" +
        "  }\n" +
        "  taxesIncludedInBundle {\n" +
        "    __typename\n" +
        "    ...Taxes\n" +
        "  }\n" +
        "}\n" +
        "fragment TravelerSeatPrice on TravelerFlightSeatPrice {\n" +
        "  __typename\n" +
        "  travelerId\n" +
        "  isUpgradePrice\n" +
        "  subtotal\n" +
        "  taxes {\n" +
        "    __typename\n" +
        "    ...Taxes\n" +
        "  }\n" +
        "  taxesIncludedInBundle {\n" +
        "    __typename\n" +
        "    ...Taxes\n" +
        "  }\n" +
        "  total\n" +
        "}\n" +
        "fragment SsrUnion on SsrUnion {\n" +
        "  __typename\n" +
        "  ...SsrWithAllowedPax\n" +
        "  ...SsrGroup\n" +
        "}\n" +
        "fragment SsrWithAllowedPax on Ssr {\n" +
        "  __typename\n" +
        "  flightId\n" +
        "  code\n" +
        "  title\n" +
        "  description\n" +
        "  price {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  additionalInfo\n" +
        "  infantOnLap {\n" +
        "    __typename\n" +
        "    ...LapInfant\n" +
        "  }\n" +
        "  display\n" +
        "  allowedPax\n" +
        "}\n" +
        "fragment SsrGroup on SsrGroup {\n" +
        "  __typename\n" +
        "  groupCode: code\n" +
        "  title\n" +
        "  description\n" +
        "  isMutuallyExclusive\n" +
        "  ssrs {\n" +
        "    __typename\n" +
        "    ...SsrWithAllowedPax\n" +
        "  }\n" +
        "}\n" +
        "fragment AncillaryShopItem on AncillaryShopItem {\n" +
        "  __typename\n" +
        "  type\n" +
        "  pricesBreakdown {\n" +
        "    __typename\n" +
        "    ...AncillaryQuantityPrice\n" +
        "  }\n" +
        "  travelerPricesBreakdown @include(if: \$includeTravelerPricesBreakdown) {\n" +
        "    __typename\n" +
        "    ...TravelerAncillaryQuantityPrice\n" +
        "  }\n" +
        "}\n" +
        "fragment AncillaryQuantityPrice on AncillaryQuantityPrice {\n" +
        "  __typename\n" +
        "  quantity\n" +
        "  price {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  strikethruPrice {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  isIncludedInBundle\n" +
        "}\n" +
        "fragment TravelerAncillaryQuantityPrice on TravelerAncillaryQuantityPrice {\n" +
        "  __typename\n" +
        "  quantity\n" +
        "  price {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  isIncludedInBundle\n" +
        "  travelerId\n" +
        "}\n" +
        "fragment AncillaryShopItemTripFlex on AncillaryShopItemInterface {\n" +
        "  __typename\n" +
        "  type\n" +
        "  flightId\n" +
        "  travelerId\n" +
        "  pricesBreakdown {\n" +
        "    __typename\n" +
        "    ...AncillaryQuantityPrice\n" +
        "  }\n" +
        "}\n" +
        "fragment FlightBundleAncillary on FlightBundleAncillary {\n" +
        "  __typename\n" +
        "  id\n" +
        "  tier\n" +
        "  name\n" +
        "  icon\n" +
        "  banner\n" +
        "  ancillaries {\n" +
        "    __typename\n" +
        "    ...FlightAncillary\n" +
        "  }\n" +
        "  discount {\n" +
        "    __typename\n" +
        "    ...PercentDiscount\n" +
        "  }\n" +
        "  discountType\n" +
        "  originalPricePerParty {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  bundlePricePerParty {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  savingsPerParty {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  originalPricePerPerson {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  bundlePricePerPerson {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  savingsPerPerson {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  bundleReference\n" +
        "}\n" +
        "fragment FlightAncillary on FlightAncillary {\n" +
        "  __typename\n" +
        "  type\n" +
        "  name\n" +
        "  icon\n" +
        "  strikethruPrice {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  price {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  discount {\n" +
        "    __typename\n" +
        "    ...FlatDiscount\n" +
        "  }\n" +
        "  numberOfIncludedItems\n" +
        "}\n" +
        "fragment FlatDiscount on FlatDiscount {\n" +
        "  __typename\n" +
        "  amount\n" +
        "  currency\n" +
        "}\n" +
        "fragment PercentDiscount on PercentDiscount {\n" +
        "  __typename\n" +
        "  value\n" +
        "}\n" +
        "fragment SeatOrderItemPrice on SeatOrderItemPrice {\n" +
        "  __typename\n" +
        "  subtotal\n" +
        "  taxes {\n" +
        "    __typename\n" +
        "    ...Taxes\n" +
        "  }\n" +
        "  taxesIncludedInBundle {\n" +
        "    __typename\n" +
        "    ...Taxes\n" +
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
        "fragment HotelOrderCheckin on HotelOrderCheckin {\n" +
        "  __typename\n" +
        "  time\n" +
        "}\n" +
        "fragment HotelOrderCheckout on HotelOrderCheckout {\n" +
        "  __typename\n" +
        "  time\n" +
        "}\n" +
        "fragment CartHotelInformation on HotelInformation {\n" +
        "  __typename\n" +
        "  name\n" +
        "  address\n" +
        "  phone {\n" +
        "    __typename\n" +
        "    ...Phone\n" +
        "  }\n" +
        "  promos {\n" +
        "    __typename\n" +
        "    ...HotelCartPromo\n" +
        "  }\n" +
        "}\n" +
        "fragment HotelCartPromo on HotelPromo {\n" +
        "  __typename\n" +
        "  id\n" +
        "  code\n" +
        "  headlineDescription\n" +
        "}\n" +
        "fragment HotelOrderItemPrice on HotelOrderItemPrice {\n" +
        "  __typename\n" +
        "  subtotal\n" +
        "  taxesAndFees\n" +
        "  total\n" +
        "  totalMandatoryFees\n" +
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
        "fragment PromoError on PromoError {\n" +
        "  __typename\n" +
        "  name\n" +
        "  errors\n" +
        "}\n" +
        "fragment RewardPointsBreakdown on RewardPointsBreakdown {\n" +
        "  __typename\n" +
        "  masterCardPoints\n" +
        "  allwaysPoints\n" +
        "  totalEarning\n" +
        "}")

    /**
     * An anonymous singleton created once with the companion. name() returns the same string that
     * follows "mutation" in QUERY_DOCUMENT, so the two must be changed together.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      // This is the name the operation is known by outside the document text, such as the
      // operation name in a composed request body. Renaming it without renaming the mutation in
      // the document would make the two disagree.
      override fun name(): String = "PackagedHotelRoomSelection"
    }
  }
}
