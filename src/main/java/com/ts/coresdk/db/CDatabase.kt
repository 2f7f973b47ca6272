/*
 * Room database exposing one BaseLogDao, plus one shared instance that callers store with
 * setInstance and read with getInstance.
 */
package com.ts.coresdk.db

import androidx.annotation.Keep
import androidx.room.RoomDatabase
import app.storage.log.BaseLogDao

@Keep
abstract class CDatabase : RoomDatabase() {
    abstract fun dao(): BaseLogDao

    companion object {
        @Volatile
        private var instance: CDatabase? = null

        fun setInstance(cp: CDatabase?) {
            instance = cp
        }

        /**
         * Returns null until setInstance stores a database, or after it is passed null.
         */
        fun getInstance(): CDatabase? {
            return instance
        }
    }
}
