/*
 * Declares the typed binding for the month-view flight price layout. It holds a final field for
 * each bound view and the ViewMonthViewModel variable. Its static bind and inflate helpers get a
 * binding for R.layout.fragment_month_view_flight_price. The one-argument and three-argument forms
 * pass a null binding component to the deprecated overloads. Those overloads call
 * ViewDataBinding.bind or inflateInternal and cast the result to this type. Setting the view model
 * is left abstract, so a concrete subclass decides how the views react to it.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.results.monthviewcalendar.ViewMonthViewModel;

public abstract class FragmentMonthViewFlightPriceBinding extends ViewDataBinding {

    public final TextView calendarDateDisplay;
    public final LinearLayout calendarWeekdayHeader;
    public final TextView from;
    public final RelativeLayout monthControlsLayout;
    public final RecyclerView monthViewCalendarRecycler;
    public final NestedScrollView nestedScrollView;
    public final AppCompatImageView nextButton;
    public final AppCompatImageView previousButton;
    public final ProgressBar progressBar;
    public final MaterialButton returnToList;
    public final TextView roundTripDiscountText;
    public final TextView to;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    protected ViewMonthViewModel mMonthViewModel;

    /**
     * The base binding receives n as its count of local observable ids. The view arguments are
     * stored as they are, in the order the subclass passes them.
     */
    public FragmentMonthViewFlightPriceBinding(final Object o, final View view, final int n, final TextView calendarDateDisplay, final LinearLayout calendarWeekdayHeader, final TextView from, final RelativeLayout monthControlsLayout, final RecyclerView monthViewCalendarRecycler, final NestedScrollView nestedScrollView, final AppCompatImageView nextButton, final AppCompatImageView previousButton, final ProgressBar progressBar, final MaterialButton returnToList, final TextView roundTripDiscountText, final TextView to, final Toolbar toolbar, final TextView toolbarTitle) {
        super(o, view, n);
        this.calendarDateDisplay = calendarDateDisplay;
        this.calendarWeekdayHeader = calendarWeekdayHeader;
        this.from = from;
        this.monthControlsLayout = monthControlsLayout;
        this.monthViewCalendarRecycler = monthViewCalendarRecycler;
        this.nestedScrollView = nestedScrollView;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.progressBar = progressBar;
        this.returnToList = returnToList;
        this.roundTripDiscountText = roundTripDiscountText;
        this.to = to;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Wraps a view that is already inflated. It delegates with a null binding component.
     */
    public static FragmentMonthViewFlightPriceBinding bind(final View view) {
        final DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return bind(view, null);
    }

    public static FragmentMonthViewFlightPriceBinding inflate(final LayoutInflater layoutInflater) {
        final DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(layoutInflater, null);
    }

    /**
     * The boolean is inflateInternal's attach-to-parent flag for viewGroup, and its meaning is the
     * same as in LayoutInflater.inflate.
     */
    public static FragmentMonthViewFlightPriceBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        final DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(layoutInflater, viewGroup, b, null);
    }

    @Deprecated
    public static FragmentMonthViewFlightPriceBinding bind(final View view, final Object o) {
        return (FragmentMonthViewFlightPriceBinding) ViewDataBinding.bind(o, view, R.layout.fragment_month_view_flight_price);
    }

    @Deprecated
    public static FragmentMonthViewFlightPriceBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        return (FragmentMonthViewFlightPriceBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_month_view_flight_price, viewGroup, b, o);
    }

    @Deprecated
    public static FragmentMonthViewFlightPriceBinding inflate(final LayoutInflater layoutInflater, final Object o) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view.
        return (FragmentMonthViewFlightPriceBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_month_view_flight_price, null, false, o);
    }

    /**
     * Returns whatever setMonthViewModel last stored, or null if it was never called.
     */
    public ViewMonthViewModel getMonthViewModel() {
        return this.mMonthViewModel;
    }

    /**
     * The subclass stores the model in mMonthViewModel and schedules the views to update.
     */
    public abstract void setMonthViewModel(final ViewMonthViewModel p0);
}
