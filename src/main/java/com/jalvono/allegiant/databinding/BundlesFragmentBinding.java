/*
 * Gives typed, non-null references to the views of the bundles_fragment layout and holds two
 * bindable view models that the layout's expressions read. A concrete subclass supplies the two
 * abstract setters. Callers get an instance from one of the static inflate or bind methods, which
 * resolve R.layout.bundles_fragment and delegate to ViewDataBinding. The expected order is to
 * inflate or bind first and then set the view models, after which the binding framework refreshes
 * the views on a later pass.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvetra.algtskrcommon.views.LinkTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel;
import com.jalvono.allegiant.modules.flightbooking.bundles.BundlesViewModel;

/**
 * Every view field is final and assigned once in the constructor, so each reference stays fixed
 * for the life of the binding even when the view models are replaced.
 */
public abstract class BundlesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView addExtrasLater;

  @NonNull
  public final ConstraintLayout allegiantBonus;

  @NonNull
  public final ConstraintLayout allegiantIncluded;

  @NonNull
  public final ConstraintLayout allegiantTotal;

  @NonNull
  public final RecyclerView bundleItemsRecyclerview;

  @NonNull
  public final TextView bundlePrice;

  @NonNull
  public final MaterialCardView bundlesCardview;

  @NonNull
  public final LinkTextView bundlesDisclaimerTextview;

  @NonNull
  public final TextView discountBasic;

  @NonNull
  public final TextView discountBonus;

  @NonNull
  public final TextView discountTotal;

  @NonNull
  public final ImageView includedLogo;

  @NonNull
  public final MaterialButton includedSelectButton;

  @NonNull
  public final MaterialButton noThanksButton;

  @NonNull
  public final Barrier packagesBarrier;

  @NonNull
  public final ConstraintLayout packagesLayout;

  @NonNull
  public final TextView perPersonText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView saveBasic;

  @NonNull
  public final TextView saveBonus;

  @NonNull
  public final TextView saveTotal;

  @NonNull
  public final TextView selectBundleText;

  @NonNull
  public final MaterialButton selectSeatsButton;

  @NonNull
  public final View strikethrough;

  @NonNull
  public final TextView strikethroughPrice;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Written only through setFlightBookingViewModel; it is null until that setter runs, and
   * getFlightBookingViewModel returns whatever was last stored.
   */
  @Bindable
  protected FlightBookingViewModel mFlightBookingViewModel;

  /**
   * Follows the same rule as the field above: it is written through setBundlesViewModel and is
   * null before the first call.
   */
  @Bindable
  protected BundlesViewModel mBundlesViewModel;

  /**
   * Views arrive as parameters rather than being looked up here, so a subclass must resolve them
   * from the inflated tree and pass them in exactly this order; swapping two arguments of the same
   * type, such as two TextViews, would still compile but would wire the wrong view to a field.
   */
  public BundlesFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView addExtrasLater,
      @NonNull ConstraintLayout allegiantBonus, @NonNull ConstraintLayout allegiantIncluded,
      @NonNull ConstraintLayout allegiantTotal, @NonNull RecyclerView bundleItemsRecyclerview,
      @NonNull TextView bundlePrice, @NonNull MaterialCardView bundlesCardview,
      @NonNull LinkTextView bundlesDisclaimerTextview, @NonNull TextView discountBasic,
      @NonNull TextView discountBonus, @NonNull TextView discountTotal,
      @NonNull ImageView includedLogo, @NonNull MaterialButton includedSelectButton,
      @NonNull MaterialButton noThanksButton, @NonNull Barrier packagesBarrier,
      @NonNull ConstraintLayout packagesLayout, @NonNull TextView perPersonText,
      @NonNull ProgressBar progressBar, @NonNull TextView saveBasic, @NonNull TextView saveBonus,
      @NonNull TextView saveTotal, @NonNull TextView selectBundleText,
      @NonNull MaterialButton selectSeatsButton, @NonNull View strikethrough,
      @NonNull TextView strikethroughPrice, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addExtrasLater = addExtrasLater;
    this.allegiantBonus = allegiantBonus;
    this.allegiantIncluded = allegiantIncluded;
    this.allegiantTotal = allegiantTotal;
    this.bundleItemsRecyclerview = bundleItemsRecyclerview;
    this.bundlePrice = bundlePrice;
    this.bundlesCardview = bundlesCardview;
    this.bundlesDisclaimerTextview = bundlesDisclaimerTextview;
    this.discountBasic = discountBasic;
    this.discountBonus = discountBonus;
    this.discountTotal = discountTotal;
    this.includedLogo = includedLogo;
    this.includedSelectButton = includedSelectButton;
    this.noThanksButton = noThanksButton;
    this.packagesBarrier = packagesBarrier;
    this.packagesLayout = packagesLayout;
    this.perPersonText = perPersonText;
    this.progressBar = progressBar;
    this.saveBasic = saveBasic;
    this.saveBonus = saveBonus;
    this.saveTotal = saveTotal;
    this.selectBundleText = selectBundleText;
    this.selectSeatsButton = selectSeatsButton;
    this.strikethrough = strikethrough;
    this.strikethroughPrice = strikethroughPrice;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Abstract, so the concrete binding decides how storing the model marks dependent views for
   * refresh; the annotation allows null.
   */
  public abstract void setFlightBookingViewModel(@Nullable FlightBookingViewModel flightBookingViewModel);

  @Nullable
  public FlightBookingViewModel getFlightBookingViewModel() {
    return mFlightBookingViewModel;
  }

  public abstract void setBundlesViewModel(@Nullable BundlesViewModel bundlesViewModel);

  @Nullable
  public BundlesViewModel getBundlesViewModel() {
    return mBundlesViewModel;
  }

  /**
   * Inflates bundles_fragment under root with the default DataBindingComponent; when attachToRoot
   * is false, root only supplies layout parameters and the caller adds the returned root view
   * itself.
   */
  @NonNull
  public static BundlesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload lets the caller choose the component; inflateInternal inflates
   * R.layout.bundles_fragment and builds the matching binding for it.
   */
  @NonNull
  @Deprecated
  public static BundlesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BundlesFragmentBinding>inflateInternal(inflater, R.layout.bundles_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied and the view is not
   * attached anywhere.
   */
  @NonNull
  public static BundlesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BundlesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BundlesFragmentBinding>inflateInternal(inflater, R.layout.bundles_fragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from bundles_fragment instead of inflating a new one;
   * the view passed in should be that layout's root.
   */
  public static BundlesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BundlesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this type.
    return (BundlesFragmentBinding)bind(component, view, R.layout.bundles_fragment);
  }
}
