package com.jalvono.allegiant.modules.flightbooking.models

/**
 * Every field is nullable, so any text, label, link or number may be absent and callers must
 * handle null for each one. As a data class, equality, hashCode and copy cover all eight fields.
 */
data class TravelInsurance(
        /**
         * Travel insurance description
         */
        val travelInsuranceDescription: String?,

        /**
         * Text for the view details button
         */
        val travelInsuranceViewDetailsButtonLabel: String?,

        /**
         * Description of the travel insurance option
         */
        val travelInsuranceCardDescription: String?,

        /**
         * Label for the travel insurance customer care number
         */
        val travelInsuranceCustomerCareNumberLabel: String?,

        /**
         * Label for the travel insurance more information
         */
        val travelInsuranceMoreInformationLabel: String?,

        /**
         * Link to the travel insurance plan
         */
        val travelInsuranceViewPlanLink: String?,

        /**
         * Travel insurance customer care number
         */
        val travelInsuranceCustomerCareNumber: String?,

        /**
         * Travel insurance website text
         */
        val travelInsuranceWebsiteText: String?
)
