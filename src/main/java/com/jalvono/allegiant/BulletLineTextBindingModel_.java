/*
 * Describes one bulleted amenity line to an Epoxy controller, carrying a single string that is
 * pushed into the layout's amenity data binding variable. Setters call onMutation before storing
 * and return this for chaining. addTo puts the model in a controller and records the state that
 * the pre-bind and post-bind checks compare against. equals and hashCode, taken over the amenity
 * and the presence of two listeners, decide whether the row changed.
 */
package com.jalvono.allegiant;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy data binding model for one bulleted amenity line.
 */
public class BulletLineTextBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, BulletLineTextBindingModelBuilder {
    /**
     * Each listener is called only when set. Only onBindListener and
     * onVisibilityStateChangedListener count in equals and hashCode, and only as set or unset.
     */
    private OnModelBoundListener<BulletLineTextBindingModel_, DataBindingHolder> onBindListener;
    private OnModelUnboundListener<BulletLineTextBindingModel_, DataBindingHolder> onUnbindListener;
    private OnModelVisibilityStateChangedListener<BulletLineTextBindingModel_, DataBindingHolder> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<BulletLineTextBindingModel_, DataBindingHolder> onVisibilityChangedListener;
    /**
     * The only bound value. Null is allowed and reaches the layout as null.
     */
    private String amenity;

    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    /**
     * Fallback layout, used when layout(int) was not called.
     */
    public int getDefaultLayout() {
        // layout/bullet_line_text
        return R.layout.bullet_line_text;
    }

    /**
     * setVariable returns false when the layout has no amenity variable, and that becomes an
     * IllegalStateException.
     */
    public void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        if (!viewDataBinding.setVariable(BR.amenity, this.amenity)) {
            throw new IllegalStateException("The attribute amenity was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Rebinds against the previously bound model. A model of a different class forces a full set;
     * otherwise the variable is set only when the strings differ, with null equal to null.
     * Example: "Wi-Fi" over "Wi-Fi" sets nothing, while "Wi-Fi" over null sets it.
     */
    public void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel<?> epoxyModel) {
        if (!(epoxyModel instanceof BulletLineTextBindingModel_)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        BulletLineTextBindingModel_ that = (BulletLineTextBindingModel_) epoxyModel;
        if (amenity != null ? !amenity.equals(that.amenity) : that.amenity != null) {
            viewDataBinding.setVariable(BR.amenity, this.amenity);
        }
    }

    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingHolder dataBindingHolder, int position) {
        // Fails with this message when a setter ran between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public void handlePostBind(DataBindingHolder dataBindingHolder, int position) {
        // The listener runs before the post-bind check, so a setter called from inside it is
        // reported as a change during the bind call.
        if (this.onBindListener != null) {
            this.onBindListener.onModelBound(this, dataBindingHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Does nothing unless a visibility-state listener is set.
     */
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder dataBindingHolder) {
        if (this.onVisibilityStateChangedListener != null) {
            this.onVisibilityStateChangedListener.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
        }
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder dataBindingHolder) {
        if (this.onVisibilityChangedListener != null) {
            this.onVisibilityChangedListener.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
    }

    public void unbind(DataBindingHolder dataBindingHolder) {
        // The listener is told only after the base class has unbound the holder.
        super.unbind(dataBindingHolder);
        if (this.onUnbindListener != null) {
            this.onUnbindListener.onModelUnbound(this, dataBindingHolder);
        }
    }

    public BulletLineTextBindingModel_ amenity(String amenity) {
        // onMutation runs before the new value is stored, so it sees the model's old state.
        onMutation();
        this.amenity = amenity;
        return this;
    }

    public String amenity() {
        return this.amenity;
    }

    /**
     * Swapping one non-null listener for another leaves equals and hashCode unchanged; only set
     * versus unset counts.
     */
    public BulletLineTextBindingModel_ onBind(OnModelBoundListener<BulletLineTextBindingModel_, DataBindingHolder> modelBoundListener) {
        onMutation();
        this.onBindListener = modelBoundListener;
        return this;
    }

    /**
     * Not compared in equals or hashCode, so it never makes two models differ.
     */
    public BulletLineTextBindingModel_ onUnbind(OnModelUnboundListener<BulletLineTextBindingModel_, DataBindingHolder> modelUnboundListener) {
        onMutation();
        this.onUnbindListener = modelUnboundListener;
        return this;
    }

    public BulletLineTextBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener<BulletLineTextBindingModel_, DataBindingHolder> modelVisibilityChangedListener) {
        onMutation();
        this.onVisibilityChangedListener = modelVisibilityChangedListener;
        return this;
    }

    public BulletLineTextBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BulletLineTextBindingModel_, DataBindingHolder> modelVisibilityStateChangedListener) {
        onMutation();
        this.onVisibilityStateChangedListener = modelVisibilityStateChangedListener;
        return this;
    }

    /**
     * Narrows the return type for chaining while the base class does the work, as the id overloads
     * below also do.
     */
    public BulletLineTextBindingModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public BulletLineTextBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    public BulletLineTextBindingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Clears the four listeners and the amenity before the base reset.
     */
    public BulletLineTextBindingModel_ reset() {
        this.onBindListener = null;
        this.onUnbindListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;

        this.amenity = null;
        super.reset();
        return this;
    }

    public BulletLineTextBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    public BulletLineTextBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public BulletLineTextBindingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public BulletLineTextBindingModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public BulletLineTextBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public BulletLineTextBindingModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Another class, or different base-class state, ends the comparison before the fields are
        // checked.
        if (!(o instanceof BulletLineTextBindingModel_) || !super.equals(o)) {
            return false;
        }
        BulletLineTextBindingModel_ that = (BulletLineTextBindingModel_) o;
        if ((this.onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if (amenity != null ? !amenity.equals(that.amenity) : that.amenity != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Mirrors equals so that equal models hash alike. Example: with base hash h, no listeners
        // and a null amenity, the result is 29791 × h, wrapping on int overflow.
        int result = super.hashCode();
        result = 31 * result + (this.onBindListener != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (amenity != null ? amenity.hashCode() : 0);
        return result;
    }

    public String toString() {
        // A null amenity prints as the text null, and the base description follows.
        return "BulletLineTextBindingModel_{amenity=" + amenity + "}" + super.toString();
    }
}
