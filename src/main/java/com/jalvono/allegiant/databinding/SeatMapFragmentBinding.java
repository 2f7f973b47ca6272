/*
 * Declares the data binding for the seat map fragment layout: public references to its views, plus
 * four bindable variables, a Seat, a SeatMapViewModel, a seat section string and a Boolean for the
 * blue bar. The class is abstract and its setters have no body here, so any instance is a concrete
 * subclass that stores the values and applies them to the views. Every inflate and bind path goes
 * through ViewDataBinding with R.layout.seat_map_fragment. The getters only read the protected
 * fields, so each returns null until its setter has run.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.models.Seat;
import com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel;

/**
 * Extends ViewDataBinding rather than implementing ViewBinding, so the view references come in
 * through the constructor instead of being looked up here.
 */
public abstract class SeatMapFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout blueBarLayout;

  @NonNull
  public final LinearLayout bottomButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView dollarAmountTextview;

  @NonNull
  public final ImageView eswapLeftArrowButton;

  @NonNull
  public final ImageView eswapRightArrowButton;

  @NonNull
  public final EpoxyRecyclerView headersRecycler;

  @NonNull
  public final TextView includedTextview;

  @NonNull
  public final ImageView leftArrowButton;

  @NonNull
  public final EpoxyRecyclerView nfcHeadersRecycler;

  @NonNull
  public final EpoxyRecyclerView nfcSeatSelectionRecycler;

  @NonNull
  public final MaterialTextView operatedBy;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView rightArrowButton;

  @NonNull
  public final RecyclerView rvSeatMapData;

  @NonNull
  public final TextView seatLocationTextview;

  @NonNull
  public final MaterialButton seatMapSelectButton;

  @NonNull
  public final MaterialTextView seatSelectionAirCraftMakeModel;

  @NonNull
  public final LinearLayout seatSelectionAirCraftMakeModelLayout;

  @NonNull
  public final NestedScrollView seatSelectionNestedScrollView;

  @NonNull
  public final EpoxyRecyclerView seatSelectionRecycler;

  @NonNull
  public final TextView seatSelectionRecyclerHeader;

  @NonNull
  public final MaterialCardView seatSelectionTravelerHeader;

  @NonNull
  public final TextView seatTypeTextview;

  @NonNull
  public final LinearLayout seatsInfoHorizontallyData;

  @NonNull
  public final TextView selectSeatHeader;

  @NonNull
  public final TextView selectSeatsText;

  @NonNull
  public final TextView taxesIncludedForBundleTextview;

  @NonNull
  public final TextView taxesIncludedTextview;

  @NonNull
  public final ConstraintLayout titleHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final EpoxyRecyclerView travelerNameRecycler;

  @NonNull
  public final TextView tvFName;

  @NonNull
  public final TextView tvLName;

  @NonNull
  public final ImageView vivaLogo;

  /**
   * Backing field for the seat variable; protected so that a subclass's setSeat can write it, and
   * read back through getSeat.
   */
  @Bindable
  protected Seat mSeat;

  /**
   * Holds the view model set through setSeatMapViewModel; it is null until that call.
   */
  @Bindable
  protected SeatMapViewModel mSeatMapViewModel;

  /**
   * Backing field for setSeatSection; it may stay null if the section is never set.
   */
  @Bindable
  protected String mSeatSection;

  /**
   * A boxed Boolean, so it can be null as well as true or false; code that unboxes it must handle
   * null first.
   */
  @Bindable
  protected Boolean mShouldShowBlueBar;

  /**
   * Stores views the caller has already located. _bindingComponent, _root and _localFieldCount
   * pass unchanged to ViewDataBinding.
   */
  public SeatMapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout blueBarLayout, LinearLayout bottomButton, ImageView closeIcon,
      TextView dollarAmountTextview, ImageView eswapLeftArrowButton,
      ImageView eswapRightArrowButton, EpoxyRecyclerView headersRecycler, TextView includedTextview,
      ImageView leftArrowButton, EpoxyRecyclerView nfcHeadersRecycler,
      EpoxyRecyclerView nfcSeatSelectionRecycler, MaterialTextView operatedBy, ProgressBar progressBar,
      ImageView rightArrowButton, RecyclerView rvSeatMapData, TextView seatLocationTextview,
      MaterialButton seatMapSelectButton, MaterialTextView seatSelectionAirCraftMakeModel,
      LinearLayout seatSelectionAirCraftMakeModelLayout,
      NestedScrollView seatSelectionNestedScrollView, EpoxyRecyclerView seatSelectionRecycler,
      TextView seatSelectionRecyclerHeader, MaterialCardView seatSelectionTravelerHeader,
      TextView seatTypeTextview, LinearLayout seatsInfoHorizontallyData, TextView selectSeatHeader,
      TextView selectSeatsText, TextView taxesIncludedForBundleTextview,
      TextView taxesIncludedTextview, ConstraintLayout titleHeader, Toolbar toolbar,
      TextView toolbarTitle, EpoxyRecyclerView travelerNameRecycler, TextView tvFName,
      TextView tvLName, ImageView vivaLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blueBarLayout = blueBarLayout;
    this.bottomButton = bottomButton;
    this.closeIcon = closeIcon;
    this.dollarAmountTextview = dollarAmountTextview;
    this.eswapLeftArrowButton = eswapLeftArrowButton;
    this.eswapRightArrowButton = eswapRightArrowButton;
    this.headersRecycler = headersRecycler;
    this.includedTextview = includedTextview;
    this.leftArrowButton = leftArrowButton;
    this.nfcHeadersRecycler = nfcHeadersRecycler;
    this.nfcSeatSelectionRecycler = nfcSeatSelectionRecycler;
    this.operatedBy = operatedBy;
    this.progressBar = progressBar;
    this.rightArrowButton = rightArrowButton;
    this.rvSeatMapData = rvSeatMapData;
    this.seatLocationTextview = seatLocationTextview;
    this.seatMapSelectButton = seatMapSelectButton;
    this.seatSelectionAirCraftMakeModel = seatSelectionAirCraftMakeModel;
    this.seatSelectionAirCraftMakeModelLayout = seatSelectionAirCraftMakeModelLayout;
    this.seatSelectionNestedScrollView = seatSelectionNestedScrollView;
    this.seatSelectionRecycler = seatSelectionRecycler;
    this.seatSelectionRecyclerHeader = seatSelectionRecyclerHeader;
    this.seatSelectionTravelerHeader = seatSelectionTravelerHeader;
    this.seatTypeTextview = seatTypeTextview;
    this.seatsInfoHorizontallyData = seatsInfoHorizontallyData;
    this.selectSeatHeader = selectSeatHeader;
    this.selectSeatsText = selectSeatsText;
    this.taxesIncludedForBundleTextview = taxesIncludedForBundleTextview;
    this.taxesIncludedTextview = taxesIncludedTextview;
    this.titleHeader = titleHeader;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.travelerNameRecycler = travelerNameRecycler;
    this.tvFName = tvFName;
    this.tvLName = tvLName;
    this.vivaLogo = vivaLogo;
  }

  /**
   * Abstract: storing the seat into mSeat and updating the bound views is left to the subclass.
   */
  public abstract void setSeat(@Nullable Seat seat);

  /**
   * Returns whatever the last setSeat stored, or null before any call.
   */
  @Nullable
  public Seat getSeat() {
    return mSeat;
  }

  /**
   * The subclass supplies the body; getSeatMapViewModel only reflects what that body stores in
   * mSeatMapViewModel.
   */
  public abstract void setSeatMapViewModel(@Nullable SeatMapViewModel seatMapViewModel);

  @Nullable
  public SeatMapViewModel getSeatMapViewModel() {
    return mSeatMapViewModel;
  }

  public abstract void setSeatSection(@Nullable String seatSection);

  @Nullable
  public String getSeatSection() {
    return mSeatSection;
  }

  /**
   * Passing null is allowed, so the bar state has three possible values, not two.
   */
  public abstract void setShouldShowBlueBar(@Nullable Boolean shouldShowBlueBar);

  @Nullable
  public Boolean getShouldShowBlueBar() {
    return mShouldShowBlueBar;
  }

  /**
   * Uses the default binding component and inflates with no parent, so the root is not attached
   * anywhere.
   */
  @NonNull
  public static SeatMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SeatMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; ViewDataBinding.inflateInternal inflates seat_map_fragment under
   * root and returns the binding for it.
   */
  @NonNull
  @Deprecated
  public static SeatMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SeatMapFragmentBinding>inflateInternal(inflater, R.layout.seat_map_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SeatMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null root and no attachment, whatever component is passed.
    return ViewDataBinding.<SeatMapFragmentBinding>inflateInternal(inflater, R.layout.seat_map_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from seat_map_fragment, using the default component.
   */
  public static SeatMapFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeatMapFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding by the given layout id, and the cast to this type
    // depends on that id being seat_map_fragment.
    return (SeatMapFragmentBinding)bind(component, view, R.layout.seat_map_fragment);
  }
}
