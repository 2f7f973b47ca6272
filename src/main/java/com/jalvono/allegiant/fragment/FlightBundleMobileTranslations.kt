/*
 * Converts the MobileAppBookingPath GraphQL fragment, a tree of translation strings, to and from
 * Kotlin data classes through Apollo's ResponseReader and ResponseFieldMarshaller interfaces.
 * Reading starts at the outer companion's invoke, which reads __typename and the optional
 * translations object. Each nested object is built by its own companion invoke, which receives a
 * nested reader from readObject. Writing goes the other way: each marshaller writes its own
 * strings and hands child objects to their marshallers. Each class keeps a private RESPONSE_FIELDS
 * array, and its reader, its writer and FRAGMENT_DEFINITION must agree on every position and name;
 * only translations itself may be null.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Root value of the fragment. translations is the only nullable property in the whole tree. When
 * the server sends null for it, the object is still built, so callers must handle an absent
 * translations before they reach any label below it.
 */
data class FlightBundleMobileTranslations(
  val __typename: String = "MobileAppBookingPath",
  val translations: Translations?
) {
  /**
   * Returns a marshaller that, when run, writes __typename and then the translations subtree at
   * the two positions of the outer RESPONSE_FIELDS. The safe call passes null to writeObject when
   * translations is absent, instead of calling a child marshaller, so a value read with null
   * translations can be written back without a NullPointerException.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this.__typename)
    writer.writeObject(RESPONSE_FIELDS[1], this.translations?.marshaller())
  }

  /**
   * Holds the five translation sections. Each section is non-null, and Translations.invoke
   * enforces this with !!, so a Translations value either holds all five sections or is never
   * built.
   */
  data class Translations(
    val __typename: String = "MobileAppBookingPathTranslations",
    val common: Common,
    val ancillariesPage: AncillariesPage,
    val flightItemWithBundle: FlightItemWithBundle,
    val seatsPage: SeatsPage,
    val flightInformation: FlightInformation
  ) {
    /**
     * Writes __typename and then the five sections using this class's own RESPONSE_FIELDS. The
     * unqualified name resolves to the nearest enclosing companion, so indices 1 to 5 here refer
     * to the six-entry Translations array. The outer array has only two entries, and index 5 there
     * would be out of range.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      // The sections are non-null, so each child marshaller is called directly; only the outer
      // write of translations needs a safe call.
      writer.writeObject(RESPONSE_FIELDS[1], this.common.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], this.ancillariesPage.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], this.flightItemWithBundle.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], this.seatsPage.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], this.flightInformation.marshaller())
    }

    /**
     * Each nested class has its own companion, so RESPONSE_FIELDS, invoke and Mapper can reuse the
     * same names in every class; callers reach them as Translations(reader) or
     * Translations.Mapper().
     */
    companion object {
      /**
       * Six entries, one per property, all with optional set to false. The five object entries use
       * the same response name and field name, and pass no arguments and no conditions.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("common", "common", null, false, null),
        ResponseField.forObject("ancillariesPage", "ancillariesPage", null, false, null),
        ResponseField.forObject("flightItemWithBundle", "flightItemWithBundle", null, false, null),
        ResponseField.forObject("seatsPage", "seatsPage", null, false, null),
        ResponseField.forObject("flightInformation", "flightInformation", null, false, null)
      )

      /**
       * Builds a Translations from a reader positioned on the translations object. Fields are read
       * in array order, and for each section readObject passes a nested reader to that section's
       * invoke. A null from any of these reads makes !! throw NullPointerException. For example, a
       * response whose seatsPage is null fails the whole fragment read instead of giving a partial
       * object.
       */
      operator fun invoke(reader: ResponseReader): Translations {
        // The typename that is read goes into the constructor, so the default
        // "MobileAppBookingPathTranslations" in the class header applies only when a caller
        // constructs Translations directly; the same holds for every class in this file.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The lambda parameter shadows the outer reader. Inside the lambda, reader is the nested
        // reader for the common object, which is the reader Common.invoke needs to find its own
        // fields.
        val common = reader.readObject<Common>(RESPONSE_FIELDS[1]) { reader ->
          Common(reader)
        }!!
        val ancillariesPage = reader.readObject<AncillariesPage>(RESPONSE_FIELDS[2]) { reader ->
          AncillariesPage(reader)
        }!!
        val flightItemWithBundle = reader.readObject<FlightItemWithBundle>(RESPONSE_FIELDS[3]) { reader ->
          FlightItemWithBundle(reader)
        }!!
        val seatsPage = reader.readObject<SeatsPage>(RESPONSE_FIELDS[4]) { reader ->
          SeatsPage(reader)
        }!!
        val flightInformation = reader.readObject<FlightInformation>(RESPONSE_FIELDS[5]) { reader ->
          FlightInformation(reader)
        }!!
        // Named arguments keep this call correct if the constructor's parameters are reordered,
        // but the reads above still depend on RESPONSE_FIELDS positions.
        return Translations(
          __typename = __typename,
          common = common,
          ancillariesPage = ancillariesPage,
          flightItemWithBundle = flightItemWithBundle,
          seatsPage = seatsPage,
          flightInformation = flightInformation
        )
      }

      /**
       * Adapts invoke to the ResponseFieldMapper interface for code that expects a mapper object.
       * Each call returns a new anonymous instance that holds no state and forwards to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Translations> {
        return object : ResponseFieldMapper<Translations> {
           /**
            * Inside the anonymous object, invoke resolves to the companion's operator invoke, so
            * map(reader) and Translations(reader) run the same code.
            */
           override fun map(reader: ResponseReader): Translations {
               return invoke(reader)
           }
       }
      }
    }
  }

  /**
   * Booking-path labels shared across pages: ten required strings plus __typename. Adding a
   * property needs matching edits in the constructor, RESPONSE_FIELDS, marshaller, invoke and the
   * common block of FRAGMENT_DEFINITION.
   */
  data class Common(
    val __typename: String = "MobileAppBookingPathCommonTranslations",
    val taxesChargesFeesPopupContent: String,
    val termsAndConditionsPopupContent: String,
    val includedMD: String,
    val perPersonPerFlightMD: String,
    val addToCartMD: String,
    val editMD: String,
    val removeMD: String,
    val departureMD: String,
    val returnMD: String,
    val includedLowercaseMD: String
  ) {
    /**
     * Writes the eleven strings by position. Each property is paired with its index by hand, so
     * RESPONSE_FIELDS[3] must stay includedMD both here and in invoke. Swapping two indices would
     * still compile, but each value would then be written under the other's field name.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.taxesChargesFeesPopupContent)
      writer.writeString(RESPONSE_FIELDS[2], this.termsAndConditionsPopupContent)
      writer.writeString(RESPONSE_FIELDS[3], this.includedMD)
      writer.writeString(RESPONSE_FIELDS[4], this.perPersonPerFlightMD)
      writer.writeString(RESPONSE_FIELDS[5], this.addToCartMD)
      writer.writeString(RESPONSE_FIELDS[6], this.editMD)
      writer.writeString(RESPONSE_FIELDS[7], this.removeMD)
      writer.writeString(RESPONSE_FIELDS[8], this.departureMD)
      writer.writeString(RESPONSE_FIELDS[9], this.returnMD)
      writer.writeString(RESPONSE_FIELDS[10], this.includedLowercaseMD)
    }

    /**
     * Holds the field table and the read entry points for Common; it has no mutable state.
     */
    companion object {
      /**
       * Eleven entries, all with optional set to false. Inserting a new field at index 4 would
       * push perPersonPerFlightMD to 5 and so on, up to includedLowercaseMD at 11, so every later
       * index in marshaller and invoke would have to move up by one.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("taxesChargesFeesPopupContent", "taxesChargesFeesPopupContent", null, false, null),
        ResponseField.forString("termsAndConditionsPopupContent", "termsAndConditionsPopupContent", null, false, null),
        ResponseField.forString("includedMD", "includedMD", null, false, null),
        ResponseField.forString("perPersonPerFlightMD", "perPersonPerFlightMD", null, false, null),
        ResponseField.forString("addToCartMD", "addToCartMD", null, false, null),
        ResponseField.forString("editMD", "editMD", null, false, null),
        ResponseField.forString("removeMD", "removeMD", null, false, null),
        ResponseField.forString("departureMD", "departureMD", null, false, null),
        ResponseField.forString("returnMD", "returnMD", null, false, null),
        ResponseField.forString("includedLowercaseMD", "includedLowercaseMD", null, false, null)
      )

      /**
       * Reads the eleven required strings in index order and builds Common. The first null throws
       * NullPointerException before the constructor runs, so a Common with some fields missing is
       * never produced.
       */
      operator fun invoke(reader: ResponseReader): Common {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val taxesChargesFeesPopupContent = reader.readString(RESPONSE_FIELDS[1])!!
        val termsAndConditionsPopupContent = reader.readString(RESPONSE_FIELDS[2])!!
        val includedMD = reader.readString(RESPONSE_FIELDS[3])!!
        val perPersonPerFlightMD = reader.readString(RESPONSE_FIELDS[4])!!
        val addToCartMD = reader.readString(RESPONSE_FIELDS[5])!!
        val editMD = reader.readString(RESPONSE_FIELDS[6])!!
        val removeMD = reader.readString(RESPONSE_FIELDS[7])!!
        val departureMD = reader.readString(RESPONSE_FIELDS[8])!!
        val returnMD = reader.readString(RESPONSE_FIELDS[9])!!
        val includedLowercaseMD = reader.readString(RESPONSE_FIELDS[10])!!
        return Common(
          __typename = __typename,
          taxesChargesFeesPopupContent = taxesChargesFeesPopupContent,
          termsAndConditionsPopupContent = termsAndConditionsPopupContent,
          includedMD = includedMD,
          perPersonPerFlightMD = perPersonPerFlightMD,
          addToCartMD = addToCartMD,
          editMD = editMD,
          removeMD = removeMD,
          departureMD = departureMD,
          returnMD = returnMD,
          includedLowercaseMD = includedLowercaseMD
        )
      }

      /**
       * A stateless adapter that forwards to Common.invoke, built the same way as
       * Translations.Mapper.
       */
      fun Mapper(): ResponseFieldMapper<Common> {
        return object : ResponseFieldMapper<Common> {
           override fun map(reader: ResponseReader): Common {
               return invoke(reader)
           }
       }
      }
    }
  }

  /**
   * Labels for the ancillaries page: 31 required strings plus __typename, at RESPONSE_FIELDS
   * indices 0 through 31. This is the largest section in the file, so a misaligned index is
   * easiest to miss here.
   */
  data class AncillariesPage(
    val __typename: String = "MobileAppBookingPathAncillariesPageTranslations",
    val departingBagsLabelMD: String,
    val returningBagsLabelMD: String,
    val personalItemLabelMD: String,
    val personalItemIncludedTextMD: String,
    val includedLabelMD: String,
    val personalItemDimensionsMD: String,
    val personalItemExamplesMD: String,
    val bagTotalsLabelMD: String,
    val atAirportLabelMD: String,
    val afterFlightPurchaseLabelMD: String,
    val payNowLabelMD: String,
    val perBagLabelMD: String,
    val carryOnLabelMD: String,
    val pricesPerPackageTextMD: String,
    val carryOnDimensionsMD: String,
    val checkedBagLabelMD: String,
    val checkedBagWeightMD: String,
    val priorityAccessLabelMD: String,
    val tripFlexLabelMD: String,
    val tripFlexDescriptionMD: String,
    val priorityAccessDescriptionMD: String,
    val changeFeesLabelMD: String,
    val changesFlightOnlyTextMD: String,
    val changesPackageTextMD: String,
    val applicableBookingsTextMD: String,
    val priorityAccessMD: String,
    val forOnlyMD: String,
    val departingFlightMD: String,
    val returningFlightMD: String,
    val tripFlexReturnSegmentMD: String,
    val extrasTripFlexDescriptionMD: String
  ) {
    /**
     * Writes all 32 entries. The last index, 31, must equal RESPONSE_FIELDS.size - 1. A property
     * that invoke reads but that is left out here would be lost when the value is written.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.departingBagsLabelMD)
      writer.writeString(RESPONSE_FIELDS[2], this.returningBagsLabelMD)
      writer.writeString(RESPONSE_FIELDS[3], this.personalItemLabelMD)
      writer.writeString(RESPONSE_FIELDS[4], this.personalItemIncludedTextMD)
      writer.writeString(RESPONSE_FIELDS[5], this.includedLabelMD)
      writer.writeString(RESPONSE_FIELDS[6], this.personalItemDimensionsMD)
      writer.writeString(RESPONSE_FIELDS[7], this.personalItemExamplesMD)
      writer.writeString(RESPONSE_FIELDS[8], this.bagTotalsLabelMD)
      writer.writeString(RESPONSE_FIELDS[9], this.atAirportLabelMD)
      writer.writeString(RESPONSE_FIELDS[10], this.afterFlightPurchaseLabelMD)
      writer.writeString(RESPONSE_FIELDS[11], this.payNowLabelMD)
      writer.writeString(RESPONSE_FIELDS[12], this.perBagLabelMD)
      writer.writeString(RESPONSE_FIELDS[13], this.carryOnLabelMD)
      writer.writeString(RESPONSE_FIELDS[14], this.pricesPerPackageTextMD)
      writer.writeString(RESPONSE_FIELDS[15], this.carryOnDimensionsMD)
      writer.writeString(RESPONSE_FIELDS[16], this.checkedBagLabelMD)
      writer.writeString(RESPONSE_FIELDS[17], this.checkedBagWeightMD)
      writer.writeString(RESPONSE_FIELDS[18], this.priorityAccessLabelMD)
      writer.writeString(RESPONSE_FIELDS[19], this.tripFlexLabelMD)
      writer.writeString(RESPONSE_FIELDS[20], this.tripFlexDescriptionMD)
      writer.writeString(RESPONSE_FIELDS[21], this.priorityAccessDescriptionMD)
      writer.writeString(RESPONSE_FIELDS[22], this.changeFeesLabelMD)
      writer.writeString(RESPONSE_FIELDS[23], this.changesFlightOnlyTextMD)
      writer.writeString(RESPONSE_FIELDS[24], this.changesPackageTextMD)
      writer.writeString(RESPONSE_FIELDS[25], this.applicableBookingsTextMD)
      writer.writeString(RESPONSE_FIELDS[26], this.priorityAccessMD)
      writer.writeString(RESPONSE_FIELDS[27], this.forOnlyMD)
      writer.writeString(RESPONSE_FIELDS[28], this.departingFlightMD)
      writer.writeString(RESPONSE_FIELDS[29], this.returningFlightMD)
      writer.writeString(RESPONSE_FIELDS[30], this.tripFlexReturnSegmentMD)
      writer.writeString(RESPONSE_FIELDS[31], this.extrasTripFlexDescriptionMD)
    }

    /**
     * Companion for AncillariesPage, with the same three members as the other sections.
     */
    companion object {
      /**
       * The names here must match the ancillariesPage selection in FRAGMENT_DEFINITION. A field
       * that is read here but not requested there comes back without a value, and the !! in invoke
       * then throws.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("departingBagsLabelMD", "departingBagsLabelMD", null, false, null),
        ResponseField.forString("returningBagsLabelMD", "returningBagsLabelMD", null, false, null),
        ResponseField.forString("personalItemLabelMD", "personalItemLabelMD", null, false, null),
        ResponseField.forString("personalItemIncludedTextMD", "personalItemIncludedTextMD", null, false, null),
        ResponseField.forString("includedLabelMD", "includedLabelMD", null, false, null),
        ResponseField.forString("personalItemDimensionsMD", "personalItemDimensionsMD", null, false, null),
        ResponseField.forString("personalItemExamplesMD", "personalItemExamplesMD", null, false, null),
        ResponseField.forString("bagTotalsLabelMD", "bagTotalsLabelMD", null, false, null),
        ResponseField.forString("atAirportLabelMD", "atAirportLabelMD", null, false, null),
        ResponseField.forString("afterFlightPurchaseLabelMD", "afterFlightPurchaseLabelMD", null, false, null),
        ResponseField.forString("payNowLabelMD", "payNowLabelMD", null, false, null),
        ResponseField.forString("perBagLabelMD", "perBagLabelMD", null, false, null),
        ResponseField.forString("carryOnLabelMD", "carryOnLabelMD", null, false, null),
        ResponseField.forString("pricesPerPackageTextMD", "pricesPerPackageTextMD", null, false, null),
        ResponseField.forString("carryOnDimensionsMD", "carryOnDimensionsMD", null, false, null),
        ResponseField.forString("checkedBagLabelMD", "checkedBagLabelMD", null, false, null),
        ResponseField.forString("checkedBagWeightMD", "checkedBagWeightMD", null, false, null),
        ResponseField.forString("priorityAccessLabelMD", "priorityAccessLabelMD", null, false, null),
        ResponseField.forString("tripFlexLabelMD", "tripFlexLabelMD", null, false, null),
        ResponseField.forString("tripFlexDescriptionMD", "tripFlexDescriptionMD", null, false, null),
        ResponseField.forString("priorityAccessDescriptionMD", "priorityAccessDescriptionMD", null, false, null),
        ResponseField.forString("changeFeesLabelMD", "changeFeesLabelMD", null, false, null),
        ResponseField.forString("changesFlightOnlyTextMD", "changesFlightOnlyTextMD", null, false, null),
        ResponseField.forString("changesPackageTextMD", "changesPackageTextMD", null, false, null),
        ResponseField.forString("applicableBookingsTextMD", "applicableBookingsTextMD", null, false, null),
        ResponseField.forString("priorityAccessMD", "priorityAccessMD", null, false, null),
        ResponseField.forString("forOnlyMD", "forOnlyMD", null, false, null),
        ResponseField.forString("departingFlightMD", "departingFlightMD", null, false, null),
        ResponseField.forString("returningFlightMD", "returningFlightMD", null, false, null),
        ResponseField.forString("tripFlexReturnSegmentMD", "tripFlexReturnSegmentMD", null, false, null),
        ResponseField.forString("extrasTripFlexDescriptionMD", "extrasTripFlexDescriptionMD", null, false, null)
      )

      /**
       * Reads 32 strings in index order, 0 to 31, from the nested reader for ancillariesPage. A
       * null at any index throws, and the exception propagates out of Translations.invoke, which
       * ends the whole fragment read.
       */
      operator fun invoke(reader: ResponseReader): AncillariesPage {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val departingBagsLabelMD = reader.readString(RESPONSE_FIELDS[1])!!
        val returningBagsLabelMD = reader.readString(RESPONSE_FIELDS[2])!!
        val personalItemLabelMD = reader.readString(RESPONSE_FIELDS[3])!!
        val personalItemIncludedTextMD = reader.readString(RESPONSE_FIELDS[4])!!
        val includedLabelMD = reader.readString(RESPONSE_FIELDS[5])!!
        val personalItemDimensionsMD = reader.readString(RESPONSE_FIELDS[6])!!
        val personalItemExamplesMD = reader.readString(RESPONSE_FIELDS[7])!!
        val bagTotalsLabelMD = reader.readString(RESPONSE_FIELDS[8])!!
        val atAirportLabelMD = reader.readString(RESPONSE_FIELDS[9])!!
        val afterFlightPurchaseLabelMD = reader.readString(RESPONSE_FIELDS[10])!!
        val payNowLabelMD = reader.readString(RESPONSE_FIELDS[11])!!
        val perBagLabelMD = reader.readString(RESPONSE_FIELDS[12])!!
        val carryOnLabelMD = reader.readString(RESPONSE_FIELDS[13])!!
        val pricesPerPackageTextMD = reader.readString(RESPONSE_FIELDS[14])!!
        val carryOnDimensionsMD = reader.readString(RESPONSE_FIELDS[15])!!
        val checkedBagLabelMD = reader.readString(RESPONSE_FIELDS[16])!!
        val checkedBagWeightMD = reader.readString(RESPONSE_FIELDS[17])!!
        val priorityAccessLabelMD = reader.readString(RESPONSE_FIELDS[18])!!
        val tripFlexLabelMD = reader.readString(RESPONSE_FIELDS[19])!!
        val tripFlexDescriptionMD = reader.readString(RESPONSE_FIELDS[20])!!
        val priorityAccessDescriptionMD = reader.readString(RESPONSE_FIELDS[21])!!
        val changeFeesLabelMD = reader.readString(RESPONSE_FIELDS[22])!!
        val changesFlightOnlyTextMD = reader.readString(RESPONSE_FIELDS[23])!!
        val changesPackageTextMD = reader.readString(RESPONSE_FIELDS[24])!!
        val applicableBookingsTextMD = reader.readString(RESPONSE_FIELDS[25])!!
        val priorityAccessMD = reader.readString(RESPONSE_FIELDS[26])!!
        val forOnlyMD = reader.readString(RESPONSE_FIELDS[27])!!
        val departingFlightMD = reader.readString(RESPONSE_FIELDS[28])!!
        val returningFlightMD = reader.readString(RESPONSE_FIELDS[29])!!
        val tripFlexReturnSegmentMD = reader.readString(RESPONSE_FIELDS[30])!!
        // Index 31 is the last entry; reading 32 here would go past the end of the array and throw
        // ArrayIndexOutOfBoundsException.
        val extrasTripFlexDescriptionMD = reader.readString(RESPONSE_FIELDS[31])!!
        return AncillariesPage(
          __typename = __typename,
          departingBagsLabelMD = departingBagsLabelMD,
          returningBagsLabelMD = returningBagsLabelMD,
          personalItemLabelMD = personalItemLabelMD,
          personalItemIncludedTextMD = personalItemIncludedTextMD,
          includedLabelMD = includedLabelMD,
          personalItemDimensionsMD = personalItemDimensionsMD,
          personalItemExamplesMD = personalItemExamplesMD,
          bagTotalsLabelMD = bagTotalsLabelMD,
          atAirportLabelMD = atAirportLabelMD,
          afterFlightPurchaseLabelMD = afterFlightPurchaseLabelMD,
          payNowLabelMD = payNowLabelMD,
          perBagLabelMD = perBagLabelMD,
          carryOnLabelMD = carryOnLabelMD,
          pricesPerPackageTextMD = pricesPerPackageTextMD,
          carryOnDimensionsMD = carryOnDimensionsMD,
          checkedBagLabelMD = checkedBagLabelMD,
          checkedBagWeightMD = checkedBagWeightMD,
          priorityAccessLabelMD = priorityAccessLabelMD,
          tripFlexLabelMD = tripFlexLabelMD,
          tripFlexDescriptionMD = tripFlexDescriptionMD,
          priorityAccessDescriptionMD = priorityAccessDescriptionMD,
          changeFeesLabelMD = changeFeesLabelMD,
          changesFlightOnlyTextMD = changesFlightOnlyTextMD,
          changesPackageTextMD = changesPackageTextMD,
          applicableBookingsTextMD = applicableBookingsTextMD,
          priorityAccessMD = priorityAccessMD,
          forOnlyMD = forOnlyMD,
          departingFlightMD = departingFlightMD,
          returningFlightMD = returningFlightMD,
          tripFlexReturnSegmentMD = tripFlexReturnSegmentMD,
          extrasTripFlexDescriptionMD = extrasTripFlexDescriptionMD
        )
      }

      /**
       * A stateless adapter that forwards to AncillariesPage.invoke.
       */
      fun Mapper(): ResponseFieldMapper<AncillariesPage> {
        return object : ResponseFieldMapper<AncillariesPage> {
           override fun map(reader: ResponseReader): AncillariesPage {
               return invoke(reader)
           }
       }
      }
    }
  }

  /**
   * Labels for a flight item with a bundle: 22 required strings plus __typename.
   * personalItemLabelMD, carryOnLabelMD, checkedBagLabelMD and tripFlexLabelMD have the same names
   * as AncillariesPage properties, but they are separate fields of a different object, read and
   * written through this class's own array.
   */
  data class FlightItemWithBundle(
    val __typename: String = "MobileAppBookingPathFlightItemWithBundleTranslations",
    val bundleAndSaveDepartingFlightLabelMD: String,
    val bundleAndSaveReturningFlightLabelMD: String,
    val noBundleLabelMD: String,
    val bagsIncludeLabelMD: String,
    val personalItemLabelMD: String,
    val carryOnLabelMD: String,
    val checkedBagLabelMD: String,
    val totalBundleSeatOptionsLabelMD: String,
    val bonusBundleSeatOptionsLabelMD: String,
    val basicBundleSeatOptionsLabelMD: String,
    val priorityBoardingLabelMD: String,
    val tripFlexLabelMD: String,
    val seatOptionsLabelMD: String,
    val noThanksSkipBundleLabelMD: String,
    val personalItemIncludedLabelMD: String,
    val addButtonLabelMD: String,
    val allSeatOptionsLabelMD: String,
    val mainSeatOptionLabelMD: String,
    val priorityBoardingTooltimeMessageMD: String,
    val tripFlexTooltimeMessageMD: String,
    val tripFlexCollapseContentMessageMD: String,
    val priorityAccessCollapseContentMessageMD: String
  ) {
    /**
     * Writes 23 entries, indices 0 to 22. priorityBoardingTooltimeMessageMD and
     * tripFlexTooltimeMessageMD must be spelled exactly as in RESPONSE_FIELDS and
     * FRAGMENT_DEFINITION, because those strings are the server's field names.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.bundleAndSaveDepartingFlightLabelMD)
      writer.writeString(RESPONSE_FIELDS[2], this.bundleAndSaveReturningFlightLabelMD)
      writer.writeString(RESPONSE_FIELDS[3], this.noBundleLabelMD)
      writer.writeString(RESPONSE_FIELDS[4], this.bagsIncludeLabelMD)
      writer.writeString(RESPONSE_FIELDS[5], this.personalItemLabelMD)
      writer.writeString(RESPONSE_FIELDS[6], this.carryOnLabelMD)
      writer.writeString(RESPONSE_FIELDS[7], this.checkedBagLabelMD)
      writer.writeString(RESPONSE_FIELDS[8], this.totalBundleSeatOptionsLabelMD)
      writer.writeString(RESPONSE_FIELDS[9], this.bonusBundleSeatOptionsLabelMD)
      writer.writeString(RESPONSE_FIELDS[10], this.basicBundleSeatOptionsLabelMD)
      writer.writeString(RESPONSE_FIELDS[11], this.priorityBoardingLabelMD)
      writer.writeString(RESPONSE_FIELDS[12], this.tripFlexLabelMD)
      writer.writeString(RESPONSE_FIELDS[13], this.seatOptionsLabelMD)
      writer.writeString(RESPONSE_FIELDS[14], this.noThanksSkipBundleLabelMD)
      writer.writeString(RESPONSE_FIELDS[15], this.personalItemIncludedLabelMD)
      writer.writeString(RESPONSE_FIELDS[16], this.addButtonLabelMD)
      writer.writeString(RESPONSE_FIELDS[17], this.allSeatOptionsLabelMD)
      writer.writeString(RESPONSE_FIELDS[18], this.mainSeatOptionLabelMD)
      writer.writeString(RESPONSE_FIELDS[19], this.priorityBoardingTooltimeMessageMD)
      writer.writeString(RESPONSE_FIELDS[20], this.tripFlexTooltimeMessageMD)
      writer.writeString(RESPONSE_FIELDS[21], this.tripFlexCollapseContentMessageMD)
      writer.writeString(RESPONSE_FIELDS[22], this.priorityAccessCollapseContentMessageMD)
    }

    /**
     * Companion for FlightItemWithBundle, which holds its field table and its read entry points.
     */
    companion object {
      /**
       * 23 entries with optional set to false; the order here sets the index that each property
       * uses in marshaller and invoke.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("bundleAndSaveDepartingFlightLabelMD", "bundleAndSaveDepartingFlightLabelMD", null, false, null),
        ResponseField.forString("bundleAndSaveReturningFlightLabelMD", "bundleAndSaveReturningFlightLabelMD", null, false, null),
        ResponseField.forString("noBundleLabelMD", "noBundleLabelMD", null, false, null),
        ResponseField.forString("bagsIncludeLabelMD", "bagsIncludeLabelMD", null, false, null),
        ResponseField.forString("personalItemLabelMD", "personalItemLabelMD", null, false, null),
        ResponseField.forString("carryOnLabelMD", "carryOnLabelMD", null, false, null),
        ResponseField.forString("checkedBagLabelMD", "checkedBagLabelMD", null, false, null),
        ResponseField.forString("totalBundleSeatOptionsLabelMD", "totalBundleSeatOptionsLabelMD", null, false, null),
        ResponseField.forString("bonusBundleSeatOptionsLabelMD", "bonusBundleSeatOptionsLabelMD", null, false, null),
        ResponseField.forString("basicBundleSeatOptionsLabelMD", "basicBundleSeatOptionsLabelMD", null, false, null),
        ResponseField.forString("priorityBoardingLabelMD", "priorityBoardingLabelMD", null, false, null),
        ResponseField.forString("tripFlexLabelMD", "tripFlexLabelMD", null, false, null),
        ResponseField.forString("seatOptionsLabelMD", "seatOptionsLabelMD", null, false, null),
        ResponseField.forString("noThanksSkipBundleLabelMD", "noThanksSkipBundleLabelMD", null, false, null),
        ResponseField.forString("personalItemIncludedLabelMD", "personalItemIncludedLabelMD", null, false, null),
        ResponseField.forString("addButtonLabelMD", "addButtonLabelMD", null, false, null),
        ResponseField.forString("allSeatOptionsLabelMD", "allSeatOptionsLabelMD", null, false, null),
        ResponseField.forString("mainSeatOptionLabelMD", "mainSeatOptionLabelMD", null, false, null),
        ResponseField.forString("priorityBoardingTooltimeMessageMD", "priorityBoardingTooltimeMessageMD", null, false, null),
        ResponseField.forString("tripFlexTooltimeMessageMD", "tripFlexTooltimeMessageMD", null, false, null),
        ResponseField.forString("tripFlexCollapseContentMessageMD", "tripFlexCollapseContentMessageMD", null, false, null),
        ResponseField.forString("priorityAccessCollapseContentMessageMD", "priorityAccessCollapseContentMessageMD", null, false, null)
      )

      /**
       * Reads 23 required strings from the nested reader for flightItemWithBundle. A null at any
       * index throws NullPointerException, so no FlightItemWithBundle is built from an incomplete
       * response.
       */
      operator fun invoke(reader: ResponseReader): FlightItemWithBundle {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val bundleAndSaveDepartingFlightLabelMD = reader.readString(RESPONSE_FIELDS[1])!!
        val bundleAndSaveReturningFlightLabelMD = reader.readString(RESPONSE_FIELDS[2])!!
        val noBundleLabelMD = reader.readString(RESPONSE_FIELDS[3])!!
        val bagsIncludeLabelMD = reader.readString(RESPONSE_FIELDS[4])!!
        val personalItemLabelMD = reader.readString(RESPONSE_FIELDS[5])!!
        val carryOnLabelMD = reader.readString(RESPONSE_FIELDS[6])!!
        val checkedBagLabelMD = reader.readString(RESPONSE_FIELDS[7])!!
        val totalBundleSeatOptionsLabelMD = reader.readString(RESPONSE_FIELDS[8])!!
        val bonusBundleSeatOptionsLabelMD = reader.readString(RESPONSE_FIELDS[9])!!
        val basicBundleSeatOptionsLabelMD = reader.readString(RESPONSE_FIELDS[10])!!
        val priorityBoardingLabelMD = reader.readString(RESPONSE_FIELDS[11])!!
        val tripFlexLabelMD = reader.readString(RESPONSE_FIELDS[12])!!
        val seatOptionsLabelMD = reader.readString(RESPONSE_FIELDS[13])!!
        val noThanksSkipBundleLabelMD = reader.readString(RESPONSE_FIELDS[14])!!
        val personalItemIncludedLabelMD = reader.readString(RESPONSE_FIELDS[15])!!
        val addButtonLabelMD = reader.readString(RESPONSE_FIELDS[16])!!
        val allSeatOptionsLabelMD = reader.readString(RESPONSE_FIELDS[17])!!
        val mainSeatOptionLabelMD = reader.readString(RESPONSE_FIELDS[18])!!
        val priorityBoardingTooltimeMessageMD = reader.readString(RESPONSE_FIELDS[19])!!
        val tripFlexTooltimeMessageMD = reader.readString(RESPONSE_FIELDS[20])!!
        val tripFlexCollapseContentMessageMD = reader.readString(RESPONSE_FIELDS[21])!!
        val priorityAccessCollapseContentMessageMD = reader.readString(RESPONSE_FIELDS[22])!!
        return FlightItemWithBundle(
          __typename = __typename,
          bundleAndSaveDepartingFlightLabelMD = bundleAndSaveDepartingFlightLabelMD,
          bundleAndSaveReturningFlightLabelMD = bundleAndSaveReturningFlightLabelMD,
          noBundleLabelMD = noBundleLabelMD,
          bagsIncludeLabelMD = bagsIncludeLabelMD,
          personalItemLabelMD = personalItemLabelMD,
          carryOnLabelMD = carryOnLabelMD,
          checkedBagLabelMD = checkedBagLabelMD,
          totalBundleSeatOptionsLabelMD = totalBundleSeatOptionsLabelMD,
          bonusBundleSeatOptionsLabelMD = bonusBundleSeatOptionsLabelMD,
          basicBundleSeatOptionsLabelMD = basicBundleSeatOptionsLabelMD,
          priorityBoardingLabelMD = priorityBoardingLabelMD,
          tripFlexLabelMD = tripFlexLabelMD,
          seatOptionsLabelMD = seatOptionsLabelMD,
          noThanksSkipBundleLabelMD = noThanksSkipBundleLabelMD,
          personalItemIncludedLabelMD = personalItemIncludedLabelMD,
          addButtonLabelMD = addButtonLabelMD,
          allSeatOptionsLabelMD = allSeatOptionsLabelMD,
          mainSeatOptionLabelMD = mainSeatOptionLabelMD,
          priorityBoardingTooltimeMessageMD = priorityBoardingTooltimeMessageMD,
          tripFlexTooltimeMessageMD = tripFlexTooltimeMessageMD,
          tripFlexCollapseContentMessageMD = tripFlexCollapseContentMessageMD,
          priorityAccessCollapseContentMessageMD = priorityAccessCollapseContentMessageMD
        )
      }

      /**
       * A stateless adapter that forwards to FlightItemWithBundle.invoke.
       */
      fun Mapper(): ResponseFieldMapper<FlightItemWithBundle> {
        return object : ResponseFieldMapper<FlightItemWithBundle> {
           override fun map(reader: ResponseReader): FlightItemWithBundle {
               return invoke(reader)
           }
       }
      }
    }
  }

  /**
   * Labels for the seats page: five required strings plus __typename, at indices 0 to 5.
   */
  data class SeatsPage(
    val __typename: String = "MobileAppBookingPathSeatsPageTranslations",
    val bonusSeatOptionsLabelMD: String,
    val basicSeatOptionsLabelMD: String,
    val totalSeatOptionsLabelMD: String,
    val seatsPageBundledPopupContentMD: String,
    val seatsPageSkipBundledPopupContentMD: String
  ) {
    /**
     * Writes the six entries in index order; the child marshaller for this section is created when
     * Translations' marshaller runs.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.bonusSeatOptionsLabelMD)
      writer.writeString(RESPONSE_FIELDS[2], this.basicSeatOptionsLabelMD)
      writer.writeString(RESPONSE_FIELDS[3], this.totalSeatOptionsLabelMD)
      writer.writeString(RESPONSE_FIELDS[4], this.seatsPageBundledPopupContentMD)
      writer.writeString(RESPONSE_FIELDS[5], this.seatsPageSkipBundledPopupContentMD)
    }

    companion object {
      /**
       * Six entries, all with optional set to false; the names must match the seatsPage block of
       * FRAGMENT_DEFINITION.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("bonusSeatOptionsLabelMD", "bonusSeatOptionsLabelMD", null, false, null),
        ResponseField.forString("basicSeatOptionsLabelMD", "basicSeatOptionsLabelMD", null, false, null),
        ResponseField.forString("totalSeatOptionsLabelMD", "totalSeatOptionsLabelMD", null, false, null),
        ResponseField.forString("seatsPageBundledPopupContentMD", "seatsPageBundledPopupContentMD", null, false, null),
        ResponseField.forString("seatsPageSkipBundledPopupContentMD", "seatsPageSkipBundledPopupContentMD", null, false, null)
      )

      /**
       * Reads the six required strings in order; a null for either popup-content field throws,
       * just as for the labels.
       */
      operator fun invoke(reader: ResponseReader): SeatsPage {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val bonusSeatOptionsLabelMD = reader.readString(RESPONSE_FIELDS[1])!!
        val basicSeatOptionsLabelMD = reader.readString(RESPONSE_FIELDS[2])!!
        val totalSeatOptionsLabelMD = reader.readString(RESPONSE_FIELDS[3])!!
        val seatsPageBundledPopupContentMD = reader.readString(RESPONSE_FIELDS[4])!!
        val seatsPageSkipBundledPopupContentMD = reader.readString(RESPONSE_FIELDS[5])!!
        return SeatsPage(
          __typename = __typename,
          bonusSeatOptionsLabelMD = bonusSeatOptionsLabelMD,
          basicSeatOptionsLabelMD = basicSeatOptionsLabelMD,
          totalSeatOptionsLabelMD = totalSeatOptionsLabelMD,
          seatsPageBundledPopupContentMD = seatsPageBundledPopupContentMD,
          seatsPageSkipBundledPopupContentMD = seatsPageSkipBundledPopupContentMD
        )
      }

      /**
       * A stateless adapter that forwards to SeatsPage.invoke.
       */
      fun Mapper(): ResponseFieldMapper<SeatsPage> {
        return object : ResponseFieldMapper<SeatsPage> {
           override fun map(reader: ResponseReader): SeatsPage {
               return invoke(reader)
           }
       }
      }
    }
  }

  /**
   * Labels for flight information: six required strings plus __typename, at indices 0 to 6.
   */
  data class FlightInformation(
    val __typename: String = "MobileAppBookingPathFlightInformationTranslations",
    val bagsLabelMD: String,
    val departureLabelMD: String,
    val extrasLabelMD: String,
    val flightLabelMD: String,
    val returnLabelMD: String,
    val specialServicesLabelMD: String
  ) {
    /**
     * Writes seven entries. specialServicesLabelMD is at index 6, the last valid position in this
     * class's array.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.bagsLabelMD)
      writer.writeString(RESPONSE_FIELDS[2], this.departureLabelMD)
      writer.writeString(RESPONSE_FIELDS[3], this.extrasLabelMD)
      writer.writeString(RESPONSE_FIELDS[4], this.flightLabelMD)
      writer.writeString(RESPONSE_FIELDS[5], this.returnLabelMD)
      writer.writeString(RESPONSE_FIELDS[6], this.specialServicesLabelMD)
    }

    companion object {
      /**
       * Seven entries, all with optional set to false; the names must match the flightInformation
       * block of FRAGMENT_DEFINITION.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("bagsLabelMD", "bagsLabelMD", null, false, null),
        ResponseField.forString("departureLabelMD", "departureLabelMD", null, false, null),
        ResponseField.forString("extrasLabelMD", "extrasLabelMD", null, false, null),
        ResponseField.forString("flightLabelMD", "flightLabelMD", null, false, null),
        ResponseField.forString("returnLabelMD", "returnLabelMD", null, false, null),
        ResponseField.forString("specialServicesLabelMD", "specialServicesLabelMD", null, false, null)
      )

      /**
       * Reads the seven required strings in order and builds FlightInformation; the first null
       * throws before the object exists.
       */
      operator fun invoke(reader: ResponseReader): FlightInformation {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val bagsLabelMD = reader.readString(RESPONSE_FIELDS[1])!!
        val departureLabelMD = reader.readString(RESPONSE_FIELDS[2])!!
        val extrasLabelMD = reader.readString(RESPONSE_FIELDS[3])!!
        val flightLabelMD = reader.readString(RESPONSE_FIELDS[4])!!
        val returnLabelMD = reader.readString(RESPONSE_FIELDS[5])!!
        val specialServicesLabelMD = reader.readString(RESPONSE_FIELDS[6])!!
        return FlightInformation(
          __typename = __typename,
          bagsLabelMD = bagsLabelMD,
          departureLabelMD = departureLabelMD,
          extrasLabelMD = extrasLabelMD,
          flightLabelMD = flightLabelMD,
          returnLabelMD = returnLabelMD,
          specialServicesLabelMD = specialServicesLabelMD
        )
      }

      /**
       * A stateless adapter that forwards to FlightInformation.invoke.
       */
      fun Mapper(): ResponseFieldMapper<FlightInformation> {
        return object : ResponseFieldMapper<FlightInformation> {
           override fun map(reader: ResponseReader): FlightInformation {
               return invoke(reader)
           }
       }
      }
    }
  }

  /**
   * Outer companion, which holds the root field table, the fragment text and the read entry points
   * for FlightBundleMobileTranslations.
   */
  companion object {
    /**
     * Two entries. translations is the only field in this file that has an arguments map and
     * optional set to true, which is why invoke below reads it without !!. The map marks language
     * as a variable reference, not a literal value, so its value is taken from the enclosing
     * operation's variables when the request is made.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      // translations are requested for the "language" query variable
      ResponseField.forObject("translations", "translations", mapOf<String, Any>(
        "language" to mapOf(
          "kind" to "Variable",
          "variableName" to "language"
        )
      ), true, null)
    )

    /**
     * GraphQL text of the fragment, listing every field that the RESPONSE_FIELDS arrays read. The
     * backslash before $ escapes Kotlin string templating, so the text keeps the literal variable
     * reference $language. An operation that includes this fragment must declare a language
     * variable, because GraphQL validation rejects a reference to an undeclared variable.
     */
    val FRAGMENT_DEFINITION: String = "fragment FlightBundleMobileTranslations on MobileAppBookingPath {\n" +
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
        "}"

    /**
     * Entry point that reads the fragment from a reader on a MobileAppBookingPath object. For
     * example, a response with __typename "MobileAppBookingPath" and translations null gives a
     * value whose translations is null. A response where translations is present but common is
     * null throws NullPointerException from Translations.invoke.
     */
    operator fun invoke(reader: ResponseReader): FlightBundleMobileTranslations {
      // __typename is required at the root as well; a missing value throws before translations is
      // read.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // No !! here, so a null translations object is kept as null instead of failing the read.
      val translations = reader.readObject<Translations>(RESPONSE_FIELDS[1]) { reader ->
        Translations(reader)
      }
      // The read typename replaces the constructor default "MobileAppBookingPath", so the value
      // reflects what the server sent.
      return FlightBundleMobileTranslations(
        __typename = __typename,
        translations = translations
      )
    }

    /**
     * A stateless adapter that forwards to the root invoke, for code that expects a
     * ResponseFieldMapper for the whole fragment.
     */
    fun Mapper(): ResponseFieldMapper<FlightBundleMobileTranslations> {
      return object : ResponseFieldMapper<FlightBundleMobileTranslations> {
         override fun map(reader: ResponseReader): FlightBundleMobileTranslations {
             return invoke(reader)
         }
     }
    }
  }
}
