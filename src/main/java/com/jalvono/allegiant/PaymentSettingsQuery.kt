/*
 * Declares a GraphQL query operation, built on the Apollo runtime, that takes no variables and
 * fetches a nullable settings object with a nullable nested card holding two optional strings.
 * Parsing starts in parse, which passes bytes to SimpleOperationResponseParser; that parser uses
 * responseFieldMapper, and the mapping runs from Data.invoke to Settings.invoke to Card.invoke.
 * Each level reads its fields by index from its own private RESPONSE_FIELDS array. The marshallers
 * go the other way: each writes its own fields and hands the writer to the nested object's
 * marshaller. Both reading and writing depend on the array order, so the arrays must stay aligned
 * with the invoke and marshaller code.
 */
package com.jalvono.allegiant

import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.BufferedSource
import okio.ByteString
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseWriter

/**
 * Has no constructor parameters, so every instance sends the same query document and an empty
 * variable set.
 */
class PaymentSettingsQuery : Query<PaymentSettingsQuery.Data, PaymentSettingsQuery.Data, Operation.Variables> {

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT
    /**
     * Root of the parsed result; settings is null when the response carries no settings object.
     */
    data class Data(
            val settings: PaymentSettingsQuery.Settings?
    ) : Operation.Data {


        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                val realWriter = writer as RealResponseWriter
                val settingsField: ResponseField = RESPONSE_FIELDS[0]
                val settingsValue: PaymentSettingsQuery.Settings? = settings
                // A null settings passes a null marshaller, so the field is written as an explicit
                // null instead of being left out.
                realWriter.writeObject(settingsField, settingsValue?.marshaller())
            }
        }

        companion object {

            /**
             * Transform the server response into the data model
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return object : ResponseFieldMapper<Data> {
                    override fun map(responseReader: ResponseReader): Data {
                        // Forwards to invoke, so the mapper and direct construction share one
                        // parsing path.
                        return PaymentSettingsQuery.Data.invoke(responseReader)
                    }
                }
            }
            operator fun invoke(reader: ResponseReader): Data {
                // readObject gives the nested reader to the lambda, and its nullable result
                // becomes settings.
                return Data(
                        settings = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
                            PaymentSettingsQuery.Settings.invoke(reader)
                        }
                )
            }

            /**
             * The true argument marks the field optional, which matches the nullable settings
             * property.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forObject("settings", "settings", emptyMap(), true, emptyList())
            )
        }
    }
    /**
     * The default __typename applies only when code builds a Card directly; invoke always passes
     * in the value read from the response.
     */
    data class Card(
            val __typename: String = "CardSettings",
            val frontEndServerDomain: String?,
            val merchantId: String?
    ) {


        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                val realWriter = writer as RealResponseWriter
                val typenameField: ResponseField = RESPONSE_FIELDS[0]
                val typename: String = __typename
                // Writes follow RESPONSE_FIELDS order: typename at index 0, then the domain at 1
                // and the merchant id at 2.
                realWriter.writeString(typenameField, typename)
                realWriter.writeString(RESPONSE_FIELDS[1], frontEndServerDomain)
                realWriter.writeString(RESPONSE_FIELDS[2], merchantId)
            }
        }

        companion object {

            /**
             * Transform the server response into the data model
             */
            fun Mapper(): ResponseFieldMapper<Card> {
                return object : ResponseFieldMapper<Card> {
                    override fun map(responseReader: ResponseReader): Card {
                        return PaymentSettingsQuery.Card.invoke(responseReader)
                    }
                }
            }
            operator fun invoke(reader: ResponseReader): Card {
                // __typename is declared non-optional, and the !! throws NullPointerException if
                // the reader returns null for it.
                return Card(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        frontEndServerDomain = reader.readString(RESPONSE_FIELDS[1]),
                        merchantId = reader.readString(RESPONSE_FIELDS[2])
                )
            }

            /**
             * invoke and marshaller both address these entries by position, so reordering them
             * would silently swap frontEndServerDomain and merchantId.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("frontEndServerDomain", "frontEndServerDomain", null, true, null),
                    ResponseField.forString("merchantId", "merchantId", null, true, null)
            )
        }
    }
    /**
     * Middle level of the result: a typed settings object whose card may be absent.
     */
    data class Settings(
            val __typename: String = "SystemSettings",
            val card: PaymentSettingsQuery.Card?
    ) {


        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                val realWriter = writer as RealResponseWriter
                val typenameField: ResponseField = RESPONSE_FIELDS[0]
                val typename: String = __typename
                realWriter.writeString(typenameField, typename)
                // A null card writes a null object, which mirrors how invoke reads an absent card
                // back as null.
                realWriter.writeObject(RESPONSE_FIELDS[1], card?.marshaller())
            }
        }

        companion object {

            /**
             * Transform the server response into the data model
             */
            fun Mapper(): ResponseFieldMapper<Settings> {
                return object : ResponseFieldMapper<Settings> {
                    override fun map(responseReader: ResponseReader): Settings {
                        return PaymentSettingsQuery.Settings.invoke(responseReader)
                    }
                }
            }
            operator fun invoke(reader: ResponseReader): Settings {
                // __typename must be present or the !! throws; card is optional and is parsed by
                // Card.invoke on its nested reader.
                return Settings(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        card = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                            PaymentSettingsQuery.Card.invoke(reader)
                        }
                )
            }

            /**
             * Index 0 feeds __typename and index 1 feeds card, in both invoke and marshaller.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField.forObject("card", "card", emptyMap(), true, emptyList())
            )
        }
    }
    companion object {
        /**
         * Fixed identifier returned by operationId(); it is treated as opaque here.
         */
        const val OPERATION_ID: String = "eb2c83cdc2b87fe8d42487386067f8b452b9d779d1800aed5df6df3b458a7131"

        /**
         * The field names selected here must match the response names in each RESPONSE_FIELDS
         * array, or the readers will look up keys the server never returns.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query paymentSettingsQuery {\n"
                + "  settings {\n"
                + "    __typename\n"
                + "    card {\n"
                + "      __typename\n"
                + "      frontEndServerDomain\n"
                + "      merchantId\n"
                + "    }\n"
                + "  }\n"
                + "}")

        /**
         * Returns the same name that the query document declares.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "paymentSettingsQuery"
            }
        }
    }
    /**
     * Data serves as both the raw and the wrapped type, so no conversion is needed.
     */
    override fun wrapData(data: PaymentSettingsQuery.Data?): PaymentSettingsQuery.Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    /**
     * Maps GraphQL response values to [Data] instance.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return PaymentSettingsQuery.Data.Mapper()
    }

    override fun composeRequestBody(): ByteString {
        // Passes false for automatic persisted queries and true for including the query document,
        // so the request carries the full minified query text.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // The only overload that lets the caller choose persisted-query mode and whether the
        // document is sent.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<PaymentSettingsQuery.Data> {
        // The parser uses responseFieldMapper to turn the JSON into Data, wrapped in an Apollo
        // Response.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    override fun parse(source: BufferedSource): Response<PaymentSettingsQuery.Data> {
        // Falls back to the default scalar adapters, which is enough here because every leaf field
        // is a string.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): Response<PaymentSettingsQuery.Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<PaymentSettingsQuery.Data> {
        // Writes the bytes into a new okio Buffer so that ByteString input goes through the same
        // BufferedSource path as stream input.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }
}
