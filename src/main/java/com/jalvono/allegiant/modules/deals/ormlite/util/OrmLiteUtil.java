/*
 * Looks up a CountryCode row by its code column through an OrmLite DAO and inserts the given
 * entity when no row matches. The constructor asks the application component to inject the
 * database helper. The DAO is built from that helper on first use, so each public call runs
 * initializeDaos before touching it.
 */
package com.jalvono.allegiant.modules.deals.ormlite.util;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.modules.checkin.data.DatabaseHelper;
import com.jalvono.allegiant.modules.deals.ormlite.entity.CountryCode;

import java.sql.SQLException;

public class OrmLiteUtil {
    /**
     * Package-private so the member injector can assign it directly; it is needed before the DAO
     * can be created.
     */
    DatabaseHelper mDatabaseHelper;
    private RuntimeExceptionDao<CountryCode, Integer> mCountryCodeDao = null;
    private boolean daosAreInitialized = false;

    public OrmLiteUtil() {
        AllegiantApplication.component().inject(this);
    }

    /**
     * The flag makes the DAO lookup happen once per instance, and later calls reuse the stored
     * DAO.
     */
    private void initializeDaos() {
        if (!daosAreInitialized) {
            mCountryCodeDao = mDatabaseHelper.getRuntimeExceptionDao(CountryCode.class);
            daosAreInitialized = true;
        }
    }

    public CountryCode createOrFindCountryCode(CountryCode code) {
        initializeDaos();
        try {
            QueryBuilder<CountryCode, Integer> qb = mCountryCodeDao.queryBuilder();
            // Binding the code through a SelectArg sends it as a query parameter instead of
            // pasting it into the SQL text.
            SelectArg arg = new SelectArg(code.getCode());
            qb.where().eq("code", arg);
            // If several rows share the code, only the first one found is returned.
            CountryCode fares = qb.queryForFirst();

            if (fares != null) {
                return fares;
            } else {
                // The given object is inserted and returned, so the caller gets back the same
                // instance it passed in.
                mCountryCodeDao.create(code);
                return code;
            }
        } catch (SQLException e) {
            // Wraps the checked exception so callers don't have to declare it.
            throw new RuntimeException(e);
        }
    }
}
