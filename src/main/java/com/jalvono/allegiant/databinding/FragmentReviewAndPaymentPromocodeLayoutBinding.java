/*
 * Exposes the views of the fragment_review_and_payment_promocode_layout resource as typed public
 * fields, together with two view models, so callers need no findViewById lookups. The static
 * inflate overloads funnel into ViewDataBinding.inflateInternal and the bind overloads into
 * ViewDataBinding.bind, each passing this layout resource and casting the result to this type.
 * Because the view-model setters are abstract, a subclass must implement them; the getters only
 * return whatever is held in the protected fields.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel;

public abstract class FragmentReviewAndPaymentPromocodeLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so these references stay fixed for
   * the life of the binding.
   */
  public final TextView allegiantVoucherHeader;

  public final TextView myallegiantLoyaltyPointsMsg;

  public final TextView myallegiantPointsHeader;

  public final ImageView myallegiantPointsIcon;

  public final TextView myallegiantPointsLoginAddEdit;

  public final CardView promoVoucherCard;

  public final ConstraintLayout promoVoucherLayout;

  public final RecyclerView promoVoucherRecycler;

  public final TextView totalAfterSavings;

  public final ConstraintLayout totalAfterSavingsLayout;

  public final TextView totalAfterSavingsValue;

  public final ConstraintLayout useLoyaltyPointsLayout;

  public final TextView vivaLoyaltyRedeemMessage;

  public final View voucherDivider;

  public final TextView voucherPromoAddEdit;

  public final MaterialTextView voucherPromoErrorMessage;

  /**
   * Holds null until a setter implementation assigns it; getFlightBookingViewModel returns this
   * field as it is.
   */
  protected FlightBookingViewModel mFlightBookingViewModel;

  protected ReviewAndPaymentViewModel mReviewAndPaymentViewModel;

  /**
   * Takes one argument per view field in a fixed order; passing views in the wrong order would
   * silently put the wrong view behind a field name. The first three arguments go unchanged to
   * ViewDataBinding.
   */
  public FragmentReviewAndPaymentPromocodeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allegiantVoucherHeader, TextView myallegiantLoyaltyPointsMsg,
      TextView myallegiantPointsHeader, ImageView myallegiantPointsIcon,
      TextView myallegiantPointsLoginAddEdit, CardView promoVoucherCard,
      ConstraintLayout promoVoucherLayout, RecyclerView promoVoucherRecycler,
      TextView totalAfterSavings, ConstraintLayout totalAfterSavingsLayout,
      TextView totalAfterSavingsValue, ConstraintLayout useLoyaltyPointsLayout,
      TextView vivaLoyaltyRedeemMessage, View voucherDivider, TextView voucherPromoAddEdit,
      MaterialTextView voucherPromoErrorMessage) {
    // The Java language requires the superclass constructor to run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.allegiantVoucherHeader = allegiantVoucherHeader;
    this.myallegiantLoyaltyPointsMsg = myallegiantLoyaltyPointsMsg;
    this.myallegiantPointsHeader = myallegiantPointsHeader;
    this.myallegiantPointsIcon = myallegiantPointsIcon;
    this.myallegiantPointsLoginAddEdit = myallegiantPointsLoginAddEdit;
    this.promoVoucherCard = promoVoucherCard;
    this.promoVoucherLayout = promoVoucherLayout;
    this.promoVoucherRecycler = promoVoucherRecycler;
    this.totalAfterSavings = totalAfterSavings;
    this.totalAfterSavingsLayout = totalAfterSavingsLayout;
    this.totalAfterSavingsValue = totalAfterSavingsValue;
    this.useLoyaltyPointsLayout = useLoyaltyPointsLayout;
    this.vivaLoyaltyRedeemMessage = vivaLoyaltyRedeemMessage;
    this.voucherDivider = voucherDivider;
    this.voucherPromoAddEdit = voucherPromoAddEdit;
    this.voucherPromoErrorMessage = voucherPromoErrorMessage;
  }

  public abstract void setFlightBookingViewModel(FlightBookingViewModel flightBookingViewModel);

  public FlightBookingViewModel getFlightBookingViewModel() {
    return mFlightBookingViewModel;
  }

  public abstract void setReviewAndPaymentViewModel(ReviewAndPaymentViewModel reviewAndPaymentViewModel);

  public ReviewAndPaymentViewModel getReviewAndPaymentViewModel() {
    return mReviewAndPaymentViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters. A null binding component is passed on.
   */
  public static FragmentReviewAndPaymentPromocodeLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Deprecated overload that also takes a binding component; the cast is valid only because the
   * layout resource maps to this binding type.
   */
  @Deprecated
  public static FragmentReviewAndPaymentPromocodeLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (FragmentReviewAndPaymentPromocodeLayoutBinding)inflateInternal(inflater, R.layout.fragment_review_and_payment_promocode_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root view's layout parameters are not resolved against any
   * container until the caller attaches it.
   */
  public static FragmentReviewAndPaymentPromocodeLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentReviewAndPaymentPromocodeLayoutBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (FragmentReviewAndPaymentPromocodeLayoutBinding)inflateInternal(inflater, R.layout.fragment_review_and_payment_promocode_layout, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from this layout; a view from another layout would not match this
   * binding type.
   */
  public static FragmentReviewAndPaymentPromocodeLayoutBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentReviewAndPaymentPromocodeLayoutBinding bind(View view,
      Object bindingComponent) {
    // Argument order here differs from the public overload: the component comes first, then the
    // view, then the layout resource.
    return (FragmentReviewAndPaymentPromocodeLayoutBinding)bind(bindingComponent, view, R.layout.fragment_review_and_payment_promocode_layout);
  }
}
