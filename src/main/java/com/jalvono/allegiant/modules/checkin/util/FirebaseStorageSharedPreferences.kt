/*
 * Keeps app configuration values in one private SharedPreferences file and hands them out through
 * typed getters. initSharedPreferences must run before anything else. Until it does, every getter
 * returns its built-in fallback and every putValues call does nothing. Each getter pairs a key
 * constant with a default. The putValues overloads write Int, Boolean or String values under any
 * key. getValues routes the six passenger-count keys to private getters with their own defaults.
 */
package com.jalvono.allegiant.modules.checkin.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The object is a process-wide singleton, so the preferences reference it holds is shared by every
 * caller.
 */
object FirebaseStorageSharedPreferences {

    /**
     * Name of the preferences file that getSharedPreferences opens; changing it opens a different
     * file, and values stored under the old name would no longer be read.
     */
    private const val FIREBASE_STORAGE_PROPERTIES = "FireBaseStorageProperties"
    /**
     * Null until initSharedPreferences runs; the trailing ?: in each getter and the ?. in each
     * putValues exist for this null case.
     */
    private var firebaseStorageSharedPreferences: SharedPreferences? = null

    /**
     * These strings are the stored preference names; readers and putValues writers must use the
     * same string, so renaming one makes a previously stored value unreachable.
     */
    const val MAINTENANCE_MODE: String = "inMaintenanceMode"
    const val HTTP_SERVER_DOWN_MESSAGE: String = "extendedOutageMessage"
    const val ASSETS_URL: String = "assetsURL"
    const val CONTENT_URL: String = "contentURL"
    const val REST_API_URL: String = "restAPIURL"
    const val VERSION_CHANGE_FETCH_FIREBASE: String = "versionChangeFetchFirebase"
    const val ANDROID_REQUIRED_VERSION: String = "androidRequiredVersion"
    const val ANDROID_RECOMMENDED_VERSION: String = "androidRecommendedVersion"
    const val IS_IDENTITY_PROTECTION_RECOMMENDATION_ENABLED: String = "isIdentityProtectionRecommendationEnabled"
    const val IS_IDENTITY_PROTECTION_ENABLED: String = "isIdentityProtectionEnabled"
    const val ADULTS_MIN_VALUE: String = "adultsMinValue"
    const val ADULTS_MAX_VALUE: String = "adultsMaxValue"
    const val CHILDREN_MIN_VALUE: String = "childrenMinValue"
    const val CHILDREN_MAX_VALUE: String = "childrenMaxValue"
    const val ADULTS_DEFAULT_VALUE: String = "adultsDefaultValue"
    const val CHILDREN_DEFAULT_VALUE: String = "childrenDefaultValue"

    const val SHOW_HOTELS: String = "showHotels"
    const val HIDE_EMAIL_SUBSCRIPTION_OPTIN_CHECKBOX: String = "hideEmailSubscriptionOptInCheckbox"
    const val FIREBASE_HOTEL_PAGINATION_CONFIG_COUNT: String = "hotelSearchResultPageSize"
    const val ENVIRONMENT: String = "environment"
    const val IS_PAYPAL_ENABLED: String = "isPayPalEnabled"
    const val IS_PAYPAL_WITH_TI_ENABLED: String = "isPayPalWithTIEnabled"
    const val PAYPAL_AUTH_PERCENT: String = "payPalAuthPercent"
    const val IS_PARTIAL_CHECK_IN_ENABLED = "enablePartialCheckIn"
    const val ENABLE_7M3_LAYOUT = "enable7M3Layout"
    const val IS_BOFA_PRIORITY_BOARDING_ENABLED = "isBOFAPriorityBoardingEnabled"

    const val GRAPHQL = "graphQL"
    const val ICECARDBANNER = "iceCardBanner"
    const val MDOT_FLOW_URL: String = "mdot_flow_url"
    const val TOKENIZATION_BASE_URL: String = "tokenizationBaseURL"

    /**
     * Small Int defaults used by the passenger-count getters and as the getValues fallback.
     */
    private const val ZERO = 0
    private const val ONE = 1
    private const val THREE = 3
    private const val NINE = 9
    const val IS_TRAVEL_INSURANCE_ENABLED = "isTravelInsuranceEnabled"
    const val TRAVEL_INSURANCE_COUNTRIES = "travelInsuranceCountries"
    const val ENABLED_ROCKET_OFFERS = "showRoktAdvertisement"
    const val ENABLED_MCCP_ROCKET_OFFERS = "showRoktAdvertisementMccp"
    const val ENABLED_MCCP_REBRAND = "mccpRebrandEnabled"
    const val ENABLED_INSTANT_CREDIT_BANNER = "instantCreditBannerEnabled"

    const val BAGS_PRICES = "bagsPrices"
    const val IS_CAR_ENABLED = "isCarsEnabled"

    const val PAYPAL_BANNER_ENABLED = "paypalBannerEnabled"
    const val IN_FLIGHT_MENU_DESC = "inFlightMenuName"
    const val IN_FLIGHT_MENU_FILE_URL = "inFlightMenuFileUrl"

    const val IN_FLIGHT_MENU_FILE_UPLOAD_DATE: String = "inFlightMenuFileUploadDate"

    const val SHOW_CARS_MANDATORY_FEE: String = "showCarsMandatoryFees"
    const val VIVAURL = "viva_url"
    const val APP_CONFIGURATION_JSON_FILE = "AppConfiguration.json"

    /**
     * Call with a Context before any read, or reads fall back to defaults; calling again just
     * replaces the stored reference.
     */
    fun initSharedPreferences(context: Context) {
        firebaseStorageSharedPreferences = context.getSharedPreferences(FIREBASE_STORAGE_PROPERTIES, Context.MODE_PRIVATE)
    }

    /**
     * Defaults come in two layers: getBoolean's default covers a missing key, and ?: covers
     * preferences not yet initialized; here both are false.
     */
    fun getRoktOfferEnable(): Boolean = firebaseStorageSharedPreferences?.getBoolean(
        FirebaseStorageSharedPreferences.ENABLED_ROCKET_OFFERS,
        false
    ) ?: false

    fun getMCCPRoktOfferEnable(): Boolean = firebaseStorageSharedPreferences?.getBoolean(
        FirebaseStorageSharedPreferences.ENABLED_MCCP_ROCKET_OFFERS,
        false
    ) ?: false

    /**
     * Both layers default to true, so this stays on unless false has been stored.
     */
    fun getMccpRebrandEnabledValue(): Boolean = firebaseStorageSharedPreferences?.getBoolean(
        FirebaseStorageSharedPreferences.ENABLED_MCCP_REBRAND,
        true
    ) ?: true

    fun getInstantCreditBannerEnabledValue(): Boolean = firebaseStorageSharedPreferences?.getBoolean(
        FirebaseStorageSharedPreferences.ENABLED_INSTANT_CREDIT_BANNER,
        false
    ) ?: true

    fun getCarsEnable(): Boolean = firebaseStorageSharedPreferences?.getBoolean(
        IS_CAR_ENABLED,
        true
    ) ?: true

    fun getHotelEnable(): Boolean = firebaseStorageSharedPreferences?.getBoolean(
        SHOW_HOTELS,
        true
    ) ?: true

    fun getBOFAPriorityBoarding(): Boolean = firebaseStorageSharedPreferences?.getBoolean(
        IS_BOFA_PRIORITY_BOARDING_ENABLED,
        true
    ) ?: true

    /**
     * getInt throws ClassCastException if this key was stored with a non-Int type, for example
     * through the String putValues overload.
     */
    fun getHotelPaginationCount(): Int = firebaseStorageSharedPreferences?.getInt(
        FIREBASE_HOTEL_PAGINATION_CONFIG_COUNT,
        5
    ) ?: 5

    fun getHideEmailSubscriptionOptinCheckbox(): Boolean = firebaseStorageSharedPreferences?.getBoolean(
        HIDE_EMAIL_SUBSCRIPTION_OPTIN_CHECKBOX,
        true
    ) ?: true

    fun getInFlightMenuUploadDate(): String = firebaseStorageSharedPreferences?.getString(
        IN_FLIGHT_MENU_FILE_UPLOAD_DATE,
        ""
    )
        ?: ""

    fun isPartialCheckInEnabled(): Boolean = firebaseStorageSharedPreferences?.getBoolean(
        IS_PARTIAL_CHECK_IN_ENABLED,
        true
    ) ?: true

    fun isLayoutEnabledFor7M3(): Boolean = firebaseStorageSharedPreferences?.getBoolean(
        ENABLE_7M3_LAYOUT,
        true
    ) ?: true

    /**
     * The percent is stored as a String and parsed; nothing stored gives "15.0" -> 15.0F, a stored
     * "20" gives 20.0F, and a non-numeric string makes toFloat throw NumberFormatException.
     */
    fun getPaypalPercent(): Float = firebaseStorageSharedPreferences?.getString(
        PAYPAL_AUTH_PERCENT,
        "15.0"
    )?.toFloat() ?: 15.0F

    fun isIdentityProtectionRecommendationEnable(): Boolean = firebaseStorageSharedPreferences?.getBoolean(
        IS_IDENTITY_PROTECTION_RECOMMENDATION_ENABLED,
        true
    ) ?: true

    fun getAndroidRequiredVersion(): Int {
        return firebaseStorageSharedPreferences?.getInt(
            FirebaseStorageSharedPreferences.ANDROID_REQUIRED_VERSION,
            99999999
        ) ?: 99999999
    }

    fun getHTTPServerDownMessage(): String {
        return firebaseStorageSharedPreferences?.getString(
            FirebaseStorageSharedPreferences.HTTP_SERVER_DOWN_MESSAGE,
            ""
        ) ?: ""
    }

    fun getInFlightMenuUrl(): String = firebaseStorageSharedPreferences?.getString(
        IN_FLIGHT_MENU_FILE_URL,
        ""
    ) ?: ""

    fun getAndroidRecommendedVersion(): Int {
        return firebaseStorageSharedPreferences?.getInt(
            FirebaseStorageSharedPreferences.ANDROID_RECOMMENDED_VERSION,
            99999999
        ) ?: 99999999
    }

    fun isIdentityProtectionEnable(): Boolean {
        return firebaseStorageSharedPreferences?.getBoolean(
            FirebaseStorageSharedPreferences.IS_IDENTITY_PROTECTION_ENABLED,
            true
        ) ?: true
    }

    // A stored null value yields "", missing preferences yield "US".
    fun getTravelInsuranceCountries(): String {
        // With preferences initialized but the key absent, getString's own default also yields
        // "US"; the inner ?: applies only when getString returns null.
        return firebaseStorageSharedPreferences?.let {
            it.getString(
                FirebaseStorageSharedPreferences.TRAVEL_INSURANCE_COUNTRIES,
                "US"
            ) ?: ""
        } ?: "US"
    }

    /**
     * The URL getters return "" both when the key is absent and when preferences are
     * uninitialized, so an empty result cannot tell those cases apart.
     */
    fun getContentUrl(): String {
        return firebaseStorageSharedPreferences?.getString(
            FirebaseStorageSharedPreferences.CONTENT_URL,
            ""
        ) ?: ""
    }

    fun getAssetUrl(): String {
        return firebaseStorageSharedPreferences?.getString(
            FirebaseStorageSharedPreferences.ASSETS_URL,
            ""
        ) ?: ""
    }

    fun getRestApiUrl(): String {
        return firebaseStorageSharedPreferences?.getString(
            FirebaseStorageSharedPreferences.REST_API_URL,
            ""
        ) ?: ""
    }

    fun getEnv(): String {
        return firebaseStorageSharedPreferences?.getString(
            FirebaseStorageSharedPreferences.ENVIRONMENT,
            ""
        ) ?: ""
    }

    fun getIsPayPalEnabled(): Boolean {
        return firebaseStorageSharedPreferences?.getBoolean(
            FirebaseStorageSharedPreferences.IS_PAYPAL_ENABLED,
            true
        ) ?: true
    }

    fun isTIEnabledForPaypal(): Boolean {
        return firebaseStorageSharedPreferences?.getBoolean(
            FirebaseStorageSharedPreferences.IS_PAYPAL_WITH_TI_ENABLED,
            false
        ) ?: true
    }

    fun getIsTravelInsuranceEnabled(): Boolean {
        return firebaseStorageSharedPreferences?.getBoolean(
            FirebaseStorageSharedPreferences.IS_TRAVEL_INSURANCE_ENABLED,
            false
        ) ?: true
    }

    fun getInFlightMenuDesc(): String {
        return firebaseStorageSharedPreferences?.getString(IN_FLIGHT_MENU_DESC, "")
            ?: ""
    }

    /**
     * Only the six passenger-count keys read preferences; any other key returns ZERO without a
     * lookup. For example, getValues(ADULTS_MAX_VALUE) with nothing stored gives 9, and
     * getValues("x") gives 0.
     */
    fun getValues(key: String): Int {
        return when (key) {
            CHILDREN_MAX_VALUE -> {
                getChildrenMaxValue()
            }
            ADULTS_MIN_VALUE -> {
                getAdultsMinValue()
            }
            CHILDREN_MIN_VALUE -> {
                getChildrenMinValue()
            }
            ADULTS_DEFAULT_VALUE -> {
                getAdultsDefaultValue()
            }
            CHILDREN_DEFAULT_VALUE -> {
                getChildrenDefaultValue()
            }
            ADULTS_MAX_VALUE -> {
                getAdultsMaxValue()
            }
            else -> {
                ZERO
            }
        }
    }

    /**
     * With nothing stored, adults range over 1..9 with default 1, and children over 0..3 with
     * default 0; no getter checks that a stored min is at most its max.
     */
    private fun getAdultsMinValue(): Int = firebaseStorageSharedPreferences?.getInt(
        ADULTS_MIN_VALUE,
        ONE
    ) ?: ONE

    private fun getAdultsMaxValue(): Int = firebaseStorageSharedPreferences?.getInt(
        ADULTS_MAX_VALUE,
        NINE
    ) ?: NINE

    private fun getChildrenMinValue(): Int = firebaseStorageSharedPreferences?.getInt(
        CHILDREN_MIN_VALUE,
        ZERO
    ) ?: ZERO

    private fun getChildrenMaxValue(): Int = firebaseStorageSharedPreferences?.getInt(
        CHILDREN_MAX_VALUE,
        THREE
    ) ?: THREE

    private fun getAdultsDefaultValue(): Int = firebaseStorageSharedPreferences?.getInt(
        ADULTS_DEFAULT_VALUE,
        ONE
    ) ?: ONE

    private fun getChildrenDefaultValue(): Int = firebaseStorageSharedPreferences?.getInt(
        CHILDREN_DEFAULT_VALUE,
        ZERO
    ) ?: ZERO

    /**
     * Each overload opens an editor, puts the value and calls apply(), which updates the in-memory
     * values at once and writes to disk in the background. Any key is accepted, so the value type
     * must match the getter that reads it later.
     */
    fun putValues(value: Int, key: String) {
        firebaseStorageSharedPreferences?.edit()?.apply {
            putInt(key, value)
            apply()
        }
    }

    /**
     * A Boolean stored under a key that is later read with getInt or getString makes that read
     * throw ClassCastException.
     */
    fun putValues(value: Boolean, key: String) {
        firebaseStorageSharedPreferences?.edit()?.apply {
            putBoolean(key, value)
            apply()
        }
    }

    /**
     * Reads 0 when nothing has been stored; callers store a new value through the Int putValues
     * overload with this key.
     */
    fun getVersionChangeFetchFirebase(): Int = firebaseStorageSharedPreferences?.getInt(
        FirebaseStorageSharedPreferences.VERSION_CHANGE_FETCH_FIREBASE,
        ZERO
    ) ?: ZERO

    /**
     * Use this overload for PAYPAL_AUTH_PERCENT, because getPaypalPercent reads that key with
     * getString.
     */
    fun putValues(value: String, key: String) {
        firebaseStorageSharedPreferences?.edit()?.apply {
            putString(key, value)
            apply()
        }
    }

    /**
     * Plain String passthrough; "" means not stored or not initialized.
     */
    fun getBagsPrices(): String = firebaseStorageSharedPreferences?.getString(
        BAGS_PRICES,
        ""
    ) ?: ""

    fun getIceCardBanner(): String = firebaseStorageSharedPreferences?.getString(
        ICECARDBANNER,
        ""
    ) ?: ""

    fun getPaypalBannerEnabled(): Boolean = firebaseStorageSharedPreferences?.getBoolean(
        PAYPAL_BANNER_ENABLED,
        true
    ) ?: true

    fun getGraphQL(): String = firebaseStorageSharedPreferences?.getString(
        GRAPHQL,
        ""
    ) ?: ""

    fun getTokenizationBaseUrl(): String = firebaseStorageSharedPreferences?.getString(TOKENIZATION_BASE_URL, "") ?: ""

    fun getMdotBaseUrl(): String = firebaseStorageSharedPreferences?.getString(
        MDOT_FLOW_URL,
        ""
    ) ?: ""

    /**
     * Defaults to true in both layers, so this reads true unless false has been stored under this
     * key.
     */
    fun getShowCarsMandatoryFee(): Boolean = firebaseStorageSharedPreferences?.getBoolean(
        SHOW_CARS_MANDATORY_FEE,
        true
    ) ?: true

    /**
     * Like the other String getters, this gives "" until the String putValues overload stores a
     * value under VIVAURL.
     */
    fun getVivaURL(): String = firebaseStorageSharedPreferences?.getString(
        VIVAURL,
        ""
    ) ?: ""
}
