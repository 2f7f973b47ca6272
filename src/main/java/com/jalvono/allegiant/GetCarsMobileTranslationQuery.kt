/*
 * Describes a GraphQL query that fetches one application by name, together with its car-booking
 * translation texts in one language. The two enum arguments become request variables. The request
 * body is built from the minified QUERY_DOCUMENT and OPERATION_ID. Response bytes go through
 * SimpleOperationResponseParser, which calls responseFieldMapper; reading then runs Data, then
 * AllegiantApplication, then Fragments, then CarsMobileTranslation, and each level's marshaller
 * writes that same path back out.
 */
package com.jalvono.allegiant

import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import okio.BufferedSource
import okio.ByteString
import com.jalvono.allegiant.fragment.CarsMobileTranslation
import com.jalvono.allegiant.type.ApplicationName
import com.jalvono.allegiant.type.LanguageCode
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.TypeNameCondition
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.internal.response.RealResponseWriter

/**
 * Data serves as both the operation data type and the result type. Because this is a data class,
 * two queries with equal name and language compare equal.
 */
data class GetCarsMobileTranslationQuery(
    val name: ApplicationName,
    val language: LanguageCode
) : Query<GetCarsMobileTranslationQuery.Data, GetCarsMobileTranslationQuery.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The map holds the enum objects themselves, while the marshaller below writes their
        // rawValue strings.
        override fun valueMap(): Map<String, Any> {
            return mapOf(
                "name" to name,
                "language" to language
            )
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeString("name", name.rawValue)
                // A rawValue is written as a plain string, so the body carries the enum's schema
                // spelling rather than the Kotlin constant name.
                writer.writeString("language", language.rawValue)
            }
        }
    }

    /**
     * Every instance returns the same document; only the variables differ between requests.
     */
    override fun queryDocument() = QUERY_DOCUMENT

    /**
     * Identity, since the operation's result type is Data itself.
     */
    override fun wrapData(data: Data?) = data

    override fun variables() = variables

    /**
     * The parser applies this mapper to the top-level data object of the response.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader ->
            Data.invoke(responseReader)
        }
    }

    companion object {

        /**
         * Fixed identifier returned by operationId(); the body composer reaches it through this
         * operation.
         */
        const val OPERATION_ID: String = "c76b45b105416cdef4083be0ea5581e88961815c6024782329e1d92741a81a9d"

        /**
         * Minification runs once, when the companion object is initialised. The fragment
         * definition sits in the same document so that the spread in the query resolves; escaped
         * dollar signs produce literal GraphQL variable markers.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query getCarsMobileTranslationQuery(\$name: ApplicationName!, \$language: LanguageCode!) {\n" +
                "  allegiantApplication(name: \$name) {\n" +
                "    __typename\n" +
                "    ...CarsMobileTranslation\n" +
                "  }\n" +
                "}\n" +
                "fragment CarsMobileTranslation on MobileAppBookingPath {\n" +
                "  __typename\n" +
                "  translations(language: \$language) {\n" +
                "    __typename\n" +
                "    carsPage {\n" +
                "      __typename\n" +
                "      taxesDisclaimerMD\n" +
                "      carsPageDisclaimerTextMD\n" +
                "      selectedCarPriceButtonLabel\n" +
                "      removeCarButtonLabel\n" +
                "      continueButtonLabel\n" +
                "      skipCarsButtonLabel\n" +
                "      rentalCarDealsLabel\n" +
                "      vendorDailyAvgPriceLabelMD\n" +
                "      vendorTotalPriceLabelMD\n" +
                "      selectButtonLabelMD\n" +
                "      rateDetailsPopupLinkMD\n" +
                "    }\n" +
                "    carDetailsPage {\n" +
                "      __typename\n" +
                "      totalPriceLabelMD\n" +
                "      vendorPriceLabelMD\n" +
                "      feesAndTaxesLabelMD\n" +
                "      totalDueTodayLabelMD\n" +
                "      dueAtRentalSiteLabelMD\n" +
                "      carsPageDisclaimerTextMD\n" +
                "      selectCarButtonLabel\n" +
                "      rentalCarDetailsLabel\n" +
                "      continueButtonLabel\n" +
                "      removeCarButtonLabel\n" +
                "    }\n" +
                "    rateDetailsPopup {\n" +
                "      __typename\n" +
                "      selectedButtonLabelMD\n" +
                "      rateDetailsTitleLabelMD\n" +
                "      dueTodayLabelMD\n" +
                "      numberOfDaysLabelMD\n" +
                "      mandatoryFeesAndTaxesTextMD\n" +
                "      totalRentalEstimatePriceLabelMD\n" +
                "      disclaimerTextMD\n" +
                "    }\n" +
                "  }\n" +
                "}"
        )

        /**
         * Matches the operation name written in the document.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "getCarsMobileTranslationQuery"
        }
    }

    override fun name() = OPERATION_NAME

    override fun operationId() = OPERATION_ID

    /**
     * Uses the default scalar adapters and then the defaults chosen in the overload below.
     */
    @Throws(IOException::class)
    override fun composeRequestBody() = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    /**
     * false and true mean persisted-query mode is off and the full document is included in the
     * body.
     */
    @Throws(IOException::class)
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters) = composeRequestBody(false, true, scalarTypeAdapters)

    /**
     * Any IOException from reading the source propagates to the caller.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource) = parse(source, ScalarTypeAdapters.DEFAULT)

    // the helper turns the byte string into a source for the parser
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(
        Buffer().write(byteString),
        scalarTypeAdapters
    )

    /**
     * The default adapters go through the ByteString overload above, which wraps the bytes in a
     * Buffer.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString) = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * allegiantApplication is nullable because its field is declared optional, so a null value in
     * the response gives Data(null).
     */
    data class Data(val allegiantApplication: AllegiantApplication?): Operation.Data {
        // The writer must be a RealResponseWriter; any other writer type makes the cast throw
        // ClassCastException.
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                (writer as RealResponseWriter).writeObject(RESPONSE_FIELDS[0], allegiantApplication?.marshaller())
            }
        }

        companion object {
            /**
             * In forObject, the fifth argument true marks the field as optional, and the empty
             * list means no conditions.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("allegiantApplication", "allegiantApplication", // field arguments: "name" is bound to the query's name variable
                    mapOf("name" to mapOf("kind" to "Variable", "variableName" to "name")) ?: emptyMap(), true, emptyList())
            )

            /**
             * Mapper and invoke give the same result; Mapper only wraps invoke for callers that
             * need a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
                Data.invoke(responseReader)
            }

            fun invoke(reader: ResponseReader): Data {
                // The lambda builds the nested object from a reader scoped to the
                // allegiantApplication object.
                val allegiantApplication = reader.readObject<AllegiantApplication>(RESPONSE_FIELDS[0]) { objectReader ->
                    AllegiantApplication.invoke(objectReader)
                }
                return Data(allegiantApplication)
            }
        }
    }

    /**
     * The default __typename is used only by direct construction; invoke always passes the value
     * read from the response.
     */
    data class AllegiantApplication(val __typename: String = "AllegiantApplication", val fragments: Fragments) {
        /**
         * __typename is written first, then the fragment fields go into the same writer, so they
         * land flat in the application object, as the spread does in the query.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )

            fun Mapper(): ResponseFieldMapper<AllegiantApplication> = ResponseFieldMapper { responseReader ->
                AllegiantApplication.invoke(responseReader)
            }

            fun invoke(reader: ResponseReader): AllegiantApplication {
                // The field is non-optional, so a missing or null __typename throws
                // NullPointerException here.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Fragments are read with the same reader, not a nested one, because fragment
                // fields sit beside __typename in one JSON object.
                val fragments = Fragments.invoke(reader)
                return AllegiantApplication(__typename, fragments)
            }
        }

        /**
         * carsMobileTranslation is null when the application's type does not match the fragment's
         * type condition.
         */
        data class Fragments(val carsMobileTranslation: CarsMobileTranslation?) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                (writer as RealResponseWriter).writeFragment(carsMobileTranslation?.marshaller())
            }

            companion object {
                /**
                 * The condition names MobileAppBookingPath, the type the fragment is declared on.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", // type condition of the fragment spread
                        listOf(ResponseField.Condition.typeCondition(arrayOf(
                            "MobileAppBookingPath"
                        ))) ?: emptyList())
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
                    Fragments.invoke(responseReader)
                }

                fun invoke(reader: ResponseReader): Fragments {
                    // readFragment checks the object's __typename against the condition. For
                    // example, "MobileAppBookingPath" runs the lambda and yields a
                    // CarsMobileTranslation, while any other typename yields null.
                    val carsMobileTranslation = reader.readFragment(RESPONSE_FIELDS[0]) { fragmentReader ->
                        CarsMobileTranslation.invoke(fragmentReader)
                    }
                    // A null translation is kept as is, and the marshaller above then passes null
                    // to writeFragment.
                    return Fragments(carsMobileTranslation)
                }
            }
        }
    }

}
