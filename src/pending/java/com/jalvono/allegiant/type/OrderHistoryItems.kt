package com.jalvono.allegiant.type

import c3.q_2
import c3.r
import e3.c_2
import e3.d_2
import e3.e_2
import e3.g_2

data class OrderHistoryItems(
  val itemType: q_2<String> = q_2(null, false),
  val path: q_2<String> = q_2(null, false),
  val action: q_2<String> = q_2(null, false),
  val description: q_2<String> = q_2(null, false),
  val createdBy: q_2<String> = q_2(null, false),
  val properties: q_2<List<OrderHistoryItemProperties?>> = q_2(null, false)
) : r {
  /**
   * Each field is written only when its b flag is true, so unset fields are left out of the output
   * entirely.
   */
  override fun marshaller(): c_2 = object : c_2 {
    override fun marshal(writer: g_2) {
      if (itemType.b) {
        writer.n("itemType", itemType.a)
      }
      if (path.b) {
        writer.n("path", path.a)
      }
      if (action.b) {
        writer.n("action", action.a)
      }
      if (description.b) {
        writer.n("description", description.a)
      }
      if (createdBy.b) {
        writer.n("createdBy", createdBy.a)
      }
      if (properties.b) {
        // A null list goes to k as null rather than being skipped; null elements reach c as null
        // too.
        writer.k("properties", properties.a?.let { properties ->
          object : e_2 {
            override fun write(listItemWriter: d_2) {
              properties.forEach { properties ->
                listItemWriter.c(properties?.marshaller())
              }
            }
          }
        })
      }
    }
  }
}
