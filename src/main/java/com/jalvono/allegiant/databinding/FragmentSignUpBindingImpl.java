/*
 * Concrete sign-up binding that finds the layout's views, tracks pending work in a bit mask and
 * pushes the traveler type into the date-of-birth field. The constructor maps 30 view slots, hands
 * them to the base class and calls invalidateAll, so the first pass always runs. After that,
 * setters set bits and request a rebind. executeBindings later reads and clears the mask under the
 * object lock and applies only what the bits call for. Bit 0x1 marks a traveler type change and
 * 0x4 marks a full refresh.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.models.TravelerType;
import com.jalvono.allegiant.modules.profile.signup.SignUpViewModel;

public class FragmentSignUpBindingImpl extends FragmentSignUpBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slots 0 and 1 are absent because those
    // two views are found by their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.parent_constraint_layout, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.toolbarTitle, 4);
    sViewsWithIds.put(R.id.loginPlaceHolder, 5);
    sViewsWithIds.put(R.id.orPlaceHolder, 6);
    sViewsWithIds.put(R.id.signUpPlaceHolder, 7);
    sViewsWithIds.put(R.id.have_an_account_place_holder, 8);
    sViewsWithIds.put(R.id.yellowLine, 9);
    sViewsWithIds.put(R.id.guideline5, 10);
    sViewsWithIds.put(R.id.first_name_layout, 11);
    sViewsWithIds.put(R.id.firstNameInput, 12);
    sViewsWithIds.put(R.id.last_name_layout, 13);
    sViewsWithIds.put(R.id.lastNameInput, 14);
    sViewsWithIds.put(R.id.date_of_birth_layout, 15);
    sViewsWithIds.put(R.id.emailLayout_0497, 16);
    sViewsWithIds.put(R.id.emailInput_0490, 17);
    sViewsWithIds.put(R.id.confirm_email_layout, 18);
    sViewsWithIds.put(R.id.email_confirm_input, 19);
    sViewsWithIds.put(R.id.password_layout_08ca, 20);
    sViewsWithIds.put(R.id.password_input_08c8, 21);
    sViewsWithIds.put(R.id.confirm_password_layout, 22);
    sViewsWithIds.put(R.id.password_confirm_input, 23);
    sViewsWithIds.put(R.id.guideline6, 24);
    sViewsWithIds.put(R.id.password_conditions, 25);
    sViewsWithIds.put(R.id.password_terms, 26);
    sViewsWithIds.put(R.id.newsletter, 27);
    sViewsWithIds.put(R.id.submitButton, 28);
    sViewsWithIds.put(R.id.progressBar, 29);
  }

  public FragmentSignUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 30 is the slot count: indices 0 through 29, the highest being the 29 assigned to progressBar
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  private FragmentSignUpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable fields are watched; the casts pick slots by index, e.g. slot 1
    // becomes dateOfBirth and slot 0, the root, becomes scrollView.
    super(bindingComponent, root, 0
        , (com.google.android.material.textfield.TextInputLayout) bindings[18]
        , (com.google.android.material.textfield.TextInputLayout) bindings[22]
        , (com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit.DateOfBirthEditText) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[15]
        , (com.google.android.material.textfield.TextInputEditText) bindings[19]
        , (com.google.android.material.textfield.TextInputEditText) bindings[17]
        , (com.google.android.material.textfield.TextInputLayout) bindings[16]
        , (com.google.android.material.textfield.TextInputEditText) bindings[12]
        , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[24]
        , (android.widget.TextView) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[14]
        , (com.google.android.material.textfield.TextInputLayout) bindings[13]
        , (android.widget.TextView) bindings[5]
        , (com.google.android.material.checkbox.MaterialCheckBox) bindings[27]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[25]
        , (com.google.android.material.textfield.TextInputEditText) bindings[23]
        , (com.google.android.material.textfield.TextInputEditText) bindings[21]
        , (com.google.android.material.textfield.TextInputLayout) bindings[20]
        , (android.widget.TextView) bindings[26]
        , (android.widget.ProgressBar) bindings[29]
        , (android.widget.ScrollView) bindings[0]
        , (android.widget.TextView) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[28]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[9]
        );
    // Slots 0 and 1 were located through layout tags; those tags are cleared now that the views
    // are held in fields.
    this.dateOfBirth.setTag(null);
    this.scrollView.setTag(null);
    // Links the root view to this binding so the library can find the binding again from the view.
    setRootTag(root);
    // Marks everything dirty and schedules the first pass, so dateOfBirth is bound even if no
    // setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the mask instead of OR-ing into it; 0x4 alone is enough because executeBindings
        // tests 0x5, which includes this bit.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero mask counts as pending; it is read under the same lock the setters use.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true only for the two variable ids this layout declares; any other id changes
    // nothing and returns false, and a value of the wrong type for a known id fails at its cast.
    boolean variableSet = true;
    if (BR.travelerType == variableId) {
      setTravelerType((com.jalvono.allegiant.modules.flightbooking.models.TravelerType) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.jalvono.allegiant.modules.profile.signup.SignUpViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTravelerType(@Nullable TravelerType TravelerType) {
    this.mTravelerType = TravelerType;
    synchronized(this) {
      // Example: with an empty mask this leaves 0x1; executeBindings then computes 0x1 & 0x5 =
      // 0x1, which is nonzero, and updates the date-of-birth view.
      mDirtyFlags |= 0x1L;
    }
    // Tells any property callbacks registered on this binding that travelerType changed;
    // requestRebind then schedules executeBindings.
    notifyPropertyChanged(BR.travelerType);
    super.requestRebind();
  }
  public void setViewModel(@Nullable SignUpViewModel ViewModel) {
    // Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings
    // never reads mViewModel.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so every change notice is
    // reported as not handled.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the mask together under the lock means a setter that runs during this
      // pass sets fresh bits for the next pass, and those bits are not wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.jalvono.allegiant.modules.flightbooking.models.TravelerType travelerType = mTravelerType;

    // 0x5 combines the traveler type bit 0x1 and the full-refresh bit 0x4.
    if ((dirtyFlags & 0x5L) != 0) {

        // Passes travelerType as is, even when null, with null as the second and fourth arguments
        // and false as the last.
        com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit.DateOfBirthEditTextKt.setDateOfBirth(this.dateOfBirth, null, travelerType, null, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
