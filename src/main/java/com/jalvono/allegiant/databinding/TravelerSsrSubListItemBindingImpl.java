/*
 * Binds eight values to a sub-list row made of a radio button and two plain views inside a
 * FrameLayout. Each setter stores a value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the lock and updates only the affected views,
 * with 0x100 forcing all of them. The radio button gets the description as its label and the
 * checked state, and code, flight id, traveler id and listener go together to
 * SsrViewDataKt.subSsrListItem on that button. isFirstItem shows or hides mboundView1 and
 * isLastItem shows or hides mboundView3.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.ssr.SsrSelectionListener;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.ssr.SsrViewDataKt;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TravelerSsrSubListItemBindingImpl extends TravelerSsrSubListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 isLastItem, 0x2 isFirstItem, 0x4 code, 0x8 flightId, 0x10 isChecked, 0x20
     * description, 0x40 listener, 0x80 travelerId, 0x100 all. Bits 0x200 to 0x1000 exist only on
     * the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final View mboundView3;

    public TravelerSsrSubListItemBindingImpl(
        @NonNull DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        // Four slots are mapped; with no id-based entries, all of them are found through the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TravelerSsrSubListItemBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // Slot 2 is the radio button. Slots 0, 1 and 3 are the root FrameLayout and the two plain
        // views, held here because only this class sets their visibility.
        super(bindingComponent, root, 0, (RadioButton) bindings[2]);
        this.checkBox.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask in executeBindings, so this alone refreshes every view.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.isLastItem == variableId) {
            setIsLastItem((Boolean) variable);
        } else if (BR.isFirstItem == variableId) {
            setIsFirstItem((Boolean) variable);
        } else if (BR.code == variableId) {
            setCode((String) variable);
        } else if (BR.flightId == variableId) {
            setFlightId((String) variable);
        } else if (BR.isChecked == variableId) {
            setIsChecked((Boolean) variable);
        } else if (BR.description == variableId) {
            setDescription((String) variable);
        } else if (BR.ssrSelectionListener == variableId) {
            setSsrSelectionListener((SsrSelectionListener) variable);
        } else if (BR.travelerId == variableId) {
            setTravelerId((String) variable);
        } else {
            // An id this layout does not use leaves variableSet false, so the caller knows the
            // variable was not accepted.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsLastItem(@Nullable Boolean IsLastItem) {
        this.mIsLastItem = IsLastItem;
        synchronized (this) {
            // Affects only mboundView3's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLastItem);
        super.requestRebind();
    }

    @Override
    public void setIsFirstItem(@Nullable Boolean IsFirstItem) {
        this.mIsFirstItem = IsFirstItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFirstItem);
        super.requestRebind();
    }

    @Override
    public void setCode(@Nullable String Code) {
        this.mCode = Code;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.code);
        super.requestRebind();
    }

    @Override
    public void setFlightId(@Nullable String FlightId) {
        this.mFlightId = FlightId;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.flightId);
        super.requestRebind();
    }

    @Override
    public void setIsChecked(@Nullable Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized (this) {
            // Drives only the button's checked state; the listener wiring through subSsrListItem
            // is not rerun by this bit.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isChecked);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public void setSsrSelectionListener(@Nullable SsrSelectionListener SsrSelectionListener) {
        this.mSsrSelectionListener = SsrSelectionListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.ssrSelectionListener);
        super.requestRebind();
    }

    @Override
    public void setTravelerId(@Nullable String TravelerId) {
        this.mTravelerId = TravelerId;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.travelerId);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean isLastItem = this.mIsLastItem;
        Boolean isFirstItem = this.mIsFirstItem;
        String code = this.mCode;
        String flightId = this.mFlightId;
        Boolean isChecked = this.mIsChecked;
        String description = this.mDescription;
        SsrSelectionListener ssrSelectionListener = this.mSsrSelectionListener;
        String travelerId = this.mTravelerId;
        // Both visibility values default to 0, but each is applied only under the same mask that
        // recomputes it, so the default is never written.
        int mboundView3AndroidVisibilityGoneAndroidVisibilityVisible = 0;
        int mboundView1AndroidVisibilityVisibleAndroidVisibilityGone = 0;
        boolean safeUnboxIsChecked = false;
        long dirtyFlagsTrimmed;

        // 0x101 is isLastItem or all. Example: after only setIsLastItem(true), flags are 0x1, so
        // mboundView3 gets 0 (View.VISIBLE) and no other view is touched.
        dirtyFlagsTrimmed = dirtyFlags & 0x101L;
        if (dirtyFlagsTrimmed != 0) {
            // A null isLastItem unboxes to false, which hides mboundView3.
            boolean isLastItemSafeUnboxIsLastItem = ViewDataBinding.safeUnbox(isLastItem);
            if (dirtyFlagsTrimmed != 0) {
                if (isLastItemSafeUnboxIsLastItem) {
                    // 0x400 or 0x200 records the branch for this pass only; these bits are never
                    // stored back.
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // isLastItem ? View.VISIBLE : View.GONE
            mboundView3AndroidVisibilityGoneAndroidVisibilityVisible = isLastItemSafeUnboxIsLastItem ? 0x0 : 0x8;
        }
        // 0x102 is isFirstItem or all. A null isFirstItem unboxes to false and hides mboundView1.
        dirtyFlagsTrimmed = dirtyFlags & 0x102L;
        if (dirtyFlagsTrimmed != 0) {
            boolean isFirstItemSafeUnboxIsFirstItem = ViewDataBinding.safeUnbox(isFirstItem);
            if (dirtyFlagsTrimmed != 0) {
                if (isFirstItemSafeUnboxIsFirstItem) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // isFirstItem ? View.VISIBLE : View.GONE
            mboundView1AndroidVisibilityVisibleAndroidVisibilityGone = isFirstItemSafeUnboxIsFirstItem ? 0x0 : 0x8;
        }
        // 0x1cc is code 0x4, flightId 0x8, listener 0x40, travelerId 0x80 or all 0x100.
        long dirtyFlagsTrimmedOne = dirtyFlags & 0x1cc;
        // 0x110 is isChecked or all; the value is unboxed once here and reused by the setChecked
        // call below, with null becoming false.
        if ((dirtyFlags & 0x110) != 0) {
            safeUnboxIsChecked = ViewDataBinding.safeUnbox(isChecked);
        }
        if ((dirtyFlags & 0x120) != 0) {
            // 0x120 is description or all; the description becomes the radio button's own label.
            TextViewBindingAdapter.setText(this.checkBox, description);
        }
        if ((dirtyFlags & 0x110) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, safeUnboxIsChecked);
        }
        if ((dirtyFlagsTrimmedOne) != 0) {
            // All four current values are passed even when only one of them changed.
            SsrViewDataKt.subSsrListItem(this.checkBox, code, flightId, travelerId, ssrSelectionListener);
        }
        if ((dirtyFlags & 0x102) != 0) {
            // Applied under the same 0x102 mask that computed the value, so a skipped computation
            // never writes the default 0.
            this.mboundView1.setVisibility(mboundView1AndroidVisibilityVisibleAndroidVisibilityGone);
        }
        if ((dirtyFlags & 0x101) != 0) {
            // Applied under the same 0x101 mask as its computation at the top of the pass.
            this.mboundView3.setVisibility(mboundView3AndroidVisibilityGoneAndroidVisibilityVisible);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change is never reported as handled.
        return false;
    }

}
