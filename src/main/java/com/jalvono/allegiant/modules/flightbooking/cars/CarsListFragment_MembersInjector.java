/*
 * Fills two fields of a CarsListFragment from providers held since construction. injectMembers
 * sets the inherited app field via BaseFragment_MembersInjector.injectApp and then the
 * firebaseHelper field via this class's static setter, so one call leaves both set.
 */
package com.jalvono.allegiant.modules.flightbooking.cars;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.lib.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CarsListFragment_MembersInjector implements MembersInjector<CarsListFragment> {
  private final Provider<AllegiantApplication> appProvider;

  private final Provider<FirebaseHelper> firebaseHelperProvider;

  public CarsListFragment_MembersInjector(Provider<AllegiantApplication> appProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    this.appProvider = appProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  public static MembersInjector<CarsListFragment> create(
      Provider<AllegiantApplication> appProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    return new CarsListFragment_MembersInjector(appProvider, firebaseHelperProvider);
  }

  @Override
  public void injectMembers(CarsListFragment instance) {
    BaseFragment_MembersInjector.injectApp(instance, appProvider.get());
    injectFirebaseHelper(instance, firebaseHelperProvider.get());
  }

  /**
   * Public and static so the helper can be set on a fragment without building an injector. It
   * assigns the value as given, null included, and overwrites any earlier one.
   */
  public static void injectFirebaseHelper(CarsListFragment instance,
      FirebaseHelper firebaseHelper) {
    instance.firebaseHelper = firebaseHelper;
  }
}
