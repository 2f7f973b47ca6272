package com.jalvono.allegiant.util;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.cards.models.Timeline;
import com.jalvono.allegiant.gcm.RegistrationIntentService;

/**
 * Subscribes this device to push notifications for the flights of a timeline, through
 * RegistrationIntentService.
 */
public class GcmSubscriber {

    private final Context context;

    public GcmSubscriber(Context context) {
        this.context = context;
    }

    public void registerForGCM(Timeline timeline) {
        if (timeline.getCardData() == null || timeline.getCardData().getFlights() == null) {
            return;
        }
        Intent intent = new Intent(context, RegistrationIntentService.class);
        intent.putExtra("flights", Flight.convertFlightsToJson(timeline.getCardData().getFlights()));
        // The service puts itself in the foreground from Android O on.
        ContextCompat.startForegroundService(context, intent);
    }
}
