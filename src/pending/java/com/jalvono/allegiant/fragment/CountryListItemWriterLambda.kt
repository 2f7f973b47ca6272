package com.jalvono.allegiant.fragment

import e3.ListItemWriter
import api.response.ListItemWriterImpl

/**
 * Writes the marshaller of each [Country.State] of a list to a [ListItemWriter].
 *
 * A null list writes nothing; null items are written as null.
 */
internal object CountryListItemWriterLambda : Function2<List<Country.State?>?, ListItemWriter, Unit> {
  override fun invoke(
    list: List<Country.State?>?,
    listItemWriter: ListItemWriter
  ) {
    list?.forEach { state ->
      (listItemWriter as ListItemWriterImpl).writeObject(state?.marshaller())
    }
  }

}
