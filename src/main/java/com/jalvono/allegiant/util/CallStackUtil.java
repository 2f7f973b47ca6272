package com.jalvono.allegiant.util;

import android.util.Log;

/**
 * This purpose of this class is to output the Call Stack to the System Outputs
 * (LogCat) or Log Manager.
 */
public class CallStackUtil {
	// statics *******************************************************************
	static Boolean mbDontShowCallStackUtilCall = true;

	// statics - getters setters ************************************************

	public static Boolean getDontShowCallStackUtilCall() {
		// One static flag is shared by both w and i. When true, element 0, the frame inside this
		// class, is not printed.
		return mbDontShowCallStackUtilCall;
	}

	public static void setDontShowCallStackUtilCall(
			Boolean DontShowCallStackUtilCall) {
		CallStackUtil.mbDontShowCallStackUtilCall = DontShowCallStackUtilCall;
	}

	// statics - methods ********************************************************

	/**
	 * Output Call Stack to the System Outputs (LogCat) as a Warning/Error.
	 * 
	 * @param TAG
	 *            : Tag to call the output in LogCat
	 * @param nMaxStackDepth
	 *            :Max Depth of Call Stack
	 */
	public static void w(String TAG, int nMaxStackDepth) {

		// Get Call Stack Depth ---
		int nStackDepth = new Throwable().getStackTrace().length;
		// Capping at the real stack length keeps the loop inside the array. With nMaxStackDepth 5
		// and the flag set, elements 1 to 4 are logged, so four frames appear.
		int nStackDepthToDisplay = Math.min(nMaxStackDepth, nStackDepth);

		// Get the Stack Trace
		StackTraceElement[] TraceElements = new Throwable().getStackTrace();

		// Log OutPut the Stack Trace
		String sCallStackName = ".____________________________________________________";
		// Rule lines before and after the frames mark one call stack block in LogCat.
		Log.w(TAG, sCallStackName);

		int bLeftAdjust = 0;
		// Element 0 is this method itself, because the Throwable is created here.
		if (mbDontShowCallStackUtilCall) {
			// Skip the first element if asking to print this class call
			bLeftAdjust = 1;
		}

		for (int i = bLeftAdjust; i < nStackDepthToDisplay; ++i) {
			TraceElements[i].toString();

			sCallStackName = "|" + TraceElements[i].toString();
			Log.w(TAG, sCallStackName);

		}
		sCallStackName = "|___________________________________________________";
		Log.w(TAG, sCallStackName);

	}

	/**
	 * Output Call Stack to the Log Manager as Information.
	 * 
	 * @param TAG
	 *            : Tag to call the output in LogCat
	 * @param nMaxStackDepth
	 *            :Max Depth of Call Stack
	 */
	public static void i(String TAG, int nMaxStackDepth) {

		// Get Call Stack Depth ---
		int nStackDepth = new Throwable().getStackTrace().length;
		// Same capping as w. An nMaxStackDepth of 1 or less with the flag set prints only the two
		// rule lines.
		int nStackDepthToDisplay = Math.min(nMaxStackDepth, nStackDepth);

		// Get the Stack Trace
		StackTraceElement[] TraceElements = new Throwable().getStackTrace();

		// Log OutPut the Stack Trace
		String sCallStackName = ".____________________________________________________";
		// Same framing and skipping as w, but sent through LoggerManager instead of LogCat
		// warnings.
		LoggerManager.log(TAG, sCallStackName);

		int nLeftAdjust = 0;
		if (mbDontShowCallStackUtilCall) {
			// Skip the first element if asking to print this class call
			nLeftAdjust = 1;
		}

		for (int i = nLeftAdjust; i < nStackDepthToDisplay; ++i) {
			TraceElements[i].toString();

			sCallStackName = "|" + TraceElements[i].toString();
			LoggerManager.log(TAG, sCallStackName);

		}
		sCallStackName = "|___________________________________________________";
		LoggerManager.log(TAG, sCallStackName);

	}

}
