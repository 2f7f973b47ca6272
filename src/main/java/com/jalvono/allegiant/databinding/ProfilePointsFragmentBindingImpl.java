/*
 * Concrete binding for profile_points_fragment that keeps the visibility of three views in step
 * with LiveData flags on PointsViewModel and sends clicks on the two arrow buttons to it. Setting
 * the model, or a LiveData change, ORs a bit into mDirtyFlags and schedules a rebind.
 * executeBindings then snapshots and clears the flags, recomputes only the values whose bits are
 * set, re-registers the LiveData it read and applies the results. The arrow listeners read the
 * model at click time, so they keep working after a model change without being reattached.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

public class ProfilePointsFragmentBindingImpl extends ProfilePointsFragmentBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included. sViewsWithIds maps view ids to slots 6 to 12 of the 13-entry
     * bindings array, while slots 0 to 5 hold views found through binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.points_balance_text, 6);
        sViewsWithIds.put(R.id.recent_activity_text, 7);
        sViewsWithIds.put(R.id.recent_activity_view_yellow_line, 8);
        sViewsWithIds.put(R.id.filter_place_holder_title_view, 9);
        sViewsWithIds.put(R.id.loyalty_history_spinner, 10);
        sViewsWithIds.put(R.id.loyalty_history_recycler_view, 11);
        sViewsWithIds.put(R.id.pagination_loyalty_history_list, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback69;
    /**
     * Both callbacks are built once in the constructor with source ids 2 and 1, and each forwards
     * clicks to _internalCallbackOnClick with its id.
     */
    private final android.view.View.OnClickListener mCallback68;

    public ProfilePointsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 13-slot array with the root, the tagged views and
        // the id-mapped views, and the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ProfilePointsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots, matching ids 0 to 2 in onFieldChange.
        // Each array entry is cast to the type of its superclass parameter, so slot 9 becomes
        // filterPlaceHolderTitleView.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[3]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[11]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageButton) bindings[4]
            );
        // Clears the binding tags on the views found by tag, so the tree no longer carries them
        // after mapping.
        this.leftArrowLoyaltyHistory.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.noActivityPointsText.setTag(null);
        this.paginationLayout.setTag(null);
        this.progressBar.setTag(null);
        this.rightArrowLoyaltyHistory.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding on that root
        // returns it.
        setRootTag(root);
        // listeners
        mCallback69 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 2);
        mCallback68 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        // Runs after every final field is set, so the first pass sees all views and callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 alone is enough because every mask in
                // executeBindings includes it, so this forces a full pass that also attaches the
                // listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending, and this layout has no included bindings to
            // check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.pointsViewModel, which tells the caller this layout
     * has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.pointsViewModel == variableId) {
            setPointsViewModel((com.jalvono.allegiant.modules.profile.points.PointsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPointsViewModel(@Nullable com.jalvono.allegiant.modules.profile.points.PointsViewModel PointsViewModel) {
        // There is no equality check, so setting the same model again still marks bit 0x8 and
        // triggers a rebind that re-reads all three LiveData objects.
        this.mPointsViewModel = PointsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Announces the change to observers of this binding's pointsViewModel property before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.pointsViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for displayNoActivity,
        // 1 for displayPagination and 2 for isLoadingState. A true result means the change marked
        // something dirty.
        switch (localFieldId) {
            case 0 :
                return onChangePointsViewModelDisplayNoActivity((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePointsViewModelDisplayPagination((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePointsViewModelIsLoadingState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePointsViewModelDisplayNoActivity(androidx.lifecycle.LiveData<java.lang.Boolean> PointsViewModelDisplayNoActivity, int fieldId) {
        // LiveData changes arrive with BR._all, so any other field id is ignored and reports no
        // change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointsViewModelDisplayPagination(androidx.lifecycle.LiveData<java.lang.Boolean> PointsViewModelDisplayPagination, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointsViewModelIsLoadingState(androidx.lifecycle.LiveData<java.lang.Boolean> PointsViewModelIsLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears it under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pointsViewModelDisplayNoActivityViewVISIBLEViewGONE = 0;
        com.jalvono.allegiant.modules.profile.points.PointsViewModel pointsViewModel = mPointsViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> pointsViewModelDisplayNoActivity = null;
        java.lang.Boolean pointsViewModelDisplayPaginationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> pointsViewModelDisplayPagination = null;
        boolean pointsViewModelDisplayPaginationBoolean = false;
        int pointsViewModelDisplayPaginationViewVISIBLEViewGONE = 0;
        java.lang.Boolean pointsViewModelDisplayNoActivityGetValue = null;
        int progressBarViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> pointsViewModelIsLoadingState = null;
        java.lang.Boolean pointsViewModelIsLoadingStateGetValue = null;
        boolean pointsViewModelIsLoadingStateBoolean = false;
        boolean pointsViewModelDisplayNoActivityBoolean = false;

        // The mask 0x1f covers the three LiveData bits, the model bit 0x8 and the full-invalidate
        // bit 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1, so a new model or a full invalidate recomputes this value
            // as well as its own LiveData change. For example, a change to isLoadingState alone
            // sets only 0x4 and skips this block.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (pointsViewModel != null) {
                        // read PointsViewModel.displayNoActivity
                        pointsViewModelDisplayNoActivity = pointsViewModel.getDisplayNoActivity();
                    }
                    // Points slot 0 at whichever LiveData was just read, so the old LiveData of a
                    // replaced model stops triggering rebinds, and a null model registers null.
                    updateLiveDataRegistration(0, pointsViewModelDisplayNoActivity);


                    // A missing model, or a LiveData with no value yet, leaves null here, which
                    // safeUnbox turns into false, so the text becomes GONE.
                    if (pointsViewModelDisplayNoActivity != null) {
                        // read PointsViewModel.displayNoActivity.getValue()
                        pointsViewModelDisplayNoActivityGetValue = pointsViewModelDisplayNoActivity.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(PointsViewModel.displayNoActivity.getValue())
                    pointsViewModelDisplayNoActivityBoolean = androidx.databinding.ViewDataBinding.safeUnbox(pointsViewModelDisplayNoActivityGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(pointsViewModelDisplayNoActivityBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(PointsViewModel.displayNoActivity.getValue()) ? View.VISIBLE : View.GONE
                    pointsViewModelDisplayNoActivityViewVISIBLEViewGONE = ((pointsViewModelDisplayNoActivityBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (pointsViewModel != null) {
                        // read PointsViewModel.displayPagination
                        pointsViewModelDisplayPagination = pointsViewModel.getDisplayPagination();
                    }
                    // Follows the same pattern in slot 1 for displayPagination under mask 0x1a,
                    // which is 0x10 | 0x8 | 0x2.
                    updateLiveDataRegistration(1, pointsViewModelDisplayPagination);


                    if (pointsViewModelDisplayPagination != null) {
                        // read PointsViewModel.displayPagination.getValue()
                        pointsViewModelDisplayPaginationGetValue = pointsViewModelDisplayPagination.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(PointsViewModel.displayPagination.getValue())
                    pointsViewModelDisplayPaginationBoolean = androidx.databinding.ViewDataBinding.safeUnbox(pointsViewModelDisplayPaginationGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(pointsViewModelDisplayPaginationBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(PointsViewModel.displayPagination.getValue()) ? View.VISIBLE : View.GONE
                    pointsViewModelDisplayPaginationViewVISIBLEViewGONE = ((pointsViewModelDisplayPaginationBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (pointsViewModel != null) {
                        // read PointsViewModel.isLoadingState
                        pointsViewModelIsLoadingState = pointsViewModel.isLoadingState();
                    }
                    // Slot 2 tracks isLoadingState under mask 0x1c, and a null or unset value
                    // hides the progress bar.
                    updateLiveDataRegistration(2, pointsViewModelIsLoadingState);


                    if (pointsViewModelIsLoadingState != null) {
                        // read PointsViewModel.isLoadingState.getValue()
                        pointsViewModelIsLoadingStateGetValue = pointsViewModelIsLoadingState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(PointsViewModel.isLoadingState.getValue())
                    pointsViewModelIsLoadingStateBoolean = androidx.databinding.ViewDataBinding.safeUnbox(pointsViewModelIsLoadingStateGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(pointsViewModelIsLoadingStateBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(PointsViewModel.isLoadingState.getValue()) ? View.VISIBLE : View.GONE
                    progressBarViewVISIBLEViewGONE = ((pointsViewModelIsLoadingStateBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Only a full invalidate attaches the listeners. Replacing the model does not need this,
        // because the callbacks read mPointsViewModel when clicked.
        if ((dirtyFlags & 0x10L) != 0) {

            this.leftArrowLoyaltyHistory.setOnClickListener(mCallback68);
            this.rightArrowLoyaltyHistory.setOnClickListener(mCallback69);
        }
        // Each setter uses the same mask as its computation, so the locals' default of 0, which
        // equals View.VISIBLE, is never written for a value that was not recomputed.
        if ((dirtyFlags & 0x19L) != 0) {

            this.noActivityPointsText.setVisibility(pointsViewModelDisplayNoActivityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.paginationLayout.setVisibility(pointsViewModelDisplayPaginationViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.progressBar.setVisibility(progressBarViewVISIBLEViewGONE);
        }
    }

    // 1 = previous page arrow, 2 = next page arrow
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to the callback in the constructor. The model is read at click
        // time, and a click with no model set does nothing.
        switch(sourceId) {
            case 1: {
                com.jalvono.allegiant.modules.profile.points.PointsViewModel pointsViewModel = mPointsViewModel;
                if (pointsViewModel != null) {
                    pointsViewModel.performPreviousPageClick();
                }
                break;
            }
            case 2: {
                com.jalvono.allegiant.modules.profile.points.PointsViewModel pointsViewModel = mPointsViewModel;
                if (pointsViewModel != null) {
                    pointsViewModel.performNextPageClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
