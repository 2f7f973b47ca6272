/*
 * Airport maps one GraphQL Airport object between Apollo's response reader/writer and a Kotlin
 * data class. The companion's invoke reads each field through the shared RESPONSE_FIELDS array,
 * and marshaller writes them back through the same array. The nullable geoPoint object goes to the
 * nested GeoPoint class. GeoPoint reads its own __typename, then passes the same reader to
 * Fragments, which builds the top-level GeoPoint fragment from that object.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.jalvono.allegiant.type.CustomType

public data class Airport(
  public val __typename: String = "Airport",
  public val code: String,
  public val title: String,
  public val displayName: String,
  public val city: String,
  public val country: String,
  public val state: String?,
  public val geoPoint: GeoPoint?
) {
  public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // code is a custom scalar (CustomType.IATACODE), so it must go through writeCustom. The cast
    // holds only because index 1 is built with forCustomType; country at index 5 works the same
    // way.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, code)
    writer.writeString(RESPONSE_FIELDS[2], title)
    writer.writeString(RESPONSE_FIELDS[3], displayName)
    writer.writeString(RESPONSE_FIELDS[4], city)
    writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, country)
    writer.writeString(RESPONSE_FIELDS[6], state)
    // A null geoPoint passes a null marshaller, which matches index 7 being declared nullable.
    writer.writeObject(RESPONSE_FIELDS[7], geoPoint?.marshaller())
  }

  public companion object {
    /**
     * marshaller and invoke both reach these entries by position. Reordering or inserting a field
     * means updating every index in both methods, or the wrong field is read or written.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, emptyList()),
      ResponseField.forCustomType("code", "code", null, false, CustomType.IATACODE, emptyList()),
      ResponseField.forString("title", "title", null, false, emptyList()),
      ResponseField.forString("displayName", "displayName", null, false, emptyList()),
      ResponseField.forString("city", "city", null, false, emptyList()),
      ResponseField.forCustomType("country", "country", null, false, CustomType.ISOCOUNTRYCODE,
          emptyList()),
      ResponseField.forString("state", "state", null, true, emptyList()),
      ResponseField.forObject("geoPoint", "geoPoint", null, true, null)
    )

    /**
     * The query text requests the same fields. Its ...GeoPoint spread is what
     * Airport.GeoPoint.Fragments reads back.
     */
    public val FRAGMENT_DEFINITION: String = """
    fragment Airport on Airport {
      __typename
      code
      title
      displayName
      city
      country
      state
      geoPoint {
        __typename
        ...GeoPoint
      }
    }
    """.trimIndent()

    public fun Mapper(): ResponseFieldMapper<Airport> = ResponseFieldMapper.invoke { invoke(it) }

    public operator fun invoke(reader: ResponseReader): Airport = reader.run {
      // Each !! throws if a required field is absent from the response. Only state and geoPoint
      // are read as nullable, matching their true flags in RESPONSE_FIELDS.
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val code = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val title = readString(RESPONSE_FIELDS[2])!!
      val displayName = readString(RESPONSE_FIELDS[3])!!
      val city = readString(RESPONSE_FIELDS[4])!!
      val country = readCustomType<String>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)!!
      val state = readString(RESPONSE_FIELDS[6])
      val geoPoint = readObject<GeoPoint>(RESPONSE_FIELDS[7]) { reader ->
        GeoPoint(reader)
      }

      Airport(
        __typename = __typename,
        code = code,
        title = title,
        displayName = displayName,
        city = city,
        country = country,
        state = state,
        geoPoint = geoPoint
      )
    }
  }

  public data class GeoPoint(
    public val __typename: String = "GeoPoint",
    public val fragments: Fragments
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields are written into this same writer after __typename, so they land on
      // the geoPoint object itself rather than in a nested object.
      fragments.marshaller().marshal(writer)
    }

    public companion object {
      /**
       * Index 1 repeats index 0, and neither method in this class reads it.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, emptyList())
      )

      public fun Mapper(): ResponseFieldMapper<GeoPoint> = ResponseFieldMapper.invoke { invoke(it) }

      public operator fun invoke(reader: ResponseReader): GeoPoint = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The same reader is passed on because the spread fragment's fields sit on this same
        // object, not under a separate key.
        val fragments = Fragments(reader)

        GeoPoint(
          __typename = __typename,
          fragments = fragments
        )
      }
    }

    public data class Fragments(
      public val geoPoint: com.jalvono.allegiant.fragment.GeoPoint
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(geoPoint.marshaller())
      }

      public companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }

        public operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // A null fragment result throws here, so every GeoPoint built by this code carries a
          // fragment.
          val geoPoint = readFragment<com.jalvono.allegiant.fragment.GeoPoint>(RESPONSE_FIELDS[0]) { reader ->
            com.jalvono.allegiant.fragment.GeoPoint.invoke(reader)
          }!!

          Fragments(
            geoPoint = geoPoint
          )
        }
      }
    }
  }
}
