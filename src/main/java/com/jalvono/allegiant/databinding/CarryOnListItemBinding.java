/*
 * Declares the binding for the carry_on_list_item row: a traveler name label, a yes/no dropdown
 * inside a TextInputLayout, and three guidelines. It holds four bindable values: the traveler
 * name, two nullable Boolean flags for whether a carry-on is selected and whether one is included,
 * and a listener for selection changes in the dropdown. Their setters are abstract, so the
 * concrete binding decides how each value reaches the views. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.jalvono.allegiant.modules.flightbooking.bagsandextras.CarryOnBagAutoCompleteTextView;

public abstract class CarryOnListItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Holds the last traveler name passed in, which may be null.
     */
    @Bindable
    protected String mTravelerName;
    /**
     * A boxed Boolean, so null is a third state next to true and false; the getter returns
     * whatever was last set.
     */
    @Bindable
    protected Boolean mIsCarryOnSelected;
    /**
     * Also a boxed Boolean; null until a value is set.
     */
    @Bindable
    protected Boolean mIsCarryOnIncluded;
    /**
     * The listener type is nested in CarryOnBagAutoCompleteTextView, the same class as the
     * dropdown field below.
     */
    @Bindable
    protected CarryOnBagAutoCompleteTextView.OnCarryOnItemSelectionChangedListener mCarryOnSelectionChangedListener;

    public final CarryOnBagAutoCompleteTextView carryOnYesNoDropdown;
    public final com.google.android.material.textfield.TextInputLayout carryOnYesNoLayout;
    public final androidx.constraintlayout.widget.Guideline leftGutter;
    public final androidx.constraintlayout.widget.Guideline rightGutter;
    public final androidx.constraintlayout.widget.Guideline travelerGuideline;
    public final android.widget.TextView travelerNameText;
    /**
     * The six views arrive already resolved and are only assigned here; localFieldCount goes
     * straight to ViewDataBinding.
     */
    public CarryOnListItemBinding(Object inflateInternalDataBindingComponent, View inflateInternalRoot, int localFieldCount
        , CarryOnBagAutoCompleteTextView carryOnYesNoDropdown
        , com.google.android.material.textfield.TextInputLayout carryOnYesNoLayout
        , androidx.constraintlayout.widget.Guideline leftGutter
        , androidx.constraintlayout.widget.Guideline rightGutter
        , androidx.constraintlayout.widget.Guideline travelerGuideline
        , android.widget.TextView travelerNameText
        ) {
        super(inflateInternalDataBindingComponent, inflateInternalRoot, localFieldCount
        );
        this.carryOnYesNoDropdown = carryOnYesNoDropdown;
        this.carryOnYesNoLayout = carryOnYesNoLayout;
        this.leftGutter = leftGutter;
        this.rightGutter = rightGutter;
        this.travelerGuideline = travelerGuideline;
        this.travelerNameText = travelerNameText;
    }
    /**
     * Abstract; the concrete binding defines how the name reaches travelerNameText.
     */
    public abstract void setTravelerName(@Nullable String TravelerName);
    public String getTravelerName() {
        return mTravelerName;
    }
    /**
     * Abstract; it takes null as well as true or false.
     */
    public abstract void setIsCarryOnSelected(@Nullable Boolean IsCarryOnSelected);
    public Boolean getIsCarryOnSelected() {
        return mIsCarryOnSelected;
    }
    /**
     * Abstract; it takes null as well as true or false.
     */
    public abstract void setIsCarryOnIncluded(@Nullable Boolean IsCarryOnIncluded);
    public Boolean getIsCarryOnIncluded() {
        return mIsCarryOnIncluded;
    }
    /**
     * Abstract; the concrete binding defines when the listener is attached to the dropdown.
     */
    public abstract void setCarryOnSelectionChangedListener(@Nullable CarryOnBagAutoCompleteTextView.OnCarryOnItemSelectionChangedListener CarryOnSelectionChangedListener);
    public CarryOnBagAutoCompleteTextView.OnCarryOnItemSelectionChangedListener getCarryOnSelectionChangedListener() {
        return mCarryOnSelectionChangedListener;
    }
    @Nullable
    public static CarryOnListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // loads the shared binder mapper
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Passes a null component to the deprecated overload.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Nullable
    @Deprecated
    public static CarryOnListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates carry_on_list_item under root, attaching only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, com.jalvono.allegiant.R.layout.carry_on_list_item, root, attachToRoot, component);
    }
    @Nullable
    public static CarryOnListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // loads the shared binder mapper
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Uses no parent, so the view is not attached.
        return inflate(inflater, null);
    }
    @Nullable
    @Deprecated
    public static CarryOnListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the caller must add getRoot() to a view tree itself.
        return ViewDataBinding.<CarryOnListItemBinding>inflateInternal(inflater, com.jalvono.allegiant.R.layout.carry_on_list_item, null, false, component);
    }
    public static CarryOnListItemBinding bind(@NonNull android.view.View view) {
        // loads the shared binder mapper
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Passes a null component to the deprecated overload.
        return bind(view, null);
    }
    @Deprecated
    public static CarryOnListItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for an existing view of carry_on_list_item and casts it to this
        // type.
        return (CarryOnListItemBinding)bind(component, view, com.jalvono.allegiant.R.layout.carry_on_list_item);
    }
}
