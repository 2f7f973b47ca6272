/*
 * Turns the application's last known location into a Coordinate of decimal strings, e.g. latitude
 * 36.08 becomes "36.08", or null when no location is known. The context's application must be an
 * AllegiantApplication, otherwise the cast throws.
 */
package com.jalvono.allegiant.modules.deals.util;

import android.content.Context;
import android.location.Location;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.modules.deals.dto.rest.Coordinate;

public class GpsUtil {

	public static final Coordinate getBestGpsCoords(Context context) {
		Coordinate coordinate;
		Location bestLocation = ((AllegiantApplication)context.getApplicationContext()).getLocation();

		if (bestLocation == null) {
			coordinate = null;
		} else {
			coordinate = new Coordinate(String.valueOf(bestLocation.getLatitude()), String.valueOf(bestLocation.getLongitude()));
		}

		return coordinate;
	}
}
