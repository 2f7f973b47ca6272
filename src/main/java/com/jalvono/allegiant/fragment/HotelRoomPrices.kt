/*
 * Converts one HotelRoomPrices GraphQL fragment between Apollo's response readers and writers and
 * a Kotlin data class. The companion's RESPONSE_FIELDS array fixes each field's index. invoke
 * reads fields by those indexes into a new instance, and marshaller writes them back in the same
 * order. Mapper wraps invoke for Apollo's mapper interface.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import pricing.Money

// Data of the HotelRoomPrices GraphQL fragment
data class HotelRoomPrices(
	val __typename : String = "HotelRoomPrices",
	val lowestRoom : Double?,
	val dailyAverageRate : Double?,
    val strikeThroughRate : Double?,
	val dailyAverageMandatoryFee : Money?
) {
	/**
	 * Returns a lambda, so nothing is written until Apollo calls it with a writer.
	 */
	fun marshaller(): ResponseFieldMarshaller {
		return ResponseFieldMarshaller { writer: ResponseWriter ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeDouble(RESPONSE_FIELDS[1], lowestRoom)
			writer.writeDouble(RESPONSE_FIELDS[2], dailyAverageRate)
			writer.writeDouble(RESPONSE_FIELDS[3], strikeThroughRate)
			// The cast is needed because the array is typed as plain ResponseField; index 4 is
			// built with forCustomType, so the cast matches.
			writer.writeCustom(RESPONSE_FIELDS[4] as CustomTypeField, dailyAverageMandatoryFee)
		}
	}

	companion object {

		/**
		 * invoke and marshaller both use these indexes. Only __typename is declared non-optional
		 * (false); the other four accept null.
		 */
		private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
			ResponseField.forString("__typename", "__typename", null, false, null),
			ResponseField.forDouble("lowestRoom", "lowestRoom", null, true, null),
			ResponseField.forDouble("dailyAverageRate", "dailyAverageRate", null, true, null),
            ResponseField.forDouble("strikeThroughRate", "strikeThroughRate", null, true, null),
			ResponseField.forCustomType("dailyAverageMandatoryFee", "dailyAverageMandatoryFee", null, true, CustomType.MONEY, null)
		)

		/**
		 * Its field list should match RESPONSE_FIELDS so the reader finds every field it expects.
		 */
		val FRAGMENT_DEFINITION =
			"fragment HotelRoomPrices on HotelRoomPrices {\n" +
			"  __typename\n" +
			"  lowestRoom\n" +
			"  dailyAverageRate\n" +
            "  strikeThroughRate\n" +
			"  dailyAverageMandatoryFee\n" +
			"}"
		operator fun invoke(reader: ResponseReader): HotelRoomPrices {
			// __typename is forced with !!, so a response without it throws; the other fields
			// become null when absent.
			return HotelRoomPrices(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				lowestRoom = reader.readDouble(RESPONSE_FIELDS[1]),
				dailyAverageRate = reader.readDouble(RESPONSE_FIELDS[2]),
                strikeThroughRate = reader.readDouble(RESPONSE_FIELDS[3]),
				dailyAverageMandatoryFee = reader.readCustomType(RESPONSE_FIELDS[4] as CustomTypeField) as Money?
			)
		}
		fun Mapper(): ResponseFieldMapper<HotelRoomPrices> {
			return object : ResponseFieldMapper<HotelRoomPrices> {
				override fun map(responseReader: ResponseReader): HotelRoomPrices {
					// Delegates to the companion's invoke, so mapping through Mapper and calling
					// invoke directly build the same object.
					return invoke(responseReader)
				}
			}
		}
	}
}
