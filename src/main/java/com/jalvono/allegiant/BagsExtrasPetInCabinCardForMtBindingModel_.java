/*
 * Describes one card in an Epoxy list. It holds the values that the card's data-binding layout
 * reads: a view model, an extra, a price split into dollar and cent strings, and a
 * continue-to-seat-selection flag. It pushes these into a ViewDataBinding when the card is bound.
 * A controller sets values through chained setters, and each setter first calls onMutation; the
 * controller then adds the model with addTo, and the pre-bind and post-bind hooks check that the
 * model was not changed after being added or while being bound. equals and hashCode let Epoxy tell
 * whether a rebuilt model differs from the previous one, and the two-argument
 * setDataBindingVariables uses the same field comparisons to push only changed variables into a
 * view that is already bound.
 */
package com.jalvono.allegiant;

import androidx.annotation.LayoutRes;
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
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.ExtraViewData;

/**
 * Implements the builder interface so controller code can configure the card through it, while
 * each setter here returns this concrete type and chains keep access to every setter.
 */
public class BagsExtrasPetInCabinCardForMtBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BagsExtrasPetInCabinCardForMtBindingModelBuilder {
  /**
   * The listeners are optional; when a listener field is null, the matching lifecycle method
   * simply skips the callback.
   */
  private OnModelBoundListener<BagsExtrasPetInCabinCardForMtBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BagsExtrasPetInCabinCardForMtBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BagsExtrasPetInCabinCardForMtBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BagsExtrasPetInCabinCardForMtBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * equals, hashCode and the partial rebind compare this field only by whether it is null, so
   * replacing one view model instance with another does not count as a change.
   */
  private BagsAndExtrasViewModel viewmodel;

  private ExtraViewData extra;

  /**
   * The price arrives as two preformatted strings, and both are compared by value wherever change
   * is checked.
   */
  private String formattedDollarPortion;

  private String formattedCentPortion;

  /**
   * This is a boxed Boolean, so null is distinct from false and is equal only to another null.
   */
  private Boolean continueToSeatSelection;


  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first, and addWithDebugValidation then records the model's state for the
    // checks made later in handlePreBind and handlePostBind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
      final int position) {
    // Fails if any setter ran after addTo, because the bound view would then not match the model
    // the controller compared against.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the check below, so a listener that changes the model
      // during binding is also reported.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BagsExtrasPetInCabinCardForMtBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BagsExtrasPetInCabinCardForMtBindingModel_ that = (BagsExtrasPetInCabinCardForMtBindingModel_) o;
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
    if ((viewmodel == null) != (that.viewmodel == null)) {
      return false;
    }
    if (extra != null ? !extra.equals(that.extra) : that.extra != null) {
      return false;
    }
    if (formattedDollarPortion != null ? !formattedDollarPortion.equals(that.formattedDollarPortion) : that.formattedDollarPortion != null) {
      return false;
    }
    if (formattedCentPortion != null ? !formattedCentPortion.equals(that.formattedCentPortion) : that.formattedCentPortion != null) {
      return false;
    }
    if (continueToSeatSelection != null ? !continueToSeatSelection.equals(that.continueToSeatSelection) : that.continueToSeatSelection != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field: fields checked only for presence add 1 or 0, and value fields
    // add their hashCode or 0, each folded in with the 31 multiplier. For example, with
    // super.hashCode() of 7 and a bound listener set, the first step gives 31 * 7 + 1 = 218.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (viewmodel != null ? 1 : 0);
    _result = 31 * _result + (extra != null ? extra.hashCode() : 0);
    _result = 31 * _result + (formattedDollarPortion != null ? formattedDollarPortion.hashCode() : 0);
    _result = 31 * _result + (formattedCentPortion != null ? formattedCentPortion.hashCode() : 0);
    _result = 31 * _result + (continueToSeatSelection != null ? continueToSeatSelection.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the base class string is appended after the closing
    // brace.
    return "BagsExtrasPetInCabinCardForMtBindingModel_{"
        + "viewmodel=" + viewmodel
        + ", extra=" + extra
        + ", formattedDollarPortion=" + formattedDollarPortion
        + ", formattedCentPortion=" + formattedCentPortion
        + ", continueToSeatSelection=" + continueToSeatSelection
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs first, then the optional listener receives this model and the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public int getDefaultLayout() {
    // This layout is used unless layout() sets another one, and that layout must declare every
    // variable set in setDataBindingVariables, or binding throws.
    return R.layout.bags_extras_pet_in_cabin_card_for_mt;
  }

  @Override
  public BagsExtrasPetInCabinCardForMtBindingModel_ viewmodel(BagsAndExtrasViewModel viewmodel) {
    // Each setter calls onMutation before assigning, so the base class can report a change made
    // after the model was added to a controller instead of letting a bound card change silently.
    onMutation();
    this.viewmodel = viewmodel;
    return this;
  }

  /**
   * Each getter returns the stored value as is, which is null if the matching setter was never
   * called or reset ran.
   */
  public BagsAndExtrasViewModel viewmodel() {
    return viewmodel;
  }

  @Override
  public BagsExtrasPetInCabinCardForMtBindingModel_ extra(ExtraViewData extra) {
    onMutation();
    this.extra = extra;
    return this;
  }

  public ExtraViewData extra() {
    return extra;
  }

  @Override
  public BagsExtrasPetInCabinCardForMtBindingModel_ formattedDollarPortion(String formattedDollarPortion) {
    onMutation();
    this.formattedDollarPortion = formattedDollarPortion;
    return this;
  }

  public String formattedDollarPortion() {
    return formattedDollarPortion;
  }

  @Override
  public BagsExtrasPetInCabinCardForMtBindingModel_ formattedCentPortion(String formattedCentPortion) {
    onMutation();
    this.formattedCentPortion = formattedCentPortion;
    return this;
  }

  public String formattedCentPortion() {
    return formattedCentPortion;
  }

  @Override
  public BagsExtrasPetInCabinCardForMtBindingModel_ continueToSeatSelection(Boolean continueToSeatSelection) {
    onMutation();
    this.continueToSeatSelection = continueToSeatSelection;
    return this;
  }

  public Boolean continueToSeatSelection() {
    return continueToSeatSelection;
  }

  @Override
  public BagsExtrasPetInCabinCardForMtBindingModel_ onBind(
      OnModelBoundListener<BagsExtrasPetInCabinCardForMtBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel) {
    // The listener setters also call onMutation, and because equals checks whether each listener
    // is present, setting or clearing one makes the model unequal to its previous version.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public BagsExtrasPetInCabinCardForMtBindingModel_ onUnbind(
      OnModelUnboundListener<BagsExtrasPetInCabinCardForMtBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public BagsExtrasPetInCabinCardForMtBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BagsExtrasPetInCabinCardForMtBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingEpoxyModel.DataBindingHolder object) {
    // The visibility state is forwarded unchanged, with this model and the holder passed to the
    // listener.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
  }

  @Override
  public BagsExtrasPetInCabinCardForMtBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BagsExtrasPetInCabinCardForMtBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Forwards the visible fractions and pixel sizes in the order this method received them.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  public BagsExtrasPetInCabinCardForMtBindingModel_ id(long id) {
    // The id, layout and spanSizeOverride overloads only delegate to the base class and return
    // this, typed as this class, so a chain can continue with the card's own setters.
    super.id(id);
    return this;
  }

  @Override
  public BagsExtrasPetInCabinCardForMtBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BagsExtrasPetInCabinCardForMtBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BagsExtrasPetInCabinCardForMtBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BagsExtrasPetInCabinCardForMtBindingModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BagsExtrasPetInCabinCardForMtBindingModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public BagsExtrasPetInCabinCardForMtBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BagsExtrasPetInCabinCardForMtBindingModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  public BagsExtrasPetInCabinCardForMtBindingModel_ show() {
    // show() and hide() are shorthands for show(true) and show(false).
    return this.show(true);
  }

  public BagsExtrasPetInCabinCardForMtBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public BagsExtrasPetInCabinCardForMtBindingModel_ hide() {
    return this.show(false);
  }

  @Override
  public BagsExtrasPetInCabinCardForMtBindingModel_ reset() {
    // Clears every field and listener before the base reset, so a reused model starts with nulls
    // and behaves as if nothing had been set.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    viewmodel = null;
    extra = null;
    formattedDollarPortion = null;
    formattedCentPortion = null;
    continueToSeatSelection = null;
    super.reset();
    return this;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding,
      EpoxyModel<?> boundModel) {
    // When the previously bound model is of another type there is nothing to compare against, so
    // the one-argument overload sets every variable.
    if (!(boundModel instanceof BagsExtrasPetInCabinCardForMtBindingModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    BagsExtrasPetInCabinCardForMtBindingModel_ oldModel = (BagsExtrasPetInCabinCardForMtBindingModel_)boundModel;
    // viewmodel is pushed again only when it changes between null and non-null, matching how
    // equals treats it.
    if ((viewmodel == null) != (oldModel.viewmodel == null)) {
      dataBinding.setVariable(BR.viewmodel, viewmodel);
    }
    // The other variables are pushed only when their values differ. For example, an old
    // formattedDollarPortion of "12" and a new one of "15", with every other field unchanged, sets
    // just BR.formattedDollarPortion.
    if (extra != null ? !extra.equals(oldModel.extra) : oldModel.extra != null) {
      dataBinding.setVariable(BR.extra, extra);
    }
    if (formattedDollarPortion != null ? !formattedDollarPortion.equals(oldModel.formattedDollarPortion) : oldModel.formattedDollarPortion != null) {
      dataBinding.setVariable(BR.formattedDollarPortion, formattedDollarPortion);
    }
    if (formattedCentPortion != null ? !formattedCentPortion.equals(oldModel.formattedCentPortion) : oldModel.formattedCentPortion != null) {
      dataBinding.setVariable(BR.formattedCentPortion, formattedCentPortion);
    }
    if (continueToSeatSelection != null ? !continueToSeatSelection.equals(oldModel.continueToSeatSelection) : oldModel.continueToSeatSelection != null) {
      dataBinding.setVariable(BR.continueToSeatSelection, continueToSeatSelection);
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
    // setVariable returns false when the layout declares no variable with that id, and that result
    // becomes an IllegalStateException naming the attribute. The checks run in this order, so the
    // first missing variable is the one reported.
    if (!dataBinding.setVariable(BR.viewmodel, viewmodel)) {
      throw new IllegalStateException("The attribute viewmodel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.extra, extra)) {
      throw new IllegalStateException("The attribute extra was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.formattedDollarPortion, formattedDollarPortion)) {
      throw new IllegalStateException("The attribute formattedDollarPortion was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.formattedCentPortion, formattedCentPortion)) {
      throw new IllegalStateException("The attribute formattedCentPortion was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.continueToSeatSelection, continueToSeatSelection)) {
      throw new IllegalStateException("The attribute continueToSeatSelection was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }
}
