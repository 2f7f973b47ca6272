/*
 * Lists the custom GraphQL scalars the client knows, pairing each scalar's schema name from
 * typeName() with the fully qualified class name from className() that its values map to. Each
 * constant overrides both methods. The class names are plain strings, so a misspelled or moved
 * class is not caught by the compiler.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.ScalarType

enum class CustomType : ScalarType {
  /**
   * CARDTYPECODE, COUPONCODE, ISODATE, MILLISECONDS and URI name kotlin.Any, so no specific Kotlin
   * type is declared for their values.
   */
  CARDTYPECODE {
    override fun className(): String = "kotlin.Any"

    override fun typeName(): String = "CardTypeCode"
  },

  COUPONCODE {
    override fun className(): String = "kotlin.Any"

    override fun typeName(): String = "CouponCode"
  },

  DATE {
    // DATE and DATETIME name ThreeTen backport classes, not java.time ones.
    override fun className(): String = "org.threeten.bp.LocalDate"

    override fun typeName(): String = "Date"
  },

  DATETIME {
    override fun className(): String = "org.threeten.bp.LocalDateTime"

    override fun typeName(): String = "DateTime"
  },

  EMAILADDRESS {
    override fun className(): String = "kotlin.String"

    override fun typeName(): String = "EmailAddress"
  },

  FLIGHTSEATMAPCOLUMNLABEL {
    override fun className(): String = "kotlin.String"

    override fun typeName(): String = "FlightSeatmapColumnLabel"
  },

  HOTELFILTERNAME {
    override fun className(): String = "kotlin.String"

    override fun typeName(): String = "HotelFilterName"
  },

  HOTELRATING {
    override fun className(): String = "kotlin.String"

    override fun typeName(): String = "HotelRating"
  },

  /**
   * ID maps to kotlin.String, like most scalars in this list.
   */
  ID {
    override fun className(): String = "kotlin.String"

    override fun typeName(): String = "ID"
  },

  ISODATE {
    override fun className(): String = "kotlin.Any"

    override fun typeName(): String = "ISODate"
  },

  IATACODE {
    override fun className(): String = "kotlin.String"

    override fun typeName(): String = "IataCode"
  },

  ISOCOUNTRYCODE {
    override fun className(): String = "kotlin.String"

    override fun typeName(): String = "IsoCountryCode"
  },

  MARKDOWN {
    override fun className(): String = "kotlin.String"

    override fun typeName(): String = "Markdown"
  },

  MILLISECONDS {
    override fun className(): String = "kotlin.Any"

    override fun typeName(): String = "Milliseconds"
  },

  /**
   * MONEY is the only scalar whose class lies outside the kotlin and ThreeTen packages.
   */
  MONEY {
    override fun className(): String = "pricing.Money"

    override fun typeName(): String = "Money"
  },

  PHONENUMBER {
    override fun className(): String = "kotlin.String"

    override fun typeName(): String = "PhoneNumber"
  },

  PHONEPREFIX {
    override fun className(): String = "kotlin.String"

    override fun typeName(): String = "PhonePrefix"
  },

  /**
   * POINTS is the only scalar mapped to a numeric type, kotlin.Int.
   */
  POINTS {
    override fun className(): String = "kotlin.Int"

    override fun typeName(): String = "Points"
  },

  POSTALCODE {
    override fun className(): String = "kotlin.String"

    override fun typeName(): String = "PostalCode"
  },

  SSRCODE {
    override fun className(): String = "kotlin.String"

    override fun typeName(): String = "SsrCode"
  },

  URI {
    override fun className(): String = "kotlin.Any"

    // typeName() keeps the schema's spelling and case, such as URI or FlightSeatmapColumnLabel,
    // while the constant names are upper-cased with no separators.
    override fun typeName(): String = "URI"
  }
}
