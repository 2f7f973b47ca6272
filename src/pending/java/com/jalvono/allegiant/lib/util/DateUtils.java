package com.jalvono.allegiant.lib.util;

import android.text.TextUtils;
import android.widget.DatePicker;

import com.jalvono.allegiant.modules.flightstatus.dto.ArrivalInfo;
import com.jalvono.allegiant.modules.flightstatus.dto.DepartureInfo;
import com.jalvono.allegiant.modules.flightstatus.dto.FlightStatusResult;

import binding.CheckBoxBindingAdapter;

import ed.a_2;
import ed.c_2;
import ed.g_2;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import jd.r;

import md.d_2;
import md.e_2;
import md.f_2;
import md.k_2;
import md.l_2;
import md.n_2;

/**
 * Provides Utility methods for use on dates
 *
 */
public class DateUtils
{

    private static r DATETIME_FORMATTER_BUILDER;
    private static jd.c_2 DATETIME_FORMATTER;


    static {
        // yyyy-MM-ddTHH:mm:ss.SSS
        r builder = new r();
        builder.k(c_2.h, 4, 4);
        builder.h('-');
        builder.e(c_2.m, 2, 2);
        builder.h('-');
        builder.e(c_2.v, 2, 2);
        builder.h('T');
        builder.e(c_2.u0, 2, 2);
        builder.h(':');
        builder.e(c_2.w0, 2, 2);
        builder.h(':');
        builder.e(c_2.y0, 2, 2);
        builder.i(".");
        builder.e(c_2.A0, 3, 3);
        DATETIME_FORMATTER_BUILDER = builder;
        DATETIME_FORMATTER = DATETIME_FORMATTER_BUILDER.o();
    }
    public static a_2 stringToDateFormatted(final String date) {
        return DATETIME_FORMATTER.a(date);
    }

    public static a_2 stringToDateFormattedUtc(final String date) {

        final jd.c_2 utcFormatter = DATETIME_FORMATTER.g(g_2.b);
        return utcFormatter.a(date);
    }

    public static Date localDateToDate(d_2 localDate) {
        k_2 zone = k_2.o();
        CheckBoxBindingAdapter.requireNonNull(zone, "zone");
        e_2 localDateTime = e_2.s(localDate, f_2.g);
        if (!(zone instanceof l_2)) {
            // Move a start of day that falls into a gap forward by the length of the gap.
            rd.e_2 transition = zone.l().b(localDateTime);
            if (transition != null && transition.a()) {
                // The gap length in seconds. A one-hour gap gives 3600, moving a start of day
                // inside the gap one hour later.
                long gapSeconds = transition.c.b_2 - transition.b_2.b_2;
                localDateTime = transition.a.y(gapSeconds);
            }
        }
        md.c_2 instant = n_2.o(localDateTime, zone, null).l();
        // An ArithmeticException from this conversion reaches callers as IllegalArgumentException.
        try {
            return new Date(instant.o());
        } catch (ArithmeticException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static d_2 dateToLocalDate(Date date) {
        long time = date.getTime();
        long seconds = CheckBoxBindingAdapter.floorDiv(time, 1000L);
        md.c_2 instant = md.c_2.k(CheckBoxBindingAdapter.floorMod(1000, time) * 1000000, seconds);
        k_2 zone = k_2.o();
        return n_2.n(instant, zone).a.a;
    }

    public static String formatDate(String date) {
        // Null or empty input returns "" instead of reaching the parser.
        if (date == null || date.length() == 0){
            return "";
        }
        return jd.b.a( "EEE MMM dd, yyyy").c(a_2.i(date));
    }

    public static String formatDateToFullInformation(String date) {
        if (date == null || date.length() == 0){
            return "";
        }
        a_2 dateTime;
        // A string with a time part is parsed as given and converted only when it ends in "Z". A
        // date-only string gets "T00:00:00" appended so it parses as midnight.
        if(date.contains("T")){
            dateTime = a_2.i(date);
            if(date.endsWith("Z")){
                dateTime = dateTime.n(g_2.g());
            }
        }else {
            dateTime = a_2.i(date + "T00:00:00").n(g_2.g());
        }
        return jd.b.a( "hh:mm a - MMM dd, yyyy").c(dateTime);
    }

    public static String formatDateToDateTimeInfo(String date) {
        if (date == null || date.length() == 0){
            return "";
        }
        a_2 dateTime = a_2.i(date);
        return jd.b.a( "dd/M/yyyy hh:mm:ss").c(dateTime);
    }

    public static final String formatDateToMMMMDD(String date)
    {
        // Null or empty input returns "".
        if (TextUtils.isEmpty(date)) return "";

        a_2 dateTime = a_2.i(date);
        return jd.b.a( "MMM dd").c(dateTime);
    }

    public static final String formatDateToYYYYMMDD(String date)
    {
        // There is no empty check here, so null or empty input goes straight to the parser.
        a_2 dateTime = a_2.i(date);
        return jd.b.a( "yyyy-MM-dd").c(dateTime);
    }

    public static final String formatDateToMMMMDDYYYY(String date)
    {
        return date;
    }

    public static String formatDay(final String date) {
        if (date == null || date.length() == 0){
            return "";
        }
        return jd.b.a( "MMM d, yyyy").c(a_2.i(date));
    }

    public static String formatDateToHhMmA(final String date) {
        if (date == null || date.length() == 0){
            return "";
        }

        return jd.b.a("hh:mm a").c(a_2.i(date));
    }

    public static String formatDateToHhMmA2(final String date) {
        if (date == null || date.length() == 0){
            return "";
        }

        return jd.b.a("h:mm a").c(a_2.i(date));
    }

    public static final String getString(DatePicker datePicker)
    {
        java.lang.StringBuilder b = new java.lang.StringBuilder();

        int year = datePicker.getYear();
        b.append(year);
        b.append("-");

        // DatePicker months count from 0, hence the +1. Month and day are written without zero
        // padding, so month index 2 and day 5 give "3" and "5".
        int month = datePicker.getMonth() + 1;
        b.append(month);
        b.append("-");

        int day = datePicker.getDayOfMonth();
        b.append(day);

        return b.toString();
    }

    /**
     * Precedence is actual, then estimated, then scheduled. If the first two are null the
     * scheduled time is returned, even if it is null.
     */
    public static String getMostAccurateArrivalTime(ArrivalInfo a){
        String finalTime = null;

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

    /**
     * Same precedence as getMostAccurateArrivalTime: actual, then estimated, then scheduled.
     */
    public static String getMostAccurateDepartureTime(DepartureInfo d){
        String finalTime = null;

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

        // This parse overload returns null on failure instead of throwing. Characters after a
        // valid date are ignored.
        return uiFormat.parse(date, new ParsePosition(0));
    }

    public static String parseToUI(Date d) {

        // Formats with the default locale, unlike captureFromUI, which parses with Locale.US.
        final SimpleDateFormat uiFormat = new SimpleDateFormat("yyyy-MM-dd");
        uiFormat.setLenient(false); // turn off lenient mode so dates like 2013-13-01 don't get rolled ahead to 2014-01-01

        return uiFormat.format(d);
    }



    /** Holds the displayed mDataList */
    public static ArrayList<FlightStatusResult> mDataList = new ArrayList<FlightStatusResult>();

    public static String calculateDurationTimeUpdated(String start_date,String end_date){



        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm aa");

        try {
            Date date1 = simpleDateFormat.parse(start_date);
            Date date2 = simpleDateFormat.parse(end_date);

            // The absolute difference makes argument order irrelevant. Hours wrap at 24 and
            // minutes at 60, so 90 minutes gives " 1h 30m ago" and exactly 24 hours gives " Just
            // Now".
            long difference = Math.abs(date2.getTime() - date1.getTime());

            long hours = difference / (60 * 60 * 1000) % 24;
            long minutes = difference / (60 * 1000) % 60;
            // Every result starts with a space. An unparseable time prints the stack trace and
            // returns "".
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
