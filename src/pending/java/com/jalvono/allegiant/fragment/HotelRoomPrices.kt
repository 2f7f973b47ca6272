package com.jalvono.allegiant.fragment

import fields.ResponseFieldFactory
import api.CustomTypeField
import api.ResponseField
import com.jalvono.allegiant.type.CustomType
import responses.ResponseFieldMarshaller
import responses.ResponseFieldMapper
import responses.ResponseReader
import responses.ResponseWriter
import pricing.Money

// Data of the HotelRoomPrices GraphQL fragment
data class HotelRoomPrices(
	val __typename : String = "HotelRoomPrices",
	val lowestRoom : Double?,
	val dailyAverageRate : Double?,
    val strikeThroughRate : Double?,
	val dailyAverageMandatoryFee : Money?
) {
	fun marshaller(): ResponseFieldMarshaller {
		return ResponseFieldMarshaller { writer: ResponseWriter ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeDouble(RESPONSE_FIELDS[1], lowestRoom)
			writer.writeDouble(RESPONSE_FIELDS[2], dailyAverageRate)
			writer.writeDouble(RESPONSE_FIELDS[3], strikeThroughRate)
			// The cast holds only because index 4 is built with forCustomType, and
			// CustomType.MONEY selects its adapter.
			writer.writeCustom(RESPONSE_FIELDS[4] as CustomTypeField, dailyAverageMandatoryFee)
		}
	}

	companion object {

		/**
		 * Positions here are shared by marshaller and invoke, so reordering or inserting an entry
		 * shifts every indexed read and write. The third argument marks the field as nullable.
		 */
		private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
			ResponseFieldFactory.forString("__typename", "__typename", false),
			ResponseFieldFactory.forDouble("lowestRoom", "lowestRoom", true),
			ResponseFieldFactory.forDouble("dailyAverageRate", "dailyAverageRate", true),
            ResponseFieldFactory.forDouble("strikeThroughRate", "strikeThroughRate", true),
			ResponseFieldFactory.forCustomType("dailyAverageMandatoryFee", "dailyAverageMandatoryFee", true, CustomType.MONEY)
		)

		/**
		 * This must name the same fields as RESPONSE_FIELDS, or the reads below find nothing.
		 */
		val FRAGMENT_DEFINITION =
			"fragment HotelRoomPrices on HotelRoomPrices {\n" +
			"  __typename\n" +
			"  lowestRoom\n" +
			"  dailyAverageRate\n" +
            "  strikeThroughRate\n" +
			"  dailyAverageMandatoryFee\n" +
			"}"
		/**
		 * __typename is declared non-nullable, so a null read throws here instead of building the
		 * fragment.
		 */
		operator fun invoke(reader: ResponseReader): HotelRoomPrices {
			return HotelRoomPrices(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				lowestRoom = reader.readDouble(RESPONSE_FIELDS[1]),
				dailyAverageRate = reader.readDouble(RESPONSE_FIELDS[2]),
                strikeThroughRate = reader.readDouble(RESPONSE_FIELDS[3]),
				dailyAverageMandatoryFee = reader.readCustomType(RESPONSE_FIELDS[4] as CustomTypeField) as Money?
			)
		}
		fun Mapper(): ResponseFieldMapper {
			return object : ResponseFieldMapper {
				override fun map(responseReader: ResponseReader): Any {
					return invoke(responseReader)
				}
			}
		}
	}
}
