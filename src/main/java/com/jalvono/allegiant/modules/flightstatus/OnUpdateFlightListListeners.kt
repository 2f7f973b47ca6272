/*
 * Callback contract for handing over an updated flight status list along with a name.
 */
package com.jalvono.allegiant.modules.flightstatus

import com.jalvono.allegiant.modules.flightstatus.dto.FlightStatusResult

interface OnUpdateFlightListListeners {
    fun onUpdateFLightList(mDataList: ArrayList<FlightStatusResult>, name : String)
}
