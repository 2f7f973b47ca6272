/*
 * Declares the typed handle for the hotel_search_filter_total layout. It holds a search-by-name
 * EditText, three action text views labelled filter, sort and view-on-map, two divider views and a
 * TextView for the total count, along with a nullable HotelsViewModel. The static inflate and bind
 * methods pass the layout id to ViewDataBinding and cast the result to this type. A subclass
 * implements setViewModel, and getViewModel returns the stored model.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.hotels.HotelsViewModel;

public abstract class HotelSearchFilterTotalBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearchByName;
    @NonNull
    public final MaterialTextView fragmentHotelActionFilter;
    @NonNull
    public final MaterialTextView fragmentHotelActionSort;
    @NonNull
    public final MaterialTextView fragmentHotelActionViewOnMap;
    @NonNull
    public final View fragmentHotelFilterDivider;
    @NonNull
    public final View fragmentHotelMapDivider;
    @NonNull
    public final TextView totalCountView;
    /**
     * Holds the model last passed to setViewModel; it stays null until that call, so getViewModel
     * can return null.
     */
    @Nullable
    protected HotelsViewModel mViewModel;

    /**
     * Stores each view handed over by the subclass; _localFieldCount tells the base class how many
     * observable fields the subclass tracks.
     */
    public HotelSearchFilterTotalBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount,
        @NonNull EditText etSearchByName,
        @NonNull MaterialTextView fragmentHotelActionFilter,
        @NonNull MaterialTextView fragmentHotelActionSort,
        @NonNull MaterialTextView fragmentHotelActionViewOnMap,
        @NonNull View fragmentHotelFilterDivider,
        @NonNull View fragmentHotelMapDivider,
        @NonNull TextView totalCountView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchByName = etSearchByName;
        this.fragmentHotelActionFilter = fragmentHotelActionFilter;
        this.fragmentHotelActionSort = fragmentHotelActionSort;
        this.fragmentHotelActionViewOnMap = fragmentHotelActionViewOnMap;
        this.fragmentHotelFilterDivider = fragmentHotelFilterDivider;
        this.fragmentHotelMapDivider = fragmentHotelMapDivider;
        this.totalCountView = totalCountView;
    }

    /**
     * The implementing class decides how the model is stored and which views it updates.
     */
    public abstract void setViewModel(@Nullable HotelsViewModel ViewModel);

    @Nullable
    public HotelsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HotelSearchFilterTotalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HotelSearchFilterTotalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root, if
        // given, only provides layout parameters.
        return (HotelSearchFilterTotalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hotel_search_filter_total, root, attachToRoot, component);
    }
    @NonNull
    public static HotelSearchFilterTotalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HotelSearchFilterTotalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller is responsible for
        // placing the returned root view.
        return (HotelSearchFilterTotalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hotel_search_filter_total, null, false, component);
    }
    @NonNull
    public static HotelSearchFilterTotalBinding bind(@NonNull View view) {
        // Binds with the default component; the view is expected to be the root of a
        // hotel_search_filter_total layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HotelSearchFilterTotalBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts whatever binding ViewDataBinding.bind returns for this layout id to this type.
        return (HotelSearchFilterTotalBinding)ViewDataBinding.bind(component, view, R.layout.hotel_search_filter_total);
    }
}
