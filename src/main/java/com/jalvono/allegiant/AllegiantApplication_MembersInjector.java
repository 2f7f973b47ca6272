/*
 * Sets the dependencies of an AllegiantApplication instance from five providers held since
 * construction. injectMembers queries each provider when it runs and writes the results into the
 * instance's fields in a fixed order. The flight booking repository is the exception: it is handed
 * over as a memoizing Lazy rather than as a resolved value. The static inject methods each do a
 * single field write, so they can also be called on their own to set one field.
 */
package com.jalvono.allegiant;

import com.jalvono.allegiant.modules.checkin.data.DatabaseHelper;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

import retrofit2.Retrofit;

public final class AllegiantApplication_MembersInjector implements MembersInjector<AllegiantApplication> {
  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Untyped provider; its value reaches the application only wrapped in a Lazy by injectMembers.
   */
  private final Provider flightBookingRepoProvider;

  private final Provider<Boolean> isProductionProvider;

  private final Provider<Boolean> isStgBuildProvider;

  /**
   * Only stores the providers; none is queried until injectMembers runs.
   */
  public AllegiantApplication_MembersInjector(
      Provider<DatabaseHelper> databaseHelperProvider, Provider<Retrofit> retrofitProvider,
      Provider flightBookingRepoProvider,
      Provider<Boolean> isProductionProvider, Provider<Boolean> isStgBuildProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
    this.retrofitProvider = retrofitProvider;
    this.flightBookingRepoProvider = flightBookingRepoProvider;
    this.isProductionProvider = isProductionProvider;
    this.isStgBuildProvider = isStgBuildProvider;
  }

  public static MembersInjector<AllegiantApplication> create(
      Provider<DatabaseHelper> databaseHelperProvider, Provider<Retrofit> retrofitProvider,
      Provider flightBookingRepoProvider,
      Provider<Boolean> isProductionProvider, Provider<Boolean> isStgBuildProvider) {
    return new AllegiantApplication_MembersInjector(databaseHelperProvider, retrofitProvider, flightBookingRepoProvider, isProductionProvider, isStgBuildProvider);
  }

  @Override
  public void injectMembers(AllegiantApplication instance) {
    injectDatabaseHelper(instance, databaseHelperProvider.get());
    injectRetrofit(instance, retrofitProvider.get());
    // DoubleCheck.lazy defers building the repository until the first Lazy.get() and returns that
    // same instance on later calls, so it is created only if the application uses it.
    injectFlightBookingRepo(instance, DoubleCheck.lazy(flightBookingRepoProvider));
    // The Boolean from each flag provider is unboxed here, so a null from either provider would
    // throw a NullPointerException.
    injectIsProduction(instance, isProductionProvider.get());
    injectIsStgBuild(instance, isStgBuildProvider.get());
  }

  public static void injectDatabaseHelper(AllegiantApplication instance,
      DatabaseHelper databaseHelper) {
    instance.databaseHelper = databaseHelper;
  }

  public static void injectRetrofit(AllegiantApplication instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectFlightBookingRepo(AllegiantApplication instance,
      Lazy flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }

  public static void injectIsProduction(AllegiantApplication instance, boolean isProduction) {
    instance.isProduction = isProduction;
  }

  public static void injectIsStgBuild(AllegiantApplication instance, boolean isStgBuild) {
    instance.isStgBuild = isStgBuild;
  }
}
