/*
 * Binds the fragment_more layout: it maps fifteen view slots and has one binding expression, the
 * in-flight menu description written into the MaterialTextView held in slot 1. Setting the
 * description sets dirty bit 0x1 and schedules a rebind; executeBindings clears the mask and
 * writes the text when that bit or the full-refresh bit 0x4 is set. No LiveData is observed, so
 * onFieldChange returns false, and the view model setter only stores the reference.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentMoreBindingImpl extends FragmentMoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Fills slots 2 to 14 by view id; slot 0 is the root and slot 1 the description text view,
     * both found through binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.more_layout, 2);
        sViewsWithIds.put(R.id.removeTrip, 3);
        sViewsWithIds.put(R.id.frequentlyAskedQuestions, 4);
        sViewsWithIds.put(R.id.privacyPolicy, 5);
        sViewsWithIds.put(R.id.photosAndVideosOnboard, 6);
        sViewsWithIds.put(R.id.openSourceLibraries, 7);
        sViewsWithIds.put(R.id.inFlightSalesMenu, 8);
        sViewsWithIds.put(R.id.badge, 9);
        sViewsWithIds.put(R.id.logoutItem, 10);
        sViewsWithIds.put(R.id.viewLogOut, 11);
        sViewsWithIds.put(R.id.environmentDebugMenu, 12);
        sViewsWithIds.put(R.id.environmentItem, 13);
        sViewsWithIds.put(R.id.progress_bar, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The only view this binding writes to, receiving the in-flight menu description.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;

    /**
     * 15 is the size of the bindings array, one slot for each index 0 through 14.
     */
    public FragmentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields: nothing here is LiveData, so updateLiveDataRegistration is
        // never needed.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TableLayout) bindings[12]
            , (android.widget.TableRow) bindings[13]
            , (android.widget.TableRow) bindings[4]
            , (android.widget.TableRow) bindings[8]
            , (android.widget.TableRow) bindings[10]
            , (android.widget.TableLayout) bindings[2]
            , (android.widget.TableRow) bindings[7]
            , (android.widget.TableRow) bindings[6]
            , (android.widget.TableRow) bindings[5]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TableRow) bindings[3]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 is the full-refresh bit; the text mask 0x5 includes it, so the description is rewritten
     * on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Accepts BR.inFlightMenuDesc and BR.viewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.inFlightMenuDesc == variableId) {
            setInFlightMenuDesc((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalvono.allegiant.modules.checkin.fragment.MoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInFlightMenuDesc(@Nullable java.lang.String InFlightMenuDesc) {
        this.mInFlightMenuDesc = InFlightMenuDesc;
        // Bit 0x1 marks the description as changed for the 0x5 check in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inFlightMenuDesc);
        super.requestRebind();
    }
    /**
     * Only stores the model: no dirty bit, no property notice and no rebind, so nothing on screen
     * changes from this call.
     */
    @Override
    public void setViewModel(@Nullable com.jalvono.allegiant.modules.checkin.fragment.MoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshot and clear under the lock. Example: after setInFlightMenuDesc the mask is 0x1, and
     * 0x1 & 0x5 is non-zero, so the text is set; a pass with a mask of 0 writes nothing.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inFlightMenuDesc = mInFlightMenuDesc;

        if ((dirtyFlags & 0x5L) != 0) {

            // A null description leaves the text view empty.
            TextViewBindingAdapter.setText(this.mboundView1, inFlightMenuDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
