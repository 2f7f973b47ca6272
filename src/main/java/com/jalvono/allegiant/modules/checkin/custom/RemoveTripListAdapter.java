/*
 * A ListView adapter that draws each RemoveTripItem as a checkbox row and keeps the check state in
 * the items themselves. A row marked isAll is a select-all toggle that sets every item.
 * onItemListener then recomputes isAnyChecked and re-derives the all row from the coded items.
 * After every toggle and every row bind, fragment.checkRemoveButton is called, and
 * notifyDataSetChanged redraws the rows from the updated flags.
 */
package com.jalvono.allegiant.modules.checkin.custom;

import org.threeten.bp.LocalDate;

import org.threeten.bp.format.DateTimeFormatter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.modules.checkin.activity.MainActivity;
import com.jalvono.allegiant.modules.checkin.fragment.RemoveTripFragment;

import java.util.List;

public class RemoveTripListAdapter extends BaseAdapter {

    private RemoveTripFragment fragment;
    private List<RemoveTripItem> list;
    private LayoutInflater inflater;
    public boolean isAnyChecked;
    private MainActivity activity;

    public RemoveTripListAdapter(RemoveTripFragment fragment, List<RemoveTripItem> list) {
        // The fragment must already be attached to a MainActivity: the activity is cast here and
        // used at once for the inflater.
        this.activity = (MainActivity) fragment.getActivity();
        this.fragment = fragment;
        this.inflater = (LayoutInflater) activity
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // Recycled rows are reused as-is, so every widget state below is set again for each
        // position.
        if (convertView == null) {
            view = inflater.inflate(R.layout.widget_list_checkbox, parent, false);
        } else {
            view = convertView;
        }

        final RemoveTripItem item = (RemoveTripItem) getItem(position);
        List<Flight> flights = item.getFlights();

        CheckBox cb = view.findViewById(R.id.cb_trip);
        TextView tvFlightInfo = view.findViewById(R.id.tv_flight_info);
        TextView tvConnection = view.findViewById(R.id.tv_connection);

        // The old listener is removed before restoring the checkbox state; otherwise setChecked on
        // a recycled view would fire the previous row's listener and change the wrong item.
        cb.setOnCheckedChangeListener(null);
        if (item.isChecked()) {
            cb.setChecked(true);
        } else {
            cb.setChecked(false);
        }

        // The all row shows only the checkbox label; the flight text views are hidden.
        if(item.isAll()){
            String tripDetails = "All";
            cb.setText(tripDetails);
            tvFlightInfo.setVisibility(View.GONE);
            tvConnection.setVisibility(View.GONE);
        }else{
            // Rows with no flights return before a listener is attached, so toggling their
            // checkbox changes no item.
            if(flights == null || flights.isEmpty()){
                return view;
            }

            Flight flight = flights.get(0);
            tvFlightInfo.setVisibility(View.VISIBLE);
            tvConnection.setVisibility(View.VISIBLE);

            String flightInfo = "";
            String connection = "";

            String confCode = "#" + item.getConfirmationCode();
            String tripDetails = confCode;

            // Only the first flight feeds flightInfo, as "<dep> to <arr> - #<flight number> on
            // <formatted date>".
            String route = flight.getDepartureAirport().getCode() + " to " + flight.getArrivalAirport().getCode();
            flightInfo = route + " - #" + flight.getFlightNumber() + " on " + getFormattedDate(flight);

            // One flight gives a one-way label and hides the connection line. Two flights give a
            // round-trip label, with the second leg in the connection line. With three or more,
            // the label stays "#<code>" and the connection line is visible but empty.
            if(flights.size() == 1){
                tripDetails = confCode + " one-way from " + flight.getDepartureAirport().getCode() + " to " + flight.getArrivalAirport().getCode();
                tvConnection.setVisibility(View.GONE);
            }else if(flights.size() == 2){
                tripDetails = confCode + " round trip";

                Flight flight1 = flights.get(0);
                tripDetails = tripDetails + " from " + flight1.getDepartureAirport().getCode() + " to " + flight1.getArrivalAirport().getCode();

                Flight flight2 = flights.get(1);
                String route2 = flight2.getDepartureAirport().getCode() + " to " + flight2.getArrivalAirport().getCode();
                connection = route2 + " - #" + flight2.getFlightNumber() + " on " + getFormattedDate(flight2);
            }

            cb.setText(tripDetails);
            tvFlightInfo.setText(flightInfo);
            tvConnection.setText(connection);
        }

        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // For the all row, the loop also sets the all row itself, so its own flag matches
                // the checkbox.
                if(isChecked) {
                    if (item.isAll()) {
                        for (RemoveTripItem item : list) {
                            item.setChecked(true);
                        }
                    }else{
                        item.setChecked(true);
                    }
                }else{
                    if (item.isAll()) {
                        for (RemoveTripItem item : list) {
                            item.setChecked(false);
                        }
                    }else{
                        item.setChecked(false);
                    }
                }

                // Order matters: the flags and isAnyChecked are recomputed before the fragment
                // reads them, and only then are rows redrawn.
                onItemListener();
                fragment.checkRemoveButton();
                notifyDataSetChanged();
            }
        });

        // Called on every bind as well, so the fragment's button state follows whatever rows are
        // drawn.
        fragment.checkRemoveButton();

        return view;
    }

    private void onItemListener(){
        // Items with a null code are skipped, so they neither block the all state nor count as
        // checked. Example: three coded items with two checked gives isAnyChecked true and the all
        // row unchecked. With no coded items at all, allBoundChecked stays true and the all row
        // becomes checked.
        isAnyChecked = false;
        boolean allBoundChecked = true;

        for (RemoveTripItem item : list) {
            if(item.getConfirmationCode() == null){
                continue;
            }

            if(!item.isChecked()){
                allBoundChecked = false;
            }else{
                isAnyChecked = true;
            }
        }

        for (RemoveTripItem item : list) {
            if(item.isAll()){
                if(allBoundChecked){
                    item.setChecked(true);
                }else{
                    item.setChecked(false);
                }
            }
        }
    }

    /**
     * The date part of the departure's local scheduled date-time is parsed. The output has an
     * abbreviated month, a two-digit day and a four-digit year.
     */
    private String getFormattedDate(Flight flight) {
        // Expects departureScheduledLocal to start with an ISO yyyy-MM-dd date; a string shorter
        // than 10 characters throws StringIndexOutOfBoundsException, and a different date form
        // throws a parse exception.
        LocalDate ld = LocalDate.parse(flight.getDepartureScheduledLocal().substring(0, 10));
        DateTimeFormatter outputPattern = DateTimeFormatter.ofPattern("MMM dd, yyyy");
        return outputPattern.format(ld);
    }
}
