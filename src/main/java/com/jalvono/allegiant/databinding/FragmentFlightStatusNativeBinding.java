package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.syvetra.algtskrcommon.views.SlidingTabLayout;
import com.jalvono.allegiant.modules.deals.SlideViewPager;

/**
 * View binding for the flight status layout: a LinearLayout root holding tab and pager views, both
 * required.
 */
public final class FragmentFlightStatusNativeBinding {
   private final LinearLayout rootView;
   public final SlidingTabLayout tabs;
   public final SlideViewPager viewPages;

   private FragmentFlightStatusNativeBinding(LinearLayout rootView, SlidingTabLayout tabs, SlideViewPager viewPages) {
      this.rootView = rootView;
      this.tabs = tabs;
      this.viewPages = viewPages;
   }

   /**
    * Throws NullPointerException naming the first required view that is absent; a root that is not
    * a LinearLayout throws ClassCastException.
    */
   public static FragmentFlightStatusNativeBinding bind(View view) {
      int missingId;
      SlidingTabLayout tabs;
      // Preset to the tabs id so a failed first lookup reports that view without further
      // assignment.
      missingId = 2131364690;
      tabs = (SlidingTabLayout)ViewBindings.findChildViewById(view, 2131364690);
      if(tabs != null) {
         SlideViewPager viewPages;
         viewPages = (SlideViewPager)ViewBindings.findChildViewById(view, 2131365108);
         if(viewPages != null) {
            return new FragmentFlightStatusNativeBinding((LinearLayout)view, tabs, viewPages);
         }

         // Reached only when tabs exists but the pager does not.
         missingId = 2131365108;
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static FragmentFlightStatusNativeBinding inflate(LayoutInflater inflater) {
      // With no parent, layout parameters in the root element are not turned into LayoutParams.
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static FragmentFlightStatusNativeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching so bind gets the inflated root, not the parent; attachToParent
      // true with a null parent throws.
      View view = inflater.inflate(2131558615, parent, false);
      if(attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   public LinearLayout getRoot() {
      return this.rootView;
   }
}
