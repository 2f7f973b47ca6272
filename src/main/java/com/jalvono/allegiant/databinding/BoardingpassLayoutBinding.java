/*
 * Binds the boarding pass screen layout: a RelativeLayout root holding an AppBarLayout header, a
 * toolbar and its title, a ViewPager with a TabLayout named tabDots, a message text, an icon and a
 * nested unableToUpdateLayout. inflate builds R.layout.boardingpass_layout and passes its root to
 * bind. bind finds the eight children by id, casts them, and either returns the binding or throws
 * with the first missing id's name.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jalvono.allegiant.R;

/**
 * Each field is final and assigned once in the private constructor, so the binding keeps pointing
 * at the tree it was built from.
 */
public final class BoardingpassLayoutBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout headerContainer;

  @NonNull
  public final TextView msg1;

  @NonNull
  public final TabLayout tabDots;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RelativeLayout unableToUpdateLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Returned by getRoot as a RelativeLayout. bind casts the given root to that class, so passing a
   * view whose top element is of another class throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView xIcon;

  private BoardingpassLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout headerContainer, @NonNull TextView msg1, @NonNull TabLayout tabDots,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull RelativeLayout unableToUpdateLayout, @NonNull ViewPager viewpager,
      @NonNull ImageView xIcon) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.msg1 = msg1;
    this.tabDots = tabDots;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.unableToUpdateLayout = unableToUpdateLayout;
    this.viewpager = viewpager;
    this.xIcon = xIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoardingpassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoardingpassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the call returns the layout's own root, not the parent. The
    // parent still supplies layout parameters, and attaching happens below via addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.boardingpass_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, so if both msg1 and viewpager are missing, msg1 is the one
   * reported.
   */
  @NonNull
  public static BoardingpassLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids header_container and toolbar_title use snake case while their fields are
      // headerContainer and toolbarTitle, so match the layout by the id spelling.
      id = R.id.header_container;
      AppBarLayout headerContainer = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.msg1;
      TextView msg1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msg1 == null) {
        break missingId;
      }

      id = R.id.tabDots;
      TabLayout tabDots = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabDots == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.unableToUpdateLayout;
      RelativeLayout unableToUpdateLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (unableToUpdateLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.xIcon;
      ImageView xIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (xIcon == null) {
        break missingId;
      }

      // Reached only once all eight lookups are non-null.
      return new BoardingpassLayoutBinding((RelativeLayout) rootView, headerContainer, msg1,
          tabDots, toolbar, toolbarTitle, unableToUpdateLayout, viewpager, xIcon);
    }
    // Only a break gets here. getResourceName turns the recorded id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
