/*
 * Fixes a GenericCustomDialogEvent to one ViewData built from string resource ids, with three
 * slots null and the final Boolean argument false.
 */
package com.jalvono.allegiant.core

import com.jalvono.allegiant.R
import com.jalvono.allegiant.util.GenericCustomDialogFragment

class ServerDefaultErrorDialogEvent :
    GenericCustomDialogEvent(
        GenericCustomDialogFragment.ViewData(
            null,
            R.string.server_default_error_dialog_event_02ca,
            null,
            R.string.server_default_error_dialog_event_072b,
            R.string.no_internet_error_dialog_event_07ed,
            null,
            false
        )
    )
