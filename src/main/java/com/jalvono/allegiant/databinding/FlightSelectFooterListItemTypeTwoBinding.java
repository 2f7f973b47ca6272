/*
 * Declares the binding for the second footer variant: a link text view plus a nullable list of
 * LinkItem and a nullable string, which a subclass sets and renders. Every bind and inflate
 * overload routes to ViewDataBinding.bind or inflateInternal with the layout
 * flight_select_footer_list_item_type_two. A null binding component is passed unless the caller
 * supplies one.
 */
package com.jalvono.allegiant.databinding;

import app.ui.LinkItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvetra.algtskrcommon.views.LinkTextView;
import com.jalvono.allegiant.R;

import java.util.List;

public abstract class FlightSelectFooterListItemTypeTwoBinding extends ViewDataBinding {

    @NonNull
    public final LinkTextView selectFlightsLinkFooter;

    /**
     * getLinks hands back this stored reference itself, not a copy, so a caller holding it sees
     * the same list the binding holds.
     */
    @Nullable
    protected List<LinkItem> mLinks;

    @Nullable
    protected String mText;

    /**
     * The link view arrives already resolved from the mapped layout; localFieldCount is the number
     * of observable fields the subclass asks the base class to watch.
     */
    public FlightSelectFooterListItemTypeTwoBinding(Object bindingComponent, View root, int localFieldCount, LinkTextView selectFlightsLinkFooter)
    {
        super(bindingComponent, root, localFieldCount);
        this.selectFlightsLinkFooter = selectFlightsLinkFooter;
    }

    public static FlightSelectFooterListItemTypeTwoBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return bind(view, null);
}

    public static FlightSelectFooterListItemTypeTwoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, root, attachToRoot, null);
}

    @Nullable
    public List<LinkItem> getLinks()
    {
        return this.mLinks;
    }

    @Nullable
    public String getText()
    {
        return this.mText;
    }

    /**
     * Both setters are abstract, so how the links and the text reach the view, and when, is
     * decided entirely by the implementing subclass.
     */
    public abstract void setLinks(@Nullable List<LinkItem> links);

    public abstract void setText(@Nullable String text);

    @Deprecated
    public static FlightSelectFooterListItemTypeTwoBinding bind(View view, Object component) {
    return (FlightSelectFooterListItemTypeTwoBinding)ViewDataBinding.bind(component, view, R.layout.flight_select_footer_list_item_type_two);
}

    @Deprecated
    public static FlightSelectFooterListItemTypeTwoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (FlightSelectFooterListItemTypeTwoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.flight_select_footer_list_item_type_two, root, attachToRoot, component);
}

    public static FlightSelectFooterListItemTypeTwoBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, null);
}

    /**
     * Passes a null parent with attach false, so the returned row is detached, and the root's
     * parent-dependent layout attributes are ignored until the caller adds it to a container.
     */
    @Deprecated
    public static FlightSelectFooterListItemTypeTwoBinding inflate(LayoutInflater inflater, Object component) {
    return (FlightSelectFooterListItemTypeTwoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.flight_select_footer_list_item_type_two, null, false, component);
}
}
