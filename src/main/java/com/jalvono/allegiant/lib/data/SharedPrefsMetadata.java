/*
 * Implements Metadata on one SharedPreferences instance, with one key per value. Every setter
 * opens its own editor and calls `commit`, which writes synchronously before returning, so each
 * value is saved independently. Getters supply defaults when a key is absent: an empty string for
 * hashes and destination fields, false for flags, and an empty list for geozone ids. Dates default
 * to today and the sync time defaults to the current time. Geozone ids are stored as one
 * comma-separated string, and dates as their Joda `toString` text, which the getters parse back.
 */
package com.jalvono.allegiant.lib.data;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.google.inject.Inject;
import com.jalvono.allegiant.modules.deals.ormlite.entity.GeozoneEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class SharedPrefsMetadata implements Metadata
{
   /**
    * These key strings identify values already saved on the device. Renaming one makes its earlier
    * value unreadable, and the getter falls back to its default.
    */
   private final static String SHARED_PREFS_HTML_HASH          = "mobile-bundle-html-hash";
   private final static String SHARED_PREFS_IMAGES_HASH        = "mobile-bundle-images-hash";
   private final static String DEAL_FILTER_IS_ACTIVE           = "dealFilter.active";
   private final static String DEAL_FILTER_IS_DATE_RANGE       = "dealFilter.dateRange";
   private final static String DEAL_FILTER_IS_TRIP             = "dealFilter.trip";
   private final static String DEAL_FILTER_GEOZONE_ID          = "dealFilter.geozoneIds";
   private final static String DEAL_FILTER_DESTINATION_NAME    = "dealFilter.destinationName";
   private final static String DEAL_FILTER_DESTINATION_STATE   = "dealFilter.destinationState";
   private final static String DEAL_FILTER_FROM_DATE           = "dealFilter.fromDate";
   private final static String DEAL_FILTER_TO_DATE             = "dealFilter.toDate";
   private final static String DEALS_LAST_SYNCED               = "deals.syncedOn";
   
   private SharedPreferences   prefs;

   @Inject
   public SharedPrefsMetadata(SharedPreferences prefs)
   {
      this.prefs = prefs;
   }

   public String getHtmlBundleHash()
   {
      // An unset hash reads as "", so a comparison with a real remote or packaged hash reports a
      // difference.
      return prefs.getString(SHARED_PREFS_HTML_HASH, "");
   }

   public void setHtmlBundleHash(String fileHash)
   {
      Editor editor = prefs.edit();
      editor.putString(SHARED_PREFS_HTML_HASH, fileHash);
      editor.commit();
   }

   public String getImagesBundleHash()
   {
      return prefs.getString(SHARED_PREFS_IMAGES_HASH, "");
   }

   public void setImagesBundleHash(String fileHash)
   {
      Editor editor = prefs.edit();
      editor.putString(SHARED_PREFS_IMAGES_HASH, fileHash);
      editor.commit();
   }
   
   @Override
   public boolean filterIsActive()
   {
      return prefs.getBoolean(DEAL_FILTER_IS_ACTIVE, false);
   }

   @Override
   public void filterSetActive(boolean active)
   {
      Editor editor = prefs.edit();
      editor.putBoolean(DEAL_FILTER_IS_ACTIVE, active);
      editor.commit();      
   }

   @Override
   public boolean filterIsDateRange()
   {
      return prefs.getBoolean(DEAL_FILTER_IS_DATE_RANGE, false);
   }

   @Override
   public void filterSetDateRange(boolean isDateRange)
   {
      Editor editor = prefs.edit();
      editor.putBoolean(DEAL_FILTER_IS_DATE_RANGE, isDateRange);
      editor.commit();
   }

   @Override
   public boolean filterIsTrip()
   {
      return prefs.getBoolean(DEAL_FILTER_IS_TRIP, false);
   }

   @Override
   public void filterSetTrip(boolean isTrip)
   {
      Editor editor = prefs.edit();
      editor.putBoolean(DEAL_FILTER_IS_TRIP, isTrip);
      editor.commit();
   }

   @Override
   public List<Integer> filterGetGeozoneIds()
   { 
      // For example, "3,7," yields [3, 7]. StringTokenizer skips empty tokens, so the trailing
      // comma and an unset "" cause no error, while a non-numeric token throws
      // NumberFormatException.
      String savedString = prefs.getString(DEAL_FILTER_GEOZONE_ID, "");
      StringTokenizer st = new StringTokenizer(savedString, ",");
      List<Integer> savedList = new ArrayList<Integer>();
      while (st.hasMoreTokens()) { savedList.add(Integer.parseInt(st.nextToken())); }
      
      return savedList;
   }

   @Override
   public void filterSetGeozoneIds(List<Integer> geozoneIds)
   {
      Editor editor = prefs.edit();
      StringBuilder str = new StringBuilder();
      // Each id is followed by a comma, so [3, 7] is stored as "3,7," and an empty list as "".
      for(int i=0; i<geozoneIds.size(); i++)
      {
          str.append(geozoneIds.get(i)).append(",");
      }
      editor.putString(DEAL_FILTER_GEOZONE_ID, str.toString());
      editor.commit();
   }
   
   /**
    * Writes the same key and format as `filterSetGeozoneIds`, taking each entity's `getId`, so
    * either setter overwrites the other's list.
    */
   @Override
   public void filterSetGeozoneIdsEntities(List<GeozoneEntity> geozones){
	   Editor editor = prefs.edit();
	      StringBuilder str = new StringBuilder();
	      for(int i=0; i<geozones.size(); i++)
	      {
	          str.append(geozones.get(i).getId()).append(",");
	      }
	      editor.putString(DEAL_FILTER_GEOZONE_ID, str.toString());
	      editor.commit();
   }
   
   @Override
   public String filterGetDestinationName()
   {
      return prefs.getString(DEAL_FILTER_DESTINATION_NAME, "");
   }

   @Override
   public void filterSetDestinationName(String destinationName)
   {
      Editor editor = prefs.edit();
      editor.putString(DEAL_FILTER_DESTINATION_NAME, destinationName);
      editor.commit();
   }

   @Override
   public String filterGetDestinationState()
   {
      return prefs.getString(DEAL_FILTER_DESTINATION_STATE, "");
   }

   @Override
   public void filterSetDestinationState(String destinationState)
   {
      Editor editor = prefs.edit();
      editor.putString(DEAL_FILTER_DESTINATION_STATE, destinationState);
      editor.commit();
   }

   @Override
   public void filterSetFromDate(LocalDate fromDate)
   {
      Editor editor = prefs.edit();
      // A null date passes null to `putString`, which SharedPreferences treats as removing the
      // key, so the getter then falls back to its default.
      editor.putString(DEAL_FILTER_FROM_DATE, fromDate == null ? null : fromDate.toString());
      editor.commit();
   }

   @Override
   public LocalDate filterGetFromDate()
   {
      String dateStr = prefs.getString(DEAL_FILTER_FROM_DATE, null);
      // When no date is stored, today's date is returned. A stored ISO text such as "2020-01-31"
      // parses back into the same LocalDate.
      return dateStr == null ? new LocalDate() : new LocalDate(dateStr);
   }

   @Override
   public void filterSetToDate(LocalDate toDate)
   {
      Editor editor = prefs.edit();
      // Same null-removes-key rule as the from date.
      editor.putString(DEAL_FILTER_TO_DATE, toDate == null ? null : toDate.toString());
      editor.commit();
   }

   @Override
   public LocalDate filterGetToDate()
   {
      String dateStr = prefs.getString(DEAL_FILTER_TO_DATE, null);
      // When no date is stored, today's date is returned, the same as the from date, so an unset
      // range covers a single day.
      return dateStr == null ? new LocalDate() : new LocalDate(dateStr);
   }
   
   /**
    * Saves the time of the last deals sync to shared prefs.
    */
   @Override
   public void setDealsLastSyncedDate(DateTime syncedOn)
   {
     Editor editor = prefs.edit();
     // Stored as the DateTime ISO text, including its offset, which the getter parses back.
     editor.putString(DEALS_LAST_SYNCED, syncedOn == null ? null : syncedOn.toString());
     editor.commit();         
   }

   @Override
   public DateTime getDealsLastSyncedDate()
   {
     String dateStr = prefs.getString(DEALS_LAST_SYNCED, null);
     // If nothing was stored, `dateStr` is null, and Joda's `DateTime(Object)` treats null as now,
     // so an unset sync time reads as the current moment.
     return new DateTime(dateStr);
   }
}
