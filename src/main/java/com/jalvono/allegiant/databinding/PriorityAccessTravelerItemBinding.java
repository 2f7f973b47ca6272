/*
 * Declares the binding for the priority_access_traveler_item layout. It exposes tvBundlesIncluded
 * publicly and keeps six variables (name, price, index, checked state, bundle flag and a
 * PriorityAccessTravelerSelectionListener) behind getters and abstract setters that a concrete
 * binding implements. Static bind and inflate overloads resolve
 * R.layout.priority_access_traveler_item through ViewDataBinding and cast the result to this type;
 * the component-less forms pass null.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.priorityaccessdialog.PriorityAccessTravelerSelectionListener;
import com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal;

public abstract class PriorityAccessTravelerItemBinding extends ViewDataBinding {
  public final MaterialTextView tvBundlesIncluded;

  /**
   * Boxed values that may be null; the concrete binding reads them with safeUnbox, so null counts
   * as false or 0.
   */
  protected Boolean mIncludedInBundle;

  protected Integer mIndex;

  protected Boolean mIsChecked;

  protected PriorityAccessTravelerSelectionListener mListener;

  protected String mName;

  protected MoneyTotal mPrice;

  /**
   * Only tvBundlesIncluded is exposed here; the row's checkbox and price text are held privately
   * by the concrete binding.
   */
  public PriorityAccessTravelerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView tvBundlesIncluded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBundlesIncluded = tvBundlesIncluded;
  }

  public static PriorityAccessTravelerItemBinding bind(View view) {
    // reads the shared binder mapper; no default component is passed
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return bind(view, null);
  }

  /**
   * Inflates the row against viewGroup, attaching it only when attachToParent is true, with a null
   * component.
   */
  public static PriorityAccessTravelerItemBinding inflate(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean attachToParent) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(layoutInflater, viewGroup, attachToParent, null);
  }

  public Boolean getIncludedInBundle() {
    return mIncludedInBundle;
  }

  public Integer getIndex() {
    return mIndex;
  }

  public Boolean getIsChecked() {
    return mIsChecked;
  }

  public PriorityAccessTravelerSelectionListener getListener() {
    return mListener;
  }

  public String getName() {
    return mName;
  }

  public MoneyTotal getPrice() {
    return mPrice;
  }

  public abstract void setIncludedInBundle(Boolean includedInBundle);

  public abstract void setIndex(Integer index);

  public abstract void setIsChecked(Boolean isChecked);

  public abstract void setListener(PriorityAccessTravelerSelectionListener listener);

  public abstract void setName(String name);

  public abstract void setPrice(MoneyTotal price);

  @Deprecated
  public static PriorityAccessTravelerItemBinding bind(View view, Object component) {
    // The layout id fixed here means every bind and inflate overload yields a
    // priority_access_traveler_item binding.
    return (PriorityAccessTravelerItemBinding)bind(component, view, R.layout.priority_access_traveler_item);
  }

  @Deprecated
  public static PriorityAccessTravelerItemBinding inflate(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean attachToParent, Object component) {
    return (PriorityAccessTravelerItemBinding)inflateInternal(layoutInflater, R.layout.priority_access_traveler_item, viewGroup, attachToParent, component);
  }

  /**
   * Passes no parent, so the inflated row is not attached to any view group.
   */
  public static PriorityAccessTravelerItemBinding inflate(LayoutInflater layoutInflater) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(layoutInflater, null);
  }

  @Deprecated
  public static PriorityAccessTravelerItemBinding inflate(LayoutInflater layoutInflater,
      Object component) {
    // Parent-less inflation with the caller's component instead of null.
    return (PriorityAccessTravelerItemBinding)inflateInternal(layoutInflater, R.layout.priority_access_traveler_item, null, false, component);
  }
}
