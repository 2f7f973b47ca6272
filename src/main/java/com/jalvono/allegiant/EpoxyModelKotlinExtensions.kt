/*
 * Gives an Epoxy controller one builder function per generated data-binding model, so a
 * controller's model-building code can declare each row as a nested block instead of creating and
 * adding models by hand. Every function runs the same three steps: create a fresh instance of the
 * generated model class, run the caller's block on it through the matching builder interface, then
 * add the configured model to the controller the function was called on. No state is kept between
 * calls, and each call adds exactly one model. The controller lists models in the order the calls
 * run, and because the model is added as soon as the block returns, everything the row needs, its
 * id included, has to be set inside the block.
 */
package com.jalvono.allegiant

/**
 * Base file to hold the extension functions.
 * These will allow us to create and bind models to the recycler view using a DSL (domain-specific language)
 */

// *** V Models *** // -------------------------------------------------------------------
fun com.airbnb.epoxy.EpoxyController.amenityListItem(
  modelInitializer: AmenityListItemBindingModelBuilder.() -> Unit
) {
  // A new instance is made on every call, so models are never reused from one build to the next,
  // and two calls in one build give two separate rows.
  val model = AmenityListItemBindingModel_()
  // The block runs with the model as its receiver, but typed as the builder interface, so inside
  // the block only the setters that interface declares can be called, and they are called bare,
  // without a qualifier.
  model.modelInitializer()
  // Adding comes after the block, so every value the block set is already on the model when the
  // controller takes it. Epoxy accepts added models only while the controller is running its
  // buildModels pass, so these functions belong inside that method.
  model.addTo(this)
}

/**
 * Rows appear in call order: calling sectionHeaderLeft, then availableSeat twice, then takenSeat
 * places them at positions 0, 1, 2 and 3 in the controller's list.
 */
fun com.airbnb.epoxy.EpoxyController.availableSeat(
  modelInitializer: AvailableSeatBindingModelBuilder.() -> Unit
) {
  val model = AvailableSeatBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * Returns Unit, so the model cannot be held through this call; its only effect is the single model
 * added to the receiver controller.
 */
fun com.airbnb.epoxy.EpoxyController.bagsExtrasFreePriorityBofaCard(
        modelInitializer: BagsExtrasFreePriorityBofaCardBindingModelBuilder.() -> Unit
) {
  val model = BagsExtrasFreePriorityBofaCardBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * If the block is empty no id gets set, and Epoxy's controller rejects a model whose id was never
 * set, so at minimum the block needs a call such as id("golf") before addTo runs.
 */
fun com.airbnb.epoxy.EpoxyController.bagsExtrasGolfBagCard(
  modelInitializer: BagsExtrasGolfBagCardBindingModelBuilder.() -> Unit
) {
  val model = BagsExtrasGolfBagCardBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}
/**
 * Calling this twice in one build with ids "pet-1" and "pet-2" adds two cards; reusing one id for
 * both leaves two rows sharing an id in the same list.
 */
fun com.airbnb.epoxy.EpoxyController.bagsExtrasPetInCabinCard(
    modelInitializer: BagsExtrasPetInCabinCardBindingModelBuilder.() -> Unit
) {
    val model = BagsExtrasPetInCabinCardBindingModel_()
    model.modelInitializer()
    model.addTo(this)
}
/**
 * Kept separate from bagsExtrasPetInCabinCard because it creates a different generated class with
 * its own builder, so the two blocks accept different setters.
 */
fun com.airbnb.epoxy.EpoxyController.bagsExtrasPetInCabinCardForMt(
        modelInitializer: BagsExtrasPetInCabinCardForMtBindingModelBuilder.() -> Unit
) {
  val model = BagsExtrasPetInCabinCardForMtBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * Only valid while the controller is building its models; called at any other time, Epoxy refuses
 * the model at addTo.
 */
fun com.airbnb.epoxy.EpoxyController.bagsExtrasPriorityAccessCard(
  modelInitializer: BagsExtrasPriorityAccessCardBindingModelBuilder.() -> Unit
) {
  val model = BagsExtrasPriorityAccessCardBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * Nothing here decides whether the card is shown; leaving it out means not calling the function,
 * for example by wrapping the call in an if on the caller's own condition.
 */
fun com.airbnb.epoxy.EpoxyController.bagsExtrasPriorityAcessCardIncludedBothSegment(
  modelInitializer: BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModelBuilder.() -> Unit
) {
  val model = BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * Epoxy matches rows between builds by id, so if this card keeps the same id from one build to the
 * next, the row is updated in place rather than removed and inserted again.
 */
fun com.airbnb.epoxy.EpoxyController.bagsExtrasTripFlexCard(
  modelInitializer: BagsExtrasTripFlexCardBindingModelBuilder.() -> Unit
) {
  val model = BagsExtrasTripFlexCardBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * Generated models compare their set values, so if the block sets the same values as in the
 * previous build, the model compares equal and the row is not bound again.
 */
fun com.airbnb.epoxy.EpoxyController.bagsExtrasTripFlexCardIncludedBothSegment(
  modelInitializer: BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder.() -> Unit
) {
  val model = BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * The block runs at once, before addTo, so any outside values it reads are captured at build time;
 * changes made to them later show up only after the controller builds again.
 */
fun com.airbnb.epoxy.EpoxyController.billingAddressItem(
  modelInitializer: BillingAddressItemBindingModelBuilder.() -> Unit
) {
  val model = BillingAddressItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * A header and its items are just separate rows: with four rows already added, calling this header
 * and then bookingConfirmationConditionBagsItem three times puts them at positions 4, 5, 6 and 7.
 */
fun com.airbnb.epoxy.EpoxyController.bookingConfirmationConditionBagsHeader(
  modelInitializer: BookingConfirmationConditionBagsHeaderBindingModelBuilder.() -> Unit
) {
  val model = BookingConfirmationConditionBagsHeaderBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * No grouping is stored here; the link between an item and its header exists only through the
 * order in which the controller calls them.
 */
fun com.airbnb.epoxy.EpoxyController.bookingConfirmationConditionBagsItem(
  modelInitializer: BookingConfirmationConditionBagsItemBindingModelBuilder.() -> Unit
) {
  val model = BookingConfirmationConditionBagsItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

fun com.airbnb.epoxy.EpoxyController.bookingConfirmationConditionImportantNoticesHeader(
  modelInitializer: BookingConfirmationConditionImportantNoticesHeaderBindingModelBuilder.() -> Unit
) {
  val model = BookingConfirmationConditionImportantNoticesHeaderBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * One row per call, so a list is shown by looping: notices.forEach { n ->
 * bookingConfirmationConditionImportantNoticesItem { id(n) } } adds three rows for three notices
 * and none for an empty list.
 */
fun com.airbnb.epoxy.EpoxyController.bookingConfirmationConditionImportantNoticesItem(
  modelInitializer: BookingConfirmationConditionImportantNoticesItemBindingModelBuilder.() -> Unit
) {
  val model = BookingConfirmationConditionImportantNoticesItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * An exception thrown inside the block propagates to the caller before addTo runs, so the model
 * whose block failed is never added.
 */
fun com.airbnb.epoxy.EpoxyController.bookingConfirmationConditionSeatAssignmentsHeader(
  modelInitializer: BookingConfirmationConditionSeatAssignmentsHeaderBindingModelBuilder.() -> Unit
) {
  val model = BookingConfirmationConditionSeatAssignmentsHeaderBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * The receiver is written out in full as com.airbnb.epoxy.EpoxyController instead of imported, and
 * the function works on any subclass of it, including typed controllers.
 */
fun com.airbnb.epoxy.EpoxyController.bookingConfirmationConditionSeatAssignmentsItem(
  modelInitializer: BookingConfirmationConditionSeatAssignmentsItemBindingModelBuilder.() -> Unit
) {
  val model = BookingConfirmationConditionSeatAssignmentsItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * Holds no state of its own; whatever the row shows must be passed in through the block again on
 * every build.
 */
fun com.airbnb.epoxy.EpoxyController.bookingConfirmationConditionThingsToKnowExpandHeader(
  modelInitializer: BookingConfirmationConditionThingsToKnowExpandHeaderBindingModelBuilder.() -> Unit
) {
  val model = BookingConfirmationConditionThingsToKnowExpandHeaderBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * Inside the block setters are called bare, as in { id("ttk-1") }, because the builder is the
 * lambda's receiver, not a parameter named it.
 */
fun com.airbnb.epoxy.EpoxyController.bookingConfirmationConditionThingsToKnowItem(
  modelInitializer: BookingConfirmationConditionThingsToKnowItemBindingModelBuilder.() -> Unit
) {
  val model = BookingConfirmationConditionThingsToKnowItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * Each build starts from fresh models, so this header carries nothing over from the previous build
 * beyond what the block sets again.
 */
fun com.airbnb.epoxy.EpoxyController.bookingConfirmationReceiptExpandHeader(
  modelInitializer: BookingConfirmationReceiptExpandHeaderBindingModelBuilder.() -> Unit
) {
  val model = BookingConfirmationReceiptExpandHeaderBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * The function does not know how many receipt lines exist: looping over five lines and calling it
 * once per line adds five rows.
 */
fun com.airbnb.epoxy.EpoxyController.bookingConfirmationReceiptItem(
  modelInitializer: BookingConfirmationReceiptItemBindingModelBuilder.() -> Unit
) {
  val model = BookingConfirmationReceiptItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * The function fixes which generated model, and so which layout, the row uses; choosing this over
 * bookingConfirmationReceiptItem is how a controller picks the promo layout.
 */
fun com.airbnb.epoxy.EpoxyController.bookingConfirmationReceiptPromoItem(
  modelInitializer: BookingConfirmationReceiptPromoItemBindingModelBuilder.() -> Unit
) {
  val model = BookingConfirmationReceiptPromoItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * Even small rows like this one need an id of their own, since Epoxy tells rows apart across
 * builds by id, not by position.
 */
fun com.airbnb.epoxy.EpoxyController.bulletLineText(
  modelInitializer: BulletLineTextBindingModelBuilder.() -> Unit
) {
  val model = BulletLineTextBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * When a filter's selection changes between builds, only the rows whose set values differ compare
 * unequal, so only those rows are bound again.
 */
fun com.airbnb.epoxy.EpoxyController.carFilterItem(
  modelInitializer: CarFilterItemBindingModelBuilder.() -> Unit
) {
  val model = CarFilterItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * Being an extension on the controller, it can be called without a qualifier inside the
 * controller's own code, or from elsewhere as controller.carPromoInnerItem { ... }.
 */
fun com.airbnb.epoxy.EpoxyController.carPromoInnerItem(
  modelInitializer: CarPromoInnerItemBindingModelBuilder.() -> Unit
) {
  val model = CarPromoInnerItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * If a controller calls this header, two carryOnListItem rows,
 * carryOnReturningFlightHeaderListItem and two more carryOnListItem rows, those six rows land at
 * positions 0 to 5 in that order.
 */
fun com.airbnb.epoxy.EpoxyController.carryOnDepartingFlightHeaderListItem(
  modelInitializer: CarryOnDepartingFlightHeaderListItemBindingModelBuilder.() -> Unit
) {
  val model = CarryOnDepartingFlightHeaderListItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * Exactly one model per call; repeated rows take repeated calls.
 */
fun com.airbnb.epoxy.EpoxyController.carryOnListItem(
  modelInitializer: CarryOnListItemBindingModelBuilder.() -> Unit
) {
  val model = CarryOnListItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * A separate generated class from the departing header, so the two can carry different setters
 * even though both are built the same way.
 */
fun com.airbnb.epoxy.EpoxyController.carryOnReturningFlightHeaderListItem(
  modelInitializer: CarryOnReturningFlightHeaderListItemBindingModelBuilder.() -> Unit
) {
  val model = CarryOnReturningFlightHeaderListItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * The model starts from the generated class's no-argument constructor, so every value it carries
 * comes from the block.
 */
fun com.airbnb.epoxy.EpoxyController.carsCompanyIconAndPriceItem(
  modelInitializer: CarsCompanyIconAndPriceItemBindingModelBuilder.() -> Unit
) {
  val model = CarsCompanyIconAndPriceItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * After addTo the model belongs to the controller's current build, so the caller has no reference
 * to it and makes no further changes through this function.
 */
fun com.airbnb.epoxy.EpoxyController.carsSingleCarItem(
  modelInitializer: CarsSingleCarItemBindingModelBuilder.() -> Unit
) {
  val model = CarsSingleCarItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * Numeric ids work too: id(index) gives three bags the ids 0, 1 and 2, though such ids then follow
 * position, not the bag, when rows are reordered.
 */
fun com.airbnb.epoxy.EpoxyController.checkedBagListItem(
  modelInitializer: CheckedBagListItemBindingModelBuilder.() -> Unit
) {
  val model = CheckedBagListItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * Nothing here sets a position; the tile simply takes the next slot in the controller's list.
 */
fun com.airbnb.epoxy.EpoxyController.dashboardTileItem(
  modelInitializer: DashboardTileItemBindingModelBuilder.() -> Unit
) {
  val model = DashboardTileItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * When days are looped over, each call needs its own id; seven days with seven distinct ids give
 * seven rows that Epoxy can match on the next build.
 */
fun com.airbnb.epoxy.EpoxyController.dayPriceListItem(
  modelInitializer: DayPriceListItemBindingModelBuilder.() -> Unit
) {
  val model = DayPriceListItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

fun com.airbnb.epoxy.EpoxyController.dropOffHeader(
  modelInitializer: DropOffHeaderBindingModelBuilder.() -> Unit
) {
  val model = DropOffHeaderBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * Same create, configure and add steps as its neighbours; only the generated model type differs.
 */
fun com.airbnb.epoxy.EpoxyController.exitRow(
  modelInitializer: ExitRowBindingModelBuilder.() -> Unit
) {
  val model = ExitRowBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * One requirement per call: four requirements need four calls, and an empty list adds nothing.
 */
fun com.airbnb.epoxy.EpoxyController.exitRowRequirementItem(
  modelInitializer: ExitRowRequirementItemBindingModelBuilder.() -> Unit
) {
  val model = ExitRowRequirementItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * This review row and extrasReviewTripflexItem below are separate generated classes, so each block
 * sees only its own setters.
 */
fun com.airbnb.epoxy.EpoxyController.extrasReviewItem(
  modelInitializer: ExtrasReviewItemBindingModelBuilder.() -> Unit
) {
  val model = ExtrasReviewItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

fun com.airbnb.epoxy.EpoxyController.extrasReviewTripflexItem(
  modelInitializer: ExtrasReviewTripflexItemBindingModelBuilder.() -> Unit
) {
  val model = ExtrasReviewTripflexItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * These category title rows have no link to the filter rows that follow them; grouping comes only
 * from call order.
 */
fun com.airbnb.epoxy.EpoxyController.filterCategoryBagsCapacityTitle(
  modelInitializer: FilterCategoryBagsCapacityTitleBindingModelBuilder.() -> Unit
) {
  val model = FilterCategoryBagsCapacityTitleBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

fun com.airbnb.epoxy.EpoxyController.filterCategoryCarTypeTitle(
  modelInitializer: FilterCategoryCarTypeTitleBindingModelBuilder.() -> Unit
) {
  val model = FilterCategoryCarTypeTitleBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

fun com.airbnb.epoxy.EpoxyController.filterCategoryPassengerCapacityTitle(
  modelInitializer: FilterCategoryPassengerCapacityTitleBindingModelBuilder.() -> Unit
) {
  val model = FilterCategoryPassengerCapacityTitleBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * Within the function body this is the controller, not the model, because the model is the
 * receiver only inside the block, so addTo(this) targets the calling controller.
 */
fun com.airbnb.epoxy.EpoxyController.flightCard(
  modelInitializer: FlightCardBindingModelBuilder.() -> Unit
) {
  val model = FlightCardBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * flightListItem and flightListItemNew create different generated models, so moving a row from one
 * to the other changes its model class and, with it, the view type Epoxy uses for the row.
 */
fun com.airbnb.epoxy.EpoxyController.flightListItem(
  modelInitializer: FlightListItemBindingModelBuilder.() -> Unit
) {
  val model = FlightListItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

fun com.airbnb.epoxy.EpoxyController.flightListItemNew(
  modelInitializer: FlightListItemNewBindingModelBuilder.() -> Unit
) {
  val model = FlightListItemNewBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * No discount state is checked here; whether this row appears depends only on whether the
 * controller calls it during the build.
 */
fun com.airbnb.epoxy.EpoxyController.flightRoundtripDiscountAppliedListItem(
  modelInitializer: FlightRoundtripDiscountAppliedListItemBindingModelBuilder.() -> Unit
) {
  val model = FlightRoundtripDiscountAppliedListItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

fun com.airbnb.epoxy.EpoxyController.flightRoundtripDiscountListItem(
  modelInitializer: FlightRoundtripDiscountListItemBindingModelBuilder.() -> Unit
) {
  val model = FlightRoundtripDiscountListItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * Like the other discount rows, it is added unconditionally once called; any condition belongs to
 * the caller.
 */
fun com.airbnb.epoxy.EpoxyController.flightRoundtripDiscountRemoveReturnFlight(
  modelInitializer: FlightRoundtripDiscountRemoveReturnFlightBindingModelBuilder.() -> Unit
) {
  val model = FlightRoundtripDiscountRemoveReturnFlightBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * TypeOne and TypeTwo footers are distinct classes, and calling both in one build adds both rows.
 */
fun com.airbnb.epoxy.EpoxyController.flightSelectFooterListItemTypeOne(
  modelInitializer: FlightSelectFooterListItemTypeOneBindingModelBuilder.() -> Unit
) {
  val model = FlightSelectFooterListItemTypeOneBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

fun com.airbnb.epoxy.EpoxyController.flightSelectFooterListItemTypeTwo(
  modelInitializer: FlightSelectFooterListItemTypeTwoBindingModelBuilder.() -> Unit
) {
  val model = FlightSelectFooterListItemTypeTwoBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * Added wherever it is called, so putting this header first means calling it before any flight
 * rows.
 */
fun com.airbnb.epoxy.EpoxyController.flightSelectHeaderListItem(
  modelInitializer: FlightSelectHeaderListItemBindingModelBuilder.() -> Unit
) {
  val model = FlightSelectHeaderListItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

fun com.airbnb.epoxy.EpoxyController.galleryListItem(
  modelInitializer: GalleryListItemBindingModelBuilder.() -> Unit
) {
  val model = GalleryListItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * Values passed through the block reach the model as given; no formatting or arithmetic happens in
 * this function.
 */
fun com.airbnb.epoxy.EpoxyController.governmentFeesItem(
  modelInitializer: GovernmentFeesItemBindingModelBuilder.() -> Unit
) {
  val model = GovernmentFeesItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

fun com.airbnb.epoxy.EpoxyController.hotelAmenitiesInfo(
  modelInitializer: HotelAmenitiesInfoBindingModelBuilder.() -> Unit
) {
  val model = HotelAmenitiesInfoBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * Checkbox and radio items are separate model classes; whether choices exclude one another is not
 * enforced here but depends on what each block sets.
 */
fun com.airbnb.epoxy.EpoxyController.hotelFilterListInnerCheckboxItem(
  modelInitializer: HotelFilterListInnerCheckboxItemBindingModelBuilder.() -> Unit
) {
  val model = HotelFilterListInnerCheckboxItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

fun com.airbnb.epoxy.EpoxyController.hotelFilterListInnerRadioItem(
  modelInitializer: HotelFilterListInnerRadioItemBindingModelBuilder.() -> Unit
) {
  val model = HotelFilterListInnerRadioItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * The function builds only the outer row; any inner checkbox or radio rows are added by their own
 * calls.
 */
fun com.airbnb.epoxy.EpoxyController.hotelFilterListItem(
  modelInitializer: HotelFilterListItemBindingModelBuilder.() -> Unit
) {
  val model = HotelFilterListItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

fun com.airbnb.epoxy.EpoxyController.hotelFiltersAppliedInnerItem(
  modelInitializer: HotelFiltersAppliedInnerItemBindingModelBuilder.() -> Unit
) {
  val model = HotelFiltersAppliedInnerItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * As with every builder here, the model is configured completely before it is added, never partly.
 */
fun com.airbnb.epoxy.EpoxyController.hotelInformationItem(
  modelInitializer: HotelInformationItemBindingModelBuilder.() -> Unit
) {
  val model = HotelInformationItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

fun com.airbnb.epoxy.EpoxyController.hotelPolicy(
  modelInitializer: HotelPolicyBindingModelBuilder.() -> Unit
) {
  val model = HotelPolicyBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

fun com.airbnb.epoxy.EpoxyController.hotelPromoInnerItem(
  modelInitializer: HotelPromoInnerItemBindingModelBuilder.() -> Unit
) {
  val model = HotelPromoInnerItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * The total row is just another model and is not computed from the filter rows; the block supplies
 * whatever it shows.
 */
fun com.airbnb.epoxy.EpoxyController.hotelSearchFilterTotal(
  modelInitializer: HotelSearchFilterTotalBindingModelBuilder.() -> Unit
) {
  val model = HotelSearchFilterTotalBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

fun com.airbnb.epoxy.EpoxyController.hotelsListItemNew(
  modelInitializer: HotelsListItemNewBindingModelBuilder.() -> Unit
) {
  val model = HotelsListItemNewBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * The controller decides whether the row is included; the function itself takes no condition.
 */
fun com.airbnb.epoxy.EpoxyController.infantInLapInformationListItem(
  modelInitializer: InfantInLapInformationListItemBindingModelBuilder.() -> Unit
) {
  val model = InfantInLapInformationListItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

fun com.airbnb.epoxy.EpoxyController.layoutCheckinBusinessRules(
  modelInitializer: LayoutCheckinBusinessRulesBindingModelBuilder.() -> Unit
) {
  val model = LayoutCheckinBusinessRulesBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

fun com.airbnb.epoxy.EpoxyController.letterNumberEmptySeat(
  modelInitializer: LetterNumberEmptySeatBindingModelBuilder.() -> Unit
) {
  val model = LetterNumberEmptySeatBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

fun com.airbnb.epoxy.EpoxyController.loyaltyHistoryItemPointsHeader(
  modelInitializer: LoyaltyHistoryItemPointsHeaderBindingModelBuilder.() -> Unit
) {
  val model = LoyaltyHistoryItemPointsHeaderBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * Kotlin resolves a member before an extension, so a controller declaring its own name function
 * with a matching signature would call that member instead of this one.
 */
fun com.airbnb.epoxy.EpoxyController.name(
  modelInitializer: NameBindingModelBuilder.() -> Unit
) {
  val model = NameBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * An empty-state row appears only if the controller adds it, for example if (flights.isEmpty())
 * noFlightsListItem { id("none") }; the function checks nothing itself.
 */
fun com.airbnb.epoxy.EpoxyController.noFlightsListItem(
  modelInitializer: NoFlightsListItemBindingModelBuilder.() -> Unit
) {
  val model = NoFlightsListItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * The same pattern as noFlightsListItem: the caller chooses when to add this row.
 */
fun com.airbnb.epoxy.EpoxyController.noupcomingTrips(
  modelInitializer: NoupcomingTripsBindingModelBuilder.() -> Unit
) {
  val model = NoupcomingTripsBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

fun com.airbnb.epoxy.EpoxyController.paragraphDescriptionTextview(
  modelInitializer: ParagraphDescriptionTextviewBindingModelBuilder.() -> Unit
) {
  val model = ParagraphDescriptionTextviewBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * Each payment method needs its own call and id; two methods with the same id would leave two rows
 * sharing an id.
 */
fun com.airbnb.epoxy.EpoxyController.paymentMethodItem(
  modelInitializer: PaymentMethodItemBindingModelBuilder.() -> Unit
) {
  val model = PaymentMethodItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

fun com.airbnb.epoxy.EpoxyController.petInCabinArrivalFlightItem(
  modelInitializer: PetInCabinArrivalFlightItemBindingModelBuilder.() -> Unit
) {
  val model = PetInCabinArrivalFlightItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

fun com.airbnb.epoxy.EpoxyController.petInCabinDepartureFlightItem(
  modelInitializer: PetInCabinDepartureFlightItemBindingModelBuilder.() -> Unit
) {
  val model = PetInCabinDepartureFlightItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

fun com.airbnb.epoxy.EpoxyController.petInCabinPersonItem(
  modelInitializer: PetInCabinPersonItemBindingModelBuilder.() -> Unit
) {
  val model = PetInCabinPersonItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * Headers and the rows under them are added separately, so their order in the list follows call
 * order.
 */
fun com.airbnb.epoxy.EpoxyController.pickupDropOffAirportHeader(
  modelInitializer: PickupDropOffAirportHeaderBindingModelBuilder.() -> Unit
) {
  val model = PickupDropOffAirportHeaderBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

fun com.airbnb.epoxy.EpoxyController.pickupTimeHeader(
  modelInitializer: PickupTimeHeaderBindingModelBuilder.() -> Unit
) {
  val model = PickupTimeHeaderBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

fun com.airbnb.epoxy.EpoxyController.pointsLoyaltyInnerListItem(
  modelInitializer: PointsLoyaltyInnerListItemBindingModelBuilder.() -> Unit
) {
  val model = PointsLoyaltyInnerListItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * One model per call, like the rest; a pagination row is added after whatever rows precede it in
 * the build.
 */
fun com.airbnb.epoxy.EpoxyController.pointsPaginationListItem(
  modelInitializer: PointsPaginationListItemBindingModelBuilder.() -> Unit
) {
  val model = PointsPaginationListItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * Adds a single model to this controller, whatever that row shows inside it.
 */
fun com.airbnb.epoxy.EpoxyController.priceRecycler(
  modelInitializer: PriceRecyclerBindingModelBuilder.() -> Unit
) {
  val model = PriceRecyclerBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

fun com.airbnb.epoxy.EpoxyController.priorityAccessTravelerItem(
  modelInitializer: PriorityAccessTravelerItemBindingModelBuilder.() -> Unit
) {
  val model = PriorityAccessTravelerItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * The error row and promoVoucherItem are independent; showing an error beside a voucher takes two
 * calls in the order wanted.
 */
fun com.airbnb.epoxy.EpoxyController.promoVoucherErrorItem(
  modelInitializer: PromoVoucherErrorItemBindingModelBuilder.() -> Unit
) {
  val model = PromoVoucherErrorItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

fun com.airbnb.epoxy.EpoxyController.promoVoucherItem(
  modelInitializer: PromoVoucherItemBindingModelBuilder.() -> Unit
) {
  val model = PromoVoucherItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

fun com.airbnb.epoxy.EpoxyController.promosSummaryItem(
  modelInitializer: PromosSummaryItemBindingModelBuilder.() -> Unit
) {
  val model = PromosSummaryItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

fun com.airbnb.epoxy.EpoxyController.rentalDaysHeader(
  modelInitializer: RentalDaysHeaderBindingModelBuilder.() -> Unit
) {
  val model = RentalDaysHeaderBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * The block's values are compared against the previous build's model for this id to decide whether
 * the row is bound again.
 */
fun com.airbnb.epoxy.EpoxyController.reviewPromoVoucherItem(
  modelInitializer: ReviewPromoVoucherItemBindingModelBuilder.() -> Unit
) {
  val model = ReviewPromoVoucherItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

fun com.airbnb.epoxy.EpoxyController.reviewTaxesItem(
  modelInitializer: ReviewTaxesItemBindingModelBuilder.() -> Unit
) {
  val model = ReviewTaxesItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

fun com.airbnb.epoxy.EpoxyController.roomsListItem(
  modelInitializer: RoomsListItemBindingModelBuilder.() -> Unit
) {
  val model = RoomsListItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * Rows for several routes come from several calls; the function neither loops nor sorts.
 */
fun com.airbnb.epoxy.EpoxyController.routesFlightItem(
  modelInitializer: RoutesFlightItemBindingModelBuilder.() -> Unit
) {
  val model = RoutesFlightItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * A spacer is a full model that takes a position: between three seats on each side it sits at
 * position 3 of 7 and needs its own id like any seat.
 */
fun com.airbnb.epoxy.EpoxyController.seatSpacer(
  modelInitializer: SeatSpacerBindingModelBuilder.() -> Unit
) {
  val model = SeatSpacerBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * seatsSection and seatsSectionSplit are separate classes, so a section switches layout by calling
 * the other function in the next build.
 */
fun com.airbnb.epoxy.EpoxyController.seatsSection(
  modelInitializer: SeatsSectionBindingModelBuilder.() -> Unit
) {
  val model = SeatsSectionBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

fun com.airbnb.epoxy.EpoxyController.seatsSectionSplit(
  modelInitializer: SeatsSectionSplitBindingModelBuilder.() -> Unit
) {
  val model = SeatsSectionSplitBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * Left and right headers are distinct models, and each call adds its own row.
 */
fun com.airbnb.epoxy.EpoxyController.sectionHeaderLeft(
  modelInitializer: SectionHeaderLeftBindingModelBuilder.() -> Unit
) {
  val model = SectionHeaderLeftBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

fun com.airbnb.epoxy.EpoxyController.sectionHeaderRight(
  modelInitializer: SectionHeaderRightBindingModelBuilder.() -> Unit
) {
  val model = SectionHeaderRightBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

fun com.airbnb.epoxy.EpoxyController.selectSeatsHelper(
  modelInitializer: SelectSeatsHelperBindingModelBuilder.() -> Unit
) {
  val model = SelectSeatsHelperBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

fun com.airbnb.epoxy.EpoxyController.showingHeader(
  modelInitializer: ShowingHeaderBindingModelBuilder.() -> Unit
) {
  val model = ShowingHeaderBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * Arrival and departure rows are separate classes with their own builders, so each side is
 * configured through its own block.
 */
fun com.airbnb.epoxy.EpoxyController.ssrArrivalFlightItem(
  modelInitializer: SsrArrivalFlightItemBindingModelBuilder.() -> Unit
) {
  val model = SsrArrivalFlightItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

fun com.airbnb.epoxy.EpoxyController.ssrDepartureFlightItem(
  modelInitializer: SsrDepartureFlightItemBindingModelBuilder.() -> Unit
) {
  val model = SsrDepartureFlightItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

fun com.airbnb.epoxy.EpoxyController.ssrUseSameOptionItem(
  modelInitializer: SsrUseSameOptionItemBindingModelBuilder.() -> Unit
) {
  val model = SsrUseSameOptionItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * Like availableSeat and unavailableSeat, only the model class differs; which one is called
 * decides how the seat's row is built.
 */
fun com.airbnb.epoxy.EpoxyController.takenSeat(
  modelInitializer: TakenSeatBindingModelBuilder.() -> Unit
) {
  val model = TakenSeatBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

fun com.airbnb.epoxy.EpoxyController.travelerInformationHeaderListItem(
  modelInitializer: TravelerInformationHeaderListItemBindingModelBuilder.() -> Unit
) {
  val model = TravelerInformationHeaderListItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * One traveler per call; three travelers take three calls with three distinct ids.
 */
fun com.airbnb.epoxy.EpoxyController.travelerInformationListItem(
  modelInitializer: TravelerInformationListItemBindingModelBuilder.() -> Unit
) {
  val model = TravelerInformationListItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

fun com.airbnb.epoxy.EpoxyController.travelerItem(
  modelInitializer: TravelerItemBindingModelBuilder.() -> Unit
) {
  val model = TravelerItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

fun com.airbnb.epoxy.EpoxyController.travelerReviewItem(
  modelInitializer: TravelerReviewItemBindingModelBuilder.() -> Unit
) {
  val model = TravelerReviewItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

fun com.airbnb.epoxy.EpoxyController.travelerSsrAdditionalInfoListItem(
  modelInitializer: TravelerSsrAdditionalInfoListItemBindingModelBuilder.() -> Unit
) {
  val model = TravelerSsrAdditionalInfoListItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * The main row and the sub-row below are not nested here; a sub-row follows its main row only if
 * it is called right after it.
 */
fun com.airbnb.epoxy.EpoxyController.travelerSsrListItem(
  modelInitializer: TravelerSsrListItemBindingModelBuilder.() -> Unit
) {
  val model = TravelerSsrListItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

fun com.airbnb.epoxy.EpoxyController.travelerSsrSubListItem(
  modelInitializer: TravelerSsrSubListItemBindingModelBuilder.() -> Unit
) {
  val model = TravelerSsrSubListItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * Same three steps as the other seat builders, with its own generated model.
 */
fun com.airbnb.epoxy.EpoxyController.unavailableSeat(
  modelInitializer: UnavailableSeatBindingModelBuilder.() -> Unit
) {
  val model = UnavailableSeatBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

fun com.airbnb.epoxy.EpoxyController.upcomingTripDepartReturnRow(
  modelInitializer: UpcomingTripDepartReturnRowBindingModelBuilder.() -> Unit
) {
  val model = UpcomingTripDepartReturnRowBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * An upcoming trip with a depart and return leg can pair this row with
 * upcomingTripDepartReturnRow; each is added by its own call.
 */
fun com.airbnb.epoxy.EpoxyController.upcomingTripRow(
  modelInitializer: UpcomingTripRowBindingModelBuilder.() -> Unit
) {
  val model = UpcomingTripRowBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

/**
 * The last builder follows the same pattern: one fresh model, configured by the block, then added
 * to the calling controller.
 */
fun com.airbnb.epoxy.EpoxyController.voucherItem(
  modelInitializer: VoucherItemBindingModelBuilder.() -> Unit
) {
  val model = VoucherItemBindingModel_()
  model.modelInitializer()
  model.addTo(this)
}

// *** ^ Models *** // -----------------------------------------------------------------
