/*
 * Defines a GraphQL query with no variables that fetches the application named DESKTOPBOOKINGPATH
 * and, through fragments, its hotel sort configurations. OperationRequestBodyComposer builds the
 * request body from operationId, queryDocument and variables. SimpleOperationResponseParser parses
 * the response and calls responseFieldMapper to build Data. Data reads the nullable application
 * object. Application reads __typename and then hands the same reader to Fragments, which reads
 * HotelSortDesktopBookingPath under a DesktopBookingPath type condition. The marshallers follow
 * the same path in reverse and write fields in the order their RESPONSE_FIELDS arrays declare.
 */
package com.jalvono.allegiant

import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.jalvono.allegiant.fragment.HotelSortDesktopBookingPath
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.TypeNameCondition
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ScalarTypeAdapters
import java.io.IOException
import okio.BufferedSource
import okio.ByteString
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The constructor takes no arguments and variables() returns EMPTY_VARIABLES, so every instance
 * produces the same request body for the same composer flags.
 */
class HotelSortConfigurationsQuery() : Query<HotelSortConfigurationsQuery.Data, HotelSortConfigurationsQuery.Data, Operation.Variables> {

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    /**
     * The parser calls this mapper once, with a reader positioned at the top of the response data,
     * to build the whole Data tree.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<HotelSortConfigurationsQuery.Data> {
        return ResponseFieldMapper { HotelSortConfigurationsQuery.Data.Companion.invoke(it) }
    }

    /**
     * Data serves as both the raw and the wrapped type parameter, so the parsed value is returned
     * unchanged.
     */
    override fun wrapData(data: HotelSortConfigurationsQuery.Data?): HotelSortConfigurationsQuery.Data? {
        return data
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    @Throws(IOException::class)
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * This overload fixes autoPersistQueries to false and withQueryDocument to true, so the body
     * carries the full minified QUERY_DOCUMENT.
     */
    @Throws(IOException::class)
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    /**
     * This overload uses the same flags as the one above and adds ScalarTypeAdapters.DEFAULT,
     * because the document declares no custom scalars that would need other adapters.
     */
    @Throws(IOException::class)
    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<HotelSortConfigurationsQuery.Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<HotelSortConfigurationsQuery.Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Both ByteString overloads copy the bytes into a new okio Buffer. All four parse entry points
     * therefore end in SimpleOperationResponseParser, using DEFAULT adapters unless the caller
     * supplies some.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<HotelSortConfigurationsQuery.Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<HotelSortConfigurationsQuery.Data> {
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    /**
     * application is nullable because its ResponseField is declared with optional set to true. The
     * name argument DESKTOPBOOKINGPATH in that field matches the argument in the query document.
     */
    data class Data(
            @Deprecated(message = "Use allegiantApplication")
            val application: Application?
    ) : Operation.Data {
        /**
         * When application is null, the safe call passes a null marshaller and writeObject
         * receives null for the field.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer ->
                writer.writeObject(RESPONSE_FIELDS.get(0), application?.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(

                    ResponseField.forObject("application", "application", mapOf<String, Any>(
                            "name" to "DESKTOPBOOKINGPATH"), true, emptyList())
            )

            /**
             * The lambda builds an Application only when the reader finds an object under the
             * application key.
             */
            operator fun invoke(reader: ResponseReader): HotelSortConfigurationsQuery.Data {
                return Data(
                        application = reader.readObject(RESPONSE_FIELDS.get(0)) { reader ->
                            HotelSortConfigurationsQuery.Application.invoke(reader)
                        })
            }

            /**
             * This returns the same mapping as responseFieldMapper() on the query, for callers
             * that hold only the Data type.
             */
            fun Mapper(): ResponseFieldMapper<HotelSortConfigurationsQuery.Data> {
                return ResponseFieldMapper { HotelSortConfigurationsQuery.Data.Companion.invoke(it) }
            }
        }
    }

    /**
     * The default "Application" for __typename matters only when the constructor is called
     * directly. invoke always replaces it with the value it reads.
     */
    data class Application(
            val __typename: String = "Application",
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer ->
                writer.writeString(RESPONSE_FIELDS.get(0), __typename)
                // Fragment fields are written into the same writer right after __typename. They
                // therefore land inside the application object, which matches the fragment spread
                // in the query.
                this.fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            /**
             * Both invoke and marshaller use only index 0 of this array.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()), ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )

            /**
             * The __typename field is declared non-optional. If the response lacks it, the !!
             * operator throws a NullPointerException and parsing of this object fails.
             */
            operator fun invoke(reader: ResponseReader): HotelSortConfigurationsQuery.Application {
                return Application(
                        __typename = reader.readString(RESPONSE_FIELDS.get(0))!!,
                        fragments = HotelSortConfigurationsQuery.Application.Fragments.invoke(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<HotelSortConfigurationsQuery.Application> {
                return ResponseFieldMapper { HotelSortConfigurationsQuery.Application.Companion.invoke(it) }
            }
        }

        /**
         * hotelSortDesktopBookingPath is nullable because the fragment carries a
         * DesktopBookingPath type condition and may not apply to the returned object.
         */
        data class Fragments(
                val hotelSortDesktopBookingPath: HotelSortDesktopBookingPath?
        ) {
            /**
             * writeFragment receives null when the fragment is absent, so absent fragments add
             * nothing beyond __typename.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                    writer ->
                    writer.writeFragment(hotelSortDesktopBookingPath?.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("DesktopBookingPath"))) ?: emptyList())
                )

                /**
                 * This reads from the reader it is given, which is the one already positioned
                 * inside the application object. It must run after __typename has been read so
                 * that fields are consumed in declaration order.
                 */
                operator fun invoke(reader: ResponseReader): HotelSortConfigurationsQuery.Application.Fragments {
                    return Fragments(
                            hotelSortDesktopBookingPath = reader.readFragment(RESPONSE_FIELDS.get(0)) { reader ->
                                HotelSortDesktopBookingPath.invoke(reader)
                            }
                    )
                }

                fun Mapper(): ResponseFieldMapper<HotelSortConfigurationsQuery.Application.Fragments> {
                    return ResponseFieldMapper { HotelSortConfigurationsQuery.Application.Fragments.Companion.invoke(it) }
                }
            }
        }
    }

    companion object {
        /**
         * operationId() returns this identifier for the query, and the request composer receives
         * it together with the document.
         */
        const val OPERATION_ID: String = "862563186cf70d766eb2fd4ccb208910edbc7906aa14426cd7e929389d15395e"

        /**
         * The returned name matches the operation name inside QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "HotelSortConfigurations"
            }
        }

        /**
         * Query document to execute.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query HotelSortConfigurations {\n" +
                "  application(name: DESKTOPBOOKINGPATH) {\n" +
                "    __typename\n" +
                "    ... HotelSortDesktopBookingPath\n" +
                "  }\n" +
                "}\n" +
                "fragment HotelSortDesktopBookingPath on DesktopBookingPath {\n" +
                "  __typename\n" +
                "  hotelSortConfigurations {\n" +
                "    __typename\n" +
                "    ...BookingHotelSortConfiguration\n" +
                "  }\n" +
                "}\n" +
                "fragment BookingHotelSortConfiguration on BookingHotelSortConfigurations {\n" +
                "  __typename\n" +
                "  default\n" +
                "  available\n" +
                "}")
    }
}
