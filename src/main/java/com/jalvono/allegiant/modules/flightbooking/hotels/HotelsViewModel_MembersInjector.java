/*
 * Fills a HotelsViewModel with ten dependencies: a FlightBookingRepo, a FirebaseHelper and eight
 * strings. The repo and helper go through OrderViewModel_MembersInjector's static setters, so
 * HotelsViewModel must be accepted where those setters expect their instance, and the fields they
 * write are not assigned in this class. The other eight go through this class's own setters.
 * Providers are stored at construction and each is read once per injectMembers call, in
 * declaration order.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels;

import javax.inject.Provider;

import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.modules.flightbooking.order.OrderViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

public final class HotelsViewModel_MembersInjector implements MembersInjector<HotelsViewModel> {
  private final Provider<FlightBookingRepo> flightBookingRepoProvider;

  private final Provider<FirebaseHelper> firebsHelperProvider;

  private final Provider<String> taxesAndFeesUrlProvider;

  private final Provider<String> optionalServicesAndFeesProvider;

  private final Provider<String> airportofficeHoursDataLinkProvider;

  private final Provider<String> hotelprohibitedItemsProvider;

  private final Provider<String> hotelAirConsumerProvider;

  private final Provider<String> hotelLimitationsProvider;

  private final Provider<String> hotelContractCarriageProvider;

  private final Provider<String> assetsBaseUrlProvider;

  /**
   * Eight of these providers share the type Provider<String>, so only argument position tells
   * them apart. Reordering parameters here, in create, or in the assignments still compiles but
   * silently routes one string into another field.
   */
  public HotelsViewModel_MembersInjector(Provider<FlightBookingRepo> flightBookingRepoProvider,
      Provider<FirebaseHelper> firebsHelperProvider,
      Provider<String> taxesAndFeesUrlProvider,
      Provider<String> optionalServicesAndFeesProvider,
      Provider<String> airportofficeHoursDataLinkProvider,
      Provider<String> hotelprohibitedItemsProvider,
      Provider<String> hotelAirConsumerProvider,
      Provider<String> hotelLimitationsProvider,
      Provider<String> hotelContractCarriageProvider,
      Provider<String> assetsBaseUrlProvider) {
    // Each assignment pairs a parameter with the field of the same name; that one-to-one pairing
    // is what keeps positional order meaningful.
    this.flightBookingRepoProvider = flightBookingRepoProvider;
    this.firebsHelperProvider = firebsHelperProvider;
    this.taxesAndFeesUrlProvider = taxesAndFeesUrlProvider;
    this.optionalServicesAndFeesProvider = optionalServicesAndFeesProvider;
    this.airportofficeHoursDataLinkProvider = airportofficeHoursDataLinkProvider;
    this.hotelprohibitedItemsProvider = hotelprohibitedItemsProvider;
    this.hotelAirConsumerProvider = hotelAirConsumerProvider;
    this.hotelLimitationsProvider = hotelLimitationsProvider;
    this.hotelContractCarriageProvider = hotelContractCarriageProvider;
    this.assetsBaseUrlProvider = assetsBaseUrlProvider;
  }

  /**
   * Takes the same ten providers in the same order as the constructor and forwards them unchanged;
   * any reorder must be made here, in the constructor and in every caller together.
   */
  public static MembersInjector<HotelsViewModel> create(
      Provider<FlightBookingRepo> flightBookingRepoProvider,
      Provider<FirebaseHelper> firebsHelperProvider,
      Provider<String> taxesAndFeesUrlProvider,
      Provider<String> optionalServicesAndFeesProvider,
      Provider<String> airportofficeHoursDataLinkProvider,
      Provider<String> hotelprohibitedItemsProvider,
      Provider<String> hotelAirConsumerProvider,
      Provider<String> hotelLimitationsProvider,
      Provider<String> hotelContractCarriageProvider,
      Provider<String> assetsBaseUrlProvider) {
    // Argument order mirrors the parameter list exactly; with eight Provider<String> values in a
    // row, a swap here would compile without complaint.
    return new HotelsViewModel_MembersInjector(flightBookingRepoProvider, firebsHelperProvider, taxesAndFeesUrlProvider, optionalServicesAndFeesProvider, airportofficeHoursDataLinkProvider, hotelprohibitedItemsProvider, hotelAirConsumerProvider, hotelLimitationsProvider, hotelContractCarriageProvider, assetsBaseUrlProvider);
  }

  @Override
  public void injectMembers(HotelsViewModel instance) {
    // These two calls run first, so the repo and helper are set before any string field; a
    // provider that throws here leaves every string field unset.
    OrderViewModel_MembersInjector.injectFlightBookingRepo(instance, flightBookingRepoProvider.get());
    OrderViewModel_MembersInjector.injectFirebsHelper(instance, firebsHelperProvider.get());
    // Each string setter below receives its provider's value at call time; a provider returning
    // null leaves a null field, since no setter here checks its argument.
    injectTaxesAndFeesUrl(instance, taxesAndFeesUrlProvider.get());
    injectOptionalServicesAndFees(instance, optionalServicesAndFeesProvider.get());
    injectAirportofficeHoursDataLink(instance, airportofficeHoursDataLinkProvider.get());
    injectHotelprohibitedItems(instance, hotelprohibitedItemsProvider.get());
    injectHotelAirConsumer(instance, hotelAirConsumerProvider.get());
    injectHotelLimitations(instance, hotelLimitationsProvider.get());
    injectHotelContractCarriage(instance, hotelContractCarriageProvider.get());
    injectAssetsBaseUrl(instance, assetsBaseUrlProvider.get());
  }

  /**
   * All eight setters are public and static, so a component or test can set a single field without
   * building an injector or supplying the other nine providers.
   */
  public static void injectTaxesAndFeesUrl(HotelsViewModel instance, String taxesAndFeesUrl) {
    instance.taxesAndFeesUrl = taxesAndFeesUrl;
  }

  public static void injectOptionalServicesAndFees(HotelsViewModel instance,
      String optionalServicesAndFees) {
    instance.optionalServicesAndFees = optionalServicesAndFees;
  }

  public static void injectAirportofficeHoursDataLink(HotelsViewModel instance,
      String airportofficeHoursDataLink) {
    instance.airportofficeHoursDataLink = airportofficeHoursDataLink;
  }

  public static void injectHotelprohibitedItems(HotelsViewModel instance,
      String hotelprohibitedItems) {
    instance.hotelprohibitedItems = hotelprohibitedItems;
  }

  public static void injectHotelAirConsumer(HotelsViewModel instance, String hotelAirConsumer) {
    instance.hotelAirConsumer = hotelAirConsumer;
  }

  public static void injectHotelLimitations(HotelsViewModel instance, String hotelLimitations) {
    instance.hotelLimitations = hotelLimitations;
  }

  public static void injectHotelContractCarriage(HotelsViewModel instance,
      String hotelContractCarriage) {
    instance.hotelContractCarriage = hotelContractCarriage;
  }

  /**
   * Shares its name with the car and flight search setters but writes HotelsViewModel's own
   * assetsBaseUrl field.
   */
  public static void injectAssetsBaseUrl(HotelsViewModel instance, String assetsBaseUrl) {
    instance.assetsBaseUrl = assetsBaseUrl;
  }
}
