/*
 * Declares the chainable setup calls for the exit row requirement row: ids, layout, the number and
 * text values, the bind, unbind and visibility listeners, and span size. Each call returns the
 * builder, so a model can be set up in one chained expression before it is added to a controller.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ExitRowRequirementItemBindingModelBuilder {

    ExitRowRequirementItemBindingModelBuilder id(long id);

    ExitRowRequirementItemBindingModelBuilder id(long id1, long id2);

    ExitRowRequirementItemBindingModelBuilder id(CharSequence key);

    ExitRowRequirementItemBindingModelBuilder id(CharSequence key, long id);

    /**
     * Takes one key plus any number of further keys, so the id can be built from several strings
     * at once.
     */
    ExitRowRequirementItemBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ExitRowRequirementItemBindingModelBuilder id(Number... ids);

    ExitRowRequirementItemBindingModelBuilder layout(int layoutRes);

    /**
     * Sets the string written to the layout's number variable; a null value is allowed.
     */
    ExitRowRequirementItemBindingModelBuilder number(String number);

    ExitRowRequirementItemBindingModelBuilder onBind(OnModelBoundListener listener);

    ExitRowRequirementItemBindingModelBuilder onUnbind(OnModelUnboundListener listener);

    ExitRowRequirementItemBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener listener);

    ExitRowRequirementItemBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener);

    ExitRowRequirementItemBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Sets the string written to the layout's text variable; a null value is allowed.
     */
    ExitRowRequirementItemBindingModelBuilder text(String text);
}
