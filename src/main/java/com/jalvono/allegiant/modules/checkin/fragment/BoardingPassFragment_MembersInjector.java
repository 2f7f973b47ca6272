/*
 * Supplies BoardingPassFragment with a DatabaseHelper through Dagger member injection.
 * injectMembers takes one helper from the provider on each call and writes it straight into the
 * fragment's databaseHelper field, so that field must be visible within this package.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import com.jalvono.allegiant.modules.checkin.data.DatabaseHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BoardingPassFragment_MembersInjector implements MembersInjector<BoardingPassFragment> {
  private final Provider<DatabaseHelper> databaseHelperProvider;

  public BoardingPassFragment_MembersInjector(Provider<DatabaseHelper> databaseHelperProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
  }

  public static MembersInjector<BoardingPassFragment> create(
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new BoardingPassFragment_MembersInjector(databaseHelperProvider);
  }

  @Override
  public void injectMembers(BoardingPassFragment instance) {
    // get() runs once per injection, so whether fragments share one helper depends on how the
    // provider is bound.
    injectDatabaseHelper(instance, databaseHelperProvider.get());
  }

  public static void injectDatabaseHelper(BoardingPassFragment instance,
      DatabaseHelper databaseHelper) {
    instance.databaseHelper = databaseHelper;
  }
}
