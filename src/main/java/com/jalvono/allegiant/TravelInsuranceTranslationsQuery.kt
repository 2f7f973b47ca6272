/*
 * Defines a GraphQL query with no variables that reads the same server field,
 * allegiantApplication, twice under two response names. One read gets the desktop manage-travel
 * configuration strings and the other gets the English trip summary texts for the mobile booking
 * path. Apollo's request composer sends the minified document and id.
 * SimpleOperationResponseParser then calls responseFieldMapper, which builds Data, and Data builds
 * each nested class through its companion invoke, reading fields by RESPONSE_FIELDS index. Each
 * marshaller walks the same tree back out in the same field order, so the RESPONSE_FIELDS arrays,
 * invoke, marshaller and QUERY_DOCUMENT must stay aligned whenever a field is added, removed or
 * moved.
 */
package com.jalvono.allegiant

import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.ResponseField
import okio.BufferedSource
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField.TypeNameCondition
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ScalarTypeAdapters
import java.io.IOException
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Data is used as both the response data type and the wrapped view type, and the variables type is
 * fixed to the empty set because the query document declares no variables.
 */
class TravelInsuranceTranslationsQuery : Query<TravelInsuranceTranslationsQuery.Data, TravelInsuranceTranslationsQuery.Data, Operation.Variables> {
    /**
     * Returns the same literal as OPERATION_ID in the companion object, so the two values must
     * stay identical if either is changed.
     */
    override fun operationId(): String {
        return "16fbc5edd35efc8a371dabf59f64979a77994c7e1ad36a6bfd4177f05e075dc9"
    }

    /**
     * Returns the text that was minified once in the companion object, so every call returns the
     * same String instance without minifying again.
     */
    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * EMPTY_VARIABLES matches the query document, whose header has no variable list.
     */
    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    /**
     * Hands the data back unchanged, because the data type and the wrapped type are both Data.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Parsing enters here: the root reader goes to Data.invoke, which reads both top-level fields
     * and recursively builds every nested object from them.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader ->
            Data.invoke(
                responseReader
            )
        }
    }

    @Throws(IOException::class)
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Passing false for automatic persisted queries and true for including the document makes
        // the body carry the full query text; it behaves like the no-argument overload except that
        // it uses the caller's scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    /**
     * Every parse overload ends in the BufferedSource version, so a response parsed from bytes
     * goes through the same SimpleOperationResponseParser path as one read from a stream.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Turns the bytes into a readable source and parses that
        return parse(
            Buffer().write(byteString),
            scalarTypeAdapters
        )
    }

    @Throws(IOException::class)
    override fun composeRequestBody(): ByteString {
        // The default adapters are enough here because every leaf in every RESPONSE_FIELDS array
        // in this class is declared with forString, so there are no custom scalars to convert.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // Lets the caller choose the body shape, for example (true, false) asks the composer for a
        // persisted-query body without the document text, which then depends on operationId.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The parser reads the JSON from source and hands the data object to the mapper from
        // responseFieldMapper, returning the built Data inside a Response.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Inline-fragment view of the desktop application field, filled only when the response's
     * __typename matches DesktopManageTravel; configurations is nullable because its
     * RESPONSE_FIELDS entry is marked optional.
     */
    data class AsDesktopManageTravel(
        val __typename: String = "DesktopManageTravel",
        val configurations: Configurations?
    ) : AllegiantApplicationAllegiantApplication {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // When configurations is null, writeObject receives a null marshaller and the
                // field is written as null.
                writer.writeObject(RESPONSE_FIELDS[1], configurations?.marshaller())
            }
        }


        companion object {
            /**
             * The position in this array is the read and write order: index 0 is __typename and
             * index 1 is configurations, and both invoke and marshaller refer to the fields by
             * these indexes.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject("configurations", "configurations", emptyMap(), true, emptyList())
            )

            operator fun invoke(reader: ResponseReader): TravelInsuranceTranslationsQuery.AsDesktopManageTravel {
                // The !! throws NullPointerException if the response has no __typename, which is
                // declared non-optional.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The lambda receives a reader for the nested configurations object; if that JSON
                // value is null, the result is null and Configurations is never built.
                val configurations =
                    reader.readObject<Configurations>(
                        RESPONSE_FIELDS[1]
                    ) { reader ->
                        Configurations(
                            reader
                        )
                    }
                return AsDesktopManageTravel(
                    __typename = __typename,
                    configurations = configurations
                )
            }

            /**
             * Gives the same result as invoke, wrapped as a ResponseFieldMapper for APIs that take
             * a mapper instead of a reader.
             */
            fun Mapper(): ResponseFieldMapper<AsDesktopManageTravel> {
                return ResponseFieldMapper { responseReader ->
                    AsDesktopManageTravel.invoke(
                        responseReader
                    )
                }
            }
        }
    }

    /**
     * Unlike the sibling classes, __typename comes last here, which follows the order in the query
     * document, where __typename is listed after tripSummaryPage.
     */
    data class Translations(
        val tripSummaryPage: TripSummaryPage,
        val __typename: String = "MobileAppBookingPathTranslations"
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], tripSummaryPage.marshaller())
                writer.writeString(RESPONSE_FIELDS[1], __typename)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("tripSummaryPage", "tripSummaryPage", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )

            /**
             * The !! after readObject requires tripSummaryPage to be present; a null value stops
             * the whole parse with NullPointerException.
             */
            operator fun invoke(reader: ResponseReader): Translations {
                return Translations(
                    tripSummaryPage = reader.readObject<TripSummaryPage>(
                        RESPONSE_FIELDS[0]
                    ) { reader ->
                        TripSummaryPage(
                            reader
                        )
                    }!!,
                    __typename = reader.readString(RESPONSE_FIELDS[1])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Translations> {
                return ResponseFieldMapper { responseReader ->
                    Translations.invoke(
                        responseReader
                    )
                }
            }
        }
    }

    /**
     * Inline-fragment view of the aliased mobile application field, filled only when __typename
     * matches MobileAppBookingPath; translations stays null when the server returns null for it.
     */
    data class AsMobileAppBookingPath(
        val __typename: String = "MobileAppBookingPath",
        val translations: Translations?
    ) : MobileApplicationAllegiantApplication {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], translations?.marshaller())
            }
        }


        companion object {
            /**
             * The translations entry carries the argument language to enUS, mirroring
             * translations(language: enUS) in the document, so this map must change together with
             * the document text.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject("translations", "translations", mapOf("language" to "enUS"), true, emptyList())
            )

            operator fun invoke(reader: ResponseReader): TravelInsuranceTranslationsQuery.AsMobileAppBookingPath {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val translations =
                    reader.readObject<Translations>(
                        RESPONSE_FIELDS[1]
                    ) { reader ->
                        Translations(
                            reader
                        )
                    }
                return AsMobileAppBookingPath(
                    __typename = __typename,
                    translations = translations
                )
            }

            fun Mapper(): ResponseFieldMapper<AsMobileAppBookingPath> {
                return ResponseFieldMapper { responseReader ->
                    AsMobileAppBookingPath.invoke(
                        responseReader
                    )
                }
            }
        }
    }

    /**
     * Root of the parsed response: each property matches one top-level entry of the query, and
     * either one can be null.
     */
    data class Data(
        val allegiantApplication: AllegiantApplication?,
        val mobileApplication: MobileApplication?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(
                    RESPONSE_FIELDS[0],
                    allegiantApplication?.marshaller()
                )
                writer.writeObject(
                    RESPONSE_FIELDS[1],
                    mobileApplication?.marshaller()
                )
            }
        }

        companion object {
            /**
             * Both entries name the server field allegiantApplication, but the second uses the
             * response name mobileApplication, so the reader finds it under the alias key. For
             * example, JSON {"allegiantApplication":{...},"mobileApplication":{...}} fills both
             * properties. The name argument picks DESKTOPMANAGETRAVEL or MOBILEAPPBOOKINGPATH
             * respectively.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("allegiantApplication", "allegiantApplication", mapOf("name" to "DESKTOPMANAGETRAVEL"), true, emptyList()),
                ResponseField.forObject("mobileApplication", "allegiantApplication", mapOf("name" to "MOBILEAPPBOOKINGPATH"), true, emptyList())
            )

            operator fun invoke(reader: ResponseReader): Data {
                // Both entries are optional, so a null or absent object leaves that property null,
                // and the other branch is still read.
                return Data(
                    allegiantApplication = reader.readObject<AllegiantApplication>(
                        RESPONSE_FIELDS[0]
                    ) { reader ->
                        AllegiantApplication(
                            reader
                        )
                    },
                    mobileApplication = reader.readObject<MobileApplication>(
                        RESPONSE_FIELDS[1]
                    ) { reader ->
                        MobileApplication(
                            reader
                        )
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { responseReader ->
                    Data.invoke(
                        responseReader
                    )
                }
            }
        }
    }

    /**
     * Holder for the aliased field: its default __typename is the field's declared type, while the
     * actual __typename read from JSON decides whether asMobileAppBookingPath is filled.
     */
    data class MobileApplication(
        val __typename: String = "AllegiantApplication",
        val asMobileAppBookingPath: AsMobileAppBookingPath?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // asMobileAppBookingPath is null when the type condition did not match, so
                // writeFragment receives null in that case.
                writer.writeFragment(asMobileAppBookingPath?.marshaller())
            }
        }

        companion object {
            /**
             * The fragment entry reuses __typename as its name, and its single type condition,
             * MobileAppBookingPath, is checked against the object's __typename. For example, a
             * __typename of DesktopManageTravel here leaves asMobileAppBookingPath null.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("MobileAppBookingPath"))))
            )

            operator fun invoke(reader: ResponseReader): MobileApplication {
                return MobileApplication(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    asMobileAppBookingPath = reader.readFragment<AsMobileAppBookingPath>(
                        RESPONSE_FIELDS[1]
                    ) { reader ->
                        AsMobileAppBookingPath(
                            reader
                        )
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<MobileApplication> {
                return ResponseFieldMapper { responseReader ->
                    MobileApplication.invoke(
                        responseReader
                    )
                }
            }
        }
    }

    /**
     * Desktop configuration values: the care number and the plan link are both required strings,
     * read by index from RESPONSE_FIELDS.
     */
    data class Configurations(
        val travelInsuranceCustomerCareNumber: String,
        val travelInsuranceViewPlanLink: String,
        val __typename: String = "DesktopManageTravelConfigurations"
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(
                    RESPONSE_FIELDS[0],
                    travelInsuranceCustomerCareNumber
                )
                writer.writeString(RESPONSE_FIELDS[1], travelInsuranceViewPlanLink)
                writer.writeString(RESPONSE_FIELDS[2], __typename)
            }
        }

        companion object {
            /**
             * The three entries are read and written in this index order, which also matches the
             * order in the configurations block of the query document.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("travelInsuranceCustomerCareNumber", "travelInsuranceCustomerCareNumber", null, false, null),
                ResponseField.forString("travelInsuranceViewPlanLink", "travelInsuranceViewPlanLink", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Configurations {
                // Each !! throws NullPointerException if its string is null or missing, which
                // fails the parse of the whole response rather than only this object.
                return Configurations(
                    travelInsuranceCustomerCareNumber = reader.readString(
                        RESPONSE_FIELDS[0]
                    )!!,
                    travelInsuranceViewPlanLink = reader.readString(RESPONSE_FIELDS[1])!!,
                    __typename = reader.readString(RESPONSE_FIELDS[2])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Configurations> {
                return ResponseFieldMapper { responseReader ->
                    Configurations.invoke(
                        responseReader
                    )
                }
            }
        }
    }

    /**
     * Six required display strings for the trip summary page plus __typename, in the same order as
     * the tripSummaryPage block of the query document.
     */
    data class TripSummaryPage(
        val travelInsuranceDescription: String,
        val travelInsuranceViewDetailsButtonLabel: String,
        val travelInsuranceCardDescription: String,
        val travelInsuranceCustomerCareNumberLabel: String,
        val travelInsuranceMoreInformationLabel: String,
        val travelInsuranceWebsiteText: String,
        val __typename: String = "MobileAppBookingPathTripSummaryPageTranslations"
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            // Writes the fields in the same index order that invoke reads them, from index 0 to
            // index 6.
            return ResponseFieldMarshaller { writer ->
                writer.writeString(
                    RESPONSE_FIELDS[0],
                    travelInsuranceDescription
                )
                writer.writeString(
                    RESPONSE_FIELDS[1],
                    travelInsuranceViewDetailsButtonLabel
                )
                writer.writeString(
                    RESPONSE_FIELDS[2],
                    travelInsuranceCardDescription
                )
                writer.writeString(
                    RESPONSE_FIELDS[3],
                    travelInsuranceCustomerCareNumberLabel
                )
                writer.writeString(
                    RESPONSE_FIELDS[4],
                    travelInsuranceMoreInformationLabel
                )
                writer.writeString(
                    RESPONSE_FIELDS[5],
                    travelInsuranceWebsiteText
                )
                writer.writeString(RESPONSE_FIELDS[6], __typename)
            }
        }

        companion object {
            /**
             * Indexes 0 to 6 map one-to-one to the constructor parameters, so inserting a field
             * means shifting every later index in both invoke and marshaller.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("travelInsuranceDescription", "travelInsuranceDescription", null, false, null),
                ResponseField.forString("travelInsuranceViewDetailsButtonLabel", "travelInsuranceViewDetailsButtonLabel", null, false, null),
                ResponseField.forString("travelInsuranceCardDescription", "travelInsuranceCardDescription", null, false, null),
                ResponseField.forString("travelInsuranceCustomerCareNumberLabel", "travelInsuranceCustomerCareNumberLabel", null, false, null),
                ResponseField.forString("travelInsuranceMoreInformationLabel", "travelInsuranceMoreInformationLabel", null, false, null),
                ResponseField.forString("travelInsuranceWebsiteText", "travelInsuranceWebsiteText", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): TripSummaryPage {
                // Any missing or null string among the seven makes its !! throw
                // NullPointerException, and the parse fails.
                return TripSummaryPage(
                    travelInsuranceDescription = reader.readString(
                        RESPONSE_FIELDS[0]
                    )!!,
                    travelInsuranceViewDetailsButtonLabel = reader.readString(
                        RESPONSE_FIELDS[1]
                    )!!,
                    travelInsuranceCardDescription = reader.readString(
                        RESPONSE_FIELDS[2]
                    )!!,
                    travelInsuranceCustomerCareNumberLabel = reader.readString(
                        RESPONSE_FIELDS[3]
                    )!!,
                    travelInsuranceMoreInformationLabel = reader.readString(
                        RESPONSE_FIELDS[4]
                    )!!,
                    travelInsuranceWebsiteText = reader.readString(RESPONSE_FIELDS[5])!!,
                    __typename = reader.readString(RESPONSE_FIELDS[6])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<TripSummaryPage> {
                return ResponseFieldMapper { responseReader ->
                    TripSummaryPage.invoke(
                        responseReader
                    )
                }
            }
        }
    }

    /**
     * Holder for the desktop application field, following the same pattern as MobileApplication,
     * but with the type condition DesktopManageTravel.
     */
    data class AllegiantApplication(
        val __typename: String = "AllegiantApplication",
        val asDesktopManageTravel: AsDesktopManageTravel?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeFragment(asDesktopManageTravel?.marshaller())
            }
        }

        companion object {
            /**
             * Index 1 is a fragment entry rather than a real field; its type condition,
             * DesktopManageTravel, decides whether asDesktopManageTravel is read or left null.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("DesktopManageTravel"))))
            )

            operator fun invoke(reader: ResponseReader): AllegiantApplication {
                return AllegiantApplication(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    asDesktopManageTravel = reader.readFragment<AsDesktopManageTravel>(
                        RESPONSE_FIELDS[1]
                    ) { reader ->
                        AsDesktopManageTravel(
                            reader
                        )
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<AllegiantApplication> {
                return ResponseFieldMapper { responseReader ->
                    AllegiantApplication.invoke(
                        responseReader
                    )
                }
            }
        }
    }

    /**
     * Implemented in this file only by AsMobileAppBookingPath, whose marshaller is called through
     * the holder's writeFragment.
     */
    interface MobileApplicationAllegiantApplication {
        fun marshaller(): ResponseFieldMarshaller
    }

    /**
     * Implemented in this file only by AsDesktopManageTravel, mirroring the interface above for
     * the desktop branch.
     */
    interface AllegiantApplicationAllegiantApplication {
        fun marshaller(): ResponseFieldMarshaller
    }

    companion object {
        /**
         * Must equal the literal returned by operationId().
         */
        const val OPERATION_ID: String = "16fbc5edd35efc8a371dabf59f64979a77994c7e1ad36a6bfd4177f05e075dc9"
        /**
         * Minified once when the companion object is initialised. The alias
         * mobileApplication:allegiantApplication is what lets Data's second RESPONSE_FIELDS entry
         * find its object under the key mobileApplication.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query travelInsuranceTranslationsQuery {\n" +
                    "  allegiantApplication(name: DESKTOPMANAGETRAVEL) {\n" +
                    "    __typename\n" +
                    "    ... on DesktopManageTravel {\n" +
                    "      configurations {\n" +
                    "        travelInsuranceCustomerCareNumber\n" +
                    "        travelInsuranceViewPlanLink\n" +
                    "        __typename\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "  mobileApplication:allegiantApplication(name: MOBILEAPPBOOKINGPATH) {\n" +
                    "    __typename\n" +
                    "    ... on MobileAppBookingPath {\n" +
                    "      translations(language: enUS) {\n" +
                    "        tripSummaryPage {\n" +
                    "          travelInsuranceDescription\n" +
                    "          travelInsuranceViewDetailsButtonLabel\n" +
                    "          travelInsuranceCardDescription\n" +
                    "          travelInsuranceCustomerCareNumberLabel\n" +
                    "          travelInsuranceMoreInformationLabel\n" +
                    "          travelInsuranceWebsiteText\n" +
                    "          __typename\n" +
                    "        }\n" +
                    "        __typename\n" +
                    "      }\n" +
                    "      __typename\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
        )
        /**
         * The returned name matches the operation name in the first line of the query document.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "travelInsuranceTranslationsQuery"
            }
        }
    }
}
