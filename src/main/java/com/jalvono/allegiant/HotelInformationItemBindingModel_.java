/*
 * Describes one Epoxy list row that shows a title and a description through Android data binding.
 * Values arrive through the chained setters declared by HotelInformationItemBindingModelBuilder. A
 * full bind writes both strings into the layout's binding variables and fails fast when the layout
 * lacks one, while a rebind against an earlier model of this class writes only the strings that
 * changed. Setters call onMutation and the bind hooks check the state recorded at addTo, so a
 * model should be complete before it is added. equals and hashCode, built from both strings and
 * from which listeners are set, tell the controller whether the row changed.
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

public class HotelInformationItemBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, HotelInformationItemBindingModelBuilder {
  private OnModelBoundListener<HotelInformationItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HotelInformationItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HotelInformationItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HotelInformationItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Either string may be null, before a setter runs or after reset, and null is passed to the
   * binding as is.
   */
  private String title;

  private String description;

  @Override
  public void addTo(EpoxyController modelGroup) {
    super.addTo(modelGroup);
    // Records the model's state right after it is handed to the controller, so later setter calls
    // and the bind checks can compare against it.
    addWithDebugValidation(modelGroup);
  }

  // Layout resource id of the item
  @Override
  public int getDefaultLayout() {
    return R.layout.hotel_information_item;
  }

  // Binding variable ids: 331 = title, 100 = description
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // A false result means the layout has no variable with that id, which throws at once; if title
    // is missing, description is never set.
    if (!binding.setVariable(BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.description, description)) {
      throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With no earlier model of this class to compare against, both strings are written in full.
    if (!(previousModel instanceof HotelInformationItemBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    HotelInformationItemBindingModel_ that = (HotelInformationItemBindingModel_) previousModel;
    // Writes a string only when it differs, e.g. old title "Pool" and new "Spa" rewrites the
    // title, while an unchanged or still-null description is skipped; the result of setVariable is
    // not checked on this path.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      binding.setVariable(BR.title, title);
    }
    if ((description != null ? !description.equals(that.description) : that.description != null)) {
      binding.setVariable(BR.description, description);
    }
  }

  /**
   * The id overloads delegate to the base model, which sets the id Epoxy uses to match this row
   * across builds, and return this for chaining.
   */
  @Override
  public HotelInformationItemBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HotelInformationItemBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HotelInformationItemBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HotelInformationItemBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HotelInformationItemBindingModel_ id(CharSequence kye, long id) {
    super.id(kye, id);
    return this;
  }

  @Override
  public HotelInformationItemBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HotelInformationItemBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public HotelInformationItemBindingModel_ title(String title) {
    // Calls onMutation before assigning, so changing a model that was already added to a
    // controller is reported there.
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  public HotelInformationItemBindingModel_ description(String description) {
    onMutation();
    this.description = description;
    return this;
  }

  public String description() {
    return description;
  }

  @Override
  public HotelInformationItemBindingModel_ onBind(
      OnModelBoundListener<HotelInformationItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel) {
    // Listener setters are mutations too, since whether each listener is set takes part in equals
    // and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public HotelInformationItemBindingModel_ onUnbind(
      OnModelUnboundListener<HotelInformationItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public HotelInformationItemBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HotelInformationItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public HotelInformationItemBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HotelInformationItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public HotelInformationItemBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HotelInformationItemBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HotelInformationItemBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HotelInformationItemBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
      final int position) {
    // Fails if the state changed between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // The bound listener runs before the state check, so any change it makes to this model is
    // reported.
    if (this.onModelBoundListener_epoxyGeneratedModel != null) {
      this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind completes first, then the unbound listener is called if set.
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

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Visibility data reaches the listener unchanged and is ignored when no listener is set.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  public HotelInformationItemBindingModel_ reset() {
    // Returns every listener and both strings to null before the base reset, so a reused model
    // starts empty.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    title = null;
    description = null;
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    return "HotelInformationItemBindingModel_{"
        + "title=" + title
        + ", description=" + description
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HotelInformationItemBindingModel_)) return false;
    if (!super.equals(o)) return false;
    HotelInformationItemBindingModel_ that = (HotelInformationItemBindingModel_) o;
    // Listeners are compared only by whether they are set, never by identity or behavior.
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
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    // All earlier checks have passed, so equal descriptions, or both null, make the models equal.
    return description != null ? description.equals(that.description) : that.description == null;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step computes result = 31 * result + part, with a listener adding 1 if set and 0 if
    // not; from a base hash of 0 with no listeners, title "A" and a null description, the steps
    // give 0, 0, 0, 0, then 65 and 2015.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    return result;
  }
}
