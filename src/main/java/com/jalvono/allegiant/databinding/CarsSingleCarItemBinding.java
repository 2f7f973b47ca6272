/*
 * Declares the views and variables of the single-car card layout. Public final fields hold the
 * views found during inflation, protected fields hold the last value passed to each variable
 * setter, and the getters read those fields back. The setters are abstract, so storing a value and
 * scheduling a rebind are left to the concrete subclass. Static inflate and bind methods create an
 * instance for R.layout.cars_single_car_item, either by inflating the layout or by wrapping a view
 * already inflated from it.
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
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.cars.CarsVendorAdapter;
import com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel;
import com.jalvono.allegiant.modules.flightbooking.models.Vehicle;
import com.jalvono.allegiant.modules.flightbooking.models.VehicleShopItem;

/**
 * View types follow the layout: companyPriceItemView is an EpoxyRecyclerView, three Guidelines
 * position the content, and the icons and separator are set only at inflation.
 */
public abstract class CarsSingleCarItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bagsCapacity;

  @NonNull
  public final ImageView bagsIcon;

  @NonNull
  public final TextView carCapacity;

  @NonNull
  public final ImageView carIcon;

  @NonNull
  public final TextView carType;

  @NonNull
  public final Guideline centerGuideline;

  /**
   * Nested list of company prices. The subclass sets its orientation and its adapter while
   * binding.
   */
  @NonNull
  public final EpoxyRecyclerView companyPriceItemView;

  @NonNull
  public final View graySeperator;

  @NonNull
  public final Guideline leftGutter;

  @NonNull
  public final ImageView personIcon;

  @NonNull
  public final TextView promosHeader;

  @NonNull
  public final Guideline rightGutter;

  @NonNull
  public final TextView taxesNotIncluded;

  /**
   * Variable fields below are written by the subclass setters and read by its executeBindings and
   * click handler. Each stays null until its setter is called.
   */
  protected String mBagsCapacity;

  protected String mCarCapacity;

  protected String mCarType;

  protected String mCarUrl;

  protected CarsViewModel mCarsViewModel;

  protected CarsVendorAdapter mCompanyadapterIncard;

  protected Boolean mHasMandatoryFee;

  protected Boolean mIsSelected;

  protected Integer mPosition;

  protected Boolean mPromoDisplayFlag;

  protected String mPromotionHeadingText;

  protected String mTaxesNotIncluded;

  /**
   * mTotalCarList and mVehicleShopItem have the same type but are separate variables, each set
   * through its own BR id.
   */
  protected VehicleShopItem mTotalCarList;

  protected Vehicle mVehicle;

  protected VehicleShopItem mVehicleShopItem;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The views are stored
   * exactly as passed, so a subclass must pass them in this parameter order to land in the right
   * fields.
   */
  public CarsSingleCarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bagsCapacity, ImageView bagsIcon, TextView carCapacity, ImageView carIcon,
      TextView carType, Guideline centerGuideline, EpoxyRecyclerView companyPriceItemView,
      View graySeperator, Guideline leftGutter, ImageView personIcon, TextView promosHeader,
      Guideline rightGutter, TextView taxesNotIncluded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bagsCapacity = bagsCapacity;
    this.bagsIcon = bagsIcon;
    this.carCapacity = carCapacity;
    this.carIcon = carIcon;
    this.carType = carType;
    this.centerGuideline = centerGuideline;
    this.companyPriceItemView = companyPriceItemView;
    this.graySeperator = graySeperator;
    this.leftGutter = leftGutter;
    this.personIcon = personIcon;
    this.promosHeader = promosHeader;
    this.rightGutter = rightGutter;
    this.taxesNotIncluded = taxesNotIncluded;
  }

  /**
   * Each abstract setter is implemented by the subclass. Its getter returns the value last stored,
   * or null if the setter was never called.
   */
  public abstract void setBagsCapacity(@Nullable String bagsCapacity);

  @Nullable
  public String getBagsCapacity() {
    return mBagsCapacity;
  }

  public abstract void setCarCapacity(@Nullable String carCapacity);

  @Nullable
  public String getCarCapacity() {
    return mCarCapacity;
  }

  public abstract void setCarType(@Nullable String carType);

  @Nullable
  public String getCarType() {
    return mCarType;
  }

  public abstract void setCarUrl(@Nullable String carUrl);

  @Nullable
  public String getCarUrl() {
    return mCarUrl;
  }

  public abstract void setCarsViewModel(@Nullable CarsViewModel carsViewModel);

  @Nullable
  public CarsViewModel getCarsViewModel() {
    return mCarsViewModel;
  }

  public abstract void setCompanyadapterIncard(@Nullable CarsVendorAdapter companyadapterIncard);

  @Nullable
  public CarsVendorAdapter getCompanyadapterIncard() {
    return mCompanyadapterIncard;
  }

  public abstract void setHasMandatoryFee(@Nullable Boolean hasMandatoryFee);

  @Nullable
  public Boolean getHasMandatoryFee() {
    return mHasMandatoryFee;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPromoDisplayFlag(@Nullable Boolean promoDisplayFlag);

  @Nullable
  public Boolean getPromoDisplayFlag() {
    return mPromoDisplayFlag;
  }

  public abstract void setPromotionHeadingText(@Nullable String promotionHeadingText);

  @Nullable
  public String getPromotionHeadingText() {
    return mPromotionHeadingText;
  }

  public abstract void setTaxesNotIncluded(@Nullable String taxesNotIncluded);

  @Nullable
  public String getTaxesNotIncluded() {
    return mTaxesNotIncluded;
  }

  public abstract void setTotalCarList(@Nullable VehicleShopItem totalCarList);

  @Nullable
  public VehicleShopItem getTotalCarList() {
    return mTotalCarList;
  }

  public abstract void setVehicle(@Nullable Vehicle vehicle);

  @Nullable
  public Vehicle getVehicle() {
    return mVehicle;
  }

  public abstract void setVehicleShopItem(@Nullable VehicleShopItem vehicleShopItem);

  @Nullable
  public VehicleShopItem getVehicleShopItem() {
    return mVehicleShopItem;
  }

  /**
   * Inflates a new card with no binding component. With attachToRoot false, the layout params come
   * from root but the card is not added to it.
   */
  @NonNull
  public static CarsSingleCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static CarsSingleCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. The component is
    // handed through to binding adapters that take one.
    return ViewDataBinding.<CarsSingleCarItemBinding>inflateInternal(inflater, R.layout.cars_single_car_item, root, attachToRoot, component);
  }

  @NonNull
  public static CarsSingleCarItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static CarsSingleCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<CarsSingleCarItemBinding>inflateInternal(inflater, R.layout.cars_single_car_item, null, false, component);
  }

  @NonNull
  public static CarsSingleCarItemBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return bind(view, null);
  }

  @Deprecated
  public static CarsSingleCarItemBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<CarsSingleCarItemBinding>bind(component, view, R.layout.cars_single_car_item);
  }
}
