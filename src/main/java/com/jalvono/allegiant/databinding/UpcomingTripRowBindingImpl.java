/*
 * Binds one upcoming-trip row layout to values the caller pushes in. Each typed setter stores a
 * value, marks one bit in mDirtyFlags and asks for a rebind. executeBindings later copies only the
 * marked values onto the row's text views, buttons, images and section visibility. The constructor
 * finds the views with mapBindings, creates three click listeners and marks everything dirty, so
 * the first pass writes every bound view and attaches those listeners. Clicks come back through
 * _internalCallbackOnClick, which calls whichever listener object is stored at click time. After
 * construction, mDirtyFlags is read and changed only while holding this instance's lock.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements the click Listener interface so that the three OnClickListener objects built in the
 * constructor can report a click back here, each with its own number.
 */
public class UpcomingTripRowBindingImpl extends UpcomingTripRowBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    /**
     * Null tells mapBindings that this layout has no included layouts that need their own binding
     * objects.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no binding expressions; mapBindings puts each one at the
        // given slot (26 to 43) of the 44-entry array, so the constructor can hand them to the
        // parent class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_line1, 26);
        sViewsWithIds.put(R.id.month_rect, 27);
        sViewsWithIds.put(R.id.return_departv_line, 28);
        sViewsWithIds.put(R.id.return_depart_date_rect, 29);
        sViewsWithIds.put(R.id.return_month_rect, 30);
        sViewsWithIds.put(R.id.return_text, 31);
        sViewsWithIds.put(R.id.return_small_month, 32);
        sViewsWithIds.put(R.id.return_trip_text, 33);
        sViewsWithIds.put(R.id.return_departure_date_rect, 34);
        sViewsWithIds.put(R.id.return_trip_details_text, 35);
        sViewsWithIds.put(R.id.return_trip_details_layout, 36);
        sViewsWithIds.put(R.id.return_trip_source_details_time_text, 37);
        sViewsWithIds.put(R.id.return_trip_source_layout, 38);
        sViewsWithIds.put(R.id.return_spinner, 39);
        sViewsWithIds.put(R.id.return_trip_destination_details_time_text, 40);
        sViewsWithIds.put(R.id.return_trip_destination_layout, 41);
        sViewsWithIds.put(R.id.flightStatusBtn, 42);
        sViewsWithIds.put(R.id.depart_v_line, 43);
    }
    // dirty flags: one bit per bound variable, bit 32 means everything
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;

    /**
     * mapBindings walks root and fills a 44-slot array with the layout's views; the private
     * constructor then takes every view it needs from that array by index.
     */
    public UpcomingTripRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private UpcomingTripRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle. Each cast must match the real view type in that
        // slot, or a ClassCastException is thrown during construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[43]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[42]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout tags that mapBindings used to find each bound view, so those tags no
        // longer mark the views once they have been assigned to fields.
        this.arriveCityText.setTag(null);
        this.arriveTimeText.setTag(null);
        this.button12.setTag(null);
        this.confirmationIdText.setTag(null);
        this.departCityName.setTag(null);
        this.departDayText.setTag(null);
        this.departFlightNumber.setTag(null);
        this.departMonthText.setTag(null);
        this.departTimeText.setTag(null);
        this.departureDateText.setTag(null);
        this.imageView4.setTag(null);
        this.imageView8.setTag(null);
        this.include.setTag(null);
        this.includeReturn.setTag(null);
        // The root ConstraintLayout is kept in a field of this class, because its visibility is
        // driven by tripsVisibility in executeBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.returnArriveCityText.setTag(null);
        this.returnArriveTimeText.setTag(null);
        this.returnButton12.setTag(null);
        this.returnCityName.setTag(null);
        this.returnDayText.setTag(null);
        this.returnFlightNumber.setTag(null);
        this.returnMonthText.setTag(null);
        this.returnTimeText.setTag(null);
        this.textView19.setTag(null);
        this.tripDestinationCityText.setTag(null);
        this.tripSourceCityText.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback86 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 3);
        // The numbers 1, 2 and 3 are the values that _internalCallbackOnClick switches on: 1 is
        // used for textView19 (manage trip), 2 for button12 (depart check-in) and 3 for
        // returnButton12 (return check-in).
        mCallback84 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        mCallback85 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners exist, because only the full pass that this requests attaches
        // mCallback84 to mCallback86 to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the all-views bit is part of every mask in
                // executeBindings, so any single-variable bits already set are covered. For
                // example, 0x100000000 & 0x100000200 is non-zero, so arriveCityText is rewritten.
                mDirtyFlags = 0x100000000L;
        }
        // Only schedules the pass; the views change when executeBindings runs, not during this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including a bit from a setter whose requested rebind
            // has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets a caller set a variable by its BR id instead of calling a typed setter. Each branch
        // casts the value to the setter's type. A null passes every cast; a value of the wrong
        // type throws ClassCastException.
        boolean variableSet = true;
        if (BR.returnDepartCity == variableId) {
            setReturnDepartCity((String) variable);
        }
        else if (BR.iconBackground == variableId) {
            setIconBackground((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.returnDepartMonth == variableId) {
            setReturnDepartMonth((String) variable);
        }
        else if (BR.departCity == variableId) {
            setDepartCity((String) variable);
        }
        else if (BR.departureDate == variableId) {
            setDepartureDate((String) variable);
        }
        else if (BR.tripsVisibility == variableId) {
            // The Boolean variables may be null; executeBindings unboxes null as false, which
            // hides a section or disables a button.
            setTripsVisibility((Boolean) variable);
        }
        else if (BR.returnDepartDay == variableId) {
            setReturnDepartDay((String) variable);
        }
        else if (BR.noUpcomingTripsVisibility == variableId) {
            setNoUpcomingTripsVisibility((Boolean) variable);
        }
        else if (BR.returnDepartTime == variableId) {
            setReturnDepartTime((String) variable);
        }
        else if (BR.arriveCity == variableId) {
            setArriveCity((String) variable);
        }
        else if (BR.departCheckInEnabled == variableId) {
            setDepartCheckInEnabled((Boolean) variable);
        }
        else if (BR.bundleIcon == variableId) {
            setBundleIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.departVisibility == variableId) {
            setDepartVisibility((Boolean) variable);
        }
        else if (BR.departMonth == variableId) {
            setDepartMonth((String) variable);
        }
        else if (BR.returnArriveTime == variableId) {
            setReturnArriveTime((String) variable);
        }
        else if (BR.destinationCityName == variableId) {
            setDestinationCityName((String) variable);
        }
        else if (BR.tripsViewModel == variableId) {
            // Routed like the others, but setTripsViewModel only stores the value, so the row's
            // views do not change because of this call.
            setTripsViewModel((com.jalvono.allegiant.modules.profile.trips.TripsViewModel) variable);
        }
        else if (BR.manageMyTripsClick == variableId) {
            setManageMyTripsClick((com.jalvono.allegiant.modules.profile.trips.listeners.ManageMyTrip) variable);
        }
        else if (BR.departFlightNumber == variableId) {
            setDepartFlightNumber((String) variable);
        }
        else if (BR.departCheckInClick == variableId) {
            setDepartCheckInClick((com.jalvono.allegiant.modules.profile.trips.listeners.DepartCheckInClickListener) variable);
        }
        else if (BR.returnVisibility == variableId) {
            setReturnVisibility((Boolean) variable);
        }
        else if (BR.confirmationId == variableId) {
            setConfirmationId((String) variable);
        }
        else if (BR.departTime == variableId) {
            setDepartTime((String) variable);
        }
        else if (BR.returnArriveCity == variableId) {
            setReturnArriveCity((String) variable);
        }
        else if (BR.returnCheckInButtonStyle == variableId) {
            setReturnCheckInButtonStyle((android.graphics.Paint.Style) variable);
        }
        else if (BR.departCheckInButtonStyle == variableId) {
            setDepartCheckInButtonStyle((android.graphics.Paint.Style) variable);
        }
        else if (BR.returnCheckInClick == variableId) {
            setReturnCheckInClick((com.jalvono.allegiant.modules.profile.trips.listeners.ReturnCheckInClickListener) variable);
        }
        else if (BR.returnCheckInEnabled == variableId) {
            setReturnCheckInEnabled((Boolean) variable);
        }
        else if (BR.departDay == variableId) {
            setDepartDay((String) variable);
        }
        else if (BR.returnDepartFlightNumber == variableId) {
            setReturnDepartFlightNumber((String) variable);
        }
        else if (BR.originCityName == variableId) {
            setOriginCityName((String) variable);
        }
        else if (BR.arriveTime == variableId) {
            setArriveTime((String) variable);
        }
        else {
            // Returning false for an unknown id tells the caller that this layout has no variable
            // with that id; nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReturnDepartCity(@Nullable String ReturnDepartCity) {
        // Each typed setter with a bit follows the same steps: store the value, OR its own bit
        // into mDirtyFlags under the lock, notify observers of this binding, then request a
        // rebind. Here the bit is 0x1, and executeBindings tests it with mask 0x100000001 before
        // writing returnCityName.
        this.mReturnDepartCity = ReturnDepartCity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.returnDepartCity);
        super.requestRebind();
    }
    @Override
    public void setIconBackground(@Nullable android.graphics.drawable.Drawable IconBackground) {
        // Bit 0x2 is used to set imageView4's background, not its image content; the bundle icon
        // at bit 0x800 sets imageView8's image instead.
        this.mIconBackground = IconBackground;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.iconBackground);
        super.requestRebind();
    }
    @Override
    public void setReturnDepartMonth(@Nullable String ReturnDepartMonth) {
        this.mReturnDepartMonth = ReturnDepartMonth;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.returnDepartMonth);
        super.requestRebind();
    }
    @Override
    public void setDepartCity(@Nullable String DepartCity) {
        this.mDepartCity = DepartCity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.departCity);
        super.requestRebind();
    }
    @Override
    public void setDepartureDate(@Nullable String DepartureDate) {
        this.mDepartureDate = DepartureDate;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.departureDate);
        super.requestRebind();
    }
    @Override
    public void setTripsVisibility(@Nullable Boolean TripsVisibility) {
        // Bit 0x20 controls the visibility of the whole row's root layout, so false or null hides
        // the entire row with GONE.
        this.mTripsVisibility = TripsVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.tripsVisibility);
        super.requestRebind();
    }
    @Override
    public void setReturnDepartDay(@Nullable String ReturnDepartDay) {
        this.mReturnDepartDay = ReturnDepartDay;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.returnDepartDay);
        super.requestRebind();
    }
    @Override
    public void setNoUpcomingTripsVisibility(@Nullable Boolean NoUpcomingTripsVisibility) {
        // Only stores the value: no bit is set, no observers are notified and no rebind is
        // requested. executeBindings never reads this field, so no view depends on it.
        this.mNoUpcomingTripsVisibility = NoUpcomingTripsVisibility;
    }
    @Override
    public void setReturnDepartTime(@Nullable String ReturnDepartTime) {
        this.mReturnDepartTime = ReturnDepartTime;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.returnDepartTime);
        super.requestRebind();
    }
    @Override
    public void setArriveCity(@Nullable String ArriveCity) {
        this.mArriveCity = ArriveCity;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.arriveCity);
        super.requestRebind();
    }
    @Override
    public void setDepartCheckInEnabled(@Nullable Boolean DepartCheckInEnabled) {
        // Bit 0x400 feeds button12.setEnabled; a null value unboxes to false, which leaves the
        // depart check-in button disabled.
        this.mDepartCheckInEnabled = DepartCheckInEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.departCheckInEnabled);
        super.requestRebind();
    }
    @Override
    public void setBundleIcon(@Nullable android.graphics.drawable.Drawable BundleIcon) {
        this.mBundleIcon = BundleIcon;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.bundleIcon);
        super.requestRebind();
    }
    @Override
    public void setDepartVisibility(@Nullable Boolean DepartVisibility) {
        // Bit 0x1000 shows or hides the depart section (include) by mapping true to VISIBLE and
        // false or null to GONE.
        this.mDepartVisibility = DepartVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.departVisibility);
        super.requestRebind();
    }
    @Override
    public void setDepartMonth(@Nullable String DepartMonth) {
        this.mDepartMonth = DepartMonth;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.departMonth);
        super.requestRebind();
    }
    @Override
    public void setReturnArriveTime(@Nullable String ReturnArriveTime) {
        this.mReturnArriveTime = ReturnArriveTime;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.returnArriveTime);
        super.requestRebind();
    }
    @Override
    public void setDestinationCityName(@Nullable String DestinationCityName) {
        this.mDestinationCityName = DestinationCityName;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.destinationCityName);
        super.requestRebind();
    }
    @Override
    public void setTripsViewModel(@Nullable com.jalvono.allegiant.modules.profile.trips.TripsViewModel TripsViewModel) {
        // Only stores the view model, with no bit and no rebind; executeBindings does not read it.
        this.mTripsViewModel = TripsViewModel;
    }
    @Override
    public void setManageMyTripsClick(@Nullable com.jalvono.allegiant.modules.profile.trips.listeners.ManageMyTrip ManageMyTripsClick) {
        // Bit 0x20000 appears in no mask in executeBindings. The stored listener is read only when
        // textView19 is clicked (case 1), so replacing it takes effect on the next click without
        // any view being rewritten.
        this.mManageMyTripsClick = ManageMyTripsClick;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.manageMyTripsClick);
        super.requestRebind();
    }
    @Override
    public void setDepartFlightNumber(@Nullable String DepartFlightNumber) {
        this.mDepartFlightNumber = DepartFlightNumber;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.departFlightNumber);
        super.requestRebind();
    }
    @Override
    public void setDepartCheckInClick(@Nullable com.jalvono.allegiant.modules.profile.trips.listeners.DepartCheckInClickListener DepartCheckInClick) {
        // Bit 0x80000 is likewise absent from the masks; case 2 of the click switch reads this
        // field when button12 is clicked.
        this.mDepartCheckInClick = DepartCheckInClick;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.departCheckInClick);
        super.requestRebind();
    }
    @Override
    public void setReturnVisibility(@Nullable Boolean ReturnVisibility) {
        // Bit 0x100000 drives includeReturn's visibility, so a one-way trip can hide the return
        // section by passing false.
        this.mReturnVisibility = ReturnVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.returnVisibility);
        super.requestRebind();
    }
    @Override
    public void setConfirmationId(@Nullable String ConfirmationId) {
        this.mConfirmationId = ConfirmationId;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.confirmationId);
        super.requestRebind();
    }
    @Override
    public void setDepartTime(@Nullable String DepartTime) {
        this.mDepartTime = DepartTime;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(BR.departTime);
        super.requestRebind();
    }
    @Override
    public void setReturnArriveCity(@Nullable String ReturnArriveCity) {
        this.mReturnArriveCity = ReturnArriveCity;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(BR.returnArriveCity);
        super.requestRebind();
    }
    @Override
    public void setReturnCheckInButtonStyle(@Nullable android.graphics.Paint.Style ReturnCheckInButtonStyle) {
        // Both button style setters only store their values; neither sets a bit, and
        // executeBindings never reads either style.
        this.mReturnCheckInButtonStyle = ReturnCheckInButtonStyle;
    }
    @Override
    public void setDepartCheckInButtonStyle(@Nullable android.graphics.Paint.Style DepartCheckInButtonStyle) {
        this.mDepartCheckInButtonStyle = DepartCheckInButtonStyle;
    }
    @Override
    public void setReturnCheckInClick(@Nullable com.jalvono.allegiant.modules.profile.trips.listeners.ReturnCheckInClickListener ReturnCheckInClick) {
        // Bit 0x4000000 is absent from the masks; case 3 reads this listener when returnButton12
        // is clicked.
        this.mReturnCheckInClick = ReturnCheckInClick;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(BR.returnCheckInClick);
        super.requestRebind();
    }
    @Override
    public void setReturnCheckInEnabled(@Nullable Boolean ReturnCheckInEnabled) {
        this.mReturnCheckInEnabled = ReturnCheckInEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(BR.returnCheckInEnabled);
        super.requestRebind();
    }
    @Override
    public void setDepartDay(@Nullable String DepartDay) {
        this.mDepartDay = DepartDay;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(BR.departDay);
        super.requestRebind();
    }
    @Override
    public void setReturnDepartFlightNumber(@Nullable String ReturnDepartFlightNumber) {
        this.mReturnDepartFlightNumber = ReturnDepartFlightNumber;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(BR.returnDepartFlightNumber);
        super.requestRebind();
    }
    @Override
    public void setOriginCityName(@Nullable String OriginCityName) {
        // Bit 0x40000000 is tested with mask 0x140000000 before writing tripSourceCityText.
        this.mOriginCityName = OriginCityName;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(BR.originCityName);
        super.requestRebind();
    }
    @Override
    public void setArriveTime(@Nullable String ArriveTime) {
        this.mArriveTime = ArriveTime;
        synchronized(this) {
            // Bit 0x80000000 is the highest single-variable bit, just below the all-views bit. For
            // example, with only this call pending, dirtyFlags is 0x80000000, the mask 0x180000000
            // matches and only arriveTimeText is rewritten.
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(BR.arriveTime);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding registered no observable fields (it passed 0 to
        // super), so no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them in one locked step. A setter that runs while
            // the views are being updated sets a fresh bit, which the next pass handles instead of
            // it being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the lock is released, so a value stored by a concurrent setter may
        // already show in this pass while its bit also stays set for the next one.
        java.lang.String returnDepartCity = mReturnDepartCity;
        android.graphics.drawable.Drawable iconBackground = mIconBackground;
        java.lang.String returnDepartMonth = mReturnDepartMonth;
        java.lang.String departCity = mDepartCity;
        java.lang.String departureDate = mDepartureDate;
        java.lang.String returnDepartDay = mReturnDepartDay;
        java.lang.String returnDepartTime = mReturnDepartTime;
        java.lang.String arriveCity = mArriveCity;
        android.graphics.drawable.Drawable bundleIcon = mBundleIcon;
        java.lang.String departMonth = mDepartMonth;
        java.lang.String returnArriveTime = mReturnArriveTime;
        java.lang.String destinationCityName = mDestinationCityName;
        java.lang.String departFlightNumber = mDepartFlightNumber;
        java.lang.String confirmationId = mConfirmationId;
        java.lang.String departTime = mDepartTime;
        java.lang.String returnArriveCity = mReturnArriveCity;
        java.lang.String departDay = mDepartDay;
        java.lang.String returnDepartFlightNumber = mReturnDepartFlightNumber;
        java.lang.String originCityName = mOriginCityName;
        java.lang.String arriveTime = mArriveTime;
        java.lang.Boolean tripsVisibility = mTripsVisibility;
        java.lang.Boolean departCheckInEnabled = mDepartCheckInEnabled;
        java.lang.Boolean departVisibility = mDepartVisibility;
        java.lang.Boolean returnVisibility = mReturnVisibility;
        java.lang.Boolean returnCheckInEnabled = mReturnCheckInEnabled;

        // These defaults are applied only if their masks match. The same masks guard the writes
        // below, so a default never reaches a view.
        int tripsVisibilityGone = 0;
        int departVisibilityGone = 0;
        int returnVisibilityGone = 0;
        boolean departCheckInEnabled_ = false;
        boolean returnCheckInEnabled_ = false;

        // Mask 0x100000020 matches on a full pass or after setTripsVisibility. safeUnbox turns
        // null into false, so with tripsVisibility null, tripsVisibilityGone becomes View.GONE.
        if ((dirtyFlags & 0x100000020L) != 0) {
                boolean tripsVisible = safeUnbox(tripsVisibility);
                if((dirtyFlags & 0x100000020L) != 0) {
                    if(tripsVisible){
                            dirtyFlags |= 0x400000000L;
                    } else{
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // read tripsVisibility ? View.VISIBLE : View.GONE
                tripsVisibilityGone = ((tripsVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x100000400 means only setDepartCheckInEnabled or a full pass recomputes the depart
        // button's enabled state.
        if((dirtyFlags & 0x100000400L)!=0) {
                departCheckInEnabled_ = safeUnbox(departCheckInEnabled);
        }
        // Same mapping for the depart section: true gives View.VISIBLE; false or null gives
        // View.GONE.
        if((dirtyFlags & 0x100001000L) != 0) {
                boolean departVisible = safeUnbox(departVisibility);
                if((dirtyFlags & 0x100001000L) != 0) {
                    if(departVisible){
                            dirtyFlags |= 0x4000000000L;
                    } else{
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                // read departVisibility ? View.VISIBLE : View.GONE
                departVisibilityGone = ((departVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // Same mapping for the return section, under mask 0x100100000.
        if((dirtyFlags & 0x100100000L) != 0) {
                boolean returnVisible = safeUnbox(returnVisibility);
                if((dirtyFlags & 0x100100000L) != 0) {
                    if(returnVisible){
                            dirtyFlags |= 0x1000000000L;
                    } else{
                            dirtyFlags |= 0x800000000L;
                    }
                }
                // read returnVisibility ? View.VISIBLE : View.GONE
                returnVisibilityGone = ((returnVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x108000000 pairs bit 0x8000000 with the all-views bit for the return check-in
        // button's enabled state.
        if((dirtyFlags & 0x108000000L) != 0) {
                returnCheckInEnabled_ = safeUnbox(returnCheckInEnabled);
        }

        // Each view write below is guarded by the all-views bit plus the single bit of the
        // variable that feeds it, so a single setter rewrites only its own view.
        if ((dirtyFlags & 0x100000200L) != 0) {
            TextViewBindingAdapter.setText(this.arriveCityText, arriveCity);
        }
        if ((dirtyFlags & 0x180000000L) != 0) {
            TextViewBindingAdapter.setText(this.arriveTimeText, arriveTime);
        }
        if ((dirtyFlags & 0x100000400L) != 0) {
            this.button12.setEnabled(departCheckInEnabled_);
        }
        // Only a full pass attaches the listeners. They are final objects that look up the current
        // listener field at click time, so setting a new click handler never needs them
        // re-attached.
        if ((dirtyFlags & 0x100000000L) != 0) {
            this.button12.setOnClickListener(mCallback85);
            this.returnButton12.setOnClickListener(mCallback86);
            this.textView19.setOnClickListener(mCallback84);
        }
        if ((dirtyFlags & 0x100200000L) != 0) {
            TextViewBindingAdapter.setText(this.confirmationIdText, confirmationId);
        }
        if ((dirtyFlags & 0x100000008L) != 0) {
            TextViewBindingAdapter.setText(this.departCityName, departCity);
        }
        if ((dirtyFlags & 0x110000000L) != 0) {
            TextViewBindingAdapter.setText(this.departDayText, departDay);
        }
        if ((dirtyFlags & 0x100040000L) != 0) {
            TextViewBindingAdapter.setText(this.departFlightNumber, departFlightNumber);
        }
        if ((dirtyFlags & 0x100002000L) != 0) {
            TextViewBindingAdapter.setText(this.departMonthText, departMonth);
        }
        if ((dirtyFlags & 0x100400000L) != 0) {
            TextViewBindingAdapter.setText(this.departTimeText, departTime);
        }
        if ((dirtyFlags & 0x100000010L) != 0) {
            TextViewBindingAdapter.setText(this.departureDateText, departureDate);
        }
        // setBackground with a null Drawable removes imageView4's background.
        if ((dirtyFlags & 0x100000002L) != 0) {
            this.imageView4.setBackground(iconBackground);
        }
        if ((dirtyFlags & 0x100000800L) != 0) {
            this.imageView8.setImageDrawable(bundleIcon);
        }
        // include and includeReturn are the depart and return sections; each is switched
        // independently by its own Boolean.
        if ((dirtyFlags & 0x100001000L) != 0) {
            this.include.setVisibility(departVisibilityGone);
        }
        if ((dirtyFlags & 0x100100000L) != 0) {
            this.includeReturn.setVisibility(returnVisibilityGone);
        }
        if ((dirtyFlags & 0x100000020L) != 0) {
            // Hides or shows the whole row; it uses the value computed under mask 0x100000020
            // above.
            this.mboundView0.setVisibility(tripsVisibilityGone);
        }
        if ((dirtyFlags & 0x100800000L) != 0) {
            TextViewBindingAdapter.setText(this.returnArriveCityText, returnArriveCity);
        }
        if ((dirtyFlags & 0x100004000L) != 0) {
            TextViewBindingAdapter.setText(this.returnArriveTimeText, returnArriveTime);
        }
        if ((dirtyFlags & 0x108000000L) != 0) {
            this.returnButton12.setEnabled(returnCheckInEnabled_);
        }
        // The variable returnDepartCity is written to the view returnCityName; the variable and
        // view names differ, so a search by one name does not find the other.
        if ((dirtyFlags & 0x100000001L) != 0) {
            TextViewBindingAdapter.setText(this.returnCityName, returnDepartCity);
        }
        if ((dirtyFlags & 0x100000040L) != 0) {
            TextViewBindingAdapter.setText(this.returnDayText, returnDepartDay);
        }
        if ((dirtyFlags & 0x120000000L) != 0) {
            // Mask 0x120000000 pairs bit 0x20000000 from setReturnDepartFlightNumber with the
            // all-views bit.
            TextViewBindingAdapter.setText(this.returnFlightNumber, returnDepartFlightNumber);
        }
        if ((dirtyFlags & 0x100000004L) != 0) {
            TextViewBindingAdapter.setText(this.returnMonthText, returnDepartMonth);
        }
        if ((dirtyFlags & 0x100000100L) != 0) {
            TextViewBindingAdapter.setText(this.returnTimeText, returnDepartTime);
        }
        if ((dirtyFlags & 0x100008000L) != 0) {
            TextViewBindingAdapter.setText(this.tripDestinationCityText, destinationCityName);
        }
        // tripSourceCityText shows originCityName, and tripDestinationCityText above shows
        // destinationCityName.
        if ((dirtyFlags & 0x140000000L) != 0) {
            TextViewBindingAdapter.setText(this.tripSourceCityText, originCityName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor; any other
        // number falls through the switch and does nothing.
        switch (sourceId) {
            case 1: {
                // manageMyTripsClick
                com.jalvono.allegiant.modules.profile.trips.listeners.ManageMyTrip manageMyTripsClick = mManageMyTripsClick;
                // The listener is copied to a local variable first, then null-checked. A click
                // that arrives before a handler is set is ignored rather than throwing.
                if (manageMyTripsClick != null) {
                    manageMyTripsClick.manageMyTripClicked();
                }
                break;
            }
            case 2: {
                // departCheckInClick
                com.jalvono.allegiant.modules.profile.trips.listeners.DepartCheckInClickListener departCheckInClick = mDepartCheckInClick;
                // Runs only for button12, which is the button whose enabled state
                // departCheckInEnabled controls.
                if (departCheckInClick != null) {
                    departCheckInClick.onDepartCheckInClicked();
                }
                break;
            }
            case 3: {
                // returnCheckInClick
                com.jalvono.allegiant.modules.profile.trips.listeners.ReturnCheckInClickListener returnCheckInClick = mReturnCheckInClick;
                // Runs only for returnButton12, which is the button whose enabled state
                // returnCheckInEnabled controls.
                if (returnCheckInClick != null) {
                    returnCheckInClick.onReturnCheckInClicked();
                }
                break;
            }
        }
    }
}
