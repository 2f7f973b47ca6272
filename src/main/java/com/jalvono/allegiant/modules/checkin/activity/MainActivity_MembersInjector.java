/*
 * Supplies a MainActivity with its dependencies. The constructor stores sixteen Providers, and
 * injectMembers pulls one value from each in a fixed order. The first eleven values go through
 * BaseActivity_MembersInjector's setters. The last five use this class's own static setters, which
 * write the MainActivity fields mdotFlowUrl, databaseHelper, app, flightBookingRepo and
 * assetsBaseUrl. The Providers are untyped, so each get() result is cast where it is used.
 */
package com.jalvono.allegiant.modules.checkin.activity;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.lib.activities.BaseActivity_MembersInjector;
import com.jalvono.allegiant.modules.checkin.data.DatabaseHelper;
import com.jalvono.allegiant.modules.deals.ormlite.util.OrmLiteUtil;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;
import retrofit2.Retrofit;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Each provider field feeds exactly one setter call in injectMembers. The constructor and create
   * take the providers in this same field order.
   */
  private final Provider retrofitProvider;

  private final Provider retrofitForTokenizationProvider;

  private final Provider provideRetrofitForFlightStatusProvider;

  private final Provider databaseHelperProvider;

  private final Provider ormLiteUtilProvider;

  private final Provider applicationProvider;

  private final Provider mdotFaqsUrlProvider;

  private final Provider tsaGovUrlProvider;

  private final Provider privacyPolicyUrlProvider;

  private final Provider contactUsUrlProvider;

  private final Provider firebaseHelperProvider;

  private final Provider mdotFlowUrlProvider;

  /**
   * A second DatabaseHelper source. It feeds this class's injectDatabaseHelper, while
   * databaseHelperProvider feeds the BaseActivity_MembersInjector setter. Both run, and this one
   * runs later.
   */
  private final Provider databaseHelperProvider2;

  /**
   * A second AllegiantApplication source. appProvider feeds injectApp, while applicationProvider
   * feeds the base injectApplication setter.
   */
  private final Provider appProvider;

  private final Provider flightBookingRepoProvider;

  private final Provider assetsBaseUrlProvider;

  /**
   * All sixteen parameters share the raw Provider type, so a swapped pair still compiles. For
   * example, exchanging tsaGovUrlProvider and privacyPolicyUrlProvider would inject each URL into
   * the other's field without any error. A swap across types only fails at the cast in
   * injectMembers.
   */
  public MainActivity_MembersInjector(Provider retrofitProvider,
      Provider retrofitForTokenizationProvider,
      Provider provideRetrofitForFlightStatusProvider,
      Provider databaseHelperProvider, Provider ormLiteUtilProvider,
      Provider applicationProvider, Provider mdotFaqsUrlProvider,
      Provider tsaGovUrlProvider, Provider privacyPolicyUrlProvider,
      Provider contactUsUrlProvider, Provider firebaseHelperProvider,
      Provider mdotFlowUrlProvider, Provider databaseHelperProvider2,
      Provider appProvider, Provider flightBookingRepoProvider,
      Provider assetsBaseUrlProvider) {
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
    this.mdotFlowUrlProvider = mdotFlowUrlProvider;
    this.databaseHelperProvider2 = databaseHelperProvider2;
    this.appProvider = appProvider;
    this.flightBookingRepoProvider = flightBookingRepoProvider;
    this.assetsBaseUrlProvider = assetsBaseUrlProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor in the same positional order.
   */
  public static MembersInjector<MainActivity> create(Provider retrofitProvider,
      Provider retrofitForTokenizationProvider,
      Provider provideRetrofitForFlightStatusProvider,
      Provider databaseHelperProvider, Provider ormLiteUtilProvider,
      Provider applicationProvider, Provider mdotFaqsUrlProvider,
      Provider tsaGovUrlProvider, Provider privacyPolicyUrlProvider,
      Provider contactUsUrlProvider, Provider firebaseHelperProvider,
      Provider mdotFlowUrlProvider, Provider databaseHelperProvider2,
      Provider appProvider, Provider flightBookingRepoProvider,
      Provider assetsBaseUrlProvider) {
    return new MainActivity_MembersInjector(retrofitProvider, retrofitForTokenizationProvider, provideRetrofitForFlightStatusProvider, databaseHelperProvider, ormLiteUtilProvider, applicationProvider, mdotFaqsUrlProvider, tsaGovUrlProvider, privacyPolicyUrlProvider, contactUsUrlProvider, firebaseHelperProvider, mdotFlowUrlProvider, databaseHelperProvider2, appProvider, flightBookingRepoProvider, assetsBaseUrlProvider);
  }

  /**
   * These static setters assign the field directly. injectMembers calls them with provider values,
   * and they can also be called with any value of the right type.
   */
  public static void injectApp(MainActivity instance, AllegiantApplication app) {
    instance.app = app;
  }

  public static void injectAssetsBaseUrl(MainActivity instance, String assetsBaseUrl) {
    instance.assetsBaseUrl = assetsBaseUrl;
  }

  public static void injectDatabaseHelper(MainActivity instance,
      DatabaseHelper databaseHelper) {
    instance.databaseHelper = databaseHelper;
  }

  public static void injectFlightBookingRepo(MainActivity instance,
      FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }

  public static void injectMdotFlowUrl(MainActivity instance, String mdotFlowUrl) {
    instance.mdotFlowUrl = mdotFlowUrl;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The casts are unchecked until runtime. A provider bound to the wrong type throws
    // ClassCastException at this point, during injection, rather than later when the field is
    // used.
    BaseActivity_MembersInjector.injectRetrofit(instance, (Retrofit) retrofitProvider.get());
    BaseActivity_MembersInjector.injectRetrofitForTokenization(instance, (Retrofit) retrofitForTokenizationProvider.get());
    BaseActivity_MembersInjector.injectProvideRetrofitForFlightStatus(instance, (Retrofit) provideRetrofitForFlightStatusProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, (DatabaseHelper) databaseHelperProvider.get());
    BaseActivity_MembersInjector.injectOrmLiteUtil(instance, (OrmLiteUtil) ormLiteUtilProvider.get());
    BaseActivity_MembersInjector.injectApplication(instance, (AllegiantApplication) applicationProvider.get());
    BaseActivity_MembersInjector.injectMdotFaqsUrl(instance, (String) mdotFaqsUrlProvider.get());
    BaseActivity_MembersInjector.injectTsaGovUrl(instance, (String) tsaGovUrlProvider.get());
    BaseActivity_MembersInjector.injectPrivacyPolicyUrl(instance, (String) privacyPolicyUrlProvider.get());
    BaseActivity_MembersInjector.injectContactUsUrl(instance, (String) contactUsUrlProvider.get());
    BaseActivity_MembersInjector.injectFirebaseHelper(instance, (FirebaseHelper) firebaseHelperProvider.get());
    // From here on, the setters are this class's own and write fields directly on MainActivity.
    // They run after all eleven base setters.
    injectMdotFlowUrl(instance, (String) mdotFlowUrlProvider.get());
    injectDatabaseHelper(instance, (DatabaseHelper) databaseHelperProvider2.get());
    injectApp(instance, (AllegiantApplication) appProvider.get());
    injectFlightBookingRepo(instance, (FlightBookingRepo) flightBookingRepoProvider.get());
    injectAssetsBaseUrl(instance, (String) assetsBaseUrlProvider.get());
  }
}
