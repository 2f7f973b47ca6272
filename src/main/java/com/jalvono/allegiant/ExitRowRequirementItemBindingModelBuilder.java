package com.jalvono.allegiant;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chainable setters for an exit-row requirement row. Every method returns the builder, so calls
 * can be strung together before the model is added to a controller.
 */
public interface ExitRowRequirementItemBindingModelBuilder {

    ExitRowRequirementItemBindingModelBuilder id(long p0);

    ExitRowRequirementItemBindingModelBuilder id(long p0, long p1);

    ExitRowRequirementItemBindingModelBuilder id(CharSequence p0);

    ExitRowRequirementItemBindingModelBuilder id(CharSequence p0, long p1);

    /**
     * All id overloads identify the same row. Use one stable form per row so diffing can match the
     * old model to the new one.
     */
    ExitRowRequirementItemBindingModelBuilder id(CharSequence p0, CharSequence... p1);

    ExitRowRequirementItemBindingModelBuilder id(Number... p0);

    ExitRowRequirementItemBindingModelBuilder layout(int p0);

    /**
     * Both strings are handed to the layout as they are, null included.
     */
    ExitRowRequirementItemBindingModelBuilder number(String p0);

    ExitRowRequirementItemBindingModelBuilder onBind(OnModelBoundListener p0);

    ExitRowRequirementItemBindingModelBuilder onUnbind(OnModelUnboundListener p0);

    ExitRowRequirementItemBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener p0);

    ExitRowRequirementItemBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener p0);

    ExitRowRequirementItemBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);

    ExitRowRequirementItemBindingModelBuilder text(String p0);
}
