/*
 * Holds the SsrGroup GraphQL fragment and converts it to and from Apollo response readers and
 * writers. The companion invoke reads the group's fields in RESPONSE_FIELDS order and builds each
 * list entry with Ssr.invoke. Ssr.invoke reads __typename, then has Fragments read the
 * SsrWithAllowedPax fragment from the same reader. The marshaller methods write back in the same
 * order, nesting each Ssr's writer and its fragment's writer. Reads and writes refer to fields
 * only by array index, so the index order must match in both directions.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

data class SsrGroup(
  val __typename: String = "SsrGroup",
  val groupCode: String,
  val title: String,
  val description: String?,
  val isMutuallyExclusive: Boolean,
  val ssrs: List<Ssr>
) {
  /**
   * Index 3 is cast to CustomTypeField because description is declared as the MARKDOWN custom
   * type; a null description is passed through unchanged.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
    it.writeString(RESPONSE_FIELDS[0], __typename)
    it.writeString(RESPONSE_FIELDS[1], groupCode)
    it.writeString(RESPONSE_FIELDS[2], title)
    it.writeCustom(RESPONSE_FIELDS[3] as CustomTypeField, description)
    it.writeBoolean(RESPONSE_FIELDS[4], isMutuallyExclusive)
    // A null list writes no items because of the safe call on forEach.
    it.writeList(RESPONSE_FIELDS[5], ssrs) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
  }

  data class Ssr(
    val __typename: String = "Ssr",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragment fields go onto this same writer rather than into a nested object, which matches
      // Fragments.invoke reading them from the same reader.
      fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val ssrWithAllowedPax: SsrWithAllowedPax
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(ssrWithAllowedPax.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        /**
         * The !! throws if the reader returns no SsrWithAllowedPax fragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          reader.readFragment<SsrWithAllowedPax>(RESPONSE_FIELDS[0]) { operation ->
            SsrWithAllowedPax.invoke(operation)
          }!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      fun Mapper(): ResponseFieldMapper<Ssr> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): Ssr = Ssr(
        reader.readString(RESPONSE_FIELDS[0])!!,
        Fragments.invoke(reader)
      )
    }
  }

  companion object {
    /**
     * The query aliases code as groupCode, so RESPONSE_FIELDS[1] has the response name groupCode
     * and the field name code.
     */
    val FRAGMENT_DEFINITION: String =
        """
    |fragment SsrGroup on SsrGroup {
    |  __typename
    |  groupCode: code
    |  title
    |  description
    |  isMutuallyExclusive
    |  ssrs {
    |    __typename
    |    ...SsrWithAllowedPax
    |  }
    |}
    """
      .trimMargin()

    /**
     * marshaller and invoke both use these positions by index, so reordering entries breaks both.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("groupCode", "code", null, false, null),
      ResponseField.forString("title", "title", null, false, null),
      ResponseField.forCustomType("description", "description", null, true, CustomType.MARKDOWN, null),
      ResponseField.forBoolean("isMutuallyExclusive", "isMutuallyExclusive", null, false, null),
      ResponseField.forList("ssrs", "ssrs", null, false, null)
    )

    fun Mapper(): ResponseFieldMapper<SsrGroup> = ResponseFieldMapper { invoke(it) }

    /**
     * Each !! throws a NullPointerException when that non-null field is absent; description is the
     * only field that may be null.
     */
    operator fun invoke(reader: ResponseReader): SsrGroup = SsrGroup(
      reader.readString(RESPONSE_FIELDS[0])!!,
      reader.readString(RESPONSE_FIELDS[1])!!,
      reader.readString(RESPONSE_FIELDS[2])!!,
      reader.readCustomType<String>(RESPONSE_FIELDS[3] as CustomTypeField),
      reader.readBoolean(RESPONSE_FIELDS[4])!!,
      reader.readList(RESPONSE_FIELDS[5]) {
        // Each list element is read as an object; the !! on the list and on each element throws if
        // ssrs or any entry is null.
        it.readObject<Ssr> { operation -> Ssr.invoke(operation) }
      }!!.map { it!! }
    )
  }
}
