/*
 * Holds a GraphQL fragment result made of per-language string labels, and converts it to and from
 * Apollo's response format. Each of the five data classes pairs a RESPONSE_FIELDS array in its
 * companion with an invoke operator that reads and a marshaller that writes, and both of them use
 * that array by fixed index. Reading starts at the outer invoke, which reads __typename and then
 * descends into Translations, which in turn builds CarsPage, CarDetailsPage and RateDetailsPopup
 * from nested readers. Writing mirrors this: each marshaller writes its own strings and hands
 * nested objects to the children's marshallers. FRAGMENT_DEFINITION holds the query text whose
 * selections these arrays must match.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Root of the fragment. Only translations may be null. __typename defaults to the schema type
 * name, but invoke passes the value read from the response, so the default applies only when
 * callers build an instance themselves.
 */
data class CarsMobileTranslation(
    val __typename: String = "MobileAppBookingPath",
    val translations: Translations?
) {
    /**
     * Groups the three page objects. All four fields are non-optional in RESPONSE_FIELDS and
     * non-null here, so a response lacking any of them fails parsing instead of yielding a partial
     * object.
     */
    data class Translations(
        val __typename: String = "MobileAppBookingPathTranslations",
        val carsPage: CarsPage,
        val carDetailsPage: CarDetailsPage,
        val rateDetailsPopup: RateDetailsPopup
    ) {
        /**
         * Returns a marshaller rather than writing at once, and the writer runs the lambda later.
         * Each nested object is written by handing the child's own marshaller to writeObject, so
         * the output nests the same way the response was read.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            val _writer = writer
            _writer.writeString(RESPONSE_FIELDS[0], this@Translations.__typename)
            _writer.writeObject(RESPONSE_FIELDS[1], this@Translations.carsPage.marshaller())
            _writer.writeObject(RESPONSE_FIELDS[2], this@Translations.carDetailsPage.marshaller())
            _writer.writeObject(RESPONSE_FIELDS[3], this@Translations.rateDetailsPopup.marshaller())
        }

        companion object {
            /**
             * Field descriptors in a fixed order that marshaller and invoke both index into.
             * Inserting or reordering an entry without updating both shifts every later field onto
             * the wrong property. The nulls stand for no arguments and no conditions, and false
             * marks each field as required.
             */
            private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("carsPage", "carsPage", null, false, null),
                    ResponseField.forObject("carDetailsPage", "carDetailsPage", null, false, null),
                    ResponseField.forObject("rateDetailsPopup", "rateDetailsPopup", null, false, null)
                  )

            /**
             * Adapts invoke to Apollo's ResponseFieldMapper interface so the library's parser can
             * build a Translations. It adds no logic of its own.
             */
            fun Mapper(): ResponseFieldMapper<Translations> = ResponseFieldMapper { reader -> invoke(reader) }

            /**
             * Reads the four fields in array order. Each nested lambda receives a reader scoped to
             * that sub-object, which shadows the outer reader, and passes it to the child's
             * invoke. The !! after each read turns a missing or null value into a
             * NullPointerException, and because nothing here catches it, the whole parse stops.
             */
            operator fun invoke(reader: ResponseReader): Translations = Translations(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    carsPage = reader.readObject(RESPONSE_FIELDS[1]) { reader -> CarsPage(reader) }!!,
                    carDetailsPage = reader.readObject(RESPONSE_FIELDS[2]) { reader -> CarDetailsPage(reader) }!!,
                    rateDetailsPopup = reader.readObject(RESPONSE_FIELDS[3]) { reader -> RateDetailsPopup(reader) }!!
                  )
        }
    }
    /**
     * Labels for the car list page: eleven strings plus __typename, all required. The property
     * order matches RESPONSE_FIELDS indices 1 to 11.
     */
    data class CarsPage(
        val __typename: String = "MobileAppBookingPathCarsPageTranslations",
        val taxesDisclaimerMD: String,
        val carsPageDisclaimerTextMD: String,
        val selectedCarPriceButtonLabel: String,
        val removeCarButtonLabel: String,
        val continueButtonLabel: String,
        val skipCarsButtonLabel: String,
        val rentalCarDealsLabel: String,
        val vendorDailyAvgPriceLabelMD: String,
        val vendorTotalPriceLabelMD: String,
        val selectButtonLabelMD: String,
        val rateDetailsPopupLinkMD: String
    ) {
        /**
         * Writes the twelve strings with indices 0 to 11, in the same order as RESPONSE_FIELDS. A
         * field added to the class needs a new array entry and a matching line here and in invoke.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            val _writer = writer
            _writer.writeString(RESPONSE_FIELDS[0], this@CarsPage.__typename)
            _writer.writeString(RESPONSE_FIELDS[1], this@CarsPage.taxesDisclaimerMD)
            _writer.writeString(RESPONSE_FIELDS[2], this@CarsPage.carsPageDisclaimerTextMD)
            _writer.writeString(RESPONSE_FIELDS[3], this@CarsPage.selectedCarPriceButtonLabel)
            _writer.writeString(RESPONSE_FIELDS[4], this@CarsPage.removeCarButtonLabel)
            _writer.writeString(RESPONSE_FIELDS[5], this@CarsPage.continueButtonLabel)
            _writer.writeString(RESPONSE_FIELDS[6], this@CarsPage.skipCarsButtonLabel)
            _writer.writeString(RESPONSE_FIELDS[7], this@CarsPage.rentalCarDealsLabel)
            _writer.writeString(RESPONSE_FIELDS[8], this@CarsPage.vendorDailyAvgPriceLabelMD)
            _writer.writeString(RESPONSE_FIELDS[9], this@CarsPage.vendorTotalPriceLabelMD)
            _writer.writeString(RESPONSE_FIELDS[10], this@CarsPage.selectButtonLabelMD)
            _writer.writeString(RESPONSE_FIELDS[11], this@CarsPage.rateDetailsPopupLinkMD)
        }

        companion object {
            /**
             * Twelve required string fields. Each response name equals its field name, so no
             * aliasing is involved. These names must match the selection in FRAGMENT_DEFINITION;
             * otherwise lookups by them come back null and the !! in invoke throws.
             */
            private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("taxesDisclaimerMD", "taxesDisclaimerMD", null, false, null),
                    ResponseField.forString("carsPageDisclaimerTextMD", "carsPageDisclaimerTextMD", null, false, null),
                    ResponseField.forString("selectedCarPriceButtonLabel", "selectedCarPriceButtonLabel", null, false, null),
                    ResponseField.forString("removeCarButtonLabel", "removeCarButtonLabel", null, false, null),
                    ResponseField.forString("continueButtonLabel", "continueButtonLabel", null, false, null),
                    ResponseField.forString("skipCarsButtonLabel", "skipCarsButtonLabel", null, false, null),
                    ResponseField.forString("rentalCarDealsLabel", "rentalCarDealsLabel", null, false, null),
                    ResponseField.forString("vendorDailyAvgPriceLabelMD", "vendorDailyAvgPriceLabelMD", null, false, null),
                    ResponseField.forString("vendorTotalPriceLabelMD", "vendorTotalPriceLabelMD", null, false, null),
                    ResponseField.forString("selectButtonLabelMD", "selectButtonLabelMD", null, false, null),
                    ResponseField.forString("rateDetailsPopupLinkMD", "rateDetailsPopupLinkMD", null, false, null)
                  )

            fun Mapper(): ResponseFieldMapper<CarsPage> = ResponseFieldMapper { reader -> invoke(reader) }

            /**
             * Any null string stops construction at its read. For example, if the response omits
             * rentalCarDealsLabel, the read at index 7 returns null and !! throws before indices 8
             * to 11 are read.
             */
            operator fun invoke(reader: ResponseReader): CarsPage = CarsPage(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    taxesDisclaimerMD = reader.readString(RESPONSE_FIELDS[1])!!,
                    carsPageDisclaimerTextMD = reader.readString(RESPONSE_FIELDS[2])!!,
                    selectedCarPriceButtonLabel = reader.readString(RESPONSE_FIELDS[3])!!,
                    removeCarButtonLabel = reader.readString(RESPONSE_FIELDS[4])!!,
                    continueButtonLabel = reader.readString(RESPONSE_FIELDS[5])!!,
                    skipCarsButtonLabel = reader.readString(RESPONSE_FIELDS[6])!!,
                    rentalCarDealsLabel = reader.readString(RESPONSE_FIELDS[7])!!,
                    vendorDailyAvgPriceLabelMD = reader.readString(RESPONSE_FIELDS[8])!!,
                    vendorTotalPriceLabelMD = reader.readString(RESPONSE_FIELDS[9])!!,
                    selectButtonLabelMD = reader.readString(RESPONSE_FIELDS[10])!!,
                    rateDetailsPopupLinkMD = reader.readString(RESPONSE_FIELDS[11])!!
                  )
        }
    }
    /**
     * Labels for a car detail view: ten strings plus __typename, all required.
     * carsPageDisclaimerTextMD, continueButtonLabel and removeCarButtonLabel share names with
     * CarsPage fields, but they are separate fields read from this object.
     */
    data class CarDetailsPage(
        val __typename: String = "MobileAppBookingPathCarDetailsPageTranslations",
        val totalPriceLabelMD: String,
        val vendorPriceLabelMD: String,
        val feesAndTaxesLabelMD: String,
        val totalDueTodayLabelMD: String,
        val dueAtRentalSiteLabelMD: String,
        val carsPageDisclaimerTextMD: String,
        val selectCarButtonLabel: String,
        val rentalCarDetailsLabel: String,
        val continueButtonLabel: String,
        val removeCarButtonLabel: String
    ) {
        /**
         * Writes indices 0 to 10. Index 6 here is carsPageDisclaimerTextMD, while the same name
         * sits at index 2 in CarsPage, so index lines cannot be copied between classes.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            val _writer = writer
            _writer.writeString(RESPONSE_FIELDS[0], this@CarDetailsPage.__typename)
            _writer.writeString(RESPONSE_FIELDS[1], this@CarDetailsPage.totalPriceLabelMD)
            _writer.writeString(RESPONSE_FIELDS[2], this@CarDetailsPage.vendorPriceLabelMD)
            _writer.writeString(RESPONSE_FIELDS[3], this@CarDetailsPage.feesAndTaxesLabelMD)
            _writer.writeString(RESPONSE_FIELDS[4], this@CarDetailsPage.totalDueTodayLabelMD)
            _writer.writeString(RESPONSE_FIELDS[5], this@CarDetailsPage.dueAtRentalSiteLabelMD)
            _writer.writeString(RESPONSE_FIELDS[6], this@CarDetailsPage.carsPageDisclaimerTextMD)
            _writer.writeString(RESPONSE_FIELDS[7], this@CarDetailsPage.selectCarButtonLabel)
            _writer.writeString(RESPONSE_FIELDS[8], this@CarDetailsPage.rentalCarDetailsLabel)
            _writer.writeString(RESPONSE_FIELDS[9], this@CarDetailsPage.continueButtonLabel)
            _writer.writeString(RESPONSE_FIELDS[10], this@CarDetailsPage.removeCarButtonLabel)
        }

        companion object {
            /**
             * Eleven descriptors, in the same order as both the constructor parameters and the
             * carDetailsPage selection in FRAGMENT_DEFINITION.
             */
            private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("totalPriceLabelMD", "totalPriceLabelMD", null, false, null),
                    ResponseField.forString("vendorPriceLabelMD", "vendorPriceLabelMD", null, false, null),
                    ResponseField.forString("feesAndTaxesLabelMD", "feesAndTaxesLabelMD", null, false, null),
                    ResponseField.forString("totalDueTodayLabelMD", "totalDueTodayLabelMD", null, false, null),
                    ResponseField.forString("dueAtRentalSiteLabelMD", "dueAtRentalSiteLabelMD", null, false, null),
                    ResponseField.forString("carsPageDisclaimerTextMD", "carsPageDisclaimerTextMD", null, false, null),
                    ResponseField.forString("selectCarButtonLabel", "selectCarButtonLabel", null, false, null),
                    ResponseField.forString("rentalCarDetailsLabel", "rentalCarDetailsLabel", null, false, null),
                    ResponseField.forString("continueButtonLabel", "continueButtonLabel", null, false, null),
                    ResponseField.forString("removeCarButtonLabel", "removeCarButtonLabel", null, false, null)
                  )

            fun Mapper(): ResponseFieldMapper<CarDetailsPage> = ResponseFieldMapper { reader -> invoke(reader) }

            /**
             * Reads each required string by index and forces it non-null. It is reached through
             * Translations.invoke when carDetailsPage is parsed, or through Mapper when used on
             * its own.
             */
            operator fun invoke(reader: ResponseReader): CarDetailsPage = CarDetailsPage(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    totalPriceLabelMD = reader.readString(RESPONSE_FIELDS[1])!!,
                    vendorPriceLabelMD = reader.readString(RESPONSE_FIELDS[2])!!,
                    feesAndTaxesLabelMD = reader.readString(RESPONSE_FIELDS[3])!!,
                    totalDueTodayLabelMD = reader.readString(RESPONSE_FIELDS[4])!!,
                    dueAtRentalSiteLabelMD = reader.readString(RESPONSE_FIELDS[5])!!,
                    carsPageDisclaimerTextMD = reader.readString(RESPONSE_FIELDS[6])!!,
                    selectCarButtonLabel = reader.readString(RESPONSE_FIELDS[7])!!,
                    rentalCarDetailsLabel = reader.readString(RESPONSE_FIELDS[8])!!,
                    continueButtonLabel = reader.readString(RESPONSE_FIELDS[9])!!,
                    removeCarButtonLabel = reader.readString(RESPONSE_FIELDS[10])!!
                  )
        }
    }
    /**
     * Text for a rate details popup: seven strings plus __typename, all required.
     */
    data class RateDetailsPopup(
        val __typename: String = "MobileAppBookingPathRateDetailsPopupTranslations",
        val selectedButtonLabelMD: String,
        val rateDetailsTitleLabelMD: String,
        val dueTodayLabelMD: String,
        val numberOfDaysLabelMD: String,
        val mandatoryFeesAndTaxesTextMD: String,
        val totalRentalEstimatePriceLabelMD: String,
        val disclaimerTextMD: String
    ) {
        /**
         * Follows the same pattern as the other marshallers: eight writeString calls at indices 0
         * to 7, each paired with the property of the same name in RESPONSE_FIELDS.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            val _writer = writer
            _writer.writeString(RESPONSE_FIELDS[0], this@RateDetailsPopup.__typename)
            _writer.writeString(RESPONSE_FIELDS[1], this@RateDetailsPopup.selectedButtonLabelMD)
            _writer.writeString(RESPONSE_FIELDS[2], this@RateDetailsPopup.rateDetailsTitleLabelMD)
            _writer.writeString(RESPONSE_FIELDS[3], this@RateDetailsPopup.dueTodayLabelMD)
            _writer.writeString(RESPONSE_FIELDS[4], this@RateDetailsPopup.numberOfDaysLabelMD)
            _writer.writeString(RESPONSE_FIELDS[5], this@RateDetailsPopup.mandatoryFeesAndTaxesTextMD)
            _writer.writeString(RESPONSE_FIELDS[6], this@RateDetailsPopup.totalRentalEstimatePriceLabelMD)
            _writer.writeString(RESPONSE_FIELDS[7], this@RateDetailsPopup.disclaimerTextMD)
        }

        companion object {
            /**
             * Eight descriptors, matching the rateDetailsPopup selection in FRAGMENT_DEFINITION
             * field for field.
             */
            private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("selectedButtonLabelMD", "selectedButtonLabelMD", null, false, null),
                    ResponseField.forString("rateDetailsTitleLabelMD", "rateDetailsTitleLabelMD", null, false, null),
                    ResponseField.forString("dueTodayLabelMD", "dueTodayLabelMD", null, false, null),
                    ResponseField.forString("numberOfDaysLabelMD", "numberOfDaysLabelMD", null, false, null),
                    ResponseField.forString("mandatoryFeesAndTaxesTextMD", "mandatoryFeesAndTaxesTextMD", null, false, null),
                    ResponseField.forString("totalRentalEstimatePriceLabelMD", "totalRentalEstimatePriceLabelMD", null, false, null),
                    ResponseField.forString("disclaimerTextMD", "disclaimerTextMD", null, false, null)
                  )

            fun Mapper(): ResponseFieldMapper<RateDetailsPopup> = ResponseFieldMapper { reader -> invoke(reader) }

            /**
             * Builds the popup from a reader scoped to the rateDetailsPopup object. A null at any
             * of the eight reads throws, so a popup is never created with missing text.
             */
            operator fun invoke(reader: ResponseReader): RateDetailsPopup = RateDetailsPopup(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    selectedButtonLabelMD = reader.readString(RESPONSE_FIELDS[1])!!,
                    rateDetailsTitleLabelMD = reader.readString(RESPONSE_FIELDS[2])!!,
                    dueTodayLabelMD = reader.readString(RESPONSE_FIELDS[3])!!,
                    numberOfDaysLabelMD = reader.readString(RESPONSE_FIELDS[4])!!,
                    mandatoryFeesAndTaxesTextMD = reader.readString(RESPONSE_FIELDS[5])!!,
                    totalRentalEstimatePriceLabelMD = reader.readString(RESPONSE_FIELDS[6])!!,
                    disclaimerTextMD = reader.readString(RESPONSE_FIELDS[7])!!
                  )
        }
    }

    /**
     * Top-level writer. It emits __typename, then translations through the chain of nested
     * marshallers from Translations down to each page.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        val _writer = writer
        _writer.writeString(RESPONSE_FIELDS[0], this@CarsMobileTranslation.__typename)
        // When translations is null, the safe call passes null to writeObject. This lets the root
        // be written without translations, matching the optional flag on its descriptor.
        _writer.writeObject(RESPONSE_FIELDS[1], this@CarsMobileTranslation.translations?.marshaller())
    }

    companion object {
        /**
         * Unlike the nested arrays, these descriptors pass empty maps and lists instead of null
         * for arguments and conditions. translations is the only optional descriptor in the file.
         * Its language argument names the operation variable language rather than a literal value,
         * matching translations(language: $language) in the fragment text.
         */
        private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject("translations", "translations", mapOf("language" to mapOf(
"kind" to "Variable", 
"variableName" to "language")), true, emptyList())
              )

        /**
         * GraphQL source for the fragment, with a type condition on MobileAppBookingPath. The \$
         * escape keeps Kotlin from treating $language as a string template. Every selection here
         * needs a matching descriptor, and every descriptor needs a matching selection.
         */
        val FRAGMENT_DEFINITION: kotlin.String = "fragment CarsMobileTranslation on MobileAppBookingPath {\n  __typename\n  translations(language: \$language) {\n    __typename\n    carsPage {\n      __typename\n      taxesDisclaimerMD\n      carsPageDisclaimerTextMD\n      selectedCarPriceButtonLabel\n      removeCarButtonLabel\n      continueButtonLabel\n      skipCarsButtonLabel\n      rentalCarDealsLabel\n      vendorDailyAvgPriceLabelMD\n      vendorTotalPriceLabelMD\n      selectButtonLabelMD\n      rateDetailsPopupLinkMD\n    }\n    carDetailsPage {\n      __typename\n      totalPriceLabelMD\n      vendorPriceLabelMD\n      feesAndTaxesLabelMD\n      totalDueTodayLabelMD\n      dueAtRentalSiteLabelMD\n      carsPageDisclaimerTextMD\n      selectCarButtonLabel\n      rentalCarDetailsLabel\n      continueButtonLabel\n      removeCarButtonLabel\n    }\n    rateDetailsPopup {\n      __typename\n      selectedButtonLabelMD\n      rateDetailsTitleLabelMD\n      dueTodayLabelMD\n      numberOfDaysLabelMD\n      mandatoryFeesAndTaxesTextMD\n      totalRentalEstimatePriceLabelMD\n      disclaimerTextMD\n    }\n  }\n}"

        /**
         * Entry point for parsing a whole fragment. It wraps the companion invoke below.
         */
        fun Mapper(): ResponseFieldMapper<CarsMobileTranslation> = ResponseFieldMapper { reader -> invoke(reader) }

        /**
         * Reads __typename, which must be present, then reads translations without !!. A null or
         * absent translations therefore leaves the property null instead of throwing. Once
         * translations is present, every nested field becomes required through
         * Translations.invoke.
         */
        operator fun invoke(reader: ResponseReader): CarsMobileTranslation = CarsMobileTranslation(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                translations = reader.readObject(RESPONSE_FIELDS[1]) { reader -> Translations(reader) }
              )
    }
}
