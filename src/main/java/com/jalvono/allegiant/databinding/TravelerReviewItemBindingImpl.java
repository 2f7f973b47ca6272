package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.BR;

/**
 * Binds traveler_review_item. The layout has no binding expressions: the traveler, the labels,
 * the screen number and the order view model are only stored, and a rebind just clears the
 * dirty flags.
 */
public class TravelerReviewItemBindingImpl extends TravelerReviewItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view carries a binding_N tag, so none has to be found by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public TravelerReviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; slots 1–42 hold the views tagged binding_1 to binding_42.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private TravelerReviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bagsBoundOne.setTag(null);
        this.bagsBoundOneCarryon.setTag(null);
        this.bagsBoundOneCarryonCost.setTag(null);
        this.bagsBoundOneChecked.setTag(null);
        this.bagsBoundOneCheckedCost.setTag(null);
        this.bagsBoundTwo.setTag(null);
        this.bagsBoundTwoCarryon.setTag(null);
        this.bagsBoundTwoCarryonCost.setTag(null);
        this.bagsBoundTwoChecked.setTag(null);
        this.bagsBoundTwoCheckedCost.setTag(null);
        this.bagsDivider.setTag(null);
        this.bagsGuideline.setTag(null);
        this.bagsHeader.setTag(null);
        this.bagsIcon.setTag(null);
        this.bagsLayout.setTag(null);
        this.bagsTotalCost.setTag(null);
        this.editBagsIcon.setTag(null);
        this.editSeatsButton.setTag(null);
        this.extrasDivider.setTag(null);
        this.extrasEdit.setTag(null);
        this.extrasGuideline.setTag(null);
        this.extrasHeader.setTag(null);
        this.extrasIcon.setTag(null);
        this.extrasLayout.setTag(null);
        this.extrasRecycler.setTag(null);
        this.extrasTotalCost.setTag(null);
        this.seatsBoundOne.setTag(null);
        this.seatsBoundOneCost.setTag(null);
        this.seatsBoundOneLocationText.setTag(null);
        this.seatsBoundTwo.setTag(null);
        this.seatsBoundTwoCost.setTag(null);
        this.seatsBoundTwoLocation.setTag(null);
        this.seatsDivider.setTag(null);
        this.seatsGuideline.setTag(null);
        this.seatsHeader.setTag(null);
        this.seatsIcon.setTag(null);
        this.seatsLayout.setTag(null);
        this.seatsTotalCostText.setTag(null);
        this.travelerInfoLayout.setTag(null);
        this.travelerNameLayout.setTag(null);
        this.travelerNameText.setTag(null);
        this.travelerTotalCostText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.addBags == variableId) {
            setAddBags((java.lang.String) variable);
        }
        else if (BR.addExtras == variableId) {
            setAddExtras((java.lang.String) variable);
        }
        else if (BR.orderViewModel == variableId) {
            setOrderViewModel((com.jalvono.allegiant.modules.flightbooking.order.OrderViewModel) variable);
        }
        else if (BR.screenNumber == variableId) {
            setScreenNumber((java.lang.Integer) variable);
        }
        else if (BR.traveler == variableId) {
            setTraveler((com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TravelerInfoViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddBags(@Nullable java.lang.String AddBags) {
        // The layout has no expression that reads addBags, so it is only stored.
        this.mAddBags = AddBags;
    }

    @Override
    public void setAddExtras(@Nullable java.lang.String AddExtras) {
        // The layout has no expression that reads addExtras, so it is only stored.
        this.mAddExtras = AddExtras;
    }

    @Override
    public void setOrderViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.order.OrderViewModel OrderViewModel) {
        // The layout has no expression that reads orderViewModel, so it is only stored.
        this.mOrderViewModel = OrderViewModel;
    }

    @Override
    public void setScreenNumber(@Nullable java.lang.Integer ScreenNumber) {
        // The layout has no expression that reads screenNumber, so it is only stored.
        this.mScreenNumber = ScreenNumber;
    }

    @Override
    public void setTraveler(@Nullable com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TravelerInfoViewState Traveler) {
        // The layout has no expression that reads traveler, so it is only stored.
        this.mTraveler = Traveler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The layout has no binding expressions, so there is nothing to apply.
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
