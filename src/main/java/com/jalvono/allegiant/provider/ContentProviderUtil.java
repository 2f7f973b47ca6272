/*
 * Declares conversions for type T in both directions: from Cursor rows to single elements or
 * lists, and from elements or lists to ContentValues.
 */
package com.jalvono.allegiant.provider;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.List;

public interface ContentProviderUtil<T> {

	List<T> getContentElements(Cursor cursor);
	T getContentElement(Cursor cursor);
	ContentValues getContentValues(T element);
	ContentValues[] getContentValues(List<T> elements);
	
}
