/*
 * Gives typed access to the infant-in-lap list item layout. It holds final references to five of
 * the layout's views and six bindable variables. The variable setters are abstract so that the
 * concrete subclass can record which input changed and schedule a rebind, while each getter
 * returns the last stored value, or null before any set. All the static inflate and bind overloads
 * pass this layout's resource id to the data binding library, and they use the default binding
 * component when the caller gives none.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.InfantClickListener;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.InfantInLapViewData;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerInformationViewModel;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerViewData;

public abstract class InfantInLapInformationListItemBinding extends ViewDataBinding {
  @NonNull
  public final View button2;

  @NonNull
  public final TextView edit;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView travelerCountLabel;

  @Bindable
  protected String mAddEdit;

  @Bindable
  protected TravelerViewData mAdultTravelerViewData;

  @Bindable
  protected InfantClickListener mEditInfantClicked;

  @Bindable
  protected InfantInLapViewData mInfantInLapViewData;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected TravelerInformationViewModel mViewModel;

  /**
   * The subclass finds these views in the inflated hierarchy before calling this constructor.
   * _localFieldCount is the number of observable fields the binding watches, and the concrete
   * subclass passes 0.
   */
  public InfantInLapInformationListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View button2, TextView edit, ImageView imageView,
      TextView nameTextView, TextView travelerCountLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
    this.edit = edit;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
    this.travelerCountLabel = travelerCountLabel;
  }

  /**
   * The concrete setter stores the value, marks its own dirty bit and requests a rebind, so the
   * edit text changes on the next binding pass rather than at once.
   */
  public abstract void setAddEdit(@Nullable String addEdit);

  @Nullable
  public String getAddEdit() {
    return mAddEdit;
  }

  public abstract void setAdultTravelerViewData(@Nullable TravelerViewData adultTravelerViewData);

  @Nullable
  public TravelerViewData getAdultTravelerViewData() {
    return mAdultTravelerViewData;
  }

  public abstract void setEditInfantClicked(@Nullable InfantClickListener editInfantClicked);

  @Nullable
  public InfantClickListener getEditInfantClicked() {
    return mEditInfantClicked;
  }

  public abstract void setInfantInLapViewData(
      @Nullable InfantInLapViewData infantInLapViewData);

  @Nullable
  public InfantInLapViewData getInfantInLapViewData() {
    return mInfantInLapViewData;
  }

  /**
   * Boxed so that null is allowed. The subclass turns null into 0 when it builds the traveler
   * label, but it passes the boxed value unchanged to the edit-click listener.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * The concrete implementation only stores this value and schedules no rebind, because none of
   * its binding expressions read it.
   */
  public abstract void setViewModel(@Nullable TravelerInformationViewModel viewModel);

  @Nullable
  public TravelerInformationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The inflated view is added to root only when attachToRoot is true. Otherwise root is used only
   * to build layout parameters.
   */
  @NonNull
  public static InfantInLapInformationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container.
   */
  @NonNull
  public static InfantInLapInformationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit binding component. inflateInternal inflates
   * infant_in_lap_information_list_item and returns the binding created for it.
   */
  @NonNull
  @Deprecated
  public static InfantInLapInformationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfantInLapInformationListItemBinding>inflateInternal(inflater, R.layout.infant_in_lap_information_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InfantInLapInformationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InfantInLapInformationListItemBinding>inflateInternal(inflater, R.layout.infant_in_lap_information_list_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated infant_in_lap_information_list_item layout, because
   * the overload below binds against that layout id.
   */
  public static InfantInLapInformationListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfantInLapInformationListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (InfantInLapInformationListItemBinding)bind(component, view, R.layout.infant_in_lap_information_list_item);
  }
}
