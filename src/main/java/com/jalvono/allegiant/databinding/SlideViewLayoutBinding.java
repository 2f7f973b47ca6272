/*
 * Holds typed references to a tab strip and a pager inside a LinearLayout root, found by id. Both
 * inflate overloads end in bind, which looks up each child and builds the holder only when both
 * are present. Otherwise bind throws, naming the first id it could not find.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvetra.algtskrcommon.views.SlidingTabLayout;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.deals.SlideViewPager;

public final class SlideViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final SlideViewPager viewPages;

  private SlideViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull SlidingTabLayout tabs,
      @NonNull SlideViewPager viewPages) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.viewPages = viewPages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slide_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path while id still holds the id
    // that was missing. tabs is checked before view_pages.
    missingId: {
      id = R.id.tabs;
      SlidingTabLayout tabs = (SlidingTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_pages;
      SlideViewPager viewPages = (SlideViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPages == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root must be a LinearLayout or this cast
      // throws.
      return new SlideViewLayoutBinding((LinearLayout) rootView, tabs, viewPages);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
