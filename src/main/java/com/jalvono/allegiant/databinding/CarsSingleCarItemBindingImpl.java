/*
 * Binds one car card. It maps the layout's views into slots, stores each variable set on it, and
 * writes the stored values into the views when executeBindings runs. Most setters OR their own bit
 * into mDirtyFlags and request a rebind. executeBindings copies and clears the mask under the
 * instance lock, then updates only the views whose mask shares a bit with that copy. Bit 0x8000 is
 * written by invalidateAll and is part of every mask, so a full invalidation refreshes every view.
 * A click on the promotions header calls the view model with the card's shop item and position.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.adapters.DataBindingAdaptersKt;
import com.jalvono.allegiant.generated.callback.OnClickListener;
import com.jalvono.allegiant.modules.flightbooking.cars.CarsListFragmentKt;
import com.jalvono.allegiant.modules.flightbooking.cars.CarsVendorAdapter;
import com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel;
import com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsFragmentKt;
import com.jalvono.allegiant.modules.flightbooking.models.Vehicle;
import com.jalvono.allegiant.modules.flightbooking.models.VehicleShopItem;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CarsSingleCarItemBindingImpl extends CarsSingleCarItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are found by id and get slots 8 to 13. Slots 1 to 7
        // hold the views that carry expressions, which mapBindings locates by their binding tags
        // instead of this table.
        sViewsWithIds.put(R.id.leftGutter, 8);
        sViewsWithIds.put(R.id.rightGutter, 9);
        sViewsWithIds.put(R.id.center_guideline, 10);
        sViewsWithIds.put(R.id.person_icon, 11);
        sViewsWithIds.put(R.id.bags_icon, 12);
        sViewsWithIds.put(R.id.gray_seperator, 13);
    }
    // views
    @NonNull
    private final MaterialCardView mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    public CarsSingleCarItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CarsSingleCarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order. For example, slot 4 is the bags
        // text and slot 12 the bags icon.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[12]
            , (TextView) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (Guideline) bindings[10]
            , (EpoxyRecyclerView) bindings[6]
            , (View) bindings[13]
            , (Guideline) bindings[8]
            , (ImageView) bindings[11]
            , (TextView) bindings[1]
            , (Guideline) bindings[9]
            , (TextView) bindings[7]
            );
        // Views found by tag have their tags cleared once they are mapped, so the lookup tags do
        // not stay on the views.
        this.bagsCapacity.setTag(null);
        this.carCapacity.setTag(null);
        this.carIcon.setTag(null);
        this.carType.setTag(null);
        this.companyPriceItemView.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.promosHeader.setTag(null);
        this.taxesNotIncluded.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first pass, whose 0x8000 bit attaches mCallback1 to promosHeader, so the
        // listener must already exist here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with only the full-refresh bit. Every check in executeBindings
                // includes 0x8000, so all views are rewritten on the next pass.
                mDirtyFlags = 0x8000L;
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

    /**
     * Sends a BR id to its setter and returns false for ids this layout does not have. A value of
     * the wrong type for a known id fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (BR.carUrl == variableId) {
            setCarUrl((java.lang.String) variable);
        }
        else if (BR.companyadapterIncard == variableId) {
            setCompanyadapterIncard((CarsVendorAdapter) variable);
        }
        else if (BR.carCapacity == variableId) {
            setCarCapacity((java.lang.String) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.totalCarList == variableId) {
            setTotalCarList((VehicleShopItem) variable);
        }
        else if (BR.promoDisplayFlag == variableId) {
            setPromoDisplayFlag((java.lang.Boolean) variable);
        }
        else if (BR.promotionHeadingText == variableId) {
            setPromotionHeadingText((java.lang.String) variable);
        }
        else if (BR.vehicleShopItem == variableId) {
            setVehicleShopItem((VehicleShopItem) variable);
        }
        else if (BR.hasMandatoryFee == variableId) {
            setHasMandatoryFee((java.lang.Boolean) variable);
        }
        else if (BR.vehicle == variableId) {
            setVehicle((Vehicle) variable);
        }
        else if (BR.bagsCapacity == variableId) {
            setBagsCapacity((java.lang.String) variable);
        }
        else if (BR.carType == variableId) {
            setCarType((java.lang.String) variable);
        }
        else if (BR.carsViewModel == variableId) {
            setCarsViewModel((CarsViewModel) variable);
        }
        else if (BR.taxesNotIncluded == variableId) {
            setTaxesNotIncluded((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Uses bit 0x1. notifyPropertyChanged informs callbacks registered on this binding, and
     * requestRebind schedules executeBindings, which for this bit rebuilds the price-list adapter
     * binding.
     */
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    public void setCarUrl(@Nullable java.lang.String CarUrl) {
        this.mCarUrl = CarUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.carUrl);
        super.requestRebind();
    }
    public void setCompanyadapterIncard(@Nullable CarsVendorAdapter Companyadapterincard) {
        this.mCompanyadapterIncard = Companyadapterincard;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.companyadapterIncard);
        super.requestRebind();
    }
    public void setCarCapacity(@Nullable java.lang.String CarCapacity) {
        this.mCarCapacity = CarCapacity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.carCapacity);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is set, but no view mask includes it. mPosition is read only when the promotions
     * header is clicked.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    /**
     * Stores the value only: no dirty bit is set, no rebind is requested, and executeBindings does
     * not read this field.
     */
    public void setTotalCarList(@Nullable VehicleShopItem TotalCarList) {
        this.mTotalCarList = TotalCarList;
    }
    public void setPromoDisplayFlag(@Nullable java.lang.Boolean PromoDisplayFlag) {
        this.mPromoDisplayFlag = PromoDisplayFlag;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.promoDisplayFlag);
        super.requestRebind();
    }
    public void setPromotionHeadingText(@Nullable java.lang.String PromotionHeadingText) {
        this.mPromotionHeadingText = PromotionHeadingText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.promotionHeadingText);
        super.requestRebind();
    }
    /**
     * Bit 0x100, like position, matters only to the click handler, which reads the field when the
     * click happens.
     */
    public void setVehicleShopItem(@Nullable VehicleShopItem VehicleShopItem) {
        this.mVehicleShopItem = VehicleShopItem;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vehicleShopItem);
        super.requestRebind();
    }
    public void setHasMandatoryFee(@Nullable java.lang.Boolean HasMandatoryFee) {
        this.mHasMandatoryFee = HasMandatoryFee;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.hasMandatoryFee);
        super.requestRebind();
    }
    /**
     * Like setTotalCarList, this only stores the value. mVehicle is not read elsewhere in this
     * class.
     */
    public void setVehicle(@Nullable Vehicle Vehicle) {
        this.mVehicle = Vehicle;
    }
    public void setBagsCapacity(@Nullable java.lang.String BagsCapacity) {
        this.mBagsCapacity = BagsCapacity;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.bagsCapacity);
        super.requestRebind();
    }
    public void setCarType(@Nullable java.lang.String CarType) {
        this.mCarType = CarType;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.carType);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 drives the price list's orientation through the view model's hasMandatoryFee. The
     * click handler also reads this field.
     */
    public void setCarsViewModel(@Nullable CarsViewModel CarsViewModel) {
        this.mCarsViewModel = CarsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.carsViewModel);
        super.requestRebind();
    }
    public void setTaxesNotIncluded(@Nullable java.lang.String TaxesNotIncluded) {
        this.mTaxesNotIncluded = TaxesNotIncluded;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.taxesNotIncluded);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared in one locked step. A setter that runs during this pass
        // marks its bit for the next pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String carUrl = mCarUrl;
        CarsVendorAdapter companyadapterIncard = mCompanyadapterIncard;
        java.lang.String carCapacityText = mCarCapacity;
        java.lang.Boolean promoDisplayFlag = mPromoDisplayFlag;
        java.lang.String promotionHeadingText = mPromotionHeadingText;
        java.lang.Boolean hasMandatoryFee = mHasMandatoryFee;
        java.lang.String bagsCapacityText = mBagsCapacity;
        java.lang.String carTypeText = mCarType;
        CarsViewModel carsViewModel = mCarsViewModel;
        java.lang.String taxesNotIncludedText = mTaxesNotIncluded;
        boolean isSelectedValue = false;
        int promosHeaderVisibility = 0;
        int taxesNotIncludedVisibility = 0;
        boolean viewModelHasMandatoryFee = false;

        if ((dirtyFlags & 0x8005L) != 0) {
            // Mask 0x8005 is 0x8000 | 0x1 (isSelected) | 0x4 (adapter). The adapter binding below
            // needs both values, so a change to either recomputes this flag. safeUnbox turns a
            // null Boolean into false.
            isSelectedValue = safeUnbox(isSelected);
        }
        if ((dirtyFlags & 0x8040L) != 0) {
            boolean showPromo = safeUnbox(promoDisplayFlag);
            if ((dirtyFlags & 0x8040L) != 0) {
                if (showPromo) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // Example: promoDisplayFlag null or false gives View.GONE, so the header takes no
            // space; true gives VISIBLE.
            promosHeaderVisibility = showPromo ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x8200L) != 0) {
            boolean showTaxes = safeUnbox(hasMandatoryFee);
            if ((dirtyFlags & 0x8200L) != 0) {
                if (showTaxes) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            // Same rule for the taxes note: hasMandatoryFee (bit 0x200) true shows it, and false
            // or null removes it.
            taxesNotIncludedVisibility = showTaxes ? View.VISIBLE : View.GONE;
        }
        // 0xa000 is 0x8000 | 0x2000 (carsViewModel). With a null view model the flag stays false,
        // and the list is still given false below.
        if ((dirtyFlags & 0xa000L) != 0 && carsViewModel != null) {
            viewModelHasMandatoryFee = carsViewModel.hasMandatoryFee();
        }
        // batch finished
        if ((dirtyFlags & 0x8800L) != 0) {
            // Each view write is guarded by its own bit plus 0x8000, for example 0x8800 for
            // bagsCapacity at bit 0x800.
            TextViewBindingAdapter.setText(this.bagsCapacity, bagsCapacityText);
        }
        if ((dirtyFlags & 0x8008L) != 0) {
            TextViewBindingAdapter.setText(this.carCapacity, carCapacityText);
        }
        if ((dirtyFlags & 0x8002L) != 0) {
            // Loads the car image from the URL through the app's image-url binding adapter.
            DataBindingAdaptersKt.setImageUrl(this.carIcon, carUrl);
        }
        if ((dirtyFlags & 0x9000L) != 0) {
            TextViewBindingAdapter.setText(this.carType, carTypeText);
        }
        if ((dirtyFlags & 0xa000L) != 0) {
            CarsListFragmentKt.setLayoutOrientation(this.companyPriceItemView, viewModelHasMandatoryFee);
        }
        if ((dirtyFlags & 0x8005L) != 0) {
            // Called with the current adapter and selection whenever either bit changes.
            CarsListFragmentKt.setCarPriceListAdapter(this.companyPriceItemView, companyadapterIncard, isSelectedValue);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // Attached only on a full refresh, because mCallback1 is the same object for the
            // binding's whole life.
            this.promosHeader.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x8080L) != 0) {
            TextViewBindingAdapter.setText(this.promosHeader, promotionHeadingText);
        }
        if ((dirtyFlags & 0x8040L) != 0) {
            this.promosHeader.setVisibility(promosHeaderVisibility);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            // 0xc000 is 0x8000 | 0x4000. The text goes through the markdown helper instead of a
            // plain setText.
            HotelDetailsFragmentKt.setMarkDownText(this.taxesNotIncluded, taxesNotIncludedText);
        }
        if ((dirtyFlags & 0x8200L) != 0) {
            this.taxesNotIncluded.setVisibility(taxesNotIncludedVisibility);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Values are read when the click happens, not when the view was bound, so the latest
        // vehicleShopItem and position set on the binding are used.
        final VehicleShopItem vehicleShopItem = mVehicleShopItem;
        final java.lang.Integer position = mPosition;
        final CarsViewModel carsViewModel = mCarsViewModel;
        // carsViewModel != null
        final boolean carsViewModelJavaLangObjectNull = (carsViewModel) != null;

        // A null view model makes the click do nothing.
        if (carsViewModelJavaLangObjectNull) {
            carsViewModel.onClickVehiclePromotion(vehicleShopItem, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
