/*
 * Static date helpers built on Joda-Time, ThreeTen and SimpleDateFormat. They parse fixed-layout
 * timestamps, convert between java.util.Date and LocalDate in the system default zone, reformat
 * date strings for display, pick the most precise flight time, and turn two clock times into a
 * relative-age label. The only formatter shared between calls is the one built once in the static
 * block; the others are created per call. Most display formatters return an empty string for null
 * or empty input and otherwise let parsing exceptions propagate.
 */
package com.jalvono.allegiant.lib.util;

import android.text.TextUtils;
import android.widget.DatePicker;

import com.jalvono.allegiant.modules.flightstatus.dto.ArrivalInfo;
import com.jalvono.allegiant.modules.flightstatus.dto.DepartureInfo;
import com.jalvono.allegiant.modules.flightstatus.dto.FlightStatusResult;

import java.util.Objects;

import org.joda.time.DateTime;
import org.joda.time.DateTimeFieldType;
import org.joda.time.DateTimeZone;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormatterBuilder;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.zone.ZoneOffsetTransition;

/**
 * Provides Utility methods for use on dates
 *
 */
public class DateUtils
{

    private static DateTimeFormatterBuilder DATETIME_FORMATTER_BUILDER;
    private static DateTimeFormatter DATETIME_FORMATTER;


    static {
        // yyyy-MM-ddTHH:mm:ss.SSS
        DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
        // Every field has a fixed width and the year takes exactly four digits. Input must
        // therefore match yyyy-MM-ddTHH:mm:ss.SSS in full, with no zone suffix; a shorter string
        // or one with trailing text fails to parse.
        builder.appendSignedDecimal(DateTimeFieldType.year(), 4, 4);
        builder.appendLiteral('-');
        builder.appendDecimal(DateTimeFieldType.monthOfYear(), 2, 2);
        builder.appendLiteral('-');
        builder.appendDecimal(DateTimeFieldType.dayOfMonth(), 2, 2);
        builder.appendLiteral('T');
        builder.appendDecimal(DateTimeFieldType.hourOfDay(), 2, 2);
        builder.appendLiteral(':');
        builder.appendDecimal(DateTimeFieldType.minuteOfHour(), 2, 2);
        builder.appendLiteral(':');
        builder.appendDecimal(DateTimeFieldType.secondOfMinute(), 2, 2);
        builder.appendLiteral(".");
        builder.appendDecimal(DateTimeFieldType.millisOfSecond(), 3, 3);
        DATETIME_FORMATTER_BUILDER = builder;
        DATETIME_FORMATTER = DATETIME_FORMATTER_BUILDER.toFormatter();
    }
    public static DateTime stringToDateFormatted(final String date) {
        // The formatter has no zone set, so the fields are read as local time in the JVM default
        // zone.
        return DATETIME_FORMATTER.parseDateTime(date);
    }

    public static DateTime stringToDateFormattedUtc(final String date) {

        // withZone returns a new formatter and leaves the shared one unchanged. The fields are
        // read as UTC, and the result carries the UTC zone.
        final DateTimeFormatter utcFormatter = DATETIME_FORMATTER.withZone(DateTimeZone.UTC);
        return utcFormatter.parseDateTime(date);
    }

    /**
     * Converts a calendar day to the Date at its first valid instant in the system default zone.
     */
    public static Date localDateToDate(LocalDate localDate) {
        ZoneId zone = ZoneId.systemDefault();
        Objects.requireNonNull(zone, "zone");
        LocalDateTime localDateTime = LocalDateTime.of(localDate, LocalTime.MIDNIGHT);
        // Fixed-offset zones have no transitions, so only region-based zones need the gap check.
        if (!(zone instanceof ZoneOffset)) {
            // Move a start of day that falls into a gap forward by the length of the gap.
            ZoneOffsetTransition transition = zone.getRules().getTransition(localDateTime);
            if (transition != null && transition.isGap()) {
                // Example: if clocks jump from 00:00 to 01:00, the offsets differ by 3600 s. The
                // date-time before the gap (00:00) plus 3600 s gives 01:00, the first local time
                // that exists.
                long gapSeconds = transition.getOffsetAfter().getTotalSeconds() - transition.getOffsetBefore().getTotalSeconds();
                localDateTime = transition.getDateTimeBefore().plusSeconds(gapSeconds);
            }
        }
        // With a null preferred offset, ofLocal takes the earlier offset when midnight falls in an
        // overlap.
        Instant instant = ZonedDateTime.ofLocal(localDateTime, zone, null).toInstant();
        try {
            return new Date(instant.toEpochMilli());
        } catch (ArithmeticException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static LocalDate dateToLocalDate(Date date) {
        long time = date.getTime();
        // floorDiv and floorMod keep the fraction non-negative for times before the epoch. For
        // example, -1 ms becomes second -1 plus 999,000,000 ns, rather than second 0 with a
        // negative fraction.
        long seconds = Math.floorDiv(time, 1000L);
        Instant instant = Instant.ofEpochSecond(seconds, Math.floorMod(time, 1000L) * 1000000);
        ZoneId zone = ZoneId.systemDefault();
        return ZonedDateTime.ofInstant(instant, zone).toLocalDate();
    }

    public static String formatDate(String date) {
        if (date == null || date.length() == 0){
            return "";
        }
        // DateTime.parse accepts ISO-8601 text. The weekday and month abbreviations are printed in
        // the default locale.
        return DateTimeFormat.forPattern( "EEE MMM dd, yyyy").print(DateTime.parse(date));
    }

    public static String formatDateToFullInformation(String date) {
        if (date == null || date.length() == 0){
            return "";
        }
        DateTime dateTime;
        // A string with a time part is parsed as given. A trailing Z yields a UTC DateTime, which
        // is shifted to the default zone so that the local clock time is printed; any other
        // explicit offset is printed as it stands.
        if(date.contains("T")){
            dateTime = DateTime.parse(date);
            if(date.endsWith("Z")){
                dateTime = dateTime.withZone(DateTimeZone.getDefault());
            }
        }else {
            // A date-only string gets midnight appended, so the printed time is always 12:00 AM.
            dateTime = DateTime.parse(date + "T00:00:00").withZone(DateTimeZone.getDefault());
        }
        return DateTimeFormat.forPattern( "hh:mm a - MMM dd, yyyy").print(dateTime);
    }

    public static String formatDateToDateTimeInfo(String date) {
        if (date == null || date.length() == 0){
            return "";
        }
        DateTime dateTime = DateTime.parse(date);
        // The month is printed without padding (M), while the day and time fields use two digits.
        return DateTimeFormat.forPattern( "dd/M/yyyy HH:mm:ss").print(dateTime);
    }

    public static final String formatDateToMMMMDD(String date)
    {
        if (TextUtils.isEmpty(date)) return "";

        DateTime dateTime = DateTime.parse(date);
        return DateTimeFormat.forPattern( "MMM dd").print(dateTime);
    }

    public static final String formatDateToYYYYMMDD(String date)
    {
        DateTime dateTime = DateTime.parse(date);
        return DateTimeFormat.forPattern( "yyyy-MM-dd").print(dateTime);
    }

    public static final String formatDateToMMMMDDYYYY(String date)
    {
        return date;
    }

    public static String formatDay(final String date) {
        if (date == null || date.length() == 0){
            return "";
        }
        return DateTimeFormat.forPattern( "MMM d, yyyy").print(DateTime.parse(date));
    }

    public static String formatDateToHhMmA(final String date) {
        if (date == null || date.length() == 0){
            return "";
        }

        return DateTimeFormat.forPattern("hh:mm a").print(DateTime.parse(date));
    }

    public static String formatDateToHhMmA2(final String date) {
        if (date == null || date.length() == 0){
            return "";
        }

        // Like formatDateToHhMmA, but the hour is not zero-padded: 9:05 AM rather than 09:05 AM.
        return DateTimeFormat.forPattern("h:mm a").print(DateTime.parse(date));
    }

    public static final String getString(DatePicker datePicker)
    {
        java.lang.StringBuilder b = new java.lang.StringBuilder();

        int year = datePicker.getYear();
        b.append(year);
        b.append("-");

        // DatePicker months are zero-based, hence the +1. No field is zero-padded, so month index
        // 2 and day 7 end in -3-7, not -03-07.
        int month = datePicker.getMonth() + 1;
        b.append(month);
        b.append("-");

        int day = datePicker.getDayOfMonth();
        b.append(day);

        return b.toString();
    }

    public static String getMostAccurateArrivalTime(ArrivalInfo a){
        String finalTime = null;

        // Precedence is actual, then estimated, then scheduled. The scheduled value is returned
        // even when it is null.
        if(a.getActualTime() != null){
            finalTime = a.getActualTime();
        }
        else if(a.getEstimatedTime() != null){
            finalTime = a.getEstimatedTime();
        }
        else {
            finalTime = a.getScheduledTime();
        }

        return finalTime;
    }

    public static String getMostAccurateDepartureTime(DepartureInfo d){
        String finalTime = null;

        // Uses the same precedence as getMostAccurateArrivalTime.
        if(d.getActualTime() != null){
            finalTime = d.getActualTime();
        }
        else if(d.getEstimatedTime() != null){
            finalTime = d.getEstimatedTime();
        }
        else {
            finalTime = d.getScheduledTime();
        }

        return finalTime;
    }


    /**
     * Converts a user displayed date string, which is in the form: "yyyy-MM-dd",
     * into a java.util.Date
     *
     * @param date - date string in the form: "yyyy-MM-dd"
     * @return a java.util.Date
     */
    public static Date captureFromUI(String date) {

        final SimpleDateFormat uiFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        uiFormat.setLenient(false); // turn off lenient mode so dates like 2013-13-01 don't get rolled ahead to 2014-01-01

        // This ParsePosition overload returns null instead of throwing when parsing fails, and it
        // ignores any text after the date.
        return uiFormat.parse(date, new ParsePosition(0));
    }

    public static String parseToUI(Date d) {

        final SimpleDateFormat uiFormat = new SimpleDateFormat("yyyy-MM-dd");
        uiFormat.setLenient(false); // turn off lenient mode so dates like 2013-13-01 don't get rolled ahead to 2014-01-01

        return uiFormat.format(d);
    }



    /** Holds the displayed mDataList */
    public static ArrayList<FlightStatusResult> mDataList = new ArrayList<FlightStatusResult>();

    public static String calculateDurationTimeUpdated(String start_date,String end_date){



        // Both times parse onto the same epoch day, so only the clock-time difference counts.
        // Math.abs makes the order of the two arguments irrelevant.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm aa");

        try {
            Date date1 = simpleDateFormat.parse(start_date);
            Date date2 = simpleDateFormat.parse(end_date);

            long difference = Math.abs(date2.getTime() - date1.getTime());

            // Example: 09:15 AM and 11:40 AM differ by 8,700,000 ms, giving hours 2 and minutes
            // 25, so the label is " 2h 25m ago". Equal times give " Just Now".
            long hours = difference / (60 * 60 * 1000) % 24;
            long minutes = difference / (60 * 1000) % 60;
            // minutes is always between 0 and 59, so every parsed pair matches one of these
            // branches. The trailing empty string is reached only after a ParseException.
            if(hours == 0  && minutes == 0){
                return " Just Now";
            }
            if(hours == 0  && minutes == 1){
                return " " + minutes+"m ago";
            }
            else if(hours == 0 && minutes <= 59){
                return " " + minutes+"m ago";
            }
            else if (hours > 0  && minutes  == 0 ){
                return  " " + hours+"h "+ minutes+"m ago";
            }
            else if (hours > 0  && minutes  <= 59 ){
                return  " " + hours+"h "+ minutes+"m ago";
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";
    }


}
