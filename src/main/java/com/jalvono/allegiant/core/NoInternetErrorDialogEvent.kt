package com.jalvono.allegiant.core

import com.jalvono.allegiant.R
import com.jalvono.allegiant.util.GenericCustomDialogFragment

/**
 * Error dialog event for a missing internet connection
 */
class NoInternetErrorDialogEvent : GenericCustomDialogEvent(
        GenericCustomDialogFragment.ViewData(
                alertTitle = null,
                alertMessage = R.string.error_no_internet,
                highLightedButton = R.string.btn_ok,
                normalButton = R.string.no_internet_error_dialog_event_07ed,
                alertIcon = null,
                shouldShowNormalButton = false
        )
)
