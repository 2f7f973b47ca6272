/*
 * Maps a Customer GraphQL fragment between Apollo's response reader and writer and an immutable
 * Kotlin value. The companion's invoke reads each field by its RESPONSE_FIELDS index, requires the
 * non-optional ones with !!, and builds nested wrapper objects. marshaller walks the same indices
 * to write the value back out. Each nested wrapper holds its __typename plus a Fragments object
 * that reads or writes a named fragment on the same reader or writer, so the wrapper's and the
 * fragment's fields sit at one object level. RESPONSE_FIELDS, FRAGMENT_DEFINITION, marshaller and
 * invoke share one field order and have to change together.
 */
package com.jalvono.allegiant.fragment

import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.Gender
import com.jalvono.allegiant.type.NameSuffix
import org.threeten.bp.LocalDate
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseWriter

/**
 * Property nullability mirrors the optional flags in RESPONSE_FIELDS: the non-null properties id,
 * userName, firstName, lastName and primaryEmailAddress match entries built with optional false,
 * and invoke throws if the response leaves them null. storedCards may hold null elements, while
 * savedTravelers may not.
 */
data class Customer(
  val __typename: String = "Customer",
  val id: String,
  val loyaltyId: String?,
  val userName: String,
  val firstName: String,
  val middleName: String?,
  val lastName: String,
  val suffix: NameSuffix?,
  val gender: Gender?,
  val dateOfBirth: LocalDate?,
  val primaryPhoneNumber: PrimaryPhoneNumber?,
  val secondaryPhoneNumber: SecondaryPhoneNumber?,
  val primaryEmailAddress: String,
  val billingAddress: BillingAddress?,
  val profile: Profile?,
  val isFclubMember: Boolean?,
  val loyalty: Loyalty?,
  val isLoyaltyCardLinked: Boolean?,
  val storedCards: List<StoredCard?>?,
  val savedTravelers: List<SavedTraveler>?,
  val totalAvailableSpend: TotalAvailableSpend?,
  val forceResetPassword: Boolean?
) {
  /**
   * Writes every property at the index that invoke reads it from, so a value that is read and then
   * marshalled goes back under the same response names. The writer is cast to RealResponseWriter,
   * so marshalling through any other ResponseWriter implementation throws ClassCastException
   * before anything is written.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
    // The cast to CustomTypeField succeeds only because entry 1 was built with forCustomType;
    // rebuilding it with forString would make this line throw. The same holds for indices 9 and
    // 12.
    writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, id)
    writer.writeString(RESPONSE_FIELDS[2], loyaltyId)
    writer.writeString(RESPONSE_FIELDS[3], userName)
    writer.writeString(RESPONSE_FIELDS[4], firstName)
    writer.writeString(RESPONSE_FIELDS[5], middleName)
    writer.writeString(RESPONSE_FIELDS[6], lastName)
    // Enums are written as their rawValue strings. A null suffix or gender writes null, which
    // invoke reads back as null.
    writer.writeString(RESPONSE_FIELDS[7], suffix?.rawValue)
    writer.writeString(RESPONSE_FIELDS[8], gender?.rawValue)
    writer.writeCustom(RESPONSE_FIELDS[9] as CustomTypeField, dateOfBirth)
    // Nested objects write through their own marshaller. A null property passes a null marshaller,
    // so the field is written as null.
    writer.writeObject(RESPONSE_FIELDS[10], primaryPhoneNumber?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[11], secondaryPhoneNumber?.marshaller())
    writer.writeCustom(RESPONSE_FIELDS[12] as CustomTypeField, primaryEmailAddress)
    writer.writeObject(RESPONSE_FIELDS[13], billingAddress?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[14], profile?.marshaller())
    // Nullable Booleans are passed through unchanged, null included.
    writer.writeBoolean(RESPONSE_FIELDS[15], isFclubMember)
    writer.writeObject(RESPONSE_FIELDS[16], loyalty?.marshaller())
    writer.writeBoolean(RESPONSE_FIELDS[17], isLoyaltyCardLinked)
    // Null elements of storedCards are written as null objects, which matches the nullable element
    // type. A null list arrives as a null value, so forEach is skipped.
    writer.writeList(RESPONSE_FIELDS[18], storedCards) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
    // savedTravelers elements are non-null, so each marshaller is called directly without a safe
    // call.
    writer.writeList(RESPONSE_FIELDS[19], savedTravelers) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
    writer.writeObject(RESPONSE_FIELDS[20], totalAvailableSpend?.marshaller())
    writer.writeBoolean(RESPONSE_FIELDS[21], forceResetPassword)
  }

  /**
   * Wraps the Phone fragment selected under primaryPhoneNumber. The default __typename is used
   * only when an instance is built in code without one; invoke always passes the value it read.
   */
  data class PrimaryPhoneNumber(
    val __typename: String = "Phone",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename first and then lets the fragment write its fields on this same writer,
     * keeping them at this object's level rather than in a child object. invoke reads in the same
     * order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val phone: Phone
    ) {
      /**
       * writeFragment gives the Phone marshaller the current writer, so the fragment's fields
       * merge into the enclosing object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        (writer as RealResponseWriter).writeFragment(phone.marshaller())
      }

      companion object {
        /**
         * Entry 0 is the key that invoke below passes to readFragment.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList()))

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments {
          // readFragment builds a Phone from the same reader. A null result throws
          // NullPointerException through !!, so a wrapper never exists without its fragment.
          val phone = reader.readFragment<Phone>(RESPONSE_FIELDS[0]) { fragmentReader -> Phone(fragmentReader) }!!

          return Fragments(
            phone = phone
          )
        }
      }
    }

    companion object {
      /**
       * Entry 0 describes __typename as a non-optional string, which matches the !! on the read
       * below.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()))

      /**
       * Wraps invoke as a ResponseFieldMapper for callers that take a mapper instead of calling
       * invoke directly.
       */
      fun Mapper(): ResponseFieldMapper<PrimaryPhoneNumber> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): PrimaryPhoneNumber {
        // __typename is read before the fragment and has to be present; a missing value throws
        // through !!.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        
        // The fragment is read from this same reader, not from a child object, because the Phone
        // fields are selected alongside __typename.
        val fragments = Fragments.invoke(reader)

        return PrimaryPhoneNumber(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Built like PrimaryPhoneNumber and reads the same Phone fragment. Because the two are distinct
   * data classes, a PrimaryPhoneNumber never equals a SecondaryPhoneNumber, even when their
   * contents are equal.
   */
  data class SecondaryPhoneNumber(
    val __typename: String = "Phone",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val phone: Phone
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        (writer as RealResponseWriter).writeFragment(phone.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList()))

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments {
          val phone = reader.readFragment<Phone>(RESPONSE_FIELDS[0]) { fragmentReader -> Phone(fragmentReader) }!!

          return Fragments(
            phone = phone
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()))

      fun Mapper(): ResponseFieldMapper<SecondaryPhoneNumber> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): SecondaryPhoneNumber {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        
        val fragments = Fragments.invoke(reader)

        return SecondaryPhoneNumber(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Wraps the Address fragment in the same pattern: __typename first, then the fragment's fields
   * from the same reader or writer.
   */
  data class BillingAddress(
    val __typename: String = "Address",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val address: Address
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        (writer as RealResponseWriter).writeFragment(address.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList()))

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments {
          // As with Phone, a null fragment result fails here through !!.
          val address = reader.readFragment<Address>(RESPONSE_FIELDS[0]) { fragmentReader -> Address(fragmentReader) }!!

          return Fragments(
            address = address
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()))

      fun Mapper(): ResponseFieldMapper<BillingAddress> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): BillingAddress {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        
        val fragments = Fragments.invoke(reader)

        return BillingAddress(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Inside Customer the simple name Profile refers to this nested class, so the top-level fragment
   * type has to be written with its package. StoredCard and SavedTraveler below work the same way.
   */
  data class Profile(
    val __typename: String = "Profile",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val profile: com.jalvono.allegiant.fragment.Profile
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        (writer as RealResponseWriter).writeFragment(profile.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList()))

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments {
          // If it were unqualified, Profile(fragmentReader) would resolve to this wrapper's own
          // invoke, which takes the same ResponseReader argument.
          val profile = reader.readFragment<com.jalvono.allegiant.fragment.Profile>(RESPONSE_FIELDS[0]) { fragmentReader ->
            com.jalvono.allegiant.fragment.Profile(fragmentReader)
          }!!

          return Fragments(
            profile = profile
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()))

      fun Mapper(): ResponseFieldMapper<Profile> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): Profile {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        
        val fragments = Fragments.invoke(reader)

        return Profile(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Wraps the LoyaltyPoints fragment. The default __typename differs from the class name and
   * applies only when an instance is built without passing one.
   */
  data class Loyalty(
    val __typename: String = "LoyaltyPoints",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val loyaltyPoints: LoyaltyPoints
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        (writer as RealResponseWriter).writeFragment(loyaltyPoints.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList()))

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments {
          // A null fragment result throws here, as it does for the other wrappers.
          val loyaltyPoints = reader.readFragment<LoyaltyPoints>(RESPONSE_FIELDS[0]) { fragmentReader ->
            LoyaltyPoints(fragmentReader)
          }!!

          return Fragments(
            loyaltyPoints = loyaltyPoints
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()))

      fun Mapper(): ResponseFieldMapper<Loyalty> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): Loyalty {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        
        val fragments = Fragments.invoke(reader)

        return Loyalty(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Wraps the top-level StoredCard fragment. Customer.storedCards allows null elements of this
   * type, and the list marshaller writes those as null.
   */
  data class StoredCard(
    val __typename: String = "StoredCard",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val storedCard: com.jalvono.allegiant.fragment.StoredCard
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        (writer as RealResponseWriter).writeFragment(storedCard.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList()))

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments {
          // Qualified for the same shadowing reason as Profile; the nested StoredCard's invoke
          // also takes a ResponseReader.
          val storedCard = reader.readFragment<com.jalvono.allegiant.fragment.StoredCard>(RESPONSE_FIELDS[0]) { fragmentReader ->
            com.jalvono.allegiant.fragment.StoredCard(fragmentReader)
          }!!

          return Fragments(
            storedCard = storedCard
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()))

      fun Mapper(): ResponseFieldMapper<StoredCard> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): StoredCard {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        
        val fragments = Fragments.invoke(reader)

        return StoredCard(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Wraps the top-level SavedTraveler fragment. Unlike StoredCard, list elements of this type are
   * forced non-null when a Customer is read.
   */
  data class SavedTraveler(
    val __typename: String = "SavedTraveler",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val savedTraveler: com.jalvono.allegiant.fragment.SavedTraveler
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        (writer as RealResponseWriter).writeFragment(savedTraveler.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList()))

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments {
          // Qualified so that the reader builds the top-level fragment rather than this wrapper.
          val savedTraveler = reader.readFragment<com.jalvono.allegiant.fragment.SavedTraveler>(RESPONSE_FIELDS[0]) { fragmentReader ->
            com.jalvono.allegiant.fragment.SavedTraveler(fragmentReader)
          }!!

          return Fragments(
            savedTraveler = savedTraveler
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()))

      fun Mapper(): ResponseFieldMapper<SavedTraveler> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): SavedTraveler {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        
        val fragments = Fragments.invoke(reader)

        return SavedTraveler(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Wraps the MoneyTotal fragment using the same __typename-then-fragment order for both reading
   * and writing.
   */
  data class TotalAvailableSpend(
    val __typename: String = "MoneyTotal",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val moneyTotal: MoneyTotal
    ) {
      /**
       * Produces the same form a data class would generate, for example Fragments(moneyTotal=…)
       * with MoneyTotal's own toString inside.
       */
      override fun toString(): String = "Fragments(moneyTotal=$moneyTotal)"

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        (writer as RealResponseWriter).writeFragment(moneyTotal.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList()))

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments {
          // A null fragment result throws here, so totalAvailableSpend is either null as a whole
          // or fully populated.
          val moneyTotal = reader.readFragment<MoneyTotal>(RESPONSE_FIELDS[0]) { fragmentReader ->
            MoneyTotal(fragmentReader)
          }!!

          return Fragments(
            moneyTotal = moneyTotal
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()))

      fun Mapper(): ResponseFieldMapper<TotalAvailableSpend> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): TotalAvailableSpend {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        
        val fragments = Fragments.invoke(reader)

        return TotalAvailableSpend(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  companion object {
    /**
     * The GraphQL text for this fragment lists the same 22 fields in the same order as
     * RESPONSE_FIELDS. Each object field selects __typename and spreads a named fragment, which
     * matches the wrappers that read __typename and then the fragment. A field added here without
     * a matching RESPONSE_FIELDS entry, property and read and write step is requested but never
     * mapped.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment Customer on Customer {\n" + "  __typename\n" + "  id\n" + "  loyaltyId\n" + "  userName\n" + "  firstName\n" + "  middleName\n" + "  lastName\n" + "  suffix\n" + "  gender\n" + "  dateOfBirth\n" + "  primaryPhoneNumber {\n" + "    __typename\n" + "    ...Phone\n" + "  }\n" + "  secondaryPhoneNumber {\n" + "    __typename\n" + "    ...Phone\n" + "  }\n" + "  primaryEmailAddress\n" + "  billingAddress {\n" + "    __typename\n" + "    ...Address\n" + "  }\n" + "  profile {\n" + "    __typename\n" + "    ...Profile\n" + "  }\n" + "  isFclubMember\n" + "  loyalty {\n" + "    __typename\n" + "    ...LoyaltyPoints\n" + "  }\n" + "  isLoyaltyCardLinked\n" + "  storedCards {\n" + "    __typename\n" + "    ...StoredCard\n" + "  }\n" + "  savedTravelers {\n" + "    __typename\n" + "    ...SavedTraveler\n" + "  }\n" + "  totalAvailableSpend {\n" + "    __typename\n" + "    ...MoneyTotal\n" + "  }\n" + "  forceResetPassword\n" + "}"
    
    /**
     * marshaller and invoke share this index order. The fourth argument is the optional flag. Its
     * false entries are __typename, id, userName, firstName, lastName and primaryEmailAddress, and
     * these are exactly the ones invoke reads with !!. For example, entry 12 is built with
     * forCustomType, optional false and CustomType.EMAILADDRESS, so it is read as a String and a
     * null value throws.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forString("loyaltyId", "loyaltyId", null, true, null),
      ResponseField.forString("userName", "userName", null, false, null),
      ResponseField.forString("firstName", "firstName", null, false, null),
      ResponseField.forString("middleName", "middleName", null, true, null),
      ResponseField.forString("lastName", "lastName", null, false, null),
      ResponseField.forEnum("suffix", "suffix", null, true, null),
      ResponseField.forEnum("gender", "gender", null, true, null),
      ResponseField.forCustomType("dateOfBirth", "dateOfBirth", null, true, CustomType.DATE, null),
      ResponseField.forObject(
          "primaryPhoneNumber",
          "primaryPhoneNumber",
          null, true, null
      ),
      ResponseField.forObject(
          "secondaryPhoneNumber",
          "secondaryPhoneNumber",
          null, true, null
      ),
      ResponseField.forCustomType("primaryEmailAddress", "primaryEmailAddress", null, false, CustomType.EMAILADDRESS, null),
      ResponseField.forObject(
          "billingAddress",
          "billingAddress",
          null, true, null
      ),
      ResponseField.forObject(
          "profile", "profile", null, true, null),
      ResponseField.forBoolean("isFclubMember", "isFclubMember", null, true, null),
      ResponseField.forObject(
          "loyalty", "loyalty", null, true, null),
      ResponseField.forBoolean("isLoyaltyCardLinked", "isLoyaltyCardLinked", null, true, null),
      ResponseField.forList(
          "storedCards",
          "storedCards",
          null, true, null),
      ResponseField.forList(
          "savedTravelers",
          "savedTravelers",
          null, true, null),
      ResponseField.forObject(
          "totalAvailableSpend",
          "totalAvailableSpend",
          null, true, null
      ),
      ResponseField.forBoolean("forceResetPassword", "forceResetPassword", null, true, null)
    )

    /**
     * Wraps invoke as a ResponseFieldMapper for callers that need a mapper object.
     */
    fun Mapper(): ResponseFieldMapper<Customer> = ResponseFieldMapper { invoke(it) }

    /**
     * Reads indices 0 through 21 in turn and builds the Customer in a single constructor call, so
     * a failed read throws before any Customer exists.
     */
    operator fun invoke(reader: ResponseReader): Customer {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // id is requested as a String through the ID custom type. The cast holds because entry 1 was
      // built with forCustomType.
      val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!
      val loyaltyId = reader.readString(RESPONSE_FIELDS[2])
      val userName = reader.readString(RESPONSE_FIELDS[3])!!
      val firstName = reader.readString(RESPONSE_FIELDS[4])!!
      val middleName = reader.readString(RESPONSE_FIELDS[5])
      val lastName = reader.readString(RESPONSE_FIELDS[6])!!
      // Enum fields arrive as strings and go through safeValueOf only when they are non-null, so a
      // missing suffix or gender stays null without a lookup.
      val suffix = reader.readString(RESPONSE_FIELDS[7])?.let { NameSuffix.safeValueOf(it) }
      val gender = reader.readString(RESPONSE_FIELDS[8])?.let { Gender.safeValueOf(it) }
      // dateOfBirth comes through the DATE custom type as a LocalDate and is left null when
      // absent.
      val dateOfBirth = reader.readCustomType<LocalDate>(RESPONSE_FIELDS[9] as CustomTypeField)
      // Each nested object is built by its wrapper's invoke from the reader that readObject
      // supplies; a missing object leaves the property null.
      val primaryPhoneNumber = reader.readObject<PrimaryPhoneNumber>(RESPONSE_FIELDS[10]) { objectReader -> PrimaryPhoneNumber(objectReader) }
      val secondaryPhoneNumber = reader.readObject<SecondaryPhoneNumber>(RESPONSE_FIELDS[11]) { objectReader ->
          SecondaryPhoneNumber(objectReader) }
      val primaryEmailAddress = reader.readCustomType<String>(RESPONSE_FIELDS[12] as CustomTypeField)!!
      val billingAddress = reader.readObject<BillingAddress>(RESPONSE_FIELDS[13]) { objectReader -> BillingAddress(objectReader) }
      val profile = reader.readObject<Profile>(RESPONSE_FIELDS[14]) { objectReader -> Profile(objectReader) }
      val isFclubMember = reader.readBoolean(RESPONSE_FIELDS[15])
      val loyalty = reader.readObject<Loyalty>(RESPONSE_FIELDS[16]) { objectReader -> Loyalty(objectReader) }
      val isLoyaltyCardLinked = reader.readBoolean(RESPONSE_FIELDS[17])
      // storedCards keeps null elements. For example, a list of a card followed by null is stored
      // as two entries, with the second one null.
      val storedCards = reader.readList<StoredCard>(RESPONSE_FIELDS[18]) { listItem ->
          listItem.readObject<StoredCard> { objectReader -> StoredCard(objectReader) } }
      // The map with !! turns List<SavedTraveler?> into List<SavedTraveler>. Any null element
      // throws NullPointerException and aborts reading the whole Customer, while a null list stays
      // null because of the safe call.
      val savedTravelers = reader.readList<SavedTraveler>(RESPONSE_FIELDS[19]) { listItem ->
          listItem.readObject<SavedTraveler> { objectReader -> SavedTraveler(objectReader) } }?.map { it!! }
      val totalAvailableSpend = reader.readObject<TotalAvailableSpend>(RESPONSE_FIELDS[20]) { objectReader ->
          TotalAvailableSpend(objectReader) }
      val forceResetPassword = reader.readBoolean(RESPONSE_FIELDS[21])

      // Values are passed by name, so the constructor's parameter order need not match the read
      // order.
      return Customer(
        __typename = __typename,
        id = id,
        loyaltyId = loyaltyId,
        userName = userName,
        firstName = firstName,
        middleName = middleName,
        lastName = lastName,
        suffix = suffix,
        gender = gender,
        dateOfBirth = dateOfBirth,
        primaryPhoneNumber = primaryPhoneNumber,
        secondaryPhoneNumber = secondaryPhoneNumber,
        primaryEmailAddress = primaryEmailAddress,
        billingAddress = billingAddress,
        profile = profile,
        isFclubMember = isFclubMember,
        loyalty = loyalty,
        isLoyaltyCardLinked = isLoyaltyCardLinked,
        storedCards = storedCards,
        savedTravelers = savedTravelers,
        totalAvailableSpend = totalAvailableSpend,
        forceResetPassword = forceResetPassword
      )
    }
  }
}
