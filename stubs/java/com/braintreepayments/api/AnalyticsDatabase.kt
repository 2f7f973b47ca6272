// Stand-in for com.braintreepayments.api.AnalyticsDatabase of the Braintree SDK (not served by any registry).
package com.braintreepayments.api

import androidx.room.DeleteTable
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec

abstract class AnalyticsDatabase : RoomDatabase() {
    @DeleteTable(tableName = "analytics_event")
    class DeleteAnalyticsEventTableAutoMigration : AutoMigrationSpec
}
