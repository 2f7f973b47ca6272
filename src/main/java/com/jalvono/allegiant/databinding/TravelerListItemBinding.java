/*
 * Gives typed access to the views of the traveler_list_item layout and holds the four values bound
 * into it: the traveler data, the view model and two button content descriptions. The views are a
 * counter text, decrement and increment images, header and subtitle texts, a notice icon and a
 * guideline. Callers get an instance from inflate or bind, then supply values through the abstract
 * setters, and the concrete subclass pushes them into the views. Each getter returns the value
 * last stored by its setter, so it returns null until that setter runs.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.travelerquantity.TravelersViewData;
import com.jalvono.allegiant.modules.flightbooking.travelerquantity.TravelersViewModel;

public abstract class TravelerListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView counter;

  @NonNull
  public final ImageView decrement;

  @NonNull
  public final TextView headerTextview;

  @NonNull
  public final ImageView increment;

  @NonNull
  public final ImageView noticeIcon;

  @NonNull
  public final TextView subtitleTextview;

  @NonNull
  public final Guideline travelerGuideline;

  /**
   * Holds the value last passed to the matching setter; the getters below read these fields
   * directly.
   */
  @Bindable
  protected String mDecrementButtonContentDescription;

  @Bindable
  protected String mPlusButtonContentDescription;

  @Bindable
  protected TravelersViewData mTravelers;

  @Bindable
  protected TravelersViewModel mViewModel;

  /**
   * Receives view references already resolved from the inflated layout; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  public TravelerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView counter, ImageView decrement, TextView headerTextview, ImageView increment,
      ImageView noticeIcon, TextView subtitleTextview, Guideline travelerGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counter = counter;
    this.decrement = decrement;
    this.headerTextview = headerTextview;
    this.increment = increment;
    this.noticeIcon = noticeIcon;
    this.subtitleTextview = subtitleTextview;
    this.travelerGuideline = travelerGuideline;
  }

  /**
   * The concrete binding stores the value and schedules a rebind, so the view changes on the next
   * binding pass rather than at once.
   */
  public abstract void setDecrementButtonContentDescription(@Nullable String decrementButtonContentDescription);

  @Nullable
  public String getDecrementButtonContentDescription() {
    return mDecrementButtonContentDescription;
  }

  public abstract void setPlusButtonContentDescription(@Nullable String plusButtonContentDescription);

  @Nullable
  public String getPlusButtonContentDescription() {
    return mPlusButtonContentDescription;
  }

  public abstract void setTravelers(@Nullable TravelersViewData travelers);

  @Nullable
  public TravelersViewData getTravelers() {
    return mTravelers;
  }

  public abstract void setViewModel(@Nullable TravelersViewModel viewModel);

  @Nullable
  public TravelersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TravelerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TravelerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.traveler_list_item under root; root may be null, and with attachToRoot
    // false the parent only supplies layout parameters.
    return ViewDataBinding.<TravelerListItemBinding>inflateInternal(inflater, R.layout.traveler_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TravelerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TravelerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<TravelerListItemBinding>inflateInternal(inflater, R.layout.traveler_list_item, null, false, component);
  }

  public static TravelerListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TravelerListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from traveler_list_item; the view must come
    // from that layout for the cast to hold.
    return (TravelerListItemBinding)bind(component, view, R.layout.traveler_list_item);
  }
}
