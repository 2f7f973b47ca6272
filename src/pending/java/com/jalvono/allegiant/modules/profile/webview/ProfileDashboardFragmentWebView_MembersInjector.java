package com.jalvono.allegiant.modules.profile.webview;

import Z9.a_2;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.lib.fragments.BaseFragment_MembersInjector;

import n9.b;

import retrofit2.Retrofit;

/**
 * Sets four fields on a ProfileDashboardFragmentWebView. Each field has its own provider, and
 * get() is called once per field on every injectMembers call.
 */
public final class ProfileDashboardFragmentWebView_MembersInjector implements b {
  private final a_2 appProvider;

  private final a_2 retrofitProvider;

  private final a_2 allegiantApplicationProvider;

  private final a_2 assetsBaseUrlProvider;

  public ProfileDashboardFragmentWebView_MembersInjector(
      a_2 appProvider,
      a_2 retrofitProvider,
      a_2 allegiantApplicationProvider,
      a_2 assetsBaseUrlProvider) {
    this.appProvider = appProvider;
    this.retrofitProvider = retrofitProvider;
    this.allegiantApplicationProvider = allegiantApplicationProvider;
    this.assetsBaseUrlProvider = assetsBaseUrlProvider;
  }

  public static b create(
      a_2 appProvider,
      a_2 retrofitProvider,
      a_2 allegiantApplicationProvider,
      a_2 assetsBaseUrlProvider) {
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
   * This is the untyped entry point. An argument that is not a ProfileDashboardFragmentWebView
   * fails the cast with a ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((ProfileDashboardFragmentWebView) instance);
  }

  public void injectMembers(ProfileDashboardFragmentWebView instance) {
    // The base fragment's app field is set first, then this class's own fields. appProvider and
    // allegiantApplicationProvider are separate, and both fill AllegiantApplication fields.
    BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) appProvider.get());
    injectRetrofit(instance, (Retrofit) retrofitProvider.get());
    injectAllegiantApplication(instance, (AllegiantApplication) allegiantApplicationProvider.get());
    injectAssetsBaseUrl(instance, (String) assetsBaseUrlProvider.get());
  }
}
