/*
 * Fills SecondGCMReceiver's application and databaseHelper fields from Dagger providers. The
 * receiver calls this injection during each onReceive, so every broadcast gets fresh provider
 * values. The static inject methods let a component set one field on its own.
 */
package com.jalvono.allegiant.gcm;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.modules.checkin.data.DatabaseHelper;

import dagger.MembersInjector;

public final class SecondGCMReceiver_MembersInjector implements MembersInjector<SecondGCMReceiver> {
  private final Provider<AllegiantApplication> applicationProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  public SecondGCMReceiver_MembersInjector(
      Provider<AllegiantApplication> applicationProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  public static MembersInjector<SecondGCMReceiver> create(
      Provider<AllegiantApplication> applicationProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new SecondGCMReceiver_MembersInjector(applicationProvider, databaseHelperProvider);
  }

  @Override
  public void injectMembers(SecondGCMReceiver instance) {
    // Application is assigned first and the database helper second; neither value is checked for
    // null.
    injectApplication(instance, applicationProvider.get());
    injectDatabaseHelper(instance, databaseHelperProvider.get());
  }

  public static void injectApplication(
      SecondGCMReceiver instance, AllegiantApplication application) {
    instance.application = application;
  }

  public static void injectDatabaseHelper(
      SecondGCMReceiver instance, DatabaseHelper databaseHelper) {
    instance.databaseHelper = databaseHelper;
  }
}
