/*
 * Turns an inflated layout's root view into its binding object for fourteen layouts of this
 * module. A resource id is first translated through layoutIds to a local number from 1 to 14.
 * getDataBinder then checks the root view's tag against the expected "layout/<name>_0" string and,
 * for most layouts, collects child views with ViewDataBinding.mapBindings. It then builds the
 * binding, clears the root's tag, attaches the binding to the root and marks everything for
 * rebinding. Unknown ids give null, and collectDependencies adds the base adapters mapper to the
 * lookup.
 */
package com.syvetra.algtskrcommon;

import app.binding.ActivityCalendarTestBinding;
import app.binding.ActivityCardBinding;
import app.binding.CartCarCardLayoutBinding;
import app.binding.ClickableBinding;
import app.binding.DetailBinding;
import app.binding.FormBinding;
import app.binding.HeaderBinding;
import app.binding.IconBinding;
import app.binding.LabelBinding;
import app.binding.SpinnerBinding;
import app.binding.SummaryBinding;
import app.binding.TestBinding;
import app.binding.TextLayoutBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvetra.algtskrcommon.views.CustomCalendarView;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Maps layout resource ids to local case numbers. The value 0 is never stored, so a plain
    * lookup miss stands for an unknown layout.
    */
   public static final SparseIntArray layoutIds;

   static {
      // The initial capacity matches the fourteen entries added below, so the array does not need
      // to grow.
      layoutIds = new SparseIntArray(14);
      layoutIds.put(R.layout.activity_calendar_test, 1);
      layoutIds.put(R.layout.activity_card, 2);
      layoutIds.put(R.layout.age_text_layout, 3);
      layoutIds.put(R.layout.cart_car_card_layout, 4);
      layoutIds.put(R.layout.cart_flight_card_layout, 5);
      layoutIds.put(R.layout.cart_hotel_card_layout, 6);
      layoutIds.put(R.layout.cart_itinerary_card_layout, 7);
      layoutIds.put(R.layout.cart_price_detail_card_layout, 8);
      layoutIds.put(R.layout.custom_calendar_layout, 9);
      layoutIds.put(R.layout.dropdown_ageselect_layout, 10);
      layoutIds.put(R.layout.price_item, 11);
      layoutIds.put(R.layout.stepperview_layout, 12);
      layoutIds.put(R.layout.test, 13);
      layoutIds.put(R.layout.year_text_layout, 14);
   }

   public DataBinderMapperImpl() {
   }

   /**
    * Names the library mapper whose layouts must also be resolvable; the data binding runtime
    * merges the mappers in this list with this one.
    */
   @Override
   public final List collectDependencies() {
      ArrayList dependencies = new ArrayList(1);
      dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return dependencies;
   }

   /**
    * Single-root lookup. It returns null when layoutId is not one of this module's layouts and
    * throws when the root has no tag. It throws IllegalArgumentException when the tag names a
    * different layout or variant, so a mismatched view is never cast into the wrong binding.
    */
   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // SparseIntArray.get returns 0 for a missing key, so an id from another module gives 0 and
      // the method returns null; R.layout.test, for example, gives 13.
      int localId = layoutIds.get(layoutId);
      if (localId <= 0) {
         return null;
      } else {
         // The tag identifies which layout file produced this view; without it the expected child
         // views cannot be located, so a missing tag is an error rather than null.
         Object tag = view.getTag();
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         } else {
            // Each of the ids 1 to 14 stored in layoutIds has a case below; the default branch and
            // the final return null only cover values outside that set.
            switch (localId) {
               default:
                  break;
               case 14: {
                  // The tag must be exactly this layout's first variant; any other string is
                  // rejected before any view is cast.
                  if (!"layout/year_text_layout_0".equals(tag)) {
                     throw new IllegalArgumentException("The tag for year_text_layout is invalid. Received: " + tag);
                  }

                  // One binding slot is requested and the root itself fills slot 0, so the root
                  // view is the TextView.
                  TextView yearText = (TextView)ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
                  TextLayoutBinding yearBinding = new TextLayoutBinding(null, view, yearText, 1);
                  // -1L sets all 64 bits of the flag field, so every binding expression counts as
                  // changed; invalidateAll below then schedules the first bind.
                  yearBinding.dirtyFlags = -1L;
                  // The layout tag has been checked and is cleared here; setRootTag then stores
                  // the binding itself on the root view so it can be retrieved from that view
                  // later.
                  yearBinding.textView.setTag(null);
                  yearBinding.setRootTag(view);
                  yearBinding.invalidateAll();
                  return yearBinding;
               }
               case 13:
                  if (!"layout/test_0".equals(tag)) {
                     throw new IllegalArgumentException("The tag for test is invalid. Received: " + tag);
                  }

                  // This layout's binding is built directly from the root view, with no
                  // mapBindings call in this method.
                  return new TestBinding(view);
               case 12: {
                  if (!"layout/stepperview_layout_0".equals(tag)) {
                     throw new IllegalArgumentException("The tag for stepperview_layout is invalid. Received: " + tag);
                  }

                  // Four slots: slot 0 is the root RelativeLayout, slots 1 and 3 are ImageViews
                  // and slot 2 is the TextView. sViewsWithIds supplies the views that are found by
                  // id rather than by binding tag.
                  Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, IconBinding.sViewsWithIds);
                  TextView iconTitle = (TextView)bindings[2];
                  ImageView iconImage = (ImageView)bindings[1];
                  ImageView mirrorImage = (ImageView)bindings[3];
                  IconBinding iconBinding = new IconBinding(null, view, iconTitle, iconImage, mirrorImage);
                  iconBinding.mDirtyFlags = -1L;
                  ((RelativeLayout)bindings[0]).setTag(null);
                  iconBinding.setRootTag(view);
                  iconBinding.invalidateAll();
                  return iconBinding;
               }
               case 11:
                  if (!"layout/price_item_0".equals(tag)) {
                     throw new IllegalArgumentException("The tag for price_item is invalid. Received: " + tag);
                  }

                  return new LabelBinding(view);
               case 10: {
                  if (!"layout/dropdown_ageselect_layout_0".equals(tag)) {
                     throw new IllegalArgumentException("The tag for dropdown_ageselect_layout is invalid. Received: " + tag);
                  }

                  // Two slots: the root RelativeLayout at 0 and the Spinner at 1.
                  Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, SpinnerBinding.sViewsWithIds);
                  Spinner spinner = (Spinner)bindings[1];
                  SpinnerBinding spinnerBinding = new SpinnerBinding(null, view, spinner);
                  spinnerBinding.mDirtyFlags = -1L;
                  ((RelativeLayout)bindings[0]).setTag(null);
                  spinnerBinding.setRootTag(view);
                  spinnerBinding.invalidateAll();
                  return spinnerBinding;
               }
               case 9: {
                  if (!"layout/custom_calendar_layout_0".equals(tag)) {
                     throw new IllegalArgumentException("The tag for custom_calendar_layout is invalid. Received: " + tag);
                  }

                  // Nineteen slots are mapped with the root LinearLayout at 0. The constructor
                  // receives the six week rows (slots 13 to 18), the month label (3), the next and
                  // previous images (5 and 1) and the year spinner (4).
                  Object[] bindings = ViewDataBinding.mapBindings(null, view, 19, null, FormBinding.sViewsWithIds);
                  Button twoline = (Button)bindings[8];
                  Button oneline = (Button)bindings[7];
                  Button one = (Button)bindings[6];
                  Button threelineHint = (Button)bindings[12];
                  Button threeline = (Button)bindings[11];
                  Button editTextTwoLines = (Button)bindings[10];
                  Button twolineHint = (Button)bindings[9];
                  LinearLayout week1 = (LinearLayout)bindings[13];
                  LinearLayout week2 = (LinearLayout)bindings[14];
                  LinearLayout week3 = (LinearLayout)bindings[15];
                  LinearLayout week4 = (LinearLayout)bindings[16];
                  LinearLayout week5 = (LinearLayout)bindings[17];
                  LinearLayout week6 = (LinearLayout)bindings[18];
                  TextView currentMonth = (TextView)bindings[3];
                  ImageView nextButton = (ImageView)bindings[5];
                  ImageView previousButton = (ImageView)bindings[1];
                  LinearLayout formHeader = (LinearLayout)bindings[2];
                  Spinner yearSpinner = (Spinner)bindings[4];
                  FormBinding formBinding = new FormBinding(null, view, week1, week2, week3, week4, week5, week6, currentMonth, nextButton, previousButton, yearSpinner);
                  formBinding.mDirtyFlags = -1L;
                  ((LinearLayout)bindings[0]).setTag(null);
                  formBinding.setRootTag(view);
                  formBinding.invalidateAll();
                  return formBinding;
               }
               case 8:
                  if (!"layout/cart_price_detail_card_layout_0".equals(tag)) {
                     throw new IllegalArgumentException("The tag for cart_price_detail_card_layout is invalid. Received: " + tag);
                  }

                  return new HeaderBinding(view);
               case 7: {
                  if (!"layout/cart_itinerary_card_layout_0".equals(tag)) {
                     throw new IllegalArgumentException("The tag for cart_itinerary_card_layout is invalid. Received: " + tag);
                  }

                  // Fifteen slots with the CardView root at 0; the binding itself is created from
                  // the root view and a 0 argument.
                  Object[] bindings = ViewDataBinding.mapBindings(null, view, 15, null, ClickableBinding.sViewsWithIds);
                  TextView itemBanner = (TextView)bindings[6];
                  TextView itemBottom = (TextView)bindings[14];
                  ImageView itemCoverBadge = (ImageView)bindings[3];
                  LinearLayout itemCoverPlaceholder = (LinearLayout)bindings[4];
                  TextView itemDetails = (TextView)bindings[5];
                  View itemDivider = (View)bindings[10];
                  TextView itemExtras = (TextView)bindings[7];
                  TextView itemHeader = (TextView)bindings[2];
                  TextView itemFooter = (TextView)bindings[8];
                  RelativeLayout itemCoverpad = (RelativeLayout)bindings[11];
                  RelativeLayout itemTop = (RelativeLayout)bindings[1];
                  TextView itemValueNote = (TextView)bindings[12];
                  TextView buttonLabel = (TextView)bindings[13];
                  TextView buttonPanel = (TextView)bindings[9];
                  ClickableBinding clickableBinding = new ClickableBinding(null, view, 0);
                  clickableBinding.mDirtyFlags = -1L;
                  ((CardView)bindings[0]).setTag(null);
                  clickableBinding.setRootTag(view);
                  clickableBinding.invalidateAll();
                  return clickableBinding;
               }
               case 6:
                  if (!"layout/cart_hotel_card_layout_0".equals(tag)) {
                     throw new IllegalArgumentException("The tag for cart_hotel_card_layout is invalid. Received: " + tag);
                  }

                  return new SummaryBinding(view);
               case 5:
                  if (!"layout/cart_flight_card_layout_0".equals(tag)) {
                     throw new IllegalArgumentException("The tag for cart_flight_card_layout is invalid. Received: " + tag);
                  }

                  return new DetailBinding(view);
               case 4:
                  if (!"layout/cart_car_card_layout_0".equals(tag)) {
                     throw new IllegalArgumentException("The tag for cart_car_card_layout is invalid. Received: " + tag);
                  }

                  return new CartCarCardLayoutBinding(view);
               case 3: {
                  if (!"layout/age_text_layout_0".equals(tag)) {
                     throw new IllegalArgumentException("The tag for age_text_layout is invalid. Received: " + tag);
                  }

                  TextView ageText = (TextView)ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
                  // Same construction as year_text_layout, differing only in the final constructor
                  // argument, which is 0 here instead of 1.
                  TextLayoutBinding ageBinding = new TextLayoutBinding(null, view, ageText, 0);
                  ageBinding.dirtyFlags = -1L;
                  ageBinding.textView.setTag(null);
                  ageBinding.setRootTag(view);
                  ageBinding.invalidateAll();
                  return ageBinding;
               }
               case 2: {
                  if (!"layout/activity_card_0".equals(tag)) {
                     throw new IllegalArgumentException("The tag for activity_card is invalid. Received: " + tag);
                  }

                  // The root is a ScrollView at slot 0 and the LinearLayout container is slot 1.
                  Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, ActivityCardBinding.viewIds);
                  LinearLayout container = (LinearLayout)bindings[1];
                  ActivityCardBinding cardBinding = new ActivityCardBinding(null, view, container);
                  cardBinding.dirtyFlags = -1L;
                  ((ScrollView)bindings[0]).setTag(null);
                  cardBinding.setRootTag(view);
                  cardBinding.invalidateAll();
                  return cardBinding;
               }
               case 1: {
                  if (!"layout/activity_calendar_test_0".equals(tag)) {
                     throw new IllegalArgumentException("The tag for activity_calendar_test is invalid. Received: " + tag);
                  }

                  // Slot 1 is the CustomCalendarView, and slots 2 and 3 are the check-in and
                  // check-out TextViews.
                  Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, ActivityCalendarTestBinding.viewIds);
                  TextView checkinDate = (TextView)bindings[2];
                  TextView checkoutDate = (TextView)bindings[3];
                  CustomCalendarView calendarView = (CustomCalendarView)bindings[1];
                  ActivityCalendarTestBinding calendarBinding = new ActivityCalendarTestBinding(null, view, checkinDate, checkoutDate, calendarView);
                  calendarBinding.dirtyFlags = -1L;
                  ((LinearLayout)bindings[0]).setTag(null);
                  calendarBinding.setRootTag(view);
                  calendarBinding.invalidateAll();
                  return calendarBinding;
               }
            }

            // Reached only through the default branch.
            return null;
         }
      }
   }

   /**
    * Overload for layouts inflated with several roots. It applies the same emptiness, id and tag
    * checks as the single-view path, then returns null for every id.
    */
   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // An empty array returns null before views[0] is read, which would otherwise throw
      // ArrayIndexOutOfBoundsException.
      if (views.length == 0) {
         return null;
      } else if (layoutIds.get(layoutId) <= 0) {
         return null;
      } else if (views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      } else {
         return null;
      }
   }
}
