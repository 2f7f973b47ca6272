/*
 * Gives typed access to a list row made of a TextInputEditText for additional information, a
 * footer text and a MaterialTextView footer link. Three bound values are set through abstract
 * setters that a concrete subclass implements: the entered text, the link text and a TextWatcher.
 * The getters return the values last stored, and instances come from inflate or bind on
 * traveler_ssr_additional_info_list_item.
 */
package com.jalvono.allegiant.databinding;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;

public abstract class TravelerSsrAdditionalInfoListItemBinding extends ViewDataBinding {
  /**
   * Editable field whose text can change through user input independently of mAdditionalInfo,
   * which changes only when its setter runs.
   */
  @NonNull
  public final TextInputEditText additionalInfoText;

  @NonNull
  public final TextView informationFooter;

  @NonNull
  public final MaterialTextView informationFooterLink;

  @Bindable
  protected String mAdditionalInfo;

  @Bindable
  protected String mAdditionalInfoLinkText;

  /**
   * Held like the other bound values; the getter returns the same watcher instance that was set.
   */
  @Bindable
  protected TextWatcher mAdditionalInfoTextWatcher;

  /**
   * View references arrive already resolved from the inflated layout, in the order the concrete
   * subclass passes them.
   */
  public TravelerSsrAdditionalInfoListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText additionalInfoText, TextView informationFooter,
      MaterialTextView informationFooterLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalInfoText = additionalInfoText;
    this.informationFooter = informationFooter;
    this.informationFooterLink = informationFooterLink;
  }

  public abstract void setAdditionalInfo(@Nullable String additionalInfo);

  @Nullable
  public String getAdditionalInfo() {
    return mAdditionalInfo;
  }

  public abstract void setAdditionalInfoLinkText(@Nullable String additionalInfoLinkText);

  @Nullable
  public String getAdditionalInfoLinkText() {
    return mAdditionalInfoLinkText;
  }

  public abstract void setAdditionalInfoTextWatcher(@Nullable TextWatcher additionalInfoTextWatcher);

  @Nullable
  public TextWatcher getAdditionalInfoTextWatcher() {
    return mAdditionalInfoTextWatcher;
  }

  @NonNull
  public static TravelerSsrAdditionalInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TravelerSsrAdditionalInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root if one is given; attachToRoot decides whether the view is
    // also added to that parent.
    return ViewDataBinding.<TravelerSsrAdditionalInfoListItemBinding>inflateInternal(inflater, R.layout.traveler_ssr_additional_info_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TravelerSsrAdditionalInfoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TravelerSsrAdditionalInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<TravelerSsrAdditionalInfoListItemBinding>inflateInternal(inflater, R.layout.traveler_ssr_additional_info_list_item, null, false, component);
  }

  public static TravelerSsrAdditionalInfoListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TravelerSsrAdditionalInfoListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view; the view must come from
    // traveler_ssr_additional_info_list_item for the cast to hold.
    return (TravelerSsrAdditionalInfoListItemBinding)bind(component, view, R.layout.traveler_ssr_additional_info_list_item);
  }
}
