/*
 * Fills the two injected fields of EnvironmentPickerActivity from Dagger providers. create or the
 * constructor stores the providers. injectMembers then asks each provider for a value at call time
 * and writes it through the static setters, the production flag first and then the database
 * helper. The static setters can also be called directly with a value, bypassing the providers.
 */
package com.jalvono.allegiant.environment;

import javax.inject.Provider;

import com.jalvono.allegiant.modules.checkin.data.DatabaseHelper;

import dagger.MembersInjector;

public final class EnvironmentPickerActivity_MembersInjector
    implements MembersInjector<EnvironmentPickerActivity> {
  private final Provider<Boolean> isProductionSelectedProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  public EnvironmentPickerActivity_MembersInjector(
      Provider<Boolean> isProductionSelectedProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.isProductionSelectedProvider = isProductionSelectedProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  public static MembersInjector<EnvironmentPickerActivity> create(
      Provider<Boolean> isProductionSelectedProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new EnvironmentPickerActivity_MembersInjector(isProductionSelectedProvider, databaseHelperProvider);
  }

  public static void injectIsProductionSelected(EnvironmentPickerActivity instance,
      boolean isProductionSelected) {
    instance.isProductionSelected = isProductionSelected;
  }

  public static void injectDatabaseHelper(EnvironmentPickerActivity instance,
      DatabaseHelper databaseHelper) {
    instance.databaseHelper = databaseHelper;
  }

  @Override
  public void injectMembers(EnvironmentPickerActivity instance) {
    // Unboxes the provider's Boolean, so a null value would throw NullPointerException before the
    // field is set.
    injectIsProductionSelected(instance, isProductionSelectedProvider.get());
    injectDatabaseHelper(instance, databaseHelperProvider.get());
  }
}
