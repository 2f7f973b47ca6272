/*
 * Builds a flat, grid-shaped list of seat entries from the activity's seat list and shows it in a
 * RecyclerView beside a list of the selected travelers. onCreate runs the list-building steps in a
 * fixed order: pad short rows, prepend a header row, insert section entries, exit and filler
 * cells, a front entry, row numbers and a back entry. Each step shifts the indexes the next one
 * sees. onViewCreated then wires the grid and the traveler list; the grid's span is the header
 * width stored on the activity, and both lists share the selected traveler index. Seat changes
 * live in the activity's modify-order request: resetting clears them and frees the seats, and
 * continuing first checks that each child with a new seat sits beside an adult.
 */
package com.jalvono.allegiant.modules.upsell.fragment;


import analytics.segment.TraceEndTracer;
import analytics.segment.ClickTracer;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.analytics.HitBuilders;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.comparators.TravelerComparator;
import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.cards.models.Journey;
import com.jalvono.allegiant.cards.models.Traveler;
import com.jalvono.allegiant.lib.util.DateUtils;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addbillingaddress.AddBillingAddressItemClickListener;
import com.jalvono.allegiant.modules.options_menu.activity.ClickDispatcher;
import com.jalvono.allegiant.modules.upsell.adapters.SeatMapAdapter;
import com.jalvono.allegiant.modules.upsell.adapters.SeatTravelerListAdapter;
import com.jalvono.allegiant.modules.upsell.dialog.LegendDialogActivity;
import com.jalvono.allegiant.modules.upsell.models.Legend;
import com.jalvono.allegiant.modules.upsell.models.Seat;
import com.jalvono.allegiant.modules.upsell.utils.BundleUtils;
import com.jalvono.allegiant.modules.upsell.utils.TravelerUtils;
import com.jalvono.allegiant.restservices.model.FlightChangeType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Fragment whose state is the seat list, header entries and legend built in onCreate; an index
 * into seatList is the adapter position the grid scrolls to.
 */
public class SeatMapNativeFragment
extends BaseAncillaryFragment {
    private static final int MAX_COUNT_TO_SHRINK_LIST = 3;
    public static final int NUMBER_OF_ROW_TO_SHOW_ABOVE = 1;
    @BindView(R.id.extra_bundle)
    LinearLayout allegiantExtraBundle;
    @BindView(R.id.bundle_title)
    TextView bundleTitle;
    @BindView(R.id.continue_btn)
    Button continueButton;
    @BindView(R.id.departure_date)
    TextView departureDate;
    @BindView(R.id.extra_bundle_icon)
    ImageView extraBundleIcon;
    @BindView(R.id.flight_airport_info)
    TextView flightInfo;
    @BindView(R.id.governmentFeeTaxText)
    LinearLayout governmentFeeTaxText;
    GridLayoutManager gridLayoutManager;
    @BindView(R.id.columns)
    LinearLayout headerColumns;
    @BindView(R.id.icon_information)
    ImageView iconLegend;
    /**
     * Header-row entries: one per column of the first row plus one type 6 entry inserted three
     * times; its size is the grid span and the offset addSection starts from.
     */
    List<Seat> headerSeats = new ArrayList<Seat>();
    /**
     * Filled by populateLegend and handed to the legend dialog by showDialogInformation.
     */
    List<Legend> legendList = new ArrayList<Legend>();
    @BindView(R.id.reset_btn)
    Button resetButton;
    /**
     * Grid entries in display order; an index here is the adapter position used for scrolling.
     */
    List<Seat> seatList;
    SeatMapAdapter seatMapAdapter;
    @BindView(R.id.seat_map)
    RecyclerView seatMapView;
    /**
     * Index into selectedTravelers of the traveler being seated; starts at 0 and is passed to both
     * adapters.
     */
    private int selectedPosition;
    List<Traveler> selectedTravelers;
    /**
     * Grid span copied from the activity in onViewCreated, where addHeader stored the header-row
     * size.
     */
    int spanCount;
    @BindView(R.id.total_cost)
    TextView totalCost;
    @BindView(R.id.traveler_list)
    ListView travelerList;
    SeatTravelerListAdapter travelerListAdapter;

    /**
     * Appends a type 8 entry; onCreate calls it last so it stays after every other entry.
     */
    private void addBackText() {
        Seat seat = new Seat();
        seat.setType(8);
        this.seatList.add(seat);
    }

    /**
     * Before a WINDOW_LEFT seat it inserts a type 2 entry on exit rows or a type 6 entry
     * otherwise, and after a WINDOW_RIGHT seat a type 3 or type 6 entry. Each insert shifts the
     * list, so n is bumped past it: inserting before a seat at n leaves that seat at n + 1, where
     * n now points, and the final ++n moves on. Entries with no position, such as header and
     * section entries, are left alone.
     */
    private void addExitRow(List<Seat> list) {
        if (!list.isEmpty()) {
            int n = 0;
            while (n < list.size()) {
                Seat current = list.get(n);
                if (current.isExitRow() && "WINDOW_LEFT".equals(current.getPosition())) {
                    Seat exitMarker = new Seat();
                    exitMarker.setType(2);
                    list.add(n, exitMarker);
                    ++n;
                } else if ("WINDOW_LEFT".equals(current.getPosition())) {
                    Seat spacer = new Seat();
                    spacer.setType(6);
                    list.add(n, spacer);
                    ++n;
                }
                if (current.isExitRow() && "WINDOW_RIGHT".equals(current.getPosition())) {
                    Seat exitMarker = new Seat();
                    exitMarker.setType(3);
                    // Added at n + 1 so the cell follows the window seat; this ++n and the loop's
                    // ++n together skip the seat and the new cell.
                    list.add(n + 1, exitMarker);
                    ++n;
                } else if ("WINDOW_RIGHT".equals(current.getPosition())) {
                    Seat spacer = new Seat();
                    spacer.setType(6);
                    list.add(n + 1, spacer);
                    ++n;
                }
                ++n;
            }
        }
    }

    /**
     * Puts a type 7 entry at index 0, ahead of the header row; onCreate treats a list that starts
     * with type 7 as already built.
     */
    private void addFrontText() {
        Seat seat = new Seat();
        seat.setType(7);
        this.seatList.add(0, seat);
    }

    /**
     * Collects header entries from the leading seats, stopping at the first seat with no column or
     * a repeated column, so with rows ordered A to F the first row supplies the columns. One type
     * 6 entry (the same object) then goes at the front, after the first half, and at the end. For
     * six columns: front insert gives size 7, 7 / 2 + 1 = 4, giving [x, A, B, C, x, D, E, F, x],
     * size 9, which becomes the activity's span count.
     */
    private void addHeader(List<Seat> list) {
        if (list.isEmpty()) {
            return;
        }
        for (Seat seat : list) {
            if (seat.getColumn() == null) break;
            if (this.doesHeaderExist(seat, this.headerSeats)) break;
            Seat headerSeat = new Seat();
            headerSeat.setColumn(seat.getColumn());
            headerSeat.setType(0);
            this.headerSeats.add(headerSeat);
        }
        Seat seat = new Seat();
        seat.setType(6);
        this.headerSeats.add(0, seat);
        int n = this.headerSeats.size() / 2 + 1;
        this.headerSeats.add(n, seat);
        this.headerSeats.add(seat);
        // The header entries are copied into the grid list, so they form its first grid row.
        list.addAll(0, this.headerSeats);
        this.ancillaryFlowActivity.spanCount = this.headerSeats.size();
    }

    /**
     * Before each AISLE_RIGHT seat it inserts a type 4 entry carrying that seat's row; ++i steps
     * past the seat, which the insert shifted to i + 1.
     */
    private void addRowNumber(List<Seat> list) {
        if (!list.isEmpty()) {
            for (int i = 0; i < list.size(); ++i) {
                Seat current = list.get(i);
                if (!"AISLE_RIGHT".equals(current.getPosition())) continue;
                Seat rowNumber = new Seat();
                rowNumber.setRow(current.getRow());
                rowNumber.setType(4);
                list.add(i, rowNumber);
                ++i;
            }
        }
    }

    /**
     * Builds a type 1 entry of the given section type, copying the exit-row flag from the seat
     * currently at index, which it then precedes.
     */
    private void addSeatWithTypeAtIndex(List<Seat> list, int seatType, int index) {
        Seat seat = new Seat();
        seat.setType(1);
        seat.setSeatType(seatType);
        seat.setExitRow(list.get(index).isExitRow());
        list.add(index, seat);
    }

    // Inserts a section label before the first row and wherever the seat class changes at the start of a row.
    private void addSection(List<Seat> list) {
        if (list.isEmpty()) {
            return;
        }
        // The header row ends at headerSize; a type 6 entry and the first section entry go right
        // after it, so the first seat moves to headerSize + 2, where the loop starts.
        int headerSize = this.headerSeats.size();
        Seat seat = new Seat();
        seat.setType(6);
        list.add(headerSize, seat);
        int sectionType = this.getSectionType(list.get(headerSize + 1));
        this.addSeatWithTypeAtIndex(list, sectionType, headerSize + 1);
        // seatCount reaches 0 on the first seat, so seatCount % columns is 0 at each row start
        // once fixListForNonEqualAxsis has made rows equal width. Section breaks therefore only
        // fall at row starts: with six columns, the seat counted 12 starts the third row, and if
        // its section differs a type 6 and a section entry are inserted before it.
        int seatCount = -1;
        int index = headerSize + 2;
        while (index < list.size()) {
            Seat current = list.get(index);
            if (current.isLegroom() || !current.isLegroom()) {
                ++seatCount;
            }
            if (sectionType != this.getSectionType(current) && seatCount % this.getHeader(list).size() == 0) {
                sectionType = this.getSectionType(current);
                list.add(index, seat);
                this.addSeatWithTypeAtIndex(list, sectionType, index + 1);
                // The loop passes and counts the two inserted entries, so subtracting 2 brings
                // seatCount back to its old value when the shifted seat is reached at index + 2,
                // keeping row alignment.
                seatCount -= 2;
            }
            ++index;
        }
    }

    /**
     * Only for more than three travelers: it measures the first row with unspecified specs and
     * sets the list to full width and 3.5 rows high, placed above the footer (rule 2 is
     * RelativeLayout.ABOVE). For example, a 48 px row gives 168 px. With three or fewer travelers
     * the layout's own height is kept.
     */
    private void adjustTheTravelListHeightSize() {
        if (this.travelerListAdapter.getCount() > 3) {
            View view = this.travelerListAdapter.getView(0, null, this.travelerList);
            view.measure(0, 0);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, (int)((double)view.getMeasuredHeight() * 3.5));
            layoutParams.addRule(2, R.id.footer);
            this.travelerList.setLayoutParams(layoutParams);
        }
    }

    /**
     * Pairs need the same row, the same aisle side (the second part of the position, e.g. LEFT
     * from WINDOW_LEFT) and columns that isChildNearAdult accepts. Seats are looked up in
     * seatList, so a traveler's new seat is used when set.
     */
    private boolean childrenAreSeatingNextToAnAdult() {
        ArrayList<Seat> matchedChildSeats = new ArrayList<Seat>();
        boolean seatedNextToAdult = true;
        // Any child with a new seat who is not next to an adult makes the result false. It stays
        // true when no child has a new seat. A child not matched is checked once more after the
        // others, so a child beside another child who is found later is accepted too.
        ArrayList<Traveler> children = new ArrayList<Traveler>(this.selectedTravelers);
        int travelerCount = children.size();
        for (int i = 0; i < children.size(); i++) {
            Traveler child = children.get(i);
            if (TravelerUtils.isAdult(child) || child.getNewSeat() == null) continue;
            Seat childSeat = this.getTravelerSeat(child);
            for (Traveler adult : this.selectedTravelers) {
                if (!TravelerUtils.isAdult(adult)) continue;
                Seat adultSeat = this.getTravelerSeat(adult);
                // Each adult that does not match leaves this false, so after the adult loop it is
                // true only when a match broke out early.
                seatedNextToAdult = false;
                if (adultSeat == null || childSeat == null || !adultSeat.getRow().equals(childSeat.getRow())) continue;
                String[] adultPosition = adultSeat.getPosition().split("_");
                String[] childPosition = childSeat.getPosition().split("_");
                if (!adultPosition[1].equals(childPosition[1])) continue;
                seatedNextToAdult = this.isChildNearAdult(adultSeat.getColumn(), childSeat.getColumn());
                // A seat next to a child already found beside an adult is also accepted.
                for (Seat matchedChildSeat : matchedChildSeats) {
                    seatedNextToAdult = seatedNextToAdult || matchedChildSeat.getRow().equals(childSeat.getRow()) && this.isChildNearAdult(matchedChildSeat.getColumn(), childSeat.getColumn());
                }
                if (seatedNextToAdult) {
                    matchedChildSeats.add(childSeat);
                    break;
                }
            }
            if (!seatedNextToAdult) {
                // Appended children sit at index travelerCount or above, so each is retried once
                // and a second failure returns false.
                if (i < travelerCount) {
                    children.add(child);
                    continue;
                }
                return false;
            }
        }
        return seatedNextToAdult;
    }

    /**
     * Method-reference entry to the plain column comparison; a seat with a null column throws
     * NullPointerException.
     */
    public static int compareSeatsByColumn(Seat seat, Seat seat2) {
        return SeatMapNativeFragment.seatColumnComparison(seat, seat2);
    }

    /**
     * Orders by column but treats any pair with a null column as equal; onCreate sorts headerSeats
     * with it.
     */
    public static int compareSeatsByColumnNullSafe(Seat seat, Seat seat2) {
        return SeatMapNativeFragment.seatColumnComparisonNullSafe(seat, seat2);
    }

    /**
     * Linear scan matching by column text; the given seat's column must not be null.
     */
    private boolean doesHeaderExist(Seat seat, List<Seat> list) {
        for (Seat headerSeat : list) {
            if (seat.getColumn().equals(headerSeat.getColumn())) {
                return true;
            }
        }
        return false;
    }

    // Pads rows that are shorter than the widest row with empty seats for the missing columns.
    private List<Seat> fixListForNonEqualAxsis(List<Seat> list, List<Seat> header) {
        ArrayList<Seat> result = new ArrayList<Seat>();
        // Rows are keyed by an Integer row number in a TreeMap, so the result comes back in
        // ascending row order whatever the input order.
        TreeMap<Integer, List<Seat>> seatsByRow = new TreeMap<Integer, List<Seat>>();
        for (Seat seat : list) {
            List<Seat> rowSeats = seatsByRow.get(Integer.valueOf(seat.getRow()));
            if (rowSeats == null) {
                rowSeats = new ArrayList<Seat>();
                if (seat.getRow() != null) {
                    seatsByRow.put(Integer.valueOf(seat.getRow()), rowSeats);
                }
            }
            rowSeats.add(seat);
        }
        // The widest row sets the target: if most rows hold A to F and one row holds only A, C, D
        // and F, that row gets empty seats for B and E.
        int maxRowSize = 0;
        for (List<Seat> rowSeats : seatsByRow.values()) {
            if (maxRowSize < rowSeats.size()) {
                maxRowSize = rowSeats.size();
            }
        }
        for (Map.Entry<Integer, List<Seat>> entry : seatsByRow.entrySet()) {
            List<Seat> rowSeats = entry.getValue();
            if (rowSeats.size() >= maxRowSize) continue;
            HashSet<String> columns = new HashSet<String>();
            for (Seat seat : rowSeats) {
                columns.add(seat.getColumn());
            }
            for (Seat seat : header) {
                if (seat.getColumn() == null || columns.contains(seat.getColumn())) continue;
                // Fill seats copy the legroom flag and row from the row's first seat so they join
                // that row.
                rowSeats.add(Seat.EMPTY(seat.getColumn(), rowSeats.get(0).isLegroom(), rowSeats.get(0).getRow()));
            }
            // Only padded rows are re-sorted by column, so the appended fills move to their column
            // places; full rows keep their input order.
            Collections.sort(rowSeats, (s1, s2) -> s1.getColumn().compareTo(s2.getColumn()));
        }
        for (Map.Entry<Integer, List<Seat>> entry : seatsByRow.entrySet()) {
            result.addAll(entry.getValue());
        }
        return result;
    }

    /**
     * Returns the first seat seen for each distinct non-null column, in order of first appearance;
     * it is used both to pad rows and, in addSection, as the number of columns per row.
     */
    private List<Seat> getHeader(List<Seat> list) {
        ArrayList<Seat> header = new ArrayList<Seat>();
        for (Seat seat : list) {
            if (seat.getColumn() == null || this.doesHeaderExist(seat, header)) continue;
            header.add(seat);
        }
        return header;
    }

    /**
     * Targets one grid row above the seat: with span 9, a seat at position 40 gives 31, while a
     * seat in the first grid row keeps its position.
     */
    private int getTravelerCenterPositionInSeatMap(Traveler traveler) {
        int position;
        int centerPosition = position = this.getTravelerPositionInSeat(traveler);
        if (position >= this.spanCount) {
            centerPosition = position - this.spanCount;
        }
        return centerPosition;
    }

    /**
     * Seat codes are the row followed by the column, e.g. 12 and C give 12C. The traveler's new
     * seat is matched when not empty, otherwise the booked seat. Returns 0, the first grid
     * position, when nothing matches.
     */
    private int getTravelerPositionInSeat(Traveler traveler) {
        int n = 0;
        while (n < this.seatList.size()) {
            Seat seat = this.seatList.get(n);
            String seatCode = seat.getRow() + seat.getColumn();
            String travelerSeatCode = TextUtils.isEmpty(traveler.getNewSeat()) ? traveler.getSeat() : traveler.getNewSeat();
            if (seatCode.equals(travelerSeatCode)) {
                return n;
            }
            ++n;
        }
        return 0;
    }

    /**
     * Same match as getTravelerPositionInSeat, but returns the entry itself, or null when no seat
     * matches.
     */
    private Seat getTravelerSeat(Traveler traveler) {
        int n = 0;
        while (n < this.seatList.size()) {
            Seat seat = this.seatList.get(n);
            String seatCode = seat.getRow() + seat.getColumn();
            String travelerSeatCode = TextUtils.isEmpty(traveler.getNewSeat()) ? traveler.getSeat() : traveler.getNewSeat();
            if (seatCode.equals(travelerSeatCode)) {
                return seat;
            }
            ++n;
        }
        return null;
    }

    /**
     * True when the modify-order request holds at least one seat-selection change; it drives the
     * reset button and the timer.
     */
    private boolean isAnyChangeOnScreen() {
        return this.ancillaryFlowActivity.getModifyOrderRequest().getFlightChangesForType(FlightChangeType.ADD_SEAT_SELECTION).size() > 0;
    }

    /**
     * Accepts only directly adjacent columns within A-B-C or within D-E-F, in either order; C and
     * D never count as neighbours, and neither does any column beyond F.
     */
    private boolean isChildNearAdult(String adultColumn, String childColumn) {
        if (adultColumn.equals("A") && childColumn.equals("B")) {
            return true;
        }
        if (adultColumn.equals("B") && childColumn.equals("A")) {
            return true;
        }
        if (adultColumn.equals("B") && childColumn.equals("C")) {
            return true;
        }
        if (adultColumn.equals("C") && childColumn.equals("B")) {
            return true;
        }
        if (adultColumn.equals("D") && childColumn.equals("E")) {
            return true;
        }
        if (adultColumn.equals("E") && childColumn.equals("D")) {
            return true;
        }
        if (adultColumn.equals("E") && childColumn.equals("F")) {
            return true;
        }
        return adultColumn.equals("F") && childColumn.equals("E");
    }

    /**
     * Shows the bundle strip only when the selected journey is a bundle; otherwise hides it with
     * GONE so it takes no space.
     */
    private void isAllegiantBundle() {
        Journey journey = this.ancillaryFlowActivity.application.getSelectedJourney();
        if (journey.isBundle()) {
            // The strip is tinted by bundle type.
            this.allegiantExtraBundle.setVisibility(View.VISIBLE);
            this.extraBundleIcon.setImageResource(BundleUtils.getImageResourceId(journey.getBundleType()));
            this.allegiantExtraBundle.setBackgroundColor(BundleUtils.getColor(this.ancillaryFlowActivity, journey.getBundleType()));
            return;
        }
        this.allegiantExtraBundle.setVisibility(View.GONE);
    }

    /**
     * Opens a fixed taxes-and-fees page with an ACTION_VIEW intent, so the system picks the app
     * that shows it.
     */
    private void launchTaxesAndFeesPage(View view) {
        this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.airline.example/popup/taxes-and-fees?ajax=true")));
    }

    /**
     * Attaches the arguments bundle to a new fragment before it is added.
     */
    public static SeatMapNativeFragment newInstance(Bundle bundle) {
        SeatMapNativeFragment seatMapNativeFragment = new SeatMapNativeFragment();
        seatMapNativeFragment.setArguments(bundle);
        return seatMapNativeFragment;
    }

    /**
     * These static entry points take the fragment as a parameter so listener objects outside the
     * class can reach its private handlers.
     */
    public static void onQuoteConfirmed(SeatMapNativeFragment seatMapNativeFragment, DialogInterface dialogInterface, int which) {
        seatMapNativeFragment.goToConfirmationFromQuote(dialogInterface, which);
    }

    public static void onResetConfirmed(SeatMapNativeFragment seatMapNativeFragment, DialogInterface dialogInterface, int which) {
        seatMapNativeFragment.resetDataConfirmed(dialogInterface, which);
    }

    public static void onTravelerItemSelected(SeatMapNativeFragment seatMapNativeFragment, AdapterView adapterView, View view, int position, long id) {
        SeatMapNativeFragment.trackTravelerItemClick(seatMapNativeFragment, adapterView, view, position, id);
    }

    public static void openTaxesAndFeesPage(SeatMapNativeFragment seatMapNativeFragment, View view) {
        SeatMapNativeFragment.trackTaxesAndFeesClick(seatMapNativeFragment, view);
    }

    /**
     * Wraps the selection in ClickTracer.enter and TraceEndTracer.exit, calling exit on both the
     * normal and the throwing path and then rethrowing.
     */
    private static void trackTravelerItemClick(SeatMapNativeFragment seatMapNativeFragment, AdapterView adapterView, View view, int position, long id) {
        ClickTracer.enter(view);
        try {
            seatMapNativeFragment.selectTraveler(adapterView, view, position, id);
            TraceEndTracer.exit(2);
            return;
        } catch (Throwable throwable) {
            TraceEndTracer.exit(2);
            throw throwable;
        }
    }

    private static void trackTaxesAndFeesClick(SeatMapNativeFragment seatMapNativeFragment, View view) {
        ClickTracer.enter(view);
        try {
            seatMapNativeFragment.launchTaxesAndFeesPage(view);
            TraceEndTracer.exit(1);
            return;
        } catch (Throwable throwable) {
            TraceEndTracer.exit(1);
            throw throwable;
        }
    }

    /**
     * Rebuilds the header strip with one equal-weight TextView per headerSeats entry; an entry
     * whose column is null shows as an empty cell.
     */
    private void populateHeaderColumn() {
        this.headerColumns.setWeightSum(this.headerSeats.size());
        this.headerColumns.removeAllViews();
        for (Seat seat : this.headerSeats) {
            TextView textView = new TextView(this.ancillaryFlowActivity);
            textView.setText(seat.getColumn());
            // 40 dp is converted to pixels and rounded by adding 0.5 before truncation, so density
            // 2.0 gives 80 px; weight 1 against a weight sum equal to the entry count shares spare
            // width evenly.
            int width = (int)(this.ancillaryFlowActivity.getResources().getDisplayMetrics().density * 40.0f + 0.5f);
            textView.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(this.getResources().getColor(R.color.seat_map_native_fragment_0034));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f);
            this.headerColumns.addView(textView);
        }
    }

    /**
     * Selected and other come first, then legends found in seatList: extra at index 2, legroom
     * after extra when that is present, giant appended, and economy for the first seat that
     * reaches the last check without being legroom. Every branch continues, so each seat adds at
     * most one legend. Unavailable and exit end the list.
     */
    private void populateLegend() {
        Legend selectedLegend = new Legend(Legend.LegendType.SELECTED, this.getString(R.string.seat_map_native_fragment_023f), R.drawable.seat_map_native_fragment_0317);
        Legend otherLegend = new Legend(Legend.LegendType.OTHER, this.getString(R.string.seat_map_native_fragment_051e), R.drawable.seat_map_native_fragment_02b9);
        Legend extraLegend = new Legend(Legend.LegendType.ALLEGIANT_EXTRA, this.getString(R.string.seat_map_native_fragment_0070), R.drawable.seat_map_native_fragment_0174);
        Legend giantLegend = new Legend(Legend.LegendType.GIANT, this.getString(R.string.seat_map_native_fragment_035f), R.drawable.seat_map_native_fragment_013b);
        Legend legroomLegend = new Legend(Legend.LegendType.LEGROOM, this.getString(R.string.seat_map_native_fragment_03db), R.drawable.seat_map_native_fragment_022e);
        Legend economyLegend = new Legend(Legend.LegendType.ECONOMY, this.getString(R.string.seat_map_native_fragment_029c), R.drawable.seat_map_native_fragment_0173);
        Legend unavailableLegend = new Legend(Legend.LegendType.UNAVAILABLE, this.getString(R.string.seat_map_native_fragment_07fc), R.drawable.seat_map_native_fragment_02ac);
        Legend exitLegend = new Legend(Legend.LegendType.EXIT, this.getString(R.string.seat_map_native_fragment_02ba), R.drawable.seat_map_native_fragment_012a);
        this.legendList.add(selectedLegend);
        this.legendList.add(otherLegend);
        for (Seat seat : this.seatList) {
            int index;
            if (seat.isAllegiantExtra() && !this.legendList.contains(extraLegend)) {
                this.legendList.add(2, extraLegend);
                continue;
            }
            if (seat.isLegroom() && !this.legendList.contains(legroomLegend)) {
                index = !this.legendList.contains(extraLegend) ? 2 : 3;
                this.legendList.add(index, legroomLegend);
                continue;
            }
            if (seat.isGiant() && !this.legendList.contains(giantLegend)) {
                this.legendList.add(giantLegend);
                continue;
            }
            if (seat.isLegroom() || this.legendList.contains(economyLegend)) continue;
            this.legendList.add(economyLegend);
        }
        this.legendList.add(unavailableLegend);
        this.legendList.add(exitLegend);
    }

    /**
     * Used when seatList is already built: it gathers every type 0 entry as headers and adds the
     * given entry at the front, middle and end, as addHeader does, but it does not set the
     * activity's span count.
     */
    private void prepareHeader(Seat spacer) {
        Iterator<Seat> iterator = this.seatList.iterator();
        do {
            if (!iterator.hasNext()) break;
            Seat current = iterator.next();
            if (current.getType() != 0) continue;
            this.headerSeats.add(current);
        } while (true);
        this.headerSeats.add(0, spacer);
        int n = this.headerSeats.size() / 2 + 1;
        this.headerSeats.add(n, spacer);
        this.headerSeats.add(spacer);
    }

    /**
     * Each seat is looked up before the traveler's new seat is cleared; clearing first would make
     * the getNewSeat check fail and leave the seat unavailable.
     */
    private void resetData() {
        Iterator<Traveler> iterator = this.selectedTravelers.iterator();
        do {
            if (!iterator.hasNext()) break;
            Traveler traveler = iterator.next();
            Seat seat = this.getTravelerSeat(traveler);
            if (seat != null && traveler.getNewSeat() != null) {
                seat.setAvailable(true);
            }
            traveler.setNewSeat(null);
        } while (true);
        // All seat-selection changes are removed at once, not only those of the travelers in this
        // list.
        this.ancillaryFlowActivity.getModifyOrderRequest().removeAllFlightChangesByType(FlightChangeType.ADD_SEAT_SELECTION);
        this.scrollToPerson(0);
        this.seatMapAdapter.notifyAdapterDataSetChanged();
        this.ancillaryFlowActivity.cancelCountdown();
    }

    private void resetDataConfirmed(DialogInterface dialogInterface, int which) {
        this.resetData();
    }

    /**
     * selectedTravelers must hold travelerIndex; that traveler's seat is scrolled near the top of
     * the grid.
     */
    private void scrollToPerson(int travelerIndex) {
        this.gridLayoutManager.scrollToPositionWithOffset(this.getTravelerCenterPositionInSeatMap(this.selectedTravelers.get(travelerIndex)), 0);
    }

    /**
     * Keeps the fragment's index and both adapters' selected index in step, then redraws both
     * lists so the highlight moves.
     */
    private void selectTraveler(AdapterView adapterView, View view, int position, long id) {
        int centerPosition = this.getTravelerCenterPositionInSeatMap(this.selectedTravelers.get(position));
        this.selectedPosition = position;
        this.gridLayoutManager.scrollToPositionWithOffset(centerPosition, 0);
        this.seatMapAdapter.setSelectedPosition(position);
        this.travelerListAdapter.setSelectedPosition(position);
        this.seatMapAdapter.notifyAdapterDataSetChanged();
        this.travelerListAdapter.notifyDataSetChanged();
    }

    private static int seatColumnComparison(Seat seat, Seat seat2) {
        return seat.getColumn().compareTo(seat2.getColumn());
    }

    private static int seatColumnComparisonNullSafe(Seat seat, Seat seat2) {
        if (seat.getColumn() != null && seat2.getColumn() != null) {
            return seat.getColumn().compareTo(seat2.getColumn());
        }
        return 0;
    }

    /**
     * Same test as isAnyChangeOnScreen, written with a flag.
     */
    private boolean seatFlightChanges() {
        int changeCount = this.ancillaryFlowActivity.getModifyOrderRequest().getFlightChangesForType(FlightChangeType.ADD_SEAT_SELECTION).size();
        boolean hasChanges = false;
        if (changeCount > 0) {
            hasChanges = true;
        }
        return hasChanges;
    }

    /**
     * Fills the route and departure-date text from the activity's selected flight.
     */
    private void updateAirportsInfo() {
        Flight flight = this.ancillaryFlowActivity.getSelectedFlight();
        this.flightInfo.setText(this.getString(R.string.seat_map_native_fragment_0322, flight.getDepartureAirport().getCode(), flight.getArrivalAirport().getCode()));
        this.departureDate.setText(DateUtils.formatDateToMMMMDD(flight.getDepartureScheduledLocal()));
    }

    @OnClick
    public void continueWithOrder() {
        if (!this.childrenAreSeatingNextToAnAdult()) {
            this.ancillaryFlowActivity.showError(this.getString(R.string.seat_map_native_fragment_07f4), this.getString(R.string.seat_map_native_fragment_01a3), null);
            return;
        }
        this.ancillaryFlowActivity.goToConfirmation();
    }

    /**
     * Legroom takes precedence over extra when a seat is both, giving 1; extra alone gives 2 and
     * any other seat 0. addSection compares these values to place section breaks.
     */
    public int getSectionType(Seat seat) {
        if (seat.isLegroom()) {
            return 1;
        }
        if (seat.isAllegiantExtra()) {
            return 2;
        }
        return 0;
    }

    @Override
    public int getTitleResId() {
        return R.string.seat_map_native_fragment_06c6;
    }

    private void goToConfirmationFromQuote(DialogInterface dialogInterface, int which) {
        this.ancillaryFlowActivity.goToConfirmation();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // With no flight it returns before any seat list is read. With an empty seat list it shows
        // an error and skips building, and onViewCreated then returns early.
        super.onCreate(bundle);
        Flight flight = this.application.getFlight();
        if (flight == null) {
            return;
        }
        this.ancillaryFlowActivity.getFlowType();
        this.application.getDefaultTracker().setScreenName("Seat Selection");
        // Screen-view hit whose custom dimension 1 is the booking's confirmation code.
        this.application.getDefaultTracker().send(new HitBuilders.ScreenViewBuilder().setCustomDimension(1, flight.getConfirmationCode()).build());
        this.selectedTravelers = this.ancillaryFlowActivity.getSelectedTravelers();
        // Sorting here fixes the traveler order that list positions and selectedPosition refer to.
        Collections.sort(this.selectedTravelers, new TravelerComparator());
        this.seatList = this.ancillaryFlowActivity.getSeatList();
        if (this.seatList.isEmpty()) {
            this.ancillaryFlowActivity.showError(this.getString(R.string.seat_map_native_fragment_02cb), this.getString(R.string.seat_map_native_fragment_035e), this.getString(R.string.seat_map_native_fragment_0001), null, null, null);
            return;
        }
        Seat seat = this.seatList.get(0);
        // A list that already starts with the type 7 entry is taken as built, so only the header
        // is collected again, with that first entry serving as the padding entry.
        if (seat.getType() != 7) {
            List<Seat> seats = this.seatList;
            // Rows are padded before the header is built so every row has the full width, and
            // addHeader runs before addSection, which starts at headerSeats.size().
            this.seatList = this.fixListForNonEqualAxsis(seats, this.getHeader(seats));
            this.addHeader(this.seatList);
            // Sorted after the header entries were copied into seatList, so this order reaches
            // only the header strip drawn by populateHeaderColumn.
            Collections.sort(this.headerSeats, SeatMapNativeFragment::compareSeatsByColumnNullSafe);
            this.addSection(this.seatList);
            this.addExitRow(this.seatList);
            this.addFrontText();
            this.addRowNumber(this.seatList);
            this.addBackText();
        } else {
            this.prepareHeader(seat);
        }
        this.populateLegend();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (this.seatList.isEmpty()) {
            return;
        }
        this.isAllegiantBundle();
        this.spanCount = this.ancillaryFlowActivity.spanCount;
        this.seatMapView.setNestedScrollingEnabled(false);
        this.seatMapView.setClipChildren(true);
        this.gridLayoutManager = new GridLayoutManager(this.getActivity(), this.spanCount);
        this.travelerListAdapter = new SeatTravelerListAdapter(this.ancillaryFlowActivity, this.selectedTravelers, this.selectedPosition);
        this.travelerList.setAdapter(this.travelerListAdapter);
        this.seatMapAdapter = new SeatMapAdapter(this, this.seatList, this.gridLayoutManager, this.spanCount, this.selectedTravelers, this.selectedPosition, this.travelerListAdapter);
        this.seatMapView.setLayoutManager(this.gridLayoutManager);
        this.seatMapView.setAdapter(this.seatMapAdapter);
        this.seatMapView.setHasFixedSize(true);
        this.travelerList.setOnItemClickListener(new AddBillingAddressItemClickListener(this, 1));
        // Runs after the adapter is set, because it measures the adapter's first row.
        this.adjustTheTravelListHeightSize();
        this.populateHeaderColumn();
        this.updateData();
        this.scrollToPerson(this.selectedPosition);
        this.governmentFeeTaxText.setOnClickListener(new ClickDispatcher(this, 7));
    }

    /**
     * Any status other than POSSIBLE undoes all seat picks and shows an error; POSSIBLE goes on to
     * confirmation. status must not be null.
     */
    public void processQuoteOnly(String status) {
        if (!status.equals("POSSIBLE")) {
            this.resetData();
            this.ancillaryFlowActivity.showError("", this.getString(R.string.seat_map_native_fragment_0474, this.getString(R.string.seat_map_native_fragment_06bb)), new SeatMapDialogClickListener(this, 1));
            return;
        }
        this.ancillaryFlowActivity.goToConfirmation();
    }

    public void reloadFragmentViews() {
        // The total is shown as a dollar sign followed by the request's total-cost text.
        String totalCostText = "$" + this.ancillaryFlowActivity.getModifyOrderRequest().getTotalCost().toString();
        this.totalCost.setText(totalCostText);
        this.resetButton.setEnabled(this.isAnyChangeOnScreen());
    }

    @OnClick
    public void resetDataOnResetButton() {
        // Only shows a confirmation dialog; nothing is cleared here.
        this.ancillaryFlowActivity.showError("", this.getString(R.string.seat_map_native_fragment_0660), this.getString(R.string.seat_map_native_fragment_0845), new SeatMapDialogClickListener(this, 0), this.getString(R.string.seat_map_native_fragment_04e3), null);
    }

    @OnClick
    public void showDialogInformation() {
        new LegendDialogActivity(this.ancillaryFlowActivity, this.legendList).show();
    }

    /**
     * Refreshes the total, reset button and flight text, and stops the activity's timer when no
     * seat change is pending.
     */
    public void updateData() {
        this.reloadFragmentViews();
        this.updateAirportsInfo();
        if (!this.isAnyChangeOnScreen()) {
            this.ancillaryFlowActivity.cancelTimer();
        }
    }

    @Override
    public void updateView() {
        // Refreshes the views, then drops every seat pick and scrolls back to the first traveler.
        this.reloadFragmentViews();
        this.resetData();
        this.scrollToPerson(0);
    }

    @Override
    public boolean allowsBackPressed() {
        // Back navigation is always allowed on this screen.
        return true;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.seat_map_native_fragment_0106;
    }

}
