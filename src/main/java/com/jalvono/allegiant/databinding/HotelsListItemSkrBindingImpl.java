/*
 * Binds one hotel card in a list. Values arrive through the typed setters or setVariable, and each
 * change is recorded as a bit in mDirtyFlags. executeBindings then recomputes only the text,
 * visibility, padding, rating and button style whose bits are set. Bit 0x4000 means a full refresh
 * and is part of every mask, so the first pass after construction writes every view. The view
 * model's inOrder LiveData is observed in slot 0, and its changes set bit 0x1 to restyle the
 * search button. Clicks on five views go through numbered callbacks into _internalCallbackOnClick,
 * which passes the current hotel and index to the view model.
 */
package com.jalvono.allegiant.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.hotels.HotelsViewModel;
import com.jalvono.allegiant.modules.flightbooking.models.HotelImage;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Implements the click Listener so that the five OnClickListener fields below can call back into
 * this binding with their numeric source id.
 */
public class HotelsListItemSkrBindingImpl extends HotelsListItemSkrBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expressions to slots 15 to 21 of the
        // bindings array; slots 0 to 14 hold the fifteen views that are bound below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.feature_text, 15);
        sViewsWithIds.put(R.id.skr_bg, 16);
        sViewsWithIds.put(R.id.logo_skr, 17);
        sViewsWithIds.put(R.id.package_label_layout, 18);
        sViewsWithIds.put(R.id.package_label_star, 19);
        sViewsWithIds.put(R.id.total_package_price_layout, 20);
        sViewsWithIds.put(R.id.booked_person_count, 21);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener galleryIconCallback;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on: promo 1,
     * hotel image 2, gallery icon 3, view breakdown 4, search button 5.
     */
    private final android.view.View.OnClickListener viewBreakDownCallback;
    private final android.view.View.OnClickListener promoCallback;
    private final android.view.View.OnClickListener searchHotelCallback;
    private final android.view.View.OnClickListener hotelImageCallback;

    public HotelsListItemSkrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the 22 views of the inflated layout, the 15 bound ones plus the seven id-only ones
        // above, and passes them as an array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private HotelsListItemSkrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which is used as slot 0 for the view model's
        // inOrder LiveData; each cast depends on the slot index matching the layout, so a view of
        // another type at a slot throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RatingBar) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.view.View) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[13]
            );
        this.avgprice.setTag(null);
        this.galleryIcon.setTag(null);
        this.hotelImage.setTag(null);
        this.hotelImageLayout.setTag(null);
        this.hotelName.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.packageLabel.setTag(null);
        this.promoTextView.setTag(null);
        this.rating.setTag(null);
        this.searchHotelButton.setTag(null);
        this.skrDueAtHotel.setTag(null);
        this.skrResortFee.setTag(null);
        this.skrResortFeeIcon.setTag(null);
        this.totalPackagePrice.setTag(null);
        this.viewBreakDown.setTag(null);
        // Stores this binding as the root's tag so that the root view can be mapped back to its
        // binding.
        setRootTag(root);
        // listeners
        galleryIconCallback = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 3);
        viewBreakDownCallback = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 4);
        promoCallback = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        searchHotelCallback = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 5);
        hotelImageCallback = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // click listeners, which are attached only on the 0x4000 bit.
        invalidateAll();
    }

    /**
     * Dirty bits per input: 0x1 view model inOrder LiveData, 0x2 hotelRating, 0x4 perPersonPrice,
     * 0x8 promoText, 0x20 hotelIndex, 0x40 totalDueAtHotelCheckout, 0x80 hotelNameText, 0x100
     * packageDisplayText, 0x200 hotelImageUrl, 0x800 totalPackagePriceText, 0x1000 hotel, 0x2000
     * viewModel, 0x4000 full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x4000 is in every mask that executeBindings
                // tests, so it already covers any bits that were pending.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is waiting for executeBindings; the layout includes no
     * child bindings to check.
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
     * Routes a variable id to its typed setter. Unknown ids change nothing and return false, and a
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hotelRating == variableId) {
            setHotelRating((java.lang.Float) variable);
        }
        else if (BR.perPersonPrice == variableId) {
            setPerPersonPrice((java.lang.String) variable);
        }
        else if (BR.promoText == variableId) {
            setPromoText((java.lang.String) variable);
        }
        else if (BR.featuredFlag == variableId) {
            setFeaturedFlag((java.lang.Boolean) variable);
        }
        else if (BR.hotelIndex == variableId) {
            setHotelIndex((java.lang.Integer) variable);
        }
        else if (BR.totalDueAtHotelCheckout == variableId) {
            setTotalDueAtHotelCheckout((java.lang.String) variable);
        }
        else if (BR.hotelNameText == variableId) {
            setHotelNameText((java.lang.String) variable);
        }
        else if (BR.packageDisplayText == variableId) {
            setPackageDisplayText((java.lang.String) variable);
        }
        else if (BR.hotelImageUrl == variableId) {
            setHotelImageUrl((java.lang.String) variable);
        }
        else if (BR.inOrder == variableId) {
            setInOrder((java.lang.Boolean) variable);
        }
        else if (BR.totalPackagePriceText == variableId) {
            setTotalPackagePriceText((java.lang.String) variable);
        }
        else if (BR.hotel == variableId) {
            setHotel((com.jalvono.allegiant.modules.flightbooking.models.Hotel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((HotelsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each tracked setter works in the same order: store the value, set its dirty bit under the
     * lock that executeBindings uses to read and clear the bits, notify listeners of the property,
     * then schedule a rebind.
     */
    @Override
    public void setHotelRating(@Nullable java.lang.Float HotelRating) {
        this.mHotelRating = HotelRating;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hotelRating);
        super.requestRebind();
    }
    @Override
    public void setPerPersonPrice(@Nullable java.lang.String PerPersonPrice) {
        this.mPerPersonPrice = PerPersonPrice;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.perPersonPrice);
        super.requestRebind();
    }
    @Override
    public void setPromoText(@Nullable java.lang.String PromoText) {
        this.mPromoText = PromoText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.promoText);
        super.requestRebind();
    }
    /**
     * Only stores the value; it sets no dirty bit, sends no notification and schedules no rebind,
     * and executeBindings never reads mFeaturedFlag.
     */
    @Override
    public void setFeaturedFlag(@Nullable java.lang.Boolean FeaturedFlag) {
        this.mFeaturedFlag = FeaturedFlag;
    }
    /**
     * hotelIndex gets bit 0x20, but no mask in executeBindings includes that bit, because only the
     * click handlers read the index, at click time.
     */
    @Override
    public void setHotelIndex(@Nullable java.lang.Integer HotelIndex) {
        this.mHotelIndex = HotelIndex;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.hotelIndex);
        super.requestRebind();
    }
    @Override
    public void setTotalDueAtHotelCheckout(@Nullable java.lang.String TotalDueAtHotelCheckout) {
        this.mTotalDueAtHotelCheckout = TotalDueAtHotelCheckout;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.totalDueAtHotelCheckout);
        super.requestRebind();
    }
    @Override
    public void setHotelNameText(@Nullable java.lang.String HotelNameText) {
        this.mHotelNameText = HotelNameText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.hotelNameText);
        super.requestRebind();
    }
    @Override
    public void setPackageDisplayText(@Nullable java.lang.String PackageDisplayText) {
        this.mPackageDisplayText = PackageDisplayText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.packageDisplayText);
        super.requestRebind();
    }
    @Override
    public void setHotelImageUrl(@Nullable java.lang.String HotelImageUrl) {
        this.mHotelImageUrl = HotelImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.hotelImageUrl);
        super.requestRebind();
    }
    /**
     * Only stores mInOrder; the search button's style follows the view model's inOrder LiveData,
     * which executeBindings reads.
     */
    @Override
    public void setInOrder(@Nullable java.lang.Boolean InOrder) {
        this.mInOrder = InOrder;
    }
    @Override
    public void setTotalPackagePriceText(@Nullable java.lang.String TotalPackagePriceText) {
        this.mTotalPackagePriceText = TotalPackagePriceText;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.totalPackagePriceText);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 drives the gallery icon and the mandatory-fee views, and the fee views also
     * depend on the view model.
     */
    @Override
    public void setHotel(@Nullable com.jalvono.allegiant.modules.flightbooking.models.Hotel Hotel) {
        this.mHotel = Hotel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.hotel);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 reruns the fee check against the new view model and moves the LiveData
     * observation to the new view model's inOrder.
     */
    @Override
    public void setViewModel(@Nullable HotelsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field, so any other localFieldId returns false and triggers no
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInOrder((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all marks bit 0x1; returning true tells the base class that a
     * rebind is needed, and that rebind restyles the search button.
     */
    private boolean onChangeViewModelInOrder(LiveData ViewModelInOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first it computes each derived value whose mask bits are set, then it
     * writes to the views under the same masks, so a view is touched only when one of its inputs
     * changed or a full refresh is pending.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so the whole pass works from one set of values even if a
        // setter runs meanwhile.
        java.lang.Float hotelRating = mHotelRating;
        java.lang.String perPersonPrice = mPerPersonPrice;
        java.lang.String promoText = mPromoText;
        java.lang.String totalDueAtHotelCheckout = mTotalDueAtHotelCheckout;
        boolean inOrderValue = false;
        java.lang.String hotelNameText = mHotelNameText;
        java.lang.String packageDisplayText = mPackageDisplayText;
        java.lang.String hotelImageUrl = mHotelImageUrl;
        java.lang.String totalPackagePriceText = mTotalPackagePriceText;
        com.jalvono.allegiant.modules.flightbooking.models.Hotel hotel = mHotel;
        HotelsViewModel viewModel = mViewModel;
        float ratingFloat0 = 0f;
        LiveData<java.lang.Boolean> viewModelInOrder = null;
        java.lang.String perPersonPriceViewavgpriceAndroidStringHotelPerPrice = null;
        float ratingHotelImagePadding = 0f;
        int ratingVisibilityGONEVISIBLE = 0;
        int totalDueAtHotelCheckoutVisibility = 0;
        int ratingGalleryIconVisibilityGONEVISIBLE = 0;
        int hotelCheckHotelMandatoryFeeVISIBLEGONE = 0;
        java.lang.String ratingTotalPackagePriceViewtotalPackagePriceAndroidStringTotalPrice = null;
        java.lang.String searchHotelButtonText = null;
        boolean viewModelCheckHotelMandatoryFeeHotel = false;
        Drawable ratingVisibilityVISIBLEInOrderViewsearchHotelButtonGetDrawableDelegatingContextSkrBgrnd20ViewsearchHotelButtonGetDrawableDelegatingContextSecondaryBtnBgrnd = null;
        java.lang.String hotelCheckHotelMandatoryFeeViewGetRootGetContextViewModelDisplayMandatoryFeeTextHotel = null;

        if ((dirtyFlags & 0x4002L) != 0) {
                // A null rating unboxes to 0f, so a hotel without a rating shows an empty bar.
                ratingFloat0 = ViewDataBinding.safeUnbox(hotelRating);
        }
        if ((dirtyFlags & 0x4004L) != 0) {
                // Formats perPersonPrice into a string resource, using the resources of the
                // avgprice view.
                perPersonPriceViewavgpriceAndroidStringHotelPerPrice = avgprice.getResources().getString(R.string.hotels_list_item_skr_038f, perPersonPrice);
        }
        if ((dirtyFlags & 0x4008L) != 0) {
            // Null and empty text both count as no promo. For example, "" has length 0, so the
            // promo view becomes GONE and the image layout takes the second padding dimension; any
            // non-empty text shows the view and uses the first dimension.
            boolean hasPromoText = (promoText != null ? promoText.length() : 0) != 0;
            if ((dirtyFlags & 0x4008L) != 0) {
                dirtyFlags |= hasPromoText ? 0x1010000L : 0x808000L;
            }
            ratingVisibilityGONEVISIBLE = hasPromoText ? View.VISIBLE : View.GONE;
            ratingHotelImagePadding = this.hotelImageLayout.getResources().getDimension(hasPromoText ? R.dimen.hotels_list_item_skr_00b2 : R.dimen.hotels_list_item_skr_00bd);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            boolean totalDueAtHotelCheckoutEmpty = false;
            // Only a non-null empty string hides the due-at-hotel text. With null, isEmpty is
            // never called, the flag stays false, the view stays VISIBLE and setText receives
            // null.
            if (totalDueAtHotelCheckout != null) {
                totalDueAtHotelCheckoutEmpty = totalDueAtHotelCheckout.isEmpty();
            }
            if ((dirtyFlags & 0x4040L) != 0) {
                dirtyFlags |= totalDueAtHotelCheckoutEmpty ? 0x40000L : 0x20000L;
            }
            totalDueAtHotelCheckoutVisibility = totalDueAtHotelCheckoutEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x4800L) != 0) {
                // Formats totalPackagePriceText into a string resource, using the resources of the
                // totalPackagePrice view.
                ratingTotalPackagePriceViewtotalPackagePriceAndroidStringTotalPrice = totalPackagePrice.getResources().getString(R.string.hotels_list_item_skr_0395, totalPackagePriceText);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            // The gallery check needs only the hotel bit or a full refresh (0x5000), so a change
            // to the view model alone skips it.
            if ((dirtyFlags & 0x5000L) != 0) {
                List<HotelImage> hotelImageGallery = null;
                // A null hotel or a null gallery counts as zero images, so the icon becomes GONE
                // in the same way as for a gallery of one.
                if (hotel != null) {
                    hotelImageGallery = hotel.getHotelImageGallery();
                }
                // the gallery icon only shows when there is more than one image
                boolean hasMultipleImages = (hotelImageGallery != null ? hotelImageGallery.size() : 0) > 1;
                if ((dirtyFlags & 0x5000L) != 0) {
                    dirtyFlags |= hasMultipleImages ? 0x400000L : 0x200000L;
                }
                ratingGalleryIconVisibilityGONEVISIBLE = hasMultipleImages ? View.VISIBLE : View.GONE;
            }
        }
        // 0x7001 combines the fee inputs (0x7000) with the inOrder LiveData (0x1). Each inner
        // block narrows to its own mask, so a change to the LiveData alone does not rerun the fee
        // check.
        if ((dirtyFlags & 0x7001L) != 0) {
            if ((dirtyFlags & 0x7000L) != 0) {
                // With no view model, the fee check stays false and the fee text stays null, so
                // the fee text and its icon both become GONE.
                if (viewModel != null) {
                    viewModelCheckHotelMandatoryFeeHotel = viewModel.checkHotelMandatoryFee(hotel);
                    // The fee text is built with the root view's context and the current hotel,
                    // which may be null.
                    hotelCheckHotelMandatoryFeeViewGetRootGetContextViewModelDisplayMandatoryFeeTextHotel = viewModel.displayMandatoryFeeText(getRoot().getContext(), hotel);
                }
                if ((dirtyFlags & 0x7000L) != 0) {
                    dirtyFlags |= viewModelCheckHotelMandatoryFeeHotel ? 0x100000L : 0x80000L;
                }
                hotelCheckHotelMandatoryFeeVISIBLEGONE = viewModelCheckHotelMandatoryFeeHotel ? View.VISIBLE : View.GONE;
            }
            // Runs when the view model changes, on a full refresh or when the LiveData changes
            // (0x6001), but not when only the hotel changes.
            if ((dirtyFlags & 0x6001L) != 0) {
                if (viewModel != null) {
                    viewModelInOrder = viewModel.getInOrder();
                }
                // Moves the slot-0 observation to the current view model's LiveData, or drops it
                // when there is none, so onFieldChange tracks the view model that is set now.
                updateLiveDataRegistration(0, viewModelInOrder);
                // A missing LiveData or a null value unboxes to false, which selects the second
                // drawable and the second string below.
                inOrderValue = ViewDataBinding.safeUnbox(viewModelInOrder != null ? viewModelInOrder.getValue() : null);
                if ((dirtyFlags & 0x6001L) != 0) {
                    dirtyFlags |= inOrderValue ? 0x4000000L : 0x2000000L;
                }
                // true selects the first drawable resource and false the second, loaded through
                // the button's own context.
                ratingVisibilityVISIBLEInOrderViewsearchHotelButtonGetDrawableDelegatingContextSkrBgrnd20ViewsearchHotelButtonGetDrawableDelegatingContextSecondaryBtnBgrnd = AppCompatResources.getDrawable(searchHotelButton.getContext(), inOrderValue ? R.drawable.hotels_list_item_skr_0316 : R.drawable.hotels_list_item_skr_029c);
                if ((dirtyFlags & 0x6001L) != 0) {
                    dirtyFlags |= inOrderValue ? 0x10000000L : 0x8000000L;
                }
                searchHotelButtonText = searchHotelButton.getResources().getString(inOrderValue ? R.string.hotels_list_item_skr_069c : R.string.hotels_list_item_skr_06a0);
            }
        }

        if ((dirtyFlags & 0x4800L) != 0) {
            // Nothing is written before this point, so every view update below uses values from
            // the same pass.
            TextViewBindingAdapter.setText(this.totalPackagePrice, ratingTotalPackagePriceViewtotalPackagePriceAndroidStringTotalPrice);
        }
        if ((dirtyFlags & 0x4004L) != 0) {
            TextViewBindingAdapter.setText(this.avgprice, perPersonPriceViewavgpriceAndroidStringHotelPerPrice);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            this.galleryIcon.setVisibility(ratingGalleryIconVisibilityGONEVISIBLE);
        }
        // The listeners never change, so they are attached only on a full refresh, and the
        // invalidateAll in the constructor makes the first pass one.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.galleryIcon.setOnClickListener(galleryIconCallback);
            this.hotelImage.setOnClickListener(hotelImageCallback);
            this.promoTextView.setOnClickListener(promoCallback);
            this.searchHotelButton.setOnClickListener(searchHotelCallback);
            this.viewBreakDown.setOnClickListener(viewBreakDownCallback);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            // Passes the URL, which may be null, to the project's setImageUrl adapter for the
            // hotel image.
            com.jalvono.allegiant.adapters.DataBindingAdaptersKt.setImageUrl(this.hotelImage, hotelImageUrl);
        }
        if ((dirtyFlags & 0x4008L) != 0) {
            // Rounds the dimension to whole pixels and uses it as the top padding
            final int topPaddingInt = ViewBindingAdapter.pixelsToDimensionPixelSize(ratingHotelImagePadding);
            // Only the top padding changes; the other three sides are read back so they keep their
            // current values.
            this.hotelImageLayout.setPadding(
                    this.hotelImageLayout.getPaddingLeft(), topPaddingInt,
                    this.hotelImageLayout.getPaddingRight(), this.hotelImageLayout.getPaddingBottom());
            TextViewBindingAdapter.setText(this.promoTextView, promoText);
            this.promoTextView.setVisibility(ratingVisibilityGONEVISIBLE);
        }
        if ((dirtyFlags & 0x4080L) != 0) {
            TextViewBindingAdapter.setText(this.hotelName, hotelNameText);
        }
        if ((dirtyFlags & 0x4100L) != 0) {
            TextViewBindingAdapter.setText(this.packageLabel, packageDisplayText);
        }
        if ((dirtyFlags & 0x4002L) != 0) {
            // Skips setRating when the bar already shows that value, so an unchanged rating does
            // not update the bar again.
            if (this.rating.getRating() != ratingFloat0) {
                this.rating.setRating(ratingFloat0);
            }
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // The background and the label are set together, so the button's style and its text
            // always follow the same inOrder value.
            this.searchHotelButton.setBackgroundDrawable(ratingVisibilityVISIBLEInOrderViewsearchHotelButtonGetDrawableDelegatingContextSkrBgrnd20ViewsearchHotelButtonGetDrawableDelegatingContextSecondaryBtnBgrnd);
            TextViewBindingAdapter.setText(this.searchHotelButton, searchHotelButtonText);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            TextViewBindingAdapter.setText(this.skrDueAtHotel, totalDueAtHotelCheckout);
            this.skrDueAtHotel.setVisibility(totalDueAtHotelCheckoutVisibility);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            // The fee text goes through setMarkDownText, and the text and its icon share one
            // visibility value, so they show and hide together.
            com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsFragmentKt.setMarkDownText(this.skrResortFee, hotelCheckHotelMandatoryFeeViewGetRootGetContextViewModelDisplayMandatoryFeeTextHotel);
            this.skrResortFee.setVisibility(hotelCheckHotelMandatoryFeeVISIBLEGONE);
            this.skrResortFeeIcon.setVisibility(hotelCheckHotelMandatoryFeeVISIBLEGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jalvono.allegiant.modules.flightbooking.models.Hotel hotel = mHotel;
        // hotelIndex may be null; the handlers pass it to the view model unchanged.
        java.lang.Integer hotelIndex = mHotelIndex;
        HotelsViewModel viewModel = mViewModel;

        // sourceId is the number that each OnClickListener received in the constructor; every case
        // does nothing when no view model is set.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onClickHotelPromotion(
                        hotel
                        , hotelIndex);
                }
                break;
            }
            // A tap on the hotel image (2) or on the gallery icon (3) opens the gallery for the
            // same hotel.
            case 2: {
                if (viewModel != null) {
                    viewModel.showHotelGallery(
                        hotel);
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.showHotelGallery(
                        hotel);
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    // The breakdown popup receives a string resource read at click time, the hotel
                    // index and a fixed true.
                    viewModel.showTotalBreakdownPopUp(
                        viewBreakDown.getResources().getString(R.string.hotels_list_item_skr_0821)
                        , hotelIndex
                        , true);
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    // The search button (5) opens the detail page for this hotel, passing its
                    // index as well.
                    viewModel.goToHotelDetailPage(
                        hotel
                        , hotelIndex);
                }
                break;
            }
        }
    }
}
