package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.petincabindialog.PetInCabinTravelerSelectionListener;
import com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal;

/**
 * Base binding for one traveler row in the pet-in-cabin dialog. A check box shows the traveler
 * name, and a text view shows the price.
 */
public abstract class PetInCabinPersonItemBinding extends androidx.databinding.ViewDataBinding {
  /**
   * All five values are nullable. The subclass unboxes a null index to 0 and a null isChecked to
   * false before applying them.
   */
  protected String mName;
  protected Integer mIndex;
  /**
   * The listener and the index are applied to the check box in one call. Changing either one
   * reapplies both.
   */
  protected PetInCabinTravelerSelectionListener mListener;
  protected Boolean mIsChecked;
  /**
   * The price text is built from price.amount. A null price or amount takes the dollars-and-cents
   * path with null parts.
   */
  protected MoneyTotal mPrice;

  public PetInCabinPersonItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Bind to root view of layout.
   * @param view The view with root tag for layout.
   * @return Inflated binding class.
   */
  @NonNull
  public static PetInCabinPersonItemBinding bind(@NonNull View view) {
    // This uses the default component. The view must carry the root tag of
    // pet_in_cabin_person_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind to root view of layout.
   * @param view The view with root tag for layout.
   * @param component The component for data binding.
   * @return Inflated binding class.
   */
  @Deprecated
  @NonNull
  public static PetInCabinPersonItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PetInCabinPersonItemBinding)bind(component, view, R.layout.pet_in_cabin_person_item);
  }

  /**
   * Inflate view to ViewGroup root for binding layout.
   * @param inflater The LayoutInflater.
   * @param root The root view.
   * @param attachToRoot True if the child views are attached to root, false otherwise.
   * @return Inflated binding class.
   */
  @NonNull
  public static PetInCabinPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate view to ViewGroup root for binding layout.
   * @param inflater The LayoutInflater.
   * @param root The root view.
   * @param attachToRoot True if the child views are attached to root, false otherwise.
   * @param component The component for data binding.
   * @return Inflated binding class.
   */
  @Deprecated
  @NonNull
  public static PetInCabinPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step. With attachToRoot true, the row is added to root.
    return (PetInCabinPersonItemBinding)inflateInternal(inflater, R.layout.pet_in_cabin_person_item, root, attachToRoot, component);
  }

  /**
   * Inflate view for binding layout.
   * @param inflater The LayoutInflater.
   * @return Inflated binding class.
   */
  @NonNull
  public static PetInCabinPersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate view for binding layout.
   * @param inflater The LayoutInflater.
   * @param component The component for data binding.
   * @return Inflated binding class.
   */
  @Deprecated
  @NonNull
  public static PetInCabinPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row stays detached and gets no parent layout params.
    return (PetInCabinPersonItemBinding)inflateInternal(inflater, R.layout.pet_in_cabin_person_item, null, false, component);
  }

  /**
   * The shown implementation stores each value, marks its own dirty bit and requests a rebind.
   * Views update on the next executeBindings.
   */
  public abstract void setName(@Nullable String name);
  public abstract void setIndex(@Nullable Integer index);
  public abstract void setListener(@Nullable PetInCabinTravelerSelectionListener listener);
  public abstract void setIsChecked(@Nullable Boolean isChecked);
  public abstract void setPrice(@Nullable MoneyTotal price);

  @Nullable
  public String getName() { return  mName; }
  @Nullable
  public Integer getIndex() { return  mIndex; }
  @Nullable
  public PetInCabinTravelerSelectionListener getListener() { return  mListener; }
  @Nullable
  public Boolean getIsChecked() { return  mIsChecked; }
  @Nullable
  public MoneyTotal getPrice() { return  mPrice; }
}
