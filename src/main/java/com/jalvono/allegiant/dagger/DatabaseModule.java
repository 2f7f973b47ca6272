/*
 * Builds database helpers from one stored Context: a DatabaseHelper and an OldHotelsRepository
 * each receive that context, while OrmLiteUtil is created without one.
 */
package com.jalvono.allegiant.dagger;

import android.content.Context;

import com.jalvono.allegiant.cards.database.OldHotelsRepository;
import com.jalvono.allegiant.modules.checkin.data.DatabaseHelper;
import com.jalvono.allegiant.modules.deals.ormlite.util.OrmLiteUtil;

public class DatabaseModule {

    private Context context;
    public DatabaseModule(Context context) {
        this.context = context;
    }

    /**
     * Creates a new helper on every call; the module keeps no reference to it.
     */
    public DatabaseHelper providesDatabaseHelper() {
        return new DatabaseHelper(context);
    }

    public OrmLiteUtil providesOrmLiteUtil() {
        return new OrmLiteUtil();
    }

    public OldHotelsRepository provideHotelRepo() {
        return new OldHotelsRepository(context);
    }
}
