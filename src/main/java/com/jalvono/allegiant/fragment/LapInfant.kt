/*
 * Maps a lap infant GraphQL fragment between Apollo response readers and writers. The companion's
 * invoke builds an instance by reading fields from RESPONSE_FIELDS by index, and marshaller writes
 * them back in the same index order, so both sides depend on that array's layout. Each entry in
 * documents is a nested Document whose Fragments part delegates reading and writing to the
 * separate Document fragment type. Lists are written item by item through LapInfantListWriter.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.Gender
import com.jalvono.allegiant.type.NameSuffix
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseWriter
import org.threeten.bp.LocalDate

data class LapInfant(
  val __typename: String = "LapInfant",
  val firstName: String?,
  val middleName: String?,
  val lastName: String?,
  val suffix: NameSuffix?,
  val gender: Gender?,
  val dateOfBirth: LocalDate,
  val documents: List<Document>?,
  val nationality: String?,
  val countryOfResidence: String?
  ) {
    /**
     * Returns a marshaller that runs lazily; nothing is written until Apollo calls it with a
     * writer.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        val realWriter = writer
        realWriter.writeString(RESPONSE_FIELDS[0], __typename)
        realWriter.writeString(RESPONSE_FIELDS[1], firstName)
        realWriter.writeString(RESPONSE_FIELDS[2], middleName)
        realWriter.writeString(RESPONSE_FIELDS[3], lastName)
        // Enums are written by their raw value, and a null suffix writes null.
        realWriter.writeString(RESPONSE_FIELDS[4], suffix?.rawValue)
        realWriter.writeString(RESPONSE_FIELDS[5], gender?.rawValue)
        // The cast holds because index 6 was built with forCustomType, which yields a
        // CustomTypeField carrying CustomType.DATE.
        realWriter.writeCustom(RESPONSE_FIELDS[6] as CustomTypeField, dateOfBirth)
        // LapInfantListWriter turns each Document into an object through its own marshaller, and
        // writes no items when documents is null.
        realWriter.writeList(RESPONSE_FIELDS[7], documents, LapInfantListWriter)
        realWriter.writeString(RESPONSE_FIELDS[8], nationality)
        realWriter.writeString(RESPONSE_FIELDS[9], countryOfResidence)
    }

  companion object {
    /**
     * Indexes 0 to 9 must stay in step with the reads in invoke and the writes in marshaller,
     * because both look fields up by position.
     */
    private val RESPONSE_FIELDS = arrayOf<ResponseField>(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("firstName", "firstName", null, true, null),
          ResponseField.forString("middleName", "middleName", null, true, null),
          ResponseField.forString("lastName", "lastName", null, true, null),
          ResponseField.forEnum("suffix", "suffix", null, true, null),
          ResponseField.forEnum("gender", "gender", null, true, null),
          ResponseField.forCustomType("dateOfBirth", "dateOfBirth", null, false, CustomType.DATE, null),
          ResponseField.forList("documents", "documents", null, true, null),
          ResponseField.forString("nationality", "nationality", null, true, null),
          ResponseField.forString("countryOfResidence", "countryOfResidence", null, true, null)
        )
    /**
     * The documents selection spreads the Document fragment, which is why Document.Fragments reads
     * that fragment to build each item.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment LapInfant on LapInfant {\n" +
        "  __typename\n" +
        "  firstName\n" +
        "  middleName\n" +
        "  lastName\n" +
        "  suffix\n" +
        "  gender\n" +
        "  dateOfBirth\n" +
        "  documents {\n" +
        "    __typename\n" +
        "    ...Document\n" +
        "  }\n" +
        "  nationality\n" +
        "  countryOfResidence\n" +
        "}"

    /**
     * A missing __typename or dateOfBirth throws on the !!, while the other fields become null. If
     * documents is present, any null element also throws when mapped with it!!.
     */
    operator fun invoke(reader: ResponseReader): LapInfant = LapInfant(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          firstName = reader.readString(RESPONSE_FIELDS[1]),
          middleName = reader.readString(RESPONSE_FIELDS[2]),
          lastName = reader.readString(RESPONSE_FIELDS[3]),
          suffix = reader.readString(RESPONSE_FIELDS[4])?.let { NameSuffix.safeValueOf(it) },
          gender = reader.readString(RESPONSE_FIELDS[5])?.let { Gender.safeValueOf(it) },
          dateOfBirth = reader.readCustomType<LocalDate>(RESPONSE_FIELDS[6] as CustomTypeField)!!,
          documents = reader.readList(RESPONSE_FIELDS[7]) { listItemReader ->
            listItemReader.readObject { documentReader ->
              Document.invoke(documentReader)
            }
          }?.map { it!! },
          nationality = reader.readString(RESPONSE_FIELDS[8]),
          countryOfResidence = reader.readString(RESPONSE_FIELDS[9])
        )

    fun Mapper(): ResponseFieldMapper<LapInfant> = ResponseFieldMapper { invoke(it) }
  }

  data class Document(
    val __typename: String = "Document",
    val fragments: Fragments
    ) {
      /**
       * The fragment is written after __typename to the same writer, so its fields sit beside
       * __typename in one object rather than in a nested one.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          val realWriter = writer
          realWriter.writeString(RESPONSE_FIELDS[0], __typename)
          fragments.marshaller().marshal(realWriter)
      }

    companion object {
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
            ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
            ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
          )

      /**
       * The same reader passes to Fragments, so the fragment's fields are read from this object's
       * level.
       */
      operator fun invoke(reader: ResponseReader): Document = Document(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            fragments = Fragments.invoke(reader)
          )

      fun Mapper(): ResponseFieldMapper<Document> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val document: com.jalvono.allegiant.fragment.Document
      ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeFragment(document.marshaller())
        }

      companion object {
        private val RESPONSE_FIELDS = arrayOf<ResponseField>(
              ResponseField.forFragment("__typename", "__typename", emptyList())
            )

        /**
         * readFragment hands its reader to the Document fragment's invoke, and the !! throws if no
         * fragment is returned.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
              document = reader.readFragment(RESPONSE_FIELDS[0]) { fragmentReader ->
                com.jalvono.allegiant.fragment.Document.invoke(fragmentReader)
              }!!
            )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }
}
