/*
 * Declares the binding surface for the points_pagination_list_item layout. Static helpers inflate
 * or attach it, and the class holds a handle to its paginationNumber text view and two bindable
 * variables: a PointsPagination item and a PointsViewModel. Setters are abstract, so the concrete
 * binding decides how a new value refreshes the view. Getters return what was last stored, which
 * is null before a set.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.profile.models.PointsPagination;
import com.jalvono.allegiant.modules.profile.points.PointsViewModel;

public abstract class PointsPaginationListItemBinding extends ViewDataBinding {

    /**
     * The deprecated overloads accept an explicit binding component, while the plain ones below
     * pass DataBindingUtil's default. This one adds the tree to root when attachToRoot is true.
     */
    @Deprecated
    public static PointsPaginationListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object bindingVariablesComponent) {
        return ViewDataBinding.<PointsPaginationListItemBinding>inflateInternal(inflater, R.layout.points_pagination_list_item, root, attachToRoot, bindingVariablesComponent);
    }
    @Deprecated
    public static PointsPaginationListItemBinding inflate(LayoutInflater inflater, @Nullable Object bindingVariablesComponent) {
        return ViewDataBinding.<PointsPaginationListItemBinding>inflateInternal(inflater, R.layout.points_pagination_list_item, null, false, bindingVariablesComponent);
    }
    @Deprecated
    public static PointsPaginationListItemBinding bind(@NonNull View view, @Nullable Object bindingVariablesComponent) {
        // The cast assumes the view was inflated from points_pagination_list_item.
        return (PointsPaginationListItemBinding) ViewDataBinding.bind(bindingVariablesComponent, view, R.layout.points_pagination_list_item);
    }

    public static PointsPaginationListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PointsPaginationListItemBinding inflate(LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PointsPaginationListItemBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    // fields
    @SuppressWarnings("unused")
    public final android.widget.TextView paginationNumber;
    // variables
    @Nullable
    protected PointsPagination mPointsPagination;
    /**
     * Held alongside the item. What the layout does with it is set by the concrete binding.
     */
    @Nullable
    protected PointsViewModel mPointsViewModel;

    /**
     * Exposes just one view. The base class receives the component, the root and the count of
     * observable fields to watch.
     */
    public PointsPaginationListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView paginationNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paginationNumber = paginationNumber;
    }
    //getters and setters
    public abstract void setPointsPagination(@Nullable PointsPagination pointsPagination);
    @Nullable
    public PointsPagination getPointsPagination() {
        return mPointsPagination;
    }
    public abstract void setPointsViewModel(@Nullable PointsViewModel pointsViewModel);
    @Nullable
    public PointsViewModel getPointsViewModel() {
        return mPointsViewModel;
    }
}
