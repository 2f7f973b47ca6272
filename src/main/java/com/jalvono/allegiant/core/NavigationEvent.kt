package com.jalvono.allegiant.core

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import android.os.Bundle

sealed class NavigationEvent {
    class Back(
        val destinationId: Int = -1,
        val inclusive: Boolean = false
    ) : NavigationEvent()

    class Directions(val directions: NavDirections) : NavigationEvent()

    class Action(
        val destinationId: Int,
        val bundle: Bundle = Bundle()
    ) : NavigationEvent()

    companion object {
        /**
         * Sentinel matching Back's default destinationId, meaning pop only the top entry.
         */
        const val NO_DESTINATION_ID = -1
    }

    /**
     * Performs this navigation event on the given [NavController].
     *
     * @param navController Is the NavController controlling app navigation
     */
    fun navigate(navController: NavController) {
        when (this) {
            is Back -> {
                if (destinationId == NO_DESTINATION_ID) {
                    navController.popBackStack()
                } else {
                    // Pops entries down to destinationId; inclusive also removes that destination
                    // itself.
                    navController.popBackStack(destinationId, inclusive)
                }
            }
            is Action -> {
                // Only navigate when the current destination knows the ID
                if (navController.currentDestination?.getAction(destinationId) != null) {
                    // With no current destination the check also fails, so the event is silently
                    // dropped.
                    navController.navigate(destinationId, bundle)
                }
            }
            is Directions -> {
                // Only navigate when the current destination knows the action ID
                if (navController.currentDestination?.getAction(directions.actionId) != null) {
                    // Arguments come from the directions object, so action and arguments stay
                    // paired.
                    navController.navigate(directions.actionId, directions.arguments)
                }
            }
        }
    }
}
