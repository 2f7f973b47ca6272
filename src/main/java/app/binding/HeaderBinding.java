/*
 * Binds title and subtitle, which are held in HeaderBindingBase, to three TextViews. The title
 * goes to titleView, and the subtitle goes to both mboundView1 and footerText. The setters set bit
 * 0x1 or 0x2 and request a rebind. invalidateAll sets 0x4, which every mask in executeBindings
 * includes. The constructor calls it after mapping nine view slots, so the first pass writes all
 * three views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.syvetra.algtskrcommon.R;

public final class HeaderBinding extends HeaderBindingBase {

    /**
     * Slots 4 to 8 are found by layout id. Of these, slots 4, 5 and 6 go to the base as panel,
     * container and list.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.itemTop, 4);
        sViewsWithIds.put(R.id.itemCoverPlaceholder, 5);
        sViewsWithIds.put(R.id.itemList, 6);
        sViewsWithIds.put(R.id.itemDivider, 7);
        sViewsWithIds.put(R.id.itemCoverpad, 8);
    }
    /**
     * Every bit is set at first, until the constructor's invalidateAll replaces the value with
     * 0x4.
     */
    public long mDirtyFlags = -1;
    public final android.widget.TextView mboundView1;
    public HeaderBinding(View root) {
        // 9 is the array size, one more than the highest slot index, 8.
        this(root, mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private HeaderBinding(View root, Object[] bindings) {
        // Slot 5 becomes container, 2 titleView, 4 panel, 6 list and 3 footerText. Slots 7 and 8
        // are mapped but not kept.
        super(null, root, (LinearLayout) bindings[5], (TextView) bindings[2], (RelativeLayout) bindings[4], (RecyclerView) bindings[6], (TextView) bindings[3]);
        this.titleView.setTag(null);
        ((CardView) bindings[0]).setTag(null);

        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);

        this.footerText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // Id 198 sets the title and id 246 the subtitle; any other id returns false.
        boolean variableSet = true;
        if (198 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (246 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the title, marks bit 0x1 under the lock, notifies id 198 and requests a rebind.
     * setSubtitle does the same with bit 0x2 and id 246.
     */
    @Override
    public final void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }
    @Override
    public final void setSubtitle(java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        // Example: setSubtitle alone leaves 0x2, so the 0x5 mask fails and the 0x6 mask passes.
        // Both subtitle views are rewritten, and titleView keeps its text.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, subtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, subtitle);
        }
    }
}
