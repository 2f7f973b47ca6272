/*
 * Converts a GraphQL Vehicle fragment between Apollo response readers and writers. Reading enters
 * through Mapper or invoke, which pulls each field by its index in RESPONSE_FIELDS; promos are
 * read as objects by Promo.invoke, which reads __typename and then hands the same reader to
 * Fragments to read the VehiclePromotion fragment. Writing goes the other way: marshaller emits
 * the fields at the same indices and passes promos to PromoListItemWriter, which calls each
 * Promo's marshaller. Each class's RESPONSE_FIELDS array is shared by its reader and its writer,
 * so the index order must stay aligned in both.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.jalvono.allegiant.type.CustomType

data class Vehicle(
  val __typename: String = "Vehicle",
  val category: String,
  val type: String,
  val description: String,
  val image: Any,
  val code: String,
  val seats: Int,
  val bags: Int,
  val promos: List<Promo?>?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.apply {
      writeString(RESPONSE_FIELDS[0], __typename)
      writeString(RESPONSE_FIELDS[1], category)
      writeString(RESPONSE_FIELDS[2], type)
      writeString(RESPONSE_FIELDS[3], description)
      // The cast holds because index 4 is built with forCustomType, as the URI custom type.
      writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, image)
      writeString(RESPONSE_FIELDS[5], code)
      writeInt(RESPONSE_FIELDS[6], seats)
      writeInt(RESPONSE_FIELDS[7], bags)
      writeList(RESPONSE_FIELDS[8],promos,PromoListItemWriter())
    }
  }

  data class Promo(
    val __typename: String = "VehiclePromotion",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.apply {
        writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment's fields go to this same writer rather than to a nested object, so they sit
        // beside __typename at the promo's level.
        fragments.marshaller().marshal(this)
      }
    }

    data class Fragments(
      val vehiclePromotion: VehiclePromotion
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(vehiclePromotion.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          invoke(it)
        }

        /**
         * The fragment is read from the promo's own reader, and the !! makes a null fragment
         * result throw a NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            vehiclePromotion = reader.readFragment<VehiclePromotion>(RESPONSE_FIELDS[0]) { reader ->
              VehiclePromotion.invoke(reader)
            }!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
      fun Mapper(): ResponseFieldMapper<Promo> = ResponseFieldMapper {
        invoke(it)
      }

      operator fun invoke(reader: ResponseReader): Promo = Promo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
      )
    }
  }

  companion object {
    /**
     * This order fixes the indices used by invoke and marshaller. Only promos is marked optional;
     * every other field is required.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("category", "category", null, false, null),
      ResponseField.forString("type", "type", null, false, null),
      ResponseField.forString("description", "description", null, false, null),
      ResponseField.forCustomType("image", "image", null, false, CustomType.URI,
          null),
      ResponseField.forString("code", "code", null, false, null),
      ResponseField.forInt("seats", "seats", null, false, null),
      ResponseField.forInt("bags", "bags", null, false, null),
      ResponseField.forList("promos", "promos", null,
          true, null)
    )
    /**
     * The text spreads ...VehiclePromotion, so any operation that uses it must also carry that
     * fragment's definition.
     */
    val FRAGMENT_DEFINITION: String = """fragment Vehicle on Vehicle {
  __typename
  category
  type
  description
  image
  code
  seats
  bags
  promos {
    __typename
    ...VehiclePromotion
  }
}"""
    fun Mapper(): ResponseFieldMapper<Vehicle> = ResponseFieldMapper {
      invoke(it)
    }

    /**
     * Each required field is forced with !!, so a response lacking, say, seats throws. Promos may
     * be null, and each element is read as an object through Promo.invoke.
     */
    operator fun invoke(reader: ResponseReader): Vehicle = Vehicle(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        category = reader.readString(RESPONSE_FIELDS[1])!!,
        type = reader.readString(RESPONSE_FIELDS[2])!!,
        description = reader.readString(RESPONSE_FIELDS[3])!!,
        image = reader.readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!,
        code = reader.readString(RESPONSE_FIELDS[5])!!,
        seats = reader.readInt(RESPONSE_FIELDS[6])!!,
        bags = reader.readInt(RESPONSE_FIELDS[7])!!,
        promos = reader.readList(RESPONSE_FIELDS[8]) { reader ->
          reader.readObject<Promo> { reader -> Promo.invoke(reader) }}
    )
  }
}
