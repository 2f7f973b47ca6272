/*
 * Describes one Epoxy list row that binds a single BookingConfirmationViewModel into the
 * booking_confirmation_condition_bags_item layout through data binding. A controller sets the view
 * model and any lifecycle listeners through chainable setters, then adds the model. Each setter
 * calls onMutation first, and the pre-bind and post-bind checks confirm the model was not changed
 * after it was added. Equality and hashing, which Epoxy uses to diff models, count the view model
 * and the four listeners only by whether they are set.
 */
package com.jalvono.allegiant;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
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
import com.jalvono.allegiant.modules.bookingconfirmation.BookingConfirmationViewModel;

/**
 * Generated file. Do not modify! 
 */
public class BookingConfirmationConditionBagsItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BookingConfirmationConditionBagsItemBindingModelBuilder {
    /**
     * Lifecycle callbacks stored by the four listener setters. Each is null until set and goes
     * back to null on reset.
     */
    private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * The one value bound into the layout, under the BR.viewModel variable.
     */
    private BookingConfirmationViewModel viewModel;

    /**
     * Adds through the base class, then runs the library's debug validation, which the bind-time
     * checks compare against.
     */
    @Override
    public void addTo(EpoxyController modelAddTarget) {
        super.addTo(modelAddTarget);
        addWithDebugValidation(modelAddTarget);
    }

    /**
     * The id overloads forward to the base class and return this as the concrete type, so they
     * chain with viewModel and the listener setters.
     */
    @SuppressWarnings("unchecked")
    @Override
    public BookingConfirmationConditionBagsItemBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BookingConfirmationConditionBagsItemBindingModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BookingConfirmationConditionBagsItemBindingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BookingConfirmationConditionBagsItemBindingModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BookingConfirmationConditionBagsItemBindingModel_ id(@Nullable CharSequence key,
            @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BookingConfirmationConditionBagsItemBindingModel_ id(@Nullable CharSequence key,
            long id) {
        super.id(key, id);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BookingConfirmationConditionBagsItemBindingModel_ layout(
            @LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * show() and hide() delegate to show(boolean), so visibility changes pass through one
     * override.
     */
    @SuppressWarnings("unchecked")
    @Override
    public BookingConfirmationConditionBagsItemBindingModel_ show(
            boolean show) {
        super.show(show);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BookingConfirmationConditionBagsItemBindingModel_ show() {
        show(true);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BookingConfirmationConditionBagsItemBindingModel_ hide() {
        show(false);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BookingConfirmationConditionBagsItemBindingModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Models are equal only when the base state matches and each listener and the view model are
     * set on both or on neither. The contents of the view model are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BookingConfirmationConditionBagsItemBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BookingConfirmationConditionBagsItemBindingModel_ that = (BookingConfirmationConditionBagsItemBindingModel_) o;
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
        if ((viewModel == null) != (that.viewModel == null)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals: each field adds 1 when set, and the running result is multiplied by 31 at
     * each step.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // Example, with super.hashCode() taken as 0. With only the view model set, the result is
        // 1. With only the bound listener set, it is 1 and then multiplied by 31 four times,
        // giving 923521, so position in the sequence keeps the cases apart.
        result = 31 * result + (viewModel != null ? 1 : 0);
        return result;
    }

    /**
     * Prints the view model through its own toString, then appends the base class text.
     */
    @Override
    public String toString() {
        return "BookingConfirmationConditionBagsItemBindingModel_{"
            + "viewModel=" + viewModel
            + "}" + super.toString();
    }

    /**
     * Full bind. setVariable returns false when the layout has no variable with this BR id, and
     * that becomes an IllegalStateException at bind time.
     */
    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(BR.viewModel, viewModel)) {
            throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Partial bind for a rebound row. A previous model that is not this type, including null,
     * falls back to the full bind.
     */
    @Override
    public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previouslyBoundModel) {
        if (!(previouslyBoundModel instanceof BookingConfirmationConditionBagsItemBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        // Only variables that differ from the previously bound model are set again.
        BookingConfirmationConditionBagsItemBindingModel_ that = (BookingConfirmationConditionBagsItemBindingModel_) previouslyBoundModel;
        // Uses the same presence test as equals. The view model is rewritten only when one model
        // has it and the other does not.
        if ((viewModel == null) != (that.viewModel == null)) {
            binding.setVariable(BR.viewModel, viewModel);
        }
    }

    /**
     * Layout used when layout() has not set another. It must declare a viewModel data variable.
     */
    @Override
    public int getDefaultLayout() {
        return R.layout.booking_confirmation_condition_bags_item;
    }

    /**
     * Forwards the visibility state to the stored listener, with this model first. Nothing happens
     * when none is set.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
    }

    /**
     * Hands the visible fractions and pixel sizes to the listener after the model and holder.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
    }

    /**
     * Each listener setter calls onMutation before storing, so a change made after adding is
     * detected like any value change.
     */
    @SuppressWarnings("unchecked")
    @Override
    public BookingConfirmationConditionBagsItemBindingModel_ onBind(
            OnModelBoundListener<BookingConfirmationConditionBagsItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BookingConfirmationConditionBagsItemBindingModel_ onUnbind(
            OnModelUnboundListener<BookingConfirmationConditionBagsItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BookingConfirmationConditionBagsItemBindingModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BookingConfirmationConditionBagsItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BookingConfirmationConditionBagsItemBindingModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<BookingConfirmationConditionBagsItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The base unbind runs first. Then the unbound listener, if set, receives this model and the
     * released holder.
     */
    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    /**
     * Nulls every field declared here before the base reset, then returns this for chaining.
     */
    @SuppressWarnings("unchecked")
    @Override
    public BookingConfirmationConditionBagsItemBindingModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        viewModel = null;
        super.reset();
        return this;
    }

    /**
     * Getter. The overload that takes an argument is the chainable setter.
     */
    public BookingConfirmationViewModel viewModel() {
        return viewModel;
    }

    /**
     * onMutation runs before the assignment, so a view model set after adding is caught by the
     * bind checks.
     */
    @SuppressWarnings("unchecked")
    @Override
    public BookingConfirmationConditionBagsItemBindingModel_ viewModel(
            BookingConfirmationViewModel viewModel) {
        onMutation();
        this.viewModel = viewModel;
        return this;
    }

    /**
     * Runs before binding and fails, with a message naming that window, if the model changed since
     * it was added.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
            final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener runs before the final check. A listener that changes the model is
     * therefore reported as a change during the bind call.
     */
    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
}
