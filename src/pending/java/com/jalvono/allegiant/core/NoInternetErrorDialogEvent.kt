package com.jalvono.allegiant.core

import com.jalvono.allegiant.R
import com.jalvono.allegiant.util.GenericCustomDialogFragment

/**
 * Error dialog event for a missing internet connection
 */
class NoInternetErrorDialogEvent : GenericCustomDialogEvent(
        GenericCustomDialogFragment.ViewData(
                titleId = null,
                messageId = R.string.error_no_internet,
                rightButtonTextId = R.string.btn_ok,
                leftButtonTextId = 2132019181,
                imageId = null,
                isCancelable = false
        )
)
