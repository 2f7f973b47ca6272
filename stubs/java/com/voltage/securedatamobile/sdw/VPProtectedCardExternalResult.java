// Stand-in for the Voltage SecureData Mobile SDK external-mode result (com.voltage.securedatamobile.sdw); the SDK is not served by any registry.
package com.voltage.securedatamobile.sdw;

/**
 * Result type of the external-mode card protection, which the app never requests.
 */
public class VPProtectedCardExternalResult {
}
