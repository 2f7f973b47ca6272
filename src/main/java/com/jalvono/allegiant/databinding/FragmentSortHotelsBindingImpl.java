/*
 * Concrete hotel sort binding that finds its five views by their binding tags and puts one shared
 * click handler on the three sort labels and the update button. setHandler sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets 0x4. executeBindings clears the mask under the lock
 * and reapplies the listener when either bit is set.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.modules.hotelsold.HotelRepositoryViewModel;

public class FragmentSortHotelsBindingImpl extends FragmentSortHotelsBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No id map is needed, since every view this binding keeps is found by its binding tag.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentSortHotelsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0 and the four bound views at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentSortHotelsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.Button) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tags used to locate these views are cleared once each view is held in a field.
    this.mboundView0.setTag(null);
    this.namesort.setTag(null);
    this.pricesort.setTag(null);
    this.recommendedsort.setTag(null);
    this.sortUpdateBtn.setTag(null);
    setRootTag(root);
    // The first pass runs even if setHandler is never called, in which case a null handler is
    // applied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.handler == variableId) {
      setHandler((android.view.View.OnClickListener) variable);
    }
    else if (BR.viewmodel == variableId) {
      setViewmodel((com.jalvono.allegiant.modules.hotelsold.HotelRepositoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHandler(@Nullable View.OnClickListener Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }
  public void setViewmodel(@Nullable HotelRepositoryViewModel Viewmodel) {
    // Stores the value only; it sets no dirty bit, and executeBindings never reads it.
    this.mViewmodel = Viewmodel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear happen together, so a handler set during this pass marks a new pass
      // instead of being lost.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener handler = mHandler;

    // Example: after setHandler the mask is 0x1, and 0x1 & 0x5 is nonzero, so all four views get
    // the same listener, which receives the clicked View to tell them apart. A null handler clears
    // their listeners.
    if ((dirtyFlags & 0x5L) != 0) {

        this.namesort.setOnClickListener(handler);
        this.pricesort.setOnClickListener(handler);
        this.recommendedsort.setOnClickListener(handler);
        this.sortUpdateBtn.setOnClickListener(handler);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
