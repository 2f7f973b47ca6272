/*
 * Converts the HotelFilters GraphQL fragment between Apollo response data and Kotlin objects. The
 * companion invoke reads a HotelFilters from a ResponseReader, and marshaller writes one back
 * through a RealResponseWriter. Each of the five list fields holds items of a nested class that
 * keeps its own __typename plus a Fragments wrapper, and that wrapper hands off to a HotelFilter
 * or, for price ranges, a HotelFilterPrice. Reads and writes follow the field order of each
 * RESPONSE_FIELDS array. A nested item's Fragments reads from the same reader, just after that
 * item's __typename.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseWriter

/**
 * Silences naming and style warnings for the class below: the double-underscore __typename
 * property, the nested implicit it parameters and the explicit type arguments would otherwise
 * raise them.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName")

/**
 * The constructor parameter order matches RESPONSE_FIELDS indexes 0 to 5 and the positional call
 * in invoke, so adding or moving a field means changing all three together. The __typename default
 * applies only when the class is built by hand, because invoke always passes the value it read.
 */
data class HotelFilters(
  val __typename: String = "HotelFilters",
  val amenities: List<Amenity?>?,
  val landmarks: List<Landmark?>?,
  val neighborhoods: List<Neighborhood?>?,
  val ratings: List<Rating?>?,
  val priceRanges: List<PriceRange?>?
) {
  /**
   * The returned marshaller captures this instance and writes six values in RESPONSE_FIELDS order:
   * the __typename, then amenities, landmarks, neighborhoods, ratings and priceRanges.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // The cast throws ClassCastException if the framework passes any writer that is not a
      // RealResponseWriter.
      val realWriter = it as RealResponseWriter
    realWriter.writeString(RESPONSE_FIELDS[0], __typename)
    // The callback gets back the same list given as the second argument. If that list is null,
    // forEach is skipped and no items are written. A null element passes null to writeObject.
    realWriter.writeList(RESPONSE_FIELDS[1], amenities, object:
        Function2<List<Amenity?>?, ListItemWriter, Unit> {
      override operator fun invoke(list: List<Amenity?>?, listItemWriter: ListItemWriter) {
          list?.forEach {
              listItemWriter.writeObject(it?.marshaller())

          }
       }
    })
    realWriter.writeList(RESPONSE_FIELDS[2], landmarks, object:
        Function2<List<Landmark?>?, ListItemWriter, Unit> {
      override operator fun invoke(list: List<Landmark?>?, listItemWriter: ListItemWriter) {
          list?.forEach {
              listItemWriter.writeObject(it?.marshaller())

          }
       }
    })
    realWriter.writeList(RESPONSE_FIELDS[3], neighborhoods, object:
        Function2<List<Neighborhood?>?, ListItemWriter, Unit> {
      override operator fun invoke(list: List<Neighborhood?>?, listItemWriter: ListItemWriter) {
          list?.forEach {
              listItemWriter.writeObject(it?.marshaller())

          }
       }
    })
    realWriter.writeList(RESPONSE_FIELDS[4], ratings, object:
        Function2<List<Rating?>?, ListItemWriter, Unit> {
      override operator fun invoke(list: List<Rating?>?, listItemWriter: ListItemWriter) {
          list?.forEach {
              listItemWriter.writeObject(it?.marshaller())

          }
       }
    })
    // Price range items write through the HotelFilterPrice wrapper, while the other four lists use
    // HotelFilter.
    realWriter.writeList(RESPONSE_FIELDS[5], priceRanges, object:
        Function2<List<PriceRange?>?, ListItemWriter, Unit> {
      override operator fun invoke(list: List<PriceRange?>?, listItemWriter: ListItemWriter) {
          list?.forEach {
              listItemWriter.writeObject(it?.marshaller())

          }
       }
    })
  }

  companion object {
    /**
     * trimMargin strips the leading whitespace and the margin bar from each line. For example, the
     * line reading |  __typename becomes two spaces followed by __typename.
     */
    val FRAGMENT_DEFINITION: String =
        """
        |fragment HotelFilters on HotelFilters {
        |  __typename
        |  amenities {
        |    __typename
        |    ...HotelFilter
        |  }
        |  landmarks {
        |    __typename
        |    ...HotelFilter
        |  }
        |  neighborhoods {
        |    __typename
        |    ...HotelFilter
        |  }
        |  ratings {
        |    __typename
        |    ...HotelFilter
        |  }
        |  priceRanges {
        |    __typename
        |    ...HotelFilterPrice
        |  }
        |}
        """.trimMargin()

    /**
     * Index 0 is marked non-optional and the five list fields are marked optional. The reads in
     * invoke and the writes in marshaller depend on these exact positions.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forList("amenities", "amenities", null, true, null),
      ResponseField.forList("landmarks", "landmarks", null, true, null),
      ResponseField.forList("neighborhoods", "neighborhoods", null, true, null),
      ResponseField.forList("ratings", "ratings", null, true, null),
      ResponseField.forList("priceRanges", "priceRanges", null, true, null)
    )

    /**
     * Builds a HotelFilters by reading each field in RESPONSE_FIELDS order and handing every list
     * element to the matching nested class.
     */
    operator fun invoke(reader: ResponseReader): HotelFilters {
      // A null __typename makes the not-null assertion throw NullPointerException, so the whole
      // HotelFilters read fails.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // Each element is read as an object, and its sub-reader goes to Amenity's invoke. The result
      // keeps readList's nullability, so an absent list stays null.
      val amenities = reader.readList<Amenity>(RESPONSE_FIELDS[1]) {
         it.readObject<Amenity>{
          Amenity(it)
        }
      }
      val landmarks = reader.readList<Landmark>(RESPONSE_FIELDS[2]) {
         it.readObject<Landmark>{
          Landmark(it)
        }
      }
      val neighborhoods = reader.readList<Neighborhood>(RESPONSE_FIELDS[3]) {
         it.readObject<Neighborhood>{
          Neighborhood(it)
        }
      }
      val ratings = reader.readList<Rating>(RESPONSE_FIELDS[4]) {
         it.readObject<Rating>{
          Rating(it)
        }
      }
      val priceRanges = reader.readList<PriceRange>(RESPONSE_FIELDS[5]) {
         it.readObject<PriceRange>{
          PriceRange(it)
        }
      }
      // The values are passed by position, so their order must match the constructor's parameter
      // order.
      return HotelFilters(__typename,amenities,landmarks,neighborhoods,ratings,priceRanges)
    }

    /**
     * Wraps invoke so the fragment can be supplied wherever a ResponseFieldMapper is expected.
     */
    fun Mapper(): ResponseFieldMapper<HotelFilters> =
        ResponseFieldMapper<HotelFilters> { invoke(it) }
  }

  /**
   * Holds one amenity element: the __typename it was read with, plus the fragment data in
   * Fragments.
   */
  data class Amenity(
    val __typename: String = "HotelFilter",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename first and then lets Fragments write into the same writer, so the fragment
     * fields sit in the same object as __typename.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        val realWriter = it as RealResponseWriter
      realWriter.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(realWriter)
    }

    companion object {
      /**
       * Only index 0 is read or written in this class.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
        ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
      )

      operator fun invoke(reader: ResponseReader): Amenity {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from this same reader instead of a child reader, so the fragment's
        // fields come from the same object as this __typename.
        val fragments = Fragments(reader)
        return Amenity(__typename,fragments)
      }

      fun Mapper(): ResponseFieldMapper<Amenity> =
          ResponseFieldMapper<Amenity> { invoke(it) }
    }

    /**
     * Wraps the HotelFilter built from the element's fields.
     */
    data class Fragments(
      val hotelFilter: HotelFilter
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          val realWriter = it as RealResponseWriter
        // writeFragment passes this writer to the HotelFilter's marshaller, so its fields are
        // written alongside the enclosing __typename.
        realWriter.writeFragment(hotelFilter.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf())
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The lambda builds HotelFilter from the given reader. If readFragment yields null, the
          // not-null assertion throws and the enclosing Amenity read fails.
          val hotelFilter = reader.readFragment<HotelFilter>(RESPONSE_FIELDS[0]) {
            HotelFilter(it)
          }!!
          return Fragments(hotelFilter)
        }

        /**
         * Exposes the fragment read as a ResponseFieldMapper, in the same way as the outer Mapper.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> =
            ResponseFieldMapper<Fragments> { invoke(it) }
      }
    }
  }

  /**
   * Same shape as Amenity, used for each element of the landmarks list.
   */
  data class Landmark(
    val __typename: String = "HotelFilter",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        val realWriter = it as RealResponseWriter
      realWriter.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(realWriter)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
        ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
      )

      /**
       * Reads __typename and then the fragment from the same reader, in that order.
       */
      operator fun invoke(reader: ResponseReader): Landmark {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Landmark(__typename,fragments)
      }

      fun Mapper(): ResponseFieldMapper<Landmark> =
          ResponseFieldMapper<Landmark> { invoke(it) }
    }

    data class Fragments(
      val hotelFilter: HotelFilter
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          val realWriter = it as RealResponseWriter
        realWriter.writeFragment(hotelFilter.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf())
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val hotelFilter = reader.readFragment<HotelFilter>(RESPONSE_FIELDS[0]) {
            HotelFilter(it)
          }!!
          return Fragments(hotelFilter)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> =
            ResponseFieldMapper<Fragments> { invoke(it) }
      }
    }
  }

  /**
   * Same shape as Amenity, used for each element of the neighborhoods list.
   */
  data class Neighborhood(
    val __typename: String = "HotelFilter",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        val realWriter = it as RealResponseWriter
      realWriter.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(realWriter)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
        ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
      )

      /**
       * A missing __typename throws NullPointerException here, which aborts the read of the whole
       * neighborhoods list.
       */
      operator fun invoke(reader: ResponseReader): Neighborhood {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Neighborhood(__typename,fragments)
      }

      fun Mapper(): ResponseFieldMapper<Neighborhood> =
          ResponseFieldMapper<Neighborhood> { invoke(it) }
    }

    data class Fragments(
      val hotelFilter: HotelFilter
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          val realWriter = it as RealResponseWriter
        realWriter.writeFragment(hotelFilter.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf())
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val hotelFilter = reader.readFragment<HotelFilter>(RESPONSE_FIELDS[0]) {
            HotelFilter(it)
          }!!
          return Fragments(hotelFilter)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> =
            ResponseFieldMapper<Fragments> { invoke(it) }
      }
    }
  }

  /**
   * Unlike the other four element classes, this one defaults __typename to HotelFilterPrice and
   * wraps a HotelFilterPrice instead of a HotelFilter.
   */
  data class PriceRange(
    val __typename: String = "HotelFilterPrice",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        val realWriter = it as RealResponseWriter
      realWriter.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(realWriter)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
        ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
      )

      operator fun invoke(reader: ResponseReader): PriceRange {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return PriceRange(__typename,fragments)
      }

      fun Mapper(): ResponseFieldMapper<PriceRange> =
          ResponseFieldMapper<PriceRange> { invoke(it) }
    }

    /**
     * Holds the HotelFilterPrice read from the price range element's own fields.
     */
    data class Fragments(
      val hotelFilterPrice: HotelFilterPrice
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          val realWriter = it as RealResponseWriter
        realWriter.writeFragment(hotelFilterPrice.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf())
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // A null fragment result makes the not-null assertion throw NullPointerException, so the
          // PriceRange read fails.
          val hotelFilterPrice = reader.readFragment<HotelFilterPrice>(RESPONSE_FIELDS[0]) {
            HotelFilterPrice(it)
          }!!
          return Fragments(hotelFilterPrice)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> =
            ResponseFieldMapper<Fragments> { invoke(it) }
      }
    }
  }

  /**
   * Same shape as Amenity, used for each element of the ratings list.
   */
  data class Rating(
    val __typename: String = "HotelFilter",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename before the fragment, matching the order in which invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        val realWriter = it as RealResponseWriter
      realWriter.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(realWriter)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
        ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
      )

      operator fun invoke(reader: ResponseReader): Rating {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Rating(__typename,fragments)
      }

      fun Mapper(): ResponseFieldMapper<Rating> =
          ResponseFieldMapper<Rating> { invoke(it) }
    }

    data class Fragments(
      val hotelFilter: HotelFilter
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          val realWriter = it as RealResponseWriter
        realWriter.writeFragment(hotelFilter.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf())
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // Builds HotelFilter from the element's reader. A null result throws through the
          // not-null assertion, which aborts the Rating read.
          val hotelFilter = reader.readFragment<HotelFilter>(RESPONSE_FIELDS[0]) {
            HotelFilter(it)
          }!!
          return Fragments(hotelFilter)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> =
            ResponseFieldMapper<Fragments> { invoke(it) }
      }
    }
  }
}
