/*
 * A base RecyclerView ListAdapter for data-binding rows that computes list diffs in the background
 * through AsyncDifferConfig. Subclasses supply createBinding and bind. onCreateViewHolder wraps
 * the binding in a DataBoundViewHolder, and onBindViewHolder passes it the item at that position.
 */
package com.jalvono.allegiant.adapters

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class DataBoundListAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, DataBoundViewHolder>(AsyncDifferConfig.Builder<T>(diffCallback).build()) {

    override fun onBindViewHolder(holder: DataBoundViewHolder, position: Int) {
        // Skips binding when the position is past the current list.
        if (position < itemCount) {
            this.bind(holder.binding, getItem(position))
            // Applies the new values at once, so the row is measured with this item rather than on
            // the next frame.
            holder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder {
        val binding = createBinding(parent, viewType)
        return DataBoundViewHolder(binding)
    }

    abstract fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding

    abstract fun bind(binding: ViewDataBinding, item: T)

}
