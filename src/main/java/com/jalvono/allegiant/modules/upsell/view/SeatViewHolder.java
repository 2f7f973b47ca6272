/*
 * Binds one cell of the seat map in a RecyclerView and opens a seat selection dialog when that
 * cell is tapped. bind stores the Seat and the index, then uses the seat's type code to pick a
 * bind routine. The same index is kept as selectedPosition, so onClick later reads the traveler at
 * that position from the shared traveler list. Seat cells are styled in layers: class styles
 * first, then the unavailable state, then a pass over all travelers that marks seats they already
 * hold. A tap checks isAllowedToSelect before it builds a SeatSelectionDialog from the activity,
 * seat, traveler and adapter.
 */
package com.jalvono.allegiant.modules.upsell.view;

import analytics.segment.ClickTracer;
import analytics.segment.TraceEndTracer;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.models.Traveler;
import com.jalvono.allegiant.modules.upsell.activity.AncillaryFlowActivity;
import com.jalvono.allegiant.modules.upsell.adapters.SeatMapAdapter;
import com.jalvono.allegiant.modules.upsell.dialog.SeatSelectionDialog;
import com.jalvono.allegiant.modules.upsell.models.Seat;
import com.jalvono.allegiant.modules.upsell.models.SeatType;

import java.util.List;

public class SeatViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private AncillaryFlowActivity activity;
    private SeatMapAdapter seatMapAdapter;
    /**
     * Index from the last bind call, used both as the traveler index in bindSeatItem and in
     * onClick, so bind must run before the first click.
     */
    private int selectedPosition;
    private View itemView;
    /**
     * Set by bind and read by every bind routine and by isAllowedToSelect, so it stays null until
     * the first bind.
     */
    private Seat seat;

    /**
     * Stored as passed, not copied; a selectedPosition at or past its size makes get throw
     * IndexOutOfBoundsException.
     */
    private List<Traveler> travelerList;

    public SeatViewHolder(AncillaryFlowActivity activity,
                          SeatMapAdapter adapter,
                          View itemView,
                          List<Traveler> travelers) {
        super(itemView);
        this.activity = activity;
        this.seatMapAdapter = adapter;
        this.itemView = itemView;
        this.travelerList = travelers;
        // The whole cell is the tap target, and onClick handles every tap on it.
        this.itemView.setOnClickListener(this);
    }

    private void bindExitRowLeftItem() {

    }

    private void bindExitRowRightItem() {

    }

    private void bindRowItem() {
        TextView rowText = (TextView) itemView.findViewById(R.id.seat_row_tv);
        rowText.setText(seat.getRow());
    }

    private void bindBlankItem() {
    }

    private void bindSectionItem() {
        TextView sectionText = (TextView) itemView.findViewById(R.id.seat_section_tv);
        // The label comes from the fragment's section type for this seat, mapped through
        // SeatType.getType.
        sectionText.setText(SeatType.getType(seatMapAdapter.fragment.getSectionType(seat)));

        // A seat flagged as both legroom and exit row replaces that label with the exit-row
        // string.
        if (seat.isLegroom() && seat.isExitRow()) {
            sectionText.setText(activity.getString(R.string.text_exit_row));
        }
    }

    private void bindSeatItem(int index) {
        // The traveler at this index decides which prices are shown, because both price getters
        // take the traveler.
        Traveler traveler = this.travelerList.get(index);

        ConstraintLayout seatContainer = (ConstraintLayout) itemView.findViewById(R.id.seat_container_ll);
        TextView seatNo = (TextView) itemView.findViewById(R.id.seat_no_tv);
        TextView seatPrice = (TextView) itemView.findViewById(R.id.seat_price_tv);
        TextView seatPriceFractions = (TextView) itemView.findViewById(R.id.seat_price_fraction_tv);
        seatPrice.setText(seat.getFormattedPrice(traveler) + "");
        seatPriceFractions.setText(seat.getFractionalPrice(traveler));

        // INVISIBLE keeps the cell's space, so the grid does not shift; later blocks may make the
        // parts visible again.
        if (seat.isEmpty()) {
            seatContainer.setVisibility(View.INVISIBLE);
            seatNo.setVisibility(View.INVISIBLE);
            seatPrice.setVisibility(View.INVISIBLE);
            seatPriceFractions.setVisibility(View.INVISIBLE);
        } else {
            seatContainer.setVisibility(View.VISIBLE);
            seatNo.setVisibility(View.VISIBLE);
            seatPrice.setVisibility(View.VISIBLE);
            seatPriceFractions.setVisibility(View.VISIBLE);
        }
        // The class blocks that follow do not exclude each other: each one that matches runs in
        // turn, and a later match overrides the background and colours set by an earlier one. For
        // example, an available legroom seat first gets the regular background and white text,
        // then the legroom background and the airport colour.
        if (seat.isAvailable() && !seat.isRestrictedBySSR()) {
            seatContainer.setBackgroundResource(R.drawable.seat_regular_bg);
            seatPrice.setVisibility(View.VISIBLE);
            seatNo.setVisibility(View.VISIBLE);
            seatPriceFractions.setVisibility(View.VISIBLE);
            seatNo.setTextColor(activity.getResources().getColor(R.color.white));
            seatPrice.setTextColor(activity.getResources().getColor(R.color.white));
            seatPriceFractions.setTextColor(activity.getResources().getColor(R.color.white));
        }

        if (seat.isAllegiantExtra() && !seat.isRestrictedBySSR()) {
            seatContainer.setBackgroundResource(R.drawable.seat_allegiant_extra_bg);
            seatPrice.setVisibility(View.VISIBLE);
            seatNo.setVisibility(View.VISIBLE);
            seatPriceFractions.setVisibility(View.VISIBLE);

            seatNo.setTextColor(activity.getResources().getColor(R.color.white));
            seatPrice.setTextColor(activity.getResources().getColor(R.color.white));
            seatPriceFractions.setTextColor(activity.getResources().getColor(R.color.white));
        }
        if (seat.isLegroom() && !seat.isRestrictedBySSR()) {
            seatContainer.setBackgroundResource(R.drawable.seat_legroom_bg);

            seatNo.setTextColor(activity.getResources().getColor(R.color.select_dept_arr_airport_color));
            seatPrice.setTextColor(activity.getResources().getColor(R.color.select_dept_arr_airport_color));
            seatPriceFractions.setTextColor(activity.getResources().getColor(R.color.select_dept_arr_airport_color));
        }
        if (seat.isGiant() && !seat.isRestrictedBySSR()) {
            seatContainer.setBackgroundResource(R.drawable.seat_giant_bg);

            seatNo.setTextColor(activity.getResources().getColor(R.color.white));
            seatPriceFractions.setTextColor(activity.getResources().getColor(R.color.white));

            seatPrice.setVisibility(View.VISIBLE);
            seatNo.setVisibility(View.VISIBLE);
            seatPriceFractions.setVisibility(View.VISIBLE);
        }
        // GONE collapses the number and the price, so only the unavailable background shows.
        if (!seat.isAvailable() || seat.isRestrictedBySSR()) {
            seatContainer.setBackgroundResource(R.drawable.seat_unavailable_bg);
            seatPrice.setVisibility(View.GONE);
            seatNo.setVisibility(View.GONE);
            seatPriceFractions.setVisibility(View.GONE);

            // When the traveler has a new seat pending and their current seat matches this cell,
            // the cell shows its class style again. Row and column together must equal the
            // current seat, so seat "12C" matches row "12", column "C".
            if (!TextUtils.isEmpty(traveler.getNewSeat()) && !TextUtils.isEmpty(traveler.getSeat())
                    && traveler.getSeat().equals(seat.getRow() + seat.getColumn())) {
                // Extra class is checked before legroom, so a seat with both flags gets the extra
                // background.
                if (seat.isAllegiantExtra()) {
                    seatContainer.setBackgroundResource(R.drawable.seat_allegiant_extra_bg);
                } else if (seat.isLegroom()) {
                    seatContainer.setBackgroundResource(R.drawable.seat_legroom_bg);
                } else {
                    seatContainer.setBackgroundResource(R.drawable.seat_regular_bg);
                }
                seatPrice.setVisibility(View.VISIBLE);
                seatNo.setVisibility(View.VISIBLE);

                seatPriceFractions.setVisibility(View.VISIBLE);
            }
        }

        // Final pass: a traveler claims this cell when their pending new seat, or their current
        // seat if no new seat is set, equals row plus column. The price text is then replaced by
        // "P" and the traveler's 1-based position, so the traveler at position 0 shows "P1".
        for (int i = 0; i < travelerList.size(); i++) {
            Traveler listedTraveler = travelerList.get(i);
            String seatNumber = (seat.getRow() + seat.getColumn());
            if (seatNumber.equals(!TextUtils.isEmpty(listedTraveler.getNewSeat()) ? listedTraveler.getNewSeat() : listedTraveler.getSeat())) {
                seatPrice.setVisibility(View.VISIBLE);
                seatPrice.setText("P" + (i + 1) + "");
                seatNo.setVisibility(View.INVISIBLE);
                // The traveler this cell was bound for gets the selected style, and other
                // travelers get the passenger style; if two travelers match the same seat, the
                // later one in the list sets the final look.
                if (i == index) {
                    seatPrice.setTextColor(activity.getResources().getColor(R.color.select_dept_arr_airport_color));
                    seatContainer.setBackgroundResource(R.drawable.select_seat_bg);
                } else {
                    seatContainer.setBackgroundResource(R.drawable.passenger_seat_bg);
                    seatPrice.setTextColor(activity.getResources().getColor(R.color.select_dept_arr_airport_subtext_color));

                }
            }
        }

    }

    /**
     * Without both row and column the seat can't be compared with a traveler's seat string, so it
     * is never selectable.
     */
    private boolean isAllowedToSelect(Traveler traveler) {
        if (seat.getRow() == null || seat.getColumn() == null) {
            return false;
        }

        // This runs before the availability check, so a traveler with a pending new seat can
        // reopen their current seat even when it shows as unavailable or restricted.
        if (traveler.getSeat() != null && traveler.getSeat().equals(seat.getRow() + seat.getColumn())
                && traveler.getNewSeat() != null) {
            return true;
        }

        if (seat.isAvailable() && !seat.isRestrictedBySSR()) {
            // An available, unrestricted seat is selectable unless it is already the traveler's
            // current seat; a traveler with no seat may pick any such seat. Example: current seat
            // "12C" and no new seat, so tapping 12C returns false.
            return traveler.getSeat() != null ? !traveler.getSeat().equals(seat.getRow() + seat.getColumn()) : true;
        }

        return false;
    }

    /**
     * Both values go into fields because the bind routines and onClick read them from there.
     */
    public void bind(Seat item, int index) {
        this.seat = item;
        this.selectedPosition = index;
        // item types: 1 section, 2 exit row left, 3 exit row right, 4 row, 5 seat, 6 blank
        switch (item.getType()) {
            case 4:
                bindRowItem();
                break;
            case 1:
                bindSectionItem();
                break;
            case 5:
                bindSeatItem(index);
                break;
            case 2:
                bindExitRowLeftItem();
                break;
            case 3:
                bindExitRowRightItem();
                break;
            case 6:
                bindBlankItem();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // click tracing instrumentation
        ClickTracer.enter(v);
        try {
            // The index stored by the last bind makes this the traveler the cell was bound for.
            Traveler traveler = this.travelerList.get(selectedPosition);

            // When the check fails, the tap does nothing.
            if (isAllowedToSelect(traveler)) {
                SeatSelectionDialog selectionDialog = new SeatSelectionDialog(activity, seat,
                        traveler, seatMapAdapter);

                selectionDialog.show();
            }
        } finally {
            // Inside finally, so the trace is closed even if the lookup or the dialog throws.
            TraceEndTracer.exit(1);
        }

    }
}
