/*
 * Builds an MT error dialog event from string resource ids: an optional title, a message and one
 * highlighted button, while the normal button has no text and is hidden.
 */
package com.jalvono.allegiant.core

import com.jalvono.allegiant.util.GenericCustomDialogForMTFragment

class ErrorDialogEventForMt(
    errorDialogTitle: Int?,
    somethingWentWrongPleaseCheckYourInternet: Int,
    tryAgain: Int
) : GenericCustomDialogEventForMt(
    GenericCustomDialogForMTFragment.ViewData(
        null,
        alertTitle = errorDialogTitle,
        alertMessage = somethingWentWrongPleaseCheckYourInternet,
        highLightedButton = tryAgain,
        normalButton = null,
        shouldShowNormalButton = false
    )
)
