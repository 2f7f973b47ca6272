// Stand-in for the Voltage SecureData Mobile SDK string result (com.voltage.securedatamobile.sdw); the SDK is not served by any registry.
package com.voltage.securedatamobile.sdw;

/**
 * Result type of string protection, which the app never requests.
 */
public class VPProtectedStringResult {
}
