/*
 * Declares the binding type for the hotel_promo_detail_dialogue layout. It holds the close
 * ImageView and the promos RecyclerView as public final fields that the constructor sets once. Its
 * static inflate and bind factories all resolve to that layout id, and the shorter overloads
 * delegate to deprecated ones that take a component object, passing null.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvono.allegiant.R;

public abstract class HotelPromoDetailDialogueBinding extends ViewDataBinding {

    @NonNull
    public final ImageView hotelPromoDialogueClose;
    @NonNull
    public final RecyclerView hotelPromosRecycler;

    /**
     * Stores the views a subclass pulled from the layout. _localFieldCount tells the base class
     * how many observable fields to track.
     */
    public HotelPromoDetailDialogueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView hotelPromoDialogueClose
        , RecyclerView hotelPromosRecycler
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hotelPromoDialogueClose = hotelPromoDialogueClose;
        this.hotelPromosRecycler = hotelPromosRecycler;
    }

    @NonNull
    public static HotelPromoDetailDialogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // touches DataBindingUtil so that it is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static HotelPromoDetailDialogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.hotel_promo_detail_dialogue, root, attachToRoot, component);
    }

    @NonNull
    public static HotelPromoDetailDialogueBinding inflate(@NonNull LayoutInflater inflater) {
        // touches DataBindingUtil so that it is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static HotelPromoDetailDialogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HotelPromoDetailDialogueBinding>inflateInternal(inflater, R.layout.hotel_promo_detail_dialogue, null, false, component);
    }

    @NonNull
    public static HotelPromoDetailDialogueBinding bind(@NonNull View view) {
        // touches DataBindingUtil so that it is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return bind(view, null);
    }

    @Deprecated
    public static HotelPromoDetailDialogueBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the base bind picks the binding for this layout. The cast
        // holds only when the view really comes from hotel_promo_detail_dialogue.
        return (HotelPromoDetailDialogueBinding)bind(component, view, R.layout.hotel_promo_detail_dialogue);
    }
}
