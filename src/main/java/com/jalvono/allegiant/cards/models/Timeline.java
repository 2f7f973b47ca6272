/*
 * Aggregates a timeline's cards, journeys, order and payment fields around a CardData instance.
 * Most lookups by id or reference are forwarded to that CardData, so the behavior of those
 * lookups, including what they return on no match, depends on it. Timeline itself searches only
 * its card list, its journey list and the travelers it gets from CardData, and each of those
 * searches returns the first match or null. The cards and journeys getters never return null. The
 * bozoPnr and nonrev getters turn null into FALSE, while the other Boolean getters return null as
 * they are.
 */
package com.jalvono.allegiant.cards.models;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Timeline {

    private BigDecimal balanceDue;
    /**
     * This starts as FALSE, but setBozoPnr(null) can clear it, which is why getBozoPnr maps null
     * back to FALSE.
     */
    private Boolean bozoPnr = Boolean.FALSE;
    private CardData cardData;
    private List<Card> cards = new ArrayList<>();
    private String confirmationNumber;
    private String createdBy;
    private Boolean international;
    /**
     * The single journey and the journeys list are kept separately, so setting one does not add to
     * or replace the other.
     */
    private Journey journey;
    private List<Journey> journeys;
    private NonRevType nonRevType;
    private Boolean nonrev;
    private String operatedBy;
    private long orderId;
    private String orderNumber;
    private String paymentDueAt;
    private String providerId;
    private Boolean restrictReturnSegmentCheckIn;
    private String transactionId;
    private String vendorConfirmationNumber;


    /**
     * A CardData is created here so that the delegating lookups work on a fresh Timeline. If
     * setCardData(null) is called later, every one of those delegates throws a
     * NullPointerException.
     */
    public Timeline() {
        this.cardData = new CardData();
    }

    public BigDecimal getBalanceDue() {
        return balanceDue;
    }

    public Boolean getBozoPnr() {
        return bozoPnr == null ? Boolean.FALSE : bozoPnr;
    }

    public CardData getCardData() {
        return cardData;
    }

    /**
     * This does a linear scan that returns the first card whose confirmation code and id both
     * match exactly, or null if none does. It reads the cards field directly rather than going
     * through getCards, and it calls equals on each card's own values, so a card with a null
     * confirmation code or null id throws a NullPointerException.
     */
    public Card getCardWithConfNumAndId(String confirmationCode, String id) {
        for (Card card : cards) {
            if (card.getConfirmationCode().equals(confirmationCode) && card.getId().equals(id)) {
                return card;
            }
        }
        return null;
    }

    public List<Card> getCards() {
        // The list is re-created lazily because setCards(null) is allowed. After that, callers get
        // an empty list that later additions go into.
        if (cards == null) {
            cards = new ArrayList<>();
        }
        return cards;
    }


    public List<Traveler> getCheckedInTravelersForJourneyId(String confirmationNumber) {
        return cardData.getCheckedInTravelersForJourneyId(confirmationNumber);
    }

    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public Flight getFlightForId(String ref) {
        return cardData.getFlightForId(ref);
    }

    public Flight getFlightForPnr(String flightReference) {
        return cardData.getFlightForPnr(flightReference);
    }

    public GroundTransportation getGroundTransportationForId(String ref) {
        return cardData.getGroundTransportationForId(ref);
    }

    public HotelReservation getHotelReservationForId(String ref) {
        return cardData.getHotelReservationForId(ref);
    }

    public Boolean getInternational() {
        return international;
    }

    public Journey getJourney() {
        return journey;
    }

    /**
     * The search goes through getJourneys, so a null list counts as empty and the method returns
     * null. Each journey is asked for its confirmation code before it is compared, so a journey
     * with a null code throws a NullPointerException before any later journey is checked.
     */
    public Journey getJourneyForConfNumber(String confirmationNumber) {
        for (Journey journey : getJourneys()) {
            if (journey.getConfirmationCode().equals(confirmationNumber)) {
                return journey;
            }
        }
        return null;
    }

    public List<Journey> getJourneys() {
        if (journeys == null) {
            journeys = new ArrayList<>();
        }
        return journeys;
    }

    public NonRevType getNonRevType() {
        return nonRevType;
    }

    public Boolean getNonrev() {
        // A null or unset nonrev reads as FALSE, while getNonRevType still returns null in that
        // case.
        return nonrev == null ? Boolean.FALSE : nonrev;
    }

    public String getOperatedBy() {
        return operatedBy;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getPaymentDueAt() {
        return paymentDueAt;
    }

    public String getProviderId() {
        return providerId;
    }

    public Boolean getRestrictReturnSegmentCheckIn() {
        return restrictReturnSegmentCheckIn;
    }

    /**
     * The bundle is looked up in CardData using the same flight reference that was passed in here.
     */
    public Bundles getSelectedBundle(String ref) {
        return cardData.getBundlesForFlight(ref);
    }

    public TripFlex getSelectedTripFlex(String ref) {
        return cardData.getTripFlexForFlight(ref);
    }

    public String getTransactionId() {
        return transactionId;
    }

    /**
     * The ids are compared ignoring case, so "ab1" matches a traveler with id "AB1", and the first
     * match in CardData's list order wins. A traveler with a null id throws a NullPointerException
     * when it is reached.
     */
    public Traveler getTravelersByTravelerId(String id) {
        for (Traveler traveler : getCardData().getTravelers()) {
            if (traveler.getId().equalsIgnoreCase(id)) {
                return traveler;
            }
        }
        return null;
    }

    public List<Traveler> getTravelersForId(String ref) {
        return cardData.getTravelersForId(ref);
    }

    public List<Traveler> getTravelersForIdByJourneyId(String ref) {
        return cardData.getTravelersForIdByJourneyId(ref);
    }

    public List<Traveler> getTravelersForJourneyId(String ref) {
        return cardData.getTravelersForJourneyId(ref);
    }

    public String getVendorConfirmationNumber() {
        return vendorConfirmationNumber;
    }

    public void setBalanceDue(BigDecimal balanceDue) {
        this.balanceDue = balanceDue;
    }

    public void setBozoPnr(Boolean bozoPnr) {
        this.bozoPnr = bozoPnr;
    }

    public void setCardData(CardData cardData) {
        this.cardData = cardData;
    }

    /**
     * Passing null is allowed here. getCards will then replace it with an empty list, but
     * getCardWithConfNumAndId reads the field directly and throws if it is called first.
     */
    public void setCards(List<Card> cards) {
        this.cards = cards;
    }

    public void setConfirmationNumber(String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setInternational(Boolean international) {
        this.international = international;
    }

    /**
     * Only the single-journey field is affected, and getJourneyForConfNumber does not look at it.
     */
    public void setJourney(Journey journey) {
        this.journey = journey;
    }

    public void setJourneys(List<Journey> journeys) {
        this.journeys = journeys;
    }

    public void setNonRevType(NonRevType nonRevType) {
        this.nonRevType = nonRevType;
    }

    public void setNonrev(Boolean nonrev) {
        this.nonrev = nonrev;
    }

    public void setOperatedBy(String operatedBy) {
        this.operatedBy = operatedBy;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPaymentDueAt(String paymentDueAt) {
        this.paymentDueAt = paymentDueAt;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setRestrictReturnSegmentCheckIn(Boolean restrictReturnSegmentCheckIn) {
        this.restrictReturnSegmentCheckIn = restrictReturnSegmentCheckIn;
    }

    public void setVendorConfirmationNumber(String vendorConfirmationNumber) {
        this.vendorConfirmationNumber = vendorConfirmationNumber;
    }
}
