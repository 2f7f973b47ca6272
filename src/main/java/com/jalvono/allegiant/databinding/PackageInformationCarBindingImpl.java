/*
 * Concrete binding for package_information_car that copies car booking details and a mandatory-fee
 * notice from a PackageInfoViewModel into the layout. setViewModel and each change in the model's
 * carDetailsInfo LiveData set a dirty bit and schedule a rebind; executeBindings then reads the
 * model and writes only the views tied to the set bits. Flag 0x1 stands for the LiveData value,
 * 0x2 for the model and 0x4 for the full refresh that invalidateAll asks for. The LiveData is
 * registered as observable field 0, so its updates come back through onFieldChange.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsFragmentKt;
import com.jalvono.allegiant.modules.packageinfo.PackageInfoViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class PackageInformationCarBindingImpl extends PackageInformationCarBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views get no values from the model and are found by ID; the other slots, 0
        // through 8, hold the root and the views that executeBindings writes.
        sViewsWithIds.put(R.id.title_header, 9);
        sViewsWithIds.put(R.id.confirmation_label, 10);
        sViewsWithIds.put(R.id.check_in_out_layout, 11);
        sViewsWithIds.put(R.id.car_resort_fee_icon, 12);
    }

    public PackageInformationCarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, one slot per view index from 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PackageInformationCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of local observable fields, matching the single LiveData slot registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[1]
            , (TextView) bindings[7]
            , (AppCompatImageView) bindings[12]
            , (MaterialTextView) bindings[2]
            , (LinearLayout) bindings[11]
            , (MaterialTextView) bindings[10]
            , (MaterialTextView) bindings[8]
            , (MaterialTextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[9]
            );
        this.ConfirmationNumber.setTag(null);
        this.carName.setTag(null);
        this.carResortFee.setTag(null);
        this.carType.setTag(null);
        this.disclaimerContent.setTag(null);
        this.dropOffContent.setTag(null);
        this.llCarsMandatorySection.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pickupContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which alone passes both the 0x7 and 0x6 tests in executeBindings,
                // so every bound view is rewritten on the next pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PackageInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PackageInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 drives both the fee views (mask 0x6) and the car detail texts (mask 0x7),
            // since a new model may bring a different LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 is the slot used by updateLiveDataRegistration(0, ...) in
                // executeBindings; any other ID reports no change.
                return onChangeViewModelCarDetailsInfo((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCarDetailsInfo(LiveData ViewModelCarDetailsInfo, int fieldId) {
        // Only the whole-value notification BR._all marks the details dirty; returning true makes
        // the runtime schedule a rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits for the next one instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCarDetailsInfoCarName = null;
        int viewModelShowMandatoryFeeForCarsViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCarDetailsInfoCarConfirmationNumber = null;
        java.lang.String carPickupDateViewModelCarDetailsInfoGetCarPickUpDate = null;
        java.lang.String viewModelCarDetailsInfoCarDisclaimerTexts = null;
        PackageInfoViewModel viewModel = mViewModel;
        java.lang.String carDropOffDateViewModelCarDetailsInfoGetCarDropOffDate = null;
        LiveData<PackageInfoViewModel.CarDetailsInfo> viewModelCarDetailsInfo = null;
        boolean viewModelShowMandatoryFeeForCars = false;
        PackageInfoViewModel.CarDetailsInfo viewModelCarDetailsInfoGetValue = null;
        java.lang.String viewModelCarDetailsInfoCarType = null;
        java.lang.String resortFee = null;

        // Mask 0x7 means any of the three flags is set; a LiveData change alone (0x1) skips the
        // fee block but still rereads carDetailsInfo.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // With a null model the fee flag stays false and resortFee stays null, so the fee
                // section is hidden and its text set to null.
                if (viewModel != null) {
                    // read viewModel.displayMandatoryFeeIsThereForCars()
                    viewModelShowMandatoryFeeForCars = viewModel.displayMandatoryFeeIsThereForCars();

                    // read viewModel.displayMandatoryFeeTextForCars(getRoot().getContext())
                    resortFee = viewModel.displayMandatoryFeeTextForCars(getRoot().getContext());
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelShowMandatoryFeeForCars) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read viewModel.displayMandatoryFeeIsThereForCars() ? View.VISIBLE : View.GONE
                viewModelShowMandatoryFeeForCarsViewVISIBLEViewGONE = ((viewModelShowMandatoryFeeForCars) ? (View.VISIBLE) : (View.GONE));
            }
                // read viewModel.carDetailsInfo
                viewModelCarDetailsInfo = (viewModel != null) ? viewModel.getCarDetailsInfo() : null;

                // Registers the current LiveData under local field 0, replacing any earlier
                // registration, so a later value change reaches onFieldChange; a null model
                // registers null.
                updateLiveDataRegistration(0, viewModelCarDetailsInfo);


                if (viewModelCarDetailsInfo != null) {
                    // read viewModel.carDetailsInfo.value
                    viewModelCarDetailsInfoGetValue = viewModelCarDetailsInfo.getValue();
                }


                // A null model, LiveData or value leaves all six strings null, which clears the
                // matching TextViews below.
                if (viewModelCarDetailsInfoGetValue != null) {
                    // read viewModel.carDetailsInfo.value.CarPickUpDate
                    carPickupDateViewModelCarDetailsInfoGetCarPickUpDate = viewModelCarDetailsInfoGetValue.getCarPickUpDate();
                    // read viewModel.carDetailsInfo.value.CarConfirmationNumber
                    viewModelCarDetailsInfoCarConfirmationNumber = viewModelCarDetailsInfoGetValue.getCarConfirmationNumber();
                    // read viewModel.carDetailsInfo.value.CarType
                    viewModelCarDetailsInfoCarType = viewModelCarDetailsInfoGetValue.getCarType();
                    // read viewModel.carDetailsInfo.value.CarDropOffDate
                    carDropOffDateViewModelCarDetailsInfoGetCarDropOffDate = viewModelCarDetailsInfoGetValue.getCarDropOffDate();
                    // read viewModel.carDetailsInfo.value.CarName
                    viewModelCarDetailsInfoCarName = viewModelCarDetailsInfoGetValue.getCarName();
                    // read viewModel.carDetailsInfo.value.CarDisclaimerTexts
                    viewModelCarDetailsInfoCarDisclaimerTexts = viewModelCarDetailsInfoGetValue.getCarDisclaimerTexts();
                }
        }
        // Runs for any of the three flags, so the six text views are refreshed from the latest
        // LiveData value even when only the model changed.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.ConfirmationNumber, viewModelCarDetailsInfoCarConfirmationNumber);
            TextViewBindingAdapter.setText(this.carName, viewModelCarDetailsInfoCarName);
            TextViewBindingAdapter.setText(this.carType, viewModelCarDetailsInfoCarType);
            TextViewBindingAdapter.setText(this.disclaimerContent, viewModelCarDetailsInfoCarDisclaimerTexts);
            TextViewBindingAdapter.setText(this.dropOffContent, carDropOffDateViewModelCarDetailsInfoGetCarDropOffDate);
            TextViewBindingAdapter.setText(this.pickupContent, carPickupDateViewModelCarDetailsInfoGetCarPickUpDate);
        }
        // Only a new model or a full refresh updates the fee text and section visibility; a
        // LiveData change alone leaves them as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            HotelDetailsFragmentKt.setMarkDownText(this.carResortFee, resortFee);
            this.llCarsMandatorySection.setVisibility(viewModelShowMandatoryFeeForCarsViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.carDetailsInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.displayMandatoryFeeIsThereForCars() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.displayMandatoryFeeIsThereForCars() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
