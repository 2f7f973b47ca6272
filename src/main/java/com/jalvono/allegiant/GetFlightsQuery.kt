/*
 * Defines a GraphQL query operation for the Apollo runtime that fetches a transaction id and
 * flight search results for one search criteria input: departing and returning flight options, a
 * loyalty fare discount and bundle offers. The outer query object holds the variables and exposes
 * them as a map in which the four optional flags appear only when defined. Its composeRequestBody
 * and parse overloads pass this object to Apollo helpers, which use QUERY_DOCUMENT, OPERATION_ID
 * and the response field mapper. Each nested data class mirrors one selection set of the document.
 * Its companion holds a RESPONSE_FIELDS array, an invoke(reader) that reads the fields, and a
 * Mapper() wrapping invoke, while its marshaller() writes the same fields back by the same array
 * indices. Data.invoke reads the root and descends through Flights, BundleOffers, List and the
 * amount-plus-currency price types, and marshalling walks the same tree in the same order.
 */
package com.jalvono.allegiant

import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import okio.BufferedSource
import okio.ByteString

import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.DiscountType
import com.jalvono.allegiant.type.FlightAncillaryType
import com.jalvono.allegiant.type.FlightSearchCriteriaInput

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader


import com.apollographql.apollo.api.ResponseField.TypeNameCondition
import com.jalvono.allegiant.fragment.FlightOption
import com.apollographql.apollo.internal.response.RealResponseWriter
import com.apollographql.apollo.api.ResponseField.BooleanCondition
import com.apollographql.apollo.api.internal.ResponseWriter
import pricing.Money
import com.jalvono.allegiant.type.MaxSavedPriceForType
import java.util.Collections

/**
 * The criteria value is required. The four flags default to Input.absent(), which keeps them out
 * of the variables map, so the server applies the defaults declared in the query header: true,
 * true, true and false. For example, GetFlightsQuery(c) sends only criteria, so aircraft data is
 * included and amountDue is not. Because this is a data class, equals and hashCode cover these
 * five constructor values only, not the private variables object.
 */
@Suppress("NAME_SHADOWING", "UNNECESSARY_SAFE_CALL", "PackageDirectoryMismatch", "UnusedImport", "unused", "RemoveExplicitTypeArguments", "SimplifiableCallChain")data class GetFlightsQuery(
  val criteria: FlightSearchCriteriaInput,
  val includeDepartureFlights: Input<Boolean?> = Input.absent(),
  val includeReturnFlights: Input<Boolean?> = Input.absent(),
  val includeAircraft: Input<Boolean?> = Input.absent(),
  val includeAmountDue: Input<Boolean?> = Input.absent()
) : Query<GetFlightsQuery.Data, GetFlightsQuery.Data, Operation.Variables> {
  /**
   * Returns the constant from the companion unchanged. Treat the value as opaque and keep it
   * paired with QUERY_DOCUMENT.
   */
  override fun operationId(): String {
    return OPERATION_ID
  }

  /**
   * Returns the shared OPERATION_NAME object, whose name() is "getFlights".
   */
  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * Returns the document that was minified once when the companion was initialised, so this call
   * does no string work.
   */
  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  /**
   * Returns the single variables object created with this query. Its valueMap() rebuilds the map
   * on every call rather than caching it.
   */
  override fun variables(): Operation.Variables {
    return variables
  }

  /**
   * Identity mapping: the query declares Data as both its raw data type and its wrapped type, so
   * there is nothing to convert.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  /**
   * Passes both flags and the caller's scalar adapters straight to OperationRequestBodyComposer.
   * With withQueryDocument false, the body carries no document text.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
  this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Uses fixed flags: no automatic persisted queries, and the full document is included. Only the
   * scalar adapters come from the caller.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same flags as the overload above, but with ScalarTypeAdapters.DEFAULT. Custom scalars such as
   * Money, URI and ID are therefore serialised with whatever the default adapters provide.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Builds a new GetFlightsQueryResponseFieldMapper on each call. The parse overloads reach it
   * through SimpleOperationResponseParser.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      GetFlightsQueryResponseFieldMapper()

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call. criteria is put under its name unconditionally. Each flag
    // is added only if its Input is defined. For example, if only includeAmountDue is set to true,
    // the map holds exactly criteria and includeAmountDue.
    override fun valueMap(): Map<String, Any?> {
    	val result = mutableMapOf<String, Any?>()
      result["criteria"] = criteria
      // Checking defined rather than the value keeps two cases apart. An Input defined with a null
      // value still adds the key with null. An absent Input leaves the key out, so the document
      // default applies.
      if (includeDepartureFlights.defined) {
      	result["includeDepartureFlights"] = includeDepartureFlights.value
      }
      if (includeReturnFlights.defined) {
      	result["includeReturnFlights"] = includeReturnFlights.value
      }
      if (includeAircraft.defined) {
      	result["includeAircraft"] = includeAircraft.value
      }
      if (includeAmountDue.defined) {
      	result["includeAmountDue"] = includeAmountDue.value
      }
      return result
    }

    // Hands the enclosing query, not this anonymous object, to the variables marshaller, so it
    // reads the constructor values directly.
    override fun marshaller(): InputFieldMarshaller {
      	return GetFlightsQueryVariablesMarshaller(this@GetFlightsQuery)
    }
  }

  /**
   * Main parse path: reads the JSON response from the source and maps the data part through this
   * operation's response field mapper, using the given scalar adapters for custom types.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Convenience overload that parses with the default scalar adapters.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the byte string into a fresh okio Buffer so that byte input takes the same
   * BufferedSource parse path as stream input.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(
      source = Buffer().write(byteString),
      scalarTypeAdapters = scalarTypeAdapters)

  /**
   * Byte-string overload that parses with the default scalar adapters.
   */
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * One entry of bundleOffers.allAncillariesList. icon is typed Any because it is read as the URI
   * custom scalar, so its runtime class depends on the adapter registered for CustomType.URI.
   */
  data class AllAncillariesList(
    val __typename: String = "FlightAncillaryDisplay",
    val type: FlightAncillaryType,
    val name: String,
    val icon: Any
  ) {
    // Writes the four fields in RESPONSE_FIELDS order. The enum is written as its rawValue string,
    // the same form invoke reads back with readString.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      val writer = it
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], type.rawValue)
      writer.writeString(RESPONSE_FIELDS[2], name)
      // The cast is required because writeCustom takes a CustomTypeField. It holds because index 3
      // was built with forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[3] as CustomTypeField, icon)
    }

    companion object {
      /**
       * All four fields are declared non-optional, with no arguments and no conditions. invoke
       * relies on this when it asserts non-null on each read.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("type", "type", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forCustomType("icon", "icon", null, false, CustomType.URI, null)
      )

      /**
       * Reads each field with !!, so a null or absent value in the response raises a
       * NullPointerException instead of producing a partial object.
       */
      operator fun invoke(reader: ResponseReader): AllAncillariesList {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The raw string is converted by FlightAncillaryType.safeValueOf. How unknown strings are
        // handled is decided there, not here.
        val type = FlightAncillaryType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        val icon = reader.readCustomType<Any>(RESPONSE_FIELDS[3] as CustomTypeField)!!
        return AllAncillariesList(
          __typename = __typename,
          type = type,
          name = name,
          icon = icon
        )
      }

      /**
       * Wraps invoke so the type can be passed wherever a ResponseFieldMapper is expected.
       */
      fun Mapper(): ResponseFieldMapper<AllAncillariesList> {
        return ResponseFieldMapper {
          invoke(it)
        }
      }
    }
  }

  /**
   * Root of the response. flights is nullable because its field is declared optional, while
   * transactionId is required.
   */
  data class Data(
    val transactionId: String,
    val flights: Flights?
  ) : Operation.Data {
    companion object {
      /**
       * The handler used by data types to map the request result into a Data
       * instance.
       */
      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }

      /**
       * The flights field's argument map names the variable criteria instead of a literal value.
       * The runtime resolves it from the operation's variables when it builds the field's
       * arguments, for example in cache keys.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forCustomType("transactionId", "transactionId", emptyMap(), false, CustomType.ID, emptyList()),
        ResponseField.forObject("flights", "flights", mapOf("flightSearchCriteria" to mapOf("kind" to
            "Variable", "variableName" to "criteria")), true, emptyList())
      )

      /**
       * Reads transactionId through the ID custom scalar and casts the result to String, so the
       * adapter registered for ID must yield a String or the cast throws.
       */
      public operator fun invoke(reader: ResponseReader): Data = reader.run {
        val transactionId = readCustomType<Any>(RESPONSE_FIELDS[0] as CustomTypeField) as String
        // readObject returns null without calling the lambda when flights is null in the response.
        // A nested Flights is built only for a present object.
        val flights = readObject<Flights>(RESPONSE_FIELDS[1]) { reader ->
          Flights.invoke(reader)
        }
        Data(
          transactionId = transactionId,
          flights = flights
        )
      }
    }

    /**
     * The handler used by data types to serialize and write this instance
     * data into the provided writer.
     */
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      (writer as RealResponseWriter).writeCustom(RESPONSE_FIELDS[0] as CustomTypeField, transactionId)
      // A null flights produces a null marshaller, which makes the writer record flights as null
      // rather than skip the field.
      writer.writeObject(RESPONSE_FIELDS[1], flights?.marshaller())
    }
  }

  /**
   * Wraps one departing flight option: the object's __typename plus the FlightOption fragment read
   * at the same level.
   */
  data class Departing(
    val __typename: String = "FlightOption",
    val fragments: Fragments
  ) {
    companion object {
      /**
       * The handler used by data types to map the request result into a Data
       * instance.
       */
      public fun Mapper(): ResponseFieldMapper<Departing> = ResponseFieldMapper { invoke(it) }

      /**
       * invoke and marshaller use index 0, the __typename field, which is read before the
       * fragment.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      /**
       * Reads __typename, then passes the same reader (the run receiver) to Fragments. The
       * fragment's fields therefore come from this same JSON object, not from a nested one.
       */
      public operator fun invoke(reader: ResponseReader): Departing = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0]) as String
        // Here this is the ResponseReader, not the companion, because of the reader.run block.
        val fragments = Fragments.invoke(this)
        Departing(
          __typename = __typename,
          fragments = fragments
        )
      }
    }

    /**
     * The handler used by data types to serialize and write this instance
     * data into the provided writer.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
      // Marshals the fragment into the same writer, so the FlightOption fields land beside
      // __typename at this object's level.
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the FlightOption fragment that every departing option carries.
     */
    data class Fragments(
      val flightOption: FlightOption
    ) {
      companion object {
        /**
         * The handler used by data types to map the request result into a Data
         * instance.
         */
        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        /**
         * A fragment field with an empty condition list, so the reader applies it to every
         * departing object whatever its type name.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        /**
         * The cast to non-null FlightOption makes a null fragment result fail at once instead of
         * storing null.
         */
        public operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val flightOption = readFragment(RESPONSE_FIELDS[0]) { reader ->
            FlightOption.invoke(reader)
          } as FlightOption
          Fragments(
            flightOption = flightOption
          )
        }
      }

      /**
       * The handler used by data types to serialize and write this instance
       * data into the provided writer.
       */
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        (writer as RealResponseWriter).writeFragment(flightOption.marshaller())
      }
    }
  }

  /**
   * Holds a bundle discount whose concrete server type is chosen by __typename. With __typename
   * "PercentDiscount", asPercentDiscount is set and asFlatDiscount is null; "FlatDiscount" gives
   * the opposite. Any other type name leaves both null.
   */
  data class Discount(
    val __typename: String = "DiscountValue",
    val asPercentDiscount: AsPercentDiscount?,
    val asFlatDiscount: AsFlatDiscount?
  ) {
    companion object {
      /**
       * The handler used by data types to map the request result into a Data
       * instance.
       */
      public fun Mapper(): ResponseFieldMapper<Discount> = ResponseFieldMapper { invoke(it) }

      /**
       * Index 0 is the plain __typename. Indices 1 and 2 are fragment spreads guarded by type
       * conditions on PercentDiscount and FlatDiscount, matching the two inline fragments in the
       * document.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("PercentDiscount"))
          )),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("FlatDiscount"))
          ))
      )

      /**
       * Reads __typename first, then tries each type-conditioned fragment in turn. Each lambda
       * runs only when the condition matches the object's type.
       */
      public operator fun invoke(reader: ResponseReader): Discount = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0]) as String
        // readFragment yields null when the type condition does not match, so the nullable cast
        // keeps a non-matching branch as null.
        val asPercentDiscount = readFragment(RESPONSE_FIELDS[1]) { reader ->
          AsPercentDiscount.invoke(reader)
        } as AsPercentDiscount?
        val asFlatDiscount = readFragment(RESPONSE_FIELDS[2]) { reader ->
          AsFlatDiscount.invoke(reader)
        } as AsFlatDiscount?
        Discount(
          __typename = __typename,
          asPercentDiscount = asPercentDiscount,
          asFlatDiscount = asFlatDiscount
        )
      }
    }

    /**
     * The handler used by data types to serialize and write this instance
     * data into the provided writer.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      val realWriter = writer as RealResponseWriter
      // Writes the type name first, matching the read order.
      realWriter.writeString(RESPONSE_FIELDS[0], __typename)
      // A null branch gives a null marshaller, and writeFragment is called with null for the
      // branch that did not apply.
      realWriter.writeFragment(asPercentDiscount?.marshaller())
      // The flat branch is written after the percent branch, in the same order as RESPONSE_FIELDS
      // indices 1 and 2.
      realWriter.writeFragment(asFlatDiscount?.marshaller())
    }

  }

    data class Flights(
        val __typename: String = "FlightSearchResponse",
        val returning: kotlin.collections.List<Returning>?,
        val departing: kotlin.collections.List<Departing>?,
        val loyaltyFare: LoyaltyFare?,
        val bundleOffers: BundleOffers?
    ) {
        /**
         * Writes the five fields in RESPONSE_FIELDS order, using this@Flights to reach the data
         * class values from inside the anonymous marshaller object.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer as RealResponseWriter
                writer.writeString(RESPONSE_FIELDS[0], this@Flights.__typename)
                // Passes the list to writeList. For a non-null list, each item is written through
                // its own marshaller. A null list reaches the lambda as null, and the safe call
                // writes no items.
                writer.writeList(RESPONSE_FIELDS[1], this@Flights.returning) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
                }
                // Same item-by-item pattern as returning, for the departing options.
                writer.writeList(RESPONSE_FIELDS[2], this@Flights.departing) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
                }
                // A null loyaltyFare gives a null marshaller, so the writer records the field as
                // null.
                writer.writeObject(RESPONSE_FIELDS[3], this@Flights.loyaltyFare?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[4], this@Flights.bundleOffers?.marshaller())
            }
        }

        companion object {
            /**
             * booleanCondition with inverted false means each list is read only when its variable
             * is true. For example, with includeReturnFlights false, the reader skips returning
             * and Flights.returning ends up null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("returning", "returning", null, true, listOf(
                    ResponseField.Condition.booleanCondition("includeReturnFlights", false)
                )),
                ResponseField.forList("departing", "departing", null, true, listOf(
                    ResponseField.Condition.booleanCondition("includeDepartureFlights", false)
                )),
                ResponseField.forObject("loyaltyFare", "loyaltyFare", null, true, null),
                ResponseField.forObject("bundleOffers", "bundleOffers", null, true, null)
            )

            /**
             * Lists are read item by item. `.map { it!! }` turns a list of nullable items into
             * non-null ones and throws if any item is null. A null list stays null through the
             * safe call.
             */
            operator fun invoke(reader: ResponseReader): Flights {
                return Flights(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    returning = reader.readList(RESPONSE_FIELDS[1]) { listItemReader ->
                        listItemReader.readObject { Returning(it) }
                    }?.map { it!! },
                    departing = reader.readList(RESPONSE_FIELDS[2]) { listItemReader ->
                        listItemReader.readObject { Departing(it) }
                    }?.map { it!! },
                    loyaltyFare = reader.readObject<LoyaltyFare>(RESPONSE_FIELDS[3]) { LoyaltyFare(it) },
                    bundleOffers = reader.readObject<BundleOffers>(RESPONSE_FIELDS[4]) { BundleOffers(it) }
                )
            }

            /**
             * Wraps invoke so the type can be passed where a ResponseFieldMapper<Flights> is expected.
             */
            fun Mapper(): ResponseFieldMapper<Flights> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Discount of a single ancillary. It has the same amount and currency shape as AsFlatDiscount,
     * but it is a plain object rather than a DiscountDiscountValue branch.
     */
    data class Discount1(
        val __typename: String = "FlatDiscount",
        val amount: Money,
        val currency: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer as RealResponseWriter
                writer.writeString(RESPONSE_FIELDS[0], this@Discount1.__typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, this@Discount1.amount)
                writer.writeString(RESPONSE_FIELDS[2], this@Discount1.currency)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("amount", "amount", null, false, CustomType.MONEY, null),
                ResponseField.forString("currency", "currency", null, false, null)
            )

            /**
             * amount is read as Any and cast to Money, so the adapter for CustomType.MONEY must
             * produce a Money instance. A null amount fails at the !! first.
             */
            operator fun invoke(reader: ResponseReader): Discount1 =
                Discount1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    amount = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as CustomTypeField)!! as Money,
                    currency = reader.readString(RESPONSE_FIELDS[2])!!
                )

            /**
             * Wraps invoke for callers that need a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Discount1> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Common type of the two discount branches, AsFlatDiscount and AsPercentDiscount. It requires
     * only a marshaller, so both can be written without knowing which branch applies.
     */
    interface DiscountDiscountValue {
        fun marshaller(): ResponseFieldMarshaller
    }

    /**
     * One ancillary inside a bundle tier. Every field is non-null, including the three nested
     * money objects, so a null in any of them fails while reading.
     */
    data class Ancillary(
        val __typename: String = "FlightAncillary",
        val type: FlightAncillaryType,
        val name: String,
        val numberOfIncludedItems: Int,
        val price: Price,
        val strikethruPrice: StrikethruPrice,
        val discount: Discount1
    ) {

        /**
         * Writes the seven fields in RESPONSE_FIELDS order. The three nested objects are written
         * through their own marshallers, and the enum is written as its raw string.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer as RealResponseWriter
                writer.writeString(RESPONSE_FIELDS[0], this@Ancillary.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@Ancillary.type.rawValue)
                writer.writeString(RESPONSE_FIELDS[2], this@Ancillary.name)
                writer.writeInt(RESPONSE_FIELDS[3], this@Ancillary.numberOfIncludedItems)
                writer.writeObject(RESPONSE_FIELDS[4], this@Ancillary.price.marshaller())
                writer.writeObject(RESPONSE_FIELDS[5], this@Ancillary.strikethruPrice.marshaller())
                writer.writeObject(RESPONSE_FIELDS[6], this@Ancillary.discount.marshaller())
            }
        }

        companion object {
            /**
             * Field order here fixes the indices shared by invoke and marshaller. Changing it
             * means updating both.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("type", "type", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forInt("numberOfIncludedItems", "numberOfIncludedItems", null, false, null),
                ResponseField.forObject("price", "price", null, false, null),
                ResponseField.forObject("strikethruPrice", "strikethruPrice", null, false, null),
                ResponseField.forObject("discount", "discount", null, false, null)
            )

            /**
             * Builds the mapper as an object expression; map calls the companion invoke through
             * Ancillary(responseReader).
             */
            fun Mapper(): ResponseFieldMapper<Ancillary> = object : ResponseFieldMapper<Ancillary> {
                override fun map(responseReader: ResponseReader): Ancillary = Ancillary(responseReader)
            }

            /**
             * Reads fields in index order, asserting non-null on each. Nested objects are built by
             * their companions' invoke.
             */
            operator fun invoke(reader: ResponseReader): Ancillary {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The enum comes in as a raw string and is converted through
                // FlightAncillaryType.safeValueOf.
                val type = FlightAncillaryType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
                val name = reader.readString(RESPONSE_FIELDS[2])!!
                val numberOfIncludedItems = reader.readInt(RESPONSE_FIELDS[3])!!
                // readObject calls the lambda only for a present object. The trailing !! turns a
                // null price into an exception.
                val price = reader.readObject<Price>(RESPONSE_FIELDS[4]) { objectReader ->
                    Price(objectReader)
                }!!
                // strikethruPrice is required in the same way as price.
                val strikethruPrice = reader.readObject<StrikethruPrice>(RESPONSE_FIELDS[5]) { objectReader ->
                    StrikethruPrice(objectReader)
                }!!
                // The ancillary's discount is read as Discount1, not through the polymorphic
                // Discount type, because this selection has no type conditions.
                val discount = reader.readObject<Discount1>(RESPONSE_FIELDS[6]) { objectReader ->
                    Discount1(objectReader)
                }!!
                return Ancillary(__typename, type, name, numberOfIncludedItems, price, strikethruPrice, discount)
            }
        }
    }

    /**
     * Flat-amount branch of the bundle-level Discount, selected when the object's type name is
     * FlatDiscount.
     */
    data class AsFlatDiscount(
        val __typename: String = "FlatDiscount",
        val amount: Money,
        val currency: String
    ) : DiscountDiscountValue {

        /**
         * Writes __typename, amount and currency in index order. amount goes through the MONEY
         * custom scalar mapping.
         */
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer as RealResponseWriter
                writer.writeString(RESPONSE_FIELDS[0], this@AsFlatDiscount.__typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, this@AsFlatDiscount.amount)
                writer.writeString(RESPONSE_FIELDS[2], this@AsFlatDiscount.currency)
            }
        }

        companion object {
            /**
             * The field list is the same shape as Discount1's. The two are kept separate because
             * they fill different places in the tree.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("amount", "amount", null, false, CustomType.MONEY, null),
                ResponseField.forString("currency", "currency", null, false, null)
            )

            /**
             * Object-expression mapper that delegates to invoke.
             */
            fun Mapper(): ResponseFieldMapper<AsFlatDiscount> = object : ResponseFieldMapper<AsFlatDiscount> {
                override fun map(responseReader: ResponseReader): AsFlatDiscount = AsFlatDiscount(responseReader)
            }

            /**
             * Reads all three fields as required. A null in any of them throws a
             * NullPointerException at the !!.
             */
            operator fun invoke(reader: ResponseReader): AsFlatDiscount {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // readCustomType is typed as Money here, so the MONEY adapter must yield that
                // class.
                val amount = reader.readCustomType<Money>(RESPONSE_FIELDS[1] as CustomTypeField)!!
                val currency = reader.readString(RESPONSE_FIELDS[2])!!
                return AsFlatDiscount(__typename, amount, currency)
            }
        }
    }

    /**
     * Percent branch of the bundle-level Discount. It holds a single required double value, read
     * and written unchanged.
     */
    data class AsPercentDiscount(
        val __typename: String = "PercentDiscount",
        val value: Double
    ) : DiscountDiscountValue {

        /**
         * Writes the type name, then the double, in index order.
         */
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer as RealResponseWriter
                writer.writeString(RESPONSE_FIELDS[0], this@AsPercentDiscount.__typename)
                writer.writeDouble(RESPONSE_FIELDS[1], this@AsPercentDiscount.value)
            }
        }

        companion object {
            /**
             * Uses empty maps and lists where some sibling classes pass null. Both mean no
             * arguments and no conditions.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forDouble("value", "value", emptyMap(), false, emptyList())
            )

            /**
             * Object-expression mapper that delegates to invoke.
             */
            fun Mapper(): ResponseFieldMapper<AsPercentDiscount> = object : ResponseFieldMapper<AsPercentDiscount> {
                override fun map(responseReader: ResponseReader): AsPercentDiscount = AsPercentDiscount(responseReader)
            }

            /**
             * Both reads assert non-null, so a percent discount without a value fails while
             * reading.
             */
            operator fun invoke(reader: ResponseReader): AsPercentDiscount {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val value = reader.readDouble(RESPONSE_FIELDS[1])!!
                return AsPercentDiscount(__typename, value)
            }
        }
    }

    /**
     * Bundle price for the whole party, in the shared amount-plus-currency shape. amount is the
     * MONEY custom scalar.
     */
    data class BundlePricePerParty (
        val __typename: String = "MoneyTotal",
        val amount: Money,
        val currency: String
    ) {
        /**
         * Builds the marshaller with ResponseFieldMarshaller.invoke. Unlike some siblings, it does
         * not cast the writer to RealResponseWriter.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@BundlePricePerParty.__typename)
            // The amount is written through the CustomType.MONEY mapping, followed by currency.
            writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, this@BundlePricePerParty.amount)
            writer.writeString(RESPONSE_FIELDS[2], this@BundlePricePerParty.currency)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("amount", "amount", null, false, CustomType.MONEY, null),
                ResponseField.forString("currency", "currency", null, false, null)
            )

            /**
             * Reads the three fields in order inside reader.run, so the calls go to the reader,
             * and asserts each is non-null.
             */
            operator fun invoke(reader: ResponseReader): BundlePricePerParty = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val amount = readCustomType<Money>(RESPONSE_FIELDS[1] as CustomTypeField)!!
                val currency = readString(RESPONSE_FIELDS[2])!!
                BundlePricePerParty(
                    __typename = __typename,
                    amount = amount,
                    currency = currency
                )
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<BundlePricePerParty> = ResponseFieldMapper.invoke { invoke(it) }
        }
    }

    /**
     * Bundle price per person, with the same fields and read/write rules as BundlePricePerParty.
     */
    data class BundlePricePerPerson (
        val __typename: String = "MoneyTotal",
        val amount: Money,
        val currency: String
    ) {
        /**
         * Writes the type name, amount and currency in index order through the plain
         * ResponseWriter interface.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@BundlePricePerPerson.__typename)
            // The amount is written through the CustomType.MONEY mapping, followed by currency.
            writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, this@BundlePricePerPerson.amount)
            writer.writeString(RESPONSE_FIELDS[2], this@BundlePricePerPerson.currency)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("amount", "amount", null, false, CustomType.MONEY, null),
                ResponseField.forString("currency", "currency", null, false, null)
            )

            /**
             * Same non-null reads as the per-party price. A null amount or currency throws.
             */
            operator fun invoke(reader: ResponseReader): BundlePricePerPerson = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val amount = readCustomType<Money>(RESPONSE_FIELDS[1] as CustomTypeField)!!
                val currency = readString(RESPONSE_FIELDS[2])!!
                BundlePricePerPerson(
                    __typename = __typename,
                    amount = amount,
                    currency = currency
                )
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<BundlePricePerPerson> = ResponseFieldMapper.invoke { invoke(it) }
        }
    }

    /**
     * The bundle offer. maxSavedPrice and maxSavedPriceFor are optional. The tier list and the
     * full ancillary list are required and may not contain null items. The list type here is the
     * nested List class, so the standard list type is written out in full.
     */
    data class BundleOffers (
        val __typename: String = "FlightBundleAncillariesOffer",
        val maxSavedPrice: MaxSavedPrice?,
        val maxSavedPriceFor: MaxSavedPriceForType?,
        val list: kotlin.collections.List<List>,
        val allAncillariesList: kotlin.collections.List<AllAncillariesList>
    ) {
        /**
         * Writes the five fields in RESPONSE_FIELDS order. Nullable values are passed through as
         * null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@BundleOffers.__typename)
            // A null maxSavedPrice leads to writeObject with a null marshaller.
            writer.writeObject(RESPONSE_FIELDS[1], this@BundleOffers.maxSavedPrice?.marshaller())
            // The optional enum is written as its raw string, or as null when absent.
            writer.writeString(RESPONSE_FIELDS[2], this@BundleOffers.maxSavedPriceFor?.rawValue)
            // Each tier is written through its own marshaller, one list item at a time.
            writer.writeList(RESPONSE_FIELDS[3], this@BundleOffers.list) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value.marshaller())
                }
            }
            // The flat ancillary list is written the same way as the tier list.
            writer.writeList(RESPONSE_FIELDS[4], this@BundleOffers.allAncillariesList) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value.marshaller())
                }
            }
        }

        companion object {
            /**
             * The lists are declared non-optional, and invoke enforces this with !! on the list
             * itself and on every item.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("maxSavedPrice", "maxSavedPrice", null, true, null),
                ResponseField.forEnum("maxSavedPriceFor", "maxSavedPriceFor", null, true, null),
                ResponseField.forList("list", "list", null, false, null),
                ResponseField.forList("allAncillariesList", "allAncillariesList", null, false, null)
            )

            /**
             * Reads fields in index order. Optional fields stay null, while required ones throw on
             * null.
             */
            operator fun invoke(reader: ResponseReader): BundleOffers = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val maxSavedPrice = readObject<MaxSavedPrice>(RESPONSE_FIELDS[1]) { reader ->
                    MaxSavedPrice(reader)
                }
                // let runs the enum conversion only for a non-null string. An absent
                // maxSavedPriceFor stays null instead of being converted.
                val maxSavedPriceFor = readString(RESPONSE_FIELDS[2])?.let {
                    MaxSavedPriceForType.safeValueOf(it)
                }
                // In this file, List is the nested tier class, so readList<List> reads tier
                // objects. The !! makes a null list fail, and `map { it!! }` makes any null tier
                // fail.
                val list = readList<List>(RESPONSE_FIELDS[3]) { reader ->
                    reader.readObject<List> { reader ->
                        List(reader)
                    }
                }!!.map { it!! }
                // Same null rules as the tier list, for allAncillariesList.
                val allAncillariesList = readList<AllAncillariesList>(RESPONSE_FIELDS[4]) { reader ->
                    reader.readObject<AllAncillariesList> { reader ->
                        AllAncillariesList(reader)
                    }
                }!!.map { it!! }
                BundleOffers(
                    __typename = __typename,
                    maxSavedPrice = maxSavedPrice,
                    maxSavedPriceFor = maxSavedPriceFor,
                    list = list,
                    allAncillariesList = allAncillariesList
                )
            }

            fun Mapper(): ResponseFieldMapper<BundleOffers> = ResponseFieldMapper.invoke { invoke(it) }
        }
    }

    /**
     * One bundle tier of the offer: its ancillaries, discount and the six prices, each wrapped in
     * its own MoneyTotal type as the tier's fields are selected.
     */
    data class List(
        val __typename: String = "FlightBundleAncillary",
        val bundleReference: String?,
        val id: String,
        val tier: Int,
        val name: String,
        val icon: Any,
        val banner: Any?,
        val ancillaries: kotlin.collections.List<Ancillary>,
        val discount: Discount,
        val discountType: DiscountType,
        val originalPricePerParty: OriginalPricePerParty,
        val bundlePricePerParty: BundlePricePerParty,
        val savingsPerParty: SavingsPerParty,
        val originalPricePerPerson: OriginalPricePerPerson,
        val bundlePricePerPerson: BundlePricePerPerson,
        val savingsPerPerson: SavingsPerPerson
    ) {
        /**
         * Writes all sixteen fields in RESPONSE_FIELDS order. The nested money objects, discount
         * and ancillaries go through their own marshallers.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@List.__typename)
            // bundleReference is optional, so a null value is written as null.
            writer.writeString(RESPONSE_FIELDS[1], this@List.bundleReference)
            writer.writeString(RESPONSE_FIELDS[2], this@List.id)
            writer.writeInt(RESPONSE_FIELDS[3], this@List.tier)
            writer.writeString(RESPONSE_FIELDS[4], this@List.name)
            writer.writeCustom(RESPONSE_FIELDS[5] as CustomTypeField, this@List.icon)
            // banner is an optional URI custom scalar. A null banner is written as null through
            // writeCustom.
            writer.writeCustom(RESPONSE_FIELDS[6] as CustomTypeField, this@List.banner)
            writer.writeList(RESPONSE_FIELDS[7], this@List.ancillaries) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value.marshaller())
                }
            }
            writer.writeObject(RESPONSE_FIELDS[8], this@List.discount.marshaller())
            // The discount type enum is written as its rawValue string.
            writer.writeString(RESPONSE_FIELDS[9], this@List.discountType.rawValue)
            writer.writeObject(RESPONSE_FIELDS[10], this@List.originalPricePerParty.marshaller())
            writer.writeObject(RESPONSE_FIELDS[11], this@List.bundlePricePerParty.marshaller())
            writer.writeObject(RESPONSE_FIELDS[12], this@List.savingsPerParty.marshaller())
            writer.writeObject(RESPONSE_FIELDS[13], this@List.originalPricePerPerson.marshaller())
            writer.writeObject(RESPONSE_FIELDS[14], this@List.bundlePricePerPerson.marshaller())
            writer.writeObject(RESPONSE_FIELDS[15], this@List.savingsPerPerson.marshaller())
        }

        companion object {
            /**
             * Index order here differs from the field order in QUERY_DOCUMENT: savingsPerParty
             * sits before originalPricePerPerson. Only the agreement between invoke and marshaller
             * on these indices matters.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("bundleReference", "bundleReference", null, true, null),
                ResponseField.forString("id", "id", null, false, null),
                ResponseField.forInt("tier", "tier", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forCustomType("icon", "icon", null, false, CustomType.URI, null),
                ResponseField.forCustomType("banner", "banner", null, true, CustomType.URI, null),
                ResponseField.forList("ancillaries", "ancillaries", null, false, null),
                ResponseField.forObject("discount", "discount", null, false, null),
                ResponseField.forEnum("discountType", "discountType", null, false, null),
                ResponseField.forObject("originalPricePerParty", "originalPricePerParty", null, false, null),
                ResponseField.forObject("bundlePricePerParty", "bundlePricePerParty", null, false, null),
                ResponseField.forObject("savingsPerParty", "savingsPerParty", null, false, null),
                ResponseField.forObject("originalPricePerPerson", "originalPricePerPerson", null, false, null),
                ResponseField.forObject("bundlePricePerPerson", "bundlePricePerPerson", null, false, null),
                ResponseField.forObject("savingsPerPerson", "savingsPerPerson", null, false, null)
            )

            /**
             * Reads all sixteen fields by index. bundleReference and banner are optional;
             * everything else is asserted non-null.
             */
            operator fun invoke(reader: ResponseReader): List = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Left nullable, with no !!, since the field is declared optional.
                val bundleReference = readString(RESPONSE_FIELDS[1])
                val id = readString(RESPONSE_FIELDS[2])!!
                val tier = readInt(RESPONSE_FIELDS[3])!!
                val name = readString(RESPONSE_FIELDS[4])!!
                val icon = readCustomType<Any>(RESPONSE_FIELDS[5] as CustomTypeField)!!
                // Optional banner. The URI adapter result is kept as Any, or null when absent.
                val banner = readCustomType<Any>(RESPONSE_FIELDS[6] as CustomTypeField)
                // Ancillaries list and its items are both required. A null list or a null item
                // throws.
                val ancillaries = readList<Ancillary>(RESPONSE_FIELDS[7]) { reader ->
                    reader.readObject<Ancillary> { reader ->
                        Ancillary(reader)
                    }
                }!!.map { it!! }
                // Reads the polymorphic Discount, whose __typename picks the percent or flat
                // branch.
                val discount = readObject<Discount>(RESPONSE_FIELDS[8]) { reader ->
                    Discount(reader)
                }!!
                // The raw enum string is required and is converted through
                // DiscountType.safeValueOf.
                val discountType = DiscountType.safeValueOf(readString(RESPONSE_FIELDS[9])!!)
                val originalPricePerParty = readObject<OriginalPricePerParty>(RESPONSE_FIELDS[10]) { reader ->
                    OriginalPricePerParty(reader)
                }!!
                val bundlePricePerParty = readObject<BundlePricePerParty>(RESPONSE_FIELDS[11]) { reader ->
                    BundlePricePerParty(reader)
                }!!
                val savingsPerParty = readObject<SavingsPerParty>(RESPONSE_FIELDS[12]) { reader ->
                    SavingsPerParty(reader)
                }!!
                val originalPricePerPerson = readObject<OriginalPricePerPerson>(RESPONSE_FIELDS[13]) { reader ->
                    OriginalPricePerPerson(reader)
                }!!
                val bundlePricePerPerson = readObject<BundlePricePerPerson>(RESPONSE_FIELDS[14]) { reader ->
                    BundlePricePerPerson(reader)
                }!!
                val savingsPerPerson = readObject<SavingsPerPerson>(RESPONSE_FIELDS[15]) { reader ->
                    SavingsPerPerson(reader)
                }!!
                // The constructor call is positional, so its argument order must follow the
                // property declaration order, not the RESPONSE_FIELDS order. The two differ around
                // savingsPerParty.
                List(__typename, bundleReference, id, tier, name, icon, banner, ancillaries, discount, discountType,
                    originalPricePerParty, bundlePricePerParty, savingsPerParty, originalPricePerPerson,
                    bundlePricePerPerson, savingsPerPerson)
            }

            fun Mapper(): ResponseFieldMapper<List> = ResponseFieldMapper.invoke { invoke(it) }
        }
    }

    /**
     * Loyalty fare: only a nullable double discount beside the type name.
     */
    data class LoyaltyFare(
            val __typename: String = "FlightLoyaltyFare",
            val discount: Double?
    ) {

        companion object {
            /**
             * discount is declared optional, so invoke reads it without !!.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> =  arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                    ResponseField.forDouble("discount", "discount", mapOf(), true, emptyList())
            )
            /**
             * Wraps invoke so the companion can be passed wherever a ResponseFieldMapper<LoyaltyFare> is
             * expected.
             */
            fun Mapper(): ResponseFieldMapper<LoyaltyFare> = ResponseFieldMapper { responseReader -> invoke(responseReader) }
            /**
             * Reads __typename as required and discount as nullable, in that order.
             */
            operator fun invoke(responseReader: ResponseReader): LoyaltyFare {
                return LoyaltyFare(
                        responseReader.readString(RESPONSE_FIELDS[0])!!,
                        responseReader.readDouble(RESPONSE_FIELDS[1])
                        )
            }
        }

        /**
         * Writes through the ResponseWriter interface without a RealResponseWriter cast. A null
         * discount is written as null.
         */
        fun marshaller(): ResponseFieldMarshaller = object: ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // Field order matches RESPONSE_FIELDS indices 0 and 1.
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeDouble(RESPONSE_FIELDS[1], discount)
            }
        }


    }

    /**
     * Original price per person, in the amount-plus-currency shape with all three fields required.
     */
    data class OriginalPricePerPerson(
            val __typename: String = "MoneyTotal",
            val amount: Money,
            val currency: String
    ) {

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> =  arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                    ResponseField.forCustomType("amount", "amount", null, false, CustomType.MONEY, emptyList()),
                    ResponseField.forString("currency", "currency", null, false, emptyList())
            )
            /**
             * Lambda mapper that delegates to invoke.
             */
            fun Mapper(): ResponseFieldMapper<OriginalPricePerPerson> = ResponseFieldMapper { responseReader -> invoke(responseReader) }
            /**
             * Reads positionally into the constructor. The !! on each field makes a null anywhere
             * fail.
             */
            operator fun invoke(responseReader: ResponseReader): OriginalPricePerPerson {
                return OriginalPricePerPerson(
                        responseReader.readString(RESPONSE_FIELDS[0])!!,
                        responseReader.readCustomType<Money>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                        responseReader.readString(RESPONSE_FIELDS[2])!!
                        )
            }
        }

        /**
         * Writes the three fields in index order. amount goes through the MONEY custom scalar
         * mapping.
         */
        fun marshaller(): ResponseFieldMarshaller = object: ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, amount)
                writer.writeString(RESPONSE_FIELDS[2], currency)
            }
        }


    }

    /**
     * Original price for the whole party, with the same shape and null rules as the per-person
     * version.
     */
    data class OriginalPricePerParty(
            val __typename: String = "MoneyTotal",
            val amount: Money,
            val currency: String
    ) {

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> =  arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                    ResponseField.forCustomType("amount", "amount", null, false, CustomType.MONEY, emptyList()),
                    ResponseField.forString("currency", "currency", null, false, emptyList())
            )
            /**
             * Lambda mapper that delegates to invoke.
             */
            fun Mapper(): ResponseFieldMapper<OriginalPricePerParty> = ResponseFieldMapper { responseReader -> invoke(responseReader) }
            /**
             * Constructor arguments are positional: type name, amount, then currency.
             */
            operator fun invoke(responseReader: ResponseReader): OriginalPricePerParty {
                return OriginalPricePerParty(
                        responseReader.readString(RESPONSE_FIELDS[0])!!,
                        responseReader.readCustomType<Money>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                        responseReader.readString(RESPONSE_FIELDS[2])!!
                        )
            }
        }

        /**
         * Writes the fields in the same index order that invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller = object: ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, amount)
                writer.writeString(RESPONSE_FIELDS[2], currency)
            }
        }


    }

    /**
     * Largest saving across the offer's tiers, in the same money shape. BundleOffers holds it as
     * optional even though its own fields are required.
     */
    data class MaxSavedPrice(
            val __typename: String = "MoneyTotal",
            val amount: Money,
            val currency: String
    ) {

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> =  arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                    ResponseField.forCustomType("amount", "amount", null, false, CustomType.MONEY, emptyList()),
                    ResponseField.forString("currency", "currency", null, false, emptyList())
            )
            /**
             * Lambda mapper that delegates to invoke.
             */
            fun Mapper(): ResponseFieldMapper<MaxSavedPrice> = ResponseFieldMapper { responseReader -> invoke(responseReader) }
            /**
             * All three reads assert non-null. Only the enclosing object may be absent.
             */
            operator fun invoke(responseReader: ResponseReader): MaxSavedPrice {
                return MaxSavedPrice(
                        responseReader.readString(RESPONSE_FIELDS[0])!!,
                        responseReader.readCustomType<Money>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                        responseReader.readString(RESPONSE_FIELDS[2])!!
                        )
            }
        }

        /**
         * Writes the type name, amount and currency in index order.
         */
        fun marshaller(): ResponseFieldMarshaller = object: ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, amount)
                writer.writeString(RESPONSE_FIELDS[2], currency)
            }
        }


    }

    /**
     * Price of a single ancillary. All three fields are required.
     */
    data class Price(
        val __typename: String = "MoneyTotal",
        val amount: Money,
        val currency: String
    ) {
        /**
         * Casts the writer to RealResponseWriter for the first write. The smart cast then applies
         * to the later calls on the same parameter.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
                // amount is written through the MONEY custom scalar mapping.
                writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, amount)
                writer.writeString(RESPONSE_FIELDS[2], currency)
            }
        }

        /**
         * Field layout shared with the other money types: type name, MONEY amount and currency
         * string.
         */
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("amount", "amount", null, false, CustomType.MONEY, null),
                ResponseField.forString("currency", "currency", null, false, null)
            )

            /**
             * amount is read as Any and cast to Money, so the MONEY adapter must return that
             * class.
             */
            operator fun invoke(reader: ResponseReader): Price {
                return Price(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readCustomType<Any>(RESPONSE_FIELDS[1] as CustomTypeField)!! as Money,
                    reader.readString(RESPONSE_FIELDS[2])!!
                )
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Price> {
                return ResponseFieldMapper { reader -> invoke(reader) }
            }
        }
    }

    /**
     * Wraps one returning flight option, parsed the same way as Departing: __typename followed by
     * the FlightOption fragment from the same object level.
     */
    data class Returning(
        val __typename: String = "FlightOption",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then lets the fragment marshaller write into the same writer, so the
         * fragment's fields sit beside the type name.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
                // Calling marshal directly here, instead of writeObject, is what keeps the
                // fragment fields at this level.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            /**
             * invoke and marshaller use only index 0.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )

            /**
             * Passes the same reader to Fragments after reading __typename, so both read from one
             * JSON object.
             */
            operator fun invoke(reader: ResponseReader): Returning {
                return Returning(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    Fragments.invoke(reader)
                )
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Returning> {
                return ResponseFieldMapper { reader -> invoke(reader) }
            }
        }

        /**
         * Holds the FlightOption fragment for a returning option. It is a separate nested class
         * from Departing.Fragments, with the same behaviour.
         */
        data class Fragments(
            val flightOption: FlightOption
        ) {
            /**
             * Writes the fragment through writeFragment, which merges its fields into the current
             * object.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    (writer as RealResponseWriter).writeFragment(flightOption.marshaller())
                }
            }

            /**
             * A single unconditional fragment field keyed on __typename.
             */
            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )

                /**
                 * The !! and the cast both require a non-null FlightOption. A null result throws
                 * while reading.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        flightOption = (reader.readFragment(
                            RESPONSE_FIELDS[0]
                        ) { fragmentReader -> FlightOption(fragmentReader) }!! as FlightOption)
                    )
                }

                /**
                 * Wraps invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { reader -> invoke(reader) }
                }
            }
        }
    }

    /**
     * Saving for the whole party, in the amount-plus-currency shape with all fields required.
     */
    data class SavingsPerParty(
        val __typename: String = "MoneyTotal",
        val amount: Money,
        val currency: String
    ) {
        /**
         * The writer is cast to RealResponseWriter, then smart-cast for the later writes.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, amount)
                writer.writeString(RESPONSE_FIELDS[2], currency)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("amount", "amount", null, false, CustomType.MONEY, null),
                ResponseField.forString("currency", "currency", null, false, null)
            )

            /**
             * amount is read as Any and cast to Money. A null in any field fails at its !!.
             */
            operator fun invoke(reader: ResponseReader): SavingsPerParty {
                return SavingsPerParty(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readCustomType<Any>(RESPONSE_FIELDS[1] as CustomTypeField)!! as Money,
                    reader.readString(RESPONSE_FIELDS[2])!!
                )
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<SavingsPerParty> {
                return ResponseFieldMapper { reader -> invoke(reader) }
            }
        }
    }

    /**
     * Saving per person, with the same shape and rules as SavingsPerParty.
     */
    data class SavingsPerPerson(
        val __typename: String = "MoneyTotal",
        val amount: Money,
        val currency: String
    ) {
        /**
         * Writes through the plain ResponseWriter interface with no cast.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, amount)
                writer.writeString(RESPONSE_FIELDS[2], currency)
            }
        }

        /**
         * Field layout shared with the other money types.
         */
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                ResponseField.forCustomType("amount", "amount", null, false, CustomType.MONEY, emptyList()),
                ResponseField.forString("currency", "currency", null, false, emptyList())
            )

            /**
             * Reads amount with readCustomType<Money> directly rather than casting from Any. Every
             * field is required.
             */
            operator fun invoke(reader: ResponseReader): SavingsPerPerson {
                return SavingsPerPerson(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readCustomType<Money>(RESPONSE_FIELDS[1] as CustomTypeField)!!,
                    reader.readString(RESPONSE_FIELDS[2])!!
                )
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<SavingsPerPerson> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }
    }

    /**
     * Strike-through price of a single ancillary, with the same money shape and required fields.
     */
    data class StrikethruPrice(
        val __typename: String = "MoneyTotal",
        val amount: Money,
        val currency: String
    ) {
        /**
         * Writes the type name, amount and currency in index order with no writer cast.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, amount)
                writer.writeString(RESPONSE_FIELDS[2], currency)
            }
        }

        /**
         * Field layout shared with the other money types.
         */
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                ResponseField.forCustomType("amount", "amount", null, false, CustomType.MONEY, emptyList()),
                ResponseField.forString("currency", "currency", null, false, emptyList())
            )

            /**
             * Each field is asserted non-null, so a partial price object fails while reading.
             */
            operator fun invoke(reader: ResponseReader): StrikethruPrice {
                return StrikethruPrice(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readCustomType<Money>(RESPONSE_FIELDS[1] as CustomTypeField)!!,
                    reader.readString(RESPONSE_FIELDS[2])!!
                )
            }

            /**
             * Wraps invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<StrikethruPrice> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }
    }

  /**
   * Shared constants. All instances of this query return these same values from operationId,
   * queryDocument and name.
   */
  companion object {
    /**
     * Opaque operation identifier returned by operationId(). Keep it paired with QUERY_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "85b5953bc4a8588e58c555e95eacfd5c4bc0435118ac740a5eb33e333fdab9bf"

    /**
     * `${'$'}` puts a literal dollar sign into the Kotlin raw string. trimMargin strips each line
     * up to its "|", and the minifier then compacts whitespace. The header defaults apply when a
     * flag is left out of the variables map. includeAircraft and includeAmountDue are used only
     * inside the fragments. Every selection set here must stay in step with the RESPONSE_FIELDS
     * arrays above and with the fragment classes that read the spread fragments.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |query getFlights(${'$'}criteria: FlightSearchCriteriaInput!, ${'$'}includeDepartureFlights: Boolean = true, ${'$'}includeReturnFlights: Boolean = true, ${'$'}includeAircraft: Boolean = true, ${'$'}includeAmountDue: Boolean = false) {
        |  transactionId
        |  flights(flightSearchCriteria: ${'$'}criteria) {
        |    __typename
        |    returning @include(if: ${'$'}includeReturnFlights) {
        |      __typename
        |      ...FlightOption
        |    }
        |    departing @include(if: ${'$'}includeDepartureFlights) {
        |      __typename
        |      ...FlightOption
        |    }
        |    loyaltyFare {
        |      __typename
        |      discount
        |    }
        |    bundleOffers {
        |      __typename
        |      maxSavedPrice {
        |        __typename
        |        amount
        |        currency
        |      }
        |      maxSavedPriceFor
        |      list {
        |        __typename
        |        bundleReference
        |        id
        |        tier
        |        name
        |        icon
        |        banner
        |        discount {
        |          __typename
        |          ... on PercentDiscount {
        |            value
        |          }
        |          ... on FlatDiscount {
        |            amount
        |            currency
        |          }
        |        }
        |        discountType
        |        ancillaries {
        |          __typename
        |          type
        |          name
        |          numberOfIncludedItems
        |          price {
        |            __typename
        |            amount
        |            currency
        |          }
        |          strikethruPrice {
        |            __typename
        |            amount
        |            currency
        |          }
        |          discount {
        |            __typename
        |            amount
        |            currency
        |          }
        |        }
        |        originalPricePerParty {
        |          __typename
        |          amount
        |          currency
        |        }
        |        bundlePricePerParty {
        |          __typename
        |          amount
        |          currency
        |        }
        |        originalPricePerPerson {
        |          __typename
        |          amount
        |          currency
        |        }
        |        bundlePricePerPerson {
        |          __typename
        |          amount
        |          currency
        |        }
        |        savingsPerParty {
        |          __typename
        |          amount
        |          currency
        |        }
        |        savingsPerPerson {
        |          __typename
        |          amount
        |          currency
        |        }
        |      }
        |      allAncillariesList {
        |        __typename
        |        type
        |        name
        |        icon
        |      }
        |    }
        |  }
        |}
        |fragment FlightOption on FlightOption {
        |  __typename
        |  id
        |  flight {
        |    __typename
        |    ...Flight
        |  }
        |  amountDue @include(if: ${'$'}includeAmountDue) {
        |    __typename
        |    ...AmountDue
        |  }
        |  strikethruPrice
        |  price
        |  baseFare
        |  availableSeatsCount
        |  discountType
        |  totalDiscountValue
        |  incentiveType
        |  incentiveSavedAmount
        |  incentiveReturnDate
        |  onTimePerformance {
        |    __typename
        |    ...FlightOnTimePerformance
        |  }
        |  bundleReferences
        |  flightFeeForfeit {
        |    __typename
        |    ...FlightFeeForfeit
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
        |fragment AmountDue on AmountDue {
        |  strikethruPrice
        |  price
        |  __typename
        |}
        |fragment FlightOnTimePerformance on FlightOnTimePerformance {
        |  __typename
        |  onTimeArrival
        |  thirtyMinuteLate
        |  cancellations
        |  disclaimer
        |}
        |fragment FlightFeeForfeit on FlightFeeForfeit {
        |  __typename
        |  flightForfiet
        |  ccvCharge {
        |    __typename
        |    ...MoneyTotal
        |  }
        |}
        |fragment MoneyTotal on MoneyTotal {
        |  __typename
        |  amount
        |  currency
        |}
        """.trimMargin("|"))

    /**
     * Single shared instance, so every call to name() returns the same object.
     */
    val OPERATION_NAME: OperationName = object : OperationName {

      // Must match the operation name declared in QUERY_DOCUMENT.
      override fun name(): String = "getFlights"
    }
  }
}
