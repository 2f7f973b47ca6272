/*
 * Reports whether the device supports biometric authentication. It returns a successful result
 * whose value is true only when BiometricManager, built from the core's application context,
 * returns 0 from canAuthenticate(255).
 */
package com.belnevio.sse.core.api


import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore

import kotlinx.coroutines.CoroutineScope

import androidx.biometric.BiometricManager

internal class DeviceSupportCheck {
	suspend operator fun invoke(scope: CoroutineScope): InMobileResult<Boolean> {
		val core = MMECore.instance
		val appContext = core.appContext

		val strongBox: Boolean = BiometricManager.from(appContext).canAuthenticate(255) == 0

		return InMobileResult(true, strongBox)
	}
}
