/*
 * Stores a byte array in the white colorbox of the core's storage, under a name resolved from
 * policies. Every InMobileException is turned into an InMobileResult rather than thrown.
 */
package com.belnevio.sse.core.api

import com.belnevio.InMobileException
import com.belnevio.WhiteboxPolicy
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.storage.ColorBoxes
import com.belnevio.sse.utilities.WhiteBoxUtil

internal class WhiteBoxItemWriter(
    private val name: String,
    private val policies: Array<out WhiteboxPolicy>,
    private val core: IMMECore,
    private val bytes: ByteArray
) {
    suspend operator fun invoke(): InMobileResult<String>{
        // Failures while resolving the policy-based name are tagged with code 1015
        val nameForDM = try {
            WhiteBoxUtil.handlePolicies(name, "unread", *policies)
        } catch (e: InMobileException) {
            e.prependCode("1015")
            return InMobileResult(false, null, e)
        }
        return try {
            core.storage.putBytes(ColorBoxes.COLORBOX_WHITE, nameForDM, bytes)
            // On success, the result carries the storage type string rather than the resolved
            // name.
            InMobileResult(true, "STORAGE_TYPE_SSE")
        } catch (e: InMobileException) {
            // Only an input-too-large failure passes its original exception on; any other storage
            // failure becomes a generic result with code 1348.
            if (e.message == "INPUT_TOO_LARGE_EXCEPTION") {
                InMobileResult(false, null, e)
            } else {
                InMobileResult.errorResult("ERROR_CREATING_FILE", "1348","Failed to create white box item")
            }
        }
    }

}
