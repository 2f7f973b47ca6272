/*
 * Fills a ProfileDashboardFragmentWebView's injected fields from four Dagger providers, which are
 * held from construction or create(). Each injectMembers call takes one value from every provider
 * and writes it straight onto the fragment. The app field is set first, through
 * BaseFragment_MembersInjector, followed by retrofit, allegiantApplication and assetsBaseUrl. The
 * static inject methods let a single field be set without an injector instance.
 */
package com.jalvono.allegiant.modules.profile.webview;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.lib.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import retrofit2.Retrofit;

public final class ProfileDashboardFragmentWebView_MembersInjector implements MembersInjector {
  /**
   * These are raw Providers, so the casts in injectMembers are the only type check; a provider
   * yielding the wrong type fails there with ClassCastException.
   */
  private final Provider appProvider;

  private final Provider retrofitProvider;

  private final Provider allegiantApplicationProvider;

  private final Provider assetsBaseUrlProvider;

  public ProfileDashboardFragmentWebView_MembersInjector(
      Provider appProvider,
      Provider retrofitProvider,
      Provider allegiantApplicationProvider,
      Provider assetsBaseUrlProvider) {
    this.appProvider = appProvider;
    this.retrofitProvider = retrofitProvider;
    this.allegiantApplicationProvider = allegiantApplicationProvider;
    this.assetsBaseUrlProvider = assetsBaseUrlProvider;
  }

  public static MembersInjector create(
      Provider appProvider,
      Provider retrofitProvider,
      Provider allegiantApplicationProvider,
      Provider assetsBaseUrlProvider) {
    return new ProfileDashboardFragmentWebView_MembersInjector(appProvider, retrofitProvider, allegiantApplicationProvider, assetsBaseUrlProvider);
  }

  public static void injectAllegiantApplication(ProfileDashboardFragmentWebView instance,
      AllegiantApplication allegiantApplication) {
    instance.allegiantApplication = allegiantApplication;
  }

  public static void injectAssetsBaseUrl(ProfileDashboardFragmentWebView instance,
      String assetsBaseUrl) {
    instance.assetsBaseUrl = assetsBaseUrl;
  }

  public static void injectRetrofit(ProfileDashboardFragmentWebView instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  /**
   * Entry point for the untyped MembersInjector interface; any argument that is not a
   * ProfileDashboardFragmentWebView throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((ProfileDashboardFragmentWebView) instance);
  }

  public void injectMembers(ProfileDashboardFragmentWebView instance) {
    // Two providers supply AllegiantApplication values: appProvider fills the base-class field and
    // allegiantApplicationProvider fills this class's own field.
    BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) appProvider.get());
    injectRetrofit(instance, (Retrofit) retrofitProvider.get());
    injectAllegiantApplication(instance, (AllegiantApplication) allegiantApplicationProvider.get());
    injectAssetsBaseUrl(instance, (String) assetsBaseUrlProvider.get());
  }
}
