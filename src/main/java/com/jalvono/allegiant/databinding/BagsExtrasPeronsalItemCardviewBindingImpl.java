/*
 * Concrete binding for the personal-item card. One mapBindings pass fills a ten-slot array: slot 0
 * is the root CardView and slots 1 to 9 are the views keyed in sViewsWithIds. Pending work is
 * tracked in mDirtyFlags under synchronized(this). invalidateAll sets it and requests a rebind,
 * and executeBindings resets it to zero. setViewmodel only stores the value, and executeBindings
 * pushes nothing into the views.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel;

public class BagsExtrasPeronsalItemCardviewBindingImpl extends BagsExtrasPeronsalItemCardviewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers decide which array entry each constructor argument is cast from; for example,
   * R.id.includedTitle is put in slot 6 and becomes includedTitle.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.blueHeaderLayout, 1);
    sViewsWithIds.put(R.id.personItemIcon, 2);
    sViewsWithIds.put(R.id.personalItemTitle, 3);
    sViewsWithIds.put(R.id.includedLayout, 4);
    sViewsWithIds.put(R.id.yellowCheckIcon, 5);
    sViewsWithIds.put(R.id.includedTitle, 6);
    sViewsWithIds.put(R.id.personalItemDescription, 7);
    sViewsWithIds.put(R.id.personalItemDescriptionOne, 8);
    sViewsWithIds.put(R.id.personalItemSize, 9);
  }

  @NonNull
  private final CardView rootCardView;

  /**
   * Starting at -1 keeps hasPendingBindings true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public BagsExtrasPeronsalItemCardviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private BagsExtrasPeronsalItemCardviewBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Argument order follows the parent's parameter list, not slot order: blueHeaderLayout comes
    // from slot 1, but the next argument, includedLayout, comes from slot 4.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[6]
        , (ImageView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[3]
        , (ImageView) bindings[5]
        );
    this.rootCardView = (CardView) bindings[0];
    // Clears the root's plain tag after mapping, then links the root to this binding for later
    // lookups.
    this.rootCardView.setTag(null);
    setRootTag(root);
    // Marks bindings pending from the start.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  // 366 is the generated id of the viewmodel variable
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only the viewmodel id is accepted; any other id returns false and leaves the binding
    // unchanged.
    boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((BagsAndExtrasViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable BagsAndExtrasViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // After this, nothing is pending until invalidateAll is called again.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
