/*
 * Describes one priority-access card in a bags-and-extras list as an Epoxy model backed by a
 * data-binding layout. Callers set fourteen card values and up to four listeners through chained
 * setters. Each setter first calls onMutation so the library can reject changes made after the
 * model joins a controller. On bind, every value is pushed into the layout's binding variables, or
 * only the changed ones when a previous model of this type is supplied. equals and hashCode cover
 * the same values, so list diffing and the post-add validation both depend on them.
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
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.ExtraViewData;

/**
 * Builder-style model: every setter returns this, so a card is configured in one chain before
 * addTo. The type parameter fixes the holder to the data-binding holder used by every bind, unbind
 * and visibility callback below.
 */
public class BagsExtrasPriorityAccessCardBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BagsExtrasPriorityAccessCardBindingModelBuilder {

  /**
   * Callback slots. equals and hashCode check only whether each is set, never which instance, so a
   * fresh lambda per build does not make otherwise equal models differ.
   */
  private OnModelBoundListener<BagsExtrasPriorityAccessCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BagsExtrasPriorityAccessCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BagsExtrasPriorityAccessCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BagsExtrasPriorityAccessCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Compared only by presence in equals, hashCode and the partial rebind, so swapping one non-null
   * view model for another is not seen as a change.
   */
  private BagsAndExtrasViewModel viewmodel;
  /**
   * Compared with its own equals, so a rebind of this variable depends on how ExtraViewData
   * defines equality.
   */
  private ExtraViewData extra;
  /**
   * Price text is held as separate strings; no formatting happens here, the values go straight
   * into the layout.
   */
  private String formattedDollarPortion;
  private String formattedCentPortion;
  private String totalPrice;
  /**
   * Boxed Booleans, so each flag can also be null, which is its state after reset.
   */
  private Boolean postPurchasePriceLayout;
  private Boolean allegiantExtraIncluded;
  /**
   * Label strings passed through unchanged to same-named layout variables.
   */
  private String forOnlyText;
  private String perPerson;
  private String addToCart;
  private String edit;
  private String remove;
  private String priorityAccessTitle;
  private String cardDescription;

  @Override
  public int getDefaultLayout() {
    // Used when no layout was set through layout(int); the layout must declare every variable set
    // in setDataBindingVariables.
    return R.layout.bags_extras_priority_access_card;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first; the debug validation step then records its state so
    // later checks can detect changes made after this point.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with that id, so a layout missing
    // any of these fourteen variables fails on first bind with an IllegalStateException instead of
    // leaving part of the card unbound.
    if (!binding.setVariable(BR.viewmodel, viewmodel)) {
      throw new IllegalStateException("The attribute viewmodel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.extra, extra)) {
      throw new IllegalStateException("The attribute extra was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.formattedDollarPortion, formattedDollarPortion)) {
      throw new IllegalStateException("The attribute formattedDollarPortion was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.formattedCentPortion, formattedCentPortion)) {
      throw new IllegalStateException("The attribute formattedCentPortion was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.totalPrice, totalPrice)) {
      throw new IllegalStateException("The attribute totalPrice was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.postPurchasePriceLayout, postPurchasePriceLayout)) {
      throw new IllegalStateException("The attribute postPurchasePriceLayout was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.allegiantExtraIncluded, allegiantExtraIncluded)) {
      throw new IllegalStateException("The attribute allegiantExtraIncluded was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.forOnlyText, forOnlyText)) {
      throw new IllegalStateException("The attribute forOnlyText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.perPerson, perPerson)) {
      throw new IllegalStateException("The attribute perPerson was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.addToCart, addToCart)) {
      throw new IllegalStateException("The attribute addToCart was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.edit, edit)) {
      throw new IllegalStateException("The attribute edit was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.remove, remove)) {
      throw new IllegalStateException("The attribute remove was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.priorityAccessTitle, priorityAccessTitle)) {
      throw new IllegalStateException("The attribute priorityAccessTitle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.cardDescription, cardDescription)) {
      throw new IllegalStateException("The attribute cardDescription was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type gives no usable field-by-field comparison, so every
    // variable is set as on a fresh bind.
    if (!(previousModel instanceof BagsExtrasPriorityAccessCardBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BagsExtrasPriorityAccessCardBindingModel_ that = (BagsExtrasPriorityAccessCardBindingModel_) previousModel;
    // Only a change in presence triggers a rebind here; a different non-null view model leaves the
    // old one in the binding.
    if ((viewmodel == null) != (that.viewmodel == null)) {
      binding.setVariable(BR.viewmodel, viewmodel);
    }
    // Null-aware inequality: if this value is null and the previous was "x", the else branch is
    // true and the variable is reset to null; if both are null, nothing is set.
    if (extra != null ? !extra.equals(that.extra) : that.extra != null) {
      binding.setVariable(BR.extra, extra);
    }
    if (formattedDollarPortion != null ? !formattedDollarPortion.equals(that.formattedDollarPortion) : that.formattedDollarPortion != null) {
      binding.setVariable(BR.formattedDollarPortion, formattedDollarPortion);
    }
    if (formattedCentPortion != null ? !formattedCentPortion.equals(that.formattedCentPortion) : that.formattedCentPortion != null) {
      binding.setVariable(BR.formattedCentPortion, formattedCentPortion);
    }
    // Example: previous "$20.00", new "$25.00", other fields equal, so only this variable is
    // written and the rest of the binding is left as it was.
    if (totalPrice != null ? !totalPrice.equals(that.totalPrice) : that.totalPrice != null) {
      binding.setVariable(BR.totalPrice, totalPrice);
    }
    if (postPurchasePriceLayout != null ? !postPurchasePriceLayout.equals(that.postPurchasePriceLayout) : that.postPurchasePriceLayout != null) {
      binding.setVariable(BR.postPurchasePriceLayout, postPurchasePriceLayout);
    }
    if (allegiantExtraIncluded != null ? !allegiantExtraIncluded.equals(that.allegiantExtraIncluded) : that.allegiantExtraIncluded != null) {
      binding.setVariable(BR.allegiantExtraIncluded, allegiantExtraIncluded);
    }
    if (forOnlyText != null ? !forOnlyText.equals(that.forOnlyText) : that.forOnlyText != null) {
      binding.setVariable(BR.forOnlyText, forOnlyText);
    }
    if (perPerson != null ? !perPerson.equals(that.perPerson) : that.perPerson != null) {
      binding.setVariable(BR.perPerson, perPerson);
    }
    if (addToCart != null ? !addToCart.equals(that.addToCart) : that.addToCart != null) {
      binding.setVariable(BR.addToCart, addToCart);
    }
    if (edit != null ? !edit.equals(that.edit) : that.edit != null) {
      binding.setVariable(BR.edit, edit);
    }
    if (remove != null ? !remove.equals(that.remove) : that.remove != null) {
      binding.setVariable(BR.remove, remove);
    }
    if (priorityAccessTitle != null ? !priorityAccessTitle.equals(that.priorityAccessTitle) : that.priorityAccessTitle != null) {
      binding.setVariable(BR.priorityAccessTitle, priorityAccessTitle);
    }
    if (cardDescription != null ? !cardDescription.equals(that.cardDescription) : that.cardDescription != null) {
      binding.setVariable(BR.cardDescription, cardDescription);
    }
  }

  /**
   * Register a callback to be invoked when this model is bound to a view.
   *
   * @param listener The new listener, or null to remove an existing listener
   */
  @Override
  public BagsExtrasPriorityAccessCardBindingModel_ onBind(OnModelBoundListener<BagsExtrasPriorityAccessCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Called before each assignment so the library can throw if this model has already been added
    // to a controller and is being changed afterwards.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BagsExtrasPriorityAccessCardBindingModel_ onUnbind(OnModelUnboundListener<BagsExtrasPriorityAccessCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BagsExtrasPriorityAccessCardBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BagsExtrasPriorityAccessCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BagsExtrasPriorityAccessCardBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener<BagsExtrasPriorityAccessCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BagsExtrasPriorityAccessCardBindingModel_ layout(int layoutRes) {
    // Overrides the default layout; the replacement must still declare all variables bound in
    // setDataBindingVariables or binding throws.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BagsExtrasPriorityAccessCardBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Wrapped only to keep the chain typed as this class.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public BagsExtrasPriorityAccessCardBindingModel_ viewmodel(BagsAndExtrasViewModel viewmodel) {
    onMutation();
    this.viewmodel = viewmodel;
    return this;
  }

  /**
   * Getters return the stored value without copying and do not call onMutation, so they are safe
   * to use after the model is added.
   */
  public BagsAndExtrasViewModel viewmodel() {
    return viewmodel;
  }

  @Override
  public BagsExtrasPriorityAccessCardBindingModel_ extra(ExtraViewData extra) {
    onMutation();
    this.extra = extra;
    return this;
  }

  public ExtraViewData extra() {
    return extra;
  }

  @Override
  public BagsExtrasPriorityAccessCardBindingModel_ formattedDollarPortion(String formattedDollarPortion) {
    onMutation();
    this.formattedDollarPortion = formattedDollarPortion;
    return this;
  }

  public String formattedDollarPortion() {
    return formattedDollarPortion;
  }

  @Override
  public BagsExtrasPriorityAccessCardBindingModel_ formattedCentPortion(String formattedCentPortion) {
    onMutation();
    this.formattedCentPortion = formattedCentPortion;
    return this;
  }

  public String formattedCentPortion() {
    return formattedCentPortion;
  }

  @Override
  public BagsExtrasPriorityAccessCardBindingModel_ totalPrice(String totalPrice) {
    onMutation();
    this.totalPrice = totalPrice;
    return this;
  }

  public String totalPrice() {
    return totalPrice;
  }

  @Override
  public BagsExtrasPriorityAccessCardBindingModel_ postPurchasePriceLayout(Boolean postPurchasePriceLayout) {
    onMutation();
    this.postPurchasePriceLayout = postPurchasePriceLayout;
    return this;
  }

  /**
   * Returns the boxed value, so callers can get null if the flag was never set or was reset.
   */
  public Boolean postPurchasePriceLayout() {
    return postPurchasePriceLayout;
  }

  @Override
  public BagsExtrasPriorityAccessCardBindingModel_ allegiantExtraIncluded(Boolean allegiantExtraIncluded) {
    onMutation();
    this.allegiantExtraIncluded = allegiantExtraIncluded;
    return this;
  }

  public Boolean allegiantExtraIncluded() {
    return allegiantExtraIncluded;
  }

  @Override
  public BagsExtrasPriorityAccessCardBindingModel_ forOnlyText(String forOnlyText) {
    onMutation();
    this.forOnlyText = forOnlyText;
    return this;
  }

  public String forOnlyText() {
    return forOnlyText;
  }

  @Override
  public BagsExtrasPriorityAccessCardBindingModel_ perPerson(String perPerson) {
    onMutation();
    this.perPerson = perPerson;
    return this;
  }

  public String perPerson() {
    return perPerson;
  }

  @Override
  public BagsExtrasPriorityAccessCardBindingModel_ addToCart(String addToCart) {
    onMutation();
    this.addToCart = addToCart;
    return this;
  }

  public String addToCart() {
    return addToCart;
  }

  @Override
  public BagsExtrasPriorityAccessCardBindingModel_ edit(String edit) {
    onMutation();
    this.edit = edit;
    return this;
  }

  public String edit() {
    return edit;
  }

  @Override
  public BagsExtrasPriorityAccessCardBindingModel_ remove(String remove) {
    onMutation();
    this.remove = remove;
    return this;
  }

  public String remove() {
    return remove;
  }

  @Override
  public BagsExtrasPriorityAccessCardBindingModel_ priorityAccessTitle(String priorityAccessTitle) {
    onMutation();
    this.priorityAccessTitle = priorityAccessTitle;
    return this;
  }

  public String priorityAccessTitle() {
    return priorityAccessTitle;
  }

  @Override
  public BagsExtrasPriorityAccessCardBindingModel_ cardDescription(String cardDescription) {
    onMutation();
    this.cardDescription = cardDescription;
    return this;
  }

  public String cardDescription() {
    return cardDescription;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder dataBinding, final int position) {
    // Runs before the bind; it compares the current hashCode against the one recorded at addTo, so
    // changing any field covered by hashCode after adding, such as totalPrice, makes this fail.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder dataBinding, final int position) {
    // The bound listener runs after the view holds this model's values, so it sees the card fully
    // bound.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBinding, position);
    }
    // Checked again after the listener runs, so a bound callback that changes this model is
    // reported as a change made during bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    // The base unbind runs before the listener, so the listener receives a holder the base class
    // has already unbound.
    super.unbind(dataBinding);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBinding);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    // Forwards the library's visibility state code unchanged; note the listener takes the state
    // after the holder, reversing the order of this method's parameters.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBinding, visibilityState);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    // Passes the percentages and pixel sizes through in the same order they arrive.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBinding, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  public BagsExtrasPriorityAccessCardBindingModel_ id(long id) {
    // Every id overload delegates to the base class and only narrows the return type so chaining
    // keeps access to this model's setters.
    super.id(id);
    return this;
  }

  @Override
  public BagsExtrasPriorityAccessCardBindingModel_ id(Number... ids) {
    // Several numbers are combined into one id by the base class; stable ids let the diff match a
    // card across rebuilds.
    super.id(ids);
    return this;
  }

  @Override
  public BagsExtrasPriorityAccessCardBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BagsExtrasPriorityAccessCardBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BagsExtrasPriorityAccessCardBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BagsExtrasPriorityAccessCardBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BagsExtrasPriorityAccessCardBindingModel_ reset() {
    // Clears the listeners and all card fields before super.reset(), so a reused model carries no
    // text, flags or callbacks from its previous use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    viewmodel = null;
    extra = null;
    formattedDollarPortion = null;
    formattedCentPortion = null;
    totalPrice = null;
    postPurchasePriceLayout = null;
    allegiantExtraIncluded = null;
    forOnlyText = null;
    perPerson = null;
    addToCart = null;
    edit = null;
    remove = null;
    priorityAccessTitle = null;
    cardDescription = null;
    super.reset();
    return this;
  }

  @Override
  public BagsExtrasPriorityAccessCardBindingModel_ show() {
    // show() and hide() are shorthand for show(true) and show(false).
    show(true);
    return this;
  }

  @Override
  public BagsExtrasPriorityAccessCardBindingModel_ hide() {
    show(false);
    return this;
  }

  @Override
  public BagsExtrasPriorityAccessCardBindingModel_ show(boolean show) {
    // Visibility is stored by the base class, so it is compared through super.equals rather than
    // here.
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Same instance is equal without further checks; a different type is never equal, even when
    // its fields match.
    if (this == o) return true;
    if (!(o instanceof BagsExtrasPriorityAccessCardBindingModel_)) return false;
    // Base-class state such as the id and layout is checked first, so models with different ids
    // are unequal whatever their card values.
    if (!super.equals(o)) return false;
    BagsExtrasPriorityAccessCardBindingModel_ that = (BagsExtrasPriorityAccessCardBindingModel_) o;
    // Only the bound and visibility-state listeners count, and only by presence; the unbound and
    // visibility-changed listeners play no part in equality.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Mirrors the presence-only rule used for the view model in the partial rebind and in
    // hashCode.
    if ((viewmodel == null) != (that.viewmodel == null)) {
      return false;
    }
    // The remaining fields use the same null-aware pattern: both null counts as equal, one null
    // does not, otherwise their equals decides.
    if (extra != null ? !extra.equals(that.extra) : that.extra != null) {
      return false;
    }
    if (formattedDollarPortion != null ? !formattedDollarPortion.equals(that.formattedDollarPortion) : that.formattedDollarPortion != null) {
      return false;
    }
    if (formattedCentPortion != null ? !formattedCentPortion.equals(that.formattedCentPortion) : that.formattedCentPortion != null) {
      return false;
    }
    if (totalPrice != null ? !totalPrice.equals(that.totalPrice) : that.totalPrice != null) {
      return false;
    }
    if (postPurchasePriceLayout != null ? !postPurchasePriceLayout.equals(that.postPurchasePriceLayout) : that.postPurchasePriceLayout != null) {
      return false;
    }
    if (allegiantExtraIncluded != null ? !allegiantExtraIncluded.equals(that.allegiantExtraIncluded) : that.allegiantExtraIncluded != null) {
      return false;
    }
    if (forOnlyText != null ? !forOnlyText.equals(that.forOnlyText) : that.forOnlyText != null) {
      return false;
    }
    if (perPerson != null ? !perPerson.equals(that.perPerson) : that.perPerson != null) {
      return false;
    }
    if (addToCart != null ? !addToCart.equals(that.addToCart) : that.addToCart != null) {
      return false;
    }
    if (edit != null ? !edit.equals(that.edit) : that.edit != null) {
      return false;
    }
    if (remove != null ? !remove.equals(that.remove) : that.remove != null) {
      return false;
    }
    if (priorityAccessTitle != null ? !priorityAccessTitle.equals(that.priorityAccessTitle) : that.priorityAccessTitle != null) {
      return false;
    }
    if (cardDescription != null ? !cardDescription.equals(that.cardDescription) : that.cardDescription != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each slot is mixed in as 31 * result + part, so the order of fields matters; listeners and
    // the view model contribute 1 or 0 for presence only, matching equals.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // the unbound listener is not counted, so its slot adds nothing
    result = 31 * result;
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // the visibility-changed listener is not counted, so its slot adds nothing
    result = 31 * result;
    // Example: with every other field equal, a model with a view model and one without differ by 1
    // in this slot before the later multiplications.
    result = 31 * result + (viewmodel == null ? 0 : 1);
    // Value fields add their own hashCode or 0 when null, so a null string and an empty string can
    // hash differently but are also unequal in equals.
    result = 31 * result + (extra != null ? extra.hashCode() : 0);
    result = 31 * result + (formattedDollarPortion != null ? formattedDollarPortion.hashCode() : 0);
    result = 31 * result + (formattedCentPortion != null ? formattedCentPortion.hashCode() : 0);
    result = 31 * result + (totalPrice != null ? totalPrice.hashCode() : 0);
    result = 31 * result + (postPurchasePriceLayout != null ? postPurchasePriceLayout.hashCode() : 0);
    result = 31 * result + (allegiantExtraIncluded != null ? allegiantExtraIncluded.hashCode() : 0);
    result = 31 * result + (forOnlyText != null ? forOnlyText.hashCode() : 0);
    result = 31 * result + (perPerson != null ? perPerson.hashCode() : 0);
    result = 31 * result + (addToCart != null ? addToCart.hashCode() : 0);
    result = 31 * result + (edit != null ? edit.hashCode() : 0);
    result = 31 * result + (remove != null ? remove.hashCode() : 0);
    result = 31 * result + (priorityAccessTitle != null ? priorityAccessTitle.hashCode() : 0);
    result = 31 * result + (cardDescription != null ? cardDescription.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the card values but not the listeners; the base class text is appended after the
    // closing brace.
    return "BagsExtrasPriorityAccessCardBindingModel_{"
        + "viewmodel=" + viewmodel
        + ", extra=" + extra
        + ", formattedDollarPortion=" + formattedDollarPortion
        + ", formattedCentPortion=" + formattedCentPortion
        + ", totalPrice=" + totalPrice
        + ", postPurchasePriceLayout=" + postPurchasePriceLayout
        + ", allegiantExtraIncluded=" + allegiantExtraIncluded
        + ", forOnlyText=" + forOnlyText
        + ", perPerson=" + perPerson
        + ", addToCart=" + addToCart
        + ", edit=" + edit
        + ", remove=" + remove
        + ", priorityAccessTitle=" + priorityAccessTitle
        + ", cardDescription=" + cardDescription
        + "}"
        + super.toString();
  }
}
