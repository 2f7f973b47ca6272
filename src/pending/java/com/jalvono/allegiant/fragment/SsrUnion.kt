package com.jalvono.allegiant.fragment

import c3.D_2
import c3.E_2
import c3.F_2
import com.j256.ormlite.dao.a_2
import e3.k_2
import e3.l_2
import e3.n_2
import e3.p_2
import f8.c_2

/**
 * Wraps the result of the SsrUnion fragment: its __typename plus whichever of the two spread
 * fragments it holds.
 */
data class SsrUnion (
      val __typename: String = "SsrUnion",
      val fragments: Fragments
) {
      fun marshaller(): l_2 {
            return object : l_2 {
                  override fun marshal(writer: p_2) {
                        // The cast throws ClassCastException if the writer passed in is any other
                        // p_2 implementation.
                        val responseWriter = writer as c_2
                        responseWriter.e0(RESPONSE_FIELDS[0], this@SsrUnion.__typename)
                        // The same writer is passed on, so the fragment fields follow __typename
                        // in one output.
                        fragments.marshaller().marshal(responseWriter)
                  }
            }
      }
      companion object {
            fun Mapper(): k_2<SsrUnion> = object : k_2<SsrUnion> {
                  override fun map(responseReader: n_2): SsrUnion = invoke(responseReader)
            }
            private val RESPONSE_FIELDS: Array<F_2> = arrayOf(
                  F_2(
                        D_2.STRING,
                        "__typename",
                        "__typename",
                        emptyMap(),
                        false,
                        emptyList()
                  )
                  , F_2(
                        D_2.STRING,
                        "__typename",
                        "__typename",
                        emptyMap(),
                        false,
                        emptyList()
                  )
            )
            /**
             * trimMargin strips everything up to and including each "|", leaving the fragment text
             * with two-space indentation.
             */
            val FRAGMENT_DEFINITION: String = """fragment SsrUnion on SsrUnion {
             |  __typename
             |  ...SsrWithAllowedPax
             |  ...SsrGroup
             |}"""
            .trimMargin()
            operator fun invoke(reader: n_2): SsrUnion {
                  // The default "SsrUnion" is not used here; the reader's value is taken, and a
                  // null value throws NullPointerException.
                  val __typename = reader.a(RESPONSE_FIELDS[0])!!
                  val fragments = Fragments(reader)
                  return SsrUnion(
                        __typename,
                        fragments
                  )
            }
      }
      /**
       * Both fragments are nullable, so a result may carry either, both or neither.
       */
      data class Fragments (
            val ssrWithAllowedPax: SsrWithAllowedPax?,
            val ssrGroup: SsrGroup?
      ) {
            fun marshaller(): l_2 {
                  return object : l_2 {
                        override fun marshal(writer: p_2) {
                              val responseWriter = writer as c_2
                              // Absent fragments pass a null marshaller through the safe call
                              // instead of being skipped.
                              responseWriter.a0(this@Fragments.ssrWithAllowedPax?.marshaller())
                              responseWriter.a0(this@Fragments.ssrGroup?.marshaller())
                        }
                  }
            }
            companion object {
                  fun Mapper(): k_2<Fragments> = object : k_2<Fragments> {
                        override fun map(responseReader: n_2): Fragments = invoke(responseReader)
                  }
                  /**
                   * Index 0 feeds ssrWithAllowedPax and index 1 feeds ssrGroup; reordering entries
                   * swaps which fragment each reader call fills.
                   */
                  private val RESPONSE_FIELDS: Array<F_2> = arrayOf(
                        F_2(
                              D_2.FRAGMENT,
                              "__typename",
                              "__typename",
                              emptyMap(),
                              false,
                              a_2.q(E_2(listOf(*arrayOf("Ssr"))), "__typename", "responseName",
                                    "__typename", "fieldName") ?: emptyList()
                        )
                        , F_2(
                              D_2.FRAGMENT,
                              "__typename",
                              "__typename",
                              emptyMap(),
                              false,
                              a_2.q(E_2(listOf(*arrayOf("SsrGroup"))), "__typename", "responseName",
                                    "__typename", "fieldName") ?: emptyList()
                        )
                  )
                  operator fun invoke(reader: n_2): Fragments {
                        val ssrWithAllowedPax = reader.h(RESPONSE_FIELDS[0]) { reader ->
                              SsrWithAllowedPax(reader)
                        }
                        val ssrGroup = reader.h(RESPONSE_FIELDS[1]) { reader -> SsrGroup(reader) }
                        return Fragments(
                              ssrWithAllowedPax,
                              ssrGroup
                        )
                  }
            }
      }
}
