/*
 * Injects three members into a SeatSelectionReviewFragment: the application, a FirebaseHelper and
 * a FlightBookingRepo. The three Providers stored by the constructor are read in a fixed order on
 * each injectMembers call. The application is set through BaseFragment_MembersInjector.injectApp,
 * not through a setter of this class, while the other two use the static setters below.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.lib.fragments.BaseFragment_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

public final class SeatSelectionReviewFragment_MembersInjector implements MembersInjector {
  private final Provider appProvider;

  private final Provider firebaseHelperProvider;

  private final Provider flightBookingRepoProvider;

  public SeatSelectionReviewFragment_MembersInjector(Provider appProvider,
      Provider firebaseHelperProvider,
      Provider flightBookingRepoProvider) {
    this.appProvider = appProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
    this.flightBookingRepoProvider = flightBookingRepoProvider;
  }

  public static MembersInjector create(
      Provider appProvider, Provider firebaseHelperProvider,
      Provider flightBookingRepoProvider) {
    return new SeatSelectionReviewFragment_MembersInjector(appProvider, firebaseHelperProvider, flightBookingRepoProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((SeatSelectionReviewFragment) instance);
  }

  public void injectMembers(SeatSelectionReviewFragment instance) {
    // The base-fragment member is filled first, then this fragment's own members. A get() or cast
    // that throws stops the sequence and leaves the later fields unset.
    BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) appProvider.get());
    injectFirebaseHelper(instance, (FirebaseHelper) firebaseHelperProvider.get());
    injectFlightBookingRepo(instance, (FlightBookingRepo) flightBookingRepoProvider.get());
  }

  public static void injectFirebaseHelper(SeatSelectionReviewFragment instance,
      FirebaseHelper firebaseHelper) {
    // Only assigns the field; no null check is made, so a null helper is stored as is.
    instance.firebaseHelper = firebaseHelper;
  }

  public static void injectFlightBookingRepo(SeatSelectionReviewFragment instance,
      FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }
}
