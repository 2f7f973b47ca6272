package com.jalvono.allegiant.fragment

import a.a_2
import c3.C_2
import c3.D_2
import c3.F_2
import com.jalvono.allegiant.type.CustomType
import e3.k_2
import e3.l_2
import e3.n_2
import e3.o_2
import e3.p_2
import f8.c_2
import md.e_2

/**
 * One property per field selected in FRAGMENT_DEFINITION. __typename defaults to the type name but
 * is always overwritten by the value read in invoke.
 */
data class VehicleOrderItem(
  val __typename: String = "VehicleOrderItem",
  val id: String,
  val vehicle: Vehicle,
  val vendor: Vendor,
  val pickUpDate: e_2,
  val dropOffDate: e_2,
  val location: String,
  val confirmationNumber: String?,
  val vehiclePrice: VehiclePrice,
  val promotions: List<Promotion>
) {
  /**
   * Writes fields in the same index order invoke reads them. The three non-null nested objects and
   * the promotions list are written through their own marshallers.
   */
  fun marshaller(): l_2 = object : l_2 {
    override fun marshal(writer: p_2) {
      // Throws ClassCastException if given any p_2 that is not a c_2.
      val responseWriter = writer as c_2
      responseWriter.e0(RESPONSE_FIELDS[0], __typename)
      responseWriter.Y(RESPONSE_FIELDS[1] as C_2, id)
      responseWriter.h0(RESPONSE_FIELDS[2],
          vehicle.marshaller())
      responseWriter.h0(RESPONSE_FIELDS[3],
          vendor.marshaller())
      responseWriter.Y(RESPONSE_FIELDS[4] as C_2, pickUpDate)
      responseWriter.Y(RESPONSE_FIELDS[5] as C_2, dropOffDate)
      responseWriter.Y(RESPONSE_FIELDS[6] as C_2, location)
      responseWriter.e0(RESPONSE_FIELDS[7], confirmationNumber)
      responseWriter.h0(RESPONSE_FIELDS[8],
          vehiclePrice.marshaller())
      // PromotionsWriter writes each element as one list item, in list order.
      responseWriter.d0(RESPONSE_FIELDS[9],
          promotions, PromotionsWriter)
    }
  }

  /**
   * Wrapper for the vehicle selection: __typename plus the Vehicle fragment spread.
   */
  data class Vehicle(
    val __typename: String = "Vehicle",
    val fragments: Fragments
  ) {
    fun marshaller(): l_2 = object : l_2 {
      override fun marshal(writer: p_2) {
        val responseWriter = writer as c_2
        responseWriter.e0(RESPONSE_FIELDS[0], __typename)
        // Fragment fields go to the same writer right after __typename, so they land in this
        // object rather than in a nested one.
        fragments.marshaller().marshal(responseWriter)
      }
    }

    override fun toString(): String =
        "Vehicle(__typename=$__typename, fragments=$fragments)"

    /**
     * The fully qualified type is needed because this nested class is also named Vehicle.
     */
    data class Fragments(
      val vehicle: com.jalvono.allegiant.fragment.Vehicle
    ) {
      fun marshaller(): l_2 = object : l_2 {
        override fun marshal(writer: p_2) {
          (writer as c_2).a0(vehicle.marshaller())
        }
      }

      override fun toString(): String =
          "Fragments(vehicle=$vehicle)"

      companion object {
        private val RESPONSE_FIELDS = arrayOf(F_2(D_2.FRAGMENT, "__typename", "__typename",
            emptyMap(), false, emptyList()))

        fun Mapper(): k_2<Fragments> = object : k_2<Fragments> {
          override fun map(responseReader: n_2): Fragments = invoke(responseReader)
        }

        /**
         * The spread fragment is read from the same reader as the enclosing object. A null result
         * fails the cast and throws.
         */
        operator fun invoke(responseReader: n_2): Fragments = Fragments(
          vehicle = responseReader.h(RESPONSE_FIELDS[0]) { reader ->
                com.jalvono.allegiant.fragment.Vehicle.invoke(reader)
          } as com.jalvono.allegiant.fragment.Vehicle
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          F_2(D_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
          F_2(D_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()))

      fun Mapper(): k_2<Vehicle> = object : k_2<Vehicle> {
        override fun map(responseReader: n_2): Vehicle = invoke(responseReader)
      }

      /**
       * __typename and the fragment data both come from this one reader. Fragments.invoke reads
       * the spread fields itself.
       */
      operator fun invoke(responseReader: n_2): Vehicle = Vehicle(
        __typename = responseReader.a(RESPONSE_FIELDS[0])!!,
        fragments = Vehicle.Fragments.invoke(responseReader)
      )
    }
  }

  /**
   * Wrapper for the vendor selection: __typename plus the VehicleVendor fragment spread.
   */
  data class Vendor(
    val __typename: String = "VehicleVendor",
    val fragments: Fragments
  ) {
    fun marshaller(): l_2 = object : l_2 {
      override fun marshal(writer: p_2) {
        val responseWriter = writer as c_2
        responseWriter.e0(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(responseWriter)
      }
    }

    override fun toString(): String =
        "Vendor(__typename=$__typename, fragments=$fragments)"

    data class Fragments(
      val vehicleVendor: VehicleVendor
    ) {
      fun marshaller(): l_2 = object : l_2 {
        override fun marshal(writer: p_2) {
          (writer as c_2).a0(vehicleVendor.marshaller())
        }
      }

      override fun toString(): String =
          "Fragments(vehicleVendor=$vehicleVendor)"

      companion object {
        private val RESPONSE_FIELDS = arrayOf(F_2(D_2.FRAGMENT, "__typename", "__typename",
            emptyMap(), false, emptyList()))

        fun Mapper(): k_2<Fragments> = object : k_2<Fragments> {
          override fun map(responseReader: n_2): Fragments = invoke(responseReader)
        }

        operator fun invoke(responseReader: n_2): Fragments = Fragments(
          vehicleVendor = responseReader.h(RESPONSE_FIELDS[0]) { reader ->
                VehicleVendor.invoke(reader)
          } as VehicleVendor
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          F_2(D_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
          F_2(D_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()))

      fun Mapper(): k_2<Vendor> = object : k_2<Vendor> {
        override fun map(responseReader: n_2): Vendor = invoke(responseReader)
      }

      operator fun invoke(responseReader: n_2): Vendor = Vendor(
        __typename = responseReader.a(RESPONSE_FIELDS[0])!!,
        fragments = Vendor.Fragments.invoke(responseReader)
      )
    }
  }

  /**
   * Wrapper for the aliased price selection, which holds the VehicleOrderItemPrice fragment.
   */
  data class VehiclePrice(
    val __typename: String = "VehicleOrderItemPrice",
    val fragments: Fragments
  ) {
    fun marshaller(): l_2 = object : l_2 {
      override fun marshal(writer: p_2) {
        val responseWriter = writer as c_2
        responseWriter.e0(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(responseWriter)
      }
    }

    override fun toString(): String =
        "VehiclePrice(__typename=$__typename, fragments=$fragments)"

    data class Fragments(
      val vehicleOrderItemPrice: VehicleOrderItemPrice
    ) {
      fun marshaller(): l_2 = object : l_2 {
        override fun marshal(writer: p_2) {
          (writer as c_2).a0(vehicleOrderItemPrice.marshaller())
        }
      }

      override fun toString(): String =
          "Fragments(vehicleOrderItemPrice=$vehicleOrderItemPrice)"

      companion object {
        private val RESPONSE_FIELDS = arrayOf(F_2(D_2.FRAGMENT, "__typename", "__typename",
            emptyMap(), false, emptyList()))

        fun Mapper(): k_2<Fragments> = object : k_2<Fragments> {
          override fun map(responseReader: n_2): Fragments = invoke(responseReader)
        }

        operator fun invoke(responseReader: n_2): Fragments = Fragments(
          vehicleOrderItemPrice = responseReader.h(RESPONSE_FIELDS[0]) { reader ->
                VehicleOrderItemPrice.invoke(reader)
          } as VehicleOrderItemPrice
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          F_2(D_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
          F_2(D_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()))

      fun Mapper(): k_2<VehiclePrice> = object : k_2<VehiclePrice> {
        override fun map(responseReader: n_2): VehiclePrice = invoke(responseReader)
      }

      operator fun invoke(responseReader: n_2): VehiclePrice = VehiclePrice(
        __typename = responseReader.a(RESPONSE_FIELDS[0])!!,
        fragments = VehiclePrice.Fragments.invoke(responseReader)
      )
    }
  }

  /**
   * One element of promotions: __typename plus the VehiclePromotion fragment.
   */
  data class Promotion(
    val __typename: String = "VehiclePromotion",
    val fragments: Fragments
  ) {
    fun marshaller(): l_2 = object : l_2 {
      override fun marshal(writer: p_2) {
        val responseWriter = writer as c_2
        responseWriter.e0(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(responseWriter)
      }
    }

    override fun toString(): String =
        "Promotion(__typename=$__typename, fragments=$fragments)"

    data class Fragments(
      val vehiclePromotion: VehiclePromotion
    ) {
      fun marshaller(): l_2 = object : l_2 {
        override fun marshal(writer: p_2) {
          (writer as c_2).a0(vehiclePromotion.marshaller())
        }
      }

      override fun toString(): String =
          "Fragments(vehiclePromotion=$vehiclePromotion)"

      companion object {
        private val RESPONSE_FIELDS = arrayOf(F_2(D_2.FRAGMENT, "__typename", "__typename",
            emptyMap(), false, emptyList()))

        fun Mapper(): k_2<Fragments> = object : k_2<Fragments> {
          override fun map(responseReader: n_2): Fragments = invoke(responseReader)
        }

        operator fun invoke(responseReader: n_2): Fragments = Fragments(
          vehiclePromotion = responseReader.h(RESPONSE_FIELDS[0]) { reader ->
                VehiclePromotion.invoke(reader)
          } as VehiclePromotion
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          F_2(D_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
          F_2(D_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()))

      fun Mapper(): k_2<Promotion> = object : k_2<Promotion> {
        override fun map(responseReader: n_2): Promotion = invoke(responseReader)
      }

      operator fun invoke(responseReader: n_2): Promotion = Promotion(
        __typename = responseReader.a(RESPONSE_FIELDS[0])!!,
        fragments = Promotion.Fragments.invoke(responseReader)
      )
    }
  }

  // Writes every promotion of the list as an object item.
  private object PromotionsWriter : Function2<List<Promotion>?, o_2, Unit> {
    /**
     * A null list writes no items and does not throw.
     */
    override fun invoke(promotions: List<Promotion>?, listItemWriter: o_2) {
      promotions?.forEach { promotion ->
        (listItemWriter as s3.c_2).b(promotion.marshaller())
      }
    }
  }

  companion object {
    /**
     * Selection text sent with queries. Every field and alias here must have a matching
     * RESPONSE_FIELDS entry, and the other way round.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment VehicleOrderItem on VehicleOrderItem {\n  __typename\n  id\n  vehicle {\n    __typename\n    ...Vehicle\n  }\n  vendor {\n    __typename\n    ...VehicleVendor\n  }\n  pickUpDate\n  dropOffDate\n  location\n  confirmationNumber\n  vehiclePrice: price {\n    __typename\n    ...VehicleOrderItemPrice\n  }\n  promotions {\n    __typename\n    ...VehiclePromotion\n  }\n}"

    /**
     * Indices here are shared by marshal and invoke, so reordering an entry breaks both. Entry 8
     * has response name "vehiclePrice" but field name "price", matching the alias in
     * FRAGMENT_DEFINITION. Entries 1, 4, 5 and 6 carry a CustomType and are cast to C_2 wherever
     * they are used.
     */
    private val RESPONSE_FIELDS = arrayOf(
        a_2.A("__typename", "__typename", false),
        a_2.t("id", "id", false, CustomType.ID),
        a_2.z("vehicle", "vehicle", null, false, null),
        a_2.z("vendor", "vendor", null, false, null),
        a_2.t("pickUpDate", "pickUpDate", false, CustomType.DATETIME),
        a_2.t("dropOffDate", "dropOffDate", false, CustomType.DATETIME),
        a_2.t("location", "location", false, CustomType.IATACODE),
        a_2.A("confirmationNumber", "confirmationNumber", true),
        a_2.z("vehiclePrice", "price", null, false, null),
        a_2.y("promotions", "promotions", null, false, null))

    /**
     * Adapter that only forwards to invoke, for callers that need a k_2.
     */
    fun Mapper(): k_2<VehicleOrderItem> = object : k_2<VehicleOrderItem> {
      override fun map(responseReader: n_2): VehicleOrderItem = invoke(responseReader)
    }

    /**
     * Reads fields in RESPONSE_FIELDS order. Each non-null field fails with an exception when
     * absent: the !! on __typename, and the casts on the others, since a null cast to a non-null
     * type throws. Only confirmationNumber may come back null.
     */
    operator fun invoke(responseReader: n_2): VehicleOrderItem = VehicleOrderItem(
      __typename = responseReader.a(RESPONSE_FIELDS[0])!!,
      id = responseReader.g(RESPONSE_FIELDS[1] as C_2) as String,
      vehicle = responseReader.e(RESPONSE_FIELDS[2]) { reader ->
          Vehicle.invoke(reader)
      } as Vehicle,
      vendor = responseReader.e(RESPONSE_FIELDS[3]) { reader ->
          Vendor.invoke(reader)
      } as Vendor,
      pickUpDate =
          responseReader.g(RESPONSE_FIELDS[4] as C_2) as e_2,
      dropOffDate =
          responseReader.g(RESPONSE_FIELDS[5] as C_2) as e_2,
      location = responseReader.g(RESPONSE_FIELDS[6] as C_2) as String,
      confirmationNumber =
          responseReader.a(RESPONSE_FIELDS[7]),
      vehiclePrice = responseReader.e(RESPONSE_FIELDS[8]) { reader ->
          VehiclePrice.invoke(reader)
      } as VehiclePrice,
      promotions = responseReader.f(RESPONSE_FIELDS[9]) { reader ->
          reader.c { reader ->
              Promotion.invoke(reader)
          }
      }!!.map { it!! }
    )
  }
}
