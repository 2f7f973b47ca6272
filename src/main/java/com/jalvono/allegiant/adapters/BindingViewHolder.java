/*
 * Wraps a data binding and hands its root view to RecyclerView, keeping the binding so adapters
 * can fill it later.
 */
package com.jalvono.allegiant.adapters;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    final T mLayoutBinding;

    public BindingViewHolder(T mLayoutBinding) {
        super(mLayoutBinding.getRoot());
        this.mLayoutBinding = mLayoutBinding;
    }

    public T getBinding() {
        return this.mLayoutBinding;
    }
}
