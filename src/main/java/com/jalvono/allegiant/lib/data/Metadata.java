/*
 * Declares the persisted state the data layer shares. The HTML and images bundle hashes are read
 * and written by LocalData and RestData to decide whether a bundle download is due. A deal filter
 * made of flags, geozone ids, a destination and a date range is kept with the time deals were last
 * synced. The getters and setters are independent pairs with no required call order.
 */
package com.jalvono.allegiant.lib.data;

import com.jalvono.allegiant.modules.deals.ormlite.entity.GeozoneEntity;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * Stored metadata about the bundles and the deal filter.
 */
public interface Metadata
{
   public String getHtmlBundleHash();

   public void setHtmlBundleHash(String fileHash);

   public String getImagesBundleHash();

   public void setImagesBundleHash(String fileHash);

   public boolean filterIsActive();

   public void filterSetActive(boolean active);

   public boolean filterIsDateRange();

   public void filterSetDateRange(boolean isDateRange);

   public boolean filterIsTrip();

   public void filterSetTrip(boolean isTrip);

   /**
    * The list and entity setters fill the same stored id list in SharedPrefsMetadata, so the last
    * call of either wins.
    */
   public List<Integer> filterGetGeozoneIds();

   public void filterSetGeozoneIds(List<Integer> geozoneId);

   public void filterSetGeozoneIdsEntities(List<GeozoneEntity> geozones);

   public String filterGetDestinationName();

   public void filterSetDestinationName(String destinationName);

   public String filterGetDestinationState();

   public void filterSetDestinationState(String destinationState);

   public LocalDate filterGetFromDate();

   public void filterSetFromDate(LocalDate fromDate);

   public LocalDate filterGetToDate();

   public void filterSetToDate(LocalDate toDate);

   public void setDealsLastSyncedDate(DateTime syncedOn);

   public DateTime getDealsLastSyncedDate();
}
