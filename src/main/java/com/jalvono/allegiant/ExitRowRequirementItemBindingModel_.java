/*
 * Holds the state of one exit row requirement row and writes it into a data-binding layout.
 * Setters call onMutation and then store a listener or one of the two string values. Binding
 * writes both layout variables, or only the changed ones when the previous model has this class,
 * and then calls the bound listener. Checks run before and after binding and compare the model
 * with its state when it was added to a controller. Unbind and visibility events pass to the
 * stored listeners, and span size, ids and layout go to the base model.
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

/**
 * Row model that binds number and text into its layout. Equality and hash cover only these two
 * strings, whether the listeners are set, and the base model state. The
 * diff relies on that equality to decide whether a row is rebound.
 */
public class ExitRowRequirementItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel, ExitRowRequirementItemBindingModelBuilder {
    /**
     * Listeners set through onBind, onUnbind, onVisibilityStateChanged and onVisibilityChanged;
     * each may stay null, and then the matching event is not forwarded.
     */
    private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Values written into the layout's number and text variables; null is accepted and written as
     * null.
     */
    private String number;
    private String text;

    @Override
    public void addTo(EpoxyController epoxyController) {
        // Registers with the controller through the base class first, then runs the debug
        // validation step on that same controller.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public ExitRowRequirementItemBindingModel_ show() {
        return show(true);
    }

    @Override
    public ExitRowRequirementItemBindingModel_ hide() {
        // Hiding is show(false), so both paths go through the single override that returns this
        // type.
        return show(false);
    }

    @Override
    public ExitRowRequirementItemBindingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding binder) {
        // setVariable returns false when the layout declares no variable with this id, so a
        // mismatch between layout and model becomes an IllegalStateException at bind time. Number
        // is checked first, so a missing number variable stops the bind before text is written.
        if (!binder.setVariable(BR.number, number)) {
            throw new IllegalStateException(
                "The attribute number was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!binder.setVariable(BR.text, text)) {
            throw new IllegalStateException(
                "The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding binder,
            EpoxyModel previousModel) {
        // A previous model of another class, or null, gets a full bind, because there are no old
        // values to compare with.
        if (!(previousModel instanceof ExitRowRequirementItemBindingModel_)) {
            setDataBindingVariables(binder);
            return;
        }

        ExitRowRequirementItemBindingModel_ that = (ExitRowRequirementItemBindingModel_) previousModel;
        // Only values that differ from the previous model are written. Example: previous number
        // "3" and text "A", new number "3" and text "B", so number is skipped and only text is
        // set. Null on both sides counts as equal, and a change from "3" to null writes null.
        if (number != null ? !number.equals(that.number) : that.number != null) {
            binder.setVariable(BR.number, number);
        }

        if (text != null ? !text.equals(that.text) : that.text != null) {
            binder.setVariable(BR.text, text);
        }
    }

    @Override
    public int getDefaultLayout() {
        // Layout used unless layout(int) has set a different resource.
        return R.layout.exit_row_requirement_item;
    }

    @Override
    public ExitRowRequirementItemBindingModel_ onBind(
            OnModelBoundListener onModelBoundListener) {
        // onMutation runs before the field changes so the base model can react to changes made
        // after the model was added to a controller; each listener and value setter in this class
        // follows the same order.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public ExitRowRequirementItemBindingModel_ onUnbind(
            OnModelUnboundListener onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public ExitRowRequirementItemBindingModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public ExitRowRequirementItemBindingModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder binding) {
        // Passes the model and holder first, then the visible percentages and sizes; when no
        // listener is set, the event is dropped.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, binding, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder binding) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, binding, visibilityState);
        }
    }

    @Override
    public ExitRowRequirementItemBindingModel_ number(String number) {
        onMutation();
        this.number = number;
        return this;
    }

    public String number() {
        return number;
    }

    @Override
    public ExitRowRequirementItemBindingModel_ text(String text) {
        onMutation();
        this.text = text;
        return this;
    }

    public String text() {
        return text;
    }

    @Override
    public ExitRowRequirementItemBindingModel_ reset() {
        // Clears every listener and both values before the base reset, so a reused instance keeps
        // no listener or value from earlier use.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.number = null;
        this.text = null;
        super.reset();
        return this;
    }

    @Override
    public void handlePostBind(Object holder, int position) {
        // These overloads cast the holder or binding to DataBindingHolder, so any other type fails
        // with ClassCastException before a listener runs.
        handlePostBind((DataBindingEpoxyModel.DataBindingHolder) holder, position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object dataBinding, int position) {
        handlePreBind(holder, (DataBindingEpoxyModel.DataBindingHolder) dataBinding, position);
    }

    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // The bound listener runs first and the state check follows, so a listener that changes
        // this model during the call is caught, with this position in the message.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded(
            "The model was changed during the bind call.", position);
    }

    public void handlePreBind(final EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder dataBinding,
            final int position) {
        // Runs before binding and calls no listener; a change made after the model was added is
        // reported here.
        validateStateHasNotChangedSinceAdded(
            "The model was changed between being added to the controller and being bound.",
            position);
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBinding) {
        // The base unbind finishes before the unbound listener is called with the same holder.
        super.unbind(dataBinding);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBinding);
        }
    }

    @Override
    public ExitRowRequirementItemBindingModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ExitRowRequirementItemBindingModel_ id(long id) {
        // Each id and layout overload passes its arguments to the base model and returns this, so
        // chained calls keep this class as their type.
        super.id(id);
        return this;
    }

    @Override
    public ExitRowRequirementItemBindingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ExitRowRequirementItemBindingModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ExitRowRequirementItemBindingModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ExitRowRequirementItemBindingModel_ id(CharSequence key1, CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public ExitRowRequirementItemBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ExitRowRequirementItemBindingModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExitRowRequirementItemBindingModel_)) return false;
        if (!super.equals(o)) return false;

        ExitRowRequirementItemBindingModel_ that = (ExitRowRequirementItemBindingModel_) o;

        // Listeners are compared only by whether they are set. Two models with the same number and
        // text but different non-null bound listeners are therefore equal, and swapping one
        // listener for another is not seen as a change.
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
        if (number != null ? !number.equals(that.number) : that.number != null) {
            return false;
        }
        if (text != null ? !text.equals(that.text) : that.text != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Follows the fields equals compares: each listener adds 1 if set and 0 if not, and each
        // string adds its hash, or 0 for null, folded in with a multiplier of 31 and silent int
        // wraparound. Example: with base hash h and every field null, the result is h times 31 to
        // the sixth power.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (number != null ? number.hashCode() : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Shows only number and text, followed by the base model's own string.
        return "ExitRowRequirementItemBindingModel_{" +
            "number=" + number +
            ", text=" + text +
            "}" + super.toString();
    }
}
