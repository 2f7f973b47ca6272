/*
 * Overwrites the contents of an existing white-box storage entry. The name is passed through the
 * policy check to get the filename, and the write goes ahead only if that file already exists.
 * InMobileException failures from the policy check or the write are returned as InMobileResult
 * errors instead of being thrown.
 */
package com.belnevio.sse.core.api

import com.belnevio.InMobileException
import com.belnevio.WhiteboxPolicy
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.storage.ColorBoxes
import com.belnevio.sse.utilities.WhiteBoxUtil

internal class CreateWhiteBoxItem(
    private val name: String,
    private val bytes: ByteArray,
    private val core: IMMECore,
    private vararg val policies: WhiteboxPolicy
) {
    suspend operator fun invoke(): InMobileResult<String> {
        // Both the existence check and the write use this policy-derived filename, not the raw
        // name.
        val filename = try {
            WhiteBoxUtil.handlePolicies(name, "allowed", *policies)
        } catch (ex: InMobileException) {
            ex.prependCode("1016")
            return InMobileResult(error = ex)
        }

        // if the item doesn't exist then we can't store it.
        if (!core.storage.exists(ColorBoxes.COLORBOX_WHITE, filename)) {
            return InMobileResult.errorResult(
                "FILE_DOES_NOT_EXIST",
                "1398",
                "File does not exist in white box"
            )
        }

        try {
            core.storage.putBytes(ColorBoxes.COLORBOX_WHITE, filename, bytes)
        } catch (ex: InMobileException) {
            // A size-limit rejection keeps the storage layer's own exception; any other write
            // failure becomes a generic 1366 error, and its original message is dropped.
            if (ex.message == "INPUT_TOO_LARGE_EXCEPTION") {
                return InMobileResult(success = false, error = ex)
            } else {
                return InMobileResult.errorResult(
                    "ERROR_CREATING_FILE",
                    "1366",
                    "Failed to create white box item"
                )
            }
        }

        return InMobileResult(success = true, result = "STORAGE_TYPE_SSE")
    }
}
