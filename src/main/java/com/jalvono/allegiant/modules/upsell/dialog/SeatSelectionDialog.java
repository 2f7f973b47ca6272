/*
 * Shows the details of one tapped seat and lets the traveler pick it. onCreate fills the view from
 * the Seat and Traveler passed to the constructor: type, location, price, tax and legroom stars.
 * It also sends an analytics event. Selecting an open seat marks it taken, records it as the
 * traveler's new seat and sends a soft-select request. The async result either adds a seat change
 * to the activity's modify-order request or rolls the seat back. Both paths refresh the shared
 * SeatMapAdapter, whose seat list is also scanned to free a previously picked seat.
 */
package com.jalvono.allegiant.modules.upsell.dialog;

import org.apache.commons.lang.StringUtils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.analytics.HitBuilders;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.cards.models.Journey;
import com.jalvono.allegiant.cards.models.Traveler;
import com.jalvono.allegiant.handlers.SoftSeatSelectionCall;
import com.jalvono.allegiant.modules.upsell.activity.AncillaryFlowActivity;
import com.jalvono.allegiant.modules.upsell.adapters.SeatMapAdapter;
import com.jalvono.allegiant.modules.upsell.models.Seat;
import com.jalvono.allegiant.restservices.SeatRestService;
import com.jalvono.allegiant.restservices.model.FlightChange;
import com.jalvono.allegiant.restservices.model.FlightChangeType;
import com.jalvono.allegiant.restservices.model.SoftSeat;
import com.jalvono.allegiant.restservices.model.SoftSeatSelection;

import java.math.BigDecimal;
import java.util.List;

public class SeatSelectionDialog extends Dialog {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.seatType)
    TextView seatType;
    @BindView(R.id.seatPrice)
    TextView seatPrice;
    @BindView(R.id.fetLabel)
    TextView fetLabel;
    @BindView(R.id.fetPrice)
    TextView fetPrice;
    @BindView(R.id.seatLocation)
    TextView seatLocation;
    @BindView(R.id.seatMapTypeImage)
    ImageView seatMapTypeImage;
    @BindView(R.id.textLine1)
    TextView textLine1;
    @BindView(R.id.textLine2)
    TextView textLine2;
    @BindView(R.id.exitRowTextLayout)
    ScrollView exitRowTextLayout;
    @BindView(R.id.fetLabelLeft)
    TextView fetLabelLeft;
    @BindView(R.id.starts_img)
    ImageView startsImage;

    /**
     * Host activity, cast from the constructor's context. It supplies strings, the selected
     * journey and flight, the modify-order request, the timer and the network client.
     */
    private final AncillaryFlowActivity activity;
    private Traveler traveler;
    private SeatMapAdapter seatMapAdapter;

    private Seat seat;

    @OnClick(R.id.closeDialog)
    public void closeDialog() {
        dismiss();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.fragment_seat_selection_details);
        ButterKnife.bind(this, getWindow().getDecorView());

        if (seat.isExitRow()) {
            exitRowTextLayout.setVisibility(View.VISIBLE);
        } else {
            exitRowTextLayout.setVisibility(View.GONE);
        }
        // The standard-seat texts are set first as defaults; the premium branch below overwrites
        // the title and first line and reveals the second line.
        title.setText(activity.getString(R.string.standard_seat));
        textLine1.setText(activity.getString(R.string.standard_seat_description));
        textLine2.setVisibility(View.GONE);
        if (seat.isAllegiantExtra()) {
            title.setText(activity.getString(R.string.premium_seat));
            textLine1.setText(activity.getString(R.string.premium_seat_description1));
            textLine2.setVisibility(View.VISIBLE);
            textLine2.setText(activity.getString(R.string.premium_seat_description2));
            seatType.setText(activity.getString(R.string.seat_type_ae));
            seatMapTypeImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.colored_key_ae_block));
        } else if (seat.isLegroom()) {
            seatType.setText(activity.getString(R.string.seat_type_legroom));
            seatMapTypeImage
                    .setImageDrawable(activity.getResources().getDrawable(R.drawable.colored_key_legroom_block));
        } else if (!seat.isLegroom()) {
            seatType.setText(activity.getString(R.string.seat_type_standard));
            seatMapTypeImage
                    .setImageDrawable(activity.getResources().getDrawable(R.drawable.colored_key_standard_block));
        }
        String positionAddress = "";
        if (seat.getPosition() != null) {
            // Only the part before the first underscore is shown, lowercased and then capitalized:
            // a position of AISLE_LEFT becomes Aisle.
            String[] splitAddress = seat.getPosition().split("_");
            positionAddress = splitAddress[0];
            if (null != positionAddress && positionAddress.length() != 0) {
                positionAddress = StringUtils.capitalize(positionAddress.toLowerCase());
            }
        }

        // Row and column are joined with no separator, giving for example 12C, Aisle. The same
        // row-plus-column string is the seat key stored in the traveler's new seat.
        seatLocation.setText(seat.getRow() + seat.getColumn() + ", " + positionAddress);
        Journey journeyToBook = activity.application.getSelectedJourney();
        String priceString;
        if(journeyToBook.isBundle())
            priceString = seat.getActualPriceForTraveler(traveler).toString();
        else
            priceString = seat.getBasePriceForTraveler(traveler).toString();

        BigDecimal fetPriceValue = seat.getFetPriceForTraveler(traveler);

        seatPrice.setText("$" + priceString);
        // A zero tax hides all three tax views. Otherwise a bundle hides the left label and the
        // amount but leaves fetLabel shown. A non-bundle shows the amount and makes fetLabel
        // invisible, so it still holds its space in the layout.
        if (fetPriceValue.compareTo(BigDecimal.ZERO) == 0) {
            fetLabel.setVisibility(View.GONE);
            fetLabelLeft.setVisibility(View.GONE);
            fetPrice.setVisibility(View.GONE);
        } else {

            if(journeyToBook.isBundle()) {
                fetLabelLeft.setVisibility(View.GONE);
                fetPrice.setVisibility(View.GONE);
            }
            else {
                fetPrice.setText("$" + fetPriceValue.toString());
                fetLabel.setVisibility(View.INVISIBLE);
            }
        }
        // Send GA report
        BigDecimal price = seat.getPrice();
        // The analytics event compares the seat's plain price with the traveler's current seat
        // price, not with the displayed base or actual price.
        sendGAReport(traveler, price);

        int stars = 0;
        // Maps legroom star strings to drawables: 3, 4 and 5 pick starts_3, starts_4 and starts_5.
        // Any other value gives -1, which no case below matches, so the image keeps its layout
        // default.
        switch(seat.getLegroomStars())
        {
            case "3":
                stars = 0;
                break;
            case "4":
                stars = 1;
                break;
            case "5":
                stars = 2;
                break;
            default:
                stars = -1;
                break;
        }
        switch (stars) {
            case 0: {
                startsImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.starts_3));
                break;
            }
            case 1: {
                startsImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.starts_4));
                break;
            }
            case 2: {
                startsImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.starts_5));
                break;
            }
        }
    }

    public SeatSelectionDialog(final Context context, Seat seat, Traveler traveler, SeatMapAdapter seatMapAdapter) {
        super(context);
        // The context must be an AncillaryFlowActivity or this cast throws ClassCastException.
        this.activity = (AncillaryFlowActivity) context;
        this.seat = seat;
        this.traveler = traveler;
        this.seatMapAdapter = seatMapAdapter;
    }

    @OnClick(R.id.selectSeatButton)
    public void selectSeat() {
        // An open seat replaces the traveler's pending pick. The old seat is freed in the
        // adapter's list before this one is recorded and marked unavailable, so the traveler holds
        // one pending pick in the map.
        if (seat.isAvailable() && !seat.isRestrictedBySSR()) {
            if (traveler.getNewSeat() != null) {
                resetSeatSelection(traveler);
            }
            traveler.setNewSeat(seat.getRow() + seat.getColumn());
            // The seat is marked taken before the request returns; a skipped or failed request
            // sets it available again.
            seat.setAvailable(false);
            makeSoftSelectCall(traveler, seatMapAdapter);
        } else {
            // An unavailable seat that equals the traveler's currently booked seat undoes the
            // pending change. The picked seat is freed, the new seat is cleared and any queued
            // seat change for this traveler is dropped. Other unavailable seats do nothing.
            if (!TextUtils.isEmpty(traveler.getNewSeat()) && !TextUtils.isEmpty(traveler.getSeat()) && traveler.getSeat()
                    .equals(seat.getRow() + seat.getColumn())) {
                resetSeatSelection(traveler);
                traveler.setNewSeat(null);
                FlightChange change = activity.getModifyOrderRequest().getFlightChange(
                        FlightChangeType.ADD_SEAT_SELECTION, traveler.getId());
                if (change != null) {
                    activity.getModifyOrderRequest().removeFlightChange(change);
                }
            }
        }
        // Refreshes and closes right away; the soft-select result arrives later and refreshes the
        // adapter again.
        seatMapAdapter.notifyAdapterDataSetChanged();
        dismiss();
    }

    private void makeSoftSelectCall(final Traveler traveler, final SeatMapAdapter adapter) {

        // The progress dialog shown here is hidden on both exits: the early return below and
        // onSoftSelectResult.
        activity.showCustomDialog(true);
        SoftSeatSelection rq = new SoftSeatSelection();
        final Flight flight = activity.getSelectedFlight();
        // With no selected flight nothing is sent, and the optimistic pick made by selectSeat is
        // rolled back.
        if (flight == null) {
            activity.showCustomDialog(false);
            this.seat.setAvailable(true);
            traveler.setNewSeat(null);
            return;
        }
        rq.setFlightNumber(flight.getFlightNumber());
        rq.setDepartureDate(flight.getDepartureScheduledLocal());

        // This local shadows the seat field, so this.seat is the tapped seat. Note that SoftSeat
        // takes the column before the row.
        SoftSeat seat = new SoftSeat(this.seat.getColumn(), this.seat.getRow(), traveler.getId());

        rq.getSeats().add(seat);
        SeatRestService restService = activity.getRetrofit().create(SeatRestService.class);
        restService.softSelectSeat(rq).enqueue(new SoftSeatSelectionCall(activity,
                success -> onSoftSelectResult(flight, traveler, adapter, success)));
    }

    private void onSoftSelectResult(final Flight flight, final Traveler traveler, final SeatMapAdapter adapter,
            boolean result) {

        activity.showCustomDialog(false);

        // flight is the one captured when the request was built, so the change records that
        // flight's number.
        if (result) {
            activity.startTimer();
            addFlightChangeForSeat(activity, flight.getFlightNumber(), traveler);
        } else {
            traveler.setNewSeat(null);
            seat.setAvailable(true);
            activity.showError("Soft Seat selection failed");
        }

        // The adapter refresh runs for both outcomes, so the map reflects the final availability.
        adapter.notifyAdapterDataSetChanged();
    }

    /**
     * Keeps at most one ADD_SEAT_SELECTION change per traveler by removing any earlier one first.
     * The quoted price is the difference from the current seat: 35.00 minus 20.00 gives 15.00, and
     * a downgrade gives a negative value. A traveler with no seat price is quoted the full price.
     */
    private void addFlightChangeForSeat(final AncillaryFlowActivity activity, String flightNumber, Traveler traveler) {

        FlightChange change = activity.getModifyOrderRequest().getFlightChange(
                FlightChangeType.ADD_SEAT_SELECTION, traveler.getId());
        if (change != null) {

            activity.getModifyOrderRequest().removeFlightChange(change);
        }

        FlightChange newChange = new FlightChange();
        newChange.setChangeType(FlightChangeType.ADD_SEAT_SELECTION);
        newChange.setTravelerId(traveler.getId());
        newChange.setPaxNum(traveler.getPaxNum());
        newChange.setQuantity("1");
        BigDecimal quotedPriceValue = traveler.getSeatPrice() == null ? seat.getPrice()
                : seat.getPrice().subtract(traveler.getSeatPrice());
        // The system price keeps the full seat price, while the quoted value holds only the
        // difference computed above.
        newChange.setSeatSystemPrice(String.valueOf(seat.getPrice()));
        newChange.setQuotedPriceValue(quotedPriceValue);
        newChange.setFlightNumber(flightNumber);
        newChange.setRow(seat.getRow());
        newChange.setColumn(seat.getColumn());
        newChange.setQuotedPriceCode("SF");
        newChange.setSeatPriceComponent(seat.getSeatPriceComponent());
        activity.getModifyOrderRequest().addFlightChange(newChange);
    }

    private void resetSeatSelection(final Traveler traveler) {

        // The traveler's new seat must be non-null, since it is dereferenced for each seat; both
        // callers check it first. Seats lacking a row or column are skipped, and every seat whose
        // key matches the pending pick is set available.
        List<Seat> seatList = seatMapAdapter.getSeatList();
        for (Seat seat : seatList) {
            if (seat.getColumn() != null && seat.getRow() != null && traveler.getNewSeat()
                    .equals(seat.getRow() + seat.getColumn())) {
                seat.setAvailable(true);
            }
        }
    }

    private void sendGAReport(Traveler traveler, BigDecimal price) {

        // The price difference decides the event. With a current seat price of 20, a seat of 35
        // reports an upgrade and one of 15 a downgrade; an equal price reports nothing. No current
        // seat price reports a new purchase, and a null traveler reports nothing.
        if (traveler != null && traveler.getSeatPrice() != null) {
            BigDecimal priceDiff = price.subtract(traveler.getSeatPrice());
            if (priceDiff.signum() == -1) {
                //is downgrade
                reportToGA("Downgrade Seat");
            } else if (priceDiff.signum() == 1) {
                //IS UPGRADE
                reportToGA("Upgrade Seat");
            }
        }

        if (traveler != null && traveler.getSeatPrice() == null) {
            //New purchase
            reportToGA("New Purchase Seat");
        }
    }

    private void reportToGA(String action) {
        // Sends one event in category Features with action tapped and the given label. Custom
        // dimension 1 carries the confirmation number and dimension 6 the flow type.
        activity.getAllegiantApplication().getDefaultTracker().send(
                new HitBuilders
                        .EventBuilder()
                        .setCategory("Features")
                        .setLabel(action)
                        .setAction("tapped")
                        .setCustomDimension(1, activity.getAllegiantApplication().getConfirmationNumber())
                        .setCustomDimension(6, activity.getFlowType()).build());
    }
}
