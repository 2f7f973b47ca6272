/*
 * Sets the two URL strings, taxes-and-fees and baggage-fees, on a ReviewFlightsEpoxyController.
 * Unlike the departing and returning injectors, it has no application provider. injectMembers
 * reads both providers once per call and assigns the values through the static setters.
 */
package com.jalvono.allegiant.modules.flightbooking.results.epoxy;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ReviewFlightsEpoxyController_MembersInjector implements MembersInjector<ReviewFlightsEpoxyController> {
  private final Provider<String> taxesAndFeesUrlProvider;

  private final Provider<String> baggageFeesUrlProvider;

  /**
   * Both arguments are Provider<String>, so a swapped call compiles. Taxes-and-fees must come
   * first.
   */
  public ReviewFlightsEpoxyController_MembersInjector(Provider<String> taxesAndFeesUrlProvider,
      Provider<String> baggageFeesUrlProvider) {
    this.taxesAndFeesUrlProvider = taxesAndFeesUrlProvider;
    this.baggageFeesUrlProvider = baggageFeesUrlProvider;
  }

  public static MembersInjector<ReviewFlightsEpoxyController> create(
      Provider<String> taxesAndFeesUrlProvider, Provider<String> baggageFeesUrlProvider) {
    return new ReviewFlightsEpoxyController_MembersInjector(taxesAndFeesUrlProvider, baggageFeesUrlProvider);
  }

  @Override
  public void injectMembers(ReviewFlightsEpoxyController instance) {
    // Taxes-and-fees is assigned first. If its provider throws, the baggage-fees field is never
    // set for that instance.
    injectTaxesAndFeesUrl(instance, taxesAndFeesUrlProvider.get());
    injectBaggageFeesUrl(instance, baggageFeesUrlProvider.get());
  }

  public static void injectTaxesAndFeesUrl(ReviewFlightsEpoxyController instance,
      String taxesAndFeesUrl) {
    instance.taxesAndFeesUrl = taxesAndFeesUrl;
  }

  public static void injectBaggageFeesUrl(ReviewFlightsEpoxyController instance,
      String baggageFeesUrl) {
    instance.baggageFeesUrl = baggageFeesUrl;
  }
}
