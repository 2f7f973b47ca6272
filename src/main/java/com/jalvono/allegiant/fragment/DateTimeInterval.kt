/*
 * Holds a GraphQL fragment's pair of date-times and converts it to and from Apollo response data.
 * The companion's invoke reads the typename, start and end from a ResponseReader, and marshaller
 * writes the same three fields back. Mapper wraps invoke for code that expects a
 * ResponseFieldMapper. Both directions pick fields out of RESPONSE_FIELDS by position, so the
 * array order ties them together.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.ResponseField
import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import org.threeten.bp.LocalDateTime

data class DateTimeInterval(
  val __typename: String = "DateTimeInterval",
  val from: LocalDateTime,
  val to: LocalDateTime
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
    it.writeString(RESPONSE_FIELDS[0], __typename)
    // The casts hold because entries 1 and 2 are built with forCustomType; their DATETIME scalar
    // type selects the adapter that serialises the LocalDateTime.
    it.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, from)
    it.writeCustom(RESPONSE_FIELDS[2] as CustomTypeField, to)
  }

  /**
   * Two intervals are equal only when typename, from and to all match.
   */
  override fun equals(other: Any?): Boolean {
        if (this === other) return true;
    if (other !is DateTimeInterval) return false;
    return true && __typename == other.__typename &&
            from == other.from &&
            to == other.to
  }

  companion object {
  val FRAGMENT_DEFINITION: String = "fragment DateTimeInterval on DateTimeInterval {\n  __typename\n  from\n  to\n}"

    operator fun invoke(reader: ResponseReader): DateTimeInterval = reader.run {
      // The !! throws if a field marked non-optional comes back null, instead of building a
      // partial interval.
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val from = readCustomType<LocalDateTime>(RESPONSE_FIELDS[1] as CustomTypeField)!!
      val to = readCustomType<LocalDateTime>(RESPONSE_FIELDS[2] as CustomTypeField)!!
      DateTimeInterval(
        __typename = __typename,
        from = from,
        to = to
      )
    }

    fun Mapper(): ResponseFieldMapper<DateTimeInterval> = object :
        ResponseFieldMapper<DateTimeInterval> {
      override fun map(responseReader: ResponseReader): DateTimeInterval = DateTimeInterval.invoke(responseReader)
    }

    /**
     * Index 0 is the typename, 1 is from and 2 is to; reader and marshaller both rely on this
     * order.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString(
        responseName = "__typename",
        fieldName = "__typename",
        arguments = null,
        optional = false,
        conditions = listOf()),
      ResponseField.forCustomType(
        responseName = "from",
        fieldName = "from",
        arguments = null,
        optional = false,
        scalarType = CustomType.DATETIME,
        conditions = listOf()),
      ResponseField.forCustomType(
        responseName = "to",
        fieldName = "to",
        arguments = null,
        optional = false,
        scalarType = CustomType.DATETIME,
        conditions = listOf())
    )
  }
}
