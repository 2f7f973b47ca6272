/*
 * Declares the data-binding contract for the baggage_fees_item layout: nineteen public view fields
 * and a BaggageFeesItem variable. The views show flight names and checked and carry-on bag
 * amounts, plus the ConstraintLayout groups that hold them. The class is abstract and leaves
 * setBaggageFees to a subclass that pushes the item's values into the views. Its static inflate
 * and bind overloads funnel into ViewDataBinding's inflateInternal or bind with this layout id and
 * a binding component, null on the non-deprecated paths, then cast the result back to this type.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.bookingconfirmation.BaggageFeesItem;

public abstract class BaggageFeesItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView baggageFeeCarryOnBag;

  @NonNull
  public final TextView baggageFeeCarryOnBagAmount;

  @NonNull
  public final TextView baggageFeeCheckedBag;

  @NonNull
  public final TextView baggageFeeCheckedBagAmount;

  @NonNull
  public final TextView baggageFeeCondition;

  @NonNull
  public final TextView baggageFeeConditionCarryOnBagAmount;

  @NonNull
  public final TextView baggageFeeConditionCheckedBagAmount;

  @NonNull
  public final TextView baggageFeeDepartureCondition;

  @NonNull
  public final TextView baggageFeeDepartureConditionCarryOnBagAmount;

  @NonNull
  public final TextView baggageFeeDepartureConditionCheckedBagAmount;

  @NonNull
  public final TextView baggageFeeDepartureHeaderCondition;

  @NonNull
  public final TextView baggageFeeDepartureHeaderConditionCheckedBagAmount;

  @NonNull
  public final TextView baggageFeeDepartureSecondConditionCarryOnBagAmount;

  @NonNull
  public final TextView baggageFeeHeaderCondition;

  @NonNull
  public final ConstraintLayout baggageFeeItemContainer;

  @NonNull
  public final ConstraintLayout condition;

  @NonNull
  public final ConstraintLayout departureCondition;

  @NonNull
  public final ConstraintLayout departureHeader;

  @NonNull
  public final ConstraintLayout departureHeaderCondition;

  /**
   * Holds the last item passed to setBaggageFees. It is protected so an implementing subclass can
   * read it when rebinding, and it stays null until set.
   */
  protected BaggageFeesItem mBaggageFees;

  /**
   * _localFieldCount is the number of observable fields the binding listens to. The view arguments
   * are assigned to the same-named fields one to one, so a subclass must pass them in exactly this
   * parameter order.
   */
  public BaggageFeesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView baggageFeeCarryOnBag, TextView baggageFeeCarryOnBagAmount, TextView baggageFeeCheckedBag,
      TextView baggageFeeCheckedBagAmount, TextView baggageFeeCondition,
      TextView baggageFeeConditionCarryOnBagAmount, TextView baggageFeeConditionCheckedBagAmount,
      TextView baggageFeeDepartureCondition, TextView baggageFeeDepartureConditionCarryOnBagAmount,
      TextView baggageFeeDepartureConditionCheckedBagAmount,
      TextView baggageFeeDepartureHeaderCondition,
      TextView baggageFeeDepartureHeaderConditionCheckedBagAmount,
      TextView baggageFeeDepartureSecondConditionCarryOnBagAmount,
      TextView baggageFeeHeaderCondition, ConstraintLayout baggageFeeItemContainer,
      ConstraintLayout condition, ConstraintLayout departureCondition,
      ConstraintLayout departureHeader, ConstraintLayout departureHeaderCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baggageFeeCarryOnBag = baggageFeeCarryOnBag;
    this.baggageFeeCarryOnBagAmount = baggageFeeCarryOnBagAmount;
    this.baggageFeeCheckedBag = baggageFeeCheckedBag;
    this.baggageFeeCheckedBagAmount = baggageFeeCheckedBagAmount;
    this.baggageFeeCondition = baggageFeeCondition;
    this.baggageFeeConditionCarryOnBagAmount = baggageFeeConditionCarryOnBagAmount;
    this.baggageFeeConditionCheckedBagAmount = baggageFeeConditionCheckedBagAmount;
    this.baggageFeeDepartureCondition = baggageFeeDepartureCondition;
    this.baggageFeeDepartureConditionCarryOnBagAmount = baggageFeeDepartureConditionCarryOnBagAmount;
    this.baggageFeeDepartureConditionCheckedBagAmount = baggageFeeDepartureConditionCheckedBagAmount;
    this.baggageFeeDepartureHeaderCondition = baggageFeeDepartureHeaderCondition;
    this.baggageFeeDepartureHeaderConditionCheckedBagAmount = baggageFeeDepartureHeaderConditionCheckedBagAmount;
    this.baggageFeeDepartureSecondConditionCarryOnBagAmount = baggageFeeDepartureSecondConditionCarryOnBagAmount;
    this.baggageFeeHeaderCondition = baggageFeeHeaderCondition;
    this.baggageFeeItemContainer = baggageFeeItemContainer;
    this.condition = condition;
    this.departureCondition = departureCondition;
    this.departureHeader = departureHeader;
    this.departureHeaderCondition = departureHeaderCondition;
  }

  /**
   * Returns whatever was stored in mBaggageFees, or null before anything is set.
   */
  @Nullable
  public BaggageFeesItem getBaggageFees() {
    return mBaggageFees;
  }

  /**
   * The signature accepts null, so implementations have to cope with an absent item when filling
   * the views.
   */
  public abstract void setBaggageFees(@Nullable BaggageFeesItem baggageFees);

  @NonNull
  public static BaggageFeesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Loads the shared binder mapper before inflating.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // The two-argument call resolves to the Object-component overload. It inflates with no parent,
    // no attachment and a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static BaggageFeesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Loads the shared binder mapper before inflating.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static BaggageFeesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource and binds it. The cast assumes the layout id
    // maps to a subclass of this type.
    return (BaggageFeesItemBinding)inflateInternal(inflater, R.layout.baggage_fees_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BaggageFeesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BaggageFeesItemBinding)inflateInternal(inflater, R.layout.baggage_fees_item, root, attachToRoot, component);
  }

  public static BaggageFeesItemBinding bind(@NonNull View view) {
    // Loads the shared binder mapper before binding.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return bind(view, null);
  }

  @Deprecated
  public static BaggageFeesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind with this layout id looks up the binding class for the view; the cast
    // relies on that class extending this one.
    return (BaggageFeesItemBinding)bind(component, view, R.layout.baggage_fees_item);
  }
}
