/*
 * Defines one GraphQL query that fetches the flight-bundle booking-path translations for one
 * application name and language, together with the types that read and write its response. The
 * query object holds the two variables and hands them to Apollo as a value map or as string input
 * fields. It supplies the minified document, operation id and name, and delegates request-body
 * building and response parsing to Apollo helpers. Parsing goes from Data to AllegiantApplication
 * to Fragments, and all three read from the same response reader. Marshalling walks the same chain
 * in the same order to write the response back out.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.BufferedSource
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.internal.response.RealResponseWriter
import okio.ByteString
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.jalvono.allegiant.fragment.FlightBundleMobileTranslations
import com.jalvono.allegiant.type.ApplicationName
import com.jalvono.allegiant.type.LanguageCode
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Both constructor values are required and non-null, and each becomes a GraphQL variable of the
 * same name; because this is a data class, two queries with equal name and language compare equal.
 */
data class GetFlightBundleMobileTranslationQuery(
        val name: ApplicationName,
        val language: LanguageCode
) : Query<GetFlightBundleMobileTranslationQuery.Data, GetFlightBundleMobileTranslationQuery.Data, Operation.Variables> {

    companion object {
        /**
         * Sent as the operation's identifier alongside or instead of the document text, depending
         * on the flags passed to composeRequestBody.
         */
        const val OPERATION_ID: String = "1a87759ffee956306f1c49296bb1090d49e3f80e5aec46dc31d772f903d25a5e"
        /**
         * Minified once when the companion object loads. The selection set here must stay in step
         * with the RESPONSE_FIELDS arrays below and with the FlightBundleMobileTranslations
         * fragment reader, because the response reader looks fields up by these names.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query getFlightBundleMobileTranslationQuery(\$name: ApplicationName!, \$language: LanguageCode!) {\n" +
                "  allegiantApplication(name: \$name) {\n" +
                "    __typename\n" +
                "    ...FlightBundleMobileTranslations\n" +
                "  }\n" +
                "}\n" +
                "fragment FlightBundleMobileTranslations on MobileAppBookingPath {\n" +
                "  __typename\n" +
                "  translations(language: \$language) {\n" +
                "    __typename\n" +
                "    common {\n" +
                "      __typename\n" +
                "      taxesChargesFeesPopupContent\n" +
                "      termsAndConditionsPopupContent\n" +
                "      includedMD\n" +
                "      perPersonPerFlightMD\n" +
                "      addToCartMD\n" +
                "      editMD\n" +
                "      removeMD\n" +
                "      departureMD\n" +
                "      returnMD\n" +
                "      includedLowercaseMD\n" +
                "    }\n" +
                "    ancillariesPage {\n" +
                "      __typename\n" +
                "      departingBagsLabelMD\n" +
                "      returningBagsLabelMD\n" +
                "      personalItemLabelMD\n" +
                "      personalItemIncludedTextMD\n" +
                "      includedLabelMD\n" +
                "      personalItemDimensionsMD\n" +
                "      personalItemExamplesMD\n" +
                "      bagTotalsLabelMD\n" +
                "      atAirportLabelMD\n" +
                "      afterFlightPurchaseLabelMD\n" +
                "      payNowLabelMD\n" +
                "      perBagLabelMD\n" +
                "      carryOnLabelMD\n" +
                "      pricesPerPackageTextMD\n" +
                "      carryOnDimensionsMD\n" +
                "      checkedBagLabelMD\n" +
                "      checkedBagWeightMD\n" +
                "      priorityAccessLabelMD\n" +
                "      tripFlexLabelMD\n" +
                "      tripFlexDescriptionMD\n" +
                "      priorityAccessDescriptionMD\n" +
                "      changeFeesLabelMD\n" +
                "      changesFlightOnlyTextMD\n" +
                "      changesPackageTextMD\n" +
                "      applicableBookingsTextMD\n" +
                "      priorityAccessMD\n" +
                "      forOnlyMD\n" +
                "      departingFlightMD\n" +
                "      returningFlightMD\n" +
                "      tripFlexReturnSegmentMD\n" +
                "      extrasTripFlexDescriptionMD\n" +
                "    }\n" +
                "    flightItemWithBundle {\n" +
                "      __typename\n" +
                "      bundleAndSaveDepartingFlightLabelMD\n" +
                "      bundleAndSaveReturningFlightLabelMD\n" +
                "      noBundleLabelMD\n" +
                "      bagsIncludeLabelMD\n" +
                "      personalItemLabelMD\n" +
                "      carryOnLabelMD\n" +
                "      checkedBagLabelMD\n" +
                "      totalBundleSeatOptionsLabelMD\n" +
                "      bonusBundleSeatOptionsLabelMD\n" +
                "      basicBundleSeatOptionsLabelMD\n" +
                "      priorityBoardingLabelMD\n" +
                "      tripFlexLabelMD\n" +
                "      seatOptionsLabelMD\n" +
                "      noThanksSkipBundleLabelMD\n" +
                "      personalItemIncludedLabelMD\n" +
                "      addButtonLabelMD\n" +
                "      allSeatOptionsLabelMD\n" +
                "      mainSeatOptionLabelMD\n" +
                "      priorityBoardingTooltimeMessageMD\n" +
                "      tripFlexTooltimeMessageMD\n" +
                "      tripFlexCollapseContentMessageMD\n" +
                "      priorityAccessCollapseContentMessageMD\n" +
                "    }\n" +
                "    seatsPage {\n" +
                "      __typename\n" +
                "      bonusSeatOptionsLabelMD\n" +
                "      basicSeatOptionsLabelMD\n" +
                "      totalSeatOptionsLabelMD\n" +
                "      seatsPageBundledPopupContentMD\n" +
                "      seatsPageSkipBundledPopupContentMD\n" +
                "    }\n" +
                "    flightInformation {\n" +
                "      __typename\n" +
                "      bagsLabelMD\n" +
                "      departureLabelMD\n" +
                "      extrasLabelMD\n" +
                "      flightLabelMD\n" +
                "      returnLabelMD\n" +
                "      specialServicesLabelMD\n" +
                "    }\n" +
                "  }\n" +
                "}")
        /**
         * Returned by name() and is the same operation name that appears in the query document.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "getFlightBundleMobileTranslationQuery"
            }
        }
    }


    /**
     * Marked transient so it is left out of Java serialization; it is an anonymous object that
     * reads name and language from this query on each call.
     */
    @Transient
    private val variables = object : Operation.Variables() {
        // A new map is built on each call, holding the enum values themselves rather than their
        // raw strings.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["name"] = name
            result["language"] = language
            return result
        }

        // Writes each enum as its rawValue string under the same keys that the query document
        // declares as $name and $language.
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    writer.writeString("name", name.rawValue)
                    writer.writeString("language", language.rawValue)
                }
            }
        }
    }

    /**
     * The next five overrides simply expose the constants, the variables object and the response
     * mapper to Apollo.
     */
    override fun operationId(): String = OPERATION_ID
    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun name(): OperationName =
            OPERATION_NAME
    /**
     * Data is used as both the raw data type and the wrapped type, so the data passes through
     * unchanged, including when it is null.
     */
    override fun wrapData(data: Data?): Data? = data
    override fun variables(): Operation.Variables = variables
    /**
     * Builds a fresh mapper per call; it has the same effect as Data.Mapper().
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
            ResponseFieldMapper { reader ->
                Data(reader)
            }

    /**
     * The two flags are autoPersistQueries = false and withQueryDocument = true, so the full
     * document text is included in the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return composeRequestBody(false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        // Same flags as above, with the default adapter set ScalarTypeAdapters.DEFAULT.
        return composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Every request-body overload ends here, and the composer reads the document, id and variables
     * from this query.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
                this,
                autoPersistQueries,
                withQueryDocument,
                scalarTypeAdapters
        )
    }

    /**
     * Each parse overload ends here; the parser reads the JSON and builds Data through
     * responseFieldMapper().
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(
                source,
                this,
                scalarTypeAdapters
        )
    }

    /**
     * Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
     */
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(
                source = source,
                scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )
    }

    /**
     * Falls through to the ByteString overload below, again with ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(
                byteString = byteString,
                scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )
    }

    /**
     * Copies the bytes into a new okio Buffer so they can be read as a BufferedSource by the
     * source-based overload.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    /**
     * allegiantApplication is nullable because its response field is declared nullable, so the
     * server may return null for it.
     */
    data class Data(
            val allegiantApplication: AllegiantApplication?
    ) : Operation.Data {

        companion object {
            /**
             * The allegiantApplication field takes a "name" argument bound to the query variable
             * $name; the true flag marks the field as optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("allegiantApplication", "allegiantApplication", mapOf(
                            "name" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "name"
                            )
                    ), true, emptyList())
            )

            /**
             * readObject calls the nested AllegiantApplication reader with a reader positioned on
             * that object, and yields null when the field is null.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                        allegiantApplication = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
                            AllegiantApplication(reader)
                        }

                )
            }

            /**
             * Returns a new mapper wrapping invoke; it is the same shape as the mappers in the
             * nested classes.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { reader ->
                    Data(reader)
                }
            }
        }

        /**
         * Writes the single top-level field; when allegiantApplication is null, a null marshaller
         * is passed so the field is written as null.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // Any writer other than RealResponseWriter fails this cast with ClassCastException.
                    writer as RealResponseWriter
                    writer.writeObject(RESPONSE_FIELDS[0], allegiantApplication?.marshaller())
                }
            }
        }
    }


    /**
     * The default __typename applies only when an instance is constructed directly; instances
     * built by the reader take the typename from the response.
     */
    data class AllegiantApplication(
            val __typename: String = "AllegiantApplication",
            val fragments: Fragments
    ) {

        companion object {
            /**
             * Both entries describe the non-null __typename string, and the reader and marshaller
             * below use only the entry at index 0.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )

            /**
             * The !! throws a NullPointerException if __typename is missing or null. Fragments are
             * read from the same reader, so fragment fields come from this same JSON object rather
             * than from a nested one.
             */
            operator fun invoke(reader: ResponseReader): AllegiantApplication {
                return AllegiantApplication(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        fragments = Fragments(reader)
                )
            }

            /**
             * Returns a new mapper wrapping invoke.
             */
            fun Mapper(): ResponseFieldMapper<AllegiantApplication> {
                return ResponseFieldMapper { reader ->
                    AllegiantApplication(reader)
                }
            }
        }


        /**
         * Writes __typename first and then lets the fragments write into the same writer,
         * mirroring the order in which invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer as RealResponseWriter
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        /**
         * flightBundleMobileTranslations is null when the fragment's type condition does not
         * match, so callers must handle null even when allegiantApplication is present.
         */
        data class Fragments(
                val flightBundleMobileTranslations: FlightBundleMobileTranslations?
        ) {

            companion object {
                /**
                 * The fragment is keyed on __typename with a type condition of
                 * MobileAppBookingPath, the type that the fragment in the query document is
                 * declared on.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("MobileAppBookingPath"))))
                )

                /**
                 * readFragment passes the reader for the current object to the fragment's own
                 * invoke, which parses the translations selection.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                            flightBundleMobileTranslations = reader.readFragment<FlightBundleMobileTranslations>(
                                    RESPONSE_FIELDS[0],
                                    { reader -> FlightBundleMobileTranslations(reader)}
                            )

                    )
                }

                /**
                 * Returns a new mapper wrapping invoke.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { reader ->
                        Fragments(reader)
                    }
                }
            }


            /**
             * Fragments have no key of their own, so writeFragment merges the fragment's fields
             * into the enclosing object; when the fragment is null, a null marshaller is passed
             * and nothing from it is written.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        writer as RealResponseWriter
                        writer.writeFragment(flightBundleMobileTranslations?.marshaller())
                    }
                }
            }
        }

    }

}
