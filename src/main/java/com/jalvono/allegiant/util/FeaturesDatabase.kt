/*
 * Keeps a local SQLite table of feature codes, each with a list of alternatives and an expiration
 * text, and merges new details into it. addFeatureDetails looks up the code through
 * checkFeatureCodeExist and then either updates the existing row, merging the alternatives, or
 * inserts a new one. getFeatureList reads every row and deletes the ones whose expiration has
 * passed, so each read also prunes the table. The alternatives live in one comma-joined column,
 * and reads split them back into a list.
 */
package com.jalvono.allegiant.util

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.jalvono.allegiant.modules.flightbooking.models.FeatureSegment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The optional cursor factory is passed straight to SQLiteOpenHelper; the name and version come
 * from the companion constants.
 */
class FeaturesDatabase(context: Context, factory: SQLiteDatabase.CursorFactory?) :
    SQLiteOpenHelper(context, DATABASE_NAME, factory, DATABASE_VERSION) {
    companion object {
        private const val DATABASE_NAME = "FEATURES_DATA"
        private const val DATABASE_VERSION = 1
        /**
         * The column constants are public and are also used to build every query here, so renaming
         * one changes the schema and the SQL together.
         */
        const val TABLE_NAME = "feature_data"
        const val FEATURE_CODE = "code"
        const val FEATURE_ALTERNATIVE = "alternative"
        const val FEATURE_EXP_DATE = "expiration"
    }

    override fun onCreate(db: SQLiteDatabase) {
        // The column order (code, alternative, expiration) matters because checkFeatureCodeExist
        // reads the alternatives by index 1; the primary key allows at most one row per code.
        db.execSQL("CREATE TABLE $TABLE_NAME ($FEATURE_CODE TEXT PRIMARY KEY, $FEATURE_ALTERNATIVE TEXT,$FEATURE_EXP_DATE TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Any version bump throws away all stored features instead of migrating them.
        db.execSQL("DROP TABLE IF EXISTS $TABLE_NAME")
        onCreate(db)
    }

    // Alternatives are stored as a single comma-separated column value.
    private fun alternativeListToString(alternativeList: List<String>): String {
        // Joins without a trailing comma: ["A","B","C"] gives "A,B,C", and an empty list gives an
        // empty string.
        var joined = ""
        for (indVal in alternativeList)
            if (joined.isEmpty())
                joined = indVal
            else {
                joined += ","
                joined += indVal
            }
        return joined
    }

    // Passes the stored entry to featureExits when the code is already present, otherwise calls newEntry.
    private fun checkFeatureCodeExist(
        featureCode: String,
        featureExits: (alternativeSegment: FeatureSegment) -> Unit,
        newEntry: () -> Unit
    ) {
        val db = this.writableDatabase
        val query = "SELECT * FROM $TABLE_NAME WHERE $FEATURE_CODE=?"
        // The code is bound as a query argument, so it is never spliced into the SQL text.
        val cursor = db.rawQuery(query, arrayOf(featureCode))
        var isExists = false
        if (cursor.count > 0) {
            isExists = true
            if (cursor.moveToFirst()) {
                var res = "Alternative:"
                println("$res${cursor.getString(1)}")
                // Index 1 is the alternative column per the CREATE statement; the stored
                // expiration is not read, so the callback gets an empty expirationDate.
                val listOfAlternative =
                    cursor.getString(1).split(",")
                featureExits.invoke(
                    FeatureSegment(
                        code = featureCode,
                        alternatives = listOfAlternative,
                        expirationDate = ""
                    )
                )
            }
        }
        // The cursor is closed before newEntry runs, so the insert path works with no open cursor.
        cursor.close()
        if (isExists.not())
            newEntry.invoke()
    }

    private fun deleteFeatureCode(featureCode: String) {
        val db = this.writableDatabase
        val whereClause = "$FEATURE_CODE=?"
        val whereArgs = arrayOf(featureCode)
        db.delete(
            TABLE_NAME, whereClause, whereArgs
        )
    }

    private fun isFeatureCodeExpired(expiryDate: String): Boolean {
        var isFeatureCodeExpired = false
        val sdfInput = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

        val date = Date(System.currentTimeMillis())
        val sdfDestination = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        sdfDestination.timeZone = TimeZone.getTimeZone("UTC")
        // An empty or literal "null" expiration counts as never expiring.
        if (expiryDate.isNotEmpty() && expiryDate != "null") {
            val expirationDate = sdfInput.parse(expiryDate)
            // The current time is formatted as UTC wall-clock text and then parsed by the same
            // formatter as the expiry, so both dates are compared as text in the same pattern. An
            // expiry that doesn't match the pattern makes parse throw.
            val currentDate = sdfInput.parse(sdfDestination.format(date))
            println("Current Date : $currentDate Expiry Date : $expirationDate")
            // Expired only when now is strictly after the expiry; an expiry equal to the current
            // second still counts as valid.
            if (currentDate?.after(expirationDate).orDef().not()) {
                isFeatureCodeExpired = false
            } else {
                isFeatureCodeExpired = true
            }
        }
        return isFeatureCodeExpired
    }


    fun addFeatureDetails(featureDetails: FeatureSegment) {
        checkFeatureCodeExist(
            featureCode = featureDetails.code, featureExits = {
                val db = this.writableDatabase
                val values = ContentValues()
                values.put(FEATURE_EXP_DATE, featureDetails.expirationDate)
                if (alternativeListToString(it.alternatives) == alternativeListToString(
                        featureDetails.alternatives
                    )
                )
                    values.put(
                        FEATURE_ALTERNATIVE,
                        alternativeListToString(it.alternatives)
                    )
                else
                    values.put(
                        FEATURE_ALTERNATIVE,
                        alternativeListToString((it.alternatives + featureDetails.alternatives).distinct())
                    )
                val whereClause = "$FEATURE_CODE=?"
                db.update(TABLE_NAME, values, whereClause, arrayOf(it.code))
            }, newEntry = {
                val db = this.writableDatabase
                val values = ContentValues()
                values.put(FEATURE_CODE, featureDetails.code)
                values.put(
                    FEATURE_ALTERNATIVE,
                    alternativeListToString(featureDetails.alternatives)
                )
                values.put(FEATURE_EXP_DATE, featureDetails.expirationDate)
                db.insert(TABLE_NAME, null, values)
            })
    }

    fun getFeatureList(): List<FeatureSegment> {
        val db = readableDatabase
        val query = "SELECT * FROM $TABLE_NAME"
        val cursor = db.rawQuery(query, null)
        val featureList = mutableListOf<FeatureSegment>()
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast) {
                val code =
                    cursor.getString(cursor.getColumnIndexOrThrow(FEATURE_CODE))
                val alternative =
                    cursor.getString(cursor.getColumnIndexOrThrow(FEATURE_ALTERNATIVE))
                val expirationDate =
                    cursor.getString(cursor.getColumnIndexOrThrow(FEATURE_EXP_DATE))
                // Expired rows are deleted while the cursor is still being walked, and they are
                // left out of the returned list.
                if (this.isFeatureCodeExpired(expirationDate))
                    deleteFeatureCode(code)
                else
                    featureList.add(
                        FeatureSegment(
                            code = code, alternatives = alternative.split(","),
                            expirationDate = expirationDate
                        )
                    )
                cursor.moveToNext()
            }
        }
        cursor.close()
        return featureList
    }

}
