/*
 * Sets the same three fields as the departing-flights injector, but on a
 * ReturningFlightsEpoxyController: a taxes-and-fees URL, a baggage-fees URL and the application
 * object. Providers are stored at construction and read only inside injectMembers. Each value goes
 * through a static setter that writes the field directly, so the fields must be reachable from
 * this package.
 */
package com.jalvono.allegiant.modules.flightbooking.results.epoxy;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;

import dagger.MembersInjector;

public final class ReturningFlightsEpoxyController_MembersInjector implements MembersInjector<ReturningFlightsEpoxyController> {
  /**
   * Holds a provider rather than a string, so the actual URL is not resolved until an instance is
   * injected.
   */
  private final Provider<String> taxesAndFeesUrlProvider;

  private final Provider<String> baggageFeesUrlProvider;

  private final Provider<AllegiantApplication> allegiantApplicationProvider;

  /**
   * The two Provider<String> parameters are told apart only by position: taxes-and-fees comes
   * first and baggage-fees second. Swapping them still compiles.
   */
  public ReturningFlightsEpoxyController_MembersInjector(Provider<String> taxesAndFeesUrlProvider,
      Provider<String> baggageFeesUrlProvider,
      Provider<AllegiantApplication> allegiantApplicationProvider) {
    this.taxesAndFeesUrlProvider = taxesAndFeesUrlProvider;
    this.baggageFeesUrlProvider = baggageFeesUrlProvider;
    this.allegiantApplicationProvider = allegiantApplicationProvider;
  }

  public static MembersInjector<ReturningFlightsEpoxyController> create(
      Provider<String> taxesAndFeesUrlProvider, Provider<String> baggageFeesUrlProvider,
      Provider<AllegiantApplication> allegiantApplicationProvider) {
    return new ReturningFlightsEpoxyController_MembersInjector(taxesAndFeesUrlProvider, baggageFeesUrlProvider, allegiantApplicationProvider);
  }

  @Override
  public void injectMembers(ReturningFlightsEpoxyController instance) {
    // Each provider's get() is called exactly once per injection, so two controllers injected in
    // turn each trigger their own reads.
    injectTaxesAndFeesUrl(instance, taxesAndFeesUrlProvider.get());
    injectBaggageFeesUrl(instance, baggageFeesUrlProvider.get());
    injectAllegiantApplication(instance, allegiantApplicationProvider.get());
  }

  public static void injectTaxesAndFeesUrl(ReturningFlightsEpoxyController instance,
      String taxesAndFeesUrl) {
    instance.taxesAndFeesUrl = taxesAndFeesUrl;
  }

  public static void injectBaggageFeesUrl(ReturningFlightsEpoxyController instance,
      String baggageFeesUrl) {
    instance.baggageFeesUrl = baggageFeesUrl;
  }

  public static void injectAllegiantApplication(ReturningFlightsEpoxyController instance,
      AllegiantApplication allegiantApplication) {
    // The value is stored without a null check, so a null from the provider reaches the controller
    // as null.
    instance.allegiantApplication = allegiantApplication;
  }
}
