package com.jalvono.allegiant.core

import com.jalvono.allegiant.util.GenericCustomDialogFragment

/**
 * Built only from fixed resource ids, so every instance shows the same dialog.
 */
class ServerUnavailableErrorDialogEvent() :
    GenericCustomDialogEvent(
        GenericCustomDialogFragment.ViewData(
            null,
            2132018448,
            null,
            2132018989,
            2132018439,
            null,
            false
        )
    )
