/*
 * Holds the values for one trip-flex card in an Epoxy list and pushes them into the data binding
 * of the bags_extras_trip_flex_card layout. Callers chain setters to fill 19 bound values and up
 * to four listeners, then add the model to an EpoxyController, whose addTo path lets the base
 * model remember its state for later checks. When the list binds a view, setDataBindingVariables
 * copies every value into the layout, or, given a previously bound model of this class, copies
 * only the values that differ. equals and hashCode cover the same values and are what both list
 * diffing and the bind-time change checks rest on. A new field therefore has to be added to its
 * setter, both bind methods, equals, hashCode, reset and toString together.
 */
package com.jalvono.allegiant;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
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
 * Each setter overrides the matching method of BagsExtrasTripFlexCardBindingModelBuilder but
 * returns this class, so calls can be chained. The GeneratedModel hooks handlePreBind and
 * handlePostBind wrap every bind with a check that the model has not changed since it was added.
 */
public class BagsExtrasTripFlexCardBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BagsExtrasTripFlexCardBindingModelBuilder {
  /**
   * Optional callbacks, each null until set through onBind, onUnbind, onVisibilityStateChanged or
   * onVisibilityChanged. While one is null, the matching event is simply not forwarded. Only
   * whether each one is set, not which object it is, counts in equals and hashCode.
   */
  private OnModelBoundListener<BagsExtrasTripFlexCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BagsExtrasTripFlexCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BagsExtrasTripFlexCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BagsExtrasTripFlexCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Unlike the other values, only whether this is null takes part in equals, hashCode and the
   * partial rebind. Replacing one non-null view model with another therefore leaves two models
   * equal, and the two-argument setDataBindingVariables does not push the new one.
   */
  private BagsAndExtrasViewModel viewmodel;

  private ExtraViewData extra;

  /**
   * The Boolean values are boxed, so each has a third state, null, which is what reset leaves
   * behind and what equals treats as different from both true and false.
   */
  private Boolean returnSegment;

  private Boolean postPurchasePriceLayout;

  /**
   * Text values are compared with String.equals, so two models holding equal text count as equal
   * even when the String instances differ.
   */
  private String formattedCentPortion;

  private String totalPrice;

  private String forOnlyText;

  private String perPerson;

  private String addToCart;

  private String edit;

  private String remove;

  private String tripFlexDescription;

  private String tripFlexReturnSegmentMD;

  private String changeFeesLabelMD;

  private String changesFlightOnlyTextMD;

  private String changesPackageTextMD;

  private String applicableBookingsTextMD;

  private String tripflexTitle;

  private Boolean showEditTripFlex;

  @Override
  public BagsExtrasTripFlexCardBindingModel_ viewmodel(BagsAndExtrasViewModel viewmodel) {
    // Every setter first calls onMutation so the base model can object to a change made after the
    // model was added to a controller. It then stores the value and returns this for chaining. The
    // value setters below all follow this same pattern.
    onMutation();
    this.viewmodel = viewmodel;
    return this;
  }

  /**
   * Getters return the stored value as is, which is null when it was never set or after reset.
   */
  public BagsAndExtrasViewModel viewmodel() {
    return viewmodel;
  }

  @Override
  public BagsExtrasTripFlexCardBindingModel_ extra(ExtraViewData extra) {
    onMutation();
    this.extra = extra;
    return this;
  }

  public ExtraViewData extra() {
    return extra;
  }

  @Override
  public BagsExtrasTripFlexCardBindingModel_ returnSegment(Boolean returnSegment) {
    onMutation();
    this.returnSegment = returnSegment;
    return this;
  }

  public Boolean returnSegment() {
    return returnSegment;
  }

  @Override
  public BagsExtrasTripFlexCardBindingModel_ postPurchasePriceLayout(Boolean postPurchasePriceLayout) {
    onMutation();
    this.postPurchasePriceLayout = postPurchasePriceLayout;
    return this;
  }

  public Boolean postPurchasePriceLayout() {
    return postPurchasePriceLayout;
  }

  @Override
  public BagsExtrasTripFlexCardBindingModel_ formattedCentPortion(String formattedCentPortion) {
    onMutation();
    this.formattedCentPortion = formattedCentPortion;
    return this;
  }

  public String formattedCentPortion() {
    return formattedCentPortion;
  }

  @Override
  public BagsExtrasTripFlexCardBindingModel_ totalPrice(String totalPrice) {
    onMutation();
    this.totalPrice = totalPrice;
    return this;
  }

  public String totalPrice() {
    return totalPrice;
  }

  @Override
  public BagsExtrasTripFlexCardBindingModel_ forOnlyText(String forOnlyText) {
    onMutation();
    this.forOnlyText = forOnlyText;
    return this;
  }

  public String forOnlyText() {
    return forOnlyText;
  }

  @Override
  public BagsExtrasTripFlexCardBindingModel_ perPerson(String perPerson) {
    onMutation();
    this.perPerson = perPerson;
    return this;
  }

  public String perPerson() {
    return perPerson;
  }

  @Override
  public BagsExtrasTripFlexCardBindingModel_ addToCart(String addToCart) {
    onMutation();
    this.addToCart = addToCart;
    return this;
  }

  public String addToCart() {
    return addToCart;
  }

  @Override
  public BagsExtrasTripFlexCardBindingModel_ edit(String edit) {
    onMutation();
    this.edit = edit;
    return this;
  }

  public String edit() {
    return edit;
  }

  @Override
  public BagsExtrasTripFlexCardBindingModel_ remove(String remove) {
    onMutation();
    this.remove = remove;
    return this;
  }

  public String remove() {
    return remove;
  }

  @Override
  public BagsExtrasTripFlexCardBindingModel_ tripFlexDescription(String tripFlexDescription) {
    onMutation();
    this.tripFlexDescription = tripFlexDescription;
    return this;
  }

  public String tripFlexDescription() {
    return tripFlexDescription;
  }

  @Override
  public BagsExtrasTripFlexCardBindingModel_ tripFlexReturnSegmentMD(String tripFlexReturnSegmentMD) {
    onMutation();
    this.tripFlexReturnSegmentMD = tripFlexReturnSegmentMD;
    return this;
  }

  public String tripFlexReturnSegmentMD() {
    return tripFlexReturnSegmentMD;
  }

  @Override
  public BagsExtrasTripFlexCardBindingModel_ changeFeesLabelMD(String changeFeesLabelMD) {
    onMutation();
    this.changeFeesLabelMD = changeFeesLabelMD;
    return this;
  }

  public String changeFeesLabelMD() {
    return changeFeesLabelMD;
  }

  @Override
  public BagsExtrasTripFlexCardBindingModel_ changesFlightOnlyTextMD(String changesFlightOnlyTextMD) {
    onMutation();
    this.changesFlightOnlyTextMD = changesFlightOnlyTextMD;
    return this;
  }

  public String changesFlightOnlyTextMD() {
    return changesFlightOnlyTextMD;
  }

  @Override
  public BagsExtrasTripFlexCardBindingModel_ changesPackageTextMD(String changesPackageTextMD) {
    onMutation();
    this.changesPackageTextMD = changesPackageTextMD;
    return this;
  }

  public String changesPackageTextMD() {
    return changesPackageTextMD;
  }

  @Override
  public BagsExtrasTripFlexCardBindingModel_ applicableBookingsTextMD(String applicableBookingsTextMD) {
    onMutation();
    this.applicableBookingsTextMD = applicableBookingsTextMD;
    return this;
  }

  public String applicableBookingsTextMD() {
    return applicableBookingsTextMD;
  }

  @Override
  public BagsExtrasTripFlexCardBindingModel_ tripflexTitle(String tripflexTitle) {
    onMutation();
    this.tripflexTitle = tripflexTitle;
    return this;
  }

  public String tripflexTitle() {
    return tripflexTitle;
  }

  @Override
  public BagsExtrasTripFlexCardBindingModel_ showEditTripFlex(Boolean showEditTripFlex) {
    onMutation();
    this.showEditTripFlex = showEditTripFlex;
    return this;
  }

  public Boolean showEditTripFlex() {
    return showEditTripFlex;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo hands the model to the controller first. addWithDebugValidation then lets the
    // base model remember its state at this point, and validateStateHasNotChangedSinceAdded later
    // compares against it. Changing a value after this call makes that comparison fail on the next
    // bind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // This layout is used unless layout(int) sets another. Whichever layout is used must declare
    // all 19 data variables, or setDataBindingVariables throws.
    return R.layout.bags_extras_trip_flex_card;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Runs before the view is bound and fails if any value or listener changed after the model was
    // added. The position is passed along for the failure message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener runs before the second validation. A listener that changes this model
    // during its callback is therefore caught by the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingEpoxyModel.DataBindingHolder object) {
    // Forwarded only when a listener is set, with visibilityState passed through unchanged.
    // Visibility events do no state validation.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder object) {
    // The listener receives this model and the holder first, followed by the four measurements in
    // the order they arrived.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  /**
   * These show, hide and layout overrides only call the base method and return this class, so a
   * chain can continue with the card's own setters.
   */
  @Override
  public BagsExtrasTripFlexCardBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BagsExtrasTripFlexCardBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BagsExtrasTripFlexCardBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BagsExtrasTripFlexCardBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no data variable with the given id. The first
    // such miss throws, leaving every variable set before it already applied. The checks run in a
    // fixed order, so the exception names the first missing variable in that order, beginning with
    // viewmodel.
    if (!binding.setVariable(BR.viewmodel, viewmodel)) {
      throw new IllegalStateException("The attribute viewmodel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.extra, extra)) {
      throw new IllegalStateException("The attribute extra was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.returnSegment, returnSegment)) {
      throw new IllegalStateException("The attribute returnSegment was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.postPurchasePriceLayout, postPurchasePriceLayout)) {
      throw new IllegalStateException("The attribute postPurchasePriceLayout was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.formattedCentPortion, formattedCentPortion)) {
      throw new IllegalStateException("The attribute formattedCentPortion was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.totalPrice, totalPrice)) {
      throw new IllegalStateException("The attribute totalPrice was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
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
    if (!binding.setVariable(BR.tripFlexDescription, tripFlexDescription)) {
      throw new IllegalStateException("The attribute tripFlexDescription was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.tripFlexReturnSegmentMD, tripFlexReturnSegmentMD)) {
      throw new IllegalStateException("The attribute tripFlexReturnSegmentMD was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.changeFeesLabelMD, changeFeesLabelMD)) {
      throw new IllegalStateException("The attribute changeFeesLabelMD was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.changesFlightOnlyTextMD, changesFlightOnlyTextMD)) {
      throw new IllegalStateException("The attribute changesFlightOnlyTextMD was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.changesPackageTextMD, changesPackageTextMD)) {
      throw new IllegalStateException("The attribute changesPackageTextMD was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.applicableBookingsTextMD, applicableBookingsTextMD)) {
      throw new IllegalStateException("The attribute applicableBookingsTextMD was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.tripflexTitle, tripflexTitle)) {
      throw new IllegalStateException("The attribute tripflexTitle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // Last of the 19 checks. Reaching the end of the method means the layout accepted every
    // variable.
    if (!binding.setVariable(BR.showEditTripFlex, showEditTripFlex)) {
      throw new IllegalStateException("The attribute showEditTripFlex was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previouslyBoundModel) {
    // Falls back to a full bind when there is no earlier model of this class to compare with. This
    // includes a null previouslyBoundModel, since instanceof is false for null.
    if (!(previouslyBoundModel instanceof BagsExtrasTripFlexCardBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BagsExtrasTripFlexCardBindingModel_ that = (BagsExtrasTripFlexCardBindingModel_) previouslyBoundModel;
    // viewmodel is rebound only when it turns from null to non-null or back, matching how equals
    // treats it.
    if ((viewmodel == null) != (that.viewmodel == null)) {
      binding.setVariable(BR.viewmodel, viewmodel);
    }
    // Every other value is pushed only when it differs from the previous model, using null-safe
    // equality: both null counts as unchanged, and exactly one null counts as changed. For
    // example, if two models differ only in totalPrice, only BR.totalPrice is set. The return
    // value of setVariable is not checked on this path, so no exception is raised here.
    if (extra != null ? !extra.equals(that.extra) : that.extra != null) {
      binding.setVariable(BR.extra, extra);
    }
    if (returnSegment != null ? !returnSegment.equals(that.returnSegment) : that.returnSegment != null) {
      binding.setVariable(BR.returnSegment, returnSegment);
    }
    if (postPurchasePriceLayout != null ? !postPurchasePriceLayout.equals(that.postPurchasePriceLayout) : that.postPurchasePriceLayout != null) {
      binding.setVariable(BR.postPurchasePriceLayout, postPurchasePriceLayout);
    }
    if (formattedCentPortion != null ? !formattedCentPortion.equals(that.formattedCentPortion) : that.formattedCentPortion != null) {
      binding.setVariable(BR.formattedCentPortion, formattedCentPortion);
    }
    if (totalPrice != null ? !totalPrice.equals(that.totalPrice) : that.totalPrice != null) {
      binding.setVariable(BR.totalPrice, totalPrice);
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
    if (tripFlexDescription != null ? !tripFlexDescription.equals(that.tripFlexDescription) : that.tripFlexDescription != null) {
      binding.setVariable(BR.tripFlexDescription, tripFlexDescription);
    }
    if (tripFlexReturnSegmentMD != null ? !tripFlexReturnSegmentMD.equals(that.tripFlexReturnSegmentMD) : that.tripFlexReturnSegmentMD != null) {
      binding.setVariable(BR.tripFlexReturnSegmentMD, tripFlexReturnSegmentMD);
    }
    if (changeFeesLabelMD != null ? !changeFeesLabelMD.equals(that.changeFeesLabelMD) : that.changeFeesLabelMD != null) {
      binding.setVariable(BR.changeFeesLabelMD, changeFeesLabelMD);
    }
    if (changesFlightOnlyTextMD != null ? !changesFlightOnlyTextMD.equals(that.changesFlightOnlyTextMD) : that.changesFlightOnlyTextMD != null) {
      binding.setVariable(BR.changesFlightOnlyTextMD, changesFlightOnlyTextMD);
    }
    if (changesPackageTextMD != null ? !changesPackageTextMD.equals(that.changesPackageTextMD) : that.changesPackageTextMD != null) {
      binding.setVariable(BR.changesPackageTextMD, changesPackageTextMD);
    }
    if (applicableBookingsTextMD != null ? !applicableBookingsTextMD.equals(that.applicableBookingsTextMD) : that.applicableBookingsTextMD != null) {
      binding.setVariable(BR.applicableBookingsTextMD, applicableBookingsTextMD);
    }
    if (tripflexTitle != null ? !tripflexTitle.equals(that.tripflexTitle) : that.tripflexTitle != null) {
      binding.setVariable(BR.tripflexTitle, tripflexTitle);
    }
    if (showEditTripFlex != null ? !showEditTripFlex.equals(that.showEditTripFlex) : that.showEditTripFlex != null) {
      binding.setVariable(BR.showEditTripFlex, showEditTripFlex);
    }
  }

  /**
   * The id overloads pass their arguments to the base model, which sets the item id from them, and
   * return this class for chaining.
   */
  @Override
  public BagsExtrasTripFlexCardBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BagsExtrasTripFlexCardBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BagsExtrasTripFlexCardBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BagsExtrasTripFlexCardBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BagsExtrasTripFlexCardBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BagsExtrasTripFlexCardBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Delegates to the base model. The argument is marked nullable, and the method returns this
   * class for chaining.
   */
  @Override
  public BagsExtrasTripFlexCardBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public BagsExtrasTripFlexCardBindingModel_ onBind(
      OnModelBoundListener<BagsExtrasTripFlexCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Listener setters go through onMutation like the value setters, because a listener's presence
    // is part of equals and hashCode. Passing null removes the listener.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BagsExtrasTripFlexCardBindingModel_ onUnbind(
      OnModelUnboundListener<BagsExtrasTripFlexCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BagsExtrasTripFlexCardBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BagsExtrasTripFlexCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BagsExtrasTripFlexCardBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BagsExtrasTripFlexCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs before the listener, so the listener is called after the base model has
    // done its own unbind work on the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BagsExtrasTripFlexCardBindingModel_ reset() {
    // Clears all four listeners and all 19 values to null, then lets super.reset restore the base
    // state. This leaves this class's fields as they are on a new instance, so the model can be
    // filled again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.viewmodel = null;
    this.extra = null;
    this.returnSegment = null;
    this.postPurchasePriceLayout = null;
    this.formattedCentPortion = null;
    this.totalPrice = null;
    this.forOnlyText = null;
    this.perPerson = null;
    this.addToCart = null;
    this.edit = null;
    this.remove = null;
    this.tripFlexDescription = null;
    this.tripFlexReturnSegmentMD = null;
    this.changeFeesLabelMD = null;
    this.changesFlightOnlyTextMD = null;
    this.changesPackageTextMD = null;
    this.applicableBookingsTextMD = null;
    this.tripflexTitle = null;
    this.showEditTripFlex = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Identity short-cut first, then type and base-model checks. The id, layout and other base
    // state must match before any field of this class is compared.
    if (this == o) return true;
    if (!(o instanceof BagsExtrasTripFlexCardBindingModel_)) return false;
    if (!super.equals(o)) return false;
    BagsExtrasTripFlexCardBindingModel_ that = (BagsExtrasTripFlexCardBindingModel_) o;
    // Listeners count only by presence. Two models holding different non-null callbacks are equal,
    // so swapping one listener for another does not by itself mark the item as changed.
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
    // Remaining values use null-safe equals, and the first mismatch returns false. The order
    // matches the field order used in hashCode and the bind methods.
    if (extra != null ? !extra.equals(that.extra) : that.extra != null) {
      return false;
    }
    if (returnSegment != null ? !returnSegment.equals(that.returnSegment) : that.returnSegment != null) {
      return false;
    }
    if (postPurchasePriceLayout != null ? !postPurchasePriceLayout.equals(that.postPurchasePriceLayout) : that.postPurchasePriceLayout != null) {
      return false;
    }
    if (formattedCentPortion != null ? !formattedCentPortion.equals(that.formattedCentPortion) : that.formattedCentPortion != null) {
      return false;
    }
    if (totalPrice != null ? !totalPrice.equals(that.totalPrice) : that.totalPrice != null) {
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
    if (tripFlexDescription != null ? !tripFlexDescription.equals(that.tripFlexDescription) : that.tripFlexDescription != null) {
      return false;
    }
    if (tripFlexReturnSegmentMD != null ? !tripFlexReturnSegmentMD.equals(that.tripFlexReturnSegmentMD) : that.tripFlexReturnSegmentMD != null) {
      return false;
    }
    if (changeFeesLabelMD != null ? !changeFeesLabelMD.equals(that.changeFeesLabelMD) : that.changeFeesLabelMD != null) {
      return false;
    }
    if (changesFlightOnlyTextMD != null ? !changesFlightOnlyTextMD.equals(that.changesFlightOnlyTextMD) : that.changesFlightOnlyTextMD != null) {
      return false;
    }
    if (changesPackageTextMD != null ? !changesPackageTextMD.equals(that.changesPackageTextMD) : that.changesPackageTextMD != null) {
      return false;
    }
    if (applicableBookingsTextMD != null ? !applicableBookingsTextMD.equals(that.applicableBookingsTextMD) : that.applicableBookingsTextMD != null) {
      return false;
    }
    if (tripflexTitle != null ? !tripflexTitle.equals(that.tripflexTitle) : that.tripflexTitle != null) {
      return false;
    }
    // The last comparison returns its result directly: true when both are null or both hold the
    // same Boolean value.
    return showEditTripFlex != null ? showEditTripFlex.equals(that.showEditTripFlex) : that.showEditTripFlex == null;
  }

  @Override
  public int hashCode() {
    // Starts from the base hash and folds in each field with a multiply-by-31 step, mirroring
    // equals so that equal models hash alike. Listeners and viewmodel add 1 or 0 for presence
    // only. For example, if super.hashCode() were 2 and only the bound listener were set, the
    // first step gives 31*2+1=63 and the next gives 31*63+0=1953. int overflow wraps as Java
    // defines it. Any value left out here could change after addTo without the bind-time check
    // noticing.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (viewmodel != null ? 1 : 0);
    result = 31 * result + (extra != null ? extra.hashCode() : 0);
    result = 31 * result + (returnSegment != null ? returnSegment.hashCode() : 0);
    result = 31 * result + (postPurchasePriceLayout != null ? postPurchasePriceLayout.hashCode() : 0);
    result = 31 * result + (formattedCentPortion != null ? formattedCentPortion.hashCode() : 0);
    result = 31 * result + (totalPrice != null ? totalPrice.hashCode() : 0);
    result = 31 * result + (forOnlyText != null ? forOnlyText.hashCode() : 0);
    result = 31 * result + (perPerson != null ? perPerson.hashCode() : 0);
    result = 31 * result + (addToCart != null ? addToCart.hashCode() : 0);
    result = 31 * result + (edit != null ? edit.hashCode() : 0);
    result = 31 * result + (remove != null ? remove.hashCode() : 0);
    result = 31 * result + (tripFlexDescription != null ? tripFlexDescription.hashCode() : 0);
    result = 31 * result + (tripFlexReturnSegmentMD != null ? tripFlexReturnSegmentMD.hashCode() : 0);
    result = 31 * result + (changeFeesLabelMD != null ? changeFeesLabelMD.hashCode() : 0);
    result = 31 * result + (changesFlightOnlyTextMD != null ? changesFlightOnlyTextMD.hashCode() : 0);
    result = 31 * result + (changesPackageTextMD != null ? changesPackageTextMD.hashCode() : 0);
    result = 31 * result + (applicableBookingsTextMD != null ? applicableBookingsTextMD.hashCode() : 0);
    result = 31 * result + (tripflexTitle != null ? tripflexTitle.hashCode() : 0);
    result = 31 * result + (showEditTripFlex != null ? showEditTripFlex.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the 19 values but not the listeners, then appends the base model's own text. Values
    // that are null print as null.
    return "BagsExtrasTripFlexCardBindingModel_{"
        + "viewmodel=" + viewmodel
        + ", extra=" + extra
        + ", returnSegment=" + returnSegment
        + ", postPurchasePriceLayout=" + postPurchasePriceLayout
        + ", formattedCentPortion=" + formattedCentPortion
        + ", totalPrice=" + totalPrice
        + ", forOnlyText=" + forOnlyText
        + ", perPerson=" + perPerson
        + ", addToCart=" + addToCart
        + ", edit=" + edit
        + ", remove=" + remove
        + ", tripFlexDescription=" + tripFlexDescription
        + ", tripFlexReturnSegmentMD=" + tripFlexReturnSegmentMD
        + ", changeFeesLabelMD=" + changeFeesLabelMD
        + ", changesFlightOnlyTextMD=" + changesFlightOnlyTextMD
        + ", changesPackageTextMD=" + changesPackageTextMD
        + ", applicableBookingsTextMD=" + applicableBookingsTextMD
        + ", tripflexTitle=" + tripflexTitle
        + ", showEditTripFlex=" + showEditTripFlex
        + "}"
        + super.toString();
  }
}
