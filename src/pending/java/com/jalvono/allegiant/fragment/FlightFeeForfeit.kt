package com.jalvono.allegiant.fragment

import c3.D_2
import c3.F_2
import e3.k_2
import e3.l_2
import e3.n_2
import e3.p_2
import f8.c_2
import responsefields.ResponseFieldFactory

data class FlightFeeForfeit(
  val __typename: String = "FlightFeeForfeit",
  val flightForfiet: Boolean?,
  val ccvCharge: CcvCharge?
) {
  fun marshaller(): l_2 = object : l_2 {
    override fun marshal(writer: p_2) {
      // Fields are written through the concrete response writer
      val realWriter = writer as c_2
      realWriter.e0(RESPONSE_FIELDS[0], __typename)
      realWriter.X(RESPONSE_FIELDS[1], flightForfiet)
      // A null ccvCharge passes a null marshaller for this field.
      realWriter.d0(RESPONSE_FIELDS[2], ccvCharge?.marshaller())
    }
  }

  data class CcvCharge(
    val __typename: String = "MoneyTotal",
    val fragments: Fragments
  ) {
    fun marshaller(): l_2 = object : l_2 {
      override fun marshal(writer: p_2) {
        (writer as c_2).e0(RESPONSE_FIELDS[0], __typename)
        // Fragment fields go into the same writer right after __typename, so they sit beside it
        // rather than in a nested object.
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<F_2> = arrayOf(
        F_2(D_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
        F_2(D_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
          )

      fun Mapper(): k_2<CcvCharge> = object : k_2<CcvCharge> {
        override fun map(responseReader: n_2): CcvCharge = invoke(responseReader)
      }

      operator fun invoke(reader: n_2): CcvCharge {
        // Throws NullPointerException when the response has no __typename. The fragments are then
        // read from the same reader, at the same object level.
        val __typename = reader.a(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return CcvCharge(__typename = __typename, fragments = fragments)
      }
    }

    data class Fragments(
      val moneyTotal: MoneyTotal
    ) {
      fun marshaller(): l_2 = object : l_2 {
        override fun marshal(writer: p_2) {
          (writer as c_2).a0(moneyTotal.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<F_2> = arrayOf(F_2(D_2.FRAGMENT, "__typename",
            "__typename", emptyMap(), false, emptyList()))

        fun Mapper(): k_2<Fragments> = object : k_2<Fragments> {
          override fun map(responseReader: n_2): Fragments = invoke(responseReader)
        }

        operator fun invoke(reader: n_2): Fragments {
          // The MoneyTotal fragment is required here. A null result throws rather than leaving
          // moneyTotal unset.
          return Fragments(moneyTotal = reader.h(RESPONSE_FIELDS[0]) { obj ->
            MoneyTotal(obj)
          }!!)
        }
      }
    }
  }

  companion object {
    val FRAGMENT_DEFINITION: String = """
    |fragment FlightFeeForfeit on FlightFeeForfeit {
    |  __typename
    |  flightForfiet
    |  ccvCharge {
    |    __typename
    |    ...MoneyTotal
    |  }
    |}
    """.trimMargin()

    /**
     * Indices 0 to 2 are used by both marshal and invoke and follow the field order of
     * FRAGMENT_DEFINITION, so keep them aligned.
     */
    private val RESPONSE_FIELDS: Array<F_2> = arrayOf(
          ResponseFieldFactory.forString("__typename", "__typename", false),
          ResponseFieldFactory.forBoolean("flightForfiet", "flightForfiet", true),
          ResponseFieldFactory.forObject("ccvCharge", "ccvCharge", null, true, null))

    fun Mapper(): k_2<FlightFeeForfeit> = object : k_2<FlightFeeForfeit> {
      override fun map(responseReader: n_2): FlightFeeForfeit = invoke(responseReader)
    }

    operator fun invoke(reader: n_2): FlightFeeForfeit {
      // Only __typename is mandatory. flightForfiet and ccvCharge stay null when the response
      // omits them.
      return FlightFeeForfeit(__typename = reader.a(RESPONSE_FIELDS[0])!!,
        flightForfiet = reader.c(RESPONSE_FIELDS[1]), ccvCharge =
          reader.e(RESPONSE_FIELDS[2]) { obj ->
        CcvCharge(obj)
      })
    }
  }
}
