/*
 * Shows one expandable group per flight, each with a single child row of special-assistance
 * checkboxes for one traveler. Each box change goes through `addRemoveSsr`, which edits that
 * flight's `UpdateSSR` pending add and remove lists. It then asks the options menu activity
 * whether any flight has changes and enables or disables the fragment's done button to match.
 * `flights` and `updateSSRS` are read by the same group index, so they must be the same length and
 * order. Rows are reused: listeners are detached and boxes cleared before each rebind, and boxes
 * are checked from the traveler's booked SSRs while no listener is attached, so setup never writes
 * to the pending lists.
 */
package com.jalvono.allegiant.modules.options_menu.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.cards.models.Traveler;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.Ssr;
import com.jalvono.allegiant.modules.options_menu.activity.ClickDispatcher;
import com.jalvono.allegiant.modules.options_menu.fragment.SpecialAssistanceFragment;
import com.jalvono.allegiant.modules.options_menu.utils.SSRCode;
import com.jalvono.allegiant.restservices.model.UpdateSSR;

import java.util.List;

public class ExpandableSpecialAssistanceAdapter extends BaseExpandableListAdapter {

    /**
     * Supplies the activity for inflating views, strings, drawables, the done button and the
     * traveler checkbox pre-fill.
     */
    private SpecialAssistanceFragment fragment;
    /**
     * One group per entry; a group's position is also the index into `updateSSRS`.
     */
    private List<Flight> flights;
    private List<UpdateSSR> updateSSRS;
    /**
     * `getChildView` reads this traveler's pax number to find the same person in each flight, so
     * it must be non-null whenever rows are bound.
     */
    private Traveler traveler;
    /**
     * Never changed in this class, so every flight group has exactly one child row.
     */
    private int childrenCount = 1;

    public ExpandableSpecialAssistanceAdapter(SpecialAssistanceFragment fragment, Traveler traveler, List<Flight> data, List<UpdateSSR> updateSSRs) {
        super();
        this.fragment = fragment;
        this.traveler = traveler;
        this.flights = data;
        this.updateSSRS = updateSSRs;
    }

    /**
     * These static bridges let `SpecialAssistanceCheckListener` and `ClickDispatcher` reach the
     * private handlers below with an explicit adapter instance.
     */
    public static void onBlindCheckedChanged(ExpandableSpecialAssistanceAdapter adapter, UpdateSSR updateSSR, Traveler traveler, CompoundButton compoundButton, boolean isChecked) {
        adapter.setBlindSsr(updateSSR, traveler, compoundButton, isChecked);
    }

    public static void onDeafCheckedChanged(ExpandableSpecialAssistanceAdapter adapter, UpdateSSR updateSSR, Traveler traveler, CompoundButton compoundButton, boolean isChecked) {
        adapter.setDeafSsr(updateSSR, traveler, compoundButton, isChecked);
    }

    public static void onDpnaCheckedChanged(ExpandableSpecialAssistanceAdapter adapter, UpdateSSR updateSSR, Traveler traveler, CompoundButton compoundButton, boolean isChecked) {
        adapter.setDpnaSsr(updateSSR, traveler, compoundButton, isChecked);
    }

    public static void handleFaqClick(ExpandableSpecialAssistanceAdapter adapter, View v) {
        adapter.onFaqClick(v);
    }

    public static void onSvanCheckedChanged(ExpandableSpecialAssistanceAdapter adapter, UpdateSSR updateSSR, Traveler traveler, CompoundButton compoundButton, boolean isChecked) {
        adapter.setSvanSsr(updateSSR, traveler, compoundButton, isChecked);
    }

    public static void onEsanCheckedChanged(ExpandableSpecialAssistanceAdapter adapter, UpdateSSR updateSSR, Traveler traveler, CompoundButton compoundButton, boolean isChecked) {
        adapter.setEsanSsr(updateSSR, traveler, compoundButton, isChecked);
    }

    public static void onPocCheckedChanged(ExpandableSpecialAssistanceAdapter adapter, UpdateSSR updateSSR, Traveler traveler, CompoundButton compoundButton, boolean isChecked) {
        adapter.setPocSsr(updateSSR, traveler, compoundButton, isChecked);
    }

    /**
     * Each `set...Ssr` maps one checkbox to its `SSRCode` entry and ignores the button argument;
     * the shared add/remove logic lives in `addRemoveSsr`.
     */
    private void setDpnaSsr(UpdateSSR updateSSR, Traveler traveler, CompoundButton compoundButton, boolean isChecked) {
        addRemoveSsr(SSRCode.getDPNA(), updateSSR, traveler, isChecked);
    }

    private void setDeafSsr(UpdateSSR updateSSR, Traveler traveler, CompoundButton compoundButton, boolean isChecked) {
        addRemoveSsr(SSRCode.getDEAF(), updateSSR, traveler, isChecked);
    }

    private void setBlindSsr(UpdateSSR updateSSR, Traveler traveler, CompoundButton compoundButton, boolean isChecked) {
        addRemoveSsr(SSRCode.getBLND(), updateSSR, traveler, isChecked);
    }

    private void setPocSsr(UpdateSSR updateSSR, Traveler traveler, CompoundButton compoundButton, boolean isChecked) {
        addRemoveSsr(SSRCode.getPPOC(), updateSSR, traveler, isChecked);
    }

    private void setSvanSsr(UpdateSSR updateSSR, Traveler traveler, CompoundButton compoundButton, boolean isChecked) {
        addRemoveSsr(SSRCode.getSVAN(), updateSSR, traveler, isChecked);
    }

    private void setEsanSsr(UpdateSSR updateSSR, Traveler traveler, CompoundButton compoundButton, boolean isChecked) {
        addRemoveSsr(SSRCode.getESAN(), updateSSR, traveler, isChecked);
    }

    /**
     * When a box is checked, the code adds the SSR to the pending adds and cancels any pending
     * removal. When it is unchecked, the code drops the pending add and queues a removal only if
     * the traveler already has that SSR booked. Example: a BLND box that was never booked, checked
     * then unchecked, ends with BLND in neither list. A booked DEAF box that is unchecked puts
     * DEAF in `ssrRemove`. A null traveler can only cancel adds, never queue removals.
     */
    private void addRemoveSsr(Ssr ssr, UpdateSSR updateSSR, Traveler traveler, boolean isChecked) {

        if (isChecked) {
            updateSSR.getSsrAdd().add(ssr);
            updateSSR.getSsrRemove().remove(ssr);

        } else {
            updateSSR.getSsrAdd().remove(ssr);

            if (traveler != null && traveler.getSsrs().contains(ssr)) {
                updateSSR.getSsrRemove().add(ssr);
            }
        }

        // The check runs over the whole `updateSSRS` list, so the done button stays enabled while
        // any flight has a pending change, not just this one.
        fragment.updateDoneButton(fragment.getOptionsMenuActivity().hasChangedSsr(updateSSRS));

    }

    private void onFaqClick(View v) {
        fragment.getOptionsMenuActivity().openFAQSURL();
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, final ViewGroup parent) {

        // `getChild` ignores `childPosition`, so this is the group's own flight.
        final Flight flight = getChild(groupPosition, childPosition);
        final UpdateSSR updateSSR = updateSSRS.get(groupPosition);

        final ChildViewHolder holder;
        // A new row is inflated once and its views are cached in the holder stored as the view's
        // tag.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) fragment.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.update_ssr_row_layout, null);

            holder = new ChildViewHolder();
            holder.intellectualCheckBox = (CheckBox) convertView.findViewById(R.id.intellectual_checkbox);
            holder.personalCheckbox = (CheckBox) convertView.findViewById(R.id.personal_care_assistant_checkbox);
            holder.personalAssistantEditText = (EditText) convertView.findViewById(R.id.personal_care_edit_text_assistance);
            holder.deafCheckBox = (CheckBox) convertView.findViewById(R.id.deaf_checkbox);
            holder.blindCheckBox = (CheckBox) convertView.findViewById(R.id.blind_checkbox);
            holder.pocCheckbox = (CheckBox) convertView.findViewById(R.id.poc_checkbox);
            holder.serviceAnimalCheckBox = (CheckBox) convertView.findViewById(R.id.service_animal_checkbox);
            holder.emotionalSupportCheckBox = (CheckBox) convertView.findViewById(R.id.emotional_support_checkbox);

            // The FAQ listener is set only at inflation; it holds no per-flight data, so recycled
            // rows can keep it.
            convertView.findViewById(R.id.special_travel_l_button).setOnClickListener(new ClickDispatcher(this, 1));

            convertView.setTag(holder);
        } else {
            // Recycled row: its listeners still hold the previous bind's `UpdateSSR` and traveler.
            // They must be cleared before the reset below, or `setChecked(false)` would edit that
            // earlier flight's pending lists.
            holder = (ChildViewHolder) convertView.getTag();

            //Disable onchecked listeners while we reset the view
            holder.intellectualCheckBox.setOnCheckedChangeListener(null);
            holder.personalCheckbox.setOnCheckedChangeListener(null);
            holder.deafCheckBox.setOnCheckedChangeListener(null);
            holder.blindCheckBox.setOnCheckedChangeListener(null);
            holder.pocCheckbox.setOnCheckedChangeListener(null);
            holder.serviceAnimalCheckBox.setOnCheckedChangeListener(null);
            holder.emotionalSupportCheckBox.setOnCheckedChangeListener(null);

            //Reset the view
            holder.intellectualCheckBox.setChecked(false);
            holder.personalCheckbox.setChecked(false);
            holder.deafCheckBox.setChecked(false);
            holder.blindCheckBox.setChecked(false);
            holder.pocCheckbox.setChecked(false);
            holder.serviceAnimalCheckBox.setChecked(false);
            holder.emotionalSupportCheckBox.setChecked(false);
        }

        // This stays null if no traveler on this flight has the same pax number. The boxes are
        // then left unchecked, and the new listeners get a null traveler.
        Traveler tmpTravel = null;

        for (Traveler candidate : flight.getTravelers()) {
            if (candidate.getPaxNum().equals(traveler.getPaxNum())) {
                // This runs while the boxes have no listeners, so pre-checking booked SSRs
                // produces no pending adds. If several travelers match, each is applied and the
                // last becomes `tmpTravel`.
                fragment.setCheckedSASSRsForTraveler(candidate,
                        holder.intellectualCheckBox,
                        holder.personalCheckbox,
                        holder.deafCheckBox, holder.blindCheckBox,
                        holder.pocCheckbox,
                        holder.serviceAnimalCheckBox,
                        holder.emotionalSupportCheckBox);

                tmpTravel = candidate;
            }
        }


        // A copy is needed because the lambda below can only capture an effectively final local,
        // and `tmpTravel` is reassigned in the loop.
        final Traveler finalTmpTravel = tmpTravel;
        // Each box gets its own listener carrying this flight's `UpdateSSR` and the matched
        // traveler; only the trailing number differs between boxes.
        holder.intellectualCheckBox.setOnCheckedChangeListener(new SpecialAssistanceCheckListener(this, updateSSR, tmpTravel, 0));
        // This is fetched once per bind and captured by both the checkbox lambda and the text
        // watcher, so typed text is set on the same `Ssr` object that was added.
        final Ssr cmpnSsr = SSRCode.getCMPN();
        // The personal care box is handled inline because, besides add/remove, it enables the
        // free-text field only while checked.
        holder.personalCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            addRemoveSsr(cmpnSsr, updateSSR, finalTmpTravel, isChecked);

            if (isChecked) {
                holder.personalAssistantEditText.setEnabled(true);
            } else {

                holder.personalAssistantEditText.setEnabled(false);
            }
        });

        holder.deafCheckBox.setOnCheckedChangeListener(new SpecialAssistanceCheckListener(this, updateSSR, tmpTravel, 1));
        holder.blindCheckBox.setOnCheckedChangeListener(new SpecialAssistanceCheckListener(this, updateSSR, tmpTravel, 2));
        holder.pocCheckbox.setOnCheckedChangeListener(new SpecialAssistanceCheckListener(this, updateSSR, tmpTravel, 3));
        holder.serviceAnimalCheckBox.setOnCheckedChangeListener(new SpecialAssistanceCheckListener(this, updateSSR, tmpTravel, 4));
        holder.emotionalSupportCheckBox.setOnCheckedChangeListener(new SpecialAssistanceCheckListener(this, updateSSR, tmpTravel, 5));

        // Replaces the watcher left by an earlier bind, so a recycled row keeps only this one.
        if (holder.personalAssistantWatcher != null) {
            holder.personalAssistantEditText.removeTextChangedListener(holder.personalAssistantWatcher);
        }
        holder.personalAssistantWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text is stored only while the box is checked. Example: check the box, type
                // "needs help boarding", and the CMPN comment becomes that string after each edit.
                if (holder.personalCheckbox.isChecked()) {
                    cmpnSsr.setComment(s.toString());
                }
            }
        };
        holder.personalAssistantEditText.addTextChangedListener(holder.personalAssistantWatcher);

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return childrenCount;
    }

    @Override
    public Flight getChild(int groupPosition, int childPosition) {
        return flights.get(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getGroupCount() {
        return flights.size();
    }

    @Override
    public Flight getGroup(int groupPosition) {
        return flights.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }


    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) fragment.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.flight_selected_accordion_layout, null);
        }

        Flight flight = getGroup(groupPosition);

        TextView tvFlightRoute = (TextView) convertView.findViewById(R.id.accord_flight_selected);

        // With two or more flights, group 0 gets the current-route string and every later group
        // gets the return-route string. A single flight gets a plain "AAA ➔ BBB" label from the
        // two airport codes.
        if (flights.size() > 1) {
            if (groupPosition == 0) {
                tvFlightRoute.setText(fragment.getString(R.string.update_ssr_current_route, flight.getDepartureAirport().getCode(), flight.getArrivalAirport().getCode()));
            } else {
                tvFlightRoute.setText(fragment.getString(R.string.update_ssr_return_route, flight.getDepartureAirport().getCode(), flight.getArrivalAirport().getCode()));
            }
        } else {
            tvFlightRoute.setText(flight.getDepartureAirport().getCode() + " ➔ " + flight.getArrivalAirport().getCode());
        }

        ImageView arrow = (ImageView) convertView.findViewById(R.id.flight_accordion_arrow);
        // The arrow is set on every bind because the group view may be reused from a group in the
        // other state.
        if (isExpanded) {
            arrow.setBackground(fragment.getResources().getDrawable(R.drawable.ic_arrow_up));
        } else {
            arrow.setBackground(fragment.getResources().getDrawable(R.drawable.ic_arrow_down));
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }


    /**
     * Holds one inflated row's views via its tag. The watcher is kept so the next bind can remove
     * it before adding a new one.
     */
    public class ChildViewHolder {
        CheckBox intellectualCheckBox;
        CheckBox personalCheckbox;
        EditText personalAssistantEditText;
        TextWatcher personalAssistantWatcher;
        CheckBox deafCheckBox;
        CheckBox blindCheckBox;
        CheckBox pocCheckbox;
        CheckBox serviceAnimalCheckBox;
        CheckBox emotionalSupportCheckBox;
    }

}
