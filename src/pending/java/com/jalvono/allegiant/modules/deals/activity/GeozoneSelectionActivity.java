/*
 * Shows the geozones of one country code from the local database, with up to three recently
 * selected geozones of that country placed above the full list under a header label. Two ORM
 * queries produce cursors that feed two cursor adapters, which a merge adapter stacks into one
 * list view. A search view filters both adapters through their filter query providers, and a
 * country dialog replaces the country code and reloads both cursors. A tapped row, or an accepted
 * closest geozone from a location fix, either syncs deals with a new filter or goes back to the
 * caller as a result, depending on the default geozone id extra. Cursors are closed on stop and
 * destroy and requeried on restart.
 */
package com.jalvono.allegiant.modules.deals.activity;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.widget.SimpleCursorAdapter;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FilterQueryProvider;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.SearchView;
import com.github.rtyley.android.sherlock.roboguice.activity.RoboSherlockFragmentActivity;
import com.google.inject.Inject;
import com.j256.ormlite.android.AndroidDatabaseResults;
import com.j256.ormlite.dao.CloseableIterator;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.adapters.AlphabetizedAdapter;
import com.jalvono.allegiant.lib.commonsware.MergeAdapter;
import com.jalvono.allegiant.modules.checkin.data.DatabaseHelper;
import com.jalvono.allegiant.modules.deals.dto.rest.Coordinate;
import com.jalvono.allegiant.modules.deals.dto.rest.Geozone;
import com.jalvono.allegiant.modules.deals.ormlite.entity.CountryCode;
import com.jalvono.allegiant.modules.deals.ormlite.entity.GeozoneEntity;
import com.jalvono.allegiant.modules.deals.ormlite.util.OrmLiteUtil;
import com.jalvono.allegiant.modules.deals.service.rest.DealSyncHelper;
import com.jalvono.allegiant.modules.deals.service.rest.GeozoneTask;
import com.jalvono.allegiant.modules.deals.util.DealFilter;
import com.jalvono.allegiant.modules.deals.util.DealFilterUtil;
import com.jalvono.allegiant.modules.deals.util.GpsUtil;
import com.jalvono.allegiant.modules.deals.util.MenuUtil;
import com.jalvono.allegiant.modules.deals.util.MiscUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import roboguice.inject.InjectExtra;
import roboguice.inject.InjectView;

/**
 * 
 * Activity used to display the list of Geozones matching the current
 * Country Code. This activity also allow the user to select a different country
 * and find their geolocation. The selection activity provides the user with a
 * history of the last 3 Geozones they have selected.
 * 
 */

public class GeozoneSelectionActivity extends RoboSherlockFragmentActivity {
	private static final String LOG_TAG = DealFilterActivity.class
			.getSimpleName();

	/**
	 * Key of the result intent extra that carries the chosen geozone entity back to the caller.
	 */
	public static final String EXTRA_SELECTED_GEOZONE = "geozone";
	/**
	 * Both adapters bind the "name" column of each row to text1 of the platform multiple-choice
	 * row, so every geozone query must return a "name" column, plus the "_id" column that cursor
	 * adapters need.
	 */
	private static final String[] FROM_COLUMNS = { "name" };
	private static final int[] TO_VIEWS = { android.R.id.text1 };
	/**
	 * Optional extras: a starting country code, and a geozone id that both preselects a row and
	 * picks how a selection is handled.
	 */
	public static final String EXTRA_DEFAULT_GEOZONE_COUNTRY_ID = "geozoneCountryId";
	public static final String EXTRA_DEFAULT_GEOZONE_ID = "geozoneId";

	@InjectView(android.R.id.list)
	ListView mListView;

	@Inject
	DatabaseHelper mDatabaseHelper;
	RuntimeExceptionDao<GeozoneEntity, Integer> mGeozoneDao;
	RuntimeExceptionDao<CountryCode, Integer> mCountryCodeDao;

	TextView mRecentlySelectedLabel;

	SimpleCursorAdapter mRecentlySelectedAdapter;
	SimpleCursorAdapter mGeozoneAdapter;
	MergeAdapter mMergeAdapter;

	/**
	 * Falls back to "US" when the extra is absent and is replaced by the country dialog; it is
	 * bound to argument 0 of every geozone and recent query, including the filter queries, when
	 * they run.
	 */
	@InjectExtra(optional = true, value = EXTRA_DEFAULT_GEOZONE_COUNTRY_ID)
	String mDefaultGeozoneCountryCode = "US";

	/**
	 * Stays -1 when the extra is absent; with -1 a selection is synced as the deal filter, any
	 * other value returns the geozone to the caller, and only values of 1 or more are checked in
	 * the list.
	 */
	@InjectExtra(optional = true, value = EXTRA_DEFAULT_GEOZONE_ID)
	long mDefaultGeozoneId = -1;

	/**
	 * Cursors currently held by the two adapters; they are closed in onStop and onDestroy and
	 * replaced on each reload.
	 */
	Cursor mGeozoneCursor = null;
	Cursor mRecentlySelectedCursor = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.v(LOG_TAG, "onCreate");
		// The DAOs must exist before reloadCursors, which iterates the geozone DAO, and before any
		// row click.
		mGeozoneDao = mDatabaseHelper
				.getRuntimeExceptionDao(GeozoneEntity.class);
		mCountryCodeDao = mDatabaseHelper
				.getRuntimeExceptionDao(CountryCode.class);

		setContentView(R.layout.geozone_selection);

		// The merge adapter reports the underlying cursor row id, which is the geozone key
		// narrowed to int for the DAO, so a row from either section resolves to the same entity.
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				GeozoneEntity geozone = mGeozoneDao.queryForId(MiscUtil
						.safeLongToInt(id));
				finishActivityWithSelectedGeozone(geozone);
				mListView.setItemChecked(position, true);
			}
		});
		mListView.setTextFilterEnabled(true);
		// Multiple choice lets one geozone be checked in both the recent section and the full list
		// at once, which setAllInstancesOfItemChecked relies on.
		mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

		// The label must exist before reloadCursors, because reloadRecentlySelected sets its
		// visibility.
		mRecentlySelectedLabel = buildLabel(getString(R.string.geozone_recent_destinations_label));

		// The first reload creates both adapters, so the filter provider and the merge adapter
		// below can use them.
		reloadCursors();

		// Each filter request reruns the country query with the typed text as constraint; the
		// country code is read when the query runs, so a country picked later is honoured, and the
		// adapter takes the returned cursor in place of its current one.
		mGeozoneAdapter.setFilterQueryProvider(new FilterQueryProvider() {

			@Override
			public Cursor runQuery(CharSequence constraint) {
				QueryBuilder<GeozoneEntity, Integer> query = OrmLiteUtil
						.makeGeozoneForCountryCodeQuery(constraint.toString());
				try {
					PreparedQuery<GeozoneEntity> preparedQuery = query
							.prepare();
					preparedQuery.setArgumentHolderValue(0,
							mDefaultGeozoneCountryCode);
					return OrmLiteUtil.getCursorFromQuery(preparedQuery);
				} catch (SQLException e) {
					throw new RuntimeException(e);
				}
			}

		});

		// Recently selected header and list, followed by all geozones
		mMergeAdapter = new MergeAdapter();
		// Pieces are stacked as label, recent rows, then all geozones, so list positions count
		// through all three and position 0 is the label.
		mMergeAdapter.addView(mRecentlySelectedLabel);
		mMergeAdapter.addAdapter(mRecentlySelectedAdapter);
		mMergeAdapter.addAdapter(mGeozoneAdapter);
		mListView.setAdapter(mMergeAdapter);
		
		// Set the default checked item in the list
		setAllInstancesOfItemChecked(mDefaultGeozoneId);

		// Load dest list with default country code
		displayGeozones();

		// Build the action bar compat for proper functionality
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);

	}

	/**
	 * With default id -1, the selection becomes a filter with no trip and no date range, and the
	 * activity closes only after the deal sync succeeds; with any other id, for example 42, the
	 * entity goes back in the result intent with RESULT_OK and the activity finishes at once.
	 */
	private void finishActivityWithSelectedGeozone(GeozoneEntity geozone) {
		// Without a default geozone the selection becomes the deal filter
		if (mDefaultGeozoneId == -1) {
			// Save it as the filter.
			DealFilter dealFilter = new DealFilter();
			dealFilter.setTrip(false);
			dealFilter.setGeozone(geozone);
			dealFilter.setDateRange(false);
			syncDeals(dealFilter);
		} else {
			if (mDefaultGeozoneId == -2) {
				DealFilter dealFilter = new DealFilter();
				dealFilter.setTrip(false);
				dealFilter.setGeozone(geozone);
				dealFilter.setDateRange(false);
			}
			Intent intent = new Intent();
			intent.putExtra(EXTRA_SELECTED_GEOZONE, geozone);
			setResult(RESULT_OK, intent);
			finish();
		}
	}

	/**
	 * The filter is stored only when the sync succeeds, so a failed sync keeps the previous
	 * filter, shows a toast and leaves this screen open for another choice.
	 */
	private void syncDeals(final DealFilter dealFilter) {
		new DealSyncHelper(this) {
			@Override
			protected void onSuccess() {
				DealFilterUtil.setFilter(dealFilter);
				GeozoneSelectionActivity.this.finish();
			}

			@Override
			protected void onFailure() {
				Toast.makeText(GeozoneSelectionActivity.this,
						R.string.no_deals_label, Toast.LENGTH_SHORT).show();
			}

		}.syncDeals(dealFilter, true);
	}

	private void syncDealsNew(final DealFilter dealFilter) {
		new DealSyncHelper(this) {
			@Override
			protected void onSuccess() {
				DealFilterUtil.setFilter(dealFilter);
				Intent intent = new Intent();
				intent.putExtra(EXTRA_SELECTED_GEOZONE, dealFilter.getGeozone());
				GeozoneSelectionActivity.this.setResult(RESULT_OK, intent);
				GeozoneSelectionActivity.this.finish();
			}

			@Override
			protected void onFailure() {
				Toast.makeText(GeozoneSelectionActivity.this,
						R.string.no_deals_label, Toast.LENGTH_SHORT).show();
			}

		}.syncDeals(dealFilter, true);
	}

	/**
	 * Builds the recent-destinations header in code so it can be added to the merge adapter as its
	 * first piece.
	 */
	private TextView buildLabel(String text) {
		TextView result = new TextView(this);
		result.setText(text);
		result.setTextColor(getResources().getColor(R.color.allegiant_dark_blue));
		return result;
	}

	@Override
	protected void onResume() {
		Log.v(LOG_TAG, "onResume");
		super.onResume();

		// Forces the options menu to be rebuilt so the country icon follows the current country
		// code.
		invalidateOptionsMenu();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		Log.v(LOG_TAG, "onCreateOptionsMenu");
		getSupportMenuInflater().inflate(R.menu.menubar_geozone_selection, menu);

		// The country item shows the flag of the current code, set from updateCountryIcon.
		MenuItem menuItem = menu.findItem(R.id.menu_country);
		updateCountryIcon(menuItem);

		SearchManager searchManager = (SearchManager) this
				.getSystemService(Context.SEARCH_SERVICE);
		SearchView searchView = (SearchView) menu.findItem(R.id.menu_search)
				.getActionView();

		// Assumes current activity is the searchable activity
		if (searchView != null) {
			searchView.setSearchableInfo(searchManager
					.getSearchableInfo(getComponentName()));
			searchView.setIconifiedByDefault(false);

			SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
				@Override
				public boolean onQueryTextChange(String newText) {
					// Both adapters get the same text so the recent and full sections narrow
					// together; returning true marks the event as handled.
					if (mGeozoneAdapter.getFilter() != null) {
						mGeozoneAdapter.getFilter().filter(newText);
						mRecentlySelectedAdapter.getFilter().filter(newText);
					}
					return true;
				}

				@Override
				public boolean onQueryTextSubmit(String query) {
					if (mGeozoneAdapter.getFilter() != null) {
						mGeozoneAdapter.getFilter().filter(query);
						mRecentlySelectedAdapter.getFilter().filter(query);
					}
					return true;
				}
			};

			searchView.setOnQueryTextListener(queryTextListener);
		}

		// Menu entries shared with other screens are hidden here.
		menu.findItem(R.id.menu_my_deals).setVisible(false);
		menu.findItem(R.id.menu_options).setVisible(false);
		menu.findItem(R.id.menu_logout).setVisible(false);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Log.v(LOG_TAG, "onOptionsItemSelected");
		switch (item.getItemId()) {
		case R.id.menu_country:
			displayCountries();
			break;

		case R.id.menu_locate_me:
			if (checkLocationServicesAndThrowError()) {
				findClosestGeozone(this);
			}
			break;
		}
		// After the local cases, every item, including ones handled above, is also passed to the
		// shared menu handler, and the event is always reported as handled.
		MenuUtil.optionsItemSelected(this, item);
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return true;
	}

	/* ====================================================== Locate Me Logic */

	public boolean checkLocationServicesAndThrowError() {
		// True only when a best coordinate exists and at least one of the GPS or network providers
		// is enabled; every other case shows the settings alert and returns false, which stops the
		// locate-me lookup.
		boolean result = false;

		LocationManager lm = null;
		boolean gps_enabled = false, network_enabled = false;
		if (lm == null)
			lm = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);

		// A provider check that throws leaves its flag false, which counts as that provider being
		// off.
		try {
			gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
		} catch (Exception ex) {
		}
		try {
			network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		} catch (Exception ex) {
		}
		// Even with a provider on, no usable coordinate still leads to the settings alert.
		Coordinate gpsLoc = GpsUtil.getBestGpsCoords(this);

		if (gpsLoc == null) {
			showGPSAlert();
		} else if (!gps_enabled && !network_enabled) {
			// Location services are turned off
			showGPSAlert();
		} else {
			result = true;
		}
		return result;
	}

	/**
	 * Display an alert if location services are disabled.
	 */
	private void showGPSAlert() {
		// The dialog cannot be cancelled by back or outside touch, so the user has to choose
		// between opening the system location settings and dismissing it.
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle("Location Services");
		alertDialog
				.setMessage("This feature requires Location Services, please enable them in your system settings.");
		alertDialog.setCancelable(false);
		// Setting Positive Button
		alertDialog.setPositiveButton("GPS Settings",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						Intent intent = new Intent(
								Settings.ACTION_LOCATION_SOURCE_SETTINGS);
						startActivityForResult(intent, 0);
						dialog.dismiss();
					}
				});

		// Setting Negative Button
		alertDialog.setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
					}
				});
		alertDialog.show();
	}

	/* ================================================= Local Cursor Logic */

	private void reloadCursors() {
		// Requeries both sections for the current country code; it runs at creation, after a
		// country change and on restart, when the cursors closed in onStop must be replaced.
		reloadGeozonesForCountry();
		reloadRecentlySelected();
	}

	/**
	 * Takes the raw Android cursor out of the ORM iterator so a cursor adapter can use it; from
	 * here the adapter owns the cursor until it is swapped out or closed in onStop or onDestroy.
	 */
	private void reloadGeozonesForCountry() {
		PreparedQuery<GeozoneEntity> geozoneQuery;
		try {
			geozoneQuery = OrmLiteUtil.makeGeozoneForCountryCodeQuery()
					.prepare();
			geozoneQuery.setArgumentHolderValue(0, mDefaultGeozoneCountryCode);
			CloseableIterator<GeozoneEntity> iterator = mGeozoneDao
					.iterator(geozoneQuery);
			AndroidDatabaseResults results = (AndroidDatabaseResults) iterator
					.getRawResults();
			mGeozoneCursor = results.getRawCursor();
			// Before API 11 the activity also tracks the cursor through managed cursors;
			// stopManagingCursor is called before each close to drop that tracking.
			if (Build.VERSION.SDK_INT < 11) {
				startManagingCursor(mGeozoneCursor);
			}
			// The first call creates the adapter; later calls swap the new cursor in, and because
			// swapCursor returns the old cursor without closing it, it is closed here.
			if (mGeozoneAdapter == null) {
				mGeozoneAdapter = new AlphabetizedAdapter(
						this,
						android.R.layout.simple_list_item_multiple_choice,
						mGeozoneCursor, FROM_COLUMNS, TO_VIEWS);
			} else {
				Cursor oldGeozoneCursor = mGeozoneAdapter.swapCursor(mGeozoneCursor);
				if (oldGeozoneCursor != null) {
					stopManagingCursor(oldGeozoneCursor);
					oldGeozoneCursor.close();
				}
			}

		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}

	private void reloadRecentlySelected() {
		PreparedQuery<GeozoneEntity> recentlySelectedQuery;
		try {
			// The limit keeps the recent section to at most three geozones of the current country.
			recentlySelectedQuery = OrmLiteUtil.makeRecentlySelectedQuery()
					.limit(3L).prepare();
			recentlySelectedQuery.setArgumentHolderValue(0,
					mDefaultGeozoneCountryCode);
			mRecentlySelectedCursor = OrmLiteUtil
					.getCursorFromQuery(recentlySelectedQuery);

			if (Build.VERSION.SDK_INT < 11) {
				startManagingCursor(mRecentlySelectedCursor);
			}
			if (mRecentlySelectedAdapter == null) {
				mRecentlySelectedAdapter = new SimpleCursorAdapter(
						this,
						android.R.layout.simple_list_item_multiple_choice,
						mRecentlySelectedCursor,
						FROM_COLUMNS,
						TO_VIEWS,
						0);
				// The filter provider is attached only when the adapter is created, since later
				// reloads keep the same adapter.
				mRecentlySelectedAdapter
						.setFilterQueryProvider(new FilterQueryProvider() {
							@Override
							public Cursor runQuery(CharSequence constraint) {
								QueryBuilder<GeozoneEntity, Integer> query = OrmLiteUtil
										.makeRecentlySelectedQuery(constraint
												.toString());
								try {
									PreparedQuery<GeozoneEntity> preparedQuery = query
											.prepare();
									preparedQuery.setArgumentHolderValue(0,
											mDefaultGeozoneCountryCode);
									return OrmLiteUtil
											.getCursorFromQuery(preparedQuery);
								} catch (SQLException e) {
									throw new RuntimeException(e);
								}
							}
						});
			} else {
				Cursor oldRecentCursor = mRecentlySelectedAdapter
						.swapCursor(mRecentlySelectedCursor);
				if (oldRecentCursor != null) {
					stopManagingCursor(oldRecentCursor);
					oldRecentCursor.close();
				}
			}
			// The header shows only when at least one recent geozone exists; INVISIBLE hides it
			// but keeps its space at the top of the list.
			if (mRecentlySelectedCursor.getCount() > 0) {
				mRecentlySelectedLabel.setVisibility(View.VISIBLE);
			} else {
				mRecentlySelectedLabel.setVisibility(View.INVISIBLE);
			}
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}

	/* ============================================================= Display */

	private void displayGeozones() {
		// A reload rebuilds the rows and loses check marks, so the default id is checked again,
		// and the menu is refreshed so the flag icon follows a new country.
		reloadCursors();
		setAllInstancesOfItemChecked(mDefaultGeozoneId);
		supportInvalidateOptionsMenu();
	}

	/**
	 * Walks every merge position and checks each row whose id matches, so a geozone listed both as
	 * a recent row and in the full list is checked at both positions; ids below 1, such as the
	 * default -1, check nothing.
	 */
	private void setAllInstancesOfItemChecked(long id) {
		if (id >= 1) {
			for (int i = 0; i < mMergeAdapter.getCount(); i++) {
				long itemId = mMergeAdapter.getItemId(i);
				if (itemId == id) {
					mListView.setItemChecked(i, true);
				}
			}
			mGeozoneAdapter.notifyDataSetChanged();
		}

	}

	/* ============================================ Country Selection Dialog */

	private void displayCountries() {
		// All country codes with deals are read into a list before the dialog opens; a failure is
		// only printed, and then no dialog appears.
		try {
			// First get a list of all country codes with deals
			PreparedQuery<CountryCode> countryCodeQuery;

			countryCodeQuery = OrmLiteUtil
					.makeGeozoneForAllCountryCodeWithDealsQuery().prepare();
			CloseableIterator<CountryCode> iterator = mCountryCodeDao
					.iterator(countryCodeQuery);

			// Populate the list of countries to display
			List<CountryCode> countryCodes = new ArrayList<CountryCode>();
			while (iterator.hasNext()) {
				countryCodes.add(iterator.next());
			}

			showSelectionDialog(countryCodes);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Dialog item indexes match list indexes, so a tap maps straight back to its CountryCode;
	 * picking one replaces the country code and reloads both sections, and an empty list gives a
	 * dialog with no items.
	 */
	private void showSelectionDialog(final List<CountryCode> geozoneCountries) {		
		List<String> countries = new ArrayList<String>();
		for(CountryCode country: geozoneCountries){
			countries.add(country.getName());
		}
		final String[] items = countries.toArray(new String[countries.size()]);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int index) {
				mDefaultGeozoneCountryCode = geozoneCountries.get(index)
						.getCode();
				displayGeozones();
			}
		});
		final AlertDialog dialog = builder.create();

		dialog.show();
	}

	/**
	 * Compares case-insensitively against three codes, so "ca" and "CA" both get the same flag;
	 * any other code gets the empty flag.
	 */
	private void updateCountryIcon(MenuItem menuItem) {
		if (mDefaultGeozoneCountryCode.equalsIgnoreCase("US")) {
			menuItem.setIcon(R.drawable.icon_usa);
		} else if (mDefaultGeozoneCountryCode
				.equalsIgnoreCase("CA")) {
			menuItem.setIcon(R.drawable.icon_can);
		} else if (mDefaultGeozoneCountryCode
				.equalsIgnoreCase("MX")) {
			menuItem.setIcon(R.drawable.icon_mex);
		} else {
			menuItem.setIcon(R.drawable.ic_flag_empty);
		}
	}

	/**
	 * Ensure the cursor is closed when this activity exits.
	 */
	@Override
	protected void onDestroy() {
		Log.v(LOG_TAG, "onDestroy");
		super.onDestroy();
		// Closing here covers the case where the activity is destroyed without onRestart
		// requerying the cursors.
		if (mGeozoneCursor != null) {
			stopManagingCursor(mGeozoneCursor);
			mGeozoneCursor.close();
		}
		if (mRecentlySelectedCursor != null) {
			stopManagingCursor(mRecentlySelectedCursor);
			mRecentlySelectedCursor.close();
		}
	}

	@Override
	protected void onRestart() {
		// onStop closed both cursors, so fresh ones are swapped into the adapters before the list
		// shows again.
		super.onRestart();
		reloadCursors();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Cursors are released while the activity is not visible and requeried in onRestart.
		if (mGeozoneCursor != null) {
			stopManagingCursor(mGeozoneCursor);
			mGeozoneCursor.close();
		}
		if (mRecentlySelectedCursor != null) {
			stopManagingCursor(mRecentlySelectedCursor);
			mRecentlySelectedCursor.close();
		}
	}

	/**
	 * Locate Me function that grabs the users most recent GPS location
	 */
	public void findClosestGeozone(final Context context) {

		Coordinate coords = GpsUtil.getBestGpsCoords(context);

		if (coords == null) {
			Intent delegateActivity = new Intent(context,
					GeozoneSelectionActivity.class);
			context.startActivity(delegateActivity);
		}

		// Runs the geozone lookup for the coordinates in the background behind the task's progress
		// dialog, then offers its first result in a confirmation dialog; a null or empty result
		// shows nothing after the progress dialog closes.
		GeozoneTask geozoneTask = new GeozoneTask(context,
				1, coords, null, null) {

			@Override
			protected void onPreExecute() {
				mProgressDialog.setMessage((context
						.getString(R.string.generic_retrieving_data_message)));
				mProgressDialog.show();
			}

			@Override
			protected void onPostExecute(ArrayList<Geozone> results) {
				try {
					mProgressDialog.dismiss();
					// The first entry of a non-empty result list is taken as the closest geozone.
					if (null != results && !results.isEmpty()) {
						Geozone closest = results.get(0);
						makeUseGeozoneAlertDialog(context, closest).show();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		geozoneTask.execute();
	}

	/**
	 * Formats the geozone name into the confirmation message; OK looks up the local entity by the
	 * result's id and goes through the same finish path as a tapped row, while Cancel only closes
	 * the dialog. The builder is returned so the caller shows it.
	 */
	private AlertDialog.Builder makeUseGeozoneAlertDialog(Context context,
			final Geozone closest) {
		// Ask whether to use the closest geozone.
		String message = String.format(
				context.getString(R.string.closest_destination_detected_message),
				closest.getName());
		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
		alertBuilder.setCancelable(false);
		alertBuilder.setMessage(message);
		// When the user selects "OK", select the closest geozone.
		alertBuilder.setPositiveButton(R.string.generic_OK,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						GeozoneEntity geozone = mGeozoneDao.queryForId(closest
								.getId());
						finishActivityWithSelectedGeozone(geozone);
					}
				});
		// When the user selects "Cancel"...
		alertBuilder.setNegativeButton(R.string.generic_Cancel,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
					}
				});
		return alertBuilder;
	}

}
