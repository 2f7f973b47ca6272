/*
 * Supplies DatabaseHelper instances through javax.inject. get() takes a Context from the wrapped
 * provider and builds a new helper on every call, and each new helper opens the database at once.
 */
package com.jalvono.allegiant.modules.checkin.data;

import android.content.Context;

import javax.inject.Provider;

public final class DatabaseHelper_Factory implements Provider {
    private final Provider contextProvider;

    public DatabaseHelper_Factory(Provider contextProvider2) {
        this.contextProvider = contextProvider2;
    }

    public static DatabaseHelper_Factory create(Provider contextProvider2) {
        return new DatabaseHelper_Factory(contextProvider2);
    }

    public static DatabaseHelper newInstance(Context context) {
        return new DatabaseHelper(context);
    }

    @Override
    public DatabaseHelper get() {
        return newInstance((Context) this.contextProvider.get());
    }
}
