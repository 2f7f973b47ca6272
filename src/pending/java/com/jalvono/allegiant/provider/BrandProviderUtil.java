/*
 * Converts between Brand objects and the cursor rows and ContentValues used by BrandProvider. It
 * reads cursor columns by name and writes the six keys that bulkInsert binds. The list methods
 * apply the single-element methods in order.
 */
package com.jalvono.allegiant.provider;

import android.content.ContentValues;
import android.database.Cursor;

import com.jalvono.allegiant.modules.deals.model.Brand;

import java.util.ArrayList;
import java.util.List;

/**
 * The ContentProviderUtil classes convert values between the business objects
 * (e.g. Category, etc) and the internal provider database.
 */

public class BrandProviderUtil implements ContentProviderUtil<Brand> {

	@Override
	public Brand getContentElement(Cursor c) {

		Brand b = new Brand();

		// Reads the cursor's current row. The caller must have positioned the cursor, and its
		// projection must include every column read here.
		b.setId(c.getLong(c.getColumnIndex(BrandProviderConstants._ID)));
		b.setName(c.getString(c.getColumnIndex(BrandProviderConstants.COL_TITLE)));
		b.setImageUrl(c.getString(c.getColumnIndex(BrandProviderConstants.COL_IMAGE_URL)));
		b.setDealCount(c.getInt(c.getColumnIndex(BrandProviderConstants.COL_DEAL_COUNT)));
		b.setUpdatedOn(c.getString(c.getColumnIndex(BrandProviderConstants.COL_LAST_UPDATE)));
		b.setOrder(c.getLong(c.getColumnIndex(BrandProviderConstants.COL_PRIORITY_ORDER)));

		return b;
	}

	
	@Override
	public List<Brand> getContentElements(Cursor c) {

		List<Brand> brands = new ArrayList<Brand>(c.getCount());

		// On an empty cursor moveToFirst fails and isAfterLast is already true, so the loop never
		// runs and an empty list is returned.
		c.moveToFirst();

		while (!c.isAfterLast()) {

			Brand b = getContentElement(c);
			brands.add(b);

			c.moveToNext();
		}

		// Closes the cursor it was given, so the caller must not use that cursor afterwards.
		c.close();

		return brands;
	}

	
	@Override
	public ContentValues getContentValues(Brand element) {

		ContentValues values = new ContentValues();

		// The numbers, dealCount included, are stored as Long so that bulkInsert can read them
		// with getAsString and getAsLong.
		values.put(BrandProviderConstants._ID, Long.valueOf(element.getId()));
		values.put(BrandProviderConstants.COL_TITLE, element.getName());
		values.put(BrandProviderConstants.COL_IMAGE_URL, element.getImageUrl());
		values.put(BrandProviderConstants.COL_DEAL_COUNT, Long.valueOf(element.getDealCount()));
		values.put(BrandProviderConstants.COL_LAST_UPDATE, element.getUpdatedOn());
		values.put(BrandProviderConstants.COL_PRIORITY_ORDER, Long.valueOf(element.getOrder()));

		return values;
	}

	
	@Override
	public ContentValues[] getContentValues(List<Brand> brands) {

		// The array length equals the list size and the entries keep list order, matching what
		// bulkInsert expects.
		ContentValues[] valueList = new ContentValues[brands.size()];

		int index = 0;

		for (Brand b : brands) {

			valueList[index] = getContentValues(b);
			index++;
		}

		return valueList;
	}
	
}
