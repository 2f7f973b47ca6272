/*
 * Declares typed view fields for the passenger-capacity filter header, a title TextView, a
 * guideline and an arrow ImageView, plus a bindable CarFilterOptionListener slot. Subclasses
 * implement the setter; the static factories inflate or bind
 * R.layout.filter_category_passenger_capacity_title through ViewDataBinding, and the short
 * overloads forward with a null component.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.cars.carfilter.CarFilterOptionListener;

public abstract class FilterCategoryPassengerCapacityTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView carTypeTitle;
    @NonNull
    public final Guideline leftGutter;
    @NonNull
    public final ImageView selectedArrow;

    @Bindable
    protected CarFilterOptionListener mExpandPassengerCapacityClicked;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the Impl subclass
     * passes 0.
     */
    public FilterCategoryPassengerCapacityTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView carTypeTitle, Guideline leftGutter, ImageView selectedArrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carTypeTitle = carTypeTitle;
        this.leftGutter = leftGutter;
        this.selectedArrow = selectedArrow;
    }
    /**
     * Implementations must write mExpandPassengerCapacityClicked, since the getter reads only that
     * field.
     */
    public abstract void setExpandPassengerCapacityClicked(@Nullable CarFilterOptionListener expandPassengerCapacityClicked);
    @Nullable
    public CarFilterOptionListener getExpandPassengerCapacityClicked() {
        return mExpandPassengerCapacityClicked;
    }

    @NonNull
    public static FilterCategoryPassengerCapacityTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static FilterCategoryPassengerCapacityTitleBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FilterCategoryPassengerCapacityTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal resolves the binding class registered for this layout id and returns it
        // typed as this base.
        return ViewDataBinding.<FilterCategoryPassengerCapacityTitleBinding>inflateInternal(inflater, R.layout.filter_category_passenger_capacity_title, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FilterCategoryPassengerCapacityTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FilterCategoryPassengerCapacityTitleBinding>inflateInternal(inflater, R.layout.filter_category_passenger_capacity_title, null, false, component);
    }

    /**
     * For a view already inflated from this layout; forwards with a null component.
     */
    public static FilterCategoryPassengerCapacityTitleBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return bind(view, null);
    }

    @Deprecated
    public static FilterCategoryPassengerCapacityTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes this layout id maps to this binding type.
        return (FilterCategoryPassengerCapacityTitleBinding)bind(component, view, R.layout.filter_category_passenger_capacity_title);
    }
}
