package com.jalvono.allegiant;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.profile.dashboard.DashboardViewModel;
import com.jalvono.allegiant.modules.profile.models.DashboardTilesUiItem;

/**
 * A scaffold implemented by the Java API Epoxy generates to allow setting a group of properties at
 * once, so you can set them conditionally.
 */
public interface DashboardTileItemBindingModelBuilder {

    /**
     * layout to use as the view
     */
    DashboardTileItemBindingModelBuilder layout(int layoutRes);

    /**
     * Sets the DashboardViewModel held by this model and returns the builder, so the call can be
     * chained or made only when a condition holds.
     */
    DashboardTileItemBindingModelBuilder dashboardViewModel(DashboardViewModel dashboardViewModel);

    /**
     * Sets the DashboardTilesUiItem held by this model. The attribute is named dashboardTile,
     * whatever the parameter is called.
     */
    DashboardTileItemBindingModelBuilder dashboardTile(DashboardTilesUiItem tileData);

    /**
     * Add an attribute to this model
     */
    DashboardTileItemBindingModelBuilder id(long id);

    /**
     * Add an attribute to this model
     */
    DashboardTileItemBindingModelBuilder id(long id1, long id2);

    /**
     * Add an attribute to this model
     */
    DashboardTileItemBindingModelBuilder id(CharSequence key);

    /**
     * Add an attribute to this model
     */
    DashboardTileItemBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Add an attribute to this model
     */
    DashboardTileItemBindingModelBuilder id(CharSequence key, long id);

    /**
     * Add an attribute to this model
     */
    DashboardTileItemBindingModelBuilder id(Number... ids);

    /**
     * Set a OnModelBoundListener to this model
     */
    DashboardTileItemBindingModelBuilder onBind(OnModelBoundListener<DashboardTileItemBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);
    /**
     * Set a OnModelUnboundListener to this model
     */
    DashboardTileItemBindingModelBuilder onUnbind(OnModelUnboundListener<DashboardTileItemBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);
    /**
     * Set a OnModelVisibilityStateChangedListener to this model
     */
    DashboardTileItemBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DashboardTileItemBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * Set a OnModelVisibilityChangedListener to this model
     */
    DashboardTileItemBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DashboardTileItemBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);


    /**
     * Set a SpanSizeOverrideCallback for the Epoxy model for this model.
     */
    DashboardTileItemBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
