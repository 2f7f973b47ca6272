/*
 * Binds four strings held in SummaryBindingBase to four TextViews. Each setter stores its string,
 * ORs a bit from 0x1 to 0x8, notifies its id and requests a rebind. invalidateAll sets 0x10, which
 * every mask includes, and the constructor calls it after mapping eleven slots. executeBindings
 * swaps out the flags under the lock and writes only the views whose bit is set: body to
 * mboundView1, footer to mboundView2, headline to mboundView4 and subhead to the inherited
 * valueView.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.syvetra.algtskrcommon.R;

public final class SummaryBinding extends SummaryBindingBase {

    /**
     * Slots 5 to 10 are found by layout id. The constructor keeps slots 6 and 10 through the base;
     * slots 5, 7, 8 and 9 are mapped but not kept.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.itemCoverframe, 5);
        sViewsWithIds.put(R.id.itemCoverThumb, 6);
        sViewsWithIds.put(R.id.itemCoverPlaceholder, 7);
        sViewsWithIds.put(R.id.itemDivider, 8);
        sViewsWithIds.put(R.id.itemCoverpad, 9);
        sViewsWithIds.put(R.id.itemValueLabel, 10);
    }
    /**
     * Every bit is set at first, then the constructor replaces the value with 0x10.
     */
    public long mDirtyFlags = -1;
    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView4;
    public SummaryBinding(View root) {
        // Eleven slots, indexes 0 to 10.
        this(root, mapBindings(null, root, 11, null, sViewsWithIds));
    }

    private SummaryBinding(View root, Object[] bindings) {
        // Slot 6 becomes the base's iconView, slot 10 its labelView and slot 3 its valueView, in
        // SummaryBindingBase's parameter order.
        super(null, root, (ImageView) bindings[6], (TextView) bindings[10], (TextView) bindings[3]);
        ((CardView) bindings[0]).setTag(null);

        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);

        // valueView is the only base view that executeBindings writes; iconView and labelView keep
        // their tags.
        this.valueView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
        // 247 sets the headline, 343 the body, 155 the footer and 246 the subhead. Unknown ids
        // return false and leave the flags alone.
        if (247 == variableId) {
            setHeadline((java.lang.String) variable);
        }
        else if (343 == variableId) {
            setBody((java.lang.String) variable);
        }
        else if (155 == variableId) {
            setFooter((java.lang.String) variable);
        }
        else if (246 == variableId) {
            setSubhead((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its field before setting its bit under the lock, so a pass that sees the
     * bit also sees the value. Headline uses bit 0x1, body 0x2, footer 0x4 and subhead 0x8.
     */
    @Override
    public final void setHeadline(java.lang.String Headline) {
        this.headline = Headline;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }
    @Override
    public final void setBody(java.lang.String Body) {
        this.body = Body;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(343);
        super.requestRebind();
    }
    @Override
    public final void setFooter(java.lang.String Footer) {
        this.footer = Footer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Override
    public final void setSubhead(java.lang.String Subhead) {
        this.subhead = Subhead;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        java.lang.String headline = this.headline;
        // The locals are renamed: label holds body, and value holds subhead.
        java.lang.String label = this.body;
        java.lang.String footer = this.footer;
        java.lang.String value = this.subhead;
        // Example: setBody then setFooter before a pass leave 0x6. The 0x12 and 0x14 masks pass,
        // so mboundView1 and mboundView2 are written. The 0x11 and 0x18 masks fail, and the other
        // two views keep their text.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, label);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, footer);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, headline);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, value);
        }
    }
}
