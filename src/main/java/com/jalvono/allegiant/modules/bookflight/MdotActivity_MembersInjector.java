/*
 * Dagger MembersInjector that fills the injected fields of a MdotActivity. It keeps one Provider
 * per field and, in injectMembers, calls get() on each one and assigns the value: first the eleven
 * values set through BaseActivity_MembersInjector, then the activity's own allegiantApplication
 * field. The constructor and create only store the providers, so no value is resolved until
 * injectMembers runs.
 */
package com.jalvono.allegiant.modules.bookflight;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.lib.activities.BaseActivity_MembersInjector;
import com.jalvono.allegiant.modules.checkin.data.DatabaseHelper;
import com.jalvono.allegiant.modules.deals.ormlite.util.OrmLiteUtil;

import dagger.MembersInjector;

import retrofit2.Retrofit;

public final class MdotActivity_MembersInjector implements MembersInjector<MdotActivity> {
  /**
   * These three providers share the type Provider<Retrofit>, as do the four String providers
   * below, so only their position in the constructor and create tells them apart. Reordering the
   * arguments would silently swap values.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Retrofit> retrofitForTokenizationProvider;

  private final Provider<Retrofit> provideRetrofitForFlightStatusProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<OrmLiteUtil> ormLiteUtilProvider;

  /**
   * Two providers of AllegiantApplication: this one is for the base class field through
   * injectApplication, and allegiantApplicationProvider is for MdotActivity's own field.
   */
  private final Provider<AllegiantApplication> applicationProvider;

  private final Provider<String> mdotFaqsUrlProvider;

  private final Provider<String> tsaGovUrlProvider;

  private final Provider<String> privacyPolicyUrlProvider;

  private final Provider<String> contactUsUrlProvider;

  private final Provider<FirebaseHelper> firebaseHelperProvider;

  private final Provider<AllegiantApplication> allegiantApplicationProvider;

  /**
   * Stores the providers only; nothing is fetched here.
   */
  public MdotActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> retrofitForTokenizationProvider,
      Provider<Retrofit> provideRetrofitForFlightStatusProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<OrmLiteUtil> ormLiteUtilProvider,
      Provider<AllegiantApplication> applicationProvider,
      Provider<String> mdotFaqsUrlProvider,
      Provider<String> tsaGovUrlProvider,
      Provider<String> privacyPolicyUrlProvider,
      Provider<String> contactUsUrlProvider,
      Provider<FirebaseHelper> firebaseHelperProvider,
      Provider<AllegiantApplication> allegiantApplicationProvider) {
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
    this.allegiantApplicationProvider = allegiantApplicationProvider;
  }

  /**
   * Static factory that just forwards to the constructor in the same argument order.
   */
  public static MembersInjector<MdotActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> retrofitForTokenizationProvider,
      Provider<Retrofit> provideRetrofitForFlightStatusProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<OrmLiteUtil> ormLiteUtilProvider,
      Provider<AllegiantApplication> applicationProvider,
      Provider<String> mdotFaqsUrlProvider,
      Provider<String> tsaGovUrlProvider,
      Provider<String> privacyPolicyUrlProvider,
      Provider<String> contactUsUrlProvider,
      Provider<FirebaseHelper> firebaseHelperProvider,
      Provider<AllegiantApplication> allegiantApplicationProvider) {
    return new MdotActivity_MembersInjector(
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
        firebaseHelperProvider,
        allegiantApplicationProvider);
  }

  /**
   * Calls get() on every provider each time it runs, so whether repeated injections share objects
   * depends on each provider's scope. Base class fields are set before the subclass field.
   */
  @Override
  public void injectMembers(MdotActivity instance) {
    BaseActivity_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    BaseActivity_MembersInjector.injectRetrofitForTokenization(
        instance, retrofitForTokenizationProvider.get());
    BaseActivity_MembersInjector.injectProvideRetrofitForFlightStatus(
        instance, provideRetrofitForFlightStatusProvider.get());
    BaseActivity_MembersInjector.injectDatabaseHelper(instance, databaseHelperProvider.get());
    BaseActivity_MembersInjector.injectOrmLiteUtil(instance, ormLiteUtilProvider.get());
    BaseActivity_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseActivity_MembersInjector.injectMdotFaqsUrl(instance, mdotFaqsUrlProvider.get());
    BaseActivity_MembersInjector.injectTsaGovUrl(instance, tsaGovUrlProvider.get());
    BaseActivity_MembersInjector.injectPrivacyPolicyUrl(instance, privacyPolicyUrlProvider.get());
    BaseActivity_MembersInjector.injectContactUsUrl(instance, contactUsUrlProvider.get());
    BaseActivity_MembersInjector.injectFirebaseHelper(instance, firebaseHelperProvider.get());
    injectAllegiantApplication(instance, allegiantApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class has to stay in MdotActivity's
   * package.
   */
  public static void injectAllegiantApplication(
      MdotActivity instance, AllegiantApplication allegiantApplication) {
    instance.allegiantApplication = allegiantApplication;
  }
}
