package com.jalvono.allegiant.lib.commonsware;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

import java.util.List;

/**
 * Allows you to combine multiple ListAdapters into a single
 * ListView. MergeAdapter takes the List of ListAdapter and
 * makes everything look like a seamless whole.
 */
public class MergeSpinnerAdapter extends MergeAdapter {

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		// Walks the pieces in order, subtracting each piece's count until position falls inside
		// one; e.g. counts 3 and 4, position 5 maps to index 2 of the second piece.
		for (ListAdapter piece : getPieces()) {
			int size = piece.getCount();
			if (position < size) {
				// Every piece must be a SpinnerAdapter, or this cast throws ClassCastException.
				return (((SpinnerAdapter) piece).getDropDownView(
						position, convertView, parent));
			}
			position -= size;
		}
		// Reached only when position is at or past the combined count.
		return (null);
	}

	/**
	 * Not supported with MergeSpinnerAdapter
	 */
	@Override
	public void addView(View view) {
		throw new RuntimeException("Not supported with MergeSpinnerAdapter");
	}

	/**
	 * Not supported with MergeSpinnerAdapter
	 */
	@Override
	public void addView(View view, boolean enabled) {
		throw new RuntimeException("Not supported with MergeSpinnerAdapter");
	}

	/**
	 * Not supported with MergeSpinnerAdapter
	 */
	@Override
	public void addViews(List<View> views) {
		throw new RuntimeException("Not supported with MergeSpinnerAdapter");
	}

	/**
	 * Not supported with MergeSpinnerAdapter
	 */
	@Override
	public void addViews(List<View> views, boolean enabled) {
		throw new RuntimeException("Not supported with MergeSpinnerAdapter");
	}
}
