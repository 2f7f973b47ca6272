/*
 * Holds one redemption record with the four fields in the JSON sample below, and a toString that
 * prints all four as bracketed name:value pairs.
 */
package com.jalvono.allegiant.modules.deals.model;

/**
 * <pre>
 * {
 *      "redeemDate": "string",
 *      "quantityRedeemed": 34,
 *      "longitude": "123.45",
 *      "latitude": "67.8910"
 * }
 * </pre>
 */
public class RedeemDetails {

    private String redeemDate;

    /**
     * Primitive int, so a count never set reads 0 rather than null.
     */
    private int quantityRedeemed;

    /**
     * Longitude and latitude stay strings, as in the sample, so nothing here parses them or checks
     * their range.
     */
    private String longitude;

    private String latitude;

    @Override
    public String toString() {

        return "[redeemDate:" + redeemDate + ", quantityRedeemed:" + quantityRedeemed + ", longitude:" + longitude + ", latitude:" + latitude + "]";
    }

    public String getRedeemDate() {
        return redeemDate;
    }

    public void setRedeemDate(String redeemDate) {
        this.redeemDate = redeemDate;
    }

    public int getQuantityRedeemed() {
        return quantityRedeemed;
    }

    public void setQuantityRedeemed(int quantityRedeemed) {
        this.quantityRedeemed = quantityRedeemed;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }
}
