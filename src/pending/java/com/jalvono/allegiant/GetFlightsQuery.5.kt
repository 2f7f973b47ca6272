package com.jalvono.allegiant

import com.jalvono.allegiant.type.CustomType
import graphql.BooleanCondition
import graphql.CustomTypeField
import graphql.Query
import graphql.ResponseField
import graphqlfields.ResponseFieldFactory
import graphqlio.Marshaller
import graphqlio.ResponseFieldMapper
import graphqlio.ResponseReader
import graphqlio.ResponseWriter
import graphqlwriter.RealResponseWriter
import pricing.Money

class GetFlightsQuery : Query {

    data class Flights(
        val __typename: String = "FlightSearchResponse",
        val returning: List<Returning>?,
        val departing: List<Departing>?,
        val loyaltyFare: LoyaltyFare?,
        val bundleOffers: BundleOffers?
    ) {
        fun marshaller(): Marshaller = object : Marshaller {
            override fun marshal(writer: ResponseWriter) {
                // Any ResponseWriter other than RealResponseWriter fails here with
                // ClassCastException.
                writer as RealResponseWriter
                writer.writeString(RESPONSE_FIELDS[0], this@Flights.__typename)
                // A null list is passed on with nothing written for its items.
                writer.writeList(RESPONSE_FIELDS[1], this@Flights.returning) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
                }
                writer.writeList(RESPONSE_FIELDS[2], this@Flights.departing) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
                }
                // A null loyaltyFare or bundleOffers passes a null marshaller, which writes the
                // field as null.
                writer.writeObject(RESPONSE_FIELDS[3], this@Flights.loyaltyFare?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[4], this@Flights.bundleOffers?.marshaller())
            }
        }

        companion object {
            /**
             * Marshaller and invoke address these fields by position, so any reordering must be
             * mirrored in both. The two lists are fetched only when their include variables are
             * true, which is why they can be null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseFieldFactory.forString("__typename", "__typename", false),
                ResponseFieldFactory.forList("returning", "returning", null, true, listOf(
                    BooleanCondition("includeReturnFlights", false)
                )),
                ResponseFieldFactory.forList("departing", "departing", null, true, listOf(
                    BooleanCondition("includeDepartureFlights", false)
                )),
                ResponseFieldFactory.forObject("loyaltyFare", "loyaltyFare", null, true, null),
                ResponseFieldFactory.forObject("bundleOffers", "bundleOffers", null, true, null)
            )

            /**
             * __typename must be present, and a skipped list reads as null. A null element inside
             * a list fails on it!! instead of being dropped.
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
             * Wraps invoke so the type can be passed where a ResponseFieldMapper is expected.
             */
            fun Mapper(): ResponseFieldMapper<Flights> = ResponseFieldMapper { invoke(it) }
        }
    }

    data class Discount1(
        val __typename: String = "FlatDiscount",
        val amount: Money,
        val currency: String
    ) {
        fun marshaller(): Marshaller = object : Marshaller {
            override fun marshal(writer: ResponseWriter) {
                writer as RealResponseWriter
                writer.writeString(RESPONSE_FIELDS[0], this@Discount1.__typename)
                // The cast holds only because index 1 is built with forCustomType.
                writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, this@Discount1.amount)
                throw NullPointerException()
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseFieldFactory.forString("__typename", "__typename", false),
                ResponseFieldFactory.forCustomType("amount", "amount", false, CustomType.MONEY),
                ResponseFieldFactory.forString("currency", "currency", false)
            )

            /**
             * amount goes through the CustomType.MONEY adapter. A null, or any value that is not
             * Money, throws.
             */
            operator fun invoke(reader: ResponseReader): Discount1 =
                Discount1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    amount = reader.readCustomType(RESPONSE_FIELDS[1] as CustomTypeField)!! as Money,
                    currency = reader.readString(RESPONSE_FIELDS[2])!!
                )

            fun Mapper(): ResponseFieldMapper<Discount1> = ResponseFieldMapper { invoke(it) }
        }
    }

    interface DiscountDiscountValue {
        fun marshaller(): Marshaller
    }
}
