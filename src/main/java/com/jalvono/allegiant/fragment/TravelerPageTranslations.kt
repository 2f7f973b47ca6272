/*
 * Converts the TravelerPageTranslations GraphQL fragment between Apollo response readers and
 * writers and three nested data classes. The outer object holds nullable translations, which holds
 * a required travelersPage of three strings. In each class, the companion invoke reads fields by
 * index from its RESPONSE_FIELDS array, and marshaller writes them back by the same indices, so
 * each array's order is what ties reading and writing together.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseWriter

data class TravelerPageTranslations (
		val __typename: String = "DesktopBookingPath",
		val translations: Translations?
) {
	fun marshaller(): ResponseFieldMarshaller {
		return ResponseFieldMarshaller { writer ->
			writer as RealResponseWriter
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			// A null translations yields a null marshaller, so the field is written as null rather
			// than skipped.
			writer.writeObject(RESPONSE_FIELDS[1], translations?.marshaller())
		}
	}

	companion object {
		/**
		 * Index 0 is __typename and index 1 is translations, which takes the argument language
		 * bound to the operation variable of the same name.
		 */
		private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
				ResponseField.forObject("translations", "translations", mapOf(Pair("language", mapOf(Pair("kind", "Variable"), Pair("variableName",
						"language"))))?: emptyMap(), true, emptyList())
		)

		/**
		 * The escaped dollar sign keeps a literal $language in the text, so the enclosing
		 * operation must declare that variable.
		 */
		val FRAGMENT_DEFINITION: String = "fragment TravelerPageTranslations on DesktopBookingPath {\n" +
				"  __typename\n" +
				"  translations(language: \$language) {\n" +
				"    __typename\n" +
				"    travelersPage {\n" +
				"      __typename\n" +
				"      duplicateTravelerEditButtonText\n" +
				"      duplicateTravelerErrorMessage\n" +
				"      duplicateTravelerErrorTitle\n" +
				"    }\n" +
				"  }\n" +
				"}"

		operator fun invoke(reader: ResponseReader): TravelerPageTranslations {
			// A missing __typename throws here, while translations may come back null because its
			// field is marked nullable.
			val __typename = reader.readString(RESPONSE_FIELDS[0])!!
			val translations = reader.readObject<Translations>(RESPONSE_FIELDS[1]) { reader ->
				Translations.invoke(reader)
			}

			return TravelerPageTranslations(
					__typename = __typename,
					translations = translations
			)
		}

		/**
		 * Wraps invoke in Apollo's mapper interface so callers can parse this fragment without
		 * calling the companion directly.
		 */
		fun Mapper(): ResponseFieldMapper<TravelerPageTranslations> = ResponseFieldMapper { invoke(it) }
	}

	data class Translations (
			val __typename: String = "DesktopBookingPathTranslations",
			val travelersPage: TravelersPage
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer as RealResponseWriter
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				// travelersPage is non-null, so its marshaller is always written here, unlike the
				// optional translations one level up.
				writer.writeObject(RESPONSE_FIELDS[1], travelersPage.marshaller())
			}
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
					ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
					ResponseField.forObject("travelersPage", "travelersPage", emptyMap(), false, emptyList())
			)

			operator fun invoke(reader: ResponseReader): Translations {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				// The field is declared non-nullable, and the trailing !! throws
				// NullPointerException if the response still holds null, so no Translations is
				// built without a page.
				val travelersPage = reader.readObject<TravelersPage>(RESPONSE_FIELDS[1]) { reader ->
					TravelersPage.invoke(reader)
				}!!

				return Translations(
						__typename = __typename,
						travelersPage = travelersPage
				)
			}

			fun Mapper(): ResponseFieldMapper<Translations> = ResponseFieldMapper { invoke(it) }
		}
	}

	data class TravelersPage (
			val __typename: String = "DesktopBookingPathTravelersPageTranslations",
			val duplicateTravelerEditButtonText: String,
			val duplicateTravelerErrorMessage: String,
			val duplicateTravelerErrorTitle: String
	) {
		/**
		 * The four strings are written in the same order as RESPONSE_FIELDS: typename, then edit
		 * button text, error message and error title.
		 */
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer as RealResponseWriter
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				writer.writeString(RESPONSE_FIELDS[1], duplicateTravelerEditButtonText)
				writer.writeString(RESPONSE_FIELDS[2], duplicateTravelerErrorMessage)
				writer.writeString(RESPONSE_FIELDS[3], duplicateTravelerErrorTitle)
			}
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forString("duplicateTravelerEditButtonText", "duplicateTravelerEditButtonText", null, false, null),
					ResponseField.forString("duplicateTravelerErrorMessage", "duplicateTravelerErrorMessage", null, false, null),
					ResponseField.forString("duplicateTravelerErrorTitle", "duplicateTravelerErrorTitle", null, false, null)
			)

			/**
			 * Each of the four strings is required, so a single null value aborts the read with
			 * NullPointerException instead of building a partial TravelersPage.
			 */
			operator fun invoke(reader: ResponseReader): TravelersPage {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val duplicateTravelerEditButtonText = reader.readString(RESPONSE_FIELDS[1])!!
				val duplicateTravelerErrorMessage = reader.readString(RESPONSE_FIELDS[2])!!
				val duplicateTravelerErrorTitle = reader.readString(RESPONSE_FIELDS[3])!!

				return TravelersPage(
						__typename = __typename,
						duplicateTravelerEditButtonText = duplicateTravelerEditButtonText,
						duplicateTravelerErrorMessage = duplicateTravelerErrorMessage,
						duplicateTravelerErrorTitle = duplicateTravelerErrorTitle
				)
			}

			fun Mapper(): ResponseFieldMapper<TravelersPage> = ResponseFieldMapper { invoke(it) }
		}
	}
}
