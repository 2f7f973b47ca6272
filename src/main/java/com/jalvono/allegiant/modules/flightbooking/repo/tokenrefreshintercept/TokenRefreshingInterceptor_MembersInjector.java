/*
 * Writes application and flightBookingRepo into a TokenRefreshingInterceptor that is already
 * built, in the reverse order from the AccessTokenProviderImpl injector in the same package. Both
 * Providers are stored unchecked at construction, so a null Provider only shows up when
 * injectMembers calls get() on it, as a NullPointerException.
 */
package com.jalvono.allegiant.modules.flightbooking.repo.tokenrefreshintercept;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

public final class TokenRefreshingInterceptor_MembersInjector implements MembersInjector<TokenRefreshingInterceptor> {
  private final Provider<AllegiantApplication> applicationProvider;

  private final Provider<FlightBookingRepo> flightBookingRepoProvider;

  public TokenRefreshingInterceptor_MembersInjector(
      Provider<AllegiantApplication> applicationProvider,
      Provider<FlightBookingRepo> flightBookingRepoProvider) {
    this.applicationProvider = applicationProvider;
    this.flightBookingRepoProvider = flightBookingRepoProvider;
  }

  public static MembersInjector<TokenRefreshingInterceptor> create(
      Provider<AllegiantApplication> applicationProvider,
      Provider<FlightBookingRepo> flightBookingRepoProvider) {
    return new TokenRefreshingInterceptor_MembersInjector(applicationProvider, flightBookingRepoProvider);
  }

  @Override
  public void injectMembers(TokenRefreshingInterceptor instance) {
    // application is assigned before the repository is even requested. If the repository Provider
    // throws, the interceptor keeps its new application but still has its old or default
    // flightBookingRepo.
    injectApplication(instance, applicationProvider.get());
    injectFlightBookingRepo(instance, flightBookingRepoProvider.get());
  }

  public static void injectApplication(TokenRefreshingInterceptor instance,
      AllegiantApplication application) {
    instance.application = application;
  }

  public static void injectFlightBookingRepo(TokenRefreshingInterceptor instance,
      FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }
}
