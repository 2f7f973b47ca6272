/*
 * Holds a seat's price parts (basefare, xtTax and rate) and passes them between Android components
 * as a Parcelable. getBasePrice and getFetPrice give 0.00 in place of null, while getBasefare and
 * getXtTax return the raw, possibly null, values. The parcel order is basefare, xtTax, rate, which
 * differs from the field declaration order, and the Parcel constructor must keep that order. The
 * only constructor reads from a Parcel.
 */
package com.jalvono.allegiant.modules.checkin.data.Journeys.json;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * Price information for traveler options. Parcelable.
 * 
 */
public class SeatPriceComponent implements Parcelable {

   // ****************************************************************************************************
   // public section - static methods
   // ****************************************************************************************************

   public static final Parcelable.Creator<SeatPriceComponent> CREATOR = new Parcelable.Creator<SeatPriceComponent>() {
      public SeatPriceComponent createFromParcel(final Parcel in) {
         return new SeatPriceComponent(in);
      }

      public SeatPriceComponent[] newArray(final int size) {
         return new SeatPriceComponent[size];
      }
   };

   // ****************************************************************************************************
   // instance variables
   // ****************************************************************************************************

   private BigDecimal basefare;
   private BigDecimal rate;
   private BigDecimal xtTax;

   // ****************************************************************************************************
   // public section
   // ****************************************************************************************************

   public BigDecimal getBasePrice() {
      // A missing base fare reads as 0.00, with scale 2. Each call makes a new BigDecimal instead
      // of sharing one.
      return basefare == null ? new BigDecimal("0.00") : basefare;
   }
   
   public BigDecimal getBasefare() {
      return basefare;
   }

   public BigDecimal getFetPrice() {
      // This returns xtTax, or 0.00 when xtTax is null.
      return xtTax == null ? new BigDecimal("0.00") : xtTax;
   }

   public BigDecimal getRate() {
      return rate;
   }
   
   public BigDecimal getXtTax() {
      return xtTax;
   }

   public void setBasefare(final BigDecimal basefare) {
      this.basefare = basefare;
   }

   public void setRate(final BigDecimal rate) {
      this.rate = rate;
   }

   public void setXtTax(final BigDecimal xtTax) {
      this.xtTax = xtTax;
   }

   // ****************************************************************************************************
   // implementation of Parcelable
   // ****************************************************************************************************

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(final Parcel dest, final int flags) {
      // The order here is basefare, xtTax, rate, not declaration order. Swapping two writes
      // without swapping the reads would put each value in the wrong field.
      dest.writeSerializable(basefare);
      dest.writeSerializable(xtTax);
      dest.writeSerializable(rate);

   }

   // ****************************************************************************************************
   // internals - Parcelable constructor
   // ****************************************************************************************************

   public SeatPriceComponent(final Parcel in) {
      // These reads mirror writeToParcel one for one, and null values come back as null.
      basefare = (BigDecimal)in.readSerializable();
      xtTax = (BigDecimal)in.readSerializable();
      rate = (BigDecimal)in.readSerializable();
   }
}
