/*
 * Defines a GraphQL query for the Apollo client whose only variable is one FlightSearchParams
 * value, along with nested data classes that read and write parts of the response. The Query
 * overrides return fixed constants, wrap params in Variables, and supply a mapper for Data. Price,
 * SavingsPerParty and Returning each pair a companion invoke(reader) with a marshaller(), and both
 * read and write fields in the order of a private RESPONSE_FIELDS array. Returning hands its
 * fragment content to Fragments, which reads a FlightOption. Builder needs params set before
 * build() succeeds.
 */
package com.jalvono.allegiant

import com.jalvono.allegiant.fragment.FlightOption
import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseWriter
import java.util.Collections
import pricing.Money

class GetFlightsQuery(
    val params: FlightSearchParams
) : Query<Data, Data, Variables> {
    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * A new Variables object is created on each call, and it exposes params under the single key
     * "params".
     */
    override fun variables(): Variables {
        return Variables(params = params)
    }

    /**
     * The mapped Data is returned unchanged, so the operation's result is exactly the parsed
     * response data.
     */
    override fun wrapData(data: Data): Data {
        return data
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return Data.Mapper()
    }

    override fun application(): String {
        return APPLICATION
    }

    override fun context(): String {
        return CONTEXT
    }

    override fun version(): String {
        return VERSION
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    data class Price(
        val __typename: String = "MoneyTotal",
        val amount: Money,
        val currency: String
    ) {
        /**
         * The writer must be a RealResponseWriter, because any other implementation fails the cast
         * before anything is written.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
                // amount is written as the CustomType.MONEY scalar rather than as a plain string,
                // so the Money value is serialized through that custom type.
                writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, amount)
                writer.writeString(RESPONSE_FIELDS[2], currency)
            }
        }

        companion object {
            /**
             * Array order sets both read and write order: index 0 is __typename, 1 is amount and 2
             * is currency. The false argument marks each field as non-optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("amount", "amount", null, false, CustomType.MONEY, null),
                ResponseField.forString("currency", "currency", null, false, null)
            )

            /**
             * Every field is required, so a null from the reader throws through !!. The amount
             * value must also come back as a Money instance, or the cast throws
             * ClassCastException.
             */
            operator fun invoke(reader: ResponseReader): Price {
                return Price(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readCustomType<Any>(RESPONSE_FIELDS[1] as CustomTypeField)!! as Money,
                    reader.readString(RESPONSE_FIELDS[2])!!
                )
            }

            /**
             * invoke is wrapped in a ResponseFieldMapper so that Price can be passed wherever a
             * mapper is expected.
             */
            fun Mapper(): ResponseFieldMapper<Price> {
                return ResponseFieldMapper { reader -> invoke(reader) }
            }
        }
    }

    data class Returning(
        val __typename: String = "FlightOption",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment's fields go to the same writer right after __typename, so they
                // appear in the same output object.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )

            /**
             * __typename is read first, and then the same reader goes to Fragments.invoke, so the
             * FlightOption fragment is read from the same response object.
             */
            operator fun invoke(reader: ResponseReader): Returning {
                return Returning(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    Fragments.invoke(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<Returning> {
                return ResponseFieldMapper { reader -> invoke(reader) }
            }
        }

        data class Fragments(
            val flightOption: FlightOption
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    (writer as RealResponseWriter).writeFragment(flightOption.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )

                /**
                 * readFragment gives the lambda a reader for the fragment, and the lambda builds a
                 * FlightOption from it. The !! throws if no fragment comes back.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        flightOption = (reader.readFragment(
                            RESPONSE_FIELDS[0]
                        ) { fragmentReader -> FlightOption(fragmentReader) }!! as FlightOption)
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { reader -> invoke(reader) }
                }
            }
        }
    }

    /**
     * This class has the same three fields, order and MONEY type as Price. It keeps its own
     * RESPONSE_FIELDS array, so changing one class's layout does not change the other.
     */
    data class SavingsPerParty(
        val __typename: String = "MoneyTotal",
        val amount: Money,
        val currency: String
    ) {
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

            operator fun invoke(reader: ResponseReader): SavingsPerParty {
                return SavingsPerParty(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readCustomType<Any>(RESPONSE_FIELDS[1] as CustomTypeField)!! as Money,
                    reader.readString(RESPONSE_FIELDS[2])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<SavingsPerParty> {
                return ResponseFieldMapper { reader -> invoke(reader) }
            }
        }
    }

    class Builder {
        /**
         * params starts as null so the builder can be filled in steps. build() turns a remaining
         * null into an IllegalArgumentException with the message "params == null".
         */
        private var params: FlightSearchParams? = null

        /**
         * apply returns the builder so that calls can be chained. Passing null clears a value that
         * was set earlier.
         */
        fun params(params: FlightSearchParams?) = apply { this.params = params }

        fun build(): GetFlightsQuery {
            return GetFlightsQuery(requireNotNull(params) { "params == null" })
        }
    }

    /**
     * The result nests as teamSearch, then legOptions, then options. options is nullable, so a leg
     * can come back with no options at all.
     */
    data class Data(
        val teamSearch: TeamSearch
    ) {
        data class TeamSearch(
            val legOptions: List<LegOption>
        ) {
            data class LegOption(
                val options: Options?
            ) {
                data class OptionsEdges(
                    val node: FlightOption
                ) {
                    data class Node(
                        val fragments: Fragments
                    ) {
                        data class Fragments(
                            val flightOption: FlightOption
                        )
                    }
                }
            }
        }
    }

    class Variables(private val params: FlightSearchParams) : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            // The map holds exactly one entry and is wrapped as unmodifiable, so callers of
            // valueMap cannot add to it or change it.
            return Collections.unmodifiableMap(mapOf("params" to params)) as Map<String, Any>
        }
    }

    /**
     * The options follow an edges/node layout: each Edge holds a Node whose Fragments carries one
     * FlightOption.
     */
    data class Options(
        val edges: List<Edge>
    ) {
        data class Edge(
            val node: Node
        ) {
            data class Node(
                val fragments: Fragments
            ) {
                data class Fragments(
                    val flightOption: FlightOption
                )
            }
        }
    }
}
