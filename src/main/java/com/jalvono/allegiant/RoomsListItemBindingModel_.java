/*
 * Describes one row of a hotel room list for an Epoxy controller. A caller chains setters to fill
 * sixteen display values and any optional listeners, then adds the model to an EpoxyController.
 * When the row is bound, each value is pushed into a data variable of the rooms_list_item layout.
 * Either every variable is set, or only those that differ from the model previously bound to the
 * same view. Every setter calls onMutation before writing. The state checks in addTo,
 * handlePreBind and handlePostBind can then catch a model that changed after it was added. equals
 * and hashCode cover the same fields, and the controller's diffing uses them to decide whether a
 * row must be rebound.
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
import com.jalvono.allegiant.modules.flightbooking.models.HotelRoom;

public class RoomsListItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, RoomsListItemBindingModelBuilder {
  /**
   * Optional callbacks. Each stays null unless set through onBind, onUnbind,
   * onVisibilityStateChanged or onVisibilityChanged, and equals and hashCode look only at whether
   * each one is null.
   */
  private OnModelBoundListener<RoomsListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RoomsListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RoomsListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RoomsListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Compared only by whether it is null. Handing in a different view model instance therefore
   * neither breaks equality nor makes the partial bind set this variable again.
   */
  private HotelDetailsViewModel viewModel;
  /**
   * Row values passed straight to layout variables of the same name. Boxed types let each one stay
   * null, and reset returns them all to null.
   */
  private String roomName;
  private Integer roomIndex;
  private String roomImageUrl;
  private String promoText;
  private String perPersonPrice;
  private String totalPackagePrice;
  private String totalDueAtHotelCheckout;
  private String packageDisplayText;
  private String roomsAmenities;
  private String roomDescription;
  private String roomId;
  private Boolean isSelected;
  private Boolean inOrder;
  private Boolean isSkr;
  private HotelRoom hotelRoom;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model with the controller first. addWithDebugValidation then
    // records the model's state as the baseline that handlePreBind and handlePostBind compare
    // against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder dataBinding,
      final int position) {
    // Fails if any field feeding hashCode changed after addTo, for example roomName set on a model
    // already handed to the controller. The message names this stage so the failure points at the
    // gap between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Sets all sixteen variables in field order. setVariable returns false when the layout
    // declares no variable with that id, and each such case throws. Renaming or removing a
    // variable in rooms_list_item without updating this model therefore fails on the first full
    // bind instead of leaving a view blank.
    if (!dataBinding.setVariable(BR.viewModel, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.roomName, roomName)) {
      throw new IllegalStateException("The attribute roomName was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.roomIndex, roomIndex)) {
      throw new IllegalStateException("The attribute roomIndex was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.roomImageUrl, roomImageUrl)) {
      throw new IllegalStateException("The attribute roomImageUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.promoText, promoText)) {
      throw new IllegalStateException("The attribute promoText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.perPersonPrice, perPersonPrice)) {
      throw new IllegalStateException("The attribute perPersonPrice was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.totalPackagePrice, totalPackagePrice)) {
      throw new IllegalStateException("The attribute totalPackagePrice was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.totalDueAtHotelCheckout, totalDueAtHotelCheckout)) {
      throw new IllegalStateException("The attribute totalDueAtHotelCheckout was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.packageDisplayText, packageDisplayText)) {
      throw new IllegalStateException("The attribute packageDisplayText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.roomsAmenities, roomsAmenities)) {
      throw new IllegalStateException("The attribute roomsAmenities was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.roomDescription, roomDescription)) {
      throw new IllegalStateException("The attribute roomDescription was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.roomId, roomId)) {
      throw new IllegalStateException("The attribute roomId was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.isSelected, isSelected)) {
      throw new IllegalStateException("The attribute isSelected was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.inOrder, inOrder)) {
      throw new IllegalStateException("The attribute inOrder was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.isSkr, isSkr)) {
      throw new IllegalStateException("The attribute isSkr was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.hotelRoom, hotelRoom)) {
      throw new IllegalStateException("The attribute hotelRoom was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  // Only variables that differ from the previously bound model are set again.
  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previouslyBoundModel) {
    // A null or different model type gives no baseline to compare against, so every variable is
    // set through the full method, including its checks that the layout declares each one.
    if (!(previouslyBoundModel instanceof RoomsListItemBindingModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    // Unlike the full method, this path ignores the result of setVariable and checks nothing about
    // the layout.
    RoomsListItemBindingModel_ that = (RoomsListItemBindingModel_) previouslyBoundModel;
    // viewModel is set again only when it switches between null and non-null. Replacing one view
    // model with another leaves the older instance bound to the view.
    if ((viewModel == null) != (that.viewModel == null)) {
      dataBinding.setVariable(BR.viewModel, viewModel);
    }
    // Null-safe comparison. With roomName "Suite" now and null before, the left branch compares
    // "Suite" with null, gets false, and the variable is set. With both null, the right branch
    // yields false and the call is skipped. The same pattern repeats for each field below.
    if (roomName != null ? !roomName.equals(that.roomName) : that.roomName != null) {
      dataBinding.setVariable(BR.roomName, roomName);
    }
    if (roomIndex != null ? !roomIndex.equals(that.roomIndex) : that.roomIndex != null) {
      dataBinding.setVariable(BR.roomIndex, roomIndex);
    }
    if (roomImageUrl != null ? !roomImageUrl.equals(that.roomImageUrl) : that.roomImageUrl != null) {
      dataBinding.setVariable(BR.roomImageUrl, roomImageUrl);
    }
    if (promoText != null ? !promoText.equals(that.promoText) : that.promoText != null) {
      dataBinding.setVariable(BR.promoText, promoText);
    }
    if (perPersonPrice != null ? !perPersonPrice.equals(that.perPersonPrice) : that.perPersonPrice != null) {
      dataBinding.setVariable(BR.perPersonPrice, perPersonPrice);
    }
    if (totalPackagePrice != null ? !totalPackagePrice.equals(that.totalPackagePrice) : that.totalPackagePrice != null) {
      dataBinding.setVariable(BR.totalPackagePrice, totalPackagePrice);
    }
    if (totalDueAtHotelCheckout != null ? !totalDueAtHotelCheckout.equals(that.totalDueAtHotelCheckout) : that.totalDueAtHotelCheckout != null) {
      dataBinding.setVariable(BR.totalDueAtHotelCheckout, totalDueAtHotelCheckout);
    }
    if (packageDisplayText != null ? !packageDisplayText.equals(that.packageDisplayText) : that.packageDisplayText != null) {
      dataBinding.setVariable(BR.packageDisplayText, packageDisplayText);
    }
    if (roomsAmenities != null ? !roomsAmenities.equals(that.roomsAmenities) : that.roomsAmenities != null) {
      dataBinding.setVariable(BR.roomsAmenities, roomsAmenities);
    }
    if (roomDescription != null ? !roomDescription.equals(that.roomDescription) : that.roomDescription != null) {
      dataBinding.setVariable(BR.roomDescription, roomDescription);
    }
    if (roomId != null ? !roomId.equals(that.roomId) : that.roomId != null) {
      dataBinding.setVariable(BR.roomId, roomId);
    }
    if (isSelected != null ? !isSelected.equals(that.isSelected) : that.isSelected != null) {
      dataBinding.setVariable(BR.isSelected, isSelected);
    }
    if (inOrder != null ? !inOrder.equals(that.inOrder) : that.inOrder != null) {
      dataBinding.setVariable(BR.inOrder, inOrder);
    }
    if (isSkr != null ? !isSkr.equals(that.isSkr) : that.isSkr != null) {
      dataBinding.setVariable(BR.isSkr, isSkr);
    }
    // Uses HotelRoom's own equals, so what counts as a change for this variable depends on that
    // class.
    if (hotelRoom != null ? !hotelRoom.equals(that.hotelRoom) : that.hotelRoom != null) {
      dataBinding.setVariable(BR.hotelRoom, hotelRoom);
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "EqualsReplaceableByObjectsCall"})
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, final int position) {
    // Runs after the variables are set. The bound listener is called first and the state check
    // follows, so any field the listener changes through a setter is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int getDefaultLayout() {
    // Used unless layout(int) replaces it. Its data variables must match the sixteen names set in
    // setDataBindingVariables.
    return R.layout.rooms_list_item;
  }

  @Override
  @SuppressWarnings({"unchecked", "EqualsReplaceableByObjectsCall"})
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RoomsListItemBindingModel_)) return false;
    // super.equals compares the base-class state, such as id and layout, before any field of this
    // class is looked at.
    if (!super.equals(o)) return false;
    RoomsListItemBindingModel_ that = (RoomsListItemBindingModel_) o;
    // Listeners count only by presence. Two models whose listeners are different lambdas, but both
    // set, are equal and do not force a rebind.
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
    // Keeps the same null-only treatment as the partial bind and hashCode. Changing it in one
    // place without the others would break the rule that equal models have equal hashes.
    if ((viewModel == null) != (that.viewModel == null)) {
      return false;
    }
    if (roomName != null ? !roomName.equals(that.roomName) : that.roomName != null) {
      return false;
    }
    if (roomIndex != null ? !roomIndex.equals(that.roomIndex) : that.roomIndex != null) {
      return false;
    }
    if (roomImageUrl != null ? !roomImageUrl.equals(that.roomImageUrl) : that.roomImageUrl != null) {
      return false;
    }
    if (promoText != null ? !promoText.equals(that.promoText) : that.promoText != null) {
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
    if (packageDisplayText != null ? !packageDisplayText.equals(that.packageDisplayText) : that.packageDisplayText != null) {
      return false;
    }
    if (roomsAmenities != null ? !roomsAmenities.equals(that.roomsAmenities) : that.roomsAmenities != null) {
      return false;
    }
    if (roomDescription != null ? !roomDescription.equals(that.roomDescription) : that.roomDescription != null) {
      return false;
    }
    if (roomId != null ? !roomId.equals(that.roomId) : that.roomId != null) {
      return false;
    }
    if (isSelected != null ? !isSelected.equals(that.isSelected) : that.isSelected != null) {
      return false;
    }
    if (inOrder != null ? !inOrder.equals(that.inOrder) : that.inOrder != null) {
      return false;
    }
    if (isSkr != null ? !isSkr.equals(that.isSkr) : that.isSkr != null) {
      return false;
    }
    if (hotelRoom != null ? !hotelRoom.equals(that.hotelRoom) : that.hotelRoom != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each term is folded in with the usual multiplier of 31. Listeners and viewModel add 1 when
    // set and 0 otherwise, mirroring equals: a set bound listener makes this step 31 * base + 1.
    // Overflow simply wraps, which does not matter for a hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (viewModel != null ? 1 : 0);
    // Value fields contribute their own hash, or 0 when null, matching the null-safe comparisons
    // in equals field for field.
    result = 31 * result + (roomName != null ? roomName.hashCode() : 0);
    result = 31 * result + (roomIndex != null ? roomIndex.hashCode() : 0);
    result = 31 * result + (roomImageUrl != null ? roomImageUrl.hashCode() : 0);
    result = 31 * result + (promoText != null ? promoText.hashCode() : 0);
    result = 31 * result + (perPersonPrice != null ? perPersonPrice.hashCode() : 0);
    result = 31 * result + (totalPackagePrice != null ? totalPackagePrice.hashCode() : 0);
    result = 31 * result + (totalDueAtHotelCheckout != null ? totalDueAtHotelCheckout.hashCode() : 0);
    result = 31 * result + (packageDisplayText != null ? packageDisplayText.hashCode() : 0);
    result = 31 * result + (roomsAmenities != null ? roomsAmenities.hashCode() : 0);
    result = 31 * result + (roomDescription != null ? roomDescription.hashCode() : 0);
    result = 31 * result + (roomId != null ? roomId.hashCode() : 0);
    result = 31 * result + (isSelected != null ? isSelected.hashCode() : 0);
    result = 31 * result + (inOrder != null ? inOrder.hashCode() : 0);
    result = 31 * result + (isSkr != null ? isSkr.hashCode() : 0);
    result = 31 * result + (hotelRoom != null ? hotelRoom.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the sixteen data fields but no listeners, then appends the base-class string.
    return "RoomsListItemBindingModel_{" +
        "viewModel=" + viewModel +
        ", roomName=" + roomName +
        ", roomIndex=" + roomIndex +
        ", roomImageUrl=" + roomImageUrl +
        ", promoText=" + promoText +
        ", perPersonPrice=" + perPersonPrice +
        ", totalPackagePrice=" + totalPackagePrice +
        ", totalDueAtHotelCheckout=" + totalDueAtHotelCheckout +
        ", packageDisplayText=" + packageDisplayText +
        ", roomsAmenities=" + roomsAmenities +
        ", roomDescription=" + roomDescription +
        ", roomId=" + roomId +
        ", isSelected=" + isSelected +
        ", inOrder=" + inOrder +
        ", isSkr=" + isSkr +
        ", hotelRoom=" + hotelRoom +
        "}" + super.toString();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    // Forwards the visibility callback to the registered listener, reordering the arguments to
    // model, holder, then the percentages and pixel sizes. With no listener set it does nothing.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    // Same forwarding for discrete visibility states. The state integer is passed through
    // unchanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
  }

  @Override
  public RoomsListItemBindingModel_ id(long id) {
    // The id overloads delegate to the base class and only narrow the return type, so chaining
    // keeps this class's setters in reach.
    super.id(id);
    return this;
  }

  @Override
  public RoomsListItemBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RoomsListItemBindingModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public RoomsListItemBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RoomsListItemBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RoomsListItemBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RoomsListItemBindingModel_ layout(int layoutRes) {
    // Replaces getDefaultLayout for this model. The replacement layout still needs every variable
    // set above, or the full bind throws.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RoomsListItemBindingModel_ viewModel(HotelDetailsViewModel viewModel) {
    // onMutation runs before the write, so the base class can object to a change to an already
    // added model before any state is altered.
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  /**
   * Getters return the stored reference exactly as set, or null if it was never set or was cleared
   * by reset.
   */
  public HotelDetailsViewModel viewModel() {
    return viewModel;
  }

  @Override
  public RoomsListItemBindingModel_ roomName(String roomName) {
    // Same order as every setter here: onMutation first, then a plain assignment. The value is
    // neither copied nor checked, and null is accepted.
    onMutation();
    this.roomName = roomName;
    return this;
  }

  public String roomName() {
    return roomName;
  }

  @Override
  public RoomsListItemBindingModel_ roomIndex(Integer roomIndex) {
    // roomIndex is boxed, so null is a distinct value from 0, and the comparisons above treat them
    // as different.
    onMutation();
    this.roomIndex = roomIndex;
    return this;
  }

  public Integer roomIndex() {
    return roomIndex;
  }

  @Override
  public RoomsListItemBindingModel_ roomImageUrl(String roomImageUrl) {
    onMutation();
    this.roomImageUrl = roomImageUrl;
    return this;
  }

  public String roomImageUrl() {
    return roomImageUrl;
  }

  @Override
  public RoomsListItemBindingModel_ promoText(String promoText) {
    onMutation();
    this.promoText = promoText;
    return this;
  }

  public String promoText() {
    return promoText;
  }

  @Override
  public RoomsListItemBindingModel_ perPersonPrice(String perPersonPrice) {
    onMutation();
    this.perPersonPrice = perPersonPrice;
    return this;
  }

  public String perPersonPrice() {
    return perPersonPrice;
  }

  @Override
  public RoomsListItemBindingModel_ totalPackagePrice(String totalPackagePrice) {
    onMutation();
    this.totalPackagePrice = totalPackagePrice;
    return this;
  }

  public String totalPackagePrice() {
    return totalPackagePrice;
  }

  @Override
  public RoomsListItemBindingModel_ totalDueAtHotelCheckout(String totalDueAtHotelCheckout) {
    onMutation();
    this.totalDueAtHotelCheckout = totalDueAtHotelCheckout;
    return this;
  }

  public String totalDueAtHotelCheckout() {
    return totalDueAtHotelCheckout;
  }

  @Override
  public RoomsListItemBindingModel_ packageDisplayText(String packageDisplayText) {
    onMutation();
    this.packageDisplayText = packageDisplayText;
    return this;
  }

  public String packageDisplayText() {
    return packageDisplayText;
  }

  @Override
  public RoomsListItemBindingModel_ roomsAmenities(String roomsAmenities) {
    onMutation();
    this.roomsAmenities = roomsAmenities;
    return this;
  }

  public String roomsAmenities() {
    return roomsAmenities;
  }

  @Override
  public RoomsListItemBindingModel_ roomDescription(String roomDescription) {
    onMutation();
    this.roomDescription = roomDescription;
    return this;
  }

  public String roomDescription() {
    return roomDescription;
  }

  @Override
  public RoomsListItemBindingModel_ roomId(String roomId) {
    onMutation();
    this.roomId = roomId;
    return this;
  }

  public String roomId() {
    return roomId;
  }

  @Override
  public RoomsListItemBindingModel_ isSelected(Boolean isSelected) {
    // isSelected, inOrder and isSkr are boxed Booleans. Null differs from false in equals and in
    // the partial bind.
    onMutation();
    this.isSelected = isSelected;
    return this;
  }

  public Boolean isSelected() {
    return isSelected;
  }

  @Override
  public RoomsListItemBindingModel_ inOrder(Boolean inOrder) {
    onMutation();
    this.inOrder = inOrder;
    return this;
  }

  public Boolean inOrder() {
    return inOrder;
  }

  @Override
  public RoomsListItemBindingModel_ isSkr(Boolean isSkr) {
    onMutation();
    this.isSkr = isSkr;
    return this;
  }

  public Boolean isSkr() {
    return isSkr;
  }

  @Override
  public RoomsListItemBindingModel_ hotelRoom(HotelRoom hotelRoom) {
    // Stores the reference only, so later changes made inside the same HotelRoom object do not go
    // through onMutation.
    onMutation();
    this.hotelRoom = hotelRoom;
    return this;
  }

  public HotelRoom hotelRoom() {
    return hotelRoom;
  }

  @Override
  public RoomsListItemBindingModel_ onBind(OnModelBoundListener<RoomsListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Listener setters also call onMutation, because whether a listener is present is part of
    // equals and hashCode.
    onMutation();
    onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoomsListItemBindingModel_ onUnbind(OnModelUnboundListener<RoomsListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoomsListItemBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RoomsListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoomsListItemBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener<RoomsListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoomsListItemBindingModel_ reset() {
    // Nulls the four listeners and all sixteen values here. super.reset then clears the base-class
    // state, after which the model can be refilled through the setters.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    viewModel = null;
    roomName = null;
    roomIndex = null;
    roomImageUrl = null;
    promoText = null;
    perPersonPrice = null;
    totalPackagePrice = null;
    totalDueAtHotelCheckout = null;
    packageDisplayText = null;
    roomsAmenities = null;
    roomDescription = null;
    roomId = null;
    isSelected = null;
    inOrder = null;
    isSkr = null;
    hotelRoom = null;
    super.reset();
    return this;
  }

  @Override
  public RoomsListItemBindingModel_ show() {
    // The visibility toggles delegate to the base class and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public RoomsListItemBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RoomsListItemBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RoomsListItemBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Passed to the base class unchanged. A grid layout can then ask the callback how many spans
    // this row takes.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // Runs the base class's unbind first and notifies the unbound listener afterwards, so the
    // listener is the last step of unbinding.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }
}
