/*
 * Binds one rental-car card in the timeline list. configureRentalCar uses the card's visibility
 * flag and the loaded configuration to decide whether the card and its two connector lines show.
 * It sizes the lower line by whether a hotel shares the flight's journey, then hands off to
 * buildLayout. buildLayout reassembles a detached parent layout from header, description and
 * footer views that the constructor inflates once. It fills them from the matching reservation and
 * reattaches the parent to the card. Tapping the header toggles the arrow button, and that
 * button's listener animates every child after the header.
 */
package com.jalvono.allegiant.cards.adapter.viewholders;

import analytics.segment.TraceEndTracer;
import analytics.segment.ClickTracer;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.activity.TimelineActivity;
import com.jalvono.allegiant.cards.models.Card;
import com.jalvono.allegiant.cards.models.CardData;
import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.cards.models.GroundTransportation;
import com.jalvono.allegiant.cards.models.HotelReservation;
import com.jalvono.allegiant.cards.utils.TimelineUtils;
import com.jalvono.allegiant.restservices.model.ConfigurationData;

public class GroundTransportationViewHolder extends RecyclerView.ViewHolder{

	private View parentView;
	private LinearLayout parentLayout;
	private View headerView;
	private ToggleButton arrowButton;
	private TextView confNumberText;
	private Context context;
	private View descriptionView;
	private View footerView;
	private TextView subtitle;
	private ImageView vehicleImg;
	private ImageView vendorImg;
	private TextView vehicleDesc;
	private TextView transmissionText;
	private TextView categoryAndType;
	private TextView pickUpDate;
	private TextView returnDate;
	private View upperBorder;
	private CardView mainLayout;
	private View bottomContinuousLine;
	private View upperContinuousLine;
	/**
	 * Height of the lower connector line as inflated. It is kept so a recycled holder can restore
	 * it after configureRentalCar has set the height to 50.
	 */
	private int bottomLineHeight;
	private SharedPreferences configurationsPreferences;
	private ConfigurationData configurationData;


	public GroundTransportationViewHolder(Context context, View itemView, final LayoutInflater inflater) {
		super(itemView);
		this.context = context;
        this.mainLayout = (CardView) itemView.findViewById(R.id.vehicleCardViewLayout);
		// The parent, header, description and footer views are inflated once per holder with no
		// root and reused on every bind. buildLayout therefore detaches and re-adds them instead
		// of inflating new ones.
		this.parentView = inflater.inflate(R.layout.card_parent_layout, null);
		this.parentLayout = (LinearLayout) parentView.findViewById(R.id.parent_layout);
		this.headerView = inflater.inflate(R.layout.card_view_ground_transportation_header, null);
		this.arrowButton = (ToggleButton) headerView.findViewById(R.id.arrowBtn);
		this.confNumberText = (TextView) headerView.findViewById(R.id.confNumberText);
		this.subtitle = (TextView) headerView.findViewById(R.id.subtitle);
		this.bottomContinuousLine = itemView.findViewById(R.id.rentalCarLineViewBottom);
        this.upperContinuousLine = itemView.findViewById(R.id.rentalCarLineViewTop);
		this.bottomLineHeight = bottomContinuousLine.getLayoutParams().height;

        this.descriptionView = inflater.inflate(R.layout.card_view_vehicle_description, null);
		this.footerView = inflater.inflate(R.layout.card_view_vehicle_footer, null);
		upperBorder = footerView.findViewById(R.id.upperborder);		
		this.vehicleImg = (ImageView) descriptionView.findViewById(R.id.vehicle_icon);
		this.vendorImg = (ImageView) descriptionView.findViewById(R.id.vehicle_provider_icon);
		this.vehicleDesc = (TextView) descriptionView.findViewById(R.id.vehicle_description);
		this.transmissionText = (TextView) descriptionView.findViewById(R.id.transmission_text);
		this.categoryAndType = (TextView) descriptionView.findViewById(R.id.category_and_type);
		this.pickUpDate = (TextView) footerView.findViewById(R.id.pick_up_date);
		this.returnDate = (TextView) footerView.findViewById(R.id.return_date);
		
		// A tap anywhere on the header flips the arrow button. Once arrowClickListener has run,
		// that flip drives the expand or collapse animation.
		headerView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ClickTracer.enter(v);
				try {
					arrowButton.setChecked(!arrowButton.isChecked());
				} finally {
					TraceEndTracer.exit(1);
				}
			}
		});
	}

	/**
	 * Setting a new check listener replaces the earlier one, so calling this on each bind leaves
	 * exactly one. It is attached after buildLayout applies the initial visibility, so that first
	 * step does not animate.
	 */
	private void arrowClickListener() {
		arrowButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            setChildAnimation(isChecked,parentLayout );

            }
        });
	}


	private void buildLayout(Card card, CardData data) {
		
		// Clearing the parent and detaching it from the card lets the same views be added again on
		// a recycled holder without an already-has-a-parent error. The header always sits at index
		// 0.
		parentLayout.removeAllViews();
		mainLayout.removeView(parentView);
		parentLayout.addView(headerView, 0);
		GroundTransportation groundTransportation  = null;
		
		// There is no break, so if several reservations match the card's rental-car reference, the
		// last one is used. With no match the parent holds only the header.
		for (GroundTransportation rentalCar : data.getGroundTransportations()) {
			if(card.getRentalCarReference().equals(rentalCar.getDataId()))
			{
				groundTransportation = rentalCar;
			}
		}
		if (groundTransportation != null) {
			subtitle.setText(groundTransportation.getVehicleReservation().getVendorName());
			String confNumber = groundTransportation.getVehicleReservation().getConfirmationNumber();
			confNumberText.setText(context.getString(R.string.confamps_code_symbol,confNumber));
			pickUpDate.setText(TimelineUtils.displayDateFormatted(groundTransportation
					.getVehicleReservation().getPickupDateLocal()));
			returnDate.setText(TimelineUtils.displayDateFormatted(groundTransportation
					.getVehicleReservation().getDropOffDateLocal()));
			String vehicleImageUrl = groundTransportation.getVehicleReservation().getVehicleImageURL();
			String vendorImageUrl = groundTransportation.getVehicleReservation().getVendorImageURL();
			String vehicleDescText = groundTransportation.getVehicleReservation().getVehicleDescription();
			String transmissionText = groundTransportation.getVehicleReservation().getTransmission();
			String category = groundTransportation.getVehicleReservation().getCategory();
			String type = groundTransportation.getVehicleReservation().getType();

			// The description block is added only when all six vehicle fields are non-null.
			// Otherwise the footer moves up to index 1 and its upper border is hidden.
			if (vehicleDescText != null && vehicleImageUrl != null && vendorImageUrl != null && transmissionText != null && category != null && type != null) {
				parentLayout.addView(descriptionView, 1);
				parentLayout.addView(footerView, 2);
				upperBorder.setVisibility(View.VISIBLE);

				RequestCreator vehicleRequest = Picasso.get().load(vehicleImageUrl);
				vehicleRequest.noFade();
				vehicleRequest.into(vehicleImg, null);

				RequestCreator vendorRequest = Picasso.get().load(vendorImageUrl);
				// The vendor logo is resized to 320 by 70 pixels before display; the vehicle image
				// is loaded without a resize.
				vendorRequest.resize(320, 70);
				vendorRequest.noFade();
				vendorRequest.into(vendorImg, null);

				vehicleDesc.setText(vehicleDescText);
				this.transmissionText.setText(transmissionText);

				categoryAndType.setText(context.getString(R.string.rental_details_category_and_type, category,type));
			} else {
				parentLayout.addView(footerView, 1);
				upperBorder.setVisibility(View.GONE);
			}			
			}
		
		mainLayout.addView(parentView);
		// The arrow's checked state survives in a recycled holder, so a card that was expanded is
		// shown expanded again on rebind.
		if(arrowButton.isChecked())
		{
			setChildVisibility(View.VISIBLE);
		}else{
			setChildVisibility(View.GONE);
		}
		arrowClickListener();
		
	}

	/**
	 * Starts at index 1 to skip the header, so only the description and footer move. For example,
	 * with a description present, children 1 and 2 are animated.
	 */
	private void setChildAnimation(boolean isChecked,LinearLayout layout) {
		
		for (int i = 1; i < layout.getChildCount(); i++) {
			TimelineUtils.animateSmoothCardsTransition(isChecked,layout.getChildAt(i));
		}
		
	}

	/**
	 * Uses the same index-1 rule as setChildAnimation, but applies the visibility instantly with
	 * no animation.
	 */
	private void setChildVisibility(int visibility) {
		for (int i = 1; i < parentLayout.getChildCount(); i++) {
			parentLayout.getChildAt(i).setVisibility(visibility);
		}
		
	}

	public void configureRentalCar(final Card card,final CardData data) 
	{
		// The context is cast to TimelineActivity, so the holder must be created with that
		// activity as its context.
		this.configurationData = ((TimelineActivity) context).getAllegiantApplication().loadConfigurationsFromPreferences();
		String flightJourneyId  = null;
		HotelReservation hotelReservation = null;

		if(card.isVisible())
		{
			// There is no break, so the journey id comes from the last flight matching the card's
			// flight reference. If none matches, the id stays null and the hotel search below
			// finds nothing.
			for (Flight flight : data.getFlights()) {
				if (card.getDataReference().get("flight").equals(flight.getDataId())) {
					flightJourneyId = flight.getJourneyId();
				}
			}
			for (HotelReservation hotel : data.getHotelReservations()) {
				if(hotel.getJourneyId().equals(flightJourneyId)) {
					hotelReservation = hotel;
					break;
				}
			}
			// A missing configuration hides the card and both lines, exactly as when vehicles are
			// disabled or the card is not visible.
			if (configurationData != null)
			{
				if (configurationData.isVehiclesEnabled())
				{
					this.mainLayout.setVisibility(View.VISIBLE);
					// When hotels are enabled and a hotel shares the flight's journey, the lower
					// line keeps its inflated height. Otherwise it is made invisible but still
					// occupies 50 pixels of height.
					if(configurationData.isHotelsEnabled() && hotelReservation != null)
					{
						this.bottomContinuousLine.setVisibility(View.VISIBLE);
						this.bottomContinuousLine.getLayoutParams().height=bottomLineHeight;
					} else
					{
						this.bottomContinuousLine.setVisibility(View.INVISIBLE);
						this.bottomContinuousLine.getLayoutParams().height=50;
					}
					this.upperContinuousLine.setVisibility(View.VISIBLE);
					buildLayout(card, data);
				} else
				{
					this.mainLayout.setVisibility(View.GONE);
					this.bottomContinuousLine.setVisibility(View.GONE);
					this.upperContinuousLine.setVisibility(View.GONE);
				}
			} else
			{
				this.mainLayout.setVisibility(View.GONE);
				this.bottomContinuousLine.setVisibility(View.GONE);
				this.upperContinuousLine.setVisibility(View.GONE);
			}
		} else
		{
			this.mainLayout.setVisibility(View.GONE);
			this.bottomContinuousLine.setVisibility(View.GONE);
			this.upperContinuousLine.setVisibility(View.GONE);
		}
	}
}
