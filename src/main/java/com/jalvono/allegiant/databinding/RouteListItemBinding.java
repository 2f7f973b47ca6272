/*
 * Declares the view references and variables for a route row, plus static bind and inflate entry
 * points that all resolve to layout R.layout.route_list_item. The subclass fills airport and code
 * through the constructor and implements the three setters. The getters only read the protected
 * fields those setters write.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.restservices.model.Route;

/**
 * Base binding for layout R.layout.route_list_item, with a click handler, a position and a Route. The getters
 * return the last value set and may be null.
 */
public abstract class RouteListItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView airport;
    @NonNull
    public final TextView code;
    // variables
    @Nullable
    protected View.OnClickListener mHandler;
    /**
     * A nullable Integer rather than int, so unboxing getPosition() before setPosition has run
     * throws NullPointerException.
     */
    @Nullable
    protected Integer mPosition;
    @Nullable
    protected Route mViewmodel;

    /**
     * Both views are TextView, so swapping the two arguments compiles and silently exchanges the
     * airport and code views.
     */
    public RouteListItemBinding(Object component, View view, int fieldCount, TextView airport, TextView code) {
        super(component, view, fieldCount);
        this.airport = airport;
        this.code = code;
    }

    @NonNull
    public static RouteListItemBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return bind(view, null);
    }

    @Deprecated
    public static RouteListItemBinding bind(@NonNull View view, @Deprecated @Nullable Object component) {
        // The cast is valid only for views from layout R.layout.route_list_item, the id the inflate variants
        // also use.
        return (RouteListItemBinding)bind(component, view, R.layout.route_list_item);
    }

    @NonNull
    public static RouteListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static RouteListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Deprecated @Nullable Object component) {
        return (RouteListItemBinding)inflateInternal(inflater, R.layout.route_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static RouteListItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static RouteListItemBinding inflate(@NonNull LayoutInflater inflater, @Deprecated @Nullable Object component) {
        return (RouteListItemBinding)inflateInternal(inflater, R.layout.route_list_item, null, false, component);
    }

    @Nullable
    public View.OnClickListener getHandler() {
        return mHandler;
    }

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @Nullable
    public Route getViewmodel() {
        return mViewmodel;
    }

    /**
     * RouteListItemBindingImpl stores each value in the matching protected field before marking it
     * dirty. The getters above read only that field.
     */
    public abstract void setHandler(@Nullable View.OnClickListener handler);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setViewmodel(@Nullable Route viewmodel);
}
