/*
 * Holds the names the app uses to talk to its check-in content provider: the authority, one
 * content URI for each of the stage, eventdate and performance tables, default sort orders, column
 * names and ready-made projection arrays. It extends BaseColumns, so _ID is "_id" and is shared by
 * every table here. The performance projections name stage.name and a table-qualified
 * performance._id, so they only work in a query whose FROM clause includes both the performance
 * and stage tables. The private constructor leaves only the static constants for use.
 */
package com.jalvono.allegiant.lib.provider;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Defines the SQL KEYWORDS and columns for the content provider.
 * 
 * 
 */
public class AllegiantCheckinProviderConstant implements BaseColumns {

    /**
     * Each content URI below is built from this authority, so changing it changes which registered
     * provider all three URIs resolve to.
     */
    public static final String AUTHORITY = "com.jalvono.allegiant.provider.AllegiantCheckinProvider";

    public static final Uri STAGE_CONTENT_URI = Uri.parse("content://" + AUTHORITY +
            "/stage");

    public static final Uri EVENTDATE_CONTENT_URI = Uri.parse("content://" + AUTHORITY +
            "/eventdate");

    public static final Uri PERFORMANCE_CONTENT_URI = Uri.parse("content://" +
            AUTHORITY + "/performance");

    /**
     * Each default sort order spells out a column name as a literal, so renaming a column constant
     * below needs the matching sort string changed as well.
     */
    public static final String STAGE_DEFAULT_SORT_ORDER = "name ASC";

    public static final String EVENTDATE_DEFAULT_SORT_ORDER = "date ASC";

    public static final String PERFORMANCE_DEFAULT_SORT_ORDER = "startDate ASC";

    public static final String STAGE_COL_NAME = "name";

    /**
     * The stage and eventdate tables both store their file name under the same column name,
     * htmlFilename.
     */
    public static final String STAGE_COL_FILENAME = "htmlFilename";

    /**
     * Same value as BaseColumns._ID.
     */
    public static final String STAGE_COL_ID = "_id";

    public static final String EVENTDATE_COL_DATE = "date";

    public static final String EVENTDATE_COL_FILENAME = "htmlFilename";

    public static final String PERFORMANCE_COL_KEY = "key";
    
    public static final String PERFORMANCE_COL_STAGEID = "stageId";

    public static final String PERFORMANCE_COL_STAGENAME = "stageName";

    public static final String PERFORMANCE_COL_ARTISTNAME = "artistName";

    public static final String PERFORMANCE_COL_ARTISTBIO = "artistBio";

    public static final String PERFORMANCE_COL_STARTDATE = "startDate";

    public static final String PERFORMANCE_COL_ENDDATE = "endDate";

    public static final String PERFORMANCE_COL_FORMATTEDDATE = "formattedDate";

    /**
     * No stored column is read for this name: the performance projection uses it as the alias of a
     * CASE expression. That expression reads the hour from characters 12 and 13 of startDate (laid
     * out as YYYY-MM-DD HH:MM:SS). For an hour of 00 to 04 it returns the first 19 characters
     * shifted back one day, so a 02:30 start counts toward the previous day's lineup. For an hour
     * of 05 or later it returns startDate unchanged.
     */
    public static final String PERFORMANCE_COL_LINEUPDATE = "lineupDate";
    
    public static final String PERFORMANCE_COL_IMAGELINK = "imageLink";
    
    public static final String PERFORMANCE_COL_FACEBOOKLINK = "facebookLink";
    
    public static final String PERFORMANCE_COL_TWITTERLINK = "twitterLink";
    
    public static final String PERFORMANCE_COL_WEBSITELINK = "websiteLink";
    
    public static final String PERFORMANCE_COL_YOUTUBELINK = "youtubeLink";

    /**
     * the IDs of all the columns STAGE table.
     */
    public static final String[] STAGE_PROJECTION_ALL_COLUMNS = new String[] { STAGE_COL_ID, STAGE_COL_NAME,
            STAGE_COL_FILENAME };

    /**
     * the IDs of all the columns EVENTDATE table.
     */
    public static final String[] EVENTDATE_PROJECTION_ALL_COLUMNS = new String[] { _ID,
            EVENTDATE_COL_DATE, EVENTDATE_COL_FILENAME };

    /**
     * the IDs of all the columns PERFORMANCE table.
     */
    public static final String[] PERFORMANCE_PROJECTION_ALL_COLUMNS = new String[] { "performance." + _ID,
            PERFORMANCE_COL_KEY, PERFORMANCE_COL_STAGEID, "stage.name as " + PERFORMANCE_COL_STAGENAME,
            PERFORMANCE_COL_ARTISTNAME, PERFORMANCE_COL_ARTISTBIO, PERFORMANCE_COL_STARTDATE,
            PERFORMANCE_COL_ENDDATE, PERFORMANCE_COL_FORMATTEDDATE, PERFORMANCE_COL_IMAGELINK,
            PERFORMANCE_COL_FACEBOOKLINK, PERFORMANCE_COL_TWITTERLINK,
            PERFORMANCE_COL_WEBSITELINK, PERFORMANCE_COL_YOUTUBELINK, 
            "CASE WHEN CAST(substr(startDate,12,2)  AS INTEGER) < 5 THEN datetime(substr(startDate,0,20), '-1 day') ELSE startDate END as " + PERFORMANCE_COL_LINEUPDATE };
    
    //so it can access to table stage
    public static final String[] OTHER_PERFORMANCES_PROJECTION = new String[] {
    		PERFORMANCE_COL_KEY
    		,PERFORMANCE_COL_STAGEID
    		,"stage.name as " + PERFORMANCE_COL_STAGENAME
    		,PERFORMANCE_COL_ARTISTNAME
    		,PERFORMANCE_COL_STARTDATE
    		,PERFORMANCE_COL_FORMATTEDDATE};
    
    
    /**
     * the columns and sort order of the MYCALENDAR table.
     */
    public static final String MYCALENDAR_COL_ID = "_id";
    /**
     * Column that links a calendar row to a performance row.
     */
    public static final String MYCALENDAR_COL_PERFORMANCEID = "performanceId";
    public static final String MYCALENDAR_DEFAULT_SORT_ORDER = "performanceId ASC";
    
    /**
     * Private, so no instance can be created from outside.
     */
    private AllegiantCheckinProviderConstant() {
    }
}
