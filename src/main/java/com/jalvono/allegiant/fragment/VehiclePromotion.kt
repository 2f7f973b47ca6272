/*
 * Maps one GraphQL VehiclePromotion fragment result between Apollo's response reader and writer
 * and a Kotlin data class. The companion's invoke reads each field by its index in
 * RESPONSE_FIELDS, and marshaller writes the fields back at the same indexes, so those indexes are
 * the contract both directions share. Blackout dates go through nested types. BlackoutDate reads
 * its own __typename and then hands the same reader to Fragments, which parses a DateTimeInterval
 * fragment. On the write side, list items go through BlackoutDatesListWriter.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.internal.response.RealResponseWriter
import org.threeten.bp.LocalDateTime

/**
 * Non-null properties here match fields that invoke reads with a !! assertion, so a response
 * missing any of them fails with a NullPointerException instead of building a partial object.
 */
data class VehiclePromotion(
  val __typename: String = "VehiclePromotion",
  val id: String,
  val code: String,
  /**
   * @deprecated deprecated because same info is available in 'headlineDescription'
   */
  @Deprecated(message = "deprecated because same info is available in 'headlineDescription' ")
  val description: String,
  val headlineDescription: String,
  val shortDescription: String,
  /**
   * Markdown string.
   */
  val details: String?,
  /**
   * Markdown string.
   */
  val termsAndConditions: String?,
  /**
   * Marks the date and time the promotion is considered eligible for display
   */
  val displayFrom: LocalDateTime,
  /**
   * Marks the date and time the promotion is considered ineligible for display
   */
  val displayTo: LocalDateTime,
  val reservationFrom: LocalDateTime,
  val reservationTo: LocalDateTime,
  val occupancyFrom: LocalDateTime,
  val occupancyTo: LocalDateTime,
  val blackoutDates: List<BlackoutDate?>?
) {
  /**
   * Writes the fields in the same index order that invoke reads them. Reordering RESPONSE_FIELDS
   * without updating both places would pair values with the wrong field definitions.
   */
  fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      // The smart cast narrows the writer to RealResponseWriter for the rest of the block. Passing
      // any other ResponseWriter implementation throws a ClassCastException here.
      writer as RealResponseWriter
      writer.writeString(RESPONSE_FIELDS.get(0), __typename)
      // id is declared with CustomType.ID, so it goes through writeCustom even though the Kotlin
      // type is String.
      writer.writeCustom(RESPONSE_FIELDS.get(1) as CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS.get(2), code)
      writer.writeString(RESPONSE_FIELDS.get(3), `description`)
      writer.writeString(RESPONSE_FIELDS.get(4), headlineDescription)
      writer.writeString(RESPONSE_FIELDS.get(5), shortDescription)
      // details and termsAndConditions may be null. Their field definitions are marked nullable,
      // so writing null is permitted.
      writer.writeCustom(RESPONSE_FIELDS.get(6) as CustomTypeField, details)
      writer.writeCustom(RESPONSE_FIELDS.get(7) as CustomTypeField, termsAndConditions)
      writer.writeCustom(RESPONSE_FIELDS.get(8) as CustomTypeField, displayFrom)
      writer.writeCustom(RESPONSE_FIELDS.get(9) as CustomTypeField, displayTo)
      writer.writeCustom(RESPONSE_FIELDS.get(10) as CustomTypeField, reservationFrom)
      writer.writeCustom(RESPONSE_FIELDS.get(11) as CustomTypeField, reservationTo)
      writer.writeCustom(RESPONSE_FIELDS.get(12) as CustomTypeField, occupancyFrom)
      writer.writeCustom(RESPONSE_FIELDS.get(13) as CustomTypeField, occupancyTo)
      // A null blackoutDates list is passed straight through. For a non-null list,
      // BlackoutDatesListWriter writes each entry as an object, or as a null object for a null
      // entry.
      writer.writeList(RESPONSE_FIELDS.get(14), blackoutDates, BlackoutDatesListWriter)
    }
  }

  /**
   * Holds one blackout interval as its __typename plus the DateTimeInterval fragment read at the
   * same object level.
   */
  data class BlackoutDate(
    val __typename: String = "DateTimeInterval",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer as RealResponseWriter
        writer.writeString(RESPONSE_FIELDS.get(0), __typename)
        // The fragment fields are written into the same object as __typename, not nested under a
        // separate key, which mirrors how invoke reads them.
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val dateTimeInterval: DateTimeInterval
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer as RealResponseWriter
          // The whole write is delegated to DateTimeInterval's marshaller, so its field layout
          // decides the output.
          writer.writeFragment(dateTimeInterval.marshaller())
        }
      }

      companion object {
        /**
         * One fragment entry is keyed on __typename, and readFragment uses it to resolve the
         * DateTimeInterval spread.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        /**
         * Wraps invoke in a ResponseFieldMapper for callers that expect the mapper interface.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> {
          return object : ResponseFieldMapper<Fragments> {
            override fun map(responseReader: ResponseReader): Fragments {
              return invoke(responseReader)
            }
          }
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          // If readFragment returns null, the !! throws, so every BlackoutDate must carry
          // DateTimeInterval data.
          val dateTimeInterval = reader.readFragment(RESPONSE_FIELDS.get(0)) { reader ->
            DateTimeInterval.invoke(reader)
          }!!
          return Fragments(dateTimeInterval = dateTimeInterval)
        }
      }
    }

    companion object {
      /**
       * Only index 0 is read in invoke and written in marshaller.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      fun Mapper(): ResponseFieldMapper<BlackoutDate> {
        return object : ResponseFieldMapper<BlackoutDate> {
          override fun map(responseReader: ResponseReader): BlackoutDate {
            return invoke(responseReader)
          }
        }
      }

      /**
       * Reads __typename first, then passes the same reader to Fragments.invoke, so both read from
       * one response object.
       */
      operator fun invoke(reader: ResponseReader): BlackoutDate {
        val __typename = reader.readString(RESPONSE_FIELDS.get(0))!!
        val fragments = Fragments.invoke(reader)
        return BlackoutDate(__typename = __typename, fragments = fragments)
      }
    }
  }

  companion object {
    /**
     * GraphQL text for this fragment. Its selection set lists the same fields, in the same order,
     * as RESPONSE_FIELDS below. blackoutDates selects __typename plus the DateTimeInterval spread,
     * matching the BlackoutDate and Fragments pair.
     */
    val FRAGMENT_DEFINITION: String = """
        fragment VehiclePromotion on VehiclePromotion {
          __typename
          id
          code
          description
          headlineDescription
          shortDescription
          details
          termsAndConditions
          displayFrom
          displayTo
          reservationFrom
          reservationTo
          occupancyFrom
          occupancyTo
          blackoutDates {
            __typename
            ...DateTimeInterval
          }
        }
        """.trimIndent()

    /**
     * Adapter so APIs that take a ResponseFieldMapper can build a VehiclePromotion through invoke.
     */
    fun Mapper(): ResponseFieldMapper<VehiclePromotion> {
      return object : ResponseFieldMapper<VehiclePromotion> {
        override fun map(responseReader: ResponseReader): VehiclePromotion {
          return invoke(responseReader)
        }
      }
    }

    /**
     * Each read uses the field at the index that marshaller writes. Every non-null field is
     * asserted with !!, so a null from the reader for any of them throws.
     */
    operator fun invoke(reader: ResponseReader): VehiclePromotion {
      val __typename = reader.readString(RESPONSE_FIELDS.get(0))!!
      val id = reader.readCustomType<String>(RESPONSE_FIELDS.get(1) as CustomTypeField)!!
      val code = reader.readString(RESPONSE_FIELDS.get(2))!!
      val `description` = reader.readString(RESPONSE_FIELDS.get(3))!!
      val headlineDescription = reader.readString(RESPONSE_FIELDS.get(4))!!
      val shortDescription = reader.readString(RESPONSE_FIELDS.get(5))!!
      // Both Markdown fields are read without !!, so a missing value becomes null.
      val details = reader.readCustomType<String>(RESPONSE_FIELDS.get(6) as CustomTypeField)
      val termsAndConditions = reader.readCustomType<String>(RESPONSE_FIELDS.get(7) as CustomTypeField)
      // Date-time fields are read as LocalDateTime through the DATETIME custom type, and all six
      // are required.
      val displayFrom = reader.readCustomType<LocalDateTime>(RESPONSE_FIELDS.get(8) as CustomTypeField)!!
      val displayTo = reader.readCustomType<LocalDateTime>(RESPONSE_FIELDS.get(9) as CustomTypeField)!!
      val reservationFrom = reader.readCustomType<LocalDateTime>(RESPONSE_FIELDS.get(10) as CustomTypeField)!!
      val reservationTo = reader.readCustomType<LocalDateTime>(RESPONSE_FIELDS.get(11) as CustomTypeField)!!
      val occupancyFrom = reader.readCustomType<LocalDateTime>(RESPONSE_FIELDS.get(12) as CustomTypeField)!!
      val occupancyTo = reader.readCustomType<LocalDateTime>(RESPONSE_FIELDS.get(13) as CustomTypeField)!!
      // A null list stays null. Each element is read as an object and built by BlackoutDate's
      // companion invoke, and readObject may yield null for a null element, which the
      // List<BlackoutDate?> type allows.
      val blackoutDates = reader.readList(RESPONSE_FIELDS.get(14)) { reader ->
          reader.readObject { reader ->
            BlackoutDate(reader)
          }
        }
      return VehiclePromotion(
          __typename = __typename,
          id = id,
          code = code,
          description = `description`,
          headlineDescription = headlineDescription,
          shortDescription = shortDescription,
          details = details,
          termsAndConditions = termsAndConditions,
          displayFrom = displayFrom,
          displayTo = displayTo,
          reservationFrom = reservationFrom,
          reservationTo = reservationTo,
          occupancyFrom = occupancyFrom,
          occupancyTo = occupancyTo,
          blackoutDates = blackoutDates
      )
    }

    /**
     * The fourth argument marks optionality. Only details, termsAndConditions and blackoutDates
     * are true, which matches the nullable properties and the reads without !!. Positions 0 to 14
     * are the indexes that invoke and marshaller rely on.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forString("code", "code", null, false, null),
      ResponseField.forString("description", "description", null, false, null),
      ResponseField.forString("headlineDescription", "headlineDescription", null, false, null),
      ResponseField.forString("shortDescription", "shortDescription", null, false, null),
      ResponseField.forCustomType("details", "details", null, true, CustomType.MARKDOWN, null),
      ResponseField.forCustomType("termsAndConditions", "termsAndConditions", null, true, CustomType.MARKDOWN, null),
      ResponseField.forCustomType("displayFrom", "displayFrom", null, false, CustomType.DATETIME, null),
      ResponseField.forCustomType("displayTo", "displayTo", null, false, CustomType.DATETIME, null),
      ResponseField.forCustomType("reservationFrom", "reservationFrom", null, false, CustomType.DATETIME, null),
      ResponseField.forCustomType("reservationTo", "reservationTo", null, false, CustomType.DATETIME, null),
      ResponseField.forCustomType("occupancyFrom", "occupancyFrom", null, false, CustomType.DATETIME, null),
      ResponseField.forCustomType("occupancyTo", "occupancyTo", null, false, CustomType.DATETIME, null),
      ResponseField.forList("blackoutDates", "blackoutDates", null, true, null)
    )
  }
}
