/*
 * Holds the order, payment, bundle, traveler-name and non-rev data for a single journey. Most
 * fields are filled through chainable methods that return the same instance, usually starting from
 * createJourney(). A few fields use void setters instead, and some have both styles, which write
 * the same field. The getters mostly return stored values as they are. The exceptions are
 * getTransactionId, which substitutes an empty string for null, and the is...Navitaire, isLegacy
 * and isPaymentAtAirport predicates, which compare providerId, operatedBy and paymentDueAt against
 * fixed strings.
 */
package com.jalvono.allegiant.cards.models;

import java.util.List;

public class Journey {

    private long allegiantUserId;
    private double balanceDue;
    private boolean bundle;
    private String bundleIconUrl;
    private String bundleName;
    /**
     * This field has no chainable method and is set only by setBundleRules, so it stays null until
     * that is called.
     */
    private List<Rule> bundleRules;
    private String bundleType;
    private String confirmationCode;
    private String createdBy;
    private boolean isNonRev;
    private NonRevType nonRevType;
    private String operatedBy;
    private long orderId;
    private String orderNumber;
    private String paymentDueAt;
    private String providerId;
    /**
     * Unlike the primitive flags, this wrapper can hold null, and getRestrictReturnSegmentCheckIn
     * passes that null through unchanged.
     */
    private Boolean restrictReturnSegmentCheckIn;
    private String transactionId;
    private String travelInsurancePrice;
    private String travelerFirstName;
    private String travelerLastName;
    private String vendorConfirmationNumber;
    /**
     * These four flags start false and can be changed only through their own setters, apart from
     * bozoPnr, which has a chainable method.
     */
    private boolean makeChangesRedirectToReturnSegment = false;
    private boolean redirectToReturnSegment = false;
    private boolean shouldHideButtonForAllSegment = false;
    private boolean bozoPnr = false;


    /**
     * This is the same as new Journey(), and it serves as the usual start of a chain such as
     * createJourney().orderId(5).bundle(true).
     */
    public static Journey createJourney() {
        return new Journey();
    }

    public Journey() {

    }

    /**
     * Like every chainable method here, this one assigns one field and returns this, so the calls
     * can be strung together in any order.
     */
    public Journey allegiantUserID(long allegiantUserID) {
        this.allegiantUserId = allegiantUserID;
        return this;
    }

    public Journey balanceDue(double balanceDue) {
        this.balanceDue = balanceDue;
        return this;
    }

    /**
     * The Boolean argument is unboxed into a primitive field, so passing null throws a
     * NullPointerException.
     */
    public Journey bozoPnr(Boolean bozoPnr) {
        this.bozoPnr = bozoPnr;
        return this;
    }

    public Journey bundle(boolean bundle) {
        this.bundle = bundle;
        return this;
    }

    public Journey bundleIconUrl(String bundleIconUrl) {
        this.bundleIconUrl = bundleIconUrl;
        return this;
    }

    public Journey bundleName(String bundleName) {
        this.bundleName = bundleName;
        return this;
    }

    public Journey bundleType(String bundleType) {
        this.bundleType = bundleType;
        return this;
    }

    public Journey confirmationCode(String confirmationCode) {
        this.confirmationCode = confirmationCode;
        return this;
    }

    public Journey createdBy(String createdBy) {
        this.createdBy = createdBy;
        return this;
    }

    public long getAllegiantUserId() {
        return allegiantUserId;
    }

    public double getBalanceDue() {
        return balanceDue;
    }

    public String getBundleIconUrl() {
        return bundleIconUrl;
    }

    public String getBundleName() {
        return bundleName;
    }

    public List<Rule> getBundleRules() {
        return bundleRules;
    }

    public String getBundleType() {
        return bundleType;
    }

    public String getConfirmationCode() {
        return confirmationCode;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public NonRevType getNonRevType() {
        return nonRevType;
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

    public String getTransactionId() {
        // A transaction id that was never set reads back as an empty string rather than null, so
        // callers can call String methods on it without checking.
        return transactionId == null ? "" : transactionId;
    }

    public String getTravelInsurancePrice() {
        return travelInsurancePrice;
    }

    public String getTravelerFirstName() {
        return travelerFirstName;
    }

    public String getTravelerLastName() {
        return travelerLastName;
    }

    public String getVendorConfirmationNumber() {
        return vendorConfirmationNumber;
    }

    public boolean isBozoPnr() {
        return bozoPnr;
    }

    public boolean isBundle() {
        return bundle;
    }

    public boolean isG4Navitaire() {
        // The null checks run first, so the equals calls never see a null field. For example,
        // providerId "OTHER" with operatedBy "G4" gives true, while operatedBy "VB" gives false
        // here but true in isVivaNavitaire.
        return getProviderId() != null && getOperatedBy() != null && providerId.equals("OTHER") && operatedBy.equals("G4");
    }

    public boolean isLegacy() {
        // This is true only when both providerId and operatedBy are exactly "G4", so it cannot be
        // true at the same time as isG4Navitaire or isVivaNavitaire.
        return getProviderId() != null && getOperatedBy() != null && providerId.equals("G4") && operatedBy.equals("G4");
    }

    public boolean isMakeChangesRedirectToReturnSegment() {
        return makeChangesRedirectToReturnSegment;
    }

    public boolean isNonRev() {
        return isNonRev;
    }

    public boolean isPaymentAtAirport() {
        // The comparison is case-sensitive and exact, so "AIRPORT" returns true, while "airport"
        // and null both return false.
        return getPaymentDueAt() != null && paymentDueAt.equals("AIRPORT");
    }

    public boolean isRedirectToReturnSegment() {
        return redirectToReturnSegment;
    }

    public boolean isShouldHideButtonForAllSegment() {
        return shouldHideButtonForAllSegment;
    }

    public boolean isVivaNavitaire() {
        return getProviderId() != null && getOperatedBy() != null && providerId.equals("OTHER") && operatedBy.equals("VB");
    }

    /**
     * The nonRev value is stored in the field isNonRev, which is read back through isNonRev().
     */
    public Journey nonRev(boolean nonRev) {
        this.isNonRev = nonRev;
        return this;
    }

    public Journey nonRevType(NonRevType nonRevType) {
        this.nonRevType = nonRevType;
        return this;
    }

    public Journey operatedBy(String operatedBy) {
        this.operatedBy = operatedBy;
        return this;
    }

    public Journey orderId(long orderId) {
        this.orderId = orderId;
        return this;
    }

    public Journey orderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
        return this;
    }

    public Journey paymentDueAt(String paymentDueAt) {
        this.paymentDueAt = paymentDueAt;
        return this;
    }

    public Journey providerId(String providerId) {
        this.providerId = providerId;
        return this;
    }

    public Journey restrictReturnSegmentCheckIn(Boolean restrictReturnSegmentCheckIn) {
        this.restrictReturnSegmentCheckIn = restrictReturnSegmentCheckIn;
        return this;
    }

    /**
     * This setter and the chainable bundle(...) write the same field, so whichever runs last
     * decides the value. The same holds for the bundle icon, name and type setters and for
     * setNonRevType.
     */
    public void setBundle(boolean bundle) {
        this.bundle = bundle;
    }

    public void setBundleIconUrl(String bundleIconUrl) {
        this.bundleIconUrl = bundleIconUrl;
    }

    public void setBundleName(String bundleName) {
        this.bundleName = bundleName;
    }

    public void setBundleRules(List<Rule> bundleRules) {
        this.bundleRules = bundleRules;
    }

    public void setBundleType(String bundleType) {
        this.bundleType = bundleType;
    }

    /**
     * These three redirect and hide flags have no chainable form, so a chain built with
     * createJourney() leaves them false unless they are set afterwards.
     */
    public void setMakeChangesRedirectToReturnSegment(boolean makeChangesRedirectToReturnSegment) {
        this.makeChangesRedirectToReturnSegment = makeChangesRedirectToReturnSegment;
    }

    public void setNonRevType(NonRevType nonRevType) {
        this.nonRevType = nonRevType;
    }

    public void setRedirectToReturnSegment(boolean redirectToReturnSegment) {
        this.redirectToReturnSegment = redirectToReturnSegment;
    }

    public void setShouldHideButtonForAllSegment(boolean shouldHideButtonForAllSegment) {
        this.shouldHideButtonForAllSegment = shouldHideButtonForAllSegment;
    }

    public Journey transactionId(String transactionId) {
        this.transactionId = transactionId;
        return this;
    }

    public Journey travelInsurancePrice(String travelInsurancePrice) {
        this.travelInsurancePrice = travelInsurancePrice;
        return this;
    }

    public Journey travelerFirstName(String travelerFirstName) {
        this.travelerFirstName = travelerFirstName;
        return this;
    }

    public Journey travelerLastName(String travelerLastName) {
        this.travelerLastName = travelerLastName;
        return this;
    }

    public Journey vendorConfirmationNumber(String vendorConfirmationNumber) {
        this.vendorConfirmationNumber = vendorConfirmationNumber;
        return this;
    }
}
