package com.jalvono.allegiant.modules.flightbooking.seatselection

import android.content.Context
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.models.BundleType
import com.jalvono.allegiant.modules.flightbooking.models.QuotedPrice
import com.jalvono.allegiant.modules.flightbooking.models.Seat
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerViewData
import pricing.Money

/**
 * View data for a single traveler's seat selection, shown in the seat selection review.
 */
data class SeatSelectionTravelerViewData(
    val travelerViewData: TravelerViewData,
    val bundle: BundleType = BundleType.INCLUDED,
    val section: String? = null,
    val seat: Seat? = null,
    val quotedPrice: QuotedPrice? = null,
) {
    /**
     * Written only by getSeatType, and only ever set to true. It reads false until getSeatType has
     * run and is never reset.
     */
    var allegiantExtraSeat = false
    /**
     * Gets the traveler type suffix shown after the traveler's name.
     *
     * @param context The context.
     * @return " ( Child )" for a child traveler, otherwise " + Infant ".
     */
    fun getFormattedTravelerLabelType(context: Context): String {
        // The choice rests on the formatted label equalling "Child" exactly; every other label
        // returns " + Infant ".
        return if (travelerViewData.travelerType.getFormattedLabel(context) == "Child")
        {
            " ( Child )"  
        }
        else {
            " + Infant "
        }

    }
    fun getFormattedTravelerLabelInitials(context: Context): String {
        return travelerViewData.traveler.getTravelerInitial()
    }

    fun getFormattedTravelerLabelFirstLastName(context: Context): String {
        return travelerViewData.traveler.getTravelerFirstLastName()
    }

    /**
     * True for a "Child" label or a traveler with a lap infant; a null from hasLapInfant() counts
     * as false.
     */
    fun getFormattedTravelerLabelTypeBoolean(context: Context): Boolean {
        return if (travelerViewData.travelerType.getFormattedLabel(context) == "Child")
        {
            true
        }
        else {
            if(travelerViewData.traveler.hasLapInfant() == true)
            {
                true
            }
            else{
                false
            }


        }

    }
    /**
     * Gets the traveler label that is formatted Traveler Number, First/Last name, then traveler type
     * label.
     *
     * @param context The context.
     * @return The formatted traveler label number first name last initial.
     */
    fun getFormattedTravelerLabel(context: Context): String {
        return context.getString(
            R.string.traveler_label_number_first_name_last_initial,
            travelerViewData.traveler.getTravelerNumberFirstNameLastInitial(),
            travelerViewData.travelerType.getFormattedLabel(context),
        )
    }

    /**
     * Gets the description of the selected seat (section and seat id), or
     * [R.string.no_seat_selected] when no seat is selected.
     *
     * @param context The context.
     * @return The formatted seat description.
     */
    fun getFormattedSeatDescription(context: Context): String {
        // Both section and seat are required; if either is null, the no-seat text is returned.
        return if (section != null && seat != null) {
            when {
                seat.isExitRow -> context.getString(R.string.selected_seat_description_exit_row, section, seat.id)
                else -> context.getString(R.string.selected_seat_description, section, seat.id)
            }
        } else {
            context.getString(R.string.no_seat_selected)
        }
    }

    fun getSeatType(context: Context): String {
        return if (section != null && seat != null)
        {
            // Side effect: matches the exact section text only, and marks allegiantExtraSeat.
            if (this.section == "Allegiant Extra"){
                allegiantExtraSeat = true
            }
            // Example: an exit-row seat in section "A+" gives " - A+ Exit Row", while section "A"
            // gives " - A - Exit Row".
            if (seat.isExitRow && this.section.contains("+")) {
                " - ${this.section}" + " Exit Row"
            } else if (seat.isExitRow) {
                " - ${this.section}" + " - Exit Row"
            } else {
                " - ${this.section}"
            }
        } else {
            context.getString(R.string.no_seat_selected)
        }
    }

    /**
     * Gets whether a seat is present.
     *
     * @param context The context.
     * @return True when both a section and a seat are set.
     */
    fun getSeatPresent(context: Context): Boolean {
        return (section != null && seat != null)
    }

    /**
     * Gets the seat number.
     *
     * @param context The context.
     * @return The formatted seat number.
     */
    fun getSeatNumber(context: Context): String {
        return if (section != null && seat != null)
            // Returns an empty string when no seat is set, not the no-seat text used by the other
            // getters.
            seat.id
        else
            ""
    }

    /**
     * Gets the formatted price to display for the selected bundle.
     *
     * The logic for this function is somewhat peculiar -->
     * First, if the seat is present and the `isIncludedInBundle` function of the seat returns true,
     * then it will return [R.string.seat_selection_included] (as this is an included part of the
     * bundle). Next, it checks to see if the seat price is present. If it's not present, then it
     * returns [R.string.select_seat] to represent that the user hasn't selected a
     * seat. Otherwise it returns the formatted price.
     *
     * @param context The context.
     * @param travelerId The traveler's Id that will be retrieved from the traveler price if the seat's traveler price is not null.
     * @return The formatted price to display for the selected bundle.
     */
    fun getFormattedSelectionPrice(context: Context,travelerId:String): String {
        return when {
            // The bundle check runs first, so an included seat shows the included text even when
            // it also carries a price.
            this.seat?.isIncludedInBundle == true -> {
                context.getString(R.string.seat_selection_included)
            }

            this.seat?.price?.amount != null -> {
                // Without per-traveler prices, the seat's overall amount is shown.
                if(this.seat.travelerSeatPrice == null)
                {
                    this.seat.price.amount.toString()
                }
                else{
                    val seattravelerPricee = this.seat.travelerSeatPrice.find{ it.travelerId == travelerId}
                    // If no entry matches travelerId, zero is shown, as the total adds zero.
                    (seattravelerPricee?.total ?: Money(0)).toString()
                }


            }
            else -> context.getString(R.string.select_seat)
        }
    }
    /**
     * True only for a non-included seat whose tax cents do not print as "0"; a null seat falls to
     * the else branch.
     */
    fun getTaxIncludedInSeatPriceStatus(context: Context,travelerId:String): Boolean {
        return when {
            this.seat?.isIncludedInBundle == true -> {
                false
            }
            this.seat?.isIncludedInBundle == false -> {
                // A null anywhere in this chain is treated as "0", so the result is false.
                val seattaxtemp = this.seat?.seatPrice?.taxes?.total?.amount?.cents?.toString() ?: "0"
                if(seattaxtemp == "0")
                {
                    false
                }
                else {
                    true
                }

            }
            else -> {
                false
            }
        }
    }
}
