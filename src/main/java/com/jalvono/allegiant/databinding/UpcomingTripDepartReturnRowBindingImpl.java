/*
 * Concrete binding for the trip row that pushes eight string values into their text views,
 * redrawing only those whose values changed. Each string setter stores the value, raises that
 * value's bit in a shared dirty word under a lock on this, fires a property change and requests a
 * rebind. executeBindings later takes and clears the word in one locked step and writes each text
 * view whose mask hits a set bit. invalidateAll raises a separate bit that every mask includes, so
 * a full pass rewrites all eight views.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class UpcomingTripDepartReturnRowBindingImpl extends UpcomingTripDepartReturnRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the six views that show no bound value are listed by id, in slots 9 to 14; slots 1
        // to 8 hold the text views that receive strings, and slot 0 is the root, for 15 slots in
        // all.
        sViewsWithIds.put(R.id.textView22, 9);
        sViewsWithIds.put(R.id.textView23, 10);
        sViewsWithIds.put(R.id.guideline3, 11);
        sViewsWithIds.put(R.id.button12, 12);
        sViewsWithIds.put(R.id.textView29, 13);
        sViewsWithIds.put(R.id.textView31, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UpcomingTripDepartReturnRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private UpcomingTripDepartReturnRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot: for example departMonthText is slot 1 and departDayText
        // slot 2, while the base constructor takes them as its seventh and fifth views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Tags are cleared on the eight bound text views and the root; setRootTag follows every
        // clear so the tag it writes on root is the last one written.
        this.arriveCityText.setTag(null);
        this.arriveTimeText.setTag(null);
        this.departCityName.setTag(null);
        this.departDayText.setTag(null);
        this.departFlightNumber.setTag(null);
        this.departMonthText.setTag(null);
        this.departTimeText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView26.setTag(null);
        setRootTag(root);
        // Raises the invalidate-all bit so the first binding pass fills every text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 already selects all eight views, so any pending
                // single-value bits would add nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generic variable id to its typed setter; an unknown id returns false with no
        // change, and a value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.depart == variableId) {
            setDepart((java.lang.String) variable);
        }
        else if (BR.departTime == variableId) {
            setDepartTime((java.lang.String) variable);
        }
        else if (BR.departMonth == variableId) {
            setDepartMonth((java.lang.String) variable);
        }
        else if (BR.tripsViewModel == variableId) {
            setTripsViewModel((com.jalvono.allegiant.modules.profile.trips.TripsViewModel) variable);
        }
        else if (BR.departCity == variableId) {
            setDepartCity((java.lang.String) variable);
        }
        else if (BR.departDay == variableId) {
            setDepartDay((java.lang.String) variable);
        }
        else if (BR.arriveCity == variableId) {
            setArriveCity((java.lang.String) variable);
        }
        else if (BR.departFlightNumber == variableId) {
            setDepartFlightNumber((java.lang.String) variable);
        }
        else if (BR.arriveTime == variableId) {
            setArriveTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArriveCity(@Nullable java.lang.String ArriveCity) {
        // The field is written before the bit is raised inside the lock that executeBindings also
        // takes, so any pass that consumes this bit reads the new value.
        this.mArriveCity = ArriveCity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Listeners hear of the change before the rebind request, and both happen even when the
        // value is unchanged, since no equality check guards them.
        notifyPropertyChanged(BR.arriveCity);
        super.requestRebind();
    }
    @Override
    public void setArriveTime(@Nullable java.lang.String ArriveTime) {
        this.mArriveTime = ArriveTime;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.arriveTime);
        super.requestRebind();
    }
    @Override
    public void setDepart(@Nullable java.lang.String Depart) {
        this.mDepart = Depart;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.depart);
        super.requestRebind();
    }
    @Override
    public void setDepartCity(@Nullable java.lang.String DepartCity) {
        this.mDepartCity = DepartCity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.departCity);
        super.requestRebind();
    }
    @Override
    public void setDepartDay(@Nullable java.lang.String DepartDay) {
        this.mDepartDay = DepartDay;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.departDay);
        super.requestRebind();
    }
    @Override
    public void setDepartFlightNumber(@Nullable java.lang.String DepartFlightNumber) {
        this.mDepartFlightNumber = DepartFlightNumber;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.departFlightNumber);
        super.requestRebind();
    }
    @Override
    public void setDepartMonth(@Nullable java.lang.String DepartMonth) {
        this.mDepartMonth = DepartMonth;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.departMonth);
        super.requestRebind();
    }
    @Override
    public void setDepartTime(@Nullable java.lang.String DepartTime) {
        this.mDepartTime = DepartTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.departTime);
        super.requestRebind();
    }
    @Override
    public void setTripsViewModel(@Nullable com.jalvono.allegiant.modules.profile.trips.TripsViewModel TripsViewModel) {
        // Stores the model only: it has no dirty bit, fires no property change and requests no
        // rebind, and executeBindings never reads it.
        this.mTripsViewModel = TripsViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the dirty word in one locked step means a setter racing with this
        // pass either has its bit consumed now or leaves it for the next pass; no bit is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the lock is released, so a setter landing between the snapshot and
        // here can show its new value early and then again on its own pass.
        java.lang.String depart = mDepart;
        java.lang.String departTime = mDepartTime;
        java.lang.String departMonth = mDepartMonth;
        java.lang.String departCity = mDepartCity;
        java.lang.String departDay = mDepartDay;
        java.lang.String arriveCity = mArriveCity;
        java.lang.String departFlightNumber = mDepartFlightNumber;
        java.lang.String arriveTime = mArriveTime;
        // Each mask pairs one value bit with 0x200: when setDepartCity raises 0x10, 0x10 & 0x210 =
        // 0x10, so departCityName is written, while 0x10 & 0x240 = 0 leaves arriveCityText alone.
        if ((dirtyFlags & 0x240L) != 0) {
            TextViewBindingAdapter.setText(this.arriveCityText, arriveCity);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            TextViewBindingAdapter.setText(this.arriveTimeText, arriveTime);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            TextViewBindingAdapter.setText(this.departCityName, departCity);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            TextViewBindingAdapter.setText(this.departDayText, departDay);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            TextViewBindingAdapter.setText(this.departFlightNumber, departFlightNumber);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            TextViewBindingAdapter.setText(this.departMonthText, departMonth);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            TextViewBindingAdapter.setText(this.departTimeText, departTime);
        }
        // The depart value goes to textView26, the only numbered view with bound text.
        if ((dirtyFlags & 0x201L) != 0) {
            TextViewBindingAdapter.setText(this.textView26, depart);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): depart
        flag 1 (0x2L): departTime
        flag 2 (0x4L): departMonth
        flag 4 (0x10L): departCity
        flag 5 (0x20L): departDay
        flag 6 (0x40L): arriveCity
        flag 7 (0x80L): departFlightNumber
        flag 8 (0x100L): arriveTime
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
