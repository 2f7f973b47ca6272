/*
 * Builds and decodes the updateFlights GraphQL mutation for an Apollo client. The constructor
 * arguments become request variables, QUERY_DOCUMENT holds the text sent to the server, and the
 * nested Data, SelectFlights, Order and Fragments classes turn the JSON reply back into objects. A
 * request goes out through variables() and composeRequestBody, which hand this operation to
 * OperationRequestBodyComposer. A reply comes back through parse, which hands it to
 * SimpleOperationResponseParser, with responseFieldMapper() as the entry point. Each nested class
 * keeps a RESPONSE_FIELDS array whose indexes are shared by its reader (invoke) and its writer
 * (marshaller), so both must stay in step with the query text.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.Mutation
import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import okio.BufferedSource
import okio.ByteString
import com.jalvono.allegiant.fragment.FindOrder
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.SelectFlightError
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ScalarTypeAdapters
import java.io.IOException
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import com.apollographql.apollo.internal.response.RealResponseWriter
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

data class UpdateFlightsMutation(
	val departingFlightId: String,
	val returningFlightId: Input<String> = Input.absent(),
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
) : Mutation<UpdateFlightsMutation.Data, UpdateFlightsMutation.Data, Operation.Variables> {
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		// Builds the variables as a plain name-to-value map. departingFlightId is always present,
		// while each optional variable appears only when its Input is defined, so the key set
		// shows exactly which variables the caller chose. With only the required argument given,
		// the map has one entry. A fresh map is built on every call.
		override fun valueMap(): Map<String, Any?> {
			val result = mutableMapOf<String, Any?>()
			// No defined check is made here: departingFlightId is a plain String, matching the
			// non-null ID! in the document, so it is always sent.
			result["departingFlightId"] = departingFlightId
			// When returningFlightId is absent, the key is left out. Because the document declares
			// this variable as a nullable ID with no default, the selectFlights argument then goes
			// unset.
			if (returningFlightId.defined) {
				// A defined Input whose value is null still adds the key, with a null value. That
				// differs from leaving the key out, and the same holds for every flag below.
				result["returningFlightId"] = returningFlightId.value
			}
			if (includeAncillaryShop.defined) {
				result["includeAncillaryShop"] = includeAncillaryShop.value
			}
			if (includeAncillaryShopOrderItem.defined) {
				result["includeAncillaryShopOrderItem"] = includeAncillaryShopOrderItem.value
			}
			if (includeSsrsShop.defined) {
				result["includeSsrsShop"] = includeSsrsShop.value
			}
			if (includeCustomerPhone.defined) {
				result["includeCustomerPhone"] = includeCustomerPhone.value
			}
			if (includeAircraft.defined) {
				result["includeAircraft"] = includeAircraft.value
			}
			if (includeSeatMap.defined) {
				result["includeSeatMap"] = includeSeatMap.value
			}
			if (includeLoyalty.defined) {
				result["includeLoyalty"] = includeLoyalty.value
			}
			if (includeAvailableSsrs.defined) {
				result["includeAvailableSsrs"] = includeAvailableSsrs.value
			}
			if (qualifyingBundledAncillaries.defined) {
				result["qualifyingBundledAncillaries"] = qualifyingBundledAncillaries.value
			}
			if (quotedPrices.defined) {
				result["quotedPrices"] = quotedPrices.value
			}
			if (includeTravelerPricesBreakdown.defined) {
				result["includeTravelerPricesBreakdown"] = includeTravelerPricesBreakdown.value
			}
			if (includeTravelerSeatPrices.defined) {
				result["includeTravelerSeatPrices"] = includeTravelerSeatPrices.value
			}
			// The keys must match the $-names in QUERY_DOCUMENT exactly. This map and the
			// marshaller below are two views of the same variables, so a variable added to one
			// must be added to the other.
			return result
		}

		// Writes the same variables as valueMap, in the same order and under the same defined
		// checks. The target is the InputFieldWriter used while the request JSON is composed.
		override fun marshaller(): InputFieldMarshaller {
			return object : InputFieldMarshaller {
				override fun marshal(writer: InputFieldWriter) {
					// IDs go through writeCustom with CustomType.ID, so the ScalarTypeAdapters
					// passed to composeRequestBody decide how the value is encoded. The boolean
					// flags use writeBoolean directly. The this@UpdateFlightsMutation qualifier
					// reaches past the two anonymous objects to the outer property.
					writer.writeCustom("departingFlightId", CustomType.ID, this@UpdateFlightsMutation.departingFlightId)
					if (returningFlightId.defined) {
						// The writer receives returningFlightId.value as is. A defined Input
						// holding null is therefore written as a null ID rather than omitted.
						writer.writeCustom("returningFlightId", CustomType.ID, returningFlightId.value)
					}
					if (includeAncillaryShop.defined) {
						// Each boolean flag below only toggles an @include directive in
						// QUERY_DOCUMENT. Skipping an undefined flag lets the document default
						// decide. For example, includeAncillaryShop falls back to false, and the
						// order-level ancillaryShop is then left out of the reply.
						writer.writeBoolean("includeAncillaryShop", includeAncillaryShop.value)
					}
					if (includeAncillaryShopOrderItem.defined) {
						// Guards ancillariesShop inside FlightOrderItemForFindOrder, with a
						// default of true. This is separate from the order-level ancillaryShop,
						// which includeAncillaryShop controls.
						writer.writeBoolean("includeAncillaryShopOrderItem", includeAncillaryShopOrderItem.value)
					}
					if (includeSsrsShop.defined) {
						// Guards ssrsShop on each flight order item, with a default of false. When
						// it is included, the SsrUnion fragment is read.
						writer.writeBoolean("includeSsrsShop", includeSsrsShop.value)
					}
					if (includeCustomerPhone.defined) {
						// Guards only the phone on OrderCustomerForFindOrder. Traveler, emergency
						// contact and hotel phones are requested whatever this flag says.
						writer.writeBoolean("includeCustomerPhone", includeCustomerPhone.value)
					}
					if (includeAircraft.defined) {
						// Guards aircraft inside FlightForFindOrder, with a default of false.
						// Origin, destination and operatedBy are requested regardless.
						writer.writeBoolean("includeAircraft", includeAircraft.value)
					}
					if (includeSeatMap.defined) {
						// Guards the seatmap on each flight order item, with a default of true.
						// includeTravelerSeatPrices only matters while this one lets the seatmap
						// through.
						writer.writeBoolean("includeSeatMap", includeSeatMap.value)
					}
					if (includeLoyalty.defined) {
						// Guards the order's loyalty block, which holds rewardPoints and
						// bonusAndRewardPoints. loyaltyCustomer is requested whatever this flag
						// says.
						writer.writeBoolean("includeLoyalty", includeLoyalty.value)
					}
					if (includeAvailableSsrs.defined) {
						// Guards availableSsrs on flight order items, with a default of true.
						// Traveler ssrs are requested regardless.
						writer.writeBoolean("includeAvailableSsrs", includeAvailableSsrs.value)
					}
					if (qualifyingBundledAncillaries.defined) {
						// Shares its name with the Order field it guards,
						// qualifyingBundledAncillaries. Its document default is false.
						writer.writeBoolean("qualifyingBundledAncillaries", qualifyingBundledAncillaries.value)
					}
					if (quotedPrices.defined) {
						// Guards the order's quotedPrices list, with a default of true. Omitting
						// quotedPrices from the request keeps that default, so the list is still
						// requested.
						writer.writeBoolean("quotedPrices", quotedPrices.value)
					}
					if (includeTravelerPricesBreakdown.defined) {
						// Guards travelerPricesBreakdown inside the AncillaryShopItem fragment
						// only. That fragment is reached solely through ancillaryShop or
						// ancillariesShop, so this flag has an effect only when one of those is
						// itself included.
						writer.writeBoolean("includeTravelerPricesBreakdown", includeTravelerPricesBreakdown.value)
					}
					if (includeTravelerSeatPrices.defined) {
						// Guards travelerSeatPrices on each FlightSeat. FlightSeat is reached only
						// through seatmap, so setting this true while includeSeatMap is false
						// requests nothing extra.
						writer.writeBoolean("includeTravelerSeatPrices", includeTravelerSeatPrices.value)
					}
				}
			}
		}
	}

	/**
	 * Returns the single Variables object held by this mutation, so repeated calls see the same
	 * instance.
	 */
	override fun variables(): Operation.Variables = variables

	/**
	 * The document is built once in the companion object, so each call returns the same minified
	 * text.
	 */
	override fun queryDocument(): String = QUERY_DOCUMENT

	/**
	 * Shortcut that sends the full query text (withQueryDocument true) and does not ask for
	 * automatic persisted queries (autoPersistQueries false). The caller's scalar adapters are
	 * still applied.
	 */
	@Throws(IOException::class)
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
			composeRequestBody(false, true, scalarTypeAdapters)

	/**
	 * Data serves as both the raw type and the caller-facing type here, so the parsed object is
	 * handed back unchanged, null included.
	 */
	override fun wrapData(data: Data?): Data? = data

	/**
	 * Data(it) resolves to Data's companion invoke operator, not the constructor, because the
	 * argument is a ResponseReader while the constructor takes a SelectFlights.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
		Data(it)
	}

	/**
	 * Root of the reply, holding the single field selectFlights. Its marshaller writes the object
	 * back through the same RESPONSE_FIELDS entry that invoke reads from.
	 */
	data class Data(val selectFlights: SelectFlights) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller {
			// selectFlights.marshaller() supplies the nested writer. The tree is therefore written
			// depth first: Data, then SelectFlights, then Order and its fragment.
			return ResponseFieldMarshaller { writer ->
				(writer as RealResponseWriter).writeObject(RESPONSE_FIELDS[0], selectFlights.marshaller())
			}
		}

		companion object {
			/**
			 * The argument map binds the GraphQL argument departureFlightId to the variable
			 * departingFlightId, whose spelling differs, exactly as the selectFlights call in
			 * QUERY_DOCUMENT does. It binds returningFlightId to the variable of the same name.
			 * The false marks the field as not optional.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forObject("selectFlights", "selectFlights", mapOf("departureFlightId" to
							mapOf("kind" to "Variable", "variableName" to "departingFlightId"),
							"returningFlightId" to
							mapOf("kind" to "Variable", "variableName" to "returningFlightId")), false, emptyList()))
			/**
			 * Reads selectFlights through SelectFlights.invoke. The !! turns a null selectFlights
			 * into a NullPointerException while reading, so a reply without it produces no Data.
			 */
			operator fun invoke(reader: ResponseReader): UpdateFlightsMutation.Data = with(reader) {
				Data(
						selectFlights = readObject<UpdateFlightsMutation.SelectFlights>(RESPONSE_FIELDS[0]) { reader ->
							UpdateFlightsMutation.SelectFlights.invoke(reader)
						}!!
				)
			}

			/**
			 * Alternative entry point to the same companion invoke. responseFieldMapper() above
			 * calls invoke directly rather than going through this function.
			 */
			fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
				Data.invoke(it)
			}
		}
	}

	/**
	 * The __typename default applies only to objects built by hand; invoke always passes the value
	 * read from the reply. order may be null but errors may not, and errors holds
	 * SelectFlightError values rather than strings.
	 */
	data class SelectFlights(
		val __typename: String = "SelectFlightsResponse",
		val order: Order?,
		val errors: List<SelectFlightError>
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				(writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
				// When order is null, the writer gets a null marshaller for that field instead of
				// calling marshaller() on a null order.
				writer.writeObject(RESPONSE_FIELDS[1], order?.marshaller())
				// Each error is written back as its rawValue, the string form that invoke passes
				// to safeValueOf when reading. The null-safe forEach tolerates a null list handed
				// in by the writer.
				writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
					value?.forEach { item ->
						listItemWriter.writeString(item.rawValue)
					}
				}
			}
		}

		companion object {
			/**
			 * The index order here fixes what RESPONSE_FIELDS[0..2] mean in both marshaller and
			 * invoke. Index 0 is the required __typename, 1 is order (the true marks it optional),
			 * and 2 is the required errors list.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forObject("order", "order", null, true, null),
					ResponseField.forList("errors", "errors", null, false, null)
			)
			/**
			 * readString(...)!! requires __typename, while order is read through Order.invoke and
			 * stays null when absent. errors must be present: each string is mapped by
			 * SelectFlightError.safeValueOf, then forced non-null with it!!, so a null element
			 * throws rather than slipping into the list.
			 */
			operator fun invoke(reader: ResponseReader): UpdateFlightsMutation.SelectFlights = with(reader) {
				SelectFlights(
						__typename = readString(RESPONSE_FIELDS[0])!!,
						order = readObject<UpdateFlightsMutation.Order>(RESPONSE_FIELDS[1]) { reader ->
							UpdateFlightsMutation.Order.invoke(reader)
						},
						errors = readList<SelectFlightError>(RESPONSE_FIELDS[2]) { reader ->
							SelectFlightError.safeValueOf(reader.readString())
						}!!.map { it!! }
				)
			}

			fun Mapper(): ResponseFieldMapper<SelectFlights> = ResponseFieldMapper {
				SelectFlights.invoke(it)
			}
		}
	}

	/**
	 * Holds only __typename and the fragments. All order data lives in fragments.findOrder, built
	 * from the ...FindOrder spread inside order in QUERY_DOCUMENT.
	 */
	data class Order(
		val __typename: String = "Order",
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				(writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
				// The fragment writes into the same writer rather than a nested object, because
				// the FindOrder fields sit in the same JSON object as Order's __typename.
				fragments.marshaller().marshal(writer)
			}
		}

		/**
		 * Wrapper for the fragment spreads on Order. In this operation there is exactly one,
		 * FindOrder.
		 */
		data class Fragments(
			val findOrder: FindOrder
		) {
			fun marshaller(): ResponseFieldMarshaller {
				return ResponseFieldMarshaller { writer ->
					(writer as RealResponseWriter).writeFragment(findOrder.marshaller())
				}
			}

			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
						ResponseField.forFragment("__typename", "__typename", emptyList())
				)
				/**
				 * Reads FindOrder from whatever reader it is given, using the single forFragment
				 * entry. The !! makes a null fragment result fail with a NullPointerException
				 * instead of leaving findOrder unset.
				 */
				operator fun invoke(reader: ResponseReader): UpdateFlightsMutation.Order.Fragments = with(reader) {
					Fragments(
							findOrder = readFragment<FindOrder>(RESPONSE_FIELDS[0]) { reader ->
								FindOrder.invoke(reader)
							}!!
					)
				}

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
					Fragments.invoke(it)
				}
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
					ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
			)
			/**
			 * Reads __typename first, then passes this same reader, not a child reader, to
			 * Fragments.invoke. FindOrder therefore reads its fields from the order's own JSON
			 * object, mirroring how the marshaller writes both into one writer.
			 */
			operator fun invoke(reader: ResponseReader): UpdateFlightsMutation.Order = with(reader) {
				Order(
						__typename = readString(RESPONSE_FIELDS[0])!!,
						fragments = UpdateFlightsMutation.Order.Fragments.invoke(this)
				)
			}

			fun Mapper(): ResponseFieldMapper<Order> = ResponseFieldMapper {
				Order.invoke(it)
			}
		}
	}

	/**
	 * Delegates to the companion's OPERATION_NAME, so every instance reports the same name.
	 */
	override fun name(): OperationName = OPERATION_NAME

	/**
	 * The other composeRequestBody overloads funnel into this one. autoPersistQueries and
	 * withQueryDocument are passed straight to OperationRequestBodyComposer together with this
	 * operation and the adapters.
	 */
	@Throws(IOException::class)
	override fun composeRequestBody(
		autoPersistQueries: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: ScalarTypeAdapters
	): ByteString = OperationRequestBodyComposer.compose(
			this,
			autoPersistQueries,
			withQueryDocument,
			scalarTypeAdapters
	)

	/**
	 * Uses ScalarTypeAdapters.DEFAULT, so adapters registered elsewhere are not applied here. Use
	 * the overload that takes adapters when the ID scalar needs custom encoding.
	 */
	@Throws(IOException::class)
	override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
			this,
			false,
			true,
			ScalarTypeAdapters.DEFAULT
	)

	/**
	 * Every parse overload ends here. SimpleOperationResponseParser reads the reply from source
	 * with this operation and the given adapters, and IOException can propagate from that read.
	 */
	@Throws(IOException::class)
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
			SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	/**
	 * Wraps the ByteString in a new okio Buffer so it can be read as a BufferedSource, then
	 * delegates to the source overload.
	 */
	@Throws(IOException::class)
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
			parse(Buffer().write(byteString), scalarTypeAdapters)

	/**
	 * Same as the source overload above, with ScalarTypeAdapters.DEFAULT supplied for the
	 * adapters.
	 */
	@Throws(IOException::class)
	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	/**
	 * Combines both shortcuts: the bytes are wrapped into a Buffer by the ByteString overload, and
	 * DEFAULT adapters are used.
	 */
	@Throws(IOException::class)
	override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	/**
	 * Returns the OPERATION_ID constant as is. Nothing here derives it from QUERY_DOCUMENT, so
	 * editing the document text leaves this value unchanged.
	 */
	override fun operationId(): String = OPERATION_ID
	companion object {
		const val OPERATION_ID: String =
				"4f01aded62cccc64c36420d1dc4d2f7b9a65a9ced50d58494fa9dc941eef55fe"

		/**
		 * In the raw string, ${'$'} emits a literal dollar sign, since a bare $ would start a
		 * Kotlin string template. trimMargin strips each line up to and including its leading |,
		 * and QueryDocumentMinifier.minify compacts the result once, when the companion
		 * initializes. The defaults in the mutation's variable line are the values that apply
		 * whenever the matching Input is left absent.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    |mutation updateFlights(${'$'}departingFlightId: ID!, ${'$'}returningFlightId: ID, ${'$'}includeAncillaryShop: Boolean = false, ${'$'}includeAncillaryShopOrderItem: Boolean = true, ${'$'}includeSsrsShop: Boolean = false, ${'$'}includeCustomerPhone: Boolean = false, ${'$'}includeAircraft: Boolean = false, ${'$'}includeSeatMap: Boolean = true, ${'$'}includeLoyalty: Boolean = true, ${'$'}includeAvailableSsrs: Boolean = true, ${'$'}qualifyingBundledAncillaries: Boolean = false, ${'$'}quotedPrices: Boolean = true, ${'$'}includeTravelerPricesBreakdown: Boolean = true, ${'$'}includeTravelerSeatPrices: Boolean = true) {
    |  selectFlights(departureFlightId: ${'$'}departingFlightId, returningFlightId: ${'$'}returningFlightId) {
    |    __typename
    |    order {
    |      __typename
    |      ...FindOrder
    |    }
    |    errors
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
    """.trimMargin())

		/**
		 * Built once as an anonymous OperationName. Its name() returns the same string as the
		 * mutation name at the head of QUERY_DOCUMENT.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "updateFlights"
		}
	}
}
