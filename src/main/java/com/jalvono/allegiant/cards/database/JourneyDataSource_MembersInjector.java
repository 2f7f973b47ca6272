/*
 * Sets the application field of a JourneyDataSource from a provider. create and the constructor
 * only store the provider. Each injectMembers call fetches a value with get and passes it to
 * injectApplication, which writes the field directly and can also be called with an application
 * already at hand.
 */
package com.jalvono.allegiant.cards.database;

import com.jalvono.allegiant.AllegiantApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JourneyDataSource_MembersInjector implements MembersInjector<JourneyDataSource> {
  private final Provider<AllegiantApplication> applicationProvider;

  public JourneyDataSource_MembersInjector(Provider<AllegiantApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<JourneyDataSource> create(
      Provider<AllegiantApplication> applicationProvider) {
    return new JourneyDataSource_MembersInjector(applicationProvider);
  }

  public static void injectApplication(JourneyDataSource instance, AllegiantApplication application) {
    instance.application = application;
  }

  @Override
  public void injectMembers(JourneyDataSource instance) {
    injectApplication(instance, applicationProvider.get());
  }
}
