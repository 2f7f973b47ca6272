/*
 * Provides DatabaseHelper objects. get() hands the held module to the static
 * providesDatabaseHelper, which asks the module for a helper and checks it for null.
 */
package com.jalvono.allegiant.dagger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.jalvono.allegiant.modules.checkin.data.DatabaseHelper;

public final class DatabaseModule_ProvidesDatabaseHelperFactory implements Provider {
    private final DatabaseModule module;

    public DatabaseModule_ProvidesDatabaseHelperFactory(DatabaseModule module) {
        this.module = module;
    }

    public static DatabaseModule_ProvidesDatabaseHelperFactory create(DatabaseModule module) {
        return new DatabaseModule_ProvidesDatabaseHelperFactory(module);
    }

    @Override
    public DatabaseHelper get() {
        return providesDatabaseHelper(this.module);
    }

    public static DatabaseHelper providesDatabaseHelper(DatabaseModule instance) {
        DatabaseHelper helper = instance.providesDatabaseHelper();
        // Throws NullPointerException on a null helper; as the module is written, each call
        // returns a newly constructed DatabaseHelper.
        Preconditions.checkNotNullFromProvides(helper);
        return helper;
    }
}
