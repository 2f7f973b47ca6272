/*
 * Holds typed references to every view of the upcoming_trip_row layout, along with the values a
 * row shows: outbound and return cities, days, months, times, flight numbers, check-in state,
 * listeners and visibility flags. A concrete subclass supplies the views through the constructor
 * and implements the abstract setters that receive those values. The getters read back the
 * protected m-fields, which only a subclass or code in this package can assign. Callers obtain an
 * instance from the static inflate or bind methods, which fix the layout id and leave the
 * inflating and view lookup to ViewDataBinding. The view fields never change after construction,
 * while the value fields change whenever something assigns them.
 */
package com.jalvono.allegiant.databinding;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.profile.trips.TripsViewModel;
import com.jalvono.allegiant.modules.profile.trips.listeners.DepartCheckInClickListener;
import com.jalvono.allegiant.modules.profile.trips.listeners.ManageMyTrip;
import com.jalvono.allegiant.modules.profile.trips.listeners.ReturnCheckInClickListener;

/**
 * Abstract, so every instance is really a subclass object, reached through the inflate and bind
 * factories at the end of the class.
 */
public abstract class UpcomingTripRowBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Parameters are positional and many share the TextView type, so a caller that swaps two of
     * them, such as departDayText and departMonthText, still compiles but wires each field to the
     * other view; the argument order must match what the subclass passes.
     */
    public UpcomingTripRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView arriveCityText, TextView arriveTimeText, TextView bundleText, Button button11,
                                  Button button12, Button button3, TextView confirmationIdText, TextView departCityName, TextView departDayText,
                                  TextView departFlightNumber, TextView departMonthText, TextView departTimeText, TextView departureDateText, Guideline guideline3,
                                  View imageView4, ImageView imageView6, ImageView imageView8, ConstraintLayout include, ConstraintLayout includeReturn,
                                  TextView returnArriveCityText, TextView returnArriveTimeText, Button returnButton12, TextView returnCityName,
                                  TextView returnDayText, TextView returnFlightNumber, Guideline returnGuideline3, TextView returnMonthText, TextView returnTextView22,
                                  TextView returnTextView23, TextView returnTextView26, TextView returnTextView29, TextView returnTextView31,
                                  TextView returnTimeText, TextView textView19, View textView21, TextView textView22, TextView textView23,
                                  TextView textView26, TextView textView29, TextView textView31, View textView34, TextView tripDestinationCityText,
                                  TextView tripSourceCityText) {
        // _localFieldCount goes unchanged to ViewDataBinding, which uses it to size the slots for
        // the observable fields it listens to.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view argument is stored once in a final field, so no field can be pointed at
        // another view later; a null argument stays null for the life of the binding.
        this.arriveCityText = arriveCityText;
        this.arriveTimeText = arriveTimeText;
        this.bundleText = bundleText;
        this.button11 = button11;
        this.button12 = button12;
        this.button3 = button3;
        this.confirmationIdText = confirmationIdText;
        this.departCityName = departCityName;
        this.departDayText = departDayText;
        this.departFlightNumber = departFlightNumber;
        this.departMonthText = departMonthText;
        this.departTimeText = departTimeText;
        this.departureDateText = departureDateText;
        this.guideline3 = guideline3;
        this.imageView4 = imageView4;
        this.imageView6 = imageView6;
        this.imageView8 = imageView8;
        this.include = include;
        this.includeReturn = includeReturn;
        this.returnArriveCityText = returnArriveCityText;
        this.returnArriveTimeText = returnArriveTimeText;
        this.returnButton12 = returnButton12;
        this.returnCityName = returnCityName;
        this.returnDayText = returnDayText;
        this.returnFlightNumber = returnFlightNumber;
        this.returnGuideline3 = returnGuideline3;
        this.returnMonthText = returnMonthText;
        this.returnTextView22 = returnTextView22;
        this.returnTextView23 = returnTextView23;
        this.returnTextView26 = returnTextView26;
        this.returnTextView29 = returnTextView29;
        this.returnTextView31 = returnTextView31;
        this.returnTimeText = returnTimeText;
        this.textView19 = textView19;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView26 = textView26;
        this.textView29 = textView29;
        this.textView31 = textView31;
        this.textView34 = textView34;
        this.tripDestinationCityText = tripDestinationCityText;
        this.tripSourceCityText = tripSourceCityText;
    }

    /**
     * View fields are public and final, so callers reach the views directly through them instead
     * of looking them up by id.
     */
    public final TextView arriveCityText;

    public final TextView arriveTimeText;

    public final TextView bundleText;

    public final Button button11;

    public final Button button12;

    public final Button button3;

    public final TextView confirmationIdText;

    public final TextView departCityName;

    public final TextView departDayText;

    public final TextView departFlightNumber;

    public final TextView departMonthText;

    public final TextView departTimeText;

    public final TextView departureDateText;

    public final Guideline guideline3;

    /**
     * Declared as plain View, not ImageView, so ImageView methods such as setImageDrawable need a
     * cast, which throws ClassCastException if the view is of another type.
     */
    public final View imageView4;

    public final ImageView imageView6;

    public final ImageView imageView8;

    /**
     * include and includeReturn are both ConstraintLayout, and the return-prefixed fields below
     * pair by name with unprefixed ones, for example returnDayText with departDayText and
     * returnTextView22 with textView22.
     */
    public final ConstraintLayout include;

    public final ConstraintLayout includeReturn;

    public final TextView returnArriveCityText;

    public final TextView returnArriveTimeText;

    public final Button returnButton12;

    public final TextView returnCityName;

    public final TextView returnDayText;

    public final TextView returnFlightNumber;

    public final Guideline returnGuideline3;

    public final TextView returnMonthText;

    public final TextView returnTextView22;

    public final TextView returnTextView23;

    public final TextView returnTextView26;

    public final TextView returnTextView29;

    public final TextView returnTextView31;

    public final TextView returnTimeText;

    public final TextView textView19;

    /**
     * Typed View despite its name, as is textView34, so TextView methods such as setText need a
     * cast first.
     */
    public final View textView21;

    public final TextView textView22;

    public final TextView textView23;

    public final TextView textView26;

    public final TextView textView29;

    public final TextView textView31;

    public final View textView34;

    public final TextView tripDestinationCityText;

    public final TextView tripSourceCityText;

    /**
     * Value fields are nullable and start as null by Java default, so a getter called before
     * anything assigns its field returns null.
     */
    @androidx.annotation.Nullable
    protected String mArriveCity;

    @androidx.annotation.Nullable
    protected String mArriveTime;

    @androidx.annotation.Nullable
    protected Drawable mBundleIcon;

    @androidx.annotation.Nullable
    protected String mConfirmationId;

    /**
     * Holds one of the three Paint.Style constants, FILL, STROKE or FILL_AND_STROKE, or null.
     */
    @androidx.annotation.Nullable
    protected Paint.Style mDepartCheckInButtonStyle;

    @androidx.annotation.Nullable
    protected DepartCheckInClickListener mDepartCheckInClick;

    /**
     * Boxed Boolean rather than boolean, so besides true and false it has a third state, null,
     * which the visibility flags below share.
     */
    @androidx.annotation.Nullable
    protected Boolean mDepartCheckInEnabled;

    @androidx.annotation.Nullable
    protected String mDepartCity;

    @androidx.annotation.Nullable
    protected String mDepartDay;

    @androidx.annotation.Nullable
    protected String mDepartFlightNumber;

    @androidx.annotation.Nullable
    protected String mDepartMonth;

    @androidx.annotation.Nullable
    protected String mDepartTime;

    @androidx.annotation.Nullable
    protected Boolean mDepartVisibility;

    @androidx.annotation.Nullable
    protected String mDepartureDate;

    @androidx.annotation.Nullable
    protected String mDestinationCityName;

    @androidx.annotation.Nullable
    protected Drawable mIconBackground;

    @androidx.annotation.Nullable
    protected ManageMyTrip mManageMyTripsClick;

    @androidx.annotation.Nullable
    protected Boolean mNoUpcomingTripsVisibility;

    @androidx.annotation.Nullable
    protected String mOriginCityName;

    @androidx.annotation.Nullable
    protected String mReturnArriveCity;

    @androidx.annotation.Nullable
    protected String mReturnArriveTime;

    @androidx.annotation.Nullable
    protected Paint.Style mReturnCheckInButtonStyle;

    @androidx.annotation.Nullable
    protected ReturnCheckInClickListener mReturnCheckInClick;

    @androidx.annotation.Nullable
    protected Boolean mReturnCheckInEnabled;

    @androidx.annotation.Nullable
    protected String mReturnDepartCity;

    @androidx.annotation.Nullable
    protected String mReturnDepartDay;

    @androidx.annotation.Nullable
    protected String mReturnDepartFlightNumber;

    @androidx.annotation.Nullable
    protected String mReturnDepartMonth;

    @androidx.annotation.Nullable
    protected String mReturnDepartTime;

    @androidx.annotation.Nullable
    protected Boolean mReturnVisibility;

    @androidx.annotation.Nullable
    protected TripsViewModel mTripsViewModel;

    @androidx.annotation.Nullable
    protected Boolean mTripsVisibility;

    /**
     * The setters are abstract and implemented by the concrete subclass; declaring them here lets
     * callers set row values through this type without naming that subclass.
     */
    public abstract void setArriveCity(@androidx.annotation.Nullable String arriveCity);

    public abstract void setArriveTime(@androidx.annotation.Nullable String arriveTime);

    public abstract void setBundleIcon(@androidx.annotation.Nullable Drawable bundleIcon);

    public abstract void setConfirmationId(@androidx.annotation.Nullable String confirmationId);

    public abstract void setDepartCheckInButtonStyle(@androidx.annotation.Nullable Paint.Style departCheckInButtonStyle);

    public abstract void setDepartCheckInClick(@androidx.annotation.Nullable DepartCheckInClickListener departCheckInClick);

    public abstract void setDepartCheckInEnabled(@androidx.annotation.Nullable Boolean departCheckInEnabled);

    public abstract void setDepartCity(@androidx.annotation.Nullable String departCity);

    public abstract void setDepartDay(@androidx.annotation.Nullable String departDay);

    public abstract void setDepartFlightNumber(@androidx.annotation.Nullable String departFlightNumber);

    public abstract void setDepartMonth(@androidx.annotation.Nullable String departMonth);

    public abstract void setDepartTime(@androidx.annotation.Nullable String departTime);

    /**
     * Accepts null as well as true and false; how a null flag affects the views is left to the
     * subclass implementation.
     */
    public abstract void setDepartVisibility(@androidx.annotation.Nullable Boolean departVisibility);

    public abstract void setDepartureDate(@androidx.annotation.Nullable String departureDate);

    public abstract void setDestinationCityName(@androidx.annotation.Nullable String destinationCityName);

    public abstract void setIconBackground(@androidx.annotation.Nullable Drawable iconBackground);

    public abstract void setManageMyTripsClick(@androidx.annotation.Nullable ManageMyTrip manageMyTripsClick);

    public abstract void setNoUpcomingTripsVisibility(@androidx.annotation.Nullable Boolean noUpcomingTripsVisibility);

    public abstract void setOriginCityName(@androidx.annotation.Nullable String originCityName);

    public abstract void setReturnArriveCity(@androidx.annotation.Nullable String returnArriveCity);

    public abstract void setReturnArriveTime(@androidx.annotation.Nullable String returnArriveTime);

    public abstract void setReturnCheckInButtonStyle(@androidx.annotation.Nullable Paint.Style returnCheckInButtonStyle);

    public abstract void setReturnCheckInClick(@androidx.annotation.Nullable ReturnCheckInClickListener returnCheckInClick);

    public abstract void setReturnCheckInEnabled(@androidx.annotation.Nullable Boolean returnCheckInEnabled);

    public abstract void setReturnDepartCity(@androidx.annotation.Nullable String returnDepartCity);

    public abstract void setReturnDepartDay(@androidx.annotation.Nullable String returnDepartDay);

    public abstract void setReturnDepartFlightNumber(@androidx.annotation.Nullable String returnDepartFlightNumber);

    public abstract void setReturnDepartMonth(@androidx.annotation.Nullable String returnDepartMonth);

    public abstract void setReturnDepartTime(@androidx.annotation.Nullable String returnDepartTime);

    public abstract void setReturnVisibility(@androidx.annotation.Nullable Boolean returnVisibility);

    public abstract void setTripsViewModel(@androidx.annotation.Nullable TripsViewModel tripsViewModel);

    public abstract void setTripsVisibility(@androidx.annotation.Nullable Boolean tripsVisibility);

    /**
     * Getters only return the current field value, with no copying or defaulting, so a null field
     * comes back as null.
     */
    @androidx.annotation.Nullable
    public String getArriveCity() {
        return mArriveCity;
    }

    @androidx.annotation.Nullable
    public String getArriveTime() {
        return mArriveTime;
    }

    @androidx.annotation.Nullable
    public Drawable getBundleIcon() {
        return mBundleIcon;
    }

    @androidx.annotation.Nullable
    public String getConfirmationId() {
        return mConfirmationId;
    }

    @androidx.annotation.Nullable
    public Paint.Style getDepartCheckInButtonStyle() {
        return mDepartCheckInButtonStyle;
    }

    @androidx.annotation.Nullable
    public DepartCheckInClickListener getDepartCheckInClick() {
        return mDepartCheckInClick;
    }

    /**
     * Unboxing the result directly, as in if (binding.getDepartCheckInEnabled()), throws
     * NullPointerException while the field is null; Boolean.TRUE.equals(...) treats null as false
     * without throwing.
     */
    @androidx.annotation.Nullable
    public Boolean getDepartCheckInEnabled() {
        return mDepartCheckInEnabled;
    }

    @androidx.annotation.Nullable
    public String getDepartCity() {
        return mDepartCity;
    }

    @androidx.annotation.Nullable
    public String getDepartDay() {
        return mDepartDay;
    }

    @androidx.annotation.Nullable
    public String getDepartFlightNumber() {
        return mDepartFlightNumber;
    }

    @androidx.annotation.Nullable
    public String getDepartMonth() {
        return mDepartMonth;
    }

    @androidx.annotation.Nullable
    public String getDepartTime() {
        return mDepartTime;
    }

    /**
     * The same null unboxing rule applies here and to every other Boolean getter in this class.
     */
    @androidx.annotation.Nullable
    public Boolean getDepartVisibility() {
        return mDepartVisibility;
    }

    @androidx.annotation.Nullable
    public String getDepartureDate() {
        return mDepartureDate;
    }

    @androidx.annotation.Nullable
    public String getDestinationCityName() {
        return mDestinationCityName;
    }

    @androidx.annotation.Nullable
    public Drawable getIconBackground() {
        return mIconBackground;
    }

    @androidx.annotation.Nullable
    public ManageMyTrip getManageMyTripsClick() {
        return mManageMyTripsClick;
    }

    @androidx.annotation.Nullable
    public Boolean getNoUpcomingTripsVisibility() {
        return mNoUpcomingTripsVisibility;
    }

    @androidx.annotation.Nullable
    public String getOriginCityName() {
        return mOriginCityName;
    }

    @androidx.annotation.Nullable
    public String getReturnArriveCity() {
        return mReturnArriveCity;
    }

    @androidx.annotation.Nullable
    public String getReturnArriveTime() {
        return mReturnArriveTime;
    }

    @androidx.annotation.Nullable
    public Paint.Style getReturnCheckInButtonStyle() {
        return mReturnCheckInButtonStyle;
    }

    @androidx.annotation.Nullable
    public ReturnCheckInClickListener getReturnCheckInClick() {
        return mReturnCheckInClick;
    }

    @androidx.annotation.Nullable
    public Boolean getReturnCheckInEnabled() {
        return mReturnCheckInEnabled;
    }

    @androidx.annotation.Nullable
    public String getReturnDepartCity() {
        return mReturnDepartCity;
    }

    @androidx.annotation.Nullable
    public String getReturnDepartDay() {
        return mReturnDepartDay;
    }

    @androidx.annotation.Nullable
    public String getReturnDepartFlightNumber() {
        return mReturnDepartFlightNumber;
    }

    @androidx.annotation.Nullable
    public String getReturnDepartMonth() {
        return mReturnDepartMonth;
    }

    @androidx.annotation.Nullable
    public String getReturnDepartTime() {
        return mReturnDepartTime;
    }

    @androidx.annotation.Nullable
    public Boolean getReturnVisibility() {
        return mReturnVisibility;
    }

    @androidx.annotation.Nullable
    public TripsViewModel getTripsViewModel() {
        return mTripsViewModel;
    }

    @androidx.annotation.Nullable
    public Boolean getTripsVisibility() {
        return mTripsVisibility;
    }

    @NonNull
    public static UpcomingTripRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, which is whatever setDefaultComponent last
        // stored, or null if nothing was stored.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * All six factory methods pass the same numeric id R.layout.upcoming_trip_row. Changing it in one place and
     * not the others makes inflate and bind disagree about the layout.
     */
    @Deprecated
    @NonNull
    public static UpcomingTripRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root with the given attach flag and returns
        // the binding for the layout's root view; the cast assumes that binding belongs to this
        // class and throws ClassCastException otherwise.
        return ((UpcomingTripRowBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.upcoming_trip_row, root, attachToRoot, component));
    }

    @NonNull
    public static UpcomingTripRowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so this path ends in the overload below with a null root and attach
        // set to false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UpcomingTripRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root the new view is attached nowhere, and LayoutInflater does not apply the
        // layout_ parameters on the layout's root element, because it needs a parent to create
        // them.
        return ((UpcomingTripRowBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.upcoming_trip_row, null, false, component));
    }

    public static UpcomingTripRowBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UpcomingTripRowBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view under this layout id; the cast holds only when view was
        // inflated from upcoming_trip_row.
        return ((UpcomingTripRowBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.upcoming_trip_row));
    }
}
