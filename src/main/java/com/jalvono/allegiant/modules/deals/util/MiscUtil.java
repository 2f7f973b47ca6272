/*
 * Static helpers that narrow a long to an int without silent truncation, and convert Joda DateTime
 * values to and from the REST timestamp text.
 */
package com.jalvono.allegiant.modules.deals.util;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class MiscUtil {

	private static final DateTimeFormatter REST_DATE_FORMATTER = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ");

	/**
	 * Throws for any value outside the int range, such as 2147483648L, instead of wrapping it; -5L
	 * returns -5.
	 */
	public static int safeLongToInt(long val) {
		if (val < Integer.MIN_VALUE || val > Integer.MAX_VALUE) {
			throw new IllegalArgumentException(val + " cannot be cast to int without changing its value.");
		}
		return (int) val;
	}

	public static DateTime formatDateFromRest(String value) {
		return REST_DATE_FORMATTER.parseDateTime(value);
	}

	public static String formatDateForRest(DateTime dateTime) {
		return dateTime.toString(REST_DATE_FORMATTER);
	}

}
