/*
 * Binds a fee view state to the two TextViews of government_fees_item. setFee marks bit 0x1 in
 * mDirtyFlags and requests a rebind, and invalidateAll marks bit 0x4. executeBindings later takes
 * and clears the flags under the lock. When either bit is set, it copies the fee's
 * fetAirNameChange and cost strings into governmentFeeText and textView7. The order view model is
 * only stored.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.modules.flightbooking.order.OrderViewModel;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TaxOrGovernmentFeeViewState;

public class GovernmentFeesItemBindingImpl extends GovernmentFeesItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll replaces this with 0x4 before any
   * binding runs.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  public GovernmentFeesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull
      View root) {
    // mapBindings collects three views: index 0 is the root ConstraintLayout, 1 is
    // governmentFeeText and 2 is textView7, matching the casts below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private GovernmentFeesItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.governmentFeeText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView7.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass, so the views are filled even if no fee is ever set.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.fee == variableId) {
      setFee((TaxOrGovernmentFeeViewState) variable);
    }
    else if (BR.orderViewModel == variableId) {
      setOrderViewModel((OrderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFee(@Nullable TaxOrGovernmentFeeViewState Fee) {
    this.mFee = Fee;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.fee);
    super.requestRebind();
  }

  @Override
  public void setOrderViewModel(@Nullable OrderViewModel OrderViewModel) {
    this.mOrderViewModel = OrderViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return false;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are copied and zeroed under the same lock the setters use, so a setFee during this
    // pass is kept for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TaxOrGovernmentFeeViewState fee = mFee;
    java.lang.String feeCost = null;
    java.lang.String feeFetAirNameChange = null;

    // 0x5 combines the fee bit 0x1 and the invalidate-all bit 0x4. For example, after a lone
    // setFee the flags are 0x1, and 0x1 & 0x5 is nonzero, so both texts are rewritten. A null fee
    // leaves both strings null.
    if ((dirtyFlags & 0x5L) != 0) {

        if (fee != null) {
          // read fee.cost
          feeCost = fee.getCost();
          // read fee.fetAirNameChange
          feeFetAirNameChange = fee.getFetAirNameChange();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.governmentFeeText, feeFetAirNameChange);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, feeCost);
    }
  }
}
