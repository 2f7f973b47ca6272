package com.jalvono.allegiant.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Simple class to help track how long code takes to run. You can wrap bits of code with a call
 * to startTimer and stopTimer and a message will be logged saying how long the code took to run,
 * using the specified key that identifies the source of the timer.
 *
 * Example - Start and stop call, output in logs:
 * <pre>
 *	<code>
 *	startTimer("myCode.runForALongTime");
 *	// ... do something that takes a while here
 *	stopTimer("myCode.runForALongTime");
 *	</code>
 * </pre>
 * // This will produce: "time to process: 1000 ms." (assuming it took 1 second to run between the calls)
 * <p/>
 * Permits multiple starts before closing them, as follows:
 * <pre>
 *	<code>
 *	startTimer("Test");
 *	// ...
 *	... Do something that takes a while ...
 *	startTimer("Test2");
 *  // ...
 *  ... Do something that takes a while ...
 * 	startTimer("Test3");
 * 	// ...
 * 	... Do something that takes a while ...
 *  // The calls made in the "... Do something ..." can also call start and stop timer methods,
 *	// but the same key *must* be called for callbacks.
 * 	stopTimer("Test3");
 * 	stopTimer("Test2");
 * 	stopTimer("Test");
 *	</code>
 * </pre>
 * // This produces 3 messages each showing an elapsed time - the result of more closing than opening is undefined!
 * @see LoggerManager#log(String, String)
 */
public class AndroidTimerHelper
{
	/** Holds the start time value when startTimer is called. */
	private Map<String, Long> timerStartMsMap = new HashMap<String, Long>();

	/**
	 * Starts the timer for a given stage of code.
	 *
	 * @param name The name of the timer.
	 */
	public void startTimer(final String name)
	{
		// Starting a key that is already running overwrites its start time, so only the latest
		// start is measured. Distinct keys are independent, which is what lets timers nest.
		timerStartMsMap.put(name, System.currentTimeMillis());
	}

	/**
	 * Stops the timer previously started for a given stage of code and logs the time taken.
	 *
	 * @param name The name of the timer to stop.
	 */
	public void stopTimer(final String name)
	{
		// The key must have been started and not yet stopped. Otherwise get returns null and
		// unboxing it throws NullPointerException.
		final long startTimeMs = timerStartMsMap.get(name);
		// Wall-clock milliseconds: a start of 1000 and a current time of 2500 log 1500 ms.
		final long elapsedTimeMs = System.currentTimeMillis() - startTimeMs;

		LoggerManager.log(name, "time to process: " + elapsedTimeMs + " ms.");

		// Removing the key lets the same name be started again and keeps the map from growing.
		timerStartMsMap.remove(name);
	}
}
