/*
 * Gives typed access to the views of the booking_confirmation_condition_bags_item layout and holds
 * the BookingConfirmationViewModel that drives it. The static inflate and bind helpers all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and they return a
 * subclass instance that fills the final fields once through the constructor. Three fields are
 * nested BaggageFeesItemBinding objects rather than plain views, one for each fee row: at booking,
 * before departure and at the airport. The subclass implements setViewModel and pushes the view
 * model's data into those nested bindings.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.bookingconfirmation.BookingConfirmationViewModel;

public abstract class BookingConfirmationConditionBagsItemBinding extends ViewDataBinding {
  /**
   * Binding of an included fee-row layout, not a View; the implementation passes it the view
   * model's airport fee object on each rebind.
   */
  public final BaggageFeesItemBinding baggageFeeAirport;

  public final BaggageFeesItemBinding baggageFeeBooking;

  public final BaggageFeesItemBinding baggageFeePreDeparture;

  public final TextView baggageFeeTypeAirport;

  public final TextView baggageFeeTypeBooking;

  public final TextView baggageFeeTypePreDeparture;

  public final TextView baggageFees;

  public final TextView baggageFeesTitle;

  public final TextView bagsTitle;

  public final View divider;

  public final TextView feesFour;

  public final TextView feesOne;

  public final TextView feesThree;

  public final TextView feesTitle;

  public final TextView feesTwo;

  public final Guideline guidelineChecked;

  public final View topDivider;

  public final TextView weightNote;

  public final TextView weightOne;

  public final TextView weightSecurityNote;

  public final TextView weightThree;

  public final TextView weightTitle;

  public final TextView weightTwo;

  @Bindable
  protected BookingConfirmationViewModel mViewModel;

  /**
   * The view arguments must arrive in exactly this order, because the subclass casts each one from
   * a fixed slot of its bindings array; swapping two parameters would put the wrong view in a
   * field.
   */
  public BookingConfirmationConditionBagsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaggageFeesItemBinding baggageFeeAirport,
      BaggageFeesItemBinding baggageFeeBooking, BaggageFeesItemBinding baggageFeePreDeparture,
      TextView baggageFeeTypeAirport, TextView baggageFeeTypeBooking,
      TextView baggageFeeTypePreDeparture, TextView baggageFees, TextView baggageFeesTitle,
      TextView bagsTitle, View divider, TextView feesFour, TextView feesOne, TextView feesThree,
      TextView feesTitle, TextView feesTwo, Guideline guidelineChecked, View topDivider,
      TextView weightNote, TextView weightOne, TextView weightSecurityNote, TextView weightThree,
      TextView weightTitle, TextView weightTwo) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 3, one
    // slot for each nested fee binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.baggageFeeAirport = baggageFeeAirport;
    this.baggageFeeBooking = baggageFeeBooking;
    this.baggageFeePreDeparture = baggageFeePreDeparture;
    this.baggageFeeTypeAirport = baggageFeeTypeAirport;
    this.baggageFeeTypeBooking = baggageFeeTypeBooking;
    this.baggageFeeTypePreDeparture = baggageFeeTypePreDeparture;
    this.baggageFees = baggageFees;
    this.baggageFeesTitle = baggageFeesTitle;
    this.bagsTitle = bagsTitle;
    this.divider = divider;
    this.feesFour = feesFour;
    this.feesOne = feesOne;
    this.feesThree = feesThree;
    this.feesTitle = feesTitle;
    this.feesTwo = feesTwo;
    this.guidelineChecked = guidelineChecked;
    this.topDivider = topDivider;
    this.weightNote = weightNote;
    this.weightOne = weightOne;
    this.weightSecurityNote = weightSecurityNote;
    this.weightThree = weightThree;
    this.weightTitle = weightTitle;
    this.weightTwo = weightTwo;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the views update on
   * the next binding pass and not during this call.
   */
  public abstract void setViewModel(@Nullable BookingConfirmationViewModel viewModel);

  @Nullable
  public BookingConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BookingConfirmationConditionBagsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must add it to a
    // view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookingConfirmationConditionBagsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the parent only supplies layout parameters;
    // with true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingConfirmationConditionBagsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout and hands back the binding created for it, already cast
    // to this type.
    return ViewDataBinding.<BookingConfirmationConditionBagsItemBinding>inflateInternal(inflater, R.layout.booking_confirmation_condition_bags_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BookingConfirmationConditionBagsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, which is the detached case used by the one-argument inflate.
    return ViewDataBinding.<BookingConfirmationConditionBagsItemBinding>inflateInternal(inflater, R.layout.booking_confirmation_condition_bags_item, null, false, component);
  }

  public static BookingConfirmationConditionBagsItemBinding bind(@NonNull View view) {
    // Binds a view that already exists; the view is expected to be the root of this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingConfirmationConditionBagsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding class by layout id, so the cast holds only for a view
    // inflated from booking_confirmation_condition_bags_item.
    return (BookingConfirmationConditionBagsItemBinding)bind(component, view, R.layout.booking_confirmation_condition_bags_item);
  }
}
