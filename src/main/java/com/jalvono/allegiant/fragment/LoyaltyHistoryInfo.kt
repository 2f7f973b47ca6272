/*
 * Converts a GraphQL loyalty history fragment into Kotlin values and back, using Apollo's reader
 * and writer interfaces. The companion's invoke reads four fields in RESPONSE_FIELDS order. Each
 * listByMonth element is read as a ListByMonth, which reads its __typename and then passes the
 * same reader to Fragments to read the nested LoyaltyHistoryByMonth fragment. The marshaller
 * functions walk the same nesting in the same order to write the data out. In each class, the
 * indices into RESPONSE_FIELDS must stay matched between its reading and writing code.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseWriter

data class LoyaltyHistoryInfo(
  public val __typename: String = "LoyaltyHistoryInfo",
  public val listByMonth: List<ListByMonth?>?,
  public val filterOptions: List<String?>?,
  public val totalCount: Int?
) {
  /**
   * The writer is cast to RealResponseWriter, so any other ResponseWriter implementation causes a
   * ClassCastException.
   */
  public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer as RealResponseWriter
    writer.writeString(RESPONSE_FIELDS[0], this@LoyaltyHistoryInfo.__typename)
    // A null list is written as null, and a null element is written as a null object because
    // value?.marshaller() yields null.
    writer.writeList(RESPONSE_FIELDS[1], this@LoyaltyHistoryInfo.listByMonth) { value, listItemWriter -> value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) } }
    writer.writeList(RESPONSE_FIELDS[2], this@LoyaltyHistoryInfo.filterOptions) { value, listItemWriter -> value?.forEach { value -> listItemWriter.writeString(value) } }
    writer.writeInt(RESPONSE_FIELDS[3], this@LoyaltyHistoryInfo.totalCount)
  }

  public companion object {
    /**
     * Only __typename is declared non-optional, which matches the three nullable properties that
     * follow it.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("listByMonth", "listByMonth", null, true, null), ResponseField.forList("filterOptions",
        "filterOptions", null, true, null), ResponseField.forInt("totalCount", "totalCount", null, true, null))

    public val FRAGMENT_DEFINITION: String =
        "fragment LoyaltyHistoryInfo on LoyaltyHistoryInfo {\n" +
        "  __typename\n" +
        "  listByMonth {\n" +
        "    __typename\n" +
        "    ...LoyaltyHistoryByMonth\n" +
        "  }\n" +
        "  filterOptions\n" +
        "  totalCount\n" +
        "}"

    public fun invoke(reader: ResponseReader): LoyaltyHistoryInfo {
      // The !! throws if __typename is absent, since that field is declared non-optional.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val listByMonth = reader.readList(RESPONSE_FIELDS[1]) { reader ->
        reader.readObject { reader -> ListByMonth.invoke(reader) } as ListByMonth
      }
      val filterOptions = reader.readList(RESPONSE_FIELDS[2]) { reader ->
        reader.readString()
      }
      val totalCount = reader.readInt(RESPONSE_FIELDS[3])
      return LoyaltyHistoryInfo(__typename, listByMonth, filterOptions, totalCount)
    }

    /**
     * Callers that expect a ResponseFieldMapper get the same parsing as invoke.
     */
    public fun Mapper(): ResponseFieldMapper<LoyaltyHistoryInfo> = ResponseFieldMapper { reader ->
      LoyaltyHistoryInfo.invoke(reader)
    }
  }

  public data class ListByMonth(
    public val __typename: String = "LoyaltyHistoryByMonth",
    public val fragments: Fragments
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer as RealResponseWriter
      writer.writeString(RESPONSE_FIELDS[0], this@ListByMonth.__typename)
      // The fragment's fields are written into this same writer after __typename, not as a nested
      // object.
      this@ListByMonth.fragments.marshaller().marshal(writer)
    }

    public companion object {
      /**
       * invoke and marshaller read and write index 0 of this array.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()), ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()))

      public fun invoke(reader: ResponseReader): ListByMonth {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the same reader, because the fragment's fields are spread inline
        // into each list item.
        val fragments = Fragments.invoke(reader)
        return ListByMonth(__typename, fragments)
      }

      public fun Mapper(): ResponseFieldMapper<ListByMonth> = ResponseFieldMapper { reader ->
        ListByMonth.invoke(reader)
      }
    }

    public data class Fragments(
      public val loyaltyHistoryByMonth: LoyaltyHistoryByMonth
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        (writer as RealResponseWriter).writeFragment(this@Fragments.loyaltyHistoryByMonth.marshaller())
      }

      public companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))

        public fun invoke(reader: ResponseReader): Fragments {
          val loyaltyHistoryByMonth =
              reader.readFragment(RESPONSE_FIELDS[0]) { reader -> LoyaltyHistoryByMonth.invoke(reader)
              }!!
          return Fragments(loyaltyHistoryByMonth)
        }

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments.invoke(reader)
        }
      }
    }
  }
}
