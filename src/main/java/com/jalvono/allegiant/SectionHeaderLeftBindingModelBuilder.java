/*
 * Declares the chainable setters of SectionHeaderLeftBindingModel_: ids, layout, header text, the
 * bind, unbind and visibility listeners, and span size, each returning the builder so calls can be
 * chained.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A Model interface with setters for each property in {@link SectionHeaderLeftBindingModel_}.
 */
public interface SectionHeaderLeftBindingModelBuilder {

    /**
     * Six id overloads follow. In SectionHeaderLeftBindingModel_ each one passes its arguments to
     * the base model's id and returns the same model.
     */
    SectionHeaderLeftBindingModelBuilder id(long id);

    SectionHeaderLeftBindingModelBuilder id(long id1, long id2);

    SectionHeaderLeftBindingModelBuilder id(CharSequence id);

    SectionHeaderLeftBindingModelBuilder id(CharSequence id1, long id2);

    SectionHeaderLeftBindingModelBuilder id(CharSequence id1, CharSequence... idN);

    SectionHeaderLeftBindingModelBuilder id(Number... ids);

    SectionHeaderLeftBindingModelBuilder layout(int layoutRes);

    /**
     * headerText is the only data value; in the model its setter calls onMutation before storing
     * the text.
     */
    SectionHeaderLeftBindingModelBuilder headerText(String headerText);

    /**
     * Listeners are typed to SectionHeaderLeftBindingModel_, so callbacks receive the concrete
     * model; only whether each is set counts in that model's equals.
     */
    SectionHeaderLeftBindingModelBuilder onBind(OnModelBoundListener<SectionHeaderLeftBindingModel_, DataBindingHolder> listener);

    SectionHeaderLeftBindingModelBuilder onUnbind(OnModelUnboundListener<SectionHeaderLeftBindingModel_, DataBindingHolder> listener);

    SectionHeaderLeftBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SectionHeaderLeftBindingModel_, DataBindingHolder> listener);

    SectionHeaderLeftBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SectionHeaderLeftBindingModel_, DataBindingHolder> listener);

    SectionHeaderLeftBindingModelBuilder spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride);
}
