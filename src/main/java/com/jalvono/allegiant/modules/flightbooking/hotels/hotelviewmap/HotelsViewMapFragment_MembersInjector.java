/*
 * Injects three dependencies into a HotelsViewMapFragment in a fixed order. The application object
 * goes in first through the base fragment's shared static injectApp. The FlightBookingRepo and
 * FirebaseHelper follow through this class's own static setters. The providers are stored when the
 * injector is built and each is read once per injectMembers call. The Object overload casts its
 * argument to the fragment type and delegates.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.hotelviewmap;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.lib.fragments.BaseFragment_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

public final class HotelsViewMapFragment_MembersInjector implements MembersInjector {
  private final Provider appProvider;

  private final Provider flightBookingRepoProvider;

  private final Provider firebaseHelperProvider;

  public HotelsViewMapFragment_MembersInjector(Provider appProvider,
      Provider flightBookingRepoProvider,
      Provider firebaseHelperProvider) {
    this.appProvider = appProvider;
    this.flightBookingRepoProvider = flightBookingRepoProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  public static MembersInjector create(
      Provider appProvider,
      Provider flightBookingRepoProvider,
      Provider firebaseHelperProvider) {
    return new HotelsViewMapFragment_MembersInjector(appProvider, flightBookingRepoProvider, firebaseHelperProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((HotelsViewMapFragment) instance);
  }

  public void injectMembers(HotelsViewMapFragment instance) {
    // The base-class field is set first. If a provider throws or returns the wrong type, the later
    // fields stay unset on this instance.
    BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) appProvider.get());
    injectFlightBookingRepo(instance, (FlightBookingRepo) flightBookingRepoProvider.get());
    injectFirebaseHelper(instance, (FirebaseHelper) firebaseHelperProvider.get());
  }

  public static void injectFlightBookingRepo(HotelsViewMapFragment instance,
      FlightBookingRepo flightBookingRepo) {
    // A direct field write with no check, so a null from the provider is stored as null.
    instance.flightBookingRepo = flightBookingRepo;
  }

  public static void injectFirebaseHelper(HotelsViewMapFragment instance,
      FirebaseHelper firebaseHelper) {
    instance.firebaseHelper = firebaseHelper;
  }
}
