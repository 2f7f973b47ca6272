/*
 * Binds the modify-stay screen's views to a ModifyStayViewModel and sends taps on four views back
 * to it. Each observable change, and each call to setViewModel or invalidateAll, sets a bit in
 * mDirtyFlags under a lock and asks for a rebind. executeBindings then takes and clears those bits
 * and updates only the views whose inputs changed. The three local observable ids are 0 for
 * isDateChanged, 1 for the check-out string and 2 for the check-in string. updateRegistration,
 * updateLiveDataRegistration and onFieldChange must all use these same ids.
 */
package com.jalvono.allegiant.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.generated.callback.OnClickListener;
import com.jalvono.allegiant.modules.flightbooking.hotels.modifystay.ModifyStayViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentModifyStayBindingImpl extends FragmentModifyStayBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root layout of the screen, taken from bindings[0].
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The callback numbers are not in declaration order: 205 is id 1 (close), 206 is id 2
     * (check-in), 207 is id 3 (check-out) and 208 is id 4 (continue). _internalCallbackOnClick
     * switches on these ids.
     */
    private final View.OnClickListener mCallback205;
    private final View.OnClickListener mCallback207;
    private final View.OnClickListener mCallback206;
    private final View.OnClickListener mCallback208;
    // Bits: 1 isDateChanged, 2 checkOutDateString, 4 checkInDateString, 8 viewModel, 16 full rebind
    private long mDirtyFlags;

    public FragmentModifyStayBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Ten slots are needed: indices 0–4 hold the tagged views and 5–9 hold the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentModifyStayBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 3 tells the base binding how many local observable ids to track. The array indices
        // pick the views: 4 continue button, 1 close icon, 2 and 3 the date texts, 6 and 7 their
        // titles, 9 the room spinner, 8 the rooms title, 5 the toolbar title.
        super(bindingComponent, root, 3, (MaterialButton) bindings[4], (AppCompatImageView) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[6], (MaterialTextView) bindings[3], (MaterialTextView) bindings[7], (AppCompatSpinner) bindings[9], (MaterialTextView) bindings[8], (MaterialTextView) bindings[5]);
        // Starts with every bit set, and the invalidateAll call at the end then replaces this with
        // the full-rebind bit alone.
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to find these views.
        this.continueButton.setTag(null);
        this.fragmentModifyStayActionClose.setTag(null);
        this.fragmentModifyStayCheckInDate.setTag(null);
        this.fragmentModifyStayCheckOutDate.setTag(null);
        (this.mboundView0 = (ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.mCallback205 = new OnClickListener(this, 1);
        this.mCallback207 = new OnClickListener(this, 3);
        this.mCallback206 = new OnClickListener(this, 2);
        this.mCallback208 = new OnClickListener(this, 4);
        this.invalidateAll();
    }

    /**
     * Only a whole-object change (BR._all) sets bit 4. A true return tells the base binding that
     * this binding must run again, while a false return leaves it alone.
     */
    private boolean onChangeViewModelCheckInDateString(final ObservableField observableField, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelCheckOutDateString(final ObservableField observableField, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 1. Through masks 0x19 and 0x1F, this reapplies the continue button's tint, enabled
     * state and text colour.
     */
    private boolean onChangeViewModelIsDateChanged(final MutableLiveData liveData, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        switch (sourceId) {
            default: {
                break;
            }
            case 4: {
                final ModifyStayViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.updateModifyData(this.continueButton.getResources().getString(R.string.fragment_hotel_sort_0802), this.continueButton.getResources().getString(R.string.fragment_modify_stay_0242));
                }
                break;
            }
            case 3: {
                final ModifyStayViewModel mViewModel2 = this.mViewModel;
                if (mViewModel2 != null) {
                    mViewModel2.showCheckOutDateDialog(this.getRoot().getContext());
                }
                break;
            }
            case 2: {
                final ModifyStayViewModel mViewModel3 = this.mViewModel;
                if (mViewModel3 != null) {
                    mViewModel3.showCheckInDateDialog(this.getRoot().getContext());
                }
                break;
            }
            case 1: {
                final ModifyStayViewModel mViewModel4 = this.mViewModel;
                if (mViewModel4 != null) {
                    mViewModel4.navigateBack(this.fragmentModifyStayActionClose.getResources().getString(R.string.hotels_view_map_fragment_01b8), this.fragmentModifyStayActionClose.getResources().getString(R.string.fragment_modify_stay_0242));
                }
                break;
            }
        }
    }

    /**
     * Views are only written when one of their input bits or bit 16 is set, so a full rebind
     * refreshes everything.
     */
    @Override
    public void executeBindings() {
        long mDirtyFlags;
        // Takes the pending bits and clears them under the lock. A change that arrives while this
        // method runs then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ModifyStayViewModel mViewModel = this.mViewModel;
        int tintColor = 0;
        String checkInDate = null;
        boolean safeUnbox;
        int textColor;
        String checkOutDate;
        // 0x1F is any of the five bits. Each section below checks its own mask, and every mask
        // includes 8 (view model) and 16 (full rebind).
        if ((mDirtyFlags & 0x1FL) != 0x0L) {
            if ((mDirtyFlags & 0x19L) != 0x0L) {
                LiveData mIsDateChanged;
                if (mViewModel != null) {
                    mIsDateChanged = mViewModel.isDateChanged();
                } else {
                    mIsDateChanged = null;
                }
                // Registering the current LiveData (or null) under id 0 lets its later changes
                // reach onChangeViewModelIsDateChanged.
                this.updateLiveDataRegistration(0, mIsDateChanged);
                // A missing view model, LiveData or value unboxes to false.
                safeUnbox = ViewDataBinding.safeUnbox(mIsDateChanged != null ? (Boolean) mIsDateChanged.getValue() : null);
                long dateChangedFlags;
                if ((mDirtyFlags & 0x19L) != 0x0L) {
                    if (safeUnbox) {
                        dateChangedFlags = 672L;
                    } else {
                        dateChangedFlags = 1344L;
                    }
                    mDirtyFlags |= dateChangedFlags;
                }
                // For example, true gives the fragment_hotel_sort_0027 tint and
                // rooms_list_item_001c text colour, with the button enabled. False gives the 0424
                // tint and bundle_utils_0466 text colour, with the button disabled.
                tintColor = ViewDataBinding.getColorFromResource(this.continueButton, safeUnbox ? R.color.fragment_hotel_sort_0027 : R.color.fragment_hotel_sort_0424);
                if (!safeUnbox) {
                    textColor = ViewDataBinding.getColorFromResource(this.continueButton, R.color.bundle_utils_0466);
                } else {
                    textColor = ViewDataBinding.getColorFromResource(this.continueButton, R.color.rooms_list_item_001c);
                }
            } else {
                textColor = 0;
                safeUnbox = false;
            }
            if ((mDirtyFlags & 0x1AL) != 0x0L) {
                ObservableField mCheckOutDateString;
                if (mViewModel != null) {
                    mCheckOutDateString = mViewModel.getCheckOutDateString();
                } else {
                    mCheckOutDateString = null;
                }
                // Re-registering under id 1 swaps which field is observed when the view model, and
                // so its field, has changed.
                this.updateRegistration(1, mCheckOutDateString);
                if (mCheckOutDateString != null) {
                    checkOutDate = (String) mCheckOutDateString.get();
                } else {
                    checkOutDate = null;
                }
            } else {
                checkOutDate = null;
            }
            // checkInDate is left null if this block does not run, and it is only written to a
            // view under the same mask.
            if ((mDirtyFlags & 0x1CL) != 0x0L) {
                ObservableField mCheckInDateString;
                if (mViewModel != null) {
                    mCheckInDateString = mViewModel.getCheckInDateString();
                } else {
                    mCheckInDateString = null;
                }
                this.updateRegistration(2, mCheckInDateString);
                if (mCheckInDateString != null) {
                    checkInDate = (String) mCheckInDateString.get();
                }
            }
        } else {
            textColor = 0;
            safeUnbox = false;
            checkOutDate = null;
        }
        if ((mDirtyFlags & 0x19L) != 0x0L) {
            // Background tint lists are only applied on API 21 and above. Enabled state and text
            // colour are set on every version.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.continueButton.setBackgroundTintList(ColorStateList.valueOf(tintColor));
            }
            this.continueButton.setEnabled(safeUnbox);
            this.continueButton.setTextColor(textColor);
        }
        // Listeners are attached only on a full rebind (bit 16), which the constructor triggers
        // through invalidateAll. Because the callbacks read mViewModel when tapped, a new view
        // model does not require them to be attached again.
        if ((mDirtyFlags & 0x10L) != 0x0L) {
            this.continueButton.setOnClickListener(this.mCallback208);
            this.fragmentModifyStayActionClose.setOnClickListener(this.mCallback205);
            this.fragmentModifyStayCheckInDate.setOnClickListener(this.mCallback206);
            this.fragmentModifyStayCheckOutDate.setOnClickListener(this.mCallback207);
        }
        if ((mDirtyFlags & 0x1CL) != 0x0L) {
            TextViewBindingAdapter.setText(this.fragmentModifyStayCheckInDate, checkInDate);
        }
        if ((mDirtyFlags & 0x1AL) != 0x0L) {
            TextViewBindingAdapter.setText(this.fragmentModifyStayCheckOutDate, checkOutDate);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 16 alone already satisfies every mask in
            // executeBindings.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 2: {
                return this.onChangeViewModelCheckInDateString((ObservableField) object, fieldId);
            }
            case 1: {
                return this.onChangeViewModelCheckOutDateString((ObservableField) object, fieldId);
            }
            case 0: {
                return this.onChangeViewModelIsDateChanged((MutableLiveData) object, fieldId);
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // BR.viewModel is the same id setViewModel announces through notifyPropertyChanged. Other ids
        // return false, telling the caller the variable is not handled here.
        if (BR.viewModel == variableId) {
            this.setViewModel((ModifyStayViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Sets bit 8 so the next pass reads and re-registers all three observables from the new view
     * model, including a null one.
     */
    @Override
    public void setViewModel(final ModifyStayViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.toolbarTitle, 5);
        FragmentModifyStayBindingImpl.sViewsWithIds.put(R.id.fragment_modify_stay_check_in_title, 6);
        FragmentModifyStayBindingImpl.sViewsWithIds.put(R.id.fragment_modify_stay_check_out_title, 7);
        FragmentModifyStayBindingImpl.sViewsWithIds.put(R.id.fragment_modify_stay_rooms_title, 8);
        FragmentModifyStayBindingImpl.sViewsWithIds.put(R.id.fragment_modify_stay_room_selection, 9);
    }
}
