/*
 * Holds the data for one hotel-amenities row, writes it into a data-binding layout, and relays
 * Epoxy's lifecycle callbacks to optional listeners. Callers fill the fields through chained
 * setters, and each setter first calls onMutation. When the row is bound, handlePreBind checks
 * that the model is unchanged since it was added. Next, setDataBindingVariables pushes either
 * every variable or only the ones that changed since the previous model. Last, handlePostBind
 * calls the bound listener and checks again. The same fields that are compared in equals and
 * hashCode decide which variables are rebound.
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
import com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsViewModel;
import com.jalvono.allegiant.modules.flightbooking.models.HotelAmenity;

import java.util.List;

public class HotelAmenitiesInfoBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, HotelAmenitiesInfoBindingModelBuilder {
  private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;
  private HotelDetailsViewModel viewModel;
  private String title;
  private String description;
  private List<HotelAmenity> amenities;
  private String amenitiesNotes;

  public HotelAmenitiesInfoBindingModel_() {
    super();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof HotelAmenitiesInfoBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HotelAmenitiesInfoBindingModel_ that = (HotelAmenitiesInfoBindingModel_) o;
    // Listeners are compared only by whether they are set, not by identity, so two models that
    // differ only in listener instances still count as equal.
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
    // The view model is likewise compared only by presence, so replacing one non-null view model
    // with another does not make the models unequal.
    if ((viewModel == null) != (that.viewModel == null)) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if (amenities != null ? !amenities.equals(that.amenities) : that.amenities != null) {
      return false;
    }
    if (amenitiesNotes != null ? !amenitiesNotes.equals(that.amenitiesNotes) : that.amenitiesNotes != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Mirrors equals: each listener and the view model add 1 if present and 0 if absent. For
    // example, from a base value h, setting only the bound listener gives 31*h+1 after this step.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (viewModel == null ? 0 : 1);
    _result = 31 * _result + (title != null ? title.hashCode() : 0);
    _result = 31 * _result + (description != null ? description.hashCode() : 0);
    _result = 31 * _result + (amenities != null ? amenities.hashCode() : 0);
    _result = 31 * _result + (amenitiesNotes != null ? amenitiesNotes.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the string, and the base model's string is appended after the
    // closing brace.
    return "HotelAmenitiesInfoBindingModel_{" +
        "viewModel=" + viewModel +
        ", title=" + title +
        ", description=" + description +
        ", amenities=" + amenities +
        ", amenitiesNotes=" + amenitiesNotes +
        "}" + super.toString();
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs first, so the listener sees the holder after the base class has
    // finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HotelAmenitiesInfoBindingModel_ onBind(
      OnModelBoundListener onModelBoundListener_epoxyGeneratedModel) {
    // onMutation comes before the assignment so Epoxy can reject a change made after the model was
    // added to a controller, before any state is altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public HotelAmenitiesInfoBindingModel_ onUnbind(
      OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public HotelAmenitiesInfoBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
  }

  @Override
  public HotelAmenitiesInfoBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  public int getDefaultLayout() {
    // This layout is used unless layout(int) sets a different one.
    return R.layout.hotel_amenities_info;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo registers the model; the debug validation then records its state so later
    // changes can be detected.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public HotelAmenitiesInfoBindingModel_ viewModel(HotelDetailsViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  public HotelDetailsViewModel viewModel() {
    return this.viewModel;
  }

  @Override
  public HotelAmenitiesInfoBindingModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public HotelAmenitiesInfoBindingModel_ description(String description) {
    onMutation();
    this.description = description;
    return this;
  }

  public String description() {
    return this.description;
  }

  @Override
  public HotelAmenitiesInfoBindingModel_ amenities(List<HotelAmenity> amenities) {
    onMutation();
    this.amenities = amenities;
    return this;
  }

  public List<HotelAmenity> amenities() {
    return this.amenities;
  }

  @Override
  public HotelAmenitiesInfoBindingModel_ amenitiesNotes(String amenitiesNotes) {
    onMutation();
    this.amenitiesNotes = amenitiesNotes;
    return this;
  }

  public String amenitiesNotes() {
    return this.amenitiesNotes;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // This check runs before any variable is written, so a change made between adding the model
    // and binding it fails here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // binding is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable with this id, and that
    // mismatch is turned into an IllegalStateException. The other four variables are handled the
    // same way.
    if (!binding.setVariable(BR.viewModel, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.description, description)) {
      throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.amenities, amenities)) {
      throw new IllegalStateException("The attribute amenities was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.amenitiesNotes, amenitiesNotes)) {
      throw new IllegalStateException("The attribute amenitiesNotes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // When there is no previous model of this type to diff against, every variable is written in
    // full.
    if (!(previousModel instanceof HotelAmenitiesInfoBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    HotelAmenitiesInfoBindingModel_ that = (HotelAmenitiesInfoBindingModel_) previousModel;
    // The view model is rebound only when its nullness flips, matching equals. An empty list and a
    // null list differ, so changing one to the other rebinds amenities.
    if ((viewModel == null) != (that.viewModel == null)) {
      // Unlike the full bind, the return value of setVariable is ignored here; this path only runs
      // after a full bind has already written these variables.
      binding.setVariable(BR.viewModel, viewModel);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(BR.title, title);
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      binding.setVariable(BR.description, description);
    }
    if (amenities != null ? !amenities.equals(that.amenities) : that.amenities != null) {
      binding.setVariable(BR.amenities, amenities);
    }
    if (amenitiesNotes != null ? !amenitiesNotes.equals(that.amenitiesNotes) : that.amenitiesNotes != null) {
      binding.setVariable(BR.amenitiesNotes, amenitiesNotes);
    }
  }

  @Override
  public HotelAmenitiesInfoBindingModel_ hide() {
    // hide and show both route through show(boolean), so overriding that one method changes all
    // three.
    return show(false);
  }

  @Override
  public HotelAmenitiesInfoBindingModel_ show() {
    return show(true);
  }

  @Override
  public HotelAmenitiesInfoBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Clears every stored field to null before super.reset restores the base state.
   */
  @Override
  public HotelAmenitiesInfoBindingModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    viewModel = null;
    title = null;
    description = null;
    amenities = null;
    amenitiesNotes = null;
    super.reset();
    return this;
  }

  @Override
  public HotelAmenitiesInfoBindingModel_ id(long id) {
    // Each id overload forwards to the base class and returns this type, so a chain keeps access
    // to the row's own setters after setting the id.
    super.id(id);
    return this;
  }

  @Override
  public HotelAmenitiesInfoBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HotelAmenitiesInfoBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HotelAmenitiesInfoBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HotelAmenitiesInfoBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HotelAmenitiesInfoBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HotelAmenitiesInfoBindingModel_ layout(int layoutRes) {
    // Overrides getDefaultLayout for this model; the layout given must still declare the five
    // variables, or a full bind throws.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HotelAmenitiesInfoBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // The callback decides how many grid columns the row spans.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }
}
