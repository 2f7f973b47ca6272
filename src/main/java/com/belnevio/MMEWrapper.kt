/*
 * Public entry point that forwards start and device-data calls to MMEWrapperImpl; the
 * single-argument overload sends no transaction id or disclosure map.
 */
package com.belnevio

object MMEWrapper {
  fun start(callback: MMEWrapperCallback) {
    MMEWrapperImpl.start(callback)
  }

  fun sendDeviceData(
      transactionId: String? = null,
      disclosureMap: Map<MMEConstants.DISCLOSURES, Boolean>? = null,
      callback: MMEWrapperCallback
  ) {
    MMEWrapperImpl.sendDeviceData(transactionId, disclosureMap, callback)
  }

  fun sendDeviceData(callback: MMEWrapperCallback) {
    MMEWrapperImpl.sendDeviceData(callback = callback)
  }

}
