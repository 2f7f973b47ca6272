/*
 * Implements two-way binding between passportEditText and the view model's passport-number
 * MutableLiveData. executeBindings reads that LiveData, registers it as observed field 0, and
 * writes its value into the text field. A text watcher, attached on full invalidation, sends user
 * edits back through passportEditTextandroidTextAttrChanged into setValue. mDirtyFlags coordinates
 * this: 0x1 means the LiveData changed, 0x2 a new view model, and 0x4 a full invalidation, and
 * each pass takes and clears all bits under the lock before acting on them.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit.TravelerInformationEditViewModel;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.travelerDocument.ExpiryDateEditText;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TravelDocumentPassportBindingImpl extends TravelDocumentPassportBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 7 come from view ids. Slot 1, passportEditText, is not listed here, so
    // mapBindings finds it by its binding tag instead; the array length is 8.
    sViewsWithIds.put(R.id.passport_heading, 2);
    sViewsWithIds.put(R.id.passport_input_layout, 3);
    sViewsWithIds.put(R.id.country_input_layout, 4);
    sViewsWithIds.put(R.id.country_dropdown_list, 5);
    sViewsWithIds.put(R.id.expiry_input_layout, 6);
    sViewsWithIds.put(R.id.expiry_date_edit_text, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Runs on each text change reported by the watcher and copies the current text into
   * passportNumberLiveData. It does nothing when the view model or its LiveData is null.
   */
  private InverseBindingListener passportEditTextandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
        String androidTextvalue = TextViewBindingAdapter.getTextString(passportEditText);
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        TravelerInformationEditViewModel viewModel = mViewModel;
        // viewModel.passportNumberLiveData != null
        boolean viewModelPassportNumberLiveDataJavaLangObjectNull = false;
        // viewModel.passportNumberLiveData
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassportNumberLiveData = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModelPassportNumberLiveData = viewModel.getPassportNumberLiveData();

          viewModelPassportNumberLiveDataJavaLangObjectNull = (viewModelPassportNumberLiveData) != (null);
          if (viewModelPassportNumberLiveDataJavaLangObjectNull) {




            // setValue must be called on the main thread, where the watcher runs. It notifies the
            // observer registered in executeBindings, which sets 0x1 and triggers a rebind that
            // writes the same text back; TextViewBindingAdapter.setText skips unchanged text, so
            // the round trip ends there.
            viewModelPassportNumberLiveData.setValue(((java.lang.String) androidTextvalue));
          }
        }
      }
    };
  /**
   * Starts with every bit set; invalidateAll in the constructor replaces the value with 0x4.
   */
  private long mDirtyFlags = -1L;

  public TravelDocumentPassportBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private TravelDocumentPassportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 gives one observed slot, index 0, for the LiveData. The slots map
    // to fields as listed, for example bindings[1] becomes passportEditText and bindings[5]
    // becomes countryDropdownList.
    super(bindingComponent, root, 1, (AutoCompleteTextView) bindings[5], (TextInputLayout) bindings[4], (ExpiryDateEditText) bindings[7], (TextInputLayout) bindings[6], (TextInputEditText) bindings[1], (MaterialTextView) bindings[2], (TextInputLayout) bindings[3]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the binding tag that mapBindings used to locate this view.
    this.passportEditText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // Assigning instead of OR-ing loses nothing, because 0x4 lies inside the 0x7 mask and so
      // forces every binding step.
      mDirtyFlags = 0x4L;
    } 
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L)
        return true; 
    } 
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id returns false so the caller knows it was not
    // applied. A value that is not a TravelerInformationEditViewModel throws ClassCastException on
    // the cast.
    if (BR.viewModel == variableId) {
      setViewModel((TravelerInformationEditViewModel) variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }

  public void setViewModel(@Nullable TravelerInformationEditViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass re-read passportNumberLiveData from the new model and
      // re-register slot 0, which replaces the previous model's LiveData.
      mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking a snapshot and resetting under the lock means flags set during this pass schedule
      // another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    } 

    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassportNumberLiveData = null;
    java.lang.String viewModelPassportNumberGetValue = null;
    com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit.TravelerInformationEditViewModel viewModel = mViewModel;
    java.lang.String javaLangStringViewModelPassportNumberLiveDataGetValue = null;

    // Any of 0x1, 0x2 or 0x4 means the model or its value may have changed. For example, after
    // setViewModel the flags are 0x2, and 0x2 & 0x7 is nonzero.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.passportNumberLiveData
          viewModelPassportNumberLiveData = viewModel.getPassportNumberLiveData();
        }
        // Runs even when the LiveData is null, which clears slot 0. A non-null LiveData is
        // registered as local field 0 so that its later changes reach onFieldChange.
        updateLiveDataRegistration(0, viewModelPassportNumberLiveData);


        if (viewModelPassportNumberLiveData != null) {
          // read viewModel.passportNumberLiveData.getValue()
          viewModelPassportNumberGetValue = viewModelPassportNumberLiveData.getValue();
        }
        javaLangStringViewModelPassportNumberLiveDataGetValue = viewModelPassportNumberGetValue;
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // A null model or a null value passes null, which leaves the field empty.
        TextViewBindingAdapter.setText(this.passportEditText, javaLangStringViewModelPassportNumberLiveDataGetValue);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Only a full invalidation (0x4) attaches the watcher, so it is installed once after
        // construction and not again on each value change.
        TextViewBindingAdapter.setTextWatcher(this.passportEditText, null, null, null, passportEditTextandroidTextAttrChanged);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only observed field, and the cast matches the LiveData registered there.
        return onChangeViewModelPassportNumberLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPassportNumberLiveData(
      androidx.lifecycle.LiveData<java.lang.String> ViewModelPassportNumberLiveData,
      int fieldId) {
    // LiveData changes arrive as BR._all, which sets 0x1; returning true requests a rebind. Any
    // other fieldId is ignored and triggers no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
