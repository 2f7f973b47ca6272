/*
 * Feeds a RecyclerView timeline of trip cards and supplies sticky flight-banner headers for the
 * barrenechea StickyHeaderAdapter decoration. setData stores a Timeline and splits its cards into
 * two lists: banner cards become headers, and every other card becomes a row. For each row,
 * headerPoints records the index of the banner that came before it. Row view types come from
 * CardViewType: onCreateViewHolder picks a layout and holder class per type, and onBindViewHolder
 * casts the holder back and hands it the card plus parts of the shared timeline. setData must run
 * before rows are bound, since binding reads timeline fields.
 */
package com.jalvono.allegiant.cards.adapter;

import com.jalvono.allegiant.R;
import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvono.allegiant.cards.adapter.viewholders.AnnotationViewHolder;
import com.jalvono.allegiant.cards.adapter.viewholders.BoardingPassViewHolder;
import com.jalvono.allegiant.cards.adapter.viewholders.CheckedBagsTagsViewHolder;
import com.jalvono.allegiant.cards.adapter.viewholders.CheckinCardViewHolder;
import com.jalvono.allegiant.cards.adapter.viewholders.DelayViewHolder;
import com.jalvono.allegiant.cards.adapter.viewholders.FlightBannerViewHolder;
import com.jalvono.allegiant.cards.adapter.viewholders.FlightNoticeViewHolder;
import com.jalvono.allegiant.cards.adapter.viewholders.FlightStatsViewHolder;
import com.jalvono.allegiant.cards.adapter.viewholders.GroundTransportationViewHolder;
import com.jalvono.allegiant.cards.adapter.viewholders.HotelReservationViewHolder;
import com.jalvono.allegiant.cards.adapter.viewholders.NewSeatViewHolder;
import com.jalvono.allegiant.cards.adapter.viewholders.NoSeatViewHolder;
import com.jalvono.allegiant.cards.adapter.viewholders.PassengersInfoViewHolder;
import com.jalvono.allegiant.cards.adapter.viewholders.ScheduleChangeViewHolder;
import com.jalvono.allegiant.cards.adapter.viewholders.SurveyCardViewholder;
import com.jalvono.allegiant.cards.adapter.viewholders.TravelInsuranceViewHolder;
import com.jalvono.allegiant.cards.adapter.viewholders.WeatherAlertViewHolder;
import com.jalvono.allegiant.cards.models.Card;
import com.jalvono.allegiant.cards.models.CardViewType;
import com.jalvono.allegiant.cards.models.Timeline;

import java.util.ArrayList;
import java.util.List;

/**
 * One list position indexes items and headerPoints at once, and reaches headers through
 * headerPoints, so setData rebuilds all three together.
 */
public class CardDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderAdapter {

    /**
     * Non-banner cards in timeline order; adapter positions index into this list.
     */
    private List<Card> items;
    /**
     * Flight-banner cards in timeline order; entry i is the i-th banner seen.
     */
    private List<Card> headers;
    /**
     * Parallel to items: entry p is the index into headers of the last banner before row p, or -1
     * if no banner came before it.
     */
    private List<Integer> headerPoints;
    /**
     * Kept for binding, because many holders read the card data, the journeys or the whole
     * timeline alongside the row's card; it is null after clear().
     */
    private Timeline timeline;

    /**
     * Handed to view holders for resources; the boarding-pass holder also casts it to Activity
     * when its button is tapped.
     */
    private Context context;

    /**
     * Starts with empty lists, so getItemCount returns 0 before setData is called.
     */
    public CardDataAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
        this.headers = new ArrayList<>();
        this.headerPoints = new ArrayList<>();
    }

    /**
     * Walks the cards once; index is the number of banners seen minus one, so it starts at -1 and
     * the first banner makes it 0. Example: cards [banner A, DEPARTURE, ARRIVAL, banner B,
     * BOARDING_PASS] give headers [A, B], items [DEPARTURE, ARRIVAL, BOARDING_PASS] and
     * headerPoints [0, 0, 1].
     */
    private void initItemsAndHeaders(Timeline timeline) {
        // Clearing first keeps the three lists aligned when setData is called again with a new
        // timeline.
        items.clear();
        headers.clear();
        headerPoints.clear();
        int index = -1;
        for (int i = 0; i < timeline.getCards().size(); i++) {
            Card card = timeline.getCards().get(i);
            // Compares the card's type string with the banner's type name; banner cards never
            // become rows.
            if (!card.getCardType().equals(CardViewType.FLIGHT_BANNER.getTypeName())) {
                // Added just before the card itself, so headerPoints and items grow in step and
                // share positions.
                headerPoints.add(index);
                items.add(card);
            } else {
                index += 1;
                headers.add(card);
            }
        }
    }

    /**
     * Empties rows and headers and drops the timeline, then redraws so the list shows nothing.
     */
    public void clear() {
        this.items.clear();
        this.headers.clear();
        this.timeline = null;
        notifyDataSetChanged();
    }

    /**
     * Rows with the same id share one sticky header, so consecutive cards under one banner are
     * grouped together; cards before the first banner get -1.
     */
    @Override
    public long getHeaderId(int position) {
        return headerPoints.get(position);
    }

    /**
     * Every header uses the flight banner layout whichever banner it shows; the banner's data
     * arrives at bind time.
     */
    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.flight_banner_card, parent, false);
        return new FlightBannerViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        FlightBannerViewHolder flightBannerViewHolder = (FlightBannerViewHolder) viewholder;
        int headerPosition = headerPoints.get(position);
        flightBannerViewHolder.configureFlightBanner(timeline, headers.get(headerPosition), context);
    }

    /**
     * Counts rows only, because banners are drawn by the header decoration and are not rows.
     */
    @Override
    public int getItemCount() {
        if (items.size() == 1) {
            return 1;
        }
        return items.size();
    }

    /**
     * Turns the card's type name into CardViewType's integer value; onCreateViewHolder and
     * onBindViewHolder map it back with valueOfByTypeValue.
     */
    @Override
    public int getItemViewType(int position) {
        return CardViewType.valueOfByTypeName(items.get(position).getCardType()).getTypeValue();
    }

    /**
     * Dispatches on the holder's view type instead of re-reading the card, so each cast matches
     * the class that onCreateViewHolder built for the same type. Several types share one holder
     * class but call a different configure method.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Types without a case here fall to the default branch of onCreateViewHolder, and their
        // general holder is already hidden, so they need no binding.
        switch (CardViewType.valueOfByTypeValue(holder.getItemViewType())) {
            case MANAGE_TRAVEL:
                CheckinCardViewHolder manageTravelViewHolder = (CheckinCardViewHolder) holder;
                manageTravelViewHolder.configureManageTravel(items.get(position), timeline);
                break;

            case CHECKIN_NOTICE:
                CheckinCardViewHolder checkinNoticeViewHolder = (CheckinCardViewHolder) holder;
                checkinNoticeViewHolder.configureCheckinNotice(items.get(position), timeline);
                break;

            case CHECKIN_OPEN:
                CheckinCardViewHolder checkinOpenViewHolder = (CheckinCardViewHolder) holder;
                checkinOpenViewHolder.configureCheckinOpen(items.get(position), timeline);
                break;

            case CHECKIN_COMPLETE:
                CheckinCardViewHolder checkinCompleteViewHolder = (CheckinCardViewHolder) holder;
                checkinCompleteViewHolder.configureCheckinCompleted(items.get(position), timeline);
                break;

            case CHECKIN_CLOSED:
                CheckinCardViewHolder checkinClosedViewHolder = (CheckinCardViewHolder) holder;
                checkinClosedViewHolder.configureCheckinClosed(items.get(position), timeline);
                break;

            case CHECKIN_OPENS_AT:
                AnnotationViewHolder annotationForCheckinOpensAtViewHolder = (AnnotationViewHolder) holder;
                annotationForCheckinOpensAtViewHolder.configureAnnotationForCheckinOpensAt(items.get(position));
                break;

            case PASSENGERS:
                PassengersInfoViewHolder passengersInfoViewHolder = (PassengersInfoViewHolder) holder;
                passengersInfoViewHolder.configurePassengersCard(items.get(position), timeline);
                break;

            case DEPARTURE:
                FlightStatsViewHolder departureViewHolder = (FlightStatsViewHolder) holder;
                departureViewHolder.configureDeparture(items.get(position), timeline, context);
                break;

            // Departure receives the whole timeline while arrival receives only its card data,
            // with the same holder class.
            case ARRIVAL:
                FlightStatsViewHolder arrivalViewHolder = (FlightStatsViewHolder) holder;
                arrivalViewHolder.configureArrival(items.get(position), timeline.getCardData(), context);
                break;

            case BOARDING_PASS:
                BoardingPassViewHolder boardingPassViewHolder = (BoardingPassViewHolder) holder;
                // The holder uses the adapter context for strings and to launch the boarding
                // passes screen.
                boardingPassViewHolder.init(context, items.get(position), timeline.getCardData(), timeline.getJourneys());
                break;

            // Boarding text, flight time and doors closing all show the card's message as a plain
            // annotation; only check-in opens-at adds a prefix.
            case BOARDING_TEXT:
                AnnotationViewHolder boardingTextViewHolder = (AnnotationViewHolder) holder;
                boardingTextViewHolder.configureAnnotation(items.get(position));
                break;

            case FLIGHT_TIME:
                AnnotationViewHolder flightTimeViewHolder = (AnnotationViewHolder) holder;
                flightTimeViewHolder.configureAnnotation(items.get(position));
                break;

            case DOORS_CLOSING:
                AnnotationViewHolder doorsClosingViewHolder = (AnnotationViewHolder) holder;
                doorsClosingViewHolder.configureAnnotation(items.get(position));
                break;

            case CHECKED_BAG_TAGS:
                CheckedBagsTagsViewHolder checkedBagsTagsViewHolder = (CheckedBagsTagsViewHolder) holder;
                checkedBagsTagsViewHolder.configureCheckedBagsTags(items.get(position), timeline);
                break;

            case FLIGHT_NOTICE:
                FlightNoticeViewHolder flightNoticeViewHolder = (FlightNoticeViewHolder) holder;
                flightNoticeViewHolder.configureFlightNoticeCard(items.get(position), timeline.getCardData());
                break;

            case NEW_SEAT:
                NewSeatViewHolder newSeatViewHolder = (NewSeatViewHolder) holder;
                newSeatViewHolder.configureNewSeatCard(context, items.get(position), timeline);
                break;

            case NO_SEAT:
                NoSeatViewHolder noSeatViewHolder = (NoSeatViewHolder) holder;
                noSeatViewHolder.configureNoSeatCard(items.get(position), this.timeline, this.timeline.getCardData(), context);
                break;

            case ANTICIPATED_DISRUPTION:
                WeatherAlertViewHolder weatherAlertViewHolder = (WeatherAlertViewHolder) holder;
                weatherAlertViewHolder.configureWeatherAlertCard(items.get(position), this.timeline, this.timeline.getCardData(), context);
                break;

            case SURVEY:
                SurveyCardViewholder surveyCardViewholder = (SurveyCardViewholder) holder;
                surveyCardViewholder.configureSurveyCard(items.get(position), this.timeline.getCardData());
                break;

            case HOTEL_RESERVATION:
                HotelReservationViewHolder hotelReservationViewHolder = (HotelReservationViewHolder) holder;
                hotelReservationViewHolder.configureHotelCard(items.get(position), this.timeline.getCardData());
                break;

            case GROUND_TRANSPORTATION:
                GroundTransportationViewHolder groundTransportationViewHolder = (GroundTransportationViewHolder) holder;
                groundTransportationViewHolder.configureRentalCar(items.get(position), this.timeline.getCardData());
                break;

            case TRAVEL_INSURANCE:
                TravelInsuranceViewHolder travelInsuranceViewHolder = (TravelInsuranceViewHolder) holder;
                travelInsuranceViewHolder.configureTravelInsurance(items.get(position), this.timeline.getCardData(), this.timeline.getJourneys());
                break;

            case SCHEDULE_CHANGE:
                ScheduleChangeViewHolder scheduleChangeViewHolder = (ScheduleChangeViewHolder) holder;
                scheduleChangeViewHolder.configureFlightNoticeCard(items.get(position), this.timeline.getCardData());
                break;

            case DELAY:
                DelayViewHolder delayViewHolder = (DelayViewHolder) holder;
                delayViewHolder.configureDelay(items.get(position), this.timeline.getCardData());
                break;


        }
    }

    /**
     * Picks the layout and holder class from the view type. Several types share a layout: the five
     * check-in types and passengers use the check-in card layout, four types use the annotation
     * layout, and flight notice, schedule change and delay share the flight notice layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        // valueOfByTypeValue turns the int back into the enum value that getItemViewType produced.
        switch (CardViewType.valueOfByTypeValue(viewType)) {

            case MANAGE_TRAVEL:
            case CHECKIN_NOTICE:
            case CHECKIN_OPEN:
            case CHECKIN_COMPLETE:
            case CHECKIN_CLOSED:
                view = inflater.inflate(R.layout.checkin_card_recyclerview_item, parent, false);
                viewHolder = new CheckinCardViewHolder(view, context, inflater);
                break;

            case CHECKIN_OPENS_AT:
            case BOARDING_TEXT:
            case FLIGHT_TIME:
            case DOORS_CLOSING:
                view = inflater.inflate(R.layout.annotation_recyclerview_item, parent, false);
                viewHolder = new AnnotationViewHolder(view);
                break;

            case PASSENGERS:
                view = inflater.inflate(R.layout.checkin_card_recyclerview_item, parent, false);
                viewHolder = new PassengersInfoViewHolder(view, context, parent);
                break;

            case DEPARTURE:
                view = inflater.inflate(R.layout.flight_stats_card_recyclerview_item, parent, false);
                // The label string tells the shared flight-stats holder which side of the flight
                // it shows; the arrival case passes its own label.
                viewHolder = new FlightStatsViewHolder(context, view, "Departure");
                break;

            case ARRIVAL:
                view = inflater.inflate(R.layout.flight_stats_card_recyclerview_item, parent, false);
                viewHolder = new FlightStatsViewHolder(context, view, "Arrival");
                break;

            case BOARDING_PASS:
                view = inflater.inflate(R.layout.boarding_pass_card_recyclerview, parent, false);
                viewHolder = new BoardingPassViewHolder(view);
                break;

            case CHECKED_BAG_TAGS:
                view = inflater.inflate(R.layout.checked_bags_tags_card, parent, false);
                viewHolder = new CheckedBagsTagsViewHolder(view, context, inflater);
                break;

            case FLIGHT_NOTICE:
                view = inflater.inflate(R.layout.flight_notice_card_recyclerview_item, parent, false);
                viewHolder = new FlightNoticeViewHolder(context, view, inflater);
                break;

            case NEW_SEAT:
                view = inflater.inflate(R.layout.new_seat_card_holder, parent, false);
                viewHolder = new NewSeatViewHolder(view);
                break;

            case NO_SEAT:
                view = inflater.inflate(R.layout.no_seat_card_holder, parent, false);
                viewHolder = new NoSeatViewHolder(view, inflater);
                break;
            case ANTICIPATED_DISRUPTION:
                view = inflater.inflate(R.layout.weather_alert_layout, parent, false);
                viewHolder = new WeatherAlertViewHolder(view, inflater);
                break;

            case SURVEY:
                view = inflater.inflate(R.layout.survey_view, parent, false);
                viewHolder = new SurveyCardViewholder(view, context, inflater);
                break;

            case HOTEL_RESERVATION:
                view = inflater.inflate(R.layout.hotel_reservation_card_layout, parent, false);
                viewHolder = new HotelReservationViewHolder(context, view, inflater);
                break;

            case GROUND_TRANSPORTATION:
                view = inflater.inflate(R.layout.ground_transportation_layout, parent, false);
                viewHolder = new GroundTransportationViewHolder(context, view, inflater);
                break;

            case TRAVEL_INSURANCE:
                view = inflater.inflate(R.layout.travel_insurance_card_layout, parent, false);
                viewHolder = new TravelInsuranceViewHolder(context, view, inflater);
                break;

            case SCHEDULE_CHANGE:
                view = inflater.inflate(R.layout.flight_notice_card_recyclerview_item, parent, false);
                viewHolder = new ScheduleChangeViewHolder(context, view, inflater);
                break;

            case DELAY:
                view = inflater.inflate(R.layout.flight_notice_card_recyclerview_item, parent, false);
                viewHolder = new DelayViewHolder(context, view, inflater);
                break;

            // Any type without its own case gets a general card whose holder hides the card, so
            // such cards take no visible space.
            default:
                view = inflater.inflate(R.layout.general_card_layout, parent, false);
                viewHolder = new GeneralCardViewHolder(view);
        }
        return viewHolder;

    }

    /**
     * Stores the timeline before rebuilding the lists, so the bind calls triggered by
     * notifyDataSetChanged see the new data.
     */
    public void setData(Timeline timeline) {
        this.timeline = timeline;
        initItemsAndHeaders(this.timeline);
        notifyDataSetChanged();
    }

    /**
     * Fallback holder for card types with no dedicated layout; no case in onBindViewHolder
     * configures it.
     */
    public class GeneralCardViewHolder extends RecyclerView.ViewHolder {
        CardView cardview;

        public GeneralCardViewHolder(View itemView) {
            super(itemView);
            this.cardview = (CardView) itemView.findViewById(R.id.card_holder);
            // Hidden once at creation, and nothing in this adapter shows it again, so a recycled
            // general holder stays hidden.
            this.cardview.setVisibility(View.GONE);
        }

        public CardView getCardview() {
            return cardview;
        }

        public void setCardview(CardView cardview) {
            this.cardview = cardview;
        }
    }
}
