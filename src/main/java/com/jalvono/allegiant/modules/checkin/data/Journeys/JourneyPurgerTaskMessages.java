/*
 * Integer message codes 0 to 3 for a journey purge task's progress, completion, error and
 * cancellation, plus the string key "result".
 */
package com.jalvono.allegiant.modules.checkin.data.Journeys;

public interface JourneyPurgerTaskMessages {

	public final static int eJPTM_onProgressUpdate = 0;
	public final static int eJPTM_Completed = 1;
	public final static int eJPTM_Error = 2;
	public final static int eJPTM_Cancelled = 3;
	public static final String Result = "result";
}
