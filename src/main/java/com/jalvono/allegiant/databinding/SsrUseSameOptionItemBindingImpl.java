/*
 * Implements the use-same-option binding with a four-bit dirty mask: bits 0 to 2 mark the
 * listener, checked and enabled variables, and bit 3 marks a full invalidation. Each setter stores
 * its value, ORs in its bit, notifies property observers and requests a rebind. executeBindings
 * then snapshots and clears the mask under the lock and pushes only the dirty values to the
 * checkbox. The private constructor maps three view slots, clears their tags and calls
 * invalidateAll, so the first rebind applies all three values.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.ssr.SsrViewDataKt;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.ssr.UseSameOptionListener;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/**
 * use same ssr option item
 */
public class SsrUseSameOptionItemBindingImpl extends SsrUseSameOptionItemBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the guideline is looked up by ID. The root (slot 0) and the checkbox (slot 1) carry
    // binding expressions and are found through their binding tags, which is why neither has an
    // entry here.
    sViewsWithIds.put(R.id.useimage_start_guideline, 2);
  }

  public SsrUseSameOptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the root ConstraintLayout, the checkbox and the guideline.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and then zeroing inside the lock means a setter that runs during this pass sets
        // a fresh bit for another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.jalvono.allegiant.modules.flightbooking.travelerinformation.ssr.UseSameOptionListener UseSameOptionListener = mUseSameOptionListener;
    java.lang.Boolean IsChecked = mIsChecked;
    java.lang.Boolean IsEnabled = mIsEnabled;
    // 0x9 tests listener bit 0 or full-invalidate bit 3. For example, mask 0x2 left by
    // setIsChecked gives 0 here, so the listener is not re-applied.
    long dirtyFlagsOrIgnoreBindings = dirtyFlags & 0x9L;
    // 0xa tests bit 1 or bit 3. safeUnbox maps a null Boolean to false, so an unset isChecked
    // binds as unchecked.
    boolean IsCheckedIsChecked = (dirtyFlags & 0xaL) != 0 ? safeUnbox(IsChecked) : false;
    // 0xc tests bit 2 or bit 3. With mask 0x8 from invalidateAll, all three masks are non-zero and
    // every value is pushed.
    boolean IsEnabledisEnabled = (dirtyFlags & 0xcL) != 0 ? safeUnbox(IsEnabled) : false;

    if ((dirtyFlagsOrIgnoreBindings) != 0) {
        SsrViewDataKt.ssrUseSameOptionListItem(this.checkBox, UseSameOptionListener);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // The adapter calls setChecked only when the new value differs from the current state,
        // which avoids redundant check-change callbacks.
        CompoundButtonBindingAdapter.setChecked(this.checkBox, IsCheckedIsChecked);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        this.checkBox.setEnabled(IsEnabledisEnabled);
    }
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
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 3, which every mask in executeBindings includes, so the next pass rebinds
        // the listener, checked and enabled together.
        mDirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        if (BR.useSameOptionListener == variableId) {
            setUseSameOptionListener((UseSameOptionListener) variable);
        }
        else if (BR.isChecked == variableId) {
            setIsChecked((Boolean) variable);
        }
        else if (BR.isEnabled == variableId) {
            setIsEnabled((Boolean) variable);
        }
        else {
            // Unknown IDs return false and leave every stored value and the dirty mask unchanged.
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setIsChecked(@Nullable Boolean IsChecked) {
    this.mIsChecked = IsChecked;
    synchronized(this) {
        // ORing keeps bits already pending from other setters. For example, setting the listener
        // (0x1) and then isChecked (0x2) leaves 0x3, and both branches run.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isChecked);
    super.requestRebind();
  }

  @Override
  public void setIsEnabled(@Nullable Boolean IsEnabled) {
    this.mIsEnabled = IsEnabled;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isEnabled);
    super.requestRebind();
  }

  @Override
  public void setUseSameOptionListener(@Nullable UseSameOptionListener UseSameOptionListener) {
    this.mUseSameOptionListener = UseSameOptionListener;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.useSameOptionListener);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field exists and field changes never trigger a
    // rebind.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): useSameOptionListener
      flag 1 (0x2L): isChecked
      flag 2 (0x4L): isEnabled
      flag 3 (0x8L): null
    flag mapping end*/

  private SsrUseSameOptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            );
        // Clears the binding tags used to find these views, so they carry no leftover tag.
        // setRootTag then tags the root with this binding.
        this.checkBox.setTag(null);
        this.useSameOptionLayout.setTag(null);
        setRootTag(root);
        // Runs after the superclass has assigned checkBox, because the rebind it schedules writes
        // to that field.
        invalidateAll();
  }

}
