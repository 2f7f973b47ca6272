/*
 * Describes one car row of a list built with the Epoxy library, which binds its values into a
 * data-binding layout. A caller fills the row's values and listeners through chained setters, then
 * adds the model to an EpoxyController. When a view is bound, the values are written into the
 * layout's binding. Either all of them are written, or only those that differ from the model
 * previously shown in that view. The equals and hashCode methods cover the same values, so the
 * library can tell whether a row changed and whether it was altered after being added.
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
import com.jalvono.allegiant.modules.flightbooking.cars.CarsVendorAdapter;
import com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel;
import com.jalvono.allegiant.modules.flightbooking.models.Vehicle;
import com.jalvono.allegiant.modules.flightbooking.models.VehicleShopItem;

/**
 * Generated file. Do not modify!
 */
public class CarsSingleCarItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, CarsSingleCarItemBindingModelBuilder {
  /**
   * Optional callback run after each bind. A listener counts only by whether it is set: equals and
   * hashCode never compare the listener objects themselves.
   */
  private OnModelBoundListener<CarsSingleCarItemBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Optional callback run after the base unbind finishes.
   */
  private OnModelUnboundListener<CarsSingleCarItemBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Optional callback for visibility-state events; only onVisibilityStateChanged reads it.
   */
  private OnModelVisibilityStateChangedListener<CarsSingleCarItemBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Optional callback for visibility measurements, run before the base class handles the same
   * event.
   */
  private OnModelVisibilityChangedListener<CarsSingleCarItemBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Each field from here down is pushed into a layout variable of the same name. Boxed types are
   * used so that an unset value stays null and is bound as null.
   */
  private Boolean isSelected;
  private Integer position;
  private VehicleShopItem vehicleShopItem;
  private String carType;
  private String carCapacity;
  private String bagsCapacity;
  private String carUrl;
  /**
   * Unlike most fields, this one and carsViewModel are compared only by whether they are null, in
   * equals, hashCode and partial binding.
   */
  private CarsVendorAdapter companyadapterIncard;
  private CarsViewModel carsViewModel;
  private VehicleShopItem totalCarList;
  private String promotionHeadingText;
  private Boolean promoDisplayFlag;
  private Boolean hasMandatoryFee;
  private Vehicle vehicle;
  private String taxesNotIncluded;

  public CarsSingleCarItemBindingModel_() {
    super();
  }

  @Override
  public int getDefaultLayout() {
    // The layout used unless the caller sets another one through layout(int). That layout must
    // declare every variable bound below, or binding throws.
    return R.layout.cars_single_car_item;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    // Runs just before binding and asks the base model to confirm the model has not changed since
    // it was added to the controller. The message is the one reported if that check fails.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Registers the model with the controller first. The debug validation is then attached to the
    // model as it stands once added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public CarsSingleCarItemBindingModel_ isSelected(Boolean isSelected) {
    // Every setter calls onMutation before it assigns, so the base model can react to a change
    // made after the model was added. Each setter returns this so that calls can be chained.
    onMutation();
    this.isSelected = isSelected;
    return this;
  }

  /**
   * Plain getter with no side effects. It returns null until the setter has been called or after
   * reset.
   */
  public Boolean isSelected() {
    return isSelected;
  }

  @Override
  public CarsSingleCarItemBindingModel_ position(Integer position) {
    onMutation();
    this.position = position;
    return this;
  }

  public Integer position() {
    return position;
  }

  @Override
  public CarsSingleCarItemBindingModel_ vehicleShopItem(VehicleShopItem vehicleShopItem) {
    onMutation();
    this.vehicleShopItem = vehicleShopItem;
    return this;
  }

  public VehicleShopItem vehicleShopItem() {
    return vehicleShopItem;
  }

  @Override
  public CarsSingleCarItemBindingModel_ carType(String carType) {
    onMutation();
    this.carType = carType;
    return this;
  }

  public String carType() {
    return carType;
  }

  @Override
  public CarsSingleCarItemBindingModel_ carCapacity(String carCapacity) {
    onMutation();
    this.carCapacity = carCapacity;
    return this;
  }

  public String carCapacity() {
    return carCapacity;
  }

  @Override
  public CarsSingleCarItemBindingModel_ bagsCapacity(String bagsCapacity) {
    onMutation();
    this.bagsCapacity = bagsCapacity;
    return this;
  }

  public String bagsCapacity() {
    return bagsCapacity;
  }

  @Override
  public CarsSingleCarItemBindingModel_ carUrl(String carUrl) {
    onMutation();
    this.carUrl = carUrl;
    return this;
  }

  public String carUrl() {
    return carUrl;
  }

  @Override
  public CarsSingleCarItemBindingModel_ companyadapterIncard(CarsVendorAdapter companyadapterIncard) {
    onMutation();
    this.companyadapterIncard = companyadapterIncard;
    return this;
  }

  public CarsVendorAdapter companyadapterIncard() {
    return companyadapterIncard;
  }

  @Override
  public CarsSingleCarItemBindingModel_ carsViewModel(CarsViewModel carsViewModel) {
    onMutation();
    this.carsViewModel = carsViewModel;
    return this;
  }

  public CarsViewModel carsViewModel() {
    return carsViewModel;
  }

  @Override
  public CarsSingleCarItemBindingModel_ totalCarList(VehicleShopItem totalCarList) {
    onMutation();
    this.totalCarList = totalCarList;
    return this;
  }

  public VehicleShopItem totalCarList() {
    return totalCarList;
  }

  @Override
  public CarsSingleCarItemBindingModel_ promotionHeadingText(String promotionHeadingText) {
    onMutation();
    this.promotionHeadingText = promotionHeadingText;
    return this;
  }

  public String promotionHeadingText() {
    return promotionHeadingText;
  }

  @Override
  public CarsSingleCarItemBindingModel_ promoDisplayFlag(Boolean promoDisplayFlag) {
    onMutation();
    this.promoDisplayFlag = promoDisplayFlag;
    return this;
  }

  public Boolean promoDisplayFlag() {
    return promoDisplayFlag;
  }

  @Override
  public CarsSingleCarItemBindingModel_ hasMandatoryFee(Boolean hasMandatoryFee) {
    onMutation();
    this.hasMandatoryFee = hasMandatoryFee;
    return this;
  }

  public Boolean hasMandatoryFee() {
    return hasMandatoryFee;
  }

  @Override
  public CarsSingleCarItemBindingModel_ vehicle(Vehicle vehicle) {
    onMutation();
    this.vehicle = vehicle;
    return this;
  }

  public Vehicle vehicle() {
    return vehicle;
  }

  @Override
  public CarsSingleCarItemBindingModel_ taxesNotIncluded(String taxesNotIncluded) {
    onMutation();
    this.taxesNotIncluded = taxesNotIncluded;
    return this;
  }

  public String taxesNotIncluded() {
    return taxesNotIncluded;
  }

  @Override
  public CarsSingleCarItemBindingModel_ show() {
    // show() and hide() both go through show(boolean), so all visibility changes pass through one
    // override.
    show(true);
    return this;
  }

  @Override
  public CarsSingleCarItemBindingModel_ hide() {
    show(false);
    return this;
  }

  @Override
  public CarsSingleCarItemBindingModel_ show(boolean show) {
    // Delegates to the base model and narrows the return type for chaining.
    super.show(show);
    return this;
  }

  @Override
  public CarsSingleCarItemBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // The callback is handed to the base model, which keeps it. Only the return type changes here.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CarsSingleCarItemBindingModel_ id(long id) {
    // Each id overload forwards to the matching base method and returns this typed as the concrete
    // model. The id takes part in the base equals and hashCode.
    super.id(id);
    return this;
  }

  @Override
  public CarsSingleCarItemBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CarsSingleCarItemBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CarsSingleCarItemBindingModel_ id(CharSequence key1, long key2) {
    super.id(key1,key2);
    return this;
  }

  @Override
  public CarsSingleCarItemBindingModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1,otherKeys);
    return this;
  }

  @Override
  public CarsSingleCarItemBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CarsSingleCarItemBindingModel_ onBind(
      OnModelBoundListener<CarsSingleCarItemBindingModel_, DataBindingHolder> listener) {
    // Changing a listener also counts as a mutation. Adding or removing one changes equals and
    // hashCode, because a listener contributes 1 or 0 there.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CarsSingleCarItemBindingModel_ onUnbind(
      OnModelUnboundListener<CarsSingleCarItemBindingModel_, DataBindingHolder> listener) {
    // Only whether this listener is present affects model comparison, not which listener it is.
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base unbind runs first, so the listener sees the holder after the base class has
    // finished releasing it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CarsSingleCarItemBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CarsSingleCarItemBindingModel_, DataBindingHolder> listener) {
    // Marks the model mutated before it stores the listener, just as the value setters do.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder object) {
    // The listener is told first, then the base class gets the same measurements.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CarsSingleCarItemBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CarsSingleCarItemBindingModel_, DataBindingHolder> listener) {
    // The listener goes through onMutation like every other setter.
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CarsSingleCarItemBindingModel_ reset() {
    // Clears every listener and bound value back to null, then lets the base model reset its own
    // state, such as the id and layout. After this, a full bind writes null into every layout
    // variable.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.isSelected = null;
    this.position = null;
    this.vehicleShopItem = null;
    this.carType = null;
    this.carCapacity = null;
    this.bagsCapacity = null;
    this.carUrl = null;
    this.companyadapterIncard = null;
    this.carsViewModel = null;
    this.totalCarList = null;
    this.promotionHeadingText = null;
    this.promoDisplayFlag = null;
    this.hasMandatoryFee = null;
    this.vehicle = null;
    this.taxesNotIncluded = null;
    // Runs after the fields are cleared, so the whole model, base state included, ends up at its
    // defaults.
    super.reset();
    return this;
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, final int position) {
    // The bound listener runs before the check below. If the listener changes the model, the check
    // fails with the "during the bind call" message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    // Only forwards to the listener if one is set; nothing else reacts to the state change here.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // Full bind. setVariable returns false when the layout has no variable with that id, and that
    // is turned into an exception at once. Because the checks run in this order, the first missing
    // variable stops the bind, and every variable after it is left unset.
    if (!binding.setVariable(BR.isSelected, isSelected)) {
      throw new IllegalStateException("The attribute isSelected was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // The Integer is passed as is, so a null position reaches the layout as null and is not turned
    // into zero.
    if (!binding.setVariable(BR.position, position)) {
      throw new IllegalStateException("The attribute position was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.vehicleShopItem, vehicleShopItem)) {
      throw new IllegalStateException("The attribute vehicleShopItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.carType, carType)) {
      throw new IllegalStateException("The attribute carType was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.carCapacity, carCapacity)) {
      throw new IllegalStateException("The attribute carCapacity was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.bagsCapacity, bagsCapacity)) {
      throw new IllegalStateException("The attribute bagsCapacity was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.carUrl, carUrl)) {
      throw new IllegalStateException("The attribute carUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // Both object references, the adapter here and the view model two checks below, are handed to
    // the layout unchanged.
    if (!binding.setVariable(BR.companyadapterIncard, companyadapterIncard)) {
      throw new IllegalStateException("The attribute companyadapterIncard was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.carsViewModel, carsViewModel)) {
      throw new IllegalStateException("The attribute carsViewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.totalCarList, totalCarList)) {
      throw new IllegalStateException("The attribute totalCarList was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.promotionHeadingText, promotionHeadingText)) {
      throw new IllegalStateException("The attribute promotionHeadingText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.promoDisplayFlag, promoDisplayFlag)) {
      throw new IllegalStateException("The attribute promoDisplayFlag was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.hasMandatoryFee, hasMandatoryFee)) {
      throw new IllegalStateException("The attribute hasMandatoryFee was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.vehicle, vehicle)) {
      throw new IllegalStateException("The attribute vehicle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // This is the last variable. Reaching the end of the method means the layout declares all
    // fifteen.
    if (!binding.setVariable(BR.taxesNotIncluded, taxesNotIncluded)) {
      throw new IllegalStateException("The attribute taxesNotIncluded was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public CarsSingleCarItemBindingModel_ layout(int layoutRes) {
    // Replaces the default layout for this model. The new layout must declare the same variables,
    // or the full bind throws.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // Takes a full bind when there is no earlier model of this type to compare against, including
    // when previousModel is null, since instanceof is false for null.
    if (!(previousModel instanceof CarsSingleCarItemBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    CarsSingleCarItemBindingModel_ that = (CarsSingleCarItemBindingModel_) previousModel;
    // Each value is written only when it differs from the previous model's value under null-aware
    // equals. For example, if carType goes from "SUV" to "SUV", nothing is written, but going from
    // "SUV" to null writes null. Unlike the full bind, these calls ignore what setVariable
    // returns, so a missing layout variable is not reported here.
    if (isSelected != null ? !isSelected.equals(that.isSelected) : that.isSelected != null) {
      binding.setVariable(BR.isSelected, this.isSelected);
    }
    if (position != null ? !position.equals(that.position) : that.position != null) {
      binding.setVariable(BR.position, this.position);
    }
    if (vehicleShopItem != null ? !vehicleShopItem.equals(that.vehicleShopItem) : that.vehicleShopItem != null) {
      binding.setVariable(BR.vehicleShopItem, this.vehicleShopItem);
    }
    if (carType != null ? !carType.equals(that.carType) : that.carType != null) {
      binding.setVariable(BR.carType, this.carType);
    }
    if (carCapacity != null ? !carCapacity.equals(that.carCapacity) : that.carCapacity != null) {
      binding.setVariable(BR.carCapacity, this.carCapacity);
    }
    if (bagsCapacity != null ? !bagsCapacity.equals(that.bagsCapacity) : that.bagsCapacity != null) {
      binding.setVariable(BR.bagsCapacity, this.bagsCapacity);
    }
    if (carUrl != null ? !carUrl.equals(that.carUrl) : that.carUrl != null) {
      binding.setVariable(BR.carUrl, this.carUrl);
    }
    // Rebinds the adapter only when it appears or disappears. If the previous and current adapters
    // are both non-null but different objects, the view keeps the old one.
    if ((companyadapterIncard == null) != (that.companyadapterIncard == null)) {
      binding.setVariable(BR.companyadapterIncard, this.companyadapterIncard);
    }
    // Like the adapter, the view model is rebound only when its presence changes between the old
    // and new model.
    if ((carsViewModel == null) != (that.carsViewModel == null)) {
      binding.setVariable(BR.carsViewModel, this.carsViewModel);
    }
    // Compared with equals, so what counts as a change depends on how VehicleShopItem defines
    // equality.
    if (totalCarList != null ? !totalCarList.equals(that.totalCarList) : that.totalCarList != null) {
      binding.setVariable(BR.totalCarList, this.totalCarList);
    }
    if (promotionHeadingText != null ? !promotionHeadingText.equals(that.promotionHeadingText) : that.promotionHeadingText != null) {
      binding.setVariable(BR.promotionHeadingText, this.promotionHeadingText);
    }
    if (promoDisplayFlag != null ? !promoDisplayFlag.equals(that.promoDisplayFlag) : that.promoDisplayFlag != null) {
      binding.setVariable(BR.promoDisplayFlag, this.promoDisplayFlag);
    }
    if (hasMandatoryFee != null ? !hasMandatoryFee.equals(that.hasMandatoryFee) : that.hasMandatoryFee != null) {
      binding.setVariable(BR.hasMandatoryFee, this.hasMandatoryFee);
    }
    // Vehicle is compared with equals, the same way as the shop items.
    if (vehicle != null ? !vehicle.equals(that.vehicle) : that.vehicle != null) {
      binding.setVariable(BR.vehicle, this.vehicle);
    }
    if (taxesNotIncluded != null ? !taxesNotIncluded.equals(that.taxesNotIncluded) : that.taxesNotIncluded != null) {
      binding.setVariable(BR.taxesNotIncluded, this.taxesNotIncluded);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Any object that is not this model type is unequal. The base comparison runs next, before any
    // field of this class is looked at.
    if (!(o instanceof CarsSingleCarItemBindingModel_)) return false;
    if (!super.equals(o)) return false;
    CarsSingleCarItemBindingModel_ that = (CarsSingleCarItemBindingModel_) o;
    // Listeners count as equal whenever both sides have one, or both lack one, even if they are
    // different objects.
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
    // The remaining checks mirror the fields bound in the partial bind, with the same null
    // handling. A null field equals only a null field.
    if (isSelected != null ? !isSelected.equals(that.isSelected) : that.isSelected != null) {
      return false;
    }
    if (position != null ? !position.equals(that.position) : that.position != null) {
      return false;
    }
    if (vehicleShopItem != null ? !vehicleShopItem.equals(that.vehicleShopItem) : that.vehicleShopItem != null) {
      return false;
    }
    if (carType != null ? !carType.equals(that.carType) : that.carType != null) {
      return false;
    }
    if (carCapacity != null ? !carCapacity.equals(that.carCapacity) : that.carCapacity != null) {
      return false;
    }
    if (bagsCapacity != null ? !bagsCapacity.equals(that.bagsCapacity) : that.bagsCapacity != null) {
      return false;
    }
    if (carUrl != null ? !carUrl.equals(that.carUrl) : that.carUrl != null) {
      return false;
    }
    // The adapter and the view model are compared by presence only, the same rule the partial bind
    // follows.
    if ((companyadapterIncard == null) != (that.companyadapterIncard == null)) {
      return false;
    }
    if ((carsViewModel == null) != (that.carsViewModel == null)) {
      return false;
    }
    if (totalCarList != null ? !totalCarList.equals(that.totalCarList) : that.totalCarList != null) {
      return false;
    }
    if (promotionHeadingText != null ? !promotionHeadingText.equals(that.promotionHeadingText) : that.promotionHeadingText != null) {
      return false;
    }
    if (promoDisplayFlag != null ? !promoDisplayFlag.equals(that.promoDisplayFlag) : that.promoDisplayFlag != null) {
      return false;
    }
    if (hasMandatoryFee != null ? !hasMandatoryFee.equals(that.hasMandatoryFee) : that.hasMandatoryFee != null) {
      return false;
    }
    if (vehicle != null ? !vehicle.equals(that.vehicle) : that.vehicle != null) {
      return false;
    }
    if (taxesNotIncluded != null ? !taxesNotIncluded.equals(that.taxesNotIncluded) : that.taxesNotIncluded != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base hash and folds in each field with the usual multiply-by-31 step, in the
    // same order equals checks them. Listeners, the adapter and the view model add 1 when set and
    // 0 when null. For example, a base hash of 7 with only the bound listener set gives 7*31+1 =
    // 218 after the first step. A null field adds 0, so equal models always get equal hashes.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (isSelected != null ? isSelected.hashCode() : 0);
    _result = 31 * _result + (position != null ? position.hashCode() : 0);
    _result = 31 * _result + (vehicleShopItem != null ? vehicleShopItem.hashCode() : 0);
    _result = 31 * _result + (carType != null ? carType.hashCode() : 0);
    _result = 31 * _result + (carCapacity != null ? carCapacity.hashCode() : 0);
    _result = 31 * _result + (bagsCapacity != null ? bagsCapacity.hashCode() : 0);
    _result = 31 * _result + (carUrl != null ? carUrl.hashCode() : 0);
    // Presence only, matching equals, so swapping one adapter object for another leaves the hash
    // unchanged.
    _result = 31 * _result + (companyadapterIncard != null ? 1 : 0);
    _result = 31 * _result + (carsViewModel != null ? 1 : 0);
    _result = 31 * _result + (totalCarList != null ? totalCarList.hashCode() : 0);
    _result = 31 * _result + (promotionHeadingText != null ? promotionHeadingText.hashCode() : 0);
    _result = 31 * _result + (promoDisplayFlag != null ? promoDisplayFlag.hashCode() : 0);
    _result = 31 * _result + (hasMandatoryFee != null ? hasMandatoryFee.hashCode() : 0);
    _result = 31 * _result + (vehicle != null ? vehicle.hashCode() : 0);
    _result = 31 * _result + (taxesNotIncluded != null ? taxesNotIncluded.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists the bound values in field order and then appends the base model's own string. The
    // listeners are left out of it.
    return "CarsSingleCarItemBindingModel_{" +
        "isSelected=" + isSelected +
        ", position=" + position +
        ", vehicleShopItem=" + vehicleShopItem +
        ", carType=" + carType +
        ", carCapacity=" + carCapacity +
        ", bagsCapacity=" + bagsCapacity +
        ", carUrl=" + carUrl +
        ", companyadapterIncard=" + companyadapterIncard +
        ", carsViewModel=" + carsViewModel +
        ", totalCarList=" + totalCarList +
        ", promotionHeadingText=" + promotionHeadingText +
        ", promoDisplayFlag=" + promoDisplayFlag +
        ", hasMandatoryFee=" + hasMandatoryFee +
        ", vehicle=" + vehicle +
        ", taxesNotIncluded=" + taxesNotIncluded +
        "}" + super.toString();
  }
}
