/*
 * Describes a section header row in an Epoxy list that carries one string, headerText, and writes
 * it into its data-binding layout as the variable of the same name. The setter calls onMutation
 * before storing the text. addTo records the model's state, and the pre- and post-bind checks
 * compare against that record to catch later changes. On bind the text is written in full or,
 * given a previous model of this type, only when it differs. equals and hashCode cover headerText
 * and only whether each of the four listeners is set.
 */
package com.jalvono.allegiant;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Serves both as the concrete model and as SectionHeaderLeftBindingModelBuilder; every chaining
 * method returns this same instance.
 */
public class SectionHeaderLeftBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, SectionHeaderLeftBindingModelBuilder {
    /**
     * Optional callbacks that stay null until set and are skipped while null; only whether each
     * one is set enters equals and hashCode.
     */
    private OnModelBoundListener<SectionHeaderLeftBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SectionHeaderLeftBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SectionHeaderLeftBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SectionHeaderLeftBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    /**
     * The only bound value; a null is passed to the layout as it is.
     */
    private String headerText;

    @Override
    public int getDefaultLayout() {
        // Default layout, replaced only if layout(int) is called.
        return R.layout.seat_selection_item_section_header_left;
    }

    @Override
    public void handlePostBind(DataBindingHolder object, int position) {
        // The bound listener runs before the post-bind check, so a listener that calls
        // headerText(...) here is caught by that check.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {
        // Catches a headerText or listener change made between addTo and binding, because such a
        // change alters hashCode.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public void addTo(EpoxyController modelAddTarget) {
        super.addTo(modelAddTarget);
        // Records the state used by the two checks; this runs after the base class has attached
        // the model.
        addWithDebugValidation(modelAddTarget);
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // With no previous model of this type there is nothing to diff against, so the full write
        // below runs, including its missing-variable check.
        if (!(previousModel instanceof SectionHeaderLeftBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        SectionHeaderLeftBindingModel_ that = (SectionHeaderLeftBindingModel_) previousModel;
        // The text is rewritten only when it has changed: previous "Row 1" and current "Row 1"
        // skips the write, while "Row 1" to null writes null. This path ignores setVariable's
        // result, so a missing variable is reported only by the full write.
        if ((headerText != null ? !headerText.equals(that.headerText) : that.headerText != null)) {
            binding.setVariable(BR.headerText, headerText);
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout has no headerText variable, and that result is
        // raised as an IllegalStateException.
        if (!binding.setVariable(BR.headerText, headerText)) {
            throw new IllegalStateException("The attribute headerText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    public SectionHeaderLeftBindingModel_ headerText(String headerText) {
        // onMutation runs before the assignment, so Epoxy can flag a change to a model already
        // added to a controller.
        onMutation();
        this.headerText = headerText;
        return this;
    }

    public String headerText() {
        return headerText;
    }

    @Override
    public SectionHeaderLeftBindingModel_ onBind(OnModelBoundListener<SectionHeaderLeftBindingModel_, DataBindingHolder> listener
    ) {
        // Setting any listener counts as a mutation, because whether it is set is part of equals
        // and hashCode.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SectionHeaderLeftBindingModel_ onUnbind(OnModelUnboundListener<SectionHeaderLeftBindingModel_, DataBindingHolder> listener
    ) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SectionHeaderLeftBindingModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SectionHeaderLeftBindingModel_, DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SectionHeaderLeftBindingModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<SectionHeaderLeftBindingModel_, DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SectionHeaderLeftBindingModel_ reset() {
        // Nulls every listener and the text before the base reset, leaving no state from earlier
        // use.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        headerText = null;
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int newState, DataBindingHolder view) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // Reorders the arguments for the listener: model, holder, then the new state.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, newState);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleTopHeight, int visibleBottomHeight, DataBindingHolder view) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleTopHeight, visibleBottomHeight);
        }
    }

    @Override
    public void unbind(DataBindingHolder view) {
        // The base unbind runs first, then the unbound listener is called with this model and
        // holder.
        super.unbind(view);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }
    }

    @Override
    public SectionHeaderLeftBindingModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public SectionHeaderLeftBindingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SectionHeaderLeftBindingModel_ show() {
        // show() and hide() both call show(boolean).
        show(true);
        return this;
    }

    @Override
    public SectionHeaderLeftBindingModel_ hide() {
        show(false);
        return this;
    }

    @Override
    public SectionHeaderLeftBindingModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * The id overloads forward their arguments unchanged to the base id and return this for
     * chaining.
     */
    @Override
    public SectionHeaderLeftBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SectionHeaderLeftBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SectionHeaderLeftBindingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SectionHeaderLeftBindingModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SectionHeaderLeftBindingModel_ id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public SectionHeaderLeftBindingModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public String toString() {
        // Only headerText is printed, followed by the base model's text.
        return "SectionHeaderLeftBindingModel_{"
                + "headerText=" + headerText
                + "}"
                + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SectionHeaderLeftBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SectionHeaderLeftBindingModel_ that = (SectionHeaderLeftBindingModel_) o;
        // Listeners compare by presence only, so two models that differ just in which non-null
        // listener they hold are equal.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (headerText != null ? !headerText.equals(that.headerText) : that.headerText != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes in the same items as equals with a factor of 31, and int overflow wraps. Example:
        // with base hash 0 and only the bound listener set, the listener steps give 1, 31, 961 and
        // 29791. The last step gives 29791 * 31 = 923521 plus headerText's hash, or exactly 923521
        // when headerText is null.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (headerText != null ? headerText.hashCode() : 0);
        return result;
    }
}
