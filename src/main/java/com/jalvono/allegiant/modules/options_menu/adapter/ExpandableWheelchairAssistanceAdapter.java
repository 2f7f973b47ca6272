/*
 * Drives an expandable list with one group per flight and a single child row per group. The row
 * holds wheelchair and mobility-aid radio buttons, a checkbox and scooter and battery radio
 * buttons for one traveler. getChildView binds each row to that flight's UpdateSSR, taken from a
 * parallel list, and attaches a WheelchairCheckListener tagged with an index from 0 to 8 to each
 * control. Each toggle comes back through a public static entry point to a private handler, which
 * funnels into addRemoveSsr to edit the pending add and remove lists. After every edit the
 * fragment's done button is refreshed from all the flights' UpdateSSR objects together.
 */
package com.jalvono.allegiant.modules.options_menu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.cards.models.Traveler;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.Ssr;
import com.jalvono.allegiant.modules.options_menu.fragment.WheelchairAssistanceFragment;
import com.jalvono.allegiant.modules.options_menu.utils.SSRCode;
import com.jalvono.allegiant.restservices.model.UpdateSSR;

import java.util.List;

public class ExpandableWheelchairAssistanceAdapter extends BaseExpandableListAdapter {

    /**
     * Every group reports this many children, so each flight shows exactly one child row.
     */
    private int childrenCount = 1;
    private List<Flight> flights;
    /**
     * Supplies the activity for inflating, the strings and drawables, and receives the
     * checkWhatToUpdate and updateDoneButton calls.
     */
    private WheelchairAssistanceFragment fragment;
    /**
     * Holds one UpdateSSR per flight, read by group position, so it needs at least as many entries
     * as flights or getChildView throws IndexOutOfBoundsException. The whole list goes to
     * hasChangedSsr after each edit.
     */
    private List<UpdateSSR> updateSSRS;
    /**
     * The passenger being edited; on each flight the matching traveler is found by comparing
     * getPaxNum values.
     */
    private Traveler traveler;


    /**
     * Caches the nine controls of a child row in the view's tag, so a recycled view skips the
     * findViewById lookups.
     */
    public class ChildViewHolder {
        // wheelchair/mobility aids
        RadioButton noneWheelRadio;
        RadioButton toFromGateRadio;
        RadioButton rampRadio;
        /**
         * A CheckBox rather than a RadioButton despite the name; it is wired the same way as the
         * others, with listener index 3 and the WCHC code.
         */
        CheckBox immobileRadio;

        //scooter
        RadioButton noneScooterRadio;
        RadioButton manualRadio;
        RadioButton lithiumRadio;
        RadioButton dryBatteryRadio;
        RadioButton wetRadio;

    }


    public ExpandableWheelchairAssistanceAdapter(WheelchairAssistanceFragment fragment, Traveler traveler, List<Flight> flights, List<UpdateSSR> updateSSRS) {
        this.flights = flights;
        this.fragment = fragment;
        this.updateSSRS = updateSSRS;
        this.traveler = traveler;

    }


    /**
     * Returns the group's flight whatever childPosition is, since each group has a single child.
     */
    @Override
    public Flight getChild(int groupPosition, int childPosition) {
        return this.flights.get(groupPosition);
    }


    /**
     * Ids are plain positions, which matches hasStableIds returning false.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }


    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final Flight flight = getChild(groupPosition, childPosition);
        // The UpdateSSR at the same index as the flight collects this flight's pending changes.
        final UpdateSSR updateSSR = updateSSRS.get(groupPosition);
        Traveler flightTraveler = null;
        ChildViewHolder holder;

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) fragment.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.view_wheel_chair_assistance_item, null);

            // A freshly inflated row has no listeners yet, so the setChecked calls below cannot
            // trigger edits.
            holder = new ChildViewHolder();
            holder.noneWheelRadio = (RadioButton) convertView.findViewById(R.id.wtai_none);
            holder.toFromGateRadio = (RadioButton) convertView.findViewById(R.id.wtai_my_wheelchair_tofrom_gate);
            holder.rampRadio = (RadioButton) convertView.findViewById(R.id.wtai_boarding_ramp);
            holder.immobileRadio = (CheckBox) convertView.findViewById(R.id.wtai_my_wheelchair_full_service);
            holder.noneScooterRadio = (RadioButton) convertView.findViewById(R.id.wcm_none);
            holder.manualRadio = (RadioButton) convertView.findViewById(R.id.wcm_manual_scooter);
            holder.lithiumRadio = (RadioButton) convertView.findViewById(R.id.wcm_lithium_battery);
            holder.dryBatteryRadio = (RadioButton) convertView.findViewById(R.id.wcm_dry_battery);
            holder.wetRadio = (RadioButton) convertView.findViewById(R.id.wcm_wet_battery);


            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();

            // A recycled row still carries listeners bound to the UpdateSSR and traveler of
            // whatever group it showed before. They are removed first so the programmatic
            // setChecked calls below do not edit that other flight's lists.
            holder.noneWheelRadio.setOnCheckedChangeListener(null);
            holder.toFromGateRadio.setOnCheckedChangeListener(null);
            holder.rampRadio.setOnCheckedChangeListener(null);
            holder.immobileRadio.setOnCheckedChangeListener(null);
            holder.noneScooterRadio.setOnCheckedChangeListener(null);
            holder.manualRadio.setOnCheckedChangeListener(null);
            holder.lithiumRadio.setOnCheckedChangeListener(null);
            holder.dryBatteryRadio.setOnCheckedChangeListener(null);
            holder.wetRadio.setOnCheckedChangeListener(null);

        }


        // Finds this adapter's traveler on the flight by passenger number. If none matches,
        // flightTraveler stays null and the listeners below receive null.
        for (final Traveler candidate : flight.getTravelers()) {
            // The loop does not stop at a match: if several travelers match, each is passed to the
            // fragment and the last one becomes flightTraveler.
            if (candidate.getPaxNum().equals(traveler.getPaxNum())) {
                // Both none options are checked as defaults before the fragment receives the
                // matched traveler and the nine controls.
                holder.noneWheelRadio.setChecked(true);
                holder.noneScooterRadio.setChecked(true);
                fragment.checkWhatToUpdate(candidate, holder.toFromGateRadio, holder.rampRadio,
                        holder.immobileRadio, holder.manualRadio, holder.lithiumRadio, holder.dryBatteryRadio,
                        holder.wetRadio, holder.noneScooterRadio, holder.noneWheelRadio);
                flightTraveler = candidate;
            }
        }

        // Listeners are attached only after the row's state is set, so the initial checks are not
        // treated as user changes. The index selects the handler: 0 none wheelchair, 1 WCHR, 2
        // WCHS, 3 WCHC, 4 none scooter, 5 WCMP, 6 WCLB, 7 WCBD, 8 WCBW.
        holder.noneWheelRadio.setOnCheckedChangeListener(new WheelchairCheckListener(this, updateSSR, flightTraveler, 0));
        holder.toFromGateRadio.setOnCheckedChangeListener(new WheelchairCheckListener(this, updateSSR, flightTraveler, 1));
        holder.rampRadio.setOnCheckedChangeListener(new WheelchairCheckListener(this, updateSSR, flightTraveler, 2));
        holder.immobileRadio.setOnCheckedChangeListener(new WheelchairCheckListener(this, updateSSR, flightTraveler, 3));
        holder.noneScooterRadio.setOnCheckedChangeListener(new WheelchairCheckListener(this, updateSSR, flightTraveler, 4));
        holder.manualRadio.setOnCheckedChangeListener(new WheelchairCheckListener(this, updateSSR, flightTraveler, 5));
        holder.lithiumRadio.setOnCheckedChangeListener(new WheelchairCheckListener(this, updateSSR, flightTraveler, 6));
        holder.dryBatteryRadio.setOnCheckedChangeListener(new WheelchairCheckListener(this, updateSSR, flightTraveler, 7));
        holder.wetRadio.setOnCheckedChangeListener(new WheelchairCheckListener(this, updateSSR, flightTraveler, 8));


        return convertView;
    }


    /**
     * Keeps the pending lists as a diff against the SSRs the traveler already holds. For example,
     * a traveler holding WCHR unchecks it, so WCHR enters ssrRemove. Checking it again adds
     * nothing to ssrAdd, because the traveler already holds WCHR, and takes it back out of
     * ssrRemove, leaving both lists as they started.
     */
    private void addRemoveSsr(Ssr ssrSelected, UpdateSSR updateSSR, Traveler selectedTraveler, boolean isScooter, boolean isChecked) {

        if (ssrSelected != null && isChecked) {
            if (selectedTraveler != null && !selectedTraveler.getSsrs().contains(ssrSelected)) {
                updateSSR.getSsrAdd().add(ssrSelected);
            }
            // This runs even when selectedTraveler is null, because cancelling a pending removal
            // does not need the traveler.
            updateSSR.getSsrRemove().remove(ssrSelected);
        } else if (ssrSelected != null) {
            // Unchecking first drops any pending add; removal is queued only for a code the
            // traveler already has.
            updateSSR.getSsrAdd().remove(ssrSelected);
            if (selectedTraveler != null && selectedTraveler.getSsrs().contains(ssrSelected)) {
                updateSSR.getSsrRemove().add(ssrSelected);
            }
        } else {
            // A null code means a none option. Only checking it acts: it queues removal of the
            // traveler's existing codes in the category that isScooter picks, and leaves ssrAdd
            // untouched.
            if (isChecked && selectedTraveler != null) {
                if (isScooter) {
                    checkToRemoveSsrForScooter(updateSSR, selectedTraveler);
                } else {
                    checkToRemoveSsrForWheelChair(updateSSR, selectedTraveler);
                }
            }
        }
        // The done button's state comes from hasChangedSsr over every flight's UpdateSSR, not just
        // this one. It is recomputed after every branch, including those that changed nothing.
        fragment.updateDoneButton(fragment.getOptionsMenuActivity().hasChangedSsr(updateSSRS));
    }

    /**
     * Queues removal of each scooter code (WCMP, WCLB, WCBD, WCBW) the traveler currently holds.
     * Codes already in ssrRemove are skipped, so repeated none selections add no duplicates.
     */
    private void checkToRemoveSsrForScooter(UpdateSSR updateSSR, Traveler selectedTraveler) {
        if (!updateSSR.getSsrRemove().contains(SSRCode.getWCMP()) && selectedTraveler.getSsrs().contains(SSRCode.getWCMP())) {
            updateSSR.getSsrRemove().add(SSRCode.getWCMP());
        }

        if (!updateSSR.getSsrRemove().contains(SSRCode.getWCLB()) && selectedTraveler.getSsrs().contains(SSRCode.getWCLB())) {
            updateSSR.getSsrRemove().add(SSRCode.getWCLB());
        }

        if (!updateSSR.getSsrRemove().contains(SSRCode.getWCBD()) && selectedTraveler.getSsrs().contains(SSRCode.getWCBD())) {
            updateSSR.getSsrRemove().add(SSRCode.getWCBD());
        }

        if (!updateSSR.getSsrRemove().contains(SSRCode.getWCBW()) && selectedTraveler.getSsrs().contains(SSRCode.getWCBW())) {
            updateSSR.getSsrRemove().add(SSRCode.getWCBW());
        }
    }

    /**
     * Does the same for the wheelchair codes WCHR, WCHS and WCHC, again skipping codes already
     * pending removal.
     */
    private void checkToRemoveSsrForWheelChair(UpdateSSR updateSSR, Traveler selectedTraveler) {
        if (!updateSSR.getSsrRemove().contains(SSRCode.getWCHR()) && selectedTraveler.getSsrs().contains(SSRCode.getWCHR())) {
            updateSSR.getSsrRemove().add(SSRCode.getWCHR());
        }

        if (!updateSSR.getSsrRemove().contains(SSRCode.getWCHS()) && selectedTraveler.getSsrs().contains(SSRCode.getWCHS())) {
            updateSSR.getSsrRemove().add(SSRCode.getWCHS());
        }
        // Like WCHR and WCHS, WCHC is skipped if it is already pending removal.
        if (!updateSSR.getSsrRemove().contains(SSRCode.getWCHC()) && selectedTraveler.getSsrs().contains(SSRCode.getWCHC())) {
            updateSSR.getSsrRemove().add(SSRCode.getWCHC());
        }
    }


    private void handleNoneWheelChanged(UpdateSSR updateSSR, Traveler selectedTraveler, CompoundButton buttonView,
                                        boolean isChecked) {
        // A null code sends addRemoveSsr to its category-clearing branch; false selects the
        // wheelchair codes.
        addRemoveSsr(null, updateSSR, selectedTraveler, false, isChecked);
    }


    private void handleWcmpChanged(UpdateSSR updateSSR, Traveler selectedTraveler, CompoundButton buttonView,
                                   boolean isChecked) {
        // isScooter only matters in the null-code branch, so for code handlers like this one it
        // does not change the result.
        addRemoveSsr(SSRCode.getWCMP(), updateSSR, selectedTraveler, true, isChecked);
    }


    private void handleWclbChanged(UpdateSSR updateSSR, Traveler selectedTraveler, CompoundButton buttonView,
                                   boolean isChecked) {
        addRemoveSsr(SSRCode.getWCLB(), updateSSR, selectedTraveler, true, isChecked);
    }


    private void handleWcbdChanged(UpdateSSR updateSSR, Traveler selectedTraveler, CompoundButton buttonView,
                                   boolean isChecked) {
        addRemoveSsr(SSRCode.getWCBD(), updateSSR, selectedTraveler, true, isChecked);
    }


    private void handleWcbwChanged(UpdateSSR updateSSR, Traveler selectedTraveler, CompoundButton buttonView,
                                   boolean isChecked) {
        addRemoveSsr(SSRCode.getWCBW(), updateSSR, selectedTraveler, true, isChecked);
    }




    private void handleNoneScooterChanged(UpdateSSR updateSSR, Traveler selectedTraveler, CompoundButton buttonView,
                                          boolean isChecked) {
        // true makes a none-scooter check clear WCMP, WCLB, WCBD and WCBW held by the traveler.
        addRemoveSsr(null, updateSSR, selectedTraveler, true, isChecked);
    }

    private void handleWchrChanged(UpdateSSR updateSSR, Traveler selectedTraveler, CompoundButton buttonView,
                                   boolean isChecked) {
        addRemoveSsr(SSRCode.getWCHR(), updateSSR, selectedTraveler, false, isChecked);
    }


    private void handleWchsChanged(UpdateSSR updateSSR, Traveler selectedTraveler, CompoundButton buttonView,
                                   boolean isChecked) {
        addRemoveSsr(SSRCode.getWCHS(), updateSSR, selectedTraveler, false, isChecked);
    }


    private void handleWchcChanged(UpdateSSR updateSSR, Traveler selectedTraveler, CompoundButton buttonView,
                                   boolean isChecked) {
        addRemoveSsr(SSRCode.getWCHC(), updateSSR, selectedTraveler, false, isChecked);
    }


    // Entry points used by WheelchairCheckListener to reach the private handlers
    public static void onNoneScooterChanged(ExpandableWheelchairAssistanceAdapter adapter, UpdateSSR updateSSR,
                                            Traveler selectedTraveler, CompoundButton buttonView, boolean isChecked) {
        adapter.handleNoneScooterChanged(updateSSR, selectedTraveler, buttonView, isChecked);
    }

    public static void onDryBatteryChanged(ExpandableWheelchairAssistanceAdapter adapter, UpdateSSR updateSSR,
                                           Traveler selectedTraveler, CompoundButton buttonView, boolean isChecked) {
        adapter.handleWcbdChanged(updateSSR, selectedTraveler, buttonView, isChecked);
    }

    public static void onManualChanged(ExpandableWheelchairAssistanceAdapter adapter, UpdateSSR updateSSR,
                                       Traveler selectedTraveler, CompoundButton buttonView, boolean isChecked) {
        adapter.handleWcmpChanged(updateSSR, selectedTraveler, buttonView, isChecked);
    }

    public static void onWetChanged(ExpandableWheelchairAssistanceAdapter adapter, UpdateSSR updateSSR,
                                    Traveler selectedTraveler, CompoundButton buttonView, boolean isChecked) {
        adapter.handleWcbwChanged(updateSSR, selectedTraveler, buttonView, isChecked);
    }

    public static void onLithiumChanged(ExpandableWheelchairAssistanceAdapter adapter, UpdateSSR updateSSR,
                                        Traveler selectedTraveler, CompoundButton buttonView, boolean isChecked) {
        adapter.handleWclbChanged(updateSSR, selectedTraveler, buttonView, isChecked);
    }

    /**
     * The entry points are named after the controls while the handlers are named after codes:
     * immobile maps to WCHC.
     */
    public static void onImmobileChanged(ExpandableWheelchairAssistanceAdapter adapter, UpdateSSR updateSSR,
                                         Traveler selectedTraveler, CompoundButton buttonView, boolean isChecked) {
        adapter.handleWchcChanged(updateSSR, selectedTraveler, buttonView, isChecked);
    }

    public static void onNoneWheelChanged(ExpandableWheelchairAssistanceAdapter adapter, UpdateSSR updateSSR,
                                          Traveler selectedTraveler, CompoundButton buttonView, boolean isChecked) {
        adapter.handleNoneWheelChanged(updateSSR, selectedTraveler, buttonView, isChecked);
    }

    /**
     * Ramp maps to WCHS, and to-from-gate below maps to WCHR.
     */
    public static void onRampChanged(ExpandableWheelchairAssistanceAdapter adapter, UpdateSSR updateSSR,
                                     Traveler selectedTraveler, CompoundButton buttonView, boolean isChecked) {
        adapter.handleWchsChanged(updateSSR, selectedTraveler, buttonView, isChecked);
    }

    public static void onToFromGateChanged(ExpandableWheelchairAssistanceAdapter adapter, UpdateSSR updateSSR,
                                           Traveler selectedTraveler, CompoundButton buttonView, boolean isChecked) {
        adapter.handleWchrChanged(updateSSR, selectedTraveler, buttonView, isChecked);
    }


    @Override
    public int getChildrenCount(int groupPosition) {
        return this.childrenCount;
    }


    @Override
    public Flight getGroup(int groupPosition) {
        return this.flights.get(groupPosition);
    }


    @Override
    public int getGroupCount() {
        // One group per flight; an empty list shows no groups.
        return this.flights.size();
    }


    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }


    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Headers are recycled without a holder, so the title and arrow views are looked up again
        // on every call.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) fragment.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.view_flight_selection_control_item, null);
        }

        Flight flight = getGroup(groupPosition);
        TextView title = (TextView) convertView.findViewById(R.id.selection_flight_name);
        // With several flights, group 0 gets the outbound label and every later group gets the
        // inbound label, each formatted with the departure and arrival codes. A single flight
        // shows only the two codes joined by an arrow.
        if (this.flights.size() > 1) {
            if (groupPosition == 0) {
                title.setText(fragment.getString(R.string.options_menu_wheelchair_assistance_outbound, flight.getDepartureAirport().getCode(), flight.getArrivalAirport().getCode()));
            } else {
                title.setText(fragment.getString(R.string.options_menu_wheelchair_assistance_inbound, flight.getDepartureAirport().getCode(), flight.getArrivalAirport().getCode()));
            }
        } else {
            title.setText(flight.getDepartureAirport().getCode() + " ➔ " + flight.getArrivalAirport().getCode());
        }

        ImageView arrowImage = (ImageView) convertView.findViewById(R.id.selection_arrow_image);
        // The arrow is set on every bind because a recycled header may still carry the other
        // drawable.
        if (isExpanded) {
            arrowImage.setBackground(fragment.getResources().getDrawable(R.drawable.arrow_up));
        } else {
            arrowImage.setBackground(fragment.getResources().getDrawable(R.drawable.arrow_down));
        }

        return convertView;
    }


    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they do not stay attached to a flight if the list changes.
        return false;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable as list items; input happens only through their own
        // buttons.
        return false;
    }

}
