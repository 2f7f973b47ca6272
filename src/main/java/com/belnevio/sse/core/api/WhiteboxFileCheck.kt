/*
 * Reads a file's bytes from the white color box of core storage, using the file name that
 * WhiteBoxUtil returns after applying the given policies. Any failure returns an unsuccessful
 * result right away. If policy handling throws, its exception gets code 1017 prepended and is
 * returned. A missing file returns code 1398. A read exception returns code 1348.
 */
package com.belnevio.sse.core.api

import com.belnevio.InMobileException
import com.belnevio.WhiteboxPolicy
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.storage.ColorBoxes
import com.belnevio.sse.utilities.WhiteBoxUtil

import kotlinx.coroutines.CoroutineScope

internal class WhiteboxFileCheck(
	private val name: String,
	private val policies: Array<out WhiteboxPolicy>,
	private val core: IMMECore
) {
	suspend operator fun invoke(scope: CoroutineScope): InMobileResult<ByteArray> {

		val fileName = try {
			WhiteBoxUtil.handlePolicies(name, "allowed", *policies) as String
		} catch (e: InMobileException) {
			e.prependCode("1017")
			return InMobileResult(false, null, e)
		}

		val storage = core.storage
		// The existence check runs before the read so that a missing file gets its own code, 1398,
		// instead of falling into the read failure with code 1348.
		if (!storage.exists(ColorBoxes.COLORBOX_WHITE, fileName)) {
			return InMobileResult.errorResult(
				"FILE_DOES_NOT_EXIST",
				"1398",
				"File does not exist in white box"
			)
		}

		val fileBytes = try {
			core.storage.getBytes(ColorBoxes.COLORBOX_WHITE, fileName)
		} catch (e: InMobileException) {
			return InMobileResult.errorResult(
				"ERROR_CREATING_FILE",
				"1348",
				"Failed to create white box item"
			)
		}

		return InMobileResult(true, fileBytes)
	}
}
