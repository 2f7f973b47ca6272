/*
 * Renders a flight-select header from nine bound variables: route texts, a date, editability, two
 * visibility switches, a selected flight option and two click handlers. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings snapshots and clears
 * those bits, widens them into derived bits that record which branch each boolean took, and then
 * writes only the views whose masks intersect the result. When a flight option is selected, its
 * origin, destination and departure date replace the plain from, to and date values in the booked
 * views. Clicks reach the handler fields through two callbacks that are created once.
 */
package com.jalvono.allegiant.databinding;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.adapters.DataBindingAdaptersKt;
import com.jalvono.allegiant.generated.callback.OnClickListener;
import com.jalvono.allegiant.modules.flightbooking.models.Airport;
import com.jalvono.allegiant.modules.flightbooking.models.Flight;
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption;
import com.jalvono.allegiant.modules.flightbooking.results.epoxy.EditFlightClickListener;
import com.jalvono.allegiant.modules.flightbooking.results.epoxy.MonthViewCalendarClick;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalDate;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FlightSelectHeaderListItemBindingImpl extends FlightSelectHeaderListItemBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Input bits are 0x1 hide default date, 0x2 date, 0x4 month-view click, 0x8 currently booked,
     * 0x10 selected option, 0x20 edit click, 0x40 editable, 0x80 to, 0x100 from and 0x200
     * invalidate all; higher bits are set only inside executeBindings to record branch outcomes.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Text view at index 10 that carries the month-view click and is shown only when the header is
     * not editable.
     */
    @NonNull
    private final TextView mboundView10;
    /**
     * View at index 6 that shares its visibility with the manage-travel layout and the spacer.
     */
    @NonNull
    private final TextView mboundView6;
    /**
     * Both callbacks forward to _internalCallbackOnClick, with id 1 for the edit button and id 2
     * for the month-view text.
     */
    private final View.OnClickListener editFlightCallback;
    private final View.OnClickListener monthViewCallback;

    public FlightSelectHeaderListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen views, indices 0 to 12, are mapped; the super call maps them by index, for
        // example index 1 to the manage-travel layout, 9 to the edit button and 5 to the spacer.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FlightSelectHeaderListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[7], (ImageView) bindings[9], (TextView) bindings[11], (TextView) bindings[8], (ConstraintLayout) bindings[1], (TextView) bindings[12], (View) bindings[5]);
        // This value is overwritten by invalidateAll at the end, which sets only 0x200; every mask
        // tested on input bits includes 0x200, so the first pass writes every view.
        this.mDirtyFlags = -1L;
        this.bookedDate.setTag(null);
        this.bookedFrom.setTag(null);
        this.bookedTo.setTag(null);
        this.date.setTag(null);
        this.editButton.setTag(null);
        this.from.setTag(null);
        this.label.setTag(null);
        this.layoutForManageTravel.setTag(null);
        this.mboundView0 = ((ConstraintLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView10 = ((TextView) bindings[10]);
        this.mboundView10.setTag(null);
        this.mboundView6 = ((TextView) bindings[6]);
        this.mboundView6.setTag(null);
        this.to.setTag(null);
        this.viewSpace.setTag(null);
        setRootTag(root);
        this.editFlightCallback = new OnClickListener(this, 1);
        this.monthViewCallback = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        // The handler field is read at click time, so a handler set after binding works without a
        // rebind, a null handler makes the click do nothing, and unknown ids are ignored.
        if (sourceId != 1) {
            if (sourceId != 2) {
                return;
            }
            MonthViewCalendarClick monthViewCalendarClick = this.mMonthViewCalendarClick;
            if (monthViewCalendarClick != null) {
                monthViewCalendarClick.monthViewClicked();
            }
            return;
        }
        EditFlightClickListener editFlightEvent = this.mEditFlightEvent;
        if (editFlightEvent != null) {
            editFlightEvent.onEditFlightClicked();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean shouldHideDefaultDate = this.mShouldHideDefaultDate;
        LocalDate dateValue = this.mDate;
        Boolean shouldVisibleCurrentlyBooked = this.mShouldVisibleCurrentlyBooked;
        FlightOption selectedFlightOption = this.mSelectedFlightOption;
        Boolean editable = this.mEditable;
        String toValue = this.mTo;
        String fromValue = this.mFrom;
        // Mask 0x209 covers the currently-booked flag, the hide-default-date flag and invalidate.
        long currentlyBookedDirty = dirtyFlags & 0x209L;
        int hiddenVisibility = View.GONE;
        int shownVisibility = View.VISIBLE;
        boolean currentlyBookedVisible;
        int manageTravelVisibility;
        if (currentlyBookedDirty != 0L) {
            // A null Boolean unboxes to false, so an unset flag hides the currently-booked
            // section.
            currentlyBookedVisible = ViewDataBinding.safeUnbox(shouldVisibleCurrentlyBooked);
            if (currentlyBookedDirty != 0L) {
                if (currentlyBookedVisible) {
                    // Bits 0x800 and 0x20000 tell the block below to evaluate the
                    // hide-default-date flag; they are set only when the booked section is
                    // visible.
                    dirtyFlags |= 0x20800L;
                } else {
                    dirtyFlags |= 0x10400L;
                }
            }
            if ((dirtyFlags & 0x208L) != 0L) {
                dirtyFlags |= currentlyBookedVisible ? 524288L : 262144L;
            }
            // Manage-travel visibility is written only under 0x208, so when only the hide flag
            // changed, the value computed here is never applied.
            if ((dirtyFlags & 0x208L) != 0L && !currentlyBookedVisible) {
                manageTravelVisibility = View.GONE;
            } else {
                manageTravelVisibility = View.VISIBLE;
            }
        } else {
            currentlyBookedVisible = false;
            manageTravelVisibility = 0;
        }
        boolean hasSelectedFlight;
        // Mask 0x392 covers every input that feeds the three booked texts; the derived bits
        // 0x2000, 0x8000 and 0x200000 chosen below tell the next block which texts to pull from
        // the flight option.
        if ((dirtyFlags & 0x392L) != 0L) {
            hasSelectedFlight = selectedFlightOption != null;
            if ((dirtyFlags & 0x290L) != 0L) {
                if (hasSelectedFlight) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x212L) != 0L) {
                if (hasSelectedFlight) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                if (hasSelectedFlight) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            hasSelectedFlight = false;
        }
        long editableDirty = dirtyFlags & 0x240L;
        int monthViewVisibility;
        int editButtonVisibility;
        if (editableDirty != 0L) {
            boolean isEditable = ViewDataBinding.safeUnbox(editable);
            if (editableDirty != 0L) {
                dirtyFlags |= isEditable ? 671088640L : 335544320L;
            }
            // Editable shows the edit button and hides the month-view text; not editable,
            // including null, does the reverse.
            monthViewVisibility = isEditable ? View.GONE : View.VISIBLE;
            editButtonVisibility = isEditable ? View.VISIBLE : View.GONE;
        } else {
            editButtonVisibility = 0;
            monthViewVisibility = 0;
        }
        int bookedLabelVisibility;
        int bookedDateVisibility;
        if ((0x20800L & dirtyFlags) != 0L) {
            boolean hideDefaultDate = ViewDataBinding.safeUnbox(shouldHideDefaultDate);
            if ((dirtyFlags & 0x800L) != 0L) {
                dirtyFlags |= hideDefaultDate ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0x20000L) != 0L) {
                dirtyFlags |= hideDefaultDate ? 33554432L : 16777216L;
            }
            // Worked case with the booked section visible: hide false gives the label VISIBLE and
            // date, from and to GONE, while hide true gives the label GONE and date, from and to
            // VISIBLE.
            bookedLabelVisibility = (0x800L & dirtyFlags) != 0L && hideDefaultDate ? View.GONE : View.VISIBLE;
            bookedDateVisibility = (dirtyFlags & 0x20000L) != 0L && !hideDefaultDate ? View.GONE : View.VISIBLE;
        } else {
            bookedDateVisibility = 0;
            bookedLabelVisibility = 0;
        }
        String originText;
        LocalDate departureDate;
        String destinationText;
        // Texts taken from the selected flight option, used in place of the bound values when one is set
        if ((0x20a000L & dirtyFlags) != 0L) {
            Flight flight;
            if (selectedFlightOption != null) {
                flight = selectedFlightOption.getFlight();
            } else {
                flight = null;
            }
            if ((dirtyFlags & 0x200000L) != 0L) {
                Airport origin;
                if (flight != null) {
                    origin = flight.getOrigin();
                } else {
                    origin = null;
                }
                // The selected flight's origin gets a "From: " prefix here, while the plain from
                // value is shown in bookedFrom without one.
                originText = "From: " + (origin != null ? origin.getDisplayName() : null);
            } else {
                originText = null;
            }
            if ((dirtyFlags & 0x8000L) != 0L) {
                LocalDateTime departingTime;
                if (flight != null) {
                    departingTime = flight.getDepartingTime();
                } else {
                    departingTime = null;
                }
                if (departingTime != null) {
                    // Only the calendar date of the departure is kept; the time of day is dropped.
                    departureDate = departingTime.toLocalDate();
                } else {
                    departureDate = null;
                }
            } else {
                departureDate = null;
            }
            if ((dirtyFlags & 0x2000L) != 0L) {
                Airport destination;
                if (flight != null) {
                    destination = flight.getDestination();
                } else {
                    destination = null;
                }
                destinationText = "To: " + (destination != null ? destination.getDisplayName() : null);
            } else {
                destinationText = null;
            }
        } else {
            destinationText = null;
            originText = null;
            departureDate = null;
        }
        long visibilityDirty = dirtyFlags & 0x209L;
        int labelVisibility;
        int dateVisibility;
        if (visibilityDirty != 0L) {
            // With the booked section hidden, the label is GONE and date, from and to stay
            // VISIBLE, whatever the hide flag says.
            labelVisibility = currentlyBookedVisible ? bookedLabelVisibility : hiddenVisibility;
            dateVisibility = currentlyBookedVisible ? bookedDateVisibility : shownVisibility;
        } else {
            dateVisibility = 0;
            labelVisibility = 0;
        }
        long bookedToDirty = dirtyFlags & 0x290L;
        if (bookedToDirty != 0L) {
            // With no option selected, the plain to value wins; with one selected, the flight's
            // "To: " text computed above stays.
            if (!hasSelectedFlight) {
                destinationText = toValue;
            }
        } else {
            destinationText = null;
        }
        long bookedDateDirty = dirtyFlags & 0x212L;
        if (bookedDateDirty != 0L) {
            if (!hasSelectedFlight) {
                departureDate = dateValue;
            }
        } else {
            departureDate = null;
        }
        long bookedFromDirty = dirtyFlags & 0x310L;
        // The same choice is made for the origin: the flight's prefixed text when an option is
        // selected, otherwise the plain from value.
        String bookedFromText = bookedFromDirty != 0L ? (hasSelectedFlight ? originText : fromValue) : null;
        if (bookedDateDirty != 0L) {
            // bookedDate shows the flight's departure date when an option is selected and the
            // bound date otherwise, while the date view below always shows the bound date.
            DataBindingAdaptersKt.setLocalDateWithDay(this.bookedDate, departureDate);
        }
        if (bookedFromDirty != 0L) {
            TextViewBindingAdapter.setText(this.bookedFrom, bookedFromText);
        }
        if (bookedToDirty != 0L) {
            TextViewBindingAdapter.setText(this.bookedTo, destinationText);
        }
        if (visibilityDirty != 0L) {
            this.date.setVisibility(dateVisibility);
            this.from.setVisibility(dateVisibility);
            this.label.setVisibility(labelVisibility);
            this.to.setVisibility(dateVisibility);
        }
        if ((dirtyFlags & 0x202L) != 0L) {
            DataBindingAdaptersKt.setLocalDateWithDay(this.date, dateValue);
        }
        if ((dirtyFlags & 0x240L) != 0L) {
            this.editButton.setVisibility(editButtonVisibility);
            this.mboundView10.setVisibility(monthViewVisibility);
        }
        if ((dirtyFlags & 0x200L) != 0L) {
            // Listeners are attached only on invalidate, because the callbacks read the handler
            // fields at click time; setting a handler raises 0x4 or 0x20, which no mask here
            // tests.
            this.editButton.setOnClickListener(this.editFlightCallback);
            this.mboundView10.setOnClickListener(this.monthViewCallback);
        }
        if ((dirtyFlags & 0x300L) != 0L) {
            TextViewBindingAdapter.setText(this.from, fromValue);
        }
        // The manage-travel layout, view 6 and the spacer always appear and disappear together.
        if ((dirtyFlags & 0x208L) != 0L) {
            this.layoutForManageTravel.setVisibility(manageTravelVisibility);
            this.mboundView6.setVisibility(manageTravelVisibility);
            this.viewSpace.setVisibility(manageTravelVisibility);
        }
        if ((dirtyFlags & 0x280L) != 0L) {
            TextViewBindingAdapter.setText(this.to, toValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, since 0x200 drives every input branch and so
            // absorbs any pending input bits.
            this.mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable local fields were registered, so no external change triggers a rebind.
        return false;
    }

    @Override
    public void setDate(@Nullable LocalDate date) {
        this.mDate = date;
        // Each setter stores the value before raising its bit, so the binding pass that follows
        // reads the new value; the bit values are listed on mDirtyFlags.
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }

    @Override
    public void setEditFlightEvent(@Nullable EditFlightClickListener editFlightEvent) {
        this.mEditFlightEvent = editFlightEvent;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(BR.editFlightEvent);
        super.requestRebind();
    }

    @Override
    public void setEditable(@Nullable Boolean editable) {
        this.mEditable = editable;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }

    @Override
    public void setFrom(@Nullable String from) {
        this.mFrom = from;
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        notifyPropertyChanged(BR.from);
        super.requestRebind();
    }

    @Override
    public void setMonthViewCalendarClick(@Nullable MonthViewCalendarClick monthViewCalendarClick) {
        this.mMonthViewCalendarClick = monthViewCalendarClick;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.monthViewCalendarClick);
        super.requestRebind();
    }

    @Override
    public void setSelectedFlightOption(@Nullable FlightOption selectedFlightOption) {
        this.mSelectedFlightOption = selectedFlightOption;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(BR.selectedFlightOption);
        super.requestRebind();
    }

    @Override
    public void setShouldHideDefaultDate(@Nullable Boolean shouldHideDefaultDate) {
        this.mShouldHideDefaultDate = shouldHideDefaultDate;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.shouldHideDefaultDate);
        super.requestRebind();
    }

    @Override
    public void setShouldVisibleCurrentlyBooked(@Nullable Boolean shouldVisibleCurrentlyBooked) {
        this.mShouldVisibleCurrentlyBooked = shouldVisibleCurrentlyBooked;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.shouldVisibleCurrentlyBooked);
        super.requestRebind();
    }

    @Override
    public void setTo(@Nullable String to) {
        this.mTo = to;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(BR.to);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, and a value of the wrong type makes the cast throw a
        // ClassCastException.
        if (BR.shouldHideDefaultDate == variableId) {
            setShouldHideDefaultDate((Boolean) variable);
            return true;
        }
        if (BR.date == variableId) {
            setDate((LocalDate) variable);
            return true;
        }
        if (BR.monthViewCalendarClick == variableId) {
            setMonthViewCalendarClick((MonthViewCalendarClick) variable);
            return true;
        }
        if (BR.shouldVisibleCurrentlyBooked == variableId) {
            setShouldVisibleCurrentlyBooked((Boolean) variable);
            return true;
        }
        if (BR.selectedFlightOption == variableId) {
            setSelectedFlightOption((FlightOption) variable);
            return true;
        }
        if (BR.editFlightEvent == variableId) {
            setEditFlightEvent((EditFlightClickListener) variable);
            return true;
        }
        if (BR.editable == variableId) {
            setEditable((Boolean) variable);
            return true;
        }
        if (BR.to == variableId) {
            setTo((String) variable);
            return true;
        }
        if (BR.from == variableId) {
            setFrom((String) variable);
            return true;
        }
        return false;
    }
}
