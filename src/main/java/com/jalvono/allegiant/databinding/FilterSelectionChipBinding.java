/*
 * Declares the binding for a layout whose root is a single Material Chip, with a bindable
 * View.OnClickListener named handler. Subclasses implement setHandler; the static factories
 * inflate or bind R.layout.filter_selection_chip through ViewDataBinding, the short overloads
 * forwarding with a null component.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.chip.Chip;
import com.jalvono.allegiant.R;

public abstract class FilterSelectionChipBinding extends ViewDataBinding {
    /**
     * The chip is the layout's root, mapped from slot 0 of the bindings array.
     */
    @NonNull
    public final Chip chip;

    /**
     * Returned by getHandler; only the subclass setter writes it.
     */
    @Bindable
    protected View.OnClickListener mHandler;

    public FilterSelectionChipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Chip chip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chip = chip;
    }
    public abstract void setHandler(@Nullable View.OnClickListener handler);
    @Nullable
    public View.OnClickListener getHandler() {
        return mHandler;
    }

    @NonNull
    public static FilterSelectionChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Passes a null component; attachToRoot true adds the chip to root.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static FilterSelectionChipBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // No parent, so the chip is inflated unattached.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FilterSelectionChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding class registered for this layout, typed as this base.
        return ViewDataBinding.<FilterSelectionChipBinding>inflateInternal(inflater, R.layout.filter_selection_chip, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FilterSelectionChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FilterSelectionChipBinding>inflateInternal(inflater, R.layout.filter_selection_chip, null, false, component);
    }

    public static FilterSelectionChipBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Binds an already inflated chip layout with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static FilterSelectionChipBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from filter_selection_chip.
        return (FilterSelectionChipBinding)bind(component, view, R.layout.filter_selection_chip);
    }
}
