/*
 * Keeps a traveler-edit form's views in step with five bound variables (a
 * TravelerInformationEditViewModel, a TravelerType, a FlightBookingViewModel, a Traveler and a
 * position) and with the LiveData and ObservableField values they expose. Setters and change
 * callbacks only OR a bit into mDirtyFlags, which is shared under synchronized(this), and then
 * request a rebind. executeBindings later takes and clears those bits, reads only the values whose
 * bits are set, works out visibilities for the infant, international and adult cases, and writes
 * them to the views. The included passport and emergency-contact bindings are invalidated, given
 * the lifecycle owner and executed together with this one. Clicks come back through
 * _internalCallbackOnClick, which forwards them to the edit view model.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.core.NonNullLiveData;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel;
import com.jalvono.allegiant.modules.flightbooking.models.Phone;
import com.jalvono.allegiant.modules.flightbooking.models.Traveler;
import com.jalvono.allegiant.modules.flightbooking.models.TravelerType;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerViewDataKt;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit.DateOfBirthEditTextKt;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit.PhonePrefixAutoCompleteTextViewKt;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit.TravelerInformationEditViewModel;
import com.jalvono.allegiant.type.Gender;
import com.jalvono.allegiant.type.NameSuffix;

import org.threeten.bp.LocalDate;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the traveler-edit layout and also acts as the listener for its four click callbacks, which
 * are created with source ids 1 to 4.
 */
public class FragmentTravelerInformationEditBindingImpl extends FragmentTravelerInformationEditBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included layouts. The LinearLayout in slot 31 hosts travel_document_passport
     * and layout_traveller_emergency_contact, and their bindings land in slots 41 and 42 of the
     * 67-slot array that mapBindings fills; the constructor casts those two slots to the passport
     * and emergency-contact binding types.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to slots 43 to 66, so mapBindings can
     * still find them and the constructor can pass them to the base class, for example the toolbar
     * in slot 43.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(67);
        sIncludes.setIncludes(31, 
            new String[] {"travel_document_passport", "layout_traveller_emergency_contact"},
            new int[] {41, 42},
            new int[] {R.layout.travel_document_passport, R.layout.layout_traveller_emergency_contact});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 43);
        sViewsWithIds.put(R.id.toolbarTitle, 44);
        sViewsWithIds.put(R.id.traveler_scroll_view, 45);
        sViewsWithIds.put(R.id.itemWrapperLayout, 46);
        sViewsWithIds.put(R.id.traveler_real_id_adult, 47);
        sViewsWithIds.put(R.id.traveler_real_id_infant, 48);
        sViewsWithIds.put(R.id.saved_travelers_dropdown, 49);
        sViewsWithIds.put(R.id.traveler_with_infant_dropdown, 50);
        sViewsWithIds.put(R.id.middle_name_layout, 51);
        sViewsWithIds.put(R.id.phone_number_layout, 52);
        sViewsWithIds.put(R.id.tv_additional_info_label, 53);
        sViewsWithIds.put(R.id.tv_additional_info_text, 54);
        sViewsWithIds.put(R.id.tv_nationality, 55);
        sViewsWithIds.put(R.id.nationality_layout, 56);
        sViewsWithIds.put(R.id.nationality_dropdown, 57);
        sViewsWithIds.put(R.id.residence_permit, 58);
        sViewsWithIds.put(R.id.iv_tool_message, 59);
        sViewsWithIds.put(R.id.residence_radio_group, 60);
        sViewsWithIds.put(R.id.residence_permit_yes, 61);
        sViewsWithIds.put(R.id.residence_permit_no, 62);
        sViewsWithIds.put(R.id.residence_permit_error_msg, 63);
        sViewsWithIds.put(R.id.residence_proof_text, 64);
        sViewsWithIds.put(R.id.known_traveler_number_input_layout, 65);
        sViewsWithIds.put(R.id.redress_number_input_layout, 66);
    }
    /**
     * Bits of pending changes. Bits 0x1 to 0x400 belong to the eleven observed fields, bits 0x800
     * to 0x8000 to the five variables, and 0x10000 means a full rebind; executeBindings ORs higher
     * bits into its local copy to record branch results. The field starts at -1 (every bit set)
     * until the constructor's invalidateAll replaces it with 0x10000.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views taken from the slots their names carry (mboundView1 is slot 1, and so on) whose
     * visibility executeBindings sets; mboundView0, slot 0, is the layout root and gets no update.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView33;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView36;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback250;
    /**
     * The four click listeners are created in the constructor with source ids 1 (mCallback250), 2
     * (mCallback251), 3 (mCallback252) and 4 (mCallback253), and each calls
     * _internalCallbackOnClick with its id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback253;
    @Nullable
    private final android.view.View.OnClickListener mCallback251;
    @Nullable
    private final android.view.View.OnClickListener mCallback252;

    /**
     * Public entry point: mapBindings walks the root view tree and returns the 67-slot array of
     * views and included bindings, which the private constructor then unpacks.
     */
    public FragmentTravelerInformationEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array. The slots passed to super fill the named view fields of the base
     * class, and the 11 is the number of observed local fields, which matches the ids 0 to 10 that
     * onFieldChange handles.
     */
    private FragmentTravelerInformationEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit.DateOfBirthEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.jalvono.allegiant.databinding.LayoutTravellerEmergencyContactBinding) bindings[42]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.AutoCompleteTextView) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit.DateOfBirthEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.ImageView) bindings[59]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[65]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[51]
            , (android.widget.AutoCompleteTextView) bindings[57]
            , (com.google.android.material.textfield.TextInputLayout) bindings[56]
            , (com.jalvono.allegiant.databinding.TravelDocumentPassportBinding) bindings[41]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[52]
            , (com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit.PhonePrefixAutoCompleteTextView) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[66]
            , (com.google.android.material.textview.MaterialTextView) bindings[58]
            , (com.google.android.material.textview.MaterialTextView) bindings[63]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[62]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[61]
            , (com.google.android.material.textview.MaterialTextView) bindings[64]
            , (android.widget.RadioGroup) bindings[60]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[38]
            , (android.widget.AutoCompleteTextView) bindings[37]
            , (android.widget.AutoCompleteTextView) bindings[49]
            , (android.widget.AutoCompleteTextView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (androidx.core.widget.NestedScrollView) bindings[45]
            , (android.widget.AutoCompleteTextView) bindings[50]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            );
        // Clears each bound view's tag once mapBindings has located it, so no binding marker stays
        // on the views.
        this.addInfantForLabel.setTag(null);
        this.allegiantNumber.setTag(null);
        this.clearForm.setTag(null);
        this.clearFormBottom.setTag(null);
        this.clearFormInfantInLap.setTag(null);
        this.contactInformationLabel.setTag(null);
        this.dateOfBirth.setTag(null);
        this.dateOfBirthLayout.setTag(null);
        this.email.setTag(null);
        this.emailLayout.setTag(null);
        // Attaches the included emergency-contact binding to this binding as its container; the
        // passport binding is attached the same way below.
        setContainedBinding(this.emergencyContactLayout);
        this.firstName.setTag(null);
        this.firstNameLayout.setTag(null);
        this.genderDropdown.setTag(null);
        this.genderInputLayout.setTag(null);
        this.genderLabel.setTag(null);
        this.infantDateOfBirth.setTag(null);
        this.infantDateOfBirthLayout.setTag(null);
        this.infantTravelerCountLabel.setTag(null);
        this.knownTravelerNumber.setTag(null);
        this.lastName.setTag(null);
        this.lastNameLayout.setTag(null);
        // Views that have no field in the base class are taken straight from their slots and kept
        // in the mboundView fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (android.widget.LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView36 = (com.google.android.material.textfield.TextInputLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.middleName.setTag(null);
        setContainedBinding(this.passportLayout);
        this.phoneNumber.setTag(null);
        this.phonePrefixDropdown.setTag(null);
        this.redress.setTag(null);
        this.saveTravelerCheckbox.setTag(null);
        this.savedTraveler.setTag(null);
        this.suffixDropdown.setTag(null);
        this.textInputLayout.setTag(null);
        this.travelerCountLabel.setTag(null);
        this.travelerFormDisclaimer.setTag(null);
        this.travelerListLayout.setTag(null);
        // Marks the root view so this binding can be found again from it.
        setRootTag(root);
        // listeners
        mCallback250 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        mCallback253 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 4);
        mCallback251 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 2);
        mCallback252 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 3);
        // Replaces the initial -1 with the full-rebind bit and schedules the first complete bind
        // of every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing, because the masks that guard reads and view updates all
        // include 0x10000; only the branch bits set during a pass are tested without it.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // The included bindings are invalidated as well, so their own views refresh during the
        // same pass that executeBindingsOn runs at the end of executeBindings.
        passportLayout.invalidateAll();
        emergencyContactLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has any dirty bit or either included binding reports
        // pending work; the lock covers only this binding's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (passportLayout.hasPendingBindings()) {
            return true;
        }
        if (emergencyContactLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching typed setter and returns false for any id
     * this layout does not declare. For position the value must be a non-null Integer, because the
     * (int) cast unboxes it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.travelerInformationEditViewModel == variableId) {
            setTravelerInformationEditViewModel((com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit.TravelerInformationEditViewModel) variable);
        }
        else if (BR.travelerType == variableId) {
            setTravelerType((com.jalvono.allegiant.modules.flightbooking.models.TravelerType) variable);
        }
        else if (BR.flightBookingViewModel == variableId) {
            setFlightBookingViewModel((com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel) variable);
        }
        else if (BR.traveler == variableId) {
            setTraveler((com.jalvono.allegiant.modules.flightbooking.models.Traveler) variable);
        }
        else if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, ORs its own bit (0x800 here), notifies observers of this
     * binding and asks for a rebind. Passing the same object again still marks it dirty, so every
     * view that depends on it is rewritten.
     */
    @Override
    public void setTravelerInformationEditViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit.TravelerInformationEditViewModel TravelerInformationEditViewModel) {
        this.mTravelerInformationEditViewModel = TravelerInformationEditViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.travelerInformationEditViewModel);
        super.requestRebind();
    }
    /**
     * The traveler type feeds the adult date-of-birth field and the traveler count label, so bit
     * 0x1000 appears in masks 0x17908 and 0x19000.
     */
    @Override
    public void setTravelerType(@Nullable com.jalvono.allegiant.modules.flightbooking.models.TravelerType TravelerType) {
        this.mTravelerType = TravelerType;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.travelerType);
        super.requestRebind();
    }
    /**
     * The booking view model supplies the booking state dates and the hasSavedTravelers check; bit
     * 0x2000 appears in masks 0x17909, 0x17908, 0x12901, 0x12812 and 0x12802.
     */
    @Override
    public void setFlightBookingViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel FlightBookingViewModel) {
        this.mFlightBookingViewModel = FlightBookingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.flightBookingViewModel);
        super.requestRebind();
    }
    /**
     * The Traveler variable drives the text fields, which are read only under 0x14000, and the
     * adult date of birth, which is read under 0x17908.
     */
    @Override
    public void setTraveler(@Nullable com.jalvono.allegiant.modules.flightbooking.models.Traveler Traveler) {
        this.mTraveler = Traveler;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.traveler);
        super.requestRebind();
    }
    /**
     * Position feeds only the two count labels, under masks 0x18000 and 0x19000.
     */
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    /**
     * Also passes the owner to both included bindings; expressions that use LiveData are observed
     * only once an owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        passportLayout.setLifecycleOwner(lifecycleOwner);
        emergencyContactLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a field registered through updateLiveDataRegistration or updateRegistration
     * changes. localFieldId is the index given at registration, for example 9 for clearFormFlag.
     * Returning true tells the base class a rebind is needed, and any id outside 0 to 10 returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTravelerInformationEditViewModelDateOfBirth((androidx.lifecycle.LiveData<LocalDate>) object, fieldId);
            case 1 :
                return onChangeTravelerInformationEditViewModelIsAdult((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTravelerInformationEditViewModelGenderInfo((androidx.lifecycle.LiveData<com.jalvono.allegiant.type.Gender>) object, fieldId);
            case 3 :
                return onChangeTravelerInformationEditViewModelIsInternational((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeTravelerInformationEditViewModelShouldShowSaveTravelerCheckbox((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeTravelerInformationEditViewModelTraveler((androidx.lifecycle.LiveData<com.jalvono.allegiant.modules.flightbooking.models.Traveler>) object, fieldId);
            case 6 :
                return onChangeEmergencyContactLayout((com.jalvono.allegiant.databinding.LayoutTravellerEmergencyContactBinding) object, fieldId);
            case 7 :
                return onChangePassportLayout((com.jalvono.allegiant.databinding.TravelDocumentPassportBinding) object, fieldId);
            case 8 :
                return onChangeFlightBookingViewModelFlightBookingState((com.jalvono.allegiant.core.NonNullLiveData<com.jalvono.allegiant.modules.flightbooking.FlightBookingState>) object, fieldId);
            case 9 :
                return onChangeTravelerInformationEditViewModelClearFormFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeTravelerInformationEditViewModelSuffixInfo((androidx.lifecycle.LiveData<com.jalvono.allegiant.type.NameSuffix>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers marks its field dirty only for BR._all and ORs that field's own bit,
     * here 0x1; any narrower fieldId is ignored and returns false, so no rebind follows.
     */
    private boolean onChangeTravelerInformationEditViewModelDateOfBirth(androidx.lifecycle.LiveData<LocalDate> LiveDataDateOfBirth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * isAdult changes set 0x2, which is present in the save-checkbox mask 0x10812 and the
     * saved-traveler mask 0x12802.
     */
    private boolean onChangeTravelerInformationEditViewModelIsAdult(androidx.lifecycle.LiveData<java.lang.Boolean> LiveDataIsAdult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTravelerInformationEditViewModelGenderInfo(androidx.lifecycle.LiveData<com.jalvono.allegiant.type.Gender> LiveDataGenderInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * isInternational changes set 0x8, which reaches the passport, emergency-contact and adult
     * date-of-birth updates.
     */
    private boolean onChangeTravelerInformationEditViewModelIsInternational(androidx.lifecycle.LiveData<java.lang.Boolean> LiveDataIsInternational, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the save-checkbox ObservableField sets 0x10, which is present only in the
     * isAdult read mask and the save-checkbox mask.
     */
    private boolean onChangeTravelerInformationEditViewModelShouldShowSaveTravelerCheckbox(androidx.databinding.ObservableField<java.lang.Boolean> ObservableFieldShouldShowSaveTravelerCheckbox, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTravelerInformationEditViewModelTraveler(androidx.lifecycle.LiveData<com.jalvono.allegiant.modules.flightbooking.models.Traveler> LiveDataTraveler, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The included bindings report changes on local ids 6 and 7, which set bits 0x40 and 0x80.
     */
    private boolean onChangeEmergencyContactLayout(com.jalvono.allegiant.databinding.LayoutTravellerEmergencyContactBinding EmergencyContactLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassportLayout(com.jalvono.allegiant.databinding.TravelDocumentPassportBinding PassportLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Booking state changes set 0x100, which the booking-state, adult date-of-birth and infant
     * date-of-birth masks (0x17909, 0x17908 and 0x12901) all contain.
     */
    private boolean onChangeFlightBookingViewModelFlightBookingState(com.jalvono.allegiant.core.NonNullLiveData<com.jalvono.allegiant.modules.flightbooking.FlightBookingState> NonNullLiveDataFlightBookingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * clearFormFlag changes set 0x200, which is part of mask 0x10a00 for the three clear buttons.
     */
    private boolean onChangeTravelerInformationEditViewModelClearFormFlag(androidx.lifecycle.LiveData<java.lang.Boolean> LiveDataClearFormFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTravelerInformationEditViewModelSuffixInfo(androidx.lifecycle.LiveData<com.jalvono.allegiant.type.NameSuffix> LiveDataSuffixInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass: it snapshots the flags, reads the view-model values
     * whose bits are set, reads the booking dates and Traveler fields, derives the visibilities,
     * and then writes to each view only when that view's mask matches.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means that a change arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied once, so every read in this pass sees the same objects even if
        // a setter runs at the same time.
        TravelerInformationEditViewModel travelerInformationEditViewModel = mTravelerInformationEditViewModel;
        TravelerType travelerType = mTravelerType;
        FlightBookingViewModel flightBookingViewModel = mFlightBookingViewModel;
        Traveler traveler = mTraveler;
        int position = mPosition;
        // These defaults are what the views receive when a source is null or unread: false, 0
        // (View.VISIBLE) or null.
        boolean isInfantData = false;
        int footerVisibility = 0;
        boolean isInternational = false;
        int infantVisibility = 0;
        int clearFormVisibility = 0;
        boolean isAdult = false;
        int infantForInternationalVisibility = 0;
        NameSuffix travelerInformationEditViewModelSuffixInfoGetValue = null;
        LocalDate travelerInformationEditViewModelDateOfBirthGetValue = null;
        Gender travelerInformationEditViewModelGenderInfoGetValue = null;
        String traveler1TravelerPhoneNumber = null;
        int nonInfantVisibility = 0;
        int passportVisibility = 0;
        String travelerPhoneCountryCode = null;

        // Outer guard over every view-model read. 0x17f3f covers bits 0x1 to 0x20, 0x100 to 0x4000
        // and 0x10000, but not the included-layout bits 0x40 and 0x80 or the position bit 0x8000.
        if ((dirtyFlags & 0x17f3fL) != 0) {
            // These three booleans come from plain getters, not LiveData, so they are read again
            // only when the view model itself is replaced (0x800) or on a full rebind.
            long viewModelFlags = dirtyFlags & 0x10800L;
            if (viewModelFlags != 0) {
                boolean isFooterContentHideForInfant = false;
                boolean isInfantDataForInternational = false;
                // With no view model all three stay false, so the form shows the non-infant layout
                // with the footer visible.
                if (travelerInformationEditViewModel != null) {
                    // read travelerInformationEditViewModel.isFooterContentHideForInfant
                    isFooterContentHideForInfant = travelerInformationEditViewModel.isFooterContentHideForInfant();
                    // read travelerInformationEditViewModel.isInfantData
                    isInfantData = travelerInformationEditViewModel.isInfantData();
                    // read travelerInformationEditViewModel.isInfantDataForInternational
                    isInfantDataForInternational = travelerInformationEditViewModel.isInfantDataForInternational();
                }
                if (viewModelFlags != 0) {
                    dirtyFlags |= isFooterContentHideForInfant ? 0x100000000L : 0x80000000L;
                }
                if ((dirtyFlags & 0x10800L) != 0) {
                    if (isInfantData) {
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x110800L) != 0) {
                    if (isInfantData) {
                        dirtyFlags |= 0x400000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x10800L) != 0) {
                    dirtyFlags |= isInfantDataForInternational ? 0x40000000L : 0x20000000L;
                }
                // Worked example: an infant whose isInfantDataForInternational is true gets
                // infantVisibility VISIBLE, nonInfantVisibility GONE and
                // infantForInternationalVisibility GONE, so the name and gender fields are hidden
                // too.
                footerVisibility = isFooterContentHideForInfant ? View.GONE : View.VISIBLE;
                infantVisibility = isInfantData ? View.VISIBLE : View.GONE;
                nonInfantVisibility = isInfantData ? View.GONE : View.VISIBLE;
                infantForInternationalVisibility = isInfantDataForInternational ? View.GONE : View.VISIBLE;
            }

            // Mask 0x12901 matches the infant date-of-birth update: the view model, the booking
            // view model, the booking state, the dateOfBirth LiveData or a full rebind.
            if ((dirtyFlags & 0x12901L) != 0) {
                LiveData<LocalDate> travelerInformationEditViewModelDateOfBirth = null;
                if (travelerInformationEditViewModel != null) {
                    // read travelerInformationEditViewModel.dateOfBirth
                    travelerInformationEditViewModelDateOfBirth = travelerInformationEditViewModel.getDateOfBirth();
                }
                // Moves the observer for local field 0 to the current LiveData, or drops it when
                // that is null, so later emissions arrive through onFieldChange case 0.
                updateLiveDataRegistration(0, travelerInformationEditViewModelDateOfBirth);
                if (travelerInformationEditViewModelDateOfBirth != null) {
                    // read travelerInformationEditViewModel.dateOfBirth.getValue()
                    travelerInformationEditViewModelDateOfBirthGetValue = travelerInformationEditViewModelDateOfBirth.getValue();
                }
            }

            if ((dirtyFlags & 0x12812L) != 0) {
                LiveData<Boolean> travelerInformationEditViewModelIsAdult = null;
                if (travelerInformationEditViewModel != null) {
                    // read travelerInformationEditViewModel.isAdult
                    travelerInformationEditViewModelIsAdult = travelerInformationEditViewModel.isAdult();
                }
                updateLiveDataRegistration(1, travelerInformationEditViewModelIsAdult);
                // safeUnbox turns a missing LiveData or a null value into false, so an unknown age
                // is handled like a non-adult.
                isAdult = androidx.databinding.ViewDataBinding.safeUnbox(travelerInformationEditViewModelIsAdult != null ? travelerInformationEditViewModelIsAdult.getValue() : null);
                // 0x10812 is the save-checkbox mask. For an adult, bit 0x10000000 lets the
                // checkbox's ObservableField be read further down, so for a non-adult it is never
                // read.
                if ((dirtyFlags & 0x10812L) != 0) {
                    if (isAdult) {
                        dirtyFlags |= 0x10000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                // 0x12802 is the saved-traveler mask, and setting 0x1000000000 here for an adult
                // is what lets hasSavedTravelers be fetched further down.
                if ((dirtyFlags & 0x12802L) != 0) {
                    if (isAdult) {
                        dirtyFlags |= 0x1000000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
            }

            // The gender value is passed to TravelerViewDataKt.setGender as it is, including null.
            if ((dirtyFlags & 0x10804L) != 0) {
                LiveData<Gender> travelerInformationEditViewModelGenderInfo = null;
                if (travelerInformationEditViewModel != null) {
                    // read travelerInformationEditViewModel.genderInfo
                    travelerInformationEditViewModelGenderInfo = travelerInformationEditViewModel.getGenderInfo();
                }
                updateLiveDataRegistration(2, travelerInformationEditViewModelGenderInfo);
                if (travelerInformationEditViewModelGenderInfo != null) {
                    // read travelerInformationEditViewModel.genderInfo.getValue()
                    travelerInformationEditViewModelGenderInfoGetValue = travelerInformationEditViewModelGenderInfo.getValue();
                }
            }

            // Mask 0x17908 is wider than the passport and emergency-contact masks because
            // isInternational also feeds the adult date-of-birth setter, which depends on the
            // traveler, the traveler type, the booking view model and the booking state.
            if ((dirtyFlags & 0x17908L) != 0) {
                LiveData<Boolean> travelerInformationEditViewModelIsInternational = null;
                if (travelerInformationEditViewModel != null) {
                    // read travelerInformationEditViewModel.isInternational
                    travelerInformationEditViewModelIsInternational = travelerInformationEditViewModel.isInternational();
                }
                updateLiveDataRegistration(3, travelerInformationEditViewModelIsInternational);
                isInternational = androidx.databinding.ViewDataBinding.safeUnbox(travelerInformationEditViewModelIsInternational != null ? travelerInformationEditViewModelIsInternational.getValue() : null);
                if ((dirtyFlags & 0x10808L) != 0) {
                    // the international flag also marks the infant data to be re-read below
                    dirtyFlags |= isInternational ? 0x4000100000L : 0x2000080000L;
                }
                // The passport section is hidden only for a non-international trip; the else
                // branch also runs when 0x10808 is clear, but passportVisibility is applied only
                // under 0x10808.
                if ((dirtyFlags & 0x10808L) != 0 && !isInternational) {
                    passportVisibility = View.GONE;
                }
                else {
                    passportVisibility = View.VISIBLE;
                }
            }

            // The phone number and country code stay null if the view model, the traveler
            // LiveData, its value or its phone is null, and those nulls still reach both phone
            // views.
            if ((dirtyFlags & 0x10820L) != 0) {
                LiveData<Traveler> travelerInformationEditViewModelTraveler = null;
                if (travelerInformationEditViewModel != null) {
                    // read travelerInformationEditViewModel.traveler
                    travelerInformationEditViewModelTraveler = travelerInformationEditViewModel.getTraveler();
                }
                updateLiveDataRegistration(5, travelerInformationEditViewModelTraveler);
                Traveler travelerInformationEditViewModelTravelerGetValue = null;
                if (travelerInformationEditViewModelTraveler != null) {
                    // read travelerInformationEditViewModel.traveler.getValue()
                    travelerInformationEditViewModelTravelerGetValue = travelerInformationEditViewModelTraveler.getValue();
                }
                Phone travelerPhone = null;
                if (travelerInformationEditViewModelTravelerGetValue != null) {
                    // read travelerInformationEditViewModel.traveler.getValue().phone
                    travelerPhone = travelerInformationEditViewModelTravelerGetValue.getPhone();
                }
                if (travelerPhone != null) {
                    traveler1TravelerPhoneNumber = travelerPhone.getNumber();
                    travelerPhoneCountryCode = travelerPhone.getCountryCode();
                }
            }

            // A true clearFormFlag shows all three clear buttons; false or null hides them.
            long clearFormFlags = dirtyFlags & 0x10a00L;
            if (clearFormFlags != 0) {
                LiveData<Boolean> travelerInformationEditViewModelClearFormFlag = null;
                if (travelerInformationEditViewModel != null) {
                    // read travelerInformationEditViewModel.clearFormFlag
                    travelerInformationEditViewModelClearFormFlag = travelerInformationEditViewModel.getClearFormFlag();
                }
                updateLiveDataRegistration(9, travelerInformationEditViewModelClearFormFlag);
                boolean clearFormFlag = androidx.databinding.ViewDataBinding.safeUnbox(travelerInformationEditViewModelClearFormFlag != null ? travelerInformationEditViewModelClearFormFlag.getValue() : null);
                if (clearFormFlags != 0) {
                    dirtyFlags |= clearFormFlag ? 0x400000L : 0x200000L;
                }
                clearFormVisibility = clearFormFlag ? View.VISIBLE : View.GONE;
            }

            // The suffix value goes to the suffix dropdown unchanged, including null.
            if ((dirtyFlags & 0x10c00L) != 0) {
                LiveData<NameSuffix> travelerInformationEditViewModelSuffixInfo = null;
                if (travelerInformationEditViewModel != null) {
                    // read travelerInformationEditViewModel.suffixInfo
                    travelerInformationEditViewModelSuffixInfo = travelerInformationEditViewModel.getSuffixInfo();
                }
                updateLiveDataRegistration(10, travelerInformationEditViewModelSuffixInfo);
                if (travelerInformationEditViewModelSuffixInfo != null) {
                    // read travelerInformationEditViewModel.suffixInfo.getValue()
                    travelerInformationEditViewModelSuffixInfoGetValue = travelerInformationEditViewModelSuffixInfo.getValue();
                }
            }
        }

        // Both booking dates stay null when the booking view model, its state LiveData or the
        // state value is missing.
        LocalDate flightBookingStateReturningDate = null;
        LocalDate flightBookingStateDepartingDate = null;
        // 0x17909 is the union of the two date-of-birth masks 0x17908 and 0x12901, so the booking
        // state is registered whenever either date field is refreshed.
        if ((dirtyFlags & 0x17909L) != 0) {
            NonNullLiveData<FlightBookingState> flightBookingViewModelFlightBookingState = null;
            if (flightBookingViewModel != null) {
                // read flightBookingViewModel.flightBookingState
                flightBookingViewModelFlightBookingState = flightBookingViewModel.getFlightBookingState();
            }
            updateLiveDataRegistration(8, flightBookingViewModelFlightBookingState);
            FlightBookingState flightBookingViewModelFlightBookingStateGetValue = null;
            if (flightBookingViewModelFlightBookingState != null) {
                // read flightBookingViewModel.flightBookingState.getValue()
                flightBookingViewModelFlightBookingStateGetValue = flightBookingViewModelFlightBookingState.getValue();
            }
            // returningDate is needed only by the infant date-of-birth field, so it is read only
            // under that field's mask; departingDate feeds both date fields.
            if ((dirtyFlags & 0x12901L) != 0 && flightBookingViewModelFlightBookingStateGetValue != null) {
                // read flightBookingViewModel.flightBookingState.getValue().returningDate
                flightBookingStateReturningDate = flightBookingViewModelFlightBookingStateGetValue.getReturningDate();
            }
            if (flightBookingViewModelFlightBookingStateGetValue != null) {
                // read flightBookingViewModel.flightBookingState.getValue().departingDate
                flightBookingStateDepartingDate = flightBookingViewModelFlightBookingStateGetValue.getDepartingDate();
            }
        }

        String travelerTravelerEmail = null;
        String travelerTravellerFirstName = null;
        String travelerTravellerRedress = null;
        String travelerTravellerMiddleName = null;
        String travelerTravellerKnownNo = null;
        String travelerTravellerLastName = null;
        String travelerAllegiantTravellerNumber = null;
        LocalDate travelerDateOfBirth = null;
        // The text fields are read only when the Traveler variable changes (0x4000) or on a full
        // rebind, so a change to isInternational alone leaves them untouched. The date of birth is
        // read more often because the adult date setter also depends on the trip type and the
        // dates.
        if ((dirtyFlags & 0x17908L) != 0) {
            if ((dirtyFlags & 0x14000L) != 0 && traveler != null) {
                // read traveler.travelerEmail
                travelerTravelerEmail = traveler.getTravelerEmail();
                // read traveler.allegiantNumber
                travelerAllegiantTravellerNumber = traveler.getAllegiantNumber();
                // read traveler.redressNumber
                travelerTravellerRedress = traveler.getRedressNumber();
                // read traveler.firstName
                travelerTravellerFirstName = traveler.getFirstName();
                // read traveler.middleName
                travelerTravellerMiddleName = traveler.getMiddleName();
                // read traveler.knownTravelerNumber
                travelerTravellerKnownNo = traveler.getKnownTravelerNumber();
                // read traveler.lastName
                travelerTravellerLastName = traveler.getLastName();
            }
            if (traveler != null) {
                // read traveler.dateOfBirth
                travelerDateOfBirth = traveler.getDateOfBirth();
            }
        }

        // Bit 0x100000 is set when isInternational is true. If only isInternational changed, the
        // view-model block above did not run and isInfantData is still false, so reading it here
        // gives the emergency-contact rule the right nonInfantVisibility.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (travelerInformationEditViewModel != null) {
                // read travelerInformationEditViewModel.isInfantData
                isInfantData = travelerInformationEditViewModel.isInfantData();
            }
            if ((dirtyFlags & 0x10800L) != 0) {
                if (isInfantData) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x110800L) != 0) {
                dirtyFlags = isInfantData ? dirtyFlags | 0x400000000L : dirtyFlags | 0x200000000L;
            }
            nonInfantVisibility = isInfantData ? View.GONE : View.VISIBLE;
        }

        // hasSavedTravelers is fetched only for adults, through the bit set from isAdult;
        // otherwise it stays false.
        boolean hasSavedTravelers = false;
        if ((dirtyFlags & 0x1000000000L) != 0 && flightBookingViewModel != null) {
            // read flightBookingViewModel.hasSavedTravelers
            hasSavedTravelers = flightBookingViewModel.hasSavedTravelers();
        }

        // The save-checkbox ObservableField is registered as local field 4 and read only when bit
        // 0x10000000 shows the traveler is an adult.
        boolean showSaveTravelerCheckbox = false;
        if ((dirtyFlags & 0x10000000L) != 0) {
            ObservableField<Boolean> travelerInformationEditViewModelShouldShowSaveTravelerCheckbox = null;
            if (travelerInformationEditViewModel != null) {
                // read travelerInformationEditViewModel.shouldShowSaveTravelerCheckbox
                travelerInformationEditViewModelShouldShowSaveTravelerCheckbox = travelerInformationEditViewModel.getShouldShowSaveTravelerCheckbox();
            }
            updateRegistration(4, travelerInformationEditViewModelShouldShowSaveTravelerCheckbox);
            showSaveTravelerCheckbox = androidx.databinding.ViewDataBinding.safeUnbox(travelerInformationEditViewModelShouldShowSaveTravelerCheckbox != null
                    ? travelerInformationEditViewModelShouldShowSaveTravelerCheckbox.get() : null);
        }

        // emergency contact is only shown for international, non-infant travelers
        int emergencyContactVisibility = (dirtyFlags & 0x10808L) != 0 ? (isInternational ? nonInfantVisibility : View.GONE) : 0;

        // Worked example: an adult whose shouldShowSaveTravelerCheckbox holds true gets VISIBLE; a
        // null field value or a non-adult gets GONE.
        long saveTravelerFlags = dirtyFlags & 0x10812L;
        int saveTravelerCheckboxVisibility = 0;
        if (saveTravelerFlags != 0) {
            // the save checkbox only applies to adults
            if (!isAdult) {
                showSaveTravelerCheckbox = false;
            }
            if (saveTravelerFlags != 0) {
                dirtyFlags |= showSaveTravelerCheckbox ? 0x40000L : 0x20000L;
            }
            saveTravelerCheckboxVisibility = showSaveTravelerCheckbox ? View.VISIBLE : View.GONE;
        }

        // An adult with saved travelers gets a visible textInputLayout; a non-adult, or an adult
        // without saved travelers, gets GONE.
        long savedTravelerFlags = dirtyFlags & 0x12802L;
        int savedTravelerVisibility = 0;
        if (savedTravelerFlags != 0) {
            // saved travelers are only offered to adults
            if (!isAdult) {
                hasSavedTravelers = false;
            }
            if (savedTravelerFlags != 0) {
                dirtyFlags |= hasSavedTravelers ? 0x4000000L : 0x2000000L;
            }
            savedTravelerVisibility = hasSavedTravelers ? View.VISIBLE : View.GONE;
        }

        // Infant-only views take infantVisibility, adult-form views take nonInfantVisibility, name
        // and gender views take infantForInternationalVisibility, and the disclaimer takes
        // footerVisibility. All of these come from the view-model block, so they refresh only on a
        // new view model or a full rebind.
        if ((dirtyFlags & 0x10800L) != 0) {
            this.addInfantForLabel.setVisibility(infantVisibility);
            this.contactInformationLabel.setVisibility(nonInfantVisibility);
            this.dateOfBirthLayout.setVisibility(nonInfantVisibility);
            this.emailLayout.setVisibility(nonInfantVisibility);
            this.firstNameLayout.setVisibility(infantForInternationalVisibility);
            this.genderInputLayout.setVisibility(infantForInternationalVisibility);
            this.genderLabel.setVisibility(infantForInternationalVisibility);
            this.infantDateOfBirthLayout.setVisibility(infantVisibility);
            this.lastNameLayout.setVisibility(infantForInternationalVisibility);
            this.mboundView1.setVisibility(nonInfantVisibility);
            this.mboundView10.setVisibility(infantForInternationalVisibility);
            this.mboundView13.setVisibility(infantForInternationalVisibility);
            this.mboundView26.setVisibility(nonInfantVisibility);
            this.mboundView33.setVisibility(nonInfantVisibility);
            this.mboundView36.setVisibility(nonInfantVisibility);
            this.mboundView4.setVisibility(infantVisibility);
            this.travelerFormDisclaimer.setVisibility(footerVisibility);
            this.travelerListLayout.setVisibility(infantVisibility);
        }
        // The text adapter skips the write when the new text matches what the view already shows,
        // so fields whose value has not changed are left alone.
        if ((dirtyFlags & 0x14000L) != 0) {
            TextViewBindingAdapter.setText(this.allegiantNumber, travelerAllegiantTravellerNumber);
            TextViewBindingAdapter.setText(this.email, travelerTravelerEmail);
            TextViewBindingAdapter.setText(this.firstName, travelerTravellerFirstName);
            TextViewBindingAdapter.setText(this.knownTravelerNumber, travelerTravellerKnownNo);
            TextViewBindingAdapter.setText(this.lastName, travelerTravellerLastName);
            TextViewBindingAdapter.setText(this.middleName, travelerTravellerMiddleName);
            TextViewBindingAdapter.setText(this.redress, travelerTravellerRedress);
        }
        // The listeners are final fields, so attaching them once during the full rebind is enough.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.clearForm.setOnClickListener(mCallback250);
            this.clearFormBottom.setOnClickListener(mCallback253);
            this.clearFormInfantInLap.setOnClickListener(mCallback251);
            this.savedTraveler.setOnClickListener(mCallback252);
        }
        if ((dirtyFlags & 0x10a00L) != 0) {
            this.clearForm.setVisibility(clearFormVisibility);
            this.clearFormBottom.setVisibility(clearFormVisibility);
            this.clearFormInfantInLap.setVisibility(clearFormVisibility);
        }
        // The adult date-of-birth field receives the traveler's date, the traveler type, the
        // departing date and the trip type; the infant field below uses the overload that takes
        // the departing and returning dates.
        if ((dirtyFlags & 0x17908L) != 0) {
            DateOfBirthEditTextKt.setDateOfBirth(this.dateOfBirth, travelerDateOfBirth, travelerType, flightBookingStateDepartingDate, isInternational);
        }
        // The included layouts are shown or hidden through their root views, and the passport
        // layout shares passportVisibility with its wrapper mboundView31.
        if ((dirtyFlags & 0x10808L) != 0) {
            this.emergencyContactLayout.getRoot().setVisibility(emergencyContactVisibility);
            this.mboundView31.setVisibility(passportVisibility);
            this.passportLayout.getRoot().setVisibility(passportVisibility);
        }
        if ((dirtyFlags & 0x10804L) != 0) {
            TravelerViewDataKt.setGender(this.genderDropdown, travelerInformationEditViewModelGenderInfoGetValue);
        }
        if ((dirtyFlags & 0x12901L) != 0) {
            DateOfBirthEditTextKt.setDateOfBirth(this.infantDateOfBirth, travelerInformationEditViewModelDateOfBirthGetValue, flightBookingStateDepartingDate, flightBookingStateReturningDate);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            // The infant count label depends only on position.
            TravelerViewDataKt.setInfantTravelerTypeLabel(this.infantTravelerCountLabel, position);
        }
        if ((dirtyFlags & 0x10820L) != 0) {
            // The same country code goes to both the phone number view and the prefix dropdown.
            TravelerViewDataKt.setTravelerPhone(this.phoneNumber, travelerPhoneCountryCode, traveler1TravelerPhoneNumber);
            PhonePrefixAutoCompleteTextViewKt.setPhonePrefix(this.phonePrefixDropdown, travelerPhoneCountryCode);
        }
        if ((dirtyFlags & 0x10812L) != 0) {
            this.saveTravelerCheckbox.setVisibility(saveTravelerCheckboxVisibility);
        }
        if ((dirtyFlags & 0x10c00L) != 0) {
            TravelerViewDataKt.setNameSuffix(this.suffixDropdown, travelerInformationEditViewModelSuffixInfoGetValue);
        }
        if ((dirtyFlags & 0x12802L) != 0) {
            // textInputLayout shows or hides according to the adult-only saved-traveler result.
            this.textInputLayout.setVisibility(savedTravelerVisibility);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            // The traveler count label combines traveler type and position, which is why its mask
            // is 0x19000.
            TravelerViewDataKt.setTravelerTypeLabel(this.travelerCountLabel, travelerType, position);
        }
        // The included bindings apply their own pending updates after this binding's views have
        // been set.
        executeBindingsOn(passportLayout);
        executeBindingsOn(emergencyContactLayout);
    }

    /**
     * Dispatches clicks by source id, reading the view model once and doing nothing when it is
     * null. Ids 1, 2 and 4 (clearForm, clearFormInfantInLap and clearFormBottom) all call
     * performClearClicked(1); id 3, from savedTraveler, calls ssrClick().
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // travelerInformationEditViewModel
                com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit.TravelerInformationEditViewModel travelerInformationEditViewModel = mTravelerInformationEditViewModel;
                // travelerInformationEditViewModel != null
                boolean travelerInformationEditViewModelJavaLangObjectNull = false;

                travelerInformationEditViewModelJavaLangObjectNull = (travelerInformationEditViewModel) != (null);
                if (travelerInformationEditViewModelJavaLangObjectNull) {

                    travelerInformationEditViewModel.performClearClicked(1);
                }
                break;
            }
            // Same action as id 1, triggered from the bottom clear button.
            case 4: {
                // localize variables for thread safety
                // travelerInformationEditViewModel
                com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit.TravelerInformationEditViewModel travelerInformationEditViewModel = mTravelerInformationEditViewModel;
                // travelerInformationEditViewModel != null
                boolean travelerInformationEditViewModelJavaLangObjectNull = false;

                travelerInformationEditViewModelJavaLangObjectNull = (travelerInformationEditViewModel) != (null);
                if (travelerInformationEditViewModelJavaLangObjectNull) {

                    travelerInformationEditViewModel.performClearClicked(1);
                }
                break;
            }
            // Same action as id 1, triggered from the infant-in-lap clear button.
            case 2: {
                // localize variables for thread safety
                // travelerInformationEditViewModel
                com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit.TravelerInformationEditViewModel travelerInformationEditViewModel = mTravelerInformationEditViewModel;
                // travelerInformationEditViewModel != null
                boolean travelerInformationEditViewModelJavaLangObjectNull = false;

                travelerInformationEditViewModelJavaLangObjectNull = (travelerInformationEditViewModel) != (null);
                if (travelerInformationEditViewModelJavaLangObjectNull) {

                    travelerInformationEditViewModel.performClearClicked(1);
                }
                break;
            }
            // Triggered by the savedTraveler view.
            case 3: {
                // localize variables for thread safety
                // travelerInformationEditViewModel
                com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit.TravelerInformationEditViewModel travelerInformationEditViewModel = mTravelerInformationEditViewModel;
                // travelerInformationEditViewModel != null
                boolean travelerInformationEditViewModelJavaLangObjectNull = false;

                travelerInformationEditViewModelJavaLangObjectNull = (travelerInformationEditViewModel) != (null);
                if (travelerInformationEditViewModelJavaLangObjectNull) {

                    travelerInformationEditViewModel.ssrClick();
                }
                break;
            }
        }
    }
}
