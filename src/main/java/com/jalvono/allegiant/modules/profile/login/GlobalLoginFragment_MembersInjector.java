/*
 * Dagger members injector for GlobalLoginFragment that fills four fields: one through
 * BaseFragment_MembersInjector and three on the fragment itself. Three of the providers supply
 * AllegiantApplication, each feeding a different field (the base field, application and
 * allegiantApplication), and one supplies FlightBookingRepo. injectMembers reads each provider
 * once per call and assigns the values through the static setters.
 */
package com.jalvono.allegiant.modules.profile.login;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.lib.fragments.BaseFragment_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

public final class GlobalLoginFragment_MembersInjector
    implements MembersInjector<GlobalLoginFragment> {
  private final Provider<AllegiantApplication> appProvider;

  /**
   * Feeds the fragment's application field, kept apart from the other two AllegiantApplication
   * providers.
   */
  private final Provider<AllegiantApplication> applicationProvider;

  private final Provider<FlightBookingRepo> flightBookingRepoProvider;

  private final Provider<AllegiantApplication> allegiantApplicationProvider;

  /**
   * Three parameters share one type, so the argument order alone decides which
   * AllegiantApplication provider feeds which field; swapping them compiles but miswires.
   */
  public GlobalLoginFragment_MembersInjector(
      Provider<AllegiantApplication> appProvider,
      Provider<AllegiantApplication> applicationProvider,
      Provider<FlightBookingRepo> flightBookingRepoProvider,
      Provider<AllegiantApplication> allegiantApplicationProvider) {
    this.appProvider = appProvider;
    this.applicationProvider = applicationProvider;
    this.flightBookingRepoProvider = flightBookingRepoProvider;
    this.allegiantApplicationProvider = allegiantApplicationProvider;
  }

  /**
   * Must pass the providers in the same order as the constructor expects, for the same reason.
   */
  public static MembersInjector<GlobalLoginFragment> create(
      Provider<AllegiantApplication> appProvider,
      Provider<AllegiantApplication> applicationProvider,
      Provider<FlightBookingRepo> flightBookingRepoProvider,
      Provider<AllegiantApplication> allegiantApplicationProvider) {
    return new GlobalLoginFragment_MembersInjector(appProvider, applicationProvider, flightBookingRepoProvider, allegiantApplicationProvider);
  }

  @Override
  public void injectMembers(GlobalLoginFragment instance) {
    // Inherited field first, then application, repo and allegiantApplication; a throwing get stops
    // the sequence and leaves the later fields unset.
    BaseFragment_MembersInjector.injectApp(instance, appProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectFlightBookingRepo(instance, flightBookingRepoProvider.get());
    injectAllegiantApplication(instance, allegiantApplicationProvider.get());
  }

  /**
   * Plain assignment; the setters are declared in a different order from the calls above, which
   * has no effect.
   */
  public static void injectApplication(GlobalLoginFragment instance,
      AllegiantApplication application) {
    instance.application = application;
  }

  public static void injectAllegiantApplication(GlobalLoginFragment instance,
      AllegiantApplication allegiantApplication) {
    instance.allegiantApplication = allegiantApplication;
  }

  public static void injectFlightBookingRepo(GlobalLoginFragment instance,
      FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }
}
