/*
 * Holds typed references to the views of the hotel map screen layout, fragment_hotel_view_map,
 * along with the view model variable that the layout's expressions read. Every static inflate and
 * bind factory ends in ViewDataBinding, which builds the concrete subclass for this layout id and
 * returns it cast to this type. That subclass supplies setHotelViewMapViewModel and all the
 * binding logic. Callers inflate or bind first and then set the view model, because the view
 * fields are filled once in the constructor and never reassigned.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.hotels.hotelviewmap.HotelsViewMapViewModel;

public abstract class FragmentHotelViewMapBinding extends ViewDataBinding {

	/**
	 * This is the binding of an included layout, not a plain view, so its views are reached
	 * through getRoot().
	 */
	@NonNull
    public final FooterLayoutMapViewBinding footerMapView;

	@NonNull
    public final AppCompatImageView hotelFilterClose;

	@NonNull
    public final MaterialTextView mapViewTitle;

	@NonNull
    public final TextView noHotelsErrorMessage;

	@NonNull
    public final ProgressBar progressBar;

	@NonNull
    public final TextView selectionMap;

	@NonNull
    public final TextView selectionSatellite;

	/**
	 * This is also an included layout's binding, like footerMapView.
	 */
	@NonNull
    public final HotelMapViewSearchFilterTotalBinding totalFilterLayout;

	@NonNull
    public final ConstraintLayout viewMap;

    @Bindable
    protected HotelsViewMapViewModel mHotelViewMapViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks, which is 4 in
     * FragmentHotelViewMapBindingImpl. The view arguments must arrive in the same order the
     * subclass pulls them from its bindings array.
     */
    public FragmentHotelViewMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FooterLayoutMapViewBinding footerMapView, AppCompatImageView hotelFilterClose
        , MaterialTextView mapViewTitle, TextView noHotelsErrorMessage, ProgressBar progressBar
        , TextView selectionMap, TextView selectionSatellite
        , HotelMapViewSearchFilterTotalBinding totalFilterLayout, ConstraintLayout viewMap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerMapView = footerMapView;
        this.hotelFilterClose = hotelFilterClose;
        this.mapViewTitle = mapViewTitle;
        this.noHotelsErrorMessage = noHotelsErrorMessage;
        this.progressBar = progressBar;
        this.selectionMap = selectionMap;
        this.selectionSatellite = selectionSatellite;
        this.totalFilterLayout = totalFilterLayout;
        this.viewMap = viewMap;
    }

    /**
     * This is abstract so the layout-specific subclass can mark its state dirty and schedule a
     * rebind, as well as store the value.
     */
    public abstract void setHotelViewMapViewModel(@Nullable HotelsViewMapViewModel hotelViewMapViewModel);

    @Nullable
    public HotelsViewMapViewModel getHotelViewMapViewModel() {
        return mHotelViewMapViewModel;
    }

	@NonNull
    public static FragmentHotelViewMapBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper initializes its holder class
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Passing a null component falls through to the deprecated overload, which does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
	@NonNull
    public static FragmentHotelViewMapBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_hotel_view_map and attaches it to root only
        // when attachToRoot is true. The cast holds because that layout id maps to a subclass of
        // this type.
        return ((FragmentHotelViewMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hotel_view_map, root, attachToRoot, component));
    }

	@NonNull
    public static FragmentHotelViewMapBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper initializes its holder class
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // No parent is passed, so the result is never attached and no parent layout params are
        // applied.
        return inflate(inflater, null);
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
	@NonNull
    @Deprecated
    public static FragmentHotelViewMapBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
        return ((FragmentHotelViewMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hotel_view_map, null, false, component));
    }

	@NonNull
    public static FragmentHotelViewMapBinding bind(@NonNull View view) {
        // reading the mapper initializes its holder class
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return bind(view, null);
    }
    /**
     * This version is deprecated. Use {@link #bind(View)} 
     */
    @Deprecated
	@NonNull
    public static FragmentHotelViewMapBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an already inflated fragment_hotel_view_map tree, looked up by
        // that layout id.
        return ((FragmentHotelViewMapBinding)ViewDataBinding.bind(component, view, R.layout.fragment_hotel_view_map));
    }

}
