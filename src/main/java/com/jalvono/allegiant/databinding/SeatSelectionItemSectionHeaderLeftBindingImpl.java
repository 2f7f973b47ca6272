package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

/**
 * Puts headerText into the text view and hides the whole header row when the text is null or
 * empty.
 */
public class SeatSelectionItemSectionHeaderLeftBindingImpl extends SeatSelectionItemSectionHeaderLeftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The divider has an id but no expressions, so it is found by id into slot 2. Slot 1 is
        // the tagged text view and slot 0 is the root.
        sViewsWithIds.put(R.id.divider_line, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SeatSelectionItemSectionHeaderLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the text view and the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SeatSelectionItemSectionHeaderLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.headerText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so setting only this bit still reruns every step
                // of executeBindings.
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
        if (BR.headerText == variableId) {
            setHeaderText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderText(@Nullable String HeaderText) {
        this.mHeaderText = HeaderText;
        synchronized(this) {
            // 0x1 marks a headerText change. Like invalidate-all, it is inside the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerText);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerText = mHeaderText;

        int androidxDatabindingViewDataBindingSafeUnboxHeaderTextIsEmptyViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxHeaderTextIsEmpty = false;
        boolean headerTextNonNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxHeaderTextIsEmptyHeaderTextNonNul = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // read null != headerText
                headerTextNonNull = (headerText) != (null);
            // Bits 0x10 and 0x20 are set only in the local copy and record the null branch. That
            // lets the isEmpty read below run only for non-null text.
            if((dirtyFlags & 0x3L) != 0) {
                if(headerTextNonNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Reached only when the text is non-null, so a null text never has isEmpty called on it.
        if ((dirtyFlags & 0x20L) != 0) {

                // read !headerText.isEmpty()
                androidxDatabindingViewDataBindingSafeUnboxHeaderTextIsEmpty = !(headerText != null ? headerText.isEmpty() : false);
        }
        // Worked cases: null gives false and GONE, empty text gives false and GONE, and text such
        // as "Exit row" gives true and VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read null != headerText ? !headerText.isEmpty() : false
                androidxDatabindingViewDataBindingSafeUnboxHeaderTextIsEmptyHeaderTextNonNul = headerTextNonNull ? androidxDatabindingViewDataBindingSafeUnboxHeaderTextIsEmpty : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHeaderTextIsEmptyHeaderTextNonNul) {
                        // 0x8 and 0x4 record the VISIBLE or GONE branch only in the local copy;
                        // they are never written back to mDirtyFlags.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // header is shown only when its text is set and not empty
                androidxDatabindingViewDataBindingSafeUnboxHeaderTextIsEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHeaderTextIsEmptyHeaderTextNonNul) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is set even when the row is hidden, so the view always holds the current
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, headerText);
            // Visibility is applied to the root container, so the divider is hidden along with the
            // text.
            this.mboundView0.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHeaderTextIsEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerText
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): header hidden (View.GONE)
        flag 3 (0x8L): header shown (View.VISIBLE)
        flag 4 (0x10L): null == headerText
        flag 5 (0x20L): null != headerText
    flag mapping end*/
}
