/*
 * Declares the views of the voucher and promo code screen as final fields and holds the view model
 * variable that VoucherOrPromoCodeFragmentBindingImpl sets. The static inflate and bind overloads
 * all end in one of two ViewDataBinding calls keyed by the voucher_or_promo_code_fragment layout,
 * and they cast the result to this type.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.voucherorpromocode.VoucherOrPromoCodeViewModel;

public abstract class VoucherOrPromoCodeFragmentBinding extends ViewDataBinding {

    /**
     * Holds the last value passed to setVoucherViewModel in the subclass; getVoucherViewModel
     * returns it as is, and it is null until set.
     */
    @Bindable
    protected VoucherOrPromoCodeViewModel mVoucherViewModel;

    /**
     * Each view field is assigned once in the constructor from views the subclass maps out of the
     * inflated layout, and it never changes afterwards.
     */
    public final MaterialButton applyPromoButton;

    public final TextInputLayout enterCodeInputLayout;

    public final TextInputEditText enterVoucherEdittext;

    public final TextInputEditText enterVoucherEmailEdittext;

    public final ProgressBar progressBar;

    public final MaterialCardView promoCard;

    public final TextInputEditText promoCodeEdittext;

    public final TextView promoCodeHeader;

    public final EpoxyRecyclerView promoRecycler;

    public final Toolbar toolbar;

    public final TextView toolbarTitle;

    public final MaterialButton voucherApplyButton;

    public final TextInputLayout voucherEmailInputLayout;

    public final TextView voucherHeaderText;

    public final TextView voucherInfoText;

    public final TextInputLayout voucherInputLayout;

    public final EpoxyRecyclerView voucherRecycler;

    public VoucherOrPromoCodeFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton applyPromoButton,
            TextInputLayout enterCodeInputLayout, TextInputEditText enterVoucherEdittext,
            TextInputEditText enterVoucherEmailEdittext, ProgressBar progressBar,
            MaterialCardView promoCard, TextInputEditText promoCodeEdittext,
            TextView promoCodeHeader, EpoxyRecyclerView promoRecycler, Toolbar toolbar,
            TextView toolbarTitle, MaterialButton voucherApplyButton,
            TextInputLayout voucherEmailInputLayout, TextView voucherHeaderText,
            TextView voucherInfoText, TextInputLayout voucherInputLayout,
            EpoxyRecyclerView voucherRecycler) {
        // The subclass passes 1 as the local field count, matching the single LiveData it
        // registers at index 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.applyPromoButton = applyPromoButton;
        this.enterCodeInputLayout = enterCodeInputLayout;
        this.enterVoucherEdittext = enterVoucherEdittext;
        this.enterVoucherEmailEdittext = enterVoucherEmailEdittext;
        this.progressBar = progressBar;
        this.promoCard = promoCard;
        this.promoCodeEdittext = promoCodeEdittext;
        this.promoCodeHeader = promoCodeHeader;
        this.promoRecycler = promoRecycler;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.voucherApplyButton = voucherApplyButton;
        this.voucherEmailInputLayout = voucherEmailInputLayout;
        this.voucherHeaderText = voucherHeaderText;
        this.voucherInfoText = voucherInfoText;
        this.voucherInputLayout = voucherInputLayout;
        this.voucherRecycler = voucherRecycler;
    }

    /**
     * The subclass stores the model, sets dirty bit 0x2, notifies listeners of the property and
     * requests a rebind.
     */
    public abstract void setVoucherViewModel(@Nullable VoucherOrPromoCodeViewModel VoucherViewModel);

    public VoucherOrPromoCodeViewModel getVoucherViewModel() {
        return mVoucherViewModel;
    }

    @NonNull
    public static VoucherOrPromoCodeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Delegates with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static VoucherOrPromoCodeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal attaches the inflated layout to root only when attachToRoot is true; the
        // cast fails with ClassCastException if the resulting binding is not of this type.
        return (VoucherOrPromoCodeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.voucher_or_promo_code_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VoucherOrPromoCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Passes a null parent and false for attach, so the returned root has no parent until the
        // caller adds it.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static VoucherOrPromoCodeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (VoucherOrPromoCodeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.voucher_or_promo_code_fragment, null, false, bindingComponent);
    }

    @NonNull
    public static VoucherOrPromoCodeFragmentBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Binds a view already inflated from voucher_or_promo_code_fragment instead of inflating a
        // new one; the layout id selects the binding to build.
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static VoucherOrPromoCodeFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (VoucherOrPromoCodeFragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.voucher_or_promo_code_fragment);
    }
}
