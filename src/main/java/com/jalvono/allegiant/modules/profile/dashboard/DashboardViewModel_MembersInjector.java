/*
 * Dagger members injector that sets two fields on an existing DashboardViewModel: the assets base
 * URL string and the FlightBookingRepo. Each value comes from its own provider captured at
 * construction. injectMembers pulls both on each call and passes them to static setters that can
 * also be called directly with ready values.
 */
package com.jalvono.allegiant.modules.profile.dashboard;

import javax.inject.Provider;

import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

public final class DashboardViewModel_MembersInjector implements MembersInjector<DashboardViewModel> {
  private final Provider<String> assetsBaseUrlProvider;

  private final Provider<FlightBookingRepo> profileRepoProvider;

  public DashboardViewModel_MembersInjector(Provider<String> assetsBaseUrlProvider,
      Provider<FlightBookingRepo> profileRepoProvider) {
    this.assetsBaseUrlProvider = assetsBaseUrlProvider;
    this.profileRepoProvider = profileRepoProvider;
  }

  public static MembersInjector<DashboardViewModel> create(
      Provider<String> assetsBaseUrlProvider, Provider<FlightBookingRepo> profileRepoProvider) {
    return new DashboardViewModel_MembersInjector(assetsBaseUrlProvider, profileRepoProvider);
  }

  @Override
  public void injectMembers(DashboardViewModel instance) {
    // Providers are queried URL first, then repo; if the first get throws, the repo field is never
    // written.
    injectAssetsBaseUrl(instance, assetsBaseUrlProvider.get());
    injectProfileRepo(instance, profileRepoProvider.get());
  }

  /**
   * Plain assignment, so a null from the provider is stored as is.
   */
  public static void injectAssetsBaseUrl(DashboardViewModel instance, String assetsBaseUrl) {
    instance.assetsBaseUrl = assetsBaseUrl;
  }

  public static void injectProfileRepo(DashboardViewModel instance, FlightBookingRepo profileRepo) {
    instance.profileRepo = profileRepo;
  }
}
