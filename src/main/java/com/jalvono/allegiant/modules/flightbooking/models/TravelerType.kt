/*
 * Lists the traveler categories a booking distinguishes and maps each to its localized display
 * label through Android string resources.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import android.content.Context
import com.jalvono.allegiant.R

enum class TravelerType {
	ADULT,
	ADULT_WITH_INFANT,
	CHILD,
	INFANT_IN_SEAT;

	fun getFormattedLabel(context: Context): String {
		// The when covers all four constants with no else, so a new constant fails compilation
		// until it gets a label here.
		return when (this) {
			ADULT -> context.getString(R.string.traveler_type_label_adult)
			ADULT_WITH_INFANT -> context.getString(R.string.traveler_type_label_adult_with_infant)
			CHILD -> context.getString(R.string.traveler_type_label_child)
			INFANT_IN_SEAT -> context.getString(R.string.traveler_type_label_infant_in_seat)
		}
	}
}
