/*
 * Builds a GenericCustomStringDialogEvent, because one ViewData slot takes a runtime String
 * instead of a resource id. Unlike the two resource-only dialog events, its final flag is true.
 */
package com.jalvono.allegiant.core

import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.util.GenericCustomStringDialogFragment

class ServerErrorDialogEvent():
    GenericCustomStringDialogEvent(
        GenericCustomStringDialogFragment.ViewData(
            null,
            R.string.server_error_dialog_event_072a,
            null,
            FirebaseStorageSharedPreferences.getHTTPServerDownMessage(),
            R.string.server_error_dialog_event_0361,
            R.string.server_error_dialog_event_0360,
            true
        )
    )
