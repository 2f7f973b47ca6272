/*
 * Holds the confirmation-page texts, which arrive as nullable strings, and gives the
 * important-notices and travel-insurance parts of the page accessors that put built-in English
 * text in place of any null value. Most accessors return plain Strings. The four whose names end
 * in Spanned run the chosen text through parseAsHtml, whether it is the translation or the
 * default, so bold tags, anchors and line breaks become spans for display. Each accessor function
 * shares its property's name, so a caller picks the raw nullable value or the non-null result by
 * whether it adds parentheses.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import android.text.Spanned
import androidx.core.text.parseAsHtml

/**
 * Being a data class, equals, hashCode, toString and copy cover all 27 constructor values, so two
 * instances that differ in a single text are unequal. Every value is nullable. The first nine,
 * plus travelInsuranceCoverageCostLabel, have no accessor, so a null for any of them reaches
 * callers unchanged and they must handle it themselves.
 */
data class ConfirmationPageTranslations(
        val confirmationPageAllwaysSectionDisclaimer : String?,
        val accountAlreadyExists : String?,
        val helpWithYourAccount : String?,
        val allwaysConfirmationPageTitle : String?,
        val allwaysConfirmationPageDescription : String?,
        val resendEmailSuccessMessage : String?,
        val resendEmailFailureMessage : String?,
        val bookedHotelDisclaimerText : String?,
        val carRentalDisclaimerText : String?,
        val travelInsuranceLabel : String?,
        val travelInsuranceCoverageCostLabel : String?,
        val travelInsuranceConfirmationMessage : String?,
        val travelInsuranceViewPlanButtonLabel : String?,
        val importantNoticesBaggageLiabilityTitle : String?,
        val importantNoticesBaggageLiabilityContent : String?,
        val importantNoticesETicketExpirationTitle : String?,
        val importantNoticesETicketExpirationContent : String?,
        val importantNoticesTravelInsuranceTitle : String?,
        val importantNoticesTravelInsuranceContent : String?,
        val importantNoticesOverbookingTitle : String?,
        val importantNoticesOverbookingContent : String?,
        val importantNoticesIncorporatedTermsTitle : String?,
        val importantNoticesIncorporatedTermsContent : String?,
        val importantNoticesHotelPackageTitle : String?,
        val importantNoticesHotelsPackageContent : String?,
        val importantNoticesAddress : String?,
        val importantNoticesFeedback : String?
){
    // Each accessor below falls back to a built-in default text when no translation is set.
    fun importantNoticesBaggageLiabilityTitle(): String {
        // Kotlin lets this function share its name with the property, and the bare name here
        // resolves to the property, so it reads the stored value rather than calling itself. Only
        // null brings in the default: an empty translation is returned as it is.
        return importantNoticesBaggageLiabilityTitle ?: "Baggage Liability Limitations"
    }

    fun importantNoticesBaggageLiabilityContent(): String {
        // Returned as plain text, not parsed as HTML, so any markup in a translation for this
        // notice would show literally. The same holds for every accessor here whose name lacks the
        // Spanned suffix.
        return importantNoticesBaggageLiabilityContent ?: "For domestic (U.S.) flights. Northwind Jet’s " +
                "liability for provable direct or consequential damages resulting from the disappearance " +
                "of damage to or delay in delivery of a passengers personal property, including baggage " +
                "in Northwind Jet custody is limited to $3,500 per passenger. (This limitation does " +
                "not apply to wheelchairs or other mobility aids or assistive devices belonging to " +
                "passengers with disabilities.) Please refer to Articles 75 and 76 of Northwind’s " +
                "Contract of Carriage for additional information."
    }

    fun importantNoticesETicketExpirationTitle(): String {
        return importantNoticesETicketExpirationTitle ?: "E-Ticket Expiration"
    }

    // The parentheses make parseAsHtml apply to whichever text the elvis picks. Without them, only
    // the last literal would be parsed, and the concatenation would yield a String, not a Spanned.
    // A translated value is treated as HTML too, so a literal & or < in it must be escaped. The
    // anchor becomes a URLSpan and its target attribute has no effect on a Spanned. The link
    // reacts to taps only if the showing TextView has a movement method such as
    // LinkMovementMethod.
    fun importantNoticesETicketExpirationContentSpanned(): Spanned {
        return (importantNoticesETicketExpirationContent ?: "All travel involving funds from this itinerary" +
                " number must be completed no later than one year from the date the original itinerary " +
                "was booked. Any change to an itinerary, if permitted under Northwind Jet's Terms and " +
                "Conditions, will involve a change fee. For additional information see Northwind " +
                "Jet's <b><a target=\"_blank\" href=\"http://www.northwind.example/terms-and-conditions\">Terms and Conditions</a></b>.").parseAsHtml()
    }

    fun importantNoticesTravelInsuranceTitle(): String {
        return importantNoticesTravelInsuranceTitle ?: "Travel Insurance - Allianz"
    }

    fun importantNoticesTravelInsuranceContent(): String {
        return importantNoticesTravelInsuranceContent ?: "Recommended/offered/sold by Allianz Global " +
                "Assistance. Underwriter: Jefferson Insurance Company or BCS Insurance Company. " +
                "Plan incl. insurance & assistance services. Terms & exclusions (incl for " +
                "pre-existing conditions) apply. Plan & Pricing details, disclosures, Coverage Alerts."
    }

    fun importantNoticesOverbookingTitle(): String {
        return importantNoticesOverbookingTitle ?: "Overbooking of Flights"
    }

    // The long default is built by joining string literals. Words are separated only by the spaces
    // at the ends or starts of the pieces, so an edit must keep one space at each join.
    fun importantNoticesOverbookingContent(): String {
        return importantNoticesOverbookingContent ?: "Northwind Jet does not intentionally overbook " +
                "it’s flights. Nevertheless airline flights may be overbooked, and there is a " +
                "slight chance that a seat will not be available on a flight for which a person " +
                "has a confirmed reservation. If the flight is overbooked, no one will be denied " +
                "a seat until airline personnel first ask for volunteers willing to give up " +
                "their reservation in exchange for compensation of the airline’s choosing. If" +
                " there are not enough volunteers, the airline will deny boarding to other " +
                "persons in accordance with it’s particular boarding priority. With few exceptions, " +
                "including failure to comply with the carriers check-oin deadline of 45 minutes " +
                "prior to each flight segment. Persons denied boarding involuntarily are entitled " +
                "to compesation. The compete rules for the payment of compensation and each airline’s " +
                "boarding priorities are available at all airport ticket counters and baording " +
                "locations. Some airlines don’t apply these consumer protections to travel from some " +
                "foreign countries, although other consumer protections may be available. Check with " +
                "your airline or your travel agent."
    }

    fun importantNoticesIncorporatedTermsTitle(): String {
        return importantNoticesIncorporatedTermsTitle ?: "Incorporated Terms"
    }

    fun importantNoticesIncorporatedTermsContent(): String {
        return importantNoticesIncorporatedTermsContent ?: "Air transportation provided by Northwind Jet " +
                "is subjet to the terms of Northwinds Contract of Carriage, and " +
                "all such terms are herein incorporated by refernce. Incorporated " +
                "terms may include by are not restricted to (1) limits on liability " +
                "for personal injury or death: (2) limits on liability for loss, damage " +
                "or delay of baggage, including fragile or perishable goods: (3) claims " +
                "restrictions, including time periods within which passengers must file " +
                "a claim or bring an action against the air carrier: (4) rights of the " +
                "air carrier to change terms of the contract: (5) rules about non-refundability " +
                "of air transportation, hotel, auto activities or services, baggage and seat " +
                "fees, and related booking fees, carrier charges and taxes: reconfirmation " +
                "of resemations, check-in times, and refusal to carry: (6) rights of the air " +
                "carrier and limitations concerning delay or failure to perform service, " +
                "including schedule changes, substitutions of alternate air carrier or " +
                "aircraft, and rerouting. You can obtain additional information on items 1 " +
                "through 6 above at any U.S. location where Northwind’s tickets are sold. " +
                "You have the right to inspect the full text of Northwinds Contract of " +
                "Carriage at it’s airport ticket counters or by clicking here: You " +
                "also have the right, upon request, to receive free of charge by mail " +
                "or other delivery service the full text of Northwind’s Contract of " +
                "Carriage including the terms referenced above. Information on ordering " +
                "the full text of the Contract of Carriage is available at any U.S. " +
                "location where Northwind’s tickets sold."
    }

    fun importantNoticesHotelPackageTitle(): String {
        return importantNoticesHotelPackageTitle ?: "Hotel Package"
    }

    // The property and accessor here spell Hotels while the matching title uses Hotel, so callers
    // must use each spelling exactly as declared.
    fun importantNoticesHotelsPackageContent(): String {
        return importantNoticesHotelsPackageContent ?: "If you booked a hotel reservation with us, " +
                "upon check-in at your hotel, you will be required " +
                "to present a credit card for you incidentals. Your" +
                " package price included the room and room tax only. " +
                "All other charges are your responsibility. These charges " +
                "may include resort fees, additional parking fees, energy " +
                "surcharges, mandatory phone charges or other charges deemed" +
                " necessary by the hotel what are not part of your package." +
                " Most hotel check-in times are 3:00 PM to 4:00 PM and most" +
                " hotel check out times are 11:00 AM to 12:00 noon. To avoid confusion," +
                " please note that your flight departure date and time may " +
                "be different than your hotel checkout date and time."
    }

    // Lines are split with <br /> tags because HTML parsing turns a plain newline into ordinary
    // whitespace. A translated address needs the same tags to keep its line breaks.
    fun importantNoticesAddressSpanned(): Spanned {
        return (importantNoticesAddress ?: "Please send comments to:<br />Northwind " +
                "Holdings<br />ATTN: Customer Relations Department<br />PO " +
                "Box 10000<br />Springfield, XX 00000").parseAsHtml()
    }

    // Parsed even when translated, so a translation can carry its own anchor. Tapping that link
    // follows the same TextView rule as the e-ticket notice.
    fun importantNoticesFeedbackSpanned(): Spanned {
        return (importantNoticesFeedback ?: "Alternatively, customers may fill out our Feedback Form by <a target=\"_blank\" href=\"http://www.northwind.example/customer-request-assistance\">clicking here</a>.").parseAsHtml()
    }

    fun travelInsuranceLabel(): String {
        return travelInsuranceLabel ?: "Travel Insurance"
    }

    // Parsed like the other Spanned accessors, but only the anchor becomes a link span. The phone
    // number in the default stays plain text unless the view adds its own linkifying.
    fun travelInsuranceConfirmationMessageSpanned(): Spanned {
        return (travelInsuranceConfirmationMessage ?: "Allianz Global Assistance will process your payment " +
                "and send you a confirmation email shortly with details about your travel insurance plan. " +
                "If you don't receive your plan details or have questions about your travel insurance plan, " +
                "you can <a target=\"_blank\" href=\"https://www.etravelprotection.com\">find your plan online </a>" +
                "or call Allianz Global Assistance at 1-800-284-8300.").parseAsHtml()
    }

    // The default is already upper case, but a translation is returned in whatever case it
    // arrives. Any required capitalisation for the button must come from the view or from the
    // translated text itself.
    fun travelInsuranceViewPlanButtonLabel(): String {
        return travelInsuranceViewPlanButtonLabel ?: "VIEW MY POLICY"
    }
}
