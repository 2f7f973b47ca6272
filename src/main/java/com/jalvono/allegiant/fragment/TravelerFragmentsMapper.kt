/*
 * Maps a response reader to a traveler's Fragments by passing the reader straight to Fragments.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TravelerFragmentsMapper : ResponseFieldMapper<FindOrder.Traveler.Fragments> {
  override fun map(responseReader: ResponseReader): FindOrder.Traveler.Fragments =
      FindOrder.Traveler.Fragments(responseReader)
}
