/*
 * Captures BagsPricesData as a Gson TypeToken for generic-aware deserialization.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import com.google.gson.reflect.TypeToken
import com.jalvono.allegiant.util.BagsPricesData

internal class BagsPricesDataType: TypeToken<BagsPricesData>()
