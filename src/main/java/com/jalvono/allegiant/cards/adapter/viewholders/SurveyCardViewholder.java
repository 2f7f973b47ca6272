/*
 * Binds the post-flight survey card. It finds the card's flight in CardData, then rebuilds a
 * reused inner layout with a header and a description, adding a rate-trip button only when a
 * wheels-on time or actual arrival is known. The button starts the survey through TimelineActivity
 * with flight number, confirmation code and date, ignoring taps within 2000 ms of the last
 * accepted one. The bottom timeline line keeps its layout height when the journey has a hotel or
 * vehicle reservation whose feature is enabled, and otherwise is invisible at 50 px.
 */
package com.jalvono.allegiant.cards.adapter.viewholders;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.jalvono.allegiant.util.CrashLoggingHelper;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class SurveyCardViewholder extends RecyclerView.ViewHolder {

    private long lastClickExecuted = 0;
    /**
     * Debounce window in milliseconds: after a tap accepted at time t, a tap at t+1500 is dropped
     * and one at t+2500 goes through.
     */
    private final long CLICK_TIMEOUT = 2000;
    private final ConfigurationData configurationData;
    private CardView mainLayout;
    private View parentView;
    private LinearLayout parentLayout;
    private View headerView;
    private View surveyDescription;
    private TextView description;
    private View footerView;
    private Button rateTripBtn;

    private String surveyHash;

    private Context context;
    private View contLineUp;
    private View contLineBottom;
    private int contLineBottomHeight;


    public SurveyCardViewholder(View itemView, Context context, LayoutInflater inflater) {
        super(itemView);
        this.context = context;
        TimelineActivity timelineActivity = (TimelineActivity)this.context;
        // Configuration is read once per holder; a null result hides the bottom line on every
        // bind.
        configurationData = timelineActivity.getAllegiantApplication().loadConfigurationsFromPreferences();

        mainLayout = itemView.findViewById(R.id.cardViewPostFlightSurvey);
        parentView = inflater.inflate(R.layout.passengers_info_item, null);
        parentLayout = parentView.findViewById(R.id.linLayoutCheckinInner);

        headerView = inflater.inflate(R.layout.survey_trip_header_item, null);
        surveyDescription = inflater.inflate(R.layout.survey_trip_item, null);
        description = surveyDescription.findViewById(R.id.description_survey);
        footerView = inflater.inflate(R.layout.survey_trip_footer_item, null);
        rateTripBtn = footerView.findViewById(R.id.button_rate_trip);

        contLineUp = itemView.findViewById(R.id.cont_line_survey_up);
        contLineBottom = itemView.findViewById(R.id.cont_line_survey_bottom);
        // Saved before any bind can set the height to 50, so it can be restored once reservations
        // appear.
        contLineBottomHeight = contLineBottom.getLayoutParams().height;
    }

    public void configureSurveyCard(Card card, CardData data) {
        mainLayout.setVisibility(TimelineUtils.getCardVisibility(card));
        contLineUp.setVisibility(TimelineUtils.getCardVisibility(card));
        String dateWheelsDown = null;
        String actualArrival = null;
        String flightNumber = null;
        String itineraryNumber = null;
        String flightDate = null;
        String surveyId = null;
        String journeyId = null;

        // No break: if several flights match the card's "flight" reference, the last one supplies
        // every value.
        for (Flight f : data.getFlights()) {
            if (((String)card.getDataReference().get("flight")).equals(f.getDataId())) {
                actualArrival = f.getArrivalActualUTC();
                surveyHash = f.getSurveyHash();
                flightNumber = f.getFlightNumber();
                itineraryNumber = f.getConfirmationCode();
                journeyId = f.getJourneyId();
                // Keeps the first 10 characters of the scheduled departure; null or empty values
                // pass through unchanged.
                flightDate = f.getDepartureScheduledUTC() != null && f.getDepartureScheduledUTC().length() > 0 ? f.getDepartureScheduledUTC().substring(0, 10) : f.getDepartureScheduledUTC();
                surveyId = f.getDataId();
                dateWheelsDown = f.getWheelsOnTime();
            }
        }

        // Detach before rebuilding, because the header, description, footer and parentView are the
        // same objects on every bind and a view cannot be added while it still has a parent.
        parentLayout.removeAllViews();
        mainLayout.removeView(parentView);
        parentLayout.addView(headerView, 0);

        // With neither a wheels-on time nor an actual arrival, scenario 3 text shows without the
        // button; either value alone brings scenario 2 and the button.
        if (dateWheelsDown == null && actualArrival == null) {
            description.setText(R.string.survey_scenario_3);
            parentLayout.addView(surveyDescription, 1);
        } else {
            description.setText(R.string.survey_scenario_2);
            parentLayout.addView(surveyDescription, 1);
            parentLayout.addView(footerView, 2);
            // Effectively final copies let the anonymous listener capture this bind's values.
            String finalSurveyHash = surveyHash;
            String finalFlightNumber = flightNumber;
            String finalConfirmationCode = itineraryNumber;
            String finalFlightDate = flightDate;
            String finalFlightDataId = surveyId;
            rateTripBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (lastClickExecuted != 0 && Calendar.getInstance().getTimeInMillis() - lastClickExecuted < CLICK_TIMEOUT) {
                        return;
                    }
                    lastClickExecuted = Calendar.getInstance().getTimeInMillis();
                    TimelineActivity timelineActivity = (TimelineActivity) context;
                    JSONObject variables = new JSONObject();

                    // If put fails, the error is logged and the survey still starts with whatever
                    // keys were added.
                    try {
                        variables.put("Flight", finalFlightNumber);
                        variables.put("Itinerary", finalConfirmationCode);
                        variables.put("Date", finalFlightDate);
                    } catch (JSONException e) {
                        Log.e("SurveyCard", e.getMessage());
                        CrashLoggingHelper.logHandledException(e);
                    }

                    if (timelineActivity != null && finalSurveyHash != null) {
                        timelineActivity.startSurvey(finalFlightDataId, finalSurveyHash, variables);
                    }
                }
            });
        }

        mainLayout.addView(parentView);

        GroundTransportation car = null;
        for(GroundTransportation gt: data.getGroundTransportations()) {
            if (gt.getVehicleReservation() != null) {
                // String.valueOf turns the reservation's journey id into text, so a null journeyId
                // here never matches; the first match wins.
                if(String.valueOf(gt.getVehicleReservation().getJourneyId()).equals(journeyId)) {
                    car = gt;
                    break;
                }
            }
        }

        HotelReservation hotelRes = null;
        for (HotelReservation h: data.getHotelReservations()) {
            if(journeyId != null && journeyId.equals(h.getJourneyId())) {
                hotelRes = h;
                break;
            }
        }

        // Example: a hotel for the journey with hotels disabled and no car gives INVISIBLE at 50
        // px, and INVISIBLE still takes space, unlike GONE.
        if (configurationData != null) {
            if ((hotelRes != null && configurationData.isHotelsEnabled()) ||
                    (car != null && configurationData.isVehiclesEnabled())) {
                contLineBottom.setVisibility(View.VISIBLE);
                contLineBottom.getLayoutParams().height = contLineBottomHeight;
            } else {
                contLineBottom.setVisibility(View.INVISIBLE);
                contLineBottom.getLayoutParams().height = 50;
            }
        } else {
            contLineBottom.setVisibility(View.INVISIBLE);
            contLineBottom.getLayoutParams().height = 50;
        }
    }
}
