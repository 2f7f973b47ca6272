/*
 * Maps one VehicleFilters GraphQL fragment between Apollo's response reader and writer and this
 * Kotlin data model. The companion's invoke reads __typename, then the category, seats, bags and
 * priceRanges lists. It turns each list item into a nested Category, Seat, Bag or PriceRange. Each
 * nested type reads its own __typename and then passes the same reader to its Fragments class,
 * which builds a VehicleFilter or VehicleFilterPrice. marshaller walks the same fields in the same
 * order to write the object back. Both directions index into RESPONSE_FIELDS, so each array and
 * its readers and writers must stay in step.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * All four lists may be null. Items of category, seats and bags are never null, while priceRanges
 * may hold null items.
 */
data class VehicleFilters(
  val __typename: String = "VehicleFilters",
  val category: List<Category>?,
  val seats: List<Seat>?,
  val bags: List<Bag>?,
  val priceRanges: List<PriceRange?>?
) {
  /**
   * Writes fields in RESPONSE_FIELDS order, with indices 0 to 4 matching invoke. The
   * value?.forEach guards mean a null list writes no items.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], category) { value, listItemWriter ->
          value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[2], seats) { value, listItemWriter ->
          value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[3], bags) { value, listItemWriter ->
          value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[4], priceRanges) { value, listItemWriter ->
          value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
      }
  }

  companion object {
    /**
     * @see [ResponseField]
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("category", "category", null, true, null),
        ResponseField.forList("seats", "seats", null, true, null),
        ResponseField.forList("bags", "bags", null, true, null),
        ResponseField.forList("priceRanges", "priceRanges", null, true, null)
    )
    /**
     * This query text selects __typename plus a VehicleFilter spread in category, seats and bags,
     * and a VehicleFilterPrice spread in priceRanges. That matches the Fragments class of each
     * nested type.
     */
    val FRAGMENT_DEFINITION: String = "fragment VehicleFilters on VehicleFilters {\n  __typename\n  category {\n    __typename\n    ...VehicleFilter\n  }\n  seats {\n    __typename\n    ...VehicleFilter\n  }\n  bags {\n    __typename\n    ...VehicleFilter\n  }\n  priceRanges {\n    __typename\n    ...VehicleFilterPrice\n  }\n}"

    /**
     * Reads fields in RESPONSE_FIELDS order and builds the object. A missing __typename throws at
     * the !! on the next read. An absent list stays null rather than becoming empty.
     */
    operator fun invoke(reader: ResponseReader): VehicleFilters = reader.run {
      var __typename:String? = null
      var category:List<Category>? = null
      var seats:List<Seat>? = null
      var bags:List<Bag>? = null
      var priceRanges:List<PriceRange?>? = null
      __typename = readString(RESPONSE_FIELDS[0])!!
      // map { it!! } narrows List<Category?> to List<Category> and throws on any null item. For
      // example, a category list of [A, null] fails here, while the same shape in priceRanges
      // becomes [PriceRange, null].
      category = readList(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject { Category(it) }
      }?.map { it!! }
      seats = readList(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject { Seat(it) }
      }?.map { it!! }
      bags = readList(RESPONSE_FIELDS[3]) { reader ->
          reader.readObject { Bag(it) }
      }?.map { it!! }
      // Unlike the other lists, price ranges keep their null items.
      priceRanges = readList(RESPONSE_FIELDS[4]) { reader ->
          reader.readObject { PriceRange(it) }
      }
      VehicleFilters(
        __typename = __typename!!, 
        category = category, 
        seats = seats, 
        bags = bags, 
        priceRanges = priceRanges
      )
    }

    /**
     * Wraps invoke for Apollo APIs that take a ResponseFieldMapper rather than a function.
     */
    fun Mapper(): ResponseFieldMapper<VehicleFilters> = ResponseFieldMapper { invoke(it) }
  }

  /**
   * One seat option: a __typename plus the fields of a VehicleFilter spread, kept together in one
   * response object.
   */
  data class Seat(
    val __typename: String = "VehicleFilter",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment writes into the same writer, so its fields sit next to __typename in one
        // object instead of under a nested key.
        fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * @see [ResponseField]
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()), 
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      /**
       * The same reader goes to Fragments after __typename, so the spread's fields are read from
       * this item's object, not from a child.
       */
      operator fun invoke(reader: ResponseReader): Seat = reader.run {
        var __typename:String? = null
        var fragments:Fragments? = null
        __typename = readString(RESPONSE_FIELDS[0])!!
        fragments = Fragments(reader)
        Seat(
          __typename = __typename!!, 
          fragments = fragments!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Seat> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * Holds the VehicleFilter built from a seat item. Its marshaller writes it with writeFragment,
     * into the enclosing object.
     */
    data class Fragments(
      val vehicleFilter: VehicleFilter
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeFragment(vehicleFilter.marshaller())
        }

      companion object {
        /**
         * @see [ResponseField]
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        /**
         * readFragment builds a VehicleFilter from the reader. The !! throws if it returns null,
         * so a Seat always has a VehicleFilter.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          var vehicleFilter:VehicleFilter? = null
          vehicleFilter = readFragment<VehicleFilter>(RESPONSE_FIELDS[0]) { reader ->
            VehicleFilter(reader)
          }!!
          Fragments(
            vehicleFilter = vehicleFilter!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * One bag option, shaped like Seat: __typename plus a VehicleFilter spread in the same object.
   */
  data class Bag(
    val __typename: String = "VehicleFilter",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // As in Seat, the fragment fields go into this item's writer rather than a nested object.
        fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * @see [ResponseField]
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()), 
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      /**
       * Reads __typename first, then hands the same reader to Fragments. A null __typename throws.
       */
      operator fun invoke(reader: ResponseReader): Bag = reader.run {
        var __typename:String? = null
        var fragments:Fragments? = null
        __typename = readString(RESPONSE_FIELDS[0])!!
        fragments = Fragments(reader)
        Bag(
          __typename = __typename!!, 
          fragments = fragments!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Bag> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * Holds the VehicleFilter read from a bag item.
     */
    data class Fragments(
      val vehicleFilter: VehicleFilter
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeFragment(vehicleFilter.marshaller())
        }

      companion object {
        /**
         * @see [ResponseField]
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        /**
         * A null result from readFragment throws, so every Bag carries a VehicleFilter.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          var vehicleFilter:VehicleFilter? = null
          vehicleFilter = readFragment<VehicleFilter>(RESPONSE_FIELDS[0]) { reader ->
            VehicleFilter(reader)
          }!!
          Fragments(
            vehicleFilter = vehicleFilter!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * One category option with the same shape as Seat and Bag. It is used by the category list,
   * whose items may not be null.
   */
  data class Category(
    val __typename: String = "VehicleFilter",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Fragment fields are written into the same object as __typename.
        fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * @see [ResponseField]
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()), 
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      /**
       * Reads __typename, then the VehicleFilter spread from the same reader.
       */
      operator fun invoke(reader: ResponseReader): Category = reader.run {
        var __typename:String? = null
        var fragments:Fragments? = null
        __typename = readString(RESPONSE_FIELDS[0])!!
        fragments = Fragments(reader)
        Category(
          __typename = __typename!!, 
          fragments = fragments!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Category> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * Holds the VehicleFilter read from a category item.
     */
    data class Fragments(
      val vehicleFilter: VehicleFilter
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeFragment(vehicleFilter.marshaller())
        }

      companion object {
        /**
         * @see [ResponseField]
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        /**
         * Throws if readFragment yields null.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          var vehicleFilter:VehicleFilter? = null
          vehicleFilter = readFragment<VehicleFilter>(RESPONSE_FIELDS[0]) { reader ->
            VehicleFilter(reader)
          }!!
          Fragments(
            vehicleFilter = vehicleFilter!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * One price range item. Its __typename default is VehicleFilterPrice, and it wraps a
   * VehicleFilterPrice instead of a VehicleFilter.
   */
  data class PriceRange(
    val __typename: String = "VehicleFilterPrice",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Writes the VehicleFilterPrice fields into the same object as __typename.
        fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * @see [ResponseField]
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()), 
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      /**
       * Called only for items present in the list; a null item is kept as null by the outer
       * readList. Once called, a null __typename or fragment throws.
       */
      operator fun invoke(reader: ResponseReader): PriceRange = reader.run {
        var __typename:String? = null
        var fragments:Fragments? = null
        __typename = readString(RESPONSE_FIELDS[0])!!
        fragments = Fragments(reader)
        PriceRange(
          __typename = __typename!!, 
          fragments = fragments!!
        )
      }

      fun Mapper(): ResponseFieldMapper<PriceRange> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * Holds the VehicleFilterPrice built from one price range item.
     */
    data class Fragments(
      val vehicleFilterPrice: VehicleFilterPrice
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeFragment(vehicleFilterPrice.marshaller())
        }

      companion object {
        /**
         * @see [ResponseField]
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        /**
         * readFragment builds a VehicleFilterPrice from the same reader. The !! makes a null
         * result throw rather than produce a PriceRange without a price fragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          var vehicleFilterPrice:VehicleFilterPrice? = null
          vehicleFilterPrice = readFragment<VehicleFilterPrice>(RESPONSE_FIELDS[0]) { reader ->
            VehicleFilterPrice(reader)
          }!!
          Fragments(
            vehicleFilterPrice = vehicleFilterPrice!!
          )
        }

        /**
         * Exposes invoke as a ResponseFieldMapper, like the other Mapper functions in this file.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }
}
