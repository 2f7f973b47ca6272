/*
 * Declares a chaining builder for a data-binding Epoxy section-header model: each method returns
 * the builder, so calls can be strung together to set the model id, layout resource, span size,
 * the headerText binding variable, and bind, unbind and visibility listeners typed to
 * SectionHeaderInlineLeftBindingModel_ and its DataBindingHolder.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for models that are generated from layouts
 */
public interface SectionHeaderInlineLeftBindingModelBuilder {

    /**
     * @param id The model id
     */
    SectionHeaderInlineLeftBindingModelBuilder id(long id);

    /**
     * Further id overloads let the id be built from two numbers, a key with a number, several keys
     * or several numbers.
     */
    SectionHeaderInlineLeftBindingModelBuilder id(long id1, long id2);

    SectionHeaderInlineLeftBindingModelBuilder id(CharSequence key, long id);

    SectionHeaderInlineLeftBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * @param key The key to use in the model id
     */
    SectionHeaderInlineLeftBindingModelBuilder id(CharSequence key);

    SectionHeaderInlineLeftBindingModelBuilder id(Number... ids);

    /**
     * Takes an Android layout resource id, which is an int.
     */
    SectionHeaderInlineLeftBindingModelBuilder layout(int layoutRes);

    /**
     * EpoxyModel's callback that sets how many grid spans the model takes.
     */
    SectionHeaderInlineLeftBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * @param value DataBinding variable value for @{headerText} in layout
     */
    SectionHeaderInlineLeftBindingModelBuilder headerText(String value);

    /**
     * Bind and unbind listeners get the concrete model and its DataBindingHolder.
     */
    SectionHeaderInlineLeftBindingModelBuilder onBind(OnModelBoundListener<SectionHeaderInlineLeftBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    SectionHeaderInlineLeftBindingModelBuilder onUnbind(OnModelUnboundListener<SectionHeaderInlineLeftBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * Visibility listeners use the same model and holder types.
     */
    SectionHeaderInlineLeftBindingModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SectionHeaderInlineLeftBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    SectionHeaderInlineLeftBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SectionHeaderInlineLeftBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
