/*
 * Concrete binding for the golf-bag card. It locates the root CardView and eleven id-bearing views
 * in one mapBindings pass and hands them to the parent constructor. Binding state is a single
 * dirty-flag word guarded by synchronized(this): invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero. The price and
 * viewmodel setters only store their values; they neither set flags nor request a rebind, and
 * executeBindings writes nothing to the views.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel;
import com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal;

public class BagsExtrasGolfBagCardBindingImpl extends BagsExtrasGolfBagCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array mapBindings returns; slot 0 holds the root, so the
   * ids use slots 1 to 11.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.leftGutter, 1);
    sViewsWithIds.put(R.id.rightGutter, 2);
    sViewsWithIds.put(R.id.buttonGuideline, 3);
    sViewsWithIds.put(R.id.card_icon, 4);
    sViewsWithIds.put(R.id.titleLayout, 5);
    sViewsWithIds.put(R.id.card_title, 6);
    sViewsWithIds.put(R.id.for_only_text, 7);
    sViewsWithIds.put(R.id.original_cost, 8);
    sViewsWithIds.put(R.id.discount_blue_cost, 9);
    sViewsWithIds.put(R.id.per_bag_text, 10);
    sViewsWithIds.put(R.id.checkout_button, 11);
  }

  @NonNull
  private final CardView rootCardView;

  /**
   * Starts nonzero so bindings count as pending even before the constructor's invalidateAll; any
   * nonzero value means pending.
   */
  private long mDirtyFlags = -1L;

  public BagsExtrasGolfBagCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 slots cover the root plus the eleven ids above. For example, R.id.checkout_button lands
    // in slot 11 and is later cast to MaterialButton.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private BagsExtrasGolfBagCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields matches onFieldChange, which never reports a change. Each slot is cast to
    // the type the parent expects, so a layout view of another type would throw ClassCastException
    // here.
    super(bindingComponent, root, 0
        , (Guideline) bindings[3]
        , (ImageView) bindings[4]
        , (TextView) bindings[6]
        , (MaterialButton) bindings[11]
        , (TextView) bindings[9]
        , (TextView) bindings[7]
        , (Guideline) bindings[1]
        , (TextView) bindings[8]
        , (TextView) bindings[10]
        , (Guideline) bindings[2]
        , (LinearLayout) bindings[5]
        );
    this.rootCardView = (CardView) bindings[0];
    // Clears the root's plain tag once mapBindings has read the views.
    this.rootCardView.setTag(null);
    // Links the root view to this binding so later bind calls on that view can find it.
    setRootTag(root);
    // Starts with bindings pending, so a rebind is requested straight away.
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

  // 366 and 246 are the generated ids of the viewmodel and price variables
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ids other than the two variables return false and change nothing; a matching id given a
    // value of the wrong type throws ClassCastException.
    boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((BagsAndExtrasViewModel) variable);
        }
        else if (BR.price == variableId) {
            setPrice((MoneyTotal) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setPrice(@Nullable MoneyTotal Price) {
    this.mPrice = Price;
  }

  @Override
  public void setViewmodel(@Nullable BagsAndExtrasViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flags; hasPendingBindings then returns false until invalidateAll runs
      // again.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
