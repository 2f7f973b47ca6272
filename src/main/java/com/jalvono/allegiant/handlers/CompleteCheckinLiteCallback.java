/*
 * Finishes a lite check-in. On success it marks the checked-in travelers in the local traveler
 * table, moves failed travelers out of the current selection, then downloads the trip's cards
 * again, stores them and shows the completion fragment. The follow-up cards request shows that
 * fragment whether it succeeds or fails, and sets the flight's journey id first in both cases.
 * When the check-in call itself fails, it sends a check-in status event and shows an error dialog
 * instead.
 */
package com.jalvono.allegiant.handlers;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.cards.database.FlightDataSource;
import com.jalvono.allegiant.cards.database.TravelerDataSource;
import com.jalvono.allegiant.cards.models.Journey;
import com.jalvono.allegiant.cards.models.Timeline;
import com.jalvono.allegiant.cards.models.Traveler;
import com.jalvono.allegiant.cards.utils.TimelineUtils;
import com.jalvono.allegiant.modules.checkin.activity.ReviewCheckinActivity;
import com.jalvono.allegiant.restservices.CardsRestService;
import com.jalvono.allegiant.restservices.model.CompleteCheckInLiteResponse;

import java.util.List;

import org.joda.time.DateTime;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompleteCheckinLiteCallback implements Callback<CompleteCheckInLiteResponse> {
    private ReviewCheckinActivity activity;
    private AllegiantApplication application;
    private FlightDataSource dataSource;
    private TravelerDataSource travelerDataSource;

    /**
     * The context must be a ReviewCheckinActivity. Both data sources share the one database handle
     * opened here, and only the flight source is initialised.
     */
    public CompleteCheckinLiteCallback(Context context) {
        this.activity = (ReviewCheckinActivity) context;
        this.application = activity.getAllegiantApplication();
        SQLiteDatabase db = application.getTimelineDBHelper().open();
        dataSource = new FlightDataSource(db);
        travelerDataSource = new TravelerDataSource(db);
        dataSource.init();
    }

    @Override
    public void onFailure(Call<CompleteCheckInLiteResponse> call, Throwable throwable) {
        activity.sendCheckinStatusGAEvent("failed", "Check-in Failure", false);
        activity.showCustomDialog(false);
        activity.showError(null, "Please check your internet connection and try again.", null);
    }

    @Override
    public void onResponse(Call<CompleteCheckInLiteResponse> call, Response<CompleteCheckInLiteResponse> response) {
        CompleteCheckInLiteResponse checkinLiteResponse = response.body();
        // Success needs both a successful HTTP status and a body, so a successful reply without a
        // body counts as a failure.
        if (response.raw().isSuccessful() && checkinLiteResponse != null) {
            activity.sendCheckinStatusGAEvent("completed", "Check-in Complete", true);
            updateTravelersCheckInStatusLocally(checkinLiteResponse);
            // The local traveler updates run before the cards request, so the selection it reads
            // already excludes travelers who failed to check in.
            updateCardsAndGoToNextFragment(checkinLiteResponse);
        } else {
            activity.sendCheckinStatusGAEvent("failed", "Check-in Failure", false);
            activity.showCustomDialog(false);
            activity.showError(null, "We're sorry, there seems to be a problem and we are unable to check you in.", null);
        }
    }

    private void updateTravelersCheckInStatusLocally(CompleteCheckInLiteResponse checkinLiteResponse) {
        // Travelers are read by the current confirmation number; a traveler listed as neither
        // succeeded nor failed is left untouched.
        List<Traveler> travelers = travelerDataSource.getTravelersByConfCode(application.getConfirmationNumber());
        List<String> successfulCheckedInTravelersId = checkinLiteResponse.getSuccessfulCheckInTravelerIds();
        // All travelers checked in by this reply share one timestamp.
        DateTime checkInDate = new DateTime();

        for (Traveler traveler : travelers) {
            if (successfulCheckedInTravelersId.contains(traveler.getId())) {
                traveler.setCheckedIn(true);
                traveler.setCheckInDate(checkInDate);

                // Coordinates are stored only when the application has a location; otherwise the
                // traveler keeps the values it already had.
                Location location = application.getLocation();
                if (location != null) {
                    traveler.setCheckInLatitude(location.getLatitude());
                    traveler.setCheckInLongitude(location.getLongitude());
                }
                travelerDataSource.update(traveler);
            } else if (checkinLiteResponse.getFailedCheckInTravelerIds().contains(traveler.getId())) {
                activity.getFailedToCheckInTravelers().add(traveler);
                // Drop the traveler from the current selection
				application.getSelectedTravelerIdList().remove(traveler.getId());
				// This removal depends on Traveler equality with the entries of the selected list.
				application.getSelectedTravelerList().remove(traveler);
            }
        }
    }

    private void updateCardsAndGoToNextFragment(final CompleteCheckInLiteResponse checkinLiteResponse) {
        String confirmationNumber = application.getConfirmationNumber();
        // When there is no primary traveler, empty names are sent to the cards request.
        Traveler traveler = TimelineUtils.getPrimaryTraveler(application.getSelectedTravelerList());
        String firstname = traveler != null ? traveler.getFirstName():"";
        String lastname = traveler != null ? traveler.getLastName():"";

        CardsRestService restService = activity.getRetrofit().create(CardsRestService.class);
        Call<Timeline> call = restService.getCards(confirmationNumber, firstname, lastname);
        // The cards call runs asynchronously, and the progress dialog stays up until it answers.
        call.enqueue(new Callback<Timeline>() {
            @Override
            public void onFailure(Call<Timeline> call, Throwable throwable) {
                activity.showCustomDialog(false);
                updateJourneyId(checkinLiteResponse);
                activity.replaceFragmentWithCompleteCheckinLiteFragment();
            }

            @Override
            public void onResponse(Call<Timeline> call, Response<Timeline> response) {
                activity.showCustomDialog(false);
                Timeline timeline = response.body();
                // A failed or empty cards reply skips the store but still finishes the flow, so
                // the completion screen is shown in every case.
                if (response.raw().isSuccessful() && timeline != null && timeline.getCardData() != null) {
                    // The timeline gets a new journey keyed by its own confirmation number before
                    // it is inserted or updated.
                    timeline.setJourney(Journey.createJourney().confirmationCode(timeline.getConfirmationNumber()));
                    dataSource.insertOrUpdateTimeline(timeline);
                }
                updateJourneyId(checkinLiteResponse);
                activity.replaceFragmentWithCompleteCheckinLiteFragment();
            }
        });
    }

    /**
     * Sets the flight's journey id from each successful traveler in turn, so when there are
     * several, the last one in the list wins.
     */
    private void updateJourneyId(CompleteCheckInLiteResponse checkinLiteResponse) {
        List<Traveler> travelers = travelerDataSource.getTravelersByConfCode(application.getConfirmationNumber());
        for (Traveler traveler: travelers) {
            if (checkinLiteResponse.getSuccessfulCheckInTravelerIds().contains(traveler.getId())) {
                application.getFlight().setJourneyId(traveler.getJourneyId());
            }
        }
    }
}
