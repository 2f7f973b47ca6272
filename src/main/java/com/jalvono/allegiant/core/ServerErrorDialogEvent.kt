package com.jalvono.allegiant.core

import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.util.GenericCustomStringDialogFragment

/**
 * The body text is read from FirebaseStorageSharedPreferences when the event is built, so a later
 * change needs a new event.
 */
class ServerErrorDialogEvent():
    GenericCustomStringDialogEvent(
        GenericCustomStringDialogFragment.ViewData(
            null,
            2132018986,
            null,
            FirebaseStorageSharedPreferences.getHTTPServerDownMessage(),
            2132018017,
            2132018016,
            true
        )
    )
