/*
 * Declares the chainable setters used to configure a SectionHeaderInlineRightBindingModel_, which
 * implements every method here and returns itself from each one.
 */
package com.jalvono.allegiant;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A EpoxyModelBuilder for Epoxy to generate a model based on the Data Binding Model you created.
 */
public interface SectionHeaderInlineRightBindingModelBuilder {

    /**
     * The id overloads build the model's list id from strings, numbers or a mix of the two; the
     * implementation hands each form to the base id logic unchanged.
     */
    SectionHeaderInlineRightBindingModelBuilder id(@NonNull CharSequence key);

    SectionHeaderInlineRightBindingModelBuilder id(CharSequence key1, long key2);

    SectionHeaderInlineRightBindingModelBuilder id(@NonNull Number... ids);

    
    SectionHeaderInlineRightBindingModelBuilder id(long id);

    SectionHeaderInlineRightBindingModelBuilder id(long id1, long id2);

    SectionHeaderInlineRightBindingModelBuilder id(CharSequence key1, CharSequence... key2);

    SectionHeaderInlineRightBindingModelBuilder layout(int arg0);

    /**
     * Null is accepted and is bound into the layout as null.
     */
    SectionHeaderInlineRightBindingModelBuilder headerText(String headerText);

    /**
     * Passing null removes a listener. Equality only checks whether each listener is set, so
     * adding or removing one changes equality, while replacing one does not.
     */
    SectionHeaderInlineRightBindingModelBuilder onBind(OnModelBoundListener<SectionHeaderInlineRightBindingModel_, DataBindingHolder> onModelBoundListener);

    SectionHeaderInlineRightBindingModelBuilder onUnbind(OnModelUnboundListener<SectionHeaderInlineRightBindingModel_, DataBindingHolder> onModelUnboundListener);


    SectionHeaderInlineRightBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SectionHeaderInlineRightBindingModel_, DataBindingHolder> onModelVisibilityChangedListener);


    SectionHeaderInlineRightBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SectionHeaderInlineRightBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener);


    /**
     * A null callback is permitted, as the annotation states.
     */
    SectionHeaderInlineRightBindingModelBuilder spanSizeOverride(
            @Nullable SpanSizeOverrideCallback spanSizeCallback);
}
