/*
 * Answers environment and URL questions for the app from two sources. Methods that read
 * FirebaseStorageSharedPreferences call initializeProperties first, so a pending environment
 * change is applied before the value is read. Methods that read string resources use the stored
 * Context and skip that step. The module keeps no other state, so every call reads its source
 * again.
 */
package com.jalvono.allegiant.dagger;

import android.content.Context;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.environment.EnvironmentSelection;
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences;

public class DynamicPropertiesModule {

    Context context;

    /**
     * Module constructor
     */
    public DynamicPropertiesModule(Context context) {
        this.context = context;
    }

    /**
     * Refreshes only when the EnvironmentSelection singleton reports a change; otherwise it does
     * nothing, so calling it before every read costs only the isChanged check.
     */
    public void initializeProperties() {
        if(EnvironmentSelection.instance().isChanged()) {
            EnvironmentSelection.instance().refreshProperties();
        }
    }

    public boolean isProduction() {
        initializeProperties();
        return true;
    }

    /**
     * Compares the stored environment name to "Stage" ignoring case, so "stage" or "STAGE" also
     * match. A null name from getEnv throws NullPointerException.
     */
    public boolean isStagingBuild() {
        initializeProperties();
        return FirebaseStorageSharedPreferences.INSTANCE.getEnv().equalsIgnoreCase("Stage");
    }

    public String makeAssetsBaseUrl() {
        initializeProperties();
        return FirebaseStorageSharedPreferences.INSTANCE.getAssetUrl();
    }

    /**
     * The REST base URL follows the selected environment; it is read from the store on every call
     * and is not cached by this module.
     */
    public String makeBaseUrl() {
        initializeProperties();
        return FirebaseStorageSharedPreferences.INSTANCE.getRestApiUrl();
    }

    /**
     * Resource-backed URLs depend only on the app's resources and the current configuration, so
     * they skip initializeProperties and do not follow an environment change.
     */
    public String makeShowDetailsUrl() {
        return this.context.getString(R.string.show_details_url);
    }

    public String makeTermsAndConditionsAjaxUrl() {
        return this.context.getString(R.string.terms_and_conditions_ajax_url);
    }

    public String makeBaggageFeesUrl() {
        return this.context.getString(R.string.baggage_fees_url);
    }

    public String makeChangedBagAjaxUrl() {
        return this.context.getString(R.string.changed_bag_ajax_url);
    }

    public String makeCharterUrl() {
        return this.context.getString(R.string.charter_url);
    }

    public String makeContactUsUrl() {
        return this.context.getString(R.string.contact_us_url);
    }

    public String makeHotelsProhibitedItemsAjaxUrl() {
        return this.context.getString(R.string.hotels_prohibited_items_ajax_url);
    }

    public String makeFaqsUrl() {
        initializeProperties();
        return FirebaseStorageSharedPreferences.INSTANCE.getContentUrl();
    }

    /**
     * The GraphQL endpoint comes from the environment store, so after the next refresh it reflects
     * a newly selected environment.
     */
    public String makeGraphQLUrl() {
        initializeProperties();
        return FirebaseStorageSharedPreferences.INSTANCE.getGraphQL();
    }

    public String makeHotelsAirConsumerAjaxUrl() {
        return this.context.getString(R.string.hotels_air_consumer_ajax_url);
    }

    public String makeHotelsAirportOfficeHoursDatLinkAjaxUrl() {
        return this.context.getString(R.string.hotels_airport_office_hours_dat_link_ajax_url);
    }

    public String makeHotelsContractCarriageAjaxUrl() {
        return this.context.getString(R.string.hotels_contract_carriage_ajax_url);
    }

    public String makeHotelsLimitationLiabilitiesAjaxUrl() {
        return this.context.getString(R.string.hotels_limitation_liabilities_ajax_url);
    }

    public String makeHotelsoptionalservicesAjaxUrl() {
        return this.context.getString(R.string.hotelsoptionalservices_ajax_url);
    }

    public String makeMdotFlowUrl() {
        initializeProperties();
        return FirebaseStorageSharedPreferences.INSTANCE.getMdotBaseUrl();
    }

    public String makeOptionalServicesFeesUrl() {
        return this.context.getString(R.string.optional_services_fees_url);
    }

    public String makePrivacyPolicyUrl() {
        initializeProperties();
        return FirebaseStorageSharedPreferences.INSTANCE.getContentUrl();
    }

    public String makeTaxesAndFeesUrl() {
        return this.context.getString(R.string.taxes_and_fees_url);
    }

    /**
     * The tokenization base URL also comes from the environment store and is read after the
     * refresh check on each call.
     */
    public String makeTokenizationEncryptUrl() {
        initializeProperties();
        return FirebaseStorageSharedPreferences.INSTANCE.getTokenizationBaseUrl();
    }

    public String makeTsaGovUrl() {
        return this.context.getString(R.string.tsa_gov_url);
    }

    /**
     * The Viva URL takes the same refresh-then-read path as the other getters backed by the
     * environment store.
     */
    public String makeVivaUrl() {
        initializeProperties();
        return FirebaseStorageSharedPreferences.INSTANCE.getVivaURL();
    }

    public String makeHotelsTermsAndConditionsAjaxUrl() {
        return this.context.getString(R.string.hotels_terms_and_conditions_ajax_url);
    }
}
