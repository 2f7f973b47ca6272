/*
 * Provides a FlightBookingRepo from NetworkModule.provideFlightBookingRepo through
 * javax.inject.Provider. Unlike the Retrofit factories, it needs no base URL, interceptor or trust
 * manager, only the module.
 */
package com.jalvono.allegiant.dagger;

import javax.inject.Provider;

import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.internal.Preconditions;

public final class NetworkModule_ProvideFlightBookingRepoFactory implements Provider {
  private final NetworkModule module;

  public NetworkModule_ProvideFlightBookingRepoFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public FlightBookingRepo get() {
    return provideFlightBookingRepo(module);
  }

  public static NetworkModule_ProvideFlightBookingRepoFactory create(NetworkModule module) {
    return new NetworkModule_ProvideFlightBookingRepoFactory(module);
  }

  public static FlightBookingRepo provideFlightBookingRepo(NetworkModule instance) {
    FlightBookingRepo repo = instance.provideFlightBookingRepo();
    // A null repo from the module raises NullPointerException here instead of being returned.
    Preconditions.checkNotNull(repo);
    return repo;
  }
}
