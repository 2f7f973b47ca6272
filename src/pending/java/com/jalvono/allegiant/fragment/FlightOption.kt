package com.jalvono.allegiant.fragment

import fields.ResponseFieldFactory
import schema.BooleanCondition
import schema.CustomTypeField
import schema.ResponseField
import schema.Type
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.FlightDiscountType
import com.jalvono.allegiant.type.FlightIncentiveType
import response.ResponseFieldMapper
import response.ResponseFieldMarshaller
import response.ResponseReader
import date.LocalDate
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
     * Writes __typename and then id. The id goes through writeCustomType so the ID custom type
     * handles it.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@FlightOption.__typename)
        writer.writeCustomType(RESPONSE_FIELDS[1] as CustomTypeField, this@FlightOption.id)
    }

    /**
     * Wraps the AmountDue fragment spread. The wrapper's own __typename sits beside the fragment's
     * fields on the same object.
     */
    data class AmountDue(
        val __typename: String = "AmountDue",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename before delegating, so the fragment's fields land on the same object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AmountDue.__typename)
            this@AmountDue.fragments.marshaller().marshal(writer)
        }

        data class Fragments(
            val amountDue: com.jalvono.allegiant.fragment.AmountDue
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(this@Fragments.amountDue.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField(Type.FRAGMENT, "__typename", "__typename", mapOf(), false, listOf())
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
                    Fragments.invoke(responseReader)
                }

                /**
                 * The fragment is required here. If readFragment returns null, the !! throws.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    val amountDue = reader.readFragment(RESPONSE_FIELDS[0]) { responseReader ->
                        com.jalvono.allegiant.fragment.AmountDue.invoke(responseReader)
                    }!!

                    return Fragments(amountDue)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField(Type.STRING, "__typename", "__typename", mapOf(), false, listOf()),
                ResponseField(Type.STRING, "__typename", "__typename", mapOf(), false, listOf())
            )

            fun Mapper(): ResponseFieldMapper<AmountDue> = ResponseFieldMapper { responseReader ->
                AmountDue.invoke(responseReader)
            }

            /**
             * __typename is read first, then the fragment is read from the same reader, because
             * the spread's fields share this object.
             */
            operator fun invoke(reader: ResponseReader): AmountDue {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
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
         * Same layout as AmountDue: __typename first, then the FlightOnTimePerformance fragment
         * fields on the same object.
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
                    ResponseField(Type.FRAGMENT, "__typename", "__typename", mapOf(), false, listOf())
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
                    Fragments.invoke(responseReader)
                }

                operator fun invoke(reader: ResponseReader): Fragments {
                    val flightOnTimePerformance = reader.readFragment(RESPONSE_FIELDS[0]) { responseReader ->
                        FlightOnTimePerformance.invoke(responseReader)
                    }!!

                    return Fragments(flightOnTimePerformance)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField(Type.STRING, "__typename", "__typename", mapOf(), false, listOf()),
                ResponseField(Type.STRING, "__typename", "__typename", mapOf(), false, listOf())
            )

            fun Mapper(): ResponseFieldMapper<OnTimePerformance> = ResponseFieldMapper { responseReader ->
                OnTimePerformance.invoke(responseReader)
            }

            /**
             * The object itself is optional in FlightOption, but once present, its __typename and
             * fragment are required.
             */
            operator fun invoke(reader: ResponseReader): OnTimePerformance {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(reader)

                return OnTimePerformance(__typename, fragments)
            }
        }
    }

    /**
     * Required in FlightOption, so a missing flight object makes FlightOption.invoke throw.
     */
    data class Flight(
        val __typename: String = "Flight",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Flight.__typename)
            this@Flight.fragments.marshaller().marshal(writer)
        }

        data class Fragments(
            val flight: com.jalvono.allegiant.fragment.Flight
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(this@Fragments.flight.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField(Type.FRAGMENT, "__typename", "__typename", mapOf(), false, listOf())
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
                ResponseField(Type.STRING, "__typename", "__typename", mapOf(), false, listOf()),
                ResponseField(Type.STRING, "__typename", "__typename", mapOf(), false, listOf())
            )

            fun Mapper(): ResponseFieldMapper<Flight> = ResponseFieldMapper { responseReader ->
                Flight.invoke(responseReader)
            }

            /**
             * __typename and the Flight fragment are both read from the reader passed in for the
             * flight object.
             */
            operator fun invoke(reader: ResponseReader): Flight {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(reader)

                return Flight(__typename, fragments)
            }
        }
    }

    /**
     * Optional in FlightOption. When present, it carries the FlightFeeForfeit fragment fields.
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
                    ResponseField(Type.FRAGMENT, "__typename", "__typename", mapOf(), false, listOf())
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
                    Fragments.invoke(responseReader)
                }

                operator fun invoke(reader: ResponseReader): Fragments {
                    val flightFeeForfeit = reader.readFragment(RESPONSE_FIELDS[0]) { responseReader ->
                        com.jalvono.allegiant.fragment.FlightFeeForfeit.invoke(responseReader)
                    }!!

                    return Fragments(flightFeeForfeit)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField(Type.STRING, "__typename", "__typename", mapOf(), false, listOf()),
                ResponseField(Type.STRING, "__typename", "__typename", mapOf(), false, listOf())
            )

            fun Mapper(): ResponseFieldMapper<FlightFeeForfeit> = ResponseFieldMapper { responseReader ->
                FlightFeeForfeit.invoke(responseReader)
            }

            /**
             * Reads __typename, then the FlightFeeForfeit fragment from the same object.
             */
            operator fun invoke(reader: ResponseReader): FlightFeeForfeit {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(reader)

                return FlightFeeForfeit(__typename, fragments)
            }
        }
    }

    companion object {
        /**
         * Query text for this fragment. The ${'$'} yields a literal dollar sign, because a bare $
         * in a raw string would start a Kotlin template. trimMargin drops everything up to and
         * including each leading "|".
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
         * Order matters: invoke reads these by index, so index 3 must stay amountDue, 14
         * bundleReferences and so on. Inserting a field shifts every later index.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseFieldFactory.forString("__typename", "__typename", false),
                ResponseFieldFactory.forCustomType("id", "id", false, CustomType.ID),
                ResponseFieldFactory.forObject("flight", "flight", null, false, null),
                ResponseFieldFactory.forObject("amountDue", "amountDue", null,
                    true, listOf(BooleanCondition("includeAmountDue", false))),
                ResponseFieldFactory.forCustomType("strikethruPrice", "strikethruPrice", true, CustomType.MONEY),
                ResponseFieldFactory.forCustomType("price", "price", false, CustomType.MONEY),
                ResponseFieldFactory.forCustomType("baseFare", "baseFare", false, CustomType.MONEY),
                ResponseFieldFactory.forInt("availableSeatsCount", "availableSeatsCount", false),
                ResponseFieldFactory.forEnum("discountType", "discountType", true),
                ResponseFieldFactory.forCustomType("totalDiscountValue", "totalDiscountValue",
                    true, CustomType.MONEY),
                ResponseFieldFactory.forEnum("incentiveType", "incentiveType", true),
                ResponseFieldFactory.forCustomType("incentiveSavedAmount", "incentiveSavedAmount",
                    true, CustomType.MONEY),
                ResponseFieldFactory.forCustomType("incentiveReturnDate", "incentiveReturnDate",
                    true, CustomType.DATE),
                ResponseFieldFactory.forObject("onTimePerformance", "onTimePerformance", null,
                    true, null),
                ResponseFieldFactory.forList("bundleReferences", "bundleReferences", null, false, null),
                ResponseFieldFactory.forObject("flightFeeForfeit", "flightFeeForfeit", null,
                    true, null))

        /**
         * Lets callers pass parsing as a ResponseFieldMapper. It delegates to invoke.
         */
        fun Mapper(): ResponseFieldMapper<FlightOption> = ResponseFieldMapper { responseReader ->
            FlightOption.invoke(responseReader)
        }

        /**
         * Builds a FlightOption from one response object. Each !! turns a missing required field
         * into a NullPointerException instead of a half-filled option.
         */
        operator fun invoke(reader: ResponseReader): FlightOption {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            // The cast is needed because readCustomType takes a CustomTypeField, and index 1 was
            // built with forCustomType.
            val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!
            val flight = reader.readObject<Flight>(RESPONSE_FIELDS[2]) { responseReader ->
                Flight.invoke(responseReader)
            }!!
            // Null when the query runs with includeAmountDue false, because the @include directive
            // then leaves the field out.
            val amountDue = reader.readObject<AmountDue>(RESPONSE_FIELDS[3]) { responseReader ->
                AmountDue.invoke(responseReader)
            }
            val strikethruPrice = reader.readCustomType<Money>(RESPONSE_FIELDS[4] as CustomTypeField)
            val price = reader.readCustomType<Money>(RESPONSE_FIELDS[5] as CustomTypeField)!!
            val baseFare = reader.readCustomType<Money>(RESPONSE_FIELDS[6] as CustomTypeField)!!
            val availableSeatsCount = reader.readInt(RESPONSE_FIELDS[7])!!
            // Null stays null. A present string is mapped through safeValueOf rather than the
            // enum's plain valueOf.
            val discountType = reader.readString(RESPONSE_FIELDS[8])?.let {
                FlightDiscountType.Companion.safeValueOf(it) }
            val totalDiscountValue = reader.readCustomType<Money>(RESPONSE_FIELDS[9] as CustomTypeField)
            val incentiveType = reader.readString(RESPONSE_FIELDS[10])?.let {
                FlightIncentiveType.Companion.safeValueOf(it) }
            val incentiveSavedAmount = reader.readCustomType<Money>(RESPONSE_FIELDS[11] as CustomTypeField)
            val incentiveReturnDate = reader.readCustomType<LocalDate>(RESPONSE_FIELDS[12] as
                    CustomTypeField)
            val onTimePerformance = reader.readObject<OnTimePerformance>(RESPONSE_FIELDS[13]) { responseReader ->
                OnTimePerformance.invoke(responseReader)
            }
            // Both the list and each of its items are required, so a null list or a null entry
            // throws. An empty list stays empty.
            val bundleReferences = reader.readList<String>(RESPONSE_FIELDS[14]) { listReader ->
                listReader.readString()
            }!!.map { it!! }
            val flightFeeForfeit = reader.readObject<FlightFeeForfeit>(RESPONSE_FIELDS[15]) { responseReader ->
                FlightFeeForfeit.invoke(responseReader)
            }

            // Arguments are positional and must follow the constructor's order, not the
            // RESPONSE_FIELDS order.
            return FlightOption(__typename, id, flight, amountDue, strikethruPrice, price, baseFare, availableSeatsCount,
                    discountType, totalDiscountValue, incentiveType, incentiveSavedAmount, incentiveReturnDate,
                    onTimePerformance, bundleReferences, flightFeeForfeit)
        }
    }
}
