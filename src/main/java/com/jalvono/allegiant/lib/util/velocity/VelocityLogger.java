/*
 * Adapts Velocity's LogChute interface to SafeLogger under the tag "Velocity", mapping each
 * Velocity level to a matching logging call. Velocity installs it through the log-system class
 * property that AndroidVelocityEngine sets.
 */
package com.jalvono.allegiant.lib.util.velocity;

import com.jalvono.allegiant.util.SafeLogger;

import org.apache.velocity.runtime.RuntimeServices;
import org.apache.velocity.runtime.log.LogChute;

/**
 * VelocityLogger is a proxy that routes Velocity logs through
 * SafeLogger.
 */

public class VelocityLogger implements LogChute {
    private static final String tag = "Velocity";

    @Override
    public void init(RuntimeServices rs) throws Exception {
    }

    @Override
    public void log(int level, String message) {
        switch (level) {
            case LogChute.DEBUG_ID:
                SafeLogger.d(tag, message);
                break;
            // Trace has no separate output level here and goes to debug.
            case LogChute.TRACE_ID:
                SafeLogger.d(tag, message);
                break;
            case LogChute.INFO_ID:
                SafeLogger.i(tag, message);
                break;
            case LogChute.WARN_ID:
                SafeLogger.w(tag, message);
                break;
            case LogChute.ERROR_ID:
                SafeLogger.e(tag, message);
                break;
            // Unknown levels are dropped silently.
            default:
                break;
        }
    }

    @Override
    public void log(int level, String message, Throwable t) {
        switch (level) {
            case LogChute.DEBUG_ID:
                SafeLogger.d(tag, message, t);
                break;
            case LogChute.TRACE_ID:
                SafeLogger.d(tag, message, t);
                break;
            case LogChute.INFO_ID:
                // At info level the throwable is dropped and only the message is logged.
                SafeLogger.i(tag, message);
                break;
            case LogChute.WARN_ID:
                SafeLogger.w(tag, message, t);
                break;
            case LogChute.ERROR_ID:
                SafeLogger.e(tag, message, t);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isLevelEnabled(int level) {
        // Velocity's level ids rise from trace through debug to error, so this reports info, warn
        // and error as enabled and trace and debug as disabled; log still forwards trace and debug
        // if it is called with them.
        return level > LogChute.DEBUG_ID;
    }
}
