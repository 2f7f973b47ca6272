/*
 * Converts the HotelPolicy GraphQL fragment, a set of optional hotel rules and fee texts, to and
 * from a HotelPolicy value. invoke reads the nine entries of RESPONSE_FIELDS by index into the
 * constructor. marshaller writes the same entries back in the same order, and Mapper exposes
 * invoke as a ResponseFieldMapper. Seven text fields use the MARKDOWN custom type and reach Kotlin
 * as String, while checkInMinimumAge is a plain Int. When a field changes, the indexes in the
 * array, invoke, marshaller and FRAGMENT_DEFINITION must stay aligned.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.jalvono.allegiant.type.CustomType

data class HotelPolicy(
  val __typename: String = "HotelPolicy",
  val description: String?,
  val checkIn: String?,
  val checkOut: String?,
  val checkInMinimumAge: Int?,
  val resortFeeApplicable: String?,
  val resortFeeInclusions: String?,
  val parkFeeApplicable: String?,
  val parkFeeInclusions: String?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@HotelPolicy.__typename)
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, description)
    writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, checkIn)
    writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, checkOut)
    // Index 4 is built with forInt, not forCustomType, so it goes through writeInt. Casting it to
    // CustomTypeField like its neighbours would throw ClassCastException at run time.
    writer.writeInt(RESPONSE_FIELDS[4], checkInMinimumAge)
    writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, resortFeeApplicable)
    writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, resortFeeInclusions)
    writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, parkFeeApplicable)
    writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, parkFeeInclusions)
  }

  companion object {
    /**
     * Every entry except __typename passes true as its fifth argument, which marks the field as
     * nullable. This matches the nullable constructor parameters.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("description", "description", null, true, CustomType.MARKDOWN,
        emptyList()), ResponseField.forCustomType("checkIn", "checkIn", null, true, CustomType.MARKDOWN,
        emptyList()), ResponseField.forCustomType("checkOut", "checkOut", null, true, CustomType.MARKDOWN,
        emptyList()), ResponseField.forInt("checkInMinimumAge", "checkInMinimumAge", null, true,
        emptyList()), ResponseField.forCustomType("resortFeeApplicable", "resortFeeApplicable", null,
        true, CustomType.MARKDOWN, emptyList()),
        ResponseField.forCustomType("resortFeeInclusions", "resortFeeInclusions", null, true,
        CustomType.MARKDOWN, emptyList()), ResponseField.forCustomType("parkFeeApplicable",
        "parkFeeApplicable", null, true, CustomType.MARKDOWN, emptyList()),
        ResponseField.forCustomType("parkFeeInclusions", "parkFeeInclusions", null, true,
        CustomType.MARKDOWN, emptyList()))

    /**
     * The fields are listed in the same order as RESPONSE_FIELDS, so the fragment requests exactly
     * the fields that invoke reads.
     */
    val FRAGMENT_DEFINITION: String =
      "fragment HotelPolicy on HotelPolicy {\n  __typename\n  description\n  checkIn\n  checkOut\n  checkInMinimumAge\n  resortFeeApplicable\n  resortFeeInclusions\n  parkFeeApplicable\n  parkFeeInclusions\n}"

    /**
     * Only the __typename read is asserted with !!. A response in which every other field is null
     * still builds a HotelPolicy full of nulls. readCustomType<String> hands the MARKDOWN values
     * over as String.
     */
    operator fun invoke(reader: ResponseReader): HotelPolicy =
      HotelPolicy(reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
          reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField),
          reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
          reader.readInt(RESPONSE_FIELDS[4]),
          reader.readCustomType<String>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField),
          reader.readCustomType<String>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField),
          reader.readCustomType<String>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField),
          reader.readCustomType<String>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField))

    /**
     * Wraps invoke so that a caller expecting a ResponseFieldMapper gets the same nine-field read.
     */
    fun Mapper(): ResponseFieldMapper<HotelPolicy> = ResponseFieldMapper { reader ->
      invoke(reader)
    }
  }
}
