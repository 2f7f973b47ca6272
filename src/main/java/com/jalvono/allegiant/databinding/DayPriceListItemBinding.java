/*
 * Declares typed access to the date and price text views of a day-and-price list item. It also
 * declares six bound variables: a date string, the day-and-price data, a click listener, an index,
 * a selected flight option and a flag for a booked label. Each variable has an abstract setter for
 * the subclass and a getter that returns the protected field the subclass writes. Static factories
 * inflate the item layout or bind an inflated view, and the short forms use the default binding
 * component.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption;
import com.jalvono.allegiant.modules.flightbooking.results.DayAndPriceViewData;
import com.jalvono.allegiant.modules.flightbooking.results.epoxy.DayCardClickListener;

public abstract class DayPriceListItemBinding extends ViewDataBinding {
	public final TextView date;

	public final TextView priceCents;

	public final TextView priceDollars;

	public final TextView priceSymbol;

	/**
	 * Kept separately from the date TextView field of the same name, which is the view.
	 */
	protected String mDate;

	protected DayAndPriceViewData mDayAndPrice;

	protected DayCardClickListener mEvent;

	/**
	 * A primitive int, so it reads 0 until set rather than null.
	 */
	protected int mIndex;

	protected FlightOption mSelectedFlightOption;

	/**
	 * A boxed Boolean that can be null as well as true or false, so code that unboxes it must
	 * handle null.
	 */
	protected Boolean mShouldShowBookedLabel;

	/**
	 * Views arrive in the order date, priceCents, priceDollars, priceSymbol. All four are
	 * TextViews, so a wrong order would still compile.
	 */
	public DayPriceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView date,
			TextView priceCents, TextView priceDollars, TextView priceSymbol) {
		super(_bindingComponent, _root, _localFieldCount);
		this.date = date;
		this.priceCents = priceCents;
		this.priceDollars = priceDollars;
		this.priceSymbol = priceSymbol;
	}

	public abstract void setDate(String date);

	public String getDate() {
		return mDate;
	}

	public abstract void setDayAndPrice(DayAndPriceViewData dayAndPrice);

	public DayAndPriceViewData getDayAndPrice() {
		return mDayAndPrice;
	}

	public abstract void setEvent(DayCardClickListener event);

	public DayCardClickListener getEvent() {
		return mEvent;
	}

	public abstract void setIndex(int index);

	public int getIndex() {
		return mIndex;
	}

	public abstract void setSelectedFlightOption(FlightOption selectedFlightOption);

	public FlightOption getSelectedFlightOption() {
		return mSelectedFlightOption;
	}

	public abstract void setShouldShowBookedLabel(Boolean shouldShowBookedLabel);

	public Boolean getShouldShowBookedLabel() {
		return mShouldShowBookedLabel;
	}

	/**
	 * When attachToRoot is false, root only supplies layout parameters and the caller adds the
	 * view itself.
	 */
	public static DayPriceListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static DayPriceListItemBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static DayPriceListItemBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DayPriceListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
			Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.day_price_list_item, root, attachToRoot, component);
	}

	@Deprecated
	public static DayPriceListItemBinding inflate(LayoutInflater inflater, Object component) {
		// Inflates with no parent, so the root gets no layout parameters from a container.
		return ViewDataBinding.inflateInternal(inflater, R.layout.day_price_list_item, null, false, component);
	}

	@Deprecated
	public static DayPriceListItemBinding bind(View view, Object component) {
		// Creates the binding for a view inflated from the item layout, looked up by that layout
		// id.
		return (DayPriceListItemBinding) bind(component, view, R.layout.day_price_list_item);
	}
}
