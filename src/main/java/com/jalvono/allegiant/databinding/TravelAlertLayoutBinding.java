/*
 * Holds typed references to the views of travel_alert_layout and offers static factories that
 * either inflate that layout or bind a view that has already been inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding's static bind, always with
 * R.layout.travel_alert_layout, so the data binding mapper decides which concrete subclass comes
 * back. Each view field is final and is assigned once, by a constructor that the subclass calls
 * with views it has already looked up.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvono.allegiant.R;

/**
 * Abstract, so callers hold this type while the runtime instance is the subclass the mapper
 * creates; it declares view fields only and no binding variables.
 */
public abstract class TravelAlertLayoutBinding extends ViewDataBinding {
  public final LinearLayout bottomLayout;

  public final RecyclerView bulletsListRecyclerview;

  public final TextView cancelMyTravelText;

  public final ImageView imageView;

  public final LinearLayout iropPackageText;

  public final TextView latestTravelUpdatesText;

  public final AppCompatButton modifyTravelBtn;

  public final AppCompatButton modifyTravelBtnAlternative;

  public final AppCompatButton noChangesToTravelBtn;

  public final AppCompatTextView textViewCustomerCare;

  public final LinearLayout topLayout;

  public final TextView tvAirCraftChange;

  public final AppCompatButton yesPlanToTakeFlightBtn;

  /**
   * Takes the views in field order. _localFieldCount goes straight to ViewDataBinding, which uses
   * it to size its table of observed fields.
   */
  public TravelAlertLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, RecyclerView bulletsListRecyclerview, TextView cancelMyTravelText,
      ImageView imageView, LinearLayout iropPackageText, TextView latestTravelUpdatesText,
      AppCompatButton modifyTravelBtn, AppCompatButton modifyTravelBtnAlternative,
      AppCompatButton noChangesToTravelBtn, AppCompatTextView textViewCustomerCare,
      LinearLayout topLayout, TextView tvAirCraftChange, AppCompatButton yesPlanToTakeFlightBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.bulletsListRecyclerview = bulletsListRecyclerview;
    this.cancelMyTravelText = cancelMyTravelText;
    this.imageView = imageView;
    this.iropPackageText = iropPackageText;
    this.latestTravelUpdatesText = latestTravelUpdatesText;
    this.modifyTravelBtn = modifyTravelBtn;
    this.modifyTravelBtnAlternative = modifyTravelBtnAlternative;
    this.noChangesToTravelBtn = noChangesToTravelBtn;
    this.textViewCustomerCare = textViewCustomerCare;
    this.topLayout = topLayout;
    this.tvAirCraftChange = tvAirCraftChange;
    this.yesPlanToTakeFlightBtn = yesPlanToTakeFlightBtn;
  }

  @NonNull
  public static TravelAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // touches DataBindingUtil so its static state is initialized
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Resolves to the two-argument overload that takes a component, so the layout is inflated with
    // no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static TravelAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // touches DataBindingUtil so its static state is initialized
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // No binding component is supplied; attachToRoot is forwarded unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TravelAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the mapper returning a subclass of this type for
    // R.layout.travel_alert_layout.
    return (TravelAlertLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.travel_alert_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TravelAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not apply container layout params to the inflated
    // root.
    return (TravelAlertLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.travel_alert_layout, null, false, component);
  }

  public static TravelAlertLayoutBinding bind(@NonNull View view) {
    // touches DataBindingUtil so its static state is initialized
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Delegates with a null component; the view is expected to be the root of an inflated
    // travel_alert_layout.
    return bind(view, null);
  }

  @Deprecated
  public static TravelAlertLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind hands the view and layout id to DataBindingUtil, which returns
    // the binding the mapper builds.
    return (TravelAlertLayoutBinding)bind(component, view, R.layout.travel_alert_layout);
  }
}
