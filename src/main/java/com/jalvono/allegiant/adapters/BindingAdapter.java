package com.jalvono.allegiant.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter whose rows all inflate one data-binding layout; subclasses give the row count and
 * fill each row's binding in updateBinding.
 */
public abstract class BindingAdapter<T extends ViewDataBinding> extends RecyclerView.Adapter<BindingViewHolder<T>> {
    private final int layoutId;

    public BindingAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public BindingViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        T binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<T> holder, int position) {
        updateBinding(holder.getBinding(), position);
        holder.getBinding().executePendingBindings();
    }

    public abstract void updateBinding(T binding, int position);
}
