/*
 * Holds direct references to the views of the special services layout, whose root is a
 * LinearLayout. inflate inflates the layout without attaching it, optionally adds the root to
 * parent, and hands the root to bind. bind looks up each required child by id in a fixed order. It
 * either builds the holder or throws an exception naming the first id it could not find. No
 * variables are kept and no views are updated after construction.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.jalvono.allegiant.R;

public final class FragmentSpeciaServicesBinding {
  /**
   * The layout root, returned by both getRoot and getRootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelSSRButton;

  @NonNull
  public final Button doneSSRButton;

  @NonNull
  public final TextView extraInformationFooter;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView headerText2;

  @NonNull
  public final TextView informationFooter;

  @NonNull
  public final ExpandableListView listView;

  @NonNull
  public final TextView spTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private FragmentSpeciaServicesBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelSSRButton, @NonNull Button doneSSRButton,
      @NonNull TextView extraInformationFooter, @NonNull TextView headerText,
      @NonNull TextView headerText2, @NonNull TextView informationFooter,
      @NonNull ExpandableListView listView, @NonNull TextView spTv, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.cancelSSRButton = cancelSSRButton;
    this.doneSSRButton = doneSSRButton;
    this.extraInformationFooter = extraInformationFooter;
    this.headerText = headerText;
    this.headerText2 = headerText2;
    this.informationFooter = informationFooter;
    this.listView = listView;
    this.spTv = spTv;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public View getRoot() {
    // Returns the same object as getRootLayout, typed as a plain View.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeciaServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeciaServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so root is the layout's own root; inflating with true
    // would return parent instead. parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_specia_services, parent, false);
    if (attachToParent) {
      // Adding by hand keeps the caller's attach choice while bind still gets the layout root;
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeciaServicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so on a break it still holds the id that failed.
      id = R.id.cancelSSRButton;
      // findChildViewById searches rootView's descendants; a null result means the layout lacks
      // this view.
      Button cancelSSRButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelSSRButton == null) {
        break missingId;
      }

      id = R.id.doneSSRButton;
      Button doneSSRButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (doneSSRButton == null) {
        break missingId;
      }

      id = R.id.extraInformationFooter;
      TextView extraInformationFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (extraInformationFooter == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.headerText2;
      TextView headerText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText2 == null) {
        break missingId;
      }

      id = R.id.informationFooter;
      TextView informationFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (informationFooter == null) {
        break missingId;
      }

      id = R.id.listView;
      ExpandableListView listView = (ExpandableListView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.sp_tv;
      TextView spTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (spTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast expects rootView to be this layout's
      // LinearLayout root.
      return new FragmentSpeciaServicesBinding((LinearLayout) rootView, cancelSSRButton,
          doneSSRButton, extraInformationFooter, headerText, headerText2, informationFooter,
          listView, spTv, toolbar, toolbarTitle);
    }
    // Turns the failed numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
