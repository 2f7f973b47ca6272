/*
 * Holds flight market analytics entries and an error list. Each of the four getters reads one
 * string field from the market chosen by route type. They all delegate to one private matcher that
 * picks the entry and applies the field selector.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class GoogleAnalyticsData(

        val flightMarkets: List<com.jalvono.allegiant.fragment.GoogleAnalyticsData.FlightMarket?>?,
        val errors: MutableList<String?>?

) {

    fun getItemFocusCity(routeType: String): String? {
        return match(routeType) {
            it.itemFocusCity
        }
    }

    fun getMarket(routeType: String): String? {
        return match(routeType) {
            it.market
        }
    }

    fun getItemHaul(routeType: String): String? {
        return match(routeType) {
            it.itemHaul
        }
    }

    fun getItemMarketType(routeType: String): String? {
        return match(routeType) {
            it.itemMarketType
        }
    }

    // Departing routes use the first market, all others the second one
    private fun match(routeType: String, callback: (com.jalvono.allegiant.fragment.GoogleAnalyticsData.FlightMarket) -> String?): String? {
        var message: String? = null
        flightMarkets?.let {
            // The comparison is case-sensitive, so "departing" takes the second entry. An empty
            // list, or a single entry with a non-departing route, yields null. A null entry at the
            // chosen index throws NullPointerException.
            if (routeType == "Departing" && it.isNotEmpty()) {
                message = callback.invoke(it[0]!!)
            } else if (it.size > 1) {
                message = callback.invoke(it[1]!!)
            }
        }
        return message
    }
}
