/*
 * Declares the chained setter contract for a section-header list item. Each method sets one piece
 * of state and returns the builder: the header text, an identity, a layout, a lifecycle listener
 * or a span-size callback. The implementing model narrows every return type to itself, so a chain
 * that starts through this interface can still reach the concrete model's own methods.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SectionHeaderRightBindingModelBuilder {
    /**
     * The item's only data value; it is later written into the layout's headerText binding
     * variable when the model is bound.
     */
    SectionHeaderRightBindingModelBuilder headerText(String headerText);

    SectionHeaderRightBindingModelBuilder id(long id);

    SectionHeaderRightBindingModelBuilder id(Number... ids);

    SectionHeaderRightBindingModelBuilder id(long id, long id2);

    SectionHeaderRightBindingModelBuilder id(CharSequence key);

    SectionHeaderRightBindingModelBuilder id(CharSequence charSequence, long id);

    SectionHeaderRightBindingModelBuilder id(CharSequence charSequence, CharSequence... charSequences);

    SectionHeaderRightBindingModelBuilder layout(int layoutRes);

    SectionHeaderRightBindingModelBuilder onBind(OnModelBoundListener modelBoundListener);

    SectionHeaderRightBindingModelBuilder onUnbind(OnModelUnboundListener modelUnboundListener);

    SectionHeaderRightBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener modelVisibilityChangedListener);

    SectionHeaderRightBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener modelVisibilityStateChangedListener);

    SectionHeaderRightBindingModelBuilder spanSizeOverride(SpanSizeOverrideCallback spanSizeOverrideCallback);
}
