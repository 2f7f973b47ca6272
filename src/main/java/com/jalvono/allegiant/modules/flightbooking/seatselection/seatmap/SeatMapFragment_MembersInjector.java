/*
 * Injects a SeatMapFragment with the application twice, once into the base fragment's app member
 * and once into its own allegiantApplication field, plus a FirebaseHelper. Each of the three
 * Providers from the constructor is read once per injectMembers call, base member first.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.lib.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;

public final class SeatMapFragment_MembersInjector implements MembersInjector {
  private final Provider appProvider;

  /**
   * This Provider is kept apart from appProvider, so the two application fields receive different
   * objects whenever the two Providers return different ones.
   */
  private final Provider allegiantApplicationProvider;

  private final Provider firebaseHelperProvider;

  public SeatMapFragment_MembersInjector(Provider appProvider,
      Provider allegiantApplicationProvider,
      Provider firebaseHelperProvider) {
    this.appProvider = appProvider;
    this.allegiantApplicationProvider = allegiantApplicationProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  public static MembersInjector create(Provider appProvider,
      Provider allegiantApplicationProvider,
      Provider firebaseHelperProvider) {
    return new SeatMapFragment_MembersInjector(appProvider, allegiantApplicationProvider, firebaseHelperProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((SeatMapFragment) instance);
  }

  public void injectMembers(SeatMapFragment instance) {
    // appProvider and allegiantApplicationProvider are both cast to AllegiantApplication, so
    // swapping them at construction would not fail at all. Only a mix-up with the FirebaseHelper
    // Provider surfaces, as a cast failure.
    BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) appProvider.get());
    injectAllegiantApplication(instance, (AllegiantApplication) allegiantApplicationProvider.get());
    injectFirebaseHelper(instance, (FirebaseHelper) firebaseHelperProvider.get());
  }

  public static void injectAllegiantApplication(SeatMapFragment instance,
      AllegiantApplication allegiantApplication) {
    instance.allegiantApplication = allegiantApplication;
  }

  public static void injectFirebaseHelper(SeatMapFragment instance,
      FirebaseHelper firebaseHelper) {
    instance.firebaseHelper = firebaseHelper;
  }
}
