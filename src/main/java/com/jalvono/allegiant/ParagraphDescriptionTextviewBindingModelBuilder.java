/*
 * Declares chained setters for an Epoxy list item whose one content value is a trip name string.
 * The other setters give it an id, a layout, bind and visibility listeners and a span size. Each
 * returns the builder itself, so a whole item can be described in one expression.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link ParagraphDescriptionTextviewBindingModel_}.
 *
 */
public interface ParagraphDescriptionTextviewBindingModelBuilder {
  /**
   * Epoxy matches old and new items by id when it diffs a list, so each item needs a value unique
   * within its list.
   */
  ParagraphDescriptionTextviewBindingModelBuilder id(long id);

  ParagraphDescriptionTextviewBindingModelBuilder id(long id1, long id2);

  ParagraphDescriptionTextviewBindingModelBuilder id(CharSequence key);

  ParagraphDescriptionTextviewBindingModelBuilder id(CharSequence key, long id1);

  ParagraphDescriptionTextviewBindingModelBuilder id(CharSequence key, CharSequence... otherKeyValues);

  ParagraphDescriptionTextviewBindingModelBuilder id(Number... ids);

  ParagraphDescriptionTextviewBindingModelBuilder layout(int layoutRes);

  /**
   * The listener runs when Epoxy binds this item to a view, after its values have been set.
   */
  ParagraphDescriptionTextviewBindingModelBuilder onBind(OnModelBoundListener listener);

  ParagraphDescriptionTextviewBindingModelBuilder onUnbind(OnModelUnboundListener listener);

  ParagraphDescriptionTextviewBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener listener);

  ParagraphDescriptionTextviewBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener);

  ParagraphDescriptionTextviewBindingModelBuilder spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The interface adds no check, so handling a null or empty name rests with the model that
   * implements it.
   */
  ParagraphDescriptionTextviewBindingModelBuilder tripName(String tripName);
}
