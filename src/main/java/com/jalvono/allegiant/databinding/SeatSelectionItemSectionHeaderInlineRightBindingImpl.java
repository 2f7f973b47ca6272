/*
 * Binds the right inline section header. The single headerText variable both fills the TextView
 * and makes the root LinearLayout VISIBLE or GONE. setHeaderText stores the value, sets bit 0x1
 * and requests a rebind. During executeBindings the flags are taken and cleared under the lock,
 * visibility is derived through null and empty checks, and text and visibility are written in the
 * same step.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SeatSelectionItemSectionHeaderInlineRightBindingImpl extends SeatSelectionItemSectionHeaderInlineRightBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The divider has no binding expression, so it is found by its id and put in slot 2 rather
        // than located through a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dividerLine, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SeatSelectionItemSectionHeaderInlineRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3-slot array holds the root LinearLayout at 0, the header TextView at 1 and the
        // divider at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SeatSelectionItemSectionHeaderInlineRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.headerText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because 0x2 falls inside the 0x3 mask, the first pass computes visibility even
                // if headerText was never set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing.
        if (BR.headerText == variableId) {
            setHeaderText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderText(@Nullable String headerText) {
        this.mHeaderText = headerText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerText);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerText = mHeaderText;
        boolean headerTextNullBoolean = false;
        boolean headerTextIsEmpty = false;
        boolean headerTextBoolean1 = false;
        boolean headerTextBoolean2 = false;
        int headerTextVisibility = 0;

        // The extra bits 0x10 and 0x20 exist only in the local copy. They choose whether the
        // isEmpty check runs and are never written back to mDirtyFlags.
        if ((dirtyFlags & 0x3L) != 0) {


                // read headerText != null
                headerTextNullBoolean = (headerText) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(headerTextNullBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Entered only for a non-null string, so isEmpty is never called on null.
        if ((dirtyFlags & 0x20L) != 0) {

                if (headerText != null) {
                    // read headerText.isEmpty()
                    headerTextIsEmpty = headerText.isEmpty();
                }


                // read !headerText.isEmpty()
                headerTextBoolean1 = !headerTextIsEmpty;
        }

        // Traces: null gives false, so GONE; "" gives false, so GONE; "Seats A-C" gives true, so
        // VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read headerText != null ? !headerText.isEmpty() : false
                headerTextBoolean2 = ((headerTextNullBoolean) ? (headerTextBoolean1) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(headerTextBoolean2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // the header row is only shown for a non-empty header text
                headerTextVisibility = ((headerTextBoolean2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Setting visibility on the root also hides the divider, so a blank header takes no space
        // at all.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.headerText, headerText);
            this.mboundView0.setVisibility(headerTextVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerText
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): header hidden
        flag 3 (0x8L): header shown
        flag 4 (0x10L): headerText == null
        flag 5 (0x20L): headerText != null
    flag mapping end*/
}
