package com.jalvono.allegiant

import api.response.ListItemWriterImpl
import bytes.io.BufferedSource
import bytes.io.ByteString
import com.jalvono.allegiant.type.CustomType
import factory.ResponseFieldFactory
import graphql.ApolloResponse
import graphql.CustomTypeField
import graphql.FieldType
import graphql.Operation
import graphql.OperationData
import graphql.OperationName
import graphql.Query
import graphql.ResponseField
import graphql.ScalarTypeAdapters
import graphql.Variables
import marshal.ListItemReader
import marshal.ListItemWriter
import marshal.Marshaller
import marshal.ResponseFieldMapper
import marshal.ResponseReader
import marshal.ResponseWriter
import request.RequestBodyComposer
import writing.RealResponseWriter

/**
 * Query with no arguments whose wrapped result type is the same Data class it parses.
 */
class GetHotelLocationsQuery : Query<GetHotelLocationsQuery.Data, GetHotelLocationsQuery.Data, Variables> {

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Variables = Operation.EMPTY_VARIABLES

    /**
     * Data and the wrapped type are the same class, so the data is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data {
                return Data.invoke(responseReader)
            }
        }
    }

    override fun name(): OperationName = OPERATION_NAME

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return RequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Defaults: no automatic query persistence, the full query document included, and the default
     * scalar adapters.
     */
    fun composeRequestBody(): ByteString {
        return composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)
    }

    fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return composeRequestBody(false, true, scalarTypeAdapters)
    }

    fun parse(source: BufferedSource): ApolloResponse<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    fun parse(byteString: ByteString): ApolloResponse<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> {
        return parse(
            com.j256.ormlite.dao.a_2.f(byteString, "byteString", scalarTypeAdapters, "scalarTypeAdapters", byteString),
            scalarTypeAdapters
        )
    }

    fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> {
        return android.support.v4.media.session.a_2.Y(source, this, scalarTypeAdapters)
    }

    data class Data(val hotelLocations: List<HotelLocation>?) : OperationData {
        companion object {
            fun Mapper(): ResponseFieldMapper<Data> {
                return object : ResponseFieldMapper<Data> {
                    override fun map(responseReader: ResponseReader): Data {
                        return Data.invoke(responseReader)
                    }
                }
            }

            /**
             * A null or absent hotelLocations field gives a null list. A null element inside the
             * list throws NullPointerException through !!.
             */
            fun invoke(reader: ResponseReader): Data {
                return Data(
                    hotelLocations =
                    reader.readList(Data.RESPONSE_FIELDS[0]) { listItemReader: ListItemReader -> listItemReader.readObject { reader -> HotelLocation.invoke(reader) } }?.map { it!! }
                )
            }

            /**
             * Index 0 is read in invoke and written in marshaller. The true flag marks the list as
             * optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField(
                    FieldType.LIST,
                    "hotelLocations", "hotelLocations",
                    emptyMap(),
                    true,
                    emptyList()
                )
            )
        }

        /**
         * A null list reaches writeList as null and forEach writes no items. The writer must be a
         * RealResponseWriter, or the cast throws ClassCastException.
         */
        fun marshaller(): Marshaller {
            return object : Marshaller {
                override fun marshal(writer: ResponseWriter) {
                    (writer as RealResponseWriter).writeList(
                        Data.RESPONSE_FIELDS[0],
                        hotelLocations
                    ) { value: List<HotelLocation>?, listItemWriter: ListItemWriter ->
                        value?.forEach { item ->
                            (listItemWriter as ListItemWriterImpl).writeObject(
                                item.marshaller())
                        }
                    }
                }
            }
        }
    }

    /**
     * __typename defaults to "Location". id is the only required value besides __typename.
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
             * The order is fixed: invoke and marshaller use indices 0–4. false marks __typename
             * and id as non-null. The other three may be null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseFieldFactory.forString("__typename", "__typename", false),
                ResponseFieldFactory.forCustomType("id", "id", false, CustomType.ID),
                ResponseFieldFactory.forString("name", "name", true),
                ResponseFieldFactory.forString("title", "title", true),
                ResponseFieldFactory.forString("description", "description", true)
            )

            /**
             * A missing __typename or id throws NullPointerException. id is read through the
             * CustomType.ID adapter and cast to String, so a non-String result throws
             * ClassCastException.
             */
            operator fun invoke(reader: ResponseReader): HotelLocation {
                return HotelLocation(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readCustom(RESPONSE_FIELDS[1] as CustomTypeField)!! as String,
                    name = reader.readString(RESPONSE_FIELDS[2]),
                    title = reader.readString(RESPONSE_FIELDS[3]),
                    description = reader.readString(RESPONSE_FIELDS[4])
                )
            }
        }

        fun marshaller(): Marshaller {
            return object : Marshaller {
                override fun marshal(writer: ResponseWriter) {
                    // A writer of any other type throws ClassCastException here.
                    val realWriter = writer as RealResponseWriter
                    realWriter.writeString(Companion.RESPONSE_FIELDS[0], __typename)
                    realWriter.writeCustom(Companion.RESPONSE_FIELDS[1] as CustomTypeField, id)
                }
            }
        }
    }

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "getHotelLocations"
            }
        }
        /**
         * Returned by operationId().
         */
        const val OPERATION_ID = "e6ac98991bfb25561772fdcb855c61a03bd0ccbc6a6b2dfa1cb002d8a2b6cf71"
        /**
         * The selected fields must stay in step with HotelLocation's RESPONSE_FIELDS, since the
         * response is read by those names.
         */
        val QUERY_DOCUMENT: String = ResponseFieldFactory.normalizeQuery("query getHotelLocations {\n"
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
