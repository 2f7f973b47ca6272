/*
 * Concrete binding for know_which_items_layout that fills the parent's view fields and keeps the
 * showDetails link in step with the view model. A static table maps view ids to slots in the array
 * that mapBindings fills, and the constructor passes those slots to the parent in its parameter
 * order. Changes arrive through setViewModel, setVariable or the observed showDetailsString field
 * and are recorded as bits in mDirtyFlags under the instance lock. executeBindings, scheduled by
 * requestRebind, takes and clears those bits and hands the field to the showDetails view through a
 * binding adapter.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

public class KnowWhichItemsLayoutBindingImpl extends KnowWhichItemsLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 39 are found by view id through this table. Slots 0 (the textLayout root) and
        // 1 (showDetails) are absent, because those two views are found through the tags the
        // constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leftTextStart, 2);
        sViewsWithIds.put(R.id.rightTextEnd, 3);
        sViewsWithIds.put(R.id.knowWhichItemsText, 4);
        sViewsWithIds.put(R.id.iAndAllText, 5);
        sViewsWithIds.put(R.id.haveReadAndUndertstand, 6);
        sViewsWithIds.put(R.id.haveReadAndUndertstandLine2, 7);
        sViewsWithIds.put(R.id.gridLayout, 8);
        sViewsWithIds.put(R.id.leftStart, 9);
        sViewsWithIds.put(R.id.rightEnd, 10);
        sViewsWithIds.put(R.id.vertical25PercentGuideline, 11);
        sViewsWithIds.put(R.id.verticalCenterGuideline, 12);
        sViewsWithIds.put(R.id.vertical75PercentGuideline, 13);
        sViewsWithIds.put(R.id.horizontalCenterGuideline, 14);
        sViewsWithIds.put(R.id.lithiumBatteriesLayout, 15);
        sViewsWithIds.put(R.id.lithiumBatteriesImage, 16);
        sViewsWithIds.put(R.id.lithiumBatteriesText, 17);
        sViewsWithIds.put(R.id.explosivesLayout, 18);
        sViewsWithIds.put(R.id.explosivesImage, 19);
        sViewsWithIds.put(R.id.explosivesText, 20);
        sViewsWithIds.put(R.id.aerosolLayout, 21);
        sViewsWithIds.put(R.id.aerosolImage, 22);
        sViewsWithIds.put(R.id.aerosolText, 23);
        sViewsWithIds.put(R.id.flammablesLayout, 24);
        sViewsWithIds.put(R.id.flammablesImage, 25);
        sViewsWithIds.put(R.id.flammablesText, 26);
        sViewsWithIds.put(R.id.oxidizersLayout, 27);
        sViewsWithIds.put(R.id.oxidizersImage, 28);
        sViewsWithIds.put(R.id.oxidizersText, 29);
        sViewsWithIds.put(R.id.toxinsLayout, 30);
        sViewsWithIds.put(R.id.toxinsImage, 31);
        sViewsWithIds.put(R.id.toxinsText, 32);
        sViewsWithIds.put(R.id.corrosiveLayout, 33);
        sViewsWithIds.put(R.id.corrosiveImage, 34);
        sViewsWithIds.put(R.id.corrosiveText, 35);
        sViewsWithIds.put(R.id.ecigLayout, 36);
        sViewsWithIds.put(R.id.ecigImage, 37);
        sViewsWithIds.put(R.id.ecigText, 38);
        sViewsWithIds.put(R.id.byClickingContinueText, 39);
    }

    public KnowWhichItemsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the slot count, one per index 0 to 39. Adding a view means changing this count,
        // the table and the constructor's argument list together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private KnowWhichItemsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Slots follow the parent's alphabetical
        // parameter order: aerosolImage takes bindings[22], the slot the table gives
        // R.id.aerosolImage. Reordering either side would hand views to the wrong fields or fail a
        // cast.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.syvetra.algtskrcommon.views.LinkTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            );
        this.showDetails.setTag(null);
        this.textLayout.setTag(null);
        // setRootTag stores this binding on the root, so DataBindingUtil.getBinding on that view
        // returns this instance. invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any earlier bits, which is fine because bit 2 alone passes the
                // 0x7 mask test in executeBindings and forces every value to be reread.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, since the constructor
            // leaves bit 2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised; any other id leaves the binding untouched and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel ViewModel) {
        // null is accepted; the next pass then clears the field registration and passes null to
        // the adapter. Bit 1 makes the mask test pass: flags 0 become 2, and 2 & 7 is non-zero.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules executeBindings; views change when that pass runs, not during this call.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the showDetailsString ObservableField registered in executeBindings. No
        // other local field exists, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowDetailsString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowDetailsString(androidx.databinding.ObservableField<java.lang.String> ViewModelShowDetailsString, int fieldId) {
        // Only a change reported as BR._all sets bit 0 and returns true, which requests a rebind.
        // A change under any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel viewModel = mViewModel;
        java.lang.String viewModelShowDetailsStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelShowDetailsString = null;

        // Any of bits 0 to 2 means the model, its field or everything may have changed, so the
        // field is read again from the current model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showDetailsString
                    viewModelShowDetailsString = viewModel.getShowDetailsString();
                }
                // Registers a listener on the current field in slot 0, replacing the previous one.
                // A null field clears the slot, so an old field stops triggering rebinds.
                updateRegistration(0, viewModelShowDetailsString);


                if (viewModelShowDetailsString != null) {
                    // read viewModel.showDetailsString.get()
                    viewModelShowDetailsStringGet = viewModelShowDetailsString.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter receives the ObservableField itself, possibly null, rather than its
            // string, so building the link text is left to getShowDetailsLink.
            com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasBindingAdapterKt.getShowDetailsLink(this.showDetails, viewModelShowDetailsString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showDetailsString
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
