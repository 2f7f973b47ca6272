/*
 * Declares the binding type for the traveler edit form layout. It has one final field for each
 * view or included layout that has an id, plus five bindable variables: the flight booking model,
 * the edit model, a traveler, a traveler type and a position. The static inflate and bind methods
 * create or attach a binding for R.layout.fragment_traveler_information_edit through
 * ViewDataBinding and cast the result to this type. Callers set the variables through the abstract
 * setters, read them back through the getters and reach the views directly through the public
 * fields.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel;
import com.jalvono.allegiant.modules.flightbooking.models.Traveler;
import com.jalvono.allegiant.modules.flightbooking.models.TravelerType;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit.DateOfBirthEditText;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit.PhonePrefixAutoCompleteTextView;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit.TravelerInformationEditViewModel;

/**
 * Abstract so code can hold the form's views and variables through this type. Any instance is a
 * concrete subclass that supplies the setter bodies.
 */
public abstract class FragmentTravelerInformationEditBinding extends ViewDataBinding {
    /**
     * Shared booking model variable. Like the other object variables it is null by default.
     */
    @Bindable
    protected FlightBookingViewModel mFlightBookingViewModel;
    /**
     * Primitive, so it defaults to 0 and has no null case, unlike the other four variables.
     */
    @Bindable
    protected int mPosition;
    /**
     * The traveler variable for this form. It is nullable, as the getter's annotation states.
     */
    @Bindable
    protected Traveler mTraveler;
    @Bindable
    protected TravelerInformationEditViewModel mTravelerInformationEditViewModel;
    /**
     * Traveler type variable, kept apart from mTraveler so each can be set on its own.
     */
    @Bindable
    protected TravelerType mTravelerType;
    public final TextView addInfantForLabel;
    public final TextInputEditText allegiantNumber;
    public final TextView clearForm;
    public final TextView clearFormBottom;
    public final TextView clearFormInfantInLap;
    public final TextView contactInformationLabel;
    /**
     * Uses the custom DateOfBirthEditText type, as infantDateOfBirth does, so both date fields
     * share that class's behaviour.
     */
    public final DateOfBirthEditText dateOfBirth;
    public final TextInputLayout dateOfBirthLayout;
    public final TextInputEditText email;
    public final TextInputLayout emailLayout;
    /**
     * A nested binding for an included layout, not a View. Its views are reached through that
     * binding's own fields.
     */
    public final LayoutTravellerEmergencyContactBinding emergencyContactLayout;
    public final TextInputEditText firstName;
    public final TextInputLayout firstNameLayout;
    public final AutoCompleteTextView genderDropdown;
    public final TextInputLayout genderInputLayout;
    public final TextView genderLabel;
    public final DateOfBirthEditText infantDateOfBirth;
    public final TextInputLayout infantDateOfBirthLayout;
    public final TextView infantTravelerCountLabel;
    /**
     * The only LinearLayout field; most other fields are inputs, their layouts or labels.
     */
    public final LinearLayout itemWrapperLayout;
    public final ImageView ivToolMessage;
    public final TextInputEditText knownTravelerNumber;
    public final TextInputLayout knownTravelerNumberInputLayout;
    public final TextInputEditText lastName;
    public final TextInputLayout lastNameLayout;
    public final TextInputEditText middleName;
    public final TextInputLayout middleNameLayout;
    public final AutoCompleteTextView nationalityDropdown;
    public final TextInputLayout nationalityLayout;
    /**
     * Nested binding for the included passport layout. Like emergencyContactLayout, it is a
     * binding object and not a View.
     */
    public final TravelDocumentPassportBinding passportLayout;
    public final TextInputEditText phoneNumber;
    public final TextInputLayout phoneNumberLayout;
    /**
     * Custom AutoCompleteTextView subclass for the phone prefix, alongside the phoneNumber field
     * and its layout.
     */
    public final PhonePrefixAutoCompleteTextView phonePrefixDropdown;
    public final TextInputEditText redress;
    public final TextInputLayout redressNumberInputLayout;
    public final MaterialTextView residencePermit;
    public final MaterialTextView residencePermitErrorMsg;
    public final MaterialRadioButton residencePermitNo;
    public final MaterialRadioButton residencePermitYes;
    public final MaterialTextView residenceProofText;
    /**
     * RadioGroup for the residence question, next to the separate Yes and No radio button fields.
     */
    public final RadioGroup residenceRadioGroup;
    public final MaterialCheckBox saveTravelerCheckbox;
    public final AutoCompleteTextView savedTraveler;
    public final AutoCompleteTextView savedTravelersDropdown;
    public final AutoCompleteTextView suffixDropdown;
    public final TextInputLayout textInputLayout;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public final TextView travelerCountLabel;
    public final TextView travelerFormDisclaimer;
    public final TextInputLayout travelerListLayout;
    public final TextView travelerRealIdAdult;
    public final TextView travelerRealIdInfant;
    /**
     * NestedScrollView that wraps the scrolling part of the form.
     */
    public final NestedScrollView travelerScrollView;
    public final AutoCompleteTextView travelerWithInfantDropdown;
    public final TextView tvAdditionalInfoLabel;
    public final TextView tvAdditionalInfoText;
    public final TextView tvNationality;

    /**
     * Abstract: the concrete subclass supplies the body, so a caller sets the variable through
     * this type without referring to that subclass.
     */
    public abstract void setFlightBookingViewModel(@Nullable FlightBookingViewModel flightBookingViewModel);

    /**
     * Takes a primitive int, so there is no null case, unlike the other setters.
     */
    public abstract void setPosition(int position);

    public abstract void setTraveler(@Nullable Traveler traveler);

    public abstract void setTravelerInformationEditViewModel(@Nullable TravelerInformationEditViewModel travelerInformationEditViewModel);

    public abstract void setTravelerType(@Nullable TravelerType travelerType);

    /**
     * Stores each view and nested binding in its final field and passes _localFieldCount to the
     * base class as the number of observed fields. The arguments must follow the field order one
     * for one, because many parameters share a type such as TextView and would still compile if
     * put in the wrong slot.
     */
    public FragmentTravelerInformationEditBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addInfantForLabel, TextInputEditText allegiantNumber, TextView clearForm, TextView clearFormBottom, TextView clearFormInfantInLap, TextView contactInformationLabel, DateOfBirthEditText dateOfBirth, TextInputLayout dateOfBirthLayout, TextInputEditText email, TextInputLayout emailLayout, LayoutTravellerEmergencyContactBinding emergencyContactLayout, TextInputEditText firstName, TextInputLayout firstNameLayout, AutoCompleteTextView genderDropdown, TextInputLayout genderInputLayout, TextView genderLabel, DateOfBirthEditText infantDateOfBirth, TextInputLayout infantDateOfBirthLayout, TextView infantTravelerCountLabel, LinearLayout itemWrapperLayout, ImageView ivToolMessage, TextInputEditText knownTravelerNumber, TextInputLayout knownTravelerNumberInputLayout, TextInputEditText lastName, TextInputLayout lastNameLayout, TextInputEditText middleName, TextInputLayout middleNameLayout, AutoCompleteTextView nationalityDropdown, TextInputLayout nationalityLayout, TravelDocumentPassportBinding passportLayout, TextInputEditText phoneNumber, TextInputLayout phoneNumberLayout, PhonePrefixAutoCompleteTextView phonePrefixDropdown, TextInputEditText redress, TextInputLayout redressNumberInputLayout, MaterialTextView residencePermit, MaterialTextView residencePermitErrorMsg, MaterialRadioButton residencePermitNo, MaterialRadioButton residencePermitYes, MaterialTextView residenceProofText, RadioGroup residenceRadioGroup, MaterialCheckBox saveTravelerCheckbox, AutoCompleteTextView savedTraveler, AutoCompleteTextView savedTravelersDropdown, AutoCompleteTextView suffixDropdown, TextInputLayout textInputLayout, Toolbar toolbar, TextView toolbarTitle, TextView travelerCountLabel, TextView travelerFormDisclaimer, TextInputLayout travelerListLayout, TextView travelerRealIdAdult, TextView travelerRealIdInfant, NestedScrollView travelerScrollView, AutoCompleteTextView travelerWithInfantDropdown, TextView tvAdditionalInfoLabel, TextView tvAdditionalInfoText, TextView tvNationality) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addInfantForLabel = addInfantForLabel;
        this.allegiantNumber = allegiantNumber;
        this.clearForm = clearForm;
        this.clearFormBottom = clearFormBottom;
        this.clearFormInfantInLap = clearFormInfantInLap;
        this.contactInformationLabel = contactInformationLabel;
        this.dateOfBirth = dateOfBirth;
        this.dateOfBirthLayout = dateOfBirthLayout;
        this.email = email;
        this.emailLayout = emailLayout;
        this.emergencyContactLayout = emergencyContactLayout;
        this.firstName = firstName;
        this.firstNameLayout = firstNameLayout;
        this.genderDropdown = genderDropdown;
        this.genderInputLayout = genderInputLayout;
        this.genderLabel = genderLabel;
        this.infantDateOfBirth = infantDateOfBirth;
        this.infantDateOfBirthLayout = infantDateOfBirthLayout;
        this.infantTravelerCountLabel = infantTravelerCountLabel;
        this.itemWrapperLayout = itemWrapperLayout;
        this.ivToolMessage = ivToolMessage;
        this.knownTravelerNumber = knownTravelerNumber;
        this.knownTravelerNumberInputLayout = knownTravelerNumberInputLayout;
        this.lastName = lastName;
        this.lastNameLayout = lastNameLayout;
        this.middleName = middleName;
        this.middleNameLayout = middleNameLayout;
        this.nationalityDropdown = nationalityDropdown;
        this.nationalityLayout = nationalityLayout;
        this.passportLayout = passportLayout;
        this.phoneNumber = phoneNumber;
        this.phoneNumberLayout = phoneNumberLayout;
        this.phonePrefixDropdown = phonePrefixDropdown;
        this.redress = redress;
        this.redressNumberInputLayout = redressNumberInputLayout;
        this.residencePermit = residencePermit;
        this.residencePermitErrorMsg = residencePermitErrorMsg;
        this.residencePermitNo = residencePermitNo;
        this.residencePermitYes = residencePermitYes;
        this.residenceProofText = residenceProofText;
        this.residenceRadioGroup = residenceRadioGroup;
        this.saveTravelerCheckbox = saveTravelerCheckbox;
        this.savedTraveler = savedTraveler;
        this.savedTravelersDropdown = savedTravelersDropdown;
        this.suffixDropdown = suffixDropdown;
        this.textInputLayout = textInputLayout;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.travelerCountLabel = travelerCountLabel;
        this.travelerFormDisclaimer = travelerFormDisclaimer;
        this.travelerListLayout = travelerListLayout;
        this.travelerRealIdAdult = travelerRealIdAdult;
        this.travelerRealIdInfant = travelerRealIdInfant;
        this.travelerScrollView = travelerScrollView;
        this.travelerWithInfantDropdown = travelerWithInfantDropdown;
        this.tvAdditionalInfoLabel = tvAdditionalInfoLabel;
        this.tvAdditionalInfoText = tvAdditionalInfoText;
        this.tvNationality = tvNationality;
    }

    /**
     * Returns the field as it stands, null by default.
     */
    @Nullable
    public TravelerInformationEditViewModel getTravelerInformationEditViewModel() {
        return this.mTravelerInformationEditViewModel;
    }

    /**
     * Returns 0 by default, since the field is a primitive int.
     */
    public int getPosition() {
        return this.mPosition;
    }

    @Nullable
    public FlightBookingViewModel getFlightBookingViewModel() {
        return this.mFlightBookingViewModel;
    }

    @Nullable
    public TravelerType getTravelerType() {
        return this.mTravelerType;
    }

    @Nullable
    public Traveler getTraveler() {
        return this.mTraveler;
    }

    /**
     * Uses the app's default binding component. root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static FragmentTravelerInformationEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload with an explicit component. inflateInternal inflates the layout and
     * returns its binding, which is then cast to this type.
     */
    @NonNull
    @Deprecated
    public static FragmentTravelerInformationEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentTravelerInformationEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_traveler_information_edit, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root view gets no layout params from a
     * parent.
     */
    @NonNull
    public static FragmentTravelerInformationEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTravelerInformationEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentTravelerInformationEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_traveler_information_edit, null, false, component);
    }

    /**
     * Binds a view that is already inflated from this layout instead of inflating a new one.
     */
    public static FragmentTravelerInformationEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTravelerInformationEditBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTravelerInformationEditBinding) ViewDataBinding.bind(component, view, R.layout.fragment_traveler_information_edit);
    }
}
