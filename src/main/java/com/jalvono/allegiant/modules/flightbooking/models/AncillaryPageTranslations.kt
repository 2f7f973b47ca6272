/*
 * Holds the three translated priority access bullet points and returns them as one triple,
 * substituting built-in English texts when any translation is unusable.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class AncillaryPageTranslations(
	val extrasPriorityAccessDescriptionBulletPointFirst: String?,
	val extrasPriorityAccessDescriptionBulletPointSecond: String?,
	val extrasPriorityAccessDescriptionBulletPointThird: String?,
) {
	// Falls back to the local texts unless all three translated bullet points are present
	fun AncillaryPageTranslationsMessage(): Triple<String, String, String> {
		// An empty string counts as missing too; after these checks the three vals smart-cast to
		// non-null String for the else branch.
		return if (extrasPriorityAccessDescriptionBulletPointFirst == null || extrasPriorityAccessDescriptionBulletPointFirst?.isEmpty() == true ||
			extrasPriorityAccessDescriptionBulletPointSecond == null || extrasPriorityAccessDescriptionBulletPointSecond?.isEmpty() == true ||
			extrasPriorityAccessDescriptionBulletPointThird == null || extrasPriorityAccessDescriptionBulletPointThird?.isEmpty() == true
		) {
			// Example: first and second translated but third empty yields all three local texts,
			// never a mix of translated and local.
			Triple(
				LOCAL_PRIORITY_ACCESS_FIRST,
				LOCAL_PRIORITY_ACCESS_SECOND,
				LOCAL_PRIORITY_ACCESS_THREE
			)
		} else Triple(
			extrasPriorityAccessDescriptionBulletPointFirst,
			extrasPriorityAccessDescriptionBulletPointSecond,
			extrasPriorityAccessDescriptionBulletPointThird
		)
	}

	/**
	 * Fallback bullet texts, in the same order as the three properties.
	 */
	companion object {
		const val LOCAL_PRIORITY_ACCESS_FIRST = "Get priority check-in at the ticket counter"
		const val LOCAL_PRIORITY_ACCESS_SECOND = "Be the first to board"
		const val LOCAL_PRIORITY_ACCESS_THREE = "No lines, no hassles"
	}
}
