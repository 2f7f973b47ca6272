/*
 * Fills the eleven injected fields of BaseActivity from providers supplied at construction.
 * injectMembers asks each provider for a value and assigns it through a static setter, in a fixed
 * order. Each call draws new values from the providers, so whether two activities share an
 * instance depends on the providers' scopes. The static setters can also be called on their own to
 * set a single field.
 */
package com.jalvono.allegiant.lib.activities;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.modules.checkin.data.DatabaseHelper;
import com.jalvono.allegiant.modules.deals.ormlite.util.OrmLiteUtil;

import dagger.MembersInjector;

import retrofit2.Retrofit;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
    /**
     * The three Retrofit providers share one type and are told apart only by their position in the
     * constructor.
     */
    private final Provider<Retrofit> retrofitProvider;

    private final Provider<Retrofit> retrofitForTokenizationProvider;

    private final Provider<Retrofit> provideRetrofitForFlightStatusProvider;

    private final Provider<DatabaseHelper> databaseHelperProvider;

    private final Provider<OrmLiteUtil> ormLiteUtilProvider;

    private final Provider<AllegiantApplication> applicationProvider;

    /**
     * The four URL providers are all of type String, so swapping two of them in a call still
     * compiles but assigns the wrong URLs.
     */
    private final Provider<String> mdotFaqsUrlProvider;

    private final Provider<String> tsaGovUrlProvider;

    private final Provider<String> privacyPolicyUrlProvider;

    private final Provider<String> contactUsUrlProvider;

    private final Provider<FirebaseHelper> firebaseHelperProvider;

    /**
     * The argument order must match the field meanings exactly, since several parameters share a
     * type.
     */
    public BaseActivity_MembersInjector(Provider<Retrofit> retrofitProvider,
            Provider<Retrofit> retrofitForTokenizationProvider,
            Provider<Retrofit> provideRetrofitForFlightStatusProvider,
            Provider<DatabaseHelper> databaseHelperProvider,
            Provider<OrmLiteUtil> ormLiteUtilProvider,
            Provider<AllegiantApplication> applicationProvider,
            Provider<String> mdotFaqsUrlProvider, Provider<String> tsaGovUrlProvider,
            Provider<String> privacyPolicyUrlProvider, Provider<String> contactUsUrlProvider,
            Provider<FirebaseHelper> firebaseHelperProvider) {
        this.retrofitProvider = retrofitProvider;
        this.retrofitForTokenizationProvider = retrofitForTokenizationProvider;
        this.provideRetrofitForFlightStatusProvider = provideRetrofitForFlightStatusProvider;
        this.databaseHelperProvider = databaseHelperProvider;
        this.ormLiteUtilProvider = ormLiteUtilProvider;
        this.applicationProvider = applicationProvider;
        this.mdotFaqsUrlProvider = mdotFaqsUrlProvider;
        this.tsaGovUrlProvider = tsaGovUrlProvider;
        this.privacyPolicyUrlProvider = privacyPolicyUrlProvider;
        this.contactUsUrlProvider = contactUsUrlProvider;
        this.firebaseHelperProvider = firebaseHelperProvider;
    }

    /**
     * Forwards the providers unchanged and in the same order to the constructor.
     */
    public static MembersInjector<BaseActivity> create(Provider<Retrofit> retrofitProvider,
                                                       Provider<Retrofit> retrofitForTokenizationProvider,
                                                       Provider<Retrofit> provideRetrofitForFlightStatusProvider,
                                                       Provider<DatabaseHelper> databaseHelperProvider,
                                                       Provider<OrmLiteUtil> ormLiteUtilProvider,
                                                       Provider<AllegiantApplication> applicationProvider,
                                                       Provider<String> mdotFaqsUrlProvider,
                                                       Provider<String> tsaGovUrlProvider,
                                                       Provider<String> privacyPolicyUrlProvider,
                                                       Provider<String> contactUsUrlProvider,
                                                       Provider<FirebaseHelper> firebaseHelperProvider) {
        return new BaseActivity_MembersInjector(
                retrofitProvider,
                retrofitForTokenizationProvider,
                provideRetrofitForFlightStatusProvider,
                databaseHelperProvider,
                ormLiteUtilProvider,
                applicationProvider,
                mdotFaqsUrlProvider,
                tsaGovUrlProvider,
                privacyPolicyUrlProvider,
                contactUsUrlProvider,
                firebaseHelperProvider);
    }

    /**
     * The setters write the fields directly, which works because the injector lives in
     * BaseActivity's package and those fields are not private.
     */
    public static void injectApplication(BaseActivity instance,
            AllegiantApplication application) {
        instance.application = application;
    }

    public static void injectContactUsUrl(BaseActivity instance, String contactUsUrl) {
        instance.contactUsUrl = contactUsUrl;
    }

    public static void injectDatabaseHelper(BaseActivity instance, DatabaseHelper databaseHelper) {
        instance.databaseHelper = databaseHelper;
    }

    public static void injectFirebaseHelper(BaseActivity instance, FirebaseHelper firebaseHelper) {
        instance.firebaseHelper = firebaseHelper;
    }

    public static void injectMdotFaqsUrl(BaseActivity instance, String mdotFaqsUrl) {
        instance.mdotFaqsUrl = mdotFaqsUrl;
    }

    public static void injectOrmLiteUtil(BaseActivity instance, OrmLiteUtil ormLiteUtil) {
        instance.ormLiteUtil = ormLiteUtil;
    }

    public static void injectPrivacyPolicyUrl(BaseActivity instance, String privacyPolicyUrl) {
        instance.privacyPolicyUrl = privacyPolicyUrl;
    }

    public static void injectProvideRetrofitForFlightStatus(BaseActivity instance,
            Retrofit provideRetrofitForFlightStatus) {
        instance.provideRetrofitForFlightStatus = provideRetrofitForFlightStatus;
    }

    public static void injectRetrofit(BaseActivity instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }

    public static void injectRetrofitForTokenization(BaseActivity instance,
                                                     Retrofit retrofitForTokenization) {
        instance.retrofitForTokenization = retrofitForTokenization;
    }

    public static void injectTsaGovUrl(BaseActivity instance, String tsaGovUrl) {
        instance.tsaGovUrl = tsaGovUrl;
    }

    /**
     * Each provider is queried at the moment of injection; if one throws, the fields set before it
     * stay set and the ones after it stay null.
     */
    @Override
    public void injectMembers(BaseActivity instance) {
        // Runs the setters in a fixed order: the three Retrofit clients, then the database
        // helpers, the application, the four URLs, and finally the Firebase helper.
        injectRetrofit(instance, retrofitProvider.get());
        injectRetrofitForTokenization(instance, retrofitForTokenizationProvider.get());
        injectProvideRetrofitForFlightStatus(instance, provideRetrofitForFlightStatusProvider.get());
        injectDatabaseHelper(instance, databaseHelperProvider.get());
        injectOrmLiteUtil(instance, ormLiteUtilProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectMdotFaqsUrl(instance, mdotFaqsUrlProvider.get());
        injectTsaGovUrl(instance, tsaGovUrlProvider.get());
        injectPrivacyPolicyUrl(instance, privacyPolicyUrlProvider.get());
        injectContactUsUrl(instance, contactUsUrlProvider.get());
        injectFirebaseHelper(instance, firebaseHelperProvider.get());
    }
}
