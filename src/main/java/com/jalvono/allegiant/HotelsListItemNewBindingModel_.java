/*
 * Describes one row of a hotel list for an Epoxy data-binding list. It holds fourteen values that
 * become variables of the row's layout, plus four optional listener callbacks. Builder-style
 * setters store each value after onMutation, and the model is then added to an EpoxyController. On
 * bind, the values are pushed into the ViewDataBinding, either all at once with a strict check or
 * only those that differ from the previously bound model. equals and hashCode decide when two rows
 * count as the same, both for diffing and for the check that the model was not changed after being
 * added.
 */
package com.jalvono.allegiant;

import androidx.annotation.LayoutRes;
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
import com.jalvono.allegiant.modules.flightbooking.hotels.HotelsViewModel;
import com.jalvono.allegiant.modules.flightbooking.models.Hotel;

/**
 * Implementing the builder interface lets every setter return this type so calls can be chained;
 * the id, layout, show and hide overrides further down exist only to narrow the return type.
 */
public class HotelsListItemNewBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, HotelsListItemNewBindingModelBuilder {
  /**
   * The four listener slots stay null unless set through onBind, onUnbind,
   * onVisibilityStateChanged or onVisibilityChanged; equals and hashCode look only at whether each
   * one is null, never at which listener it is.
   */
  private OnModelBoundListener<HotelsListItemNewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HotelsListItemNewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HotelsListItemNewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HotelsListItemNewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Only the null or non-null state of viewModel takes part in equality, hashing and incremental
   * rebinding, so replacing one non-null instance with another does not by itself rebind the row.
   */
  private HotelsViewModel viewModel;
  private String hotelName;
  /**
   * Boxed types let each value stay null when it was never set; null is passed to the layout
   * unchanged and compares equal only to another null.
   */
  private Integer hotelIndex;
  private String hotelImageUrl;
  private Float hotelRating;
  private String promoText;
  private String packageDisplayText;
  private String perPersonPrice;
  private String totalPackagePrice;
  private String totalDueAtHotelCheckout;
  private Boolean featuredFlag;
  private Hotel hotel;
  private Boolean inOrder;
  private Boolean sunseekerPromotion;

  @Override
  public int getDefaultLayout() {
    // Layout inflated for this row unless layout(int) was given a different resource on this
    // instance.
    return R.layout.hotels_list_item_new;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Compares the current hashCode with the one recorded when addTo ran, and throws with this
    // message if any hashed field changed in between; the position only helps describe the failing
    // row.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs after the base binding work and before the second validation, so a
      // listener that changes this model's fields makes the next line throw.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HotelsListItemNewBindingModel_ onBind(
      OnModelBoundListener<HotelsListItemNewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation is the base model's guard against changing a model after it has been added to a
    // controller; it runs before the assignment, so if it throws, the field keeps its old value.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // Base unbind runs first, so the unbound listener is called only after the base class has
    // finished its own unbind work on the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HotelsListItemNewBindingModel_ onUnbind(
      OnModelUnboundListener<HotelsListItemNewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HotelsListItemNewBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HotelsListItemNewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HotelsListItemNewBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HotelsListItemNewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener receives this model and the holder first, then the visibility state; with no
      // listener set, the event is dropped.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binder,
      EpoxyModel<?> previousModel) {
    // When the model previously bound to this view is of another type, or is null, there is
    // nothing to compare against, so every variable is set through the strict overload instead.
    if (!(previousModel instanceof HotelsListItemNewBindingModel_)) {
      setDataBindingVariables(binder);
      return;
    }
    // Each check below calls setVariable only for values that differ from the previous model, and
    // unchanged values keep what the binding already holds. For example, if the previous row had
    // hotelRating 4.0 and this one has 4.5 while every other field is equal, only hotelRating is
    // set. Unlike the full path, the boolean that setVariable returns is ignored here.
    HotelsListItemNewBindingModel_ that = (HotelsListItemNewBindingModel_) previousModel;
    // viewModel is rebound only when it goes from null to non-null or back, matching how equals
    // treats it.
    if ((viewModel == null) != (that.viewModel == null)) {
      binder.setVariable(BR.viewModel, viewModel);
    }
    if (hotelName != null ? !hotelName.equals(that.hotelName) : that.hotelName != null) {
      binder.setVariable(BR.hotelName, hotelName);
    }
    if (hotelIndex != null ? !hotelIndex.equals(that.hotelIndex) : that.hotelIndex != null) {
      binder.setVariable(BR.hotelIndex, hotelIndex);
    }
    if (hotelImageUrl != null ? !hotelImageUrl.equals(that.hotelImageUrl) : that.hotelImageUrl != null) {
      binder.setVariable(BR.hotelImageUrl, hotelImageUrl);
    }
    // Float.equals compares bit patterns, so 0.0 and -0.0 count as different and trigger a rebind,
    // while two NaN ratings count as equal.
    if (hotelRating != null ? !hotelRating.equals(that.hotelRating) : that.hotelRating != null) {
      binder.setVariable(BR.hotelRating, hotelRating);
    }
    if (promoText != null ? !promoText.equals(that.promoText) : that.promoText != null) {
      binder.setVariable(BR.promoText, promoText);
    }
    if (packageDisplayText != null ? !packageDisplayText.equals(that.packageDisplayText) : that.packageDisplayText != null) {
      binder.setVariable(BR.packageDisplayText, packageDisplayText);
    }
    if (perPersonPrice != null ? !perPersonPrice.equals(that.perPersonPrice) : that.perPersonPrice != null) {
      binder.setVariable(BR.perPersonPrice, perPersonPrice);
    }
    if (totalPackagePrice != null ? !totalPackagePrice.equals(that.totalPackagePrice) : that.totalPackagePrice != null) {
      binder.setVariable(BR.totalPackagePrice, totalPackagePrice);
    }
    if (totalDueAtHotelCheckout != null ? !totalDueAtHotelCheckout.equals(that.totalDueAtHotelCheckout) : that.totalDueAtHotelCheckout != null) {
      binder.setVariable(BR.totalDueAtHotelCheckout, totalDueAtHotelCheckout);
    }
    if (featuredFlag != null ? !featuredFlag.equals(that.featuredFlag) : that.featuredFlag != null) {
      binder.setVariable(BR.featuredFlag, featuredFlag);
    }
    // Hotel is compared with its own equals, so whether an edited hotel rebinds depends on how
    // Hotel defines equality.
    if (hotel != null ? !hotel.equals(that.hotel) : that.hotel != null) {
      binder.setVariable(BR.hotel, hotel);
    }
    if (inOrder != null ? !inOrder.equals(that.inOrder) : that.inOrder != null) {
      binder.setVariable(BR.inOrder, inOrder);
    }
    if (sunseekerPromotion != null ? !sunseekerPromotion.equals(that.sunseekerPromotion) : that.sunseekerPromotion != null) {
      binder.setVariable(BR.sunseekerPromotion, sunseekerPromotion);
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binder) {
    // Each value is set in a fixed order. A false return from setVariable means the layout
    // declares no variable under that id, and the method throws at once; variables before the
    // failing one have already been set on the binding.
    if (!binder.setVariable(BR.viewModel, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binder.setVariable(BR.hotelName, hotelName)) {
      throw new IllegalStateException("The attribute hotelName was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binder.setVariable(BR.hotelIndex, hotelIndex)) {
      throw new IllegalStateException("The attribute hotelIndex was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binder.setVariable(BR.hotelImageUrl, hotelImageUrl)) {
      throw new IllegalStateException("The attribute hotelImageUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binder.setVariable(BR.hotelRating, hotelRating)) {
      throw new IllegalStateException("The attribute hotelRating was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binder.setVariable(BR.promoText, promoText)) {
      throw new IllegalStateException("The attribute promoText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binder.setVariable(BR.packageDisplayText, packageDisplayText)) {
      throw new IllegalStateException("The attribute packageDisplayText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binder.setVariable(BR.perPersonPrice, perPersonPrice)) {
      throw new IllegalStateException("The attribute perPersonPrice was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binder.setVariable(BR.totalPackagePrice, totalPackagePrice)) {
      throw new IllegalStateException("The attribute totalPackagePrice was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binder.setVariable(BR.totalDueAtHotelCheckout, totalDueAtHotelCheckout)) {
      throw new IllegalStateException("The attribute totalDueAtHotelCheckout was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binder.setVariable(BR.featuredFlag, featuredFlag)) {
      throw new IllegalStateException("The attribute featuredFlag was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binder.setVariable(BR.hotel, hotel)) {
      throw new IllegalStateException("The attribute hotel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binder.setVariable(BR.inOrder, inOrder)) {
      throw new IllegalStateException("The attribute inOrder was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binder.setVariable(BR.sunseekerPromotion, sunseekerPromotion)) {
      throw new IllegalStateException("The attribute sunseekerPromotion was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public HotelsListItemNewBindingModel_ reset() {
    // Listeners and values are returned to their initial null before super.reset runs, and the
    // base reset then clears the state that the base class owns.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    viewModel = null;
    hotelName = null;
    hotelIndex = null;
    hotelImageUrl = null;
    hotelRating = null;
    promoText = null;
    packageDisplayText = null;
    perPersonPrice = null;
    totalPackagePrice = null;
    totalDueAtHotelCheckout = null;
    featuredFlag = null;
    hotel = null;
    inOrder = null;
    sunseekerPromotion = null;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    // The visible fractions and pixel sizes are forwarded unchanged; with no listener set, the
    // event is ignored.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model with the controller, and addWithDebugValidation then records
    // the current hashCode for the checks in handlePreBind and handlePostBind. Every setter call
    // must therefore happen before addTo.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * The getters return the stored value without any check and give null if the matching setter was
   * never called.
   */
  public HotelsViewModel viewModel() {
    return viewModel;
  }

  @Override
  public HotelsListItemNewBindingModel_ viewModel(HotelsViewModel viewModel) {
    // Every setter follows the same order: onMutation first, then the assignment, then return this
    // for chaining. A null argument is stored as is and later reaches the layout as null.
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  public String hotelName() {
    return hotelName;
  }

  @Override
  public HotelsListItemNewBindingModel_ hotelName(String hotelName) {
    onMutation();
    this.hotelName = hotelName;
    return this;
  }

  public Integer hotelIndex() {
    return hotelIndex;
  }

  @Override
  public HotelsListItemNewBindingModel_ hotelIndex(Integer hotelIndex) {
    onMutation();
    this.hotelIndex = hotelIndex;
    return this;
  }

  public String hotelImageUrl() {
    return hotelImageUrl;
  }

  @Override
  public HotelsListItemNewBindingModel_ hotelImageUrl(String hotelImageUrl) {
    onMutation();
    this.hotelImageUrl = hotelImageUrl;
    return this;
  }

  public Float hotelRating() {
    return hotelRating;
  }

  @Override
  public HotelsListItemNewBindingModel_ hotelRating(Float hotelRating) {
    onMutation();
    this.hotelRating = hotelRating;
    return this;
  }

  public String promoText() {
    return promoText;
  }

  @Override
  public HotelsListItemNewBindingModel_ promoText(String promoText) {
    onMutation();
    this.promoText = promoText;
    return this;
  }

  public String packageDisplayText() {
    return packageDisplayText;
  }

  @Override
  public HotelsListItemNewBindingModel_ packageDisplayText(String packageDisplayText) {
    onMutation();
    this.packageDisplayText = packageDisplayText;
    return this;
  }

  public String perPersonPrice() {
    return perPersonPrice;
  }

  @Override
  public HotelsListItemNewBindingModel_ perPersonPrice(String perPersonPrice) {
    onMutation();
    this.perPersonPrice = perPersonPrice;
    return this;
  }

  public String totalPackagePrice() {
    return totalPackagePrice;
  }

  @Override
  public HotelsListItemNewBindingModel_ totalPackagePrice(String totalPackagePrice) {
    onMutation();
    this.totalPackagePrice = totalPackagePrice;
    return this;
  }

  public String totalDueAtHotelCheckout() {
    return totalDueAtHotelCheckout;
  }

  @Override
  public HotelsListItemNewBindingModel_ totalDueAtHotelCheckout(String totalDueAtHotelCheckout) {
    onMutation();
    this.totalDueAtHotelCheckout = totalDueAtHotelCheckout;
    return this;
  }

  public Boolean featuredFlag() {
    return featuredFlag;
  }

  @Override
  public HotelsListItemNewBindingModel_ featuredFlag(Boolean featuredFlag) {
    onMutation();
    this.featuredFlag = featuredFlag;
    return this;
  }

  public Hotel hotel() {
    return hotel;
  }

  @Override
  public HotelsListItemNewBindingModel_ hotel(Hotel hotel) {
    // The reference itself is stored. If Hotel's hashCode depends on its fields, editing that
    // object after addTo makes the validation in handlePreBind throw.
    onMutation();
    this.hotel = hotel;
    return this;
  }

  public Boolean inOrder() {
    return inOrder;
  }

  @Override
  public HotelsListItemNewBindingModel_ inOrder(Boolean inOrder) {
    onMutation();
    this.inOrder = inOrder;
    return this;
  }

  public Boolean sunseekerPromotion() {
    return sunseekerPromotion;
  }

  @Override
  public HotelsListItemNewBindingModel_ sunseekerPromotion(Boolean sunseekerPromotion) {
    onMutation();
    this.sunseekerPromotion = sunseekerPromotion;
    return this;
  }

  @Override
  public HotelsListItemNewBindingModel_ id(long id) {
    // The id overloads set no field of this class themselves; they delegate to the base class and
    // change only the return type so they fit in a setter chain.
    super.id(id);
    return this;
  }

  @Override
  public HotelsListItemNewBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HotelsListItemNewBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HotelsListItemNewBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HotelsListItemNewBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HotelsListItemNewBindingModel_ id(Number... ids) {
    // The whole array is handed to the base class, which derives the model's id from it.
    super.id(ids);
    return this;
  }

  @Override
  public HotelsListItemNewBindingModel_ layout(@LayoutRes int layoutRes) {
    // Overrides the resource from getDefaultLayout for this instance only.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HotelsListItemNewBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HotelsListItemNewBindingModel_ show(boolean show) {
    // This visibility is the base model's shown flag; it is separate from the visibility callbacks
    // handled above.
    super.show(show);
    return this;
  }

  @Override
  public HotelsListItemNewBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HotelsListItemNewBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // The callback is stored by the base class and lets a grid layout ask this model for its span
    // size.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public String toString() {
    // Lists every bound value followed by the base description; viewModel and hotel print through
    // their own toString, and the listeners are not printed.
    return "HotelsListItemNewBindingModel_{"
        + "viewModel=" + viewModel
        + ", hotelName=" + hotelName
        + ", hotelIndex=" + hotelIndex
        + ", hotelImageUrl=" + hotelImageUrl
        + ", hotelRating=" + hotelRating
        + ", promoText=" + promoText
        + ", packageDisplayText=" + packageDisplayText
        + ", perPersonPrice=" + perPersonPrice
        + ", totalPackagePrice=" + totalPackagePrice
        + ", totalDueAtHotelCheckout=" + totalDueAtHotelCheckout
        + ", featuredFlag=" + featuredFlag
        + ", hotel=" + hotel
        + ", inOrder=" + inOrder
        + ", sunseekerPromotion=" + sunseekerPromotion
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HotelsListItemNewBindingModel_)) return false;
    // super.equals is checked before any field of this class, so base state decides first and a
    // mismatch there ends the comparison.
    if (!super.equals(o)) return false;
    HotelsListItemNewBindingModel_ that = (HotelsListItemNewBindingModel_) o;
    // Listeners count only by presence. A row rebuilt with a fresh listener instance of the same
    // kind still compares equal, so that alone does not mark the row as changed.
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
    if ((viewModel == null) != (that.viewModel == null)) {
      return false;
    }
    // All remaining fields use null-safe equals: two nulls match, and null never matches a value.
    if (hotelName != null ? !hotelName.equals(that.hotelName) : that.hotelName != null) {
      return false;
    }
    if (hotelIndex != null ? !hotelIndex.equals(that.hotelIndex) : that.hotelIndex != null) {
      return false;
    }
    if (hotelImageUrl != null ? !hotelImageUrl.equals(that.hotelImageUrl) : that.hotelImageUrl != null) {
      return false;
    }
    if (hotelRating != null ? !hotelRating.equals(that.hotelRating) : that.hotelRating != null) {
      return false;
    }
    if (promoText != null ? !promoText.equals(that.promoText) : that.promoText != null) {
      return false;
    }
    if (packageDisplayText != null ? !packageDisplayText.equals(that.packageDisplayText) : that.packageDisplayText != null) {
      return false;
    }
    if (perPersonPrice != null ? !perPersonPrice.equals(that.perPersonPrice) : that.perPersonPrice != null) {
      return false;
    }
    if (totalPackagePrice != null ? !totalPackagePrice.equals(that.totalPackagePrice) : that.totalPackagePrice != null) {
      return false;
    }
    if (totalDueAtHotelCheckout != null ? !totalDueAtHotelCheckout.equals(that.totalDueAtHotelCheckout) : that.totalDueAtHotelCheckout != null) {
      return false;
    }
    if (featuredFlag != null ? !featuredFlag.equals(that.featuredFlag) : that.featuredFlag != null) {
      return false;
    }
    if (hotel != null ? !hotel.equals(that.hotel) : that.hotel != null) {
      return false;
    }
    if (inOrder != null ? !inOrder.equals(that.inOrder) : that.inOrder != null) {
      return false;
    }
    if (sunseekerPromotion != null ? !sunseekerPromotion.equals(that.sunseekerPromotion) : that.sunseekerPromotion != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next part, mirroring equals field by field so that
    // equal models hash alike. Listeners and viewModel add 1 when set and 0 when null. For
    // example, with super.hashCode() as h and only the bound listener set, the first two steps
    // give 31*h + 1 and then 31*(31*h + 1) + 0. Int overflow simply wraps around.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (viewModel != null ? 1 : 0);
    result = 31 * result + (hotelName != null ? hotelName.hashCode() : 0);
    result = 31 * result + (hotelIndex != null ? hotelIndex.hashCode() : 0);
    result = 31 * result + (hotelImageUrl != null ? hotelImageUrl.hashCode() : 0);
    result = 31 * result + (hotelRating != null ? hotelRating.hashCode() : 0);
    result = 31 * result + (promoText != null ? promoText.hashCode() : 0);
    result = 31 * result + (packageDisplayText != null ? packageDisplayText.hashCode() : 0);
    result = 31 * result + (perPersonPrice != null ? perPersonPrice.hashCode() : 0);
    result = 31 * result + (totalPackagePrice != null ? totalPackagePrice.hashCode() : 0);
    result = 31 * result + (totalDueAtHotelCheckout != null ? totalDueAtHotelCheckout.hashCode() : 0);
    result = 31 * result + (featuredFlag != null ? featuredFlag.hashCode() : 0);
    result = 31 * result + (hotel != null ? hotel.hashCode() : 0);
    result = 31 * result + (inOrder != null ? inOrder.hashCode() : 0);
    result = 31 * result + (sunseekerPromotion != null ? sunseekerPromotion.hashCode() : 0);
    // This value is what addTo records, so a change to any hashed field between adding and binding
    // makes validateStateHasNotChangedSinceAdded throw.
    return result;
  }
}
