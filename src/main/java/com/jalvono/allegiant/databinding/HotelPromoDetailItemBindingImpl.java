/*
 * Binds seven variables (six strings and one Boolean) onto the views of a promo detail layout, and
 * uses a bit mask to track which inputs have changed so a rebind only touches the views whose
 * inputs moved. Each setter stores its value, ORs its own bit into mDirtyFlags under the object
 * lock, notifies property observers and schedules a rebind. executeBindings later takes a snapshot
 * of the mask, clears it and pushes text and visibility onto the views. invalidateAll sets bit
 * 0x80, which every view test in executeBindings includes, so it forces a full pass; the
 * constructor calls it so that the first pass fills every view.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

public class HotelPromoDetailItemBindingImpl extends HotelPromoDetailItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the terms label is found by its id; mapBindings puts it in slot 8 of the bindings
        // array, and the constructor passes it on as the last view.
        sViewsWithIds.put(R.id.terms_conditions_label, 8);
    }
    /**
     * Starting at -1L sets every bit, so hasPendingBindings reports true from construction until
     * the first executeBindings clears the mask.
     */
    private long mDirtyFlags = -1L;

    public HotelPromoDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the size of the bindings array, slots 0 to 8, which matches the nine casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HotelPromoDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange has nothing to
        // react to; the array slots are not in parameter order, and slot 0 is the root
        // ConstraintLayout.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (EpoxyRecyclerView) bindings[6]
            , (TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        // The tags are cleared on the bound views once they have been located; the terms label,
        // found by id, keeps its tag.
        this.blackoutDatesHeading.setTag(null);
        this.detailsText.setTag(null);
        this.hotelPromoBlackoutRecycler.setTag(null);
        this.promoHeading.setTag(null);
        this.promoLayout.setTag(null);
        this.promoOccupancyDates.setTag(null);
        this.promoReservationDates.setTag(null);
        this.termsConditions.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so it replaces any pending bits with 0x80 alone, and that
        // bit alone is enough to refresh every view.
        synchronized(this) {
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
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not accepted; a value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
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
        // Bit 0x1 drives detailsText through the 0x81 test in executeBindings.
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.details);
        super.requestRebind();
    }
    @Override
    public void setHeading(@Nullable String Heading) {
        // Bit 0x2 drives promoHeading through the 0x82 test.
        this.mHeading = Heading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.heading);
        super.requestRebind();
    }
    @Override
    public void setOccupancyDatesText(@Nullable String OccupancyDatesText) {
        // Bit 0x4 drives promoOccupancyDates through the 0x84 test.
        this.mOccupancyDatesText = OccupancyDatesText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.occupancyDatesText);
        super.requestRebind();
    }
    @Override
    public void setBlackOutDatesText(@Nullable String BlackOutDatesText) {
        // Only stores the value; it sets no bit, sends no notification and requests no rebind, and
        // executeBindings never reads this field.
        this.mBlackOutDatesText = BlackOutDatesText;
    }
    @Override
    public void setTermsConditionsText(@Nullable String TermsConditionsText) {
        // Bit 0x10 drives termsConditions through the 0x90 test.
        this.mTermsConditionsText = TermsConditionsText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.termsConditionsText);
        super.requestRebind();
    }
    @Override
    public void setIsBlackOutDatesExist(@Nullable Boolean IsBlackOutDatesExist) {
        // Bit 0x20 drives the visibility of the blackout heading and recycler through the 0xa0
        // test.
        this.mIsBlackOutDatesExist = IsBlackOutDatesExist;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isBlackOutDatesExist);
        super.requestRebind();
    }
    @Override
    public void setReservationDatesText(@Nullable String ReservationDatesText) {
        // Bit 0x40 drives promoReservationDates through the 0xc0 test.
        this.mReservationDatesText = ReservationDatesText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.reservationDatesText);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to super is 0), so there is never
        // a field change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it in one locked step means a setter that runs mid-bind
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // details
        java.lang.String details = mDetails;
        // heading
        java.lang.String heading = mHeading;
        // occupancyDatesText
        java.lang.String occupancyDatesText = mOccupancyDatesText;
        // isBlackOutDatesExist
        java.lang.Boolean isBlackOutDatesExist = mIsBlackOutDatesExist;
        // termsConditionsText
        java.lang.String termsConditionsText = mTermsConditionsText;
        // isBlackOutDatesExist ? View.VISIBLE : View.GONE
        int javaLangBooleanIsBlackOutDatesExistViewVISIBLEViewGONE = 0;
        // reservationDatesText
        java.lang.String reservationDatesText = mReservationDatesText;

        // 0xa0 is 0x80 | 0x20, so this runs on a full invalidate or a flag change; safeUnbox turns
        // null into false, so a null flag gives GONE, and so does false, while true gives VISIBLE.
        if ((dirtyFlags & 0xa0L) != 0) {
        // read isBlackOutDatesExist ? View.VISIBLE : View.GONE
        javaLangBooleanIsBlackOutDatesExistViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(isBlackOutDatesExist))? android.view.View.VISIBLE : android.view.View.GONE;
            if((dirtyFlags & 0xa0L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(isBlackOutDatesExist)) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        if ((dirtyFlags & 0xa0L) != 0) {
            // The heading and the recycler share one computed visibility, so they always appear or
            // disappear together.
            this.blackoutDatesHeading.setVisibility(javaLangBooleanIsBlackOutDatesExistViewVISIBLEViewGONE);
            this.hotelPromoBlackoutRecycler.setVisibility(javaLangBooleanIsBlackOutDatesExistViewVISIBLEViewGONE);
        }
        // Each text test pairs the full-invalidate bit 0x80 with one setter bit; for example 0x81
        // fires after invalidateAll or setDetails, and a null string is passed straight to the
        // adapter.
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.detailsText, details);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.promoReservationDates, reservationDatesText);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.promoHeading, heading);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.promoOccupancyDates, occupancyDatesText);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.termsConditions, termsConditionsText);
        }
    }
}
