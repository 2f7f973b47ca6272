/*
 * Declares the data-binding contract for know_which_items_layout: forty public view fields plus a
 * bindable BagsAndExtrasViewModel. The views cover a header text block, a grid of eight item tiles
 * (each a LinearLayout, an ImageView and a TextView), several guidelines and the showDetails link.
 * The class is abstract, and its static inflate and bind methods go through ViewDataBinding and
 * DataBindingUtil, which resolve the concrete class for the layout id. That subclass supplies
 * setViewModel and the rebinding logic. Views arrive through the constructor in alphabetical field
 * order, and subclasses must match that order argument by argument.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvetra.algtskrcommon.views.LinkTextView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel;

public abstract class KnowWhichItemsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aerosolImage;

  @NonNull
  public final LinearLayout aerosolLayout;

  @NonNull
  public final TextView aerosolText;

  @NonNull
  public final TextView byClickingContinueText;

  @NonNull
  public final ImageView corrosiveImage;

  @NonNull
  public final LinearLayout corrosiveLayout;

  @NonNull
  public final TextView corrosiveText;

  @NonNull
  public final ImageView ecigImage;

  @NonNull
  public final LinearLayout ecigLayout;

  @NonNull
  public final TextView ecigText;

  @NonNull
  public final ImageView explosivesImage;

  @NonNull
  public final LinearLayout explosivesLayout;

  @NonNull
  public final TextView explosivesText;

  @NonNull
  public final ImageView flammablesImage;

  @NonNull
  public final LinearLayout flammablesLayout;

  @NonNull
  public final TextView flammablesText;

  @NonNull
  public final ConstraintLayout gridLayout;

  @NonNull
  public final TextView haveReadAndUndertstand;

  @NonNull
  public final TextView haveReadAndUndertstandLine2;

  @NonNull
  public final Guideline horizontalCenterGuideline;

  @NonNull
  public final TextView iAndAllText;

  @NonNull
  public final TextView knowWhichItemsText;

  @NonNull
  public final Guideline leftStart;

  @NonNull
  public final Guideline leftTextStart;

  @NonNull
  public final ImageView lithiumBatteriesImage;

  @NonNull
  public final LinearLayout lithiumBatteriesLayout;

  @NonNull
  public final TextView lithiumBatteriesText;

  @NonNull
  public final ImageView oxidizersImage;

  @NonNull
  public final LinearLayout oxidizersLayout;

  @NonNull
  public final TextView oxidizersText;

  @NonNull
  public final Guideline rightEnd;

  @NonNull
  public final Guideline rightTextEnd;

  @NonNull
  public final LinkTextView showDetails;

  @NonNull
  public final ConstraintLayout textLayout;

  @NonNull
  public final ImageView toxinsImage;

  @NonNull
  public final LinearLayout toxinsLayout;

  @NonNull
  public final TextView toxinsText;

  @NonNull
  public final Guideline vertical25PercentGuideline;

  @NonNull
  public final Guideline vertical75PercentGuideline;

  @NonNull
  public final Guideline verticalCenterGuideline;

  @Bindable
  protected BagsAndExtrasViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the concrete class
   * passes 1. Each view argument must already be cast to its declared type, because the fields are
   * assigned as given.
   */
  public KnowWhichItemsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aerosolImage, LinearLayout aerosolLayout, TextView aerosolText,
      TextView byClickingContinueText, ImageView corrosiveImage, LinearLayout corrosiveLayout,
      TextView corrosiveText, ImageView ecigImage, LinearLayout ecigLayout, TextView ecigText,
      ImageView explosivesImage, LinearLayout explosivesLayout, TextView explosivesText,
      ImageView flammablesImage, LinearLayout flammablesLayout, TextView flammablesText,
      ConstraintLayout gridLayout, TextView haveReadAndUndertstand,
      TextView haveReadAndUndertstandLine2, Guideline horizontalCenterGuideline, TextView iAndAllText,
      TextView knowWhichItemsText, Guideline leftStart, Guideline leftTextStart,
      ImageView lithiumBatteriesImage, LinearLayout lithiumBatteriesLayout,
      TextView lithiumBatteriesText, ImageView oxidizersImage, LinearLayout oxidizersLayout,
      TextView oxidizersText, Guideline rightEnd, Guideline rightTextEnd, LinkTextView showDetails,
      ConstraintLayout textLayout, ImageView toxinsImage, LinearLayout toxinsLayout,
      TextView toxinsText, Guideline vertical25PercentGuideline,
      Guideline vertical75PercentGuideline, Guideline verticalCenterGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aerosolImage = aerosolImage;
    this.aerosolLayout = aerosolLayout;
    this.aerosolText = aerosolText;
    this.byClickingContinueText = byClickingContinueText;
    this.corrosiveImage = corrosiveImage;
    this.corrosiveLayout = corrosiveLayout;
    this.corrosiveText = corrosiveText;
    this.ecigImage = ecigImage;
    this.ecigLayout = ecigLayout;
    this.ecigText = ecigText;
    this.explosivesImage = explosivesImage;
    this.explosivesLayout = explosivesLayout;
    this.explosivesText = explosivesText;
    this.flammablesImage = flammablesImage;
    this.flammablesLayout = flammablesLayout;
    this.flammablesText = flammablesText;
    this.gridLayout = gridLayout;
    this.haveReadAndUndertstand = haveReadAndUndertstand;
    this.haveReadAndUndertstandLine2 = haveReadAndUndertstandLine2;
    this.horizontalCenterGuideline = horizontalCenterGuideline;
    this.iAndAllText = iAndAllText;
    this.knowWhichItemsText = knowWhichItemsText;
    this.leftStart = leftStart;
    this.leftTextStart = leftTextStart;
    this.lithiumBatteriesImage = lithiumBatteriesImage;
    this.lithiumBatteriesLayout = lithiumBatteriesLayout;
    this.lithiumBatteriesText = lithiumBatteriesText;
    this.oxidizersImage = oxidizersImage;
    this.oxidizersLayout = oxidizersLayout;
    this.oxidizersText = oxidizersText;
    this.rightEnd = rightEnd;
    this.rightTextEnd = rightTextEnd;
    this.showDetails = showDetails;
    this.textLayout = textLayout;
    this.toxinsImage = toxinsImage;
    this.toxinsLayout = toxinsLayout;
    this.toxinsText = toxinsText;
    this.vertical25PercentGuideline = vertical25PercentGuideline;
    this.vertical75PercentGuideline = vertical75PercentGuideline;
    this.verticalCenterGuideline = verticalCenterGuideline;
  }

  /**
   * Left abstract so the implementation can pair storing the model with its own dirty-flag
   * bookkeeping and rebind scheduling.
   */
  public abstract void setViewModel(@Nullable BagsAndExtrasViewModel viewModel);

  @Nullable
  public BagsAndExtrasViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KnowWhichItemsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component held by DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KnowWhichItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KnowWhichItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step, attaching to root only when attachToRoot is
    // true. The returned binding always wraps the inflated layout, not root.
    return ViewDataBinding.<KnowWhichItemsLayoutBinding>inflateInternal(inflater, R.layout.know_which_items_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KnowWhichItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attach, so the result is a detached view
    // tree.
    return ViewDataBinding.<KnowWhichItemsLayoutBinding>inflateInternal(inflater, R.layout.know_which_items_layout, null, false, component);
  }

  /**
   * For a view tree that is already inflated; the layout id passed on is what selects the
   * implementation, so the view must come from know_which_items_layout.
   */
  public static KnowWhichItemsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KnowWhichItemsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the implementation registered for this
    // layout id.
    return (KnowWhichItemsLayoutBinding)bind(component, view, R.layout.know_which_items_layout);
  }
}
