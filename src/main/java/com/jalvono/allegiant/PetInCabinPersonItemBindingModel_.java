/*
 * Describes one pet-in-cabin traveler row for an Epoxy list, holding a selection listener, checked
 * flag, price, name and index and pushing them into the row's data-binding layout. Each setter
 * calls onMutation before writing, and equals and hashCode fold every field in, so Epoxy can diff
 * rows and detect state that changed after the model was added. On a full bind every variable is
 * set and a missing layout variable throws; on a rebind against a previous model of this type only
 * the differing values are pushed. Optional bound, unbound and visibility listeners are invoked
 * from the matching lifecycle hooks.
 */
package com.jalvono.allegiant;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.petincabindialog.PetInCabinTravelerSelectionListener;
import com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal;

public class PetInCabinPersonItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, PetInCabinPersonItemBindingModelBuilder {
    /**
     * Optional lifecycle callbacks; each stays null until its setter is called and is cleared
     * again by reset.
     */
    private OnModelBoundListener<PetInCabinPersonItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<PetInCabinPersonItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<PetInCabinPersonItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<PetInCabinPersonItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Row data pushed into the layout variables of the same names; any of them may be null.
     */
    private PetInCabinTravelerSelectionListener listener;
    private Boolean isChecked;
    private MoneyTotal price;
    private String name;
    private Integer index;

    /**
     * Adds through the base class, then registers for debug validation so later changes to this
     * model can be caught by the validate calls in the bind hooks.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Listeners count only as null versus non-null, while the four data values use equals, so two
     * rows with different listener instances but the same data are equal and Epoxy sees no change
     * from a listener swap alone.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PetInCabinPersonItemBindingModel_)) {
            return false;
        }
        // Base state such as id and layout must match before any field here is compared.
        if (!super.equals(o)) {
            return false;
        }
        PetInCabinPersonItemBindingModel_ that = (PetInCabinPersonItemBindingModel_) o;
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
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        if (isChecked != null ? !isChecked.equals(that.isChecked) : that.isChecked != null) {
            return false;
        }
        if (price != null ? !price.equals(that.price) : that.price != null) {
            return false;
        }
        if (name != null ? !name.equals(that.name) : that.name != null) {
            return false;
        }
        if (index != null ? !index.equals(that.index) : that.index != null) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals: each listener adds 1 or 0 rather than its own hash, so the state check in
     * the bind hooks ignores which listener instance is set. Example: with every field null each
     * step multiplies by 31 and adds 0, giving the base hash times 31 to the ninth power, wrapping
     * on int overflow.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        result = 31 * result + (isChecked != null ? isChecked.hashCode() : 0);
        result = 31 * result + (price != null ? price.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (index != null ? index.hashCode() : 0);
        return result;
    }

    /**
     * Runs before binding and throws, reporting the adapter position, if the model's state changed
     * after it was added to the controller.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Full bind, used when there is no comparable previous model. setVariable returns false when
     * the layout declares no variable with that id, and that is turned into an exception;
     * variables are set in a fixed order, so the first missing one stops the rest from being set.
     */
    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(BR.listener, listener)) {
            throw new IllegalStateException("The attribute listener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!binding.setVariable(BR.isChecked, isChecked)) {
            throw new IllegalStateException("The attribute isChecked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!binding.setVariable(BR.price, price)) {
            throw new IllegalStateException("The attribute price was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!binding.setVariable(BR.name, name)) {
            throw new IllegalStateException("The attribute name was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!binding.setVariable(BR.index, index)) {
            throw new IllegalStateException("The attribute index was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

    }

    /**
     * The bound listener runs before the validation, so a listener that mutates this model during
     * bind is caught here.
     */
    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The base unbind runs first, and only then is the unbound listener notified.
     */
    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
    }

    /**
     * The holder moves ahead of the four size values when passed on to the listener, so the
     * argument order differs from this method's.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
    }

    /**
     * You probably don't need to use this. It is used internally to propagate data binding
     * variables. If you need to set a data binding variable, use the generated attribute setter
     * method on this model.
     */
    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
        // A previous model of another type, or null, gets a full bind instead of a diff.
        if (!(previousModel instanceof PetInCabinPersonItemBindingModel_)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        PetInCabinPersonItemBindingModel_ that = (PetInCabinPersonItemBindingModel_) previousModel;
        // The listener is re-set only when it switches between set and unset, matching equals; a
        // different non-null listener leaves the one already bound in place.
        if ((listener == null) != (that.listener == null)) {
            dataBinding.setVariable(BR.listener, listener);
        }
        // Data values are pushed only when they differ by equals, with two nulls treated as equal;
        // unchanged fields keep their bound values.
        if (isChecked != null ? !isChecked.equals(that.isChecked) : that.isChecked != null) {
            dataBinding.setVariable(BR.isChecked, isChecked);
        }
        if (price != null ? !price.equals(that.price) : that.price != null) {
            dataBinding.setVariable(BR.price, price);
        }
        if (name != null ? !name.equals(that.name) : that.name != null) {
            dataBinding.setVariable(BR.name, name);
        }
        if (index != null ? !index.equals(that.index) : that.index != null) {
            dataBinding.setVariable(BR.index, index);
        }
    }

    /**
     * Lists the data fields but not the lifecycle listeners, followed by the base model's
     * description.
     */
    @Override
    public String toString() {
        return "PetInCabinPersonItemBindingModel_{" +
                "listener=" + listener +
                ", isChecked=" + isChecked +
                ", price=" + price +
                ", name=" + name +
                ", index=" + index +
                "}" + super.toString();
    }

    @Override
    public int getDefaultLayout() {
        // Used unless layout() has supplied another resource.
        return R.layout.pet_in_cabin_person_item;
    }

    /**
     * Each setter calls onMutation before writing so the base model can react to changes made
     * after the model was added, and every setter returns this for chaining.
     */
    @Override
    public PetInCabinPersonItemBindingModel_ onBind(OnModelBoundListener<PetInCabinPersonItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PetInCabinPersonItemBindingModel_ onUnbind(OnModelUnboundListener<PetInCabinPersonItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PetInCabinPersonItemBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PetInCabinPersonItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PetInCabinPersonItemBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PetInCabinPersonItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PetInCabinPersonItemBindingModel_ listener(PetInCabinTravelerSelectionListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    /**
     * Getters return the stored value with no side effects and no onMutation call.
     */
    public PetInCabinTravelerSelectionListener listener() {
        return listener;
    }

    public PetInCabinPersonItemBindingModel_ isChecked(Boolean isChecked) {
        onMutation();
        this.isChecked = isChecked;
        return this;
    }

    public Boolean isChecked() {
        return isChecked;
    }

    public PetInCabinPersonItemBindingModel_ price(MoneyTotal price) {
        onMutation();
        this.price = price;
        return this;
    }

    public MoneyTotal price() {
        return price;
    }

    public PetInCabinPersonItemBindingModel_ name(String name) {
        onMutation();
        this.name = name;
        return this;
    }

    public String name() {
        return name;
    }

    public PetInCabinPersonItemBindingModel_ index(Integer index) {
        onMutation();
        this.index = index;
        return this;
    }

    public Integer index() {
        return index;
    }

    /**
     * Id overloads delegate to the base model and only narrow the return type so chains keep this
     * class.
     */
    @Override
    public PetInCabinPersonItemBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PetInCabinPersonItemBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PetInCabinPersonItemBindingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PetInCabinPersonItemBindingModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PetInCabinPersonItemBindingModel_ id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public PetInCabinPersonItemBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public PetInCabinPersonItemBindingModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public PetInCabinPersonItemBindingModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * show() and hide() both route through show(boolean), so any override of that method covers
     * all three.
     */
    @Override
    public PetInCabinPersonItemBindingModel_ show() {
        show(true);
        return this;
    }

    @Override
    public PetInCabinPersonItemBindingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PetInCabinPersonItemBindingModel_ hide() {
        show(false);
        return this;
    }

    /**
     * Clears every listener and data field to null before the base reset, so the model keeps
     * nothing from its earlier use.
     */
    @Override
    public PetInCabinPersonItemBindingModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        listener = null;
        isChecked = null;
        price = null;
        name = null;
        index = null;
        super.reset();
        return this;
    }
}
