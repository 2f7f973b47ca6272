/*
 * Sets the retrofit, ormLiteUtil and application fields of RegistrationAccountInfoFragment from
 * three providers. The fragment calls this through the component in onCreate, before it uses any
 * of these fields.
 */
package com.jalvono.allegiant.modules.deals.fragment;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.modules.deals.ormlite.util.OrmLiteUtil;

import dagger.MembersInjector;

import retrofit2.Retrofit;

public final class RegistrationAccountInfoFragment_MembersInjector implements MembersInjector<RegistrationAccountInfoFragment> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<OrmLiteUtil> ormLiteUtilProvider;

  private final Provider<AllegiantApplication> applicationProvider;

  public RegistrationAccountInfoFragment_MembersInjector(Provider<Retrofit> retrofitProvider,
      Provider<OrmLiteUtil> ormLiteUtilProvider, Provider<AllegiantApplication> applicationProvider) {
    this.retrofitProvider = retrofitProvider;
    this.ormLiteUtilProvider = ormLiteUtilProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * This static factory wraps the three providers in a new injector.
   */
  public static MembersInjector<RegistrationAccountInfoFragment> create(
      Provider<Retrofit> retrofitProvider, Provider<OrmLiteUtil> ormLiteUtilProvider,
      Provider<AllegiantApplication> applicationProvider) {
    return new RegistrationAccountInfoFragment_MembersInjector(retrofitProvider, ormLiteUtilProvider, applicationProvider);
  }

  @Override
  public void injectMembers(RegistrationAccountInfoFragment instance) {
    // Each call to get() takes a value from its provider, and whether that value is shared or
    // newly built depends on the provider that was passed in.
    injectRetrofit(instance, retrofitProvider.get());
    injectOrmLiteUtil(instance, ormLiteUtilProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectRetrofit(RegistrationAccountInfoFragment instance,
      Retrofit retrofit) {
    // The fields are package-private, which is what lets these static methods in the same package
    // assign them directly.
    instance.retrofit = retrofit;
  }

  public static void injectOrmLiteUtil(RegistrationAccountInfoFragment instance,
      OrmLiteUtil ormLiteUtil) {
    instance.ormLiteUtil = ormLiteUtil;
  }

  public static void injectApplication(RegistrationAccountInfoFragment instance,
      AllegiantApplication application) {
    instance.application = application;
  }
}
