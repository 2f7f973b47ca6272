// Stand-in for the Voltage SecureData Mobile SDK exception (com.voltage.securedatamobile.sdw); the SDK is not served by any registry.
package com.voltage.securedatamobile.sdw;

/**
 * Why a protect operation failed (settings not reachable, bad input).
 */
public class VPException extends Exception {
    public VPException(String message) {
        super(message);
    }

    public VPException(String message, Throwable cause) {
        super(message, cause);
    }
}
