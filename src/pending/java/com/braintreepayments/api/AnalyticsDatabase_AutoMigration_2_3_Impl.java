/*
 * Upgrades the analytics database from schema 2 to 3 by adding a nullable text column to the event
 * table.
 */
package com.braintreepayments.api;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AnalyticsDatabase_AutoMigration_2_3_Impl extends Migration {
   public AnalyticsDatabase_AutoMigration_2_3_Impl() {
      // Room picks this step when a stored version 2 database must move to version 3.
      super(2, 3);
   }

   @Override
   public void migrate(SupportSQLiteDatabase database) {
      // Existing rows get NULL in the new nullable column.
      database.execSQL("ALTER TABLE `analytics_event` ADD COLUMN `link_type` TEXT DEFAULT NULL");
   }
}
