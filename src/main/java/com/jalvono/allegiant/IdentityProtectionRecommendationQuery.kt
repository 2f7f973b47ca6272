/*
 * Wraps one GraphQL query, identityProtectionRecommendation, as an Apollo Query that takes a
 * single userData input and returns a nested recommendation result. On the way out, the variables
 * object marshals userData, and composeRequestBody hands the operation to
 * OperationRequestBodyComposer together with the minified QUERY_DOCUMENT. On the way back, each
 * parse overload funnels into SimpleOperationResponseParser, which calls responseFieldMapper, so
 * Data.invoke, IdentityProtectionRecommendation.invoke and Recommendation.invoke read the tree
 * from the outside in. Each nested type's marshaller writes the same fields back out in the same
 * order. In every type, the marshaller and invoke index the same companion RESPONSE_FIELDS array
 * by position.
 */
package com.jalvono.allegiant

import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.ResponseField
import okio.BufferedSource
import okio.ByteString
import com.jalvono.allegiant.type.IdentityProtectionRecommendationInput
import com.jalvono.allegiant.type.IdentityProtectionRecommendationResponseError
import com.jalvono.allegiant.type.RecommendationType
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ScalarTypeAdapters
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

data class IdentityProtectionRecommendationQuery(
        val userData: IdentityProtectionRecommendationInput
) : Query<IdentityProtectionRecommendationQuery.Data, IdentityProtectionRecommendationQuery.Data, Operation.Variables> {
    /**
     * The backing field is marked transient so Java serialization of this data class skips the
     * anonymous variables object; because the object captures userData, it always reflects the
     * constructor argument.
     */
    @Transient
    private val variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            // Writes userData as a nested input object by delegating to the input type's own
            // marshaller, so the field layout of the input is defined there.
            return InputFieldMarshaller { writer ->
                writer.writeObject("userData", userData.marshaller())
            }
        }

        // Holds the raw input object rather than its marshalled form, under the same "userData"
        // key the marshaller writes.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["userData"] = userData
            return result
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is both the raw and the wrapped result type, so no conversion is needed.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Used by the response parser to turn the top-level "data" object into Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data.invoke(reader)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so the BufferedSource overload does the actual
     * parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString),
                    scalarTypeAdapters)

    /**
     * Same as the adapter-taking overload, using ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Per the three-argument overload below, false turns off autoPersistQueries and true sends the
     * full query document.
     */
    @Throws(IOException::class)
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun composeRequestBody(): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    data class Data(
            val identityProtectionRecommendation: IdentityProtectionRecommendation
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], identityProtectionRecommendation.marshaller())
            }
        }

        companion object {
            /**
             * The argument map passes userData as a reference to the operation variable named
             * "userData" rather than an inline value; the false flag marks the field as
             * non-optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("identityProtectionRecommendation", "identityProtectionRecommendation", mapOf<String, Any>(Pair("userData", mapOf<String, Any?>(Pair("kind", "Variable"), Pair("variableName", "userData")))), false, emptyList())
            )

            /**
             * The !! throws NullPointerException if the response holds null for
             * identityProtectionRecommendation.
             */
            fun invoke(reader: ResponseReader): Data {
                return Data(
                        identityProtectionRecommendation = reader.readObject(RESPONSE_FIELDS[0]) { reader -> IdentityProtectionRecommendation.invoke(reader) }!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { reader -> invoke(reader) }
            }

        }
    }

    /**
     * __typename defaults to the server type name, so it can be left out when building an instance
     * by hand.
     */
    data class IdentityProtectionRecommendation(
            val __typename: String = "IdentityProtectionRecommendationResponse",
            val recommendation: Recommendation?,
            val errors: List<IdentityProtectionRecommendationResponseError>
    ) {
        override fun toString(): String {
            return "IdentityProtectionRecommendation(__typename=$__typename, recommendation=$recommendation, errors=$errors)"
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // A null recommendation is passed to writeObject with a null marshaller.
                writer.writeObject(RESPONSE_FIELDS[1], recommendation?.marshaller())
                // Each error enum is written as its rawValue string; a null list skips the loop
                // body.
                writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
                    value?.forEach {
                        listItemWriter.writeString(it.rawValue)
                    }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("recommendation", "recommendation", null, true, null),
                    ResponseField.forList("errors", "errors", null, false, null)
            )

            /**
             * Field reads follow RESPONSE_FIELDS order: typename, optional recommendation, then
             * errors. A null errors list or a null item in it throws NullPointerException through
             * the !! checks.
             */
            fun invoke(reader: ResponseReader): IdentityProtectionRecommendation {
                return IdentityProtectionRecommendation(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        recommendation = reader.readObject(RESPONSE_FIELDS[1]) { reader -> Recommendation.invoke(reader) },
                        errors = reader.readList(RESPONSE_FIELDS[2]) { reader ->
                            IdentityProtectionRecommendationResponseError.safeValueOf(reader.readString())
                        }!!.map { it!! }
                )
            }

            fun Mapper(): ResponseFieldMapper<IdentityProtectionRecommendation> {
                return ResponseFieldMapper { reader -> IdentityProtectionRecommendation.invoke(reader) }
            }

        }
    }

    data class Recommendation(
            val __typename: String = "IdentityProtectionRecommendation",
            val recommendationType: RecommendationType,
            val riskScore: Double
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], recommendationType.rawValue)
                writer.writeDouble(RESPONSE_FIELDS[2], riskScore)
            }
        }

        companion object {
            /**
             * Positions here are fixed: marshaller and invoke both use index 1 for
             * recommendationType and 2 for riskScore.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forEnum("recommendationType", "recommendationType", null, false, null),
                    ResponseField.forDouble("riskScore", "riskScore", null, false, null)
            )

            /**
             * recommendationType arrives as a raw string and is mapped through safeValueOf. A null
             * typename, type or riskScore makes the matching !! throw NullPointerException.
             */
            fun invoke(reader: ResponseReader): Recommendation {
                return Recommendation(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        recommendationType = RecommendationType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!),
                        riskScore = reader.readDouble(RESPONSE_FIELDS[2])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Recommendation> {
                return ResponseFieldMapper { reader -> Recommendation.invoke(reader) }
            }
        }
    }

    companion object {
        /**
         * Fixed identifier returned by operationId(); it is used as given and not derived at
         * runtime.
         */
        const val OPERATION_ID: String = "d10be8c443c00baddbdc081a1255c84721b9dc69552c050983a99c136271cda0"

        /**
         * Minified once, when the companion initializes, and returned unchanged by
         * queryDocument(); the escaped \$ keeps a literal dollar sign for the GraphQL variable
         * instead of Kotlin string interpolation.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "query identityProtectionRecommendation(\$userData: IdentityProtectionRecommendationInput!) {\n" +
                        "  identityProtectionRecommendation(userData : \$userData) {\n" +
                        "    __typename\n" +
                        "    recommendation {\n" +
                        "      __typename\n" +
                        "      recommendationType\n" +
                        "      riskScore\n" +
                        "    }\n" +
                        "    errors\n" +
                        "  }\n" +
                        "}"
        )

        /**
         * The returned name matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "identityProtectionRecommendation"
            }
        }
    }
}
