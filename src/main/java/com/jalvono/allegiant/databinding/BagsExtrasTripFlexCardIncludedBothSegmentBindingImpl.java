/*
 * Binds a card of views to about thirty values for a trip-flex extra covering both flight
 * segments, and forwards three click targets to a BagsAndExtrasViewModel. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object lock and requests a rebind. executeBindings
 * later snapshots and clears those bits, works out texts and visibilities, and writes only to the
 * views whose mask meets the snapshot. Bit 0x400000000 is in every mask that guards a view write,
 * so invalidateAll, called at the end of the constructor, forces one full pass, and that pass also
 * attaches the click listeners. Higher bits, set during a pass, record which side of each boolean
 * was taken, so a later condition reads a second value only when it can change the result.
 */
package com.jalvono.allegiant.databinding;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.generated.callback.OnClickListener;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.ExtraViewData;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements OnClickListener.Listener so that the three listener objects made in the constructor
 * can call back into _internalCallbackOnClick, each with its own source id.
 */
public class BagsExtrasTripFlexCardIncludedBothSegmentBindingImpl extends BagsExtrasTripFlexCardIncludedBothSegmentBinding implements OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of eleven views to slots 30 to 40 of the 41-entry bindings array, so
     * mapBindings can place them by id lookup. executeBindings never writes to the views read from
     * those slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftGutter, 30);
        sViewsWithIds.put(R.id.rightGutter, 31);
        sViewsWithIds.put(R.id.horizontal_gutter, 32);
        sViewsWithIds.put(R.id.card_icon, 33);
        sViewsWithIds.put(R.id.first_to_board_checkmark, 34);
        sViewsWithIds.put(R.id.no_lines_checkmark, 35);
        sViewsWithIds.put(R.id.easy_way_checkmark, 36);
        sViewsWithIds.put(R.id.trip_flex_extra, 37);
        sViewsWithIds.put(R.id.included_checkmark_allegiant_extra, 38);
        sViewsWithIds.put(R.id.new_price_symbol, 39);
        sViewsWithIds.put(R.id.trip_flex_action_row, 40);
    }
    // views
    private final MaterialCardView mboundView0;
    /**
     * These views get private fields here because the super constructor receives no argument for
     * them. executeBindings updates all six, but mboundView0, the card itself, is only mapped and
     * untagged.
     */
    private final MaterialTextView mboundView10;
    private final MaterialTextView mboundView14;
    private final MaterialTextView mboundView26;
    /**
     * ConstraintLayout Groups: setting a Group's visibility applies it to every view the Group
     * references. mboundView28 follows postPurchasePriceLayout. mboundView29 follows the combined
     * selectable and not-post-purchase rule worked out near the end of executeBindings.
     */
    private final Group mboundView28;
    private final Group mboundView29;
    private final MaterialTextView mboundView9;
    // click callbacks
    private final View.OnClickListener mCallback218;
    private final View.OnClickListener mCallback220;
    private final View.OnClickListener mCallback219;

    /**
     * Bits 0 to 33 record which setters ran since the last pass, and bit 34 requests a full pass.
     * Every read and write goes through this object's monitor so that setters and executeBindings
     * do not lose bits.
     */
    private long mDirtyFlags = -1L;
    private long mDirtyFlags_1 = -1L;

    /**
     * mapBindings walks the root view into a 41-slot array of views, which the private constructor
     * then casts and distributes. The order of these steps matters: views must exist before
     * invalidateAll schedules the first pass.
     */
    public BagsExtrasTripFlexCardIncludedBothSegmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super is the count of observable local fields, which matches onFieldChange
     * always returning false. Each bindings index must match the layout's slot for that view, or
     * the cast fails or the wrong view gets updated.
     */
    private BagsExtrasTripFlexCardIncludedBothSegmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[24]
            , (LinearLayout) bindings[18]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[1]
            , (LinearLayout) bindings[33]
            , (MaterialButton) bindings[19]
            , (MaterialTextView) bindings[5]
            , (AppCompatImageView) bindings[36]
            , (MaterialTextView) bindings[3]
            , (AppCompatImageView) bindings[34]
            , (MaterialTextView) bindings[20]
            , (Guideline) bindings[32]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[17]
            , (ImageView) bindings[38]
            , (LinearLayout) bindings[8]
            , (Guideline) bindings[30]
            , (MaterialTextView) bindings[22]
            , (MaterialTextView) bindings[21]
            , (MaterialTextView) bindings[39]
            , (MaterialTextView) bindings[4]
            , (AppCompatImageView) bindings[35]
            , (MaterialTextView) bindings[23]
            , (Guideline) bindings[31]
            , (LinearLayout) bindings[40]
            , (AppCompatImageView) bindings[37]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[25]
            , (MaterialTextView) bindings[27]
            , (MaterialTextView) bindings[7]
            );
        // Tags on every mapped, bound view are cleared once their slots have been read, so the
        // views keep no mapping marker.
        this.addedAmount.setTag(null);
        this.allegiantExtraIncluded.setTag(null);
        this.cardDescription.setTag(null);
        this.cardHeading.setTag(null);
        this.checkoutButton.setTag(null);
        this.easyWay.setTag(null);
        this.firstToBoard.setTag(null);
        this.forOnlyText.setTag(null);
        this.imgBasicDep.setTag(null);
        this.imgBasicDepRet.setTag(null);
        this.imgBonusDep.setTag(null);
        this.imgBonusDepRet.setTag(null);
        this.imgTotalDep.setTag(null);
        this.imgTotalDepRet.setTag(null);
        this.includedLayout.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (MaterialTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (MaterialTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView26 = (MaterialTextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (Group) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (Group) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView9 = (MaterialTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.newPriceCents.setTag(null);
        this.newPriceDollars.setTag(null);
        this.noLines.setTag(null);
        this.perBagText.setTag(null);
        this.tripFlexExtraWay.setTag(null);
        this.tvActionEditTripFlex.setTag(null);
        this.tvActionRemoveTripFlex.setTag(null);
        this.tvTripFlexReturnOnlyInfo.setTag(null);
        // Associates this binding with the root view so that it can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback218 = new OnClickListener(this, 1);
        mCallback220 = new OnClickListener(this, 3);
        mCallback219 = new OnClickListener(this, 2);
        // Marks everything dirty so that the first executeBindings writes every view and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending variable bits with bit 34 alone; nothing is lost, because every
        // view-write mask contains bit 34. For example, after setEdit (bit 32) and then
        // invalidateAll, mDirtyFlags is 0x400000000 and tvActionEditTripFlex is still rewritten,
        // since its mask 0x500000000 includes bit 34.
        synchronized(this) {
                mDirtyFlags = 17179869184L;
                mDirtyFlags_1 = 0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either flag word holds any bit. Both words are cleared together
        // at the start of executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches a variable id from BR to its typed setter and returns false for ids this
        // layout does not declare. Each argument is cast, so a value of the wrong type throws
        // ClassCastException, while null passes the cast and reaches the setter.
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
        else if (BR.changesFlightOnlyTextMD == variableId) {
            setChangesFlightOnlyTextMD((java.lang.String) variable);
        }
        else if (BR.formattedCentPortion == variableId) {
            setFormattedCentPortion((java.lang.String) variable);
        }
        else if (BR.isTripFlexSelectableForRet == variableId) {
            setIsTripFlexSelectableForRet((java.lang.Boolean) variable);
        }
        else if (BR.formattedDollarPortionSeg == variableId) {
            setFormattedDollarPortionSeg((java.lang.String) variable);
        }
        else if (BR.bonusBundleRet == variableId) {
            setBonusBundleRet((java.lang.Boolean) variable);
        }
        else if (BR.basicBundleRet == variableId) {
            setBasicBundleRet((java.lang.Boolean) variable);
        }
        else if (BR.isTripFlexSelectableForDept == variableId) {
            setIsTripFlexSelectableForDept((java.lang.Boolean) variable);
        }
        else if (BR.totalPrice == variableId) {
            setTotalPrice((java.lang.String) variable);
        }
        else if (BR.applicableBookingsTextMD == variableId) {
            setApplicableBookingsTextMD((java.lang.String) variable);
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
        else if (BR.changesPackageTextMD == variableId) {
            setChangesPackageTextMD((java.lang.String) variable);
        }
        else if (BR.totalBundleRet == variableId) {
            setTotalBundleRet((java.lang.Boolean) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((BagsAndExtrasViewModel) variable);
        }
        else if (BR.remove == variableId) {
            setRemove((java.lang.String) variable);
        }
        else if (BR.perPerson == variableId) {
            setPerPerson((java.lang.String) variable);
        }
        else if (BR.showEditTripFlex == variableId) {
            setShowEditTripFlex((java.lang.Boolean) variable);
        }
        else if (BR.tripflexTitle == variableId) {
            setTripflexTitle((java.lang.String) variable);
        }
        else if (BR.totalBundleDep == variableId) {
            setTotalBundleDep((java.lang.Boolean) variable);
        }
        else if (BR.postPurchasePriceLayout == variableId) {
            setPostPurchasePriceLayout((java.lang.Boolean) variable);
        }
        else if (BR.basicBundleDep == variableId) {
            setBasicBundleDep((java.lang.Boolean) variable);
        }
        else if (BR.changeFeesLabelMD == variableId) {
            setChangeFeesLabelMD((java.lang.String) variable);
        }
        else if (BR.tripFlexReturnSegmentMD == variableId) {
            setTripFlexReturnSegmentMD((java.lang.String) variable);
        }
        else if (BR.returnBundle == variableId) {
            setReturnBundle((java.lang.Boolean) variable);
        }
        else if (BR.returnMD == variableId) {
            setReturnMD((java.lang.String) variable);
        }
        else if (BR.extra == variableId) {
            setExtra((ExtraViewData) variable);
        }
        else if (BR.edit == variableId) {
            setEdit((java.lang.String) variable);
        }
        else if (BR.tripFlexDescription == variableId) {
            setTripFlexDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its bit under the lock, notify
     * property observers, then request a rebind. The bit must be set before requestRebind, or the
     * scheduled pass could run without seeing it. DepartureBundle drives the visibility of
     * mboundView10.
     */
    @Override
    public void setDepartureBundle(java.lang.Boolean DepartureBundle) {
        this.mDepartureBundle = DepartureBundle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.departureBundle);
        super.requestRebind();
    }
    @Override
    public void setDepartureMD(java.lang.String DepartureMD) {
        this.mDepartureMD = DepartureMD;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.departureMD);
        super.requestRebind();
    }
    @Override
    public void setAddToCart(java.lang.String AddToCart) {
        this.mAddToCart = AddToCart;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.addToCart);
        super.requestRebind();
    }
    @Override
    public void setChangesFlightOnlyTextMD(java.lang.String ChangesFlightOnlyTextMD) {
        this.mChangesFlightOnlyTextMD = ChangesFlightOnlyTextMD;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.changesFlightOnlyTextMD);
        super.requestRebind();
    }
    @Override
    public void setFormattedCentPortion(java.lang.String FormattedCentPortion) {
        this.mFormattedCentPortion = FormattedCentPortion;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.formattedCentPortion);
        super.requestRebind();
    }
    @Override
    public void setIsTripFlexSelectableForRet(java.lang.Boolean IsTripFlexSelectableForRet) {
        this.mIsTripFlexSelectableForRet = IsTripFlexSelectableForRet;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isTripFlexSelectableForRet);
        super.requestRebind();
    }
    @Override
    public void setFormattedDollarPortionSeg(java.lang.String FormattedDollarPortionSeg) {
        this.mFormattedDollarPortionSeg = FormattedDollarPortionSeg;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.formattedDollarPortionSeg);
        super.requestRebind();
    }
    @Override
    public void setBonusBundleRet(java.lang.Boolean BonusBundleRet) {
        this.mBonusBundleRet = BonusBundleRet;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.bonusBundleRet);
        super.requestRebind();
    }
    @Override
    public void setBasicBundleRet(java.lang.Boolean BasicBundleRet) {
        this.mBasicBundleRet = BasicBundleRet;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.basicBundleRet);
        super.requestRebind();
    }
    @Override
    public void setIsTripFlexSelectableForDept(java.lang.Boolean IsTripFlexSelectableForDept) {
        this.mIsTripFlexSelectableForDept = IsTripFlexSelectableForDept;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.isTripFlexSelectableForDept);
        super.requestRebind();
    }
    @Override
    public void setTotalPrice(java.lang.String TotalPrice) {
        this.mTotalPrice = TotalPrice;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.totalPrice);
        super.requestRebind();
    }
    @Override
    public void setApplicableBookingsTextMD(java.lang.String ApplicableBookingsTextMD) {
        this.mApplicableBookingsTextMD = ApplicableBookingsTextMD;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.applicableBookingsTextMD);
        super.requestRebind();
    }
    @Override
    public void setAllegiantExtraIncluded(java.lang.Boolean AllegiantExtraIncluded) {
        this.mAllegiantExtraIncluded = AllegiantExtraIncluded;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.allegiantExtraIncluded);
        super.requestRebind();
    }
    @Override
    public void setIsRoundTrip(java.lang.Boolean IsRoundTrip) {
        this.mIsRoundTrip = IsRoundTrip;
    }
    @Override
    public void setBonusBundleDep(java.lang.Boolean BonusBundleDep) {
        this.mBonusBundleDep = BonusBundleDep;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.bonusBundleDep);
        super.requestRebind();
    }
    @Override
    public void setIncludedLowercaseMD(java.lang.String IncludedLowercaseMD) {
        this.mIncludedLowercaseMD = IncludedLowercaseMD;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.includedLowercaseMD);
        super.requestRebind();
    }
    @Override
    public void setForOnlyText(java.lang.String ForOnlyText) {
        this.mForOnlyText = ForOnlyText;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.forOnlyText);
        super.requestRebind();
    }
    @Override
    public void setChangesPackageTextMD(java.lang.String ChangesPackageTextMD) {
        this.mChangesPackageTextMD = ChangesPackageTextMD;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.changesPackageTextMD);
        super.requestRebind();
    }
    @Override
    public void setTotalBundleRet(java.lang.Boolean TotalBundleRet) {
        this.mTotalBundleRet = TotalBundleRet;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.totalBundleRet);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(BagsAndExtrasViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Override
    public void setRemove(java.lang.String Remove) {
        this.mRemove = Remove;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.remove);
        super.requestRebind();
    }
    @Override
    public void setPerPerson(java.lang.String PerPerson) {
        this.mPerPerson = PerPerson;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.perPerson);
        super.requestRebind();
    }
    @Override
    public void setShowEditTripFlex(java.lang.Boolean ShowEditTripFlex) {
        this.mShowEditTripFlex = ShowEditTripFlex;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(BR.showEditTripFlex);
        super.requestRebind();
    }
    @Override
    public void setTripflexTitle(java.lang.String TripflexTitle) {
        this.mTripflexTitle = TripflexTitle;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(BR.tripflexTitle);
        super.requestRebind();
    }
    @Override
    public void setTotalBundleDep(java.lang.Boolean TotalBundleDep) {
        this.mTotalBundleDep = TotalBundleDep;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(BR.totalBundleDep);
        super.requestRebind();
    }
    @Override
    public void setPostPurchasePriceLayout(java.lang.Boolean PostPurchasePriceLayout) {
        this.mPostPurchasePriceLayout = PostPurchasePriceLayout;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(BR.postPurchasePriceLayout);
        super.requestRebind();
    }
    @Override
    public void setBasicBundleDep(java.lang.Boolean BasicBundleDep) {
        this.mBasicBundleDep = BasicBundleDep;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(BR.basicBundleDep);
        super.requestRebind();
    }
    @Override
    public void setChangeFeesLabelMD(java.lang.String ChangeFeesLabelMD) {
        this.mChangeFeesLabelMD = ChangeFeesLabelMD;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(BR.changeFeesLabelMD);
        super.requestRebind();
    }
    @Override
    public void setTripFlexReturnSegmentMD(java.lang.String TripFlexReturnSegmentMD) {
        this.mTripFlexReturnSegmentMD = TripFlexReturnSegmentMD;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(BR.tripFlexReturnSegmentMD);
        super.requestRebind();
    }
    @Override
    public void setReturnBundle(java.lang.Boolean ReturnBundle) {
        this.mReturnBundle = ReturnBundle;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(BR.returnBundle);
        super.requestRebind();
    }
    @Override
    public void setReturnMD(java.lang.String ReturnMD) {
        this.mReturnMD = ReturnMD;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(BR.returnMD);
        super.requestRebind();
    }
    @Override
    public void setExtra(ExtraViewData Extra) {
        this.mExtra = Extra;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(BR.extra);
        super.requestRebind();
    }
    @Override
    public void setEdit(java.lang.String Edit) {
        this.mEdit = Edit;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(BR.edit);
        super.requestRebind();
    }
    @Override
    public void setTripFlexDescription(java.lang.String TripFlexDescription) {
        this.mTripFlexDescription = TripFlexDescription;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(BR.tripFlexDescription);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A setter running after this point sets its bit again
        // and requests another pass, so its change is applied then rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            mDirtyFlags_1 = 0L;
        }
        // Each variable is read once into a local, and every later step uses that local.
        java.lang.Boolean DepartureBundle = mDepartureBundle;
        java.lang.String DepartureMD = mDepartureMD;
        java.lang.String AddToCart = mAddToCart;
        java.lang.String ChangesFlightOnlyTextMD = mChangesFlightOnlyTextMD;
        java.lang.String FormattedCentPortion = mFormattedCentPortion;
        java.lang.Boolean IsTripFlexSelectableForRet = mIsTripFlexSelectableForRet;
        java.lang.String FormattedDollarPortionSeg = mFormattedDollarPortionSeg;
        java.lang.Boolean BonusBundleRet = mBonusBundleRet;
        java.lang.Boolean BasicBundleRet = mBasicBundleRet;
        java.lang.Boolean IsTripFlexSelectableForDept = mIsTripFlexSelectableForDept;
        java.lang.String TotalPrice = mTotalPrice;
        java.lang.String ApplicableBookingsTextMD = mApplicableBookingsTextMD;
        java.lang.Boolean AllegiantExtraIncluded = mAllegiantExtraIncluded;
        java.lang.Boolean BonusBundleDep = mBonusBundleDep;
        java.lang.String IncludedLowercaseMD = mIncludedLowercaseMD;
        java.lang.String ForOnlyText = mForOnlyText;
        java.lang.String ChangesPackageTextMD = mChangesPackageTextMD;
        java.lang.Boolean TotalBundleRet = mTotalBundleRet;
        java.lang.String Remove = mRemove;
        java.lang.String PerPerson = mPerPerson;
        java.lang.Boolean ShowEditTripFlex = mShowEditTripFlex;
        java.lang.String TripflexTitle = mTripflexTitle;
        java.lang.Boolean TotalBundleDep = mTotalBundleDep;
        java.lang.Boolean PostPurchasePriceLayout = mPostPurchasePriceLayout;
        java.lang.Boolean BasicBundleDep = mBasicBundleDep;
        java.lang.String ChangeFeesLabelMD = mChangeFeesLabelMD;
        java.lang.String TripFlexReturnSegmentMD = mTripFlexReturnSegmentMD;
        java.lang.Boolean ReturnBundle = mReturnBundle;
        java.lang.String ReturnMD = mReturnMD;
        ExtraViewData Extra = mExtra;
        java.lang.String Edit = mEdit;
        java.lang.String TripFlexDescription = mTripFlexDescription;

        // Bits above the variable flags record which branch of each condition was taken.
        int goneVisibility = View.GONE;
        // Mask 0x400000001 combines DepartureBundle's bit with the full-pass bit. safeUnbox maps
        // null to false, hiding mboundView10. The chosen side is recorded in bit 56 (true) or bit
        // 55 (false).
        long departureBundleDirty = dirtyFlags & 0x400000001L;
        int departureBundleVisibility;
        if (departureBundleDirty != 0L) {
            boolean departureBundleValue = ViewDataBinding.safeUnbox(DepartureBundle);
            if (departureBundleDirty != 0L) {
                dirtyFlags |= departureBundleValue ? 72057594037927936L : 36028797018963968L;
            }
            departureBundleVisibility = departureBundleValue ? View.VISIBLE : View.GONE;
        } else {
            // This 0 is never written to a view: the write to mboundView10 is guarded by the same
            // mask that was just found clear.
            departureBundleVisibility = 0;
        }
        // Return selectability is read when its own flag, the departure flag, Extra or the
        // full-pass bit changes (mask 0x480000220). True sets bit 54, which later triggers reading
        // the departure flag; false sets bit 53.
        long selectableForRetDirty = dirtyFlags & 0x480000220L;
        boolean selectableForRet;
        if (selectableForRetDirty != 0L) {
            selectableForRet = ViewDataBinding.safeUnbox(IsTripFlexSelectableForRet);
            if (selectableForRetDirty != 0L) {
                if (selectableForRet) {
                    dirtyFlags |= 0x40000000000000L;
                } else {
                    dirtyFlags |= 0x20000000000000L;
                }
            }
        } else {
            selectableForRet = false;
        }
        int bonusBundleRetVisibility;
        // Bonus-return visibility records no branch bit because no later step depends on it.
        if ((dirtyFlags & 0x400000080L) != 0L) {
            bonusBundleRetVisibility = ViewDataBinding.safeUnbox(BonusBundleRet) ? View.VISIBLE : View.GONE;
        } else {
            bonusBundleRetVisibility = 0;
        }
        // Basic-return visibility; bit 44 records true and bit 43 records false.
        long basicBundleRetDirty = dirtyFlags & 0x400000100L;
        int basicBundleRetVisibility;
        if (basicBundleRetDirty != 0L) {
            boolean basicBundleRetValue = ViewDataBinding.safeUnbox(BasicBundleRet);
            if (basicBundleRetDirty != 0L) {
                dirtyFlags |= basicBundleRetValue ? 17592186044416L : 8796093022208L;
            }
            basicBundleRetVisibility = basicBundleRetValue ? View.VISIBLE : View.GONE;
        } else {
            basicBundleRetVisibility = 0;
        }
        // Mask 0x402000220 adds postPurchasePriceLayout's bit, because the combined selectable
        // group also depends on it. True sets bit 58; false sets bit 57, and bit 57 later triggers
        // reading the return flag.
        long selectableForDeptDirty = dirtyFlags & 0x402000220L;
        boolean selectableForDept;
        if (selectableForDeptDirty != 0L) {
            selectableForDept = ViewDataBinding.safeUnbox(IsTripFlexSelectableForDept);
            if (selectableForDeptDirty != 0L) {
                if (selectableForDept) {
                    dirtyFlags |= 0x400000000000000L;
                } else {
                    dirtyFlags |= 0x200000000000000L;
                }
            }
        } else {
            selectableForDept = false;
        }
        java.lang.String totalPriceText;
        // String concatenation turns the value into text, so a null price still gives a non-null
        // string for addedAmount.
        if ((dirtyFlags & 0x400000400L) != 0L) {
            totalPriceText = "" + TotalPrice;
        } else {
            totalPriceText = null;
        }
        long allegiantExtraIncludedDirty = dirtyFlags & 0x400001000L;
        int allegiantExtraIncludedVisibility;
        if (allegiantExtraIncludedDirty != 0L) {
            // Null or false hides the allegiantExtraIncluded layout; bit 52 records true and bit
            // 51 records false.
            boolean allegiantExtraIncludedValue = ViewDataBinding.safeUnbox(AllegiantExtraIncluded);
            if (allegiantExtraIncludedDirty != 0L) {
                dirtyFlags |= allegiantExtraIncludedValue ? 4503599627370496L : 2251799813685248L;
            }
            if (!allegiantExtraIncludedValue) {
                allegiantExtraIncludedVisibility = View.GONE;
            } else {
                allegiantExtraIncludedVisibility = View.VISIBLE;
            }
        } else {
            allegiantExtraIncludedVisibility = 0;
        }
        long bonusBundleDepDirty = dirtyFlags & 0x400004000L;
        int bonusBundleDepVisibility;
        if (bonusBundleDepDirty != 0L) {
            boolean bonusBundleDepValue = ViewDataBinding.safeUnbox(BonusBundleDep);
            if (bonusBundleDepDirty != 0L) {
                dirtyFlags |= bonusBundleDepValue ? 68719476736L : 34359738368L;
            }
            bonusBundleDepVisibility = bonusBundleDepValue ? View.VISIBLE : View.GONE;
        } else {
            bonusBundleDepVisibility = 0;
        }
        int totalBundleRetVisibility;
        if ((dirtyFlags & 0x400040000L) != 0L) {
            totalBundleRetVisibility = ViewDataBinding.safeUnbox(TotalBundleRet) ? View.VISIBLE : View.GONE;
        } else {
            totalBundleRetVisibility = 0;
        }
        long showEditTripFlexDirty = dirtyFlags & 0x400400000L;
        int showEditTripFlexVisibility;
        if (showEditTripFlexDirty != 0L) {
            boolean showEditTripFlexValue = ViewDataBinding.safeUnbox(ShowEditTripFlex);
            if (showEditTripFlexDirty != 0L) {
                dirtyFlags |= showEditTripFlexValue ? 4398046511104L : 2199023255552L;
            }
            showEditTripFlexVisibility = showEditTripFlexValue ? View.VISIBLE : View.GONE;
        } else {
            showEditTripFlexVisibility = 0;
        }
        long totalBundleDepDirty = dirtyFlags & 0x401000000L;
        int totalBundleDepVisibility;
        if (totalBundleDepDirty != 0L) {
            boolean totalBundleDepValue = ViewDataBinding.safeUnbox(TotalBundleDep);
            if (totalBundleDepDirty != 0L) {
                dirtyFlags |= totalBundleDepValue ? 281474976710656L : 140737488355328L;
            }
            totalBundleDepVisibility = totalBundleDepValue ? View.VISIBLE : View.GONE;
        } else {
            totalBundleDepVisibility = 0;
        }
        // Post-purchase mode shows Group mboundView28. True records bit 38 and false records bit
        // 37.
        long postPurchasePriceLayoutDirty = dirtyFlags & 0x402000000L;
        int postPurchasePriceLayoutVisibility;
        if (postPurchasePriceLayoutDirty != 0L) {
            boolean postPurchasePriceLayoutValue = ViewDataBinding.safeUnbox(PostPurchasePriceLayout);
            if (postPurchasePriceLayoutDirty != 0L) {
                if (postPurchasePriceLayoutValue) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
            postPurchasePriceLayoutVisibility = postPurchasePriceLayoutValue ? View.VISIBLE : View.GONE;
        } else {
            postPurchasePriceLayoutVisibility = 0;
        }
        // Unlike its siblings, this records only the false side, in bit 63 (the sign bit of the
        // long), and leaves true unrecorded.
        long basicBundleDepDirty = dirtyFlags & 0x404000000L;
        int basicBundleDepVisibility;
        if (basicBundleDepDirty != 0L) {
            boolean basicBundleDepValue = ViewDataBinding.safeUnbox(BasicBundleDep);
            if (basicBundleDepDirty != 0L && !basicBundleDepValue) {
                dirtyFlags |= 0x8000000000000000L;
            }
            basicBundleDepVisibility = basicBundleDepValue ? View.VISIBLE : View.GONE;
        } else {
            basicBundleDepVisibility = 0;
        }
        // Shows mboundView14 when ReturnBundle is true; null hides it.
        long returnBundleDirty = dirtyFlags & 0x420000000L;
        int returnBundleVisibility;
        if (returnBundleDirty != 0L) {
            boolean returnBundleValue = ViewDataBinding.safeUnbox(ReturnBundle);
            if (returnBundleDirty != 0L) {
                dirtyFlags |= returnBundleValue ? 1099511627776L : 549755813888L;
            }
            returnBundleVisibility = returnBundleValue ? View.VISIBLE : View.GONE;
        } else {
            returnBundleVisibility = 0;
        }
        // A null Extra counts as not included. includedLayout is VISIBLE only when
        // Extra.isIncluded() returns true, with bits 62 and 61 recording the result.
        long extraDirty = dirtyFlags & 0x480000000L;
        boolean included;
        int includedLayoutVisibility;
        if (extraDirty != 0L) {
            if (Extra != null) {
                included = Extra.isIncluded();
            } else {
                included = false;
            }
            if (extraDirty != 0L) {
                dirtyFlags |= included ? 4611686018427387904L : 2305843009213693952L;
            }
            includedLayoutVisibility = included ? View.VISIBLE : View.GONE;
        } else {
            includedLayoutVisibility = 0;
            included = false;
        }
        // Bit 57 means departure is not selectable, so whether the return is selectable decides
        // the combined either-segment result. The return flag is therefore read again here.
        if ((dirtyFlags & 0x200000000000000L) != 0L) {
            selectableForRet = ViewDataBinding.safeUnbox(IsTripFlexSelectableForRet);
            if ((dirtyFlags & 0x480000220L) != 0L) {
                if (selectableForRet) {
                    dirtyFlags |= 0x40000000000000L;
                } else {
                    dirtyFlags |= 0x20000000000000L;
                }
            }
        }
        boolean returnOnlySelectable;
        // Bit 54 means return is selectable, so the departure flag decides whether the selection
        // is return-only: returnOnlySelectable becomes the negation of departure selectability.
        if ((dirtyFlags & 0x40000000000000L) != 0L) {
            selectableForDept = ViewDataBinding.safeUnbox(IsTripFlexSelectableForDept);
            if ((dirtyFlags & 0x402000220L) != 0L) {
                if (selectableForDept) {
                    dirtyFlags |= 0x400000000000000L;
                } else {
                    dirtyFlags |= 0x200000000000000L;
                }
            }
            returnOnlySelectable = !selectableForDept;
        } else {
            returnOnlySelectable = false;
        }
        // This finishes returnOnlySelectable as return && !departure. For return=true and
        // departure=false the result is true (bit 50); departure=true or return=false gives false
        // (bit 49).
        long returnOnlyDirty = dirtyFlags & 0x480000220L;
        if (returnOnlyDirty != 0L) {
            if (!selectableForRet) {
                returnOnlySelectable = false;
            }
            if (returnOnlyDirty != 0L) {
                dirtyFlags |= returnOnlySelectable ? 1125899906842624L : 562949953421312L;
            }
        } else {
            returnOnlySelectable = false;
        }
        // From here on, selectableForRet holds departure || return. For example, departure=true
        // and return=false gives true, and bit 46 is set; if neither is selectable it stays false
        // and bit 45 is set.
        long anySelectableDirty = dirtyFlags & 0x402000220L;
        if (anySelectableDirty != 0L) {
            // from here on: selectable for either segment
            if (selectableForDept) {
                selectableForRet = true;
            }
            if (anySelectableDirty != 0L) {
                dirtyFlags |= selectableForRet ? 70368744177664L : 35184372088832L;
            }
        } else {
            selectableForRet = false;
        }
        boolean notPostPurchase;
        // Bit 46 (at least one segment selectable) is the only case where post-purchase mode can
        // change the group's visibility, so the flag is read and negated only then.
        if ((dirtyFlags & 0x400000000000L) != 0L) {
            boolean postPurchasePriceLayoutValue = ViewDataBinding.safeUnbox(PostPurchasePriceLayout);
            if ((dirtyFlags & 0x402000000L) != 0L) {
                if (postPurchasePriceLayoutValue) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
            notPostPurchase = !postPurchasePriceLayoutValue;
        } else {
            notPostPurchase = false;
        }
        boolean notIncluded;
        // Bit 50 (return-only selectable) is the only case where inclusion matters for the info
        // line. Extra is asked again when it is non-null; otherwise the earlier included value is
        // kept.
        if ((dirtyFlags & 0x4000000000000L) != 0L) {
            if (Extra != null) {
                included = Extra.isIncluded();
            }
            if ((dirtyFlags & 0x480000000L) != 0L) {
                dirtyFlags |= included ? 4611686018427387904L : 2305843009213693952L;
            }
            notIncluded = !included;
        } else {
            notIncluded = false;
        }
        // Group mboundView29 is VISIBLE when either segment is selectable and the layout is not in
        // post-purchase mode. Departure=true, return=false, postPurchase=false gives VISIBLE;
        // postPurchase=true gives GONE. With neither segment selectable, notPostPurchase was never
        // set, so the result is GONE.
        int selectableGroupVisibility = (dirtyFlags & 0x402000220L) != 0L ? ((selectableForRet && notPostPurchase) ? View.VISIBLE : View.GONE) : 0;
        long returnOnlyInfoDirty = dirtyFlags & 0x480000220L;
        int returnOnlyInfoVisibility;
        // tvTripFlexReturnOnlyInfo shows only when the return is selectable, the departure is not,
        // and Extra is not included. For return=true, departure=false and isIncluded()=false the
        // line is VISIBLE; if isIncluded() returns true, or departure is selectable, it is GONE.
        if (returnOnlyInfoDirty != 0L) {
            if (!returnOnlySelectable) {
                notIncluded = false;
            }
            if (returnOnlyInfoDirty != 0L) {
                dirtyFlags |= notIncluded ? 1152921504606846976L : 576460752303423488L;
            }
            returnOnlyInfoVisibility = notIncluded ? View.VISIBLE : goneVisibility;
        } else {
            returnOnlyInfoVisibility = 0;
        }
        // From here, each view write runs only when its mask, a variable bit plus bit 34, meets
        // the snapshot. This keeps unrelated views untouched on partial passes.
        if ((dirtyFlags & 0x400000400L) != 0L) {
            TextViewBindingAdapter.setText(this.addedAmount, totalPriceText);
        }
        if ((dirtyFlags & 0x400001000L) != 0L) {
            this.allegiantExtraIncluded.setVisibility(allegiantExtraIncludedVisibility);
        }
        if ((dirtyFlags & 0x600000000L) != 0L) {
            TextViewBindingAdapter.setText(this.cardDescription, TripFlexDescription);
        }
        if ((dirtyFlags & 0x400800000L) != 0L) {
            TextViewBindingAdapter.setText(this.cardHeading, TripflexTitle);
        }
        // Listeners are attached only during a full pass, since this mask is bit 34 alone.
        if ((dirtyFlags & 0x400000000L) != 0L) {
            this.checkoutButton.setOnClickListener(mCallback218);
            this.tvActionEditTripFlex.setOnClickListener(mCallback219);
            this.tvActionRemoveTripFlex.setOnClickListener(mCallback220);
        }
        if ((dirtyFlags & 0x400000004L) != 0L) {
            TextViewBindingAdapter.setText(this.checkoutButton, AddToCart);
        }
        if ((dirtyFlags & 0x400020000L) != 0L) {
            TextViewBindingAdapter.setText(this.easyWay, ChangesPackageTextMD);
        }
        if ((dirtyFlags & 0x408000000L) != 0L) {
            TextViewBindingAdapter.setText(this.firstToBoard, ChangeFeesLabelMD);
        }
        if ((dirtyFlags & 0x400010000L) != 0L) {
            TextViewBindingAdapter.setText(this.forOnlyText, ForOnlyText);
        }
        if ((dirtyFlags & 0x404000000L) != 0L) {
            this.imgBasicDep.setVisibility(basicBundleDepVisibility);
        }
        if ((dirtyFlags & 0x400000100L) != 0L) {
            this.imgBasicDepRet.setVisibility(basicBundleRetVisibility);
        }
        if ((dirtyFlags & 0x400004000L) != 0L) {
            this.imgBonusDep.setVisibility(bonusBundleDepVisibility);
        }
        if ((dirtyFlags & 0x400000080L) != 0L) {
            this.imgBonusDepRet.setVisibility(bonusBundleRetVisibility);
        }
        if ((dirtyFlags & 0x401000000L) != 0L) {
            this.imgTotalDep.setVisibility(totalBundleDepVisibility);
        }
        if ((dirtyFlags & 0x400040000L) != 0L) {
            this.imgTotalDepRet.setVisibility(totalBundleRetVisibility);
        }
        if ((dirtyFlags & 0x480000000L) != 0L) {
            this.includedLayout.setVisibility(includedLayoutVisibility);
        }
        if ((dirtyFlags & 0x400000002L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, DepartureMD);
        }
        // Text and visibility of mboundView10 are guarded separately, so changing only DepartureMD
        // leaves its visibility alone.
        if ((dirtyFlags & 0x400000001L) != 0L) {
            this.mboundView10.setVisibility(departureBundleVisibility);
        }
        if ((dirtyFlags & 0x440000000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView14, ReturnMD);
        }
        if ((dirtyFlags & 0x420000000L) != 0L) {
            this.mboundView14.setVisibility(returnBundleVisibility);
        }
        if ((dirtyFlags & 0x400400000L) != 0L) {
            this.mboundView26.setVisibility(showEditTripFlexVisibility);
            this.tvActionEditTripFlex.setVisibility(showEditTripFlexVisibility);
        }
        if ((dirtyFlags & 0x402000000L) != 0L) {
            this.mboundView28.setVisibility(postPurchasePriceLayoutVisibility);
        }
        // Mask 0x402000220 covers both selectable flags, post-purchase mode and the full-pass bit,
        // which are all the inputs of the combined rule.
        if ((dirtyFlags & 0x402000220L) != 0L) {
            this.mboundView29.setVisibility(selectableGroupVisibility);
        }
        if ((dirtyFlags & 0x400008000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView9, IncludedLowercaseMD);
        }
        if ((dirtyFlags & 0x400000010L) != 0L) {
            TextViewBindingAdapter.setText(this.newPriceCents, FormattedCentPortion);
        }
        if ((dirtyFlags & 0x400000040L) != 0L) {
            TextViewBindingAdapter.setText(this.newPriceDollars, FormattedDollarPortionSeg);
        }
        if ((dirtyFlags & 0x400000008L) != 0L) {
            TextViewBindingAdapter.setText(this.noLines, ChangesFlightOnlyTextMD);
        }
        if ((dirtyFlags & 0x400200000L) != 0L) {
            TextViewBindingAdapter.setText(this.perBagText, PerPerson);
        }
        if ((dirtyFlags & 0x400000800L) != 0L) {
            TextViewBindingAdapter.setText(this.tripFlexExtraWay, ApplicableBookingsTextMD);
        }
        if ((dirtyFlags & 0x500000000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvActionEditTripFlex, Edit);
        }
        if ((dirtyFlags & 0x400100000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvActionRemoveTripFlex, Remove);
        }
        if ((dirtyFlags & 0x410000000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTripFlexReturnOnlyInfo, TripFlexReturnSegmentMD);
        }
        // Extra's bit is in this mask, so replacing Extra can show or hide the return-only line
        // even when neither selectable flag changed.
        if ((dirtyFlags & 0x480000220L) != 0L) {
            this.tvTripFlexReturnOnlyInfo.setVisibility(returnOnlyInfoVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads mExtra and mViewmodel at click time, so the latest setter values are used. A null
        // view model makes the click do nothing, while a null Extra is passed on unchanged.
        switch(sourceId) {
            // Checkout button: asks the view model to handle selecting the trip-flex extra.
            case 1: {
                ExtraViewData extra = mExtra;
                BagsAndExtrasViewModel vm = mViewmodel;
                // callback: vm?.onTripFlexClicked(extra)
                if (vm != null) {
                    vm.onTripFlexClicked(extra);
                }
                break;
            }
            // Edit action: makes the same view-model call as the checkout button.
            case 2: {
                ExtraViewData extra1 = mExtra;
                BagsAndExtrasViewModel vm1 = mViewmodel;
                // callback: vm?.onTripFlexClicked(extra)
                if (vm1 != null) {
                    vm1.onTripFlexClicked(extra1);
                }
                break;
            }
            // Remove action: passes the root view's context along with the current Extra to the
            // view model.
            case 3: {
                ExtraViewData extra2 = mExtra;
                BagsAndExtrasViewModel vmtemp = mViewmodel;
                // callback: vm?.removeTripFlex(root.context, extra)
                if (vmtemp != null) {
                    vmtemp.removeTripFlex(getRoot().getContext(), extra2);
                }
                break;
            }
        }
    }
}
