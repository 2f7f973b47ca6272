/*
 * Declares the chainable setters for a seat-grid item model with two data values, a Boolean
 * shouldShow and a String letterNumber. Every method returns the builder, so calls can be strung
 * together. LetterNumberEmptySeatBindingModel_ implements it with return types narrowed to itself.
 * The listener setters are typed to that concrete model and its DataBindingHolder.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface LetterNumberEmptySeatBindingModelBuilder {

    LetterNumberEmptySeatBindingModelBuilder id(long id);

    LetterNumberEmptySeatBindingModelBuilder id(long id, long id2);

    LetterNumberEmptySeatBindingModelBuilder id(CharSequence key);

    LetterNumberEmptySeatBindingModelBuilder id(CharSequence key, long id);

    LetterNumberEmptySeatBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    LetterNumberEmptySeatBindingModelBuilder id(Number... ids);

    LetterNumberEmptySeatBindingModelBuilder layout(int layoutRes);

    /**
     * Each listener setter replaces any earlier callback of the same kind, and null removes it.
     */
    LetterNumberEmptySeatBindingModelBuilder onBind(OnModelBoundListener<LetterNumberEmptySeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> callback);

    LetterNumberEmptySeatBindingModelBuilder onUnbind(OnModelUnboundListener<LetterNumberEmptySeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> callback);

    LetterNumberEmptySeatBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LetterNumberEmptySeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> callback);

    LetterNumberEmptySeatBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LetterNumberEmptySeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> callback);

    LetterNumberEmptySeatBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * A boxed Boolean, so null is a valid third state that the model stores and passes to the
     * binding unchanged.
     */
    LetterNumberEmptySeatBindingModelBuilder shouldShow(Boolean shouldShow);

    /**
     * The string the model stores and passes to the layout's letterNumber data variable; null is
     * accepted.
     */
    LetterNumberEmptySeatBindingModelBuilder letterNumber(String letterNumber);
}
