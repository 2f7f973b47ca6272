/*
 * Holds server-supplied texts for the duplicate-traveler error dialog and falls back, text by
 * text, to built-in English defaults whenever a supplied text is null or empty.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class TravelerPageTranslations(val duplicateTravelerEditButtonText: String?, val duplicateTravelerErrorMessage: String?, val duplicateTravelerErrorTitle: String?) {

	/**
	 * Fallbacks returned by the fetch methods below.
	 */
	companion object {
		const val localDuplicateTravelerEditButtonText = "EDIT TRAVELER"
		const val localDuplicateTravelerErrorMessage = "Two or more passengers have the same name. At least one of the following must be unique for each passenger: first name, middle name, last name, and suffix."
		const val localDuplicateTravelerErrorTitle = "We're Sorry..."
	}

	fun fetchDuplicateTravelerEditButtonText (): String? {
		// orEmpty turns null into "", so both null and empty pick the default, while a string of
		// spaces is returned as is; the result is never null despite the nullable return type.
		if (duplicateTravelerEditButtonText.orEmpty().isEmpty()){
			return localDuplicateTravelerEditButtonText
		}
		return duplicateTravelerEditButtonText
	}

	fun fetchDuplicateTravelerErrorMessage (): String? {
		if (duplicateTravelerErrorMessage.orEmpty().isEmpty()){
			return localDuplicateTravelerErrorMessage
		}
		return duplicateTravelerErrorMessage
	}

	fun fetchDuplicateTravelerErrorTitle (): String? {
		if (duplicateTravelerErrorTitle.orEmpty().isEmpty()){
			return localDuplicateTravelerErrorTitle
		}
		return duplicateTravelerErrorTitle
	}
}
