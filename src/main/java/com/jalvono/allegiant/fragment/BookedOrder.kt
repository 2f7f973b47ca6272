/*
 * Holds an Order fragment as immutable data and converts it to and from Apollo's response reader
 * and writer. The companion's invoke reads each field by its index in RESPONSE_FIELDS and hands
 * nested objects to the invoke of Price, Payment, Customer or Item. Each of those reads its own
 * __typename, then reads its wrapped fragment from the same reader. marshaller() follows the same
 * indices in reverse, and nested marshallers write their __typename before their fragment's
 * fields. ItemListWriter and PaymentListWriter supply the per-element writing for the two lists,
 * so the read path, the write path and RESPONSE_FIELDS must keep the same field order.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.OrderStatusType
import org.threeten.bp.LocalDateTime

/**
 * Nullability matches the optional flags in RESPONSE_FIELDS: confirmationNumber, bookingDate,
 * payments and customer may be null, while status, price and items are required.
 */
data class BookedOrder(
  public val __typename: String = "Order",
  public val status: OrderStatusType,
  public val confirmationNumber: String?,
  public val bookingDate: LocalDateTime?,
  public val price: Price,
  public val payments: List<Payment>?,
  public val customer: Customer?,
  public val items: List<Item>
) {
  /**
   * Writes the fields with the same RESPONSE_FIELDS indices that invoke reads from, so reordering
   * that array changes both directions together.
   */
  public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
    public override fun marshal(writer: ResponseWriter) {
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The enum is written as its raw string and is turned back into an enum by safeValueOf when
      // read.
      writer.writeString(RESPONSE_FIELDS[1], status.rawValue)
      writer.writeString(RESPONSE_FIELDS[2], confirmationNumber)
      // The cast holds because index 3 is built with forCustomType, and writeCustom needs a
      // CustomTypeField to find the DATETIME conversion.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, bookingDate)
      writer.writeObject(RESPONSE_FIELDS[4], price.marshaller())
      writer.writeList(RESPONSE_FIELDS[5], payments, PaymentListWriter)
      // A null customer gives a null marshaller, which writes the optional field as null.
      writer.writeObject(RESPONSE_FIELDS[6], customer?.marshaller())
      writer.writeList(RESPONSE_FIELDS[7], items, ItemListWriter)
    }
  }

  /**
   * Wraps the OrderPrice fragment together with the __typename of the price object.
   */
  public data class Price(
    public val __typename: String = "OrderPrice",
    public val fragments: Fragments
  ) {
    public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      public override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment's fields go into the same writer right after __typename, so they sit flat
        // in the price object rather than nested under another key.
        fragments.marshaller().marshal(writer)
      }
    }

    public companion object {
      /**
       * Only index 0 is read or written here.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      public fun Mapper(): ResponseFieldMapper<Price> = object : ResponseFieldMapper<Price> {
        public override fun map(responseReader: ResponseReader): Price = invoke(responseReader)
      }

      /**
       * The __typename must be present, or the !! throws NullPointerException before the fragment
       * is read.
       */
      public operator fun invoke(reader: ResponseReader): Price {
        val typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Price.Fragments.invoke(reader)
        return Price(typename, fragments)
      }
    }

    public data class Fragments(
      public val orderPrice: OrderPrice
    ) {
      public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        public override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(orderPrice.marshaller())
        }
      }

      public companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        public fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          public override fun map(responseReader: ResponseReader): Fragments = invoke(responseReader)
        }

        public operator fun invoke(reader: ResponseReader): Fragments {
          // The fragment is parsed from the same reader as the surrounding price object, and a
          // null result throws at the !!.
          val orderPrice = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            OrderPrice.invoke(reader) }!!
          return Fragments(orderPrice)
        }
      }
    }
  }

  /**
   * Follows the same pattern as Price, but wraps the OrderPayment fragment for one element of the
   * payments list.
   */
  public data class Payment(
    public val __typename: String = "OrderPayment",
    public val fragments: Fragments
  ) {
    public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      public override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      public fun Mapper(): ResponseFieldMapper<Payment> = object : ResponseFieldMapper<Payment> {
        public override fun map(responseReader: ResponseReader): Payment = invoke(responseReader)
      }

      /**
       * Called once for each list element by the readList lambda in BookedOrder.invoke.
       */
      public operator fun invoke(reader: ResponseReader): Payment {
        val typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Payment.Fragments.invoke(reader)
        return Payment(typename, fragments)
      }
    }

    public data class Fragments(
      public val orderPayment: OrderPayment
    ) {
      public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        public override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(orderPayment.marshaller())
        }
      }

      public companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        public fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          public override fun map(responseReader: ResponseReader): Fragments =
              invoke(responseReader)
        }

        public operator fun invoke(reader: ResponseReader): Fragments {
          // Reads the payment's fragment fields from the reader for that same element, and a null
          // result throws at the !!.
          val orderPayment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            OrderPayment.invoke(reader) }!!
          return Fragments(orderPayment)
        }
      }
    }
  }

  /**
   * Follows the same pattern as Price, but wraps the OrderCustomer fragment and is reached only
   * when the customer object is not null.
   */
  public data class Customer(
    public val __typename: String = "OrderCustomer",
    public val fragments: Fragments
  ) {
    public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      public override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      public fun Mapper(): ResponseFieldMapper<Customer> = object : ResponseFieldMapper<Customer> {
        public override fun map(responseReader: ResponseReader): Customer = invoke(responseReader)
      }

      /**
       * Reads __typename first, which must be present, then reads the OrderCustomer fields from
       * the same reader.
       */
      public operator fun invoke(reader: ResponseReader): Customer {
        val typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Customer.Fragments.invoke(reader)
        return Customer(typename, fragments)
      }
    }

    public data class Fragments(
      public val orderCustomer: OrderCustomer
    ) {
      public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        public override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(orderCustomer.marshaller())
        }
      }

      public companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        public fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          public override fun map(responseReader: ResponseReader): Fragments =
              invoke(responseReader)
        }

        public operator fun invoke(reader: ResponseReader): Fragments {
          val orderCustomer = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            OrderCustomer.invoke(reader) }!!
          return Fragments(orderCustomer)
        }
      }
    }
  }

  /**
   * Follows the same pattern as Payment, but for one element of the required items list, wrapping
   * OrderItemForBookedOrder.
   */
  public data class Item(
    public val __typename: String = "OrderItem",
    public val fragments: Fragments
  ) {
    public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      public override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      public fun Mapper(): ResponseFieldMapper<Item> = object : ResponseFieldMapper<Item> {
        public override fun map(responseReader: ResponseReader): Item = invoke(responseReader)
      }

      /**
       * Called for each element of items, and both its __typename and its fragment must be
       * non-null.
       */
      public operator fun invoke(reader: ResponseReader): Item {
        val typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Item.Fragments.invoke(reader)
        return Item(typename, fragments)
      }
    }

    public data class Fragments(
      public val orderItemForBookedOrder: OrderItemForBookedOrder
    ) {
      public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        public override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(orderItemForBookedOrder.marshaller())
        }
      }

      public companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        public fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          public override fun map(responseReader: ResponseReader): Fragments =
              invoke(responseReader)
        }

        public operator fun invoke(reader: ResponseReader): Fragments {
          // A null fragment throws here and fails the read of the whole BookedOrder.
          val orderItemForBookedOrder = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            OrderItemForBookedOrder.invoke(reader) }!!
          return Fragments(orderItemForBookedOrder)
        }
      }
    }
  }

  public companion object {
    /**
     * The index positions are shared by marshaller() and invoke. The fourth argument marks a field
     * as optional, and it is true only for confirmationNumber, bookingDate, payments and customer.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forEnum("status", "status", null, false, null),
      ResponseField.forString("confirmationNumber", "confirmationNumber", null, true, null),
      ResponseField.forCustomType("bookingDate", "bookingDate", null, true, CustomType.DATETIME,
          null),
      ResponseField.forObject("price", "price", null, false, null),
      ResponseField.forList("payments", "payments", null, true, null),
      ResponseField.forObject("customer", "customer", null, true, null),
      ResponseField.forList("items", "items", null, false, null)
    )

    /**
     * The GraphQL text of this fragment. trimMargin removes everything up to and including each
     * leading "|". Its top-level selections list the same fields in the same order as
     * RESPONSE_FIELDS.
     */
    public val FRAGMENT_DEFINITION: String = """
    |fragment BookedOrder on Order {
    |  __typename
    |  status
    |  confirmationNumber
    |  bookingDate
    |  price {
    |    __typename
    |    ...OrderPrice
    |  }
    |  payments {
    |    __typename
    |    ...OrderPayment
    |  }
    |  customer {
    |    __typename
    |    ...OrderCustomer
    |  }
    |  items {
    |    __typename
    |    ...OrderItemForBookedOrder
    |  }
    |}
    """.trimMargin()

    /**
     * Adapts invoke to Apollo's ResponseFieldMapper interface so the parsing can be passed in as a
     * mapper object.
     */
    public fun Mapper(): ResponseFieldMapper<BookedOrder> = object : ResponseFieldMapper<BookedOrder> {
      public override fun map(responseReader: ResponseReader): BookedOrder = invoke(responseReader)
    }

    public operator fun invoke(reader: ResponseReader): BookedOrder {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // A missing status throws at the !!, and a present string is converted by
      // OrderStatusType.safeValueOf.
      val status = OrderStatusType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
      val confirmationNumber = reader.readString(RESPONSE_FIELDS[2])
      // The cast matches the forCustomType entry at index 3, and the string is converted into
      // LocalDateTime through the DATETIME custom type.
      val bookingDate = reader.readCustomType<LocalDateTime>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
      val price = reader.readObject(RESPONSE_FIELDS[4]) { reader -> Price.invoke(reader) }!!
      // A null payments list stays null. A list that contains a null element, such as [p1, null],
      // throws NullPointerException at it!!.
      val payments = reader.readList(RESPONSE_FIELDS[5]) { reader ->
        reader.readObject { reader ->
          Payment.invoke(reader)
        }
      }?.map { it!! }
      // There is no !! here because customer is optional and may stay null.
      val customer = reader.readObject(RESPONSE_FIELDS[6]) { reader -> Customer.invoke(reader) }
      // A missing items list throws at the first !!. An empty list gives an empty items list, and
      // any null element throws at it!!.
      val items = reader.readList(RESPONSE_FIELDS[7]) { reader ->
        reader.readObject { reader ->
          Item.invoke(reader)
        }
      }!!.map { it!! }
      // The arguments are passed by position, so they must follow the order of the constructor
      // parameters.
      return BookedOrder(__typename, status, confirmationNumber, bookingDate, price, payments,
          customer, items)
    }
  }
}
