/*
 * Links one BoardingPass to its special service requests in the ssr_boardingpass table.
 * jsonToEntity builds the link object and one SpecialServiceRequest per JSON Ssr, and points each
 * child back at the link. On load, ORMLite eagerly fills the ssrs collection by finding the
 * children whose foreign column holds this row's id. Each child stores the link's generated id, so
 * the link row has to be created before its children.
 */
package com.jalvono.allegiant.modules.checkin.data.Journeys.entities;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.BoardingPassResponse;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.Ssr;
import com.jalvono.allegiant.modules.checkin.data.Ssr_BoardingPassDaoImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@DatabaseTable(tableName = "ssr_boardingpass", daoClass = Ssr_BoardingPassDaoImpl.class)
public class Ssr_BoardingPass {

   // ****************************************************************************************************
   // instance variables - persisted fields
   // ****************************************************************************************************

   public static final String BP_ID = "_id";
   public static final String SSR_ID = "ssr_id";

   @DatabaseField(generatedId = true)
   private int id;

   /**
    * The foreign column is named by BP_ID ("_id") and holds the boarding pass's id. canBeNull
    * false means a link cannot be saved without a boarding pass.
    */
   @DatabaseField(canBeNull = false, columnName = BP_ID, foreign = true, foreignAutoRefresh = true)
   private BoardingPass boardingPass;

   /**
    * eager makes ORMLite fill this collection whenever a link row is queried. It has no column of
    * its own and is rebuilt from the children's foreign keys.
    */
   @ForeignCollectionField(eager = true)
   private Collection<SpecialServiceRequest> ssrs;

   // ****************************************************************************************************
   // static section
   // ****************************************************************************************************

   public static Ssr_BoardingPass jsonToEntity(final BoardingPassResponse.BoardingPassInfo jsonBoardingPassInfo,
         final BoardingPass boardingPass) {
      // Everything here is built in memory only. Nothing is persisted, and the link's id is still
      // 0 while the children are given their back reference.
      final Ssr_BoardingPass boardingPass_Ssr = new Ssr_BoardingPass();
      boardingPass_Ssr.setBoardingPass(boardingPass);
      final List<SpecialServiceRequest> ssrs = new ArrayList<SpecialServiceRequest>();
      // If the JSON carries an empty ssrs list, the result is a link with an empty child list.
      for (final Ssr jsonSSR : jsonBoardingPassInfo.getSsrs()) {
         final SpecialServiceRequest ssr = SpecialServiceRequest.jsonToEntity(jsonSSR);
         ssr.setSsr_boardingPass(boardingPass_Ssr);
         ssrs.add(ssr);
      }
      // The plain ArrayList replaces the field. It stays an ordinary list until the entity is
      // reloaded from the database.
      boardingPass_Ssr.setSsr(ssrs);
      return boardingPass_Ssr;
   }

   // ****************************************************************************************************
   // public section
   // ****************************************************************************************************

   public BoardingPass getBoardingPass() {
      return boardingPass;
   }

   public int getId() {
      return id;
   }

   public Collection<SpecialServiceRequest> getSsr() {
      return ssrs;
   }

   public void setBoardingPass(BoardingPass boardingPass) {
      this.boardingPass = boardingPass;
   }

   public void setId(int id) {
      this.id = id;
   }

   public void setSsr(final List<SpecialServiceRequest> ssrs) {
      this.ssrs = ssrs;
   }
}
