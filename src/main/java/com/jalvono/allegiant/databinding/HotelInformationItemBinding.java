/*
 * Abstract data-binding base for the hotel information item layout. It keeps the title and
 * description TextViews and the two bound strings, and leaves the setters to a concrete subclass
 * that marks views for rebinding. Each static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and the result is
 * cast to this type.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;

/**
 * Callers hold this type, while the data binding mapper picks the concrete subclass from the
 * layout id.
 */
public abstract class HotelInformationItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView description;
    /**
     * These fields hold the last values passed to the setters, and the subclass reads them when it
     * rebinds.
     */
    @Bindable
    protected String mDescription;
    @Bindable
    protected String mTitle;
    @NonNull
    public final TextView title;

    /**
     * Implemented by the subclass, which also schedules a rebind so the new value reaches the
     * views.
     */
    public abstract void setDescription(@Nullable String description);

    public abstract void setTitle(@Nullable String title);

    /**
     * _localFieldCount is the count of observable fields passed to ViewDataBinding. The subclass
     * passes 0 because it observes none.
     */
    public HotelInformationItemBinding(Object _bindingComponent, View view, int _localFieldCount, TextView description, TextView title) {
        super(_bindingComponent, view, _localFieldCount);
        this.description = description;
        this.title = title;
    }

    @NonNull
    public static HotelInformationItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @NonNull
    @Deprecated
    public static HotelInformationItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed through, so when it is true the inflated layout is added to
        // viewGroup.
        return (HotelInformationItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.hotel_information_item, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static HotelInformationItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(layoutInflater, null);
    }

    @NonNull
    @Deprecated
    public static HotelInformationItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the caller must add the root view itself.
        return (HotelInformationItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.hotel_information_item, (ViewGroup) null, false, component);
    }

    public static HotelInformationItemBinding bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return bind(view, null);
    }

    @Deprecated
    public static HotelInformationItemBinding bind(@NonNull View view, @Nullable Object component) {
        // component is the DataBindingComponent, or null for the default one. view must be the root
        // of this layout.
        return (HotelInformationItemBinding) ViewDataBinding.bind(component, view, R.layout.hotel_information_item);
    }

    @Nullable
    public String getDescription() {
        // Returns the stored value, which can differ from the shown text until the pending rebind
        // runs.
        return this.mDescription;
    }

    @Nullable
    public String getTitle() {
        return this.mTitle;
    }
}
