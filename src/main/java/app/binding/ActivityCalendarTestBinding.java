/*
 * Gives typed access to the calendar test screen's calendar and its check-in and check-out labels;
 * binding state is one dirty bit that invalidateAll sets and executeBindings clears, and
 * hasPendingBindings reads it under the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvetra.algtskrcommon.R;
import com.syvetra.algtskrcommon.views.CustomCalendarView;

/**
 * Binding of activity_calendar_test: the calendar and the two labels for the picked dates. It
 * binds no values.
 */
public final class ActivityCalendarTestBinding extends ViewDataBinding {

    /**
     * Keyed by view resource id and filled once by the static block below when the class loads, so
     * it is complete before any instance exists.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.calendarView, 1);
        viewIds.put(R.id.checkinDate, 2);
        viewIds.put(R.id.checkoutDate, 3);
    }
    public final TextView checkinDate;
    public final TextView checkoutDate;
    public final CustomCalendarView calendarView;
    /**
     * Starts at 0, so a new binding reports no pending work until invalidateAll sets it to 0x1.
     */
    public long dirtyFlags = 0;

    public ActivityCalendarTestBinding(DataBindingComponent bindingComponent, View root, TextView checkinDate, TextView checkoutDate, CustomCalendarView calendarView) {
        super(bindingComponent, root, 0);
        this.checkinDate = checkinDate;
        this.checkoutDate = checkoutDate;
        this.calendarView = calendarView;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Written under the lock that hasPendingBindings and executeBindings also take, so
            // none of them sees a half-written long; requestRebind is then called outside the
            // lock.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
