/*
 * A row model for the remove-trip list: a confirmation code, its flights, a checked flag, and an
 * isAll flag marking the select-all row. Equality and hashing use only confirmationCode, so two
 * items with the same code are equal even if their flags or flights differ. Toggling isChecked
 * never changes an item's hash.
 */
package com.jalvono.allegiant.modules.checkin.custom;

import org.apache.commons.lang.builder.EqualsBuilder;

import org.apache.commons.lang.builder.HashCodeBuilder;

import com.jalvono.allegiant.cards.models.Flight;

import java.util.List;

public class RemoveTripItem{
      private String confirmationCode;
      private boolean isChecked;
      private boolean isAll;
      private List<Flight> flights;

      public String getConfirmationCode() {
        return confirmationCode;
      }

      public void setConfirmationCode(String confirmationCode) {
        this.confirmationCode = confirmationCode;
      }

      public boolean isChecked() {
        return isChecked;
      }

      public void setChecked(boolean checked) {
        isChecked = checked;
      }

      public boolean isAll() {
        return isAll;
      }

      public void setAll(boolean all) {
        isAll = all;
      }

      public List<Flight> getFlights() {
        return flights;
      }

      public void setFlights(List<Flight> flights) {
        this.flights = flights;
      }

      @Override
      public int hashCode() {
        // Only the code is hashed, to match equals; a null code is accepted by HashCodeBuilder.
        HashCodeBuilder hashBuilder = new HashCodeBuilder();
        hashBuilder.append(confirmationCode);
        return hashBuilder.toHashCode();
      }

      @Override
      public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        RemoveTripItem item = (RemoveTripItem) obj;

        EqualsBuilder equalityBuilder = new EqualsBuilder();
        // Two items whose codes are both null compare equal here.
        equalityBuilder.append(confirmationCode, item.confirmationCode);
        return equalityBuilder.isEquals();
      }
}
