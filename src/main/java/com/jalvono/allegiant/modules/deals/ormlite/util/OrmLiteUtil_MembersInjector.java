/*
 * Dagger member injector for OrmLiteUtil: it holds a provider for the database helper, and
 * injectMembers takes one helper from it and writes it straight into the util's non-private field.
 */
package com.jalvono.allegiant.modules.deals.ormlite.util;

import javax.inject.Provider;

import com.jalvono.allegiant.modules.checkin.data.DatabaseHelper;

import dagger.MembersInjector;

// helps with injecting dependencies into an existing instance of the member
public final class OrmLiteUtil_MembersInjector implements MembersInjector<OrmLiteUtil> {
    private final Provider<DatabaseHelper> mDatabaseHelperProvider;

    public OrmLiteUtil_MembersInjector(Provider<DatabaseHelper> mDatabaseHelperProvider) {
        this.mDatabaseHelperProvider = mDatabaseHelperProvider;
    }

    public static MembersInjector<OrmLiteUtil> create(Provider<DatabaseHelper> mDatabaseHelperProvider) {
        return new OrmLiteUtil_MembersInjector(mDatabaseHelperProvider);
    }

    @Override
    public void injectMembers(OrmLiteUtil instance) {
        // get() is called on every injection, so each injected instance receives whatever the
        // provider yields at that moment.
        injectMDatabaseHelper(instance, mDatabaseHelperProvider.get());
    }

    /**
     * Static, so the field can be assigned with a ready helper without going through a provider.
     */
    public static void injectMDatabaseHelper(OrmLiteUtil instance, DatabaseHelper mDatabaseHelper) {
        instance.mDatabaseHelper = mDatabaseHelper;
    }
}
