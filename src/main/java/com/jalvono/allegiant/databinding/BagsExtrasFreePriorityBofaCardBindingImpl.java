/*
 * Fills three bullet-text views of the free-priority card with the first three entries of a list
 * taken from the view model's flight booking repo. Only setViewmodel marks the binding dirty and
 * requests a rebind. executeBindings then reads the list through the view model and writes entries
 * 0, 1 and 2 to firstToBoard, noLines and easyWay. No observable fields are watched, so the texts
 * change only when the view model is set again or all bindings are invalidated.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

public class BagsExtrasFreePriorityBofaCardBindingImpl extends BagsExtrasFreePriorityBofaCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 16 of the bindings array hold views that have an id but no binding
        // expression. Slots 0 to 3 are the root card and the three bullet views, found by their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leftGutter, 4);
        sViewsWithIds.put(R.id.rightGutter, 5);
        sViewsWithIds.put(R.id.card_icon, 6);
        sViewsWithIds.put(R.id.card_heading, 7);
        sViewsWithIds.put(R.id.card_title, 8);
        sViewsWithIds.put(R.id.card_priority_checkin, 9);
        sViewsWithIds.put(R.id.first_to_board_checkmark, 10);
        sViewsWithIds.put(R.id.no_lines_checkmark, 11);
        sViewsWithIds.put(R.id.easy_way_checkmark, 12);
        sViewsWithIds.put(R.id.ll_bofa_card, 13);
        sViewsWithIds.put(R.id.credit_card_img, 14);
        sViewsWithIds.put(R.id.included_checkmark, 15);
        sViewsWithIds.put(R.id.new_price_included, 16);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public BagsExtrasFreePriorityBofaCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 17-slot array, which matches the highest slot index of 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BagsExtrasFreePriorityBofaCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, so onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        // Clears the binding markers that mapBindings used to find the bound views.
        this.easyWay.setTag(null);
        this.firstToBoard.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.noLines.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the full-refresh bit, so the first pass fills the
        // three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of the 0x18 mask in executeBindings, so a full invalidation
                // recomputes every text.
                mDirtyFlags = 0x10L;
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
        // Four variables are accepted. An unknown id returns false, so the caller knows the value
        // was not applied.
        if (BR.formattedDollarPortion == variableId) {
            setFormattedDollarPortion((String) variable);
        }
        else if (BR.extra == variableId) {
            setExtra((com.jalvono.allegiant.modules.flightbooking.bagsandextras.ExtraViewData) variable);
        }
        else if (BR.formattedCentPortion == variableId) {
            setFormattedCentPortion((String) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExtra(@Nullable com.jalvono.allegiant.modules.flightbooking.bagsandextras.ExtraViewData Extra) {
        // extra and the two formatted portions are only stored. No flag is set and executeBindings
        // does not read them, so storing one changes no view.
        this.mExtra = Extra;
    }

    @Override
    public void setFormattedCentPortion(@Nullable String FormattedCentPortion) {
        this.mFormattedCentPortion = FormattedCentPortion;
    }

    @Override
    public void setFormattedDollarPortion(@Nullable String FormattedDollarPortion) {
        this.mFormattedDollarPortion = FormattedDollarPortion;
    }

    @Override
    public void setViewmodel(@Nullable com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 is the only variable bit. The stored model is read in the next executeBindings
            // pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewmodel);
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
            // The flags are copied and cleared under the lock, so a setViewmodel call that arrives
            // mid-pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel viewmodel = mViewmodel;
        java.util.List<java.lang.String> flightBookingRepoPriorityAccessBulletContents = null;
        java.lang.String firstToBoardAndroidxDatabindingViewDataBindingSafeUnboxGetFromListFlightBookingRepoPriorityAccessBulletContents0 = null;
        java.lang.String easyWayAndroidxDatabindingViewDataBindingSafeUnboxGetFromListFlightBookingRepoPriorityAccessBulletContents2 = null;
        com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo viewmodelFlightBookingRepo = null;
        java.lang.String noLinesAndroidxDatabindingViewDataBindingSafeUnboxGetFromListFlightBookingRepoPriorityAccessBulletContents1 = null;

        // 0x18 is a view-model change (0x8) or a full refresh (0x10). A null view model, repo or
        // list leaves all three strings null.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.flightBookingRepo
                    viewmodelFlightBookingRepo = viewmodel.getFlightBookingRepo();
                }


                if (viewmodelFlightBookingRepo != null) {
                    // read viewmodel.flightBookingRepo.priorityAccessBulletContents
                    flightBookingRepoPriorityAccessBulletContents = viewmodelFlightBookingRepo.getPriorityAccessBulletContents();
                }


                // getFromList returns null for an index past the end. Example: a two-entry list
                // fills firstToBoard and noLines and leaves easyWay's string null.
                if (flightBookingRepoPriorityAccessBulletContents != null) {
                    // read viewmodel.flightBookingRepo.priorityAccessBulletContents[0]
                    firstToBoardAndroidxDatabindingViewDataBindingSafeUnboxGetFromListFlightBookingRepoPriorityAccessBulletContents0 = androidx.databinding.ViewDataBinding.getFromList(flightBookingRepoPriorityAccessBulletContents, 0);
                    // read viewmodel.flightBookingRepo.priorityAccessBulletContents[2]
                    easyWayAndroidxDatabindingViewDataBindingSafeUnboxGetFromListFlightBookingRepoPriorityAccessBulletContents2 = androidx.databinding.ViewDataBinding.getFromList(flightBookingRepoPriorityAccessBulletContents, 2);
                    // read viewmodel.flightBookingRepo.priorityAccessBulletContents[1]
                    noLinesAndroidxDatabindingViewDataBindingSafeUnboxGetFromListFlightBookingRepoPriorityAccessBulletContents1 = androidx.databinding.ViewDataBinding.getFromList(flightBookingRepoPriorityAccessBulletContents, 1);
                }
        }
        // The writes use the same mask, so each text is set only in a pass that recomputed it.
        // easyWay gets index 2, firstToBoard index 0 and noLines index 1.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.easyWay, easyWayAndroidxDatabindingViewDataBindingSafeUnboxGetFromListFlightBookingRepoPriorityAccessBulletContents2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstToBoard, firstToBoardAndroidxDatabindingViewDataBindingSafeUnboxGetFromListFlightBookingRepoPriorityAccessBulletContents0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noLines, noLinesAndroidxDatabindingViewDataBindingSafeUnboxGetFromListFlightBookingRepoPriorityAccessBulletContents1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
