/*
 * Declares the chainable setters for a list-row model showing one traveler's name; each method
 * returns the builder, and NameBindingModel_ implements them by updating its state and returning
 * itself.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for {@link NameBindingModel_}.
 */
public interface NameBindingModelBuilder {

    /**
     * The id overloads set the identity used to match this row with its counterpart in the next
     * build of the list.
     */
    NameBindingModelBuilder id(long id);

    NameBindingModelBuilder id(long id1, long id2);

    NameBindingModelBuilder id(CharSequence key);

    NameBindingModelBuilder id(CharSequence key, long id1);

    NameBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    NameBindingModelBuilder id(Number... idPair);

    NameBindingModelBuilder layout(int layoutRes);

    NameBindingModelBuilder spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Sets the traveler's name.
     *
     * @param travelerName The traveler's name.
     */
    NameBindingModelBuilder travelerName(String travelerName);

    /**
     * The visibility and bind listeners are optional; leaving one unset just skips that callback.
     */
    NameBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener onVisibilityStateChanged);

    NameBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener onVisibilityChanged);

    NameBindingModelBuilder onBind(OnModelBoundListener onModelBoundListener);

    NameBindingModelBuilder onUnbind(OnModelUnboundListener onModelUnboundListener);

}
