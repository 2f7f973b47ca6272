/*
 * Binds one hotel card in a list. Each setter stores its value, sets that variable's bit in
 * mDirtyFlags under the object lock, notifies observers and asks for a rebind. executeBindings
 * runs in two phases: it first takes a snapshot of the flags and computes the derived texts and
 * visibilities, then writes to views only where the guard mask overlaps the snapshot. Five click
 * listeners share one generated callback class, and each passes its numeric id to
 * _internalCallbackOnClick. That method reads the current hotel, index, promotion flag and view
 * model at click time and calls the view model, so the order of setter calls does not matter for
 * clicks.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.hotels.HotelsViewModel;
import com.jalvono.allegiant.modules.flightbooking.models.Hotel;
import com.jalvono.allegiant.modules.flightbooking.models.HotelImage;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for one hotel card in the hotels list. Each variable owns a bit in mDirtyFlags, and
 * executeBindings refreshes only the views whose guard mask overlaps the pending bits. 0x4000 is
 * the full-refresh bit.
 */
public class HotelsListItemNewBindingImpl extends HotelsListItemNewBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because this layout includes no other binding layouts and every bound
     * view is located by its binding tag rather than by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener promoCallback;
    /**
     * Each of these listeners, together with promoCallback, wraps one id from 1 to 5. The ids must
     * match the case labels in _internalCallbackOnClick, or a click reaches the wrong view model
     * call.
     */
    private final android.view.View.OnClickListener hotelImageCallback;
    private final android.view.View.OnClickListener galleryIconCallback;
    private final android.view.View.OnClickListener viewBreakDownCallback;
    private final android.view.View.OnClickListener searchHotelCallback;

    /**
     * mapBindings walks the root and fills an array of 21 slots: slot 0 holds the root FrameLayout
     * and slots 1 to 20 hold the tagged child views. The count must stay one above the highest
     * slot index the private constructor reads.
     */
    public HotelsListItemNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private HotelsListItemNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in slot order to match the parent's field order. The 0 is the
        // number of observable fields this binding tracks, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RatingBar) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // The binding tags were needed only by mapBindings to find these views. Each tag is reset
        // to null so the views carry no leftover tag afterwards.
        this.avgprice.setTag(null);
        this.featureText.setTag(null);
        this.galleryIcon.setTag(null);
        this.hotelImage.setTag(null);
        this.hotelImageLayout.setTag(null);
        this.hotelName.setTag(null);
        this.hotelResortFee.setTag(null);
        this.hotelResortFeeIcon.setTag(null);
        // Slot 0 is the layout's root, and it is the only bound view that has no public field in
        // the parent class.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.packageLabel.setTag(null);
        this.packageLabelLayout.setTag(null);
        this.packageLabelStar.setTag(null);
        this.promoTextView.setTag(null);
        this.rating.setTag(null);
        this.roomListItemDueAtHotel.setTag(null);
        this.searchHotelButton.setTag(null);
        this.sunseekerCardView.setTag(null);
        this.sunseekerContainer.setTag(null);
        this.totalPackagePrice.setTag(null);
        this.totalPackagePriceLayout.setTag(null);
        this.viewBreakDown.setTag(null);
        // Registers this binding on the root view, so that a later data binding lookup of the root
        // returns this instance instead of creating a new binding.
        setRootTag(root);
        // listeners
        promoCallback = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        hotelImageCallback = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 2);
        galleryIconCallback = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 3);
        viewBreakDownCallback = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 4);
        searchHotelCallback = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 5);
        // Runs after the callbacks are created, so the first pass, which matches every guard,
        // attaches real listeners rather than nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, and this replaces the field's initial -1L.
                // Because every guard mask includes 0x4000, this single bit refreshes every view
                // and reattaches the listeners.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the flags, and
            // again after any setter runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id is checked against the BR constants for this layout. The cast throws
        // ClassCastException if a caller passes a value of the wrong type for a known id.
        boolean variableSet = true;
        if (BR.featuredFlag == variableId) {
            setFeaturedFlag((java.lang.Boolean) variable);
        }
        else if (BR.hotel == variableId) {
            setHotel((Hotel) variable);
        }
        else if (BR.hotelImageUrl == variableId) {
            setHotelImageUrl((java.lang.String) variable);
        }
        else if (BR.hotelIndex == variableId) {
            setHotelIndex((java.lang.Integer) variable);
        }
        else if (BR.hotelName == variableId) {
            setHotelName((java.lang.String) variable);
        }
        else if (BR.hotelRating == variableId) {
            setHotelRating((java.lang.Float) variable);
        }
        else if (BR.inOrder == variableId) {
            setInOrder((java.lang.Boolean) variable);
        }
        else if (BR.packageDisplayText == variableId) {
            setPackageDisplayText((java.lang.String) variable);
        }
        else if (BR.perPersonPrice == variableId) {
            setPerPersonPrice((java.lang.String) variable);
        }
        else if (BR.promoText == variableId) {
            setPromoText((java.lang.String) variable);
        }
        else if (BR.sunseekerPromotion == variableId) {
            setSunseekerPromotion((java.lang.Boolean) variable);
        }
        else if (BR.totalDueAtHotelCheckout == variableId) {
            setTotalDueAtHotelCheckout((java.lang.String) variable);
        }
        else if (BR.totalPackagePrice == variableId) {
            setTotalPackagePrice((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((HotelsViewModel) variable);
        }
        else {
            // Returns false for an id this layout does not declare, so a caller can offer a
            // variable to several bindings without error.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeaturedFlag(@Nullable java.lang.Boolean FeaturedFlag) {
        // The value is stored before the bit is set, so a rebind that sees the bit also sees the
        // new value. Every setter below follows the same order, each with its own bit from the
        // flag mapping at the end of the class.
        this.mFeaturedFlag = FeaturedFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.featuredFlag);
        super.requestRebind();
    }
    @Override
    public void setHotel(@Nullable Hotel Hotel) {
        this.mHotel = Hotel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hotel);
        super.requestRebind();
    }
    @Override
    public void setHotelImageUrl(@Nullable java.lang.String HotelImageUrl) {
        this.mHotelImageUrl = HotelImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hotelImageUrl);
        super.requestRebind();
    }
    @Override
    public void setHotelIndex(@Nullable java.lang.Integer HotelIndex) {
        // The index reaches the UI only through the click handlers, which read mHotelIndex when
        // the click happens.
        this.mHotelIndex = HotelIndex;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hotelIndex);
        super.requestRebind();
    }
    @Override
    public void setHotelName(@Nullable java.lang.String HotelName) {
        this.mHotelName = HotelName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.hotelName);
        super.requestRebind();
    }
    @Override
    public void setHotelRating(@Nullable java.lang.Float HotelRating) {
        this.mHotelRating = HotelRating;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.hotelRating);
        super.requestRebind();
    }
    @Override
    public void setInOrder(@Nullable java.lang.Boolean InOrder) {
        this.mInOrder = InOrder;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.inOrder);
        super.requestRebind();
    }
    @Override
    public void setPackageDisplayText(@Nullable java.lang.String PackageDisplayText) {
        this.mPackageDisplayText = PackageDisplayText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.packageDisplayText);
        super.requestRebind();
    }
    @Override
    public void setPerPersonPrice(@Nullable java.lang.String PerPersonPrice) {
        this.mPerPersonPrice = PerPersonPrice;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.perPersonPrice);
        super.requestRebind();
    }
    @Override
    public void setPromoText(@Nullable java.lang.String PromoText) {
        this.mPromoText = PromoText;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.promoText);
        super.requestRebind();
    }
    @Override
    public void setSunseekerPromotion(@Nullable java.lang.Boolean SunseekerPromotion) {
        // Read only by the breakdown click handler when the click happens.
        this.mSunseekerPromotion = SunseekerPromotion;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.sunseekerPromotion);
        super.requestRebind();
    }
    @Override
    public void setTotalDueAtHotelCheckout(@Nullable java.lang.String TotalDueAtHotelCheckout) {
        this.mTotalDueAtHotelCheckout = TotalDueAtHotelCheckout;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.totalDueAtHotelCheckout);
        super.requestRebind();
    }
    @Override
    public void setTotalPackagePrice(@Nullable java.lang.String TotalPackagePrice) {
        this.mTotalPackagePrice = TotalPackagePrice;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.totalPackagePrice);
        super.requestRebind();
    }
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
     * No observable fields are registered, so no field change can request a rebind and the method
     * always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared as one step under the lock. A setter that runs during
        // this pass sets its bit for the next pass instead of having it erased here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every expression in this pass uses the same
        // value even if a setter changes the field in the meantime.
        java.lang.Boolean featuredFlag = mFeaturedFlag;
        Hotel hotel = mHotel;
        java.lang.String hotelImageUrl = mHotelImageUrl;
        java.lang.String hotelName = mHotelName;
        java.lang.Float hotelRating = mHotelRating;
        java.lang.Boolean inOrder = mInOrder;
        java.lang.String packageDisplayText = mPackageDisplayText;
        java.lang.String perPersonPrice = mPerPersonPrice;
        java.lang.String promoText = mPromoText;
        java.lang.String totalDueAtHotelCheckout = mTotalDueAtHotelCheckout;
        java.lang.String totalPackagePrice = mTotalPackagePrice;
        HotelsViewModel viewModel = mViewModel;
        // These defaults are reached only when their guard fails, and each result is written to a
        // view only under the same mask that computed it, so a default never overwrites a view.
        int featureTextVisibility = 0;
        float ratingFloat = 0f;
        java.lang.String searchHotelButtonText = null;
        java.lang.String avgpriceText = null;
        int promoTextVisibility = 0;
        int dueAtHotelVisibility = 0;
        java.lang.String totalPackagePriceText = null;
        int galleryIconVisibility = 0;
        boolean mandatoryFee = false;
        int mandatoryFeeVisibility = 0;
        java.lang.String mandatoryFeeText = null;

        if ((dirtyFlags & 0x4001L) != 0) {
                // For example, after setFeaturedFlag(true) the flags hold 0x1, 0x4001 & 0x1 is
                // nonzero, and the feature text becomes VISIBLE. A null flag unboxes to false and
                // gives GONE.
                featureTextVisibility = ViewDataBinding.safeUnbox(featuredFlag) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x4020L) != 0) {
                // A null rating unboxes to 0.
                ratingFloat = ViewDataBinding.safeUnbox(hotelRating);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
                // A null inOrder unboxes to false and selects the second of the two string
                // resources.
                searchHotelButtonText = searchHotelButton.getResources().getString(ViewDataBinding.safeUnbox(inOrder) ? R.string.hotels_list_item_skr_069c : R.string.hotels_list_item_skr_06a0);
        }
        if ((dirtyFlags & 0x4100L) != 0) {
                // Formats perPersonPrice into a string resource, which is resolved against the
                // price view's own resources.
                avgpriceText = avgprice.getResources().getString(R.string.hotels_list_item_skr_038f, perPersonPrice);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
                // Null and "" both count as no promo.
                promoTextVisibility = (promoText != null ? promoText.length() : 0) != 0 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x4800L) != 0) {
                // A null due-at-hotel text and an empty one both give GONE.
                dueAtHotelVisibility = (totalDueAtHotelCheckout != null ? totalDueAtHotelCheckout.length() : 0) != 0 ? View.VISIBLE : View.GONE;
        }
        // The guard 0x5000 is the totalPackagePrice bit 0x1000 plus the full-refresh bit. The
        // this. prefix selects the TextView field, while the bare name is the String variable.
        if ((dirtyFlags & 0x5000L) != 0) {
                totalPackagePriceText = this.totalPackagePrice.getResources().getString(R.string.hotels_list_item_skr_0395, totalPackagePrice);
        }
        if ((dirtyFlags & 0x4002L) != 0) {
            List<HotelImage> hotelImageGallery = null;
            if (hotel != null) {
                hotelImageGallery = hotel.getHotelImageGallery();
            }
            // the gallery icon only shows when there is more than one image
            galleryIconVisibility = (hotelImageGallery != null ? hotelImageGallery.size() : 0) > 1 ? View.VISIBLE : View.GONE;
        }
        // The guard 0x6002 combines the hotel bit 0x2, the view model bit 0x2000 and full refresh,
        // because the fee is computed by the view model from the hotel. The hotel passed in may be
        // null.
        if ((dirtyFlags & 0x6002L) != 0) {
            // With no view model the fee views are set to GONE.
            if (viewModel != null) {
                // The text is fetched with the root's context. It is fetched even when
                // checkHotelMandatoryFee returns false, although the views are then hidden.
                mandatoryFee = viewModel.checkHotelMandatoryFee(hotel);
                mandatoryFeeText = viewModel.displayMandatoryFeeText(getRoot().getContext(), hotel);
            }
            mandatoryFeeVisibility = mandatoryFee ? View.VISIBLE : View.GONE;
        }

        // This begins the apply phase. Each block repeats the guard used to compute its value, so
        // a view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x4100L) != 0) {
            TextViewBindingAdapter.setText(this.avgprice, avgpriceText);
        }
        if ((dirtyFlags & 0x4001L) != 0) {
            this.featureText.setVisibility(featureTextVisibility);
        }
        if ((dirtyFlags & 0x4002L) != 0) {
            this.galleryIcon.setVisibility(galleryIconVisibility);
        }
        // The callbacks read the variables when the click happens, so they are attached once.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.galleryIcon.setOnClickListener(galleryIconCallback);
            this.hotelImage.setOnClickListener(hotelImageCallback);
            this.promoTextView.setOnClickListener(promoCallback);
            this.searchHotelButton.setOnClickListener(searchHotelCallback);
            this.viewBreakDown.setOnClickListener(viewBreakDownCallback);
        }
        if ((dirtyFlags & 0x4004L) != 0) {
            // The possibly null URL goes to the project's image-loading binding adapter.
            com.jalvono.allegiant.adapters.DataBindingAdaptersKt.setImageUrl(this.hotelImage, hotelImageUrl);
        }
        if ((dirtyFlags & 0x4010L) != 0) {
            TextViewBindingAdapter.setText(this.hotelName, hotelName);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            // When the fee text is null, the resort fee view keeps whatever text it last had, and
            // only its visibility is updated below.
            if (mandatoryFeeText != null) {
                com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsFragmentKt.setMarkDownText(this.hotelResortFee, mandatoryFeeText);
            }
            // The fee label and its icon share one visibility, so they always appear and disappear
            // together.
            this.hotelResortFee.setVisibility(mandatoryFeeVisibility);
            this.hotelResortFeeIcon.setVisibility(mandatoryFeeVisibility);
        }
        if ((dirtyFlags & 0x4080L) != 0) {
            TextViewBindingAdapter.setText(this.packageLabel, packageDisplayText);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            TextViewBindingAdapter.setText(this.promoTextView, promoText);
            this.promoTextView.setVisibility(promoTextVisibility);
        }
        if ((dirtyFlags & 0x4020L) != 0) {
            // Skips setRating when the bar already shows this value, so an unchanged rating causes
            // no redundant update.
            if (this.rating.getRating() != ratingFloat) {
                this.rating.setRating(ratingFloat);
            }
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            TextViewBindingAdapter.setText(this.roomListItemDueAtHotel, totalDueAtHotelCheckout);
            this.roomListItemDueAtHotel.setVisibility(dueAtHotelVisibility);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            TextViewBindingAdapter.setText(this.searchHotelButton, searchHotelButtonText);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            TextViewBindingAdapter.setText(this.totalPackagePrice, totalPackagePriceText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        Hotel hotel = mHotel;
        // Read without the lock at click time. Each click sees the latest values stored by the
        // setters, whether or not a rebind has run since.
        java.lang.Integer hotelIndex = mHotelIndex;
        java.lang.Boolean sunseekerPromotion = mSunseekerPromotion;
        HotelsViewModel viewModel = mViewModel;

        // A click with no view model is ignored.
        switch(sourceId) {
            // Id 1 comes from the promo text and passes the hotel with its index. Ids 2 and 3, the
            // image and the gallery icon, both open the gallery. Id 4 is the breakdown link and id
            // 5 is the search button.
            case 1: {
                if (viewModel != null) {
                    viewModel.onClickHotelPromotion(
                        hotel
                        , hotelIndex);
                }
                break;
            }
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
                    // Passes a string resource read through the breakdown view, the possibly null
                    // index, and the promotion flag unboxed so that null becomes false.
                    viewModel.showTotalBreakdownPopUp(
                        viewBreakDown.getResources().getString(R.string.hotels_list_item_skr_0821)
                        , hotelIndex
                        , ViewDataBinding.safeUnbox(sunseekerPromotion));
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    // Passes the hotel and index as stored at click time. Either may be null if
                    // its setter was never called.
                    viewModel.goToHotelDetailPage(
                        hotel
                        , hotelIndex);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): featuredFlag
        flag 1 (0x2L): hotel
        flag 2 (0x4L): hotelImageUrl
        flag 3 (0x8L): hotelIndex
        flag 4 (0x10L): hotelName
        flag 5 (0x20L): hotelRating
        flag 6 (0x40L): inOrder
        flag 7 (0x80L): packageDisplayText
        flag 8 (0x100L): perPersonPrice
        flag 9 (0x200L): promoText
        flag 10 (0x400L): sunseekerPromotion
        flag 11 (0x800L): totalDueAtHotelCheckout
        flag 12 (0x1000L): totalPackagePrice
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
