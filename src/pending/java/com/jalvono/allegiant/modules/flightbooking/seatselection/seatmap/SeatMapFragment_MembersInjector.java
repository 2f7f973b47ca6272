package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap;

import Z9.a_2;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.lib.fragments.BaseFragment_MembersInjector;

import n9.b;

public final class SeatMapFragment_MembersInjector implements b {
  private final a_2 appProvider;

  private final a_2 allegiantApplicationProvider;

  private final a_2 firebaseHelperProvider;

  /**
   * appProvider and allegiantApplicationProvider share type and cast target, so swapping them
   * compiles and injects without error.
   */
  public SeatMapFragment_MembersInjector(a_2 appProvider,
      a_2 allegiantApplicationProvider,
      a_2 firebaseHelperProvider) {
    this.appProvider = appProvider;
    this.allegiantApplicationProvider = allegiantApplicationProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  public static b create(a_2 appProvider,
      a_2 allegiantApplicationProvider,
      a_2 firebaseHelperProvider) {
    return new SeatMapFragment_MembersInjector(appProvider, allegiantApplicationProvider, firebaseHelperProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((SeatMapFragment) instance);
  }

  public void injectMembers(SeatMapFragment instance) {
    // Two application fields come from separate providers: app on the base fragment and
    // allegiantApplication here. Nothing in this class makes them the same object.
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
