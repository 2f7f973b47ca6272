/*
 * Declares the typed handle for the hotel_promo_inner_item layout: a single heading TextView plus
 * a bindable content string. The static inflate and bind methods hand the layout id to
 * ViewDataBinding and cast the result to this type. A subclass supplies setContent, and getContent
 * returns whatever was last stored in mContent.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvono.allegiant.R;

public abstract class HotelPromoInnerItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView promoHeading;
    @Bindable
    protected String mContent;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the implementation
     * passes 0.
     */
    public HotelPromoInnerItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount,
        @NonNull TextView promoHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.promoHeading = promoHeading;
    }

    public abstract void setContent(@Nullable String Content);

    @Nullable
    public String getContent() {
        return mContent;
    }

    @NonNull
    public static HotelPromoInnerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() as the binding component, so callers need not
        // pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HotelPromoInnerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root, if
        // given, only shapes the layout parameters.
        return (HotelPromoInnerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hotel_promo_inner_item, root, attachToRoot, component);
    }
    @NonNull
    public static HotelPromoInnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HotelPromoInnerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (HotelPromoInnerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hotel_promo_inner_item, null, false, component);
    }
    @NonNull
    public static HotelPromoInnerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HotelPromoInnerItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view is expected to be the root of a hotel_promo_inner_item layout; the returned
        // binding is cast to this type.
        return (HotelPromoInnerItemBinding)ViewDataBinding.bind(component, view, R.layout.hotel_promo_inner_item);
    }
}
