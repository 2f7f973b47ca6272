/*
 * Declares the chaining methods for a data-binding row model whose listener types name
 * TravelerSsrAdditionalInfoListItemBindingModel_ and DataBindingHolder. Every method returns the
 * builder, so calls can be chained. It covers ids, layout, span size, four listener hooks and
 * three row values.
 */
package com.jalvono.allegiant;

import android.text.TextWatcher;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface TravelerSsrAdditionalInfoListItemBindingModelBuilder {
    /**
     * Six id overloads accept long, paired long, CharSequence and varargs keys, so callers can
     * build an id from whatever keys they have.
     */
    TravelerSsrAdditionalInfoListItemBindingModelBuilder id(long id);

    TravelerSsrAdditionalInfoListItemBindingModelBuilder id(long id1, long id2);

    TravelerSsrAdditionalInfoListItemBindingModelBuilder id(CharSequence key);

    TravelerSsrAdditionalInfoListItemBindingModelBuilder id(CharSequence key1, long key2);

    TravelerSsrAdditionalInfoListItemBindingModelBuilder id(CharSequence key1, CharSequence... keys);

    TravelerSsrAdditionalInfoListItemBindingModelBuilder id(Number... ids);

    TravelerSsrAdditionalInfoListItemBindingModelBuilder layout(int layoutRes);

    /**
     * The listener generics name TravelerSsrAdditionalInfoListItemBindingModel_, so callbacks
     * receive that model type together with its DataBindingHolder.
     */
    TravelerSsrAdditionalInfoListItemBindingModelBuilder onBind(OnModelBoundListener<TravelerSsrAdditionalInfoListItemBindingModel_, DataBindingHolder> listener);

    TravelerSsrAdditionalInfoListItemBindingModelBuilder onUnbind(
            OnModelUnboundListener<TravelerSsrAdditionalInfoListItemBindingModel_, DataBindingHolder> listener);

    TravelerSsrAdditionalInfoListItemBindingModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TravelerSsrAdditionalInfoListItemBindingModel_, DataBindingHolder> listener);

    TravelerSsrAdditionalInfoListItemBindingModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<TravelerSsrAdditionalInfoListItemBindingModel_, DataBindingHolder> listener);

    TravelerSsrAdditionalInfoListItemBindingModelBuilder spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The three row values are two Strings and a TextWatcher; they pass straight through to the
     * implementing model.
     */
    TravelerSsrAdditionalInfoListItemBindingModelBuilder additionalInfo(String additionalInfo);

    /**
     * Takes an Android TextWatcher, the standard callback for edits to text, rather than a plain
     * value.
     */
    TravelerSsrAdditionalInfoListItemBindingModelBuilder additionalInfoTextWatcher(TextWatcher additionalInfoTextWatcher);

    TravelerSsrAdditionalInfoListItemBindingModelBuilder additionalInfoLinkText(String additionalInfoLinkText);
}
