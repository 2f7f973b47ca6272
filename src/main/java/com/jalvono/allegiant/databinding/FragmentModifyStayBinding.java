/*
 * Declares the typed view fields and the ModifyStayViewModel variable for the fragment_modify_stay
 * layout. The binding logic is left to a subclass that implements setViewModel. The static inflate
 * and bind methods go through ViewDataBinding, which chooses the concrete class from the layout
 * id. The non-deprecated overloads first read DataBindingUtil.sMapper and then delegate with a
 * null binding component.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.modules.flightbooking.hotels.modifystay.ModifyStayViewModel;

public abstract class FragmentModifyStayBinding extends ViewDataBinding {
  public final MaterialButton continueButton;

  public final AppCompatImageView fragmentModifyStayActionClose;

  public final MaterialTextView fragmentModifyStayCheckInDate;

  public final MaterialTextView fragmentModifyStayCheckInTitle;

  public final MaterialTextView fragmentModifyStayCheckOutDate;

  public final MaterialTextView fragmentModifyStayCheckOutTitle;

  public final AppCompatSpinner fragmentModifyStayRoomSelection;

  public final MaterialTextView fragmentModifyStayRoomsTitle;

  public final MaterialTextView toolbarTitle;

  /**
   * Assigned by the subclass's setViewModel; until then it is null, and getViewModel returns it as
   * is.
   */
  protected ModifyStayViewModel mViewModel;

  public FragmentModifyStayBinding(Object bindingComponent, View root, int localFieldCount,
      MaterialButton continueButton, AppCompatImageView fragmentModifyStayActionClose,
      MaterialTextView fragmentModifyStayCheckInDate,
      MaterialTextView fragmentModifyStayCheckInTitle,
      MaterialTextView fragmentModifyStayCheckOutDate,
      MaterialTextView fragmentModifyStayCheckOutTitle,
      AppCompatSpinner fragmentModifyStayRoomSelection,
      MaterialTextView fragmentModifyStayRoomsTitle, MaterialTextView toolbarTitle) {
    // localFieldCount is the number of observable slots the subclass tracks. The view arguments
    // are kept as given in the final fields below.
    super(bindingComponent, root, localFieldCount);
    this.continueButton = continueButton;
    this.fragmentModifyStayActionClose = fragmentModifyStayActionClose;
    this.fragmentModifyStayCheckInDate = fragmentModifyStayCheckInDate;
    this.fragmentModifyStayCheckInTitle = fragmentModifyStayCheckInTitle;
    this.fragmentModifyStayCheckOutDate = fragmentModifyStayCheckOutDate;
    this.fragmentModifyStayCheckOutTitle = fragmentModifyStayCheckOutTitle;
    this.fragmentModifyStayRoomSelection = fragmentModifyStayRoomSelection;
    this.fragmentModifyStayRoomsTitle = fragmentModifyStayRoomsTitle;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setViewModel(@Nullable ModifyStayViewModel viewModel);

  @Nullable
  public ModifyStayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentModifyStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure DataBindingUtil is initialized.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Delegates to the deprecated overload with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentModifyStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates fragment_modify_stay. With attachToRoot false, the parent only supplies layout
    // params and the view is not added to it.
    return ViewDataBinding.<FragmentModifyStayBinding>inflateInternal(inflater, com.jalvono.allegiant.R.layout.fragment_modify_stay, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentModifyStayBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialized.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // With no parent, this delegates with root null and, in turn, attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentModifyStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentModifyStayBinding>inflateInternal(inflater, com.jalvono.allegiant.R.layout.fragment_modify_stay, null, false, bindingComponent);
  }

  public static FragmentModifyStayBinding bind(@NonNull View view) {
    // Reading the mapper makes sure DataBindingUtil is initialized.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Binds an already-inflated view instead of inflating a new one, again with a null binding
    // component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentModifyStayBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects the binding class, and the cast expects the view to have been inflated
    // from fragment_modify_stay.
    return (FragmentModifyStayBinding)ViewDataBinding.bind(bindingComponent, view, com.jalvono.allegiant.R.layout.fragment_modify_stay);
  }
}
