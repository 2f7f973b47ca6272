/*
 * Declares the binding for one promotion row of the receipt: it holds a container and two text
 * views, plus three string variables for title, content and status. A concrete subclass supplies
 * the setters that store those strings and update the views; the getters here return the last
 * stored value. The static inflate and bind methods all resolve to the
 * booking_confirmation_receipt_promo_item layout and cast the result to this type.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.jalvono.allegiant.R;

public abstract class BookingConfirmationReceiptPromoItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout promoContainer;

    @NonNull
    public final TextView promoDetail;

    @NonNull
    public final TextView promoStatus;

    protected String mPromoContent;
    protected String mPromoStatus;
    protected String mPromoTitle;

    /**
     * Keeps the three views handed in by the subclass; _localFieldCount passes unchanged to
     * ViewDataBinding.
     */
    public BookingConfirmationReceiptPromoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout promoContainer, TextView promoDetail, TextView promoStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.promoContainer = promoContainer;
        this.promoDetail = promoDetail;
        this.promoStatus = promoStatus;
    }

    /**
     * The subclass stores the value here that getPromoContent later returns; the status and title
     * pairs follow the same pattern.
     */
    public abstract void setPromoContent(@Nullable String promoContent);
    @Nullable
    public String getPromoContent() {
        return mPromoContent;
    }

    public abstract void setPromoStatus(@Nullable String promoStatus);
    @Nullable
    public String getPromoStatus() {
        return mPromoStatus;
    }

    public abstract void setPromoTitle(@Nullable String promoTitle);
    @Nullable
    public String getPromoTitle() {
        return mPromoTitle;
    }

    /**
     * Delegates with a null component, so this and the other non-deprecated inflate overload both
     * end in inflateInternal for the same layout.
     */
    @NonNull
    public static BookingConfirmationReceiptPromoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static BookingConfirmationReceiptPromoItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // With no parent the inflated row is not attached to any view group.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static BookingConfirmationReceiptPromoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (BookingConfirmationReceiptPromoItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.booking_confirmation_receipt_promo_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BookingConfirmationReceiptPromoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BookingConfirmationReceiptPromoItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.booking_confirmation_receipt_promo_item, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout with no component, through the deprecated
     * overload below.
     */
    public static BookingConfirmationReceiptPromoItemBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return bind(view, null);
    }

    @Deprecated
    public static BookingConfirmationReceiptPromoItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (BookingConfirmationReceiptPromoItemBinding)bind(component, view, R.layout.booking_confirmation_receipt_promo_item);
    }
}
