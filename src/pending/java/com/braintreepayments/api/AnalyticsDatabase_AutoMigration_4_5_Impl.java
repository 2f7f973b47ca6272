/*
 * Room migration from schema 4 to 5 that adds a non-null integer column, is_vault, to
 * analytics_event, with DEFAULT 0 filling existing rows.
 */
package com.braintreepayments.api;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AnalyticsDatabase_AutoMigration_4_5_Impl extends Migration {
   public AnalyticsDatabase_AutoMigration_4_5_Impl() {
      super(4, 5);
   }

   @Override
   public void migrate(SupportSQLiteDatabase database) {
      database.execSQL("ALTER TABLE `analytics_event` ADD COLUMN `is_vault` INTEGER NOT NULL DEFAULT 0");
   }
}
