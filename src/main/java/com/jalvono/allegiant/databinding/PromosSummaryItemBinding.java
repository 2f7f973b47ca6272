/*
 * Abstract binding for the promos_summary_item layout. It holds three text views, the
 * ConstraintLayout root and the single bindable promo. PromosSummaryItemBindingImpl implements
 * setPromo. The static inflate and bind overloads reach ViewDataBinding's helpers with this
 * layout's id and cast the result to this type.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.SummaryPromo;

public abstract class PromosSummaryItemBinding extends ViewDataBinding {


    @NonNull
    public final android.widget.TextView promoCostText;


    @NonNull
    public final android.widget.TextView promoDescription;


    /**
     * This is the layout's root view, which the implementation takes from slot 0 of its mapped
     * array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout promoLayout;


    @NonNull
    public final android.widget.TextView promoText;


    /**
     * Written by the implementing setter; getPromo returns it directly.
     */
    @Bindable
    protected SummaryPromo mPromo;

    public PromosSummaryItemBinding(Object _bindingComponent, View _root, int
        _localFieldCount, android.widget.TextView promoCostText, android.widget.TextView
        promoDescription, androidx.constraintlayout.widget.ConstraintLayout promoLayout,
        android.widget.TextView promoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.promoCostText = promoCostText;
        this.promoDescription = promoDescription;
        this.promoLayout = promoLayout;
        this.promoText = promoText;
    }

    /**
     * The implementation stores the promo, sets bit 0x1 and requests a rebind, which rewrites all
     * three texts.
     */
    public abstract void setPromo(@Nullable SummaryPromo promo);
    @Nullable
    public SummaryPromo getPromo() {
        return mPromo;
    }

    @NonNull
    public static PromosSummaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static PromosSummaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed through unchanged, so root supplies layout parameters
        // and receives the view only when attachToRoot is true.
        return ((PromosSummaryItemBinding)inflateInternal(inflater, R.layout.promos_summary_item, root, attachToRoot, component));
    }

    @NonNull
    public static PromosSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static PromosSummaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the inflated root gets no parent layout parameters.
        return ((PromosSummaryItemBinding)inflateInternal(inflater, R.layout.promos_summary_item, null, false, component));
    }

    public static PromosSummaryItemBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static PromosSummaryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view that already has this layout, without
        // inflating anything.
        return (PromosSummaryItemBinding)bind(component, view, R.layout.promos_summary_item);
    }

}
