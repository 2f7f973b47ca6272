/*
 * Concrete binding that shows a TravellerRealIdData's content as HTML in the realId text view and
 * hides that view when the content is an empty string. It tracks pending work in the mDirtyFlags
 * bit mask. The setter and invalidateAll set bits and request a rebind. executeBindings later
 * takes and clears the bits under the lock, then updates only the views whose bits are set. The
 * click setup on both text views runs only for the initial-binding bit. The content and visibility
 * run for either the data bit or the initial bit.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.models.TravellerRealIdData;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerViewDataKt;

public class TravelerInformationHeaderListItemBindingImpl extends TravelerInformationHeaderListItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public TravelerInformationHeaderListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root and slots 1 and 2 are the two
        // text views. With sViewsWithIds null, every slot is found through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TravelerInformationHeaderListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views, now that the
        // references are held in fields.
        this.mboundView0.setTag(null);
        this.passengerNameWarning.setTag(null);
        this.realId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, leaving only the initial-binding bit. executeBindings
                // treats that bit as covering the data bit too, because it tests the mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Only one variable exists in this layout; any other ID returns false so the caller can
        // tell it was not applied.
        if (BR.travellerRealIdData == variableId) {
            setTravellerRealIdData((TravellerRealIdData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTravellerRealIdData(@Nullable TravellerRealIdData travellerRealIdData) {
        this.mTravellerRealIdData = travellerRealIdData;
        synchronized(this) {
            // Marks the data bit under the same lock that executeBindings uses to read and clear
            // the flags, so a set during binding is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.travellerRealIdData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags atomically. Bits set after this point trigger a later
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TravellerRealIdData travellerRealIdData = mTravellerRealIdData;
        int realIdVisibility = 0;
        String travellerRealIdDataContent = null;

        // A null data object or null content counts as not empty, so realId stays visible. Content
        // "" gives contentEmpty true and visibility GONE, while "Text" leaves visibility at 0,
        // which is View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                if (travellerRealIdData != null) {
                    // read travellerRealIdData.getContent()
                    travellerRealIdDataContent = travellerRealIdData.getContent();
                }

                boolean contentEmpty;
                if (travellerRealIdDataContent != null) {
                    contentEmpty = travellerRealIdDataContent.isEmpty();
                }
                else {
                    contentEmpty = false;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(contentEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // an empty message hides the real id text
                if (contentEmpty) {
                    realIdVisibility = View.GONE;
                }
        }
        // The initial bit is set only by invalidateAll, so click handling is wired once rather
        // than on every data change.
        if ((dirtyFlags & 0x2L) != 0) {
            TravelerViewDataKt.setMethodForClick(this.passengerNameWarning, this.passengerNameWarning.getResources().getString(R.string.traveler_information_header_list_item_07c1));
            TravelerViewDataKt.setMethodForClick(this.realId, this.realId.getResources().getString(R.string.traveler_information_header_list_item_060a));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Text and visibility are applied together, so a shown realId always carries the
            // current content.
            TravelerViewDataKt.setHtmlTextValue(this.realId, travellerRealIdDataContent);
            this.realId.setVisibility(realIdVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): travellerRealIdData
        flag 1 (0x2L): initial binding
        flag 2 (0x4L): travellerRealIdData.content is not empty
        flag 3 (0x8L): travellerRealIdData.content is empty
    flag mapping end*/
}
