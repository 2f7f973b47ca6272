/*
 * Fixes a GenericCustomDialogEvent to resource-only ViewData. It differs from
 * ServerDefaultErrorDialogEvent only in its resource ids, one reused from
 * booking_confirmation_view_model.
 */
package com.jalvono.allegiant.core

import com.jalvono.allegiant.R
import com.jalvono.allegiant.util.GenericCustomDialogFragment

class ServerUnavailableErrorDialogEvent() :
    GenericCustomDialogEvent(
        GenericCustomDialogFragment.ViewData(
            null,
            R.string.server_unavailable_error_dialog_event_0510,
            null,
            R.string.server_unavailable_error_dialog_event_072d,
            R.string.booking_confirmation_view_model_0507,
            null,
            false
        )
    )
