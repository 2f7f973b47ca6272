/*
 * Concrete binding for noupcoming_trips that wires the sign-up button to the BookATrip handler.
 * The constructor maps the layout's views into an array, stores those it needs and calls
 * invalidateAll, which marks the listener flag dirty and asks for a rebind. executeBindings then
 * installs the click callback. Each click routes through _internalCallbackOnClick, which reads the
 * current handler at click time, so a handler set later takes effect on the next click without
 * replacing the listener.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.generated.callback.OnClickListener;
import com.jalvono.allegiant.modules.profile.trips.listeners.BookATrip;

public class NoupcomingTripsBindingImpl extends NoupcomingTripsBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listener
    private final View.OnClickListener mCallback209;

    static {
        sIncludes = null;
        // Slots 2 and 3 are found by these IDs; slots 0 and 1, the root and the sign-up button,
        // are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noUpcomingTripsTextView, 2);
        sViewsWithIds.put(R.id.adventureTodayText, 3);
    }

    public NoupcomingTripsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NoupcomingTripsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (Button) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signUpButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback209 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x2, the bit executeBindings checks before attaching the click
                // listener; flag 0x1 needs no work there because the handler is read at click
                // time.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.bookATripClick == variableId) {
            setBookATripClick((BookATrip) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookATripClick(@Nullable BookATrip BookATripClick) {
        this.mBookATripClick = BookATripClick;
        synchronized(this) {
            // Flag 0x1 keeps hasPendingBindings true until the next executeBindings clears it,
            // though executeBindings does nothing for this flag alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bookATripClick);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter running at the same time
            // adds its bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.signUpButton.setOnClickListener(mCallback209);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        BookATrip bookATripClick = mBookATripClick;
        // bookATripClick != null
        boolean bookATripClickJavaLangObjectNull = false;

        // A click with no handler set does nothing.
        bookATripClickJavaLangObjectNull = (bookATripClick) != (null);
        if (bookATripClickJavaLangObjectNull) {

            bookATripClick.onBookATripClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookATripClick
        flag 1 (0x2L): null
    flag mapping end*/
}
