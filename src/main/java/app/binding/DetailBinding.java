/*
 * Binds eight String fields to eight TextViews: seven held here and the inherited labelView. Each
 * setter stores its value, ORs its own bit (0x1 to 0x80) into mDirtyFlags, raises a property
 * change and requests a rebind. executeBindings takes and clears the flags under the lock, then
 * writes only the views whose bit, or the invalidate-all bit 0x100, is set. The constructor maps
 * the layout's views into a 16-slot array, clears their tags and calls invalidateAll, so the first
 * pass writes every view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.syvetra.algtskrcommon.R;

public final class DetailBinding extends DetailBindingBase  {

    /**
     * Assigns slots 9 to 15 of the 16-slot bindings array by layout id. Of these, the constructor
     * keeps only slots 11 and 15, through the base class. It also reads slots 0 to 8 as the root
     * card and the bound TextViews.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.itemTop, 9);
        sViewsWithIds.put(R.id.itemCoverframe, 10);
        sViewsWithIds.put(R.id.itemCoverIcon, 11);
        sViewsWithIds.put(R.id.itemCoverPlaceholder, 12);
        sViewsWithIds.put(R.id.itemDivider, 13);
        sViewsWithIds.put(R.id.itemCoverpad, 14);
        sViewsWithIds.put(R.id.itemCoverLabel, 15);
    }
    /**
     * Starts with every bit set, so a rebind counts as pending from the start; the constructor's
     * invalidateAll then narrows it to 0x100.
     */
    public long mDirtyFlags = -1;
    /**
     * The suffixes do not match the slots the views come from: mboundView3 is slot 1, mboundView4
     * slot 2, mboundView5 slot 3, mboundView6 slot 4 and mboundView8 slot 5.
     */
    public final android.widget.TextView mboundView3;
    public final android.widget.TextView mboundView4;
    public final android.widget.TextView mboundView5;
    public final android.widget.TextView mboundView6;
    public final android.widget.TextView mboundView8;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView sourceView;
    public DetailBinding(View root) {
        // 16 is the size of the bindings array, one more than the highest slot index, 15.
        this(root, mapBindings(null, root, 16, null, sViewsWithIds));
    }

    private DetailBinding(View root, Object[] bindings) {
        // Slots 11, 7 and 15 are handed to DetailBindingBase in that order, and labelView, used
        // below, is one of the fields the base keeps.
        super(null, root, (ImageView) bindings[11], (TextView) bindings[7], (TextView) bindings[15]);
        ((CardView) bindings[0]).setTag(null);

        // Each mapped view's tag is cleared once it has its slot, so the layout's binding tags do
        // not remain on the views.
        this.mboundView3 = (android.widget.TextView) bindings[1];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[2];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[3];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[4];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[5];
        this.mboundView8.setTag(null);
        this.subtitleView = (TextView) bindings[6];
        this.subtitleView.setTag(null);
        this.sourceView = (TextView) bindings[8];
        this.sourceView.setTag(null);

        this.labelView.setTag(null);

        // Stores this binding as the root view's tag, so the binding can be looked up from the
        // view.
        setRootTag(root);
        // Sets 0x100 and requests a rebind, so the first executeBindings writes all eight views
        // even though no setter has run yet.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x100 is the bit above the eight per-field bits, and every mask in executeBindings
            // includes it, so the next pass rewrites every view.
            mDirtyFlags = 0x100L;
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

    /**
     * Dispatches on the variable id to the matching setter, casting the value to String; a value
     * of another type throws ClassCastException. An unknown id returns false without touching any
     * field or flag.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (129 == variableId) {
            setCategory((java.lang.String) variable);
        }
        else if (127 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (247 == variableId) {
            setSource((java.lang.String) variable);
        }
        else if (128 == variableId) {
            setCaption((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setTagline((java.lang.String) variable);
        }
        else if (99 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (307 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (246 == variableId) {
            setNote((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * listeners of its id, then request a rebind. Category uses bit 0x1 and id 129; the following
     * setters use 0x2 through 0x80 in order.
     */
    @Override
    public final void setCategory(java.lang.String Category) {
        this.category = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public final void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public final void setSource(java.lang.String Source) {
        this.source = Source;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }
    @Override
    public final void setCaption(java.lang.String Caption) {
        this.caption = Caption;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public final void setTagline(java.lang.String Tagline) {
        this.tagline = Tagline;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public final void setDescription(java.lang.String Description) {
        this.description = Description;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public final void setSubtitle(java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(307);
        super.requestRebind();
    }
    @Override
    public final void setNote(java.lang.String Note) {
        this.note = Note;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen in one synchronized block, so a setter that runs
            // during the pass sets a fresh bit and gets another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released. A value written after the snapshot may
        // already appear here, and its new bit repeats the write on the next pass.
        java.lang.String category = this.category;
        java.lang.String subHead = this.title;
        java.lang.String source = this.source;
        java.lang.String caption = this.caption;
        java.lang.String tagline = this.tagline;
        java.lang.String value = this.description;
        java.lang.String pid = this.subtitle;
        java.lang.String note = this.note;
        // Example: after setTitle alone the flags are 0x2, so only this mask, 0x102, matches, and
        // only mboundView3 receives the title. After invalidateAll the flags are 0x100, and all
        // eight masks match.
        if ((dirtyFlags & 0x102L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subHead);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, value);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, tagline);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, caption);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, category);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, pid);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceView, source);
        }
        // The note goes to the inherited labelView rather than to a view declared in this class.
        if ((dirtyFlags & 0x180L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, note);
        }
    }
}
