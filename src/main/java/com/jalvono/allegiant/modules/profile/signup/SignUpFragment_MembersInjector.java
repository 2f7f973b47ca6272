/*
 * Dagger members injector for SignUpFragment that sets three fields from three providers: the
 * inherited app field through BaseFragment_MembersInjector, then the fragment's own
 * flightBookingRepo and allegiantApplication. injectMembers calls each provider's get once per
 * call and assigns in that order, and the static setters let a component assign one field when it
 * already holds the value.
 */
package com.jalvono.allegiant.modules.profile.signup;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.lib.fragments.BaseFragment_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<AllegiantApplication> appProvider;

  private final Provider<FlightBookingRepo> flightBookingRepoProvider;

  /**
   * A separate slot from appProvider even though both yield AllegiantApplication, so the base app
   * field and allegiantApplication receive whatever their own providers return.
   */
  private final Provider<AllegiantApplication> allegiantApplicationProvider;

  public SignUpFragment_MembersInjector(
      Provider<AllegiantApplication> appProvider,
      Provider<FlightBookingRepo> flightBookingRepoProvider,
      Provider<AllegiantApplication> allegiantApplicationProvider) {
    this.appProvider = appProvider;
    this.flightBookingRepoProvider = flightBookingRepoProvider;
    this.allegiantApplicationProvider = allegiantApplicationProvider;
  }

  /**
   * Parameter order must match the constructor, because appProvider and
   * allegiantApplicationProvider share a type and a swap would still compile.
   */
  public static MembersInjector<SignUpFragment> create(
      Provider<AllegiantApplication> appProvider,
      Provider<FlightBookingRepo> flightBookingRepoProvider,
      Provider<AllegiantApplication> allegiantApplicationProvider) {
    return new SignUpFragment_MembersInjector(
        appProvider, flightBookingRepoProvider, allegiantApplicationProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    // The superclass field is written by the base injector rather than here, and it is filled
    // before the subclass fields.
    BaseFragment_MembersInjector.injectApp(instance, appProvider.get());
    injectFlightBookingRepo(instance, flightBookingRepoProvider.get());
    injectAllegiantApplication(instance, allegiantApplicationProvider.get());
  }

  public static void injectFlightBookingRepo(
      SignUpFragment instance, FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }

  public static void injectAllegiantApplication(
      SignUpFragment instance, AllegiantApplication allegiantApplication) {
    instance.allegiantApplication = allegiantApplication;
  }
}
