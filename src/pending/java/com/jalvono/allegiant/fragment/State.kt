package com.jalvono.allegiant.fragment

import a.a_2
import c3.F_2
import e3.k_2
import e3.l_2
import e3.n_2
import e3.p_2
import f8.c_2

data class State (
      val __typename: String = "State",
      val name: String,
      val code: String
) {
      fun marshaller(): l_2 {
            return object : l_2 {
                  override fun marshal(writer: p_2) {
                        val responseWriter = writer as c_2
                        // Fields are written in the same index order that invoke reads them.
                        responseWriter.e0(RESPONSE_FIELDS[0], this@State.__typename)
                        responseWriter.e0(RESPONSE_FIELDS[1], this@State.name)
                        responseWriter.e0(RESPONSE_FIELDS[2], this@State.code)
                  }
            }
      }
      companion object {
            fun Mapper(): k_2<State> = object : k_2<State> {
                  override fun map(responseReader: n_2): State = invoke(responseReader)
            }
            /**
             * All three fields are built with false, and invoke treats each as required.
             */
            private val RESPONSE_FIELDS: Array<F_2> = arrayOf(
                  a_2.A(
                        "__typename",
                        "__typename",
                        false
                  )
                  , a_2.A(
                        "name",
                        "name",
                        false
                  )
                  , a_2.A(
                        "code",
                        "code",
                        false
                  )
            )
            val FRAGMENT_DEFINITION: String = """fragment State on State {
             |  __typename
             |  name
             |  code
             |}"""
            .trimMargin()
            /**
             * Each `!!` throws NullPointerException when the reader yields null, so no State is
             * built from partial data.
             */
            operator fun invoke(reader: n_2): State {
                  val __typename = reader.a(RESPONSE_FIELDS[0])!!
                  val name = reader.a(RESPONSE_FIELDS[1])!!
                  val code = reader.a(RESPONSE_FIELDS[2])!!
                  return State(
                        __typename,
                        name,
                        code
                  )
            }
      }
}
