/*
 * Epoxy list model that feeds five strings and a CarsViewModel into the
 * cars_company_icon_and_price_item data-binding layout. Callers chain the setters, each of which
 * goes through onMutation, and then add the model to an EpoxyController. addTo records the model's
 * state so that the pre-bind and post-bind hooks can reject a model that changed after being added
 * or during binding. On a rebind, the two-argument setDataBindingVariables pushes only the values
 * that differ from the previous model. equals and hashCode compare the strings by value, but
 * compare the listeners and the view model only by whether they are set.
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
import com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel;

public class CarsCompanyIconAndPriceItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, CarsCompanyIconAndPriceItemBindingModelBuilder {
  /**
   * Optional callbacks that are null until a caller sets them; each hook below checks for null
   * before calling one.
   */
  private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Values passed to the layout variables of the same names; any of them may be null, and reset
   * returns all of them to null.
   */
  private String carType;
  private String carCapacity;
  private String offerPrice;
  private String companyUrl;
  private String totalPrice;
  private CarsViewModel carsViewModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo adds the model first; addWithDebugValidation then records its state so that
    // later validateStateHasNotChangedSinceAdded calls can detect changes made after this point.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with that id, so any mismatch
    // between this model and the layout fails at once with an exception instead of leaving the
    // view partly bound.
    if (!binding.setVariable(BR.carType, carType)) {
      throw new IllegalStateException("The attribute carType was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.carCapacity, carCapacity)) {
      throw new IllegalStateException("The attribute carCapacity was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.offerPrice, offerPrice)) {
      throw new IllegalStateException("The attribute offerPrice was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.companyUrl, companyUrl)) {
      throw new IllegalStateException("The attribute companyUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.totalPrice, totalPrice)) {
      throw new IllegalStateException("The attribute totalPrice was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.carsViewModel, carsViewModel)) {
      throw new IllegalStateException("The attribute carsViewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type, or null, gives nothing to compare against, so every
    // variable is set in full.
    if (!(previousModel instanceof CarsCompanyIconAndPriceItemBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    CarsCompanyIconAndPriceItemBindingModel_ that = (CarsCompanyIconAndPriceItemBindingModel_) previousModel;
    // A variable is set only when it differs, and null against non-null counts as a difference:
    // previous "Compact" and new "Compact" skips the call, while previous null and new "SUV" sets
    // it. Unlike the full version, this path does not check the result of setVariable.
    if ((carType == null) != (that.carType == null) || (carType != null && !carType.equals(that.carType))) {
      binding.setVariable(BR.carType, carType);
    }
    if ((carCapacity == null) != (that.carCapacity == null) || (carCapacity != null && !carCapacity.equals(that.carCapacity))) {
      binding.setVariable(BR.carCapacity, carCapacity);
    }
    if ((offerPrice == null) != (that.offerPrice == null) || (offerPrice != null && !offerPrice.equals(that.offerPrice))) {
      binding.setVariable(BR.offerPrice, offerPrice);
    }
    if ((companyUrl == null) != (that.companyUrl == null) || (companyUrl != null && !companyUrl.equals(that.companyUrl))) {
      binding.setVariable(BR.companyUrl, companyUrl);
    }
    if ((totalPrice == null) != (that.totalPrice == null) || (totalPrice != null && !totalPrice.equals(that.totalPrice))) {
      binding.setVariable(BR.totalPrice, totalPrice);
    }
    // The view model is compared only by whether it is null, so replacing one non-null
    // CarsViewModel with another does not set the variable again on this path.
    if ((carsViewModel == null) != (that.carsViewModel == null)) {
      binding.setVariable(BR.carsViewModel, carsViewModel);
    }
  }

  @Override
  public CarsCompanyIconAndPriceItemBindingModel_ onBind(OnModelBoundListener listener) {
    // onMutation runs before the field changes so Epoxy can check that the model may still be
    // changed; every setter below keeps this order and returns this for chaining.
    onMutation();
    onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CarsCompanyIconAndPriceItemBindingModel_ onUnbind(OnModelUnboundListener listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CarsCompanyIconAndPriceItemBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener listener) {
    onMutation();
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CarsCompanyIconAndPriceItemBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    // An event is forwarded only when a listener has been set; with no listener it is ignored.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  public CarsCompanyIconAndPriceItemBindingModel_ carType(String carType) {
    onMutation();
    this.carType = carType;
    return this;
  }

  public String carType() {
    return carType;
  }

  @Override
  public CarsCompanyIconAndPriceItemBindingModel_ carCapacity(String carCapacity) {
    onMutation();
    this.carCapacity = carCapacity;
    return this;
  }

  public String carCapacity() {
    return carCapacity;
  }

  @Override
  public CarsCompanyIconAndPriceItemBindingModel_ offerPrice(String offerPrice) {
    onMutation();
    this.offerPrice = offerPrice;
    return this;
  }

  public String offerPrice() {
    return offerPrice;
  }

  @Override
  public CarsCompanyIconAndPriceItemBindingModel_ companyUrl(String companyUrl) {
    onMutation();
    this.companyUrl = companyUrl;
    return this;
  }

  public String companyUrl() {
    return companyUrl;
  }

  @Override
  public CarsCompanyIconAndPriceItemBindingModel_ totalPrice(String totalPrice) {
    onMutation();
    this.totalPrice = totalPrice;
    return this;
  }

  public String totalPrice() {
    return totalPrice;
  }

  @Override
  public CarsCompanyIconAndPriceItemBindingModel_ carsViewModel(CarsViewModel carsViewModel) {
    onMutation();
    this.carsViewModel = carsViewModel;
    return this;
  }

  public CarsViewModel carsViewModel() {
    return carsViewModel;
  }

  @Override
  public int getDefaultLayout() {
    // Epoxy uses this layout unless layout(int) has set a different resource.
    return R.layout.cars_company_icon_and_price_item;
  }

  @Override
  public CarsCompanyIconAndPriceItemBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CarsCompanyIconAndPriceItemBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CarsCompanyIconAndPriceItemBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CarsCompanyIconAndPriceItemBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CarsCompanyIconAndPriceItemBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object,
      final int position) {
    // Runs before binding; it compares the current state with the state recorded in addTo and
    // throws with this message if a setter ran in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // The bound listener runs before the check, so a listener that changes the model causes the
    // check below to fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CarsCompanyIconAndPriceItemBindingModel_ reset() {
    // Clears every property and listener to null, then lets the base class reset its own state, so
    // a reused model starts empty.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    carType = null;
    carCapacity = null;
    offerPrice = null;
    companyUrl = null;
    totalPrice = null;
    carsViewModel = null;
    super.reset();
    return this;
  }

  @Override
  public CarsCompanyIconAndPriceItemBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CarsCompanyIconAndPriceItemBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CarsCompanyIconAndPriceItemBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CarsCompanyIconAndPriceItemBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CarsCompanyIconAndPriceItemBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CarsCompanyIconAndPriceItemBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs first, and the unbound listener is notified afterwards.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public boolean equals(Object o) {
    // The same instance returns true at once; otherwise the type and the base-class state must
    // both match before any fields are compared.
    if (o == this) return true;
    if (!(o instanceof CarsCompanyIconAndPriceItemBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CarsCompanyIconAndPriceItemBindingModel_ that = (CarsCompanyIconAndPriceItemBindingModel_) o;
    // Listeners count only by whether they are set, so two models holding different non-null bound
    // listeners still compare equal.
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
    if (carType != null ? !carType.equals(that.carType) : that.carType != null) {
      return false;
    }
    if (carCapacity != null ? !carCapacity.equals(that.carCapacity) : that.carCapacity != null) {
      return false;
    }
    if (offerPrice != null ? !offerPrice.equals(that.offerPrice) : that.offerPrice != null) {
      return false;
    }
    if (companyUrl != null ? !companyUrl.equals(that.companyUrl) : that.companyUrl != null) {
      return false;
    }
    if (totalPrice != null ? !totalPrice.equals(that.totalPrice) : that.totalPrice != null) {
      return false;
    }
    if ((carsViewModel == null) != (that.carsViewModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals so that equal models always share a hash: the strings add their own hash,
    // while each listener and the view model add 1 when set and 0 when null. For example, setting
    // only the bound listener turns the first listener term from 0 into 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (carType != null ? carType.hashCode() : 0);
    result = 31 * result + (carCapacity != null ? carCapacity.hashCode() : 0);
    result = 31 * result + (offerPrice != null ? offerPrice.hashCode() : 0);
    result = 31 * result + (companyUrl != null ? companyUrl.hashCode() : 0);
    result = 31 * result + (totalPrice != null ? totalPrice.hashCode() : 0);
    result = 31 * result + (carsViewModel == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Prints the data fields but not the listeners, followed by the base model's own text.
    return "CarsCompanyIconAndPriceItemBindingModel_{"
        + "carType=" + carType
        + ", carCapacity=" + carCapacity
        + ", offerPrice=" + offerPrice
        + ", companyUrl=" + companyUrl
        + ", totalPrice=" + totalPrice
        + ", carsViewModel=" + carsViewModel
        + "}"
        + super.toString();
  }
}
