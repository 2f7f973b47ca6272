package com.jalvono.allegiant.modules.flightbooking.hotels.hotelsort;

import Z9.a_2;

import com.jalvono.allegiant.analytics.FirebaseHelper;

import n9.b;

/**
 * Sets only firebaseHelper on a HotelSortViewModel. The value is read from firebaseHelperProvider
 * again on each injectMembers call.
 */
public final class HotelSortViewModel_MembersInjector implements b {
  private final a_2 firebaseHelperProvider;

  public HotelSortViewModel_MembersInjector(a_2 firebaseHelperProvider) {
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  public static b create(
      a_2 firebaseHelperProvider) {
    return new HotelSortViewModel_MembersInjector(firebaseHelperProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // The argument is cast from Object, so a wrong type throws ClassCastException.
    injectMembers((HotelSortViewModel) instance);
  }

  public void injectMembers(HotelSortViewModel instance) {
    injectFirebaseHelper(instance, (FirebaseHelper) firebaseHelperProvider.get());
  }

  public static void injectFirebaseHelper(HotelSortViewModel instance,
      FirebaseHelper firebaseHelper) {
    instance.firebaseHelper = firebaseHelper;
  }
}
