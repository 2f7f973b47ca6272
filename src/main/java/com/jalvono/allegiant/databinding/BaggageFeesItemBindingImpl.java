/*
 * Fills the baggage_fees_item views from a BaggageFeesItem. The constructor maps nineteen views
 * into an array, passes them to the abstract parent in its parameter order and calls
 * invalidateAll. setBaggageFees and invalidateAll record pending work in the bit mask mDirtyFlags
 * and request a rebind. executeBindings later reads and clears that mask, copies the item's flight
 * names and bag amounts into six TextViews and toggles two ConstraintLayouts. The mask is shared
 * between callers and the binding pass, so every access to it sits inside synchronized(this).
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class BaggageFeesItemBindingImpl extends BaggageFeesItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are found by id and given array slots 9
        // to 18. Slots 0 to 8 go to the views found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.departureHeader, 9);
        sViewsWithIds.put(R.id.baggage_fee_checked_bag, 10);
        sViewsWithIds.put(R.id.baggage_fee_checked_bag_amount, 11);
        sViewsWithIds.put(R.id.baggage_fee_carry_on_bag, 12);
        sViewsWithIds.put(R.id.baggage_fee_carry_on_bag_amount, 13);
        sViewsWithIds.put(R.id.departureHeaderCondition, 14);
        sViewsWithIds.put(R.id.baggage_fee_departure_header_condition, 15);
        sViewsWithIds.put(R.id.baggage_fee_condition_checked_bag_amount, 16);
        sViewsWithIds.put(R.id.baggage_fee_condition_carry_on_bag_amount, 17);
        sViewsWithIds.put(R.id.baggage_fee_departure_condition, 18);
    }

    /**
     * Bit 0x1 marks a new baggageFees value and bit 0x2 a full invalidation. Starting at -1 sets
     * every bit, so the binding counts as pending even before the constructor's invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public BaggageFeesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 is the total number of mapped views, matching the slots 0 through 18 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BaggageFeesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots are reordered to match the parent's parameter list. For example, slot 12
        // becomes baggageFeeCarryOnBag and slot 0, the root container, becomes
        // baggageFeeItemContainer. With 0 local fields, onFieldChange has no observables to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            );
        // These nine views were found through binding tags, so their tags are cleared once mapped;
        // setRootTag then ties the root view to this binding.
        this.baggageFeeCondition.setTag(null);
        this.baggageFeeDepartureConditionCarryOnBagAmount.setTag(null);
        this.baggageFeeDepartureConditionCheckedBagAmount.setTag(null);
        this.baggageFeeDepartureHeaderConditionCheckedBagAmount.setTag(null);
        this.baggageFeeDepartureSecondConditionCarryOnBagAmount.setTag(null);
        this.baggageFeeHeaderCondition.setTag(null);
        this.baggageFeeItemContainer.setTag(null);
        this.condition.setTag(null);
        this.departureCondition.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits rather than adding to them. 0x2 alone still
                // falls inside the 0x3 mask that executeBindings checks, so every bound view is
                // rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change not yet applied; executeBindings resets the mask to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the baggageFees variable belongs to this layout. Any other id returns false, so the
        // caller knows the value was not applied.
        if (BR.baggageFees == variableId) {
            setBaggageFees((com.jalvono.allegiant.modules.bookingconfirmation.BaggageFeesItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaggageFees(@Nullable com.jalvono.allegiant.modules.bookingconfirmation.BaggageFeesItem BaggageFees) {
        // The field is written before the bit is set and the rebind requested, so the pending pass
        // sees the new item. notifyPropertyChanged informs listeners of the baggageFees property.
        this.mBaggageFees = BaggageFees;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.baggageFees);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setter that runs during this pass
        // sets fresh bits and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvono.allegiant.modules.bookingconfirmation.BaggageFeesItem baggageFees = mBaggageFees;
        java.lang.String baggageFeesDestinationChecked = null;
        java.lang.String baggageFeesDestinationCarryOn = null;
        java.lang.String baggageFeesOriginChecked = null;
        java.lang.String baggageFeesDestinationFlightName = null;
        int baggageFeesHasDestinationBaggageFeeItemContainerAndroidVisibilityViewGONEViewVISIBLE = 0;
        java.lang.String baggageFeesOriginCarryOn = null;
        java.lang.String baggageFeesOriginFlightName = null;
        boolean baggageFeesHasDestination = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string stays null and hasDestination stays false. The
                // texts are then cleared and both condition groups end up GONE.
                if (baggageFees != null) {
                    // read baggageFees.destinationCarryOn
                    baggageFeesDestinationCarryOn = baggageFees.getDestinationCarryOn();
                    // read baggageFees.destinationFlightName
                    baggageFeesDestinationFlightName = baggageFees.getDestinationFlightName();
                    // read baggageFees.originChecked
                    baggageFeesOriginChecked = baggageFees.getOriginChecked();
                    // read baggageFees.hasDestination
                    baggageFeesHasDestination = baggageFees.hasDestination();
                    // read baggageFees.originCarryOn
                    baggageFeesOriginCarryOn = baggageFees.getOriginCarryOn();
                    // read baggageFees.destinationChecked
                    baggageFeesDestinationChecked = baggageFees.getDestinationChecked();
                    // read baggageFees.originFlightName
                    baggageFeesOriginFlightName = baggageFees.getOriginFlightName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(baggageFeesHasDestination) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read baggageFees.hasDestination ? View.VISIBLE : View.GONE
                baggageFeesHasDestinationBaggageFeeItemContainerAndroidVisibilityViewGONEViewVISIBLE = ((baggageFeesHasDestination) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The destination flight name goes to baggageFeeCondition and the origin flight name
            // to baggageFeeHeaderCondition. The origin and destination carry-on and checked
            // amounts go to the four amount views. The other views in the layout are not written
            // here.
            TextViewBindingAdapter.setText(this.baggageFeeCondition, baggageFeesDestinationFlightName);
            TextViewBindingAdapter.setText(this.baggageFeeDepartureConditionCarryOnBagAmount, baggageFeesOriginCarryOn);
            TextViewBindingAdapter.setText(this.baggageFeeDepartureConditionCheckedBagAmount, baggageFeesDestinationChecked);
            TextViewBindingAdapter.setText(this.baggageFeeDepartureHeaderConditionCheckedBagAmount, baggageFeesOriginChecked);
            TextViewBindingAdapter.setText(this.baggageFeeDepartureSecondConditionCarryOnBagAmount, baggageFeesDestinationCarryOn);
            TextViewBindingAdapter.setText(this.baggageFeeHeaderCondition, baggageFeesOriginFlightName);
            // When hasDestination is true, condition and departureCondition are VISIBLE. When it
            // is false they are GONE, which also removes the space they take in the layout.
            this.condition.setVisibility(baggageFeesHasDestinationBaggageFeeItemContainerAndroidVisibilityViewGONEViewVISIBLE);
            this.departureCondition.setVisibility(baggageFeesHasDestinationBaggageFeeItemContainerAndroidVisibilityViewGONEViewVISIBLE);
        }
    }
}
