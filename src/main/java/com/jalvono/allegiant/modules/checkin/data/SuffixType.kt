/*
 * Translates name suffixes both ways between their display forms, such as "JR.", and the lowercase
 * values used by the API, such as "jr". Any input not in the table maps to an empty string.
 */
package com.jalvono.allegiant.modules.checkin.data

object SuffixType {
    const val JR_DISPLAY = "JR."
    const val SR_DISPLAY = "SR."
    const val III_DISPLAY = "III"
    const val II_DISPLAY = "II"
    const val IV_DISPLAY = "IV"

    private const val JR = "jr"
    private const val SR = "sr"
    private const val III = "iii"
    private const val II = "ii"
    private const val IV = "iv"

    /**
     * Matching is exact and case-sensitive, so "Jr." or "jr" both return "".
     */
    fun getInputToAPI(input: String): String {
        return when (input) {
            SR_DISPLAY -> SR
            JR_DISPLAY -> JR
            III_DISPLAY -> III
            II_DISPLAY -> II
            IV_DISPLAY -> IV
            else -> ""
        }
    }

    /**
     * A null input falls into the else branch and returns "". For example, "iii" returns "III".
     */
    fun getInputToDisplay(input: String?): String {
        return when (input) {
            SR -> SR_DISPLAY
            IV -> IV_DISPLAY
            JR -> JR_DISPLAY
            II -> II_DISPLAY
            III -> III_DISPLAY
            else -> ""
        }
    }
}
