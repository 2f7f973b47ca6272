/*
 * Receives an integer result code from the network callbacks that use it.
 */
package com.jalvono.allegiant.modules.checkin.network;

public interface CallbackResultCode {
    void resultCode(int code);
}
