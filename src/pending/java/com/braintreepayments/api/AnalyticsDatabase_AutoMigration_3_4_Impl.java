/*
 * Room migration from schema 3 to 4 that adds a non-null integer column, venmo_installed, to
 * analytics_event, with DEFAULT 0 filling existing rows.
 */
package com.braintreepayments.api;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AnalyticsDatabase_AutoMigration_3_4_Impl extends Migration {
   public AnalyticsDatabase_AutoMigration_3_4_Impl() {
      super(3, 4);
   }

   @Override
   public void migrate(SupportSQLiteDatabase database) {
      database.execSQL("ALTER TABLE `analytics_event` ADD COLUMN `venmo_installed` INTEGER NOT NULL DEFAULT 0");
   }
}
