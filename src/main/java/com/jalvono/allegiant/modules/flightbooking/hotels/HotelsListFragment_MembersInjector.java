/*
 * Populates a HotelsListFragment with three dependencies: the application through the base
 * fragment's injector, then a FlightBookingRepo and a FirebaseHelper into fields of its own. The
 * three providers are captured once by the constructor or create and queried afresh each time
 * injectMembers runs; the order is base class first, then repo, then helper.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.lib.fragments.BaseFragment_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

public final class HotelsListFragment_MembersInjector implements
    MembersInjector<HotelsListFragment> {
  private final Provider<AllegiantApplication> appProvider;

  private final Provider<FlightBookingRepo> flightBookingRepoProvider;

  private final Provider<FirebaseHelper> firebaseHelperProvider;

  /**
   * Each provider has a distinct type, so a misplaced argument here fails to compile rather than
   * crossing fields.
   */
  public HotelsListFragment_MembersInjector(Provider<AllegiantApplication> appProvider,
      Provider<FlightBookingRepo> flightBookingRepoProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    this.appProvider = appProvider;
    this.flightBookingRepoProvider = flightBookingRepoProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  public static MembersInjector<HotelsListFragment> create(
      Provider<AllegiantApplication> appProvider,
      Provider<FlightBookingRepo> flightBookingRepoProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    return new HotelsListFragment_MembersInjector(appProvider, flightBookingRepoProvider, firebaseHelperProvider);
  }

  @Override
  public void injectMembers(HotelsListFragment instance) {
    BaseFragment_MembersInjector.injectApp(instance, appProvider.get());
    injectFlightBookingRepo(instance, flightBookingRepoProvider.get());
    injectFirebaseHelper(instance, firebaseHelperProvider.get());
  }

  public static void injectFlightBookingRepo(HotelsListFragment instance,
      FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }

  /**
   * Stores the helper as passed, null included; the field must be reachable from this package.
   */
  public static void injectFirebaseHelper(HotelsListFragment instance,
      FirebaseHelper firebaseHelper) {
    instance.firebaseHelper = firebaseHelper;
  }
}
