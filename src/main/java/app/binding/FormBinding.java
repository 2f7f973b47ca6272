/*
 * A data binding whose constructor only forwards the root and ten child views to FormBindingBase;
 * it writes nothing to them. Its dirty flags are 0 at start, hold bit 0x2 only between
 * invalidateAll and the next executeBindings, and setVariable accepts a single variable id.
 */
package app.binding;

import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;

import com.syvetra.algtskrcommon.R;

public final class FormBinding extends FormBindingBase {

    /**
     * Maps eighteen layout view ids to slots 1 to 18; nothing in this class reads the map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.previousButton, 1);
        sViewsWithIds.put(R.id.formHeader, 2);
        sViewsWithIds.put(R.id.currentMonth, 3);
        sViewsWithIds.put(R.id.yearSpinner, 4);
        sViewsWithIds.put(R.id.nextButton, 5);
        sViewsWithIds.put(R.id.one, 6);
        sViewsWithIds.put(R.id.oneline, 7);
        sViewsWithIds.put(R.id.twoline, 8);
        sViewsWithIds.put(R.id.twoline_hint, 9);
        sViewsWithIds.put(R.id.editTextTwoLines, 10);
        sViewsWithIds.put(R.id.threeline, 11);
        sViewsWithIds.put(R.id.threeline_hint, 12);
        sViewsWithIds.put(R.id.week1, 13);
        sViewsWithIds.put(R.id.week2, 14);
        sViewsWithIds.put(R.id.week3, 15);
        sViewsWithIds.put(R.id.week4, 16);
        sViewsWithIds.put(R.id.week5, 17);
        sViewsWithIds.put(R.id.week6, 18);
    }
    /**
     * Starts at 0, and the constructor does not call invalidateAll, so no rebind is pending after
     * construction.
     */
    public long mDirtyFlags = 0;
    /**
     * The numbered comments give each view's position after the root. The views reach the base
     * unchanged and in the same order.
     */
    public FormBinding(DataBindingComponent bindingComponent, android.view.View root // 0
        
          , android.widget.LinearLayout one // 1
        
          , android.widget.LinearLayout two // 2
        
          , android.widget.LinearLayout three // 3
        
          , android.widget.LinearLayout four // 4
        
          , android.widget.LinearLayout five // 5
        
          , android.widget.LinearLayout other // 6
        
          , android.widget.TextView optionTitle // 7
        
          , android.widget.ImageView actionItem // 8
        
          , android.widget.ImageView actionImage // 9
        
          , android.widget.Spinner newvalue // 10
        
        ) {
        super(bindingComponent, root, one
      ,two
      ,three
      ,four
      ,five
      ,other
      ,optionTitle
      ,actionItem
      ,actionImage
      ,newvalue
    );
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit used, so the flags are either 0 or 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 137 returns true; every other id returns false.
        if (137 == variableId) {
            // The listener is accepted but not bound to any view.
            android.view.View.OnClickListener onClick = (android.view.View.OnClickListener) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Clears the flag and does nothing else, so hasPendingBindings turns false after each
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
