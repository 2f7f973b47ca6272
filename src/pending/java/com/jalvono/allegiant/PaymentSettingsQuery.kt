package com.jalvono.allegiant

import android.support.v4.media.session.ResponseParser
import api.EmptyVariables
import api.FieldType
import api.OperationData
import api.OperationName
import api.Query
import api.Response
import api.ResponseField
import api.ScalarTypeAdapters
import api.Variables
import bytes.io.BufferedSource
import bytes.io.ByteString
import com.j256.ormlite.dao.UiHelpers
import mapping.Marshaller
import mapping.ResponseFieldMapper
import mapping.ResponseReader
import request.RequestBodyComposer
import response.RealResponseWriter
import util.ResponseFieldFactory

/**
 * Query for the payment card settings. Data is both the raw and wrapped result type, so wrapData
 * has nothing to convert.
 */
class PaymentSettingsQuery : Query<PaymentSettingsQuery.Data, PaymentSettingsQuery.Data, Variables> {

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT
    data class Data(
            val settings: PaymentSettingsQuery.Settings?
    ) : OperationData {


        override fun marshaller(): Marshaller {
            // The writer is cast to RealResponseWriter, so a writer of any other type fails with
            // ClassCastException.
            return Marshaller { writer ->
                val realWriter = writer as RealResponseWriter
                val settingsField: ResponseField = RESPONSE_FIELDS[0]
                val settingsValue: PaymentSettingsQuery.Settings? = settings
                // A null settings writes a null object instead of skipping the field.
                realWriter.writeObject(settingsField, settingsValue?.marshaller())
            }
        }

        companion object {

            /**
             * Transform the server response into the data model
             */
            fun Mapper(): ResponseFieldMapper {
                return object : ResponseFieldMapper {
                    override fun map(responseReader: ResponseReader): Any {
                        return PaymentSettingsQuery.Data.invoke(responseReader)
                    }
                }
            }
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                        settings = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
                            PaymentSettingsQuery.Settings.invoke(reader)
                        }
                )
            }

            /**
             * Index 0 is read in invoke and written in marshaller. Both sides must keep using the
             * same index as this array.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField(FieldType.OBJECT, "settings", "settings", emptyMap(), true, emptyList())
            )
        }
    }
    /**
     * The __typename default only applies when a Card is built directly. invoke always passes the
     * value read from the response.
     */
    data class Card(
            val __typename: String = "CardSettings",
            val frontEndServerDomain: String?,
            val merchantId: String?
    ) {


        fun marshaller(): Marshaller {
            return Marshaller { writer ->
                val realWriter = writer as RealResponseWriter
                val typenameField: ResponseField = RESPONSE_FIELDS[0]
                val typename: String = __typename
                realWriter.writeString(typenameField, typename)
                realWriter.writeString(RESPONSE_FIELDS[1], frontEndServerDomain)
                realWriter.writeString(RESPONSE_FIELDS[2], merchantId)
            }
        }

        companion object {

            /**
             * Transform the server response into the data model
             */
            fun Mapper(): ResponseFieldMapper {
                return object : ResponseFieldMapper {
                    override fun map(responseReader: ResponseReader): Any {
                        return PaymentSettingsQuery.Card.invoke(responseReader)
                    }
                }
            }
            /**
             * __typename is non-nullable in RESPONSE_FIELDS, and the !! throws if the reader
             * yields null. The two other fields may be null.
             */
            operator fun invoke(reader: ResponseReader): Card {
                return Card(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        frontEndServerDomain = reader.readString(RESPONSE_FIELDS[1]),
                        merchantId = reader.readString(RESPONSE_FIELDS[2])
                )
            }

            /**
             * The order must match marshaller and invoke: 0 typename, 1 frontEndServerDomain, 2
             * merchantId. Each name must match a field in QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseFieldFactory.forString("__typename", "__typename", false),
                    ResponseFieldFactory.forString("frontEndServerDomain", "frontEndServerDomain", true),
                    ResponseFieldFactory.forString("merchantId", "merchantId", true)
            )
        }
    }
    data class Settings(
            val __typename: String = "SystemSettings",
            val card: PaymentSettingsQuery.Card?
    ) {


        fun marshaller(): Marshaller {
            return Marshaller { writer ->
                val realWriter = writer as RealResponseWriter
                val typenameField: ResponseField = RESPONSE_FIELDS[0]
                val typename: String = __typename
                realWriter.writeString(typenameField, typename)
                realWriter.writeObject(RESPONSE_FIELDS[1], card?.marshaller())
            }
        }

        companion object {

            /**
             * Transform the server response into the data model
             */
            fun Mapper(): ResponseFieldMapper {
                return object : ResponseFieldMapper {
                    override fun map(responseReader: ResponseReader): Any {
                        return PaymentSettingsQuery.Settings.invoke(responseReader)
                    }
                }
            }
            /**
             * The card block is read only when the reader returns a non-null object, so a null
             * card gives card = null.
             */
            operator fun invoke(reader: ResponseReader): Settings {
                return Settings(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        card = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                            PaymentSettingsQuery.Card.invoke(reader)
                        }
                )
            }

            /**
             * Index 0 is the required __typename and index 1 the optional card object. marshaller
             * and invoke use these same indices.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField(FieldType.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField(FieldType.OBJECT, "card", "card", emptyMap(), true, emptyList())
            )
        }
    }
    companion object {
        const val OPERATION_ID: String = "eb2c83cdc2b87fe8d42487386067f8b452b9d779d1800aed5df6df3b458a7131"

        /**
         * Selections here must stay in step with every RESPONSE_FIELDS array, or the readers look
         * up fields the server never sent.
         */
        val QUERY_DOCUMENT: String = ResponseFieldFactory.toQueryDocument("query paymentSettingsQuery {\n"
                + "  settings {\n"
                + "    __typename\n"
                + "    card {\n"
                + "      __typename\n"
                + "      frontEndServerDomain\n"
                + "      merchantId\n"
                + "    }\n"
                + "  }\n"
                + "}")

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                // This must match the operation name declared in QUERY_DOCUMENT.
                return "paymentSettingsQuery"
            }
        }
    }
    override fun wrapData(data: PaymentSettingsQuery.Data?): PaymentSettingsQuery.Data? {
        return data
    }

    /**
     * The query declares no arguments, so the shared empty set is returned.
     */
    override fun variables(): Variables {
        return EmptyVariables.EMPTY_VARIABLES
    }

    /**
     * Maps GraphQL response values to [Data] instance.
     */
    override fun responseFieldMapper(): ResponseFieldMapper {
        return PaymentSettingsQuery.Data.Mapper()
    }

    /**
     * The defaults are autoPersistQueries false and withQueryDocument true, in the same order as
     * the three-argument overload.
     */
    override fun composeRequestBody(): ByteString {
        return RequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return RequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return RequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<PaymentSettingsQuery.Data> {
        return ResponseParser.parse(source, this, scalarTypeAdapters)
    }

    override fun parse(source: BufferedSource): Response<PaymentSettingsQuery.Data> {
        // The source and byte string overloads without adapters fall back to
        // ScalarTypeAdapters.DEFAULT.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): Response<PaymentSettingsQuery.Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<PaymentSettingsQuery.Data> {
        // The byte string is wrapped in a buffer, and parsing goes through the BufferedSource
        // overload.
        return parse(UiHelpers.bufferOf(byteString, "byteString", scalarTypeAdapters, "scalarTypeAdapters", byteString), scalarTypeAdapters)
    }
}
