/*
 * Sets CompleteCheckinLiteSuccessFragment's databaseHelper for Dagger, in the same shape as the
 * boarding-pass fragment's injector. The provider passed to create() or the constructor is held,
 * and each injectMembers call fetches a helper from it and assigns it.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import com.jalvono.allegiant.modules.checkin.data.DatabaseHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CompleteCheckinLiteSuccessFragment_MembersInjector implements MembersInjector<CompleteCheckinLiteSuccessFragment> {
  private final Provider<DatabaseHelper> databaseHelperProvider;

  public CompleteCheckinLiteSuccessFragment_MembersInjector(
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
  }

  public static MembersInjector<CompleteCheckinLiteSuccessFragment> create(
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new CompleteCheckinLiteSuccessFragment_MembersInjector(databaseHelperProvider);
  }

  @Override
  public void injectMembers(CompleteCheckinLiteSuccessFragment instance) {
    // Whatever the provider returns, null included, is stored as-is; nothing checks the value
    // between get() and the assignment.
    injectDatabaseHelper(instance, databaseHelperProvider.get());
  }

  public static void injectDatabaseHelper(CompleteCheckinLiteSuccessFragment instance,
      DatabaseHelper databaseHelper) {
    instance.databaseHelper = databaseHelper;
  }
}
