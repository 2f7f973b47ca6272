/*
 * Groups requests under one code with a mutual-exclusion flag. Both methods use one filter: adults
 * see every displayable request, and non-adults see the same except INFT.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class SsrGroup(
    val code: String,
    val title: String,
    val description: String?,
    val isMutuallyExclusive: Boolean,
    val ssrs: List<SsrWithAllowedPax>
) : SsrUnion {

    /**
     * Keeps list order; for a non-adult, [CHLD shown, INFT shown] yields only CHLD, and hidden
     * entries never appear.
     */
    fun getDisplayableSsrs(isAdult: Boolean): List<SsrWithAllowedPax> {
        val result = mutableListOf<SsrWithAllowedPax>()
        for (ssr in ssrs) {
            if (isAdult) {
                if (ssr.display) {
                    result.add(ssr)
                }
            } else if (ssr.display && ssr.code != SsrCode.INFT.code) {
                result.add(ssr)
            }
        }
        return result
    }

    /**
     * Stops at the first match; an empty ssrs list gives false.
     */
    fun hasDisplayableSsrs(isAdult: Boolean): Boolean {
        ssrs.forEach {
            if (isAdult) {
                if (it.display) {
                    return true
                }
            } else if (it.display && it.code != SsrCode.INFT.code) {
                return true
            }
        }
        return false
    }
}
