/*
 * Sends the deleteSavedTraveler GraphQL mutation for one travelerId and maps the reply into typed
 * objects. A caller builds it with travelerId and asks composeRequestBody for the HTTP body.
 * OperationRequestBodyComposer then reads this operation's document, id and variables. Every parse
 * overload ends in SimpleOperationResponseParser. That parser calls responseFieldMapper, and Data,
 * DeleteSavedTraveler, SavedTraveler and Fragments each read their own nesting level from a
 * ResponseReader in that order. Each level's marshaller writes the same shape back out, and both
 * directions index into a RESPONSE_FIELDS array whose order they share.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.Mutation
import okio.Buffer
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.BufferedSource
import okio.ByteString
import java.io.IOException
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseWriter

/**
 * Equality and hashCode come only from travelerId, because variables is declared in the body
 * rather than in the primary constructor, so two mutations for the same id compare equal.
 */
data class DeleteSavedTravelerMutation(
    val travelerId: String,
) : Mutation<DeleteSavedTravelerMutation.Data, DeleteSavedTravelerMutation.Data, Operation.Variables> {
    /**
     * Returns the constant OPERATION_ID, which is not computed from QUERY_DOCUMENT here, so
     * editing the document leaves this id unchanged.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Both type parameters are Data, so wrapping is the identity and a null passes straight
     * through.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Name of this [Operation]
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * The default request uses no persisted-query mode, includes the full document and uses the
     * default scalar adapters.
     */
    @Throws(IOException::class)
    override fun composeRequestBody(): ByteString = composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): ByteString =
        OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters,
        )

    @Throws(IOException::class)
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        composeRequestBody(
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters,
        )

    /**
     * The parser calls this to turn the root reader into Data; it does the same as Data.Mapper.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        responseReader ->
        Data(responseReader)
    }

    override fun variables(): Operation.Variables = variables

    /**
     * Parsing steps from ByteString to Buffer to BufferedSource to SimpleOperationResponseParser,
     * and each shorter overload fills in ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Wraps the bytes in a Buffer and passes it on to the BufferedSource overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(
            Buffer().write(byteString),
            scalarTypeAdapters,
        )

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * All parse overloads end here, and passing this operation lets the parser reach
     * responseFieldMapper for the data part.
     */
    @Throws(IOException::class)
    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Transient
    private val variables = object : Operation.Variables() {
        // Builds a new map on every call with the single key travelerId, so travelerId "abc" gives
        // {travelerId=abc}.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["travelerId"] = this@DeleteSavedTravelerMutation.travelerId
        }

        // The key written here must match $travelerId in QUERY_DOCUMENT, or the server would see
        // an unbound variable.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            writer ->
            writer.writeString("travelerId", travelerId)
        }
    }

    /**
     * Data is the root of the reply and holds exactly one non-null deleteSavedTraveler object.
     */
    data class Data(
        val deleteSavedTraveler: DeleteSavedTraveler,
    ) : Operation.Data {
        /**
         * The cast requires a RealResponseWriter, so any other ResponseWriter implementation
         * throws ClassCastException.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            (writer as RealResponseWriter).writeObject(
                RESPONSE_FIELDS[0],
                deleteSavedTraveler.marshaller(),
            )
        }

        companion object {
            /**
             * Index 0 binds the field argument travelerId to the $travelerId variable, is
             * non-optional (false) and has no conditions; both invoke and marshaller read this
             * index.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("deleteSavedTraveler", "deleteSavedTraveler", mapOf(
                        "travelerId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "travelerId",
                        ),
                    ), false, emptyList()),
            )

            operator fun invoke(reader: ResponseReader): Data = reader.run {
                val deleteSavedTraveler = readObject<DeleteSavedTraveler>(RESPONSE_FIELDS[0]) {
                    reader3 ->
                    DeleteSavedTraveler(reader3)
                }!!
                Data(
                    deleteSavedTraveler = deleteSavedTraveler,
                )
            }

            /**
             * Does the same as responseFieldMapper but needs no operation instance.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
                responseReader ->
                Data(responseReader)
            }
        }
    }

    /**
     * __typename has a default, but invoke always passes the value read from the reply.
     */
    data class DeleteSavedTraveler(
        val __typename: String = "DeleteSavedTravelerResponse",
        val savedTravelers: List<SavedTraveler>?,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            (writer as RealResponseWriter).writeString(
                RESPONSE_FIELDS[0],
                __typename,
            )
            // The list is written through RESPONSE_FIELDS[1], and the lambda writes each traveler
            // as a nested object using that traveler's own marshaller.
            writer.writeList(
                RESPONSE_FIELDS[1],
                savedTravelers,
            ) {
                value, listItemWriter ->
                value?.let {
                    value.forEach { value ->
                        listItemWriter.writeObject(value.marshaller())
                    }
                }
            }
        }

        companion object {
            /**
             * Index 0 is the required __typename and index 1 the optional (true) savedTravelers
             * list, and both invoke and marshaller depend on this order.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forList("savedTravelers", "savedTravelers", emptyMap(), true, emptyList()),
            )

            operator fun invoke(reader: ResponseReader): DeleteSavedTraveler = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // A null list stays null through ?.map, but a null element inside the list hits !!
                // and throws, so [t1, null] fails the whole parse.
                val savedTravelers = readList<SavedTraveler>(RESPONSE_FIELDS[1]) {
                    reader3 ->
                    reader3.readObject {
                        reader2 ->
                        SavedTraveler(reader2)
                    }
                }?.map {
                    it!!
                }
                DeleteSavedTraveler(
                    __typename = __typename,
                    savedTravelers = savedTravelers,
                )
            }

            fun Mapper(): ResponseFieldMapper<DeleteSavedTraveler> = ResponseFieldMapper {
                responseReader ->
                DeleteSavedTraveler(responseReader)
            }
        }
    }

    /**
     * Pairs the traveler's __typename with the fields selected by the ...SavedTraveler spread,
     * which are kept in Fragments.
     */
    data class SavedTraveler(
        val __typename: String = "SavedTraveler",
        val fragments: Fragments,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            (writer as RealResponseWriter).writeString(
                RESPONSE_FIELDS[0],
                __typename,
            )
            // The fragment fields go into the same writer rather than a nested object, which
            // mirrors how invoke reads them from the same reader.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
            )

            operator fun invoke(reader: ResponseReader): SavedTraveler = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Fragments reads from this same reader because the spread's fields sit at the
                // same JSON level as __typename.
                val fragments = Fragments(reader)
                SavedTraveler(
                    __typename = __typename,
                    fragments = fragments,
                )
            }

            fun Mapper(): ResponseFieldMapper<SavedTraveler> = ResponseFieldMapper {
                responseReader ->
                SavedTraveler(responseReader)
            }
        }

        data class Fragments(
            val savedTraveler: com.jalvono.allegiant.fragment.SavedTraveler,
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                writer ->
                (writer as RealResponseWriter).writeFragment(savedTraveler.marshaller())
            }

            companion object {
                /**
                 * A fragment field with an empty condition list, so invoke reads it for every
                 * SavedTraveler object.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList()),
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // The fragment object is built from reader2, and the !! makes a null fragment
                    // result throw instead of producing Fragments.
                    val savedTraveler = readFragment(RESPONSE_FIELDS[0]) {
                        reader2 ->
                        com.jalvono.allegiant.fragment.SavedTraveler(reader2)
                    }!!
                    Fragments(
                        savedTraveler = savedTraveler,
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
                    responseReader ->
                    Fragments(responseReader)
                }
            }
        }
    }

    companion object {
        const val OPERATION_ID: String = "4afbb82c92cb8d59fb2dd80f85f71be070767d70e398cd23a59aa4e79be1cbd3"

        /**
         * The GraphQL document of this operation, before processing:
         *
         * mutation deleteSavedTraveler($travelerId: String!) {
         *   deleteSavedTraveler(travelerId: $travelerId) {
         *     __typename
         *     savedTravelers {
         *       __typename
         *       ...SavedTraveler
         *     }
         *   }
         * }
         * fragment SavedTraveler on SavedTraveler {
         *   __typename
         *   id
         *   firstName
         *   middleName
         *   lastName
         *   suffix
         *   gender
         *   dateOfBirth
         *   knownTravelerNumber
         *   redressNumber
         *   email
         *   phone {
         *     __typename
         *     ...Phone
         *   }
         * }
         * fragment Phone on Phone {
         *   __typename
         *   number
         *   type
         *   countryPrefix
         *   country {
         *     __typename
         *     name
         *     code
         *     phonePrefixCode
         *   }
         * }
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation deleteSavedTraveler(\$travelerId: String!) {\n  deleteSavedTraveler(travelerId: \$travelerId) {\n    __typename\n    savedTravelers {\n      __typename\n      ...SavedTraveler\n    }\n  }\n}\nfragment SavedTraveler on SavedTraveler {\n  __typename\n  id\n  firstName\n  middleName\n  lastName\n  suffix\n  gender\n  dateOfBirth\n  knownTravelerNumber\n  redressNumber\n  email\n  phone {\n    __typename\n    ...Phone\n  }\n}\nfragment Phone on Phone {\n  __typename\n  number\n  type\n  countryPrefix\n  country {\n    __typename\n    name\n    code\n    phonePrefixCode\n  }\n}")

        /**
         * The name "deleteSavedTraveler" matches the operation name at the start of QUERY_DOCUMENT
         * and is what name() returns.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "deleteSavedTraveler"
        }
    }
}
