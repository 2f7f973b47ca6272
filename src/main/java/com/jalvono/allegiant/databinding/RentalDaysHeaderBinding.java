/*
 * Declares the data-binding contract for the rental days header. It exposes five views, three
 * guidelines and two text views, plus three bindable variables: a click listener, the total days
 * string and a cars view model. Every static bind and inflate entry point ends in ViewDataBinding
 * with the rental_days_header layout id, which creates the concrete binding. The no-component
 * overloads first read DataBindingUtil.sMapper and then pass a null component. The setters are
 * abstract, so how each variable reaches the views is left to the subclass.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel;
import com.jalvono.allegiant.modules.flightbooking.cars.ModifyClickListener;

public abstract class RentalDaysHeaderBinding extends ViewDataBinding {

    @NonNull
    public final Guideline leftGutter;

    @NonNull
    public final Guideline middleGuideline;

    @NonNull
    public final TextView rentalDays;

    @NonNull
    public final TextView rentalDaysValue;

    @NonNull
    public final Guideline rightGutter;

    /**
     * The bindable fields stay null until their setter runs, and the getters below return them
     * unchanged, null included.
     */
    @Bindable
    protected ModifyClickListener mModifyEvent;

    @Bindable
    protected String mTotalRentalDays;

    @Bindable
    protected CarsViewModel mViewModel;

    public RentalDaysHeaderBinding(Object _bindingComponent, View view, int localFieldCount, Guideline leftGutter, Guideline middleGuideline, TextView rentalDays, TextView rentalDaysValue, Guideline rightGutter) {
        super(_bindingComponent, view, localFieldCount);
        this.leftGutter = leftGutter;
        this.middleGuideline = middleGuideline;
        this.rentalDays = rentalDays;
        this.rentalDaysValue = rentalDaysValue;
        this.rightGutter = rightGutter;
    }

    @NonNull
    public static RentalDaysHeaderBinding bind(@NonNull View view) {
        // reading the mapper makes sure data binding is initialized
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
        // A null component means no DataBindingComponent is supplied for binding adapters.
        return bind(view, (Object) null);
    }

    @Deprecated
    public static RentalDaysHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class is built for the view; the result is cast to
        // this abstract type.
        return (RentalDaysHeaderBinding) ViewDataBinding.bind(component, view, R.layout.rental_days_header);
    }

    @NonNull
    public static RentalDaysHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // reading the mapper makes sure data binding is initialized
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
        return inflate(layoutInflater, (Object) null);
    }

    @Nullable
    public ModifyClickListener getModifyEvent() {
        return this.mModifyEvent;
    }

    @Nullable
    public String getTotalRentalDays() {
        return this.mTotalRentalDays;
    }

    @Nullable
    public CarsViewModel getViewModel() {
        return this.mViewModel;
    }

    @Deprecated
    public static RentalDaysHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // No parent and no attach, so the new root comes back detached.
        return (RentalDaysHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.rental_days_header, null, false, component);
    }

    public abstract void setModifyEvent(@Nullable ModifyClickListener modifyClickListener);

    public abstract void setTotalRentalDays(@Nullable String totalRentalDays);

    public abstract void setViewModel(@Nullable CarsViewModel carsViewModel);

    @NonNull
    public static RentalDaysHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // reading the mapper makes sure data binding is initialized
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static RentalDaysHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // Unlike the plain view-binding classes, attaching to the parent is handed to
        // inflateInternal together with the parent rather than done afterwards by addView.
        return (RentalDaysHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.rental_days_header, viewGroup, attachToParent, component);
    }
}
