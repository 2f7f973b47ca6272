/*
 * Converts the HotelPrices GraphQL fragment between Apollo response readers and writers and Kotlin
 * data classes. The companion's invoke reads each field by its index in RESPONSE_FIELDS and builds
 * a HotelPrices. The nested PackageTotal reads its own __typename, then hands the same reader to
 * Fragments, which reads a MoneyTotal fragment. Each marshaller() goes the other way and writes
 * every field with the same index, so the read and write sides stay aligned. Money values travel
 * as custom-type fields tagged CustomType.MONEY and are cast to Money? on read.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import pricing.Money

/**
 * Every property except __typename is nullable, matching the optional flag set to true on each of
 * those entries in RESPONSE_FIELDS.
 */
data class HotelPrices(
    val __typename: String = "HotelPrices",
    val lowestRoom: Double?,
    val dailyAverageRate: Double?,
    val strikeThroughRate: Double?,
    val dailyAverageMandatoryFee: Money?,
    val packageTotal: PackageTotal?,
    val totalDueToday: Money?,
    val totalDueAtHotelCheckout: Money?,
    val totalMandatoryFees: Money?
) {
    /**
     * Each write uses the same RESPONSE_FIELDS index as the matching read in invoke, so reordering
     * that array changes both sides at once.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                with(writer) {
                    writeString(RESPONSE_FIELDS[0], this@HotelPrices.__typename)
                    writeDouble(RESPONSE_FIELDS[1], this@HotelPrices.lowestRoom)
                    writeDouble(RESPONSE_FIELDS[2], this@HotelPrices.dailyAverageRate)
                    writeDouble(RESPONSE_FIELDS[3], this@HotelPrices.strikeThroughRate)
                    // writeCustom takes a CustomTypeField. Entries 4, 6, 7 and 8 are built with
                    // forCustomType, so these casts hold as long as the array keeps that order.
                    writeCustom(RESPONSE_FIELDS[4] as CustomTypeField, this@HotelPrices.dailyAverageMandatoryFee)
                    // When packageTotal is null, the marshaller is null too, and writeObject
                    // receives null for field 5 instead of a nested object.
                    val res = this@HotelPrices.packageTotal
                    val marshaller = res?.marshaller()
                    writeObject(RESPONSE_FIELDS[5], marshaller)
                    writeCustom(RESPONSE_FIELDS[6] as CustomTypeField, this@HotelPrices.totalDueToday)
                    writeCustom(RESPONSE_FIELDS[7] as CustomTypeField, this@HotelPrices.totalDueAtHotelCheckout)
                    writeCustom(RESPONSE_FIELDS[8] as CustomTypeField, this@HotelPrices.totalMandatoryFees)
                }
            }
        }
    }

    /**
     * The default __typename is "MoneyTotal" because this object's selection spreads the
     * MoneyTotal fragment.
     */
    data class PackageTotal(
        val __typename: String = "MoneyTotal",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // RESPONSE_FIELDS here resolves to PackageTotal's own companion array, not the
                    // outer HotelPrices one.
                    writer.writeString(RESPONSE_FIELDS[0], this@PackageTotal.__typename)
                    // The fragment's fields go to the same writer, so they land flat inside the
                    // packageTotal object, as they are read in invoke.
                    this@PackageTotal.fragments.marshaller().marshal(writer)
                }
            }
        }

        data class Fragments(
            val moneyTotal: MoneyTotal
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        val marshallerMoneyTotal = this@Fragments.moneyTotal.marshaller()
                        // writeFragment lets MoneyTotal's own marshaller write its fields into the
                        // current object.
                        writer.writeFragment(marshallerMoneyTotal)
                    }
                }
            }

            companion object {
                /**
                 * This single entry only serves as the key passed to readFragment. Its list of
                 * type conditions is empty.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return object : ResponseFieldMapper<Fragments> {
                        override fun map(responseReader: ResponseReader): Fragments {
                            return Fragments.invoke(responseReader)
                        }
                    }
                }

                /**
                 * The result of readFragment is forced with !!, so a null result throws a
                 * NullPointerException and moneyTotal is never null.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        moneyTotal = reader.readFragment<MoneyTotal>(
                            RESPONSE_FIELDS[0]
                        ) { reader ->
                            MoneyTotal.invoke(reader)
                        }!!
                    )
                }
            }
        }

        companion object {
            /**
             * Both invoke and marshaller use only index 0.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )

            fun Mapper(): ResponseFieldMapper<PackageTotal> {
                return object : ResponseFieldMapper<PackageTotal> {
                    override fun map(responseReader: ResponseReader): PackageTotal {
                        return PackageTotal.invoke(responseReader)
                    }
                }
            }

            operator fun invoke(reader: ResponseReader): PackageTotal {
                // The __typename field is declared with optional set to false, and !! turns a
                // missing value into a NullPointerException.
                val name: String = reader.readString(RESPONSE_FIELDS[0])!!
                // The fragment fields are read from the same response object
                val fragments = Fragments.invoke(reader)
                return PackageTotal(
                    __typename = name,
                    fragments = fragments
                )
            }
        }
    }

    companion object {
        /**
         * The query text lists the same selections as RESPONSE_FIELDS, and its packageTotal
         * selection spreads ...MoneyTotal, which is what Fragments reads.
         */
        val FRAGMENT_DEFINITION: String =
            "fragment HotelPrices on HotelPrices {\n  __typename\n  lowestRoom\n  dailyAverageRate\n  strikeThroughRate\n  dailyAverageMandatoryFee\n  packageTotal {\n    __typename\n    ...MoneyTotal\n  }\n  totalDueToday\n  totalDueAtHotelCheckout\n  totalMandatoryFees\n}"

        operator fun invoke(reader: ResponseReader): HotelPrices {
            // run makes each read call resolve on the reader. The reads go in index order 0
            // through 8.
            return reader.run {
                val name: String = readString(RESPONSE_FIELDS[0])!!
                val lowestRoom = readDouble(RESPONSE_FIELDS[1])
                val dailyAverageRate = readDouble(RESPONSE_FIELDS[2])
                val strikeThroughRate = readDouble(RESPONSE_FIELDS[3])
                // readCustomType returns an untyped value. The cast lets null through but throws
                // ClassCastException for a non-null value that is not Money.
                val dailyAverageMandatoryFee =
                    readCustomType(RESPONSE_FIELDS[4] as CustomTypeField) as Money?
                val packageTotal =
                    readObject<PackageTotal>(
                        RESPONSE_FIELDS[5]
                    ) { reader ->
                        PackageTotal.invoke(reader)
                    }
                val totalDueToday =
                    readCustomType(RESPONSE_FIELDS[6] as CustomTypeField) as Money?
                val totalDueAtHotelCheckout =
                    readCustomType(RESPONSE_FIELDS[7] as CustomTypeField) as Money?
                val totalMandatoryFees =
                    readCustomType(RESPONSE_FIELDS[8] as CustomTypeField) as Money?
                HotelPrices(
                    __typename = name,
                    lowestRoom = lowestRoom,
                    dailyAverageRate = dailyAverageRate,
                    strikeThroughRate = strikeThroughRate,
                    dailyAverageMandatoryFee = dailyAverageMandatoryFee,
                    packageTotal = packageTotal,
                    totalDueToday = totalDueToday,
                    totalDueAtHotelCheckout = totalDueAtHotelCheckout,
                    totalMandatoryFees = totalMandatoryFees
                )
            }
        }

        /**
         * An entry's position is its index in invoke and marshaller. Only __typename has optional
         * set to false, and the four money fields are custom-type entries.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forDouble("lowestRoom", "lowestRoom", null, true, null),
            ResponseField.forDouble("dailyAverageRate", "dailyAverageRate", null, true, null),
            ResponseField.forDouble("strikeThroughRate", "strikeThroughRate", null, true, null),
            ResponseField.forCustomType("dailyAverageMandatoryFee", "dailyAverageMandatoryFee", null, true, CustomType.MONEY, null),
            ResponseField.forObject("packageTotal", "packageTotal", null, true, null),
            ResponseField.forCustomType("totalDueToday", "totalDueToday", null, true, CustomType.MONEY, null),
            ResponseField.forCustomType("totalDueAtHotelCheckout", "totalDueAtHotelCheckout", null, true, CustomType.MONEY, null),
            ResponseField.forCustomType("totalMandatoryFees", "totalMandatoryFees", null, true, CustomType.MONEY, null)
        )

        /**
         * Each Mapper wraps invoke in a ResponseFieldMapper, so Apollo can build the object from a
         * ResponseReader. The nested classes follow the same pattern.
         */
        fun Mapper(): ResponseFieldMapper<HotelPrices> {
            return object : ResponseFieldMapper<HotelPrices> {
                override fun map(responseReader: ResponseReader): HotelPrices {
                    return HotelPrices.invoke(responseReader)
                }
            }
        }
    }
}
