/*
 * Concrete binding for fragment_add_saved_traveler. A static table maps each view id to a slot in
 * the array that mapBindings fills from the inflated tree, and the private constructor casts those
 * slots into the parent's view fields. The layout has no binding expressions, so the dirty-flag
 * cycle is kept but executeBindings only clears the flag. Construction runs in a fixed order:
 * mapBindings, the super constructor, root tagging, then invalidateAll, which requests the first
 * rebind.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.jalvono.allegiant.R;

public class FragmentAddSavedTravelerBindingImpl extends FragmentAddSavedTravelerBinding {

    /**
     * No included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers listed here run from 1 to 35. Slot 0 is reserved for the root ScrollView,
        // so mapBindings must be told there are 36 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.update_message, 1);
        sViewsWithIds.put(R.id.divider2, 2);
        sViewsWithIds.put(R.id.divider1, 3);
        sViewsWithIds.put(R.id.mainLayout, 4);
        sViewsWithIds.put(R.id.dividerTop, 5);
        sViewsWithIds.put(R.id.divider_end, 6);
        sViewsWithIds.put(R.id.firstNameLabel, 7);
        sViewsWithIds.put(R.id.first_edit_text, 8);
        sViewsWithIds.put(R.id.midle_label, 9);
        sViewsWithIds.put(R.id.midle_edit_text, 10);
        sViewsWithIds.put(R.id.last_label, 11);
        sViewsWithIds.put(R.id.last_edit_text, 12);
        sViewsWithIds.put(R.id.text_view9, 13);
        sViewsWithIds.put(R.id.suffix_view, 14);
        sViewsWithIds.put(R.id.text_view11, 15);
        sViewsWithIds.put(R.id.gender_view, 16);
        sViewsWithIds.put(R.id.text_view12, 17);
        sViewsWithIds.put(R.id.date_of_birth_view, 18);
        sViewsWithIds.put(R.id.text_view13, 19);
        sViewsWithIds.put(R.id.ktn_edit_text, 20);
        sViewsWithIds.put(R.id.redress_label, 21);
        sViewsWithIds.put(R.id.redress_number_edit_text, 22);
        sViewsWithIds.put(R.id.text_view15, 23);
        sViewsWithIds.put(R.id.email_edit_text, 24);
        sViewsWithIds.put(R.id.text_view16, 25);
        sViewsWithIds.put(R.id.mobile_numer_edit_text, 26);
        sViewsWithIds.put(R.id.barrier4, 27);
        sViewsWithIds.put(R.id.divider4, 28);
        sViewsWithIds.put(R.id.remove_layout, 29);
        sViewsWithIds.put(R.id.image_view2, 30);
        sViewsWithIds.put(R.id.divider5, 31);
        sViewsWithIds.put(R.id.divider6, 32);
        sViewsWithIds.put(R.id.saveButton, 33);
        sViewsWithIds.put(R.id.guideline2, 34);
        sViewsWithIds.put(R.id.cancelButton, 35);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentAddSavedTravelerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 must equal the highest slot number plus one; a smaller value would leave the array
        // too short for bindings[35].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentAddSavedTravelerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks the slot whose id matches the parent's parameter at that position.
        // For example, bindings[27] is the view registered for R.id.barrier4 and lands in
        // barrier4. The 0 says there are no observable fields to track.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (android.widget.Button) bindings[35]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.Button) bindings[33]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept in its own field because the parent class has no field for it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so looking up the binding from the view returns this
        // instance instead of creating another.
        setRootTag(root);
        // Marks the binding dirty once so that the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used in this class. Any nonzero value makes hasPendingBindings
                // report true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // Once the flag is set, asks the base class to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use, so a flag
            // changed on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no case to dispatch and every change is
        // reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, consuming the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
