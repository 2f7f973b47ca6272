/*
 * Concrete binding for travel_alert_layout. It has mapBindings collect the thirteen id'd views
 * into an array and passes them to the parent constructor, keeping only the root RelativeLayout as
 * its own field. Because executeBindings writes nothing to any view, mDirtyFlags only records
 * whether a rebind is still pending.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvono.allegiant.R;

public class TravelAlertLayoutBindingImpl extends TravelAlertLayoutBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
    // the id'd views take slots 1 to 13 and the array length passed below is 14.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_layout, 1);
    sViewsWithIds.put(R.id.no_changes_to_travel_btn, 2);
    sViewsWithIds.put(R.id.yes_plan_to_take_flight_btn, 3);
    sViewsWithIds.put(R.id.modify_travel_btn, 4);
    sViewsWithIds.put(R.id.modify_travel_btn_alternative, 5);
    sViewsWithIds.put(R.id.cancel_my_travel_text, 6);
    sViewsWithIds.put(R.id.iropPackageText, 7);
    sViewsWithIds.put(R.id.image_view, 8);
    sViewsWithIds.put(R.id.textViewCustomerCare, 9);
    sViewsWithIds.put(R.id.top_layout, 10);
    sViewsWithIds.put(R.id.latest_travel_updates_text, 11);
    sViewsWithIds.put(R.id.tv_air_craft_change, 12);
    sViewsWithIds.put(R.id.bullets_list_recyclerview, 13);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts at -1L so every bit reads as dirty until invalidateAll in the constructor replaces the
   * value with 0x1.
   */
  private long mDirtyFlags = -1L;

  public TravelAlertLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private TravelAlertLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot numbers must match sViewsWithIds; for example slot 1 holds bottom_layout and becomes
    // bottomLayout. A local field count of 0 means no observed fields.
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (RecyclerView) bindings[13], (TextView) bindings[6], (ImageView) bindings[8], (LinearLayout) bindings[7], (TextView) bindings[11], (AppCompatButton) bindings[4], (AppCompatButton) bindings[5], (AppCompatButton) bindings[2], (AppCompatTextView) bindings[9], (LinearLayout) bindings[10], (TextView) bindings[12], (AppCompatButton) bindings[3]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag this binding uses; requestRebind then schedules executeBindings,
      // which clears it.
      mDirtyFlags = 0x1L;
    } 
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L)
        return true; 
    } 
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id without storing anything, because this binding has no variable
    // fields.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the entire rebind, so hasPendingBindings turns false after the first
      // pass.
      this.mDirtyFlags = 0L;
    } 
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 there is no observed field that could report a change.
    return false;
  }
}
