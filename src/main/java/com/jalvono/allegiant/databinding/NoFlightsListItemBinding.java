/*
 * Declares the binding type for no_flights_list_item and exposes its one TextView. Its factory
 * methods inflate or bind the layout through ViewDataBinding and cast whatever binding that
 * produces for the layout to this type.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;

public abstract class NoFlightsListItemBinding extends ViewDataBinding {

    public NoFlightsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView selectFlightsLinkFooter) {
        // The local field count goes straight to ViewDataBinding, and the footer view is supplied
        // by the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.selectFlightsLinkFooter = selectFlightsLinkFooter;
    }

    public final TextView selectFlightsLinkFooter;

    @NonNull
    public static NoFlightsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads fill in the default binding component and delegate to the
        // deprecated ones.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NoFlightsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NoFlightsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((NoFlightsListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.no_flights_list_item, root, attachToRoot, bindingComponent));
    }

    @Deprecated
    @NonNull
    public static NoFlightsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return ((NoFlightsListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.no_flights_list_item, null, false, bindingComponent));
    }

    public static NoFlightsListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoFlightsListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout; the cast assumes the binding produced
        // for it is of this type.
        return ((NoFlightsListItemBinding)bind(bindingComponent, view, R.layout.no_flights_list_item));
    }
}
