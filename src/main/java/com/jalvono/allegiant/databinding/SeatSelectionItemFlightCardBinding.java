/*
 * Declares the typed binding for the seat-selection flight card layout. Public final fields hold
 * the card's views: airport codes, direction text, bundle icons and labels, and the travelers
 * list. Protected @Bindable fields hold the six variables the layout is bound with. The static
 * inflate and bind methods pass this layout's resource id to ViewDataBinding, which builds the
 * concrete subclass. The variable setters are abstract, so that subclass decides how each
 * assignment marks views for rebinding, and the getters only return the last stored value.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel;
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionCardViewData;
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionViewModel;

public abstract class SeatSelectionItemFlightCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView airplaneIcon;

  @NonNull
  public final TextView arrivingAirportCodeTextview;

  @NonNull
  public final MaterialCardView cardTopBanner;

  @NonNull
  public final TextView departingAirportCodeTextview;

  @NonNull
  public final AppCompatImageView extraBonusIcon;

  @NonNull
  public final AppCompatImageView extraBundleIcon;

  @NonNull
  public final AppCompatImageView extraTotalIcon;

  @NonNull
  public final TextView flightDirectionTextview;

  @NonNull
  public final LinearLayout llBundleCard;

  @NonNull
  public final EpoxyRecyclerView seatSelectionTravelersRecycler;

  @NonNull
  public final TextView tvBasicBundleInclude;

  @NonNull
  public final TextView tvBonusBundleInclude;

  @NonNull
  public final TextView tvTotalBundleInclude;

  @Bindable
  protected CharSequence mBasicIncludeText;

  @Bindable
  protected CharSequence mBonusIncludeText;

  @Bindable
  protected FlightBookingViewModel mFlightBookingViewModel;

  @Bindable
  protected SeatSelectionCardViewData mSeatSelectionCardViewData;

  @Bindable
  protected SeatSelectionViewModel mSeatSelectionViewModel;

  @Bindable
  protected CharSequence mTotalIncludeText;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The views are
   * assigned purely by position, and several share a type (five TextViews, three
   * AppCompatImageViews), so passing them in the wrong order still compiles but wires the wrong
   * view to a field.
   */
  public SeatSelectionItemFlightCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView airplaneIcon, TextView arrivingAirportCodeTextview,
      MaterialCardView cardTopBanner, TextView departingAirportCodeTextview,
      AppCompatImageView extraBonusIcon, AppCompatImageView extraBundleIcon,
      AppCompatImageView extraTotalIcon, TextView flightDirectionTextview,
      LinearLayout llBundleCard, EpoxyRecyclerView seatSelectionTravelersRecycler,
      TextView tvBasicBundleInclude, TextView tvBonusBundleInclude,
      TextView tvTotalBundleInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airplaneIcon = airplaneIcon;
    this.arrivingAirportCodeTextview = arrivingAirportCodeTextview;
    this.cardTopBanner = cardTopBanner;
    this.departingAirportCodeTextview = departingAirportCodeTextview;
    this.extraBonusIcon = extraBonusIcon;
    this.extraBundleIcon = extraBundleIcon;
    this.extraTotalIcon = extraTotalIcon;
    this.flightDirectionTextview = flightDirectionTextview;
    this.llBundleCard = llBundleCard;
    this.seatSelectionTravelersRecycler = seatSelectionTravelersRecycler;
    this.tvBasicBundleInclude = tvBasicBundleInclude;
    this.tvBonusBundleInclude = tvBonusBundleInclude;
    this.tvTotalBundleInclude = tvTotalBundleInclude;
  }

  /**
   * Convenience overload that delegates with a null binding component, so every inflate path ends
   * in inflateInternal with this layout id.
   */
  @NonNull
  public static SeatSelectionItemFlightCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * inflateInternal inflates R.layout.seat_selection_item_flight_card under root, attaches it only
   * when attachToRoot is true, and returns the binding created for that tree.
   */
  @NonNull
  @Deprecated
  public static SeatSelectionItemFlightCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SeatSelectionItemFlightCardBinding>inflateInternal(inflater, R.layout.seat_selection_item_flight_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new view is not attached to anything and gets no layout params
   * from a parent.
   */
  @NonNull
  public static SeatSelectionItemFlightCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static SeatSelectionItemFlightCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SeatSelectionItemFlightCardBinding>inflateInternal(inflater, R.layout.seat_selection_item_flight_card, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout rather than inflating a new one. The
   * view passed in must be that layout's root.
   */
  public static SeatSelectionItemFlightCardBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static SeatSelectionItemFlightCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return ViewDataBinding.<SeatSelectionItemFlightCardBinding>bind(component, view, R.layout.seat_selection_item_flight_card);
  }

  /**
   * Returns the stored field, not what the view currently shows. A value given to the setter
   * reaches the TextView only after the next binding pass.
   */
  @Nullable
  public CharSequence getBasicIncludeText() {
    return mBasicIncludeText;
  }

  /**
   * The concrete setter stores the text, marks only tvBasicBundleInclude's text for update, and
   * schedules a pass.
   */
  public abstract void setBasicIncludeText(@Nullable CharSequence basicIncludeText);

  @Nullable
  public CharSequence getBonusIncludeText() {
    return mBonusIncludeText;
  }

  public abstract void setBonusIncludeText(@Nullable CharSequence bonusIncludeText);

  @Nullable
  public FlightBookingViewModel getFlightBookingViewModel() {
    return mFlightBookingViewModel;
  }

  /**
   * The concrete setter only stores this value. No view expression in the binding pass reads it.
   */
  public abstract void setFlightBookingViewModel(
      @Nullable FlightBookingViewModel flightBookingViewModel);

  @Nullable
  public SeatSelectionCardViewData getSeatSelectionCardViewData() {
    return mSeatSelectionCardViewData;
  }

  /**
   * In the concrete binding, a new value here drives the airport codes, direction text, every
   * bundle visibility and the travelers list.
   */
  public abstract void setSeatSelectionCardViewData(
      @Nullable SeatSelectionCardViewData seatSelectionCardViewData);

  @Nullable
  public SeatSelectionViewModel getSeatSelectionViewModel() {
    return mSeatSelectionViewModel;
  }

  /**
   * A new value here only re-runs the travelers recycler setup in the concrete binding.
   */
  public abstract void setSeatSelectionViewModel(
      @Nullable SeatSelectionViewModel seatSelectionViewModel);

  @Nullable
  public CharSequence getTotalIncludeText() {
    return mTotalIncludeText;
  }

  public abstract void setTotalIncludeText(@Nullable CharSequence totalIncludeText);
}
