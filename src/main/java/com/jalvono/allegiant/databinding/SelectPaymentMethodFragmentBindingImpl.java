/*
 * Wires the payment-method layout to SelectPaymentMethodViewModel through three click listeners
 * that share one dispatch method. The constructor collects seventeen views with mapBindings,
 * creates listeners with source ids 1 to 3 and marks flag 0x2 dirty. The next executeBindings
 * attaches these listeners to bnAddNewPayment, bnPaypalPaynow and bnPaylater. Each click lands in
 * _internalCallbackOnClick, whose switch on the source id picks the view model method, called on
 * the view model stored at that moment. mDirtyFlags is shared between setters and rebinds and is
 * only accessed under the instance lock.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

public class SelectPaymentMethodFragmentBindingImpl extends SelectPaymentMethodFragmentBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 16 are found by view id. Slots 0 to 3 (the root and the three clickable
        // views) are absent and are filled by mapBindings from their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbarTitle, 5);
        sViewsWithIds.put(R.id.ll_saved_cards, 6);
        sViewsWithIds.put(R.id.payment_view_group, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.promo_code_chevron, 9);
        sViewsWithIds.put(R.id.ll_pay_pal_check_out, 10);
        sViewsWithIds.put(R.id.paypal_check_out_image, 11);
        sViewsWithIds.put(R.id.paypal_check_out_text, 12);
        sViewsWithIds.put(R.id.pay_later_image, 13);
        sViewsWithIds.put(R.id.paypal_later_text, 14);
        sViewsWithIds.put(R.id.pay_later_message_view, 15);
        sViewsWithIds.put(R.id.progress_loading_bar, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    public SelectPaymentMethodFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: indices 0 to 16, the largest index in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SelectPaymentMethodFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The positional casts follow the base constructor's parameter order, so bnAddNewPayment
        // is slot 1, bnPaylater is slot 3 and bnPaypalPaynow is slot 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Only the tag-located views (slots 0 to 3) have their tags cleared once captured.
        this.bnAddNewPayment.setTag(null);
        this.bnPaylater.setTag(null);
        this.bnPaypalPaynow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        mCallback50 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 3);
        // Called after the listeners exist, so the first rebind can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: a pending 0x1 bit is lost, and executeBindings never
                // tests that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a 0x1 left by setViewModel, even though
            // executeBindings would do nothing for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A
        // variable of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvono.allegiant.modules.flightbooking.reviewandpayment.selectpaymentmethod.SelectPaymentMethodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.reviewandpayment.selectpaymentmethod.SelectPaymentMethodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the 0x1 bit, so the listeners are not re-attached; they read mViewModel at
            // click time anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a concurrent setter's bit survives for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // mCallback51 has source id 3 and goes on bnPaylater, and mCallback50 has id 2 and
            // goes on bnPaypalPaynow. When the flags are 0x1 only, this block is skipped.
            this.bnAddNewPayment.setOnClickListener(mCallback49);
            this.bnPaylater.setOnClickListener(mCallback51);
            this.bnPaypalPaynow.setOnClickListener(mCallback50);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 3 come from the listener constructors; any other id matches no case and nothing
        // happens. In each case a null view model turns the click into a no-op.
        switch(sourceId) {
            // Source id 1, from the listener on bnAddNewPayment.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.jalvono.allegiant.modules.flightbooking.reviewandpayment.selectpaymentmethod.SelectPaymentMethodViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.addCardClicked();
                }
                break;
            }
            // Source id 2, from the listener on bnPaypalPaynow.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.jalvono.allegiant.modules.flightbooking.reviewandpayment.selectpaymentmethod.SelectPaymentMethodViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.payPalPayNowClicked();
                }
                break;
            }
            // Source id 3, from the listener on bnPaylater.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.jalvono.allegiant.modules.flightbooking.reviewandpayment.selectpaymentmethod.SelectPaymentMethodViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.payPalPayPayLaterClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
