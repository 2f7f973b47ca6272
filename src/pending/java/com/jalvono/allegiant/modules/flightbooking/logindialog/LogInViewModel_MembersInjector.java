package com.jalvono.allegiant.modules.flightbooking.logindialog;

import Z9.a_2;

import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import n9.b;

import retrofit2.Retrofit;

/**
 * Populates two fields, retrofit and flightBookingRepo, on an existing LogInViewModel.
 */
public final class LogInViewModel_MembersInjector implements b<LogInViewModel> {
  private final a_2<Retrofit> retrofitProvider;

  private final a_2<FlightBookingRepo> flightBookingRepoProvider;

  public LogInViewModel_MembersInjector(a_2<Retrofit> retrofitProvider,
      a_2<FlightBookingRepo> flightBookingRepoProvider) {
    this.retrofitProvider = retrofitProvider;
    this.flightBookingRepoProvider = flightBookingRepoProvider;
  }

  public static b<LogInViewModel> create(a_2<Retrofit> retrofitProvider,
      a_2<FlightBookingRepo> flightBookingRepoProvider) {
    return new LogInViewModel_MembersInjector(retrofitProvider, flightBookingRepoProvider);
  }

  @Override
  public void injectMembers(LogInViewModel instance) {
    // retrofit is assigned before flightBookingRepo. If the second provider throws, retrofit is
    // already set and flightBookingRepo is untouched.
    injectRetrofit(instance, retrofitProvider.get());
    injectFlightBookingRepo(instance, flightBookingRepoProvider.get());
  }

  /**
   * Stores the given Retrofit with no null check. The field must be writable from this class.
   */
  public static void injectRetrofit(LogInViewModel instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectFlightBookingRepo(LogInViewModel instance,
      FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }
}
