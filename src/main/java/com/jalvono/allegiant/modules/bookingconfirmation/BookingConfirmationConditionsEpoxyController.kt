/*
 * Turns a list of condition sections into Epoxy models for a collapsible list. Each ConditionsData
 * entry adds a header model keyed by its list position and, only when isExpanded is true, a body
 * model keyed by its enum's item value. The four section kinds differ only in binding classes and
 * in whether the body also receives viewModel. Callers set the listener, viewModel and items, then
 * call requestModelBuild so buildModels runs with the new state.
 */
package com.jalvono.allegiant.modules.bookingconfirmation

import com.airbnb.epoxy.EpoxyController
import com.jalvono.allegiant.BookingConfirmationConditionBagsHeaderBindingModel_
import com.jalvono.allegiant.BookingConfirmationConditionBagsItemBindingModel_
import com.jalvono.allegiant.BookingConfirmationConditionImportantNoticesHeaderBindingModel_
import com.jalvono.allegiant.BookingConfirmationConditionImportantNoticesItemBindingModel_
import com.jalvono.allegiant.BookingConfirmationConditionSeatAssignmentsHeaderBindingModel_
import com.jalvono.allegiant.BookingConfirmationConditionSeatAssignmentsItemBindingModel_
import com.jalvono.allegiant.BookingConfirmationConditionThingsToKnowExpandHeaderBindingModel_
import com.jalvono.allegiant.BookingConfirmationConditionThingsToKnowItemBindingModel_

class BookingConfirmationConditionsEpoxyController : EpoxyController() {

    /**
     * Passed to every header; it must be set before a build with a non-empty list, or reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var onHeaderClickListener: HeaderClickListener
    lateinit var onGovFeeHeaderClickListener: GovFeeHeaderClickListener
    /**
     * Read only when a BAGS or IMPORTANT_NOTICES body is built, so it may stay unset while those
     * sections are collapsed or absent.
     */
    lateinit var viewModel: BookingConfirmationViewModel
    /**
     * Null yields no models at all; assigning a new list does not rebuild by itself, so
     * requestModelBuild must follow.
     */
    var items: List<ConditionsData>? = null

    override fun buildModels() {
        // Example: [THINGS_TO_KNOW expanded, BAGS collapsed] yields header 0, the things-to-know
        // body, then header 1, three models in all.
        items?.let { items ->
            items.forEachIndexed { index, conditionsData ->
                when (conditionsData.item) {
                    // Header id and item both come from the position, so the same section placed
                    // elsewhere in the list gets a different header id.
                    ConditionItem.THINGS_TO_KNOW -> {
                        BookingConfirmationConditionThingsToKnowExpandHeaderBindingModel_()
                            .id(index)
                            .item(index)
                            .isExpanded(conditionsData.isExpanded)
                            .onHeaderClickListener(onHeaderClickListener)
                            .addTo(this)
                        // A collapsed section emits only its header; flipping isExpanded and
                        // rebuilding adds or removes this body model.
                        if (conditionsData.isExpanded) {
                            BookingConfirmationConditionThingsToKnowItemBindingModel_()
                                .id(conditionsData.item.item)
                                .addTo(this)
                        }
                    }
                    ConditionItem.SEAT_ASSIGNMENTS -> {
                        BookingConfirmationConditionSeatAssignmentsHeaderBindingModel_()
                            .id(index)
                            .item(index)
                            .isExpanded(conditionsData.isExpanded)
                            .onHeaderClickListener(onHeaderClickListener)
                            .addTo(this)
                        if (conditionsData.isExpanded) {
                            BookingConfirmationConditionSeatAssignmentsItemBindingModel_()
                                .id(conditionsData.item.item)
                                .addTo(this)
                        }
                    }
                    ConditionItem.BAGS -> {
                        BookingConfirmationConditionBagsHeaderBindingModel_()
                            .id(index)
                            .item(index)
                            .isExpanded(conditionsData.isExpanded)
                            .onHeaderClickListener(onHeaderClickListener)
                            .addTo(this)
                        if (conditionsData.isExpanded) {
                            // Unlike the things-to-know and seat-assignment bodies, this body
                            // binds viewModel.
                            BookingConfirmationConditionBagsItemBindingModel_()
                                .id(conditionsData.item.item)
                                .viewModel(viewModel)
                                .addTo(this)
                        }
                    }
                    ConditionItem.IMPORTANT_NOTICES -> {
                        BookingConfirmationConditionImportantNoticesHeaderBindingModel_()
                            .id(index)
                            .item(index)
                            .isExpanded(conditionsData.isExpanded)
                            .onHeaderClickListener(onHeaderClickListener)
                            .addTo(this)
                        if (conditionsData.isExpanded) {
                            BookingConfirmationConditionImportantNoticesItemBindingModel_()
                                .id(conditionsData.item.item)
                                .viewModel(viewModel)
                                .addTo(this)
                        }
                    }
                    else -> {
                        // NOOP
                    }
                }
            }
        }
    }
}
