/*
 * Defines the view fields and bindable variables for the hotels_list_item_new layout, plus static
 * entry points that inflate or bind that layout. The constructor assigns each view once and passes
 * the observed-field count to ViewDataBinding. Each variable has a protected field that its getter
 * returns as is, while its setter is abstract and left to a subclass. Each inflate or bind
 * overload without a component delegates to the matching overload that takes one, passing
 * DataBindingUtil's default component.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Subclasses receive the views found in the inflated layout and implement every setter, because
 * this class only stores fields and exposes them.
 */
public abstract class HotelsListItemNewBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each public view field is final and set once by the constructor, so callers can read it
     * directly without a lookup by id.
     */
    @NonNull
    public final android.widget.TextView avgprice;
    @NonNull
    public final android.widget.TextView featureText;
    @NonNull
    public final android.widget.ImageView galleryIcon;
    @NonNull
    public final android.widget.ImageView hotelImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout hotelImageLayout;
    @NonNull
    public final android.widget.TextView hotelName;
    @NonNull
    public final android.widget.TextView hotelResortFee;
    /**
     * Typed as AppCompatImageView rather than ImageView, so the layout must supply that class or
     * the cast in a subclass fails.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView hotelResortFeeIcon;
    @NonNull
    public final android.widget.TextView packageLabel;
    @NonNull
    public final android.widget.LinearLayout packageLabelLayout;
    @NonNull
    public final android.widget.TextView packageLabelStar;
    @NonNull
    public final android.widget.TextView promoTextView;
    @NonNull
    public final android.widget.RatingBar rating;
    /**
     * Material text view, as typed, rather than a plain TextView.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView roomListItemDueAtHotel;
    @NonNull
    public final com.google.android.material.button.MaterialButton searchHotelButton;
    /**
     * Card container; sunseekerContainer and the mSunseekerPromotion variable below share the same
     * name prefix.
     */
    @NonNull
    public final androidx.cardview.widget.CardView sunseekerCardView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sunseekerContainer;
    @NonNull
    public final android.widget.TextView totalPackagePrice;
    @NonNull
    public final android.widget.LinearLayout totalPackagePriceLayout;
    @NonNull
    public final android.widget.TextView viewBreakDown;
    // variables
    @Bindable
    protected java.lang.Boolean mFeaturedFlag;
    /**
     * Each bindable field stays null until its setter runs, so a getter called before binding
     * returns null.
     */
    @Bindable
    protected com.jalvono.allegiant.modules.flightbooking.models.Hotel mHotel;
    @Bindable
    protected java.lang.String mHotelImageUrl;
    /**
     * Boxed rather than primitive, so an index, rating or flag that was never set reads as null
     * and must be unboxed with a null check.
     */
    @Bindable
    protected java.lang.Integer mHotelIndex;
    @Bindable
    protected java.lang.String mHotelName;
    @Bindable
    protected java.lang.Float mHotelRating;
    @Bindable
    protected java.lang.Boolean mInOrder;
    /**
     * The price and text variables are typed as String, so callers pass text that is already
     * formatted rather than numbers.
     */
    @Bindable
    protected java.lang.String mPackageDisplayText;
    @Bindable
    protected java.lang.String mPerPersonPrice;
    @Bindable
    protected java.lang.String mPromoText;
    @Bindable
    protected java.lang.Boolean mSunseekerPromotion;
    @Bindable
    protected java.lang.String mTotalDueAtHotelCheckout;
    @Bindable
    protected java.lang.String mTotalPackagePrice;
    /**
     * Same view model type as the hotel search filter bar binding, so one model can drive both
     * layouts.
     */
    @Bindable
    protected com.jalvono.allegiant.modules.flightbooking.hotels.HotelsViewModel mViewModel;

    /**
     * The views arrive in the order declared here. A subclass passes them from its array of
     * bindings, and every argument is stored without a check.
     */
    public HotelsListItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView avgprice
        , android.widget.TextView featureText
        , android.widget.ImageView galleryIcon
        , android.widget.ImageView hotelImage
        , androidx.constraintlayout.widget.ConstraintLayout hotelImageLayout
        , android.widget.TextView hotelName
        , android.widget.TextView hotelResortFee
        , androidx.appcompat.widget.AppCompatImageView hotelResortFeeIcon
        , android.widget.TextView packageLabel
        , android.widget.LinearLayout packageLabelLayout
        , android.widget.TextView packageLabelStar
        , android.widget.TextView promoTextView
        , android.widget.RatingBar rating
        , com.google.android.material.textview.MaterialTextView roomListItemDueAtHotel
        , com.google.android.material.button.MaterialButton searchHotelButton
        , androidx.cardview.widget.CardView sunseekerCardView
        , androidx.constraintlayout.widget.ConstraintLayout sunseekerContainer
        , android.widget.TextView totalPackagePrice
        , android.widget.LinearLayout totalPackagePriceLayout
        , android.widget.TextView viewBreakDown
    ) {
        // _localFieldCount sizes the superclass's table of observed fields, one entry per field a
        // subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.avgprice = avgprice;
        this.featureText = featureText;
        this.galleryIcon = galleryIcon;
        this.hotelImage = hotelImage;
        this.hotelImageLayout = hotelImageLayout;
        this.hotelName = hotelName;
        this.hotelResortFee = hotelResortFee;
        this.hotelResortFeeIcon = hotelResortFeeIcon;
        this.packageLabel = packageLabel;
        this.packageLabelLayout = packageLabelLayout;
        this.packageLabelStar = packageLabelStar;
        this.promoTextView = promoTextView;
        this.rating = rating;
        this.roomListItemDueAtHotel = roomListItemDueAtHotel;
        this.searchHotelButton = searchHotelButton;
        this.sunseekerCardView = sunseekerCardView;
        this.sunseekerContainer = sunseekerContainer;
        this.totalPackagePrice = totalPackagePrice;
        this.totalPackagePriceLayout = totalPackagePriceLayout;
        this.viewBreakDown = viewBreakDown;
    }
    /**
     * Abstract setters leave storage and rebind scheduling to the subclass. Each getter below only
     * returns the protected field, so it shows whatever the subclass setter last assigned.
     */
    public abstract void setFeaturedFlag(@Nullable java.lang.Boolean FeaturedFlag);
    @Nullable
    public java.lang.Boolean getFeaturedFlag() {
        return mFeaturedFlag;
    }
    public abstract void setHotel(@Nullable com.jalvono.allegiant.modules.flightbooking.models.Hotel Hotel);
    @Nullable
    public com.jalvono.allegiant.modules.flightbooking.models.Hotel getHotel() {
        return mHotel;
    }
    public abstract void setHotelImageUrl(@Nullable java.lang.String HotelImageUrl);
    @Nullable
    public java.lang.String getHotelImageUrl() {
        return mHotelImageUrl;
    }
    public abstract void setHotelIndex(@Nullable java.lang.Integer HotelIndex);
    @Nullable
    public java.lang.Integer getHotelIndex() {
        return mHotelIndex;
    }
    public abstract void setHotelName(@Nullable java.lang.String HotelName);
    @Nullable
    public java.lang.String getHotelName() {
        return mHotelName;
    }
    public abstract void setHotelRating(@Nullable java.lang.Float HotelRating);
    @Nullable
    public java.lang.Float getHotelRating() {
        return mHotelRating;
    }
    public abstract void setInOrder(@Nullable java.lang.Boolean InOrder);
    @Nullable
    public java.lang.Boolean getInOrder() {
        return mInOrder;
    }
    public abstract void setPackageDisplayText(@Nullable java.lang.String PackageDisplayText);
    @Nullable
    public java.lang.String getPackageDisplayText() {
        return mPackageDisplayText;
    }
    public abstract void setPerPersonPrice(@Nullable java.lang.String PerPersonPrice);
    @Nullable
    public java.lang.String getPerPersonPrice() {
        return mPerPersonPrice;
    }
    public abstract void setPromoText(@Nullable java.lang.String PromoText);
    @Nullable
    public java.lang.String getPromoText() {
        return mPromoText;
    }
    public abstract void setSunseekerPromotion(@Nullable java.lang.Boolean SunseekerPromotion);
    @Nullable
    public java.lang.Boolean getSunseekerPromotion() {
        return mSunseekerPromotion;
    }
    public abstract void setTotalDueAtHotelCheckout(@Nullable java.lang.String TotalDueAtHotelCheckout);
    @Nullable
    public java.lang.String getTotalDueAtHotelCheckout() {
        return mTotalDueAtHotelCheckout;
    }
    public abstract void setTotalPackagePrice(@Nullable java.lang.String TotalPackagePrice);
    @Nullable
    public java.lang.String getTotalPackagePrice() {
        return mTotalPackagePrice;
    }
    public abstract void setViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.hotels.HotelsViewModel ViewModel);
    @Nullable
    public com.jalvono.allegiant.modules.flightbooking.hotels.HotelsViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses DataBindingUtil's default component. attachToRoot has the usual LayoutInflater meaning:
     * with true the new view is added to root, and with false root only supplies layout
     * parameters.
     */
    @NonNull
    public static HotelsListItemNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the fixed layout through inflateInternal and casts the result to this type.
     */
    @NonNull
    @Deprecated
    public static HotelsListItemNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HotelsListItemNewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.jalvono.allegiant.R.layout.hotels_list_item_new, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach, using the default component.
     */
    @NonNull
    public static HotelsListItemNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HotelsListItemNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means no parent supplies layout parameters for the
        // inflated root.
        return (HotelsListItemNewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.jalvono.allegiant.R.layout.hotels_list_item_new, null, false, component);
    }
    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static HotelsListItemNewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HotelsListItemNewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (HotelsListItemNewBinding)bind(component, view, com.jalvono.allegiant.R.layout.hotels_list_item_new);
    }
}
