package com.braintreepayments.api;

import migration.VersionMigration;
import sqlite.SqlDatabase;

class AnalyticsDatabase_AutoMigration_3_4_Impl extends VersionMigration {
   public AnalyticsDatabase_AutoMigration_3_4_Impl() {
      super(3, 4);
   }

   @Override
   public void migrate(SqlDatabase database) {
      // A NOT NULL column added to existing rows needs a default, so each of those rows gets 0.
      database.execSql("ALTER TABLE `analytics_event` ADD COLUMN `venmo_installed` INTEGER NOT NULL DEFAULT 0");
   }
}
