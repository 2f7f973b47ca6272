/*
 * Declares the views and variables of the amenity list item layout, plus the static entry points
 * that inflate or bind it; the concrete subclass supplies the setters and the binding logic. The
 * amenity name and icon strings feed the two views. The hotel details view model is only held and
 * returned. Every inflate and bind overload ends in a ViewDataBinding helper called with the
 * amenity_list_item layout id.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvono.allegiant.R;

public abstract class AmenityListItemBinding extends ViewDataBinding {

    public abstract void setAmenityIcon(@Nullable String amenityIcon);
    @Nullable
    public String getAmenityIcon() {
        return mAmenityIcon;
    }
    public abstract void setAmenityName(@Nullable String amenityName);
    @Nullable
    public String getAmenityName() {
        return mAmenityName;
    }
    public abstract void setViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsViewModel viewModel);
    @Nullable
    public com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Text for the name view, set through setAmenityName and read by the subclass on the next
     * bind.
     */
    @Nullable
    protected String mAmenityName;
    /**
     * String the subclass passes to the setImageUrl adapter for the icon view.
     */
    @Nullable
    protected String mAmenityIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView amenityIcon;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView amenityName;
    /**
     * Held and returned by getViewModel; the subclass binds no view from it.
     */
    @Nullable
    protected com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsViewModel mViewModel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootRoomListItem;

    /**
     * @param bindingComponent The DataBindingComponent for this binding, passed in as an Object.
     * @param root The root View for this binding.
     * @param localFieldCount number of observed fields, passed in from the subclass
     * @param amenityIcon the image view showing the amenity icon
     * @param amenityName the text view showing the amenity name
     * @param rootRoomListItem the root layout of the list item
     */
    public AmenityListItemBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView amenityIcon
        , com.google.android.material.textview.MaterialTextView amenityName
        , androidx.constraintlayout.widget.ConstraintLayout rootRoomListItem
        ) {
        // localFieldCount sizes the base class's table of observed fields; the subclass passes 0
        // since it observes nothing.
        super(bindingComponent, root, localFieldCount
        );
        this.amenityIcon = amenityIcon;
        this.amenityName = amenityName;
        this.rootRoomListItem = rootRoomListItem;
    }
    @NonNull
    public static AmenityListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Passes a null binding component, so no custom component is supplied for this binding.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static AmenityListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates amenity_list_item under root and returns its binding; the cast
        // holds because this layout maps to this binding type.
        return (AmenityListItemBinding) inflateInternal(inflater, R.layout.amenity_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AmenityListItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static AmenityListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (AmenityListItemBinding) inflateInternal(inflater, R.layout.amenity_list_item, null, false, bindingComponent);
    }
    
    public static AmenityListItemBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return bind(view, null);
    }
    @Deprecated
    public static AmenityListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the base class which binding to build for a view that is already
        // inflated.
        return (AmenityListItemBinding)bind(bindingComponent, view, R.layout.amenity_list_item);
    }
}
