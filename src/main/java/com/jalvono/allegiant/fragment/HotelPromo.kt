/*
 * Maps a GraphQL HotelPromo fragment between Apollo's response reader and writer and a Kotlin data
 * class. The companion's invoke reads each field by its index in RESPONSE_FIELDS. marshaller
 * writes the fields back in that same order, so both sides share one index layout with the
 * selections in FRAGMENT_DEFINITION. Blackout dates nest two more levels: each BlackoutDate reads
 * its __typename and then hands the same reader to Fragments, which reads a DateTimeInterval
 * fragment. Writing the list goes through BlackoutDateListWriter, which calls each element's own
 * marshaller.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.jalvono.allegiant.type.CustomType
import org.threeten.bp.LocalDateTime

/**
 * A Hotel Promotion
 */
data class HotelPromo(
  val __typename: String = "HotelPromo",
  val id: String,
  val code: String,
  val headlineDescription: String,
  val shortDescription: String,
  val details: String?,
  val termsAndConditions: String?,
  val displayFrom: LocalDateTime,
  val displayTo: LocalDateTime,
  val reservationFrom: LocalDateTime,
  val reservationTo: LocalDateTime,
  val occupancyFrom: LocalDateTime,
  val occupancyTo: LocalDateTime,
  val blackoutDates: List<BlackoutDate?>?
) {
  /**
   * Writes the fields in index order 0 to 13, matching the reads in invoke. An index changed here
   * must also change there and in RESPONSE_FIELDS.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@HotelPromo.__typename)
    // The cast succeeds only because index 1 was built with forCustomType. Casting a forString
    // entry, such as index 2, would throw ClassCastException.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@HotelPromo.id)
    writer.writeString(RESPONSE_FIELDS[2], this@HotelPromo.code)
    writer.writeString(RESPONSE_FIELDS[3], this@HotelPromo.headlineDescription)
    writer.writeString(RESPONSE_FIELDS[4], this@HotelPromo.shortDescription)
    // details and termsAndConditions may be null, and they go through the MARKDOWN custom type as
    // plain Strings.
    writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, this@HotelPromo.details)
    writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField,
        this@HotelPromo.termsAndConditions)
    writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, this@HotelPromo.displayFrom)
    writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, this@HotelPromo.displayTo)
    writer.writeCustom(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField,
        this@HotelPromo.reservationFrom)
    writer.writeCustom(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField,
        this@HotelPromo.reservationTo)
    writer.writeCustom(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField,
        this@HotelPromo.occupancyFrom)
    writer.writeCustom(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField, this@HotelPromo.occupancyTo)
    // BlackoutDateListWriter writes each element of the list through that element's marshaller. A
    // null list is handed to writeList unchanged.
    writer.writeList(RESPONSE_FIELDS[13], this@HotelPromo.blackoutDates, BlackoutDateListWriter)
    }

  /**
   * One entry of blackoutDates: its own __typename plus the DateTimeInterval fragment data held in
   * fragments.
   */
  data class BlackoutDate(
    val __typename: String = "DateTimeInterval",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename first. Fragments then writes the fragment's fields with the same writer,
     * mirroring the read order in invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@BlackoutDate.__typename)
      this@BlackoutDate.fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * Only index 0 is read or written by this class.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
          )

          operator fun invoke(
          reader: ResponseReader
          ): BlackoutDate {
            // The !! turns a missing __typename into a NullPointerException instead of a
            // BlackoutDate with a null type.
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            // Fragments reads from the same reader at the same object level, because the
            // fragment's fields sit beside __typename rather than in a nested object.
            val fragments = Fragments.invoke(reader)
            return BlackoutDate(
            __typename = __typename,
            fragments
            )
          }
          fun Mapper() = ResponseFieldMapper { responseReader ->
            invoke(responseReader)
          }

          }

          /**
           * Holds the fragments spread into a blackout date; here that is only DateTimeInterval.
           */
          data class Fragments(
          val dateTimeInterval: DateTimeInterval
          ) {
            /**
             * Delegates all writing to DateTimeInterval's marshaller via writeFragment. It adds no
             * fields of its own.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
              writer.writeFragment(this@Fragments.dateTimeInterval.marshaller())
            }

            companion object {
              private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forFragment("__typename", "__typename", emptyList())
              )

              operator fun invoke(
              reader: ResponseReader
              ): Fragments {
                // Reads the fragment through the forFragment field and builds it with
                // DateTimeInterval.invoke. The !! makes an absent fragment fail with a
                // NullPointerException.
                val dateTimeInterval = reader.readFragment<DateTimeInterval>(RESPONSE_FIELDS[0]) {
                  DateTimeInterval.invoke(
                  it
                  )
                }!!
                return Fragments(
                  dateTimeInterval = dateTimeInterval
                )
              }
              fun Mapper() = ResponseFieldMapper { responseReader ->
                invoke(responseReader)
              }

              }
              }
              }
              companion object {
                /**
                 * This index order is the contract for both invoke and marshaller: 0 is
                 * __typename, 1 is id, 2 to 4 are plain strings, 5 and 6 are nullable MARKDOWN
                 * values, 7 to 12 are DATETIME values, and 13 is the nullable list. The boolean
                 * argument marks which fields may be null.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forString("code", "code", emptyMap(), false, emptyList()),
                ResponseField.forString("headlineDescription", "headlineDescription", emptyMap(), false, emptyList()),
                ResponseField.forString("shortDescription", "shortDescription", emptyMap(), false, emptyList()),
                ResponseField.forCustomType("details", "details", null, true, CustomType.MARKDOWN,
                    null),
                ResponseField.forCustomType("termsAndConditions", "termsAndConditions", null, true,
                    CustomType.MARKDOWN, null),
                ResponseField.forCustomType("displayFrom", "displayFrom", null, false,
                    CustomType.DATETIME, null),
                ResponseField.forCustomType("displayTo", "displayTo", null, false,
                    CustomType.DATETIME, null),
                ResponseField.forCustomType("reservationFrom", "reservationFrom", null, false,
                    CustomType.DATETIME, null),
                ResponseField.forCustomType("reservationTo", "reservationTo", null, false,
                    CustomType.DATETIME, null),
                ResponseField.forCustomType("occupancyFrom", "occupancyFrom", null, false,
                    CustomType.DATETIME, null),
                ResponseField.forCustomType("occupancyTo", "occupancyTo", null, false,
                    CustomType.DATETIME, null),
                ResponseField.forList("blackoutDates", "blackoutDates", emptyMap(), true, emptyList())
                )

                /**
                 * GraphQL text for this fragment. Its selections follow the same order as
                 * RESPONSE_FIELDS, and blackoutDates selects __typename plus the DateTimeInterval
                 * spread that Fragments reads.
                 */
                val FRAGMENT_DEFINITION: String =
                "fragment HotelPromo on HotelPromo {\n" +
                "  __typename\n" +
                "  id\n" +
                "  code\n" +
                "  headlineDescription\n" +
                "  shortDescription\n" +
                "  details\n" +
                "  termsAndConditions\n" +
                "  displayFrom\n" +
                "  displayTo\n" +
                "  reservationFrom\n" +
                "  reservationTo\n" +
                "  occupancyFrom\n" +
                "  occupancyTo\n" +
                "  blackoutDates {\n" +
                "    __typename\n" +
                "    ...DateTimeInterval\n" +
                "  }\n" +
                "}"

                /**
                 * Builds a HotelPromo from one response object. Every non-null property is
                 * force-unwrapped, so a missing id, code, description or date throws a
                 * NullPointerException. details, termsAndConditions and blackoutDates are read
                 * without !! and may stay null.
                 */
                operator fun invoke(
                reader: ResponseReader
                ): HotelPromo {
                  val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                  val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
                  ResponseField.CustomTypeField)!!
                  val code = reader.readString(RESPONSE_FIELDS[2])!!
                  val headlineDescription = reader.readString(RESPONSE_FIELDS[3])!!
                  val shortDescription = reader.readString(RESPONSE_FIELDS[4])!!
                  val details = reader.readCustomType<String>(RESPONSE_FIELDS[5] as
                  ResponseField.CustomTypeField)
                  val termsAndConditions = reader.readCustomType<String>(RESPONSE_FIELDS[6] as
                  ResponseField.CustomTypeField)
                  // Each DATETIME field is read as a threeten LocalDateTime. For example,
                  // displayFrom comes from index 7 and displayTo from index 8, the same indices
                  // marshaller writes them to.
                  val displayFrom = reader.readCustomType<LocalDateTime>(RESPONSE_FIELDS[7] as
                  ResponseField.CustomTypeField)!!
                  val displayTo = reader.readCustomType<LocalDateTime>(RESPONSE_FIELDS[8] as
                  ResponseField.CustomTypeField)!!
                  val reservationFrom = reader.readCustomType<LocalDateTime>(RESPONSE_FIELDS[9] as
                  ResponseField.CustomTypeField)!!
                  val reservationTo = reader.readCustomType<LocalDateTime>(RESPONSE_FIELDS[10] as
                  ResponseField.CustomTypeField)!!
                  val occupancyFrom = reader.readCustomType<LocalDateTime>(RESPONSE_FIELDS[11] as
                  ResponseField.CustomTypeField)!!
                  val occupancyTo = reader.readCustomType<LocalDateTime>(RESPONSE_FIELDS[12] as
                  ResponseField.CustomTypeField)!!
                  // Each list item is read as an object and turned into a BlackoutDate by
                  // BlackoutDate.invoke, which in turn reads the DateTimeInterval fragment. The
                  // list itself is not force-unwrapped, so a null blackoutDates is kept.
                  val blackoutDates = reader.readList<BlackoutDate>(RESPONSE_FIELDS[13]) {
                    it.readObject<BlackoutDate>() { reader ->
                      BlackoutDate.invoke(reader)
                    }
                    }
                    // __typename is taken from the response, so the default "HotelPromo" applies
                    // only when the class is constructed directly.
                    return HotelPromo(
                    __typename = __typename,
                    id = id,
                    code = code,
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
                     * Wraps invoke as a ResponseFieldMapper for Apollo callers that take a mapper
                     * instead of a function.
                     */
                    fun Mapper() = ResponseFieldMapper { responseReader ->
                      invoke(responseReader)
                    }

                    }
                    }
