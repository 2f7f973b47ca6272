/*
 * Binds the calendar_header layout, which has no variables or expressions of its own. Its work is
 * keeping the included day-legend binding in step. Invalidation, pending-binding checks, the
 * lifecycle owner and each binding pass are all passed down to the nested
 * CalendarDayLegendBinding. A change reported by that child marks this binding dirty.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.lifecycle.LifecycleOwner;
import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

public class CalendarHeaderBindingImpl extends CalendarHeaderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root, 1 is the included legend, and 2 is the header text
        // found by id. setIncludes ties the include inside slot 0's layout to slot 1, using the
        // calendar_day_legend layout.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"calendar_day_legend"},
            new int[] {1},
            new int[] {R.layout.calendar_day_legend});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calendar_header, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public CalendarHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CalendarHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 is the included legend binding, and its changes arrive in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.jalvono.allegiant.databinding.CalendarDayLegendBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Makes the legend a child of this binding, so rebinds the legend requests are routed
        // through this binding.
        setContainedBinding(this.calendarDayLegendLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. 0x1 is set by onChangeCalendarDayLegendLayout.
                mDirtyFlags = 0x2L;
        }
        // The legend is invalidated as well, so a full rebind reaches both layouts.
        calendarDayLegendLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the legend counts as pending here, so anyone waiting on this binding
        // also waits on the child.
        if (calendarDayLegendLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so that LiveData bound inside the legend follows the same lifecycle owner.
        calendarDayLegendLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCalendarDayLegendLayout((com.jalvono.allegiant.databinding.CalendarDayLegendBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCalendarDayLegendLayout(com.jalvono.allegiant.databinding.CalendarDayLegendBinding CalendarDayLegendLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing of its own to bind, a pass clears the flags and runs only the legend's
        // pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(calendarDayLegendLayout);
    }
}
