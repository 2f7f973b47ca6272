/*
 * Binds eleven nullable strings to the TextViews of a hotel policy layout and hides certain views
 * when the string that controls them is null or empty. Each setter stores its value, sets one bit
 * in mDirtyFlags under the instance lock, notifies listeners and asks for a rebind.
 * executeBindings later copies and clears those bits, works out View.GONE or View.VISIBLE for each
 * changed string, and then pushes text and visibility only to the views whose bits are set. Bit
 * 0x800 stands for a full refresh and is set by invalidateAll, so the first pass after
 * construction updates every view. Three description views receive their text through
 * setMarkDownText instead of TextViewBindingAdapter.setText.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.jalvono.allegiant.BR;

/**
 * The view fields and the m-prefixed value fields are inherited from HotelPolicyBinding. This
 * class supplies the setters, the dirty-bit bookkeeping and the binding pass.
 */
public class HotelPolicyBindingImpl extends HotelPolicyBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id alone. Every slot in the bindings array is filled
     * from the binding tags on the views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills a 12-slot array. Slot 0 is the root ConstraintLayout and
     * slots 1 to 11 are the TextViews, which the private constructor then casts and hands to the
     * parent.
     */
    public HotelPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HotelPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable field is watched. The casts are
        // positional, so their order must match the parent constructor's parameters. That order
        // starts at slot 3, not slot 1, so a change to the layout's view order means reordering
        // these casts.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag each bound view carried in the layout, since mapBindings has already read
        // it. The same is done for all eleven TextViews and the root container.
        this.checkInHeading.setTag(null);
        this.checkOutHeading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.minCheckInAgeHeading.setTag(null);
        this.parkingFeesApplicable.setTag(null);
        this.parkingFeesApplicableDescription.setTag(null);
        this.parkingFeesApplicableHeading.setTag(null);
        this.policiesDescription.setTag(null);
        this.policiesHeading.setTag(null);
        this.resortFeesApplicable.setTag(null);
        this.resortFeesApplicableDescription.setTag(null);
        this.resortFeesApplicableHeading.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Comes last so that every view field is assigned before the first rebind is scheduled. It
        // replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including the full-refresh bit. Reading under the
        // lock pairs with the setters and executeBindings, which change mDirtyFlags only while
        // holding it.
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
        if (BR.parkingApplicableIncludes == variableId) {
            setParkingApplicableIncludes((String) variable);
        }
        else if (BR.checkInAge == variableId) {
            setCheckInAge((String) variable);
        }
        else if (BR.resortFeeApplicableHeading == variableId) {
            setResortFeeApplicableHeading((String) variable);
        }
        else if (BR.parkingIncludesHeading == variableId) {
            setParkingIncludesHeading((String) variable);
        }
        else if (BR.checkInValue == variableId) {
            setCheckInValue((String) variable);
        }
        else if (BR.description == variableId) {
            setDescription((String) variable);
        }
        else if (BR.checkOutValue == variableId) {
            setCheckOutValue((String) variable);
        }
        else if (BR.resortFeeApplicable == variableId) {
            setResortFeeApplicable((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.resortFeeApplicableIncludes == variableId) {
            setResortFeeApplicableIncludes((String) variable);
        }
        else if (BR.parkingApplicable == variableId) {
            setParkingApplicable((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParkingApplicableIncludes(@Nullable String ParkingApplicableIncludes) {
        // Every setter here follows the same four steps: store the value, set its own bit (0x1
        // here, up to 0x400 for setParkingApplicable), notify listeners with its BR id, and
        // schedule a rebind. The value is written before the lock is taken, so a binding pass that
        // later takes the lock and sees the bit also sees the new value.
        this.mParkingApplicableIncludes = ParkingApplicableIncludes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.parkingApplicableIncludes);
        super.requestRebind();
    }
    @Override
    public void setCheckInAge(@Nullable String CheckInAge) {
        // Bit 0x2 feeds only minCheckInAgeHeading, for both its text and its visibility.
        this.mCheckInAge = CheckInAge;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checkInAge);
        super.requestRebind();
    }
    @Override
    public void setResortFeeApplicableHeading(@Nullable String ResortFeeApplicableHeading) {
        // Bit 0x4 changes only the text of resortFeesApplicableHeading. That view's visibility
        // follows resortFeeApplicableIncludes instead.
        this.mResortFeeApplicableHeading = ResortFeeApplicableHeading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.resortFeeApplicableHeading);
        super.requestRebind();
    }
    @Override
    public void setParkingIncludesHeading(@Nullable String ParkingIncludesHeading) {
        // Bit 0x8 changes only the text of parkingFeesApplicableHeading. Its visibility is driven
        // by parkingApplicableIncludes.
        this.mParkingIncludesHeading = ParkingIncludesHeading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.parkingIncludesHeading);
        super.requestRebind();
    }
    @Override
    public void setCheckInValue(@Nullable String CheckInValue) {
        // Bit 0x10 drives checkInHeading, which shows this value as its text and is hidden when
        // the value is empty.
        this.mCheckInValue = CheckInValue;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.checkInValue);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        // Bit 0x20 sends the value to policiesDescription through setMarkDownText and controls
        // that view's visibility alone.
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }
    @Override
    public void setCheckOutValue(@Nullable String CheckOutValue) {
        // Bit 0x40 drives checkOutHeading for both text and visibility.
        this.mCheckOutValue = CheckOutValue;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.checkOutValue);
        super.requestRebind();
    }
    @Override
    public void setResortFeeApplicable(@Nullable String ResortFeeApplicable) {
        // Bit 0x80 drives resortFeesApplicable for both text and visibility.
        this.mResortFeeApplicable = ResortFeeApplicable;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.resortFeeApplicable);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        // Bit 0x100 only sets the text of policiesHeading. An empty title leaves that view
        // visible.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setResortFeeApplicableIncludes(@Nullable String ResortFeeApplicableIncludes) {
        // Bit 0x200 controls the visibility of both resortFeesApplicableDescription and
        // resortFeesApplicableHeading. An empty value therefore hides the heading even when the
        // heading's own text is set.
        this.mResortFeeApplicableIncludes = ResortFeeApplicableIncludes;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.resortFeeApplicableIncludes);
        super.requestRebind();
    }
    @Override
    public void setParkingApplicable(@Nullable String ParkingApplicable) {
        // Bit 0x400 drives parkingFeesApplicable for both text and visibility.
        this.mParkingApplicable = ParkingApplicable;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.parkingApplicable);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means a setter that runs during this
        // pass sets its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the flags are cleared. A value written just after the clear may be
        // applied in this pass, and its bit then triggers one more pass that applies the same
        // value again.
        final String parkingApplicableIncludes = mParkingApplicableIncludes;
        final String checkInAge = mCheckInAge;
        final String resortFeeApplicableHeading = mResortFeeApplicableHeading;
        final String parkingIncludesHeading = mParkingIncludesHeading;
        final String checkInValue = mCheckInValue;
        final String description = mDescription;
        final String checkOutValue = mCheckOutValue;
        final String resortFeeApplicable = mResortFeeApplicable;
        final String title = mTitle;
        final String resortFeeApplicableIncludes = mResortFeeApplicableIncludes;
        final String parkingApplicable = mParkingApplicable;
        // Visibility locals start at 0, which equals View.VISIBLE. Each is overwritten before use,
        // because the block that computes it and the block that applies it test the same mask.
        int visibilityParkingIncludesEmpty = 0;
        int visibilityCheckInAgeEmpty = 0;
        int visibilityCheckInValueEmpty = 0;
        int visibilityDescriptionEmpty = 0;
        int visibilityCheckOutValueEmpty = 0;
        int visibilityResortFeeApplicableEmpty = 0;
        int visibilityResortFeeIncludesEmpty = 0;
        int visibilityParkingApplicableEmpty = 0;
        int javaLangStringLengthParkingApplicableIncludes = 0;
        int parkingApplicableIncludesJavaLangObjectNull_javaLangStringLengthParkingApplicableIncludes_0 = 0;
        boolean parkingApplicableIncludesEmpty = false;
        int javaLangStringLengthCheckInAge = 0;
        int checkInAgeJavaLangObjectNull_javaLangStringLengthCheckInAge_0 = 0;
        boolean checkInAgeEmpty = false;
        int javaLangStringLengthCheckInValue = 0;
        int checkInValueJavaLangObjectNull_javaLangStringLengthCheckInValue_0 = 0;
        boolean checkInValueEmpty = false;
        int javaLangStringLengthDescription = 0;
        int descriptionJavaLangObjectNull_javaLangStringLengthDescription_0 = 0;
        boolean descriptionEmpty = false;
        int javaLangStringLengthCheckOutValue = 0;
        int checkOutValueJavaLangObjectNull_javaLangStringLengthCheckOutValue_0 = 0;
        boolean checkOutValueEmpty = false;
        int javaLangStringLengthResortFeeApplicable = 0;
        int resortFeeApplicableJavaLangObjectNull_javaLangStringLengthResortFeeApplicable_0 = 0;
        boolean resortFeeApplicableEmpty = false;
        int javaLangStringLengthResortFeeApplicableIncludes = 0;
        int resortFeeApplicableIncludesJavaLangObjectNull_javaLangStringLengthResortFeeApplicableIncludes_0 = 0;
        boolean resortFeeIncludesEmpty = false;
        int javaLangStringLengthParkingApplicable = 0;
        int parkingApplicableJavaLangObjectNull_javaLangStringLengthParkingApplicable_0 = 0;
        boolean parkingApplicableEmpty = false;

        // Mask 0x801 is this string's bit 0x1 plus the full-refresh bit 0x800, so the block runs
        // after setParkingApplicableIncludes or invalidateAll. The null check comes first so
        // length() is never called on null; null and "" both give length 0. For example, "Free"
        // has length 4, so the empty flag is false and the views become VISIBLE.
        if ((dirtyFlags & 0x801L) != 0) {



                    // read parkingApplicableIncludes != null
                    boolean parkingApplicableIncludesJavaLangObjectNull = false;



                    parkingApplicableIncludesJavaLangObjectNull = (parkingApplicableIncludes) != (null);
                    if (parkingApplicableIncludesJavaLangObjectNull) {



                        javaLangStringLengthParkingApplicableIncludes = parkingApplicableIncludes.length();
                    }


                    // read parkingApplicableIncludes != null ? parkingApplicableIncludes.length() : 0
                    parkingApplicableIncludesJavaLangObjectNull_javaLangStringLengthParkingApplicableIncludes_0 = ((parkingApplicableIncludesJavaLangObjectNull)?(javaLangStringLengthParkingApplicableIncludes):(0));


                // read parkingApplicableIncludes != null ? parkingApplicableIncludes.length() : 0 == 0
                parkingApplicableIncludesEmpty = (parkingApplicableIncludesJavaLangObjectNull_javaLangStringLengthParkingApplicableIncludes_0) == (0);
            // Records the outcome in the local copy of the flags: 0x2000 for empty and 0x1000 for
            // not empty, as the flag mapping below lists.
            if((dirtyFlags & 0x801L) != 0) {
                if(parkingApplicableIncludesEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read parkingApplicableIncludes != null ? parkingApplicableIncludes.length() : 0 == 0 ? View.GONE : View.VISIBLE
                visibilityParkingIncludesEmpty = ((parkingApplicableIncludesEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Same pattern for checkInAge with mask 0x802. For example, null gives length 0, so
        // checkInAgeEmpty is true and minCheckInAgeHeading becomes View.GONE.
        if ((dirtyFlags & 0x802L) != 0) {



                    // read checkInAge != null
                    boolean checkInAgeJavaLangObjectNull = false;



                    checkInAgeJavaLangObjectNull = (checkInAge) != (null);
                    if (checkInAgeJavaLangObjectNull) {



                        javaLangStringLengthCheckInAge = checkInAge.length();
                    }


                    // read checkInAge != null ? checkInAge.length() : 0
                    checkInAgeJavaLangObjectNull_javaLangStringLengthCheckInAge_0 = ((checkInAgeJavaLangObjectNull)?(javaLangStringLengthCheckInAge):(0));


                // read checkInAge != null ? checkInAge.length() : 0 == 0
                checkInAgeEmpty = (checkInAgeJavaLangObjectNull_javaLangStringLengthCheckInAge_0) == (0);
            if((dirtyFlags & 0x802L) != 0) {
                if(checkInAgeEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                // read checkInAge != null ? checkInAge.length() : 0 == 0 ? View.GONE : View.VISIBLE
                visibilityCheckInAgeEmpty = ((checkInAgeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // checkInValue uses mask 0x810, and its result is applied to checkInHeading.
        if ((dirtyFlags & 0x810L) != 0) {



                    // read checkInValue != null
                    boolean checkInValueJavaLangObjectNull = false;



                    checkInValueJavaLangObjectNull = (checkInValue) != (null);
                    if (checkInValueJavaLangObjectNull) {



                        javaLangStringLengthCheckInValue = checkInValue.length();
                    }


                    // read checkInValue != null ? checkInValue.length() : 0
                    checkInValueJavaLangObjectNull_javaLangStringLengthCheckInValue_0 = ((checkInValueJavaLangObjectNull)?(javaLangStringLengthCheckInValue):(0));


                // read checkInValue != null ? checkInValue.length() : 0 == 0
                checkInValueEmpty = (checkInValueJavaLangObjectNull_javaLangStringLengthCheckInValue_0) == (0);
            if((dirtyFlags & 0x810L) != 0) {
                if(checkInValueEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
                // read checkInValue != null ? checkInValue.length() : 0 == 0 ? View.GONE : View.VISIBLE
                visibilityCheckInValueEmpty = ((checkInValueEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // description uses mask 0x820. Only policiesDescription's visibility depends on it;
        // policiesHeading stays as it is.
        if ((dirtyFlags & 0x820L) != 0) {



                    // read description != null
                    boolean descriptionJavaLangObjectNull = false;



                    descriptionJavaLangObjectNull = (description) != (null);
                    if (descriptionJavaLangObjectNull) {



                        javaLangStringLengthDescription = description.length();
                    }


                    // read description != null ? description.length() : 0
                    descriptionJavaLangObjectNull_javaLangStringLengthDescription_0 = ((descriptionJavaLangObjectNull)?(javaLangStringLengthDescription):(0));


                // read description != null ? description.length() : 0 == 0
                descriptionEmpty = (descriptionJavaLangObjectNull_javaLangStringLengthDescription_0) == (0);
            if((dirtyFlags & 0x820L) != 0) {
                if(descriptionEmpty) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
                // read description != null ? description.length() : 0 == 0 ? View.GONE : View.VISIBLE
                visibilityDescriptionEmpty = ((descriptionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // checkOutValue uses mask 0x840, and the result is applied to checkOutHeading.
        if ((dirtyFlags & 0x840L) != 0) {



                    // read checkOutValue != null
                    boolean checkOutValueJavaLangObjectNull = false;



                    checkOutValueJavaLangObjectNull = (checkOutValue) != (null);
                    if (checkOutValueJavaLangObjectNull) {



                        javaLangStringLengthCheckOutValue = checkOutValue.length();
                    }


                    // read checkOutValue != null ? checkOutValue.length() : 0
                    checkOutValueJavaLangObjectNull_javaLangStringLengthCheckOutValue_0 = ((checkOutValueJavaLangObjectNull)?(javaLangStringLengthCheckOutValue):(0));


                // read checkOutValue != null ? checkOutValue.length() : 0 == 0
                checkOutValueEmpty = (checkOutValueJavaLangObjectNull_javaLangStringLengthCheckOutValue_0) == (0);
            if((dirtyFlags & 0x840L) != 0) {
                if(checkOutValueEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // read checkOutValue != null ? checkOutValue.length() : 0 == 0 ? View.GONE : View.VISIBLE
                visibilityCheckOutValueEmpty = ((checkOutValueEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // resortFeeApplicable uses mask 0x880, and the result is applied to resortFeesApplicable.
        if ((dirtyFlags & 0x880L) != 0) {



                    // read resortFeeApplicable != null
                    boolean resortFeeApplicableJavaLangObjectNull = false;



                    resortFeeApplicableJavaLangObjectNull = (resortFeeApplicable) != (null);
                    if (resortFeeApplicableJavaLangObjectNull) {



                        javaLangStringLengthResortFeeApplicable = resortFeeApplicable.length();
                    }


                    // read resortFeeApplicable != null ? resortFeeApplicable.length() : 0
                    resortFeeApplicableJavaLangObjectNull_javaLangStringLengthResortFeeApplicable_0 = ((resortFeeApplicableJavaLangObjectNull)?(javaLangStringLengthResortFeeApplicable):(0));


                // read resortFeeApplicable != null ? resortFeeApplicable.length() : 0 == 0
                resortFeeApplicableEmpty = (resortFeeApplicableJavaLangObjectNull_javaLangStringLengthResortFeeApplicable_0) == (0);
            if((dirtyFlags & 0x880L) != 0) {
                if(resortFeeApplicableEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read resortFeeApplicable != null ? resortFeeApplicable.length() : 0 == 0 ? View.GONE : View.VISIBLE
                visibilityResortFeeApplicableEmpty = ((resortFeeApplicableEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xa00 is 0x200 plus 0x800. The one visibility computed here is shared by the resort
        // description view and its heading.
        if ((dirtyFlags & 0xa00L) != 0) {



                    // read resortFeeApplicableIncludes != null
                    boolean resortFeeApplicableIncludesJavaLangObjectNull = false;



                    resortFeeApplicableIncludesJavaLangObjectNull = (resortFeeApplicableIncludes) != (null);
                    if (resortFeeApplicableIncludesJavaLangObjectNull) {



                        javaLangStringLengthResortFeeApplicableIncludes = resortFeeApplicableIncludes.length();
                    }


                    // read resortFeeApplicableIncludes != null ? resortFeeApplicableIncludes.length() : 0
                    resortFeeApplicableIncludesJavaLangObjectNull_javaLangStringLengthResortFeeApplicableIncludes_0 = ((resortFeeApplicableIncludesJavaLangObjectNull)?(javaLangStringLengthResortFeeApplicableIncludes):(0));


                // read resortFeeApplicableIncludes != null ? resortFeeApplicableIncludes.length() : 0 == 0
                resortFeeIncludesEmpty = (resortFeeApplicableIncludesJavaLangObjectNull_javaLangStringLengthResortFeeApplicableIncludes_0) == (0);
            if((dirtyFlags & 0xa00L) != 0) {
                if(resortFeeIncludesEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // read resortFeeApplicableIncludes != null ? resortFeeApplicableIncludes.length() : 0 == 0 ? View.GONE : View.VISIBLE
                visibilityResortFeeIncludesEmpty = ((resortFeeIncludesEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xc00 is 0x400 plus 0x800. For example, "  " has length 2, so text made only of
        // whitespace still counts as not empty and stays VISIBLE.
        if ((dirtyFlags & 0xc00L) != 0) {



                    // read parkingApplicable != null
                    boolean parkingApplicableJavaLangObjectNull = false;



                    parkingApplicableJavaLangObjectNull = (parkingApplicable) != (null);
                    if (parkingApplicableJavaLangObjectNull) {



                        javaLangStringLengthParkingApplicable = parkingApplicable.length();
                    }


                    // read parkingApplicable != null ? parkingApplicable.length() : 0
                    parkingApplicableJavaLangObjectNull_javaLangStringLengthParkingApplicable_0 = ((parkingApplicableJavaLangObjectNull)?(javaLangStringLengthParkingApplicable):(0));


                // read parkingApplicable != null ? parkingApplicable.length() : 0 == 0
                parkingApplicableEmpty = (parkingApplicableJavaLangObjectNull_javaLangStringLengthParkingApplicable_0) == (0);
            if((dirtyFlags & 0xc00L) != 0) {
                if(parkingApplicableEmpty) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
                // read parkingApplicable != null ? parkingApplicable.length() : 0 == 0 ? View.GONE : View.VISIBLE
                visibilityParkingApplicableEmpty = ((parkingApplicableEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Text is set before visibility. An empty or null string is still passed to setText before
        // the view is hidden.
        if ((dirtyFlags & 0x810L) != 0) {

            // checkInHeading shows the check-in value itself, not a fixed label.
            TextViewBindingAdapter.setText(this.checkInHeading, checkInValue);
            this.checkInHeading.setVisibility(visibilityCheckInValueEmpty);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            TextViewBindingAdapter.setText(this.checkOutHeading, checkOutValue);
            this.checkOutHeading.setVisibility(visibilityCheckOutValueEmpty);
        }
        if ((dirtyFlags & 0x802L) != 0) {

            TextViewBindingAdapter.setText(this.minCheckInAgeHeading, checkInAge);
            this.minCheckInAgeHeading.setVisibility(visibilityCheckInAgeEmpty);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            TextViewBindingAdapter.setText(this.parkingFeesApplicable, parkingApplicable);
            this.parkingFeesApplicable.setVisibility(visibilityParkingApplicableEmpty);
        }
        // One string drives two views. The description gets it through setMarkDownText, and both
        // the description and parkingFeesApplicableHeading share its visibility.
        if ((dirtyFlags & 0x801L) != 0) {

            com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsFragmentKt.setMarkDownText(this.parkingFeesApplicableDescription, parkingApplicableIncludes);
            this.parkingFeesApplicableDescription.setVisibility(visibilityParkingIncludesEmpty);
            this.parkingFeesApplicableHeading.setVisibility(visibilityParkingIncludesEmpty);
        }
        // Mask 0x808 changes only the heading's text. Its visibility is set in the 0x801 block, so
        // a heading with text can still be GONE when parkingApplicableIncludes is empty.
        if ((dirtyFlags & 0x808L) != 0) {

            TextViewBindingAdapter.setText(this.parkingFeesApplicableHeading, parkingIncludesHeading);
        }
        if ((dirtyFlags & 0x820L) != 0) {

            com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsFragmentKt.setMarkDownText(this.policiesDescription, description);
            this.policiesDescription.setVisibility(visibilityDescriptionEmpty);
        }
        // Mask 0x900 is the title bit 0x100 plus 0x800. No visibility is computed for the title.
        if ((dirtyFlags & 0x900L) != 0) {

            TextViewBindingAdapter.setText(this.policiesHeading, title);
        }
        if ((dirtyFlags & 0x880L) != 0) {

            TextViewBindingAdapter.setText(this.resortFeesApplicable, resortFeeApplicable);
            this.resortFeesApplicable.setVisibility(visibilityResortFeeApplicableEmpty);
        }
        // Mirrors the parking block: one string supplies the description text and the visibility
        // of both the description and resortFeesApplicableHeading.
        if ((dirtyFlags & 0xa00L) != 0) {

            com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsFragmentKt.setMarkDownText(this.resortFeesApplicableDescription, resortFeeApplicableIncludes);
            this.resortFeesApplicableDescription.setVisibility(visibilityResortFeeIncludesEmpty);
            this.resortFeesApplicableHeading.setVisibility(visibilityResortFeeIncludesEmpty);
        }
        // Mask 0x804 sets the heading's text only. Its visibility comes from the 0xa00 block.
        if ((dirtyFlags & 0x804L) != 0) {

            TextViewBindingAdapter.setText(this.resortFeesApplicableHeading, resortFeeApplicableHeading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parkingApplicableIncludes
        flag 1 (0x2L): checkInAge
        flag 2 (0x4L): resortFeeApplicableHeading
        flag 3 (0x8L): parkingIncludesHeading
        flag 4 (0x10L): checkInValue
        flag 5 (0x20L): description
        flag 6 (0x40L): checkOutValue
        flag 7 (0x80L): resortFeeApplicable
        flag 8 (0x100L): title
        flag 9 (0x200L): resortFeeApplicableIncludes
        flag 10 (0x400L): parkingApplicable
        flag 11 (0x800L): null
        flag 12 (0x1000L): parkingApplicableIncludes not empty -> android.view.View.VISIBLE
        flag 13 (0x2000L): parkingApplicableIncludes empty -> android.view.View.GONE
        flag 14 (0x4000L): resortFeeApplicable not empty -> android.view.View.VISIBLE
        flag 15 (0x8000L): resortFeeApplicable empty -> android.view.View.GONE
        flag 16 (0x10000L): resortFeeApplicableIncludes not empty -> android.view.View.VISIBLE
        flag 17 (0x20000L): resortFeeApplicableIncludes empty -> android.view.View.GONE
        flag 18 (0x40000L): checkOutValue not empty -> android.view.View.VISIBLE
        flag 19 (0x80000L): checkOutValue empty -> android.view.View.GONE
        flag 20 (0x100000L): checkInAge not empty -> android.view.View.VISIBLE
        flag 21 (0x200000L): checkInAge empty -> android.view.View.GONE
        flag 22 (0x400000L): checkInValue not empty -> android.view.View.VISIBLE
        flag 23 (0x800000L): checkInValue empty -> android.view.View.GONE
        flag 24 (0x1000000L): description not empty -> android.view.View.VISIBLE
        flag 25 (0x2000000L): description empty -> android.view.View.GONE
        flag 26 (0x4000000L): parkingApplicable not empty -> android.view.View.VISIBLE
        flag 27 (0x8000000L): parkingApplicable empty -> android.view.View.GONE
    flag mapping end*/
}
