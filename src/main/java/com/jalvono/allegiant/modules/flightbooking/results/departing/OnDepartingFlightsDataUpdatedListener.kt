package com.jalvono.allegiant.modules.flightbooking.results.departing
