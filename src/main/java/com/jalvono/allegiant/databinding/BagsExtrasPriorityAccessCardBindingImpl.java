/*
 * Binds a priority-access card layout to fourteen bindable values and sends its three click
 * targets to a BagsAndExtrasViewModel. Each setter stores its value, sets one bit in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits under the lock and
 * updates only the views whose variable bit, or the full-rebind bit 0x4000, is set. Three booleans
 * choose VISIBLE, GONE or INVISIBLE for groups of views, and three bullet texts are read from the
 * view model's repository list. Clicks pass through OnClickListener wrappers that carry ids 1 to 3
 * and end in _internalCallbackOnClick, which calls the view model only when one is set.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Also acts as the listener for its own OnClickListener wrappers, so each wrapper's source id
 * comes back here and selects a view-model call.
 */
public class BagsExtrasPriorityAccessCardBindingImpl extends BagsExtrasPriorityAccessCardBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other binding layouts, so there is nothing to map for includes.
        sIncludes = null;
        // Views that have ids but no binding expressions are given fixed slots 20 to 26 of the
        // bindings array; for example bagsYCenterLine goes to slot 20, which the constructor casts
        // to Guideline. Slots 0 to 19 are the views that do carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bagsYCenterLine, 20);
        sViewsWithIds.put(R.id.space30, 21);
        sViewsWithIds.put(R.id.bag5, 22);
        sViewsWithIds.put(R.id.bag2, 23);
        sViewsWithIds.put(R.id.guideline_start, 24);
        sViewsWithIds.put(R.id.check_bag, 25);
        sViewsWithIds.put(R.id.divider, 26);
    }
    // views
    @NonNull
    private final MaterialCardView mboundView0;
    /**
     * The edit text view at slot 19; it is clickable and shown only in the post-purchase layout.
     */
    @NonNull
    private final MaterialTextView mboundView19;
    // listeners
    private final View.OnClickListener mCallback54;
    /**
     * Each listener is built once in the constructor and attached only during a full rebind,
     * because it never changes.
     */
    private final View.OnClickListener mCallback56;
    private final View.OnClickListener mCallback55;

    public BagsExtrasPriorityAccessCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 27 slots, one for each
        // view in the expression and id sets above; the private constructor reads views from it by
        // index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private BagsExtrasPriorityAccessCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the order the base class constructor declares them. The 0 is the
        // number of observed local fields, which is consistent with onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[22]
            , (MaterialButton) bindings[14]
            , (TextView) bindings[5]
            , (ImageView) bindings[25]
            , (TextView) bindings[3]
            , (ImageView) bindings[23]
            , (TextView) bindings[6]
            , (ImageView) bindings[11]
            , (ImageView) bindings[26]
            , (Guideline) bindings[20]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (ImageView) bindings[24]
            , (TextView) bindings[12]
            , (Guideline) bindings[21]
            , (MaterialTextView) bindings[17]
            , (MaterialTextView) bindings[15]
            , (MaterialTextView) bindings[16]
            , (MaterialTextView) bindings[18]
            );
        // Clearing each bound view's tag removes the layout's binding marker once the view has
        // been mapped, so it does not stay on the view as a leftover tag.
        this.allegiantExtraIncluded.setTag(null);
        this.cardDescription.setTag(null);
        this.cardHeading.setTag(null);
        this.checkoutButton.setTag(null);
        this.easyWay.setTag(null);
        this.firstToBoard.setTag(null);
        this.forOnlyText.setTag(null);
        this.includedCheckmark.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView19 = (MaterialTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.newPriceCents.setTag(null);
        this.newPriceDollars.setTag(null);
        this.newPriceIncluded.setTag(null);
        this.newPriceSymbol.setTag(null);
        this.noLines.setTag(null);
        this.perBagText.setTag(null);
        this.tvActionRemovePriorityAccess.setTag(null);
        this.tvPAprice.setTag(null);
        this.tvPApriceCent.setTag(null);
        this.tvViewDivider.setTag(null);
        // Links the root view to this binding so that the binding can be found again from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback54 = new OnClickListener(this, 3);
        // Together with mCallback54 (id 3, edit text), these ids decide the case in
        // _internalCallbackOnClick: 1 is the checkout button and 2 is the remove text.
        mCallback56 = new OnClickListener(this, 1);
        mCallback55 = new OnClickListener(this, 2);
        // Marks every view dirty so the first executeBindings pass writes all text, visibility and
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing. Bit 0x4000 is part of every mask in
                // executeBindings, so it alone forces every view to update, and any variable bits
                // it replaces are already covered.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a binding pass is still pending; this layout has no child bindings
            // to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.remove == variableId) {
            setRemove((String) variable);
        }
        else if (BR.perPerson == variableId) {
            setPerPerson((String) variable);
        }
        else if (BR.addToCart == variableId) {
            setAddToCart((String) variable);
        }
        else if (BR.cardDescription == variableId) {
            setCardDescription((String) variable);
        }
        else if (BR.postPurchasePriceLayout == variableId) {
            setPostPurchasePriceLayout((Boolean) variable);
        }
        else if (BR.formattedCentPortion == variableId) {
            setFormattedCentPortion((String) variable);
        }
        else if (BR.totalPrice == variableId) {
            setTotalPrice((String) variable);
        }
        else if (BR.allegiantExtraIncluded == variableId) {
            setAllegiantExtraIncluded((Boolean) variable);
        }
        else if (BR.formattedDollarPortion == variableId) {
            setFormattedDollarPortion((String) variable);
        }
        else if (BR.extra == variableId) {
            setExtra((ExtraViewData) variable);
        }
        else if (BR.edit == variableId) {
            setEdit((String) variable);
        }
        else if (BR.forOnlyText == variableId) {
            setForOnlyText((String) variable);
        }
        else if (BR.priorityAccessTitle == variableId) {
            setPriorityAccessTitle((String) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((BagsAndExtrasViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its own bit under the lock, notify
     * observers of the property, then request a rebind. Setting the bit before requestRebind
     * ensures the scheduled pass sees the change.
     */
    @Override
    public void setRemove(@Nullable String Remove) {
        this.mRemove = Remove;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.remove);
        super.requestRebind();
    }
    @Override
    public void setPerPerson(@Nullable String PerPerson) {
        this.mPerPerson = PerPerson;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.perPerson);
        super.requestRebind();
    }
    @Override
    public void setAddToCart(@Nullable String AddToCart) {
        this.mAddToCart = AddToCart;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.addToCart);
        super.requestRebind();
    }
    @Override
    public void setCardDescription(@Nullable String CardDescription) {
        this.mCardDescription = CardDescription;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.cardDescription);
        super.requestRebind();
    }
    @Override
    public void setPostPurchasePriceLayout(@Nullable Boolean PostPurchasePriceLayout) {
        // A null value is unboxed as false later, which gives the pre-purchase layout.
        this.mPostPurchasePriceLayout = PostPurchasePriceLayout;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.postPurchasePriceLayout);
        super.requestRebind();
    }
    @Override
    public void setFormattedCentPortion(@Nullable String FormattedCentPortion) {
        this.mFormattedCentPortion = FormattedCentPortion;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.formattedCentPortion);
        super.requestRebind();
    }
    @Override
    public void setTotalPrice(@Nullable String TotalPrice) {
        this.mTotalPrice = TotalPrice;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.totalPrice);
        super.requestRebind();
    }
    @Override
    public void setAllegiantExtraIncluded(@Nullable Boolean AllegiantExtraIncluded) {
        this.mAllegiantExtraIncluded = AllegiantExtraIncluded;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.allegiantExtraIncluded);
        super.requestRebind();
    }
    @Override
    public void setFormattedDollarPortion(@Nullable String FormattedDollarPortion) {
        this.mFormattedDollarPortion = FormattedDollarPortion;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.formattedDollarPortion);
        super.requestRebind();
    }
    @Override
    public void setExtra(@Nullable ExtraViewData Extra) {
        // A null extra is read as not included, so the price views show and the checkmark hides.
        this.mExtra = Extra;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.extra);
        super.requestRebind();
    }
    @Override
    public void setEdit(@Nullable String Edit) {
        this.mEdit = Edit;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.edit);
        super.requestRebind();
    }
    @Override
    public void setForOnlyText(@Nullable String ForOnlyText) {
        this.mForOnlyText = ForOnlyText;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.forOnlyText);
        super.requestRebind();
    }
    @Override
    public void setPriorityAccessTitle(@Nullable String PriorityAccessTitle) {
        this.mPriorityAccessTitle = PriorityAccessTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.priorityAccessTitle);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable BagsAndExtrasViewModel Viewmodel) {
        // Its bit 0x2000, together with 0x4000, forms mask 0x6000, which alone drives the three
        // bullet texts.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a change made inside the view model or an
     * ExtraViewData reaches the views only when its setter is called again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setter called while views are
        // being written sets a fresh bit and triggers another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String remove = mRemove;
        java.lang.String perPerson = mPerPerson;
        java.lang.String addToCart = mAddToCart;
        java.lang.String cardDescription = mCardDescription;
        java.lang.Boolean postPurchasePriceLayout = mPostPurchasePriceLayout;
        // These defaults equal View.VISIBLE but are used only when their block below has
        // recomputed them under the same mask.
        int postPurchasePriceLayoutViewVISIBLEViewGONE = 0;
        int postPurchasePriceLayoutViewGONEViewVISIBLE = 0;
        java.lang.String formattedCentPortion = mFormattedCentPortion;
        java.lang.String totalPrice = mTotalPrice;
        java.lang.Boolean allegiantExtraIncluded = mAllegiantExtraIncluded;
        int allegiantExtraIncludedViewVISIBLEViewGONE = 0;
        java.lang.String formattedDollarPortion = mFormattedDollarPortion;
        ExtraViewData extra = mExtra;
        boolean extraIncluded = false;
        int extraIncludedViewVISIBLEViewGONE = 0;
        int extraIncludedViewGONEViewVISIBLE = 0;
        int extraIncludedViewINVISIBLEViewVISIBLE = 0;
        java.lang.String edit = mEdit;
        java.lang.String forOnlyText = mForOnlyText;
        java.lang.String priorityAccessTitle = mPriorityAccessTitle;
        BagsAndExtrasViewModel viewmodel = mViewmodel;
        FlightBookingRepo viewmodelFlightBookingRepo = null;
        List<java.lang.String> viewmodelFlightBookingRepoPriorityAccessBulletContents = null;
        java.lang.String viewmodelFlightBookingRepoPriorityAccessBulletContents0 = null;
        java.lang.String viewmodelFlightBookingRepoPriorityAccessBulletContents1 = null;
        java.lang.String viewmodelFlightBookingRepoPriorityAccessBulletContents2 = null;

        // Mask 0x4010 means the postPurchasePriceLayout bit or a full rebind. For example, after
        // setPostPurchasePriceLayout(true) the flags hold 0x10, this block runs, and the edit,
        // remove and price views become VISIBLE while the checkout button becomes GONE.
        if ((dirtyFlags & 0x4010L) != 0) {

                // read safeUnbox(postPurchasePriceLayout)
                boolean postPurchasePriceLayoutUnboxed = ViewDataBinding.safeUnbox(postPurchasePriceLayout);
            if((dirtyFlags & 0x4010L) != 0) {
                if(postPurchasePriceLayoutUnboxed) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                }
            }

                postPurchasePriceLayoutViewVISIBLEViewGONE = ((postPurchasePriceLayoutUnboxed) ? (View.VISIBLE) : (View.GONE));
                postPurchasePriceLayoutViewGONEViewVISIBLE = ((postPurchasePriceLayoutUnboxed) ? (View.GONE) : (View.VISIBLE));
        }

        // Only the allegiantExtraIncluded view depends on this value: VISIBLE when true, and GONE
        // when false or null.
        if ((dirtyFlags & 0x4080L) != 0) {

                // read safeUnbox(allegiantExtraIncluded)
                boolean allegiantExtraIncludedUnboxed = ViewDataBinding.safeUnbox(allegiantExtraIncluded);
            if((dirtyFlags & 0x4080L) != 0) {
                if(allegiantExtraIncludedUnboxed) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                allegiantExtraIncludedViewVISIBLEViewGONE = ((allegiantExtraIncludedUnboxed) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x4200L) != 0) {

            // When extra is null, extraIncluded keeps its false default.
            if (extra != null) {
                // read extra.included
                extraIncluded = extra.isIncluded();
            }
            if((dirtyFlags & 0x4200L) != 0) {
                if(extraIncluded) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                }
            }

                // With included true, the checkmark and the included label show, the cents view is
                // GONE, and the dollars, symbol and per-bag text become INVISIBLE so they still
                // take up layout space. With false, every one of these is reversed to VISIBLE or
                // GONE.
                extraIncludedViewVISIBLEViewGONE = ((extraIncluded) ? (View.VISIBLE) : (View.GONE));
                extraIncludedViewGONEViewVISIBLE = ((extraIncluded) ? (View.GONE) : (View.VISIBLE));
                extraIncludedViewINVISIBLEViewVISIBLE = ((extraIncluded) ? (View.INVISIBLE) : (View.VISIBLE));
        }

        // The chain of null checks stops at the first missing link and leaves all three bullet
        // texts null. getFromList returns null for a null list or an out-of-range index, so a
        // two-entry list gives index 2 as null.
        if ((dirtyFlags & 0x6000L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.flightBookingRepo
                    viewmodelFlightBookingRepo = viewmodel.getFlightBookingRepo();
                }
                if (viewmodelFlightBookingRepo != null) {
                    // read viewmodel.flightBookingRepo.priorityAccessBulletContents
                    viewmodelFlightBookingRepoPriorityAccessBulletContents = viewmodelFlightBookingRepo.getPriorityAccessBulletContents();
                }
                if (viewmodelFlightBookingRepoPriorityAccessBulletContents != null) {
                    viewmodelFlightBookingRepoPriorityAccessBulletContents2 = ViewDataBinding.getFromList(viewmodelFlightBookingRepoPriorityAccessBulletContents, 2);
                    viewmodelFlightBookingRepoPriorityAccessBulletContents1 = ViewDataBinding.getFromList(viewmodelFlightBookingRepoPriorityAccessBulletContents, 1);
                    viewmodelFlightBookingRepoPriorityAccessBulletContents0 = ViewDataBinding.getFromList(viewmodelFlightBookingRepoPriorityAccessBulletContents, 0);
                }
        }
        // From here on each view is written only when its own variable bit or the full-rebind bit
        // is in the snapshot, so setting a single variable touches only its views.
        if ((dirtyFlags & 0x4080L) != 0) {

            this.allegiantExtraIncluded.setVisibility(allegiantExtraIncludedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4008L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text matches the current
            // text, which avoids needless layout passes.
            TextViewBindingAdapter.setText(this.cardDescription, cardDescription);
        }
        // Mask 0x5000 pairs the priorityAccessTitle bit with the full-rebind bit.
        if ((dirtyFlags & 0x5000L) != 0) {

            TextViewBindingAdapter.setText(this.cardHeading, priorityAccessTitle);
        }
        // Listeners are attached only on a full rebind; they are final fields, so re-attaching
        // them on partial passes would change nothing.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.checkoutButton.setOnClickListener(mCallback56);
            this.mboundView19.setOnClickListener(mCallback54);
            this.tvActionRemovePriorityAccess.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0x4004L) != 0) {

            TextViewBindingAdapter.setText(this.checkoutButton, addToCart);
        }
        // The checkout button always takes the opposite visibility to the edit, remove, price and
        // divider views, so the card shows either the add-to-cart state or the purchased state.
        if ((dirtyFlags & 0x4010L) != 0) {

            this.checkoutButton.setVisibility(postPurchasePriceLayoutViewGONEViewVISIBLE);
            this.mboundView19.setVisibility(postPurchasePriceLayoutViewVISIBLEViewGONE);
            this.tvActionRemovePriorityAccess.setVisibility(postPurchasePriceLayoutViewVISIBLEViewGONE);
            this.tvPAprice.setVisibility(postPurchasePriceLayoutViewVISIBLEViewGONE);
            this.tvPApriceCent.setVisibility(postPurchasePriceLayoutViewVISIBLEViewGONE);
            this.tvViewDivider.setVisibility(postPurchasePriceLayoutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            // List positions map as 0 to firstToBoard, 1 to noLines and 2 to easyWay, not in the
            // order the views are written here.
            TextViewBindingAdapter.setText(this.easyWay, viewmodelFlightBookingRepoPriorityAccessBulletContents2);
            TextViewBindingAdapter.setText(this.firstToBoard, viewmodelFlightBookingRepoPriorityAccessBulletContents0);
            TextViewBindingAdapter.setText(this.noLines, viewmodelFlightBookingRepoPriorityAccessBulletContents1);
        }
        if ((dirtyFlags & 0x4800L) != 0) {

            TextViewBindingAdapter.setText(this.forOnlyText, forOnlyText);
        }
        if ((dirtyFlags & 0x4200L) != 0) {

            this.includedCheckmark.setVisibility(extraIncludedViewVISIBLEViewGONE);
            this.newPriceCents.setVisibility(extraIncludedViewGONEViewVISIBLE);
            this.newPriceDollars.setVisibility(extraIncludedViewINVISIBLEViewVISIBLE);
            this.newPriceIncluded.setVisibility(extraIncludedViewVISIBLEViewGONE);
            this.newPriceSymbol.setVisibility(extraIncludedViewINVISIBLEViewVISIBLE);
            this.perBagText.setVisibility(extraIncludedViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4400L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView19, edit);
        }
        // The same cent portion fills both the price-change view and the purchased-price view.
        if ((dirtyFlags & 0x4020L) != 0) {

            TextViewBindingAdapter.setText(this.newPriceCents, formattedCentPortion);
            TextViewBindingAdapter.setText(this.tvPApriceCent, formattedCentPortion);
        }
        if ((dirtyFlags & 0x4100L) != 0) {

            TextViewBindingAdapter.setText(this.newPriceDollars, formattedDollarPortion);
        }
        // perPerson fills perBagText, whose visibility is controlled separately by extra.included
        // above.
        if ((dirtyFlags & 0x4002L) != 0) {

            TextViewBindingAdapter.setText(this.perBagText, perPerson);
        }
        if ((dirtyFlags & 0x4001L) != 0) {

            TextViewBindingAdapter.setText(this.tvActionRemovePriorityAccess, remove);
        }
        if ((dirtyFlags & 0x4040L) != 0) {

            TextViewBindingAdapter.setText(this.tvPAprice, totalPrice);
        }
    }
    /**
     * Ids 1 (checkout button) and 3 (edit text) both call priorityAccessClick, and id 2 (remove
     * text) calls removePA. The view model is read when the click happens, not when views are
     * bound, so a click with no view model set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel viewmodel = mViewmodel;



                // The null check is repeated in each case so that a click arriving before
                // setViewmodel, or after it is set to null, is ignored instead of throwing.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.priorityAccessClick();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // removePA is reached only from the remove text, which is visible only when
                    // postPurchasePriceLayout is true.
                    viewmodel.removePA();
                }
                break;
            }
            case 3: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel viewmodel = mViewmodel;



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
        flag 0 (0x1L): remove
        flag 1 (0x2L): perPerson
        flag 2 (0x4L): addToCart
        flag 3 (0x8L): cardDescription
        flag 4 (0x10L): postPurchasePriceLayout
        flag 5 (0x20L): formattedCentPortion
        flag 6 (0x40L): totalPrice
        flag 7 (0x80L): allegiantExtraIncluded
        flag 8 (0x100L): formattedDollarPortion
        flag 9 (0x200L): extra
        flag 10 (0x400L): edit
        flag 11 (0x800L): forOnlyText
        flag 12 (0x1000L): priorityAccessTitle
        flag 13 (0x2000L): viewmodel
        flag 14 (0x4000L): null
    flag mapping end*/
}
