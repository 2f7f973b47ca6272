/*
 * Maps a ContentValues string to 1 when it reads "true" in any letter case, and to 0 for anything
 * else, null included.
 */
package com.jalvono.allegiant.database;

import android.content.ContentValues;

public class DBUtil {
	
	public static long convertBooleanStringToLong(ContentValues values, String key) {
		Boolean booleanValue = Boolean.valueOf(values.getAsString(key));
		return booleanValue ? 1 : 0;
	}

}
