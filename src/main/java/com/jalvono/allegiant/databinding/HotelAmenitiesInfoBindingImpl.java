/*
 * Pushes five bound values into the hotel_amenities_info views. Each setter stores its value, sets
 * its own bit in mDirtyFlags (amenities 0x1, title 0x2, viewModel 0x4, description 0x8,
 * amenitiesNotes 0x10), notifies listeners and requests a rebind; invalidateAll sets 0x20.
 * executeBindings takes and clears the flags under the lock and updates only views whose own bit
 * or the 0x20 bit is set. The description is the one derived value: its length decides whether the
 * description view is shown. Views are updated through TextViewBindingAdapter and functions in
 * HotelDetailsFragmentKt.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsViewModel;
import com.jalvono.allegiant.modules.flightbooking.models.HotelAmenity;

import java.util.List;

public class HotelAmenitiesInfoBindingImpl extends HotelAmenitiesInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows the flags to 0x20.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  public HotelAmenitiesInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 root ConstraintLayout, 1 title, 2 description, 3 bulletPoints, 4 amenitiesText,
    // 5 amenitiesNotes, matching the casts below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private HotelAmenitiesInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.amenitiesNotes.setTag(null);
    this.amenitiesText.setTag(null);
    this.bulletPoints.setTag(null);
    this.description.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Requests the first pass, so every view is bound even if no setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.amenities == variableId) {
      setAmenities((List<HotelAmenity>) variable);
    }
    else if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((HotelDetailsViewModel) variable);
    }
    else if (BR.description == variableId) {
      setDescription((String) variable);
    }
    else if (BR.amenitiesNotes == variableId) {
      setAmenitiesNotes((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAmenities(@Nullable List<HotelAmenity> Amenities) {
    this.mAmenities = Amenities;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.amenities);
    super.requestRebind();
  }

  @Override
  public void setAmenitiesNotes(@Nullable String AmenitiesNotes) {
    this.mAmenitiesNotes = AmenitiesNotes;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.amenitiesNotes);
    super.requestRebind();
  }

  @Override
  public void setDescription(@Nullable String Description) {
    this.mDescription = Description;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.description);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable HotelDetailsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return false;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and reset happen under the lock the setters share, so a value set mid-pass
    // marks bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<com.jalvono.allegiant.modules.flightbooking.models.HotelAmenity> amenities = mAmenities;
    java.lang.String title = mTitle;
    com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsViewModel viewModel = mViewModel;
    java.lang.String description = mDescription;
    java.lang.String amenitiesNotes = mAmenitiesNotes;
    // descriptionLengthViewGONE holds the description's length and descriptionLengthViewVISIBLE
    // the resulting visibility. Both start at 0, so a null description counts as length 0.
    int descriptionLengthViewGONE = 0;
    int descriptionLengthViewVISIBLE = 0;
    boolean descriptionViewVISIBLEViewGONE = false;

    // 0x28 is the description bit 0x8 plus the invalidate-all bit 0x20. For "Pool" the length is
    // 4, so the view is VISIBLE; for "" or null the length is 0, so it is GONE.
    if ((dirtyFlags & 0x28L) != 0) {

        if (description != null) {
          // read description.length()
          descriptionLengthViewGONE = description.length();
        }
        // read description.length() == 0
        descriptionViewVISIBLEViewGONE = (descriptionLengthViewGONE) == (0);
      if((dirtyFlags & 0x28L) != 0) {
        if(descriptionViewVISIBLEViewGONE) {
            // Bits 0x80 and 0x40 are set only on the local copy and record which branch of the
            // visibility choice was taken.
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }


      // read description.length() == 0 ? View.GONE : View.VISIBLE
      descriptionLengthViewVISIBLE = ((descriptionViewVISIBLEViewGONE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // 0x30 is notes 0x10 plus 0x20. For example, a lone setAmenitiesNotes leaves the flags at
    // 0x10, which updates only this TextView.
    if ((dirtyFlags & 0x30L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amenitiesNotes, amenitiesNotes);
    }
    // 0x21 is the amenities bit plus invalidate-all. The list goes to setupHotelContentRecycler as
    // it is, including null.
    if ((dirtyFlags & 0x21L) != 0) {

      com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsFragmentKt.setupHotelContentRecycler(this.amenitiesText, amenities);
    }
    // 0x24 is the viewModel bit plus invalidate-all. bulletPoints receives the whole view model
    // through setCustomText, not a single field.
    if ((dirtyFlags & 0x24L) != 0) {

      com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsFragmentKt.setCustomText(this.bulletPoints, viewModel);
    }
    if ((dirtyFlags & 0x28L) != 0) {

      // Text and visibility are both set from the same snapshot of mDescription, text first.
      com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsFragmentKt.setMarkDownText(this.description, description);
      this.description.setVisibility(descriptionLengthViewVISIBLE);
    }
    // 0x22 is the title bit plus invalidate-all.
    if ((dirtyFlags & 0x22L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
    }
  }
}
