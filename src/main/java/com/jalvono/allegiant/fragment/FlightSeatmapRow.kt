/*
 * Converts one seat-map row of a GraphQL response into an immutable Kotlin value and writes it
 * back out in the same shape. Reading starts at the companion invoke, which pulls each field
 * through a ResponseReader using the RESPONSE_FIELDS entries. Each seat becomes a nested Seat
 * object, and Seat.Fragments reads the FlightSeat fragment from that seat's own reader. marshaller
 * mirrors this path: the row writes its fields, and each seat writes its __typename and then its
 * fragment.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

data class FlightSeatmapRow(
  val __typename: String = "FlightSeatmapRow",
  val id: Int,
  val hasLeftExit: Boolean,
  val hasRightExit: Boolean,
  @Deprecated(message = "Start using FlightSeatmapRow.items as the new implementation of the items in a row")
  val seats: List<Seat>
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
    writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], id)
    writer.writeBoolean(RESPONSE_FIELDS[2], hasLeftExit)
    writer.writeBoolean(RESPONSE_FIELDS[3], hasRightExit)
    // A null list writes no items. Each seat delegates to its own marshaller, so seat output stays
    // in step with Seat.invoke.
    writer.writeList(RESPONSE_FIELDS[4], seats) {
      value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
  }

  companion object {
    /**
     * marshaller and invoke both reach fields by index 0 to 4, so reordering or inserting an entry
     * changes which field every read and write hits. The false argument marks each field as
     * required, which matches the !! checks in invoke.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forBoolean("hasLeftExit", "hasLeftExit", null, false, null),
          ResponseField.forBoolean("hasRightExit", "hasRightExit", null, false, null),
          ResponseField.forList("seats", "seats", null, false, null)
        )

    /**
     * The seats selection spreads FlightSeat, which is the fragment Seat.Fragments reads from each
     * seat object.
     */
    val FRAGMENT_DEFINITION: String = "fragment FlightSeatmapRow on FlightSeatmapRow {\n" +
        "  __typename\n" +
        "  id\n" +
        "  hasLeftExit\n" +
        "  hasRightExit\n" +
        "  seats {\n" +
        "    __typename\n" +
        "    ...FlightSeat\n" +
        "  }\n" +
        "}"

    fun Mapper(): ResponseFieldMapper<FlightSeatmapRow> = ResponseFieldMapper.invoke {
      FlightSeatmapRow(it)
    }

    operator fun invoke(reader: ResponseReader): FlightSeatmapRow = reader.run {
      // Each !! throws NullPointerException when a required field is absent or null, so the whole
      // row fails rather than being partly built.
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val id = readInt(RESPONSE_FIELDS[1])!!
      val hasLeftExit = readBoolean(RESPONSE_FIELDS[2])!!
      val hasRightExit = readBoolean(RESPONSE_FIELDS[3])!!
      // The lambda's reader is a per-item reader that shadows the outer one. The map { it!! } call
      // keeps an empty list empty but throws on any null seat.
      val seats = readList(RESPONSE_FIELDS[4]) {
        reader ->
        reader.readObject<Seat> {
          Seat(it)
        }
      }!!.map { it!! }
      FlightSeatmapRow(__typename = __typename, id = id, hasLeftExit = hasLeftExit, hasRightExit = hasRightExit, seats = seats)
    }
  }

  data class Seat(
    val __typename: String = "FlightSeat",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields go into the same object right after __typename, just as invoke reads
      // them.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
            ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
          )

      fun Mapper(): ResponseFieldMapper<Seat> = ResponseFieldMapper.invoke {
        Seat(it)
      }

      operator fun invoke(reader: ResponseReader): Seat = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The same reader is passed on, so the fragment's fields come from the seat object itself
        // and not from a nested object.
        val fragments = Fragments(reader)
        Seat(__typename = __typename, fragments = fragments)
      }
    }

    data class Fragments(
      val flightSeat: FlightSeat
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
        writer.writeFragment(flightSeat.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forFragment("__typename", "__typename", emptyList())
            )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // A null fragment result throws here, so every Seat holds a FlightSeat.
          val flightSeat = readFragment<FlightSeat>(RESPONSE_FIELDS[0]) {
            reader ->
            FlightSeat(reader)
          }!!
          Fragments(flightSeat = flightSeat)
        }
      }
    }
  }
}
