/*
 * Declares the data-binding class for R.layout.fragment_review_and_payment. It has final fields
 * for the layout's views, fields holding bindings of nested layouts, and eight bindable variables:
 * two view models, a Quote, two strings and three booleans. The class is abstract, so a concrete
 * subclass supplies every setter, while the getters here return the protected fields. inflate
 * passes the layout id to ViewDataBinding.inflateInternal, and bind wraps an existing view; both
 * yield an instance typed as this class. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel;
import com.jalvono.allegiant.modules.flightbooking.models.Quote;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel;

/**
 * This class extends ViewDataBinding rather than implementing ViewBinding. It therefore carries
 * bindable variables and is built through the data-binding runtime rather than by id lookups in
 * this class.
 */
public abstract class FragmentReviewAndPaymentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox agreementCheckBox;

  @NonNull
  public final ImageView allegiantIcon;

  /**
   * Fields of a Binding type hold the binding of a nested layout. That layout's views are reached
   * through the nested binding's own fields, not through this class.
   */
  @NonNull
  public final FragmentAllwaysMemberLayoutBinding allwaysMember;

  @NonNull
  public final FragmentReviewAndPaymentBofaLayoutBinding bofaLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FragmentReviewAndPaymentCreateprofileLayoutBinding createProfileLayout;

  @NonNull
  public final TextView earnAdditionalPoints;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView headerTravelInsurance;

  @NonNull
  public final ConstraintLayout icePaymentLimitError;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final MaterialButton logInButton;

  @NonNull
  public final TextView logInText;

  @NonNull
  public final LinearLayout parentViewGroup;

  @NonNull
  public final RelativeLayout payLaterMessageView;

  @NonNull
  public final View paymentDivider;

  @NonNull
  public final FragmentReviewAndPaymentPaymentsummaryLayoutBinding paymentSummaryLayout;

  @NonNull
  public final LinearLayout pointsEarnMessageLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FragmentReviewAndPaymentPromocodeLayoutBinding promoCodeLayout;

  @NonNull
  public final MaterialButton purchaseTripButton;

  @NonNull
  public final ConstraintLayout rootViewGroup;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FragmentReviewAndPaymentTermprivacyLayoutBinding termPrivacyLayout;

  @NonNull
  public final MaterialTextView termsConditionsInlineError;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final FragmentReviewAndPaymentTopTextForMtBinding topTextHeaderForMt;

  @NonNull
  public final ConstraintLayout totalDueFixed;

  @NonNull
  public final ConstraintLayout totalDueSticky;

  @NonNull
  public final View travelInsuranceDivider;

  @NonNull
  public final FragmentReviewAndPaymentTravelInsuranceLayoutBinding travelInsuranceLayout;

  @NonNull
  public final FragmentReviewAndPaymentTripsummaryLayoutBinding tripSummaryLayout;

  @NonNull
  public final MaterialTextView tvTermsAndConditionsTitle;

  /**
   * Bindable variables start at Java defaults: null for the objects and false for the booleans.
   * Each getter returns that default until the field is written. For example, getQuote() is null
   * before setQuote runs, provided the subclass's setter writes mQuote.
   */
  @Bindable
  protected FlightBookingViewModel mFlightBookingViewModel;

  @Bindable
  protected boolean mIsMandatoryNoticeShown;

  @Bindable
  protected boolean mIsTravelInsuranceAdded;

  @Bindable
  protected boolean mIsTravelInsuranceVisible;

  @Bindable
  protected String mMandatoryNoticeText;

  @Bindable
  protected Quote mQuote;

  @Bindable
  protected ReviewAndPaymentViewModel mReviewAndPaymentViewModel;

  /**
   * Held as a String, so the total arrives already formatted, and this class does no arithmetic on
   * it.
   */
  @Bindable
  protected String mTotalPrice;

  /**
   * Public so that a concrete subclass can call it. The first three arguments go unchanged to
   * ViewDataBinding, and the views and nested bindings are stored as given.
   */
  public FragmentReviewAndPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox agreementCheckBox, ImageView allegiantIcon,
      FragmentAllwaysMemberLayoutBinding allwaysMember,
      FragmentReviewAndPaymentBofaLayoutBinding bofaLayout, CoordinatorLayout coordinatorLayout,
      FragmentReviewAndPaymentCreateprofileLayoutBinding createProfileLayout,
      TextView earnAdditionalPoints, FrameLayout frameLayout, TextView headerTravelInsurance,
      ConstraintLayout icePaymentLimitError, ImageView infoIcon, MaterialButton logInButton,
      TextView logInText, LinearLayout parentViewGroup, RelativeLayout payLaterMessageView,
      View paymentDivider, FragmentReviewAndPaymentPaymentsummaryLayoutBinding paymentSummaryLayout,
      LinearLayout pointsEarnMessageLayout, ProgressBar progressBar,
      FragmentReviewAndPaymentPromocodeLayoutBinding promoCodeLayout,
      MaterialButton purchaseTripButton, ConstraintLayout rootViewGroup, NestedScrollView scrollView,
      FragmentReviewAndPaymentTermprivacyLayoutBinding termPrivacyLayout,
      MaterialTextView termsConditionsInlineError, Toolbar toolbar, TextView toolbarTitle,
      FragmentReviewAndPaymentTopTextForMtBinding topTextHeaderForMt,
      ConstraintLayout totalDueFixed, ConstraintLayout totalDueSticky,
      View travelInsuranceDivider,
      FragmentReviewAndPaymentTravelInsuranceLayoutBinding travelInsuranceLayout,
      FragmentReviewAndPaymentTripsummaryLayoutBinding tripSummaryLayout,
      MaterialTextView tvTermsAndConditionsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementCheckBox = agreementCheckBox;
    this.allegiantIcon = allegiantIcon;
    this.allwaysMember = allwaysMember;
    this.bofaLayout = bofaLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.createProfileLayout = createProfileLayout;
    this.earnAdditionalPoints = earnAdditionalPoints;
    this.frameLayout = frameLayout;
    this.headerTravelInsurance = headerTravelInsurance;
    this.icePaymentLimitError = icePaymentLimitError;
    this.infoIcon = infoIcon;
    this.logInButton = logInButton;
    this.logInText = logInText;
    this.parentViewGroup = parentViewGroup;
    this.payLaterMessageView = payLaterMessageView;
    this.paymentDivider = paymentDivider;
    this.paymentSummaryLayout = paymentSummaryLayout;
    this.pointsEarnMessageLayout = pointsEarnMessageLayout;
    this.progressBar = progressBar;
    this.promoCodeLayout = promoCodeLayout;
    this.purchaseTripButton = purchaseTripButton;
    this.rootViewGroup = rootViewGroup;
    this.scrollView = scrollView;
    this.termPrivacyLayout = termPrivacyLayout;
    this.termsConditionsInlineError = termsConditionsInlineError;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.topTextHeaderForMt = topTextHeaderForMt;
    this.totalDueFixed = totalDueFixed;
    this.totalDueSticky = totalDueSticky;
    this.travelInsuranceDivider = travelInsuranceDivider;
    this.travelInsuranceLayout = travelInsuranceLayout;
    this.tripSummaryLayout = tripSummaryLayout;
    this.tvTermsAndConditionsTitle = tvTermsAndConditionsTitle;
  }

  /**
   * The setters are abstract, so each concrete binding decides how a new value is stored and
   * applied to the views. The matching getter reads the protected field, so it reflects a set call
   * only when the subclass writes that field.
   */
  public abstract void setFlightBookingViewModel(@Nullable FlightBookingViewModel flightBookingViewModel);

  @Nullable
  public FlightBookingViewModel getFlightBookingViewModel() {
    return mFlightBookingViewModel;
  }

  public abstract void setIsMandatoryNoticeShown(boolean isMandatoryNoticeShown);

  public boolean getIsMandatoryNoticeShown() {
    return mIsMandatoryNoticeShown;
  }

  public abstract void setIsTravelInsuranceAdded(boolean isTravelInsuranceAdded);

  public boolean getIsTravelInsuranceAdded() {
    return mIsTravelInsuranceAdded;
  }

  public abstract void setIsTravelInsuranceVisible(boolean isTravelInsuranceVisible);

  public boolean getIsTravelInsuranceVisible() {
    return mIsTravelInsuranceVisible;
  }

  public abstract void setMandatoryNoticeText(@Nullable String mandatoryNoticeText);

  @Nullable
  public String getMandatoryNoticeText() {
    return mMandatoryNoticeText;
  }

  public abstract void setQuote(@Nullable Quote quote);

  @Nullable
  public Quote getQuote() {
    return mQuote;
  }

  public abstract void setReviewAndPaymentViewModel(@Nullable ReviewAndPaymentViewModel reviewAndPaymentViewModel);

  @Nullable
  public ReviewAndPaymentViewModel getReviewAndPaymentViewModel() {
    return mReviewAndPaymentViewModel;
  }

  public abstract void setTotalPrice(@Nullable String totalPrice);

  @Nullable
  public String getTotalPrice() {
    return mTotalPrice;
  }

  @NonNull
  public static FragmentReviewAndPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the call routes through the component-only overload with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReviewAndPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is whatever DataBindingUtil.setDefaultComponent last
    // stored, or null if it was never set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take an explicit component are deprecated; the two overloads above reach
   * them with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentReviewAndPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout with the given root and attachToRoot and returns its
    // binding. The type argument types the result as this class.
    return ViewDataBinding.<FragmentReviewAndPaymentBinding>inflateInternal(inflater, R.layout.fragment_review_and_payment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReviewAndPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with root null and attachToRoot false, so the caller must attach
    // getRoot() itself.
    return ViewDataBinding.<FragmentReviewAndPaymentBinding>inflateInternal(inflater, R.layout.fragment_review_and_payment, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating one, using the default component.
   */
  public static FragmentReviewAndPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewAndPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind takes the component, the view and this layout's id. Its result is cast here,
    // so a binding of another class would throw ClassCastException.
    return (FragmentReviewAndPaymentBinding)bind(component, view, R.layout.fragment_review_and_payment);
  }
}
