package com.jalvono.allegiant

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.jalvono.allegiant.type.CustomType
import pricing.Money

class GetFlightsQuery : Query<GetFlightsQuery.Data, GetFlightsQuery.Data, Operation.Variables> {


    companion object {
        /**
         * The query takes no arguments, which matches the Operation.Variables type parameter on
         * the class.
         */
        val QUERY_DOCUMENT: String = "query GetFlights { flights }"

        val OPERATION_NAME: OperationName = object: OperationName {
            override fun name(): String = "GetFlights"
        }

    }

    /**
     * The __typename default applies only to direct construction; invoke always passes the value
     * read from the response.
     */
    data class LoyaltyFare(
            val __typename: String = "FlightLoyaltyFare",
            val discount: Double?
    ) {

        companion object {
            /**
             * The reader and the marshaller address these fields by index, so entries must stay in
             * this order; reordering them swaps values on both read and write.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> =  arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                    ResponseField.forDouble("discount", "discount", mapOf(), true, emptyList())
            )
            /**
             * Wraps invoke so the companion can be passed wherever a ResponseFieldMapper is
             * expected.
             */
            fun Mapper(): ResponseFieldMapper<LoyaltyFare> = ResponseFieldMapper { responseReader -> invoke(responseReader) }
            /**
             * __typename is declared non-null, so a missing or null value fails at !! with a
             * NullPointerException. discount is nullable and passes through as null.
             */
            operator fun invoke(responseReader: ResponseReader): LoyaltyFare {
                return LoyaltyFare(
                        responseReader.readString(RESPONSE_FIELDS[0])!!,
                        responseReader.readDouble(RESPONSE_FIELDS[1])
                        )
            }
        }

        fun marshaller(): ResponseFieldMarshaller = object: ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeDouble(RESPONSE_FIELDS[1], discount)
            }
        }


    }

    /**
     * This class, OriginalPricePerParty and MaxSavedPrice repeat the same MoneyTotal layout in
     * separate copies, so a field change must be made in all three.
     */
    data class OriginalPricePerPerson(
            val __typename: String = "MoneyTotal",
            val amount: Money,
            val currency: String
    ) {

        companion object {
            /**
             * Same order rule as LoyaltyFare: index 1 must stay the MONEY custom field, because it
             * is cast to CustomTypeField wherever it is used.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> =  arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                    ResponseField.forCustomType("amount", "amount", null, false, CustomType.MONEY, emptyList()),
                    ResponseField.forString("currency", "currency", null, false, emptyList())
            )
            fun Mapper(): ResponseFieldMapper<OriginalPricePerPerson> = ResponseFieldMapper { responseReader -> invoke(responseReader) }
            /**
             * A null or absent __typename, amount or currency fails at the matching !!, so none of
             * these objects are built with a gap.
             */
            operator fun invoke(responseReader: ResponseReader): OriginalPricePerPerson {
                return OriginalPricePerPerson(
                        responseReader.readString(RESPONSE_FIELDS[0])!!,
                        responseReader.readCustomType<Money>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                        responseReader.readString(RESPONSE_FIELDS[2])!!
                        )
            }
        }

        fun marshaller(): ResponseFieldMarshaller = object: ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The array is typed as ResponseField, so the cast is needed to reach writeCustom.
                // Money is converted through the CustomType.MONEY mapping.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, amount)
                writer.writeString(RESPONSE_FIELDS[2], currency)
            }
        }


    }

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
            fun Mapper(): ResponseFieldMapper<OriginalPricePerParty> = ResponseFieldMapper { responseReader -> invoke(responseReader) }
            operator fun invoke(responseReader: ResponseReader): OriginalPricePerParty {
                return OriginalPricePerParty(
                        responseReader.readString(RESPONSE_FIELDS[0])!!,
                        responseReader.readCustomType<Money>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                        responseReader.readString(RESPONSE_FIELDS[2])!!
                        )
            }
        }

        fun marshaller(): ResponseFieldMarshaller = object: ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, amount)
                writer.writeString(RESPONSE_FIELDS[2], currency)
            }
        }


    }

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
            fun Mapper(): ResponseFieldMapper<MaxSavedPrice> = ResponseFieldMapper { responseReader -> invoke(responseReader) }
            operator fun invoke(responseReader: ResponseReader): MaxSavedPrice {
                return MaxSavedPrice(
                        responseReader.readString(RESPONSE_FIELDS[0])!!,
                        responseReader.readCustomType<Money>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                        responseReader.readString(RESPONSE_FIELDS[2])!!
                        )
            }
        }

        fun marshaller(): ResponseFieldMarshaller = object: ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, amount)
                writer.writeString(RESPONSE_FIELDS[2], currency)
            }
        }


    }
}
