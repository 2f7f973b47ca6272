/*
 * Sets two URL strings and the application object on a DepartingFlightsEpoxyController. The
 * constructor and create store the three providers. injectMembers reads each provider once per
 * call and passes the value to a static setter that assigns the field directly. The setters can
 * also be used one at a time, for example to give a single field a fixed value without a provider.
 */
package com.jalvono.allegiant.modules.flightbooking.results.epoxy;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;

import dagger.MembersInjector;

public final class DepartingFlightsEpoxyController_MembersInjector implements MembersInjector<DepartingFlightsEpoxyController> {
  /**
   * Read on each injectMembers call rather than at construction, so an injector created once can
   * serve many controllers.
   */
  private final Provider<String> taxesAndFeesUrlProvider;

  private final Provider<String> baggageFeesUrlProvider;

  private final Provider<AllegiantApplication> allegiantApplicationProvider;

  /**
   * Both URL providers are Provider<String>, so only position keeps taxes-and-fees apart from
   * baggage-fees. A swapped call still compiles.
   */
  public DepartingFlightsEpoxyController_MembersInjector(Provider<String> taxesAndFeesUrlProvider,
      Provider<String> baggageFeesUrlProvider,
      Provider<AllegiantApplication> allegiantApplicationProvider) {
    this.taxesAndFeesUrlProvider = taxesAndFeesUrlProvider;
    this.baggageFeesUrlProvider = baggageFeesUrlProvider;
    this.allegiantApplicationProvider = allegiantApplicationProvider;
  }

  public static MembersInjector<DepartingFlightsEpoxyController> create(
      Provider<String> taxesAndFeesUrlProvider, Provider<String> baggageFeesUrlProvider,
      Provider<AllegiantApplication> allegiantApplicationProvider) {
    return new DepartingFlightsEpoxyController_MembersInjector(taxesAndFeesUrlProvider, baggageFeesUrlProvider, allegiantApplicationProvider);
  }

  @Override
  public void injectMembers(DepartingFlightsEpoxyController instance) {
    // Both URLs are set before the application object. If the application provider throws, the
    // controller is left holding both URLs but no application.
    injectTaxesAndFeesUrl(instance, taxesAndFeesUrlProvider.get());
    injectBaggageFeesUrl(instance, baggageFeesUrlProvider.get());
    injectAllegiantApplication(instance, allegiantApplicationProvider.get());
  }

  public static void injectTaxesAndFeesUrl(DepartingFlightsEpoxyController instance,
      String taxesAndFeesUrl) {
    instance.taxesAndFeesUrl = taxesAndFeesUrl;
  }

  public static void injectBaggageFeesUrl(DepartingFlightsEpoxyController instance,
      String baggageFeesUrl) {
    instance.baggageFeesUrl = baggageFeesUrl;
  }

  public static void injectAllegiantApplication(DepartingFlightsEpoxyController instance,
      AllegiantApplication allegiantApplication) {
    instance.allegiantApplication = allegiantApplication;
  }
}
