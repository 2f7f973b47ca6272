/*
 * Binds a hotel footer card on a map screen. Eleven variables arrive through typed setters or
 * setVariable; each is stored in a field, marks one bit in mDirtyFlags and schedules a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed, with bit 4096 meaning every view. Promo visibility also follows a LiveData from the
 * view model held in observable slot 0, whose changes come back through onFieldChange as bit 1.
 * Five click listeners forward a source id to _internalCallbackOnClick, which calls the current
 * view model with the hotel and index read at click time.
 */
package com.jalvono.allegiant.databinding;



import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.generated.callback.OnClickListener;
import com.jalvono.allegiant.modules.flightbooking.hotels.hotelviewmap.HotelsViewMapFragmentKt;
import com.jalvono.allegiant.modules.flightbooking.hotels.hotelviewmap.HotelsViewMapViewModel;
import com.jalvono.allegiant.modules.flightbooking.models.Hotel;
import com.jalvono.allegiant.modules.flightbooking.models.HotelImage;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implementing OnClickListener.Listener lets each listener built in the constructor report its
 * source id back to _internalCallbackOnClick.
 */
public class FooterLayoutMapViewBindingImpl extends FooterLayoutMapViewBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id instead of by binding tag, keyed to their slot in the bindings
     * array; filled in the static block.
     */
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback165;
    private final View.OnClickListener mCallback166;
    private final View.OnClickListener mCallback167;
    private final View.OnClickListener mCallback168;
    private final View.OnClickListener mCallback169;
    /**
     * One bit per input: 1 promo LiveData, 2 hotelRoomRate, 4 view model, 8 promoText, 16
     * hotelName, 32 featuredFlag, 64 hotelIndex, 128 hotelImage, 256 packageDisplayText, 512
     * inOrder, 1024 hotel, 2048 sunseekerPromotion, 4096 everything. Higher bits are set only
     * inside executeBindings to record branches. After construction it is read and written under
     * synchronized (this).
     */
    private long mDirtyFlags;
    /**
     * mboundView2 is the card whose stroke color follows sunseekerPromotion, and mboundView3 is
     * the footer whose background follows it.
     */
    private final ConstraintLayout mboundView0;
    private final MaterialCardView mboundView2;
    private final ConstraintLayout mboundView3;

    /**
     * mapBindings collects 13 views, in slots 0 to 12, from the inflated tree into the array that
     * the private constructor unpacks.
     */
    public FooterLayoutMapViewBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private FooterLayoutMapViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slot indexes here fix which view each superclass field receives. The 1 is the number
        // of observable slots, matching the single LiveData slot registered in executeBindings.
        super(bindingComponent, view, 1, (TextView) bindings[1], (TextView) bindings[11], (ImageView) bindings[10], (ImageView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[4], (MaterialButton) bindings[9]);
        this.mDirtyFlags = -1;
        // Each tag was only needed by mapBindings to locate the view, and is cleared once the view
        // is held in a field.
        this.clearSelection.setTag(null);
        this.featureText.setTag(null);
        this.galleryIcon.setTag(null);
        this.hotelImage.setTag(null);
        this.hotelName.setTag(null);
        this.hotelRoomRate.setTag(null);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = rootLayout;
        rootLayout.setTag(null);
        MaterialCardView materialCardView = (MaterialCardView) bindings[2];
        this.mboundView2 = materialCardView;
        materialCardView.setTag(null);
        ConstraintLayout footerLayout = (ConstraintLayout) bindings[3];
        this.mboundView3 = footerLayout;
        footerLayout.setTag(null);
        this.packageDisplayText.setTag(null);
        this.promoText.setTag(null);
        this.searchHotelButton.setTag(null);
        setRootTag(view);
        // Source ids used by _internalCallbackOnClick: 1 clearSelection, 2 promoText, 3
        // hotelImage, 4 searchHotelButton, 5 galleryIcon.
        this.mCallback168 = new OnClickListener(this, 4);
        this.mCallback169 = new OnClickListener(this, 5);
        this.mCallback165 = new OnClickListener(this, 1);
        this.mCallback166 = new OnClickListener(this, 2);
        this.mCallback167 = new OnClickListener(this, 3);
        // Sets bit 4096 so the first executeBindings writes every view and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 4096 is part of every input mask tested in
            // executeBindings, so this bit alone makes every block run.
            this.mDirtyFlags = 4096;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (BR.hotelRoomRate == variableId) {
            setHotelRoomRate((String) value);
            return true;
        } else if (BR.hotelViewMapViewModel == variableId) {
            setHotelViewMapViewModel((HotelsViewMapViewModel) value);
            return true;
        } else if (BR.promoText == variableId) {
            setPromoText((String) value);
            return true;
        } else if (BR.hotelName == variableId) {
            setHotelName((String) value);
            return true;
        } else if (BR.featuredFlag == variableId) {
            setFeaturedFlag((Boolean) value);
            return true;
        } else if (BR.hotelIndex == variableId) {
            setHotelIndex((Integer) value);
            return true;
        } else if (BR.hotelImage == variableId) {
            setHotelImage((String) value);
            return true;
        } else if (BR.packageDisplayText == variableId) {
            setPackageDisplayText((String) value);
            return true;
        } else if (BR.inOrder == variableId) {
            setInOrder((Boolean) value);
            return true;
        } else if (BR.hotel == variableId) {
            setHotel((Hotel) value);
            return true;
        } else if (BR.sunseekerPromotion == variableId) {
            setSunseekerPromotion((Boolean) value);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setHotelRoomRate(String hotelRoomRate) {
        this.mHotelRoomRate = hotelRoomRate;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.hotelRoomRate);
        super.requestRebind();
    }

    @Override
    public void setHotelViewMapViewModel(HotelsViewMapViewModel hotelsViewMapViewModel) {
        this.mHotelViewMapViewModel = hotelsViewMapViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.hotelViewMapViewModel);
        super.requestRebind();
    }

    @Override
    public void setPromoText(String promoText) {
        this.mPromoText = promoText;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.promoText);
        super.requestRebind();
    }

    @Override
    public void setHotelName(String hotelName) {
        this.mHotelName = hotelName;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.hotelName);
        super.requestRebind();
    }

    @Override
    public void setFeaturedFlag(Boolean featuredFlag) {
        this.mFeaturedFlag = featuredFlag;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.featuredFlag);
        super.requestRebind();
    }

    @Override
    public void setHotelIndex(Integer hotelIndex) {
        this.mHotelIndex = hotelIndex;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.hotelIndex);
        super.requestRebind();
    }

    @Override
    public void setHotelImage(String hotelImage) {
        this.mHotelImage = hotelImage;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(BR.hotelImage);
        super.requestRebind();
    }

    @Override
    public void setPackageDisplayText(String packageDisplayText) {
        this.mPackageDisplayText = packageDisplayText;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(BR.packageDisplayText);
        super.requestRebind();
    }

    @Override
    public void setInOrder(Boolean inOrder) {
        this.mInOrder = inOrder;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(BR.inOrder);
        super.requestRebind();
    }

    @Override
    public void setHotel(Hotel hotel) {
        this.mHotel = hotel;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(BR.hotel);
        super.requestRebind();
    }

    @Override
    public void setSunseekerPromotion(Boolean sunseekerPromotion) {
        this.mSunseekerPromotion = sunseekerPromotion;
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(BR.sunseekerPromotion);
        super.requestRebind();
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        if (sourceId == 1) {
            HotelsViewMapViewModel viewModel = this.mHotelViewMapViewModel;
            if (viewModel != null) {
                // Both strings are looked up through clearSelection's resources each time it is
                // clicked.
                viewModel.clearSelectionClick(this.clearSelection.getResources().getString(R.string.footer_layout_map_view_01b4), this.clearSelection.getResources().getString(R.string.hotels_view_map_fragment_0823));
            }
        } else if (sourceId == 2) {
            Hotel hotel = this.mHotel;
            HotelsViewMapViewModel viewModel = this.mHotelViewMapViewModel;
            if (viewModel != null) {
                viewModel.onClickHotelPromotion(hotel);
            }
        } else if (sourceId == 3) {
            Hotel hotel = this.mHotel;
            HotelsViewMapViewModel viewModel = this.mHotelViewMapViewModel;
            if (viewModel != null) {
                viewModel.showHotelGallery(hotel);
            }
        } else if (sourceId == 4) {
            Hotel hotel = this.mHotel;
            HotelsViewMapViewModel viewModel = this.mHotelViewMapViewModel;
            Integer hotelIndex = this.mHotelIndex;
            if (viewModel != null) {
                viewModel.goToHotelDetailPage(hotel, hotelIndex);
            }
        } else if (sourceId == 5) {
            Hotel hotel = this.mHotel;
            HotelsViewMapViewModel viewModel = this.mHotelViewMapViewModel;
            if (viewModel != null) {
                viewModel.showHotelGallery(hotel);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a setter running during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Each input is copied to a local once, so every value used below comes from the same
        // moment.
        String hotelRoomRateValue = this.mHotelRoomRate;
        HotelsViewMapViewModel viewModel = this.mHotelViewMapViewModel;
        String promoTextValue = this.mPromoText;
        String hotelNameValue = this.mHotelName;
        Boolean featuredFlag = this.mFeaturedFlag;
        String hotelImageUrl = this.mHotelImage;
        String packageDisplayTextValue = this.mPackageDisplayText;
        Boolean inOrder = this.mInOrder;
        Hotel hotel = this.mHotel;
        Boolean sunseekerPromotion = this.mSunseekerPromotion;
        // 0x1005 covers a full rebind, a new view model (4) or a LiveData change (1).
        long promoDirty = dirtyFlags & 0x1005L;
        int goneVisibility = View.GONE;
        Drawable searchButtonBackground = null;
        int promoVisibility;
        if (promoDirty != 0L) {
            LiveData<Boolean> promoVisible;
            if (viewModel != null) {
                promoVisible = viewModel.isPromoVisible();
            } else {
                promoVisible = null;
            }
            // Moves slot 0's observation to the current LiveData, or to none for a null model, so
            // later value changes return through onFieldChange.
            updateLiveDataRegistration(0, promoVisible);
            // A null model, null LiveData or null value all unbox to false, which gives GONE.
            boolean promoShown = ViewDataBinding.safeUnbox(promoVisible != null ? promoVisible.getValue() : null);
            if (promoDirty != 0L) {
                dirtyFlags |= promoShown ? 1099511627776L : 549755813888L;
            }
            if (!promoShown) {
                promoVisibility = View.GONE;
            } else {
                promoVisibility = View.VISIBLE;
            }
        } else {
            // This 0 is never written, because promoText visibility is applied only under the same
            // mask.
            promoVisibility = 0;
        }
        // 0x1020 covers a full rebind or a featuredFlag change (32).
        long featuredDirty = dirtyFlags & 0x1020L;
        int featureVisibility;
        if (featuredDirty != 0L) {
            boolean featured = ViewDataBinding.safeUnbox(featuredFlag);
            if (featuredDirty != 0L) {
                dirtyFlags |= featured ? 17592186044416L : 8796093022208L;
            }
            if (!featured) {
                featureVisibility = View.GONE;
            } else {
                featureVisibility = View.VISIBLE;
            }
        } else {
            featureVisibility = 0;
        }
        boolean sunseekerInOrder;
        int cardStrokeColor;
        int hotelNameColor;
        Drawable footerBackground;
        Drawable promoBackground;
        int packageTextColor;
        boolean inOrderValue;
        int roomRateColor;
        boolean sunseeker;
        String searchButtonText;
        // 0x1a00 covers a full rebind, inOrder (512) or sunseekerPromotion (2048); the search
        // button style and the sunseeker-dependent colors are all worked out inside this block.
        if ((dirtyFlags & 0x1a00L) != 0L) {
            inOrderValue = ViewDataBinding.safeUnbox(inOrder);
            sunseeker = ViewDataBinding.safeUnbox(sunseekerPromotion);
            // Values under 0x1800 depend only on sunseekerPromotion, so a change to inOrder alone
            // neither computes nor applies them.
            if ((dirtyFlags & 0x1800L) != 0L) {
                if (sunseeker) {
                    dirtyFlags |= 0x5045040000L;
                } else {
                    dirtyFlags |= 0x2822820000L;
                }
            }
            long inOrderDirty = dirtyFlags & 0x1200L;
            if (inOrderDirty != 0L) {
                if (inOrderDirty != 0L) {
                    dirtyFlags |= inOrderValue ? 65536L : 32768L;
                }
                // Example: inOrder true picks hotels_list_item_skr_069c; false or null picks
                // hotels_list_item_skr_06a0.
                searchButtonText = this.searchHotelButton.getResources().getString(inOrderValue ? R.string.hotels_list_item_skr_069c : R.string.hotels_list_item_skr_06a0);
            } else {
                searchButtonText = null;
            }
            if ((dirtyFlags & 0x1800L) != 0L) {
                if (sunseeker) {
                    packageTextColor = ViewDataBinding.getColorFromResource(this.packageDisplayText, R.color.seat_map_native_fragment_0034);
                } else {
                    packageTextColor = ViewDataBinding.getColorFromResource(this.packageDisplayText, R.color.footer_layout_map_view_00c6);
                }
                roomRateColor = ViewDataBinding.getColorFromResource(this.hotelRoomRate, sunseeker ? R.color.routes_flight_item_0449 : R.color.bags_and_extras_view_model_0022);
                if (sunseeker) {
                    footerBackground = AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.footer_layout_map_view_0320);
                } else {
                    footerBackground = AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.fragment_more_information_0154);
                }
                if (sunseeker) {
                    hotelNameColor = ViewDataBinding.getColorFromResource(this.hotelName, R.color.routes_flight_item_0449);
                } else {
                    hotelNameColor = ViewDataBinding.getColorFromResource(this.hotelName, R.color.bags_and_extras_view_model_0022);
                }
                cardStrokeColor = ViewDataBinding.getColorFromResource(this.mboundView2, sunseeker ? R.color.hotels_view_map_fragment_0431 : R.color.footer_layout_map_view_00b0);
                if (sunseeker) {
                    promoBackground = AppCompatResources.getDrawable(this.promoText.getContext(), R.drawable.rooms_list_item_0322);
                } else {
                    promoBackground = AppCompatResources.getDrawable(this.promoText.getContext(), R.drawable.rooms_list_item_014e);
                }
            } else {
                promoBackground = null;
                footerBackground = null;
                cardStrokeColor = 0;
                hotelNameColor = 0;
                packageTextColor = 0;
                roomRateColor = 0;
            }
            // True only when both flags are true; in that case the button resources are picked
            // directly at the end of the method.
            sunseekerInOrder = sunseeker & inOrderValue;
            if ((dirtyFlags & 0x1a00L) != 0L) {
                // Both flags true sets 0x40010000000. Any other combination sets 0x20008000000,
                // whose bits 0x8000000 and 0x20000000000 let the next block sort out the remaining
                // three cases.
                if (sunseekerInOrder) {
                    dirtyFlags |= 0x40010000000L;
                } else {
                    dirtyFlags |= 0x20008000000L;
                }
            }
        } else {
            footerBackground = null;
            promoBackground = null;
            searchButtonText = null;
            hotelNameColor = 0;
            packageTextColor = 0;
            roomRateColor = 0;
            inOrderValue = false;
            sunseeker = false;
            cardStrokeColor = 0;
            sunseekerInOrder = false;
        }
        long galleryDirty = dirtyFlags & 0x1400L;
        int galleryVisibility;
        if (galleryDirty != 0L) {
            List<HotelImage> hotelImageGallery;
            if (hotel != null) {
                hotelImageGallery = hotel.getHotelImageGallery();
            } else {
                hotelImageGallery = null;
            }
            // Example: a gallery of 2 images gives VISIBLE. A single image, an empty or null list,
            // or a null hotel counts as 1 or 0 and gives GONE.
            boolean hasMultipleImages = (hotelImageGallery != null ? hotelImageGallery.size() : 0) > 1;
            if (galleryDirty != 0L) {
                dirtyFlags |= hasMultipleImages ? 4294967296L : 2147483648L;
            }
            galleryVisibility = hasMultipleImages ? View.VISIBLE : goneVisibility;
        } else {
            galleryVisibility = 0;
        }
        boolean sunseekerNotInOrder;
        // Recomputes both flags and splits sunseeker without inOrder (bits 0x4000 and 0x100000)
        // from the other two cases (bits 0x2000 and 0x80000).
        if ((dirtyFlags & 0x20008000000L) != 0L) {
            inOrderValue = ViewDataBinding.safeUnbox(inOrder);
            sunseeker = ViewDataBinding.safeUnbox(sunseekerPromotion);
            if ((dirtyFlags & 0x1800L) != 0L) {
                if (sunseeker) {
                    dirtyFlags |= 0x5045040000L;
                } else {
                    dirtyFlags |= 0x2822820000L;
                }
            }
            sunseekerNotInOrder = sunseeker & !inOrderValue;
            if ((dirtyFlags & 0x8000000L) != 0L) {
                dirtyFlags = sunseekerNotInOrder ? dirtyFlags | 0x4000L : dirtyFlags | 0x2000L;
            }
            if ((dirtyFlags & 0x20000000000L) != 0L) {
                if (sunseekerNotInOrder) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            sunseekerNotInOrder = false;
        }
        Drawable buttonBackground;
        int buttonTextColor;
        // For those other two cases, inOrder without sunseeker picks rooms_list_item_0315 with
        // bundle_utils_0466. Neither flag picks rooms_list_item_029b with
        // bags_and_extras_view_model_0022.
        if ((dirtyFlags & 0x82000L) != 0L) {
            boolean inOrderOnly = !sunseeker & inOrderValue;
            if ((dirtyFlags & 0x80000L) != 0L) {
                dirtyFlags |= inOrderOnly ? 4194304L : 2097152L;
            }
            if ((dirtyFlags & 0x2000L) != 0L) {
                dirtyFlags |= inOrderOnly ? 17179869184L : 8589934592L;
            }
            if ((dirtyFlags & 0x80000L) != 0L) {
                Context context;
                int drawableId;
                if (inOrderOnly) {
                    context = this.searchHotelButton.getContext();
                    drawableId = R.drawable.rooms_list_item_0315;
                } else {
                    context = this.searchHotelButton.getContext();
                    drawableId = R.drawable.rooms_list_item_029b;
                }
                buttonBackground = AppCompatResources.getDrawable(context, drawableId);
            } else {
                buttonBackground = null;
            }
            if ((dirtyFlags & 0x2000L) != 0L) {
                if (inOrderOnly) {
                    buttonTextColor = ViewDataBinding.getColorFromResource(this.searchHotelButton, R.color.bundle_utils_0466);
                } else {
                    buttonTextColor = ViewDataBinding.getColorFromResource(this.searchHotelButton, R.color.bags_and_extras_view_model_0022);
                }
            } else {
                buttonTextColor = 0;
            }
        } else {
            buttonBackground = null;
            buttonTextColor = 0;
        }
        // Sunseeker without inOrder takes color routes_flight_item_0449 here and background
        // hotels_list_item_skr_029c below. When bit 0x8000000 is clear (both flags true), the
        // color is zeroed and set again at the end.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            if (sunseekerNotInOrder) {
                buttonTextColor = ViewDataBinding.getColorFromResource(this.searchHotelButton, R.color.routes_flight_item_0449);
            }
        } else {
            buttonTextColor = 0;
        }
        if ((dirtyFlags & 0x20000000000L) != 0L) {
            if (sunseekerNotInOrder) {
                buttonBackground = AppCompatResources.getDrawable(this.searchHotelButton.getContext(), R.drawable.hotels_list_item_skr_029c);
            }
        } else {
            buttonBackground = null;
        }
        // Both flags true uses hotels_list_item_skr_0316 and routes_flight_item_0449; otherwise
        // the values chosen above stay. Example: sunseeker true, inOrder false sets 0x4000 and
        // 0x100000, so the 0x82000 block is skipped and skr_029c with routes_flight_item_0449 is
        // applied.
        boolean searchButtonDirty = (dirtyFlags & 0x1a00L) != 0L;
        if (searchButtonDirty) {
            if (sunseekerInOrder) {
                buttonTextColor = ViewDataBinding.getColorFromResource(this.searchHotelButton, R.color.routes_flight_item_0449);
            }
            searchButtonBackground = sunseekerInOrder ? AppCompatResources.getDrawable(this.searchHotelButton.getContext(), R.drawable.hotels_list_item_skr_0316) : buttonBackground;
        } else {
            buttonTextColor = 0;
        }
        // Listeners are attached only on a full rebind (bit 4096); they never need reattaching,
        // because each click reads the current fields.
        if ((dirtyFlags & 0x1000L) != 0L) {
            this.clearSelection.setOnClickListener(this.mCallback165);
            this.galleryIcon.setOnClickListener(this.mCallback169);
            this.hotelImage.setOnClickListener(this.mCallback167);
            this.promoText.setOnClickListener(this.mCallback166);
            this.searchHotelButton.setOnClickListener(this.mCallback168);
        }
        // Each apply step tests the same mask as the computation it uses, so a 0 or null default
        // left above is never written to a view.
        if ((dirtyFlags & 0x1020L) != 0L) {
            this.featureText.setVisibility(featureVisibility);
        }
        if ((dirtyFlags & 0x1400L) != 0L) {
            this.galleryIcon.setVisibility(galleryVisibility);
        }
        if ((dirtyFlags & 0x1080L) != 0L) {
            // Example: setHotelImage sets bit 128, so of all these steps only this one (mask
            // 0x1080) runs.
            HotelsViewMapFragmentKt.loadImage(this.hotelImage, hotelImageUrl);
        }
        if ((dirtyFlags & 0x1010L) != 0L) {
            TextViewBindingAdapter.setText(this.hotelName, hotelNameValue);
        }
        if ((dirtyFlags & 0x1800L) != 0L) {
            this.hotelName.setTextColor(hotelNameColor);
            this.hotelRoomRate.setTextColor(roomRateColor);
            MaterialCardView materialCardView = this.mboundView2;
            // Apply the new stroke color to the card's shape drawable
            ColorStateList strokeColorList = ColorStateList.valueOf(cardStrokeColor);
            materialCardView.setStrokeColor(strokeColorList);
            // Requests a redraw so the card shows the stroke color just set.
            materialCardView.invalidate();
            this.mboundView3.setBackground(footerBackground);
            this.packageDisplayText.setTextColor(packageTextColor);
            this.promoText.setBackground(promoBackground);
        }
        if ((dirtyFlags & 0x1002L) != 0L) {
            TextViewBindingAdapter.setText(this.hotelRoomRate, hotelRoomRateValue);
        }
        if ((dirtyFlags & 0x1100L) != 0L) {
            TextViewBindingAdapter.setText(this.packageDisplayText, packageDisplayTextValue);
        }
        if ((dirtyFlags & 0x1008L) != 0L) {
            TextViewBindingAdapter.setText(this.promoText, promoTextValue);
        }
        if ((dirtyFlags & 0x1005L) != 0L) {
            this.promoText.setVisibility(promoVisibility);
        }
        if (searchButtonDirty) {
            // The background and text color are written together whenever inOrder or
            // sunseekerPromotion changes, or on a full rebind.
            this.searchHotelButton.setBackgroundDrawable(searchButtonBackground);
            this.searchHotelButton.setTextColor(buttonTextColor);
        }
        if ((dirtyFlags & 0x1200L) != 0L) {
            TextViewBindingAdapter.setText(this.searchHotelButton, searchButtonText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the promo LiveData, is the only observed slot; any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeHotelViewMapViewModelIsPromoVisible((LiveData<Boolean>) object, fieldId);
    }

    private boolean onChangeHotelViewMapViewModelIsPromoVisible(LiveData<Boolean> liveData, int fieldId) {
        // Only a change reported as BR._all counts. It sets bit 1, so the next pass (mask 0x1005)
        // reads isPromoVisible again and updates promoText visibility.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    static {
        // There are no included layouts. galleryBg is the one view located by id, at slot 12,
        // which the constructor hands to the superclass.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.galleryBg, 12);
    }
}
