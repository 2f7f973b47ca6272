/*
 * Holds the views and bindable variables for the flight list item layout, a flight card that shows
 * departure and arrival times, the flight number, prices, points options, bundle selection and
 * on-time performance figures. Callers get an instance through the static inflate or bind methods,
 * which hand the layout resource to ViewDataBinding. The object returned is a concrete subclass
 * that implements the abstract setters. View references are final and set once in the constructor,
 * while the m-prefixed fields hold the data that the getters read back.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption;
import com.jalvono.allegiant.modules.flightbooking.results.FlightViewData;
import com.jalvono.allegiant.modules.flightbooking.results.departing.DepartingFlightViewModel;
import com.jalvono.allegiant.modules.flightbooking.results.epoxy.FlightCardClickListener;

/**
 * Abstract so that the setters can be implemented in a subclass. Everything declared here is
 * either a final view reference or a protected field that a subclass writes.
 */
public abstract class FlightListItemNewBinding extends ViewDataBinding {
  /**
   * View fields are final and marked non-null, and the constructor assigns each one exactly once.
   * Removing a view from this list means changing the constructor's parameter list as well.
   */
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
  public final LinearLayout flightInfoLayout;

  @NonNull
  public final TextView flightLabel;

  @NonNull
  public final TextView flightNumber;

  @NonNull
  public final ConstraintLayout flightsNumLay;

  @NonNull
  public final TextView imageViewAlreadyBooked;

  /**
   * Declared in the middle of this list but passed first to the constructor, ahead of the
   * alphabetical run of the other views.
   */
  @NonNull
  public final LinearLayout NoBundle;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView oldPriceCents;

  @NonNull
  public final TextView oldPriceSymbol;

  @NonNull
  public final TextView operatedBy;

  @NonNull
  public final TextView orOnlyText;

  @NonNull
  public final TextView otp30MinutesLate;

  @NonNull
  public final TextView otp30MinutesLateLabel;

  @NonNull
  public final TextView otpCancellations;

  @NonNull
  public final TextView otpCancellationsLabel;

  @NonNull
  public final ConstraintLayout otpContainer;

  @NonNull
  public final TextView otpDisclaimer;

  /**
   * Typed as a plain View rather than a widget subclass, so only View methods such as visibility
   * changes apply to it.
   */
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

  @NonNull
  public final ImageView vivaLogo;

  @Bindable
  protected String mAlwaysPrice;

  @Bindable
  protected String mBundlePrice;

  @Bindable
  protected Integer mBundleTier;

  @Bindable
  protected Context mContext;

  @Bindable
  protected Boolean mDisplayAlwaysPtsUI;

  /**
   * A primitive int, unlike the other variables, so getIndex returns 0 rather than null before any
   * value is set.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected Boolean mIsEligiblePayWithPoints;

  @Bindable
  protected Boolean mIsRedirectedFromMT;

  @Bindable
  protected FlightViewData mItem;

  /**
   * A Boolean despite its name, and separate from the Context-typed mContext above. It pairs with
   * setMContext and getMContext.
   */
  @Bindable
  protected Boolean mMContext;

  @Bindable
  protected String mNoBundle;

  @Bindable
  protected String mOtherTitle;

  /**
   * A CharSequence rather than a String, so styled text such as spans can be stored unchanged.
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
  protected DepartingFlightViewModel mViewModel;

  /**
   * The parameter order differs from the field order: NoBundle comes first, then the other views
   * alphabetically. The body assigns each argument by name, so swapping two arguments of the same
   * type at a call site would bind the wrong views without any error. _localFieldCount is passed
   * to ViewDataBinding unchanged.
   */
  public FlightListItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout NoBundle, ConstraintLayout actualPriceLayout, TextView alwaysPointsMsg,
      LinearLayout alwaysPriceLayout, TextView arriveAmPm, TextView arriveLabel,
      TextView arriveTime, TextView departAmPm, TextView departLabel, TextView departTime,
      TextView eligiblePayWithPoints, LinearLayout flightInfoLayout, TextView flightLabel,
      TextView flightNumber, ConstraintLayout flightsNumLay, TextView imageViewAlreadyBooked,
      TextView oldPrice, TextView oldPriceCents, TextView oldPriceSymbol, TextView operatedBy,
      TextView orOnlyText, TextView otp30MinutesLate, TextView otp30MinutesLateLabel,
      TextView otpCancellations, TextView otpCancellationsLabel, ConstraintLayout otpContainer,
      TextView otpDisclaimer, View otpDivider, TextView otpOnTimeArrival,
      TextView otpOnTimeArrivalLabel, TextView otpTitle, TextView overnightLabel, ImageView planeLogo,
      TextView price, TextView priceCents, TextView priceSymbol, LinearLayout pricingBackground,
      TextView seatsLeftLabel, LinearLayout selectBundle, TextView soldOutLabel, ImageView vivaLogo) {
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
    this.flightInfoLayout = flightInfoLayout;
    this.flightLabel = flightLabel;
    this.flightNumber = flightNumber;
    this.flightsNumLay = flightsNumLay;
    this.imageViewAlreadyBooked = imageViewAlreadyBooked;
    this.oldPrice = oldPrice;
    this.oldPriceCents = oldPriceCents;
    this.oldPriceSymbol = oldPriceSymbol;
    this.operatedBy = operatedBy;
    this.orOnlyText = orOnlyText;
    this.otp30MinutesLate = otp30MinutesLate;
    this.otp30MinutesLateLabel = otp30MinutesLateLabel;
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
    this.vivaLogo = vivaLogo;
  }

  /**
   * Abstract, so the body comes from the implementing binding. getAlwaysPrice below reads
   * mAlwaysPrice directly and returns null until that field is assigned.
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
   * Takes a primitive, so unlike the other setters it cannot receive null.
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

  public abstract void setIsRedirectedFromMT(@Nullable Boolean isRedirectedFromMT);

  @Nullable
  public Boolean getIsRedirectedFromMT() {
    return mIsRedirectedFromMT;
  }

  public abstract void setItem(@Nullable FlightViewData item);

  @Nullable
  public FlightViewData getItem() {
    return mItem;
  }

  /**
   * Distinct from setContext: this one takes a Boolean and pairs with mMContext, not with the
   * Context field.
   */
  public abstract void setMContext(@Nullable Boolean mContext);

  @Nullable
  public Boolean getMContext() {
    return mMContext;
  }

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

  public abstract void setViewModel(@Nullable DepartingFlightViewModel viewModel);

  @Nullable
  public DepartingFlightViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Preferred entry point. It forwards to the four-argument overload with DataBindingUtil's
   * default component, inflating R.layout.flight_list_item_new under root and attaching the view
   * only when attachToRoot is true.
   */
  @NonNull
  public static FlightListItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id and component straight to ViewDataBinding.inflateInternal, which inflates
   * the view tree and returns its binding. The explicit generic argument types that result as this
   * class.
   */
  @NonNull
  @Deprecated
  public static FlightListItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlightListItemNewBinding>inflateInternal(inflater, R.layout.flight_list_item_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params on the XML root are not resolved against any
   * container and the view is left unattached.
   */
  @NonNull
  public static FlightListItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightListItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FlightListItemNewBinding>inflateInternal(inflater, R.layout.flight_list_item_new, null, false, component);
  }

  /**
   * For a view already inflated from this layout. It uses the default binding component.
   */
  public static FlightListItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightListItemNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding's static bind is cast to this class, so the view must have
    // been inflated from R.layout.flight_list_item_new.
    return (FlightListItemNewBinding)bind(component, view, R.layout.flight_list_item_new);
  }
}
