/*
 * Persists one traveler on a flight in the travelerdetails table. It holds names, passenger
 * number, seat choice and price, bag and boarding flags, and check-in state. Each row belongs to a
 * FlightDetails, and ORMLite eagerly loads the traveler's CartItem and CheckinOptionItem children
 * with it. The ssrs list holds JSON Ssr objects in memory only and is never stored. compareTo
 * orders travelers by paxNum.
 */
package com.jalvono.allegiant.modules.checkin.data.Journeys.entities;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.Ssr;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * No daoClass is given, so ORMLite uses its default DAO for this table.
 */
@DatabaseTable(tableName = "travelerdetails")
public class TravelerDetails implements Comparable<TravelerDetails> {

   // ****************************************************************************************************
   // instance variables - persisted fields
   // ****************************************************************************************************

   @DatabaseField(generatedId = true)
   private int id;

   @DatabaseField
   private String firstName;

   @DatabaseField
   private String lastName;

   @DatabaseField
   private String paxNum;

   /**
    * This field is indexed for lookups by traveler id. Unlike the other fields it is
    * package-private rather than private.
    */
   @DatabaseField(index = true)
   String travelerId;

   @DatabaseField
   private String selectedSeat;

   /**
    * This stays null until a seat price is set. A BigDecimal keeps the exact decimal value instead
    * of a binary approximation.
    */
   @DatabaseField
   private BigDecimal selectedSeatPrice;

   /**
    * This is a plain int, so a traveler read back without a stored value counts 0 bags.
    */
   @DatabaseField
   private int checkedBags;

   @DatabaseField
   private boolean hasCarryOnBag;

   @DatabaseField
   private boolean hasPriorityBoarding;

   @DatabaseField
   private boolean canCheckIn;

   @DatabaseField
   private boolean checkedIn;

   /**
    * The flight must be set before the row is created. On query, ORMLite loads the full
    * FlightDetails along with the traveler.
    */
   @DatabaseField(canBeNull = false, foreign = true, foreignAutoRefresh = true)
   private FlightDetails flightDetails;

   /**
    * This collection is filled from CartItem rows that reference this traveler, each time the
    * traveler is loaded.
    */
   @ForeignCollectionField(eager = true)
   private Collection<CartItem> cart;

   @ForeignCollectionField(eager = true)
   private Collection<CheckinOptionItem> baggageCheckinOptions;

   // ****************************************************************************************************
   // instance variables - transient fields
   // ****************************************************************************************************

   private List<Ssr> ssrs;

   // ****************************************************************************************************
   // public section
   // ****************************************************************************************************

   public Collection<CheckinOptionItem> getBaggageCheckinOptions() {
      return baggageCheckinOptions;
   }

   public Collection<CartItem> getCart() {
      return cart;
   }

   public int getCheckedBags() {
      return checkedBags;
   }

   public String getFirstName() {
      return firstName;
   }

   public FlightDetails getFlightDetails() {
      return flightDetails;
   }

   public int getId() {
      return id;
   }

   public String getLastName() {
      return lastName;
   }

   public String getPaxNum() {
      return paxNum;
   }

   public String getSelectedSeat() {
      return selectedSeat;
   }

   public BigDecimal getSelectedSeatPrice() {
      return selectedSeatPrice;
   }

   public List<Ssr> getSsrs() {
      // The list is created on first access, so this never returns null, even after setSsrs(null).
      // Items the caller adds go straight into the stored list.
      if (null == ssrs) {
         ssrs = new ArrayList<Ssr>();
      }
      return ssrs;
   }

   public String getTravelerId() {
      return travelerId;
   }

   public boolean hasCarryOnBag() {
      return hasCarryOnBag;
   }

   public boolean hasPriorityBoarding() {
      return hasPriorityBoarding;
   }

   public boolean isCanCheckIn() {
      return canCheckIn;
   }

   public boolean isCheckedIn() {
      return checkedIn;
   }

   public void setBaggageCheckinOptions(Collection<CheckinOptionItem> baggageCheckinOptions) {
      this.baggageCheckinOptions = baggageCheckinOptions;
   }

   public void setCanCheckIn(boolean canCheckIn) {
      this.canCheckIn = canCheckIn;
   }

   public void setCart(Collection<CartItem> cart) {
      this.cart = cart;
   }

   public void setCheckedBags(int checkedBags) {
      this.checkedBags = checkedBags;
   }

   public void setCheckedIn(boolean checkedIn) {
      this.checkedIn = checkedIn;
   }

   public void setFirstName(String firstName) {
      this.firstName = firstName;
   }

   public void setFlightDetails(FlightDetails flightDetails) {
      this.flightDetails = flightDetails;
   }

   public void setHasCarryOnBag(boolean hasCarryOnBag) {
      this.hasCarryOnBag = hasCarryOnBag;
   }

   public void setHasPriorityBoarding(boolean hasPriorityBoarding) {
      this.hasPriorityBoarding = hasPriorityBoarding;
   }

   public void setId(int id) {
      this.id = id;
   }

   public void setLastName(String lastName) {
      this.lastName = lastName;
   }

   public void setPaxNum(String paxNum) {
      this.paxNum = paxNum;
   }

   public void setSelectedSeat(String selectedSeat) {
      this.selectedSeat = selectedSeat;
   }

   public void setSelectedSeatPrice(BigDecimal selectedSeatPrice) {
      this.selectedSeatPrice = selectedSeatPrice;
   }

   public void setSsrs(List<Ssr> ssrs) {
      this.ssrs = ssrs;
   }

   public void setTravelerId(String travelerId) {
      this.travelerId = travelerId;
   }

   // ****************************************************************************************************
   // implementation of Comparable
   // ****************************************************************************************************

   @Override
   public int compareTo(TravelerDetails another) {
      // This is a plain string comparison, so "10" sorts before "2". Both paxNum values must be
      // non-null, or this throws NullPointerException.
      return paxNum.compareTo(another.paxNum);
   }
}
