/*
 * Converts one vehicle order item between a GraphQL response and a Kotlin value, in both
 * directions. The companion's invoke reads fields by index from RESPONSE_FIELDS and passes each
 * nested object to the matching nested class. That nested class reads __typename and then one
 * named fragment from the same reader. Each marshaller walks the same indices in the same order to
 * write the value back, and every marshaller casts its writer to RealResponseWriter. The four
 * nested classes share one shape: a __typename string plus a Fragments holder that wraps a single
 * fragment type.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.internal.response.RealResponseWriter
import org.threeten.bp.LocalDateTime

/**
 * Immutable holder for one parsed item. The __typename default applies only when the item is built
 * by hand, because invoke always passes the value it read. confirmationNumber is the only nullable
 * property, and once invoke has built the item, promotions may be empty but never contains null.
 */
data class VehicleOrderItem(
  val __typename: String = "VehicleOrderItem",
  val id: String,
  val vehicle: Vehicle,
  val vendor: Vendor,
  val pickUpDate: LocalDateTime,
  val dropOffDate: LocalDateTime,
  val location: String,
  val confirmationNumber: String?,
  val vehiclePrice: VehiclePrice,
  val promotions: List<Promotion>
) {
  /**
   * A new marshaller object is created on each call. It captures this item's properties, so
   * marshaling it twice writes the same values both times.
   */
  fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      // Throws ClassCastException if given any ResponseWriter that is not a RealResponseWriter.
      val responseWriter = writer as RealResponseWriter
      // Writes run in index order 0 to 9, the same order invoke reads them. Each property must
      // stay paired with the entry invoke uses for it.
      responseWriter.writeString(RESPONSE_FIELDS[0], __typename)
      // The id goes out as a raw String, and the CustomTypeField tells the writer to encode it as
      // CustomType.ID.
      responseWriter.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      // Each nested object is written through its own marshaller, which writes __typename first
      // and then the fragment's fields. The nested object therefore carries both.
      responseWriter.writeObject(RESPONSE_FIELDS[2],
          vehicle.marshaller())
      responseWriter.writeObject(RESPONSE_FIELDS[3],
          vendor.marshaller())
      // Both dates are handed over as LocalDateTime under the DATETIME custom type, so the writer,
      // not this class, picks their text form.
      responseWriter.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, pickUpDate)
      responseWriter.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, dropOffDate)
      // location is a plain String but is written as an IATACODE custom field, which matches the
      // way invoke reads entry 6 and casts it back to String.
      responseWriter.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, location)
      // A null confirmationNumber is passed straight through. Entry 7 is the only entry declared
      // optional, so this is the only place where null is allowed.
      responseWriter.writeString(RESPONSE_FIELDS[7], confirmationNumber)
      // Writing under entry 8 keeps the vehiclePrice response key, so invoke reads the price back
      // from the same key.
      responseWriter.writeObject(RESPONSE_FIELDS[8],
          vehiclePrice.marshaller())
      // Each element goes through PromotionsWriter, and an empty promotions list produces no
      // items.
      responseWriter.writeList(RESPONSE_FIELDS[9],
          promotions, PromotionsWriter)
    }
  }

  /**
   * Wraps the vehicle sub-object: the response object's __typename plus the Vehicle fragment
   * parsed from that same object.
   */
  data class Vehicle(
    val __typename: String = "Vehicle",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        val responseWriter = writer as RealResponseWriter
        responseWriter.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment is marshaled into this same writer, not a new object, so its fields sit
        // beside __typename inside one object.
        fragments.marshaller().marshal(responseWriter)
      }
    }

    override fun toString(): String =
        "Vehicle(__typename=$__typename, fragments=$fragments)"

    /**
     * The fragment type is fully qualified because, inside this nested class, the simple name
     * Vehicle would resolve to the nested class itself.
     */
    data class Fragments(
      val vehicle: com.jalvono.allegiant.fragment.Vehicle
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          (writer as RealResponseWriter).writeFragment(vehicle.marshaller())
        }
      }

      override fun toString(): String =
          "Fragments(vehicle=$vehicle)"

      companion object {
        /**
         * The only entry, used by invoke's readFragment call. The empty list means it carries no
         * conditions.
         */
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments = invoke(responseReader)
        }

        /**
         * Reads the fragment from the reader of the enclosing object and casts the result. A null
         * or differently typed result throws at the cast instead of producing a Fragments.
         */
        operator fun invoke(responseReader: ResponseReader): Fragments = Fragments(
          vehicle = responseReader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                com.jalvono.allegiant.fragment.Vehicle.invoke(reader)
          } as com.jalvono.allegiant.fragment.Vehicle
        )
      }
    }

    companion object {
      /**
       * Entry 0 supplies the __typename field to both invoke and the marshaller.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()))

      /**
       * Adapts invoke to the ResponseFieldMapper interface, for callers that take a mapper object
       * instead of a function.
       */
      fun Mapper(): ResponseFieldMapper<Vehicle> = object : ResponseFieldMapper<Vehicle> {
        override fun map(responseReader: ResponseReader): Vehicle = invoke(responseReader)
      }

      /**
       * Reads __typename before the fragment, and both come from the same reader and so from one
       * response object. A null __typename throws at the !! before the fragment is read.
       */
      operator fun invoke(responseReader: ResponseReader): Vehicle = Vehicle(
        __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Vehicle.Fragments.invoke(responseReader)
      )
    }
  }

  /**
   * Same shape as Vehicle, wrapping the VehicleVendor fragment. No nested class shares that name,
   * so it is referenced by its simple name.
   */
  data class Vendor(
    val __typename: String = "VehicleVendor",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        val responseWriter = writer as RealResponseWriter
        responseWriter.writeString(RESPONSE_FIELDS[0], __typename)
        // Like Vehicle, the vendor fragment's fields go into the same object as __typename.
        fragments.marshaller().marshal(responseWriter)
      }
    }

    override fun toString(): String =
        "Vendor(__typename=$__typename, fragments=$fragments)"

    data class Fragments(
      val vehicleVendor: VehicleVendor
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          (writer as RealResponseWriter).writeFragment(vehicleVendor.marshaller())
        }
      }

      override fun toString(): String =
          "Fragments(vehicleVendor=$vehicleVendor)"

      companion object {
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments = invoke(responseReader)
        }

        /**
         * A null or mismatched fragment result fails the VehicleVendor cast.
         */
        operator fun invoke(responseReader: ResponseReader): Fragments = Fragments(
          vehicleVendor = responseReader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                VehicleVendor.invoke(reader)
          } as VehicleVendor
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()))

      fun Mapper(): ResponseFieldMapper<Vendor> = object : ResponseFieldMapper<Vendor> {
        override fun map(responseReader: ResponseReader): Vendor = invoke(responseReader)
      }

      /**
       * Reads __typename first, then the VehicleVendor fragment from the same vendor object.
       */
      operator fun invoke(responseReader: ResponseReader): Vendor = Vendor(
        __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Vendor.Fragments.invoke(responseReader)
      )
    }
  }

  /**
   * Holds the object read under the price alias. Its fragment type is VehicleOrderItemPrice, so no
   * class is named after the alias.
   */
  data class VehiclePrice(
    val __typename: String = "VehicleOrderItemPrice",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        val responseWriter = writer as RealResponseWriter
        responseWriter.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(responseWriter)
      }
    }

    override fun toString(): String =
        "VehiclePrice(__typename=$__typename, fragments=$fragments)"

    data class Fragments(
      val vehicleOrderItemPrice: VehicleOrderItemPrice
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          (writer as RealResponseWriter).writeFragment(vehicleOrderItemPrice.marshaller())
        }
      }

      override fun toString(): String =
          "Fragments(vehicleOrderItemPrice=$vehicleOrderItemPrice)"

      companion object {
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments = invoke(responseReader)
        }

        /**
         * Reads the price fragment from the reader scoped to the price object, and fails the cast
         * if the result is null.
         */
        operator fun invoke(responseReader: ResponseReader): Fragments = Fragments(
          vehicleOrderItemPrice = responseReader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                VehicleOrderItemPrice.invoke(reader)
          } as VehicleOrderItemPrice
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()))

      fun Mapper(): ResponseFieldMapper<VehiclePrice> = object : ResponseFieldMapper<VehiclePrice> {
        override fun map(responseReader: ResponseReader): VehiclePrice = invoke(responseReader)
      }

      /**
       * Both values come from the single price object that the top-level invoke reads at entry 8.
       */
      operator fun invoke(responseReader: ResponseReader): VehiclePrice = VehiclePrice(
        __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
        fragments = VehiclePrice.Fragments.invoke(responseReader)
      )
    }
  }

  /**
   * One element of the promotions list. The top-level invoke builds one Promotion per list item.
   */
  data class Promotion(
    val __typename: String = "VehiclePromotion",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        val responseWriter = writer as RealResponseWriter
        responseWriter.writeString(RESPONSE_FIELDS[0], __typename)
        // The VehiclePromotion fragment's fields follow __typename inside the same list item
        // object.
        fragments.marshaller().marshal(responseWriter)
      }
    }

    override fun toString(): String =
        "Promotion(__typename=$__typename, fragments=$fragments)"

    data class Fragments(
      val vehiclePromotion: VehiclePromotion
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          (writer as RealResponseWriter).writeFragment(vehiclePromotion.marshaller())
        }
      }

      override fun toString(): String =
          "Fragments(vehiclePromotion=$vehiclePromotion)"

      companion object {
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments = invoke(responseReader)
        }

        operator fun invoke(responseReader: ResponseReader): Fragments = Fragments(
          vehiclePromotion = responseReader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                VehiclePromotion.invoke(reader)
          } as VehiclePromotion
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()))

      fun Mapper(): ResponseFieldMapper<Promotion> = object : ResponseFieldMapper<Promotion> {
        override fun map(responseReader: ResponseReader): Promotion = invoke(responseReader)
      }

      /**
       * Called once per list element, each time with a reader scoped to that element's object.
       */
      operator fun invoke(responseReader: ResponseReader): Promotion = Promotion(
        __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Promotion.Fragments.invoke(responseReader)
      )
    }
  }

  // Writes every promotion of the list as an object item.
  private object PromotionsWriter : Function2<List<Promotion>?, ListItemWriter, Unit> {
    /**
     * A null list writes no items. Otherwise items are written in list order, one object per
     * promotion, each through its own marshaller.
     */
    override fun invoke(promotions: List<Promotion>?, listItemWriter: ListItemWriter) {
      promotions?.forEach { promotion ->
        listItemWriter.writeObject(promotion.marshaller())
      }
    }
  }

  companion object {
    /**
     * GraphQL text of this fragment, which must agree with RESPONSE_FIELDS. Each nested selection
     * requests __typename and spreads one named fragment, matching the four nested classes and
     * their Fragments holders.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment VehicleOrderItem on VehicleOrderItem {\n  __typename\n  id\n  vehicle {\n    __typename\n    ...Vehicle\n  }\n  vendor {\n    __typename\n    ...VehicleVendor\n  }\n  pickUpDate\n  dropOffDate\n  location\n  confirmationNumber\n  vehiclePrice: price {\n    __typename\n    ...VehicleOrderItemPrice\n  }\n  promotions {\n    __typename\n    ...VehiclePromotion\n  }\n}"

    /**
     * Indices here are shared by marshal and invoke, so reordering an entry breaks both. Entry 8
     * has response name "vehiclePrice" but field name "price", matching the alias in
     * FRAGMENT_DEFINITION. Entries 1, 4, 5 and 6 carry a CustomType and are cast to CustomTypeField
     * wherever they are used.
     */
    private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forObject("vehicle", "vehicle", null, false, null),
        ResponseField.forObject("vendor", "vendor", null, false, null),
        ResponseField.forCustomType("pickUpDate", "pickUpDate", null, false, CustomType.DATETIME, null),
        ResponseField.forCustomType("dropOffDate", "dropOffDate", null, false, CustomType.DATETIME, null),
        ResponseField.forCustomType("location", "location", null, false, CustomType.IATACODE, null),
        ResponseField.forString("confirmationNumber", "confirmationNumber", null, true, null),
        ResponseField.forObject("vehiclePrice", "price", null, false, null),
        ResponseField.forList("promotions", "promotions", null, false, null))

    /**
     * Adapter that only forwards to invoke, for callers that need a ResponseFieldMapper.
     */
    fun Mapper(): ResponseFieldMapper<VehicleOrderItem> = object : ResponseFieldMapper<VehicleOrderItem> {
      // Each call delegates to invoke and holds no state between calls, so one mapper can be
      // reused across responses.
      override fun map(responseReader: ResponseReader): VehicleOrderItem = invoke(responseReader)
    }

    /**
     * Reads entries 0 to 9 in order. Each readObject lambda gets a reader scoped to the nested
     * object and calls that class's invoke. Every cast and !! turns a null or mismatched value
     * into an exception, so a missing required field makes the whole read fail rather than yield a
     * partial item. For example, a dropOffDate decoded to anything but LocalDateTime throws at its
     * cast. For promotions, a null list or any null element throws at the !!, while an empty list
     * yields an empty promotions list.
     */
    operator fun invoke(responseReader: ResponseReader): VehicleOrderItem = VehicleOrderItem(
      __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
      id = responseReader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField) as String,
      vehicle = responseReader.readObject(RESPONSE_FIELDS[2]) { reader ->
          Vehicle.invoke(reader)
      } as Vehicle,
      vendor = responseReader.readObject(RESPONSE_FIELDS[3]) { reader ->
          Vendor.invoke(reader)
      } as Vendor,
      pickUpDate =
          responseReader.readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField) as LocalDateTime,
      dropOffDate =
          responseReader.readCustomType<Any>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField) as LocalDateTime,
      location = responseReader.readCustomType<Any>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField) as String,
      confirmationNumber =
          responseReader.readString(RESPONSE_FIELDS[7]),
      vehiclePrice = responseReader.readObject(RESPONSE_FIELDS[8]) { reader ->
          VehiclePrice.invoke(reader)
      } as VehiclePrice,
      promotions = responseReader.readList(RESPONSE_FIELDS[9]) { reader ->
          reader.readObject { reader ->
              Promotion.invoke(reader)
          }
      }!!.map { it!! }
    )
  }
}
