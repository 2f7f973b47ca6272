/*
 * Names card brands and holds their display names, number patterns and security code lengths. The
 * {0,n} quantifiers let a partly typed number match, so a brand can be recognised from its first
 * digits before the rest is entered.
 */
package com.jalvono.allegiant.modules.upsell.utils

enum class CreditCardType {
    ALLEGIANT_MASTERCARD, ALLWAYS_REWARDS_VISA, AMERICAN_EXPRESS, DINERS_CLUB, DISCOVER, JCB, MASTERCARD, VISA, UNKNOWN, UNION_PAY;

    companion object {
        const val VISA_NAME = "Visa"
        const val MASTERCARD_NAME = "Mastercard"
        const val AMERICAN_EXPRESS_NAME = "American Express"
        const val DISCOVER_NAME = "Discover"
        const val DINERS_CLUB_NAME = "Diners"
        const val JCB_NAME = "JCB"
        const val UNION_PAY_NAME = "Union Pay"
        const val ALLEGIANT_MASTERCARD_NAME = "Allegiant World Mastercard"
        const val ALLWAYS_REWARDS_VISA_NAME = "Allways Rewards Visa"
        const val UNKNOWN_NAME = ""



        /**
         * Accepts 1 to 16 digits starting with 4, so "4" alone already matches.
         */
        const val VISA_REGEX = "^4[0-9]{0,15}$"
        const val MASTERCARD_REGEX = "^((5[1-5][0-9]{0,4})|" +
                "([2]((22)[1-9]|720|([3-6][0-9]{0,2}))[0-9]{0,2}))" +
                "[0-9]{0,10}$"
        const val AMERICAN_EXPRESS_REGEX = "3[47][0-9]{0,13}$"
        const val DISCOVER_REGEX =
            "^6(?:011[0-9]{0,2}|4[4-9][0-9]{0,3}|5[0-9]{0,4}|" +
                    "22(?:12[6-9]|1[3-9][0-9]{0,1}|[2-8][0-9]{0,2}|9[0-1][0-9]{0,1}|92[0-5]))" +
                    "[0-9]{0,10}$"
        const val DINERS_CLUB_REGEX = "^3(?:0[0-5]|[68][0-9])[0-9]{0,11}$"
        const val JCB_REGEX = "^(?:2131|1800|35[0-9]{0,3})[0-9]{0,11}$"
        const val UNION_PAY_REGEX = "^62(?:2(?:126|[2-8][0-9]{2}|9(?:[0-1][0-9]|2[0-5]))|" +
                "[4-6][0-9]{3}|8[2-8][0-9]{2})[0-9]{0,10}$"

        /**
         * Numbers starting 528072 also fit MASTERCARD_REGEX (5, 2, then 8072 fills the {0,4}
         * group), so which brand is picked depends on the order in which the patterns are tested.
         */
        const val ALLEGIANT_REGEX = "^528072[0-9]{0,10}$"



        /**
         * Security code length for every brand other than American Express, which uses four.
         */
        const val CVV_LENGTH = 3
        const val AMERICAN_EXPRESS_NAME_CVV_LENGTH = 4


    }
}
