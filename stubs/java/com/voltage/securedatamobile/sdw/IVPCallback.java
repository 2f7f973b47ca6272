// Stand-in for the Voltage SecureData Mobile SDK callback interface (com.voltage.securedatamobile.sdw); the SDK is not served by any registry.
package com.voltage.securedatamobile.sdw;

/**
 * Receives the outcome of one VPProtect operation; operationId is the id the protect call returned.
 */
public interface IVPCallback {
    void protectCardUsingEmbeddedModeSucceeded(VPProtectedCardEmbeddedResult result, int operationId);

    void protectCardUsingExternalModeSucceeded(VPProtectedCardExternalResult result, int operationId);

    void protectFailed(VPException exception, int operationId);

    void protectStringSucceeded(VPProtectedStringResult result, int operationId);
}
