/*
 * Fills the firebaseHelper field of a TotalBreakdownFragment after the fragment has been built
 * elsewhere, so the fragment must not read that field before injectMembers runs. The Provider is
 * kept and asked once per injection.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.totalpopup;

import javax.inject.Provider;

import com.jalvono.allegiant.analytics.FirebaseHelper;

import dagger.MembersInjector;

public final class TotalBreakdownFragment_MembersInjector implements MembersInjector<TotalBreakdownFragment> {
  private final Provider<FirebaseHelper> firebaseHelperProvider;

  public TotalBreakdownFragment_MembersInjector(Provider<FirebaseHelper> firebaseHelperProvider) {
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  public static MembersInjector<TotalBreakdownFragment> create(
      Provider<FirebaseHelper> firebaseHelperProvider) {
    return new TotalBreakdownFragment_MembersInjector(firebaseHelperProvider);
  }

  @Override
  public void injectMembers(TotalBreakdownFragment instance) {
    injectFirebaseHelper(instance, firebaseHelperProvider.get());
  }

  /**
   * Static, so a value can be written without any Provider. It overwrites any earlier value
   * without checking it.
   */
  public static void injectFirebaseHelper(TotalBreakdownFragment instance,
      FirebaseHelper firebaseHelper) {
    instance.firebaseHelper = firebaseHelper;
  }
}
