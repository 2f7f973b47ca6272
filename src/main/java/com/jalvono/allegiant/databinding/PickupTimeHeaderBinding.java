/*
 * Declares the binding surface for the pickup_time_header layout. Static helpers inflate or attach
 * the layout and hand back a concrete binding. The class also exposes public handles to seven of
 * its views and four bindable variables whose setters a subclass supplies. Callers read views and
 * variables here, while writing a variable goes through the abstract setter so the subclass can
 * schedule the view refresh. The deprecated overloads let a caller pass its own binding component;
 * the plain ones use the default.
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
import com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel;
import com.jalvono.allegiant.modules.flightbooking.cars.ModifyClickListener;

public abstract class PickupTimeHeaderBinding extends ViewDataBinding {

    /**
     * Inflates through ViewDataBinding, which picks the concrete binding for this layout id. When
     * attachToRoot is true, the new tree is added to root.
     */
    @Deprecated
    public static PickupTimeHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object bindingVariablesComponent) {
        return ViewDataBinding.<PickupTimeHeaderBinding>inflateInternal(inflater, R.layout.pickup_time_header, root, attachToRoot, bindingVariablesComponent);
    }
    @Deprecated
    public static PickupTimeHeaderBinding inflate(LayoutInflater inflater, @Nullable Object bindingVariablesComponent) {
        // Passes a null parent and false, so the root element's layout params are not applied and
        // the view is left detached.
        return ViewDataBinding.<PickupTimeHeaderBinding>inflateInternal(inflater, R.layout.pickup_time_header, null, false, bindingVariablesComponent);
    }
    @Deprecated
    public static PickupTimeHeaderBinding bind(@NonNull View view, @Nullable Object bindingVariablesComponent) {
        // Wraps an already inflated view. The cast assumes the view came from pickup_time_header.
        return (PickupTimeHeaderBinding) ViewDataBinding.bind(bindingVariablesComponent, view, R.layout.pickup_time_header);
    }

    public static PickupTimeHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        // Uses DataBindingUtil's default component, which is null unless the app installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PickupTimeHeaderBinding inflate(LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PickupTimeHeaderBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    // fields
    @SuppressWarnings("unused")
    public final androidx.constraintlayout.widget.Guideline leftGutter;
    @SuppressWarnings("unused")
    public final androidx.constraintlayout.widget.Guideline middleGuideline;
    @SuppressWarnings("unused")
    public final android.widget.TextView modifyClickableText;
    @SuppressWarnings("unused")
    public final android.widget.TextView pickupHeader;
    @SuppressWarnings("unused")
    public final android.widget.TextView pickupLocation;
    @SuppressWarnings("unused")
    public final android.widget.TextView pickupTimeDate;
    @SuppressWarnings("unused")
    public final androidx.constraintlayout.widget.Guideline rightGutter;
    // variables
    @Nullable
    protected String mPickupLocation;
    /**
     * The variables are protected so the subclass setters can write them. The getters below return
     * whatever was last stored, which is null before any set.
     */
    @Nullable
    protected String mPickupDateAndTime;
    @Nullable
    protected CarsViewModel mViewModel;
    @Nullable
    protected ModifyClickListener mModifyEvent;

    /**
     * Receives views the subclass already found in the inflated tree and keeps them in the final
     * public fields, so they stay valid for the life of the binding. _localFieldCount tells the
     * base class how many observable fields the layout watches. The views arrive positionally, so
     * the subclass must pass them in this order.
     */
    public PickupTimeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline leftGutter
        , androidx.constraintlayout.widget.Guideline middleGuideline
        , android.widget.TextView modifyClickableText
        , android.widget.TextView pickupHeader
        , android.widget.TextView pickupLocation
        , android.widget.TextView pickupTimeDate
        , androidx.constraintlayout.widget.Guideline rightGutter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftGutter = leftGutter;
        this.middleGuideline = middleGuideline;
        this.modifyClickableText = modifyClickableText;
        this.pickupHeader = pickupHeader;
        this.pickupLocation = pickupLocation;
        this.pickupTimeDate = pickupTimeDate;
        this.rightGutter = rightGutter;
    }
    //getters and setters
    public abstract void setPickupLocation(@Nullable String pickupLocation);
    @Nullable
    public String getPickupLocation() {
        return mPickupLocation;
    }
    public abstract void setPickupDateAndTime(@Nullable String pickupDateAndTime);
    @Nullable
    public String getPickupDateAndTime() {
        return mPickupDateAndTime;
    }
    /**
     * The view model is held here for callers. Whether setting it refreshes anything is decided by
     * the subclass.
     */
    public abstract void setViewModel(@Nullable CarsViewModel viewModel);
    @Nullable
    public CarsViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Returns the listener for the modify action as last stored. When it is read for a tap is up
     * to the subclass.
     */
    public abstract void setModifyEvent(@Nullable ModifyClickListener modifyEvent);
    @Nullable
    public ModifyClickListener getModifyEvent() {
        return mModifyEvent;
    }
}
