/*
 * Binds a trip-flex card layout to nineteen variables and routes three click targets to a
 * BagsAndExtrasViewModel. Each setter stores its value, raises one bit in mDirtyFlags and asks for
 * a rebind. executeBindings later takes and clears those bits under the object's lock, derives
 * texts and visibilities, and writes only to the views whose bits, or the full-refresh bit
 * 0x80000, are set. The extra's isIncluded() and price, together with returnSegment,
 * showEditTripFlex and postPurchasePriceLayout, decide which price, action and info views are
 * shown. Clicks read mExtra and mViewmodel when they happen, not when the views were bound.
 */
package com.jalvono.allegiant.databinding;

import com.jalvono.allegiant.BR;
import pricing.Money;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.generated.callback.OnClickListener;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.ExtraViewData;
import com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal;

/**
 * Implements the click listener interface itself, so each of the three per-view OnClickListener
 * objects can forward to _internalCallbackOnClick with its own numeric id.
 */
public class BagsExtrasTripFlexCardBindingImpl extends BagsExtrasTripFlexCardBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of seven views that carry no binding expression to slots 21 to 27 of the
     * bindings array, so mapBindings can place them by id; the lower slots hold the views that the
     * bindings write to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.heightGuideline, 21);
        sViewsWithIds.put(R.id.widthGuideline, 22);
        sViewsWithIds.put(R.id.endGuideline, 23);
        sViewsWithIds.put(R.id.startGuideline, 24);
        sViewsWithIds.put(R.id.imagePerson, 25);
        sViewsWithIds.put(R.id.icRemoveAlert, 26);
        sViewsWithIds.put(R.id.icAddAlert, 27);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * This LinearLayout is held only here and not passed to the parent; its visibility is tied to
     * layoutTripflexEditRemove in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    // listeners
    private final OnClickListener mCallback19;
    /**
     * These are click forwarders created in the constructor with ids 2, 3 and 1. The id given at
     * creation, not the field name, selects the branch in _internalCallbackOnClick.
     */
    private final OnClickListener mCallback20;
    private final OnClickListener mCallback18;

    /**
     * Resolves the views under root into one array of 28 slots (0 to 20 for bound views, 21 to 27
     * for the id-only views) and hands it to the private constructor.
     */
    public BagsExtrasTripFlexCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type and passes them to the parent in its parameter order.
     * A slot holding a different view type would throw ClassCastException here, so these indexes
     * must stay in step with the layout.
     */
    private BagsExtrasTripFlexCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            );
        // Clears the binding tag each bound view was located by, freeing the view's tag;
        // setRootTag below then associates root with this binding.
        this.cardDescription.setTag(null);
        this.cardHeading.setTag(null);
        this.checkoutButton.setTag(null);
        this.easyWay.setTag(null);
        this.firstToBoard.setTag(null);
        this.forOnlyText.setTag(null);
        this.layoutTripflexEditRemove.setTag(null);
        // The root card sits at slot 0 and, like slot 14, is kept in this class rather than handed
        // to the parent.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.newPriceCents.setTag(null);
        this.newPriceDollars.setTag(null);
        this.newPriceSymbol.setTag(null);
        this.noLines.setTag(null);
        this.perBagText.setTag(null);
        this.tripFlexExtraWay.setTag(null);
        this.tvActionEditTripflex.setTag(null);
        this.tvActionRemoveTripflex.setTag(null);
        this.tvPAprice.setTag(null);
        this.tvPApriceCent.setTag(null);
        this.tvTripFlexInfo.setTag(null);
        this.tvViewDividerTripflex.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 2);
        mCallback20 = new OnClickListener(this, 3);
        mCallback18 = new OnClickListener(this, 1);
        // The three listeners must be assigned before this full invalidation, because the first
        // executeBindings pass attaches them to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 19 is outside the nineteen variable bits and is part of every mask in
                // executeBindings. This value therefore forces every view update and the listener
                // attachment on the next pass, and overwriting any variable bits already set loses
                // nothing.
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any leftover bit, whether a variable bit or the full-refresh bit, means executeBindings
        // still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id to the matching setter and returns false for an id this layout does not
     * use. A value of the wrong type for a known id fails with ClassCastException at the cast,
     * while null passes through to the setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.remove == variableId) {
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
        else if (BR.addToCart == variableId) {
            setAddToCart((java.lang.String) variable);
        }
        else if (BR.changesFlightOnlyTextMD == variableId) {
            setChangesFlightOnlyTextMD((java.lang.String) variable);
        }
        else if (BR.postPurchasePriceLayout == variableId) {
            setPostPurchasePriceLayout((java.lang.Boolean) variable);
        }
        else if (BR.formattedCentPortion == variableId) {
            setFormattedCentPortion((java.lang.String) variable);
        }
        else if (BR.changeFeesLabelMD == variableId) {
            setChangeFeesLabelMD((java.lang.String) variable);
        }
        else if (BR.tripFlexReturnSegmentMD == variableId) {
            setTripFlexReturnSegmentMD((java.lang.String) variable);
        }
        else if (BR.totalPrice == variableId) {
            setTotalPrice((java.lang.String) variable);
        }
        else if (BR.applicableBookingsTextMD == variableId) {
            setApplicableBookingsTextMD((java.lang.String) variable);
        }
        else if (BR.returnSegment == variableId) {
            setReturnSegment((java.lang.Boolean) variable);
        }
        else if (BR.extra == variableId) {
            setExtra((com.jalvono.allegiant.modules.flightbooking.bagsandextras.ExtraViewData) variable);
        }
        else if (BR.edit == variableId) {
            setEdit((java.lang.String) variable);
        }
        else if (BR.forOnlyText == variableId) {
            setForOnlyText((java.lang.String) variable);
        }
        else if (BR.changesPackageTextMD == variableId) {
            setChangesPackageTextMD((java.lang.String) variable);
        }
        else if (BR.tripFlexDescription == variableId) {
            setTripFlexDescription((java.lang.String) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter below follows the same steps: store the value, raise its own bit under the
     * lock, notify property observers, then request a rebind. Storing before flagging lets a pass
     * that sees the bit also see the value, and bits from several sets accumulate so one pass
     * covers them all.
     */
    public void setRemove(@Nullable java.lang.String Remove) {
        this.mRemove = Remove;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.remove);
        super.requestRebind();
    }
    public void setPerPerson(@Nullable java.lang.String PerPerson) {
        this.mPerPerson = PerPerson;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.perPerson);
        super.requestRebind();
    }
    /**
     * Bit 0x4 controls only the visibility of the edit action and its divider; null counts as
     * false and hides both.
     */
    public void setShowEditTripFlex(@Nullable java.lang.Boolean ShowEditTripFlex) {
        this.mShowEditTripFlex = ShowEditTripFlex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showEditTripFlex);
        super.requestRebind();
    }
    public void setTripflexTitle(@Nullable java.lang.String Tripflex_title) {
        this.mTripflexTitle = Tripflex_title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.tripflexTitle);
        super.requestRebind();
    }
    public void setAddToCart(@Nullable java.lang.String addToCart) {
        this.mAddToCart = addToCart;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.addToCart);
        super.requestRebind();
    }
    public void setChangesFlightOnlyTextMD(@Nullable java.lang.String changesFlightOnlyTextMD) {
        this.mChangesFlightOnlyTextMD = changesFlightOnlyTextMD;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.changesFlightOnlyTextMD);
        super.requestRebind();
    }
    /**
     * Bit 0x40 affects the checkout button and the edit/remove rows, and only while the extra is
     * not included.
     */
    public void setPostPurchasePriceLayout(@Nullable java.lang.Boolean postPurchasePriceLayout) {
        this.mPostPurchasePriceLayout = postPurchasePriceLayout;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.postPurchasePriceLayout);
        super.requestRebind();
    }
    public void setFormattedCentPortion(@Nullable java.lang.String formattedCentPortion) {
        this.mFormattedCentPortion = formattedCentPortion;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.formattedCentPortion);
        super.requestRebind();
    }
    public void setChangeFeesLabelMD(@Nullable java.lang.String changeFeesLabelMD) {
        this.mChangeFeesLabelMD = changeFeesLabelMD;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.changeFeesLabelMD);
        super.requestRebind();
    }
    public void setTripFlexReturnSegmentMD(@Nullable java.lang.String tripFlexReturnSegmentMD) {
        this.mTripFlexReturnSegmentMD = tripFlexReturnSegmentMD;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.tripFlexReturnSegmentMD);
        super.requestRebind();
    }
    public void setTotalPrice(@Nullable java.lang.String totalPrice) {
        this.mTotalPrice = totalPrice;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.totalPrice);
        super.requestRebind();
    }
    public void setApplicableBookingsTextMD(@Nullable java.lang.String applicableBookingsTextMD) {
        this.mApplicableBookingsTextMD = applicableBookingsTextMD;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.applicableBookingsTextMD);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 feeds only tvTripFlexInfo's visibility, combined with the extra's included state.
     */
    public void setReturnSegment(@Nullable java.lang.Boolean returnSegment) {
        this.mReturnSegment = returnSegment;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.returnSegment);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 appears in more executeBindings masks than any other variable bit: the price
     * texts and visibilities, the checkout and edit/remove rows, and the return-segment info all
     * depend on it.
     */
    public void setExtra(@Nullable com.jalvono.allegiant.modules.flightbooking.bagsandextras.ExtraViewData extra) {
        this.mExtra = extra;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.extra);
        super.requestRebind();
    }
    public void setEdit(@Nullable java.lang.String edit) {
        this.mEdit = edit;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.edit);
        super.requestRebind();
    }
    public void setForOnlyText(@Nullable java.lang.String forOnlyText) {
        this.mForOnlyText = forOnlyText;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.forOnlyText);
        super.requestRebind();
    }
    public void setChangesPackageTextMD(@Nullable java.lang.String changesPackageTextMD) {
        this.mChangesPackageTextMD = changesPackageTextMD;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.changesPackageTextMD);
        super.requestRebind();
    }
    public void setTripFlexDescription(@Nullable java.lang.String tripFlexDescription) {
        this.mTripFlexDescription = tripFlexDescription;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.tripFlexDescription);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings contains bit 0x40000, so a new view model redraws nothing; it is
     * read only when a click arrives and takes effect on the next click.
     */
    public void setViewmodel(@Nullable com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * No variable here is tracked as an observable, so field changes never mark anything dirty;
     * values change only through the setters.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in two phases: first derive texts and visibilities for the dirty inputs, then push
     * them to the views. Each phase is guarded by masks that combine variable bits with 0x80000.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step, so a setter called while this
        // pass runs raises a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies every variable to a local, so the whole pass works from one snapshot even if a
        // setter runs meanwhile.
        java.lang.String remove = mRemove;
        java.lang.String perPerson = mPerPerson;
        java.lang.Boolean showEditTripFlex = mShowEditTripFlex;
        java.lang.String tripflexTitle = mTripflexTitle;
        java.lang.String addToCart = mAddToCart;
        java.lang.String changesFlightOnlyTextMD = mChangesFlightOnlyTextMD;
        java.lang.Boolean postPurchasePriceLayout = mPostPurchasePriceLayout;
        java.lang.String formattedCentPortion = mFormattedCentPortion;
        java.lang.String changeFeesLabelMD = mChangeFeesLabelMD;
        java.lang.String tripFlexReturnSegmentMD = mTripFlexReturnSegmentMD;
        java.lang.String totalPrice = mTotalPrice;
        java.lang.String applicableBookingsTextMD = mApplicableBookingsTextMD;
        java.lang.Boolean returnSegment = mReturnSegment;
        ExtraViewData extra = mExtra;
        java.lang.String edit = mEdit;
        java.lang.String forOnlyText = mForOnlyText;
        java.lang.String changesPackageTextMD = mChangesPackageTextMD;
        java.lang.String tripFlexDescription = mTripFlexDescription;

        // These are defaults for derived values. A block that does not run leaves its default, but
        // only views whose masks match are written, so a default never reaches a view unless its
        // own block ran.
        boolean androidxDatabindingViewDataBindingSafeUnboxShowEditTripFlex = false;
        int showEditTripFlexViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxReturnSegment = false;
        boolean extraIsIncluded = false;
        boolean extraIsIncludedInverse = false;
        int extraIsIncludedViewGONEViewVISIBLE = 0;
        MoneyTotal extraPrice = null;
        boolean extraPriceJavaLangObjectNull = false;
        Money extraPriceAmount = null;
        java.lang.String extraPriceAmountDollars = null;
        java.lang.String extraPriceAmountCents = null;
        java.lang.String newPriceCentsText = null;
        java.lang.String newPriceDollarsText = null;
        boolean returnSegmentExtraIsIncludedInverse = false;
        int returnSegmentViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxPostPurchasePriceLayout = false;
        boolean postPurchasePriceLayoutInverse = false;
        int checkoutButtonViewVISIBLEViewGONE = 0;
        int editRemoveViewVISIBLEViewGONE = 0;

        // safeUnbox turns null into false. The high bits set in this method mark which branch was
        // taken; they live only in the local dirtyFlags and are never written back to mDirtyFlags.
        if ((dirtyFlags & 0x80004L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showEditTripFlex)
                androidxDatabindingViewDataBindingSafeUnboxShowEditTripFlex = ViewDataBinding.safeUnbox(showEditTripFlex);
            if((dirtyFlags & 0x80004L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowEditTripFlex) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(showEditTripFlex) ? View.VISIBLE : View.GONE
                showEditTripFlexViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowEditTripFlex) ? (View.VISIBLE) : (View.GONE));
        }
        // Only a true returnSegment sets 0x2000000000, which later makes the pass read
        // isIncluded() even when the extra itself did not change.
        if ((dirtyFlags & 0x83000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(returnSegment)
                androidxDatabindingViewDataBindingSafeUnboxReturnSegment = ViewDataBinding.safeUnbox(returnSegment);
            if((dirtyFlags & 0x83000L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxReturnSegment) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
        }
        // Runs when the extra, postPurchasePriceLayout or everything changed. A null extra leaves
        // extraIsIncluded false, so it counts as not included.
        if ((dirtyFlags & 0x82040L) != 0) {

                if (extra != null) {
                    // read extra.isIncluded()
                    extraIsIncluded = extra.isIncluded();
                }

                // read !extra.isIncluded()
                extraIsIncludedInverse = !extraIsIncluded;
            // When the extra is not included, this sets 0x880000000, which later enables the
            // postPurchasePriceLayout read; the included case gets 0x440000000 instead.
            if((dirtyFlags & 0x82040L) != 0) {
                if(!extraIsIncluded) {
                        dirtyFlags |= 0x880000000L;
                }
                else {
                        dirtyFlags |= 0x440000000L;
                }
            }
            // The 0x82000 mask leaves out postPurchasePriceLayout's bit, so the price work below
            // runs only when the extra changed or on a full refresh.
            if((dirtyFlags & 0x82000L) != 0) {
                if(!extraIsIncluded) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            // Price views show only while the extra is not included: an included extra gives GONE,
            // and a null or not-included extra gives VISIBLE.
            if ((dirtyFlags & 0x82000L) != 0) {

                    // read extra.isIncluded() ? View.GONE : View.VISIBLE
                    extraIsIncludedViewGONEViewVISIBLE = ((extraIsIncluded) ? (View.GONE) : (View.VISIBLE));

                    // A null extra leaves the price null, which selects the fallback texts further
                    // down.
                    if (extra != null) {
                        // read extra.getPrice()
                        extraPrice = extra.getPrice();
                    }

                    // read extra.getPrice() != null
                    extraPriceJavaLangObjectNull = (extraPrice) != (null);
                // A non-null price sets both 0x8000000 and 0x200000000 together, so the dollar and
                // cent texts are always read as a pair.
                if((dirtyFlags & 0x82000L) != 0) {
                    if(extraPriceJavaLangObjectNull) {
                            dirtyFlags |= 0x208000000L;
                    }
                    else {
                            dirtyFlags |= 0x104000000L;
                    }
                }
            }
        }
        // Reads the amount only when the price is non-null. A non-null price with a null amount
        // leaves both texts null, and the views then receive null rather than the "0" fallback.
        if ((dirtyFlags & 0x208000000L) != 0) {

                if (extraPrice != null) {
                    // read extra.getPrice().getAmount()
                    extraPriceAmount = extraPrice.getAmount();
                }
            // 0x8000000 carries the dollar text and 0x200000000 the cent text; both are raised
            // together by the non-null price branch.
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (extraPriceAmount != null) {
                    extraPriceAmountDollars = extraPriceAmount.getDollarsText();
                }
            }
            if ((dirtyFlags & 0x200000000L) != 0) {
                if (extraPriceAmount != null) {
                    extraPriceAmountCents = extraPriceAmount.getCentsWithDot();
                }
            }
        }
        // When only returnSegment changed, the block above was skipped and extraIsIncluded still
        // holds its false default, so this re-read gives the return-segment rule the real value.
        // Its inner checks only add markers when the extra, postPurchasePriceLayout or
        // full-refresh bit is also set.
        if ((dirtyFlags & 0x2000000000L) != 0) {

                if (extra != null) {
                    // read extra.isIncluded()
                    extraIsIncluded = extra.isIncluded();
                }

                // read !extra.isIncluded()
                extraIsIncludedInverse = !extraIsIncluded;
            if((dirtyFlags & 0x82040L) != 0) {
                if(!extraIsIncluded) {
                        dirtyFlags |= 0x880000000L;
                }
                else {
                        dirtyFlags |= 0x440000000L;
                }
            }
            if((dirtyFlags & 0x82000L) != 0) {
                if(!extraIsIncluded) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
        }
        // Example: a null extra gives a null price, so the dollars read "0" and the cents are
        // empty, and the views stay VISIBLE because a null extra counts as not included.
        if ((dirtyFlags & 0x82000L) != 0) {

                // without a price the cents stay empty and the dollars show "0"
                newPriceCentsText = ((extraPriceJavaLangObjectNull) ? (extraPriceAmountCents) : (""));
                newPriceDollarsText = ((extraPriceJavaLangObjectNull) ? (extraPriceAmountDollars) : ("0"));
        }
        // Example: returnSegment true with the extra not included shows tvTripFlexInfo.
        // returnSegment true with the extra included, or returnSegment false or null, hides it.
        if ((dirtyFlags & 0x83000L) != 0) {

                // read returnSegment ? !extra.isIncluded() : false
                returnSegmentExtraIsIncludedInverse = ((androidxDatabindingViewDataBindingSafeUnboxReturnSegment) ? (extraIsIncludedInverse) : (false));
            if((dirtyFlags & 0x83000L) != 0) {
                if(returnSegmentExtraIsIncludedInverse) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

                returnSegmentViewVISIBLEViewGONE = ((returnSegmentExtraIsIncludedInverse) ? (View.VISIBLE) : (View.GONE));
        }
        // Reads postPurchasePriceLayout only when the extra was found not included in this pass;
        // null counts as false.
        if ((dirtyFlags & 0x880000000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(postPurchasePriceLayout)
                androidxDatabindingViewDataBindingSafeUnboxPostPurchasePriceLayout = ViewDataBinding.safeUnbox(postPurchasePriceLayout);
            // 0x80000000 is always raised together with 0x800000000, so the inverse is computed
            // whenever the read above happens.
            if ((dirtyFlags & 0x80000000L) != 0) {
                    postPurchasePriceLayoutInverse = !androidxDatabindingViewDataBindingSafeUnboxPostPurchasePriceLayout;
            }
        }
        // Once the extra is included, both derived flags are forced to false, so the checkout
        // button and the edit/remove row are both gone whatever postPurchasePriceLayout holds.
        // Example: not included and postPurchasePriceLayout null gives checkout VISIBLE and
        // edit/remove GONE; not included and true gives checkout GONE and edit/remove VISIBLE.
        if ((dirtyFlags & 0x82040L) != 0) {

                // both only count while the extra is not included
                if (!extraIsIncludedInverse) {
                    postPurchasePriceLayoutInverse = false;
                    androidxDatabindingViewDataBindingSafeUnboxPostPurchasePriceLayout = false;
                }
            if((dirtyFlags & 0x82040L) != 0) {
                if(postPurchasePriceLayoutInverse) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x82040L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPostPurchasePriceLayout) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

                // While the extra is not included, exactly one of the two shows, since one flag is
                // the negation of the other.
                checkoutButtonViewVISIBLEViewGONE = ((postPurchasePriceLayoutInverse) ? (View.VISIBLE) : (View.GONE));
                editRemoveViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxPostPurchasePriceLayout) ? (View.VISIBLE) : (View.GONE));
        }

        // Each text update below is guarded by its own variable's bit plus 0x80000, so changing
        // one text touches only its view; 0xa0000 here is tripFlexDescription plus full refresh.
        if ((dirtyFlags & 0xa0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardDescription, tripFlexDescription);
        }
        if ((dirtyFlags & 0x80008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardHeading, tripflexTitle);
        }
        // Listeners are attached only on a full refresh. They never change, and each click looks
        // up the current extra and view model itself.
        if ((dirtyFlags & 0x80000L) != 0) {

            this.checkoutButton.setOnClickListener(mCallback18);
            this.tvActionEditTripflex.setOnClickListener(mCallback19);
            this.tvActionRemoveTripflex.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x80010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutButton, addToCart);
        }
        if ((dirtyFlags & 0x82040L) != 0) {

            this.checkoutButton.setVisibility(checkoutButtonViewVISIBLEViewGONE);
            this.layoutTripflexEditRemove.setVisibility(editRemoveViewVISIBLEViewGONE);
            // mboundView14 receives the same visibility as layoutTripflexEditRemove, so the two
            // always show or hide together.
            this.mboundView14.setVisibility(editRemoveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x90000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.easyWay, changesPackageTextMD);
        }
        if ((dirtyFlags & 0x80100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstToBoard, changeFeesLabelMD);
        }
        if ((dirtyFlags & 0x88000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forOnlyText, forOnlyText);
        }
        // forOnlyText, the cent and dollar texts and the currency symbol view share one
        // visibility; forOnlyText's own text is set separately under bit 0x8000.
        if ((dirtyFlags & 0x82000L) != 0) {

            this.forOnlyText.setVisibility(extraIsIncludedViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPriceCents, newPriceCentsText);
            this.newPriceCents.setVisibility(extraIsIncludedViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPriceDollars, newPriceDollarsText);
            this.newPriceDollars.setVisibility(extraIsIncludedViewGONEViewVISIBLE);
            this.newPriceSymbol.setVisibility(extraIsIncludedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x80020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noLines, changesFlightOnlyTextMD);
        }
        if ((dirtyFlags & 0x80002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.perBagText, perPerson);
        }
        if ((dirtyFlags & 0x80800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripFlexExtraWay, applicableBookingsTextMD);
        }
        if ((dirtyFlags & 0x84000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActionEditTripflex, edit);
        }
        // The edit action and its divider always show or hide together, driven only by
        // showEditTripFlex.
        if ((dirtyFlags & 0x80004L) != 0) {

            this.tvActionEditTripflex.setVisibility(showEditTripFlexViewVISIBLEViewGONE);
            this.tvViewDividerTripflex.setVisibility(showEditTripFlexViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActionRemoveTripflex, remove);
        }
        if ((dirtyFlags & 0x80400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPAprice, totalPrice);
        }
        if ((dirtyFlags & 0x80080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPApriceCent, formattedCentPortion);
        }
        if ((dirtyFlags & 0x80200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTripFlexInfo, tripFlexReturnSegmentMD);
        }
        // tvTripFlexInfo's text and visibility use separate bits: the text follows
        // tripFlexReturnSegmentMD, while the visibility follows returnSegment and the extra.
        if ((dirtyFlags & 0x83000L) != 0) {

            this.tvTripFlexInfo.setVisibility(returnSegmentViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 is the checkout
        // button, 2 the edit action and 3 the remove action.
        switch(sourceId) {
            // Without a view model the click does nothing; a null extra is passed through as it
            // is.
            case 1: {
                // localize variables for thread safety
                // extra
                com.jalvono.allegiant.modules.flightbooking.bagsandextras.ExtraViewData extra = mExtra;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel viewmodel = mViewmodel;

                // The check and the call use the same local, so a view model replaced between them
                // cannot split the two.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onTripFlexClicked(extra);
                }
                break;
            }
            // The edit action calls the same view-model method as the checkout button, with the
            // current extra.
            case 2: {
                // localize variables for thread safety
                // extra
                com.jalvono.allegiant.modules.flightbooking.bagsandextras.ExtraViewData extra = mExtra;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onTripFlexClicked(extra);
                }
                break;
            }
            // The remove action is the only one that goes to removeTripFlex.
            case 3: {
                // localize variables for thread safety
                // extra
                com.jalvono.allegiant.modules.flightbooking.bagsandextras.ExtraViewData extra = mExtra;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // Passes the root view's context along with the current extra.
                    viewmodel.removeTripFlex(getRoot().getContext(), extra);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): remove
        flag 1 (0x2L): perPerson
        flag 2 (0x4L): showEditTripFlex
        flag 3 (0x8L): tripflexTitle
        flag 4 (0x10L): addToCart
        flag 5 (0x20L): changesFlightOnlyTextMD
        flag 6 (0x40L): postPurchasePriceLayout
        flag 7 (0x80L): formattedCentPortion
        flag 8 (0x100L): changeFeesLabelMD
        flag 9 (0x200L): tripFlexReturnSegmentMD
        flag 10 (0x400L): totalPrice
        flag 11 (0x800L): applicableBookingsTextMD
        flag 12 (0x1000L): returnSegment
        flag 13 (0x2000L): extra
        flag 14 (0x4000L): edit
        flag 15 (0x8000L): forOnlyText
        flag 16 (0x10000L): changesPackageTextMD
        flag 17 (0x20000L): tripFlexDescription
        flag 18 (0x40000L): viewmodel
    flag mapping end*/
}
