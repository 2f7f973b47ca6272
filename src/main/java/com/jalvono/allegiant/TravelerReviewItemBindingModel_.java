/*
 * Binds one review-list row: it holds a TravelerInfoViewState, an Integer, an OrderViewModel and
 * two Strings, and copies them into the data-binding variables of R.layout.traveler_review_item.
 * Each setter calls onMutation before it stores a value and returns this, so calls can be chained.
 * Adding the model to an EpoxyController records its state, and the checks before and after bind
 * compare against that record. A bind either sets all five variables or, when the previous model
 * is of this type, only the ones that differ. equals and hashCode look at values, but for the four
 * listeners and orderViewModel they look only at whether each is set.
 */
package com.jalvono.allegiant;

import androidx.annotation.LayoutRes;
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
import com.jalvono.allegiant.modules.flightbooking.order.OrderViewModel;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TravelerInfoViewState;

public class TravelerReviewItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, TravelerReviewItemBindingModelBuilder {
    /**
     * Optional callbacks, each stored by its own chaining method and null when none is set; reset
     * clears them, and equals and hashCode only check whether each is non-null.
     */
    private OnModelBoundListener<TravelerReviewItemBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<TravelerReviewItemBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<TravelerReviewItemBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<TravelerReviewItemBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Data fields bound to the layout variables of the same name; all start null and return to
     * null on reset.
     */
    private TravelerInfoViewState traveler;
    private Integer screenNumber;
    /**
     * Compared only by null-ness in equals, hashCode and the partial rebind, so swapping one
     * non-null OrderViewModel for another changes neither the hash nor the binding.
     */
    private OrderViewModel orderViewModel;
    private String addBags;
    private String addExtras;

    @Override
    public void addTo(EpoxyController epoxyController) {
        // The base addTo runs first; the debug-validation step then records the model's state at
        // add time, which the later validation checks compare against.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
                              final DataBindingHolder object, final int position) {
        // Runs before the binding variables are set: if the state differs from what was recorded
        // at add time, this fails with the given message instead of binding stale data.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.traveler_review_item;
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout declares no variable with that id, so a
        // missing variable throws on the first full bind instead of leaving the view unfilled; the
        // checks run in field order, so the first missing name is the one reported.
        if (!binding.setVariable(BR.traveler, traveler)) {

            throw new IllegalStateException("The attribute traveler was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.screenNumber, screenNumber)) {

            throw new IllegalStateException("The attribute screenNumber was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.orderViewModel, orderViewModel)) {

            throw new IllegalStateException("The attribute orderViewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.addBags, addBags)) {

            throw new IllegalStateException("The attribute addBags was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.addExtras, addExtras)) {

            throw new IllegalStateException("The attribute addExtras was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // A previous model of any other type cannot be diffed, so every variable is set again.
        if (!(previousModel instanceof TravelerReviewItemBindingModel_)) {
            setDataBindingVariables(binding);
        } else {
            TravelerReviewItemBindingModel_ that = (TravelerReviewItemBindingModel_) previousModel;
            // Null-safe comparison: both null skips the set, one null forces it. Example: old
            // addBags "A" and new "B" sets only addBags, leaving the other variables as they are.
            if (traveler != null ? !traveler.equals(that.traveler) : that.traveler != null) {
                binding.setVariable(BR.traveler, traveler);
            }
            if (screenNumber != null ? !screenNumber.equals(that.screenNumber) : that.screenNumber != null) {
                binding.setVariable(BR.screenNumber, screenNumber);
            }
            // Only a change between null and non-null rebinds this variable, matching how equals
            // treats it.
            if ((orderViewModel == null) != (that.orderViewModel == null)) {
                binding.setVariable(BR.orderViewModel, orderViewModel);
            }
            // Unlike the full bind, these calls do not check the return value of setVariable.
            if (addBags != null ? !addBags.equals(that.addBags) : that.addBags != null) {
                binding.setVariable(BR.addBags, addBags);
            }
            if (addExtras != null ? !addExtras.equals(that.addExtras) : that.addExtras != null) {
                binding.setVariable(BR.addExtras, addExtras);
            }
        }
    }

    @Override
    public TravelerReviewItemBindingModel_ onBind(
            OnModelBoundListener<TravelerReviewItemBindingModel_, DataBindingHolder> listener) {
        // onMutation comes before the assignment so the base class can check whether the model may
        // still be changed; the same order holds in every setter below.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public TravelerReviewItemBindingModel_ onUnbind(
            OnModelUnboundListener<TravelerReviewItemBindingModel_, DataBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public TravelerReviewItemBindingModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TravelerReviewItemBindingModel_, DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public TravelerReviewItemBindingModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<TravelerReviewItemBindingModel_, DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void handlePostBind(final DataBindingHolder object,
                               int position) {
        // The listener runs before the check, so a listener that changes the model during bind is
        // caught by the check that follows.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityStateChanged(
            int visibilityState, final DataBindingHolder object) {
        // Pure forwarding; with no listener set the event is dropped.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth,
                                    final DataBindingHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
    }

    @Override
    public void unbind(final DataBindingHolder object) {
        // The base unbind runs before the listener is told, so the listener sees the holder after
        // the base cleanup.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    /**
     * Getters only read the field, with no onMutation call, so they are safe to use after the
     * model has been added.
     */
    public TravelerInfoViewState traveler() {
        return traveler;
    }

    @Override
    public TravelerReviewItemBindingModel_ traveler(TravelerInfoViewState traveler) {
        // Returns this typed as this class so more setters can be chained.
        onMutation();
        this.traveler = traveler;
        return this;
    }

    public Integer screenNumber() {
        return screenNumber;
    }

    @Override
    public TravelerReviewItemBindingModel_ screenNumber(Integer screenNumber) {
        onMutation();
        this.screenNumber = screenNumber;
        return this;
    }

    public OrderViewModel orderViewModel() {
        return orderViewModel;
    }

    @Override
    public TravelerReviewItemBindingModel_ orderViewModel(OrderViewModel orderViewModel) {
        onMutation();
        this.orderViewModel = orderViewModel;
        return this;
    }

    public String addBags() {
        return addBags;
    }

    @Override
    public TravelerReviewItemBindingModel_ addBags(String addBags) {
        onMutation();
        this.addBags = addBags;
        return this;
    }

    public String addExtras() {
        return addExtras;
    }

    @Override
    public TravelerReviewItemBindingModel_ addExtras(String addExtras) {
        onMutation();
        this.addExtras = addExtras;
        return this;
    }

    /**
     * Each id and display overload below forwards to the base method and returns this class's
     * type, so chaining works after calling one of them.
     */
    @Override
    public TravelerReviewItemBindingModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TravelerReviewItemBindingModel_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public TravelerReviewItemBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TravelerReviewItemBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TravelerReviewItemBindingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TravelerReviewItemBindingModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public TravelerReviewItemBindingModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public TravelerReviewItemBindingModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public TravelerReviewItemBindingModel_ show() {
        super.show();
        return this;
    }

    @Override
    public TravelerReviewItemBindingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TravelerReviewItemBindingModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TravelerReviewItemBindingModel_)) return false;
        // The base comparison runs first; only when it passes are this class's fields compared.
        if (!super.equals(o)) return false;
        TravelerReviewItemBindingModel_ that = (TravelerReviewItemBindingModel_) o;
        // Two models with different non-null listeners count as equal, so replacing a listener
        // alone does not make the models differ.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if (traveler != null ? !traveler.equals(that.traveler) : that.traveler != null) return false;
        if (screenNumber != null ? !screenNumber.equals(that.screenNumber) : that.screenNumber != null)
            return false;
        if ((orderViewModel == null) != (that.orderViewModel == null)) return false;
        if (addBags != null ? !addBags.equals(that.addBags) : that.addBags != null) return false;
        // The last field's comparison is the result, so equals is true only when all the checks
        // above passed.
        return addExtras != null ? addExtras.equals(that.addExtras) : that.addExtras == null;
    }

    @Override
    public int hashCode() {
        // Mirrors equals so that equal models hash the same; listeners and orderViewModel add 1 or
        // 0 instead of their own hash. Example: with only the bound listener set and every other
        // field null, the result is the base hash times 31 to the ninth power plus 31 to the
        // eighth power.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (traveler != null ? traveler.hashCode() : 0);
        result = 31 * result + (screenNumber != null ? screenNumber.hashCode() : 0);
        result = 31 * result + (orderViewModel != null ? 1 : 0);
        result = 31 * result + (addBags != null ? addBags.hashCode() : 0);
        result = 31 * result + (addExtras != null ? addExtras.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints orderViewModel's own toString even though equality ignores everything about it
        // except null-ness.
        return "TravelerReviewItemBindingModel_{" +
                "traveler=" + traveler +
                ", screenNumber=" + screenNumber +
                ", orderViewModel=" + orderViewModel +
                ", addBags=" + addBags +
                ", addExtras=" + addExtras +
                "}" + super.toString();
    }

    @Override
    public TravelerReviewItemBindingModel_ reset() {
        // Clears every listener and data field before the base reset, so a reused model starts the
        // same as a new one.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        traveler = null;
        screenNumber = null;
        orderViewModel = null;
        addBags = null;
        addExtras = null;
        super.reset();
        return this;
    }
}
