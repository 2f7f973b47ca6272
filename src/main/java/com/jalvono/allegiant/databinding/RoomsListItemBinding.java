/*
 * Holds the row views and bindable values for one hotel room entry: seventeen view references set
 * once by the constructor, and sixteen nullable variables exposed through getters. Every static
 * bind and inflate overload resolves to layout R.layout.rooms_list_item and casts the generic
 * binding it gets back to this type. A caller first creates or binds the row, then supplies values
 * through the abstract setters that a subclass implements.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsViewModel;
import com.jalvono.allegiant.modules.flightbooking.models.HotelRoom;

/**
 * Holds the view references and variable fields for layout R.layout.rooms_list_item. The setters are abstract,
 * so the subclass decides how each variable marks views for rebinding.
 */
public abstract class RoomsListItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MaterialButton actionRoomsContinue;
    @NonNull
    public final MaterialTextView avgprice;
    @NonNull
    public final AppCompatImageView galleryIcon;
    @NonNull
    public final MaterialTextView promoTextView;
    @NonNull
    public final AppCompatImageView roomImage;
    @NonNull
    public final MaterialTextView roomListActionBreakdown;
    @NonNull
    public final MaterialTextView roomListActionMoreInfo;
    @NonNull
    public final MaterialButton roomListActionSelectRoom;
    @NonNull
    public final MaterialTextView roomListItemDueAtHotel;
    @NonNull
    public final MaterialTextView roomListItemPrice;
    @NonNull
    public final MaterialTextView roomListPackageLabel;
    @NonNull
    public final MaterialTextView roomListRoomAnnouncement;
    @NonNull
    public final MaterialTextView roomListRoomHighlights;
    @NonNull
    public final MaterialTextView roomName;
    @NonNull
    public final TextView roomResortFee;
    @NonNull
    public final AppCompatImageView roomResortFeeIcon;
    @NonNull
    public final ConstraintLayout rootRoomListItem;
    // variables
    @Nullable
    protected HotelRoom mHotelRoom;
    /**
     * The three flags are Boolean objects, so each has three states. Unboxing a getter result into
     * boolean throws NullPointerException while the value is still null.
     */
    @Nullable
    protected Boolean mInOrder;
    @Nullable
    protected Boolean mIsSelected;
    @Nullable
    protected Boolean mIsSkr;
    /**
     * Prices, labels and texts are held as ready-made strings, and no formatting of them happens
     * in this class.
     */
    @Nullable
    protected String mPackageDisplayText;
    @Nullable
    protected String mPerPersonPrice;
    @Nullable
    protected String mPromoText;
    @Nullable
    protected String mRoomDescription;
    @Nullable
    protected String mRoomId;
    @Nullable
    protected String mRoomImageUrl;
    /**
     * Integer rather than int, so an index that was never set reads as null, not 0.
     */
    @Nullable
    protected Integer mRoomIndex;
    @Nullable
    protected String mRoomName;
    @Nullable
    protected String mRoomsAmenities;
    @Nullable
    protected String mTotalDueAtHotelCheckout;
    @Nullable
    protected String mTotalPackagePrice;
    @Nullable
    protected HotelDetailsViewModel mViewModel;

    /**
     * Ten of the views share the MaterialTextView type, three are AppCompatImageView and two are
     * MaterialButton. Arguments passed in the wrong order therefore compile and bind the wrong
     * view, so the subclass must pass them in exactly this parameter order.
     */
    public RoomsListItemBinding(Object component, View view, int fieldCount, MaterialButton actionRoomsContinue, MaterialTextView avgprice, AppCompatImageView galleryIcon, MaterialTextView promoTextView, AppCompatImageView roomImage, MaterialTextView roomListActionBreakdown, MaterialTextView roomListActionMoreInfo, MaterialButton roomListActionSelectRoom, MaterialTextView roomListItemDueAtHotel, MaterialTextView roomListItemPrice, MaterialTextView roomListPackageLabel, MaterialTextView roomListRoomAnnouncement, MaterialTextView roomListRoomHighlights, MaterialTextView roomName, TextView roomResortFee, AppCompatImageView roomResortFeeIcon, ConstraintLayout rootRoomListItem) {
        // fieldCount is the number of observable local fields the subclass tracks, and the base
        // class sizes its listener storage from it.
        super(component, view, fieldCount);
        this.actionRoomsContinue = actionRoomsContinue;
        this.avgprice = avgprice;
        this.galleryIcon = galleryIcon;
        this.promoTextView = promoTextView;
        this.roomImage = roomImage;
        this.roomListActionBreakdown = roomListActionBreakdown;
        this.roomListActionMoreInfo = roomListActionMoreInfo;
        this.roomListActionSelectRoom = roomListActionSelectRoom;
        this.roomListItemDueAtHotel = roomListItemDueAtHotel;
        this.roomListItemPrice = roomListItemPrice;
        this.roomListPackageLabel = roomListPackageLabel;
        this.roomListRoomAnnouncement = roomListRoomAnnouncement;
        this.roomListRoomHighlights = roomListRoomHighlights;
        this.roomName = roomName;
        this.roomResortFee = roomResortFee;
        this.roomResortFeeIcon = roomResortFeeIcon;
        this.rootRoomListItem = rootRoomListItem;
    }

    /**
     * Passes no binding component. The result depends on the view having come from layout
     * R.layout.rooms_list_item.
     */
    @NonNull
    public static RoomsListItemBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return bind(view, null);
    }

    @Deprecated
    public static RoomsListItemBinding bind(@NonNull View view, @Deprecated @Nullable Object component) {
        // The cast holds only for a view from layout R.layout.rooms_list_item, the same id every inflate variant
        // uses. Keep the ids in step if the layout changes.
        return (RoomsListItemBinding)bind(component, view, R.layout.rooms_list_item);
    }

    @NonNull
    public static RoomsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static RoomsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Deprecated @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding as a ViewDataBinding. The
        // cast relies on this layout id mapping to a subclass of this type.
        return (RoomsListItemBinding)inflateInternal(inflater, R.layout.rooms_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static RoomsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static RoomsListItemBinding inflate(@NonNull LayoutInflater inflater, @Deprecated @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (RoomsListItemBinding)inflateInternal(inflater, R.layout.rooms_list_item, null, false, component);
    }

    @Nullable
    public HotelRoom getHotelRoom() {
        // Each getter returns its field directly and triggers no rebind. The value is whatever the
        // last setter call stored, or null before any call.
        return mHotelRoom;
    }

    @Nullable
    public Boolean getInOrder() {
        return mInOrder;
    }

    @Nullable
    public Boolean getIsSelected() {
        return mIsSelected;
    }

    @Nullable
    public Boolean getIsSkr() {
        return mIsSkr;
    }

    @Nullable
    public String getPackageDisplayText() {
        return mPackageDisplayText;
    }

    @Nullable
    public String getPerPersonPrice() {
        return mPerPersonPrice;
    }

    @Nullable
    public String getPromoText() {
        return mPromoText;
    }

    @Nullable
    public String getRoomDescription() {
        return mRoomDescription;
    }

    @Nullable
    public String getRoomId() {
        return mRoomId;
    }

    @Nullable
    public String getRoomImageUrl() {
        return mRoomImageUrl;
    }

    @Nullable
    public Integer getRoomIndex() {
        return mRoomIndex;
    }

    @Nullable
    public String getRoomName() {
        return mRoomName;
    }

    @Nullable
    public String getRoomsAmenities() {
        return mRoomsAmenities;
    }

    @Nullable
    public String getTotalDueAtHotelCheckout() {
        return mTotalDueAtHotelCheckout;
    }

    @Nullable
    public String getTotalPackagePrice() {
        return mTotalPackagePrice;
    }

    @Nullable
    public HotelDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Every setter takes a nullable value, so clearing a variable means passing null rather than
     * skipping the call.
     */
    public abstract void setHotelRoom(@Nullable HotelRoom hotelRoom);

    public abstract void setInOrder(@Nullable Boolean inOrder);

    public abstract void setIsSelected(@Nullable Boolean isSelected);

    public abstract void setIsSkr(@Nullable Boolean isSkr);

    public abstract void setPackageDisplayText(@Nullable String packageDisplayText);

    public abstract void setPerPersonPrice(@Nullable String perPersonPrice);

    public abstract void setPromoText(@Nullable String promoText);

    public abstract void setRoomDescription(@Nullable String roomDescription);

    public abstract void setRoomId(@Nullable String roomId);

    public abstract void setRoomImageUrl(@Nullable String roomImageUrl);

    public abstract void setRoomIndex(@Nullable Integer roomIndex);

    public abstract void setRoomName(@Nullable String roomName);

    public abstract void setRoomsAmenities(@Nullable String roomsAmenities);

    public abstract void setTotalDueAtHotelCheckout(@Nullable String totalDueAtHotelCheckout);

    public abstract void setTotalPackagePrice(@Nullable String totalPackagePrice);

    public abstract void setViewModel(@Nullable HotelDetailsViewModel viewModel);
}
