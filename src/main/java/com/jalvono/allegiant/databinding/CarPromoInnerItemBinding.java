/*
 * Declares the binding for the car_promo_inner_item layout. It holds the root ConstraintLayout and
 * the heading TextView and keeps the bindable content string. Writing content into the views is
 * left to the concrete subclass through the abstract setContent. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind, always with this layout id and a
 * component that may be null.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class CarPromoInnerItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Holds the last value passed to setContent, which may be null; getContent returns it as is.
     */
    @Bindable
    protected String mContent;

    public final androidx.constraintlayout.widget.ConstraintLayout promoInnerItemLayout;
    public final android.widget.TextView promoHeading;
    /**
     * The views arrive already resolved, and localFieldCount goes straight to ViewDataBinding. The
     * parameter order (heading, then layout) differs from the field order.
     */
    public CarPromoInnerItemBinding(Object inflateInternalDataBindingComponent, View inflateInternalRoot, int localFieldCount
        , android.widget.TextView promoHeading
        , androidx.constraintlayout.widget.ConstraintLayout promoInnerItemLayout
        ) {
        super(inflateInternalDataBindingComponent, inflateInternalRoot, localFieldCount
        );
        this.promoHeading = promoHeading;
        this.promoInnerItemLayout = promoInnerItemLayout;
    }
    /**
     * In CarPromoInnerItemBindingImpl this stores the value, marks it dirty and schedules a
     * rebind.
     */
    public abstract void setContent(@Nullable String Content);
    public String getContent() {
        return mContent;
    }
    @Nullable
    public static CarPromoInnerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // loads the shared binder mapper
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Passes a null component to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Nullable
    @Deprecated
    public static CarPromoInnerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates car_promo_inner_item under root, attaching only when attachToRoot is true, and
        // returns the binding built for the inflated view.
        return ViewDataBinding.inflateInternal(inflater, com.jalvono.allegiant.R.layout.car_promo_inner_item, root, attachToRoot, component);
    }
    @Nullable
    public static CarPromoInnerItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // loads the shared binder mapper
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Uses no parent, so the inflated view is not attached anywhere.
        return inflate(inflater, null);
    }
    @Nullable
    @Deprecated
    public static CarPromoInnerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must add getRoot() to a view tree
        // itself.
        return ViewDataBinding.<CarPromoInnerItemBinding>inflateInternal(inflater, com.jalvono.allegiant.R.layout.car_promo_inner_item, null, false, component);
    }
    public static CarPromoInnerItemBinding bind(@NonNull android.view.View view) {
        // loads the shared binder mapper
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Passes a null component to the deprecated overload.
        return bind(view, null);
    }
    @Deprecated
    public static CarPromoInnerItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for an existing view inflated from car_promo_inner_item, then casts
        // it to this type.
        return (CarPromoInnerItemBinding)bind(component, view, com.jalvono.allegiant.R.layout.car_promo_inner_item);
    }
}
