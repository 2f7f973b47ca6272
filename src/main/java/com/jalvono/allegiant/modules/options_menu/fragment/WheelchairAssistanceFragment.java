/*
 * Lets one traveler view and change wheelchair and scooter service requests on the active flights,
 * queuing each change in the add and remove sets of one UpdateSSR per flight the traveler is on.
 * onCreate loads the traveler, the flights and the order id, and onViewCreated builds a per-flight
 * expandable list plus a combined panel, shown when the same-flight box is ticked, whose controls
 * edit every flight at once. The list of updates is handed to the adapter and to the activity,
 * which checks it to enable the save button, resets it on a toggle and receives it on save.
 * Control listeners are detached while booked data is written into the controls, so filling them
 * records no change.
 */
package com.jalvono.allegiant.modules.options_menu.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.analytics.HitBuilders;
import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.cards.models.Traveler;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.Ssr;
import com.jalvono.allegiant.modules.options_menu.activity.OptionsMenuActivity;
import com.jalvono.allegiant.modules.options_menu.adapter.ExpandableWheelchairAssistanceAdapter;
import com.jalvono.allegiant.modules.options_menu.utils.SSRCode;
import com.jalvono.allegiant.restservices.model.UpdateSSR;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class WheelchairAssistanceFragment extends OptionsMenuBaseFragment {
	
	@BindView(R.id.wheelchair_assistance_save_button)
	public Button saveButton;
	@BindView(R.id.button_cancel)
	public Button cancelButton;

	/**
	 * Bundle key under which newInstance stores the traveler and onCreate reads it back.
	 */
	public static final String TRAVELER = "traveler";
	/**
	 * Mirrors the same-flight checkbox; true means the combined panel is the one in use.
	 */
	public boolean checked;

	private Traveler traveler;
	private OptionsMenuActivity activity;
	private View headerView;
	private AllegiantApplication application;
	private List<Flight> flightList;
	/**
	 * One pending update per flight the traveler is on, filled by prepareSsrUpdateObject; this
	 * same list object goes to the adapter and to the activity's change check, reset and save
	 * calls.
	 */
	private List<UpdateSSR> updateSSRS;
	private long orderId;
	private ExpandableWheelchairAssistanceAdapter adapter;

	private ExpandableListView separateFlightListLayout;
	private ScrollView sameFlightLayout;
	private CheckBox sameFlightBox;

	/**
	 * Set in onViewCreated; the break ends only the inner loop, so it ends up holding the
	 * traveler's entry on the last flight that lists them.
	 */
	Traveler travelerForFirstFlight;

	/**
	 * Controls of the combined panel, looked up only in configureViews while the same-flight box
	 * is ticked, and null until then.
	 */
	RadioButton noneWheelRadio;
	RadioButton toFromGateRadio;
	RadioButton rampRadio;
	CheckBox immobileRadio;
	RadioButton noneScooterRadio;
	RadioButton manualRadio;
	RadioButton lithiumRadio;
	RadioButton dryBatteryRadio;
	RadioButton wetRadio;

	public WheelchairAssistanceFragment() {

	}

	/**
	 * The traveler travels in the arguments bundle, which Android keeps when the fragment is
	 * recreated.
	 */
	public static WheelchairAssistanceFragment newInstance(Traveler traveler) {
		Bundle bundle = new Bundle();
		bundle.putParcelable(TRAVELER, traveler);
		WheelchairAssistanceFragment wheelchairFragment = new WheelchairAssistanceFragment();
		wheelchairFragment.setArguments(bundle);
		return wheelchairFragment;
	}

	@Override
	public int getTitleResId() {
		return R.string.text_wheelchair_assistance;
	}

	@Override
	public boolean allowsBackPressed() {
		return false;
	}

	@Override
	public int getFragmentLayout() {
		return R.layout.fragment_wheelchair_assistance;
	}

	public OptionsMenuActivity getOptionsMenuActivity() {
		return activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without a current flight the method returns before it reads the traveler or the order
		// id; the flight list and the updates start empty.
		activity = (OptionsMenuActivity) getActivity();
		application = activity.getAllegiantApplication();
		Flight flight = application.getFlight();
		if (flight == null) {
			flightList = new ArrayList<>();
			updateSSRS = new ArrayList<>();
			return;
		}
		traveler = getArguments() != null ? (Traveler) getArguments().getParcelable(TRAVELER) : null;
		flightList = activity.getActiveFlights();
		orderId = application.getSelectedJourney().getOrderId();
		updateSSRS = new ArrayList<>();
		// The screen-view hit carries the flight's confirmation code as custom dimension 1.
		application.getDefaultTracker().setScreenName(getString(R.string.text_wheelchair_assistance));
		application.getDefaultTracker().send(
				new HitBuilders.ScreenViewBuilder().setCustomDimension(1, flight.getConfirmationCode())
						.build());
		// Points the activity's close icon at onCloseClick while this screen is shown.
		activity.getCloseIcon().setOnClickListener(this::onCloseClick);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View v = super.onCreateView(inflater, container, savedInstanceState);
		// Inflated with no parent and not attached, so onViewCreated can add it to the list as its
		// header.
		headerView = inflater.inflate(R.layout.ssr_list_header, null, false);
		return v;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// The up arrow only logs a "Back" event here; the item is still passed on to the base
			// implementation.
			activity.sendGAEvent(getString(R.string.text_wheelchair_assistance), "Back");
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		separateFlightListLayout = (ExpandableListView) view
				.findViewById(R.id.fragment_expandable_ssr_list);
		sameFlightLayout = (ScrollView) view.findViewById(R.id.wheelchair_assistance_layout);
		sameFlightBox = (CheckBox) view.findViewById(R.id.wheelchair_assistance_same_flight_checkbox);
		// The adapter receives this same updateSSRS list, so the per-flight rows and the combined
		// panel work on one set of pending updates.
		adapter = new ExpandableWheelchairAssistanceAdapter(this, traveler, flightList, updateSSRS);
		separateFlightListLayout.setAdapter(adapter);
		separateFlightListLayout.setGroupIndicator(null);
		separateFlightListLayout.addHeaderView(headerView);
		// Every flight group starts expanded.
		for (int i = 0; i < adapter.getGroupCount(); i++) {
			separateFlightListLayout.expandGroup(i);
		}
		for (Flight flight : flightList) {
			for (Traveler traveler : flight.getTravelers()) {
				if (traveler.getPaxNum().equals(this.traveler.getPaxNum())) {
					travelerForFirstFlight = traveler;
					break;
				}
			}
		}
		// The box state is settled before checked is read, the layout and controls are built from
		// it, and the toggle listener is attached only afterwards so this setup never runs
		// handleSameFlightToggled.
		configureSameFlightCheckBox(sameFlightBox);
		checked = sameFlightBox.isChecked();
		sameFlightLayoutController(flightList, checked);
		configureViews(view, checked);
		sameFlightBox.setOnCheckedChangeListener(
				(buttonView, isChecked) -> handleSameFlightToggled(view, buttonView, isChecked));
		prepareSsrUpdateObject();
	}

	/**
	 * The listener is cleared first so setChecked fires no toggle handler. With more than one
	 * flight the box is ticked when areEven holds and hidden otherwise; with one flight or none it
	 * is left as is here, and sameFlightLayoutController hides it for a single flight.
	 */
	private void configureSameFlightCheckBox(CheckBox sameFlightBox) {
		sameFlightBox.setOnCheckedChangeListener(null);
		if (flightList.size() > 1) {
			if (areEven(flightList)) {
				sameFlightBox.setChecked(true);
			} else {
				sameFlightBox.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * The first matching traveler fills ssrs and each later match overwrites otherSsrs, so with
	 * three flights the first and last are compared. True only with at least two matches whose
	 * lists hold the same elements both ways, ignoring order and repeats: [A,B] against [B,A]
	 * gives true, [A] against [A,B] gives false, and a single flight gives false.
	 */
	private boolean areEven(List<Flight> flightList) {
		List<Ssr> ssrs = null;
		List<Ssr> otherSsrs = null;
		for (Flight flight : flightList) {
			for (Traveler traveler : flight.getTravelers()) {
				if (traveler.getPaxNum().equals(this.traveler.getPaxNum())) {
					if (ssrs == null) {
						ssrs = traveler.getSsrs(false);
					} else {
						otherSsrs = traveler.getSsrs(false);
					}
				}
			}
		}
		return ssrs != null && otherSsrs != null && ssrs.containsAll(otherSsrs)
				&& otherSsrs.containsAll(ssrs);
	}

	/**
	 * Acts only when the combined panel is in use; otherwise the control fields keep whatever they
	 * held before.
	 */
	private void configureViews(View view, boolean checked) {
		if (checked) {
			noneWheelRadio = (RadioButton) view.findViewById(R.id.wheelchair_none_radio);
			toFromGateRadio = (RadioButton) view.findViewById(R.id.wheelchair_togate_radio);
			rampRadio = (RadioButton) view.findViewById(R.id.wheelchair_ramp_radio);
			immobileRadio = (CheckBox) view.findViewById(R.id.wheelchair_immobile_radio);
			noneScooterRadio = (RadioButton) view.findViewById(R.id.scooter_none_radio);
			manualRadio = (RadioButton) view.findViewById(R.id.scooter_manual_radio);
			lithiumRadio = (RadioButton) view.findViewById(R.id.scooter_lithium_radio);
			dryBatteryRadio = (RadioButton) view.findViewById(R.id.scooter_dry_radio);
			wetRadio = (RadioButton) view.findViewById(R.id.scooter_wet_radio);
			// Listeners come off before the controls are filled so these setChecked calls are not
			// recorded in updateSSRS as user edits.
			noneWheelRadio.setOnCheckedChangeListener(null);
			toFromGateRadio.setOnCheckedChangeListener(null);
			rampRadio.setOnCheckedChangeListener(null);
			immobileRadio.setOnCheckedChangeListener(null);
			noneScooterRadio.setOnCheckedChangeListener(null);
			manualRadio.setOnCheckedChangeListener(null);
			lithiumRadio.setOnCheckedChangeListener(null);
			dryBatteryRadio.setOnCheckedChangeListener(null);
			wetRadio.setOnCheckedChangeListener(null);
			// The panel is filled from the first flight's entry for the traveler: both "none"
			// options are checked as defaults, then checkWhatToUpdate checks the matching booked
			// or pending choices.
			for (Traveler traveler : flightList.get(0).getTravelers()) {
				if (traveler.getPaxNum().equals(this.traveler.getPaxNum())) {
					noneWheelRadio.setChecked(true);
					noneScooterRadio.setChecked(true);
					checkWhatToUpdate(traveler, toFromGateRadio, rampRadio, immobileRadio, manualRadio,
							lithiumRadio, dryBatteryRadio, wetRadio, noneScooterRadio, noneWheelRadio);
				}
			}
			// Reattached only after filling, so from here on each user change goes through
			// addRemoveSsr.
			noneWheelRadio.setOnCheckedChangeListener(this::handleNoneWheel);
			toFromGateRadio.setOnCheckedChangeListener(this::handleToFromGate);
			rampRadio.setOnCheckedChangeListener(this::handleRamp);
			immobileRadio.setOnCheckedChangeListener(this::handleCompletelyImmobile);
			noneScooterRadio.setOnCheckedChangeListener(this::handleNoneScooter);
			manualRadio.setOnCheckedChangeListener(this::handleManual);
			lithiumRadio.setOnCheckedChangeListener(this::handleLithium);
			dryBatteryRadio.setOnCheckedChangeListener(this::handleDryBattery);
			wetRadio.setOnCheckedChangeListener(this::handleWetBattery);
		}
	}

	/**
	 * When the activity reports pending changes, the controls show booked requests, then pending
	 * removals unchecked, then pending additions checked, so pending edits override booked ones;
	 * the last update whose traveler id matches is the one used. Without pending changes only the
	 * booked requests are shown.
	 */
	public void checkWhatToUpdate(Traveler traveler, RadioButton toFromGateRadio,
								  RadioButton rampRadio, CheckBox immobileRadio, RadioButton manualRadio,
								  RadioButton lithiumRadio, RadioButton dryBatteryRadio, RadioButton wetRadio,
								  RadioButton noneScooterRadio, RadioButton noneWheelRadio) {
		if (activity.hasChangedSsr(updateSSRS)) {
			UpdateSSR oldUpdate = null;
			for (UpdateSSR i : updateSSRS) {
				if (i.getTravelerId().equals(traveler.getId())) {
					oldUpdate = i;
				}
			}
			Set<Ssr> ssrToAdd = oldUpdate.getSsrAdd();
			Set<Ssr> ssrToRemove = oldUpdate.getSsrRemove();
			for (Ssr ssr : traveler.getSsrs()) {
				updateSSRViews(toFromGateRadio, rampRadio, immobileRadio, manualRadio, lithiumRadio,
						dryBatteryRadio, wetRadio, ssr, true);
			}
			for (Ssr i : ssrToRemove) {
				updateSSRViews(toFromGateRadio, rampRadio, immobileRadio, manualRadio, lithiumRadio,
						dryBatteryRadio, wetRadio, i, false);
				// Whenever a removal is pending and nothing is queued to add, both "none" options
				// are checked again.
				if (ssrToAdd.isEmpty()) {
					noneWheelRadio.setChecked(true);
					noneScooterRadio.setChecked(true);
				}
			}
			for (Ssr ssr : ssrToAdd) {
				updateSSRViews(toFromGateRadio, rampRadio, immobileRadio, manualRadio, lithiumRadio,
						dryBatteryRadio, wetRadio, ssr, true);
			}
		} else {
			for (Ssr ssr : traveler.getSsrs()) {
				updateSSRViews(toFromGateRadio, rampRadio, immobileRadio, manualRadio, lithiumRadio,
						dryBatteryRadio, wetRadio, ssr, true);
			}
		}
	}

	/**
	 * Maps each listed code to its control and sets that control to the given state; any other
	 * code changes nothing. Example: "WCHS" with checked false unticks the ramp option.
	 */
	private void updateSSRViews(RadioButton toFromGateRadio, RadioButton rampRadio,
								CheckBox immobileRadio, RadioButton manualRadio, RadioButton lithiumRadio,
								RadioButton dryBatteryRadio, RadioButton wetRadio, Ssr ssr, boolean checked) {
		if ("WCHR".equals(ssr.getCode())) {
			toFromGateRadio.setChecked(checked);
		} else if ("WCHS".equals(ssr.getCode())) {
			rampRadio.setChecked(checked);
		} else if ("WCHC".equals(ssr.getCode())) {
			immobileRadio.setChecked(checked);
		} else if ("WCMP".equals(ssr.getCode())) {
			manualRadio.setChecked(checked);
		} else if ("WCLB".equals(ssr.getCode())) {
			lithiumRadio.setChecked(checked);
		} else if ("WCBD".equals(ssr.getCode())) {
			dryBatteryRadio.setChecked(checked);
		} else if ("WCBW".equals(ssr.getCode())) {
			wetRadio.setChecked(checked);
		}
	}

	@OnClick(R.id.button_cancel)
	public void cancelButton() { 
		// Logs a "Cancel" event and leaves through the activity's back handling, without passing
		// the pending updates on.
		activity.sendGAEvent(getString(R.string.text_wheelchair_assistance), "Cancel");
		activity.onBackPressed(); 
	}

	@OnClick(R.id.wheelchair_assistance_save_button)
	public void saveButton() {
		// Hands the whole pending list, one entry per flight, to the activity after logging
		// "Done".
		activity.sendGAEvent(getString(R.string.text_wheelchair_assistance), "Done");
		activity.saveSSrs(updateSSRS); 
	}

	public void updateDoneButton(boolean isChanged) {
		// Callers pass the activity's change check on updateSSRS, so save is enabled only while
		// that check is true.
		saveButton.setEnabled(isChanged);
	}

	/**
	 * With more than one flight and same-flight on, the combined panel replaces the list. With
	 * exactly one flight the checkbox and panel are hidden and the list shown. Otherwise the list
	 * replaces the panel only when same-flight is off, so with no flights and same-flight on
	 * nothing changes.
	 */
	public void sameFlightLayoutController(List<Flight> flightList, boolean isSameFlight) {
		if (flightList.size() > 1 && isSameFlight) {
			sameFlightLayout.setVisibility(View.VISIBLE);
			separateFlightListLayout.setVisibility(View.GONE);
		} else if (flightList.size() == 1) {
			sameFlightBox.setVisibility(View.GONE);
			sameFlightLayout.setVisibility(View.GONE);
			separateFlightListLayout.setVisibility(View.VISIBLE);
		} else {
			if (!isSameFlight) {
				sameFlightLayout.setVisibility(View.GONE);
				separateFlightListLayout.setVisibility(View.VISIBLE);
			}
		}
	}

	public void onCloseClick(View view) {
		// Logs "X", starts the options menu activity anew and finishes this one.
		activity.sendGAEvent(getString(R.string.text_wheelchair_assistance), "X");
		OptionsMenuActivity.startActivity(activity);
		activity.finish();
	}

	/**
	 * Applies one control change to every pending update, so in the combined panel each of the
	 * traveler's flights gets the same edit. A null code stands for a "none" option: checking it
	 * queues removal of a booked code of that kind, and unchecking it does nothing. For a real
	 * code, checking queues an add when some flight's entry lacks it and drops any queued removal;
	 * unchecking drops any queued add and queues a removal when some flight's entry has it.
	 */
	private void addRemoveSsr(Ssr ssr, boolean isScooter, boolean add) {
		for (UpdateSSR i : updateSSRS) {
			if (ssr == null) {
				if (isScooter && add) {
					checkToRemoveSsrForScooter(i);
				} else if (add) {
					checkToRemoveSsrForWheelChair(i);
				}
			} else {
				if (add) {
					for (Flight flight : flightList) {
						for (Traveler traveler : flight.getTravelers()) {
							if (traveler.getPaxNum().equals(this.traveler.getPaxNum())) {
								// The check covers every flight's entry for the traveler, not only
								// the flight this update belongs to.
								if (!traveler.getSsrs().contains(ssr)) {
									i.getSsrAdd().add(ssr);
								}
							}
						}
					}
					// Add and remove are sets, so repeated toggles of one code leave at most one
					// copy in each.
					i.getSsrRemove().remove(ssr);
				} else {
					i.getSsrAdd().remove(ssr);
					for (Flight flight : flightList) {
						for (Traveler traveler : flight.getTravelers()) {
							if (traveler.getPaxNum().equals(this.traveler.getPaxNum())) {
								if (traveler.getSsrs().contains(ssr)) {
									i.getSsrRemove().add(ssr);
								}
							}
						}
					}
				}
			}
		}
		updateDoneButton(activity.hasChangedSsr(updateSSRS));
	}

	/**
	 * For each flight's entry, queues removal of at most one wheelchair code, "WCHR" before
	 * "WCHS"; "WCHC", which has its own checkbox, is left alone.
	 */
	private void checkToRemoveSsrForWheelChair(UpdateSSR i) {
		for (Flight flight : flightList) {
			for (Traveler traveler : flight.getTravelers()) {
				if (traveler.getPaxNum().equals(this.traveler.getPaxNum())) {
					if (traveler.getSsrs().contains(SSRCode.getWCHR())) {
						i.getSsrRemove().add(SSRCode.getWCHR());
					} else if (traveler.getSsrs().contains(SSRCode.getWCHS())) {
						i.getSsrRemove().add(SSRCode.getWCHS());
					}
				}
			}
		}
	}

	/**
	 * Checks the scooter codes in the order WCMP, WCLB, WCBD, WCBW and queues removal of only the
	 * first one found in each flight's entry.
	 */
	private void checkToRemoveSsrForScooter(UpdateSSR i) {
		for (Flight flight : flightList) {
			for (Traveler traveler : flight.getTravelers()) {
				if (traveler.getPaxNum().equals(this.traveler.getPaxNum())) {
					if (traveler.getSsrs().contains(SSRCode.getWCMP())) {
						i.getSsrRemove().add(SSRCode.getWCMP());
					} else if (traveler.getSsrs().contains(SSRCode.getWCLB())) {
						i.getSsrRemove().add(SSRCode.getWCLB());
					} else if (traveler.getSsrs().contains(SSRCode.getWCBD())) {
						i.getSsrRemove().add(SSRCode.getWCBD());
					} else if (traveler.getSsrs().contains(SSRCode.getWCBW())) {
						i.getSsrRemove().add(SSRCode.getWCBW());
					}
				}
			}
		}
	}

	/**
	 * Each handler pairs its control with an SSRCode entry and a kind; the two "none" handlers
	 * pass null so addRemoveSsr treats them as clearing that kind.
	 */
	void handleNoneWheel(CompoundButton buttonView, boolean isChecked) {
		addRemoveSsr(null, false, isChecked);
	}
	
	void handleRamp(CompoundButton buttonView, boolean isChecked) {
		addRemoveSsr(SSRCode.getWCHS(), false, isChecked);
	}

	void handleCompletelyImmobile(CompoundButton buttonView, boolean isChecked) {
		addRemoveSsr(SSRCode.getWCHC(), false, isChecked);
	}
	
	void handleToFromGate(CompoundButton buttonView, boolean isChecked) {
		addRemoveSsr(SSRCode.getWCHR(), false, isChecked);
	}

	void handleNoneScooter(CompoundButton buttonView, boolean isChecked) {
		addRemoveSsr(null, true, isChecked);
	}

	void handleManual(CompoundButton buttonView, boolean isChecked) {
		addRemoveSsr(SSRCode.getWCMP(), true, isChecked);
	}

	void handleLithium(CompoundButton buttonView, boolean isChecked) {
		addRemoveSsr(SSRCode.getWCLB(), true, isChecked);
	}

	void handleDryBattery(CompoundButton buttonView, boolean isChecked) {
		addRemoveSsr(SSRCode.getWCBD(), true, isChecked);
	}

	void handleWetBattery(CompoundButton buttonView, boolean isChecked) {
		addRemoveSsr(SSRCode.getWCBW(), true, isChecked);
	}

	/**
	 * The first matching traveler fills mainUpdate and each later match overwrites
	 * otherFlightUpdate. mainUpdate is always added, even with no match and a null traveler id;
	 * the second entry is added only when a second match exists, so the list ends with one or two
	 * entries.
	 */
	private void prepareSsrUpdateObject() {
		UpdateSSR mainUpdate = new UpdateSSR();
		UpdateSSR otherFlightUpdate = new UpdateSSR();
		for (Flight flight : flightList) {
			for (Traveler traveler : flight.getTravelers()) {
				if (traveler.getPaxNum().equals(this.traveler.getPaxNum())) {
					if (mainUpdate.getTravelerId() == null) {
						mainUpdate.setJourneyId(traveler.getJourneyId());
						mainUpdate.setOrderId(orderId);
						mainUpdate.setTravelerId(traveler.getId());
					} else {
						otherFlightUpdate.setJourneyId(traveler.getJourneyId());
						otherFlightUpdate.setOrderId(orderId);
						otherFlightUpdate.setTravelerId(traveler.getId());
					}
				}
			}
		}
		updateSSRS.add(mainUpdate);
		if (otherFlightUpdate.getTravelerId() != null) {
			updateSSRS.add(otherFlightUpdate);
		}
		updateDoneButton(activity.hasChangedSsr(updateSSRS));
	}

	/**
	 * checked is read from the box, which matches isChecked here. The activity resets with the
	 * list and the adapter, then the layout switches, the combined controls are refilled when
	 * ticked, and the save button follows the new change state.
	 */
	public void handleSameFlightToggled(View view, CompoundButton buttonView, boolean isChecked) {
		checked = sameFlightBox.isChecked();
		activity.resetData(updateSSRS, adapter);
		sameFlightLayoutController(flightList, isChecked);
		configureViews(view, checked);
		updateDoneButton(activity.hasChangedSsr(updateSSRS));
	}
}
