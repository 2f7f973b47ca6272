package com.jalvono.allegiant;

import com.airbnb.epoxy.C_2;
import com.airbnb.epoxy.W_2;
import com.airbnb.epoxy.Z_2;
import com.airbnb.epoxy.a0_2;
import com.airbnb.epoxy.b0_2;

/**
 * Chainable setters for a section header row. Each returns the builder so calls can be chained.
 * headerText is the only content field; the rest set identity, layout, listeners and span size.
 */
public interface SectionHeaderRightBindingModelBuilder {
    SectionHeaderRightBindingModelBuilder headerText(String headerText);

    SectionHeaderRightBindingModelBuilder id(long id);

    SectionHeaderRightBindingModelBuilder id(Number... ids);

    SectionHeaderRightBindingModelBuilder id(long id, long id2);

    SectionHeaderRightBindingModelBuilder id(CharSequence charSequence);

    SectionHeaderRightBindingModelBuilder id(CharSequence charSequence, long id);

    SectionHeaderRightBindingModelBuilder id(CharSequence charSequence, CharSequence... charSequences);

    SectionHeaderRightBindingModelBuilder layout(int layoutRes);

    SectionHeaderRightBindingModelBuilder onBind(W_2 modelBoundListener);

    SectionHeaderRightBindingModelBuilder onUnbind(Z_2 modelUnboundListener);

    SectionHeaderRightBindingModelBuilder onVisibilityChanged(a0_2 modelVisibilityChangedListener);

    SectionHeaderRightBindingModelBuilder onVisibilityStateChanged(b0_2 modelVisibilityStateChangedListener);

    SectionHeaderRightBindingModelBuilder spanSizeOverride(C_2 spanSizeOverrideCallback);
}
