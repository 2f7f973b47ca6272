/*
 * Models one month of loyalty history as an Apollo GraphQL fragment: an optional month-and-year
 * label and an optional list of entries, each wrapping a LoyaltyHistory fragment. The companion
 * invoke reads fields in RESPONSE_FIELDS order and builds each list item with List(reader). List
 * reads __typename, then hands the same reader to Fragments, which reads the LoyaltyHistory
 * fragment. Writing follows the same path through the nested marshaller functions.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class LoyaltyHistoryByMonth(
  val __typename: String = "LoyaltyHistoryByMonth",
  val monthAndYear: String?,
  val list: kotlin.collections.List<List?>?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], monthAndYear)
    // A null list is passed to writeList as is; inside, each item goes to writeObject, and a null
    // item passes null.
    writer.writeList(RESPONSE_FIELDS[2], list) { value, listItemWriter ->
      value?.forEach { value ->
        listItemWriter.writeObject(value?.marshaller())}
    }
  }

  companion object {
    /**
     * Array order gives the indices 0 to 2 that both marshaller and invoke use, so reordering
     * entries breaks both; only __typename is marked non-optional.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
	      responseName = "__typename",
	      fieldName = "__typename",
	      arguments = null,
	      optional = false,
	      conditions = listOf()
	    ), ResponseField.forString(
	      responseName = "monthAndYear",
	      fieldName = "monthAndYear",
	      arguments = null,
	      optional = true,
	      conditions = listOf()
	    ), ResponseField.forList(
	      responseName = "list",
	      fieldName = "list",
	      arguments = null,
	      optional = true,
	      conditions = null
	    ))

    /**
     * Each list item spreads LoyaltyHistory, which is what List.Fragments later reads back.
     */
    val FRAGMENT_DEFINITION: String = """
        fragment LoyaltyHistoryByMonth on LoyaltyHistoryByMonth {
          __typename
          monthAndYear
          list {
            __typename
            ... LoyaltyHistory
          }
        }
        """.trimIndent()

    fun Mapper(): ResponseFieldMapper<LoyaltyHistoryByMonth> = ResponseFieldMapper { reader ->
		      LoyaltyHistoryByMonth(reader)
		    }

    /**
     * The !! on __typename throws NullPointerException if the response lacks it; monthAndYear and
     * list stay nullable.
     */
    operator fun invoke(reader: ResponseReader): LoyaltyHistoryByMonth = with(reader) {
		      LoyaltyHistoryByMonth(
		      	__typename = readString(RESPONSE_FIELDS[0])!!,
		        monthAndYear = readString(RESPONSE_FIELDS[1]),        
		        list = readList(RESPONSE_FIELDS[2]) { listItemReader ->
		          listItemReader.readObject { reader ->
		            List(reader)
		          }
		        }    
		      )
		    }
  }

  data class List(
    val __typename: String = "LoyaltyHistory",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment fields are written with the same writer, so they land in the same object as
      // __typename.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * Only index 0 is read or written in this class.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()))

	    fun Mapper(): ResponseFieldMapper<List> = ResponseFieldMapper { reader ->
			      List(reader)
			    }

	    operator fun invoke(reader: ResponseReader): List = with(reader) {
			      List(
			      	__typename = readString(RESPONSE_FIELDS[0])!!,
			        fragments = Fragments(reader)
			      )
	    }
    }

    data class Fragments(
      val loyaltyHistory: LoyaltyHistory
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(loyaltyHistory.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", listOf()))

	      fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
				      Fragments(reader)
				    }

		    operator fun invoke(reader: ResponseReader): Fragments = with(reader) {
				      Fragments(
				      	loyaltyHistory = readFragment(RESPONSE_FIELDS[0]) { reader ->
			          LoyaltyHistory(reader)
			        }!!
	      )
      }
    }
  }}
}
