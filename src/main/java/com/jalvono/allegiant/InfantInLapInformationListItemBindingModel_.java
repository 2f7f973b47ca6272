/*
 * Describes one infant-in-lap row in an Epoxy list and pushes its six values into the row layout
 * through data binding. Callers chain the setters, each of which calls onMutation first, and then
 * add the model to a controller. At bind time Epoxy calls handlePreBind, one of the
 * setDataBindingVariables forms and handlePostBind, and it calls unbind when the view is recycled.
 * equals and hashCode decide whether a row must be rebound, and they compare the listeners, the
 * click listener and the view model only by whether they are set. reset clears every field so the
 * instance can be reused.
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
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.InfantClickListener;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.InfantInLapViewData;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerInformationViewModel;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerViewData;

public class InfantInLapInformationListItemBindingModel_ extends DataBindingEpoxyModel implements
        GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, InfantInLapInformationListItemBindingModelBuilder  {
  /**
   * Optional callbacks for bind, unbind and visibility events. Each stays null until its
   * registration method is called.
   */
  private OnModelBoundListener<InfantInLapInformationListItemBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<InfantInLapInformationListItemBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<InfantInLapInformationListItemBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<InfantInLapInformationListItemBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Values bound to the layout variables of the same names. Any of them may be null.
   */
  private InfantInLapViewData infantInLapViewData;
  private TravelerViewData adultTravelerViewData;
  private Integer position;
  private InfantClickListener editInfantClicked;
  private TravelerInformationViewModel viewModel;
  private String addEdit;

  /**
   * Used when no layout is given through layout(int).
   */
  @Override
  public int getDefaultLayout() {
    return R.layout.infant_in_lap_information_list_item;
  }

  /**
   * addWithDebugValidation records the model's state when it is added, so the later validate calls
   * can detect changes made after adding.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Full bind used when there is no previous model to compare. setVariable returns false when the
   * layout has no variable with that id, and that result is turned into an IllegalStateException,
   * so a mismatch between this model and the layout fails on the first bind.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binder) {

    if(!binder.setVariable(BR.infantInLapViewData, infantInLapViewData)) {
      throw new IllegalStateException("The attribute infantInLapViewData was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if(!binder.setVariable(BR.adultTravelerViewData, adultTravelerViewData)) {
      throw new IllegalStateException("The attribute adultTravelerViewData was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if(!binder.setVariable(BR.position, position)) {
      throw new IllegalStateException("The attribute position was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if(!binder.setVariable(BR.editInfantClicked, editInfantClicked)) {
      throw new IllegalStateException("The attribute editInfantClicked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if(!binder.setVariable(BR.viewModel, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if(!binder.setVariable(BR.addEdit, addEdit)) {
      throw new IllegalStateException("The attribute addEdit was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Only sets the variables that differ from the previously bound model.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binder, EpoxyModel<?> previouslyBoundModel) {
    // A previous model of another type gives no basis for comparison, so every variable is set and
    // checked as in the full form.
    if (!(previouslyBoundModel instanceof InfantInLapInformationListItemBindingModel_)) {
      setDataBindingVariables(binder);
      return;
    }
    InfantInLapInformationListItemBindingModel_ that = (InfantInLapInformationListItemBindingModel_) previouslyBoundModel;

    // Null-safe value comparison. The variable is set again when exactly one side is null, or when
    // both are non-null and unequal.
    if (infantInLapViewData != null ? !infantInLapViewData.equals(that.infantInLapViewData) : that.infantInLapViewData != null) {
      binder.setVariable(BR.infantInLapViewData, infantInLapViewData);
    }

    if (adultTravelerViewData != null ? !adultTravelerViewData.equals(that.adultTravelerViewData) : that.adultTravelerViewData != null) {
      binder.setVariable(BR.adultTravelerViewData, adultTravelerViewData);
    }

    if (position != null ? !position.equals(that.position) : that.position != null) {
      binder.setVariable(BR.position, position);
    }

    // The click listener and the view model are compared by presence only. Replacing one non-null
    // instance with another leaves the earlier instance on the binding, and only a change between
    // null and non-null is pushed.
    if ((editInfantClicked == null) != (that.editInfantClicked == null)) {
      binder.setVariable(BR.editInfantClicked, editInfantClicked);
    }

    if ((viewModel == null) != (that.viewModel == null)) {
      binder.setVariable(BR.viewModel, viewModel);
    }

    if (addEdit != null ? !addEdit.equals(that.addEdit) : that.addEdit != null) {
      binder.setVariable(BR.addEdit, addEdit);
    }
  }

  /**
   * Runs before the variables are set and compares against the state recorded in addTo, so a
   * setter called after adding is caught here.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, final int position) {
    // The bound callback runs after the variables are set, so it sees the populated binding.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the callback, so a listener that changes this model during bind is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  public InfantInLapInformationListItemBindingModel_ onBind(
      OnModelBoundListener<InfantInLapInformationListItemBindingModel_, DataBindingHolder> listener) {
    // Every mutator calls onMutation before writing, so the base class can check the change
    // against the model's added state.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The base unbind runs first, and the unbind listener is then given the same holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  public InfantInLapInformationListItemBindingModel_ onUnbind(
      OnModelUnboundListener<InfantInLapInformationListItemBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InfantInLapInformationListItemBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InfantInLapInformationListItemBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Forwards the visibility state to the registered listener, with the arguments reordered to
   * model, holder, state. Nothing happens without a listener.
   */
  @Override
  public void onVisibilityStateChanged(final int visibilityState, DataBindingHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
  }

  @Override
  public InfantInLapInformationListItemBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InfantInLapInformationListItemBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Passes the visible fractions and pixel sizes through unchanged, with this model and the holder
   * placed first.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  /**
   * Epoxy diffs models with equals, so a false result leads to a rebind of the row.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof InfantInLapInformationListItemBindingModel_)) return false;
    // The base class state is compared first, and any difference there ends the check.
    if (!super.equals(o)) return false;
    InfantInLapInformationListItemBindingModel_ that = (InfantInLapInformationListItemBindingModel_) o;
    // Listeners count as equal whenever both are set or both are null, so a fresh listener
    // instance on each build does not make the models differ.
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
    if (infantInLapViewData != null ? !infantInLapViewData.equals(that.infantInLapViewData) : that.infantInLapViewData != null) {
        return false;
    }
    if (adultTravelerViewData != null ? !adultTravelerViewData.equals(that.adultTravelerViewData) : that.adultTravelerViewData != null) {
        return false;
    }
    if (position != null ? !position.equals(that.position) : that.position != null) {
        return false;
    }
    // Uses the same presence-only rule as the partial bind, so a pair judged equal here would also
    // have nothing set again there.
    if ((editInfantClicked == null) != (that.editInfantClicked == null)) {
      return false;
    }
    if ((viewModel == null) != (that.viewModel == null)) {
      return false;
    }
    if (addEdit != null ? !addEdit.equals(that.addEdit) : that.addEdit != null) {
        return false;
    }
    return true;
  }

  /**
   * Matches equals. The listeners, the click listener and the view model add 1 when set and 0 when
   * null, while the data fields add their own hashes. For example, two models that differ only in
   * which non-null view model they hold both add 1 at that step and hash the same.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (infantInLapViewData != null ? infantInLapViewData.hashCode() : 0);
    result = 31 * result + (adultTravelerViewData != null ? adultTravelerViewData.hashCode() : 0);
    result = 31 * result + (position != null ? position.hashCode() : 0);
    result = 31 * result + (editInfantClicked != null ? 1 : 0);
    result = 31 * result + (viewModel != null ? 1 : 0);
    result = 31 * result + (addEdit != null ? addEdit.hashCode() : 0);
    return result;
  }

  /**
   * Lists only the data fields, not the listeners, followed by the base class text.
   */
  @Override
  public String toString() {
    return "InfantInLapInformationListItemBindingModel_{"
        + "infantInLapViewData=" + infantInLapViewData
        + ", adultTravelerViewData=" + adultTravelerViewData
        + ", position=" + position
        + ", editInfantClicked=" + editInfantClicked
        + ", viewModel=" + viewModel
        + ", addEdit=" + addEdit
        + "}"
        + super.toString();
  }

  /**
   * Each setter stores its value after onMutation and returns this. The matching no-argument
   * method below returns the stored value.
   */
  @Override
  public InfantInLapInformationListItemBindingModel_ infantInLapViewData(
      InfantInLapViewData infantInLapViewData) {
    onMutation();
    this.infantInLapViewData = infantInLapViewData;
    return this;
  }

  public InfantInLapViewData infantInLapViewData() {
    return this.infantInLapViewData;
  }

  @Override
  public InfantInLapInformationListItemBindingModel_ adultTravelerViewData(
      TravelerViewData adultTravelerViewData) {
    onMutation();
    this.adultTravelerViewData = adultTravelerViewData;
    return this;
  }

  public TravelerViewData adultTravelerViewData() {
    return this.adultTravelerViewData;
  }

  /**
   * position is a boxed Integer so it can be left null. equals compares its value, not its
   * identity.
   */
  @Override
  public InfantInLapInformationListItemBindingModel_ position(Integer position) {
    onMutation();
    this.position = position;
    return this;
  }

  public Integer position() {
    return this.position;
  }

  @Override
  public InfantInLapInformationListItemBindingModel_ editInfantClicked(
      InfantClickListener editInfantClicked) {
    onMutation();
    this.editInfantClicked = editInfantClicked;
    return this;
  }

  public InfantClickListener editInfantClicked() {
    return this.editInfantClicked;
  }

  @Override
  public InfantInLapInformationListItemBindingModel_ viewModel(
      TravelerInformationViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  public TravelerInformationViewModel viewModel() {
    return this.viewModel;
  }

  @Override
  public InfantInLapInformationListItemBindingModel_ addEdit(String addEdit) {
    onMutation();
    this.addEdit = addEdit;
    return this;
  }

  public String addEdit() {
    return this.addEdit;
  }

  /**
   * The id, layout, span and visibility overrides only forward to the base class and narrow the
   * return type, so chained calls keep the concrete model type.
   */
  @Override
  public InfantInLapInformationListItemBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InfantInLapInformationListItemBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InfantInLapInformationListItemBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InfantInLapInformationListItemBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InfantInLapInformationListItemBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public InfantInLapInformationListItemBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public InfantInLapInformationListItemBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public InfantInLapInformationListItemBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public InfantInLapInformationListItemBindingModel_ show() {
    show(true);
    return this;
  }

  @Override
  public InfantInLapInformationListItemBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InfantInLapInformationListItemBindingModel_ hide() {
    show(false);
    return this;
  }

  /**
   * Clears all four listeners and all six data fields before the base reset, so a reused instance
   * carries nothing over from its last use.
   */
  @Override
  public InfantInLapInformationListItemBindingModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.infantInLapViewData = null;
    this.adultTravelerViewData = null;
    this.position = null;
    this.editInfantClicked = null;
    this.viewModel = null;
    this.addEdit = null;
    super.reset();
    return this;
  }
}
