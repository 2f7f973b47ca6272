/*
 * Builds the list of extra-service cards on the bags-and-extras screen from listOfExtraViewData.
 * It picks one Epoxy binding model per item by its ExtraViewType and adds the models in list
 * order. Each card gets its item and the shared BagsAndExtrasViewModel. Most cards also get label
 * texts from the repository's ancillary bundle translations, with string-resource fallbacks.
 * Priced cards split the shown price into a dollar part and a cent part, using the view model's
 * selected price for selected items and the item's own price otherwise. Visibility callbacks
 * record the index of the card reported in state 2 and pass it to the view model's card indicator.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.jalvono.allegiant.BagsExtrasFreePriorityBofaCardBindingModel_
import com.jalvono.allegiant.BagsExtrasGolfBagCardBindingModel_
import com.jalvono.allegiant.BagsExtrasPetInCabinCardBindingModel_
import com.jalvono.allegiant.BagsExtrasPetInCabinCardForMtBindingModel_
import com.jalvono.allegiant.BagsExtrasPriorityAccessCardBindingModel_
import com.jalvono.allegiant.BagsExtrasTripFlexCardBindingModel_
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal
import com.jalvono.allegiant.util.orDef

/**
 * Holds the context used for string resources and the view model that every card receives; Epoxy
 * calls buildModels each time a rebuild is requested.
 */
class ExtrasEpoxyController(val context: Context, val viewModel: BagsAndExtrasViewModel) : EpoxyController() {

    /**
     * Index of the last card whose visibility callback reported state 2, and NO_POSITION until one
     * does. The free BOFA priority card registers no callback, so it never sets this.
     */
    var visibleItemIndex: Int = RecyclerView.NO_POSITION

    /**
     * Must be assigned before the first model build, because buildModels reads it and reading an
     * unset lateinit property throws. Items become cards in this order, and their positions form
     * part of the ids.
     */
    lateinit var listOfExtraViewData: List<ExtraViewData>

    override fun buildModels() {
        // The cards' words: the booking's translated texts where they are given, else the app's own.
        val texts = viewModel.flightBookingRepo.flightBundleMobileTranslationsLiveData.value?.data?.ancillaryBundleTranslations
        // A translation that is null and one that is empty both fall back to the resource string,
        // so only non-empty translated text replaces the app's own.
        fun text(translated: String?, fallback: Int) = translated?.takeIf { it.isNotEmpty() } ?: context.getString(fallback)

        // Each id joins a type key with the item's position, so the same type at two positions
        // gets two distinct ids, and a card whose position shifts gets a new id.
        listOfExtraViewData.forEachIndexed { index, item ->
            when (item.type) {
                // This is the only card whose button text comes from the trip-flex formatter. Its
                // fee, package and applicability texts are passed through as they are and may be
                // null, with no fallback.
                ExtraViewType.TRIP_FLEX -> {
                    com.jalvono.allegiant.BagsExtrasTripFlexCardBindingModel_()
                        .id("trip_flex", index.toString())
                        .extra(item)
                        .viewmodel(viewModel)
                        .tripflexTitle(text(texts?.tripFlexLabelMD, R.string.trip_flex_label))
                        .tripFlexDescription(text(texts?.tripFlexDescriptionMD, R.string.extrasTripFlexDescriptionMD))
                        .changeFeesLabelMD(texts?.changeFeesLabelMD)
                        .changesFlightOnlyTextMD(texts?.changesFlightOnlyTextMD)
                        .changesPackageTextMD(texts?.changesPackageTextMD)
                        .applicableBookingsTextMD(texts?.applicableBookingsTextMD)
                        .tripFlexReturnSegmentMD(texts?.tripFlexReturnSegmentMD)
                        .forOnlyText(text(texts?.forOnlyMD, R.string.for_only))
                        .perPerson(item.getFormattedSelectedSubtitleText(context))
                        .addToCart(item.getFormattedSelectButtonTextTripFlex(context))
                        .edit(context.getString(R.string.edit))
                        .remove(context.getString(R.string.remove))
                        .onVisibilityStateChanged({ model, view, visibilityState ->
                            if (visibilityState == 2) {
                                // The index is stored on the controller and pushed to the view
                                // model in the same step, so both hold the same value afterwards.
                                visibleItemIndex = index
                                viewModel.updateVisibleCardIndicator(index)
                            }
                        })
                        .addTo(this)
                }
                // Unlike the title and for-only text, the description has no resource fallback and
                // may be null.
                ExtraViewType.PRIORITY_ACCESS -> {
                    com.jalvono.allegiant.BagsExtrasPriorityAccessCardBindingModel_()
                        .id("priority_access", index.toString())
                        .extra(item)
                        .viewmodel(viewModel)
                        .priorityAccessTitle(text(texts?.priorityAccessLabelMD, R.string.priority_access))
                        .cardDescription(texts?.priorityAccessDescriptionMD)
                        .forOnlyText(text(texts?.forOnlyMD, R.string.for_only))
                        .perPerson(item.getFormattedSelectedSubtitleText(context))
                        .addToCart(item.getFormattedSelectButtonText(context))
                        .edit(context.getString(R.string.edit))
                        .remove(context.getString(R.string.remove))
                        .also {
                            // Included items skip the price split entirely, so neither portion
                            // setter is called for them.
                            if (item.isIncluded) return@also
                            // A selected card shows the price the view model holds for the current
                            // selection rather than the item's list price, and either one can be
                            // null.
                            val price = if (item.isSelected) {
                                val data = viewModel.priorityAccessSelectedPrice.value
                                data?.amount
                            } else {
                                item.price?.amount
                            }

                            it.formattedDollarPortion(price?.dollarsText)
                            // Cents are shown only when a price exists and its cents are not zero,
                            // with any minus signs removed from the cent text. A missing price or
                            // zero cents sets an empty cent part, and a missing price also leaves
                            // the dollar part null.
                            if (price != null && !price.hasZeroCents) {
                                it.formattedCentPortion(price.centsText.replace("-", ""))
                            } else {
                                it.formattedCentPortion("")
                            }
                        }
                        .onVisibilityStateChanged({ model, view, visibilityState ->
                            if (visibilityState == 2) {
                                visibleItemIndex = index
                                viewModel.updateVisibleCardIndicator(index)
                            }
                        })
                        .addTo(this)
                }

                // This card gets only the item and the view model, and it shares the
                // priority_access id prefix with the paid card; distinct positions keep the ids
                // apart.
                ExtraViewType.PRIORITY_ACCESS_FREE_FOR_BOFA -> {
                    com.jalvono.allegiant.BagsExtrasFreePriorityBofaCardBindingModel_()
                        .id("priority_access", index.toString())
                        .extra(item)
                        .viewmodel(viewModel)
                        .addTo(this)
                }

                // This card receives only the item's price, without the item or the view model.
                ExtraViewType.GOLF_BAG -> {
                    com.jalvono.allegiant.BagsExtrasGolfBagCardBindingModel_()
                        .id("golf_bag", index.toString())
                        .price(item.price)
                        .onVisibilityStateChanged({ model, view, visibilityState ->
                            if (visibilityState == 2) {
                                visibleItemIndex = index
                                viewModel.updateVisibleCardIndicator(index)
                            }
                        })
                        .addTo(this)
                }
                ExtraViewType.PET_IN_CABIN -> {
                    // A user coming from manage travel gets a separate card that also takes a
                    // seat-selection flag. Both variants fill their prices the same way from
                    // petInCabSelectedPrice.
                    if (viewModel.isRedirectedFromManageTravel()) {
                        // The seat-selection flag is true when the item's price cents, passed
                        // through orDef, equal 0.
                        com.jalvono.allegiant.BagsExtrasPetInCabinCardForMtBindingModel_()
                            .id("pet_in_cabin", index.toString())
                            .extra(item)
                            .viewmodel(viewModel)
                            .continueToSeatSelection(
                                item.price?.amount?.cents.orDef() == 0)
                            .also {
                                if (item.isIncluded) return@also
                                val price = if (item.isSelected) {
                                    val data = viewModel.petInCabSelectedPrice.value
                                    data?.amount
                                } else {
                                    item.price?.amount
                                }

                                it.formattedDollarPortion(price?.dollarsText)
                                if (price != null && !price.hasZeroCents) {
                                    it.formattedCentPortion(price.centsText.replace("-", ""))
                                } else {
                                    it.formattedCentPortion("")
                                }
                            }
                            .onVisibilityStateChanged({ model, view, visibilityState ->
                                if (visibilityState == 2) {
                                    visibleItemIndex = index
                                    viewModel.updateVisibleCardIndicator(index)
                                }
                            })
                            .addTo(this)
                    } else {
                        // This is the booking-flow variant, with the same price split and
                        // visibility handling but no seat-selection flag.
                        com.jalvono.allegiant.BagsExtrasPetInCabinCardBindingModel_()
                            .id("pet_in_cabin", index.toString())
                            .extra(item)
                            .viewmodel(viewModel)
                            .also {
                                if (item.isIncluded) return@also
                                val price = if (item.isSelected) {
                                    val data = viewModel.petInCabSelectedPrice.value
                                    data?.amount
                                } else {
                                    item.price?.amount
                                }

                                it.formattedDollarPortion(price?.dollarsText)
                                if (price != null && !price.hasZeroCents) {
                                    it.formattedCentPortion(price.centsText.replace("-", ""))
                                } else {
                                    it.formattedCentPortion("")
                                }
                            }
                            .onVisibilityStateChanged({ model, view, visibilityState ->
                                if (visibilityState == 2) {
                                    visibleItemIndex = index
                                    viewModel.updateVisibleCardIndicator(index)
                                }
                            })
                            .addTo(this)
                    }


                }
            }
        }
    }

}
