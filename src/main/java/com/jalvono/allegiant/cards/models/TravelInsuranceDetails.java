/*
 * A holder for one travel insurance quote: its data id, journey id, price and quote id. The fields
 * have package access, so other classes in the models package can read or write them without going
 * through the getters and setters.
 */
package com.jalvono.allegiant.cards.models;

public class TravelInsuranceDetails {
    String dataId;
    String journeyId;
    Price price;
    String quoteId;

    public String getDataId() {
        return dataId;
    }

    public String getJourneyId() {
        return journeyId;
    }

    public Price getPrice() {
        return price;
    }

    public String getQuoteId() {
        return quoteId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setJourneyId(String journeyId) {
        this.journeyId = journeyId;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    public void setQuoteId(String quoteId) {
        this.quoteId = quoteId;
    }
}
