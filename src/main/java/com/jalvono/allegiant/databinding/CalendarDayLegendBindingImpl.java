/*
 * Concrete binding for calendar_day_legend that resolves the root and the seven day views once and
 * has no expressions to evaluate. The ids are mapped in weekday order starting at Sunday, and the
 * constructor reorders the slots into the base class's alphabetical parameter list.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.R;

public class CalendarDayLegendBindingImpl extends CalendarDayLegendBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 run from Sunday to Saturday, and slot 0 is the root LinearLayout, which is
        // why mapBindings is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sun_day, 1);
        sViewsWithIds.put(R.id.mon_day, 2);
        sViewsWithIds.put(R.id.tues_day, 3);
        sViewsWithIds.put(R.id.wednes_day, 4);
        sViewsWithIds.put(R.id.thurs_day, 5);
        sViewsWithIds.put(R.id.fri_day, 6);
        sViewsWithIds.put(R.id.satur_day, 7);
    }

    public CalendarDayLegendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CalendarDayLegendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // As an example of the reordering, friDay is first in the parameter list and takes slot 6,
        // while sunDay takes slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.linearLayoutCalendarDay.setTag(null);
        setRootTag(root);
        // Sets the only flag, so a pass stays pending until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing bound, clearing the flag is all a pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
