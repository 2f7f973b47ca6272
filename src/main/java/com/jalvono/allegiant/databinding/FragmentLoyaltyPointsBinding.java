/*
 * Gives typed access to the loyalty points screen through the data binding framework. The screen
 * has an amount input, a seek bar with start and end markers, running totals, a points checkbox, a
 * use-points button and a toolbar. It also holds a LoyaltyPointsViewModel variable: subclasses
 * must implement setPointsViewModel, and getPointsViewModel reads the protected field. The inflate
 * and bind overloads without a component forward to deprecated ones that pass a null component to
 * ViewDataBinding with the fragment_loyalty_points layout id.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.loyaltypoints.LoyaltyPointsViewModel;

/**
 * Abstract, so inflate and bind return whatever concrete subclass the framework creates for this
 * layout, cast to this type.
 */
public abstract class FragmentLoyaltyPointsBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountCondition;

  @NonNull
  public final TextInputEditText amountInput;

  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final TextView currentBalanceHeader;

  @NonNull
  public final TextView currentTotal;

  @NonNull
  public final TextView currentTotalValue;

  /**
   * Typed as a plain View, as are the two seek bar indicator fields, so only View methods are
   * reachable on them.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialCardView loyaltyPointsCard;

  @NonNull
  public final TextView minusPoints;

  @NonNull
  public final TextView minusPointsValue;

  @NonNull
  public final ImageView myallegiantPointsIcon;

  @NonNull
  public final ConstraintLayout nestedScroll;

  @NonNull
  public final TextView pointsAndDollars;

  @NonNull
  public final ConstraintLayout pointsConstraintLayout;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatSeekBar seekBarLogo;

  @NonNull
  public final View seekBarLogoIndicatorEnd;

  @NonNull
  public final View seekBarLogoIndicatorStart;

  @NonNull
  public final TextView seekBarLogoIndicatorStartMax;

  @NonNull
  public final TextView seekBarLogoIndicatorStartZero;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView totalAfterSavings;

  @NonNull
  public final TextView totalAfterSavingsValue;

  @NonNull
  public final MaterialCheckBox useMyallegiantPointsCheckbox;

  @NonNull
  public final Button usePoints;

  @NonNull
  public final TextView welcomeHeader;

  /**
   * Stays null until a subclass's setPointsViewModel stores a model; protected so that
   * implementation can write it.
   */
  protected LoyaltyPointsViewModel mPointsViewModel;

  /**
   * Takes the views in the same order as the fields are declared; each is assigned once and never
   * changes afterwards.
   */
  public FragmentLoyaltyPointsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount, TextView amountCondition, TextInputEditText amountInput,
      TextInputLayout amountLayout, TextView currentBalanceHeader, TextView currentTotal,
      TextView currentTotalValue, View divider, MaterialCardView loyaltyPointsCard,
      TextView minusPoints, TextView minusPointsValue, ImageView myallegiantPointsIcon,
      ConstraintLayout nestedScroll, TextView pointsAndDollars,
      ConstraintLayout pointsConstraintLayout, TextView pointsText, ProgressBar progressBar,
      AppCompatSeekBar seekBarLogo, View seekBarLogoIndicatorEnd, View seekBarLogoIndicatorStart,
      TextView seekBarLogoIndicatorStartMax, TextView seekBarLogoIndicatorStartZero,
      Toolbar toolbar, TextView toolbarTitle, TextView totalAfterSavings,
      TextView totalAfterSavingsValue, MaterialCheckBox useMyallegiantPointsCheckbox,
      Button usePoints, TextView welcomeHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.amountCondition = amountCondition;
    this.amountInput = amountInput;
    this.amountLayout = amountLayout;
    this.currentBalanceHeader = currentBalanceHeader;
    this.currentTotal = currentTotal;
    this.currentTotalValue = currentTotalValue;
    this.divider = divider;
    this.loyaltyPointsCard = loyaltyPointsCard;
    this.minusPoints = minusPoints;
    this.minusPointsValue = minusPointsValue;
    this.myallegiantPointsIcon = myallegiantPointsIcon;
    this.nestedScroll = nestedScroll;
    this.pointsAndDollars = pointsAndDollars;
    this.pointsConstraintLayout = pointsConstraintLayout;
    this.pointsText = pointsText;
    this.progressBar = progressBar;
    this.seekBarLogo = seekBarLogo;
    this.seekBarLogoIndicatorEnd = seekBarLogoIndicatorEnd;
    this.seekBarLogoIndicatorStart = seekBarLogoIndicatorStart;
    this.seekBarLogoIndicatorStartMax = seekBarLogoIndicatorStartMax;
    this.seekBarLogoIndicatorStartZero = seekBarLogoIndicatorStartZero;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.totalAfterSavings = totalAfterSavings;
    this.totalAfterSavingsValue = totalAfterSavingsValue;
    this.useMyallegiantPointsCheckbox = useMyallegiantPointsCheckbox;
    this.usePoints = usePoints;
    this.welcomeHeader = welcomeHeader;
  }

  /**
   * Abstract: the subclass decides how a new model is stored and which views are refreshed from
   * it; null is allowed.
   */
  public abstract void setPointsViewModel(@Nullable LoyaltyPointsViewModel pointsViewModel);

  /**
   * Returns the stored model or null if none has been set; callers must handle null.
   */
  @Nullable
  public LoyaltyPointsViewModel getPointsViewModel() {
    return mPointsViewModel;
  }

  /**
   * Inflates with no parent and no component, forwarding through the deprecated overload.
   */
  @NonNull
  public static FragmentLoyaltyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentLoyaltyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The framework inflates the layout and returns its binding, which is cast to this type here.
    return (FragmentLoyaltyPointsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loyalty_points, null, false, component);
  }

  @NonNull
  public static FragmentLoyaltyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentLoyaltyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Leaves attaching to the framework: attachToRoot is passed straight to inflateInternal along
    // with root.
    return (FragmentLoyaltyPointsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loyalty_points, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoyaltyPointsBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return bind(view, null);
  }

  @Deprecated
  public static FragmentLoyaltyPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // Checks the view against the fragment_loyalty_points layout id, and the result is cast to
    // this type.
    return (FragmentLoyaltyPointsBinding)bind(component, view, R.layout.fragment_loyalty_points);
  }
}
