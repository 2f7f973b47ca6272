/*
 * Holds a required code and an optional string list as a GraphQL input object; its marshaller
 * writes code first, then alternatives.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter

data class FeatureSegmentInput(
  val code: String,
  val alternatives: Input<List<String>> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("code", code)
    // When alternatives.defined is false the alternatives field is left out of the output.
    if (alternatives.defined) {
      // A defined but null value passes null to writeList, writing an explicit null instead of
      // omitting the field.
      writer.writeList("alternatives", alternatives.value?.let { _value ->
        ListWriter { listItemWriter ->
          _value.forEach { _item ->
            listItemWriter.writeString(_item)
          }
        }
      })
    }
  }
}
