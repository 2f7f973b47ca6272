/*
 * Pairs a startup activity phase with the time at which it started.
 */
package app.startup

data class AppStartupPhaseWithTiming(val phase: ActivityEvent, val start: Long)
