/*
 * Defines a GraphQL query for the Apollo client that asks the allegiantApplication named
 * MOBILEAPPBOOKINGPATH for its destination adverts, filtered by a caller-supplied input. To build
 * a request, OperationRequestBodyComposer takes the query's minified document, operation id and
 * filters variable. Every parse overload funnels into SimpleOperationResponseParser, which builds
 * the result through Data.invoke. Reading goes from Data to AllegiantApplication, then to
 * AsMobileAppBookingPath when the type matches, then to a list of DestinationAdvert, and each
 * level reads its fields by index from its own RESPONSE_FIELDS array. Each marshaller walks the
 * same path to write the data back out.
 */
package com.jalvono.allegiant

import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import okio.BufferedSource
import okio.ByteString
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.DestinationAdvertFiltersInput
import com.jalvono.allegiant.type.DestinationAdvertPosition
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.ResponseField.TypeNameCondition
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * As a data class, equality and hashCode depend only on filters, so two queries with equal filters
 * compare equal.
 */
data class DestinationAdvertQuery(val filters: DestinationAdvertFiltersInput) : Query<DestinationAdvertQuery.Data, DestinationAdvertQuery.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            // The key "filters" must match both $filters in QUERY_DOCUMENT and the variableName in
            // AsMobileAppBookingPath's argument map; renaming only one of them would break the
            // binding.
            return InputFieldMarshaller { inputFieldWriter ->
                inputFieldWriter.writeObject(
                    "filters",
                    filters.marshaller()
                )
            }
        }

        // Holds the raw input object under its variable name, not its marshalled form.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["filters"] = filters
            return result
        }
    }

    /**
     * Fixed hash-like id, used in place of the document when composeRequestBody is called with
     * autoPersistQueries set.
     */
    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): OperationName =
        OPERATION_NAME

    /**
     * Full overload; the two shorter overloads below fix autoPersistQueries to false and
     * withQueryDocument to true.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Both this mapper and Data.Mapper delegate to Data.invoke, so the parse result is the same
     * either way.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data {
                return Data.invoke(responseReader)
            }
        }
    }

    /**
     * Data is both the raw and the wrapped type, so the value passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Default request: no persisted query, full document included, default scalar adapters.
     */
    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    /**
     * Chains through parse(ByteString, adapters) and then parse(BufferedSource, adapters).
     */
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Turns the bytes into a buffered source before parsing
        return parse(
            Buffer().write(byteString),
            scalarTypeAdapters
        )
    }

    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Terminal overload that every other parse path reaches.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * Root of the response; allegiantApplication is nullable because its field is declared
     * optional.
     */
    data class Data(val allegiantApplication: AllegiantApplication?) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(
                    RESPONSE_FIELDS[0],
                    allegiantApplication?.marshaller()
                )
            }
        }

        companion object {
            /**
             * The name argument is a literal MOBILEAPPBOOKINGPATH, not a variable, and the true
             * flag marks the field optional.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("allegiantApplication", "allegiantApplication", mapOf(
                        "name" to "MOBILEAPPBOOKINGPATH"
                    ), true, emptyList())
            )

            fun Mapper(): ResponseFieldMapper<*> {
                return object : ResponseFieldMapper<Data> {
                    override fun map(responseReader: ResponseReader): Data {
                        return Data.invoke(responseReader)
                    }
                }
            }

            /**
             * readObject yields null for a null field, so a missing application gives Data with a
             * null allegiantApplication instead of an error.
             */
            operator fun invoke(responseReader: ResponseReader): Data {
                return Data(
                    responseReader.readObject(
                        RESPONSE_FIELDS[0]
                    ) { reader -> AllegiantApplication.invoke(
                        reader
                    ) }
                )
            }
        }
    }

    /**
     * Implemented by AsMobileAppBookingPath, whose marshaller AllegiantApplication passes to
     * writeFragment.
     */
    interface AllegiantApplicationAllegiantApplication {
        fun marshaller(): ResponseFieldMarshaller
    }

    /**
     * __typename is required; asMobileAppBookingPath is set only when the concrete type is
     * MobileAppBookingPath.
     */
    data class AllegiantApplication(val __typename: String = "AllegiantApplication", val asMobileAppBookingPath: AsMobileAppBookingPath?) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // A null fragment marshaller means no fragment fields are written.
                writer.writeFragment(asMobileAppBookingPath?.marshaller())
            }
        }

        companion object {
            /**
             * The second entry is a fragment guarded by a type condition. The reader runs the
             * lambda only when __typename is MobileAppBookingPath, so for any other type
             * asMobileAppBookingPath stays null.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forFragment("__typename", "__typename", listOf(
                        ResponseField.Condition.typeCondition(arrayOf("MobileAppBookingPath"))
                    ))
            )

            fun Mapper(): ResponseFieldMapper<*> {
                return object : ResponseFieldMapper<AllegiantApplication> {
                    override fun map(responseReader: ResponseReader): AllegiantApplication {
                        return AllegiantApplication.invoke(responseReader)
                    }
                }
            }

            operator fun invoke(responseReader: ResponseReader): AllegiantApplication {
                return AllegiantApplication(
                    responseReader.readString(RESPONSE_FIELDS[0])!!, responseReader.readFragment(
                        RESPONSE_FIELDS[1]
                    ) { reader -> AsMobileAppBookingPath.invoke(
                        reader
                    ) }
                )
            }
        }
    }

    /**
     * content is the MARKDOWN custom scalar held as String, position is the enum, and only
     * disclaimer may be null.
     */
    data class DestinationAdvert(val __typename: String = "DestinationAdvert", val content: String, val position: DestinationAdvertPosition, val disclaimer: String?) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The cast holds because index 1 is built with forCustomType.
                writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, content)
                // The enum is written as its rawValue string, the same form invoke reads back
                // through safeValueOf.
                writer.writeString(RESPONSE_FIELDS[2], position.rawValue)
                writer.writeString(RESPONSE_FIELDS[3], disclaimer)
            }
        }

        companion object {
            /**
             * Positions here fix the indexes used by marshaller and invoke; reordering them would
             * misread every field.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("content", "content", null, false, CustomType.MARKDOWN, null),
                ResponseField.forEnum("position", "position", null, false, null),
                ResponseField.forString("disclaimer", "disclaimer", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<*> {
                return object : ResponseFieldMapper<DestinationAdvert> {
                    override fun map(responseReader: ResponseReader): DestinationAdvert {
                        return DestinationAdvert.invoke(responseReader)
                    }
                }
            }

            operator fun invoke(responseReader: ResponseReader): DestinationAdvert {
                return DestinationAdvert(
                    responseReader.readString(RESPONSE_FIELDS[0])!!,
                    responseReader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!,
                    DestinationAdvertPosition.safeValueOf(
                        responseReader.readString(
                            RESPONSE_FIELDS[2]
                        )!!
                    ),
                    responseReader.readString(
                        RESPONSE_FIELDS[3]
                    )
                )
            }
        }
    }

    /**
     * The only branch of AllegiantApplication with content; destinationAdverts is a non-null list
     * of non-null adverts.
     */
    data class AsMobileAppBookingPath(val __typename: String = "MobileAppBookingPath", val destinationAdverts: List<DestinationAdvert>) : AllegiantApplicationAllegiantApplication {

        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeList(
                    RESPONSE_FIELDS[1],
                    destinationAdverts
                ) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
            }
        }

        companion object {
            /**
             * The argument map marks filters as a reference to the operation variable of that
             * name, not a literal value.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forList("destinationAdverts", "destinationAdverts", mapOf<String, Any>(
                        "filters" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "filters"
                        )
                    ), false, emptyList())
            )

            fun Mapper(): ResponseFieldMapper<*> {
                return object : ResponseFieldMapper<AsMobileAppBookingPath> {
                    override fun map(responseReader: ResponseReader): AsMobileAppBookingPath {
                        return AsMobileAppBookingPath.invoke(responseReader)
                    }
                }
            }

            operator fun invoke(responseReader: ResponseReader): AsMobileAppBookingPath {
                return AsMobileAppBookingPath(
                    responseReader.readString(
                        RESPONSE_FIELDS[0]
                    )!!, responseReader.readList(RESPONSE_FIELDS[1]) { reader -> reader.readObject { reader -> DestinationAdvert.invoke(
                        reader
                    ) } }!!.map { it!! }
                )
            }
        }
    }

    companion object {
        /**
         * Must stay in step with QUERY_DOCUMENT, since a persisted request sends this id in place
         * of the text.
         */
        const val OPERATION_ID: String = "dc3051b9da4acc9f6f755179c63a82f2cd16ddf2e8591385fe3e7c5d4aa47557"

        /**
         * Minified once when the companion loads. The escaped \$ keeps Kotlin from treating
         * $filters as a string template.
         */
        val QUERY_DOCUMENT: String =
            QueryDocumentMinifier.minify("query DestinationAdvert(\$filters: DestinationAdvertFiltersInput!) {\n  allegiantApplication(name: MOBILEAPPBOOKINGPATH) {\n    __typename\n    ... on MobileAppBookingPath {\n      destinationAdverts(filters: \$filters) {\n        __typename\n        content\n        position\n        disclaimer\n      }\n    }\n  }\n}")

        /**
         * Returns "DestinationAdvert", the same name the document gives the query.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "DestinationAdvert"
            }
        }
    }
}
