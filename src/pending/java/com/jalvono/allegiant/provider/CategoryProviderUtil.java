/*
 * Maps Category objects to and from rows of the categories table. It reads cursor columns by name
 * and produces the five ContentValues keys that CategoryProvider.bulkInsert binds. The list
 * variants loop over the single-item methods.
 */
package com.jalvono.allegiant.provider;

import android.content.ContentValues;
import android.database.Cursor;

import com.jalvono.allegiant.modules.deals.model.Category;

import java.util.ArrayList;
import java.util.List;

/**
 * The ContentProviderUtil classes convert values between the business objects
 * (e.g. Category, etc) and the internal provider database.
 */

public class CategoryProviderUtil implements ContentProviderUtil<Category> {

	@Override
	public Category getContentElement(Cursor c) {

		Category cat = new Category();

		// Uses the cursor's current row, so each column read here must be in the projection;
		// PROJECTION_ALL_COLUMNS or a null projection provides them.
		cat.setId(c.getLong(c.getColumnIndex(CategoryProviderConstants._ID)));
		cat.setName(c.getString(c.getColumnIndex(CategoryProviderConstants.COL_TITLE)));
		cat.setImageUrl(c.getString(c.getColumnIndex(CategoryProviderConstants.COL_IMAGE_URL)));
		cat.setUpdatedOn(c.getString(c.getColumnIndex(CategoryProviderConstants.COL_LAST_UPDATE)));
		cat.setOrder(c.getLong(c.getColumnIndex(CategoryProviderConstants.COL_PRIORITY_ORDER)));

		return cat;
	}

	
	@Override
	public List<Category> getContentElements(Cursor c) {

		List<Category> categories = new ArrayList<Category>(c.getCount());

		// An empty cursor gives an empty list, because isAfterLast is true once moveToFirst fails.
		c.moveToFirst();

		while (!c.isAfterLast()) {

			Category cat = getContentElement(c);
			categories.add(cat);

			c.moveToNext();
		}

		// The cursor is closed here, so callers hand over ownership of it.
		c.close();

		return categories;
	}

	
	@Override
	public ContentValues getContentValues(Category element) {

		ContentValues out = new ContentValues();

		// The id and priority are stored as Long so that bulkInsert can read priority with
		// getAsLong.
		out.put(CategoryProviderConstants._ID, Long.valueOf(element.getId()));
		out.put(CategoryProviderConstants.COL_TITLE, element.getName());
		out.put(CategoryProviderConstants.COL_IMAGE_URL, element.getImageUrl());
		out.put(CategoryProviderConstants.COL_LAST_UPDATE, element.getUpdatedOn());
		out.put(CategoryProviderConstants.COL_PRIORITY_ORDER, Long.valueOf(element.getOrder()));

		return out;
	}

	
	@Override
	public ContentValues[] getContentValues(List<Category> element) {

		ContentValues[] valueList = new ContentValues[element.size()];

		int index = 0;

		for (Category c : element) {

			// Fills the array in list order; its length is the list size.
			valueList[index++] = getContentValues(c);
		}

		return valueList;
	}
	
}
