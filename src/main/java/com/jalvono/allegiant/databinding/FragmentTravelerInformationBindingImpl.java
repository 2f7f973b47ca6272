/*
 * Binds the traveler list screen to a TravelerInformationViewModel. A progress bar shows while the
 * model's loading LiveData holds true, and the select-flight button is enabled only while the
 * completed LiveData is true and loading is false. Each change is recorded as a bit in
 * mDirtyFlags: LiveData callbacks arrive through onFieldChange, and setViewModel and invalidateAll
 * set their own bits and ask for a rebind. executeBindings then takes and clears those bits,
 * re-registers both LiveData observers and updates only the views the bits touch. A button click
 * runs through one generated listener into _internalCallbackOnClick, which forwards it to the view
 * model.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.generated.callback.OnClickListener;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerInformationViewModel;

/**
 * Also serves as the click target for the generated OnClickListener, so the button needs no
 * separate listener class.
 */
public class FragmentTravelerInformationBindingImpl extends FragmentTravelerInformationBinding
        implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id instead of by binding tag, each mapped to its slot in the
     * bindings array. Slots 0 to 2 are the tagged root, select-flight button and progress bar.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor and attached to the button only when bit 8, the full rebind,
     * is pending.
     */
    private final View.OnClickListener mCallback55;
    /**
     * Pending-change bits, read and written under synchronized(this): 1 means the completed
     * LiveData changed, 2 the loading LiveData changed, 4 a new view model was set, 8 a full
     * rebind. executeBindings also sets 16/32 and 64/128 on its local copy to record the false or
     * true value of each LiveData.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 3);
        sparseIntArray.put(R.id.toolbarTitle, 4);
        sparseIntArray.put(R.id.rvTravelerInfo, 5);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateLiveDataRegistration calls in executeBindings: 0 is the
        // completed LiveData and 1 the loading LiveData. Any other id is ignored.
        if (localFieldId == 0) {
            return onChangeViewModelAllTravelerInfoCompleted((LiveData<Boolean>) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelIsLoadingState((LiveData<Boolean>) object, fieldId);
    }

    private boolean onChangeViewModelAllTravelerInfoCompleted(LiveData<Boolean> viewModelAllTravelerInfoCompleted, int fieldId) {
        // LiveData changes arrive as BR._all. A true result marks bit 1, and the base class then
        // schedules a rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelIsLoadingState(LiveData<Boolean> viewModelIsLoadingState, int fieldId) {
        // Same pattern as the completed handler, but it marks bit 2.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public FragmentTravelerInformationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the size of the bindings array, slots 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentTravelerInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, ids 0 and 1.
        super(bindingComponent, root, 2, (ProgressBar) bindings[2], (RecyclerView) bindings[5],
                (MaterialButton) bindings[1], (Toolbar) bindings[3], (TextView) bindings[4]);
        // Every bit is set here; invalidateAll at the end of the constructor overwrites this with
        // 8 and requests the first bind.
        this.mDirtyFlags = -1;
        // Clears the binding tags that mapBindings used to find these views.
        this.progressBar.setTag(null);
        this.selectFlightButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 is the only callback source, so _internalCallbackOnClick has no need to
        // check it.
        this.mCallback55 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because bit 8 alone passes both masks 15 and 14 in
            // executeBindings and so refreshes every view.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable TravelerInformationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 is inside masks 15 and 14, so a new model re-reads both LiveData values and
            // moves both observers.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id BR.viewModel is accepted. Returning false tells the caller this binding has no
        // such variable.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((TravelerInformationViewModel) variable);
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are taken and cleared in one locked step, so a change that arrives during
            // binding sets fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TravelerInformationViewModel viewModel = this.mViewModel;
        Boolean viewModelIsLoadingStateGetValue = null;
        LiveData<Boolean> viewModelIsLoadingState = null;
        boolean viewModelAllTravelerInfoCompletedSafeUnbox;
        int viewModelIsLoadingStateProgressBarAndroidVisibl;
        // Mask 15 means any of bits 1, 2, 4 or 8, that is, any pending change.
        if ((dirtyFlags & 15) != 0) {
            LiveData<Boolean> viewModelAllTravelerInfoCompleted = viewModel != null ? viewModel.getAllTravelerInfoCompleted() : null;
            // Re-registers field 0 on the current model's LiveData, which moves the observer when
            // the model changes. Passing null drops the observer.
            updateLiveDataRegistration(0, viewModelAllTravelerInfoCompleted);
            // A null model, a null LiveData or a null value all unbox to false, which leaves the
            // button disabled.
            viewModelAllTravelerInfoCompletedSafeUnbox = ViewDataBinding.safeUnbox(viewModelAllTravelerInfoCompleted != null
                    ? viewModelAllTravelerInfoCompleted.getValue() : null);
            if ((dirtyFlags & 15) != 0) {
                if (viewModelAllTravelerInfoCompletedSafeUnbox) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // Mask 14 leaves out bit 1, so a change to the completed LiveData alone skips the
            // progress bar. In that case loading is read further down, and only if completed is
            // true.
            if ((dirtyFlags & 14) != 0) {
                viewModelIsLoadingState = viewModel != null ? viewModel.isLoadingState() : null;
                updateLiveDataRegistration(1, viewModelIsLoadingState);
                if (viewModelIsLoadingState != null) {
                    viewModelIsLoadingStateGetValue = viewModelIsLoadingState.getValue();
                }
                boolean viewModelIsLoadingStateSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsLoadingStateGetValue);
                if ((dirtyFlags & 14) != 0) {
                    if (viewModelIsLoadingStateSafeUnbox) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                // A null view model or a null value unboxes to false and hides the bar.
                viewModelIsLoadingStateProgressBarAndroidVisibl = viewModelIsLoadingStateSafeUnbox ? View.VISIBLE : View.GONE;
            } else {
                viewModelIsLoadingStateGetValue = null;
                // Never applied, because the progress bar is written only under mask 14, which
                // this branch fails.
                viewModelIsLoadingStateProgressBarAndroidVisibl = 0;
            }
        } else {
            viewModelIsLoadingStateGetValue = null;
            viewModelAllTravelerInfoCompletedSafeUnbox = false;
            viewModelIsLoadingStateProgressBarAndroidVisibl = 0;
        }
        // The button is only enabled once all traveler info is completed and nothing is loading
        boolean selectFlightButtonEnabled;
        // Bit 32 is set only when completed is true, so loading is read here no matter which bits
        // started the pass. Example: flags 1, completed true and loading false give enabled true;
        // with loading true the result is false.
        if ((dirtyFlags & 32) != 0) {
            LiveData<Boolean> loadingState = viewModel != null ? viewModel.isLoadingState() : viewModelIsLoadingState;
            updateLiveDataRegistration(1, loadingState);
            boolean loading = ViewDataBinding.safeUnbox(loadingState != null
                    ? loadingState.getValue() : viewModelIsLoadingStateGetValue);
            if ((dirtyFlags & 14) != 0) {
                if (loading) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            selectFlightButtonEnabled = !loading;
        } else {
            selectFlightButtonEnabled = false;
        }
        long allDirty = dirtyFlags & 15;
        // Example: flags 2 with completed false set bit 16, skip the block above and keep enabled
        // false. With flags 0, nothing below is applied.
        if (allDirty == 0 || !viewModelAllTravelerInfoCompletedSafeUnbox) {
            selectFlightButtonEnabled = false;
        }
        if ((dirtyFlags & 14) != 0) {
            // Written only when the loading LiveData or the model changed, or on a full rebind.
            this.progressBar.setVisibility(viewModelIsLoadingStateProgressBarAndroidVisibl);
        }
        if ((8 & dirtyFlags) != 0) {
            // The listener reads mViewModel at click time, so a later setViewModel needs no new
            // listener.
            this.selectFlightButton.setOnClickListener(this.mCallback55);
        }
        if (allDirty != 0) {
            // Written on any pending change, including a change to the completed LiveData alone.
            this.selectFlightButton.setEnabled(selectFlightButtonEnabled);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is ignored because only source 1 exists. With no model set, the click does
        // nothing.
        TravelerInformationViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.confirmTravelersClicked();
        }
    }
}
