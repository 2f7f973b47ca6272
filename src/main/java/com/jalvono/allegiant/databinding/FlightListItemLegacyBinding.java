package com.jalvono.allegiant.databinding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.modules.flightbooking.models.FlightOption;
import com.jalvono.allegiant.modules.flightbooking.results.FlightViewData;
import com.jalvono.allegiant.modules.flightbooking.results.departing.DepartingFlightViewModel;
import com.jalvono.allegiant.modules.flightbooking.results.epoxy.FlightCardClickListener;

/**
 * Base of FlightListItemLegacyBindingImpl: its views, in the order its constructor passes them, and
 * its bindable variables, whose setters the Impl writes.
 */
public abstract class FlightListItemLegacyBinding extends ViewDataBinding {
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

  @Bindable
  protected int mIndex;

  @Bindable
  protected Boolean mIsEligiblePayWithPoints;

  @Bindable
  protected Boolean mIsRedirectedFromMT;

  @Bindable
  protected FlightViewData mItem;

  @Bindable
  protected Boolean mMContext;

  @Bindable
  protected String mNoBundle;

  @Bindable
  protected String mOtherTitle;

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

  public FlightListItemLegacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setAlwaysPrice(@Nullable String alwaysPrice);

  public abstract void setBundlePrice(@Nullable String bundlePrice);

  public abstract void setBundleTier(@Nullable Integer bundleTier);

  public abstract void setContext(@Nullable Context context);

  public abstract void setDisplayAlwaysPtsUI(@Nullable Boolean displayAlwaysPtsUI);

  public abstract void setIndex(int index);

  public abstract void setIsEligiblePayWithPoints(@Nullable Boolean isEligiblePayWithPoints);

  public abstract void setIsRedirectedFromMT(@Nullable Boolean isRedirectedFromMT);

  public abstract void setItem(@Nullable FlightViewData item);

  public abstract void setMContext(@Nullable Boolean mContext);

  public abstract void setNoBundle(@Nullable String noBundle);

  public abstract void setOtherTitle(@Nullable String otherTitle);

  public abstract void setSeatsAvailable(@Nullable CharSequence seatsAvailable);

  public abstract void setSelectFlightEvent(@Nullable FlightCardClickListener selectFlightEvent);

  public abstract void setSelectedFlightOption(@Nullable FlightOption selectedFlightOption);

  public abstract void setTitle(@Nullable String title);

  public abstract void setViewModel(@Nullable DepartingFlightViewModel viewModel);
}
