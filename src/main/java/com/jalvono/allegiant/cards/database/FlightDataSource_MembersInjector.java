/*
 * Sets the application field of a FlightDataSource: create wraps a provider, and each
 * injectMembers call takes one value from it and assigns it through injectApplication.
 */
package com.jalvono.allegiant.cards.database;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;

import dagger.MembersInjector;

public final class FlightDataSource_MembersInjector implements MembersInjector<FlightDataSource> {
  private final Provider<AllegiantApplication> applicationProvider;

  public FlightDataSource_MembersInjector(Provider<AllegiantApplication> applicationProvider) {  
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<FlightDataSource> create(Provider<AllegiantApplication> applicationProvider) {  
      return new FlightDataSource_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(FlightDataSource instance) {  
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class is in the same
   * package as FlightDataSource.
   */
  public static void injectApplication(FlightDataSource instance, AllegiantApplication application) {
    instance.application = application;
  }

}
