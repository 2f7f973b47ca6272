package com.jalvono.allegiant.core

import androidx.navigation.NavController
import androidx.lifecycle.Observer

/**
 * Observer that performs each received navigation event on the given controller.
 */
class NavigationObserver(
    private val navController: NavController
) : Observer<NavigationEvent> {
    override fun onChanged(event: NavigationEvent) {
        // Every emission navigates; events the destination cannot handle are dropped, not retried.
        event.navigate(navController)
    }
}
