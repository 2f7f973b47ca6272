/*
 * Fills the four injected fields of CardsRestTask from providers given at construction.
 * injectMembers takes a fresh value from each provider on every call and assigns it straight to
 * the matching package-visible field. The static inject methods let callers set one field at a
 * time.
 */
package com.jalvono.allegiant.cards.tasks;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.modules.checkin.data.DatabaseHelper;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

import retrofit2.Retrofit;

public final class CardsRestTask_MembersInjector implements MembersInjector<CardsRestTask> {
  private final Provider<AllegiantApplication> applicationProvider;

  private final Provider<FlightBookingRepo> flightBookingRepoProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  public CardsRestTask_MembersInjector(Provider<AllegiantApplication> applicationProvider,
      Provider<FlightBookingRepo> flightBookingRepoProvider,
      Provider<Retrofit> retrofitProvider, Provider<DatabaseHelper> databaseHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.flightBookingRepoProvider = flightBookingRepoProvider;
    this.retrofitProvider = retrofitProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  public static MembersInjector<CardsRestTask> create(
      Provider<AllegiantApplication> applicationProvider,
      Provider<FlightBookingRepo> flightBookingRepoProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new CardsRestTask_MembersInjector(
        applicationProvider, flightBookingRepoProvider, retrofitProvider, databaseHelperProvider);
  }

  public static void injectApplication(CardsRestTask instance, AllegiantApplication application) {
    instance.application = application;
  }

  public static void injectFlightBookingRepo(CardsRestTask instance, FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }

  public static void injectRetrofit(CardsRestTask instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectDatabaseHelper(CardsRestTask instance, DatabaseHelper databaseHelper) {
    instance.databaseHelper = databaseHelper;
  }

  /**
   * Runs from the inject call in each CardsRestTask constructor and must finish before the
   * constructor uses retrofit or application.
   */
  @Override
  public void injectMembers(CardsRestTask instance) {
    injectApplication(instance, applicationProvider.get());
    injectFlightBookingRepo(instance, flightBookingRepoProvider.get());
    injectRetrofit(instance, retrofitProvider.get());
    injectDatabaseHelper(instance, databaseHelperProvider.get());
  }
}
