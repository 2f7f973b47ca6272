package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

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
      listItemWriter.writeObject(state?.marshaller())
    }
  }

}
