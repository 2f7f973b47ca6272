/*
 * Reads one order out of a GraphQL response into immutable Kotlin values and can write it back
 * out, using the query text kept in FRAGMENT_DEFINITION. Reading starts at the companion's
 * invoke(reader). It walks RESPONSE_FIELDS in index order and hands each nested object or list
 * element to the matching nested class's own invoke. Writing goes through marshaller(), which uses
 * the same indices. Most nested classes carry only __typename plus a Fragments holder that
 * delegates to a separate fragment class in this package. The RESPONSE_FIELDS entries, the
 * constructor parameter order and the marshaller calls must stay aligned, because each is
 * addressed by position alone.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.OrderStatusType
import org.threeten.bp.LocalDateTime
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ResponseField.BooleanCondition
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.ResponseField.TypeNameCondition

data class FindOrder(
  val __typename: String = "Order",
  val status: OrderStatusType,
  val orderNumber: String,
  val customer: Customer?,
  val loyaltyCustomer: LoyaltyCustomer?,
  val travelers: List<Traveler>,
  val bookingDate: LocalDateTime?,
  val confirmationNumber: String?,
  val payments: List<Payment>?,
  val items: List<Item>,
  val price: Price,
  val qualifyingBundledAncillaries: QualifyingBundledAncillaries?,
  val ancillaryShop: List<AncillaryShop>?,
  val loyalty: Loyalty?,
  val quotedPrices: List<QuotedPrice?>?,
  val orderFees: List<OrderFee?>?,
  val hasHotelOrVehicleOrder: Boolean,
  val refundPolicy: RefundPolicy?
) {

  /**
   * Returns a marshaller that writes each property under its RESPONSE_FIELDS entry, in the same
   * order invoke reads them. A null nullable property is handed to the writer as null, not
   * skipped.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The enum goes out as its rawValue string, the reverse of the OrderStatusType.safeValueOf
    // call in invoke.
    writer.writeString(RESPONSE_FIELDS[1], status.rawValue)
    // The cast holds because index 2 is built with forCustomType for CustomType.ID; the String
    // value is passed through the custom-type path.
    writer.writeCustom(RESPONSE_FIELDS[2] as CustomTypeField, orderNumber)
    // A missing customer gives a null marshaller here, so the field is written as null.
    writer.writeObject(RESPONSE_FIELDS[3], customer?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[4], loyaltyCustomer?.marshaller())
    // Each traveler writes its own object. The value?. guard matters only for the nullable lists
    // that use this same shape further down.
    writer.writeList(RESPONSE_FIELDS[5], travelers) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
    // bookingDate belongs to the DATETIME custom type and is held as LocalDateTime. Turning it
    // into its wire form depends on the adapter registered for that custom type.
    writer.writeCustom(RESPONSE_FIELDS[6] as CustomTypeField, bookingDate)
    writer.writeString(RESPONSE_FIELDS[7], confirmationNumber)
    // When payments is null, the whole list is written as null. When it is present, each payment
    // writes itself through its nested marshaller.
    writer.writeList(RESPONSE_FIELDS[8], payments) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
    // items is non-null, so the list is always written; an empty list is written as empty.
    writer.writeList(RESPONSE_FIELDS[9], items) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
    // price is non-null, so its marshaller is called directly without a null check.
    writer.writeObject(RESPONSE_FIELDS[10], price.marshaller())
    // Null when the qualifyingBundledAncillaries variable excluded the field, or when the response
    // had no value for it.
    writer.writeObject(RESPONSE_FIELDS[11], qualifyingBundledAncillaries?.marshaller())
    // Each element delegates to AncillaryShop.marshaller, which writes only the concrete variant
    // that is present.
    writer.writeList(RESPONSE_FIELDS[12], ancillaryShop) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
    // loyalty is null whenever includeLoyalty was false at read time.
    writer.writeObject(RESPONSE_FIELDS[13], loyalty?.marshaller())
    // Elements of quotedPrices may themselves be null. it?.marshaller() passes null for such a
    // slot instead of dropping it, so the list keeps its length and positions.
    writer.writeList(RESPONSE_FIELDS[14], quotedPrices) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
    // Same null-element handling as quotedPrices, since orderFees is also typed List<OrderFee?>?.
    writer.writeList(RESPONSE_FIELDS[15], orderFees) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
    // A plain Boolean, written without conversion.
    writer.writeBoolean(RESPONSE_FIELDS[16], hasHotelOrVehicleOrder)
    writer.writeObject(RESPONSE_FIELDS[17], refundPolicy?.marshaller())
  }

  companion object {
    val FRAGMENT_DEFINITION: String =
      "fragment FindOrder on Order {\n  __typename\n  status\n  orderNumber\n  customer {\n    __typename\n    ...OrderCustomerForFindOrder\n  }\n  loyaltyCustomer {\n    __typename\n    ...OrderCustomerLoyalty\n  }\n  travelers {\n    __typename\n    ...Traveler\n  }\n  bookingDate\n  confirmationNumber\n  payments {\n    __typename\n    ...OrderPayment\n  }\n  items {\n    __typename\n    ...OrderItemForFindOrder\n  }\n  price {\n    __typename\n    ...OrderPrice\n  }\n  qualifyingBundledAncillaries @include(if: \$qualifyingBundledAncillaries) {\n    __typename\n    ...FlightBundleAncillariesOffer\n  }\n  ancillaryShop @include(if: \$includeAncillaryShop) {\n    __typename\n    ... on AncillaryShopItem {\n      ...AncillaryShopItem\n    }\n    ... on TripflexAncillaryShopItem {\n      ...AncillaryShopItemTripFlex\n    }\n  }\n  loyalty @include(if: \$includeLoyalty) {\n    __typename\n    rewardPoints\n    bonusAndRewardPoints\n  }\n  quotedPrices @include(if: \$quotedPrices) {\n    __typename\n    ...QuotedPrice\n  }\n  orderFees {\n    __typename\n    ...OrderFee\n  }\n  hasHotelOrVehicleOrder\n  refundPolicy {\n    __typename\n    ...RefundPolicy\n  }\n}"

    private val RESPONSE_FIELDS: Array<ResponseField> =
            arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forEnum("status", "status", null, false, null),
                    ResponseField.forCustomType("orderNumber", "orderNumber", null, false, CustomType.ID, null),
                    ResponseField.forObject("customer", "customer", null, true, null),
                    ResponseField.forObject("loyaltyCustomer", "loyaltyCustomer", null, true, null),
                    ResponseField.forList("travelers", "travelers", null, false, null),
                    ResponseField.forCustomType("bookingDate", "bookingDate", null, true, CustomType.DATETIME, null),
                    ResponseField.forString("confirmationNumber", "confirmationNumber", null, true, null),
                    ResponseField.forList("payments", "payments", null, true, null),
                    ResponseField.forList("items", "items", null, false, null),
                    ResponseField.forObject("price", "price", null, false, null),
                    ResponseField.forObject(
                            "qualifyingBundledAncillaries",
                            "qualifyingBundledAncillaries",
                            null,
                            true,
                            listOf(ResponseField.Condition.booleanCondition("qualifyingBundledAncillaries", false))),
                    ResponseField.forList(
                            "ancillaryShop",
                            "ancillaryShop",
                            null,
                            true,
                            listOf(ResponseField.Condition.booleanCondition("includeAncillaryShop", false))),
                    ResponseField.forObject(
                            "loyalty",
                            "loyalty",
                            null,
                            true,
                            listOf(ResponseField.Condition.booleanCondition("includeLoyalty", false))),
                    ResponseField.forList(
                            "quotedPrices",
                            "quotedPrices",
                            null,
                            true,
                            listOf(ResponseField.Condition.booleanCondition("quotedPrices", false))),
                    ResponseField.forList("orderFees", "orderFees", null, true, null),
                    ResponseField.forBoolean("hasHotelOrVehicleOrder", "hasHotelOrVehicleOrder", null, false, null),
                    ResponseField.forObject("refundPolicy", "refundPolicy", null, true, null))

    /**
     * Builds a FindOrder by reading the entries in index order and passing the results
     * positionally, so reordering either side breaks the mapping. Required fields are unwrapped
     * with !!, which throws a NullPointerException when they are absent. The status string is
     * converted by OrderStatusType.safeValueOf.
     */
    operator fun invoke(reader: ResponseReader): FindOrder =
            FindOrder(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    OrderStatusType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!),
                    reader.readCustomType<String>(RESPONSE_FIELDS[2] as CustomTypeField)!!,
                    reader.readObject<Customer>(RESPONSE_FIELDS[3]) { reader -> Customer(reader) },
                    reader.readObject<LoyaltyCustomer>(RESPONSE_FIELDS[4]) { reader ->
                      LoyaltyCustomer(reader)
                    },
                    reader.readList<Traveler>(RESPONSE_FIELDS[5]) {
                      // Each element is read as an object and built by Traveler.invoke. The
                      // following map { it!! } rejects any null element, so both the list and its
                      // entries end up non-null.
                      it.readObject<Traveler> { reader -> Traveler(reader) }
                    }!!.map { it!! },
                    reader.readCustomType<LocalDateTime>(RESPONSE_FIELDS[6] as CustomTypeField),
                    reader.readString(RESPONSE_FIELDS[7]),
                    reader.readList<Payment>(RESPONSE_FIELDS[8]) {
                      // When payments is absent, ?.map leaves the whole list null. A list that is
                      // present must not contain null elements, or the !! throws.
                      it.readObject<Payment> { reader -> Payment(reader) }
                    }?.map { it!! },
                    reader.readList<Item>(RESPONSE_FIELDS[9]) {
                      // items needs both a non-null list and non-null elements; a missing list or
                      // a null entry throws.
                      it.readObject<Item> { reader -> Item(reader) }
                    }!!.map { it!! },
                    reader.readObject<Price>(RESPONSE_FIELDS[10]) { reader -> Price(reader) }!!,
                    reader.readObject<QualifyingBundledAncillaries>(RESPONSE_FIELDS[11]) { reader ->
                      QualifyingBundledAncillaries(reader)
                    },
                    reader.readList<AncillaryShop>(RESPONSE_FIELDS[12]) {
                      // AncillaryShop.invoke resolves each element's concrete variant from its
                      // __typename. The list stays null when includeAncillaryShop was false.
                      it.readObject<AncillaryShop> { reader -> AncillaryShop(reader) }
                    }?.map { it!! },
                    reader.readObject<Loyalty>(RESPONSE_FIELDS[13]) { reader -> Loyalty(reader) },
                    reader.readList<QuotedPrice>(RESPONSE_FIELDS[14]) {
                      // Unlike travelers or payments, no map is applied here, so null elements
                      // stay in place, as List<QuotedPrice?> allows.
                      it.readObject<QuotedPrice> { reader -> QuotedPrice(reader) }
                    },
                    reader.readList<OrderFee>(RESPONSE_FIELDS[15]) {
                      // orderFees is optional at index 15 and keeps null elements the same way as
                      // quotedPrices.
                      it.readObject<OrderFee> { reader -> OrderFee(reader) }
                    },
                    reader.readBoolean(RESPONSE_FIELDS[16])!!,
                    reader.readObject<RefundPolicy>(RESPONSE_FIELDS[17]) { reader -> RefundPolicy(reader) })

    /**
     * Wraps invoke for callers that expect a ResponseFieldMapper; it only forwards the reader.
     */
    fun Mapper(): ResponseFieldMapper<FindOrder> = ResponseFieldMapper.invoke { FindOrder(it) }
  }

  /**
   * Wraps one travelers entry. The full fields live in the package-level Traveler fragment, which
   * is a different class from this nested one despite the shared name, so the code below refers to
   * it by its qualified name.
   */
  data class Traveler(
    val __typename: String = "Traveler",
    val fragments: Fragments
  ) {

    /**
     * Writes __typename first. The fragment then writes its own fields into the same writer, so
     * they sit at the same object level instead of under a nested key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> =
              arrayOf(
                      ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
                      ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
              )

      /**
       * Reads __typename, then hands the same reader to Fragments.invoke, so the fragment is built
       * from this same object's fields.
       */
      operator fun invoke(reader: ResponseReader): Traveler =
              Traveler(
                      reader.readString(RESPONSE_FIELDS[0])!!,
                      Fragments(reader))

      fun Mapper(): ResponseFieldMapper<Traveler> = ResponseFieldMapper.invoke { Traveler(it) }
    }

    /**
     * Holds the package-level Traveler fragment for one traveler; the value is non-null.
     */
    data class Fragments(
      val traveler: com.jalvono.allegiant.fragment.Traveler
    ) {

      /**
       * writeFragment merges the fragment's fields into the current object rather than creating a
       * child object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(traveler.marshaller())
      }

      companion object {
        /**
         * The empty condition list attaches no type condition, so reading the fragment does not
         * depend on the value of __typename.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                        ResponseField.forFragment("__typename", "__typename", listOf())
                )

        /**
         * The !! makes a missing fragment throw, so a Traveler wrapper never exists without its
         * fragment data.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                reader.readFragment<com.jalvono.allegiant.fragment.Traveler>(
                        RESPONSE_FIELDS[0]) { reader ->
                  com.jalvono.allegiant.fragment.Traveler(reader)
                }!!)

        /**
         * Forwards to invoke, like the other Mapper functions in this document.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }
  }

  /**
   * Wraps the order's customer. The customer is nullable in FindOrder, but once present it
   * requires its OrderCustomerForFindOrder fragment through the !! in Fragments.invoke.
   */
  data class Customer(
    val __typename: String = "OrderCustomer",
    val fragments: Fragments
  ) {

    /**
     * The customer fragment's fields are written beside __typename, mirroring how invoke reads
     * them from one object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> =
              arrayOf(
                      ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
                      ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
              )

      /**
       * Reading order matters: __typename comes first, then the same reader serves
       * Fragments.invoke.
       */
      operator fun invoke(reader: ResponseReader): Customer =
              Customer(
                      reader.readString(RESPONSE_FIELDS[0])!!,
                      Fragments(reader))

      fun Mapper(): ResponseFieldMapper<Customer> = ResponseFieldMapper.invoke { Customer(it) }
    }

    /**
     * Holds the OrderCustomerForFindOrder fragment data for the customer.
     */
    data class Fragments(
      val orderCustomerForFindOrder: OrderCustomerForFindOrder
    ) {

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(orderCustomerForFindOrder.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                        ResponseField.forFragment("__typename", "__typename", listOf())
                )

        /**
         * Throws when the fragment cannot be read, and has no type condition to filter on
         * __typename.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                reader.readFragment<OrderCustomerForFindOrder>(
                        RESPONSE_FIELDS[0]) { reader ->
                  OrderCustomerForFindOrder(reader)
                }!!)

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }
  }

  /**
   * Wraps loyaltyCustomer. This one is tied to the OrderCustomerLoyalty spread and defaults
   * __typename to LoyaltyCustomer, not OrderCustomer.
   */
  data class LoyaltyCustomer(
    val __typename: String = "LoyaltyCustomer",
    val fragments: Fragments
  ) {

    /**
     * Writes __typename, then the OrderCustomerLoyalty fields, into the same object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> =
              arrayOf(
                      ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
                      ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
              )

      /**
       * Because loyaltyCustomer is optional, the parent calls this only when the field has an
       * object; a null field yields a null LoyaltyCustomer.
       */
      operator fun invoke(reader: ResponseReader): LoyaltyCustomer =
              LoyaltyCustomer(
                      reader.readString(RESPONSE_FIELDS[0])!!,
                      Fragments(reader))

      fun Mapper(): ResponseFieldMapper<LoyaltyCustomer> =
              ResponseFieldMapper.invoke { LoyaltyCustomer(it) }
    }

    /**
     * Holds the required OrderCustomerLoyalty fragment.
     */
    data class Fragments(
      val orderCustomerLoyalty: OrderCustomerLoyalty
    ) {

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(orderCustomerLoyalty.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                        ResponseField.forFragment("__typename", "__typename", listOf())
                )

        /**
         * The !! turns a missing OrderCustomerLoyalty fragment into a NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                reader.readFragment<OrderCustomerLoyalty>(
                        RESPONSE_FIELDS[0]) { reader ->
                  OrderCustomerLoyalty(reader)
                }!!)

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }
  }

  /**
   * Wraps one payments element and delegates its fields to the OrderPayment fragment. Instances
   * exist only inside a non-null payments list.
   */
  data class Payment(
    val __typename: String = "OrderPayment",
    val fragments: Fragments
  ) {

    /**
     * Produces the output consumed by writeList in FindOrder.marshaller, one call per payment.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> =
              arrayOf(
                      ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
                      ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
              )

      /**
       * Runs once per list element, called from the readObject lambda in FindOrder.invoke.
       */
      operator fun invoke(reader: ResponseReader): Payment =
              Payment(
                      reader.readString(RESPONSE_FIELDS[0])!!,
                      Fragments(reader))

      fun Mapper(): ResponseFieldMapper<Payment> = ResponseFieldMapper.invoke { Payment(it) }
    }

    /**
     * Holds the OrderPayment fragment; it must be present.
     */
    data class Fragments(
      val orderPayment: OrderPayment
    ) {

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(orderPayment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                        ResponseField.forFragment("__typename", "__typename", listOf())
                )

        /**
         * Reads OrderPayment from the same object and throws if it is missing.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                reader.readFragment<OrderPayment>(
                        RESPONSE_FIELDS[0]) { reader ->
                  OrderPayment(reader)
                }!!)

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }
  }

  /**
   * Wraps one items element, backed by the OrderItemForFindOrder fragment. The items list and each
   * of its entries are required by the parent.
   */
  data class Item(
    val __typename: String = "OrderItem",
    val fragments: Fragments
  ) {

    /**
     * Writes the item's __typename, then the OrderItemForFindOrder fields into the same object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> =
              arrayOf(
                      ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
                      ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
              )

      /**
       * Invoked per element of the required items list; a null element is rejected afterwards by
       * map { it!! } in the parent.
       */
      operator fun invoke(reader: ResponseReader): Item =
              Item(
                      reader.readString(RESPONSE_FIELDS[0])!!,
                      Fragments(reader))

      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper.invoke { Item(it) }
    }

    /**
     * Holds the OrderItemForFindOrder fragment for one item.
     */
    data class Fragments(
      val orderItemForFindOrder: OrderItemForFindOrder
    ) {

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(orderItemForFindOrder.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                        ResponseField.forFragment("__typename", "__typename", listOf())
                )

        /**
         * A missing OrderItemForFindOrder throws here, before the parent's null checks run.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                reader.readFragment<OrderItemForFindOrder>(
                        RESPONSE_FIELDS[0]) { reader ->
                  OrderItemForFindOrder(reader)
                }!!)

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }
  }

  /**
   * Wraps the order price, delegating to the OrderPrice fragment. Both the price field and this
   * fragment are unwrapped with !!, so a readable FindOrder always carries an OrderPrice.
   */
  data class Price(
    val __typename: String = "OrderPrice",
    val fragments: Fragments
  ) {

    /**
     * Called by FindOrder.marshaller without a null check, because price is non-null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> =
              arrayOf(
                      ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
                      ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
              )

      /**
       * Reads __typename, then builds the OrderPrice fragment from the same object.
       */
      operator fun invoke(reader: ResponseReader): Price =
              Price(
                      reader.readString(RESPONSE_FIELDS[0])!!,
                      Fragments(reader))

      fun Mapper(): ResponseFieldMapper<Price> = ResponseFieldMapper.invoke { Price(it) }
    }

    /**
     * Holds the required OrderPrice fragment.
     */
    data class Fragments(
      val orderPrice: OrderPrice
    ) {

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(orderPrice.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                        ResponseField.forFragment("__typename", "__typename", listOf())
                )

        /**
         * A missing OrderPrice fragment throws a NullPointerException here.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                reader.readFragment<OrderPrice>(
                        RESPONSE_FIELDS[0]) { reader ->
                  OrderPrice(reader)
                }!!)

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }
  }

  /**
   * Wraps the bundle offer, backed by the FlightBundleAncillariesOffer fragment. It is reached
   * only when the qualifyingBundledAncillaries variable is true and the response has a value.
   */
  data class QualifyingBundledAncillaries(
    val __typename: String = "FlightBundleAncillariesOffer",
    val fragments: Fragments
  ) {

    /**
     * Writes __typename, then the offer fragment's fields into the same object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> =
              arrayOf(
                      ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
                      ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
              )

      /**
       * Runs only for a non-null object under index 11 of the parent's fields.
       */
      operator fun invoke(reader: ResponseReader): QualifyingBundledAncillaries =
              QualifyingBundledAncillaries(
                      reader.readString(RESPONSE_FIELDS[0])!!,
                      Fragments(reader))

      fun Mapper(): ResponseFieldMapper<QualifyingBundledAncillaries> =
              ResponseFieldMapper.invoke { QualifyingBundledAncillaries(it) }
    }

    /**
     * Holds the FlightBundleAncillariesOffer fragment; it is non-null.
     */
    data class Fragments(
      val flightBundleAncillariesOffer: FlightBundleAncillariesOffer
    ) {

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(flightBundleAncillariesOffer.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                        ResponseField.forFragment("__typename", "__typename", listOf())
                )

        /**
         * Throws if the FlightBundleAncillariesOffer fragment is missing.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                reader.readFragment<FlightBundleAncillariesOffer>(
                        RESPONSE_FIELDS[0]) { reader ->
                  FlightBundleAncillariesOffer(reader)
                }!!)

        fun Mapper(): ResponseFieldMapper<Fragments> =
                ResponseFieldMapper.invoke { Fragments(it) }
      }
    }
  }

  /**
   * One ancillaryShop element of an interface type. Each as* property is filled only when
   * __typename matches its type condition. For example, __typename AncillaryShopItem sets
   * asAncillaryShopItem and leaves asTripflexAncillaryShopItem null, and a typename matching
   * neither leaves both null.
   */
  data class AncillaryShop(
    val __typename: String = "AncillaryShopItemInterface",
    val asAncillaryShopItem: AsAncillaryShopItem?,
    val asTripflexAncillaryShopItem: AsTripflexAncillaryShopItem?
  ) {

    /**
     * Writes __typename, then whichever variant is present; the absent variant is passed as a null
     * marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(asAncillaryShopItem?.marshaller())
      writer.writeFragment(asTripflexAncillaryShopItem?.marshaller())
    }

    companion object {
      /**
       * Index 0 reads __typename. Indices 1 and 2 are fragment reads gated by a type condition
       * with a single type name each, which decides which variant invoke builds.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> =
              arrayOf(
                      ResponseField.forString("__typename", "__typename", null, false, null),
                      ResponseField.forFragment("__typename", "__typename", listOf(
                              ResponseField.Condition.typeCondition(arrayOf("AncillaryShopItem")))),
                      ResponseField.forFragment("__typename", "__typename", listOf(
                              ResponseField.Condition.typeCondition(arrayOf("TripflexAncillaryShopItem"))))
              )

      /**
       * Neither fragment read uses !!, so an element whose __typename matches no condition is
       * still built, with both variants null.
       */
      operator fun invoke(reader: ResponseReader): AncillaryShop =
              AncillaryShop(
                      reader.readString(RESPONSE_FIELDS[0])!!,
                      reader.readFragment<AsAncillaryShopItem>(RESPONSE_FIELDS[1]) { reader ->
                        AsAncillaryShopItem(reader)
                      },
                      reader.readFragment<AsTripflexAncillaryShopItem>(RESPONSE_FIELDS[2]) { reader ->
                        AsTripflexAncillaryShopItem(reader)
                      }
              )

      fun Mapper(): ResponseFieldMapper<AncillaryShop> =
              ResponseFieldMapper.invoke { AncillaryShop(it) }
    }
  }

  /**
   * The AncillaryShopItem variant of an ancillaryShop element. It delegates its fields to the
   * AncillaryShopItem fragment and satisfies AncillaryShopAncillaryShopItemInterface through
   * marshaller().
   */
  data class AsAncillaryShopItem(
    val __typename: String = "AncillaryShopItem",
    val fragments: Fragments
  ) : AncillaryShopAncillaryShopItemInterface {
    /**
     * Writes the variant's __typename, then the AncillaryShopItem fragment's fields into the same
     * object.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> =
              arrayOf(
                      ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
                      ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
              )

      /**
       * Reached only after the parent's type condition matched AncillaryShopItem, and reads from
       * that same object.
       */
      operator fun invoke(reader: ResponseReader): AsAncillaryShopItem =
              AsAncillaryShopItem(
                      reader.readString(RESPONSE_FIELDS[0])!!,
                      Fragments(reader))

      fun Mapper(): ResponseFieldMapper<AsAncillaryShopItem> =
              ResponseFieldMapper.invoke { AsAncillaryShopItem(it) }
    }

    /**
     * Holds the AncillaryShopItem fragment; here it is required.
     */
    data class Fragments(
      val ancillaryShopItem: AncillaryShopItem
    ) {

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(ancillaryShopItem.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                        ResponseField.forFragment("__typename", "__typename", listOf())
                )

        /**
         * No type condition is attached, and the !! makes a missing fragment throw.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                reader.readFragment<AncillaryShopItem>(
                        RESPONSE_FIELDS[0]) { reader ->
                  AncillaryShopItem(reader)
                }!!)

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }
  }

  /**
   * Shared by both concrete variants, AsAncillaryShopItem and AsTripflexAncillaryShopItem; it
   * requires only marshaller().
   */
  interface AncillaryShopAncillaryShopItemInterface {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * The TripflexAncillaryShopItem variant, backed by the AncillaryShopItemTripFlex fragment.
   * Unlike the other wrappers, its fragment is nullable.
   */
  data class AsTripflexAncillaryShopItem(
    val __typename: String = "TripflexAncillaryShopItem",
    val fragments: Fragments
  ) : AncillaryShopAncillaryShopItemInterface {
    /**
     * Writes __typename, then the fragment's fields if the fragment is present.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> =
              arrayOf(
                      ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
                      ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
              )

      /**
       * Built only after the parent's condition matched TripflexAncillaryShopItem, so the
       * __typename read here is that value.
       */
      operator fun invoke(reader: ResponseReader): AsTripflexAncillaryShopItem =
              AsTripflexAncillaryShopItem(
                      reader.readString(RESPONSE_FIELDS[0])!!,
                      Fragments(reader))

      fun Mapper(): ResponseFieldMapper<AsTripflexAncillaryShopItem> =
              ResponseFieldMapper.invoke { AsTripflexAncillaryShopItem(it) }
    }

    /**
     * Nullable, unlike every other Fragments holder in this document, because its read below has
     * no !!.
     */
    data class Fragments(
      val ancillaryShopItemTripFlex: AncillaryShopItemTripFlex?
    ) {

      /**
       * A null fragment passes a null marshaller to writeFragment.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(ancillaryShopItemTripFlex?.marshaller())
      }

      companion object {
        /**
         * The type condition accepts either of two type names, AncillaryShopItem or
         * TripflexAncillaryShopItem.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                        ResponseField.forFragment("__typename", "__typename", listOf(
                                ResponseField.Condition.typeCondition(arrayOf("AncillaryShopItem",
                                        "TripflexAncillaryShopItem"))))
                )

        /**
         * Returns null instead of throwing when the type condition does not match. Because this
         * class is reached only for TripflexAncillaryShopItem, the condition is met on that path.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                reader.readFragment<AncillaryShopItemTripFlex>(
                        RESPONSE_FIELDS[0]) { reader ->
                  AncillaryShopItemTripFlex(reader)
                }
        )

        fun Mapper(): ResponseFieldMapper<Fragments> =
                ResponseFieldMapper.invoke { Fragments(it) }
      }
    }
  }

  /**
   * Reads loyalty scalars directly rather than through a fragment spread, matching the
   * rewardPoints and bonusAndRewardPoints selections in FRAGMENT_DEFINITION. It exists only when
   * includeLoyalty is true.
   */
  data class Loyalty(
    val __typename: String = "OrderLoyalty",
    @Deprecated(message = "start using earningPoints.totalEarning")
    val rewardPoints: Int?,
    val bonusAndRewardPoints: Int
  ) {

    /**
     * Both point values go through the POINTS custom type. rewardPoints may be written as null;
     * bonusAndRewardPoints never is.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, rewardPoints)
      writer.writeCustom(RESPONSE_FIELDS[2] as CustomTypeField, bonusAndRewardPoints)
    }

    companion object {
      /**
       * Both point fields use CustomType.POINTS. Only rewardPoints has the optional flag true.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> =
              arrayOf(
                      ResponseField.forString("__typename", "__typename", null, false, null),
                      ResponseField.forCustomType("rewardPoints", "rewardPoints", null, true, CustomType.POINTS, null),
                      ResponseField.forCustomType("bonusAndRewardPoints", "bonusAndRewardPoints", null, false, CustomType.POINTS, null)
              )

      /**
       * rewardPoints may come back null. bonusAndRewardPoints is unwrapped with !!, so an
       * OrderLoyalty without it throws. Both values are read as Int through the POINTS adapter.
       */
      operator fun invoke(reader: ResponseReader): Loyalty =
              Loyalty(
                      reader.readString(RESPONSE_FIELDS[0])!!,
                      reader.readCustomType<Int>(RESPONSE_FIELDS[1] as CustomTypeField),
                      reader.readCustomType<Int>(RESPONSE_FIELDS[2] as CustomTypeField)!!
              )

      fun Mapper(): ResponseFieldMapper<Loyalty> = ResponseFieldMapper.invoke { Loyalty(it) }
    }
  }

  /**
   * Wraps one quotedPrices element, backed by the package-level QuotedPrice fragment, which is
   * referred to by its qualified name to avoid clashing with this nested class.
   */
  data class QuotedPrice(
    val __typename: String = "QuotedPrice",
    val fragments: Fragments
  ) {

    /**
     * Called only for non-null elements; null slots in quotedPrices never reach this method.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> =
              arrayOf(
                      ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
                      ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
              )

      /**
       * Reads __typename, then builds the qualified QuotedPrice fragment from the same object.
       */
      operator fun invoke(reader: ResponseReader): QuotedPrice =
              QuotedPrice(
                      reader.readString(RESPONSE_FIELDS[0])!!,
                      Fragments(reader))

      fun Mapper(): ResponseFieldMapper<QuotedPrice> = ResponseFieldMapper.invoke { QuotedPrice(it) }
    }

    /**
     * Holds the package-level QuotedPrice fragment; it must be present.
     */
    data class Fragments(
      val quotedPrice: com.jalvono.allegiant.fragment.QuotedPrice
    ) {

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(quotedPrice.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                        ResponseField.forFragment("__typename", "__typename", listOf())
                )

        /**
         * Throws when the QuotedPrice fragment is missing, even though the element itself could
         * have been null in the list.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                reader.readFragment<com.jalvono.allegiant.fragment.QuotedPrice>(
                        RESPONSE_FIELDS[0]) { reader ->
                  com.jalvono.allegiant.fragment.QuotedPrice(reader)
                }!!)

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }
  }

  /**
   * Wraps one orderFees element. Its fields come from the package-level OrderFee fragment, which
   * shares this nested class's name.
   */
  data class OrderFee(
    val __typename: String = "OrderFee",
    val fragments: Fragments
  ) {

    /**
     * Writes __typename, then the OrderFee fragment fields into the same object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> =
              arrayOf(
                      ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
                      ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
              )

      /**
       * Invoked per non-null orderFees element from FindOrder.invoke.
       */
      operator fun invoke(reader: ResponseReader): OrderFee =
              OrderFee(
                      reader.readString(RESPONSE_FIELDS[0])!!,
                      Fragments(reader))

      fun Mapper(): ResponseFieldMapper<OrderFee> = ResponseFieldMapper.invoke { OrderFee(it) }
    }

    /**
     * Holds the package-level OrderFee fragment, referred to by its qualified name.
     */
    data class Fragments(
      val orderFee: com.jalvono.allegiant.fragment.OrderFee
    ) {

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(orderFee.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                        ResponseField.forFragment("__typename", "__typename", listOf())
                )

        /**
         * The !! makes a missing OrderFee fragment throw.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                reader.readFragment<com.jalvono.allegiant.fragment.OrderFee>(
                        RESPONSE_FIELDS[0]) { reader ->
                  com.jalvono.allegiant.fragment.OrderFee(reader)
                }!!)

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }
  }

  /**
   * Wraps the optional refundPolicy, delegating to the package-level RefundPolicy fragment. Once
   * the field is present, the fragment is required.
   */
  data class RefundPolicy(
    val __typename: String = "RefundPolicy",
    val fragments: Fragments
  ) {

    /**
     * Writes __typename, then the RefundPolicy fragment fields into the same object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> =
              arrayOf(
                      ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
                      ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
              )

      /**
       * Runs only when index 17 of the parent's fields has an object; otherwise refundPolicy stays
       * null.
       */
      operator fun invoke(reader: ResponseReader): RefundPolicy =
              RefundPolicy(
                      reader.readString(RESPONSE_FIELDS[0])!!,
                      Fragments(reader))

      fun Mapper(): ResponseFieldMapper<RefundPolicy> = ResponseFieldMapper.invoke { RefundPolicy(it) }
    }

    /**
     * Holds the package-level RefundPolicy fragment, which shares this nested class's name.
     */
    data class Fragments(
      val refundPolicy: com.jalvono.allegiant.fragment.RefundPolicy
    ) {

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(refundPolicy.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                        ResponseField.forFragment("__typename", "__typename", listOf())
                )

        /**
         * A missing RefundPolicy fragment throws a NullPointerException here.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                reader.readFragment<com.jalvono.allegiant.fragment.RefundPolicy>(
                        RESPONSE_FIELDS[0]) { reader ->
                  com.jalvono.allegiant.fragment.RefundPolicy(reader)
                }!!)

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }
  }
}
