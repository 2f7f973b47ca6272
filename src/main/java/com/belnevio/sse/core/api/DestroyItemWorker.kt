/*
 * Removes one item from the white colour box of core's storage and reports the outcome as an
 * InMobileResult. The item name is first mapped through the given policies into a stored file
 * name. That name is checked for existence and then removed. A missing file gives code 1398, a
 * failed removal gives 1399, and success carries "SUCCESS". The CoroutineScope argument is not
 * used.
 */
package com.belnevio.sse.core.api

import com.belnevio.InMobileException
import com.belnevio.WhiteboxPolicy
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.storage.ColorBoxes
import com.belnevio.sse.utilities.WhiteBoxUtil
import kotlinx.coroutines.CoroutineScope

internal class DestroyItemWorker(
    private val itemName: String,
    private val policys: Array<WhiteboxPolicy>,
    private val core: IMMECore
) : suspend (CoroutineScope) -> InMobileResult<String> {
    override suspend fun invoke(scope: CoroutineScope): InMobileResult<String> {
        // The policies turn itemName into the stored file name; a policy failure returns early with 1018
        // prepended to the exception's code.
        val fName = try {
            WhiteBoxUtil.handlePolicies(itemName, "removed", *policys)
        } catch (e: InMobileException) {
            e.prependCode("1018")
            return InMobileResult<String>(false, null, e)
        }
        // Checking existence first gives a missing file its own 1398 result instead of letting it
        // reach remove.
        if (core.storage.exists(ColorBoxes.COLORBOX_WHITE, fName)) {
            try {
                core.storage.remove(ColorBoxes.COLORBOX_WHITE, fName)
            } catch (e: InMobileException) {
                // Unlike the policy failure above, the caught exception is not passed on; the
                // result always carries the fixed code 1399.
                return InMobileResult.errorResult<String>(
                    "ERROR_DESTROYING_FILE",
                    "1399",
                    "Failed to delete white box file"
                )
            }

        } else {
            return InMobileResult.errorResult<String>(
                "FILE_DOES_NOT_EXIST",
                "1398",
                "File does not exist in white box"
            )
        }
        return InMobileResult(true, "SUCCESS")
    }
}
