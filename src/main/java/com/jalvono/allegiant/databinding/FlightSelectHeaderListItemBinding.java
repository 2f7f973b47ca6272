/*
 * Declares the flight-select header row's ten views, its nine bindable variables, and the static
 * factories for layout flight_select_header_list_item. The views are fixed at construction from an
 * already-mapped layout. Each variable is a nullable protected field that a subclass setter fills
 * and marks for rebinding, as FlightSelectHeaderListItemBindingImpl does, while the getters only
 * return those fields. Every bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with this layout id, so the concrete object returned is whichever binding class
 * the data binding mapper registers for the layout.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption;
import com.jalvono.allegiant.modules.flightbooking.results.epoxy.EditFlightClickListener;
import com.jalvono.allegiant.modules.flightbooking.results.epoxy.MonthViewCalendarClick;

import org.threeten.bp.LocalDate;

public abstract class FlightSelectHeaderListItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView bookedDate;

    @NonNull
    public final TextView bookedFrom;

    @NonNull
    public final TextView bookedTo;

    @NonNull
    public final TextView date;

    @NonNull
    public final ImageView editButton;

    @NonNull
    public final TextView from;

    @NonNull
    public final TextView label;

    /**
     * This group, together with view 6 and the spacer in the implementation, is shown only when
     * the currently-booked flag is true.
     */
    @NonNull
    public final ConstraintLayout layoutForManageTravel;

    @NonNull
    public final TextView to;

    @NonNull
    public final View viewSpace;

    /**
     * The plain bound date: the implementation shows it in the date view, and also in bookedDate
     * when no flight option is selected.
     */
    @Nullable
    protected LocalDate mDate;

    @Nullable
    protected EditFlightClickListener mEditFlightEvent;

    /**
     * These boxed flags may be null, and the implementation unboxes null as false, so an unset
     * flag behaves like an explicit false.
     */
    @Nullable
    protected Boolean mEditable;

    @Nullable
    protected String mFrom;

    @Nullable
    protected MonthViewCalendarClick mMonthViewCalendarClick;

    /**
     * When this is non-null, its flight's origin, destination and departure date override mFrom,
     * mTo and mDate in the three booked views.
     */
    @Nullable
    protected FlightOption mSelectedFlightOption;

    @Nullable
    protected Boolean mShouldHideDefaultDate;

    @Nullable
    protected Boolean mShouldVisibleCurrentlyBooked;

    @Nullable
    protected String mTo;

    /**
     * localFieldCount is the number of observable fields the base class should watch; the shown
     * implementation passes 0, so only setters cause rebinds.
     */
    public FlightSelectHeaderListItemBinding(Object bindingComponent, View root, int localFieldCount, TextView bookedDate, TextView bookedFrom, TextView bookedTo, TextView date, ImageView editButton, TextView from, TextView label, ConstraintLayout layoutForManageTravel, TextView to, View viewSpace)
    {
        super(bindingComponent, root, localFieldCount);
        this.bookedDate = bookedDate;
        this.bookedFrom = bookedFrom;
        this.bookedTo = bookedTo;
        this.date = date;
        this.editButton = editButton;
        this.from = from;
        this.label = label;
        this.layoutForManageTravel = layoutForManageTravel;
        this.to = to;
        this.viewSpace = viewSpace;
    }

    /**
     * Same as bind(view, null): the view must already be inflated from this layout, and no binding
     * component is used.
     */
    public static FlightSelectHeaderListItemBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return bind(view, null);
}

    /**
     * attachToParent follows LayoutInflater: when true, the inflated row is added to parent
     * immediately.
     */
    public static FlightSelectHeaderListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, parent, attachToParent, null);
}

    @Nullable
    public LocalDate getDate()
    {
        return this.mDate;
    }

    /**
     * Every setter here is abstract; the implementation stores the value, raises its own dirty bit
     * and schedules a rebind, so views change on the next binding pass rather than at once.
     */
    public abstract void setDate(@Nullable LocalDate date);

    @Nullable
    public EditFlightClickListener getEditFlightEvent()
    {
        return this.mEditFlightEvent;
    }

    public abstract void setEditFlightEvent(@Nullable EditFlightClickListener editFlightEvent);

    @Nullable
    public Boolean getEditable()
    {
        return this.mEditable;
    }

    public abstract void setEditable(@Nullable Boolean editable);

    @Nullable
    public String getFrom()
    {
        return this.mFrom;
    }

    public abstract void setFrom(@Nullable String from);

    @Nullable
    public MonthViewCalendarClick getMonthViewCalendarClick()
    {
        return this.mMonthViewCalendarClick;
    }

    public abstract void setMonthViewCalendarClick(@Nullable MonthViewCalendarClick monthViewCalendarClick);

    @Nullable
    public FlightOption getSelectedFlightOption()
    {
        return this.mSelectedFlightOption;
    }

    public abstract void setSelectedFlightOption(@Nullable FlightOption selectedFlightOption);

    @Nullable
    public Boolean getShouldHideDefaultDate()
    {
        return this.mShouldHideDefaultDate;
    }

    public abstract void setShouldHideDefaultDate(@Nullable Boolean shouldHideDefaultDate);

    @Nullable
    public Boolean getShouldVisibleCurrentlyBooked()
    {
        return this.mShouldVisibleCurrentlyBooked;
    }

    public abstract void setShouldVisibleCurrentlyBooked(@Nullable Boolean shouldVisibleCurrentlyBooked);

    @Nullable
    public String getTo()
    {
        return this.mTo;
    }

    public abstract void setTo(@Nullable String to);

    /**
     * The deprecated overloads accept a binding component for custom adapters; the non-deprecated
     * ones always pass null.
     */
    @Deprecated
    public static FlightSelectHeaderListItemBinding bind(View view, Object component) {
    return (FlightSelectHeaderListItemBinding)ViewDataBinding.bind(component, view, R.layout.flight_select_header_list_item);
}

    @Deprecated
    public static FlightSelectHeaderListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
    return (FlightSelectHeaderListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.flight_select_header_list_item, parent, attachToParent, component);
}

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * container itself.
     */
    public static FlightSelectHeaderListItemBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, null);
}

    @Deprecated
    public static FlightSelectHeaderListItemBinding inflate(LayoutInflater inflater, Object component) {
    return (FlightSelectHeaderListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.flight_select_header_list_item, null, false, component);
}
}
