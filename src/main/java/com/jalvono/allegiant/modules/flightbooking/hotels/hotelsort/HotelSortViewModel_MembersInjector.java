/*
 * Injects a single FirebaseHelper into a HotelSortViewModel. create and the constructor just keep
 * the provider, and injectMembers reads it and passes the value to the static setter, which
 * assigns the field.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.hotelsort;

import javax.inject.Provider;

import com.jalvono.allegiant.analytics.FirebaseHelper;

import dagger.MembersInjector;

public final class HotelSortViewModel_MembersInjector implements MembersInjector {
  private final Provider firebaseHelperProvider;

  public HotelSortViewModel_MembersInjector(Provider firebaseHelperProvider) {
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  public static MembersInjector create(
      Provider firebaseHelperProvider) {
    return new HotelSortViewModel_MembersInjector(firebaseHelperProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // An argument that is not a HotelSortViewModel fails this cast with ClassCastException.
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
