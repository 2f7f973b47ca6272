/*
 * Shows one row per traveler for seat selection, with a P-number label, name, seat, seat price and
 * a Federal Excise Tax label, and tints the row at selectedPosition. Prices come from BillingUtils
 * for the ADD_SEAT_SELECTION change: bundle journeys use the full price and other journeys use the
 * base fare. SeatMapAdapter holds this adapter and calls notifyDataSetChanged on it after seat
 * changes. A call to setSelectedPosition needs such a refresh before the highlight moves.
 */
package com.jalvono.allegiant.modules.upsell.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.models.Journey;
import com.jalvono.allegiant.cards.models.Traveler;
import com.jalvono.allegiant.modules.upsell.activity.AncillaryFlowActivity;
import com.jalvono.allegiant.modules.upsell.utils.BillingUtils;
import com.jalvono.allegiant.restservices.model.FlightChangeType;

import java.math.BigDecimal;
import java.util.List;

public class SeatTravelerListAdapter extends BaseAdapter {
  private final AncillaryFlowActivity activity;
  private final List<Traveler> travelers;
  private int selectedPosition;

  public SeatTravelerListAdapter(AncillaryFlowActivity activity, List<Traveler> travelers, int selectedPosition) {
    this.activity = activity;
    this.travelers = travelers;
    this.selectedPosition = selectedPosition;
  }

  /**
   * Finds the traveler by reference identity, not equals, and returns a 1-based label; the third
   * traveler gives "P3". A traveler not in the list yields null.
   */
  private String getIndex(Traveler newVictim) {
    for (int i = 0; i < travelers.size(); i++) {
      Traveler traveler = travelers.get(i);
      if (traveler == newVictim) {
        return "P" + (i + 1);
      }
    }

    return null;
  }

  @Override
  public int getCount() {
    return travelers.size();
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    Traveler item = getItem(position);

    if (convertView == null) {
      convertView = LayoutInflater.from(activity).inflate(R.layout.seat_traveler_item, parent, false);

      ViewHolder holder = new ViewHolder();
      holder.travelerNumber = (TextView) convertView.findViewById(R.id.traveler_number);
      holder.travelerFullName = (TextView) convertView.findViewById(R.id.traveler_full_name);
      holder.travelerSeatNumber = (TextView) convertView.findViewById(R.id.traveler_seat_number);
      holder.travelerSeatPrice = (TextView) convertView.findViewById(R.id.traveler_seat_price);
      holder.fetLabel = (TextView) convertView.findViewById(R.id.detail_traveling_flight_fet_label);
      convertView.setTag(holder);
    }

    final ViewHolder holder = (ViewHolder) convertView.getTag();
    holder.travelerNumber.setText(getIndex(item));
    holder.travelerFullName.setText(item.getFullName());
    // A newly picked seat wins; a null or empty new seat falls back to the traveler's original
    // seat.
    if (!TextUtils.isEmpty(item.getNewSeat())) {
      holder.travelerSeatNumber.setText(item.getNewSeat());
    } else {
      holder.travelerSeatNumber.setText(item.getSeat());
    }

    // The journey is read from the application on every row bind, so a change of selected journey
    // shows on the next redraw.
    Journey journey = activity.application.getSelectedJourney();
    BigDecimal price = journey.isBundle()
        ? BillingUtils.getPriceForTravelerFlightChange(activity, item, FlightChangeType.ADD_SEAT_SELECTION)
        : BillingUtils.getBaseFareForTravelerFlightChange(activity, item, FlightChangeType.ADD_SEAT_SELECTION);
    BigDecimal fetPrice = BillingUtils.getFetPriceForTravelerFlightChange(activity, item, FlightChangeType.ADD_SEAT_SELECTION);
    // compareTo is used rather than equals so that a fee of 0.00 also hides the label, since
    // equals would treat 0.00 and 0 as different.
    holder.fetLabel.setVisibility(fetPrice.compareTo(BigDecimal.ZERO) == 0 ? View.GONE : View.VISIBLE);
    final String fetString = "Federal Excise Tax";
    // Bundle rows say "Includes Federal Excise Tax"; other rows show the amount, for example a fee
    // of 5.60 gives "$5.60 Federal Excise Tax".
    String text = journey.isBundle() ? "Includes " + fetString : String.format("$%s", fetPrice).concat(" " + fetString);
    holder.fetLabel.setText(text);

    // %s uses BigDecimal's toString, so the price prints with whatever scale it carries; 25.00
    // shows as "$25.00".
    holder.travelerSeatPrice.setText(String.format("$%s", price));

    // Both branches set a colour because a recycled row may still carry the highlight from an
    // earlier position.
    if (selectedPosition == position) {
      convertView.setBackgroundColor(activity.getResources().getColor(R.color.seat_traveler_list_adapter_00c1));
    } else {
      convertView.setBackgroundColor(activity.getResources().getColor(R.color.bundle_utils_0466));
    }

    return convertView;
  }

  public void setSelectedPosition(int selectedPosition) {
    // Stores the index only; the highlight moves once the list is redrawn.
    this.selectedPosition = selectedPosition;
  }

  @Override
  public Traveler getItem(int position) {
    return travelers.get(position);
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }

  public class ViewHolder {
    TextView travelerNumber;
    TextView travelerFullName;
    TextView travelerSeatNumber;
    TextView travelerSeatPrice;
    TextView fetLabel;
  }
}
