package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

/**
 * Writes every document of a nullable list as an object.
 */
internal object LapInfantListWriter: Function2<List<LapInfant.Document>?, ListItemWriter, Unit> {
  /**
   * A null list writes no items. Each document is written through its own marshaller.
   */
  override fun invoke(value: List<LapInfant.Document>?, listItemWriter: ListItemWriter) {
      value?.forEach {
        listItemWriter.writeObject(it.marshaller())
      }
    }
  }
