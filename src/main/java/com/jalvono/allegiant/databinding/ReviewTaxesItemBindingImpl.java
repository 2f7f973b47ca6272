/*
 * Binds a tax row by copying the bound tax's cost and name into two TextViews. setTax stores the
 * value, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings reads
 * and clears the flags under the lock and, when either bit is set, writes both texts together. No
 * observable fields are tracked, so the views change only through setTax or invalidateAll.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.jalvono.allegiant.BR;

public class ReviewTaxesItemBindingImpl extends ReviewTaxesItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * All bits set until the constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = -1L;
  public ReviewTaxesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Maps 3 views: 0 is the ConstraintLayout root, 1 is taxesText and 2 is taxesCostText.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ReviewTaxesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (android.widget.TextView) bindings[2]
          , (android.widget.TextView) bindings[1]
          );
      this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      // Clears the tags used to locate these views; setRootTag then tags the root with this
      // binding.
      this.mboundView0.setTag(null);
      this.taxesCostText.setTag(null);
      this.taxesText.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // Assigns rather than ORs, since 0x2 alone triggers every update.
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
      // Only BR.tax is accepted; any other id returns false and leaves the binding untouched.
      boolean variableSet = true;
      if (BR.tax == variableId) {
          setTax((com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TaxOrGovernmentFeeViewState) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void setTax(@Nullable com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TaxOrGovernmentFeeViewState Tax) {
      // The lock covers only the flag update; the field itself is written before it.
      this.mTax = Tax;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.tax);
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
          // Reading and clearing in one locked step keeps bits set by a concurrent setTax for the
          // next pass.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TaxOrGovernmentFeeViewState tax = mTax;

      java.lang.String taxCost = null;
      java.lang.String taxName = null;

      // Mask 0x3 covers a new tax (0x1) or a full refresh (0x2); a null tax leaves both strings
      // null.
      if ((dirtyFlags & 0x3L) != 0) {

              if (tax != null) {
                  // read tax.getCost()
                  taxCost = tax.getCost();
                  // read tax.getName()
                  taxName = tax.getName();
              }
      }
      // batch finished
      if ((dirtyFlags & 0x3L) != 0) {

          // Both texts are written together, so a tax named "Security fee" costing "$5.60" fills
          // both views, and a null tax clears both.
          TextViewBindingAdapter.setText(this.taxesCostText, taxCost);
          TextViewBindingAdapter.setText(this.taxesText, taxName);
      }
  }
}
