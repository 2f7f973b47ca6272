/*
 * Defines the variable-free getHotelLocations GraphQL query for the Apollo client. It supplies the
 * query text, operation id and name, builds request bodies, and parses responses into a Data that
 * holds an optional list of HotelLocation records. Parsing runs from the parse overloads into
 * SimpleOperationResponseParser. From there Data.invoke reads the list, and HotelLocation.invoke
 * reads each object's five fields. The marshallers walk the same RESPONSE_FIELDS arrays in the
 * opposite direction to write data back out, so both directions rely on the array positions used
 * in invoke and marshal staying aligned.
 */
package com.jalvono.allegiant

import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import okio.BufferedSource
import okio.ByteString
import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.internal.response.RealResponseWriter

class GetHotelLocationsQuery : Query<GetHotelLocationsQuery.Data, GetHotelLocationsQuery.Data, Operation.Variables> {

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The query declares no arguments, so the library's shared empty variables are returned.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    /**
     * The raw and wrapped data types are both Data, so wrapping is the identity, and a null input
     * gives null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Builds a new stateless mapper on each call. It behaves the same as Data.Mapper().
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data {
                return Data.invoke(responseReader)
            }
        }
    }

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Delegates to Apollo's composer. The two shorter overloads below fix autoPersistQueries to
     * false and withQueryDocument to true, so by default the full query text is included.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return composeRequestBody(false, true, scalarTypeAdapters)
    }

    /**
     * The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT, so custom scalars
     * such as id use the default adapters unless the caller supplies others.
     */
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Copies the bytes into an okio Buffer so that this path also ends in the BufferedSource
     * overload.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return parse(
            Buffer().write(byteString),
            scalarTypeAdapters
        )
    }

    /**
     * Every parse overload ends here. It hands the source, this operation and the adapters to
     * Apollo's SimpleOperationResponseParser.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * hotelLocations is null when the response carries null for the field, which RESPONSE_FIELDS
     * declares optional. After invoke, the list itself holds no null elements.
     */
    data class Data(val hotelLocations: List<HotelLocation>?) : Operation.Data {
        companion object {
            fun Mapper(): ResponseFieldMapper<Data> {
                return object : ResponseFieldMapper<Data> {
                    override fun map(responseReader: ResponseReader): Data {
                        return Data.invoke(responseReader)
                    }
                }
            }

            /**
             * Reads the list at RESPONSE_FIELDS[0] and builds a HotelLocation from each element. A
             * null list stays null. The trailing map with !! throws NullPointerException if any
             * element came back null.
             */
            fun invoke(reader: ResponseReader): Data {
                return Data(
                    hotelLocations =
                    reader.readList(Data.RESPONSE_FIELDS[0]) { listItemReader: ListItemReader -> listItemReader.readObject { reader -> HotelLocation.invoke(reader) } }?.map { it!! }
                )
            }

            /**
             * There is a single entry, at index 0, and both invoke and marshaller address it by
             * position. The true argument marks the field as optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList("hotelLocations", "hotelLocations", emptyMap(), true, emptyList())
            )
        }

        /**
         * Writes hotelLocations back as a list, delegating each item to its own marshaller. The
         * writer must be a RealResponseWriter, because the cast throws ClassCastException
         * otherwise.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    (writer as RealResponseWriter).writeList(
                        Data.RESPONSE_FIELDS[0],
                        hotelLocations
                    ) { value: List<HotelLocation>?, listItemWriter: ListItemWriter ->
                        value?.forEach { item ->
                            listItemWriter.writeObject(
                                item.marshaller())
                        }
                    }
                }
            }
        }
    }

    /**
     * __typename defaults to Location, but invoke always passes the value read from the response.
     * Only __typename and id are non-null.
     */
    data class HotelLocation(val __typename: String = "Location", val id: String, val name: String?, val title: String?, val description: String?) {
        companion object {
            fun Mapper(): ResponseFieldMapper<HotelLocation> {
                return object : ResponseFieldMapper<HotelLocation> {
                    override fun map(responseReader: ResponseReader): HotelLocation {
                        return HotelLocation.invoke(responseReader)
                    }
                }
            }

            /**
             * The order matters, because invoke and marshaller use indices 0 to 4 directly. id is
             * declared with CustomType.ID, so it goes through the scalar adapters instead of being
             * read as a plain string.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forString("title", "title", null, true, null),
                ResponseField.forString("description", "description", null, true, null)
            )

            /**
             * The !! on __typename and id throws if either value is missing, matching their
             * non-optional declarations. id is read as Any and then cast to String, so the ID
             * adapter must yield a String or a ClassCastException follows. name, title and
             * description are copied as read, nulls included.
             */
            operator fun invoke(reader: ResponseReader): HotelLocation {
                return HotelLocation(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as CustomTypeField)!! as String,
                    name = reader.readString(RESPONSE_FIELDS[2]),
                    title = reader.readString(RESPONSE_FIELDS[3]),
                    description = reader.readString(RESPONSE_FIELDS[4])
                )
            }
        }

        /**
         * Mirrors invoke field for field in the same index order. id goes through writeCustom so
         * the CustomType.ID adapter can serialize it.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    val realWriter = writer as RealResponseWriter
                    realWriter.writeString(Companion.RESPONSE_FIELDS[0], __typename)
                    realWriter.writeCustom(Companion.RESPONSE_FIELDS[1] as CustomTypeField, id)
                    realWriter.writeString(Companion.RESPONSE_FIELDS[2], name)
                    realWriter.writeString(Companion.RESPONSE_FIELDS[3], title)
                    realWriter.writeString(Companion.RESPONSE_FIELDS[4], description)
                }
            }
        }
    }

    companion object {
        /**
         * The name returned here matches the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "getHotelLocations"
            }
        }
        /**
         * Returned as-is by operationId().
         */
        const val OPERATION_ID = "e6ac98991bfb25561772fdcb855c61a03bd0ccbc6a6b2dfa1cb002d8a2b6cf71"
        /**
         * The readable text is minified once, when the companion initializes, so queryDocument()
         * returns the compact form. The selected fields match HotelLocation.RESPONSE_FIELDS, and
         * changing one means changing the other.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query getHotelLocations {\n"
                + "  hotelLocations {\n"
                + "    __typename\n"
                + "    id\n"
                + "    name\n"
                + "    title\n"
                + "    description\n"
                + "  }\n"
                + "}")
    }
}
