/*
 * Concrete binding for the menu cart layout that only locates its views: the two icons by id and
 * the root FrameLayout through mapBindings. There are no expressions to evaluate, so the dirty
 * flag has a single invalidate-all bit, and executeBindings only clears it.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvono.allegiant.R;

public class MenuCartBindingImpl extends MenuCartBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The icons take indexes 1 and 2. Index 0 is the root, so the array of size 3 passed to
    // mapBindings has one slot for each.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cart_icon, 1);
    sViewsWithIds.put(R.id.items_available_icon, 2);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public MenuCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MenuCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tag that marked the root for mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Requests one initial bind; with nothing bound, it only clears the flag.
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so no change ever requires a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag ends the pending state reported by hasPendingBindings; there are no values
    // to push into views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
