/*
 * Defines a GraphQL query with no variables that fetches a fixed set of translated UI strings and
 * maps the JSON reply into nested immutable data classes. A reply enters through parse, which
 * hands an okio source to Apollo's SimpleOperationResponseParser. The parser calls
 * responseFieldMapper, whose Data(reader) call descends through AllegiantApplication,
 * AsDesktopManageTravel and Translations down to four leaf classes of plain strings. Each class
 * pairs a private RESPONSE_FIELDS array with a companion invoke that reads it and a marshaller
 * that writes the same fields back in the same index order, so the three must change together.
 */
package com.jalvono.allegiant

import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import okio.BufferedSource
import okio.ByteString
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField.TypeNameCondition
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.internal.response.RealResponseWriter

/**
 * Implements Apollo's Query with Data as both the raw and the wrapped result type and with no
 * variables; instances hold no state, so one object can be reused for every request.
 */
class WeatherAlertTranslationsQuery : Query<WeatherAlertTranslationsQuery.Data, WeatherAlertTranslationsQuery.Data, Operation.Variables> {

    /**
     * Returns the fixed id from the companion; it is paired with the exact QUERY_DOCUMENT text, so
     * editing the document without replacing the id leaves the two out of step.
     */
    override fun operationId() = OPERATION_ID

    override fun queryDocument() = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Delegates body building to Apollo's composer; the two flags decide whether persisted-query
     * data and the document text go into the body.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters) = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Same as the full overload with autoPersistQueries false and withQueryDocument true, so the
     * document text is always included.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters) = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Also fills in ScalarTypeAdapters.DEFAULT, which is enough here because every leaf field is a
     * plain String.
     */
    override fun composeRequestBody() = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Copies the bytes into an okio Buffer so the ByteString path and the BufferedSource path end
     * in one parser call.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        val source = Buffer().write(byteString)
        return parse(source, scalarTypeAdapters)
    }

    /**
     * Hands parsing to Apollo, which reads the JSON and builds Data through responseFieldMapper
     * below; errors listed in the reply are carried on the returned Response.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters) = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Both single-argument overloads default the scalar adapters and end in the same parser call.
     */
    override fun parse(source: BufferedSource) = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString) = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Creates a new mapper object per call; its map sends the reader to Data's companion invoke,
     * which starts the descent through the nested classes.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data>
            = object : ResponseFieldMapper<Data> {
                override fun map(responseReader: ResponseReader): Data = Data(responseReader)
            }

    /**
     * Returns data as is, because the wrapped type is the same Data type as the raw one; null
     * stays null.
     */
    override fun wrapData(data: Data?)
            = data

    /**
     * The query declares no variables: its only arguments are literals written into
     * QUERY_DOCUMENT, so the empty variables object is returned.
     */
    override fun variables(): Operation.Variables
            = Operation.EMPTY_VARIABLES

    /**
     * Holds the four trip summary strings plus __typename; since __typename comes first, building
     * one by hand can skip it only with named arguments, and invoke always overwrites it with the
     * value read from the reply.
     */
    data class TripSummaryPage(val __typename: String = "DesktopManageTravelTripSummaryPageTranslations",
                               val weatherAlertOptionsForPackageItns: String,
                               val weatherAlertOptionsForNonRev: String,
                               val weatherAlertOptions: String,
                               val nonRevIropMessage: String
    ) {
        /**
         * Builds a writer callback that emits the five values under RESPONSE_FIELDS in index
         * order, the reverse of invoke below.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // The cast requires Apollo's RealResponseWriter; passing any other
                    // ResponseWriter implementation throws ClassCastException.
                    val realWriter = writer as RealResponseWriter
                    realWriter.writeString(RESPONSE_FIELDS[0], __typename)
                    realWriter.writeString(RESPONSE_FIELDS[1], weatherAlertOptionsForPackageItns)
                    realWriter.writeString(RESPONSE_FIELDS[2], weatherAlertOptionsForNonRev)
                    realWriter.writeString(RESPONSE_FIELDS[3], weatherAlertOptions)
                    realWriter.writeString(RESPONSE_FIELDS[4], nonRevIropMessage)
                }
            }
        }

        companion object {
            /**
             * Each entry gives response name, field name, no arguments, non-optional and no
             * conditions. Index i here lines up with the i-th constructor argument in invoke and
             * the i-th write in the marshaller.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("weatherAlertOptionsForPackageItns", "weatherAlertOptionsForPackageItns", null, false, null),
                    ResponseField.forString("weatherAlertOptionsForNonRev", "weatherAlertOptionsForNonRev", null, false, null),
                    ResponseField.forString("weatherAlertOptions", "weatherAlertOptions", null, false, null),
                    ResponseField.forString("nonRevIropMessage", "nonRevIropMessage", null, false, null)
            )

            /**
             * Named like a type but returns a fresh mapper; it routes to invoke, not to the
             * primary constructor.
             */
            fun Mapper(): ResponseFieldMapper<TripSummaryPage> {
                return object : ResponseFieldMapper<TripSummaryPage> {
                    override fun map(responseReader: ResponseReader): TripSummaryPage = TripSummaryPage(responseReader)
                }
            }

            /**
             * Kotlin resolves TripSummaryPage(reader) to this invoke because no constructor takes
             * a ResponseReader. Each !! turns a null or absent string into a NullPointerException,
             * so one missing leaf field fails the whole parse, not just this object.
             */
            operator fun invoke(reader: ResponseReader): TripSummaryPage {
                return TripSummaryPage(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readString(RESPONSE_FIELDS[1])!!,
                        reader.readString(RESPONSE_FIELDS[2])!!,
                        reader.readString(RESPONSE_FIELDS[3])!!,
                        reader.readString(RESPONSE_FIELDS[4])!!
                )
            }
        }
    }

    /**
     * Holds the four cancel-quote strings for the itinerary popup; built and written the same way
     * as TripSummaryPage, with the same five-entry index pairing.
     */
    data class CancelItineraryIropPopup(val __typename: String = "DesktopManageTravelCancelItineraryIropPopupTranslations",
                                        val cancelQuoteNoRefund: String,
                                        val cancelQuoteRefundToOriginalFop: String,
                                        val cancelQuoteRefundToVoucherWithTripflex: String,
                                        val cancelQuoteRefundToVoucherWithoutTripflex: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    val realWriter = writer as RealResponseWriter
                    realWriter.writeString(RESPONSE_FIELDS[0], __typename)
                    realWriter.writeString(RESPONSE_FIELDS[1], cancelQuoteNoRefund)
                    realWriter.writeString(RESPONSE_FIELDS[2], cancelQuoteRefundToOriginalFop)
                    realWriter.writeString(RESPONSE_FIELDS[3], cancelQuoteRefundToVoucherWithTripflex)
                    realWriter.writeString(RESPONSE_FIELDS[4], cancelQuoteRefundToVoucherWithoutTripflex)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("cancelQuoteNoRefund", "cancelQuoteNoRefund", null, false, null),
                    ResponseField.forString("cancelQuoteRefundToOriginalFop", "cancelQuoteRefundToOriginalFop", null, false, null),
                    ResponseField.forString("cancelQuoteRefundToVoucherWithTripflex", "cancelQuoteRefundToVoucherWithTripflex", null, false, null),
                    ResponseField.forString("cancelQuoteRefundToVoucherWithoutTripflex", "cancelQuoteRefundToVoucherWithoutTripflex", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<CancelItineraryIropPopup> {
                return object : ResponseFieldMapper<CancelItineraryIropPopup> {
                    override fun map(responseReader: ResponseReader): CancelItineraryIropPopup = CancelItineraryIropPopup(responseReader)
                }
            }

            /**
             * All five values are required; a null from readString makes the !! throw and ends
             * parsing of the enclosing Translations too.
             */
            operator fun invoke(reader: ResponseReader): CancelItineraryIropPopup {
                return CancelItineraryIropPopup(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readString(RESPONSE_FIELDS[1])!!,
                        reader.readString(RESPONSE_FIELDS[2])!!,
                        reader.readString(RESPONSE_FIELDS[3])!!,
                        reader.readString(RESPONSE_FIELDS[4])!!
                )
            }
        }
    }

    /**
     * Three strings plus __typename, so RESPONSE_FIELDS has four entries and the marshaller writes
     * indexes 0 to 3.
     */
    data class FlightCanceledIropPopup(val __typename: String = "DesktopManageTravelFlightCanceledIropPopupTranslations",
                                       val customerAction: String,
                                       val customerCareMessage: String,
                                       val customerGuide: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    val realWriter = writer as RealResponseWriter
                    realWriter.writeString(RESPONSE_FIELDS[0], __typename)
                    realWriter.writeString(RESPONSE_FIELDS[1], customerAction)
                    realWriter.writeString(RESPONSE_FIELDS[2], customerCareMessage)
                    realWriter.writeString(RESPONSE_FIELDS[3], customerGuide)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("customerAction", "customerAction", null, false, null),
                    ResponseField.forString("customerCareMessage", "customerCareMessage", null, false, null),
                    ResponseField.forString("customerGuide", "customerGuide", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<FlightCanceledIropPopup> {
                return object : ResponseFieldMapper<FlightCanceledIropPopup> {
                    override fun map(responseReader: ResponseReader): FlightCanceledIropPopup = FlightCanceledIropPopup(responseReader)
                }
            }

            operator fun invoke(reader: ResponseReader): FlightCanceledIropPopup {
                return FlightCanceledIropPopup(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readString(RESPONSE_FIELDS[1])!!,
                        reader.readString(RESPONSE_FIELDS[2])!!,
                        reader.readString(RESPONSE_FIELDS[3])!!
                )
            }
        }
    }

    /**
     * Three rescheduling strings plus __typename, laid out like FlightCanceledIropPopup with four
     * descriptors indexed 0 to 3.
     */
    data class FlightScheduleChangePopup(val __typename: String = "DesktopManageTravelFlightScheduleChangePopupTranslations",
                                         val rescheduledFlightCustomerCareMessage: String,
                                         val rescheduledFlightOptions: String,
                                         val rescheduledFlightOptionsForPackageItns: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    val realWriter = writer as RealResponseWriter
                    realWriter.writeString(RESPONSE_FIELDS[0], __typename)
                    realWriter.writeString(RESPONSE_FIELDS[1], rescheduledFlightCustomerCareMessage)
                    realWriter.writeString(RESPONSE_FIELDS[2], rescheduledFlightOptions)
                    realWriter.writeString(RESPONSE_FIELDS[3], rescheduledFlightOptionsForPackageItns)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("rescheduledFlightCustomerCareMessage", "rescheduledFlightCustomerCareMessage", null, false, null),
                    ResponseField.forString("rescheduledFlightOptions", "rescheduledFlightOptions", null, false, null),
                    ResponseField.forString("rescheduledFlightOptionsForPackageItns", "rescheduledFlightOptionsForPackageItns", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<FlightScheduleChangePopup> {
                return object : ResponseFieldMapper<FlightScheduleChangePopup> {
                    override fun map(responseReader: ResponseReader): FlightScheduleChangePopup = FlightScheduleChangePopup(responseReader)
                }
            }

            /**
             * Reads indexes 0 to 3 in constructor order; adding a field means a new descriptor, a
             * new constructor argument, a new read here and a new write in the marshaller.
             */
            operator fun invoke(reader: ResponseReader): FlightScheduleChangePopup {
                return FlightScheduleChangePopup(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readString(RESPONSE_FIELDS[1])!!,
                        reader.readString(RESPONSE_FIELDS[2])!!,
                        reader.readString(RESPONSE_FIELDS[3])!!
                )
            }
        }
    }

    /**
     * Groups the four string sets; unlike the leaf classes, its fields after __typename are nested
     * objects rather than strings.
     */
    data class Translations(val __typename: String = "DesktopManageTravelTranslations",
                            val tripSummaryPage: TripSummaryPage,
                            val cancelItineraryIropPopup: CancelItineraryIropPopup,
                            val flightCanceledIropPopup: FlightCanceledIropPopup,
                            val flightScheduleChangePopup: FlightScheduleChangePopup
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    val realWriter = writer as RealResponseWriter
                    realWriter.writeString(RESPONSE_FIELDS[0], __typename)
                    // Each child supplies its own marshaller, so writing recurses one level down
                    // using that child's RESPONSE_FIELDS.
                    realWriter.writeObject(RESPONSE_FIELDS[1], tripSummaryPage.marshaller())
                    realWriter.writeObject(RESPONSE_FIELDS[2], cancelItineraryIropPopup.marshaller())
                    realWriter.writeObject(RESPONSE_FIELDS[3], flightCanceledIropPopup.marshaller())
                    realWriter.writeObject(RESPONSE_FIELDS[4], flightScheduleChangePopup.marshaller())
                }
            }
        }

        companion object {
            /**
             * Entries 1 to 4 use forObject, so reader and writer expect a nested JSON object
             * there; all are non-optional, matching the !! in invoke.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("tripSummaryPage", "tripSummaryPage", null, false, null),
                    ResponseField.forObject("cancelItineraryIropPopup", "cancelItineraryIropPopup", null, false, null),
                    ResponseField.forObject("flightCanceledIropPopup", "flightCanceledIropPopup", null, false, null),
                    ResponseField.forObject("flightScheduleChangePopup", "flightScheduleChangePopup", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<Translations> {
                return object : ResponseFieldMapper<Translations> {
                    override fun map(responseReader: ResponseReader): Translations = Translations(responseReader)
                }
            }

            /**
             * Each readObject call gives the reader a lambda that builds the child from a
             * sub-reader; the !! after it makes a missing child object fail this whole
             * Translations.
             */
            operator fun invoke(reader: ResponseReader): Translations {
                return Translations(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readObject<TripSummaryPage>(RESPONSE_FIELDS[1]) { TripSummaryPage(it) }!!,
                        reader.readObject<CancelItineraryIropPopup>(RESPONSE_FIELDS[2]) { CancelItineraryIropPopup(it) }!!,
                        reader.readObject<FlightCanceledIropPopup>(RESPONSE_FIELDS[3]) { FlightCanceledIropPopup(it) }!!,
                        reader.readObject<FlightScheduleChangePopup>(RESPONSE_FIELDS[4]) { FlightScheduleChangePopup(it) }!!
                )
            }
        }
    }

    /**
     * Common supertype for the type-conditioned variants of the application object;
     * AsDesktopManageTravel below implements it, and only marshaller is required.
     */
    interface AllegiantApplicationAllegiantApplication {
        fun marshaller(): ResponseFieldMarshaller
    }

    /**
     * Variant built when the application object's __typename is DesktopManageTravel; translations
     * is nullable, so a null translations value in the reply gives null here rather than an
     * exception.
     */
    data class AsDesktopManageTravel(val __typename: String = "DesktopManageTravel",
                                     val translations: Translations?
    ) : AllegiantApplicationAllegiantApplication {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    val realWriter = writer as RealResponseWriter
                    realWriter.writeString(RESPONSE_FIELDS[0], __typename)
                    // With translations null, null is passed in place of a marshaller for this
                    // field.
                    realWriter.writeObject(RESPONSE_FIELDS[1], translations?.marshaller())
                }
            }
        }

        companion object {
            /**
             * The translations descriptor carries the argument language=enUS, matching the literal
             * in QUERY_DOCUMENT, and is marked optional to agree with the nullable property.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField.forObject("translations", "translations", mapOf("language" to "enUS"), true, emptyList())
            )

            fun Mapper(): ResponseFieldMapper<AsDesktopManageTravel> {
                return object : ResponseFieldMapper<AsDesktopManageTravel> {
                    override fun map(responseReader: ResponseReader): AsDesktopManageTravel = AsDesktopManageTravel(responseReader)
                }
            }

            /**
             * No !! on translations: a null object from the reader is kept as null.
             */
            operator fun invoke(reader: ResponseReader): AsDesktopManageTravel {
                return AsDesktopManageTravel(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readObject<Translations>(RESPONSE_FIELDS[1]) { Translations(it) }
                )
            }
        }
    }

    /**
     * Top-level object of the reply; asDesktopManageTravel is filled only when the type condition
     * matches, so code reading it must handle null for other object types.
     */
    data class AllegiantApplication(val __typename: String = "AllegiantApplication",
                                    val asDesktopManageTravel: AsDesktopManageTravel?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    val realWriter = writer as RealResponseWriter
                    realWriter.writeString(RESPONSE_FIELDS[0], __typename)
                    // writeFragment receives the variant's marshaller, which writes its fields
                    // into this same object rather than under a nested key; with no variant, null
                    // is passed.
                    realWriter.writeFragment(asDesktopManageTravel?.marshaller())
                }
            }
        }

        companion object {
            /**
             * Entry 1 is a fragment descriptor whose type condition names DesktopManageTravel; the
             * reader compares the object's __typename with it and readFragment yields null when
             * they differ. For example, a reply whose __typename is some other type leaves
             * asDesktopManageTravel null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("DesktopManageTravel"))) ?: emptyList())
            )

            fun Mapper(): ResponseFieldMapper<AllegiantApplication> {
                return object : ResponseFieldMapper<AllegiantApplication> {
                    override fun map(responseReader: ResponseReader): AllegiantApplication = AllegiantApplication(responseReader)
                }
            }

            /**
             * Reads __typename first, then the fragment; the fragment lambda gets a reader on the
             * same JSON object, so AsDesktopManageTravel reads __typename and translations at this
             * level.
             */
            operator fun invoke(reader: ResponseReader): AllegiantApplication {
                return AllegiantApplication(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readFragment<AsDesktopManageTravel>(RESPONSE_FIELDS[1]) { AsDesktopManageTravel(it) }
                )
            }
        }
    }

    /**
     * Root of the result; allegiantApplication is nullable, so a null root field yields Data(null)
     * instead of failing the parse.
     */
    data class Data(val allegiantApplication: AllegiantApplication?
    ) : Operation.Data {
        /**
         * Writes the single root field; a null allegiantApplication passes null in place of a
         * marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    (writer as RealResponseWriter).writeObject(RESPONSE_FIELDS[0], allegiantApplication?.marshaller())
                }
            }
        }

        companion object {
            /**
             * The root descriptor carries name=DESKTOPMANAGETRAVEL, matching the literal argument
             * in QUERY_DOCUMENT, and is optional to agree with the nullable property; keep both in
             * step with the document.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("allegiantApplication", "allegiantApplication", mapOf("name" to "DESKTOPMANAGETRAVEL"), true, emptyList())
            )

            fun Mapper(): ResponseFieldMapper<Data> {
                return object : ResponseFieldMapper<Data> {
                    override fun map(responseReader: ResponseReader): Data = Data(responseReader)
                }
            }

            /**
             * Entry point reached from the query's responseFieldMapper; from here each level's
             * invoke calls the next, down to the leaf strings.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                        reader.readObject<AllegiantApplication>(RESPONSE_FIELDS[0]) { AllegiantApplication(it) }
                )
            }
        }
    }

    companion object {
        /**
         * Constant returned by operationId(); treat it as an opaque value paired with
         * QUERY_DOCUMENT.
         */
        const val OPERATION_ID = "028806d56dfbd15ed489b30c140bdb254f8f69da2fd06e120480eb78c6ee42ab"

        /**
         * Built once when the companion loads; QueryDocumentMinifier collapses the whitespace in
         * the literal, so the sent text differs in layout but selects the same fields. Its
         * selection set must match the RESPONSE_FIELDS arrays above field for field.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("query weatherAlertTranslations {\n  allegiantApplication(name: DESKTOPMANAGETRAVEL) {\n    __typename\n    ... on DesktopManageTravel {\n      translations(language: enUS) {\n        __typename\n        tripSummaryPage {\n          __typename\n          weatherAlertOptionsForPackageItns\n          weatherAlertOptionsForNonRev\n          weatherAlertOptions\n          nonRevIropMessage\n        }\n        cancelItineraryIropPopup {\n          __typename\n          cancelQuoteNoRefund\n          cancelQuoteRefundToOriginalFop\n          cancelQuoteRefundToVoucherWithTripflex\n          cancelQuoteRefundToVoucherWithoutTripflex\n        }\n        flightCanceledIropPopup {\n          __typename\n          customerAction\n          customerCareMessage\n          customerGuide\n        }\n        flightScheduleChangePopup {\n          __typename\n          rescheduledFlightCustomerCareMessage\n          rescheduledFlightOptions\n          rescheduledFlightOptionsForPackageItns\n        }\n      }\n    }\n  }\n}")

        /**
         * Name reported by name(); it matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "weatherAlertTranslations"
        }
    }
}
