/*
 * Declares the chained setter contract for a cars-list header row. Its data is a
 * FilterClickListener, two Integer counts and a CarsViewModel, alongside identity, layout,
 * listener and span-size setters that each return the builder. Unlike the two other builder
 * interfaces, its listener setters are typed with ShowingHeaderBindingModel_ and
 * DataBindingHolder, so a listener receives the concrete model and holder without casting.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel;
import com.jalvono.allegiant.modules.flightbooking.cars.FilterClickListener;

public interface ShowingHeaderBindingModelBuilder {
    ShowingHeaderBindingModelBuilder filterEvent(FilterClickListener filterClickListener);

    /**
     * Boxed Integer rather than int, so callers may pass null as well as a count; the same holds
     * for filteredCarsArraySize.
     */
    ShowingHeaderBindingModelBuilder filterSize(Integer filterSize);

    ShowingHeaderBindingModelBuilder filteredCarsArraySize(Integer filteredCarsArraySize);

    ShowingHeaderBindingModelBuilder id(long id);

    ShowingHeaderBindingModelBuilder id(Number... ids);

    ShowingHeaderBindingModelBuilder id(long id, long id2);

    ShowingHeaderBindingModelBuilder id(CharSequence key);

    ShowingHeaderBindingModelBuilder id(CharSequence charSequence, long id);

    ShowingHeaderBindingModelBuilder id(CharSequence charSequence, CharSequence... charSequences);

    ShowingHeaderBindingModelBuilder layout(int layoutRes);

    /**
     * The generic parameters tie the listener to this model type and the data-binding holder, so
     * the callback gets both already typed.
     */
    ShowingHeaderBindingModelBuilder onBind(OnModelBoundListener<ShowingHeaderBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> modelBoundListener);

    ShowingHeaderBindingModelBuilder onUnbind(OnModelUnboundListener<ShowingHeaderBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> modelUnboundListener);

    ShowingHeaderBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ShowingHeaderBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> modelVisibilityChangedListener);

    ShowingHeaderBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ShowingHeaderBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> modelVisibilityStateChangedListener);

    ShowingHeaderBindingModelBuilder spanSizeOverride(SpanSizeOverrideCallback spanSizeOverrideCallback);

    /**
     * The CarsViewModel set here is the header's view model; its setter is named viewModel rather
     * than after its type.
     */
    ShowingHeaderBindingModelBuilder viewModel(CarsViewModel carsViewModel);
}
