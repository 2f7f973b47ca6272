package com.jalvono.allegiant.modules.flightbooking.airportlist

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import com.jalvono.allegiant.core.NavigationEvent

/**
 * The navigation helpers the view models call on their navigation event. Like the other helpers of
 * this package they set the value directly, so the event is delivered in the same call.
 */
fun MutableLiveData<in NavigationEvent>.postNavigationAction(actionId: Int, args: Bundle? = null) {
    value = NavigationEvent.Action(actionId, args ?: Bundle())
}

fun MutableLiveData<in NavigationEvent>.postNavigationAction(directions: NavDirections) {
    value = NavigationEvent.Directions(directions)
}

fun postNavigationAction(actionId: Int, navigationEvent: MutableLiveData<in NavigationEvent>) =
    navigationEvent.postNavigationAction(actionId)

fun postNavigationAction(actionId: Int, args: Bundle?, navigationEvent: MutableLiveData<in NavigationEvent>) =
    navigationEvent.postNavigationAction(actionId, args)

fun postNavigationEvent(actionId: Int, navigationEvent: MutableLiveData<in NavigationEvent>) =
    navigationEvent.postNavigationAction(actionId)

fun MutableLiveData<in NavigationEvent>.postAction(actionId: Int) = postNavigationAction(actionId)
