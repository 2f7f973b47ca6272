/*
 * Fills two fields of a BundlesFragment from providers held since construction. injectMembers
 * first sets the app field through the base fragment's injector,
 * BaseFragment_MembersInjector.injectApp, and then sets firebaseHelper through this class's own
 * static setter. Only the field that belongs to this subclass has a setter here.
 */
package com.jalvono.allegiant.modules.flightbooking.bundles;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.lib.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;

public final class BundlesFragment_MembersInjector implements MembersInjector<BundlesFragment> {
  private final Provider<AllegiantApplication> appProvider;

  private final Provider<FirebaseHelper> firebaseHelperProvider;

  public BundlesFragment_MembersInjector(Provider<AllegiantApplication> appProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    this.appProvider = appProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  public static MembersInjector<BundlesFragment> create(
      Provider<AllegiantApplication> appProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    return new BundlesFragment_MembersInjector(appProvider, firebaseHelperProvider);
  }

  @Override
  public void injectMembers(BundlesFragment instance) {
    // If the app provider throws, the Firebase helper is never fetched or set.
    BaseFragment_MembersInjector.injectApp(instance, appProvider.get());
    injectFirebaseHelper(instance, firebaseHelperProvider.get());
  }

  public static void injectFirebaseHelper(BundlesFragment instance,
      FirebaseHelper firebaseHelper) {
    instance.firebaseHelper = firebaseHelper;
  }
}
