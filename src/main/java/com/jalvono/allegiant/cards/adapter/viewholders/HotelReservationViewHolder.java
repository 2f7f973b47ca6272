/*
 * Binds one hotel reservation card. configureHotelCard resolves the activity and configuration and
 * finds the reservation the card references. It then either hides the card and its connector lines
 * or calls buildHotelLayout. That method rebuilds the reused header inside the parent layout and
 * wires a details button that opens a dialog carrying the reservation. When the summary is absent,
 * or lacks both address and phone, a room-and-guest line stands in for the details block.
 */
package com.jalvono.allegiant.cards.adapter.viewholders;

import analytics.segment.TraceEndTracer;
import analytics.segment.ClickTracer;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.activity.TimelineActivity;
import com.jalvono.allegiant.cards.models.Card;
import com.jalvono.allegiant.cards.models.CardData;
import com.jalvono.allegiant.cards.models.HotelReservation;
import com.jalvono.allegiant.cards.models.HotelSummary;
import com.jalvono.allegiant.cards.models.Room;
import com.jalvono.allegiant.cards.utils.HotelDialogFragment;
import com.jalvono.allegiant.cards.utils.TimelineUtils;
import com.jalvono.allegiant.restservices.model.ConfigurationData;

import java.util.List;

public class HotelReservationViewHolder extends RecyclerView.ViewHolder{
	
	private View parentView;
	private LinearLayout parentLayout;
	private View headerView;
	private Context context;
	private TextView hotelNameTxt;
	private Button viewDetailsBtn;
	private CardView mainLayout;
	private TextView checkInOutDateTxt;
	private View bottomLine;
	private View upperLine;
	private RelativeLayout hotelDetailsLayout;
	private TextView roomGuestsTxt;
	private ConfigurationData configurationData;
	/**
	 * Set in configureHotelCard before buildHotelLayout runs, which reads it for the date string
	 * and the dialog's fragment manager. It is null until the first bind.
	 */
	private TimelineActivity activity;


	public HotelReservationViewHolder(Context context, View itemView,final LayoutInflater inflater) {
		super(itemView);
		this.context = context; 
		this.mainLayout = (CardView) itemView.findViewById(R.id.hotelCardViewLayout);
		this.parentView = inflater.inflate(R.layout.card_parent_layout, null);
		this.parentLayout = (LinearLayout) parentView.findViewById(R.id.parent_layout);
		this.headerView = inflater.inflate(R.layout.card_view_hotel_header, null);
		this.hotelNameTxt = (TextView) headerView.findViewById(R.id.hotel_name_txt);
		this.viewDetailsBtn = (Button) headerView.findViewById(R.id.viewHotelDetailsBtn);
		this.bottomLine = itemView.findViewById(R.id.hotelLineViewBottom);
		this.upperLine = itemView.findViewById(R.id.hotelLineViewTop);
		this.checkInOutDateTxt = (TextView) headerView.findViewById(R.id.checkInAndOutDatetxt);
		this.hotelDetailsLayout = (RelativeLayout) headerView.findViewById(R.id.headerhotellayout);
		this.roomGuestsTxt = (TextView) headerView.findViewById(R.id.roomAndguestTxt);
	}
	
	private void buildHotelLayout(final HotelReservation finalHotelInformation) {

        // The listener is replaced on each bind, so it captures the current card's reservation
        // rather than one from an earlier bind of this recycled holder.
        this.viewDetailsBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ClickTracer.enter(v);
				try {
					HotelDialogFragment activityFragment = new HotelDialogFragment();
					//pass data to a fragment.
					Bundle bundle = new Bundle();
					// The reservation reaches the dialog as a Serializable argument under the key
					// "hotelInformation".
					bundle.putSerializable("hotelInformation",finalHotelInformation);
					activityFragment.setArguments(bundle);
					 activityFragment.setStyle(0, R.style.DialogTheme);
					 activityFragment.show(activity.getFragmentManager(),"DialogFragment");
				} finally {
					TraceEndTracer.exit(1);
				}
			}
		});
		
		
		
		// The parent and header were inflated once in the constructor. They are detached and
		// re-added here so the same views can be reattached to a recycled card.
		parentLayout.removeAllViews();
		mainLayout.removeView(parentView);
		parentLayout.addView(headerView, 0);
		if(finalHotelInformation.getHotelSummary()!=null)
		{	
			String addressWithSpaces = finalHotelInformation.getHotelSummary().getAddress();
			String phoneNumber = finalHotelInformation.getHotelSummary().getPhoneNumber();
			if(TextUtils.isEmpty(addressWithSpaces) && TextUtils.isEmpty(phoneNumber))
			{
				this.hotelDetailsLayout.setVisibility(View.GONE);
				//Without address and phone, show the room and guest counts instead.
				setRoomAndGuestsTexts(finalHotelInformation);
			} else
			{
				this.hotelDetailsLayout.setVisibility(View.VISIBLE);
				roomGuestsTxt.setVisibility(View.GONE);
			}
			
			String hotelName = finalHotelInformation.getHotelSummary().getName();
			this.hotelNameTxt.setText(hotelName);
			// A null or empty name hides the name view instead of leaving a blank line.
			this.hotelNameTxt.setVisibility(TextUtils.isEmpty(hotelName) ? View.GONE : View.VISIBLE);
		}
	  else
		{
		    this.hotelDetailsLayout.setVisibility(View.GONE);
			this.hotelNameTxt.setVisibility(View.GONE);
			setRoomAndGuestsTexts(finalHotelInformation);
		}
		// Check-in and check-out dates are formatted without the year and placed into the
		// hotel_checkin_checkout_date format string.
		checkInOutDateTxt.setText(String.format(this.activity.getString(R.string.hotel_checkin_checkout_date),
				                                TimelineUtils.displayDateFormattedWithoutYear(finalHotelInformation.getCheckInDate()),
	                                            TimelineUtils.displayDateFormattedWithoutYear(finalHotelInformation.getCheckOutDate())));
		mainLayout.addView(parentView);
		// The lower connector line is always set to 50 pixels high for this card.
		this.bottomLine.getLayoutParams().height = 50;
	}

    /**
     * Counts the rooms and sums each room's guest count, returning null when the list is null or
     * empty. For two rooms with 1 and 2 guests it gives "2 Rooms - 3 Guests". Plurals are used
     * only above 1, so a total of 0 guests reads "0 Guest".
     */
    public static String getRoomAndGuestString(HotelReservation hotelInformation) {
        List<Room> roomInfo = hotelInformation.getRooms();
        String roomAndGuestTxt = null;
        if(roomInfo != null && !roomInfo.isEmpty())
        {
            int roomCount = roomInfo.size();
            int totalGuestCount = 0;
            for(Room roomEntry : roomInfo)
            {
                int guestCount = roomEntry.getNumberOfGuests();
                totalGuestCount = totalGuestCount + guestCount;
            }
            String roomString = roomCount > 1 ? "Rooms" : "Room";
            String guestString = totalGuestCount > 1 ? "Guests" : "Guest";
            roomAndGuestTxt  = String.format("%d %s"+" - "+"%d %s",roomCount,roomString,totalGuestCount,guestString);
        }
        return roomAndGuestTxt;
    }

    /**
     * Hides the room-and-guest line when there are no rooms, so a null result from
     * getRoomAndGuestString is never shown.
     */
    private void setRoomAndGuestsTexts(HotelReservation finalHotelInformation) {

		List<Room> roomInfo = finalHotelInformation.getRooms();
		if(roomInfo != null && !roomInfo.isEmpty())
		{
			roomGuestsTxt.setVisibility(View.VISIBLE);
			roomGuestsTxt.setText(getRoomAndGuestString(finalHotelInformation));
		} else
		{
			roomGuestsTxt.setVisibility(View.GONE);
		}
	}

	public void configureHotelCard(final Card card, final CardData data)
	{
		// The context must be a TimelineActivity; it is stored here for buildHotelLayout.
		this.activity =  (TimelineActivity)(context);
		this.configurationData = activity.getAllegiantApplication().loadConfigurationsFromPreferences();

		HotelReservation currenthotelInformation = null;
		List<HotelReservation> hotelReservations = data.getHotelReservations();
		//We are looking a particular hotel from the card data.Get it from the hotel information list.
		for(HotelReservation hotelInformation : hotelReservations)
		{
			String hotelId = card.getHotelReference();
			// There is no break, so the last reservation whose id equals the card's hotel
			// reference wins. With no match the card is hidden below.
			if(hotelId.equals(hotelInformation.getDataId()))
			{
				currenthotelInformation = hotelInformation;
			}
		}

		// The card and both lines show only when the configuration loaded, hotels are enabled and
		// a reservation was found.
		if (this.configurationData != null)
		{
			if (configurationData.isHotelsEnabled() && currenthotelInformation != null)
			{
				this.mainLayout.setVisibility(View.VISIBLE);
				this.upperLine.setVisibility(View.VISIBLE);
				this.bottomLine.setVisibility(View.VISIBLE);
				buildHotelLayout(currenthotelInformation);
			} else
			{
				this.mainLayout.setVisibility(View.GONE);
				upperLine.setVisibility(View.GONE);
				bottomLine.setVisibility(View.GONE);
			}
		}
		else
		{
			this.mainLayout.setVisibility(View.GONE);
			upperLine.setVisibility(View.GONE);
			bottomLine.setVisibility(View.GONE);
		}
	}
}
