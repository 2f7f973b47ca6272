/*
 * Binds one flight leg's departure or arrival side into a timeline card that a RecyclerView reuses
 * across rows. The constructor takes a label that is both the card title and the switch for the
 * initial change-date button. Callers then run configureArrival or configureDeparture. Each finds
 * the flight whose dataId matches the card's "flight" reference and fills in the airport, status
 * and time, then sizes the connector lines by whether a hotel or ground transport shares the
 * flight's journey. Departure also resolves a notice URL into a field and sets a click handler
 * that reads that field later.
 */
package com.jalvono.allegiant.cards.adapter.viewholders;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.activity.TimelineActivity;
import com.jalvono.allegiant.cards.models.Card;
import com.jalvono.allegiant.cards.models.CardData;
import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.cards.models.FlightDispositionType;
import com.jalvono.allegiant.cards.models.FlightStatusType;
import com.jalvono.allegiant.cards.models.GroundTransportation;
import com.jalvono.allegiant.cards.models.HotelReservation;
import com.jalvono.allegiant.cards.models.Journey;
import com.jalvono.allegiant.cards.models.Timeline;
import com.jalvono.allegiant.cards.utils.TimelineUtils;
import com.jalvono.allegiant.modules.UpdateDetailsActivity;
import com.jalvono.allegiant.modules.upsell.activity.ChangeFlightDateCityActivity;
import com.jalvono.allegiant.restservices.model.ConfigurationData;
import com.jalvono.allegiant.util.UniversalUtils;

import java.util.List;
import java.util.Objects;

public class FlightStatsViewHolder
  extends RecyclerView.ViewHolder
{
  /**
   * Set by casting the constructor's Context, so the holder can only be built with a
   * TimelineActivity, or the cast throws ClassCastException; the click handler uses it to reach
   * the application object.
   */
  private final TimelineActivity activity;
  /**
   * Only the exact label "Departure" starts with the change-date button shown; configureDeparture
   * may later hide it or show it again, and configureArrival can only hide it.
   */
  public FlightStatsViewHolder(Context context, View view, String pos)
  {
    super(view);

    this.activity = ((TimelineActivity) context);
    ConfigurationData config = activity.getAllegiantApplication().loadConfigurationsFromPreferences();

    this.configurationData = config;

    this.cardview = ((CardView)view.findViewById(R.id.flight_card_view));
    this.flightCardTitle = ((TextView)view.findViewById(R.id.fligthCardTitle));

    this.flightStatus = ((TextView)view.findViewById(R.id.flightStatus));
    this.flightAirportName = ((TextView)view.findViewById(R.id.flightAirportName));
    this.terminal = ((TextView)view.findViewById(R.id.terminal));
    this.flightAirportInfo = ((TextView)view.findViewById(R.id.flightAirportInfo));
    this.flightDateTime = ((TextView)view.findViewById(R.id.flightDateTime));
    this.flightTimeName = ((TextView)view.findViewById(R.id.flightTimeName));

    this.continousBottomLine = view.findViewById(R.id.continousBottomLine);
    // Reads the height from the freshly inflated layout, before any bind changes it, so later
    // binds can put it back after shrinking the line to 50.
    this.bottomLineHeight = this.continousBottomLine.getLayoutParams().height;
    this.continuousUpperLine = view.findViewById(R.id.continuousUpperLine);

    this.flightBody = ((LinearLayout)view.findViewById(R.id.flightBody));

    this.textViewChangeFlightDate = ((TextView)view.findViewById(R.id.textViewChangeFlightDate));
    this.flightCardTitle.setText(pos);
    if (pos.equals("Departure"))
    {
      textViewChangeFlightDate.setVisibility(View.VISIBLE);
    }
    else
    {
      textViewChangeFlightDate.setVisibility(View.GONE);
    }
  }

  private final View continousBottomLine;

  private final int bottomLineHeight;

  private final View continuousUpperLine;

  private final ConfigurationData configurationData;

  private TextView flightAirportInfo;

  private TextView flightAirportName;

  private TextView flightCardTitle;

  private TextView flightDateTime;

  private LinearLayout flightBody;

  private TextView flightStatus;

  private TextView flightTimeName;

  private TextView terminal;

  private TextView textViewChangeFlightDate;

  private CardView cardview;

  /**
   * Written by the change-date click handler: true when the click opens the notice URL for a
   * canceled or rescheduled flight, false when it starts the change-date flow.
   */
  Boolean isCancel;

  /**
   * Per-bind value that configureDeparture resolves and the click handler reads when the click
   * happens, so a click uses whatever the latest bind on this holder stored.
   */
  private String changeFlightDateUrl;


  /**
   * Returns true when any flight in the list with the same confirmation code counts as delayed, so
   * a delay on another leg of the booking also counts.
   */
  private boolean checkForDelay(List<Flight> flightList, Flight flightNew)
  {
    for (int flightpos = 0; flightpos < flightList.size(); flightpos++)
    {
      Flight flight = flightList.get(flightpos);
      // The two tests never overlap: the first needs a DOT_DELAY disposition, while isFlightDelay
      // needs no disposition at all.
      if ((flight.getConfirmationCode().equals(flightNew.getConfirmationCode())) && (((flight.getFlightDispositionType() != null) && (flight.getFlightDispositionType() == FlightDispositionType.DOT_DELAY)) || (isFlightDelay(flight))))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * True when any flight with the same confirmation code carries a WEATHER_ALERT disposition;
   * combined alert types such as CANCEL_WEATHER_ALERT do not match.
   */
  private static boolean checkForWeatherAlert(List<Flight> flightList, Flight flightNew)
  {
    for (int flightPos = 0; flightPos < flightList.size(); flightPos++)
    {
      Flight flight = flightList.get(flightPos);
      if ((flight.getConfirmationCode().equals(flightNew.getConfirmationCode())) && (flight.getFlightDispositionType() != null) && (flight.getFlightDispositionType().equals(FlightDispositionType.WEATHER_ALERT)))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Turns three enum names into display text and passes any other name through unchanged, so
   * "DELAYED" shows as is and a null name returns null.
   */
  private String displayStatus(String statusName)
  {
    if (FlightStatusType.ONTIME.name().equals(statusName)) {
      return "ON TIME";
    }
    if (FlightStatusType.NEW_TIME.name().equals(statusName)) {
      return "NEW TIME";
    }
    if ((FlightStatusType.CANCELLED.name().equals(statusName)) || (FlightStatusType.USER_CANCELLED.name().equals(statusName))) {
      return "CANCELED";
    }
    return statusName;
  }

  /**
   * Returns the first ground transport whose vehicle reservation's journey id, as a string, equals
   * journeyId, skips entries with no vehicle reservation, and returns null when none matches.
   */
  private GroundTransportation getGroundTransportation(CardData cardData, String journeyId)
  {
    for (GroundTransportation groundTransportation : cardData.getGroundTransportations()) {
      if ((groundTransportation.getVehicleReservation() != null) && (String.valueOf(groundTransportation.getVehicleReservation().getJourneyId()).equals(journeyId))) {
        return groundTransportation;
      }
    }
    return null;
  }

  /**
   * First hotel reservation on the same journey, or null; a null journeyId matches nothing,
   * because equals(null) is false.
   */
  private HotelReservation getHotelReservation(CardData cardData, String journeyId)
  {
    for (HotelReservation hotelReservation : cardData.getHotelReservations()) {
      if (hotelReservation.getJourneyId().equals(journeyId)) {
        return hotelReservation;
      }
    }
    return null;
  }

  /**
   * Tests run in order, so ONTIME, DEPARTED and ARRIVED take the on-time color, both cancel types
   * the canceled color, NEW_TIME its own color, and anything else, such as DELAYED or null, the
   * category color.
   */
  private static int getStatusColor(String statusName, Context context)
  {
    if ((FlightStatusType.ONTIME.name().equals(statusName)) || (FlightStatusType.DEPARTED.name().equals(statusName)) || (FlightStatusType.ARRIVED.name().equals(statusName))) {
      return context.getResources().getColor(R.color.on_time_flight_color);
    }
    if ((FlightStatusType.CANCELLED.name().equals(statusName)) || (FlightStatusType.USER_CANCELLED.name().equals(statusName))) {
      return context.getResources().getColor(R.color.canceled_flight_color);
    }
    if (FlightStatusType.NEW_TIME.name().equals(statusName)) {
      return context.getResources().getColor(R.color.new_time_flight_color);
    }
    if (FlightStatusType.CANCELLED.name().equals(statusName)) {
      return context.getResources().getColor(R.color.on_time_flight_color);
    }
    return context.getResources().getColor(R.color.category_type_color);
  }

  /**
   * Shows the arrival side of the flight referenced by the card, or collapses the card and both
   * connectors when the card is not visible.
   */
  public void configureArrival(Card flightCard, CardData cardData, Context context)
  {
    if (flightCard.isVisible())
    {
      boolean old = false;
      boolean diverted = false;
      boolean surveyCompleted = false;
      String airportName = null;
      String airportCity = null;
      String airportState = null;
      String statusName = null;
      String flightActualTime = null;
      String flightEstimatedTime = null;
      String flightScheduledTime = null;


      String journeyId = null;
      List<Flight> flightLits = cardData.getFlights();
      // The loop does not stop at a match, so if several flights share the dataId the last one
      // wins; with no match every value keeps its null or false default.
      for (int flightpos = 0; flightpos < flightLits.size(); flightpos++)
      {
        Flight flight = flightLits.get(flightpos);
        if (flightCard.getDataReference().get("flight").equals(flight.getDataId()))
        {
          airportName = flight.getArrivalAirport().getName();
          airportCity = flight.getArrivalAirport().getCity();
          airportState = flight.getArrivalAirport().getState();
          flightScheduledTime = TimelineUtils.displayLocalTime(flight.getArrivalScheduledLocal());
          flightActualTime = TimelineUtils.displayLocalTime(flight.getArrivalActualLocal());
          flightEstimatedTime = TimelineUtils.displayLocalTime(flight.getArrivalEstimatedLocal());
          // Assumes the matched flight has an arrival status, since name() is called on it
          // directly.
          statusName = flight.getArrivalStatus().name();
          old = TimelineUtils.isFlightOld(flight);
          diverted = TimelineUtils.isFlightDiverted(flight);
          surveyCompleted = flight.isSurveyCompleted();
          journeyId = flight.getJourneyId();
        }
      }
      this.flightAirportName.setText(airportName);
      this.flightAirportInfo.setText(airportCity + ", " + airportState);
      this.flightStatus.setText(displayStatus(statusName));
      this.flightStatus.setTextColor(getStatusColor(statusName, context));
      // This only hides the button; nothing in this method shows it again.
      if (FlightStatusType.USER_CANCELLED.name().equals(statusName)) {
        this.textViewChangeFlightDate.setVisibility(View.GONE);
      }
      // Picks the most definite time: an actual time wins over an estimate, which wins over the
      // schedule, and the label beside it changes to match.
      if (flightActualTime != null)
      {
        this.flightTimeName.setText(context.getString(R.string.actual_time));
        this.flightDateTime.setText(flightActualTime);
      }
      else if (flightEstimatedTime != null)
      {
        this.flightTimeName.setText(context.getString(R.string.estimated));
        this.flightDateTime.setText(flightEstimatedTime);
      }
      else
      {
        this.flightTimeName.setText(context.getString(R.string.scheduled));
        this.flightDateTime.setText(flightScheduledTime);
      }
      this.cardview.setVisibility(View.VISIBLE);
      this.flightBody.setVisibility(View.VISIBLE);
      // Both lookups key on the matched flight's journeyId, which lets the line decision below
      // know whether another card follows this one.
      GroundTransportation groundTransportation = getGroundTransportation(cardData, journeyId);
      HotelReservation hotelReservation = getHotelReservation(cardData, journeyId);
      // The bottom connector is reset on each bind, then changed only for surveyed or diverted flights. INVISIBLE keeps the
      // 50-pixel height as spacing when no hotel or ground transport follows. Otherwise the line
      // stays visible to link to those cards.
      this.continousBottomLine.getLayoutParams().height = this.bottomLineHeight;
      this.continousBottomLine.setVisibility(View.VISIBLE);
      if ((surveyCompleted) || (diverted)) {
        if ((hotelReservation == null) && (groundTransportation == null))
        {
          this.continousBottomLine.getLayoutParams().height = 50;
          this.continousBottomLine.setVisibility(View.INVISIBLE);
        }
        else
        {
          this.continousBottomLine.setVisibility(View.VISIBLE);
        }
      }
      // Old flights drop the upper connector, so the card does not appear linked to anything above
      // it.
      if (old) {
        this.continuousUpperLine.setVisibility(View.GONE);
      } else {
        this.continuousUpperLine.setVisibility(View.VISIBLE);
      }
    }
    else
    {
      this.cardview.setVisibility(View.GONE);
      this.flightBody.setVisibility(View.GONE);
      this.continuousUpperLine.setVisibility(View.GONE);
      this.continousBottomLine.setVisibility(View.GONE);
    }
  }

  /**
   * Shows the departure side and sets the change-date button and its click handler for the flight
   * referenced by the card, or hides the card, both connectors and the button when the card is not
   * visible.
   */
  public void configureDeparture(Card flightCard, Timeline timeline, Context context)
  {
    if (flightCard.isVisible())
    {
      boolean flightCanceled = false;
      boolean diverted = false;
      String journeyId = null;
      String airportName = null;
      String airportCity = null;
      String airportState = null;
      String statusName = null;
      String flightActualTime = null;
      String flightEstimatedTime = null;
      String flightScheduledTime = null;
      boolean isAnyPrevLegDiverted = false;


      List<Flight> flightList = timeline.getCardData().getFlights();


      for (int flightPos = 0; flightPos < flightList.size(); flightPos++)
      {
        Flight flight = flightList.get(flightPos);
        if (flightCard.getDataReference().get("flight").equals(flight.getDataId()))
        {
          airportName = flight.getDepartureAirport().getName();
          airportCity = flight.getDepartureAirport().getCity();
          airportState = flight.getDepartureAirport().getState();
          flightScheduledTime = TimelineUtils.displayLocalTime(flight.getDepartureScheduledLocal());
          flightActualTime = TimelineUtils.displayLocalTime(flight.getDepartureActualLocal());
          flightEstimatedTime = TimelineUtils.displayLocalTime(flight.getDepartureEstimatedLocal());
          statusName = flight.getDepartureStatus().name();
          // Only CANCELLED sets this flag; USER_CANCELLED is handled separately through statusName
          // below, so it keeps the body visible and the bottom line at full height.
          flightCanceled = FlightStatusType.CANCELLED.equals(flight.getDepartureStatus());
          journeyId = flight.getJourneyId();
          isAnyPrevLegDiverted = flight.isAnyPreviousLegDiverted();
          diverted = TimelineUtils.isFlightDiverted(flight);
        }
      }
      // When an earlier leg was diverted, the stored departure airport is not shown, so the name
      // and city lines are hidden instead of filled.
      if (isAnyPrevLegDiverted)
      {
        this.flightAirportName.setVisibility(View.GONE);
        this.flightAirportInfo.setVisibility(View.GONE);
      }
      else
      {
        this.flightAirportName.setText(airportName);
        this.flightAirportInfo.setText(airportCity + ", " + airportState);
        this.flightAirportName.setVisibility(View.VISIBLE);
        // Both views are made visible again explicitly, because a recycled holder may still have
        // them hidden from an earlier diverted flight.
        this.flightAirportInfo.setVisibility(View.VISIBLE);
      }
      this.flightStatus.setText(displayStatus(statusName));
      this.flightStatus.setTextColor(getStatusColor(statusName, context));
      if (flightActualTime != null)
      {
        this.flightTimeName.setText(context.getString(R.string.actual_time));
        this.flightDateTime.setText(flightActualTime);
      }
      else if (flightEstimatedTime != null)
      {
        this.flightTimeName.setText(context.getString(R.string.estimated));
        this.flightDateTime.setText(flightEstimatedTime);
      }
      else
      {
        this.flightTimeName.setText(context.getString(R.string.scheduled));
        this.flightDateTime.setText(flightScheduledTime);
      }
      this.cardview.setVisibility(View.VISIBLE);
      // A canceled departure keeps its header and status but drops the body with the times.
      this.flightBody.setVisibility(flightCanceled ? View.GONE : View.VISIBLE);
      this.continousBottomLine.getLayoutParams().height = this.bottomLineHeight;
      // This branch runs only for a visible card, so the line is always set to VISIBLE here before
      // the cases below adjust it.
      this.continousBottomLine.setVisibility(flightCard.isVisible() ? View.VISIBLE : View.GONE);
      GroundTransportation groundTransportation = getGroundTransportation(timeline.getCardData(), journeyId);
      HotelReservation hotelReservation = getHotelReservation(timeline.getCardData(), journeyId);
      // A canceled flight with nothing after it gets the same 50-pixel invisible spacer as the
      // arrival card; a diverted flight hides the line but keeps the full height restored above.
      if (flightCanceled)
      {
        if ((groundTransportation == null) && (hotelReservation == null))
        {
          this.continousBottomLine.setVisibility(View.INVISIBLE);
          this.continousBottomLine.getLayoutParams().height = 50;
        }
        else
        {
          this.continousBottomLine.setVisibility(View.VISIBLE);
        }
      }
      else if (diverted) {
        this.continousBottomLine.setVisibility(View.INVISIBLE);
      }
      // Hides the button when the flight's isVisibleChangeFlightDateButton flag returns true, when
      // its journey is Viva Navitaire or non-rev, when the status is USER_CANCELLED, or when the
      // disposition is any of the seven listed reschedule, cancel, schedule-change or weather
      // types; otherwise it is shown, overriding the constructor's choice.
      if ((timeline.getFlightForId(flightCard.getFlightReference()).isVisibleChangeFlightDateButton()) || (timeline.getJourneyForConfNumber(timeline.getFlightForId(flightCard.getFlightReference()).getConfirmationCode()).isVivaNavitaire()) || (FlightStatusType.USER_CANCELLED.name().equals(statusName)) || (timeline.getJourneyForConfNumber(timeline.getFlightForId(flightCard.getFlightReference()).getConfirmationCode()).isNonRev()) || (timeline.getFlightForId(flightCard.getFlightReference()).getFlightDispositionType() == FlightDispositionType.WEATHER_ALERT) || (timeline.getFlightForId(flightCard.getFlightReference()).getFlightDispositionType() == FlightDispositionType.RESCHEDULE) || (timeline.getFlightForId(flightCard.getFlightReference()).getFlightDispositionType() == FlightDispositionType.RESCHEDULE_WEATHER_ALERT) || (timeline.getFlightForId(flightCard.getFlightReference()).getFlightDispositionType() == FlightDispositionType.CANCEL) || (timeline.getFlightForId(flightCard.getFlightReference()).getFlightDispositionType() == FlightDispositionType.CANCEL_WEATHER_ALERT) || (timeline.getFlightForId(flightCard.getFlightReference()).getFlightDispositionType() == FlightDispositionType.SCHEDULE_CHANGE) || (timeline.getFlightForId(flightCard.getFlightReference()).getFlightDispositionType() == FlightDispositionType.SCHEDULE_CHANGE_WEATHER_ALERT)) {
        this.textViewChangeFlightDate.setVisibility(View.GONE);
      } else {
        this.textViewChangeFlightDate.setVisibility(View.VISIBLE);
      }
      // These lookups use the card's flight reference through the timeline rather than the dataId
      // scan above, and the click handler captures the flight and journey they return.
      Flight flightChangeDate = timeline.getFlightForId(flightCard.getFlightReference());
      Journey journey = timeline.getJourneyForConfNumber(flightChangeDate.getConfirmationCode());

      // Picks the URL from the FLIGHT_NOTICE card for this flight, and the last such card wins.
      // The field is cleared first and then assigned only on a match.
      changeFlightDateUrl = null;
      List<Card> Cards = timeline.getCards();
      for (int cardPos = 0; cardPos < Cards.size(); cardPos++)
      {
        Card card = Cards.get(cardPos);
        if ((Objects.equals(card.getDataReference().get("flight"), flightChangeDate.getDataId())) && (card.getCardType().equals("FLIGHT_NOTICE"))) {
          changeFlightDateUrl = ((String)card.getDataReference().get("url"));
        }
      }
      // The lambda can only capture effectively final locals, and flightCanceled is reassigned
      // inside the loop, so it is copied here.
      final boolean isCancelLocal = flightCanceled;
      final List<Flight> list = flightList;
      // Each bind replaces the listener, so a recycled holder never keeps a handler for an earlier
      // flight.
      this.textViewChangeFlightDate.setOnClickListener(view ->
      {
        // Checks run in a fixed order: a delay on any leg of the booking opens the notice URL,
        // then a weather alert opens the update screen, then cancellation or completed reschedule
        // opens the URL, and only otherwise does the change-date flow start.
        if (checkForDelay(list, flightChangeDate))
        {
          UniversalUtils.openWebPageInBrowser(context, changeFlightDateUrl);
          return;
        }
        if (checkForWeatherAlert(list, flightChangeDate))
        {
          // Flight, journey and confirmation code are stored on the application object before
          // UpdateDetailsActivity starts with the WEATHER_ALERT screen extra. Because
          // checkForWeatherAlert looks at every leg, this can run even when this flight's own
          // disposition did not hide the button.
          activity.getAllegiantApplication().setFlight(flightChangeDate);
          activity.getAllegiantApplication().setSelectedJourney(journey);
          activity.getAllegiantApplication().setConfirmationNumber(flightChangeDate.getConfirmationCode());
          Intent modifyChangedDetails = new Intent(context, UpdateDetailsActivity.class);
          modifyChangedDetails.putExtra("from", UpdateDetailsActivity.Screen.WEATHER_ALERT);
          context.startActivity(modifyChangedDetails);
          return;
        }
        // Reached for a CANCELLED departure or a reschedule status of exactly "COMPLETE"; both
        // send the user to the same notice URL as a delay.
        if ((isCancelLocal) || ("COMPLETE".equals(flightChangeDate.getRescheduleStatus())))
        {
          isCancel = Boolean.valueOf(true);
          UniversalUtils.openWebPageInBrowser(context, changeFlightDateUrl);
        }
        else
        {
          isCancel = Boolean.valueOf(false);
          if (activity.getAllegiantApplication() != null) {
            Tracker alliagentTracker = activity.getAllegiantApplication().getDefaultTracker();
            HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();
            builder.setCategory("Site Click Tracking");
            // The event counts as a departure click only when this flight's number equals the
            // first flight in the list; any other leg is logged as a return.
            if (flightChangeDate.getFlightNumber().equals(list.get(0).getFlightNumber())) {
              builder.setAction("Change Date Departure Card");
            } else {
              builder.setAction("Change Date Return Card");
            }
            builder.setLabel("Mobile Change Flight Date");
            // Tracking is skipped when there is no tracker, but the change-date screen below still
            // starts.
            if (alliagentTracker != null) {
              alliagentTracker.send(builder.build());
            }
          }
          Intent withInformationIntent = new Intent(context, ChangeFlightDateCityActivity.class);

          withInformationIntent.putExtra("confirmationNumber", flightChangeDate.getConfirmationCode());
          withInformationIntent.putExtra("firstName", journey.getTravelerFirstName());
          withInformationIntent.putExtra("lastName", journey.getTravelerLastName());
          withInformationIntent.putExtra("redirectToReturnSegment", flightChangeDate.isRedirectToReturnSegment());
          withInformationIntent.putExtra("isForChangeFlightDate", true);
          context.startActivity(withInformationIntent);
        }
      });
      // A user-canceled departure drops its upper connector; every other status shows it.
      if (FlightStatusType.USER_CANCELLED.name().equals(statusName)) {
        this.continuousUpperLine.setVisibility(View.GONE);
      } else {
        this.continuousUpperLine.setVisibility(View.VISIBLE);
      }
    }
    else
    {
      // Unlike the arrival branch, this leaves flightBody's visibility unchanged; it is hidden
      // along with the card.
      this.cardview.setVisibility(View.GONE);
      this.continousBottomLine.setVisibility(View.GONE);
      this.continuousUpperLine.setVisibility(View.GONE);
      this.textViewChangeFlightDate.setVisibility(View.GONE);
    }
  }

  /**
   * True only when the flight has no disposition and either its departure or its arrival status is
   * DELAYED. For example, no disposition with a DELAYED departure gives true, while a DOT_DELAY
   * disposition gives false here; checkForDelay tests that case on its own.
   */
  public boolean isFlightDelay(Flight flight)
  {
    return (flight.getFlightDispositionType() == null) && (((flight.getDepartureStatus() != null) && (FlightStatusType.DELAYED.equals(flight.getDepartureStatus()))) || ((flight.getArrivalStatus() != null) && (FlightStatusType.DELAYED.equals(flight.getArrivalStatus()))));
  }
}
