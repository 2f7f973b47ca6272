/*
 * Lets the user edit the special-service-request codes of one traveler, passed in as an argument,
 * across the active flights the activity returns. onCreate reads the traveler, the flights and the
 * order id. onViewCreated builds the per-flight expandable list, decides whether the shared
 * same-flight panel applies, wires its check boxes and then creates the UpdateSSR entries. Every
 * check-box change goes through addRemoveSsr, which records the code in the add or remove set of
 * each entry. The save button is enabled only while the activity reports a change, and saving
 * hands updateSSRS to the activity.
 */
package com.jalvono.allegiant.modules.options_menu.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ExpandableListView;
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
import com.jalvono.allegiant.modules.options_menu.adapter.ExpandableSpecialAssistanceAdapter;
import com.jalvono.allegiant.modules.options_menu.utils.SSRCode;
import com.jalvono.allegiant.restservices.model.UpdateSSR;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class SpecialAssistanceFragment extends OptionsMenuBaseFragment {
    /**
     * Bundle key under which newInstance stores the traveler and onCreate reads it back.
     */
    public static final String TRAVELER = "traveler";
    @BindView(R.id.cancel_btn)
    public Button cancelButton;
    CheckBox deafCheckBox;
    EditText personalAssistantEditText;
    CheckBox personalCheckbox;
    CheckBox pocCheckbox;
    @BindView(R.id.save_btn)
    public Button saveButton;
    CheckBox serviceAnimalCheckBox;
    CheckBox emotionalSupportCheckBox;
    CheckBox blindCheckBox;
    CheckBox intellectualCheckBox;
    private AllegiantApplication application;
    private ExpandableSpecialAssistanceAdapter adapter;
    private OptionsMenuActivity activity;
    private List<Flight> flightList;
    private long orderId;
    private ExpandableListView separateFlightListLayout;
    private ScrollView sameFlightLayout;
    private View headerView;
    private List<UpdateSSR> updateSSRS;
    private Traveler traveler;
    /**
     * Mirrors the same-flight check box; configureViews only wires the shared panel when it is
     * true.
     */
    public boolean checked;
    private CheckBox sameFlightBox;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.activity = (OptionsMenuActivity) getActivity();
        this.application = this.activity.getAllegiantApplication();
        Flight flight = this.application.getFlight();
        if (flight == null) {
            // Returns before any other setup, so the screen-view hit is skipped, traveler stays
            // unset and flightList and updateSSRS start empty.
            this.flightList = new ArrayList<>();
            this.updateSSRS = new ArrayList<>();
            return;
        }
        // prepareSsrUpdateObject copies this order id into each UpdateSSR entry.
        this.orderId = this.application.getSelectedJourney().getOrderId();
        this.traveler = getArguments() != null ? (Traveler) getArguments().getParcelable(TRAVELER) : null;
        this.flightList = this.activity.getActiveFlights();
        this.updateSSRS = new ArrayList<>();
        this.application.getDefaultTracker().setScreenName(getString(R.string.special_assistance_fragment_0732));
        this.application.getDefaultTracker().send(new HitBuilders.ScreenViewBuilder().setCustomDimension(1, flight.getConfirmationCode()).build());
        // The close icon belongs to the activity, so this replaces whatever click listener it had
        // before.
        this.activity.getCloseIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCloseClicked(view);
            }
        });
    }

    /**
     * Logs the close as an "X" event, starts OptionsMenuActivity again and finishes the current
     * instance.
     */
    public void onCloseClicked(View view) {
        this.activity.sendGAEvent(getString(R.string.special_assistance_fragment_0732), "X");
        OptionsMenuActivity.startActivity(this.activity);
        this.activity.finish();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);
        // Inflated without a parent and attached to the expandable list later in createAdapter. It
        // must exist before onViewCreated runs.
        this.headerView = layoutInflater.inflate(R.layout.special_assistance_fragment_0119, null, false);
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Up button is logged; the item still goes on to the default handling.
        if (item.getItemId() == android.R.id.home) {
            this.activity.sendGAEvent(getString(R.string.special_assistance_fragment_0732), "Back");
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.separateFlightListLayout = (ExpandableListView) view.findViewById(R.id.expandable_flight_list_layout);
        this.sameFlightLayout = (ScrollView) view.findViewById(R.id.same_flight_layout);
        this.sameFlightBox = (CheckBox) view.findViewById(R.id.same_flight_checkbox);
        // The order matters. createAdapter needs headerView from onCreateView. The same-flight box
        // is configured before its listener is attached below, so checking it does not fire
        // onSameFlightCheckedChanged. configureViews seeds the shared boxes while updateSSRS is
        // still empty, because prepareSsrUpdateObject runs last.
        createAdapter();
        configureSameFlightCheckBox(this.sameFlightBox);
        this.checked = this.sameFlightBox.isChecked();
        sameFlightLayoutController(this.flightList, this.checked);
        this.sameFlightBox.setOnCheckedChangeListener((compoundButton, isChecked) -> onSameFlightCheckedChanged(view, compoundButton, isChecked));
        configureViews(view, this.checked);
        prepareSsrUpdateObject();
    }

    private void createAdapter() {
        // The adapter is handed the fragment's own flightList and updateSSRS objects, so both work
        // on the same lists.
        this.adapter = new ExpandableSpecialAssistanceAdapter(this, this.traveler, this.flightList, this.updateSSRS);
        this.separateFlightListLayout.setAdapter(this.adapter);
        this.separateFlightListLayout.setGroupIndicator(null);
        this.separateFlightListLayout.addHeaderView(this.headerView);
        // Expands every group so each flight's options start open.
        for (int i = 0; i < this.adapter.getGroupCount(); i++) {
            this.separateFlightListLayout.expandGroup(i);
        }
    }

    /**
     * Hands the current entries and the adapter to the activity's resetData before switching
     * panels and reseeding the shared boxes. It then re-evaluates the save button.
     */
    public void onSameFlightCheckedChanged(View view, CompoundButton compoundButton, boolean isChecked) {
        this.checked = this.sameFlightBox.isChecked();
        this.activity.resetData(this.updateSSRS, this.adapter);
        sameFlightLayoutController(this.flightList, isChecked);
        configureViews(view, this.checked);
        updateDoneButton(this.activity.hasChangedSsr(this.updateSSRS));
    }

    /**
     * Builds at most two UpdateSSR entries for the traveler, matched by paxNum across all flights.
     * The first matching record fills the first entry, and every later match overwrites the
     * second, so with three matches the third record wins. The first entry is added even when
     * nothing matched, leaving its traveler id null; the second is added only when it was filled.
     */
    private void prepareSsrUpdateObject() {
        UpdateSSR updateSSR = new UpdateSSR();
        UpdateSSR secondUpdateSSR = new UpdateSSR();
        for (Flight flight : this.flightList) {
            for (Traveler traveler : flight.getTravelers()) {
                if (traveler.getPaxNum().equals(this.traveler.getPaxNum())) {
                    if (updateSSR.getTravelerId() == null) {
                        updateSSR.setJourneyId(traveler.getJourneyId());
                        updateSSR.setOrderId(this.orderId);
                        updateSSR.setTravelerId(traveler.getId());
                    } else {
                        secondUpdateSSR.setJourneyId(traveler.getJourneyId());
                        secondUpdateSSR.setOrderId(this.orderId);
                        secondUpdateSSR.setTravelerId(traveler.getId());
                    }
                }
            }
        }
        this.updateSSRS.add(updateSSR);
        if (secondUpdateSSR.getTravelerId() != null) {
            this.updateSSRS.add(secondUpdateSSR);
        }
    }

    public void updateDoneButton(boolean enabled) {
        this.saveButton.setEnabled(enabled);
    }

    /**
     * With more than one flight and sameFlight, shows the shared panel and hides the list. With
     * exactly one flight, hides the box and the shared panel and shows the list. Otherwise an
     * unchecked box shows the list. With no flights and sameFlight true no branch runs, so
     * visibility stays as inflated.
     */
    public void sameFlightLayoutController(List<Flight> flights, boolean sameFlight) {
        if (flights.size() > 1 && sameFlight) {
            this.sameFlightLayout.setVisibility(View.VISIBLE);
            this.separateFlightListLayout.setVisibility(View.GONE);
        } else if (flights.size() == 1) {
            this.sameFlightBox.setVisibility(View.GONE);
            this.sameFlightLayout.setVisibility(View.GONE);
            this.separateFlightListLayout.setVisibility(View.VISIBLE);
        } else if (!sameFlight) {
            this.sameFlightLayout.setVisibility(View.GONE);
            this.separateFlightListLayout.setVisibility(View.VISIBLE);
        }
    }

    private void configureSameFlightCheckBox(CheckBox checkBox) {
        // Clearing the listener keeps setChecked here from firing any handler. With two or more
        // flights, the box starts checked when areEven holds and is hidden otherwise. With one
        // flight or none it is left as inflated.
        checkBox.setOnCheckedChangeListener(null);
        if (this.flightList.size() > 1) {
            if (areEven(this.flightList)) {
                checkBox.setChecked(true);
            } else {
                checkBox.setVisibility(View.GONE);
            }
        }
    }

    /**
     * True only when a first and a later record of the traveler were both found and their
     * getSsrs(true) lists hold the same elements, ignoring order. The later record is the last
     * match: with flights A, B and C only A and C are compared. A single matching record gives
     * false.
     */
    private boolean areEven(List<Flight> flights) {
        List<Ssr> firstSsrs = null;
        List<Ssr> lastSsrs = null;
        for (Flight flight : flights) {
            for (Traveler traveler : flight.getTravelers()) {
                if (traveler.getPaxNum().equals(this.traveler.getPaxNum())) {
                    if (firstSsrs == null) {
                        firstSsrs = traveler.getSsrs(true);
                    } else {
                        lastSsrs = traveler.getSsrs(true);
                    }
                }
            }
        }
        return firstSsrs != null && lastSsrs != null && firstSsrs.containsAll(lastSsrs) && lastSsrs.containsAll(firstSsrs);
    }

    /**
     * Acts only when sameFlight is true: it looks up the shared panel's boxes, resets and seeds
     * them, then starts listening.
     */
    private void configureViews(View view, boolean sameFlight) {
        if (sameFlight) {
            this.intellectualCheckBox = (CheckBox) view.findViewById(R.id.sameChairCheckBox);
            this.personalCheckbox = (CheckBox) view.findViewById(R.id.sameRowCheckBox);
            this.personalAssistantEditText = (EditText) view.findViewById(R.id.sameChairEditText);
            this.deafCheckBox = (CheckBox) view.findViewById(R.id.deafCheckBox);
            this.blindCheckBox = (CheckBox) view.findViewById(R.id.blindCheckBox);
            this.pocCheckbox = (CheckBox) view.findViewById(R.id.nearRestRoomCheckBox);
            this.serviceAnimalCheckBox = (CheckBox) view.findViewById(R.id.serviceAnimalCheckBox);
            this.emotionalSupportCheckBox = (CheckBox) view.findViewById(R.id.emotionalSupportAnimalBox);
            // Listeners come off before the reset and the seeding, so these setChecked calls are
            // not recorded as edits in updateSSRS.
            this.intellectualCheckBox.setOnCheckedChangeListener(null);
            this.personalCheckbox.setOnCheckedChangeListener(null);
            this.deafCheckBox.setOnCheckedChangeListener(null);
            this.blindCheckBox.setOnCheckedChangeListener(null);
            this.pocCheckbox.setOnCheckedChangeListener(null);
            this.serviceAnimalCheckBox.setOnCheckedChangeListener(null);
            this.emotionalSupportCheckBox.setOnCheckedChangeListener(null);
            this.intellectualCheckBox.setChecked(false);
            this.personalCheckbox.setChecked(false);
            this.deafCheckBox.setChecked(false);
            this.blindCheckBox.setChecked(false);
            this.pocCheckbox.setChecked(false);
            this.serviceAnimalCheckBox.setChecked(false);
            this.emotionalSupportCheckBox.setChecked(false);
            // Only the first flight containing this traveler sets the check boxes
            travelerSearch:
            for (Flight flight : this.flightList) {
                Iterator<Traveler> it = flight.getTravelers().iterator();
                while (it.hasNext()) {
                    Traveler next = it.next();
                    if (next.getPaxNum().equals(this.traveler.getPaxNum())) {
                        setCheckedSASSRsForTraveler(next, this.intellectualCheckBox, this.personalCheckbox, this.deafCheckBox, this.blindCheckBox, this.pocCheckbox, this.serviceAnimalCheckBox, this.emotionalSupportCheckBox);
                        break travelerSearch;
                    }
                }
            }
            // From here on, each toggle reaches addRemoveSsr with its own code.
            this.intellectualCheckBox.setOnCheckedChangeListener(this::applyDpnaToggle);
            // cmpn is captured once, so the text typed in the assistant field becomes the comment
            // of the same Ssr object that the personalCheckbox toggle adds or removes.
            final Ssr cmpn = SSRCode.getCMPN();
            this.personalCheckbox.setOnCheckedChangeListener((compoundButton, isChecked) -> applySsrToggle(cmpn, compoundButton, isChecked));
            this.deafCheckBox.setOnCheckedChangeListener(this::applyDeafToggle);
            this.blindCheckBox.setOnCheckedChangeListener(this::applyBlindToggle);
            this.pocCheckbox.setOnCheckedChangeListener(this::applyPpocToggle);
            this.serviceAnimalCheckBox.setOnCheckedChangeListener(this::applySvanToggle);
            this.emotionalSupportCheckBox.setOnCheckedChangeListener(this::applyEsanToggle);
            this.personalAssistantEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    cmpn.setComment(editable.toString());
                }
            });
        }
    }

    /**
     * The one toggle handler that takes its Ssr from the caller; the others fetch theirs from
     * SSRCode.
     */
    public void applySsrToggle(Ssr ssr, CompoundButton compoundButton, boolean isChecked) {
        addRemoveSsr(isChecked, ssr);
    }

    void applyDpnaToggle(CompoundButton compoundButton, boolean isChecked) {
        addRemoveSsr(isChecked, SSRCode.getDPNA());
    }

    void applyDeafToggle(CompoundButton compoundButton, boolean isChecked) {
        addRemoveSsr(isChecked, SSRCode.getDEAF());
    }

    void applyBlindToggle(CompoundButton compoundButton, boolean isChecked) {
        addRemoveSsr(isChecked, SSRCode.getBLND());
    }

    void applyPpocToggle(CompoundButton compoundButton, boolean isChecked) {
        addRemoveSsr(isChecked, SSRCode.getPPOC());
    }

    void applySvanToggle(CompoundButton compoundButton, boolean isChecked) {
        addRemoveSsr(isChecked, SSRCode.getSVAN());
    }

    void applyEsanToggle(CompoundButton compoundButton, boolean isChecked) {
        addRemoveSsr(isChecked, SSRCode.getESAN());
    }

    /**
     * Applies one toggle to every entry in updateSSRS. Checking moves the code into the add set
     * and out of the remove set. Unchecking drops it from the add set and puts it in the remove
     * set only when a record of this traveler, on any flight, already holds it. Undoing a fresh
     * addition therefore leaves both sets without the code. Example: the traveler already has
     * DEAF; unchecking puts DEAF in ssrRemove, and checking again adds it to ssrAdd and takes it
     * out of ssrRemove. Matching relies on Ssr equality.
     */
    private void addRemoveSsr(boolean isChecked, Ssr ssr) {
        for (UpdateSSR updateSSR : this.updateSSRS) {
            if (isChecked) {
                updateSSR.getSsrAdd().add(ssr);
                updateSSR.getSsrRemove().remove(ssr);
            } else {
                updateSSR.getSsrAdd().remove(ssr);
                Iterator<Flight> it = this.flightList.iterator();
                while (it.hasNext()) {
                    for (Traveler traveler : it.next().getTravelers()) {
                        if (traveler.getPaxNum().equals(this.traveler.getPaxNum()) && traveler.getSsrs().contains(ssr)) {
                            updateSSR.getSsrRemove().add(ssr);
                        }
                    }
                }
            }
        }
        updateDoneButton(this.activity.hasChangedSsr(this.updateSSRS));
    }

    @OnClick(R.id.cancel_btn)
    public void cancelButton() {
        // Logs the tap, then leaves through the activity's back handling without saving.
        this.activity.sendGAEvent(getString(R.string.special_assistance_fragment_0732), "Done");
        this.activity.onBackPressed();
    }

    @OnClick(R.id.save_btn)
    public void saveButton() {
        this.activity.sendGAEvent(getString(R.string.special_assistance_fragment_0732), "Done");
        // Sends the entries as they stand; the activity performs the save.
        this.activity.saveSSrs(this.updateSSRS);
    }

    @OnClick(R.id.clicked_information_faqs)
    public void clickedInformationFAQS() {
        this.activity.openFAQSURL();
    }

    public OptionsMenuActivity getOptionsMenuActivity() {
        return this.activity;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.special_assistance_fragment_010c;
    }

    @Override
    public int getTitleResId() {
        return R.string.special_assistance_fragment_0732;
    }

    /**
     * onCreate reads this traveler back under TRAVELER.
     */
    public static SpecialAssistanceFragment newInstance(Traveler traveler) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(TRAVELER, traveler);
        SpecialAssistanceFragment specialAssistanceFragment = new SpecialAssistanceFragment();
        specialAssistanceFragment.setArguments(bundle);
        return specialAssistanceFragment;
    }

    @Override
    public boolean allowsBackPressed() {
        return false;
    }

    /**
     * Seeds the shared boxes from one traveler record. When the activity reports pending changes,
     * it picks the entry whose traveler id matches, the last one if several do. It then runs three
     * passes in order: stored codes checked, pending removals unchecked, pending additions
     * checked, so pending edits win over stored state. Otherwise the ESAN box is hidden unless
     * getSsrs(true) holds an Ssr equal to the probe built below, and is shown but disabled when it
     * does; then the stored codes are checked.
     */
    public void setCheckedSASSRsForTraveler(Traveler traveler, CheckBox dpnaBox, CheckBox cmpnBox, CheckBox deafBox, CheckBox blndBox, CheckBox ppocBox, CheckBox svanBox, CheckBox esanBox) {
        if (this.activity.hasChangedSsr(this.updateSSRS)) {
            UpdateSSR updateSSR = null;
            for (UpdateSSR candidate : this.updateSSRS) {
                if (candidate.getTravelerId().equals(traveler.getId())) {
                    updateSSR = candidate;
                }
            }
            Set<Ssr> ssrAdd = updateSSR.getSsrAdd();
            Set<Ssr> ssrRemove = updateSSR.getSsrRemove();
            for (Ssr ssr : traveler.getSsrs()) {
                updateSSRViews(dpnaBox, cmpnBox, deafBox, blndBox, ppocBox, svanBox, esanBox, ssr, true);
            }
            for (Ssr ssr : ssrRemove) {
                updateSSRViews(dpnaBox, cmpnBox, deafBox, blndBox, ppocBox, svanBox, esanBox, ssr, false);
            }
            for (Ssr ssr : ssrAdd) {
                updateSSRViews(dpnaBox, cmpnBox, deafBox, blndBox, ppocBox, svanBox, esanBox, ssr, true);
            }
            return;
        }
        Ssr esan = new Ssr();
        esan.setCode("ESAN");
        if (!traveler.getSsrs(true).contains(esan)) {
            esanBox.setVisibility(View.GONE);
        } else {
            esanBox.setEnabled(false);
        }
        for (Ssr ssr : traveler.getSsrs()) {
            updateSSRViews(dpnaBox, cmpnBox, deafBox, blndBox, ppocBox, svanBox, esanBox, ssr, true);
        }
    }

    /**
     * Maps an Ssr code to its box and sets that box's state; codes with no box here are ignored.
     */
    private void updateSSRViews(CheckBox dpnaBox, CheckBox cmpnBox, CheckBox deafBox, CheckBox blndBox, CheckBox ppocBox, CheckBox svanBox, CheckBox esanBox, Ssr ssr, boolean checked) {
        if ("DPNA".equals(ssr.getCode())) {
            dpnaBox.setChecked(checked);
        } else if ("CMPN".equals(ssr.getCode())) {
            cmpnBox.setChecked(checked);
        } else if ("DEAF".equals(ssr.getCode())) {
            deafBox.setChecked(checked);
        } else if ("BLND".equals(ssr.getCode())) {
            blndBox.setChecked(checked);
        } else if ("PPOC".equals(ssr.getCode())) {
            ppocBox.setChecked(checked);
        } else if ("SVAN".equals(ssr.getCode())) {
            svanBox.setChecked(checked);
        } else if ("ESAN".equals(ssr.getCode())) {
            esanBox.setChecked(checked);
        }
    }
}
