/*
 * Declares the view fields and two binding variables, a FlightBookingViewModel and a
 * ReviewAndPaymentViewModel, for the fragment_allways_member_layout layout. Callers obtain an
 * instance through the static bind or inflate overloads, which hand the layout id to
 * ViewDataBinding and get back the concrete subclass. The variables are then set through the
 * abstract setters, which the subclass implements so that a change can schedule a rebind. The
 * getters read them back.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel;

/**
 * Abstract because the setters and the binding logic live in the concrete subclass.
 */
public abstract class FragmentAllwaysMemberLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final, non-null by annotation, and assigned once in the constructor from
   * the mapped layout.
   */
  @NonNull
  public final TextView allegiantWorldMastercard;

  @NonNull
  public final TextView allegiantWorldMastercardValue;

  @NonNull
  public final TextView allways;

  @NonNull
  public final ConstraintLayout allwaysContaierSub;

  @NonNull
  public final MaterialCardView allwaysContainer;

  @NonNull
  public final TextView allwaysLoyaltyPoints;

  @NonNull
  public final TextView allwaysLoyaltyPointsValue;

  @NonNull
  public final TextView becomeAllwaysMember;

  @NonNull
  public final MaterialCheckBox claimMyPoints;

  @NonNull
  public final View claimMyPointsDivider;

  @NonNull
  public final TextView claimYourPoints;

  @NonNull
  public final TextView earnTotalPoints;

  @NonNull
  public final TextView estimatedEarningText;

  @NonNull
  public final ImageView myallegiantPointsIcon;

  @NonNull
  public final TextView noLimits;

  @NonNull
  public final ConstraintLayout signUpContainer;

  @NonNull
  public final TextView totalPoints;

  @NonNull
  public final View totalPointsAboveDivider;

  @NonNull
  public final TextView totalPointsValue;

  @Bindable
  protected FlightBookingViewModel mFlightBookingViewModel;

  /**
   * The subclass's checkbox callback reads this at the moment the box changes, so the value in
   * place then is the one used.
   */
  @Bindable
  protected ReviewAndPaymentViewModel mReviewAndPaymentViewModel;

  /**
   * Argument order must match the subclass's casts exactly. Two TextViews swapped here would
   * compile and still bind the wrong widget.
   */
  public FragmentAllwaysMemberLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allegiantWorldMastercard, TextView allegiantWorldMastercardValue,
      TextView allways, ConstraintLayout allwaysContaierSub, MaterialCardView allwaysContainer,
      TextView allwaysLoyaltyPoints, TextView allwaysLoyaltyPointsValue,
      TextView becomeAllwaysMember, MaterialCheckBox claimMyPoints, View claimMyPointsDivider,
      TextView claimYourPoints, TextView earnTotalPoints, TextView estimatedEarningText,
      ImageView myallegiantPointsIcon, TextView noLimits, ConstraintLayout signUpContainer,
      TextView totalPoints, View totalPointsAboveDivider, TextView totalPointsValue) {
    // The count passed here is the number of observable fields the base class must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.allegiantWorldMastercard = allegiantWorldMastercard;
    this.allegiantWorldMastercardValue = allegiantWorldMastercardValue;
    this.allways = allways;
    this.allwaysContaierSub = allwaysContaierSub;
    this.allwaysContainer = allwaysContainer;
    this.allwaysLoyaltyPoints = allwaysLoyaltyPoints;
    this.allwaysLoyaltyPointsValue = allwaysLoyaltyPointsValue;
    this.becomeAllwaysMember = becomeAllwaysMember;
    this.claimMyPoints = claimMyPoints;
    this.claimMyPointsDivider = claimMyPointsDivider;
    this.claimYourPoints = claimYourPoints;
    this.earnTotalPoints = earnTotalPoints;
    this.estimatedEarningText = estimatedEarningText;
    this.myallegiantPointsIcon = myallegiantPointsIcon;
    this.noLimits = noLimits;
    this.signUpContainer = signUpContainer;
    this.totalPoints = totalPoints;
    this.totalPointsAboveDivider = totalPointsAboveDivider;
    this.totalPointsValue = totalPointsValue;
  }

  /**
   * Binds an existing view with a null component.
   */
  public static FragmentAllwaysMemberLayoutBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  public static FragmentAllwaysMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with a null component; inflateInternal honours attachToParent.
    return inflate(inflater, parent, attachToParent, null);
  }

  /**
   * Abstract so the subclass decides whether setting this model marks the binding dirty.
   */
  public abstract void setFlightBookingViewModel(@Nullable FlightBookingViewModel flightBookingViewModel);

  @Nullable
  public FlightBookingViewModel getFlightBookingViewModel() {
    return mFlightBookingViewModel;
  }

  @Nullable
  public ReviewAndPaymentViewModel getReviewAndPaymentViewModel() {
    return mReviewAndPaymentViewModel;
  }

  /**
   * The subclass implementation also flags the binding dirty and requests a rebind.
   */
  public abstract void setReviewAndPaymentViewModel(@Nullable ReviewAndPaymentViewModel reviewAndPaymentViewModel);

  @Deprecated
  public static FragmentAllwaysMemberLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view belongs to fragment_allways_member_layout, since the base
    // class picks the subclass by layout id.
    return (FragmentAllwaysMemberLayoutBinding) bind(component, view, R.layout.fragment_allways_member_layout);
  }

  @Deprecated
  public static FragmentAllwaysMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends here or at the two-argument form below, with the same layout id.
    return (FragmentAllwaysMemberLayoutBinding) inflateInternal(inflater, R.layout.fragment_allways_member_layout, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAllwaysMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach getRoot().
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentAllwaysMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAllwaysMemberLayoutBinding) inflateInternal(inflater, R.layout.fragment_allways_member_layout, null, false, component);
  }
}
