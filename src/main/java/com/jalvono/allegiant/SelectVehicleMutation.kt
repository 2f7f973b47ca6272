/*
 * Wraps one GraphQL mutation for the Apollo runtime. The constructor holds a required vehicle
 * vendor offer id and three optional boolean switches. The variables object turns these into a
 * plain map and into JSON input fields. The companion supplies the fixed operation id, the
 * operation name and the minified query text, and composeRequestBody combines that text with the
 * variables. Every parse overload funnels into SimpleOperationResponseParser and then into
 * Data.invoke, which descends through SelectVehicle, Order and Order.Fragments; each reads its
 * fields in the index order of its RESPONSE_FIELDS array, and each marshaller writes the same
 * fields back through a RealResponseWriter.
 */
package com.jalvono.allegiant

import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.BufferedSource
import okio.ByteString
import com.jalvono.allegiant.type.CustomType
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseWriter

/**
 * The only required input is vehicleVendorOfferId, which is sent as the GraphQL ID scalar. As a
 * data class, equals and hashCode cover just these four constructor values. Two instances with the
 * same offer id and the same Input states therefore compare equal, even though each owns its own
 * variables object.
 */
data class SelectVehicleMutation(
    val vehicleVendorOfferId: String,
    // Optional inputs default to absent and are then left out of the variables
    val includeTravelerPricesBreakdown: Input<Boolean> = Input.absent(),
    val includeAircraft: Input<Boolean> = Input.absent(),
    val includeTravelerSeatPrices: Input<Boolean> = Input.absent()
) : Mutation<SelectVehicleMutation.Data, SelectVehicleMutation.Data, Operation.Variables> {

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on every call. A flag whose Input is absent gets no key at all, while a
    // flag defined with a null value gets a key mapped to null. Example: passing only
    // includeAircraft = Input.fromNullable(false) yields {vehicleVendorOfferId=<id>,
    // includeAircraft=false}.
    override fun valueMap(): Map<String, Any?> {
      // mutableMapOf returns an insertion-ordered LinkedHashMap, so anyone iterating the map sees
      // the keys in the order they are added below.
      val result_ = mutableMapOf<String, Any?>()
      // The offer id is always added, because the query document declares it as ID!, a required
      // variable with no default.
      result_["vehicleVendorOfferId"] = vehicleVendorOfferId
      // The check is on defined rather than on value, which keeps an absent input distinct from an
      // explicit null. Leaving the key out lets the server apply the document default of false for
      // this variable.
      if (includeTravelerPricesBreakdown.defined) {
        // value can be null here when the Input was defined with null; the key is still added in
        // that case.
        result_["includeTravelerPricesBreakdown"] = includeTravelerPricesBreakdown.value
      }
      // When absent, the server falls back to the document default of true, so aircraft data under
      // each Flight is returned unless the caller passes false explicitly.
      if (includeAircraft.defined) {
        // The same absent-versus-defined rule as above; an explicit false here removes aircraft
        // from every Flight in the result.
        result_["includeAircraft"] = includeAircraft.value
      }
      // The same absent-versus-defined rule applies. The document default is false, so
      // travelerSeatPrices on each FlightSeat is left out unless the caller opts in.
      if (includeTravelerSeatPrices.defined) {
        result_["includeTravelerSeatPrices"] = includeTravelerSeatPrices.value
      }
      // Returns the mutable map typed as a read-only Map. Because each call builds a new map,
      // changes made to it by a caller do not reach later calls.
      return result_
    }

    // Supplies the JSON writer path for the variables. It must emit exactly the same keys as
    // valueMap so that both views agree on which flags are present. A new marshaller object is
    // created on each call.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      // Writes the fields in the same order as valueMap. Each optional flag is guarded by the same
      // defined check, so an absent Input produces no JSON member.
      override fun marshal(writer: InputFieldWriter) {
        // writeCustom with CustomType.ID is used instead of writeString so that the value passes
        // through the adapter registered for the ID scalar in the ScalarTypeAdapters handed to
        // composeRequestBody.
        writer.writeCustom("vehicleVendorOfferId", CustomType.ID, vehicleVendorOfferId)
        if (includeTravelerPricesBreakdown.defined) {
          // value may be null when the Input was defined with null. It is still passed to the
          // writer, so the variable is sent as null rather than omitted, and the server default
          // does not replace it.
          writer.writeBoolean("includeTravelerPricesBreakdown", includeTravelerPricesBreakdown.value)
        }
        if (includeAircraft.defined) {
          // Only reached for a defined Input; an explicit false is sent and overrides the document
          // default of true.
          writer.writeBoolean("includeAircraft", includeAircraft.value)
        }
        if (includeTravelerSeatPrices.defined) {
          // Only reached for a defined Input; passing true adds travelerSeatPrices to every
          // FlightSeat in the response.
          writer.writeBoolean("includeTravelerSeatPrices", includeTravelerSeatPrices.value)
        }
      }
    }
  }

  /**
   * Returns the fixed id string held in the companion; every instance returns the same value
   * regardless of its inputs.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the full minified document, including every fragment the selection depends on. The
   * string is computed once when the companion is initialised, not on each call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns one OperationName object shared by all instances; its name() is "selectVehicle", which
   * matches the operation name inside QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Hands out the same transient variables object every time. Callers therefore get a live view of
   * this instance's inputs rather than a snapshot.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Maps the top-level data object of a response into Data by delegating to Data.invoke, which is
   * the same mapping that Data.Mapper() provides.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    // Data.invoke reads the top-level selectVehicle object; a NullPointerException from the !!
    // inside it surfaces from this mapper.
    Data.invoke(it)
  }

  /**
   * Data is both the raw type and the wrapped type in the Mutation type parameters, so wrapping is
   * the identity and a null input stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * This is the core parse overload that the other three forward to. It reads the JSON response
   * from source and builds Data through responseFieldMapper, using the given adapters for custom
   * scalars. An IOException raised while reading propagates to the caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the ByteString into a new okio Buffer so that it can be read as a BufferedSource, then
   * forwards to the overload above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so custom scalars decode only with the default adapters. Use
   * the two-argument form to supply other adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Chains ByteString to Buffer to BufferedSource with the default adapters, ending in
   * SimpleOperationResponseParser like every other parse path here.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries = false and withQueryDocument = true, so the body carries the full
   * query text along with the variables. Only the adapters vary between calls.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Uses the same fixed flags as the overload above, with ScalarTypeAdapters.DEFAULT; the ID
   * variable is then written with the default adapter.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * This is the only overload that lets the caller choose both flags. For example,
   * withQueryDocument = false asks the composer to leave the query text out of the body.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Root of the parsed result. selectVehicle is non-null, so a response whose data lacks that
   * object fails inside invoke rather than producing a Data value.
   */
  data class Data(
    val selectVehicle: SelectVehicle
  ) : Operation.Data {
    // Writes the single root field back out. The cast means the writer passed in must be a
    // RealResponseWriter, otherwise the call throws ClassCastException. The nested object's
    // marshaller writes its own fields under RESPONSE_FIELDS[0].
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      (writer as RealResponseWriter).writeObject(RESPONSE_FIELDS[0], selectVehicle.marshaller())
    }

    companion object {
      /**
       * Index 0 describes selectVehicle. Its response name and field name are the same, and its
       * one argument binds to the vehicleVendorOfferId variable by reference rather than as a
       * literal value. The field is declared not optional (false) and has no conditions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("selectVehicle", "selectVehicle", mapOf("vehicleVendorOfferId" to mapOf("kind" to "Variable", "variableName" to "vehicleVendorOfferId")), false, listOf())
              
      )

      /**
       * Gives the same mapping as responseFieldMapper in the outer class, for callers that need a
       * mapper for Data directly.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

      /**
       * Reads the one root field and builds SelectVehicle from a nested reader. The !! throws
       * NullPointerException if the reader yields null, so a null selectVehicle never reaches
       * Data.
       */
      fun invoke(reader: ResponseReader): Data {
        return Data(
          selectVehicle=reader.readObject<SelectVehicle>(RESPONSE_FIELDS[0]) {
            // The lambda receives a reader positioned on the nested selectVehicle object, not on
            // the root.
            SelectVehicle.invoke(it)
          }!!
        )
      }
    }
  }

  /**
   * The result object of the mutation. __typename defaults to "SelectVehicleResponse" for values
   * built by hand, but invoke always fills it from the response. order is nullable, unlike the
   * other object fields in this file.
   */
  data class SelectVehicle(
    val __typename: String = "SelectVehicleResponse",
    val order: Order?
  ) {
    /**
     * Writes __typename and then order, in the index order of RESPONSE_FIELDS. When order is null,
     * a null marshaller is passed for that field instead of skipping it.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
      // After the cast on the line above, Kotlin smart-casts writer to RealResponseWriter, so this
      // call needs no second cast.
      writer.writeObject(RESPONSE_FIELDS[1], order?.marshaller())
    }

    companion object {
      /**
       * Two entries are read in order. Index 0 is the required __typename string, and index 1 is
       * order, declared optional (true) to match the nullable property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
          ResponseField.forObject("order", "order", mapOf(), true, listOf())
              
      )

      /**
       * Mapper for SelectVehicle alone, equivalent to calling invoke with a reader positioned on
       * that object.
       */
      fun Mapper(): ResponseFieldMapper<SelectVehicle> = ResponseFieldMapper { SelectVehicle.invoke(it) }

      fun invoke(reader: ResponseReader): SelectVehicle {
        // __typename is declared non-optional, so the !! turns a null from the reader into a
        // NullPointerException. order has no !!, so a null order in the response leaves the
        // property null.
        return SelectVehicle(
          __typename=reader.readString(RESPONSE_FIELDS[0])!!,
          order=reader.readObject<Order>(RESPONSE_FIELDS[1]) {
            // Runs only when order is non-null in the response; the lambda receives a reader
            // scoped to the order object.
            Order.invoke(it)
          }
        )
      }
    }
  }

  /**
   * Holds the order's __typename plus the fragment data read from the same JSON object. Every
   * order field other than __typename lives inside the fragment type held by Fragments.
   */
  data class Order(
    val __typename: String = "Order",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename first, then lets the fragment marshaller write into the same writer at the
     * same level. The fragment's fields therefore end up flat inside the order object rather than
     * nested under a key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
      // No RESPONSE_FIELDS entry is used on this line; the fragment's own marshaller decides which
      // fields it writes.
      fragments.marshaller().marshal(writer)
    }

    /**
     * Corresponds to the ...Order spread in the query. Its single property is the fragment type,
     * which is read from the same reader as the enclosing Order.
     */
    data class Fragments(
      val order: com.jalvono.allegiant.fragment.Order
    ) {
      /**
       * writeFragment hands the fragment's marshaller to the writer directly instead of wrapping
       * it under a field name. The same RealResponseWriter precondition applies as for the other
       * marshallers.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        (writer as RealResponseWriter).writeFragment(order.marshaller())
      }

      companion object {
        /**
         * Holds one forFragment entry with an empty condition list, so the fragment is read for
         * every order object whatever its __typename.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", listOf())
                
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments.invoke(it) }

        /**
         * Called from Order.invoke with the same reader, not a nested one. readFragment passes
         * that reader to the fragment's invoke, and the !! throws NullPointerException if the
         * result is null.
         */
        fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            order=reader.readFragment<com.jalvono.allegiant.fragment.Order>(RESPONSE_FIELDS[0]) {
              // Delegates to the fragment type's own invoke, which builds the value from the
              // reader it is given.
              com.jalvono.allegiant.fragment.Order.invoke(it)
            }!!
          )
        }
      }
    }

    companion object {
      /**
       * Both entries describe the same required __typename string. Order.invoke and the marshaller
       * use only index 0.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
          ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
              
      )

      fun Mapper(): ResponseFieldMapper<Order> = ResponseFieldMapper { Order.invoke(it) }

      /**
       * The order of reads matters here. __typename is read first through its field descriptor,
       * then Fragments.invoke reuses the same reader for the fragment fields.
       */
      fun invoke(reader: ResponseReader): Order {
        // Index 0 is a required string, so the !! throws NullPointerException if the response has
        // no __typename for the order.
        return Order(
          __typename=reader.readString(RESPONSE_FIELDS[0])!!,
          fragments=Fragments.invoke(reader)
        )
      }
    }
  }

  /**
   * Holds values that all instances share, each built once when the companion is initialised.
   */
  companion object {
    /**
     * The constant returned by operationId(); it is fixed text and does not depend on the inputs.
     */
    const val OPERATION_ID: String =
        "27bfd46e8c076efbd34e43708f5567b5687c85cf27fef139feb6836910733f44"
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation selectVehicle(\$vehicleVendorOfferId: ID!, \$includeTravelerPricesBreakdown: Boolean = false, \$includeAircraft: Boolean = true, \$includeTravelerSeatPrices: Boolean = false) {\n" +
        "  selectVehicle(vehicleVendorOfferId: \$vehicleVendorOfferId) {\n" +
        "    __typename\n" +
        "    order {\n" +
        "      __typename\n" +
        "      ...Order\n" +
        "    }\n" +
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
     * A single shared object implementing OperationName, which the outer name() returns unchanged
     * on every call.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      // Matches the operation name declared at the start of QUERY_DOCUMENT, so the name and the
      // document agree.
      override fun name(): String = "selectVehicle"
    }
  }
}
