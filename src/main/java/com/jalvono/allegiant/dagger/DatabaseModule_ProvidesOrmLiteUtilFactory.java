/*
 * Provides OrmLiteUtil objects. get() routes through the static providesOrmLiteUtil, which calls
 * the module and checks the result for null.
 */
package com.jalvono.allegiant.dagger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.jalvono.allegiant.modules.deals.ormlite.util.OrmLiteUtil;

public final class DatabaseModule_ProvidesOrmLiteUtilFactory implements Provider {
    private final DatabaseModule module;

    public DatabaseModule_ProvidesOrmLiteUtilFactory(DatabaseModule module) {
        this.module = module;
    }

    public static DatabaseModule_ProvidesOrmLiteUtilFactory create(DatabaseModule module) {
        return new DatabaseModule_ProvidesOrmLiteUtilFactory(module);
    }

    @Override
    public OrmLiteUtil get() {
        return providesOrmLiteUtil(this.module);
    }

    public static OrmLiteUtil providesOrmLiteUtil(DatabaseModule instance) {
        OrmLiteUtil util = instance.providesOrmLiteUtil();
        // The module builds a new OrmLiteUtil with no arguments on each call, so a null here would
        // mean the module itself had changed.
        Preconditions.checkNotNullFromProvides(util);
        return util;
    }
}
