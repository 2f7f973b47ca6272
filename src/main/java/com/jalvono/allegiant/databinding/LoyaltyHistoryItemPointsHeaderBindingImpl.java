/*
 * Concrete binding for the points header layout. It maps the layout's views into an array, keeps
 * the three inputs in the parent's fields and records which inputs changed as bits in mDirtyFlags.
 * Each setter stores its value, sets its bit, sends a property-change notice and requests a
 * rebind. executeBindings later takes and clears the bits under the lock and pushes only the
 * affected values into the views. The month-year string goes to monthYearText, while the list and
 * the Context go together to ProfilePointsFragmentKt.setLoyaltyHistoryItems for the
 * EpoxyRecyclerView.
 */
package com.jalvono.allegiant.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.profile.models.LoyaltyHistory;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class LoyaltyHistoryItemPointsHeaderBindingImpl extends LoyaltyHistoryItemPointsHeaderBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Indexes 3 to 5 belong to views found by id. Indexes 0 to 2 (the root, the month text and the
    // recycler) are found by mapBindings through their tags, which the constructor then clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topView, 3);
    sViewsWithIds.put(R.id.bottomView, 4);
    sViewsWithIds.put(R.id.no_activity_points, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final EpoxyRecyclerView mboundView2;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to the single 0x8
   * bit.
   */
  private long mDirtyFlags = -1L;

  public LoyaltyHistoryItemPointsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the length of the view array, one slot for each index used by the table and the
    // constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LoyaltyHistoryItemPointsHeaderBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Array slots go to the parent in field order: 4 is bottomView, 1 is monthYearText, 5 is
    // noActivityPoints and 3 is topView.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (com.airbnb.epoxy.EpoxyRecyclerView) bindings[2];
    this.mboundView2.setTag(null);
    this.monthYearText.setTag(null);
    setRootTag(root);
    // Schedules a first full bind, so the views are filled once even if no setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x8 alone is enough: both masks tested in
        // executeBindings, 0xe and 0x9, include it.
        mDirtyFlags = 0x8L;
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
    if (BR.monthYear == variableId) {
      setMonthYear((String) variable);
    }
    else if (BR.loyaltyHistoryList == variableId) {
      setLoyaltyHistoryList((List<LoyaltyHistory>) variable);
    }
    else if (BR.context == variableId) {
      setContext((Context) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMonthYear(@Nullable String MonthYear) {
    this.mMonthYear = MonthYear;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.monthYear);
    // Observers are notified before the rebind is requested. The rebind runs executeBindings later
    // rather than updating the text here.
    super.requestRebind();
  }
  @Override
  public void setLoyaltyHistoryList(@Nullable List<LoyaltyHistory> LoyaltyHistoryList) {
    this.mLoyaltyHistoryList = LoyaltyHistoryList;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.loyaltyHistoryList);
    super.requestRebind();
  }
  @Override
  public void setContext(@Nullable Context Context) {
    this.mContext = Context;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.context);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count given to the parent is 0), so no
    // field change can require a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the bits under the same lock the setters use, so a setter that runs during
    // the bind leaves its bit for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String monthYear = mMonthYear;
    java.util.List<com.jalvono.allegiant.modules.profile.models.LoyaltyHistory> loyaltyHistoryList = mLoyaltyHistoryList;
    android.content.Context context = mContext;

    // 0xe covers the list, the Context and the 0x8 bit. For example, setContext alone leaves 0x4,
    // and 0x4 & 0xe is nonzero, so the items are set again with both current values; 0x4 & 0x9 is
    // zero, so the text is left alone.
    if ((dirtyFlags & 0xeL) != 0) {
        com.jalvono.allegiant.modules.profile.points.ProfilePointsFragmentKt.setLoyaltyHistoryItems(this.mboundView2, loyaltyHistoryList, context);
    }
    // 0x9 covers the month-year and the 0x8 bit. After setMonthYear alone the flags are 0x1, so
    // only the text is set and the list is not touched.
    if ((dirtyFlags & 0x9L) != 0) {
        TextViewBindingAdapter.setText(this.monthYearText, monthYear);
    }
  }
  /* flag mapping
      flag 0 (0x1L): monthYear
      flag 1 (0x2L): loyaltyHistoryList
      flag 2 (0x4L): context
      flag 3 (0x8L): null
    flag mapping end*/
}
