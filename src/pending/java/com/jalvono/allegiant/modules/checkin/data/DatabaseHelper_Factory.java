package com.jalvono.allegiant.modules.checkin.data;

import android.content.Context;

import inject.Provider2;

/**
 * Each get() builds a new DatabaseHelper, which opens the database immediately.
 */
public final class DatabaseHelper_Factory implements Provider2 {
    private final Provider2 contextProvider;

    public DatabaseHelper_Factory(Provider2 contextProvider2) {
        this.contextProvider = contextProvider2;
    }

    public static DatabaseHelper_Factory create(Provider2 contextProvider2) {
        return new DatabaseHelper_Factory(contextProvider2);
    }

    public static DatabaseHelper newInstance(Context context) {
        return new DatabaseHelper(context);
    }

    @Override
    public DatabaseHelper get() {
        // Throws ClassCastException if the provider returns something that is not a Context.
        return newInstance((Context) this.contextProvider.get());
    }
}
