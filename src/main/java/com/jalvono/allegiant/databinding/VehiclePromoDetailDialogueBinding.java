/*
 * Abstract data binding type for the vehicle_promo_detail_dialogue layout, exposing its close
 * ImageView and its promo RecyclerView. Each inflate and bind overload hands off to
 * ViewDataBinding, either inflateInternal or bind, with this layout id. The shorter overloads fill
 * in DataBindingUtil's default binding component. The concrete object those calls return supplies
 * the view lookup and rebinding logic, and this type only fixes the public fields and entry
 * points.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvono.allegiant.R;

public abstract class VehiclePromoDetailDialogueBinding extends ViewDataBinding {
    @NonNull
    public final ImageView vehiclePromoDialogueClose;

    @NonNull
    public final RecyclerView vehiclePromosRecycler;

    /**
     * The subclass passes the number of observable local fields it tracks, plus the views it has
     * already located in the layout, so the order of view arguments must match its call.
     */
    public VehiclePromoDetailDialogueBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView vehiclePromoDialogueClose,
            RecyclerView vehiclePromosRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vehiclePromoDialogueClose = vehiclePromoDialogueClose;
        this.vehiclePromosRecycler = vehiclePromosRecycler;
    }

    @NonNull
    public static VehiclePromoDetailDialogueBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without a container's layout parameters and is left
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VehiclePromoDetailDialogueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (VehiclePromoDetailDialogueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vehicle_promo_detail_dialogue, null, false, component);
    }

    @NonNull
    public static VehiclePromoDetailDialogueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same path as the four-argument form, but with the default binding component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VehiclePromoDetailDialogueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root, which must then be
        // non-null.
        return (VehiclePromoDetailDialogueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vehicle_promo_detail_dialogue, root, attachToRoot, component);
    }

    public static VehiclePromoDetailDialogueBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VehiclePromoDetailDialogueBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Calls the inherited ViewDataBinding.bind, which builds the binding registered for this
        // layout id. The cast assumes the view was inflated from vehicle_promo_detail_dialogue.
        return (VehiclePromoDetailDialogueBinding)bind(component, view, R.layout.vehicle_promo_detail_dialogue);
    }
}
