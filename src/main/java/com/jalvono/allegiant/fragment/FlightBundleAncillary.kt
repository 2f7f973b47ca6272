/*
 * Maps one GraphQL fragment describing a flight bundle between a response and Kotlin values, in
 * both directions. The companion's invoke reads each field from a ResponseReader by its
 * RESPONSE_FIELDS entry, and marshaller writes the same fields back through the same entries, so
 * both sides rely on shared index positions. Each object-valued field is a small wrapper holding
 * its own __typename plus a Fragments holder, which hands reading and writing on to another
 * fragment class such as MoneyTotal, FlightAncillary or PercentDiscount. FRAGMENT_DEFINITION holds
 * the query text whose selection these fields mirror.
 */
package com.jalvono.allegiant.fragment

import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.DiscountType
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.TypeNameCondition
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Holds one bundle as read from a response. Every field except bundleReference must be present,
 * since invoke applies !! to each of them and throws a NullPointerException when one comes back
 * null. icon and banner are typed Any because they are read through the custom URI scalar and
 * passed through without a narrower Kotlin type.
 */
data class FlightBundleAncillary(
  val __typename: String = "FlightBundleAncillary",
  val id: String,
  val tier: Int,
  val name: String,
  val icon: Any,
  val banner: Any,
  val ancillaries: List<Ancillary>,
  val discount: Discount,
  val discountType: DiscountType,
  val originalPricePerParty: OriginalPricePerParty,
  val bundlePricePerParty: BundlePricePerParty,
  val savingsPerParty: SavingsPerParty,
  val originalPricePerPerson: OriginalPricePerPerson,
  val bundlePricePerPerson: BundlePricePerPerson,
  val savingsPerPerson: SavingsPerPerson,
  val bundleReference: String?
) {
  /**
   * Writes the fields using the same RESPONSE_FIELDS entries that invoke reads them with. Index n
   * here must match index n there, so inserting, removing or reordering an entry in
   * RESPONSE_FIELDS means updating both methods together.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], id)
    writer.writeInt(RESPONSE_FIELDS[2], tier)
    writer.writeString(RESPONSE_FIELDS[3], name)
    // The cast is needed because writeCustom takes a CustomTypeField, and only the entries built
    // with forCustomType have that type; pointing this at another index would throw
    // ClassCastException.
    writer.writeCustom(RESPONSE_FIELDS[4] as CustomTypeField, icon)
    writer.writeCustom(RESPONSE_FIELDS[5] as CustomTypeField, banner)
    // Each list item is written as a nested object through the item's own marshaller, mirroring
    // the readObject call per item in invoke.
    writer.writeList(RESPONSE_FIELDS[6], ancillaries) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
    writer.writeObject(RESPONSE_FIELDS[7], discount.marshaller())
    // The enum is written as its raw string, the reverse of the DiscountType.safeValueOf
    // conversion in invoke.
    writer.writeString(RESPONSE_FIELDS[8], discountType.rawValue)
    writer.writeObject(RESPONSE_FIELDS[9], originalPricePerParty.marshaller())
    writer.writeObject(RESPONSE_FIELDS[10], bundlePricePerParty.marshaller())
    writer.writeObject(RESPONSE_FIELDS[11], savingsPerParty.marshaller())
    writer.writeObject(RESPONSE_FIELDS[12], originalPricePerPerson.marshaller())
    writer.writeObject(RESPONSE_FIELDS[13], bundlePricePerPerson.marshaller())
    writer.writeObject(RESPONSE_FIELDS[14], savingsPerPerson.marshaller())
    // bundleReference is the only nullable property, matching the true optional flag on its
    // RESPONSE_FIELDS entry, and a null value is handed to the writer as is.
    writer.writeString(RESPONSE_FIELDS[15], bundleReference)
  }

  /**
   * Wraps one item of the ancillaries list: its own __typename, then the FlightAncillary fragment
   * read from the same response object.
   */
  data class Ancillary(
    val __typename: String = "FlightAncillary",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragments are written into the same writer rather than into a nested object, so their
      // fields sit beside __typename at one level, as they do in the response.
      fragments.marshaller().marshal(writer)
    }

    /**
     * FlightAncillary is non-null here because the fragment field carries no type condition and
     * the read result is asserted with !!.
     */
    data class Fragments(
      val flightAncillary: FlightAncillary
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(flightAncillary.marshaller())
      }

      companion object {
        /**
         * A fragment field keyed on __typename with an empty condition list, unlike the one in
         * Discount, which restricts its fragment to PercentDiscount.
         */
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", listOf()))

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }

        /**
         * Reads the fragment from the reader that is already positioned on this list item; a null
         * result makes !! throw instead of producing an Ancillary without its data.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val flightAncillary = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            FlightAncillary.invoke(reader)
          }!!
          return Fragments(flightAncillary)
        }
      }
    }

    companion object {
      /**
       * Index 0 describes the required __typename string that invoke reads and marshaller writes.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
          ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
          )

      fun Mapper(): ResponseFieldMapper<Ancillary> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      /**
       * Reads __typename first and then builds Fragments from the same reader, so both come from
       * the one response object; a missing __typename makes !! throw.
       */
      operator fun invoke(reader: ResponseReader): Ancillary {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Ancillary(__typename, fragments)
      }
    }
  }

  /**
   * Wraps the discount object. Fragments keeps the PercentDiscount fragment when the object's type
   * matches it and holds null otherwise.
   */
  data class Discount(
    val __typename: String = "DiscountValue",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * percentDiscount is nullable because its fragment field carries a type condition on
     * PercentDiscount, so a discount object of any other type leaves it null.
     */
    data class Fragments(
      val percentDiscount: PercentDiscount?
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(percentDiscount?.marshaller())
      }

      companion object {
        /**
         * The type condition limits the fragment to objects whose __typename is PercentDiscount.
         * For example, an object typed PercentDiscount yields a PercentDiscount value, while an
         * object of another discount type yields null.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("PercentDiscount"))))
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          // No !! here, unlike the MoneyTotal and FlightAncillary reads, so a discount of a
          // non-matching type is accepted rather than throwing.
          val percentDiscount = reader.readFragment<PercentDiscount>(RESPONSE_FIELDS[0]) { reader ->
            PercentDiscount.invoke(reader)
          }
          return Fragments(percentDiscount)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
          ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
          )

      fun Mapper(): ResponseFieldMapper<Discount> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      operator fun invoke(reader: ResponseReader): Discount {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Discount(__typename, fragments)
      }
    }
  }

  /**
   * Wraps the original price per party. This class and the five after it share one shape: each
   * holds __typename and a required MoneyTotal fragment, and they differ only in which bundle
   * field reads them.
   */
  data class OriginalPricePerParty(
    val __typename: String = "MoneyTotal",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val moneyTotal: MoneyTotal
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(moneyTotal.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", listOf()))

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          // A null MoneyTotal fragment makes !! throw, so every price wrapper always carries a
          // money value.
          val moneyTotal = reader.readFragment<MoneyTotal>(RESPONSE_FIELDS[0]) { reader ->
            MoneyTotal.invoke(reader)
          }!!
          return Fragments(moneyTotal)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
          ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
          )

      fun Mapper(): ResponseFieldMapper<OriginalPricePerParty> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      operator fun invoke(reader: ResponseReader): OriginalPricePerParty {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return OriginalPricePerParty(__typename, fragments)
      }
    }
  }

  /**
   * Same shape as OriginalPricePerParty, filled from the bundlePricePerParty field.
   */
  data class BundlePricePerParty(
    val __typename: String = "MoneyTotal",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val moneyTotal: MoneyTotal
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(moneyTotal.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", listOf()))

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          val moneyTotal = reader.readFragment<MoneyTotal>(RESPONSE_FIELDS[0]) { reader ->
            MoneyTotal.invoke(reader)
          }!!
          return Fragments(moneyTotal)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
          ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
          )

      fun Mapper(): ResponseFieldMapper<BundlePricePerParty> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      operator fun invoke(reader: ResponseReader): BundlePricePerParty {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return BundlePricePerParty(__typename, fragments)
      }
    }
  }

  /**
   * Holds the savings per party exactly as sent in the response; nothing here derives it from the
   * original and bundle prices.
   */
  data class SavingsPerParty(
    val __typename: String = "MoneyTotal",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val moneyTotal: MoneyTotal
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(moneyTotal.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", listOf()))

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          val moneyTotal = reader.readFragment<MoneyTotal>(RESPONSE_FIELDS[0]) { reader ->
            MoneyTotal.invoke(reader)
          }!!
          return Fragments(moneyTotal)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
          ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
          )

      fun Mapper(): ResponseFieldMapper<SavingsPerParty> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      operator fun invoke(reader: ResponseReader): SavingsPerParty {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return SavingsPerParty(__typename, fragments)
      }
    }
  }

  /**
   * Same shape as the per-party wrappers, filled from the originalPricePerPerson field.
   */
  data class OriginalPricePerPerson(
    val __typename: String = "MoneyTotal",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val moneyTotal: MoneyTotal
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(moneyTotal.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", listOf()))

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          val moneyTotal = reader.readFragment<MoneyTotal>(RESPONSE_FIELDS[0]) { reader ->
            MoneyTotal.invoke(reader)
          }!!
          return Fragments(moneyTotal)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
          ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
          )

      fun Mapper(): ResponseFieldMapper<OriginalPricePerPerson> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      operator fun invoke(reader: ResponseReader): OriginalPricePerPerson {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return OriginalPricePerPerson(__typename, fragments)
      }
    }
  }

  /**
   * Same shape again, filled from the bundlePricePerPerson field.
   */
  data class BundlePricePerPerson(
    val __typename: String = "MoneyTotal",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val moneyTotal: MoneyTotal
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(moneyTotal.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", listOf()))

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          val moneyTotal = reader.readFragment<MoneyTotal>(RESPONSE_FIELDS[0]) { reader ->
            MoneyTotal.invoke(reader)
          }!!
          return Fragments(moneyTotal)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
          ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
          )

      fun Mapper(): ResponseFieldMapper<BundlePricePerPerson> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      operator fun invoke(reader: ResponseReader): BundlePricePerPerson {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return BundlePricePerPerson(__typename, fragments)
      }
    }
  }

  /**
   * Holds the savings per person as sent in the response, with no calculation from the per-person
   * prices.
   */
  data class SavingsPerPerson(
    val __typename: String = "MoneyTotal",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val moneyTotal: MoneyTotal
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(moneyTotal.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", listOf()))

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          val moneyTotal = reader.readFragment<MoneyTotal>(RESPONSE_FIELDS[0]) { reader ->
            MoneyTotal.invoke(reader)
          }!!
          return Fragments(moneyTotal)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
          ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
          )

      fun Mapper(): ResponseFieldMapper<SavingsPerPerson> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      operator fun invoke(reader: ResponseReader): SavingsPerPerson {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return SavingsPerPerson(__typename, fragments)
      }
    }
  }

  companion object {
    /**
     * trimMargin strips each line up to and including its leading |, leaving the selection with
     * its two-space nesting. Every field selected here has a matching RESPONSE_FIELDS entry, and
     * each nested selection asks for __typename before spreading a named fragment, which is what
     * the wrapper classes read first.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment FlightBundleAncillary on FlightBundleAncillary {
        |  __typename
        |  id
        |  tier
        |  name
        |  icon
        |  banner
        |  ancillaries {
        |    __typename
        |    ...FlightAncillary
        |  }
        |  discount {
        |    __typename
        |    ...PercentDiscount
        |  }
        |  discountType
        |  originalPricePerParty {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  bundlePricePerParty {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  savingsPerParty {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  originalPricePerPerson {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  bundlePricePerPerson {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  savingsPerPerson {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  bundleReference
        |}
        """.trimMargin()

    /**
     * Each entry gives the response name, field name, arguments, optional flag and conditions. The
     * optional flag is false for every field but bundleReference, matching the fields that invoke
     * asserts with !!. icon and banner use CustomType.URI, so their values go through the URI
     * scalar handling.
     */
    private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forInt("tier", "tier", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forCustomType("icon", "icon", null, false, CustomType.URI, null),
        ResponseField.forCustomType("banner", "banner", null, false, CustomType.URI, null),
        ResponseField.forList("ancillaries", "ancillaries", null, false, null),
        ResponseField.forObject("discount", "discount", null, false, null),
        ResponseField.forEnum("discountType", "discountType", null, false, null),
        ResponseField.forObject("originalPricePerParty", "originalPricePerParty", null,
        false, null),
        ResponseField.forObject("bundlePricePerParty", "bundlePricePerParty", null,
        false, null),
        ResponseField.forObject("savingsPerParty", "savingsPerParty", null, false,
            null),
        ResponseField.forObject("originalPricePerPerson", "originalPricePerPerson",
        null, false, null),
        ResponseField.forObject("bundlePricePerPerson", "bundlePricePerPerson", null,
        false, null),
        ResponseField.forObject("savingsPerPerson", "savingsPerPerson", null, false,
            null),
        ResponseField.forString("bundleReference", "bundleReference", null, true, null)
        )

    /**
     * Adapts invoke to the ResponseFieldMapper interface so this fragment can be passed wherever a
     * mapper is expected.
     */
    fun Mapper(): ResponseFieldMapper<FlightBundleAncillary> = ResponseFieldMapper { reader ->
      invoke(reader)
    }

    /**
     * Reads the fields in RESPONSE_FIELDS order and asserts each required one with !!, so a
     * missing required value throws NullPointerException rather than returning a partial object.
     */
    operator fun invoke(reader: ResponseReader): FlightBundleAncillary {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readString(RESPONSE_FIELDS[1])!!
      val tier = reader.readInt(RESPONSE_FIELDS[2])!!
      val name = reader.readString(RESPONSE_FIELDS[3])!!
      val icon = reader.readCustomType<Any>(RESPONSE_FIELDS[4] as CustomTypeField)!!
      val banner = reader.readCustomType<Any>(RESPONSE_FIELDS[5] as CustomTypeField)!!
      // Each list item is read as a nested object through Ancillary.invoke. The outer !! rejects a
      // null list, and the map with it!! rejects any null item, so a list such as [item, null]
      // throws.
      val ancillaries = reader.readList<Ancillary>(RESPONSE_FIELDS[6]) { reader ->
        reader.readObject<Ancillary> { reader ->
          Ancillary.invoke(reader)
        }
      }!!.map { it!! }
      val discount = reader.readObject<Discount>(RESPONSE_FIELDS[7]) { reader ->
        Discount.invoke(reader)
      }!!
      // The enum arrives as a string and is converted with DiscountType.safeValueOf, the
      // counterpart of rawValue in marshaller; a null string makes !! throw before the conversion.
      val discountType = DiscountType.safeValueOf(reader.readString(RESPONSE_FIELDS[8])!!)
      val originalPricePerParty = reader.readObject<OriginalPricePerParty>(RESPONSE_FIELDS[9]) { reader ->
        OriginalPricePerParty.invoke(reader)
      }!!
      val bundlePricePerParty = reader.readObject<BundlePricePerParty>(RESPONSE_FIELDS[10]) { reader ->
        BundlePricePerParty.invoke(reader)
      }!!
      val savingsPerParty = reader.readObject<SavingsPerParty>(RESPONSE_FIELDS[11]) { reader ->
        SavingsPerParty.invoke(reader)
      }!!
      val originalPricePerPerson = reader.readObject<OriginalPricePerPerson>(RESPONSE_FIELDS[12]) { reader ->
        OriginalPricePerPerson.invoke(reader)
      }!!
      val bundlePricePerPerson = reader.readObject<BundlePricePerPerson>(RESPONSE_FIELDS[13]) { reader ->
        BundlePricePerPerson.invoke(reader)
      }!!
      val savingsPerPerson = reader.readObject<SavingsPerPerson>(RESPONSE_FIELDS[14]) { reader ->
        SavingsPerPerson.invoke(reader)
      }!!
      // The only read without !!, so a missing or null bundleReference simply becomes null.
      val bundleReference = reader.readString(RESPONSE_FIELDS[15])
      // The arguments are positional, with __typename first, so their order must follow the
      // constructor's parameter order exactly.
      return FlightBundleAncillary(__typename, id, tier, name, icon, banner, ancillaries, discount,
          discountType, originalPricePerParty, bundlePricePerParty,
          savingsPerParty, originalPricePerPerson, bundlePricePerPerson, savingsPerPerson,
          bundleReference)
    }
  }
}
