/*
 * Maps a GraphQL FlightOption fragment between an Apollo response and a Kotlin data class in both
 * directions. The companion's invoke reads each field from a ResponseReader using RESPONSE_FIELDS
 * and builds the object, and marshaller() writes the same fields back. Each nested object (flight,
 * amountDue, onTimePerformance, flightFeeForfeit) is a wrapper type holding a __typename and a
 * Fragments holder. That holder delegates to a separate fragment class, which reads and writes at
 * the same object level. The indices in marshaller(), invoke and RESPONSE_FIELDS must stay
 * aligned, or values get paired with the wrong field definitions.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.BooleanCondition
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.FlightDiscountType
import com.jalvono.allegiant.type.FlightIncentiveType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import org.threeten.bp.LocalDate
import pricing.Money

/**
 * Flight option details.
 */
data class FlightOption(
    val __typename: String = "FlightOption",
    val id: String,
    val flight: Flight,
    val amountDue: AmountDue?,
    val strikethruPrice: Money?,
    val price: Money,
    val baseFare: Money,
    val availableSeatsCount: Int,
    val discountType: FlightDiscountType?,
    val totalDiscountValue: Money?,
    val incentiveType: FlightIncentiveType?,
    val incentiveSavedAmount: Money?,
    val incentiveReturnDate: LocalDate?,
    val onTimePerformance: OnTimePerformance?,
    val bundleReferences: List<String>,
    val flightFeeForfeit: FlightFeeForfeit?
) {
    /**
     * Writes the fields in RESPONSE_FIELDS order. The id goes through writeCustom so the ID custom
     * type handles it.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@FlightOption.__typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, this@FlightOption.id)
        // flight is required, so its marshaller is always supplied; for the nullable objects
        // below, ?. passes null through, so the writer records a null object instead of calling a
        // marshaller.
        writer.writeObject(RESPONSE_FIELDS[2], this@FlightOption.flight.marshaller())
        // amountDue is null whenever the includeAmountDue condition excluded it on read, so a
        // round trip writes null here rather than an empty object.
        writer.writeObject(RESPONSE_FIELDS[3], this@FlightOption.amountDue?.marshaller())
        // Money values go through writeCustom so the adapter registered for the MONEY custom type
        // turns them into response values; the same holds for indices 5, 6, 9 and 11.
        writer.writeCustom(RESPONSE_FIELDS[4] as CustomTypeField, this@FlightOption.strikethruPrice)
        writer.writeCustom(RESPONSE_FIELDS[5] as CustomTypeField, this@FlightOption.price)
        writer.writeCustom(RESPONSE_FIELDS[6] as CustomTypeField, this@FlightOption.baseFare)
        // availableSeatsCount is a non-null Int written as a plain integer field, with no custom
        // adapter involved.
        writer.writeInt(RESPONSE_FIELDS[7], this@FlightOption.availableSeatsCount)
        // Enums are stored in the response as their rawValue strings, matching the forEnum field
        // at index 8; a null discountType writes null.
        writer.writeString(RESPONSE_FIELDS[8], this@FlightOption.discountType?.rawValue)
        writer.writeCustom(RESPONSE_FIELDS[9] as CustomTypeField, this@FlightOption.totalDiscountValue)
        writer.writeString(RESPONSE_FIELDS[10], this@FlightOption.incentiveType?.rawValue)
        writer.writeCustom(RESPONSE_FIELDS[11] as CustomTypeField, this@FlightOption.incentiveSavedAmount)
        // The LocalDate goes through the DATE custom type adapter rather than the MONEY one used
        // by the neighbouring fields.
        writer.writeCustom(RESPONSE_FIELDS[12] as CustomTypeField, this@FlightOption.incentiveReturnDate)
        writer.writeObject(RESPONSE_FIELDS[13], this@FlightOption.onTimePerformance?.marshaller())
        // Each string becomes one list item: for example ["A", "B"] yields two writeString calls
        // and an empty list yields none. The ?. guard covers a null value handed to the lambda
        // even though the property itself is non-null.
        writer.writeList(RESPONSE_FIELDS[14], this@FlightOption.bundleReferences) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeString(it) }
        }
        // Index 15 is the last field; a new field has to be added at the same index here, in
        // RESPONSE_FIELDS and in invoke.
        writer.writeObject(RESPONSE_FIELDS[15], this@FlightOption.flightFeeForfeit?.marshaller())
    }

    /**
     * Wraps the nested amountDue object: __typename is read directly, and the rest of the object's
     * fields are handled by the top-level AmountDue fragment class through Fragments.
     */
    data class AmountDue(
        val __typename: String = "AmountDue",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename first, then lets the fragment write its own fields into the same
         * writer, so they land in one flat object as the ...AmountDue spread in
         * FRAGMENT_DEFINITION lays them out.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AmountDue.__typename)
            this@AmountDue.fragments.marshaller().marshal(writer)
        }

        /**
         * Holds the spread fragment and nothing else; its fully qualified type is needed because
         * this nested class is also named AmountDue and would otherwise shadow the fragment class.
         */
        data class Fragments(
            val amountDue: com.jalvono.allegiant.fragment.AmountDue
        ) {
            /**
             * writeFragment hands the fragment's marshaller to the writer at the current object
             * level instead of nesting it under a new key.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(this@Fragments.amountDue.marshaller())
            }

            companion object {
                /**
                 * The single forFragment entry keyed on __typename is the field that readFragment
                 * below is given to locate the fragment.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", listOf())
                )

                /**
                 * Wraps invoke so callers that need a ResponseFieldMapper object can obtain one.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
                    Fragments.invoke(responseReader)
                }

                operator fun invoke(reader: ResponseReader): Fragments {
                    // The trailing !! turns a missing fragment into a NullPointerException instead
                    // of a Fragments with no content.
                    val amountDue = reader.readFragment(RESPONSE_FIELDS[0]) { responseReader ->
                        com.jalvono.allegiant.fragment.AmountDue.invoke(responseReader)
                    }!!

                    return Fragments(amountDue)
                }
            }
        }

        companion object {
            /**
             * Only index 0 is read and written by this class.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
                ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
            )

            fun Mapper(): ResponseFieldMapper<AmountDue> = ResponseFieldMapper { responseReader ->
                AmountDue.invoke(responseReader)
            }

            /**
             * Builds the wrapper from a reader already positioned on the amountDue object.
             */
            operator fun invoke(reader: ResponseReader): AmountDue {
                // __typename is required; a missing value throws at the !! rather than falling
                // back to the constructor default.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Fragments reads from the same reader, not a child one, because the fragment's
                // fields sit beside __typename in the same response object.
                val fragments = Fragments.invoke(reader)

                return AmountDue(__typename, fragments)
            }
        }
    }

    /**
     * OnTime performance information.
     */
    data class OnTimePerformance(
        val __typename: String = "FlightOnTimePerformance",
        val fragments: Fragments
    ) {
        /**
         * Same pattern as AmountDue: __typename first, then the FlightOnTimePerformance fragment's
         * fields written into the same object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@OnTimePerformance.__typename)
            this@OnTimePerformance.fragments.marshaller().marshal(writer)
        }

        data class Fragments(
            val flightOnTimePerformance: FlightOnTimePerformance
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(this@Fragments.flightOnTimePerformance.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", listOf())
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
                    Fragments.invoke(responseReader)
                }

                operator fun invoke(reader: ResponseReader): Fragments {
                    // As in the other wrappers, a null fragment result fails at the !! rather than
                    // producing an empty holder.
                    val flightOnTimePerformance = reader.readFragment(RESPONSE_FIELDS[0]) { responseReader ->
                        FlightOnTimePerformance.invoke(responseReader)
                    }!!

                    return Fragments(flightOnTimePerformance)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
                ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
            )

            fun Mapper(): ResponseFieldMapper<OnTimePerformance> = ResponseFieldMapper { responseReader ->
                OnTimePerformance.invoke(responseReader)
            }

            /**
             * The __typename read here replaces the constructor default, so the stored name is
             * whatever the response carries.
             */
            operator fun invoke(reader: ResponseReader): OnTimePerformance {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(reader)

                return OnTimePerformance(__typename, fragments)
            }
        }
    }

    /**
     * Wraps the required flight object; because the FlightOption reader applies !! to it, this
     * wrapper is always present on a built FlightOption.
     */
    data class Flight(
        val __typename: String = "Flight",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Flight.__typename)
            this@Flight.fragments.marshaller().marshal(writer)
        }

        /**
         * Fully qualified for the same reason as in AmountDue: the nested Flight would otherwise
         * shadow the top-level fragment class.
         */
        data class Fragments(
            val flight: com.jalvono.allegiant.fragment.Flight
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(this@Fragments.flight.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", listOf())
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
                    Fragments.invoke(responseReader)
                }

                operator fun invoke(reader: ResponseReader): Fragments {
                    val flight = reader.readFragment(RESPONSE_FIELDS[0]) { responseReader ->
                        com.jalvono.allegiant.fragment.Flight.invoke(responseReader)
                    }!!

                    return Fragments(flight)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
                ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
            )

            fun Mapper(): ResponseFieldMapper<Flight> = ResponseFieldMapper { responseReader ->
                Flight.invoke(responseReader)
            }

            operator fun invoke(reader: ResponseReader): Flight {
                // Read before Fragments, so a missing __typename fails before the fragment is
                // parsed.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(reader)

                return Flight(__typename, fragments)
            }
        }
    }

    /**
     * Wraps the optional flightFeeForfeit object, with the same read and write order as the other
     * wrappers.
     */
    data class FlightFeeForfeit(
        val __typename: String = "FlightFeeForfeit",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@FlightFeeForfeit.__typename)
            this@FlightFeeForfeit.fragments.marshaller().marshal(writer)
        }

        data class Fragments(
            val flightFeeForfeit: com.jalvono.allegiant.fragment.FlightFeeForfeit
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(this@Fragments.flightFeeForfeit.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", listOf())
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
                    Fragments.invoke(responseReader)
                }

                operator fun invoke(reader: ResponseReader): Fragments {
                    // A null result from the FlightFeeForfeit fragment reader throws here, even
                    // though the enclosing field is optional.
                    val flightFeeForfeit = reader.readFragment(RESPONSE_FIELDS[0]) { responseReader ->
                        com.jalvono.allegiant.fragment.FlightFeeForfeit.invoke(responseReader)
                    }!!

                    return Fragments(flightFeeForfeit)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
                ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
            )

            fun Mapper(): ResponseFieldMapper<FlightFeeForfeit> = ResponseFieldMapper { responseReader ->
                FlightFeeForfeit.invoke(responseReader)
            }

            operator fun invoke(reader: ResponseReader): FlightFeeForfeit {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(reader)

                return FlightFeeForfeit(__typename, fragments)
            }
        }
    }

    companion object {
        /**
         * GraphQL text of this fragment. ${'$'} yields a literal dollar sign because a bare $ in a
         * raw string starts a template, and trimMargin strips each line up to and including its
         * leading '|'.
         */
        val FRAGMENT_DEFINITION: String = """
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
        """.trimMargin()

        /**
         * Field definitions at positions 0 to 15, whose nullable flags match the Kotlin property
         * types. amountDue carries a boolean condition on the includeAmountDue variable, with
         * false meaning not inverted, so the field is included only when the variable is true.
         * With includeAmountDue = false the reader skips it and amountDue becomes null.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forObject("flight", "flight", null, false, null),
                ResponseField.forObject("amountDue", "amountDue", null,
                    true, listOf(ResponseField.Condition.booleanCondition("includeAmountDue", false))),
                ResponseField.forCustomType("strikethruPrice", "strikethruPrice", null, true, CustomType.MONEY, null),
                ResponseField.forCustomType("price", "price", null, false, CustomType.MONEY, null),
                ResponseField.forCustomType("baseFare", "baseFare", null, false, CustomType.MONEY, null),
                ResponseField.forInt("availableSeatsCount", "availableSeatsCount", null, false, null),
                ResponseField.forEnum("discountType", "discountType", null, true, null),
                ResponseField.forCustomType("totalDiscountValue", "totalDiscountValue", null, true, CustomType.MONEY, null),
                ResponseField.forEnum("incentiveType", "incentiveType", null, true, null),
                ResponseField.forCustomType("incentiveSavedAmount", "incentiveSavedAmount", null, true, CustomType.MONEY, null),
                ResponseField.forCustomType("incentiveReturnDate", "incentiveReturnDate", null, true, CustomType.DATE, null),
                ResponseField.forObject("onTimePerformance", "onTimePerformance", null,
                    true, null),
                ResponseField.forList("bundleReferences", "bundleReferences", null, false, null),
                ResponseField.forObject("flightFeeForfeit", "flightFeeForfeit", null,
                    true, null))

        /**
         * Exposes invoke as a ResponseFieldMapper for code that parses through a mapper.
         */
        fun Mapper(): ResponseFieldMapper<FlightOption> = ResponseFieldMapper { responseReader ->
            FlightOption.invoke(responseReader)
        }

        /**
         * Reads fields in index order. Each required field ends in !!, so a null id, flight,
         * price, baseFare, availableSeatsCount or bundleReferences throws a NullPointerException,
         * while the optional ones stay null.
         */
        operator fun invoke(reader: ResponseReader): FlightOption {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            // The id comes back through the ID custom type adapter and is typed as String here.
            val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!
            val flight = reader.readObject<Flight>(RESPONSE_FIELDS[2]) { responseReader ->
                Flight.invoke(responseReader)
            }!!
            // No !! here, since amountDue may be absent because of the include condition or a null
            // value.
            val amountDue = reader.readObject<AmountDue>(RESPONSE_FIELDS[3]) { responseReader ->
                AmountDue.invoke(responseReader)
            }
            val strikethruPrice = reader.readCustomType<Money>(RESPONSE_FIELDS[4] as CustomTypeField)
            val price = reader.readCustomType<Money>(RESPONSE_FIELDS[5] as CustomTypeField)!!
            val baseFare = reader.readCustomType<Money>(RESPONSE_FIELDS[6] as CustomTypeField)!!
            val availableSeatsCount = reader.readInt(RESPONSE_FIELDS[7])!!
            // The enum text is passed to FlightDiscountType's safeValueOf only when present; a
            // null string leaves discountType null, and index 10 is handled the same way for
            // FlightIncentiveType.
            val discountType = reader.readString(RESPONSE_FIELDS[8])?.let {
                FlightDiscountType.Companion.safeValueOf(it) }
            val totalDiscountValue = reader.readCustomType<Money>(RESPONSE_FIELDS[9] as CustomTypeField)
            val incentiveType = reader.readString(RESPONSE_FIELDS[10])?.let {
                FlightIncentiveType.Companion.safeValueOf(it) }
            val incentiveSavedAmount = reader.readCustomType<Money>(RESPONSE_FIELDS[11] as CustomTypeField)
            // Read as LocalDate through the DATE adapter, matching the type it is written with in
            // marshaller().
            val incentiveReturnDate = reader.readCustomType<LocalDate>(RESPONSE_FIELDS[12] as
                    CustomTypeField)
            val onTimePerformance = reader.readObject<OnTimePerformance>(RESPONSE_FIELDS[13]) { responseReader ->
                OnTimePerformance.invoke(responseReader)
            }
            // Both the list and every item are required: a null list or a null entry throws, so
            // the result is a List<String> with no null elements.
            val bundleReferences = reader.readList<String>(RESPONSE_FIELDS[14]) { listReader ->
                listReader.readString()
            }!!.map { it!! }
            val flightFeeForfeit = reader.readObject<FlightFeeForfeit>(RESPONSE_FIELDS[15]) { responseReader ->
                FlightFeeForfeit.invoke(responseReader)
            }

            // The arguments are positional and must follow the constructor's parameter order,
            // which also matches the order of RESPONSE_FIELDS.
            return FlightOption(__typename, id, flight, amountDue, strikethruPrice, price, baseFare, availableSeatsCount,
                    discountType, totalDiscountValue, incentiveType, incentiveSavedAmount, incentiveReturnDate,
                    onTimePerformance, bundleReferences, flightFeeForfeit)
        }
    }
}
