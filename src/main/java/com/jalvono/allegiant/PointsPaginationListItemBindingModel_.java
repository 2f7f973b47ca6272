/*
 * Describes one row in an Epoxy list: it holds a PointsViewModel and a PointsPagination and writes
 * them into a data-binding layout as the variables pointsViewModel and pointsPagination. The
 * setters call onMutation before storing a value and return this, so calls can be chained. A
 * controller adds the model through addTo, and Epoxy then runs handlePreBind,
 * setDataBindingVariables and handlePostBind. The optional listeners are called at each matching
 * lifecycle or visibility event. equals and hashCode decide whether two instances count as the
 * same content when Epoxy diffs them.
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
import com.jalvono.allegiant.modules.profile.models.PointsPagination;
import com.jalvono.allegiant.modules.profile.points.PointsViewModel;

public class PointsPaginationListItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, PointsPaginationListItemBindingModelBuilder {
    /**
     * The listeners stay set until they are replaced or reset runs; equals only checks whether the
     * bound and visibility-state listeners are null.
     */
    private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Only whether this is null matters to equals, hashCode and the partial rebind, never which
     * instance it is.
     */
    private PointsViewModel pointsViewModel;
    /**
     * Compared by value with equals, so an equal PointsPagination counts as unchanged.
     */
    private PointsPagination pointsPagination;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo has added the model, and records the state that the later
        // "changed since added" checks compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
        // Fails before binding if a setter changed the model after it was added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(BR.pointsViewModel, pointsViewModel)) {
            throw new IllegalStateException("The attribute pointsViewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.pointsPagination, pointsPagination)) {
            throw new IllegalStateException("The attribute pointsPagination was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previouslyBoundModel) {
        // A model of any other class gives no basis for comparison, so it falls back to binding
        // every variable.
        if (!(previouslyBoundModel instanceof PointsPaginationListItemBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        PointsPaginationListItemBindingModel_ that = (PointsPaginationListItemBindingModel_) previouslyBoundModel;
        // A different non-null PointsViewModel replacing another non-null one is not re-set here,
        // because only the null check is compared.
        if ((pointsViewModel == null) != (that.pointsViewModel == null)) {
            binding.setVariable(BR.pointsViewModel, pointsViewModel);
        }
        // For example, if the old and new paginations are equal and both view models are non-null,
        // no variable is set at all.
        if (pointsPagination != null ? !pointsPagination.equals(that.pointsPagination) : that.pointsPagination != null) {
            binding.setVariable(BR.pointsPagination, pointsPagination);
        }
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // The base unbind runs first, then the unbound listener if one is set.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public int getDefaultLayout() {
        // Used unless layout(int) set a different resource.
        return R.layout.points_pagination_list_item;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
        // Does nothing when no visibility-state listener is set.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
        // Passes the visible percentages and pixel sizes on unchanged; with no listener set it
        // does nothing.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
    }

    @Override
    public PointsPaginationListItemBindingModel_ onBind(
            OnModelBoundListener onModelBoundListener) {
        // onMutation runs before the field changes so that a change made after the model was added
        // is detected; passing null removes the listener.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public PointsPaginationListItemBindingModel_ onUnbind(
            OnModelUnboundListener onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public PointsPaginationListItemBindingModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public PointsPaginationListItemBindingModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public PointsPaginationListItemBindingModel_ pointsViewModel(PointsViewModel pointsViewModel) {
        onMutation();
        this.pointsViewModel = pointsViewModel;
        return this;
    }

    /**
     * Plain getter, with no onMutation call.
     */
    public PointsViewModel pointsViewModel() {
        return pointsViewModel;
    }

    @Override
    public PointsPaginationListItemBindingModel_ pointsPagination(PointsPagination pointsPagination) {
        onMutation();
        this.pointsPagination = pointsPagination;
        return this;
    }

    public PointsPagination pointsPagination() {
        return pointsPagination;
    }

    @Override
    public PointsPaginationListItemBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PointsPaginationListItemBindingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PointsPaginationListItemBindingModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PointsPaginationListItemBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public PointsPaginationListItemBindingModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public PointsPaginationListItemBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PointsPaginationListItemBindingModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public PointsPaginationListItemBindingModel_ show() {
        super.show();
        return this;
    }

    @Override
    public PointsPaginationListItemBindingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PointsPaginationListItemBindingModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public PointsPaginationListItemBindingModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public PointsPaginationListItemBindingModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        pointsViewModel = null;
        pointsPagination = null;
        super.reset();
        return this;
    }

    @Override
    public int hashCode() {
        // Follows equals exactly: a listener or the view model adds only 1 or 0, while
        // pointsPagination adds its value hash.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        // 961 = 31 * 31: the unbound and visibility-changed listeners add nothing, as equals ignores them
        result = 961 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 961 * result + (pointsViewModel != null ? 1 : 0);
        // For example, with a base hash of 0, only the bound listener set and a null pagination,
        // the result is 31 * 961 * 961 * 31 = 887503681.
        result = 31 * result + (pointsPagination != null ? pointsPagination.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PointsPaginationListItemBindingModel_)) {
            return false;
        }
        // The base comparison runs before any field of this class is read.
        if (!super.equals(o)) {
            return false;
        }
        PointsPaginationListItemBindingModel_ that = (PointsPaginationListItemBindingModel_) o;
        // Listeners count only as set or unset; the unbound and visibility-changed listeners are
        // not compared at all.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((pointsViewModel == null) != (that.pointsViewModel == null)) {
            return false;
        }
        if (pointsPagination != null ? !pointsPagination.equals(that.pointsPagination) : that.pointsPagination != null) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Lists only the two data fields, not the listeners, followed by the base model's string.
        return "PointsPaginationListItemBindingModel_{"
                + "pointsViewModel=" + pointsViewModel
                + ", pointsPagination=" + pointsPagination
                + "}"
                + super.toString();
    }
}
