/*
 * Holds direct references to the views of the hotels_list_item_skr layout, plus the values shown
 * in one hotel list row, using the Android data binding library. Instances come only from the
 * static inflate or bind factories, which pass the layout id to ViewDataBinding's inflateInternal
 * or bind. Callers then push values through the abstract setters, which a concrete subclass
 * implements. The getters return only the protected fields, so each one is null until something
 * has assigned its field.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.hotels.HotelsViewModel;
import com.jalvono.allegiant.modules.flightbooking.models.Hotel;

public abstract class HotelsListItemSkrBinding extends ViewDataBinding {
    /**
     * View fields are final and assigned exactly once in the constructor, so a binding instance is
     * tied to one inflated view tree for its whole life.
     */
    public final TextView avgprice;
    public final TextView bookedPersonCount;
    public final TextView featureText;
    public final ImageView galleryIcon;
    public final ImageView hotelImage;
    public final ConstraintLayout hotelImageLayout;
    public final TextView hotelName;
    public final ImageView logoSkr;
    public final TextView packageLabel;
    public final LinearLayout packageLabelLayout;
    public final TextView packageLabelStar;
    public final TextView promoTextView;
    public final RatingBar rating;
    public final MaterialButton searchHotelButton;
    public final View skrBg;
    public final MaterialTextView skrDueAtHotel;
    public final TextView skrResortFee;
    public final AppCompatImageView skrResortFeeIcon;
    public final TextView totalPackagePrice;
    public final LinearLayout totalPackagePriceLayout;
    public final TextView viewBreakDown;
    /**
     * Bound values use boxed types (Boolean, Integer, Float), so null is a possible state meaning
     * the value has not been set yet, rather than false or zero.
     */
    protected Boolean mFeaturedFlag;
    protected Hotel mHotel;
    protected String mHotelImageUrl;
    protected Integer mHotelIndex;
    protected String mHotelNameText;
    protected Float mHotelRating;
    protected Boolean mInOrder;
    protected String mPackageDisplayText;
    protected String mPerPersonPrice;
    protected String mPromoText;
    protected String mTotalDueAtHotelCheckout;
    protected String mTotalPackagePriceText;
    protected HotelsViewModel mViewModel;

    /**
     * The constructor takes the view references in the same order as the fields and stores each
     * unchanged. localFieldCount is handed straight to ViewDataBinding, which sizes its internal
     * tracking of observable fields from it.
     */
    public HotelsListItemSkrBinding(Object _bindingComponent, View _root, int localFieldCount,
                                    TextView avgprice, TextView bookedPersonCount, TextView featureText,
                                    ImageView galleryIcon, ImageView hotelImage, ConstraintLayout hotelImageLayout,
                                    TextView hotelName, ImageView logoSkr, TextView packageLabel,
                                    LinearLayout packageLabelLayout, TextView packageLabelStar,
                                    TextView promoTextView, RatingBar rating, MaterialButton searchHotelButton,
                                    View skrBg, MaterialTextView skrDueAtHotel, TextView skrResortFee,
                                    AppCompatImageView skrResortFeeIcon, TextView totalPackagePrice,
                                    LinearLayout totalPackagePriceLayout, TextView viewBreakDown) {
        super(_bindingComponent, _root, localFieldCount);
        this.avgprice = avgprice;
        this.bookedPersonCount = bookedPersonCount;
        this.featureText = featureText;
        this.galleryIcon = galleryIcon;
        this.hotelImage = hotelImage;
        this.hotelImageLayout = hotelImageLayout;
        this.hotelName = hotelName;
        this.logoSkr = logoSkr;
        this.packageLabel = packageLabel;
        this.packageLabelLayout = packageLabelLayout;
        this.packageLabelStar = packageLabelStar;
        this.promoTextView = promoTextView;
        this.rating = rating;
        this.searchHotelButton = searchHotelButton;
        this.skrBg = skrBg;
        this.skrDueAtHotel = skrDueAtHotel;
        this.skrResortFee = skrResortFee;
        this.skrResortFeeIcon = skrResortFeeIcon;
        this.totalPackagePrice = totalPackagePrice;
        this.totalPackagePriceLayout = totalPackagePriceLayout;
        this.viewBreakDown = viewBreakDown;
    }

    /**
     * Delegates to the four-argument overload with a null component. When attachToParent is false,
     * the parent is still passed to inflateInternal, so layout params can be resolved against it
     * without adding the row to it.
     */
    public static HotelsListItemSkrBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * Passes no parent at all. Ending at inflateInternal with parent null and attachToParent
     * false, the root view is created detached and without parent-derived layout params.
     */
    public static HotelsListItemSkrBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    public static HotelsListItemSkrBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Uses a null parent and false for attaching, then forwards the given component to the
        // data binding library.
        return inflateInternal(inflater, R.layout.hotels_list_item_skr, null, false, component);
    }

    @Deprecated
    public static HotelsListItemSkrBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent, Object component) {
        // Every inflate path ends here or in the overload above. Both name
        // R.layout.hotels_list_item_skr, so the resulting binding always matches this class's view
        // fields.
        return inflateInternal(inflater, R.layout.hotels_list_item_skr, parent, attachToParent, component);
    }

    /**
     * Wraps an already inflated view instead of inflating a new one. It passes a null component to
     * the deprecated overload.
     */
    public static HotelsListItemSkrBinding bind(android.view.View view) {
        return bind(view, null);
    }

    @Deprecated
    public static HotelsListItemSkrBinding bind(android.view.View view, Object component) {
        // Passes the layout id along with the view. The view is expected to be the root of a
        // hotels_list_item_skr inflation.
        return bind(component, view, R.layout.hotels_list_item_skr);
    }

    /**
     * Returns the stored Boolean as is. Callers must handle null before unboxing it.
     */
    public Boolean getFeaturedFlag() {
        return mFeaturedFlag;
    }

    public abstract void setFeaturedFlag(Boolean featuredFlag);

    public Hotel getHotel() {
        return mHotel;
    }

    public abstract void setHotel(Hotel hotel);

    public String getHotelImageUrl() {
        return mHotelImageUrl;
    }

    public abstract void setHotelImageUrl(String hotelImageUrl);

    /**
     * The index is boxed, so reading it into an int while the value is unset throws a
     * NullPointerException.
     */
    public Integer getHotelIndex() {
        return mHotelIndex;
    }

    public abstract void setHotelIndex(Integer hotelIndex);

    public String getHotelNameText() {
        return mHotelNameText;
    }

    public abstract void setHotelNameText(String hotelNameText);

    /**
     * The rating is a nullable Float. Converting it to a primitive for the RatingBar needs a null
     * check first.
     */
    public Float getHotelRating() {
        return mHotelRating;
    }

    public abstract void setHotelRating(Float hotelRating);

    /**
     * Returns the stored order flag, which is null until it has been assigned.
     */
    public Boolean getInOrder() {
        return mInOrder;
    }

    public abstract void setInOrder(Boolean inOrder);

    public String getPackageDisplayText() {
        return mPackageDisplayText;
    }

    public abstract void setPackageDisplayText(String packageDisplayText);

    public String getPerPersonPrice() {
        return mPerPersonPrice;
    }

    public abstract void setPerPersonPrice(String perPersonPrice);

    public String getPromoText() {
        return mPromoText;
    }

    public abstract void setPromoText(String promoText);

    public String getTotalDueAtHotelCheckout() {
        return mTotalDueAtHotelCheckout;
    }

    public abstract void setTotalDueAtHotelCheckout(String totalDueAtHotelCheckout);

    public String getTotalPackagePriceText() {
        return mTotalPackagePriceText;
    }

    public abstract void setTotalPackagePriceText(String totalPackagePriceText);

    /**
     * Returns the HotelsViewModel held by this row, or null if none has been assigned.
     */
    public HotelsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Like the other setters, its body lives in the concrete subclass. The getter above reads
     * mViewModel directly, so it only reflects values that the subclass writes into that field.
     */
    public abstract void setViewModel(HotelsViewModel viewModel);
}
