package com.braintreepayments.api;

import migration.VersionMigration;
import sqlite.SqlDatabase;

class AnalyticsDatabase_AutoMigration_2_3_Impl extends VersionMigration {
   public AnalyticsDatabase_AutoMigration_2_3_Impl() {
      super(2, 3);
   }

   @Override
   public void migrate(SqlDatabase database) {
      // Existing rows get NULL in the new nullable column.
      database.execSql("ALTER TABLE `analytics_event` ADD COLUMN `link_type` TEXT DEFAULT NULL");
   }
}
