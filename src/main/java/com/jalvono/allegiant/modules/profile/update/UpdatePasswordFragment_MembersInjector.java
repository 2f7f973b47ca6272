/*
 * Dagger members injector for UpdatePasswordFragment that fills four fields in a fixed order: the
 * inherited app field via BaseFragment_MembersInjector, then application, flightBookingRepo and
 * allegiantApplication. Three of the four providers yield AllegiantApplication, each kept in its
 * own slot, so the constructor's argument order alone decides which field each one feeds.
 */
package com.jalvono.allegiant.modules.profile.update;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.lib.fragments.BaseFragment_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

public final class UpdatePasswordFragment_MembersInjector
    implements MembersInjector<UpdatePasswordFragment> {
  private final Provider<AllegiantApplication> appProvider;

  private final Provider<AllegiantApplication> applicationProvider;

  private final Provider<FlightBookingRepo> flightBookingRepoProvider;

  private final Provider<AllegiantApplication> allegiantApplicationProvider;

  /**
   * Swapping appProvider, applicationProvider and allegiantApplicationProvider still compiles
   * because they share a type, yet it routes each value to a different field, so callers must keep
   * this order.
   */
  public UpdatePasswordFragment_MembersInjector(
      Provider<AllegiantApplication> appProvider,
      Provider<AllegiantApplication> applicationProvider,
      Provider<FlightBookingRepo> flightBookingRepoProvider,
      Provider<AllegiantApplication> allegiantApplicationProvider) {
    this.appProvider = appProvider;
    this.applicationProvider = applicationProvider;
    this.flightBookingRepoProvider = flightBookingRepoProvider;
    this.allegiantApplicationProvider = allegiantApplicationProvider;
  }

  public static MembersInjector<UpdatePasswordFragment> create(
      Provider<AllegiantApplication> appProvider,
      Provider<AllegiantApplication> applicationProvider,
      Provider<FlightBookingRepo> flightBookingRepoProvider,
      Provider<AllegiantApplication> allegiantApplicationProvider) {
    return new UpdatePasswordFragment_MembersInjector(
        appProvider, applicationProvider, flightBookingRepoProvider, allegiantApplicationProvider);
  }

  @Override
  public void injectMembers(UpdatePasswordFragment instance) {
    // The base injector runs first, and each provider's get is called exactly once per
    // injectMembers call.
    BaseFragment_MembersInjector.injectApp(instance, appProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectFlightBookingRepo(instance, flightBookingRepoProvider.get());
    injectAllegiantApplication(instance, allegiantApplicationProvider.get());
  }

  /**
   * Like the other setters, a plain field write with no null check, usable when the value is
   * already in hand.
   */
  public static void injectApplication(
      UpdatePasswordFragment instance, AllegiantApplication application) {
    instance.application = application;
  }

  public static void injectFlightBookingRepo(
      UpdatePasswordFragment instance, FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }

  public static void injectAllegiantApplication(
      UpdatePasswordFragment instance, AllegiantApplication allegiantApplication) {
    instance.allegiantApplication = allegiantApplication;
  }
}
