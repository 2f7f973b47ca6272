/*
 * Concrete binding for the radio filter row, which only maps its five named views and pushes no
 * values onto them. The static id table assigns each view a slot in the array from mapBindings,
 * and the constructor passes those slots to the parent in parameter order. The dirty flag is set
 * in full by invalidateAll and cleared by executeBindings, with nothing bound in between.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.jalvono.allegiant.R;

public class HotelFilterListInnerRadioItemBindingImpl extends HotelFilterListInnerRadioItemBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 are the RadioButton, ratingBarLayout, RatingBar, item_text and item_count,
        // and slot 0 is the root; the constructor's casts depend on this numbering.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filterRadioButton, 1);
        sViewsWithIds.put(R.id.ratingBarLayout, 2);
        sViewsWithIds.put(R.id.filterRatingBar, 3);
        sViewsWithIds.put(R.id.item_text, 4);
        sViewsWithIds.put(R.id.item_count, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HotelFilterListInnerRadioItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HotelFilterListInnerRadioItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: the RatingBar comes from slot 3, the TextViews
        // from 5 and 4, and the LinearLayout from 2.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RatingBar) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Returns true for any id without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
