/*
 * Binds the hotel information item to two strings, a title and a description, each with a dirty
 * bit: 1 for title, 2 for description and 4 for a full rebind. executeBindings takes and clears
 * the bits under the lock. For each changed string it chooses visibility from whether the string
 * is null or empty, then pushes the string to its view. The title is set as plain text, while the
 * description goes through setMarkDownText before its visibility is applied.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsFragmentKt;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class HotelInformationItemBindingImpl extends HotelInformationItemBinding {

    /**
     * Both tables are null because there are no included layouts and no id-only views. mapBindings
     * fills three slots: 0 is the root, 1 the title and 2 the description.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HotelInformationItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private HotelInformationItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The base constructor takes the description before the title, so slot 2 is passed first.
        super(dataBindingComponent, view, 0, (TextView) bindings[2], (TextView) bindings[1]);
        // Every bit is set at first, until invalidateAll narrows the flags to 4.
        this.mDirtyFlags = -1;
        this.description.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Marks bit 1 and leaves the view update to executeBindings through requestRebind;
     * setDescription does the same with bit 2.
     */
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setDescription(@Nullable String description) {
        this.mDescription = description;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        long dirtyFlags;
        String boundDescription;
        int titleVisibility;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String titleText = this.mTitle;
        String descriptionText = this.mDescription;
        // 5 is title (1) plus full rebind (4).
        long titleDirtyFlags = 5 & dirtyFlags;
        boolean descriptionEmpty = false;
        // Stays GONE unless the description has at least one character.
        int descriptionVisibility = View.GONE;
        if (titleDirtyFlags != 0) {
            // A null title counts as length 0, so both null and "" make titleEmpty true and the
            // title GONE. "Pool" has length 4, so the title is VISIBLE.
            boolean titleEmpty = ((titleText != null ? titleText.length() : 0) == 0 ? 1 : 0) == 1;
            if (titleDirtyFlags != 0) {
                dirtyFlags |= titleEmpty ? 64 : 32;
            }
            titleVisibility = titleEmpty ? View.GONE : View.VISIBLE;
        } else {
            titleText = null;
            titleVisibility = 0;
        }
        // 6 is description (2) plus full rebind (4).
        long descriptionDirtyFlags = dirtyFlags & 6;
        if (descriptionDirtyFlags != 0) {
            if ((descriptionText != null ? descriptionText.length() : 0) == 0) {
                descriptionEmpty = true;
            }
            if (descriptionDirtyFlags != 0) {
                dirtyFlags = descriptionEmpty ? dirtyFlags | 16 : dirtyFlags | 8;
            }
            if (!descriptionEmpty) {
                descriptionVisibility = View.VISIBLE;
            }
            boundDescription = descriptionText;
        } else {
            // These values are never applied, because the same masks guard the view updates below.
            boundDescription = null;
            descriptionVisibility = 0;
        }
        if ((dirtyFlags & 6) != 0) {
            // Even an empty description goes through setMarkDownText before its view is hidden.
            HotelDetailsFragmentKt.setMarkDownText(this.description, boundDescription);
            this.description.setVisibility(descriptionVisibility);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.title, titleText);
            this.title.setVisibility(titleVisibility);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4, which replaces pending bits and satisfies both mask 5 and mask 6.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Returns false for any other variable id. A non-String value fails its cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.title == variableId) {
            setTitle((String) variable);
            return true;
        } else if (BR.description != variableId) {
            return false;
        } else {
            setDescription((String) variable);
            return true;
        }
    }
}
