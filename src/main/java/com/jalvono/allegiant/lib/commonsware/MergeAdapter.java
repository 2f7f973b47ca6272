/*
 * Joins several list adapters end to end so that one list view shows them as a single list. Each
 * positional call walks the pieces in order, subtracting each piece's count from the position
 * until the position falls inside a piece, then asks that piece with the local position. View type
 * numbers are shifted by the type counts of the earlier pieces, and one shared observer relays
 * change notices from every piece to this adapter's observers.
 */
package com.jalvono.allegiant.lib.commonsware;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows several ListAdapters, and single views, one after another as one list. Positions, view
 * types and enabled states are mapped to the piece that holds the row.
 */
public class MergeAdapter extends BaseAdapter {

	private final List<ListAdapter> pieces = new ArrayList<ListAdapter>();
	/**
	 * Registered on each added piece, so a change in any piece refreshes the whole list.
	 */
	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			notifyDataSetChanged();
		}

		@Override
		public void onInvalidated() {
			notifyDataSetInvalidated();
		}
	};

	public void addAdapter(ListAdapter adapter) {
		pieces.add(adapter);
		adapter.registerDataSetObserver(observer);
		notifyDataSetChanged();
	}

	public void addView(View view) {
		addView(view, false);
	}

	public void addView(View view, boolean enabled) {
		List<View> views = new ArrayList<View>(1);
		views.add(view);
		addViews(views, enabled);
	}

	public void addViews(List<View> views) {
		addViews(views, false);
	}

	public void addViews(List<View> views, boolean enabled) {
		// A list of views becomes a piece of its own, so two addView calls give two pieces.
		addAdapter(new ViewsAdapter(views, enabled));
	}

	/**
	 * The adapters in the order they were added; single views stand as adapters of their own.
	 */
	protected List<ListAdapter> getPieces() {
		return pieces;
	}

	@Override
	public int getCount() {
		int total = 0;
		for (ListAdapter piece : pieces) {
			total += piece.getCount();
		}
		return total;
	}

	@Override
	public Object getItem(int position) {
		for (ListAdapter piece : pieces) {
			int size = piece.getCount();
			if (position < size) {
				return piece.getItem(position);
			}
			// Example with pieces of 3 and 2 rows: position 4 skips the first piece, becomes 1 and
			// is answered by the second piece. Positions past the total fall through to null.
			position -= size;
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		for (ListAdapter piece : pieces) {
			int size = piece.getCount();
			if (position < size) {
				return piece.getItemId(position);
			}
			position -= size;
		}
		return -1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		for (ListAdapter piece : pieces) {
			int size = piece.getCount();
			if (position < size) {
				return piece.getView(position, convertView, parent);
			}
			position -= size;
		}
		return null;
	}

	@Override
	public int getViewTypeCount() {
		int total = 0;
		for (ListAdapter piece : pieces) {
			total += piece.getViewTypeCount();
		}
		// At least 1, because with no pieces the sum would be 0.
		return Math.max(total, 1);
	}

	@Override
	public int getItemViewType(int position) {
		int typeOffset = 0;
		for (ListAdapter piece : pieces) {
			int size = piece.getCount();
			if (position < size) {
				int type = piece.getItemViewType(position);
				// Negative types such as IGNORE_ITEM_VIEW_TYPE pass through unshifted. Example: a
				// first piece with 2 types and type 1 in the second piece give 3.
				return type < 0 ? type : typeOffset + type;
			}
			position -= size;
			typeOffset += piece.getViewTypeCount();
		}
		return IGNORE_ITEM_VIEW_TYPE;
	}

	@Override
	public boolean areAllItemsEnabled() {
		// False so that the list asks isEnabled row by row, letting pieces mix enabled and
		// disabled rows.
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		for (ListAdapter piece : pieces) {
			int size = piece.getCount();
			if (position < size) {
				return piece.isEnabled(position);
			}
			position -= size;
		}
		return false;
	}

	/**
	 * A piece made of fixed views, each enabled or not as added.
	 */
	private static class ViewsAdapter extends BaseAdapter {
		private final List<View> views;
		private final boolean enabled;

		ViewsAdapter(List<View> views, boolean enabled) {
			this.views = new ArrayList<View>(views);
			this.enabled = enabled;
		}

		@Override
		public int getCount() {
			return views.size();
		}

		@Override
		public Object getItem(int position) {
			return views.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Returns the stored view whatever convertView is; getItemViewType gives each view a
			// type of its own.
			return views.get(position);
		}

		@Override
		public int getViewTypeCount() {
			// One type per view, and 1 for an empty piece.
			return Math.max(views.size(), 1);
		}

		@Override
		public int getItemViewType(int position) {
			return position;
		}

		@Override
		public boolean areAllItemsEnabled() {
			return enabled;
		}

		@Override
		public boolean isEnabled(int position) {
			return enabled;
		}
	}
}
