/*
 * Converts a flight calendar GraphQL fragment between Apollo response readers and writers. The
 * companion's invoke reads the typename, two required dates and the departing and returning date
 * lists, and builds each list item through its nested date class. Each nested date class reads its
 * own typename and then passes the same reader to its Fragments holder, which reads a
 * FlightCalendarDate fragment. marshaller writes the same fields in the same order, using the list
 * writer objects for the lists and each item's fragment marshaller for its fields. Reading and
 * writing both index into RESPONSE_FIELDS, so those indices must stay aligned with the array's
 * order.
 */
package com.jalvono.allegiant.fragment

import com.jalvono.allegiant.type.CustomType
import org.threeten.bp.LocalDate
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * returningDates is the only nullable field, so a response without returning dates keeps it null
 * rather than an empty list.
 */
data class FlightCalendar(
  val __typename: String = "FlightCalendar",
  val availableFrom: LocalDate,
  val availableUntil: LocalDate,
  val departingDates: List<DepartingDate>,
  val returningDates: List<ReturningDate>?
) {
  /**
   * The casts of entries 1 and 2 only succeed because those entries are built by forCustomType, so
   * reordering RESPONSE_FIELDS would throw ClassCastException here and in invoke.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, availableFrom)
    writer.writeCustom(RESPONSE_FIELDS[2] as CustomTypeField, availableUntil)
    writer.writeList(RESPONSE_FIELDS[3], departingDates, DepartingDatesListWriter)
    writer.writeList(RESPONSE_FIELDS[4], returningDates, ReturningDatesListWriter)
  }

  companion object {
    /**
     * The fourth argument marks a field as optional, and it is true only for returningDates, which
     * matches the nullable property.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("availableFrom", "availableFrom", null, false, CustomType.DATE, null),
      ResponseField.forCustomType("availableUntil", "availableUntil", null, false, CustomType.DATE, null),
      ResponseField.forList("departingDates", "departingDates", null, false, null),
      ResponseField.forList("returningDates", "returningDates", null, true, null)
    )

    /**
     * trimMargin strips everything up to and including each leading "|", which leaves the plain
     * fragment text with its nested selections spreading FlightCalendarDate.
     */
    val FRAGMENT_DEFINITION: String = """fragment FlightCalendar on FlightCalendar {
      |  __typename
      |  availableFrom
      |  availableUntil
      |  departingDates {
      |    __typename
      |    ...FlightCalendarDate
      |  }
      |  returningDates {
      |    __typename
      |    ...FlightCalendarDate
      |  }
      |}""".trimMargin()

    /**
     * Every required value is forced with !!, so a missing field throws NullPointerException.
     * Departing items are also forced one by one, so a null entry fails too, while a null
     * returningDates list passes through ?.map unchanged.
     */
    operator fun invoke(reader: ResponseReader): FlightCalendar = reader.run {
      FlightCalendar(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          availableFrom = readCustomType<LocalDate>(RESPONSE_FIELDS[1] as CustomTypeField)!!,
          availableUntil = readCustomType<LocalDate>(RESPONSE_FIELDS[2] as CustomTypeField)!!,
          departingDates = readList<DepartingDate>(RESPONSE_FIELDS[3]) { reader ->
            reader.readObject<DepartingDate> { reader -> DepartingDate(reader) }
          }!!.map { it!! },
          returningDates = readList<ReturningDate>(RESPONSE_FIELDS[4]) { reader ->
            reader.readObject<ReturningDate> { reader -> ReturningDate(reader) }
          }?.map { it!! }
      )
    }

    /**
     * Wraps invoke so callers that expect a ResponseFieldMapper can build a FlightCalendar from a
     * reader.
     */
    fun Mapper(): ResponseFieldMapper<FlightCalendar> = ResponseFieldMapper { FlightCalendar(it) }
  }

  data class DepartingDate(
    val __typename: String = "FlightCalendarDate",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment marshaller writes into the same writer right after the typename, so the
      // fragment's fields end up in the same object rather than a nested one.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val flightCalendarDate: FlightCalendarDate
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(flightCalendarDate.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        /**
         * readFragment is forced with !!, so a date whose fragment cannot be read fails
         * construction instead of producing a partial value.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          Fragments(
              flightCalendarDate = readFragment<FlightCalendarDate>(RESPONSE_FIELDS[0]) { reader ->
                FlightCalendarDate(reader)
              }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<FlightCalendar.DepartingDate.Fragments> =
            ResponseFieldMapper { Fragments(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      /**
       * The same reader is handed to Fragments after the typename is read, because the fragment's
       * fields sit at the same level as __typename in the response object.
       */
      operator fun invoke(reader: ResponseReader): DepartingDate = reader.run {
        DepartingDate(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            fragments = FlightCalendar.DepartingDate.Fragments(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<FlightCalendar.DepartingDate> =
          ResponseFieldMapper { DepartingDate(it) }
    }
  }

  /**
   * Mirrors DepartingDate member for member, so changes to how a date is read or written must be
   * applied to both classes.
   */
  data class ReturningDate(
    val __typename: String = "FlightCalendarDate",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val flightCalendarDate: FlightCalendarDate
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(flightCalendarDate.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        /**
         * As with departing dates, a null fragment result throws from !! rather than leaving
         * flightCalendarDate unset.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          Fragments(
              flightCalendarDate = readFragment<FlightCalendarDate>(RESPONSE_FIELDS[0]) { reader ->
                FlightCalendarDate(reader)
              }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<FlightCalendar.ReturningDate.Fragments> =
            ResponseFieldMapper { Fragments(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      /**
       * Reads the typename first and then lets Fragments read the remaining fields from the same
       * reader, matching the order marshaller writes them in.
       */
      operator fun invoke(reader: ResponseReader): ReturningDate = reader.run {
        ReturningDate(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            fragments = FlightCalendar.ReturningDate.Fragments(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<FlightCalendar.ReturningDate> =
          ResponseFieldMapper { ReturningDate(it) }
    }
  }
}
