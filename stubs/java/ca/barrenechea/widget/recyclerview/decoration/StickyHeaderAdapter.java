// Stand-in for header-decor's StickyHeaderAdapter (ca.barrenechea.header-decor, not served by Maven Central): the members the app calls.
package ca.barrenechea.widget.recyclerview.decoration;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter whose items fall into groups, each group shown under one header. Items with the same
 * header id in a row share the header.
 */
public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {

    /** The id of the header the item at this adapter position sits under. */
    long getHeaderId(int position);

    T onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(T viewholder, int position);
}
