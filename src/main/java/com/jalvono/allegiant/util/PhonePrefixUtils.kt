package com.jalvono.allegiant.util

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalvono.allegiant.modules.flightbooking.models.Country
import com.jalvono.allegiant.util.PhonePrefix.Companion.CA_COUNTRY_CODE
import com.jalvono.allegiant.util.PhonePrefix.Companion.MX_COUNTRY_CODE
import com.jalvono.allegiant.util.PhonePrefix.Companion.US_COUNTRY_CODE

import java.io.InputStream
import java.nio.charset.Charset

/**
 * Class to assist the manipulation of phone prefixes from a static JSON file
 */
object PhonePrefixUtils {

  private const val JSON_FILE = "phone-prefixes.json"

  /**
   * Filled by init. Until then it is empty and parseFormattedCountryCode finds nothing.
   */
  var prefixes: ArrayList<PhonePrefix> = arrayListOf()

  fun init(
    context: Context,
    countryList: List<Country>?
  ) {

    // Server countries take precedence over the bundled JSON. Each phonePrefix gets a leading "+",
    // so 1 becomes +1. This branch appends in server order with no reordering.
    if (!countryList.isNullOrEmpty()) {
      prefixes.addAll(countryList.map {
        PhonePrefix(
          countryName = it.name,
          countryCode = it.code,
          dialingCode = "+" + it.phonePrefix
        )
      })
    } else {
      val inputStream: InputStream = context.assets.open(JSON_FILE)
      val byteArray = ByteArray(inputStream.available())
      inputStream.read(byteArray)
      inputStream.close()

      val jsonFileString = String(byteArray, Charset.forName("UTF-8"))
      val phonePrefixesType = TypeToken.getParameterized(ArrayList::class.java, PhonePrefix::class.java).type
      val phonePrefixes: MutableList<PhonePrefix> = Gson().fromJson(jsonFileString, phonePrefixesType)


      val usPhonePrefix = phonePrefixes.find { it.countryCode == US_COUNTRY_CODE }
      val caPhonePrefix = phonePrefixes.find { it.countryCode == CA_COUNTRY_CODE }
      val mxPhonePrefix = phonePrefixes.find { it.countryCode == MX_COUNTRY_CODE }

      // for readability we remove 3 phone prefixes from the list, sort by country code and put them again in the beginning of the list
      phonePrefixes.remove(usPhonePrefix)
      phonePrefixes.remove(caPhonePrefix)
      phonePrefixes.remove(mxPhonePrefix)
      val sortedList = phonePrefixes.sortedBy { it.countryCode }.toMutableList()
      // Inserted at index 0 in reverse order, so the list starts US, CA, MX. Any code absent from
      // the file is skipped.
      mxPhonePrefix?.let { sortedList.add(0, it) }
      caPhonePrefix?.let { sortedList.add(0, it) }
      usPhonePrefix?.let { sortedList.add(0, it) }
      // Replaces the list rather than appending to it.
      prefixes = sortedList as ArrayList<PhonePrefix>
    }

  }


  /**
   * Obtain a phone prefix by a country code representation inside a list of phone prefixes, like "+1 US"
   * @param formatted formatted input from the API
   * @return [PhonePrefix] corresponding to formatted, null otherwise
   */
  fun parseFormattedCountryCode(formatted: String?): PhonePrefix? {
    // Takes the last space-separated word, so "+1 US" gives "US". Input without spaces is used
    // whole.
    val code = formatted?.split(" ")?.last()
    return prefixes.find { it.countryCode == code }
  }


}
