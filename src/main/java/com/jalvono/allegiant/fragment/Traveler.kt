/*
 * Maps the Traveler GraphQL fragment between Apollo response readers and writers and a Kotlin data
 * class with four nested object types. Reading starts at the companion's invoke. It pulls each of
 * the 19 fields by position from RESPONSE_FIELDS and hands the phone, ssrs, documents and
 * emergencyContact objects to the nested types' own invoke. Each nested type reads its __typename
 * and then builds a Fragments holder from the same reader, which reads the shared fragment type of
 * the same name. Writing mirrors this path through marshaller, using the same indices, so the
 * array, the constructor order and both methods must change together.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.Gender
import com.jalvono.allegiant.type.NameSuffix
import com.jalvono.allegiant.type.OrderItemStatusType
import org.threeten.bp.LocalDate

/**
 * Holds one traveler as read from a response. Each property's nullability matches the nullable
 * flag of its field: __typename, id, isEligibleForSubmittingResidencyDetails and isPrimary are
 * non-null, and invoke reads them with !!, so a missing value throws NullPointerException. The
 * default __typename applies only when an instance is built by hand, because invoke always passes
 * the value from the response.
 */
data class Traveler(
  val __typename: String = "Traveler",
  val id: String,
  val firstName: String?,
  val middleName: String?,
  val lastName: String?,
  val suffix: NameSuffix?,
  val gender: Gender?,
  val dateOfBirth: LocalDate?,
  val knownTravelerNumber: String?,
  val redressNumber: String?,
  val email: String?,
  val isEligibleForSubmittingResidencyDetails: Boolean,
  val phone: Phone?,
  val isPrimary: Boolean,
  val ssrs: List<Ssr>?,
  val documents: List<Document>?,
  val emergencyContact: EmergencyContact?,
  val nationality: String?,
  val countryOfResidence: String?
) {
  /**
   * Returns a marshaller that writes each property with the field at the same index invoke reads
   * it from. A Traveler read and then written back therefore produces the same keys in the same
   * order as FRAGMENT_DEFINITION.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // writeCustom takes a CustomTypeField, but the array is typed as ResponseField. The cast works
    // only because index 1 was built with forCustomType, and reordering the array would make it
    // throw ClassCastException.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeString(RESPONSE_FIELDS[2], firstName)
    writer.writeString(RESPONSE_FIELDS[3], middleName)
    writer.writeString(RESPONSE_FIELDS[4], lastName)
    // Enums are written as their raw string. A null suffix writes null, which the nullable field
    // at index 5 allows.
    writer.writeString(RESPONSE_FIELDS[5], suffix?.rawValue)
    writer.writeString(RESPONSE_FIELDS[6], gender?.rawValue)
    // The LocalDate goes out through the custom field for CustomType.DATE, the same field invoke
    // uses to read it back as LocalDate.
    writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, dateOfBirth)
    writer.writeString(RESPONSE_FIELDS[8], knownTravelerNumber)
    writer.writeString(RESPONSE_FIELDS[9], redressNumber)
    // Email is a custom EMAILADDRESS type held as String, so it is written with writeCustom rather
    // than writeString, matching the readCustomType<String> call in invoke.
    writer.writeCustom(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField, email)
    writer.writeBoolean(RESPONSE_FIELDS[11], isEligibleForSubmittingResidencyDetails)
    // A null phone passes a null marshaller, so the nullable object field is written as null
    // rather than calling marshaller on a missing object.
    writer.writeObject(RESPONSE_FIELDS[12], phone?.marshaller())
    writer.writeBoolean(RESPONSE_FIELDS[13], isPrimary)
    // Each list goes through the shared writer object in this package, which writes every element
    // as an object item built from that element's own marshaller.
    writer.writeList(RESPONSE_FIELDS[14], ssrs, SsrListWriter)
    writer.writeList(RESPONSE_FIELDS[15], documents, DocumentListWriter)
    writer.writeObject(RESPONSE_FIELDS[16], emergencyContact?.marshaller())
    writer.writeString(RESPONSE_FIELDS[17], nationality)
    writer.writeString(RESPONSE_FIELDS[18], countryOfResidence)
  }

  /**
   * One special service request of the traveler. Status is selected next to the fragment spread,
   * so it is read here, while every other field of the entry comes from the shared Ssr fragment
   * held in fragments.
   */
  data class Ssr(
    val __typename: String = "Ssr",
    val status: OrderItemStatusType,
    val fragments: Fragments
  ) {
    /**
     * Writes typename and status, then lets the fragment marshal into this same writer. The output
     * is one flat object, not an object nested inside another.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], status.rawValue)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Wraps the shared Ssr fragment, so the outer entry keeps only the fields it selects itself.
     */
    data class Fragments(
      val ssr: com.jalvono.allegiant.fragment.Ssr
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(ssr.marshaller())
      }

      companion object {
        /**
         * This single fragment field only serves as the key handed to readFragment.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        /**
         * Reads the full shared fragment from the same reader the outer Ssr was given. The !!
         * means a null result from readFragment throws NullPointerException instead of producing
         * an Ssr without fragment data.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          ssr = reader.readFragment<com.jalvono.allegiant.fragment.Ssr>(RESPONSE_FIELDS[0]) { reader ->
            com.jalvono.allegiant.fragment.Ssr(reader)
          }!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("status", "status", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Ssr> = ResponseFieldMapper { invoke(it) }

      /**
       * Both __typename and status are required, and !! throws if either is null. The status
       * string is passed through OrderItemStatusType.safeValueOf before it is stored.
       */
      operator fun invoke(reader: ResponseReader): Ssr = Ssr(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        status = reader.readString(RESPONSE_FIELDS[1])!!.let { OrderItemStatusType.safeValueOf(it) },
        fragments = Fragments(reader)
      )
    }
  }

  /**
   * Follows the same pattern as Ssr but has no status: only a typename plus a holder for the
   * shared EmergencyContact fragment, both read from and written to one object.
   */
  data class EmergencyContact(
    val __typename: String = "EmergencyContact",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val emergencyContact: com.jalvono.allegiant.fragment.EmergencyContact
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(emergencyContact.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        /**
         * Reads the emergency contact fragment from the outer object's reader, and !! turns a null
         * result into a NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          emergencyContact = reader.readFragment<com.jalvono.allegiant.fragment.EmergencyContact>(
            RESPONSE_FIELDS[0]
          ) { reader
            ->
            com.jalvono.allegiant.fragment.EmergencyContact(reader)
          }!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<EmergencyContact> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): EmergencyContact = EmergencyContact(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader)
      )
    }
  }

  /**
   * Same typename-plus-fragment shape, used for each item of the documents list.
   */
  data class Document(
    val __typename: String = "Document",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val document: com.jalvono.allegiant.fragment.Document
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(document.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          document = reader.readFragment<com.jalvono.allegiant.fragment.Document>(RESPONSE_FIELDS[0]) { reader ->
            com.jalvono.allegiant.fragment.Document(reader)
          }!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Document> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): Document = Document(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader)
      )
    }
  }

  /**
   * Same typename-plus-fragment shape, used for the single nullable phone object.
   */
  data class Phone(
    val __typename: String = "Phone",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val phone: com.jalvono.allegiant.fragment.Phone
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(phone.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          phone = reader.readFragment<com.jalvono.allegiant.fragment.Phone>(RESPONSE_FIELDS[0]) { reader ->
            com.jalvono.allegiant.fragment.Phone(reader)
          }!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Phone> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): Phone = Phone(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader)
      )
    }
  }

  companion object {
    /**
     * The index of each entry is the position marshaller and invoke use for it. For example, index
     * 0 is __typename and index 18 is countryOfResidence. The fourth argument is the optional
     * flag: false for __typename, id, isEligibleForSubmittingResidencyDetails and isPrimary, and
     * true for the rest.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType(
        "id",
        "id",
        null,
        false,
        CustomType.ID,
        null
      ),
      ResponseField.forString("firstName", "firstName", null, true, null),
      ResponseField.forString("middleName", "middleName", null, true, null),
      ResponseField.forString("lastName", "lastName", null, true, null),
      ResponseField.forEnum("suffix", "suffix", null, true, null),
      ResponseField.forEnum("gender", "gender", null, true, null),
      ResponseField.forCustomType(
        "dateOfBirth",
        "dateOfBirth",
        null,
        true,
        CustomType.DATE,
        null
      ),
      ResponseField.forString("knownTravelerNumber", "knownTravelerNumber", null, true, null),
      ResponseField.forString("redressNumber", "redressNumber", null, true, null),
      ResponseField.forCustomType(
        "email",
        "email",
        null,
        true,
        CustomType.EMAILADDRESS,
        null
      ),
      ResponseField.forBoolean("isEligibleForSubmittingResidencyDetails",
        "isEligibleForSubmittingResidencyDetails", null, false, null),
      ResponseField.forObject(
        "phone",
        "phone",
        null,
        true,
        null
      ),
      ResponseField.forBoolean("isPrimary", "isPrimary", null, false, null),
      ResponseField.forList(
        "ssrs",
        "ssrs",
        null,
        true,
        null
      ),
      ResponseField.forList(
        "documents",
        "documents",
        null,
        true,
        null
      ),
      ResponseField.forObject(
        "emergencyContact",
        "emergencyContact",
        null,
        true,
        null
      ),
      ResponseField.forString("nationality", "nationality", null, true, null),
      ResponseField.forString("countryOfResidence", "countryOfResidence", null, true, null)
    )

    /**
     * Wraps invoke as a ResponseFieldMapper so the library can build a Traveler from a reader.
     */
    fun Mapper(): ResponseFieldMapper<Traveler> = ResponseFieldMapper { invoke(it) }

    /**
     * Reads every property in array order. Required fields use !!. The suffix and gender strings
     * reach safeValueOf only when they are non-null. Custom types are read with the Kotlin type
     * they are stored as. readList returns null for a missing list, and map { it!! } turns the
     * list of nullable items into non-null ones. For example, an ssrs list of three items whose
     * second is null throws NullPointerException.
     */
    operator fun invoke(reader: ResponseReader): Traveler = Traveler(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
      firstName = reader.readString(RESPONSE_FIELDS[2]),
      middleName = reader.readString(RESPONSE_FIELDS[3]),
      lastName = reader.readString(RESPONSE_FIELDS[4]),
      suffix = reader.readString(RESPONSE_FIELDS[5])?.let { NameSuffix.safeValueOf(it) },
      gender = reader.readString(RESPONSE_FIELDS[6])?.let { Gender.safeValueOf(it) },
      dateOfBirth = reader.readCustomType<LocalDate>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField),
      knownTravelerNumber = reader.readString(RESPONSE_FIELDS[8]),
      redressNumber = reader.readString(RESPONSE_FIELDS[9]),
      email = reader.readCustomType<String>(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField),
      isEligibleForSubmittingResidencyDetails = reader.readBoolean(RESPONSE_FIELDS[11])!!,
      phone = reader.readObject<Phone>(RESPONSE_FIELDS[12]) { reader ->
          Phone(reader) },
      isPrimary = reader.readBoolean(RESPONSE_FIELDS[13])!!,
      ssrs = reader.readList<Ssr>(RESPONSE_FIELDS[14]) { it.readObject<Ssr> { reader ->
          Ssr(reader) } }?.map { it!! },
      documents = reader.readList<Document>(RESPONSE_FIELDS[15]) {
          // Each list item is read as an object and passed to Document.invoke, which reads that
          // item's typename and its Document fragment.
          it.readObject<Document> { reader -> Document(reader) }
      }?.map { it!! },
      emergencyContact = reader.readObject<EmergencyContact>(RESPONSE_FIELDS[16]) { reader
          ->
        EmergencyContact(reader) },
      nationality = reader.readString(RESPONSE_FIELDS[17]),
      countryOfResidence = reader.readString(RESPONSE_FIELDS[18])
    )

    /**
     * Holds the GraphQL text of this fragment. trimMargin strips each line up to and including its
     * leading '|', so the string starts with "fragment Traveler on Traveler {". Its selections
     * list the same fields in the same order as RESPONSE_FIELDS, and ssrs selects status next to
     * the spread, matching Ssr's own status field.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment Traveler on Traveler {
        |  __typename
        |  id
        |  firstName
        |  middleName
        |  lastName
        |  suffix
        |  gender
        |  dateOfBirth
        |  knownTravelerNumber
        |  redressNumber
        |  email
        |  isEligibleForSubmittingResidencyDetails
        |  phone {
        |    __typename
        |    ...Phone
        |  }
        |  isPrimary
        |  ssrs {
        |    __typename
        |    status
        |    ...Ssr
        |  }
        |  documents {
        |    __typename
        |    ...Document
        |  }
        |  emergencyContact {
        |    __typename
        |    ...EmergencyContact
        |  }
        |  nationality
        |  countryOfResidence
        |}
        """.trimMargin()
  }
}
