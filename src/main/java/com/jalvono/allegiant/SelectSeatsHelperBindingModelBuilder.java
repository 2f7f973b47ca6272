/*
 * Declares the chained setter contract for a seat-selection helper item. Its only data setter
 * supplies a SeatSelectionViewModel; the rest set identity, layout, lifecycle listeners and span
 * size. Each setter returns the builder, and the concrete model narrows these return types to
 * itself.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionViewModel;

public interface SelectSeatsHelperBindingModelBuilder {
    SelectSeatsHelperBindingModelBuilder id(long id);

    SelectSeatsHelperBindingModelBuilder id(Number... ids);

    SelectSeatsHelperBindingModelBuilder id(long id, long id2);

    SelectSeatsHelperBindingModelBuilder id(CharSequence key);

    SelectSeatsHelperBindingModelBuilder id(CharSequence charSequence, long id);

    SelectSeatsHelperBindingModelBuilder id(CharSequence charSequence, CharSequence... charSequences);

    SelectSeatsHelperBindingModelBuilder layout(int layoutRes);

    SelectSeatsHelperBindingModelBuilder onBind(OnModelBoundListener modelBoundListener);

    SelectSeatsHelperBindingModelBuilder onUnbind(OnModelUnboundListener modelUnboundListener);

    SelectSeatsHelperBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener modelVisibilityChangedListener);

    SelectSeatsHelperBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener modelVisibilityStateChangedListener);

    /**
     * The view model passed here becomes the layout's binding variable when the item is bound. It
     * is also compared with equals when two models are diffed, so its own equality decides whether
     * the item counts as changed.
     */
    SelectSeatsHelperBindingModelBuilder seatSelectionViewModel(SeatSelectionViewModel seatSelectionViewModel);

    SelectSeatsHelperBindingModelBuilder spanSizeOverride(SpanSizeOverrideCallback spanSizeOverrideCallback);
}
