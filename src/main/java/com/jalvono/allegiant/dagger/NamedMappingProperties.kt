/*
 * Qualifier strings for Dagger @Named bindings. NetworkModule, for example, injects its base URLs
 * through REST_SERVICES_URL and GRAPHQL_SERVICES_URL. They are const val because annotation
 * arguments must be compile-time constants. Each value is used verbatim as a key, so the provider
 * and every injection site must use the same constant. Changing a value silently changes the
 * binding both sides resolve.
 */
package com.jalvono.allegiant.dagger

object NamedMappingProperties {
    const val CHANGED_BAG_AJAX = "changed-bag-ajax"
    const val PRIVACY_POLICY_URL = "privacy-policy-url"
    const val CONTACT_US_URL = "contact-us-url"
    const val MDOT_FLOW_URL = "mdot-flow-url"
    const val ASSETS_BASE_URL = "assets-base-url"
    const val PRODUCTION_ENVIRONMENT = "production-environment"
    const val STG_BUILD = "stg-build"
    const val GRAPHQL_SERVICES_URL = "graphql-services-url-as"
    /**
     * An empty value injected under this key or GRAPHQL_SERVICES_URL makes NetworkModule fall back
     * to its staging constants.
     */
    const val REST_SERVICES_URL = "rest-services-url-as"
    const val VIVA_URL = "viva-url-as"
    const val TAXES_AND_FEES_URL_AJAX = "taxes-and-fees-url-ajax"
    const val TERMS_AND_CONDITIONS_URL_AJAX = "terms-and-conditions-url-ajax"
    const val SHOW_DETAILS_URL = "show-details-url"
    const val BAGGAGE_FEES_URL = "baggage-fees-url"
    const val FAQS_URL = "faqs-url"
    const val TSA_URL = "tsa-url"
    const val LOGGER_MANAGER_VALUE = "logger-manager-activated"
    const val TOKENIZATION_BASE_URL = "tokenization-base-url"
    const val TOKENIZATION_KEY_SCRIPT_URL = "tokenization-key-script-url"
    const val HOTELS_TERMS_REWARDS = "hotels_myAllegiant_rewards"
    const val HOTEL_OPTIONAL_SERVICES_FEES = "optionalServicesAndFees"
    const val HOTEL_AIR_CONSUMER = "hotel_air_consumer"
    const val HOTEL_CONTRACT_CARRIAGE = "hotel_contract_carriage"
    const val HOTEL_LIMITATIONS_LIABILITIES = "hotel_limitations_liabilities"
    const val HOTEL_PROHIBITED_ITEMS = "hotel_prohibited_items"
    const val CHARTER_URL = "charter-url"
    const val HOTEL_AIRPORT_OFFICE = "hotelairportoffice"
    const val OPTIONAL_SERVICES_FEES="optional-services-fees"
}
