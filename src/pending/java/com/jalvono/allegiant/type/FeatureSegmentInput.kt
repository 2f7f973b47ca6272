package com.jalvono.allegiant.type

import c3.q_2
import c3.r
import e3.c_2
import e3.e_2

data class FeatureSegmentInput(
  val code: String,
  val alternatives: q_2<List<String>> = q_2(null, false)
) : r {
  override fun marshaller(): c_2 = c_2 { writer ->
    writer.n("code", code)
    // When alternatives.b is false the alternatives field is left out of the output.
    if (alternatives.b) {
      // A null alternatives.a writes null instead of a list.
      writer.k("alternatives", alternatives.a?.let { _value ->
        e_2 { listItemWriter ->
          _value.forEach { _item ->
            listItemWriter.d(_item)
          }
        }
      })
    }
  }
}
