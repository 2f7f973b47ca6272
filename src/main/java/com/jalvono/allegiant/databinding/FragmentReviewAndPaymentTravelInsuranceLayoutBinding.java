/*
 * Declares the typed binding for the travel insurance section of review and payment. Nine views of
 * the layout are held as final fields. A Quote and a ReviewAndPaymentViewModel are kept as
 * bindable variables whose setters a subclass provides. Static inflate and bind factories resolve
 * to the travel insurance layout resource, and callers reach the views through these fields
 * instead of looking them up by id.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.jalvono.allegiant.R;
import com.syvetra.algtskrcommon.views.LinkTextView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.modules.flightbooking.models.Quote;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel;

public abstract class FragmentReviewAndPaymentTravelInsuranceLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView logoAllianz;

  @NonNull
  public final TextView textDisclaimer;

  @NonNull
  public final LinkTextView textDisclaimerUri;

  @NonNull
  public final TextView textTravelInsuranceAllwaysRewards;

  @NonNull
  public final MaterialCardView travelInsurance;

  @NonNull
  public final RadioGroup travelInsuranceRadioGroup;

  /**
   * This field and the next are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View travelInsuranceView;

  @NonNull
  public final View travelInsuranceViewReviewPeriod;

  @NonNull
  public final MaterialTextView travelInsuranceViewReviewPeriodText;

  @Bindable
  protected Quote mQuote;

  @Bindable
  protected ReviewAndPaymentViewModel mReviewAndPaymentViewModel;

  /**
   * The views are handed in already located, in parameter order. They are stored as given and,
   * being final, never reassigned.
   */
  public FragmentReviewAndPaymentTravelInsuranceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView logoAllianz, TextView textDisclaimer,
      LinkTextView textDisclaimerUri, TextView textTravelInsuranceAllwaysRewards,
      MaterialCardView travelInsurance, RadioGroup travelInsuranceRadioGroup, View travelInsuranceView,
      View travelInsuranceViewReviewPeriod, MaterialTextView travelInsuranceViewReviewPeriodText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoAllianz = logoAllianz;
    this.textDisclaimer = textDisclaimer;
    this.textDisclaimerUri = textDisclaimerUri;
    this.textTravelInsuranceAllwaysRewards = textTravelInsuranceAllwaysRewards;
    this.travelInsurance = travelInsurance;
    this.travelInsuranceRadioGroup = travelInsuranceRadioGroup;
    this.travelInsuranceView = travelInsuranceView;
    this.travelInsuranceViewReviewPeriod = travelInsuranceViewReviewPeriod;
    this.travelInsuranceViewReviewPeriodText = travelInsuranceViewReviewPeriodText;
  }

  /**
   * Abstract, so the implementing class controls how a new quote reaches the views.
   */
  public abstract void setQuote(@Nullable Quote quote);

  @Nullable
  public Quote getQuote() {
    return mQuote;
  }

  public abstract void setReviewAndPaymentViewModel(@Nullable
      ReviewAndPaymentViewModel reviewAndPaymentViewModel);

  @Nullable
  public ReviewAndPaymentViewModel getReviewAndPaymentViewModel() {
    return mReviewAndPaymentViewModel;
  }

  @NonNull
  public static FragmentReviewAndPaymentTravelInsuranceLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
    // deprecated ones, which do the inflation.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewAndPaymentTravelInsuranceLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentReviewAndPaymentTravelInsuranceLayoutBinding>inflateInternal(inflater, R.layout.fragment_review_and_payment_travel_insurance_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReviewAndPaymentTravelInsuranceLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewAndPaymentTravelInsuranceLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the root view to
    // a container itself.
    return androidx.databinding.ViewDataBinding.<FragmentReviewAndPaymentTravelInsuranceLayoutBinding>inflateInternal(inflater, R.layout.fragment_review_and_payment_travel_insurance_layout, null, false, component);
  }

  public static FragmentReviewAndPaymentTravelInsuranceLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewAndPaymentTravelInsuranceLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout. The layout id selects the binding class, and
    // the result is cast to this type.
    return (FragmentReviewAndPaymentTravelInsuranceLayoutBinding)bind(component, view, R.layout.fragment_review_and_payment_travel_insurance_layout);
  }
}
