/*
 * Room migration from schema 6 to 7 that drops analytics_event outright and creates
 * analytics_event_blob, which holds a required JSON string and an auto-incremented _id.
 */
package com.braintreepayments.api;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AnalyticsDatabase_AutoMigration_6_7_Impl extends Migration {
   private final AutoMigrationSpec callback = new AnalyticsDatabase.DeleteAnalyticsEventTableAutoMigration();

   public AnalyticsDatabase_AutoMigration_6_7_Impl() {
      super(6, 7);
   }

   @Override
   public void migrate(SupportSQLiteDatabase database) {
      database.execSQL("DROP TABLE `analytics_event`");
      database.execSQL("CREATE TABLE IF NOT EXISTS `analytics_event_blob` (`json_string` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
      // The spec hook runs only after both statements succeed, once the new table exists; no rows
      // from the dropped table are carried over.
      this.callback.onPostMigrate(database);
   }
}
