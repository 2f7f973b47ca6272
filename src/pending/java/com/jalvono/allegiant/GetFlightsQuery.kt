package com.jalvono.allegiant

import bytes.io.BufferedSource
import bytes.io.ByteString

import api.CustomTypeField
import api.ResponseField
import api.ScalarTypeAdapters
import api.Input
import api.Variables
import api.OperationName
import api.Query
import api.Response
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.FlightAncillaryType
import com.jalvono.allegiant.type.FlightSearchCriteriaInput

import marshalling.InputFieldMarshaller
import marshalling.ResponseFieldMapper
import marshalling.ResponseFieldMarshaller
import marshalling.ResponseReader

import fields.ResponseFieldFactory
import request.RequestBodyComposer
import android.support.v4.media.session.ResponseParser
import com.j256.ormlite.dao.UiHelpers

@Suppress("NAME_SHADOWING", "UNNECESSARY_SAFE_CALL", "PackageDirectoryMismatch", "UnusedImport", "unused", "RemoveExplicitTypeArguments", "SimplifiableCallChain")data class GetFlightsQuery(
  val criteria: FlightSearchCriteriaInput,
  val includeDepartureFlights: Input<Boolean?> = Input(null, false),
  val includeReturnFlights: Input<Boolean?> = Input(null, false),
  val includeAircraft: Input<Boolean?> = Input(null, false),
  val includeAmountDue: Input<Boolean?> = Input(null, false)
) : Query<GetFlightsQuery.Data, GetFlightsQuery.Data, Variables> {
  override fun operationId(): String {
    return OPERATION_ID
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun variables(): Variables {
    return variables
  }

  /**
   * Data is used both as the operation's data type and as the wrapped result type, so no
   * conversion is needed.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = RequestBodyComposer.compose(
  this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Sends the full query document and does not use automatic persisted queries.
   */
  fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      RequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  fun composeRequestBody(): ByteString = RequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      GetFlightsResponseFieldMapper()

  /**
   * Kept out of serialization. The map is rebuilt from the constructor properties on every
   * valueMap() call, so it always reflects this instance's inputs.
   */
  @Transient
  private val variables: Variables = object : Variables() {
    override fun valueMap(): Map<String, Any?> {
    	val result = mutableMapOf<String, Any?>()
      // Criteria is always sent because the document declares it non-null
      // (FlightSearchCriteriaInput!).
      result["criteria"] = criteria
      // A flag whose Input is not defined is left out of the map entirely, so the server applies
      // the default declared in QUERY_DOCUMENT. With the constructor defaults, departing,
      // returning and aircraft are included and amountDue is not. A defined Input with a null
      // value is still sent as an explicit null.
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

    override fun marshaller(): InputFieldMarshaller {
      	return GetFlightsVariablesMarshaller(this@GetFlightsQuery)
    }
  }

  fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      ResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Uses the default scalar adapters, so custom scalars are decoded only by the adapters that
   * DEFAULT provides.
   */
  fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(
      source = UiHelpers.sourceOf(byteString, "byteString", scalarTypeAdapters, "scalarTypeAdapters",
          byteString),
      scalarTypeAdapters = scalarTypeAdapters)

  fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  data class AllAncillariesList(
    val __typename: String = "FlightAncillaryDisplay",
    val type: FlightAncillaryType,
    val name: String,
    val icon: Any
  ) {
    // The writes go in the same order and use the same RESPONSE_FIELDS indices that invoke reads,
    // so the written and read shapes stay aligned. A change to RESPONSE_FIELDS must be mirrored in
    // both places.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      val writer = it
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The enum is written as its raw string, which is the form invoke reads back through
      // safeValueOf.
      writer.writeString(RESPONSE_FIELDS[1], type.rawValue)
      writer.writeString(RESPONSE_FIELDS[2], name)
      // The cast holds only while index 3 is built with forCustomType. Reordering RESPONSE_FIELDS
      // would make it throw.
      writer.writeCustom(RESPONSE_FIELDS[3] as CustomTypeField, icon)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseFieldFactory.forString("__typename", "__typename", false),
        ResponseFieldFactory.forEnum("type", "type", false),
        ResponseFieldFactory.forString("name", "name", false),
        ResponseFieldFactory.forCustomType("icon", "icon", false, CustomType.URI)
      )

      /**
       * Every field here is declared non-nullable, so the !! makes a null or missing value throw
       * instead of producing a partial object.
       */
      operator fun invoke(reader: ResponseReader): AllAncillariesList {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val type = FlightAncillaryType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        // The icon is the URI custom scalar. Its runtime type depends on the adapter registered
        // for CustomType.URI in the ScalarTypeAdapters, which is why it is read as Any.
        val icon = reader.readCustomType<Any>(RESPONSE_FIELDS[3] as CustomTypeField)!!
        return AllAncillariesList(
          __typename = __typename,
          type = type,
          name = name,
          icon = icon
        )
      }

      /**
       * Wraps invoke so nested readers can build AllAncillariesList from a ResponseReader.
       */
      fun Mapper(): ResponseFieldMapper<AllAncillariesList> {
        return ResponseFieldMapper {
          invoke(it)
        }
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "85b5953bc4a8588e58c555e95eacfd5c4bc0435118ac740a5eb33e333fdab9bf"

    /**
     * ${'$'} emits a literal dollar sign so Kotlin does not treat $criteria and the other
     * variables as string templates. trimMargin("|") strips everything up to each leading bar
     * before the text is minified.
     */
    val QUERY_DOCUMENT: String = ResponseFieldFactory.minify("""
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

    val OPERATION_NAME: OperationName = object : OperationName {

      // Must match the operation name in QUERY_DOCUMENT, "getFlights".
      override fun name(): String = "getFlights"
    }
  }
}
