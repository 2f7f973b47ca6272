/*
 * Builds one Epoxy list row that shows a single tax or government fee through data binding. Each
 * setter calls onMutation before it stores a value, and addTo registers the model with the
 * controller for debug checks. handlePreBind and handlePostBind then check that the model was not
 * changed after it was added or while it was being bound. Binding pushes the tax into the layout's
 * tax variable and skips that step when a previous model already had an equal tax. Optional
 * listeners are stored on the model, fired on bind, unbind and visibility events, and cleared by
 * reset.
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
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TaxOrGovernmentFeeViewState;

public class ReviewTaxesItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ReviewTaxesItemBindingModelBuilder {
  /**
   * A null listener field means no callback is made for that event; the matching builder method
   * sets the field.
   */
  private OnModelBoundListener<ReviewTaxesItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ReviewTaxesItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ReviewTaxesItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ReviewTaxesItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * The only data variable handed to the layout; null is allowed and is passed through as is.
   */
  private TaxOrGovernmentFeeViewState tax;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the model's state as added can be compared later by the validate
    // calls in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ReviewTaxesItemBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ReviewTaxesItemBindingModel_ that = (ReviewTaxesItemBindingModel_) o;
    // Only whether the bound and visibility-state listeners are present counts, not which instance
    // they are. The unbound and visibility-changed listeners are left out entirely, so a new
    // lambda each build does not make the model look changed.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Compares tax with equals, and two null taxes count as equal.
    if (tax != null ? !tax.equals(that.tax) : that.tax != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // With a 31*31 multiplier and int wrap-around: super hash 1 and a bound listener give 31*1+1 =
    // 32. With no visibility listener, 961*32+0 = 30752. With a null tax, 961*30752 = 29552672.
    result = 31 * 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * 31 * result + (tax != null ? tax.hashCode() : 0);
    return result;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable named tax, so a layout that
    // does not match fails at bind time instead of showing nothing.
    if (!binding.setVariable(BR.tax, tax)) {
      throw new IllegalStateException("The attribute tax was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(final ViewDataBinding binder,
      final EpoxyModel previousModel) {
    // A null previous model or one of another type gets a full bind.
    if (!(previousModel instanceof ReviewTaxesItemBindingModel_)) {
      setDataBindingVariables(binder);
      return;
    }
    ReviewTaxesItemBindingModel_ that = (ReviewTaxesItemBindingModel_) previousModel;
    // Sets the variable only when tax differs from the previous model's, including a change to or
    // from null; an equal tax leaves the binding untouched.
    if (tax != null ? !tax.equals(that.tax) : that.tax != null) {
      binder.setVariable(BR.tax, tax);
    }
  }

  @Override
  public int getDefaultLayout() {
    // Used unless layout(int) sets another resource; setDataBindingVariables needs that layout to
    // declare a tax variable.
    return R.layout.review_taxes_item;
  }

  @Override
  public ReviewTaxesItemBindingModel_ onBind(
      OnModelBoundListener<ReviewTaxesItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation comes before the assignment so a change made after the model was added is caught
    // by the validate calls.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReviewTaxesItemBindingModel_ onUnbind(
      OnModelUnboundListener<ReviewTaxesItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReviewTaxesItemBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReviewTaxesItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReviewTaxesItemBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReviewTaxesItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
      final int position) {
    // Runs before the view is bound and rejects a model that was changed between being added and
    // being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // The listener runs first, so the validate call after it also catches changes the listener
    // makes during the bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  public ReviewTaxesItemBindingModel_ reset() {
    // Clears every listener and the tax before the base reset, leaving the model as if newly
    // built.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    tax = null;
    super.reset();
    return this;
  }

  @Override
  public ReviewTaxesItemBindingModel_ show() {
    // show() and hide() are show(true) and show(false), returning this for chaining.
    show(true);
    return this;
  }

  public TaxOrGovernmentFeeViewState tax() {
    return tax;
  }

  @Override
  public ReviewTaxesItemBindingModel_ tax(TaxOrGovernmentFeeViewState tax) {
    onMutation();
    this.tax = tax;
    return this;
  }

  @Override
  public ReviewTaxesItemBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ReviewTaxesItemBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ReviewTaxesItemBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReviewTaxesItemBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ReviewTaxesItemBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReviewTaxesItemBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ReviewTaxesItemBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ReviewTaxesItemBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReviewTaxesItemBindingModel_ hide() {
    show(false);
    return this;
  }

  @Override
  public ReviewTaxesItemBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public String toString() {
    // Prints the tax first, then the base model's own text.
    return "ReviewTaxesItemBindingModel_{"
        + "tax=" + tax
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs before the unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }
}
