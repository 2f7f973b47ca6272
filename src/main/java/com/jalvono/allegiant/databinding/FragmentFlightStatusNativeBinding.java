/*
 * Holds the flight-status layout's tab strip and view pager, found under a root that must be a
 * LinearLayout. The inflate overloads inflate that layout and hand it to bind, which returns the
 * binding or throws if a required child is absent.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalvono.allegiant.R;
import com.syvetra.algtskrcommon.views.SlidingTabLayout;
import com.jalvono.allegiant.modules.deals.SlideViewPager;

public final class FragmentFlightStatusNativeBinding {
   private final LinearLayout rootView;
   public final SlidingTabLayout tabs;
   public final SlideViewPager viewPages;

   private FragmentFlightStatusNativeBinding(LinearLayout rootView, SlidingTabLayout tabs, SlideViewPager viewPages) {
      this.rootView = rootView;
      this.tabs = tabs;
      this.viewPages = viewPages;
   }

   public static FragmentFlightStatusNativeBinding bind(View view) {
      int missingId;
      SlidingTabLayout tabs;
      // missingId tracks the lookup under way, so the exception names the first view not found;
      // for example, if both views are missing it reports tabs.
      missingId = R.id.tabs;
      tabs = (SlidingTabLayout)ViewBindings.findChildViewById(view, R.id.tabs);
      if(tabs != null) {
         SlideViewPager viewPages;
         viewPages = (SlideViewPager)ViewBindings.findChildViewById(view, R.id.view_pages);
         if(viewPages != null) {
            return new FragmentFlightStatusNativeBinding((LinearLayout)view, tabs, viewPages);
         }

         missingId = R.id.view_pages;
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static FragmentFlightStatusNativeBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static FragmentFlightStatusNativeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching, so the parent only supplies layout params; the view is added
      // by hand when attachToParent is true.
      View view = inflater.inflate(R.layout.fragment_flight_status_native, parent, false);
      if(attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   public LinearLayout getRoot() {
      return this.rootView;
   }
}
