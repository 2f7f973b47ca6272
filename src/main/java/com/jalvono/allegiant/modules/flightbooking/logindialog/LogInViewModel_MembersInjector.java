/*
 * Gives a LogInViewModel its retrofit and flightBookingRepo fields once the object exists. Both
 * Providers are stored at construction and queried in injectMembers, Retrofit first and then the
 * repository.
 */
package com.jalvono.allegiant.modules.flightbooking.logindialog;

import javax.inject.Provider;

import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

import retrofit2.Retrofit;

public final class LogInViewModel_MembersInjector implements MembersInjector<LogInViewModel> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<FlightBookingRepo> flightBookingRepoProvider;

  public LogInViewModel_MembersInjector(Provider<Retrofit> retrofitProvider,
      Provider<FlightBookingRepo> flightBookingRepoProvider) {
    this.retrofitProvider = retrofitProvider;
    this.flightBookingRepoProvider = flightBookingRepoProvider;
  }

  public static MembersInjector<LogInViewModel> create(Provider<Retrofit> retrofitProvider,
      Provider<FlightBookingRepo> flightBookingRepoProvider) {
    return new LogInViewModel_MembersInjector(retrofitProvider, flightBookingRepoProvider);
  }

  @Override
  public void injectMembers(LogInViewModel instance) {
    // The order matters only when a Provider fails. If retrofitProvider.get() throws, the retrofit
    // field stays unset and the repository Provider is never asked.
    injectRetrofit(instance, retrofitProvider.get());
    injectFlightBookingRepo(instance, flightBookingRepoProvider.get());
  }

  /**
   * Either static setter can be called on its own to fill one field and leave the other untouched.
   */
  public static void injectRetrofit(LogInViewModel instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectFlightBookingRepo(LogInViewModel instance,
      FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }
}
