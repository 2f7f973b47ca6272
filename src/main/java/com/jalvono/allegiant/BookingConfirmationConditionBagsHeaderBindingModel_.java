/*
 * Describes one list row for Epoxy that binds an expanded flag, an integer item and a header click
 * listener into the booking_confirmation_condition_bags_header layout through data binding. A
 * controller sets values and optional lifecycle listeners through chainable setters, then adds the
 * model to the controller. Each setter calls onMutation before assigning, so the library can
 * detect a change made after the model was added. Epoxy compares models with equals and hashCode
 * when diffing. On a rebind, the partial setDataBindingVariables writes only the values that
 * differ from the previously bound model.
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
import com.jalvono.allegiant.modules.bookingconfirmation.HeaderClickListener;

/**
 * Generated file. Do not modify! 
 */
public class BookingConfirmationConditionBagsHeaderBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BookingConfirmationConditionBagsHeaderBindingModelBuilder {
    /**
     * Lifecycle callbacks stored by onBind, onUnbind, onVisibilityStateChanged and
     * onVisibilityChanged. Each stays null until set and goes back to null on reset.
     */
    private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Values handed to the layout as data variables. Any of them may be null, and null is passed
     * through to the binding unchanged.
     */
    private Boolean isExpanded;
    private Integer item;
    private HeaderClickListener onHeaderClickListener;

    /**
     * Adds through the base class first, then runs the library's debug validation, which gives
     * handlePreBind and handlePostBind a state to compare against.
     */
    @Override
    public void addTo(EpoxyController modelAddTarget) {
        super.addTo(modelAddTarget);
        addWithDebugValidation(modelAddTarget);
    }

    /**
     * Each id overload only forwards to the base class and returns this typed as the concrete
     * model, so ids can be chained with the setters below.
     */
    @SuppressWarnings("unchecked")
    @Override
    public BookingConfirmationConditionBagsHeaderBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BookingConfirmationConditionBagsHeaderBindingModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BookingConfirmationConditionBagsHeaderBindingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BookingConfirmationConditionBagsHeaderBindingModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BookingConfirmationConditionBagsHeaderBindingModel_ id(@Nullable CharSequence key,
            @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BookingConfirmationConditionBagsHeaderBindingModel_ id(@Nullable CharSequence key,
            long id) {
        super.id(key, id);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BookingConfirmationConditionBagsHeaderBindingModel_ layout(
            @LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * show() and hide() both route through show(boolean), so any change to visibility passes
     * through this one override.
     */
    @SuppressWarnings("unchecked")
    @Override
    public BookingConfirmationConditionBagsHeaderBindingModel_ show(
            boolean show) {
        super.show(show);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BookingConfirmationConditionBagsHeaderBindingModel_ show() {
        show(true);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BookingConfirmationConditionBagsHeaderBindingModel_ hide() {
        show(false);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BookingConfirmationConditionBagsHeaderBindingModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Two models are equal only when the base state matches, each lifecycle listener is set on
     * both or on neither, isExpanded and item hold equal values, and the click listener is set on
     * both or on neither.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BookingConfirmationConditionBagsHeaderBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BookingConfirmationConditionBagsHeaderBindingModel_ that = (BookingConfirmationConditionBagsHeaderBindingModel_) o;
        // Listeners count only by presence, so replacing one non-null listener with another leaves
        // the models equal.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Null-safe value test: a null field matches only a null field, otherwise Boolean.equals
        // decides. Item uses the same pattern with Integer.equals.
        if (isExpanded != null ? !isExpanded.equals(that.isExpanded) : that.isExpanded != null) {
            return false;
        }
        if (item != null ? !item.equals(that.item) : that.item != null) {
            return false;
        }
        if ((onHeaderClickListener == null) != (that.onHeaderClickListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals so that equal models hash alike: each set listener adds 1, each value adds
     * its own hash, and every step multiplies the running result by 31.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // Example, with super.hashCode() taken as 0, no lifecycle listeners, isExpanded true (hash
        // 1231), item 5 and a click listener set. The result stays 0 through the four listener
        // steps, then becomes 1231, then 31*1231+5 = 38166, then 31*38166+1 = 1183147.
        result = 31 * result + (isExpanded != null ? isExpanded.hashCode() : 0);
        result = 31 * result + (item != null ? item.hashCode() : 0);
        result = 31 * result + (onHeaderClickListener != null ? 1 : 0);
        return result;
    }

    /**
     * Prints the three bound fields, then appends the base class text. The click listener appears
     * through its own toString, not just as set or unset.
     */
    @Override
    public String toString() {
        return "BookingConfirmationConditionBagsHeaderBindingModel_{"
            + "isExpanded=" + isExpanded
            + ", item=" + item
            + ", onHeaderClickListener=" + onHeaderClickListener
            + "}" + super.toString();
    }

    /**
     * Full bind that writes all three variables. setVariable returns false when the layout
     * declares no variable with that BR id, and this method turns that into an
     * IllegalStateException. Renaming a variable in the layout without updating this model
     * therefore fails at bind time.
     */
    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(BR.isExpanded, isExpanded)) {
            throw new IllegalStateException("The attribute isExpanded was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.item, item)) {
            throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.onHeaderClickListener, onHeaderClickListener)) {
            throw new IllegalStateException("The attribute onHeaderClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Partial bind for a row that is rebound with a new model. A previous model of another type,
     * or a null one, fails the instanceof test and falls back to the full bind.
     */
    @Override
    public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previouslyBoundModel) {
        if (!(previouslyBoundModel instanceof BookingConfirmationConditionBagsHeaderBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        // Only variables that differ from the previously bound model are set again.
        BookingConfirmationConditionBagsHeaderBindingModel_ that = (BookingConfirmationConditionBagsHeaderBindingModel_) previouslyBoundModel;
        // Each value is written only when it differs by the same test that equals uses. Values
        // that did not change keep what the binding already holds.
        if (isExpanded != null ? !isExpanded.equals(that.isExpanded) : that.isExpanded != null) {
            binding.setVariable(BR.isExpanded, isExpanded);
        }
        if (item != null ? !item.equals(that.item) : that.item != null) {
            binding.setVariable(BR.item, item);
        }
        if ((onHeaderClickListener == null) != (that.onHeaderClickListener == null)) {
            binding.setVariable(BR.onHeaderClickListener, onHeaderClickListener);
        }
    }

    /**
     * Layout used when layout() has not set another. It must declare the three data variables set
     * above.
     */
    @Override
    public int getDefaultLayout() {
        return R.layout.booking_confirmation_condition_bags_header;
    }

    /**
     * Forwards the visibility state to the stored listener, with this model passed first. Nothing
     * happens when no listener is set.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
    }

    /**
     * Passes the model and holder ahead of the four measurements, with the same order of heights
     * and widths that this method receives.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
    }

    /**
     * Listener setters call onMutation before storing, just as the value setters do, so a change
     * made after adding is caught.
     */
    @SuppressWarnings("unchecked")
    @Override
    public BookingConfirmationConditionBagsHeaderBindingModel_ onBind(
            OnModelBoundListener<BookingConfirmationConditionBagsHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BookingConfirmationConditionBagsHeaderBindingModel_ onUnbind(
            OnModelUnboundListener<BookingConfirmationConditionBagsHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BookingConfirmationConditionBagsHeaderBindingModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BookingConfirmationConditionBagsHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BookingConfirmationConditionBagsHeaderBindingModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<BookingConfirmationConditionBagsHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The base unbind runs first. Then the unbound listener, if one is set, is told which holder
     * was released.
     */
    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    /**
     * Returns every field declared here to null, then lets the base class reset its own state.
     * Returns this for chaining.
     */
    @SuppressWarnings("unchecked")
    @Override
    public BookingConfirmationConditionBagsHeaderBindingModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        isExpanded = null;
        item = null;
        onHeaderClickListener = null;
        super.reset();
        return this;
    }

    /**
     * Plain getter. The overload of the same name that takes an argument is the chainable setter.
     */
    public Boolean isExpanded() {
        return isExpanded;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BookingConfirmationConditionBagsHeaderBindingModel_ isExpanded(Boolean isExpanded) {
        onMutation();
        this.isExpanded = isExpanded;
        return this;
    }

    public Integer item() {
        return item;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BookingConfirmationConditionBagsHeaderBindingModel_ item(Integer item) {
        onMutation();
        this.item = item;
        return this;
    }

    public HeaderClickListener onHeaderClickListener() {
        return onHeaderClickListener;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BookingConfirmationConditionBagsHeaderBindingModel_ onHeaderClickListener(
            HeaderClickListener onHeaderClickListener) {
        onMutation();
        this.onHeaderClickListener = onHeaderClickListener;
        return this;
    }

    /**
     * Runs before binding and fails, with a message naming that window, if the model changed after
     * being added.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
            final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener runs before the check. A listener that mutates the model is therefore
     * caught by the "during the bind call" check.
     */
    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
}
