/*
 * Declares the data-binding holder for the flight_list_item layout, extending ViewDataBinding. It
 * keeps final references to the layout's views, including price, on-time-performance and
 * bundle-selection widgets. It also declares @Bindable variables such as the FlightViewData item,
 * the click listener and the ReturningFlightViewModel. Each variable has an abstract setter and a
 * concrete getter that only reads the protected field, so what the getters return depends on the
 * subclass that implements the setters. The static inflate and bind overloads obtain an instance
 * from the data binding library, using either the default component or one the caller supplies.
 */
package com.jalvono.allegiant.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption;
import com.jalvono.allegiant.modules.flightbooking.results.FlightViewData;
import com.jalvono.allegiant.modules.flightbooking.results.epoxy.FlightCardClickListener;
import com.jalvono.allegiant.modules.flightbooking.results.returning.ReturningFlightViewModel;

public abstract class FlightListItemBinding extends ViewDataBinding {
  /**
   * The LinearLayout view with id NoBundle; a separate thing from the String variable mNoBundle
   * set through setNoBundle.
   */
  @NonNull
  public final LinearLayout NoBundle;

  @NonNull
  public final ConstraintLayout actualPriceLayout;

  @NonNull
  public final TextView alwaysPointsMsg;

  @NonNull
  public final LinearLayout alwaysPriceLayout;

  @NonNull
  public final TextView arriveAmPm;

  @NonNull
  public final TextView arriveLabel;

  @NonNull
  public final TextView arriveTime;

  @NonNull
  public final TextView departAmPm;

  @NonNull
  public final TextView departLabel;

  @NonNull
  public final TextView departTime;

  @NonNull
  public final TextView eligiblePayWithPoints;

  @NonNull
  public final TextView flightLabel;

  @NonNull
  public final TextView flightNumber;

  @NonNull
  public final TextView imageViewAlreadyBooked;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView oldPriceCents;

  @NonNull
  public final TextView oldPriceSymbol;

  @NonNull
  public final TextView orOnlyText;

  @NonNull
  public final TextView otp30MinutesLate;

  @NonNull
  public final TextView otp30MinutesLateLabel;

  @NonNull
  public final Barrier otpBarrier;

  @NonNull
  public final TextView otpCancellations;

  @NonNull
  public final TextView otpCancellationsLabel;

  @NonNull
  public final ConstraintLayout otpContainer;

  @NonNull
  public final TextView otpDisclaimer;

  @NonNull
  public final View otpDivider;

  @NonNull
  public final TextView otpOnTimeArrival;

  @NonNull
  public final TextView otpOnTimeArrivalLabel;

  @NonNull
  public final TextView otpTitle;

  @NonNull
  public final TextView overnightLabel;

  @NonNull
  public final ImageView planeLogo;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceCents;

  @NonNull
  public final TextView priceSymbol;

  @NonNull
  public final LinearLayout pricingBackground;

  @NonNull
  public final TextView seatsLeftLabel;

  @NonNull
  public final LinearLayout selectBundle;

  @NonNull
  public final TextView soldOutLabel;

  /**
   * Nothing in this class writes these variables; the getters below only read them. Every getter
   * except getIndex therefore returns null for its field until something assigns it.
   */
  @Bindable
  protected String mAlwaysPrice;

  @Bindable
  protected String mBundlePrice;

  @Bindable
  protected Integer mBundleTier;

  @Bindable
  protected Context mContext;

  /**
   * Boxed Boolean: a caller that unboxes getDisplayAlwaysPtsUI() or getIsEligiblePayWithPoints()
   * while the field is null gets a NullPointerException.
   */
  @Bindable
  protected Boolean mDisplayAlwaysPtsUI;

  /**
   * Primitive int, so getIndex returns 0 rather than null before any value is set.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected Boolean mIsEligiblePayWithPoints;

  @Bindable
  protected FlightViewData mItem;

  /**
   * A Boolean, unrelated in type to the Context held in mContext despite the similar name; set
   * through setMContext.
   */
  @Bindable
  protected Boolean mMContext;

  @Bindable
  protected String mNoBundle;

  @Bindable
  protected String mOtherTitle;

  /**
   * Declared as CharSequence rather than String, so it can hold styled text such as a Spanned
   * value.
   */
  @Bindable
  protected CharSequence mSeatsAvailable;

  @Bindable
  protected FlightCardClickListener mSelectFlightEvent;

  @Bindable
  protected FlightOption mSelectedFlightOption;

  @Bindable
  protected String mTitle;

  @Bindable
  protected ReturningFlightViewModel mViewModel;

  /**
   * Public, but callable only through a concrete subclass since the class is abstract. Each view
   * argument is stored one-to-one in the final field of the same name.
   */
  public FlightListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout NoBundle, @NonNull ConstraintLayout actualPriceLayout,
      @NonNull TextView alwaysPointsMsg, @NonNull LinearLayout alwaysPriceLayout,
      @NonNull TextView arriveAmPm, @NonNull TextView arriveLabel, @NonNull TextView arriveTime,
      @NonNull TextView departAmPm, @NonNull TextView departLabel, @NonNull TextView departTime,
      @NonNull TextView eligiblePayWithPoints, @NonNull TextView flightLabel,
      @NonNull TextView flightNumber, @NonNull TextView imageViewAlreadyBooked,
      @NonNull TextView oldPrice, @NonNull TextView oldPriceCents,
      @NonNull TextView oldPriceSymbol, @NonNull TextView orOnlyText,
      @NonNull TextView otp30MinutesLate, @NonNull TextView otp30MinutesLateLabel,
      @NonNull Barrier otpBarrier, @NonNull TextView otpCancellations,
      @NonNull TextView otpCancellationsLabel, @NonNull ConstraintLayout otpContainer,
      @NonNull TextView otpDisclaimer, @NonNull View otpDivider, @NonNull TextView otpOnTimeArrival,
      @NonNull TextView otpOnTimeArrivalLabel, @NonNull TextView otpTitle,
      @NonNull TextView overnightLabel, @NonNull ImageView planeLogo, @NonNull TextView price,
      @NonNull TextView priceCents, @NonNull TextView priceSymbol,
      @NonNull LinearLayout pricingBackground, @NonNull TextView seatsLeftLabel,
      @NonNull LinearLayout selectBundle, @NonNull TextView soldOutLabel) {
    // Must come first, as Java requires; passes the binding component, the root view and the local
    // field count to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.NoBundle = NoBundle;
    this.actualPriceLayout = actualPriceLayout;
    this.alwaysPointsMsg = alwaysPointsMsg;
    this.alwaysPriceLayout = alwaysPriceLayout;
    this.arriveAmPm = arriveAmPm;
    this.arriveLabel = arriveLabel;
    this.arriveTime = arriveTime;
    this.departAmPm = departAmPm;
    this.departLabel = departLabel;
    this.departTime = departTime;
    this.eligiblePayWithPoints = eligiblePayWithPoints;
    this.flightLabel = flightLabel;
    this.flightNumber = flightNumber;
    this.imageViewAlreadyBooked = imageViewAlreadyBooked;
    this.oldPrice = oldPrice;
    this.oldPriceCents = oldPriceCents;
    this.oldPriceSymbol = oldPriceSymbol;
    this.orOnlyText = orOnlyText;
    this.otp30MinutesLate = otp30MinutesLate;
    this.otp30MinutesLateLabel = otp30MinutesLateLabel;
    this.otpBarrier = otpBarrier;
    this.otpCancellations = otpCancellations;
    this.otpCancellationsLabel = otpCancellationsLabel;
    this.otpContainer = otpContainer;
    this.otpDisclaimer = otpDisclaimer;
    this.otpDivider = otpDivider;
    this.otpOnTimeArrival = otpOnTimeArrival;
    this.otpOnTimeArrivalLabel = otpOnTimeArrivalLabel;
    this.otpTitle = otpTitle;
    this.overnightLabel = overnightLabel;
    this.planeLogo = planeLogo;
    this.price = price;
    this.priceCents = priceCents;
    this.priceSymbol = priceSymbol;
    this.pricingBackground = pricingBackground;
    this.seatsLeftLabel = seatsLeftLabel;
    this.selectBundle = selectBundle;
    this.soldOutLabel = soldOutLabel;
  }

  /**
   * The setters are abstract, so how a new value reaches mAlwaysPrice and the views is decided by
   * the implementing subclass; the same holds for every setter below.
   */
  public abstract void setAlwaysPrice(@Nullable String alwaysPrice);

  @Nullable
  public String getAlwaysPrice() {
    return mAlwaysPrice;
  }

  public abstract void setBundlePrice(@Nullable String bundlePrice);

  @Nullable
  public String getBundlePrice() {
    return mBundlePrice;
  }

  public abstract void setBundleTier(@Nullable Integer bundleTier);

  @Nullable
  public Integer getBundleTier() {
    return mBundleTier;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  public abstract void setDisplayAlwaysPtsUI(@Nullable Boolean displayAlwaysPtsUI);

  @Nullable
  public Boolean getDisplayAlwaysPtsUI() {
    return mDisplayAlwaysPtsUI;
  }

  /**
   * Takes a primitive int, so unlike the other variables this one cannot be set to null.
   */
  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setIsEligiblePayWithPoints(@Nullable Boolean isEligiblePayWithPoints);

  @Nullable
  public Boolean getIsEligiblePayWithPoints() {
    return mIsEligiblePayWithPoints;
  }

  public abstract void setItem(@Nullable FlightViewData item);

  @Nullable
  public FlightViewData getItem() {
    return mItem;
  }

  /**
   * Takes a Boolean despite the name; a Context goes to setContext instead.
   */
  public abstract void setMContext(@Nullable Boolean mContext);

  @Nullable
  public Boolean getMContext() {
    return mMContext;
  }

  /**
   * Sets the String variable, not the NoBundle view field.
   */
  public abstract void setNoBundle(@Nullable String noBundle);

  @Nullable
  public String getNoBundle() {
    return mNoBundle;
  }

  public abstract void setOtherTitle(@Nullable String otherTitle);

  @Nullable
  public String getOtherTitle() {
    return mOtherTitle;
  }

  public abstract void setSeatsAvailable(@Nullable CharSequence seatsAvailable);

  @Nullable
  public CharSequence getSeatsAvailable() {
    return mSeatsAvailable;
  }

  /**
   * Sets the FlightCardClickListener read back by getSelectFlightEvent; the signature accepts
   * null.
   */
  public abstract void setSelectFlightEvent(@Nullable FlightCardClickListener selectFlightEvent);

  @Nullable
  public FlightCardClickListener getSelectFlightEvent() {
    return mSelectFlightEvent;
  }

  public abstract void setSelectedFlightOption(@Nullable FlightOption selectedFlightOption);

  @Nullable
  public FlightOption getSelectedFlightOption() {
    return mSelectedFlightOption;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * The ReturningFlightViewModel variable; getViewModel returns whatever is in mViewModel, or
   * null.
   */
  public abstract void setViewModel(@Nullable ReturningFlightViewModel viewModel);

  @Nullable
  public ReturningFlightViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component with no parent and no attachment, by way of the two-argument
   * overload.
   */
  @NonNull
  public static FlightListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent(), so it behaves like the four-argument
   * overload given the default component.
   */
  @NonNull
  public static FlightListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.flight_list_item and returns the binding the library
    // creates for it. attachToParent is passed straight through, unlike the view-binding classes
    // above that attach by hand after inflating.
    return ViewDataBinding.inflateInternal(inflater, R.layout.flight_list_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FlightListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with parent null and attachToParent false, so the result
    // is not attached to any view group.
    return ViewDataBinding.inflateInternal(inflater, R.layout.flight_list_item, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static FlightListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can pick the binding for flight_list_item; the result is
    // cast to FlightListItemBinding.
    return (FlightListItemBinding)bind(component, view, R.layout.flight_list_item);
  }
}
