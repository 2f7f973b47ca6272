/*
 * Binds the emergency contact views to a TravelerInformationEditViewModel in both directions.
 * executeBindings reads four LiveData from the view model (first name, last name, country code and
 * mobile number) and registers observers for them under local field IDs 0 to 3. It then pushes
 * their values into the name fields, the phone prefix dropdown and the phone number. The two
 * inverse listeners write typed first and last names back into the view model's MutableLiveData.
 * Which steps run depends on bits in mDirtyFlags: setters and LiveData callbacks set bits under
 * the object's lock, and executeBindings takes and clears them together before acting.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit.TravelerInformationEditViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutTravellerEmergencyContactBindingImpl extends LayoutTravellerEmergencyContactBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 5 to 9 go to views located by these IDs. Indexes 1 to 4, which the constructor
        // casts to first name, last name, prefix dropdown and phone number, are filled by
        // mapBindings with no entry here, and index 0 is the root.
        sViewsWithIds.put(R.id.fragment_emergency_contact_title, 5);
        sViewsWithIds.put(R.id.fragment_emergency_contact_first_name, 6);
        sViewsWithIds.put(R.id.fragment_emergency_contact_last_name, 7);
        sViewsWithIds.put(R.id.fragment_emergency_contact_phone, 8);
        sViewsWithIds.put(R.id.phone_number_layout, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Runs from the text watcher attached in executeBindings whenever the first name field's text
     * changes. It copies the text into the view model's first name LiveData, and does nothing if
     * the view model or that LiveData is null. setValue notifies the observer registered at field
     * 0 at once, which sets 0x1 and schedules a rebind. That rebind writes the same text back
     * through TextViewBindingAdapter.setText, which skips text that has not changed, so the edit
     * does not loop.
     */
    private InverseBindingListener firstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited first name back to travelerDocumentViewModel.firstNameLiveData
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstName);
            // travelerDocumentViewModel
            TravelerInformationEditViewModel travelerDocumentViewModel = mTravelerDocumentViewModel;
            // travelerDocumentViewModel != null
            boolean travelerDocumentViewModelJavaLangObjectNull = false;
            // travelerDocumentViewModel.firstNameLiveData
            MutableLiveData travelerDocumentViewModelFirstNameLiveData = null;
            // travelerDocumentViewModel.firstNameLiveData != null
            boolean travelerDocumentViewModelFirstNameLiveDataJavaLangObjectNull = false;



            travelerDocumentViewModelJavaLangObjectNull = (travelerDocumentViewModel) != (null);
            if (travelerDocumentViewModelJavaLangObjectNull) {




                travelerDocumentViewModelFirstNameLiveData = travelerDocumentViewModel.getFirstNameLiveData();

                travelerDocumentViewModelFirstNameLiveDataJavaLangObjectNull = (travelerDocumentViewModelFirstNameLiveData) != (null);
                if (travelerDocumentViewModelFirstNameLiveDataJavaLangObjectNull) {


                    travelerDocumentViewModelFirstNameLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the first name listener for the last name. A write here reaches the observer at
     * field 3, sets 0x8, and re-reads only the last name block.
     */
    private InverseBindingListener lastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited last name back to travelerDocumentViewModel.lastNameLiveData
            String callbackArg_0 = TextViewBindingAdapter.getTextString(lastName);
            // travelerDocumentViewModel
            TravelerInformationEditViewModel travelerDocumentViewModel = mTravelerDocumentViewModel;
            // travelerDocumentViewModel != null
            boolean travelerDocumentViewModelJavaLangObjectNull = false;
            // travelerDocumentViewModel.lastNameLiveData != null
            boolean travelerDocumentViewModelLastNameLiveDataJavaLangObjectNull = false;
            // travelerDocumentViewModel.lastNameLiveData
            MutableLiveData travelerDocumentViewModelLastNameLiveData = null;


            travelerDocumentViewModelJavaLangObjectNull = (travelerDocumentViewModel) != (null);
            if (travelerDocumentViewModelJavaLangObjectNull) {


                travelerDocumentViewModelLastNameLiveData = travelerDocumentViewModel.getLastNameLiveData();

                travelerDocumentViewModelLastNameLiveDataJavaLangObjectNull = (travelerDocumentViewModelLastNameLiveData) != (null);
                if (travelerDocumentViewModelLastNameLiveDataJavaLangObjectNull) {




                    travelerDocumentViewModelLastNameLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public LayoutTravellerEmergencyContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine views at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutTravellerEmergencyContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, matching the four updateLiveDataRegistration slots 0 to 3 that
        // executeBindings and onFieldChange use. The casts pair each array index with a
        // constructor argument, so an index here must agree with sViewsWithIds.
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit.PhonePrefixAutoCompleteTextView) bindings[3]
            );
        this.firstName.setTag(null);
        this.lastName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneNumber.setTag(null);
        this.phonePrefixDropdown.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops pending bits. Nothing is lost, because
                // 0x20 is part of every mask executeBindings tests, so the next pass redoes every
                // read and write and also attaches the text watchers, which only this bit
                // triggers.
                mDirtyFlags = 0x20L;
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
        // Any other variable ID returns false, so a caller can tell that this layout has no such
        // variable. A value of the wrong type throws ClassCastException.
        if (BR.travelerDocumentViewModel == variableId) {
            setTravelerDocumentViewModel((TravelerInformationEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTravelerDocumentViewModel(@Nullable TravelerInformationEditViewModel TravelerDocumentViewModel) {
        this.mTravelerDocumentViewModel = TravelerDocumentViewModel;
        synchronized(this) {
            // 0x10 is flag 4 and sits in masks 0x31, 0x36, 0x38 and 0x32, so a new view model
            // re-reads all four LiveData and re-registers their observers. It is not in 0x20, so
            // the text watchers are not attached again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.travelerDocumentViewModel);
        // Schedules executeBindings; it does not run the bindings now.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. An
        // unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeTravelerDocumentViewModelFirstNameLiveData((LiveData) object, fieldId);
            case 1 :
                return onChangeTravelerDocumentViewModelCountryCode((LiveData) object, fieldId);
            case 2 :
                return onChangeTravelerDocumentViewModelUiMobileNum((LiveData) object, fieldId);
            case 3 :
                return onChangeTravelerDocumentViewModelLastNameLiveData((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTravelerDocumentViewModelFirstNameLiveData(LiveData TravelerDocumentViewModelFirstNameLiveData, int fieldId) {
        // A LiveData change arrives with BR._all as fieldId. Returning true makes ViewDataBinding
        // request a rebind, which then sees bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTravelerDocumentViewModelCountryCode(LiveData TravelerDocumentViewModelCountryCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTravelerDocumentViewModelUiMobileNum(LiveData TravelerDocumentViewModelUiMobileNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTravelerDocumentViewModelLastNameLiveData(LiveData TravelerDocumentViewModelLastNameLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands during this pass sets
            // fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit.TravelerInformationEditViewModel travelerDocumentViewModel = mTravelerDocumentViewModel;
        androidx.lifecycle.MutableLiveData travelerDocumentViewModelFirstNameLiveData = null;
        java.lang.String travelerDocumentViewModelCountryCodeGetValue = null;
        java.lang.String travelerDocumentViewModelFirstNameLiveDataGetValue = null;
        androidx.lifecycle.LiveData travelerDocumentViewModelCountryCode = null;
        androidx.lifecycle.LiveData travelerDocumentViewModelUiMobileNum = null;
        java.lang.String travelerDocumentViewModelUiMobileNumGetValue = null;
        java.lang.String travelerDocumentViewModelLastNameLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData travelerDocumentViewModelLastNameLiveData = null;

        // 0x3f covers all six flags. If none is set, every read is skipped and the locals stay
        // null, but every view write below is skipped too, because each of their masks is a subset
        // of 0x3f.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is flags 5, 4 and 0: the first name is re-read after invalidateAll, a new view
            // model, or a first name LiveData change.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (travelerDocumentViewModel != null) {
                        // read travelerDocumentViewModel.firstNameLiveData
                        travelerDocumentViewModelFirstNameLiveData = travelerDocumentViewModel.getFirstNameLiveData();
                    }
                    // Passing null removes whatever observer slot 0 held, so an old view model's
                    // LiveData stops driving this view. Registered LiveData are only observed once
                    // a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, travelerDocumentViewModelFirstNameLiveData);


                    if (travelerDocumentViewModelFirstNameLiveData != null) {
                        // read travelerDocumentViewModel.firstNameLiveData.getValue()
                        travelerDocumentViewModelFirstNameLiveDataGetValue = (java.lang.String) travelerDocumentViewModelFirstNameLiveData.getValue();
                    }
            }
            // 0x36 includes both 0x2 and 0x4, so a change in either the country code or the mobile
            // number re-reads both. setTravelerPhone needs both values together.
            if ((dirtyFlags & 0x36L) != 0) {

                    if (travelerDocumentViewModel != null) {
                        // read travelerDocumentViewModel.countryCode
                        travelerDocumentViewModelCountryCode = travelerDocumentViewModel.getCountryCode();
                        // read travelerDocumentViewModel.uiMobileNum
                        travelerDocumentViewModelUiMobileNum = travelerDocumentViewModel.getUiMobileNum();
                    }
                    updateLiveDataRegistration(1, travelerDocumentViewModelCountryCode);
                    updateLiveDataRegistration(2, travelerDocumentViewModelUiMobileNum);


                    if (travelerDocumentViewModelCountryCode != null) {
                        // read travelerDocumentViewModel.countryCode.getValue()
                        travelerDocumentViewModelCountryCodeGetValue = (java.lang.String) travelerDocumentViewModelCountryCode.getValue();
                    }
                    if (travelerDocumentViewModelUiMobileNum != null) {
                        // read travelerDocumentViewModel.uiMobileNum.getValue()
                        travelerDocumentViewModelUiMobileNumGetValue = (java.lang.String) travelerDocumentViewModelUiMobileNum.getValue();
                    }
            }
            // 0x38 is flags 5, 4 and 3: the last name is re-read after invalidateAll, a new view
            // model, or a last name LiveData change.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (travelerDocumentViewModel != null) {
                        // read travelerDocumentViewModel.lastNameLiveData
                        travelerDocumentViewModelLastNameLiveData = travelerDocumentViewModel.getLastNameLiveData();
                    }
                    updateLiveDataRegistration(3, travelerDocumentViewModelLastNameLiveData);


                    if (travelerDocumentViewModelLastNameLiveData != null) {
                        // read travelerDocumentViewModel.lastNameLiveData.getValue()
                        travelerDocumentViewModelLastNameLiveDataGetValue = (java.lang.String) travelerDocumentViewModelLastNameLiveData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.firstName, travelerDocumentViewModelFirstNameLiveDataGetValue);
        }
        // Runs only when 0x20 is set, which invalidateAll does in the constructor. The three null
        // callbacks leave only the inverse listener active, and TextViewBindingAdapter replaces
        // any watcher it attached earlier to the same view.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.firstName, null, null, null, firstNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.lastName, null, null, null, lastNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.lastName, travelerDocumentViewModelLastNameLiveDataGetValue);
        }
        // Example: if the mobile number alone changes, dirtyFlags is 0x4; the 0x36 block above
        // reads both values and this call gets both.
        if ((dirtyFlags & 0x36L) != 0) {

            com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerViewDataKt.setTravelerPhone(this.phoneNumber, travelerDocumentViewModelCountryCodeGetValue, travelerDocumentViewModelUiMobileNumGetValue);
        }
        // 0x32 leaves out 0x4, so with dirtyFlags 0x4 this call is skipped and the dropdown keeps
        // its prefix. Because 0x32 is a subset of 0x36, whenever this runs the country code was
        // read in this same pass.
        if ((dirtyFlags & 0x32L) != 0) {

            com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit.PhonePrefixAutoCompleteTextViewKt.setPhonePrefix(this.phonePrefixDropdown, travelerDocumentViewModelCountryCodeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): travelerDocumentViewModel.firstNameLiveData
        flag 1 (0x2L): travelerDocumentViewModel.countryCode
        flag 2 (0x4L): travelerDocumentViewModel.uiMobileNum
        flag 3 (0x8L): travelerDocumentViewModel.lastNameLiveData
        flag 4 (0x10L): travelerDocumentViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
