/*
 * Declares the data-binding contract for one traveler row of the
 * package_information_traveler_list_item layout. It holds fifteen view references, set once from
 * the inflated tree, and a single bindable TravellerListViewData in a protected field. Callers get
 * an instance through inflate or bind, which go through ViewDataBinding with that layout id. The
 * generated subclass passes the views to this constructor and implements the setter, which stores
 * the data and schedules a rebind.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.packageinfo.TravellerListViewData;

public abstract class PackageInformationTravelerListItemBinding extends ViewDataBinding {

  public final LinearLayout bagsContainer;

  public final MaterialTextView checkedLabel;

  public final LinearLayout extrasContainer;

  public final MaterialTextView packageInfoItemTravelerBagTitle;

  public final MaterialTextView packageInfoItemTravelerCarryOnCount;

  public final MaterialTextView packageInfoItemTravelerCarryOnTitle;

  public final MaterialTextView packageInfoItemTravelerCheckedCount;

  public final LinearLayout packageInfoItemTravelerExtrasList;

  public final MaterialTextView packageInfoItemTravelerExtrasTitle;

  public final MaterialTextView packageInfoItemTravelerName;

  public final MaterialTextView packageInfoItemTravelerSeatNum;

  public final LinearLayout packageInfoItemTravelerSsrList;

  public final MaterialTextView packageInfoItemTravelerSsrTitle;

  public final LinearLayout rowSections;

  public final LinearLayout ssrContainer;

  /**
   * Only written through the abstract setter, so the subclass can mark itself dirty on each
   * change; read back by getTravellerInfoViewData.
   */
  @Bindable
  protected TravellerListViewData mTravellerInfoViewData;

  /**
   * The subclass passes views in this parameter order from its mapped array. _localFieldCount is
   * the number of observed fields and goes straight to ViewDataBinding.
   */
  public PackageInformationTravelerListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bagsContainer, MaterialTextView checkedLabel,
      LinearLayout extrasContainer, MaterialTextView packageInfoItemTravelerBagTitle,
      MaterialTextView packageInfoItemTravelerCarryOnCount,
      MaterialTextView packageInfoItemTravelerCarryOnTitle,
      MaterialTextView packageInfoItemTravelerCheckedCount,
      LinearLayout packageInfoItemTravelerExtrasList,
      MaterialTextView packageInfoItemTravelerExtrasTitle,
      MaterialTextView packageInfoItemTravelerName, MaterialTextView packageInfoItemTravelerSeatNum,
      LinearLayout packageInfoItemTravelerSsrList, MaterialTextView packageInfoItemTravelerSsrTitle,
      LinearLayout rowSections, LinearLayout ssrContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bagsContainer = bagsContainer;
    this.checkedLabel = checkedLabel;
    this.extrasContainer = extrasContainer;
    this.packageInfoItemTravelerBagTitle = packageInfoItemTravelerBagTitle;
    this.packageInfoItemTravelerCarryOnCount = packageInfoItemTravelerCarryOnCount;
    this.packageInfoItemTravelerCarryOnTitle = packageInfoItemTravelerCarryOnTitle;
    this.packageInfoItemTravelerCheckedCount = packageInfoItemTravelerCheckedCount;
    this.packageInfoItemTravelerExtrasList = packageInfoItemTravelerExtrasList;
    this.packageInfoItemTravelerExtrasTitle = packageInfoItemTravelerExtrasTitle;
    this.packageInfoItemTravelerName = packageInfoItemTravelerName;
    this.packageInfoItemTravelerSeatNum = packageInfoItemTravelerSeatNum;
    this.packageInfoItemTravelerSsrList = packageInfoItemTravelerSsrList;
    this.packageInfoItemTravelerSsrTitle = packageInfoItemTravelerSsrTitle;
    this.rowSections = rowSections;
    this.ssrContainer = ssrContainer;
  }

  /**
   * Implemented by the generated subclass, which accepts null; null data leaves every section
   * VISIBLE with null text.
   */
  public abstract void setTravellerInfoViewData(TravellerListViewData travellerInfoViewData);

  public TravellerListViewData getTravellerInfoViewData() {
    return mTravellerInfoViewData;
  }

  /**
   * Uses the app-wide default DataBindingComponent from DataBindingUtil; the four-argument form
   * takes an explicit one.
   */
  public static PackageInformationTravelerListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PackageInformationTravelerListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout and builds its binding in one step; root supplies layout parameters even
   * when attachToRoot is false.
   */
  @Deprecated
  public static PackageInformationTravelerListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<PackageInformationTravelerListItemBinding>inflateInternal(inflater, R.layout.package_information_traveler_list_item, root, attachToRoot, component);
  }

  @Deprecated
  public static PackageInformationTravelerListItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the returned row is unattached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<PackageInformationTravelerListItemBinding>inflateInternal(inflater, R.layout.package_information_traveler_list_item, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static PackageInformationTravelerListItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PackageInformationTravelerListItemBinding bind(View view, Object component) {
    // The cast assumes the view came from package_information_traveler_list_item, the layout id
    // handed to ViewDataBinding.bind.
    return (PackageInformationTravelerListItemBinding)bind(component, view, R.layout.package_information_traveler_list_item);
  }
}
