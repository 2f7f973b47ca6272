/*
 * Describes one cell of a seat map: row, column letter, side position, availability, tier flags
 * and price data. Prices come both as a single total and as a SeatPriceComponent with base and FET
 * parts. The per-traveler methods subtract what the traveler already holds, giving the difference
 * to pay. getFormattedPrice and getFractionalPrice split that difference into a whole part and a
 * cents string. EMPTY builds placeholder cells marked empty and unavailable.
 */
package com.jalvono.allegiant.modules.upsell.models;

import com.jalvono.allegiant.cards.models.Traveler;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.SeatPriceComponent;

import java.math.BigDecimal;

public class Seat {

    private boolean allegiantExtra;
    private boolean available;
    private String column;
    private boolean empty;
    private boolean exitRow;
    private boolean giant;
    private String initials;
    private boolean legroom;
    private String legroomStars;
    private String position;
    private boolean premium;
    private BigDecimal price;
    private boolean restrictedBySSR;
    private String row;
    private SeatPriceComponent seatPriceComponent;
    /**
     * Starts at 5, the same value as SeatMapViewType.SEAT, so a new seat carries that view code
     * unless setType changes it.
     */
    private int type = 5;

    /**
     * Builds an unavailable, empty placeholder for the given row and column and keeps the legroom
     * flag. The column letter maps to an index and then to a side label, so "D" gives 3 and
     * AISLE_RIGHT. Any letter outside A to F gives an empty position. A null column throws
     * NullPointerException in the String switch.
     */
    public static Seat EMPTY(String column, boolean legroom, String row) {
        int positionIndex;
        Seat seat = new Seat();
        seat.setAvailable(false);
        seat.setColumn(column);
        seat.setLegroom(legroom);
        seat.setRow(row);
        seat.setEmpty(true);
        switch (column) {
            case "A":
                positionIndex = 0;
                break;
            case "B":
                positionIndex = 1;
                break;
            case "C":
                positionIndex = 2;
                break;
            case "D":
                positionIndex = 3;
                break;
            case "E":
                positionIndex = 4;
                break;
            case "F":
                positionIndex = 5;
                break;
            default:
                positionIndex = -1;
                break;
        }
        switch (positionIndex) {
            case 0:
                seat.setPosition("WINDOW_LEFT");
                return seat;
            case 1:
                seat.setPosition("MIDDLE_LEFT");
                return seat;
            case 2:
                seat.setPosition("AISLE_LEFT");
                return seat;
            case 3:
                seat.setPosition("AISLE_RIGHT");
                return seat;
            case 4:
                seat.setPosition("MIDDLE_RIGHT");
                return seat;
            case 5:
                seat.setPosition("WINDOW_RIGHT");
                return seat;
            default:
                seat.setPosition("");
                return seat;
        }
    }

    /**
     * Returns this seat's price minus the traveler's held seat price. With no traveler or no held
     * price it returns the full price. For example, 25.00 against a held 10.00 gives 15.00, and a
     * cheaper seat gives a negative result.
     */
    public BigDecimal getActualPriceForTraveler(Traveler traveler) {
        BigDecimal price = getPrice();
        return (traveler == null || traveler.getSeatPrice() == null) ? price : getPrice().subtract(traveler.getSeatPrice());
    }

    /**
     * Same difference on the base part: the seat's base price minus the traveler's basefare. This
     * seat's seatPriceComponent must be set, or the first line throws NullPointerException; the
     * traveler's component may be null.
     */
    public BigDecimal getBasePriceForTraveler(Traveler traveler) {
        BigDecimal basePrice = getSeatPriceComponent().getBasePrice();
        return (traveler == null || traveler.getSeatPriceComponent() == null) ? basePrice : getSeatPriceComponent().getBasePrice().subtract(traveler.getSeatPriceComponent().getBasefare());
    }

    public String getColumn() {
        return this.column;
    }

    /**
     * Same rule for the FET part, with the same need for this seat's seatPriceComponent to be set.
     */
    public BigDecimal getFetPriceForTraveler(Traveler traveler) {
        BigDecimal fetPrice = getSeatPriceComponent().getFetPrice();
        return (traveler == null || traveler.getSeatPriceComponent() == null) ? fetPrice : getSeatPriceComponent().getFetPrice().subtract(traveler.getSeatPriceComponent().getFetPrice());
    }

    /**
     * Whole part of the per-traveler price, truncated toward zero by intValue, so 15.99 gives 15
     * and -4.50 gives -4. compareTo matches zero at any scale, so 0.00 and 0 both give 0.
     */
    public int getFormattedPrice(Traveler traveler) {
        BigDecimal actualPriceForTraveler = getActualPriceForTraveler(traveler);
        if (actualPriceForTraveler.compareTo(BigDecimal.ZERO) == 0) {
            return 0;
        }
        return actualPriceForTraveler.intValue();
    }

    public String getFractionalPrice(Traveler traveler) {
        // Checks the raw field, not getPrice, so a seat with no price gives "00" even when the
        // traveler holds a priced seat.
        if (this.price == null) {
            return "00";
        }
        // Cents come from the text form, so the value is given at least one decimal place first.
        BigDecimal actualPrice = getActualPriceForTraveler(traveler);
        String fraction = String.valueOf(actualPrice.setScale(Math.max(actualPrice.scale(), 1))).split("[.]")[1];
        // Pads a single digit on the right so tenths read as cents: 15 becomes 15.0 and then "00",
        // 15.5 gives "50" and 15.25 gives "25". A scale above two is kept whole, so 1.255 gives
        // "255". A negative difference such as -4.50 still gives "50".
        return fraction.length() == 1 ? fraction.concat("0") : fraction;
    }

    public String getInitials() {
        return this.initials;
    }

    public String getLegroomStars() {
        return this.legroomStars;
    }

    public String getPosition() {
        return this.position;
    }

    public BigDecimal getPrice() {
        // Never returns null: a missing price reads as 0.00, which getActualPriceForTraveler
        // relies on when it subtracts.
        return this.price == null ? new BigDecimal("0.00") : this.price;
    }

    public String getRow() {
        return this.row;
    }

    public SeatPriceComponent getSeatPriceComponent() {
        return this.seatPriceComponent;
    }

    public int getType() {
        return this.type;
    }

    public boolean isAllegiantExtra() {
        return this.allegiantExtra;
    }

    public boolean isAvailable() {
        return this.available;
    }

    public boolean isEmpty() {
        return this.empty;
    }

    public boolean isExitRow() {
        return this.exitRow;
    }

    public boolean isGiant() {
        return this.giant;
    }

    public boolean isLegroom() {
        return this.legroom;
    }

    public boolean isPremium() {
        return this.premium;
    }

    public boolean isRestrictedBySSR() {
        return this.restrictedBySSR;
    }

    public void setAllegiantExtra(boolean allegiantExtra) {
        this.allegiantExtra = allegiantExtra;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public void setExitRow(boolean exitRow) {
        this.exitRow = exitRow;
    }

    public void setGiant(boolean giant) {
        this.giant = giant;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public void setLegroom(boolean legroom) {
        this.legroom = legroom;
    }

    public void setLegroomStars(String legroomStars) {
        this.legroomStars = legroomStars;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setRestrictedBySSR(boolean restrictedBySSR) {
        this.restrictedBySSR = restrictedBySSR;
    }

    public void setRow(String row) {
        this.row = row;
    }

    public void setSeatPriceComponent(SeatPriceComponent seatPriceComponent) {
        this.seatPriceComponent = seatPriceComponent;
    }

    /**
     * Turns a SeatType code into flags. Code 2 sets the extra-tier flag and leaves legroom as it
     * was; any other code sets legroom to whether the code is 1. Neither branch clears the
     * extra-tier flag, so calling with 2 and then 0 leaves it true, and the type field is not
     * touched.
     */
    public void setSeatType(int seatType) {
        if (seatType == 2) {
            this.allegiantExtra = true;
        } else {
            this.legroom = seatType == 1;
        }
    }

    public void setType(int type) {
        this.type = type;
    }
}
