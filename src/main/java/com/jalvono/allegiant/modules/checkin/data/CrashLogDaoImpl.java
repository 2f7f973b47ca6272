/*
 * ORMLite DAO for CrashLog rows, built on BaseDaoImpl. Both constructors pass the CrashLog class
 * to the base DAO; the second also binds it to a connection source.
 */
package com.jalvono.allegiant.modules.checkin.data;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.CrashLog;

import java.sql.SQLException;

public class CrashLogDaoImpl extends BaseDaoImpl implements CrashLogDao {
    public CrashLogDaoImpl(Class<CrashLog> clazz) throws SQLException {
        super(clazz);
    }

    public CrashLogDaoImpl(ConnectionSource connectionSource, Class<CrashLog> clazz) throws SQLException {
        super(connectionSource, clazz);
    }
}
