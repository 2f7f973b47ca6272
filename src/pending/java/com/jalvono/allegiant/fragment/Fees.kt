package com.jalvono.allegiant.fragment

import c3.D_2
import c3.F_2
import e3.k_2
import e3.l_2
import e3.n_2
import f8.c_2
import helpers.ResponseFieldFactory

/**
 * The __typename defaults apply only to direct construction; invoke always passes the value read
 * from the response.
 */
data class Fees(
  val __typename: String = "Fees",
  val breakdown: List<Breakdown>,
  val total: Total
) {
  fun marshaller(): l_2 = l_2 { writer ->
    // Writes go through the concrete response writer
    val responseWriter = writer as c_2
    responseWriter.e0(RESPONSE_FIELDS[0], __typename)
    responseWriter.c0(RESPONSE_FIELDS[1], breakdown) { value, listItemWriter ->
      value?.forEach { it.marshaller().let { (listItemWriter as s3.c_2).b(it) } }
    }
    responseWriter.d0(RESPONSE_FIELDS[2], total.marshaller())
  }

  data class Breakdown(
    val __typename: String = "Fee",
    val fragments: Fragments
  ) {
    fun marshaller(): l_2 = l_2 { writer ->
      val responseWriter = writer as c_2
      responseWriter.e0(RESPONSE_FIELDS[0], __typename)
      // Fragment fields go into the same writer, at the same level as __typename, mirroring the
      // flat read in invoke.
      fragments.marshaller().marshal(responseWriter)
    }

    data class Fragments(
      val fee: Fee
    ) {
      fun marshaller(): l_2 = l_2 { writer ->
        (writer as c_2).a0(fee.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<F_2> = arrayOf(
          F_2(D_2.FRAGMENT, "__typename", "__typename", mapOf(), false, listOf())
        )

        operator fun invoke(reader: n_2): Fragments {
          // The Fee fragment is required; a null result fails here rather than producing a
          // Breakdown without a fee.
          val fee = reader.h<Fee>(RESPONSE_FIELDS[0]) { responseReader ->
            Fee(responseReader)
          }!!

          return Fragments(fee)
        }

        fun Mapper(): k_2<Fragments> = k_2 { responseReader ->
          invoke(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<F_2> = arrayOf(
        F_2(D_2.STRING, "__typename", "__typename", mapOf(), false, listOf()),
        F_2(D_2.STRING, "__typename", "__typename", mapOf(), false, listOf())
      )

      operator fun invoke(reader: n_2): Breakdown {
        val __typename = reader.a(RESPONSE_FIELDS[0])!!
        // The fragment is read from this same reader, not from a nested field, because a spread
        // adds its fields beside __typename.
        val fragments = Breakdown.Fragments(reader)

        return Breakdown(__typename, fragments)
      }

      fun Mapper(): k_2<Breakdown> = k_2 { responseReader ->
        invoke(responseReader)
      }
    }
  }

  data class Total(
    val __typename: String = "MoneyTotal",
    val fragments: Fragments
  ) {
    fun marshaller(): l_2 = l_2 { writer ->
      val responseWriter = writer as c_2
      responseWriter.e0(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(responseWriter)
    }

    data class Fragments(
      val moneyTotal: MoneyTotal
    ) {
      fun marshaller(): l_2 = l_2 { writer ->
        (writer as c_2).a0(moneyTotal.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<F_2> = arrayOf(
          F_2(D_2.FRAGMENT, "__typename", "__typename", mapOf(), false, listOf())
        )

        operator fun invoke(reader: n_2): Fragments {
          val moneyTotal = reader.h<MoneyTotal>(RESPONSE_FIELDS[0]) { responseReader ->
            MoneyTotal(responseReader)
          }!!

          return Fragments(moneyTotal)
        }

        fun Mapper(): k_2<Fragments> = k_2 { responseReader ->
          invoke(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<F_2> = arrayOf(
        F_2(D_2.STRING, "__typename", "__typename", mapOf(), false, listOf()),
        F_2(D_2.STRING, "__typename", "__typename", mapOf(), false, listOf())
      )

      operator fun invoke(reader: n_2): Total {
        val __typename = reader.a(RESPONSE_FIELDS[0])!!
        val fragments = Total.Fragments(reader)

        return Total(__typename, fragments)
      }

      fun Mapper(): k_2<Total> = k_2 { responseReader ->
        invoke(responseReader)
      }
    }
  }

  companion object {
    /**
     * The indexes used by invoke and marshaller rely on this order: 0 is __typename, 1 is
     * breakdown, 2 is total.
     */
    private val RESPONSE_FIELDS: Array<F_2> = arrayOf(
      ResponseFieldFactory.forString("__typename", "__typename", false),
      ResponseFieldFactory.forList("breakdown", "breakdown", null, false, null),
      ResponseFieldFactory.forObject("total", "total", null, false, null)
    )

    /**
     * Selections here must match the fields read below; the ...Fee and ...MoneyTotal spreads need
     * those fragment definitions in the same GraphQL document.
     */
    val FRAGMENT_DEFINITION: String = "fragment Fees on Fees {\n  __typename\n  breakdown {\n    __typename\n    ...Fee\n  }\n  total {\n    __typename\n    ...MoneyTotal\n  }\n}"

    operator fun invoke(reader: n_2): Fees {
      val __typename = reader.a(RESPONSE_FIELDS[0])!!
      // A null list or a null item fails with NullPointerException, so every breakdown entry must
      // be present; an empty list reads as an empty list.
      val breakdown = reader.f<Breakdown>(RESPONSE_FIELDS[1]) { listItemReader ->
        listItemReader.c<Breakdown> { responseReader ->
          Breakdown(responseReader)
        }
      }!!.map { it!! }

      val total = reader.e<Total>(RESPONSE_FIELDS[2]) { responseReader ->
        Total(responseReader)
      }!!

      return Fees(__typename, breakdown, total)
    }

    fun Mapper(): k_2<Fees> = k_2 { responseReader ->
      invoke(responseReader)
    }
  }
}
