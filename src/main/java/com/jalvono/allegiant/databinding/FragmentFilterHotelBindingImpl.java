/*
 * Keeps the hotel filter screen's rating-count and price-bracket text views, and the listeners on
 * its buttons and two radio groups, in step with a HotelRepositoryViewModel and two handler
 * objects. Each source of change owns one bit of mDirtyFlags. The view model's twelve observables
 * use bits 1 to 2048 through registration slots 0–11. The radio handler uses 4096, the click
 * handler 8192, the view model itself 16384, and a full invalidation 32768. Setters and the
 * onChange methods only set bits and request a rebind; executeBindings later reads and clears the
 * bits and writes only the views whose bits were set.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.hotelsold.HotelRepositoryViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentFilterHotelBindingImpl extends FragmentFilterHotelBinding {
   /**
    * No included layouts, so mapBindings has nothing of that kind to resolve.
    */
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps a view's resource ID to its slot in the 53-element bindings array, covering slots 22–52.
    * Views not listed here include the ones whose tags the constructor clears, and slot 0 is the
    * root.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts with every bit set, but the constructor's invalidateAll replaces that with the single
    * bit 32768. Every read and write happens inside synchronized(this).
    */
   private long mDirtyFlags = -1L;
   /**
    * Layout root, taken from slot 0 of the bindings array.
    */
   private final ScrollView scrollView;

   static {
      sViewsWithIds.put(R.id.selected, 22);
      sViewsWithIds.put(R.id.ratings_label, 23);
      sViewsWithIds.put(R.id.fivestars, 24);
      sViewsWithIds.put(R.id.fourstars, 25);
      sViewsWithIds.put(R.id.threestars, 26);
      sViewsWithIds.put(R.id.twostars, 27);
      sViewsWithIds.put(R.id.bar5, 28);
      sViewsWithIds.put(R.id.bar4, 29);
      sViewsWithIds.put(R.id.andup4, 30);
      sViewsWithIds.put(R.id.bar3, 31);
      sViewsWithIds.put(R.id.andup3, 32);
      sViewsWithIds.put(R.id.bar2, 33);
      sViewsWithIds.put(R.id.andup2, 34);
      sViewsWithIds.put(R.id.ratingsgroup, 35);
      sViewsWithIds.put(R.id.ratings_bottom_label, 36);
      sViewsWithIds.put(R.id.prices_label, 37);
      sViewsWithIds.put(R.id.lowest, 38);
      sViewsWithIds.put(R.id.midLow, 39);
      sViewsWithIds.put(R.id.midHigh, 40);
      sViewsWithIds.put(R.id.highest, 41);
      sViewsWithIds.put(R.id.pricegroup, 42);
      sViewsWithIds.put(R.id.prices_bottom_label, 43);
      sViewsWithIds.put(R.id.amenities_label, 44);
      sViewsWithIds.put(R.id.amenities_recycler, 45);
      sViewsWithIds.put(R.id.amenities_bottom_label, 46);
      sViewsWithIds.put(R.id.nearby_label, 47);
      sViewsWithIds.put(R.id.nearby_recycler, 48);
      sViewsWithIds.put(R.id.nearby_bottom_label, 49);
      sViewsWithIds.put(R.id.neighborhood_label, 50);
      sViewsWithIds.put(R.id.neighborhood_recycler, 51);
      sViewsWithIds.put(R.id.neighborhood_bottom_label, 52);
   }

   public FragmentFilterHotelBindingImpl(DataBindingComponent bindingComponent, View root) {
      // mapBindings walks the view tree under root and fills an array of 53 views, using layout
      // tags and sViewsWithIds, before the private constructor runs.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
   }

   private FragmentFilterHotelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 12 is the number of observable registration slots and matches localFieldId 0–11 in
      // onFieldChange. Each index and cast must match both the layout's view types and the base
      // constructor's parameter order, otherwise a ClassCastException is thrown when the binding
      // is built.
      super(bindingComponent, root, 12, (View)bindings[46], (TextView)bindings[44], (RecyclerView)bindings[45], (TextView)bindings[34], (TextView)bindings[32], (TextView)bindings[30], (RatingBar)bindings[33], (RatingBar)bindings[31], (RatingBar)bindings[29], (RatingBar)bindings[28], (TextView)bindings[7], (TextView)bindings[6], (TextView)bindings[5], (TextView)bindings[4], (Button)bindings[21], (RadioButton)bindings[24], (RadioButton)bindings[25], (RadioButton)bindings[41], (TextView)bindings[17], (TextView)bindings[16], (RadioButton)bindings[38], (TextView)bindings[11], (TextView)bindings[10], (RadioButton)bindings[40], (RadioButton)bindings[39], (TextView)bindings[15], (TextView)bindings[14], (TextView)bindings[13], (TextView)bindings[12], (View)bindings[49], (TextView)bindings[47], (RecyclerView)bindings[48], (View)bindings[52], (TextView)bindings[50], (RecyclerView)bindings[51], (Group)bindings[42], (RadioGroup)bindings[9], (View)bindings[43], (TextView)bindings[37], (RadioGroup)bindings[3], (View)bindings[36], (TextView)bindings[23], (Group)bindings[35], (TextView)bindings[1], (ChipGroup)bindings[22], (ImageButton)bindings[18], (ImageButton)bindings[19], (ImageButton)bindings[20], (ImageButton)bindings[8], (ImageButton)bindings[2], (RadioButton)bindings[26], (RadioButton)bindings[27]);
      // Clears the tags mapBindings used to locate these views once they are held in fields.
      this.count2.setTag(null);
      this.count3.setTag(null);
      this.count4.setTag(null);
      this.count5.setTag(null);
      this.filterUpdateBtn.setTag(null);
      this.highestCount.setTag(null);
      this.highestText.setTag(null);
      this.lowestCount.setTag(null);
      this.lowestText.setTag(null);
      this.scrollView = (ScrollView)bindings[0];
      this.scrollView.setTag(null);
      this.midhighCount.setTag(null);
      this.midhighText.setTag(null);
      this.midlowCount.setTag(null);
      this.midlowText.setTag(null);
      this.prices.setTag(null);
      this.ratings.setTag(null);
      this.resetBtn.setTag(null);
      this.showAmenitiesBtn.setTag(null);
      this.showNearbyBtn.setTag(null);
      this.showNeighborhoodBtn.setTag(null);
      this.showPricesBtn.setTag(null);
      this.showRatingsBtn.setTag(null);
      // Stores this binding on the root view so it can be looked up again from that view.
      this.setRootTag(root);
      // Requests a first pass that writes every bound view; with no view model set yet, the counts
      // show "0" and the labels get null.
      this.invalidateAll();
   }

   /**
    * Reached through onFieldChange for slot 5 (five-star count, shown in count5). Only BR._all,
    * the id an ObservableInt sends when set, marks bit 32 and returns true so a rebind is
    * scheduled. Any other id returns false and leaves the flags alone.
    */
   private boolean onChangeViewmodelFiveStarRatingsCount(ObservableInt sender, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.mDirtyFlags |= 32L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Slot 1, four-star count for count4; marks bit 2.
    */
   private boolean onChangeViewmodelFourStarRatingsCount(ObservableInt sender, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Slot 3, highest-price label for highestText; marks bit 8.
    */
   private boolean onChangeViewmodelHighestPriceLabel(ObservableField<String> sender, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Slot 0, highest-price count for highestCount; marks bit 1.
    */
   private boolean onChangeViewmodelHighestPriceRatingCount(ObservableInt sender, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Slot 4, low-mid price count for midlowCount; marks bit 16.
    */
   private boolean onChangeViewmodelLowMidPriceRatingCount(ObservableInt sender, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.mDirtyFlags |= 16L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Slot 2, lowest-price label for lowestText; marks bit 4.
    */
   private boolean onChangeViewmodelLowestPriceLabel(ObservableField<String> sender, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Slot 9, lowest-price count for lowestCount; marks bit 512.
    */
   private boolean onChangeViewmodelLowestPriceRatingCount(ObservableInt sender, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.mDirtyFlags |= 512L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Slot 11, mid-high label for midhighText; marks bit 2048.
    */
   private boolean onChangeViewmodelMidHighPriceLabel(ObservableField<String> sender, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.mDirtyFlags |= 2048L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Slot 10, mid-high count for midhighCount; marks bit 1024.
    */
   private boolean onChangeViewmodelMidHighPriceRatingCount(ObservableInt sender, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.mDirtyFlags |= 1024L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Slot 6, mid-low label for midlowText; marks bit 64.
    */
   private boolean onChangeViewmodelMidLowPriceLabel(ObservableField<String> sender, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.mDirtyFlags |= 64L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Slot 7, three-star count for count3; marks bit 128.
    */
   private boolean onChangeViewmodelThreeStarRatingsCount(ObservableInt sender, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.mDirtyFlags |= 128L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Slot 8, two-star count for count2; marks bit 256.
    */
   private boolean onChangeViewmodelTwoStarRatingsCount(ObservableInt sender, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.mDirtyFlags |= 256L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // The flags are read and cleared under the lock. A change that arrives while views are being
      // written then sets a fresh bit and triggers another pass instead of being wiped out.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      RadioGroup.OnCheckedChangeListener radioHandler = this.mRadiohandler;
      View.OnClickListener handler = this.mHandler;
      HotelRepositoryViewModel viewmodel = this.mViewmodel;
      // 0x9000 is a full invalidation (0x8000) or a new radio handler (0x1000); 0xa000 is the same
      // test for the click handler (0x2000).
      boolean radioHandlerChanged = (dirtyFlags & 0x9000L) != 0L;
      boolean handlerChanged = (dirtyFlags & 0xa000L) != 0L;
      String midHighLabelText = null;
      String highestCountText;
      String fourStarCountText;
      String lowestLabelText;
      String highestLabelText;
      String fiveStarCountText;
      String twoStarCountText;
      String lowMidCountText;
      String lowestCountText;
      String midHighCountText;
      String threeStarCountText;
      String midLowLabelText;

      // Only values whose observables (or the view model) changed are recomputed
      if((dirtyFlags & 0xcfffL) != 0L) {
         // Each mask is 0xc000 (new view model or full invalidation) plus the observable's own
         // bit. Example: after fourStarRatingsCount.set(7), dirtyFlags is 2, so only the 0xc002
         // branch runs and count4 gets "7". After invalidateAll, 0x8000 matches all twelve
         // branches.
         if((dirtyFlags & 0xc001L) != 0L) {
            // updateRegistration moves slot 0's listener onto the current observable, or drops it
            // when that is null. Later changes to an old view model's observable then no longer
            // reach this binding.
            ObservableInt highestPriceRatingCount = viewmodel != null ? viewmodel.getHighestPriceRatingCount() : null;
            this.updateRegistration(0, highestPriceRatingCount);
            // A missing view model or observable gives the text "0" instead of leaving the view
            // empty.
            highestCountText = String.valueOf(highestPriceRatingCount != null ? highestPriceRatingCount.get() : 0);
         } else {
            highestCountText = null;
         }

         if((dirtyFlags & 0xc002L) != 0L) {
            ObservableInt fourStarRatingsCount = viewmodel != null ? viewmodel.getFourStarRatingsCount() : null;
            this.updateRegistration(1, fourStarRatingsCount);
            fourStarCountText = String.valueOf(fourStarRatingsCount != null ? fourStarRatingsCount.get() : 0);
         } else {
            fourStarCountText = null;
         }

         if((dirtyFlags & 0xc004L) != 0L) {
            ObservableField lowestPriceLabel = viewmodel != null ? viewmodel.getLowestPriceLabel() : null;
            this.updateRegistration(2, lowestPriceLabel);
            // Labels have no fallback, so a missing view model or observable leaves the text null.
            lowestLabelText = lowestPriceLabel != null ? (String)lowestPriceLabel.get() : null;
         } else {
            lowestLabelText = null;
         }

         if((dirtyFlags & 0xc008L) != 0L) {
            ObservableField highestPriceLabel = viewmodel != null ? viewmodel.getHighestPriceLabel() : null;
            this.updateRegistration(3, highestPriceLabel);
            highestLabelText = highestPriceLabel != null ? (String)highestPriceLabel.get() : null;
         } else {
            highestLabelText = null;
         }

         if((dirtyFlags & 0xc010L) != 0L) {
            ObservableInt lowMidPriceRatingCount = viewmodel != null ? viewmodel.getLowMidPriceRatingCount() : null;
            this.updateRegistration(4, lowMidPriceRatingCount);
            lowMidCountText = String.valueOf(lowMidPriceRatingCount != null ? lowMidPriceRatingCount.get() : 0);
         } else {
            lowMidCountText = null;
         }

         if((dirtyFlags & 0xc020L) != 0L) {
            ObservableInt fiveStarRatingsCount = viewmodel != null ? viewmodel.getFiveStarRatingsCount() : null;
            this.updateRegistration(5, fiveStarRatingsCount);
            fiveStarCountText = String.valueOf(fiveStarRatingsCount != null ? fiveStarRatingsCount.get() : 0);
         } else {
            fiveStarCountText = null;
         }

         if((dirtyFlags & 0xc040L) != 0L) {
            ObservableField midLowPriceLabel = viewmodel != null ? viewmodel.getMidLowPriceLabel() : null;
            this.updateRegistration(6, midLowPriceLabel);
            midLowLabelText = midLowPriceLabel != null ? (String)midLowPriceLabel.get() : null;
         } else {
            midLowLabelText = null;
         }

         if((dirtyFlags & 0xc080L) != 0L) {
            ObservableInt threeStarRatingsCount = viewmodel != null ? viewmodel.getThreeStarRatingsCount() : null;
            this.updateRegistration(7, threeStarRatingsCount);
            threeStarCountText = String.valueOf(threeStarRatingsCount != null ? threeStarRatingsCount.get() : 0);
         } else {
            threeStarCountText = null;
         }

         if((dirtyFlags & 0xc100L) != 0L) {
            ObservableInt twoStarRatingsCount = viewmodel != null ? viewmodel.getTwoStarRatingsCount() : null;
            this.updateRegistration(8, twoStarRatingsCount);
            twoStarCountText = String.valueOf(twoStarRatingsCount != null ? twoStarRatingsCount.get() : 0);
         } else {
            twoStarCountText = null;
         }

         if((dirtyFlags & 0xc200L) != 0L) {
            ObservableInt lowestPriceRatingCount = viewmodel != null ? viewmodel.getLowestPriceRatingCount() : null;
            this.updateRegistration(9, lowestPriceRatingCount);
            lowestCountText = String.valueOf(lowestPriceRatingCount != null ? lowestPriceRatingCount.get() : 0);
         } else {
            lowestCountText = null;
         }

         if((dirtyFlags & 0xc400L) != 0L) {
            ObservableInt midHighPriceRatingCount = viewmodel != null ? viewmodel.getMidHighPriceRatingCount() : null;
            this.updateRegistration(10, midHighPriceRatingCount);
            midHighCountText = String.valueOf(midHighPriceRatingCount != null ? midHighPriceRatingCount.get() : 0);
         } else {
            midHighCountText = null;
         }

         if((dirtyFlags & 0xc800L) != 0L) {
            ObservableField midHighPriceLabel = viewmodel != null ? viewmodel.getMidHighPriceLabel() : null;
            this.updateRegistration(11, midHighPriceLabel);
            // This branch has no else because midHighLabelText already starts as null; a skipped
            // branch or a missing observable leaves it null the same way.
            if(midHighPriceLabel != null) {
               midHighLabelText = (String)midHighPriceLabel.get();
            }
         }
      } else {
         // Reached when only handler bits are set. These nulls are never written, because each
         // write below uses the same mask as the branch that computes its value.
         threeStarCountText = null;
         twoStarCountText = null;
         fourStarCountText = null;
         highestCountText = null;
         lowestCountText = null;
         midLowLabelText = null;
         lowestLabelText = null;
         highestLabelText = null;
         midHighCountText = null;
         fiveStarCountText = null;
         midHighLabelText = null;
         lowMidCountText = null;
      }

      if((dirtyFlags & 0xc100L) != 0L) {
         // Each write repeats its value's mask, so a view whose source did not change is left
         // untouched.
         TextViewBindingAdapter.setText(this.count2, twoStarCountText);
      }

      if((dirtyFlags & 0xc080L) != 0L) {
         TextViewBindingAdapter.setText(this.count3, threeStarCountText);
      }

      if((dirtyFlags & 0xc002L) != 0L) {
         TextViewBindingAdapter.setText(this.count4, fourStarCountText);
      }

      if((dirtyFlags & 0xc020L) != 0L) {
         TextViewBindingAdapter.setText(this.count5, fiveStarCountText);
      }

      if(handlerChanged) {
         // One click listener serves all seven buttons, and it receives the clicked View to tell
         // them apart.
         this.filterUpdateBtn.setOnClickListener(handler);
         this.resetBtn.setOnClickListener(handler);
         this.showAmenitiesBtn.setOnClickListener(handler);
         this.showNearbyBtn.setOnClickListener(handler);
         this.showNeighborhoodBtn.setOnClickListener(handler);
         this.showPricesBtn.setOnClickListener(handler);
         this.showRatingsBtn.setOnClickListener(handler);
      }

      if((dirtyFlags & 0xc001L) != 0L) {
         TextViewBindingAdapter.setText(this.highestCount, highestCountText);
      }

      if((dirtyFlags & 0xc008L) != 0L) {
         TextViewBindingAdapter.setText(this.highestText, highestLabelText);
      }

      if((dirtyFlags & 0xc200L) != 0L) {
         TextViewBindingAdapter.setText(this.lowestCount, lowestCountText);
      }

      if((dirtyFlags & 0xc004L) != 0L) {
         TextViewBindingAdapter.setText(this.lowestText, lowestLabelText);
      }

      if((dirtyFlags & 0xc400L) != 0L) {
         TextViewBindingAdapter.setText(this.midhighCount, midHighCountText);
      }

      if((dirtyFlags & 0xc800L) != 0L) {
         TextViewBindingAdapter.setText(this.midhighText, midHighLabelText);
      }

      if((dirtyFlags & 0xc010L) != 0L) {
         TextViewBindingAdapter.setText(this.midlowCount, lowMidCountText);
      }

      if((dirtyFlags & 0xc040L) != 0L) {
         TextViewBindingAdapter.setText(this.midlowText, midLowLabelText);
      }

      if(radioHandlerChanged) {
         // Both radio groups share one listener, which receives the RadioGroup that changed.
         this.prices.setOnCheckedChangeListener(radioHandler);
         this.ratings.setOnCheckedChangeListener(radioHandler);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Any set bit, even one that only marks a handler change, means executeBindings still has
         // work to do.
         if(this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigns instead of OR-ing, because 0x8000 appears in every mask executeBindings tests
         // and so stands in for all the other bits.
         this.mDirtyFlags = 32768L;
      }

      // Schedules executeBindings instead of running it here.
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      // localFieldId is the slot number given to updateRegistration, so each case must stay paired
      // with the slot used for the same observable in executeBindings. Unknown slots report false,
      // which requests no rebind.
      switch(localFieldId) {
      case 0:
         changed = this.onChangeViewmodelHighestPriceRatingCount((ObservableInt)object, fieldId);
         break;
      case 1:
         changed = this.onChangeViewmodelFourStarRatingsCount((ObservableInt)object, fieldId);
         break;
      case 2:
         changed = this.onChangeViewmodelLowestPriceLabel((ObservableField)object, fieldId);
         break;
      case 3:
         changed = this.onChangeViewmodelHighestPriceLabel((ObservableField)object, fieldId);
         break;
      case 4:
         changed = this.onChangeViewmodelLowMidPriceRatingCount((ObservableInt)object, fieldId);
         break;
      case 5:
         changed = this.onChangeViewmodelFiveStarRatingsCount((ObservableInt)object, fieldId);
         break;
      case 6:
         changed = this.onChangeViewmodelMidLowPriceLabel((ObservableField)object, fieldId);
         break;
      case 7:
         changed = this.onChangeViewmodelThreeStarRatingsCount((ObservableInt)object, fieldId);
         break;
      case 8:
         changed = this.onChangeViewmodelTwoStarRatingsCount((ObservableInt)object, fieldId);
         break;
      case 9:
         changed = this.onChangeViewmodelLowestPriceRatingCount((ObservableInt)object, fieldId);
         break;
      case 10:
         changed = this.onChangeViewmodelMidHighPriceRatingCount((ObservableInt)object, fieldId);
         break;
      case 11:
         changed = this.onChangeViewmodelMidHighPriceLabel((ObservableField)object, fieldId);
         break;
      default:
         changed = false;
      }

      return changed;
   }

   @Override
   public void setHandler(View.OnClickListener listener) {
      this.mHandler = listener;
      synchronized(this) {
         // Bit 8192 (0x2000) is what executeBindings tests through 0xa000 to reattach the listener
         // on all seven buttons.
         this.mDirtyFlags |= 8192L;
      }

      // Tells observers of this binding that the handler variable changed, then schedules the pass
      // that applies it.
      this.notifyPropertyChanged(BR.handler);
      super.requestRebind();
   }

   @Override
   public void setRadiohandler(RadioGroup.OnCheckedChangeListener listener) {
      this.mRadiohandler = listener;
      synchronized(this) {
         // Bit 4096 (0x1000) is tested through 0x9000 to reattach the listener on both radio
         // groups.
         this.mDirtyFlags |= 4096L;
      }

      this.notifyPropertyChanged(BR.radiohandler);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled;
      if(BR.radiohandler == variableId) {
         this.setRadiohandler((RadioGroup.OnCheckedChangeListener)variable);
         handled = true;
      } else if(BR.handler == variableId) {
         this.setHandler((View.OnClickListener)variable);
         handled = true;
      } else if(BR.viewmodel == variableId) {
         this.setViewmodel((HotelRepositoryViewModel)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setViewmodel(HotelRepositoryViewModel hotelRepositoryViewModel) {
      this.mViewmodel = hotelRepositoryViewModel;
      synchronized(this) {
         // Bit 16384 is part of every value mask (the 0xc000 prefix), so the next pass re-reads
         // all twelve observables from the new model and re-registers each slot. A null model
         // shows "0" counts and null labels.
         this.mDirtyFlags |= 16384L;
      }

      this.notifyPropertyChanged(BR.viewmodel);
      super.requestRebind();
   }
}
