// Stand-in for the Voltage SecureData Mobile SDK embedded-mode result (com.voltage.securedatamobile.sdw); the SDK is not served by any registry.
package com.voltage.securedatamobile.sdw;

/**
 * The protected card number and security code, with the id of the key that protected them.
 */
public class VPProtectedCardEmbeddedResult {
    private final String pan;
    private final String cvv;
    private final String keyId;

    public VPProtectedCardEmbeddedResult(String pan, String cvv, String keyId) {
        this.pan = pan;
        this.cvv = cvv;
        this.keyId = keyId;
    }

    public String getPan() {
        return pan;
    }

    public String getCvv() {
        return cvv;
    }

    public String getKeyId() {
        return keyId;
    }
}
