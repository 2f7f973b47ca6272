/*
 * Maps a GraphQL seat map response to and from Kotlin objects for the Apollo runtime. Reading
 * starts at Seatmap.invoke, which reads the type name, column labels, seat sizes and rows in field
 * order and hands each list item to the nested Row or SeatSizesMap reader. Those readers pass the
 * same reader on to their Fragments class, which parses the shared fragment (FlightSeatmapRow or
 * FlightSeatSize). Writing walks the same tree through marshaller(), where each level writes its
 * own type name and then delegates to the fragment's marshaller. Both directions index into the
 * RESPONSE_FIELDS array in each companion.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.internal.response.RealResponseWriter
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

/**
 * The three lists are nullable because their fields are marked optional in RESPONSE_FIELDS, while
 * __typename must be present when read.
 */
data class Seatmap(
  val __typename: String = "FlightSeatmap",
  val colsMap: List<String>?,
  val seatSizesMap: List<SeatSizesMap>?,
  val rows: List<Row>?
) {
  /**
   * Fields are written in the same order as RESPONSE_FIELDS and the fragment text: type name,
   * column labels, seat sizes, rows.
   */
  fun marshaller(): ResponseFieldMarshaller {
    // The cast assumes the writer is a RealResponseWriter. Any other writer throws
    // ClassCastException.
    return ResponseFieldMarshaller { writer ->
      (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], this.__typename)
      // A null colsMap makes the lambda write no items. A list such as ["A", "B"] gives two
      // writeCustom calls, each using the column label custom scalar.
      writer.writeList(RESPONSE_FIELDS[1], this.colsMap) { list, listItemWriter ->
        list?.forEach {
          listItemWriter.writeCustom(CustomType.FLIGHTSEATMAPCOLUMNLABEL, it)
        }
      }
      writer.writeList(RESPONSE_FIELDS[2], this.seatSizesMap) { list, listItemWriter ->
        list?.forEach {
          // Each seat size writes its own type name and fragment through its nested marshaller.
          listItemWriter.writeObject(it.marshaller())
        }
      }
      writer.writeList(RESPONSE_FIELDS[3], this.rows) { list, listItemWriter ->
        list?.forEach {
          listItemWriter.writeObject(it.marshaller())
        }
      }
    }
  }

  companion object {
    /**
     * GraphQL text for this fragment; the nested Fragments classes parse the FlightSeatSize and
     * FlightSeatmapRow spreads.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment Seatmap on FlightSeatmap {\n" + "  __typename\n" +
            "  colsMap\n" + "  seatSizesMap {\n" + "    __typename\n" +
            "    ...FlightSeatSize\n" + "  }\n" + "  rows {\n" +
            "    __typename\n" + "    ...FlightSeatmapRow\n" + "  }\n" + "}"

    /**
     * Indexes 0 to 3 are shared by invoke and marshaller, so reordering this array changes which
     * field each slot reads and writes.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("colsMap", "colsMap", null, true, null),
        ResponseField.forList("seatSizesMap", "seatSizesMap", null, true, null),
        ResponseField.forList("rows", "rows", null, true, null)
    )

    operator fun invoke(reader: ResponseReader): Seatmap {
      // The !! throws NullPointerException if the response has no type name, because this field is
      // not optional.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val colsMap = reader.readList<String>(RESPONSE_FIELDS[1]) {
        // A null list stays null through ?.map, but a null item inside a list that is present
        // throws at the !!.
        it.readCustomType<String>(CustomType.FLIGHTSEATMAPCOLUMNLABEL) }?.map { it!! }
      val seatSizesMap = reader.readList<SeatSizesMap>(RESPONSE_FIELDS[2]) {
        it.readObject<SeatSizesMap> { listItemReader ->
          SeatSizesMap.invoke(listItemReader)
        }
      }?.map { it!! }
      // Rows are read like seat sizes: Row.invoke parses each list item as an object.
      val rows = reader.readList<Row>(RESPONSE_FIELDS[3]) {
        it.readObject<Row> { listItemReader ->
          Row.invoke(listItemReader)
        }
      }?.map { it!! }

      return Seatmap(__typename, colsMap, seatSizesMap, rows)
    }

    /**
     * Wraps invoke so callers that expect a ResponseFieldMapper can parse a Seatmap.
     */
    fun Mapper() = object : ResponseFieldMapper<Seatmap> {
      override fun map(responseReader: ResponseReader) = Seatmap.invoke(responseReader)
    }
  }

  /**
   * One seat map row: its type name plus the FlightSeatmapRow fragment read from the same object.
   */
  data class Row(
    val __typename: String = "FlightSeatmapRow",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], this.__typename)
        // The fragment writes into the same writer after the type name, so its fields land on the
        // row object and not on a nested one.
        this.fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
          ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
      )
      /**
       * Reads the type name first, then passes the same reader to Fragments.invoke, which parses
       * the row fragment at this object level.
       */
      operator fun invoke(reader: ResponseReader): Row {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)

        return Row(__typename, fragments)
      }

      fun Mapper() = object : ResponseFieldMapper<Row> {
        override fun map(responseReader: ResponseReader) = Row.invoke(responseReader)
      }
    }

    /**
     * Holds the parsed row fragment, which is never null once built.
     */
    data class Fragments(
      val flightSeatmapRow: FlightSeatmapRow
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          (writer as RealResponseWriter).writeFragment(flightSeatmapRow.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", listOf())
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // readFragment passes its reader to FlightSeatmapRow.invoke; a null result throws
          // NullPointerException at the !!.
          val flightSeatmapRow = reader.readFragment<FlightSeatmapRow>(RESPONSE_FIELDS[0]) {
            FlightSeatmapRow.invoke(it)
          }!!
          return Fragments(
              flightSeatmapRow = flightSeatmapRow
          )
        }

        fun Mapper() = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader) = Fragments.invoke(responseReader)
        }

       }
    }
  }

  /**
   * One seat size entry, built the same way as Row but around the FlightSeatSize fragment.
   */
  data class SeatSizesMap(
    val __typename: String = "FlightSeatSize",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], this.__typename)
        this.fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
          ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
      )
      operator fun invoke(reader: ResponseReader): SeatSizesMap {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The same reader is handed on, so the FlightSeatSize fields come from this list item.
        val fragments = Fragments.invoke(reader)
        return SeatSizesMap(__typename, fragments)
      }

      fun Mapper() = object : ResponseFieldMapper<SeatSizesMap> {
        override fun map(responseReader: ResponseReader) = SeatSizesMap.invoke(responseReader)
      }
    }

    /**
     * Wraps the parsed FlightSeatSize fragment, which is written through writeFragment on the same
     * writer.
     */
    data class Fragments(
      val flightSeatSize: FlightSeatSize
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          (writer as RealResponseWriter).writeFragment(flightSeatSize.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", listOf())
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // A null fragment result throws at the !!, so every seat size must carry this fragment.
          val flightSeatSize = reader.readFragment<FlightSeatSize>(RESPONSE_FIELDS[0]) {
            FlightSeatSize.invoke(it)
          }!!
          return Fragments(
              flightSeatSize = flightSeatSize
          )
        }

        /**
         * Mapper for parsing only the seat size fragment from a reader.
         */
        fun Mapper() = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader) = Fragments.invoke(responseReader)
        }
      }
    }
  }
}
