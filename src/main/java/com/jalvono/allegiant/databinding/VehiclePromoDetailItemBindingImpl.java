/*
 * Concrete binding for a vehicle promo detail item that pushes the bound strings and the blackout
 * flag into the layout's views. Most setters store their value, OR a bit into mDirtyFlags, notify
 * observers and request a rebind. executeBindings later snapshots and clears the flags, then
 * updates only the views whose own bit, or the invalidate-all bit 0x80, is set. setVariable routes
 * a BR id to the matching setter, so the item can be filled without knowing the concrete setters.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class VehiclePromoDetailItemBindingImpl extends VehiclePromoDetailItemBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The label is listed by id because no binding expression tags it. mapBindings finds the
        // other eight views from their tags, and together they fill 9 slots.
        sViewsWithIds.put(R.id.terms_conditions_label, 8);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public VehiclePromoDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VehiclePromoDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are: root 0, heading 1, details 2, reservation dates 3, occupancy dates 4,
        // blackout heading 5, recycler 6, terms 7, label 8. This order must match the parent
        // constructor's parameter list.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags mapBindings read on every tagged view; the label is left alone since it
        // was matched by id.
        this.blackoutDatesHeading.setTag(null);
        this.carPromoBlackoutRecycler.setTag(null);
        this.detailsText.setTag(null);
        this.promoHeading.setTag(null);
        this.promoLayout.setTag(null);
        this.promoOccupancyDates.setTag(null);
        this.promoReservationDates.setTag(null);
        this.termsConditions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit; every test in executeBindings includes it, so
                // the next pass rewrites every bound view.
                mDirtyFlags = 0x80L;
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
        // Each BR id goes to its typed setter, and the cast throws ClassCastException if the value
        // has the wrong type. Unknown ids return false so the caller learns the variable is not
        // part of this layout.
        if (BR.details == variableId) {
            setDetails((String) variable);
        }
        else if (BR.heading == variableId) {
            setHeading((String) variable);
        }
        else if (BR.occupancyDatesText == variableId) {
            setOccupancyDatesText((String) variable);
        }
        else if (BR.blackOutDatesText == variableId) {
            setBlackOutDatesText((String) variable);
        }
        else if (BR.termsConditionsText == variableId) {
            setTermsConditionsText((String) variable);
        }
        else if (BR.isBlackOutDatesExist == variableId) {
            setIsBlackOutDatesExist((Boolean) variable);
        }
        else if (BR.reservationDatesText == variableId) {
            setReservationDatesText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetails(@Nullable String Details) {
        this.mDetails = Details;
        synchronized(this) {
            // Bit map: details 0x1, heading 0x2, occupancy dates 0x4, terms 0x10, blackout flag
            // 0x20, reservation dates 0x40, invalidate-all 0x80.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners on this binding, and requestRebind schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(BR.details);
        super.requestRebind();
    }
    @Override
    public void setHeading(@Nullable String Heading) {
        this.mHeading = Heading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.heading);
        super.requestRebind();
    }
    @Override
    public void setOccupancyDatesText(@Nullable String OccupancyDatesText) {
        this.mOccupancyDatesText = OccupancyDatesText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.occupancyDatesText);
        super.requestRebind();
    }
    @Override
    public void setBlackOutDatesText(@Nullable String BlackOutDatesText) {
        this.mBlackOutDatesText = BlackOutDatesText;
    }
    @Override
    public void setTermsConditionsText(@Nullable String TermsConditionsText) {
        this.mTermsConditionsText = TermsConditionsText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.termsConditionsText);
        super.requestRebind();
    }
    @Override
    public void setIsBlackOutDatesExist(@Nullable Boolean IsBlackOutDatesExist) {
        this.mIsBlackOutDatesExist = IsBlackOutDatesExist;
        synchronized(this) {
            // Marks only the blackout bit, so the next pass touches just the two blackout views.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isBlackOutDatesExist);
        super.requestRebind();
    }
    @Override
    public void setReservationDatesText(@Nullable String ReservationDatesText) {
        this.mReservationDatesText = ReservationDatesText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.reservationDatesText);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset share one lock, so a setter racing with this pass sets a fresh
            // bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass works from one consistent set of
        // values.
        String details = mDetails;
        String heading = mHeading;
        String occupancyDatesText = mOccupancyDatesText;
        String termsConditionsText = mTermsConditionsText;
        java.lang.Boolean isBlackOutDatesExist = mIsBlackOutDatesExist;
        String reservationDatesText = mReservationDatesText;
        int isBlackOutDatesExistVisibility = 0;

        // 0xa0 is the blackout bit 0x20 plus 0x80. Example: after setIsBlackOutDatesExist(null),
        // safeUnbox yields false and both blackout views become GONE; Boolean.TRUE makes them
        // VISIBLE.
        if ((dirtyFlags & 0xa0L) != 0) {
                boolean safeUnboxIsBlackOutDatesExist = androidx.databinding.ViewDataBinding.safeUnbox(isBlackOutDatesExist);
                if((dirtyFlags & 0xa0L) != 0) {
                    if(safeUnboxIsBlackOutDatesExist) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                isBlackOutDatesExistVisibility = safeUnboxIsBlackOutDatesExist ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // The heading and the recycler always get the same visibility, so the blackout section
        // appears or disappears as one.
        if((dirtyFlags & 0xa0L) != 0) {
            this.blackoutDatesHeading.setVisibility(isBlackOutDatesExistVisibility);
            this.carPromoBlackoutRecycler.setVisibility(isBlackOutDatesExistVisibility);
        }
        // Each text write fires only for its own bit or 0x80. For example, after setHeading alone
        // dirtyFlags is 0x2, only the 0x82 test matches, and only promoHeading is rewritten.
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.detailsText, details);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.promoHeading, heading);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.promoOccupancyDates, occupancyDatesText);
        }
        // 0xc0 pairs the reservation bit 0x40 with 0x80.
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.promoReservationDates, reservationDatesText);
        }
        // 0x90 pairs the terms bit 0x10 with 0x80.
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.termsConditions, termsConditionsText);
        }
    }
}
