/*
 * Converts a GraphQL Taxes fragment between Apollo response readers and writers and nested Kotlin
 * data classes. Reading starts at Taxes.invoke, which reads __typename, builds each breakdown item
 * through Breakdown, its Fragments and then Tax, and builds total through Total, its Fragments and
 * then MoneyTotal. Each marshaller walks the same tree the other way and writes fields in the
 * order given by its class's RESPONSE_FIELDS. The indices used by read and write must match the
 * entries in those arrays.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

data class Taxes(
  val __typename: String = "Taxes",
  val breakdown: List<Breakdown>,
  val total: Total
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The list callback gets a nullable list, so a null value writes no items; otherwise each
    // Breakdown is written as an object through its own marshaller.
    writer.writeList(RESPONSE_FIELDS[1], breakdown) { value, listItemWriter ->
    value?.forEach { value ->
    listItemWriter.writeObject(value.marshaller()) } }
    writer.writeObject(RESPONSE_FIELDS[2], total.marshaller())
  }

  companion object {
    /**
     * Index 0 is __typename, 1 is breakdown and 2 is total, as used by marshaller and invoke; all
     * three are declared non-optional.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forList("breakdown", "breakdown", null, false, null),
      ResponseField.forObject("total", "total", null, false, null)
    )

    /**
     * The query text spreads the Tax and MoneyTotal fragments, which is why Breakdown and Total
     * read their data through nested Fragments classes.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment Taxes on Taxes {
        |  __typename
        |  breakdown {
        |    __typename
        |    ...Tax
        |  }
        |  total {
        |    __typename
        |    ...MoneyTotal
        |  }
        |}
        """.trimMargin()


    /**
     * Wraps invoke for APIs that take a ResponseFieldMapper instead of a function.
     */
    fun Mapper(): ResponseFieldMapper<Taxes> = object: ResponseFieldMapper<Taxes> {
      override fun map(responseReader: ResponseReader): Taxes = invoke(responseReader)

    }

    operator fun invoke(reader: ResponseReader): Taxes {
      // The non-null assertion throws a NullPointerException if the response has no __typename.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // Each list item is read as an object whose nested reader is handed to Breakdown; the list
      // and its items can come back null.
      val breakdown = reader.readList(RESPONSE_FIELDS[1]) {
        it.readObject {
          Breakdown(it)
        }
      }!!
      val total = reader.readObject(RESPONSE_FIELDS[2]) {
        Total(it)
      }!!
      return Taxes(
        __typename = __typename,
        breakdown = breakdown.map {
          // Any null element throws here; an empty breakdown list maps to an empty list.
          it!!
        },
        total = total
      )
    }
  }

  data class Breakdown(
    val __typename: String = "Tax",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The Tax fields go into the same writer right after __typename, not into a nested object.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )


      fun Mapper(): ResponseFieldMapper<Breakdown> = object: ResponseFieldMapper<Breakdown> {
        override fun map(responseReader: ResponseReader): Breakdown = invoke(responseReader)
      }



      operator fun invoke(reader: ResponseReader): Breakdown {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the same reader, so the Tax fields come from the same JSON object
        // as this __typename.
        val fragments = Fragments.invoke(reader)
        return Breakdown(
          __typename = __typename,
          fragments
        )
      }
    }

    data class Fragments(
      val tax: Tax
    ) {
      /**
       * writeFragment writes the Tax fields inline rather than under a field name.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(tax.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )


        fun Mapper(): ResponseFieldMapper<Fragments> = object: ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments = invoke(responseReader)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          // The fragment field has no type conditions, so readFragment passes the reader to Tax
          // for every item; a null result throws.
          val tax = reader.readFragment(RESPONSE_FIELDS[0]) {
            Tax.invoke(it)
          }!!
          return Fragments(
            tax = tax
          )
        }
      }
    }
  }

  data class Total(
    val __typename: String = "MoneyTotal",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // As in Breakdown, the MoneyTotal fields follow __typename in the same writer.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )


      fun Mapper(): ResponseFieldMapper<Total> = object: ResponseFieldMapper<Total> {
        override fun map(responseReader: ResponseReader): Total = invoke(responseReader)
      }




      operator fun invoke(reader: ResponseReader): Total {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The MoneyTotal data is read from the same object as Total's __typename.
        val fragments = Fragments.invoke(reader)
        return Total(
          __typename = __typename,
          fragments
        )
      }
    }

    data class Fragments(
      val moneyTotal: MoneyTotal
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(moneyTotal.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = object: ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments = invoke(responseReader)
        }





        operator fun invoke(reader: ResponseReader): Fragments {
          // A null MoneyTotal throws here, so Total cannot be built without it.
          val moneyTotal = reader.readFragment(RESPONSE_FIELDS[0]) {
            MoneyTotal.invoke(it)
          }!!
          return Fragments(
            moneyTotal = moneyTotal
          )
        }
      }
    }
  }
}
