/*
 * Declares the binding for the left section header layout, with its divider line and header text
 * view as fields and a nullable header text whose setter a subclass supplies. Every static inflate
 * and bind overload resolves to inflateInternal or bind with the left header layout id, and the
 * overloads without a component use the default data binding component.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.jalvono.allegiant.R;

public abstract class SeatSelectionItemSectionHeaderLeftBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.view.View dividerLine;
    @androidx.annotation.NonNull
    public final android.widget.TextView headerText;
    /**
     * Holds the value last given to setHeaderText; getHeaderText returns this field and does not
     * read the text view.
     */
    @Nullable
    protected String mHeaderText;

    /**
     * The views arrive already found and are kept in final fields, so they stay fixed for the life
     * of the binding.
     */
    public SeatSelectionItemSectionHeaderLeftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View dividerLine
        , android.widget.TextView headerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerLine = dividerLine;
        this.headerText = headerText;
    }
    @Nullable
    public String getHeaderText() { return this.mHeaderText; }
    public abstract void setHeaderText(@Nullable String HeaderText);
    @androidx.annotation.NonNull
    public static SeatSelectionItemSectionHeaderLeftBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static SeatSelectionItemSectionHeaderLeftBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<SeatSelectionItemSectionHeaderLeftBinding>inflateInternal(inflater, R.layout.seat_selection_item_section_header_left, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static SeatSelectionItemSectionHeaderLeftBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static SeatSelectionItemSectionHeaderLeftBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // A null parent and false mean the returned view has no layout parameters from a parent.
        return androidx.databinding.ViewDataBinding.<SeatSelectionItemSectionHeaderLeftBinding>inflateInternal(inflater, R.layout.seat_selection_item_section_header_left, null, false, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static SeatSelectionItemSectionHeaderLeftBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static SeatSelectionItemSectionHeaderLeftBinding bind(@androidx.annotation.NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        return (SeatSelectionItemSectionHeaderLeftBinding)bind(bindingComponent, view, R.layout.seat_selection_item_section_header_left);
    }
}
