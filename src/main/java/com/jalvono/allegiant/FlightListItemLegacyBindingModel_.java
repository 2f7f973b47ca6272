/*
 * Describes one flight row in an Epoxy list that uses the flight_list_item data-binding layout.
 * Chained setters store seventeen bound values, and setDataBindingVariables writes them into the
 * layout's binding, each under an integer variable id. When the controller adds the model, addTo
 * records its state, and handlePreBind and handlePostBind check that nothing changed since then.
 * Binding either writes every variable or, given a previous model of this class, only those that
 * differ. equals, hashCode and the diffed bind agree on which fields count: the view model, click
 * listener, Context and the four optional listeners count only by whether they are null.
 */
package com.jalvono.allegiant;

import android.content.Context;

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
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption;
import com.jalvono.allegiant.modules.flightbooking.results.FlightViewData;
import com.jalvono.allegiant.modules.flightbooking.results.departing.DepartingFlightViewModel;
import com.jalvono.allegiant.modules.flightbooking.results.epoxy.FlightCardClickListener;

public class FlightListItemLegacyBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, FlightListItemLegacyBindingModelBuilder {
  /**
   * Optional callbacks, set through onBind, onUnbind and the two visibility setters. Each is
   * called only when non-null, and reset clears them all.
   */
  private OnModelBoundListener<FlightListItemLegacyBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FlightListItemLegacyBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FlightListItemLegacyBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FlightListItemLegacyBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private String title;

  private CharSequence seatsAvailable;

  private String otherTitle;

  /**
   * The only primitive bound field, so it starts at 0 rather than null and is compared with !=
   * instead of equals.
   */
  private int index;

  private String bundlePrice;

  private Integer bundleTier;

  private FlightViewData item;

  private FlightOption selectedFlightOption;

  /**
   * Counts only by presence in the diffed bind, equals and hashCode, so replacing one non-null
   * view model with another neither rebinds nor makes two models unequal.
   */
  private DepartingFlightViewModel viewModel;

  /**
   * Counts only by presence, like viewModel; a new listener instance alone does not change
   * equality or trigger a rebind.
   */
  private FlightCardClickListener selectFlightEvent;

  private String alwaysPrice;

  private Boolean displayAlwaysPtsUI;

  /**
   * Holds a Boolean and is compared by value; it is bound to its own layout variable, separate
   * from the Context field below.
   */
  private Boolean mContext;

  /**
   * Counts only by presence, like viewModel and selectFlightEvent.
   */
  private Context context;

  private Boolean isEligiblePayWithPoints;

  private Boolean isRedirectedFromMT;

  private String noBundle;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model to the controller first; the next call then records its state
    // so later binding steps can detect mutation.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // Writes every variable unconditionally. setVariable returns false when the layout has no
    // variable with that id, and the model then throws instead of silently dropping the value.
    // Each id must stay paired with the same field in both overloads.
    if (!binding.setVariable(351, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(324, seatsAvailable)) {
      throw new IllegalStateException("The attribute seatsAvailable was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(243, otherTitle)) {
      throw new IllegalStateException("The attribute otherTitle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(166, index)) {
      throw new IllegalStateException("The attribute index was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(44, bundlePrice)) {
      throw new IllegalStateException("The attribute bundlePrice was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(45, bundleTier)) {
      throw new IllegalStateException("The attribute bundleTier was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(200, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(330, selectedFlightOption)) {
      throw new IllegalStateException("The attribute selectedFlightOption was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(385, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(326, selectFlightEvent)) {
      throw new IllegalStateException("The attribute selectFlightEvent was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(13, alwaysPrice)) {
      throw new IllegalStateException("The attribute alwaysPrice was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(105, displayAlwaysPtsUI)) {
      throw new IllegalStateException("The attribute displayAlwaysPtsUI was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(211, mContext)) {
      throw new IllegalStateException("The attribute mContext was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(75, context)) {
      throw new IllegalStateException("The attribute context was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(178, isEligiblePayWithPoints)) {
      throw new IllegalStateException("The attribute isEligiblePayWithPoints was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(188, isRedirectedFromMT)) {
      throw new IllegalStateException("The attribute isRedirectedFromMT was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(229, noBundle)) {
      throw new IllegalStateException("The attribute noBundle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding,
      EpoxyModel<?> previousModel) {
    // Without a comparable previous model there is nothing to diff against, so every variable is
    // written through the full overload, including its missing-variable checks.
    if (!(previousModel instanceof FlightListItemLegacyBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    // From here on the return value of setVariable is not checked, so only the full overload
    // reports a missing layout variable.
    FlightListItemLegacyBindingModel_ that = (FlightListItemLegacyBindingModel_) previousModel;
    // A variable is rewritten only when nullness differs or the values are unequal. For example,
    // previous "A" and current "A" skips the write, while previous "A" and current null writes
    // null.
    if ((title == null) != (that.title == null) || (title != null && !title.equals(that.title))) {
      binding.setVariable(351, title);
    }
    if ((seatsAvailable == null) != (that.seatsAvailable == null) || (seatsAvailable != null && !seatsAvailable.equals(that.seatsAvailable))) {
      binding.setVariable(324, seatsAvailable);
    }
    if ((otherTitle == null) != (that.otherTitle == null) || (otherTitle != null && !otherTitle.equals(that.otherTitle))) {
      binding.setVariable(243, otherTitle);
    }
    // index is a primitive, so a plain comparison suffices; 2 versus 2 skips the write and 2
    // versus 3 writes 3.
    if (index != that.index) {
      binding.setVariable(166, index);
    }
    if ((bundlePrice == null) != (that.bundlePrice == null) || (bundlePrice != null && !bundlePrice.equals(that.bundlePrice))) {
      binding.setVariable(44, bundlePrice);
    }
    if ((bundleTier == null) != (that.bundleTier == null) || (bundleTier != null && !bundleTier.equals(that.bundleTier))) {
      binding.setVariable(45, bundleTier);
    }
    if ((item == null) != (that.item == null) || (item != null && !item.equals(that.item))) {
      binding.setVariable(200, item);
    }
    if ((selectedFlightOption == null) != (that.selectedFlightOption == null) || (selectedFlightOption != null && !selectedFlightOption.equals(that.selectedFlightOption))) {
      binding.setVariable(330, selectedFlightOption);
    }
    // Only a change between null and non-null is pushed here, matching how equals treats this
    // field.
    if ((viewModel == null) != (that.viewModel == null)) {
      binding.setVariable(385, viewModel);
    }
    if ((selectFlightEvent == null) != (that.selectFlightEvent == null)) {
      binding.setVariable(326, selectFlightEvent);
    }
    if ((alwaysPrice == null) != (that.alwaysPrice == null) || (alwaysPrice != null && !alwaysPrice.equals(that.alwaysPrice))) {
      binding.setVariable(13, alwaysPrice);
    }
    if ((displayAlwaysPtsUI == null) != (that.displayAlwaysPtsUI == null) || (displayAlwaysPtsUI != null && !displayAlwaysPtsUI.equals(that.displayAlwaysPtsUI))) {
      binding.setVariable(105, displayAlwaysPtsUI);
    }
    if ((mContext == null) != (that.mContext == null) || (mContext != null && !mContext.equals(that.mContext))) {
      binding.setVariable(211, mContext);
    }
    // As with viewModel, a different non-null Context alone is not written to the binding.
    if ((context == null) != (that.context == null)) {
      binding.setVariable(75, context);
    }
    if ((isEligiblePayWithPoints == null) != (that.isEligiblePayWithPoints == null) || (isEligiblePayWithPoints != null && !isEligiblePayWithPoints.equals(that.isEligiblePayWithPoints))) {
      binding.setVariable(178, isEligiblePayWithPoints);
    }
    if ((isRedirectedFromMT == null) != (that.isRedirectedFromMT == null) || (isRedirectedFromMT != null && !isRedirectedFromMT.equals(that.isRedirectedFromMT))) {
      binding.setVariable(188, isRedirectedFromMT);
    }
    if ((noBundle == null) != (that.noBundle == null) || (noBundle != null && !noBundle.equals(that.noBundle))) {
      binding.setVariable(229, noBundle);
    }
  }

  @Override
  public int getDefaultLayout() {
    // The layout used unless layout(int) sets another one; the variable ids above must exist in
    // whichever layout is bound.
    return R.layout.flight_list_item;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DataBindingEpoxyModel.DataBindingHolder object) {
    // Forwards the visibility state with this model and its holder, and does nothing when no
    // listener was set.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder object) {
    // Passes the visible percentages and pixel sizes through unchanged, in the order the listener
    // expects.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  public FlightListItemLegacyBindingModel_ onBind(
      OnModelBoundListener<FlightListItemLegacyBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Like every setter, onMutation runs before the assignment so the base class can check for
    // changes made after the model was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FlightListItemLegacyBindingModel_ onUnbind(
      OnModelUnboundListener<FlightListItemLegacyBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FlightListItemLegacyBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FlightListItemLegacyBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FlightListItemLegacyBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FlightListItemLegacyBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FlightListItemLegacyBindingModel_ title(String title) {
    // Returns this so calls chain; a null argument is stored as given and later bound as null.
    onMutation();
    this.title = title;
    return this;
  }

  /**
   * Getters return the stored value without copying, and most can be null because reset and the
   * defaults leave fields null.
   */
  public String title() {
    return this.title;
  }

  public CharSequence seatsAvailable() {
    return this.seatsAvailable;
  }

  @Override
  public FlightListItemLegacyBindingModel_ seatsAvailable(CharSequence seatsAvailable) {
    onMutation();
    this.seatsAvailable = seatsAvailable;
    return this;
  }

  public String otherTitle() {
    return this.otherTitle;
  }

  @Override
  public FlightListItemLegacyBindingModel_ otherTitle(String otherTitle) {
    onMutation();
    this.otherTitle = otherTitle;
    return this;
  }

  /**
   * Returns 0 until index(int) is called or after reset.
   */
  public int index() {
    return this.index;
  }

  @Override
  public FlightListItemLegacyBindingModel_ index(int index) {
    onMutation();
    this.index = index;
    return this;
  }

  public String bundlePrice() {
    return this.bundlePrice;
  }

  @Override
  public FlightListItemLegacyBindingModel_ bundlePrice(String bundlePrice) {
    onMutation();
    this.bundlePrice = bundlePrice;
    return this;
  }

  public Integer bundleTier() {
    return this.bundleTier;
  }

  @Override
  public FlightListItemLegacyBindingModel_ bundleTier(Integer bundleTier) {
    // null is allowed; the diffed bind and equals compare Integer values with equals, not by
    // identity.
    onMutation();
    this.bundleTier = bundleTier;
    return this;
  }

  public FlightViewData item() {
    return this.item;
  }

  @Override
  public FlightListItemLegacyBindingModel_ item(FlightViewData item) {
    onMutation();
    this.item = item;
    return this;
  }

  public FlightOption selectedFlightOption() {
    return this.selectedFlightOption;
  }

  @Override
  public FlightListItemLegacyBindingModel_ selectedFlightOption(FlightOption selectedFlightOption) {
    onMutation();
    this.selectedFlightOption = selectedFlightOption;
    return this;
  }

  public DepartingFlightViewModel viewModel() {
    return this.viewModel;
  }

  @Override
  public FlightListItemLegacyBindingModel_ viewModel(DepartingFlightViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  public FlightCardClickListener selectFlightEvent() {
    return this.selectFlightEvent;
  }

  @Override
  public FlightListItemLegacyBindingModel_ selectFlightEvent(
      FlightCardClickListener selectFlightEvent) {
    onMutation();
    this.selectFlightEvent = selectFlightEvent;
    return this;
  }

  public String alwaysPrice() {
    return this.alwaysPrice;
  }

  @Override
  public FlightListItemLegacyBindingModel_ alwaysPrice(String alwaysPrice) {
    onMutation();
    this.alwaysPrice = alwaysPrice;
    return this;
  }

  public Boolean displayAlwaysPtsUI() {
    return this.displayAlwaysPtsUI;
  }

  @Override
  public FlightListItemLegacyBindingModel_ displayAlwaysPtsUI(Boolean displayAlwaysPtsUI) {
    onMutation();
    this.displayAlwaysPtsUI = displayAlwaysPtsUI;
    return this;
  }

  public Boolean mContext() {
    return this.mContext;
  }

  @Override
  public FlightListItemLegacyBindingModel_ mContext(Boolean mContext) {
    onMutation();
    this.mContext = mContext;
    return this;
  }

  public Context context() {
    return this.context;
  }

  @Override
  public FlightListItemLegacyBindingModel_ context(Context context) {
    onMutation();
    this.context = context;
    return this;
  }

  public Boolean isEligiblePayWithPoints() {
    return this.isEligiblePayWithPoints;
  }

  @Override
  public FlightListItemLegacyBindingModel_ isEligiblePayWithPoints(
      Boolean isEligiblePayWithPoints) {
    onMutation();
    this.isEligiblePayWithPoints = isEligiblePayWithPoints;
    return this;
  }

  public Boolean isRedirectedFromMT() {
    return this.isRedirectedFromMT;
  }

  @Override
  public FlightListItemLegacyBindingModel_ isRedirectedFromMT(Boolean isRedirectedFromMT) {
    onMutation();
    this.isRedirectedFromMT = isRedirectedFromMT;
    return this;
  }

  public String noBundle() {
    return this.noBundle;
  }

  @Override
  public FlightListItemLegacyBindingModel_ noBundle(String noBundle) {
    onMutation();
    this.noBundle = noBundle;
    return this;
  }

  /**
   * Returns the model to its initial state: all bound fields become null, except index, which
   * becomes 0. The listeners are also cleared.
   */
  @Override
  public FlightListItemLegacyBindingModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    this.seatsAvailable = null;
    this.otherTitle = null;
    this.index = 0;
    this.bundlePrice = null;
    this.bundleTier = null;
    this.item = null;
    this.selectedFlightOption = null;
    this.viewModel = null;
    this.selectFlightEvent = null;
    this.alwaysPrice = null;
    this.displayAlwaysPtsUI = null;
    this.mContext = null;
    this.context = null;
    this.isEligiblePayWithPoints = null;
    this.isRedirectedFromMT = null;
    this.noBundle = null;
    // The base state is reset after this class's fields, and the model itself is returned so the
    // caller keeps the same instance.
    super.reset();
    return this;
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener runs before the check, so if it mutates the model, the check below throws
    // with the "during the bind call" message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Runs before any variables are written and compares against the state recorded in addTo, so a
    // setter called after adding fails here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // Base unbinding happens first, and only then is the optional unbound listener notified with
    // this model and its holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FlightListItemLegacyBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FlightListItemLegacyBindingModel_ show() {
    // Both show() and hide() route through show(boolean), so visibility has a single code path in
    // the base class.
    show(true);
    return this;
  }

  @Override
  public FlightListItemLegacyBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FlightListItemLegacyBindingModel_ hide() {
    show(false);
    return this;
  }

  @Override
  public FlightListItemLegacyBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // Delegates to the base class and returns this typed model so builder-style chains keep the
    // concrete type.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FlightListItemLegacyBindingModel_ id(long id) {
    // Each id overload delegates to the matching base method; the base class derives the numeric
    // id, and this class only narrows the return type.
    super.id(id);
    return this;
  }

  @Override
  public FlightListItemLegacyBindingModel_ id(Number... ids) {
    // Several numbers are combined by the base class into one id, so the same sequence always
    // gives the same id.
    super.id(ids);
    return this;
  }

  @Override
  public FlightListItemLegacyBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FlightListItemLegacyBindingModel_ id(CharSequence key) {
    // A string key is turned into an id by the base class, so equal keys give equal ids.
    super.id(key);
    return this;
  }

  @Override
  public FlightListItemLegacyBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FlightListItemLegacyBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public int hashCode() {
    // Starts from the base hash and folds in each field with the 31 multiplier. For example, with
    // only index set to 3 and everything else null, that step adds 3 after multiplying the running
    // total by 31.
    int result = super.hashCode();
    // Listeners add 1 or 0 rather than their own hash, which keeps hashCode consistent with
    // equals, where they count only by presence.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (seatsAvailable != null ? seatsAvailable.hashCode() : 0);
    result = 31 * result + (otherTitle != null ? otherTitle.hashCode() : 0);
    // The primitive index is added directly, so negative or large values simply wrap with int
    // overflow as the running total does.
    result = 31 * result + index;
    result = 31 * result + (bundlePrice != null ? bundlePrice.hashCode() : 0);
    result = 31 * result + (bundleTier != null ? bundleTier.hashCode() : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (selectedFlightOption != null ? selectedFlightOption.hashCode() : 0);
    // viewModel, selectFlightEvent and context also contribute only 1 or 0, so two models
    // differing only in which non-null instance they hold hash alike.
    result = 31 * result + (viewModel != null ? 1 : 0);
    result = 31 * result + (selectFlightEvent != null ? 1 : 0);
    result = 31 * result + (alwaysPrice != null ? alwaysPrice.hashCode() : 0);
    result = 31 * result + (displayAlwaysPtsUI != null ? displayAlwaysPtsUI.hashCode() : 0);
    result = 31 * result + (mContext != null ? mContext.hashCode() : 0);
    result = 31 * result + (context != null ? 1 : 0);
    result = 31 * result + (isEligiblePayWithPoints != null ? isEligiblePayWithPoints.hashCode() : 0);
    result = 31 * result + (isRedirectedFromMT != null ? isRedirectedFromMT.hashCode() : 0);
    result = 31 * result + (noBundle != null ? noBundle.hashCode() : 0);
    return result;
  }

  @Override
  public boolean equals(Object o) {
    // The same instance is equal to itself without any field checks.
    if (this == o) return true;
    if (!(o instanceof FlightListItemLegacyBindingModel_)) return false;
    // Base-class state such as id and layout must match before any field here is compared.
    if (!super.equals(o)) return false;
    FlightListItemLegacyBindingModel_ that = (FlightListItemLegacyBindingModel_) o;
    // The listeners take part in equality only by presence.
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
    // A null field equals only a null field; otherwise the values are compared with equals, so "A"
    // and "A" match and "A" and null do not.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((seatsAvailable != null ? !seatsAvailable.equals(that.seatsAvailable) : that.seatsAvailable != null)) {
      return false;
    }
    if ((otherTitle != null ? !otherTitle.equals(that.otherTitle) : that.otherTitle != null)) {
      return false;
    }
    // index uses a direct comparison because it is a primitive.
    if (index != that.index) {
      return false;
    }
    if ((bundlePrice != null ? !bundlePrice.equals(that.bundlePrice) : that.bundlePrice != null)) {
      return false;
    }
    if ((bundleTier != null ? !bundleTier.equals(that.bundleTier) : that.bundleTier != null)) {
      return false;
    }
    if ((item != null ? !item.equals(that.item) : that.item != null)) {
      return false;
    }
    if ((selectedFlightOption != null ? !selectedFlightOption.equals(that.selectedFlightOption) : that.selectedFlightOption != null)) {
      return false;
    }
    // Presence-only check, matching the diffed bind and the 1-or-0 hash term for this field.
    if ((viewModel == null) != (that.viewModel == null)) {
      return false;
    }
    if ((selectFlightEvent == null) != (that.selectFlightEvent == null)) {
      return false;
    }
    if ((alwaysPrice != null ? !alwaysPrice.equals(that.alwaysPrice) : that.alwaysPrice != null)) {
      return false;
    }
    if ((displayAlwaysPtsUI != null ? !displayAlwaysPtsUI.equals(that.displayAlwaysPtsUI) : that.displayAlwaysPtsUI != null)) {
      return false;
    }
    if ((mContext != null ? !mContext.equals(that.mContext) : that.mContext != null)) {
      return false;
    }
    // A different non-null Context still leaves the models equal, as the hash for this field is
    // also 1 or 0.
    if ((context == null) != (that.context == null)) {
      return false;
    }
    if ((isEligiblePayWithPoints != null ? !isEligiblePayWithPoints.equals(that.isEligiblePayWithPoints) : that.isEligiblePayWithPoints != null)) {
      return false;
    }
    if ((isRedirectedFromMT != null ? !isRedirectedFromMT.equals(that.isRedirectedFromMT) : that.isRedirectedFromMT != null)) {
      return false;
    }
    if ((noBundle != null ? !noBundle.equals(that.noBundle) : that.noBundle != null)) {
      return false;
    }
    // Reaching here means every field matched by value or by presence, according to the rules
    // above.
    return true;
  }

  @Override
  public String toString() {
    // Lists each bound field, including the presence-only ones printed with their own toString,
    // and appends the base description; the listeners are not included.
    return "FlightListItemLegacyBindingModel_{" +
        "title=" + title +
        ", seatsAvailable=" + seatsAvailable +
        ", otherTitle=" + otherTitle +
        ", index=" + index +
        ", bundlePrice=" + bundlePrice +
        ", bundleTier=" + bundleTier +
        ", item=" + item +
        ", selectedFlightOption=" + selectedFlightOption +
        ", viewModel=" + viewModel +
        ", selectFlightEvent=" + selectFlightEvent +
        ", alwaysPrice=" + alwaysPrice +
        ", displayAlwaysPtsUI=" + displayAlwaysPtsUI +
        ", mContext=" + mContext +
        ", context=" + context +
        ", isEligiblePayWithPoints=" + isEligiblePayWithPoints +
        ", isRedirectedFromMT=" + isRedirectedFromMT +
        ", noBundle=" + noBundle +
        "}" + super.toString();
  }
}
