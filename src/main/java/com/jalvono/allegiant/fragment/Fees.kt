/*
 * Converts the GraphQL Fees fragment between Apollo response readers/writers and Kotlin data
 * objects. Reading starts at Fees.invoke, which reads __typename, then a list of Breakdown
 * objects, then one Total object. Breakdown and Total each read their own __typename, then pass
 * the same reader to a Fragments holder that builds the embedded Fee or MoneyTotal. The marshaller
 * methods write in the same order, indexing the RESPONSE_FIELDS arrays by position. A missing
 * required value ends in a NullPointerException from !!.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseWriter

data class Fees(
  val __typename: String = "Fees",
  val breakdown: List<Breakdown>,
  val total: Total
) {
  /**
   * The indices match the companion's RESPONSE_FIELDS: 0 is __typename, 1 is breakdown, 2 is
   * total.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    // Writes go through the given response writer
    val responseWriter = writer
    responseWriter.writeString(RESPONSE_FIELDS[0], __typename)
    // Each Breakdown is written as a separate object in the list through its own marshaller; a
    // null list leaves the item writer untouched.
    responseWriter.writeList(RESPONSE_FIELDS[1], breakdown) { value, listItemWriter ->
      value?.forEach { it.marshaller().let { listItemWriter.writeObject(it) } }
    }
    responseWriter.writeObject(RESPONSE_FIELDS[2], total.marshaller())
  }

  data class Breakdown(
    val __typename: String = "Fee",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      val responseWriter = writer
      responseWriter.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment writes into the same writer rather than a nested object, so Fee's fields sit
      // beside this __typename.
      fragments.marshaller().marshal(responseWriter)
    }

    data class Fragments(
      val fee: Fee
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(fee.marshaller())
      }

      companion object {
        /**
         * A fragment field keyed on __typename; reading it hands the current object to the Fee
         * reader.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf())
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! turns a null fragment result into a NullPointerException, so Breakdown always
          // holds a Fee.
          val fee = reader.readFragment<Fee>(RESPONSE_FIELDS[0]) { responseReader ->
            Fee(responseReader)
          }!!

          return Fragments(fee)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          invoke(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
        ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
      )

      /**
       * Only RESPONSE_FIELDS[0] is read directly; the remaining fields come through Fragments,
       * which reads the same object.
       */
      operator fun invoke(reader: ResponseReader): Breakdown {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The same reader is passed on, so Fee is built from the JSON object that held this
        // __typename.
        val fragments = Breakdown.Fragments(reader)

        return Breakdown(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Breakdown> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  data class Total(
    val __typename: String = "MoneyTotal",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      val responseWriter = writer
      responseWriter.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(responseWriter)
    }

    data class Fragments(
      val moneyTotal: MoneyTotal
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(moneyTotal.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf())
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val moneyTotal = reader.readFragment<MoneyTotal>(RESPONSE_FIELDS[0]) { responseReader ->
            MoneyTotal(responseReader)
          }!!

          return Fragments(moneyTotal)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          invoke(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
        ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
      )

      operator fun invoke(reader: ResponseReader): Total {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // As with Breakdown, MoneyTotal is read from the same object as this __typename.
        val fragments = Total.Fragments(reader)

        return Total(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Total> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forList("breakdown", "breakdown", null, false, null),
      ResponseField.forObject("total", "total", null, false, null)
    )

    /**
     * breakdown and total each select __typename and spread a named fragment, Fee and MoneyTotal,
     * matching the nested types below.
     */
    val FRAGMENT_DEFINITION: String = "fragment Fees on Fees {\n  __typename\n  breakdown {\n    __typename\n    ...Fee\n  }\n  total {\n    __typename\n    ...MoneyTotal\n  }\n}"

    operator fun invoke(reader: ResponseReader): Fees {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // The list and every item in it must be non-null: for [fee, null], map { it!! } throws at
      // the second element.
      val breakdown = reader.readList<Breakdown>(RESPONSE_FIELDS[1]) { listItemReader ->
        listItemReader.readObject<Breakdown> { responseReader ->
          Breakdown(responseReader)
        }
      }!!.map { it!! }

      // total is required; a null object throws here rather than producing a Fees without a total.
      val total = reader.readObject<Total>(RESPONSE_FIELDS[2]) { responseReader ->
        Total(responseReader)
      }!!

      return Fees(__typename, breakdown, total)
    }

    /**
     * Wraps invoke so Apollo can call it with whatever reader it holds for this fragment.
     */
    fun Mapper(): ResponseFieldMapper<Fees> = ResponseFieldMapper { responseReader ->
      invoke(responseReader)
    }
  }
}
