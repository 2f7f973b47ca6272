package com.braintreepayments.api

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 means not stored yet, and the DAO's insert then lets SQLite assign one.
 */
@Entity(tableName = "analytics_event_blob")
data class AnalyticsEventBlob(
    @ColumnInfo(name = "json_string") val jsonString: String,
    @PrimaryKey(autoGenerate = true) val id: Long = 0
)
