/*
 * Describes one dashboard tile as a list item and binds it through data binding to the
 * dashboard_tile_item layout, carrying a DashboardTilesUiItem and a DashboardViewModel. Setters
 * call onMutation and return this, so a caller chains them and then adds the model to an
 * EpoxyController, which records its state for debug validation. Before and after binding, that
 * record is checked, so any change made after adding throws. Binding pushes both values into the
 * layout's variables, either in full or, against a previous model of this type, only the ones that
 * differ. equals and hashCode compare the tile by value but the view model and the four listeners
 * only by whether they are set.
 */
package com.jalvono.allegiant;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.profile.dashboard.DashboardViewModel;
import com.jalvono.allegiant.modules.profile.models.DashboardTilesUiItem;

public class DashboardTileItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DashboardTileItemBindingModelBuilder {

    /**
     * Optional callbacks; null means none is registered, and equals and hashCode look only at
     * whether each one is set.
     */
    private OnModelBoundListener<DashboardTileItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<DashboardTileItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<DashboardTileItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<DashboardTileItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Compared with equals, so a tile that is equal but a different instance counts as unchanged.
     */
    private DashboardTilesUiItem dashboardTile;
    /**
     * Compared only by null-ness, so replacing one non-null view model with another does not count
     * as a change.
     */
    private DashboardViewModel dashboardViewModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Captures the model's state when it is added so the later
        // validateStateHasNotChangedSinceAdded calls can detect mutation.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // Runs before the layout variables are set and throws if the model was changed after being
        // added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // The bound listener runs before the check below, so a listener that mutates this model
        // makes that check throw.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Get layout item
     */
    @Override
    public int getDefaultLayout() {
        // Used unless layout(int) supplies a different resource.
        return R.layout.dashboard_tile_item;
    }

    @Override
    public DashboardTileItemBindingModel_ reset() {
        // Clears every own field before super.reset so the model can be rebuilt from a blank
        // state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        dashboardTile = null;
        dashboardViewModel = null;
        super.reset();
        return this;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        // The base unbind runs before the listener is told.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout declares no variable with this id, so a
        // mismatch fails at the first bind rather than leaving the view empty.
        if (!binding.setVariable(BR.dashboardTile, dashboardTile)) {
            throw new IllegalStateException("The attribute dashboardTile was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.dashboardViewModel, dashboardViewModel)) {
            throw new IllegalStateException("The attribute dashboardViewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Bind only the variables that differ from the previously bound model.
     */
    @Override
    public void setDataBindingVariables(ViewDataBinding binding,
            EpoxyModel previousModel) {
        // A null previous model or one of another type gives no basis for comparison, so every
        // variable is set.
        if (!(previousModel instanceof DashboardTileItemBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        com.jalvono.allegiant.DashboardTileItemBindingModel_ that = (com.jalvono.allegiant.DashboardTileItemBindingModel_) previousModel;
        // Example: if the previous tile equals this one, the tile variable is left as bound and
        // the view is not refreshed for it.
        if (dashboardTile == null ? that.dashboardTile != null : !dashboardTile.equals(that.dashboardTile)) {
            binding.setVariable(BR.dashboardTile, dashboardTile);
        }
        // Rebinds only when exactly one side is null; two different non-null view models leave the
        // old one bound.
        if ((dashboardViewModel == null) != (that.dashboardViewModel == null)) {
            binding.setVariable(BR.dashboardViewModel, dashboardViewModel);
        }
    }

    /**
     * Register a listener for when this model is bound to a view.
     */
    @Override
    public DashboardTileItemBindingModel_ onBind(OnModelBoundListener<DashboardTileItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        // onMutation guards against changing the model after it was added to a controller.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public com.jalvono.allegiant.DashboardTileItemBindingModel_ onUnbind(
        OnModelUnboundListener<com.jalvono.allegiant.DashboardTileItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    /**
     * Register a listener that will be called when the visibility state of this model changes. For
     * example, this can include changing from invisible to visible.
     */
    @Override
    public com.jalvono.allegiant.DashboardTileItemBindingModel_ onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<com.jalvono.allegiant.DashboardTileItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // Passes this model and the holder along with the new state; nothing happens if no
            // listener is set.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
    }

    @Override
    public com.jalvono.allegiant.DashboardTileItemBindingModel_ onVisibilityChanged(
        OnModelVisibilityChangedListener<com.jalvono.allegiant.DashboardTileItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            // Reorders the arguments so the model and holder come first, followed by the
            // percentages and then the pixel sizes.
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
    }

    @Override
    public com.jalvono.allegiant.DashboardTileItemBindingModel_ dashboardTile(
        DashboardTilesUiItem dashboardTile) {
        onMutation();
        this.dashboardTile = dashboardTile;
        return this;
    }

    /**
     * Plain getter; reading does not call onMutation.
     */
    public DashboardTilesUiItem dashboardTile() {
        return dashboardTile;
    }

    @Override
    public com.jalvono.allegiant.DashboardTileItemBindingModel_ dashboardViewModel(
        DashboardViewModel dashboardViewModel) {
        onMutation();
        this.dashboardViewModel = dashboardViewModel;
        return this;
    }

    public DashboardViewModel dashboardViewModel() {
        return dashboardViewModel;
    }

    @Override
    public com.jalvono.allegiant.DashboardTileItemBindingModel_ id(long id) {
        // Each id overload delegates to the base and returns this type so chained calls keep
        // access to this model's setters.
        super.id(id);
        return this;
    }

    @Override
    public com.jalvono.allegiant.DashboardTileItemBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public com.jalvono.allegiant.DashboardTileItemBindingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public com.jalvono.allegiant.DashboardTileItemBindingModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public com.jalvono.allegiant.DashboardTileItemBindingModel_ id(CharSequence key1,
            CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public com.jalvono.allegiant.DashboardTileItemBindingModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public com.jalvono.allegiant.DashboardTileItemBindingModel_ layout(int layoutRes) {
        // Replaces the layout that getDefaultLayout would give.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public com.jalvono.allegiant.DashboardTileItemBindingModel_ spanSizeOverride(
        EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public com.jalvono.allegiant.DashboardTileItemBindingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public com.jalvono.allegiant.DashboardTileItemBindingModel_ show() {
        show(true);
        return this;
    }

    @Override
    public com.jalvono.allegiant.DashboardTileItemBindingModel_ hide() {
        // Same as show(false); the item stays in the list but is not displayed.
        show(false);
        return this;
    }

    @Override
    public String toString() {
        // Lists only the tile and view model, then appends the base description.
        return "DashboardTileItemBindingModel_{" +
                "dashboardTile=" + dashboardTile +
                ", dashboardViewModel=" + dashboardViewModel +
                "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Also rejects null, since instanceof is false for it.
        if (!(o instanceof com.jalvono.allegiant.DashboardTileItemBindingModel_)) {
            return false;
        }
        // The base comparison covers the state the parent class holds before the fields here are
        // checked.
        if (!super.equals(o)) {
            return false;
        }
        com.jalvono.allegiant.DashboardTileItemBindingModel_ that = (com.jalvono.allegiant.DashboardTileItemBindingModel_) o;
        // Listeners are compared by presence only, since two separate listener objects cannot be
        // compared meaningfully.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (dashboardTile != null ? !dashboardTile.equals(that.dashboardTile) : that.dashboardTile != null) {
            return false;
        }
        // Matches the null-only rule used when rebinding the view model.
        if ((dashboardViewModel == null) != (that.dashboardViewModel == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener and the view model add 1 if set and 0 if not. Example:
        // with no listeners, a null tile and a set view model, the last step gives 31 × previous +
        // 1.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (dashboardTile != null ? dashboardTile.hashCode() : 0);
        result = 31 * result + (dashboardViewModel == null ? 0 : 1);
        return result;
    }
}
