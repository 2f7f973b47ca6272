/*
 * Declares the binding type for a footer row holding one link text view. Callers get an instance
 * from a static inflate or bind factory, then hand it a string through setText, which a subclass
 * must implement. Each short factory forwards a null binding component to its deprecated
 * counterpart, and those counterparts pass the layout id
 * R.layout.flight_select_footer_list_item_type_one to ViewDataBinding.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;

/**
 * Base type for the flight_select_footer_list_item_type_one layout: the footer link text view and
 * its text variable, which the concrete binding applies.
 */
public abstract class FlightSelectFooterListItemTypeOneBinding extends ViewDataBinding {

    public final TextView selectFlightsLinkFooter;

    /**
     * getText returns this field as it is, so it reads null until something assigns it.
     */
    protected String mText;

    public FlightSelectFooterListItemTypeOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView selectFlightsLinkFooter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectFlightsLinkFooter = selectFlightsLinkFooter;
    }

    public String getText() {
        return mText;
    }

    /**
     * The base class holds no logic for putting the string into selectFlightsLinkFooter; each
     * concrete binding supplies that.
     */
    public abstract void setText(String text);

    public static FlightSelectFooterListItemTypeOneBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, null);
    }

    public static FlightSelectFooterListItemTypeOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FlightSelectFooterListItemTypeOneBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // With no parent and attachToRoot false, the caller must attach the root view of the
        // returned binding itself.
        return ViewDataBinding.<FlightSelectFooterListItemTypeOneBinding>inflateInternal(inflater, R.layout.flight_select_footer_list_item_type_one, null, false, _bindingComponent);
    }

    @Deprecated
    public static FlightSelectFooterListItemTypeOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return ViewDataBinding.<FlightSelectFooterListItemTypeOneBinding>inflateInternal(inflater, R.layout.flight_select_footer_list_item_type_one, root, attachToRoot, _bindingComponent);
    }

    public static FlightSelectFooterListItemTypeOneBinding bind(View _view) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return bind(_view, null);
    }

    @Deprecated
    public static FlightSelectFooterListItemTypeOneBinding bind(View _view, Object _bindingComponent) {
        // The cast assumes the view is the root of this layout, inflated through data binding.
        return (FlightSelectFooterListItemTypeOneBinding) ViewDataBinding.bind(_bindingComponent, _view, R.layout.flight_select_footer_list_item_type_one);
    }
}
