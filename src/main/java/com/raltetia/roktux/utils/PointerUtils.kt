package com.raltetia.roktux.utils

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Calls onTap for each tap (a press released without being cancelled) seen in the given pass.
 * With consume, the tap's press and release are consumed so nothing behind sees them.
 */
internal suspend fun PointerInputScope.interceptTap(
    pass: PointerEventPass = PointerEventPass.Initial,
    consume: Boolean = false,
    onTap: () -> Unit,
) {
    awaitEachGesture {
        val down = awaitFirstDown(requireUnconsumed = false, pass = pass)
        if (consume) down.consume()
        val up = waitForUpOrCancellation(pass)
        if (up != null) {
            if (consume) up.consume()
            onTap()
        }
    }
}
