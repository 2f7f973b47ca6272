package com.jalvono.allegiant.modules.flightbooking.hotels.totalpopup;

import Z9.a_2;

import com.jalvono.allegiant.analytics.FirebaseHelper;

import n9.b;

/**
 * Sets firebaseHelper on a TotalBreakdownFragment. The fragment must already exist when
 * injectMembers runs.
 */
public final class TotalBreakdownFragment_MembersInjector implements b<TotalBreakdownFragment> {
  private final a_2<FirebaseHelper> firebaseHelperProvider;

  public TotalBreakdownFragment_MembersInjector(a_2<FirebaseHelper> firebaseHelperProvider) {
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  public static b<TotalBreakdownFragment> create(
      a_2<FirebaseHelper> firebaseHelperProvider) {
    return new TotalBreakdownFragment_MembersInjector(firebaseHelperProvider);
  }

  @Override
  public void injectMembers(TotalBreakdownFragment instance) {
    injectFirebaseHelper(instance, firebaseHelperProvider.get());
  }

  public static void injectFirebaseHelper(TotalBreakdownFragment instance,
      FirebaseHelper firebaseHelper) {
    // Writes the field directly, so it cannot be private. There is no null check, and a null
    // helper is stored as is.
    instance.firebaseHelper = firebaseHelper;
  }
}
