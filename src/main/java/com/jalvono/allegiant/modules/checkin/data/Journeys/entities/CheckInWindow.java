/*
 * Holds a check-in window as GMT timestamp strings, and when the start is set it derives local
 * date and time text for display. convertGMTDateToLocal parses a timestamp in GMT and reformats it
 * in the device's default zone. The class is Parcelable and writes and reads its four strings in
 * one fixed order.
 */
package com.jalvono.allegiant.modules.checkin.data.Journeys.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class CheckInWindow implements Parcelable {

	private String								startDate;
	private String								endDate;
	private String								startDateLocalString;
	private String								startTimeLocalString;
	/**
	 * Input pattern for timestamps passed to convertGMTDateToLocal: milliseconds but no zone part,
	 * so the parser's GMT zone decides the instant.
	 */
	private static final String		DATE_TIME_FORMAT	= "yyyy-MM-dd'T'HH:mm:ss.SSS";
	private static final String		LOCAL_DATE_FORMAT	= "MMMM dd, yyyy";
	private static final String		LOCAL_TIME_FORMAT	= "h:mm a";

	/**
	 * Android requires this static CREATOR field to rebuild instances from a Parcel.
	 */
	public static final Parcelable.Creator<CheckInWindow>	CREATOR	= new Parcelable.Creator<CheckInWindow>() {
		public CheckInWindow createFromParcel(Parcel in) {
			return new CheckInWindow(in);
		}

		public CheckInWindow[] newArray(int size) {
			return new CheckInWindow[size];
		}
	};

	public CheckInWindow() {
		// Default constructor
	}

	public String convertGMTDateToLocal(String dateString, String simpleDateFormat) {
		return convertGMTDateToLocal(dateString, simpleDateFormat, false);
	}

	/**
	 * Reuses one SimpleDateFormat: it parses with the fixed input pattern in GMT, then switches to
	 * the caller's pattern and the device zone before formatting. A null input, a null pattern or
	 * an unparseable string each yield "". Example: 18:30:00.000 GMT on a device five hours behind
	 * GMT, formatted with "h:mm a" and showTimeZone true, gives "1:30 PM" followed by the zone's
	 * short name.
	 */
	public String convertGMTDateToLocal(String dateString, String simpleDateFormat, boolean showTimeZone) {

		if (dateString == null || simpleDateFormat == null) {
			return "";
		}
		SimpleDateFormat sdf = new SimpleDateFormat(DATE_TIME_FORMAT);
		sdf.setTimeZone(TimeZone.getTimeZone("GMT"));

		try {
			Date startDate = sdf.parse(dateString);

			TimeZone deviceTZ = TimeZone.getDefault();

			sdf.applyPattern(simpleDateFormat);
			sdf.setTimeZone(deviceTZ);

			String convertLocal = sdf.format(startDate);
			if (showTimeZone) {
				// The short name depends on whether daylight time is in force at the parsed
				// instant, not at the current moment.
				convertLocal += " " + deviceTZ.getDisplayName(deviceTZ.inDaylightTime(startDate), TimeZone.SHORT);
			}

			return convertLocal;
		} catch (ParseException e) {
			return "";
		}
	}

	public String convertStartDateToLocalTime() {
		return convertGMTDateToLocal(startDate, LOCAL_TIME_FORMAT, true);
	}

	public String convertStartDateToLocatDate() {
		return convertGMTDateToLocal(startDate, LOCAL_DATE_FORMAT, false);
	}

	public int describeContents() {
		return 0;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getStartDate() {
		return startDate;
	}

	public String getStartDateLocalString() {
		return startDateLocalString;
	}

	public String getStartTimeLocalString() {
		return startTimeLocalString;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	/**
	 * The field must be assigned before the two conversions because both read it. The local
	 * strings are fixed here in the device zone and do not follow later zone changes.
	 */
	public void setStartDate(String startDate) {
		this.startDate = startDate;
		this.setStartDateLocalString(convertStartDateToLocatDate());
		this.setStartTimeLocalString(convertStartDateToLocalTime());
	}

	public void setStartDateLocalString(String startDateLocalString) {
		this.startDateLocalString = startDateLocalString;
	}

	public void setStartTimeLocalString(String startTimeLocalString) {
		this.startTimeLocalString = startTimeLocalString;
	}

	/**
	 * The field order here must match the reads in the Parcel constructor exactly, or values land
	 * in the wrong fields.
	 */
	public void writeToParcel(Parcel out, int arg1) {
		out.writeString(this.startDate);
		out.writeString(this.endDate);
		out.writeString(this.startDateLocalString);
		out.writeString(this.startTimeLocalString);
	}

	/**
	 * Copies the derived strings as written instead of recomputing them, so they keep the zone in
	 * force when they were first derived.
	 */
	public CheckInWindow(Parcel in) {
		this.startDate = in.readString();
		this.endDate = in.readString();
		this.startDateLocalString = in.readString();
		this.startTimeLocalString = in.readString();
	}

}
