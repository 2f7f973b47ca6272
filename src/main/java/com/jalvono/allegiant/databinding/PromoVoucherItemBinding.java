/*
 * Abstract binding for the promo_voucher_item layout that holds its four child views and two
 * bindable variables. PromoVoucherItemBindingImpl supplies the setters, which mark changes and
 * refresh the views. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout's id, and casts the result to this type.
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
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PromoOrVoucherItemViewState;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.voucherorpromocode.VoucherOrPromoCodeViewModel;

public abstract class PromoVoucherItemBinding extends ViewDataBinding {


    @NonNull
    public final android.widget.TextView appliedPromoVoucherAmountText;


    @NonNull
    public final android.widget.TextView appliedText;


    @NonNull
    public final android.widget.ImageView deletePromoVoucherIcon;


    @NonNull
    public final android.widget.TextView promoVoucherNameText;


    /**
     * Protected so the implementing class can write it in its setter; the getter below returns it
     * directly, without any rebinding.
     */
    @Bindable
    protected PromoOrVoucherItemViewState mPromoOrVoucher;

    @Bindable
    protected VoucherOrPromoCodeViewModel mPromoVoucherViewModel;

    /**
     * The view arguments arrive already cast from the implementation's mapped array;
     * _localFieldCount is passed to ViewDataBinding unchanged.
     */
    public PromoVoucherItemBinding(Object _bindingComponent, View _root, int
        _localFieldCount, android.widget.TextView appliedPromoVoucherAmountText, android.widget.TextView
        appliedText, android.widget.ImageView deletePromoVoucherIcon, android.widget.TextView
        promoVoucherNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appliedPromoVoucherAmountText = appliedPromoVoucherAmountText;
        this.appliedText = appliedText;
        this.deletePromoVoucherIcon = deletePromoVoucherIcon;
        this.promoVoucherNameText = promoVoucherNameText;
    }

    /**
     * The implementation stores the value, sets its dirty bit and requests a rebind.
     */
    public abstract void setPromoOrVoucher(@Nullable PromoOrVoucherItemViewState promoOrVoucher);
    @Nullable
    public PromoOrVoucherItemViewState getPromoOrVoucher() {
        return mPromoOrVoucher;
    }

    /**
     * In the implementation, changing this only affects what a tap on the delete icon calls, not
     * the displayed text.
     */
    public abstract void setPromoVoucherViewModel(@Nullable VoucherOrPromoCodeViewModel PromoVoucherViewModel);
    @Nullable
    public VoucherOrPromoCodeViewModel getPromoVoucherViewModel() {
        return mPromoVoucherViewModel;
    }

    @NonNull
    public static PromoVoucherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static PromoVoucherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot straight through, so root supplies layout parameters, and
        // the view is added to root when attachToRoot is true.
        return ((PromoVoucherItemBinding)inflateInternal(inflater, R.layout.promo_voucher_item, root, attachToRoot, component));
    }

    @NonNull
    public static PromoVoucherItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static PromoVoucherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout parameters apply to
        // the new root.
        return ((PromoVoucherItemBinding)inflateInternal(inflater, R.layout.promo_voucher_item, null, false, component));
    }

    public static PromoVoucherItemBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static PromoVoucherItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout rather than inflating a new one.
        return (PromoVoucherItemBinding)bind(component, view, R.layout.promo_voucher_item);
    }

}
