/*
 * Carries a confirmation number and a reaccom id as a plain data holder. It exposes only setters,
 * so in this code the values are written but never read back through an accessor.
 */
package com.jalvono.allegiant.modules.checkin.data.Journeys.json;

public class AcknowledgeReaccomInfo {

   // ****************************************************************************************************
   // instance variables
   // ****************************************************************************************************

   private String confirmationNumber;
   /**
    * Like confirmationNumber, this stays null until it is set.
    */
   private String reaccomId;

   // ****************************************************************************************************
   // public section
   // ****************************************************************************************************

   public void setConfirmationNumber(final String confirmationNumber) {
      this.confirmationNumber = confirmationNumber;
   }

   public void setReaccomId(final String reaccomId) {
      this.reaccomId = reaccomId;
   }
}
