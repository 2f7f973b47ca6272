/*
 * Describes one list card for an Epoxy RecyclerView controller and binds its values to an Android
 * data binding layout. Callers fill it through chained setters, each of which calls onMutation
 * before storing the value. A controller then adds it with addTo, and binding pushes every stored
 * value into the layout by its BR variable id. When a view is rebound from an earlier model of
 * this class, only the values that differ are pushed. equals and hashCode cover the same fields
 * the binding uses, so the controller's diffing and the partial rebind agree on what counts as a
 * change.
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
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.ExtraViewData;

/**
 * Each setter returns this concrete type, so calls chain without casts. The builder interface it
 * implements lists the same setters. DataBindingHolder is the holder type passed to every listener
 * callback.
 */
public class BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder {
  /**
   * The four optional listener callbacks are kept here. equals and hashCode look only at whether
   * each one is set, not at which object it is.
   */
  private OnModelBoundListener<BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Held and bound like the other values, but equals, hashCode and the partial rebind look only at
   * whether it is null. Swapping one non-null instance for another therefore counts as no change.
   */
  private BagsAndExtrasViewModel viewmodel;
  /**
   * Compared with ExtraViewData.equals, so how that class defines equality decides when this card
   * is diffed as changed.
   */
  private ExtraViewData extra;
  /**
   * The two price portions are kept as separate strings and are bound separately. A change to
   * either one alone is enough to make the model unequal.
   */
  private String formattedDollarPortionSeg;
  private String formattedCentPortion;
  /**
   * The flags are boxed Booleans, so null is a third state. equals treats null as different from
   * false, and hashCode gives null 0 while Boolean.FALSE hashes to 1237 and Boolean.TRUE to 1231.
   */
  private Boolean departureBundle;
  private Boolean returnBundle;
  private Boolean basicBundleDep;
  private Boolean bonusBundleDep;
  private Boolean totalBundleDep;
  private Boolean basicBundleRet;
  private Boolean bonusBundleRet;
  private Boolean totalBundleRet;
  private Boolean postPurchasePriceLayout;
  private Boolean isRoundTrip;
  /**
   * Stored and bound as a ready string. No arithmetic is done on it here.
   */
  private String totalPrice;
  private Boolean allegiantExtraIncluded;
  private Boolean isTripFlexSelectableForDept;
  private Boolean isTripFlexSelectableForRet;
  private Boolean showEditTripFlex;
  /**
   * The label strings from here to the end of the field list are passed to the layout as they are.
   * Each one takes part in equals, hashCode and the partial rebind.
   */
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
  private String departureMD;
  private String returnMD;
  private String includedLowercaseMD;

  /**
   * Every field starts out null, which is the same field state that reset() leaves behind.
   */
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo registers the model with the controller first. The call after it then runs
    // the base model's debug validation hook for that add.
    super.addTo(controller);
    // The state recorded here is what validateStateHasNotChangedSinceAdded checks against later in
    // handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    // Same instance: equal without checking any fields.
    if (o == this) return true;
    // A null argument also fails this instanceof test, so equals(null) returns false.
    if (!(o instanceof BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_)) return false;
    // The state held by the base model is compared first. If it differs, the field checks below
    // are skipped.
    if (!super.equals(o)) return false;
    BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ that = (BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_) o;
    // Only whether a listener is set is compared. Two models that each hold a different bound
    // listener still pass this check, so replacing a listener alone does not make the controller
    // see a change.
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
    // As with the listeners, only null-ness matters. Two models holding different non-null view
    // model objects pass this check.
    if ((viewmodel == null) != (that.viewmodel == null)) {
      return false;
    }
    // Null-safe equality: both null counts as equal, and exactly one null counts as unequal. The
    // same pattern repeats for every remaining field.
    if (extra != null ? !extra.equals(that.extra) : that.extra != null) {
      return false;
    }
    if (formattedDollarPortionSeg != null ? !formattedDollarPortionSeg.equals(that.formattedDollarPortionSeg) : that.formattedDollarPortionSeg != null) {
      return false;
    }
    if (formattedCentPortion != null ? !formattedCentPortion.equals(that.formattedCentPortion) : that.formattedCentPortion != null) {
      return false;
    }
    // With boxed flags, null and Boolean.FALSE are unequal here, even though a layout may show
    // them the same way.
    if (departureBundle != null ? !departureBundle.equals(that.departureBundle) : that.departureBundle != null) {
      return false;
    }
    if (returnBundle != null ? !returnBundle.equals(that.returnBundle) : that.returnBundle != null) {
      return false;
    }
    if (basicBundleDep != null ? !basicBundleDep.equals(that.basicBundleDep) : that.basicBundleDep != null) {
      return false;
    }
    if (bonusBundleDep != null ? !bonusBundleDep.equals(that.bonusBundleDep) : that.bonusBundleDep != null) {
      return false;
    }
    if (totalBundleDep != null ? !totalBundleDep.equals(that.totalBundleDep) : that.totalBundleDep != null) {
      return false;
    }
    if (basicBundleRet != null ? !basicBundleRet.equals(that.basicBundleRet) : that.basicBundleRet != null) {
      return false;
    }
    if (bonusBundleRet != null ? !bonusBundleRet.equals(that.bonusBundleRet) : that.bonusBundleRet != null) {
      return false;
    }
    if (totalBundleRet != null ? !totalBundleRet.equals(that.totalBundleRet) : that.totalBundleRet != null) {
      return false;
    }
    if (postPurchasePriceLayout != null ? !postPurchasePriceLayout.equals(that.postPurchasePriceLayout) : that.postPurchasePriceLayout != null) {
      return false;
    }
    if (isRoundTrip != null ? !isRoundTrip.equals(that.isRoundTrip) : that.isRoundTrip != null) {
      return false;
    }
    // The price is compared as text, so strings that differ only in formatting count as different.
    if (totalPrice != null ? !totalPrice.equals(that.totalPrice) : that.totalPrice != null) {
      return false;
    }
    if (allegiantExtraIncluded != null ? !allegiantExtraIncluded.equals(that.allegiantExtraIncluded) : that.allegiantExtraIncluded != null) {
      return false;
    }
    if (isTripFlexSelectableForDept != null ? !isTripFlexSelectableForDept.equals(that.isTripFlexSelectableForDept) : that.isTripFlexSelectableForDept != null) {
      return false;
    }
    if (isTripFlexSelectableForRet != null ? !isTripFlexSelectableForRet.equals(that.isTripFlexSelectableForRet) : that.isTripFlexSelectableForRet != null) {
      return false;
    }
    if (showEditTripFlex != null ? !showEditTripFlex.equals(that.showEditTripFlex) : that.showEditTripFlex != null) {
      return false;
    }
    // The label strings are compared with String.equals, which is case-sensitive.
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
    if (departureMD != null ? !departureMD.equals(that.departureMD) : that.departureMD != null) {
      return false;
    }
    if (returnMD != null ? !returnMD.equals(that.returnMD) : that.returnMD != null) {
      return false;
    }
    // This is the last field checked. Any field added to the class needs a matching check here, in
    // hashCode and in both binding methods.
    if (includedLowercaseMD != null ? !includedLowercaseMD.equals(that.includedLowercaseMD) : that.includedLowercaseMD != null) {
      return false;
    }
    // Reached only when the base state and every field above match.
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base model's hash, so models with different base state usually hash apart.
    // Each line folds in one field as result = 31 * result + fieldHash.
    int result = super.hashCode();
    // Presence-only fields add 1 when set and 0 when null, which matches the null-ness test in
    // equals. For example, a running result of 10 with the bound listener set becomes 31 * 10 + 1
    // = 311.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The view model adds only its presence, so equal models keep equal hashes no matter which
    // view model instance they hold.
    result = 31 * result + (viewmodel != null ? 1 : 0);
    // Value fields add their own hashCode, or 0 for null. Fields are folded in the same order as
    // equals checks them, and int overflow simply wraps.
    result = 31 * result + (extra != null ? extra.hashCode() : 0);
    result = 31 * result + (formattedDollarPortionSeg != null ? formattedDollarPortionSeg.hashCode() : 0);
    result = 31 * result + (formattedCentPortion != null ? formattedCentPortion.hashCode() : 0);
    result = 31 * result + (departureBundle != null ? departureBundle.hashCode() : 0);
    result = 31 * result + (returnBundle != null ? returnBundle.hashCode() : 0);
    result = 31 * result + (basicBundleDep != null ? basicBundleDep.hashCode() : 0);
    result = 31 * result + (bonusBundleDep != null ? bonusBundleDep.hashCode() : 0);
    result = 31 * result + (totalBundleDep != null ? totalBundleDep.hashCode() : 0);
    result = 31 * result + (basicBundleRet != null ? basicBundleRet.hashCode() : 0);
    result = 31 * result + (bonusBundleRet != null ? bonusBundleRet.hashCode() : 0);
    result = 31 * result + (totalBundleRet != null ? totalBundleRet.hashCode() : 0);
    result = 31 * result + (postPurchasePriceLayout != null ? postPurchasePriceLayout.hashCode() : 0);
    result = 31 * result + (isRoundTrip != null ? isRoundTrip.hashCode() : 0);
    result = 31 * result + (totalPrice != null ? totalPrice.hashCode() : 0);
    result = 31 * result + (allegiantExtraIncluded != null ? allegiantExtraIncluded.hashCode() : 0);
    result = 31 * result + (isTripFlexSelectableForDept != null ? isTripFlexSelectableForDept.hashCode() : 0);
    result = 31 * result + (isTripFlexSelectableForRet != null ? isTripFlexSelectableForRet.hashCode() : 0);
    result = 31 * result + (showEditTripFlex != null ? showEditTripFlex.hashCode() : 0);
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
    result = 31 * result + (departureMD != null ? departureMD.hashCode() : 0);
    result = 31 * result + (returnMD != null ? returnMD.hashCode() : 0);
    result = 31 * result + (includedLowercaseMD != null ? includedLowercaseMD.hashCode() : 0);
    // Equal models always get the same result, because each field uses the same test here as in
    // equals.
    return result;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable with that id. In that case
    // the bind stops with an exception, and any variables already set stay set on the binding.
    if (!binding.setVariable(BR.viewmodel, viewmodel)) {
      throw new IllegalStateException("The attribute viewmodel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // Each value is handed over as stored, nulls included, and the layout decides how a null
    // renders.
    if (!binding.setVariable(BR.extra, extra)) {
      throw new IllegalStateException("The attribute extra was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.formattedDollarPortionSeg, formattedDollarPortionSeg)) {
      throw new IllegalStateException("The attribute formattedDollarPortionSeg was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.formattedCentPortion, formattedCentPortion)) {
      throw new IllegalStateException("The attribute formattedCentPortion was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // Boxed flags reach the binding unchanged, so a null flag arrives as null rather than false.
    if (!binding.setVariable(BR.departureBundle, departureBundle)) {
      throw new IllegalStateException("The attribute departureBundle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.returnBundle, returnBundle)) {
      throw new IllegalStateException("The attribute returnBundle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.basicBundleDep, basicBundleDep)) {
      throw new IllegalStateException("The attribute basicBundleDep was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.bonusBundleDep, bonusBundleDep)) {
      throw new IllegalStateException("The attribute bonusBundleDep was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.totalBundleDep, totalBundleDep)) {
      throw new IllegalStateException("The attribute totalBundleDep was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.basicBundleRet, basicBundleRet)) {
      throw new IllegalStateException("The attribute basicBundleRet was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.bonusBundleRet, bonusBundleRet)) {
      throw new IllegalStateException("The attribute bonusBundleRet was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.totalBundleRet, totalBundleRet)) {
      throw new IllegalStateException("The attribute totalBundleRet was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.postPurchasePriceLayout, postPurchasePriceLayout)) {
      throw new IllegalStateException("The attribute postPurchasePriceLayout was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isRoundTrip, isRoundTrip)) {
      throw new IllegalStateException("The attribute isRoundTrip was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // The price string goes to the layout exactly as it was set, with no formatting applied here.
    if (!binding.setVariable(BR.totalPrice, totalPrice)) {
      throw new IllegalStateException("The attribute totalPrice was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.allegiantExtraIncluded, allegiantExtraIncluded)) {
      throw new IllegalStateException("The attribute allegiantExtraIncluded was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isTripFlexSelectableForDept, isTripFlexSelectableForDept)) {
      throw new IllegalStateException("The attribute isTripFlexSelectableForDept was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isTripFlexSelectableForRet, isTripFlexSelectableForRet)) {
      throw new IllegalStateException("The attribute isTripFlexSelectableForRet was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.showEditTripFlex, showEditTripFlex)) {
      throw new IllegalStateException("The attribute showEditTripFlex was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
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
    if (!binding.setVariable(BR.departureMD, departureMD)) {
      throw new IllegalStateException("The attribute departureMD was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.returnMD, returnMD)) {
      throw new IllegalStateException("The attribute returnMD was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // This is the last variable in the full bind. Every field of this class except the listeners
    // is set on a full bind.
    if (!binding.setVariable(BR.includedLowercaseMD, includedLowercaseMD)) {
      throw new IllegalStateException("The attribute includedLowercaseMD was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  // Only rebinds the variables that differ from the previously bound model.
  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // A null previous model also fails this instanceof test. The view then gets every variable
    // through the full bind above, including its missing-variable checks.
    if (!(previousModel instanceof BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    // From here the previous model's fields act as the record of what the view currently shows.
    BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ that = (BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_) previousModel;
    // The view model is pushed again only when it changes between null and non-null. When both
    // models hold a non-null view model, the binding keeps whichever instance was set earlier.
    if ((viewmodel == null) != (that.viewmodel == null)) {
      binding.setVariable(BR.viewmodel, viewmodel);
    }
    // Each value field is pushed only when it differs from the previous model, using the same test
    // as equals. Unlike the full bind, this path ignores setVariable's return value, so it never
    // throws for a missing variable.
    if (extra != null ? !extra.equals(that.extra) : that.extra != null) {
      binding.setVariable(BR.extra, extra);
    }
    if (formattedDollarPortionSeg != null ? !formattedDollarPortionSeg.equals(that.formattedDollarPortionSeg) : that.formattedDollarPortionSeg != null) {
      binding.setVariable(BR.formattedDollarPortionSeg, formattedDollarPortionSeg);
    }
    if (formattedCentPortion != null ? !formattedCentPortion.equals(that.formattedCentPortion) : that.formattedCentPortion != null) {
      binding.setVariable(BR.formattedCentPortion, formattedCentPortion);
    }
    // A flag going from null to false counts as a difference here and is pushed, matching equals.
    if (departureBundle != null ? !departureBundle.equals(that.departureBundle) : that.departureBundle != null) {
      binding.setVariable(BR.departureBundle, departureBundle);
    }
    if (returnBundle != null ? !returnBundle.equals(that.returnBundle) : that.returnBundle != null) {
      binding.setVariable(BR.returnBundle, returnBundle);
    }
    if (basicBundleDep != null ? !basicBundleDep.equals(that.basicBundleDep) : that.basicBundleDep != null) {
      binding.setVariable(BR.basicBundleDep, basicBundleDep);
    }
    if (bonusBundleDep != null ? !bonusBundleDep.equals(that.bonusBundleDep) : that.bonusBundleDep != null) {
      binding.setVariable(BR.bonusBundleDep, bonusBundleDep);
    }
    if (totalBundleDep != null ? !totalBundleDep.equals(that.totalBundleDep) : that.totalBundleDep != null) {
      binding.setVariable(BR.totalBundleDep, totalBundleDep);
    }
    if (basicBundleRet != null ? !basicBundleRet.equals(that.basicBundleRet) : that.basicBundleRet != null) {
      binding.setVariable(BR.basicBundleRet, basicBundleRet);
    }
    if (bonusBundleRet != null ? !bonusBundleRet.equals(that.bonusBundleRet) : that.bonusBundleRet != null) {
      binding.setVariable(BR.bonusBundleRet, bonusBundleRet);
    }
    if (totalBundleRet != null ? !totalBundleRet.equals(that.totalBundleRet) : that.totalBundleRet != null) {
      binding.setVariable(BR.totalBundleRet, totalBundleRet);
    }
    if (postPurchasePriceLayout != null ? !postPurchasePriceLayout.equals(that.postPurchasePriceLayout) : that.postPurchasePriceLayout != null) {
      binding.setVariable(BR.postPurchasePriceLayout, postPurchasePriceLayout);
    }
    if (isRoundTrip != null ? !isRoundTrip.equals(that.isRoundTrip) : that.isRoundTrip != null) {
      binding.setVariable(BR.isRoundTrip, isRoundTrip);
    }
    // If the price text did not change, its layout variable is not touched and the binding keeps
    // the earlier value.
    if (totalPrice != null ? !totalPrice.equals(that.totalPrice) : that.totalPrice != null) {
      binding.setVariable(BR.totalPrice, totalPrice);
    }
    if (allegiantExtraIncluded != null ? !allegiantExtraIncluded.equals(that.allegiantExtraIncluded) : that.allegiantExtraIncluded != null) {
      binding.setVariable(BR.allegiantExtraIncluded, allegiantExtraIncluded);
    }
    if (isTripFlexSelectableForDept != null ? !isTripFlexSelectableForDept.equals(that.isTripFlexSelectableForDept) : that.isTripFlexSelectableForDept != null) {
      binding.setVariable(BR.isTripFlexSelectableForDept, isTripFlexSelectableForDept);
    }
    if (isTripFlexSelectableForRet != null ? !isTripFlexSelectableForRet.equals(that.isTripFlexSelectableForRet) : that.isTripFlexSelectableForRet != null) {
      binding.setVariable(BR.isTripFlexSelectableForRet, isTripFlexSelectableForRet);
    }
    if (showEditTripFlex != null ? !showEditTripFlex.equals(that.showEditTripFlex) : that.showEditTripFlex != null) {
      binding.setVariable(BR.showEditTripFlex, showEditTripFlex);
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
    if (departureMD != null ? !departureMD.equals(that.departureMD) : that.departureMD != null) {
      binding.setVariable(BR.departureMD, departureMD);
    }
    if (returnMD != null ? !returnMD.equals(that.returnMD) : that.returnMD != null) {
      binding.setVariable(BR.returnMD, returnMD);
    }
    // This is the last comparison, so the partial rebind covers the same value fields as the full
    // bind.
    if (includedLowercaseMD != null ? !includedLowercaseMD.equals(that.includedLowercaseMD) : that.includedLowercaseMD != null) {
      binding.setVariable(BR.includedLowercaseMD, includedLowercaseMD);
    }
  }

  @Override
  public String toString() {
    // The listeners are left out of this text. The base model's own toString is appended after the
    // closing brace.
    return "BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_{"
        + "viewmodel=" + viewmodel
        + ", extra=" + extra
        + ", formattedDollarPortionSeg=" + formattedDollarPortionSeg
        + ", formattedCentPortion=" + formattedCentPortion
        + ", departureBundle=" + departureBundle
        + ", returnBundle=" + returnBundle
        + ", basicBundleDep=" + basicBundleDep
        + ", bonusBundleDep=" + bonusBundleDep
        + ", totalBundleDep=" + totalBundleDep
        + ", basicBundleRet=" + basicBundleRet
        + ", bonusBundleRet=" + bonusBundleRet
        + ", totalBundleRet=" + totalBundleRet
        + ", postPurchasePriceLayout=" + postPurchasePriceLayout
        + ", isRoundTrip=" + isRoundTrip
        + ", totalPrice=" + totalPrice
        + ", allegiantExtraIncluded=" + allegiantExtraIncluded
        + ", isTripFlexSelectableForDept=" + isTripFlexSelectableForDept
        + ", isTripFlexSelectableForRet=" + isTripFlexSelectableForRet
        + ", showEditTripFlex=" + showEditTripFlex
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
        + ", departureMD=" + departureMD
        + ", returnMD=" + returnMD
        + ", includedLowercaseMD=" + includedLowercaseMD
        + "}"
        + super.toString();
  }

  /**
   * Returns this card's layout resource, which the base model uses unless a layout is supplied
   * through layout(int).
   */
  @Override
  public int getDefaultLayout() {
    // Layout resource id of the card
    return R.layout.bags_extras_trip_flex_card_included_both_segment;
  }

  /**
   * onMutation runs before the field changes, so the base model can detect a change made after the
   * model was added to a controller. Passing null clears the listener, and equals then sees no
   * bound listener.
   */
  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ onBind(
      OnModelBoundListener<BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Stored like the other listeners. It is called from onVisibilityChanged below, before the base
   * handling runs.
   */
  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Stored and then called from onVisibilityStateChanged with the state int passed through
   * unchanged.
   */
  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Called from unbind only after the base unbind has finished.
   */
  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ onUnbind(
      OnModelUnboundListener<BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Clears all four listeners and every field to null without calling onMutation, and then lets
   * the base model clear its own state. This returns the model to the state it has right after
   * construction.
   */
  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.viewmodel = null;
    this.extra = null;
    this.formattedDollarPortionSeg = null;
    this.formattedCentPortion = null;
    this.departureBundle = null;
    this.returnBundle = null;
    this.basicBundleDep = null;
    this.bonusBundleDep = null;
    this.totalBundleDep = null;
    this.basicBundleRet = null;
    this.bonusBundleRet = null;
    this.totalBundleRet = null;
    this.postPurchasePriceLayout = null;
    this.isRoundTrip = null;
    this.totalPrice = null;
    this.allegiantExtraIncluded = null;
    this.isTripFlexSelectableForDept = null;
    this.isTripFlexSelectableForRet = null;
    this.showEditTripFlex = null;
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
    this.departureMD = null;
    this.returnMD = null;
    this.includedLowercaseMD = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePostBind(final DataBindingHolder holder, int position) {
    // The bound listener runs after the data binding variables are set, so it sees a fully bound
    // holder.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // The check runs after the listener, so a listener that changes this model during the bind
    // call is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object, final int position) {
    // Runs before any binding, to catch changes made between adding the model to a controller and
    // binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder view) {
    // The listener receives this model, the holder and the state, and runs before the base
    // handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder view) {
    // The visible percentages and pixel sizes are passed to the listener in the same order they
    // were received.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // The base handling runs whether or not a listener is set.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void unbind(DataBindingHolder view) {
    // The base unbind runs first, so the listener sees the holder after the base model has
    // finished unbinding.
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  /**
   * Returns the stored reference as it is, or null if it was never set or was reset.
   */
  public BagsAndExtrasViewModel viewmodel() {
    return viewmodel;
  }

  /**
   * Like every setter below, it calls onMutation, stores the value and returns this for chaining.
   * Setting null is allowed and counts as a change only if the previous value was non-null.
   */
  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ viewmodel(
      BagsAndExtrasViewModel viewmodel) {
    onMutation();
    this.viewmodel = viewmodel;
    return this;
  }

  /**
   * Returns the stored ExtraViewData reference, or null.
   */
  public ExtraViewData extra() {
    return extra;
  }

  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ extra(ExtraViewData extra) {
    onMutation();
    this.extra = extra;
    return this;
  }

  public String formattedDollarPortionSeg() {
    return formattedDollarPortionSeg;
  }

  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ formattedDollarPortionSeg(
      String formattedDollarPortionSeg) {
    // The dollar and cent portions are set independently, and nothing here checks that they agree
    // with each other.
    onMutation();
    this.formattedDollarPortionSeg = formattedDollarPortionSeg;
    return this;
  }

  public String formattedCentPortion() {
    return formattedCentPortion;
  }

  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ formattedCentPortion(
      String formattedCentPortion) {
    // onMutation runs before the store, so a model that rejects the mutation is left unchanged.
    onMutation();
    this.formattedCentPortion = formattedCentPortion;
    return this;
  }

  public Boolean departureBundle() {
    return departureBundle;
  }

  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ departureBundle(
      Boolean departureBundle) {
    // Accepts null as well as true and false. All three values are compared and bound as distinct
    // states.
    onMutation();
    this.departureBundle = departureBundle;
    return this;
  }

  public Boolean returnBundle() {
    return returnBundle;
  }

  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ returnBundle(
      Boolean returnBundle) {
    // Paired with departureBundle for the return segment and handled the same way.
    onMutation();
    this.returnBundle = returnBundle;
    return this;
  }

  public Boolean basicBundleDep() {
    return basicBundleDep;
  }

  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ basicBundleDep(
      Boolean basicBundleDep) {
    // The departure flags here and below are independent fields, and none of them is derived from
    // another in this class.
    onMutation();
    this.basicBundleDep = basicBundleDep;
    return this;
  }

  public Boolean bonusBundleDep() {
    return bonusBundleDep;
  }

  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ bonusBundleDep(
      Boolean bonusBundleDep) {
    onMutation();
    this.bonusBundleDep = bonusBundleDep;
    return this;
  }

  public Boolean totalBundleDep() {
    return totalBundleDep;
  }

  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ totalBundleDep(
      Boolean totalBundleDep) {
    // Stored as given, with no link to basicBundleDep or bonusBundleDep enforced here.
    onMutation();
    this.totalBundleDep = totalBundleDep;
    return this;
  }

  public Boolean basicBundleRet() {
    return basicBundleRet;
  }

  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ basicBundleRet(
      Boolean basicBundleRet) {
    // The return flags mirror the departure ones and are likewise stored without any cross-checks.
    onMutation();
    this.basicBundleRet = basicBundleRet;
    return this;
  }

  public Boolean bonusBundleRet() {
    return bonusBundleRet;
  }

  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ bonusBundleRet(
      Boolean bonusBundleRet) {
    onMutation();
    this.bonusBundleRet = bonusBundleRet;
    return this;
  }

  public Boolean totalBundleRet() {
    return totalBundleRet;
  }

  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ totalBundleRet(
      Boolean totalBundleRet) {
    // Like each setter, this marks a mutation even when the new value equals the old one.
    onMutation();
    this.totalBundleRet = totalBundleRet;
    return this;
  }

  public Boolean postPurchasePriceLayout() {
    return postPurchasePriceLayout;
  }

  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ postPurchasePriceLayout(
      Boolean postPurchasePriceLayout) {
    // Bound under the BR id of the same name, like every other field.
    onMutation();
    this.postPurchasePriceLayout = postPurchasePriceLayout;
    return this;
  }

  public Boolean isRoundTrip() {
    return isRoundTrip;
  }

  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ isRoundTrip(Boolean isRoundTrip) {
    // The getter of the same name returns the boxed value, which can be null, so callers unboxing
    // it must handle null.
    onMutation();
    this.isRoundTrip = isRoundTrip;
    return this;
  }

  public String totalPrice() {
    return totalPrice;
  }

  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ totalPrice(String totalPrice) {
    // Stored verbatim and bound as text.
    onMutation();
    this.totalPrice = totalPrice;
    return this;
  }

  public Boolean allegiantExtraIncluded() {
    return allegiantExtraIncluded;
  }

  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ allegiantExtraIncluded(
      Boolean allegiantExtraIncluded) {
    // A boxed flag like the others, so null is a state distinct from false.
    onMutation();
    this.allegiantExtraIncluded = allegiantExtraIncluded;
    return this;
  }

  public Boolean isTripFlexSelectableForDept() {
    return isTripFlexSelectableForDept;
  }

  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ isTripFlexSelectableForDept(
      Boolean isTripFlexSelectableForDept) {
    // The departure and return selectability flags are independent fields.
    onMutation();
    this.isTripFlexSelectableForDept = isTripFlexSelectableForDept;
    return this;
  }

  public Boolean isTripFlexSelectableForRet() {
    return isTripFlexSelectableForRet;
  }

  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ isTripFlexSelectableForRet(
      Boolean isTripFlexSelectableForRet) {
    onMutation();
    this.isTripFlexSelectableForRet = isTripFlexSelectableForRet;
    return this;
  }

  public Boolean showEditTripFlex() {
    return showEditTripFlex;
  }

  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ showEditTripFlex(
      Boolean showEditTripFlex) {
    // Stored as given and sent to the layout under its own BR id.
    onMutation();
    this.showEditTripFlex = showEditTripFlex;
    return this;
  }

  public String forOnlyText() {
    return forOnlyText;
  }

  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ forOnlyText(String forOnlyText) {
    // The label setters from here down all follow the same pattern: onMutation, store the value,
    // return this.
    onMutation();
    this.forOnlyText = forOnlyText;
    return this;
  }

  public String perPerson() {
    return perPerson;
  }

  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ perPerson(String perPerson) {
    onMutation();
    this.perPerson = perPerson;
    return this;
  }

  public String addToCart() {
    return addToCart;
  }

  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ addToCart(String addToCart) {
    onMutation();
    this.addToCart = addToCart;
    return this;
  }

  public String edit() {
    return edit;
  }

  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ edit(String edit) {
    onMutation();
    this.edit = edit;
    return this;
  }

  public String remove() {
    return remove;
  }

  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ remove(String remove) {
    // A String label, stored as given.
    onMutation();
    this.remove = remove;
    return this;
  }

  public String tripFlexDescription() {
    return tripFlexDescription;
  }

  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ tripFlexDescription(
      String tripFlexDescription) {
    // Any change to this text makes the model unequal, so the controller rebinds the card.
    onMutation();
    this.tripFlexDescription = tripFlexDescription;
    return this;
  }

  public String tripFlexReturnSegmentMD() {
    return tripFlexReturnSegmentMD;
  }

  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ tripFlexReturnSegmentMD(
      String tripFlexReturnSegmentMD) {
    // Stored verbatim, and nothing in this class processes its contents.
    onMutation();
    this.tripFlexReturnSegmentMD = tripFlexReturnSegmentMD;
    return this;
  }

  public String changeFeesLabelMD() {
    return changeFeesLabelMD;
  }

  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ changeFeesLabelMD(
      String changeFeesLabelMD) {
    onMutation();
    this.changeFeesLabelMD = changeFeesLabelMD;
    return this;
  }

  public String changesFlightOnlyTextMD() {
    return changesFlightOnlyTextMD;
  }

  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ changesFlightOnlyTextMD(
      String changesFlightOnlyTextMD) {
    onMutation();
    this.changesFlightOnlyTextMD = changesFlightOnlyTextMD;
    return this;
  }

  public String changesPackageTextMD() {
    return changesPackageTextMD;
  }

  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ changesPackageTextMD(
      String changesPackageTextMD) {
    onMutation();
    this.changesPackageTextMD = changesPackageTextMD;
    return this;
  }

  public String applicableBookingsTextMD() {
    return applicableBookingsTextMD;
  }

  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ applicableBookingsTextMD(
      String applicableBookingsTextMD) {
    onMutation();
    this.applicableBookingsTextMD = applicableBookingsTextMD;
    return this;
  }

  public String tripflexTitle() {
    return tripflexTitle;
  }

  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ tripflexTitle(String tripflexTitle) {
    onMutation();
    this.tripflexTitle = tripflexTitle;
    return this;
  }

  public String departureMD() {
    return departureMD;
  }

  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ departureMD(String departureMD) {
    onMutation();
    this.departureMD = departureMD;
    return this;
  }

  public String returnMD() {
    return returnMD;
  }

  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ returnMD(String returnMD) {
    onMutation();
    this.returnMD = returnMD;
    return this;
  }

  public String includedLowercaseMD() {
    return includedLowercaseMD;
  }

  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ includedLowercaseMD(
      String includedLowercaseMD) {
    // This is the last field setter. Every field set through these methods is covered by equals,
    // hashCode, toString and reset.
    onMutation();
    this.includedLowercaseMD = includedLowercaseMD;
    return this;
  }

  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ id(long id) {
    // The id overloads pass the arguments to the base model unchanged and only narrow the return
    // type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ id(Number... ids) {
    // The varargs form hands the whole array to the base id(Number...).
    super.id(ids);
    return this;
  }

  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ id(long id1, long id2) {
    // Two longs are passed through unchanged, and the base model combines them into the id.
    super.id(id1, id2);
    return this;
  }

  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ id(CharSequence key) {
    // The CharSequence key is passed through, so two models given the same key get the same id.
    super.id(key);
    return this;
  }

  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    // The extra keys are passed on together with the first key, as one base call.
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ id(CharSequence key,
      long id) {
    // A key and a number are passed through together, so keys alone do not need to be unique.
    super.id(key, id);
    return this;
  }

  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ layout(
      int layoutRes) {
    // Stores a layout on the base model that is used instead of getDefaultLayout. The full bind
    // still throws if that layout lacks any variable this model sets.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ show(
      boolean show) {
    // Visibility is held by the base model, and super.equals compares it along with the rest of
    // the base state.
    super.show(show);
    return this;
  }

  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ show() {
    // Same as show(true), returning this concrete type.
    super.show();
    return this;
  }

  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ hide() {
    // Same as show(false). The model stays in the controller's list.
    super.hide();
    return this;
  }

  @Override
  public BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    // The callback is stored by the base model, and the base model decides how it is used.
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }
}
