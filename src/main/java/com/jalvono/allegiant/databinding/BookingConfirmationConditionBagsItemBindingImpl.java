/*
 * Fills in the bags binding: static tables tell mapBindings where the three included fee rows and
 * twenty id-bearing views sit, and the constructor casts the resulting 24-slot array into the
 * parent's fields. State lives in the mDirtyFlags bit mask: setViewModel sets bit 3, a full change
 * in a child sets bits 0 to 2, and invalidateAll resets it to bit 4. executeBindings takes and
 * clears the mask, reads the three fee objects from the view model when bit 3 or 4 is set, passes
 * them to the child bindings and then runs the children's pending work. Invalidation, the pending
 * check and the lifecycle owner are all forwarded to the three children.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

public class BookingConfirmationConditionBagsItemBindingImpl extends BookingConfirmationConditionBagsItemBinding  {

    /**
     * Describes the included layouts; the 24 is the total number of binding slots, which matches
     * the array size given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // All three baggage_fees_item includes sit directly under root slot 0 and are stored in
        // slots 1, 2 and 3 in layout order.
        sIncludes.setIncludes(0, 
            new String[] {"baggage_fees_item", "baggage_fees_item", "baggage_fees_item"},
            new int[] {1, 2, 3},
            new int[] {com.jalvono.allegiant.R.layout.baggage_fees_item,
                com.jalvono.allegiant.R.layout.baggage_fees_item,
                com.jalvono.allegiant.R.layout.baggage_fees_item});
        // Maps each view id to its slot in the bindings array; a view whose id is missing here is
        // not captured, apart from the root and the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bagsTitle, 4);
        sViewsWithIds.put(R.id.feesTitle, 5);
        sViewsWithIds.put(R.id.feesOne, 6);
        sViewsWithIds.put(R.id.feesTwo, 7);
        sViewsWithIds.put(R.id.feesThree, 8);
        sViewsWithIds.put(R.id.feesFour, 9);
        sViewsWithIds.put(R.id.weightTitle, 10);
        sViewsWithIds.put(R.id.weightOne, 11);
        sViewsWithIds.put(R.id.weightTwo, 12);
        sViewsWithIds.put(R.id.weightThree, 13);
        sViewsWithIds.put(R.id.weightNote, 14);
        sViewsWithIds.put(R.id.weightSecurityNote, 15);
        sViewsWithIds.put(R.id.baggageFeesTitle, 16);
        sViewsWithIds.put(R.id.baggageFees, 17);
        sViewsWithIds.put(R.id.topDivider, 18);
        sViewsWithIds.put(R.id.baggageFeeTypeBooking, 19);
        sViewsWithIds.put(R.id.baggageFeeTypePreDeparture, 20);
        sViewsWithIds.put(R.id.baggageFeeTypeAirport, 21);
        sViewsWithIds.put(R.id.divider, 22);
        sViewsWithIds.put(R.id.guidelineChecked, 23);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BookingConfirmationConditionBagsItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns a 24-element array ordered by
        // the slot numbers in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private BookingConfirmationConditionBagsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching the onFieldChange cases 0 to 2.
        // The slot casts follow the parent's parameter order, not slot order: slot 3 is the
        // airport row, slot 1 the booking row and slot 2 the pre-departure row.
        super(bindingComponent, root, 3
            , (com.jalvono.allegiant.databinding.BaggageFeesItemBinding) bindings[3]
            , (com.jalvono.allegiant.databinding.BaggageFeesItemBinding) bindings[1]
            , (com.jalvono.allegiant.databinding.BaggageFeesItemBinding) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Links each child to this binding, so that a child's rebind request is scheduled through
        // this one and the child is not bound on its own.
        setContainedBinding(this.baggageFeeAirport);
        setContainedBinding(this.baggageFeeBooking);
        setContainedBinding(this.baggageFeePreDeparture);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which the layout uses only to find views, and setRootTag then
        // stores this binding on the root so a later bind on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a full first pass; without it nothing would be bound until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: whatever bits were pending are replaced by 0x10 alone,
                // which executeBindings treats like a view model change through its 0x18 mask.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated as well, so every fee row is rebound in full on the next pass.
        baggageFeeBooking.invalidateAll();
        baggageFeePreDeparture.invalidateAll();
        baggageFeeAirport.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this mask is non-zero or if any child still has pending
            // bindings; the children are checked only after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baggageFeeBooking.hasPendingBindings()) {
            return true;
        }
        if (baggageFeePreDeparture.hasPendingBindings()) {
            return true;
        }
        if (baggageFeeAirport.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.viewModel and returns false for any other id. A value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvono.allegiant.modules.bookingconfirmation.BookingConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalvono.allegiant.modules.bookingconfirmation.BookingConfirmationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 (0x8) is one of the two bits executeBindings tests before it reads the view
            // model.
            mDirtyFlags |= 0x8L;
        }
        // Observers of BR.viewModel are notified first; the views change only when the requested
        // rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        baggageFeeBooking.setLifecycleOwner(lifecycleOwner);
        baggageFeePreDeparture.setLifecycleOwner(lifecycleOwner);
        baggageFeeAirport.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 are the airport, booking and pre-departure children; any
        // other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBaggageFeeAirport((com.jalvono.allegiant.databinding.BaggageFeesItemBinding) object, fieldId);
            case 1 :
                return onChangeBaggageFeeBooking((com.jalvono.allegiant.databinding.BaggageFeesItemBinding) object, fieldId);
            case 2 :
                return onChangeBaggageFeePreDeparture((com.jalvono.allegiant.databinding.BaggageFeesItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaggageFeeAirport(com.jalvono.allegiant.databinding.BaggageFeesItemBinding BaggageFeeAirport, int fieldId) {
        // Only a whole-object change (BR._all) marks the child dirty; a change to a single
        // property returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaggageFeeBooking(com.jalvono.allegiant.databinding.BaggageFeesItemBinding BaggageFeeBooking, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaggageFeePreDeparture(com.jalvono.allegiant.databinding.BaggageFeesItemBinding BaggageFeePreDeparture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the mask under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass, and none are lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null when the view model is null, so each child is then given a null fee
        // object.
        com.jalvono.allegiant.modules.bookingconfirmation.BaggageFeesItem.PreDeparture viewModelPreDeparture = null;
        com.jalvono.allegiant.modules.bookingconfirmation.BaggageFeesItem.AtAirport viewModelAtAirport = null;
        com.jalvono.allegiant.modules.bookingconfirmation.BookingConfirmationViewModel viewModel = mViewModel;
        com.jalvono.allegiant.modules.bookingconfirmation.BaggageFeesItem.AtBooking viewModelAtBooking = null;

        // 0x18 is bit 3 (view model set) plus bit 4 (full invalidation). For example, after
        // setViewModel the mask is 0x8, and 0x8 & 0x18 = 0x8, so the fees are read.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.preDeparture
                    viewModelPreDeparture = viewModel.getPreDeparture();
                    // read viewModel.atAirport
                    viewModelAtAirport = viewModel.getAtAirport();
                    // read viewModel.atBooking
                    viewModelAtBooking = viewModel.getAtBooking();
                }
        }
        // Uses the same mask as the read above, so children get new values only when those values
        // were just read, including null.
        if ((dirtyFlags & 0x18L) != 0) {

            this.baggageFeeAirport.setBaggageFees(viewModelAtAirport);
            this.baggageFeeBooking.setBaggageFees(viewModelAtBooking);
            this.baggageFeePreDeparture.setBaggageFees(viewModelPreDeparture);
        }
        // Runs each child's pending bindings now, after its fee object was set, so the parent and
        // its rows update in one pass.
        executeBindingsOn(baggageFeeBooking);
        executeBindingsOn(baggageFeePreDeparture);
        executeBindingsOn(baggageFeeAirport);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baggageFeeAirport
        flag 1 (0x2L): baggageFeeBooking
        flag 2 (0x4L): baggageFeePreDeparture
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
