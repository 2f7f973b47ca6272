/*
 * Pushes an amenity's name and icon string into a list item's text and image views. setAmenityName
 * marks bit 0x2, setAmenityIcon marks 0x4, and invalidateAll marks 0x8; executeBindings then
 * updates only the view whose bit, or the full-rebind bit, is set. The view model variable is
 * stored but never bound.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.jalvono.allegiant.BR;

public class AmenityListItemBindingImpl extends AmenityListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all three views come from binding tags.
        sViewsWithIds = null;
    }
    /**
     * All ones until the constructor's invalidateAll narrows it to 0x8, so the item reports
     * pending bindings from the start.
     */
    private long mDirtyFlags = -1L;

    public AmenityListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AmenityListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.amenityIcon.setTag(null);
        this.amenityName.setTag(null);
        this.rootRoomListItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks 0xc and 0xa, so a full rebind sets both the icon and the
                // name.
                mDirtyFlags = 0x8L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsViewModel viewModel) {
        // Stored without a dirty bit or rebind, since no view depends on it.
        this.mViewModel = viewModel;
    }

    @Override
    public void setAmenityName(@Nullable String amenityName) {
        this.mAmenityName = amenityName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.amenityName);
        super.requestRebind();
    }

    @Override
    public void setAmenityIcon(@Nullable String amenityIcon) {
        this.mAmenityIcon = amenityIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.amenityIcon);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so a caller setting variables
        // generically can tell the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsViewModel) variable);
        }
        else if (BR.amenityName == variableId) {
            setAmenityName((java.lang.String) variable);
        }
        else if (BR.amenityIcon == variableId) {
            setAmenityIcon((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so that a setter running during the pass schedules
            // a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable name: amenityName, type: java.lang.String
        java.lang.String amenityName = mAmenityName;
        // variable name: amenityIcon, type: java.lang.String
        java.lang.String amenityIcon = mAmenityIcon;

        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs when the icon bit 0x4 or the full bit 0x8 is set; for example, after only
            // setAmenityName the flags are 0x2, which fails 0xc, so the icon is not reloaded.
            com.jalvono.allegiant.adapters.DataBindingAdaptersKt.setImageUrl(this.amenityIcon, amenityIcon);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs for the name bit 0x2 or the full bit 0x8; a null name is passed through to the
            // adapter as is.
            TextViewBindingAdapter.setText(this.amenityName, amenityName);
        }
    }
}
