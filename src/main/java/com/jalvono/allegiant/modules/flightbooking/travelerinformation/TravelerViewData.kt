/*
 * Pairs each booked traveler with a traveler type and provides view extensions that render
 * traveler fields. generateTravelerViewDatas assigns types by walking the travelers in order
 * against the booking's adult, child and seat infant counts. The top-level TextView,
 * AutoCompleteTextView and TextInputEditText extensions format names, labels, gender, suffix,
 * phone and HTML text. They rely on the Gender and NameSuffix formatters at the end, which return
 * an empty string for any unmapped value.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerinformation

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.AutoCompleteTextView
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.checkin.data.SuffixType
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.models.Traveler
import com.jalvono.allegiant.modules.flightbooking.models.TravelerType
import com.jalvono.allegiant.type.Gender
import com.jalvono.allegiant.type.NameSuffix
import com.jalvono.allegiant.util.USPhoneNumberFormatter
import com.jalvono.allegiant.util.removeUnderLineFromLink

data class TravelerViewData(val traveler: Traveler, val travelerType: TravelerType) {

    /**
     * When firstName is set, this shows the name followed by SuffixType's display form of the
     * lowercased suffix. Otherwise it falls back to Traveler followed by the id.
     */
    override fun toString() =
        if (this.traveler.firstName != null) {
            this.traveler.firstName + " " + this.traveler.lastName + " " + SuffixType.getInputToDisplay(
                this.traveler.suffix.toString().lowercase()
            )
        } else {
            "Traveler ${this.traveler.id}"
        }

    companion object {
        /**
         * Types are assigned by position, not read from the traveler: adults first, then children,
         * then seat infants, and any traveler beyond the counts is typed ADULT. For example,
         * counts of 2, 1 and 1 with five travelers give ADULT, ADULT, CHILD, INFANT_IN_SEAT,
         * ADULT. A null travelers list gives an empty list.
         */
        fun generateTravelerViewDatas(flightBookingState: FlightBookingState): List<TravelerViewData> {

            // The counters change inside the map lambda, so the result depends on list order.
            var adultsRemaining = flightBookingState.adultCount
            var childrenRemaining = flightBookingState.childCount
            var infantsInSeatRemaining = flightBookingState.seatInfantCount

            return flightBookingState.travelers
                ?.map { traveler ->
                    when {
                        adultsRemaining > 0 -> {
                            adultsRemaining--
                            TravelerViewData(traveler, TravelerType.ADULT)
                        }

                        childrenRemaining > 0 -> {
                            childrenRemaining--
                            TravelerViewData(traveler, TravelerType.CHILD)
                        }

                        infantsInSeatRemaining > 0 -> {
                            infantsInSeatRemaining--
                            TravelerViewData(traveler, TravelerType.INFANT_IN_SEAT)
                        }

                        else -> {
                            TravelerViewData(traveler, TravelerType.ADULT)
                        }
                    }
                }
                ?: listOf()
        }
    }
}




/**
 * A non-empty travelerId with at least one non-blank name gives the name text. An id alone gives
 * the id text. With no id, the dash placeholder is shown even when names are present.
 */
fun TextView.setAdultTravelerName(firstName: String?, lastName: String?, suffix: NameSuffix?, travelerId: String?) {
    val travelerName = if (!travelerId.isNullOrEmpty() &&
        !(firstName.isNullOrBlank() && lastName.isNullOrBlank())
    ) {
        "with $firstName $lastName ${suffix?.toFormattedString(context) ?: ""}"
    } else if (!travelerId.isNullOrEmpty()) {
        "with Traveler $travelerId"
    } else {
        "- - "
    }
    this.text = travelerName
}

fun AutoCompleteTextView.setGender(gender: Gender?) {
    // Writes only when the formatted value is non-empty, so a null or unmapped gender keeps the
    // current text. Passing false to setText stops dropdown filtering from running.
    gender?.toFormattedString(context).takeIf { it?.isNotEmpty() == true }?.let { formattedGender ->
        setText(formattedGender, false)
    }
}

fun TextView.setHtmlTextValue(htmlText: String?) {
    // Null keeps whatever text the view already shows.
    if (htmlText == null) {
        return
    }
    // FROM_HTML_MODE_LEGACY exists from API 24; earlier versions use the deprecated
    // single-argument overload.
    this.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(htmlText)
    }
    // Runs after the parsed text is assigned, so it acts on the new content.
    this.removeUnderLineFromLink()
}

fun TextView.setInfantTravelerTypeLabel(position: Int) {
    // position is zero-based, so position 0 displays as 1.
    this.text = context.getString(R.string.infant_traveler_placeholder, position + 1)
}

fun TextView.setMethodForClick(firstName: String?) {
    // Without LinkMovementMethod, link spans in the text would not respond to taps.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.removeUnderLineFromLink()
}

fun AutoCompleteTextView.setNameSuffix(suffix: NameSuffix?) {
    // Like setGender, this skips null or unmapped suffixes and leaves the existing text in place.
    suffix?.toFormattedString(context).takeIf { it?.isNotEmpty() == true }?.let { formattedSuffix ->
        setText(formattedSuffix, false)
    }
}

fun TextView.setTravelerName(firstName: String?, lastName: String?, suffix: NameSuffix?) {
    // The placeholder appears only when both names are null or blank; one present name is enough
    // to show the formatted text.
    val travelerName = if (!(firstName.isNullOrBlank() && lastName.isNullOrBlank())) {
        "$firstName $lastName ${suffix?.toFormattedString(context) ?: ""}"
    } else {
        "- - "
    }
    this.text = travelerName
}

fun TextInputEditText.setTravelerPhone(countryCode: String?, phone: String?) {
    val formattedPhoneNumber =
        phone?.let { USPhoneNumberFormatter().getPhoneNumberCustomFormatted(countryCode, it) }
    setText(formattedPhoneNumber)
}

fun TextView.setTravelerTypeLabel(travelerType: TravelerType, position: Int) {
    // The position is shown one-based next to the type label, so position 2 shows 3.
    this.text = context.getString(
        R.string.traveler_type_placeholder,
        position + 1,
        travelerType.getFormattedLabel(context)
    )
}


/* Gender Extensions */
fun Gender.toFormattedString(context: Context): String {
    // Any value other than MALE or FEMALE maps to an empty string, which setGender treats as no
    // value.
    return when (this) {
        Gender.MALE -> context.getString(R.string.traveler_radio_button_male)
        Gender.FEMALE -> context.getString(R.string.traveler_radio_button_female)
        else -> ""
    }
}

/* Name Suffix Extensions */
fun NameSuffix.toFormattedString(context: Context): String {
    // JR, SR, II, III and IV have strings. Any other value gives an empty string, so setNameSuffix
    // keeps the field unchanged and name texts show no suffix.
    return when (this) {
        NameSuffix.JR -> context.getString(R.string.traveler_suffix_jr)
        NameSuffix.SR -> context.getString(R.string.traveler_suffix_sr)
        NameSuffix.II -> context.getString(R.string.traveler_suffix_second)
        NameSuffix.III -> context.getString(R.string.traveler_suffix_third)
        NameSuffix.IV -> context.getString(R.string.traveler_suffix_fourth)
        else -> ""
    }
}
