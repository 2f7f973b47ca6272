/*
 * Raw ORMLite Dao type that CrashLogDaoImpl implements for crash log rows.
 */
package com.jalvono.allegiant.modules.checkin.data;

import com.j256.ormlite.dao.Dao;

public interface CrashLogDao extends Dao {
}
