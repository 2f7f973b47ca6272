package com.jalvono.allegiant.modules.flightbooking.airportlist

import androidx.lifecycle.MutableLiveData
import com.jalvono.allegiant.core.NoInternetErrorDialogEvent
import com.jalvono.allegiant.core.ServerDefaultErrorDialogEvent
import com.jalvono.allegiant.core.ServerErrorDialogEvent

/**
 * The error dialog helpers the view models call on their dialog events, both as
 * `postServerErrorDialog(event)` and as `event.postServerErrorDialog()`.
 */
fun postServerDefaultErrorDialog(event: MutableLiveData<in ServerDefaultErrorDialogEvent>) {
    // postValue may be called off the main thread. If several values are posted before delivery,
    // only the last one reaches observers.
    event.postValue(ServerDefaultErrorDialogEvent())
}

fun postServerErrorDialog(event: MutableLiveData<in ServerErrorDialogEvent>) {
    event.postValue(ServerErrorDialogEvent())
}

fun postNoInternetError(event: MutableLiveData<in NoInternetErrorDialogEvent>) {
    event.postValue(NoInternetErrorDialogEvent())
}

@JvmName("postServerDefaultErrorDialogOn")
fun MutableLiveData<in ServerDefaultErrorDialogEvent>.postServerDefaultErrorDialog() = postServerDefaultErrorDialog(this)

@JvmName("postServerErrorDialogOn")
fun MutableLiveData<in ServerErrorDialogEvent>.postServerErrorDialog() = postServerErrorDialog(this)

@JvmName("postNoInternetErrorOn")
fun MutableLiveData<in NoInternetErrorDialogEvent>.postNoInternetError() = postNoInternetError(this)
