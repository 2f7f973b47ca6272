/*
 * Declares the binding for the carry_on_departing_flight_header_list_item layout. It holds its
 * root and title views, two nested layouts and three guidelines. It keeps two bindable values: the
 * departure text and a BagsAndExtrasViewModel. Their setters are abstract, and
 * CarryOnDepartingFlightHeaderListItemBindingImpl decides how they reach the views. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel;

public abstract class CarryOnDepartingFlightHeaderListItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Holds the last departure text passed in, which may be null; getDeparttext returns it as is.
     */
    @Bindable
    protected String mDeparttext;
    /**
     * In CarryOnDepartingFlightHeaderListItemBindingImpl this reference is only stored; no view
     * reads it during binding.
     */
    @Bindable
    protected BagsAndExtrasViewModel mCarryOnViewModel;

    public final androidx.constraintlayout.widget.ConstraintLayout bagsDepartingFlight;
    public final android.widget.ImageView departingFlightIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout departingFlightImageConstraintLayout;
    public final android.widget.TextView departingFlightTitle;
    public final androidx.constraintlayout.widget.Guideline dfimageEndGuideline;
    public final androidx.constraintlayout.widget.Guideline dfimageStartGuideline;
    public final androidx.constraintlayout.widget.Guideline dtextStartGuideline;
    /**
     * The seven views arrive already resolved, in the order the parameters list them. The Impl
     * constructor casts them out of mapBindings slots in that same order.
     */
    public CarryOnDepartingFlightHeaderListItemBinding(Object inflateInternalDataBindingComponent, View inflateInternalRoot, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout bagsDepartingFlight
        , android.widget.ImageView departingFlightIcon
        , androidx.constraintlayout.widget.ConstraintLayout departingFlightImageConstraintLayout
        , android.widget.TextView departingFlightTitle
        , androidx.constraintlayout.widget.Guideline dfimageEndGuideline
        , androidx.constraintlayout.widget.Guideline dfimageStartGuideline
        , androidx.constraintlayout.widget.Guideline dtextStartGuideline
        ) {
        super(inflateInternalDataBindingComponent, inflateInternalRoot, localFieldCount
        );
        this.bagsDepartingFlight = bagsDepartingFlight;
        this.departingFlightIcon = departingFlightIcon;
        this.departingFlightImageConstraintLayout = departingFlightImageConstraintLayout;
        this.departingFlightTitle = departingFlightTitle;
        this.dfimageEndGuideline = dfimageEndGuideline;
        this.dfimageStartGuideline = dfimageStartGuideline;
        this.dtextStartGuideline = dtextStartGuideline;
    }
    /**
     * In the Impl this stores the text, sets dirty bit 0x1 and requests a rebind.
     */
    public abstract void setDeparttext(@Nullable String Departtext);
    public String getDeparttext() {
        return mDeparttext;
    }
    /**
     * In the Impl this only assigns the field: it sets no dirty bit and requests no rebind.
     */
    public abstract void setCarryOnViewModel(@Nullable BagsAndExtrasViewModel CarryOnViewModel);
    public BagsAndExtrasViewModel getCarryOnViewModel() {
        return mCarryOnViewModel;
    }
    @Nullable
    public static CarryOnDepartingFlightHeaderListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // loads the shared binder mapper
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Passes a null component to the deprecated overload.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Nullable
    @Deprecated
    public static CarryOnDepartingFlightHeaderListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root, attaching only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, com.jalvono.allegiant.R.layout.carry_on_departing_flight_header_list_item, root, attachToRoot, component);
    }
    @Nullable
    public static CarryOnDepartingFlightHeaderListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // loads the shared binder mapper
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Uses no parent, so the view is not attached.
        return inflate(inflater, null);
    }
    @Nullable
    @Deprecated
    public static CarryOnDepartingFlightHeaderListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the caller must add getRoot() to a view tree itself.
        return ViewDataBinding.<CarryOnDepartingFlightHeaderListItemBinding>inflateInternal(inflater, com.jalvono.allegiant.R.layout.carry_on_departing_flight_header_list_item, null, false, component);
    }
    public static CarryOnDepartingFlightHeaderListItemBinding bind(@NonNull android.view.View view) {
        // loads the shared binder mapper
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Passes a null component to the deprecated overload.
        return bind(view, null);
    }
    @Deprecated
    public static CarryOnDepartingFlightHeaderListItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for an existing view of this layout and casts it to this type.
        return (CarryOnDepartingFlightHeaderListItemBinding)bind(component, view, com.jalvono.allegiant.R.layout.carry_on_departing_flight_header_list_item);
    }
}
