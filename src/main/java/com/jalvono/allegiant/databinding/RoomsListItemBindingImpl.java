/*
 * Binds one hotel-room card in a rooms list to its bound variables and a HotelDetailsViewModel.
 * Each setter stores its value, ORs one bit into mDirtyFlags under the instance lock, and requests
 * a rebind. executeBindings then takes and clears those bits and recomputes only the texts,
 * visibilities, colours and backgrounds whose inputs changed. Two LiveData values from the view
 * model, hotel information and isSkrHotel, are observed in slots 0 and 1, and onFieldChange turns
 * their changes into bits 1 and 2. Seven click listeners, numbered 1 to 7, all lead to
 * _internalCallbackOnClick, which reads the current variables when the click happens and calls the
 * matching view-model method.
 */
package com.jalvono.allegiant.databinding;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.adapters.DataBindingAdaptersKt;
import com.jalvono.allegiant.generated.callback.OnClickListener;
import com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsFragmentKt;
import com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsViewModel;
import com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelInformationData;
import com.jalvono.allegiant.modules.flightbooking.models.HotelImage;
import com.jalvono.allegiant.modules.flightbooking.models.HotelRoom;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Acts as the click target of its own listeners through OnClickListener.Listener. Bits in
 * mDirtyFlags: 1 hotel information, 2 isSkrHotel, 4 amenities, 8 hotelRoom, 0x10 per-person price,
 * 0x20 room name, 0x40 due at hotel, 0x80 package text, 0x100 room index, 0x200 description, 0x400
 * promo, 0x800 isSelected, 0x1000 room id, 0x2000 package price, 0x8000 image URL, 0x10000
 * inOrder, 0x20000 view model, 0x40000 full rebind.
 */
public class RoomsListItemBindingImpl extends RoomsListItemBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout pulls in no included layouts; it is passed to mapBindings as is.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views that are found by their resource id rather than by a binding tag, each
     * mapped to its slot in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root card of the item, held at slot 0 of the bindings array.
     */
    private final CardView mboundView0;
    /**
     * Each listener is final and carries a fixed source id (mCallback173 has 1 up to mCallback179
     * with 7), so a click handler never needs rebuilding when the variables change.
     */
    @Nullable
    private final View.OnClickListener mCallback173;
    @Nullable
    private final View.OnClickListener mCallback174;
    @Nullable
    private final View.OnClickListener mCallback175;
    @Nullable
    private final View.OnClickListener mCallback176;
    @Nullable
    private final View.OnClickListener mCallback177;
    @Nullable
    private final View.OnClickListener mCallback178;
    @Nullable
    private final View.OnClickListener mCallback179;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x40000
     * only.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        // The announcement view sits at slot 17, the last of the 18 slots, and is never written by
        // executeBindings.
        sparseintarray.put(R.id.room_list_room_announcement, 17);
    }

    public RoomsListItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 18 is the number of view slots; mapBindings fills an array of that size from the
        // inflated view tree, which the private constructor then reads.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    private RoomsListItemBindingImpl(DataBindingComponent bindingComponent, View view, Object bindings[]) {
        // The 2 is the number of observable local fields, matching slots 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange; the casts pick each named view out of its
        // slot index.
        super(bindingComponent, view, 2, (MaterialButton) bindings[16], (MaterialTextView) bindings[10], (AppCompatImageView) bindings[4], (MaterialTextView) bindings[2], (AppCompatImageView) bindings[3], (MaterialTextView) bindings[14], (MaterialTextView) bindings[6], (MaterialButton) bindings[15], (MaterialTextView) bindings[12], (MaterialTextView) bindings[13], (MaterialTextView) bindings[11], (MaterialTextView) bindings[17], (MaterialTextView) bindings[7], (MaterialTextView) bindings[5], (TextView) bindings[9], (AppCompatImageView) bindings[8], (ConstraintLayout) bindings[1]);
        // Clears the tag on each bound view once it has been mapped; slot 17 keeps its tag because
        // it was found by id.
        super.actionRoomsContinue.setTag(null);
        super.avgprice.setTag(null);
        super.galleryIcon.setTag(null);
        mboundView0 = (CardView) bindings[0];
        mboundView0.setTag(null);
        super.promoTextView.setTag(null);
        super.roomImage.setTag(null);
        super.roomListActionBreakdown.setTag(null);
        super.roomListActionMoreInfo.setTag(null);
        super.roomListActionSelectRoom.setTag(null);
        super.roomListItemDueAtHotel.setTag(null);
        super.roomListItemPrice.setTag(null);
        super.roomListPackageLabel.setTag(null);
        super.roomListRoomHighlights.setTag(null);
        super.roomName.setTag(null);
        super.roomResortFee.setTag(null);
        super.roomResortFeeIcon.setTag(null);
        super.rootRoomListItem.setTag(null);
        setRootTag(view);
        // Source ids 1 to 7 are the case labels in _internalCallbackOnClick; which view gets which
        // listener is decided in executeBindings.
        mCallback176 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 4);
        mCallback177 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 5);
        mCallback174 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 2);
        mCallback175 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 3);
        mCallback173 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        mCallback178 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 6);
        mCallback179 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 7);
        // Sets only the full-rebind bit 0x40000, which every mask in executeBindings includes, so
        // the first pass writes every view and attaches the listeners.
        invalidateAll();
    }

    /**
     * Only a change reported as BR._all marks bit 1 and returns true, asking for a rebind; any
     * other property id is ignored and returns false.
     */
    private boolean onChangeViewModelHotelInformation(LiveData liveData, int propertyId) {
        if (propertyId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
    }

    /**
     * Same rule as for hotel information, but it marks bit 2, which drives all the
     * isSkrHotel-dependent colours and backgrounds.
     */
    private boolean onChangeViewModelIsSkrHotel(LiveData liveData, int propertyId) {
        if (propertyId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            case 1:
                // Promotion label click (id 1) passes the current room and its index to the view
                // model.
                Integer roomIndex = mRoomIndex;
                HotelRoom hotelRoom = mHotelRoom;
                HotelDetailsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickHotelPromotion(hotelRoom, roomIndex);
                    return;
                }
                break;
            case 2:
                // Room image click (id 2) opens the gallery taken from the current
                // hotel-information value; it silently does nothing if that LiveData or its value
                // is null.
                HotelDetailsViewModel viewModel1 = mViewModel;
                if (viewModel1 != null) {
                    LiveData liveData = viewModel1.getHotelInformation();
                    if (liveData != null) {
                        HotelInformationData hotelInformationData = (HotelInformationData) liveData.getValue();
                        if (hotelInformationData != null) {
                            viewModel1.showHotelGallery(hotelInformationData.getHotelGallery());
                            return;
                        }
                    }
                }
                break;
            // Gallery icon click (id 3) opens the same gallery as the room image.
            case 3:
                HotelDetailsViewModel viewModel2 = mViewModel;
                if (viewModel2 != null) {
                    LiveData liveData1 = viewModel2.getHotelInformation();
                    if (liveData1 != null) {
                        HotelInformationData hotelInformationData1 = (HotelInformationData) liveData1.getValue();
                        if (hotelInformationData1 != null) {
                            viewModel2.showHotelGallery(hotelInformationData1.getHotelGallery());
                            return;
                        }
                    }
                    return;
                }
                break;
            case 4:
                String roomId = mRoomId;
                String roomName = mRoomName;
                Integer moreInfoRoomIndex = mRoomIndex;
                String roomDescription = mRoomDescription;
                HotelDetailsViewModel viewModel3 = mViewModel;
                if (viewModel3 != null) {
                    // The popup title is read from the More Info view's resources at click time
                    // and passed along with the room's name, index, description and id.
                    String moreInfoTitle = super.roomListActionMoreInfo.getResources().getString(R.string.rooms_list_item_047c);
                    viewModel3.showMoreInformation(roomName, moreInfoRoomIndex, roomDescription, roomId, moreInfoTitle);
                    return;
                }
                break;
            case 5:
                Integer breakdownRoomIndex = mRoomIndex;
                HotelDetailsViewModel viewModel4 = mViewModel;
                if (viewModel4 != null) {
                    // Breakdown click (id 5) sends only the room index and a title string from the
                    // breakdown view's resources.
                    String breakdownTitle = super.roomListActionBreakdown.getResources().getString(R.string.hotels_list_item_skr_0821);
                    viewModel4.showTotalBreakdownPopUp(breakdownRoomIndex, breakdownTitle);
                    return;
                }
                break;
            case 6:
                Boolean isSelected = mIsSelected;
                String selectedRoomId = mRoomId;
                HotelDetailsViewModel viewModel5 = mViewModel;
                // Select-room click (id 6) toggles: safeUnbox turns a null isSelected into false,
                // so a null or false value selects the room by id, and true removes it.
                if (ViewDataBinding.safeUnbox(isSelected)) {
                    if (viewModel5 != null) {
                        viewModel5.onClickRemoveButton();
                        return;
                    }
                } else if (viewModel5 != null) {
                    viewModel5.selectHotelRoom(selectedRoomId);
                    return;
                }
                break;
            case 7:
                HotelDetailsViewModel viewModel6 = mViewModel;
                if (viewModel6 != null) {
                    // Continue click (id 7) takes no item data; the view model decides what
                    // continuing means.
                    viewModel6.clickOnContinueAction();
                    return;
                }
                break;
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking the bits and zeroing them under the lock means a setter that runs during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Snapshots every variable once, so all views in this pass are built from the same values.
        String roomsAmenities = mRoomsAmenities;
        HotelRoom hotelRoom = mHotelRoom;
        String unboxedAvgPrice = mPerPersonPrice;
        String unboxedTitle = mRoomName;
        String totalDueAtHotel = mTotalDueAtHotelCheckout;
        String packageDisplayText = mPackageDisplayText;
        String oldPromoText = mPromoText;
        Boolean isSelected = mIsSelected;
        String totalPackagePrice = mTotalPackagePrice;
        String imageUrl = mRoomImageUrl;
        Boolean isInOrder = mInOrder;
        HotelDetailsViewModel viewModel = mViewModel;
        Drawable selectRoomBackground = null;
        String avgPriceText;
        if ((dirtyFlags & 0x40010L) != 0L) {
            // The string resource is formatted with the per-person price as its argument.
            avgPriceText = super.avgprice.getResources().getString(R.string.hotels_list_item_skr_038f, unboxedAvgPrice);
        } else {
            avgPriceText = null;
        }
        long dueAtHotelFlag = dirtyFlags & 0x40040L;
        int resortFeeVisibility = View.GONE;
        int dueAtHotelVisibility;
        if (dueAtHotelFlag != 0L) {
            boolean isDueEmpty;
            // A null amount leaves the due-at-hotel line visible, and only an empty string hides
            // it; for example "" gives GONE, while null gives VISIBLE with no text.
            if (totalDueAtHotel != null) {
                isDueEmpty = totalDueAtHotel.isEmpty();
            } else {
                isDueEmpty = false;
            }
            if (dueAtHotelFlag != 0L) {
                dirtyFlags |= isDueEmpty ? 67108864L : 33554432L;
            }
            if (isDueEmpty) {
                dueAtHotelVisibility = View.GONE;
            } else {
                dueAtHotelVisibility = View.VISIBLE;
            }
        } else {
            // Placeholder for when bit 0x40 and the full-rebind bit are both clear; the view write
            // below is guarded by the same mask, so this 0 is never applied.
            dueAtHotelVisibility = 0;
        }
        long promoFlag = dirtyFlags & 0x40400L;
        int promoVisibility;
        if (promoFlag != 0L) {
            // Unlike due-at-hotel, a null promo counts as length 0, so both null and "" hide the
            // promo label.
            boolean isPromoEmpty = (oldPromoText != null ? oldPromoText.length() : 0) == 0;
            if (promoFlag != 0L) {
                dirtyFlags |= isPromoEmpty ? 274877906944L : 137438953472L;
            }
            promoVisibility = isPromoEmpty ? View.GONE : View.VISIBLE;
        } else {
            promoVisibility = 0;
        }
        String selectRoomText;
        boolean isSelectedValue;
        // isSelected is unboxed here whenever the selection or the isSkrHotel styling may change,
        // because the select-room styling below combines the two.
        if ((dirtyFlags & 0x60802L) != 0L) {
            isSelectedValue = ViewDataBinding.safeUnbox(isSelected);
            long selectedFlag = dirtyFlags & 0x40800L;
            if (selectedFlag != 0L) {
                if (selectedFlag != 0L) {
                    dirtyFlags |= isSelectedValue ? 72057594037927936L : 36028797018963968L;
                }
                Resources resources;
                int messageId;
                // Selected rooms show one label and unselected rooms another, both from the
                // select-room button's own resources.
                if (isSelectedValue) {
                    resources = super.roomListActionSelectRoom.getResources();
                    messageId = R.string.hotels_list_item_skr_069c;
                } else {
                    resources = super.roomListActionSelectRoom.getResources();
                    messageId = R.string.rooms_list_item_06f0;
                }
                selectRoomText = resources.getString(messageId);
            } else {
                selectRoomText = null;
            }
        } else {
            isSelectedValue = false;
            selectRoomText = null;
        }
        String packagePriceText;
        if ((dirtyFlags & 0x42000L) != 0L) {
            // Formats the package price string with totalPackagePrice as its argument.
            packagePriceText = super.roomListItemPrice.getResources().getString(R.string.hotels_list_item_skr_0395, totalPackagePrice);
        } else {
            packagePriceText = null;
        }
        long inOrderFlag = dirtyFlags & 0x50000L;
        int continueVisibility;
        int selectRoomVisibility;
        if (inOrderFlag != 0L) {
            // A null inOrder counts as false; true shows Continue and hides Select Room, false
            // does the reverse, so exactly one of the two buttons is visible.
            boolean inOrder = ViewDataBinding.safeUnbox(isInOrder);
            if (inOrderFlag != 0L) {
                dirtyFlags |= inOrder ? 1125899907891200L : 562949953945600L;
            }
            continueVisibility = inOrder ? View.VISIBLE : View.GONE;
            selectRoomVisibility = inOrder ? View.GONE : View.VISIBLE;
        } else {
            continueVisibility = 0;
            selectRoomVisibility = 0;
        }
        int continueTintColor;
        int roomNameTextColor;
        boolean isSkrAndSelected;
        LiveData isSkrHotelLiveData;
        int rootBackgroundColor;
        int galleryIconVisibility;
        Drawable promoBackground;
        int continueTextColor;
        int moreInfoTextColor;
        int avgPriceTextColor;
        Boolean isSkrHotelValue;
        int breakdownTextColor;
        boolean isSkr;
        String mandatoryFeeText;
        // 0x6080b covers full rebind, view model, isSelected, hotelRoom, hotel information and
        // isSkrHotel; everything computed inside depends on the view model.
        if ((dirtyFlags & 0x6080bL) != 0L) {
            long hotelInformationFlag = dirtyFlags & 0x60001L;
            if (hotelInformationFlag != 0L) {
                LiveData hotelInformation;
                if (viewModel != null) {
                    hotelInformation = viewModel.getHotelInformation();
                } else {
                    hotelInformation = null;
                }
                // Registers, or swaps, the observed hotel-information LiveData in slot 0 so that
                // later value changes reach onChangeViewModelHotelInformation; with a null view
                // model the slot is registered with null.
                updateLiveDataRegistration(0, hotelInformation);
                HotelInformationData hotelInformationData;
                if (hotelInformation != null) {
                    hotelInformationData = (HotelInformationData) hotelInformation.getValue();
                } else {
                    hotelInformationData = null;
                }
                List<HotelImage> hotelGallery;
                if (hotelInformationData != null) {
                    hotelGallery = hotelInformationData.getHotelGallery();
                } else {
                    hotelGallery = null;
                }
                // The gallery icon shows only for two or more images; a gallery of 1 image, an
                // empty gallery or a null one counts as at most 1 and gives GONE.
                boolean hasSeveralImages = (hotelGallery != null ? hotelGallery.size() : 0) > 1;
                if (hotelInformationFlag != 0L) {
                    dirtyFlags |= hasSeveralImages ? 16777216L : 8388608L;
                }
                if (!hasSeveralImages) {
                    galleryIconVisibility = View.GONE;
                } else {
                    galleryIconVisibility = View.VISIBLE;
                }
            } else {
                galleryIconVisibility = 0;
            }
            long hotelRoomFlag = dirtyFlags & 0x60008L;
            if (hotelRoomFlag != 0L) {
                boolean hasMandatoryFee;
                if (viewModel != null) {
                    // Both fee values come from the view model for the current hotelRoom, with the
                    // root view's context given for the text.
                    mandatoryFeeText = viewModel.displayMandatoryFeeText(getRoot().getContext(), hotelRoom);
                    hasMandatoryFee = viewModel.checkHotelMandatoryFee(hotelRoom);
                } else {
                    mandatoryFeeText = null;
                    hasMandatoryFee = false;
                }
                if (hotelRoomFlag != 0L) {
                    dirtyFlags |= hasMandatoryFee ? 1152921504606846976L : 576460752303423488L;
                }
                // resortFeeVisibility starts as GONE and becomes 0 (View.VISIBLE) only when the
                // view model reports a mandatory fee; without a view model it stays GONE.
                if (hasMandatoryFee) {
                    resortFeeVisibility = 0;
                }
            } else {
                mandatoryFeeText = null;
                resortFeeVisibility = 0;
            }
            if ((dirtyFlags & 0x60802L) != 0L) {
                if (viewModel != null) {
                    isSkrHotelLiveData = viewModel.isSkrHotel();
                } else {
                    isSkrHotelLiveData = null;
                }
                // Observes isSkrHotel in slot 1; a null LiveData or null value unboxes to false,
                // which selects the second colour in each pair below.
                updateLiveDataRegistration(1, isSkrHotelLiveData);
                if (isSkrHotelLiveData != null) {
                    isSkrHotelValue = (Boolean) isSkrHotelLiveData.getValue();
                } else {
                    isSkrHotelValue = null;
                }
                isSkr = ViewDataBinding.safeUnbox(isSkrHotelValue);
                if ((dirtyFlags & 0x60002L) != 0L) {
                    if (isSkr) {
                        dirtyFlags |= 0x410540440400000L;
                    } else {
                        dirtyFlags |= 0x2082a0220200000L;
                    }
                }
                if ((dirtyFlags & 0x60002L) != 0L) {
                    // Each colour or drawable is a fixed pair chosen by isSkr; they are only
                    // applied below under the same 0x60002 mask.
                    breakdownTextColor = ViewDataBinding.getColorFromResource(super.roomListActionBreakdown, isSkr ? R.color.routes_flight_item_0449 : R.color.bags_and_extras_view_model_0022);
                    if (isSkr) {
                        promoBackground = AppCompatResources.getDrawable(super.promoTextView.getContext(), R.drawable.rooms_list_item_0322);
                    } else {
                        promoBackground = AppCompatResources.getDrawable(super.promoTextView.getContext(), R.drawable.rooms_list_item_014e);
                    }
                    continueTextColor = ViewDataBinding.getColorFromResource(super.actionRoomsContinue, isSkr ? R.color.routes_flight_item_0449 : R.color.rooms_list_item_001c);
                    roomNameTextColor = ViewDataBinding.getColorFromResource(super.roomName, isSkr ? R.color.routes_flight_item_0449 : R.color.bags_and_extras_view_model_0022);
                    if (isSkr) {
                        continueTintColor = ViewDataBinding.getColorFromResource(super.actionRoomsContinue, R.color.hotels_view_map_fragment_0432);
                    } else {
                        continueTintColor = ViewDataBinding.getColorFromResource(super.actionRoomsContinue, R.color.rooms_list_item_0415);
                    }
                    if (isSkr) {
                        moreInfoTextColor = ViewDataBinding.getColorFromResource(super.roomListActionMoreInfo, R.color.routes_flight_item_0449);
                    } else {
                        moreInfoTextColor = ViewDataBinding.getColorFromResource(super.roomListActionMoreInfo, R.color.bags_and_extras_view_model_0022);
                    }
                    avgPriceTextColor = ViewDataBinding.getColorFromResource(super.avgprice, isSkr ? R.color.routes_flight_item_0449 : R.color.bags_and_extras_view_model_0022);
                    if (isSkr) {
                        rootBackgroundColor = ViewDataBinding.getColorFromResource(super.rootRoomListItem, R.color.rooms_list_item_0068);
                    } else {
                        rootBackgroundColor = ViewDataBinding.getColorFromResource(super.rootRoomListItem, R.color.bundle_utils_0466);
                    }
                } else {
                    promoBackground = null;
                    roomNameTextColor = 0;
                    rootBackgroundColor = 0;
                    breakdownTextColor = 0;
                    continueTextColor = 0;
                    continueTintColor = 0;
                    moreInfoTextColor = 0;
                    avgPriceTextColor = 0;
                }
                // Starts the select-room styling, which has three outcomes: isSkr and selected,
                // isSkr and not selected, and not isSkr. When the first does not hold, bits
                // 0x8080000000 send the pass into the next block to test the second.
                isSkrAndSelected = isSkr & isSelectedValue;
                if ((dirtyFlags & 0x60802L) != 0L) {
                    if (isSkrAndSelected) {
                        dirtyFlags |= 0x10100000000L;
                    } else {
                        dirtyFlags |= 0x8080000000L;
                    }
                }
            } else {
                isSkrHotelValue = null;
                roomNameTextColor = 0;
                avgPriceTextColor = 0;
                continueTextColor = 0;
                rootBackgroundColor = 0;
                breakdownTextColor = 0;
                moreInfoTextColor = 0;
                isSkr = false;
                isSkrAndSelected = false;
                continueTintColor = 0;
                promoBackground = null;
                isSkrHotelLiveData = null;
            }
        } else {
            promoBackground = null;
            isSkrHotelLiveData = null;
            isSkrHotelValue = null;
            roomNameTextColor = 0;
            galleryIconVisibility = 0;
            avgPriceTextColor = 0;
            continueTextColor = 0;
            rootBackgroundColor = 0;
            breakdownTextColor = 0;
            moreInfoTextColor = 0;
            isSkr = false;
            isSkrAndSelected = false;
            continueTintColor = 0;
            resortFeeVisibility = 0;
            mandatoryFeeText = null;
        }
        boolean isSkrAndNotSelected;
        // Re-reads isSkrHotel and re-registers slot 1 with the same result as above. If
        // isSkrAndNotSelected is true it sets bits 0x1000000000 and 0x1000000000000; otherwise it
        // sets 0x800000000 and 0x800000000000, which open the not-isSkr block below.
        if ((dirtyFlags & 0x8080000000L) != 0L) {
            isSelectedValue = ViewDataBinding.safeUnbox(isSelected);
            LiveData skrHotelLiveData = viewModel != null ? viewModel.isSkrHotel() : isSkrHotelLiveData;
            updateLiveDataRegistration(1, skrHotelLiveData);
            boolean notSelected = !isSelectedValue;
            isSkr = ViewDataBinding.safeUnbox(skrHotelLiveData != null ? (Boolean) skrHotelLiveData.getValue() : isSkrHotelValue);
            if ((dirtyFlags & 0x60002L) != 0L) {
                if (isSkr) {
                    dirtyFlags |= 0x410540440400000L;
                } else {
                    dirtyFlags |= 0x2082a0220200000L;
                }
            }
            isSkrAndNotSelected = isSkr & notSelected;
            if ((dirtyFlags & 0x8000000000L) != 0L) {
                dirtyFlags = isSkrAndNotSelected ? dirtyFlags | 0x1000000000L : dirtyFlags | 0x800000000L;
            }
            if ((dirtyFlags & 0x80000000L) != 0L) {
                if (isSkrAndNotSelected) {
                    dirtyFlags |= 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000L;
                }
            }
        } else {
            isSkrAndNotSelected = false;
        }
        Drawable selectRoomStateBackground;
        int selectRoomTextColor;
        // Reached only when isSkrAndNotSelected is false; here notSkrAndSelected picks the
        // drawable and text colour. For example, isSkr false and isSelected true gives
        // rooms_list_item_0315 and bundle_utils_0466.
        if ((dirtyFlags & 0x800800000000L) != 0L) {
            boolean notSkrAndSelected = !isSkr & isSelectedValue;
            if ((dirtyFlags & 0x800000000L) != 0L) {
                dirtyFlags |= notSkrAndSelected ? 268435456L : 134217728L;
            }
            if ((dirtyFlags & 0x800000000000L) != 0L) {
                dirtyFlags |= notSkrAndSelected ? 18014398509481984L : 9007199254740992L;
            }
            if ((dirtyFlags & 0x800000000L) != 0L) {
                selectRoomStateBackground = AppCompatResources.getDrawable(super.roomListActionSelectRoom.getContext(), notSkrAndSelected ? R.drawable.rooms_list_item_0315 : R.drawable.rooms_list_item_029b);
            } else {
                selectRoomStateBackground = null;
            }
            if ((dirtyFlags & 0x800000000000L) != 0L) {
                if (notSkrAndSelected) {
                    selectRoomTextColor = ViewDataBinding.getColorFromResource(super.roomListActionSelectRoom, R.color.bundle_utils_0466);
                } else {
                    selectRoomTextColor = ViewDataBinding.getColorFromResource(super.roomListActionSelectRoom, R.color.bags_and_extras_view_model_0022);
                }
            } else {
                selectRoomTextColor = 0;
            }
        } else {
            selectRoomStateBackground = null;
            selectRoomTextColor = 0;
        }
        // Worked case isSkr true and isSelected false: the block above was skipped, leaving null
        // and 0, and these two checks then supply hotels_list_item_skr_029c and
        // routes_flight_item_0449.
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            if (isSkrAndNotSelected) {
                selectRoomStateBackground = AppCompatResources.getDrawable(super.roomListActionSelectRoom.getContext(), R.drawable.hotels_list_item_skr_029c);
            }
        } else {
            selectRoomStateBackground = null;
        }
        if ((dirtyFlags & 0x80000000L) != 0L) {
            if (isSkrAndNotSelected) {
                selectRoomTextColor = ViewDataBinding.getColorFromResource(super.roomListActionSelectRoom, R.color.routes_flight_item_0449);
            }
        } else {
            selectRoomTextColor = 0;
        }
        boolean selectRoomStyleChanged = (dirtyFlags & 0x60802L) != 0L;
        if (selectRoomStyleChanged) {
            // With isSkr and isSelected both true, blocks 475 to 542 were all skipped, so the
            // colour and drawable for that case are set here. In every other case the background
            // chosen earlier is used.
            if (isSkrAndSelected) {
                selectRoomTextColor = ViewDataBinding.getColorFromResource(super.roomListActionSelectRoom, R.color.seat_map_native_fragment_0034);
            }
            if (isSkrAndSelected) {
                selectRoomBackground = AppCompatResources.getDrawable(super.roomListActionSelectRoom.getContext(), R.drawable.hotels_list_item_skr_0316);
            } else {
                selectRoomBackground = selectRoomStateBackground;
            }
        } else {
            selectRoomTextColor = 0;
        }
        if ((dirtyFlags & 0x60002L) != 0L) {
            // setBackgroundTintList exists only from API level 21, so older devices keep the
            // Continue button's default tint while its text colour still changes.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                super.actionRoomsContinue.setBackgroundTintList(ColorStateList.valueOf(continueTintColor));
            }
            super.actionRoomsContinue.setTextColor(continueTextColor);
            super.avgprice.setTextColor(avgPriceTextColor);
            super.promoTextView.setBackground(promoBackground);
            super.roomListActionBreakdown.setTextColor(breakdownTextColor);
            super.roomListActionMoreInfo.setTextColor(moreInfoTextColor);
            super.roomName.setTextColor(roomNameTextColor);
            // The root layout gets a new ColorDrawable on each pass that touches isSkrHotel
            // styling, replacing any background set in the layout.
            super.rootRoomListItem.setBackground(new ColorDrawable(rootBackgroundColor));
        }
        long roomListActionViewFlag = dirtyFlags & 0x40000L;
        // Listeners are attached only on a full rebind; they never need replacing because they
        // read the current variables when clicked.
        if (roomListActionViewFlag != 0L) {
            super.actionRoomsContinue.setOnClickListener(mCallback179);
            super.galleryIcon.setOnClickListener(mCallback175);
            super.promoTextView.setOnClickListener(mCallback173);
            super.roomImage.setOnClickListener(mCallback174);
            super.roomListActionBreakdown.setOnClickListener(mCallback177);
            super.roomListActionMoreInfo.setOnClickListener(mCallback176);
            super.roomListActionSelectRoom.setOnClickListener(mCallback178);
        }
        long roomListActionSelectRoomFlag = dirtyFlags & 0x50000L;
        // Both visibilities come from inOrder and are written together so that the two buttons
        // always stay mutually exclusive.
        if (roomListActionSelectRoomFlag != 0L) {
            super.actionRoomsContinue.setVisibility(continueVisibility);
            super.roomListActionSelectRoom.setVisibility(selectRoomVisibility);
        }
        long avgPriceFlag = dirtyFlags & 0x40010L;
        if (avgPriceFlag != 0L) {
            TextViewBindingAdapter.setText(super.avgprice, avgPriceText);
        }
        long galleryIconFlag = dirtyFlags & 0x60001L;
        if (galleryIconFlag != 0L) {
            super.galleryIcon.setVisibility(galleryIconVisibility);
        }
        long promoTextViewFlag = dirtyFlags & 0x40400L;
        if (promoTextViewFlag != 0L) {
            TextViewBindingAdapter.setText(super.promoTextView, oldPromoText);
            super.promoTextView.setVisibility(promoVisibility);
        }
        long roomImageUrlFlag = dirtyFlags & 0x48000L;
        if (roomImageUrlFlag != 0L) {
            // Image loading goes through the project's setImageUrl adapter whenever the URL or a
            // full rebind is pending.
            DataBindingAdaptersKt.setImageUrl(super.roomImage, imageUrl);
        }
        // Background and text colour of the select-room button are written together under the same
        // mask that computed them, so a pass never leaves one from the old state.
        if (selectRoomStyleChanged) {
            super.roomListActionSelectRoom.setBackground(selectRoomBackground);
            super.roomListActionSelectRoom.setTextColor(selectRoomTextColor);
        }
        long selectRoomTextFlag = dirtyFlags & 0x40800L;
        if (selectRoomTextFlag != 0L) {
            TextViewBindingAdapter.setText(super.roomListActionSelectRoom, selectRoomText);
        }
        long roomListItemDueAtHotelFlag = dirtyFlags & 0x40040L;
        if (roomListItemDueAtHotelFlag != 0L) {
            TextViewBindingAdapter.setText(super.roomListItemDueAtHotel, totalDueAtHotel);
            super.roomListItemDueAtHotel.setVisibility(dueAtHotelVisibility);
        }
        long roomListItemPriceFlag = dirtyFlags & 0x42000L;
        if (roomListItemPriceFlag != 0L) {
            TextViewBindingAdapter.setText(super.roomListItemPrice, packagePriceText);
        }
        long packageLabelFlag = dirtyFlags & 0x40080L;
        if (packageLabelFlag != 0L) {
            TextViewBindingAdapter.setText(super.roomListPackageLabel, packageDisplayText);
        }
        long roomAmenitiesFlag = dirtyFlags & 0x40004L;
        if (roomAmenitiesFlag != 0L) {
            TextViewBindingAdapter.setText(super.roomListRoomHighlights, roomsAmenities);
        }
        long roomNameFlag = dirtyFlags & 0x40020L;
        if (roomNameFlag != 0L) {
            TextViewBindingAdapter.setText(super.roomName, unboxedTitle);
        }
        long mandatoryFeeFlag = dirtyFlags & 0x60008L;
        if (mandatoryFeeFlag != 0L) {
            // The fee text and both fee views' visibility update together, so the icon and the
            // text are always shown or hidden as a pair.
            HotelDetailsFragmentKt.setMarkDownText(super.roomResortFee, mandatoryFeeText);
            super.roomResortFee.setVisibility(resortFeeVisibility);
            super.roomResortFeeIcon.setVisibility(resortFeeVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int propertyId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHotelInformation((LiveData) object, propertyId);
            case 1:
                return onChangeViewModelIsSkrHotel((LiveData) object, propertyId);
            default:
                return false;
        }
    }

    @Override
    public void setHotelRoom(HotelRoom hotelRoom) {
        mHotelRoom = hotelRoom;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.hotelRoom);
        super.requestRebind();
    }

    @Override
    public void setInOrder(Boolean inOrder) {
        mInOrder = inOrder;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.inOrder);
        super.requestRebind();
    }

    @Override
    public void setIsSelected(Boolean isSelected) {
        mIsSelected = isSelected;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }

    @Override
    public void setIsSkr(Boolean isSkr) {
        mIsSkr = isSkr;
    }

    @Override
    public void setPackageDisplayText(String packageDisplayText) {
        mPackageDisplayText = packageDisplayText;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.packageDisplayText);
        super.requestRebind();
    }

    @Override
    public void setPerPersonPrice(String perPersonPrice) {
        mPerPersonPrice = perPersonPrice;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.perPersonPrice);
        super.requestRebind();
    }

    @Override
    public void setPromoText(String promoText) {
        mPromoText = promoText;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.promoText);
        super.requestRebind();
    }

    @Override
    public void setRoomDescription(String roomDescription) {
        mRoomDescription = roomDescription;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.roomDescription);
        super.requestRebind();
    }

    @Override
    public void setRoomId(String roomId) {
        mRoomId = roomId;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.roomId);
        super.requestRebind();
    }

    @Override
    public void setRoomImageUrl(String roomImageUrl) {
        mRoomImageUrl = roomImageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.roomImageUrl);
        super.requestRebind();
    }

    @Override
    public void setRoomIndex(Integer roomIndex) {
        mRoomIndex = roomIndex;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.roomIndex);
        super.requestRebind();
    }

    @Override
    public void setRoomName(String roomName) {
        mRoomName = roomName;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.roomName);
        super.requestRebind();
    }

    @Override
    public void setRoomsAmenities(String roomsAmenities) {
        mRoomsAmenities = roomsAmenities;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.roomsAmenities);
        super.requestRebind();
    }

    @Override
    public void setTotalDueAtHotelCheckout(String totalDueAtHotelCheckout) {
        mTotalDueAtHotelCheckout = totalDueAtHotelCheckout;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.totalDueAtHotelCheckout);
        super.requestRebind();
    }

    @Override
    public void setTotalPackagePrice(String totalPackagePrice) {
        mTotalPackagePrice = totalPackagePrice;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.totalPackagePrice);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.roomsAmenities == variableId) {
            setRoomsAmenities((String) variable);
            return true;
        }
        if (BR.hotelRoom == variableId) {
            setHotelRoom((HotelRoom) variable);
            return true;
        }
        if (BR.perPersonPrice == variableId) {
            setPerPersonPrice((String) variable);
            return true;
        }
        if (BR.roomName == variableId) {
            setRoomName((String) variable);
            return true;
        }
        if (BR.totalDueAtHotelCheckout == variableId) {
            setTotalDueAtHotelCheckout((String) variable);
            return true;
        }
        if (BR.packageDisplayText == variableId) {
            setPackageDisplayText((String) variable);
            return true;
        }
        if (BR.roomIndex == variableId) {
            setRoomIndex((Integer) variable);
            return true;
        }
        if (BR.roomDescription == variableId) {
            setRoomDescription((String) variable);
            return true;
        }
        if (BR.promoText == variableId) {
            setPromoText((String) variable);
            return true;
        }
        if (BR.isSelected == variableId) {
            setIsSelected((Boolean) variable);
            return true;
        }
        if (BR.roomId == variableId) {
            setRoomId((String) variable);
            return true;
        }
        if (BR.totalPackagePrice == variableId) {
            setTotalPackagePrice((String) variable);
            return true;
        }
        if (BR.isSkr == variableId) {
            setIsSkr((Boolean) variable);
            return true;
        }
        if (BR.roomImageUrl == variableId) {
            setRoomImageUrl((String) variable);
            return true;
        }
        if (BR.inOrder == variableId) {
            setInOrder((Boolean) variable);
            return true;
        }
        if (BR.viewModel == variableId) {
            setViewModel((HotelDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(HotelDetailsViewModel hotelDetailsViewModel) {
        mViewModel = hotelDetailsViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
