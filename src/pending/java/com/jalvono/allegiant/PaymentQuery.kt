package com.jalvono.allegiant

import Oa.l_2
import c3.D_2
import c3.F_2
import c3.K_2
import c3.t_2
import c3.v_2
import c3.w_2
import c3.x_2
import c3.y_2
import c3.z_2
import e3.k_2
import e3.n_2
import e3.p_2
import f8.c_2
import java.io.IOException

/**
 * Response model and request plumbing for the "payment" query; Data is both the raw and the
 * wrapped result, so no conversion step exists.
 */
class PaymentQuery() : y_2<PaymentQuery.Data, PaymentQuery.Data, v_2> {

    data class Data(val settings: Settings?) : t_2 {

        companion object {
            /**
             * Field names here must match the selection in QUERY_DOCUMENT, or parsing and writing
             * use the wrong keys.
             */
            private val RESPONSE_FIELDS = arrayOf(
                F_2(
                    D_2.OBJECT,
                    "settings",
                    "settings",
                    emptyMap(),
                    true,
                    emptyList()
                )
            )

            operator fun invoke(reader: n_2): Data {
                // Settings stays null when the reader yields no settings object; callers must
                // handle a missing settings block.
                return Data(settings = reader.e(RESPONSE_FIELDS[0]) { reader2 ->
                        Settings.invoke(reader2)
                    })
            }

            fun Mapper(): k_2<Data> = object : k_2<Data> {
                override fun map(responseReader: n_2): Data = Data.invoke(responseReader)
            }
        }

        override fun marshaller(): e3.l_2 {
            return object : e3.l_2 {
                /**
                 * The cast throws ClassCastException for any writer that is not a c_2.
                 */
                override fun marshal(writer: p_2) {
                    (writer as c_2).d0(RESPONSE_FIELDS[0], settings?.marshaller())
                }
            }
        }
    }

    /**
     * The __typename default only applies when constructing in code; parsing always takes the
     * value from the response.
     */
    data class Settings(val __typename: String = "SystemSettings", val loyalty: Loyalty?, val paypal: Paypal?) {

        companion object {
            /**
             * invoke and marshaller address these entries by index, so reordering them means
             * updating both in step.
             */
            private val RESPONSE_FIELDS = arrayOf(
                a.a_2.A(
                    "__typename",
                    "__typename",
                    false
                ),
                a.a_2.z(
                    "loyalty",
                    "loyalty",
                    null,
                    true,
                    null
                ),
                a.a_2.z(
                    "paypal",
                    "paypal",
                    null,
                    true,
                    null
                )
            )

            operator fun invoke(reader: n_2): Settings {
                // The !! throws NullPointerException when the response has no __typename,
                // rejecting the whole Settings object.
                return Settings(__typename = reader.a(RESPONSE_FIELDS[0])!!,
                    loyalty = reader.e(RESPONSE_FIELDS[1]) { reader2 ->
                        Loyalty.invoke(reader2)
                    },
                    paypal = reader.e(RESPONSE_FIELDS[2]) { reader2 ->
                        Paypal.invoke(reader2)
                    })
            }

            fun Mapper(): k_2<Settings> = object : k_2<Settings> {
                override fun map(responseReader: n_2): Settings = Settings.invoke(responseReader)
            }
        }

        fun marshaller(): e3.l_2 {
            return object : e3.l_2 {
                override fun marshal(writer: p_2) {
                    val responseWriter = writer as c_2
                    responseWriter.e0(RESPONSE_FIELDS[0], __typename)
                    // Null loyalty or paypal is passed through as null rather than skipped,
                    // keeping a write in place for every field.
                    responseWriter.d0(RESPONSE_FIELDS[1], loyalty?.marshaller())
                    responseWriter.d0(RESPONSE_FIELDS[2], paypal?.marshaller())
                }
            }
        }
    }

    /**
     * isRedemptionEnabledForNavitaire is non-nullable, so the response must always carry it.
     */
    data class Loyalty(val __typename: String = "LoyaltySettings", val isRedemptionEnabledForNavitaire: Boolean) {

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                F_2(
                    D_2.STRING,
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                F_2(
                    D_2.BOOLEAN,
                    "isRedemptionEnabledForNavitaire",
                    "isRedemptionEnabledForNavitaire",
                    emptyMap(),
                    false,
                    emptyList()
                )
            )

            /**
             * The indices 0 and 1 must stay aligned with the RESPONSE_FIELDS order above.
             */
            operator fun invoke(reader: n_2): Loyalty {
                return Loyalty(__typename = reader.a(RESPONSE_FIELDS[0])!!,
                    isRedemptionEnabledForNavitaire = com.j256.ormlite.dao.a_2.D(reader, RESPONSE_FIELDS[1]))
            }

            fun Mapper(): k_2<Loyalty> = object : k_2<Loyalty> {
                override fun map(responseReader: n_2): Loyalty = Loyalty.invoke(responseReader)
            }
        }

        fun marshaller(): e3.l_2 {
            return object : e3.l_2 {
                override fun marshal(writer: p_2) {
                    val responseWriter = writer as c_2
                    responseWriter.e0(RESPONSE_FIELDS[0], __typename)
                    responseWriter.X(RESPONSE_FIELDS[1], isRedemptionEnabledForNavitaire)
                }
            }
        }
    }

    data class Paypal(val __typename: String = "PaypalSettings", val enabled: Boolean, val clientToken: String?) {

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                a.a_2.A(
                    "__typename",
                    "__typename",
                    false
                ),
                a.a_2.s(
                    "enabled",
                    "enabled",
                    false
                ),
                a.a_2.A(
                    "clientToken",
                    "clientToken",
                    true
                )
            )

            operator fun invoke(reader: n_2): Paypal {
                // Unlike __typename, clientToken has no !!, so an absent token parses as null
                // instead of failing.
                return Paypal(__typename = reader.a(RESPONSE_FIELDS[0])!!,
                    enabled = com.j256.ormlite.dao.a_2.D(reader, RESPONSE_FIELDS[1]),
                    clientToken = reader.a(RESPONSE_FIELDS[2]))
            }

            fun Mapper(): k_2<Paypal> = object : k_2<Paypal> {
                override fun map(responseReader: n_2): Paypal = Paypal.invoke(responseReader)
            }
        }

        fun marshaller(): e3.l_2 {
            return object : e3.l_2 {
                override fun marshal(writer: p_2) {
                    val responseWriter = writer as c_2
                    responseWriter.e0(RESPONSE_FIELDS[0], __typename)
                    responseWriter.X(RESPONSE_FIELDS[1], enabled)
                    // A null clientToken is written as null, mirroring how it is read.
                    responseWriter.e0(RESPONSE_FIELDS[2], clientToken)
                }
            }
        }
    }

    /**
     * Must stay identical to OPERATION_ID below; the two are kept as separate literals.
     */
    override fun operationId(): String {
        return "31ff5e2ea7ae21aef53472db1d0d8dda376406453cf5545b44fdb917e711a4ab"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * The query declares no variables, so a shared constant is returned.
     */
    override fun variables(): v_2 {
        return w_2.a_4
    }

    override fun responseFieldMapper(): k_2<Data> {
        return Data.Mapper()
    }

    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun name(): x_2 {
        return OPERATION_NAME
    }

    @Throws(IOException::class)
    fun composeRequestBody(scalarTypeAdapters: K_2): l_2 {
        // The short overloads fix autoPersistQueries to false and withQueryDocument to true, so
        // the full query text is always sent.
        return Ia.l_2.o(this, false, true, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    fun composeRequestBody(): l_2 {
        return Ia.l_2.o(this, false, true, K_2.c)
    }

    @Throws(IOException::class)
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: K_2): l_2 {
        return Ia.l_2.o(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    // The byte string is turned into a source and parsed by the overload below
    @Throws(IOException::class)
    fun parse(byteString: l_2, scalarTypeAdapters: K_2): z_2<Data> {
        return parse(com.j256.ormlite.dao.a_2.f(byteString, "byteString", scalarTypeAdapters, "scalarTypeAdapters", byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    fun parse(source: Oa.k_2, scalarTypeAdapters: K_2): z_2<Data> {
        return android.support.v4.media.session.a_2.Y(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    fun parse(source: Oa.k_2): z_2<Data> {
        // Parsing without adapters falls back to K_2.c, the same default the request body uses.
        return parse(source, K_2.c)
    }

    @Throws(IOException::class)
    fun parse(byteString: l_2): z_2<Data> {
        return parse(byteString, K_2.c)
    }

    companion object {
        const val OPERATION_ID: String =
            "31ff5e2ea7ae21aef53472db1d0d8dda376406453cf5545b44fdb917e711a4ab"
        /**
         * Changing this text means OPERATION_ID and the RESPONSE_FIELDS tables must be updated to
         * match.
         */
        val QUERY_DOCUMENT: String =
            a.a_2.P("query payment {\n" + "  settings {\n" + "    __typename\n" + "    loyalty {\n" + "      __typename\n" + "      isRedemptionEnabledForNavitaire\n" + "    }\n" + "    paypal {\n" + "      __typename\n" + "      enabled\n" + "      clientToken\n" + "    }\n" + "  }\n" + "}")
        /**
         * "payment" must match the name after "query" in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: x_2 = object : x_2 {
            override fun name(): String {
                return "payment"
            }
        }
    }
}
