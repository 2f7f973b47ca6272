/*
 * Concrete binding for the seat-map letter/number cell. It maps the root FrameLayout and one
 * TextView, tracks changed variables in mDirtyFlags, and on each pass sets the text and visibility
 * of exitRowLetterNumber. Setters store the value, set a bit under the lock, notify listeners and
 * request a rebind. executeBindings snapshots and clears the bits and updates only the parts they
 * cover.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.jalvono.allegiant.BR;

public class SeatSelectionItemLetterNumberEmptySeatBindingImpl extends SeatSelectionItemLetterNumberEmptySeatBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No view is located by id alone; both slots of the two-element bindings array come from the
    // layout's bound views.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public SeatSelectionItemLetterNumberEmptySeatBindingImpl(
    @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private SeatSelectionItemLetterNumberEmptySeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.exitRowLetterNumber.setTag(null);
    // The root is kept in a private field because the base class exposes no public field for it.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 is in both masks 0x5 and 0x6, so the first pass after construction sets both the
      // text and the visibility.
      mDirtyFlags = 0x4L;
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
    if (BR.shouldShow == variableId) {
      setShouldShow((java.lang.Boolean) variable);
    }
    else if (BR.letterNumber == variableId) {
      setLetterNumber((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLetterNumber(@Nullable java.lang.String LetterNumber) {
    this.mLetterNumber = LetterNumber;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.letterNumber);
    super.requestRebind();
  }
  public void setShouldShow(@Nullable java.lang.Boolean ShouldShow) {
    this.mShouldShow = ShouldShow;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.shouldShow);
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
      // Snapshot and clear happen under the lock, so a setter that runs mid-pass schedules a fresh
      // pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean shouldShow = mShouldShow;
    java.lang.String letterNumber = mLetterNumber;
    int shouldShowVISIBLEViewINVISIBLE = 0;
    boolean shouldShowSafeUnboxShouldShow = false;

    // Mask 0x5 combines the shouldShow bit 0x1 with the all-bindings bit 0x4.
    if ((dirtyFlags & 0x5L) != 0) {
                    // read safeUnbox(shouldShow)
                    shouldShowSafeUnboxShouldShow = androidx.databinding.ViewDataBinding.safeUnbox(shouldShow);
        if((dirtyFlags & 0x5L) != 0) {
            if(shouldShowSafeUnboxShouldShow) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

                    // read safeUnbox(shouldShow) ? View.VISIBLE : View.INVISIBLE
                    shouldShowVISIBLEViewINVISIBLE = ((shouldShowSafeUnboxShouldShow) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // Mask 0x6 combines the letterNumber bit 0x2 with 0x4, so text and visibility change
        // independently.
        TextViewBindingAdapter.setText(this.exitRowLetterNumber, letterNumber);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.exitRowLetterNumber.setVisibility(shouldShowVISIBLEViewINVISIBLE);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): shouldShow
      flag 1 (0x2L): letterNumber
      flag 2 (0x4L): all bindings (invalidateAll)
      flag 3 (0x8L): !safeUnbox(shouldShow)
      flag 4 (0x10L): safeUnbox(shouldShow)
    flag mapping end*/
}
