/*
 * Binds the hotel filter layout through the data binding library and exposes its views as final
 * fields. It also declares three bindable properties with getters: a click listener, a radio-group
 * change listener and a HotelRepositoryViewModel. Their setters are abstract and left to a
 * concrete subclass. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the fragment_filter_hotel layout, and the result is cast to this type.
 * The overloads without a component argument read DataBindingUtil.sMapper and then delegate with a
 * null component.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.hotelsold.HotelRepositoryViewModel;

/**
 * Abstract, so instances come only from the static methods, which return whatever subclass the
 * library maps to this layout, cast to this type.
 */
public abstract class FragmentFilterHotelBinding extends ViewDataBinding {
  @NonNull
  public final View amenitiesBottomLabel;

  @NonNull
  public final TextView amenitiesLabel;

  @NonNull
  public final RecyclerView amenitiesRecycler;

  @NonNull
  public final TextView andup2;

  @NonNull
  public final TextView andup3;

  @NonNull
  public final TextView andup4;

  @NonNull
  public final RatingBar bar2;

  @NonNull
  public final RatingBar bar3;

  @NonNull
  public final RatingBar bar4;

  @NonNull
  public final RatingBar bar5;

  @NonNull
  public final TextView count2;

  @NonNull
  public final TextView count3;

  @NonNull
  public final TextView count4;

  @NonNull
  public final TextView count5;

  @NonNull
  public final Button filterUpdateBtn;

  @NonNull
  public final RadioButton fivestars;

  @NonNull
  public final RadioButton fourstars;

  @NonNull
  public final RadioButton highest;

  @NonNull
  public final TextView highestCount;

  @NonNull
  public final TextView highestText;

  @NonNull
  public final RadioButton lowest;

  @NonNull
  public final TextView lowestCount;

  @NonNull
  public final TextView lowestText;

  @NonNull
  public final RadioButton midHigh;

  @NonNull
  public final RadioButton midLow;

  @NonNull
  public final TextView midhighCount;

  @NonNull
  public final TextView midhighText;

  @NonNull
  public final TextView midlowCount;

  @NonNull
  public final TextView midlowText;

  @NonNull
  public final View nearbyBottomLabel;

  @NonNull
  public final TextView nearbyLabel;

  @NonNull
  public final RecyclerView nearbyRecycler;

  @NonNull
  public final View neighborhoodBottomLabel;

  @NonNull
  public final TextView neighborhoodLabel;

  @NonNull
  public final RecyclerView neighborhoodRecycler;

  @NonNull
  public final Group pricegroup;

  /**
   * As a RadioGroup it keeps at most one of its child RadioButtons checked; which buttons belong
   * to it is set by the layout.
   */
  @NonNull
  public final RadioGroup prices;

  @NonNull
  public final View pricesBottomLabel;

  @NonNull
  public final TextView pricesLabel;

  @NonNull
  public final RadioGroup ratings;

  @NonNull
  public final View ratingsBottomLabel;

  @NonNull
  public final TextView ratingsLabel;

  @NonNull
  public final Group ratingsgroup;

  @NonNull
  public final TextView resetBtn;

  @NonNull
  public final ChipGroup selected;

  @NonNull
  public final ImageButton showAmenitiesBtn;

  @NonNull
  public final ImageButton showNearbyBtn;

  @NonNull
  public final ImageButton showNeighborhoodBtn;

  @NonNull
  public final ImageButton showPricesBtn;

  @NonNull
  public final ImageButton showRatingsBtn;

  @NonNull
  public final RadioButton threestars;

  @NonNull
  public final RadioButton twostars;

  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * Holds a RadioGroup listener, which receives the group and the newly checked button ID, or -1
   * when the selection is cleared.
   */
  @Bindable
  protected RadioGroup.OnCheckedChangeListener mRadiohandler;

  /**
   * Protected so the concrete subclass can read it while evaluating layout expressions.
   */
  @Bindable
  protected HotelRepositoryViewModel mViewmodel;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding, where the count tells it
   * how many observable local fields this binding tracks. Each view argument is stored once in a
   * final field, so no view can be swapped after construction. Many parameters share a type, so
   * the argument order must match the field order exactly.
   */
  public FragmentFilterHotelBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull View amenitiesBottomLabel, @NonNull TextView amenitiesLabel,
      @NonNull RecyclerView amenitiesRecycler, @NonNull TextView andup2, @NonNull TextView andup3,
      @NonNull TextView andup4, @NonNull RatingBar bar2, @NonNull RatingBar bar3,
      @NonNull RatingBar bar4, @NonNull RatingBar bar5, @NonNull TextView count2,
      @NonNull TextView count3, @NonNull TextView count4, @NonNull TextView count5,
      @NonNull Button filterUpdateBtn, @NonNull RadioButton fivestars,
      @NonNull RadioButton fourstars, @NonNull RadioButton highest, @NonNull TextView highestCount,
      @NonNull TextView highestText, @NonNull RadioButton lowest, @NonNull TextView lowestCount,
      @NonNull TextView lowestText, @NonNull RadioButton midHigh, @NonNull RadioButton midLow,
      @NonNull TextView midhighCount, @NonNull TextView midhighText, @NonNull TextView midlowCount,
      @NonNull TextView midlowText, @NonNull View nearbyBottomLabel, @NonNull TextView nearbyLabel,
      @NonNull RecyclerView nearbyRecycler, @NonNull View neighborhoodBottomLabel,
      @NonNull TextView neighborhoodLabel, @NonNull RecyclerView neighborhoodRecycler,
      @NonNull Group pricegroup, @NonNull RadioGroup prices, @NonNull View pricesBottomLabel,
      @NonNull TextView pricesLabel, @NonNull RadioGroup ratings,
      @NonNull View ratingsBottomLabel, @NonNull TextView ratingsLabel,
      @NonNull Group ratingsgroup, @NonNull TextView resetBtn, @NonNull ChipGroup selected,
      @NonNull ImageButton showAmenitiesBtn, @NonNull ImageButton showNearbyBtn,
      @NonNull ImageButton showNeighborhoodBtn, @NonNull ImageButton showPricesBtn,
      @NonNull ImageButton showRatingsBtn, @NonNull RadioButton threestars,
      @NonNull RadioButton twostars) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amenitiesBottomLabel = amenitiesBottomLabel;
    this.amenitiesLabel = amenitiesLabel;
    this.amenitiesRecycler = amenitiesRecycler;
    this.andup2 = andup2;
    this.andup3 = andup3;
    this.andup4 = andup4;
    this.bar2 = bar2;
    this.bar3 = bar3;
    this.bar4 = bar4;
    this.bar5 = bar5;
    this.count2 = count2;
    this.count3 = count3;
    this.count4 = count4;
    this.count5 = count5;
    this.filterUpdateBtn = filterUpdateBtn;
    this.fivestars = fivestars;
    this.fourstars = fourstars;
    this.highest = highest;
    this.highestCount = highestCount;
    this.highestText = highestText;
    this.lowest = lowest;
    this.lowestCount = lowestCount;
    this.lowestText = lowestText;
    this.midHigh = midHigh;
    this.midLow = midLow;
    this.midhighCount = midhighCount;
    this.midhighText = midhighText;
    this.midlowCount = midlowCount;
    this.midlowText = midlowText;
    this.nearbyBottomLabel = nearbyBottomLabel;
    this.nearbyLabel = nearbyLabel;
    this.nearbyRecycler = nearbyRecycler;
    this.neighborhoodBottomLabel = neighborhoodBottomLabel;
    this.neighborhoodLabel = neighborhoodLabel;
    this.neighborhoodRecycler = neighborhoodRecycler;
    this.pricegroup = pricegroup;
    this.prices = prices;
    this.pricesBottomLabel = pricesBottomLabel;
    this.pricesLabel = pricesLabel;
    this.ratings = ratings;
    this.ratingsBottomLabel = ratingsBottomLabel;
    this.ratingsLabel = ratingsLabel;
    this.ratingsgroup = ratingsgroup;
    this.resetBtn = resetBtn;
    this.selected = selected;
    this.showAmenitiesBtn = showAmenitiesBtn;
    this.showNearbyBtn = showNearbyBtn;
    this.showNeighborhoodBtn = showNeighborhoodBtn;
    this.showPricesBtn = showPricesBtn;
    this.showRatingsBtn = showRatingsBtn;
    this.threestars = threestars;
    this.twostars = twostars;
  }

  /**
   * Abstract, so the concrete subclass decides how storing a new handler leads to rebinding.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    // Returns the field as it stands, which is null if no handler has been set.
    return mHandler;
  }

  public abstract void setRadiohandler(
      @Nullable RadioGroup.OnCheckedChangeListener radiohandler);

  @Nullable
  public RadioGroup.OnCheckedChangeListener getRadiohandler() {
    return mRadiohandler;
  }

  /**
   * Abstract like the other setters; getViewmodel returns null until a view model has been stored.
   */
  public abstract void setViewmodel(@Nullable HotelRepositoryViewModel viewmodel);

  @Nullable
  public HotelRepositoryViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * The root supplies layout params for the inflated view and, when attachToRoot is true, becomes
   * its parent.
   */
  @NonNull
  public static FragmentFilterHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the shared mapper makes sure it is initialised; no binding component is passed.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Delegates with a null component, which selects no custom binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentFilterHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_filter_hotel through DataBindingUtil, which picks the
    // binding class mapped to that layout; the cast fails if that layout maps to a different
    // binding type.
    return (FragmentFilterHotelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_filter_hotel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterHotelBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // No root is passed, so the inflated view has no parent and gets no layout params from one;
    // the caller must attach it.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentFilterHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload with a null root and attachToRoot set to false.
    return (FragmentFilterHotelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_filter_hotel, null, false, component);
  }

  @NonNull
  public static FragmentFilterHotelBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Delegates with a null component after the same mapper read as the inflate overloads.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentFilterHotelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already-inflated fragment_filter_hotel layout, because
    // ViewDataBinding.bind looks up the binding class by that layout ID.
    return (FragmentFilterHotelBinding)ViewDataBinding.bind(component, view, R.layout.fragment_filter_hotel);
  }
}
