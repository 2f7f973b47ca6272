/*
 * Check-in screen for looking up a trip. It shows a ConfirmationFragment in a tabbed ViewPager,
 * and when results arrive through updateTimeline or updateTrips it stores the timelines and opens
 * TimelineActivity at a chosen card. onCreate binds views, opens the timeline database and builds
 * the CardsDataSource; pager and analytics setup waits for the first onResume. That one
 * CardsDataSource serves both the writes in update and navigateToTimeline's fallback lookup.
 */
package com.jalvono.allegiant.modules.checkin.activity;

import analytics.segment.ClickTracer;
import analytics.segment.TraceEndTracer;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvetra.algtskrcommon.views.SlidingTabLayout;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.activity.TimelineActivity;
import com.jalvono.allegiant.cards.database.CardsDataSource;
import com.jalvono.allegiant.cards.models.Journey;
import com.jalvono.allegiant.cards.models.Timeline;
import com.jalvono.allegiant.cards.tasks.CardsRestTask;
import com.jalvono.allegiant.cards.utils.ScrollUtils;
import com.jalvono.allegiant.cards.utils.TimelineUtils;
import com.jalvono.allegiant.lib.activities.BaseActivity;
import com.jalvono.allegiant.modules.checkin.fragment.ConfirmationFragment;
import com.jalvono.allegiant.restservices.model.ConfigurationData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


public class FindTripActivity extends BaseActivity implements 
    CardsRestTask.CardsRestCallFinished {
  private AllegiantApplication application;

  private CardsDataSource cardsDataSource;

  /**
   * Set when the intent carries empty_timeline true; it makes back also start MainActivity.
   */
  private boolean emptyTimelineFlow;

  /**
   * Guards initializeView so the pager and tab setup run on the first onResume only. It is reset
   * to false in onCreate, so a recreated activity builds them again.
   */
  private boolean initialized;
  private String passengerFirstName;
  private String passengerLastName;

  @BindView(R.id.find_trip_hdrtext)
  TextView titleText;

  private List<Fragment> initializeFragments() {
    List<Fragment> fragList = new ArrayList<Fragment>();
    fragList.add(Fragment.instantiate(this,
        ConfirmationFragment.class.getName()));
    return fragList;
  }

  private ViewPager initializePager(List<Fragment> fragList) {
    LxrPagerAdapter pagerAdapter =
        new LxrPagerAdapter(getSupportFragmentManager(), fragList);
    ViewPager pager = (ViewPager) findViewById(R.id.pager);
    pager.setAdapter(pagerAdapter);
    return pager;
  }

  /**
   * Runs from the first onResume, after onCreate has set application, which the tracker lookup
   * needs. It sends one screen view for the confirmation page, and later page changes only rename
   * the tracker's screen without sending another hit.
   */
  private void initializeView() {
    ViewPager pager = initializePager(initializeFragments());
    pager.setCurrentItem(0);

    final Tracker gaTracker = this.application.getDefaultTracker();
    String screenName =
        getString(R.string.google_analytics_checkin_confirmation_page_title);
    gaTracker.setScreenName(screenName);
    gaTracker.send(new HitBuilders.ScreenViewBuilder().build());

    pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      public void onPageScrollStateChanged(int position) {}

      public void onPageScrolled(int position, float offset, int offsetBy) {}

      public void onPageSelected(int position) {
    	  // The tracer calls bracket the handler. finally makes the exit run even if the lookup or focus
    	  // call throws.
    	  ClickTracer.onItemSelected(null);
    	  try {
			  EditText passExt = (EditText) FindTripActivity.this.findViewById(R.id.passenger_extLastName);
			  passExt.requestFocus();
			  String title = null;
			  // Page 0 is the confirmation tab; any other index uses the mobile lookup title.
			  if (position == 0)
				title = FindTripActivity.this
					  .getString(
							  R.string.google_analytics_checkin_confirmation_page_title);
			  else
				title = FindTripActivity.this
					  .getString(
							  R.string.google_analytics_checkin_mobile_lookup_page_title);
			  gaTracker.setScreenName(title);
		  } finally {
			  TraceEndTracer.exit(3);
		  }
      }
    });
    SlidingTabLayout slidingTabLayout =
        (SlidingTabLayout) findViewById(R.id.sliding_tabs);
    slidingTabLayout.setEqualWidthTabs(true);
    slidingTabLayout.setViewPager(pager);
  }

  /**
   * Picks the card index TimelineActivity opens at and passes it as the index extra. When
   * configuration is loaded, valid ground transport with vehicles enabled comes first, then a
   * valid hotel reservation with hotels enabled. Example: no ground transport, a hotel card at 3
   * and hotels enabled give index 3.
   */
  private void navigateToTimeline(Timeline timeline) {
    Intent intent = new Intent(this, TimelineActivity.class);

    int itemIndex = 0;
    ConfigurationData data = this.application.loadConfigurationsFromPreferences();

    if (data != null) {
      if ((TimelineUtils.isGroundTransValid(timeline))
              && (data.isVehiclesEnabled())) {
        itemIndex = ScrollUtils.getGroundTransportationPositionIndex(timeline);
      }
      else if ((TimelineUtils.isHotelReservationValid(timeline))
              && (data.isHotelsEnabled())) {
        itemIndex = ScrollUtils.getHotelReservationPositionIndex(timeline);
      }
    }

    // 0 counts as no match, so a match at position 0 also ends up here. The flight closest to now
    // is then searched in a timeline rebuilt from cardsDataSource rather than in the timeline
    // passed in.
    if (itemIndex == 0) {
      String flightId = TimelineUtils.closestToNowFlightId(timeline);
      Timeline tempTimeline = this.cardsDataSource.buildTimeline();
      itemIndex =
              ScrollUtils.getTimelineForFlightIdPositionIndex(tempTimeline.getCards(), flightId);
    }
    intent.putExtra("index", itemIndex);
    startActivity(intent);
  }

  private void setITNPassenger(String firstName, String lastName) {
    this.passengerFirstName = firstName;
    this.passengerLastName = lastName;
  }

  /**
   * super runs the usual back handling first; in the empty-timeline flow MainActivity is then
   * started as well.
   */
  public void onBackPressed() {
    super.onBackPressed();

    if (this.emptyTimelineFlow) {
      Intent intent = new Intent(this, MainActivity.class);
      startActivity(intent);
    }
  }

  /**
   * Order matters: setContentView comes before ButterKnife.bind so titleText exists, and
   * application is assigned before the database is opened through it.
   */
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_find_trip);
    ButterKnife.bind(this);

    this.application = ((AllegiantApplication) getApplication());
    this.titleText.setText(getResources().getString(
            R.string.checkin_travel_find_header_title));

    if (getIntent().getBooleanExtra("empty_timeline", false)) {
      this.emptyTimelineFlow = true;
    }
    this.initialized = false;

    SQLiteDatabase database =
        this.application.getTimelineDBHelper().open();
    this.cardsDataSource = new CardsDataSource(database);
    this.cardsDataSource.init();
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
  }

  /**
   * Returns true only for the home button, which is handled as back, including the empty-timeline
   * restart; other items go to super.
   */
  public boolean onOptionsItemSelected(MenuItem item) {
    String traceTag = FindTripActivity.class.getSimpleName();
    // The trace call runs for a non-null item, but exit(5) in finally runs on every path.
    if (item != null) {
      ClickTracer.onItemSelected(item.getActionView());
    }
	try {
	  int id = item.getItemId();
	  // android.R.id.home
	  if (id == 16908332) {
		onBackPressed();
		return true;
	  }
	  return super.onOptionsItemSelected(item);
	} finally {
		TraceEndTracer.exit(5);
	}
  }

  public void onResume() {
    super.onResume();
    if (!initialized) {
      this.initialized = true;
      initializeView();
    }
    invalidateOptionsMenu();
  }

  public void update(Timeline timeline) {
    if (timeline != null) {
      this.cardsDataSource.insertOrUpdateTimeline(timeline);
    }
  }

  /**
   * Single-trip result; the progress dialog is dismissed first, even for null. An empty card list
   * only shows a toast and the screen stays. Otherwise the ITN passenger's names are copied into
   * the passenger fields and set on the Journey with the confirmation number, and the timeline is
   * then stored and opened.
   */
  public void updateTimeline(Timeline timeline) {
    showProgressDialog(false);
    if (timeline == null) {
      return;
    }
    if (timeline.getCards().isEmpty()) {
      Toast.makeText(this, "Trip is no longer active.", Toast.LENGTH_LONG)
          .show();
    } else {
      setITNPassenger(this.application.getITNPassemger().getFirstName(),
          this.application.getITNPassemger().getLastName());
      timeline.setJourney(Journey.createJourney()
          .confirmationCode(timeline.getConfirmationNumber())
          .travelerFirstName(this.passengerFirstName)
          .travelerLastName(this.passengerLastName));
      update(timeline);
      navigateToTimeline(timeline);
    }
  }


  /**
   * Multi-trip result: each timeline gets a Journey with the user id and its confirmation number
   * and is stored in order. The first timeline with no cards shows a toast and returns, which
   * keeps earlier ones stored but skips navigation. Example: of three trips where the second is
   * empty, only the first is stored. Otherwise the last timeline is used for navigation.
   */
  public void updateTrips(List<Timeline> timelines) {
    showProgressDialog(false);
    if (timelines.isEmpty()) {
      return;
    }
    Iterator<Timeline> it = timelines.iterator();

    Timeline timeline = null;
    while (it.hasNext()) {
      timeline = it.next();
      if (timeline.getCards().isEmpty()) {
        Toast.makeText(this, "Trip is no longer active.", Toast.LENGTH_LONG)
            .show();
        return;
      } else {
        timeline.setJourney(Journey.createJourney()
            .allegiantUserID(this.application.getUserId_2())
            .confirmationCode(timeline.getConfirmationNumber()));

        update(timeline);
      }
    }
    navigateToTimeline(timeline);
  }

  /**
   * Pager adapter over a fixed fragment list; positions index straight into it, so a position
   * outside the list throws IndexOutOfBoundsException.
   */
  public class LxrPagerAdapter extends FragmentPagerAdapter {
	  private final List<Fragment> fragments;
	  public LxrPagerAdapter(FragmentManager mgr,
                             List<Fragment> fragList)
	  {
	    super(mgr);
	    this.fragments = fragList;
	  }
	  
	  public int getCount()
	  {
	    return this.fragments.size();
	  }
	  
	  public Fragment getItem(int position)
	  {
	    return this.fragments.get(position);
	  }
	  
	  /**
	   * Every page reports a null title and icon resource 0.
	   */
	  public String getPageTitle(int position)
	  {
	    return null;
	  }
	  
	  public int getIconResId(int position)
	  {
	    return 0;
	  }
	}
}
