/*
 * Builds one per-traveler summary BillingItem and fills in the matching line items of billingInfo
 * in place, setting their displayed price and item text. Each change is paired with every billing
 * item that has the same traveler id and change type, whose flight number equals the change's
 * trimmed flight number, and whose change pax number equals this traveler's. Each matched cost is
 * added to the summary's running total, which is then written as its price.
 */
package com.jalvono.allegiant.modules.upsell.utils;

import com.jalvono.allegiant.cards.models.Traveler;
import com.jalvono.allegiant.modules.upsell.models.BillingItem;
import com.jalvono.allegiant.restservices.model.FlightChange;
import com.jalvono.allegiant.restservices.model.FlightChangeType;

import java.math.BigDecimal;
import java.util.List;

public final class TravelerBillingHelper {
    private TravelerBillingHelper() {
        // Leave empty...
    }

    public static BillingItem mapBillingInfo(Traveler traveler, List<FlightChange> changes, List<BillingItem> billingInfo) {
        BillingItem item = new BillingItem();
        item.setTitle(traveler.getFirstName() + " " + traveler.getLastName());

        for (FlightChange change : changes) {
            for (BillingItem billItem : billingInfo) {
                if (billItem.getTravelerId().equals(change.getTravelerId())
                        && change.getPaxNum().equals(traveler.getPaxNum())
                        && billItem.getFlightNumber().equals(change.getFlightNumber().trim())
                        && change.getChangeType() == billItem.getChangeType()) {
                    if (FlightChangeType.ADD_SEAT_SELECTION.equals(change.getChangeType())) {
                        // Seat changes split into the line with this exact tax title, which is
                        // priced on the FET difference, and every other seat line, which is priced
                        // on the base price difference. The title must match exactly, or the tax
                        // line is priced as a seat.
                        if (!billItem.getTitle().equals("U.S. Federal Excise Tax - Seats")) {
                            billItem.setItem(change.getRow() + change.getColumn());

                            // A traveler with no current seat price is treated as 0.00, so the
                            // full new price is charged. Example: new base 25.00 minus current
                            // 10.00 gives "$15.00", and 15.00 is added to the total.
                            BigDecimal basePriceComponent = traveler.getSeatPriceComponent() != null
                                    ? traveler.getSeatPriceComponent().getBasePrice()
                                    : new BigDecimal("0.00");
                            BigDecimal cost = change.getSeatPriceComponent().getBasePrice().subtract(basePriceComponent);
                            billItem.setPrice("$" + cost);
                            item.setTotalOrdersForTravel(item.getTotalOrdersForTravel().add(cost));
                        } else {
                            BigDecimal basePrice = traveler.getSeatPriceComponent() != null
                                    ? traveler.getSeatPriceComponent().getFetPrice()
                                    : new BigDecimal("0.00");
                            BigDecimal fetPrice = change.getSeatPriceComponent().getFetPrice().subtract(basePrice);
                            billItem.setPrice("$" + fetPrice.toString());
                            item.setTotalOrdersForTravel(item.getTotalOrdersForTravel().add(fetPrice));
                        }
                    } else {
                        // Non-seat changes are charged their full quoted price, and the line's
                        // item text becomes the change quantity.
                        billItem.setPrice("$" + new BigDecimal("0.00").add(change.getQuotedPriceValue()));
                        item.setTotalOrdersForTravel(item.getTotalOrdersForTravel().add(change.getQuotedPriceValue()));
                        billItem.setItem(change.getQuantity());
                    }
                }
            }
        }

        // BigDecimal.toString keeps the scale of its operands, so 0.00-based sums print with two
        // decimals, such as "$15.00".
        item.setPrice("$" + item.getTotalOrdersForTravel().toString());
        return item;
    }
}
