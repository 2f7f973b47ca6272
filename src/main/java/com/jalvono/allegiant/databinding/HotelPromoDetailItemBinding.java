/*
 * Declares the binding type for the hotel_promo_detail_item layout. It exposes nine views as
 * public final fields and holds seven @Bindable values, whose setters are left abstract for a
 * subclass. It also offers static inflate and bind factories for that layout. Each getter returns
 * its protected field directly, so it reads whatever a setter last stored, and null before any
 * value is set.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;

public abstract class HotelPromoDetailItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView blackoutDatesHeading;
    @NonNull
    public final TextView detailsText;
    @NonNull
    public final com.airbnb.epoxy.EpoxyRecyclerView hotelPromoBlackoutRecycler;
    @NonNull
    public final TextView promoHeading;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout promoLayout;
    @NonNull
    public final TextView promoOccupancyDates;
    @NonNull
    public final TextView promoReservationDates;
    @NonNull
    public final TextView termsConditions;
    @NonNull
    public final TextView termsConditionsLabel;
    @Bindable
    protected String mBlackOutDatesText;
    @Bindable
    protected String mDetails;
    @Bindable
    protected String mHeading;
    /**
     * A boxed Boolean, so it can be null as well as true or false. Code that unboxes it must
     * handle null.
     */
    @Bindable
    protected Boolean mIsBlackOutDatesExist;
    @Bindable
    protected String mOccupancyDatesText;
    @Bindable
    protected String mReservationDatesText;
    @Bindable
    protected String mTermsConditionsText;

    /**
     * The constructor parameters arrive in alphabetical order of field name, and each is stored
     * unchanged.
     */
    public HotelPromoDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView blackoutDatesHeading
        , TextView detailsText
        , com.airbnb.epoxy.EpoxyRecyclerView hotelPromoBlackoutRecycler
        , TextView promoHeading
        , androidx.constraintlayout.widget.ConstraintLayout promoLayout
        , TextView promoOccupancyDates
        , TextView promoReservationDates
        , TextView termsConditions
        , TextView termsConditionsLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blackoutDatesHeading = blackoutDatesHeading;
        this.detailsText = detailsText;
        this.hotelPromoBlackoutRecycler = hotelPromoBlackoutRecycler;
        this.promoHeading = promoHeading;
        this.promoLayout = promoLayout;
        this.promoOccupancyDates = promoOccupancyDates;
        this.promoReservationDates = promoReservationDates;
        this.termsConditions = termsConditions;
        this.termsConditionsLabel = termsConditionsLabel;
    }

    /**
     * The setters are abstract. Only the getters are implemented here, and each returns its
     * protected field.
     */
    public abstract void setBlackOutDatesText(@Nullable String BlackOutDatesText);
    @Nullable
    public String getBlackOutDatesText() {
        return mBlackOutDatesText;
    }
    public abstract void setDetails(@Nullable String Details);
    @Nullable
    public String getDetails() {
        return mDetails;
    }
    public abstract void setHeading(@Nullable String Heading);
    @Nullable
    public String getHeading() {
        return mHeading;
    }
    public abstract void setIsBlackOutDatesExist(@Nullable Boolean IsBlackOutDatesExist);
    /**
     * May return null, either before any value is set or when null was stored.
     */
    @Nullable
    public Boolean getIsBlackOutDatesExist() {
        return mIsBlackOutDatesExist;
    }
    public abstract void setOccupancyDatesText(@Nullable String OccupancyDatesText);
    @Nullable
    public String getOccupancyDatesText() {
        return mOccupancyDatesText;
    }
    public abstract void setReservationDatesText(@Nullable String ReservationDatesText);
    @Nullable
    public String getReservationDatesText() {
        return mReservationDatesText;
    }
    public abstract void setTermsConditionsText(@Nullable String TermsConditionsText);
    @Nullable
    public String getTermsConditionsText() {
        return mTermsConditionsText;
    }
    @NonNull
    public static HotelPromoDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // touches DataBindingUtil so that it is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static HotelPromoDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.hotel_promo_detail_item, root, attachToRoot, component);
    }

    @NonNull
    public static HotelPromoDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        // touches DataBindingUtil so that it is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static HotelPromoDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HotelPromoDetailItemBinding>inflateInternal(inflater, R.layout.hotel_promo_detail_item, null, false, component);
    }

    @NonNull
    public static HotelPromoDetailItemBinding bind(@NonNull View view) {
        // touches DataBindingUtil so that it is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return bind(view, null);
    }

    @Deprecated
    public static HotelPromoDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding, and the cast holds only for views inflated from
        // hotel_promo_detail_item.
        return (HotelPromoDetailItemBinding)bind(component, view, R.layout.hotel_promo_detail_item);
    }
}
