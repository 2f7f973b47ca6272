/*
 * Declares the data-binding contract for the paragraph_description_textview layout: three view
 * references set once from the inflated tree and one bindable String, tripName. The static inflate
 * and bind methods go through ViewDataBinding with that layout id. The generated subclass supplies
 * the views and implements setTripName.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;

public abstract class ParagraphDescriptionTextviewBinding extends ViewDataBinding {

  public final View dividerView;

  public final TextView myTripsTextView;

  public final TextView upcomingTripsTextView;

  /**
   * Only written through setTripName and read back by getTripName.
   */
  @Bindable
  protected String mTripName;

  /**
   * View order must match what the subclass passes from its mapped array; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  public ParagraphDescriptionTextviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerView, TextView myTripsTextView,
      TextView upcomingTripsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.myTripsTextView = myTripsTextView;
    this.upcomingTripsTextView = upcomingTripsTextView;
  }

  public abstract void setTripName(String tripName);

  public String getTripName() {
    return mTripName;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil; the four-argument form takes an
   * explicit one.
   */
  public static ParagraphDescriptionTextviewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ParagraphDescriptionTextviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParagraphDescriptionTextviewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ParagraphDescriptionTextviewBinding>inflateInternal(inflater, R.layout.paragraph_description_textview, root, attachToRoot, component);
  }

  @Deprecated
  public static ParagraphDescriptionTextviewBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the result is unattached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ParagraphDescriptionTextviewBinding>inflateInternal(inflater, R.layout.paragraph_description_textview, null, false, component);
  }

  public static ParagraphDescriptionTextviewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParagraphDescriptionTextviewBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from paragraph_description_textview.
    return (ParagraphDescriptionTextviewBinding)bind(component, view, R.layout.paragraph_description_textview);
  }
}
