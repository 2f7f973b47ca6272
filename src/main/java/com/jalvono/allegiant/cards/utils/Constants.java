/*
 * Holds string constants for the cards package: bundle and preference keys, English copy for the
 * travel insurance card, and intent names used for navigation. The private constructor blocks
 * instantiation, and the nested classes only group the values by use.
 */
package com.jalvono.allegiant.cards.utils;

public class Constants {

    private Constants(){
    }
    /**
     * Argument, extra and preference keys, followed by the fixed texts, phone number and plan link
     * that the travel insurance card shows.
     */
    public static class Fields {
        public static final String TRAVELERS = "travelers";
        public static final String IS_MESSAGE_ENABLED = "isMessageEnabled";
        public static final String IS_LOGIN = "isLogin";
        public static final String IS_PSWD_ERROR = "isPswdError";
        public static final String TOKEN_EXPIRED = "TOKEN_EXPIRED";
        public static final String PSWD_TOKEN_EXPIRED = "pswdTokenExpired";
        public static final String INVALID_TOKEN = "INVALID_TOKEN";

        //userPreferences
        public static final String TRAVEL_INSURANCE_PREFERENCE_NAME="TRAVEL_INSURANCE_TRANSLATIONS_DATA";

        /**
         * English copy for the travel insurance card, grouped with its claims number, website
         * label and plan link.
         */
        public static final String TRAVEL_INSURANCE_TRANSLATION_DESCRIPTION = "our travel is insured through Allianz Travel";
        public static final String TRAVEL_INSURANCE_TRANSLATION_PLAN_COST_LABEL = "Total Plan Cost";
        public static final String TRAVEL_INSURANCE_TRANSLATION_CUSTOMER_CARE_NUMBER_LABEL = "Call for Claims";
        public static final String TRAVEL_INSURANCE_TRANSLATION_CUSTOMER_CARE_NUMBER = "1-800-284-8300";
        public static final String TRAVEL_INSURANCE_TRANSLATION_VIEW_DETAILS_BUTTON_LABEL = "View Details";
        public static final String TRAVEL_INSURANCE_TRANSLATION_MORE_INFORMATION_LABEL = "More information";
        public static final String TRAVEL_INSURANCE_TRANSLATION_WEBSITE_TEXT = "Allianz Website";
        public static final String TRAVEL_INSURANCE_TRANSLATION_CARD_DESCRIPTION = "Your trip is protected by Allianz Global Assistance.Any modification to your booking may impact your travel insurance policy";

        public static final String TRAVEL_INSURANCE_TRANSLATION_VIEW_PLAN_LINK = "https://www.travel-protection.example/plan";

    }

    /**
     * String values sent as intent actions or extras. Each value equals its own field name, so a
     * value seen in a log maps straight back to its constant.
     */
    public static class Intents {
        public static final String CHECKIN_BUTTON = "CHECKIN_BUTTON";
        public static final String SET_CLAIM_POINTS_COOKIE = "SET_CLAIM_POINTS_COOKIE";

        public static final String NAVIGATE_FROM_TIMELINE = "NAVIGATE_FROM_TIMELINE";
        public static final String HOME_SELECTED = "HOME_SELECTED";
        public static final String FLIGHT_STATUS_SELECTED = "FLIGHT_STATUS_SELECTED";
        public static final String ACCOUNT_SELECTED = "ACCOUNT_SELECTED";
        public static final String MORE_SELECTED = "MORE_SELECTED";
    }
}
