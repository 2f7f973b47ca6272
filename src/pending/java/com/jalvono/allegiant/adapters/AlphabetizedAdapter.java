package com.jalvono.allegiant.adapters;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.SimpleCursorAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AlphabetIndexer;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.jalvono.allegiant.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * This class is meant to be a way of adding headers based on alphabetical indexing of a cursor
 */
public class AlphabetizedAdapter extends SimpleCursorAdapter implements SectionIndexer {

	private AlphabetIndexer indexer;
	private Map<Integer, Integer> sectionToPosition;
	private Map<Integer, Integer> sectionToOffset;
	private int[] usedSectionNumbers;

	private static final int TYPE_NORMAL = 0;
	private static final int TYPE_HEADER = 1;
	private static final int TYPE_COUNT = 2;

	public AlphabetizedAdapter(Context context, int layout, Cursor c, String[] from, int[] to) {
		super(context, layout, c, from, to, 0);
		refreshSectionCache(c);
	}

	/**
	 * Normal methods calculating SimpleCursorAdapter don't apply here since we aren't returning every
	 * item in the cursor. Here, we translate between the position requested and the item we would actually
	 * want to return to the caller.
	 */
	@Override
	public long getItemId(int position) {
		// Subtracting the headers before this section and its own header gives the cursor row,
		// e.g. position 4 in section B maps to 4 - 1 - 1 = 2. Headers report -1.
		return getItemViewType(position) == TYPE_NORMAL ? super.getItemId(position - sectionToOffset.get(getSectionForPosition(position)) - 1) : -1;
	}

	@Override
	public int getCount() {
		return super.getCount() != 0 ? super.getCount() + usedSectionNumbers.length : 0;
	}

	@Override
	public Object getItem(int position) {
		return !getCursor().isClosed() && getItemViewType(position) == TYPE_NORMAL ? super.getItem(position - sectionToOffset.get(getSectionForPosition(position)) - 1) : null;
	}

	@Override
	public int getPositionForSection(int section) {
		int position = 0;
		try {
			// Sections without rows resolve to the next used section's header, or to getCount()
			// past the last; any failure yields 0.
			if (!sectionToOffset.containsKey(section)) {
				// Find the first used section after the requested one
				int i = 0;
				while (i < usedSectionNumbers.length && section > usedSectionNumbers[i])
					i++;
				if (i == usedSectionNumbers.length) // Off the end of the index
					position = getCount();
				else {
					position = indexer.getPositionForSection(usedSectionNumbers[i]) + sectionToOffset.get(usedSectionNumbers[i]); 
				}
			} else {
				position = indexer.getPositionForSection(section) + sectionToOffset.get(section);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return position;
	}

	@Override
	public int getSectionForPosition(int position) {
		int i = 0;
		while (i < usedSectionNumbers.length && position >= sectionToPosition.get(usedSectionNumbers[i]))
			i++;
		// Position 0 is always a header, so i is at least 1; with no sections this throws.
		return usedSectionNumbers[i - 1];
	}

	@Override
	public Object[] getSections() {
		return indexer.getSections();
	}

	@Override
	public int getItemViewType(int position) {
		// A position is a header exactly when it equals its own section's header position.
		return position == getPositionForSection(getSectionForPosition(position)) ? TYPE_HEADER : TYPE_NORMAL;
	}

	@Override
	public int getViewTypeCount() {
		return TYPE_COUNT;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		try {
			if (getItemViewType(position) == TYPE_HEADER) {
				if (convertView == null) {
					// Requires mContext to be an Activity. The section number indexes
					// getSections(), so the header shows that letter.
					convertView = ((Activity) mContext).getLayoutInflater().inflate(R.layout.listview_section_header, parent, false);
				}
				((TextView) convertView.findViewById(R.id.header)).setText((String) getSections()[getSectionForPosition(position)]);
				return convertView;
			}
			// Let super handle it
			else
				return super.getView(position - sectionToOffset.get(getSectionForPosition(position)) - 1, convertView, parent);
		} catch (Exception e) {
			e.printStackTrace();
			// A failed row renders as an empty view instead of propagating.
			return new View(mContext);
		}
	}

	@Override
	public boolean areAllItemsEnabled() {
		// False makes the list consult isEnabled, which keeps headers unclickable.
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		return getItemViewType(position) != TYPE_HEADER;
	}

	@Override
	public void notifyDataSetChanged() {
		// The cache is rebuilt before observers are told, so they read the new counts.
		refreshSectionCache(getCursor());
		super.notifyDataSetChanged();
	}


	/**
	 * Rebuilds the header layout from the cursor. Example: rows Apple, Avocado, Banana give
	 * headers A at 0 and B at 2 + 1 = 3, so the list reads A, Apple, Avocado, B, Banana.
	 */
	private void refreshSectionCache(Cursor c) {
		// AlphabetIndexer expects the cursor sorted by "name", which must exist or this throws;
		// section 0 is the space entry.
		if (indexer != null)
			indexer.setCursor(null);
		indexer = new AlphabetIndexer(c, c.getColumnIndexOrThrow("name"), " ABCDEFGHIJKLMNOPQRSTUVWXYZ");
		sectionToPosition = new TreeMap<Integer, Integer>();
		sectionToOffset = new HashMap<Integer, Integer>();

		// Create a sparse index, indexed by the section
		for (int i = super.getCount() - 1; i >= 0; i--) {
			// Walking backwards leaves each section mapped to its first cursor row.
			sectionToPosition.put(indexer.getSectionForPosition(i), i);
		}

		int pos = 0;
		usedSectionNumbers = new int[sectionToPosition.keySet().size()];
		// Save the offset of the section
		for (Integer i : sectionToPosition.keySet()) {
			// The TreeMap iterates sections in ascending order, so the offset equals the number of
			// headers before this section.
			sectionToOffset.put(i, pos);
			usedSectionNumbers[pos] = i;
			pos++;
		}

		// Adding the section position to the offset gets the item
		// position for that section
		for (Integer i : sectionToPosition.keySet()) {
			sectionToPosition.put(i, sectionToPosition.get(i) + sectionToOffset.get(i));
		}
	}
}
