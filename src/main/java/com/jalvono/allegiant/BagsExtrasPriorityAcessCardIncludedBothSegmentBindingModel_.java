/*
 * Describes one list row for an Epoxy controller that uses data binding, and copies its state into
 * the row layout's binding when the row is bound. Callers configure a row through chained setters.
 * Each setter calls onMutation before it stores its value. equals and hashCode cover every field,
 * so the controller's diffing can tell whether a row needs rebinding. The two-argument
 * setDataBindingVariables uses the same per-field comparisons to push only the variables that
 * changed, and handlePreBind and handlePostBind check that no field changed after the model was
 * added. reset returns every field to null before handing off to the superclass.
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

public class BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModelBuilder {
    /**
     * The four listener fields hold optional callbacks that are invoked only when non-null. They
     * take part in equals and hashCode by presence alone, never by identity, so swapping one
     * listener for another does not cause a rebind.
     */
    private OnModelBoundListener<BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Held and bound like the other variables, but equals, hashCode and the diffing overload look
     * only at whether it is null, not at which instance it is.
     */
    private BagsAndExtrasViewModel viewmodel;
    private ExtraViewData extra;
    /**
     * Already-formatted text, passed to the binding unchanged. Nothing here parses or checks its
     * content.
     */
    private String formattedDollarPortionSeg;
    private String formattedCentPortion;
    /**
     * The flags are boxed Booleans, so each can be null as well as true or false. null is passed
     * to the binding as-is, and equals treats null and FALSE as different values.
     */
    private Boolean departureBundle;
    private Boolean returnBundle;
    private Boolean bonusBundleDep;
    private Boolean totalBundleDep;
    private Boolean bonusBundleRet;
    private Boolean totalBundleRet;
    private Boolean postPurchasePriceLayout;
    private Boolean isRoundTrip;
    private String totalPrice;
    private Boolean allegiantExtraIncluded;
    private Boolean bothSegInc;
    private String forOnlyText;
    private String perPerson;
    private String addToCart;
    private String edit;
    private String remove;
    private String departureMD;
    private String returnMD;
    private String includedLowercaseMD;
    private String priorityAccessTitle;
    private String cardDescription;

    @Override
    public void addTo(EpoxyController controller) {
        // The superclass adds the model to the controller first. addWithDebugValidation then
        // records the model's state as it is at that moment, which the later bind-time checks
        // compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        // Identity is a fast path. The same instance is always equal to itself, so no field
        // comparison is needed.
        if (this == o) return true;
        // A null argument or any other model class fails here. Because of this, a subclass
        // instance can never equal a plain instance of this class.
        if (!(o instanceof BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_)) return false;
        // The superclass comparison covers its own state, such as the id and layout, before any
        // field of this class is looked at.
        if (!super.equals(o)) return false;

        BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_ that = (BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_) o;

        // Listeners and the view model are compared by presence only.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
        // Only null versus non-null matters for the view model. Two rows holding different
        // non-null view model instances still compare equal on this field.
        if ((viewmodel == null) != (that.viewmodel == null)) return false;
        // Each remaining field uses the null-safe pattern: both null counts as equal, exactly one
        // null counts as unequal, and otherwise the value's own equals decides. Here that is the
        // equals of ExtraViewData.
        if (extra != null ? !extra.equals(that.extra) : that.extra != null) return false;
        if (formattedDollarPortionSeg != null ? !formattedDollarPortionSeg.equals(that.formattedDollarPortionSeg) : that.formattedDollarPortionSeg != null) return false;
        if (formattedCentPortion != null ? !formattedCentPortion.equals(that.formattedCentPortion) : that.formattedCentPortion != null) return false;
        // Boolean.equals compares the wrapped values. TRUE against TRUE matches, but FALSE against
        // null does not, because the null branch requires both sides to be null.
        if (departureBundle != null ? !departureBundle.equals(that.departureBundle) : that.departureBundle != null) return false;
        if (returnBundle != null ? !returnBundle.equals(that.returnBundle) : that.returnBundle != null) return false;
        if (bonusBundleDep != null ? !bonusBundleDep.equals(that.bonusBundleDep) : that.bonusBundleDep != null) return false;
        if (totalBundleDep != null ? !totalBundleDep.equals(that.totalBundleDep) : that.totalBundleDep != null) return false;
        if (bonusBundleRet != null ? !bonusBundleRet.equals(that.bonusBundleRet) : that.bonusBundleRet != null) return false;
        if (totalBundleRet != null ? !totalBundleRet.equals(that.totalBundleRet) : that.totalBundleRet != null) return false;
        if (postPurchasePriceLayout != null ? !postPurchasePriceLayout.equals(that.postPurchasePriceLayout) : that.postPurchasePriceLayout != null) return false;
        if (isRoundTrip != null ? !isRoundTrip.equals(that.isRoundTrip) : that.isRoundTrip != null) return false;
        if (totalPrice != null ? !totalPrice.equals(that.totalPrice) : that.totalPrice != null) return false;
        if (allegiantExtraIncluded != null ? !allegiantExtraIncluded.equals(that.allegiantExtraIncluded) : that.allegiantExtraIncluded != null) return false;
        if (bothSegInc != null ? !bothSegInc.equals(that.bothSegInc) : that.bothSegInc != null) return false;
        if (forOnlyText != null ? !forOnlyText.equals(that.forOnlyText) : that.forOnlyText != null) return false;
        if (perPerson != null ? !perPerson.equals(that.perPerson) : that.perPerson != null) return false;
        if (addToCart != null ? !addToCart.equals(that.addToCart) : that.addToCart != null) return false;
        if (edit != null ? !edit.equals(that.edit) : that.edit != null) return false;
        if (remove != null ? !remove.equals(that.remove) : that.remove != null) return false;
        if (departureMD != null ? !departureMD.equals(that.departureMD) : that.departureMD != null) return false;
        if (returnMD != null ? !returnMD.equals(that.returnMD) : that.returnMD != null) return false;
        if (includedLowercaseMD != null ? !includedLowercaseMD.equals(that.includedLowercaseMD) : that.includedLowercaseMD != null) return false;
        if (priorityAccessTitle != null ? !priorityAccessTitle.equals(that.priorityAccessTitle) : that.priorityAccessTitle != null) return false;
        // The last field's comparison is returned directly instead of being tested and followed by
        // return true. This gives the same result as the pattern used for the other fields.
        return cardDescription != null ? cardDescription.equals(that.cardDescription) : that.cardDescription == null;
    }

    @Override
    public int hashCode() {
        // Starts from the superclass hash so that its state, such as the id, also separates
        // models. Each field is then folded in with the usual multiply-by-31 step. The int
        // arithmetic wraps silently on overflow.
        int result = super.hashCode();
        // Listeners add only 1 or 0, matching equals, which compares them by presence, so equal
        // models keep equal hashes. For example, two models that differ only in having a bound
        // listener differ by 1 after this step, and that gap is multiplied by 31 for each of the
        // 28 terms that follow.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // The view model is hashed by presence, the same way equals compares it. Hashing its own
        // hashCode here would let two equal models produce different hashes.
        result = 31 * result + (viewmodel != null ? 1 : 0);
        // Every value field contributes its own hashCode, or 0 when null. A null field and a field
        // whose hashCode happens to be 0 therefore contribute the same amount.
        result = 31 * result + (extra != null ? extra.hashCode() : 0);
        result = 31 * result + (formattedDollarPortionSeg != null ? formattedDollarPortionSeg.hashCode() : 0);
        result = 31 * result + (formattedCentPortion != null ? formattedCentPortion.hashCode() : 0);
        result = 31 * result + (departureBundle != null ? departureBundle.hashCode() : 0);
        result = 31 * result + (returnBundle != null ? returnBundle.hashCode() : 0);
        result = 31 * result + (bonusBundleDep != null ? bonusBundleDep.hashCode() : 0);
        result = 31 * result + (totalBundleDep != null ? totalBundleDep.hashCode() : 0);
        result = 31 * result + (bonusBundleRet != null ? bonusBundleRet.hashCode() : 0);
        result = 31 * result + (totalBundleRet != null ? totalBundleRet.hashCode() : 0);
        result = 31 * result + (postPurchasePriceLayout != null ? postPurchasePriceLayout.hashCode() : 0);
        result = 31 * result + (isRoundTrip != null ? isRoundTrip.hashCode() : 0);
        result = 31 * result + (totalPrice != null ? totalPrice.hashCode() : 0);
        result = 31 * result + (allegiantExtraIncluded != null ? allegiantExtraIncluded.hashCode() : 0);
        result = 31 * result + (bothSegInc != null ? bothSegInc.hashCode() : 0);
        result = 31 * result + (forOnlyText != null ? forOnlyText.hashCode() : 0);
        result = 31 * result + (perPerson != null ? perPerson.hashCode() : 0);
        result = 31 * result + (addToCart != null ? addToCart.hashCode() : 0);
        result = 31 * result + (edit != null ? edit.hashCode() : 0);
        result = 31 * result + (remove != null ? remove.hashCode() : 0);
        result = 31 * result + (departureMD != null ? departureMD.hashCode() : 0);
        result = 31 * result + (returnMD != null ? returnMD.hashCode() : 0);
        result = 31 * result + (includedLowercaseMD != null ? includedLowercaseMD.hashCode() : 0);
        result = 31 * result + (priorityAccessTitle != null ? priorityAccessTitle.hashCode() : 0);
        // Every bound variable appears in the hash. The bind-time checks rely on this so that a
        // change to any of them after the model was added shows up as a different hash.
        result = 31 * result + (cardDescription != null ? cardDescription.hashCode() : 0);
        return result;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
        // Forwards the callback only when a listener is set. The listener receives the model and
        // holder first, then the two percentages and the two pixel sizes, in that order.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
        // Same guard as above. The state value is passed through unchanged, and its meaning is
        // defined by the library.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout declares no variable with that BR id. Every
        // one of the 25 variables is therefore required. The first one that is missing throws, so
        // the variables after it are never set on that binding.
        if (!binding.setVariable(BR.viewmodel, viewmodel)) throw new IllegalStateException("The attribute viewmodel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        if (!binding.setVariable(BR.extra, extra)) throw new IllegalStateException("The attribute extra was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        if (!binding.setVariable(BR.formattedDollarPortionSeg, formattedDollarPortionSeg)) throw new IllegalStateException("The attribute formattedDollarPortionSeg was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        if (!binding.setVariable(BR.formattedCentPortion, formattedCentPortion)) throw new IllegalStateException("The attribute formattedCentPortion was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        if (!binding.setVariable(BR.departureBundle, departureBundle)) throw new IllegalStateException("The attribute departureBundle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        if (!binding.setVariable(BR.returnBundle, returnBundle)) throw new IllegalStateException("The attribute returnBundle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        if (!binding.setVariable(BR.bonusBundleDep, bonusBundleDep)) throw new IllegalStateException("The attribute bonusBundleDep was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        if (!binding.setVariable(BR.totalBundleDep, totalBundleDep)) throw new IllegalStateException("The attribute totalBundleDep was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        if (!binding.setVariable(BR.bonusBundleRet, bonusBundleRet)) throw new IllegalStateException("The attribute bonusBundleRet was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        if (!binding.setVariable(BR.totalBundleRet, totalBundleRet)) throw new IllegalStateException("The attribute totalBundleRet was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        if (!binding.setVariable(BR.postPurchasePriceLayout, postPurchasePriceLayout)) throw new IllegalStateException("The attribute postPurchasePriceLayout was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        if (!binding.setVariable(BR.isRoundTrip, isRoundTrip)) throw new IllegalStateException("The attribute isRoundTrip was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        if (!binding.setVariable(BR.totalPrice, totalPrice)) throw new IllegalStateException("The attribute totalPrice was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        if (!binding.setVariable(BR.allegiantExtraIncluded, allegiantExtraIncluded)) throw new IllegalStateException("The attribute allegiantExtraIncluded was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        if (!binding.setVariable(BR.bothSegInc, bothSegInc)) throw new IllegalStateException("The attribute bothSegInc was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        if (!binding.setVariable(BR.forOnlyText, forOnlyText)) throw new IllegalStateException("The attribute forOnlyText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        if (!binding.setVariable(BR.perPerson, perPerson)) throw new IllegalStateException("The attribute perPerson was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        if (!binding.setVariable(BR.addToCart, addToCart)) throw new IllegalStateException("The attribute addToCart was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        if (!binding.setVariable(BR.edit, edit)) throw new IllegalStateException("The attribute edit was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        if (!binding.setVariable(BR.remove, remove)) throw new IllegalStateException("The attribute remove was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        if (!binding.setVariable(BR.departureMD, departureMD)) throw new IllegalStateException("The attribute departureMD was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        if (!binding.setVariable(BR.returnMD, returnMD)) throw new IllegalStateException("The attribute returnMD was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        if (!binding.setVariable(BR.includedLowercaseMD, includedLowercaseMD)) throw new IllegalStateException("The attribute includedLowercaseMD was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        if (!binding.setVariable(BR.priorityAccessTitle, priorityAccessTitle)) throw new IllegalStateException("The attribute priorityAccessTitle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        // Order matters only for errors. All 25 are set in field order, and a successful call
        // leaves every layout variable matching the model, nulls included.
        if (!binding.setVariable(BR.cardDescription, cardDescription)) throw new IllegalStateException("The attribute cardDescription was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        // A null previousModel also fails instanceof. In that case, and for a model of another
        // class, the binding cannot be diffed and gets a full set of all 25 variables, including
        // the layout checks.
        if (!(previousModel instanceof BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        // Each check below is the same comparison equals makes for that field. A variable is set
        // only when its value differs from the one previousModel bound, which avoids needless
        // binding updates.
        BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_ that = (BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_) previousModel;

        // Only variables that differ from the previously bound model are set again.
        if ((viewmodel == null) != (that.viewmodel == null)) binding.setVariable(BR.viewmodel, viewmodel);
        // The return value of setVariable is not checked in this overload. A variable missing from
        // the layout is therefore skipped silently here, whereas the one-argument overload would
        // throw.
        if (extra != null ? !extra.equals(that.extra) : that.extra != null) binding.setVariable(BR.extra, extra);
        if (formattedDollarPortionSeg != null ? !formattedDollarPortionSeg.equals(that.formattedDollarPortionSeg) : that.formattedDollarPortionSeg != null) binding.setVariable(BR.formattedDollarPortionSeg, formattedDollarPortionSeg);
        if (formattedCentPortion != null ? !formattedCentPortion.equals(that.formattedCentPortion) : that.formattedCentPortion != null) binding.setVariable(BR.formattedCentPortion, formattedCentPortion);
        if (departureBundle != null ? !departureBundle.equals(that.departureBundle) : that.departureBundle != null) binding.setVariable(BR.departureBundle, departureBundle);
        if (returnBundle != null ? !returnBundle.equals(that.returnBundle) : that.returnBundle != null) binding.setVariable(BR.returnBundle, returnBundle);
        if (bonusBundleDep != null ? !bonusBundleDep.equals(that.bonusBundleDep) : that.bonusBundleDep != null) binding.setVariable(BR.bonusBundleDep, bonusBundleDep);
        if (totalBundleDep != null ? !totalBundleDep.equals(that.totalBundleDep) : that.totalBundleDep != null) binding.setVariable(BR.totalBundleDep, totalBundleDep);
        if (bonusBundleRet != null ? !bonusBundleRet.equals(that.bonusBundleRet) : that.bonusBundleRet != null) binding.setVariable(BR.bonusBundleRet, bonusBundleRet);
        if (totalBundleRet != null ? !totalBundleRet.equals(that.totalBundleRet) : that.totalBundleRet != null) binding.setVariable(BR.totalBundleRet, totalBundleRet);
        if (postPurchasePriceLayout != null ? !postPurchasePriceLayout.equals(that.postPurchasePriceLayout) : that.postPurchasePriceLayout != null) binding.setVariable(BR.postPurchasePriceLayout, postPurchasePriceLayout);
        if (isRoundTrip != null ? !isRoundTrip.equals(that.isRoundTrip) : that.isRoundTrip != null) binding.setVariable(BR.isRoundTrip, isRoundTrip);
        if (totalPrice != null ? !totalPrice.equals(that.totalPrice) : that.totalPrice != null) binding.setVariable(BR.totalPrice, totalPrice);
        if (allegiantExtraIncluded != null ? !allegiantExtraIncluded.equals(that.allegiantExtraIncluded) : that.allegiantExtraIncluded != null) binding.setVariable(BR.allegiantExtraIncluded, allegiantExtraIncluded);
        if (bothSegInc != null ? !bothSegInc.equals(that.bothSegInc) : that.bothSegInc != null) binding.setVariable(BR.bothSegInc, bothSegInc);
        if (forOnlyText != null ? !forOnlyText.equals(that.forOnlyText) : that.forOnlyText != null) binding.setVariable(BR.forOnlyText, forOnlyText);
        if (perPerson != null ? !perPerson.equals(that.perPerson) : that.perPerson != null) binding.setVariable(BR.perPerson, perPerson);
        if (addToCart != null ? !addToCart.equals(that.addToCart) : that.addToCart != null) binding.setVariable(BR.addToCart, addToCart);
        if (edit != null ? !edit.equals(that.edit) : that.edit != null) binding.setVariable(BR.edit, edit);
        if (remove != null ? !remove.equals(that.remove) : that.remove != null) binding.setVariable(BR.remove, remove);
        if (departureMD != null ? !departureMD.equals(that.departureMD) : that.departureMD != null) binding.setVariable(BR.departureMD, departureMD);
        if (returnMD != null ? !returnMD.equals(that.returnMD) : that.returnMD != null) binding.setVariable(BR.returnMD, returnMD);
        if (includedLowercaseMD != null ? !includedLowercaseMD.equals(that.includedLowercaseMD) : that.includedLowercaseMD != null) binding.setVariable(BR.includedLowercaseMD, includedLowercaseMD);
        if (priorityAccessTitle != null ? !priorityAccessTitle.equals(that.priorityAccessTitle) : that.priorityAccessTitle != null) binding.setVariable(BR.priorityAccessTitle, priorityAccessTitle);
        // If no field differs, this overload sets nothing at all. The binding keeps every value
        // from the previous bind.
        if (cardDescription != null ? !cardDescription.equals(that.cardDescription) : that.cardDescription != null) binding.setVariable(BR.cardDescription, cardDescription);
    }

    @Override
    public String toString() {
        // Lists the 25 bound fields but none of the listeners. The superclass text is appended
        // after the closing brace, not inside it.
        return "BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_{" +
                "viewmodel=" + viewmodel +
                ", extra=" + extra +
                ", formattedDollarPortionSeg=" + formattedDollarPortionSeg +
                ", formattedCentPortion=" + formattedCentPortion +
                ", departureBundle=" + departureBundle +
                ", returnBundle=" + returnBundle +
                ", bonusBundleDep=" + bonusBundleDep +
                ", totalBundleDep=" + totalBundleDep +
                ", bonusBundleRet=" + bonusBundleRet +
                ", totalBundleRet=" + totalBundleRet +
                ", postPurchasePriceLayout=" + postPurchasePriceLayout +
                ", isRoundTrip=" + isRoundTrip +
                ", totalPrice=" + totalPrice +
                ", allegiantExtraIncluded=" + allegiantExtraIncluded +
                ", bothSegInc=" + bothSegInc +
                ", forOnlyText=" + forOnlyText +
                ", perPerson=" + perPerson +
                ", addToCart=" + addToCart +
                ", edit=" + edit +
                ", remove=" + remove +
                ", departureMD=" + departureMD +
                ", returnMD=" + returnMD +
                ", includedLowercaseMD=" + includedLowercaseMD +
                ", priorityAccessTitle=" + priorityAccessTitle +
                ", cardDescription=" + cardDescription +
                "}" + super.toString();
    }

    @Override
    public int getDefaultLayout() {
        // This is the layout used when layout(int) has not been called. Its binding must declare
        // all 25 variables that setDataBindingVariables sets.
        return R.layout.bags_extras_priority_acess_card_included_both_segment;
    }

    @Override
    public BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_ onBind(OnModelBoundListener<BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        // onMutation runs before the listener is stored, so a change made at a time the superclass
        // forbids is reported before any state changes. Because listener presence is part of
        // equals and hashCode, setting or clearing one counts as a change.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_ onUnbind(OnModelUnboundListener<BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        // Stored for unbind, which calls it only after the superclass has finished its own
        // unbinding.
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener<BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        // Used by onVisibilityChanged above. Passing null turns forwarding off.
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        // Used by onVisibilityStateChanged above. Passing null turns forwarding off.
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_ reset() {
        // Clears the listeners as well as the bound values, so a reset model equals a freshly
        // constructed one. No onMutation call is made here.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.viewmodel = null;
        this.extra = null;
        this.formattedDollarPortionSeg = null;
        this.formattedCentPortion = null;
        this.departureBundle = null;
        this.returnBundle = null;
        this.bonusBundleDep = null;
        this.totalBundleDep = null;
        this.bonusBundleRet = null;
        this.totalBundleRet = null;
        this.postPurchasePriceLayout = null;
        this.isRoundTrip = null;
        this.totalPrice = null;
        this.allegiantExtraIncluded = null;
        this.bothSegInc = null;
        this.forOnlyText = null;
        this.perPerson = null;
        this.addToCart = null;
        this.edit = null;
        this.remove = null;
        this.departureMD = null;
        this.returnMD = null;
        this.includedLowercaseMD = null;
        this.priorityAccessTitle = null;
        this.cardDescription = null;
        // The superclass reset runs last, after every field of this class is already null.
        super.reset();
        return this;
    }

    @Override
    public BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_ hide() {
        // The override only narrows the return type, so chained calls keep this class's setters
        // available.
        super.hide();
        return this;
    }

    @Override
    public BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_ show() {
        // Same as hide: the superclass decides visibility, and this override only keeps the chain
        // typed.
        super.show();
        return this;
    }

    @Override
    public BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_ viewmodel(BagsAndExtrasViewModel viewmodel) {
        // The setters below all follow the same steps: onMutation, store, and return this for
        // chaining. null is accepted and later reaches the binding as null.
        onMutation();
        this.viewmodel = viewmodel;
        return this;
    }

    /**
     * Plain getters like this one return the stored value without copying it.
     */
    public BagsAndExtrasViewModel viewmodel() {
        return viewmodel;
    }

    @Override
    public BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_ extra(ExtraViewData extra) {
        onMutation();
        // ExtraViewData equality drives both equals and partial rebinding. If the same instance
        // changes internally, its equals cannot detect that, because both sides are the same
        // object.
        this.extra = extra;
        return this;
    }

    public ExtraViewData extra() {
        return extra;
    }

    @Override
    public BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_ formattedDollarPortionSeg(String formattedDollarPortionSeg) {
        onMutation();
        // Stored exactly as given. No formatting or splitting happens in this class.
        this.formattedDollarPortionSeg = formattedDollarPortionSeg;
        return this;
    }

    public String formattedDollarPortionSeg() {
        return formattedDollarPortionSeg;
    }

    @Override
    public BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_ formattedCentPortion(String formattedCentPortion) {
        onMutation();
        this.formattedCentPortion = formattedCentPortion;
        return this;
    }

    public String formattedCentPortion() {
        return formattedCentPortion;
    }

    @Override
    public BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_ departureBundle(Boolean departureBundle) {
        onMutation();
        // Accepts null as well as true or false. null compares unequal to FALSE in equals, so
        // switching between them triggers a rebind of this variable.
        this.departureBundle = departureBundle;
        return this;
    }

    public Boolean departureBundle() {
        return departureBundle;
    }

    @Override
    public BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_ returnBundle(Boolean returnBundle) {
        onMutation();
        this.returnBundle = returnBundle;
        return this;
    }

    public Boolean returnBundle() {
        return returnBundle;
    }

    @Override
    public BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_ bonusBundleDep(Boolean bonusBundleDep) {
        onMutation();
        this.bonusBundleDep = bonusBundleDep;
        return this;
    }

    public Boolean bonusBundleDep() {
        return bonusBundleDep;
    }

    @Override
    public BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_ totalBundleDep(Boolean totalBundleDep) {
        onMutation();
        // Set independently of the other flags. Nothing here keeps any of the flags consistent
        // with one another.
        this.totalBundleDep = totalBundleDep;
        return this;
    }

    public Boolean totalBundleDep() {
        return totalBundleDep;
    }

    @Override
    public BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_ bonusBundleRet(Boolean bonusBundleRet) {
        onMutation();
        this.bonusBundleRet = bonusBundleRet;
        return this;
    }

    public Boolean bonusBundleRet() {
        return bonusBundleRet;
    }

    @Override
    public BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_ totalBundleRet(Boolean totalBundleRet) {
        onMutation();
        this.totalBundleRet = totalBundleRet;
        return this;
    }

    public Boolean totalBundleRet() {
        return totalBundleRet;
    }

    @Override
    public BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_ postPurchasePriceLayout(Boolean postPurchasePriceLayout) {
        onMutation();
        this.postPurchasePriceLayout = postPurchasePriceLayout;
        return this;
    }

    public Boolean postPurchasePriceLayout() {
        return postPurchasePriceLayout;
    }

    @Override
    public BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_ isRoundTrip(Boolean isRoundTrip) {
        onMutation();
        // The getter for this flag has the same name as the setter, without a parameter, and
        // returns the boxed value.
        this.isRoundTrip = isRoundTrip;
        return this;
    }

    public Boolean isRoundTrip() {
        return isRoundTrip;
    }

    @Override
    public BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_ totalPrice(String totalPrice) {
        onMutation();
        // A string, not a number, so equality is textual: two different strings for the same
        // amount count as a change and are rebound.
        this.totalPrice = totalPrice;
        return this;
    }

    public String totalPrice() {
        return totalPrice;
    }

    @Override
    public BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_ allegiantExtraIncluded(Boolean allegiantExtraIncluded) {
        onMutation();
        this.allegiantExtraIncluded = allegiantExtraIncluded;
        return this;
    }

    public Boolean allegiantExtraIncluded() {
        return allegiantExtraIncluded;
    }

    @Override
    public BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_ bothSegInc(Boolean bothSegInc) {
        onMutation();
        // Like the other flags, this only reaches the layout through the binding variable of the
        // same name.
        this.bothSegInc = bothSegInc;
        return this;
    }

    public Boolean bothSegInc() {
        return bothSegInc;
    }

    @Override
    public BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_ forOnlyText(String forOnlyText) {
        onMutation();
        this.forOnlyText = forOnlyText;
        return this;
    }

    public String forOnlyText() {
        return forOnlyText;
    }

    @Override
    public BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_ perPerson(String perPerson) {
        onMutation();
        // The label strings are compared with String.equals, so any difference in case or spacing
        // counts as a change.
        this.perPerson = perPerson;
        return this;
    }

    public String perPerson() {
        return perPerson;
    }

    @Override
    public BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_ addToCart(String addToCart) {
        onMutation();
        this.addToCart = addToCart;
        return this;
    }

    public String addToCart() {
        return addToCart;
    }

    @Override
    public BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_ edit(String edit) {
        onMutation();
        this.edit = edit;
        return this;
    }

    public String edit() {
        return edit;
    }

    @Override
    public BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_ remove(String remove) {
        onMutation();
        // Stored like every other label. The value is only handed to the binding.
        this.remove = remove;
        return this;
    }

    public String remove() {
        return remove;
    }

    @Override
    public BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_ departureMD(String departureMD) {
        onMutation();
        this.departureMD = departureMD;
        return this;
    }

    public String departureMD() {
        return departureMD;
    }

    @Override
    public BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_ returnMD(String returnMD) {
        onMutation();
        this.returnMD = returnMD;
        return this;
    }

    public String returnMD() {
        return returnMD;
    }

    @Override
    public BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_ includedLowercaseMD(String includedLowercaseMD) {
        onMutation();
        // Same steps as the other setters. Changing this after the model was added would alter
        // hashCode and fail the bind-time checks.
        this.includedLowercaseMD = includedLowercaseMD;
        return this;
    }

    public String includedLowercaseMD() {
        return includedLowercaseMD;
    }

    @Override
    public BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_ priorityAccessTitle(String priorityAccessTitle) {
        onMutation();
        this.priorityAccessTitle = priorityAccessTitle;
        return this;
    }

    public String priorityAccessTitle() {
        return priorityAccessTitle;
    }

    @Override
    public BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_ cardDescription(String cardDescription) {
        onMutation();
        // The last field in the binding order. A missing layout variable for it is only reported
        // after all earlier variables have been set.
        this.cardDescription = cardDescription;
        return this;
    }

    public String cardDescription() {
        return cardDescription;
    }

    @Override
    public BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_ layout(int layoutRes) {
        // Replaces the value from getDefaultLayout for this instance. The chosen layout still
        // needs all 25 binding variables, or the one-argument setDataBindingVariables throws.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_ show(boolean show) {
        // The superclass stores the flag. This override only returns the concrete type so chaining
        // can continue.
        super.show(show);
        return this;
    }

    @Override
    public BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        // The callback is kept by the superclass and consulted when the row's span is computed.
        // This override adds nothing beyond the return type.
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        // The superclass unbinds first, so by the time the listener runs, the holder has already
        // been released by the library.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    public BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_ id(long id) {
        // The id set here and in the overloads below is what the controller uses to match this row
        // with the previous build's row when diffing.
        super.id(id);
        return this;
    }

    public BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_ id(long id1, long id2) {
        // Two longs go to the superclass, which combines them into a single id.
        super.id(id1, id2);
        return this;
    }

    public BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_ id(CharSequence key) {
        // The superclass derives the numeric id from the key. Equal keys therefore give equal ids,
        // and duplicates would clash in the controller.
        super.id(key);
        return this;
    }

    public BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_ id(CharSequence key, long id) {
        // Combines a key with a number through the superclass, so one key can be reused for
        // several rows.
        super.id(key, id);
        return this;
    }

    public BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
        // All keys take part in the id the superclass computes. Each combination of keys must be
        // unique within a build.
        super.id(key, otherKeys);
        return this;
    }

    public BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_ id(Number... ids) {
        // Accepts any count of numbers. The superclass combines them into one id.
        super.id(ids);
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
        // Runs before the variables are set. It throws if the model's state differs from what was
        // recorded when it was added, and the position is used only in the message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // The bound listener runs after the variables are set and before the check below. The
        // listener receives the position as well as the holder.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // Checked after the listener on purpose. If the listener or the bind step changed any
        // field, the hash no longer matches the one recorded at add time, and this call throws.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
}
