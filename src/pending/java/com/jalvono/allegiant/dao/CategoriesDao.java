/*
 * Reads categories in two ways: getCategories opens the SQLite database directly and runs a raw
 * join, while getCategory goes through the content resolver by row id. Both turn rows into
 * Category objects with CategoryProviderUtil and close their cursor before returning.
 */
package com.jalvono.allegiant.dao;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.jalvono.allegiant.database.AllegiantDatabaseHelper;
import com.jalvono.allegiant.modules.deals.model.Category;
import com.jalvono.allegiant.provider.CategoryProviderConstants;
import com.jalvono.allegiant.provider.CategoryProviderUtil;

import java.util.List;

/**
 * Class for reading Categories from the local data store.
 */
public class CategoriesDao {

	private Context context;
	private CategoryProviderUtil categoryProviderUtil;

	public CategoriesDao(Context context) {
		this.context = context;
		categoryProviderUtil = new CategoryProviderUtil();
	}

	public List<Category> getCategories() {
		AllegiantDatabaseHelper dbHelper = new AllegiantDatabaseHelper(context);
		SQLiteDatabase db = dbHelper.getReadableDatabase();

		// Only categories that have at least one deal
		String query = "SELECT c._id, c.name, c.imageUrl, c.lastUpdate, c.priorityOrder "
				+ "FROM categories c "
				+ "JOIN deals d ON c._id = d.categoryId "
				+ "GROUP BY c._id "
				+ "ORDER BY c.priorityOrder";

		// The inner join drops categories that have no deals, and GROUP BY c._id collapses a
		// category with three deals into a single row, so each category appears once, ordered by
		// priorityOrder.
		Cursor cursor = db.rawQuery(query, null);

		// The list is built before the cursor and the database are closed, because the cursor can
		// no longer be read after that.
		final List<Category> categories = categoryProviderUtil.getContentElements(cursor);
		cursor.close();
		db.close();
		return categories;
	}

	public Category getCategory(long id) {
		Uri deleteUri = ContentUris.withAppendedId(CategoryProviderConstants.CONTENT_URI, id);
		Cursor cursor = context.getContentResolver().query(deleteUri, null, null, null, null);

		Category category = null;

		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			category = categoryProviderUtil.getContentElement(cursor);
		}

		cursor.close();

		return category;
	}

}
