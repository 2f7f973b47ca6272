/*
 * Defines a GraphQL query that fetches the destination adverts of the mobile booking path
 * application, filtered by one input object. The constructor's filters are exposed through
 * variables under the name destinationAdvertFilters, which the query text and the
 * destinationAdverts field arguments both refer to. Requests are built by
 * OperationRequestBodyComposer from this operation. Responses go through
 * SimpleOperationResponseParser, which calls responseFieldMapper, which descends Data, then
 * AllegiantApplication, then AsMobileAppBookingPath, then DestinationAdvert. Each of these nested
 * types reads and writes its RESPONSE_FIELDS by index, so field order in each array, in invoke and
 * in marshaller must stay aligned.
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
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.TypeNameCondition
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * As a data class, equality, hashCode and copy depend only on destinationAdvertFilters, because
 * variables is declared in the body rather than in the constructor.
 */
data class TravelerDestinationAdvertQuery(val destinationAdvertFilters: DestinationAdvertFiltersInput) :
    Query<TravelerDestinationAdvertQuery.Data, TravelerDestinationAdvertQuery.Data, Operation.Variables> {

    /**
     * Built once per query instance and marked transient, so it is left out of JVM serialization;
     * it reads the outer filters on each call rather than copying them.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // The key must equal the $destinationAdvertFilters variable in QUERY_DOCUMENT,
                    // or the server receives no value for the required variable.
                    writer.writeObject("destinationAdvertFilters", this@TravelerDestinationAdvertQuery.destinationAdvertFilters.marshaller())
                }
            }
        }

        override fun valueMap(): Map<String, Any> {
            val valueMap = mutableMapOf<String, Any>()
            // Holds the input object itself under the same key, not its marshalled form.
            valueMap["destinationAdvertFilters"] = this@TravelerDestinationAdvertQuery.destinationAdvertFilters
            return valueMap
        }
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // Invoked by the parser on the root reader; each call builds a new Data through
        // Data.invoke.
        return ResponseFieldMapper<Data> {
            Data(it)
        }
    }

    /**
     * Data is both the raw and the wrapped type here, so no conversion is needed.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun composeRequestBody(): ByteString {
        // Defaults to autoPersistQueries false and withQueryDocument true, so the full query text
        // is sent.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    /**
     * The only overload that lets the caller choose automatic persisted queries or omit the query
     * text.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Turns the bytes into a readable source before parsing
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    // region Response types

    /**
     * Data from the response after executing this GraphQL operation.
     */
    data class Data(
        val allegiantApplication: AllegiantApplication?
    ) : Operation.Data {
        /**
         * Writes the single root field; a null allegiantApplication is written as a null object.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeObject(RESPONSE_FIELDS[0], allegiantApplication?.marshaller())
                }
            }
        }

        companion object {
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper<Data> {
                    invoke(it)
                }
            }

            /**
             * The application name is fixed to MOBILEAPPBOOKINGPATH, the same literal used in
             * QUERY_DOCUMENT, and the trailing true marks the field as nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("allegiantApplication", "allegiantApplication", mapOf(
                            "name" to
                                    "MOBILEAPPBOOKINGPATH"
                    ), true, emptyList())
            )

            /**
             * readObject yields null when the response holds null for allegiantApplication;
             * otherwise the nested reader builds an AllegiantApplication.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                        reader.readObject<AllegiantApplication>(RESPONSE_FIELDS[0]) { reader ->
                            AllegiantApplication(reader)
                        }
                )
            }
        }
    }

    /**
     * @param asMobileAppBookingPath Fragment data when the application is a MobileAppBookingPath
     */
    data class AllegiantApplication(
        val __typename: String = "AllegiantApplication",
        val asMobileAppBookingPath: AsMobileAppBookingPath?,
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@AllegiantApplication.__typename)
                    // When the object is not a MobileAppBookingPath, asMobileAppBookingPath is
                    // null and a null fragment marshaller is passed.
                    writer.writeFragment(this@AllegiantApplication.asMobileAppBookingPath?.marshaller())
                }
            }
        }

        companion object {
            fun Mapper(): ResponseFieldMapper<AllegiantApplication> {
                return ResponseFieldMapper<AllegiantApplication> {
                    invoke(it)
                }
            }

            /**
             * The fragment entry carries a type condition on MobileAppBookingPath, so readFragment
             * only builds AsMobileAppBookingPath when __typename matches that type; for any other
             * type the property stays null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField.forFragment("__typename", "__typename", listOf(
                                    ResponseField.Condition.typeCondition(arrayOf(
                                    "MobileAppBookingPath"
                                    ))
                            ))
            )

            /**
             * __typename is required, so a missing value fails here with a NullPointerException
             * from the !! operator.
             */
            operator fun invoke(reader: ResponseReader): AllegiantApplication {
                return AllegiantApplication(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readFragment<AsMobileAppBookingPath>(RESPONSE_FIELDS[1]) { reader ->
                            AsMobileAppBookingPath(reader)
                        }
                )
            }
        }
    }

    /**
     * Common contract for fragment types of the application object; AsMobileAppBookingPath is the
     * one shown implementer, and its marshaller is what AllegiantApplication passes to
     * writeFragment.
     */
    interface AllegiantApplicationAllegiantApplication {
        fun marshaller(): ResponseFieldMarshaller
    }

    /**
     * @param destinationAdverts A list of DestinationAdverts.
     */
    data class AsMobileAppBookingPath(
        val __typename: String = "MobileAppBookingPath",
        val destinationAdverts: List<DestinationAdvert>,
    ): AllegiantApplicationAllegiantApplication {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@AsMobileAppBookingPath.__typename)
                    // Each list entry is written as an object through its own DestinationAdvert
                    // marshaller; the null check only guards the lambda's parameter.
                    writer.writeList(RESPONSE_FIELDS[1], this@AsMobileAppBookingPath.destinationAdverts) { value, listItemWriter ->
                        value?.forEach { value ->
                            listItemWriter.writeObject(value.marshaller())
                        }
                    }
                }
            }
        }

        companion object {
            fun Mapper(): ResponseFieldMapper<AsMobileAppBookingPath> {
                return ResponseFieldMapper<AsMobileAppBookingPath> { invoke(it) }
            }

            /**
             * The filters argument references the operation variable by name instead of a literal,
             * so the field's arguments always follow the filters this query was built with.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField.forList("destinationAdverts", "destinationAdverts", mapOf("filters" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "destinationAdvertFilters"
                            )
                            ), false, emptyList())
            )

            /**
             * Both the list and every element are required: a null list or a null entry throws at
             * the !! operators, while an empty list yields an empty destinationAdverts.
             */
            operator fun invoke(reader: ResponseReader): AsMobileAppBookingPath {
                return AsMobileAppBookingPath(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readList<DestinationAdvert>(RESPONSE_FIELDS[1]) { listItemReader -> listItemReader.readObject<DestinationAdvert>{ reader ->
                            DestinationAdvert(reader)
                        }
                        }!!.map { it!! }
                )
            }
        }
    }

    /**
     * @param content Content text in markdown.
     * @param position Position of the Destination Advert content display.
     */
    data class DestinationAdvert(
        val __typename: String = "DestinationAdvert",
        val content: String,
        val position: DestinationAdvertPosition,
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@DestinationAdvert.__typename)
                    // content is declared as the MARKDOWN custom scalar, so it is written through
                    // the matching scalar adapter rather than as a plain string.
                    writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, this@DestinationAdvert.content)
                    // The enum is written as its raw string value, the form that invoke later
                    // reads back through safeValueOf.
                    writer.writeString(RESPONSE_FIELDS[2], this@DestinationAdvert.position.rawValue)
                }
            }
        }

        companion object {
            fun Mapper(): ResponseFieldMapper<DestinationAdvert> {
                return ResponseFieldMapper<DestinationAdvert> {
                    invoke(it)
                }
            }

            /**
             * Indices 0, 1 and 2 are used by both invoke and marshaller; reordering here without
             * updating both would read and write the wrong fields.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("content", "content", null, false, CustomType.MARKDOWN, null),
                    ResponseField.forEnum("position", "position", null, false, null)
            )

            /**
             * Every field is required; a missing __typename, content or position throws at the
             * corresponding !! operator.
             */
            operator fun invoke(reader: ResponseReader): DestinationAdvert {
                return DestinationAdvert(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!,
                        DestinationAdvertPosition.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!)
                )
            }
        }
    }
    // endregion

    companion object {
        /**
         * Returned by operationId() as the fixed identifier of this operation.
         */
        const val OPERATION_ID: String = "7e6ee96a70637325efe3af5fe8de1fa112f6431cde7f1cc43a9527df3a94e312"
        /**
         * Minified once when the companion is initialized; its selection sets mirror the response
         * classes above, so any field added or removed here needs a matching change in those
         * classes' RESPONSE_FIELDS.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "query travelerDestinationAdvert(\$destinationAdvertFilters: DestinationAdvertFiltersInput!) {\n  allegiantApplication(name: MOBILEAPPBOOKINGPATH) {\n    __typename\n    ... on MobileAppBookingPath {\n      destinationAdverts(filters: \$destinationAdvertFilters) {\n        __typename\n        content\n        position\n      }\n    }\n  }\n}"
        )
        /**
         * Matches the operation name travelerDestinationAdvert declared inside QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "travelerDestinationAdvert"
            }
        }
    }
}
