/*
 * Sends a GraphQL mutation carrying a list of seat selections and an active leg number, and turns
 * the server's reply into typed Kotlin objects. A caller builds SelectSeatsMutation with its
 * inputs, and the nested variables object turns them into a value map and an input marshaller. The
 * composeRequestBody overloads pass the whole mutation to OperationRequestBodyComposer to produce
 * the request body. Replies take the reverse path: the parse overloads hand bytes to
 * SimpleOperationResponseParser, which calls responseFieldMapper, which builds Data, then
 * SelectSeats, then Order and its Fragments, each reading through its own RESPONSE_FIELDS array.
 * The marshaller methods walk the same tree back into a writer using those same arrays, so reading
 * and writing agree on field names and indexes.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.Mutation
import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import okio.BufferedSource
import okio.ByteString
import com.jalvono.allegiant.type.SeatSelectionInput
import com.jalvono.allegiant.type.SelectSeatsError
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters

/**
 * Describes one selectSeats call and holds only vals, so equal inputs give equal instances.
 * seatSelection and activeLeg are always sent. Each of the three Input flags is sent only when it
 * is defined, so the Input.absent() defaults leave them out and let the defaults in QUERY_DOCUMENT
 * apply: false, true and false, in constructor order.
 */
data class SelectSeatsMutation(
        val seatSelection: List<SeatSelectionInput>,
        val activeLeg: Int,
        val includeTravelerPricesBreakdown: Input<Boolean> = Input.absent(),
        val includeAircraft: Input<Boolean> = Input.absent(),
        val includeTravelerSeatPrices: Input<Boolean> = Input.absent()
) : Mutation<SelectSeatsMutation.Data, SelectSeatsMutation.Data, Operation.Variables> {
  /**
   * Marked transient, so JVM serialization of the mutation skips this anonymous object. It keeps
   * no state of its own and reads the constructor properties each time one of its methods runs.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call. Example: a seatSelection of two items, activeLeg 1 and only
    // includeAircraft defined as false gives three keys: seatSelection, activeLeg and
    // includeAircraft. With every default left in place it gives only the first two keys. The keys
    // must match the variable names in QUERY_DOCUMENT and the variableName entries in
    // Data.RESPONSE_FIELDS.
    override fun valueMap() = mutableMapOf<String, Any?>().apply {
      // Put with no check because the document declares this variable as a non-null list of
      // non-null items, so the key is present even when the list is empty.
      put("seatSelection", seatSelection) 
      // activeLeg is a plain Int, so it always has a value. Zero or a negative number passes
      // through unchanged because nothing here checks its range.
      put("activeLeg", activeLeg) 
      // defined is true for any Input not made with absent(), including one that holds null. Such
      // an Input still adds its key, with null as the value.
      if (includeTravelerPricesBreakdown.defined) {
        put("includeTravelerPricesBreakdown", includeTravelerPricesBreakdown.value) 
      }
      // When this key is left out, the document default of true applies, so the aircraft field of
      // each flight is requested unless the caller defines this flag as false.
      if (includeAircraft.defined) {
        put("includeAircraft", includeAircraft.value) 
      }
      // When this key is left out, the document default of false applies, which drops
      // travelerSeatPrices from every seat in the seat maps of the reply.
      if (includeTravelerSeatPrices.defined) {
        put("includeTravelerSeatPrices", includeTravelerSeatPrices.value) 
      }
    }

    // Writes the same variables as valueMap, in the same order, through a typed writer instead of
    // a plain map.
    override fun marshaller(): InputFieldMarshaller {
      // The list goes out item by item, and each SeatSelectionInput writes itself through its own
      // marshaller. An empty seatSelection yields an empty list, not a missing key.
      return InputFieldMarshaller { writer ->
        writer.writeList("seatSelection") { listItemWriter ->
          seatSelection.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
        // Written unconditionally because the document declares activeLeg as Int!, a non-null
        // integer.
        writer.writeInt("activeLeg", activeLeg)
        // Mirrors the defined checks in valueMap, so the map and the written variables always
        // carry the same set of keys.
        if (includeTravelerPricesBreakdown.defined) {
          writer.writeBoolean("includeTravelerPricesBreakdown", includeTravelerPricesBreakdown.value) 
        }
        // A defined null reaches writeBoolean as null, just as valueMap puts a null value under
        // this key.
        if (includeAircraft.defined) {
          writer.writeBoolean("includeAircraft", includeAircraft.value) 
        }
        // The three flag checks are independent of one another, so any mix of defined and absent
        // flags can be sent.
        if (includeTravelerSeatPrices.defined) {
          writer.writeBoolean("includeTravelerSeatPrices", includeTravelerSeatPrices.value) 
        }
      }
    }
  }

  /**
   * Returns the fixed companion constant. It does not depend on the inputs, so every instance
   * reports the same id.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the minified text, computed once when the companion object is first used and shared by
   * all instances.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the single shared OPERATION_NAME object, whose name() gives selectSeats.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the variables object made together with this instance, so repeated calls give the same
   * object. Its valueMap still builds a new map each time it runs.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * The parser calls this to turn the top-level data object of the reply into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    // Delegates to Data.invoke, the same logic that Data.Mapper() wraps, so both mappers behave
    // alike.
    return ResponseFieldMapper { Data.invoke(it) }
  }

  /**
   * Data is both the raw and the wrapped type of this mutation, so the parsed data comes back
   * unchanged, including when it is null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Every parse overload ends here. SimpleOperationResponseParser reads the reply from source,
   * uses this mutation's responseFieldMapper for the data part and the given adapters for scalar
   * values, and returns a Response. Any IOException from reading passes up to the caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  // reads the byte string as a source
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so only the default adapters apply on this path, then
   * continues in the two-argument BufferedSource overload.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Goes through the two-argument ByteString overload, which writes the bytes into a Buffer and
   * from there reaches the BufferedSource parser with default adapters.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passing false and then true asks the composer for a body that carries the full QUERY_DOCUMENT
   * text and does not use automatic persisted queries.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Builds the same body as the overload above, but with the default scalar adapters.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller set both flags. With withQueryDocument false, the body is built without the
   * QUERY_DOCUMENT text.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Top of the parsed tree: the data object of the reply, which holds the one required selectSeats
   * field.
   */
  data class Data(
    val selectSeats: SelectSeats
  ) : Operation.Data {
    // Writes the tree back out in the shape that invoke reads, using the same RESPONSE_FIELDS
    // entry.
    override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer, ->
          val `$fields` = RESPONSE_FIELDS
          // The nested object is written by SelectSeats.marshaller, so each level writes only its
          // own fields and passes child objects down.
          writer.writeObject(`$fields`[0], selectSeats.marshaller()) } 
    }

    // Holds the field table and the read logic for Data. Both are reached without an instance,
    // because the parser needs a Data before one exists.
    companion object {
      /**
       * Holds one field, selectSeats, which is required (the false argument). Its argument map
       * records each GraphQL argument as a reference to a variable. The field argument
       * seatsSelection points at the variable seatSelection, and activeLeg points at activeLeg,
       * matching selectSeats(seatsSelection: $seatSelection, activeLeg: $activeLeg) in the
       * document. These variable names must equal the keys that valueMap writes.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("selectSeats", "selectSeats", mapOf<String, Any>(
          "seatsSelection" to mapOf(
            "kind" to "Variable", 
            "variableName" to "seatSelection"
          ), 

          "activeLeg" to mapOf(
            "kind" to "Variable", 
            "variableName" to "activeLeg"
          )
        ), false, emptyList()))

      /**
       * Reads the data object, handing the selectSeats sub-object to SelectSeats.invoke on a
       * nested reader.
       */
      operator fun invoke(reader: ResponseReader): Data {
          // The !! throws a NullPointerException if the reply has no selectSeats object or it is
          // null, so every Data holds a SelectSeats.
          val selectSeats = reader.readObject<SelectSeats>(RESPONSE_FIELDS[0]) { reader ->
                SelectSeats.invoke(reader)
              }!!
        // Wraps the single field. Data has no __typename because the query selects none at the top
        // level.
        return Data(
            selectSeats = selectSeats
        ) 
      }

      /**
       * Factory for a mapper that does the same as invoke, for callers that need a
       * ResponseFieldMapper object.
       */
      fun Mapper(): ResponseFieldMapper<Data> {
          return ResponseFieldMapper { Data.invoke(it) }
      }
    }
  }

  /**
   * The result of selectSeats: an optional order and a required list of error values. The
   * __typename default matters only when code builds the object directly, because invoke always
   * takes __typename from the reply.
   */
  data class SelectSeats(
    val __typename: String = "SelectSeatsResponse", 
    val order: Order?, 
    val errors: List<SelectSeatsError>
  ) {
    /**
     * Writes __typename, order and errors in index order from RESPONSE_FIELDS.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer, ->
          val `$fields` = RESPONSE_FIELDS
          writer.writeString(`$fields`[0], __typename) 
          // A null order is written as null through the nullable call, which matches the optional
          // flag on RESPONSE_FIELDS[1].
          writer.writeObject(`$fields`[1], order?.marshaller())
          // Each error is written as its rawValue string, the reverse of the safeValueOf read in
          // invoke. An empty list is written as an empty list.
          writer.writeList(`$fields`[2], errors, { _item, listItemWriter -> _item?.forEach { listItemWriter.writeString(it.rawValue)
                } }) 
        }
    }

    companion object {
      /**
       * Indexes 0 to 2 are __typename, order and errors. Only order is marked optional (true). The
       * other two are required, and invoke enforces that with !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("order", "order", null, true, null), ResponseField.forList("errors", "errors", null, false, null))

      /**
       * Example: the object {"__typename": "SelectSeatsResponse", "order": null, "errors": []}
       * gives a SelectSeats with a null order and an empty errors list. Every step below runs and
       * none of them throws.
       */
      operator fun invoke(reader: ResponseReader): SelectSeats {
          // Throws if the reply has no __typename.
          val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          // Returns null when order is null or missing, which is allowed. Otherwise the nested
          // reader is passed to Order.invoke.
          val order = reader.readObject<Order>(RESPONSE_FIELDS[1]) { reader ->
                Order.invoke(reader)
              }
          // Each item is read as a string and turned into a value by SelectSeatsError.safeValueOf.
          // The first !! throws if the errors list itself is null. The map with it!! throws if any
          // converted item is null, so the finished list never holds null. An empty list passes
          // both checks.
          val errors = reader.readList<SelectSeatsError>(RESPONSE_FIELDS[2]) { reader ->
                SelectSeatsError.safeValueOf(reader.readString())
              }!!.map { it!! }
        // All three values come from the reply, so the constructor defaults are never used on this
        // path.
        return SelectSeats(
            __typename = __typename, 
            order = order, 
            errors = errors
        ) 
      }

      /**
       * Does the same as invoke, wrapped in a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<SelectSeats> {
          return ResponseFieldMapper { SelectSeats.invoke(it) }
      }
    }
  }

  /**
   * The order object of the reply. Its own __typename is read here, and every other order field
   * arrives through the Order fragment held in fragments.
   */
  data class Order(
    val __typename: String = "Order", 
    val fragments: Fragments
  ) {
    /**
     * Writes __typename first and then lets the fragment write into the same writer.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer, ->
          val `$fields` = RESPONSE_FIELDS
          writer.writeString(`$fields`[0], __typename) 
          // Uses the same writer, not a nested object, so the fragment's fields land at the same
          // level as __typename, as the ...Order spread in the document requires.
          fragments.marshaller().marshal(writer)
        }
    }

    /**
     * Holds the fragments spread into order; here there is one, the Order fragment. It is named by
     * its full package path because the simple name Order inside this class means the enclosing
     * nested class.
     */
    data class Fragments(
      val order: com.jalvono.allegiant.fragment.Order
    ) {
      /**
       * writeFragment writes the fragment's fields onto the object currently being written, not
       * under a new key.
       */
      fun marshaller(): ResponseFieldMarshaller {
          return ResponseFieldMarshaller { writer, ->
            writer.writeFragment(order.marshaller())
          }
      }

      /**
       * Holds the fragment field table and the read logic for Fragments.
       */
      companion object {
        /**
         * One fragment entry keyed by __typename with an empty list of type conditions.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))

        /**
         * Called with the same reader that Order.invoke uses, so the fragment reads its fields
         * from the order object itself.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
            // The !! throws if readFragment gives null, so every Fragments holds an Order
            // fragment.
            val order = reader.readFragment<com.jalvono.allegiant.fragment.Order>(RESPONSE_FIELDS[0]) { reader ->
                  com.jalvono.allegiant.fragment.Order.invoke(reader)
                }!!
          // Wraps the parsed fragment. marshaller writes it back through the same order reference.
          return Fragments(
              order = order
          ) 
        }

        /**
         * Does the same as invoke, wrapped in a ResponseFieldMapper.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> {
            return ResponseFieldMapper { Fragments.invoke(it) }
        }
      }
    }

    /**
     * Holds the order field table and the read logic for Order.
     */
    companion object {
      /**
       * Two entries that both describe __typename. Only index 0 is used, by invoke and by
       * marshaller.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()), ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()))

      /**
       * Reads __typename first and then the fragment, both from the same object level.
       */
      operator fun invoke(reader: ResponseReader): Order {
          // Throws if the order object lacks __typename.
          val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          // Receives the reader itself rather than a nested one, because the fragment's fields
          // belong to this same order object.
          val fragments = Fragments.invoke(reader)
        // Combines the typename and the fragments. The __typename default of Order is unused here
        // because the value always comes from the reply.
        return Order(
            __typename = __typename, 
            fragments = fragments
        ) 
      }

      /**
       * Does the same as invoke, wrapped in a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Order> {
          return ResponseFieldMapper { Order.invoke(it) }
      }
    }
  }

  /**
   * Values shared by every instance: the id, the document text and the operation name.
   */
  companion object {
    /**
     * A compile-time constant returned by operationId(). It is a fixed string and is not computed
     * from QUERY_DOCUMENT at runtime.
     */
    const val OPERATION_ID: String =
        "65a0dec2c54b075a42ea8e4833a9cb7651682c194ed7b4d0b02f48e2d67915b4"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation selectSeats(${'$'}seatSelection: [SeatSelectionInput!]!, ${'$'}activeLeg: Int!, ${'$'}includeTravelerPricesBreakdown: Boolean = false, ${'$'}includeAircraft: Boolean = true, ${'$'}includeTravelerSeatPrices: Boolean = false) {\n"+
        "  selectSeats(seatsSelection: ${'$'}seatSelection, activeLeg: ${'$'}activeLeg) {\n"+
        "    __typename\n"+
        "    order {\n"+
        "      __typename\n"+
        "      ...Order\n"+
        "    }\n"+
        "    errors\n"+
        "  }\n"+
        "}\n"+
        "fragment Order on Order {\n"+
        "  __typename\n"+
        "  status\n"+
        "  customer {\n"+
        "    __typename\n"+
        "    ...OrderCustomer\n"+
        "  }\n"+
        "  travelers {\n"+
        "    __typename\n"+
        "    ...Traveler\n"+
        "  }\n"+
        "  bookingDate\n"+
        "  confirmationNumber\n"+
        "  payments {\n"+
        "    __typename\n"+
        "    ...OrderPayment\n"+
        "  }\n"+
        "  items {\n"+
        "    __typename\n"+
        "    ...OrderItem\n"+
        "  }\n"+
        "  price {\n"+
        "    __typename\n"+
        "    ...OrderPrice\n"+
        "  }\n"+
        "  ancillaryShop {\n"+
        "    __typename\n"+
        "    ... on AncillaryShopItem {\n"+
        "      ...AncillaryShopItem\n"+
        "    }\n"+
        "    ... on TripflexAncillaryShopItem {\n"+
        "      ...AncillaryShopItemTripFlex\n"+
        "    }\n"+
        "  }\n"+
        "  isInternational\n"+
        "  loyalty {\n"+
        "    __typename\n"+
        "    id\n"+
        "    totalPoints\n"+
        "    totalAmount {\n"+
        "      __typename\n"+
        "      ...MoneyTotal\n"+
        "    }\n"+
        "    applicableAmount {\n"+
        "      __typename\n"+
        "      amount\n"+
        "      currency\n"+
        "    }\n"+
        "    applicablePoints\n"+
        "    futureStatementCredit {\n"+
        "      __typename\n"+
        "      ...MoneyTotal\n"+
        "    }\n"+
        "    rewardPoints\n"+
        "    earningPoints {\n"+
        "      __typename\n"+
        "      ...RewardPointsBreakdown\n"+
        "    }\n"+
        "    dueAmount {\n"+
        "      __typename\n"+
        "      ...MoneyTotal\n"+
        "    }\n"+
        "    bonusPoints\n"+
        "    enrolled\n"+
        "    eligible\n"+
        "    bonusAndRewardPoints\n"+
        "    totalDueAmount {\n"+
        "      __typename\n"+
        "      ...MoneyTotal\n"+
        "    }\n"+
        "  }\n"+
        "  promoError {\n"+
        "    __typename\n"+
        "    ...PromoError\n"+
        "  }\n"+
        "}\n"+
        "fragment OrderCustomer on OrderCustomer {\n"+
        "  __typename\n"+
        "  firstName\n"+
        "  lastName\n"+
        "  email\n"+
        "  billingAddress {\n"+
        "    __typename\n"+
        "    ...Address\n"+
        "  }\n"+
        "  phone {\n"+
        "    __typename\n"+
        "    ...Phone\n"+
        "  }\n"+
        "  registrationStatus {\n"+
        "    __typename\n"+
        "    ...RegistrationStatus\n"+
        "  }\n"+
        "}\n"+
        "fragment Address on Address {\n"+
        "  __typename\n"+
        "  line1\n"+
        "  line2\n"+
        "  city\n"+
        "  state {\n"+
        "    __typename\n"+
        "    ...State\n"+
        "  }\n"+
        "  postalCode\n"+
        "  country {\n"+
        "    __typename\n"+
        "    ...Country\n"+
        "  }\n"+
        "}\n"+
        "fragment State on State {\n"+
        "  __typename\n"+
        "  name\n"+
        "  code\n"+
        "}\n"+
        "fragment Country on Country {\n"+
        "  __typename\n"+
        "  name\n"+
        "  code\n"+
        "  phonePrefixCode\n"+
        "  states {\n"+
        "    __typename\n"+
        "    ...State\n"+
        "  }\n"+
        "}\n"+
        "fragment Phone on Phone {\n"+
        "  __typename\n"+
        "  number\n"+
        "  type\n"+
        "  countryPrefix\n"+
        "  country {\n"+
        "    __typename\n"+
        "    name\n"+
        "    code\n"+
        "    phonePrefixCode\n"+
        "  }\n"+
        "}\n"+
        "fragment RegistrationStatus on RegistrationStatus {\n"+
        "  __typename\n"+
        "  optedInForRegistration\n"+
        "  isRegistered\n"+
        "  errors\n"+
        "}\n"+
        "fragment Traveler on Traveler {\n"+
        "  __typename\n"+
        "  id\n"+
        "  firstName\n"+
        "  middleName\n"+
        "  lastName\n"+
        "  suffix\n"+
        "  gender\n"+
        "  dateOfBirth\n"+
        "  knownTravelerNumber\n"+
        "  redressNumber\n"+
        "  email\n"+
        "  isEligibleForSubmittingResidencyDetails\n"+
        "  phone {\n"+
        "    __typename\n"+
        "    ...Phone\n"+
        "  }\n"+
        "  isPrimary\n"+
        "  ssrs {\n"+
        "    __typename\n"+
        "    status\n"+
        "    ...Ssr\n"+
        "  }\n"+
        "  documents {\n"+
        "    __typename\n"+
        "    ...Document\n"+
        "  }\n"+
        "  emergencyContact {\n"+
        "    __typename\n"+
        "    ...EmergencyContact\n"+
        "  }\n"+
        "  nationality\n"+
        "  countryOfResidence\n"+
        "}\n"+
        "fragment Ssr on Ssr {\n"+
        "  __typename\n"+
        "  flightId\n"+
        "  code\n"+
        "  title\n"+
        "  description\n"+
        "  price {\n"+
        "    __typename\n"+
        "    ...MoneyTotal\n"+
        "  }\n"+
        "  balanceDue {\n"+
        "    __typename\n"+
        "    ...ItemBalanceDue\n"+
        "  }\n"+
        "  additionalInfo\n"+
        "  infantOnLap {\n"+
        "    __typename\n"+
        "    ...LapInfant\n"+
        "  }\n"+
        "  display\n"+
        "}\n"+
        "fragment MoneyTotal on MoneyTotal {\n"+
        "  __typename\n"+
        "  amount\n"+
        "  currency\n"+
        "}\n"+
        "fragment ItemBalanceDue on ItemBalanceDue {\n"+
        "  __typename\n"+
        "  total {\n"+
        "    __typename\n"+
        "    ...MoneyTotal\n"+
        "  }\n"+
        "  subTotal {\n"+
        "    __typename\n"+
        "    ...MoneyTotal\n"+
        "  }\n"+
        "  taxesAndFees\n"+
        "  taxes {\n"+
        "    __typename\n"+
        "    ...Taxes\n"+
        "  }\n"+
        "  fees {\n"+
        "    __typename\n"+
        "    ...Fees\n"+
        "  }\n"+
        "}\n"+
        "fragment Taxes on Taxes {\n"+
        "  __typename\n"+
        "  breakdown {\n"+
        "    __typename\n"+
        "    ...Tax\n"+
        "  }\n"+
        "  total {\n"+
        "    __typename\n"+
        "    ...MoneyTotal\n"+
        "  }\n"+
        "}\n"+
        "fragment Tax on Tax {\n"+
        "  __typename\n"+
        "  name\n"+
        "  code\n"+
        "  value {\n"+
        "    __typename\n"+
        "    ...MoneyTotal\n"+
        "  }\n"+
        "}\n"+
        "fragment Fees on Fees {\n"+
        "  __typename\n"+
        "  breakdown {\n"+
        "    __typename\n"+
        "    ...Fee\n"+
        "  }\n"+
        "  total {\n"+
        "    __typename\n"+
        "    ...MoneyTotal\n"+
        "  }\n"+
        "}\n"+
        "fragment Fee on Fee {\n"+
        "  __typename\n"+
        "  name\n"+
        "  code\n"+
        "  value {\n"+
        "    __typename\n"+
        "    ...MoneyTotal\n"+
        "  }\n"+
        "}\n"+
        "fragment LapInfant on LapInfant {\n"+
        "  __typename\n"+
        "  firstName\n"+
        "  middleName\n"+
        "  lastName\n"+
        "  suffix\n"+
        "  gender\n"+
        "  dateOfBirth\n"+
        "  documents {\n"+
        "    __typename\n"+
        "    ...Document\n"+
        "  }\n"+
        "  nationality\n"+
        "  countryOfResidence\n"+
        "}\n"+
        "fragment Document on Document {\n"+
        "  __typename\n"+
        "  documentType\n"+
        "  documentNumber\n"+
        "  countryCode\n"+
        "  expirationDate\n"+
        "}\n"+
        "fragment EmergencyContact on EmergencyContact {\n"+
        "  __typename\n"+
        "  firstName\n"+
        "  lastName\n"+
        "  phone {\n"+
        "    __typename\n"+
        "    ...Phone\n"+
        "  }\n"+
        "}\n"+
        "fragment OrderPayment on OrderPayment {\n"+
        "  __typename\n"+
        "  paymentType\n"+
        "  paymentMethod\n"+
        "  paymentStatus\n"+
        "  total {\n"+
        "    __typename\n"+
        "    ...MoneyTotal\n"+
        "  }\n"+
        "  ...CreditCardPayment\n"+
        "  ...VoucherPayment\n"+
        "  ...PromoPayment\n"+
        "  ...LoyaltyPayment\n"+
        "  ...PayPalPayment\n"+
        "}\n"+
        "fragment CreditCardPayment on CreditCardPayment {\n"+
        "  __typename\n"+
        "  cardType: type\n"+
        "  paymentType\n"+
        "  paymentMethod\n"+
        "  paymentStatus\n"+
        "  total {\n"+
        "    __typename\n"+
        "    ...MoneyTotal\n"+
        "  }\n"+
        "  name\n"+
        "  code\n"+
        "  holderName\n"+
        "  cardDescription: description\n"+
        "  number\n"+
        "  billingAddress {\n"+
        "    __typename\n"+
        "    ...Address\n"+
        "  }\n"+
        "}\n"+
        "fragment VoucherPayment on VoucherPayment {\n"+
        "  __typename\n"+
        "  id\n"+
        "  voucherType: type\n"+
        "  paymentType\n"+
        "  paymentMethod\n"+
        "  paymentStatus\n"+
        "  total {\n"+
        "    __typename\n"+
        "    ...MoneyTotal\n"+
        "  }\n"+
        "}\n"+
        "fragment PromoPayment on PromoPayment {\n"+
        "  __typename\n"+
        "  id\n"+
        "  paymentType\n"+
        "  paymentMethod\n"+
        "  paymentStatus\n"+
        "  promoDescription: description\n"+
        "  total {\n"+
        "    __typename\n"+
        "    ...MoneyTotal\n"+
        "  }\n"+
        "}\n"+
        "fragment LoyaltyPayment on LoyaltyPayment {\n"+
        "  __typename\n"+
        "  id\n"+
        "  paymentType\n"+
        "  paymentMethod\n"+
        "  paymentStatus\n"+
        "  total {\n"+
        "    __typename\n"+
        "    ...MoneyTotal\n"+
        "  }\n"+
        "  points\n"+
        "}\n"+
        "fragment PayPalPayment on PayPalPayment {\n"+
        "  __typename\n"+
        "  paymentType\n"+
        "  paymentMethod\n"+
        "  paymentStatus\n"+
        "  total {\n"+
        "    __typename\n"+
        "    ...MoneyTotal\n"+
        "  }\n"+
        "  paypalEmail\n"+
        "  code\n"+
        "  billingAddress {\n"+
        "    __typename\n"+
        "    ...Address\n"+
        "  }\n"+
        "  accertifyStatus\n"+
        "}\n"+
        "fragment OrderItem on OrderItem {\n"+
        "  __typename\n"+
        "  id\n"+
        "  type\n"+
        "  ...FlightOrderItem\n"+
        "  ...BundleOrderItem\n"+
        "  ...SeatOrderItem\n"+
        "  ...TravelerAncillaryOrderItem\n"+
        "  ...ItineraryAncillaryOrderItem\n"+
        "  ...VehicleOrderItem\n"+
        "  ...HotelOrderItem\n"+
        "  ...TravelInsuranceOrderItem\n"+
        "}\n"+
        "fragment FlightOrderItem on FlightOrderItem {\n"+
        "  __typename\n"+
        "  id\n"+
        "  flight {\n"+
        "    __typename\n"+
        "    ...Flight\n"+
        "  }\n"+
        "  price {\n"+
        "    __typename\n"+
        "    ...FlightOrderItemPrice\n"+
        "  }\n"+
        "  seatmap {\n"+
        "    __typename\n"+
        "    ...Seatmap\n"+
        "  }\n"+
        "  ancillariesShop {\n"+
        "    __typename\n"+
        "    ... on AncillaryShopItem {\n"+
        "      ...AncillaryShopItem\n"+
        "    }\n"+
        "    ... on TripflexAncillaryShopItem {\n"+
        "      ...AncillaryShopItemTripFlex\n"+
        "    }\n"+
        "  }\n"+
        "  availableSsrs {\n"+
        "    __typename\n"+
        "    ...Ssr\n"+
        "  }\n"+
        "  ssrsShop {\n"+
        "    __typename\n"+
        "    ...SsrUnion\n"+
        "  }\n"+
        "  balanceDue {\n"+
        "    __typename\n"+
        "    ...ItemBalanceDue\n"+
        "  }\n"+
        "  orderItemStatus\n"+
        "}\n"+
        "fragment BundleOrderItem on BundleOrderItem {\n"+
        "  __typename\n"+
        "  id\n"+
        "  flightId\n"+
        "  bundle {\n"+
        "    __typename\n"+
        "    ...FlightBundleAncillary\n"+
        "  }\n"+
        "  price {\n"+
        "    __typename\n"+
        "    ...MoneyTotal\n"+
        "  }\n"+
        "}\n"+
        "fragment SeatOrderItem on SeatOrderItem {\n"+
        "  __typename\n"+
        "  id\n"+
        "  flightId\n"+
        "  travelerId\n"+
        "  column\n"+
        "  row\n"+
        "  price {\n"+
        "    __typename\n"+
        "    ...MoneyTotal\n"+
        "  }\n"+
        "  seatPrice {\n"+
        "    __typename\n"+
        "    ...SeatOrderItemPrice\n"+
        "  }\n"+
        "  bundledAncillaryPrice {\n"+
        "    __typename\n"+
        "    ...MoneyTotal\n"+
        "  }\n"+
        "  isBundledAncillaryIncluded\n"+
        "  balanceDue {\n"+
        "    __typename\n"+
        "    ...ItemBalanceDue\n"+
        "  }\n"+
        "  orderItemStatus\n"+
        "}\n"+
        "fragment TravelerAncillaryOrderItem on TravelerAncillaryOrderItem {\n"+
        "  __typename\n"+
        "  id\n"+
        "  flightId\n"+
        "  travelerId\n"+
        "  ancillaryType\n"+
        "  quantity\n"+
        "  price {\n"+
        "    __typename\n"+
        "    ...MoneyTotal\n"+
        "  }\n"+
        "  bundledAncillaryPrice {\n"+
        "    __typename\n"+
        "    ...MoneyTotal\n"+
        "  }\n"+
        "  isBundledAncillaryIncluded\n"+
        "  balanceDue {\n"+
        "    __typename\n"+
        "    ...ItemBalanceDue\n"+
        "  }\n"+
        "  orderItemStatus\n"+
        "  isRemovable\n"+
        "}\n"+
        "fragment ItineraryAncillaryOrderItem on ItineraryAncillaryOrderItem {\n"+
        "  __typename\n"+
        "  id\n"+
        "  ancillaryType\n"+
        "  quantity\n"+
        "  price {\n"+
        "    __typename\n"+
        "    ...MoneyTotal\n"+
        "  }\n"+
        "  bundledAncillaryPrice {\n"+
        "    __typename\n"+
        "    ...MoneyTotal\n"+
        "  }\n"+
        "  isBundledAncillaryIncluded\n"+
        "  flightId\n"+
        "  travelerId\n"+
        "}\n"+
        "fragment VehicleOrderItem on VehicleOrderItem {\n"+
        "  __typename\n"+
        "  id\n"+
        "  vehicle {\n"+
        "    __typename\n"+
        "    ...Vehicle\n"+
        "  }\n"+
        "  vendor {\n"+
        "    __typename\n"+
        "    ...VehicleVendor\n"+
        "  }\n"+
        "  pickUpDate\n"+
        "  dropOffDate\n"+
        "  location\n"+
        "  confirmationNumber\n"+
        "  vehiclePrice: price {\n"+
        "    __typename\n"+
        "    ...VehicleOrderItemPrice\n"+
        "  }\n"+
        "  promotions {\n"+
        "    __typename\n"+
        "    ...VehiclePromotion\n"+
        "  }\n"+
        "}\n"+
        "fragment HotelOrderItem on HotelOrderItem {\n"+
        "  __typename\n"+
        "  id\n"+
        "  hotelId\n"+
        "  roomId\n"+
        "  roomType\n"+
        "  adultCount\n"+
        "  childrenCount\n"+
        "  roomsCount\n"+
        "  confirmationNumber\n"+
        "  stayLength\n"+
        "  checkin {\n"+
        "    __typename\n"+
        "    ...HotelOrderCheckin\n"+
        "  }\n"+
        "  checkout {\n"+
        "    __typename\n"+
        "    ...HotelOrderCheckout\n"+
        "  }\n"+
        "  hotel {\n"+
        "    __typename\n"+
        "    ...CartHotelInformation\n"+
        "  }\n"+
        "  price {\n"+
        "    __typename\n"+
        "    ...HotelOrderItemPrice\n"+
        "  }\n"+
        "}\n"+
        "fragment TravelInsuranceOrderItem on TravelInsuranceOrderItem {\n"+
        "  __typename\n"+
        "  id\n"+
        "  price {\n"+
        "    __typename\n"+
        "    ...MoneyTotal\n"+
        "  }\n"+
        "}\n"+
        "fragment Flight on Flight {\n"+
        "  __typename\n"+
        "  id\n"+
        "  number\n"+
        "  departingTime\n"+
        "  arrivalTime\n"+
        "  isOvernight\n"+
        "  providerId\n"+
        "  origin {\n"+
        "    __typename\n"+
        "    ...Airport\n"+
        "  }\n"+
        "  destination {\n"+
        "    __typename\n"+
        "    ...Airport\n"+
        "  }\n"+
        "  aircraft @include(if: ${'$'}includeAircraft) {\n"+
        "    __typename\n"+
        "    ...Aircraft\n"+
        "  }\n"+
        "  operatedBy {\n"+
        "    __typename\n"+
        "    ...OperatingFlightDetails\n"+
        "  }\n"+
        "}\n"+
        "fragment Airport on Airport {\n"+
        "  __typename\n"+
        "  code\n"+
        "  title\n"+
        "  displayName\n"+
        "  city\n"+
        "  country\n"+
        "  state\n"+
        "  geoPoint {\n"+
        "    __typename\n"+
        "    ...GeoPoint\n"+
        "  }\n"+
        "}\n"+
        "fragment GeoPoint on GeoPoint {\n"+
        "  __typename\n"+
        "  latitude\n"+
        "  longitude\n"+
        "}\n"+
        "fragment Aircraft on Aircraft {\n"+
        "  __typename\n"+
        "  make\n"+
        "  model\n"+
        "}\n"+
        "fragment OperatingFlightDetails on OperatingFlightDetails {\n"+
        "  __typename\n"+
        "  carrier\n"+
        "  flightNo\n"+
        "}\n"+
        "fragment FlightOrderItemPrice on FlightOrderItemPrice {\n"+
        "  __typename\n"+
        "  subtotal\n"+
        "  taxesAndFees\n"+
        "  taxes {\n"+
        "    __typename\n"+
        "    ...Taxes\n"+
        "  }\n"+
        "  fees {\n"+
        "    __typename\n"+
        "    ...Fees\n"+
        "  }\n"+
        "  discountType\n"+
        "  discountValue {\n"+
        "    __typename\n"+
        "    ...MoneyTotal\n"+
        "  }\n"+
        "  total\n"+
        "}\n"+
        "fragment Seatmap on FlightSeatmap {\n"+
        "  __typename\n"+
        "  colsMap\n"+
        "  seatSizesMap {\n"+
        "    __typename\n"+
        "    ...FlightSeatSize\n"+
        "  }\n"+
        "  rows {\n"+
        "    __typename\n"+
        "    ...FlightSeatmapRow\n"+
        "  }\n"+
        "}\n"+
        "fragment FlightSeatSize on FlightSeatSize {\n"+
        "  __typename\n"+
        "  id\n"+
        "  name\n"+
        "  description\n"+
        "  legroomStars\n"+
        "}\n"+
        "fragment FlightSeatmapRow on FlightSeatmapRow {\n"+
        "  __typename\n"+
        "  id\n"+
        "  hasLeftExit\n"+
        "  hasRightExit\n"+
        "  seats {\n"+
        "    __typename\n"+
        "    ...FlightSeat\n"+
        "  }\n"+
        "}\n"+
        "fragment FlightSeat on FlightSeat {\n"+
        "  __typename\n"+
        "  id\n"+
        "  type\n"+
        "  price {\n"+
        "    __typename\n"+
        "    ...MoneyTotal\n"+
        "  }\n"+
        "  seatPrice {\n"+
        "    __typename\n"+
        "    ...SeatPrice\n"+
        "  }\n"+
        "  travelerSeatPrices @include(if: ${'$'}includeTravelerSeatPrices) {\n"+
        "    __typename\n"+
        "    ...TravelerSeatPrice\n"+
        "  }\n"+
        "  priorityBoardingPrice {\n"+
        "    __typename\n"+
        "    ...MoneyTotal\n"+
        "  }\n"+
        "  position\n"+
        "  sizeId\n"+
        "  isAvailable\n"+
        "  isPremium\n"+
        "  isExitRow\n"+
        "  isRestrictedBySSR\n"+
        "  isIncludedInBundle\n"+
        "  seatRestrictions\n"+
        "}\n"+
        "fragment SeatPrice on FlightSeatPrice {\n"+
        "  __typename\n"+
        "  subtotal\n"+
        "  taxes {\n"+
        "    __typename\n"+
        "    ...Taxes\n"+
        "  }\n"+
        "  taxesIncludedInBundle {\n"+
        "    __typename\n"+
        "    ...Taxes\n"+
        "  }\n"+
        "}\n"+
        "fragment TravelerSeatPrice on TravelerFlightSeatPrice {\n"+
        "  __typename\n"+
        "  travelerId\n"+
        "  isUpgradePrice\n"+
        "  subtotal\n"+
        "  taxes {\n"+
        "    __typename\n"+
        "    ...Taxes\n"+
        "  }\n"+
        "  taxesIncludedInBundle {\n"+
        "    __typename\n"+
        "    ...Taxes\n"+
        "  }\n"+
        "  total\n"+
        "}\n"+
        "fragment SsrUnion on SsrUnion {\n"+
        "  __typename\n"+
        "  ...SsrWithAllowedPax\n"+
        "  ...SsrGroup\n"+
        "}\n"+
        "fragment SsrWithAllowedPax on Ssr {\n"+
        "  __typename\n"+
        "  flightId\n"+
        "  code\n"+
        "  title\n"+
        "  description\n"+
        "  price {\n"+
        "    __typename\n"+
        "    ...MoneyTotal\n"+
        "  }\n"+
        "  additionalInfo\n"+
        "  infantOnLap {\n"+
        "    __typename\n"+
        "    ...LapInfant\n"+
        "  }\n"+
        "  display\n"+
        "  allowedPax\n"+
        "}\n"+
        "fragment SsrGroup on SsrGroup {\n"+
        "  __typename\n"+
        "  groupCode: code\n"+
        "  title\n"+
        "  description\n"+
        "  isMutuallyExclusive\n"+
        "  ssrs {\n"+
        "    __typename\n"+
        "    ...SsrWithAllowedPax\n"+
        "  }\n"+
        "}\n"+
        "fragment AncillaryShopItem on AncillaryShopItem {\n"+
        "  __typename\n"+
        "  type\n"+
        "  pricesBreakdown {\n"+
        "    __typename\n"+
        "    ...AncillaryQuantityPrice\n"+
        "  }\n"+
        "  travelerPricesBreakdown @include(if: ${'$'}includeTravelerPricesBreakdown) {\n"+
        "    __typename\n"+
        "    ...TravelerAncillaryQuantityPrice\n"+
        "  }\n"+
        "}\n"+
        "fragment AncillaryQuantityPrice on AncillaryQuantityPrice {\n"+
        "  __typename\n"+
        "  quantity\n"+
        "  price {\n"+
        "    __typename\n"+
        "    ...MoneyTotal\n"+
        "  }\n"+
        "  strikethruPrice {\n"+
        "    __typename\n"+
        "    ...MoneyTotal\n"+
        "  }\n"+
        "  isIncludedInBundle\n"+
        "}\n"+
        "fragment TravelerAncillaryQuantityPrice on TravelerAncillaryQuantityPrice {\n"+
        "  __typename\n"+
        "  quantity\n"+
        "  price {\n"+
        "    __typename\n"+
        "    ...MoneyTotal\n"+
        "  }\n"+
        "  isIncludedInBundle\n"+
        "  travelerId\n"+
        "}\n"+
        "fragment AncillaryShopItemTripFlex on AncillaryShopItemInterface {\n"+
        "  __typename\n"+
        "  type\n"+
        "  flightId\n"+
        "  travelerId\n"+
        "  pricesBreakdown {\n"+
        "    __typename\n"+
        "    ...AncillaryQuantityPrice\n"+
        "  }\n"+
        "}\n"+
        "fragment FlightBundleAncillary on FlightBundleAncillary {\n"+
        "  __typename\n"+
        "  id\n"+
        "  tier\n"+
        "  name\n"+
        "  icon\n"+
        "  banner\n"+
        "  ancillaries {\n"+
        "    __typename\n"+
        "    ...FlightAncillary\n"+
        "  }\n"+
        "  discount {\n"+
        "    __typename\n"+
        "    ...PercentDiscount\n"+
        "  }\n"+
        "  discountType\n"+
        "  originalPricePerParty {\n"+
        "    __typename\n"+
        "    ...MoneyTotal\n"+
        "  }\n"+
        "  bundlePricePerParty {\n"+
        "    __typename\n"+
        "    ...MoneyTotal\n"+
        "  }\n"+
        "  savingsPerParty {\n"+
        "    __typename\n"+
        "    ...MoneyTotal\n"+
        "  }\n"+
        "  originalPricePerPerson {\n"+
        "    __typename\n"+
        "    ...MoneyTotal\n"+
        "  }\n"+
        "  bundlePricePerPerson {\n"+
        "    __typename\n"+
        "    ...MoneyTotal\n"+
        "  }\n"+
        "  savingsPerPerson {\n"+
        "    __typename\n"+
        "    ...MoneyTotal\n"+
        "  }\n"+
        "  bundleReference\n"+
        "}\n"+
        "fragment FlightAncillary on FlightAncillary {\n"+
        "  __typename\n"+
        "  type\n"+
        "  name\n"+
        "  icon\n"+
        "  strikethruPrice {\n"+
        "    __typename\n"+
        "    ...MoneyTotal\n"+
        "  }\n"+
        "  price {\n"+
        "    __typename\n"+
        "    ...MoneyTotal\n"+
        "  }\n"+
        "  discount {\n"+
        "    __typename\n"+
        "    ...FlatDiscount\n"+
        "  }\n"+
        "  numberOfIncludedItems\n"+
        "}\n"+
        "fragment FlatDiscount on FlatDiscount {\n"+
        "  __typename\n"+
        "  amount\n"+
        "  currency\n"+
        "}\n"+
        "fragment PercentDiscount on PercentDiscount {\n"+
        "  __typename\n"+
        "  value\n"+
        "}\n"+
        "fragment SeatOrderItemPrice on SeatOrderItemPrice {\n"+
        "  __typename\n"+
        "  subtotal\n"+
        "  taxes {\n"+
        "    __typename\n"+
        "    ...Taxes\n"+
        "  }\n"+
        "  taxesIncludedInBundle {\n"+
        "    __typename\n"+
        "    ...Taxes\n"+
        "  }\n"+
        "}\n"+
        "fragment Vehicle on Vehicle {\n"+
        "  __typename\n"+
        "  category\n"+
        "  type\n"+
        "  description\n"+
        "  image\n"+
        "  code\n"+
        "  seats\n"+
        "  bags\n"+
        "  promos {\n"+
        "    __typename\n"+
        "    ...VehiclePromotion\n"+
        "  }\n"+
        "}\n"+
        "fragment VehiclePromotion on VehiclePromotion {\n"+
        "  __typename\n"+
        "  id\n"+
        "  code\n"+
        "  description\n"+
        "  headlineDescription\n"+
        "  shortDescription\n"+
        "  details\n"+
        "  termsAndConditions\n"+
        "  displayFrom\n"+
        "  displayTo\n"+
        "  reservationFrom\n"+
        "  reservationTo\n"+
        "  occupancyFrom\n"+
        "  occupancyTo\n"+
        "  blackoutDates {\n"+
        "    __typename\n"+
        "    ...DateTimeInterval\n"+
        "  }\n"+
        "}\n"+
        "fragment DateTimeInterval on DateTimeInterval {\n"+
        "  __typename\n"+
        "  from\n"+
        "  to\n"+
        "}\n"+
        "fragment VehicleVendor on VehicleVendor {\n"+
        "  __typename\n"+
        "  id\n"+
        "  name\n"+
        "  logo\n"+
        "}\n"+
        "fragment VehicleOrderItemPrice on VehicleOrderItemPrice {\n"+
        "  __typename\n"+
        "  subtotal {\n"+
        "    __typename\n"+
        "    ...MoneyTotal\n"+
        "  }\n"+
        "  taxesAndFees {\n"+
        "    __typename\n"+
        "    ...MoneyTotal\n"+
        "  }\n"+
        "  taxesAndFeesDueAtRentalSite {\n"+
        "    __typename\n"+
        "    ...MoneyTotal\n"+
        "  }\n"+
        "  total {\n"+
        "    __typename\n"+
        "    ...MoneyTotal\n"+
        "  }\n"+
        "}\n"+
        "fragment HotelOrderCheckin on HotelOrderCheckin {\n"+
        "  __typename\n"+
        "  time\n"+
        "}\n"+
        "fragment HotelOrderCheckout on HotelOrderCheckout {\n"+
        "  __typename\n"+
        "  time\n"+
        "}\n"+
        "fragment CartHotelInformation on HotelInformation {\n"+
        "  __typename\n"+
        "  name\n"+
        "  address\n"+
        "  phone {\n"+
        "    __typename\n"+
        "    ...Phone\n"+
        "  }\n"+
        "  promos {\n"+
        "    __typename\n"+
        "    ...HotelCartPromo\n"+
        "  }\n"+
        "}\n"+
        "fragment HotelCartPromo on HotelPromo {\n"+
        "  __typename\n"+
        "  id\n"+
        "  code\n"+
        "  headlineDescription\n"+
        "}\n"+
        "fragment HotelOrderItemPrice on HotelOrderItemPrice {\n"+
        "  __typename\n"+
        "  subtotal\n"+
        "  taxesAndFees\n"+
        "  total\n"+
        "  totalMandatoryFees\n"+
        "}\n"+
        "fragment OrderPrice on OrderPrice {\n"+
        "  __typename\n"+
        "  taxes {\n"+
        "    __typename\n"+
        "    ...MoneyTotal\n"+
        "  }\n"+
        "  fees {\n"+
        "    __typename\n"+
        "    ...MoneyTotal\n"+
        "  }\n"+
        "  total\n"+
        "  balanceDue\n"+
        "  totalPaid\n"+
        "}\n"+
        "fragment PromoError on PromoError {\n"+
        "  __typename\n"+
        "  name\n"+
        "  errors\n"+
        "}\n"+
        "fragment RewardPointsBreakdown on RewardPointsBreakdown {\n"+
        "  __typename\n"+
        "  masterCardPoints\n"+
        "  allwaysPoints\n"+
        "  totalEarning\n"+
        "}")

    /**
     * Returns selectSeats, the same name declared after the mutation keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      // Must stay equal to the operation name in the document, since GraphQL picks the operation
      // to run by this name.
      override fun name(): String = "selectSeats"
    }
  }
}
