/*
 * Sends a GraphQL query named "payment" that takes no variables and asks for system settings with
 * nested loyalty and PayPal blocks, then turns the JSON reply into nested Kotlin data classes.
 * Data, Settings, Loyalty and Paypal each keep a private RESPONSE_FIELDS array, and both the
 * reading side (invoke) and the writing side (marshaller) pick entries by position, so the two
 * sides must use the same indexes. Every parse overload ends in SimpleOperationResponseParser,
 * which maps the reply through responseFieldMapper, that is Data.Mapper, and each level reads the
 * level below it through readObject callbacks. OperationRequestBodyComposer builds request bodies
 * from this operation's document, name and empty variables.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.ResponseField
import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.BufferedSource
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import okio.ByteString
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.internal.response.RealResponseWriter
import java.io.IOException

/**
 * The parsed data and the wrapped result share one class, Data, which is why wrapData can return
 * its argument unchanged.
 */
class PaymentQuery() : Query<PaymentQuery.Data, PaymentQuery.Data, Operation.Variables> {

    /**
     * Root of the result. The settings field is declared optional, so settings is null when the
     * reply carries null for it.
     */
    data class Data(val settings: Settings?) : Operation.Data {

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("settings", "settings", emptyMap(), true, emptyList())
            )

            /**
             * readObject passes a nested reader for the "settings" object to the lambda, and
             * Settings.invoke builds the object from it; a null object gives a null settings.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(settings = reader.readObject(RESPONSE_FIELDS[0]) { reader2 ->
                        Settings.invoke(reader2)
                    })
            }

            /**
             * Wraps invoke so the library can ask for a ResponseFieldMapper; responseFieldMapper()
             * returns this one.
             */
            fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
                override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
            }
        }

        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                /**
                 * The cast ties marshalling to RealResponseWriter, so any other ResponseWriter
                 * makes it throw ClassCastException. A null settings passes a null marshaller,
                 * which writes the field as null.
                 */
                override fun marshal(writer: ResponseWriter) {
                    (writer as RealResponseWriter).writeObject(RESPONSE_FIELDS[0], settings?.marshaller())
                }
            }
        }
    }

    /**
     * Example:
     * {"__typename":"SystemSettings","loyalty":null,"paypal":{"__typename":"PaypalSettings","enabled":true,"clientToken":null}}
     * gives Settings(loyalty = null, paypal = Paypal(enabled = true, clientToken = null)). The
     * default typename only applies when a Settings is built by hand, because invoke always passes
     * the value it read.
     */
    data class Settings(val __typename: String = "SystemSettings", val loyalty: Loyalty?, val paypal: Paypal?) {

        companion object {
            /**
             * Index 0 is the required typename and indexes 1 and 2 are optional objects.
             * Reordering this array shifts what both invoke and marshaller read and write.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
                    "loyalty",
                    "loyalty",
                    null,
                    true,
                    null
                ),
                ResponseField.forObject(
                    "paypal",
                    "paypal",
                    null,
                    true,
                    null
                )
            )

            operator fun invoke(reader: ResponseReader): Settings {
                // The !! turns a missing or null __typename into a NullPointerException, while
                // loyalty and paypal may come back null.
                return Settings(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    loyalty = reader.readObject(RESPONSE_FIELDS[1]) { reader2 ->
                        Loyalty.invoke(reader2)
                    },
                    paypal = reader.readObject(RESPONSE_FIELDS[2]) { reader2 ->
                        Paypal.invoke(reader2)
                    })
            }

            fun Mapper(): ResponseFieldMapper<Settings> = object : ResponseFieldMapper<Settings> {
                override fun map(responseReader: ResponseReader): Settings = Settings.invoke(responseReader)
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // Uses the same RealResponseWriter cast as Data and writes the fields in array
                    // order, typename first.
                    val responseWriter = writer as RealResponseWriter
                    responseWriter.writeString(RESPONSE_FIELDS[0], __typename)
                    responseWriter.writeObject(RESPONSE_FIELDS[1], loyalty?.marshaller())
                    responseWriter.writeObject(RESPONSE_FIELDS[2], paypal?.marshaller())
                }
            }
        }
    }

    /**
     * Both fields are required, and isRedemptionEnabledForNavitaire has no default, so every
     * Loyalty must be given that flag.
     */
    data class Loyalty(val __typename: String = "LoyaltySettings", val isRedemptionEnabledForNavitaire: Boolean) {

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forBoolean("isRedemptionEnabledForNavitaire", "isRedemptionEnabledForNavitaire", emptyMap(), false, emptyList())
            )

            /**
             * Both reads are forced with !!, so a null typename or a null flag throws
             * NullPointerException and no Loyalty is built.
             */
            operator fun invoke(reader: ResponseReader): Loyalty {
                return Loyalty(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    isRedemptionEnabledForNavitaire = reader.readBoolean(RESPONSE_FIELDS[1])!!)
            }

            fun Mapper(): ResponseFieldMapper<Loyalty> = object : ResponseFieldMapper<Loyalty> {
                override fun map(responseReader: ResponseReader): Loyalty = Loyalty.invoke(responseReader)
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    val responseWriter = writer as RealResponseWriter
                    responseWriter.writeString(RESPONSE_FIELDS[0], __typename)
                    responseWriter.writeBoolean(RESPONSE_FIELDS[1], isRedemptionEnabledForNavitaire)
                }
            }
        }
    }

    /**
     * clientToken is the only nullable scalar in the whole tree; enabled is required.
     */
    data class Paypal(val __typename: String = "PaypalSettings", val enabled: Boolean, val clientToken: String?) {

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("enabled", "enabled", null, false, null),
                ResponseField.forString("clientToken", "clientToken", null, true, null)
            )

            /**
             * Only clientToken is read without !!. A null token therefore gives clientToken =
             * null, while a null enabled throws.
             */
            operator fun invoke(reader: ResponseReader): Paypal {
                return Paypal(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    enabled = reader.readBoolean(RESPONSE_FIELDS[1])!!,
                    clientToken = reader.readString(RESPONSE_FIELDS[2]))
            }

            fun Mapper(): ResponseFieldMapper<Paypal> = object : ResponseFieldMapper<Paypal> {
                override fun map(responseReader: ResponseReader): Paypal = Paypal.invoke(responseReader)
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    val responseWriter = writer as RealResponseWriter
                    responseWriter.writeString(RESPONSE_FIELDS[0], __typename)
                    responseWriter.writeBoolean(RESPONSE_FIELDS[1], enabled)
                    responseWriter.writeString(RESPONSE_FIELDS[2], clientToken)
                }
            }
        }
    }

    /**
     * Returns the same literal as the OPERATION_ID constant below, so the two must stay equal if
     * either one changes.
     */
    override fun operationId(): String {
        return "31ff5e2ea7ae21aef53472db1d0d8dda376406453cf5545b44fdb917e711a4ab"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    /**
     * Entry point for parsing: the response parser maps the root of the reply through this mapper.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return Data.Mapper()
    }

    /**
     * Returns its argument unchanged, since Data is both the operation data and the result type.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    @Throws(IOException::class)
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Passes false for autoPersistQueries and true for withQueryDocument, so the body carries
        // the full minified query text. The next overload does the same with
        // ScalarTypeAdapters.DEFAULT.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Lets the caller pick both flags; for example, withQueryDocument = false leaves the query
        // text out of the body.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    // The byte string is turned into a source and parsed by the overload below
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Reads the JSON from source and builds Data for this operation, using the given adapters
        // for custom scalars.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        // Parsing without adapters falls back to ScalarTypeAdapters.DEFAULT, the same default the request body uses.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        // Passes through the ByteString overload above with DEFAULT, which wraps the bytes in a
        // Buffer and then takes the BufferedSource path.
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    companion object {
        const val OPERATION_ID: String =
            "31ff5e2ea7ae21aef53472db1d0d8dda376406453cf5545b44fdb917e711a4ab"
        /**
         * Minified once, when the companion is first initialized. The selections name the same
         * fields as the RESPONSE_FIELDS arrays, so changing one side without the other leaves
         * fields unread or missing.
         */
        val QUERY_DOCUMENT: String =
            QueryDocumentMinifier.minify("query payment {\n" + "  settings {\n" + "    __typename\n" + "    loyalty {\n" + "      __typename\n" + "      isRedemptionEnabledForNavitaire\n" + "    }\n" + "    paypal {\n" + "      __typename\n" + "      enabled\n" + "      clientToken\n" + "    }\n" + "  }\n" + "}")
        /**
         * "payment" matches the name that follows "query" in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "payment"
            }
        }
    }
}
