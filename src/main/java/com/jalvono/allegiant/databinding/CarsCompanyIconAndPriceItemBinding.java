/*
 * Declares a row binding that exposes icon, button, text and layout views, plus six variables:
 * carCapacity, carType, carsViewModel, companyUrl, offerPrice and totalPrice. Each variable has a
 * protected field, an abstract setter a subclass must implement and a getter that returns the
 * field. The constructor stores every view once. Static inflate and bind methods create the row or
 * attach to it for R.layout.cars_company_icon_and_price_item through ViewDataBinding. They use the
 * default component unless one is passed.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel;

public abstract class CarsCompanyIconAndPriceItemBinding extends androidx.databinding.ViewDataBinding {
  /**
   * HasMandatoryFee and NoMandatoryFee are both LinearLayouts and keep their capitalised names, so
   * callers must reference them exactly as written.
   */
  public final LinearLayout HasMandatoryFee;

  public final LinearLayout NoMandatoryFee;

  /**
   * ViewMF and seperator are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  public final View ViewMF;

  public final ConstraintLayout carsItemRootLayout;

  /**
   * The root, icon and button fields ending in MF share the types of their counterparts without
   * that suffix: ConstraintLayout, ImageView and MaterialButton.
   */
  public final ConstraintLayout carsItemRootLayoutMF;

  public final ImageView companyIcon;

  public final ImageView companyIconMF;

  public final MaterialTextView dailyAverageFeeLabel;

  public final LinearLayout dailyAverageFeeLayout;

  /**
   * Daily and total figures each use a pair of text views, one ending in Cents and one in Dollars,
   * alongside a label and a LinearLayout.
   */
  public final MaterialTextView dailyAvginCents;

  public final MaterialTextView dailyAvginDollars;

  public final MaterialButton pricePerCompanyButton;

  public final MaterialButton pricePerCompanyButtonMF;

  public final MaterialTextView rateDetails;

  public final View seperator;

  public final MaterialTextView totalAverageFeeLabel;

  public final LinearLayout totalAverageFeeLayout;

  public final MaterialTextView totalAvginCents;

  public final MaterialTextView totalAvginDollars;

  /**
   * All six variable fields are protected so the subclass setters can store into them; the getters
   * below only return what was stored.
   */
  protected String mCarCapacity;

  protected String mCarType;

  protected CarsViewModel mCarsViewModel;

  protected String mCompanyUrl;

  protected String mOfferPrice;

  protected String mTotalPrice;

  public CarsCompanyIconAndPriceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout HasMandatoryFee, LinearLayout NoMandatoryFee, View ViewMF,
      ConstraintLayout carsItemRootLayout, ConstraintLayout carsItemRootLayoutMF,
      ImageView companyIcon, ImageView companyIconMF, MaterialTextView dailyAverageFeeLabel,
      LinearLayout dailyAverageFeeLayout, MaterialTextView dailyAvginCents,
      MaterialTextView dailyAvginDollars, MaterialButton pricePerCompanyButton,
      MaterialButton pricePerCompanyButtonMF, MaterialTextView rateDetails, View seperator,
      MaterialTextView totalAverageFeeLabel, LinearLayout totalAverageFeeLayout,
      MaterialTextView totalAvginCents, MaterialTextView totalAvginDollars) {
    // Passes the observable field count to the parent, then assigns all nineteen views in
    // parameter order. Every view field is final.
    super(_bindingComponent, _root, _localFieldCount);
    this.HasMandatoryFee = HasMandatoryFee;
    this.NoMandatoryFee = NoMandatoryFee;
    this.ViewMF = ViewMF;
    this.carsItemRootLayout = carsItemRootLayout;
    this.carsItemRootLayoutMF = carsItemRootLayoutMF;
    this.companyIcon = companyIcon;
    this.companyIconMF = companyIconMF;
    this.dailyAverageFeeLabel = dailyAverageFeeLabel;
    this.dailyAverageFeeLayout = dailyAverageFeeLayout;
    this.dailyAvginCents = dailyAvginCents;
    this.dailyAvginDollars = dailyAvginDollars;
    this.pricePerCompanyButton = pricePerCompanyButton;
    this.pricePerCompanyButtonMF = pricePerCompanyButtonMF;
    this.rateDetails = rateDetails;
    this.seperator = seperator;
    this.totalAverageFeeLabel = totalAverageFeeLabel;
    this.totalAverageFeeLayout = totalAverageFeeLayout;
    this.totalAvginCents = totalAvginCents;
    this.totalAvginDollars = totalAvginDollars;
  }

  /**
   * Each abstract setter leaves it to the subclass how the stored value reaches the views.
   */
  public abstract void setCarCapacity(String carCapacity);

  public String getCarCapacity() {
    return mCarCapacity;
  }

  public abstract void setCarType(String carType);

  public String getCarType() {
    return mCarType;
  }

  public abstract void setCarsViewModel(CarsViewModel carsViewModel);

  public CarsViewModel getCarsViewModel() {
    return mCarsViewModel;
  }

  public abstract void setCompanyUrl(String companyUrl);

  public String getCompanyUrl() {
    return mCompanyUrl;
  }

  public abstract void setOfferPrice(String offerPrice);

  public String getOfferPrice() {
    return mOfferPrice;
  }

  public abstract void setTotalPrice(String totalPrice);

  public String getTotalPrice() {
    return mTotalPrice;
  }

  /**
   * Uses the default component; attachToRoot decides whether the row is added to root.
   */
  public static CarsCompanyIconAndPriceItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  public static CarsCompanyIconAndPriceItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the fixed layout ID with the given component, and the type argument fixes the
    // return type.
    return ViewDataBinding.<CarsCompanyIconAndPriceItemBinding>inflateInternal(inflater, R.layout.cars_company_icon_and_price_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root.
   */
  public static CarsCompanyIconAndPriceItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  public static CarsCompanyIconAndPriceItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CarsCompanyIconAndPriceItemBinding>inflateInternal(inflater, R.layout.cars_company_icon_and_price_item, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component.
   */
  public static CarsCompanyIconAndPriceItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static CarsCompanyIconAndPriceItemBinding bind(View view, Object component) {
    // The cast throws ClassCastException if the binding returned for the view is of another type.
    return (CarsCompanyIconAndPriceItemBinding)ViewDataBinding.bind(component, view, R.layout.cars_company_icon_and_price_item);
  }
}
