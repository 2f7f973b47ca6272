/*
 * Fills one traveler row from a TravellerListViewData. Name, seat and bag counts become text, and
 * the seat, count, extras and SSR parts are hidden with View.GONE when their value is empty. The
 * constructor maps the inflated tree into an 18-slot array, hands most slots to the parent class,
 * keeps three unnamed containers, then calls invalidateAll so the first pass runs.
 * setTravellerInfoViewData and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the object's lock and, if either was set,
 * reads the data once and pushes text and visibility to the bound views.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

public class PackageInformationTravelerListItemBindingImpl extends PackageInformationTravelerListItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no bound expression get fixed slots 12 to 17 in the array
        // mapBindings fills. The constructor reads slots 0 to 11 for the views that
        // executeBindings updates or keeps.
        sViewsWithIds.put(R.id.rowSections, 12);
        sViewsWithIds.put(R.id.bagsContainer, 13);
        sViewsWithIds.put(R.id.checkedLabel, 14);
        sViewsWithIds.put(R.id.packageInfoItemTravelerCarryOnTitle, 15);
        sViewsWithIds.put(R.id.extrasContainer, 16);
        sViewsWithIds.put(R.id.ssrContainer, 17);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView6;

    public PackageInformationTravelerListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: slots 0 to 11 for bound views, 12 to 17 for the id-only views
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PackageInformationTravelerListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable object is tracked. Each cast relies on the
        // slot holding the view type the layout declares, and the order must match the parent
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the bound views are cleared once mapBindings has placed them in the array.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.packageInfoItemTravelerBagTitle.setTag(null);
        this.packageInfoItemTravelerCarryOnCount.setTag(null);
        this.packageInfoItemTravelerCheckedCount.setTag(null);
        this.packageInfoItemTravelerExtrasList.setTag(null);
        this.packageInfoItemTravelerExtrasTitle.setTag(null);
        this.packageInfoItemTravelerName.setTag(null);
        this.packageInfoItemTravelerSeatNum.setTag(null);
        this.packageInfoItemTravelerSsrList.setTag(null);
        this.packageInfoItemTravelerSsrTitle.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Schedules the first executeBindings pass, so the views are filled even if no data is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags outright instead of OR-ing; bit 0x2 alone is enough
                // because executeBindings treats 0x1 and 0x2 alike through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a requested rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other variable id so the caller can tell this layout does not
        // declare it. A value of the wrong type for travellerInfoViewData throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        // 354: variable id of travellerInfoViewData
        if (BR.travellerInfoViewData == variableId) {
            setTravellerInfoViewData((com.jalvono.allegiant.modules.packageinfo.TravellerListViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTravellerInfoViewData(@Nullable com.jalvono.allegiant.modules.packageinfo.TravellerListViewData TravellerInfoViewData) {
        // The field is written before the flag so the scheduled pass reads the new value; null is
        // allowed.
        this.mTravellerInfoViewData = TravellerInfoViewData;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then schedules executeBindings instead of running it
        // now, so several sets before the next frame share one pass.
        notifyPropertyChanged(BR.travellerInfoViewData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the data object never trigger a
        // rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter call during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String travellerInfoviewDataCheckedCount = null;
        int travellerInfoViewDataCheckedCountIsEmptyViewGONEViewVISIBLE = 0;
        int travellerInfoviewDataTravellerSeatIsEmptyViewGONEViewVISIBLE = 0;
        int travellerInfoViewDataSsrListIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String travellerInfoviewDataTravellerSeat = null;
        int travellerInfoViewDataExtrasListIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String travellerInfoviewDataCarryOnCount = null;
        java.lang.String travellerInfoviewDataTravellerName = null;
        boolean travellerInfoViewDataCheckedCountIsEmpty = false;
        boolean travellerInfoViewDataCheckedCountIsEmptyAndCarryOnCountIsEmpty = false;
        int travellerInfoViewDataCheckedCountIsEmptyAndCarryOnCountIsEmptyViewGONEViewVISIBLE = 0;
        boolean travellerInfoViewDataExtrasListIsEmpty = false;
        java.util.List<java.lang.String> travellerInfoviewDataSsrList = null;
        boolean travellerInfoViewDataSsrListIsEmpty = false;
        // Read once into a local so the whole pass uses one data object even if the setter runs
        // meanwhile.
        com.jalvono.allegiant.modules.packageinfo.TravellerListViewData travellerInfoViewData = mTravellerInfoViewData;
        boolean travellerInfoColumnnotNullCarryOnCountIsEmptyViewVISIBLE = false;
        java.util.List<java.lang.String> travellerInfoviewDataExtrasList = null;
        int travellerInfoColumnnotNullCarryOnCountIsEmptyViewVISIBLEViewGONE = 0;
        boolean travellerInfoColumnnotNullTravellerSeatIsEmptyViewVISIBLE = false;

        // Bits 0x1 from the setter and 0x2 from invalidateAll are the only ones requested from
        // outside; with neither set, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every string and list stays null, so every isEmpty flag below
                // stays false and every section ends up VISIBLE with null text.
                if (travellerInfoViewData != null) {
                    // read travellerInfoViewData.checkedCount
                    travellerInfoviewDataCheckedCount = travellerInfoViewData.getCheckedCount();
                    // read travellerInfoViewData.travellerSeat
                    travellerInfoviewDataTravellerSeat = travellerInfoViewData.getTravellerSeat();
                    // read travellerInfoViewData.extrasList
                    travellerInfoviewDataExtrasList = travellerInfoViewData.getExtrasList();
                    // read travellerInfoViewData.ssrList
                    travellerInfoviewDataSsrList = travellerInfoViewData.getSsrList();
                    // read travellerInfoViewData.travellerName
                    travellerInfoviewDataTravellerName = travellerInfoViewData.getTravellerName();
                    // read travellerInfoViewData.carryOnCount
                    travellerInfoviewDataCarryOnCount = travellerInfoViewData.getCarryOnCount();
                }


                // A null checkedCount counts as not empty; only an empty string hides its
                // container.
                if (travellerInfoviewDataCheckedCount != null) {
                    // read travellerInfoViewData.checkedCount.isEmpty()
                    travellerInfoViewDataCheckedCountIsEmpty = travellerInfoviewDataCheckedCount.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(travellerInfoViewDataCheckedCountIsEmpty) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40L;
                }
            }
                // travellerInfoColumnnotNullTravellerSeatIsEmptyViewVISIBLE holds seat.isEmpty(),
                // and true later maps to View.GONE for the seat view.
                if (travellerInfoviewDataTravellerSeat != null) {
                    // read travellerInfoViewData.travellerSeat.isEmpty()
                    travellerInfoColumnnotNullTravellerSeatIsEmptyViewVISIBLE = travellerInfoviewDataTravellerSeat.isEmpty();
                }


                // Lists follow the same rule: only a non-null empty list hides its section, and a
                // null list leaves it VISIBLE.
                if (travellerInfoviewDataExtrasList != null) {
                    // read travellerInfoViewData.extrasList.isEmpty()
                    travellerInfoViewDataExtrasListIsEmpty = travellerInfoviewDataExtrasList.isEmpty();
                }


                if (travellerInfoviewDataSsrList != null) {
                    // read travellerInfoViewData.ssrList.isEmpty()
                    travellerInfoViewDataSsrListIsEmpty = travellerInfoviewDataSsrList.isEmpty();
                }


                // travellerInfoColumnnotNullCarryOnCountIsEmptyViewVISIBLE holds
                // carryOnCount.isEmpty(). The ternaries after these blocks turn each true into
                // View.GONE and each false into View.VISIBLE.
                if (travellerInfoviewDataCarryOnCount != null) {
                    // read travellerInfoViewData.carryOnCount.isEmpty()
                    travellerInfoColumnnotNullCarryOnCountIsEmptyViewVISIBLE = travellerInfoviewDataCarryOnCount.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(travellerInfoColumnnotNullTravellerSeatIsEmptyViewVISIBLE) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(travellerInfoViewDataExtrasListIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(travellerInfoViewDataSsrListIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(travellerInfoColumnnotNullCarryOnCountIsEmptyViewVISIBLE) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read travellerInfoViewData.travellerSeat.isEmpty()? View.GONE : View.VISIBLE
                travellerInfoviewDataTravellerSeatIsEmptyViewGONEViewVISIBLE = travellerInfoColumnnotNullTravellerSeatIsEmptyViewVISIBLE ? android.view.View.GONE : android.view.View.VISIBLE;

                // read travellerInfoViewData.ssrList.isEmpty()? View.GONE : View.VISIBLE
                travellerInfoViewDataSsrListIsEmptyViewGONEViewVISIBLE = travellerInfoViewDataSsrListIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read travellerInfoViewData.extrasList.isEmpty()? View.GONE : View.VISIBLE
                travellerInfoViewDataExtrasListIsEmptyViewGONEViewVISIBLE = travellerInfoViewDataExtrasListIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read travellerInfoViewData.checkedCount.isEmpty()? View.GONE : View.VISIBLE
                travellerInfoViewDataCheckedCountIsEmptyViewGONEViewVISIBLE = travellerInfoViewDataCheckedCountIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read travellerInfoViewData.carryOnCount.isEmpty()? View.GONE : View.VISIBLE
                travellerInfoColumnnotNullCarryOnCountIsEmptyViewVISIBLEViewGONE = travellerInfoColumnnotNullCarryOnCountIsEmptyViewVISIBLE ? android.view.View.GONE : android.view.View.VISIBLE;

        }
        // Example: checkedCount "" and carryOnCount "2" give true && false = false, so the bag
        // title stays VISIBLE while only the checked container hides. A null count is never empty
        // here, so it also keeps the title visible.
        if ((dirtyFlags & 0x3L) != 0) {

                // read travellerInfoViewData.checkedCount.isEmpty() && travellerInfoViewData.carryOnCount.isEmpty()
                travellerInfoViewDataCheckedCountIsEmptyAndCarryOnCountIsEmpty = travellerInfoViewDataCheckedCountIsEmpty && travellerInfoColumnnotNullCarryOnCountIsEmptyViewVISIBLE;
            if((dirtyFlags & 0x3L) != 0) {
                if(travellerInfoViewDataCheckedCountIsEmptyAndCarryOnCountIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // bag title is hidden only when both counts are empty
                travellerInfoViewDataCheckedCountIsEmptyAndCarryOnCountIsEmptyViewGONEViewVISIBLE = travellerInfoViewDataCheckedCountIsEmptyAndCarryOnCountIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Views are written only in this same 0x3 case, so a pass with no requested bits leaves
        // every view untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView4 follows checkedCount and mboundView6 follows carryOnCount; each hides
            // only when its own string is empty.
            this.mboundView4.setVisibility(travellerInfoViewDataCheckedCountIsEmptyViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(travellerInfoColumnnotNullCarryOnCountIsEmptyViewVISIBLEViewGONE);
            this.packageInfoItemTravelerBagTitle.setVisibility(travellerInfoViewDataCheckedCountIsEmptyAndCarryOnCountIsEmptyViewGONEViewVISIBLE);
            // Text is set even when the same value hides the view, so an empty count leaves an
            // empty, hidden text view.
            TextViewBindingAdapter.setText(this.packageInfoItemTravelerCarryOnCount, travellerInfoviewDataCarryOnCount);
            TextViewBindingAdapter.setText(this.packageInfoItemTravelerCheckedCount, travellerInfoviewDataCheckedCount);
            // The title and list of each of the extras and SSR sections share one visibility
            // value, so they show or hide together.
            this.packageInfoItemTravelerExtrasList.setVisibility(travellerInfoViewDataExtrasListIsEmptyViewGONEViewVISIBLE);
            this.packageInfoItemTravelerExtrasTitle.setVisibility(travellerInfoViewDataExtrasListIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.packageInfoItemTravelerName, travellerInfoviewDataTravellerName);
            // Seat text is set before its visibility; an empty seat gives text "" with View.GONE.
            TextViewBindingAdapter.setText(this.packageInfoItemTravelerSeatNum, travellerInfoviewDataTravellerSeat);
            this.packageInfoItemTravelerSeatNum.setVisibility(travellerInfoviewDataTravellerSeatIsEmptyViewGONEViewVISIBLE);
            this.packageInfoItemTravelerSsrList.setVisibility(travellerInfoViewDataSsrListIsEmptyViewGONEViewVISIBLE);
            this.packageInfoItemTravelerSsrTitle.setVisibility(travellerInfoViewDataSsrListIsEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): travellerInfoViewData
        flag 1 (0x2L): null
    flag mapping end*/
}
