/*
 * Concrete billing-address binding that finds the layout's views, pushes the view model's customer
 * name into three text fields, and routes state-dropdown selections back to the view model. Two
 * dirty bits drive executeBindings: setViewModel sets bit 0x1 and invalidateAll sets bit 0x2. Each
 * pass copies and clears the flags under the lock before it reads the model. The name text
 * refreshes on either bit, while the dropdown listener and the zip-code error setup run only on
 * 0x2. Item clicks arrive through the OnItemClickListener wrapper with source id 1 and are handled
 * in _internalCallbackOnItemClick.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.generated.callback.OnItemClickListener;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addbillingaddress.AddBillingAddressViewModel;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PaymentMethodItemViewStateKt;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit.PhonePrefixAutoCompleteTextView;

import kotlin.Triple;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class AddBillingAddressFragmentBindingImpl extends AddBillingAddressFragmentBinding implements OnItemClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found by id occupy slots 6 to 23. Slots 1 to 5 are filled by mapBindings from the
        // views' binding tags, which the constructor then clears. Slot 0 is the LinearLayout root,
        // which gives 24 slots.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbarTitle, 7);
        sViewsWithIds.put(R.id.material_card_view, 8);
        sViewsWithIds.put(R.id.first_name_layout, 9);
        sViewsWithIds.put(R.id.middle_name_layout_078d, 10);
        sViewsWithIds.put(R.id.suffix_dropdown, 11);
        sViewsWithIds.put(R.id.last_name_layout, 12);
        sViewsWithIds.put(R.id.country_dropdown, 13);
        sViewsWithIds.put(R.id.address_text_field, 14);
        sViewsWithIds.put(R.id.apartment_number_text_field, 15);
        sViewsWithIds.put(R.id.city_text_field, 16);
        sViewsWithIds.put(R.id.state_dropdown_container, 17);
        sViewsWithIds.put(R.id.zip_code_text_field, 18);
        sViewsWithIds.put(R.id.phone_prefix_dropdown, 19);
        sViewsWithIds.put(R.id.phone_number_layout, 20);
        sViewsWithIds.put(R.id.phoneNumber, 21);
        sViewsWithIds.put(R.id.save_checkbox, 22);
        sViewsWithIds.put(R.id.progressBar, 23);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private final AdapterView.OnItemClickListener mItemClickCallback;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this value with
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    public AddBillingAddressFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private AddBillingAddressFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the base constructor's alphabetical parameter order; for
        // example, slot 14 becomes addressTextField and slot 1 becomes firstNameTextField.
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[14]
            , (TextInputEditText) bindings[15]
            , (TextInputEditText) bindings[16]
            , (AutoCompleteTextView) bindings[13]
            , (TextInputLayout) bindings[9]
            , (TextInputEditText) bindings[1]
            , (TextInputLayout) bindings[12]
            , (TextInputEditText) bindings[3]
            , (MaterialCardView) bindings[8]
            , (TextInputLayout) bindings[10]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[21]
            , (TextInputLayout) bindings[20]
            , (PhonePrefixAutoCompleteTextView) bindings[19]
            , (ProgressBar) bindings[23]
            , (MaterialCheckBox) bindings[22]
            , (AutoCompleteTextView) bindings[4]
            , (TextInputLayout) bindings[17]
            , (AutoCompleteTextView) bindings[11]
            , (Toolbar) bindings[6]
            , (TextView) bindings[7]
            , (TextInputEditText) bindings[18]
            , (TextInputLayout) bindings[5]
        );
        this.firstNameTextField.setTag(null);
        this.lastNameTextField.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.middleNameTextField.setTag(null);
        this.stateDropdown.setTag(null);
        this.zipCodeTextInputLayout.setTag(null);
        setRootTag(root);
        // The id 1 comes back as sourceId; with a single callback, the handler never checks it.
        mItemClickCallback = new OnItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned here, not OR-ed, so a pending 0x1 is dropped. This loses
                // nothing, because the 0x2 pass also refreshes the names under the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // Only the viewModel id is accepted and any other id returns false; a value that is not an
        // AddBillingAddressViewModel throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((AddBillingAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddBillingAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Only bit 0x1 is added, so the next pass refreshes the names but does not re-attach the
        // listener or reapply the zip-code error.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so changes inside the view
        // model never trigger a pass; only setViewModel or invalidateAll do.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a flag set during this pass schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Triple<String, String, String> viewModelNamesGetCustomerName = null;
        String stringValue = null;
        String stringMiddleName = null;
        String stringLastName = null;
        AddBillingAddressViewModel viewModel = mViewModel;

        // Example: the first pass after construction sees flags 0x2, which passes this 0x3 mask,
        // so the names are read and written; it also passes the 0x2 check below. A later
        // setViewModel gives 0x1, which refreshes only the names.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCustomerName()
                    viewModelNamesGetCustomerName = viewModel.getCustomerName();
                }

            // A null model or a null Triple leaves all three strings null, so the three name
            // fields are cleared.
            if (viewModelNamesGetCustomerName != null) {
                // read viewModelNamesGetCustomerName.getFirst()
                stringValue = viewModelNamesGetCustomerName.getFirst();
                // read viewModelNamesGetCustomerName.getSecond()
                stringMiddleName = viewModelNamesGetCustomerName.getSecond();
                // read viewModelNamesGetCustomerName.getThird()
                stringLastName = viewModelNamesGetCustomerName.getThird();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.firstNameTextField, stringValue);
            TextViewBindingAdapter.setText(this.lastNameTextField, stringLastName);
            TextViewBindingAdapter.setText(this.middleNameTextField, stringMiddleName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.stateDropdown.setOnItemClickListener(mItemClickCallback);
            PaymentMethodItemViewStateKt.setErrorEnable(this.zipCodeTextInputLayout, "@string/please_enter_valid_zipcode");
        }
    }

    // forwards the selected state position to the view model
    @Override
    public final void _internalCallbackOnItemClick(int sourceId , AdapterView callbackArg_0, View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        AddBillingAddressViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is read at click time, so a click before setViewModel, or after the model has
        // been set to null, is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // callbackArg_2 is the position of the clicked item in the adapter, as AdapterView
            // passes it.
            viewModel.stateChanged(callbackArg_2);
        }
    }
}
