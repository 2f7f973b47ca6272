/*
 * Keeps the current deal filter in the injected Metadata store and chooses its starting value. On
 * start-up it takes the first journey with several flights and builds a trip filter from the
 * destination airport's zones and flight dates. If that gives no filter, or there is no such
 * journey, it uses the device location: a GeozoneTask finds zones, the first is offered in a
 * dialog, and once the user accepts and deals sync, a single-zone filter is saved and the slide
 * view opens. It can also rebuild a DealFilter from Metadata and format it as a one-line HTML
 * label.
 */
package com.jalvono.allegiant.modules.deals.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.widget.Toast;

import com.google.inject.Inject;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.data.Metadata;
import com.jalvono.allegiant.modules.checkin.data.DatabaseHelper;
import com.jalvono.allegiant.modules.checkin.data.JourneyDetailsDao;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.FlightDetails;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.JourneyDetails;
import com.jalvono.allegiant.modules.deals.activity.GeozoneSelectionActivity;
import com.jalvono.allegiant.modules.deals.activity.SlideViewActivity;
import com.jalvono.allegiant.modules.deals.dto.rest.Coordinate;
import com.jalvono.allegiant.modules.deals.dto.rest.Geozone;
import com.jalvono.allegiant.modules.deals.ormlite.entity.GeozoneEntity;
import com.jalvono.allegiant.modules.deals.ormlite.util.OrmLiteUtil;
import com.jalvono.allegiant.modules.deals.service.rest.DealSyncHelper;
import com.jalvono.allegiant.modules.deals.service.rest.GeozoneTask;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DealFilterUtil {
	/**
	 * Filled by injection; every method reads these without a null check, so they must be set
	 * before any call.
	 */
	@Inject static DatabaseHelper databaseHelper;
	@Inject static Metadata metadata;
	/**
	 * Cached DAOs, created from databaseHelper on first use and shared by all later calls.
	 */
	static RuntimeExceptionDao<GeozoneEntity, Integer> geozoneDao;
	static JourneyDetailsDao journeyDetailsDao;
	private static final String DATE_COLOUR = "grey";
	/**
	 * Three-letter month and two-digit day, e.g. "Mar 05".
	 */
	private static final DateTimeFormatter DATE_FORMATTER = DateTimeFormat.forPattern("MMM dd");

	/**
	 * Builds the label from Metadata, e.g. a trip to Denver from Mar 05 to Mar 09 gives "Trip:
	 * Denver" followed by "Mar 05 - Mar 09" in grey; without a date range the grey part is empty.
	 */
	public static Spanned retrieveFilterText() {
		// fetch filter data
		String destinationString = metadata.filterGetDestinationName();
		// check multiple destination case - note that metadata only contains first destination
		if (metadata.filterGetGeozoneIds().size() > 1 ) {
			destinationString="Multiple destinations";
		}
		String datesString = "";
		boolean isTrip = metadata.filterIsTrip();
		boolean isDateRange = metadata.filterIsDateRange();

		// format filter string
		if (isTrip)
			destinationString = "Trip: " + destinationString;
		if (isDateRange) {
			LocalDate fromDate = metadata.filterGetFromDate();
			LocalDate toDate = metadata.filterGetToDate();
			datesString = fromDate.toString(DATE_FORMATTER);
			// The to date is optional; without it only the from date is shown.
			if (toDate != null)
				datesString = datesString + " - " + toDate.toString(DATE_FORMATTER);
		}
		// Reached with an empty name only when not a trip, because the "Trip: " prefix makes the
		// string non-empty.
		if(destinationString.length() == 0)
			destinationString= "Select a Destination...";
		return Html.fromHtml(String.format("%s <font color=\"%s\">%s</font>", destinationString, DATE_COLOUR, datesString));
	}

	/**
	 * A null filter makes setFilter throw NullPointerException, and the catch turns that into the
	 * location-based fallback with the dialog enabled.
	 */
	public static void setByJourneyDetails(JourneyDetails journeyDetails, Context context) {
		DealFilter filter = createFilterFromJourneyDetails(journeyDetails);
		try {
			setFilter(filter);
		} catch(NullPointerException e) {
			findClosestGeozoneOrSelect(context, true);
		}
	}

	public static DealFilter createFilterFromJourneyDetails(JourneyDetails journeyDetails) {
		// The first flight is taken as the outbound leg and the second, if present, as the return;
		// a journey with no flights throws IndexOutOfBoundsException here.
		ArrayList<FlightDetails> flights = new ArrayList<FlightDetails>(journeyDetails.getFlights());
		FlightDetails departureFlight = flights.get(0);
		FlightDetails returnFlight = null;
		if(flights.size() > 1) {
			returnFlight = flights.get(1);
		}

		return createFilterFromFlightDetails(departureFlight, returnFlight);
	}

	public static DealFilter createFilterFromFlightDetails(FlightDetails departureFlight, FlightDetails returnFlight) {
		DealFilter filter = new DealFilter();
		try {
			filter.setTrip(true);

			filter.setDateRange(true);

			List<GeozoneEntity> destZones = (OrmLiteUtil.lookupGeozonesForAirportCode(departureFlight.getDestinationAirportCode()));
			
			// A filter is returned only when the destination airport maps to more than one zone;
			// one or no zones, or any exception during lookup, give null.
			if (destZones.size() > 1) {

				filter.setGeozones(destZones);

				LocalDateTime departureArrivalTime = new LocalDateTime(departureFlight.getDestinationDateLocal());
				// Without a return flight, Joda reads the null instant as the current time, so the
				// to date becomes today.
				LocalDateTime returnDepartureTime = new LocalDateTime(returnFlight != null ? returnFlight.getDepartureDateLocal() : null);

				// From is the local arrival date at the destination; to is the local departure
				// date of the return flight.
				filter.setFromDate(departureArrivalTime.toLocalDate());
				filter.setToDate(returnDepartureTime.toLocalDate());
			} else {
				filter = null;
			}
		} catch(Exception e) {
			e.printStackTrace();
			filter = null;
		}
		return filter;
	}

	/**
	 * Copies the filter into Metadata and marks it active; a null filter throws
	 * NullPointerException, which setByJourneyDetails relies on.
	 */
	public static void setFilter(DealFilter filter) {
		assert(filter.getFromDate().isBefore(filter.getToDate()));

		metadata.filterSetActive(true);
		// An empty zone list leaves the stored ids, name and state as they were; otherwise all ids
		// are stored but only the first zone's name and state.
		if (filter.getGeozone() != null){
			metadata.filterSetGeozoneIdsEntities(filter.getAllGeozones()); 
			metadata.filterSetDestinationName(filter.getGeozone().getName());
			metadata.filterSetDestinationState(filter.getGeozone().getState()); 
		}
		metadata.filterSetDateRange(filter.isDateRange());
		metadata.filterSetFromDate(filter.getFromDate());
		metadata.filterSetToDate(filter.getToDate());
		metadata.filterSetTrip(filter.isTrip());
	}

	/**
	 * Returns an empty filter; the call also makes sure the zone DAO is cached.
	 */
	public static DealFilter getNewFilter() {
		DealFilter retrievedFilter = new DealFilter();
		if(geozoneDao == null)
			geozoneDao = databaseHelper.getRuntimeExceptionDao(GeozoneEntity.class);
		return retrievedFilter;
	}

	public static long getZonesCount(){
		if(geozoneDao == null)
			geozoneDao = databaseHelper.getRuntimeExceptionDao(GeozoneEntity.class);
		// Counts every zone row in the local database.
		return geozoneDao.countOf();
	}
	
	
	/**
	 * Rebuilds a filter from Metadata, loading each stored zone id through the DAO in stored
	 * order; it returns a new object or throws, never null.
	 */
	public static DealFilter getFilter() {
		DealFilter retrievedFilter = new DealFilter();
		
		if(geozoneDao == null)
			geozoneDao = databaseHelper.getRuntimeExceptionDao(GeozoneEntity.class);
		geozoneDao.queryForAll();
		
		List<GeozoneEntity> retrievedZones = new ArrayList<GeozoneEntity>();
		for(Integer GeoId : metadata.filterGetGeozoneIds()){
			GeozoneEntity entity = geozoneDao.queryForId(GeoId);
			assert(retrievedFilter.getFromDate().isBefore(retrievedFilter.getToDate()));
			retrievedZones.add(entity);
		}
		
		retrievedFilter.setDateRange(metadata.filterIsDateRange());
		retrievedFilter.setFromDate(metadata.filterGetFromDate());
		retrievedFilter.setToDate(metadata.filterGetToDate());
		retrievedFilter.setTrip(metadata.filterIsTrip());
		retrievedFilter.setGeozones(retrievedZones);
		
		return retrievedFilter;
	}

	public static boolean isFilterValid() {
		// Since getFilter never returns null, the result follows filterIsActive unless loading the
		// filter throws.
		return metadata.filterIsActive() && getFilter() != null;
	}

	/**
	 * Behaves like the two-argument form with the question enabled.
	 */
	public static void initializeFilter(Context context) {
		if (journeyDetailsDao == null) {
			journeyDetailsDao = databaseHelper.getJourneyDetailsDao();
		}
		// Only journeys with several flights count; the first one returned is used.
		List<JourneyDetails> journeys = journeyDetailsDao.retrieveTripsWithMultipleFlights();
		if(!journeys.isEmpty()) {
			JourneyDetails lastJourney = journeys.get(0);

			setByJourneyDetails(lastJourney, context);
		} else {
			findClosestGeozoneOrSelect(context, true);
		}
	}

	public static void initializeFilter(Context context, boolean shouldShowQuestion) {
		if (journeyDetailsDao == null) {
			journeyDetailsDao = databaseHelper.getJourneyDetailsDao();
		}
		List<JourneyDetails> journeys = journeyDetailsDao.retrieveTripsWithMultipleFlights();
		if(!journeys.isEmpty()) {
			JourneyDetails lastJourney = journeys.get(0);

			setByJourneyDetails(lastJourney, context);
		} else {
			findClosestGeozoneOrSelect(context, shouldShowQuestion);
		}
	}

	/**
	 * With no location and showDialog set, the user picks a zone by hand; otherwise a GeozoneTask
	 * runs, even with a null coordinate when showDialog is false.
	 */
	private static void findClosestGeozoneOrSelect(final Context context, final boolean showDialog) {
		Coordinate myLocationCoordinate = GpsUtil.getBestGpsCoords(context);
		if(myLocationCoordinate == null && showDialog) {
			Intent deal = new Intent(context, GeozoneSelectionActivity.class);
			context.startActivity(deal);
		} else {
			GeozoneTask task = new GeozoneTask(context, 1, myLocationCoordinate, null, null) {

				@Override
				protected void onPreExecute() {
					mProgressDialog.setMessage(context.getString(R.string.generic_retrieving_data_message));
					mProgressDialog.show();
				}

				@Override
				protected void onPostExecute(final ArrayList<Geozone> geozones) {
					try {
						if (mProgressDialog.isShowing()) {
							mProgressDialog.dismiss();
							// Cleared after dismissal; any error while dismissing is only printed,
							// so the result handling below still runs.
							mProgressDialog = null;
							System.gc();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

					// Only the first zone in the result is offered. When showDialog is false the
					// toast is shown whatever the result, so this path never sets a filter.
					if(geozones != null && geozones.size() != 0 && showDialog) {
						Geozone closest = geozones.get(0);
						// A nearest zone with no deals sends the user straight to manual selection
						// instead of asking.
						if(closest.getNumberOfDeals() > 0) { 
							AlertDialog.Builder alertDialog = makeUseGeozoneAlertDialogOrSelect(context, closest);
							alertDialog.show();
						} else {
							Intent deal = new Intent(context, GeozoneSelectionActivity.class);
							context.startActivity(deal);
						}
					} else {
						Toast.makeText(context,R.string.no_geozones_warning, Toast.LENGTH_LONG).show();
					}
				}
			};
			task.execute();
		}
	}

	private static AlertDialog.Builder makeUseGeozoneAlertDialogOrSelect(final Context context, final Geozone closest) {
		// The resource string is formatted with the zone name as its only argument.
		String message = String.format(context.getString(R.string.closest_destination_detected_message),closest.getName());

		AlertDialog.Builder Builder = new AlertDialog.Builder(context);
		// Not cancelable, so the dialog closes only through OK or Cancel.
		Builder.setCancelable(false);
		Builder.setMessage(message);

		Builder.setPositiveButton(R.string.generic_OK, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// Loads the zone by the id from the task result and builds a filter with that one
				// zone, no trip and no dates.
				RuntimeExceptionDao<GeozoneEntity, Integer> dao = databaseHelper.getRuntimeExceptionDao(GeozoneEntity.class);
				
				GeozoneEntity geozoneEntity = dao.queryForId(closest.getId());
				final DealFilter dealFilter = new DealFilter();
				dealFilter.setTrip(false);

				dealFilter.setGeozone(geozoneEntity);

				dealFilter.setDateRange(false);

				// The filter is not saved here; syncDeals saves it only after a successful sync.
				syncDeals(context, dealFilter);

			}
		});

		Builder.setNegativeButton(R.string.generic_Cancel, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, final int id) {
				// Declining the suggestion falls back to manual zone selection.
				Intent deal = new Intent(context, GeozoneSelectionActivity.class);
				context.startActivity(deal);
			}
		});

		return Builder;
	}

	private static void syncDeals(final Context context, final DealFilter dealFilter) {
		DealSyncHelper dealSyncHelper = new DealSyncHelper(context) {

			@Override
			protected void onSuccess() {
				// Saved only on success, so a failed sync leaves the earlier Metadata filter
				// untouched.
				DealFilterUtil.setFilter(dealFilter); 
				Intent deal = new Intent(context, SlideViewActivity.class);
				// CLEAR_TOP finishes the activities above an existing slide view in the task
				// instead of stacking a new one.
				deal.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(deal);
			}

			@Override
			protected void onFailure() {
				Toast.makeText(context, R.string.no_deals_label, Toast.LENGTH_SHORT).show();
			}
		};
		dealSyncHelper.syncDeals(dealFilter, true);
	}

	/**
	 * Stores the last deal sync time in Metadata; getDealsUpdatedOn reads it back.
	 */
	public static void setDealsUpdatedOn(DateTime dealsUpdatedOn) {
		metadata.setDealsLastSyncedDate(dealsUpdatedOn);
	}

	public static DateTime getDealsUpdatedOn() {
		return metadata.getDealsLastSyncedDate();
	}
}
