/*
 * Abstract data binding type for the vehicle_promo_detail_item layout. It holds nine views and
 * seven bindable values describing one vehicle promotion: heading, details, occupancy and
 * reservation dates, blackout dates, a blackout flag and terms. Callers set values through the
 * abstract setters, which the concrete subclass implements to store the value and, in most cases,
 * schedule a rebind. The getters return the stored field. The inflate and bind overloads hand off
 * to ViewDataBinding with this layout id and supply the default component when none is given.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.jalvono.allegiant.R;

public abstract class VehiclePromoDetailItemBinding extends ViewDataBinding {
  @Bindable
  protected String mBlackOutDatesText;

  @Bindable
  protected String mDetails;

  @Bindable
  protected String mHeading;

  /**
   * Boxed Boolean, so it may be null; the subclass unboxes it with safeUnbox, which treats null as
   * false.
   */
  @Bindable
  protected Boolean mIsBlackOutDatesExist;

  @Bindable
  protected String mOccupancyDatesText;

  @Bindable
  protected String mReservationDatesText;

  @Bindable
  protected String mTermsConditionsText;

  @NonNull
  public final TextView blackoutDatesHeading;

  /**
   * Shown or hidden together with blackoutDatesHeading, following mIsBlackOutDatesExist.
   */
  @NonNull
  public final EpoxyRecyclerView carPromoBlackoutRecycler;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final TextView promoHeading;

  @NonNull
  public final ConstraintLayout promoLayout;

  @NonNull
  public final TextView promoOccupancyDates;

  @NonNull
  public final TextView promoReservationDates;

  @NonNull
  public final TextView termsConditions;

  /**
   * The label has an id but no bindable value drives it.
   */
  @NonNull
  public final TextView termsConditionsLabel;

  /**
   * The view parameters arrive already located by the subclass from its bindings array, and their
   * order must match that call slot by slot.
   */
  public VehiclePromoDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView blackoutDatesHeading,
      EpoxyRecyclerView carPromoBlackoutRecycler, TextView detailsText, TextView promoHeading,
      ConstraintLayout promoLayout, TextView promoOccupancyDates, TextView promoReservationDates,
      TextView termsConditions, TextView termsConditionsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackoutDatesHeading = blackoutDatesHeading;
    this.carPromoBlackoutRecycler = carPromoBlackoutRecycler;
    this.detailsText = detailsText;
    this.promoHeading = promoHeading;
    this.promoLayout = promoLayout;
    this.promoOccupancyDates = promoOccupancyDates;
    this.promoReservationDates = promoReservationDates;
    this.termsConditions = termsConditions;
    this.termsConditionsLabel = termsConditionsLabel;
  }

  @NonNull
  public static VehiclePromoDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VehiclePromoDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (VehiclePromoDetailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vehicle_promo_detail_item, null, false, component);
  }

  @NonNull
  public static VehiclePromoDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VehiclePromoDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VehiclePromoDetailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vehicle_promo_detail_item, root, attachToRoot, component);
  }

  public static VehiclePromoDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VehiclePromoDetailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited ViewDataBinding.bind for this layout id; the cast assumes the view came
    // from vehicle_promo_detail_item.
    return (VehiclePromoDetailItemBinding)bind(component, view, R.layout.vehicle_promo_detail_item);
  }

  /**
   * Each setter stores into its protected field; whether it also flags a change and requests a
   * rebind is up to the implementation.
   */
  public abstract void setBlackOutDatesText(@Nullable String blackOutDatesText);

  public String getBlackOutDatesText() {
    return mBlackOutDatesText;
  }

  public abstract void setDetails(@Nullable String details);

  public String getDetails() {
    return mDetails;
  }

  public abstract void setHeading(@Nullable String heading);

  public String getHeading() {
    return mHeading;
  }

  /**
   * Drives the visibility of the blackout heading and list rather than any text.
   */
  public abstract void setIsBlackOutDatesExist(@Nullable Boolean isBlackOutDatesExist);

  public Boolean getIsBlackOutDatesExist() {
    return mIsBlackOutDatesExist;
  }

  public abstract void setOccupancyDatesText(@Nullable String occupancyDatesText);

  public String getOccupancyDatesText() {
    return mOccupancyDatesText;
  }

  public abstract void setReservationDatesText(@Nullable String reservationDatesText);

  public String getReservationDatesText() {
    return mReservationDatesText;
  }

  public abstract void setTermsConditionsText(@Nullable String termsConditionsText);

  /**
   * Returns whatever was last set, or null before any set.
   */
  public String getTermsConditionsText() {
    return mTermsConditionsText;
  }
}
