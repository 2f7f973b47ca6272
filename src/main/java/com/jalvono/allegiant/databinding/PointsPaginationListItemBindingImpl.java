/*
 * Binds one page-number entry of a points pagination list: a PointsPagination supplies the label
 * text and a selected state, and a PointsViewModel receives clicks on the label. Each setter
 * stores its value, sets a dirty bit under the object lock and requests a rebind. executeBindings
 * later takes and clears those bits and pushes only the parts they cover onto the paginationNumber
 * view. A click goes through mCallback32 to _internalCallbackOnClick, which reads both variables
 * at click time, so values set after binding still change what a click passes on.
 */
package com.jalvono.allegiant.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.generated.callback.OnClickListener;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class PointsPaginationListItemBindingImpl extends PointsPaginationListItemBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id-only views, both views this class binds come from the
     * two-slot array that mapBindings fills: slot 0 is the root and slot 1 is the label.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    private final android.view.View.OnClickListener mCallback32;

    public PointsPaginationListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[1] goes to the superclass as paginationNumber and bindings[0] is kept as the root.
     * Both have their tags cleared after mapping, and invalidateAll at the end schedules the first
     * full pass.
     */
    private PointsPaginationListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paginationNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them, leaving only bit 0x4. Both masks in
     * executeBindings (0x5 and 0x4) contain that bit, so the next pass rebinds the text, colour
     * and background and also attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set; executeBindings clears them all under the same
     * lock, so this turns false once a pass has taken them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a known variable id to its typed setter and returns false for any other id, leaving
     * the binding untouched; a value of the wrong type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.pointsPagination == variableId) {
            setPointsPagination((com.jalvono.allegiant.modules.profile.models.PointsPagination) variable);
        }
        else if (BR.pointsViewModel == variableId) {
            setPointsViewModel((com.jalvono.allegiant.modules.profile.points.PointsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, which lies inside the 0x5 mask, so the next pass recomputes the label text,
     * colour and background but does not reattach the listener.
     */
    @Override
    public void setPointsPagination(com.jalvono.allegiant.modules.profile.models.PointsPagination PointsPagination) {
        this.mPointsPagination = PointsPagination;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pointsPagination);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2, which no mask in executeBindings tests, so no view changes; the new model
     * takes effect only through the click callback, which reads this field when clicked.
     */
    @Override
    public void setPointsViewModel(com.jalvono.allegiant.modules.profile.points.PointsViewModel PointsViewModel) {
        this.mPointsViewModel = PointsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pointsViewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, since the local field count passed up is 0, so there is
     * never a change to handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so a setter running meanwhile marks its bit for
     * the next pass instead of losing it. Example: construction plus setPointsPagination gives 0x4
     * | 0x1 = 0x5, so both blocks run; a later setPointsPagination alone gives 0x1, which passes
     * the 0x5 test but not the 0x4 test.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvono.allegiant.modules.profile.models.PointsPagination pointsPagination = mPointsPagination;
        java.lang.String pointsPaginationPageNumber = null;
        Drawable pointsPaginationBackground = null;
        int pointsPaginationTextColor = 0;
        boolean pointsPaginationSelected = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null pagination the text stays null and selected stays false, so the
                // label is cleared and drawn with the unselected colour and background.
                if (pointsPagination != null) {
                    // read pointsPagination.pageNumber
                    pointsPaginationPageNumber = pointsPagination.getPageNumber();
                    // read pointsPagination.selected
                    pointsPaginationSelected = pointsPagination.getSelected();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(pointsPaginationSelected) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                // text color resource depends on pointsPagination.selected
                pointsPaginationTextColor = getColorFromResource(this.paginationNumber, ((pointsPaginationSelected) ? (R.color.bundle_utils_0466) : (R.color.bags_and_extras_view_model_0022)));
                // background drawable depends on pointsPagination.selected
                pointsPaginationBackground = AppCompatResources.getDrawable(this.paginationNumber.getContext(), ((pointsPaginationSelected) ? (R.drawable.points_pagination_list_item_02fb) : (R.drawable.points_pagination_list_item_02cd)));
        }
        // The listener is set only on a full invalidation, because mCallback32 is created once and
        // reads its variables at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.paginationNumber.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.paginationNumber, pointsPaginationPageNumber);
            this.paginationNumber.setTextColor(pointsPaginationTextColor);
            this.paginationNumber.setBackground(pointsPaginationBackground);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // localize variables for thread safety
        // pointsPagination
        com.jalvono.allegiant.modules.profile.models.PointsPagination pointsPagination = mPointsPagination;
        // pointsViewModel
        com.jalvono.allegiant.modules.profile.points.PointsViewModel pointsViewModel = mPointsViewModel;
        // pointsViewModel != null
        boolean pointsViewModelJavaLangObjectNull = false;



        pointsViewModelJavaLangObjectNull = (pointsViewModel) != (null);
        // With no view model the click does nothing; the pagination, which may be null, is passed
        // on unchecked. sourceId is not tested because mCallback32 is the only callback created
        // here.
        if (pointsViewModelJavaLangObjectNull) {




            pointsViewModel.performPageNumberClick(pointsPagination);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pointsPagination
        flag 1 (0x2L): pointsViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): pointsPagination.selected is false
        flag 4 (0x10L): pointsPagination.selected is true
        flag 5 (0x20L): pointsPagination.selected is false
        flag 6 (0x40L): pointsPagination.selected is true
    flag mapping end*/
}
