package com.braintreepayments.api;

import migration.VersionMigration;
import sqlite.SqlDatabase;

class AnalyticsDatabase_AutoMigration_4_5_Impl extends VersionMigration {
   public AnalyticsDatabase_AutoMigration_4_5_Impl() {
      super(4, 5);
   }

   @Override
   public void migrate(SqlDatabase database) {
      // A NOT NULL column needs this default, so every existing row starts with 0.
      database.execSql("ALTER TABLE `analytics_event` ADD COLUMN `is_vault` INTEGER NOT NULL DEFAULT 0");
   }
}
