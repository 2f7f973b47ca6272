package com.jalvono.allegiant.core

import com.jalvono.allegiant.util.GenericCustomDialogFragment

/**
 * Built only from fixed resource ids, so every instance shows the same dialog.
 */
class ServerDefaultErrorDialogEvent :
    GenericCustomDialogEvent(
        GenericCustomDialogFragment.ViewData(
            null,
            2132017866,
            null,
            2132018987,
            2132019181,
            null,
            false
        )
    )
