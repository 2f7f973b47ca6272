/*
 * Reads the registration flag from the grey box of the shared core storage as a Boolean.
 */
package com.belnevio.sse.core.api

import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.core.storage.ColorBoxes

internal class RegisteredStateReader {
    /**
     * A missing key falls back to "false", and any stored text other than "true" (any letter case)
     * parses to false.
     */
    suspend operator fun invoke(): InMobileResult<Boolean> = InMobileResult(
        true,
        MMECore.instance.storage
            .getString(ColorBoxes.COLORBOX_GREY, "a_registeredState", "false")?.toBoolean()
    )
}
