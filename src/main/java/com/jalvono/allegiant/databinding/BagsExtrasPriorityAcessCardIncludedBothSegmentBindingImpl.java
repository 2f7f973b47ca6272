/*
 * Binds a priority-access card layout to a set of nullable Boolean and String variables plus a
 * BagsAndExtrasViewModel, tracking which inputs changed in one long bit mask. Each setter stores
 * its value, raises its own bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears that mask, derives texts and visibilities only for the raised bits, and writes them
 * to the views. One LiveData, the view model's isBothSegmentIncluded, is observed under local
 * field id 0, and its changes come back through onFieldChange as bit 0. Clicks on the checkout
 * button and on the edit and remove actions arrive in _internalCallbackOnClick with a numeric
 * source id and become view model calls.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Holds the private view references and the dirty-mask bookkeeping for the card, and also serves
 * as the listener behind its three click callbacks, so a click on any of those bound actions lands
 * in _internalCallbackOnClick of this same instance.
 */
public class BagsExtrasPriorityAcessCardIncludedBothSegmentBindingImpl extends BagsExtrasPriorityAcessCardIncludedBothSegmentBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    /**
     * Left null, so mapBindings receives no table of nested layouts to resolve, and every slot it
     * fills refers to a plain view of this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that mapBindings must find by id
     * rather than by binding tag; the static block fills it once when the class loads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 29 to 39 go to these id-only views, right after the tagged views in slots 0 to 28,
        // which is why the array size passed to mapBindings is 40.
        sViewsWithIds.put(R.id.departureTextStartGuideline, 29);
        sViewsWithIds.put(R.id.pricingInfoStartGuideline, 30);
        sViewsWithIds.put(R.id.card1StartGuideline, 31);
        sViewsWithIds.put(R.id.checkout_button_divider, 32);
        sViewsWithIds.put(R.id.img_extra_depart, 33);
        sViewsWithIds.put(R.id.top_left_gradient_three, 34);
        sViewsWithIds.put(R.id.center_guideline, 35);
        sViewsWithIds.put(R.id.card3StartGuideline, 36);
        sViewsWithIds.put(R.id.img_total_post_purc_dep, 37);
        sViewsWithIds.put(R.id.img_total_post_purc_return, 38);
        sViewsWithIds.put(R.id.priority_ac_title_post_purchase, 39);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Shows returnMD as its text, while its visibility follows returnBundle on its own bit, GONE
     * when that flag is false or null.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView11;
    /**
     * Visible only while postPurchasePriceLayout is true and INVISIBLE otherwise.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView27;
    /**
     * Its visibility combines postPurchasePriceLayout, departureBundle, isRoundTrip, returnBundle
     * and the view model's isBothSegmentIncluded through the dependent chain near the end of
     * executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView28;
    /**
     * Shows includedLowercaseMD, rewritten only when bit 12 or the full-rebind bit is set.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView7;
    /**
     * Shows departureMD and is GONE unless departureBundle is true.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    /**
     * Each callback wraps this binding with a source id: 1 for the checkout button, 2 for the edit
     * action and 3 for the remove action; that id is the value _internalCallbackOnClick switches
     * on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;

    /**
     * Used with an already inflated root: mapBindings walks the view tree into a 40-slot array,
     * consulting sViewsWithIds for untagged views, and the private constructor then casts each
     * slot to its view type.
     */
    public BagsExtrasPriorityAcessCardIncludedBothSegmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to the superclass is the number of observable local fields, matching the single
     * LiveData registered under id 0 in executeBindings; the order of the cast slots must match
     * the superclass constructor's parameters, or views would land in the wrong fields.
     */
    private BagsExtrasPriorityAcessCardIncludedBothSegmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[32]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[37]
            , (com.google.android.material.textview.MaterialTextView) bindings[38]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[39]
            );
        // Clearing the tags that mapBindings used to locate the views keeps those binding tags
        // from being mistaken for real view tags afterwards.
        this.addedAmount.setTag(null);
        this.allegiantExtraIncluded.setTag(null);
        this.cardDescription.setTag(null);
        this.cardHeading.setTag(null);
        this.checkoutButton.setTag(null);
        this.easyWay.setTag(null);
        this.firstToBoard.setTag(null);
        this.forOnlyText.setTag(null);
        this.forOnlyTextPostPurchase.setTag(null);
        this.imgBonusDep.setTag(null);
        this.imgBonusDepRet.setTag(null);
        this.imgTotalDep.setTag(null);
        this.imgTotalDepRet.setTag(null);
        this.includedLayout.setTag(null);
        // Views without a field in the superclass are kept here as private fields so
        // executeBindings can still update them.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.google.android.material.textview.MaterialTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView27 = (androidx.constraintlayout.widget.Group) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (androidx.constraintlayout.widget.Group) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textview.MaterialTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.newPriceCents.setTag(null);
        this.newPriceCentsPurchase.setTag(null);
        this.newPriceDollars.setTag(null);
        this.newPriceDollarsPurchase.setTag(null);
        this.noLines.setTag(null);
        this.perBagText.setTag(null);
        this.perBagTextPurchase.setTag(null);
        this.tvActionEditPriorityAccess.setTag(null);
        this.tvActionRemovePriorityAccess.setTag(null);
        // Attaches this binding to the root view so it can later be found again from that view.
        setRootTag(root);
        // listeners
        mCallback110 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 3);
        mCallback108 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        mCallback109 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 2);
        // Raises the full-rebind bit and schedules the first pass, so every view gets its first
        // value and the click listeners get attached even if no setter is ever called.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with bit 26 alone. Each input block and each view write in
     * executeBindings tests bit 26 in its mask, for example 0x4000002 for departureBundle, so this
     * single bit is enough to recompute and rewrite everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000000L;
        }
        // requestRebind schedules executeBindings rather than running it right away, so several
        // setter calls in a row are handled by one pass.
        requestRebind();
    }

    /**
     * Any raised bit counts as pending; the lock is the same one the setters and executeBindings
     * use, so the check sees their latest writes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a BR id to its typed setter with an unchecked cast, so a value of the wrong type
     * for a known id throws ClassCastException, while a null value passes the cast and is stored
     * as null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.departureBundle == variableId) {
            setDepartureBundle((java.lang.Boolean) variable);
        }
        else if (BR.departureMD == variableId) {
            setDepartureMD((java.lang.String) variable);
        }
        else if (BR.addToCart == variableId) {
            setAddToCart((java.lang.String) variable);
        }
        else if (BR.cardDescription == variableId) {
            setCardDescription((java.lang.String) variable);
        }
        else if (BR.formattedCentPortion == variableId) {
            setFormattedCentPortion((java.lang.String) variable);
        }
        else if (BR.formattedDollarPortionSeg == variableId) {
            setFormattedDollarPortionSeg((java.lang.String) variable);
        }
        else if (BR.bonusBundleRet == variableId) {
            setBonusBundleRet((java.lang.Boolean) variable);
        }
        else if (BR.totalPrice == variableId) {
            setTotalPrice((java.lang.String) variable);
        }
        else if (BR.allegiantExtraIncluded == variableId) {
            setAllegiantExtraIncluded((java.lang.Boolean) variable);
        }
        else if (BR.isRoundTrip == variableId) {
            setIsRoundTrip((java.lang.Boolean) variable);
        }
        else if (BR.bonusBundleDep == variableId) {
            setBonusBundleDep((java.lang.Boolean) variable);
        }
        else if (BR.includedLowercaseMD == variableId) {
            setIncludedLowercaseMD((java.lang.String) variable);
        }
        else if (BR.forOnlyText == variableId) {
            setForOnlyText((java.lang.String) variable);
        }
        else if (BR.totalBundleRet == variableId) {
            setTotalBundleRet((java.lang.Boolean) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel) variable);
        }
        else if (BR.remove == variableId) {
            setRemove((java.lang.String) variable);
        }
        else if (BR.perPerson == variableId) {
            setPerPerson((java.lang.String) variable);
        }
        else if (BR.totalBundleDep == variableId) {
            setTotalBundleDep((java.lang.Boolean) variable);
        }
        else if (BR.postPurchasePriceLayout == variableId) {
            setPostPurchasePriceLayout((java.lang.Boolean) variable);
        }
        else if (BR.returnBundle == variableId) {
            setReturnBundle((java.lang.Boolean) variable);
        }
        else if (BR.returnMD == variableId) {
            setReturnMD((java.lang.String) variable);
        }
        else if (BR.extra == variableId) {
            setExtra((com.jalvono.allegiant.modules.flightbooking.bagsandextras.ExtraViewData) variable);
        }
        else if (BR.edit == variableId) {
            setEdit((java.lang.String) variable);
        }
        else if (BR.bothSegInc == variableId) {
            setBothSegInc((java.lang.Boolean) variable);
        }
        else if (BR.priorityAccessTitle == variableId) {
            setPriorityAccessTitle((java.lang.String) variable);
        }
        else {
            // An unknown id is not an error here; the false result only tells the caller that this
            // binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter with a bit follows the same order: store the field, raise its own bit under the
     * lock, notify observers of the property, then request a rebind. Raising the bit before the
     * rebind matters, because a pass that finds no bit for this variable leaves its views
     * untouched.
     */
    @Override
    public void setDepartureBundle(@Nullable java.lang.Boolean DepartureBundle) {
        this.mDepartureBundle = DepartureBundle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.departureBundle);
        super.requestRebind();
    }
    @Override
    public void setDepartureMD(@Nullable java.lang.String DepartureMD) {
        this.mDepartureMD = DepartureMD;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.departureMD);
        super.requestRebind();
    }
    @Override
    public void setAddToCart(@Nullable java.lang.String AddToCart) {
        this.mAddToCart = AddToCart;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.addToCart);
        super.requestRebind();
    }
    @Override
    public void setCardDescription(@Nullable java.lang.String CardDescription) {
        this.mCardDescription = CardDescription;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.cardDescription);
        super.requestRebind();
    }
    @Override
    public void setFormattedCentPortion(@Nullable java.lang.String FormattedCentPortion) {
        this.mFormattedCentPortion = FormattedCentPortion;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.formattedCentPortion);
        super.requestRebind();
    }
    @Override
    public void setFormattedDollarPortionSeg(@Nullable java.lang.String FormattedDollarPortionSeg) {
        this.mFormattedDollarPortionSeg = FormattedDollarPortionSeg;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.formattedDollarPortionSeg);
        super.requestRebind();
    }
    @Override
    public void setBonusBundleRet(@Nullable java.lang.Boolean BonusBundleRet) {
        this.mBonusBundleRet = BonusBundleRet;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.bonusBundleRet);
        super.requestRebind();
    }
    @Override
    public void setTotalPrice(@Nullable java.lang.String TotalPrice) {
        this.mTotalPrice = TotalPrice;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.totalPrice);
        super.requestRebind();
    }
    @Override
    public void setAllegiantExtraIncluded(@Nullable java.lang.Boolean AllegiantExtraIncluded) {
        this.mAllegiantExtraIncluded = AllegiantExtraIncluded;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.allegiantExtraIncluded);
        super.requestRebind();
    }
    @Override
    public void setIsRoundTrip(@Nullable java.lang.Boolean IsRoundTrip) {
        this.mIsRoundTrip = IsRoundTrip;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.isRoundTrip);
        super.requestRebind();
    }
    @Override
    public void setBonusBundleDep(@Nullable java.lang.Boolean BonusBundleDep) {
        this.mBonusBundleDep = BonusBundleDep;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.bonusBundleDep);
        super.requestRebind();
    }
    @Override
    public void setIncludedLowercaseMD(@Nullable java.lang.String IncludedLowercaseMD) {
        this.mIncludedLowercaseMD = IncludedLowercaseMD;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.includedLowercaseMD);
        super.requestRebind();
    }
    @Override
    public void setForOnlyText(@Nullable java.lang.String ForOnlyText) {
        this.mForOnlyText = ForOnlyText;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.forOnlyText);
        super.requestRebind();
    }
    @Override
    public void setTotalBundleRet(@Nullable java.lang.Boolean TotalBundleRet) {
        this.mTotalBundleRet = TotalBundleRet;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.totalBundleRet);
        super.requestRebind();
    }
    /**
     * Bit 15 reruns both the bullet texts and the group-visibility chain, since the mask 0x4188403
     * includes it; a different view model can also bring a different isBothSegmentIncluded
     * LiveData to register.
     */
    @Override
    public void setViewmodel(@Nullable com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Override
    public void setRemove(@Nullable java.lang.String Remove) {
        this.mRemove = Remove;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.remove);
        super.requestRebind();
    }
    @Override
    public void setPerPerson(@Nullable java.lang.String PerPerson) {
        this.mPerPerson = PerPerson;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.perPerson);
        super.requestRebind();
    }
    @Override
    public void setTotalBundleDep(@Nullable java.lang.Boolean TotalBundleDep) {
        this.mTotalBundleDep = TotalBundleDep;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.totalBundleDep);
        super.requestRebind();
    }
    /**
     * Bit 19 drives three outputs: mboundView27, includedLayout, and the mboundView28 chain, which
     * a true value cuts short to INVISIBLE.
     */
    @Override
    public void setPostPurchasePriceLayout(@Nullable java.lang.Boolean PostPurchasePriceLayout) {
        this.mPostPurchasePriceLayout = PostPurchasePriceLayout;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.postPurchasePriceLayout);
        super.requestRebind();
    }
    @Override
    public void setReturnBundle(@Nullable java.lang.Boolean ReturnBundle) {
        this.mReturnBundle = ReturnBundle;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.returnBundle);
        super.requestRebind();
    }
    @Override
    public void setReturnMD(@Nullable java.lang.String ReturnMD) {
        this.mReturnMD = ReturnMD;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.returnMD);
        super.requestRebind();
    }
    @Override
    public void setExtra(@Nullable com.jalvono.allegiant.modules.flightbooking.bagsandextras.ExtraViewData Extra) {
        this.mExtra = Extra;
    }
    @Override
    public void setEdit(@Nullable java.lang.String Edit) {
        this.mEdit = Edit;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(BR.edit);
        super.requestRebind();
    }
    @Override
    public void setBothSegInc(@Nullable java.lang.Boolean BothSegInc) {
        this.mBothSegInc = BothSegInc;
    }
    @Override
    public void setPriorityAccessTitle(@Nullable java.lang.String PriorityAccessTitle) {
        this.mPriorityAccessTitle = PriorityAccessTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(BR.priorityAccessTitle);
        super.requestRebind();
    }

    /**
     * Local field 0 is the isBothSegmentIncluded LiveData and the only one handled; any other id
     * returns false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsBothSegmentIncluded((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Raises bit 0 only for a whole-object change, BR._all, which is the id a LiveData value
     * update arrives with; returning true lets the superclass request the rebind.
     */
    private boolean onChangeViewmodelIsBothSegmentIncluded(androidx.lifecycle.MutableLiveData ViewmodelIsBothSegmentIncluded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Turns the raised bits into view updates in three stages: per-input blocks compute values and
     * raise extra branch bits in the local copy, a dependent chain settles mboundView28, and each
     * view is written only if one of its input bits or bit 26 is set. Bits above 26 are raised by
     * no setter and not by invalidateAll; they appear only in the local copy and record which side
     * of a condition was taken.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a setter running during this pass
        // raises its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied once, so all blocks in this pass work from the same values even if
        // a setter changes a field in the meantime.
        java.lang.Boolean departureBundle = mDepartureBundle;
        java.lang.String departureMD = mDepartureMD;
        java.lang.String addToCart = mAddToCart;
        java.lang.String cardDescription = mCardDescription;
        java.lang.String formattedCentPortion = mFormattedCentPortion;
        java.lang.String formattedDollarPortionSeg = mFormattedDollarPortionSeg;
        java.lang.Boolean bonusBundleRet = mBonusBundleRet;
        java.lang.String totalPrice = mTotalPrice;
        java.lang.Boolean allegiantExtraIncluded = mAllegiantExtraIncluded;
        java.lang.Boolean isRoundTrip = mIsRoundTrip;
        java.lang.Boolean bonusBundleDep = mBonusBundleDep;
        java.lang.String includedLowercaseMD = mIncludedLowercaseMD;
        java.lang.String forOnlyText = mForOnlyText;
        java.lang.Boolean totalBundleRet = mTotalBundleRet;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsBothSegmentIncluded = null;
        com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel viewmodel = mViewmodel;
        java.lang.String remove = mRemove;
        java.lang.String perPerson = mPerPerson;
        java.lang.Boolean totalBundleDep = mTotalBundleDep;
        java.lang.Boolean postPurchasePriceLayout = mPostPurchasePriceLayout;
        java.lang.Boolean returnBundle = mReturnBundle;
        java.lang.String returnMD = mReturnMD;
        java.lang.String edit = mEdit;
        java.lang.String priorityAccessTitle = mPriorityAccessTitle;

        // A block that does not run leaves its int at 0, which is the value of View.VISIBLE, its
        // booleans at false and its strings at null.
        boolean departureBundleValue = false;
        int departureBundleVisibility = 0;
        int bonusBundleRetVisibility = 0;
        int allegiantExtraIncludedVisibility = 0;
        int bonusBundleDepVisibility = 0;
        int totalBundleRetVisibility = 0;
        FlightBookingRepo viewmodelFlightBookingRepo = null;
        List<java.lang.String> priorityAccessBulletContents = null;
        java.lang.String priorityAccessBullet0 = null;
        java.lang.String priorityAccessBullet1 = null;
        java.lang.String priorityAccessBullet2 = null;
        int totalBundleDepVisibility = 0;
        boolean postPurchasePriceLayoutValue = false;
        int postPurchasePriceLayoutVisibility = 0;
        int returnBundleVisibility = 0;
        boolean notRoundTrip = false;
        boolean departureOnly = false;
        boolean departureBundleMissing = false;
        boolean returnBundleMissing = false;
        boolean anyBundleMissing = false;
        int bothSegmentIncludedVisibility = 0;

        // safeUnbox turns a null Boolean into false, so an unset departureBundle hides mboundView8
        // with GONE; the branch bits raised here mark which side of the flag was taken for the
        // blocks that follow.
        if ((dirtyFlags & 0x4000002L) != 0) {

                // read departureBundle
                departureBundleValue = androidx.databinding.ViewDataBinding.safeUnbox(departureBundle);
            if((dirtyFlags & 0x2000000000000L) != 0) {
                if(departureBundleValue) {
                        dirtyFlags |= 0x4000000000L;
                } else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if((dirtyFlags & 0x4000002L) != 0) {
                if(departureBundleValue) {
                        dirtyFlags |= 0x10000000000000L;
                } else {
                        dirtyFlags |= 0x8000000000000L;
                }
            }
                // read departureBundle ? View.VISIBLE : View.GONE
                departureBundleVisibility = departureBundleValue ? View.VISIBLE : View.GONE;
        }
        // Same pattern for the return bonus image: true gives VISIBLE, while false or null gives
        // GONE for imgBonusDepRet.
        if ((dirtyFlags & 0x4000080L) != 0) {

                // read bonusBundleRet ? View.VISIBLE : View.GONE
                boolean bonusBundleRetValue = androidx.databinding.ViewDataBinding.safeUnbox(bonusBundleRet);
            if((dirtyFlags & 0x4000080L) != 0) {
                if(bonusBundleRetValue) {
                        dirtyFlags |= 0x100000000000000L;
                } else {
                        dirtyFlags |= 0x80000000000000L;
                }
            }
                bonusBundleRetVisibility = bonusBundleRetValue ? View.VISIBLE : View.GONE;
        }
        // Drives the included-extra view on bit 9; GONE removes its space from the layout whenever
        // the flag is false or null.
        if ((dirtyFlags & 0x4000200L) != 0) {

                // read allegiantExtraIncluded ? View.VISIBLE : View.GONE
                boolean allegiantExtraIncludedValue = androidx.databinding.ViewDataBinding.safeUnbox(allegiantExtraIncluded);
            if((dirtyFlags & 0x4000200L) != 0) {
                if(allegiantExtraIncludedValue) {
                        dirtyFlags |= 0x400000000000L;
                } else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
                allegiantExtraIncludedVisibility = allegiantExtraIncludedValue ? View.VISIBLE : View.GONE;
        }
        // Same pattern for imgBonusDep on bit 11, with a null value treated as false.
        if ((dirtyFlags & 0x4000800L) != 0) {

                // read bonusBundleDep ? View.VISIBLE : View.GONE
                boolean bonusBundleDepValue = androidx.databinding.ViewDataBinding.safeUnbox(bonusBundleDep);
            if((dirtyFlags & 0x4000800L) != 0) {
                if(bonusBundleDepValue) {
                        dirtyFlags |= 0x10000000L;
                } else {
                        dirtyFlags |= 0x8000000L;
                }
            }
                bonusBundleDepVisibility = bonusBundleDepValue ? View.VISIBLE : View.GONE;
        }
        // Same pattern for imgTotalDepRet on bit 14.
        if ((dirtyFlags & 0x4004000L) != 0) {

                // read totalBundleRet ? View.VISIBLE : View.GONE
                boolean totalBundleRetValue = androidx.databinding.ViewDataBinding.safeUnbox(totalBundleRet);
            if((dirtyFlags & 0x4004000L) != 0) {
                if(totalBundleRetValue) {
                        dirtyFlags |= 0x40000000000000L;
                } else {
                        dirtyFlags |= 0x20000000000000L;
                }
            }
                totalBundleRetVisibility = totalBundleRetValue ? View.VISIBLE : View.GONE;
        }
        // Walks viewmodel, then its FlightBookingRepo, then the bullet list, stopping at the first
        // null; a null anywhere along that path leaves all three bullet strings null, which clears
        // the three texts.
        if ((dirtyFlags & 0x4008000L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.flightBookingRepo
                    viewmodelFlightBookingRepo = viewmodel.getFlightBookingRepo();
                }

                if (viewmodelFlightBookingRepo != null) {
                    // read viewmodel.flightBookingRepo.priorityAccessBulletContents
                    priorityAccessBulletContents = viewmodelFlightBookingRepo.getPriorityAccessBulletContents();
                }

                // getFromList returns null for an index outside the list, so a list with fewer
                // than three entries blanks the missing bullets instead of throwing.
                if (priorityAccessBulletContents != null) {
                    // read viewmodel.flightBookingRepo.priorityAccessBulletContents[2]
                    priorityAccessBullet2 = androidx.databinding.ViewDataBinding.getFromList(priorityAccessBulletContents, 2);
                    // read viewmodel.flightBookingRepo.priorityAccessBulletContents[0]
                    priorityAccessBullet0 = androidx.databinding.ViewDataBinding.getFromList(priorityAccessBulletContents, 0);
                    // read viewmodel.flightBookingRepo.priorityAccessBulletContents[1]
                    priorityAccessBullet1 = androidx.databinding.ViewDataBinding.getFromList(priorityAccessBulletContents, 1);
                }
        }
        // Same pattern for imgTotalDep on bit 18.
        if ((dirtyFlags & 0x4040000L) != 0) {

                // read totalBundleDep ? View.VISIBLE : View.GONE
                boolean totalBundleDepValue = androidx.databinding.ViewDataBinding.safeUnbox(totalBundleDep);
            if((dirtyFlags & 0x4040000L) != 0) {
                if(totalBundleDepValue) {
                        dirtyFlags |= 0x10000000000L;
                } else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
                totalBundleDepVisibility = totalBundleDepValue ? View.VISIBLE : View.GONE;
        }
        // The mask 0x4188403 covers every input that feeds mboundView28: isBothSegmentIncluded,
        // departureBundle, isRoundTrip, viewmodel, postPurchasePriceLayout, returnBundle and the
        // full rebind. For example, a change to isRoundTrip alone, 0x400, still rereads
        // postPurchasePriceLayout here so the chain below can start.
        if ((dirtyFlags & 0x4188403L) != 0) {

                // read postPurchasePriceLayout
                postPurchasePriceLayoutValue = androidx.databinding.ViewDataBinding.safeUnbox(postPurchasePriceLayout);
            if((dirtyFlags & 0x4080000L) != 0) {
                if(postPurchasePriceLayoutValue) {
                        dirtyFlags |= 0x1000100000000L;
                } else {
                        dirtyFlags |= 0x800080000000L;
                }
            }
            // Bit 49, 0x2000000000000, marks postPurchasePriceLayout as false; only on that side
            // is the departure and bundle chain below evaluated, since a true value makes the
            // group INVISIBLE whatever the other inputs say.
            if((dirtyFlags & 0x4188403L) != 0) {
                if(postPurchasePriceLayoutValue) {
                        dirtyFlags |= 0x4000000000000L;
                } else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }
            // INVISIBLE rather than GONE keeps the group's views taking their layout space while
            // hidden.
            if((dirtyFlags & 0x4080000L) != 0) {
                // read postPurchasePriceLayout ? View.VISIBLE : View.INVISIBLE
                postPurchasePriceLayoutVisibility = postPurchasePriceLayoutValue ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // GONE when returnBundle is false or null; the same branch bits are raised again below if
        // the chain reads returnBundle as well.
        if ((dirtyFlags & 0x4100000L) != 0) {

                // read returnBundle ? View.VISIBLE : View.GONE
                boolean returnBundleValue = androidx.databinding.ViewDataBinding.safeUnbox(returnBundle);
            if((dirtyFlags & 0x4100000L) != 0) {
                if(returnBundleValue) {
                        dirtyFlags |= 0x400000000L;
                } else {
                        dirtyFlags |= 0x200000000L;
                }
            }
                returnBundleVisibility = returnBundleValue ? View.VISIBLE : View.GONE;
        }
        // Runs only on the postPurchasePriceLayout-false side and rereads departureBundle, because
        // the first departureBundle block is skipped when that input did not change, for example
        // when only isRoundTrip changed.
        if ((dirtyFlags & 0x2000000000000L) != 0) {

                // read departureBundle
                departureBundleValue = androidx.databinding.ViewDataBinding.safeUnbox(departureBundle);
            if((dirtyFlags & 0x2000000000000L) != 0) {
                if(departureBundleValue) {
                        dirtyFlags |= 0x4000000000L;
                } else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if((dirtyFlags & 0x4000002L) != 0) {
                if(departureBundleValue) {
                        dirtyFlags |= 0x10000000000000L;
                } else {
                        dirtyFlags |= 0x8000000000000L;
                }
            }
        }
        // Bit 38 marks departureBundle as true, the only side where isRoundTrip is read; an unset
        // isRoundTrip unboxes to false, which makes notRoundTrip true.
        if ((dirtyFlags & 0x4000000000L) != 0) {

                // read !isRoundTrip
                notRoundTrip = !androidx.databinding.ViewDataBinding.safeUnbox(isRoundTrip);
        }
        // departureOnly is true for a departure bundle on a trip that is not a round trip:
        // departureBundle true and isRoundTrip false give true, which later makes mboundView28
        // INVISIBLE, while bit 35 marks the false side that keeps the chain going.
        if ((dirtyFlags & 0x2000000000000L) != 0) {

                // read departureBundle ? !isRoundTrip : false
                departureOnly = departureBundleValue ? notRoundTrip : false;
            if((dirtyFlags & 0x2000000000000L) != 0) {
                if(departureOnly) {
                        dirtyFlags |= 0x1000000000L;
                } else {
                        dirtyFlags |= 0x800000000L;
                }
            }
        }
        // On the false side of departureOnly, a missing departure bundle is recorded; bit 41 marks
        // that one is present, the only case where returnBundle is consulted.
        if ((dirtyFlags & 0x800000000L) != 0) {

                // read !departureBundle
                departureBundleMissing = !departureBundleValue;
            if((dirtyFlags & 0x800000000L) != 0) {
                if(departureBundleMissing) {
                        dirtyFlags |= 0x40000000000L;
                } else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
        }
        // Reads returnBundle again for the chain: departureBundle true, isRoundTrip true and
        // returnBundle null give returnBundleMissing true.
        if ((dirtyFlags & 0x20000000000L) != 0) {

                // read !returnBundle
                boolean returnBundleValue = androidx.databinding.ViewDataBinding.safeUnbox(returnBundle);
            if((dirtyFlags & 0x4100000L) != 0) {
                if(returnBundleValue) {
                        dirtyFlags |= 0x400000000L;
                } else {
                        dirtyFlags |= 0x200000000L;
                }
            }
                returnBundleMissing = !returnBundleValue;
        }
        // A missing departure bundle decides the result without looking at the return bundle; bit
        // 29 marks that both bundles are present, the only case that goes on to read the view
        // model's LiveData.
        if ((dirtyFlags & 0x800000000L) != 0) {

                // read !departureBundle ? true : !returnBundle
                anyBundleMissing = departureBundleMissing ? true : returnBundleMissing;
            if((dirtyFlags & 0x800000000L) != 0) {
                if(anyBundleMissing) {
                        dirtyFlags |= 0x40000000L;
                } else {
                        dirtyFlags |= 0x20000000L;
                }
            }
        }
        // A null viewmodel gives a null LiveData, so the registration below drops any earlier
        // observer under id 0 and the value unboxes to false, that is VISIBLE.
        if ((dirtyFlags & 0x20000000L) != 0) {

                // read viewmodel != null ? viewmodel.isBothSegmentIncluded() : null
                viewmodelIsBothSegmentIncluded = (((viewmodel) != null) ? (viewmodel.isBothSegmentIncluded()) : (null));
            // Registering under local id 0 makes later changes to this LiveData arrive through
            // onFieldChange, raise bit 0 and rerun this chain.
            updateLiveDataRegistration(0, viewmodelIsBothSegmentIncluded);
                // A LiveData that holds no value yet returns null from getValue, which safeUnbox
                // turns into false.
                boolean bothSegmentIncludedValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsBothSegmentIncluded != null ? viewmodelIsBothSegmentIncluded.getValue() : null);
            if((dirtyFlags & 0x20000000L) != 0) {
                if(bothSegmentIncludedValue) {
                        dirtyFlags |= 0x100000000000L;
                } else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
                // read viewmodel.isBothSegmentIncluded ? View.INVISIBLE : View.VISIBLE
                bothSegmentIncludedVisibility = bothSegmentIncludedValue ? View.INVISIBLE : View.VISIBLE;
        }

        // a missing bundle keeps the group visible, otherwise it follows isBothSegmentIncluded
        int bundleDependentVisibility = ((dirtyFlags & 0x800000000L) != 0) ? (anyBundleMissing ? View.VISIBLE : bothSegmentIncludedVisibility) : 0;
        // a one-way trip with a departure bundle hides the group
        int departureDependentVisibility = ((dirtyFlags & 0x2000000000000L) != 0) ? (departureOnly ? View.INVISIBLE : bundleDependentVisibility) : 0;
        // The group visibility resolves in priority order: postPurchasePriceLayout true gives
        // INVISIBLE; otherwise departureOnly gives INVISIBLE; otherwise a missing bundle gives
        // VISIBLE; otherwise isBothSegmentIncluded true gives INVISIBLE and false gives VISIBLE.
        // Example: postPurchasePriceLayout false, departureBundle true, isRoundTrip true,
        // returnBundle true and LiveData true pass through bits 49, 38, 35, 41 and 29 and end at
        // INVISIBLE.
        boolean bothSegmentGroupChanged = (dirtyFlags & 0x4188403L) != 0;
        // read postPurchasePriceLayout ? View.INVISIBLE : (departure and bundle dependent visibility)
        int bothSegmentGroupVisibility = bothSegmentGroupChanged ? (postPurchasePriceLayoutValue ? View.INVISIBLE : departureDependentVisibility) : 0;

        // Each view write is guarded by its variable's bit plus bit 26, so a setter touches only
        // its own views and a full rebind touches all of them; setTotalPrice, for instance, raises
        // 0x100 and only addedAmount is rewritten.
        if ((dirtyFlags & 0x4000100L) != 0) {
            TextViewBindingAdapter.setText(this.addedAmount, totalPrice);
        }
        if ((dirtyFlags & 0x4000200L) != 0) {
            this.allegiantExtraIncluded.setVisibility(allegiantExtraIncludedVisibility);
        }
        if ((dirtyFlags & 0x4000010L) != 0) {
            TextViewBindingAdapter.setText(this.cardDescription, cardDescription);
        }
        // 0x6000000 is bit 25 for priorityAccessTitle plus bit 26 for a full rebind.
        if ((dirtyFlags & 0x6000000L) != 0) {
            TextViewBindingAdapter.setText(this.cardHeading, priorityAccessTitle);
        }
        // The listeners depend on no variable, so they are attached only on a full rebind; they
        // read mViewmodel when clicked, so a later setViewmodel needs no reattachment.
        if ((dirtyFlags & 0x4000000L) != 0) {
            this.checkoutButton.setOnClickListener(mCallback108);
            this.tvActionEditPriorityAccess.setOnClickListener(mCallback109);
            this.tvActionRemovePriorityAccess.setOnClickListener(mCallback110);
        }
        if ((dirtyFlags & 0x4000008L) != 0) {
            TextViewBindingAdapter.setText(this.checkoutButton, addToCart);
        }
        // List indices 2, 0 and 1 go to easyWay, firstToBoard and noLines respectively.
        if ((dirtyFlags & 0x4008000L) != 0) {
            TextViewBindingAdapter.setText(this.easyWay, priorityAccessBullet2);
            TextViewBindingAdapter.setText(this.firstToBoard, priorityAccessBullet0);
            TextViewBindingAdapter.setText(this.noLines, priorityAccessBullet1);
        }
        // One string feeds both copies of the line, so both views always show the same text after
        // a pass.
        if ((dirtyFlags & 0x4002000L) != 0) {
            TextViewBindingAdapter.setText(this.forOnlyText, forOnlyText);
            TextViewBindingAdapter.setText(this.forOnlyTextPostPurchase, forOnlyText);
        }
        if ((dirtyFlags & 0x4000800L) != 0) {
            this.imgBonusDep.setVisibility(bonusBundleDepVisibility);
        }
        if ((dirtyFlags & 0x4000080L) != 0) {
            this.imgBonusDepRet.setVisibility(bonusBundleRetVisibility);
        }
        if ((dirtyFlags & 0x4040000L) != 0) {
            this.imgTotalDep.setVisibility(totalBundleDepVisibility);
        }
        if ((dirtyFlags & 0x4004000L) != 0) {
            this.imgTotalDepRet.setVisibility(totalBundleRetVisibility);
        }
        // includedLayout is set VISIBLE whenever postPurchasePriceLayout changes or on a full
        // rebind, while mboundView27 follows the flag itself.
        if ((dirtyFlags & 0x4080000L) != 0) {
            this.includedLayout.setVisibility(View.VISIBLE);
            this.mboundView27.setVisibility(postPurchasePriceLayoutVisibility);
        }
        if ((dirtyFlags & 0x4200000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, returnMD);
        }
        if ((dirtyFlags & 0x4100000L) != 0) {
            this.mboundView11.setVisibility(returnBundleVisibility);
        }
        // Written only when one of the chain's inputs changed, the same mask that decided whether
        // bothSegmentGroupVisibility was computed.
        if (bothSegmentGroupChanged) {
            this.mboundView28.setVisibility(bothSegmentGroupVisibility);
        }
        if ((dirtyFlags & 0x4001000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, includedLowercaseMD);
        }
        if ((dirtyFlags & 0x4000004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, departureMD);
        }
        // Text and visibility of mboundView8 use separate masks, so a new departureMD leaves its
        // visibility alone and a new departureBundle leaves its text alone.
        if ((dirtyFlags & 0x4000002L) != 0) {
            this.mboundView8.setVisibility(departureBundleVisibility);
        }
        if ((dirtyFlags & 0x4000020L) != 0) {
            TextViewBindingAdapter.setText(this.newPriceCents, formattedCentPortion);
            TextViewBindingAdapter.setText(this.newPriceCentsPurchase, formattedCentPortion);
        }
        if ((dirtyFlags & 0x4000040L) != 0) {
            TextViewBindingAdapter.setText(this.newPriceDollars, formattedDollarPortionSeg);
            TextViewBindingAdapter.setText(this.newPriceDollarsPurchase, formattedDollarPortionSeg);
        }
        if ((dirtyFlags & 0x4020000L) != 0) {
            TextViewBindingAdapter.setText(this.perBagText, perPerson);
            TextViewBindingAdapter.setText(this.perBagTextPurchase, perPerson);
        }
        if ((dirtyFlags & 0x4800000L) != 0) {
            TextViewBindingAdapter.setText(this.tvActionEditPriorityAccess, edit);
        }
        if ((dirtyFlags & 0x4010000L) != 0) {
            TextViewBindingAdapter.setText(this.tvActionRemovePriorityAccess, remove);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id each callback was built with; ids 1 and 2 lead to the same
        // view model call.
        switch(sourceId) {
            // Remove action: mViewmodel is copied into a local first so a concurrent setViewmodel
            // cannot make it null between the check and the call; with no view model set, the
            // click does nothing.
            case 3: {
                // localize variables for thread safety
                // viewmodel
                com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.removePA();
                }
                break;
            }
            // Checkout button: calls priorityAccessClick when a view model is set, and otherwise
            // the click is ignored.
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.priorityAccessClick();
                }
                break;
            }
            // Edit action: makes the same call as the checkout button; the two differ only in
            // their source id.
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.priorityAccessClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isBothSegmentIncluded
        flag 1 (0x2L): departureBundle
        flag 2 (0x4L): departureMD
        flag 3 (0x8L): addToCart
        flag 4 (0x10L): cardDescription
        flag 5 (0x20L): formattedCentPortion
        flag 6 (0x40L): formattedDollarPortionSeg
        flag 7 (0x80L): bonusBundleRet
        flag 8 (0x100L): totalPrice
        flag 9 (0x200L): allegiantExtraIncluded
        flag 10 (0x400L): isRoundTrip
        flag 11 (0x800L): bonusBundleDep
        flag 12 (0x1000L): includedLowercaseMD
        flag 13 (0x2000L): forOnlyText
        flag 14 (0x4000L): totalBundleRet
        flag 15 (0x8000L): viewmodel
        flag 16 (0x10000L): remove
        flag 17 (0x20000L): perPerson
        flag 18 (0x40000L): totalBundleDep
        flag 19 (0x80000L): postPurchasePriceLayout
        flag 20 (0x100000L): returnBundle
        flag 21 (0x200000L): returnMD
        flag 23 (0x800000L): edit
        flag 25 (0x2000000L): priorityAccessTitle
        flag 26 (0x4000000L): full rebind
    flag mapping end*/
}
