/*
 * Abstract data-binding base for one hotel row in the list layout. It keeps nine view references
 * plus three bindable variables: a blurb string, a click handler and a GetHotelsQuery.List row
 * held under the name viewmodel. The setters are left to a concrete subclass. The static factories
 * route through ViewDataBinding with the hotel list item layout id and cast the result to this
 * type.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.GetHotelsQuery;
import com.jalvono.allegiant.R;

public abstract class HotelListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView avgprice;
    @NonNull
    public final TextView blurb;
    @NonNull
    public final TextView discount;
    @NonNull
    public final ImageView hotelimage;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView nighlyLabel;
    /**
     * Last value given to setBlurb.
     */
    @Bindable
    protected String mBlurb;
    /**
     * Listener that the subclass puts on the search hotel button.
     */
    @Bindable
    protected View.OnClickListener mHandler;
    /**
     * Hotel row whose address, name, description and prices fill the row's texts.
     */
    @Bindable
    protected GetHotelsQuery.List mViewmodel;
    @NonNull
    public final RatingBar rating;
    @NonNull
    public final Button searchHotelButton;

    public abstract void setBlurb(@Nullable String blurb);

    public abstract void setHandler(@Nullable View.OnClickListener onClickListener);

    public abstract void setViewmodel(@Nullable GetHotelsQuery.List list);

    /**
     * The arguments follow the field order, and the subclass passes its mapped view slots in this
     * same order. Reordering either side would assign views to the wrong fields.
     */
    public HotelListItemBinding(Object _bindingComponent, View view, int _localFieldCount, TextView address, TextView avgprice, TextView blurb, TextView discount, ImageView hotelimage, TextView name, TextView nighlyLabel, RatingBar rating, Button searchHotelButton) {
        super(_bindingComponent, view, _localFieldCount);
        this.address = address;
        this.avgprice = avgprice;
        this.blurb = blurb;
        this.discount = discount;
        this.hotelimage = hotelimage;
        this.name = name;
        this.nighlyLabel = nighlyLabel;
        this.rating = rating;
        this.searchHotelButton = searchHotelButton;
    }

    @NonNull
    public static HotelListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @NonNull
    @Deprecated
    public static HotelListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated row is added to viewGroup.
        return (HotelListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.hotel_list_item, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static HotelListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(layoutInflater, null);
    }

    @NonNull
    @Deprecated
    public static HotelListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return (HotelListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.hotel_list_item, (ViewGroup) null, false, component);
    }

    public static HotelListItemBinding bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return bind(view, null);
    }

    @Deprecated
    public static HotelListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of this layout.
        return (HotelListItemBinding) ViewDataBinding.bind(component, view, R.layout.hotel_list_item);
    }

    @Nullable
    public View.OnClickListener getHandler() {
        // Returns the stored listener, which is null until setHandler is called.
        return this.mHandler;
    }

    @Nullable
    public String getBlurb() {
        return this.mBlurb;
    }

    @Nullable
    public GetHotelsQuery.List getViewmodel() {
        return this.mViewmodel;
    }
}
