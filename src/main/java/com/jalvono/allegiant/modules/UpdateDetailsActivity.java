/*
 * Activity that hosts either the update-details fragment or the travel-alert fragment, chosen by
 * the Screen value in the "from" intent extra. It reads flight and traveler state from the
 * application object, opens the timeline database through the application's helper, and rebuilds
 * its data sources when CardsRestTask delivers a new timeline. Hosted fragments call back into it
 * for the toolbar title, the close icon and the start of the flight-change screen. When no flight
 * is loaded it shows an error dialog instead of building the screen.
 */
package com.jalvono.allegiant.modules;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.database.AbstractDataSource;
import com.jalvono.allegiant.cards.database.CardsDataSource;
import com.jalvono.allegiant.cards.database.FlightDataSource;
import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.cards.models.Journey;
import com.jalvono.allegiant.cards.models.Timeline;
import com.jalvono.allegiant.cards.models.Traveler;
import com.jalvono.allegiant.cards.tasks.CardsRestTask;
import com.jalvono.allegiant.handlers.DialogClickListener;
import com.jalvono.allegiant.lib.activities.BaseActivity;
import com.jalvono.allegiant.modules.options_menu.fragment.OptionsMenuFragment;
import com.jalvono.allegiant.modules.travelalert.TravelAlertFragment;
import com.jalvono.allegiant.modules.upsell.activity.ChangeFlightDateCityActivity;

import java.util.ArrayList;
import java.util.List;

public class UpdateDetailsActivity extends BaseActivity implements CardsRestTask.CardsRestCallFinished {

	/**
	 * Both hosted fragments use this tag, since each one replaces the other in the same container.
	 */
	public static final String UpdateDetailsFragmentTAG = "UpdateDetailsFragmentTAG";
	private static final String BACK_STACK_ROOT_TAG = "root_fragment";

	@BindView(R.id.toolbar_title_text)
	TextView titleText;

	private CardsDataSource cardsDataSource;
	AllegiantApplication application;

	private ImageView closeIcon;
	private FragmentManager fragmentManager;

	/**
	 * Values passed in the "from" extra; any value other than EQSWAP, including a missing extra,
	 * leads to the travel-alert screen.
	 */
	public enum Screen {
		EQSWAP, WEATHER_ALERT
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update_details);
		AllegiantApplication.component().inject(this);
		ButterKnife.bind(this);
		Screen screen = (Screen) getIntent().getSerializableExtra("from");
		application = super.getAllegiantApplication();
		// Without a flight, setup stops here: neither fragment is added and the toolbar is left
		// unconfigured.
		if (application.getFlight() == null) {
			showError(null, getString(R.string.unable_to_retrieve_trip_details_message), new DialogClickListener(this, 2));
			return;
		}
		initData();
		getSupportActionBar().setDisplayShowCustomEnabled(true);
		getSupportActionBar().setCustomView(R.layout.custom_action_bar_layout);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		titleText = (TextView) findViewById(R.id.toolbar_title_text);
		findViewById(R.id.options_menu).setVisibility(View.INVISIBLE);
		findViewById(R.id.toolbar_refresh_btn).setVisibility(View.INVISIBLE);
		titleText.setTextSize(17);
		fragmentManager = getSupportFragmentManager();
		// Popping inclusively to the root tag clears any fragment transactions left on the back
		// stack before the first fragment is added.
		fragmentManager.popBackStack(BACK_STACK_ROOT_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
		closeIcon = (ImageView)findViewById(R.id.header_back);
		closeIcon.setBackground(null);

		if (screen == Screen.EQSWAP) {
			titleText.setText(R.string.title_update_details);
			addUpdateDetailsFragment();
		} else {
			titleText.setText(R.string.title_weather_alert);
			addTravelAlertFragment();
		}
	}

	private void initData() {
		// Both data sources share one database handle; initData runs again after each timeline
		// update, so the flight data source is rebuilt and initialised after new cards are stored.
		final SQLiteDatabase db = application.getTimelineDBHelper().open();
		AbstractDataSource<Flight> flightsDataSource = new FlightDataSource(db);
		cardsDataSource = new CardsDataSource(db);
		flightsDataSource.init();
	}

	/**
	 * Static entry point for the error dialog's listener; it leads to navigateToTimeline whichever
	 * button was pressed.
	 */
	public static void handleErrorDialogClick(UpdateDetailsActivity activity, final DialogInterface dialog, final int which) {
		activity.onErrorDialogConfirmed(dialog, which);
	}

	private void onErrorDialogConfirmed(final DialogInterface dialog, final int which) {
		navigateToTimeline();
	}

	private void navigateToProperScreen() {
		addUpdateDetailsFragment();
	}

	@Override
	public boolean onSupportNavigateUp() {
		onBackPressed();
		return true;
	}

	@Override
	public void updateTimeline(Timeline timeline) {
		// A null timeline, or one with no cards, skips storing and the traveler refresh, but data
		// is still re-initialised and the details fragment is still shown.
		if (timeline != null && !timeline.getCards().isEmpty()) {
			// Attaches a journey keyed by the timeline's confirmation number before the timeline
			// is saved.
			timeline.setJourney(Journey.createJourney().confirmationCode(timeline.getConfirmationNumber()));
			cardsDataSource.init();
			cardsDataSource.insertOrUpdateTimeline(timeline);
			refreshTravelersInformation(timeline);
		}
		initData();
		navigateToProperScreen();
	}

	@Override
	public void updateTrips(List<Timeline> timeLines) {
	}

	/**
	 * Keeps the timeline's travelers whose id appears in the application's selected-id list, in
	 * timeline order; e.g. travelers A, B, C with selected ids [C, A] give [A, C]. A duplicate id
	 * in the list adds the same traveler twice.
	 */
	private void refreshTravelersInformation(Timeline tl) {
		List<Traveler> allTravelers = tl.getCardData().getTravelers();
		List<Traveler> selectedTravelers = new ArrayList<Traveler>();

		List<String> selectedTravelersId = application.getSelectedTravelerIdList();

		for (Traveler traveler : allTravelers) {
			for (String travelerId : selectedTravelersId) {
				if (traveler.getId().equals(travelerId)) {
					selectedTravelers.add(traveler);
				}
			}
		}

		application.setSelectedTravelerList(selectedTravelers);

	}

	public TextView getTitleText() {
		return titleText;
	}

	public void addTravelAlertFragment() {
		TravelAlertFragment currentFragment = TravelAlertFragment.newInstance();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.replace(R.id.container, currentFragment, UpdateDetailsFragmentTAG);
		// commitAllowingStateLoss lets the replace run even after the activity's state has been
		// saved, at the cost of losing the change if the activity is restored.
		transaction.commitAllowingStateLoss();
	}

	public void addUpdateDetailsFragment() {
		UpdateDetailsFragment currentFragment = UpdateDetailsFragment.newInstance();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.replace(R.id.container, currentFragment, UpdateDetailsFragmentTAG);
		transaction.commitAllowingStateLoss();
	}

	/**
	 * Builds the intent for ChangeFlightDateCityActivity from the selected journey, the flight's
	 * redirect flags, the application's redirect flags and the five caller-supplied booleans, each
	 * passed as an extra. Nothing starts when the application reference is null.
	 */
	public void startChangeFlightDateCityActivity(boolean isForChangeFlighDate, boolean isForMakeChanges, boolean isForChangeFlighCity, boolean isForEswapChanges, boolean shouldAdWeatherAlertCancelFlow) {
		AllegiantApplication app = this.application;
		if (app != null) {
			Journey journey = app.getSelectedJourney();
			Intent intent = new Intent(this, ChangeFlightDateCityActivity.class);
			intent.putExtra("confirmationNumber", journey.getConfirmationCode());
			intent.putExtra("firstName", journey.getTravelerFirstName());
			intent.putExtra("lastName", journey.getTravelerLastName());
			intent.putExtra("redirectToReturnSegment", application.getFlight().isRedirectToReturnSegment());
			intent.putExtra("makeChangesRedirectToReturnSegment", application.getFlight().isMakeChangesRedirectToReturnSegment());
			intent.putExtra("isForChangeFlightDate", isForChangeFlighDate);
			intent.putExtra("makeChanges", isForMakeChanges);
			intent.putExtra("eswapChanges", isForEswapChanges);
			intent.putExtra("changeFlightCity", isForChangeFlighCity);
			intent.putExtra("redirectToSpecialServiceFragment", application.isRedirectToSpecialServiceFragment());
			intent.putExtra("redirectToCancelTripFragment", application.isRedirectToCancelTripFragment());
			intent.putExtra("shouldAdWeatherAlertCancelFlow", shouldAdWeatherAlertCancelFlow);
			startActivity(intent);
		}
	}

	@Override
	public AllegiantApplication getAllegiantApplication() {
		return application;
	}

	@Override
	public void onBackPressed() {
		// When the container shows the options menu fragment, the activity closes rather than
		// popping the back stack.
		if(fragmentManager.findFragmentById(R.id.container) instanceof OptionsMenuFragment) {
			finish();
		}else {
			super.onBackPressed();
		}
	}

	public ImageView getCloseIcon() {
		return closeIcon;
	}
}
