package com.jalvono.allegiant

import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import pricing.Money
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The response type and the data type are both Data. Variables come from FlightQueryInput and are
 * bound to the $Query argument of the document.
 */
class GetFlightsQuery : Query<GetFlightsQuery.Data, GetFlightsQuery.Data, FlightQueryInput> {

    /**
     * Returns the single shared companion instance, so every call yields the same object.
     */
    override fun operationName(): OperationName {
        return OPERATION_NAME
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Root of the response. getFlights is non-null, so a payload without it cannot be represented
     * by this class.
     */
    data class Data(
        /**
         * * Searches for flights
         */
        val getFlights: GetFlight
    ) 

    /**
     * Each __typename default repeats the GraphQL type name the server reports. The default
     * applies only when an object is built in code, because readers such as invoke below pass the
     * received value.
     */
    data class GetFlight(
        val __typename: String = "FlightsPayload",
        val outboundFlights: OutboundFlight
    ) 

    data class OutboundFlight(
        val __typename: String = "Flight",
        val id: String,
        /**
         * * The rarest flight info and availability of a flight
         */
        val rarestFlightInfo: RarestFlightInfo?,
        val total: Total,
        /**
         * * The total amount of money being traveled on this flight. This represents the vendor amounts plus taxes
         */
        val totalPerPerson: TotalPerPerson,
        /**
         * * The fee charged on the flight for each passenger.
         */
        val flightPassengerFee: FlightPassengerFee,
        /**
         * * The flight amount passing through money, including tours and hotel.
         */
        val totalVendor: TotalVendor,
        /**
         * * Only used in the round trip flow
         */
        val oneWayFlightSearchToken: String?,
        /**
         * * The total tax fees for the flight
         */
        val tax: Tax,
        val taxRateTotal: PriceSubtotal,
        /**
         * * Calculates the bundle fees if this is being displayed on the upsell page. The total money average per person
         */
        val bundleSavings: BundleSavings,
        val fareDescription: FareDescription,
        val fees: List<Fee>,
        /**
         * * Calculates the bundle fees if this is being displayed on the upsell page. The total money average per person.  If the selected number of bags allowed for the selected
         *  fare class is greater than the default, this number will show the fee
         */
        val bundleSavingsPerPerson: BundleSavingsPerPerson,
        /**
         * * Calculates the bundle fees if this is being displayed on the upsell page. The total money how much the bundle being saved.
         *  If the selected number of bags allowed for the selected fare class is greater than the default, this number will show the fee
         */
        val bundleSavingsTotal: BundleSavingsTotal,
        val scopedTotal: ScopedTotal
    ) 

    /**
     * This object can be null in the response, and so can its segments list. Callers must handle
     * null as well as an empty list.
     */
    data class RarestFlightInfo(
        val __typename: String = "RarestFlightInfo",
        /**
         * * The total mileage in all of the segments
         */
        val distanceMilesTotal: Int,
        /**
         * * Sum of miles for each segment of this option
         */
        val sumSegmentDistanceMiles: Int,
        val segments: List<Segment>?
    ) 

    data class Segment(
        val __typename: String = "RarestFlightSegmentInfo",
        /**
         * * Nationwide rarest value and availability of all flights along a segment.
         *  An external search tool utilizes our API to make this request, so we bypass our cache and look up the rarest values
         *  from the external API directly.
         */
        val rarestForSegment: RarestForSegment?
    ) 

    data class RarestForSegment(
        val __typename: String = "ExploreRarestFlight",
        /**
         * * Unix timestamp in milliseconds of requested departure date
         */
        val departureDate: Any,
        /**
         * * Rare value presented as nerdy rare description
         */
        val rareValue: Float,
        /**
         * * Rare value presented as nerdy rare description
         */
        val rareDescription: String?,
        /**
         * * Rare percentile
         */
        val rarePercentile: Float,
        /**
         * * Price per person
         */
        val price: Float,
        /**
         * * Flag to tell whether the passed rare value/description is for an available flight
         */
        val available: Boolean,
        val driveUrl: String?,
        val markets: List<Market>?
    ) 

    data class Market(
        val __typename: String = "ExploreMarketFlights",
        /**
         * * Unix timestamp in milliseconds of requested departure date
         */
        val actualDepartureDate: Any?,
        /**
         * * Departure airport code
         */
        val departureAirport: String,
        val flights: List<Flight>?
    ) 

    data class Flight(
        val __typename: String = "ExploreMarketFlight",
        /**
         * * Arrival airport code
         */
        val arrivalAirport: String,
        /**
         * * Arrival date
         */
        val arrivalDate: Any,
        /**
         * * Departure airport code
         */
        val departureAirport: String,
        /**
         * * Departure date
         */
        val departureDate: Any,
        val fareClass: FareClass,
        /**
         * * Total price of the flight
         */
        val totalAmount: Float
    ) 

    /**
     * savingsPerPerson and strikethruPrice are the only nullable members here, so either may be
     * absent for a given fare.
     */
    data class TotalPerPerson(
        val __typename: String = "MoneyTotal",
        val amount: Money,
        val currency: String,
        val savingsPerPerson: SavingsPerPerson?,
        val strikethruPrice: StrikethruPrice?
    ) 

    data class FlightPassengerFee(
        val __typename: String = "MoneyFlightPassengerFee",
        /**
         * * The amount of money made on the passenger.
         */
        val amount: Money,
        val currency: String
    ) 

    data class TotalVendor(
        val __typename: String = "MoneyTotal",
        val amount: Money,
        val currency: String
    ) 

    data class Fee(
        val __typename: String = "Fee",
        val amount: Money,
        val currency: String,
        val feeType: FeeType
    ) 

    data class BundleSavingsTotal(
        val __typename: String = "MoneyTotal",
        /**
         * * The amount of money made on the passenger.
         */
        val amount: Money,
        val currency: String
    ) 

    data class ScopedTotal(
        val __typename: String = "MoneyTotal",
        val amount: Money,
        val currency: String
    ) 

    companion object {
        // The name must match the one after the query keyword in QUERY_DOCUMENT, "GetFlights".
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "GetFlights"
            }
        }

        // The server receives this text as is, so its selection set must stay in step with the
        // data classes in this file. The ${'$'} escape puts a literal dollar sign before Query,
        // which Kotlin would otherwise read as a string template. trimMargin() drops every
        // character up to and including the leading bar on each line.
        val QUERY_DOCUMENT: String = """
                | query GetFlights(${'$'}Query: FlightQueryInput!) {
                |  getFlights(query: ${'$'}Query) {
                |    __typename
                |    outboundFlights {
                |      __typename
                |      id
                |      rarestFlightInfo {
                |        __typename
                |        distanceMilesTotal
                |        sumSegmentDistanceMiles
                |        segments {
                |          __typename
                |          rarestForSegment {
                |            __typename
                |            departureDate
                |            rareValue
                |            rareDescription
                |            rarePercentile
                |            price
                |            available
                |            driveUrl
                |            markets {
                |              __typename
                |              actualDepartureDate
                |              departureAirport
                |              flights {
                |                __typename
                |                arrivalAirport
                |                arrivalDate
                |                departureAirport
                |                departureDate
                |                fareClass
                |                totalAmount
                |              }
                |            }
                |          }
                |        }
                |      }
                |      total {
                |        __typename
                |        amount
                |        currency
                |      }
                |      totalPerPerson {
                |        __typename
                |        amount
                |        currency
                |        savingsPerPerson {
                |          __typename
                |          amount
                |          currency
                |        }
                |        strikethruPrice {
                |          __typename
                |          amount
                |          currency
                |        }
                |      }
                |      flightPassengerFee {
                |        __typename
                |        amount
                |        currency
                |      }
                |      totalVendor {
                |        __typename
                |        amount
                |        currency
                |      }
                |      oneWayFlightSearchToken
                |      tax {
                |        __typename
                |        amount
                |        displayAmount
                |        currency
                |      }
                |      taxRateTotal {
                |        __typename
                |        amount
                |      }
                |      bundleSavings {
                |        __typename
                |        amount
                |        currency
                |      }
                |      fareDescription {
                |        __typename
                |        fareTitle
                |        label
                |        boardOrder
                |        fareDetails
                |        includesCheckedBag
                |        travelerServicesRules {
                |          __typename
                |          label
                |          present
                |        }
                |      }
                |      fees {
                |        __typename
                |        amount
                |        currency
                |        feeType
                |      }
                |      bundleSavingsPerPerson {
                |        __typename
                |        amount
                |        currency
                |      }
                |      bundleSavingsTotal {
                |        __typename
                |        amount
                |        currency
                |      }
                |      scopedTotal {
                |        __typename
                |        amount
                |        currency
                |      }
                |    }
                |  }
                |}
                """.trimMargin()
    }

    data class SavingsPerPerson(
        val __typename: String = "MoneyTotal",
        val amount: Money,
        val currency: String
    ) {
        /**
         * Writes by the same indices that invoke reads, so a change to the RESPONSE_FIELDS order
         * must be matched here.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, amount)
                writer.writeString(RESPONSE_FIELDS[2], currency)
            }
        }

        companion object {
            /**
             * Order is the contract here. The reader and the marshaller pick fields by index: 0 is
             * __typename, 1 is amount and 2 is currency. Inserting or reordering an entry shifts
             * every lookup. The false argument marks each field as non-optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                ResponseField.forCustomType("amount", "amount", null, false, CustomType.MONEY, emptyList()),
                ResponseField.forString("currency", "currency", null, false, emptyList())
            )

            /**
             * Builds the object from the reader in constructor order. Each !! throws a
             * NullPointerException when the response lacks a field or carries null, so the whole
             * parse fails instead of yielding a half-filled value. The cast to CustomTypeField is
             * needed because the array is typed as plain ResponseField. Amount is decoded through
             * the CustomType.MONEY mapping.
             */
            operator fun invoke(reader: ResponseReader): SavingsPerPerson {
                return SavingsPerPerson(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readCustomType<Money>(RESPONSE_FIELDS[1] as CustomTypeField)!!,
                    reader.readString(RESPONSE_FIELDS[2])!!
                )
            }

            /**
             * Wraps invoke so that a parent reader can decode this object when it reaches the
             * nested field.
             */
            fun Mapper(): ResponseFieldMapper<SavingsPerPerson> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }
    }

    data class StrikethruPrice(
        val __typename: String = "MoneyTotal",
        val amount: Money,
        val currency: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, amount)
                writer.writeString(RESPONSE_FIELDS[2], currency)
            }
        }

        companion object {
            /**
             * Same layout as in SavingsPerPerson. Entries are read by index 0, 1 and 2, so both
             * arrays must keep this order.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                ResponseField.forCustomType("amount", "amount", null, false, CustomType.MONEY, emptyList()),
                ResponseField.forString("currency", "currency", null, false, emptyList())
            )

            /**
             * Same rule as above: any null among the three fields throws at the !! instead of
             * building a partial price.
             */
            operator fun invoke(reader: ResponseReader): StrikethruPrice {
                return StrikethruPrice(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readCustomType<Money>(RESPONSE_FIELDS[1] as CustomTypeField)!!,
                    reader.readString(RESPONSE_FIELDS[2])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<StrikethruPrice> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }
    }
}
