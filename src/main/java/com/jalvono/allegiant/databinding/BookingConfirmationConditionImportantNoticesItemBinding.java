/*
 * Gives typed access to the fourteen TextViews of the
 * booking_confirmation_condition_important_notices_item layout, as title and body pairs plus the
 * more and moreFillOut texts, and holds the BookingConfirmationViewModel for it. The constructor
 * fills the final view fields once, and the static inflate and bind helpers resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. Storing a new
 * view model and triggering a rebind is left to the abstract setViewModel.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.bookingconfirmation.BookingConfirmationViewModel;

public abstract class BookingConfirmationConditionImportantNoticesItemBinding extends ViewDataBinding {
  public final TextView baggages;

  public final TextView baggagesTitle;

  public final TextView flights;

  public final TextView flightsTitle;

  public final TextView hotel;

  public final TextView hotelTitle;

  public final TextView more;

  public final TextView moreFillOut;

  public final TextView terms;

  public final TextView termsTitle;

  public final TextView tickets;

  public final TextView ticketsTitle;

  public final TextView titleTravelInsurance;

  public final TextView travelInsurance;

  @Bindable
  protected BookingConfirmationViewModel mViewModel;

  /**
   * A subclass must pass the views in exactly this parameter order, since each one lands in the
   * field at the same position.
   */
  public BookingConfirmationConditionImportantNoticesItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView baggages, TextView baggagesTitle, TextView flights,
      TextView flightsTitle, TextView hotel, TextView hotelTitle, TextView more,
      TextView moreFillOut, TextView terms, TextView termsTitle, TextView tickets,
      TextView ticketsTitle, TextView titleTravelInsurance, TextView travelInsurance) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.baggages = baggages;
    this.baggagesTitle = baggagesTitle;
    this.flights = flights;
    this.flightsTitle = flightsTitle;
    this.hotel = hotel;
    this.hotelTitle = hotelTitle;
    this.more = more;
    this.moreFillOut = moreFillOut;
    this.terms = terms;
    this.termsTitle = termsTitle;
    this.tickets = tickets;
    this.ticketsTitle = ticketsTitle;
    this.titleTravelInsurance = titleTravelInsurance;
    this.travelInsurance = travelInsurance;
  }

  /**
   * Implementations are expected to store the model and request a rebind rather than update the
   * views in this call.
   */
  public abstract void setViewModel(@Nullable BookingConfirmationViewModel viewModel);

  @Nullable
  public BookingConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BookingConfirmationConditionImportantNoticesItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookingConfirmationConditionImportantNoticesItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the view is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingConfirmationConditionImportantNoticesItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout and returns its binding cast to this type.
    return ViewDataBinding.<BookingConfirmationConditionImportantNoticesItemBinding>inflateInternal(inflater, R.layout.booking_confirmation_condition_important_notices_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BookingConfirmationConditionImportantNoticesItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<BookingConfirmationConditionImportantNoticesItemBinding>inflateInternal(inflater, R.layout.booking_confirmation_condition_important_notices_item, null, false, component);
  }

  public static BookingConfirmationConditionImportantNoticesItemBinding bind(@NonNull View view) {
    // Binds a view that already exists, which should be the root of this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingConfirmationConditionImportantNoticesItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from
    // booking_confirmation_condition_important_notices_item.
    return (BookingConfirmationConditionImportantNoticesItemBinding)bind(component, view, R.layout.booking_confirmation_condition_important_notices_item);
  }
}
