package com.jalvono.allegiant

import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.FlightAncillaryType
import fields.ResponseFieldFactory
import graphql.CustomTypeField
import graphql.FieldType2
import graphql.OperationName
import graphql.Query
import graphql.ResponseField
import marshal.Marshaller
import marshal.ResponseFieldMapper
import marshal.ResponseReader
import marshal.ResponseWriter
import pricing.Money
import writer.RealResponseWriter

class GetFlightsQuery : Query {

    companion object {
        fun getOPERATION_NAME(): OperationName = OPERATION_NAME

        fun getQUERY_DOCUMENT(): String = QUERY_DOCUMENT
    }

    /**
     * AsFlatDiscount and AsPercentDiscount implement this, so a discount value can be marshalled
     * without knowing which variant it is.
     */
    interface DiscountDiscountValue {
        fun marshaller(): Marshaller
    }

    /**
     * __typename defaults to "FlightAncillary", while invoke() always passes the value read from
     * the response.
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

        fun marshaller(): Marshaller = object : Marshaller {
            override fun marshal(writer: ResponseWriter) {
                // Only a RealResponseWriter is accepted here; any other ResponseWriter makes this
                // cast throw ClassCastException before anything is written.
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
             * The index of each entry is used by both marshaller() and invoke(), so reordering,
             * inserting or removing an entry means updating every RESPONSE_FIELDS[n] above and
             * below.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseFieldFactory.forString("__typename", "__typename", false),
                ResponseFieldFactory.forEnum("type", "type", false),
                ResponseFieldFactory.forString("name", "name", false),
                ResponseFieldFactory.forInt("numberOfIncludedItems", "numberOfIncludedItems", false),
                ResponseFieldFactory.forObject("price", "price", null, false, null),
                ResponseFieldFactory.forObject("strikethruPrice", "strikethruPrice", null, false, null),
                ResponseFieldFactory.forObject("discount", "discount", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<Ancillary> = object : ResponseFieldMapper<Ancillary> {
                override fun map(responseReader: ResponseReader): Ancillary = Ancillary(responseReader)
            }

            /**
             * Ancillary(reader) resolves to this operator rather than the constructor, which is
             * how Mapper() builds instances. All fields are declared non-optional, so each !!
             * throws NullPointerException when a field is absent or null.
             */
            operator fun invoke(reader: ResponseReader): Ancillary {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The enum arrives as a raw string and marshaller() writes type.rawValue back,
                // keeping the round trip symmetric.
                val type = FlightAncillaryType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
                val name = reader.readString(RESPONSE_FIELDS[2])!!
                val numberOfIncludedItems = reader.readInt(RESPONSE_FIELDS[3])!!
                // Each nested object is parsed from its own sub-reader.
                val price = reader.readObject<Price>(RESPONSE_FIELDS[4]) { objectReader ->
                    Price(objectReader)
                }!!
                val strikethruPrice = reader.readObject<StrikethruPrice>(RESPONSE_FIELDS[5]) { objectReader ->
                    StrikethruPrice(objectReader)
                }!!
                val discount = reader.readObject<Discount1>(RESPONSE_FIELDS[6]) { objectReader ->
                    Discount1(objectReader)
                }!!
                return Ancillary(__typename, type, name, numberOfIncludedItems, price, strikethruPrice, discount)
            }
        }
    }

    data class AsFlatDiscount(
        val __typename: String = "FlatDiscount",
        val amount: Money,
        val currency: String
    ) : DiscountDiscountValue {

        override fun marshaller(): Marshaller = object : Marshaller {
            override fun marshal(writer: ResponseWriter) {
                writer as RealResponseWriter
                writer.writeString(RESPONSE_FIELDS[0], this@AsFlatDiscount.__typename)
                // The cast relies on index 1 being the forCustomType entry; moving it makes the
                // cast throw.
                writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, this@AsFlatDiscount.amount)
                writer.writeString(RESPONSE_FIELDS[2], this@AsFlatDiscount.currency)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseFieldFactory.forString("__typename", "__typename", false),
                ResponseFieldFactory.forCustomType("amount", "amount", false, CustomType.MONEY),
                ResponseFieldFactory.forString("currency", "currency", false)
            )

            fun Mapper(): ResponseFieldMapper<AsFlatDiscount> = object : ResponseFieldMapper<AsFlatDiscount> {
                override fun map(responseReader: ResponseReader): AsFlatDiscount = AsFlatDiscount(responseReader)
            }

            operator fun invoke(reader: ResponseReader): AsFlatDiscount {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Money is read through the CustomType.MONEY mapping declared in RESPONSE_FIELDS.
                val amount = reader.readCustomType<Money>(RESPONSE_FIELDS[1] as CustomTypeField)!!
                val currency = reader.readString(RESPONSE_FIELDS[2])!!
                return AsFlatDiscount(__typename, amount, currency)
            }
        }
    }

    data class AsPercentDiscount(
        val __typename: String = "PercentDiscount",
        val value: Double
    ) : DiscountDiscountValue {

        override fun marshaller(): Marshaller = object : Marshaller {
            override fun marshal(writer: ResponseWriter) {
                writer as RealResponseWriter
                writer.writeString(RESPONSE_FIELDS[0], this@AsPercentDiscount.__typename)
                writer.writeDouble(RESPONSE_FIELDS[1], this@AsPercentDiscount.value)
            }
        }

        companion object {
            /**
             * Built with the ResponseField constructor directly instead of ResponseFieldFactory;
             * the index order still has to match marshaller() and invoke().
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField(FieldType2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField(FieldType2.DOUBLE, "value", "value", emptyMap(), false, emptyList())
            )

            fun Mapper(): ResponseFieldMapper<AsPercentDiscount> = object : ResponseFieldMapper<AsPercentDiscount> {
                override fun map(responseReader: ResponseReader): AsPercentDiscount = AsPercentDiscount(responseReader)
            }

            operator fun invoke(reader: ResponseReader): AsPercentDiscount {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val value = reader.readDouble(RESPONSE_FIELDS[1])!!
                return AsPercentDiscount(__typename, value)
            }
        }
    }
}
