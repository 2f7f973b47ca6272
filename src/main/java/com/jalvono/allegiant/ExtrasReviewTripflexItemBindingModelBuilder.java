/*
 * Declares the chained setters a controller uses to configure a tripflex extras review row: the
 * row's Epoxy identity and layout, lifecycle and visibility listeners, span sizing, and the two
 * data values travelerInfoState and extra. Each method returns the builder so calls can be
 * chained, and ExtrasReviewTripflexItemBindingModel_ implements all of them with its own type as
 * the return.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TravelerInfoViewState;

public interface ExtrasReviewTripflexItemBindingModelBuilder {
  /**
   * Each id overload sets the identity Epoxy uses to match this row with the row from the previous
   * build.
   */
  ExtrasReviewTripflexItemBindingModelBuilder id(long id);

  ExtrasReviewTripflexItemBindingModelBuilder id(long id1, long id2);

  ExtrasReviewTripflexItemBindingModelBuilder id(CharSequence key);

  ExtrasReviewTripflexItemBindingModelBuilder id(CharSequence key, long id);

  ExtrasReviewTripflexItemBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ExtrasReviewTripflexItemBindingModelBuilder id(Number... ids);

  ExtrasReviewTripflexItemBindingModelBuilder layout(int layoutRes);

  /**
   * Listener setters accept null, and the model then skips that callback.
   */
  ExtrasReviewTripflexItemBindingModelBuilder onBind(OnModelBoundListener<ExtrasReviewTripflexItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ExtrasReviewTripflexItemBindingModelBuilder onUnbind(OnModelUnboundListener<ExtrasReviewTripflexItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ExtrasReviewTripflexItemBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ExtrasReviewTripflexItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ExtrasReviewTripflexItemBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ExtrasReviewTripflexItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ExtrasReviewTripflexItemBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * The two data setters supply the values bound to the layout variables of the same names,
   * travelerInfoState and extra.
   */
  ExtrasReviewTripflexItemBindingModelBuilder travelerInfoState(TravelerInfoViewState travelerInfoState);

  ExtrasReviewTripflexItemBindingModelBuilder extra(TravelerInfoViewState.TripExtraViewState extra);
}
