package com.jalvono.allegiant.environment;

import providers.Provider2;

import com.jalvono.allegiant.modules.checkin.data.DatabaseHelper;

import injectors.MembersInjector;

/**
 * Fills the activity's injected fields from providers. The fields must stay non-private so the
 * static inject methods can assign them.
 */
public final class EnvironmentPickerActivity_MembersInjector
    implements MembersInjector<EnvironmentPickerActivity> {
  private final Provider2<Boolean> isProductionSelectedProvider;

  private final Provider2<DatabaseHelper> databaseHelperProvider;

  public EnvironmentPickerActivity_MembersInjector(
      Provider2<Boolean> isProductionSelectedProvider,
      Provider2<DatabaseHelper> databaseHelperProvider) {
    this.isProductionSelectedProvider = isProductionSelectedProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  public static MembersInjector<EnvironmentPickerActivity> create(
      Provider2<Boolean> isProductionSelectedProvider,
      Provider2<DatabaseHelper> databaseHelperProvider) {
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
    // Providers are queried on every call. The Boolean is unboxed, so a null from
    // isProductionSelectedProvider throws NullPointerException.
    injectIsProductionSelected(instance, isProductionSelectedProvider.get());
    injectDatabaseHelper(instance, databaseHelperProvider.get());
  }
}
