/*
 * Stores one special service request (code, name, description) as a row of the
 * specialservicerequests table through ORMLite. jsonToEntity copies the text fields from a JSON
 * Ssr. The caller must then attach the request to its parent Ssr_BoardingPass, as
 * Ssr_BoardingPass.jsonToEntity does, because that foreign column may not be null. The infantOnLap
 * field has no DatabaseField annotation, so it lives only in memory and is lost when the row is
 * reloaded. equals and hashCode use the same four fields: id, code, name and description.
 */
package com.jalvono.allegiant.modules.checkin.data.Journeys.entities;

import org.apache.commons.lang.builder.EqualsBuilder;

import org.apache.commons.lang.builder.HashCodeBuilder;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.InfantOnLap;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.Ssr;
import com.jalvono.allegiant.modules.checkin.data.SpecialServiceRequestDaoImpl;

@DatabaseTable(tableName = "specialservicerequests", daoClass = SpecialServiceRequestDaoImpl.class)
public class SpecialServiceRequest {

   /**
    * ORMLite fills this from the database when the row is created, so an unsaved instance keeps
    * the int default of 0.
    */
   @DatabaseField(generatedId = true)
   private int id;

   @DatabaseField
   private String name;

   @DatabaseField
   private String code;

   @DatabaseField
   private String description;

   /**
    * The column holds the parent's id. foreignAutoRefresh makes ORMLite load the whole parent
    * whenever this row is queried. Because canBeNull is false, the parent must be set before the
    * row is created.
    */
   @DatabaseField(canBeNull = false, foreign = true, foreignAutoRefresh = true)
   private Ssr_BoardingPass ssr_boardingPass;
   // ****************************************************************************************************
   // instance variables - transient fields
   // ****************************************************************************************************

   private InfantOnLap infantOnLap;

   // ****************************************************************************************************
   // static section
   // ****************************************************************************************************

   public static SpecialServiceRequest jsonToEntity(final Ssr jsonSSR) {
      // Only code, name and description are copied. The id stays 0 and the parent stays null until
      // the caller sets it.
      final SpecialServiceRequest ssr = new SpecialServiceRequest();
      ssr.setCode(jsonSSR.getCode());
      ssr.setName(jsonSSR.getName());
      ssr.setDescription(jsonSSR.getDescription());
      return ssr;
   }

   // ****************************************************************************************************
   // public section
   // ****************************************************************************************************

   @Override
   public boolean equals(final Object obj) {
      if (this == obj) {
         return true;
      }
      // Comparing getClass means a subclass instance never equals a base-class instance, even if
      // every field matches.
      if ((obj == null) || (getClass() != obj.getClass())) {
         return false;
      }
      final SpecialServiceRequest rhs = (SpecialServiceRequest)obj;
      final EqualsBuilder builder = new EqualsBuilder();
      // The id takes part in equality, so two unsaved copies with the same text are equal (both
      // ids are 0). Once they are saved with different generated ids, they stop being equal.
      builder.append(id, rhs.id);
      builder.append(code, rhs.code);
      builder.append(name, rhs.name);
      builder.append(description, rhs.description);
      return builder.isEquals();
   }

   public String getCode() {
      return code;
   }

   public String getDescription() {
      return description;
   }

   public int getId() {
      return id;
   }

   public InfantOnLap getInfantOnLap() {
      return infantOnLap;
   }

   public String getName() {
      return name;
   }

   public Ssr_BoardingPass getSsr_boardingPass() {
      return ssr_boardingPass;
   }

   @Override
   public int hashCode() {
      // This hashes the same fields that equals compares, so equal objects give equal hashes. The
      // seeds 17 and 37 are the builder's odd initial value and multiplier.
      final HashCodeBuilder hashBuilder = new HashCodeBuilder(17, 37);
      hashBuilder.append(id);
      hashBuilder.append(code);
      hashBuilder.append(name);
      hashBuilder.append(description);
      return hashBuilder.toHashCode();
   }

   public void setCode(String code) {
      this.code = code;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public void setId(int id) {
      this.id = id;
   }

   public void setInfantOnLap(final InfantOnLap infantOnLap) {
      this.infantOnLap = infantOnLap;
   }

   public void setName(String name) {
      this.name = name;
   }

   public void setSsr_boardingPass(final Ssr_BoardingPass ssr_boardingPass) {
      this.ssr_boardingPass = ssr_boardingPass;
   }
}
